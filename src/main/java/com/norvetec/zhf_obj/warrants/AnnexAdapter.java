/*
 * Adapter that shows a list of strings with a given row layout through BaseQuickAdapter; convert
 * binds nothing, so each row stays as inflated.
 */
package com.norvetec.zhf_obj.warrants;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class AnnexAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public AnnexAdapter(@LayoutRes int layoutResId, @NonNull List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
