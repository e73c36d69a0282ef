/*
 * Binds each HTML string to the field TextView of the given row layout through BaseQuickAdapter,
 * without the pair-height adjusting done in OldHouseCustomerFieldAdapter.
 */
package com.norvetec.zhf_obj.adatper;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;

import java.util.List;

public class OldHouseCustomerFieldNewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OldHouseCustomerFieldNewAdapter(int layoutResId, List<String> lst) {
        super(layoutResId, lst);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // toString on a String returns the same text. Html.fromHtml then renders its markup.
        String field = item.toString();
        TextView tv = helper.getView(R.id.field);
        tv.setText(Html.fromHtml(field));
    }
}
