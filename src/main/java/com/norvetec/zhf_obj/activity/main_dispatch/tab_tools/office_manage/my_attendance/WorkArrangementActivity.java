/*
 * Shows one month of a rest-day schedule on a calendar, loads it from the server, and lets the
 * user pick rest days and submit them, or lets a reviewer pass or reject another user's schedule.
 * An mUserID of 0 means the signed-in user's own schedule; a nonzero mUserID, set by the second
 * start overload, switches to review mode with month scrolling turned off. Each load, on start or
 * on month change, goes through getWorkSchedule into setWorkScheduleData, which marks the saved
 * days and uses the status field to choose the visible buttons and whether days can be picked.
 * Picking is controlled by the calendar's max multi-select size: 0 locks the grid and 31 unlocks
 * it, while the intercept listener keeps clicks inside the loaded month. The days in
 * mMultiSelectCalendars become the comma-separated rest_day sent by submit and pass, and
 * ProcessAdapter renders the approval log.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.SimpleDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.WorkScheduleBean;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.PrefUtils;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 排休日历功能
 */
public class WorkArrangementActivity extends ZHFBaseActivityV2 {

    @BindView(R.id.tv_month_day)
    TextView mTvMonthDay;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_vacation_date)
    TextView mTvVacationDate;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.bt_reset)
    Button mBtReset;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    @BindView(R.id.ll_remark)
    LinearLayout mLLRemark;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;
    @BindView(R.id.bt_modify)
    Button mBtModify;
    @BindView(R.id.rv_process)
    RecyclerView mRvProcess;

    /**
     * Signed-in user; getWorkSchedule takes its id and department from here when the intent gave
     * none.
     */
    private UserEntity mUserInfo;
    /**
     * Year and month currently shown; setSelectedDate combines them with the server's day numbers,
     * so they must match the month that was loaded.
     */
    private int mCurYear;
    private int mCurMonth;
    private int mCurDay;
    /**
     * Last month the calendar may reach, which is one month after the current one.
     */
    private int mMaxYear;
    private int mMaxMonth;
    /**
     * Id of the loaded schedule record, sent as id by requestToSubmit.
     */
    private String mDataId;
    /**
     * Rest-day count shown in mTvVacationDate, taken from the server on load and from the
     * selection size on each pick.
     */
    private int mVacationDate = 0;
    /**
     * Selection cap applied when a schedule becomes editable.
     */
    private int maxSelectedSize = 31;
    private ProcessAdapter mProcessAdapter;
    /**
     * Selected days later sent as rest_day; filled from the server by setSelectedDate, or replaced
     * by the calendar's own list on each pick.
     */
    private List<Calendar> mMultiSelectCalendars = new ArrayList<>();
    /**
     * Same list object ProcessAdapter displays, so it is changed in place and never reassigned.
     */
    private List<WorkScheduleBean.LogInfoBean> mItemsDatas = new ArrayList<>();
    public static final SimpleDateFormat YEAR_MONTH_FORMAT_DATE = new SimpleDateFormat("yyyy-MM");
    /**
     * Month being loaded as year-month without zero padding, so month 5 ends in -5; the intercept
     * listener parses it back into numbers.
     */
    private String                      mYearMonth;
    /**
     * Status of the loaded schedule: 0 not filled, 1 submitted, 2 rejected, 3 approved, per the
     * switch in setWorkScheduleData.
     */
    private int          mWorkScheduleStatus;

    /**
     * 初审 和 最终审核 按钮
     */
    @BindView(R.id.ll_approve)
    LinearLayout mLlApprove;
    @BindView(R.id.bt_pass)
    Button mBtPass;
    @BindView(R.id.bt_rejuse)
    Button mBtRejuse;
    /**
     * 排休填写状态
     */
    @BindView(R.id.ll_process)
    LinearLayout mLLProcess;
    @BindView(R.id.ll_button)
    LinearLayout mLLButton;
    @BindView(R.id.tv_top_notice)
    TextView mTvTopNotice;

    private Dialog mRejectDialog;
    /**
     * Last schedule loaded with an id; reject and pass read its id, so they need a successful load
     * first.
     */
    private WorkScheduleBean mBean;

    /**
     * 0 means the signed-in user's own schedule; a nonzero value from the intent means a reviewer
     * is viewing that user.
     */
    private int mUserID = 0;
    /**
     * 0 falls back to the signed-in user's department in getWorkSchedule.
     */
    private int mDepID = 0;

    /**
     * Opens the signed-in user's own schedule for the current month.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, WorkArrangementActivity.class);
        context.startActivity(starter);
    }

    /**
     * Opens review mode for another user; month is expected as year-month, and userName only feeds
     * the title.
     */
    public static void start(Context context, int userID, int depID, String month, String userName) {
        Intent starter = new Intent(context, WorkArrangementActivity.class);
        starter.putExtra("userID", userID);
        starter.putExtra("depID", depID);
        starter.putExtra("month", month);
        starter.putExtra("title", userName);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_arrangement);
        ButterKnife.bind(this);

        mUserID = getIntent().getIntExtra("userID", 0);
        mDepID = getIntent().getIntExtra("depID", 0);
        // An absent or empty month leaves mYearMonth as already set; initView also assigns it, so
        // whichever of the two runs later decides the month fetched.
        if (!StringUtil.isNullOrEmpty(getIntent().getStringExtra("month"))) {
            mYearMonth = getIntent().getStringExtra("month");
        }

        // Review mode is fixed to the requested month: scrolling is off and the calendar jumps to
        // day 1 of that month.
        if (mUserID != 0) {
            mCalendarView.setMonthViewScrollable(false);

            // Splits the year-month string on '-' so the heading and the scroll target get the
            // year and the month separately.
            List<String> monthList = ConvertUtil.StringToList(mYearMonth, "-");
            if (monthList.size() >= 2) {
                mTvMonthDay.setText(monthList.get(0) + "年" + monthList.get(1) + "月");
            }
            mCalendarView.scrollToCalendar(ConvertUtil.convertToInt(monthList.get(0),
                    0), ConvertUtil.convertToInt(monthList.get(1), 0), 1);

            String title = getIntent().getStringExtra("title");
            setTitle(title + "的排休");
        }
        // Loads the schedule for mYearMonth; the result decides what can be edited.
        initData();
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("排休");

        mUserInfo = UserInfo.getInstance().getUserInfo(mContext);


        //调用代码 显示新手引导
        if (PrefUtils.getWorkArrangementGuide() == 0) {
            // A pref value of 0 means the guide has not been shown; setting it to 1 right after
            // makes it appear only once.
            DialogUtil.getWorkArrangementGuideDialog(this).show();
            PrefUtils.setWorkArrangementGuide(1);
        }


        mCurYear = mCalendarView.getCurYear();
        mCurMonth = mCalendarView.getCurMonth();
        mCurDay = mCalendarView.getCurDay();
        mTvMonthDay.setText(mCurYear + "年" + mCurMonth + "月");


        java.util.Calendar cale = null;
        cale = java.util.Calendar.getInstance();
        int calMonthCount =
                cale.get(java.util.Calendar.MONTH) + 1;
        int calYear =
                cale.get(java.util.Calendar.YEAR);

        // The upper limit is the month after the current one: month 12 wraps to month 1 of the
        // next year, and month 7 gives month 8 of the same year.
        if (mCurMonth == 12) {
            mMaxMonth = 1;
            mMaxYear = mCurYear + 1;
        } else {
            mMaxMonth = mCurMonth + 1;
            mMaxYear = mCurYear;
        }
        mCalendarView.setRange(2020, 3, 1, mMaxYear, mMaxMonth, 31);
        // Default month to load, as unpadded year-month.
        mYearMonth = mCurYear + "-" + mCurMonth;
        mCalendarView.scrollToCalendar(mCurYear, mCurMonth, mCurDay);

        // The grid starts locked; setWorkScheduleData unlocks it only for editable statuses.
        mCalendarView.setMaxMultiSelectSize(0);
        mCalendarView.setOnCalendarMultiSelectListener(new CalendarView.OnCalendarMultiSelectListener() {
            @Override
            public void onCalendarMultiSelectOutOfRange(Calendar calendar) {
                Log.e("OutOfRange", "OutOfRange" + calendar);
            }

            @Override
            public void onMultiSelectOutOfSize(Calendar calendar, int maxSize) {
                Log.e("Tag", "只能排休：" + maxSize + "天");
            }

            @Override
            public void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize) {
                Log.e("Tag", "" + calendar.getDay());

                // 不可选择时撤销本次点击
                if (mCalendarView.getMaxMultiSelectSize() == 0) {
                    // A size of 0 marks the grid as read-only, so the clicked day is handed back
                    // to putMultiSelect to cancel the click's effect on the shown days.
                    mCalendarView.putMultiSelect(calendar);
                } else {
                    // Takes the calendar's current selection as the list to submit and shows its
                    // size as the rest-day count.
                    mMultiSelectCalendars = mCalendarView.getMultiSelectCalendars();
                    mVacationDate = mMultiSelectCalendars.size();
                    mTvVacationDate.setText("" + mVacationDate);
                }
            }
        });

        mCalendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // 只允许选择当前月份的日期
                List<String> monthList = ConvertUtil.StringToList(mYearMonth, "-");
                // Returning true blocks the day, which happens for any day outside mYearMonth; if
                // the string cannot be parsed, year and month stay 0 and every day is blocked.
                int year = 0;
                int month = 0;
                if (monthList.size() >= 2) {
                    year = ConvertUtil.convertToInt(monthList.get(0), 0);
                    month = ConvertUtil.convertToInt(monthList.get(1), 0);
                }
                return !(calendar.getYear() == year && calendar.getMonth() == month);
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
            }
        });

        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {

                mTvMonthDay.setText(year + "年" + month + "月");


                //view的显示隐藏
                mLLRemark.setVisibility(View.GONE);
                mLLButton.setVisibility(View.GONE);
                mBtReset.setVisibility(View.GONE);
                mBtModify.setVisibility(View.GONE);
                mBtSubmit.setVisibility(View.GONE);
                mLLProcess.setVisibility(View.GONE);
                mTvTopNotice.setVisibility(View.GONE);


                // Each month starts locked and empty until its own schedule arrives; clearing both
                // the calendar and the local list keeps the previous month's days out of the next
                // submission.
                mCalendarView.setMaxMultiSelectSize(0);
                mCalendarView.clearMultiSelect();
                mMultiSelectCalendars.clear();
                // mCurYear and mCurMonth must change before initData, since setSelectedDate builds
                // the loaded days from them.
                mYearMonth = year + "-" + month;
                mCurYear = year;
                mCurMonth = month;


                initData();
            }
        });

        LinearLayoutManager processLayoutManager = new LinearLayoutManager(mContext);
        mRvProcess.setLayoutManager(processLayoutManager);

        // The adapter is built on mItemsDatas itself, so refilling that list and notifying
        // refreshes the log.
        mProcessAdapter = new ProcessAdapter(R.layout.item_work_arrangement_process, mItemsDatas);
        mRvProcess.setAdapter(mProcessAdapter);
    }

    /**
     * Reloads the schedule for mYearMonth; called on create, on month change and after the user
     * submits their own schedule.
     */
    public void initData() {
        getWorkSchedule(mYearMonth);
    }

    private void setSchemeCalendar() {
        Map<String, Calendar> map = new HashMap<>();
        map.put(getSchemeCalendar(mCurYear, mCurMonth, 3, -1, "休").toString(),
                getSchemeCalendar(mCurYear, mCurMonth, 3, -1, "休"));
        map.put(getSchemeCalendar(mCurYear, mCurMonth, 6, -1, "休").toString(), getSchemeCalendar(mCurYear, mCurMonth, 6, -1, "休"));
        mCalendarView.setSchemeDate(map);
    }

    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    private void getWorkSchedule(String yearMonth) {
        // Sends the signed-in user's id and department unless the intent gave nonzero ones,
        // together with the month.
        Map<String, Object> params = new HashMap<>();
        showLoading();
        if (mUserID == 0) {
            params.put("user_id", mUserInfo.getId());
        } else {
            params.put("user_id", mUserID);
        }

        if (mDepID == 0) {
            params.put("department_id", mUserInfo.getDepartmentId());
        } else {
            params.put("department_id", mDepID);
        }
        params.put("month", yearMonth);

        Flowable<ApiBaseEntity<WorkScheduleBean>> flowable =
                ApiManager.getApiManager().getApiService().getWorkSchedule(params);
        // The request runs on a new thread and the callback on the main thread, so the views can
        // be updated directly.
        flowable .subscribeOn(Schedulers.newThread()). observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<WorkScheduleBean>>() {

            @Override
            public void onSuccess(ApiBaseEntity<WorkScheduleBean> data) {
                dismissLoading();
                // The instanceof check also rejects a null payload.
                if (data != null && data.getCode() == 200 && data.getData() instanceof WorkScheduleBean) {
                    // A payload without an id means no record exists for this month yet; the count
                    // is reset to 0 instead of keeping the old value.
                    if (data.getData().getId() != null ) {
                        mBean = data.getData();
                        setWorkScheduleData(data.getData());
                    } else {
                        showError(mYearMonth + "还不能填写排休");
                        mTvVacationDate.setText("0");
                    }
                }else {
                    showError(getResources().getString(R.string.requestFailure));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                dismissLoading();
                showError(getResources().getString(R.string.requestFailure));
            }

        });
    }

    private void setWorkScheduleData(WorkScheduleBean item) {
        mDataId = item.getId();
        // Rest count from the server, with 0 as the fallback passed to convertToInt.
        mVacationDate = ConvertUtil.convertToInt(item.getRestCount(), 0);
        mTvVacationDate.setText(mVacationDate + "");

        mEtRemark.setText(item.getRemark());

        // Saved rest days arrive as day-of-month strings and are marked on the calendar.
        int size = item.getRestDay().size();
        if (size > 0) {
            setSelectedDate(item.getRestDay());
        }


        try {
            // The status picks the mode; the own view and the review view differ only for statuses
            // 1 and 2.
            mWorkScheduleStatus = ConvertUtil.convertToInt(item.getStatus(), 0);
            switch (mWorkScheduleStatus) {
                case 0: //未填写
                    mLLRemark.setVisibility(View.VISIBLE);
                    mLLButton.setVisibility(View.VISIBLE);
                    mBtReset.setVisibility(View.VISIBLE);
                    mBtSubmit.setVisibility(View.VISIBLE);

                    /**
                     * 可以执行
                     */
                    mCalendarView.setMaxMultiSelectSize(maxSelectedSize);
                    break;
                case 1: //已填写未审批
                    // An own pending schedule stays locked until Modify is pressed, while a
                    // reviewer gets day picking plus the pass and reject buttons.
                    if (mUserID == 0) {
                        mLLButton.setVisibility(View.VISIBLE);
                        mBtModify.setVisibility(View.VISIBLE);
                        mTvTopNotice.setVisibility(View.VISIBLE);
                        mTvTopNotice.setText("排休未审核，可以继续修改");
                    } else {
                        /**
                         * 可以执行
                         */
                        mCalendarView.setMaxMultiSelectSize(maxSelectedSize);
                        mLlApprove.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2: //审核驳回
                    // An own rejected schedule opens straight into edit mode; the reviewer sees it
                    // locked, with Modify offered.
                    if (mUserID == 0) {
                        mLLButton.setVisibility(View.VISIBLE);
                        mBtReset.setVisibility(View.VISIBLE);
                        mBtSubmit.setVisibility(View.VISIBLE);
                        mLLRemark.setVisibility(View.VISIBLE);
                        /**
                         * 可以执行
                         */
                        mCalendarView.setMaxMultiSelectSize(maxSelectedSize);

                    } else {
                        mLLButton.setVisibility(View.VISIBLE);
                        mBtModify.setVisibility(View.VISIBLE);
                        mTvTopNotice.setVisibility(View.VISIBLE);
                        mTvTopNotice.setText("您本月排休已审核驳回，可以继续修改");
                        /**
                         * 不可以执行
                         */
                        mCalendarView.setMaxMultiSelectSize(0);
                    }




                    break;
                case 3: //审核通过
                    // Approved: only the notice shows, and the cap is not raised, so the grid
                    // stays as it was.
                    mTvTopNotice.setVisibility(View.VISIBLE);
                    mTvTopNotice.setText("您本月排休表已经审核通过，不可以更改!");
                    break;
            }
        } catch (Exception e) {
            Log.e("Tag", "Error:" + e.getMessage());
        }

        // The approval log is shown for every status except not filled.
        if (mWorkScheduleStatus != 0) {
            mLLProcess.setVisibility(View.VISIBLE);
        }

        // The log list is replaced in place because the adapter holds the same list.
        mItemsDatas.clear();
        if (item.getLogInfo().size() > 0) {
            mItemsDatas.addAll(item.getLogInfo());
        }
        mProcessAdapter.notifyDataSetChanged();
    }

    private void setSelectedDate(List<String> item) {
        // Each day string is parsed and paired with mCurYear and mCurMonth; strings 3 and 10 mark
        // days 3 and 10 of the shown month, and a string that fails to parse becomes day 0 through
        // the fallback.
        mMultiSelectCalendars.clear();
        for (String temp : item) {
            Calendar calendar = getNewCalendar(mCurYear, mCurMonth, ConvertUtil.convertToInt(temp, 0));
            mCalendarView.putMultiSelect(calendar);
            mMultiSelectCalendars.add(calendar);
        }
    }

    /**
     * Builds a day of the shown month with an empty scheme, in the form putMultiSelect receives
     * it.
     */
    private Calendar getNewCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    public void OnRejuse(View view) {
        // The dialog is kept in a field so the listener can dismiss it once a reason is given; an
        // empty reason shows a toast and leaves the dialog open.
        mRejectDialog = DialogUtil.getEditDialog(mContext, "驳回审批", "原因", "请输入原因", new DialogUtil.onPositiveClickListener() {
            @Override
            public void onPositive(String content) {
                if (StringUtils.isEmpty(content)) {
                    T.showShort(WorkArrangementActivity.this, "原因不能为空");
                } else {

                    reuqestToRejuse(content);

                    mRejectDialog.dismiss();
                }
            }
        });
        mRejectDialog.show();

    }

    private void reuqestToRejuse(String content) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        // Uses the id of the last loaded schedule held in mBean.
        map.put("id", mBean.getId());
        map.put("remark", content);
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postWorkRestArrangeReject(map);
        flowable.subscribeOn(Schedulers.newThread()). observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        if (entity.getCode() == 200 ){

                            showSuccess(entity.getMsg());
                            // On success a broadcast announces the rejection and the screen
                            // closes; on a non-200 code the server message is shown and the screen
                            // stays open.
                            Intent intent = new Intent("com.norvetec.zhf_obj" +
                                    ".WORKR_REST_ARRANGE_REJECT");
                            sendBroadcast(intent);
                            finishActivity();


                        }else {
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
    }

    public void OnPass(View view) {
        // Asks for confirmation before passing; cancel only closes the dialog.
        new SimpleDialog(mContext,false).setTitle("确认通过？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        requestToPass();
                    }
                }).show();

    }

    //通过请求 最终排休通过
    private void requestToPass() {
        showLoading();
        Map<String,Object> map = new HashMap<>();
        map.put("id",mBean.getId());
        //筛选的日期
        StringBuilder rest_day = new StringBuilder("");

        // Joins the selected day numbers in list order, so days 3, 10 and 17 give 3,10,17, and no
        // selection gives an empty string.
        for (Calendar calendar : mMultiSelectCalendars) {
            if (rest_day.length() == 0) {
                rest_day.append(calendar.getDay());
            } else {
                rest_day.append(",").append(calendar.getDay());
            }
        }


        // work_day is sent empty; only rest days are listed.
        map.put("work_day","");
        map.put("rest_day",rest_day.toString());

        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postWorkRestArrangePass(map);
        flowable.subscribeOn(Schedulers.newThread()). observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        if (entity.getCode() == 200 ){

                            showSuccess(entity.getMsg());
                            // On success a broadcast announces the pass and the screen closes.
                            Intent intent = new Intent("com.norvetec.zhf_obj" +
                                    ".WORKR_REST_ARRANGE_SUCC");
                            sendBroadcast(intent);
                            finishActivity();


                        }else {
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
        

    }

    public void OnReset(View view) {
        // Clears the picks and the count; the selection cap stays as it was, so picking can
        // continue.
        mCalendarView.clearMultiSelect();
        mMultiSelectCalendars.clear();
        mTvVacationDate.setText("0");
    }


    public void OnSubmit(View view) {
        // The user's own schedule is submitted, while in review mode Submit passes the schedule
        // with the current picks and skips the confirmation dialog that OnPass shows.
        if (mUserID == 0) {
            requestToSubmit();
        } else {
            requestToPass();
        }

    }

    private void requestToSubmit() {
        String remark = mEtRemark.getText().toString();
        Map<String, Object> params = new HashMap<>();
        showLoading();
        // Builds rest_day in the same comma-separated form as requestToPass.
        StringBuilder rest_day = new StringBuilder("");

        for (Calendar calendar : mMultiSelectCalendars) {
            if (rest_day.length() == 0) {
                rest_day.append(calendar.getDay());
            } else {
                rest_day.append(",").append(calendar.getDay());
            }
        }


        // The id comes from the last load through mDataId, and the remark from the text field.
        params.put("id", mDataId);
        params.put("work_day", "");
        params.put("rest_day", rest_day.toString());
        params.put("remark", remark);

        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService()
                .submitWorkSchedule(params);
        flowable.subscribeOn(Schedulers.io()). observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {

            @Override
            public void onSuccess(ApiBaseEntity entity) {
                dismissLoading();
                if (entity != null && entity.getCode() == 200) {
                    showSuccess(entity.getMsg());

                    // The own view switches to read-only controls and reloads, so the new status,
                    // log and lock come from the server.
                    if (mUserID == 0) {

                        mBtReset.setVisibility(View.GONE);
                        mBtSubmit.setVisibility(View.GONE);
                        mLLRemark.setVisibility(View.GONE);
                        mLLProcess.setVisibility(View.VISIBLE);
                        mBtModify.setVisibility(View.VISIBLE);

                        initData();
                    } else {

                        Intent intent = new Intent("com.norvetec.zhf_obj" +
                                ".WORKR_REST_SUBMIT_SUCC");
                        sendBroadcast(intent);

                        finishActivity();
                    }
                }else {
                    showError(entity.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                dismissLoading();
                showError(getResources().getString(R.string.requestFailure));
            }

        });
    }


    public void OnModify(View view) {
        // Reopens the edit controls and unlocks picking with a cap of 31, the same as
        // maxSelectedSize; the log is hidden while editing.
        mLLButton.setVisibility(View.VISIBLE);
        mLLRemark.setVisibility(View.VISIBLE);
        mBtReset.setVisibility(View.VISIBLE);
        mBtSubmit.setVisibility(View.VISIBLE);
        mBtModify.setVisibility(View.GONE);
        mLLProcess.setVisibility(View.GONE);

        mCalendarView.setMaxMultiSelectSize(31);
    }

    /**
     * Binds each approval log entry to a row with name, time, status text, status icon and
     * optional remark.
     */
    class ProcessAdapter extends BaseQuickAdapter<WorkScheduleBean.LogInfoBean, BaseViewHolder> {

        /**
         * Same list object as mItemsDatas, used to find the last row.
         */
        List<WorkScheduleBean.LogInfoBean> mData;

        public ProcessAdapter(int layoutResId,
                              @Nullable List<WorkScheduleBean.LogInfoBean> data) {
            super(layoutResId, data);
            mData = data;
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkScheduleBean.LogInfoBean item) {
            View vLine = helper.getView(R.id.v_line);
            // Hides the connector line on the last row: with 3 items, the row at layout position 2
            // gives 3, which equals the size.
            int position = helper.getLayoutPosition() + 1;
            if (mData.size() == position) {
                vLine.setVisibility(View.GONE);
            } else {
                vLine.setVisibility(View.VISIBLE);
            }


            helper.setText(R.id.tv_name, item.getCreateName());
            helper.setText(R.id.tv_time, item.getCreateTime());


            // The default text and icon are set on every bind, so a recycled row does not keep an
            // earlier row's colour or icon; op types 2 and 3 then recolour the text and swap the
            // icon.
            helper.setText(R.id.tv_status, item.getOpLab());
            helper.setImageDrawable(R.id.iv_status, getResources().getDrawable(R.drawable.no_check));
            if ("2".equals(item.getOpType())) { //通过

                helper.setText(R.id.tv_status, Html.fromHtml("<font color='#1DCE67'>" +
                        item.getOpLab() + "</font>"));
                helper.setImageDrawable(R.id.iv_status,
                        getResources().getDrawable(R.drawable.check_highlight));

            } else if ("3".equals(item.getOpType())) { //不通过
                helper.setText(R.id.tv_status, Html.fromHtml("<font color='#FE7C7C'>" +
                        item.getOpLab() + "</font>"));
                helper.setImageDrawable(R.id.iv_status,
                        getResources().getDrawable(R.drawable.list_memu_refused));
            }

            // The remark row is hidden when the remark is blank and otherwise shows the remark
            // after a label.
            if (StringUtils.isBlank(item.getRemark())) {
                helper.setVisible(R.id.ll_remark, false);
            } else {
                helper.setVisible(R.id.ll_remark, true);
                helper.setText(R.id.tv_remark, "备注：" + item.getRemark());
            }
        }
    }
}
