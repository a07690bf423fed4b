// Stand-in for com.qipai.core.android.utils.StringUtils (not served by any registry): empty-string
// checks.
package com.qipai.core.android.utils;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null or "". Blank text such as " " is not empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
