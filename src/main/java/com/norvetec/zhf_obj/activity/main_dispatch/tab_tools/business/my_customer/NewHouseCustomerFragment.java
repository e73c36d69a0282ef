/*
 * Lists new-house customers for one status tab as a paged, pull-to-refresh list. The status is
 * fixed at construction, and the user id is read in onCreateView. Every reload path runs through
 * refreshData, which resets to page 1 and calls getNewHouseCustomerList; load-more advances mPage
 * first. The response callback appends items to mBeans, enables or disables load-more from the
 * total page count, and rolls back the page number on failure. A RemarksIdEntity event reloads the
 * list.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.NewHouse_ReportDetailsActivity;
import com.norvetec.zhf_obj.adatper.my.NewHouseCustomerAdapter;
import com.norvetec.zhf_obj.bean.NewHouseCustomerBean;
import com.norvetec.zhf_obj.entity.RemarksIdEntity;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 新房客源列表
 */

public class NewHouseCustomerFragment extends ReloadEveryTimeFragment {
    /**
     * These values are sent as the status filter and also given to the adapter.
     */
    public static final int STATUS_ALL = 0; // 全部
    public static final int STATUS_NOT_REPORTED = 1; // 待报备
    public static final int STATUS_HAS_BEEN_REPORTED = 2; // 已报备
    public static final int STATUS_HAS_BEEN_SEEN = 3; // 已带看
    public static final int STATUS_HAS_BEEN_BOOKED = 4; // 已认购
    public static final int STATUS_DEAL_DEAL = 5;
    public static final int STATUS_HAS_BEEN_SIGNED = 6; // 已签约
    public static final int STATUS_NOT_DEAL = 7; // 未成交

    private Context mContext;
    private LinearLayout mEmptyView;
    private NZListView mListView;
    /**
     * Stays STATUS_ALL unless the one-argument constructor set it.
     */
    private int mStatus = STATUS_ALL;
    private String mKeyWord;
    private int mPage = 1;
    private int mPageSize = 10;
    private ArrayList<NewHouseCustomerBean.ItemsBean> mBeans = new ArrayList<>();
    private NewHouseCustomerAdapter mAdapter;
    private int mUserId;

    public NewHouseCustomerFragment() {
    }

    /**
     * The status lives only in this field, not in fragment arguments. A fragment that the
     * framework recreates through the no-argument constructor therefore returns as STATUS_ALL.
     */
    @SuppressLint("ValidFragment")
    public NewHouseCustomerFragment(int status) {
        mStatus = status;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The id is stored as a string and parsed here; a non-numeric value throws
        // NumberFormatException.
        mUserId = Integer.parseInt(UserInfo.getInstance().getUserInfo(mContext).getId());
        child = LayoutInflater.from(mContext).inflate(R.layout.new_house_customer_list, null);
        mListView = (NZListView) child.findViewById(R.id.listview);
        mEmptyView = (LinearLayout) child.findViewById(R.id.emptyView);
        // The empty view appears whenever mBeans holds no rows, including just after refreshData
        // clears it.
        mListView.setEmptyView(mEmptyView);
        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(true);

        mAdapter = new NewHouseCustomerAdapter(mContext, mStatus, mBeans);
        mAdapter.setmOnClickListener(new NewHouseCustomerAdapter.OnClickListener() {
            @Override
            public void onClick(String id) {
                // Taps do nothing in the all-status tab; every other tab opens the report details
                // for the tapped id.
                if (mStatus != STATUS_ALL) {
                    NewHouse_ReportDetailsActivity.start(mContext, id);
                }
            }
        });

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
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The keyword is kept, so later refreshes and load-more pages use the same filter until search
     * is called again.
     */
    public void search(String keyWord) {
        mKeyWord = keyWord;
        refreshData();
    }

    public void conditions() {
        refreshData();
    }

    /**
     * Triggers the same full reset to page 1 that a pull-to-refresh would.
     */
    @Override
    public void loadData() {
        refreshData();
    }

    @Override
    public void clearData() {
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    public void refreshData() {
        // The list is cleared here and the adapter is told at once.
        // Load-more is enabled again until that response decides otherwise.
        mPage = 1;
        mBeans.clear();
        mAdapter.notifyDataSetChanged();
        mListView.setPullLoadEnable(true);
        getNewHouseCustomerList(mUserId, mStatus, mKeyWord, mPage, mPageSize);
    }

    private void loadMoreData() {
        // The page number is advanced before the request and is rolled back on failure, so a
        // failed page is asked for again on the next load-more.
        mPage++;
        getNewHouseCustomerList(mUserId, mStatus, mKeyWord, mPage, mPageSize);
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // Other event types are left to the parent's handling only.
        if (event instanceof RemarksIdEntity) {
            refresh();
        }
    }

    public void getNewHouseCustomerList(@NonNull int userId, int status, String keyword, int page, int limit) {
        showLoading(getResources().getString(R.string.loading));
        Flowable<ApiBaseEntity<NewHouseCustomerBean>> flowable = ApiManager.getApiManager().getApiService().getNewHouseCustomerList(userId, 3, status, 0, keyword, page, limit, null, null, null);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewHouseCustomerBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewHouseCustomerBean> entity) {
                        // A non-200 code is handled like a transport failure: the page is rolled
                        // back and an error toast is shown.
                        if (entity != null && entity.getCode() == 200) {
                            NewHouseCustomerBean data = entity.getData();
                            // Load-more turns off on the last page, or when there are no pages at
                            // all. Example: with totalPages 3, pages 1 and 2 leave it on, and page
                            // 3 turns it off.
                            if (data.getTotalPages() == mPage || data.getTotalPages() == 0) {
                                mListView.setPullLoadEnable(false);
                            } else {
                                mListView.setPullLoadEnable(true);
                            }
                            // Items are appended without any duplicate check, so the list relies
                            // on mBeans being cleared before each page-1 request.
                            mBeans.addAll(data.getItems());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Page 1 is never rolled back, so a failed refresh still asks for page
                            // 1 next time.
                            if (mPage > 1) mPage--;
                            T.showShort(mContext, R.string.requestFailure);
                        }
                        // Both the loading dialog and the refresh/load-more indicators are stopped
                        // on every outcome, so neither keeps spinning.
                        dismissLoading();
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (mPage > 1) mPage--;
                        T.showShort(mContext, R.string.sendFailure);
                        dismissLoading();
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                    }
                });
    }
}
