/*
 * Shows a live clock as the view's text. The two-argument constructor reads an optional
 * time_format attribute and starts a background thread. Once a second, that thread formats the
 * time and posts it to a Handler, which sets the text on the thread that built the view. Detaching
 * the view clears the loop flag, so the thread stops before its next tick. In server-time mode the
 * tick is instead derived from mTime, which an API call fills, using the two static helpers that
 * convert between "yyyy-MM-dd HH:mm:ss" text and epoch seconds.
 */
package com.norvetec.zhf_obj.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.CurrentTimeBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class UpdateTimeTextView extends AppCompatTextView {
    /**
     * Loop condition for the clock thread. Only onDetachedFromWindow changes it, and init runs
     * only from a constructor, so a view that is reattached never restarts its clock.
     */
    private boolean mBoolean = true;
    /**
     * Last server time as "yyyy-MM-dd HH:mm:ss" text, rewritten by the clock thread on every tick
     * while mIsServerTime holds.
     */
    private String mTime;
    private boolean mIsServerTime = false;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the view, so setText
     * runs there and not on the clock thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) { // 更新主界面的时间
            setText((String) msg.obj);
        }
    };
    private Thread runnable;
    /**
     * Display pattern for the clock, replaced by the time_format attribute when one is given; the
     * static helpers below ignore it and keep their own fixed pattern.
     */
    private String DEFAULT_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mBoolean = false;
    }

    /**
     * Neither this constructor nor the three-argument one calls init, so a view built through them
     * starts no clock and its text is never updated.
     */
    public UpdateTimeTextView(Context context) {
        super(context);
    }

    public UpdateTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.time_format);
        String format = typedArray.getString(R.styleable.time_format_time_format);
        if (format != null) {
            DEFAULT_TIME_FORMAT = format;
        }
        // Called after the format is resolved, so the clock thread's first tick already uses the
        // attribute's pattern.
        init();
    }

    public UpdateTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds and starts the clock thread; each pass formats a time, posts it, then sleeps one
     * second, until mBoolean turns false.
     */
    private void init() {
        runnable = new Thread() {
            @Override
            public void run() {
                while (mBoolean) {
                    // The pattern is read again on every pass and a new formatter is made each
                    // time, so no formatter is shared between threads.
                    SimpleDateFormat dateFormatter = new SimpleDateFormat(DEFAULT_TIME_FORMAT);
                    String currentTime = dateFormatter.format(Calendar.getInstance().getTime());
                    if (mIsServerTime) {
                        // Round-trips mTime through epoch seconds: for example, 1000 seconds
                        // becomes 1060 and is written back to mTime as text before the next tick.
                        // A blank or unparsable mTime counts as 0.
                        long seconds = getSecondsFromDate(mTime);
                        seconds += 60;
                        mTime = getDateFromSeconds(String.valueOf(seconds));
                        currentTime = dateFormatter.format(mTime);
                    }
                    // handleMessage reads only obj, so the what value 100 is never checked.
                    handler.sendMessage(handler.obtainMessage(100, currentTime));
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        // An interrupt is only logged; the loop keeps running as long as mBoolean
                        // holds.
                        e.printStackTrace();
                    }
                }
            }
        };
        runnable.start();
    }

    /**
     * Requests the server time with an empty parameter map, on an io thread, and delivers the
     * result on the main thread. Success stores the time and switches the clock to server mode;
     * failure falls back to the device clock.
     */
    private void getCurrentTime() {
        Map<String, Object> currentTimeParam = new HashMap<>();

        Flowable<ApiBaseEntity<CurrentTimeBean>> flowable = ApiManager.getApiManager()
                .getApiService().getCurrentTime(currentTimeParam);
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CurrentTimeBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CurrentTimeBean> response) {
                        mIsServerTime = true;
                        mTime = response.getData().getSTime();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        mIsServerTime = false;
                    }
                });
    }

    /**
     * Parses a fixed-pattern date in the default time zone. Returns 0 for null, blank or
     * unparsable input.
     */
    public static long getSecondsFromDate(String expireDate) {
        long seconds = 0;
        if (expireDate != null && !expireDate.trim().equals("")) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date d = dateFormat.parse(expireDate);
                // Integer division drops the milliseconds, so 1500 ms gives 1 second.
                seconds = d.getTime() / 1000;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return seconds;
    }

    /**
     * Inverse of getSecondsFromDate. Null input returns a single space; non-numeric input leaves
     * the Date at the current time, so the current time is formatted instead.
     */
    public static String getDateFromSeconds(String second) {
        String killTime;
        if (second == null) {
            killTime = " ";
        } else {
            Date date = new Date();
            try {
                date.setTime(Long.parseLong(second) * 1000);
            } catch (NumberFormatException e) {
            }
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            killTime = s.format(date);
        }
        return killTime;
    }
}
