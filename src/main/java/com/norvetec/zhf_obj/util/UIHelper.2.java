package com.norvetec.zhf_obj.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.datepick.TimePicker;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.AreaBean;
import com.norvetec.zhf_obj.bean.AreaListBean;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.helper.GetAreaList;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.windows.MyListItemExtendPopupWindow;
import com.norvetec.zhf_obj.windows.MyListItemPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;

public class UIHelper {

    private static OnSelectAreaListener mOnSelectAreaListener;
    private static OnSelectPriceListener mOnSelectPriceListener;
    private static OnGetPriceListener mOnGetPriceListener;
    private static OnTvPriceSureListener mOnTvPriceSureListener;
    private static OnShowTwoDateListener mOnShowTwoDateListener;

    /**
     * Opens a bottom date-range dialog. State lives in static fields, so only one such dialog is
     * tracked at a time and each call replaces the listener of the previous one. If either date
     * string is null or empty, both fall back to today and the day after; a valid pair is used as
     * given.
     */
    public static void showTwoDateDialog(final Context context, String mStartDateStr, String mEndDateStr, OnShowTwoDateListener onShowTwoDateListener) {
        mOnShowTwoDateListener = onShowTwoDateListener;
        if (StringUtil.isNullOrEmpty(mStartDateStr) || StringUtil.isNullOrEmpty(mEndDateStr)) {
            mStartDate = TimeUtils.getDate();
            mEndDate = TimeUtils.dayAfterCurrentDate();
        } else {
            mStartDate = mStartDateStr;
            mEndDate = mEndDateStr;
        }
        final Dialog twoPickerDialog = new Dialog(context, R.style.BottomDialog);
        //获取LayoutInflater实例
        LayoutInflater inflater = LayoutInflater.from(context);
        //调用LayoutInflater实例的inflate() 方法来加载布局，返回一个View的实例
        View mView = inflater.inflate(R.layout.view_two_time, null);
        // The picker fields are static so the submit handler reads whichever pickers the latest
        // call inflated.
        mTimePickerStart = (TimePicker) mView.findViewById(R.id.start_time);
        mTimePickerEnd = (TimePicker) mView.findViewById(R.id.end_time);
        // Both pickers are limited to years 2008 to 2100; a preset date outside that range is left
        // to TimePicker to handle.
        mTimePickerStart.setRange(2008, 2100);
        mTimePickerEnd.setRange(2008, 2100);
        TextView bt_submit = (TextView) mView.findViewById(R.id.btnSubmit);
        TextView bt_cancel = (TextView) mView.findViewById(R.id.btnCancel);
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A start after the end keeps the dialog open with a toast. Equal dates pass and
                // are accepted.
                if (TimeUtils.dateAfter(mTimePickerStart.getDate(), mTimePickerEnd.getDate())) {
                    //如果开始日期大于结束日期
                    T.showShort(context, "开始日期不能在结束日期之后");
                } else {
                    twoPickerDialog.dismiss();
                    // The chosen dates are stored back into the static fields, so a later call
                    // with empty strings still starts from today, not from these values.
                    mStartDate = mTimePickerStart.getDate();
                    mEndDate = mTimePickerEnd.getDate();
                    if (mOnShowTwoDateListener != null) {
                        mOnShowTwoDateListener.onSuccss(mStartDate, mEndDate);
                    }
                }

            }
        });

        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twoPickerDialog.dismiss();
            }
        });
        // Runs after the pickers get their range, so the preset date is applied within the final
        // limits.
        setShowDate(mTimePickerStart, mStartDate);
        setShowDate(mTimePickerEnd, mEndDate);
        twoPickerDialog.setContentView(mView);


        // The layout params exist only once setContentView has attached the view, so this must
        // stay after that call. Width is the screen width minus 16dp, e.g. 1080px at 3x density
        // gives 1080 - 48 = 1032px.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(context, 16);
        layoutParams.bottomMargin = ScreenUtils.dp2px(context, 8);
        mView.setLayoutParams(layoutParams);
        twoPickerDialog.getWindow().setGravity(Gravity.BOTTOM);
        //设置弹出动画
        twoPickerDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        twoPickerDialog.setCanceledOnTouchOutside(true);    //触摸屏幕外廓是否会取消dialog的显示
        twoPickerDialog.show();
    }

    private static String mStartDate = "";
    private static String mEndDate = "";
    private static TimePicker mTimePickerStart;
    private static TimePicker mTimePickerEnd;

    /**
     * Expects a "year-month-day" string split on '-'. Month is made zero-based for the picker, so
     * "2020-03-15" becomes setTime(2020, 2, 15). Empty input, fewer than three parts or
     * non-numeric parts leave the picker unchanged, because the exception is swallowed.
     */
    private static void setShowDate(TimePicker mDatePicker, String dateStr) {
        try {
            if (!StringUtils.isEmpty(dateStr)) {
                String arr[] = dateStr.split("-");
                int year = Integer.parseInt(arr[0]);
                int month = Integer.parseInt(arr[1]) - 1;
                int day = Integer.parseInt(arr[2]);
                mDatePicker.setTime(year, month, day);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns the list at once. The optional default entry is present immediately, while area
     * entries are appended to the same list whenever GetAreaList reports success. On failure, or
     * on an empty item list, only the default entry, if any, remains. Each entry uses the keys
     * "id" and "text".
     */
    public static ArrayList<HashMap<String, Object>> getArea(final Context context, int areaID, boolean isShowDefault) {
        final ArrayList<HashMap<String, Object>> areaMap = new ArrayList<>();
        if (isShowDefault) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", areaID);
            data.put("text", "区域");
            areaMap.add(data);
        }

        new GetAreaList(context).get(new GetAreaList.OnGetAreaListener() {

            @Override
            public void onFaild(int errorCode, String msg) {
            }

            @Override
            public void onSuccss(ApiBaseEntity<AreaListBean> entity) {
                if (entity != null) {
                    if (entity.getData() != null && entity.getData().getItems().size() > 0) {
                        for (AreaBean temp : entity.getData().getItems()) {
                            HashMap<String, Object> data = new HashMap<>();
                            data.put("id", temp.getId());
                            data.put("text", temp.getName());
                            areaMap.add(data);
                        }
                    }
                }
            }
        });
        return areaMap;
    }

    //根据父ID获取列表
    public static ArrayList<HashMap<String, Object>> getArea(final Context context, int areaID, boolean isShowDefault, String showTitle) {
        final ArrayList<HashMap<String, Object>> areaMap = new ArrayList<>();
        if (isShowDefault) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", areaID);
            data.put("text", showTitle);
            areaMap.add(data);
        }

        new GetAreaList(context).get(areaID, new GetAreaList.OnGetAreaListener() {
            @Override
            public void onFaild(int errorCode, String msg) {
            }

            @Override
            public void onSuccss(ApiBaseEntity<AreaListBean> entity) {
                if (entity != null) {
                    if (entity.getData() != null && entity.getData().getItems().size() > 0) {
                        for (AreaBean temp : entity.getData().getItems()) {
                            HashMap<String, Object> data = new HashMap<>();
                            data.put("id", temp.getId());
                            data.put("text", temp.getName());
                            areaMap.add(data);
                        }
                    }
                }
            }
        });
        return areaMap;
    }

    /**
     * Marks the button as active, then shows the list popup 2px below the bar layout, with a
     * height that fills the rest of the screen. Dismissing the popup clears the active state
     * again.
     */
    public static void selectArea(final Context context, final IconButton ibArea, final LinearLayout layout, int areaId, ArrayList<HashMap<String, Object>> map, final OnSelectAreaListener onSelectAreaListener) {
        mOnSelectAreaListener = onSelectAreaListener;
        groupsSwitch(context, ibArea, true);
        // Example: a bar at y = 300 on a 1920px screen puts the popup at 302 with height 1920 -
        // 302 = 1618.
        int mY = getWindowY(layout) + 2;
        MyListItemPopupWindow.bigWindow(context, R.id.layout, mY, areaId, ScreenUtils.getDisplayHeight(context) - mY, map, new MyListItemPopupWindow.IListItemListener() {
            @Override
            public void onDismiss() {
                groupsSwitch(context, ibArea, false);
            }

            @Override
            public void itemClick(int id, String type) {
                if (mOnSelectAreaListener != null) {
                    mOnSelectAreaListener.onSuccss(id, type);
                }
            }
        });
    }

    /**
     * Transaction 1 selects rent price ranges, and any other value selects the OLDPRICE ranges.
     * Entries are appended when EnumHelper delivers them. Each enum key must parse as an int, or
     * Integer.parseInt throws inside the callback. Entries carry "id", "text" and "extend"; the
     * default entry has an empty extend.
     */
    public static ArrayList<HashMap<String, Object>> getPrice(Context context, int areaID, int transaction, boolean isShowDefault, String showTitle) {
        final ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        if (isShowDefault) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", areaID);
            data.put("text", showTitle);
            data.put("extend", "");
            maps.add(data);
        }
        String type = "OLDPRICE_RANGE";
        if (transaction == 1) {
            type = "RENTPRICE_RANGE";
        }
        EnumHelper.getEnumList(context, type, new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> listData) {
                for (EnumBean bean : listData) {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("id", Integer.parseInt(bean.getKey()));
                    data.put("text", bean.getValue());
                    data.put("extend", bean.getExtend());
                    maps.add(data);
                }
            }
        });
        return maps;
    }

    /**
     * Same shape as getPrice, always using the HOUSE_UNIT_PRICE enum list.
     */
    public static ArrayList<HashMap<String, Object>> getUnitPrice(Context context, int areaID, boolean isShowDefault, String showTitle) {
        final ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        if (isShowDefault) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", areaID);
            data.put("text", showTitle);
            data.put("extend", "");
            maps.add(data);
        }
        String type = "HOUSE_UNIT_PRICE";
        EnumHelper.getEnumList(context, type, new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> listData) {
                for (EnumBean bean : listData) {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("id", Integer.parseInt(bean.getKey()));
                    data.put("text", bean.getValue());
                    data.put("extend", bean.getExtend());
                    maps.add(data);
                }
            }
        });
        return maps;
    }

    /**
     * Ids 1 to 10 are fixed sort codes; which of them appear depends on transaction. Transaction 2
     * gets total and average price plus date sorts, transaction 1 gets rent plus date sorts, and
     * anything else gets only the four date sorts (ids 5 to 8). The default entry uses areaID as
     * its id.
     */
    public static ArrayList<HashMap<String, Object>> getSort(Context context, int areaID, int transaction, boolean isShowDefault, String showTitle) {
        final ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        if (isShowDefault) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", areaID);
            data.put("text", "默认排序");
            maps.add(data);
        }

        HashMap<String, Object> dataZJgd = new HashMap<>();
        dataZJgd.put("id", 1);
        dataZJgd.put("text", "总价从高到低");
        HashMap<String, Object> dataZJdg = new HashMap<>();
        dataZJdg.put("id", 2);
        dataZJdg.put("text", "总价从低到高");
        HashMap<String, Object> data0 = new HashMap<>();
        data0.put("id", 3);
        data0.put("text", "均价从高到低");
        HashMap<String, Object> data1 = new HashMap<>();
        data1.put("id", 4);
        data1.put("text", "均价从低到高");
        HashMap<String, Object> data5 = new HashMap<>();
        data5.put("id", 5);
        data5.put("text", "委托日期从新到旧");
        HashMap<String, Object> data6 = new HashMap<>();
        data6.put("id", 6);
        data6.put("text", "委托日期从旧到新");
        HashMap<String, Object> data7 = new HashMap<>();
        data7.put("id", 7);
        data7.put("text", "最后跟进日从新到旧");
        HashMap<String, Object> data8 = new HashMap<>();
        data8.put("id", 8);
        data8.put("text", "最后跟进日从旧到新");
        HashMap<String, Object> data9 = new HashMap<>();
        data9.put("id", 9);
        data9.put("text", "租金从高到低");
        HashMap<String, Object> data10 = new HashMap<>();
        data10.put("id", 10);
        data10.put("text", "租金从低到高");

        if (transaction == 2) {
            maps.add(dataZJgd);
            maps.add(dataZJdg);
            maps.add(data0);
            maps.add(data1);
            maps.add(data5);
            maps.add(data6);
            maps.add(data7);
            maps.add(data8);
        } else if (transaction == 1) {
            maps.add(data9);
            maps.add(data10);
            maps.add(data5);
            maps.add(data6);
            maps.add(data7);
            maps.add(data8);
        } else {
            maps.add(data5);
            maps.add(data6);
            maps.add(data7);
            maps.add(data8);
        }
        return maps;
    }

    /**
     * Fixed list. Id 0 is the default sort, followed by unit price ascending (1) and descending
     * (2).
     */
    public static ArrayList<HashMap<String, Object>> getNewHouseSort() {
        final ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        HashMap<String, Object> defaultData = new HashMap<>();
        defaultData.put("id", 0);
        defaultData.put("text", "默认排序");
        maps.add(defaultData);

        HashMap<String, Object> data0 = new HashMap<>();
        data0.put("id", 1);
        data0.put("text", "单价由低到高");
        HashMap<String, Object> data1 = new HashMap<>();
        data1.put("id", 2);
        data1.put("text", "单价由高到低");
        maps.add(data0);
        maps.add(data1);
        return maps;
    }

    /**
     * Fixed list. Id 0 means no filter, followed by view count and view time sorts, ascending and
     * descending (ids 1 to 4).
     */
    public static ArrayList<HashMap<String, Object>> getPotentialCustomerSort() {
        final ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        HashMap<String, Object> defaultData = new HashMap<>();
        defaultData.put("id", 0);
        defaultData.put("text", "不限");
        maps.add(defaultData);

        HashMap<String, Object> data0 = new HashMap<>();
        data0.put("id", 1);
        data0.put("text", "按浏览次数正序");
        HashMap<String, Object> data1 = new HashMap<>();
        data1.put("id", 2);
        data1.put("text", "按浏览次数倒序");
        HashMap<String, Object> data2 = new HashMap<>();
        data2.put("id", 3);
        data2.put("text", "按浏览时间正序");
        HashMap<String, Object> data3 = new HashMap<>();
        data3.put("id", 4);
        data3.put("text", "按浏览时间倒序");

        maps.add(data0);
        maps.add(data1);
        maps.add(data2);
        maps.add(data3);
        return maps;
    }

    public interface OnSelectAreaListener {
        void onSuccss(int id, String text);
    }

    public interface OnGetPriceListener {
        void onSuccss(ArrayList<HashMap<String, Object>> maps);
    }

    public interface OnShowTwoDateListener {
        void onSuccss(String startDate, String endDate);
    }

    /**
     * Unlike the five-argument getPrice, here transaction 2 selects the OLDPRICE ranges and every
     * other value selects rent ranges. The listener is called once, with the list as it stands
     * when this line runs. Enum entries are appended to that same list instance whenever
     * EnumHelper delivers them. A null listener throws at that call.
     */
    public static void getPrice(Context context, int areaID, int transaction, boolean isShowDefault, String showTitle, final OnGetPriceListener onGetPriceListener) {
        mOnGetPriceListener = onGetPriceListener;
        final ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        if (isShowDefault) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", areaID);
            data.put("text", showTitle);
            data.put("extend", "");
            maps.add(data);
        }
        String type = "RENTPRICE_RANGE";
        if (transaction == 2) {
            type = "OLDPRICE_RANGE";
        }
        EnumHelper.getEnumList(context, type, new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> listData) {
                for (EnumBean bean : listData) {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("id", Integer.parseInt(bean.getKey()));
                    data.put("text", bean.getValue());
                    data.put("extend", bean.getExtend());
                    maps.add(data);
                }
            }
        });
        mOnGetPriceListener.onSuccss(maps);
    }

    /**
     * Sizes the popup to reach from the anchor's visible bottom edge to the bottom of the screen,
     * e.g. 1920 - 600 = 1320px, before dropping it below the anchor.
     */
    public static void showAsDropDownArea(PopupWindow window, View anchor, int xOff, int yOff) {//PopupWindows的弹出
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
        window.setHeight(h);
        window.showAsDropDown(anchor, xOff, yOff);
    }

    public interface OnSelectPriceListener {
        void onSuccss(int id, String text, String extend);
    }

    /**
     * Same flow as selectArea, using the list popup that also passes each item's "extend" value to
     * the listener.
     */
    public static void selectPrice(final Context context, final IconButton ibPrice, final LinearLayout layout, int priceId, ArrayList<HashMap<String, Object>> map, final OnSelectPriceListener onSelectPriceListener) {
        mOnSelectPriceListener = onSelectPriceListener;
        groupsSwitch(context, ibPrice, true);
        int mY = getWindowY(layout) + 2;
        MyListItemExtendPopupWindow.bigWindow(context, R.id.layout, mY, priceId, ScreenUtils.getDisplayHeight(context) - mY, map, new MyListItemExtendPopupWindow.IListItemListener() {
            @Override
            public void onDismiss() {
                groupsSwitch(context, ibPrice, false);
            }

            @Override
            public void itemClick(int id, String type, String extend) {
                if (mOnSelectPriceListener != null) {
                    mOnSelectPriceListener.onSuccss(id, type, extend);
                }
            }
        });
    }

    /**
     * Variant whose popup also takes a typed min/max price. A list pick goes to
     * onSelectPriceListener, and a confirmed typed range goes to onTvPriceSureListener. Both are
     * kept in static fields, so the latest call replaces the earlier ones.
     */
    public static void selectPrice(final Context context, final IconButton ibPrice, final boolean isSelect, String littlePrice, String morePrice, int transaction, final LinearLayout layout, int priceId, ArrayList<HashMap<String, Object>> map, final OnSelectPriceListener onSelectPriceListener, final OnTvPriceSureListener onTvPriceSureListener) {
        mOnSelectPriceListener = onSelectPriceListener;
        mOnTvPriceSureListener = onTvPriceSureListener;
        groupsSwitch(context, ibPrice, true);
        int mY = getWindowY(layout) + 2;
        MyListItemExtendPopupWindow.bigWindow(context, R.id.layout, littlePrice, morePrice, transaction, mY, priceId,
                ScreenUtils.getDisplayHeight(context) - mY, map, new MyListItemExtendPopupWindow.IListItemListener() {
                    @Override
                    public void onDismiss() {
                        groupsSwitch(context, ibPrice, false);
                    }

                    @Override
                    public void itemClick(int id, String type, String extend) {
                        if (mOnSelectPriceListener != null) {
                            mOnSelectPriceListener.onSuccss(id, type, extend);
                        }
                    }

                }, new MyListItemExtendPopupWindow.ITvItemListener() {
                    @Override
                    public void onDismiss() {
                        // When isSelect is true, the button keeps its active state after this
                        // popup closes. Otherwise the state is cleared as in the list dismissal.
                        if (!isSelect) {
                            groupsSwitch(context, ibPrice, false);
                        }
                    }

                    @Override
                    public void itemClick(String littlePrice, String morePrice) {
                        if (mOnTvPriceSureListener != null) {
                            mOnTvPriceSureListener.onSuccss(littlePrice, morePrice);
                        }
                    }
                });
    }

    public interface OnTvPriceSureListener {
        void onSuccss(String littlePrice, String morePrice);
    }

}
