/*
 * Formats millisecond timestamps and parses server time strings with SimpleDateFormat in the
 * default locale. Formatting with the shared chart formats locks on the format object, while the
 * pattern-based methods build a new formatter per call. parseServerTime tries an optional caller
 * pattern and then a fixed list strictly, falling back to the current time.
 */
package com.landavan.smarthome.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    /**
     * 默认格式，服务器时间去掉 "T" 后即为此格式
     */
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 图表横轴：按天统计时的时刻标签
     */
    public static final SimpleDateFormat dateFormat_day = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * 图表横轴：按月统计时的日期标签
     */
    public static final SimpleDateFormat dateFormat_month = new SimpleDateFormat("MM-dd", Locale.getDefault());

    /**
     * 当前时间戳（毫秒）
     */
    public static long getTimeStame() {
        return System.currentTimeMillis();
    }

    /**
     * 毫秒时间戳转 "yyyy-MM-dd HH:mm:ss"
     */
    public static String dateToString(long time) {
        return dateToString(time, DEFAULT_PATTERN);
    }

    /**
     * 毫秒时间戳按指定格式转字符串
     */
    public static String dateToString(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * 毫秒时间戳按给定的格式转字符串
     */
    public static String dateToString(long time, SimpleDateFormat format) {
        // SimpleDateFormat holds mutable state, so this lock lets the shared public formats be
        // used from several threads as long as every user locks on the same object.
        synchronized (format) {
            return format.format(new Date(time));
        }
    }

    /**
     * 解析时间字符串。pattern 为空时按服务器格式解析，支持 "2023-01-02T03:04:05"、
     * "2023-01-02 03:04:05"（可带毫秒）以及只有日期或到分钟的写法。
     * 无法解析时返回当前时间，调用方可直接用于日期选择器的初始值。
     */
    public static Date parseServerTime(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return new Date();
        }
        // The T is replaced before any parsing, so a caller's pattern must have a space where the
        // server sends T.
        String value = time.trim().replace('T', ' ');
        if (!TextUtils.isEmpty(pattern)) {
            Date date = parse(value, pattern);
            if (date != null) {
                return date;
            }
        }
        // 去掉毫秒和时区部分，例如 "2023-01-02 03:04:05.123+08:00"
        int dot = value.indexOf('.');
        if (dot > 0) {
            value = value.substring(0, dot);
        }
        // The longest pattern must come first because parse(String) accepts trailing text, so
        // "yyyy-MM-dd" would match a full timestamp; "2023-01-02 03:04" fails the first pattern
        // and matches the second.
        String[] patterns = {DEFAULT_PATTERN, "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"};
        for (String p : patterns) {
            Date date = parse(value, p);
            if (date != null) {
                return date;
            }
        }
        return new Date();
    }

    private static Date parse(String value, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // Strict mode rejects out-of-range fields such as month 13 instead of rolling them into
        // the next year.
        format.setLenient(false);
        try {
            return format.parse(value);
        } catch (ParseException e) {
            return null;
        }
    }
}
