/*
 * Base activity for screens built on BaseActivityNoToolBar. It locks portrait, registers with
 * AppManager on create, binds ButterKnife views when a layout is set and unbinds them on destroy.
 * registerReceiver adds seven push actions, and receiveBroadcast turns each one into a dialog, a
 * window service or a new screen. Each resume reports to MobclickAgent and, unless
 * StartActivity.STARTACTIVITY is 1, scans the clipboard for a cid wrapped in asterisks. Back
 * handling and finishActivity route closing through the AppManager stack.
 */
package com.norvetec.zhf_obj.activity;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.activity.BaseActivityNoToolBar;
import com.belsavel.utils.T;
import com.umeng.analytics.MobclickAgent;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification.MyDeductConfirmWindowsService;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exam.ExamAnswerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.notice.FocusNoticeDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.performance_confirm.PerformanceConfirmWindowService;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.easy_communicate.PaperFileDetailActivity;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.helper.AppManager;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.OldHouseUtil;
import com.norvetec.zhf_obj.windows.NoticeMessageDialog;

public class ZHFBaseActivityNoToolBar extends BaseActivityNoToolBar {
    public static final int REQUEST_SEACH = 101; //跳转搜索的REQUESTCODE
    public static final int SELECT_TIME = 100; //跳转时间选择的REQUESTCODE
    public boolean isLoadMore = false; //取消滚动重复加载
    public App mApp;
    public String mBaseTitle; //标题
    /**
     * Set only in setContentView(int). It stays null if a subclass never sets a layout that way,
     * which is why onDestroy checks it before unbinding.
     */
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
        super.setContentView(layoutResID);
        //绑定ButterKnife
        unbinder = ButterKnife.bind(this);
        //这里展示了一个简单的App单例，全局都可以获取的到
        mApp = App.getApp();
        //初始化View
        initView();
    }


    /**
     * Empty hook for subclasses, called once per setContentView(int).
     */
    @Override
    public void initView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑ButterKnife
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(mContext);
        // The clipboard check runs on every resume, so text copied while the app was in the
        // background is picked up on return. It is skipped while StartActivity.STARTACTIVITY
        // equals 1.
        if (StartActivity.STARTACTIVITY != 1) {
            GangUpInviteZHX(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(mContext);
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * All three message methods make the same T.show call, so they differ only in which one the
     * caller picks.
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
        // Each action added after the parent's registration has a matching branch in
        // receiveBroadcast.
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
        // Each branch tests the action on its own. Because the seven strings differ, at most one
        // branch runs per broadcast. Missing string extras come back as null and missing int
        // extras as 0.
        if (intent.getAction().equals("com.norvetec.zhf_obj.NOTICE_MESSAGE")) {
            //通知公告推送
            String noticeType = intent.getStringExtra("notice_type");
            String title = intent.getStringExtra("title");
            String id = intent.getStringExtra("id");
            String noticeId = intent.getStringExtra("notice_id");
            NoticeMessageDialog noticeMessageDialog = new NoticeMessageDialog(this);
            noticeMessageDialog.show(noticeType, title, id, noticeId);
        }
        if (intent.getAction().equals("com.norvetec.zhf_obj.FOCUS_NOTICE_MESSAGE")) {
            //房源通知公告
            String id = intent.getStringExtra("id");
            String noticeId = intent.getStringExtra("notice_id");
            int keepTime = intent.getIntExtra("keep_time", 0);
            FocusNoticeDetailActivity.start(mContext, id, noticeId, keepTime);
        }
        if (intent.getAction().equals("com.norvetec.zhf_obj.EXAM_ANSWER_MESSAGE")) {
            //课程答案推送
            AppManager.getAppManager().finishActivity(ExamAnswerActivity.class);
            int id = intent.getIntExtra("ExamAnswerId", 0);
            OldHouseUtil.ExamAnswer(mContext, true, id);
        }
        if (intent.getAction().equals("com.norvetec.zhf_obj.FOCUS_MESSAGE")) {
            //关注推送
            String houseIds = intent.getStringExtra("house_ids");
            int keepTime = intent.getIntExtra("keep_time", 0);
            OldHouseUtil.Focus(mContext, true, houseIds, 1, keepTime, keepTime);
        }
        if (intent.getAction().equals("com.norvetec.zhf_obj.POP_MY_DEDUCTION")) {
            //签到扣款时弹出确认框
            String deductID = intent.getStringExtra("id");
            int deductTyp = intent.getIntExtra("type", 0);
            // The id arrives as a string and is converted with 0 as the fallback, while type is
            // read directly as an int.
            MyDeductConfirmWindowsService service = new MyDeductConfirmWindowsService(mContext, ConvertUtil.convertToInt(deductID, 0), deductTyp);
            service.showDialog();
        }
        if (intent.getAction().equals("com.norvetec.zhf_obj.POP_MY_PERFORMANCE_CONFIRM")) {
            //个人绩效收益确认推送
            PerformanceConfirmWindowService service = new PerformanceConfirmWindowService(mContext,1);
            service.showDialog();
        }
        if (intent.getAction().equals("com.norvetec.zhf_obj.POP_DEP_PERFORMANCE_CONFIRM")) {
            //部门绩效收益确认推送
            PerformanceConfirmWindowService service = new PerformanceConfirmWindowService(mContext,2);
            service.showDialog();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled without calling super, after asking AppManager to finish.
        // Returning false reports the event as not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppManager.getAppManager().finishActivity();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void finishActivity() {
        AppManager.getAppManager().finishActivity();
        this.finish();
    }

    /**
     * 帮发推广剪贴板获取数据
     */
    public void GangUpInviteZHX(Context context) {
        // Only the first item of a plain-text primary clip is read. The cid is the text between
        // the first two asterisks: for "join*A17*now", index is 4, the remainder is "A17*now",
        // index2 is 3 and cid is "A17". Text like "x**y" gives index2 0 and is skipped, as is text
        // with a single asterisk.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb.hasPrimaryClip() && cmb.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            ClipData cdText = cmb.getPrimaryClip();
            ClipData.Item item = cdText.getItemAt(0);
            if (item.getText() != null) {
                String text = item.getText().toString();
                int index=text.indexOf("*");
                if(index>=0){
                    text=text.substring(index+1);
                    int index2=text.indexOf("*");
                    if(index2>0){
                        //经纪人cid
                        String cid=text.substring(0,index2);
                        PaperFileDetailActivity.start(mContext,1,"12",cid);
                        if (cmb.hasPrimaryClip()) {
                            // The clip is replaced with empty plain text, so the next onResume
                            // finds no asterisk and does not open the screen again.
                            cmb.setPrimaryClip(ClipData.newPlainText(null, ""));
                        }
                    }
                }

            }
        }
    }
}
