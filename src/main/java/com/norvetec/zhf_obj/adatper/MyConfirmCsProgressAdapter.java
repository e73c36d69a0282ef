/*
 * Draws a vertical timeline of approval steps. Each step shows a status icon, coloured status
 * text, the approver's name, the time and an optional remark. The connector line above the first
 * step and the one below the last step are hidden. The adapter keeps its own reference to the data
 * list so convert can tell when it is binding the last position.
 */
package com.norvetec.zhf_obj.adatper;

import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.MyConfirmDetailBean;

import java.util.ArrayList;

public class MyConfirmCsProgressAdapter extends BaseQuickAdapter<MyConfirmDetailBean.CsProgressBean, BaseViewHolder> {

    /**
     * This is the same list handed to super. It is read only for the size check that hides the
     * lower connector.
     */
    ArrayList<MyConfirmDetailBean.CsProgressBean> mLst;

    public MyConfirmCsProgressAdapter(int layoutResId, @Nullable ArrayList<MyConfirmDetailBean.CsProgressBean> data) {
        super(layoutResId, data);
        mLst = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyConfirmDetailBean.CsProgressBean item) {
        ImageView code = helper.getView(R.id.mcri_iv_code);
        TextView status = helper.getView(R.id.tv_approval_status);
        // getApprovalstatus must be non-null because equals is called on it. Status "1" gives the
        // check icon and green text; "2" gives the refused icon and red text. Any other value
        // leaves the layout's defaults.
        if (item.getApprovalstatus().equals("1")) {
            code.setImageResource(R.drawable.check_highlight);
            status.setText(Html.fromHtml("<font color='#37AC68'>本月发放</font>"));
        } else if (item.getApprovalstatus().equals("2")) {
            code.setImageResource(R.drawable.list_memu_refused);
            status.setText(Html.fromHtml("<font color='#FF0000'>本月不发放</font>"));
        }

        TextView name = helper.getView(R.id.tv_username);
        name.setText(item.getUsrRealName());

        TextView time = helper.getView(R.id.tv_approval_time);
        time.setText(item.getApprovaltime());

        RelativeLayout rvRemark = helper.getView(R.id.rv_remark);
        TextView remark = helper.getView(R.id.tv_remark);
        // getRemark must be non-null. An empty remark hides the whole remark row, and otherwise
        // the row is shown with the text.
        if (item.getRemark().isEmpty()) {
            rvRemark.setVisibility(View.GONE);
        } else {
            rvRemark.setVisibility(View.VISIBLE);
            remark.setText(item.getRemark());
        }

        //判断第一个icon的view是否要显示
        if (helper.getLayoutPosition() == 0) {
            // Position 0 has no earlier step, so nothing should connect upward from it.
            helper.setVisible(R.id.mcri_v_up, false);
        }

        //判断最后一个icon的view是否要显示
        if (helper.getLayoutPosition() + 1 == mLst.size()) {
            // Example: with 3 steps, position 2 gives 2 + 1 == 3, so only the last step loses its
            // lower connector. With a single step, both connectors are hidden.
            helper.setVisible(R.id.mcri_v_down, false);
        }
    }
}
