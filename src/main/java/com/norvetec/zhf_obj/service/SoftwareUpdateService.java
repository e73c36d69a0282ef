/*
 * Runs one APK download through the system DownloadManager and hands the finished file to the
 * package installer. onCreate registers a completion receiver. onStartCommand reads the
 * CheckUpdateEntity from the "serializable" extra, queues one request and keeps its id in
 * mDownloadId. When the matching completion broadcast arrives, the receiver opens the installer or
 * shows a failure toast, then stops the service, and onDestroy unregisters the receiver.
 */
package com.norvetec.zhf_obj.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.widget.Toast;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.entity.CheckUpdateEntity;

/**
 * 下载新版本安装包：由系统下载管理器下载（通知栏显示进度），下载完成后打开安装界面并结束服务。
 * 启动时Intent带"serializable"：检查更新返回的CheckUpdateEntity
 */
public class SoftwareUpdateService extends Service {

    private DownloadManager mDownloadManager;
    /**
     * -1 means nothing is queued yet; once set, later start commands are ignored.
     */
    private long mDownloadId = -1;

    private final BroadcastReceiver mCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // Completion broadcasts arrive for every download the system manager finishes, so only
            // the id this service queued is handled.
            if (id != mDownloadId) {
                return;
            }
            // This returns null when the download did not succeed, which leads to the failure
            // toast.
            Uri apk = mDownloadManager.getUriForDownloadedFile(id);
            if (apk != null) {
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(apk, "application/vnd.android.package-archive");
                // NEW_TASK is needed to start an activity from a service context, and the read
                // grant lets the installer open the content URI.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(install);
            } else {
                Toast.makeText(context, "新版本下载失败", Toast.LENGTH_SHORT).show();
            }
            // Stopping here triggers onDestroy, which unregisters this receiver.
            stopSelf();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mDownloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        registerReceiver(mCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 已在下载时不重复下载
        if (mDownloadId != -1 || intent == null) {
            return START_NOT_STICKY;
        }
        CheckUpdateEntity entity = (CheckUpdateEntity) intent.getSerializableExtra("serializable");
        if (entity == null || entity.getData() == null || entity.getData().getUrl() == null
                || entity.getData().getUrl().length() == 0) {
            // This stops only when nothing is queued, because mDownloadId is still -1 at this
            // point.
            stopSelf();
            return START_NOT_STICKY;
        }
        // An app name "X" and version "2.1" give the file name "X_2.1.apk".
        String name = getString(R.string.app_name) + "_" + entity.getData().getVersion() + ".apk";
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(entity.getData().getUrl()));
        request.setTitle(getString(R.string.app_name));
        request.setDescription("正在下载新版本 " + entity.getData().getVersion());
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is saved in the app's own external files directory, under Downloads.
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, name);
        mDownloadId = mDownloadManager.enqueue(request);
        Toast.makeText(this, "开始下载新版本", Toast.LENGTH_SHORT).show();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(mCompleteReceiver);
        super.onDestroy();
    }
}
