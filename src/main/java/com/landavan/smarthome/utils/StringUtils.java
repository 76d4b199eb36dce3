/*
 * Strips trailing zeros from decimal strings; the double overload first writes the value in plain
 * notation.
 */
package com.landavan.smarthome.utils;

import java.math.BigDecimal;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 去掉数字字符串小数点后多余的 0，整数则连小数点一起去掉，例如 "12.50" -> "12.5"，"3.00" -> "3"
     */
    public static String subZeroAndDot(String s) {
        // indexOf > 0 leaves integers such as "100" untouched, where stripping zeros would change
        // the value.
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    public static String subZeroAndDot(double value) {
        // BigDecimal expands scientific notation: 1e-5 prints as "1.0E-5", becomes "0.000010" and
        // then "0.00001".
        return subZeroAndDot(new BigDecimal(String.valueOf(value)).toPlainString());
    }
}
