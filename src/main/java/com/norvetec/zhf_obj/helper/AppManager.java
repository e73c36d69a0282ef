/*
 * A single lazily created instance keeps activities in the order they were added. currentActivity
 * and the no-argument finishActivity act on the last one added; with an empty stack,
 * finishActivity does nothing.
 */
package com.norvetec.zhf_obj.helper;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 应用的Activity栈：基类界面创建时入栈，关闭时经由这里出栈并结束。
 */
public class AppManager {
    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 栈顶（最后加入）的Activity，栈空时为null
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束栈顶的Activity
     */
    public void finishActivity() {
        finishActivity(currentActivity());
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removes only the first matching reference. If the activity was never added, nothing
            // is removed but finish still runs.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束栈中所有该类的Activity
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because finishActivity removes entries during the loop. Matching is
        // by exact class, so subclasses stay open; for example, a stack A, B, A with cls A
        // finishes both A instances and keeps B.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }
}
