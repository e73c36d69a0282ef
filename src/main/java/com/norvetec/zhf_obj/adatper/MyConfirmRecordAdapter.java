/*
 * Draws a timeline of confirmation records. Each row shows name, title and time, plus a status
 * icon chosen by code. The top connector is hidden for the first entry and the bottom connector
 * for the last.
 */
package com.norvetec.zhf_obj.adatper;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.MyConfirmDetailBean;

import java.util.List;

public class MyConfirmRecordAdapter extends BaseQuickAdapter<MyConfirmDetailBean.RecordBean, BaseViewHolder> {

    /**
     * Same list as given to super, used to find the last row. Example: with 4 records, layout
     * position 3 gives 3 + 1 == 4, so that row hides mcri_v_down.
     */
    List<MyConfirmDetailBean.RecordBean> mLst;

    public MyConfirmRecordAdapter(int layoutResId, @Nullable List<MyConfirmDetailBean.RecordBean> data) {
        super(layoutResId, data);
        this.mLst = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyConfirmDetailBean.RecordBean item) {
        TextView name = helper.getView(R.id.mcri_tv_name);
        name.setText(item.getName());

        TextView title = helper.getView(R.id.mcri_tv_title);
        title.setText(item.getTitle());

        TextView time = helper.getView(R.id.mcri_tv_time);
        time.setText(item.getTime());

        ImageView code = helper.getView(R.id.mcri_iv_code);
        // Code 2 shows the waiting icon and code 3 the confirmed icon. Any other code leaves the
        // layout's default image.
        if (item.getCode() == 2) {
            code.setImageResource(R.drawable.list_wait_appraise);
        } else if (item.getCode() == 3) {
            code.setImageResource(R.drawable.list_confirm_appraise);
        }

        //判断第一个icon的view是否要显示
        if (helper.getLayoutPosition() == 0) helper.setVisible(R.id.mcri_v_up, false);

        //判断最后一个icon的view是否要显示
        if (helper.getLayoutPosition() + 1 == mLst.size())
            helper.setVisible(R.id.mcri_v_down, false);
    }
}
