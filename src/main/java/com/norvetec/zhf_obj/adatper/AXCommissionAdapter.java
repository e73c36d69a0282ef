/*
 * Shows a list of commission records in a RecyclerView, one card per ItemsBean. The caller sets
 * the list with setmCommissionBean and can register an ItemClickListener. onBindViewHolder fills
 * each card's contract fields and picks the loan or advance badge from the record type. It also
 * colors the actual and accrued commission figures by whether they convert to zero. Clicks report
 * only the adapter position, so the caller looks the record up in its own list.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.loan.AnxinMyPerformanceAgrListBean;
import com.norvetec.zhf_obj.util.ConvertUtil;

import java.util.ArrayList;

/**
 * 我的业绩--- 佣金单 adapter
 */
public class AXCommissionAdapter extends RecyclerView.Adapter<AXCommissionAdapter.ViewHolder> {

    /**
     * Used only to resolve color resources while binding.
     */
    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 before any data is set.
     */
    private ArrayList<AnxinMyPerformanceAgrListBean.ItemsBean> mCommissionBean = new ArrayList<>();

    public AXCommissionAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Swaps in the caller's list reference without calling notifyDataSetChanged, so the caller
     * must refresh the adapter after setting data.
     */
    public void setmCommissionBean(ArrayList<AnxinMyPerformanceAgrListBean.ItemsBean> commissionBean) {
        this.mCommissionBean = commissionBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ax_commission, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The position must lie within the list, whose size getItemCount reports.
        AnxinMyPerformanceAgrListBean.ItemsBean bean = mCommissionBean.get(position);

        holder.tvNum.setText("合同编号：" + bean.getAgrNum());
        // Type 1 is labeled 贷款 with the yellow badge; every other type value falls into the 垫资
        // branch with the green badge.
        if (bean.getType() == 1) {
            holder.tvType.setBackgroundResource(R.drawable.yellow_ff8400_bg_2);
            holder.tvType.setText("贷款");
            holder.tvAmount.setText("贷款金额：  " + bean.getAmount());
        } else {
            holder.tvType.setBackgroundResource(R.drawable.green_1dce67_bg_2);
            holder.tvType.setText("垫资");
            holder.tvAmount.setText("垫资金额：  " + bean.getAmount());
        }
        holder.tvCorpore.setText("标的物：      " + bean.getCorpore());
        holder.tvTime.setText("成交时间：  " + bean.getAgrTradeTime());
        holder.tvCounsellor.setText("金融顾问：  " + bean.getCounsellorRealname() + "  " + bean.getCounsellorDepartmentName());
        // Stores the agreement id on the row view as an Integer, so code that reads the tag back
        // can identify the contract.
        holder.itemView.setTag(Integer.valueOf(bean.getAgrId()));
        // The click listener is attached only when one is registered at bind time, so
        // setOnItemClickListener should be called before the list is shown; the position captured
        // is the one used at binding.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(position);
                }
            });
        }

        holder.tvSign.setText(bean.getSignCommission());
        holder.tvActual.setText(bean.getRealCommission());
        holder.tvAccrued.setText(bean.getAccountCommission());
        // A commission that converts to 0 is shown in red and any other value in dark gray. Both
        // branches set a color because reused holders would otherwise keep an earlier row's color.
        if (ConvertUtil.convertToFloat(bean.getRealCommission(), 0) == 0) {
            holder.tvActual.setTextColor(mContext.getResources().getColor(R.color.red_fa5741));
        } else {
            holder.tvActual.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
        }
        if (ConvertUtil.convertToFloat(bean.getAccountCommission(), 0) == 0) {
            holder.tvAccrued.setTextColor(mContext.getResources().getColor(R.color.red_fa5741));
        } else {
            holder.tvAccrued.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
        }
        // The three titles are fixed text, set again on every bind.
        holder.tvSignTitle.setText("签约业绩：");
        holder.tvActualTitle.setText("实收业绩：");
        holder.tvAccruedTitle.setText("可结业绩：");
    }

    @Override
    public int getItemCount() {
        return mCommissionBean.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvNum;
        public TextView tvType;
        public TextView tvCorpore;
        public TextView tvAmount;
        public TextView tvCounsellor;
        public TextView tvTime;

        public TextView tvSign;
        public TextView tvActual;
        public TextView tvAccrued;
        public TextView tvSignTitle;
        public TextView tvActualTitle;
        public TextView tvAccruedTitle;

        public ViewHolder(View v) {
            super(v);
            tvNum = (TextView) v.findViewById(R.id.tv_num);
            tvType = (TextView) v.findViewById(R.id.tv_type);
            tvCorpore = (TextView) v.findViewById(R.id.tv_corpore);
            tvAmount = (TextView) v.findViewById(R.id.tv_amount);
            tvCounsellor = (TextView) v.findViewById(R.id.tv_counsellor);
            tvTime = (TextView) v.findViewById(R.id.tv_time);

            tvSign = (TextView) v.findViewById(R.id.tv_sign);
            tvActual = (TextView) v.findViewById(R.id.tv_actual);
            tvAccrued = (TextView) v.findViewById(R.id.tv_accrued);
            tvSignTitle = (TextView) v.findViewById(R.id.tv_sign_title);
            tvActualTitle = (TextView) v.findViewById(R.id.tv_actual_title);
            tvAccruedTitle = (TextView) v.findViewById(R.id.tv_accrued_title);
        }
    }

    /**
     * Callback that receives the adapter position of the tapped card.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
