/*
 * Builds the app's bottom-sheet, centred and full-screen dialogs from a few shared layouts and
 * wires their buttons to listener callbacks. Most public methods inflate a layout, wrap it with
 * bottomDialog or centerDialog, fill a RecyclerView or ListView through an adapter, and return the
 * Dialog without showing it. showDatePickerDialog instead shows a system dialog itself. In several
 * dialogs the selection lives in one-element arrays or lists captured by click listeners, so
 * confirm reads whatever the rows set last. Date text goes through parseDate, which falls back to
 * the current time, and multi-value results are comma-joined by join.
 */
package com.norvetec.zhf_obj.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.belsavel.widget.datepick.TimePicker;
import com.belsavel.widget.datepick.TimePickerType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.adatper.BottomEnumDialogAdapter;
import com.norvetec.zhf_obj.adatper.HouseFollowUpUpdateRoomDialogAdapter;
import com.norvetec.zhf_obj.adatper.ToolsMainSectionMenuAddAdapter;
import com.norvetec.zhf_obj.adatper.my.AppointChooseDialogAdapter;
import com.norvetec.zhf_obj.adatper.my.BottomMenuPhoneDialogAdapter;
import com.norvetec.zhf_obj.adatper.my.BottomOldHouseMenuListDialogAdapter;
import com.norvetec.zhf_obj.adatper.my.SimpleChooseCancelDialogAdapter;
import com.norvetec.zhf_obj.adatper.my.SimpleChooseDialogAdapter;
import com.norvetec.zhf_obj.bean.Certificate.DictTypeBean;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.HomeMenuBean;
import com.norvetec.zhf_obj.bean.HouseSixFollowBean;
import com.norvetec.zhf_obj.bean.NewHouseDeatilBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 各种弹框：日期选择、枚举选择、底部菜单、输入框等。只负责创建，由调用方show()
 */
public class DialogUtil {

    /**
     * Formats every "yyyy-MM-dd" result in this class; it is shared static state, and each use
     * sits inside a click or date-set callback on the main thread.
     */
    private static final SimpleDateFormat FORMAT_DAY = new SimpleDateFormat("yyyy-MM-dd");

    /** 六维类型（1公证 2验证 3勘察 4带看 5钥匙 6独家）的名称 */
    private static final String[] SIX_FOLLOW_NAMES = {"公证", "验证", "勘察", "带看", "钥匙", "独家"};

    // ------------------------------------------------------------------ 日期

    /**
     * 年月日（时分）滚轮弹框，从date开始，前后可选yearLimit年；确定时回调所选日期
     */
    public static DatePickDialog getDatePickDialog(Context context, Date date, SimpleDateFormat format, int yearLimit,
                                                   String title, DateType type, OnSureLisener listener) {
        // Configures the wheel dialog in a fixed order and returns it unshown; the caller still
        // calls show().
        DatePickDialog dialog = new DatePickDialog(context);
        dialog.setYearLimt(yearLimit);
        dialog.setTitle(title);
        dialog.setType(type);
        // Only the pattern string leaves format, so any time zone or locale set on that
        // SimpleDateFormat object does not reach the dialog.
        dialog.setMessageFormat(format.toPattern());
        dialog.setStartDate(date);
        dialog.setOnSureLisener(listener);
        return dialog;
    }

    /**
     * 起止日期（年月日）选择，回调"yyyy-MM-dd"格式的开始、结束日期
     */
    public static Dialog getTwoDataPicker(Context context, String startDate, String endDate,
                                          final onSelectTwoDatePickerListener listener) {
        // Both dates are formatted with the shared day pattern, so any time of day on the wheel is
        // dropped and only the day remains.
        return twoDatePicker(context, TimePickerType.Type.YEAR_MONTH_DAY, startDate, endDate, new TwoDateResult() {
            @Override
            public void onResult(TimePicker picker, Date start, Date end) {
                listener.onSelectDate(FORMAT_DAY.format(start), FORMAT_DAY.format(end));
            }
        });
    }

    /**
     * 按type的精度选起止日期，回调Date
     */
    public static Dialog getTwoDataPicker(Context context, TimePickerType.Type type, String startDate, String endDate,
                                          final onSelectTwoDateTyePickerListener listener) {
        // The Date objects pass through unformatted, so their precision matches the type the wheel
        // was built with.
        return twoDatePicker(context, type, startDate, endDate, new TwoDateResult() {
            @Override
            public void onResult(TimePicker picker, Date start, Date end) {
                listener.onSelectDate(start, end);
            }
        });
    }

    /**
     * Lets both public range pickers share twoDatePicker while each converts the final pair of
     * dates its own way.
     */
    private interface TwoDateResult {
        void onResult(TimePicker picker, Date start, Date end);
    }

    /**
     * One wheel edits two dates: tapping the start or end tab stores the wheel's value in the tab
     * being left, then loads the other date into the wheel. Confirm refuses a range whose start is
     * after its end and leaves the dialog open.
     */
    private static Dialog twoDatePicker(final Context context, TimePickerType.Type type, String startDate, String endDate,
                                        final TwoDateResult result) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_util_picker, null);
        final Dialog dialog = bottomDialog(context, view);
        final TimePicker picker = new TimePicker(context, null, 0, type);
        ((ViewGroup) view.findViewById(R.id.du_container)).addView(picker,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) view.findViewById(R.id.du_title)).setText("选择日期");
        // Only this range picker makes the tab row visible; singleDatePicker inflates the same
        // layout without touching it.
        view.findViewById(R.id.du_tabs).setVisibility(View.VISIBLE);
        final TextView tvStart = (TextView) view.findViewById(R.id.du_start);
        final TextView tvEnd = (TextView) view.findViewById(R.id.du_end);
        // dates[0]开始 dates[1]结束，current为滚轮正在编辑的一项
        final Date[] dates = {parseDate(startDate), parseDate(endDate)};
        final int[] current = {0};
        // The wheel is the only formatter for the tab labels, so each date is loaded in turn to
        // read its text. The start date is then loaded again because the start tab begins
        // selected.
        picker.setTime(dates[0]);
        tvStart.setText(picker.getDate());
        picker.setTime(dates[1]);
        tvEnd.setText(picker.getDate());
        picker.setTime(dates[0]);
        final View.OnClickListener tabListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both labels share this listener, and any click not on the end label counts as
                // the start tab.
                int index = v == tvEnd ? 1 : 0;
                // Saving before the switch matters: without it, a value scrolled on the current
                // tab would be lost when the wheel reloads with the other date.
                saveTab(picker, dates, current[0], tvStart, tvEnd);
                current[0] = index;
                picker.setTime(dates[index]);
                highlightTab(context, tvStart, tvEnd, index);
            }
        };
        tvStart.setOnClickListener(tabListener);
        tvEnd.setOnClickListener(tabListener);
        // The start tab is highlighted first, matching current[0] = 0 and the start date left in
        // the wheel.
        highlightTab(context, tvStart, tvEnd, 0);
        view.findViewById(R.id.du_cancel).setOnClickListener(dismissListener(dialog));
        view.findViewById(R.id.du_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No tab click has saved the tab still being edited, so its wheel value is stored
                // first; otherwise confirming right after scrolling would return the old date.
                saveTab(picker, dates, current[0], tvStart, tvEnd);
                // Equal start and end pass; only a start strictly later than the end keeps the
                // dialog open.
                if (dates[0].after(dates[1])) {
                    T.showShort(context, "开始日期不能晚于结束日期");
                    return;
                }
                dialog.dismiss();
                result.onResult(picker, dates[0], dates[1]);
            }
        });
        return dialog;
    }

    /**
     * Copies the wheel's time into slot index (0 start, 1 end) and refreshes that tab's label from
     * the same wheel, so the label and the stored date stay in step.
     */
    private static void saveTab(TimePicker picker, Date[] dates, int index, TextView tvStart, TextView tvEnd) {
        dates[index] = picker.getTime();
        (index == 0 ? tvStart : tvEnd).setText(picker.getDate());
    }

    private static void highlightTab(Context context, TextView tvStart, TextView tvEnd, int index) {
        // Green marks the active tab and gray the other; index 0 and 1 have the same meaning as in
        // dates.
        int on = context.getResources().getColor(R.color.green_1dce67);
        int off = context.getResources().getColor(R.color.gray_666666);
        tvStart.setTextColor(index == 0 ? on : off);
        tvEnd.setTextColor(index == 1 ? on : off);
    }

    /**
     * 单个日期（年月日）选择，从date（"yyyy-MM-dd"，空为今天）开始，回调"yyyy-MM-dd"
     */
    public static Dialog getSingleDatePicker(Context context, String date, onSelectDatePickerListener listener) {
        // An empty or unreadable date string starts the wheel at the current time, through
        // parseDate.
        return singleDatePicker(context, TimePickerType.Type.YEAR_MONTH_DAY, parseDate(date), listener);
    }

    /**
     * 按type的精度选单个时间，从当前时间开始，回调该精度格式的字符串（如"yyyy-MM"、"HH:mm"）
     */
    public static Dialog getSingleDatePicker(Context context, TimePickerType.Type type, onSelectDatePickerListener listener) {
        // Starts at the current moment; the callback string is whatever picker.getDate() produces
        // for type.
        return singleDatePicker(context, type, new Date(), listener);
    }

    private static Dialog singleDatePicker(Context context, TimePickerType.Type type, Date date,
                                           final onSelectDatePickerListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_util_picker, null);
        final Dialog dialog = bottomDialog(context, view);
        final TimePicker picker = new TimePicker(context, null, 0, type);
        picker.setTime(date);
        ((ViewGroup) view.findViewById(R.id.du_container)).addView(picker,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) view.findViewById(R.id.du_title)).setText("选择时间");
        view.findViewById(R.id.du_cancel).setOnClickListener(dismissListener(dialog));
        view.findViewById(R.id.du_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog first, then passes the wheel's formatted text; nothing is
                // parsed or checked here.
                dialog.dismiss();
                listener.onSelectDate(picker.getDate());
            }
        });
        return dialog;
    }

    /**
     * 系统日期选择框，从textView上的日期（空为今天）开始，选好后以"yyyy-MM-dd"写回textView
     */
    public static void showDatePickerDialog(Activity activity, final TextView textView) {
        // Seeds the system picker from the label's text; an empty label, or text that parseDate
        // cannot read, starts at today.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseDate(textView.getText().toString()));
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // DatePickerDialog months count from zero, as Calendar's do, so month goes in
                // unchanged: choosing March gives 2, which Calendar.set also reads as March. The
                // time of day stays at now, and FORMAT_DAY drops it.
                picked.set(year, month, dayOfMonth);
                textView.setText(FORMAT_DAY.format(picked.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * "yyyy-MM-dd"（可带时分）或"yyyy-MM"；空或无法解析时为当前时间
     */
    private static Date parseDate(String date) {
        // Patterns are tried from most to least detailed, and parse(String) accepts a matching
        // prefix and ignores the rest. A string with seconds still matches the first pattern; a
        // plain day fails it for lack of hours and matches the second; a year-month string lands
        // on the first day of that month. With "yyyy-MM" first, day strings would lose their day.
        if (!StringUtil.isNullOrEmpty(date)) {
            String[] patterns = {"yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM"};
            for (String pattern : patterns) {
                try {
                    // A new formatter for each attempt keeps this helper off the shared
                    // FORMAT_DAY.
                    return new SimpleDateFormat(pattern).parse(date.trim());
                } catch (ParseException ignored) {
                }
            }
        }
        // Null, empty and unreadable input all end here with the current time.
        return new Date();
    }

    // ------------------------------------------------------------------ 枚举

    /**
     * 多选枚举：keys为已选的key（逗号分隔），确定时回调逗号分隔的key和value
     */
    public static Dialog getEnumDialog(Context context, List<EnumBean> beans, String keys, onSelectEnumListener listener) {
        // With a null cancel listener, the cancel button only closes the dialog.
        return getEnumDialog(context, beans, keys, listener, null);
    }

    /**
     * 同上，点取消时回调cancelListener
     */
    public static Dialog getEnumDialog(Context context, List<EnumBean> beans, String keys,
                                       final onSelectEnumListener listener, final onCancelSelectListener cancelListener) {
        // selectKeys is the one list the adapter receives and the confirm handler reads, so the
        // result matches whatever that list holds when confirm is tapped.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_util_grid, null);
        final Dialog dialog = bottomDialog(context, view);
        final List<String> selectKeys = new ArrayList<>();
        // Keys such as "a,c" become the starting selection; a null result from the converter means
        // nothing is selected.
        List<String> initKeys = ConvertUtil.StringToList(keys, ",");
        if (initKeys != null) {
            selectKeys.addAll(initKeys);
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.du_recycler);
        // Options are laid out in three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.addItemDecoration(new SpaceItemRectDecoration(20, 20, 3));
        recyclerView.setAdapter(new BottomEnumDialogAdapter(context, R.layout.bottom_enum_dialog_item, beans, selectKeys,
                new onEnumClickListener() {
                    @Override
                    public void onEnum(List<String> keys, List<String> values) {
                    }
                }));
        final List<EnumBean> allBeans = beans;
        view.findViewById(R.id.du_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (cancelListener != null) {
                    cancelListener.cancelSelect();
                }
            }
        });
        view.findViewById(R.id.du_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first; an empty selection still calls back, with two empty
                // strings.
                dialog.dismiss();
                // 按枚举列表的顺序拼接，与点选顺序无关
                List<String> outKeys = new ArrayList<>();
                List<String> outValues = new ArrayList<>();
                // Example: beans with keys 1, 2 and 3 and selectKeys [3, 1] give keys "1,3" and
                // their values in the same order; a selected key that no bean has is dropped.
                for (EnumBean bean : allBeans) {
                    if (selectKeys.contains(bean.getKey())) {
                        outKeys.add(bean.getKey());
                        outValues.add(bean.getValue());
                    }
                }
                listener.onSelectEnum(join(outKeys), join(outValues));
            }
        });
        return dialog;
    }

    /**
     * 单选（显示DictTypeBean的dictLabel），position为当前选中项；点行选中，确定时回调所选序号，
     * 取消时回调cancelListener
     */
    public static Dialog getEnumDialog2(Context context, List<DictTypeBean> beans, int position,
                                        final onSelectEnum2Listener listener, final onCancelSelectListener cancelListener) {
        // Only the labels reach the adapter, and the callback returns the row index, which the
        // caller maps back into beans.
        List<String> labels = new ArrayList<>();
        for (DictTypeBean bean : beans) {
            labels.add(bean.getDictLabel());
        }
        final SimpleChooseCancelDialogAdapter adapter = new SimpleChooseCancelDialogAdapter(R.layout.dialog_util_choose_item, labels, false);
        // A one-element array lets the anonymous row listener update the choice that the confirm
        // handler reads; -1 means nothing is chosen.
        final int[] selected = {position};
        adapter.select(position);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View v, int pos) {
                selected[0] = pos;
                adapter.select(pos);
            }
        });
        // chooseDialog already closes the dialog on confirm, and with no row chosen nothing is
        // reported.
        final Dialog dialog = chooseDialog(context, adapter, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected[0] >= 0) {
                    listener.onSelectEnum(selected[0]);
                }
            }
        });
        // Replaces the plain close listener that chooseDialog set on the same cancel button, so
        // cancelling also notifies cancelListener; the lookup works because the view is already
        // the dialog's content.
        dialog.findViewById(R.id.du_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (cancelListener != null) {
                    cancelListener.cancelSelect();
                }
            }
        });
        return dialog;
    }

    // ------------------------------------------------------------------ 列表选择

    public static Dialog getSimpleChooseDialog(Context context, List<String> datas, onSimpleChooseClickListener listener) {
        // -1 starts with no row selected, so confirming without a tap reports nothing.
        return getSimpleChooseDialog(context, datas, -1, listener);
    }

    /**
     * 单选列表：index为当前选中项；点行选中，确定时回调所选序号和文字
     */
    public static Dialog getSimpleChooseDialog(Context context, final List<String> datas, int index,
                                               final onSimpleChooseClickListener listener) {
        final SimpleChooseDialogAdapter adapter = new SimpleChooseDialogAdapter(R.layout.dialog_util_choose_item, datas);
        final int[] selected = {index};
        adapter.select(index);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View v, int pos) {
                selected[0] = pos;
                adapter.select(pos);
            }
        });
        return chooseDialog(context, adapter, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected[0] >= 0) {
                    // The chosen index also picks its text out of datas.
                    listener.onPositive(selected[0], datas.get(selected[0]));
                }
            }
        });
    }

    /**
     * 离职清单的部门选择：flags[i]==1的部门已添加（置灰），是否允许再选由回调判断
     */
    public static Dialog getAppointChooseDialog(Context context, final List<String> datas, int[] flags,
                                                final onSimpleChooseClickListener listener) {
        // flags go to the adapter along with the labels; this method reads no flag itself, so
        // refusing a department already added is left to the callback.
        final AppointChooseDialogAdapter adapter = new AppointChooseDialogAdapter(R.layout.dialog_util_appoint_item, datas, flags);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View v, int pos) {
                adapter.select(pos);
            }
        });
        return chooseDialog(context, adapter, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index comes from the adapter class's static field, not from this adapter
                // object, and is checked against datas; a negative or too-large value only closes
                // the dialog.
                int index = AppointChooseDialogAdapter.index;
                if (index >= 0 && index < datas.size()) {
                    listener.onPositive(index, datas.get(index));
                }
            }
        });
    }

    /**
     * 带取消/确定的底部单选框；确定时先关闭再执行onConfirm
     */
    private static Dialog chooseDialog(Context context, BaseQuickAdapter adapter, final View.OnClickListener onConfirm) {
        // Shared by the single-choice dialogs: the grid layout with a vertical list manager, a
        // cancel button that only closes, and a confirm button that closes and then runs
        // onConfirm.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_util_grid, null);
        final Dialog dialog = bottomDialog(context, view);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.du_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.du_cancel).setOnClickListener(dismissListener(dialog));
        view.findViewById(R.id.du_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onConfirm.onClick(v);
            }
        });
        return dialog;
    }

    public static Dialog getBottomMenuListDialog(Context context, List<String> datas, final onBottomMenuItemClickListener listener) {
        // Passes true so a row tap closes the dialog before the position is reported; no title is
        // shown.
        return listDialog(context, null, datas, new onBottomMenuItemClickListener() {
            @Override
            public void onItemClick(int position) {
                listener.onItemClick(position);
            }
        }, true);
    }

    /**
     * 列出各个电话，点选后打开拨号界面
     */
    public static Dialog getBottomMenuPhoneDialog(final Context context, List<NewHouseDeatilBean.MangerBean> beans) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_util_grid, null);
        final Dialog dialog = bottomDialog(context, view);
        // Hides the title and button bar and shows the bottom close label instead, as the
        // operation menus below also do.
        view.findViewById(R.id.du_bar).setVisibility(View.GONE);
        TextView close = (TextView) view.findViewById(R.id.du_close);
        close.setText("取消");
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(dismissListener(dialog));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.du_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new BottomMenuPhoneDialogAdapter(R.layout.dialog_util_phone_item, beans, new onPositiveClickListener() {
            @Override
            public void onPositive(String phone) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                // NEW_TASK lets this start from a context that is not an activity; ACTION_DIAL
                // only opens the dialer with the number filled in and does not place the call.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }));
        return dialog;
    }

    /**
     * 房源列表项的操作菜单（横排），点选时回调弹框本身和对应的key，由调用方决定何时关闭
     */
    public static Dialog getOldHouseListDialog(Context context, final List<EnumBean> beans, final onOldHouseListClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_util_grid, null);
        final Dialog dialog = bottomDialog(context, view);
        view.findViewById(R.id.du_bar).setVisibility(View.GONE);
        TextView close = (TextView) view.findViewById(R.id.du_close);
        close.setText("取消");
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(dismissListener(dialog));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.du_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        BottomOldHouseMenuListDialogAdapter adapter = new BottomOldHouseMenuListDialogAdapter(R.layout.dialog_util_menu_item, beans);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View v, int position) {
                // Passes the dialog itself and the tapped item's key; nothing here closes the
                // dialog on a tap, so the caller closes it when its action is done.
                listener.onItemClick(dialog, beans.get(position).getKey());
            }
        });
        recyclerView.setAdapter(adapter);
        return dialog;
    }

    /**
     * 修改房号时选择处理方式（六维中的哪一项）：点行选中（默认第一项），确定时回调所选行序号
     */
    public static Dialog getHouseFollowUpUpdateRoomDialog(Context context, List<String> datas,
                                                          final onHouseFollowUpUpdateRoomClickListener listener) {
        // The adapter keeps the selection; the confirm handler asks it for the selected row.
        final HouseFollowUpUpdateRoomDialogAdapter adapter = new HouseFollowUpUpdateRoomDialogAdapter(R.layout.dialog_util_select_item, datas);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View v, int pos) {
                adapter.select(pos);
            }
        });
        Dialog dialog = chooseDialog(context, adapter, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The int named type in this callback is the adapter's selected row index.
                listener.onItemClick(adapter.getSelect());
            }
        });
        ((TextView) dialog.findViewById(R.id.du_title)).setText("修改房号处理方式");
        return dialog;
    }

    /**
     * 底部文字列表，点行回调序号；dismissOnClick为true时点选即关闭
     */
    private static Dialog listDialog(Context context, String title, List<String> datas,
                                     final onBottomMenuItemClickListener listener, final boolean dismissOnClick) {
        // The title keeps its layout state unless a non-empty title is given; a null list shows as
        // empty.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_util_list, null);
        final Dialog dialog = bottomDialog(context, view);
        TextView tvTitle = (TextView) view.findViewById(R.id.du_title);
        if (!StringUtil.isNullOrEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
        ListView listView = (ListView) view.findViewById(R.id.du_list);
        listView.setAdapter(new ArrayAdapter<String>(context, R.layout.dialog_util_list_item, R.id.du_item_text,
                datas == null ? new ArrayList<String>() : datas));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // With dismissOnClick false, the dialog stays open and the caller has to close it.
                if (dismissOnClick) {
                    dialog.dismiss();
                }
                listener.onItemClick(position);
            }
        });
        view.findViewById(R.id.du_cancel).setOnClickListener(dismissListener(dialog));
        return dialog;
    }

    /**
     * 首页"+"弹出的菜单网格
     */
    public static Dialog getBottomDialog(Context context, ArrayList<HomeMenuBean.ChildBean> beans,
                                         final onBottomMenuItemClickListener listener) {
        // Four-column grid; tapping a cell reports its position and leaves the dialog open, and
        // only the close label closes it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_util_grid, null);
        final Dialog dialog = bottomDialog(context, view);
        view.findViewById(R.id.du_bar).setVisibility(View.GONE);
        TextView close = (TextView) view.findViewById(R.id.du_close);
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(dismissListener(dialog));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.du_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        ToolsMainSectionMenuAddAdapter adapter = new ToolsMainSectionMenuAddAdapter(R.layout.dialog_util_menu_cell, beans);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                listener.onItemClick(position);
            }
        });
        recyclerView.setAdapter(adapter);
        return dialog;
    }

    // ------------------------------------------------------------------ 输入/确认

    /**
     * 驳回原因输入框
     */
    public static Dialog getEditDialog(Context context, onPositiveClickListener listener) {
        // Fixed title, label and hint for a rejection reason; the input starts empty.
        return editDialog(context, "驳回原因", "原因", "请输入原因", "", true, listener);
    }

    /**
     * 标题、输入框上方的说明、输入提示均可指定；内容为空时弹框不关闭，由回调提示
     */
    public static Dialog getEditDialog(Context context, String title, String label, String hint, onPositiveClickListener listener) {
        return editDialog(context, title, label, hint, "", true, listener);
    }

    /**
     * 单行输入，content为初始内容
     */
    public static Dialog getSimpleEditDialog(Context context, String content, onPositiveClickListener listener) {
        // With no label, the label view is hidden; content fills the input at the start.
        return editDialog(context, "请输入", null, "请输入", content, true, listener);
    }

    /**
     * 确认框：只有标题和取消/确定，确定时回调（content为空串）
     */
    public static Dialog getSimpleDialog(Context context, String title, onPositiveClickListener listener) {
        // withEdit false hides the input, so confirm always closes the dialog and the callback
        // receives an empty string.
        return editDialog(context, title, null, null, null, false, listener);
    }

    private static Dialog editDialog(Context context, String title, String label, String hint, String content,
                                     boolean withEdit, final onPositiveClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_util_edit, null);
        final Dialog dialog = centerDialog(context, view);
        ((TextView) view.findViewById(R.id.du_title)).setText(title);
        TextView tvLabel = (TextView) view.findViewById(R.id.du_label);
        // A null or empty label hides the label row.
        if (StringUtil.isNullOrEmpty(label)) {
            tvLabel.setVisibility(View.GONE);
        } else {
            tvLabel.setText(label);
        }
        final EditText editText = (EditText) view.findViewById(R.id.du_edit);
        if (withEdit) {
            editText.setHint(hint);
            editText.setText(content);
        } else {
            editText.setVisibility(View.GONE);
        }
        view.findViewById(R.id.du_cancel).setOnClickListener(dismissListener(dialog));
        view.findViewById(R.id.du_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input of only spaces counts as empty.
                String text = editText.getText().toString().trim();
                listener.onPositive(text);
                // The callback runs first in every case. The dialog then closes only when the
                // input is hidden or holds text, so an empty reason keeps it open for the caller
                // to warn about.
                if (!editText.isShown() || text.length() > 0) {
                    dialog.dismiss();
                }
            }
        });
        return dialog;
    }

    /**
     * 修改房号的结果确认：isCheck表示该房源已完成type对应的六维，已完成可直接提交；
     * 未完成时左键为"去完成"，提交则需审核。两个按钮都回调isCheck和type
     */
    public static Dialog getHouseFollowUpUpdateRoomInfoDialog(Context context, final boolean isCheck, HouseSixFollowBean bean,
                                                              String oldRoom, String newRoom, final int type,
                                                              final onHouseFollowUpUpdateRoomInfoLeftClickListener leftListener,
                                                              final onHouseFollowUpUpdateRoomInfoCommitClickListener commitListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_util_edit, null);
        final Dialog dialog = centerDialog(context, view);
        // type 1 to 6 picks a name at index type - 1, so type 4 gives the fourth entry; any other
        // type gives an empty name, and the message reads without one.
        String name = type >= 1 && type <= SIX_FOLLOW_NAMES.length ? SIX_FOLLOW_NAMES[type - 1] : "";
        ((TextView) view.findViewById(R.id.du_title)).setText("修改房号");
        ((TextView) view.findViewById(R.id.du_label)).setText("原房号：" + StringUtil.NullToEmpty(oldRoom)
                + "\n新房号：" + StringUtil.NullToEmpty(newRoom) + "\n\n"
                + (isCheck ? "该房源已完成" + name + "，可直接提交修改。"
                : "该房源尚未完成" + name + "，提交后修改房号需要审核，也可以先去完成" + name + "。"));
        // The shared edit layout serves here as a message dialog, so the input is hidden.
        view.findViewById(R.id.du_edit).setVisibility(View.GONE);
        TextView left = (TextView) view.findViewById(R.id.du_cancel);
        left.setText(isCheck ? "取消" : "去完成");
        // The left button, whether it reads cancel or go-complete, does not close the dialog
        // itself; only the callback runs.
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftListener.onItemClick(isCheck, type);
            }
        });
        TextView commit = (TextView) view.findViewById(R.id.du_confirm);
        commit.setText("提交");
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commit closes the dialog first, then reports the same isCheck and type the
                // dialog was built with.
                dialog.dismiss();
                commitListener.onItemClick(isCheck, type);
            }
        });
        return dialog;
    }

    // ------------------------------------------------------------------ 新手引导

    public static Dialog getEditAvatarGuideDialog(Activity activity) {
        return guideDialog(activity, "点击头像可以更换头像\n请上传本人清晰的正面照片");
    }

    public static Dialog getWorkArrangementGuideDialog(Activity activity) {
        return guideDialog(activity, "点击日历上的日期选择排休日\n再次点击可取消，填写备注后提交审批");
    }

    /**
     * Full-screen overlay built without bottomDialog or centerDialog; a tap anywhere on the root
     * closes it.
     */
    private static Dialog guideDialog(Activity activity, String text) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_util_guide, null);
        final Dialog dialog = new Dialog(activity, R.style.Theme_dialog);
        dialog.setContentView(view);
        ((TextView) view.findViewById(R.id.du_guide_text)).setText(text);
        view.findViewById(R.id.du_guide_root).setOnClickListener(dismissListener(dialog));
        Window window = dialog.getWindow();
        if (window != null) {
            // MATCH_PARENT in both directions lets the tappable root fill the screen.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        return dialog;
    }

    // ------------------------------------------------------------------ 公用

    private static Dialog bottomDialog(Context context, View view) {
        // Shared bottom sheet: full width, content height, anchored to the bottom. The window
        // exists once content is set, and a tap outside cancels the dialog.
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    private static Dialog centerDialog(Context context, View view) {
        Dialog dialog = new Dialog(context, R.style.Theme_dialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // 85% of the screen width, so a 1080 px wide display gives 918 px.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * One shared listener shape for every plain close button.
     */
    private static View.OnClickListener dismissListener(final Dialog dialog) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
    }

    /**
     * Joins with commas and no spaces: ["a","b"] gives "a,b", and an empty list gives "".
     */
    private static String join(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(s);
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ 回调

    public interface onBottomMenuItemClickListener {
        void onItemClick(int position);
    }

    public interface onCancelSelectListener {
        void cancelSelect();
    }

    /** 多选枚举每次点选后的已选key、value */
    public interface onEnumClickListener {
        void onEnum(List<String> keys, List<String> values);
    }

    public interface onHouseFollowUpUpdateRoomClickListener {
        /**
         * type receives the row index chosen in getHouseFollowUpUpdateRoomDialog.
         */
        void onItemClick(int type);
    }

    public interface onHouseFollowUpUpdateRoomInfoCommitClickListener {
        void onItemClick(boolean isCheck, int type);
    }

    public interface onHouseFollowUpUpdateRoomInfoLeftClickListener {
        void onItemClick(boolean isCheck, int type);
    }

    public interface onOldHouseListClickListener {
        /**
         * dialog is the menu itself, so the handler can close it, and key is the tapped EnumBean's
         * key.
         */
        void onItemClick(Dialog dialog, String key);
    }

    public interface onPositiveClickListener {
        /**
         * content is the trimmed input, and empty for the confirm-only dialog;
         * getBottomMenuPhoneDialog treats it as the number to dial.
         */
        void onPositive(String content);
    }

    public interface onSelectDatePickerListener {
        void onSelectDate(String selectDate);
    }

    public interface onSelectEnum2Listener {
        /**
         * postion is an index into the beans list passed to getEnumDialog2.
         */
        void onSelectEnum(int postion);
    }

    public interface onSelectEnumListener {
        void onSelectEnum(String keys, String values);
    }

    public interface onSelectTwoDatePickerListener {
        void onSelectDate(String startDate, String endDate);
    }

    public interface onSelectTwoDateTyePickerListener {
        void onSelectDate(Date startDate, Date endDate);
    }

    public interface onSimpleChooseClickListener {
        /**
         * id is the row index in the list shown, and content is that row's text.
         */
        void onPositive(int id, String content);
    }
}
