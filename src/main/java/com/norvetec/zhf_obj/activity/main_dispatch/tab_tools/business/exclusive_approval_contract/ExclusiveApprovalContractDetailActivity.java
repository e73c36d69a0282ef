/*
 * Shows one exclusive contract under approval in three tabs and lets the user approve or refuse
 * it. start packs the title, a numeric id and a type into the Intent, and onCreate reads them
 * back. initView builds the tab bar and then loads four server responses one after another. The
 * last response, the approval log list, triggers fragment creation, so the other beans are already
 * in place by then. The confirm button opens a remark dialog whose choice is posted as status 1 or
 * 2, and an incoming detail-refresh broadcast reloads everything.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval_contract;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.MyFragmentPagerAdapter;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.NoSlidingViewPager;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.AloneContractBaseDetailBean;
import com.norvetec.zhf_obj.bean.AloneContractMoneyDetailBean;
import com.norvetec.zhf_obj.bean.AloneContractRptDetailBean;
import com.norvetec.zhf_obj.bean.ExclusiveApprovalLogListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.windows.ConfirmRefuseRemarkDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ExclusiveApprovalContractDetailActivity extends ZHFBaseActivityV2 {
    @BindView(R.id.ll_tabs)
    LinearLayout mLlTabs;
    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    @BindView(R.id.viewPager)
    NoSlidingViewPager mViewPager;
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;
    @BindView(R.id.rl_button)
    RelativeLayout mRlButton;
    private CommonNavigator mCommonNavigator;
    private MyFragmentPagerAdapter mPagerAdapter;
    private ArrayList<Fragment> mFragments;
    private ArrayList<String> mTitles;
    private String mTitle;
    /**
     * Passed to every tab fragment; stays 1 when the caller gave no type.
     */
    private int mType = 1;
    /**
     * Static, so it is reachable without an instance, and every load on any instance of this
     * screen reassigns it.
     */
    public static AloneContractBaseDetailBean mBaseDetailBean = new AloneContractBaseDetailBean();
    private AloneContractMoneyDetailBean mMoneyDetailBean = new AloneContractMoneyDetailBean();
    private AloneContractRptDetailBean mRptDetailBean = new AloneContractRptDetailBean();
    private ArrayList<ExclusiveApprovalLogListBean> mItemsDatas = new ArrayList<>();
    /**
     * Instance copy of the last loaded base detail. Its agreement id is what ContractApprove
     * submits, so before the first load it is an empty bean.
     */
    private AloneContractBaseDetailBean mLoadedBaseDetailBean = new AloneContractBaseDetailBean();
    private int mContractId;

    /**
     * Static, so starting a second detail screen overwrites it for every instance of this screen.
     */
    public static int mDetailId;
    public static final String TYPE = "TYPE";

    /**
     * The id arrives as text but is stored as an int extra, so onCreate reads it with getIntExtra.
     */
    public static void start(Context context, String title, String id,int type) {
        Intent intent = new Intent(context, ExclusiveApprovalContractDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", ConvertUtil.convertToInt(id, 0));
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing extra gives 0, and every request then uses 0 as the contract id.
        mDetailId = intent.getIntExtra("id", 0);
        // Copied into an instance field so this screen keeps its own contract id for reloads and
        // approval.
        mContractId = mDetailId;
        mTitle = intent.getStringExtra("title");
        // Defaults to 1 when no type extra is present, matching the field's initial value.
        mType=getIntent().getIntExtra(TYPE,1);
        setContentView(R.layout.activity_exclusive_contract_detail_new);
        // Must follow setContentView, because the required views such as ll_tabs exist only after
        // inflation and the binder fails if one is missing.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(mTitle);
        addToolBar(R.drawable.nav_back_black);
        // Tab titles in the same order as the fragments added in initFragments; the navigator
        // takes its tab count from this list.
        mTitles = new ArrayList<>();
        mTitles.add("基本信息");
        mTitles.add("费用详情");
        mTitles.add("收据详情");
        // setTab runs before initData so the tab bar is visible while the data is still loading.
        setTab();
        initData();
    }

    private void initData() {
        // The spinner stays up until the log list arrives and the fragments are built, or until a
        // request fails.
        showLoading();
        Flowable<ApiBaseEntity<AloneContractBaseDetailBean>> flowableBaseDetail =
                ApiManager.getApiManager().getApiService().getAloneContractBaseDetail(mContractId);
        Flowable<ApiBaseEntity<AloneContractMoneyDetailBean>> flowableMoneyDetail =
                ApiManager.getApiManager().getApiService().getAloneContractMoneyDetail(mContractId);
        Flowable<ApiBaseEntity<AloneContractRptDetailBean>> flowableRptDetail =
                ApiManager.getApiManager().getApiService().getAloneContractRptDetail(mContractId);
        Flowable<ApiBaseEntity<ArrayList<ExclusiveApprovalLogListBean>>> postAloneLogList =
                ApiManager.getApiManager().getApiService().postAloneLogList(mContractId);
        // concat subscribes to the four requests one after another, so the responses reach
        // onSuccess in this order and the log list comes last; the first failure ends the chain.
        Flowable.concat(flowableBaseDetail, flowableMoneyDetail, flowableRptDetail, postAloneLogList)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<?>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<?> entity) {
                        // The payload type picks the branch; anything that is not one of the three
                        // bean types is treated as the log list.
                        if (entity.getData() instanceof AloneContractBaseDetailBean) {
                            mBaseDetailBean = new AloneContractBaseDetailBean();
                            mBaseDetailBean = (AloneContractBaseDetailBean) entity.getData();
                            mLoadedBaseDetailBean = mBaseDetailBean;
                        } else if (entity.getData() instanceof AloneContractMoneyDetailBean) {
                            mMoneyDetailBean = (AloneContractMoneyDetailBean) entity.getData();
                        } else if (entity.getData() instanceof AloneContractRptDetailBean) {
                            mRptDetailBean = (AloneContractRptDetailBean) entity.getData();
                        } else {
                            // Clearing first keeps a reload from appending a second copy of the
                            // log entries.
                            mItemsDatas.clear();
                            mItemsDatas.addAll((ArrayList<ExclusiveApprovalLogListBean>) entity.getData());
                            // Fragments are built only here, after the other three beans have been
                            // stored, so each fragment receives this contract's data.
                            initFragments();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Loading ends either here or in initFragments, whichever path finishes
                        // the chain.
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    private void initFragments() {
        // A fresh fragment list and adapter are created each time, so a refresh replaces the old
        // pages.
        mFragments = new ArrayList<>();
        mFragments.add(new ExclusiveApprovalContractBaseInfoFragment(mType,mItemsDatas));
        mFragments.add(new ExclusiveApprovalContractCostInfoFragment(mType,mMoneyDetailBean));
        mFragments.add(new ExclusiveApprovalContractReceiptInfoFragment(mType,mRptDetailBean));
        mPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(mPagerAdapter);
        // The approve/refuse bar shows only when the flag equals "0"; any other value hides it.
        if(mBaseDetailBean.getIsapprovalagr().equals("0")){
            mRlButton.setVisibility(View.VISIBLE);
        }else {
            mRlButton.setVisibility(View.GONE);
        }
        dismissLoading();
    }

    /**
     * Builds the title bar from mTitles. Each title fades between its normal and selected colours,
     * and a green line of exactly 25dp marks the selected tab.
     */
    private void setTab() {
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black_777777));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(mTitles.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selecting the tab on the navigator and then refreshing it updates the
                        // highlight. The refresh rebuilds the title container, so the dividers are
                        // applied again before the pager moves.
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        getTitleContainer();
                        mViewPager.setCurrentItem(index);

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
     * Puts a divider 50dp wide between neighbouring titles, but not before the first or after the
     * last. A ColorDrawable with no colour set draws nothing visible, so the divider only adds
     * space between tabs.
     */
    private void getTitleContainer() {
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(ExclusiveApprovalContractDetailActivity.this, 50);
            }
        });
    }

    @OnClick({R.id.bt_confirm})
    public void onViewClicked(View view) {
        // Only bt_confirm is handled; any other id falls through with no action.
        switch (view.getId()) {
            case R.id.bt_confirm:
                OnSubmit();
                break;
        }
    }
    /**
     * 弹出审核意见对话框
     */
    public  void OnSubmit(){
        // Both dialog callbacks close the dialog first and then submit: refuse sends status 2 and
        // agree sends status 1, each with the typed remark.
        final ConfirmRefuseRemarkDialog confirm = new ConfirmRefuseRemarkDialog(this);
        confirm.Title="审核意见";
        confirm.TitleRefuse="拒绝";
        confirm.TitleConfirm="同意";
        confirm.show();
        confirm.setOnRefuseListener(new ConfirmRefuseRemarkDialog.OnRefuseListener() {
            @Override
            public void onRefuse(String remark) {
                confirm.dismiss();
                ContractApprove(2,remark);
            }
        });
        confirm.setOnConfirmListener(new ConfirmRefuseRemarkDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String remark) {
                confirm.dismiss();
                ContractApprove(1,remark);
            }
        });
    }
    /**
     * Posts the decision for the agreement id taken from the last loaded base detail. On success a
     * contract-refresh broadcast is sent before the screen closes, so listeners can reload the
     * list. On failure the screen stays open for another try.
     */
    private  void ContractApprove(int status,String remark){
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("agr_id", mLoadedBaseDetailBean.getAgrId());
        params.put("status",status);
        params.put("remark",remark);
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().getAgreementApproval(params);
        // The request runs off the main thread, and its result is delivered back on the main
        // thread before any UI work.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        Intent intent = new Intent("com.norvetec.zhf_obj.REFRESH_EXCLUSIVE_CONTRACT");
                        mContext.sendBroadcast(intent);
                        finishActivity();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getString(R.string.sendFailure));
                    }
                });
    }
    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.REFRESH_EXCLUSIVE_DETAIL");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // A detail refresh re-runs all four requests, which rebuilds the fragments, the adapter
        // and the button visibility.
        if (intent.getAction().equals("com.norvetec.zhf_obj.REFRESH_EXCLUSIVE_DETAIL")) {
            initData();
        }
    }
}
