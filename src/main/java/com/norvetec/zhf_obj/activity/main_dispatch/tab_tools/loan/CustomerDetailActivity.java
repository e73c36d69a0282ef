/*
 * Shows one loan customer's details. The id from the starting intent is sent to
 * anxinCustomerDetail, and a reply with code 200 fills the header fields and tag list and rebuilds
 * the four tab fragments from the returned bean. A MagicIndicator tab strip is linked to the
 * ViewPager, and mFragmentIndex decides which page is shown after each reload; it is set from the
 * intent, tab clicks and swipes. Three submit and follow-up broadcasts trigger the same request
 * again. Header clicks open the edit or follow-up screens for the id, or a confirm dialog that
 * dials the loaded phone number.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.utils.AppUtils;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.library.flowlayout.FlowLayoutManager;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.loan.AnXinCustomerDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.windows.ConfirmDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 客户详情
 */
public class CustomerDetailActivity extends ZHFBaseActivityV2 {
    public static final int OLDHOUSE_CUSTOMER_EDIT = 0x61;

    /**
     * Passes only the id, so a screen opened this way starts on the first tab because
     * fragmentIndex falls back to 0.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, CustomerDetailActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @BindView(R.id.name)
    TextView mCusName;
    @BindView(R.id.mobile)
    TextView mCusMobile;
    @BindView(R.id.edit_cus_info)
    ImageView mEditCusInfo;
    @BindView(R.id.sex)
    TextView mSex;
    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_delegate_time)
    TextView mTvDelegateTime;
    @BindView(R.id.tv_last_follow)
    TextView mTvLastFollow;
    @BindView(R.id.rv_tag)
    RecyclerView mRvTag;


    private String mCustomerId;
    private boolean collectLock = true;
    private boolean mIsLock = false;
    private int mFragmentIndex = 0;//0:基本信息；1：跟进记录；2：成交记录；3：客户档案

    private boolean isPause;
    private ConfirmDialog mConfirmDialog;

    private CustomerDetailBaseInfoFragment mBaseInfoFragment;
    private CustomerDetailFollowRecordFragment mFollowRecordFragment;
    private CustomerDetailDealRecordFragment mDealRecordFragment;
    private CustomerDetailArchivesFragment mAchivesFragment;
    private CommonNavigator mCommonNavigator;
    private ReloadEveryTimePagerAdapter mAdapter;

    private AnXinCustomerDetailBean mBean;
    private TagAdapter mTagAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The id stays a string here and is converted to int only when the request is built.
        mCustomerId = getIntent().getStringExtra("id");
        mFragmentIndex = getIntent().getIntExtra("fragmentIndex", 0);

        // The layout must be set and bound before getCustomerDetail, whose reply writes into the
        // bound views.
        setContentView(R.layout.activity_loan_customer_detail);
        ButterKnife.bind(this);
        getCustomerDetail();
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("客户详情");
        // configTab marks the tab from the intent on the strip before any data exists.
        configTab();
        // configTag creates mTagAdapter, which setData uses, so this setup must have run before a
        // detail reply is handled.
        configTag();
        initConfirmDialog();
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // These actions are added to the base filter, and receiveBroadcast reloads the customer
        // for any of them.
        mIntentFilter.addAction("com.norvetec.zhf_obj.ANXIN_CUSTOMER_SUBMIT");
        mIntentFilter.addAction("com.norvetec.zhf_obj.ANXIN_CUSTOMER_FOLLOWUP_CONTINUE");
        mIntentFilter.addAction("com.norvetec.zhf_obj.ANXIN_CUSTOMER_FOLLOWUP_SUBMIT");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        if (intent.getAction().equals("com.norvetec.zhf_obj.ANXIN_CUSTOMER_SUBMIT") || intent.getAction().equals("com.norvetec.zhf_obj.ANXIN_CUSTOMER_FOLLOWUP_CONTINUE") || intent.getAction().equals("com.norvetec.zhf_obj.ANXIN_CUSTOMER_FOLLOWUP_SUBMIT")) {
            // A reload rebuilds every fragment but keeps mFragmentIndex, so the user stays on the
            // same tab.
            getCustomerDetail();
        }
    }

    private void initConfirmDialog() {
        mConfirmDialog = new ConfirmDialog(this);
        mConfirmDialog.Title = "联系客户";
        mConfirmDialog.Msg = "确认拨打客户号码吗？";
        mConfirmDialog.Cancel = "否";
        mConfirmDialog.Confirm = "是";
        mConfirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Before the first successful reply mBean is null, and confirming the dialog does
                // nothing.
                if (mBean != null) {
                    // Dials through AppUtils with the tel: scheme and the phone number from the
                    // loaded bean.
                    AppUtils.doAction(mContext, "tel:", mBean.getTel());
                }
            }
        });
    }

    /**
     * Requires mBean to be set; a missing sex is shown as empty text.
     */
    private void setData() {
        mCusName.setText(mBean.getName());
        // The two known sex values are replaced by matching honorifics, and any other value is
        // shown unchanged.
        if ("男".equals(mBean.getSex())) {
            mSex.setText("先生");
        } else if ("女".equals(mBean.getSex())) {
            mSex.setText("女士");
        } else {
            mSex.setText(mBean.getSex());
        }
        mCusMobile.setText(mBean.getTel());
        mTvDelegateTime.setText(mBean.getEntrustTime());
        mTvLastFollow.setText(mBean.getLastFollowTime());
        // A null tag list leaves the previous tags in place rather than clearing them.
        if (mBean.getTag() != null) {
            mTagAdapter.setNewData(mBean.getTag());
        }
    }

    private void configTag() {
        FlowLayoutManager managerTaxeType = new FlowLayoutManager();
        mRvTag.setLayoutManager(managerTaxeType);
        mRvTag.addItemDecoration(new HouseFollowUpSpaceItemDecoration(20, 0));

        // The adapter starts with an empty list, which setData later replaces with the bean's
        // tags.
        List<AnXinCustomerDetailBean.TagBean> titles = new ArrayList<>();
        mTagAdapter = new TagAdapter(R.layout.item_customer_detail_tag, titles);
        mRvTag.setAdapter(mTagAdapter);
    }

    private void configTab() {
        // The title order must match the order in which configFragment adds fragments, since a
        // title's index is used as the page index.
        final List<String> sTitle = new ArrayList<>();
        sTitle.add("客户需求");
        sTitle.add("跟进记录");
        sTitle.add("成交记录");
        sTitle.add("客户档案");
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.gray_ff333333));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(sTitle.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Saving the index lets configFragment open this tab later if the click
                        // comes before data has loaded.
                        mFragmentIndex = index;
                        mCommonNavigator.onPageSelected(index);
                        // The navigator is refreshed after the selection change, and the divider
                        // is then applied again to its title container.
                        mCommonNavigator.notifyDataSetChanged();
                        getTitleContainer();
                        // Without a bean the pager has no adapter yet, so only the strip changes.
                        // For example, tapping the third tab before load sets mFragmentIndex to 2,
                        // and configFragment then opens page 2.
                        if (mBean != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 25dp width set below instead of
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                return indicator;
            }
        });
        mTabs.setNavigator(mCommonNavigator);
        // ViewPagerHelper forwards the pager's scrolling and selection to the strip so the
        // indicator follows swipes.
        ViewPagerHelper.bind(mTabs, mViewPager);
        // A swiped-to page is saved too, so a reload reopens it.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mFragmentIndex = position;
            }
        });
        // Marks the starting tab from the intent before any page exists.
        mCommonNavigator.onPageSelected(mFragmentIndex);
        getTitleContainer();
    }

    private void getTitleContainer() {
        LinearLayout indicatorContainer = mCommonNavigator.getTitleContainer();
        indicatorContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A plain ColorDrawable reports no intrinsic width, so LinearLayout would draw a
        // zero-width divider. Overriding the width gives a 20dp gap between tab titles.
        ColorDrawable dividerDrawale = new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(CustomerDetailActivity.this, 20);
            }
        };
        indicatorContainer.setDividerDrawable(dividerDrawale);
    }

    private void configFragment() {
        // A new adapter is built on every successful reply, so a reload shows fragments created
        // from the fresh bean.
        mAdapter = new ReloadEveryTimePagerAdapter(getSupportFragmentManager());
        //移除已有的Fragment
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mBaseInfoFragment != null) {
            ft.remove(mBaseInfoFragment);
        }
        if (mFollowRecordFragment != null) {
            ft.remove(mFollowRecordFragment);
        }
        if (mDealRecordFragment != null) {
            ft.remove(mDealRecordFragment);
        }
        if (mAchivesFragment != null) {
            ft.remove(mAchivesFragment);
        }
        // The removal runs synchronously before the new fragments are added. The state-loss
        // variant does not throw when the activity's state has already been saved.
        ft.commitNowAllowingStateLoss();

        // Each tab fragment gets the same bean, and the add order gives indexes 0 to 3, matching
        // the tab titles.
        mBaseInfoFragment = CustomerDetailBaseInfoFragment.newInstance(mBean);
        mAdapter.addFragment(mBaseInfoFragment, "");
        mFollowRecordFragment = CustomerDetailFollowRecordFragment.newInstance(mBean);
        mAdapter.addFragment(mFollowRecordFragment, "");
        mDealRecordFragment = CustomerDetailDealRecordFragment.newInstance(mBean);
        mAdapter.addFragment(mDealRecordFragment, "");
        mAchivesFragment = CustomerDetailArchivesFragment.newInstance(mBean);
        mAdapter.addFragment(mAchivesFragment, "");

        mViewPager.setAdapter(mAdapter);
        // A freshly set adapter starts at page 0, so only a nonzero saved index needs moving to.
        if (mFragmentIndex != 0) {
            mViewPager.setCurrentItem(mFragmentIndex);
        }
    }

    private void getCustomerDetail() {
        showLoading(getString(R.string.loading));
        // ConvertUtil turns the string id into the int the API call takes, with 0 as its second
        // argument.
        int cid = ConvertUtil.convertToInt(mCustomerId, 0);
        Flowable<ApiBaseEntity<AnXinCustomerDetailBean>> flowable = ApiManager.getApiManager().getApiService().anxinCustomerDetail(cid);
        flowable.subscribeOn(Schedulers.newThread())//请求在 新线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AnXinCustomerDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AnXinCustomerDetailBean> entity) {
                        // Only code 200 counts as success, and any other code shows the server's
                        // message in the error state. The loading indicator is dismissed on both
                        // paths.
                        if (entity != null && entity.getCode() == 200) {
                            hideStatusError();
                            // setData and configFragment both read mBean, so it must be stored
                            // first.
                            mBean = entity.getData();
                            setData();
                            configFragment();
                        } else {
                            showStatusError(R.drawable.tip, entity.getMsg());
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A transport failure only closes the loading indicator and shows a toast,
                        // and the earlier data and fragments stay as they were.
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });

    }

    @OnClick({R.id.edit_cus_info, R.id.tv_contact_customer, R.id.iv_follow_up})
    public void onViewClicked(View view) {
        // The view id picks the action, and both the edit and follow-up screens receive the string
        // customer id.
        switch (view.getId()) {
            case R.id.edit_cus_info:
                EditCustomerActivity.start("编辑安鑫金服客源", mContext, mCustomerId);
                break;
            case R.id.tv_contact_customer:
                // Calling is confirmed first, and the dialog's listener does the dialing.
                mConfirmDialog.show();
                break;
            case R.id.iv_follow_up:
                CustomerFollowUpActivity.start(mContext, mCustomerId);
                break;
        }
    }

    public class TagAdapter extends BaseQuickAdapter<AnXinCustomerDetailBean.TagBean, BaseViewHolder> {

        public TagAdapter(int layoutResId, List<AnXinCustomerDetailBean.TagBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AnXinCustomerDetailBean.TagBean item) {
            TextView tvName = helper.getView(R.id.tv_name);
            tvName.setText(item.getName());
            // mutate gives this row its own drawable state, so the color filter applied below does
            // not tint other rows that share the same resource.
            Drawable drawable = ResUtil.getDrawable(mContext, R.drawable.green_1dce67_bg_2).mutate();
            // Id 1 colors the background by grade letter; for example, a tag with id 1 and name B
            // gets yellow_ffa800. Ids 2 to 5 get fixed colors, and any other id or unlisted letter
            // keeps the resource's own color.
            if(item.getId() == 1){
                if(item.getName().equals("A")){
                    drawable.setColorFilter(mContext.getResources().getColor(R.color.red_ff2a00), PorterDuff.Mode.SRC_ATOP);
                }else if(item.getName().equals("B")){
                    drawable.setColorFilter(mContext.getResources().getColor(R.color.yellow_ffa800), PorterDuff.Mode.SRC_ATOP);
                }else if(item.getName().equals("C")){
                    drawable.setColorFilter(mContext.getResources().getColor(R.color.green_1dce67), PorterDuff.Mode.SRC_ATOP);
                }else if(item.getName().equals("D")){
                    drawable.setColorFilter(mContext.getResources().getColor(R.color.blue_0078ff), PorterDuff.Mode.SRC_ATOP);
                }
                tvName.setText(item.getName());
            } else if(item.getId() == 2){
                drawable.setColorFilter(mContext.getResources().getColor(R.color.blue_2496ff), PorterDuff.Mode.SRC_ATOP);
            } else if(item.getId() == 3){
                drawable.setColorFilter(mContext.getResources().getColor(R.color.yellow_ffa800), PorterDuff.Mode.SRC_ATOP);
            }else if(item.getId() == 4){
                drawable.setColorFilter(mContext.getResources().getColor(R.color.green_1dce67), PorterDuff.Mode.SRC_ATOP);
            }else if(item.getId() == 5){
                drawable.setColorFilter(mContext.getResources().getColor(R.color.red_ff8871), PorterDuff.Mode.SRC_ATOP);
            }
            // The background is set on every bind, not only when a filter applies, so a recycled
            // row gets its background replaced.
            tvName.setBackground(drawable);
        }
    }
}
