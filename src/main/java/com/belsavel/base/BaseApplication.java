/*
 * Holds the running application object in a static field set in onCreate, so other code reaches it
 * through instance(); before onCreate it returns null.
 */
package com.belsavel.base;

import android.support.multidex.MultiDexApplication;

/**
 * Application基类
 */
public class BaseApplication extends MultiDexApplication {
    protected static BaseApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static BaseApplication instance() {
        return mInstance;
    }
}
