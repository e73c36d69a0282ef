package com.belsavel.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.belsavel.utils.ScreenUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

/**
 * Bar codes and QR codes as black-on-white bitmaps.
 */
public class QrCodeHelper {

    /** 一维码尺寸（像素） */
    private static final int ONE_D_WIDTH = 600;
    /**
     * These are pixels, not dp, so the bar code has the same pixel size on every screen.
     */
    private static final int ONE_D_HEIGHT = 200;

    private QrCodeHelper() {
    }

    /**
     * CODE_128 bar code of the content, 600x200 px.
     *
     * @throws WriterException if the content cannot be encoded
     */
    public static Bitmap createOneDCode(String content) throws WriterException {
        // toBitmap sizes the bitmap from the matrix, not from these constants.
        BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, ONE_D_WIDTH, ONE_D_HEIGHT);
        return toBitmap(matrix);
    }

    /**
     * UTF-8 QR code of the content, width x height in dp, with a one-module margin.
     *
     * @throws WriterException if the content cannot be encoded
     */
    public static Bitmap createTwoDCode(Context context, String content, int width, int height) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
        // ZXing defaults to ISO-8859-1, which cannot carry Chinese text.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // One module of quiet zone instead of ZXing's default of four.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE,
                ScreenUtils.dp2px(context, width), ScreenUtils.dp2px(context, height), hints);
        return toBitmap(matrix);
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Row-major: with width 600, pixel (5, 2) is at 2 * 600 + 5 = 1205.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // Four bytes per pixel, so 600x200 takes 480,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
