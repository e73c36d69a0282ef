/*
 * Scales sizes from a 750x1334 design to the device's pixels. One shared instance is built from
 * the application context's display metrics and reused afterwards.
 */
package com.norvetec.zhf_obj.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 按设计稿尺寸（750x1334）换算到当前屏幕的像素
 */
public class UIUtils {

    private static final float STANDARD_WIDTH = 750f;
    private static final float STANDARD_HEIGHT = 1334f;

    private static UIUtils sInstance;
    private final int mDisplayWidth;
    private final int mDisplayHeight;

    private UIUtils(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // 竖屏时宽小于高
        mDisplayWidth = Math.min(dm.widthPixels, dm.heightPixels);
        // Taking the min and max gives the same numbers whether the instance is first created in
        // portrait or in landscape.
        mDisplayHeight = Math.max(dm.widthPixels, dm.heightPixels);
    }

    public static UIUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UIUtils(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * 设计稿上的宽度值对应的像素
     */
    public int getWidth(int designWidth) {
        // On a screen 1080px across its short side, 100 design units give
        // round(100*1080/750)=144px.
        return Math.round(designWidth * mDisplayWidth / STANDARD_WIDTH);
    }

    /**
     * 设计稿上的高度值对应的像素
     */
    public int getHeight(int designHeight) {
        return Math.round(designHeight * mDisplayHeight / STANDARD_HEIGHT);
    }
}
