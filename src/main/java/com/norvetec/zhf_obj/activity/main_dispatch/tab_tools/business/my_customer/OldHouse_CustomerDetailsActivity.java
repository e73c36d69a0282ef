/*
 * Shows one customer's details, fetched by the id passed in the launching intent, and lets the
 * user call, reveal the number, edit, follow up, find matching houses and collect the customer.
 * getCustomerDetail is the single loader: on success it stores mBean, fills the header through
 * setData and rebuilds the five pager pages through configFragment, in that order. mBean stays
 * null until the first successful load, so most click handlers stop early while it is null.
 * Whether the signed-in user created the customer decides the phone masking, the edit icon and how
 * a call is placed. A broadcast with the update-detail action triggers a full reload.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer.OldHouse_AddEditCustomerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.customer_follow_up.CustomerFollowUpActivity;
import com.norvetec.zhf_obj.bean.CheckCustomerPhoneBean;
import com.norvetec.zhf_obj.bean.HousePermissionBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerDeatilBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerUpLoadBean;
import com.norvetec.zhf_obj.entity.BuyDemandScreeningData;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.util.OldHouseCustomerUtils;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.windows.ConfirmDialog;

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

/**
 * Extends the project base activity, which supplies the loading and error helpers, the toolbar
 * hook onRight2Click and the broadcast hooks registerReceiver and receiveBroadcast overridden
 * below.
 */
public class OldHouse_CustomerDetailsActivity extends ZHFBaseActivityV2 {
    @BindView(R.id.name)
    TextView mCusName;
    @BindView(R.id.mobile)
    TextView mCusMobile;
    @BindView(R.id.call)
    TextView mCall;
    @BindView(R.id.edit_cus_info)
    ImageView mEditCusInfo;
    @BindView(R.id.transaction_type)
    TextView mTransactionType;
    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.check)
    TextView mCheck;
    @BindView(R.id.sex)
    TextView mSex;
    @BindView(R.id.rv_tag)
    RecyclerView mRvTag;
    @BindView(R.id.tv_last_follow)
    TextView mTvLastFollow;
    @BindView(R.id.tv_delegate_time)
    TextView mTvDelegateTime;
    @BindView(R.id.tv_resource)
    TextView mTvResource;
    @BindView(R.id.tv_owner_name)
    TextView mTvOwnerName;

    /**
     * Pages of the pager; all five are replaced each time configFragment runs after a detail load.
     */
    private OldHouseCustomerSeeRecordFragment mSeeRecordFragment;
    private OldHouseCustomerDealRecordFragment mDealRecordFragment;
    private OldHouseCustomerArchivesFragment mAchivesFragment;
    private OldHouseCustomerMaintenanceFragment mMaintenanceFragment;
    private ReloadEveryTimePagerAdapter mAdapter;
    /**
     * Customer id from the intent's "id" extra; sent as a string in the permission query and
     * converted to an int for the detail, phone-check and call requests.
     */
    private String mCustomerId;
    /**
     * Latest customer detail; null until the first successful detail response.
     */
    private OldHouseCustomerDeatilBean mBean;
    /**
     * Number dialed by call(); set from mBean for the creator or from the phone-check response for
     * anyone else.
     */
    private String mCallPhone;
    private ConfirmDialog mConfirmDialog;
    public static final int OLDHOUSE_CUSTOMER_EDIT = 0x61;
    /**
     * Edit payload rebuilt from mBean in setData and handed to the edit screen; null before the
     * first detail load.
     */
    private OldHouseCustomerUpLoadBean mUpLoadBean;
    private boolean isPause;
    /**
     * Request code matched in onActivityResult for a screening result.
     */
    final int SCREENING                                  = 1;
    /**
     * Filter reused across launches of the quick-find screen: the quick-find click overwrites its
     * fields from mBean, and a screening result replaces the whole object.
     */
    private BuyDemandScreeningData mBuyDemandScreeningData = new BuyDemandScreeningData();
    private TagAdapter mTagAdapter;
    private boolean mIsLookAt = false;
    /**
     * True while no collect request is in flight; onRight2Click clears it and both callbacks of
     * collection() set it back, so repeated taps send at most one request at a time.
     */
    private boolean        collectLock = true;
    /**
     * changeCollectStatus only updates the collect icon while this is false.
     */
    private boolean            mIsLock = false;
    private CommonNavigator mCommonNavigator;
    private OldHouseCustomerBaseInfoFragment mBaseInfoFragment;
    /**
     * Tab to show: starts from the "fragmentIndex" extra (default 0) and is updated on every tab
     * click, so a detail reload reopens the last chosen tab.
     */
    private int mFragmentIndex = 0;

    /**
     * Opens the screen on its first tab; only the "id" extra is set, so onCreate falls back to
     * index 0.
     */
    public static void start(Context context, String customer_Id) {
        Intent intent = new Intent(context, OldHouse_CustomerDetailsActivity.class);
        intent.putExtra("id", customer_Id);
        context.startActivity(intent);
    }

    /**
     * Also passes the tab to preselect, e.g. 2 opens the third tab once the detail has loaded.
     */
    public static void start(Context context, String customer_Id, int fragmentIndex) {
        Intent intent = new Intent(context, OldHouse_CustomerDetailsActivity.class);
        intent.putExtra("id", customer_Id);
        intent.putExtra("fragmentIndex", fragmentIndex);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCustomerId = getIntent().getStringExtra("id");
        mFragmentIndex = getIntent().getIntExtra("fragmentIndex", 0);
        setContentView(R.layout.old_house_customer_details);
        ButterKnife.bind(this);
        // The detail request starts after binding, since its callback writes into the bound views.
        getCustomerDetail();
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("客户详情");
        setRightMenuIcon(R.drawable.nav_collect_black);
        configTab();
        // setData feeds tags into mTagAdapter without a null check, so the adapter created here
        // must exist before a detail response is handled.
        configTag();
        initConfirmDialog();
    }

    /**
     * Prepares the call confirmation texts (contact customer, yes/no); the confirm listener is
     * attached later in telClick.
     */
    private void initConfirmDialog() {
        mConfirmDialog = new ConfirmDialog(this);
        mConfirmDialog.Title = "联系客户";
        mConfirmDialog.Msg = "确认拨打客户号码吗？";
        mConfirmDialog.Cancel = "否";
        mConfirmDialog.Confirm = "是";
    }

    /**
     * The user counts as the creator when getCreateBy equals their user id: the creator sees the
     * full number and the edit icon, anyone else sees a masked number, the reveal button, and the
     * edit icon only if the permission query allows it.
     */
    private void setData() {
        // Rebuilt on every load so the edit screen starts from the latest detail.
        mUpLoadBean = OldHouseCustomerUtils.bean2Upload(mBean);
        if (mBean.getCreateBy().equals(UserInfo.getInstance().getUserInfo(mContext).getId())) {
            mCusMobile.setText(mBean.getTel());
            mEditCusInfo.setVisibility(View.VISIBLE);
        } else {
            mCheck.setVisibility(View.VISIBLE);
            String tel = mBean.getTel();
            // mask the middle four digits of the number
            if (tel != null && tel.length() >= 7) {
                // For 12345678901, characters 0 to 2 give 123 and index 7 onward gives 8901, so
                // 123****8901; a value of exactly seven characters keeps only its first three plus
                // the stars.
                tel = tel.substring(0, 3) + "****" + tel.substring(7);
            } else if (!StringUtil.isNullOrEmpty(tel)) {
                // Non-empty values shorter than seven characters are hidden completely; null or
                // empty values pass through unchanged.
                tel = "****";
            }
            mCusMobile.setText(tel);
            // Only non-creators query the edit permission; creators already got the edit icon
            // above.
            checkHouseEdit();
        }
        // Built as HTML so the value part renders in #333333 while the label keeps the view's own
        // color.
        mTvDelegateTime.setText(Html.fromHtml("委托日期：<font color='#333333'>" + mBean.getEntrustTime() + "</font>"));
        mTvLastFollow.setText(Html.fromHtml("最后跟进：<font color='#333333'>" + mBean.getLastFollowDate() + "</font>"));
        mTvResource.setText(Html.fromHtml("来源：<font color='#333333'>" + mBean
                .getCustomerSource() + "</font>"));
        mCusName.setText(mBean.getName());
        mTvOwnerName.setText("（" + mBean.getName() + "）");
        // Maps the raw sex value 男 or 女 to the honorific 先生 or 女士; any other value is shown as it
        // is.
        if (mBean.getSex().equals("男")) {
            mSex.setText("先生");
        } else if (mBean.getSex().equals("女")) {
            mSex.setText("女士");
        } else {
            mSex.setText(mBean.getSex());
        }
        mTransactionType.setText(mBean.getTransactionTypeName());
        // Tags are only replaced when present, so a reload whose detail has no tag list keeps the
        // previous chips.
        if (mBean.getTag() != null) {
            mTagAdapter.setNewData(mBean.getTag());
        }
        // Runs last so the collect icon reflects the freshly loaded getIsCollect.
        changeCollectStatus();
    }

    /**
     * Lays tags out in wrapping rows, passing 20 as spacing to the decoration, and starts with an
     * empty list that setData fills.
     */
    private void configTag() {
        FlowLayoutManager managerTaxeType = new FlowLayoutManager();
        mRvTag.setLayoutManager(managerTaxeType);
        mRvTag.addItemDecoration(new HouseFollowUpSpaceItemDecoration(20, 0));
        ArrayList<OldHouseCustomerDeatilBean.TagBean> titles = new ArrayList<OldHouseCustomerDeatilBean.TagBean>();
        mTagAdapter = new TagAdapter(R.layout.item_customer_detail_tag, titles);
        mRvTag.setAdapter(mTagAdapter);
    }

    /**
     * Builds five titles in the same order as the pages configFragment adds (demand, viewings,
     * deals, archive, maintenance); each title is gray when idle and green when selected.
     */
    private void configTab() {
        final List<String> sTitle = new ArrayList<>();
        sTitle.add("客户需求");
        sTitle.add("看房记录");
        sTitle.add("成交记录");
        sTitle.add("客户档案");
        sTitle.add("客情维护");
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
                        // The index is stored even before loading so configFragment opens this tab
                        // later; the pager only moves once mBean exists, because it has no adapter
                        // until configFragment runs.
                        mFragmentIndex = index;
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        // Called again after notifyDataSetChanged so the divider settings apply to
                        // the navigator's current title container.
                        getTitleContainer();
                        if (mBean != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Underline of exactly 25dp width in the selected green.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                return indicator;
            }
        });
        mTabs.setNavigator(mCommonNavigator);
        // Highlights the initial tab from the intent before any page exists; the pager catches up
        // in configFragment.
        mCommonNavigator.onPageSelected(mFragmentIndex);
        getTitleContainer();
    }

    /**
     * Sets middle dividers on the navigator's title container, using a ColorDrawable whose
     * intrinsic width is dip2px of 0.
     */
    private void getTitleContainer() {
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(OldHouse_CustomerDetailsActivity.this, 0);
            }
        });
    }

    /**
     * Rebuilds all five pages on every detail load, since each page receives mBean through
     * newInstance; a new adapter replaces the previous one on the pager.
     */
    private void configFragment() {
        mAdapter = new ReloadEveryTimePagerAdapter(getSupportFragmentManager());
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The previous base-info page is removed and the transaction committed immediately; the
        // state-loss variant is used because this runs from a network callback, possibly after the
        // state is saved.
        if (mBaseInfoFragment != null) {
            fragmentTransaction.remove(mBaseInfoFragment);
        }
        fragmentTransaction.commitNowAllowingStateLoss();
        mBaseInfoFragment = OldHouseCustomerBaseInfoFragment.newInstance(mBean);
        // Pages are added in tab-title order, so tab index i shows page i.
        mAdapter.addFragment(mBaseInfoFragment, "");
        mSeeRecordFragment = OldHouseCustomerSeeRecordFragment.newInstance(mBean);
        mAdapter.addFragment(mSeeRecordFragment, "");
        mDealRecordFragment = OldHouseCustomerDealRecordFragment.newInstance(mBean);
        mAdapter.addFragment(mDealRecordFragment, "");
        mAchivesFragment = OldHouseCustomerArchivesFragment.newInstance(mBean);
        mAdapter.addFragment(mAchivesFragment, "");
        mMaintenanceFragment = OldHouseCustomerMaintenanceFragment.newInstance(mBean);
        mAdapter.addFragment(mMaintenanceFragment, "");
        mViewPager.setAdapter(mAdapter);
        // Index 0 is the pager's default, so only other indices need an explicit jump.
        if (mFragmentIndex != 0) {
            mViewPager.setCurrentItem(mFragmentIndex);
        }
    }

    /**
     * Asks the server whether the current user may edit this customer; a code other than 200 shows
     * the server message, otherwise the edit icon is shown when getEdit is true. This method never
     * hides the icon.
     */
    private void checkHouseEdit() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("customer_id", mCustomerId);
        Flowable<ApiBaseEntity<HousePermissionBean>> flowable = ApiManager.getApiManager().getApiService().getCustomerPermission(map);
        // Requests run on a new thread and results return on the main thread, as every callback in
        // this class touches views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<HousePermissionBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<HousePermissionBean> result) {
                        dismissLoading();
                        if (result != null && result.getCode() != 200) {
                            showError(result.getMsg());
                            return;
                        }
                        if (result.getData().getEdit()) {
                            mEditCusInfo.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A network failure leaves the edit icon as it was.
                        dismissLoading();
                    }
                });
    }

    /**
     * Called from onCreate and again whenever the update broadcast arrives; codes other than 200
     * show an error state with the server message instead of rendering.
     */
    private void getCustomerDetail() {
        showLoading(getString(R.string.loading));
        // The string id is converted with 0 passed as the fallback argument.
        int cid = ConvertUtil.convertToInt(mCustomerId, 0);
        Flowable<ApiBaseEntity<OldHouseCustomerDeatilBean>> flowable = ApiManager.getApiManager().getApiService()
                .getOldHouseCustomerDetail(cid);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseCustomerDeatilBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseCustomerDeatilBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            // Clears an error state left by an earlier failed load.
                            hideStatusError();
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
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * Reveal action for non-creators: on code 200 the full number from the loaded mBean replaces
     * the masked one, otherwise the server message is toasted. The reveal button only becomes
     * visible in setData, so mBean is set by then; mCustomerId must be numeric, since
     * Integer.parseInt throws otherwise.
     */
    private void checkPhoneNum() {
        Flowable<ApiBaseEntity<CheckCustomerPhoneBean>> flowable =
                ApiManager.getApiManager().getApiService().checkCustomerPhoneNum(Integer.parseInt(mCustomerId));
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CheckCustomerPhoneBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CheckCustomerPhoneBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            mCusMobile.setText(mBean.getTel());
                        } else {
                            T.showShort(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * Only the screening request is handled: its SCREENING_RESULT extra replaces the stored filter
     * and opens the quick-find screen with it. A null intent returns before the request code is
     * checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case SCREENING:
                mBuyDemandScreeningData = (BuyDemandScreeningData) data.getSerializableExtra("SCREENING_RESULT");
                OldHouse_QuicklyFindHouseActivity.start(this, mBuyDemandScreeningData);
                break;
        }
    }

    /**
     * Dispatches the bound clicks; handlers that read mBean stop early while it is null.
     */
    @OnClick({R.id.look_at_signature, R.id.quickly_find_house, R.id.follow_up_record, R.id.ll_tel, R.id.call, R
            .id.check, R.id.edit_cus_info, R.id.iv_follow_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.call:
                if (mBean == null) {
                    break;
                }
                // The creator dials through AppUtils.doAction with the tel: prefix and no
                // permission check; anyone else needs CALL_PHONE first and then goes through
                // telClick.
                if (mBean.getCreateBy().equals(UserInfo.getInstance().getUserInfo(mContext).getId())) {
                    AppUtils.doAction(mContext, "tel:", mBean.getTel());
                } else if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager
                        .PERMISSION_GRANTED) {
                    // Request code 1 is matched in onRequestPermissionsResult, which resumes with
                    // telClick when granted.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    telClick();
                }
                break;
            case R.id.check:
                checkPhoneNum();
                break;
            case R.id.edit_cus_info:
                // mUpLoadBean is null until setData has run.
                OldHouse_AddEditCustomerActivity.start("编辑二手房客源", mContext, mUpLoadBean);
                break;
            case R.id.iv_follow_up:
                if (mBean != null) {
                    CustomerFollowUpActivity.start(mContext, mBean);
                }
                break;
            case R.id.ll_tel:
                if (mBean == null) {
                    break;
                }
                // Unlike the call button, this path checks permission for the creator too;
                // telClick then calls the creator directly.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager
                        .PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    telClick();
                }
                break;
            case R.id.follow_up_record:
                // Passes mBean even when it is still null.
                CustomerFollowUpRecordActivity.start(this, mCustomerId, mBean);
                break;
            case R.id.quickly_find_house:
                if (mBean != null) {
                    // Server transaction type plus one gives the filter's transType, e.g. "0"
                    // becomes 1; the value must be numeric or parseInt throws.
                    mBuyDemandScreeningData.transType = Integer.parseInt(mBean.getTransactionType()) + 1;
                    // The area id is converted with 0 passed as the fallback argument.
                    mBuyDemandScreeningData.area = ConvertUtil.convertToInt(mBean.getAreaId(), 0);
                    mBuyDemandScreeningData.priceStart = mBean.getBudgetStart();
                    mBuyDemandScreeningData.priceEnd = mBean.getBudgetStop();
                    mBuyDemandScreeningData.acreageStart = mBean.getSquareStart();
                    mBuyDemandScreeningData.acreageEnd = mBean.getSquareStop();
                    mBuyDemandScreeningData.areaTxt = mBean.getIntentionsAreaName();
                    mBuyDemandScreeningData.priceTxt = mBean.getPrice();
                    mBuyDemandScreeningData.acreageTxt = mBean.getAcreage();
                    OldHouse_QuicklyFindHouseActivity.start(mContext, mBuyDemandScreeningData);
                }
                break;
            case R.id.look_at_signature:
                if (mBean == null) {
                    break;
                }
                // Only the creator may record a viewing; others get an error saying the customer
                // is another agent's private client.
                if (mBean.getCreateBy().equals(UserInfo.getInstance().getUserInfo(mContext).getId())) {
                    OldHouse_LookAtSignatureActivity.start(this, mBean, 1, "带看");
                } else {
                    showError("此客户为其他经纪人私客，不能带看");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Creators call their stored number at once. Others must confirm in the dialog, after which
     * the server's phone check supplies the number; a non-200 code shows the server message and
     * nothing is dialed. Each call sets the listener again, replacing the previous one before the
     * dialog shows.
     */
    private void telClick() {
        if (mBean.getCreateBy().equals(UserInfo.getInstance().getUserInfo(mContext).getId())) {
            mCallPhone = mBean.getTel();
            call();
        } else {
            mConfirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    showLoading();
                    Flowable<ApiBaseEntity<CheckCustomerPhoneBean>> flowable =
                            ApiManager.getApiManager().getApiService().checkCustomerPhoneNum(Integer.parseInt(mCustomerId));
                    flowable.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CheckCustomerPhoneBean>>() {
                                @Override
                                public void onSuccess(ApiBaseEntity<CheckCustomerPhoneBean> result) {
                                    dismissLoading();
                                    if (result.getCode() != 200) {
                                        showError(result.getMsg());
                                        return;
                                    }
                                    // The number comes from the response rather than mBean, so a
                                    // non-creator dials the number the server releases.
                                    mCallPhone = result.getData().getTel();
                                    call();
                                }

                                @Override
                                public void onFailure(Throwable t) {
                                    dismissLoading();
                                    showError(getString(R.string.sendFailure));
                                }
                            });
                }
            });
            mConfirmDialog.show();
        }
    }

    /**
     * Code 1 is the CALL_PHONE request from onViewClicked; an empty result array, which Android
     * delivers when the request is interrupted, counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permission, @NonNull int[] grantResult) {
        switch (requestCode) {
            case 1:
                if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                    telClick();
                } else {
                    showError("你拒绝了这个权限");
                }
                break;
        }
    }

    /**
     * ACTION_CALL places the call without a dialer step and needs CALL_PHONE; a SecurityException
     * is caught and only logged. A null or empty number shows a no-phone toast instead.
     */
    private void call() {
        if (StringUtil.isNullOrEmpty(mCallPhone)) {
            T.showShort(this, "暂无电话");
        } else {
            try {
                Intent intent = new Intent("android.intent.action.CALL");
                intent.setData(Uri.parse("tel:" + mCallPhone));
                startActivity(intent);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Toolbar collect button: ignored until the detail is loaded and while a collect request is
     * pending.
     */
    @Override
    public void onRight2Click(View view) {
        if (mBean == null || !collectLock) {
            return;
        }
        collectLock = false;
        collection();
    }

    /**
     * Toggles the collect state on the server: returned data 1 marks the customer collected, any
     * other value uncollected. The lock is released first in both callbacks so a failed or
     * rejected request does not block later taps; on success the icon is updated and a
     * collect-changed broadcast is sent.
     */
    private void collection() {
        showLoading();
        Flowable<ApiBaseEntity<Integer>> flowable = ApiManager.getApiManager().getApiService().collectionCustomer(mBean
                .getId());
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Integer>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Integer> result) {
                        dismissLoading();
                        collectLock = true;
                        if (result != null && result.getCode() != 200) {
                            showError(result.getMsg());
                            return;
                        }
                        showSuccess(result.getMsg());
                        if (result.getData() == 1) {
                            mBean.setIsCollect(1);
                        } else {
                            mBean.setIsCollect(0);
                        }
                        changeCollectStatus();
                        sendBroadcast(new Intent("com.norvetec.zhf_obj.COLLECT_SUCCESS_OR_CANCEL"));
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        collectLock = true;
                    }
                });
    }

    /**
     * Solid icon when getIsCollect is 1, outline icon otherwise; refreshOptionsMenu redraws the
     * toolbar menu.
     */
    private void changeCollectStatus() {
        if (mBean != null && !mIsLock) {
            setRightMenuIcon(mBean.getIsCollect() == 1 ? R.drawable.nav_collect_click : R.drawable
                    .nav_collect_black);
            refreshOptionsMenu();
        }
    }

    /**
     * Binds tag chips; every chip starts from the same green background resource, which is mutated
     * so tinting one chip leaves the others unchanged.
     */
    public class TagAdapter extends BaseQuickAdapter<OldHouseCustomerDeatilBean.TagBean, BaseViewHolder> {

        public TagAdapter(int layoutResId, List<OldHouseCustomerDeatilBean.TagBean> lst) {
            super(layoutResId, lst);
        }

        @Override
        protected void convert(BaseViewHolder helper, OldHouseCustomerDeatilBean.TagBean item) {
            TextView tvName = helper.getView(R.id.tv_name);
            tvName.setText(item.getName());
            Drawable drawable  = ResUtil.getDrawable(mContext, R.drawable.green_1dce67_bg_2).mutate();
            // Tag id 1 is a grade: names A to E pick red, yellow, green, blue and purple and the
            // text gets the 级 suffix, e.g. B becomes B级 on yellow; other names keep the untinted
            // background but still get the suffix.
            if (item.getId() == 1) {
                if (item.getName().equals("A")) {
                    drawable.setColorFilter(mContext.getResources().getColor(R.color.red_ff2a00), PorterDuff.Mode.SRC_ATOP);
                } else if (item.getName().equals("B")) {
                    drawable.setColorFilter(mContext.getResources().getColor(R.color.yellow_ffa800), PorterDuff.Mode.SRC_ATOP);
                } else if (item.getName().equals("C")) {
                    drawable.setColorFilter(mContext.getResources().getColor(R.color.green_1dce67), PorterDuff.Mode.SRC_ATOP);
                } else if (item.getName().equals("D")) {
                    drawable.setColorFilter(mContext.getResources().getColor(R.color.blue_0078ff), PorterDuff.Mode.SRC_ATOP);
                } else if (item.getName().equals("E")) {
                    drawable.setColorFilter(mContext.getResources().getColor(R.color.purple_de00ff), PorterDuff.Mode.SRC_ATOP);
                }
                tvName.setText(item.getName() + "级");
            } else if (item.getId() == 2) {
                drawable.setColorFilter(mContext.getResources().getColor(R.color.blue_2496ff), PorterDuff.Mode.SRC_ATOP);
            } else if (item.getId() == 3) {
                drawable.setColorFilter(mContext.getResources().getColor(R.color.yellow_ffa800), PorterDuff.Mode.SRC_ATOP);
            } else if (item.getId() == 4) {
                drawable.setColorFilter(mContext.getResources().getColor(R.color.green_1dce67), PorterDuff.Mode.SRC_ATOP);
            } else if (item.getId() == 5) {
                drawable.setColorFilter(mContext.getResources().getColor(R.color.red_ff8871), PorterDuff.Mode.SRC_ATOP);
            }
            tvName.setBackground(drawable);
        }
    }

    /**
     * Adds the update-detail action to the filter prepared by the base class so receiveBroadcast
     * hears it.
     */
    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.UPDATE_OLD_CUSTOMER_DETAIL");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        if (intent.getAction().equals("com.norvetec.zhf_obj.UPDATE_OLD_CUSTOMER_DETAIL")) {
            getCustomerDetail();
        }
    }
}
