/*
 * Helpers that give the current time in milliseconds and format milliseconds as local date-time
 * text.
 */
package com.example.hxjblinklibrary.blinkble.utils_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    /**
     * Local time as "yyyy-MM-dd HH:mm:ss".
     */
    public static String millis2String(long millis) {
        // A new formatter per call, because SimpleDateFormat is not thread-safe. It uses the
        // default time zone, so 0 in UTC+8 gives "1970-01-01 08:00:00".
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }
}
