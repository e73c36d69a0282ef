/*
 * Binds fixed entries of the mine page: each row shows an icon from a drawable resource, a title,
 * and a subtitle whose visibility follows the bean's flag. BaseQuickAdapter owns the list and the
 * view holders and calls convert for each row it binds.
 */
package com.norvetec.zhf_obj.adatper;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.MineMainBean;

import java.util.List;

public class MineMainAdapter extends BaseQuickAdapter<MineMainBean, BaseViewHolder> {


    public MineMainAdapter(int layoutResId, @Nullable List<MineMainBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineMainBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        TextView tvSubTitle = helper.getView(R.id.tv_sub_title);
        tvSubTitle.setText(item.getSubTitle());

        // getImg must return a drawable resource id, which is resolved through the adapter's
        // mContext.
        imageView.setImageDrawable(mContext.getResources().getDrawable(item.getImg()));
        // INVISIBLE is used instead of GONE, so a hidden subtitle still keeps its space in the row
        // layout.
        if (item.isIsSubTitle()) {
            helper.getView(R.id.tv_sub_title).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_sub_title).setVisibility(View.INVISIBLE);
        }
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
