// Stand-in for the old WeChat SDK's SendMessageToWX (com.tencent.mm.sdk.modelmsg), written from the
// app's call sites: the request that shares a message to a chat or to Moments.
package com.tencent.mm.sdk.modelmsg;

public class SendMessageToWX {

    public static class Req {
        /** Share to a chat. */
        public static final int WXSceneSession = 0;
        /** Share to Moments. */
        public static final int WXSceneTimeline = 1;

        public String transaction;
        public WXMediaMessage message;
        public int scene;
    }
}
