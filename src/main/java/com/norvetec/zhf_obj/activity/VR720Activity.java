/*
 * Opens the inherited web screen with the VR address passed through UrlUtils.integrity and a fixed
 * title. The toolbar and web-title flags are not put in the intent, so WebActivity reads both as
 * false.
 */
package com.norvetec.zhf_obj.activity;

import android.content.Context;
import android.content.Intent;

import com.norvetec.zhf_obj.util.UrlUtils;

/**
 * VR看房：房源的 VR 地址是一个全景网页，在 WebActivity 的网页页里打开。
 */
public class VR720Activity extends WebActivity {

    public static void start(Context context, String vrUrl) {
        // 与 WebActivity 读取的 extra 同名
        Intent intent = new Intent(context, VR720Activity.class);
        intent.putExtra("url", UrlUtils.integrity(vrUrl));
        intent.putExtra("title", "VR看房");
        context.startActivity(intent);
    }
}
