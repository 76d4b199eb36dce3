/*
 * Joins the first candidate word of each entry in the result's "ws" array into one string.
 */
package com.landavan.smarthome.ui.voice;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the text out of an iFlytek dictation result:
 * {"sn":1,"ls":true,"ws":[{"cw":[{"w":"你"}]},{"cw":[{"w":"好"}]}]} gives "你好".
 */
public class JsonParser {

    /**
     * If parsing fails partway, it returns the words gathered before that point; a failure at the
     * start, such as text that is not JSON or has no "ws", gives an empty string.
     */
    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONObject joResult = new JSONObject(json);
            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // 每个词取第一个候选
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                // An entry whose "cw" array is empty throws here, which ends the loop early.
                JSONObject candidate = items.getJSONObject(0);
                ret.append(candidate.getString("w"));
            }
        } catch (Exception e) {
            // The error is only printed, so callers cannot tell a failed parse from an empty
            // result.
            e.printStackTrace();
        }
        return ret.toString();
    }
}
