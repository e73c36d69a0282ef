/*
 * Shows a customer's deal records under three tabs, loading a paged list from the server for the
 * customer passed in the arguments. Picking a tab sets mType and restarts at page 1. Scrolling the
 * NestedScrollView to its bottom requests the next page until the list reaches the server's total.
 * Each request captures mRefreshSeq and its merge mode, so a late answer from an older refresh is
 * dropped, and onDestroyView cancels the request in flight. Tapping a row opens the contract
 * detail screen with a title chosen from the item's type.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.OldHouseContractDetailActivity;
import com.norvetec.zhf_obj.adatper.AttendanceStatisticsTabAdapter;
import com.norvetec.zhf_obj.bean.OldHouseCustomerDeatilBean;
import com.norvetec.zhf_obj.bean.OldcustomerDetailDealListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OldHouseCustomerDealRecordFragment extends ReloadEveryTimeFragment{
    /**
     * These are the server's values for the type parameter. The tabs run new house, rent, sale, so
     * tab 1 maps to 3 and tab 2 maps to 2.
     */
    private static final int TYPE_NEWHOUSE = 1;  //新房
    private static final int TYPE_RENT = 3;     //租房
    private static final int TYPE_SALE = 2;   //售房

    Unbinder unbinder;
    @BindView(R.id.rv_filter)
    RecyclerView mRvFilter;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    private AdapterSale mAdapter;
    private Context mContext;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollView;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.tv_empty_view)
    TextView mTvEmptyView;
    /**
     * The customer whose deals are listed. It is read from the arguments in onViewCreated, and
     * every request sends its id.
     */
    private OldHouseCustomerDeatilBean mBean;

    /**
     * The 1-based page sent to the server. loadMoreData raises it, refreshData resets it to 1, and
     * a failed later page steps it back.
     */
    private int mPage = 1;
    private int mType = TYPE_NEWHOUSE; //默认新房
    /**
     * Set once the merged list reaches the server's total. The scroll listener then asks for no
     * more pages until the next refresh clears it.
     */
    private boolean mIsLast = false;
    /**
     * Raised on each refresh; a response from an earlier refresh is ignored.
     */
    private int mRefreshSeq = 0;
    /**
     * The rows clicks are resolved against. A refresh replaces it with the response's list object,
     * a later page appends to it, and either way it is handed to the adapter afterwards.
     */
    private ArrayList<OldcustomerDetailDealListBean.ItemBean> mDatas = new ArrayList<>();
    private AttendanceStatisticsTabAdapter mFilterAdapter;
    /**
     * Captured in doOnSubscribe so onDestroyView can cancel it. Each new request overwrites it, so
     * only the latest one is held.
     */
    private Subscription mListSubscription;

    /**
     * Stores the bean under "data", which onViewCreated reads back. A fragment whose arguments are
     * null never loads.
     */
    public static OldHouseCustomerDealRecordFragment newInstance(OldHouseCustomerDeatilBean bean){
        OldHouseCustomerDealRecordFragment fragment = new OldHouseCustomerDealRecordFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_oldhouse_customer_deal_record, container, false);
        // Binding must come before configFilter and configList, which use the bound RecyclerViews.
        unbinder = ButterKnife.bind(this, view);
        configFilter();
        configList();
        // Tapping the empty-state text retries from page 1 with the current tab.
        mTvEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });

        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom test adds the scroll offset to the visible height inside the padding
                // and compares it with the content child's height. Example: height 1000, no
                // padding, scrollY 600 and child 1600 give 1600 >= 1600, so the next page is
                // requested.
                if(v.getHeight()+scrollY - v.getPaddingTop() - v.getPaddingBottom() >= v.getChildAt(0).getHeight()
                &&  !mIsLast){
                    loadMoreData();
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading here follows view binding and adapter setup, and each newly created view starts
        // again at page 1.
        if(getArguments() != null){
            mBean = (OldHouseCustomerDeatilBean)getArguments().getSerializable("data");
            refreshData();
        }

    }

    private void configFilter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvFilter.setLayoutManager(linearLayoutManager);
        mRvFilter.addItemDecoration(new HouseFollowUpSpaceItemDecoration(20, 0));
        ArrayList<String> mChildClassNameBeans = new ArrayList<>();
        mChildClassNameBeans.add("新房成交");
        mChildClassNameBeans.add("租房成交");
        mChildClassNameBeans.add("售房成交");
        // Labels in order new house, rent and sale deals. Their positions are what the click
        // handler maps to mType.
        mFilterAdapter = new AttendanceStatisticsTabAdapter(R.layout.item_attendance_statistics_tab, mChildClassNameBeans);
        mRvFilter.setAdapter(mFilterAdapter);
        mRvFilter.setFocusable(false);
        mFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Highlights the tapped tab, picks its server type (0 to 1, 1 to 3, 2 to 2) and
                // reloads from page 1. Any other index keeps the previous type.
                mRvFilter.smoothScrollToPosition(i);
                mFilterAdapter.setSelect(i, true);
                if(i == 0){
                    mType = TYPE_NEWHOUSE;
                }else if(i == 1){
                    mType = TYPE_RENT;
                }else if(i == 2){
                    mType = TYPE_SALE;
                }
                refreshData();

            }
        });
    }

    private void configList() {
        mAdapter = new AdapterSale(R.layout.item_customer_deal_detail, new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(linearLayoutManager);
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i is read from mDatas. Each response hands mDatas to the adapter, so
                // the positions line up with the rows shown.
                OldcustomerDetailDealListBean.ItemBean bean = mDatas.get(i);
                Intent intent = new Intent(mContext, OldHouseContractDetailActivity.class);
                intent.putExtra("agrId", bean.getAohAgrId());
                intent.putExtra("aohType", bean.getAohType());
                // Titles pair types: 1 or 3 residential, 2 or 4 shop, 8 or 9 office, and 5, 6 and
                // 7 each their own. Any other type starts the activity with no title extra.
                if (bean.getAohType() == 3 || bean.getAohType() == 1) {
                    intent.putExtra("title", "住宅合同详情");
                } else if (bean.getAohType() == 4 || bean.getAohType() == 2) {
                    intent.putExtra("title", "商铺合同详情");
                } else if (bean.getAohType() == 9 || bean.getAohType() == 8) {
                    intent.putExtra("title", "写字楼合同详情");
                } else if (bean.getAohType() == 5) {
                    intent.putExtra("title", "代办合同详情");
                } else if (bean.getAohType() == 6) {
                    intent.putExtra("title", "垫资合同详情");
                } else if (bean.getAohType() == 7) {
                    intent.putExtra("title", "评估合同详情");
                }
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Raising mRefreshSeq makes any answer still on its way from an earlier request drop out in
     * its callbacks. Resetting the page and the last flag makes the next answer replace the list
     * rather than append to it.
     */
    public void refreshData() {
        isLoadMore = false;
        mRefreshSeq++;
        mIsLast = false;
        mPage = 1;
        showListLoading();
        requestList();

    }

    /**
     * The page is raised before the request. On failure it is rolled back, so the next scroll asks
     * for that page again.
     */
    private void loadMoreData() {
        isLoadMore = true;
        mPage++;
        requestList();

    }

    /**
     * Sends page, customer id and type. The call subscribes on a new thread and its callbacks run
     * on the main thread.
     */
    private void requestList() {
        showLoading();
        // Copied into finals now, because refreshData or loadMoreData may change the fields before
        // the answer arrives.
        final int refreshSeq = mRefreshSeq;
        final boolean loadMore = isLoadMore;
        Map<String, Object> map = new HashMap<>();
        map.put("page",mPage);
        map.put("id",mBean.getId());
        map.put("type",mType);
        Flowable<ApiBaseEntity<OldcustomerDetailDealListBean>> flowable = ApiManager.getApiManager().getApiService().getOldcustomerDetailDealList(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription s) {
                        mListSubscription = s;
                    }
                })
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldcustomerDetailDealListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldcustomerDetailDealListBean> basebean) {
                        dismissLoading();
                        // Stale answer from before a later refresh: loading is still dismissed
                        // above, but the list and views are left as they are.
                        if (refreshSeq != mRefreshSeq) {
                            return;
                        }
                        if (basebean != null && basebean.getCode() == 200) {
                            // The merge mode is taken when the request is sent, and responses
                            // from before a later refresh are ignored.
                            if (loadMore) {
                                mDatas.addAll(basebean.getData().getItems());
                            } else {
                                mDatas = basebean.getData().getItems();
                            }
                            mAdapter.setNewData(mDatas);
                            mAdapter.notifyDataSetChanged();
                            // Example: with a total of 25 and 10 items a page, mDatas holds 25
                            // after the third page, so mIsLast stops further scroll loads.
                            if (mDatas.size()>=basebean.getData().getTotalItems()) {
                                mIsLast = true;
                            }
                            // An empty result shows the no-data prompt, whose tap triggers
                            // refreshData.
                            if (mDatas.size() == 0){
                                mTvEmptyView.setText(getString(R.string.noDataClick));
                                mEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                mEmptyView.setVisibility(View.GONE);
                            }
                            // The number shown comes from the response's count field, not from the
                            // list size.
                            mTvNum.setText(String.valueOf(basebean.getData().getCount()));
                        }else {
                            mTvEmptyView.setText("获取数据失败,点击刷新");
                            mEmptyView.setVisibility(View.VISIBLE);
                            com.belsavel.utils.T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        if (refreshSeq != mRefreshSeq) {
                            return;
                        }
                        // On page 1 the retry prompt takes the place of the list, while failures
                        // on later pages leave the loaded rows visible.
                        if (mPage==1) {
                            mTvEmptyView.setText("获取数据失败,点击刷新");
                            mEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            mPage--;
                            com.belsavel.utils.T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }

    /**
     * The list request still running is cancelled with the view, so its answer never reaches a page
     * that is gone; a new view loads page 1 again in onViewCreated.
     */
    @Override
    public void onDestroyView() {
        // The ButterKnife unbinder stored in onCreateView is not called here, so the view fields
        // keep their last views.
        super.onDestroyView();
        if (mListSubscription != null) {
            mListSubscription.cancel();
            mListSubscription = null;
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {

    }

    /**
     * Fills one deal row: building name with serial number, trade time, agent with department, and
     * commission. Each value sits in a black font span after its label.
     */
    class AdapterSale extends BaseQuickAdapter<OldcustomerDetailDealListBean.ItemBean, BaseViewHolder> {

        public AdapterSale(int layoutResId, @Nullable List<OldcustomerDetailDealListBean.ItemBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OldcustomerDetailDealListBean.ItemBean item) {
            TextView tvName = helper.getView(R.id.tv_build_name);
            TextView tvDealTime = helper.getView(R.id.tv_deal_time);
            TextView tvAgent = helper.getView(R.id.tv_agent);
            TextView tvCommission = helper.getView(R.id.tv_commission);
            TextView tvRentTime = helper.getView(R.id.tv_rent_time);
            ImageView ivEnd = helper.getView(R.id.iv_end);
            tvName.setText(item.getBuildingName() + " " + item.getSerialNumber());
            tvDealTime.setText(Html.fromHtml("成交时间："+"<font color='#000000'>" + item.getAohTradeTime() + "</font>"));
            tvAgent.setText(Html.fromHtml("成交人："+"<font color='#000000'>" + item.getName() + "    " + item.getDepartmentName()+ "</font>"));
            tvCommission.setText(Html.fromHtml("服务佣金：" + "<font color='#000000'>"+item.getMoney() + "</font>"));

            // Uses the fragment's current mType, so the lease line follows the selected tab when
            // rows are rebound after each response.
            if(mType == TYPE_RENT){
                tvRentTime.setVisibility(View.VISIBLE);
                tvRentTime.setText(Html.fromHtml("租期：" + "<font color='#000000'>"+item.getLeaseStart() + "-" + item.getLeaseStop() + "</font>"));
            }else {
                tvRentTime.setVisibility(View.GONE);
            }

            // The end marker shows only when the item's isEnd is 1 and its own type is 3,
            // independent of the selected tab.
            if (item.getIsEnd() == 1 && item.getType() == 3) {
                ivEnd.setVisibility(View.VISIBLE);
            } else {
                ivEnd.setVisibility(View.GONE);
            }
        }
    }
}
