/*
 * Binds one row per person in a department's daily attendance report: avatar, name, group, status
 * text, clock-in and clock-out times, and an optional remark. The status code string decides the
 * colours. Codes "0" and "2" turn the status red, "2" also turns the clock-in time red, and "3"
 * turns the clock-out time red.
 */
package com.norvetec.zhf_obj.adatper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.utils.ImageLoaderKit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.AttendanceStatistics.DepartmentDayReportDetailBean;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.List;

/**
 * 上下班统计
 *
 */
public class AttendanceStatisticsUserAdapter extends BaseQuickAdapter<DepartmentDayReportDetailBean.ItemsBean, BaseViewHolder> {

    public AttendanceStatisticsUserAdapter(int layoutResId, List<DepartmentDayReportDetailBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentDayReportDetailBean.ItemsBean item) {

        ImageView ivAvater = helper.getView(R.id.iv_avatar);
        // The avatar path goes through UrlUtils.integrity before loading, and home_head_portrait
        // is passed as the fallback image.
        ImageLoaderKit.loadImage(UrlUtils.integrity(item.getUsrAvatar()), ivAvater, R.drawable.home_head_portrait);

        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvEndTime = helper.getView(R.id.tv_end_time);
        tvName.setText(item.getUserName());
        TextView tvDepartment = helper.getView(R.id.tv_department);
        tvDepartment.setText(item.getGroupName());
        TextView tvStatus = helper.getView(R.id.tv_status);

        TextView tvRemark = helper.getView(R.id.tv_remark);
        tvStatus.setText(item.getStatus());
        if (item.getStatusCode().equals("0") || item.getStatusCode().equals("2")) {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
        }
        // Both time colours are reset to gray before the code checks are applied. Without this, a
        // recycled row that was drawn for code "2" or "3" would keep its red time.
        tvTime.setTextColor(mContext.getResources().getColor(R.color.black_777777));
        tvEndTime.setTextColor(mContext.getResources().getColor(R.color.black_777777));
        if (item.getStatusCode().equals("2")) {
            tvTime.setTextColor(mContext.getResources().getColor(R.color.red_ff0000));
        } else if (item.getStatusCode().equals("3")) {
            tvEndTime.setTextColor(mContext.getResources().getColor(R.color.red_ff0000));
        }

        // A missing time leaves the view empty instead of showing the label with nothing after it.
        if (StringUtil.isNullOrEmpty(item.getTime())) {
            tvTime.setText("");
        } else {
            tvTime.setText("上班：" + item.getTime());
        }
        if (StringUtil.isNullOrEmpty(item.getEndTime())) {
            tvEndTime.setText("");
        } else {
            tvEndTime.setText("下班：" + item.getEndTime());
        }

        // The remark view is hidden when there is no remark and made visible again otherwise,
        // because rows are recycled.
        if (StringUtil.isNullOrEmpty(item.getRemark())) {
            tvRemark.setVisibility(View.GONE);
        } else {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(item.getRemark());
        }


    }
}
