/*
 * Adapter for the progress axis at the top of the certificate details page. Each row's divider
 * image gets the img_divid drawable, and the row position picks its level: the first row differs
 * from all others.
 */
package com.norvetec.zhf_obj.warrants.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.warrants.bean.RegistrationProcessInfo;

import java.util.List;

/**
 * 办证详情页上方的进度轴的适配器
 */

public class RegistrationProcessAdapter extends BaseQuickAdapter<RegistrationProcessInfo,BaseViewHolder>{

    public RegistrationProcessAdapter(int layoutResId, @Nullable List<RegistrationProcessInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RegistrationProcessInfo info) {
        final ImageView img = (ImageView) holder.getView(R.id.img_divid);
        // The resource is set again on every bind, so a recycled holder's image is reset before
        // its level is chosen.
        img.setImageResource(R.drawable.img_divid);
        // Layout position 0 gets level 1 and every later row gets level 0. A drawable that reacts
        // to levels can draw the first row differently this way.
        if (holder.getLayoutPosition()==0) {
            img.setImageLevel(1);
        }else {
            img.setImageLevel(0);
        }
    }


}
