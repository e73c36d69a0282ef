/*
 * Binds each certification-progress state to a list row through BaseQuickAdapter, which calls
 * convert with a ready view holder for every item. convert splits the state's time at spaces and
 * writes the first part to the date view and the second to the time view. It then always sets the
 * state text.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.support.annotation.Nullable;

import com.belsavel.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.oldHouseContractCertificationProgressBean;

import java.util.List;

public class OldHouseContractCertificationProgressAdapter extends BaseQuickAdapter<oldHouseContractCertificationProgressBean.StateBean,BaseViewHolder> {

    public OldHouseContractCertificationProgressAdapter(int layoutResId, @Nullable List<oldHouseContractCertificationProgressBean.StateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, oldHouseContractCertificationProgressBean.StateBean item) {
        // Example: a time "D T" with one space yields date D and time T. An empty time, or one
        // with no space, sets neither view.
        if(!StringUtils.isEmpty(item.getTime())) {
            String time[] = item.getTime().split(" ");
            if(time.length >1) {
                helper.setText(R.id.date,time[0]);
                helper.setText(R.id.time,time[1]);
            }
        }
        helper.setText(R.id.status,item.getState());
    }
}
