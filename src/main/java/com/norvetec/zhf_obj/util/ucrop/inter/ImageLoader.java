/*
 * Contract for drawing an image path into a GalleryImageView at a given width and height, and for
 * clearing its memory cache. Since it extends Serializable, every implementation must be
 * serializable too.
 */
package com.norvetec.zhf_obj.util.ucrop.inter;

import android.app.Activity;
import android.content.Context;

import com.norvetec.zhf_obj.util.ucrop.widget.GalleryImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, Context context, String path, GalleryImageView imageView, int width, int height);

    void clearMemoryCache();
}
