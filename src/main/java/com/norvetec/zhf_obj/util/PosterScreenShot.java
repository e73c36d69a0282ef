/*
 * Renders a poster ScrollView into one bitmap, including the part scrolled out of view. The bitmap
 * is written as a JPEG into the public Pictures/poster folder, and the media scanner is asked to
 * index it. Call getBitmapByView after layout so the child heights are known, then pass its result
 * to savePic. Each getInstance call returns a new object that holds the context used for toasts
 * and the poster whose title names the file.
 */
package com.norvetec.zhf_obj.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.bean.PosterBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 新房海报截图并保存到相册
 */
public class PosterScreenShot {

    private Context mContext;
    private PosterBean mPosterBean;

    private PosterScreenShot(Context context, PosterBean bean) {
        mContext = context;
        mPosterBean = bean;
    }

    public static PosterScreenShot getInstance(Context context, PosterBean bean) {
        return new PosterScreenShot(context, bean);
    }

    /**
     * 截取整个ScrollView（包括滚出屏幕的部分）
     */
    public Bitmap getBitmapByView(ScrollView scrollView) {
        // The height is summed from the children instead of taken from the ScrollView, because the
        // ScrollView's own height is only its visible viewport.
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        // Math.max keeps the height at least 1, since createBitmap rejects a zero size. RGB_565
        // has no alpha channel, so the white fill becomes the background.
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), Math.max(height, 1), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 保存为JPEG到 Pictures/poster/，并通知相册扫描
     */
    public void savePic(Bitmap bitmap) {
        if (bitmap == null) {
            T.showShort(mContext, "保存失败");
            return;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "poster");
        if (!dir.exists() && !dir.mkdirs()) {
            T.showShort(mContext, "保存失败，无法创建目录");
            return;
        }
        String title = mPosterBean == null || StringUtil.isNullOrEmpty(mPosterBean.getTitle()) ? "poster" : mPosterBean.getTitle();
        // Characters that file names forbid, and whitespace, become underscores, and a millisecond
        // timestamp is appended. A title "Sky Garden" therefore gives Sky_Garden_<millis>.jpg, and
        // repeated saves do not overwrite each other.
        File file = new File(dir, title.replaceAll("[\\\\/:*?\"<>|\\s]", "_") + "_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            // The scan broadcast makes the gallery list the new file without waiting for a full
            // media rescan.
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            T.showShort(mContext, "海报已保存到相册");
        } catch (IOException e) {
            T.showShort(mContext, "保存失败");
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
