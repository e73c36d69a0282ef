/*
 * Shows toasts through the application instance; every overload ends in a Toast.LENGTH_LONG toast,
 * with resource ids resolved to strings first.
 */
package com.belsavel.utils;

import android.widget.Toast;

import com.belsavel.base.BaseApplication;

public class ToastUtil {

    /**
     * Captured once when the class is first loaded, so it holds whatever
     * BaseApplication.instance() returns at that moment.
     */
    private static BaseApplication mAppContext = BaseApplication.instance();

    public static void show(final String msg, int msgType, int duration) {
        // The toast length is fixed at LENGTH_LONG.
        Toast.makeText(mAppContext, msg, Toast.LENGTH_LONG).show();
    }

    public static void show(final String msg, int msgType) {
        show(msg, msgType, 1000);
    }

    public static void show(int resId, int msgType) {
        show(mAppContext.getResources().getString(resId), msgType);
    }

    public static void show(final String msg) {
        Toast.makeText(mAppContext, msg, Toast.LENGTH_LONG).show();
    }

    public static void show(int resId) {
        show(mAppContext.getResources().getString(resId));
    }

}
