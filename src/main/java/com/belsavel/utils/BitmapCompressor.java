package com.belsavel.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks photos before upload: sampled decoding, JPEG quality reduction and saving.
 */
public class BitmapCompressor {

    private BitmapCompressor() {
    }

    /**
     * Decodes the file at a power-of-two sample size so that the result is still at least
     * reqWidth x reqHeight (a 4000x3000 photo for 480x800 is decoded at 1/2, 2000x1500).
     * Null if the file cannot be decoded.
     */
    public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the size, not the pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // If the file cannot be read, outWidth and outHeight are -1. The sample size stays 1 and
        // the second decode returns null.
        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        // Doubles while the next halving still meets both minimums. For 4000x3000 at 480x800, 4
        // would give height 750 < 800, so the result is 2. reqWidth and reqHeight are expected to
        // be positive.
        while (height / (inSampleSize * 2) >= reqHeight && width / (inSampleSize * 2) >= reqWidth) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * Lowers the JPEG quality in steps of 10 (from 100 down to 10) until the encoded image is at
     * most maxKb kilobytes, and returns it decoded again. The pixel size is kept.
     */
    public static Bitmap compressBitmap(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Integer KB: 1535 bytes counts as 1, so up to maxKb*1024+1023 bytes passes. At quality 10
        // the loop stops even if the image is still larger.
        while (out.size() / 1024 > maxKb && quality > 10) {
            // Reset so each try measures only its own output.
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        // Returns a new bitmap. The input bitmap is left as it is.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Saves the bitmap as JPEG (quality 100) in dirPath, creating the folder, under a name from
     * the current time. Returns the file path, or null if writing fails.
     */
    public static String saveCompressBitmap(Bitmap bitmap, String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            // If the folder cannot be made, opening the file below throws an IOException and null
            // is returned.
            dir.mkdirs();
        }
        // Two saves in the same millisecond to the same folder write the same file.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
