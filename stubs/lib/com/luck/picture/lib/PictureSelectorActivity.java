// Stand-in for PictureSelector 2.x (com.luck.picture.lib), written from the app's call sites.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The chooser: lets the system document picker choose the files, copies them into the app's
 * cache (so the app gets file paths it can upload) and returns them as a list of LocalMedia under
 * PictureConfig.EXTRA_RESULT_SELECTION. A cancelled pick returns RESULT_CANCELED with no Intent.
 */
public class PictureSelectorActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        int mimeType = getIntent().getIntExtra(PictureConfig.EXTRA_MIME_TYPE, PictureMimeType.ofImage());
        // The system document picker does the choosing here, where the library lists the device's
        // media in its own grid.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (mimeType == PictureMimeType.ofAll()) {
            pick.setType("*/*");
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            pick.setType(mimeType == PictureMimeType.ofVideo() ? "video/*" : "image/*");
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiple());
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (android.content.ActivityNotFoundException e) {
            finish();
        }
    }

    private boolean isMultiple() {
        return getIntent().getIntExtra(PictureConfig.EXTRA_SELECTION_MODE, PictureConfig.MULTIPLE) == PictureConfig.MULTIPLE;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        final List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<LocalMedia> result = collect(uris);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));
                        finish();
                    }
                });
            }
        }).start();
    }

    @SuppressWarnings("unchecked")
    private ArrayList<LocalMedia> collect(List<Uri> uris) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (isMultiple()) {
            Object selected = getIntent().getSerializableExtra(PictureConfig.EXTRA_SELECT_LIST);
            if (selected instanceof List) {
                result.addAll((List<LocalMedia>) selected);
            }
        }
        int max = getIntent().getIntExtra(PictureConfig.EXTRA_MAX_SELECT_NUM, Integer.MAX_VALUE);
        for (Uri uri : uris) {
            // Picks beyond the maximum are dropped without notice in this stub; the library's grid
            // refuses them when they are tapped.
            if (result.size() >= Math.max(max, 1)) {
                break;
            }
            LocalMedia media = copy(uri, result.size());
            if (media != null) {
                result.add(media);
            }
        }
        return result;
    }

    /** Copies the picked file into the cache folder and describes it. */
    private LocalMedia copy(Uri uri, int index) {
        String type = getContentResolver().getType(uri);
        if (type == null) {
            type = "image/jpeg";
        }
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File file = new File(PictureFileUtils.getCacheDir(this),
                System.currentTimeMillis() + "_" + index + (ext == null ? "" : "." + ext));
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            return null;
        }
        int mediaType = PictureMimeType.pictureToVideo(type);
        long duration = 0;
        if (mediaType != PictureConfig.TYPE_IMAGE) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getPath());
                String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                duration = ms == null ? 0 : Long.parseLong(ms);
                retriever.release();
            } catch (Exception e) {
                duration = 0;
            }
        }
        // The path is the cache copy made above, not the picked file's own location as the library
        // would give.
        return new LocalMedia(file.getPath(), duration, mediaType, type);
    }
}
