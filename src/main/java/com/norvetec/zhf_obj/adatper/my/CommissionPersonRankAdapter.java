/*
 * Binds a commission ranking of individuals. Rank strings "1" to "3" swap the rank text for a
 * medal image and colour the money orange; any other rank shows its number as text with the
 * title_bg colour. Each row also loads an avatar and fills in name, department and money.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.utils.ImageLoaderKit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.CommissionPersonRankBean;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;

public class CommissionPersonRankAdapter extends BaseQuickAdapter<CommissionPersonRankBean.ItemBean,BaseViewHolder> {

    /**
     * This class keeps its own copy of the constructor's context and uses it for every colour
     * lookup in convert.
     */
    private Context mContext;

    public CommissionPersonRankAdapter(Context context, int layoutResId, @Nullable ArrayList<CommissionPersonRankBean.ItemBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommissionPersonRankBean.ItemBean item) {
        TextView rank = helper.getView(R.id.rank);
        ImageView header = helper.getView(R.id.no_icon);
        // Rank is compared as a string, so it must be non-null; a value such as "01" or "4" falls
        // through to the text branch.
        if (item.getRank().equals("1")){
            // Each branch sets the visibility of both the medal and the rank view, since a
            // recycled holder may come from a row of the other kind.
            header.setVisibility(View.VISIBLE);
            rank.setVisibility(View.GONE);
            helper.setImageResource(R.id.no_icon,R.drawable.no_1);
            helper.setTextColor(R.id.money,mContext.getResources().getColor(R.color.color_orange));
        }else if (item.getRank().equals("2")){
            header.setVisibility(View.VISIBLE);
            rank.setVisibility(View.GONE);
            helper.setImageResource(R.id.no_icon,R.drawable.no_2);
            helper.setTextColor(R.id.money,mContext.getResources().getColor(R.color.color_orange));
        }else if (item.getRank().equals("3")){
            header.setVisibility(View.VISIBLE);
            rank.setVisibility(View.GONE);
            helper.setImageResource(R.id.no_icon,R.drawable.no_3);
            helper.setTextColor(R.id.money,mContext.getResources().getColor(R.color.color_orange));
        }else{
            header.setVisibility(View.GONE);
            rank.setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.money,mContext.getResources().getColor(R.color.title_bg));
            helper.setText(R.id.rank,item.getRank());
        }
        // The avatar path goes through UrlUtils.integrity before loading, with home_head_portrait
        // passed as the drawable argument.
        ImageLoaderKit.loadImage(UrlUtils.integrity(item.getAvatar()),(ImageView) helper.getView(R.id.header_icon),R.drawable.home_head_portrait);
        helper.setText(R.id.name,item.getAdminName());
        helper.setText(R.id.company,item.getDepartment());
        helper.setText(R.id.money,item.getMoney());
    }
}
