/*
 * Wraps Pattern.matches, which needs the whole input to match, behind a guard for empty input; the
 * device-code check goes through the same path with its fixed pattern.
 */
package com.landavan.smarthome.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 文本格式校验
 */
public class TextMatcherUtils {

    /**
     * 设备编码：7 到 15 位字母、数字或下划线
     */
    private static final String DEVICE_CODE = "^\\w{7,15}$";

    /**
     * input 是否完整匹配正则 regex；input 为空时不匹配
     */
    public static boolean checkPattern(String regex, String input) {
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        // The regex is compiled on every call, and an invalid pattern throws
        // PatternSyntaxException.
        return Pattern.matches(regex, input);
    }

    /**
     * 没有给出待校验文本，视为不匹配
     */
    public static boolean checkPattern(String regex) {
        return checkPattern(regex, null);
    }

    /**
     * 是否为合法的设备编码
     */
    public static boolean isDeviceCode(String code) {
        return checkPattern(DEVICE_CODE, code);
    }
}
