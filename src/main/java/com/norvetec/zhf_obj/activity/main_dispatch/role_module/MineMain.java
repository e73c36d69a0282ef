/*
 * Builds a "mine" tab fragment with a header showing the current user's name and avatar above a
 * menu list built from two parallel icon and label arrays. A tap on a row is routed by its
 * position to another screen, a web page, the update window, or a dialog that confirms logout.
 * setData fills the header. It runs once the views exist in onCreateView and again when a result
 * with request code 201 arrives.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.AppUtils;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.widget.MyListview;
import com.belsavel.widget.RoundImageView;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.WebActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.mine.FeedBackSuggestActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.mine.JobSummaryActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.mine.MyInfoActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.mine.UpdatePasswordActivity;
import com.norvetec.zhf_obj.adatper.MineMainAdapter;
import com.norvetec.zhf_obj.helper.LoginHelper;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.CheckUpdateWindow;

public class MineMain extends BaseFragment implements View.OnClickListener {
	private Context mContext;
	private MyListview listview;
	private MineMainAdapter adapter;
	/**
	 * imgs and names are parallel arrays indexed by list position, and the click switch relies on
	 * this order, so inserting a row shifts every case after it. Index 1 has no icon and an empty
	 * label, and no case handles it, so tapping it does nothing.
	 */
	private int[] imgs = new int[] { R.drawable.wo_gongzuozongjie, 0, R.drawable.wo_wodeziliao, R.drawable.wo_xiugaimima, R.drawable.wo_banbengengxin, R.drawable.wo_guanyuwomen, R.drawable.wo_fankuijianyi, R.drawable.wo_xinshouzhinan, R.drawable.wo_qudaozhinan, -1 };
	private String[] names = new String[] { "工作总结", "", "我的资料", "修改密码", "版本更新", "关于我们", "反馈和建议", "新手指南", "渠道指南", "退出登录" };
	private RoundImageView headuser;
	private TextView headname;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inflated layout is stored in the inherited child field, while the view returned at
		// the end of this method comes from the base class.
		child = LayoutInflater.from(mContext).inflate(R.layout.yw_minemain, null);
		listview = (MyListview) child.findViewById(R.id.listview);
		adapter = new MineMainAdapter(mContext, imgs, names);
		listview.setAdapter(adapter);

		headuser = (RoundImageView) child.findViewById(R.id.headuser);
		headname = (TextView) child.findViewById(R.id.headname);

		// The label at index 4 becomes HTML with the version appended in grey, so a version name
		// of 1.2.0 yields "版本更新\t\t<font color=#999999>当前版本\tV1.2.0</font>".
		names[4] = "版本更新\t\t<font color=#999999>当前版本\tV" + AppUtils.getVersionName(mContext) + "</font>";
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The logout row is matched by the array length instead of a fixed case: with 10
				// entries, position 9 opens the confirm dialog.
				final int length = imgs.length;
				switch (position) {
				case 0:
					JobSummaryActivity.start(mContext);
					break;
				case 2:
					MyInfoActivity.start(MineMain.this);
					break;
				case 3:
					UpdatePasswordActivity.start(mContext);
					break;
				case 4:
					new CheckUpdateWindow(mContext, false).show();
					break;
				case 5:
					WebActivity.start(mContext, "http://app.mobile.example/about.html", "关于我们");
					break;
				case 6:
					FeedBackSuggestActivity.start(mContext);
					break;
				case 7:
					WebActivity.start(mContext, "http://app.mobile.example/guide.html", "新手指南");
					break;
				case 8:
					// The channel guide page is chosen by the current user's Id, so a user with Id
					// 42 opens .../company/42.html.
					String mUserId = UserInfo.getInstance().getUserInfo(mContext).Id;
					String qUrl = "http://app.mobile.example/company/" + mUserId + ".html";
					WebActivity.start(mContext, qUrl, "渠道指南");
					break;
				default:
					break;
				}
				if (length - 1 == position) {// 退出登录
					View dialogview = LayoutInflater.from(mContext).inflate(R.layout.dialog_out_data, null);
					// logout runs only from the yes button, and both buttons dismiss the dialog
					// themselves.
					final SimpleDialog dialog = new SimpleDialog(mContext).setView(dialogview);
					TextView yes = (TextView) dialogview.findViewById(R.id.yes);
					TextView no = (TextView) dialogview.findViewById(R.id.no);
					yes.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							LoginHelper.getHelper(mContext).logout();
							dialog.dismiss();
						}
					});
					no.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
					dialog.show();
				}
			}
		});
		// setData writes into headname and headuser, so it has to run after both are looked up
		// above.
		setData();
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	public void setData() {
		// When not logged in, only the name text changes and the avatar view is not touched. When
		// logged in, the image loader falls back to user_head.
		if (UserInfo.getInstance().isLogin(mContext)) {
			headname.setText(UserInfo.getInstance().getUserInfo(mContext).Name);
			ImageLoaderKit.loadImage(UrlUtils.integrity(UserInfo.getInstance().getUserInfo(mContext).Avatar), headuser, R.drawable.user_head);
		} else {
			headname.setText("未登录");
		}
	}

	@Override
	public void refresh() {
		super.refresh();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}

	@Override
	public void registerReceiver(IntentFilter mIntentFilter) {
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 201 reloads the header from the stored user info, and any other code is
		// ignored.
		switch (requestCode) {
		case 201:
			setData();
			break;

		default:
			break;
		}
	}
	@Override
	public void receiveBroadcast(Context context, Intent intent) {

	}

}
