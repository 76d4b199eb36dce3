/*
 * Swaps in a placeholder for blank or "null" text; the check trims and ignores case, so " NULL "
 * also shows "--".
 */
package com.landavan.smarthome.utils;

import android.text.TextUtils;

/**
 * 显示前的文本校验
 */
public class TextVerifyTools {

    /**
     * 要显示的文本：为空（null、""、"null"）时显示 "--"
     */
    public static String shouldShow(String text) {
        if (TextUtils.isEmpty(text) || "null".equalsIgnoreCase(text.trim())) {
            return "--";
        }
        return text;
    }
}
