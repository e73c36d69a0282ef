/*
 * A paged pull-to-refresh list shared by the second-hand statistics tabs, whose subclasses supply
 * the request and the row texts. onCreateView wires an NZListView to a CommonListAdapter that
 * calls back into this fragment for the count, the layout and the binding. onViewCreated and
 * pull-down call refreshData, and load-more advances mPage. requestList runs the subclass's
 * request, replaces or appends mBeans, then calls onLoaded. A subclass that sets fields needed by
 * request must do so before calling super.onViewCreated, since the first request starts there.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.BaseFragment;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 二手房统计（成交数量、诚意金数量）页里的分页列表：layout_statistics_list，行为 item_statistics_list。
 * 下拉或 refreshData 从第一页重取。子类给出请求（按 mPage、PAGE_SIZE）、取出的行、总页数和每行的文字。
 * D 是接口返回的 data，T 是一行。
 */
public abstract class OldHouseStatisticsListFragment<D, T> extends BaseFragment implements CommonListAdapter.CommonListAdapterImplement {
    /**
     * Rows per page, passed by the subclasses to their request.
     */
    protected static final int PAGE_SIZE = 10;

    protected Context mContext;
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    /**
     * Rows shown by the adapter; cleared by a page-1 result and appended to on load-more.
     */
    private final ArrayList<T> mBeans = new ArrayList<>();
    /**
     * 1-based page number that the subclasses read in request.
     */
    protected int mPage = 1;

    /**
     * Called for each load, after mPage has been set to the page wanted.
     */
    protected abstract Flowable<ApiBaseEntity<D>> request();

    protected abstract List<T> items(D data);

    protected abstract int totalPages(D data);

    /** 一行的标题、内容、时间、经纪人 */
    protected abstract String[] row(T bean);

    /** 每次取到一页后 */
    protected void onLoaded(D data) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_statistics_list, container, false);
        mListView = (NZListView) view.findViewById(R.id.listview);
        mListView.setEmptyView(view.findViewById(R.id.emptyView));
        // The adapter takes this fragment as its callback, so getAdapterCount and
        // getAdapterItemView decide what it shows.
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setPullRefreshEnable(true);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                // The mode and page are set before requestList, so the reply appends and a failure
                // can step back.
                isLoadMore = true;
                mPage++;
                requestList();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load starts here, after any subclass code that ran before calling super.
        refreshData();
    }

    /** 从第一页重新加载 */
    public void refreshData() {
        isLoadMore = false;
        // Page 1 in replace mode; the old rows stay visible until the reply clears them.
        mPage = 1;
        requestList();
    }

    private void requestList() {
        showLoading();
        request().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<D>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<D> entity) {
                        // The indicators are stopped before the result is checked, so they end on
                        // success and on server errors alike.
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        if (entity != null && entity.getCode() == 200) {
                            D data = entity.getData();
                            // More pages remain while the total exceeds the current page; at page
                            // 4 of 4, load-more is turned off.
                            mListView.setPullLoadEnable(totalPages(data) > mPage);
                            if (!isLoadMore) {
                                mBeans.clear();
                            }
                            List<T> items = items(data);
                            if (items != null) {
                                mBeans.addAll(items);
                            }
                            mAdapter.notifyDataSetChanged();
                            // onLoaded runs after the rows are updated, and only for code 200.
                            onLoaded(data);
                        } else {
                            // A failed load-more steps the page back; if page 3 fails it returns
                            // to 2, so the next pull asks for 3 again.
                            if (isLoadMore) {
                                mPage--;
                            }
                            if (entity != null) {
                                com.belsavel.utils.T.showShort(mContext, entity.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        if (isLoadMore) {
                            mPage--;
                        }
                        // A network failure only shows a message; the existing rows are kept.
                        com.belsavel.utils.T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    @Override
    public int getAdapterCount() {
        return mBeans.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_statistics_list;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // row must return at least four strings, which are bound in order to title, content, time
        // and agent.
        String[] texts = row(mBeans.get(position));
        holder.getView(TextView.class, R.id.tv_title).setText(texts[0]);
        holder.getView(TextView.class, R.id.tv_content).setText(texts[1]);
        holder.getView(TextView.class, R.id.tv_time).setText(texts[2]);
        holder.getView(TextView.class, R.id.tv_agent).setText(texts[3]);
    }
}
