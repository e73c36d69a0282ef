/*
 * Loads one guide document by the int id from the intent and shows its title, time and HTML body.
 * initView and refresh both run getDetail. getDetail shows loading, requests the detail on a new
 * thread, and on the main thread either fills the views or shows a status error.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.guide;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.NoviceGuide.NoviceGuideDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 新手指引文档详情（v2/guide/guideDetail）：标题、时间和 HTML 正文。extra "id" 为文档 id（int）。
 */
public class NoviceGuideDetailActivity extends ZHFBaseActivityV2 {
    private int mId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is set; a missing extra becomes 0, which is sent as is.
        mId = getIntent().getIntExtra("id", 0);
        setContentView(R.layout.activity_html_text);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("新手指引");
        // The first load starts as soon as the views are set up.
        getDetail();
    }

    @Override
    public void refresh() {
        super.refresh();
        // A retry repeats the same request with the same mId.
        getDetail();
    }

    private void getDetail() {
        showLoading();
        // The id goes to the API as a string.
        Flowable<ApiBaseEntity<NoviceGuideDetailBean>> flowable = ApiManager.getApiManager().getApiService().getGuideDetail(String.valueOf(mId));
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NoviceGuideDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NoviceGuideDetailBean> entity) {
                        dismissLoading();
                        // Any earlier error is hidden first, so a retry that succeeds leaves only
                        // the content showing.
                        hideStatusError();
                        // Content is shown only when the entity exists, its code is 200 and its
                        // data is present. The body goes into the WebView as HTML with a null base
                        // URL, so it renders from the string alone.
                        if (entity != null && entity.getCode() == 200 && entity.getData() != null) {
                            NoviceGuideDetailBean data = entity.getData();
                            ((TextView) findViewById(R.id.tv_title)).setText(data.getTitle());
                            ((TextView) findViewById(R.id.tv_time)).setText(data.getCreateTime());
                            ((WebView) findViewById(R.id.web_content)).loadDataWithBaseURL(null, data.getContent(), "text/html", "utf-8", null);
                        } else {
                            // Shows the server message, or the request-failure string when the
                            // entity is null.
                            showStatusError(R.drawable.tip, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        // A network or parse failure shows the fixed request-failure text.
                        showStatusError(R.drawable.tip, R.string.requestFailure);
                    }
                });
    }
}
