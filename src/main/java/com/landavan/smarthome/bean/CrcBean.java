/*
 * Looks up one of two labels in crcs by zero-based index, 0 or 1.
 */
package com.landavan.smarthome.bean;

public class CrcBean {
    public static final String[] crcs = new String[]{"校验", "其他"};

    public static String getCrcString(int index) {
        return crcs[index];
    }
}
