package com.norvetec.zhf_obj.util;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.belsavel.activity.BaseActivity;
import com.belsavel.activity.BaseActivityNoToolBar;
import com.belsavel.activity.BaseActivityV2;
import com.belsavel.utils.T;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house.AddHouseData;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.easy_communicate.PaperFileDetailActivity;
import com.norvetec.zhf_obj.bean.Certificate.DictTypeBean;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.NewHouseDeatilBean;
import com.norvetec.zhf_obj.bean.PersonTotalCommissionBean;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.helper.AppManager;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.windows.FileFailDialog;
import com.norvetec.zhf_obj.windows.InputPWDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UIHelper {

	private static Dialog mPhoneDialog;
	public static Intent OpenPush1(Context context,final int id, int type, final int failure_time, final int password_limit) {
		Intent mIntent = null;
		boolean flag = false;
		// Seconds since the epoch, so failure_time is compared in seconds as well.
		long timenow = (new Date()).getTime()/1000;
		switch (type) {
			case 33:
				flag = true;
				final FileFailDialog fileFailDialog = new FileFailDialog(AppManager.getAppManager().currentActivity());
				// A failure_time of 0 means the file never expires; any other value at or before
				// now shows the expired notice and opens nothing.
				if (failure_time != 0 && failure_time <= timenow) {
					fileFailDialog.show("文件已失效，无法查阅","我知道了");
					break;
				}
				// Only password_limit == 1 asks for a password; any other value opens the detail
				// page straight away with an empty password.
				if (password_limit == 1) {
					final InputPWDialog inputPWDialog = new InputPWDialog(AppManager.getAppManager().currentActivity());
					// The dialog cannot be dismissed by tapping outside it or pressing back, so it
					// closes only through the confirm callback.
					inputPWDialog.setCanceledOnTouchOutside(false);
					inputPWDialog.setCancelable(false);
					inputPWDialog.Title = "输入密码";
					inputPWDialog.show();
					inputPWDialog.setOnConfirmListener(new InputPWDialog.OnConfirmListener() {
						@Override
						public void onConfirm(String remark) {
							inputPWDialog.dismiss();
							PaperFileDetailActivity.start(AppManager.getAppManager().currentActivity(),String.valueOf(id),remark);
						}
					});
					break;
				}
				PaperFileDetailActivity.start(AppManager.getAppManager().currentActivity(),String.valueOf(id),"");
				break;
			default:
				break;
		}
		// Every type other than 33 returns null here; case 33 returns mIntent, which is never
		// assigned, so the caller receives null either way and the work is done through dialogs
		// and the started activity.
		if (!flag) return null;
		return mIntent;
	}

	/**
	 * 旧版本列表电话点击监听
	 *
	 * @param id
	 * @param userMobile
	 */
	public static void OldTelClick(BaseActivity activity,final int id, final String userMobile) {
		if (StringUtil.isNullOrEmpty(userMobile)) {
			T.showShort(activity, "暂无电话");
		} else {
			// Several numbers are stored in one string separated by "/". One entry dials it
			// directly; two or more show a bottom menu to pick from.
			List<String> tels = ConvertUtil.StringToList(userMobile, "/");
			if (tels.size() == 1) {
				// The whole userMobile string is used here. With a single entry this is the same
				// as that entry.
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + userMobile));
				activity.startActivity(intent);
			} else {
				ArrayList<NewHouseDeatilBean.MangerBean> mbList = new ArrayList<>();
				for (String tel : tels) {
					NewHouseDeatilBean.MangerBean mb = new NewHouseDeatilBean.MangerBean();
					mb.setManagerPhone(tel);
					mbList.add(mb);
				}
				// The dialog is kept in a static field, so each call replaces the one before it.
				// The field holds a reference to the activity until the next call.
				mPhoneDialog = DialogUtil.getBottomMenuPhoneDialog(activity, mbList);
				mPhoneDialog.show();
			}
		}
	}
	public static void OldTelClick(BaseActivityV2 activity,final int id, final String userMobile) {
		if (StringUtil.isNullOrEmpty(userMobile)) {
			T.showShort(activity, "暂无电话");
		} else {
			List<String> tels = ConvertUtil.StringToList(userMobile, "/");
			if (tels.size() == 1) {
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + userMobile));
				activity.startActivity(intent);
			} else {
				ArrayList<NewHouseDeatilBean.MangerBean> mbList = new ArrayList<>();
				for (String tel : tels) {
					NewHouseDeatilBean.MangerBean mb = new NewHouseDeatilBean.MangerBean();
					mb.setManagerPhone(tel);
					mbList.add(mb);
				}
				mPhoneDialog = DialogUtil.getBottomMenuPhoneDialog(activity, mbList);
				mPhoneDialog.show();
			}
		}
	}

	public static void OldTelClick(BaseActivityNoToolBar activity,final int id, final String userMobile) {
		if (StringUtil.isNullOrEmpty(userMobile)) {
			T.showShort(activity, "暂无电话");
		} else {
			List<String> tels = ConvertUtil.StringToList(userMobile, "/");
			if (tels.size() == 1) {
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + userMobile));
				activity.startActivity(intent);
			} else {
				ArrayList<NewHouseDeatilBean.MangerBean> mbList = new ArrayList<>();
				for (String tel : tels) {
					NewHouseDeatilBean.MangerBean mb = new NewHouseDeatilBean.MangerBean();
					mb.setManagerPhone(tel);
					mbList.add(mb);
				}
				mPhoneDialog = DialogUtil.getBottomMenuPhoneDialog(activity, mbList);
				mPhoneDialog.show();
			}
		}
	}
	/**
	 * 公用的根据佣金类型获取名字
	 *
	 * @param commType
	 * @return
	 */
	public static String GetCommissionName(int commType) {
		String commissionName = "";
		switch (commType) {
			case 1:
				commissionName = "签约";
				break;
			case 2:
				commissionName = "实收";
				break;
			case 3:
				commissionName = "未收";
				break;
			case 4:
				commissionName = "可结";
				break;
		}
		return commissionName;
	}

	/**
	 * 公用的设置业绩标题
	 *
	 * @param screeningData
	 * @param performanceTitle
	 * @param performanceTime
	 */
	public static void GetPerformanceTitle(final BaseActivityV2 activity, final HouseScreeningData screeningData, TextView performanceTitle, TextView performanceTime) {
		// "%s" is filled in later, so one template serves the page title and the label. For
		// example, commType 2 with type 2 and no department name gives the title "团队实收业绩".
		String title = "%s" + GetCommissionName(screeningData.commType) + "业绩";
		activity.setTitle(String.format(title, "个人"));
		// Type 2 replaces the personal title with the department name, or with the generic team
		// label when the name is empty.
		if (screeningData.type == 2) {
			if (!StringUtil.isNullOrEmpty(screeningData.departmentName)) {
				activity.setTitle(String.format(title, screeningData.departmentName));
			} else {
				activity.setTitle(String.format(title, "团队"));
			}
		}
		String currTitle = "";
		// A currStatus outside 0..2 leaves currTitle empty, so the label becomes the commission
		// name followed by "业绩".
		switch (screeningData.currStatus) {
			case 0:
				currTitle = "总计";
				break;
			case 1:
				currTitle = "新房";
				break;
			case 2:
				currTitle = "二手房";
				break;
		}
		performanceTitle.setText(String.format(title, currTitle));
		if (screeningData.type == 2) {
			performanceTitle.setText(String.format(title, currTitle));
		}
		// The date range is filled in only when both ends are set, but the view is hidden
		// afterwards in every case.
		if (!StringUtil.isNullOrEmpty(screeningData.startDate) && !StringUtil.isNullOrEmpty(screeningData.endDate)) {
			performanceTime.setText(screeningData.startDate + "至" + screeningData.endDate);
		}
		performanceTime.setVisibility(View.GONE);
	}

	private static OnGetPersonTotalCommissionBeanListener mOnGetPersonTotalCommissionBeanListener;

	/**
	 * 公用的获取个人总佣金实体
	 *
	 * @param activity
	 * @param screeningData
	 */
	public static void GetPersonTotalCommissionBean(final BaseActivityV2 activity, final HouseScreeningData screeningData, OnGetPersonTotalCommissionBeanListener onGetPersonTotalCommissionBeanListener) {
		// The listener is stored in a static field, so a later call replaces the callback of a
		// request that is still running.
		mOnGetPersonTotalCommissionBeanListener = onGetPersonTotalCommissionBeanListener;
		activity.showLoading(activity.getResources().getString(R.string.loading));
		// The first argument is always an empty string.
		Flowable<ApiBaseEntity<PersonTotalCommissionBean>> flowable = ApiManager.getApiManager().getApiService().getPersonTotalCommission("" + "", screeningData.startDate, screeningData.endDate, screeningData.keyword, screeningData.type, screeningData.departmentId, screeningData.bTypeId);
		// The request runs on a new thread and the callbacks run on the main thread, so the
		// loading view and listener can touch the UI.
		flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<PersonTotalCommissionBean>>() {
			@Override
			public void onSuccess(ApiBaseEntity<PersonTotalCommissionBean> entity) {
				// The listener fires only for a non-null entity with code 200. The loading view is
				// dismissed for every response and on failure.
				if (entity != null) {
					if (entity.getCode() == 200) {
						if (mOnGetPersonTotalCommissionBeanListener != null)
							mOnGetPersonTotalCommissionBeanListener.onSuccss(entity.getData());
					}
				}
				activity.dismissLoading();
			}

			@Override
			public void onFailure(Throwable e) {
				activity.dismissLoading();
			}
		});
	}

	/**
	 * 公用的获取个人总佣金实体
	 *
	 * @param date
	 * @param type
	 * @param departmentId
	 */
	public static Flowable<ApiBaseEntity<PersonTotalCommissionBean>> GetPersonTotalCommissionBeanSimpleFlowble(String date, int type, int departmentId) {
		// Only date, type and departmentId are varied. The other filters are empty and the last
		// argument is 0. The caller subscribes and picks threads.
		Flowable<ApiBaseEntity<PersonTotalCommissionBean>> flowable = ApiManager.getApiManager().getApiService().getPersonTotalCommissionSimple(date, "", "", "", type, departmentId, 0);
		return flowable;
	}

	/**
	 * Shows a picker built from the enum list named by enumTitle. The loading view is dismissed
	 * when the list arrives; no failure callback is given here, so dismissal on error depends on
	 * EnumHelper.
	 */
	public static void AddHouseGetEnum(final BaseActivity activity, final String title, String enumTitle, final OnAddHouseGetEnumListener onAddHouseGetEnumListener) {
		activity.showLoading();
		EnumHelper.getEnumList(activity, enumTitle, new EnumHelper.onGetEnumListListener() {
			@Override
			public void onSuccess(final ArrayList<EnumBean> beans) {
				activity.dismissLoading();
				final ArrayList<EnumBean> finalBeans = beans;
				// Dialog items keep the list order, so the clicked index "which" points back to
				// the same bean.
				String[] items = new String[beans.size()];
				for (int i = 0; i < beans.size(); i++) {
					items[i] = beans.get(i).getValue();
				}
				new SimpleDialog(activity).setTitle(title).setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (onAddHouseGetEnumListener != null) {
							// A key that cannot be parsed as an int is reported as 0.
							int enumKey = ConvertUtil.convertToInt(finalBeans.get(which).getKey(), 0);
							String enumValue = finalBeans.get(which).getValue();
							onAddHouseGetEnumListener.onSuccss(enumKey, enumValue);
						}
					}
				}).show();
			}
		});
	}
	/**
	 * Same as the BaseActivity version, for BaseActivityV2 hosts.
	 */
	public static void AddHouseGetEnum(final BaseActivityV2 activity, final String title, String enumTitle, final OnAddHouseGetEnumListener onAddHouseGetEnumListener) {
		activity.showLoading();
		EnumHelper.getEnumList(activity, enumTitle, new EnumHelper.onGetEnumListListener() {
			@Override
			public void onSuccess(final ArrayList<EnumBean> beans) {
				activity.dismissLoading();
				final ArrayList<EnumBean> finalBeans = beans;
				String[] items = new String[beans.size()];
				for (int i = 0; i < beans.size(); i++) {
					items[i] = beans.get(i).getValue();
				}
				new SimpleDialog(activity).setTitle(title).setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (onAddHouseGetEnumListener != null) {
							int enumKey = ConvertUtil.convertToInt(finalBeans.get(which).getKey(), 0);
							String enumValue = finalBeans.get(which).getValue();
							onAddHouseGetEnumListener.onSuccss(enumKey, enumValue);
						}
					}
				}).show();
			}
		});
	}

	/**
	 * Same picker, filled from the house-usage enum for usageId and field.
	 */
	public static void HouseUsageGetEnum(final BaseActivity activity, final String title, int usageId, String field, final OnAddHouseGetEnumListener onAddHouseGetEnumListener) {
		activity.showLoading();
		EnumHelper.getHouseUsageEnumList(activity, usageId, field, new EnumHelper.onGetEnumListListener() {
			@Override
			public void onSuccess(final ArrayList<EnumBean> beans) {
				activity.dismissLoading();
				final ArrayList<EnumBean> finalBeans = beans;
				String[] items = new String[beans.size()];
				for (int i = 0; i < beans.size(); i++) {
					items[i] = beans.get(i).getValue();
				}
				new SimpleDialog(activity).setTitle(title).setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (onAddHouseGetEnumListener != null) {
							int enumKey = ConvertUtil.convertToInt(finalBeans.get(which).getKey(), 0);
							String enumValue = finalBeans.get(which).getValue();
							onAddHouseGetEnumListener.onSuccss(enumKey, enumValue);
						}
					}
				}).show();
			}
		});
	}

	/**
	 * Certificate dictionaries show getDictLabel and report getDictValue as the key. Unlike the
	 * other pickers, this one also hides the loading view on failure.
	 */
	public static void AddCertificateGetEnum(final BaseActivityV2 activity, final String title, String enumTitle, final OnAddHouseGetEnumListener onAddHouseGetEnumListener) {
		activity.showLoading();
		EnumHelper.getCertificateEnumList(activity, enumTitle, new EnumHelper.onGetCertificateListListener() {
			@Override
			public void onSuccess(final List<DictTypeBean> beans) {
				activity.dismissLoading();
				final List<DictTypeBean> finalBeans = beans;
				String[] items = new String[beans.size()];
				for (int i = 0; i < beans.size(); i++) {
					items[i] = beans.get(i).getDictLabel();
				}
				new SimpleDialog(activity).setTitle(title).setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (onAddHouseGetEnumListener != null) {
							// A non-numeric dict value is reported as 0.
							int enumKey = ConvertUtil.convertToInt(finalBeans.get(which).getDictValue(), 0);
							String enumValue = finalBeans.get(which).getDictLabel();
							onAddHouseGetEnumListener.onSuccss(enumKey, enumValue);
						}
					}
				}).show();
			}

			@Override
			public void onFailure(Throwable e) {
				activity.dismissLoading();
			}
		});
	}

	/**
	 * BaseActivityV2 variant of HouseUsageGetEnum.
	 */
	public static void HouseUsageGetEnumWithV2(final BaseActivityV2 activity, final String title, int usageId, String field, final OnAddHouseGetEnumListener onAddHouseGetEnumListener) {
		activity.showLoading();
		EnumHelper.getHouseUsageEnumList(activity, usageId, field, new EnumHelper.onGetEnumListListener() {
			@Override
			public void onSuccess(final ArrayList<EnumBean> beans) {
				activity.dismissLoading();
				final ArrayList<EnumBean> finalBeans = beans;
				String[] items = new String[beans.size()];
				for (int i = 0; i < beans.size(); i++) {
					items[i] = beans.get(i).getValue();
				}
				new SimpleDialog(activity).setTitle(title).setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (onAddHouseGetEnumListener != null) {
							int enumKey = ConvertUtil.convertToInt(finalBeans.get(which).getKey(), 0);
							String enumValue = finalBeans.get(which).getValue();
							onAddHouseGetEnumListener.onSuccss(enumKey, enumValue);
						}
					}
				}).show();
			}
		});
	}

	/**
	 * 根据 AddHouseData 的值显示文字
	 *
	 * @param data
	 * @param isNext
	 * @return
	 */
	public static String AddHouseTitle(AddHouseData data, boolean isNext) {
		// The title grows by adding parts. The trade part is added only for rent or sell, and the
		// usage part only when isNext is true.
		String title = "上录";
		if (data.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_RENT) {
			title += "租房";
		} else if (data.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_SELL) {
			title += "售房";
		}
		if (isNext) {
			if (data.usage == AddHouseData.ADD_HOUSE_USAGE_SHOP) {
				title += "商铺";
			} else if (data.usage == AddHouseData.ADD_HOUSE_USAGE_OFFICE) {
				title += "写字楼";
			} else if (data.usage == AddHouseData.ADD_HOUSE_USAGE_GARAGE) {
				title += "车库车位";
			} else if (data.usage == AddHouseData.ADD_HOUSE_USAGE_SUNDRY) {
				title += "杂物房";
			} else if (data.usage == AddHouseData.ADD_HOUSE_USAGE_VILLA) {
				title += "别墅";
			} else {
				title += "住宅";
			}
		}
		return title;
	}

	/**
	 * OnAddHouseGetEnum 的回调接口
	 */
	public interface OnAddHouseGetEnumListener {
		public void onSuccss(int key, String value);
	}

	/**
	 * OnGetPersonTotalCommissionBean 的回调接口
	 */
	public interface OnGetPersonTotalCommissionBeanListener {
		public void onSuccss(PersonTotalCommissionBean personTotalCommissionBean);
	}

	/**
	 * 复制到剪切板
	 *
	 * @param context
	 * @param text
	 */
	public static void copyToClipboard(Context context, String text) {
		// The label "text" is only a description of the clip. Pasting uses the text itself.
		ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clipData = ClipData.newPlainText("text", text);
		clipboardManager.setPrimaryClip(clipData);
	}


}
