/*
 * Shows a form for one customer record and either creates it or edits it, depending on whether an
 * id came in the launch intent. In edit mode initView fires getView's request. Its success copies
 * the returned record into mData and fills the fields through showEditInfo. In add mode mData
 * starts as an empty record. Tapping submit copies the field text into mData and fires submitView,
 * whose getMap reads mData, so mData is the state shared by both requests and the click handler.
 * On a non-null save result the screen broadcasts the outcome and closes.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.customer_manage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.utils.ResUtil;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.entity.CustomerDetailsEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

public class AddEditCustomerActivity extends ZHFBaseActivity implements View.OnClickListener {

	private String id;
	/**
	 * status drives no logic here and is only echoed back in the success broadcast; type 1 locks
	 * the name, mobile and sex fields.
	 */
	private int status, type;

	private EditText name, mobile, district, house_type, remarks;
	private TextView sex, submit;

	private CustomerDetailsEntity.Data mData;

	private NewBasePresenter getPresenter, submitPresenter;

	public static void start(Context context) {
		// Add mode: a null id makes initView title the screen as new and skip the fetch.
		start(context, null, 0, 0);
	}

	public static void start(Context context, String id, int status, int type) {
		Intent intent = new Intent(context, AddEditCustomerActivity.class);
		intent.putExtra("ID", id);
		intent.putExtra("STATUS", status);
		intent.putExtra("TYPE", type);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These extras drive initView: an empty id means add, a non-empty one means edit.
		id = getIntent().getStringExtra("ID");
		status = getIntent().getIntExtra("STATUS", 0);
		type = getIntent().getIntExtra("TYPE", 0);
		setContentView(R.layout.activity_add_edit_customer);
	}

	@Override
	public void initPresenter() {
		getPresenter = new NewBasePresenter<>(getView);
		submitPresenter = new NewBasePresenter<>(submitView);
	}

	@Override
	public void initView() {
		addToolBar(R.drawable.lib_back);
		name = (EditText) vId(R.id.name);
		mobile = (EditText) vId(R.id.mobile);
		district = (EditText) vId(R.id.district);
		house_type = (EditText) vId(R.id.house_type);
		remarks = (EditText) vId(R.id.remarks);
		sex = (TextView) vId(R.id.sex);
		submit = (TextView) vId(R.id.submit);

		sex.setOnClickListener(this);
		submit.setOnClickListener(this);
		// With type 1, name, mobile and sex cannot be changed, and sex is also turned grey to show
		// it is locked.
		if (type == 1) {
			name.setEnabled(false);
			mobile.setEnabled(false);
			sex.setEnabled(false);
			sex.setTextColor(ResUtil.getColor(this, R.color.gray_c3c3c3));
		}


		// In edit mode mData stays null until the fetch succeeds, so taps on submit or sex are
		// ignored until then.
		if (!StringUtils.isEmpty(id)) {
			setTitle("编辑客户");
			getPresenter.doRequest();
		} else {
			setTitle("新增客户");
			mData = new CustomerDetailsEntity.Data();
		}

	}

	private INewBaseView<CustomerDetailsEntity> getView = new INewBaseView<CustomerDetailsEntity>() {
		@Override
		public String getUrl() {
			return "https://app.estate.example/api/v3/customer.ashx";
		}

		@Override
		public Map<String, String> getMap() {
			Map<String, String> map = new HashMap<>();
			map.put("action", "getCinfos");
			// id is non-empty here, since this request is fired only from the edit branch of
			// initView.
			map.put("id", id);
			return map;
		}

		@Override
		public int getMethod() {
			return Method.POST;
		}

		@Override
		public Context getContext() {
			return mContext;
		}

		@Override
		public Class<CustomerDetailsEntity> getTClass() {
			return CustomerDetailsEntity.class;
		}

		@Override
		public void onFaild(String code, String tip) {
			dismissLoading();
			showStatusError(R.drawable.tip, tip);
		}

		@Override
		public void onSuccss(CustomerDetailsEntity result) {
			dismissLoading();
			hideStatusError();
			// A null result leaves mData null, so onClick keeps ignoring taps and the user sees
			// the error text instead.
			if (result != null) {
				mData = result.data;
				showEditInfo();
			} else {
				showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
			}
		}

		@Override
		public void onLoading() {
			showLoading("加载中");
		}
	};

	private INewBaseView<BaseEntity> submitView = new INewBaseView<BaseEntity>() {
		@Override
		public String getUrl() {
			return "https://app.estate.example/api/v3/customer.ashx";
		}

		@Override
		public Map<String, String> getMap() {
			Map<String, String> map = new HashMap<>();
			// The same empty-id test as in initView picks the action: add sends no id, edit sends
			// it.
			if (StringUtils.isEmpty(id)) {
				map.put("action", "add");
			} else {
				map.put("action", "edit");
				map.put("id", id);
			}
			map.put("name", mData.Name);
			// Sex is an int, and appending an empty string turns it into text, so 2 is sent as
			// "2".
			map.put("sex", mData.Sex + "");
			map.put("mobile", mData.Mobile);
			map.put("district", mData.District);
			map.put("hType", mData.HouseType);
			map.put("remarks", mData.Remarks);
			return map;
		}

		@Override
		public int getMethod() {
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
			T.showLong(AddEditCustomerActivity.this, tip);
		}

		@Override
		public void onSuccss(BaseEntity result) {
			dismissLoading();
			if (result != null) {
				T.showLong(AddEditCustomerActivity.this, result.msg);
				// Receivers learn the list status and whether this was an add, and on edit they
				// also get the updated record; the screen finishes whether or not result is null.
				Intent intent = new Intent("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_CUSTOMER");
				intent.putExtra("STATUS", status);
				if (StringUtils.isEmpty(id)) {
					intent.putExtra("IS_ADD", true);
				} else {
					intent.putExtra("IS_ADD", false);
					intent.putExtra("CUSTOMER_DATA", mData);
				}
				sendBroadcast(intent);
				finish();
			} else {
				finish();
			}
		}

		@Override
		public void onLoading() {
			showLoading("保存中");
		}
	};

	private void showEditInfo() {
		name.setText(mData.Name);
		mobile.setText(mData.Mobile);
		district.setText(mData.District);
		house_type.setText(mData.HouseType);
		remarks.setText(mData.Remarks);
		// Sex values other than 0, 1 and 2 leave the label as the layout set it.
		switch (mData.Sex) {
			case 1:
				sex.setText("男");
				break;
			case 2:
				sex.setText("女");
				break;
			case 0:
				sex.setText("未知");
				break;

		}
	}

	@Override
	public void onClick(View v) {
		if (mData == null) {
			return;
		}
		switch (v.getId()) {
			case R.id.submit:
				// The texts are copied into mData first because submitView.getMap builds the
				// request from mData, not from the views; Sex is not copied because the dialog
				// below writes it straight into mData.
				mData.Name = name.getText().toString();
				mData.Mobile = mobile.getText().toString();
				mData.District = district.getText().toString();
				mData.HouseType = house_type.getText().toString();
				mData.Remarks = remarks.getText().toString();
				submitPresenter.doRequest();

				break;
			case R.id.sex:
				String[] items = {"男", "女"};
				new SimpleDialog(this).setTitle("选择性别")
						.setItems(items, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								dialogInterface.dismiss();
								// Item 0 maps to Sex 1 and any other item to Sex 2, matching the
								// labels showEditInfo uses for those values.
								if (i == 0) {
									mData.Sex = 1;
									sex.setText("男");
								} else {
									mData.Sex = 2;
									sex.setText("女");
								}
							}
						}).show();
				break;
		}
	}
}
