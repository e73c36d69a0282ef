/*
 * Shows a centered, screen-wide confirmation dialog with a single button whose label is passed to
 * show(String). Tapping that button closes the dialog and then calls the OnCommitListener if one
 * was set.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.application.App;

public class SettingSuccessDialog extends Dialog {
	private Activity mActivity;
	private View.OnClickListener mLsnCommit;
	// end

	// view
	private TextView mTvCommit;
	private TextView mTvError;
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

	public SettingSuccessDialog(Activity activity) {
		super(activity, R.style.Theme_dialog);
		mActivity = activity;

		// initLsn must run first, because initView attaches mLsnCommit to the button and would
		// otherwise attach null.
		initLsn();
		initView();
	}

	private void initView() {
		setContentView(R.layout.dialog_setting_success);
		mTvCommit = (TextView) findViewById(R.id.dss_tv_ok);
		mTvCommit.setOnClickListener(mLsnCommit);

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
	 * Sets the button text before showing; the listener can be set before or after this, because
	 * it is only read when the button is tapped.
	 */
	public void show(String commitMsg) {
		mTvCommit.setText(commitMsg);
		this.show();
	}

	public void setOnCommitListener(OnCommitListener lsn) {
		mLsnOnCommit = lsn;
	}
}
