/*
 * Binds a list of address strings, putting each one into tv_address in the row layout the caller
 * supplies.
 */
package com.norvetec.zhf_obj.adatper;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;

import java.util.List;

/**
 * 带看记录中看过的房源地址，一行一个
 */
public class OldCustomerSeeAddressAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The layout passed in must contain tv_address, and data may be null.
     */
    public OldCustomerSeeAddressAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_address, item);
    }
}
