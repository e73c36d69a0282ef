/*
 * Shows the receipt details of an exclusive approval contract: header text from the static
 * ExclusiveApprovalContractDetailActivity.mBaseDetailBean, and a table with locked headers from
 * the bean given to the constructor. onCreateView inflates the layout and binds the views.
 * onViewCreated then calls setData, which fills the labels, picks the icon, margin row and status
 * stamp, and hands the table rows to initLockTableView. The static bean must be filled before the
 * view is created. onDestroyView releases the bindings.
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
import com.norvetec.zhf_obj.bean.AloneContractRptDetailBean;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.MyLockTableView;

import java.util.ArrayList;

/**
 * 参看报备
 */
@SuppressLint("ValidFragment")
public class ExclusiveApprovalContractReceiptInfoFragment extends Fragment {


    /**
     * Set in onCreateView and used in onDestroyView; it must be non-null there, or unbind throws.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_exclusive)
    ImageView mIvExclusive;//图片
    @BindView(R.id.tv_bill)
    TextView mTvBill;//流水号
    @BindView(R.id.tv_title)
    TextView mTvTitle;//标题
    @BindView(R.id.tv_serial_number)
    TextView mTvSerialNumber;//房源编号
    @BindView(R.id.tv_formtxt)
    TextView mTvFormtxt;//类型
    @BindView(R.id.tv_dealdate)
    TextView mTvDealdate;//签订日期
    @BindView(R.id.tv_agencydate)
    TextView mTvAgencydate;//代理时间
    @BindView(R.id.tv_consignPerson)
    TextView mTvConsignPerson;//委托方
    @BindView(R.id.tv_housePerson)
    TextView mTvHousePerson;//房源方
    @BindView(R.id.tv_department_agent)
    TextView mTvDepartmentAgent;//经办人
    @BindView(R.id.tv_margin)
    TextView mTvMargin;//保证金 ll_margin
    @BindView(R.id.iv_status)
    ImageView mIvStatus;//状态
    @BindView(R.id.listTypeTitle)
    TextView mTypeTitle;//表格标题
    @BindView(R.id.lockContentView)
    MyMapView mLockContentView;
    @BindView(R.id.no_detail)
    TextView mNoDetail;
    @BindView(R.id.ll_margin)
    LinearLayout mLlMargin;
    /**
     * Stored in onAttach, but setData and the table use getResources and getContext instead.
     */
    private Context mContext;
    /**
     * Defaults to 1; only the two-argument constructor replaces it.
     */
    private int mType = 1;
    /**
     * Starts as an empty bean so the no-argument path still has an object for setData. The
     * two-argument constructor must not be given null, because setData calls getRptData on it.
     */
    private AloneContractRptDetailBean mRptDetailBean = new AloneContractRptDetailBean();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * Values are kept only in fields, not in a Bundle, so a fragment created through the
     * no-argument constructor keeps type 1 and the empty bean.
     */
    public ExclusiveApprovalContractReceiptInfoFragment(int type, AloneContractRptDetailBean mRptDetailBean) {
        this.mType = type;
        this.mRptDetailBean = mRptDetailBean;
    }

    public ExclusiveApprovalContractReceiptInfoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container only supplies layout parameters; the
        // fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_exclusiveapproval_contract_receipt_info_new, container, false);
        // Must run before onViewCreated, because setData writes straight into the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData();
    }


    //设置数据
    private void setData() {
        // Type id "1" selects the general exclusive icon and hides the margin row; any other value
        // shows the limited-time icon and the margin. A null type id would throw here.
        if (ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeTypeId().equals("1")) {
            mIvExclusive.setImageDrawable(getResources().getDrawable(R.drawable.general_exclusive));
            mLlMargin.setVisibility(View.GONE);
        } else {
            mIvExclusive.setImageDrawable(getResources().getDrawable(R.drawable.limited_time_exclusive));
            mLlMargin.setVisibility(View.VISIBLE);
        }
        mTvBill.setText(ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAgrNum());
        mTvTitle.setText(ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeAddr());
        // String concatenation turns a null field into the text "null" after the label.
        mTvSerialNumber.setText("房源编号：" + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getSerialNumber());
        mTvFormtxt.setText("合同形式："+ ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getFormtxt());
        mTvDealdate.setText("签订日期：" + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeTradeDate());
        mTvAgencydate.setText("代理日期：" + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeAgentTime());
        // Name and phone are joined with single spaces; for example, consignor "A" with phone
        // "123" gives "委  托 方：A 123".
        mTvConsignPerson.setText("委  托 方：" + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeConsignor() + " " + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeConsignorTel());
        mTvHousePerson.setText("房  源 方：" + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getHouseownername() + " " + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getHouseownertel() + " " + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getHouseownerdepartmentname());
        mTvDepartmentAgent.setText("经  办 人：" + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeoperator() + " " + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeoperatortel() + " " + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeoperatordepartmentname());
        mTvMargin.setText(ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeDeposit());
        // "0" hides the stamp, "1" shows passed and "2" shows failed; any other value leaves the
        // stamp as the layout has it.
        if (ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getApprovalagrstatus().equals("0")) {
            mIvStatus.setVisibility(View.GONE);
        } else if (ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getApprovalagrstatus().equals("1")) {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.state_checked_pass));
        } else if (ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getApprovalagrstatus().equals("2")) {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.state_checked_passfailed));
        }
        // The table rows come from the constructor bean, not the static activity bean.
        initLockTableView(mRptDetailBean.getRptData());
    }


    //初始化默认表格
    private void initLockTableView(ArrayList<ArrayList<String>> mLstData) {
        // Row 0 is treated as the header row; a null or empty list goes straight to the no-detail
        // label.
        if (mLstData != null && mLstData.size() > 0) {
            // 只有表头行或第二行为空时视为无明细
            if(mLstData.size() <= 1 || mLstData.get(1).size() <= 0){
                mNoDetail.setVisibility(View.VISIBLE);
            }else{
                // The table is drawn inside mLockContentView, using all rows including the header.
                MyLockTableView mLockTableView = new MyLockTableView(getContext(), mLockContentView, mLstData);
                // Every setting is chained before show, so each one is in place when the table is
                // built.
                mLockTableView.setLockFristColumn(true) //是否锁定第一列
                        .setLockFristRow(true) //是否锁定第一行
                        .setMaxColumnWidth(100) //列最大宽度
                        .setMinColumnWidth(75)//设置最小宽度
                        .setMinRowHeight(40) //行最小高度
                        .setMaxRowHeight(20) //行最大高度
                        .setTextViewSize(13) //单元格字体大小
                        .setFristRowBackGroudColor(R.color.white) //表头行背景色
                        .setTableHeadTextColor(R.color.black_777777) //表头字体颜色
                        .setTableContentTextColor(R.color.black_777777) //单元格字体颜色
                        .setNullableString("N/A") //空值替换值
                        .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                            @Override
                            public void onItemClick(View item, int position) {
                                // Tapping a cell only logs its position; nothing else reacts.
                                Log.e("点击事件", position + "");

                            }
                        })
                        .setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
                            @Override
                            public void onItemLongClick(View item, int position) {

                                // A long press only logs the position as well.
                                Log.e("长按事件", position + "");
                            }
                        })
                        .show(); //显示表格

                // Pull-to-refresh and load-more are both turned off, so the table shows only the
                // rows passed in.
                mLockTableView.getTableScrollView().setPullRefreshEnabled(false);//是否可以下拉刷新
                mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);//是否可以上拉加载
            }
        }else{
            // Without any data the no-detail label is shown and the table area stays empty.
            mNoDetail.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field; any callback that reaches setData after this would hit
        // null views.
        unbinder.unbind();
    }


}
