/*
 * Stores and reads values in a separate preferences file. The typed setter or getter is chosen
 * from the runtime class of the value passed in. Writes use apply(), which updates memory at once
 * and saves in the background.
 */
package com.norvetec.zhf_obj.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按值的类型存取SharedPreferences（搜索历史等）
 */
public class SPUtils {

    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按object的类型（String/Integer/Boolean/Float/Long）保存，其他类型存toString()
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type is stored as a string, and null is stored as the text "null" by
            // String.valueOf.
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    /**
     * 返回值类型由defaultObject的类型决定
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        // The default must have the type the key was saved with. Reading a key saved as a String
        // with an Integer default makes SharedPreferences throw ClassCastException.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null or non-primitive default reads the key as a string, falling back to the default's
        // toString.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
