/*
 * Signature pad that can be seeded with an earlier signature image. On confirm it saves the pad
 * image through SketchpadView.getImage, then writes a second PNG trimmed to the non-white bounding
 * box. Both paths go back to the caller as RESULT_OK extras. mImagePath records whether a previous
 * signature is still on the pad, which decides if confirming without new strokes is allowed.
 */
package com.norvetec.zhf_obj.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.belsavel.utils.T;
import com.belsavel.widget.SketchpadView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.util.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板：签好后点"确定"，以 RESULT_OK 返回整张签名图 IMAGE_PATH 和裁掉四周空白的 CROPPED_IMAGE_PATH。
 * 传入上次的 IMAGE_PATH 时，在它上面接着签。
 */
public class SignatureSketchpadActivity extends ZHFBaseActivity implements View.OnClickListener {
    /**
     * Directory name handed to SketchpadView.getImage when saving.
     */
    private static final String SAVE_DIR = "norvetec/signature";
    private SketchpadView mSketchpad;
    /**
     * 画板上已有的签名图（上次签的），点"重写"后清空
     */
    private String mImagePath;

    /**
     * Starts with a blank pad.
     */
    public static void start(Activity activity, int requestCode) {
        start(activity, null, requestCode);
    }

    public static void start(Activity activity, String imagePath, int requestCode) {
        Intent intent = new Intent(activity, SignatureSketchpadActivity.class);
        // A null or nonexistent path is reset in initView, so the pad starts empty.
        intent.putExtra("IMAGE_PATH", imagePath);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature_sketchpad);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("签名");
        mSketchpad = vId(R.id.sketchpad);
        mImagePath = getIntent().getStringExtra("IMAGE_PATH");
        // The path is kept only if the file really exists. Otherwise it is nulled, so a stale path
        // cannot let an empty pad pass the confirm check.
        if (!StringUtil.isNullOrEmpty(mImagePath) && new File(mImagePath).exists()) {
            mSketchpad.setBitmap(BitmapFactory.decodeFile(mImagePath));
        } else {
            mImagePath = null;
        }
        vId(R.id.tv_clear).setOnClickListener(this);
        vId(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clear:
                // Clears both the drawing and the memory of the earlier signature, so confirming
                // right after "rewrite" is rejected until something is drawn.
                mSketchpad.reset();
                mImagePath = null;
                break;
            case R.id.tv_confirm:
                // isPainted() 为 true 表示这次还没画过
                if (mSketchpad.isPainted() && mImagePath == null) {
                    T.showShort(mContext, "请先签名");
                    return;
                }
                // A null result means saving failed, and no result is set.
                String imagePath = mSketchpad.getImage(SAVE_DIR);
                if (imagePath == null) {
                    T.showShort(mContext, "签名保存失败");
                    return;
                }
                // The cropped file is derived from the saved full image's path, so the two sit
                // side by side.
                String croppedPath = saveCropped(mSketchpad.getBitmap(), imagePath);
                Intent data = new Intent();
                data.putExtra("IMAGE_PATH", imagePath);
                data.putExtra("CROPPED_IMAGE_PATH", croppedPath);
                setResult(RESULT_OK, data);
                finishActivity();
                break;
        }
    }

    /**
     * 裁掉签名四周的白边另存为 png（全白时存整张），返回文件路径
     */
    private String saveCropped(Bitmap bitmap, String imagePath) {
        // Scans every pixel once; the int buffer holds w*h entries, for example 600x300 = 180000.
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // The start values are beyond any real pixel, so the first non-white pixel sets all four
        // bounds. right stays -1 only if no such pixel exists.
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Only exact opaque white counts as background. Any other colour, including
                // transparent or near-white, widens the box.
                if (pixels[y * w + x] != Color.WHITE) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // Example: a 100x50 bitmap whose strokes span x 10..39 and y 5..14 yields a crop at (10,5)
        // sized 30x10. An all-white bitmap keeps right = -1 and is saved uncropped.
        Bitmap cropped = right < 0 ? bitmap : Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
        File file = new File(imagePath.replace(".jpg", "_cropped.png"));
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 does not change the output.
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is returned even when writing threw.
        return file.getPath();
    }
}
