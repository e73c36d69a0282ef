/*
 * Supplies rows of new-house deal records to a list widget through BaseAdapter, one ItemsBean per
 * position. getView inflates item_new_house_performance_layout only when no recycled row is
 * offered, keeps a ButterKnife-bound ViewHolder in the row's tag, and then fills it from the bean
 * at that position. The type passed to the constructor chooses between two arrangements of the
 * same row. With type 1 the row shows customer, room number, area, price and date; any other value
 * shows agent, price, department and date. setData swaps the list without notifying, so callers
 * must call notifyDataSetChanged afterwards.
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
import com.norvetec.zhf_obj.bean.NewHousePerformanceBean;

import java.util.ArrayList;

public class NewHousePerformanceAdapter extends BaseAdapter {
    private Context mContext;
    private int mType ;
    private ArrayList<NewHousePerformanceBean.ItemsBean> mBeans;

    public NewHousePerformanceAdapter(Context context, @NonNull ArrayList<NewHousePerformanceBean.ItemsBean> beans,int type){
        this.mContext = context;
        this.mBeans = beans;
        this.mType = type;
    }

    /**
     * Replaces the list reference only; nothing is redrawn until the caller invokes
     * notifyDataSetChanged.
     */
    public void setData(ArrayList<NewHousePerformanceBean.ItemsBean> data){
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
        // The row id is just the position, so ids are not stable across setData.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null convertView means no recycled row is available. Otherwise the holder cached in
        // the tag is reused with the previous row's visibility still applied, which is why both
        // branches below set the visibility of all seven views they toggle.
        if(convertView == null){
            // A null parent with attachToRoot false returns the inflated row unattached; the list
            // attaches it itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_new_house_performance_layout,null,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        NewHousePerformanceBean.ItemsBean bean = mBeans.get(i);
        holder.orderNo.setText("成交单号："+bean.getOrderNum());
        holder.houseName.setText(bean.getName());
        // Type 1 lists by customer and room: it hides dealMoney and dealData and shows the second
        // copies, dealMoney1 for price and dealData1 for date, alongside houseNum and dealArea.
        if(mType == 1) {
            holder.customerName.setText("客户名称："+bean.getCustomerName());
            holder.dealMoney.setVisibility(View.GONE);
            holder.houseNum.setVisibility(View.VISIBLE);
            holder.houseNum.setText("房号："+bean.getHouseNumber());
            holder.dealArea.setVisibility(View.VISIBLE);
            holder.department.setVisibility(View.GONE);
            holder.dealArea.setText("成交面积："+bean.getHouseAcreage());
            holder.dealMoney1.setVisibility(View.VISIBLE);
            holder.dealData.setVisibility(View.GONE);
            holder.dealMoney1.setText("成交价："+bean.getHousePrice());
            holder.dealData1.setVisibility(View.VISIBLE);
            holder.dealData1.setText("成交日期："+bean.getTransactionTime());
        }else {
            holder.customerName.setText("经纪人："+bean.getAdminName());
            holder.dealMoney.setVisibility(View.VISIBLE);
            holder.houseNum.setVisibility(View.GONE);
            holder.dealMoney.setText("成交价："+bean.getHousePrice());
            holder.dealArea.setVisibility(View.GONE);
            holder.department.setVisibility(View.VISIBLE);
            holder.department.setText("部门："+bean.getTeamName());
            holder.dealMoney1.setVisibility(View.GONE);
            holder.dealData.setVisibility(View.VISIBLE);
            holder.dealData.setText("成交日期："+bean.getTransactionTime());
            holder.dealData1.setVisibility(View.GONE);
        }
        // The three commission strings are shown as given, without the label prefixes used above.
        holder.performance1.setText(bean.getContractCommission());
        holder.performance2.setText(bean.getActualCommission());
        holder.performance3.setText(bean.getAchievementCommission());
        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the matching ViewBinder;
     * getView only reads them.
     */
    static class ViewHolder {

        @BindView(R.id.order_no)
        TextView orderNo;
        @BindView(R.id.house_name)
        TextView houseName;
        @BindView(R.id.customer_name)
        TextView customerName;
        @BindView(R.id.deal_area)
        TextView dealArea;
        @BindView(R.id.department)
        TextView department;
        @BindView(R.id.house_num)
        TextView houseNum;
        @BindView(R.id.deal_money)
        TextView dealMoney;
        @BindView(R.id.deal_money1)
        TextView dealMoney1;
        @BindView(R.id.deal_data)
        TextView dealData;
        @BindView(R.id.deal_area1)
        TextView dealData1;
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
