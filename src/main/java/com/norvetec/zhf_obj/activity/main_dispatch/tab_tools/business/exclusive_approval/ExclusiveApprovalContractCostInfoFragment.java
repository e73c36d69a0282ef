/*
 * Displays a contract's summary fields and its cost breakdown as a scrollable table whose first
 * row and column stay locked. The constructor supplies a type and a money-detail bean. Views are
 * bound in onCreateView, filled in onViewCreated through setData, and released in onDestroyView.
 * Header values come from the static mDetailBean of ExclusiveApprovalContractDetailActivity, which
 * must be loaded before this view is created, because setData reads it without a null check.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval;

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
import com.norvetec.zhf_obj.bean.AloneContractMoneyDetailBean;

import java.util.ArrayList;

import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval.ExclusiveApprovalContractDetailActivity.mDetailBean;

/**
 * The ValidFragment lint check is suppressed because of the two-argument constructor. When Android
 * recreates the fragment it uses the empty constructor, which leaves mType at 1 and a freshly
 * constructed bean.
 */
@SuppressLint("ValidFragment")
public class ExclusiveApprovalContractCostInfoFragment extends Fragment {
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
	@BindView(R.id.status)
	RoundTextView mStatus;
	@BindView(R.id.tv_formtxt)
	TextView mTvFormtxt;
	@BindView(R.id.listTypeTitle)
	TextView mTypeTitle;
	@BindView(R.id.lockContentView)
	MyMapView mLockContentView;
	Unbinder unbinder;
	@BindView(R.id.no_detail)
	TextView mNoDetail;
	private Context mContext;
	/**
	 * Only the value 2 makes setData show and fill the deal-contract row. Any other value leaves
	 * that row as the layout defines it.
	 */
	private int mType=1;
	/**
	 * Replaced by the constructor argument. A null bean passed there would make setData fail when
	 * it calls getMoneyDetail.
	 */
	private AloneContractMoneyDetailBean mMoneyDetailBean=new AloneContractMoneyDetailBean();

	public ExclusiveApprovalContractCostInfoFragment(int type, AloneContractMoneyDetailBean bean) {
		mType=type;
		mMoneyDetailBean=bean;
	}

	public ExclusiveApprovalContractCostInfoFragment() {
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_exclusiveapproval_contract_cost_info, container, false);
		// Keeps the unbinder so that onDestroyView can release the bound views.
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Filling happens here, after binding, because setData writes directly into the bound
		// fields.
		setData();
	}

	private void setData() {
		mTvBill.setText(mDetailBean.getAgrNum());
		mTvTitle.setText(mDetailBean.getAeAddr());
		mTvDate.setText(mDetailBean.getAeTradeDate());
		mTvMargin.setText(mDetailBean.getAeDeposit());
		if (mType == 2) {
			mLlDealcontractName.setVisibility(View.VISIBLE);
			mTvDealcontract.setText(mDetailBean.getOldagreementnum());
			mTvDealdate.setText(mDetailBean.getOldagreementtradetime());
		}
		mTvFormtxt.setText(mDetailBean.getFormtxt());
		mTvAgencydate.setText(mDetailBean.getAeAgentTime());
		// Each line joins the bean's values with single spaces. A null value would appear as the
		// literal text null.
		mTvConsignPerson.setText(mDetailBean.getAeConsignor() + " " + mDetailBean.getAeConsignorTel());
		mTvHousePerson.setText(mDetailBean.getHouseownername() + " " + mDetailBean.getHouseownertel() + " " + mDetailBean.getHouseownerdepartmentname());
		mTvAgentPerson.setText(mDetailBean.getAeoperator() + " " + mDetailBean.getAeoperatortel() + " " + mDetailBean.getAeoperatordepartmentname());
		mStatus.setText(mDetailBean.getAeType());
		// getAeTypeId must be non-null, since equals is called on it. Type id "2" passes the
		// green_37ac68 color and any other id passes orange_ff8400, each with the dp_5 dimension.
		if (mDetailBean.getAeTypeId().equals("2")) {
			mStatus.setCornerSize(
					getResources().getColor(R.color.green_37ac68),
					ResUtil.getDimension(getActivity(), R.dimen.dp_5));
		} else {
			mStatus.setCornerSize(
					getResources().getColor(R.color.orange_ff8400),
					ResUtil.getDimension(getActivity(), R.dimen.dp_5));
		}
		// Status "0" hides the icon, "1" swaps in the pass image without touching visibility, and
		// "2" shows the failed image. Any other value leaves the icon unchanged.
		if (mDetailBean.getApprovalagrstatus().equals("0")) {
			mIvStatus.setVisibility(View.GONE);
		} else if (mDetailBean.getApprovalagrstatus().equals("1")) {
			mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.state_checked_pass));
		} else if (mDetailBean.getApprovalagrstatus().equals("2")) {
			mIvStatus.setVisibility(View.VISIBLE);
			mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.state_checked_passfailed));
		}
		initLockTableView(mMoneyDetailBean.getMoneyDetail());
	}

	/**
	 * 表格数据填充
	 */
	private void initLockTableView(ArrayList<ArrayList<String>> lst) {
		mTypeTitle.setText("费用详情");
		// The first row is the locked header, so real data needs at least two rows and a non-empty
		// second row. For example, a list holding only a header row has size 1 and shows the
		// no-detail tip instead of a table.
		if (lst != null && lst.size() > 0){
			if (lst.size() <= 1 || lst.get(1).size() <= 0) {
				mNoDetail.setVisibility(View.VISIBLE);
			} else {
				// The table is built over mLockContentView from the whole list, header row
				// included, and cells without a value display N/A.
				MyLockTableView mLockTableView = new MyLockTableView(getContext(), mLockContentView, lst);
				mLockTableView.setLockFristColumn(true)
						.setLockFristRow(true)
						.setMaxColumnWidth(150)
						.setMinColumnWidth(40)
						.setMinRowHeight(10)
						.setMaxRowHeight(20)
						.setTextViewSize(14)
						.setFristRowBackGroudColor(R.color.table_head)
						.setTableHeadTextColor(R.color.beijin)
						.setTableContentTextColor(R.color.border_color)
						.setNullableString("N/A")
						.setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
							// Taps and long presses only log the item position.
							@Override
							public void onItemClick(View item, int position) {
								Log.e("点击事件", position + "");
							}
						})
						.setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
							@Override
							public void onItemLongClick(View item, int position) {
								Log.e("长按事件", position + "");
							}
						})
						.setOnItemSeletor(R.color.dashline_color)
						.show();
				// Pull-to-refresh and load-more are switched off on the table's scroll view,
				// because the whole list is supplied at once.
				mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
				mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
			}
		}else {
			mNoDetail.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the views bound in onCreateView. Calling it again without a new bind would
		// throw.
		unbinder.unbind();
	}
}
