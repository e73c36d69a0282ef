/*
 * Binds string rows to the approval item layout; only the row at layout position 2 changes
 * anything, setting its img_approved image to level 2, which selects that level of a level-list
 * drawable.
 */
package com.norvetec.zhf_obj.warrants;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;

import java.util.List;

class ApprovedDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Holds the position of the row bound most recently; it is only read inside convert.
     */
    private int position;
    public ApprovedDetailAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        position = helper.getLayoutPosition();
        if (position == 2) {
            ImageView img = helper.getView(R.id.img_approved);
            img.setImageLevel(2);
        }
    }
}
