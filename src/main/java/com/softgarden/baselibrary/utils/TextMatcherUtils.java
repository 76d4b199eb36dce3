package com.softgarden.baselibrary.utils;

import java.util.regex.Pattern;

/**
 * 正则校验工具
 */
public class TextMatcherUtils {

    private TextMatcherUtils() {
    }

    /**
     * 整个 input 是否匹配 regex；input 为 null 时不匹配。
     */
    public static boolean checkPattern(String regex, String input) {
        return input != null && Pattern.matches(regex, input);
    }
}
