/*
 * Shows a spinner-style date dialog with only year and month visible: it builds a Holo-themed
 * DatePickerDialog, then finds the platform's "day" view by name and hides it, so the day the
 * callback gets is whatever the constructor received.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * 年月选择框：滚轮式 DatePickerDialog，隐藏"日"一列。
 * 回调沿用 DatePickerDialog.OnDateSetListener，月份从 0 开始，日固定为构造时传入的值。
 */
public class YearAndMonthPickerDialog extends DatePickerDialog {

    public YearAndMonthPickerDialog(Context context, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        // Holo 对话框主题下 DatePicker 为滚轮模式，才有可隐藏的"日"列
        super(context, android.R.style.Theme_Holo_Light_Dialog, listener, year, monthOfYear, dayOfMonth);
        setTitle("");
        // The id is looked up by name at runtime; if it resolves to 0 or no such view exists, the
        // day column simply stays visible.
        int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
        View day = dayId == 0 ? null : getDatePicker().findViewById(dayId);
        if (day != null) {
            day.setVisibility(View.GONE);
        }
    }
}
