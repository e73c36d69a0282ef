/*
 * Shows each EnumBean's value as a text item with a vertical divider line beside it.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.EnumBean;

import java.util.List;

public class BottomOldHouseMenuListDialogAdapter extends BaseQuickAdapter<EnumBean,BaseViewHolder> {
    public BottomOldHouseMenuListDialogAdapter(int layoutResId, @Nullable List<EnumBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnumBean item) {
        TextView view = helper.getView(R.id.tv_name);
        view.setText(item.getValue());
        //竖线
        View vLine = helper.getView(R.id.v_line);
        // The divider is made visible on every bind, so a recycled view that had it hidden gets it
        // back.
        vLine.setVisibility(View.VISIBLE);
        if (helper.getLayoutPosition() == getItemCount() + 1){
            vLine.setVisibility(View.GONE);
        }
    }
}
