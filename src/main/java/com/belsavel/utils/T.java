/*
 * Each method builds a new Toast with Toast.makeText and shows it at once. No state is kept
 * between calls, so a toast already on screen is not cancelled or replaced.
 */
package com.belsavel.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast helper. show and showShort last Toast.LENGTH_SHORT, showLong lasts Toast.LENGTH_LONG;
 * the Center variants put the toast in the middle of the screen.
 */
public class T {

    /**
     * The private constructor stops instantiation, since every member is static.
     */
    private T() {
    }

    public static void show(Context context, CharSequence message) {
        // show and showShort build the same toast, so a change to the duration here alone makes
        // the two differ.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        // makeText looks up the string resource through the context, and an id that is not a
        // string resource throws Resources.NotFoundException.
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showLong(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    /**
     * 屏幕中间显示的短提示
     */
    public static void showShortGravityCenter(Context context, CharSequence message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        // The gravity has to be set on the built toast before show. Zero x and y offsets place it
        // exactly at the screen centre.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 屏幕中间显示的长提示
     */
    public static void showCenter(Context context, CharSequence message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
