/*
 * Web screen whose static start methods pack a url, a title and two display flags into extras that
 * initView reads back. initView sets the toolbar title from the extra and hides the toolbar when
 * asked. It then enables JavaScript and DOM storage and loads the url. When the webTitle flag is
 * set, each page title the WebView reports replaces the toolbar title.
 */
package com.norvetec.zhf_obj.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvetec.zhf_obj.R;

/**
 * 网页：在本页的 WebView 中打开 url，标题为传入的 title，或取网页自己的标题。
 */
public class WebActivity extends ZHFBaseActivity {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_HIDE_TOOLBAR = "hideToolbar";
    private static final String EXTRA_WEB_TITLE = "webTitle";

    private WebView mWebView;

    public static void start(Context context, String url, String title) {
        // Both flags false: the toolbar stays visible and keeps the passed title.
        start(context, url, title, false, false);
    }

    /**
     * @param hideToolbar 隐藏标题栏
     * @param webTitle    标题取网页的 title
     */
    public static void start(Context context, String url, String title, boolean hideToolbar, boolean webTitle) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_HIDE_TOOLBAR, hideToolbar);
        intent.putExtra(EXTRA_WEB_TITLE, webTitle);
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
        addToolBar(R.drawable.lib_back);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        isHiddenToolbar(getIntent().getBooleanExtra(EXTRA_HIDE_TOOLBAR, false));
        // Final so the anonymous WebChromeClient below can read it.
        final boolean webTitle = getIntent().getBooleanExtra(EXTRA_WEB_TITLE, false);

        mWebView = vId(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // 页面内的链接仍在本页打开
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (webTitle) {
                    // Called for pages loaded later in this WebView too, so links followed inside
                    // the page keep updating the title.
                    setTitle(title);
                }
            }
        });
        // Loading starts only after both clients are set, so the first page already goes through
        // them.
        mWebView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
