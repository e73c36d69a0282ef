/*
 * Shows the details of a second-hand or rental listing. The intent extras written by start()
 * supply the id, title and type; initView wires the WebView and buttons and asks the presenter for
 * the listing, and getView's onSuccss stores the result, redraws the collect icon and loads the
 * listing page with the user's token. The stored data field is shared by the collect and share
 * toolbar handlers, the bottom buttons and changeCollectStatus, which skip their data-dependent
 * work until the first successful response. JSHook lets the loaded page open the edit screen for
 * this listing, in rental or second-hand mode depending on type.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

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
import android.widget.Toast;

import com.belsavel.window.SharePopupWindow;
import com.ta.utdid2.android.utils.StringUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house.EditOldHourseActivity;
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
 * 二手房/租房详情界面
 */

public class OldHouseDetailsActivity extends ZHFBaseActivity implements View.OnClickListener {

    private WebView webView;//网页
    private TextView sincerity;//诚意确认书
    private TextView looking_guests;//带看客人
    private TextView follow_up_record;//跟进记录
    private ProgressBar pbProgress;//进度条
    private LinearLayout contact_brokers;//联系经纪人
    private TextView tv_user_name;//经纪人名字

    private String id;
    private String title;
    private String type;
    /**
     * Cleared while a collect or uncollect request is in flight and set again on success or
     * failure, so repeated taps on the collect icon send at most one request at a time.
     */
    private boolean collectLock = true;
    /**
     * Null until the first successful detail request; replaced on every later successful refresh.
     */
    private OldHouseDetailsEntity.Data data;
    private NewBasePresenter getPresenter;

    /**
     * Puts the listing id, toolbar title and type under the keys that onCreate reads back; a type
     * of "租房" hides the sincerity button and makes JSHook open rental editing.
     */
    public static void start(Context context,String id,String title,String type){
        Intent intent=new Intent(context,OldHouseDetailsActivity.class);
        intent.putExtra("ID",id);
        intent.putExtra("TITLE",title);
        intent.putExtra("TYPE",type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("ID");
        title=getIntent().getStringExtra("TITLE");
        type=getIntent().getStringExtra("TYPE");
        setContentView(R.layout.old_house_details);
    }

    @Override
    public void initPresenter() {
        getPresenter = new NewBasePresenter<>(getView);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle(title);
        // The second icon starts as not-collected; changeCollectStatus replaces it once the real
        // state arrives from the server.
        setRightMenuIcon(R.drawable.ic_share, R.drawable.ic_not_collect);
        webView = vId(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        pbProgress = vId(R.id.progress);
        pbProgress.setMax(100);
        sincerity = vId(R.id.sincerity);
        // Only rental listings hide the sincerity confirmation entry; any other type, including a
        // missing one, shows it.
        if ("租房".equals(type)) {
            sincerity.setVisibility(View.GONE);
        } else {
            sincerity.setVisibility(View.VISIBLE);
        }
        looking_guests = vId(R.id.looking_guests);
        follow_up_record = vId(R.id.follow_up_record);
        tv_user_name = vId(R.id.tv_user_name);
        contact_brokers = vId(R.id.contact_brokers);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbProgress.setProgress(newProgress);
                // The bar hides at 100 and is shown again by shouldOverrideUrlLoading on the next
                // navigation.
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
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    view.stopLoading();
                    pbProgress.setVisibility(View.GONE);
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        });
        sincerity.setOnClickListener(this);
        looking_guests.setOnClickListener(this);
        follow_up_record.setOnClickListener(this);
        contact_brokers.setOnClickListener(this);
        // First fetch of the listing; the click handlers above check data for null because it is
        // still unset at this point.
        getPresenter.doRequest();
    }

    @Override
    public void onRight1Click(View v) {
        if (data != null) {
            if (collectLock) {
                collectLock = false;
                String tradeType = "2";
                String isCollect;
                if (data.IsCollect == 1) {//说明此房源收藏了，现在要取消收藏
                    isCollect = "1";
                } else {
                    isCollect = "0";
                }
                new CollectHouseHelper(this).collect(data.Id, tradeType, isCollect, new CollectHouseHelper.OnCollectHouseListener() {
                    @Override
                    public void onSuccss(BaseEntity entity) {
                        collectLock = true;
                        // Flips the flag instead of reading the request's isCollect; for example,
                        // IsCollect 1 sends "1" and becomes 0 here.
                        if (OldHouseDetailsActivity.this.data.IsCollect == 1) {
                            OldHouseDetailsActivity.this.data.IsCollect = 0;
                        } else {
                            OldHouseDetailsActivity.this.data.IsCollect = 1;
                        }
                        changeCollectStatus();//改变收藏状态
                        //发送收藏成功或取消收藏成功广播
                        sendBroadcast(new Intent("com.norvetec.zhf_obj.COLLECT_SUCCESS_OR_CANCEL"));
                    }

                    @Override
                    public void onFaild(String code, String error) {
                        collectLock = true;
                    }
                });
            }
        }
    }

    @Override
    public void onRight2Click(View v) {
        if (data == null) return;

        String http = "http://cdn.example/images/logo60x60.jpg";
        // Shares the listing's thumbnail after passing it through UrlUtils.integrity, or a fixed
        // logo image when ThumbImg is empty.
        String smallImgUrl = StringUtils.isEmpty(data.ThumbImg) ? http : UrlUtils.integrity(data.ThumbImg);
        SharePopupWindow.open(mContext, R.id.webview, data.Title, data.Content, data.ShareUrl, smallImgUrl);
    }

    @Override
    public void refresh() {
        super.refresh();
        // Re-fetches the whole listing; onSuccss then replaces data and reloads the page.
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
            // Asks for the details of the id taken from the intent extras.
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
        public void onFaild(String code, String error) {
            dismissLoading();
            showStatusError(R.drawable.tip, error);
        }

        @Override
        public void onSuccss(OldHouseDetailsEntity entity) {
            dismissLoading();
            hideStatusError();
            if (entity != null) {
                data = entity.data;
                changeCollectStatus();
                UserEntity user = UserInfo.getInstance().getUserInfo(mContext);
                String token = "";
                if (user != null && !TextUtils.isEmpty(user.accessToken)) {
                    token = user.accessToken;
                }
                webView.loadUrl(data.LinkUrl + "&token=" + token);
                Log.e("233333333333333", data.LinkUrl);
                // Exposes JSHook to page script under the name "android", so the page can call
                // android.getJs().
                webView.addJavascriptInterface(new JSHook(), "android");
                tv_user_name.setText(entity.data.UserName);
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
     * Redraws the right-hand icons from data.IsCollect (1 shows the collected icon) and refreshes
     * the options menu so the change appears; it does nothing before data arrives.
     */
    private void changeCollectStatus() {
        if (data != null) {
            setRightMenuIcon(R.drawable.ic_share, data.IsCollect == 1 ? R.drawable.ic_is_collect : R.drawable.ic_not_collect);
            refreshOptionsMenu();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sincerity://跳转到诚意确认书界面
                if (data != null) SincerityConfirmationActivity.start(this,data.Id, "1");
                break;
            case R.id.looking_guests://跳转到带看客人界面
                if (TextUtils.isEmpty(id)) {
                    Toast.makeText(mContext, "无效的id", Toast.LENGTH_SHORT).show();
                } else {
                    LookingGuestsActivity.start(this, "1");
                }
                break;
            case R.id.follow_up_record://跳转到跟进记录界面
                FollowUpRecordActivity.start(this,"FROM_OLD_HOUSE", id, "1");
                break;
            case R.id.contact_brokers:
                if (data == null) break;
                // Opens the dialer with the broker's mobile number filled in; nothing is dialed
                // automatically.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.UserMobile));
                startActivity(intent);
                break;
        }
    }

    /**
     * Object bridged into the WebView; its annotated methods are callable from page JavaScript.
     */
    public class JSHook {

        @JavascriptInterface
        public void getJs() {
            Intent intent=new Intent(OldHouseDetailsActivity.this, EditOldHourseActivity.class);
            if ("租房".equals(type)) {
                intent.putExtra("type", EditOldHourseActivity.TYPE_RENTAL_HOURESE);
                intent.putExtra("title", "编辑租房");
            } else {
                intent.putExtra("type", EditOldHourseActivity.TYPE_SECOND_HOURESE);
                intent.putExtra("title", "编辑二手房");
            }
            intent.putExtra("id", id);
            startActivity(intent);
        }

    }

}
