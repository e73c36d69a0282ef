/*
 * Feeds rank items into a VerticalBannerView, which gets an item view from getView and fills it
 * through setItem with the rank number and an HTML line showing the name in colour followed by the
 * count.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belsavel.adapter.BaseBannerAdapter;
import com.belsavel.widget.VerticalBannerView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.NewHouseRankBean;

import java.util.ArrayList;

public class VerticalBannerAdapter2 extends BaseBannerAdapter<NewHouseRankBean.ItemsBean> {

    private Context mContext;

    public VerticalBannerAdapter2(Context context, ArrayList<NewHouseRankBean.ItemsBean> datas) {
        super(datas);
        mContext = context;
    }

    @Override
    public View getView(VerticalBannerView parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vertical_banner_layout2, null);
        return view;
    }

    @Override
    public void setItem(View view, NewHouseRankBean.ItemsBean dataCell) {
        TextView num = (TextView) view.findViewById(R.id.num);
        TextView msg = (TextView) view.findViewById(R.id.msg);
        // A null item leaves both text views unchanged.
        if (dataCell != null) {
            num.setText(dataCell.getRank() + "");
            // Html.fromHtml turns the font tag into a coloured name and the two &nbsp; entities
            // into spaces; for example, name X with count 5 gives "X  共销售5套房源", with X coloured.
            msg.setText(Html.fromHtml("<font color='#2f9f55'>" + dataCell.getUsrRealname()
                    + "</font>&nbsp;&nbsp;共销售" + dataCell.getCount() + "套房源"));
        }
    }

}
