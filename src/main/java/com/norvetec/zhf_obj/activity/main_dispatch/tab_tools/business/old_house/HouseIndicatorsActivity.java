/*
 * Shows an HTML string passed in the "content" extra inside a web view, under the title 城市指标.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.util.StringUtil;

/**
 * 城市指标：显示详情页取到的最新城市指标内容(富文本)
 */
public class HouseIndicatorsActivity extends ZHFBaseActivity {

    public static void start(Context context, String content) {
        Intent intent = new Intent(context, HouseIndicatorsActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("城市指标");
        WebView webView = vId(R.id.web_view);
        // A missing extra becomes an empty string, so an empty page loads. The base URL is null,
        // so relative links in the HTML have no base to resolve against.
        webView.loadDataWithBaseURL(null, StringUtil.NullToEmpty(getIntent().getStringExtra("content")),
                "text/html", "UTF-8", null);
    }
}
