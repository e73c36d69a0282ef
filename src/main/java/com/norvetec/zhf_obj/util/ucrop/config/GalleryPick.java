/*
 * Launches the system image picker or camera and turns the result into a file path for the
 * configured callback. A singleton holds the current GalleryConfig. open or openCamera adds a
 * headless PickFragment to the activity, and that fragment starts the pick in onCreate and
 * receives onActivityResult. It then copies gallery picks into the app's files directory,
 * optionally crops, reports through IHandlerCallBack and removes itself. setGalleryConfig must
 * come before open, and the fragment reads the config from the singleton again when the result
 * arrives.
 */
package com.norvetec.zhf_obj.util.ucrop.config;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.norvetec.zhf_obj.util.ucrop.inter.IHandlerCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 选图入口：open()从相册（或按配置从相机）取一张图，openCamera()直接拍照；需要裁剪时按配置的
 * 比例居中截取并缩放。结果以文件路径交给配置里的IHandlerCallBack。
 * 页面结果由一个不带界面的Fragment接收，所以调用方不用处理onActivityResult。
 */
public class GalleryPick {

    /**
     * Every headless fragment is added under this one tag, so several can share it.
     */
    private static final String TAG = "GalleryPick.PickFragment";
    /**
     * Created on the first getInstance call, and it keeps the config between calls.
     */
    private static GalleryPick sGalleryPick;
    private GalleryConfig mConfig;

    public static GalleryPick getInstance() {
        if (sGalleryPick == null) {
            sGalleryPick = new GalleryPick();
        }
        return sGalleryPick;
    }

    public GalleryPick setGalleryConfig(GalleryConfig config) {
        mConfig = config;
        return this;
    }

    public GalleryConfig getGalleryConfig() {
        return mConfig;
    }

    public void open(Activity activity) {
        // Whether to go straight to the camera comes from the config here, while openCamera forces
        // the camera.
        start(activity, mConfig.isOpenCamera());
    }

    public void openCamera(Activity activity) {
        start(activity, true);
    }

    private void start(Activity activity, boolean camera) {
        // Without a config nothing is launched and no callback fires.
        if (mConfig == null) {
            return;
        }
        PickFragment fragment = new PickFragment();
        Bundle args = new Bundle();
        // The camera choice travels in the fragment arguments, so it survives if the fragment is
        // recreated.
        args.putBoolean("camera", camera);
        fragment.setArguments(args);
        // commitAllowingStateLoss avoids the IllegalStateException a normal commit throws after
        // the activity has saved its state.
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /**
     * 不带界面的Fragment，负责启动相册/相机并处理返回的图片
     */
    public static class PickFragment extends Fragment {
        /**
         * The request code for the single activity this fragment launches. Results with any other
         * code are ignored.
         */
        private static final int REQUEST_PICK = 0x6a1;
        /**
         * The camera writes into this file and returns no image data, so its path is saved in
         * onSaveInstanceState and restored in onCreate.
         */
        private File mCameraFile;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A restored fragment only recovers the pending camera file and does not launch a
            // second picker. The pending result still arrives in onActivityResult.
            if (savedInstanceState != null) {
                String path = savedInstanceState.getString("cameraFile");
                mCameraFile = path == null ? null : new File(path);
                return;
            }
            GalleryConfig config = getInstance().getGalleryConfig();
            IHandlerCallBack callBack = config.getIHandlerCallBack();
            if (callBack != null) {
                // onStart fires before the launch, and every path through finish later calls
                // onFinish.
                callBack.onStart();
            }
            boolean camera = getArguments().getBoolean("camera");
            try {
                Intent intent;
                if (camera) {
                    intent = cameraIntent(config);
                } else {
                    intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    if (config.isShowCamera()) {
                        // With the camera offered, the gallery pick is wrapped in a chooser that
                        // lists the camera intent as an extra choice. Either result comes back
                        // under REQUEST_PICK.
                        intent = Intent.createChooser(intent, "选择图片");
                        // Building the camera intent already creates mCameraFile, even if the user
                        // then picks from the gallery.
                        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent(config)});
                    }
                }
                startActivityForResult(intent, REQUEST_PICK);
            } catch (Exception e) {
                // Any launch failure reports onError and removes the fragment. This covers no app
                // handling the intent, an output directory that cannot be created, or a provider
                // that rejects the file path.
                finish(config, null, true);
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            if (mCameraFile != null) {
                outState.putString("cameraFile", mCameraFile.getAbsolutePath());
            }
        }

        private Intent cameraIntent(GalleryConfig config) throws IOException {
            // Each call makes a new millisecond-stamped name in the output directory.
            mCameraFile = new File(outputDir(config), "IMG_" + System.currentTimeMillis() + ".jpg");
            // With a FileProvider authority the camera gets a content Uri. Without one it gets a
            // plain file Uri.
            Uri uri = config.getProvider() != null
                    ? FileProvider.getUriForFile(getActivity(), config.getProvider(), mCameraFile)
                    : Uri.fromFile(mCameraFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // The grant flags give the camera app temporary read and write access to the content
            // Uri.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return intent;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_PICK) {
                return;
            }
            // The config is fetched again here, so a config set after open is the one used for the
            // result.
            GalleryConfig config = getInstance().getGalleryConfig();
            // On cancel the callback gets onCancel and then onFinish, and never onSuccess or
            // onError.
            if (resultCode != Activity.RESULT_OK) {
                if (config.getIHandlerCallBack() != null) {
                    config.getIHandlerCallBack().onCancel();
                }
                finish(config, null, false);
                return;
            }
            try {
                File file;
                // A Uri in the result means a gallery pick, which is copied into the output
                // directory so later steps work on a plain file. No data means a camera shot
                // already saved to mCameraFile.
                if (data != null && data.getData() != null) {
                    file = copyToFile(getActivity(), data.getData(), outputDir(config));
                } else {
                    file = mCameraFile;
                }
                // A missing or empty file is treated as an error, as when the camera closed
                // without saving.
                if (file == null || !file.exists() || file.length() == 0) {
                    finish(config, null, true);
                    return;
                }
                if (config.isCrop()) {
                    // Cropping writes a new CROP_ file next to the source and leaves the uncropped
                    // file on disk.
                    file = crop(file, config);
                }
                List<String> paths = new ArrayList<>();
                paths.add(file.getAbsolutePath());
                // The list always holds exactly one path.
                finish(config, paths, false);
            } catch (IOException e) {
                finish(config, null, true);
            }
        }

        /**
         * Callbacks come in the order onError or onSuccess, then onFinish. A null path list
         * without an error, as on cancel, sends only onFinish.
         */
        private void finish(GalleryConfig config, List<String> paths, boolean error) {
            IHandlerCallBack callBack = config.getIHandlerCallBack();
            if (callBack != null) {
                if (error) {
                    callBack.onError();
                } else if (paths != null) {
                    callBack.onSuccess(paths);
                }
                callBack.onFinish();
            }
            // A fragment that is already detached has no manager, so no removal is attempted.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        private File outputDir(GalleryConfig config) throws IOException {
            // The external files directory can be null when shared storage is unavailable, and the
            // internal files directory is then used.
            File base = getActivity().getExternalFilesDir(null);
            if (base == null) {
                base = getActivity().getFilesDir();
            }
            // A null filePath puts the files directly in the base directory.
            File dir = new File(base, config.getFilePath() == null ? "" : config.getFilePath());
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            return dir;
        }

        private static File copyToFile(Context context, Uri uri, File dir) throws IOException {
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            InputStream in = context.getContentResolver().openInputStream(uri);
            // A provider may return null instead of a stream, and that is reported as an
            // IOException.
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buf = new byte[8192];
                int n;
                // Copies in 8 KB chunks until read reports no more bytes.
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            return file;
        }

        /**
         * 居中截取配置的宽高比，再缩小到不超过输出尺寸，另存为新文件
         */
        private static File crop(File src, GalleryConfig config) throws IOException {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(src.getAbsolutePath(), opts);
            int sample = 1;
            // Doubles the sample size while half the current decoded size still meets the maximum
            // in both dimensions, so the decoded image never drops below the target. A 4000x3000
            // photo with a 500x500 maximum stops at sample 4 (1000x750), because at 8 the height
            // of 375 would fall under 500.
            while (opts.outWidth / (sample * 2) >= config.getMaxWidth() && opts.outHeight / (sample * 2) >= config.getMaxHeight()) {
                sample *= 2;
            }
            opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(src.getAbsolutePath(), opts);
            if (bitmap == null) {
                throw new IOException("cannot decode " + src);
            }
            // The target width over height, so 1:1 gives 1.0 and 16:9 gives about 1.78.
            float ratio = config.getAspectRatioX() / config.getAspectRatioY();
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int cw = w, ch = h;
            // An image wider than the ratio loses width, and any other loses height. A 1000x750
            // image at ratio 1.0 becomes a 750x750 crop starting at x=125.
            if ((float) w / h > ratio) {
                cw = Math.round(h * ratio);
            } else {
                ch = Math.round(w / ratio);
            }
            Bitmap cropped = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
            // The scale is capped at 1, so small crops are never enlarged. A 750x750 crop with a
            // 500x500 maximum gets scale 0.667 and a 500x500 output.
            float scale = Math.min(1f, Math.min((float) config.getMaxWidth() / cw, (float) config.getMaxHeight() / ch));
            // Math.max keeps each side at least 1px, since createScaledBitmap rejects a zero size.
            Bitmap out = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cw * scale)), Math.max(1, Math.round(ch * scale)), true);
            File file = new File(src.getParentFile(), "CROP_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // The output is saved as JPEG at quality 90.
                out.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            } finally {
                fos.close();
            }
            return file;
        }
    }
}
