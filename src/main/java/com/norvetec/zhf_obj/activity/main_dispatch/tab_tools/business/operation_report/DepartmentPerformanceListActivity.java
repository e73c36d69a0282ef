/*
 * Base screen for a department's paged performance list. Subclasses supply the title, the adapter,
 * the request, and how to read rows and the page count from the response type D; this class owns
 * paging and list state. onCreate reads the department id and fires the first page.
 * Pull-to-refresh goes through refreshData, and load-more goes through getList after mPage is
 * advanced. The isLoadMore flag set before each request tells the callback whether to replace or
 * append to mBeans, and whether a failure should roll mPage back.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report;

import android.os.Bundle;
import android.widget.BaseAdapter;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.belsavel.widget.NZListView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个部门（extra "departmentId"）的业绩单列表（layout_statistics_list），分页加载。子类给出标题、
 * 列表适配器（显示 mBeans）、请求（按 mDepartmentId、mPage、PAGE_SIZE）、取出的行和总页数。
 */
public abstract class DepartmentPerformanceListActivity<D, T> extends ZHFBaseActivity {
    protected static final int PAGE_SIZE = 10;

    private NZListView mListView;
    private BaseAdapter mAdapter;
    /**
     * Shared with the adapter from createAdapter, so rows are changed in place and then announced
     * with notifyDataSetChanged, never by swapping the list.
     */
    protected final ArrayList<T> mBeans = new ArrayList<>();
    protected int mDepartmentId;
    /**
     * 1-based page that request() implementations send.
     */
    protected int mPage = 1;

    protected abstract String listTitle();

    protected abstract BaseAdapter createAdapter(ArrayList<T> beans);

    protected abstract Flowable<ApiBaseEntity<D>> request();

    protected abstract List<T> items(D data);

    protected abstract int totalPages(D data);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDepartmentId = getIntent().getIntExtra("departmentId", 0);
        setContentView(R.layout.layout_statistics_list);
        refreshData();
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.lib_back);
        setTitle(listTitle());
        mListView = vId(R.id.listview);
        mListView.setEmptyView(vId(R.id.emptyView));
        mListView.setPullRefreshEnable(true);
        mAdapter = createAdapter(mBeans);
        mListView.setAdapter(mAdapter);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                isLoadMore = true;
                mPage++;
                getList();
            }
        });
    }

    private void refreshData() {
        isLoadMore = false;
        mPage = 1;
        getList();
    }

    private void getList() {
        showLoading();
        request().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<D>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<D> entity) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        if (entity != null && entity.getCode() == 200) {
                            D data = entity.getData();
                            // Load-more stays on only while pages remain: with 3 total pages it is
                            // on after pages 1 and 2 and off once mPage is 3.
                            mListView.setPullLoadEnable(totalPages(data) > mPage);
                            if (!isLoadMore) {
                                mBeans.clear();
                            }
                            List<T> items = items(data);
                            // A null item list still counts as a success; after a refresh it
                            // leaves the list empty.
                            if (items != null) {
                                mBeans.addAll(items);
                            }
                            mAdapter.notifyDataSetChanged();
                        } else if (entity != null) {
                            com.belsavel.utils.T.showShort(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        // Only a failed load-more steps mPage back, so the next attempt requests
                        // the same page; a failed refresh leaves the current rows in place.
                        if (isLoadMore) {
                            mPage--;
                        }
                        com.belsavel.utils.T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }
}
