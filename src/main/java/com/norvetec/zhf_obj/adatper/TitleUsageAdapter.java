/*
 * Shows a row of title strings with one selected position, which is drawn in a highlight colour
 * with its line view visible. setSelect stores the position and redraws every row, so the previous
 * selection loses its highlight.
 */
package com.norvetec.zhf_obj.adatper;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;

import java.util.List;

public class TitleUsageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row is highlighted before any call to setSelect.
     */
    private int mPosition = 0;

    public TitleUsageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public void setSelect(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String title) {
        TextView tvName = (TextView) baseViewHolder.getView(R.id.tv_name);
        View vLine = baseViewHolder.getView(R.id.v_line);
        // Colour and line are reset on every bind because a recycled holder may still carry a
        // previous row's highlight.
        vLine.setVisibility(View.INVISIBLE);
        tvName.setText(title);
        tvName.setTextColor(mContext.getResources().getColor(R.color.black));
        if (mPosition == baseViewHolder.getLayoutPosition()) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
            vLine.setVisibility(View.VISIBLE);
        }
    }
}
