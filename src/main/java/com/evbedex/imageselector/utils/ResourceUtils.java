/*
 * Looks up a color value from the context's resources by resource id.
 */
package com.evbedex.imageselector.utils;

import android.content.Context;

public class ResourceUtils {

    public static int getColor(Context context, int colorIds) {
        return context.getResources().getColor(colorIds);
    }
}
