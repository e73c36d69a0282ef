/*
 * Turns alarm broadcasts into clock-in and clock-out reminder notifications. onReceive first
 * chooses what a tap opens, then reads the intent action. If PushReceiver reports the app process
 * running, a tap opens the attendance clock screen or the main screen. Otherwise it opens the
 * package's launch intent. ALERT3 and ALERT5 set and clear a before-work flag, and ALERT4 sets an
 * after-work flag. ALERT1 posts the clock-in reminder unless before-work is set, and ALERT2 posts
 * the clock-out reminder unless after-work is set. Both reminders use the same notification id, so
 * each one replaces the one before.
 */
package com.norvetec.zhf_obj.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.MainActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance.AttendanceClockActivity;

/**
 * 考勤打卡通知接收器
 */
public class AlarmReceiver extends BroadcastReceiver {
    //通知的编号
    private int NOTIFICATION_ID = 1;
    //创建一个通知
    private NotificationManager mManager;
    /**
     * Built in onReceive before notification1 or notification2 read it; it is what tapping the
     * notification launches.
     */
    private PendingIntent pendingIntent;
    /**
     * Static, so the flag carries over between broadcasts while the process lives; a new process
     * starts with both flags false.
     */
    private static boolean mbeforeWork = false;
    private static boolean mAfterWork = false;
    /**
     * Minutes shown in the clock-in text, taken from the "remindTime" extra and 0 when that extra
     * is absent.
     */
    private int mRemindTime;
    /**
     * Read from the "attendancePermission" extra only when the app process is running.
     */
    private boolean mAttendancePermission = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must be set before the notification methods run, since both post through it.
        mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);//通知

        // The two branches differ only in the tap target; their handling of actions is the same.
        if (PushReceiver.isAppRunning(context, "com.norvetec.zhf_obj")) {
            mAttendancePermission = intent.getBooleanExtra("attendancePermission", false);

            //这是点击第一种通知
            Intent mIntent;
            // Tapping the notification opens the clock screen only when the sender marked
            // attendance as permitted; otherwise it opens the main screen.
            if (mAttendancePermission) {
                mIntent = new Intent(context, AttendanceClockActivity.class);
            } else {
                mIntent = new Intent(context, MainActivity.class);
            }
            mIntent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", "打卡");
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//新建一个task
            // Request code 0 with no flags means that if a matching PendingIntent for the same
            // component already exists, the system hands back that one instead of replacing it.
            pendingIntent = PendingIntent.getActivity(context, 0, mIntent, 0);

            //判断时间让显示几个通知 上班前 下班后取消通知 其余正常
            if (intent.getAction().equals("com.norvetec.zhf_obj.intent.ALERT3")) {
                // From here on, ALERT1 stays silent until an ALERT5 or a posted clock-out reminder
                // clears the flag.
                mbeforeWork = true;
            }
            if (intent.getAction().equals("com.norvetec.zhf_obj.intent.ALERT4")) {
                // From here on, ALERT2 stays silent until a posted clock-in reminder clears the
                // flag.
                mAfterWork = true;
            }
            if (intent.getAction().equals("com.norvetec.zhf_obj.intent.ALERT5")) {
                mbeforeWork = false;
            }
            if (intent.getAction().equals("com.norvetec.zhf_obj.intent.ALERT1")) {
                // Example: ALERT3 then ALERT1 posts nothing, but ALERT3, ALERT5, ALERT1 posts the
                // reminder and clears after-work.
                if (!mbeforeWork) {
                    // Clearing after-work here lets the next ALERT2 post the clock-out reminder.
                    mAfterWork = false;
                    mRemindTime = intent.getIntExtra("remindTime", 0);
                    notification1(context);
                }
            }
            if (intent.getAction().equals("com.norvetec.zhf_obj.intent.ALERT2")) {
                if (!mAfterWork) {
                    // Clearing before-work here lets the next ALERT1 post the clock-in reminder.
                    mbeforeWork = false;
                    notification2(context);
                }
            }
        } else {
            //app进程已被杀
            //这是点击第一种通知
            Intent mIntent = context.getPackageManager().getLaunchIntentForPackage("com.norvetec.zhf_obj");
            mIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);//新建一个task
            Bundle bundle = new Bundle();
            bundle.putBoolean("detail", true);
            mIntent.putExtra("EXTRA_BUNDLE1", bundle);
            pendingIntent = PendingIntent.getActivity(context, 0, mIntent, 0);

            //判断时间让显示几个通知 上班前 下班后取消通知 其余正常
            if (intent.getAction().equals("com.norvetec.zhf_obj.intent.ALERT3")) {
                mbeforeWork = true;
            }
            if (intent.getAction().equals("com.norvetec.zhf_obj.intent.ALERT4")) {
                mAfterWork = true;
            }
            if (intent.getAction().equals("com.norvetec.zhf_obj.intent.ALERT5")) {
                mbeforeWork = false;
            }

            if (intent.getAction().equals("com.norvetec.zhf_obj.intent.ALERT1")) {
                if (!mbeforeWork) {
                    mAfterWork = false;
                    mRemindTime = intent.getIntExtra("remindTime", 0);
                    notification1(context);
                }
            }
            if (intent.getAction().equals("com.norvetec.zhf_obj.intent.ALERT2")) {
                if (!mAfterWork) {
                    mbeforeWork = false;
                    notification2(context);
                }
            }
        }
    }


    /**
     * 第一个主题的通知
     *
     * @param mContext
     */
    private void notification1(Context mContext) {
        // From Android O on, a notification must name a channel, so the builder uses channel "1",
        // which is created just below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder builder = new Notification.Builder(mContext, "1");
            builder.setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_launcher));//设置通知大图标
            builder.setSmallIcon(R.drawable.ic_launcher);//设置小图标
            builder.setCategory(Notification.CATEGORY_MESSAGE);
            builder.setContentIntent(pendingIntent);
            builder.setAutoCancel(true);//自动消失
            builder.setContentTitle("上班打卡");
            // With remindTime 10, the text tells the user that 10 minutes remain before work
            // starts.
            builder.setContentText("还有" + mRemindTime + "分钟就到上班时间了，请及时打卡上班。");
            builder.setSubText("考勤打卡提醒");
            //创建通知渠道
            NotificationChannel channel = new NotificationChannel("1", "Channel_One", NotificationManager.IMPORTANCE_HIGH);
            // Creating channel "1" again on each call is allowed; the system keeps the settings of
            // a channel that already exists.
            mManager.createNotificationChannel(channel);
            //利用NotificationManager类显示通知
            mManager.notify(NOTIFICATION_ID, builder.build());
        } else {
            // Before Android O there are no channels; NotificationCompat posts the same message
            // under the same id.
            Notification notify = new NotificationCompat.Builder(mContext)
                    //通知图标
                    .setSmallIcon(R.drawable.ic_launcher)
                    //通知标题
                    .setTicker("考勤打卡提醒")
                    //显示在通知上的内容
                    .setContentTitle("上班打卡")
                    //重要!
                    //这里不加这个changed内容显示不全
                    .setStyle(new NotificationCompat.BigTextStyle()
                            //设置要显示内容
                            .bigText("还有" + mRemindTime + "分钟就到上班时间了，请及时打卡上班。"))
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setNumber(1)
                    .build();
            //利用NotificationManager类显示通知
            mManager.notify(NOTIFICATION_ID, notify);
        }
    }

    /**
     * 第二个主题的通知
     *
     * @param mContext
     */
    private void notification2(Context mContext) {
        // Mirrors notification1 with the clock-out title and a fixed text that has no minute
        // count.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder builder = new Notification.Builder(mContext, "1");
            builder.setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_launcher));//设置通知大图标
            builder.setSmallIcon(R.drawable.ic_launcher);//设置小图标
            builder.setCategory(Notification.CATEGORY_MESSAGE);
            builder.setContentIntent(pendingIntent);
            builder.setAutoCancel(true);//自动消失
            builder.setContentTitle("下班打卡");
            builder.setContentText("已经到下班时间咯，工作辛苦了，记得打卡哈。");
            builder.setSubText("考勤打卡提醒");
            //创建通知渠道
            NotificationChannel channel = new NotificationChannel("1", "Channel_One", NotificationManager.IMPORTANCE_HIGH);
            // This is the same channel "1" that notification1 creates, so both reminders share its
            // importance setting.
            mManager.createNotificationChannel(channel);
            //利用NotificationManager类显示通知
            mManager.notify(NOTIFICATION_ID, builder.build());
        } else {
            // The pre-O path, again using id 1, so it replaces a shown clock-in reminder.
            Notification notify2 = new NotificationCompat.Builder(mContext)
                    //通知图标
                    .setSmallIcon(R.drawable.ic_launcher)
                    //通知标题
                    .setTicker("考勤打卡提醒")
                    //显示在通知上的内容
                    .setContentTitle("下班打卡")
                    //重要!
                    //这里不加这个changed内容显示不全
                    .setStyle(new NotificationCompat.BigTextStyle()
                            //设置要显示内容
                            .bigText("已经到下班时间咯，工作辛苦了，记得打卡哈。"))
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setNumber(1)
                    .build();
            //利用NotificationManager类显示通知
            mManager.notify(NOTIFICATION_ID, notify2);
        }
    }
}
