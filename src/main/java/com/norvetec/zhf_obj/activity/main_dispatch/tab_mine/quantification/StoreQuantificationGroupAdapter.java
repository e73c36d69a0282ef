/*
 * Renders group titles as selectable chips, drawing one item in green and every other item in
 * grey. The key set through setSelectKeys is compared with each item's id while convert binds a
 * row. A key of 0 means no group has been picked yet, so the row at position 0 is highlighted
 * instead.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.QuantitativeStatisticsGroupListBean;

import java.util.List;

public class StoreQuantificationGroupAdapter extends BaseQuickAdapter<QuantitativeStatisticsGroupListBean, BaseViewHolder> {
    /**
     * While this stays 0, only position 0 is highlighted, so an item whose id is 0 is never
     * matched by id.
     */
    private int mKeys = 0;

    public StoreQuantificationGroupAdapter(int layoutResId, List<QuantitativeStatisticsGroupListBean> data) {
        super(layoutResId, data);
    }

    public void setSelectKeys(int k) {
        this.mKeys = k;
        // Every row is redrawn so that the previously green row goes back to grey.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, QuantitativeStatisticsGroupListBean item) {
        TextView mTvName = (TextView) helper.getView(R.id.tv_name);
        mTvName.setText(item.getTitle());

        boolean select = false;
        int postion = helper.getLayoutPosition();
        // For example, key 0 highlights the first row whatever its id, while key 7 highlights only
        // rows whose getId() returns 7, wherever they sit.
        if (mKeys == 0) {
            if (postion == 0) {
                select = true;
            }
        } else {
            if (mKeys == item.getId()) {
                select = true;
            }
        }
        // Both branches set the background and the colour because rows are reused, so a recycled
        // row would otherwise keep its old style.
        if (select) {
            mTvName.setBackground(mContext.getResources().getDrawable(R.drawable.green_1dce67_border_text));
            mTvName.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
        } else {
            mTvName.setBackground(mContext.getResources().getDrawable(R.drawable.gray_cccccc_border_bg));
            mTvName.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
        }
    }
}
