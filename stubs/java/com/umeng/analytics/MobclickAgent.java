// Stand-in for com.umeng.analytics.MobclickAgent (not served by any registry): the analytics
// service's page hooks. No analytics are collected, so they do nothing.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
