/*
 * Offers a dialog for getting an image, then drives the camera, gallery and crop steps as activity
 * requests. show builds a dialog whose camera and album rows call openCamera and openPhotoAlbum,
 * and whose delete row appears only when a listener is given. Each step goes through
 * startActivityForResult with its own request code, so the host activity can tell the three
 * results apart. The fields cachePath, photoFile and tailoringPhotoFile carry state between steps:
 * crop needs cachePath, and the no-uri crop form needs photoFile, both set only by the open
 * methods.
 */
package com.belsavel.window;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belsavel.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GetPhotoWindow {

    /**------------------------------------请求代号public常量-------------------------------------**/
    public static final int PHOTO_REQUEST_TAKEPHOTO = 500;    //打开相机
    public static final int PHOTO_REQUEST_GALLERY = 501;    //打开相册
    public static final int PHOTO_REQUEST_CUT = 502;    //裁剪图片

    /**------------------------------------回调接口-------------------------------------**/
    public interface OnDeletePhotoListener {
        void delete();
    }

    /**------------------------------------非public变量-------------------------------------**/
    private File photoFile;
    /**
     * Crop output file, replaced each time a crop is started; getTailoringPhotoPath returns it
     * without checking that the crop wrote anything.
     */
    private File tailoringPhotoFile;
    private String cachePath;
    /**
     * Holds the last dialog built by show; it stays null until show has run, which is why every
     * dismiss site checks it first.
     */
    private Dialog dialog;

    /**
     * 弹出选择拍照dialog
     *
     * @param activity  要显示dialog的activity
     * @param cachePath 照片缓存路径
     */
    public void show(final Activity activity, final String cachePath) {
        show(activity, cachePath, null);
    }

    /**
     * 弹出选择拍照dialog
     *
     * @param activity  要显示dialog的activity
     * @param cachePath 照片缓存路径
     */
    public void show(final Activity activity, final String cachePath, final OnDeletePhotoListener mOnDeletePhotoListener) {
        // A null activity shows nothing and leaves the previous dialog in the field.
        if (activity == null) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_select_photo, null);

        TextView tvSelectCamera = (TextView) view.findViewById(R.id.select_camera);
        tvSelectCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera(activity, cachePath);
            }
        });

        TextView tvSelectPhotoAlbum = (TextView) view.findViewById(R.id.select_photo_album);
        tvSelectPhotoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotoAlbum(activity, cachePath);
            }
        });

        TextView tvDeletePhoto = (TextView) view.findViewById(R.id.delete_photo);
        // With no listener the delete row is hidden, so its handler can only run when a listener
        // exists.
        tvDeletePhoto.setVisibility(mOnDeletePhotoListener == null ? View.GONE : View.VISIBLE);
        tvDeletePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (mOnDeletePhotoListener != null) {
                    mOnDeletePhotoListener.delete();
                }
            }
        });

        // Stored before showing so the row handlers, which run later, can dismiss this same
        // dialog.
        dialog = new Dialog(activity, R.style.MyDialog);
        dialog.setContentView(view);
        dialog.show();
    }

    public void openCamera(Activity activity, String cachePath) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Kept in the field because the later crop step builds its output file from it.
        this.cachePath = cachePath;
        createDirectory();

        // A new timestamped file per capture replaces photoFile, so getPhotoPath only ever reports
        // the latest capture.
        photoFile = new File(this.cachePath, getPhotoFileName());
        Intent intent = new Intent();
        // 通过隐式意图同时图像捕捉和保存图片
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // 临时添加一个类别到一个意图过滤器。
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The output uri comes from FileProviderUtils, while the crop output below uses
        // Uri.fromFile.
        Uri uri = FileProviderUtils.uriFromFile(activity, photoFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, PHOTO_REQUEST_TAKEPHOTO);
    }


    // 打开相册
    public void openPhotoAlbum(Activity activity, String cachePath) {
        if (dialog != null) {
            dialog.dismiss();
        }
        this.cachePath = cachePath;
        createDirectory();
        // 激活系统图库，选择一张图片
        Intent getAlbum = new Intent();
        getAlbum.setAction(Intent.ACTION_PICK);
        getAlbum.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // No photoFile is set on this path; the picked image comes back as a uri in the result,
        // for the uri form of startTailoringPhoto.
        activity.startActivityForResult(getAlbum, PHOTO_REQUEST_GALLERY);
    }

    public void startTailoringPhoto(Activity activity) {
        // Crops the file from the last openCamera; if the capture left no file there, no crop is
        // started.
        if (photoFile.exists()) {
            startTailoringPhoto(activity, FileProviderUtils.uriFromFile(activity, photoFile));
        }
    }

    /**
     * 跳转到裁剪界面
     *
     * @param uri 原图地址
     */
    public void startTailoringPhoto(Activity activity, Uri uri) {
        if (activity == null || uri == null) {
            return;
        }

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // Lets the crop activity read a content uri such as the one FileProviderUtils produces for
        // the camera file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // 开启裁剪
        intent.putExtra("crop", "true");

        // A 1:1 aspect with a 150 by 150 output asks for a square image.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);

        // With return-data false the crop result is written to the EXTRA_OUTPUT file below instead
        // of being carried in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true);//取消人脸识别
        // This call also replaces tailoringPhotoFile, which getTailoringPhotoPath then returns.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getTailoringPhotoStorageUri()); // 指定的路径

        activity.startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    // 相片的缓存路径
    public String getPhotoPath() {
        if (photoFile != null) {
            String path = photoFile.getPath();
            // Returns null when no capture was started or nothing was written at that path.
            if (new File(path).exists()) {
                return path;
            }
        }
        return null;
    }

    /*
     * 裁剪图片缓存地址
     */
    public String getTailoringPhotoPath() {
        return tailoringPhotoFile != null ? tailoringPhotoFile.getPath() : null;
    }

    private void createDirectory() {
        // 先判断缓存目录是否存在，不存在则创建
        File file = new File(cachePath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // Names are IMG_ plus the date and time to the second, then .jpg, so two names made within
        // the same second are equal.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    private Uri getTailoringPhotoStorageUri() {
        // Uses the cachePath last set by openCamera or openPhotoAlbum.
        tailoringPhotoFile = new File(cachePath, getPhotoFileName()); // 用当前时间给取得的图片命名
        return Uri.fromFile(tailoringPhotoFile);
    }
}
