package com.belsavel.widget;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Date (and optionally time) picking through the system dialogs. The result is "yyyy-MM-dd", or
 * "yyyy-MM-dd HH:mm" when time is asked for (the time dialog follows the date dialog).
 * The dialogs open at the given date; null or text that does not parse opens at now.
 */
public class MyDatePicker {

    private final Context mContext;
    private final String mTitle;
    private final boolean mWithTime;
    /**
     * This calendar holds the starting value and then each picked value. A second show() opens at
     * the last pick.
     */
    private final Calendar mCalendar = Calendar.getInstance();

    /**
     * @param title    dialog title
     * @param date     starting value, "yyyy-MM-dd" or "yyyy-MM-dd HH:mm"
     * @param withTime also pick hour and minute
     */
    public MyDatePicker(Context context, String title, String date, boolean withTime) {
        mContext = context;
        mTitle = title;
        mWithTime = withTime;
        if (date != null) {
            try {
                // The longer pattern goes first: parse ignores trailing text, so "yyyy-MM-dd"
                // would accept "2020-05-01 10:30" and drop the time.
                mCalendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date));
            } catch (ParseException e) {
                try {
                    // A date-only value sets the time to 00:00, so with withTime the time dialog
                    // opens at midnight.
                    mCalendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
                } catch (ParseException ignored) {
                    // not a date: start at now
                }
            }
        }
    }

    public void show(final Callback callback) {
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based like Calendar's, so they pass through unchanged.
                // Hour and minute stay as they were for the time dialog.
                mCalendar.set(year, month, dayOfMonth);
                if (mWithTime) {
                    // Cancelling either dialog never calls the callback. Cancelling the time
                    // dialog still leaves mCalendar on the picked date.
                    showTime(callback);
                } else {
                    callback.onDate(new SimpleDateFormat("yyyy-MM-dd").format(mCalendar.getTime()));
                }
            }
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(mTitle);
        dialog.show();
    }

    private void showTime(final Callback callback) {
        // The last argument, true, gives a 24-hour clock, matching HH in the result.
        TimePickerDialog dialog = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                mCalendar.set(Calendar.MINUTE, minute);
                callback.onDate(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(mCalendar.getTime()));
            }
        }, mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE), true);
        dialog.setTitle(mTitle);
        dialog.show();
    }

    /**
     * Receives the picked value.
     */
    public interface Callback {
        void onDate(String date);
    }
}
