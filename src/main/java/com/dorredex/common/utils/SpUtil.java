/*
 * Each call reads or writes one private preferences file named "SharedPreferences" through
 * CommonAppContext's context. It therefore works only after that Application's onCreate has stored
 * the context.
 */
package com.dorredex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorredex.common.CommonAppContext;

import java.util.Map;

/**
 * SharedPreferences 封装
 */
public class SpUtil {
    private static final SpUtil INSTANCE = new SpUtil();

    public static SpUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return CommonAppContext.getContext().getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);
    }

    public String getStringValue(String key) {
        // A missing key reads as an empty string, never null.
        return sp().getString(key, "");
    }

    /**
     * 按 keys 顺序返回对应的值
     */
    public String[] getMultiStringValue(String... keys) {
        String[] values = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            // For example, keys ("uid","token") return a two-element array in that order, with ""
            // for any missing key.
            values[i] = sp().getString(keys[i], "");
        }
        return values;
    }

    public void setMultiStringValue(Map<String, String> map) {
        SharedPreferences.Editor editor = sp().edit();
        for (Map.Entry<String, String> e : map.entrySet()) {
            editor.putString(e.getKey(), e.getValue());
        }
        // All entries go through one editor and are applied together. apply updates memory at once
        // and writes to disk in the background.
        editor.apply();
    }

    public void setBooleanValue(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void removeValue(String... keys) {
        SharedPreferences.Editor editor = sp().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
