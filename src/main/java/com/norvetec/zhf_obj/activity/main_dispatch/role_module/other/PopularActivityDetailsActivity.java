/*
 * Shows a single web page in a WebView with a progress bar, launched through start with the page
 * URL in the URL extra. onCreate reads that extra and initView loads it, so the URL must be set
 * before initView runs. Tapped tel: links go to the phone dialer, and other links load in the same
 * WebView.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.other;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;

public class PopularActivityDetailsActivity extends ZHFBaseActivity {

    private ProgressBar pbProgress;
    private WebView webView;
    private String url;

    /**
     * Callers pass the link URL here; it is the only value this screen needs.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, PopularActivityDetailsActivity.class);
        intent.putExtra("URL", url);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("URL");
        setContentView(R.layout.activity_popular_activity_details);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("成交宝典");
        webView = (WebView) vId(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        pbProgress = (ProgressBar) vId(R.id.progress);
        pbProgress.setMax(100);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                pbProgress.setProgress(newProgress);
                // Hides the bar once loading reaches 100. It comes back when
                // shouldOverrideUrlLoading starts a new navigation.
                if (newProgress >= 100) {
                    pbProgress.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                pbProgress.setVisibility(View.VISIBLE);
                // Hands tel: links to the dialer instead of loading them, then stops the WebView
                // and hides the bar it just showed.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse(url));
                    startActivity(intent);
                    view.stopLoading();
                    pbProgress.setVisibility(View.GONE);
                    return true;
                }
                // Returning true after loadUrl keeps every other link inside this WebView.
                view.loadUrl(url);

                return true;
            }
        });
        webView.loadUrl(url);
    }
}
