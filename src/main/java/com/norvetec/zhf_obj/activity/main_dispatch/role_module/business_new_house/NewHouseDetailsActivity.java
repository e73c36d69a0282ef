/*
 * Shows one new-house project. It fetches the record by the "ID" extra, then loads the record's
 * LinkUrl into a JavaScript-enabled WebView and sets the toolbar icons and report button from it.
 * On success the presenter stores the record in data, which the share menu, the collect toggle and
 * the report button all read; each does nothing while data is null. The collect toggle flips
 * data.IsCollect only after the server confirms, then redraws through updateUI and sends a
 * broadcast. Links tapped inside the page become dialer intents, map-app intents or loads in the
 * same WebView.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belsavel.window.SharePopupWindow;
import com.ta.utdid2.android.utils.StringUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.entity.NewHouseDetailsEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.helper.CollectHouseHelper;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.HashMap;
import java.util.Map;

public class NewHouseDetailsActivity extends ZHFBaseActivity {

    /**
     * id picks the record requested in getMap, and title fills the toolbar before any data
     * arrives.
     */
    public static void start(Context context, String id, String title) {
        Intent intent = new Intent(context, NewHouseDetailsActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
    }

    private String id;
    private String title;
    private TextView report_backup_customer;

    private WebView webView;
    private ProgressBar pbProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        id = getIntent().getStringExtra("ID");
        title = getIntent().getStringExtra("TITLE");
        setContentView(R.layout.activity_new_house_details);
    }

    @Override
    public void initPresenter() {
        getPresenter = new NewBasePresenter<>(getView);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle(title);
        // The collect icon starts as not collected until updateUI reads IsCollect from the loaded
        // record.
        setRightMenuIcon(R.drawable.ic_share, R.drawable.ic_not_collect);

        report_backup_customer = (TextView) vId(R.id.report_backup_customer);

        webView = (WebView) vId(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        pbProgress = (ProgressBar) vId(R.id.progress);
        pbProgress.setMax(100);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                pbProgress.setProgress(progress);
                // The bar hides once loading reaches 100 and reappears in shouldOverrideUrlLoading
                // when a link is followed.
                if (progress >= 100) {
                    pbProgress.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, progress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every branch returns true, so the WebView never navigates on its own. Other URLs
                // are loaded into this same view through loadUrl.
                boolean hasOverrided = false;
                pbProgress.setVisibility(View.VISIBLE);
                if (url.startsWith("tel:")) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, and the page stays where it was.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    view.stopLoading();
                    pbProgress.setVisibility(View.GONE);
                    hasOverrided = true;
                } else if (url.startsWith("androidamap:")) {
                    // hand map links over to the AMap app
                    try {
                        Intent i = new Intent();
                        i.setAction(Intent.ACTION_VIEW);
                        i.addCategory(Intent.CATEGORY_DEFAULT);
                        i.setPackage("com.autonavi.minimap");
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    } catch (Exception e) {
                        // Starting an activity in a package that is not installed throws
                        // ActivityNotFoundException. It is caught here, and the user sees a toast
                        // instead of a crash.
                        Toast.makeText(getApplication(), "请安装高德地图", Toast.LENGTH_SHORT).show();
                    }
                    view.stopLoading();
                    pbProgress.setVisibility(View.GONE);
                    hasOverrided = true;
                } else {
                    view.loadUrl(url);
                    hasOverrided = true;
                }
                return hasOverrided;
            }
        });

        report_backup_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report button does nothing until the details have loaded.
                if (data != null) {
                    AddReportCustomerActivity2.start(NewHouseDetailsActivity.this, data.Id);
                }
            }
        });
        getPresenter.doRequest();
    }

    /**
     * True while no collect request is in flight. A click clears it and either callback restores
     * it, so repeated taps send one request at a time.
     */
    private boolean collectLock = true;

    @Override
    public void onRight1Click(View view) {
        if (data != null && collectLock) {
            collectLock = false;
            // The current state goes as the third argument: "1" when already collected, otherwise
            // "0". The local flag changes only in onSuccss, so a failure leaves the icon as it
            // was.
            new CollectHouseHelper(this).collect(data.Id, "1", data.IsCollect == 1 ? "1" : "0", new CollectHouseHelper.OnCollectHouseListener() {
                @Override
                public void onSuccss(BaseEntity entity) {
                    collectLock = true;
                    if (data.IsCollect == 1) {
                        data.IsCollect = 0;
                    } else {
                        data.IsCollect = 1;
                    }
                    updateUI();
                    // Other screens can learn of the change by listening for this broadcast
                    // action.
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
        if (data != null) {
            // When ThumbImg is empty, the share thumbnail falls back to a fixed logo URL;
            // otherwise the image path goes through UrlUtils.integrity.
            String thumb = StringUtils.isEmpty(data.ThumbImg) ? "http://static.share-logo.example/images/logo60x60.jpg" : UrlUtils.integrity(data.ThumbImg);
            SharePopupWindow.open(mContext, R.id.webview, data.Name, data.Content, data.ShareUrl, thumb);
        }
    }

    @Override
    public void refresh() {
        super.refresh();

        // A refresh only repeats the details request; the web page reloads when onSuccss runs
        // again.
        getPresenter.doRequest();
    }

    private NewBasePresenter getPresenter;
    private INewBaseView<NewHouseDetailsEntity> getView = new INewBaseView<NewHouseDetailsEntity>() {

        @Override
        public String getUrl() {
            return "http://app.house-agency.example/api/v3/house.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "getOHinfos");
            // id is null if the launching intent had no "ID" extra.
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
        public Class<NewHouseDetailsEntity> getTClass() {
            return NewHouseDetailsEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            dismissLoading();
            showStatusError(R.drawable.tip, tip);
        }

        @Override
        public void onSuccss(NewHouseDetailsEntity entity) {
            dismissLoading();
            hideStatusError();
            // Both the entity and its data must be present. Otherwise an error status shows, and
            // any record loaded earlier is kept.
            if (entity != null && entity.data != null) {
                data = entity.data;
                updateUI();
                // The page loads only after the record arrives, since its address comes from the
                // server record.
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

    /**
     * Null until the first successful response; every user action checks it first.
     */
    private NewHouseDetailsEntity.Data data;

    private void updateUI() {
        if (data != null) {
            setRightMenuIcon(R.drawable.ic_share, data.IsCollect == 1 ? R.drawable.ic_is_collect : R.drawable.ic_not_collect);
            // The icon change is followed by a menu refresh so the new collect icon reaches the
            // toolbar.
            refreshOptionsMenu();
            // The report button shows only when IsReport is exactly 1; any other value hides it.
            report_backup_customer.setVisibility(data.IsReport == 1 ? View.VISIBLE : View.GONE);
        }
    }
}
