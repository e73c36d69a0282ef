/*
 * Binds MySaleRankBean items into rows through BaseQuickAdapter, which calls convert for each item
 * it shows.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.MySaleRankBean;

import java.util.List;

public class MySaleRankAdapter extends BaseQuickAdapter<MySaleRankBean, BaseViewHolder> {

    public MySaleRankAdapter(int layoutResId, @Nullable List<MySaleRankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySaleRankBean item) {
        helper.setText(R.id.name, item.getName());
        // The count gets the suffix 套, so a count of 3 shows as 3套.
        helper.setText(R.id.count, item.getCount() + "套");
    }
}
