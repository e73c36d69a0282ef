/*
 * Shows a centered, screen-wide result dialog whose texts come from the public fields Title,
 * Message and tips, which are read each time show() runs. Its button closes the dialog and then
 * notifies the OnCommitListener if one is set.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.util.StringUtil;

public class SettingSuccessMessageDialog extends Dialog {
	private Activity mActivity;
	private View.OnClickListener mLsnCommit;
	// end

	// view
	private TextView mTvCommit;
	/**
	 * Public so callers can change the icon; the string fields below must be assigned before
	 * show() for their text to appear.
	 */
	public ImageView mIvIcon;
	public String Title;
	public String Message;
	public String tips;
	private TextView mTvGetMsg;
	private TextView mTvTitle;

	// end

	// listener
	public interface OnCommitListener {
		/**
		 * 点击确认的操作
		 */
		public void onCommit();
	}

	private OnCommitListener mLsnOnCommit;
	// end

	public SettingSuccessMessageDialog(Activity activity) {
		super(activity, R.style.Theme_dialog);
		mActivity = activity;

		// Listener first, so that initView attaches a built click handler to the button.
		initLsn();
		initView();
	}

	private void initView() {
		setContentView(R.layout.dialog_setting_success_message);
		mTvCommit = (TextView) findViewById(R.id.dss_tv_ok);
		mTvCommit.setOnClickListener(mLsnCommit);
		mTvGetMsg = (TextView) findViewById(R.id.dss_tv_getmsg);
		mTvTitle = (TextView) findViewById(R.id.dss_tv_msg);
		mIvIcon = (ImageView) findViewById(R.id.dss_iv_icon);

		Window w = getWindow();
		WindowManager.LayoutParams wlp = w.getAttributes();
		wlp.alpha = 1.0f;
		wlp.dimAmount = 0.5f;
		wlp.gravity = Gravity.CENTER;
		wlp.width = ScreenUtils.getScreenWidth(App.getApp());
		w.setAttributes(wlp);

		this.setCanceledOnTouchOutside(true);
	}

	private void initLsn() {
		mLsnCommit = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (mLsnOnCommit != null) {
					mLsnOnCommit.onCommit();
				}
			}
		};
	}

	/**
	 * Fills the views after super.show(): Title labels the button, tips goes to the dss_tv_msg
	 * view, and a null or empty Message hides the message line so it takes no space.
	 */
	@Override
	public void show() {
		super.show();
		mTvCommit.setText(Title);
		if (StringUtil.isNullOrEmpty(this.Message)) {
			mTvGetMsg.setVisibility(View.GONE);
		} else {
			mTvGetMsg.setVisibility(View.VISIBLE);
			mTvGetMsg.setText(Message);
		}
		mTvTitle.setText(tips);
	}

	public void setOnCommitListener(OnCommitListener lsn) {
		mLsnOnCommit = lsn;
	}

}
