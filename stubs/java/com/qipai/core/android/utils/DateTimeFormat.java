// Stand-in for com.qipai.core.android.utils.DateTimeFormat (not served by any registry): date
// formatting.
package com.qipai.core.android.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateTimeFormat {

    private DateTimeFormat() {
    }

    /**
     * Local time as "yyyy-MM-dd HH:mm:ss", e.g. "2018-05-01 20:30:00".
     */
    public static String formatDateTime(Date date) {
        // A new format per call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }
}
