package com.example.hxjblinklibrary.blinkble.utils;

import java.util.TimeZone;

/**
 * Clock values written into command packets.
 */
public class TimeUtils {

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    /**
     * Offset of the phone's time zone from UTC right now, daylight saving included, in seconds:
     * 28800 for UTC+8, -14400 for New York in summer.
     */
    public static int getTimeZoneWithDTSOffset() {
        return TimeZone.getDefault().getOffset(getNowMills()) / 1000;
    }
}
