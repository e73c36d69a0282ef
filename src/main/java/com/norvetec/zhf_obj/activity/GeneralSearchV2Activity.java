/*
 * All behaviour is inherited; the two static launchers differ only in naming this class in the
 * intent, and the four-argument one hides the parent's start of the same signature.
 */
package com.norvetec.zhf_obj.activity;

import android.app.Activity;
import android.content.Context;

/**
 * 通用搜索（第二版）：与 GeneralSearchActivity 相同，打开时带上当前关键字，并可指定输入框提示语。
 * 结果同样以 RESULT_OK 返回，关键字在 extra "data"。
 */
public class GeneralSearchV2Activity extends GeneralSearchActivity {

    public static void start(Context context, int requestCode, String activityName, String keyword) {
        start(context, requestCode, activityName, keyword, null);
    }

    /**
     * context must be an Activity, since the result returns to it.
     */
    public static void start(Context context, int requestCode, String activityName, String keyword, String hint) {
        ((Activity) context).startActivityForResult(
                intent(context, GeneralSearchV2Activity.class, activityName, keyword, hint), requestCode);
    }
}
