/*
 * Shows a list of text tabs and highlights the one whose layout position equals mSelectId. Because
 * mSelectId starts at 0, the first tab is highlighted until setSelect changes it.
 */
package com.norvetec.zhf_obj.adatper;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;

import java.util.List;

/**
 * 上下班统计
 *
 */
public class AttendanceStatisticsTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int mSelectId = 0;

    public AttendanceStatisticsTabAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Stores the selected position. When isChange is false nothing is redrawn, so the new
     * highlight appears only on the next bind or refresh.
     */
    public void setSelect(int position, boolean isChange) {
        mSelectId = position;
        if (isChange) {
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        final TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item);


        // Every non-selected tab is given the other background and gray text. A recycled view that
        // was highlighted before therefore loses its highlight.
        if (helper.getLayoutPosition() == mSelectId) {
            tvName.setBackground(mContext.getResources().getDrawable(R.drawable.radio_select_normal));
            tvName.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
        } else {
            tvName.setBackground(mContext.getResources().getDrawable(R.drawable.radio_select_pressed));
            tvName.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));

        }

    }
}
