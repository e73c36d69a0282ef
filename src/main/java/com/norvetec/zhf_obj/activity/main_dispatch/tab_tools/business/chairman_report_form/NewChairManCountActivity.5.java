package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.chairman_report_form;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.NewOperatingReport.WaitSettleCommissionListAll;
import com.norvetec.zhf_obj.bean.NewOperatingReport.WaitSettleCommissionListNewHouse;
import com.norvetec.zhf_obj.bean.NewOperatingReport.WaitSettleCommissionListOldHouse;
import com.norvetec.zhf_obj.bean.NewOperatingReportNewHouseListBean;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Chairman report screen listing pending commission (all, new-house and second-hand) or new-house
 * reports, filtered by an org scope picked from province down to store, and paged through the list
 * view.
 */
public class NewChairManCountActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {

    @BindView(R.id.ib_province)
    IconButton mIbProvince;
    @BindView(R.id.city)
    IconButton mIbCity;
    @BindView(R.id.area)
    IconButton mIbArea;
    @BindView(R.id.team)
    IconButton mIbTeam;
    @BindView(R.id.store)
    IconButton mIbStore;
    @BindView(R.id.listview)
    NZListView mListview;
    @BindView(R.id.tv_yetreport_count)
    TextView mTvYetreportCount;
    @BindView(R.id.ll_province)
    LinearLayout mLlProvince;
    private CommonListAdapter mAdapter;
    private View.OnClickListener mOnClickProvinceListener;
    /**
     * An id of 0 means nothing is picked at that level, so init() loads no child list for it.
     */
    private int mProvinceId = 0, mCityId = 0, mAreaId = 0, mTeamId = 0;
    private String mProvinceName = mDefaultProvince, mCityName = mDefaultCity, mAreaName = mDefaultArea, mTeamName = mDefaultTeam, mStoreName = mDefaultStore;
    private String mSearchStartTime = "", mSearchEndTime = "";
    private String mCurrId;
    private int mCurrType = 0;
    /**
     * Pending commission rows for the "all" view; replaced on refresh and appended to on
     * load-more.
     */
    private ArrayList<WaitSettleCommissionListAll.ItemsBean> mAllPerformanceDatas = new ArrayList<>();//所有待结佣金额列表
    private ArrayList<WaitSettleCommissionListNewHouse.ItemsBean> mNewHousePerformanceDatas = new ArrayList<>();
    private ArrayList<WaitSettleCommissionListOldHouse.ItemsBean> mOldHousePerformanceDatas = new ArrayList<>();
    private List<NewOperatingReportNewHouseListBean.ItemsBean> mNewHouseDatas = new ArrayList<>();
    private UserEntity mUser = UserInfo.getInstance().getUserInfo(mContext);
    /**
     * 1-based page sent as "page". The success callbacks move it on only while fewer rows are held
     * than the server total.
     */
    private int mPageIndex = 1;
    private int mCountType = 0;
    private int mCountTypeChild = 0;
    private int mClassType = 0;
    private int mTypeDown = 0;
    private String mTimeType = "";

    /**
     * Hides every level below province first, then shows only the levels the user's group identity
     * may pick from. An identity matching no branch keeps just the province button visible.
     * refreshData() runs last, after the buttons carry their names.
     */
    private void init() {
        mIbCity.setVisibility(View.GONE);
        mIbArea.setVisibility(View.GONE);
        mIbTeam.setVisibility(View.GONE);
        mIbStore.setVisibility(View.GONE);
        // Only the Chairman gets a clickable province selector with a dropdown icon and a freshly
        // fetched province list. Other roles see a fixed label or no province button.
        if (mUser.getGroupIdentity().equals("Chairman")) {
            mLlProvince.setOnClickListener(mOnClickProvinceListener);
            mIbProvince.changeDrawable(R.drawable.year_selection, IconButton.Ref.Right);
            getDepartmentProvinceList();
            mIbProvince.setText(mProvinceName);
            // Each child list is fetched only when its parent level already has an id. For
            // example, with mProvinceId = 3 and mCityId = 0, only the city list is requested.
            if (mProvinceId > 0) getDepartmentCityList(mProvinceId);
            if (mCityId > 0) getDepartmentAreaList(mCityId);
            if (mAreaId > 0) getDepartmentTeamList(mAreaId);
            if (mTeamId > 0) getDepartmentStoreList(mTeamId);
            mIbCity.setVisibility(View.VISIBLE);
            mIbCity.setText(mCityName);
            mIbArea.setVisibility(View.VISIBLE);
            mIbArea.setText(mAreaName);
            mIbTeam.setVisibility(View.VISIBLE);
            mIbTeam.setText(mTeamName);
            mIbStore.setVisibility(View.VISIBLE);
            mIbStore.setText(mStoreName);
        } else if (mUser.getGroupIdentity().equals("SeniorGeneralManager")) {
            mIbProvince.setText(mProvinceName);
            if (mProvinceId > 0) getDepartmentCityList(mProvinceId);
            if (mCityId > 0) getDepartmentAreaList(mCityId);
            if (mAreaId > 0) getDepartmentTeamList(mAreaId);
            if (mTeamId > 0) getDepartmentStoreList(mTeamId);
            mIbCity.setVisibility(View.VISIBLE);
            mIbCity.setText(mCityName);
            mIbArea.setVisibility(View.VISIBLE);
            mIbArea.setText(mAreaName);
            mIbTeam.setVisibility(View.VISIBLE);
            mIbTeam.setText(mTeamName);
            mIbStore.setVisibility(View.VISIBLE);
            mIbStore.setText(mStoreName);
        } else if (mUser.getGroupIdentity().equals("GeneralManager")) {
            // A GeneralManager's top button shows the user's own city name rather than a province,
            // and the city picker stays hidden, so picking starts at area.
            mIbProvince.setText(mUser.getCityName());
            if (mCityId > 0) getDepartmentAreaList(mCityId);
            if (mAreaId > 0) getDepartmentTeamList(mAreaId);
            if (mTeamId > 0) getDepartmentStoreList(mTeamId);
            mIbCity.setVisibility(View.GONE);
            mIbArea.setVisibility(View.VISIBLE);
            mIbArea.setText(mAreaName);
            mIbTeam.setVisibility(View.VISIBLE);
            mIbTeam.setText(mTeamName);
            mIbStore.setVisibility(View.VISIBLE);
            mIbStore.setText(mStoreName);
        } else if (mUser.getGroupIdentity().equals("RegionalManager")) {
            // A RegionalManager's top button shows the user's own area name, and only team and
            // store can be picked.
            mIbProvince.setText(mUser.getAreaName());
            if (mAreaId > 0) getDepartmentTeamList(mAreaId);
            if (mTeamId > 0) getDepartmentStoreList(mTeamId);
            mIbCity.setVisibility(View.GONE);
            mIbArea.setVisibility(View.GONE);
            mIbTeam.setVisibility(View.VISIBLE);
            mIbTeam.setText(mTeamName);
            mIbStore.setVisibility(View.VISIBLE);
            mIbStore.setText(mStoreName);
        } else if (mUser.getGroupIdentity().equals("SeniorManager") || mUser.getGroupIdentity().equals("StoreManager")) {
            // Store-level roles see just the store picker. The store list is requested only when a
            // team id is set.
            mIbProvince.setVisibility(View.GONE);
            if (mTeamId > 0) getDepartmentStoreList(mTeamId);
            mIbCity.setVisibility(View.GONE);
            mIbArea.setVisibility(View.GONE);
            mIbTeam.setVisibility(View.GONE);
            mIbStore.setVisibility(View.VISIBLE);
            mIbStore.setText(mStoreName);
        }
        refreshData();
    }

    /**
     * Requests one page of pending commission for all trade types in the current scope and time
     * window.
     */
    private void getAllPerformanceList() {//所有待结佣金额列表控制加载中 停止加载 事件更多等状态行为逻辑
        // Runs first so mTimeType and the start/end times are current before they are copied into
        // the parameters.
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("agr_type", mClassType);
        // "trade_type" is sent only when mCountType is 2. Otherwise the server gets no trade
        // filter.
        if (mCountType == 2) {
            parmas.put("trade_type", mTypeDown);
        }
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<WaitSettleCommissionListAll>> flowable = ApiManager.getApiManager().getApiService().getNewOperatingReportWaitSetComAllList(parmas);
        // The request runs on a new thread. Results come back on the main thread because the
        // callbacks touch views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<WaitSettleCommissionListAll>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<WaitSettleCommissionListAll> entity) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        hideStatusError();
                        // The header shows the pending money figure from the response, not the row
                        // count.
                        mTvYetreportCount.setText(entity.getData().getPendingMoney());
                        // An empty or missing item list clears the rows already shown and turns
                        // off load-more, so old data never stays under a new filter.
                        if (entity == null || entity.getData().getItems() == null || entity.getData().getItems().size() <= 0) {
                            mListview.noLongerLoadMore(true);
                            mListview.setUpdatemFooterViewText("暂无信息哦~");
                            mAllPerformanceDatas.clear();
                            mAdapter.notifyDataSetChanged();
                            return;
                        }
                        // isLoadMore decides between appending this page and replacing the list
                        // with it.
                        if (isLoadMore) {
                            mAllPerformanceDatas.addAll(entity.getData().getItems());
                        } else {
                            mAllPerformanceDatas = entity.getData().getItems();
                        }
                        mAdapter.notifyDataSetChanged();
                        // Paging keeps going while rows held < total. For example, with 20 held
                        // and a total of 45, the page moves to 2 and pull-up stays on. Once 45 are
                        // held, pull-up is disabled.
                        if (mAllPerformanceDatas.size() < entity.getData().getTotalItems()) {
                            mPageIndex += 1;
                            mListview.setPullLoadEnable(true);
                        } else {
                            mListview.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        // A failure on the first page shows a full status error with a
                        // tap-to-refresh icon. On later pages it shows only a message, so the rows
                        // already loaded stay visible.
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.no_message, "获取数据失败,点击刷新");
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }

    /**
     * Same paging flow as the "all" list, for new-house pending commission. This request never
     * sends "trade_type".
     */
    private void getNewHousePerformanceList() {//新房列表控制加载中 停止加载 事件更多等状态行为逻辑
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("agr_type", mClassType);
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<WaitSettleCommissionListNewHouse>> flowable = ApiManager.getApiManager().getApiService().getNewOperatingReportWaitSetComNewList(parmas);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<WaitSettleCommissionListNewHouse>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<WaitSettleCommissionListNewHouse> entity) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        hideStatusError();
                        mTvYetreportCount.setText(entity.getData().getPendingMoney());
                        if (entity == null || entity.getData().getItems() == null || entity.getData().getItems().size() <= 0) {
                            mListview.noLongerLoadMore(true);
                            mListview.setUpdatemFooterViewText("暂无信息哦~");
                            mNewHousePerformanceDatas.clear();
                            mAdapter.notifyDataSetChanged();
                            return;
                        }
                        if (isLoadMore) {
                            mNewHousePerformanceDatas.addAll(entity.getData().getItems());
                        } else {
                            mNewHousePerformanceDatas = entity.getData().getItems();
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mNewHousePerformanceDatas.size() < entity.getData().getTotalItems()) {
                            mPageIndex += 1;
                            mListview.setPullLoadEnable(true);
                        } else {
                            mListview.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.no_message, "获取数据失败,点击刷新");
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }

    /**
     * Same paging flow as the "all" list, for second-hand pending commission. "trade_type" again
     * goes only when mCountType is 2.
     */
    private void getOldHousePerformanceList() {//二手房列表控制加载中 停止加载 事件更多等状态行为逻辑
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("agr_type", mClassType);
        if (mCountType == 2) {
            parmas.put("trade_type", mTypeDown);
        }
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<WaitSettleCommissionListOldHouse>> flowable = ApiManager.getApiManager().getApiService().getNewOperatingReportWaitSetComOldList(parmas);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<WaitSettleCommissionListOldHouse>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<WaitSettleCommissionListOldHouse> entity) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        hideStatusError();
                        mTvYetreportCount.setText(entity.getData().getPendingMoney());
                        if (entity == null || entity.getData().getItems() == null || entity.getData().getItems().size() <= 0) {
                            mListview.noLongerLoadMore(true);
                            mListview.setUpdatemFooterViewText("暂无信息哦~");
                            mOldHousePerformanceDatas.clear();
                            mAdapter.notifyDataSetChanged();
                            return;
                        }
                        if (isLoadMore) {
                            mOldHousePerformanceDatas.addAll(entity.getData().getItems());
                        } else {
                            mOldHousePerformanceDatas = entity.getData().getItems();
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mOldHousePerformanceDatas.size() < entity.getData().getTotalItems()) {
                            mPageIndex += 1;
                            mListview.setPullLoadEnable(true);
                        } else {
                            mListview.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.no_message, "获取数据失败,点击刷新");
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }

    /**
     * New-house report list. It filters by "report_type" from mCountTypeChild instead of
     * "agr_type", and unlike the commission lists it shows a loading state itself.
     */
    private void getNewHouseList() {//新房列表，总数显示在顶部
        showListLoading();
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("report_type", mCountTypeChild);
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<NewOperatingReportNewHouseListBean>> flowable = ApiManager.getApiManager().getApiService().getNewOperatingReportNewHouseList(parmas);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewOperatingReportNewHouseListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewOperatingReportNewHouseListBean> entity) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        // Re-enables load-more before the empty check, so a non-empty result after
                        // an earlier empty one can page again.
                        mListview.noLongerLoadMore(false);
                        hideStatusError();
                        // Here the header shows the server's total item count, for example "45",
                        // instead of a money figure.
                        mTvYetreportCount.setText("" + entity.getData().getTotalItems());
                        if (entity == null || entity.getData().getItems() == null || entity.getData().getItems().size() <= 0) {
                            mListview.noLongerLoadMore(true);
                            mListview.setUpdatemFooterViewText("暂无信息哦~");
                            mNewHouseDatas.clear();
                            mAdapter.notifyDataSetChanged();
                            return;
                        }
                        if (isLoadMore) {
                            mNewHouseDatas.addAll(entity.getData().getItems());
                        } else {
                            mNewHouseDatas = entity.getData().getItems();
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mNewHouseDatas.size() < entity.getData().getTotalItems()) {
                            mPageIndex += 1;
                            mListview.setPullLoadEnable(true);
                        } else {
                            mListview.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.no_message, "获取数据失败,点击刷新");
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }

}
