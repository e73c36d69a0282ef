/*
 * Shows a list of strings as single-choice rows, with a tick icon on the selected row and an
 * unticked icon on all others. select stores the new index and redraws every row, and getSelect
 * reports the index.
 */
package com.norvetec.zhf_obj.adatper;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;

import java.util.List;

public class HouseFollowUpUpdateRoomDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is shown as selected before any call to select.
     */
    private int index = 0;
    public HouseFollowUpUpdateRoomDialogAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.select_icon);
        if (index == helper.getPosition()){
            iv.setImageResource(R.drawable.ok2);
        }else{
            iv.setImageResource(R.drawable.no);
        }
        TextView view = helper.getView(R.id.tv_name);
        view.setText(item);
    }

    public void select(int index){
        this.index = index;
        notifyDataSetChanged();
    }
    public int getSelect(){
        return index;
    }
}
