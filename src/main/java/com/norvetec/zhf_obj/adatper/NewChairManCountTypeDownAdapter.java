/*
 * Shows a list of text options where one index is highlighted with the active background and green
 * text, and all others get the normal background and grey text. select stores a new index and
 * rebinds every row.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;

import java.util.List;

public class NewChairManCountTypeDownAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    private Context mContext;
    /**
     * Starts at 0, so the first option is highlighted before any call to select. An index outside
     * the list highlights no row.
     */
    private int index = 0;

    public NewChairManCountTypeDownAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.tv_name);
        tv.setText(item);

        // Both branches set the background and the text colour, so a recycled holder that was
        // highlighted before gets the normal style back.
        if (index == helper.getPosition()) {
            tv.setBackgroundResource(R.drawable.oldcustomer_transaction_type_activity_bg);
            tv.setTextColor(mContext.getResources().getColor(R.color.green_37ac68));
        } else {
            tv.setBackgroundResource(R.drawable.oldcustomer_transaction_type_bg);
            tv.setTextColor(mContext.getResources().getColor(R.color.black_777777));
        }


    }

    public void select(int index) {
        this.index = index;
        // A full refresh is needed because the old highlighted row must also be rebound to the
        // normal style, not just the new one.
        notifyDataSetChanged();
    }


}
