/*
 * Shows a paged, searchable list of certificate orders and lets the user act on each order
 * according to their group identity and the order's status fields. initView wires up the widgets
 * and calls refresh, which resets paging and calls getData. getData builds a request map from the
 * page, filter and keyword fields, picks one of two endpoints by identity, and on success either
 * replaces or extends mDatas before handing it to the Adapter. Pull-to-refresh, load-more, the
 * search box, the two tabs, screening results and three broadcast actions all reach getData
 * through these shared fields. The Adapter decides per row which action buttons appear and where
 * each one leads.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.DefineLoadMoreView;
import com.belsavel.widget.ImitationIOSEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.MainActivity;
import com.norvetec.zhf_obj.bean.Certificate.AddCertificateBalanceApplyData;
import com.norvetec.zhf_obj.bean.Certificate.CertificateFeeSettlementDetailBean;
import com.norvetec.zhf_obj.bean.Certificate.OrderListBean;
import com.norvetec.zhf_obj.bean.HomeMenuBean;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiManagerCertificate;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.windows.CertificateOrderPopup;
import com.norvetec.zhf_obj.windows.CertificateSelectSettlementDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class CertificateOrderActivity extends ZHFBaseActivityV2 {
    @BindView(R.id.search1)
    ImitationIOSEditText mSearch1;
    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    private CommonNavigator mCommonNavigator;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    SwipeMenuRecyclerView mRecyclerview;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;
    /**
     * 1-based page number sent as pageNum. Load-more raises it before requesting, the failure
     * paths in getData step it back, and refresh resets it to 1.
     */
    private int mPageIndex = 1;
    /**
     * Tab filter set to the tab index plus one, so 1 for the first tab and 2 for the second. It is
     * sent only when mIsCheck is true, and on tab 2 it also hides the action row for store
     * managers.
     */
    private int mStatus = 1;
    private int mPageSize = 10;
    private Adapter mAdapter;
    /**
     * Backing list for the adapter and for item clicks by position. A refresh replaces this
     * reference with the rows of the response, and a load-more appends to it.
     */
    private ArrayList<OrderListBean.RowsBean> mDatas = new ArrayList<>();
    /**
     * These four filters go into every request as they stand. The empty strings stay until the
     * screening result or the search box sets them.
     */
    private String mStartTime ="";
    private String mEndTime ="";
    private String mKeyWord ="";
    private String mProgressStatus ="";
    /**
     * Set true only for certificate managers and store managers. It adds the status parameter to
     * requests and allows the check button in rows.
     */
    private boolean mIsCheck = false;
    private OrderListBean.RowsBean mCurrListBean = new OrderListBean.RowsBean();
    private UserEntity mUserEntity;
    private CertificateOrderPopup mCertificateOrderPopup;
    private boolean mIsAdd = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, CertificateOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_order);
        // Binding must follow setContentView so the @BindView fields find their views in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        isHiddenToolbar(true);
        // The add button starts hidden, so getIsAdd only has to reveal it when the menu entry is
        // found.
        mIvAdd.setVisibility(View.INVISIBLE);
        getIsAdd();
        mUserEntity = UserInfo.getInstance().getUserInfo(mContext);
        // Only these two identities see the tab row and get mIsCheck; for anyone else the tab row
        // keeps its layout visibility and requests carry no status.
        if (mUserEntity.getGroupIdentity().equals(UserEntity.GROUP_IDENTITY_CertificateManager)||
                mUserEntity.getGroupIdentity().equals(UserEntity.GROUP_IDENTITY_StoreManager)){
            mLlTab.setVisibility(View.VISIBLE);
            mIsCheck = true;
        }
        mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditCertificateActivity.start(mContext, false, 0, "", 0);
            }
        });
        setTab();
        // a vertical list (its layout file named the layout manager)
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerview.addItemDecoration(new HouseFollowUpSpaceItemDecoration(0, 20));
        // One DefineLoadMoreView serves both as the footer row and as the view the list updates
        // with its load-more state.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        mRecyclerview.addFooterView(loadMoreView);// 添加为Footer。
        mRecyclerview.setLoadMoreView(loadMoreView);// 设置LoadMoreView更新。
        mRecyclerview.loadMoreFinish(false, true);// 隐藏LoadMoreView。
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });


        mRecyclerview.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // isLoadMore is set and the page is advanced before getData, so the request asks
                // for the next page and onSuccess appends instead of replacing. For example, after
                // page 1 a scroll to the end requests pageNum 2.
                CertificateOrderActivity.this.isLoadMore = true;
                CertificateOrderActivity.this.mPageIndex++;
                getData();
            }
        });

        mRecyclerview.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The position indexes mDatas, the same list given to the adapter by setNewData,
                // so rows and data stay aligned. The mode passed here is 0, while the check button
                // passes 1.
                OrderListBean.RowsBean bean =  mDatas.get(position);
                CertificateOrderDetailActivity.start(mContext, bean.getAgrId(), 0);
            }
        });

        mAdapter = new Adapter(R.layout.item_certificate_order, mDatas);
        mRecyclerview.setAdapter(mAdapter);
        mCertificateOrderPopup = new CertificateOrderPopup(mContext);

        mSearch1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action applies the keyword. The trimmed text, which
                // may be empty, replaces any earlier keyword and the list reloads from page 1.
                // Returning false leaves the event to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyWord = v.getText().toString().trim();
                    refresh();
                }
                return false;
            }
        });
        // Initial load, made after the adapter and listeners exist so the response has somewhere
        // to go.
        refresh();
    }

    @Override
    public void refresh() {
        super.refresh();
        // Paging restarts at 1 and isLoadMore is cleared, so the next success replaces mDatas
        // instead of appending to it.
        mPageIndex = 1;
        isLoadMore = false;
        getData();
    }

    @OnClick({R.id.iv_back, R.id.tv_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_screen:
                // The current filters are passed along so the screening screen can show them.
                CertificateOrderScreenActivity.start(mContext, mStartTime,mEndTime, mProgressStatus);
                break;
        }
    }

    public void getData() {
        showLoading();
        // Every request sends all six keys, with empty strings for unset filters; status is added
        // only for users allowed to check.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", mPageIndex);
        map.put("pageSize", mPageSize);
        map.put("startTime", mStartTime);
        map.put("endTime", mEndTime);
        map.put("progressStatus", mProgressStatus);
        map.put("keyword", mKeyWord);
        if (mIsCheck){
            map.put("status", mStatus);
        }

        Flowable<ApiBaseEntity<OrderListBean>> flowable = ApiManagerCertificate.getApiManager().getApiService().getCertificateOrderList(map);
        // Store managers get the same map sent through the other API manager's list endpoint;
        // everyone else uses the certificate service.
        if (mUserEntity.getGroupIdentity().equals(UserEntity.GROUP_IDENTITY_StoreManager)){
            flowable = ApiManager.getApiManager().getApiService().getCertificateOrderListErp(map);
        }
        // The request runs on a new thread and the callback runs on the main thread, since it
        // updates the list and the refresh indicator.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OrderListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OrderListBean> entity) {
                        // Only code 200 counts as success; any other code is treated like a failed
                        // page.
                        if (entity != null && 200 == entity.getCode()) {
                            ArrayList<OrderListBean.RowsBean> items = entity.getData().getRows();
                            if (isLoadMore) {
                                mDatas.addAll(items);
                            } else {
                                // On a refresh the response's row list becomes mDatas itself, so
                                // later load-mores append to that list.
                                mDatas = items;
                            }
                            mAdapter.setNewData(mDatas);
                            mAdapter.notifyDataSetChanged();
                            // The first argument is true when the page came back with no rows. The
                            // second is true while fewer rows are loaded than the reported total.
                            // For example, with total 23 and page size 10, pages 1 and 2 leave 10
                            // and 20 below 23, so more can load; page 3 adds 3 rows and reaches
                            // 23, which ends load-more.
                            mRecyclerview.loadMoreFinish((items == null || items.size() == 0)
                                    , mDatas.size() < entity.getData().getTotal());
                            if (mRefreshLayout.isRefreshing()) {
                                mRefreshLayout.setRefreshing(false);
                            }
                        } else {
                            // A rejected load-more page is stepped back so the next scroll asks
                            // for the same page again.
                            if (isLoadMore) {
                                mPageIndex--;
                            }
                            showError(entity.getMsg());
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // On network failure mPageIndex has already been incremented for
                        // load-more, so it is stepped back and the next load-more asks again.
                        if (isLoadMore) {
                            mPageIndex--;
                        }
                        T.showShort(mContext, R.string.sendFailure);
                        if (mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.setRefreshing(false);
                        }
                        dismissLoading();
                    }
                });
    }


    /**
     * Renders one order row. Rows are recycled, so each view whose visibility depends on the item
     * gets an explicit value on every path.
     */
    class Adapter extends BaseQuickAdapter<OrderListBean.RowsBean, BaseViewHolder> {

        public Adapter(int layoutResId, @Nullable List<OrderListBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final OrderListBean.RowsBean item) {
            // Label prefixes are shown in front of each raw field value.
            helper.setText(R.id.tv_agrNum, "合同编号：" + item.getAgrNum());
            helper.setText(R.id.tv_progressStatus, item.getProgressStatus());
            helper.setText(R.id.tv_progressDate, item.getProgressDate());
            helper.setText(R.id.tv_sellerName, "卖         方：" + item.getSellerName());
            helper.setText(R.id.tv_buyerName, "买       方：" + item.getBuyerName());
            helper.setText(R.id.tv_deptName, "办证专员：" + item.getDeptUserName());
            helper.setText(R.id.tv_createBy, "填 表 人：" + item.getCreateBy());
            helper.setText(R.id.tv_address, "物业地址：" + item.getAddress());
            helper.getView(R.id.iv_more).setVisibility(View.GONE);


            final LinearLayout llOperate = helper.getView(R.id.ll_operate);
            final Button btUploadAppendix = helper.getView(R.id.bt_update_appendix);
            ImageView imageViewBack = helper.getView(R.id.image_back);
            // Order status 4 shows the image_back marker here and, further down, hides the whole
            // action row.
            if (item.getOrderstatus() == 4) {
                imageViewBack.setVisibility(View.VISIBLE);
            }else {
                imageViewBack.setVisibility(View.GONE);
            }
            // The upload button appears when either the seller's or the buyer's fee status equals
            // the settled constant.
            if(item.getSellerFeeStatus() == CertificateFeeSettlementDetailBean.DETAIL_STATUS_CERTIFICATESETTLED
                    ||item.getBuyerFeeStatus() == CertificateFeeSettlementDetailBean.DETAIL_STATUS_CERTIFICATESETTLED){
                btUploadAppendix.setVisibility(View.VISIBLE);
                btUploadAppendix.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CertificateBalanceUploadImgActivity.start(mContext,item);
                    }
                });
            }else {
                btUploadAppendix.setVisibility(View.GONE);
            }

            final Button btBalanceApply = helper.getView(R.id.bt_balance_apply);
            final Button btUpateProgress = helper.getView(R.id.bt_update_progress);
            btUpateProgress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CertificateProcessActivity.start(mContext, true, item.getId(), item.getAgrId());
                }
            });
            final Button btLookBalance = helper.getView(R.id.bt_look_balance);
            final Button btCheck = helper.getView(R.id.bt_check);
            btCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CertificateOrderDetailActivity.start(mContext, item.getAgrId(), 1);
                }
            });

            // llOperate is set visible again on the other branch because a recycled row may have
            // hidden it earlier.
            if (item.getOrderstatus() == 4) {
                llOperate.setVisibility(View.GONE);
            }else {
                llOperate.setVisibility(View.VISIBLE);
                // Store managers never see these four buttons; on tab 2 their whole action row is
                // hidden as well.
                if (mUserEntity.getGroupIdentity().equals(UserEntity.GROUP_IDENTITY_StoreManager)) {
                    btBalanceApply.setVisibility(View.GONE);
                    btUpateProgress.setVisibility(View.GONE);
                    btLookBalance.setVisibility(View.GONE);
                    btCheck.setVisibility(View.GONE);

                    if (mStatus == 2){
                        llOperate.setVisibility(View.GONE);
                    }

                } else {
                    // For other users, update-progress is shown by default and the rest start
                    // hidden before the settlement rules below.
                    btBalanceApply.setVisibility(View.GONE);
                    btUpateProgress.setVisibility(View.VISIBLE);
                    btLookBalance.setVisibility(View.GONE);
                    btCheck.setVisibility(View.GONE);

                    // Settlement status 1 offers balance apply. Status 2 offers it only when
                    // hasBack is 1 and otherwise offers look-balance. Any other value leaves both
                    // hidden.
                    if (item.getSettlementStatus() == 1){
                        //还未结算
                        btBalanceApply.setVisibility(View.VISIBLE);
                        btLookBalance.setVisibility(View.GONE);
                    }else if (item.getSettlementStatus() == 2){
                        if (item.getHasBack() == 1){
                            //可申请结算
                            btBalanceApply.setVisibility(View.VISIBLE);
                            btLookBalance.setVisibility(View.GONE);
                        }else {
                            //不可申请结算
                            btBalanceApply.setVisibility(View.GONE);
                            btLookBalance.setVisibility(View.VISIBLE);
                        }
                    }
                }
                if (mIsCheck){
                    // Since && binds tighter than ||, this reads as store manager with order
                    // status 1, or certificate manager with order status 2. For example, a
                    // certificate manager's row with status 2 and settlement status 1 ends up
                    // showing only the check button.
                    if (mUserEntity.getGroupIdentity().equals(UserEntity.GROUP_IDENTITY_StoreManager)
                            && item.getOrderstatus() == 1 || mUserEntity.getGroupIdentity().equals(UserEntity.GROUP_IDENTITY_CertificateManager)
                            && item.getOrderstatus() == 2
                            ){
                        btCheck.setVisibility(View.VISIBLE);
                        btBalanceApply.setVisibility(View.GONE);
                        btUpateProgress.setVisibility(View.GONE);
                        btLookBalance.setVisibility(View.GONE);
                    }
                }

                // Orders at status 2 or below never offer update-progress, whatever was set above.
                if (item.getOrderstatus() <= 2){
                    btUpateProgress.setVisibility(View.GONE);
                }

                // If all four buttons ended up hidden, the empty action row is hidden too, so the
                // card does not keep a blank strip.
                if (btCheck.getVisibility() == View.GONE
                        && btBalanceApply.getVisibility() == View.GONE
                        && btUpateProgress.getVisibility() == View.GONE
                        && btLookBalance.getVisibility() == View.GONE){
                    llOperate.setVisibility(View.GONE);
                }

            }

            // When no settlement party is recorded, the dialog asks for one. When one is recorded
            // and hasBack is 0, that stored type is used directly. When hasBack is not 0, the
            // dialog asks again. In each case the chosen type goes to the apply screen.
            btBalanceApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getEvaluationFeeSettlementBy() == AddCertificateBalanceApplyData.ADD_CERTIFICATE_BALANCE_APPLY_NONE){
                        CertificateSelectSettlementDialog dialog = new CertificateSelectSettlementDialog((ZHFBaseActivityV2) mContext);
                        dialog.setOnConfirmListener(new CertificateSelectSettlementDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(int selectType) {
                                dialog.dismiss();
                                CertificateBalanceApplyActivity.start(mContext, item, selectType);
                            }
                        });
                        dialog.show();

                    }else {
                        if (item.getHasBack() == 0){
                            CertificateBalanceApplyActivity.start(mContext, item, item.getEvaluationFeeSettlementBy());
                        }else {

                            //可以选择
                            CertificateSelectSettlementDialog dialog = new CertificateSelectSettlementDialog((ZHFBaseActivityV2) mContext);
                            dialog.setOnConfirmListener(new CertificateSelectSettlementDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm(int selectType) {
                                    dialog.dismiss();
                                    CertificateBalanceApplyActivity.start(mContext, item, selectType);
                                }
                            });
                            dialog.show();

                        }
                    }
                }
            });

            // Look-balance opens the detail form of the apply screen with the order's recorded
            // settlement type.
            btLookBalance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CertificateBalanceApplyActivity.startDetail(mContext, item, item.getEvaluationFeeSettlementBy());
                }
            });
        }
    }

    /**
     * Builds the two-tab navigator without a ViewPager, so tab clicks drive selection by hand. The
     * first title maps to status 1 and the second to status 2.
     */
    private void setTab() {
        final String[] sTitle = {"待审批","已通过"};
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black_777777));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(sTitle[index]);
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a pager the navigator is told the selected page directly, then
                        // redrawn. getTitleContainer then applies the divider settings again.
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        getTitleContainer();
                        // The status changes before refresh, so the reload starts at page 1 with
                        // the new tab's filter.
                        mStatus = index + 1;
                        refresh();
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                return indicator;
            }
        });
        mTabs.setNavigator(mCommonNavigator);
        getTitleContainer();
    }

    /**
     * Puts a divider between tab titles. The ColorDrawable has no color set, so it draws nothing
     * and only adds a 90dp gap from getIntrinsicWidth.
     */
    private void getTitleContainer() {
        final LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        //为tab标题设置分割线
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(CertificateOrderActivity.this, 90);
            }
        });
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.EDIT_CERTIFICATE_PROGRESS_SUCC");
        mIntentFilter.addAction("com.norvetec.zhf_obj.FEESETTLE_RUNADD_SUCC");
        mIntentFilter.addAction("com.norvetec.zhf_obj.EDIT_CERTIFICATE_SUCC");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Each of the three actions leads to the same reload from page 1, so edits, progress
        // updates and fee settlements made elsewhere show up in the list.
        if (intent.getAction().equals("com.norvetec.zhf_obj.EDIT_CERTIFICATE_PROGRESS_SUCC")) {
            refresh();
        }else if(intent.getAction().equals("com.norvetec.zhf_obj.FEESETTLE_RUNADD_SUCC")) {
            refresh();
        }else if(intent.getAction().equals("com.norvetec.zhf_obj.EDIT_CERTIFICATE_SUCC")) {
            refresh();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with data and request code 3 is handled. Its three extras replace the
        // screening filters, and the list reloads from page 1.
        if (data != null){
            if (requestCode == 3){
                mStartTime = data.getStringExtra("start_time");
                mEndTime = data.getStringExtra("end_time");
                mProgressStatus = data.getStringExtra("progress_status");
                refresh();
            }
        }

    }
    /**
     * Walks MainActivity.mBeansAll for a parent with alias certificationOrderManage that has a
     * child with alias addorder. Finding one sets mIsAdd and reveals the add button; otherwise it
     * stays hidden.
     */
    private void getIsAdd(){
        for (HomeMenuBean.ChildBean bean : MainActivity.mBeansAll) {
            // The mIsAdd checks at the top of both loops stop the outer scan once the inner loop
            // has found the entry.
            if (mIsAdd){
                break;
            }
            if(bean.getAlias().equals("certificationOrderManage")) {
                for (HomeMenuBean.ChildBean beanC : bean.getChild()) {
                    if (mIsAdd){
                        break;
                    }
                    if (beanC.getAlias().equals("addorder")) {
                        mIsAdd = true;
                        break;
                    }
                }
            }
        }
        if (mIsAdd){
            mIvAdd.setVisibility(View.VISIBLE);
        }
    }

}
