/*
 * Lists commission entries, each with an amount, a title and a separator line; the separator is
 * hidden after the last entry.
 */
package com.norvetec.zhf_obj.adatper;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.NewOperatingReport.ReportFormsCommissionBean;

import java.util.List;

public class ReportFormsCommissionAdapter extends BaseQuickAdapter<ReportFormsCommissionBean, BaseViewHolder> {

    public ReportFormsCommissionAdapter(int layoutResId, @Nullable List<ReportFormsCommissionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportFormsCommissionBean item) {
        TextView tvCommission = helper.getView(R.id.commission);
        tvCommission.setText(item.getCommission());
        TextView tvCommissionTitle = helper.getView(R.id.commission_title);
        tvCommissionTitle.setText(item.getCommissionTitle());
        View vLine = helper.getView(R.id.commission_v);
        // The line is made visible first on every bind, so a holder that once showed the last item
        // shows its line again when reused.
        vLine.setVisibility(View.VISIBLE);
        int postionSize = helper.getLayoutPosition();
        // Example: with 4 items dataSize is 3, so only the row at layout position 3 hides its
        // separator.
        int dataSize = mData.size() - 1;
        if (postionSize == dataSize) {
            vLine.setVisibility(View.GONE);
        }
    }

}
