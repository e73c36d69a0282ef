/*
 * Keeps a background thread running for the service's lifetime that reads the login state from
 * UserInfo every 20 seconds and logs it; onCreate starts the thread, and onDestroy clears its loop
 * flag and then ends the whole process.
 */
package com.norvetec.zhf_obj.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.norvetec.zhf_obj.activity.UserInfo;

public class CheckUserService extends Service {
	private NotificationManager mNotifyManager = null;
	private int messageNotificationID =100;
	private MessageThread mMsgThread = null;
	private Context mAppContext;
	private Context context;
	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
		mAppContext = this.getApplicationContext();
		
		if (mMsgThread == null){
			mMsgThread = new MessageThread();
			mMsgThread.isRunning = true;
			mMsgThread.start();
		}
		Log.i("messagePush","start");
	}

	private class MessageThread extends Thread
	{
		private boolean isRunning = true;
		public void run()
		{
			Log.i("MsgSvc-start","开始拉取推送");
			while (isRunning) {
				boolean islogin=false;
				try {
					Log.i("MsgSvc-isRunning","islogin=="+UserInfo.getInstance().isLogin(mAppContext));
					// 每20秒查询一次登录状态
					islogin=UserInfo.getInstance().isLogin(mAppContext);
				}
				catch (Exception e)
				{
					e.printStackTrace();
					Log.e("MsgSvc-isRunning-error",String.valueOf(e.getMessage()));
				}
				finally{
					try {
						// The sleep sits in finally so a failed lookup still waits 20 seconds
						// before the next attempt instead of retrying at once.
						Thread.sleep(20000);
					} catch (InterruptedException e) {
						e.printStackTrace();
						Log.e("Msg-sleep-exception",e.toString());
					}
				}
			}
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (mMsgThread != null)
		{
			mMsgThread.isRunning = false;
			mMsgThread = null;
		}
		// System.exit ends the app process, not only this service, so the polling thread stops
		// even before it next reads the cleared flag.
		System.exit(0);
	}


}
