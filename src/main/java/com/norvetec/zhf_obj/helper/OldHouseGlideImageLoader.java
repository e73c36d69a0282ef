/*
 * Banner ImageLoader that loads each path, expanded by UrlUtils.integrity, through ImageLoaderKit
 * with the large placeholder drawable; a path that is not a String throws on the cast.
 */
package com.norvetec.zhf_obj.helper;

import android.content.Context;
import android.widget.ImageView;

import com.belsavel.utils.ImageLoaderKit;
import com.youth.banner.loader.ImageLoader;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.UrlUtils;

public class OldHouseGlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        ImageLoaderKit.loadImage(UrlUtils.integrity((String) path), imageView, R.drawable.placeholder_big);
    }

}
