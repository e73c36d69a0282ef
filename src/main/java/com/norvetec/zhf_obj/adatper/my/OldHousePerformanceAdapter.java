/*
 * Fills list rows with old-house deal records from AgrCommissionBean. Each row shows an address, a
 * property-type tag, the agent, a price or monthly rent, the department, the trade date and three
 * commission figures. getView reuses a ButterKnife-bound ViewHolder kept in the recycled row's
 * tag, or inflates item_old_house_performance_layout when none is offered. The type tag is styled
 * blue for "住宅" and orange for "写字楼". setData only swaps the list, so the caller must call
 * notifyDataSetChanged.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.NewOperatingReport.AgrCommissionBean;

import java.util.ArrayList;

public class OldHousePerformanceAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<AgrCommissionBean.ItemsBean> mBeans;

    public OldHousePerformanceAdapter(Context context, @NonNull ArrayList<AgrCommissionBean.ItemsBean> beans){
        this.mContext = context;
        this.mBeans = beans;
    }

    /**
     * Only replaces the reference; the list redraws once the caller calls notifyDataSetChanged.
     */
    public void setData(ArrayList<AgrCommissionBean.ItemsBean> data){
        this.mBeans = data;
    }
    @Override
    public int getCount() {
        return mBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return mBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        OldHousePerformanceAdapter.ViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_old_house_performance_layout,null,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (OldHousePerformanceAdapter.ViewHolder) convertView.getTag();
        }
        AgrCommissionBean.ItemsBean bean = mBeans.get(i);
        holder.houseName.setText(bean.getAohAddr());
        // equals is called on this value below, so getAohType must return a non-null string for
        // every item.
        String type = bean.getAohType();
        holder.houseType.setText(type);
        // Only these two values set a background drawable and text color on the tag.
        if(type.equals("住宅")){
            holder.houseType.setBackgroundResource(R.drawable.blue_text_bg);
            holder.houseType.setTextColor(mContext.getResources().getColor(R.color.blue_0072FF));
        }else if(type.equals("写字楼")) {
            holder.houseType.setBackgroundResource(R.drawable.orange_text_bg);
            holder.houseType.setTextColor(mContext.getResources().getColor(R.color.orange_ff8400));
        }
        holder.customerName.setText("经纪人："+bean.getAdminName());
        // these type ids show a monthly rent instead of a deal price
        if(bean.getAohTypeId() == 3 || bean.getAohTypeId() == 4|| bean.getAohTypeId() == 9 || bean.getAohTypeId() == 12){
            holder.dealMoney.setText("月租金："+bean.getAohPrice());
        }else {
            holder.dealMoney.setText("成交价："+bean.getAohPrice());
        }
        holder.departmentName.setText("部门："+bean.getTeamName());
        holder.dealData.setText("成交日期："+bean.getAohTradeTime());
        // The commission strings are shown as given, with no label.
        holder.performance1.setText(bean.getContractCommission());
        holder.performance2.setText(bean.getActualCommission());
        holder.performance3.setText(bean.getAchievementCommission());
        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind through the matching ViewBinder when the holder is
     * created in getView.
     */
    static class ViewHolder {

        @BindView(R.id.house_name)
        TextView houseName;
        @BindView(R.id.house_type)
        TextView houseType;
        @BindView(R.id.customer_name)
        TextView customerName;
        @BindView(R.id.department)
        TextView departmentName;
        @BindView(R.id.deal_money)
        TextView dealMoney;
        @BindView(R.id.deal_data)
        TextView dealData;
        @BindView(R.id.performance1)
        TextView performance1;
        @BindView(R.id.performance2)
        TextView performance2;
        @BindView(R.id.performance3)
        TextView performance3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
