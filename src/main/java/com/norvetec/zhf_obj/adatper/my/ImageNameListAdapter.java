/*
 * Shows each map's "IMG" address as an image with its "NAME" below it. A tap opens ImagesActivity
 * with every image address in the adapter and the position of the tapped item.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.belsavel.utils.ImageLoaderKit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.common.ImagesActivity;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 跟进记录的图片条：每项为{"IMG":地址, "NAME":所属分组名}，点图片从该张开始浏览全部图片
 */
public class ImageNameListAdapter extends BaseQuickAdapter<HashMap<String, Object>, BaseViewHolder> {

    public ImageNameListAdapter(int layoutResId, @Nullable List<HashMap<String, Object>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, HashMap<String, Object> item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        // String.valueOf turns a missing "IMG" into the text "null" before it reaches
        // UrlUtils.integrity.
        ImageLoaderKit.loadImage(UrlUtils.integrity(String.valueOf(item.get("IMG"))), imageView, R.drawable.default_img);
        // A missing name shows as empty text, not as "null".
        helper.setText(R.id.tv_name, item.get("NAME") == null ? "" : String.valueOf(item.get("NAME")));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> urls = new ArrayList<>();
                // The address list is built from mData at click time, so it reflects the data as
                // it is then.
                for (HashMap<String, Object> map : mData) {
                    urls.add(String.valueOf(map.get("IMG")));
                }
                // The position is read when the click happens, not when the row was bound.
                ImagesActivity.start(v.getContext(), urls, helper.getLayoutPosition());
            }
        });
    }
}
