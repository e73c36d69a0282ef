/*
 * Shows a caller-supplied title and HTML body, read from the extras "title" and "content", in a
 * plain page under a back-arrow toolbar. Both start overloads end in the same intent, so callers
 * differ only in the type argument, which is dropped.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;

/**
 * 量化/积分说明：显示调用方从日期配置里带来的标题和 HTML 说明正文（extra "title"、"content"）。
 */
public class QuantificationExplainActivity extends ZHFBaseActivityV2 {

    public static void start(Context context, String title, String content) {
        Intent intent = new Intent(context, QuantificationExplainActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    /**
     * type 1 为积分月审核推送直接打开说明，0 为点说明按钮；两者显示的内容相同。
     */
    public static void start(Context context, String title, String content, int type) {
        // type is not stored in the intent, so nothing after this point can tell the two entry
        // points apart.
        start(context, title, content);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_text);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        // The toolbar always reads 说明, while the caller's title goes into tv_title below. The
        // content is loaded as UTF-8 HTML with a null base URL, so relative links or image paths
        // in it have no base to resolve against.
        setTitle("说明");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        ((WebView) findViewById(R.id.web_content)).loadDataWithBaseURL(null, getIntent().getStringExtra("content"), "text/html", "utf-8", null);
    }
}
