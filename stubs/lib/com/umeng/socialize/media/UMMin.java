// Stand-in for the Umeng share SDK's UMMin (com.umeng.socialize.media), written from the app's call
// sites: a WeChat mini-program card; the URL is the page shown where mini-programs do not open.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {

    private String mPath;
    private String mUserName;

    public UMMin(String url) {
        mUrl = url;
    }

    /** The page inside the mini-program. */
    public void setPath(String path) {
        mPath = path;
    }

    /** The mini-program's original id. */
    public void setUserName(String userName) {
        mUserName = userName;
    }
}
