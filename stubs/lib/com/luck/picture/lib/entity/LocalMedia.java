// Stand-in for PictureSelector 2.x (com.luck.picture.lib), written from the app's call sites.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/** One chosen file: its path, media type (PictureConfig.TYPE_*), MIME type and duration. */
public class LocalMedia implements Serializable {

    private String path;
    private String compressPath;
    private boolean compressed;
    private long duration;
    private int mimeType;
    private String pictureType;

    public LocalMedia() {
    }

    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public long getDuration() {
        return duration;
    }

    public int getMimeType() {
        return mimeType;
    }

    public String getPictureType() {
        return pictureType;
    }
}
