// Stand-in for com.qipai.core.android.log.LogUtils (not served by any registry): debug and error
// logging over android.util.Log.
package com.qipai.core.android.log;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void d(String tag, String msg) {
        // Log refuses a null message, so it is logged as "null".
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
