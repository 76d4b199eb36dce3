/*
 * Single static check that treats null and zero-length values as empty.
 */
package com.softgarden.baselibrary.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 判空工具
 */
public class EmptyUtil {

    private EmptyUtil() {
    }

    /**
     * null、空字符串、空集合、空 Map、空数组都视为空。
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        // Array.getLength also handles primitive arrays such as int[0]. Anything not matched,
        // including the number 0 or a blank " " string, counts as non-empty.
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        return false;
    }
}
