/*
 * News detail screen. onCreate reads the ID extra, then initView builds a presenter whose view
 * callbacks supply the endpoint, a POST form with action getDetail and the id, and the entity
 * class. The presenter reports through onLoading, then onSuccss or onFaild. On success the screen
 * fills the title and the author-and-time line, and loads the HTML body into the WebView. refresh
 * reissues the same request.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.news_bulletin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.NewsDetailsEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

/**
 * 新闻详情（extra "ID"）：从 news.ashx（同 NewsBulletinFragment 的列表）取一篇，显示标题、作者、时间和正文（HTML）。
 */
public class NewsDetailsActivity extends ZHFBaseActivity {
    /**
     * Read once in onCreate and sent with every request, including refreshes.
     */
    private String mId;
    private NewBasePresenter<NewsDetailsEntity> mPresenter;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, NewsDetailsActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initView runs, so getMap can send it; a missing extra leaves mId null in the
        // form map.
        mId = getIntent().getStringExtra("ID");
        setContentView(R.layout.activity_news_details);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("新闻详情");
        // The presenter is created once in initView; refresh reuses it rather than building a new
        // one.
        mPresenter = new NewBasePresenter<>(new INewBaseView<NewsDetailsEntity>() {
            @Override
            public String getUrl() {
                // Fixed endpoint for the detail request.
                return "http://app.example:8093/api/v4/news.ashx";
            }

            @Override
            public Map<String, String> getMap() {
                Map<String, String> map = new HashMap<>();
                map.put("action", "getDetail");
                // The id is taken from mId when each request is built.
                map.put("id", mId);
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
            public Class<NewsDetailsEntity> getTClass() {
                return NewsDetailsEntity.class;
            }

            @Override
            public void onSuccss(NewsDetailsEntity entity) {
                // Clears the loading dialog and any earlier error first. A response without data
                // shows an error state asking the user to tap to refresh. Otherwise the title, the
                // author and time, and the body are filled in, with the HTML loaded under no base
                // URL.
                dismissLoading();
                hideStatusError();
                if (entity == null || entity.data == null) {
                    showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
                    return;
                }
                ((TextView) vId(R.id.tv_title)).setText(entity.data.Title);
                ((TextView) vId(R.id.tv_info)).setText(entity.data.Author + "  " + entity.data.AddTime);
                ((WebView) vId(R.id.web_content)).loadDataWithBaseURL(null, entity.data.Content, "text/html", "utf-8", null);
            }

            @Override
            public void onFaild(String code, String tip) {
                // Shows the presenter's tip message as the error state.
                dismissLoading();
                showStatusError(R.drawable.tip, tip);
            }

            @Override
            public void onLoading() {
                // Called by the presenter when the request starts.
                showLoading("加载中");
            }
        });
        // First load, issued as soon as the views and the presenter exist.
        mPresenter.doRequest();
    }

    @Override
    public void refresh() {
        // Retry path after an error state: it runs the base refresh first and then reissues the
        // same request.
        super.refresh();
        mPresenter.doRequest();
    }
}
