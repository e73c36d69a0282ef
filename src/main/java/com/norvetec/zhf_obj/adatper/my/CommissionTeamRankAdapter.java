/*
 * Binds a team commission ranking in which the first three rows by adapter position get medal
 * images and orange money, while later rows show the rank as text with the title_bg colour. Each
 * row also shows the team name and money.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.CommissionTeamRankBean;

import java.util.ArrayList;

public class CommissionTeamRankAdapter extends BaseQuickAdapter<CommissionTeamRankBean.ItemBean,BaseViewHolder> {

    private Context mContext;

    public CommissionTeamRankAdapter(Context context, int layoutResId, @Nullable ArrayList<CommissionTeamRankBean.ItemBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommissionTeamRankBean.ItemBean item) {
        TextView rank = helper.getView(R.id.rank);
        ImageView noIcon = helper.getView(R.id.no_icon);
        // Medals follow row position, not the item's rank field: position 0 always gets no_1
        // whatever its rank says, and getRank is shown only from position 3 on.
        switch (helper.getAdapterPosition()){
            case 0:
                // Every case sets both visibilities because holders are recycled between top-three
                // rows and later rows.
                noIcon.setVisibility(View.VISIBLE);
                rank.setVisibility(View.GONE);
                helper.setImageResource(R.id.no_icon,R.drawable.no_1);
                helper.setTextColor(R.id.money,mContext.getResources().getColor(R.color.color_orange));
                break;
            case 1:
                noIcon.setVisibility(View.VISIBLE);
                rank.setVisibility(View.GONE);
                helper.setImageResource(R.id.no_icon,R.drawable.no_2);
                helper.setTextColor(R.id.money,mContext.getResources().getColor(R.color.color_orange));

                break;
            case 2:
                noIcon.setVisibility(View.VISIBLE);
                rank.setVisibility(View.GONE);
                helper.setImageResource(R.id.no_icon,R.drawable.no_3);
                helper.setTextColor(R.id.money,mContext.getResources().getColor(R.color.color_orange));
                break;
            default:
                noIcon.setVisibility(View.GONE);
                rank.setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.money,mContext.getResources().getColor(R.color.title_bg));
                helper.setText(R.id.rank,item.getRank());
                break;
        }
        helper.setText(R.id.name,item.getTeamName());
        // Money text is set after the colour branch, so each row gets both its value and its
        // colour on every bind.
        helper.setText(R.id.money,item.getMoney());
    }
}
