/*
 * Binds one of three list rows for an operations overview screen, chosen by the integer type
 * passed to the constructor: 1 and 3 use the commission row layout, and 2 uses the new-house deal
 * layout. The type is stored once and read by onCreateViewHolder, the inner ViewHolder constructor
 * and onBindViewHolder, so for a given adapter the inflated layout, the looked-up views and the
 * filled fields agree. Each type reads its own list, which a caller supplies through the matching
 * setter, and getItemCount counts only that list. Only type 1 rows get a tag and an optional click
 * callback.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsCommissionNewStatisticsDetailByCommissionListBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsDetailByCountListByNewBean;
import com.norvetec.zhf_obj.util.StringUtil;

import java.util.ArrayList;

public class OperationOverViewCommissionAdapter extends RecyclerView.Adapter<OperationOverViewCommissionAdapter.ViewHolder> {

    private Context mContext;
    /**
     * No setter exists, so the type is fixed after construction. Any value other than 1, 2 or 3
     * inflates the new-house layout and finds no views, and getItemCount reports zero, so no row
     * is created or bound.
     */
    private int mType = 1;//1是业绩    2是新房成交     3是二手房成交

    private ItemClickListener mItemClickListener;
    /**
     * The three lists start empty, so the count is zero before any setter runs, and each list is
     * read only for its own type.
     */
    private ArrayList<StatisticsCommissionNewStatisticsDetailByCommissionListBean.ItemBean> mCommissionBean = new ArrayList<>();
    private ArrayList<StatisticsCommissionNewStatisticsDetailByCommissionListBean.ItemBean> mDealOldHouseBean = new ArrayList<>();
    private ArrayList<StatisticsDetailByCountListByNewBean.ItemBean> mDealNewHouseBean = new ArrayList<>();

    public OperationOverViewCommissionAdapter(Context context, int type) {
        mContext = context;
        mType = type;
    }

    /**
     * Keeps the caller's list by reference and does not notify the adapter, so the caller must
     * refresh it after calling. This list is read only when the type is 1.
     */
    public void setmCommissionBean(ArrayList<StatisticsCommissionNewStatisticsDetailByCommissionListBean.ItemBean> mCommissionBean) {
        this.mCommissionBean = mCommissionBean;
    }

    /**
     * Same contract as the other setters, but read only when the type is 2.
     */
    public void setmDealNewHouseBean(ArrayList<StatisticsDetailByCountListByNewBean.ItemBean> mDealNewHouseBean) {
        this.mDealNewHouseBean = mDealNewHouseBean;
    }

    /**
     * Same contract as the other setters, but read only when the type is 3.
     */
    public void setmDealOldHouseBean(ArrayList<StatisticsCommissionNewStatisticsDetailByCommissionListBean.ItemBean> mDealOldHouseBean) {
        this.mDealOldHouseBean = mDealOldHouseBean;
    }

    /**
     * As an inner class it reads the adapter's type to decide which group of fields to look up.
     * Fields of the other group stay null and must not be touched for that type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvAddress;  //房源地址
        public TextView tvType;     //房源类型
        public TextView tvCustomer; //客源方
        public TextView tvPrice ;   //成交价
        public TextView tvDep;      //部门
        public TextView tvDate;     //成交日期
        public TextView tvSign;     //签约业绩
        public TextView tvActual;   //实收业绩
        public TextView tvAccrued;  //可结业绩
        /**
         * These title views pair with the value views above. Each type 1 bind rewrites them,
         * because evaluation-fee rows change their wording.
         */
        public TextView tvSignTitle;     //签约业绩
        public TextView tvActualTitle;   //实收业绩
        public TextView tvAccruedTitle;  //可结业绩

        public LinearLayout llCommission;//业绩部分整体
        public LinearLayout llActual;//实收业绩部分

        public TextView tvNum;//成交单号
        public TextView tvHouseName;//楼盘名
        public TextView tvCustomerName;//客户名称
        public TextView tvBuildName;//栋座房号
        public TextView tvSquare;//面积
        public TextView tvDealPrice;//成交价
        public TextView tvDealDate;//成交日期
        public TextView tvAgent;//成交人
        public TextView tvAgentDep;//  归属部门/渠道商
        public TextView tvStatus;//状态

        public ViewHolder(View v) {
            super(v);
            if (mType == 1 || mType == 3) {
                //公用控件
                tvAddress = (TextView) v.findViewById(R.id.tv_name);
                tvType = (TextView) v.findViewById(R.id.tv_type);
                tvCustomer = (TextView) v.findViewById(R.id.tv_customer_name);
                tvPrice = (TextView) v.findViewById(R.id.tv_price);
                tvDep = (TextView) v.findViewById(R.id.tv_dep);
                tvDate = (TextView) v.findViewById(R.id.tv_date);

                //业绩部分控件
                tvSign = (TextView) v.findViewById(R.id.tv_sign);
                tvActual = (TextView) v.findViewById(R.id.tv_actual);
                tvAccrued = (TextView) v.findViewById(R.id.tv_accrued);
                tvSignTitle = (TextView) v.findViewById(R.id.tv_sign_title);
                tvActualTitle = (TextView) v.findViewById(R.id.tv_actual_title);
                tvAccruedTitle = (TextView) v.findViewById(R.id.tv_accrued_title);
                llCommission = (LinearLayout) v.findViewById(R.id.ll_commission);
                llActual = (LinearLayout) v.findViewById(R.id.ll_actual);
            } else if (mType == 2) {
                tvNum = (TextView) v.findViewById(R.id.tv_num);
                tvHouseName = (TextView) v.findViewById(R.id.tv_house_name);
                tvCustomerName = (TextView) v.findViewById(R.id.tv_customer_name);
                tvBuildName = (TextView) v.findViewById(R.id.tv_buildding);
                tvSquare = (TextView) v.findViewById(R.id.tv_square);
                tvDealPrice = (TextView) v.findViewById(R.id.tv_price);
                tvDealDate = (TextView) v.findViewById(R.id.tv_date);
                tvAgent = (TextView) v.findViewById(R.id.tv_person);
                tvAgentDep = (TextView) v.findViewById(R.id.tv_dep);
                tvStatus = (TextView) v.findViewById(R.id.tv_status);
            }
        }
    }

    @Override
    public OperationOverViewCommissionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh;
        // Both branches build the same holder class. The type only picks the layout file, and the
        // holder then looks up the ids that layout holds.
        if (mType == 1 || mType == 3) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_operation_commission, parent, false);
            vh = new ViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_operation_overview_deal_newhouse, parent, false);
            vh = new ViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Commission row: fills the shared header fields, then the commission block, whose layout
        // depends on the deal's type code.
        if (mType == 1) {
            final StatisticsCommissionNewStatisticsDetailByCommissionListBean.ItemBean bean = mCommissionBean.get(position);
            holder.tvAddress.setText(bean.getAddr());

            // A null or empty type name hides the badge. Otherwise the badge colour comes from the
            // name: "商铺" gives green, "写字楼" gives orange and anything else gives blue. Visibility
            // is set in both branches because a recycled holder may carry the other state.
            if (!StringUtil.isNullOrEmpty(bean.getTypeName())) {
                holder.tvType.setVisibility(View.VISIBLE);
                if (bean.getTypeName().equals("商铺")) {
                    holder.tvType.setTextColor(mContext.getResources().getColor(R.color.green_37ac68));
                    holder.tvType.setBackgroundResource(R.drawable.green_37ac68_corner13_border_bg);
                } else if (bean.getTypeName().equals("写字楼")) {
                    holder.tvType.setTextColor(mContext.getResources().getColor(R.color.orange_ff8400));
                    holder.tvType.setBackgroundResource(R.drawable.orange_ffbb33_corner13_border_bg);
                } else {
                    holder.tvType.setTextColor(mContext.getResources().getColor(R.color.blue_3ca4ff));
                    holder.tvType.setBackgroundResource(R.drawable.blue_corner13_border_bg);
                }
                holder.tvType.setText(bean.getTypeName());
            } else {
                holder.tvType.setVisibility(View.GONE);
            }
            holder.tvCustomer.setText("客  源 方：" + bean.getAgentName());
            holder.tvPrice.setText("成  交  价：" + bean.getHousePrice());
            holder.tvDep.setText("部        门：" + bean.getDepartmentName());
            holder.tvDate.setText("成交日期：" + bean.getTradeTime());

            holder.llCommission.setVisibility(View.VISIBLE);
            // The tag holds the value of getAgrId, while the click callback receives only the
            // position captured at bind time.
            holder.itemView.setTag(bean.getAgrId());
            // Skipped when no listener is set, so the row keeps whatever click handler it already
            // had.
            if (null != mItemClickListener) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemClickListener.onItemClick(position);
                    }
                });
            }

            // For type codes "7" and "11", the sign slot shows the actual commission under an
            // evaluation-fee title and the actual row is hidden. For any other code all three rows
            // show. Every title is rewritten, so a holder recycled from an evaluation-fee row gets
            // its normal labels back.
            if (bean.getType().equals("7") || bean.getType().equals("11")) {//评估费业绩只显示实收和可结
                holder.llActual.setVisibility(View.GONE);
                holder.tvSign.setText(bean.getActualCommission());
                holder.tvAccrued.setText(bean.getAccruedCommission());
                holder.tvSignTitle.setText("评估费实收业绩：");
                holder.tvAccruedTitle.setText("评估费可结业绩：");
            } else {
                holder.llActual.setVisibility(View.VISIBLE);
                holder.tvSign.setText(bean.getContractCcommission());
                holder.tvActual.setText(bean.getActualCommission());
                holder.tvAccrued.setText(bean.getAccruedCommission());
                holder.tvSignTitle.setText("签约业绩：");
                holder.tvActualTitle.setText("实收业绩：");
                holder.tvAccruedTitle.setText("可结业绩：");
            }
        } else if (mType == 3) {
            final StatisticsCommissionNewStatisticsDetailByCommissionListBean.ItemBean bean = mDealOldHouseBean.get(position);
            holder.tvAddress.setText(bean.getAddr());

            if (!StringUtil.isNullOrEmpty(bean.getTypeName())) {
                holder.tvType.setVisibility(View.VISIBLE);
                if (bean.getTypeName().equals("商铺")) {
                    holder.tvType.setTextColor(mContext.getResources().getColor(R.color.green_37ac68));
                    holder.tvType.setBackgroundResource(R.drawable.green_37ac68_corner13_border_bg);
                } else if (bean.getTypeName().equals("写字楼")) {
                    holder.tvType.setTextColor(mContext.getResources().getColor(R.color.orange_ff8400));
                    holder.tvType.setBackgroundResource(R.drawable.orange_ffbb33_corner13_border_bg);
                } else {
                    holder.tvType.setTextColor(mContext.getResources().getColor(R.color.blue_3ca4ff));
                    holder.tvType.setBackgroundResource(R.drawable.blue_corner13_border_bg);
                }
                holder.tvType.setText(bean.getTypeName());
            } else {
                holder.tvType.setVisibility(View.GONE);
            }
            holder.tvCustomer.setText("客  源 方：" + bean.getAgentName());
            holder.tvPrice.setText("成  交  价：" + bean.getHousePrice());
            holder.tvDep.setText("部        门：" + bean.getDepartmentName());
            holder.tvDate.setText("成交日期：" + bean.getTradeTime());

            holder.llCommission.setVisibility(View.GONE);
        } else if (mType == 2) {
            // New-house deal row: each label is plain text and each value is wrapped in a #333333
            // font tag, so Html.fromHtml renders label and value in different colours.
            StatisticsDetailByCountListByNewBean.ItemBean bean = mDealNewHouseBean.get(position);
            holder.tvNum.setText("成交单号：" + bean.getOrderNum());
            holder.tvHouseName.setText(bean.getBuildingName());
            holder.tvCustomerName.setText(Html.fromHtml("客户名称：<font color='#333333'>" + bean.getCustomerName() + "</font>"));
            holder.tvBuildName.setText(Html.fromHtml("栋座房号：<font color='#333333'>" + bean.getRoomName() + "</font>"));
            // The &nbsp; runs pad the shorter labels so the values line up with the four-character
            // labels.
            holder.tvSquare.setText(Html.fromHtml("面积：&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color='#333333'>" + bean.getHouseAcreage() + "</font>"));
            holder.tvDealPrice.setText(Html.fromHtml("成交价：&nbsp;&nbsp;&nbsp;<font color='#333333'>" + bean.getHousePrice() + "</font>"));
            holder.tvDealDate.setText(Html.fromHtml("成交日期：<font color='#333333'>" + bean.getTradeTime() + "</font>"));
            holder.tvAgent.setText(Html.fromHtml("成交人：&nbsp;&nbsp;&nbsp;<font color='#333333'>" + bean.getAgentName() + "</font>"));
            // An isDistributor value of 1 labels the department name as the distributor; any other
            // value labels it as the owning department.
            if (bean.getIsDistributor() == 1) {
                holder.tvAgentDep.setText(Html.fromHtml("渠道商：<font color='#333333'>" + bean.getDepartmentName() + "</font>"));
            } else {
                holder.tvAgentDep.setText(Html.fromHtml("归属部门：<font color='#333333'>" + bean.getDepartmentName() + "</font>"));
            }
            // The status view hides when the name is null or empty and is shown again otherwise,
            // so a recycled row never keeps an old status.
            if (StringUtil.isNullOrEmpty(bean.getDealApproveStatusName())) {
                holder.tvStatus.setVisibility(View.GONE);
            } else {
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText(bean.getDealApproveStatusName());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts only the list for the current type; for an unknown type the count stays at zero.
        int num = 0;
        if (mType == 1) {
            num = mCommissionBean.size();
        } else if (mType == 3) {
            num = mDealOldHouseBean.size();
        } else if (mType == 2) {
            num = mDealNewHouseBean.size();
        }
        return num;
    }

    /**
     * Call this before rows are bound. The listener is attached during binding, and only for type
     * 1.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Receives the adapter position of a clicked type 1 row.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
