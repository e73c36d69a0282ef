/*
 * Shows the detail page for one new-build housing project. onCreate reads the project id from the
 * launching intent and fetches the detail record on a background thread. setData then fills the
 * banner, the facts, the collapsible HTML sections, the static map and the manager contact from
 * the shared mBean. The collapsing app bar switches the toolbar icon colours through an
 * AppBarStateChangeListener, and the collect icon combines that collapsed flag with the bean's
 * collect flag. Most taps go through one ButterKnife click handler to fold helpers, other screens,
 * the collect request, sharing or dialling. A share started here is followed up in onRestart,
 * which may post a share log depending on timing against onResume.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.T;
import com.belsavel.widget.ScrollChangedScrollView;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rmondjone.xrecyclerview.AppBarStateChangeListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.VR720Activity;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityNoToolBar;
import com.norvetec.zhf_obj.activity.common.ImagesActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.NewHouse_ReportCustomerActivity2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.poster.PosterActivity;
import com.norvetec.zhf_obj.adatper.my.ImageListAdapter;
import com.norvetec.zhf_obj.bean.NewHouseDeatilBean;
import com.norvetec.zhf_obj.bean.NewHouseDetailRuleBean;
import com.norvetec.zhf_obj.helper.GlideImageLoader;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.StatusBarUtils;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 新房详情
 */

public class NewHouseDetailActivity extends ZHFBaseActivityNoToolBar {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tb_nav)
    Toolbar mTbNav;

    @BindView(R.id.tv_video)
    TextView mTvVideo;

    @BindView(R.id.tv_img)
    TextView mTvImg;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_type)
    TextView mTvType;

    @BindView(R.id.building_status)
    TextView mBuildingStatus;

    @BindView(R.id.average_price)
    TextView mAveragePrice;
    @BindView(R.id.sale_time)
    TextView mSaleTime;
    @BindView(R.id.building_address)
    TextView mBuildingAddress;
    @BindView(R.id.ll_tips)
    LinearLayout mLlTips;

    @BindView(R.id.ll_commission)
    LinearLayout mLlCommission;

    @BindView(R.id.room_type_recyclerView)
    RecyclerView mRoomTypeRecyclerView;
    @BindView(R.id.tv_developers)
    TextView mTvDevelopers;
    @BindView(R.id.tv_handover)
    TextView mTvHandOver;
    @BindView(R.id.tv_parking)
    TextView mTvParking;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.tv_space)
    TextView mTvSpace;

    @BindView(R.id.manager_name)
    TextView mManagerName;

    @BindView(R.id.poster_production)
    ImageView mPosterProduction;
    @BindView(R.id.report_customer)
    TextView mReportCustomer;
    @BindView(R.id.ll_analysis)
    LinearLayout mLlAnalysis;
    @BindView(R.id.rv_sale_room)
    RelativeLayout mRvSaleRoom;
    @BindView(R.id.ll_selling_point)
    LinearLayout mLlSellingPoint;

    @BindView(R.id.ll_loan_policy)
    LinearLayout mLlLoanPolicy;
    @BindView(R.id.ll_verbalTrick)
    LinearLayout mLlVerbalTrick;
    @BindView(R.id.tv_verbalTrick)
    TextView mTvVerbalTrick;
    @BindView(R.id.iv_verbalTrick_pull)
    ImageView mIvVerbalTrickPull;
    @BindView(R.id.tv_analysis)
    TextView mTvAnalysis;
    @BindView(R.id.tv_sale_room)
    TextView mTvSaleRoom;

    @BindView(R.id.tv_commission)
    TextView mTvCommission;
    @BindView(R.id.tv_loan_policy)
    TextView mTvLoanPolicy;
    @BindView(R.id.tv_selling_point)
    TextView mTvSellingPoint;

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.tel_call)
    TextView mTelCall;
    @BindView(R.id.ll_rule)
    LinearLayout mLlRule;

    @BindView(R.id.ll_video_tag)
    LinearLayout mLlVideoTag;

    @BindView(R.id.rule_recyclerView)
    RecyclerView mRuleRecyclerView;

    @BindView(R.id.ruleLL)
    LinearLayout mRuleLL;

    @BindView(R.id.iv_commission_pull)
    ImageView mIvCommissionPull;
    @BindView(R.id.iv_sale_room_pull)
    ImageView mIvSaleRoomPull;
    @BindView(R.id.iv_analysis_pull)
    ImageView mIvAnalysisPull;
    @BindView(R.id.iv_loan_policy_pull)
    ImageView mIvLoanPolicyPull;
    @BindView(R.id.iv_selling_point_pull)
    ImageView mIvSellingPointPull;
    @BindView(R.id.ll_video_img)
    LinearLayout mLlVideoImg;

    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.ll_sale_room)
    LinearLayout mLlSaleRoom;

    @BindView(R.id.rl_map)
    RelativeLayout mRlMap;

    @BindView(R.id.mapView)
    MapView mMapView;

    @BindView(R.id.iv_back_top)
    ImageView mIvBackTop;
    @BindView(R.id.scroll_view)
    ScrollChangedScrollView mScrollView;


    @BindView(R.id.banner)
    Banner mBanner;

    /**
     * Full image URLs for the banner, built in setData by passing each raw path through
     * UrlUtils.integrity. It is only reassigned when the bean has at least one image, and the
     * banner click handler hands this list to the image viewer.
     */
    private ArrayList<String> mBuildingImgs;

    /**
     * Horizontal adapter for layout images. It is only created when the bean has a non-empty
     * layout image list.
     */
    private ImageListAdapter mLayoutAdapter;

    /**
     * Set true in onResume and false in onPause. The delayed check posted from onRestart reads it
     * 300 ms later to decide whether to log a share.
     */
    private boolean isRrsume;

    /**
     * Set by the share platform callback and cleared in onRestart and onResume, so at most one
     * delayed share check is posted per return to this screen.
     */
    private boolean isShareing;

    /**
     * Share id supplied by the share callback and the target code it maps from the platform (1 for
     * WEIXIN, 2 for WEIXIN_CIRCLE). Both are sent with the share log. Other platforms leave
     * mShareTo unchanged.
     */
    private int mShareId;
    private int mShareTo;

    /**
     * Coordinates used for the map and the facilities screen. They stay 0 unless setData parses a
     * strictly positive latitude and longitude, and 0/0 hides the map block.
     */
    private double mLat = 0;
    private double mLng = 0;

    /**
     * True while no collect request is in flight. The collect tap clears it, and both callbacks of
     * collection() set it back, so rapid taps send only one request at a time.
     */
    private boolean collectLock = true;

    /**
     * Manager list from the bean. The first entry's name is shown, and callPhone picks dial or
     * dialog based on the list size.
     */
    private ArrayList<NewHouseDeatilBean.MangerBean> mMangerBeans;


    /**
     * Starts as an empty bean so toolbar and collect icon code that reads getIsCollect can run
     * before the detail response replaces it.
     */
    private NewHouseDeatilBean mBean = new NewHouseDeatilBean();

    /**
     * Launch helper. The id passed here under the "houseId" extra is what onCreate reads into mId
     * and sends to the detail request.
     */
    public static void start(Context context, String houseId) {
        Intent intent = new Intent(context, NewHouseDetailActivity.class);
        intent.putExtra("houseId", houseId);
        context.startActivity(intent);
    }


    /**
     * 楼盘id
     */
    private String mId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id must be read before getNewHouseDetail is called below, because the request uses
        // mId.
        mId = getIntent().getStringExtra("houseId");
        setContentView(R.layout.activity_new_house_detail);
        // Binding has to happen before any bound view is touched, including mAppBarLayout just
        // below.
        ButterKnife.bind(this);
        // initLsn creates lsnStateChange, so it must run before the listener is registered on the
        // app bar. Otherwise a null listener would be added.
        initLsn();
        mAppBarLayout.addOnOffsetChangedListener(lsnStateChange);
        getNewHouseDetail();
        mScrollView.setScrollViewListener(new ScrollChangedScrollView.ScrollViewListener() {
            @Override
            public void onScrollStop(boolean isScrollStop) {

            }

            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The back-to-top button shows once the scroll offset reaches 960. For example, y
                // = 959 keeps it hidden and y = 960 shows it.
                if (y >= 960) {
                    mIvBackTop.setVisibility(View.VISIBLE);
                } else {
                    mIvBackTop.setVisibility(View.GONE);
                }
            }
        });
    }

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    /**
     * Translates app bar offset changes into EXPANDED, IDLE or COLLAPSED states, built in initLsn.
     */
    private AppBarStateChangeListener lsnStateChange;

    /**
     * Remembered so changeCollectStatus can pick the black or white uncollected icon to match the
     * current toolbar style.
     */
    private boolean mIsCollapsed = false;

    private void initLsn() {
        lsnStateChange = new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // IDLE, a partly scrolled header, is treated like EXPANDED: white icons and hidden
                // title. Only the fully collapsed state switches to black icons with the title
                // shown.
                switch (state) {
                    case EXPANDED:
                    case IDLE:
                        mIsCollapsed = false;
                        setToolbarIconWhite();
                        break;
                    case COLLAPSED:
                        mIsCollapsed = true;
                        setToolbarIconBlack();
                        break;
                }
            }
        };
    }

    /**
     * Used over the header image. The status bar is made transparent and the title hidden. The
     * collected icon is the same in both styles, and only the uncollected icon changes colour.
     */
    private void setToolbarIconWhite() {
        StatusBarUtils.transparencyBar(this);
        mIvBack.setImageResource(R.drawable.nav_back_white);
        if (mBean.getIsCollect() == 1) {
            mIvCollect.setImageResource(R.drawable.nav_collect_click);
        } else {
            mIvCollect.setImageResource(R.drawable.nav_collect);
        }
        mIvShare.setImageResource(R.drawable.nav_share);
        mTvTitle.setVisibility(View.GONE);
    }

    /**
     * Used once the header is collapsed over a white bar. The status bar turns white, dark icons
     * are used and the project name title appears.
     */
    private void setToolbarIconBlack() {
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        mIvBack.setImageResource(R.drawable.nav_back_black);
        if (mBean.getIsCollect() == 1) {
            mIvCollect.setImageResource(R.drawable.nav_collect_click);
        } else {
            mIvCollect.setImageResource(R.drawable.nav_collect_black);
        }
        mIvShare.setImageResource(R.drawable.nav_share_black);
        mTvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the rule list from five fixed labels paired by index with the report, watch,
     * appointment, deal and sign remarks. An entry is added for every label even when its remark
     * is empty. setData only calls this when at least one remark has text.
     */
    private void initRecyclerView(NewHouseDeatilBean bean) {
        String[] titles = {"报备", "带看", "预约", "成交", "签约"};
        String[] contents = {bean.getReportRemark(), bean.getWatchRemark(), bean.getAppointmentRemark(), bean.getDealRemark(), bean.getSignRemark()};
        List<NewHouseDetailRuleBean> list = new ArrayList<>();
        // The loop bound 5 matches the length of both arrays above. Adding a rule means extending
        // both arrays together.
        for (int i = 0; i < 5; i++) {
            NewHouseDetailRuleBean bean1 = new NewHouseDetailRuleBean();
            bean1.setTitle(titles[i]);
            bean1.setContent(contents[i]);
            list.add(bean1);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RuleAdapter ruleAdapter = new RuleAdapter(R.layout.house_detail_rule_item_layout, list);
        mRuleRecyclerView.setLayoutManager(layoutManager);
        mRuleRecyclerView.setAdapter(ruleAdapter);
    }


    /**
     * Shows the loading indicator, requests the detail for mId on a new thread and handles the
     * result on the main thread. On code 200 the response data replaces mBean and setData fills
     * the page. Otherwise the server message is shown. The indicator is dismissed on every path.
     */
    public void getNewHouseDetail() {
        showLoading();
        Flowable<ApiBaseEntity<NewHouseDeatilBean>> flowable = ApiManager.getApiManager().getApiService().getNewHouseDetail(mId);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewHouseDeatilBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<NewHouseDeatilBean> entity) {
                // Only code 200 is treated as success. Any other code leaves the page unfilled and
                // mBean as it was.
                if (entity != null && entity.getCode() == 200) {
                    mBean = entity.getData();
                    setData();
                } else {
                    T.showShort(mContext, entity.getMsg());
                }
                dismissLoading();
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                T.showShort(mContext, R.string.sendFailure);
                Log.i("Test", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * 填充数据
     */
    public void setData() {
        // The title and toolbar are set first so the header looks right before the rest of the
        // content is filled.
        setTitleView();
        if (StringUtil.isNullOrEmpty(mBean.getUseFor())) {
            mTvType.setVisibility(View.GONE);
        } else {
            mTvType.setVisibility(View.VISIBLE);
            mTvType.setText(mBean.getUseFor());
        }
        mTvArea.setText(mBean.getArea());
        //轮播图
        ArrayList<String> buildingImage = mBean.getBuildingImage();
        // The Glide loader must be set before images are given to the banner and before start() is
        // called.
        mBanner.setImageLoader(new GlideImageLoader());
        // An empty or null image list skips setImages, leaving mBuildingImgs as it was. start()
        // still runs below.
        if (buildingImage != null && buildingImage.size() != 0) {
            mBuildingImgs = new ArrayList<>();
            for (String s : buildingImage) {
                mBuildingImgs.add(UrlUtils.integrity(s));
            }
            mBanner.setImages(mBuildingImgs);
            mBanner.setBannerStyle(2);//显示数字
            mBanner.setDelayTime(3000);
        }

        //点击事件
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Log.i("test", position + "");
                // The tapped index is passed with the full URL list so the viewer opens on the
                // same image.
                ImagesActivity.start(mContext, mBuildingImgs, position);
            }
        });
        mBanner.start();

        //VR,如果有VR跳转到VR界面，没有就不开启
        if (!StringUtil.isNullOrEmpty(mBean.getVrUrl())) {
            // The VR entry is revealed and made clickable only when a VR URL exists. The
            // video/image switch is also shown only in this case.
            mLlVideoTag.setVisibility(View.VISIBLE);
            mLlVideoTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VR720Activity.start(mContext, mBean.getVrUrl());
                }
            });
            mLlVideoImg.setVisibility(View.VISIBLE);
        }

        //VR，视频按钮
        mTvVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Video mode shows the VR tag over the banner and stops banner swiping. The two
                // tab backgrounds swap so the active tab is highlighted.
                mLlVideoTag.setVisibility(View.VISIBLE);
                mBanner.setViewPagerIsScroll(false);
                mTvVideo.setBackgroundResource(R.drawable.green_corner_bg);
                mTvImg.setBackgroundResource(0);
            }
        });

        //图片按钮
        mTvImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Image mode reverses video mode: the VR tag is hidden, banner swiping is allowed
                // again and the image tab gets the highlight.
                mLlVideoTag.setVisibility(View.GONE);
                mBanner.setViewPagerIsScroll(true);
                mTvVideo.setBackgroundResource(0);
                mTvImg.setBackgroundResource(R.drawable.green_corner_bg);
            }
        });

        //楼盘名字
        mTvName.setText(mBean.getName());
        //状态
        mBuildingStatus.setText(mBean.getBuildingStatus());

        //特色
        ArrayList<NewHouseDeatilBean.CharacterBean> character = mBean.getCharacter();
        // Feature names are copied into a plain array in list order for the label flow layout.
        // Without features, the layout keeps whatever it showed before.
        if (character != null && character.size() != 0) {
            String[] texts = new String[character.size()];
            for (int i = 0; i < character.size(); i++) {
                texts[i] = character.get(i).getName();
            }
            mFlowLayout.setNewHouseLabelData(texts);
        }
        //价格
        mAveragePrice.setText(mBean.getPriceWithUnit());
        //开盘时间
        mSaleTime.setText(mBean.getSaleTime());
        //地址
        mBuildingAddress.setText(mBean.getAddress());
        //开发商
        mTvDevelopers.setText(mBean.getDeveloper());
        //交房时间
        mTvHandOver.setText(mBean.getHandoverTime());
        //停车位
        mTvParking.setText(mBean.getParkNum() + "");
        //最新动态
        mTvMore.setText(mBean.getMore());
        //交房标准
        mTvSpace.setText(mBean.getSpace());

        //设置规则
        // 规则的5条条件中，如果至少有一条内容不为空，规则标题才显示
        if (StringUtil.isNullOrEmpty(mBean.getReportRemark())
                && StringUtil.isNullOrEmpty(mBean.getWatchRemark())
                && StringUtil.isNullOrEmpty(mBean.getAppointmentRemark())
                && StringUtil.isNullOrEmpty(mBean.getDealRemark())
                && StringUtil.isNullOrEmpty(mBean.getSignRemark())) {
            // Reached only when all five remarks are null or empty. For example, if only the deal
            // remark has text, the else branch runs and all five rows are still built.
            mLlRule.setVisibility(View.GONE);
        } else {
            mLlRule.setVisibility(View.VISIBLE);
            initRecyclerView(mBean);
        }

        //户型图
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Without layout images, the list is hidden and mLayoutAdapter is not recreated before
        // being set below.
        if (mBean.getLayoutImage() != null && mBean.getLayoutImage().size() != 0) {
            mLayoutAdapter = new ImageListAdapter(R.layout.house_detail_room_type_item_layout, mBean.getLayoutImage());
        } else {
            mRoomTypeRecyclerView.setVisibility(View.GONE);
        }
        mRoomTypeRecyclerView.setLayoutManager(layoutManager);
        mRoomTypeRecyclerView.setAdapter(mLayoutAdapter);


        //地图
        if (!StringUtil.isNullOrEmpty(mBean.getLat()) && !StringUtil.isNullOrEmpty(mBean.getLng())) {
            // Parsing is guarded because latitude and longitude arrive as strings. Bad text leaves
            // the coordinates unchanged and skips the map.
            try {
                double lat = Double.parseDouble(mBean.getLat());
                double lng = Double.parseDouble(mBean.getLng());
                // Only strictly positive values are accepted. For example, "30.5" and "-0.1" fail
                // the check, mLat/mLng keep their previous values and, on the first load, the map
                // is hidden.
                if (lat > 0 && lng > 0) {
                    //地图
                    mLat = lat;
                    mLng = lng;
                }
            } catch (NumberFormatException e) {
                //经纬度无法解析时不设置坐标
            }
        }
        // Both coordinates at 0 means no usable location was ever accepted, so the map block is
        // hidden instead of centring on 0,0.
        if (mLat == 0 && mLng == 0) {
            mRlMap.setVisibility(View.GONE);
        } else {
            mRlMap.setVisibility(View.VISIBLE);
            initMap(mBean.getName(), mBean.getAddress(), mLat, mLng);
        }

        //录经理
        mMangerBeans = mBean.getManger();
        // Only the first manager's name is shown. callPhone still uses the whole list.
        if (mMangerBeans != null && mMangerBeans.size() != 0) {
            NewHouseDeatilBean.MangerBean mangerBean = mMangerBeans.get(0);
            mManagerName.setText(mangerBean.getManagerName());
        } else {
            mManagerName.setText("暂无");
        }

        // The report button is only hidden when the flag is 0. No branch here makes it visible
        // again.
        if (mBean.getAllowReport() == 0) {
            mReportCustomer.setVisibility(View.GONE);
        }

        //收藏按钮显示
        changeCollectStatus();

        //楼盘解析
        if (StringUtil.isNullOrEmpty(mBean.getMarketAnalysis())) {
            // Each rich-text section below follows the same rule: hidden when its source text is
            // null or empty, otherwise shown with the text rendered as HTML through Html.fromHtml.
            mLlAnalysis.setVisibility(View.GONE);
        } else {
            mLlAnalysis.setVisibility(View.VISIBLE);
            mTvAnalysis.setText(Html.fromHtml(mBean.getMarketAnalysis()));
        }

        //可售房源
        if (StringUtil.isNullOrEmpty(mBean.getInSaleUnit())) {
            mRvSaleRoom.setVisibility(View.GONE);
        } else {
            mRvSaleRoom.setVisibility(View.VISIBLE);
            mTvSaleRoom.setText(Html.fromHtml(mBean.getInSaleUnit()));
        }

        //楼盘卖点
        if (StringUtil.isNullOrEmpty(mBean.getBuildingTrends())) {
            mLlSellingPoint.setVisibility(View.GONE);
        } else {
            mLlSellingPoint.setVisibility(View.VISIBLE);
            mTvSellingPoint.setText(Html.fromHtml(mBean.getBuildingTrends()));
        }

        //优惠政策
        if (StringUtil.isNullOrEmpty(mBean.getPreferentialPolicy())) {
            mLlLoanPolicy.setVisibility(View.GONE);
        } else {
            mLlLoanPolicy.setVisibility(View.VISIBLE);
            mTvLoanPolicy.setText(Html.fromHtml(mBean.getPreferentialPolicy()));
        }

        //项目佣金
        if (StringUtil.isNullOrEmpty(mBean.getProjectCommission())) {
            // The commission tips row follows the commission text, so both show or hide together.
            mLlCommission.setVisibility(View.GONE);
            mLlTips.setVisibility(View.GONE);
        } else {
            mLlCommission.setVisibility(View.VISIBLE);
            mLlTips.setVisibility(View.VISIBLE);
            mTvCommission.setText(Html.fromHtml(mBean.getProjectCommission()));
        }

        //话术
        if (StringUtil.isNullOrEmpty(mBean.getVerbalTrick())) {
            mLlVerbalTrick.setVisibility(View.GONE);
        } else {
            mLlVerbalTrick.setVisibility(View.VISIBLE);
            mTvVerbalTrick.setText(Html.fromHtml(mBean.getVerbalTrick()));
        }

        //经理电话
        mTvPosition.setText("项目经理");
    }

    /**
     * Sets the title text while it is still hidden and applies the white, expanded style on every
     * data load, whatever the current scroll state.
     */
    private void setTitleView() {
        mTvTitle.setText(mBean.getName());
        mIvBack.setVisibility(View.VISIBLE);
        //默认为白色
        setToolbarIconWhite();
    }

    /**
     * 百度地图
     *
     * @param title
     * @param address
     * @param lat     纬度
     * @param lng     经度
     */
    public void initMap(String title, String address, double lat, double lng) {
        // Builds a fixed preview map. The zoom and scale controls are hidden, the camera is
        // centred on the given point at zoom level 16, scroll and zoom gestures are turned off,
        // and one marker drawn from an inflated layout carrying the project name is added. The
        // marker text comes from mBean, not from the title parameter.
        BaiduMap baiduMap = mMapView.getMap();
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        LatLng ll = new LatLng(lat, lng);
        // 定义地图状态
        MapStatus mMapStatus = new MapStatus.Builder().target(ll).zoom(16).build();

        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);

        baiduMap.setMapStatus(mMapStatusUpdate);
        // With panning and zooming off, a tap on the map reaches the click listener below, which
        // opens the full facilities screen.
        baiduMap.getUiSettings().setScrollGesturesEnabled(false);
        baiduMap.getUiSettings().setZoomGesturesEnabled(false);
        // 拿到View对象
        View vMarker = View.inflate(this, R.layout.new_house_map_marker_text, null);
        // BitmapDescriptorFactory.fromView turns this inflated view into the marker bitmap, so the
        // text must be set before the marker options are built.
        TextView tvMarker = (TextView) vMarker.findViewById(R.id.title_text);
        tvMarker.setText(mBean.getName());
        // 定义Maker坐标点
        MarkerOptions ptionMarker = new MarkerOptions().icon(BitmapDescriptorFactory
                .fromView(vMarker)).position(ll);
        // 在地图上添加Marker，并显示
        baiduMap.addOverlay(ptionMarker);

        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Category 0 is the same value the address taps pass. Category buttons in
                // onViewClicked pass 1 to 5. The fields mLat/mLng are read, not the method
                // arguments.
                NewHouseFacilitiesActivity.start(mContext, mLat, mLng, 0, mBean.getName(), mBean.getAddress());
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false leaves POI taps unhandled here.
                return false;
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁百度地图
        if (mMapView != null) {
            // The Baidu map view is told about destruction here, matching the onResume/onPause
            // forwarding below.
            mMapView.onDestroy();
        }
        // Releases the UMShareAPI instance obtained for this activity once the screen is
        // destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("test", "-------------onRestart");
        // Runs only when a share platform was picked before the activity stopped. The flag is
        // cleared first so later restarts do not post the check again.
        if (isShareing) {
            isShareing = false;
            // After 300 ms the handler checks isRrsume. onResume sets it true and onPause sets it
            // false, so the log is sent only if the activity has not been resumed since its last
            // pause when the delay ends.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isRrsume) {
                        Log.i("test", "分享成功，留在微信");
                        //分享成功,留在微信
                        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().houseShareLog(mShareId, 1, mShareTo);
                        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                            @Override
                            public void onSuccess(ApiBaseEntity entity) {
                                Log.i("test", "微信分享接口回调成功");
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                Log.i("test", "微信分享接口回调失败");
                            }
                        });
                    }
                }
            }, 300);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i("test", "-------------onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view is resumed and paused in step with the activity.
        mMapView.onResume();
        Log.i("test", "-------------onResume");
        // Resuming clears any pending share flag and marks the activity as resumed. A share check
        // still waiting in the handler then sees isRrsume as true and does nothing.
        isShareing = false;
        isRrsume = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        // Cleared on pause so a delayed share check that runs before the next resume can see the
        // activity has not come back.
        isRrsume = false;
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * 楼盘收藏
     */
    private void collection() {
        // Toggles the collect state on the server. The response data is the new state: 1 means
        // collected, anything else means not collected. mBean's flag and the icon are updated from
        // that value and a broadcast announces the change. A missing result, a non-200 code or
        // null data changes nothing, and the server message is shown when a result exists.
        Flowable<ApiBaseEntity<Integer>> flowable = ApiManager.getApiManager().getApiService().collection(mBean.getId(), mBean.getNewHouseId(), 1);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Integer>>() {
            @Override
            public void onSuccess(ApiBaseEntity<Integer> result) {
                // The lock is released before any early return, so a failed or rejected request
                // still lets the user tap again.
                collectLock = true;
                if (result == null || result.getCode() != 200 || result.getData() == null) {
                    if (result != null) {
                        T.showShort(mContext, result.getMsg());
                    }
                    return;
                }
                if (result.getData() == 1) {
                    mBean.setIsCollect(1);
                    T.showShort(mContext, "收藏成功");
                } else {
                    mBean.setIsCollect(0);
                    T.showShort(mContext, "取消收藏成功");
                }
                // The icon is refreshed only after mBean holds the new flag, because
                // changeCollectStatus reads it from the bean.
                changeCollectStatus();

                //发送收藏状态变更广播
                sendBroadcast(new Intent("com.norvetec.zhf_obj.COLLECT_SUCCESS_OR_CANCEL"));

            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure also releases the lock. No message is shown and the collect
                // state is left unchanged.
                collectLock = true;
            }
        });
    }

    //是否收藏的显示
    private void changeCollectStatus() {
        // The collected icon is used in either toolbar style. When not collected, the icon follows
        // mIsCollapsed: black over the collapsed white bar, light over the header image.
        if (mBean != null) {
            if (mBean.getIsCollect() == 1) {
                mIvCollect.setImageDrawable(getResources().getDrawable(R.drawable.nav_collect_click));
            } else {
                if (mIsCollapsed) {
                    mIvCollect.setImageDrawable(getResources().getDrawable(R.drawable.nav_collect_black));
                } else {
                    mIvCollect.setImageDrawable(getResources().getDrawable(R.drawable.nav_collect));
                }
            }
        }
    }

    //拨打电话
    public void callPhone() {
        // With no managers a toast is shown. With exactly one, the dialler opens with that number
        // after an empty-number check. With more, a bottom dialog lists all managers.
        if (mMangerBeans == null || mMangerBeans.size() == 0) {
            T.showShort(mContext, "暂无电话");
        } else if (mMangerBeans.size() == 1) {
            if (StringUtil.isNullOrEmpty(mMangerBeans.get(0).getManagerPhone())) {
                T.showShort(mContext, "号码为空");
            } else {
                // ACTION_DIAL opens the dialler with the number filled in. It does not place the
                // call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + mMangerBeans.get(0).getManagerPhone()));
                startActivity(intent);
            }
        } else {
            //展示选择管理员的电话的对话框
            if (mPhoneDialog == null) {
                // The dialog is built from the manager list on first use and the same instance is
                // shown on later taps.
                mPhoneDialog = DialogUtil.getBottomMenuPhoneDialog(mContext, mMangerBeans);
            }
            mPhoneDialog.show();
        }
    }

    /**
     * One ButterKnife handler covers all the listed view ids. The switch below picks the action by
     * id. ll_verbalTrick and tv_verbalTrick both appear, and only the container id has a case.
     */
    @OnClick({R.id.iv_back, R.id.ll_address, R.id.iv_collect, R.id.iv_share,
            R.id.building_address, R.id.ll_more, R.id.tv_verbalTrick, R.id.ll_loan_policy_title, R.id.ll_all_room_type, R.id.iv_sale_room_pull,
            R.id.ll_commission_title, R.id.ll_selling_point_title, R.id.ruleLL, R.id.ll_analysis_title, R.id.ll_verbalTrick,
            R.id.ll_verbalTrick_title, R.id.tv_map_traffic, R.id.tv_map_school, R.id.tv_map_restaurant,
            R.id.tv_map_shopping, R.id.tv_map_hospital, R.id.iv_back_top, R.id.poster_production, R.id.tel_call, R.id.report_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_collect:
                // Collect requests are skipped while collectLock is false, so a second tap during
                // a pending request does nothing.
                if (mBean != null && collectLock) {
                    collectLock = false;
                    collection();
                }
                break;
            case R.id.iv_share:
                // The share image is the first entry of the bean's image list as it stands, or an
                // empty string when there are none.
                String shareImg = "";
                if (mBean.getBuildingImage() != null && mBean.getBuildingImage().size() > 0) {
                    shareImg = mBean.getBuildingImage().get(0);
                }
                String shareContent = mBean.getShareContent();
                // Share text longer than 100 characters is cut to its first 100. For example, a
                // 150-character text becomes characters 0 to 99. Shorter or empty text is passed
                // unchanged.
                if (!StringUtil.isNullOrEmpty(shareContent) && shareContent.length() > 100) {
                    shareContent = shareContent.substring(0, 100);
                }
                UIHelper.UMShare(NewHouseDetailActivity.this, mBean.getShareTitle(), shareImg, shareContent, mBean.getShareType(), mBean.getId()
                        , mBean.getNewHouseId(), mBean, new UIHelper.onSharePlatformCallBack() {
                            @Override
                            public void onSharePlatForm(SHARE_MEDIA platform, int shareId) {
                                // Recording the share here sets up the follow-up check in
                                // onRestart once the user comes back from the share target.
                                isShareing = true;
                                mShareId = shareId;
                                switch (platform) {
                                    case WEIXIN:
                                        mShareTo = 1;
                                        break;
                                    case WEIXIN_CIRCLE:
                                        mShareTo = 2;
                                        break;
                                }
                            }
                        });
                break;
            case R.id.ll_more:
                //更多楼盘详情
                NewHouseMoreDetailActivity.start(mContext, mBean);
                break;

            case R.id.ll_loan_policy_title:
                setViewFold(mTvLoanPolicy, mIvLoanPolicyPull);
                break;
            case R.id.ll_all_room_type:
                //全部户型
                NewHouseRoomTypeActivity.start(mContext, mBean.getNewHouseId());
                break;
            case R.id.iv_sale_room_pull:
                //可售房源折叠
                setViewFold(mTvSaleRoom, mIvSaleRoomPull);
                break;
            case R.id.ll_commission_title:
                //项目佣金折叠
                setViewFold(mTvCommission, mIvCommissionPull);
                break;
            case R.id.ll_selling_point_title:
                //楼盘卖点折叠
                setViewFold(mTvSellingPoint, mIvSellingPointPull);
                break;
            case R.id.ruleLL:
                //规则折叠
                setViewFold(mRuleRecyclerView, mImgPull);
                break;
            case R.id.ll_address:
            case R.id.building_address:
                // The address row and the address text both open the facilities screen at category
                // 0 with the stored coordinates.
                NewHouseFacilitiesActivity.start(mContext, mLat, mLng, 0, mBean.getName(), mBean.getAddress());
                break;
            case R.id.ll_analysis_title:
                //楼盘解析折叠
                setViewFold(mTvAnalysis, mIvAnalysisPull);
                break;
            case R.id.ll_verbalTrick:
                NewHouseVerbalTrickActivity.start(mContext, mBean.getNewHouseId());
                break;
            case R.id.ll_verbalTrick_title:
                //销售话术折叠
                setViewFold(mTvVerbalTrick, mIvVerbalTrickPull);
                break;
            case R.id.tv_map_traffic:
                // The five map category buttons open the same screen with categories 1 to 5 in the
                // order traffic, school, restaurant, shopping, hospital.
                NewHouseFacilitiesActivity.start(mContext, mLat, mLng, 1, mBean.getName(), mBean.getAddress());
                break;
            case R.id.tv_map_school:
                NewHouseFacilitiesActivity.start(mContext, mLat, mLng, 2, mBean.getName(), mBean.getAddress());
                break;
            case R.id.tv_map_restaurant:
                NewHouseFacilitiesActivity.start(mContext, mLat, mLng, 3, mBean.getName(), mBean.getAddress());
                break;
            case R.id.tv_map_shopping:
                NewHouseFacilitiesActivity.start(mContext, mLat, mLng, 4, mBean.getName(), mBean.getAddress());
                break;
            case R.id.tv_map_hospital:
                NewHouseFacilitiesActivity.start(mContext, mLat, mLng, 5, mBean.getName(), mBean.getAddress());
                break;
            case R.id.iv_back_top:
                // The button is hidden at once. The scroll listener would also hide it once the
                // offset drops below 960.
                scrollToTop();
                mIvBackTop.setVisibility(View.GONE);
                break;
            case R.id.poster_production:
                PosterActivity.start(mContext, mBean.getNewHouseId());
                break;
            case R.id.tel_call:  // 拨打电话
                callPhone();
                break;
            case R.id.report_customer:  // 报备客户
                if (mBean != null) {
                    Intent intent = new Intent(mContext, NewHouse_ReportCustomerActivity2.class);
                    // The whole bean is passed as the "data" extra to the report screen.
                    intent.putExtra("data", mBean);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 折叠或展开控件
     *
     * @param foldView
     * @param ivFold
     */
    private void setViewFold(View foldView, ImageView ivFold) {
        // Toggles a section: a visible view becomes GONE with the pull icon, and any other state,
        // GONE or INVISIBLE, becomes VISIBLE with the pull_up icon.
        int visibility = foldView.getVisibility();
        if (visibility == View.VISIBLE) {
            foldView.setVisibility(View.GONE);
            ivFold.setImageResource(R.drawable.pull);
        } else {
            foldView.setVisibility(View.VISIBLE);
            ivFold.setImageResource(R.drawable.pull_up);
        }
    }

    @BindView(R.id.imgPull)
    ImageView mImgPull;

    @BindView(R.id.flowLayout)
    FlowLayout mFlowLayout;

    /**
     * 滚动到顶部
     */
    public void scrollToTop() {
        // The app bar's layout params are assumed to be CoordinatorLayout.LayoutParams. The cast
        // below fails if the bar is moved out of a CoordinatorLayout.
        ViewGroup.LayoutParams layoutParams = mAppBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            // Setting the behaviour's offset to 0 re-expands the header. Scrolling the content
            // alone would leave the app bar collapsed.
            appBarLayoutBehavior.setTopAndBottomOffset(0);
        }
        // The content is scrolled after the header reset, so the page returns fully to its top
        // state.
        mScrollView.smoothScrollTo(0, 0);
    }

    /**
     * Row adapter for pre-sale permits, showing certificate, time and building. The divider is
     * hidden on the last row, judged against mBean's permit list and not the adapter's own data.
     * For example, with 3 permits, position 2 hides its line.
     */
    class AdapterSale extends BaseQuickAdapter<NewHouseDeatilBean.PreSalePermitBean, BaseViewHolder> {

        public AdapterSale(int layoutResId, @Nullable List<NewHouseDeatilBean.PreSalePermitBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewHouseDeatilBean.PreSalePermitBean item) {
            helper.setText(R.id.tv_certificate, item.getNameX());
            helper.setText(R.id.tv_time, item.getTime());
            helper.setText(R.id.tv_building, item.getBind());
            // Each row sets the divider both ways because recycled rows may carry the hidden state
            // from an earlier position.
            if (helper.getLayoutPosition() == (mBean.getPreSalePermit().size() - 1)) {
                helper.getView(R.id.v_line).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Simple key and value row adapter for introduction entries.
     */
    class AdapterIntro extends BaseQuickAdapter<NewHouseDeatilBean.IntroBeans, BaseViewHolder> {

        public AdapterIntro(int layoutResId, @Nullable List<NewHouseDeatilBean.IntroBeans> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewHouseDeatilBean.IntroBeans item) {
            helper.setText(R.id.tv_key, item.getKey());
            helper.setText(R.id.tv_value, item.getName());
        }
    }

    /**
     * Built lazily by callPhone and kept for reuse.
     */
    private Dialog mPhoneDialog; // 多个经理电话选择对话框
}
