/*
 * Builds and shows the my-performance summary. setCommissionData flattens an
 * AnXinMyPerformanceBean into four cards in fixed order (签约业绩, 实收业绩, 可结业绩, 签单量), each with a
 * total, a change rate and two detail cells for loan and advance. Each card binds a nested
 * three-column grid driven by AXMyPerformanceCommissionRVAdapter. The date type given at
 * construction decides whether change rates and their comparison label appear, and it is passed on
 * to the nested adapter. Tapping a detail cell reports that cell's tag string through
 * OnClickListener.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.loan.AnXinMyPerformanceBean;
import com.norvetec.zhf_obj.bean.loan.AnXinMyPerformanceData;
import com.norvetec.zhf_obj.bean.loan.AnXinMyPerformanceViewData;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;
import com.norvetec.zhf_obj.util.StringUtil;

import java.util.ArrayList;

public class AXMyPerformanceAdapter extends RecyclerView.Adapter<AXMyPerformanceAdapter.ViewHolder> {

    private Context mContext;
    private int mDateType = 0;// 为1、3、5时显示较昨日、上周、上月的变化率
    /**
     * Holds the four cards built by setCommissionData; it is empty until then, so the list shows
     * nothing.
     */
    private ArrayList<AnXinMyPerformanceData> mCommissionData = new ArrayList<>();

    /**
     * The click listener is set only through this constructor.
     */
    public AXMyPerformanceAdapter(Context context, int dateType, OnClickListener clickListener) {
        this.mContext = context;
        this.mDateType = dateType;
        this.mOnClickListener = clickListener;
    }

    /**
     * All four sections follow the same pattern. The total and its diff go on the card, and the
     * loan and payfor values with their diffs become two detail cells whose tags name the section
     * and kind, such as signload or realpay. Diff strings are converted with
     * ConvertUtil.convertToFloat, passing 0 as the default. The bean and each of its four section
     * objects must be non-null. The new list replaces the old one, and notifyDataSetChanged
     * redraws every card.
     */
    public void setCommissionData(AnXinMyPerformanceBean commissionData) {
        ArrayList<AnXinMyPerformanceData> commissionDatas = new ArrayList<>();
        AnXinMyPerformanceData contractData = new AnXinMyPerformanceData();
        contractData.title = "签约业绩";
        contractData.content = commissionData.getSignCommission().getTotal();
        contractData.rate = ConvertUtil.convertToFloat(commissionData.getSignCommission().getTotalDiff(), 0);
        ArrayList<AnXinMyPerformanceViewData> contractDetailDatas = new ArrayList<>();
        AnXinMyPerformanceViewData loadContractDetailData = new AnXinMyPerformanceViewData();
        loadContractDetailData.title = "贷款";
        loadContractDetailData.tag = "signload";
        loadContractDetailData.content = commissionData.getSignCommission().getLoan();
        loadContractDetailData.rate = ConvertUtil.convertToFloat(commissionData.getSignCommission().getLoanDiff(), 0);
        contractDetailDatas.add(loadContractDetailData);
        AnXinMyPerformanceViewData payContractDetailData = new AnXinMyPerformanceViewData();
        payContractDetailData.title = "垫资";
        payContractDetailData.tag = "signpay";
        payContractDetailData.content = commissionData.getSignCommission().getPayfor();
        payContractDetailData.rate = ConvertUtil.convertToFloat(commissionData.getSignCommission().getPayforDiff(), 0);
        contractDetailDatas.add(payContractDetailData);
        contractData.list = contractDetailDatas;
        commissionDatas.add(contractData);

        AnXinMyPerformanceData realData = new AnXinMyPerformanceData();
        realData.title = "实收业绩";
        realData.content = commissionData.getRealCommission().getTotal();
        realData.rate = ConvertUtil.convertToFloat(commissionData.getRealCommission().getTotalDiff(), 0);
        ArrayList<AnXinMyPerformanceViewData> realDetailDatas = new ArrayList<>();
        AnXinMyPerformanceViewData loadRealDetailData = new AnXinMyPerformanceViewData();
        loadRealDetailData.title = "贷款";
        loadRealDetailData.tag = "realload";
        loadRealDetailData.content = commissionData.getRealCommission().getLoan();
        loadRealDetailData.rate = ConvertUtil.convertToFloat(commissionData.getRealCommission().getLoanDiff(), 0);
        realDetailDatas.add(loadRealDetailData);
        AnXinMyPerformanceViewData payRealDetailData = new AnXinMyPerformanceViewData();
        payRealDetailData.title = "垫资";
        payRealDetailData.tag = "realpay";
        payRealDetailData.content = commissionData.getRealCommission().getPayfor();
        payRealDetailData.rate = ConvertUtil.convertToFloat(commissionData.getRealCommission().getPayforDiff(), 0);
        realDetailDatas.add(payRealDetailData);
        realData.list = realDetailDatas;
        commissionDatas.add(realData);

        AnXinMyPerformanceData accountData = new AnXinMyPerformanceData();
        accountData.title = "可结业绩";
        accountData.content = commissionData.getAccountCommission().getTotal();
        accountData.rate = ConvertUtil.convertToFloat(commissionData.getAccountCommission().getTotalDiff(), 0);
        ArrayList<AnXinMyPerformanceViewData> accountDetailDatas = new ArrayList<>();
        AnXinMyPerformanceViewData loadAccountDetailData = new AnXinMyPerformanceViewData();
        loadAccountDetailData.title = "贷款";
        loadAccountDetailData.tag = "accountload";
        loadAccountDetailData.content = commissionData.getAccountCommission().getLoan();
        loadAccountDetailData.rate = ConvertUtil.convertToFloat(commissionData.getAccountCommission().getLoanDiff(), 0);
        accountDetailDatas.add(loadAccountDetailData);
        AnXinMyPerformanceViewData payAccountDetailData = new AnXinMyPerformanceViewData();
        payAccountDetailData.title = "垫资";
        payAccountDetailData.tag = "accountppay";
        payAccountDetailData.content = commissionData.getAccountCommission().getPayfor();
        payAccountDetailData.rate = ConvertUtil.convertToFloat(commissionData.getAccountCommission().getPayforDiff(), 0);
        accountDetailDatas.add(payAccountDetailData);
        accountData.list = accountDetailDatas;
        commissionDatas.add(accountData);

        AnXinMyPerformanceData agreementData = new AnXinMyPerformanceData();
        agreementData.title = "签单量";
        agreementData.content = commissionData.getAgreementNumber().getTotal();
        agreementData.rate = ConvertUtil.convertToFloat(commissionData.getAgreementNumber().getTotalDiff(), 0);
        ArrayList<AnXinMyPerformanceViewData> agreementDetailDatas = new ArrayList<>();
        AnXinMyPerformanceViewData loadAgreementDetailData = new AnXinMyPerformanceViewData();
        loadAgreementDetailData.title = "贷款";
        loadAgreementDetailData.tag = "agreementload";
        loadAgreementDetailData.content = commissionData.getAgreementNumber().getLoan();
        loadAgreementDetailData.rate = ConvertUtil.convertToFloat(commissionData.getAgreementNumber().getLoanDiff(), 0);
        agreementDetailDatas.add(loadAgreementDetailData);
        AnXinMyPerformanceViewData payAgreementDetailData = new AnXinMyPerformanceViewData();
        payAgreementDetailData.title = "垫资";
        payAgreementDetailData.tag = "agreementpay";
        payAgreementDetailData.content = commissionData.getAgreementNumber().getPayfor();
        payAgreementDetailData.rate = ConvertUtil.convertToFloat(commissionData.getAgreementNumber().getPayforDiff(), 0);
        agreementDetailDatas.add(payAgreementDetailData);
        agreementData.list = agreementDetailDatas;
        commissionDatas.add(agreementData);

        mCommissionData = commissionDatas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ax_myperformance_commission, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AnXinMyPerformanceData commissionData = mCommissionData.get(position);

        holder.tvCommissionTitle.setText(commissionData.title);

        // Date type 1, 3 or 5 shows the rate without its sign beside a 较昨日, 较上周 or 较上月 label. For
        // example, a rate of -12.5 reads 12.5%, and the color and icon below carry the direction.
        // Any other date type hides both rate views.
        holder.tvCommissionRate.setVisibility(View.VISIBLE);
        holder.tvCommissionRateTitle.setVisibility(View.VISIBLE);
        if (mDateType == 1) {
            holder.tvCommissionRate.setText(Math.abs(commissionData.rate) + "%");
            holder.tvCommissionRateTitle.setText("较昨日");
        } else if (mDateType == 3) {
            holder.tvCommissionRate.setText(Math.abs(commissionData.rate) + "%");
            holder.tvCommissionRateTitle.setText("较上周");
        } else if (mDateType == 5) {
            holder.tvCommissionRate.setText(Math.abs(commissionData.rate) + "%");
            holder.tvCommissionRateTitle.setText("较上月");
        } else {
            holder.tvCommissionRate.setVisibility(View.GONE);
            holder.tvCommissionRateTitle.setVisibility(View.GONE);
        }

        // A null or empty total hides the number view, and its text is also cleared so no earlier
        // value stays in the reused view.
        if (StringUtil.isNullOrEmpty(commissionData.content)) {
            holder.tvCommissionNum.setVisibility(View.GONE);
            holder.tvCommissionNum.setText("");
        } else {
            holder.tvCommissionNum.setVisibility(View.VISIBLE);
            holder.tvCommissionNum.setText(commissionData.content);
        }

        // The divider under the card follows the card's isShowBottomLine flag.
        if (commissionData.isShowBottomLine) {
            holder.vLine.setVisibility(View.VISIBLE);
        } else {
            holder.vLine.setVisibility(View.GONE);
        }

        // Negative rates use green with the decline icon; zero and positive rates use red with the
        // rise icon. setBounds gives the drawable its intrinsic size, which setCompoundDrawables
        // needs because it does not size the drawable itself.
        if (commissionData.rate < 0) {
            holder.tvCommissionRate.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.operate_decline);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvCommissionRate.setCompoundDrawables(drawable, null, null, null);
        } else if (commissionData.rate >= 0) {
            holder.tvCommissionRate.setTextColor(mContext.getResources().getColor(R.color.red_fa5741));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.operate_rise);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvCommissionRate.setCompoundDrawables(drawable, null, null, null);
        }

        // Clears any listener on the card itself, so only the nested detail cells respond to taps.
        holder.itemView.setOnClickListener(null);
        // A new nested adapter is created on every bind. Its click callback looks the card up
        // again by the position captured here and passes the tapped cell's tag. For example,
        // tapping the second cell of the first card sends signpay.
        AXMyPerformanceCommissionRVAdapter adCommission = new AXMyPerformanceCommissionRVAdapter(mContext, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int commissionPosition, long id) {
                if (mOnClickListener != null) {
                    mOnClickListener.onItemClick(mCommissionData.get(position).list.get(commissionPosition).tag);
                }
            }
        });
        // false skips a refresh, because setDatas, called next, already notifies.
        adCommission.setDateType(mDateType, false);
        adCommission.setDatas(commissionData.list);

        // The nested grid has three columns, and each card has two cells, so they fill one row.
        holder.rvCommission.setLayoutManager(new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        holder.rvCommission.setAdapter(adCommission);
    }

    @Override
    public int getItemCount() {
        return mCommissionData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvCommissionTitle;
        public TextView tvCommissionNum;
        public TextView tvCommissionRate;
        public TextView tvCommissionRateTitle;
        public RecyclerView rvCommission;
        public View vLine;

        public ViewHolder(View v) {
            super(v);
            tvCommissionTitle = (TextView) v.findViewById(R.id.tv_title);
            tvCommissionNum = (TextView) v.findViewById(R.id.tv_num);
            tvCommissionRate = (TextView) v.findViewById(R.id.tv_rate);
            tvCommissionRateTitle = (TextView) v.findViewById(R.id.tv_rate_title);
            rvCommission = (RecyclerView) v.findViewById(R.id.rv_rate);
            // The spacing decoration is added once per holder so reuse keeps the gaps constant.
            rvCommission.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
            vLine = v.findViewById(R.id.v_line);
        }
    }

    /**
     * Receives the tag of the tapped detail cell, such as realload or agreementpay.
     */
    public interface OnClickListener {
        void onItemClick(String tag);
    }

    private OnClickListener mOnClickListener;

}
