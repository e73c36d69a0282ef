package com.belsavel.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen sizes in pixels and dp conversion.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * dp to px, rounded: 10dp on a density-3 screen gives 30.
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive results to the nearest pixel: 10.2dp at
        // density 1.5 is 15.3, giving 15. For negative dp the cast truncates toward zero instead.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * dp to px with the system display density, for code without a context.
     */
    public static int dp2px(float dp) {
        // This uses the system resources, so the result can differ from dp2px(Context, float) when
        // a context's density is not the system's.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The height left for content: screen height minus the status bar.
     */
    public static int getDisplayHeight(Context context) {
        return getScreenHeight(context) - getStatusBarHeight(context);
    }

    /**
     * Status bar height from the system dimen "status_bar_height"; 0 if the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when no such resource exists, which the check below turns into a
        // height of 0.
        int resId = res.getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? res.getDimensionPixelSize(resId) : 0;
    }
}
