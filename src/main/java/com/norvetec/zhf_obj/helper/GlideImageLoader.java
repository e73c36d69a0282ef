/*
 * Banner ImageLoader that expands each image path with UrlUtils.integrity and hands it to
 * ImageLoaderKit for display.
 */
package com.norvetec.zhf_obj.helper;

import android.content.Context;
import android.widget.ImageView;

import com.belsavel.utils.ImageLoaderKit;
import com.youth.banner.loader.ImageLoader;
import com.norvetec.zhf_obj.util.UrlUtils;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // The cast throws unless path is a String.
        ImageLoaderKit.loadImage(UrlUtils.integrity((String) path), imageView);
    }

}
