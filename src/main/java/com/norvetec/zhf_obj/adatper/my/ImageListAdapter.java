/*
 * Shows a list of image addresses, each loaded into R.id.img, and opens ImagesActivity at the
 * tapped index with the whole list.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.common.ImagesActivity;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;

public class ImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The same list given to the base adapter, handed whole to ImagesActivity on a tap.
     */
    private ArrayList<String> mDatas;
    private int mWidth, mHeight;

    public ImageListAdapter(int layoutResId, @Nullable ArrayList<String> data) {
        super(layoutResId, data);
        mDatas = data;
    }

    public ImageListAdapter(int layoutResId, @Nullable ArrayList<String> data, int width, int height) {
        super(layoutResId, data);
        mDatas = data;
        mWidth = width;
        mHeight = height;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        ImageLoaderKit.loadImage(UrlUtils.integrity(item),
                (ImageView) helper.getView(R.id.img));
        // Both sizes must be positive for the override, and each is doubled: 50 by 40 gives a 100
        // by 80 view. The two-argument constructor leaves them 0, so the layout's own size stays.
        if (mWidth > 0 && mHeight > 0) {
            helper.getView(R.id.img).getLayoutParams().height = mHeight * 2;
            helper.getView(R.id.img).getLayoutParams().width = mWidth * 2;
        }
        helper.getView(R.id.img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty addresses open nothing; the index comes from the holder at tap time.
                if (!StringUtils.isEmpty(item)) {
                    ImagesActivity.start(v.getContext(), mDatas, helper.getLayoutPosition());
                }
            }
        });
    }

}
