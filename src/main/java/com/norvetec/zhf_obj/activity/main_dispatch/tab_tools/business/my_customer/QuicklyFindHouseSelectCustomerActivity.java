/*
 * Lets the user search customers of type 2 page by page and returns the tapped one to the caller
 * under the "bean" extra with request code REQUEST_SELECT. ButterKnife binds the three views in
 * onCreate before initView uses them. The activity is its own CommonListAdapter source, supplying
 * the count, row layout and row binding from mDatas. refreshData and loadMoreData set the
 * isLoadMore flag and page number, then getList either replaces mDatas with the first page or
 * appends later pages to it.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.app.Activity;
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
import com.norvetec.zhf_obj.bean.OldHouseCustomerBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerListBean;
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
 * 速找房间 选择客户
 */

public class QuicklyFindHouseSelectCustomerActivity extends ZHFBaseActivityV2 implements CommonListAdapter
        .CommonListAdapterImplement {
    /**
     * Request code the caller's onActivityResult should match.
     */
    public static final int REQUEST_SELECT = 88;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.search_view)
    ImitationIOSEditText mSearchView;
    @BindView(R.id.listview)
    NZListView mListView;
    /**
     * Search text, updated only when the keyboard search action fires; typing alone does not
     * change the results.
     */
    private String mKeyword = "";
    private int mPage = 1;
    private ArrayList<OldHouseCustomerBean> mDatas = new ArrayList<>();
    private CommonListAdapter mAdapter;

    /**
     * Passes an empty bundle; context must be an Activity because of the cast.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, QuicklyFindHouseSelectCustomerActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, REQUEST_SELECT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quickly_find_house_select_customer);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        setTitle("选择客户");
        mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed, so surrounding spaces do not change the query.
                    mKeyword = v.getText().toString().trim();
                    refreshData();
                    return true;
                }
                return false;
            }
        });
        initList();
        refreshData();
    }

    private void initList() {
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            //刷新
            @Override
            public void onRefresh() {
                refreshData();
            }

            //加载更多
            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions are one ahead of mDatas indexes, so row 1 returns mDatas[0]; the
                // whole bean goes back in the result.
                OldHouseCustomerBean bean = mDatas.get(position - 1);
                Intent intent = new Intent();
                intent.putExtra("bean", bean);
                setResult(RESULT_OK, intent);
                finishActivity();
            }
        });
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_quickly_find_house_select_customer;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // A position of -1 gets no data bound.
        if (position != -1) {
            OldHouseCustomerBean bean = mDatas.get(position);
            holder.getView(TextView.class, R.id.tv_name).setText(bean.getName());
            TextView mTvName = holder.getView(TextView.class, R.id.tv_name);
            TextView mTvTel = holder.getView(TextView.class, R.id.tv_tel);
            mTvName.setText(bean.getName());
            mTvTel.setText(bean.getTel());
        }
    }

    public void refreshData() {
        // mDatas is not cleared here; getList swaps in the fresh first page on success, so the old
        // rows stay visible if the request fails.
        isLoadMore = false;
        mPage = 1;
        getList();
    }

    private void loadMoreData() {
        isLoadMore = true;
        mPage++;
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    private void getList() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("keyword", mKeyword);
        map.put("customer_type", 2);
        Flowable<ApiBaseEntity<OldHouseCustomerListBean>> flowable = ApiManager.getApiManager().getApiService()
                .oldHouseCustomer(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseCustomerListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseCustomerListBean> data) {
                        dismissLoading();
                        hideStatusError();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        // Only code 200 counts as success; any other code shows a failure toast
                        // and status and leaves mDatas as it was.
                        if (data != null && data.getCode() == 200) {
                            if (isLoadMore) {
                                mDatas.addAll(data.getData().getItems());
                            } else {
                                // Replaces the list reference; the adapter reads mDatas through
                                // getAdapterCount and getAdapterItemView, so it sees the new list
                                // after the notify.
                                mDatas = data.getData().getItems();
                            }
                            mAdapter.notifyDataSetChanged();
                            // Example: total 30 with 20 loaded keeps load-more on; once all 30 are
                            // loaded it is switched off.
                            if (mDatas.size() < data.getData().getTotalItems()) {
                                mListView.setPullLoadEnable(true);
                            } else {
                                mListView.setPullLoadEnable(false);
                            }
                            // An empty result, from a fresh search or refresh, shows the no-data
                            // status instead of an empty list.
                            if (mDatas.size() == 0) {
                                showStatusError(mLlSearch, R.drawable.tip, R.string.noDataClick);
                            }
                        } else {
                            T.showShort(mContext, R.string.sendFailure);
                            showStatusError(mLlSearch, R.drawable.tip, R.string.sendFailure);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        // A failed first page shows the error status; a failed later page steps
                        // mPage back, e.g. 3 to 2, so the next load-more retries page 3.
                        if (mPage == 1) {
                            showStatusError(mLlSearch, R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            mPage--;
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }

}
