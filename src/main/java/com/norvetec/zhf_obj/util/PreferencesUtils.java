/*
 * Thin static wrappers over one private SharedPreferences file for string, int and boolean values.
 * Every write uses commit(), which blocks until the value is saved and returns whether it
 * succeeded. Reads return the given default when the key is missing.
 */
package com.norvetec.zhf_obj.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences读写，PrefUtils在此之上定义各个键
 */
public class PreferencesUtils {

    /**
     * All keys live under this one file name, so changing it leaves earlier stored values
     * unreachable.
     */
    public static final String PREFERENCE_NAME = "zhf_obj_preferences";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean putString(Context context, String key, String value) {
        // commit is synchronous, so a call on the main thread waits for the disk write before
        // returning.
        return getPreferences(context).edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    /**
     * 没有该键时返回null
     */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static boolean putInt(Context context, String key, int value) {
        return getPreferences(context).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return getPreferences(context).edit().putBoolean(key, value).commit();
    }

    /**
     * 没有该键时返回false
     */
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }
}
