package com.belsavel.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept in the shared preferences file "belsavel_pre".
 */
public class PreUtils {

    private static final String FILE_NAME = "belsavel_pre";

    private PreUtils() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putInt(Context context, String key, int value) {
        // apply writes to disk in the background. A read right after still sees the new value.
        sp(context).edit().putInt(key, value).apply();
    }

    /**
     * 0 when nothing is stored under key.
     */
    public static int getInt(Context context, String key) {
        // A stored 0 and a missing key look the same. A key stored as another type throws
        // ClassCastException.
        return sp(context).getInt(key, 0);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * "" when nothing is stored under key.
     */
    public static String getString(Context context, String key) {
        // A stored "" and a missing key look the same.
        return sp(context).getString(key, "");
    }
}
