package com.belsavel.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.List;

/**
 * App version, foreground state and simple intents.
 */
public class AppUtils {

    private AppUtils() {
    }

    /**
     * Opens action + data with ACTION_VIEW from a new task; doAction(ctx, "tel:", "10086")
     * opens the dialer with the number filled in, nothing is dialled.
     */
    public static void doAction(Context context, String action, String data) {
        // action and data are joined as they are, so action carries its own separator, such as
        // "tel:".
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action + data));
        // Required when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * versionName from the manifest; "" if the package cannot be read.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * versionCode from the manifest; 0 if the package cannot be read.
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * True when this app's process is the foreground process.
     */
    public static boolean appInFrontDesk(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // A null process list is treated as not in front.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Matches on the package name, so only the main process counts. A ":remote" process
            // has a different name.
            if (process.processName.equals(context.getPackageName())) {
                // Only IMPORTANCE_FOREGROUND counts. Visible but not focused gives false.
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * Short class name of the activity on top of this app's task, e.g.
     * ".activity.user.LoginActivity"; "" when there is none.
     */
    public static String getTopActivity(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        // An empty list or a task with no top activity gives "".
        if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return "";
        }
        ComponentName top = tasks.get(0).topActivity;
        return top.getShortClassName();
    }
}
