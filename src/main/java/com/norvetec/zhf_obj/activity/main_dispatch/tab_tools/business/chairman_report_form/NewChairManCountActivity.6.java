package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.chairman_report_form;

import android.widget.TextView;

import butterknife.BindView;
import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.NewOperatingReportDealHouseListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportExclusiveListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportOldCustomerListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportOldHouseListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportSeeListBean;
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
 * Activity that pages through one report list at a time. Every loader here reads the shared filter
 * fields, sends them as request parameters and fills its own list, so the filters must be set
 * before a loader runs.
 */
public class NewChairManCountActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {
    /**
     * Start and end of a custom search range. They stay empty strings until a range is chosen, and
     * are sent as they are on every request.
     */
    private String mSearchStartTime = "";
    private String mSearchEndTime = "";
    @BindView(R.id.listview)
    NZListView mListview;
    /**
     * Sent as the "type" parameter by every loader.
     */
    private int mCurrType = 0;
    private CommonListAdapter mAdapter;
    private List<NewOperatingReportOldHouseListBean.ItemsBean> mOldHouseDatas = new ArrayList<>();
    private List<NewOperatingReportOldCustomerListBean.ItemsBean> mOldCustmerDatas = new ArrayList<>();
    private List<NewOperatingReportSeeListBean.ItemsBean> mSeeListDatas = new ArrayList<>();
    private List<NewOperatingReportExclusiveListBean.ItemsBean> mExclusiveDatas = new ArrayList<>();
    private List<NewOperatingReportDealHouseListBean.ItemsBean> mDealHouseDatas = new ArrayList<>();
    /**
     * Pages start at 1. A success that leaves more items to fetch increments it. Failure handlers
     * treat 1 as a first load that shows a full-screen error.
     */
    private int mPageIndex = 1;
    private String mCurrId;
    /**
     * Sent under a different key by each endpoint: trade_type, transaction_type or ae_type.
     */
    private int mClassType = 0;
    /**
     * Sent as "usage" by the house, customer and viewing lists and as "status" by the exclusive
     * list. The deal list ignores it.
     */
    private int mTypeDown = 0;
    /**
     * Sent as time_type. Each loader calls initTimeType() before building its parameters.
     */
    private String mTimeType = "";
    @BindView(R.id.tv_yetreport_count)
    TextView mTvYetreportCount;


    /**
     * 获取旧房源数据
     */
    private void getOldHouseList() {
        // The loader is shown before the request starts. Both the success and failure paths
        // dismiss it.
        showListLoading();
        // Runs before the map is built so the time_type put below carries the current value.
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        // This endpoint takes the class filter as trade_type, while the other lists use
        // transaction_type or ae_type.
        parmas.put("trade_type", mClassType);
        parmas.put("usage", mTypeDown);
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<NewOperatingReportOldHouseListBean>> flowable = ApiManager.getApiManager()
                .getApiService()
                .getNewOperatingReportOldHouseList(parmas);
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewOperatingReportOldHouseListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewOperatingReportOldHouseListBean> entity) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        // Resets the no-more-data state from an earlier empty result. The empty
                        // branch below sets it again if needed.
                        mListview.noLongerLoadMore(false);
                        hideStatusError();
                        // The "" + turns the int total into a String. TextView.setText(int) would
                        // treat the number as a string resource id.
                        mTvYetreportCount.setText("" + entity.getData().getTotalItems());
                        if (entity != null && entity.getData().getItems() != null &&
                                entity.getData().getItems().size() > 0) {
                            // isLoadMore chooses between appending the next page and replacing the
                            // list on a refresh.
                            if (isLoadMore) {
                                mOldHouseDatas.addAll(entity.getData().getItems());
                            } else {
                                // The field now points at the response's own list object, so later
                                // pages are appended to that list.
                                mOldHouseDatas = entity.getData().getItems();
                            }
                            mAdapter.notifyDataSetChanged();
                            // More pages remain while fewer items are held than the server total.
                            // For example, a total of 45 with 40 held moves to the next page and
                            // keeps pull-up enabled. With 45 held, load-more is turned off.
                            if (mOldHouseDatas.size() < entity.getData().getTotalItems()) {
                                mPageIndex++;
                                mListview.setPullLoadEnable(true);
                            } else {
                                mListview.setPullLoadEnable(false);
                            }
                        } else {
                            // An empty or missing page turns off load-more, shows the empty footer
                            // text and clears what was shown before.
                            mListview.noLongerLoadMore(true);
                            mListview.setUpdatemFooterViewText("暂无信息哦~");
                            mOldHouseDatas.clear();
                            mAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        // On page 1 there is nothing on screen, so the error covers the list and
                        // tapping it reloads. On later pages the loaded rows stay and only a short
                        // error is shown.
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.no_message, "获取数据失败,点击刷新");
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }

    /**
     * 获取旧客源数据
     */
    private void getOldCustmerList() {
        showListLoading();
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("transaction_type", mClassType);
        parmas.put("usage", mTypeDown);
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<NewOperatingReportOldCustomerListBean>> flowable = ApiManager.getApiManager()
                .getApiService()
                .getNewOperatingReportOldCustomerList(parmas);
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewOperatingReportOldCustomerListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewOperatingReportOldCustomerListBean> entity) {
                        // Only a response with code 200 updates the list. Any other code leaves
                        // the current rows in place and shows the server message.
                        if (entity != null && entity.getCode() == 200) {
                            dismissLoading();
                            mListview.stopRefresh();
                            mListview.stopLoadMore();
                            mListview.noLongerLoadMore(false);
                            hideStatusError();
                            mTvYetreportCount.setText("" + entity.getData().getTotalItems());
                            if (entity != null && entity.getData().getItems() != null &&
                                    entity.getData().getItems().size() > 0) {
                                // A load-more appends. Otherwise the list is replaced with this
                                // response's items.
                                if (isLoadMore) {
                                    mOldCustmerDatas.addAll(entity.getData().getItems());
                                } else {
                                    mOldCustmerDatas = entity.getData().getItems();
                                }
                                mAdapter.notifyDataSetChanged();
                                // Same paging rule: the page index advances only while fewer items
                                // are held than getTotalItems().
                                if (mOldCustmerDatas.size() < entity.getData().getTotalItems()) {
                                    mPageIndex++;
                                    mListview.setPullLoadEnable(true);
                                } else {
                                    mListview.setPullLoadEnable(false);
                                }
                            } else {
                                // An empty result clears the rows, turns off load-more and shows
                                // the empty footer text.
                                mListview.noLongerLoadMore(true);
                                mListview.setUpdatemFooterViewText("暂无信息哦~");
                                mOldCustmerDatas.clear();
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
                        // Page 1 decides between the full-screen retry state and a short error
                        // message.
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.no_message, "获取数据失败,点击刷新");
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }

    /**
     * 获取带看数据
     */
    private void getSeeList() {
        showListLoading();
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("transaction_type", mClassType);
        parmas.put("usage", mTypeDown);
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<NewOperatingReportSeeListBean>> flowable = ApiManager.getApiManager()
                .getApiService()
                .getNewOperatingReportSeeList(parmas);
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewOperatingReportSeeListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewOperatingReportSeeListBean> entity) {
                        // Code 200 is required before any list or count is updated.
                        if (entity != null && entity.getCode() == 200) {
                            dismissLoading();
                            mListview.stopRefresh();
                            mListview.stopLoadMore();
                            mListview.noLongerLoadMore(false);
                            hideStatusError();
                            mTvYetreportCount.setText("" + entity.getData().getTotalItems());
                            if (entity != null && entity.getData().getItems() != null &&
                                    entity.getData().getItems().size() > 0) {
                                if (isLoadMore) {
                                    mSeeListDatas.addAll(entity.getData().getItems());
                                } else {
                                    mSeeListDatas = entity.getData().getItems();
                                }
                                mAdapter.notifyDataSetChanged();
                                // The page index advances only while items are still missing from
                                // the total, so the next pull fetches the following page.
                                if (mSeeListDatas.size() < entity.getData().getTotalItems()) {
                                    mPageIndex++;
                                    mListview.setPullLoadEnable(true);
                                } else {
                                    mListview.setPullLoadEnable(false);
                                }
                            } else {
                                // An empty page clears the rows and shows the empty footer text.
                                mListview.noLongerLoadMore(true);
                                mListview.setUpdatemFooterViewText("暂无信息哦~");
                                mSeeListDatas.clear();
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
     * 获取独家数据
     */
    private void getExclusiveList() {
        showListLoading();
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        // The exclusive-list endpoint takes the class filter as ae_type and the down filter as
        // status.
        parmas.put("ae_type", mClassType);
        // agr_type is always sent as 0 from here.
        parmas.put("agr_type", 0);
        parmas.put("status", mTypeDown);
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<NewOperatingReportExclusiveListBean>> flowable = ApiManager.getApiManager()
                .getApiService()
                .getNewOperatingReportExclusiveList(parmas);
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewOperatingReportExclusiveListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewOperatingReportExclusiveListBean> entity) {
                        // Code 200 is required before any list or count is updated.
                        if (entity != null && entity.getCode() == 200) {
                            dismissLoading();
                            mListview.stopRefresh();
                            mListview.stopLoadMore();
                            mListview.noLongerLoadMore(false);
                            hideStatusError();
                            mTvYetreportCount.setText("" + entity.getData().getTotalItems());
                            if (entity != null && entity.getData().getItems() != null &&
                                    entity.getData().getItems().size() > 0) {
                                if (isLoadMore) {
                                    mExclusiveDatas.addAll(entity.getData().getItems());
                                } else {
                                    mExclusiveDatas = entity.getData().getItems();
                                }
                                mAdapter.notifyDataSetChanged();
                                // Same paging rule as the other lists: compare the held count with
                                // the server total.
                                if (mExclusiveDatas.size() < entity.getData().getTotalItems()) {
                                    mPageIndex++;
                                    mListview.setPullLoadEnable(true);
                                } else {
                                    mListview.setPullLoadEnable(false);
                                }
                            } else {
                                mListview.noLongerLoadMore(true);
                                mListview.setUpdatemFooterViewText("暂无信息哦~");
                                mExclusiveDatas.clear();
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
     * 获取成交数据
     */
    private void getDealHouseList() {
        showListLoading();
        initTimeType();
        Map<String, Object> parmas = new HashMap<>();
        // The deal list sends transaction_type like the customer and viewing lists.
        parmas.put("transaction_type", mClassType);
        // usage is always 0 here. mTypeDown has no effect on this endpoint.
        parmas.put("usage", 0);
        parmas.put("type", mCurrType);
        parmas.put("scope_id", mCurrId);
        parmas.put("page", mPageIndex);
        parmas.put("time_type", mTimeType);
        parmas.put("start_time", mSearchStartTime);
        parmas.put("end_time", mSearchEndTime);
        Flowable<ApiBaseEntity<NewOperatingReportDealHouseListBean>> flowable = ApiManager.getApiManager()
                .getApiService()
                .getNewOperatingReportDealHouseList(parmas);
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewOperatingReportDealHouseListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewOperatingReportDealHouseListBean> entity) {
                        // Code 200 is required before any list or count is updated.
                        if (entity != null && entity.getCode() == 200) {
                            dismissLoading();
                            mListview.stopRefresh();
                            mListview.stopLoadMore();
                            mListview.noLongerLoadMore(false);
                            hideStatusError();
                            mTvYetreportCount.setText("" + entity.getData().getTotalItems());
                            if (entity != null && entity.getData().getItems() != null &&
                                    entity.getData().getItems().size() > 0) {
                                if (isLoadMore) {
                                    mDealHouseDatas.addAll(entity.getData().getItems());
                                } else {
                                    mDealHouseDatas = entity.getData().getItems();
                                }
                                mAdapter.notifyDataSetChanged();
                                // The page index advances only while fewer items are held than the
                                // total.
                                if (mDealHouseDatas.size() < entity.getData().getTotalItems()) {
                                    mPageIndex++;
                                    mListview.setPullLoadEnable(true);
                                } else {
                                    mListview.setPullLoadEnable(false);
                                }
                            } else {
                                mListview.noLongerLoadMore(true);
                                mListview.setUpdatemFooterViewText("暂无信息哦~");
                                mDealHouseDatas.clear();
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
                        // Page 1 shows the full-screen retry state. Later pages keep their rows
                        // and show a short error.
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.no_message, "获取数据失败,点击刷新");
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }
}
