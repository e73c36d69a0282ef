/*
 * Opens a one-tap publishing page inside a WebView. start packs a title and the bean's URL into
 * the intent. initView reads them back, shows an error instead of loading when the URL is missing
 * or empty, and otherwise loads the page with JavaScript and DOM storage turned on.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.Secretary.SecretaryPublishUrlBean;
import com.norvetec.zhf_obj.util.UrlUtils;

/**
 * 小秘书一键发布：在本页打开详情页取到的发布地址(secretaryPublish)
 */
public class WebSecretaryPublishActivity extends ZHFBaseActivity {

    public static void start(Context context, String title, SecretaryPublishUrlBean bean) {
        Intent intent = new Intent(context, WebSecretaryPublishActivity.class);
        intent.putExtra("title", title);
        // A null bean stores a null URL, which initView treats the same as an empty one.
        intent.putExtra("url", bean != null ? bean.getUrl() : null);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");
        if (url == null || url.length() == 0) {
            showError("暂无发布地址");
            return;
        }
        WebView webView = vId(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient makes links followed on the page load inside this WebView instead
        // of being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(UrlUtils.integrity(url));
    }
}
