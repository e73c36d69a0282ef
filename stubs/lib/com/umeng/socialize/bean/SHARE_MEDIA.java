// Stand-in for the Umeng share SDK's SHARE_MEDIA (com.umeng.socialize.bean), written from the app's
// call sites: the platforms a share can go to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信"), WEIXIN_CIRCLE("微信朋友圈"), SINA("新浪微博"), QQ("QQ"), QZONE("QQ空间");

    private final String mShowWord;

    SHARE_MEDIA(String showWord) {
        mShowWord = showWord;
    }

    public String getName() {
        return name();
    }

    /** The name the share board shows. */
    public String getShowWord() {
        return mShowWord;
    }
}
