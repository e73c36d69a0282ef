package com.norvetec.zhf_obj.util;

import android.content.Context;
import android.os.Build;
import android.widget.LinearLayout;

import com.belsavel.utils.ScreenUtils;
import com.belsavel.widget.IconButton;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.windows.HousePriceFilterPopupWindow;
import com.norvetec.zhf_obj.windows.MyListItemPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Static helpers that build option lists for the filter popups and open those popups. Each select
 * method keeps its callback in a static field, so only the most recently opened popup of each kind
 * gets callbacks; opening a second one replaces the listener of the first.
 */
public class UIHelper {
    public static void selectTotalUnitPrice(final Context context, LinearLayout layout, final IconButton ibPrice, final int priceType, String little, String more,
                                            int selectID, ArrayList<HashMap<String, Object>> totalData, ArrayList<HashMap<String, Object>> unitData, OnSelectToTalUnitPriceListener onSelectPriceListener, OnTvTotalUnitPriceSureListener onTvPriceSureListener) {
        // Both listeners are stored before the popup is built, because the anonymous callbacks
        // read the static fields when they fire, not the arguments passed here.
        mOnSelectToTalUnitPriceListener = onSelectPriceListener;
        mOnTvTotalUnitPriceSureListener = onTvPriceSureListener;
        // Switches the button to its open state; the popup's onDismiss switches it back, so every
        // path that opens the window must also be able to dismiss it.
        groupsSwitch(context, ibPrice, true);
        HousePriceFilterPopupWindow dialog = new HousePriceFilterPopupWindow(context, priceType, selectID, little, more, totalData, unitData, new HousePriceFilterPopupWindow.IListItemListener() {
            @Override
            public void itemClick(int type, int id, String text, String extend) {
                if (mOnSelectToTalUnitPriceListener != null)
                    mOnSelectToTalUnitPriceListener.onSuccss(type, id, text, extend);
            }

            @Override
            public void onDismiss() {
                groupsSwitch(context, ibPrice, false);
            }
        }, new HousePriceFilterPopupWindow.ITvItemListener() {
            @Override
            public void itemClick(int type, String little, String more) {
                if (mOnTvTotalUnitPriceSureListener != null)
                    mOnTvTotalUnitPriceSureListener.onSuccss(type, little, more);
            }
        });
        // From API 24 on, the popup is placed at explicit screen coordinates below the layout
        // instead of using showAsDropDown directly.
        if (Build.VERSION.SDK_INT < 24)
            dialog.showAsDropDown(layout);
        else {
            int[] location = new int[2];
            // The y value is the layout's top on screen plus its height, so the popup starts at
            // the layout's bottom edge. For example, a top of 300 and a height of 120 give 420.
            layout.getLocationOnScreen(location);
            showAsDropDownArea(dialog, layout, location[0], location[1] + layout.getHeight());
        }
    }

    /**
     * Builds room-count options with ids 1 to 5, followed by id 6 for the "more than five" entry.
     * When isDefault is true, an "unlimited" entry using the caller's room value as its id comes
     * first. Both context and defaultTxt go unused.
     */
    public static ArrayList<HashMap<String, Object>> getRoom(Context context, int room, boolean isDefault, String defaultTxt, String unit) {
        ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        if (isDefault) {
            HashMap<String, Object> data = new HashMap<>();
            // The default entry's id is whatever the caller passes. If that is 1 to 6, two entries
            // share the same id.
            data.put("id", room);
            data.put("text", "不限");
            maps.add(data);
        }
        // Each pass fills exactly one branch, so every map gets an id equal to i and a Chinese
        // numeral followed by unit.
        for (int i = 1; i <= 5; i++) {
            HashMap<String, Object> data = new HashMap<>();
            if (i == 1) {
                data.put("id", i);
                data.put("text", "一" + unit);
            }
            if (i == 2) {
                data.put("id", i);
                data.put("text", "二" + unit);
            }
            if (i == 3) {
                data.put("id", i);
                data.put("text", "三" + unit);
            }
            if (i == 4) {
                data.put("id", i);
                data.put("text", "四" + unit);
            }
            if (i == 5) {
                data.put("id", i);
                data.put("text", "五" + unit);
            }
            maps.add(data);
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", 6);
        data.put("text", "五房以上");
        maps.add(data);
        return maps;
    }

    /**
     * Opens the room list popup just below the layout. Its height is whatever screen space is left
     * below that point.
     */
    public static void selectRoom(final Context context, final IconButton ibRoom, LinearLayout layout, int room, ArrayList<HashMap<String, Object>> map, OnSelectRoomListener onSelectRoomListener) {
        mOnSelectRoomListener = onSelectRoomListener;
        groupsSwitch(context, ibRoom, true);
        // The 2-pixel offset puts a small gap between the layout and the popup. The date selector
        // below leaves this offset out.
        int y = getWindowY(layout) + 2;
        // The popup's height is the display height minus y. For example, a display of 1920 with y
        // at 402 gives 1518.
        MyListItemPopupWindow.bigWindow(context, R.id.layout, y, room, ScreenUtils.getDisplayHeight(context) - y, map, new MyListItemPopupWindow.IListItemListener() {
            @Override
            public void itemClick(int id, String text) {
                if (mOnSelectRoomListener != null)
                    mOnSelectRoomListener.onSuccss(id, text);
            }

            @Override
            public void onDismiss() {
                groupsSwitch(context, ibRoom, false);
            }
        });
    }

    /**
     * Works like the overload above, but also passes filtrateType on to the popup.
     */
    public static void selectRoom(final Context context, final IconButton ibRoom, int filtrateType, LinearLayout layout, int room, ArrayList<HashMap<String, Object>> map, OnSelectRoomListener onSelectRoomListener) {
        mOnSelectRoomListener = onSelectRoomListener;
        groupsSwitch(context, ibRoom, true);
        int y = getWindowY(layout) + 2;
        MyListItemPopupWindow.bigWindow(context, R.id.layout, filtrateType, y, room, ScreenUtils.getDisplayHeight(context) - y, map, new MyListItemPopupWindow.IListItemListener() {
            @Override
            public void itemClick(int id, String text) {
                if (mOnSelectRoomListener != null)
                    mOnSelectRoomListener.onSuccss(id, text);
            }

            @Override
            public void onDismiss() {
                groupsSwitch(context, ibRoom, false);
            }
        });
    }

    /**
     * Offers two period choices chosen by dateViewType: 1 gives ids 1 and 2, 2 gives ids 3 and 4,
     * and 3 gives ids 5 and 6. Any other value opens the popup with an empty list.
     */
    public static void selectStoreQuantificationDate(final Context context, int dateViewType, int filtrateType, int selectDateType, LinearLayout layout, OnSelectQuantificationDateListener onSelectQuantificationDateListener) {
        mOnSelectQuantificationDateListener = onSelectQuantificationDateListener;
        ArrayList<HashMap<String, Object>> map = new ArrayList<>();
        if (dateViewType == 1) {
            HashMap<String, Object> newData = new HashMap<>();
            newData.put("id", 1);
            newData.put("text", "本日");
            map.add(newData);
            HashMap<String, Object> oldData = new HashMap<>();
            oldData.put("id", 2);
            oldData.put("text", "昨日");
            map.add(oldData);
        } else if (dateViewType == 2) {
            HashMap<String, Object> newData = new HashMap<>();
            newData.put("id", 3);
            newData.put("text", "本周");
            map.add(newData);
            HashMap<String, Object> oldData = new HashMap<>();
            oldData.put("id", 4);
            oldData.put("text", "上周");
            map.add(oldData);
        } else if (dateViewType == 3) {
            HashMap<String, Object> newData = new HashMap<>();
            newData.put("id", 5);
            newData.put("text", "本月");
            map.add(newData);
            HashMap<String, Object> oldData = new HashMap<>();
            oldData.put("id", 6);
            oldData.put("text", "上月");
            map.add(oldData);
        }
        // No 2-pixel offset here, unlike the room and area selectors.
        int y = getWindowY(layout);
        MyListItemPopupWindow.bigWindow(context, R.id.layout, filtrateType, y, selectDateType, ScreenUtils.getDisplayHeight(context) - y, map, new MyListItemPopupWindow.IListItemListener() {
            @Override
            public void itemClick(int id, String text) {
                if (mOnSelectQuantificationDateListener != null)
                    mOnSelectQuantificationDateListener.onSuccss(id, text);
            }

            @Override
            public void onDismiss() {
                if (mOnSelectQuantificationDateListener != null)
                    mOnSelectQuantificationDateListener.onDismiss();
            }
        });
    }


    /**
     * This overload adds a text range input (little and more) next to the list, and its result
     * goes to OnTvSureListener.
     */
    public static void selectRoom(final Context context, final IconButton ibRoom, boolean isSelect, String little, String more, int filtrateType, LinearLayout layout, int room, ArrayList<HashMap<String, Object>> map, OnSelectRoomListener onSelectRoomListener, OnTvSureListener OnTvSureListener) {
        mOnSelectRoomListener = onSelectRoomListener;
        mOnTvSureListener = OnTvSureListener;
        groupsSwitch(context, ibRoom, true);
        int y = getWindowY(layout) + 2;
        MyListItemPopupWindow.bigWindow(context, R.id.layout, little, more, filtrateType, y, room, ScreenUtils.getDisplayHeight(context) - y, map,
                new MyListItemPopupWindow.IListItemListener() {
                    @Override
                    public void itemClick(int id, String text) {
                        if (mOnSelectRoomListener != null)
                            mOnSelectRoomListener.onSuccss(id, text);
                    }

                    @Override
                    public void onDismiss() {
                        // When isSelect is true, closing the list does not reset the button. Only
                        // the text listener's onDismiss resets it in that case.
                        if (!isSelect)
                            groupsSwitch(context, ibRoom, false);
                    }
                }, new MyListItemPopupWindow.ITvItemListener() {
                    @Override
                    public void itemClick(String little, String more) {
                        if (mOnTvSureListener != null)
                            mOnTvSureListener.onSuccss(little, more);
                    }

                    @Override
                    public void onDismiss() {
                        groupsSwitch(context, ibRoom, false);
                    }
                });
    }

    /**
     * The enum entries are added inside a callback, so the returned list may still hold only the
     * default entry at the time it returns. Later additions change the same list object, which the
     * caller may already have handed to a popup.
     */
    public static ArrayList<HashMap<String, Object>> getAcreage(Context context, int defaultId, boolean isDefault) {
        final ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        if (isDefault) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", defaultId);
            data.put("text", "面积");
            maps.add(data);
        }
        // defaultId is used only for the optional header entry. If it matches an enum key, two
        // entries share that id.
        EnumHelper.getEnumList(context, "SPACE_RANGE", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                for (EnumBean bean : beans) {
                    HashMap<String, Object> data = new HashMap<>();
                    // The enum keys must parse as integers. A key that does not parse throws
                    // NumberFormatException inside the callback.
                    data.put("id", Integer.parseInt(bean.getKey()));
                    data.put("text", bean.getValue());
                    maps.add(data);
                }
            }
        });
        return maps;
    }

    /**
     * Opens the area list popup, positioned and sized the same way as the room selector.
     */
    public static void selectAcreage(final Context context, final IconButton ibAcreage, LinearLayout layout, int acreage, ArrayList<HashMap<String, Object>> map, OnSelectAcreageListener onSelectAcreageListener) {
        mOnSelectAcreageListener = onSelectAcreageListener;
        groupsSwitch(context, ibAcreage, true);
        int y = getWindowY(layout) + 2;
        MyListItemPopupWindow.bigWindow(context, R.id.layout, y, acreage, ScreenUtils.getDisplayHeight(context) - y, map, new MyListItemPopupWindow.IListItemListener() {
            @Override
            public void itemClick(int id, String text) {
                if (mOnSelectAcreageListener != null)
                    mOnSelectAcreageListener.onSuccss(id, text);
            }

            @Override
            public void onDismiss() {
                groupsSwitch(context, ibAcreage, false);
            }
        });
    }

    /**
     * When defaultTxt is present, it takes id 0 in front of the ids 1 to 3. When it is null or
     * empty, the list holds only the three ids 1 to 3, with no id 0 entry.
     */
    public static ArrayList<HashMap<String, Object>> getUsage(String defaultTxt) {
        ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        Integer[] ids = new Integer[]{0, 1, 2, 3};
        String[] texts = new String[]{defaultTxt, "住宅", "写字楼", "商铺"};
        if (StringUtil.isNullOrEmpty(defaultTxt)) {
            ids = new Integer[]{1, 2, 3};
            texts = new String[]{"住宅", "写字楼", "商铺"};
        }
        for (int i = 0; i < ids.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", ids[i]);
            data.put("text", texts[i]);
            maps.add(data);
        }
        return maps;
    }

    /**
     * Id 0 is used for the optional default entry, so a server key of 0 would duplicate it. The
     * enum rows are added asynchronously, as in getAcreage.
     */
    public static ArrayList<HashMap<String, Object>> getOldHouseUsageEnum(Context context, String defaultTxt) {
        final ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        if (!StringUtil.isNullOrEmpty(defaultTxt)) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", 0);
            data.put("text", defaultTxt);
            maps.add(data);
        }
        EnumHelper.getEnumList(context, "HOUSE_USAGE", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                for (EnumBean bean : beans) {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("id", Integer.parseInt(bean.getKey()));
                    data.put("text", bean.getValue());
                    maps.add(data);
                }
            }
        });
        return maps;
    }

    /**
     * Works the same way as getOldHouseUsageEnum, but reads the OLD_CUSTOMER_USE enum.
     */
    public static ArrayList<HashMap<String, Object>> getOldCustomerUsageEnum(Context context, String defaultTxt) {
        final ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        if (!StringUtil.isNullOrEmpty(defaultTxt)) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", 0);
            data.put("text", defaultTxt);
            maps.add(data);
        }
        EnumHelper.getEnumList(context, "OLD_CUSTOMER_USE", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                for (EnumBean bean : beans) {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("id", Integer.parseInt(bean.getKey()));
                    data.put("text", bean.getValue());
                    maps.add(data);
                }
            }
        });
        return maps;
    }

    /**
     * Ids are array positions, so the defaultTxt entry is always id 0, even when defaultTxt is
     * null. Reordering the array changes the ids that callers receive.
     */
    public static ArrayList<HashMap<String, Object>> getTransaction(String defaultTxt) {
        ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        String[] array = new String[]{defaultTxt, "出租", "出售"};
        for (int i = 0; i < array.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", i);
            data.put("text", array[i]);
            maps.add(data);
        }
        return maps;
    }


    /**
     * Ids 0 to 3 follow the array order, and id 0 means all.
     */
    public static ArrayList<HashMap<String, Object>> getOldHouseTransaction() {
        ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        String[] array = new String[]{"全部", "租", "售", "租售"};
        for (int i = 0; i < array.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", i);
            data.put("text", array[i]);
            maps.add(data);
        }
        return maps;
    }

    /**
     * Ids 0 to 2 follow the array order, and id 0 means all.
     */
    public static ArrayList<HashMap<String, Object>> getOldCustomerTransaction() {
        ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        String[] array = new String[]{"全部", "求租", "求购"};
        for (int i = 0; i < array.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", i);
            data.put("text", array[i]);
            maps.add(data);
        }
        return maps;
    }

    /**
     * Ids are array positions, with defaultTxt at id 0.
     */
    public static ArrayList<HashMap<String, Object>> getExclusive(String defaultTxt) {
        ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        String[] array = new String[]{defaultTxt, "普通独家", "限时独家"};
        for (int i = 0; i < array.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", i);
            data.put("text", array[i]);
            maps.add(data);
        }
        return maps;
    }

    /**
     * 大盘客源共享详情的共享筛选：1 有，2 无
     */
    public static ArrayList<HashMap<String, Object>> getShareDetalSelect(String defaultTxt) {
        // The ids here match the doc comment: 1 means yes and 2 means no, while id 0 is the
        // defaultTxt entry.
        ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        String[] array = new String[]{defaultTxt, "有", "无"};
        for (int i = 0; i < array.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", i);
            data.put("text", array[i]);
            maps.add(data);
        }
        return maps;
    }

    public static ArrayList<HashMap<String, Object>> getConditionFilterFloor() {
        ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        // The ids are positions 0 to 4. The padding spaces in the second label are part of the
        // displayed text.
        String[] array = new String[]{"不限", "1-10层    ", "10-20层", "20-30层", "30层以上"};
        for (int i = 0; i < array.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", i);
            data.put("text", array[i]);
            maps.add(data);
        }
        return maps;
    }

    public static ArrayList<HashMap<String, Object>> getConditionFilterArea() {
        ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        // Ids 0 to 5 follow the array order, and id 0 means unlimited.
        String[] array = new String[]{"不限", "1-50㎡", "50-100㎡", "100-150㎡", "150-200㎡", "200㎡以上"};
        for (int i = 0; i < array.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", i);
            data.put("text", array[i]);
            maps.add(data);
        }
        return maps;
    }

    public static ArrayList<HashMap<String, Object>> getConditionFilterSaleOther() {
        ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        // The sale list includes the exclusive entry at id 3, but the rent list below does not.
        // Because of that, the same id means a different option in each list: id 3 here is
        // exclusive, while in the rent list it is listed.
        String[] array = new String[]{"不限", "钥匙", "诚意金", "独家", "上架", "下架"};
        for (int i = 0; i < array.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", i);
            data.put("text", array[i]);
            maps.add(data);
        }
        return maps;
    }

    public static ArrayList<HashMap<String, Object>> getConditionFilterRentOther() {
        ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        String[] array = new String[]{"不限", "钥匙", "诚意金", "上架", "下架"};
        for (int i = 0; i < array.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", i);
            data.put("text", array[i]);
            maps.add(data);
        }
        return maps;
    }

    /**
     * These static listeners hold whatever the caller passed and are never cleared. If a listener
     * captures an Activity, it stays referenced until the next select call replaces it.
     */
    private static OnSelectRoomListener mOnSelectRoomListener;
    private static OnTvSureListener mOnTvSureListener;

    public interface OnSelectRoomListener {
        void onSuccss(int id, String text);
    }

    public interface OnTvSureListener {
        void onSuccss(String little, String more);
    }

    private static OnSelectAcreageListener mOnSelectAcreageListener;
    public interface OnSelectAcreageListener {
        void onSuccss(int id, String text);
    }

    private static OnSelectQuantificationDateListener mOnSelectQuantificationDateListener;
    public interface OnSelectQuantificationDateListener {
        void onSuccss(int id, String text);

        void onDismiss();
    }

    private static OnSelectToTalUnitPriceListener mOnSelectToTalUnitPriceListener;

    public interface OnSelectToTalUnitPriceListener {
        void onSuccss(int type, int id, String text, String extend);
    }

    private static OnTvTotalUnitPriceSureListener mOnTvTotalUnitPriceSureListener;

    public interface OnTvTotalUnitPriceSureListener {
        void onSuccss(int type, String little, String more);
    }
}
