/*
 * Shows a full-width, centered dialog on the dialog_commit_success layout with its icon replaced
 * by the saving_failed drawable. It has a message and two buttons. Each button dismisses the
 * dialog first and then calls its own listener, if one is set. Each constructor creates the click
 * listeners before initView attaches them. The two-argument show keeps whatever message the layout
 * already holds, and the three-argument one replaces it.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.application.App;

public class CommitSettingDialog extends Dialog {

	private Activity mActivity;

	private TextView mTvLeft;
	private TextView mTvMsg;
	private TextView mTvCommit;
	private ImageView mIv;

	private View.OnClickListener mLsnLeft;
	private View.OnClickListener mLsnCommit;

	private OnLeftListener mLsnOnLeft;
	private OnCommitListener mLsnOnCommit;

	public CommitSettingDialog(Activity activity) {
		super(activity, R.style.Theme_dialog);
		mActivity = activity;
		// Listeners are built first so initView attaches non-null ones to both buttons.
		initLsn();
		initView();
	}

	public CommitSettingDialog(Context context) {
		super(context, R.style.Theme_dialog);
		initLsn();
		initView();
	}

	private void initView() {
		setContentView(R.layout.dialog_commit_success);
		mTvMsg = (TextView) findViewById(R.id.dss_tv_msg);
		mTvLeft = (TextView) findViewById(R.id.dss_tv_left);
		mTvLeft.setOnClickListener(mLsnLeft);
		mTvCommit = (TextView) findViewById(R.id.dss_tv_commit);
		mTvCommit.setOnClickListener(mLsnCommit);
		mIv = (ImageView) findViewById(R.id.dss_iv_icon);
		// Replaces the layout's icon, since the layout is shared with the success dialog.
		mIv.setImageDrawable(getContext().getResources().getDrawable(R.drawable.saving_failed));
		
		Window window=this.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.alpha = 1f;
		lp.dimAmount = 0.5f;
		lp.gravity = Gravity.CENTER;
		lp.width = ScreenUtils.getScreenWidth(App.getApp());
		window.setAttributes(lp);

		// Touching outside the dialog cancels it without calling either listener.
		this.setCanceledOnTouchOutside(true);
	}

	private void initLsn() {
		mLsnLeft = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Dismisses first, then notifies the listener.
				dismiss();
				if(mLsnOnLeft != null) {
					mLsnOnLeft.onLeft();
				}
			}
		};
		mLsnCommit = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				if(mLsnOnCommit != null) {
					mLsnOnCommit.onCommit();
				}
			}
		};
	}

	/**
	 * Leaves the message text as the layout or an earlier show set it.
	 */
	public void show(String leftMsg, String commitMsg) {
		mTvLeft.setText(leftMsg);
		mTvCommit.setText(commitMsg);
		this.show();
	}

	public void show(String msg, String leftMsg, String commitMsg) {
		mTvMsg.setText(msg);
		mTvLeft.setText(leftMsg);
		mTvCommit.setText(commitMsg);
		this.show();
	}

	/**
	 * TextView.setTextSize(float) takes sp units. It can be called before or after show.
	 */
	public void showSize(int size) {
		mTvMsg.setTextSize(size);
	}

	/**
	 * Passing null makes the left button only dismiss.
	 */
	public void setOnLeftListener(OnLeftListener lsn) {
		mLsnOnLeft = lsn;
	}

	public void setOnCommitListener(OnCommitListener lsn) {
		mLsnOnCommit = lsn;
	}

	public interface OnLeftListener {
		public void onLeft();
	}

	public interface OnCommitListener {
		public void onCommit();
	}
}
