package com.belsavel.share.tencent_qq;

/**
 *
 * QQ相关参数
 */
public class QQConstants {
    // ************************************ 分享方式 ***********************************

    // QQ
    public static final String SHARE_TYPE_QQ = "type_qq";

    // QQ 空间
    public static final String SHARE_TYPE_QZONE = "type_qzone";

    // appid
    public static String APP_KEY = "";

}
