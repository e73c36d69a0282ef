/*
 * Adapter for a list of strings that writes each string into a row's contract_no text view. It
 * optionally highlights a search term inside each string through TextUtils.textHeightLight.
 */
package com.norvetec.zhf_obj.warrants;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.TextUtils;

import java.util.List;

class CertificateLinkAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts null, so rows are plain until a highlight term is set.
     */
    private String mHeightLightText = null;

    public CertificateLinkAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView contract_no = helper.getView(R.id.contract_no);

        // Without highlight text the row is written as plain text.
        if (null != mHeightLightText) {
            TextUtils.textHeightLight(contract_no, mHeightLightText, item);
        } else {
            contract_no.setText(item);
        }
    }

    /**
     * Refreshes the whole list, so every visible row is redrawn with the new term; passing null
     * returns the rows to plain text.
     */
    public void setHeightLightText(String heightLightText) {
        this.mHeightLightText = heightLightText;
        notifyDataSetChanged();
    }
}
