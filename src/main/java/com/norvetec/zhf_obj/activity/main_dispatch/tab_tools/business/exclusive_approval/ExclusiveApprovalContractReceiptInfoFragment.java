/*
 * Shows a contract's receipt header and a scrollable receipt-detail table. The header values come
 * from the static mDetailBean owned by ExclusiveApprovalContractDetailActivity, so that bean must
 * be filled before this fragment's view is created. The table rows come from the bean passed to
 * the constructor. onCreateView inflates the layout and binds the views, onViewCreated then fills
 * them through setData, and onDestroyView clears the bindings. A type of 2 also reveals the old
 * agreement number and date.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval;

import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval.ExclusiveApprovalContractDetailActivity.mDetailBean;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.utils.ResUtil;
import com.belsavel.widget.MyMapView;
import com.belsavel.widget.RoundTextView;
import com.rmondjone.locktableview.LockTableView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.MyLockTableView;
import com.norvetec.zhf_obj.bean.AloneContractRptDetailBean;

import java.util.ArrayList;

/**
 * 合同详情中的收据信息与收据明细表格
 */
@SuppressLint("ValidFragment")
public class ExclusiveApprovalContractReceiptInfoFragment extends Fragment {

    @BindView(R.id.tv_bill)
    TextView mTvBill;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_margin)
    TextView mTvMargin;
    @BindView(R.id.ll_dealcontract_name)
    LinearLayout mLlDealcontractName;
    @BindView(R.id.tv_dealcontract)
    TextView mTvDealcontract;
    @BindView(R.id.tv_dealdate)
    TextView mTvDealdate;
    @BindView(R.id.tv_agencydate)
    TextView mTvAgencydate;
    @BindView(R.id.tv_consignPerson)
    TextView mTvConsignPerson;
    @BindView(R.id.tv_housePerson)
    TextView mTvHousePerson;
    @BindView(R.id.tv_agentPerson)
    TextView mTvAgentPerson;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.tv_formtxt)
    TextView mTvFormtxt;
    @BindView(R.id.lockContentView)
    MyMapView mLockContentView;
    @BindView(R.id.status)
    RoundTextView mStatus;
    @BindView(R.id.listTypeTitle)
    TextView mTypeTitle;
    @BindView(R.id.no_detail)
    TextView mNoDetail;
    private Context mContext;
    Unbinder unbinder;
    /**
     * Only the value 2 changes what setData shows; any other value leaves the deal-contract row as
     * the layout defines it.
     */
    private int mType = 1;
    /**
     * The no-argument constructor keeps this default instance, so the table is then built from
     * whatever rows an empty bean returns.
     */
    private AloneContractRptDetailBean mRptDetailBean = new AloneContractRptDetailBean();
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * The type and bean live only in fields, not in an arguments Bundle. An instance recreated
     * through the no-argument constructor therefore falls back to type 1 and the default bean.
     */
    public ExclusiveApprovalContractReceiptInfoFragment(int type, AloneContractRptDetailBean bean){
        mType = type;
        mRptDetailBean = bean;
    }

    public ExclusiveApprovalContractReceiptInfoFragment(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exclusiveapproval_contract_receipt_info, container, false);
        // The Unbinder is kept for onDestroyView, and the bind must finish before setData runs,
        // because setData writes to every bound field.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the bound view fields are non-null when setData touches
        // them.
        setData();
    }

    private void setData(){
        // mDetailBean is static state shared with the detail activity; every header value below is
        // read from it, not from mRptDetailBean.
        mTvBill.setText(mDetailBean.getAgrNum());
        mTvTitle.setText(mDetailBean.getAeAddr());
        mTvDate.setText(mDetailBean.getAeTradeDate());
        mTvMargin.setText(mDetailBean.getAeDeposit());
        // Only type 2 fills the old agreement fields. For other types, mTvDealcontract and
        // mTvDealdate keep their layout text.
        if (mType==2){
            mLlDealcontractName.setVisibility(View.VISIBLE);
            mTvDealcontract.setText(mDetailBean.getOldagreementnum());
            mTvDealdate.setText(mDetailBean.getOldagreementtradetime());
        }
        mTvFormtxt.setText(mDetailBean.getFormtxt());
        mTvAgencydate.setText(mDetailBean.getAeAgentTime());
        // Java string concatenation turns a null part into the text "null". A consignor "A" with a
        // null phone shows as "A null".
        mTvConsignPerson.setText(mDetailBean.getAeConsignor()+" "+mDetailBean.getAeConsignorTel());
        mTvHousePerson.setText(mDetailBean.getHouseownername()+" "+mDetailBean.getHouseownertel()+" "+mDetailBean.getHouseownerdepartmentname());
        mTvAgentPerson.setText(mDetailBean.getAeoperator()+" "+mDetailBean.getAeoperatortel()+" "+mDetailBean.getAeoperatordepartmentname());
        mStatus.setText(mDetailBean.getAeType());
        // A type id of "2" gives a green badge and any other id gives orange. Both use the dp_5
        // dimension as the second argument.
        if (mDetailBean.getAeTypeId().equals("2")){
            mStatus.setCornerSize(getResources().getColor(R.color.green_37ac68), ResUtil.getDimension(getActivity(),R.dimen.dp_5));
        }else{
            mStatus.setCornerSize(getResources().getColor(R.color.orange_ff8400), ResUtil.getDimension(getActivity(),R.dimen.dp_5));
        }

        // "0" hides the stamp and "2" forces it visible with the failed image. "1" only swaps the
        // image and keeps the current visibility. Any other value leaves the icon exactly as the
        // layout defines it.
        if (mDetailBean.getApprovalagrstatus().equals("0")){
            mIvStatus.setVisibility(View.GONE);
        }else if (mDetailBean.getApprovalagrstatus().equals("1")){
            mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.state_checked_pass));
        }else if (mDetailBean.getApprovalagrstatus().equals("2")){
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.state_checked_passfailed));
        }

        // The table is built last, from the constructor's bean rather than the shared header bean.
        initLockTableView(mRptDetailBean.getRptData());
    }

    /**
     * 实例化表格控件
     */
    private void initLockTableView(ArrayList<ArrayList<String>> lst) {
        // The first row is treated as the locked header, so real data needs at least two rows. For
        // example, [[h1,h2]] shows the no-detail text, while [[h1,h2],[a,b]] builds the table. A
        // null or empty list also shows the no-detail text.
        if (lst!=null && lst.size()>0) {
            if (lst.size()<2 || lst.get(1).size()<=0){
                mNoDetail.setVisibility(View.VISIBLE);
            }else{
                // The table widget renders into mLockContentView, the container bound from the
                // layout.
                MyLockTableView mLockTableView = new MyLockTableView(getContext(), mLockContentView,
                        lst);
                mLockTableView.setLockFristColumn(true) // 是否锁定第一列
                                .setLockFristRow(true) // 是否锁定第一行
                                .setMaxColumnWidth(150) // 列最大宽度
                                .setMinColumnWidth(40) // 列最小宽度
                                .setMinRowHeight(10) // 行最小高度
                                .setMaxRowHeight(20) // 行最大高度
                                .setTextViewSize(14) // 单元格字体大小
                                .setFristRowBackGroudColor(R.color.table_head) // 表头背景色
                                .setTableHeadTextColor(R.color.beijin) // 表头字体颜色
                                .setTableContentTextColor(R.color.border_color) // 单元格字体颜色
                                .setNullableString("N/A") // 空值替换值
                                .setOnItemClickListenter(new LockTableView.OnItemClickListenter()
                                        {
                                    @Override
                                    public void onItemClick(View item, int position) {
                                        Log.e("点击事件", position + "");
                                    }
                                }).setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
                            @Override
                            public void onItemLongClick(View item, int position) {
                                Log.e("长按事件", position + "");
                            }
                        }).setOnItemSeletor(R.color.dashline_color) // 设置默认点击背景
                        .show();
                // These calls come after show(), on the scroll view the table exposes. They turn
                // off pull-to-refresh and load-more, so the fixed row list cannot be refreshed or
                // paged.
                mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
                mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
            }

        }else{
            mNoDetail.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field. Each new onCreateView binds again, so each unbind pairs
        // with exactly one bind.
        unbinder.unbind();
    }
}
