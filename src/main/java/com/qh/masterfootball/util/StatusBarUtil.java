/*
 * Colours or clears the status bar on API 21 and later and does nothing on older versions. Both
 * methods first clear FLAG_TRANSLUCENT_STATUS and add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, without
 * which setStatusBarColor has no effect.
 */
package com.qh.masterfootball.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具（状态栏颜色需要 Android 5.0 以上）
 */
public class StatusBarUtil {

    /**
     * 设置状态栏颜色
     *
     * @param color 状态栏颜色
     * @param alpha 盖在颜色上的黑色透明度 0-255，0 即原色
     */
    public static void setColor(Activity activity, int color, int alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // darken always returns an opaque colour, so the input's own alpha is dropped.
            window.setStatusBarColor(darken(color, alpha));
        }
    }

    /**
     * 透明状态栏，内容不进入状态栏下方
     */
    public static void setTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps
            // the insets steady.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
            // 根布局留出状态栏高度，背景延伸到状态栏
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            // setContentView must already have run, or getChildAt(0) is null and this throws;
            // BaseActivity's onCreate calls setStatusBar after it.
            content.getChildAt(0).setFitsSystemWindows(true);
        }
    }

    private static int darken(int color, int alpha) {
        // For example, alpha 51 gives a = 0.8, so a red channel of 200 becomes 160; alpha 0 keeps
        // the colour and alpha 255 gives black.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.rgb(red, green, blue);
    }
}
