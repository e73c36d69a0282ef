/*
 * Feeds a list with one row per old-house performance record: address, a coloured type badge,
 * broker, price, department, trade time and two money amounts. getView inflates the row only when
 * no view is offered for reuse, keeps a ButterKnife-bound ViewHolder in the view's tag, and
 * rewrites every field from the record at that position.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.OldHousePerformanceBean;

import java.util.ArrayList;

public class DOldHousePerformanceAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * The caller's list is kept by reference, so edits to it appear after notifyDataSetChanged.
     */
    private ArrayList<OldHousePerformanceBean.ItemsBean> mBeans;

    public DOldHousePerformanceAdapter(Context context,@NonNull ArrayList<OldHousePerformanceBean.ItemsBean> beans){
        mContext = context;
        mBeans = beans;
    }

    @Override
    public int getCount() {
        return mBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return mBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null){
            // With a null root and attachToRoot false, inflate returns the inflated row itself,
            // which getView returns as the row view.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_old_house_performance_layout,null,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        OldHousePerformanceBean.ItemsBean bean = mBeans.get(position);
        holder.houseName.setText(bean.getAohAddr());
        // The type must be non-null, since equals is called on it. "住宅" gets the blue badge and
        // "写字楼" the orange one; any other type leaves the background and text colour as they
        // already were on the view.
        String type = bean.getAohType();
        if (type.equals("住宅")){
            holder.houseType.setBackgroundResource(R.drawable.blue_text_bg);
            holder.houseType.setTextColor(mContext.getResources().getColor(R.color.blue_0072FF));
        }else if (type.equals("写字楼")){
            holder.houseType.setBackgroundResource(R.drawable.orange_text_bg);
            holder.houseType.setTextColor(mContext.getResources().getColor(R.color.orange_ff8400));
        }
        holder.houseType.setText(type);
        // Html.fromHtml turns the &nbsp; entities into spaces. The field names do not match their
        // content: customerName shows the broker and dealArea shows the price.
        holder.customerName.setText(Html.fromHtml("经&nbsp;&nbsp;纪&nbsp;&nbsp;人："+bean.getAdminName()));
        holder.dealArea.setText(Html.fromHtml("成&nbsp;&nbsp;交&nbsp;&nbsp;价："+bean.getAohPrice()));
        // Eight &nbsp; entities widen the two-character label so it lines up with the longer
        // four-character labels.
        holder.dealMoney.setText(Html.fromHtml("部&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;门："+bean.getTeamName()));
        holder.dealData.setText(Html.fromHtml("成交日期："+bean.getAohTradeTime()));
        holder.performance1.setText(bean.getComMoney());
        holder.performance2.setText(bean.getCheckMoney());
        return convertView;
    }

    static class ViewHolder{
        @BindView(R.id.house_name)
        TextView houseName;
        @BindView(R.id.house_type)
        TextView houseType;
        @BindView(R.id.customer_name)
        TextView customerName;
        @BindView(R.id.deal_area)
        TextView dealArea;
        @BindView(R.id.deal_money)
        TextView dealMoney;
        @BindView(R.id.deal_data)
        TextView dealData;
        @BindView(R.id.performance1)
        TextView performance1;
        @BindView(R.id.performance2)
        TextView performance2;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
