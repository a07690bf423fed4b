/*
 * Each create call builds a fresh Retrofit and reads api.host again, so a changed property reaches
 * only services created afterwards.
 */
package com.qh.masterfootball.net;

import com.qh.masterfootball.net.gson.GsonConverterFactory;
import com.qh.masterfootball.util.Consant;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 创建接口实例：Retrofit + OkHttp，服务器地址取系统属性 api.host，没有时用 Consant.URL_HOST
 */
public class HttpHandler {

    /**
     * One client is shared by every service, so all of them share its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static <T> T create(Class<T> service) {
        // A base URL whose path does not end in "/" makes Retrofit throw here.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.host", Consant.URL_HOST))
                .client(CLIENT)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(service);
    }
}
