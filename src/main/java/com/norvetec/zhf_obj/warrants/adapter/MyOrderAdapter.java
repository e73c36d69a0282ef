/*
 * Adapter for the certificate-handling order list. Each row shows the given layout, and its five
 * action buttons are registered so that taps reach the adapter's child-click listener.
 */
package com.norvetec.zhf_obj.warrants.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.warrants.bean.MyOrderInfo;

import java.util.List;

/**
 * 办证我的订单的适配器
 */

public class MyOrderAdapter extends BaseQuickAdapter<MyOrderInfo, BaseViewHolder>{



    public MyOrderAdapter(int layoutResId, @Nullable List<MyOrderInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyOrderInfo myOrderInfo) {
        // Each registered id must exist in the item layout, so that taps on that child report the
        // view and the row position through the child-click callback.
        holder.addOnClickListener(R.id.oneButton)
                .addOnClickListener(R.id.check_progress)
                .addOnClickListener(R.id.edit_contract)
                .addOnClickListener(R.id.follow_up_record)
                .addOnClickListener(R.id.delete);
    }

}
