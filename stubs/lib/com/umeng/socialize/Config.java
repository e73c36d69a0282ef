// Plain stand-in for the Umeng share SDK's Config (com.umeng.socialize), written from the app's call
// sites.
package com.umeng.socialize;

public class Config {

    /** Whether mini-program shares open the preview build. */
    public static boolean sMiniPreView;

    public static void setMiniPreView() {
        sMiniPreView = true;
    }
}
