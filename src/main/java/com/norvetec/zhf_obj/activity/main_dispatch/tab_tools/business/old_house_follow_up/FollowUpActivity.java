/*
 * Shows the follow-up screen for one house, identified by the int id that start passes in, as five
 * pages in a ViewPager driven by a radio group. getFollowUp fetches the survey data first, and
 * only after that succeeds does setData fetch the follow-up record and rebuild every page
 * fragment, because the check-change page needs both results. Broadcasts from other screens either
 * switch to a given tab, reload the data or close the screen. Leaving while the second page holds
 * unsubmitted edits asks for confirmation first.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_follow_up;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.customer_follow_up.CustomerLookFragment;
import com.norvetec.zhf_obj.bean.OldHouseFollowUpBean;
import com.norvetec.zhf_obj.bean.OldHouseSurveyBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * activity:房源跟进
 */
public class FollowUpActivity extends ZHFBaseActivityV2 {
	/**
	 * Extra key under which start stores the house id and onCreate reads it back.
	 */
	public static String VALUE_ID = "ID";
	public static String VALUE_FOLLOWUP_DATA = "VALUE_FOLLOWUP_DATA";

	@BindView(R.id.radio_group)
	RadioGroup          mRadioGroup;
	@BindView(R.id.tab1)
	RadioButton         mTab1;
	@BindView(R.id.tab3)
	RadioButton         mTab3;
	@BindView(R.id.tab4)
	RadioButton         mTab4;
	@BindView(R.id.tab5)
	RadioButton         mTab5;
	@BindView(R.id.tab6)
	RadioButton         mTab6;
	@BindView(R.id.viewpager)
	ViewPager mViewPager;

	/**
	 * These start as empty beans and are replaced by the request results; setData reads the survey
	 * bean, so the survey request must finish before it.
	 */
	private OldHouseFollowUpBean         mOldHouseFollowUpBean = new OldHouseFollowUpBean();
	private OldHouseSurveyBean           mOldHouseSurveyBean = new OldHouseSurveyBean();
	private ReloadEveryTimePagerAdapter  mAdapter;
	private int                          mId;
	/**
	 * Fragment references are kept so that the next setData call can remove the previous instances
	 * from the fragment manager before building new ones.
	 */
	private HouseSeeFollowUpFragment     mHouseVisitFragment;
	private HouseCheckFollowUpFragment   mHouseCheckFollowUpFragment;
	private HouseCheckChangeFollowUpFragment mHouseCheckChangeFollowUpFragment;
	private HouseKeysFragment            mHouseKeysFragment;
	private HouseInfosFollowUpFragment   mHouseInfosFollowUpFragment;
	private CustomerLookFragment         mCustomerLookFragment;
	private HouseSeeFollowUpFragment     mHouseSeeFollowUpFragment;
	private HouseInfosFollowUpFragment   mHouseInfoFollowUpFragment;

	public static void start(Context context, int id) {
		Intent intent = new Intent(context, FollowUpActivity.class);
		intent.putExtra(VALUE_ID, id);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// An intent without the extra yields id 0, which is still sent to both requests.
		mId = getIntent().getIntExtra(VALUE_ID, 0);
		setContentView(R.layout.activity_house_followup);
		// Binding must follow setContentView, because the lookups need the inflated layout.
		ButterKnife.bind(this);
	}

	@Override
	public void initView() {
		super.initView();
		addToolBar(R.drawable.nav_return_black);
		setTitle("房源跟进");
		getFollowUp();
	}

	//根据ID获取房源跟进数据
	public void getFollowUp() {
		// Maps each tab to the page index at which setData adds its fragment: tab1 to 0, tab3 to
		// 1, tab4 to 2, tab5 to 3 and tab6 to 4. Registering again on every reload replaces the
		// previous listener.
		mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.tab1:
						mViewPager.setCurrentItem(0);
						break;
					case R.id.tab3:
						mViewPager.setCurrentItem(1);
						break;
					case R.id.tab4:
						mViewPager.setCurrentItem(2);
						break;
					case R.id.tab5:
						mViewPager.setCurrentItem(3);
						break;
					case R.id.tab6:
						mViewPager.setCurrentItem(4);
						break;
				}
			}
		});
		showLoading();
		Flowable<ApiBaseEntity<OldHouseSurveyBean>> flowableSurvey = ApiManager.getApiManager().getApiService().oldHouseSurvey(mId);
		flowableSurvey
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseSurveyBean>>() {
					@Override
					public void onSuccess(ApiBaseEntity<OldHouseSurveyBean> entity) {
						dismissLoading();
						hideStatusError();
						// A non-200 code shows the server's message and stops there, so setData is
						// not called and the pages stay as they were.
						if (entity != null && entity.getCode() != 200) {
							showStatusError(R.drawable.tip, entity.getMsg());
						} else {
							// The survey is stored before setData runs because the check-change
							// fragment is built from this bean.
							mOldHouseSurveyBean = entity.getData();
							setData();
						}
					}

					@Override
					public void onFailure(Throwable t) {
						dismissLoading();
						showStatusError(R.drawable.tip, R.string.requestFailure);
					}
				});


	}

	public void setData() {
		Flowable<ApiBaseEntity<OldHouseFollowUpBean>> flowable = ApiManager.getApiManager().getApiService().getOldHouseFollowUp(mId);
		flowable.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseFollowUpBean>>() {
					@Override
					public void onSuccess(ApiBaseEntity<OldHouseFollowUpBean> entity) {
						dismissLoading();
						hideStatusError();
						if (entity != null && entity.getCode() != 200) {
							showStatusError(R.drawable.tip, entity.getMsg());
						} else {
							mOldHouseFollowUpBean = entity.getData();
							// A fresh adapter is made on every successful load, so the page list
							// always matches the latest data.
							mAdapter = new ReloadEveryTimePagerAdapter(getSupportFragmentManager());

							// Old fragments are removed first so that repeated loads from refresh
							// or the continue broadcast do not leave earlier instances in the
							// fragment manager. The removal is applied synchronously before the
							// new adapter is set, and it does not throw if state was already
							// saved.
							FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
							if (mCustomerLookFragment != null) {
								fragmentTransaction.remove(mCustomerLookFragment);
							}
							if (mHouseCheckChangeFollowUpFragment != null){
								fragmentTransaction.remove(mHouseCheckChangeFollowUpFragment);
							}
							if (mHouseVisitFragment != null) {
								fragmentTransaction.remove(mHouseVisitFragment);
							}
							if (mHouseKeysFragment != null) {
								fragmentTransaction.remove(mHouseKeysFragment);
							}
							if (mHouseInfosFollowUpFragment != null) {
								fragmentTransaction.remove(mHouseInfosFollowUpFragment);
							}
							fragmentTransaction.commitNowAllowingStateLoss();
							// The order of the addFragment calls fixes the page indices that the
							// radio listener and receiveBroadcast rely on.
							mHouseVisitFragment = new HouseSeeFollowUpFragment(mOldHouseFollowUpBean.getId());
							mAdapter.addFragment(mHouseVisitFragment, "");

							mHouseCheckChangeFollowUpFragment = new HouseCheckChangeFollowUpFragment(mOldHouseSurveyBean,mOldHouseFollowUpBean.getId(), mOldHouseFollowUpBean.getCheckAdree());
							mAdapter.addFragment(mHouseCheckChangeFollowUpFragment, "");

							mHouseKeysFragment = new HouseKeysFragment(mOldHouseFollowUpBean.getId(), mOldHouseFollowUpBean.getKeyStatus(), mOldHouseFollowUpBean.getKeyStatusMsg());
							mAdapter.addFragment(mHouseKeysFragment, "");

							mHouseInfosFollowUpFragment = new HouseInfosFollowUpFragment(mOldHouseFollowUpBean);
							mAdapter.addFragment(mHouseInfosFollowUpFragment, "");


							// The page title joins the serial number and building name with a
							// space, so "A-101" and "Garden" give "A-101 Garden".
							mCustomerLookFragment = new CustomerLookFragment(mId, mOldHouseFollowUpBean.getSerialNumber() + " " + mOldHouseFollowUpBean.getBuildingName());
							mAdapter.addFragment(mCustomerLookFragment, "");
							mViewPager.setAdapter(mAdapter);
						}
					}

					@Override
					public void onFailure(Throwable t) {
						dismissLoading();
						showStatusError(R.drawable.tip, R.string.requestFailure);
					}
				});
	}

	@Override
	public void onBackPressed() {
		// Only the second page (tab3) guards against losing edits; on any other tab the default
		// back behaviour runs.
		if(mTab3.isChecked()){
			if(mHouseCheckChangeFollowUpFragment!=null ){
				// When the page reports unsaved edits, a dialog asks first: cancel keeps the
				// screen, and leave calls finishActivity. With no edits, or before the fragment
				// exists, finishActivity is called at once.
				if(mHouseCheckChangeFollowUpFragment.checkIsInEdit()){
					new SimpleDialog(mContext, false).setTitle("房源信息还未提交，\n 是否离开当前页~").setMessage("")
							.setNegativeButton("取消", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							})
							.setPositiveButton("离开", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									finishActivity();
								}
							}).show();
				}else{
					finishActivity();
				}
			}else{
				finishActivity();
			}
		}else{
			super.onBackPressed();
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Handles the back key itself only on tab3, with the same confirmation as onBackPressed,
		// and returns true so the event is consumed. Any other key, or back on another tab, goes
		// to the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK && mTab3.isChecked()) {
			if(mHouseCheckChangeFollowUpFragment!=null ){
				if(mHouseCheckChangeFollowUpFragment.checkIsInEdit()){
					new SimpleDialog(mContext, false).setTitle("房源信息还未提交，\n 是否离开当前页~").setMessage("")
							.setNegativeButton("取消", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							})
							.setPositiveButton("离开", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									finishActivity();
								}
							}).show();
				}else{
					finishActivity();
				}
			}else{
				finishActivity();
			}
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void registerReceiver(IntentFilter mIntentFilter) {
		super.registerReceiver(mIntentFilter);
		// Adds this screen's four actions to the filter after the base class has added its own.
		mIntentFilter.addAction("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT");
		mIntentFilter.addAction("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_SUCCESS");
		mIntentFilter.addAction("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_CONTINUE");
		mIntentFilter.addAction("com.norvetec.zhf_obj.OLD_HOUSE_SEE_QRCODE_CONFIRM");
	}

	@Override
	public void receiveBroadcast(Context context, Intent intent) {
		super.receiveBroadcast(context, intent);
		if (intent.getAction().equals("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT")) {
			// A missing TYPE extra gives 0. Each matching type checks its tab and moves the pager
			// to that tab's page, and any other value changes nothing.
			int type = intent.getIntExtra("TYPE", 0);
			if (type == HouseInfoFollowUpEditActivity.VALUE_SIX_SURVEY) {
				mTab3.setChecked(true);
				mViewPager.setCurrentItem(1);
			}
			if (type == HouseInfoFollowUpEditActivity.VALUE_SIX_KEY) {
				mTab4.setChecked(true);
				mViewPager.setCurrentItem(2);
			}
			if (type == HouseInfoFollowUpEditActivity.VALUE_TRANS_OWNER) {
				mTab6.setChecked(true);
				mViewPager.setCurrentItem(4);
			}
		}
		if (intent.getAction().equals("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_SUCCESS")) {
			finishActivity();
		}
		// Continue reloads both requests and returns to the first tab.
		if (intent.getAction().equals("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_CONTINUE")) {
			getFollowUp();
			mTab1.setChecked(true);
		}
		if (intent.getAction().equals("com.norvetec.zhf_obj.OLD_HOUSE_SEE_QRCODE_CONFIRM")) {
			finishActivity();
		}
	}

	@Override
	public void refresh() {
		super.refresh();
		// Refreshing repeats the full two-request load, which also rebuilds all pages.
		getFollowUp();
	}
}
