/*
 * Base Activity for third-party sharing. onCreate unpacks a HashMap of share fields and a share
 * type from the launching Intent into protected fields that subclasses read. The image address can
 * then be turned into a Bitmap in one of two ways: synchronously from a file path, or
 * asynchronously over the network with the result delivered through GetBitmapListener.
 */
package com.belsavel.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

/***
 *
 * 说明：
 *      第三方分享父类
 *
 */

@SuppressWarnings("unchecked")
public class ShareChannel extends Activity {

    // 分享信息
    public static final String SHARE_INFO = "SHARE_INFO";
    // 分享方式
    public static final String SHARE_TYPE = "SHARE_TYPE";

    // 分享信息 Key
    public static String SHARE_TITLE = "title";
    /**
     * These keys are public and non-final, so the map placed in SHARE_INFO must be built with the
     * same strings.
     */
    public static String SHARE_CONTEXT = "context";
    public static String SHARE_URL = "url";
    /**
     * Used only as a map key; onCreate reads the image address stored under this string.
     */
    public static String SHARE_IMAGE_URL = "file:///android_asset/ic_launcher.png";

    protected Intent intent;
    // 分享信息 Mpa
    protected HashMap<String, Object> mShareInfo;
    // 分享方式
    protected String mShareType;
    // 分享标题
    protected String mShareTitle;
    // 分享内容
    protected String mShareContext;
    // 分享跳转连接
    protected String mShareUrl;
    // 分享图片地址
    protected String mShareImageUrl;

    // 获取到的分享图片
    protected Bitmap bitmap = null;

    // 监听器
    protected GetBitmapListener mGetBitmapListener;

    /*****
     * 独自一个Activity进行分享
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        intent = getIntent();
        mShareInfo = (HashMap<String, Object>) intent
                .getSerializableExtra(ShareChannel.SHARE_INFO);
        mShareType = intent.getStringExtra(ShareChannel.SHARE_TYPE);
        // SHARE_INFO must be present: a missing extra leaves mShareInfo null, and these lookups
        // then throw.
        mShareTitle = (String) mShareInfo.get(SHARE_TITLE);
        mShareContext = (String) mShareInfo.get(SHARE_CONTEXT);
        mShareUrl = (String) mShareInfo.get(SHARE_URL);
        mShareImageUrl = (String) mShareInfo.get(SHARE_IMAGE_URL);
    }

    /*****
     * 通过网络地址获取图片，图片处理部分在子Activity
     *
     * @param mGetBitmapListener
     */
    public void getBitmapByUrl(
            GetBitmapListener mGetBitmapListener) {
        // The listener is stored before the thread starts so that the worker can call it.
        this.mGetBitmapListener = mGetBitmapListener;

        // The download runs off the calling thread, and the callback also fires on that worker
        // thread, not on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getBitmapByUrl();
            }
        }).start();
    }

    /*****
     * 通过网络址获取图片
     */
    private void getBitmapByUrl() {
        // bmp stays null when the URL is malformed or the fetch or decode fails, and the listener
        // is still called with that null.
        Bitmap bmp = null;
        try {
            URL url = new URL(mShareImageUrl);
            InputStream is = (InputStream) url.getContent();
            bmp = BitmapFactory.decodeStream(is);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        mGetBitmapListener.getBitmap(bmp);
    }

    /*****
     * 通过sd卡获取图片
     */
    public Bitmap getBitmapBySdCard() {
        // Treats the address as a local file path; decodeFile returns null when it cannot decode
        // it.
        return BitmapFactory.decodeFile(mShareImageUrl);
    }

    // ******************************** 图片监听器接口 ****************************/
    public interface GetBitmapListener {
        void getBitmap(Bitmap bmp);
    }
}
