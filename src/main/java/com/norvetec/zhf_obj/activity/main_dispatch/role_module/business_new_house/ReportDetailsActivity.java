/*
 * Shows one report's details. The id comes in as an intent extra, is posted to the server, and the
 * reply fills labelled text fields, a list of remarks and a five-step progress track. start puts
 * the id under "ID", onCreate reads it back, and initView binds the views and sends the request.
 * getView then answers through onSuccss or onFaild. A loading dialog opens in onLoading and closes
 * on either outcome. A good reply replaces the entity field, and setData reads only from that
 * field.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.utils.ImageLoaderKit;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.ResidentEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.HashMap;
import java.util.Map;

public class ReportDetailsActivity extends ZHFBaseActivity implements View.OnClickListener {
	/**
	 * img
	 */
	private ImageView img;
	/**
	 * 楼盘名称
	 */
	private TextView house_name;
	/**
	 * 客户姓名
	 */
	private TextView name;
	/**
	 * 客户电话
	 */
	private TextView mobile;
	/**
	 * 报备时间
	 */
	private TextView report_time;
	/**
	 * 备注
	 */
	private TextView remarks;
	/**
	 * 客户状态
	 */
	private TextView report_status;
	/**
	 * 蓝条
	 */
	private View lan1;
	/**
	 * 蓝条
	 */
	private View lan2;
	/**
	 * 蓝条
	 */
	private View lan3;
	/**
	 * 蓝条
	 */
	private View lan4;
	/**
	 * 蓝条
	 */
	private View lan5;
	/**
	 * 圆
	 */
	private View yuan1;
	/**
	 * 圆
	 */
	private View yuan2;
	/**
	 * 圆
	 */
	private View yuan3;
	/**
	 * 圆
	 */
	private View yuan4;
	/**
	 * 圆
	 */
	private View yuan5;
	/**
	 * Labels of the five progress steps. change recolors each one together with its bar and
	 * circle.
	 */
	private TextView txt1;
	private TextView txt2;
	private TextView txt3;
	private TextView txt4;
	private TextView txt5;
	/**
	 * id
	 */
	private String id;
	/**
	 * 实体
	 */
	private ResidentEntity entity = new ResidentEntity();
	/**
	 * 获取报备详情接口
	 */
	private NewBasePresenter<ResidentEntity> getPresenter;
	/**
	 * The id goes in under the key "ID", which is the key onCreate reads.
	 */
	public static void start(Context context, String id) {
		Intent intent = new Intent(context, ReportDetailsActivity.class);
		intent.putExtra("ID", id);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The id must be set before initView sends the request, because getMap reads it when
		// building the parameters.
		id = getIntent().getStringExtra("ID");
		setContentView(R.layout.activity_report_details);
	}

	@Override
	public void initView() {
		addToolBar(R.drawable.lib_back);
		setTitle("报备详情");
		img = (ImageView) findViewById(R.id.img);
		house_name = (TextView) findViewById(R.id.house_name);
		name = (TextView) findViewById(R.id.name);
		mobile = (TextView) findViewById(R.id.mobile);
		report_time = (TextView) findViewById(R.id.report_time);
		remarks	= (TextView) findViewById(R.id.remarks);
		report_status = (TextView) findViewById(R.id.report_status);
		lan1 = findViewById(R.id.lan1);
		lan2 = findViewById(R.id.lan2);
		lan3 = findViewById(R.id.lan3);
		lan4 = findViewById(R.id.lan4);
		lan5 = findViewById(R.id.lan5);
		yuan1 = findViewById(R.id.yuan1);
		yuan2 = findViewById(R.id.yuan2);
		yuan3 = findViewById(R.id.yuan3);
		yuan4 = findViewById(R.id.yuan4);
		yuan5 = findViewById(R.id.yuan5);
		txt1	= (TextView) findViewById(R.id.txt1);
		txt2	= (TextView) findViewById(R.id.txt2);
		txt3	= (TextView) findViewById(R.id.txt3);
		txt4	= (TextView) findViewById(R.id.txt4);
		txt5	= (TextView) findViewById(R.id.txt5);
		// Needs initPresenter to have run and the id from onCreate to be in place.
		getPresenter.doRequest();
	}
	@Override
	public void initPresenter() {
		getPresenter = new NewBasePresenter<ResidentEntity>(getView);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}
	/**
	 * Callbacks for the single details request. Its parameters are the action plus the id taken
	 * from the intent.
	 */
	private INewBaseView<ResidentEntity> getView = new INewBaseView<ResidentEntity>() {
		@Override
		public String getUrl() {
			return "http://app.realty.example/api/v3/customer.ashx";
		}

		@Override
		public Map<String, String> getMap() {
			Map<String, String> condition = new HashMap<>();
			condition.put("action", "reportDetails");
			condition.put("id", id);
			return condition;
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
		public Class<ResidentEntity> getTClass() {
			return ResidentEntity.class;
		}

		@Override
		public void onFaild(String code, String tip) {
			// Closes the dialog opened in onLoading before showing the error, so the error is not
			// left behind a loading dialog.
			dismissLoading();
			showStatusError(R.drawable.tip, tip);
		}

		@Override
		public void onSuccss(ResidentEntity entity) {
			dismissLoading();
			hideStatusError();
			// The reply is accepted only when data is present, because setData reads entity.data
			// without checking it.
			if (entity != null && entity.data!=null) {
				// The parameter has the same name as the field, so the qualified name is needed to
				// replace the field rather than the local.
				ReportDetailsActivity.this.entity = entity;
				setData();
			} else {
				showStatusError(R.drawable.tip, "获取数据失败");
			}
		}

		@Override
		public void onLoading() {
			showLoading("加载中");
		}
	};
	/**
	 * 设置数据
	 */
	public void setData(){
		// Needs entity.data set, and its Remarks list not null, because size is called on it
		// below.
		ImageLoaderKit.loadImage(UrlUtils.integrity(entity.data.ImgUrl), img);
		house_name.setText(entity.data.HouseName);
		// Each line is a fixed label followed by the value in a dark font tag, turned into styled
		// text by Html.fromHtml.
		name.setText(Html.fromHtml("客户姓名：<font color='#333333'>"+entity.data.Name+"</font>"));
		mobile.setText(Html.fromHtml("客户电话：<font color='#333333'>"+entity.data.Mobile+"</font>"));
		report_time.setText(Html.fromHtml("报备时间：<font color='#333333'>"+entity.data.ReportTime+"</font>"));
		String rcontent = "";
		// Each remark is followed by its time in small text, with a line break only between
		// remarks. Remarks A at t1 and B at t2 give A, break, small t1, break, B, break, small t2.
		// An empty list gives an empty string.
		for (int i=0;i<entity.data.Remarks.size();i++){
			rcontent = rcontent + entity.data.Remarks.get(i).Remark + "<br><small>"+
					entity.data.Remarks.get(i).AddTime+"</small>";
			if(entity.data.Remarks.size()!=i+1){
				rcontent = rcontent+"<br>";
			}
		}
		remarks.setText(Html.fromHtml("<font color='#333333'>"+rcontent+"</font>"));
		// The &nbsp; entities pad the short status label with spaces that Html.fromHtml keeps.
		report_status.setText(Html.fromHtml("状&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;态："+"<font color='#333333'>"+entity.data.ReportStatusTxt+"</font>"));
		// The numeric status decides how far the progress track is lit; the label above shows its
		// text form.
		change(entity.data.Status);
	}

	/**
	 * Lights steps 1 through status: a green bar, a yellow circle background and green label text
	 * for each. Status 3 lights steps 1 to 3 and leaves 4 and 5 as laid out. Any value outside 1
	 * to 5 changes nothing. The method only adds color and never clears it, so a later call with a
	 * lower status leaves the higher steps lit.
	 */
	public void change(int status){
		switch (status){
			case 1:
				lan1.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan1.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt1.setTextColor(Color.parseColor("#2f9f55"));
				break;
			case 2:
				lan1.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan1.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt1.setTextColor(Color.parseColor("#2f9f55"));
				lan2.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan2.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt2.setTextColor(Color.parseColor("#2f9f55"));
				break;
			case 3:
				lan1.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan1.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt1.setTextColor(Color.parseColor("#2f9f55"));
				lan2.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan2.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt2.setTextColor(Color.parseColor("#2f9f55"));
				lan3.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan3.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt3.setTextColor(Color.parseColor("#2f9f55"));
				break;
			case 4:
				lan1.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan1.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt1.setTextColor(Color.parseColor("#2f9f55"));
				lan2.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan2.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt2.setTextColor(Color.parseColor("#2f9f55"));
				lan3.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan3.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt3.setTextColor(Color.parseColor("#2f9f55"));
				lan4.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan4.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt4.setTextColor(Color.parseColor("#2f9f55"));
				break;
			// Status 5 lights all five steps; it then runs into default, which only breaks.
			case 5:
				lan1.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan1.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt1.setTextColor(Color.parseColor("#2f9f55"));
				lan2.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan2.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt2.setTextColor(Color.parseColor("#2f9f55"));
				lan3.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan3.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt3.setTextColor(Color.parseColor("#2f9f55"));
				lan4.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan4.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt4.setTextColor(Color.parseColor("#2f9f55"));
				lan5.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan5.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt5.setTextColor(Color.parseColor("#2f9f55"));
			default:
				break;
		}
	}
}
