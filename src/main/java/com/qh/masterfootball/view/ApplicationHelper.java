/*
 * Application subclass that the rest of the app reaches through a static instance. It holds a
 * name-keyed map of open activities, one in-memory cookie store, and accessors for build version,
 * device id and connectivity. The instance is set when the framework constructs the application,
 * so getInstance returns null only before that point.
 */
package com.qh.masterfootball.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.qh.masterfootball.BuildConfig;
import com.qh.masterfootball.util.Utils;

import org.apache.http.client.CookieStore;
import org.apache.http.impl.client.BasicCookieStore;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用程序类：保存打开的界面、版本、设备和网络信息、Cookie
 */
public class ApplicationHelper extends Application {

    private static ApplicationHelper instance;

    /**
     * Keyed by name: adding under a name already present replaces the earlier activity, and
     * removing an unknown name does nothing.
     */
    private Map<String, Activity> activities = new HashMap<>();

    private CookieStore cookieStore = new BasicCookieStore();

    public ApplicationHelper() {
        // 界面在字段初始化时就读取实例，所以在构造时赋值
        instance = this;
    }

    public static ApplicationHelper getInstance() {
        return instance;
    }

    public void addActivity(String name, Activity activity) {
        activities.put(name, activity);
    }

    public void remove(String name) {
        activities.remove(name);
    }

    public String getAppVersion() {
        return BuildConfig.VERSION_NAME;
    }

    public int getAppVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    /**
     * 设备串号，取不到时为空串
     */
    public String getImei() {
        String imei = Utils.getIMEI(this);
        // A null from Utils.getIMEI becomes the empty string, so callers never receive null.
        return imei == null ? "" : imei;
    }

    /**
     * 是否有已连接的网络
     */
    public boolean isOnlineMode() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }
}
