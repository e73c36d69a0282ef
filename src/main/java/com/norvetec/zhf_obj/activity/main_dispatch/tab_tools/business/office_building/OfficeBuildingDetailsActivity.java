/*
 * Shows an office-building listing in a WebView. A POST request fetches the listing record, whose
 * LinkUrl is loaded into the page and whose fields drive the toolbar favourite icon, the share
 * sheet and the agent contact. The presenter is built in initPresenter over the getView callbacks
 * and fired from initView and refresh. Its success handler fills data, and the handlers that read
 * data check it for null first. Links inside the page stay in the WebView, and tel: links go to
 * the dialer. The JS bridge named android is kept only on pages with the same host as LinkUrl,
 * which lets the page open the edit screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.office_building;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belsavel.window.SharePopupWindow;
import com.ta.utdid2.android.utils.StringUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house.EditOldHourseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.FollowUpRecordActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.LookingGuestsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.SincerityConfirmationActivity;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.entity.OldHouseDetailsEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.helper.CollectHouseHelper;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.HashMap;
import java.util.Map;

public class OfficeBuildingDetailsActivity extends ZHFBaseActivity implements View.OnClickListener {
    private WebView webView;
    private ProgressBar pbProgress;
    private TextView sincerity, looking_guests, follow_up_record;
    private LinearLayout contact_brokers;
    private TextView tv_user_name;
    private String id, title;
    /**
     * Listing record from the last successful request. It stays null until then, so the share,
     * sincerity and contact handlers return early and the collect handler does nothing before the
     * first load.
     */
    private OldHouseDetailsEntity.Data data;
    /* 防止用户重复点击收藏 */
    private boolean collectLock = true;

    public static void start(Context context, String id, String title, boolean isOffice){
        Intent intent = new Intent(context, OfficeBuildingDetailsActivity.class);
        // These extra keys must match the ones onCreate reads back.
        intent.putExtra("ID", id);
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken from the launching Intent. id feeds the request map and the follow-up screen, and
        // title sets the toolbar text in initView.
        id = getIntent().getStringExtra("ID");
        title = getIntent().getStringExtra("TITLE");
        setContentView(R.layout.office_building_details);
    }

    private NewBasePresenter getPresenter;

    @Override
    public void initPresenter() {
        // getView is a field initializer, so it already exists here. initView calls doRequest on
        // this presenter, so this method must have run before it.
        getPresenter = new NewBasePresenter<>(getView);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle(title);
        // The second icon starts as not-collected, and changeCollectStatus swaps it once data
        // arrives.
        setRightMenuIcon(R.drawable.ic_share, R.drawable.ic_not_collect);
        webView = (WebView) vId(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        pbProgress = (ProgressBar) vId(R.id.progress);
        pbProgress.setMax(100);
        sincerity = (TextView) vId(R.id.sincerity);
        looking_guests = (TextView) vId(R.id.looking_guests);
        follow_up_record = (TextView) vId(R.id.follow_up_record);
        contact_brokers = (LinearLayout) vId(R.id.contact_brokers);
        tv_user_name = (TextView) vId(R.id.tv_user_name);

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbProgress.setProgress(newProgress);
                // The bar is hidden once loading reaches 100, and shouldOverrideUrlLoading shows
                // it again for the next navigation.
                if(newProgress >= 100){
                    pbProgress.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                pbProgress.setVisibility(View.VISIBLE);
                // Phone links open the dialer instead of loading in the WebView. Stopping the load
                // and hiding the bar leaves the current page as it was.
                if(url.startsWith("tel:")){
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    view.stopLoading();
                    pbProgress.setVisibility(View.GONE);
                    return true;
                }
                // The bridge follows the target host. It is added when the host matches the host
                // of data.LinkUrl, ignoring case, and removed for any other host, so pages
                // elsewhere lose access to JSHook.
                if (isLinkHost(url)) {
                    view.addJavascriptInterface(new JSHook(), "android");
                } else {
                    view.removeJavascriptInterface("android");
                }
                // Loading the URL here and returning true keeps every non-tel link inside this
                // WebView.
                view.loadUrl(url);
                return true;
            }
        });

        sincerity.setOnClickListener(this);
        looking_guests.setOnClickListener(this);
        follow_up_record.setOnClickListener(this);
        contact_brokers.setOnClickListener(this);

        getPresenter.doRequest();
    }

    @Override
    public void onRight1Click(View v) {
        // The lock stays false until one of the callbacks fires, so taps during the request are
        // dropped. Both the success and failure paths reset it.
        if(data != null && collectLock){
            collectLock = false;
            // Sends the current state ("1" if collected, "0" if not) with house type "4". On
            // success the local flag is flipped: for example, IsCollect 1 becomes 0 and the icon
            // turns to not-collected.
            new CollectHouseHelper(this).collect(data.Id, "4",
                    data.IsCollect == 1 ? "1" : "0", new CollectHouseHelper.OnCollectHouseListener() {
                @Override
                public void onSuccss(BaseEntity baseEntity) {
                    collectLock = true;
                    if(data.IsCollect == 1){
                        data.IsCollect = 0;
                    } else {
                        data.IsCollect = 1;
                    }
                    changeCollectStatus();
                    // Announces the change as a broadcast for any receiver registered for this
                    // action.
                    sendBroadcast(new Intent("com.norvetec.zhf_obj.COLLECT_SUCCESS_OR_CANCEL"));
                }

                @Override
                public void onFaild(String code, String msg) {
                    collectLock = true;
                }
            });
        }
    }

    @Override
    public void onRight2Click(View v) {
        if (data == null) {
            return;
        }
        // Fallback share image, used when the listing has no thumbnail. Otherwise the thumbnail
        // path is passed through UrlUtils.integrity.
        String image = "http://img.example/images/logo60x60.jpg";
        if (!StringUtils.isEmpty(data.ThumbImg)) {
            image = UrlUtils.integrity(data.ThumbImg);
        }
        SharePopupWindow.open(mContext, R.id.webview, data.Title, data.Content, data.ShareUrl, image);
    }

    @Override
    public void refresh() {
        getPresenter.doRequest();
    }

    private INewBaseView<OldHouseDetailsEntity> getView = new INewBaseView<OldHouseDetailsEntity>() {

        @Override
        public String getUrl() {
            return "http://api.example:8093/api/v4/house.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "getSHinfos");
            // id comes from the launching Intent, not from data, so refresh can resend the request
            // even after a failed first load.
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
        public void onFaild(String code, String msg) {
            dismissLoading();
            showStatusError(R.drawable.tip, msg);
        }

        @Override
        public void onSuccss(OldHouseDetailsEntity oldHouseDetailsEntity) {
            dismissLoading();
            hideStatusError();
            // A null entity is treated as a failure and shows the retry prompt instead.
            if (oldHouseDetailsEntity != null) {
                data = oldHouseDetailsEntity.data;
                changeCollectStatus();
                webView.loadUrl(data.LinkUrl);
                // The bridge is added for the first page load, and shouldOverrideUrlLoading
                // manages it for later navigations.
                webView.addJavascriptInterface(new JSHook(), "android");
                tv_user_name.setText(oldHouseDetailsEntity.data.UserName);
            } else {
                showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            showLoading("加载中");
        }
    };

    private boolean isLinkHost(String url) {
        // Returns false until data and its LinkUrl exist, so no page keeps the bridge before the
        // first successful load.
        if (data == null || data.LinkUrl == null || url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(data.LinkUrl).getHost());
    }

    private void changeCollectStatus(){
        if(data != null){
            setRightMenuIcon(R.drawable.ic_share,
                    data.IsCollect == 1 ? R.drawable.ic_is_collect : R.drawable.ic_not_collect);
            // The menu icons are redrawn only after refreshOptionsMenu, which makes the new
            // collect icon show at once.
            refreshOptionsMenu();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sincerity:
                if (data == null) {
                    break;
                }
                // Needs data for the listing Id. The follow-up record branch below uses the Intent
                // id instead, so it works even before loading.
                SincerityConfirmationActivity.start(this, data.Id, "4");
                break;
            case R.id.looking_guests:
                LookingGuestsActivity.start(this, "4");
                break;
            case R.id.follow_up_record:
                FollowUpRecordActivity.start(this, "FROM_OLD_HOUSE", id, "4");
                break;
            case R.id.contact_brokers:
                if (data == null) {
                    break;
                }
                // ACTION_DIAL only prefills the agent's mobile number in the dialer; the user
                // still places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.UserMobile));
                startActivity(intent);
                break;
        }
    }

    public class JSHook {
        @JavascriptInterface
        public void getJs() {
            Intent intent = new Intent(OfficeBuildingDetailsActivity.this, EditOldHourseActivity.class);
            intent.putExtra("type", EditOldHourseActivity.TYPE_SECOND_HOURESE);
            intent.putExtra("title", "编辑二手房");
            intent.putExtra("id", id);
            startActivity(intent);
        }
    }
}
