/*
 * Holds the image picker settings. Every getter reads straight from the Builder that made the
 * config, so the Builder is the only store. build() creates the config once and returns that same
 * object afterwards, so later setter calls on the Builder show up in the existing config. The
 * defaults are no crop, a 1:1 ratio, a 500x500 output limit, no camera and files under
 * "/Gallery/Pictures".
 */
package com.norvetec.zhf_obj.util.ucrop.config;

import com.norvetec.zhf_obj.util.ucrop.inter.IHandlerCallBack;
import com.norvetec.zhf_obj.util.ucrop.inter.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图配置，由Builder生成；getBuilder()返回生成它的Builder，改完再build()即更新本配置
 */
public class GalleryConfig {

    /**
     * The config's only state is this shared Builder, whose fields are not copied.
     */
    private Builder builder;

    private GalleryConfig(Builder builder) {
        this.builder = builder;
    }

    public Builder getBuilder() {
        return builder;
    }

    public ImageLoader getImageLoader() {
        return builder.imageLoader;
    }

    public IHandlerCallBack getIHandlerCallBack() {
        return builder.iHandlerCallBack;
    }

    public String getProvider() {
        return builder.provider;
    }

    public List<String> getPathList() {
        return builder.pathList;
    }

    public boolean isCrop() {
        return builder.crop;
    }

    public float getAspectRatioX() {
        return builder.aspectRatioX;
    }

    public float getAspectRatioY() {
        return builder.aspectRatioY;
    }

    public int getMaxWidth() {
        return builder.maxWidth;
    }

    public int getMaxHeight() {
        return builder.maxHeight;
    }

    public boolean isShowCamera() {
        return builder.isShowCamera;
    }

    public boolean isOpenCamera() {
        return builder.isOpenCamera;
    }

    public String getFilePath() {
        return builder.filePath;
    }

    public static class Builder {
        /**
         * Caches the first build() result, and later builds return it unchanged.
         */
        private GalleryConfig config;
        private ImageLoader imageLoader;
        private IHandlerCallBack iHandlerCallBack;
        private String provider;
        /**
         * Starts as an empty list, so getPathList is non-null unless pathList(null) is passed.
         */
        private List<String> pathList = new ArrayList<>();
        private boolean crop = false;
        private float aspectRatioX = 1;
        private float aspectRatioY = 1;
        /**
         * The output size limit in pixels for the crop step, which only scales down.
         */
        private int maxWidth = 500;
        private int maxHeight = 500;
        private boolean isShowCamera = false;
        private boolean isOpenCamera = false;
        /**
         * Resolved under the app's external files directory. The leading slash does not matter,
         * because new File(parent, child) resolves the child against the parent.
         */
        private String filePath = "/Gallery/Pictures";

        public Builder imageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder iHandlerCallBack(IHandlerCallBack iHandlerCallBack) {
            this.iHandlerCallBack = iHandlerCallBack;
            return this;
        }

        /**
         * FileProvider的authority，拍照时用来给相机一个可写的Uri
         */
        public Builder provider(String provider) {
            this.provider = provider;
            return this;
        }

        /**
         * 已选图片路径
         */
        public Builder pathList(List<String> pathList) {
            // The caller's list is stored as given, so the caller's later changes to it are
            // visible here.
            this.pathList = pathList;
            return this;
        }

        /**
         * Turns cropping on or off and keeps the current ratio and size limits.
         */
        public Builder crop(boolean crop) {
            this.crop = crop;
            return this;
        }

        /**
         * 裁剪为aspectRatioX:aspectRatioY（居中截取），输出不超过maxWidth x maxHeight
         */
        public Builder crop(boolean crop, float aspectRatioX, float aspectRatioY, int maxWidth, int maxHeight) {
            // Ratio values are relative, so 16 and 9 give the same crop as 1.6 and 0.9.
            this.crop = crop;
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            return this;
        }

        /**
         * 从相册选图时同时提供拍照
         */
        public Builder isShowCamera(boolean isShowCamera) {
            this.isShowCamera = isShowCamera;
            return this;
        }

        /**
         * open()时直接打开相机
         */
        public Builder isOpenCamera(boolean isOpenCamera) {
            this.isOpenCamera = isOpenCamera;
            return this;
        }

        /**
         * 图片保存目录（应用外部文件目录下的相对路径）
         */
        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        /**
         * Calling build() twice gives the same object, so an independent config needs a new
         * Builder.
         */
        public GalleryConfig build() {
            if (config == null) {
                config = new GalleryConfig(this);
            }
            return config;
        }
    }
}
