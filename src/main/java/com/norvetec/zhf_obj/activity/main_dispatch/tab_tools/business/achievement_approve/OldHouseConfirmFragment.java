/*
 * Shows a paged list of old-house agreements fetched from the server, filtered by a date range, an
 * optional keyword and a confirm state, and opens the detail screen in confirm mode when a row is
 * tapped. setData must supply the filters before any load, because getList reads the screening
 * data without a null check. refreshData resets to page 1 and clears the list; a pull-to-load asks
 * for the current pageIndex. A successful response adds only agreements whose id is not yet listed
 * and advances pageIndex while the server's total is not reached. Rows are drawn through the
 * CommonListAdapter callbacks, which read the same mDatas list.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.RoundTextView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.OldHouseConfirmSureListBean;
import com.norvetec.zhf_obj.entity.BuyDemandScreeningData;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OldHouseConfirmFragment extends ReloadEveryTimeFragment implements CommonListAdapter.CommonListAdapterImplement {
    private Context mContext;
    private NZListView listView;
    private CommonListAdapter mAdapter;
    /**
     * Backing list for the adapter. It is read by getAdapterCount, getAdapterItemView and the row
     * click handler, cleared on refresh and appended to by getList.
     */
    private ArrayList<OldHouseConfirmSureListBean.ItemsBean> mDatas = new ArrayList<>();
    /**
     * These two values are sent as the is_agree request parameter; mIsAgress defaults to
     * WAIT_CONFIRM until setData changes it.
     */
    public static final int WAIT_CONFIRM = 0;
    public static final int HAVED_CONFIRM = 1;
    private int mIsAgress = WAIT_CONFIRM;
    /**
     * The 1-based page the next request asks for; it is reset to 1 on refresh and raised only
     * after a successful page when more items remain.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private ImitationIOSEditText search;
    private BuyDemandScreeningData mBuyDemandScreeningData;

    private NewBasePresenter getPresenter;


    /**
     * Only stores references. search may be null, which getList turns into an empty keyword, but
     * data must not be null once a load starts.
     */
    public void setData(ImitationIOSEditText search, BuyDemandScreeningData data, int isAgress) {
        this.mIsAgress = isAgress;
        this.search = search;
        this.mBuyDemandScreeningData = data;

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated into the inherited child field; the view returned is whatever
        // super.onCreateView builds.
        child = LayoutInflater.from(mContext).inflate(R.layout.old_house_customer_list, null);
        listView = (NZListView) child.findViewById(R.id.listview);
        listView.setPullRefreshEnable(true);
        // Load-more stays off until a response reports more items than are listed.
        listView.setPullLoadEnable(false);
        mAdapter = new CommonListAdapter(mContext, this);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions are one ahead of mDatas, so position 1 maps to mDatas index 0.
                OldHouseConfirmSureListBean.ItemsBean bean = mDatas.get(position - 1);
                OldHouseConfirmDetailActivity.start(mContext, bean.getAgrId(), OldHouseConfirmDetailActivity.TYPE_CONFIRM);
            }
        });
        listView.setXListViewListener(new NZListView.IXListViewListener() {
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
     * Both search and conditions restart from page 1 with the current filters; neither keeps what
     * is already loaded.
     */
    public void search(){
        refreshData();
    }

    public void conditions(){
        refreshData();
    }



    @Override
    public void loadData() {
        refreshData();
    }


    /**
     * Same reset as refreshData but without a fetch. The null check lets it run before the view
     * exists, where refreshData would fail on listView.
     */
    @Override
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

    /**
     * Needs onCreateView to have run, since listView and mAdapter are used unchecked. The adapter
     * is notified before the request, so the old rows disappear at once.
     */
    public void refreshData() {
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        pageIndex = 1;
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        showProgressBarLoading();
        getList();
    }

    /**
     * Requests pageIndex as it stands, which onSuccess already moved to the next page.
     */
    private void loadMoreData() {
        getList();
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.achievemapprove_oldhouse_confirm_item;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        OldHouseConfirmSureListBean.ItemsBean data = mDatas.get(position);
        holder.getView(TextView.class, R.id.tv_agr_num).setText("合同编号：" + data.getAgrNum());
        holder.getView(TextView.class, R.id.tv_address).setText("物业地址：" + data.getAohAddr());
        holder.getView(TextView.class, R.id.tv_house_agent).setText("房源方经纪人：" + data.getAohSellerCounselor());
        holder.getView(TextView.class, R.id.tv_customer_agent).setText("客源方经纪人：" + data.getAohBuyerCounselor());
        holder.getView(TextView.class, R.id.tv_date).setText(data.getFormCreateTime());
        holder.getView(RoundTextView.class, R.id.status).setText(data.getAohType());
        // A type of 2 draws the status tag in the title_bg color; every other type gets orange,
        // both with dp_5 corners.
        if (data.getType() == 2) {
            holder.getView(RoundTextView.class, R.id.status).setCornerSize(getResources().getColor(R.color.title_bg), ResUtil.getDimension(mContext, R.dimen.dp_5));
        } else {
            holder.getView(RoundTextView.class, R.id.status).setCornerSize(getResources().getColor(R.color.orange_ff8400), ResUtil.getDimension(mContext, R.dimen.dp_5));

        }

    }


    /*列表*/
    private void getList() {
        Map<String, String> map = new HashMap<>();
        // Throws if setData was never called, because mBuyDemandScreeningData is still null here.
        map.put("start_time", mBuyDemandScreeningData.startTime);
        map.put("end_time", mBuyDemandScreeningData.endTime);
        map.put("keyword", search != null ? search.getText().toString() : "");
        map.put("is_agree", mIsAgress + "");
        map.put("page", pageIndex + "");
        map.put("limit", pageSize + "");
        Flowable<ApiBaseEntity<OldHouseConfirmSureListBean>> flowable = ApiManager.getApiManager().getApiService().oldHouseConfirmSureList(map);
        // The request runs on a new thread and its callbacks come back on the main thread, where
        // the list views are changed.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseConfirmSureListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseConfirmSureListBean> entity) {
                        hideProgressBarLoading();
                        listView.stopRefresh();
                        listView.stopLoadMore();
                        hideStatusError();
                        // A missing or empty item list shows the no-data status on any page,
                        // including a load-more.
                        if (entity != null && entity.getData() != null && entity.getData().getItems() != null && entity.getData().getItems().size() > 0) {
                            for (OldHouseConfirmSureListBean.ItemsBean mNewData : entity.getData().getItems()) {
                                // Dedupe is by agreement id against everything already listed. For
                                // example, with A and B listed and a page returning B and C, only
                                // C is added.
                                boolean isExist = false;
                                for (OldHouseConfirmSureListBean.ItemsBean mCurrentData : mDatas) {
                                    if (mNewData.getAgrId().equals(mCurrentData.getAgrId())) {
                                        isExist = true;
                                        break;
                                    }
                                }
                                if (!isExist) {
                                    mDatas.add(mNewData);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                            // With 25 total items and a page size of 10, the list reaches 10 and
                            // then 20 items, moving pageIndex to 2 and then 3 with load-more on.
                            // At 25 it stops. Skipped duplicates keep the count lower, so an extra
                            // page may be requested.
                            if (mDatas.size() < entity.getData().getTotalItems()) {
                                pageIndex++;
                                listView.setPullLoadEnable(true);
                            } else {
                                listView.setPullLoadEnable(false);
                            }
                        } else {
                            showStatusError(R.drawable.tip, "没有数据,点击刷新");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        hideProgressBarLoading();
                        listView.stopRefresh();
                        listView.stopLoadMore();
                        // A failure on page 1 replaces the list with an error status. On later
                        // pages it only shows a toast and keeps the loaded rows, and pageIndex is
                        // unchanged, so the next load-more retries the same page.
                        if (pageIndex == 1) {
                            showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }


}
