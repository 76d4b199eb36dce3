/*
 * Validates an email address against one precompiled pattern; null or empty input is rejected
 * before matching, and surrounding whitespace is trimmed first.
 */
package com.landavan.smarthome.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 邮箱校验
 */
public class EmailUtil {

    private static final Pattern EMAIL =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        return EMAIL.matcher(email.trim()).matches();
    }
}
