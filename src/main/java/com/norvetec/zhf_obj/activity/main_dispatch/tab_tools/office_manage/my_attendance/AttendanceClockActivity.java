/*
 * Clock-in screen. initView fills the user header, starts a one-second clock, and fetches the
 * attendance config and today's records independently. A successful config load starts locate,
 * which measures the distance from the fix to each configured attendance address and sets
 * mInRange; today's records decide mSignType (clock-in or clock-out). signIn needs both mLocation
 * and mConfig. It submits the fix with the type and is_out, then broadcasts ALERT3 or ALERT4 and
 * reloads today's records, so the next sign type is worked out again.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.CircleImageView;
import com.amap.api.location.AMapLocation;
import com.belsavel.utils.ImageLoaderKit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.AttendanceClockConfigBean;
import com.norvetec.zhf_obj.bean.PostSignInRunBean;
import com.norvetec.zhf_obj.bean.TodaySignInInfoBean;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.Location;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 考勤打卡：取当前打卡配置（v2/Attendance/currentConfig）和今日打卡记录（todaySignInInfo），
 * 定位后按配置的考勤地点和范围判断能否打卡，点打卡提交 signInRun。上班打卡后发 ALERT3、
 * 下班打卡后发 ALERT4，让 AlarmReceiver 不再提醒。
 */
public class AttendanceClockActivity extends ZHFBaseActivityV2 {
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_department)
    TextView mTvDepartment;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.ll_attendance_clock)
    LinearLayout mLlAttendanceClock;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.v_top_line)
    View mVTopLine;
    @BindView(R.id.v_dot)
    View mVDot;
    @BindView(R.id.tv_class_time)
    TextView mTvClassTime;
    @BindView(R.id.iv_clock_img)
    ImageView mIvClockImg;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.ll_clock)
    LinearLayout mLlClock;
    @BindView(R.id.tv_range)
    TextView mTvRange;
    @BindView(R.id.tv_refresh)
    TextView mTvRefresh;
    @BindView(R.id.ll_range)
    LinearLayout mLlRange;
    @BindView(R.id.tv_time)
    TextView mTvTime;

    /**
     * Set only by a config response with code 200 and non-null data. locate and signIn treat null
     * as not ready, and a user without attendance permission still gets it set but never reaches
     * locate.
     */
    private AttendanceClockConfigBean mConfig;
    /**
     * The last fix handed to the location callback, stored even when it is null. signIn refuses to
     * submit while it is null, and getAddress on it supplies the address that is posted.
     */
    private AMapLocation mLocation;
    /**
     * True when the nearest configured address lies within mConfig's range, compared in metres. It
     * is reset to false after a failed fix, and it stays false when no addresses are configured
     * because the minimum distance then remains Float.MAX_VALUE.
     */
    private boolean mInRange;
    /** 1 上班打卡，2 下班打卡 */
    private int mSignType = 1;
    /**
     * Created in initView before either request starts, so getTodayInfo's callback can always call
     * setNewData on it.
     */
    private BaseQuickAdapter<TodaySignInInfoBean, BaseViewHolder> mAdapter;
    /**
     * Created with the looper of the thread that builds the activity. It schedules mTick, and
     * onDestroy removes the pending runnable so the loop stops.
     */
    private final Handler mHandler = new Handler();
    /**
     * Rewrites the clock text and reposts itself 1000 ms later. This gives a one-second tick that
     * keeps going until onDestroy removes it.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mTvTime.setText(new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date()));
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Passes the toolbar title under this extra key. initView uses mBaseTitle and falls back to 打卡
     * when it is null.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, AttendanceClockActivity.class);
        intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", title);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_clock);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle(mBaseTitle == null ? "打卡" : mBaseTitle);
        UserEntity user = UserInfo.getInstance().getUserInfo(mContext);
        mTvName.setText(user.getName());
        mTvDepartment.setText(user.getDepartmentName());
        // A null avatar becomes an empty string so that UrlUtils.integrity gets a non-null
        // argument.
        ImageLoaderKit.loadImage(UrlUtils.integrity(user.getAvatar() == null ? "" : user.getAvatar()), mIvAvatar);
        mTvDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row shows the type name and sign time as the title, the address as the content and
        // the status name in the time slot.
        mAdapter = new BaseQuickAdapter<TodaySignInInfoBean, BaseViewHolder>(R.layout.item_simple_text, new ArrayList<TodaySignInInfoBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, TodaySignInInfoBean item) {
                helper.setText(R.id.tv_title, item.getTypeName() + "  " + item.getSignTime())
                        .setText(R.id.tv_content, item.getAddress())
                        .setText(R.id.tv_time, item.getStatusName());
            }
        };
        mRvList.setAdapter(mAdapter);
        mLlClock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
        mTvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locate();
            }
        });
        // The first tick runs at once; each run then reposts itself.
        mHandler.post(mTick);
        // The two requests run independently. Location only starts once the config arrives,
        // because the distance check needs its address list and range.
        getConfig();
        getTodayInfo();
    }

    @Override
    public void onDestroy() {
        // Removes pending ticks before teardown, so the runnable stops rescheduling itself and no
        // longer writes to the views of a destroyed screen.
        mHandler.removeCallbacks(mTick);
        super.onDestroy();
    }

    private void getConfig() {
        Flowable<ApiBaseEntity<AttendanceClockConfigBean>> flowable = ApiManager.getApiManager().getApiService()
                .getAttendanceClockConfig(new HashMap<String, Object>());
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AttendanceClockConfigBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AttendanceClockConfigBean> entity) {
                        // A null entity, a code other than 200 or missing data stops here, with
                        // the message in the info line. mConfig keeps its earlier value (null on
                        // the first load), so signIn keeps refusing.
                        if (entity == null || entity.getCode() != 200 || entity.getData() == null) {
                            mTvInfo.setText(entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                            return;
                        }
                        mConfig = entity.getData();
                        // Users without attendance permission get no clock area and no location
                        // request.
                        if (!mConfig.isAttendancePermission()) {
                            // 无需考勤的人不显示打卡区
                            mLlAttendanceClock.setVisibility(View.GONE);
                            mTvInfo.setText("您无需考勤");
                            return;
                        }
                        mTvInfo.setText(mConfig.getArrageName());
                        // Only the morning start time and the afternoon stop time are shown.
                        mTvClassTime.setText("上班 " + mConfig.getMorningStartTime() + "  下班 " + mConfig.getAfternoonStopTime());
                        // Location is started only after mConfig is assigned, so the callback can
                        // read addresses and range.
                        locate();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A transport failure leaves mConfig unset, which blocks both the range
                        // check and signIn.
                        mTvInfo.setText(R.string.sendFailure);
                    }
                });
    }

    private void getTodayInfo() {
        Flowable<ApiBaseEntity<List<TodaySignInInfoBean>>> flowable = ApiManager.getApiManager().getApiService()
                .getTodaySignInInfo(new HashMap<String, Object>());
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<List<TodaySignInInfoBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<List<TodaySignInInfoBean>> entity) {
                        // A null response or null data becomes an empty list. That shows no rows
                        // and leaves the type at clock-in.
                        List<TodaySignInInfoBean> list = entity == null || entity.getData() == null
                                ? new ArrayList<TodaySignInInfoBean>() : entity.getData();
                        mAdapter.setNewData(list);
                        // Reset before the scan so that a reload reflects only the current
                        // records. Any record of type 1 switches to clock-out: records [type 1]
                        // give 2, and no records give 1.
                        mSignType = 1;
                        for (TodaySignInInfoBean bean : list) {
                            if (bean.getType() == 1) mSignType = 2;
                        }
                        mTvType.setText(mSignType == 1 ? "上班打卡" : "下班打卡");
                        // The timeline's top line is shown only when there are records.
                        mVTopLine.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // On failure only the label is reset; mSignType keeps whatever value it
                        // had before.
                        mTvType.setText("上班打卡");
                    }
                });
    }

    /** 定位并找最近的考勤地点；在范围内或允许范围外考勤（is_out 1）时可打卡 */
    private void locate() {
        // Shows a pending message; the result arrives later through the callback, which also runs
        // when the refresh text is tapped.
        mTvRange.setText("定位中...");
        Location.startLocation(new Location.LocationCallback() {
            @Override
            public void result(AMapLocation location) {
                // Stored even when null, so a failed fix clears the earlier location and signIn
                // asks the user to locate again.
                mLocation = location;
                // Without a config there is no address list or range to check against, so this
                // case is treated as a failed locate as well.
                if (location == null || mConfig == null) {
                    mInRange = false;
                    mTvRange.setText("定位失败，请重新定位");
                    return;
                }
                // Linear scan for the closest configured address. A lat or lng that cannot be
                // parsed converts to 0.
                String nearest = null;
                float min = Float.MAX_VALUE;
                if (mConfig.getAddrArr() != null) {
                    for (AttendanceClockConfigBean.AddrArrBean addr : mConfig.getAddrArr()) {
                        // distanceBetween writes the distance in metres into result[0].
                        float[] result = new float[1];
                        android.location.Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                                ConvertUtil.convertToDouble(addr.getLat(), 0), ConvertUtil.convertToDouble(addr.getLng(), 0), result);
                        if (result[0] < min) {
                            min = result[0];
                            nearest = addr.getAddrName();
                        }
                    }
                }
                // Example: the nearest address is 120 m away and the range is 200, which gives
                // true. A null or empty address list leaves min at Float.MAX_VALUE, which gives
                // false.
                mInRange = min <= mConfig.getRange();
                // Inside the range the nearest address name is shown; outside it, the fix's own
                // address is shown.
                mTvRange.setText(mInRange ? "已进入考勤范围：" + nearest : "不在考勤范围内：" + location.getAddress());
            }
        });
    }

    /**
     * Needs a fix and a config. Clocking in from outside the range is allowed only when the
     * config's is_out flag is 1.
     */
    private void signIn() {
        if (mLocation == null || mConfig == null) {
            showError("请先定位");
            return;
        }
        if (!mInRange && mConfig.getIsOut() != 1) {
            showError("不在考勤范围内，不能打卡");
            return;
        }
        // The loading dialog is dismissed in both callbacks.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        // type is 1 for clock-in and 2 for clock-out, as worked out from today's records.
        params.put("type", mSignType);
        params.put("lng", mLocation.getLongitude());
        params.put("lat", mLocation.getLatitude());
        // A missing address is sent as an empty string.
        params.put("address", mLocation.getAddress() == null ? "" : mLocation.getAddress());
        // is_out 1 marks an out-of-range clock-in, which only gets this far when the config allows
        // it.
        params.put("is_out", mInRange ? 0 : 1);
        Flowable<ApiBaseEntity<PostSignInRunBean>> flowable = ApiManager.getApiManager().getApiService().postSignInRun(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<PostSignInRunBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<PostSignInRunBean> entity) {
                        dismissLoading();
                        // A response other than 200 shows the server message and skips both the
                        // broadcast and the reload.
                        if (entity == null || entity.getCode() != 200) {
                            showError(entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                            return;
                        }
                        showSuccess(entity.getMsg());
                        // ALERT3 follows a clock-in and ALERT4 a clock-out. mSignType is read
                        // before the reload changes it, and setPackage limits delivery to this
                        // app's receivers.
                        Intent intent = new Intent(mSignType == 1 ? "com.norvetec.zhf_obj.intent.ALERT3" : "com.norvetec.zhf_obj.intent.ALERT4");
                        intent.setPackage(getPackageName());
                        sendBroadcast(intent);
                        // Reloading today's records works out mSignType again, so after a clock-in
                        // the button switches to clock-out.
                        getTodayInfo();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        // On a transport failure nothing is broadcast and the records are not
                        // reloaded.
                        showError(getString(R.string.sendFailure));
                    }
                });
    }
}
