/*
 * Checks whether the primary locale of the current resource configuration has language code zh,
 * whatever its region or script.
 */
package com.landavan.smarthome.utils;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * 语言判断
 */
public class LanguageUtils {

    /**
     * 当前界面语言是否为中文（简体或繁体）
     */
    public static boolean isChinese(Context context) {
        Locale locale;
        // From API 24 the configuration holds a locale list whose first entry is primary; earlier
        // versions only have the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        return locale != null && "zh".equals(locale.getLanguage());
    }
}
