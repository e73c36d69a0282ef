/*
 * Lists the approvers for a deal in pages of ten, with keyword search and pull to refresh, and
 * returns the tapped approver. refreshData resets to page 1 and reloads. onLoadMore advances mPage
 * and appends. getApproverList serves both and uses the inherited isLoadMore flag to choose
 * between replacing the list and appending to it. If a later page fails, mPage is rolled back, so
 * the next load-more asks for the same page again.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.ApproverListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 选择审批人：按成交单 id（extra "id"）和 "status" 分页取审批人，可按关键字搜索；
 * 点一行把该审批人作为 "data" 以 RESULT_OK 返回。
 */
public class SelectApproverListActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {

    private NZListView mListView;
    private ImitationIOSEditText mSearch;
    private CommonListAdapter mAdapter;
    private ArrayList<ApproverListBean.ItemsBean> mBeans = new ArrayList<>();
    /**
     * Both come from int extras, default to 0 when missing, and are sent unchanged with every
     * request.
     */
    private int mDealId;
    private int mStatus;
    /**
     * The 1-based page of the latest request; it is advanced before a load-more and restored if
     * that load fails.
     */
    private int mPage = 1;
    private final int mPageSize = 10;
    /**
     * Sent with every request, including load-more, so later pages stay within the same search.
     */
    private String mKeyWord = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDealId = getIntent().getIntExtra("id", 0);
        mStatus = getIntent().getIntExtra("status", 0);
        setContentView(R.layout.activity_select_broker_list);
        addToolBar(R.drawable.lib_back);
        setTitle("选择审批人");

        mListView = vId(R.id.listview);
        mSearch = vId(R.id.search_vie);
        mListView.setEmptyView(vId(R.id.emptyView));
        mListView.setPullRefreshEnable(true);
        // Load-more stays off until a response reports further pages.
        mListView.setPullLoadEnable(false);
        mAdapter = new CommonListAdapter(this, this);
        mListView.setAdapter(mAdapter);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                // Set before the request, so the callback appends instead of replacing.
                isLoadMore = true;
                mPage++;
                getApproverList();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 列表第 0 行是下拉刷新头
                if (position < 1 || position > mBeans.size()) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("data", mBeans.get(position - 1));
                setResult(RESULT_OK, intent);
                finishActivity();
            }
        });
        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new keyword restarts from page 1 and replaces the list.
                    mKeyWord = v.getText().toString().trim();
                    refreshData();
                    return true;
                }
                return false;
            }
        });
        // Only this first load shows the loading dialog; later refreshes use the list's own
        // indicator.
        showLoading();
        refreshData();
    }

    private void refreshData() {
        // Clears the append flag and resets the page, so the next response replaces the list.
        isLoadMore = false;
        mPage = 1;
        getApproverList();
    }

    private void getApproverList() {
        Flowable<ApiBaseEntity<ApproverListBean>> flowable = ApiManager.getApiManager().getApiService()
                .getApproverList(mDealId, mKeyWord, mPage, mPageSize, mStatus);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ApproverListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ApproverListBean> entity) {
                        dismissLoading();
                        mListView.stopRefresh();
                        // Both indicators are stopped, because this callback serves refresh and
                        // load-more alike.
                        mListView.stopLoadMore();
                        if (entity == null || entity.getCode() != 200 || entity.getData() == null) {
                            // A failed load-more steps back to the previous page; page 1 is never
                            // decremented.
                            if (mPage > 1) mPage--;
                            T.showShort(mContext, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                            return;
                        }
                        ApproverListBean data = entity.getData();
                        // A refresh replaces the list, and a load-more appends to it.
                        if (!isLoadMore) {
                            mBeans.clear();
                        }
                        if (data.getItems() != null) {
                            mBeans.addAll(data.getItems());
                        }
                        // E.g. with totalPages 3, load-more stays enabled after pages 1 and 2 and
                        // turns off after page 3.
                        mListView.setPullLoadEnable(mPage < data.getTotalPages());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        // Same rollback as for a non-200 response, so load-more retries the same
                        // page.
                        if (mPage > 1) mPage--;
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    @Override
    public int getAdapterContentView() {
        return android.R.layout.simple_list_item_2;
    }

    @Override
    public int getAdapterCount() {
        // Rows match mBeans one to one; onItemClick handles the one-row shift caused by the list
        // header.
        return mBeans.size();
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        ApproverListBean.ItemsBean bean = mBeans.get(position);
        // The first line shows the name and the second the work number.
        holder.getView(TextView.class, android.R.id.text1).setText(bean.getUsrRealname());
        holder.getView(TextView.class, android.R.id.text2).setText(bean.getUsrWorknumber());
    }
}
