// Plain stand-in for the JPush SDK's JPushInterface (cn.jpush.android.api), written from the app's
// call sites. There is no push service behind it: the device never registers, so it has no
// registration id.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /** Would start the push service; there is none. */
    public static void init(Context context) {
    }

    /** Always "", the value the SDK gives before the device has registered. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
