/*
 * Lets the user place a photo under a square frame, turn it in quarter steps and save what the
 * frame covers as a JPEG. start launches it for a result with the source path and an output
 * directory. onCreate decodes the photo, sizes the frame, and after the first layout pass stores
 * the frame's window position and size in x, y, mFrameW and mFrameH. Confirming reads those
 * fields, so it crops correctly only after that layout has run: it screenshots the whole window,
 * cuts out the frame rectangle, writes it to a new file and returns the file path under
 * IMAGE_CROP.
 */
package com.belsavel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belsavel.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageCropActivity extends Activity implements View.OnClickListener {
    /**
     * Extra key under which the saved file's path is handed back to the caller.
     */
    public final static String IMAGE_CROP = "IMAGE_CROP";

    private ImageView iv_frame;
    private ImageView iv_image;

    private ImageView iv_new_image;

    private Button btn_confirm;
    private Button btn_rotate;
    private Button btn_cancel;

    DisplayMetrics dm;

    /**
     * Window coordinates of the frame's top-left corner, set by the layout listener; the crop
     * starts at this point of the screenshot.
     */
    int x, y = 0;

    int frameX, frameY;
    int imageX, imageY;
    /**
     * Frame size in pixels after layout, used as the crop width and height.
     */
    int mFrameH, mFrameW;

    Bitmap bitmap;
    Bitmap bitmapNew;

    String mStoragePath;
    String mPhotoPath;

    /**
     * The context is cast to Activity, so callers must pass an Activity; the result then arrives
     * in its onActivityResult with the given requestCode.
     */
    public static void start(Context context, String path, String mStoragePath, int requestCode) {
        Intent intent = new Intent(context, ImageCropActivity.class);
        intent.putExtra("PATH", path);
        intent.putExtra("STORAGE_PATH", mStoragePath);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The crop rectangle taken at layout time stays valid only if the screen does not rotate.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.crop_image);

        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        mPhotoPath = getIntent().getStringExtra("PATH");
        mStoragePath = getIntent().getStringExtra("STORAGE_PATH");
        btn_confirm = (Button) findViewById(R.id.confirm);
        btn_confirm.setOnClickListener(this);

        btn_rotate = (Button) findViewById(R.id.rotate);
        btn_rotate.setOnClickListener(this);

        btn_cancel = (Button) findViewById(R.id.cancel);
        btn_cancel.setOnClickListener(this);

        iv_frame = (ImageView) findViewById(R.id.frame);
        // The frame is square and 50 pixels narrower than the screen, e.g. 1030 by 1030 on a
        // 1080-pixel-wide display; the sizes given to the constructor are overwritten on the next
        // two lines.
        LinearLayout.LayoutParams ll_params = new LinearLayout.LayoutParams(dm.widthPixels, dm.widthPixels);
        ll_params.width = dm.widthPixels - 50;
        ll_params.height = dm.widthPixels - 50;
        iv_frame.setLayoutParams(ll_params);

        iv_image = (ImageView) findViewById(R.id.image);
        iv_new_image = (ImageView) findViewById(R.id.new_image);
        bitmap = BitmapFactory.decodeFile(mPhotoPath);
        iv_image.setImageDrawable(new BitmapDrawable(bitmap));

        //获取view高度监听
        ViewTreeObserver vto = iv_frame.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removes itself so the frame is measured once, on the first layout pass.
                iv_frame.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mFrameH = iv_frame.getHeight();
                mFrameW = iv_frame.getWidth();
                int[] location = new int[2];
                iv_frame.getLocationInWindow(location);
                x = location[0];
                y = location[1];
            }
        });
    }

    /**
     * Crops from what is on screen rather than from the decoded file, so the current rotation and
     * placement of the photo are kept in the result; a failed write throws IOException and the
     * activity stays open.
     */
    private void confirmCrop() throws IOException {
        //获取屏幕截图
        View view = getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap b1 = view.getDrawingCache();
        // Scaling to the display metrics keeps screenshot pixels aligned with window coordinates,
        // so x, y, mFrameW and mFrameH can be used unchanged.
        bitmap = Bitmap.createScaledBitmap(b1, dm.widthPixels, dm.heightPixels, true);

        //裁剪指定区域图片
        bitmapNew = Bitmap.createBitmap(bitmap, x, y, mFrameW, mFrameH);

        // Show picture
        iv_new_image.setImageBitmap(bitmapNew);

        // Hide old picture
        iv_image.setVisibility(View.GONE);

        //1.构建输出文件
        File file = new File(mStoragePath);
        if (!file.exists()) {
            // Creates the output directory and any missing parents.
            file.mkdirs();
        }
        // The millisecond timestamp gives each crop its own name of the form
        // CROPPED_IMG_<millis>.jpg.
        File file2 = new File(file.getPath(), "CROPPED_IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            //2.构建FileOutputStream对象
            OutputStream outputStream = null;
            outputStream = new FileOutputStream(file2);
            //3.compress到输出outputStream
            boolean saved = bitmapNew.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            //4.关闭输出流
            outputStream.close();
            // A false result becomes an IOException so the catch below deletes the incomplete
            // file.
            if (!saved) {
                throw new IOException("Could not write " + file2.getPath());
            }
        } catch (IOException e) {
            // On a write error the partial file is removed and no result is returned.
            file2.delete();
            throw e;
        }


        // Reached only after a successful write; the returned path is built from the storage
        // directory passed in by the caller.
        Intent intent = new Intent();
        intent.putExtra(IMAGE_CROP, file2.getPath());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // IOException from confirmCrop is only printed, leaving the user on this screen with no
        // result set.
        if (v.getId() == R.id.confirm) {
            try {
                confirmCrop();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.cancel) {
            finish();
        } else if (v.getId() == R.id.rotate) {
            if (iv_image.getRotation() == 0) {
                iv_image.animate().rotation(90);
            } else if (iv_image.getRotation() == 90) {
                iv_image.animate().rotation(180);
            } else if (iv_image.getRotation() == 180) {
                iv_image.animate().rotation(270);
            } else if (iv_image.getRotation() == 270) {
                // Animating to 360 rather than 0 keeps the turn going the same way instead of
                // spinning back through 270.
                iv_image.animate().rotation(360);
            } else if (iv_image.getRotation() == 360) {
                // 转满一圈后从0度重新开始
                iv_image.setRotation(0);
                // 360 and 0 look the same, so resetting without animation causes no jump before
                // the next quarter turn.
                iv_image.animate().rotation(90);
            }
        }
    }

}
