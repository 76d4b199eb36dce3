/*
 * Reports whether text parses with Gson as a JSON object or array; empty text and syntax errors
 * give false, and so does a bare number or quoted string.
 */
package com.landavan.smarthome.utils;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

/**
 * 判断字符串是否为 JSON 对象或数组（WebSocket 推送里也会有非 JSON 的文本）
 */
public class IsJson {

    public static boolean isJson(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        try {
            JsonElement element = JsonParser.parseString(content);
            return element.isJsonObject() || element.isJsonArray();
        } catch (JsonSyntaxException e) {
            return false;
        }
    }
}
