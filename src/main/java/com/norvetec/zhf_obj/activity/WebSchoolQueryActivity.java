package com.norvetec.zhf_obj.activity;

import android.content.Context;
import android.content.Intent;

/**
 * 学区查询：菜单项的网页（菜单把地址放在 title，把名称放在 name），在 WebActivity 的网页页里打开。
 */
public class WebSchoolQueryActivity extends WebActivity {

    /**
     * @param url   学区查询网页地址
     * @param title 标题（菜单名称）
     */
    public static void start(Context context, String url, String title) {
        // 与 WebActivity 读取的 extra 同名
        Intent intent = new Intent(context, WebSchoolQueryActivity.class);
        // Only url and title are set, so the toolbar stays visible and the page's own title is not
        // used.
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
