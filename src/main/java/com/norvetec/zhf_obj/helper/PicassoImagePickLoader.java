/*
 * Implements the ucrop ImageLoader by passing each path and view to ImageLoaderKit, ignoring
 * activity, context, width and height; clearMemoryCache forwards straight to the same kit.
 */
package com.norvetec.zhf_obj.helper;

import android.app.Activity;
import android.content.Context;

import com.belsavel.utils.ImageLoaderKit;
import com.norvetec.zhf_obj.util.ucrop.inter.ImageLoader;
import com.norvetec.zhf_obj.util.ucrop.widget.GalleryImageView;

/**
 * 选图时加载本地图片
 */
public class PicassoImagePickLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, Context context, String path, GalleryImageView imageView, int width, int height) {
        ImageLoaderKit.loadLocalImage(path, imageView);
    }

    @Override
    public void clearMemoryCache() {
        ImageLoaderKit.clearMemoryCache();
    }
}
