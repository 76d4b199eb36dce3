/*
 * Turns bytes into a Base64 string on a single line with no line breaks.
 */
package com.landavan.smarthome.utils;

import android.util.Base64;

/**
 * Base64 编码（无换行），基于 android.util.Base64，API 21 起可用。
 */
public class Base64Utils {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
