/*
 * InputFilter that builds the field's text as it would be after each edit, then either accepts the
 * edit by returning null or drops the inserted characters by returning ""; setDigits returns this
 * for chaining.
 */
package com.landavan.smarthome.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入过滤：只允许数字和一个小数点，小数位数不超过 digits 位，
 * 开头输入 "." 时补成 "0."
 */
public class MoneyValueFilter implements InputFilter {

    private int digits = 2;

    public MoneyValueFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        // The prospective text is the part before the edit, the inserted text, and the part after
        // the replaced range; a deletion arrives with empty input.
        String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            // Clearing the field is always allowed.
            return null;
        }
        // 只能是数字和小数点
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c != '.' && (c < '0' || c > '9')) {
                return "";
            }
        }
        // dot is the first decimal point in the whole prospective text. For example, with digits
        // 2, inserting "5" into "12.34" gives "12.345" with 3 decimals, so the edit is rejected.
        int dot = result.indexOf('.');
        if (dot >= 0) {
            // 只能有一个小数点
            if (result.indexOf('.', dot + 1) >= 0) {
                return "";
            }
            // 小数位数限制
            if (result.length() - dot - 1 > digits) {
                return "";
            }
            // 第一位输入小数点时补 0
            if (dot == 0 && dstart == 0 && input.startsWith(".")) {
                return "0" + input;
            }
        }
        return null;
    }
}
