/*
 * Shows a row of string tabs with one highlighted position. setSelect stores the chosen position
 * and redraws every row. convert first applies the plain white text and border style, then
 * overrides it for the selected row.
 */
package com.norvetec.zhf_obj.adatper;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;

import java.util.List;

public class RankPerformanceAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

    /**
     * Highlighted position, 0 until setSelect is called.
     */
    private int mPosition = 0;

    public RankPerformanceAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public void setSelect(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvContent  =  helper.getView(R.id.tv_content);
        tvContent.setText(item);
        // The unselected style is reset on every bind so a reused holder drops the highlight of
        // whatever row it showed earlier.
        tvContent.setTextColor(mContext.getResources().getColor(R.color.white_fefefe));
        tvContent.setBackgroundResource(R.drawable.white_15_corner_border);
        if (mPosition == helper.getLayoutPosition()) {
            tvContent.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
            tvContent.setBackgroundResource(R.drawable.white_30r_bg);
        }
    }
}
