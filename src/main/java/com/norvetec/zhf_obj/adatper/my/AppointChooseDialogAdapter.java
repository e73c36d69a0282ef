/*
 * Renders department labels for a choosing dialog: each row reveals only the text view that
 * matches its label, greys it when that department's flag is 1, and shows a check icon on the row
 * whose position equals the static index. select stores a new position in that static field and
 * rebinds every row, so the check mark moves. Because index is static, all instances share the
 * selection, and it outlives a dialog unless the constructor clears it.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;

import java.util.List;

public class AppointChooseDialogAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    /**
     * Holds one flag per fixed label, read at slots 0 to 3, so any array passed in must have at
     * least four entries or the constructor throws.
     */
    private int[] mflag = new int[]{};

    public static int index = -1; //显示选中图片


    public AppointChooseDialogAdapter(int layoutResId, @Nullable List<String> data,int[] flag) {
        super(layoutResId, data);
        mflag = flag;
        // When no department is greyed, a selection left by an earlier dialog is cleared once,
        // here, so the row tapped in this dialog keeps its check mark.
        if (mflag[0] == 0 && mflag[1] == 0 && mflag[2] == 0 && mflag[3] == 0){
            index = -1;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvName1 = helper.getView(R.id.name1);
        TextView tvName2 = helper.getView(R.id.name2);
        TextView tvName3 = helper.getView(R.id.name3);
        TextView tvName4 = helper.getView(R.id.name4);

        ImageView ivIcon1 = helper.getView(R.id.select_icon1);
        // All four views are hidden first because the holder may be recycled from a row with a
        // different label; a label that matches none of the four leaves the row with no visible
        // text.
        tvName1.setVisibility(View.GONE);
        tvName2.setVisibility(View.GONE);
        tvName3.setVisibility(View.GONE);
        tvName4.setVisibility(View.GONE);

        tvName1.setText(item);
        tvName2.setText(item);
        tvName3.setText(item);
        tvName4.setText(item);
        if (item.equals("直属部门")){
            tvName1.setVisibility(View.VISIBLE);
            if (mflag[0] == 1){
                tvName1.setTextColor(mContext.getResources().getColor(R.color.gray_c3c3c3));
            }else{
                tvName1.setTextColor(mContext.getResources().getColor(R.color.text_black));
            }

        }

        if (item.equals("财务中心")){
            tvName2.setVisibility(View.VISIBLE);
            if (mflag[1] == 1){
                tvName2.setTextColor(mContext.getResources().getColor(R.color.gray_c3c3c3));
            }else{
                tvName2.setTextColor(mContext.getResources().getColor(R.color.text_black));
            }

        }
        if (item.equals("行政部")){
            tvName3.setVisibility(View.VISIBLE);
            if (mflag[2] == 1){
                tvName3.setTextColor(mContext.getResources().getColor(R.color.gray_c3c3c3));
            }else{
                tvName3.setTextColor(mContext.getResources().getColor(R.color.text_black));
            }

        }
        if (item.equals("人力资源部")){
            tvName4.setVisibility(View.VISIBLE);
            if (mflag[3] == 1){
                tvName4.setTextColor(mContext.getResources().getColor(R.color.gray_c3c3c3));
            }else{
                tvName4.setTextColor(mContext.getResources().getColor(R.color.text_black));
            }

        }
        //显示选中
        if (index == helper.getPosition()){
            ivIcon1.setImageResource(R.drawable.check_highlight);
        }else{
            ivIcon1.setImageResource(R.drawable.no_check);
        }


    }

    /**
     * The parameter shadows the static field, so this.index writes the shared static; after
     * select(2) the row at position 2 shows check_highlight and every other row shows no_check.
     */
    public void select(int index){
        this.index = index;
        notifyDataSetChanged();
    }


}
