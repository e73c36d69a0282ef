/*
 * Shows a searchable, paged list of distributors fetched from the server, and broadcasts the one
 * the user taps before closing. refreshData and loadMoreData set the page counter and the
 * inherited isLoadMore flag, then call getList. getList sends the page and keyword and, back on
 * the main thread, either replaces or extends datas. The adapter reads datas through the three
 * getAdapter callbacks, and item clicks read the same list. Keyboard search, pull-to-refresh and
 * the base class's refresh all restart from page one.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.NewHouseDealDistributorListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 渠道商选择界面
 */
public class AddNewHouseReportSelectDistributorActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {

    /**
     * Starts the screen with no extras; the chosen distributor comes back only as a broadcast, not
     * as an activity result.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddNewHouseReportSelectDistributorActivity.class);
        context.startActivity(intent);
    }


    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.search_view)
    ImitationIOSEditText mSearch;
    @BindView(R.id.listview)
    NZListView mListView;
    /**
     * Keyword sent with every page request; only the keyboard search action changes it, so
     * pull-to-refresh and load-more keep the last search.
     */
    private String mKeyword = "";
    /**
     * Page numbers start at 1; refreshData resets the counter to 1 and loadMoreData moves it
     * forward.
     */
    private int mPage = 1;
    private CommonListAdapter mAdapter;
    /**
     * Backing list for both the adapter and item clicks; a first page replaces the reference,
     * later pages are appended to it.
     */
    ArrayList<NewHouseDealDistributorListBean.ItemsBean> datas = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_select_distributor);
        ButterKnife.bind(this);

        refreshData();
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("选择渠道商");

        initList();
        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                // Only the keyboard's search action starts a query; returning false for other
                // actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed so surrounding spaces don't change the query; refreshData then
                    // restarts at page one, so results for the old keyword are replaced, not
                    // appended.
                    mKeyword = textView.getText().toString().trim();
                    refreshData();

                    handled = true;
                }

                return handled;
            }
        });
    }

    private void initList() {
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                finishActivity();
                Intent intent = new Intent("com.norvetec.zhf_obj.SELECT_DISTRIBUTOR_SUCC");
                // List positions run one ahead of datas: a tap reported as position 1 sends
                // datas.get(0).
                intent.putExtra("data", datas.get(position - 1));
                sendBroadcast(intent);
            }
        });
    }

    public void refreshData() {
        // With isLoadMore cleared, the next successful response replaces datas instead of
        // appending to it.
        isLoadMore = false;
        mPage = 1;
        getList();
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        isLoadMore = true;
        // The page is advanced before the request. If the request fails, the counter is stepped
        // back, so the next load-more asks for the same page again.
        mPage++;
        getList();
    }

    /**
     * Serves both refresh and load-more: it reads mPage and mKeyword when it builds the request,
     * and isLoadMore when the response arrives, so callers set them first.
     */
    public void getList(){
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("keyword", mKeyword);
        Flowable<ApiBaseEntity<NewHouseDealDistributorListBean>> flowable = ApiManager.getApiManager().getApiService().getNewHouseDealDistributorList(map);
        // The request runs on a new thread, and the callbacks run on the main thread because they
        // touch views and datas.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewHouseDealDistributorListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewHouseDealDistributorListBean> bean) {
                        hideStatusError();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        dismissLoading();
                        // A missing body or any code other than 200 shows the retry tip over the
                        // search bar and leaves datas untouched.
                        if (bean == null || bean.getCode() != 200) {
                            showStatusError(mLlSearch, R.drawable.tip,
                                    "获取数据失败,点击重新尝试");
                            if (isLoadMore) {
                                mPage--;
                            }
                            return;
                        }

                        if (isLoadMore) {
                            datas.addAll(bean.getData().getItems());
                        } else {
                            datas = bean.getData().getItems();
                        }
                        mAdapter.notifyDataSetChanged();


                        // Paging stays enabled while fewer rows are held than the server's total:
                        // 20 of 45 allows another pull-up, 45 of 45 turns it off.
                        if (datas.size() < bean.getData().getTotalItems()) {
                            mListView.setPullLoadEnable(true);
                        } else {
                            mListView.setPullLoadEnable(false);
                        }

                        // An empty result, such as a keyword that matches nothing, shows the
                        // no-data tip instead.
                        if (datas.size() <= 0) {
                            showStatusError(mLlSearch, R.drawable.tip,
                                    R.string.noDataClick);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        dismissLoading();
                        hideStatusError();

                        // A failure on the first page covers the screen with the retry tip. A
                        // failed load-more has already raised mPage to 2 or more, so it only gets
                        // a toast and keeps the rows already shown.
                        if (mPage == 1) {
                            showStatusError(mLlSearch, R.drawable.tip,
                                    "获取数据失败,点击刷新");
                        } else {
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                        if (isLoadMore) {
                            mPage--;
                        }
                    }
                });
    }

    @Override
    public int getAdapterCount() {
        return datas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_select_distributor;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder mHolder) {
        // Here position is the adapter index, with none of the one-step shift seen in item clicks.
        NewHouseDealDistributorListBean.ItemsBean data = datas.get(position);
        mHolder.getView(TextView.class, R.id.tv_name).setText(data.getName());
    }

    @Override
    public void refresh() {
        // Runs the base class's refresh work, then reloads page one with the current keyword.
        super.refresh();
        refreshData();
    }
}
