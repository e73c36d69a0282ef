/*
 * Lists plain strings, each with a check icon, for a chooser that marks one selected index. select
 * stores the index and redraws every row. convert uses check_highlight when the row's position
 * equals that index or when highlight was set at construction, so passing true highlights every
 * row whatever is selected.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;

import java.util.List;

public class SimpleChooseCancelDialogAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    private int index ;
    private boolean highlight ;
    public SimpleChooseCancelDialogAdapter(int layoutResId, @Nullable List<String> datas,boolean highlight) {
        super(layoutResId, datas);
        // -1 matches no position, so no row starts highlighted unless highlight is true.
        index = -1;
        this.highlight = highlight;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvName = helper.getView(R.id.name);
        ImageView ivIcon = helper.getView(R.id.select_icon);
        tvName.setText(item);
        // Example: with index 2 and highlight false, row 2 gets check_highlight and rows 0, 1 and
        // 3 get check; with highlight true, all four get check_highlight.
        if(index != helper.getPosition() && !highlight){
            ivIcon.setImageResource(R.drawable.check);
        }else {
            ivIcon.setImageResource(R.drawable.check_highlight);
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows, so the previously selected row returns to the plain
     * check.
     */
    public void select(int i){
        index = i;
        this.notifyDataSetChanged();
    }
}
