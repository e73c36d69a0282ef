/*
 * Shows a paged, pull-to-refresh list of customer records fetched from a remote service, without
 * duplicates by Id. getView supplies the request details to the NewBasePresenter built in
 * onCreateView and receives its results. refreshData resets paging and empties the list before
 * asking the presenter for page 1. onSuccss appends only rows whose Id is not yet listed, advances
 * pageIndex while fewer rows are held than the server's totalCount, and switches load-more on or
 * off to match. A failure on the first page replaces the list with an error state; a failure on a
 * later page only shows a short message.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.entity.BuyDemandScreeningData;
import com.norvetec.zhf_obj.entity.OldHouseCustomerData;
import com.norvetec.zhf_obj.entity.OldHouseCustomerListEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class HistoryAttendanceRecordFragment extends ReloadEveryTimeFragment {
    private ArrayList<OldHouseCustomerData> mDatas = new ArrayList<>();

    private NZListView listView;
    private CommonListAdapter mAdapter;
    private Context mContext;
    //公海 = 1,
    //私客 = 2,
    public static final int CUSTOMER_HIGH_SEAS = 1;
    public static final int CUSTOMER_PERSONAL = 2;
    /**
     * Sent as the owned request parameter; defaults to CUSTOMER_HIGH_SEAS.
     */
    private int owned = 1;

    /**
     * The 1-based page number sent with each request; after a successful page it already points at
     * the next page to fetch.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private BuyDemandScreeningData mBuyDemandScreeningData;
    private ImitationIOSEditText search;

    public HistoryAttendanceRecordFragment() {
    }

    /**
     * search may be null, in which case the keyword parameter is sent empty.
     */
    public HistoryAttendanceRecordFragment(int owned, ImitationIOSEditText search, BuyDemandScreeningData buyDemandScreeningData) {
        this.owned = owned;
        this.search = search;
        this.mBuyDemandScreeningData = buyDemandScreeningData;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    private NewBasePresenter getPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getView is a field initializer, so it already exists when the presenter is created here.
        getPresenter = new NewBasePresenter<>(getView);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    private INewBaseView<OldHouseCustomerListEntity> getView = new INewBaseView<OldHouseCustomerListEntity>() {
        @Override
        public String getUrl() {
            return "http://app-server.example:8093/api/v4/customer.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // The keyword is read from the search box when the map is built, so each request uses
            // whatever text the box holds at that moment.
            Map<String, String> map = new HashMap<>();
            map.put("action", "getSCustomer");
            map.put("owned", "" + owned);
            map.put("transType", "" + mBuyDemandScreeningData.transType);
            map.put("area", "" + mBuyDemandScreeningData.area);
            map.put("hTypeId", "" + mBuyDemandScreeningData.hType);
            map.put("priceStart", mBuyDemandScreeningData.priceStart);
            map.put("priceEnd", mBuyDemandScreeningData.priceEnd);
            map.put("keyword", search != null ? search.getText().toString() : "");
            map.put("pageIndex", "" + pageIndex);
            map.put("pageSize", "" + pageSize);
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
        public Class<OldHouseCustomerListEntity> getTClass() {
            return OldHouseCustomerListEntity.class;
        }

        @Override
        public void onFaild(String code, String msg) {
            hideProgressBarLoading();
            listView.stopRefresh();
            listView.stopLoadMore();
            // A failed later page leaves the listed rows in place and pageIndex unchanged, so the
            // same page can be requested again.
            if (pageIndex == 1) {
                showStatusError(R.drawable.tip, msg);
            } else {
                T.show(mContext, msg);
            }

        }

        @Override
        public void onSuccss(OldHouseCustomerListEntity mData) {
            hideProgressBarLoading();
            listView.stopRefresh();
            listView.stopLoadMore();
            hideStatusError();
            if (mData != null) {
                if (mData.data != null && mData.data.size() > 0) {
                    // Each incoming row is compared by Id against every listed row, so a row
                    // already listed from an earlier page is skipped.
                    for (OldHouseCustomerData mNewData : mData.data) {
                        boolean b = false;
                        for (OldHouseCustomerData mCurrenData : mDatas) {
                            if (mNewData.Id.equals(mCurrenData.Id)) {
                                b = true;
                                break;
                            }
                        }
                        if (!b) {
                            mDatas.add(mNewData);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // Example with totalCount 25 and pageSize 10: after page 1 there are 10 rows,
                    // so pageIndex becomes 2; after page 2 there are 20 rows and pageIndex becomes
                    // 3; after page 3 there are 25 rows, so load-more is turned off. Skipped
                    // duplicates keep the count lower, which can lead to extra pages being
                    // requested.
                    if (mDatas.size() < mData.totalCount) {
                        pageIndex++;
                        listView.setPullLoadEnable(true);
                    } else {
                        listView.setPullLoadEnable(false);
                    }
                } else if (pageIndex == 1) {
                    showStatusError(R.drawable.tip, "没有信息");
                } else {
                    // An empty later page keeps the rows already listed and ends load-more.
                    listView.setPullLoadEnable(false);
                }


            } else {
                showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
            }

        }

        @Override
        public void onLoading() {
            showProgressBarLoading();

        }
    };

    public void search() {
        refreshData();

    }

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

    /**
     * Resetting pageIndex and clearing mDatas before the request makes getMap send page 1 and
     * keeps the duplicate check from matching rows of the old list. Load-more stays off until a
     * successful page shows there is more.
     */
    public void refreshData() {
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        pageIndex = 1;
        mDatas.clear();

        mAdapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }
}
