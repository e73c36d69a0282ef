/*
 * Shows one notice fetched from the server and lets the user step to the neighbouring notices. The
 * launch extras supply the title, the two ids and the read flag. getNoticeDetail requests the
 * notice with the current ids, and on a 200 reply setData fills the text views, loads the notice
 * URL into the WebView and labels the previous and next buttons. onViewClicked swaps in the
 * neighbour's ids and repeats the request, while mBean holds the last loaded notice so the buttons
 * know where to go. onDestroy tears down the WebView and nulls it, and the reply handler checks
 * for that before touching any views.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.notice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.NoticeDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NoticeDetailActivity extends ZHFBaseActivity {
    @BindView(R.id.notice_title)
    TextView mNoticeTitle;
    @BindView(R.id.publish_info)
    TextView mPublishInfo;
    @BindView(R.id.page_views)
    TextView mPageViews;
    @BindView(R.id.html_content)
    TextView mHtmlContent;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.tv_last)
    TextView mTvLast;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    /**
     * This is false only when the activity is launched with isRead false. In that case the first
     * successful load sends one unread-count broadcast, and any later navigation sets the flag
     * back to true.
     */
    private boolean mIsRead;
    /**
     * The field is non-null from the start so that onViewClicked can read it before any reply
     * arrives.
     */
    private NoticeDetailBean mBean = new NoticeDetailBean();
    private String mId;
    private String mNoticeId;

    /**
     * This overload leaves out the isRead extra, which initView then reads as true, so no unread
     * broadcast is sent.
     */
    public static void start(Context c, String type, String id, String notice_id) {
        Intent in = new Intent(c, NoticeDetailActivity.class);
        in.putExtra("title", type);
        in.putExtra("id", id);
        in.putExtra("noticeId", notice_id);
        c.startActivity(in);
    }

    public static void start(Context c, String type, String id, String notice_id, boolean isRead) {
        Intent in = new Intent(c, NoticeDetailActivity.class);
        in.putExtra("title", type);
        in.putExtra("id", id);
        in.putExtra("noticeId", notice_id);
        in.putExtra("isRead", isRead);
        c.startActivity(in);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        ButterKnife.bind(this);

        // The request uses mId and mNoticeId, which initView reads from the intent extras.
        getNoticeDetail();
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.lib_back);
        setTitle(getIntent().getStringExtra("title"));
        mId = getIntent().getStringExtra("id");
        mNoticeId = getIntent().getStringExtra("noticeId");
        mIsRead = getIntent().getBooleanExtra("isRead", true);
    }

    private void getNoticeDetail() {
        showLoading();
        Flowable<ApiBaseEntity<NoticeDetailBean>> flowable = ApiManager.getApiManager()
                .getApiService().getNoticeDetail(mId, mNoticeId);
        // The request runs on a new thread, and the callback runs on the main thread because it
        // changes views.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NoticeDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NoticeDetailBean> result) {
                        // Any non-200 code shows the server message and leaves the previous
                        // content on screen. A reply after onDestroy fills no views.
                        if (result != null && result.getCode() == 200) {
                            if (mWebView != null) {
                                NoticeDetailActivity.this.setData(result.getData());
                            }
                            if (!mIsRead) {
                                // let the notice list refresh its unread counter
                                Intent intent = new Intent("com.norvetec.zhf_obj.UPDATE_NOTICE_TIP_NUM");
                                sendBroadcast(intent);
                            }
                        } else {
                            T.showShort(mContext, result.getMsg());
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    @SuppressLint("JavascriptInterface")
    public void setData(NoticeDetailBean bean) {
        this.mBean = bean;
        // The type returned by the server replaces the title passed in the intent.
        setTitle(bean.getType());
        mNoticeTitle.setText(Html.fromHtml(StringUtil.NoticeTitleReplace(bean.getTitle())));
        // The &nbsp; entities keep department, name and time separated by spaces once
        // Html.fromHtml renders them.
        mPublishInfo.setText(Html.fromHtml(bean.getDepartmentName() + "&nbsp;" +
                bean.getUsrRealname() + "&nbsp;" +
                bean.getTime()));
        mPageViews.setText("浏览量：" + bean.getViewNum());
        mWebView.loadUrl(UrlUtils.integrity(bean.getUrl()));
        // A neighbour counts as present only when both of its ids are positive. onViewClicked uses
        // the same test, so the label shown matches whether a tap will load anything.
        if (mBean.getUpId() > 0 && mBean.getUpNoticeId() > 0) {
            mTvLast.setText("上一条");
        } else {
            mTvLast.setText("没有了");
        }

        if (mBean.getDownId() > 0 && mBean.getDownNoticeId() > 0) {
            mTvNext.setText("下一条");
        } else {
            mTvNext.setText("没有了");
        }
    }

    // limits inline images to the available width
    private String getHtmlData(String bodyHTML) {
        String html = bodyHTML.replace("<img", "<img style=\"display:        ;" +
                "max-width:100%;" + "\"");
        return html;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // The WebView is blanked, cleared and detached from its parent before destroy. The
            // field is then nulled so that a late reply skips setData.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
    }

    @OnClick({R.id.tv_last, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Setting mIsRead to true means a notice reached by navigation sends no unread
                // broadcast.
                if (mBean.getDownId() > 0 && mBean.getDownNoticeId() > 0) {
                    // The ids are passed as decimal strings; for example, a downId of 57 becomes
                    // "57" for the next request.
                    mId = "" + mBean.getDownId();
                    mNoticeId = "" + mBean.getDownNoticeId();
                    mIsRead = true;
                    getNoticeDetail();
                }
                break;
            case R.id.tv_last:
                if (mBean.getUpId() > 0 && mBean.getUpNoticeId() > 0) {
                    mId = "" + mBean.getUpId();
                    mNoticeId = "" + mBean.getUpNoticeId();
                    mIsRead = true;
                    getNoticeDetail();
                }
                break;
        }
    }
}
