/*
 * Shows a paged, pull-to-refresh list of customer reports for one status tab, fetched by a
 * NewBasePresenter that asks the getView callbacks for its URL, parameters and result handling.
 * Search, conditions, loadData, refresh and pull-down all go through refreshData, which returns to
 * page 1, empties mDatas and sends a request. Pull-up sends the same request with the pageIndex
 * that the last success advanced. The URL and action depend on the signed-in user's GroupId, and
 * the date range is read from static fields of FX_OR_PT_ReportMain. Customer and remark broadcasts
 * either reload the list or patch rows in place.
 */
package com.norvetec.zhf_obj.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.FX_OR_PT_ReportMain;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house.ReportDetailsActivity;
import com.norvetec.zhf_obj.adatper.MyCustomerAdapter;
import com.norvetec.zhf_obj.entity.CustomerDetailsEntity;
import com.norvetec.zhf_obj.entity.MyCustomerIntegrationEntity;
import com.norvetec.zhf_obj.entity.RemarkEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.helper.GetRemarkListHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class MyCustomerFragment extends ReloadEveryTimeFragment {
    /**
     * These codes are sent as the request's status field and compared with the STATUS extra of
     * incoming broadcasts.
     */
    public static final int STATUS_ALL = -1;//全部(提交是status传-1)
    public static final int STATUS_NOT_REPORTED = 0;//未提交
    public static final int STATUS_HAS_BEEN_REPORTED = 1;//已报备
    public static final int STATUS_HAS_BEEN_SEEN = 2;//已到访
    public static final int STATUS_HAS_BEEN_BOOKED = 3;//已认购
    public static final int STATUS_DEAL_DONE = 4;//已完成
    public static final int STATUS_HAS_BEEN_SIGNED = 5;//已签约
    private NZListView listView;
    private LinearLayout load_view;
    private MyCustomerAdapter mAdapter;
    private NewBasePresenter getPresenter;
    private ArrayList<MyCustomerIntegrationEntity.Data> mDatas = new ArrayList<>();
    private Context mContext;
    /**
     * The tab's status is fixed once constructed; with the no-argument constructor it stays
     * STATUS_ALL.
     */
    private int status = STATUS_ALL;
    /**
     * This is the 1-based page asked for by the next request, read when getMap runs; only onSuccss
     * moves it forward.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private ImitationIOSEditText search;

    /**
     * With this constructor search stays null, so getMap sends an empty keyword.
     */
    public MyCustomerFragment() {
    }

    @SuppressLint("ValidFragment")
    public MyCustomerFragment(int status, ImitationIOSEditText search) {
        this.status = status;
        this.search = search;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent into the inherited child field, which is set
        // before super.onCreateView is called at the end.
        child = LayoutInflater.from(mContext).inflate(R.layout.fragment_my_customer, null);
        load_view = (LinearLayout) child.findViewById(R.id.load_view);
        listView = (NZListView) child.findViewById(R.id.listview);
        // Pull-up stays off until a successful page reports that more rows remain.
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        mAdapter = new MyCustomerAdapter(mContext, status, mDatas);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int GroupId = UserInfo.getInstance().getUserInfo(mContext).GroupId;
                // The data index is one less than position, so position 1 maps to mDatas[0].
                MyCustomerIntegrationEntity.Data temp = mDatas.get(position - 1);
                // Only GroupId 1 opens report details, and only on tabs with status 1 to 5.
                if (GroupId == 1
                        && status != STATUS_ALL
                        && status != STATUS_NOT_REPORTED) {
                    ReportDetailsActivity.start(mContext, temp.Id);
                }
            }
        });
        listView.setXListViewListener(new NZListView.IXListViewListener() {
            public void onRefresh() {
                refreshData();
            }

            public void onLoadMore() {
                loadMoreData();
            }
        });
        // getView is a field initializer, so it already exists when the presenter is built here.
        getPresenter = new NewBasePresenter<>(getView);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * A search restarts from page 1; getMap reads the keyword when the request is sent.
     */
    public void search() {
        refreshData();
    }


    /**
     * Like search, this reloads page 1 so that getMap picks up the current static start and end
     * dates.
     */
    public void conditions() {
        refreshData();
    }


    @Override
    public void loadData() {
        refreshData();
    }

    /**
     * Does nothing if onCreateView has not yet created the list.
     */
    public void clearData() {
        if (listView != null) {
            listView.setPullRefreshEnable(true);
            listView.setPullLoadEnable(false);
            pageIndex = 1;
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    private INewBaseView<MyCustomerIntegrationEntity> getView = new INewBaseView<MyCustomerIntegrationEntity>() {
        public String getUrl() {
            String url = "";
            int GroupId = UserInfo.getInstance().getUserInfo(mContext).GroupId;
            // endpoint depends on the user's group
            switch (GroupId) {
                case 1:
                    url = "http://app.example/api/v3/customer.ashx";
                    break;
                case 2:
                case 5:
                    url = "http://app.example/api/v3/base.ashx";
                    break;
            }
            // For any GroupId other than 1, 2 or 5 the URL stays empty.
            return url;
        }

        public Map<String, String> getMap() {
            int GroupId = UserInfo.getInstance().getUserInfo(mContext).GroupId;
            Map<String, String> map = new HashMap<String, String>();
            // The action follows the same grouping as getUrl; other groups send no action key at
            // all.
            switch (GroupId) {
                case 1:
                    map.put("action", "list");
                    break;
                case 2:
                case 5:
                    map.put("action", "cmyReport");
                    break;
            }
            map.put("startTime", FX_OR_PT_ReportMain.startDate);
            map.put("endTime", FX_OR_PT_ReportMain.endDate);
            map.put("keyword", search != null ? search.getText().toString() : "");
            // The all tab sends "-1" here.
            map.put("status", status + "");
            map.put("pageIndex", pageIndex + "");
            map.put("pageSize", pageSize + "");
            return map;
        }

        public int getMethod() {
            return Method.POST;
        }

        public Context getContext() {
            return mContext;
        }

        public Class<MyCustomerIntegrationEntity> getTClass() {
            return MyCustomerIntegrationEntity.class;
        }

        // A failure on page 1 replaces the list with an error view; on a later page only a toast
        // is shown and the rows already loaded stay.
        public void onFaild(String code, String tip) {
            load_view.setVisibility(View.GONE);
            listView.stopRefresh();
            listView.stopLoadMore();
            if (pageIndex == 1) {
                showStatusError(R.drawable.tip, tip);
            } else {
                T.show(mContext, tip);
            }
        }

        public void onSuccss(MyCustomerIntegrationEntity entity) {
            load_view.setVisibility(View.GONE);
            listView.stopRefresh();
            listView.stopLoadMore();
            hideStatusError();
            // Rows whose Id is already in mDatas are skipped, so pages that overlap after
            // server-side changes do not list a row twice.
            if (entity != null ) {
                if(entity.data != null && entity.data.size() > 0){
                    for (MyCustomerIntegrationEntity.Data mNewData : entity.data) {
                        boolean b = false;
                        for (MyCustomerIntegrationEntity.Data mCurrentData : mDatas) {
                            if (mNewData.Id.equals(mCurrentData.Id)) {
                                b = true;
                                break;
                            }
                        }
                        if (!b) {
                            mDatas.add(mNewData);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // Example: with totalCount 23 and pageSize 10, sizes 10 and 20 advance
                    // pageIndex to 2 and then 3, and at 23 pull-up is turned off.
                    if(mDatas.size() < entity.totalCount){
                        pageIndex++;
                        listView.setPullLoadEnable(true);
                    }else{
                        listView.setPullLoadEnable(false);
                    }
                }else if (pageIndex == 1) {
                    // An empty first page shows the no-info status.
                    showStatusError(R.drawable.tip, "没有信息");
                } else {
                    // An empty later page keeps the rows already listed and ends load-more.
                    listView.setPullLoadEnable(false);
                }
            } else {
                // A null entity is treated as a load failure that the user can tap to retry.
                showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        public void onLoading() {
            load_view.setVisibility(View.VISIBLE);
        }
    };

    /**
     * The list is emptied before the request so that onSuccss appends page 1 to nothing; listView,
     * mAdapter and getPresenter must already exist from onCreateView.
     */
    public void refreshData() {
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        pageIndex = 1;
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    /**
     * There is no reset, so this fetches the pageIndex that the previous success advanced.
     */
    private void loadMoreData() {
        getPresenter.doRequest();
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        // Customer add or edit broadcasts reach only the all and not-reported tabs whose status
        // matches the STATUS extra; a missing extra counts as 0.
        if (intent.getAction().equals("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_CUSTOMER")) {
            int sta = intent.getIntExtra("STATUS", 0);
            if (sta == status && (sta == STATUS_ALL || sta == STATUS_NOT_REPORTED)) {
                // A missing IS_ADD means add, which reloads the list; an edit copies five fields
                // onto the row with the same Id.
                boolean isAdd = intent.getBooleanExtra("IS_ADD", true);
                if (isAdd) {
                    refreshData();
                } else {
                    CustomerDetailsEntity.Data mNewData = (CustomerDetailsEntity.Data) intent.getSerializableExtra("CUSTOMER_DATA");
                    for (int i = 0; i < mDatas.size(); i++) {
                        MyCustomerIntegrationEntity.Data originalData = mDatas.get(i);
                        // If no row matches, nothing changes, but the adapter is still notified.
                        if (originalData.Id.equals(mNewData.Id)) {
                            originalData.Name = mNewData.Name;
                            originalData.Mobile = mNewData.Mobile;
                            originalData.District = mNewData.District;
                            originalData.HouseType = mNewData.HouseType;
                            originalData.Remarks = mNewData.Remarks;
                            break;
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        } else if (intent.getAction().equals("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_REMARK")) {
            int sta = intent.getIntExtra("STATUS", 0);
            // Remark broadcasts are handled only by tabs with status above 0 whose status matches
            // the extra.
            if (sta == status && status > 0) {
                String id = intent.getStringExtra("REPORT_ID");
                getRemarksList(id);
            }
        }
    }

    /**
     * Adds both actions to the filter the caller passes in; receiveBroadcast then tells them apart
     * by action.
     */
    public void registerReceiver(IntentFilter mIntentFilter) {
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_CUSTOMER");
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_REMARK");
    }

    private void getRemarksList(final String reportId) {
        // Fetches the remarks for one report and replaces Remarks2 on the row whose Id equals
        // reportId.
        GetRemarkListHelper.getHelper(mContext).get(reportId, new GetRemarkListHelper.OnGetRemarkListListener() {
            public void onSuccss(RemarkEntity entity) {
                dismissLoading();
                // An empty remark list leaves the row's existing Remarks2 unchanged.
                if (entity != null && entity.data.size() != 0) {
                    for(int i = 0; i < mDatas.size(); i++) {
                        MyCustomerIntegrationEntity.Data originalData = mDatas.get(i);
                        if (originalData.Id.equals(reportId)) {
                            originalData.Remarks2.clear();
                            originalData.Remarks2.addAll(entity.data);
                            mAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }

            public void onFaild(String code, String tip) {
                dismissLoading();
                // A failed remark fetch shows the error view over the list.
                showStatusError(R.drawable.tip, tip);
            }

            public void onLoading() {
                showLoading("刷新数据中");
            }
        });
    }
}
