/*
 * Adapter for the approval log list. Each row shows user, status and type names, a time, and a
 * reason line that is hidden when the reason is blank. The connector line is hidden on the last
 * row. Icon and name color are reset to defaults on every bind, and only the top row is then
 * recolored by its status.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.belsavel.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.NewHouseOrderDealDetailBean;

import java.util.List;

public class NewHouseOrderDealApprovlProgressAdapter extends BaseQuickAdapter<NewHouseOrderDealDetailBean.NewHouseOrderApproveLog, BaseViewHolder> {
    /**
     * Same list reference that is passed to super; used only for the last-row size check.
     */
    List<NewHouseOrderDealDetailBean.NewHouseOrderApproveLog> mData;

    public NewHouseOrderDealApprovlProgressAdapter(int layoutResId, @Nullable List<NewHouseOrderDealDetailBean.NewHouseOrderApproveLog> approveLogs) {
        super(layoutResId, approveLogs);
        mData = approveLogs;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHouseOrderDealDetailBean.NewHouseOrderApproveLog item) {
        View vLine = helper.getView(R.id.v_line);
        // The position is converted to 1-based and compared to the size, e.g. with 3 logs,
        // position 2 gives 3, which equals the size, so the line is hidden.
        int position = helper.getLayoutPosition() + 1;
        if (mData.size() == position) {
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_name, item.getUserName() + " " + item.getStatusName() + item.getTypeName());
        helper.setText(R.id.tv_time, item.getCreateTimeStr());
        // The "原因：" (reason) text is set even for a blank reason; the visibility check below then
        // hides its row.
        helper.setText(R.id.tv_remark, "原因：" + item.getReason());
        if (StringUtils.isBlank(item.getReason())) {
            helper.setVisible(R.id.ll_remark, false);
        } else {
            helper.setVisible(R.id.ll_remark, true);
        }
        ImageView imageView = helper.getView(R.id.iv_status);
        // Defaults are restored on each bind because holders are reused; without this a recycled
        // top-row holder would keep its status color and icon.
        imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.speed_of_progress_circular));
        helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.black));
        // Only the top row shows status. "0" gets orange with the waiting icon, "2" gets red with
        // the refuse icon, and any other value, including null, gets green with the check icon.
        if (helper.getLayoutPosition() == 0) {
            if ("0".equals(item.getStatus())) {
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.orange_ffbb33));
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.list_memu_waiting));
            } else if ("2".equals(item.getStatus())) {
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.red_ff5354));
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.list_refuse));
            } else {
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.green_1dce67));
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.check_highlight1));
            }
        }
    }
}
