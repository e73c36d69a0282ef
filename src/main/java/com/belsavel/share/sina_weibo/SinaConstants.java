package com.belsavel.share.sina_weibo;

/**
 * 新浪微博相关参数; APP_KEY is set through SharePopupWindow.initData before sharing.
 */
public class SinaConstants {
    // APP_KEY
    public static String APP_KEY = "";
}
