/*
 * Shows image paths in a grid, one image per cell, using at most the first nine paths.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.belsavel.utils.ImageLoaderKit;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.List;

/**
 * 九宫格图片：最多显示9张
 */
public class NinePicturesAdapter extends BaseAdapter {
    /**
     * Caps getCount, so getView only ever sees positions 0 to 8.
     */
    private static final int MAX = 9;
    private Context mContext;
    private List<String> mPaths;

    public NinePicturesAdapter(Context context, List<String> paths) {
        mContext = context;
        mPaths = paths;
    }

    @Override
    public int getCount() {
        // A null list gives no cells. With 12 paths the count is min(12, 9) = 9.
        return mPaths == null ? 0 : Math.min(mPaths.size(), MAX);
    }

    @Override
    public String getItem(int position) {
        return mPaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_nine_picture, parent, false);
        }
        // The inflated row itself is cast to ImageView, so the root of item_nine_picture must be
        // an ImageView. Each path goes through UrlUtils.integrity before loading, with default_img
        // passed alongside.
        ImageLoaderKit.loadImage(UrlUtils.integrity(mPaths.get(position)), (ImageView) convertView, R.drawable.default_img);
        return convertView;
    }
}
