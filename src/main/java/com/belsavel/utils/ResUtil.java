package com.belsavel.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * Resource lookups by id.
 */
public class ResUtil {

    private ResUtil() {
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * Dimension in pixels, truncated to int (e.g. for text sizes in COMPLEX_UNIT_PX).
     */
    public static int getDimension(Context context, int dimenId) {
        // getDimension gives float pixels. The cast truncates, so 21.75 becomes 21.
        return (int) context.getResources().getDimension(dimenId);
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }
}
