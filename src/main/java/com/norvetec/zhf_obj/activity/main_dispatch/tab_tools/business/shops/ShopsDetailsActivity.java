/*
 * Shows the detail page of one shop or office-building listing. The id, title and office flag
 * arrive as intent extras, and initView wires the views and asks the presenter for the record. The
 * getView callbacks supply a POST request chosen by the office flag. On success they store the
 * record in data, set the favourite icon and load the record's LinkUrl, with the user's access
 * token, into the WebView. The two right toolbar buttons toggle the favourite and open a share
 * popup, the bottom buttons open related screens or the dialer, and page script can call JSHook to
 * open the matching edit screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.shops;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house.EditOfficeActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house.EditShopActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.FollowUpRecordActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.LookingGuestsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.SincerityConfirmationActivity;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.entity.OldHouseDetailsEntity;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.helper.CollectHouseHelper;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Name: ShopsDetailsActivity
 * Desc:商铺详情
 */
public class ShopsDetailsActivity extends ZHFBaseActivity implements View.OnClickListener {
    private WebView webView;
    private ProgressBar pbProgress;
    private TextView sincerity;
    private TextView looking_guests;
    private TextView follow_up_record;
    private LinearLayout contact_brokers;
    private TextView tv_user_name;
    private String title;
    /**
     * Read from the ID extra in onCreate and sent as the request's id; it is also passed to the
     * follow-up and edit screens. It is null if the extra is absent.
     */
    private String id;
    /**
     * Selects the office-building endpoint, action, collect type and edit screen when true; it is
     * false (shop) when IS_OFFICE is absent.
     */
    private boolean isOffice;

    /**
     * Opens the screen for a shop, because without an IS_OFFICE extra onCreate reads isOffice as
     * false.
     */
    public static void start(Context context,  String id, String title) {
        Intent intent = new Intent(context, ShopsDetailsActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument start, but also puts IS_OFFICE, so true switches every request
     * and edit target to the office-building variants.
     */
    public static void start(Context context, String id, String title, boolean isOffice) {
        Intent intent = new Intent(context, ShopsDetailsActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("TITLE", title);
        intent.putExtra("IS_OFFICE", isOffice);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("ID");
        title = getIntent().getStringExtra("TITLE");
        isOffice = getIntent().getBooleanExtra("IS_OFFICE", false);
        setContentView(R.layout.shops_details);
    }

    /**
     * Issues the request described by getView; initView and refresh both call it.
     */
    private NewBasePresenter getPresenter;

    @Override
    public void initPresenter() {
        getPresenter = new NewBasePresenter<>(getView);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle(title);
        // Starts with the not-collected icon; changeCollectStatus replaces it once data arrives.
        setRightMenuIcon(R.drawable.ic_share, R.drawable.ic_not_collect);
        webView = (WebView) vId(R.id.webview);
        // JavaScript is needed so the detail page can run its scripts and reach the JSHook bridge
        // registered in onSuccss.
        webView.getSettings().setJavaScriptEnabled(true);
        pbProgress = (ProgressBar) vId(R.id.progress);
        pbProgress.setMax(100);
        sincerity = (TextView) vId(R.id.sincerity);
        looking_guests = (TextView) vId(R.id.looking_guests);
        follow_up_record = (TextView) vId(R.id.follow_up_record);
        contact_brokers = (LinearLayout) vId(R.id.contact_brokers);
        tv_user_name = (TextView) vId(R.id.tv_user_name);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbProgress.setProgress(newProgress);
                // Hides the bar once loading reaches 100; shouldOverrideUrlLoading shows it again
                // for the next navigation.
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
                // 如果链接是电话
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    view.stopLoading();
                    pbProgress.setVisibility(View.GONE);
                    return true;
                } else {
                    // Every other link loads in this same WebView, so navigation stays inside the
                    // screen.
                    view.loadUrl(url);
                }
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
    public void onRight1Click(View view) {
        // collectLock stays false while a collect call is pending, so repeated taps send only one
        // request until it succeeds or fails.
        if (data != null && collectLock) {
            collectLock = false;
            // Type is 4 for office and 3 for shop, matching the type extras JSHook passes. Target
            // is the current state: for example IsCollect 1 sends "1", and success flips it to 0.
            String type = isOffice ? "4" : "3";
            String target = data.IsCollect == 1 ? "1" : "0";
            new CollectHouseHelper(ShopsDetailsActivity.this).collect(data.Id, type, target, new CollectHouseHelper.OnCollectHouseListener() {
                @Override
                public void onSuccss(BaseEntity entity) {
                    collectLock = true;
                    // The local flag flips only after the server accepts the change, and the
                    // broadcast lets other screens that listen for it refresh.
                    if (data.IsCollect == 1) {
                        data.IsCollect = 0;
                    } else {
                        data.IsCollect = 1;
                    }
                    changeCollectStatus();
                    sendBroadcast(new Intent("com.norvetec.zhf_obj.COLLECT_SUCCESS_OR_CANCEL"));
                }

                @Override
                public void onFaild(String code, String tip) {
                    // A failure only releases the lock, so the icon keeps its previous state.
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
        // Uses a fixed logo when the record has no thumbnail; otherwise UrlUtils.integrity
        // produces the image URL.
        String s = StringUtils.isEmpty(data.ThumbImg) ?
                "http://images.example/images/logo60x60.jpg" : UrlUtils.integrity(data.ThumbImg);
        SharePopupWindow.open(mContext, R.id.webview, data.Title, "正兴和，生意兴隆！", data.ShareUrl, s);
    }

    @Override
    public void refresh() {
        getPresenter.doRequest();
    }

    /**
     * True while no collect request is in flight.
     */
    private boolean collectLock = true;
    /**
     * Latest detail record; it stays null until a request succeeds, so the click handlers that
     * read it check for null first.
     */
    private OldHouseDetailsEntity.Data data;

    private INewBaseView<OldHouseDetailsEntity> getView = new INewBaseView<OldHouseDetailsEntity>() {

        @Override
        public String getUrl() {
            // Office and shop details come from different endpoints, both called with POST.
            return isOffice ?
            "https://api.example:8093/api/v4/office_building.ashx" :
            "https://api.example:8093/api/v4/shop.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            // Office details use the getDetail action and shops use infos; both send the listing
            // id.
            if (isOffice) {
                map.put("action", "getDetail");
            } else {
                map.put("action", "infos");
            }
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
            // Failures show the error tip in place of the content; refresh repeats the request.
            dismissLoading();
            showStatusError(R.drawable.tip, tip);
        }

        @Override
        public void onSuccss(OldHouseDetailsEntity entity) {
            dismissLoading();
            hideStatusError();
            if (entity != null) {
                data = entity.data;
                changeCollectStatus();
                // The token is appended after &, so LinkUrl is used as a URL that already has a
                // query string. With no user or an empty token, the URL ends in "&token=" with no
                // value.
                UserEntity user = UserInfo.getInstance().getUserInfo(mContext);
                String token = "";
                if (user != null && !TextUtils.isEmpty(user.accessToken)) {
                    token = user.accessToken;
                }
                webView.loadUrl(data.LinkUrl + "&token=" + token);
                Log.e("233333333333333", data.LinkUrl);
                // Exposes JSHook to page script under the name android, so the page can call
                // android.getJs().
                webView.addJavascriptInterface(new JSHook(), "android");

                tv_user_name.setText(entity.data.UserName);
            } else {
                // A null entity shows a retry tip; refresh sends the request again.
                showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            showLoading("加载中");
        }
    };

    /**
     * Chooses the icon from IsCollect (1 means collected), then refreshOptionsMenu redraws the
     * toolbar menu.
     */
    private void changeCollectStatus() {
        if (data != null) {
            setRightMenuIcon(R.drawable.ic_share, data.IsCollect == 1 ? R.drawable.ic_is_collect : R.drawable.ic_not_collect);
            refreshOptionsMenu();
        }
    }

    @Override
    public void onClick(View view) {
        // Sincerity and contact need the loaded record for its Id and mobile. Looking-guests and
        // follow-up use only the fixed "3" and the intent id, so they work before data arrives.
        switch (view.getId()) {
            case R.id.sincerity:
                if (data == null) {
                    break;
                }
                SincerityConfirmationActivity.start(this, data.Id, "3");
                break;
            case R.id.looking_guests:
                LookingGuestsActivity.start(this, "3");
                break;
            case R.id.follow_up_record:
                FollowUpRecordActivity.start(this, "FROM_OLD_HOUSE", id, "3");
                break;
            case R.id.contact_brokers:
                if (data == null) {
                    break;
                }
                // ACTION_DIAL only opens the dialer with the broker's number filled in; the user
                // still places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.UserMobile));
                startActivity(intent);
                break;
        }
    }

    public class JSHook {
        @JavascriptInterface
        public void getJs() {
            // Office listings open EditOfficeActivity with type 4; shops open EditShopActivity
            // with type 3. Both pass the listing id.
            if (isOffice) {
                Intent intent = new Intent(ShopsDetailsActivity.this, EditOfficeActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("title", "编辑写字楼");
                intent.putExtra("id", id);
                startActivity(intent);
            } else {
                Intent intent = new Intent(ShopsDetailsActivity.this, EditShopActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("title", "编辑商铺");
                intent.putExtra("id", id);
                startActivity(intent);
            }
        }
    }
}
