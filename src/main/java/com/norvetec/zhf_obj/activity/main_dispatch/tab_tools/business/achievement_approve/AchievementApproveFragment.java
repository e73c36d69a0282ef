/*
 * Shows a paged list of deal approval records, either waiting or already handled, fetched from the
 * myConfirmApprovaList endpoint and filtered by the host's search box and the shared screening
 * data. onCreateView reads the page type and screening data from the arguments and ties the list's
 * pull-to-refresh to refreshData and its pull-to-load to loadMoreData. The search, conditions,
 * loadData and refresh paths all go through refreshData, which resets to page 1 and clears mDatas
 * before calling getList. getList appends each returned page to mDatas, which backs the adapter
 * through getAdapterCount and getAdapterItemView, and advances pageIndex while rows remain
 * unloaded.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.norvetec.zhf_obj.bean.OldHouseApprovaListBean;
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

//@formatter:off

/**
 * 成交审批
 */
@SuppressLint("ValidFragment")
public class AchievementApproveFragment extends ReloadEveryTimeFragment implements
        CommonListAdapter.CommonListAdapterImplement {
    /**
     * Values of mIsApproval, sent to the server as is_approval; HAVED also makes each row show its
     * approved-state label.
     */
    public static final int WAITED = 0;
    public static final int HAVED = 1;
    private Context mContext;
    private NZListView listView;
    /**
     * Holds the rows loaded so far across all fetched pages. The adapter reads its count and items
     * from this list, so the adapter must be notified after every change.
     */
    private ArrayList<OldHouseApprovaListBean.ItemsBean> mDatas = new ArrayList<>();
    private CommonListAdapter mAdapter;
    private NewBasePresenter getPresenter;
    /**
     * The page getList asks for next. It starts at 1 and rises only after a successful page that
     * leaves rows unloaded.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private int mIsApproval = WAITED;
    /**
     * Supplies the keyword. When it is null, getList sends an empty keyword.
     */
    private ImitationIOSEditText search;
    private BuyDemandScreeningData mBuyDemandScreeningData;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Inflation, the adapter and toasts all use mContext, so those steps depend on the
        // fragment having been attached first.
        mContext = context;
    }

    public AchievementApproveFragment() {
    }

    /**
     * The page and the shared screening data go into the arguments, so a page the system
     * recreates through the no-argument constructor still has them; such a page takes the host's
     * search box in onCreateView.
     */
    public AchievementApproveFragment(int isApproval, ImitationIOSEditText search, BuyDemandScreeningData screeningData) {
        this.search = search;
        Bundle args = new Bundle();
        args.putInt("isApproval", isApproval);
        args.putSerializable("screeningData", screeningData);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mIsApproval = getArguments().getInt("isApproval");
        mBuyDemandScreeningData = (BuyDemandScreeningData) getArguments().getSerializable("screeningData");
        // A fragment built by the no-argument constructor has no search box, so it looks up the
        // host activity's search1 view instead.
        if (search == null) {
            search = (ImitationIOSEditText) getActivity().findViewById(R.id.search1);
        }
        // The list layout goes into the inherited child field before the super call, whose view is
        // the one returned.
        child = LayoutInflater.from(mContext).inflate(R.layout.old_house_customer_list, null);
        listView = (NZListView) child.findViewById(R.id.listview);
        listView.setPullRefreshEnable(true);
        // Load-more starts off. getList turns it on only once the server reports more rows than
        // are loaded.
        listView.setPullLoadEnable(false);
        mAdapter = new CommonListAdapter(mContext, this);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Click positions run one ahead of mDatas indexes, so position 1 opens
                // mDatas.get(0).
                OldHouseApprovaListBean.ItemsBean data = mDatas.get(position - 1);
                OldHouseConfirmDetailActivity.start(mContext, data.getAgrId(), OldHouseConfirmDetailActivity.TYPE_APPROVE);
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
     * Search and conditions both reload from page 1. getList reads the keyword and screening
     * fields at request time, and a changed filter must replace the rows rather than add to them.
     */
    public void search() {
        refreshData();
    }

    public void conditions() {
        refreshData();
    }

    @Override
    public void loadData() {
        refreshData();
    }

    @Override
    public void clearData() {
        // Before onCreateView the list and adapter don't exist, so nothing is reset. Unlike
        // refreshData, this makes no request.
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

    public void refreshData() {
        // Resetting to page 1 and clearing before the request makes a refresh replace the list
        // rather than append to it; the adapter is notified of the clear straight away.
        pageIndex = 1;
        mDatas.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        getList();
    }

    /**
     * Load-more fetches the pageIndex left by the last successful page and does not clear the
     * list.
     */
    private void loadMoreData() {
        getList();
    }


    @Override
    public void receiveBroadcast(Context context, Intent intent) {

    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {

    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.achievement_approve_item;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        OldHouseApprovaListBean.ItemsBean data = mDatas.get(position);
        // Fills one row from mDatas at the same index. The header joins the confirmer's name and
        // department with a space.
        holder.getView(TextView.class, R.id.tv_title).setText(data.getFormConfirmByName() + " " + data.getFormDepartmentName());
        holder.getView(TextView.class, R.id.tv_house).setText("物业地址：" + data.getAohAddr());
        holder.getView(TextView.class, R.id.tv_num).setText("合同编号：" + data.getAgrNum());
        holder.getView(TextView.class, R.id.tv_date).setText("申请日期：" + data.getFormCreateTime());
        holder.getView(RoundTextView.class, R.id.status).setText(data.getAohType());
        // Type 2 rows get a title_bg badge and a monthly rent line filled from getAohPledge. Every
        // other type gets an orange badge and a deal price from getAohPrice.
        if (data.getType() == 2) {
            holder.getView(RoundTextView.class, R.id.status).setCornerSize(getResources().getColor(R.color.title_bg), ResUtil.getDimension(mContext, R.dimen.dp_5));
            holder.getView(TextView.class, R.id.tv_price).setText("月  租  金：" + data.getAohPledge());
        } else {
            holder.getView(RoundTextView.class, R.id.status).setCornerSize(getResources().getColor(R.color.orange_ff8400), ResUtil.getDimension(mContext, R.dimen.dp_5));
            holder.getView(TextView.class, R.id.tv_price).setText("成  交  价：" + data.getAohPrice());
        }
        if (mIsApproval == HAVED) {
            holder.getView(TextView.class, R.id.tv_approve_state).setVisibility(View.VISIBLE);
        }
    }


    private void getList() {
        // The loading view is shown before the request and hidden again in both callbacks.
        showLoading(getResources().getString(R.string.loading));
        Map<String, String> map = new HashMap<>();
        // mBuyDemandScreeningData is set only in onCreateView from the arguments, so getList works
        // only after the view has been created.
        map.put("start_time", mBuyDemandScreeningData.startTime);
        map.put("end_time", mBuyDemandScreeningData.endTime);
        map.put("keyword", search != null ? search.getText().toString() : "");
        map.put("is_approval", mIsApproval + "");
        map.put("trade_type", mBuyDemandScreeningData.transType + "");
        map.put("build_type", mBuyDemandScreeningData.usage + "");
        // page is 1-based, and limit is fixed at pageSize, 10 rows.
        map.put("page", pageIndex + "");
        map.put("limit", pageSize + "");
        Flowable<ApiBaseEntity<OldHouseApprovaListBean>> flowable = ApiManager.getApiManager().getApiService().myConfirmApprovaList(map);
        // The request runs on a new thread and its callbacks run on the main thread, so they can
        // update the list views and mDatas directly.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new ApiSubscribeCallBack<ApiBaseEntity<OldHouseApprovaListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseApprovaListBean> entity) {
                        hideLoading();
                        // Both the refresh and load-more indicators are stopped, because either
                        // one may have started this request.
                        listView.stopRefresh();
                        listView.stopLoadMore();
                        hideStatusError();
                        OldHouseApprovaListBean data = entity == null ? null : entity.getData();
                        // A missing entity or data shows the no-data view. An empty page also lands
                        // here, so a load-more that returns nothing replaces the list with the
                        // no-data view even when earlier rows are still in mDatas.
                        if (data == null || data.getItems() == null || data.getItems().size() <= 0) {
                            showStatusError(R.drawable.tip, "没有数据,点击刷新");
                            return;
                        }
                        mDatas.addAll(data.getItems());
                        mAdapter.notifyDataSetChanged();
                        // Example with totalItems 25: page 1 brings mDatas to 10, so pageIndex
                        // becomes 2 and load-more turns on. Page 2 reaches 20, and pageIndex
                        // becomes 3. Page 3 adds 5 for a total of 25, which is not below 25, so
                        // load-more turns off.
                        if (mDatas.size() < data.getTotalItems()) {
                            pageIndex++;
                            listView.setPullLoadEnable(true);
                        } else {
                            listView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        hideLoading();
                        listView.stopRefresh();
                        listView.stopLoadMore();
                        // The failed request asked for the current pageIndex, and a failure leaves
                        // it unchanged. A first-page failure replaces the view with a tap-to-retry
                        // error. A later-page failure only shows a toast over the rows already
                        // loaded, and the next load-more retries the same page.
                        if (pageIndex == 1) {
                            showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }

}
