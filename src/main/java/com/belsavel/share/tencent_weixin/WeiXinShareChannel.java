/*
 * Shares the intent's link, title, text and thumbnail as a WeChat webpage message, sent to a chat
 * or to moments depending on the share type. onCreate first obtains the thumbnail. If the address
 * contains "http" it is fetched on a worker thread; otherwise it is read from a file. It then
 * calls load(), which registers the app id and builds and sends the request. If sending fails,
 * load() shows a message and finishes the Activity, preparing a Looper when it runs on a thread
 * without one.
 */
package com.belsavel.share.tencent_weixin;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;

import com.belsavel.share.ShareChannel;
import com.belsavel.utils.T;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

@SuppressWarnings("unchecked")
public class WeiXinShareChannel extends ShareChannel {

    // 微信分享控制
    private int scene = SendMessageToWX.Req.WXSceneSession;
    // api
    private IWXAPI mIWXAPI;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Matches "http" anywhere in the string, so https addresses also take the network path.
        if (mShareImageUrl.indexOf("http") >= 0) {
            getBitmapByUrl(new GetBitmapListener() {
                @Override
                public void getBitmap(Bitmap bmp) {
                    // Runs on the download thread, so load() may execute where no Looper exists
                    // yet.
                    bitmap = bmp;
                    load();
                }
            });
        } else {
            bitmap = getBitmapBySdCard();
            load();
        }
    }

    private void load() {
        // 如果分享信息有值
        if (mShareInfo != null) {
            // 向微信申请注册
            mIWXAPI = WXAPIFactory.createWXAPI(this, WeiXinConstants.APP_KEY);
            mIWXAPI.registerApp(WeiXinConstants.APP_KEY);
            // 分享个好友
            if (mShareType.equals(WeiXinConstants.SHARE_TYPE_FRIEND)) {
                scene = SendMessageToWX.Req.WXSceneSession;
            }
            // 分享到朋友圈
            else if (mShareType.equals(WeiXinConstants.SHARE_TYPE_FRIEND_CIRCLE)) {
                scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            // 网址
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = mShareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            // 标题
            msg.title = mShareTitle;
            // 内容
            msg.description = mShareContext;
            // 图像
            msg.thumbData = Util.bmpToByteArray(bitmap, true);
            // 请求
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // E.g. at 1700 ms, buildTransaction("webpage") returns "webpage1700", distinguishing
            // requests made in different milliseconds.
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = scene;
            boolean sendResult = mIWXAPI.sendReq(req);
            // 发送失败
            if (!sendResult) {
                // Only the download thread needs its own Looper; the main thread already has one.
                boolean needLooper = Looper.myLooper() == null;
                if (needLooper) {
                    Looper.prepare();
                }
                T.showShort(this, "分享失败");
                finish();
                if (needLooper) {
                    // loop() blocks this worker thread from here on, so that the queued message
                    // can be processed on it.
                    Looper.loop();// 进入loop中的循环
                }
            }
        } else {
            Looper.prepare();
            T.showShort(this, "分享失败");
            finish();
            Looper.loop();// 进入loop中的循环
        }
    }

    /**
     * A null type yields just the timestamp digits.
     */
    private String buildTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }
}
