/*
 * Lets an agent report a customer against one or more new-house listings and post the report to
 * the server. A ReportBackupCustomerEntity, created in initView, gathers each field as the user
 * sets it: houses and customer come back through onActivityResult, sex and viewing time come from
 * dialogs, and name, mobile and remarks are read from the edit boxes only when submit is tapped.
 * submitView then turns that entity into POST parameters for submitPresenter and, on success,
 * broadcasts ADD_REPORT_CUSTOMER_SUCCEED and closes the screen. A customer passed in at start, or
 * picked later, locks the name, sex and phone inputs.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.utils.ResUtil;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.MyDatePicker;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.customer_manage.SelectCustomerActivity;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.entity.CustomerData;
import com.norvetec.zhf_obj.entity.MyCustomerIntegrationEntity;
import com.norvetec.zhf_obj.entity.ReportBackupCustomerEntity;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 报备客户界面
 * 
 */
public class AddReportCustomerActivity extends ZHFBaseActivity implements
		View.OnClickListener {
	/**
	 * Request codes for the two pickers; onActivityResult uses them to tell which picker returned.
	 */
	private static final int SELECT_CUSTOMER = 1;
	private static final int SELECT_HOUSE = 2;
	/**
	 * Customer handed over by the second start overload; null when the screen was opened with the
	 * first one.
	 */
	private MyCustomerIntegrationEntity.Data mCustomerData;
	private LinearLayout select_house, select_sex, select_look_time;
	private TextView house_name, sex, time, look_time, agent, agent_phone,
			company, submit;
	private ImageView select_customer;
	private EditText customer_name, customer_phone, remarks;
	/**
	 * Last house selection, each map holding ID and NAME; it is passed back to SelectHouseActivity
	 * when the house picker is opened again.
	 */
	private ArrayList<HashMap<String, Object>> mSelectedHouseDatas;
	/**
	 * Holds every value that submitView.getMap sends; fields stay unset until filled, e.g.
	 * lookTime until a date is picked.
	 */
	private ReportBackupCustomerEntity mCustomerEntity;
	private NewBasePresenter submitPresenter;

	public static void start(Context context) {
		Intent intent = new Intent(context, AddReportCustomerActivity.class);
		context.startActivity(intent);
	}
	public static void start(Context context,MyCustomerIntegrationEntity.Data mCustomerData) {
		Intent intent = new Intent(context, AddReportCustomerActivity.class);
		intent.putExtra("CUSTOMER_DATA", mCustomerData);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The key must match the one written by the second start overload.
		mCustomerData = (MyCustomerIntegrationEntity.Data)getIntent().getSerializableExtra("CUSTOMER_DATA");
		setContentView(R.layout.activity_edit_report_customer);
	}

	@Override
	public void initPresenter() {
		submitPresenter = new NewBasePresenter<>(submitView);
	}

	@Override
	public void initView() {
		addToolBar(R.drawable.lib_back);
		setTitle("报备客户");

		select_house = (LinearLayout) vId(R.id.select_house);
		house_name = (TextView) vId(R.id.house_name);
		customer_name = (EditText) vId(R.id.customer_name);
		select_customer = (ImageView) vId(R.id.select_customer);
		select_sex = (LinearLayout) vId(R.id.select_sex);
		sex = (TextView) vId(R.id.sex);
		customer_phone = (EditText) vId(R.id.customer_phone);
		time = (TextView) vId(R.id.time);
		select_look_time = (LinearLayout) vId(R.id.select_look_time);
		look_time = (TextView) vId(R.id.look_time);
		remarks = (EditText) vId(R.id.remarks);
		agent = (TextView) vId(R.id.agent);
		agent_phone = (TextView) vId(R.id.agent_phone);
		company = (TextView) vId(R.id.company);
		submit = (TextView) vId(R.id.submit);

		// Created here, so fillCustomerInfo and every click handler rely on initView having run
		// first; the report time is stamped when the form is built, not at submit.
		mCustomerEntity = new ReportBackupCustomerEntity();
		mCustomerEntity.time = TimeUtils.getDateTime();
		time.setText(mCustomerEntity.time);
		UserEntity.User mUser = UserInfo.getInstance().getUserInfo(this);
		if (mUser != null) {
			agent.setText(mUser.Name);
			agent_phone.setText(mUser.Mobile);
			company.setText(mUser.CompanyName);
		}
		// The incoming record keeps its sex code in SexNum, so it is copied into a CustomerData to
		// reuse fillCustomerInfo.
		if(mCustomerData != null){
			CustomerData mCustomer = new CustomerData();
			mCustomer.Id = mCustomerData.Id;
			mCustomer.Name = mCustomerData.Name;
			mCustomer.Mobile = mCustomerData.Mobile;
			mCustomer.Sex = mCustomerData.SexNum;
			fillCustomerInfo(mCustomer);
		}

		select_house.setOnClickListener(this);
		select_customer.setOnClickListener(this);
		select_sex.setOnClickListener(this);
		select_look_time.setOnClickListener(this);
		submit.setOnClickListener(this);

	}

	@Override
	public void refresh() {
		super.refresh();
		

	}

	/**
	 * Stores the customer id and sex code in the report, shows the customer, then disables the
	 * name, sex and phone inputs; name and phone still reach the report because onClick reads
	 * those boxes at submit.
	 */
	private void fillCustomerInfo(CustomerData mCustomerData) {
		mCustomerEntity.cid = mCustomerData.Id;
		mCustomerEntity.sex = mCustomerData.Sex;

		customer_name.setText(mCustomerData.Name);
		// Sex code 1 shows 男, 2 shows 女, and any other code shows 未知 while the code itself is
		// still sent unchanged.
		if (mCustomerData.Sex.equals("1")) {
			sex.setText("男");
		} else if (mCustomerData.Sex.equals("2")) {
			sex.setText("女");
		} else {
			sex.setText("未知");
		}
		customer_phone.setText(mCustomerData.Mobile);
		customer_name.setEnabled(false);
		select_sex.setEnabled(false);
		sex.setTextColor(ResUtil.getColor(this, R.color.gray_c3c3c3));
		customer_phone.setEnabled(false);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A picker that finished without result data leaves the form unchanged; the branch is
		// chosen by requestCode alone.
		if(data == null) return;
		switch (requestCode) {
		case SELECT_CUSTOMER:
			CustomerData mCustomerData = (CustomerData) data
					.getSerializableExtra("CUSTOMER");
			fillCustomerInfo(mCustomerData);
			break;
		case SELECT_HOUSE:
			// Both strings end with a comma: houses with IDs 3 and 7 give hid "3,7,".
			String ids = "", names = "";
			mSelectedHouseDatas = (ArrayList<HashMap<String, Object>>) data
					.getSerializableExtra("SELECTED_DATA");
			// A missing list keeps the earlier hid and house names.
			if (mSelectedHouseDatas != null) {
				for (HashMap<String, Object> mHouseData : mSelectedHouseDatas) {
					ids += mHouseData.get("ID") + ",";
					names += mHouseData.get("NAME") + ",";
				}
				mCustomerEntity.hid = ids;
				house_name.setText(names);
			}
			break;

		default:
			break;
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Text fields are read only at this tap, so whatever the boxes hold now is what gets sent.
		case R.id.submit:
			mCustomerEntity.name = customer_name.getText().toString();
			mCustomerEntity.mobile = customer_phone.getText().toString();
			mCustomerEntity.remarks = remarks.getText().toString();
			submitPresenter.doRequest();
			break;
		case R.id.select_house:
			SelectHouseActivity
					.start(this, SELECT_HOUSE, mSelectedHouseDatas);
			break;
		case R.id.select_customer:
			// Passes the house ids picked so far, which is null before any house is chosen.
			SelectCustomerActivity.start(this, mCustomerEntity.hid,
					SELECT_CUSTOMER);
			break;
		case R.id.select_sex:
			String[] items = { "男", "女" };
			new SimpleDialog(this)
					.setTitle("选择性别")
					.setItems(items,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
									// Index 0 of items is 男, sent as code 1; any other index is
									// sent as 2.
									if (which == 0) {
										mCustomerEntity.sex = "1";
										sex.setText("男");
									} else {
										mCustomerEntity.sex = "2";
										sex.setText("女");
									}
								}
							}).show();
			break;
		case R.id.select_look_time:
			// The current text of look_time is handed to the picker along with the title.
			MyDatePicker mMyDatePicker = new MyDatePicker(this, "选择带看时间",
					look_time.getText().toString(), true);
			mMyDatePicker.show(new MyDatePicker.Callback() {
				@Override
				public void onDate(String date) {
					mCustomerEntity.lookTime = date;
					look_time.setText(date);
				}
			});

			break;
		default:
			break;
		}
	}

	/**
	 * Supplies URL, parameters, method and callbacks to submitPresenter; getMap reads
	 * mCustomerEntity as it stands when the request is built.
	 */
	private INewBaseView<BaseEntity> submitView = new INewBaseView<BaseEntity>() {

		@Override
		public String getUrl() {
			return "https://app.sample-agency.example/api/v3/customer.ashx";
		}

		@Override
		public Map<String, String> getMap() {
			Map<String, String> map = new HashMap<String, String>();
			map.put("action", "reportManyHouse");
			map.put("hid", mCustomerEntity.hid);
			map.put("cid", mCustomerEntity.cid);
			map.put("name", mCustomerEntity.name);
			map.put("sex", mCustomerEntity.sex + "");
			map.put("mobile", mCustomerEntity.mobile);
			map.put("time", mCustomerEntity.time);
			map.put("lookTime", mCustomerEntity.lookTime);
			map.put("remarks", mCustomerEntity.remarks);
			return map;
		}

		@Override
		public int getMethod() {
			// POST
			return Method.POST;
		}

		@Override
		public Context getContext() {
			return mContext;
		}

		@Override
		public Class<BaseEntity> getTClass() {
			return BaseEntity.class;
		}

		@Override
		public void onFaild(String code, String tip) {
			dismissLoading();
			T.showLong(AddReportCustomerActivity.this, tip);
		}

		@Override
		public void onSuccss(BaseEntity entity) {
			dismissLoading();
			// A null entity is reported as an unknown error and the screen stays open.
			if (entity != null) {
				T.showLong(AddReportCustomerActivity.this, entity.msg);
				// Announces the new report to any receiver registered for this action before the
				// screen closes.
				sendBroadcast(new Intent(
						"com.norvetec.zhf_obj.ADD_REPORT_CUSTOMER_SUCCEED"));
				finish();
			} else {
				T.showLong(AddReportCustomerActivity.this, "未知错误");
			}
		}

		@Override
		public void onLoading() {
			// Shown while the request runs; both onFaild and onSuccss dismiss it.
			showLoading("保存中");

		}
	};

}
