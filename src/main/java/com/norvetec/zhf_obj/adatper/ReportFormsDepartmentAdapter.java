/*
 * Shows department names as tabs. The selected tab is drawn in dark text with an underline view;
 * the others are gray with the line hidden. setSelect records the position and redraws every row.
 */
package com.norvetec.zhf_obj.adatper;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;

import java.util.List;

public class ReportFormsDepartmentAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

    /**
     * Selected position, 0 until setSelect is called.
     */
    private int mPosition = 0;

    public ReportFormsDepartmentAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public void setSelect(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvName  =  helper.getView(R.id.tv_name);
        // The unselected style is applied first on each bind so reused holders lose an old
        // highlight. INVISIBLE keeps the line's space, so tabs stay the same height in both
        // states.
        tvName.setTextColor(mContext.getResources().getColor(R.color.black_777777));
        View vLine = helper.getView(R.id.v_line);
        vLine.setVisibility(View.INVISIBLE);
        tvName.setText(item);
        if (mPosition == helper.getLayoutPosition()) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.text_black));
            vLine.setVisibility(View.VISIBLE);
        }
    }
}
