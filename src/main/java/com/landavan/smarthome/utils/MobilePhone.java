/*
 * Validates a mobile number against a fixed eleven-digit pattern; null or empty input is false,
 * and nothing is trimmed, so spaces or a leading + country code fail.
 */
package com.landavan.smarthome.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 手机号校验
 */
public class MobilePhone {

    /**
     * 大陆手机号：1 开头，第二位 3-9，共 11 位数字
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        return MOBILE.matcher(mobiles).matches();
    }
}
