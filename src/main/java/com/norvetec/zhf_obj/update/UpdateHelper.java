/*
 * Keeps one shared instance whose context is replaced on every getInstance call. checkUpdate
 * builds a CheckUpdateWindow on the given activity or, when that is null, on the context stored
 * last.
 */
package com.norvetec.zhf_obj.update;

import android.app.Activity;
import android.content.Context;

import com.norvetec.zhf_obj.windows.CheckUpdateWindow;

/**
 * 版本更新：检查服务器上的版本，有新版本时弹出升级框（CheckUpdateWindow）。
 */
public class UpdateHelper {
    private static UpdateHelper instance;
    private Context mContext;

    public static synchronized UpdateHelper getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateHelper();
        }
        instance.mContext = context;
        return instance;
    }

    /**
     * @param activity 弹框所在的界面；为null时用getInstance传入的context
     */
    public void checkUpdate(Activity activity) {
        new CheckUpdateWindow(activity != null ? activity : mContext, true);
    }
}
