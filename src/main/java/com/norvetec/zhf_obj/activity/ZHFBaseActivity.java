/*
 * Subclasses find their views and start loading in initView, which runs inside setContentView
 * after ButterKnife binding. Anything initView needs must therefore be ready before setContentView
 * is called. Back-key handling and finishActivity close screens through AppManager's stack. The
 * receiver hooks add seven push actions and map each to a dialog, a detail screen or a helper
 * call. MobclickAgent is told of every resume and pause.
 */
package com.norvetec.zhf_obj.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.activity.BaseActivity;
import com.belsavel.utils.T;
import com.umeng.analytics.MobclickAgent;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification.MyDeductConfirmWindowsService;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exam.ExamAnswerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.notice.FocusNoticeDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.performance_confirm.PerformanceConfirmWindowService;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.helper.AppManager;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.OldHouseUtil;
import com.norvetec.zhf_obj.windows.NoticeMessageDialog;

/**
 * Base activity with a toolbar, built on BaseActivity. Like its siblings ZHFBaseActivityV2 and
 * ZHFBaseActivityNoToolBar it locks portrait mode, registers with AppManager, binds ButterKnife
 * and runs initPresenter and initView in setContentView, and turns app push broadcasts into
 * dialogs or screens.
 */
public class ZHFBaseActivity extends BaseActivity {
    public boolean isLoadMore = false; //取消滚动重复加载
    public App mApp;
    public String mBaseTitle; //标题，取自 extra "com.norvetec.zhf_obj.BASE.TITLE"
    private Unbinder unbinder;//解绑ButterKnife用

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mBaseTitle = getIntent().getStringExtra("com.norvetec.zhf_obj.BASE.TITLE");
        //把Activity放到app管理堆栈中
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    public void setContentView(final int layoutResID) {
        // Everything below runs on every call, so a second setContentView call binds and
        // initializes the screen again.
        super.setContentView(layoutResID);
        //绑定ButterKnife
        unbinder = ButterKnife.bind(this);
        mApp = App.getApp();
        //初始化P
        initPresenter();
        //初始化View
        initView();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑ButterKnife
        if (unbinder != null) {
            // unbinder stays null if setContentView(int) never ran, and the check avoids a
            // NullPointerException in that case.
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(mContext);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(mContext);
    }

    /**
     * showError, showWarn and showSuccess all show the same toast through T.show; they differ only
     * by name.
     */
    public void showError(String msg) {
        T.show(mContext, msg);
    }

    public void showWarn(String msg) {
        T.show(mContext, msg);
    }

    public void showSuccess(String msg) {
        T.show(mContext, msg);
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        // super runs first so BaseActivity's own actions stay in the filter; subclasses then add
        // theirs after calling this.
        super.registerReceiver(mIntentFilter);
        //添加Action进IntentFilter以接收广播
        mIntentFilter.addAction("com.norvetec.zhf_obj.NOTICE_MESSAGE");//通知公告推送
        mIntentFilter.addAction("com.norvetec.zhf_obj.EXAM_ANSWER_MESSAGE");//课程答案推送
        mIntentFilter.addAction("com.norvetec.zhf_obj.FOCUS_MESSAGE");//关注推送
        mIntentFilter.addAction("com.norvetec.zhf_obj.FOCUS_NOTICE_MESSAGE");//房源通知公告
        mIntentFilter.addAction("com.norvetec.zhf_obj.POP_MY_DEDUCTION");//签到扣款时弹出确认框
        mIntentFilter.addAction("com.norvetec.zhf_obj.POP_MY_PERFORMANCE_CONFIRM");//个人权限内业绩推送
        mIntentFilter.addAction("com.norvetec.zhf_obj.POP_DEP_PERFORMANCE_CONFIRM");//部门权限内业绩推送
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        String action = intent.getAction();
        if ("com.norvetec.zhf_obj.NOTICE_MESSAGE".equals(action)) {
            //通知公告推送
            NoticeMessageDialog noticeMessageDialog = new NoticeMessageDialog(this);
            // A missing extra is passed to the dialog as null, since getStringExtra returns null
            // for absent keys.
            noticeMessageDialog.show(intent.getStringExtra("notice_type"), intent.getStringExtra("title"),
                    intent.getStringExtra("id"), intent.getStringExtra("notice_id"));
        } else if ("com.norvetec.zhf_obj.FOCUS_NOTICE_MESSAGE".equals(action)) {
            //房源通知公告
            FocusNoticeDetailActivity.start(mContext, intent.getStringExtra("id"),
                    intent.getStringExtra("notice_id"), intent.getIntExtra("keep_time", 0));
        } else if ("com.norvetec.zhf_obj.EXAM_ANSWER_MESSAGE".equals(action)) {
            //课程答案推送
            AppManager.getAppManager().finishActivity(ExamAnswerActivity.class);
            // A missing ExamAnswerId extra is passed as 0.
            OldHouseUtil.ExamAnswer(mContext, true, intent.getIntExtra("ExamAnswerId", 0));
        } else if ("com.norvetec.zhf_obj.FOCUS_MESSAGE".equals(action)) {
            //关注推送
            int keepTime = intent.getIntExtra("keep_time", 0);
            // keep_time goes into both of the last two arguments; a missing extra gives 0 for
            // both.
            OldHouseUtil.Focus(mContext, true, intent.getStringExtra("house_ids"), 1, keepTime, keepTime);
        } else if ("com.norvetec.zhf_obj.POP_MY_DEDUCTION".equals(action)) {
            //签到扣款时弹出确认框
            new MyDeductConfirmWindowsService(mContext, ConvertUtil.convertToInt(intent.getStringExtra("id"), 0),
                    intent.getIntExtra("type", 0)).showDialog();
        } else if ("com.norvetec.zhf_obj.POP_MY_PERFORMANCE_CONFIRM".equals(action)) {
            //个人绩效收益确认推送
            new PerformanceConfirmWindowService(mContext, 1).showDialog();
        } else if ("com.norvetec.zhf_obj.POP_DEP_PERFORMANCE_CONFIRM".equals(action)) {
            //部门绩效收益确认推送
            new PerformanceConfirmWindowService(mContext, 2).showDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling and then AppManager's finishActivity, which onKeyDown
        // also calls for the back key.
        super.onBackPressed();
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 与同族基类相同：返回键交给 AppManager 结束栈顶界面
            AppManager.getAppManager().finishActivity();
            // super is not called for the back key, so the default back handling in onKeyDown is
            // skipped and the screen is closed through AppManager instead.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void finishActivity() {
        // Calls AppManager's finishActivity and then finish() on this instance, so this screen is
        // finished whatever AppManager's call closed.
        AppManager.getAppManager().finishActivity();
        this.finish();
    }
}
