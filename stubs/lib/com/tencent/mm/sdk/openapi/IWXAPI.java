// Plain stand-in for the old WeChat SDK's IWXAPI (com.tencent.mm.sdk.openapi), written from the
// app's call sites. It only talks to the WeChat app, which is not there.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** Sends a request to the WeChat app; false when it could not be sent. */
    boolean sendReq(SendMessageToWX.Req req);
}
