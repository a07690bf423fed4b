/*
 * Formats times as yyyy-MM-dd HH:mm in the default locale; TimeConversion hands the server string
 * to ServerField.covertTime and formats the returned long as milliseconds.
 */
package com.qh.masterfootball.util;

import com.qh.masterfootball.net.ServerField;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具，显示格式 yyyy-MM-dd HH:mm
 */
public class TimeUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm";

    /**
     * 当前时间（毫秒）
     */
    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    /**
     * 服务器时间（秒）转显示时间
     */
    public static String TimeConversion(String serverSeconds) {
        return getDateToString(ServerField.covertTime(serverSeconds));
    }

    /**
     * 毫秒转显示时间
     */
    public static String getDateToString(long millis) {
        // A fresh formatter is built on each call, so no SimpleDateFormat instance is shared
        // between threads.
        return new SimpleDateFormat(PATTERN, Locale.getDefault()).format(new Date(millis));
    }
}
