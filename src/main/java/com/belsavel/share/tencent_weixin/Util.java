package com.belsavel.share.tencent_weixin;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap to bytes for WeChat message thumbnails.
 */
public class Util {

    private Util() {
    }

    /**
     * PNG bytes of the bitmap; recycles it afterwards when needRecycle is true. Null for a null
     * bitmap (the share image failed to load).
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        if (bmp == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality value, so 100 does not affect the size.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            // Runs after compress. The caller must not use bmp afterwards when needRecycle is
            // true.
            bmp.recycle();
        }
        return out.toByteArray();
    }
}
