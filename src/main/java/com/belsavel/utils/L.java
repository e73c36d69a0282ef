package com.belsavel.utils;

import android.util.Log;

/**
 * Log shortcuts; the one-argument forms log under the tag "belsavel".
 */
public class L {

    private static final String TAG = "belsavel";

    private L() {
    }

    /**
     * v and d use TAG. i and e take the caller's tag.
     */
    public static void v(String msg) {
        Log.v(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
