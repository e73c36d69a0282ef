/*
 * Shows a paged list of new-house deal approvals from the newHouseAgrApprove endpoint, waiting or
 * already handled, with the same reload and paging flow as the old-house approval list.
 * onCreateView reads the page type and screening data from the arguments and ties pull-to-refresh
 * to refreshData and pull-to-load to loadMoreData. refreshData resets mPageIndex to 1 and clears
 * mDatas before getList. getList appends each page to mDatas, which feeds the adapter, and
 * advances mPageIndex while the server reports more rows. The keyword comes from the screening
 * data itself rather than from a search box.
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
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.RoundTextView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.NewHouseAgrApproveBean;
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
public class AchievementApproveNewFragment extends ReloadEveryTimeFragment implements
        CommonListAdapter.CommonListAdapterImplement {
    /**
     * Values of mIsApproval, sent as is_approve; HAVED also shows the approved-state label on each
     * row.
     */
    public static final int WAITED = 0;
    public static final int HAVED = 1;
    private Context mContext;
    private NZListView mListView;
    /**
     * Holds the rows loaded so far over all pages and is the adapter's only data source, so every
     * change to it must be followed by notifyDataSetChanged.
     */
    private ArrayList<NewHouseAgrApproveBean.ItemsBean> mDatas = new ArrayList<>();
    private CommonListAdapter mAdapter;
    private NewBasePresenter getPresenter;
    /**
     * The page getList asks for next. It is 1-based and advanced only by a successful page that
     * leaves rows unloaded.
     */
    private int mPageIndex = 1;
    private int pageSize = 10;

    private int mIsApproval = WAITED;
    private ImitationIOSEditText search;
    private BuyDemandScreeningData mBuyDemandScreeningData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext serves inflation, the adapter and toasts, so onCreateView relies on the
        // fragment having been attached first.
        mContext = context;
    }

    public AchievementApproveNewFragment() {
    }

    /**
     * The page and the shared screening data go into the arguments, so a page the system
     * recreates through the no-argument constructor still has them.
     */
    public AchievementApproveNewFragment(int isApproval, BuyDemandScreeningData screeningData) {
        Bundle args = new Bundle();
        args.putInt("isApproval", isApproval);
        args.putSerializable("screeningData", screeningData);
        setArguments(args);
    }

    private String mKeyWord = "";

    public void setKeyWord(String keyWord) {
        this.mKeyWord = keyWord;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mIsApproval = getArguments().getInt("isApproval");
        mBuyDemandScreeningData = (BuyDemandScreeningData) getArguments().getSerializable("screeningData");
        // The list layout goes into the inherited child field before the super call, whose view is
        // returned.
        child = LayoutInflater.from(mContext).inflate(R.layout.old_house_customer_list, null);
        mListView = (NZListView) child.findViewById(R.id.listview);
        mListView.setPullRefreshEnable(true);
        // Load-more starts off until getList finds that fewer rows are loaded than the server's
        // total.
        mListView.setPullLoadEnable(false);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Click positions run one ahead of mDatas indexes, so position 1 opens the detail
                // for mDatas.get(0).
                NewHouseConfirmDetailActivity.start(mContext, mDatas.get(position - 1).getId(), NewHouseConfirmDetailActivity.TYPE_APPROVE);
            }
        });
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


    @Override
    public void loadData() {
        // The pager calls this each time the tab is turned to, so it reloads from page 1 rather
        // than appending the same rows again.
        refreshData();
    }

    @Override
    public void clearData() {
        // Nothing is reset before the view exists. Unlike refreshData, this clears the list
        // without sending a request.
        if (mListView != null) {
            mListView.setPullRefreshEnable(true);
            mListView.setPullLoadEnable(false);
            mPageIndex = 1;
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
        // Going back to page 1 and clearing first makes a refresh replace the rows instead of
        // appending to them.
        mPageIndex = 1;
        mDatas.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        getList();
    }

    private void loadMoreData() {
        // Requests the mPageIndex left by the last successful page and keeps the rows already
        // shown.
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
        // Fills one row from mDatas at the same index. The header joins the agent's real name and
        // department.
        NewHouseAgrApproveBean.ItemsBean data = mDatas.get(position);
        holder.getView(TextView.class, R.id.tv_title).setText(data.getUsrRealname() + " " + data.getDepartmentName());
        holder.getView(TextView.class, R.id.tv_house).setText("楼盘名称：" + data.getName());
        holder.getView(TextView.class, R.id.tv_num).setText("成交单号：" + data.getOrderNum());
        holder.getView(TextView.class, R.id.tv_price).setText("成  交  价：" + data.getHousePrice());
        holder.getView(TextView.class, R.id.tv_date).setText("成交日期：" + data.getCreateTime());
        // This list shares its item layout with the old-house approval list, so it turns on the
        // room-number line and hides the status badge it does not use.
        holder.getView(TextView.class, R.id.tv_room_no).setVisibility(View.VISIBLE);
        holder.getView(RoundTextView.class, R.id.status).setVisibility(View.GONE);
        holder.getView(TextView.class, R.id.tv_room_no).setText("房 间 号：" + data.getHouseNumber());
        if (mIsApproval == HAVED) {
            holder.getView(TextView.class, R.id.tv_approve_state).setVisibility(View.VISIBLE);
        }
    }


    private void getList() {
        // The loading view is shown before the request and hidden in both callbacks.
        showLoading(getResources().getString(R.string.loading));
        Map<String, String> map = new HashMap<>();
        // mBuyDemandScreeningData is set only in onCreateView, so getList must not run before the
        // view is created.
        map.put("start_time", mBuyDemandScreeningData.startTime);
        map.put("end_time", mBuyDemandScreeningData.endTime);
        // The keyword is taken from the screening data's keyWord field at request time, so a
        // reload picks up whatever the host last stored there.
        map.put("keyword", mBuyDemandScreeningData.keyWord);
        map.put("is_approve", mIsApproval + "");
        map.put("page", mPageIndex + "");
        map.put("limit", pageSize + "");
        Flowable<ApiBaseEntity<NewHouseAgrApproveBean>> flowable = ApiManager.getApiManager().getApiService().newHouseAgrApprove(map);
        // The request runs on a new thread and the callbacks on the main thread, so they can touch
        // mListView and mDatas directly.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new ApiSubscribeCallBack<ApiBaseEntity<NewHouseAgrApproveBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewHouseAgrApproveBean> entity) {
                        hideLoading();
                        // Both indicators are stopped, because either a refresh or a load-more may
                        // have started the request.
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        hideStatusError();
                        NewHouseAgrApproveBean data = entity == null ? null : entity.getData();
                        // A missing entity or data shows the no-data view. An empty later page also
                        // swaps the list for the no-data view.
                        if (data == null || data.getItems() == null || data.getItems().size() <= 0) {
                            showStatusError(R.drawable.tip, "没有数据,点击刷新");
                            return;
                        }
                        mDatas.addAll(data.getItems());
                        mAdapter.notifyDataSetChanged();
                        // Example with totalItems 12: page 1 brings mDatas to 10, below 12, so
                        // mPageIndex becomes 2 and load-more turns on. Page 2 adds 2 for a total
                        // of 12, so load-more turns off and mPageIndex stays 2.
                        if (mDatas.size() < data.getTotalItems()) {
                            mPageIndex++;
                            mListView.setPullLoadEnable(true);
                        } else {
                            mListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        hideLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        // A failure leaves mPageIndex unchanged, so 1 means the first page failed
                        // and the whole view shows a tap-to-retry error. Otherwise a toast appears
                        // over the loaded rows, and the next load-more asks for the same page
                        // again.
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }

}
