/*
 * Shows a full-width, centered dialog with an error message and one button. Pressing the button
 * dismisses the dialog and then calls the registered OnCommitListener, if any. Each constructor
 * builds the listener first, because initView attaches it to the button. show(error, commitMsg)
 * sets both texts before showing, and touching outside the dialog cancels it.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.application.App;

public class CommitFailDialog extends Dialog {

	private Activity mActivity;
	
	private TextView mTvError;
	private TextView mTvCommit;

	private View.OnClickListener mLsnCommit;

	private OnCommitListener mLsnOnCommit;
	
	public CommitFailDialog(Activity activity) {
		super(activity, R.style.Theme_dialog);
		mActivity = activity;
		// Must run before initView, or the button would get a null listener.
		initLsn();
		initView();
	}
	
	public CommitFailDialog(Context context) {
		super(context, R.style.Theme_dialog);
		initLsn();
		initView();
	}
	
	public CommitFailDialog(BaseFragment fragment) {
		super(fragment.getActivity(), R.style.Theme_dialog);
		mActivity = fragment.getActivity();
		initLsn();
		initView();
	}
	
	private void initView() {
		setContentView(R.layout.dialog_commit_fail);
		
		mTvError = (TextView) findViewById(R.id.dsf_tv_error);
		mTvCommit = (TextView) findViewById(R.id.dsf_tv_commit);
		mTvCommit.setOnClickListener(mLsnCommit);
		
		Window window=this.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.alpha = 1f;
		lp.dimAmount = 0.5f;
		lp.gravity = Gravity.CENTER;
		// Full screen width, centered, with the area behind dimmed to half.
		lp.width = ScreenUtils.getScreenWidth(App.getApp());
		window.setAttributes(lp);
		
		this.setCanceledOnTouchOutside(true);
	}
	
	private void initLsn() {
		mLsnCommit = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The dialog closes before the callback runs, so a callback can open another
				// dialog safely.
				dismiss();
				if(mLsnOnCommit != null) {
					mLsnOnCommit.onCommit();
				}
			}
		};
	}
	
	/**
	 * Sets the texts each time, so one instance can be shown again with different messages.
	 */
	public void show(String error, String commitMsg) {
		mTvError.setText(error);
		mTvCommit.setText(commitMsg);
		this.show();
	}
	
	/**
	 * Passing null turns the button into dismiss only.
	 */
	public void setOnCommitListener(OnCommitListener lsn) {
		mLsnOnCommit = lsn;
	}
	
	public interface OnCommitListener {
		public void onCommit();
	}
}
