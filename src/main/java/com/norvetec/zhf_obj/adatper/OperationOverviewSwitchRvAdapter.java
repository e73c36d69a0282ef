/*
 * Drives an operations-overview screen that switches between four modes: commission report,
 * quantitative increments, agent counts and store counts, each filled by its own setter. A setter
 * converts a raw bean or bean list into display beans, stores them, switches the shared mode field
 * and redraws everything. In commission mode each outer row is one metric with its own nested
 * three-column grid of breakdowns. In the other modes the adapter shows a single row whose nested
 * grid holds the whole list. Taps on nested tiles or on the new-house row are reduced to a tag
 * string and handed to the caller's listener.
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
import com.norvetec.zhf_obj.bean.Statistics.CommissionReportFormsNewStatisticsBean;
import com.norvetec.zhf_obj.bean.Statistics.OperationOverViewCommissionData;
import com.norvetec.zhf_obj.bean.Statistics.OperationOverViewData;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelQuantitativeIncrementBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelQuantityServiceHallBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelQuantityTitleBean;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;
import com.norvetec.zhf_obj.util.StringUtil;

import java.util.ArrayList;

/**
 * The mode field decides the layout, which holder fields exist, the item count and the view type,
 * so these four must always agree. A setter switching the mode is what moves the screen from one
 * layout to another.
 */
public class OperationOverviewSwitchRvAdapter extends RecyclerView.Adapter<OperationOverviewSwitchRvAdapter.ViewHolder> {
    /**
     * The four mode codes double as the view type returned for every row, so each must stay
     * distinct.
     */
    private static final int FILTER_COMMISSION = 1;

    private static final int FILTER_QUANTIFICATION = 2;

    private static final int FILTER_AGENT = 3;

    private static final int FILTER_STORE = 4;
    /**
     * Used at bind time for colours and drawables, and to build the nested adapters and layout
     * managers.
     */
    private Context mContext;
    /**
     * Read by the holder constructor, onCreateViewHolder, onBindViewHolder, getItemViewType and
     * getItemCount. Every setter overwrites it, so the last setter called decides which list is
     * shown.
     */
    private int mType = FILTER_COMMISSION;
    /**
     * onBindViewHolder recognises 1, 3 and 5 as comparisons with the previous day, week and month.
     * Any other value, including the initial 0, hides the rate text and its label. The same value
     * is forwarded to each nested adapter.
     */
    private int mDateType = 0;  //当前显示的是昨日 or 本周 or 本月


    /**
     * Each list is replaced wholesale by its setter rather than edited in place, and only the list
     * matching the current mode is read; the others keep their old content until their own setter
     * runs again.
     */
    private ArrayList<OperationOverViewData> mStoreData = new ArrayList<>();
    private ArrayList<OperationOverViewData> mAgentData = new ArrayList<>();
    private ArrayList<OperationOverViewData> mQuantificationData = new ArrayList<>();
    private ArrayList<OperationOverViewCommissionData> mCommissionData = new ArrayList<>();

    /**
     * May be null; every click path checks it before calling.
     */
    private OnClickListener mOnClickListener;

    /**
     * type should be one of the FILTER codes. Until a setter runs, the lists are empty, so
     * commission mode shows no rows while the other modes show one row with an empty grid.
     */
    public OperationOverviewSwitchRvAdapter(Context context, int type, int dateType, OnClickListener onClickListener) {
        mContext = context;
        mType = type;
        mDateType = dateType;
        this.mOnClickListener = onClickListener;
    }

    /**
     * Copies the name, tag and count of each bean one-to-one, then switches to agent mode. The
     * list must not be null; an empty list still yields one row, holding an empty two-column grid.
     */
    public void setAgentData(ArrayList<StatisticsPersonnelQuantityTitleBean> list) {
        ArrayList<OperationOverViewData> suverData = new ArrayList<>();

        for (StatisticsPersonnelQuantityTitleBean item : list) {
            OperationOverViewData data = new OperationOverViewData();
            data.title = item.getName();
            data.tag = item.getTag();
            data.content = item.getCount();
            suverData.add(data);
        }

        // The list is assigned and the mode switched before notifying, because the rebind that
        // follows reads both.
        mAgentData = suverData;
        mType = FILTER_AGENT;
        notifyDataSetChanged();
    }

    /**
     * Works like setAgentData but also builds a three-line breakdown per store into the bean's
     * list. item.getItems() must be non-null for each entry.
     */
    public void setStoreData(ArrayList<StatisticsPersonnelQuantityServiceHallBean> list) {
        ArrayList<OperationOverViewData> suverData = new ArrayList<>();

        for (StatisticsPersonnelQuantityServiceHallBean item : list) {
            OperationOverViewData data = new OperationOverViewData();
            data.title = item.getName();
            data.tag = item.getTag();
            data.content = item.getCount();
            String listStr = "";
            // When all three counts are null or empty, the text is two line breaks padded with
            // spaces, so it still spans three lines like the filled form.
            if (StringUtil.isNullOrEmpty(item.getItems().getDirectSales()) && StringUtil.isNullOrEmpty(item.getItems().getLeague()) && StringUtil.isNullOrEmpty(item.getItems().getPartnership())) {
                listStr = " \n \n";
            } else {
                // Example: counts "4", "2" and "1" give "直营 4\n加盟 2\n合伙 1".
                listStr = "直营 " + item.getItems().getDirectSales()
                        + "\n加盟 " + item.getItems().getLeague()
                        + "\n合伙 " + item.getItems().getPartnership();
            }
            // Appends to the bean's own list instead of assigning one, so that list must already
            // exist; each store gets exactly one string.
            data.list.add(listStr);

            suverData.add(data);
        }

        mStoreData = suverData;
        mType = FILTER_STORE;
        notifyDataSetChanged();
    }

    /**
     * Builds seven fixed outer rows in this order: signed, received, settleable, sale deals,
     * rental deals, agency deals and new-house deals. Each row carries its total, its rate and a
     * nested breakdown list. This order is the on-screen order and also the position index used by
     * the child click handler.
     */
    public void setCommissionData(CommissionReportFormsNewStatisticsBean commissionData) {
        ArrayList<OperationOverViewCommissionData> commissionDatas = new ArrayList<>();

        //签约业绩
        OperationOverViewCommissionData contractData = new OperationOverViewCommissionData();
        // The four children (sale, rental, agency, new house) all carry the tag "sign", which is
        // what the listener receives for a tap on any of them.
        contractData.title = "签约业绩";
        contractData.content = commissionData.getTotalContractCommission();
        contractData.rate = commissionData.getTotalContractCommissionRate();
        ArrayList<OperationOverViewData> contractDetailDatas = new ArrayList<>();
        OperationOverViewData saleContractDetailData = new OperationOverViewData();
        saleContractDetailData.title = "售单";
        saleContractDetailData.tag = "sign";
        saleContractDetailData.content = commissionData.getSalesContractCommission();
        saleContractDetailData.rate = commissionData.getSalesContractCommissionRate();
        contractDetailDatas.add(saleContractDetailData);
        OperationOverViewData rentContractDetailData = new OperationOverViewData();
        rentContractDetailData.title = "租赁";
        rentContractDetailData.tag = "sign";
        rentContractDetailData.content = commissionData.getRentContractCommission();
        rentContractDetailData.rate = commissionData.getRentContractCommissionRate();
        contractDetailDatas.add(rentContractDetailData);
        OperationOverViewData agentContractDetailData = new OperationOverViewData();
        agentContractDetailData.title = "代办";
        agentContractDetailData.tag = "sign";
        agentContractDetailData.content = commissionData.getAgentContractCommission();
        agentContractDetailData.rate = commissionData.getAgentContractCommissionRate();
        contractDetailDatas.add(agentContractDetailData);
        OperationOverViewData newContractDetailData = new OperationOverViewData();
        newContractDetailData.title = "新房";
        newContractDetailData.tag = "sign";
        newContractDetailData.content = commissionData.getNewContractCommission();
        newContractDetailData.rate = commissionData.getNewContractCommissionRate();
        contractDetailDatas.add(newContractDetailData);

        contractData.list = contractDetailDatas;
        commissionDatas.add(contractData);

        //实收业绩
        OperationOverViewCommissionData actualData = new OperationOverViewCommissionData();
        // This row has five children, adding the valuation-fee line, each tagged "actual". The
        // three-column grid lays them out in two lines of 3 and 2.
        actualData.title = "实收业绩";
        actualData.content = commissionData.getTotalActualCommission();
        actualData.rate = commissionData.getTotalActualCommissionRate();
        ArrayList<OperationOverViewData> actualDetailDatas = new ArrayList<>();
        OperationOverViewData saleActualDetailData = new OperationOverViewData();
        saleActualDetailData.title = "售单";
        saleActualDetailData.tag = "actual";
        saleActualDetailData.content = commissionData.getSalesActualCommission();
        saleActualDetailData.rate = commissionData.getSalesActualCommissionRate();
        actualDetailDatas.add(saleActualDetailData);
        OperationOverViewData rentActualDetailData = new OperationOverViewData();
        rentActualDetailData.title = "租赁";
        rentActualDetailData.tag = "actual";
        rentActualDetailData.content = commissionData.getRentActualCommission();
        rentActualDetailData.rate = commissionData.getRentActualCommissionRate();
        actualDetailDatas.add(rentActualDetailData);
        OperationOverViewData agentActualDetailData = new OperationOverViewData();
        agentActualDetailData.title = "代办";
        agentActualDetailData.tag = "actual";
        agentActualDetailData.content = commissionData.getAgentActualCommission();
        agentActualDetailData.rate = commissionData.getAgentActualCommissionRate();
        actualDetailDatas.add(agentActualDetailData);
        OperationOverViewData newActualDetailData = new OperationOverViewData();
        newActualDetailData.title = "新房";
        newActualDetailData.tag = "actual";
        newActualDetailData.content = commissionData.getNewActualCommission();
        newActualDetailData.rate = commissionData.getNewActualCommissionRate();
        actualDetailDatas.add(newActualDetailData);
        OperationOverViewData valuationActualDetailData = new OperationOverViewData();
        valuationActualDetailData.title = "评估费业绩";
        valuationActualDetailData.tag = "actual";
        valuationActualDetailData.content = commissionData.getValuationActualCommission();
        valuationActualDetailData.rate = commissionData.getValuationActualCommissionRate();
        actualDetailDatas.add(valuationActualDetailData);

        actualData.list = actualDetailDatas;
        commissionDatas.add(actualData);

        //可结业绩
        OperationOverViewCommissionData accruedData = new OperationOverViewCommissionData();
        // Holds the same five children as the received row, tagged "accured", which is the exact
        // string the listener receives.
        accruedData.title = "可结业绩";
        accruedData.content = commissionData.getTotalAccruedCommission();
        accruedData.rate = commissionData.getTotalAccruedCommissionRate();
        ArrayList<OperationOverViewData> accruedDetailDatas = new ArrayList<>();
        OperationOverViewData saleAccruedDetailData = new OperationOverViewData();
        saleAccruedDetailData.title = "售单";
        saleAccruedDetailData.tag = "accured";
        saleAccruedDetailData.content = commissionData.getSalesAccruedCommission();
        saleAccruedDetailData.rate = commissionData.getSalesAccruedCommissionRate();
        accruedDetailDatas.add(saleAccruedDetailData);
        OperationOverViewData rentAccruedDetailData = new OperationOverViewData();
        rentAccruedDetailData.title = "租赁";
        rentAccruedDetailData.tag = "accured";
        rentAccruedDetailData.content = commissionData.getRentAccruedCommission();
        rentAccruedDetailData.rate = commissionData.getRentAccruedCommissionRate();
        accruedDetailDatas.add(rentAccruedDetailData);
        OperationOverViewData agentAccruedDetailData = new OperationOverViewData();
        agentAccruedDetailData.title = "代办";
        agentAccruedDetailData.tag = "accured";
        agentAccruedDetailData.content = commissionData.getAgentAccruedCommission();
        agentAccruedDetailData.rate = commissionData.getAgentAccruedCommissionRate();
        accruedDetailDatas.add(agentAccruedDetailData);
        OperationOverViewData newAccruedDetailData = new OperationOverViewData();
        newAccruedDetailData.title = "新房";
        newAccruedDetailData.tag = "accured";
        newAccruedDetailData.content = commissionData.getNewAccruedCommission();
        newAccruedDetailData.rate = commissionData.getNewAccruedCommissionRate();
        accruedDetailDatas.add(newAccruedDetailData);
        OperationOverViewData valuationAccruedDetailData = new OperationOverViewData();
        valuationAccruedDetailData.title = "评估费业绩";
        valuationAccruedDetailData.tag = "accured";
        valuationAccruedDetailData.content = commissionData.getValuationAccruedCommission();
        valuationAccruedDetailData.rate = commissionData.getValuationAccruedCommissionRate();
        accruedDetailDatas.add(valuationAccruedDetailData);

        accruedData.list = accruedDetailDatas;
        commissionDatas.add(accruedData);

        //售单成交
        OperationOverViewCommissionData saleDealData = new OperationOverViewCommissionData();
        // Deal rows hold counts rather than amounts. Their two children hide their own rate and
        // carry distinct tags for the house-side and customer-side counts.
        saleDealData.title = "售单成交";
        saleDealData.content = commissionData.getSalesCount();
        saleDealData.rate = commissionData.getSalesCountRate();
        // Turned off for the three deal rows. The new-house row and the three amount rows keep
        // whatever default the bean holds.
        saleDealData.isShowBottomLine = false;
        ArrayList<OperationOverViewData> dealDetailDatas = new ArrayList<>();
        OperationOverViewData houseSaleDealDetailData = new OperationOverViewData();
        houseSaleDealDetailData.title = "房单量";
        houseSaleDealDetailData.tag = "housesaledeal";
        // Counts have no period comparison, so the child tile is told not to show a rate.
        houseSaleDealDetailData.isShowRate = false;
        houseSaleDealDetailData.content = commissionData.getSellerSalesCount();
        dealDetailDatas.add(houseSaleDealDetailData);
        OperationOverViewData custSaleDealDetailData = new OperationOverViewData();
        custSaleDealDetailData.title = "客单量";
        custSaleDealDetailData.tag = "custsaledeal";
        custSaleDealDetailData.isShowRate = false;
        custSaleDealDetailData.content = commissionData.getBuyerSalesCount();
        dealDetailDatas.add(custSaleDealDetailData);
        saleDealData.list = dealDetailDatas;
        commissionDatas.add(saleDealData);

        //租单成交
        OperationOverViewCommissionData rentDealData = new OperationOverViewCommissionData();
        rentDealData.title = "租单成交";
        rentDealData.content = commissionData.getRentCount();
        rentDealData.rate = commissionData.getRentCountRate();
        rentDealData.isShowBottomLine = false;
        ArrayList<OperationOverViewData> rentDealDetailDatas = new ArrayList<>();
        OperationOverViewData houseRentDealDetailData = new OperationOverViewData();
        houseRentDealDetailData.title = "房单量";
        houseRentDealDetailData.tag = "houserentdeal";
        houseRentDealDetailData.isShowRate = false;
        houseRentDealDetailData.content = commissionData.getSellerRentCount();
        rentDealDetailDatas.add(houseRentDealDetailData);
        OperationOverViewData custRentDealDetailData = new OperationOverViewData();
        custRentDealDetailData.title = "客单量";
        custRentDealDetailData.tag = "custrentdeal";
        custRentDealDetailData.isShowRate = false;
        custRentDealDetailData.content = commissionData.getBuyerRentCount();
        rentDealDetailDatas.add(custRentDealDetailData);
        rentDealData.list = rentDealDetailDatas;
        commissionDatas.add(rentDealData);

        //代办成交
        OperationOverViewCommissionData agentDealData = new OperationOverViewCommissionData();
        agentDealData.title = "代办成交";
        agentDealData.content = commissionData.getAgentCount();
        agentDealData.rate = commissionData.getAgentCountRate();
        agentDealData.isShowBottomLine = false;
        ArrayList<OperationOverViewData> agentDealDetailDatas = new ArrayList<>();
        OperationOverViewData houseAgentDealDetailData = new OperationOverViewData();
        houseAgentDealDetailData.title = "房单量";
        houseAgentDealDetailData.tag = "houseagentdeal";
        houseAgentDealDetailData.isShowRate = false;
        houseAgentDealDetailData.content = commissionData.getSellerAgentCount();
        agentDealDetailDatas.add(houseAgentDealDetailData);
        OperationOverViewData custAgentDealDetailData = new OperationOverViewData();
        custAgentDealDetailData.title = "客单量";
        custAgentDealDetailData.tag = "custagentdeal";
        custAgentDealDetailData.isShowRate = false;
        custAgentDealDetailData.content = commissionData.getBuyerAgentCount();
        agentDealDetailDatas.add(custAgentDealDetailData);
        agentDealData.list = agentDealDetailDatas;
        commissionDatas.add(agentDealData);

        //新房成交
        OperationOverViewCommissionData newDealDetailData = new OperationOverViewCommissionData();
        // The only outer row given a tag. Its breakdown list is empty, so onBindViewHolder makes
        // the whole row clickable instead of its children.
        newDealDetailData.title = "新房成交";
        newDealDetailData.content = commissionData.getNewCount();
        newDealDetailData.rate = commissionData.getNewCountRate();
        newDealDetailData.tag = "newhousedeal";
        ArrayList<OperationOverViewData> newHouseDealDetailDatas = new ArrayList<>();
        newDealDetailData.list = newHouseDealDetailDatas;
        commissionDatas.add(newDealDetailData);

        // Once this list is in place and the mode is commission, getItemCount returns 7.
        mCommissionData = commissionDatas;
        mType = FILTER_COMMISSION;
        notifyDataSetChanged();
    }

    /**
     * Flattens the increment bean into eleven tiles shown in one three-column grid, laid out as
     * lines of 3, 3, 3 and 2. The bean must not be null.
     */
    public void setQuantificationData(StatisticsPersonnelQuantitativeIncrementBean quantificationData) {
        ArrayList<OperationOverViewData> suverData = new ArrayList<>();
        OperationOverViewData houseData = new OperationOverViewData();
        houseData.title = "房数";
        houseData.content = quantificationData.getHouse();
        houseData.rate = quantificationData.getHouseRate();
        houseData.tag = "house";
        suverData.add(houseData);
        OperationOverViewData custData = new OperationOverViewData();
        custData.title = "客源";
        custData.content = quantificationData.getCustomer();
        custData.rate = quantificationData.getCustomerRate();
        custData.tag = "customer";
        suverData.add(custData);
        OperationOverViewData seeData = new OperationOverViewData();
        seeData.title = "带看数";
        seeData.content = quantificationData.getMainSee();
        seeData.rate = quantificationData.getMainSeeRate();
        seeData.tag = "see";
        suverData.add(seeData);
        OperationOverViewData exclusiveData = new OperationOverViewData();
        exclusiveData.title = "独家房数";
        exclusiveData.content = quantificationData.getExclusive();
        exclusiveData.rate = quantificationData.getExclusiveRate();
        exclusiveData.tag = "exclusive";
        suverData.add(exclusiveData);
        OperationOverViewData keyData = new OperationOverViewData();
        keyData.title = "钥匙房数";
        keyData.content = quantificationData.getKey();
        keyData.rate = quantificationData.getKeyRate();
        keyData.tag = "key";
        suverData.add(keyData);
        OperationOverViewData reconnaissanceData = new OperationOverViewData();
        reconnaissanceData.title = "勘察房";
        reconnaissanceData.content = quantificationData.getReconnaissance();
        reconnaissanceData.rate = quantificationData.getReconnaissanceRate();
        reconnaissanceData.tag = "reconnaissance";
        suverData.add(reconnaissanceData);
        // House follow-ups, deposits and customer follow-ups get no tag here, so tapping them
        // passes the bean's default tag value to the listener.
        OperationOverViewData houseFollowData = new OperationOverViewData();
        houseFollowData.title = "房跟数";
        houseFollowData.content = quantificationData.getHouseFollow();
        houseFollowData.rate = quantificationData.getHouseFollowRate();
        suverData.add(houseFollowData);
        OperationOverViewData sincerityData = new OperationOverViewData();
        sincerityData.title = "诚意金";
        sincerityData.content = quantificationData.getSincerity();
        sincerityData.rate = quantificationData.getSincerityRate();
        suverData.add(sincerityData);
        OperationOverViewData customerFollowData = new OperationOverViewData();
        customerFollowData.title = "客跟";
        customerFollowData.content = quantificationData.getCustomerFollow();
        customerFollowData.rate = quantificationData.getCustomerFollowRate();
        suverData.add(customerFollowData);
        OperationOverViewData newHouseReportData = new OperationOverViewData();
        newHouseReportData.title = "新房报备";
        newHouseReportData.content = quantificationData.getNewHouseReport();
        newHouseReportData.rate = quantificationData.getNewHouseReportRate();
        newHouseReportData.tag = "new_report";
        suverData.add(newHouseReportData);
        OperationOverViewData newHouseSeeData = new OperationOverViewData();
        newHouseSeeData.title = "新房带看";
        newHouseSeeData.content = quantificationData.getNewHouseSee();
        newHouseSeeData.rate = quantificationData.getNewHouseSeeRate();
        newHouseSeeData.tag = "new_see";
        suverData.add(newHouseSeeData);

        mQuantificationData = suverData;
        mType = FILTER_QUANTIFICATION;
        notifyDataSetChanged();
    }

    /**
     * An inner class so it can read mType. Only the views of the layout chosen for the current
     * mode are looked up, and the rest stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvCommissionTitle;
        public TextView tvCommissionNum;
        public TextView tvCommissionRate;
        public TextView tvCommissionRateTitle;
        public RecyclerView rvCommission;
        public View vLine;
        public RecyclerView rvOther;

        public ViewHolder(View v) {
            super(v);
            // mType here matches the layout onCreateViewHolder has just inflated, since both read
            // it within the same call.
            if (mType == FILTER_COMMISSION) {
                tvCommissionTitle = (TextView) v.findViewById(R.id.tv_title);
                tvCommissionNum = (TextView) v.findViewById(R.id.tv_num);
                tvCommissionRate = (TextView) v.findViewById(R.id.tv_rate);
                tvCommissionRateTitle = (TextView) v.findViewById(R.id.tv_rate_title);
                rvCommission = (RecyclerView) v.findViewById(R.id.rv_rate);
                // Added in the constructor, so each commission holder gets the three-column
                // spacing once, however often it is rebound.
                rvCommission.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
                vLine = v.findViewById(R.id.v_line);

            } else {
                rvOther = (RecyclerView) v.findViewById(R.id.rv_content);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh;
        if (mType == FILTER_COMMISSION) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_operation_overview_common_commission, parent, false);
            vh = new ViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_operation_overview_agent, parent, false);
            vh = new ViewHolder(v);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if (mType == FILTER_COMMISSION) {
            // position is final and captured by the child click handler below, which looks the row
            // up again in mCommissionData when the tap happens.
            final OperationOverViewCommissionData commissionData = mCommissionData.get(position);
            holder.tvCommissionTitle.setText(commissionData.title);
            // Both rate views are made visible first, so a holder that hid them for another date
            // type shows them again when rebound.
            holder.tvCommissionRate.setVisibility(View.VISIBLE);
            holder.tvCommissionRateTitle.setVisibility(View.VISIBLE);
            if (mDateType == 1) {
                // Only the magnitude is printed, since the sign is shown by the colour and icon
                // set below. For example, a rate of -12.5 is shown as "12.5%".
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


            // A null or empty total hides the number. The text is cleared as well, so a recycled
            // holder keeps no old value.
            if (StringUtil.isNullOrEmpty(commissionData.content)) {
                holder.tvCommissionNum.setVisibility(View.GONE);
                holder.tvCommissionNum.setText("");
            } else {
                holder.tvCommissionNum.setVisibility(View.VISIBLE);
                holder.tvCommissionNum.setText(commissionData.content);
            }

            if (commissionData.isShowBottomLine) {
                holder.vLine.setVisibility(View.VISIBLE);
            } else {
                holder.vLine.setVisibility(View.GONE);
            }

            // A negative rate gets green text and the decline icon; zero or a positive rate gets
            // red text and the rise icon. For example, -3 is green and 0 is red.
            if (commissionData.rate < 0) {
                holder.tvCommissionRate.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.operate_decline);
                // setCompoundDrawables draws with the drawable's existing bounds rather than
                // computing them, so the bounds are set from its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tvCommissionRate.setCompoundDrawables(drawable, null, null, null);
            } else if (commissionData.rate >= 0) {
                holder.tvCommissionRate.setTextColor(mContext.getResources().getColor(R.color.red_fa5741));
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.operate_rise);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tvCommissionRate.setCompoundDrawables(drawable, null, null, null);
            }

            // Only the new-house row reports a tap on the whole row. Other rows clear any listener
            // a recycled holder may still carry from that row.
            if (commissionData.tag.equals("newhousedeal")) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnClickListener != null) {
                            mOnClickListener.onItemClick(commissionData.tag);
                        }
                    }
                });
            } else {
                holder.itemView.setOnClickListener(null);
            }

            // Child taps are ignored for the new-house row. For other rows, the tapped child's
            // tag, such as "sign" or "housesaledeal", goes to the listener.
            OperationOverviewComissionRvAdapter adCommission = new OperationOverviewComissionRvAdapter(mContext, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (!commissionData.tag.equals("newhousedeal")) {
                        if (mOnClickListener != null) {
                            mOnClickListener.onItemClick(mCommissionData.get(position).list.get(i).tag);
                        }
                    }
                }
            });
            adCommission.setDateType(mDateType, false);
            adCommission.setDatas(commissionData.list);

            // Uses three columns: a five-child row wraps to two lines, and a deal row fills one
            // line with two tiles.
            holder.rvCommission.setLayoutManager(new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
            holder.rvCommission.setAdapter(adCommission);
        } else if (mType == FILTER_QUANTIFICATION) {

            // One tile per quantification bean. Index i maps straight into mQuantificationData
            // because the whole list sits in this single grid.
            OperationOverviewComissionRvAdapter adQuantification = new OperationOverviewComissionRvAdapter(mContext, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onItemClick(mQuantificationData.get(i).tag);
                    }
                }
            });
            adQuantification.setDateType(mDateType, false);
            adQuantification.setDatas(mQuantificationData);
            holder.rvOther.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
            holder.rvOther.setLayoutManager(new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
            holder.rvOther.setAdapter(adQuantification);
        } else if (mType == FILTER_AGENT) {
            // A two-column grid of agent counts; tapping tile i passes that bean's tag.
            OperationOverviewStaticRvAdapter adAgent = new OperationOverviewStaticRvAdapter(mContext, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onItemClick(mAgentData.get(i).tag);
                    }
                }
            });
            adAgent.setDatas(mAgentData);
            holder.rvOther.addItemDecoration(new GridSpacingItemDecoration(2, 20, false));
            holder.rvOther.setLayoutManager(new FullyGridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
            holder.rvOther.setAdapter(adAgent);
        } else if (mType == FILTER_STORE) {
            // Same as the agent branch but over mStoreData, whose tiles also carry the three-line
            // breakdown text.
            OperationOverviewStaticRvAdapter adStore = new OperationOverviewStaticRvAdapter(mContext, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onItemClick(mStoreData.get(i).tag);
                    }
                }
            });
            adStore.setDatas(mStoreData);
            holder.rvOther.addItemDecoration(new GridSpacingItemDecoration(2, 20, false));
            holder.rvOther.setLayoutManager(new FullyGridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
            holder.rvOther.setAdapter(adStore);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one type, the current mode. When the mode changes, the type changes
        // too, so holders built for the old layout are not reused for the new one.
        return mType;
    }

    @Override
    public int getItemCount() {
        // Commission mode shows one row per metric (seven after setCommissionData). Every other
        // mode shows exactly one row holding the full nested grid, even when its list is empty.
        return mType == FILTER_COMMISSION ? mCommissionData.size() : 1;
    }

    /**
     * Receives the tag of what was tapped, for example "newhousedeal", "sign", "house", or the tag
     * of an agent or store bean.
     */
    public interface OnClickListener {

        /**
         * @param mainKey 对应外边各个类别 、请看调用方onItemClick的定义
         */
        void onItemClick(String mainKey);
    }
}
