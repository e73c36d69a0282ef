/*
 * Draws a vertical timeline of approval rejection records, each with a time, an operator name and
 * an optional remark. The first row is styled as the latest step with a green dot and green time.
 * The connecting line is hidden under the last row.
 */
package com.norvetec.zhf_obj.adatper;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.belsavel.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.Certificate.CertificateFeeSettlementDetailBean;

import java.util.List;

/**
 * 审批回退信息
 *
 */
public class CertificateBackApproverAdapter extends BaseQuickAdapter<CertificateFeeSettlementDetailBean.RefusedRemarkVOListBean, BaseViewHolder> {
    /**
     * The same list that is handed to the superclass. It is used only to detect the last row.
     */
    List<CertificateFeeSettlementDetailBean.RefusedRemarkVOListBean> mData;

    public CertificateBackApproverAdapter(int layoutResId, @Nullable List<CertificateFeeSettlementDetailBean.RefusedRemarkVOListBean> data) {
        super(layoutResId, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CertificateFeeSettlementDetailBean.RefusedRemarkVOListBean item) {
        View vLine = helper.getView(R.id.v_line);

        // Turns the zero-based position into a count. For example, with three records, position 2
        // gives 3, which equals the size, so the line is hidden.
        int mPosition = helper.getLayoutPosition() + 1;
        if (mData.size() == mPosition) {
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }


        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_name, "操作人： " + item.getUsrRealname());

        helper.setText(R.id.tv_remark, item.getContent());

        if (StringUtils.isBlank(item.getContent())) {
            helper.setVisible(R.id.ll_remark, false);
        } else {
            helper.setVisible(R.id.ll_remark, true);
        }

        ImageView imageView = helper.getView(R.id.iv_status);
        // Default icon and colour are set on every bind before the first-row check. A recycled
        // view that moves away from position 0 therefore drops the green styling.
        imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.no_check));
        helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.black));
        if (helper.getLayoutPosition() == 0) {
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.green_1dce67));
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.green_1dce67_round_15));
        }
    }


}
