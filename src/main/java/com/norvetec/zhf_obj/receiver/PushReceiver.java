/*
 * Routes JPush broadcasts by action. Registration is only logged. A received notification triggers
 * a remind-count refresh broadcast. An opened notification goes to openNotification, which parses
 * the push extras and either opens a screen through UIHelper or cold-starts the app with the data
 * bundled. Custom messages go to openMessage, which turns each message type into an app-wide
 * broadcast, into flags stored through PrefUtils, or both. Both methods call isAppRunning to
 * choose between the live-app path and the not-running path; while the app runs, the foreground
 * activity from AppManager picks between the HOME and plain variants of an action.
 */
package com.norvetec.zhf_obj.receiver;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.main_dispatch.MainActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.notice.FocusNoticeDetailActivity;
import com.norvetec.zhf_obj.bean.PushBean;
import com.norvetec.zhf_obj.helper.AppManager;
import com.norvetec.zhf_obj.util.PrefUtils;
import com.norvetec.zhf_obj.util.UIHelper;

import java.util.List;

import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    /**
     * Fetched lazily on the first onReceive and kept for later calls on the same receiver
     * instance.
     */
    private NotificationManager nm;
    /**
     * Package that isAppRunning matches against task base activities, also used to get the launch
     * intent when the app is not running.
     */
    private String packageName = "com.norvetec.zhf_obj";

    /**
     * Dispatches on the intent action string; the extras bundle is read once and passed to
     * whichever handler matches, and any unmatched action is only logged.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == nm) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Log.d(TAG, "JPush用户注册成功");

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "接受到推送下来的自定义消息");
            // Custom messages show nothing by themselves; openMessage decides per type what to
            // broadcast or store.
            openMessage(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            // A notification that has merely arrived opens no screen; listeners for this action
            // are only told to refresh their remind counts.
            Intent data = new Intent();
            data.setAction("com.norvetec.zhf_obj.UPDATE_REMIND_NUM");
            context.sendBroadcast(data);

            Log.d(TAG, "接受到推送下来的通知");

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            // Tapping a notification is the only path in this receiver that starts an activity.
            openNotification(context, bundle);

        } else {
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * Reads the JSON string under cn.jpush.android.EXTRA; each field is read with optInt, so a
     * missing or non-numeric key leaves it at 0. A string that is not valid JSON throws in the
     * constructor, and the catch logs and returns, so nothing opens.
     */
    private void openNotification(Context context, Bundle bundle) {
        String extras = bundle.getString("cn.jpush.android.EXTRA");

        int id = 0;
        int type = 0;
        int agrType = 0;
        // 过期时间
        int failure_time = 0;
        // 是否限制
        int password_limit = 0;

        // Carries the source, house, deal and remind-group fields to whichever screen ends up
        // being opened, either through UIHelper.OpenPush or inside the launch bundle.
        PushBean pushBean = new PushBean();
        int source_id = 0;
        int source_type = 0;
        int house_id = 0;
        int new_house_id = 0;
        // 成交类型
        int deal_type =0;

        int remind_group_id = 0;

        JSONObject extrasJson = null;
        try {
            extrasJson = new JSONObject(extras);
            id = extrasJson.optInt("id");
            type = extrasJson.optInt("type");

            agrType = extrasJson.optInt("agr_type");

            failure_time = extrasJson.optInt("failure_time");
            password_limit = extrasJson.optInt("password_limit");

            source_id = extrasJson.optInt("source_id");
            source_type = extrasJson.optInt("source_type");
            house_id = extrasJson.optInt("house_id");
            new_house_id = extrasJson.optInt("new_house_id");
            deal_type = extrasJson.optInt("deal_type");
            pushBean.setSourceId(source_id);
            pushBean.setSourceType(source_type);

            pushBean.setHouseId(house_id);
            pushBean.setNewHouseId(new_house_id);
            pushBean.setDealType(deal_type);

            remind_group_id = extrasJson.optInt("remind_group_id");

            pushBean.setRemindGroupId(remind_group_id);

            // 缺少 id 或 type，以及 type 为 12 时不处理
            if (id == 0 || type == 0 || type == 12) return;

        } catch (Exception e) {
            Log.w(TAG, "Unexpected: extras is not a valid json", e);
            return;
        }

        // A live process can receive an intent for the detail screen directly; otherwise the app
        // must be started from its launch activity.
        if (isAppRunning(context, packageName)) { // App 进程存活

            // Type 33 goes through OpenPush1, which receives failure_time and password_limit and
            // starts its own screen; every other type gets an intent back from OpenPush, or null
            // for a type it does not open.
            if (type == 33) {
                UIHelper.OpenPush1(context, id, type, failure_time, password_limit);
            } else {
                // 点击推送跳详情
                Intent mIntent = UIHelper.OpenPush(context, id, type, agrType, pushBean);
                // A null intent from OpenPush ends handling silently, so no screen opens for that
                // type.
                if (mIntent == null) return;
                // setFlags replaces any flags OpenPush put on the intent; NEW_TASK is needed
                // because a receiver's context is not an Activity.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(mIntent);
            }
        } else { // App进程被杀
            Log.i("NotificationReceiver", "the app process is dead");
            // Starts the app's launcher entry point rather than the detail screen. The parsed
            // values travel under EXTRA_BUNDLE, with detail set to true, for the started activity
            // to read. putSerializable requires PushBean to be Serializable.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);

            // NEW_TASK is required when starting from a non-Activity context; RESET_TASK_IF_NEEDED
            // lets an existing task for the app be brought forward in a clean state.
            launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

            Bundle extraBundle = new Bundle();
            extraBundle.putInt("id", id);
            extraBundle.putInt("type", type);
            extraBundle.putInt("agrType", agrType);

            extraBundle.putBoolean("detail", true);
            extraBundle.putSerializable("pushBean", pushBean);
            launch.putExtra("EXTRA_BUNDLE", extraBundle);
            context.startActivity(launch);
        }
    }

    /**
     * 处理自定义消息
     */
    private void openMessage(Context context, Bundle bundle) {
        // Parses the same extras key as openNotification, but reads most fields as strings;
        // optString gives an empty string for a missing key, and optDouble gives NaN for a missing
        // money.
        String extras = bundle.getString("cn.jpush.android.EXTRA");

        int type = 0;
        String title = "";
        String notice_type = "";
        String id = "";
        String notice_id = "";
        String province_id = "";

        String house_ids = "";
        int keep_time = 0;

        int examAnswerId = 0;

        double money = 0d;

        JSONObject extrasJson = null;

        try {
            extrasJson = new JSONObject(extras);
            type = extrasJson.optInt("type");
            title = extrasJson.optString("title");
            notice_type = extrasJson.optString("notice_type");
            id = extrasJson.optString("id");
            notice_id = extrasJson.optString("notice_id");
            province_id = extrasJson.optString("province_id");

            house_ids = extrasJson.optString("house_ids");
            keep_time = extrasJson.optInt("keep_time");

            // Reads the same "id" key as the string id above, but as an int; optInt converts
            // numeric strings, so {"id":"42"} gives id "42" and examAnswerId 42.
            examAnswerId = extrasJson.optInt("id");

            money = extrasJson.optDouble("money");
        } catch (Exception e) {
            Log.w(TAG, "Unexpected: extras is not a valid json", e);
            return;
        }

        // Every branch below except the first requires a logged-in user; type 23 additionally
        // requires the message's province_id to equal the stored user's province.
        UserInfo userInfo = UserInfo.getInstance();
        if (type == 23 && userInfo.isLogin(context) && userInfo.getUserInfo(context).getProvinceId().equals(province_id)) {
            Intent data = new Intent();

            if (isAppRunning(context, packageName)) {
                try {
                    // The foreground activity picks the broadcast action: MainActivity gets the
                    // HOME variant so the home screen can react. If looking it up throws, the
                    // catch stores the message through PrefUtils instead, so the data is kept for
                    // later reading.
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity instanceof MainActivity) {
                        // 首页配置监听
                        data.setAction("com.norvetec.zhf_obj.NOTICE_HOME_MESSAGE");
                    } else {
                        data.setAction("com.norvetec.zhf_obj.NOTICE_MESSAGE");
                    }
                } catch (Exception e) {
                    PrefUtils.setIsNoticeMessage(true);
                    PrefUtils.setNoticeMessageType(notice_type);
                    PrefUtils.setNoticeMessageTitle(title);
                    PrefUtils.setNoticeMessageId(id);
                    PrefUtils.setNoticeMessageNoticeId(notice_id);
                }

                data.putExtra("title", title);
                data.putExtra("notice_type", notice_type);
                data.putExtra("id", id);
                data.putExtra("notice_id", notice_id);
                context.sendBroadcast(data);
            } else {
                // With no live process, only the stored flags record the message; no message
                // broadcast is sent on this path.
                PrefUtils.setIsNoticeMessage(true);
                PrefUtils.setNoticeMessageType(notice_type);
                PrefUtils.setNoticeMessageTitle(title);
                PrefUtils.setNoticeMessageId(id);
                PrefUtils.setNoticeMessageNoticeId(notice_id);
            }

            // 刷新提醒数量
            Intent dataNoticeNum = new Intent("com.norvetec.zhf_obj.UPDATE_NOTICE_TIP_NUM");
            context.sendBroadcast(dataNoticeNum);

        } else if (type == 21 && userInfo.isLogin(context)) {
            Intent data = new Intent();

            if (isAppRunning(context, packageName)) {
                try {
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity instanceof MainActivity) {
                        data.setAction("com.norvetec.zhf_obj.FOCUS_HOME_MESSAGE");
                    } else {
                        data.setAction("com.norvetec.zhf_obj.FOCUS_MESSAGE");
                    }
                } catch (Exception e) {
                    // Stores the focus state: house ids, a current count starting at 1, and
                    // keep_time stored both as the total and as the current remaining value.
                    PrefUtils.setIsFocus(true);
                    PrefUtils.setFocusHouseId(house_ids);
                    PrefUtils.setFocusCurrentNum(1);
                    // 总
                    PrefUtils.setFocusKeepTime(keep_time);
                    // 当前
                    PrefUtils.setFocusCurrKeepTime(keep_time);

                    PrefUtils.setFocusUserId(UserInfo.getInstance().getUserInfo(context).getId());
                }
            }else {
                PrefUtils.setIsFocus(true);
                PrefUtils.setFocusHouseId(house_ids);
                PrefUtils.setFocusCurrentNum(1);
                // 总
                PrefUtils.setFocusKeepTime(keep_time);
                // 当前
                PrefUtils.setFocusCurrKeepTime(keep_time);

                PrefUtils.setFocusUserId(UserInfo.getInstance().getUserInfo(context).getId());
            }
            // These extras and the broadcast below come after the if/else, so they are sent on
            // both the running and the not-running path.
            data.putExtra("house_ids", house_ids);
            data.putExtra("keep_time", keep_time);
            context.sendBroadcast(data);
        } else if (type == 22 && userInfo.isLogin(context)) {
            Intent data = new Intent();

            if (isAppRunning(context, packageName)) {
                try {
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity instanceof MainActivity) {
                        data.setAction("com.norvetec.zhf_obj.EXAM_ANSWER_HOME_MESSAGE");
                    } else {
                        data.setAction("com.norvetec.zhf_obj.EXAM_ANSWER_MESSAGE");
                    }
                } catch (Exception e) {
                    PrefUtils.setIsExamAnswer(true);
                    // Stores the int form of id, not the string form, together with the logged-in
                    // user's id.
                    PrefUtils.setExamAnswerId(examAnswerId);
                    PrefUtils.setExamAnswerUserId(UserInfo.getInstance().getUserInfo(context).getId());
                }
            } else {
                PrefUtils.setIsExamAnswer(true);
                PrefUtils.setExamAnswerId(examAnswerId);
                PrefUtils.setExamAnswerUserId(UserInfo.getInstance().getUserInfo(context).getId());
            }
            data.putExtra("ExamAnswerId", examAnswerId);
            context.sendBroadcast(data);
        } else if (type == 17 && userInfo.isLogin(context)) { // 日报推送
            Intent data = new Intent();

            if (isAppRunning(context, packageName)) {
                try {
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity instanceof MainActivity) {
                        data.setAction("com.norvetec.zhf_obj.DAILY_REPORT_HOME_MESSAGE");
                    } else {
                        data.setAction("com.norvetec.zhf_obj.DAILY_REPORT_MESSAGE");
                    }
                } catch (Exception e) {

                    // Only a boolean flag is stored for the daily report; the message carries no
                    // payload here.
                    PrefUtils.setIsDailyReport(true);
                }
            } else {

                PrefUtils.setIsDailyReport(true);
            }
            context.sendBroadcast(data);
        } else if (type == 51 && userInfo.isLogin(context)) { // 付款成功
            Intent data = new Intent();
            // Payment success is broadcast directly, with no foreground check and nothing stored;
            // money is NaN when the key was absent.
            data.setAction("com.norvetec.zhf_obj.STY_PAY_SUCCESS");
            data.putExtra("money", money);
            context.sendBroadcast(data);
        } else if (type == 80 && userInfo.isLogin(context)) { // 未批准优惠
            Intent data = new Intent();
            data.setAction("com.norvetec.zhf_obj.UPDATE_NO_APPROVAL_DISCOUNT_NUM");
            context.sendBroadcast(data);
        } else if (type == 28 && userInfo.isLogin(context)) {
            Intent data = new Intent();

            if (isAppRunning(context, packageName)) {
                try {
                    // Type 28 has three targets: MainActivity gets the HOME action, an open
                    // FocusNoticeDetailActivity gets the refresh action, and any other screen gets
                    // the plain action.
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity instanceof MainActivity) {
                        // 首页配置监听
                        data.setAction("com.norvetec.zhf_obj.FOCUS_NOTICE_HOME_MESSAGE");
                    } else if (activity instanceof FocusNoticeDetailActivity) {
                        data.setAction("com.norvetec.zhf_obj.REFRSH_FOCUS_NOTICE_MESSAGE");
                    } else {
                        data.setAction("com.norvetec.zhf_obj.FOCUS_NOTICE_MESSAGE");
                    }
                } catch (Exception e) {
                    PrefUtils.setIsFocusNoticeMessage(true);
                    PrefUtils.setFocusNoticeMessageType(notice_type);
                    PrefUtils.setFocusNoticeMessageId(id);
                    PrefUtils.setFocusNoticeMessageNoticeId(notice_id);
                    PrefUtils.setFocusNoticeKeepTime(keep_time);
                }

                data.putExtra("notice_type", notice_type);
                data.putExtra("id", id);
                data.putExtra("notice_id", notice_id);
                data.putExtra("keep_time", keep_time);

                // These flags are written on the running path even after a successful action
                // lookup, so the focus notice is stored whether or not a broadcast reaches a
                // screen.
                PrefUtils.setIsFocusNoticeMessage(true);
                PrefUtils.setFocusNoticeMessageType(notice_type);
                PrefUtils.setFocusNoticeMessageId(id);
                PrefUtils.setFocusNoticeMessageNoticeId(notice_id);
                PrefUtils.setFocusNoticeKeepTime(keep_time);

                context.sendBroadcast(data);
            } else {
                PrefUtils.setIsFocusNoticeMessage(true);
                PrefUtils.setFocusNoticeMessageType(notice_type);
                PrefUtils.setFocusNoticeMessageId(id);
                PrefUtils.setFocusNoticeMessageNoticeId(notice_id);
                PrefUtils.setFocusNoticeKeepTime(keep_time);
            }

            // 刷新提醒数量
            Intent dataNoticeNum = new Intent("com.norvetec.zhf_obj.UPDATE_NOTICE_TIP_NUM");
            context.sendBroadcast(dataNoticeNum);
        } else if ((type == 87 || type == 88) && userInfo.isLogin(context)){
            // The four deduction branches share the same two actions and differ only in the
            // deduction type: 87 and 88 map to 0, 90 and 91 to 1, 92 to 2 and 93 to 3. The string
            // stored through PrefUtils and the int extra carry the same value.
            Intent data = new Intent();
            if (isAppRunning(context, packageName)) {
                try {
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity instanceof MainActivity) {
                        data.setAction("com.norvetec.zhf_obj.POP_HOME_MY_DEDUCTION");
                    } else {
                        data.setAction("com.norvetec.zhf_obj.POP_MY_DEDUCTION");
                    }
                } catch (Exception e) {
                    PrefUtils.setIsMyDeduction(true);
                    PrefUtils.setMyDeductionId(id);
                    PrefUtils.setMyDeductionType("0");
                }
            } else {
                PrefUtils.setIsMyDeduction(true);
                PrefUtils.setMyDeductionId(id);
                PrefUtils.setMyDeductionType("0");
            }

            data.putExtra("id", id);

            // Int extra that mirrors the "0" string stored above, letting receivers tell the
            // deduction kind apart.
            data.putExtra("type", 0);
            context.sendBroadcast(data);
        } else if ((type == 90 || type == 91) && userInfo.isLogin(context)) {
            Intent data = new Intent();
            if (isAppRunning(context, packageName)) {
                try {
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity instanceof MainActivity) {
                        data.setAction("com.norvetec.zhf_obj.POP_HOME_MY_DEDUCTION");
                    } else {
                        data.setAction("com.norvetec.zhf_obj.POP_MY_DEDUCTION");
                    }
                } catch (Exception e) {
                    PrefUtils.setIsMyDeduction(true);
                    PrefUtils.setMyDeductionId(id);
                    PrefUtils.setMyDeductionType("1");
                }
            } else {
                PrefUtils.setIsMyDeduction(true);
                PrefUtils.setMyDeductionId(id);
                PrefUtils.setMyDeductionType("1");
            }

            data.putExtra("id", id);

            data.putExtra("type", 1);
            context.sendBroadcast(data);
        } else if (type == 92 && userInfo.isLogin(context)) {
            Intent data = new Intent();
            if (isAppRunning(context, packageName)) {
                try {
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity instanceof MainActivity) {
                        data.setAction("com.norvetec.zhf_obj.POP_HOME_MY_DEDUCTION");
                    } else {
                        data.setAction("com.norvetec.zhf_obj.POP_MY_DEDUCTION");
                    }
                } catch (Exception e) {
                    PrefUtils.setIsMyDeduction(true);
                    PrefUtils.setMyDeductionId(id);
                    PrefUtils.setMyDeductionType("2");
                }
            } else {
                PrefUtils.setIsMyDeduction(true);
                PrefUtils.setMyDeductionId(id);
                PrefUtils.setMyDeductionType("2");
            }

            data.putExtra("id", id);

            data.putExtra("type", 2);
            context.sendBroadcast(data);
        } else if (type == 93 && userInfo.isLogin(context)) {
            Intent data = new Intent();
            if (isAppRunning(context, packageName)) {
                try {
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity instanceof MainActivity) {
                        data.setAction("com.norvetec.zhf_obj.POP_HOME_MY_DEDUCTION");
                    } else {
                        data.setAction("com.norvetec.zhf_obj.POP_MY_DEDUCTION");
                    }
                } catch (Exception e) {
                    PrefUtils.setIsMyDeduction(true);
                    PrefUtils.setMyDeductionId(id);
                    PrefUtils.setMyDeductionType("3");
                }
            } else {
                PrefUtils.setIsMyDeduction(true);
                PrefUtils.setMyDeductionId(id);
                PrefUtils.setMyDeductionType("3");
            }

            data.putExtra("id", id);

            data.putExtra("type", 3);
            context.sendBroadcast(data);
        } else if (type == 94 && userInfo.isLogin(context)) { // 个人业绩确认
            Intent data = new Intent();
            if (isAppRunning(context, packageName)) {
                try {
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity instanceof MainActivity) {
                        // Personal and department performance confirmations each only set a flag
                        // or send an action; the broadcast carries no extras.
                        data.setAction("com.norvetec.zhf_obj.POP_HOME_MY_PERFORMANCE_CONFIRM");
                    } else {
                        data.setAction("com.norvetec.zhf_obj.POP_MY_PERFORMANCE_CONFIRM");
                    }
                } catch (Exception e) {
                    PrefUtils.setIsMyPerformanceConfirm(true);
                }
            } else {
                PrefUtils.setIsMyPerformanceConfirm(true);
            }

            context.sendBroadcast(data);
        } else if (type == 95 && userInfo.isLogin(context)) { // 部门业绩确认
            Intent data = new Intent();
            if (isAppRunning(context, packageName)) {
                try {
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity instanceof MainActivity) {
                        data.setAction("com.norvetec.zhf_obj.POP_HOME_DEP_PERFORMANCE_CONFIRM");
                    } else {
                        data.setAction("com.norvetec.zhf_obj.POP_DEP_PERFORMANCE_CONFIRM");
                    }
                } catch (Exception e) {
                    PrefUtils.setIsDepPerformanceConfirm(true);
                }
            } else {
                PrefUtils.setIsDepPerformanceConfirm(true);
            }

            context.sendBroadcast(data);
        } else if (type == 96 && userInfo.isLogin(context)) {
            Intent data = new Intent();
            // Types 96 and 97 broadcast directly without checking the foreground activity or
            // storing anything.
            data.setAction("com.norvetec.zhf_obj.OLD_HOUSE_SEE_QRCODE");
            context.sendBroadcast(data);
        } else if (type == 97 && userInfo.isLogin(context)) {
            Intent data = new Intent();
            data.setAction("com.norvetec.zhf_obj.OLD_HOUSE_SEE_QRCODE_CONFIRM");
            context.sendBroadcast(data);
        }
    }

    /**
     * 判断应用程序是否在运行中
     */
    public static boolean isAppRunning(Context context, String packageName) {
        // Asks for up to 100 running tasks and returns true as soon as any task's base activity
        // belongs to packageName. An empty list, or a list where no base activity matches, returns
        // false. From API 21 the platform returns only the caller's own tasks, which still covers
        // a check of the app's own package.
        boolean isAppRunning = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(100);
        if (list.size() > 0) {
            for (ActivityManager.RunningTaskInfo info : list) {
                if (info.baseActivity.getPackageName().equals(packageName)) {
                    isAppRunning = true;
                    break;
                }
            }
        }
        return isAppRunning;
    }
}
