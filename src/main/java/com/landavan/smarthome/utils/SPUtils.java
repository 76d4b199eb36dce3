/*
 * Caches one wrapper per SharedPreferences file name, so repeated getInstance calls for a name
 * share one object; the HashMap cache is only touched inside the synchronized getInstance(name).
 */
package com.landavan.smarthome.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.landavan.smarthome.app.App;

import java.util.HashMap;
import java.util.Map;

/**
 * 按文件名区分的 SharedPreferences 封装。getInstance() 使用默认文件，
 * getInstance(name) 使用指定文件（例如以门锁 MAC 为名保存该锁的鉴权数据）。
 */
public class SPUtils {

    private static final String DEFAULT_NAME = "spUtils";
    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();

    private final SharedPreferences sp;

    private SPUtils(String name) {
        // App.getContext must already return a context when the first instance for a name is
        // created.
        sp = App.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static synchronized SPUtils getInstance(String name) {
        // null or empty names fall back to the default file, so getInstance("") and getInstance()
        // return the same object.
        if (TextUtils.isEmpty(name)) {
            name = DEFAULT_NAME;
        }
        SPUtils instance = INSTANCES.get(name);
        if (instance == null) {
            instance = new SPUtils(name);
            INSTANCES.put(name, instance);
        }
        return instance;
    }

    public void put(String key, int value) {
        // apply writes to disk asynchronously, but getInt on the same SharedPreferences sees the
        // new value at once.
        sp.edit().putInt(key, value).apply();
    }

    /**
     * 未保存时返回 ""
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    /**
     * 未保存时返回 -1
     */
    public int getInt(String key) {
        return sp.getInt(key, -1);
    }
}
