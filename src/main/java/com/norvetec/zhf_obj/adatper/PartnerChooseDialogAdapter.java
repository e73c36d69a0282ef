/*
 * Renders strings as single-choice rows, each with its text and a checked or unchecked icon. The
 * one selected position is kept in index: select stores it and redraws every row, and getSelect
 * reads it back.
 */
package com.norvetec.zhf_obj.adatper;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;

import java.util.List;

public class PartnerChooseDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder>{
    /**
     * Selected row position. It starts at 0, so the first row shows as checked before select is
     * ever called.
     */
    private int index = 0;

    public PartnerChooseDialogAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.select_icon);

        // The icon is set in both branches so a reused holder never keeps the check mark of the
        // row it showed before.
        if (index == helper.getPosition()) {
            iv.setImageResource(R.drawable.check_highlight);
        } else {
            iv.setImageResource(R.drawable.no_check);
        }
        TextView view  =  helper.getView(R.id.tv_name);
        view.setText(item);
    }

    public void select(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    public int getSelect() {
        return index;
    }
}
