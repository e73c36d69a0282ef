package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.chairman_report_form;

import android.widget.TextView;

import butterknife.BindView;
import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.NewOperatingReport.WaitSettleCommissionListAll;
import com.norvetec.zhf_obj.bean.NewOperatingReport.WaitSettleCommissionListNewHouse;
import com.norvetec.zhf_obj.bean.NewOperatingReport.WaitSettleCommissionListOldHouse;
import com.norvetec.zhf_obj.bean.NewOperatingReportDealCustomerListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportDealHouseListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportExclusiveListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportNewHouseListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportOldCustomerListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportOldHouseListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportReserveSeeListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportSeeListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportSincerityListBean;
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
 * Report list screen whose single list view shows one of several data sets. mCountType and
 * mCountTypeChild (plus mClassType and mTypeDown) pick which list backs the adapter and which row
 * layout is used.
 */
public class NewChairManCountActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {
    private CommonListAdapter mAdapter;
    private String mCurrId;

    @BindView(R.id.listview)
    NZListView mListview;
    @BindView(R.id.tv_yetreport_count)
    TextView mTvYetreportCount;

    private String mSearchStartTime = "";//搜索开始时间
    private String mSearchEndTime = "";//搜索结束时间

    private int mCurrType = 0;//传给数据接口的参数 type
    private ArrayList<WaitSettleCommissionListAll.ItemsBean> mAllPerformanceDatas = new ArrayList<>();//数据源  分店绩效数据源
    private ArrayList<WaitSettleCommissionListNewHouse.ItemsBean> mNewHousePerformanceDatas = new ArrayList<>();//数据源  分店_新房绩效数据源
    private ArrayList<WaitSettleCommissionListOldHouse.ItemsBean> mOldHousePerformanceDatas = new ArrayList<>();//数据源  分店_二手房绩效数据源
    private List<NewOperatingReportNewHouseListBean.ItemsBean> mNewHouseDatas = new ArrayList<>();//数据源  新房数据源
    private List<NewOperatingReportOldHouseListBean.ItemsBean> mOldHouseDatas = new ArrayList<>();//数据源  二手房数据源
    private List<NewOperatingReportOldCustomerListBean.ItemsBean> mOldCustmerDatas = new ArrayList<>();//数据源  二手房客源数据源
    private List<NewOperatingReportSeeListBean.ItemsBean> mSeeListDatas = new ArrayList<>();//数据源  带看数据源
    private List<NewOperatingReportExclusiveListBean.ItemsBean> mExclusiveDatas = new ArrayList<>();//数据源  独家数据源
    private List<NewOperatingReportDealHouseListBean.ItemsBean> mDealHouseDatas = new ArrayList<>();//数据源  成交房源数据源
    private List<NewOperatingReportDealCustomerListBean.ItemsBean> mDealCustomerDatas = new ArrayList<>();//数据源  成交客源数据源
    private List<NewOperatingReportOldHouseListBean.ItemsBean> mKeyDatas = new ArrayList<>();//数据源  钥匙数据源
    private List<NewOperatingReportReserveSeeListBean.ItemsBean> mReserveSeeDatas = new ArrayList<>();//数据源  预约带看数据源
    private List<NewOperatingReportSincerityListBean.ItemsBean> mSincerityDatas = new ArrayList<>();//数据源  诚意金数据源

    /**
     * Starts at 1. It is only advanced after a successful page that still leaves items on the
     * server, so a failed request retries the same page.
     */
    private int mPageIndex = 1;//page
    /**
     * getAdapterCount and getAdapterContentView branch on this. 1 shows new houses, 3 shows the
     * statistics lists chosen by mCountTypeChild, and any other value shows the branch performance
     * lists.
     */
    private int mCountType = 0;//页面顶部总分类  1 新房  3统计
    private int mCountTypeChild = 0;//页面顶部总分类下 当mCountType = 3 时候1 房源数  2 客源数  3 带看数 4 独家数 5 成交数 6钥匙数 7预约带看  8 诚意金
    private int mClassType = 0;//新房二手房筛选分类  0全部   1新房   2二手房
    /**
     * Also sent as "usage" by the key list request and as "trade_type" by the sincerity request,
     * so changing it changes those queries too.
     */
    private int mTypeDown = 0;//5在成交环节的  下线分类   单选  成交房源 还是 成交客源   0 代表客源  1 代表 房源
    private String mTimeType = "";//筛选时间的类型

    /**
     * Loads one page of deal customers into mDealCustomerDatas. The request always sends usage 0
     * rather than mTypeDown, because this list is the customer side of the deal view.
     */
    private void getDealCustomerList() {
        showListLoading();
        // Runs before the map is built so time_type carries the current filter.
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("transaction_type", mClassType);
        parmas.put("usage", 0);//0 客源  1 房源
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<NewOperatingReportDealCustomerListBean>> flowable = ApiManager.getApiManager().getApiService().getNewOperatingReportDealCustomerList(parmas);
        // The network call runs on a new thread and the callbacks run on the main thread, because
        // they touch the list view and text views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewOperatingReportDealCustomerListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewOperatingReportDealCustomerListBean> entity) {
                        // Any code other than 200 only shows the server message. The list, the
                        // page index and the loading state are left as they were.
                        if (entity != null && entity.getCode() == 200) {
                            dismissLoading();
                            mListview.stopRefresh();
                            mListview.stopLoadMore();
                            mListview.noLongerLoadMore(false);
                            hideStatusError();
                            mTvYetreportCount.setText(entity.getData().getTotalItems() + "");
                            if (entity != null && entity.getData().getItems() != null && entity.getData().getItems().size() > 0) {
                                // A load-more page is appended. A refresh replaces the whole list
                                // with the response list, so the field can point to a new list
                                // object after each refresh.
                                if (isLoadMore) {
                                    mDealCustomerDatas.addAll(entity.getData().getItems());
                                } else {
                                    mDealCustomerDatas = entity.getData().getItems();
                                }
                                // The adapter reads sizes through getAdapterCount, which re-reads
                                // the field, so it sees the replaced list.
                                mAdapter.notifyDataSetChanged();
                                // For example, with 20 items loaded and a total of 45, the page
                                // advances and pull-to-load stays on. Once all 45 are held,
                                // pull-to-load is turned off.
                                if (mDealCustomerDatas.size() < entity.getData().getTotalItems()) {
                                    mPageIndex++;
                                    mListview.setPullLoadEnable(true);
                                } else {
                                    mListview.setPullLoadEnable(false);
                                }

                            } else {
                                // An empty page clears the list even during load-more, so the
                                // screen shows the empty footer text instead of stale rows.
                                mListview.noLongerLoadMore(true);
                                mListview.setUpdatemFooterViewText("暂无信息哦~");
                                mDealCustomerDatas.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            T.showShort(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        // A failure on the first page replaces the content with a tap-to-refresh
                        // error view. On later pages the rows already loaded stay visible and only
                        // a message is shown.
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.no_message, "获取数据失败,点击刷新");
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }

    /**
     * Loads key records. The response uses the same bean type as the old house list, so mKeyDatas
     * holds old-house items. Paging and error handling are the same as in getDealCustomerList.
     */
    private void getKeyList() {
        showListLoading();
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("trade_type", mClassType);//交易类型 0全部   1新房   2二手房
        parmas.put("usage", mTypeDown);
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<NewOperatingReportOldHouseListBean>> flowable = ApiManager.getApiManager().getApiService().getNewOperatingReportKeyList(parmas);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewOperatingReportOldHouseListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewOperatingReportOldHouseListBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            dismissLoading();
                            mListview.stopRefresh();
                            mListview.stopLoadMore();
                            mListview.noLongerLoadMore(false);
                            hideStatusError();
                            mTvYetreportCount.setText(entity.getData().getTotalItems() + "");
                            if (entity != null && entity.getData().getItems() != null && entity.getData().getItems().size() > 0) {
                                if (isLoadMore) {
                                    mKeyDatas.addAll(entity.getData().getItems());
                                } else {
                                    mKeyDatas = entity.getData().getItems();
                                }
                                mAdapter.notifyDataSetChanged();
                                if (mKeyDatas.size() < entity.getData().getTotalItems()) {
                                    mPageIndex++;
                                    mListview.setPullLoadEnable(true);
                                } else {
                                    mListview.setPullLoadEnable(false);
                                }

                            } else {
                                mListview.noLongerLoadMore(true);
                                mListview.setUpdatemFooterViewText("暂无信息哦~");
                                mKeyDatas.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            T.showShort(mContext, entity.getMsg());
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
     * Loads reservation viewings. Unlike the other lists, no trade type or usage filter is sent.
     * Paging and error handling are the same as in getDealCustomerList.
     */
    private void getReserveSeeList() {
        showListLoading();
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<NewOperatingReportReserveSeeListBean>> flowable = ApiManager.getApiManager().getApiService().getNewOperatingReportReserveSeeList(parmas);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewOperatingReportReserveSeeListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewOperatingReportReserveSeeListBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            dismissLoading();
                            mListview.stopRefresh();
                            mListview.stopLoadMore();
                            mListview.noLongerLoadMore(false);
                            hideStatusError();
                            mTvYetreportCount.setText(entity.getData().getTotalItems() + "");
                            if (entity != null && entity.getData().getItems() != null && entity.getData().getItems().size() > 0) {
                                if (isLoadMore) {
                                    mReserveSeeDatas.addAll(entity.getData().getItems());
                                } else {
                                    mReserveSeeDatas = entity.getData().getItems();
                                }
                                mAdapter.notifyDataSetChanged();
                                if (mReserveSeeDatas.size() < entity.getData().getTotalItems()) {
                                    mPageIndex++;
                                    mListview.setPullLoadEnable(true);
                                } else {
                                    mListview.setPullLoadEnable(false);
                                }

                            } else {
                                mListview.noLongerLoadMore(true);
                                mListview.setUpdatemFooterViewText("暂无信息哦~");
                                mReserveSeeDatas.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            T.showShort(mContext, entity.getMsg());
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
     * Loads sincerity deposit records. Paging and error handling are the same as in
     * getDealCustomerList.
     */
    private void getSincerityList() {
        showListLoading();
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("trade_type", mTypeDown);
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<NewOperatingReportSincerityListBean>> flowable = ApiManager.getApiManager().getApiService().getNewOperatingReportSincerityList(parmas);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewOperatingReportSincerityListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewOperatingReportSincerityListBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            dismissLoading();
                            mListview.stopRefresh();
                            mListview.stopLoadMore();
                            mListview.noLongerLoadMore(false);
                            hideStatusError();
                            mTvYetreportCount.setText(entity.getData().getTotalItems() + "");
                            if (entity != null && entity.getData().getItems() != null && entity.getData().getItems().size() > 0) {
                                if (isLoadMore) {
                                    mSincerityDatas.addAll(entity.getData().getItems());
                                } else {
                                    mSincerityDatas = entity.getData().getItems();
                                }
                                mAdapter.notifyDataSetChanged();
                                if (mSincerityDatas.size() < entity.getData().getTotalItems()) {
                                    mPageIndex++;
                                    mListview.setPullLoadEnable(true);
                                } else {
                                    mListview.setPullLoadEnable(false);
                                }

                            } else {
                                mListview.noLongerLoadMore(true);
                                mListview.setUpdatemFooterViewText("暂无信息哦~");
                                mSincerityDatas.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            T.showShort(mContext, entity.getMsg());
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
     * Must stay in step with getAdapterContentView and with the list each request fills. Otherwise
     * the adapter counts one list while the rows bind another.
     */
    @Override
    public int getAdapterCount() {
        if (mCountType == 1) {
            return mNewHouseDatas.size();
        } else if (mCountType == 3) {
            switch (mCountTypeChild) {
                case 1:
                    return mOldHouseDatas.size();
                case 2:
                    return mOldCustmerDatas.size();
                case 3:
                    return mSeeListDatas.size();
                case 4:
                    return mExclusiveDatas.size();
                case 5:
                    // mTypeDown 0 means customers and 1 means houses.
                    if(mTypeDown == 0){
                        return mDealCustomerDatas.size();
                    }else if(mTypeDown == 1) {
                        return mDealHouseDatas.size();
                    }
                    // other deal sub types fall through to the key list count
                case 6:
                    return mKeyDatas.size();
                case 7:
                    return mReserveSeeDatas.size();
                case 8:
                    return mSincerityDatas.size();
                // Unknown child types show no rows.
                default:
                    return 0;
            }
        } else {
            // The performance lists follow the class filter: 1 is new house, 2 is second-hand
            // house, and anything else is all.
            if (mClassType == 1) {
                return mNewHousePerformanceDatas.size();
            } else if (mClassType == 2) {
                return mOldHousePerformanceDatas.size();
            } else {
                return mAllPerformanceDatas.size();
            }
        }
    }

    /**
     * Returns the row layout for the current list. Lists 1, 4 and 6 share the house row, and lists
     * 3 and 7 share the viewing row.
     */
    @Override
    public int getAdapterContentView() {
        if (mCountType == 1) {
            return R.layout.item_newchairreport_new_house_list;
        } else if (mCountType == 3) {
            switch (mCountTypeChild) {
                case 1:
                case 4:
                case 6:
                    return R.layout.house_listitem;
                case 2:
                    return R.layout.statistics_old_house_customer_num_newchair_listitem;
                case 3:
                case 7:
                    return R.layout.statistics_old_house_go_see_num_newchair_listitem;
                case 5:
                    // Deal rows use one layout for both customers and houses, whatever mTypeDown
                    // is.
                    return R.layout.house_customer_listitem;
                case 8:
                    return R.layout.item_newchairreport_sincerity_list;
                default:
                    // 0 is returned when no layout matches, but getAdapterCount also reports no
                    // rows in that case.
                    return 0;
            }
        } else {
            return R.layout.item_newchairreport_outstanding_list;
        }
    }
}
