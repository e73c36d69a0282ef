/*
 * Shows one closed-deal customer's details and a paged list of that customer's deals, filtered by
 * deal kind. The customer id arrives as the "id" extra that start puts on the intent. onCreate
 * loads the header once through requestDetail, while initView wires the filter tabs, list, empty
 * view and scroll listener and starts the first list load. refreshData and loadMoreData share
 * requestList, which sends mPage, mID and mType and merges results into mDatas. mRequestSeq,
 * mIsLoading, mIsLast and isLoadMore coordinate overlapping requests, and tapping a deal opens its
 * contract detail screen.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.AppUtils;
import com.belsavel.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.OldHouseContractDetailActivity;
import com.norvetec.zhf_obj.adatper.AttendanceStatisticsTabAdapter;
import com.norvetec.zhf_obj.bean.OldcustomerDealDetailBean;
import com.norvetec.zhf_obj.bean.OldcustomerDetailDealListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerDealDetailActivity extends ZHFBaseActivityV2 {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_public)
    TextView mTvPublic;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_tell)
    TextView mTvTell;
    @BindView(R.id.iv_call)
    ImageView mIvCall;
    @BindView(R.id.tv_record)
    TextView mTvRecord;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_commission)
    TextView mTvCommission;
    @BindView(R.id.tv_last_time)
    TextView mTvLastTime;
    @BindView(R.id.tv_owner)
    TextView mTvOwner;
    @BindView(R.id.rv_filter)
    RecyclerView mRvFilter;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollView;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.tv_empty_view)
    TextView mTvEmptyView;

    /**
     * Header data from the latest successful detail request; setDetail and the call icon's
     * listener both read it.
     */
    private OldcustomerDealDetailBean mDetailBean;
    private AdapterSale mAdapter;
    private AttendanceStatisticsTabAdapter mFilterAdapter;
    /**
     * Customer id from the launching intent, 0 when the extra is absent; it is sent with both the
     * detail and the list request.
     */
    private int mID = 0;
    /**
     * One-based list page; it is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int mPage = 1;

    /**
     * Deal kind sent as "type"; set from the filter tab and also read by AdapterSale to decide
     * whether the lease period is shown.
     */
    private int mType = TYPE_NEWHOUSE;//1 new 2 sale 3 rent

    /**
     * Set once the list holds at least the server's total count; it stops the scroll listener from
     * asking for more pages until refreshData clears it.
     */
    private boolean mIsLast = false;

    /**
     * True while the latest list request is pending.
     */
    private boolean mIsLoading = false;

    /**
     * Raised for every list request; only the callback of the latest one is applied.
     */
    private int mRequestSeq = 0;

    private static final int TYPE_NEWHOUSE = 1;
    private static final int TYPE_SALE = 2;
    private static final int TYPE_RENT = 3;

    /**
     * Rows currently shown; item clicks index into this list by adapter position. A refresh
     * replaces the reference, and a load more appends to it.
     */
    private ArrayList<OldcustomerDetailDealListBean.ItemBean> mDatas = new ArrayList<>();

    /**
     * Launch helper; onCreate reads the id back under the same "id" key.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, CustomerDealDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_deal_detail);
        ButterKnife.bind(this);

        mID = getIntent().getIntExtra("id", 0);

        // The header is requested only here, so switching filters or refreshing the list never
        // reloads it.
        requestDetail();
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        setTitle("成交客户详情");

        // configList must run before refreshData below, because the list callback writes into
        // mAdapter, which configList creates.
        configFilter();
        configList();

        // The empty view doubles as a retry button; requestList sets its text to either the
        // no-data or the failure message.
        mTvEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });

        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom check: visible height minus padding plus the scroll offset reaching the
                // content height. E.g. height 1000, no padding, content 3000: scrollY 2000 gives
                // 3000 >= 3000 and triggers a load.
                if (v.getHeight() + scrollY - v.getPaddingTop() - v.getPaddingBottom() >= v.getChildAt(0).getHeight()) {
                    // The callback can fire several times near the bottom, so a new page is only
                    // asked for while no list request is pending.
                    if (!mIsLast && !mIsLoading) {
                        loadMoreData();
                    }
                }
            }
        });

        // First list load, for the default new-house tab.
        refreshData();

    }

    /**
     * 筛选标签
     */
    private void configFilter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvFilter.setLayoutManager(linearLayoutManager);
        mRvFilter.addItemDecoration(new HouseFollowUpSpaceItemDecoration(20, 0));

        //筛选adapter
        ArrayList<String> mChildClassNameBeans = new ArrayList<>();
        mChildClassNameBeans.add("新房成交");
        mChildClassNameBeans.add("租房成交");
        mChildClassNameBeans.add("售房成交");

        mFilterAdapter = new AttendanceStatisticsTabAdapter(R.layout.item_attendance_statistics_tab, mChildClassNameBeans);
        mRvFilter.setAdapter(mFilterAdapter);
        mRvFilter.setFocusable(false);
        // Tabs map by position, not in type order: 0 is new house (1), 1 is rent (3), 2 is sale
        // (2). Any tap, even on the tab already selected, restarts the list at page 1.
        mFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                mRvFilter.smoothScrollToPosition(i);

                mFilterAdapter.setSelect(i, true);
                if (i == 0) {
                    mType = TYPE_NEWHOUSE;
                } else if (i == 1) {
                    mType = TYPE_RENT;
                } else if (i == 2) {
                    mType = TYPE_SALE;
                }

                refreshData();
            }
        });
    }

    /**
     * 成交列表
     */
    private void configList() {
        mAdapter = new AdapterSale(R.layout.item_customer_deal_detail, new ArrayList<OldcustomerDetailDealListBean.ItemBean>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(linearLayoutManager);
        mRvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i is looked up in mDatas, which holds the same rows last passed to the
                // adapter.
                OldcustomerDetailDealListBean.ItemBean itemBean = mDatas.get(i);

                Intent intent = new Intent(mContext, OldHouseContractDetailActivity.class);
                intent.putExtra("agrId", itemBean.getAohAgrId());
                intent.putExtra("aohType", itemBean.getAohType());
                // The screen title is picked from aohType in pairs (1 or 3, 2 or 4, 8 or 9) or
                // singly (5, 6, 7); any other value adds no title extra.
                if (itemBean.getAohType() == 3 || itemBean.getAohType() == 1) {//住宅类成交合同
                    intent.putExtra("title", "住宅合同详情");
                } else if (itemBean.getAohType() == 4 || itemBean.getAohType() == 2) {
                    intent.putExtra("title", "商铺合同详情");
                } else if (itemBean.getAohType() == 9 || itemBean.getAohType() == 8) {
                    intent.putExtra("title", "写字楼合同详情");
                } else if (itemBean.getAohType() == 5) {
                    intent.putExtra("title", "代办合同详情");
                } else if (itemBean.getAohType() == 6) {
                    intent.putExtra("title", "垫资合同详情");
                } else if (itemBean.getAohType() == 7) {
                    intent.putExtra("title", "评估合同详情");
                }
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 获取客户详情
     */
    private void requestDetail() {
        showLoading();

        // Runs on a new thread and reports back on the main thread, so the callbacks may touch
        // views.
        Flowable<ApiBaseEntity<OldcustomerDealDetailBean>> api = ApiManager.getApiManager().getApiService().getOldcustomerDealDetail(mID);
        api.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldcustomerDealDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldcustomerDealDetailBean> entity) {
                        dismissLoading();

                        // Any code other than 200 counts as failure and leaves mDetailBean and the
                        // header untouched.
                        if (entity == null || entity.getCode() != 200) {
                            showError(entity.getMsg());
                            return;
                        }

                        mDetailBean = entity.getData();

                        setDetail();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();

                        showError(t.toString());
                    }
                });
    }

    /**
     * 设置详情
     */
    private void setDetail() {
        mTvName.setText(mDetailBean.getName());
        // The public/private and status tags are hidden rather than shown blank when the server
        // sends null or empty text.
        if (StringUtil.isNullOrEmpty(mDetailBean.getPublicPrivateType())) {
            mTvPublic.setVisibility(View.GONE);
        } else {
            mTvPublic.setVisibility(View.VISIBLE);
            mTvPublic.setText(mDetailBean.getPublicPrivateType());
        }

        if (StringUtil.isNullOrEmpty(mDetailBean.getStatus())) {
            mTvStatus.setVisibility(View.GONE);
        } else {
            mTvStatus.setVisibility(View.VISIBLE);
            mTvStatus.setText(mDetailBean.getStatus());
        }


        mTvTell.setText(mDetailBean.getTel());
        // The call icon appears only when there is a number; its listener reads mDetailBean at tap
        // time and passes "tel:" and the number to AppUtils.doAction.
        if (StringUtil.isNullOrEmpty(mDetailBean.getTel())) {
            mIvCall.setVisibility(View.GONE);
        } else {
            mIvCall.setVisibility(View.VISIBLE);
            mIvCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.doAction(mContext, "tel:", mDetailBean.getTel());
                }
            });
        }

        // Only the value inside the font tag is coloured; the label before it keeps the view's own
        // colour.
        mTvRecord.setText(Html.fromHtml("成交记录：<font color='#FA5741'>" + mDetailBean.getDealCount() + "</font>"));
        mTvNumber.setText(Html.fromHtml("客源编号：<font color='#000000'>" + mDetailBean.getSerialNumber() + "</font>"));
        mTvCommission.setText(Html.fromHtml("服务佣金：<font color='#000000'>" + mDetailBean.getMoney() + "</font>"));
        mTvLastTime.setText(Html.fromHtml("最后回访时间：<font color='#000000'>" + mDetailBean.getLastVisitTime() + "</font>"));
        mTvOwner.setText(Html.fromHtml("现归属人：<font color='#000000'>" + mDetailBean.getBelonger()+ "</font>"));

    }

    /**
     * 刷新
     */
    public void refreshData() {
        // Resets paging before the request, so the callback replaces mDatas instead of appending
        // and the scroll listener may load again.
        isLoadMore = false;
        mIsLast = false;
        mPage = 1;
        showListLoading();
        requestList();
    }

    private void loadMoreData() {
        isLoadMore = true;
        // The page is raised before the request, and the callbacks lower it again on failure so
        // the same page is retried. E.g. page 2 failing puts mPage back to 1, and the next scroll
        // asks for 2 again.
        mPage++;
        requestList();
    }

    private void requestList() {
        showLoading();
        // Each request captures its own sequence number. A callback whose seq no longer matches
        // belongs to a superseded request, such as a load more overtaken by a tab change, and is
        // dropped after hiding the loading indicator.
        final int seq = ++mRequestSeq;
        mIsLoading = true;

        // Request parameters are the current page, customer id and deal kind.
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("id", mID);
        map.put("type", mType);

        Flowable<ApiBaseEntity<OldcustomerDetailDealListBean>> api = ApiManager.getApiManager().getApiService().getOldcustomerDetailDealList(map);
        api.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldcustomerDetailDealListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldcustomerDetailDealListBean> entity) {
                        dismissLoading();
                        if (seq != mRequestSeq) {
                            return;
                        }
                        mIsLoading = false;

                        if (entity == null || entity.getCode() != 200) {
                            // A rejected load-more request gives its page back, the same as a
                            // thrown failure does.
                            if (isLoadMore) {
                                mPage--;
                            }
                            mTvEmptyView.setText("获取数据失败,点击刷新");
                            mEmptyView.setVisibility(View.VISIBLE);
                            T.show(mContext, "获取数据失败,点击刷新");
                            return;
                        }

                        // A first page replaces the list reference with the server's items, and
                        // later pages are appended. mDatas is then handed to the adapter again and
                        // redrawn.
                        if (isLoadMore) {
                            mDatas.addAll(entity.getData().getItems());
                        } else {
                            mDatas = entity.getData().getItems();
                        }
                        mAdapter.setNewData(mDatas);
                        mAdapter.notifyDataSetChanged();

                        // Ends paging once the rows held reach totalItems. E.g. totalItems 25 with
                        // pages of 10, 10 and 5: after the third page the size is 25, so mIsLast
                        // is set.
                        if (mDatas.size() >= entity.getData().getTotalItems()) {
                            mIsLast = true;
                        }

                        // An empty result shows the retry view with the no-data text; any rows
                        // hide it.
                        if (mDatas.size() == 0) {
                            mTvEmptyView.setText(getString(R.string.noDataClick));
                            mEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            mEmptyView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();

                        if (seq != mRequestSeq) {
                            return;
                        }
                        mIsLoading = false;

                        // A failed first page fills the screen with the retry view; a failed later
                        // page keeps the loaded rows and only shows a toast.
                        if (mPage == 1) {
                            mTvEmptyView.setText("获取数据失败,点击刷新");
                            mEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                        if (isLoadMore) {
                            mPage--;
                        }
                    }
                });
    }

    /**
     * Binds one deal row. It reads the activity's current mType, so whether the lease row shows
     * follows the selected tab.
     */
    class AdapterSale extends BaseQuickAdapter<OldcustomerDetailDealListBean.ItemBean, BaseViewHolder> {

        public AdapterSale(int layoutResId, @Nullable List<OldcustomerDetailDealListBean.ItemBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OldcustomerDetailDealListBean.ItemBean item) {
            TextView tvName = (TextView) helper.getView(R.id.tv_build_name);
            TextView tvDealTime = (TextView) helper.getView(R.id.tv_deal_time);
            TextView tvAgent = (TextView) helper.getView(R.id.tv_agent);
            TextView tvCommission = (TextView) helper.getView(R.id.tv_commission);
            TextView tvRentTime = (TextView) helper.getView(R.id.tv_rent_time);
            ImageView ivEnd = (ImageView) helper.getView(R.id.iv_end);

            tvName.setText(item.getBuildingName() + " " + item.getSerialNumber());
            tvDealTime.setText(Html.fromHtml("成交时间：<font color='#000000'>" + item.getAohTradeTime() + "</font>"));
            tvAgent.setText(Html.fromHtml("成交人：<font color='#000000'>" + item.getName() + " " + item.getDepartmentName() + "</font>"));
            tvCommission.setText(Html.fromHtml("服务佣金：<font color='#000000'>" + item.getMoney() + "</font>"));

            if (mType == TYPE_RENT) {//仅租房显示租期
                tvRentTime.setVisibility(View.VISIBLE);
                tvRentTime.setText(Html.fromHtml("租期：<font color='#000000'>" + item.getLeaseStart() + "-" + item.getLeaseStop() + "</font>"));
            } else {
                tvRentTime.setVisibility(View.GONE);
            }

            // The end marker needs both isEnd 1 and type 3; any other combination hides it, which
            // also clears it from recycled rows.
            if (item.getIsEnd() == 1 && item.getType() == 3) {
                ivEnd.setVisibility(View.VISIBLE);
            } else {
                ivEnd.setVisibility(View.GONE);
            }

        }
    }
}
