/*
 * Shows one second-hand listing in a WebView and lets the user share it or toggle it as collected.
 * start passes the id and title as extras, which onCreate reads. initView sets up the web view and
 * sends the details request through the presenter built from getView. A successful response stores
 * data, updates the collect icon and loads the listing's page, and both menu actions do nothing
 * until data is set. collectLock allows only one collect request at a time, and each success flips
 * IsCollect locally and sends a broadcast.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_old_house;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.belsavel.window.SharePopupWindow;
import com.ta.utdid2.android.utils.StringUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.entity.OldHouseDetailsEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.helper.CollectHouseHelper;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 二手房详情界面
 */

public class OldHouseDetailsActivity extends ZHFBaseActivity {
    private String id, title;
    private WebView webView;
    private ProgressBar pbProgress;
    private NewBasePresenter getPresenter;
    private OldHouseDetailsEntity.Data data;
    /**
     * True when no collect request is running. It is set false before a request is sent and back
     * to true on success or failure.
     */
    private boolean collectLock = true; // 收藏请求锁，防止重复提交

    public static void start(Context context, String id, String title) {
        Intent intent = new Intent(context, OldHouseDetailsActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("ID");
        title = getIntent().getStringExtra("TITLE");
        setContentView(R.layout.activity_old_house_details);
    }

    @Override
    public void initPresenter() {
        getPresenter = new NewBasePresenter<>(getView);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle(title);
        setRightMenuIcon(R.drawable.ic_share, R.drawable.ic_not_collect);

        webView = (WebView) vId(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        pbProgress = (ProgressBar) vId(R.id.progress);

        // The bar runs from 0 to 100 with the page load. It hides once a load reaches 100 and
        // shows again when a new link is followed.
        pbProgress.setMax(100);
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int progress) {
                pbProgress.setProgress(progress);
                if (progress >= 100) {
                    pbProgress.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, progress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                pbProgress.setVisibility(View.VISIBLE);
                // A tel: link opens the dialer with that number instead of loading it in the page.
                // Every other link loads in this same web view, and both paths return true.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    view.stopLoading();
                    pbProgress.setVisibility(View.GONE);
                    return true;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }
        });
        getPresenter.doRequest();
    }

    @Override
    public void onRight1Click(View view) {
        // Ignored until details have loaded, and while an earlier collect request is still
        // running.
        if (data != null && collectLock) {
            collectLock = false;
            String type = "2";
            // The target sent follows the current state: "1" when IsCollect is 1, "0" otherwise.
            // The type value is always "2".
            String target = data.IsCollect == 1 ? "1" : "0";
            new CollectHouseHelper(this).collect(data.Id, type, target, new CollectHouseHelper.OnCollectHouseListener() {
                @Override
                public void onSuccss(BaseEntity entity) {
                    collectLock = true;
                    // The state flips only after the request succeeds. Then the icon is redrawn
                    // and a broadcast is sent for the collect change.
                    data.IsCollect = data.IsCollect == 1 ? 0 : 1;
                    changeCollectStatus();
                    sendBroadcast(new Intent("com.norvetec.zhf_obj.COLLECT_SUCCESS_OR_CANCEL"));
                }

                @Override
                public void onFaild(String code, String tip) {
                    collectLock = true;
                }
            });
        }
    }

    @Override
    public void onRight2Click(View view) {
        if (data == null) {
            return;
        }
        // Uses a fixed logo image when the listing has no thumbnail. Otherwise the thumbnail path
        // is completed with UrlUtils.integrity.
        String s = StringUtils.isEmpty(data.ThumbImg) ? "http://logo.share-image.example/images/logo60x60.jpg" : UrlUtils.integrity(data.ThumbImg);
        SharePopupWindow.open(mContext, R.id.webview, data.Title, data.Content, data.ShareUrl, s);
    }

    @Override
    public void refresh() {
        super.refresh();
        // Sends the same details request again for the id taken from the intent.
        getPresenter.doRequest();
    }

    /**************************** 刷新或加载数据 ****************************/
    private INewBaseView<OldHouseDetailsEntity> getView = new INewBaseView<OldHouseDetailsEntity>() {
        @Override
        public String getUrl() {
            return "http://app.house-service.example/api/v3/house.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // The request needs only the action name and the listing id from the intent.
            Map<String, String> map = new HashMap<>();
            map.put("action", "getSHinfos");
            map.put("id", id);
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public Class<OldHouseDetailsEntity> getTClass() {
            return OldHouseDetailsEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            dismissLoading();
            showStatusError(R.drawable.tip, tip);
        }

        @Override
        public void onSuccss(OldHouseDetailsEntity entity) {
            dismissLoading();
            hideStatusError();
            if (entity != null) {
                // data must be set before changeCollectStatus, which reads it. LinkUrl is then
                // loaded into the web view.
                data = entity.data;
                changeCollectStatus();
                webView.loadUrl(data.LinkUrl);
            } else {
                showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            showLoading("加载中");
        }
    };

    // 改变收藏状态
    private void changeCollectStatus() {
        // Picks the collected or uncollected icon from IsCollect and redraws the menu. With no
        // data loaded, nothing changes.
        if (data != null) {
            setRightMenuIcon(R.drawable.ic_share, data.IsCollect == 1 ? R.drawable.ic_is_collect : R.drawable.ic_not_collect);
            refreshOptionsMenu();
        }
    }
}
