/*
 * Feeds a list with one row per new-house performance record: order number, address, broker,
 * price, department, date and two performance amounts. getView inflates the row layout only when
 * no view is offered for reuse, caches a ButterKnife-bound ViewHolder in the view's tag, and
 * refills every field from the record at that position.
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
import com.norvetec.zhf_obj.bean.DepartmentNewPerformanceBean;

import java.util.ArrayList;

public class DNewHousePerformanceAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * The list passed in is stored as is, so later changes by the caller appear only after
     * notifyDataSetChanged.
     */
    private ArrayList<DepartmentNewPerformanceBean.ItemsBean> mBeans;

    public DNewHousePerformanceAdapter(@NonNull Context context,@NonNull ArrayList<DepartmentNewPerformanceBean.ItemsBean> beans){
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
        // Row ids are just positions, so they shift when records are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A reused view always carries the holder set in its tag when it was first inflated, which
        // is what lets the cast in the else branch hold.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.dnew_house_performance_itemlayout,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        DepartmentNewPerformanceBean.ItemsBean bean = mBeans.get(position);
        // Captions are prefixed in code and values are joined by string concatenation, so a null
        // value prints as "null".
        holder.orderNo.setText("订单号：" + bean.getOrderNum());
        holder.houseAddress.setText(bean.getName());
        holder.broker.setText("经纪人：" + bean.getAdminName());
        // The &nbsp; entities pad the short labels so they line up with the four-character "成交日期"
        // label.
        holder.dealPrice.setText(Html.fromHtml("成&nbsp;&nbsp;交&nbsp;&nbsp;价：" + bean.getHousePrice()));
        holder.department.setText(Html.fromHtml("部&nbsp;&nbsp;&nbsp;&nbsp;门：" + bean.getTeamName()));
        holder.dealDate.setText("成交日期：" + bean.getCreateTime());
        holder.totalPerformance.setText(bean.getMoney());
        holder.checkedPerformance.setText(bean.getCheckedMoney());
        return convertView;
    }

    static class ViewHolder{
        @BindView(R.id.order_no)
        TextView orderNo;
        @BindView(R.id.house_address)
        TextView houseAddress;
        @BindView(R.id.broker)
        TextView broker;
        @BindView(R.id.deal_price)
        TextView dealPrice;
        @BindView(R.id.department)
        TextView department;
        @BindView(R.id.deal_date)
        TextView dealDate;
        @BindView(R.id.total_performance)
        TextView totalPerformance;
        @BindView(R.id.checked_performance)
        TextView checkedPerformance;

        ViewHolder(View view){
            // ButterKnife.bind fills the annotated fields through the matching ViewBinder before
            // getView reads any of them.
            ButterKnife.bind(this,view);
        }
    }
}
