/*
 * Keeps one DaoSession per manager, built on a DevOpenHelper over the file named by DB_NAME.
 * Because of that helper, a schema version change wipes the stored rows.
 */
package com.norvetec.zhf_obj.greendao;

import android.content.Context;

/**
 * 本地数据库（greenDAO）：App 持有一个，界面经 mApp.mGreenDaoManager.getSession() 取 DAO；
 * 数据库在第一次取会话时打开。
 */
public class GreenDaoManager {
    private static final String DB_NAME = "zhf.db";
    private final Context mContext;
    private DaoSession mDaoSession;

    public GreenDaoManager(Context context) {
        mContext = context;
    }

    /**
     * Synchronized so two threads calling at once cannot both see null and open two helpers; every
     * later call returns the cached session.
     */
    public synchronized DaoSession getSession() {
        if (mDaoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mContext, DB_NAME);
            mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return mDaoSession;
    }
}
