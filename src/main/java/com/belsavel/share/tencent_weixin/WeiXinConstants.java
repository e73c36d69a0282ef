/*
 * Share type strings matched by WeiXinShareChannel, plus the app id, which stays empty until
 * assigned.
 */
package com.belsavel.share.tencent_weixin;

public class WeiXinConstants {
    // 分享个好友
    public static final String SHARE_TYPE_FRIEND = "type_friend";
    // 分享到朋友圈
    public static final String SHARE_TYPE_FRIEND_CIRCLE = "type_friends_circle";
    // APP_KEY
    public static String APP_KEY = "";
}
