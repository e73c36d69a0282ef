/*
 * Displays the web page whose address arrives in the "URL" extra, with a progress bar over a
 * JavaScript-enabled WebView. start packs the address into the intent that onCreate reads back.
 * Navigation stays inside the same WebView, except for tel: links, which go to the dialer.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.popular_activity;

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

	private WebView webView;
	private ProgressBar pbProgress;
	
	private String url;
	
	public static void start(Context context,String Url){
		Intent intent = new Intent(context, PopularActivityDetailsActivity.class);
		intent.putExtra("URL", Url);
		context.startActivity(intent);
	}
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The key must match the one start writes; if the extra is missing, url is null.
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
		    // The bar tracks the load percentage and hides at 100. shouldOverrideUrlLoading shows
		    // it again for the next navigation.
		    public void onProgressChanged(WebView view, int progress) {
		    	pbProgress.setProgress(progress);
	            if(progress >= 100){
	            	pbProgress.setVisibility(View.GONE);
	            }
	            super.onProgressChanged(view, progress);
		    }
		});
		webView.setWebViewClient(new WebViewClient() {
		    public boolean shouldOverrideUrlLoading(WebView view, String url) {
		    	pbProgress.setVisibility(View.VISIBLE);
		    	// phone links open the dialer instead of loading
		    	if (url.startsWith("tel:")) {
		    		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
		    		PopularActivityDetailsActivity.this.startActivity(intent);
		    		view.stopLoading();
		    		pbProgress.setVisibility(View.GONE);
		    		return true;
		    	}else{
		    		// Loading the link here and returning true keeps every non-tel navigation in
		    		// this WebView rather than an outside browser.
		    		view.loadUrl(url);
				}
		    	return true;
		    }
		});
		
		webView.loadUrl(url);
	}

}
