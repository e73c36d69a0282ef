/*
 * Shows a centered update-check panel, sends a POST version check through a presenter, and then
 * switches the panel into either a "no update / failed" state or a "new version" state. The
 * presenter reads its request settings from checkVersionView and reports back to it. Both result
 * callbacks move to the UI thread, report the outcome through ICheckResult and rebuild the title,
 * info text and buttons. The context must be an Activity, because it is cast to run on the UI
 * thread and is finished when no ICheckResult is given. Nothing is requested until startCheck is
 * called, and confirming an upgrade starts SoftwareUpdateService with the stored entity.
 */
package com.norvetec.zhf_obj.activity.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.utils.AppUtils;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.SystemUtil;
import com.belsavel.widget.MaterialButton;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.entity.CheckUpdateEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.service.SoftwareUpdateService;

import java.util.HashMap;
import java.util.Map;

/**
 * 检查更新（含升级的dialog）
 */
public class CheckUpdate extends LinearLayout {

	private Context context;
	private View view;
	private Handler handler = new Handler();
	/** 根据屏幕的尺寸调节对话框的宽度 */
	private LinearLayout llView;
	/**
	 * Built in the constructor around checkVersionView, which supplies the URL, parameters, HTTP
	 * method and result class.
	 */
	private NewBasePresenter<CheckUpdateEntity> checkVersionPresenter;

	private ImageView ivWindowTitleIcon;
	private TextView tvWindowTitle;

	// 有更新时在标题下显示升级信息的View，已经是最新版本或者检测更新失败时不显示
	private TextView tvUpdateInfo;

	private MaterialButton btnCancel;
	private MaterialButton btnConfirm;

	/** 检查更新的回调函数 */
	private ICheckResult mICheckResult;

	/** 检查更新接口数据的实体类 */
	private CheckUpdateEntity mEntity;

	/**
	 * mICheckResult may be null, and then both cancel and confirm finish the host Activity instead
	 * of notifying a listener.
	 */
	public CheckUpdate(Context context, ICheckResult mICheckResult) {
		super(context);
		this.context = context;
		this.mICheckResult = mICheckResult;
		setGravity(Gravity.CENTER);

		// Inflated without a parent and added as this layout's only child at the end of the
		// constructor.
		view = LayoutInflater.from(context).inflate(
				R.layout.view_check_update, null);
		llView = (LinearLayout) view.findViewById(R.id.view_layout);

		// checkVersionView is a field initializer, so it is already assigned when the constructor
		// body reaches this line.
		checkVersionPresenter = new NewBasePresenter<CheckUpdateEntity>(
				checkVersionView);

		ivWindowTitleIcon = (ImageView) view
				.findViewById(R.id.window_title_icon);
		tvWindowTitle = (TextView) view.findViewById(R.id.window_title);
		tvUpdateInfo = (TextView) view.findViewById(R.id.update_info);
		btnCancel = (MaterialButton) view.findViewById(R.id.cancel);
		btnConfirm = (MaterialButton) view.findViewById(R.id.confirm);

		btnCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mICheckResult == null) {
					((Activity) CheckUpdate.this.context).finish();
				} else {
					mICheckResult.close();
				}
			}
		});

		// The dialog is inset by the spacing on both sides, e.g. a 1080 px screen with 40 px
		// spacing gives a width of 1000 px.
		int spacing = (int) context.getResources().getDimension(
				R.dimen.check_update_layout_spacing);
		int width = ScreenUtils.getScreenWidth(context) - spacing * 2;
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
				width, LayoutParams.WRAP_CONTENT);
		llView.setLayoutParams(mParams);

		addView(view);
	}

	/**
	 * Describes the request to the presenter and receives its results, which may arrive off the UI
	 * thread.
	 */
	private INewBaseView<CheckUpdateEntity> checkVersionView = new INewBaseView<CheckUpdateEntity>() {
		@Override
		public String getUrl() {
			return "http://api.example/Update/CheckUpdate";
		}

		@Override
		public Map<String, String> getMap() {
			Map<String, String> map = new HashMap<String, String>();
			map.put("softType", "Android");
			// The app's current version code is sent as a string parameter next to the platform
			// name.
			map.put("versionCode",
					String.valueOf(AppUtils.getVersionCode(context)));
			return map;
		}

		@Override
		public int getMethod() {
			return Method.POST;
		}

		@Override
		public Context getContext() {
			return context;
		}

		@Override
		public Class<CheckUpdateEntity> getTClass() {
			return CheckUpdateEntity.class;
		}

		// An empty tip, as judged by StringUtils.isEmpty, leaves the panel unchanged and does not
		// call result(false).
		@Override
		public void onFaild(final String code, final String tip) {
			((Activity) context).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (!StringUtils.isEmpty(tip)) {
						if (mICheckResult != null)
							mICheckResult.result(false);
						showNoNewVersionAndOtherInfo(tip);
					}
				}
			});
		}

		// Every success is treated as a new version being available and reports result(true).
		@Override
		public void onSuccss(final CheckUpdateEntity entity) {
			((Activity) context).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// This must be stored before showNewVersion and later startUpdate read it.
					mEntity = entity;
					if (mICheckResult != null)
						mICheckResult.result(true);
					showNewVersion();
				}
			});
		}

		@Override
		public void onLoading() {

		}

	};

	/** 检查更新接口之后的回调 */
	public interface ICheckResult {
		/**
		 * 检查结果回调
		 */
		void result(boolean haveNewVersion);

		/**
		 * 结束检查更新，关闭dialog
		 */
		void close();
	}

	/** 开始检查更新 */
	public void startCheck() {
		// The outcome comes back later through checkVersionView's onSuccss or onFaild.
		checkVersionPresenter.doRequest();
	}

	/** 没有可更新的版本或者检查更新失败 */
	private void showNoNewVersionAndOtherInfo(final String tip) {
		// Stops any animation running on the title icon before the result text replaces the title.
		ivWindowTitleIcon.clearAnimation();
		tvWindowTitle.setText(tip);
		// Only the confirm button remains, and it closes the panel the same way cancel does.
		btnCancel.setVisibility(View.GONE);
		btnConfirm.setVisibility(View.VISIBLE);
		btnConfirm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mICheckResult == null) {
					((Activity) context).finish();
				} else {
					mICheckResult.close();
				}
			}
		});
	}

	/** 有新版本 */
	private void showNewVersion() {
		ivWindowTitleIcon.clearAnimation();
		// Only the literal token %1$s is replaced, e.g. with version 2.1 the token in the resource
		// text becomes 2.1.
		tvWindowTitle.setText(context.getString(R.string.findNewVersion)
				.replace("%1$s", mEntity.getData().getVersion()));
		tvUpdateInfo.setText(mEntity.getData().getDesc());
		tvUpdateInfo.setVisibility(View.VISIBLE);
		btnCancel.setText(R.string.talk_about_it_later);
		btnConfirm.setVisibility(View.VISIBLE);
		btnConfirm.setText(R.string.upgrade_now);
		btnConfirm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// On API 23 and above, a missing storage permission shows a prompt and requests it
				// with request code 1. The download is not started on that path and the panel
				// stays open, so the user must tap upgrade again.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					final String[] permissions = { Manifest.permission.WRITE_EXTERNAL_STORAGE };
					if (SystemUtil.lacksPermissions(context,
								permissions)) {
						new SimpleDialog(context, false).setTitle("提示")
								.setMessage("下载最新版本需要存储权限\n")
								.setPositiveButton("好的",
										new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
										ActivityCompat.requestPermissions(
												(Activity) context,
												permissions, 1);
									}
								}).show();
					} else {
						// The download service starts before the listener closes the panel. With
						// no listener, the panel stays as it is.
						startUpdate();
						if (mICheckResult != null)
							mICheckResult.close();
					}
				} else {
					startUpdate();
					if (mICheckResult != null)
						mICheckResult.close();
				}
			}
		});
	}

	/** 开启apk下载服务 */
	private void startUpdate() {
		Intent intent = new Intent(context, SoftwareUpdateService.class);
		// The whole check result is handed to the service as an extra under the key
		// "serializable".
		intent.putExtra("serializable", mEntity);
		context.startService(intent);
	}

	/** 清除标题图标的动画 */
	public void clearTitleIconAnimation() {
		ivWindowTitleIcon.clearAnimation();
	}

	/**
	 * 设置取消按钮上的文字
	 * 
	 * @param cancel
	 *            String
	 */
	public void setCancel(String cancel) {
		// Guards against calls made when the button was not found in the layout.
		if (btnCancel != null)
			btnCancel.setText(cancel);
	}

	/**
	 * 设置确定按钮上的文字
	 * 
	 * @param ok
	 *            String
	 */
	public void setOk(String ok) {
		if (btnConfirm != null)
			btnConfirm.setText(ok);
	}
}
