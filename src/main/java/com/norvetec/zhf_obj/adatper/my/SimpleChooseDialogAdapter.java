/*
 * Lists plain strings, each with a check icon, for a single-choice chooser. select stores an index
 * and redraws all rows. convert gives check_highlight only to the row whose position equals that
 * index and gives check to every other row.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;

import java.util.List;

public class SimpleChooseDialogAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    private int index ;
    public SimpleChooseDialogAdapter(int layoutResId, @Nullable List<String> datas) {
        super(layoutResId, datas);
        // -1 matches no position, so the list starts with nothing selected.
        index = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvName = helper.getView(R.id.name);
        ImageView ivIcon = helper.getView(R.id.select_icon);
        tvName.setText(item);
        // Example: after select(1), row 1 shows check_highlight and rows 0 and 2 show check.
        if(index == helper.getPosition()){
            ivIcon.setImageResource(R.drawable.check_highlight);
        }else {
            ivIcon.setImageResource(R.drawable.check);
        }
    }

    /**
     * Passing -1 clears the selection. notifyDataSetChanged rebinds every row, so the old
     * selection loses its highlight.
     */
    public void select(int i){
        index = i;
        this.notifyDataSetChanged();
    }
}
