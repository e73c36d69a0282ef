// Stand-in for PictureSelector 2.x (com.luck.picture.lib), written from the app's call sites.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The chooser's settings. The chooser is the system's document picker, so only the media type,
 * the selection mode, the maximum count and the already chosen media matter; the other settings
 * belong to the library's own gallery, camera, crop and compress screens and are accepted as is.
 */
public class PictureSelectionModel {

    private final PictureSelector mSelector;
    private final int mMimeType;
    private int mSelectionMode = PictureConfig.MULTIPLE;
    private int mMaxSelectNum = 9;
    private final ArrayList<LocalMedia> mSelected = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        mSelector = selector;
        mMimeType = mimeType;
    }

    public PictureSelectionModel selectionMode(int mode) {
        mSelectionMode = mode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    /** Media chosen before: they stay in the result, ahead of the new ones (multiple mode). */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        mSelected.clear();
        if (selected != null) {
            mSelected.addAll(selected);
        }
        return this;
    }

    /** Opens the chooser; its result comes back under requestCode. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(mSelector.getActivity(), PictureSelectorActivity.class);
        intent.putExtra(PictureConfig.EXTRA_MIME_TYPE, mMimeType);
        intent.putExtra(PictureConfig.EXTRA_SELECTION_MODE, mSelectionMode);
        intent.putExtra(PictureConfig.EXTRA_MAX_SELECT_NUM, mMaxSelectNum);
        intent.putExtra(PictureConfig.EXTRA_SELECT_LIST, mSelected);
        mSelector.startForResult(intent, requestCode);
    }

    public PictureSelectionModel theme(int themeStyleId) { return this; }
    public PictureSelectionModel minSelectNum(int minSelectNum) { return this; }
    public PictureSelectionModel imageSpanCount(int imageSpanCount) { return this; }
    public PictureSelectionModel previewImage(boolean enable) { return this; }
    public PictureSelectionModel previewVideo(boolean enable) { return this; }
    public PictureSelectionModel enablePreviewAudio(boolean enable) { return this; }
    public PictureSelectionModel isCamera(boolean isCamera) { return this; }
    public PictureSelectionModel isZoomAnim(boolean zoomAnim) { return this; }
    public PictureSelectionModel imageFormat(String suffixType) { return this; }
    public PictureSelectionModel enableCrop(boolean enableCrop) { return this; }
    /**
     * Ignored here. In the library, compress(true) writes a compressed copy and marks the media
     * compressed. Here isCompressed() stays false and getCompressPath() stays null.
     */
    public PictureSelectionModel compress(boolean isCompress) { return this; }
    public PictureSelectionModel synOrAsy(boolean synOrAsy) { return this; }
    public PictureSelectionModel glideOverride(int width, int height) { return this; }
    public PictureSelectionModel hideBottomControls(boolean hide) { return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) { return this; }
    public PictureSelectionModel circleDimmedLayer(boolean circle) { return this; }
    public PictureSelectionModel showCropFrame(boolean show) { return this; }
    public PictureSelectionModel showCropGrid(boolean show) { return this; }
    public PictureSelectionModel openClickSound(boolean open) { return this; }
    public PictureSelectionModel previewEggs(boolean previewEggs) { return this; }
    public PictureSelectionModel cropCompressQuality(int quality) { return this; }
    public PictureSelectionModel minimumCompressSize(int size) { return this; }
    public PictureSelectionModel cropWH(int width, int height) { return this; }
    public PictureSelectionModel videoMaxSecond(int seconds) { return this; }
    public PictureSelectionModel videoMinSecond(int seconds) { return this; }
}
