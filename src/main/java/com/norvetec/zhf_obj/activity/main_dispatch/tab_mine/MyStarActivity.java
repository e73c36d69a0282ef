/*
 * Shows the signed-in user's star level and a paged history of score changes. initView sends two
 * requests: the star summary and the first page of the list. The summary fills the header and is
 * pushed into a local HTML page in a WebView once the page has loaded. The list results land in
 * mDatas, which the adapter callbacks read row by row. pageIndex and the isLoadMore flag are
 * shared by refreshData, loadMoreData and the list callbacks: a refresh goes back to page 1 and
 * replaces the data, while a load-more appends.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.RoundImageView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.WebActivity;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.StarIndexBean;
import com.norvetec.zhf_obj.bean.StarListBean;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.net.UrlConstants;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的星级Activity
 */
public class MyStarActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement{


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.wv_progress)
    WebView mWvProgress;
    @BindView(R.id.headuser)
    RoundImageView mHeaduser;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_star_name)
    TextView mTvStarName;
    @BindView(R.id.tv_total_score)
    TextView mTvTotalScore;
    @BindView(R.id.listview)
    NZListView mListview;
    @BindView(R.id.tv_empty_view)
    TextView mTvEmptyView;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.tv_pointrule)
    TextView mTvPointRule;
    /**
     * Gets its row count, layout and row binding back from this activity through the getAdapter
     * methods.
     */
    private CommonListAdapter mAdapter;
    /**
     * A refresh may replace this list outright with the server's list rather than clearing it, so
     * do not keep another reference to it.
     */
    private List<StarListBean.ItemsBean> mDatas = new ArrayList<>();
    /**
     * pageIndex starts at 1; pageSize is sent to the server as the page limit.
     */
    private int pageIndex = 1, pageSize = 10;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyStarActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to follow setContentView, because the view lookups need the inflated layout.
        setContentView(R.layout.activity_my_star);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        isHiddenToolbar(true);
        // Runs fullscreen, with the toolbar hidden just above.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        initInfoData();

        mListview.setPullRefreshEnable(true);
        // Load-more starts off and is switched on only after a full page arrives.
        mListview.setPullLoadEnable(false);
        mAdapter = new CommonListAdapter(mContext, this);
        mListview.setAdapter(mAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
            mListview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mListview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        // Row taps are accepted but do nothing.
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        // When the list is empty or failed, tapping the empty view retries through refresh.
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        getList();
    }

    /**
     * Clears the load-more flag and goes back to the first page, so the next success replaces
     * mDatas instead of appending to it.
     */
    public void refreshData() {
        isLoadMore = false;
        pageIndex = 1;
        showLoading();
        getList();
    }

    private void loadMoreData() {
        isLoadMore = true;
        // pageIndex is advanced before the request, and the failure path steps it back, so a
        // failed load-more requests the same page again.
        pageIndex++;
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }





    /**
     * Both the back button and the point-rule label arrive here and are told apart by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_pointrule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_pointrule:
                // Opens the point rules page in WebActivity, titled "积分规则" (point rules).
                WebActivity.start(mContext, UrlConstants.POINTRULE, "积分规则");
                break;
        }
    }

    /**
     * 获取info数据
     */
    private void initInfoData() {
        Flowable<ApiBaseEntity<StarIndexBean>> flowable = ApiManager.getApiManager().getApiService().getStarIndex();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StarIndexBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<StarIndexBean> bean) {
                        // Only code 200 counts as success; any other code shows the server's
                        // message instead.
                        if (bean != null && bean.getCode() == 200) {
                            initInfoView(bean.getData());
                        } else {
                            showError(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A failed request shows a toast and leaves the header unfilled.
                        T.showShort(mContext, R.string.requestFailure);
                    }
                });
    }

    /**
     * 获取List数据
     */
    private void getList() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        // Page and limit go to the server as strings; for example, pageIndex 3 with pageSize 10
        // sends page "3" and limit "10".
        params.put("page", "" + pageIndex);
        params.put("limit", "" + pageSize);
        Flowable<ApiBaseEntity<StarListBean>> flowable = ApiManager.getApiManager().getApiService().getStarList(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StarListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<StarListBean> bean) {
                        // Both the refresh and load-more indicators are stopped whichever one
                        // started the request, and the no-more-data footer state is reset.
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        mListview.noLongerLoadMore(false);
                        hideStatusError();
                        StarListBean data = bean != null ? bean.getData() : null;
                        List<StarListBean.ItemsBean> items = data != null ? data.getItems() : null;
                        if (bean != null && items != null && items.size() > 0) {
                            mEmptyView.setVisibility(View.GONE);
                            mListview.setVisibility(View.VISIBLE);
                            if (isLoadMore) {
                                mDatas.addAll(items);
                            } else {
                                // On refresh the server's list becomes the backing list itself.
                                mDatas = items;
                            }
                            mAdapter.notifyDataSetChanged();
                            // The server's limit decides whether more pages exist; with a limit of
                            // 10, 7 items turn load-more off and 10 items keep it on.
                            if (items.size() < data.getLimit()) {
                                mListview.setPullLoadEnable(false);
                            }else{
                                mListview.setPullLoadEnable(true);
                            }
                        } else {
                            // An empty load-more page keeps the rows already shown and marks the
                            // footer as having no more data.
                            if (isLoadMore) {
                                mListview.noLongerLoadMore(true);
                                mListview.setUpdatemFooterViewText("暂无信息哦~");
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mEmptyView.setVisibility(View.VISIBLE);
                                mListview.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        hideStatusError();
                        // A failed first page shows the empty view, which can be tapped to retry.
                        if (pageIndex == 1) {
                            mEmptyView.setVisibility(View.VISIBLE);
                            mListview.setVisibility(View.GONE);
                        } else {
                            pageIndex--;
                            T.show(mContext,"获取数据失败,点击刷新");
                        }
                    }
                });
    }

    /**
     * 填充info视图
     *
     * @param bean
     */
    private void initInfoView(final StarIndexBean bean) {
        // The name and avatar come from the locally stored user, not from the response; a null
        // avatar is passed on as an empty string.
        UserEntity userInfo = UserInfo.getInstance().getUserInfo(mContext);
        mTvName.setText(userInfo.getName());
        ImageLoaderKit.loadImage(UrlUtils.integrity(userInfo.getAvatar() == null ? "" : userInfo.getAvatar()), mHeaduser, R.drawable.home_head_portrait);
        mTvStarName.setText(bean.getStar().getStarName());
        mTvTotalScore.setText("总积分 " + bean.getStar().getTotalScore());
        /**
         * js 主要对象：nodes星跟现在的积分，percentage上一等级到现在等级的进度值
         */
        String webNodes = "";
        // Each scheme level becomes one JSON object followed by a comma and a newline; for
        // example, name A with score 100 gives {"name":"A","money":100},.
        for (StarIndexBean.StarBean.StarSchemeBean scheme : bean.getStar().getStarScheme()) {
            webNodes = webNodes + "{\"name\":" + JSONObject.quote(scheme.getName()) + ",\"money\":" + scheme.getScore() + "},\n";
        }
        // A final copy is needed so the anonymous WebViewClient can read the text.
        final String finalWebNodes = webNodes;
        WebSettings webSettings = mWvProgress.getSettings();
        // JavaScript has to be on for the javascript: call in onPageFinished to run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        /*设置背景透明*/
        mWvProgress.setBackgroundColor(Color.TRANSPARENT);
        mWvProgress.getBackground().setAlpha(0);
        mWvProgress.setWebViewClient(new WebViewClient() {
            // 当转向新的url的时候执行
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps any followed link inside this WebView instead of handing it to another
                // app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The data is pushed only after the page finishes loading, so that load_data is
                // already defined. The object holds the nodes array, currNumber set to the total
                // score, and percentage set to the score progress.
                String dataItem = "{\n" +
                        "            \"nodes\":[\n" +
                        finalWebNodes +
                        "            ],\n" +
                        "            \"currNumber\":" + bean.getStar().getTotalScore() + ",\n" +
                        "            \"percentage\":" + bean.getStar().getScoreProgress() + "\n" +
                        "             }";
                String call = "javascript:load_data(" + dataItem + ");";
                view.loadUrl(call);
            }
        });
        mWvProgress.loadUrl("file:///android_asset/html/progress.html");
    }

    @Override
    public int getAdapterCount() {
        // The list view asks the adapter for this count; it follows mDatas even after a refresh
        // replaces the list.
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_my_star_list;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // Fills one history row from the item at the same position in mDatas.
        StarListBean.ItemsBean data = mDatas.get(position);
        holder.getView(TextView.class, R.id.tv_content).setText(data.getContent());
        holder.getView(TextView.class, R.id.tv_action_name).setText(data.getActionName());
        holder.getView(TextView.class, R.id.tv_time).setText(data.getChangeDate());
        holder.getView(TextView.class, R.id.tv_name).setText(data.getCreateName());
        holder.getView(TextView.class, R.id.tv_department).setText(data.getDepartmentName());
        /*加积分*/
        holder.getView(TextView.class, R.id.tv_change_score).setText(data.getChangeScore());
        // The color is reset to black on every bind, so only rows with change type 1 show orange,
        // whatever the row's views showed before.
        holder.getView(TextView.class, R.id.tv_change_score).setTextColor(getResources().getColor(R.color.gallery_black));
        if (data.getChangeType() == 1) {
            holder.getView(TextView.class, R.id.tv_change_score).setTextColor(getResources().getColor(R.color.orange_e6460b));
        }
        holder.getView(TextView.class, R.id.tv_after_score).setText(data.getAfterScore());
    }
}
