/*
 * Converts dip values to whole pixels using the display density.
 */
package com.qh.masterfootball.util;

import android.content.Context;

/**
 * 尺寸转换
 */
public class DisplayUtil {

    /**
     * dip 转像素，四舍五入
     */
    public static int dipToPix(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        // For example, 6 dip at density 2.75 gives 16.5 + 0.5 = 17.0, which is cast to 17.
        return (int) (dip * density + 0.5f);
    }
}
