package com.belsavel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reading images picked through a content uri.
 */
public class UriUtils {

    private UriUtils() {
    }

    /**
     * Decodes the image behind the uri, sampled down so that it is still at least 480x800.
     *
     * @throws IOException when the uri cannot be opened
     */
    public static Bitmap getBitmapFormUri(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight. No pixels are decoded.
        options.inJustDecodeBounds = true;
        InputStream input = context.getContentResolver().openInputStream(uri);
        if (input == null) {
            throw new IOException("cannot open " + uri);
        }
        BitmapFactory.decodeStream(input, null, options);
        // A read stream cannot be rewound, so the uri is opened again for the real decode.
        input.close();

        options.inSampleSize = BitmapCompressor.calculateInSampleSize(options.outWidth, options.outHeight, 480, 800);
        // Only the flag is cleared: inSampleSize stays set, so the second decode is scaled down.
        options.inJustDecodeBounds = false;
        input = context.getContentResolver().openInputStream(uri);
        if (input == null) {
            throw new IOException("cannot open " + uri);
        }
        // decodeStream gives null when the content is not a decodable image.
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
        input.close();
        return bitmap;
    }
}
