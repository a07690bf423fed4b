/*
 * Supplies Retrofit's reply converter: for each declared reply type it looks up a Gson adapter and
 * wraps it, and the BaseBean check sets isNesting. Only reply bodies are handled here; request
 * bodies get no converter from this factory.
 */
package com.qh.masterfootball.net.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.qh.masterfootball.mode.bean.BaseBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit 的回复转换工厂：每个回复交给 GsonResponseBodyConverter，BaseBean 类型走它读
 * "msg"/"success" 的信封分支
 */
public final class GsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create() {
        // Each call makes a new Gson, and HttpHandler calls this once per service, so services do
        // not share adapter caches.
        return new GsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        TypeToken<?> typeToken = TypeToken.get(type);
        TypeAdapter<?> adapter = gson.getAdapter(typeToken);
        boolean isNesting = BaseBean.class.isAssignableFrom(typeToken.getRawType());
        return new GsonResponseBodyConverter<>(adapter, false, isNesting);
    }
}
