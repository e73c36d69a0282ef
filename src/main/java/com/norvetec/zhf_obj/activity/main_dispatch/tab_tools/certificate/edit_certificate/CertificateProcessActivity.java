/*
 * Shows the progress history of a certificate order and, in update mode, a form for adding a new
 * progress entry. onCreate reads the ids from the launching intent and requests the contract
 * detail, while initView sets up the mode-dependent layout and starts loading the progress list
 * and the progress-status dictionary. The dictionary list mEnumBeans is shared state: both status
 * pickers index into it, and AddProgress reads the chosen positions from it. Submitting validates
 * the form, posts the entry, and on success resets the form, reloads, broadcasts a change and
 * closes the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.OldHouseContractDetailActivity;
import com.norvetec.zhf_obj.bean.Certificate.AddProgressData;
import com.norvetec.zhf_obj.bean.Certificate.CertificateOrderAuditBean;
import com.norvetec.zhf_obj.bean.Certificate.DictTypeBean;
import com.norvetec.zhf_obj.bean.Certificate.OrderProgressBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManagerCertificate;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:从合同到证书 进度信息
 */
public class CertificateProcessActivity extends ZHFBaseActivityV2 {
	/**
	 * Intent extra key for the mode flag; onCreate reads it with a default of false, so a launch
	 * without it opens the read-only record view.
	 */
	public static String VALUE_IS_UPDATE = "IS_UPDATE";
	@BindView(R.id.tv_detail)
	TextView mTvDetail;
	@BindView(R.id.tv_agrNum)
	TextView mTvAgrNum;
	@BindView(R.id.tv_agr_type)
	TextView mTvAgrType;
	@BindView(R.id.tv_buyer_seller)
	TextView mTvBuyerSeller;
	@BindView(R.id.tv_address)
	TextView mTvAddress;
	@BindView(R.id.rv_record)
	RecyclerView mRvRecord;
	@BindView(R.id.tv_new_process)
	TextView mTvNewProcess;

	@BindView(R.id.tv_next_step)
	TextView mTvNextStep;
	@BindView(R.id.tv_update_date)
	TextView mTvUpdateDate;
	private Adapter mAdapter;
	@BindView(R.id.tv_notify_seller)
	TextView mTvNotifySeller;
	@BindView(R.id.tv_notify_buyer)
	TextView mTvNotifyBuyer;
	@BindView(R.id.tv_notify_agent)
	TextView mTvNotifyAgent;
	@BindView(R.id.ll_update)
	LinearLayout mLlUpdate;
	@BindView(R.id.ll_msg)
	LinearLayout mLlMsg;
	@BindView(R.id.et_work_day)
	EditText mEtWorkDay;
	@BindView(R.id.et_remark)
	EditText mEtRemark;
	@BindView(R.id.ll_confirm)
	LinearLayout mLlConfirm;
	/**
	 * mId is the certificate management id: it is sent as "id" when loading progress and as the
	 * order id when posting. mAgrId is the contract id, used to load the contract detail and
	 * passed on to the contract detail screen.
	 */
	private int mId = 0;
	private int mAgrId = 0;
	private boolean mIsUpdate = false;
	private ArrayList<DictTypeBean> mEnumBeans = new ArrayList<>();
	private OrderProgressBean mProgressBean = new OrderProgressBean();
	/**
	 * Indexes into mEnumBeans for the two pickers; -1 means nothing is chosen, and AddProgress
	 * rejects the form in that state.
	 */
	private int mValueCodePosition = -1;
	private int mValueCodeNextPosition = -1;
	private CertificateOrderAuditBean mDetailBean = new CertificateOrderAuditBean();
	/**
	 * Defaults to the moment the activity object was created, so if the user never picks a date
	 * that time is submitted. mUpDateDateStr only mirrors the displayed text.
	 */
	private Date mUpDateDate = Calendar.getInstance().getTime();
	private String mUpDateDateStr = "";

	/**
	 * 打开更新进度页面
	 *
	 * @param context
	 * @param isUpdate 是 为更新进度，否为进度记录
	 * @param id       ：证书管理Id
	 * @param argID    ：合同Id
	 */
	public static void start(Context context, boolean isUpdate, int id, int argID) {
		// The extra keys "id" and "argID" must match the ones read in onCreate, or both ids
		// silently fall back to 0.
		Intent intent = new Intent(context, CertificateProcessActivity.class);
		intent.putExtra(VALUE_IS_UPDATE, isUpdate);
		intent.putExtra("id", id);
		intent.putExtra("argID", argID);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The extras are read before getDetail runs because that request uses mAgrId.
		mIsUpdate = getIntent().getBooleanExtra(VALUE_IS_UPDATE, false);
		mId = getIntent().getIntExtra("id", 0);
		mAgrId = getIntent().getIntExtra("argID",0);
		setContentView(R.layout.activity_certificate_process);
		ButterKnife.bind(this);
		getDetail();
	}

	@Override
	public void initView() {
		super.initView();
		addToolBar(R.drawable.nav_back_black);
		// Update mode shows the update, message and confirm containers; record mode hides all
		// three, leaving only the contract summary and history list.
		if (mIsUpdate) {
			setTitle("更新进度");
			mLlUpdate.setVisibility(View.VISIBLE);
			mLlMsg.setVisibility(View.VISIBLE);
			mLlConfirm.setVisibility(View.VISIBLE);
		} else {
			setTitle("进度记录");
			mLlUpdate.setVisibility(View.GONE);
			mLlMsg.setVisibility(View.GONE);
			mLlConfirm.setVisibility(View.GONE);
		}
		LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
		mRvRecord.setLayoutManager(manager);
		mAdapter = new Adapter(R.layout.item_certificate_process_record, new ArrayList<>());
		mRvRecord.setAdapter(mAdapter);
		// The progress list and the dictionary load independently. Until the dictionary request
		// succeeds, mEnumBeans is empty, so the pickers have no entries to offer.
		getData();
		getDictType();
	}

	@OnClick({R.id.tv_confirm, R.id.tv_new_process, R.id.tv_update_date, R.id.tv_next_step,
			R.id.tv_notify_seller, R.id.tv_notify_buyer, R.id.tv_notify_agent})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_confirm:
				AddProgress();
				break;
			case R.id.tv_new_process:
				// The current position is passed so the dialog can start on the previous choice. A
				// callback value of -1 is ignored, which keeps the earlier selection and label.
				DialogUtil.getEnumDialog2(mContext, mEnumBeans, mValueCodePosition,
						new DialogUtil.onSelectEnum2Listener() {
					@Override
					public void onSelectEnum(int postion) {
						if (postion != -1) {
							mValueCodePosition = postion;
							mTvNewProcess.setText(mEnumBeans.get(mValueCodePosition).getDictLabel());
						}
					}
				}, new DialogUtil.onCancelSelectListener() {
					@Override
					public void cancelSelect() {

					}
				}).show();
				break;
			case R.id.tv_update_date:
				selectUpdateDate();
				break;
			case R.id.tv_next_step:
				// Uses the same dictionary list as the latest-progress picker, so both values come
				// from one set of status codes.
				DialogUtil.getEnumDialog2(mContext, mEnumBeans, mValueCodeNextPosition,
						new DialogUtil.onSelectEnum2Listener() {
					@Override
					public void onSelectEnum(int postion) {
						if (postion != -1) {
							mValueCodeNextPosition = postion;
							mTvNextStep.setText(mEnumBeans.get(mValueCodeNextPosition).getDictLabel());
						}
					}
				}, new DialogUtil.onCancelSelectListener() {
					@Override
					public void cancelSelect() {

					}
				}).show();
				break;
			case R.id.tv_notify_seller:
				setNotifyTv(view);
				break;
			case R.id.tv_notify_buyer:
				setNotifyTv(view);
				break;
			case R.id.tv_notify_agent:
				setNotifyTv(view);
				break;
		}
	}

	private void selectUpdateDate() {
		// The picker starts at the last chosen date. The chosen date is formatted with
		// DATE_FORMAT_DATE2 for display only; AddProgress formats mUpDateDate separately with
		// DEFAULT_DATE_FORMAT.
		DialogUtil.getDatePickDialog(mContext, mUpDateDate, TimeUtils.DATE_FORMAT_DATE2, 5, "", DateType.TYPE_YMDHM,
				new OnSureLisener() {
			@Override
			public void onSure(Date date) {
				mUpDateDate = date;
				mUpDateDateStr = TimeUtils.DATE_FORMAT_DATE2.format(date);
				mTvUpdateDate.setText(mUpDateDateStr);
			}
		}).show();
	}

	/**
	 * 获取合同信息
	 */
	public void getDetail() {
		showLoading();
		Flowable<ApiBaseEntity<CertificateOrderAuditBean>> flowable = ApiManagerCertificate.getApiManager()
				.getApiService().getCertificateOrderAudit(mAgrId);
		flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CertificateOrderAuditBean>>() {
			@Override
			public void onSuccess(ApiBaseEntity<CertificateOrderAuditBean> entity) {
				dismissLoading();
				// Only a response code of 200 is treated as success; any other code shows the
				// server message.
				if (entity != null && entity.getCode() == 200) {
					mDetailBean = entity.getData();
					mTvAgrType.setText(mDetailBean.getAohType());
					// The detail link's click handler is attached only here, after the contract
					// detail has arrived, so that mDetailBean holds the type id it passes along.
					mTvDetail.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							Intent intent = new Intent(mContext, OldHouseContractDetailActivity.class);
							intent.putExtra("title", "合同详情");
							intent.putExtra("agrId", mAgrId);
							intent.putExtra("aohType", mDetailBean.getAohTypeId());
							mContext.startActivity(intent);
						}
					});
				} else {
					showError(entity.getMsg());
				}
			}

			@Override
			public void onFailure(Throwable t) {
				dismissLoading();
				showError(t.toString());
			}
		});
	}

	public void getData() {
		showLoading();
		// The progress query sends the certificate management id under the key "id".
		Map<String, Object> map = new HashMap<>();
		map.put("id", mId);
		Flowable<ApiBaseEntity<OrderProgressBean>> flowable = ApiManagerCertificate.getApiManager().getApiService()
				.getCertificateOrderProgress(map);
		flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OrderProgressBean>>() {
			@Override
			public void onSuccess(ApiBaseEntity<OrderProgressBean> entity) {
				dismissLoading();
				if (entity != null && entity.getCode() == 200) {
					// The whole bean is replaced, and setData then redraws the header texts and
					// the history list from it.
					mProgressBean = entity.getData();
					setData();
				} else {
					showError(entity.getMsg());
				}
			}

			@Override
			public void onFailure(Throwable t) {
				dismissLoading();
				showError(t.toString());
			}
		});
	}

	private void setData() {
		mTvAgrNum.setText("合同号：" + mProgressBean.getAgrNum());
		mTvBuyerSeller.setText("买方：" + mProgressBean.getBuyerName() + "|卖方：" + mProgressBean.getSellerName());
		mTvAddress.setText("地址：" + mProgressBean.getAddress());
		// setNewData swaps in the server's list in place of whatever the adapter held.
		mAdapter.setNewData(mProgressBean.getProgressList());
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * 获取字典表
	 */
	public void getDictType() {
		Map<String, Object> map = new HashMap<>();
		// The fixed dictionary type selects the progress-status entries; their labels are shown in
		// the pickers and their values are submitted.
		map.put("dictType", "sys_order_progress_status");
		Flowable<ApiBaseEntity<List<DictTypeBean>>> flowable = ApiManagerCertificate.getApiManager().getApiService()
				.getCertificateDictType(map);
		flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ApiSubscribeCallBack<ApiBaseEntity<List<DictTypeBean>>>() {
			@Override
			public void onSuccess(ApiBaseEntity<List<DictTypeBean>> entity) {
				if (entity != null && entity.getCode() == 200 && entity.getData() != null) {
					// The list is cleared before being refilled, so a repeated fetch does not
					// duplicate entries, and stored picker positions keep pointing into one copy
					// of the list.
					mEnumBeans.clear();
					mEnumBeans.addAll(entity.getData());
				} else {
					showError(entity != null && !StringUtil.isNullOrEmpty(entity.getMsg())
							? entity.getMsg() : "获取进度状态失败");
				}
			}

			@Override
			public void onFailure(Throwable t) {
				showError(t.toString());
			}
		});
	}

	/**
	 * 切换通知选项的勾选状态（tag "0"/"1"）
	 */
	private void setNotifyTv(View view) {
		// The view's tag must be a String; "0" means unchecked. Any tag other than "0" is treated
		// as checked and flips to "0".
		TextView tv = (TextView) view;
		Drawable drawable;
		if (((String) view.getTag()).equals("0")) {
			view.setTag("1");
			drawable = getResources().getDrawable(R.drawable.check_highlight);
		} else {
			view.setTag("0");
			drawable = getResources().getDrawable(R.drawable.no_check);
		}
		tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
	}

	/**
	 * The checks run in order (latest progress, next step, work days), and the first one that
	 * fails shows its message and stops the submission.
	 */
	private void AddProgress() {
		AddProgressData data = new AddProgressData();
		data.setOrderId(mId);
		String valueCode = "";
		if (mValueCodePosition >= 0) {
			valueCode = mEnumBeans.get(mValueCodePosition).getDictValue();
		}
		if (StringUtil.isNullOrEmpty(valueCode)) {
			showError("请选择最新进度");
			return;
		}
		String valueCodeNext = "";
		if (mValueCodeNextPosition >= 0) {
			valueCodeNext = mEnumBeans.get(mValueCodeNextPosition).getDictValue();
		}
		if (StringUtil.isNullOrEmpty(valueCodeNext)) {
			showError("请选择下一步");
			return;
		}
		String workDay = mEtWorkDay.getText().toString();
		if (StringUtil.isNullOrEmpty(workDay)) {
			showError("请填写工作日");
			return;
		}

		data.setProgressRemark(mEtRemark.getText().toString().trim());
		String smsTo = "";
		// Each checked option appends its code (seller 1, buyer 2, agent 3) followed by a comma.
		// For example, seller and agent checked gives "1,3," and the trim below turns it into
		// "1,3"; with none checked smsTo stays "".
		if (mTvNotifySeller.getTag().equals("1")) {
			smsTo += "1,";
		}
		if (mTvNotifyBuyer.getTag().equals("1")) {
			smsTo += "2,";
		}
		if (mTvNotifyAgent.getTag().equals("1")) {
			smsTo += "3,";
		}
		if (!StringUtil.isNullOrEmpty(smsTo)) {
			smsTo = smsTo.substring(0, smsTo.length() - 1);
		}
		data.setSmsTo(smsTo);
		data.setValueCode(valueCode);
		data.setValueCodeNext(valueCodeNext);
		// The work-day text is converted with 0 passed as the fallback value.
		data.setValueNextTime(ConvertUtil.convertToInt(workDay, 0));
		data.setGmtModifiedStr(TimeUtils.DEFAULT_DATE_FORMAT.format(mUpDateDate));
		showLoading();
		Flowable<ApiBaseEntity> flowable = ApiManagerCertificate.getApiManager().getApiService()
				.postCertificateOrderProgress(data);
		flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
			@Override
			public void onSuccess(ApiBaseEntity entity) {
				dismissLoading();
				// Code 500 shows the server message, or the generic send-failure text when the
				// message is empty.
				if (entity.getCode() == 500) {
					dismissLoading();
					if (!StringUtil.isNullOrEmpty(entity.getMsg())) {
						showError(entity.getMsg());
					} else {
						showError(getString(R.string.sendFailure));
					}
				} else if (entity.getCode() == 200) {
					// On success the pickers, date, work days and remark are reset before
					// reloading the history.
					showSuccess(entity.getMsg());
					mTvNewProcess.setText("");
					mValueCodePosition = -1;
					mUpDateDate = Calendar.getInstance().getTime();
					mUpDateDateStr = "";
					mTvUpdateDate.setText("");
					mTvNextStep.setText("");
					mValueCodeNextPosition = -1;
					mEtWorkDay.setText("");
					mEtRemark.setText("");
					setNotifyTv(mTvNotifySeller);
					setNotifyTv(mTvNotifyBuyer);
					setNotifyTv(mTvNotifyAgent);
					getData();

					// The broadcast action lets other screens that listen for it refresh after a
					// progress change, since this screen then finishes.
					Intent data = new Intent("com.norvetec.zhf_obj.EDIT_CERTIFICATE_PROGRESS_SUCC");
					sendBroadcast(data);
					finishActivity();
				} else {
					showError(entity.getMsg());
				}

			}

			@Override
			public void onFailure(Throwable t) {
				// A transport failure always shows the generic send-failure text instead of the
				// exception.
				showError(getString(R.string.sendFailure));
				dismissLoading();
			}
		});
	}

	/**
	 * Renders each progress entry as one row of a vertical timeline, using the same item layout
	 * for every row.
	 */
	class Adapter extends BaseQuickAdapter<OrderProgressBean.ProgressListBean, BaseViewHolder> {

		public Adapter(int layoutResId, @Nullable List<OrderProgressBean.ProgressListBean> data) {
			super(layoutResId, data);
		}

		@Override
		protected void convert(BaseViewHolder helper, OrderProgressBean.ProgressListBean item) {
			View vLineUp = helper.getView(R.id.v_line_up);
			View vLineDown = helper.getView(R.id.v_line_down);
			// The first row gets the green title and its own icon and hides the connector above
			// it; every other row shows the upper connector in the normal text colour.
			if (helper.getLayoutPosition() == 0) {
				vLineUp.setVisibility(View.INVISIBLE);
				helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.green_1dce67));
				helper.setImageResource(R.id.iv_check, R.drawable.radio_select_normal_2);
			} else {
				vLineUp.setVisibility(View.VISIBLE);
				helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.black_text));
				helper.setImageResource(R.id.iv_check, R.drawable.radio_select_pressed);
			}
			// The last row hides the connector below it. With a single entry, both connectors are
			// hidden.
			if (helper.getLayoutPosition() == mData.size() - 1) {
				vLineDown.setVisibility(View.INVISIBLE);
			} else {
				vLineDown.setVisibility(View.VISIBLE);
			}
			// The title joins the status name and its modification time with a space, for example
			// the name followed by a space and then the time.
			helper.setText(R.id.tv_title, item.getValueName() + " " + item.getModifiedTime());
			helper.setText(R.id.tv_operate, "操作人：" + item.getOpName());
		}
	}
}
