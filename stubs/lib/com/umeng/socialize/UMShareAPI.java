// Plain stand-in for the Umeng share SDK's UMShareAPI (com.umeng.socialize), written from the app's
// call sites. No platform app is reachable, so a user-info request ends as cancelled.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Would pass a platform app's answer back to the pending listener; there is none. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // No onStart first, unlike Umeng, which calls it.
        if (listener != null) {
            listener.onCancel(platform, 0);
        }
    }
}
