/*
 * Shows one focus notice from the server and holds the user on it until a countdown ends, then
 * lets them confirm receipt or close. The static start asks the server whether the notice still
 * applies before opening the screen. After the detail loads, a java.util.Timer ticks each second
 * on its own thread and posts curTime to mHandler. At zero, mHandler calls requestToCheckRec,
 * whose result sets isShowRec and so decides what a confirm click does. Lifecycle callbacks pause
 * and rebuild the timer, and a refresh broadcast swaps in another notice and reloads it.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.notice;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.CheckMyFocusNoticeBean;
import com.norvetec.zhf_obj.bean.NoticeDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.PrefUtils;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

public class FocusNoticeDetailActivity extends ZHFBaseActivityV2 {

    @BindView(R.id.notice_title)
    TextView mNoticeTitle;
    @BindView(R.id.publish_info)
    TextView mPublishInfo;
    @BindView(R.id.page_views)
    TextView mPageViews;
    @BindView(R.id.html_content)
    TextView mHtmlContent;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.tv_time)
    TextView mTvCountDown;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    /**
     * Replaced by setData with the bean from each successful detail response.
     */
    private NoticeDetailBean mBean = new NoticeDetailBean();

    private String mId;
    private String mNoticeId;
    /**
     * Seconds left as passed in by the caller or a broadcast; it drives the displayed number,
     * while curTime decides when the countdown ends, and both are decremented on the timer thread.
     */
    private int mCountdown = 0;

    /**
     * Set once the detail has loaded; until then the lifecycle callbacks neither start nor stop
     * the timer.
     */
    private boolean isRequested = false;
    /**
     * True when the server reports the notice still needs confirming, so a click sends the receive
     * request; otherwise a click only closes, and it stays true until a check answers.
     */
    private boolean isShowRec = true;

    /**
     * The launch waits until the check succeeds with code 200 and a true result; a false result
     * clears the five stored focus-notice values instead, and a failed request or any other code
     * does nothing, so the screen may never open.
     */
    public static void start(final Context context, final String id, final String noticeId, final int countdown) {
        final Intent intent = new Intent(context, FocusNoticeDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("noticeId", noticeId);
        intent.putExtra("countdown", countdown);

        Flowable<ApiBaseEntity<CheckMyFocusNoticeBean>> flowable = ApiManager.getApiManager().getApiService().getCheckMyFocusNotice
                (noticeId);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CheckMyFocusNoticeBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<CheckMyFocusNoticeBean> entity) {
                if (entity != null && entity.getCode() == 200) {
                    if (entity.getData().getResult()) {
                        context.startActivity(intent);
                    } else {
                        PrefUtils.cleanIsFocusNoticeMessage();
                        PrefUtils.cleanFocusNoticeMessageId();
                        PrefUtils.cleanFocusNoticeMessageNoticeId();
                        PrefUtils.cleanFocusNoticeMessageType();
                        PrefUtils.cleanFocusNoticeKeepTime();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus_notice);
        // The detail request starts right after the layout is set, and its success is what starts
        // the countdown timer.
        getNoticeDetail();
    }

    @Override
    public void initView() {
        super.initView();

        mId = getIntent().getStringExtra("id");
        mNoticeId = getIntent().getStringExtra("noticeId");
        mCountdown = getIntent().getIntExtra("countdown", 0);
        // A positive countdown locks the button; zero or less unlocks it at once and asks the
        // server whether receipt is still needed, without waiting for a timer.
        if (mCountdown > 0) {
            setCountDownStyle(false);
        } else {
            setCountDownStyle(true);
            requestToCheckRec();
        }
    }

    /**
     * false greys the button, makes it unclickable and shows mCountdown with an s suffix; true
     * turns it green and clickable and hides the counter. Every tick calls this with false, so the
     * shown number follows mCountdown.
     */
    private void setCountDownStyle(final boolean isOK) {
        if (!isOK) {
            mTvCountDown.setVisibility(View.VISIBLE);
            mTvConfirm.setBackgroundResource(R.drawable.gray_cccccc_bg_2);
            mTvConfirm.setClickable(false);
            mTvCountDown.setText(mCountdown + "s");
        } else {
            mTvConfirm.setBackgroundResource(R.drawable.green_1dce67_bg_2);
            mTvConfirm.setClickable(true);
            mTvCountDown.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // The back key is swallowed on this screen
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getNoticeDetail() {
        showLoading();

        Flowable<ApiBaseEntity<NoticeDetailBean>> flowable = ApiManager.getApiManager().getApiService().getNoticeDetail(mId, mNoticeId);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NoticeDetailBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<NoticeDetailBean> entity) {
                if (entity != null && entity.getCode() == 200) {
                    setData(entity.getData());

                    isRequested = true;
                    // curTime is reloaded from PrefUtils here, so the countdown length comes from
                    // the stored keep time rather than the countdown extra; a delay of 0 fires the
                    // first tick at once.
                    curTime = PrefUtils.getFocusNoticeKeepTime();
                    initTimer();
                    mTimer.schedule(mTimerTask, 0, 1000);
                } else {
                    T.showShort(mContext, entity.getMsg());
                }

                dismissLoading();
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                T.showShort(mContext, R.string.sendFailure);
            }
        });
    }

    private void requestToRec() {
        showLoading();

        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().getGocusNoticeReceiveRun(mNoticeId);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
            @Override
            public void onSuccess(ApiBaseEntity entity) {
                if (entity != null && entity.getCode() == 200) {
                    // On success the screen closes and the same five stored values that start and
                    // the check clear are cleared; any other code only shows the server message.
                    finishActivity();

                    PrefUtils.cleanIsFocusNoticeMessage();
                    PrefUtils.cleanFocusNoticeMessageId();
                    PrefUtils.cleanFocusNoticeMessageNoticeId();
                    PrefUtils.cleanFocusNoticeMessageType();
                    PrefUtils.cleanFocusNoticeKeepTime();
                } else {
                    T.showShort(mContext, entity.getMsg());
                }

                dismissLoading();
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                T.showShort(mContext, R.string.sendFailure);
            }
        });
    }

    public void setData(final NoticeDetailBean bean) {
        mBean = bean;
        setTitle(bean.getType());
        // The title passes through StringUtil.NoticeTitleReplace and then Html.fromHtml, so it is
        // shown as styled text.
        Spanned noticeTitle = Html.fromHtml(StringUtil.NoticeTitleReplace(bean.getTitle()));
        mNoticeTitle.setText(noticeTitle);
        // Department, user name and time are joined with &nbsp; entities, which fromHtml turns
        // into non-breaking spaces.
        mPublishInfo.setText(Html.fromHtml(bean.getDepartmentName() + "&nbsp;" + bean.getUsrRealname() + "&nbsp;" + bean.getTime()));
        mPageViews.setText("浏览量：" + bean.getViewNum());

        // The body comes from the URL passed through UrlUtils.integrity and loaded in the WebView.
        mWebView.loadUrl(UrlUtils.integrity(bean.getUrl()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // The WebView is emptied, its history cleared and it is detached from its parent
            // before destroy, then the field is nulled.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        // Cancelling both the Timer and the TimerTask stops further ticks from posting to mHandler
        // once the screen is gone.
        destroyTimer();
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // isShowRec reflects the last check answer, or its default of true if none has
                // arrived yet.
                if (isShowRec) {
                    requestToRec();
                } else {
                    finishActivity();

                    PrefUtils.cleanIsFocusNoticeMessage();
                    PrefUtils.cleanFocusNoticeMessageId();
                    PrefUtils.cleanFocusNoticeMessageNoticeId();
                    PrefUtils.cleanFocusNoticeMessageType();
                    PrefUtils.cleanFocusNoticeKeepTime();
                }
                break;
        }
    }

    private void requestToCheckRec() {
        showLoading();

        Flowable<ApiBaseEntity<CheckMyFocusNoticeBean>> flowable = ApiManager.getApiManager().getApiService().getCheckMyFocusNotice
                (mNoticeId);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CheckMyFocusNoticeBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<CheckMyFocusNoticeBean> entity) {
                if (entity != null && entity.getCode() == 200) {
                    // The same server result picks the button label and sets what a later click
                    // does.
                    isShowRec = entity.getData().getResult();
                    if (entity.getData().getResult()) {
                        mTvConfirm.setText("我已阅读");
                    } else {
                        PrefUtils.cleanIsFocusNoticeMessage();
                        PrefUtils.cleanFocusNoticeMessageId();
                        PrefUtils.cleanFocusNoticeMessageNoticeId();
                        PrefUtils.cleanFocusNoticeMessageType();
                        PrefUtils.cleanFocusNoticeKeepTime();
                        mTvConfirm.setText("关闭");
                    }
                    // The button is unlocked on a 200 response or a failed request. Any other
                    // response leaves it in whatever state it already had.
                    setCountDownStyle(true);
                } else {
                    T.showShort(mContext, entity.getMsg());
                }

                dismissLoading();
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                setCountDownStyle(true);
                T.showShort(mContext, R.string.sendFailure);
            }
        });
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there and lets the timer
     * thread drive view updates.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case GET_FOCUS_TIME:
                    // msg.obj carries curTime, boxed as an Integer by the timer task.
                    int time = (int) msg.obj;

                    setCountDownStyle(false);
                    // Worked example: with a stored keep time of 3, the ticks post 2, 1 and 0. The
                    // first tick comes at once because the delay is 0, so the check is sent about
                    // two seconds after scheduling. The timer is cancelled first so no more ticks
                    // are scheduled.
                    if (time <= 0) {
                        mTimer.cancel();
                        curTime = 0;
                        mCountdown = 0;
                        requestToCheckRec();
                    }
                    break;
            }
        }
    };

    public static final int GET_FOCUS_TIME = 10004;

    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * A fresh Timer and TimerTask are built each time because a cancelled java.util.Timer cannot
     * schedule again and a TimerTask cannot be scheduled twice; callers schedule mTimerTask
     * themselves.
     */
    public void initTimer() {
        mTimerTask = new TimerTask() {
            @Override
            public void run() {

                curTime = curTime - 1;

                mCountdown = mCountdown - 1;

                Message message = new Message();
                message.what = GET_FOCUS_TIME;
                message.obj = curTime;
                mHandler.sendMessage(message);
            }
        };
        mTimer = new Timer();
    }

    /**
     * Read from PrefUtils when the activity object is created; getNoticeDetail reloads it before
     * scheduling.
     */
    private int curTime = PrefUtils.getFocusNoticeKeepTime();

    public void destroyTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * Marks that onPause stopped the timer so onResume knows to restart it; onStart clears it when
     * it has already restarted the timer.
     */
    private boolean isPause;

    @Override
    protected void onStart() {
        super.onStart();
        Log.i("test", "-------------onStart");
        // After a stop and restart, the timer is rebuilt here while curTime is nonzero; resetting
        // isPause keeps onResume from scheduling a second timer.
        if (isRequested && curTime != 0) {
            destroyTimer();
            initTimer();
            mTimer.schedule(mTimerTask, 0, 1000);
            isPause = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("test", "-------------onResume");

        if (curTime != 0) {
            // Restarts only when onPause stopped the timer and onStart has not already rebuilt it,
            // as after a pause without a stop.
            if (isPause && isRequested) {
                destroyTimer();
                initTimer();
                mTimer.schedule(mTimerTask, 0, 1000);
                isPause = false;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isPause && isRequested) {
            isPause = true;
            // Only the Timer is cancelled here; the next start rebuilds both it and its task.
            if (mTimer != null) {
                mTimer.cancel();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i("test", "-------------onStop");
    }

    @Override
    public void registerReceiver(final IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.REFRSH_FOCUS_NOTICE_MESSAGE");
    }

    @Override
    public void receiveBroadcast(final Context context, final Intent intent) {
        super.receiveBroadcast(context, intent);
        // The broadcast carries the extras notice_id and keep_time, unlike the id, noticeId and
        // countdown extras that initView reads.
        if (intent.getAction().equals("com.norvetec.zhf_obj.REFRSH_FOCUS_NOTICE_MESSAGE")) {
            mId = intent.getStringExtra("id");
            mNoticeId = intent.getStringExtra("notice_id");
            mCountdown = intent.getIntExtra("keep_time", 0);
            // The running countdown stops here; getNoticeDetail restarts it from the stored keep
            // time once the new detail loads. A keep_time of zero or less unlocks the button
            // without asking the server.
            destroyTimer();
            if (mCountdown > 0) {
                setCountDownStyle(false);
            } else {
                setCountDownStyle(true);
            }
            getNoticeDetail();
        }
    }
}
