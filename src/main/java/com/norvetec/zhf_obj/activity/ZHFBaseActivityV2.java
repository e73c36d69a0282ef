/*
 * Base activity for screens built on BaseActivityV2, adding a presenter hook and fixed background
 * colours to the shared setup. onCreate locks portrait and registers with AppManager.
 * setContentView binds ButterKnife, calls initPresenter and then initView, then applies the
 * colours, and onDestroy unbinds. Five push actions are added to the receiver filter and
 * dispatched in receiveBroadcast. Each resume reports to MobclickAgent and, unless
 * StartActivity.STARTACTIVITY is 1, scans the clipboard for a cid between asterisks.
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

import com.belsavel.activity.BaseActivityV2;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.T;
import com.umeng.analytics.MobclickAgent;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification.MyDeductConfirmWindowsService;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exam.ExamAnswerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.notice.FocusNoticeDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.easy_communicate.PaperFileDetailActivity;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.helper.AppManager;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.OldHouseUtil;
import com.norvetec.zhf_obj.util.StatusBarUtils;
import com.norvetec.zhf_obj.windows.NoticeMessageDialog;

public class ZHFBaseActivityV2 extends BaseActivityV2 {
    public static final int REQUEST_SEACH = 101; //跳转搜索的REQUESTCODE
    public static final int SELECT_TIME = 100; //跳转时间选择的REQUESTCODE
    public boolean isLoadMore = false; //取消滚动重复加载
    public App mApp;
    public String mBaseTitle; //标题
    /**
     * Null until setContentView(int) runs, hence the null check in onDestroy.
     */
    private Unbinder unbinder;//解绑ButterKnife用

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Null when the launching intent has no extra under this key.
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
        //初始化P
        initPresenter();
        //初始化View
        initView();

        // The colours are applied after initView, so they override any background a subclass sets
        // there. The status bar ends up white because the last call wins.
        setBackgroundColor(ResUtil.getColor(this,R.color.app_bg));
        setStatusBackgroundColor(ResUtil.getColor(this,R.color.app_bg));
        StatusBarUtils.setStatusBarColor(this,R.color.white);
    }


    @Override
    public void initView() {

    }

    @Override
    public void initPresenter(){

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
        // The clipboard scan runs on every resume unless StartActivity.STARTACTIVITY equals 1.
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
     * The three message methods make identical T.show calls.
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
        // Only five actions are added here, each matched by one branch in receiveBroadcast.
        super.registerReceiver(mIntentFilter);
        //添加Action进IntentFilter以接收广播
        mIntentFilter.addAction("com.norvetec.zhf_obj.NOTICE_MESSAGE");//通知公告推送
        mIntentFilter.addAction("com.norvetec.zhf_obj.EXAM_ANSWER_MESSAGE");//课程答案推送
        mIntentFilter.addAction("com.norvetec.zhf_obj.FOCUS_MESSAGE");//关注推送
        mIntentFilter.addAction("com.norvetec.zhf_obj.FOCUS_NOTICE_MESSAGE");//房源通知公告
        mIntentFilter.addAction("com.norvetec.zhf_obj.POP_MY_DEDUCTION");//签到扣款时弹出确认框
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // The branches are independent ifs on distinct action strings, so at most one runs. Absent
        // string extras read as null and absent int extras as 0.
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
            // The string id is converted with 0 as the fallback, and type is read as an int.
            MyDeductConfirmWindowsService service = new MyDeductConfirmWindowsService(mContext, ConvertUtil.convertToInt(deductID, 0), deductTyp);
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
        // The back key is handled here without calling super. AppManager is asked to finish, and
        // false reports the key as not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppManager.getAppManager().finishActivity();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void finishActivity() {
        // Calls AppManager's no-argument finishActivity, then finish() on this instance.
        AppManager.getAppManager().finishActivity();
        this.finish();
    }

    /**
     * 帮发推广剪贴板获取数据
     */
    public void GangUpInviteZHX(Context context) {
        // The first item of a plain-text primary clip is searched for a cid between the first two
        // asterisks. For "go*B9*x", index is 2, the rest is "B9*x", index2 is 2 and cid is "B9".
        // An empty cid, as in "a**b", or a single asterisk opens nothing.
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
                            // Clearing the clip to empty text stops the next resume from opening
                            // PaperFileDetailActivity again for the same cid.
                            cmb.setPrimaryClip(ClipData.newPlainText(null, ""));
                        }
                    }
                }

            }
        }
    }
}
