/*
 * Static wrappers over one private SharedPreferences file. put and get dispatch on a value's
 * runtime type, and the String and Object pairs store raw strings or Gson JSON. The token and
 * phone helpers build on those pairs with fixed keys. Writes use apply, so a following read sees
 * the new value at once while the disk write happens later.
 */
package com.softgarden.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.softgarden.baselibrary.BaseApplication;
import com.softgarden.baselibrary.bean.TokenBean;

/**
 * SharedPreferences 工具：所有数据存在同一个文件里。
 * 基本类型按类型存取，对象以 Gson JSON 字符串保存。
 */
public class SPUtil {

    private static final String FILE_NAME = "sp_data";
    /**
     * 登录令牌数据（JSON）的键
     */
    private static final String KEY_TOKEN = "token";
    private static final String KEY_PHONE = "phone";

    private static final Gson GSON = new Gson();

    private SPUtil() {
    }

    private static SharedPreferences sp() {
        // Looked up on each call. Android caches the instance per file name, so repeated calls
        // share the same data.
        return BaseApplication.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按 value 的类型保存：String、Integer、Boolean、Float、Long 直接保存，其它对象保存为 JSON。
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        // null removes the key. Types not listed go through Gson, so a Double 1.5 is stored as the
        // string "1.5" and a list as a JSON array string.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, GSON.toJson(value));
        }
        editor.apply();
    }

    /**
     * 读取与 defaultValue 同类型的值，没有时返回 defaultValue。
     * defaultValue 为 null 时按已保存的原始类型返回。
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        SharedPreferences sp = sp();
        // With a null default the stored object comes back as saved, and the unchecked cast fails
        // only where the caller uses it as the wrong type.
        if (defaultValue == null) {
            return (T) sp.getAll().get(key);
        }
        if (!sp.contains(key)) {
            return defaultValue;
        }
        Object value;
        // The stored type must match the default's type. After put("n", 5), get("n", 0) gives 5,
        // while get("n", "x") throws ClassCastException from SharedPreferences.
        if (defaultValue instanceof String) {
            value = sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            value = sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = sp.getLong(key, (Long) defaultValue);
        } else {
            // The object branch parses into defaultValue's runtime class, so generic type
            // arguments are lost and lists come back with Gson's default element types.
            value = GSON.fromJson(sp.getString(key, null), defaultValue.getClass());
        }
        return (T) value;
    }

    public static String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * 以 JSON 保存对象；object 为 null 时删除该键。
     */
    public static void putObject(String key, Object object) {
        if (object == null) {
            remove(key);
        } else {
            sp().edit().putString(key, GSON.toJson(object)).apply();
        }
    }

    /**
     * 读取 JSON 并转换为 cls，没有保存时返回 null。
     */
    public static <T> T getObject(String key, Class<T> cls) {
        String json = sp().getString(key, null);
        // An empty stored string counts as missing, the same as an absent key.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GSON.fromJson(json, cls);
    }

    /**
     * 保存登录令牌数据（键 "token"）
     */
    public static void putToken(Object token) {
        putObject(KEY_TOKEN, token);
    }

    /**
     * 读取登录令牌数据（键 "token"），未登录时返回 null。
     */
    public static <T> T getToken(Class<T> cls) {
        return getObject(KEY_TOKEN, cls);
    }

    /**
     * Authorization 请求头的值："bearer " + access_token；未登录时返回空字符串。
     */
    public static String getTokenString() {
        TokenBean token = getToken(TokenBean.class);
        // Both a missing token and one with an empty access_token lead here. Otherwise an
        // access_token of abc gives "bearer abc".
        if (token == null || TextUtils.isEmpty(token.getAccess_token())) {
            return "";
        }
        return "bearer " + token.getAccess_token();
    }

    public static void putPhone(String phone) {
        putString(KEY_PHONE, phone);
    }

    /**
     * 登录手机号，没有时返回空字符串。
     */
    public static String getPhone() {
        return getString(KEY_PHONE, "");
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
