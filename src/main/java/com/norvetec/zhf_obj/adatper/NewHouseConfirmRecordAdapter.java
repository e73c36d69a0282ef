/*
 * Draws a timeline of new-house performance records with name, title, time and a status icon
 * chosen by code. The top connector is hidden for the first entry and the bottom connector for the
 * last, using the list reference kept here to detect the last row.
 */
package com.norvetec.zhf_obj.adatper;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.NewHousePerformanceDetailBean;

import java.util.List;

public class NewHouseConfirmRecordAdapter extends BaseQuickAdapter<NewHousePerformanceDetailBean.RecordBean, BaseViewHolder> {

    /**
     * Same list as given to super. Example: with 2 records, layout position 1 gives 1 + 1 == 2, so
     * that row hides its lower connector.
     */
    List<NewHousePerformanceDetailBean.RecordBean> mLst;

    public NewHouseConfirmRecordAdapter(int layoutResId, @Nullable List<NewHousePerformanceDetailBean.RecordBean> data) {
        super(layoutResId, data);
        this.mLst = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHousePerformanceDetailBean.RecordBean item) {
        TextView name = helper.getView(R.id.mcri_tv_name);
        // The name comes from getNameX.
        name.setText(item.getNameX());

        TextView title = helper.getView(R.id.mcri_tv_title);
        title.setText(item.getTitle());

        TextView time = helper.getView(R.id.mcri_tv_time);
        time.setText(item.getTime());

        ImageView code = helper.getView(R.id.mcri_iv_code);
        // The code mapping differs from MyConfirmRecordAdapter: 1 shows the waiting icon, and 2 or
        // 3 show the confirmed icon. Any other code leaves the layout default.
        if (item.getCode() == 1) {
            code.setImageResource(R.drawable.list_wait_appraise);
        } else if (item.getCode() == 2 || item.getCode() == 3) {
            code.setImageResource(R.drawable.list_confirm_appraise);
        }

        //判断第一个icon的view是否要显示
        if (helper.getLayoutPosition() == 0) helper.setVisible(R.id.mcri_v_up, false);

        //判断最后一个icon的view是否要显示
        if (helper.getLayoutPosition() + 1 == mLst.size())
            helper.setVisible(R.id.mcri_v_down, false);
    }
}
