// Stand-in for the Umeng share SDK's UMImage (com.umeng.socialize.media), written from the app's
// call sites: an image to share, from a drawable, a URL or a bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {

    public enum CompressStyle {
        SCALE
    }

    /** How the image is shrunk before it is sent; null sends it as it is. */
    public CompressStyle compressStyle;
    private int mResId;
    private Bitmap mBitmap;

    public UMImage(Context context, int resId) {
        mResId = resId;
    }

    public UMImage(Context context, String url) {
        mUrl = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        mBitmap = bitmap;
    }
}
