/*
 * Base list screen with a RecyclerView adapter over mDatas, pull-to-refresh, a load-more footer
 * and an optional search box. refresh resets mPage to 1 and clears isLoadMore before fetching,
 * while the load-more listener sets isLoadMore and increments mPage first. getData then replaces
 * or appends the rows returned by items, and on a non-200 or thrown failure steps a load-more page
 * back so the next load-more asks for it again. mKeyword changes only when the search key is
 * pressed, so request sees the last submitted search and not the text being typed. Actions from
 * refreshActions are both added to the filter and matched on receipt.
 */
package com.norvetec.zhf_obj.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.widget.DefineLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索框 + 下拉刷新 + 上拉分页的列表页（activity_search_refresh_list）：按搜索键以关键字 mKeyword 重取，
 * 收到 refreshActions() 里的广播时重取第一页。子类给出标题、行布局与绑定、请求（按 mPage、mKeyword）、
 * 取出的行和点一行做什么。D 是接口返回的 data，T 是一行。
 */
public abstract class SearchRefreshListActivity<D, T> extends ZHFBaseActivityV2 {
    /**
     * The default hasMore compares a page's row count with this. For example, 10 rows keep
     * load-more on and 9 rows end it.
     */
    protected static final int PAGE_SIZE = 10;

    protected SwipeRefreshLayout mRefreshLayout;
    protected SwipeMenuRecyclerView mRecyclerview;
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    /**
     * Final and handed to the adapter's constructor, so it is changed in place and never replaced;
     * swapping it would leave the adapter on the old list.
     */
    protected final ArrayList<T> mDatas = new ArrayList<>();
    /**
     * 1-based page number that request() reads; it is reset by refresh and moved by load-more and
     * its failures.
     */
    protected int mPage = 1;
    protected String mKeyword = "";

    protected abstract String listTitle();

    protected abstract int itemLayout();

    protected abstract void convert(BaseViewHolder helper, T item);

    protected abstract Flowable<ApiBaseEntity<D>> request();

    protected abstract List<T> items(D data);

    /** 取到这一页后是否还有下一页；默认不满一页即最后一页 */
    protected boolean hasMore(D data, List<T> items) {
        // A null list gives false, so a reply whose items returns null ends paging.
        return items != null && items.size() >= PAGE_SIZE;
    }

    protected void onRowClick(T item) {
    }

    protected boolean hasSearch() {
        return true;
    }

    /** 收到这些广播时重取第一页 */
    protected String[] refreshActions() {
        // Empty by default, so no extra actions are registered or matched.
        return new String[0];
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_refresh_list);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle(listTitle());
        mRefreshLayout = vId(R.id.refresh_layout);
        mRecyclerview = vId(R.id.recyclerview);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        mRecyclerview.addFooterView(loadMoreView);
        mRecyclerview.setLoadMoreView(loadMoreView);
        // Sets the footer's state before any page has arrived; the same call is repeated after
        // every successful reply.
        mRecyclerview.loadMoreFinish(false, true);
        mRecyclerview.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Flag and page are set before getData so the reply is appended and a failure can
                // step mPage back.
                isLoadMore = true;
                mPage++;
                getData();
            }
        });
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mRecyclerview.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // position is used directly as an index into mDatas.
                onRowClick(mDatas.get(position));
            }
        });
        mAdapter = new BaseQuickAdapter<T, BaseViewHolder>(itemLayout(), mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                SearchRefreshListActivity.this.convert(helper, item);
            }
        };
        mRecyclerview.setAdapter(mAdapter);
        EditText etSearch = vId(R.id.et_search);
        if (hasSearch()) {
            etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // Stored only here; request() sees this keyword on every later refresh and
                        // page until the next search. Returning false leaves the editor's default
                        // handling of the action in place.
                        mKeyword = v.getText().toString().trim();
                        refresh();
                    }
                    return false;
                }
            });
        } else {
            etSearch.setVisibility(View.GONE);
        }
        // The first page is fetched as soon as the views are set up.
        refresh();
    }

    @Override
    public void refresh() {
        super.refresh();
        // Both are reset before fetching so the reply replaces mDatas instead of being appended.
        mPage = 1;
        isLoadMore = false;
        getData();
    }

    private void getData() {
        showLoading();
        // The request runs on a new thread, and the reply is handled on the main thread, where the
        // views and mDatas are touched.
        request().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<D>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<D> entity) {
                        dismissLoading();
                        mRefreshLayout.setRefreshing(false);
                        if (entity != null && entity.getCode() == 200) {
                            List<T> items = items(entity.getData());
                            // Clearing happens only after a successful first-page reply, so a
                            // failed refresh keeps the old rows on screen.
                            if (!isLoadMore) {
                                mDatas.clear();
                            }
                            if (items != null) {
                                mDatas.addAll(items);
                            }
                            mAdapter.notifyDataSetChanged();
                            // A null or empty page marks the footer as empty, and hasMore decides
                            // whether load-more stays on. With the default, 10 rows keep it on and
                            // 3 rows end it.
                            mRecyclerview.loadMoreFinish(items == null || items.size() == 0, hasMore(entity.getData(), items));
                        } else {
                            // Undoes the increment from onLoadMore; a failed refresh leaves mPage
                            // at 1.
                            if (isLoadMore) {
                                mPage--;
                            }
                            // A null entity shows the generic send-failure text; otherwise the
                            // server's msg is shown.
                            showError(entity == null ? getString(R.string.sendFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        if (isLoadMore) {
                            mPage--;
                        }
                        mRefreshLayout.setRefreshing(false);
                        // Unlike the error branch in onSuccess, a thrown failure shows this fixed
                        // text rather than going through showError.
                        com.belsavel.utils.T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // super runs first so the base actions stay in the filter, and each subclass action is
        // added on top for receiveBroadcast below.
        for (String action : refreshActions()) {
            mIntentFilter.addAction(action);
        }
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Base handling runs first for every broadcast; only an action listed in refreshActions
        // also triggers a refresh.
        if (Arrays.asList(refreshActions()).contains(intent.getAction())) {
            refresh();
        }
    }
}
