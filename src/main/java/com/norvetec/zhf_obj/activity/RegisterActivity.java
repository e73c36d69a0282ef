/*
 * Registration screen that checks the phone, SMS code, password pair and company code on the
 * device before it sends a register request. Requesting an SMS code first opens a captcha dialog.
 * Its callback stores uuid and imageCode, which getSMSView.getMap then reads. When the SMS request
 * succeeds, a Handler and a self-reposting Runnable count the code button down once per second.
 * Each NewBasePresenter is paired with an INewBaseView that supplies the URL, parameters, HTTP
 * method, result class and callbacks. A successful registration shows a message dialog, and
 * closing it ends the activity.
 */
package com.norvetec.zhf_obj.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.utils.AppUtils;
import com.belsavel.utils.MD5;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.entity.VerifyCompanyEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.windows.CreateCaptchaDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户注册
 */
public class RegisterActivity extends ZHFBaseActivity implements View.OnClickListener{

	/** 手机号 */
	private EditText mobile_phone;
	/** 验证码 */
	private EditText sms_code;
	/** 密码 */
	private EditText password;
	/** 确认密码 */
	private EditText password2;
	/** 公司编号 */
	private EditText comcode;
	/** 获取验证码 */
	private TextView get_sms_code;
	/** 用户使用协议 */
	private TextView usage_protocol;
	/** 提交 */
	private TextView submit;
	/** 通知弹出框内容 */
	private View dialogview ;
	/** 通知弹出框*/
	private SimpleDialog dialog ;
	
	
	/**
	 * Each presenter is built in initPresenter around the view object whose type parameter matches
	 * it.
	 */
	private NewBasePresenter registerPresenter;
	private NewBasePresenter getSMSPresenter;
	private NewBasePresenter verifyCompPresenter;
	
	public static void start(Context context) {
		Intent intent = new Intent(context, RegisterActivity.class);
		context.startActivity(intent);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
	}

	@Override
	public void initView() {
		addToolBar(R.drawable.lib_back);
		setTitle("注册");
		
		mobile_phone = (EditText) vId(R.id.mobile_phone);
		sms_code = (EditText) vId(R.id.sms_code);
		password = (EditText) vId(R.id.password);
		password2 = (EditText) vId(R.id.password2);
		comcode = (EditText) vId(R.id.comcode);
		get_sms_code = (TextView) vId(R.id.get_sms_code);
		usage_protocol = (TextView) vId(R.id.usage_protocol);
		submit = (TextView) vId(R.id.submit);
		get_sms_code.setOnClickListener(this);
		usage_protocol.setOnClickListener(this);
		submit.setOnClickListener(this);
		
		// The dialog is inflated once and reused. Both dismissing it and tapping its button finish
		// the activity, so the user leaves the screen either way after registering.
		dialogview = LayoutInflater.from(this).inflate(R.layout.dialog_msg_data, null);
		dialog = new SimpleDialog(this);
		dialog.setView(dialogview);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				finishActivity();
			}
		});
		TextView button = (TextView) dialogview.findViewById(R.id.button);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finishActivity();
			}
		});
		
	}

	@Override
	public void initPresenter() {
		// The entity type given to each presenter must match the Class returned by its view's
		// getTClass.
		registerPresenter = new NewBasePresenter<UserEntity>(registerView);
		getSMSPresenter = new NewBasePresenter<BaseEntity>(getSMSView);
		verifyCompPresenter = new NewBasePresenter<VerifyCompanyEntity>(verifyCompView);
	}
	
	@Override
	public void onClick(View v) {
		// Under submit, only the first failing check runs: it passes its prompt to T.showShort and
		// breaks. For example, the phone "1380013800" has 10 characters and stops at the format
		// check. An empty confirm field with a non-empty password fails the equality check.
		switch (v.getId()) {
		case R.id.submit:
			String mMobile_phone = mobile_phone.getText().toString();
			String mSms_code = sms_code.getText().toString();
			String mPassword = password.getText().toString();
			String mPassword2 = password2.getText().toString();
			String code = comcode.getText().toString();
			if(StringUtils.isEmpty(mMobile_phone)){
				T.showShort(this, "请输入手机号码");
				mobile_phone.requestFocus();
				break;
			}
			if (mobile_phone.getText().toString().length()!=11) {
				T.showShort(this, "手机号码格式不正确");
				break;
			}
			if(StringUtils.isEmpty(mSms_code)){
				T.showShort(this, "请输入短信验证码");
				sms_code.requestFocus();
				break;
			}
			if(StringUtils.isEmpty(mPassword)){
				T.showShort(this, "请输入密码");
				password.requestFocus();
				break;
			}
			if(StringUtils.isEmpty(code)){
				T.showShort(this, "请输入公司编号");
				comcode.requestFocus();
				break;
			}
			if(!mPassword.equals(mPassword2)){
				T.showShort(this, "确认密码与密码不一致");
				password2.requestFocus();
				break;
			}
			registerPresenter.doRequest();
			break;
		case R.id.get_sms_code:
			if(StringUtils.isEmpty(mobile_phone.getText().toString())){
				T.showShort(this, "请输入手机号码");
				break;
			}
			if (mobile_phone.getText().toString().length()!=11) {
				T.showShort(this, "手机号码格式不正确");
				break;
			}
			// The SMS request waits until the captcha callback has filled uuid and imageCode,
			// because getSMSView.getMap sends both.
			CreateCaptchaDialog.open(this, new CreateCaptchaDialog.CaptchaCallback() {
				@Override
				public void result(CreateCaptchaDialog dialog, String mUUID, String mCode) {
					dialog.dismiss();
					uuid = mUUID;
					imageCode = mCode;
					getSMSPresenter.doRequest();
				}
			});
			
			break;
		case R.id.usage_protocol:
			WebActivity.start(mContext,"http://app.example:8093/protocol.html", "用户使用协议");
			break;
		default:
			break;
		}
		
		
	}
	
	/**
	 * seconds holds the countdown value and goes back to 60 each time a countdown ends. uuid and
	 * imageCode stay empty until a captcha is completed.
	 */
	private int seconds = 60;
	private String uuid = "";
	private String imageCode = "";
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// This stops mGetCode from reposting itself after the activity is gone.
		mHandler.removeCallbacks(mGetCode);
	}
	
	/**
	 * Created without a Looper, the handler is bound to the thread that builds the activity, so
	 * handleMessage can touch views.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case WHAT_GET_CODE:
				// The first message comes as soon as mGetCode is posted, so the label shows 59
				// right away. The 59th message brings seconds to 0, which restores the button.
				seconds--;
				if (seconds == 0) {
					// mGetCode has already queued its next run before this message is handled, so
					// the removal cancels that pending run.
					removeCallbacks(mGetCode);
					seconds = 60;
					get_sms_code.setEnabled(true);
					get_sms_code.setText("获取验证码");
					get_sms_code.setBackgroundResource(R.drawable.get_sms_code_style);
				} else {
					get_sms_code.setText(seconds + "秒"+"重新获取");
				}
				break;
			}
			super.handleMessage(msg);
		}

	};
	private static final int WHAT_GET_CODE = 10000;
	private Runnable mGetCode = new Runnable() {

		@Override
		public void run() {
			// The message is sent before the repost, so every tick is handled on the handler's
			// thread one second apart.
			mHandler.sendEmptyMessage(WHAT_GET_CODE);
			mHandler.postDelayed(this, 1000);
		}
	};
	
	/**
	 * The button is disabled and restyled before the first tick, so it cannot be pressed again
	 * during the countdown.
	 */
	private void startCountdown() {
		sms_code.requestFocus();
		get_sms_code.setEnabled(false);
		get_sms_code.setBackgroundResource(R.drawable.get_sms_code_style2);	
		mHandler.post(mGetCode);
	}
	
	
	/** 注册接口 */
	private INewBaseView<UserEntity> registerView = new INewBaseView<UserEntity>() {

		@Override
		public String getUrl() {
			return "http://app.example:8093/api/v4/users.ashx";
		}

		@Override
		public Map<String, String> getMap() {
			Map<String, String> map = new HashMap<String, String>();
			map.put("action", "register");
			// Values are read from the fields when the request is built, so they are the same text
			// that was checked at submit.
			map.put("mobile", mobile_phone.getText().toString());
			map.put("code", sms_code.getText().toString());
			map.put("companyCode", comcode.getText().toString());
			// Both password fields go through MD5.getMD5 before they are sent.
			map.put("password", MD5.getMD5(password.getText().toString()));
			map.put("password1", MD5.getMD5(password2.getText().toString()));
			// For version name "2.1", this sends "android V2.1".
			map.put("userAgent", "android V" + AppUtils.getVersionName(RegisterActivity.this));
			return map;
		}

		@Override
		public int getMethod() {
			return Method.POST;
		}

		@Override
		public Context getContext() {
			return RegisterActivity.this;
		}

		@Override
		public Class<UserEntity> getTClass() {
			return UserEntity.class;
		}

		@Override
		public void onFaild(String code, String tip) {
			dismissLoading();
			T.showLong(RegisterActivity.this, tip);
		}

		@Override
		public void onSuccss(UserEntity entity) {
			dismissLoading();
			// The success dialog only appears for a non-null entity, so a null result just clears
			// the loading indicator.
			if(entity != null){
				dialog.show();
			}
		}

		@Override
		public void onLoading() {
			showLoading("正在注册");
		}
	};
	
	/** 获取验证码接口 */
	INewBaseView<BaseEntity> getSMSView = new INewBaseView<BaseEntity>() {

		@Override
		public String getUrl() {
			return "http://app.example:8093/api/v4/users.ashx";
		}

		@Override
		public Map<String, String> getMap() {
			Map<String, String> map = new HashMap<String, String>();
			map.put("action", "getRegcode");
			map.put("mobile", mobile_phone.getText().toString());
			map.put("code", imageCode);
			map.put("uuid", uuid);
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
			T.showShort(RegisterActivity.this, tip);
		}

		@Override
		public void onSuccss(BaseEntity entity) {
			dismissLoading();
			T.showLong(RegisterActivity.this, entity.msg);
			// runOnUiThread makes sure the view changes in startCountdown happen on the UI thread,
			// whichever thread delivers this callback.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					startCountdown();
				}
			});
		}

		@Override
		public void onLoading() {
			showLoading("正在发送短信");
		}
	};
	
	/** 验证公司编号接口  */
	INewBaseView<VerifyCompanyEntity> verifyCompView = new INewBaseView<VerifyCompanyEntity>() {

		@Override
		public String getUrl() {
			return "http://app.example:8093/api/v4/users.ashx";
		}

		@Override
		public Map<String, String> getMap() {
			Map<String, String> map = new HashMap<String, String>();
			map.put("action", "verifyCompany");
			map.put("companyCode", comcode.getText().toString());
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
		public Class<VerifyCompanyEntity> getTClass() {
			return VerifyCompanyEntity.class;
		}

		@Override
		public void onFaild(String code, String tip) {
			dismissLoading();
			T.showLong(RegisterActivity.this, tip);
		}

		@Override
		public void onSuccss(VerifyCompanyEntity entity) {
			dismissLoading();
			// The message reads entity.data.Name and entity.data.CityName, so it relies on data
			// being filled in.
			if(entity != null){
				new SimpleDialog(RegisterActivity.this)
					.setTitle("公司验证")
					.setMessage("公司编号" + comcode.getText().toString()
							+"\n公司名称为"+ entity.data.Name
							+"\n地区为"+ entity.data.CityName
							+"\n\n如无误，请点击确认完成注册")
					.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					})
					.setPositiveButton("确认", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							// Only confirming sends the register request; cancelling just closes
							// the dialog.
							registerPresenter.doRequest();
						}
					})
					.show();
			}
			
		}

		@Override
		public void onLoading() {
			showLoading("公司验证中");
		}
	};


}
