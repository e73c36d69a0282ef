/*
 * Shows one exclusive-approval contract. The header fields come from the static detail bean held
 * by ExclusiveApprovalContractDetailActivity, and the cost grid comes from the money-detail bean
 * passed to the constructor. onCreateView inflates the layout, binds the annotated views through
 * ButterKnife, then calls setData; setData fills the text and status views and hands the grid rows
 * to initLockTableView. The static bean must already be set when the view is created.
 * onDestroyView releases the bindings through the stored Unbinder.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval_contract;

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

import com.belsavel.widget.MyMapView;
import com.rmondjone.locktableview.LockTableView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.AloneContractMoneyDetailBean;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.MyLockTableView;

import java.util.ArrayList;

/**
 * Suppresses the lint check on fragments whose state arrives through a constructor with arguments
 * rather than an arguments bundle.
 */
@SuppressLint("ValidFragment")
public class ExclusiveApprovalContractCostInfoFragment extends Fragment {

    /**
     * Each annotated field is filled by the matching ViewBinder during onCreateView and set back
     * to null by unbind, so none may be read outside the view's lifetime.
     */
    @BindView(R.id.iv_exclusive)
    ImageView mIvExclusive;
    @BindView(R.id.tv_bill)
    TextView mTvBill;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_serial_number)
    TextView mTvSerialNumber;
    @BindView(R.id.tv_formtxt)
    TextView mTvFormtxt;
    @BindView(R.id.tv_dealdate)
    TextView mTvDealdate;
    @BindView(R.id.tv_agencydate)
    TextView mTvAgencydate;
    @BindView(R.id.tv_consignPerson)
    TextView mTvConsignPerson;
    @BindView(R.id.tv_housePerson)
    TextView mTvHousePerson;
    @BindView(R.id.tv_department_agent)
    TextView mTvDepartmentAgent;
    @BindView(R.id.tv_margin)
    TextView mTvMargin;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.listTypeTitle)
    TextView mTypeTitle;
    @BindView(R.id.lockContentView)
    MyMapView mLockContentView;
    @BindView(R.id.no_detail)
    TextView mNoDetail;
    @BindView(R.id.ll_margin)
    LinearLayout mLlMargin;

    /**
     * Set in onCreateView and used once in onDestroyView.
     */
    Unbinder unbinder;
    private Context mContext;
    private int mType = 1;
    /**
     * Replaced only by the two-argument constructor; otherwise the cost grid reads this fresh
     * instance.
     */
    private AloneContractMoneyDetailBean mMoneyDetailBean = new AloneContractMoneyDetailBean();

    @SuppressLint("ValidFragment")
    public ExclusiveApprovalContractCostInfoFragment(int type, AloneContractMoneyDetailBean bean) {
        mType = type;
        mMoneyDetailBean = bean;
    }

    /**
     * The framework uses this constructor when it recreates the fragment, which leaves mType and
     * mMoneyDetailBean at their field defaults.
     */
    public ExclusiveApprovalContractCostInfoFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exclusiveapproval_contract_cost_info_new, container, false);
        // Binding must come before setData, because setData writes straight into the bound view
        // fields.
        unbinder = ButterKnife.bind(this, view);
        setData();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void setData() {
        // getAeTypeId() must not return null, because equals is called on it. Type "1" gets the
        // general-exclusive badge and hides the margin row. Any other value, for example "2", gets
        // the limited-time badge and shows the margin row, which holds the deposit set below.
        if (ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeTypeId().equals("1")) {
            mIvExclusive.setImageDrawable(getResources().getDrawable(R.drawable.general_exclusive));
            mLlMargin.setVisibility(View.GONE);
        } else {
            mIvExclusive.setImageDrawable(getResources().getDrawable(R.drawable.limited_time_exclusive));
            mLlMargin.setVisibility(View.VISIBLE);
        }
        // Each line below is a fixed label prefix plus bean values. The party lines join name,
        // phone and department with single spaces, so a null getter appears as "null" through
        // string concatenation.
        mTvBill.setText(ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAgrNum());
        mTvTitle.setText(ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeAddr());
        mTvSerialNumber.setText("房源编号：" + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getSerialNumber());
        mTvFormtxt.setText("合同形式：" + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getFormtxt());
        mTvDealdate.setText("签订日期：" + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeTradeDate());
        mTvAgencydate.setText("代理日期：" + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeAgentTime());
        mTvConsignPerson.setText("委  托 方：" + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeConsignor()+" "+ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeConsignorTel());
        mTvHousePerson.setText("房  源 方：" + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getHouseownername()+" "+ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getHouseownertel()+" "+ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getHouseownerdepartmentname());
        mTvDepartmentAgent.setText("经  办 人：" + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeoperator()+" "+ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeoperatortel()+" "+ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeoperatordepartmentname());
        mTvMargin.setText(ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeDeposit());
        // Status "0" hides the icon, and "1" and "2" show the pass and fail images. Any other
        // value leaves the icon as the layout set it. getApprovalagrstatus() must not return null.
        if (ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getApprovalagrstatus().equals("0")) {
            mIvStatus.setVisibility(View.GONE);
        } else if (ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getApprovalagrstatus().equals("1")) {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.state_checked_pass));  // 通过
        } else if (ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getApprovalagrstatus().equals("2")) {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.state_checked_passfailed));  // 不通过
        }
        // The grid uses the constructor bean, not the static one used above.
        initLockTableView(mMoneyDetailBean.getMoneyDetail());
    }

    /**
     * Row 0 is taken as the table header, so the grid is drawn only when a second row exists and
     * is non-empty. For example, [["Item","Amount"]] shows the no-detail label, while
     * [["Item","Amount"],["Fee","100"]] builds the table. The label is only ever made visible
     * here, so when a table is shown the label keeps its layout visibility.
     */
    private void initLockTableView(ArrayList<ArrayList<String>> lst) {

        mTypeTitle.setText("费用详情");
        if (lst == null || lst.size() <= 0) {
            mNoDetail.setVisibility(View.VISIBLE);
        } else {
            if (lst.size() < 2 || lst.get(1).size() <= 0) {
                mNoDetail.setVisibility(View.VISIBLE);
            } else {
                // The table is drawn into mLockContentView with the header row and first column
                // locked in place while the rest scrolls. Empty cells show "N/A".
                MyLockTableView mLockTableView = new MyLockTableView(getContext(), mLockContentView, lst);
                mLockTableView.setLockFristColumn(true) //是否锁定第一列
                        .setLockFristRow(true) //是否锁定第一行
                        .setMaxColumnWidth(100) //列最大宽度
                        .setMinColumnWidth(75) //列最小宽度
                        .setMinRowHeight(40) //行最小高度
                        .setMaxRowHeight(20) //行最大高度
                        .setTextViewSize(13) //单元格字体大小
                        .setFristRowBackGroudColor(R.color.white)//表头背景色
                        .setTableHeadTextColor(R.color.black_777777) //表头字体颜色
                        .setTableContentTextColor(R.color.black_777777) //单元格字体颜色
                        .setNullableString("N/A") //空值替换值
                        .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                            // Clicks and long clicks only write the cell position to the error
                            // log; they change nothing on screen.
                            @Override
                            public void onItemClick(View item, int position) {
                                Log.e("点击事件", position + "");
                            }
                        }) //设置item的点击事件
                        .setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
                            @Override
                            public void onItemLongClick(View item, int position) {
                                Log.e("长按事件", position + "");
                            }
                        })//设置item的长按事件
                        .setOnItemSeletor(R.color.dashline_color)//设置点击item的颜色配置
                        .show(); //数据显示
                //关闭下拉刷新和加载更多
                mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
                // Together with the line above, this turns off pull-to-refresh and load-more on
                // the table's scroll view, so neither gesture can trigger on this grid.
                mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView; any further unbind on the same
        // unbinder would throw.
        unbinder.unbind();
    }
}
