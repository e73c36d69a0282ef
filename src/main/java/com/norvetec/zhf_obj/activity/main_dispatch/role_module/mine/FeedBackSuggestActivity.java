/*
 * Lets the user pick whether a message is feedback or a suggestion, type its text and post both to
 * the server. A click on the type button fills type_txt from a two-item dialog. A click on submit
 * checks that the text is not empty and then asks putPresenter to run a request. putView supplies
 * that request's URL, parameters and method, and it handles the reply, closing the screen only
 * when the server reports success.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

public class FeedBackSuggestActivity extends ZHFBaseActivity implements View.OnClickListener
{
	/**
	 * Starts the screen from any context; it needs no extras.
	 */
	public static void start(Context context) {
		final Intent intent = new Intent(context, FeedBackSuggestActivity.class);
		context.startActivity(intent);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feed_back_suggest);
	}
	@Override
	public void initView() {
		addToolBar(R.drawable.lib_back);
		setTitle("反馈和建议");
		info_edit = (EditText) findViewById(R.id.info_edit);
		type_button = (LinearLayout) findViewById(R.id.type_button);
		type_txt = (TextView) findViewById(R.id.type_txt);
		submit = (TextView) findViewById(R.id.submit);
		submit.setOnClickListener(this);
		type_button.setOnClickListener(this);
	}
	@Override
	public void initPresenter() {
		// putView is a field initializer, so it already exists by the time any instance method
		// such as this one runs.
		putPresenter = new NewBasePresenter<BaseEntity>(putView);
	}
	private EditText info_edit;
	
	private LinearLayout type_button;
	private TextView type_txt,submit;
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.type_button:
			// The chosen label text itself, not its index, is copied into type_txt, and that text
			// is what getMap later sends as type.
			final String[] items_tax = new String[] { "反馈", "建议" };
			new SimpleDialog(this).setItems(items_tax, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					type_txt.setText(items_tax[which]);
				}
			}).show();
			break;
		case R.id.submit:
			// Empty content stops here with a long toast, and no request is made.
			if(StringUtils.isEmpty(info_edit.getText().toString())){
				T.showLong(mContext, "请填写内容");
				info_edit.findFocus();
			}
			else
				putPresenter.doRequest();
			break;
		default:
			break;
		}
		
	
	}
	private NewBasePresenter putPresenter;
	
	INewBaseView<BaseEntity> putView = new INewBaseView<BaseEntity>() {
		
		@Override
		public String getUrl() {
		
			return "http://app.example/api/v3/users.ashx";
		}
		
		@Override
		public Map<String, String> getMap() {
			Map<String, String> map = new HashMap<String, String>();
			map.put("action", "feedbackSuggest");
			// The type is read from the label when the request is built, so if no choice was made
			// it is whatever text the layout gives type_txt.
			map.put("type", type_txt.getText().toString());
			map.put("content",info_edit.getText().toString());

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
			// Both reply paths dismiss the indicator shown by onLoading.
			dismissLoading();
			com.belsavel.utils.T.showShort(mContext, tip);
		}

		@Override
		public void onSuccss(BaseEntity entity) {
			dismissLoading();
			// A null entity only hides the loader. When result is false, the server's msg is shown
			// and the screen stays open so the user can submit again.
			if (entity!=null) {
				if (entity.result) {
					T.showLong(mContext,"提交成功");
					finish();
				}else
					T.showLong(mContext, entity.msg);
			}
		}

		@Override
		public void onLoading() {
			showLoading("正在提交数据");
		}
	};
}
