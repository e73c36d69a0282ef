/*
 * Sends work-time reminders: each start command copies the schedule settings from the intent into
 * fields, and the first one also schedules a one-second timer task that reads those fields on
 * every tick. On enabled weekdays with the switch on, the task builds one-minute windows around
 * the configured start and stop times and sends an in-package ALERT1 or ALERT2 broadcast once per
 * window, with one flag per window to suppress repeats. The service runs in the foreground, and
 * onDestroy cancels the timer so a later start can schedule a new one.
 */
package com.norvetec.zhf_obj.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.norvetec.zhf_obj.util.ConvertUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 
 * Description: 日程提醒
 */
public class WorkService extends Service {
	private static final String ACTION_START = "action_start";
	private static final String TAG = "WorkService";
	/**
	 * Created together on the first start command and cancelled and nulled in onDestroy.
	 */
	private TimerTask timerTask;
	private Timer timer;
	/**
	 * One flag per window (1 morning start, 2 final stop, 3 noon stop, 4 afternoon start): true
	 * once that window's broadcast is sent, reset by the first tick outside it.
	 */
	private boolean isEffectiveFlag1 = false;
	private boolean isEffectiveFlag2 = false;
	private boolean isEffectiveFlag3 = false;
	private boolean isEffectiveFlag4 = false;
	private String mMorningStart1 = "";
	private String mAfternoonStop1 = "";
	private String mMorningStop1 = "";
	private String mAfternoonStart1 = "";
	private String mNoontimeStart1 = "";
	private String mNoontimeStop1 = "";
	private Date mMorningStartTime1 = null;
	private Date mMorningStartTime2 = null;
	private Date mMorningStopTime1 = null;
	private Date mMorningStopTime2 = null;
	private Date mAfternoonStartTime1 = null;
	private Date mAfternoonStartTime2 = null;
	private Date mAfternoonStopTime1 = null;
	private Date mAfternoonStopTime2 = null;
	private int mBeforeRemindTime = 0;
	private int mAfterRemindTime = 0;
	private int mSwitchKey = 0;// 开关状态
	private boolean mAttendancePermission = false;// 是否考勤
	private int monid = 0;// 为1时当天提醒
	private int tuesid = 0;
	private int wednesid = 0;
	private int thursid = 0;
	private int friid = 0;
	private int saturid = 0;
	private int sunid = 0;
	private int mType = 0;// 1为上下班两次，2为上午、下午各上下班一次
	private ArrayList<Integer> mWeekDay = new ArrayList<Integer>();;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		return false;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		mType = intent.getIntExtra("configType", 0);
		if (mType == 1) {
			mMorningStart1 = intent.getStringExtra("morningStart");
			mAfternoonStop1 = intent.getStringExtra("afternoonStop");
		} else if (mType == 2) {
			mMorningStart1 = intent.getStringExtra("morningStart");
			mMorningStop1 = intent.getStringExtra("morningStop");
			mAfternoonStart1 = intent.getStringExtra("afternoonStart");
			mAfternoonStop1 = intent.getStringExtra("afternoonStop");
		}
		mAttendancePermission = intent.getBooleanExtra("attendancePermission", false);
		// These arrive as strings and are converted with 0 as the fallback argument; reminders run
		// only when the switch value is exactly 1.
		mBeforeRemindTime = ConvertUtil.convertToInt(intent.getStringExtra("beforeRemindTime"), 0);
		mAfterRemindTime = ConvertUtil.convertToInt(intent.getStringExtra("afterRemindTime"), 0);
		mSwitchKey = ConvertUtil.convertToInt(intent.getStringExtra("switchKey"), 0);
		monid = intent.getIntExtra("monid", 0);
		tuesid = intent.getIntExtra("tuesid", 0);
		wednesid = intent.getIntExtra("wednesid", 0);
		thursid = intent.getIntExtra("thursid", 0);
		friid = intent.getIntExtra("friid", 0);
		saturid = intent.getIntExtra("saturid", 0);
		sunid = intent.getIntExtra("sunid", 0);
		// 添加日期数组，星期日为第一位
		mWeekDay.clear();
		// Cleared and refilled in place because the running timer task reads this same list, so
		// new day settings apply from its next tick.
		mWeekDay.addAll(Arrays
				.asList(new Integer[] { sunid, monid, tuesid, wednesid, thursid, friid, saturid }));
		// 开启定时器执行定时任务
		if (!isTimerTask) {
			// Built only while no timer is live; later start commands only change the fields this
			// task reads.
			timerTask = new TimerTask() {
				@Override
				public void run() {
					// 日期格式化
					DateFormat df = new SimpleDateFormat("HH:mm:ss");
					Calendar calendar = Calendar.getInstance();
					String timeFormat1 = "HH:mm:ss";
					String timeNow = df.format(new Date());
					int week = calendar.get(Calendar.DAY_OF_WEEK);
					// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so week - 1 indexes
					// the Sunday-first list; only a value of exactly 1 enables the day.
					if (mWeekDay.get(week - 1) == 1) {
						if (mSwitchKey == 1) {
							try {
								// isTimerTask is already set when the timer is scheduled, so
								// another onStartCommand does not start a second timer.
								isTimerTask = true;// 任务已开启
								timeInit = df.format(new Date());// 每秒检测一次时间
								SimpleDateFormat datenow = new SimpleDateFormat(timeFormat1);
								// Parsing the formatted time back moves now onto the same epoch
								// day as the configured times parsed below, so comparisons use
								// time of day only; 08:25:30 today becomes 08:25:30 on 1 January
								// 1970 in the default zone.
								Date nowTime = datenow.parse(timeNow);
								// Exact string matches at second resolution, so each of these two
								// moments fires only on a tick that lands within that second.
								if (timeInit.equals("00:00:02") || timeInit.equals("00:01:01")) {
									Intent intent = new Intent(
											"com.norvetec.zhf_obj.intent.ALERT5");
									intent.setPackage(getPackageName());
									sendBroadcast(intent);
								}
								if (mType == 1) {
									// 上班
									mMorningStartTime1 = new SimpleDateFormat(timeFormat1)
											.parse(mMorningStart1);
									// The window opens mBeforeRemindTime minutes before the start:
									// start 08:30:00 with 5 minutes opens at 08:25:00.
									mMorningStartTime1.setTime(mMorningStartTime1.getTime() - mBeforeRemindTime
											* 60 * 1000);
									mMorningStartTime2 = new SimpleDateFormat(timeFormat1)
											.parse(mMorningStart1);
									// The window closes one minute after it opens: with 5 minutes
									// the close is 08:30:00 minus 4 minutes, 08:26:00; with 0 the
									// window is 08:30:00 to 08:31:00.
									if (mBeforeRemindTime == 0) {
										mMorningStartTime2.setTime(mMorningStartTime2.getTime()
												+ 1 * 60 * 1000);
									} else {
										mMorningStartTime2
												.setTime(mMorningStartTime2.getTime()
														- ((mBeforeRemindTime - 1) * 60 * 1000));
									}
									// 下班
									mAfternoonStopTime1 = new SimpleDateFormat(timeFormat1)
											.parse(mAfternoonStop1);
									// The stop window runs from mAfterRemindTime minutes after the
									// stop to one minute later; 17:30:00 with 10 minutes gives
									// 17:40:00 to 17:41:00.
									mAfternoonStopTime1.setTime(mAfternoonStopTime1.getTime()
											+ mAfterRemindTime * 60 * 1000);
									mAfternoonStopTime2 = new SimpleDateFormat(timeFormat1)
											.parse(mAfternoonStop1);
									mAfternoonStopTime2.setTime(mAfternoonStopTime2.getTime()
											+ (mAfterRemindTime + 1) * 60 * 1000);
									boolean isSendBC1 = isEffectiveDate(nowTime, mMorningStartTime1,
											mMorningStartTime2);
									boolean isSendBC2 = isEffectiveDate(nowTime, mAfternoonStopTime1,
											mAfternoonStopTime2);
									// Only the first tick inside a window broadcasts; the other
									// ticks of that 61-second inclusive window are suppressed
									// until a tick outside resets the flag.
									if (isSendBC1 && !isEffectiveFlag1) {
										// 上班前
										Intent intent = new Intent(
												"com.norvetec.zhf_obj.intent.ALERT1");
										intent.putExtra("remindTime", mBeforeRemindTime);
										intent.putExtra("attendancePermission", mAttendancePermission);
										intent.setPackage(getPackageName());
										sendBroadcast(intent);
										isEffectiveFlag1 = true;
									}
									if (!isSendBC1) {
										isEffectiveFlag1 = false;
									}
									if (isSendBC2 && !isEffectiveFlag2) {
										// 下班后
										Intent intent = new Intent(
												"com.norvetec.zhf_obj.intent.ALERT2");
										intent.putExtra("attendancePermission", mAttendancePermission);
										intent.setPackage(getPackageName());
										sendBroadcast(intent);
										isEffectiveFlag2 = true;
									}
									if (!isSendBC2) {
										isEffectiveFlag2 = false;
									}
								} else if (mType == 2) {
									// 上班
									mMorningStartTime1 = new SimpleDateFormat(timeFormat1)
											.parse(mMorningStart1);
									// Same morning window as type 1; the noon stop and afternoon
									// start below reuse the after and before offsets, giving four
									// one-minute windows a day.
									mMorningStartTime1.setTime(mMorningStartTime1.getTime() - mBeforeRemindTime
											* 60 * 1000);
									mMorningStartTime2 = new SimpleDateFormat(timeFormat1)
											.parse(mMorningStart1);
									if (mBeforeRemindTime == 0) {
										mMorningStartTime2.setTime(mMorningStartTime2.getTime()
												+ 1 * 60 * 1000);
									} else {
										mMorningStartTime2
												.setTime(mMorningStartTime2.getTime()
														- ((mBeforeRemindTime - 1) * 60 * 1000));
									}
									// 中午
									mMorningStopTime1 = new SimpleDateFormat(timeFormat1)
											.parse(mMorningStop1);
									mMorningStopTime1.setTime(mMorningStopTime1.getTime()
											+ mAfterRemindTime * 60 * 1000);
									mMorningStopTime2 = new SimpleDateFormat(timeFormat1)
											.parse(mMorningStop1);
									mMorningStopTime2.setTime(mMorningStopTime2.getTime()
											+ (mAfterRemindTime + 1) * 60 * 1000);
									mAfternoonStartTime1 = new SimpleDateFormat(timeFormat1)
											.parse(mAfternoonStart1);
									mAfternoonStartTime1.setTime(mAfternoonStartTime1.getTime()
											- mBeforeRemindTime * 60 * 1000);
									mAfternoonStartTime2 = new SimpleDateFormat(timeFormat1)
											.parse(mAfternoonStart1);
									if (mBeforeRemindTime == 0) {
										mAfternoonStartTime2.setTime(mAfternoonStartTime2.getTime()
												+ 1 * 60 * 1000);
									} else {
										mAfternoonStartTime2
												.setTime(mAfternoonStartTime2.getTime()
														- ((mBeforeRemindTime - 1) * 60 * 1000));
									}
									// 下班
									mAfternoonStopTime1 = new SimpleDateFormat(timeFormat1)
											.parse(mAfternoonStop1);
									mAfternoonStopTime1.setTime(mAfternoonStopTime1.getTime()
											+ mAfterRemindTime * 60 * 1000);
									mAfternoonStopTime2 = new SimpleDateFormat(timeFormat1)
											.parse(mAfternoonStop1);
									mAfternoonStopTime2.setTime(mAfternoonStopTime2.getTime()
											+ (mAfterRemindTime + 1) * 60 * 1000);
									// isSendBC1需求：上班前
									boolean isSendBC1 = isEffectiveDate(nowTime, mMorningStartTime1,
											mMorningStartTime2);
									// isSendBC2需求：下班后
									boolean isSendBC2 = isEffectiveDate(nowTime, mAfternoonStopTime1,
											mAfternoonStopTime2);
									// isSendBC3需求：中午下班后
									boolean isSendBC3 = isEffectiveDate(nowTime, mMorningStopTime1,
											mMorningStopTime2);
									// isSendBC4需求：中午上班前
									boolean isSendBC4 = isEffectiveDate(nowTime, mAfternoonStartTime1,
											mAfternoonStartTime2);
									// Both start windows send ALERT1 with the offset and both stop
									// windows send ALERT2, each guarded by its own flag.
									if (isSendBC1 && !isEffectiveFlag1) {
										// 上班前
										Intent intent = new Intent(
												"com.norvetec.zhf_obj.intent.ALERT1");
										intent.putExtra("remindTime", mBeforeRemindTime);
										intent.putExtra("attendancePermission", mAttendancePermission);
										intent.setPackage(getPackageName());
										sendBroadcast(intent);
										isEffectiveFlag1 = true;
									}
									if (!isSendBC1) {
										isEffectiveFlag1 = false;
									}
									if (isSendBC3 && !isEffectiveFlag3) {
										// 中午下班后
										Intent intent = new Intent(
												"com.norvetec.zhf_obj.intent.ALERT2");
										intent.putExtra("attendancePermission", mAttendancePermission);
										intent.setPackage(getPackageName());
										sendBroadcast(intent);
										isEffectiveFlag3 = true;
									}
									if (!isSendBC3) {
										isEffectiveFlag3 = false;
									}
									if (isSendBC4 && !isEffectiveFlag4) {
										// 午上班前
										Intent intent = new Intent(
												"com.norvetec.zhf_obj.intent.ALERT1");
										intent.putExtra("remindTime", mBeforeRemindTime);
										intent.putExtra("attendancePermission", mAttendancePermission);
										intent.setPackage(getPackageName());
										sendBroadcast(intent);
										isEffectiveFlag4 = true;
									}
									if (!isSendBC4) {
										isEffectiveFlag4 = false;
									}
									if (isSendBC2 && !isEffectiveFlag2) {
										// 下班后
										Intent intent = new Intent(
												"com.norvetec.zhf_obj.intent.ALERT2");
										intent.putExtra("attendancePermission", mAttendancePermission);
										intent.setPackage(getPackageName());
										sendBroadcast(intent);
										isEffectiveFlag2 = true;
									}
									if (!isSendBC2) {
										isEffectiveFlag2 = false;
									}
								}
							} catch (ParseException e) {
								// A time string this pattern cannot parse, such as one without
								// seconds, ends the tick here, and every later tick fails the same
								// way until a start command supplies a parsable value.
								e.printStackTrace();
							}
						}
					}
					System.gc();
				}
			};
			timer = new Timer();
			// First run after one second, then every second at a fixed rate, matching the
			// second-resolution checks and one-minute windows above.
			timer.scheduleAtFixedRate(timerTask, 1000, 1000);
			isTimerTask = true;
		}
		// The service is promoted to the foreground under id 2 with a notification built from an
		// empty builder and the default sound.
		Notification.Builder builder = new Notification.Builder(getApplicationContext());
		Notification notification = builder.build();
		notification.defaults = Notification.DEFAULT_SOUND;
		startForeground(2, notification);
		// START_NOT_STICKY: if the process is killed, the system does not recreate the service
		// until another explicit start, so settings always come from a delivered intent.
		return START_NOT_STICKY;
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cleared so that a start command after destruction schedules a fresh timer.
		isTimerTask = false;
		if (null != timerTask) {
			timerTask.cancel();
			timerTask = null;
		}
		if (null != timer) {
			timer.cancel();
			timer = null;
		}
	}

	// 判断是否在有效时间
	public boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
		// Matching either end exactly counts, so the range is inclusive: now 08:26:00 with end
		// 08:26:00 returns true here.
		if (nowTime.getTime() == startTime.getTime() || nowTime.getTime() == endTime.getTime()) {
			return true;
		}
		Calendar date = Calendar.getInstance();
		date.setTime(nowTime);
		Calendar begin = Calendar.getInstance();
		begin.setTime(startTime);
		Calendar end = Calendar.getInstance();
		end.setTime(endTime);
		// Otherwise now must lie strictly between the two; if start is later than end, only the
		// equality checks above can match.
		if (date.after(begin) && date.before(end)) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isTimerTask = false;
	/**
	 * Latest tick time on an enabled day with the switch on; empty until such a tick runs.
	 */
	public String timeInit = "";

}
