/*
 * Shows one second-hand house listing. It reads a listing id and an optional focus-mode flag from
 * the launching intent, then loads the detail and share data with two chained requests. setData
 * then fills the banner, badges, prices, map, chart and agent rows, and copies the same values
 * into mAddHouseData, which is passed to the edit screens and also broadcast. Separate requests
 * fill the field grid, the price trend, the recommended listings, the city indicators and the edit
 * permission, while the collect, share, call, claim and edit actions go back to the server and
 * often reload the whole screen. In focus mode most controls are hidden, the back key is
 * swallowed, and a one-second Timer counts down a time kept in PrefUtils; at zero it opens the
 * next stored listing id or clears the focus state.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.CircleImageView;
import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.StringUtils;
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
import com.google.gson.Gson;
import com.rmondjone.xrecyclerview.AppBarStateChangeListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.VR720Activity;
import com.norvetec.zhf_obj.activity.WebActivity;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityNoToolBar;
import com.norvetec.zhf_obj.activity.common.ImagesActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house.AddHouseData;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house.EditHouseTitleIntroActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house.EditOldHouseBaseInfoActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house.EditOldHouseInfoActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.navigation.NavigationActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.FlowLayout;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.NewHouseFacilitiesActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_follow_up.FollowUpActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.tipoff.HouseTipoffAddActivity;
import com.norvetec.zhf_obj.adatper.OldHouseDetailInfoFieldAdapter;
import com.norvetec.zhf_obj.bean.CityIndicatorsBean;
import com.norvetec.zhf_obj.bean.HousePermissionBean;
import com.norvetec.zhf_obj.bean.OldHouseBean;
import com.norvetec.zhf_obj.bean.OldHouseDetailNewBean;
import com.norvetec.zhf_obj.bean.OldHouseLikeHouseBean;
import com.norvetec.zhf_obj.bean.OldHouseMoreHouseDetailBean;
import com.norvetec.zhf_obj.bean.OldHousePriceChangeBean;
import com.norvetec.zhf_obj.bean.OldHouseSwitchPlsBean;
import com.norvetec.zhf_obj.bean.Secretary.SecretaryPublishUrlBean;
import com.norvetec.zhf_obj.helper.OldHouseGlideImageLoader;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.CenterAlignImageSpan;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.OldHouseUtil;
import com.norvetec.zhf_obj.util.PrefUtils;
import com.norvetec.zhf_obj.util.ScrollViewWithListView;
import com.norvetec.zhf_obj.util.StatusBarUtils;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.util.vrplayer.MD360PlayerActivity;
import com.norvetec.zhf_obj.windows.ConfirmDialog;
import com.norvetec.zhf_obj.windows.HouseRoomDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 二手房详情
 */
public class OldHouseDetailActivity extends ZHFBaseActivityNoToolBar implements CommonListAdapter.CommonListAdapterImplement {
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_img)
    TextView mTvImg;
    @BindView(R.id.tv_video)
    TextView mTvVideo;
    @BindView(R.id.lav_vr)
    LottieAnimationView mLavVr;
    @BindView(R.id.iv_vr)
    ImageView mIvVr;
    @BindView(R.id.ll_video_img)
    LinearLayout mLlVideoImg;
    @BindView(R.id.tb_nav)
    Toolbar mTbNav;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_houses)
    TextView mTvHouses;
    @BindView(R.id.tv_countdown)
    TextView mTvCountdown;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_follow_up)
    ImageView mIvFollowUp;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    /**
     * Touch events this activity does not handle are forwarded to this scroll view in
     * onTouchEvent, and its layout margins are set to zero in focus mode.
     */
    @BindView(R.id.scroll_view)
    ScrollChangedScrollView mScrollView;
    @BindView(R.id.rl_view_bottom)
    RelativeLayout mRlViewBottom;
    @BindView(R.id.hdh_tv_roomType)
    TextView mTvHeadRoomType;
    @BindView(R.id.ll_room_type)
    RelativeLayout mRlHeadRoomType;
    @BindView(R.id.hdh_tv_square_title)
    TextView mHdhTvSquareTitle;
    @BindView(R.id.hdh_tv_square)
    TextView mTvHeadSquare;
    @BindView(R.id.hdh_tv_name)
    TextView mTvName;
    @BindView(R.id.tv_limit_exclusive) //独家
            TextView mTvLimitExclusive;
    @BindView(R.id.tv_trade_status) //状态
            TextView mTvTradeStatus;
    @BindView(R.id.tv_agent)
    TextView mTvAgent;
    @BindView(R.id.tv_follow_type)
    TextView mTvFollowType;
    @BindView(R.id.tv_follow_time)
    TextView mTvFollowTime;
    @BindView(R.id.hdh_flowLayout)
    FlowLayout mFlowLayout;
    @BindView(R.id.iv_look)
    ImageView mIvLook;//看房记录
    @BindView(R.id.iv_sincerity)
    ImageView mIvSincerity;//诚意金
    @BindView(R.id.latest_look_time)
    TextView mLatestLookTime;//最近带看时间
    @BindView(R.id.total_look_frequency)
    TextView mTotalLookFrequency;//总带看次数
    @BindView(R.id.rl_look_record)
    RelativeLayout mRlLookRecord;
    @BindView(R.id.sincerity_tip)
    TextView mSincerityTip;
    @BindView(R.id.tv_sincerity_money)
    TextView mTvSincerityMoney;// 诚意金的钱
    @BindView(R.id.rl_sincerity_gold)
    RelativeLayout mRlSincerityGold;//诚意金
    @BindView(R.id.hdh_tv_basePrice)
    TextView mTvBasePrice;//售价 / 租金 标题
    @BindView(R.id.hdh_tv_salePrice)
    TextView mTvSalePrice;//售价 / 租金
    @BindView(R.id.tv_baserent)
    TextView mTvBaseRent;//底价 / 租金
    @BindView(R.id.rl_square)
    RelativeLayout mRlSquare;
    @BindView(R.id.rl_map)
    RelativeLayout mRlMap;
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.hdh_tv_type_title)
    TextView mTvTypeTitle;
    @BindView(R.id.civ_avatar)
    CircleImageView mCivAvatar;
    @BindView(R.id.tv_address)
    TextView mTvAddress;//地址
    @BindView(R.id.rl_address)
    RelativeLayout mRlAddress;
    @BindView(R.id.tv_agent_name)
    TextView mTvAgentName;//经纪人姓名
    @BindView(R.id.civ_agent_avatar)
    CircleImageView mCivAgentAvatar;//经纪人头像
    @BindView(R.id.wv_price)
    WebView mWvPrice;
    @BindView(R.id.bt_exclusive)
    Button mBtExclusive;
    @BindView(R.id.lv_like_house_list)
    ScrollViewWithListView mLvLikeHouseList;//可能喜欢的房源
    @BindView(R.id.ll_likeHouse)
    LinearLayout mLlLikeHouse;
    @BindView(R.id.ll_same_house)
    LinearLayout mLlSameHouse;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.tv_empty_view)
    TextView mTvEmptyView;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.ll_tel)
    LinearLayout mLlTel;
    @BindView(R.id.ll_agent)
    LinearLayout mLlAgent;
    @BindView(R.id.tv_change)
    TextView mTvChange;
    @BindView(R.id.iv_edit_base_info) //基本信息编辑
            ImageView mIvEditBaseInfo;
    @BindView(R.id.iv_edit_house_info) //房源信息编辑
            ImageView mIvEditHouseInfo;
    @BindView(R.id.tv_owner_name) //电话旁业主姓名
            TextView mTvOwnerName;
    @BindView(R.id.ll_rent) // 租金
            LinearLayout mLlRent;
    @BindView(R.id.ll_facility) // 小区设施
    LinearLayout mLlFacility;
    @BindView(R.id.tv_facility) // 小区设施 内容
            TextView mTvFacility;
    @BindView(R.id.tv_rent) // 租金
            TextView mTvRent;
    /**
     * Visible only after getCityIndicators succeeds; MyGestureDetector changes its width while the
     * page is scrolled or flung.
     */
    @BindView(R.id.tv_indicators) // 城市指标
            TextView mTvIndicators;
    @BindView(R.id.tv_maintenance)//认领房源
    TextView mTvMaintenance;
    @BindView(R.id.house_info_field_list)//房源信息字段
            RecyclerView GvHouseInfoFieldList;
    @BindView(R.id.ll_house_intro)
    LinearLayout mLlHouseIntro;
    @BindView(R.id.tv_house_title)//房源标题
            TextView mTvHouseTitle;
    @BindView(R.id.tv_house_intro)//房源介绍
            TextView mTvHouseIntro;
    @BindView(R.id.iv_edit_house_intro)//房源标题 介绍编辑
            ImageView mIvEditHouseIntro;
    @BindView(R.id.ll_school) //学校
            LinearLayout mLlSchool;
    @BindView(R.id.tv_school) //学校 内容
            TextView mTvSchool;
    @BindView(R.id.tv_school_txt)
    TextView mTvSchoolTxt;

    /**
     * Starts as an empty bean rather than null, so icon checks and clicks that run before the
     * detail response arrives read its default values; getDetail replaces it, and telClick changes
     * its room set in place.
     */
    private OldHouseDetailNewBean mBean = new OldHouseDetailNewBean();
    /**
     * True while no collect request is in flight; the collect handlers clear it before calling
     * collection() and both callbacks set it back, so repeated taps send at most one request at a
     * time.
     */
    private boolean collectLock = true;
    /**
     * mShareId and mShareTo are filled by the share platform callback and sent by houseShareLog in
     * onRestart; mShareTo becomes 1 for WEIXIN and 2 for WEIXIN_CIRCLE, and keeps its earlier
     * value for any other platform.
     */
    private int mShareId;
    private int mShareTo;
    /**
     * Set when a share platform is picked; onRestart reads and clears it and onResume also clears
     * it, so only the first restart after a share can post the share log.
     */
    private boolean isShareing;
    /**
     * Listing id exactly as it was passed in the intent; each request converts it with
     * ConvertUtil.convertToInt and a default of 0, so a missing or non-numeric id asks the server
     * for house 0.
     */
    private String mId;
    /**
     * The facility and industry name and id lists are rebuilt on every setData call and joined
     * into mAddHouseData.
     */
    private ArrayList<String> facilityNames = new ArrayList<>();
    private ArrayList<String> facilityIds = new ArrayList<>();
    private ArrayList<String> industryNames = new ArrayList<>();
    private ArrayList<String> industryIds = new ArrayList<>();
    /**
     * Snapshot of the loaded listing that is passed to the edit screens and to the
     * UPDATE_HOUSE_DETAIL broadcast; setData overwrites its fields on every load.
     */
    private AddHouseData mAddHouseData = new AddHouseData();
    private String mCallPhone;
    /**
     * Focus-mode flag from the "isLock" extra. When true, setTitleView hides the action icons and
     * bottom bar, onViewClicked ignores every click, the back key is swallowed, and the countdown
     * timer runs.
     */
    private boolean mIsLock = false;
    private AppBarStateChangeListener lsnStateChange;
    /**
     * In focus mode, setTitleView fills this from PrefUtils.getFocusHouseId() split on commas; its
     * size is the total shown in the counter and the bound the countdown handler checks before
     * opening the next listing.
     */
    private List<String> mHouseIdsLst = new ArrayList<>();
    /**
     * Price trend points from getHousePrice; the chart WebView serializes whatever this list holds
     * when its page finishes loading.
     */
    private ArrayList<OldHousePriceChangeBean> mOldHousePriceChangeBeans = new ArrayList<>();
    private OldHouseDetailInfoFieldAdapter mOldHouseDetailHouseInfoFieldAdapter;//房源详情属性
    private OldHouseDetailInfoFieldAdapter mOldHouseDetailOtherInfoFieldAdapter;//房源详情属性
    private CommonListAdapter mAdapter;
    /**
     * mLat and mLng are parsed in setData with 0 as the default and passed to the map, facility
     * and navigation screens.
     */
    private double mLat;
    private double mLng;
    /**
     * Backing list for the "may like" ListView; getAdapterCount and getAdapterItemView read it,
     * and getLikeHouse clears and refills it on each response.
     */
    private ArrayList<OldHouseBean> mLikeHouseData = new ArrayList<>();

    //视频
    private boolean mIsVr = false;//是否为vr
    /**
     * Filled by the second response of getDetail and passed to every share call; until that
     * response arrives, shares get this empty instance.
     */
    private SecretaryPublishUrlBean mSecretaryPublishUrlBean = new SecretaryPublishUrlBean();
    /**
     * Confirmation dialog for calling the owner, built once in initConfirmDialog; telClick(View)
     * sets a new confirm listener before each show.
     */
    private ConfirmDialog mConfirmDialog;
    /**
     * Tracks whether the app bar is collapsed, so that the collect icon redrawn after a load or a
     * toggle matches the toolbar color of the current state.
     */
    private boolean mIsCollapsed = false;
    private String mSecretaryPublishUrl = "";
    /**
     * isRrsume is true between onResume and onPause and is read by onRestart's delayed check;
     * isPause is true after onPause stopped the focus timer and tells onResume to restart it.
     */
    private boolean isRrsume;
    private boolean isPause;
    //----------- 聚焦 --------------
    public static final int REQUEST_SUCC = 1;
    /**
     * Message code that the timer task posts to mHandler once per second.
     */
    public static final int GET_FOCUS_TIME = 10004;
    private GestureDetector gestureDetector;
    private OldHouseDetailActivity.MyGestureDetector myGestureDetector;
    /**
     * Remaining focus seconds, read from PrefUtils when the activity object is created; each timer
     * tick decrements it and writes the new value back to PrefUtils.
     */
    private int curTime = PrefUtils.getFocusCurrKeepTime();
    private int MAX_TIME = PrefUtils.getFocusCurrKeepTime();
    /**
     * A new TimerTask and Timer are created by initTimer for every start, because a cancelled
     * Timer cannot schedule again and a TimerTask can be scheduled only once.
     */
    private TimerTask mTimerTask;
    private Timer mTimer;

    public static void start(Context context, String id) {
        // Opens the detail screen for a listing id in normal mode; the "isLock" extra is absent
        // and is read as false.
        Intent intent = new Intent(context, OldHouseDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 聚焦从这进入
     */
    public static void start(Context context, String id, boolean isLock) {
        // Same as the other start, but with isLock; passing true starts focus mode, which relies
        // on the focus values already stored in PrefUtils.
        Intent intent = new Intent(context, OldHouseDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isLock", isLock);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read here, and every request and every mode check later in the activity
        // uses them.
        mId = getIntent().getStringExtra("id");
        mIsLock = getIntent().getBooleanExtra("isLock", false);
        setContentView(R.layout.activity_old_house_detail);
    }

    /**
     * Sets up the gestures and app bar listener, starts the detail, price, recommendation and
     * indicator requests, and prepares the list and dialog; the requests run independently, so
     * their responses can arrive in any order.
     */
    @Override
    public void initView() {
        super.initView();
        // MyGestureDetector reads mTvIndicators' layout params in its constructor, so it has to be
        // created after the views are bound.
        myGestureDetector = new MyGestureDetector();
        gestureDetector = new GestureDetector(this, myGestureDetector);
        // initLsn must run before the listener is added, because it is what creates
        // lsnStateChange.
        initLsn();
        mAppBarLayout.addOnOffsetChangedListener(lsnStateChange);
        getDetail();
        getHousePrice();//房源价格走势
        mEmptyView.setBackgroundColor(getResources().getColor(R.color.white));
        mTvEmptyView.setText("");
        mTvEmptyView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.house_icon_tips, 0, 0, 0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so the empty-view text gets 48 px above and below.
        layoutParams.setMargins(0, 48, 0, 48);
        mTvEmptyView.setLayoutParams(layoutParams);
        mLvLikeHouseList.setDividerHeight(ResUtil.getDimension(mContext, R.dimen.dp_10));

        // The adapter calls back into this activity (CommonListAdapterImplement) for the row
        // count, the row layout and the row binding.
        mAdapter = new CommonListAdapter(mContext, this);
        //可能喜欢的房源
        mLvLikeHouseList.setEmptyView(mEmptyView);
        mLvLikeHouseList.setAdapter(mAdapter);
        mLvLikeHouseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // finishActivity runs before the tapped listing opens; position indexes
                // mLikeHouseData directly, which matches the count that getAdapterCount reports.
                finishActivity();
                OldHouseBean data = mLikeHouseData.get(position);
                UIHelper.OpenOldHouse(mContext, data);
            }
        });
        getLikeHouse(); //房源推荐列表

        //禁止滚动(房源基础信息)
        GvHouseInfoFieldList.setFocusable(false);

        // The dialog is built once here and shown from telClick(View) whenever the owner, not the
        // agent, is the contact.
        initConfirmDialog();
        getCityIndicators();
    }

    //设置标题
    private void setTitleView() {
        // 标题title
        if (null != mTvTitle && null != mBean.getBuildingName()) {
            // Called from setData on every load: sets the collapsed title, then either hides
            // everything that focus mode disables or restores the normal toolbar.
            mTvTitle.setText(mBean.getBuildingName());
        }
        if (mIsLock) {
            //隐藏控件
            //获取到总个数,当前个数
            mHouseIdsLst = ConvertUtil.StringToList(PrefUtils.getFocusHouseId(), ",");
            // Example: stored ids "11,12,13" with current number 2 give the counter "2/3"; the
            // countdown beside it shows the saved remaining seconds.
            mIvBack.setVisibility(View.GONE);
            mTvHouses.setVisibility(View.VISIBLE);
            mTvHouses.setText(PrefUtils.getFocusCurrentNum() + "/" + mHouseIdsLst.size());
            mTvCountdown.setVisibility(View.VISIBLE);
            mTvCountdown.setText(PrefUtils.getFocusCurrKeepTime() + "s");
            mIvShare.setVisibility(View.GONE);
            mIvCollect.setVisibility(View.GONE);
            mIvFollowUp.setVisibility(View.GONE);
            mRlViewBottom.setVisibility(View.GONE);
            //隐藏更多
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) mScrollView.getLayoutParams();
            lp.setMargins(0, 0, 0, 0);
            mScrollView.setLayoutParams(lp);
            mLlSameHouse.setVisibility(View.GONE);
        } else {
            mIvBack.setVisibility(View.VISIBLE);
            // In normal mode the icon colors are reapplied for the current app bar state, so the
            // collect icon reflects the isCollect value that was just loaded.
            if (mIsCollapsed) {
                setToolbarIconBlack();
            } else {
                setToolbarIconWhite();
            }
            mLlSameHouse.setVisibility(View.VISIBLE);
            //显示控件
        }

    }

    private void initLsn() {
        //渐变
        lsnStateChange = new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case EXPANDED: {
                        mIsCollapsed = false;
                        setToolbarIconWhite();

                        break;
                    }
                    case COLLAPSED: {
                        mIsCollapsed = true;
                        setToolbarIconBlack();
                        break;
                    }
                    case IDLE: {
                        mIsCollapsed = false;
                        setToolbarIconWhite();
                        break;
                    }
                }
            }
        };
    }

    /**
     * Style for the expanded header: transparent status bar, white icons and hidden title; the
     * collect icon uses the filled image when the listing is collected.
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
        mTvHouses.setTextColor(getResources().getColor(R.color.white));
        mTvTitle.setVisibility(View.GONE);
        mTvCountdown.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Style for the collapsed header: white status bar, dark icons and visible title; a collected
     * listing keeps the same filled collect image as in the white style.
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
        mTvHouses.setTextColor(getResources().getColor(R.color.gray_ff333333));
        mTvTitle.setVisibility(View.VISIBLE);
        mTvCountdown.setTextColor(getResources().getColor(R.color.gray_ff333333));
    }

    private void initConfirmDialog() {
        mConfirmDialog = new ConfirmDialog(this);
        mConfirmDialog.Title = "联系业主";
        mConfirmDialog.Msg = "确认拨打业主号码吗？";
        mConfirmDialog.Cancel = "否";
        mConfirmDialog.Confirm = "是";
    }

    /**
     * Centers a static preview map at zoom 16 with scroll and zoom gestures off, and draws a
     * marker from an inflated layout that carries the building name. Each call adds one more
     * marker overlay. A tap on the map opens the facilities screen with category 0.
     */
    public void initMap(String title, String address, double lat, double lng) {
        BaiduMap baiduMap = mMapView.getMap();
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);

        LatLng ll = new LatLng(lat, lng);
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(ll).zoom(16.0f).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
                .newMapStatus(mMapStatus);
        baiduMap.setMapStatus(mMapStatusUpdate);
        baiduMap.getUiSettings().setScrollGesturesEnabled(false);
        baiduMap.getUiSettings().setZoomGesturesEnabled(false);
        View vMarker = View.inflate(this, R.layout.new_house_map_marker_text, null);

        TextView tvMarker = (TextView) vMarker.findViewById(R.id.title_text);
        tvMarker.setText(mBean.getBuildingName());
        MarkerOptions ptionMarker = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromView(vMarker))
                .position(ll);
        baiduMap.addOverlay(ptionMarker);
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                NewHouseFacilitiesActivity.start(mContext, mLat, mLng, 0, mBean.getBuildingName(), mBean.getAddress());
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
    }

    //获取房源详情
    public void getDetail() {
        // concat subscribes to secretaryPublish only after the detail request completes, so
        // onSuccess runs once per response in that order and instanceof tells them apart; setData
        // therefore runs before the publish URL bean is stored, and dismissLoading runs for each
        // response.
        showLoading();
        int id = ConvertUtil.convertToInt(mId, 0);
        Flowable<ApiBaseEntity<OldHouseDetailNewBean>> flowable = ApiManager.getApiManager().getApiService().oldHouseDetailNew(id);
        Flowable<ApiBaseEntity<SecretaryPublishUrlBean>> flowable2 = ApiManager.getApiManager().getApiService().secretaryPublish(id);

        Flowable.concat(flowable, flowable2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<?>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<?> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            if (entity.getData() instanceof OldHouseDetailNewBean) {
                                mBean = (OldHouseDetailNewBean) entity.getData();
                                setData();
                            } else if (entity.getData() instanceof SecretaryPublishUrlBean) {
                                mSecretaryPublishUrlBean = (SecretaryPublishUrlBean) entity.getData();
                            }
                        } else {
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(t.toString());
                    }
                });
    }

    //房源价格走势
    public void getHousePrice() {
        // Stores only the price list; the chart reads it later in onPageFinished, so if this
        // response arrives after the page has loaded, the chart is drawn from the list held
        // before.
        int id = ConvertUtil.convertToInt(mId, 0);
        Flowable<ApiBaseEntity<ArrayList<OldHousePriceChangeBean>>> flowable = ApiManager.getApiManager().getApiService().getOldHousePriceChange(id);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<OldHousePriceChangeBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<OldHousePriceChangeBean>> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            mOldHousePriceChangeBeans = entity.getData();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }

    public void setData() {
        // Rebuilds the entire screen from mBean, fills mAddHouseData and broadcasts it. It also
        // starts the field-grid request and, for listings not owned by the user, the permission
        // request. It runs after each detail load and again from telClick.
        setTitleView();

        //房源图片
        ArrayList<String> mCoverImgs = new ArrayList<>();
        // Banner URLs are passed through UrlUtils.integrity, while a tap opens the gallery with
        // the raw imageSrc list and the tapped position.
        mBanner.setImageLoader(new OldHouseGlideImageLoader());
        //添加图片
        if (mBean.getImageSrc() != null) {
            for (String img : mBean.getImageSrc()) {
                mCoverImgs.add(UrlUtils.integrity(img));
            }
        }
        //点击效果
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Same VR validity test as the icon block below, plus mIsVr. Example: showType 1
                // with an empty VRAddr fails the test, so even in the video tab the tap opens the
                // gallery.
                if (mIsVr && mBean.isVR() &&
                        ((mBean.getShowType() == 1 && !StringUtils.isEmpty(mBean.getVRAddr()))
                                || (mBean.getShowType() == 2 && !StringUtils.isEmpty(mBean.getPanorama())))) {
                    if (mBean.getShowType() == 1 && !StringUtils.isEmpty(mBean.getVRAddr())) {
                        VR720Activity.start(mContext, mBean.getVRAddr());
                    } else if (mBean.getShowType() == 2 && !StringUtils.isEmpty(mBean.getPanorama())) {
                        MD360PlayerActivity.startBitmap(mBanner.getContext(), Uri.parse(UrlUtils.integrity(mBean.getPanorama())));
                    }
                } else {
                    ImagesActivity.start(mContext, mBean.getImageSrc(), position);
                }
            }
        });
        //轮播图片
        mBanner.setImages(mCoverImgs);
        //显示样式
        mBanner.setBannerStyle(2);
        // Slides advance every 3000 ms.
        mBanner.setDelayTime(3000); //时间
        mBanner.start();

        //去掉vr页面
        mLavVr.setVisibility(View.GONE);
        // All VR controls are reset on every load, so a reload of a listing without VR data clears
        // what an earlier load showed and lets the banner page again.
        mIvVr.setVisibility(View.GONE);
        mLlVideoImg.setVisibility(View.GONE);
        mLavVr.setOnClickListener(null);
        // VR icons and the video/image tabs appear only when isVR is set and the address for the
        // showType is non-empty (VRAddr for 1, panorama for 2); then banner paging is locked and
        // mIsVr starts true.
        mBanner.setViewPagerIsScroll(true);
        //vr
        if (mBean.isVR() && (
                (mBean.getShowType() == 1 && !StringUtils.isEmpty(mBean.getVRAddr()))
                        || (mBean.getShowType() == 2 && !StringUtils.isEmpty(mBean.getPanorama())))) {
            //VR图标显示
            mLavVr.setVisibility(View.VISIBLE);
            mIvVr.setVisibility(View.VISIBLE);
            mLavVr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBean.getShowType() == 1 && !StringUtils.isEmpty(mBean.getVRAddr())) {
                        VR720Activity.start(mContext, mBean.getVRAddr());
                    } else if (mBean.getShowType() == 2 && !StringUtils.isEmpty(mBean.getPanorama())) {
                        MD360PlayerActivity.startBitmap(mContext, Uri.parse(UrlUtils.integrity(mBean.getPanorama())));
                    }
                }
            });

            mLlVideoImg.setVisibility(View.VISIBLE);
            mBanner.setViewPagerIsScroll(false);
            mIsVr = true;
        }

        //点击视频
        mTvVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video tab locks paging and routes banner taps to VR; the image tab reverses
                // both. These listeners are attached again on every load.
                mLavVr.setVisibility(View.VISIBLE);
                mIvVr.setVisibility(View.VISIBLE);
                mBanner.setViewPagerIsScroll(false);
                mTvVideo.setBackgroundResource(R.drawable.green_corner_bg);
                mTvImg.setBackgroundResource(0);
                mIsVr = true;
            }
        });
        //点击图片
        mTvImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLavVr.setVisibility(View.GONE);
                mIvVr.setVisibility(View.GONE);
                mBanner.setViewPagerIsScroll(true);
                mTvVideo.setBackgroundResource(0);
                mTvImg.setBackgroundResource(R.drawable.green_corner_bg);
                mIsVr = false;
            }
        });

        //房源基本信息
        mTvLimitExclusive.setVisibility(View.GONE);
        // The badge stays hidden unless exclusiveType is 2. Its background is cast to
        // GradientDrawable, so the layout must give it a shape background; the status badge below
        // has the same requirement.
        if (mBean.getExclusiveType() == 2) { //限时独家
            mTvLimitExclusive.setVisibility(View.VISIBLE);
            GradientDrawable drawable = (GradientDrawable) mTvLimitExclusive.getBackground();
            drawable.setColor(mContext.getResources().getColor(R.color.red_f9465c));
        }
        mTvTradeStatus.setVisibility(View.VISIBLE);
        mTvTradeStatus.setText(mBean.getTradeStatusName());
        GradientDrawable drawableStatus = (GradientDrawable) mTvTradeStatus.getBackground();
        // The status badge is grey for trade status 8 and orange for every other status.
        if (mBean.getTradeStatus() == 8) { //成交
            drawableStatus.setColor(mContext.getResources().getColor(R.color.gray_cccccc));
        } else {
            drawableStatus.setColor(mContext.getResources().getColor(R.color.orange_ff9e36));
        }

        // The name is followed by three placeholder characters, "1" where an icon belongs and a
        // space otherwise. Example: name "ABC" with a key only gives "ABC 1 " and the key icon
        // spans [4,5); the exclusive and school icons would take [3,4) and [5,6).
        String name = mBean.getBuildingName() + mBean.getRoomSet();
        String spStr = name;
        if (mBean.getExclusiveType() == 1) //独家
        {
            spStr += "1";
        } else { //普通
            spStr += " ";
        }
        if (mBean.getHasChiave() == 1) //有钥匙
        {
            spStr += "1";
        } else { //没有钥匙
            spStr += " ";
        }
        if (mBean.getSchool() == 1) //有学区
        {
            spStr += "1";
        } else { //没有学区
            spStr += " ";
        }

        SpannableString sp = new SpannableString(spStr);
        if (mBean.getExclusiveType() == 1) //独家
        {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_ordinary_sole);
            // The bounds shift each icon 15 px to the right, which leaves a gap before it inside
            // its span.
            drawable.setBounds(15, 0, drawable.getMinimumWidth() + 15, drawable.getMinimumHeight());
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
            sp.setSpan(imageSpan, name.length(), name.length() + 1, 1);
        }
        if (mBean.getHasChiave() == 1) //有钥匙
        {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_key);
            drawable.setBounds(15, 0, drawable.getMinimumWidth() + 15, drawable.getMinimumHeight());
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
            sp.setSpan(imageSpan, name.length() + 1, name.length() + 2, 1);
        }
        if (mBean.getSchool() == 1) //有学区
        {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_school_district);
            drawable.setBounds(15, 0, drawable.getMinimumWidth() + 15, drawable.getMinimumHeight());
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
            sp.setSpan(imageSpan, name.length() + 2, name.length() + 3, 1);
        }
        mTvName.setText(sp);
        // Listings with usage 4 or 5 hide the label row; for other usages, labels are pushed into
        // the FlowLayout only when the list is non-empty.
        if (mBean.getUsageId() == 4 || mBean.getUsageId() == 5) { //厂房, 仓库
            mFlowLayout.setVisibility(View.GONE);
        } else {
            mFlowLayout.setVisibility(View.VISIBLE);
            List<OldHouseDetailNewBean.LabelsBean> character = mBean.getLabels();
            if (character != null && character.size() != 0) {
                String[] texts = new String[character.size()];
                for (int i = 0; i < character.size(); i++) {
                    texts[i] = character.get(i).getName();
                }
                mFlowLayout.setOldHouseLabelData(texts);
            }
        }

        //户型与面积
        if (mBean.getUsageId() == 1 || mBean.getUsageId() == 13) { //住宅, 车位
            mTvHeadRoomType.setText(mBean.getRoomType());
            mTvHeadSquare.setText(mBean.getBuildingSquare());
        } else if (mBean.getUsageId() == 4 || mBean.getUsageId() == 5) { //厂房, 仓库
            mRlHeadRoomType.setVisibility(View.GONE);
            mHdhTvSquareTitle.setText("长-宽-高");
            mTvHeadSquare.setText(mBean.getInDepth() + "-" + mBean.getDoorWide() + "-" + mBean.getFloorHeight());
        } else {
            mRlHeadRoomType.setVisibility(View.GONE);
            mTvHeadSquare.setText(mBean.getBuildingSquare());
        }

        //房源信息
        getHouseInfoList();

        //看房记录
        mTotalLookFrequency.setText(mBean.getSeeCountTitle());
        // The look-record row is disabled and its arrow hidden when the see count is 0; the
        // sincerity row follows the same rule based on getHavaSin.
        mLatestLookTime.setText(mBean.getLatelySeeTitle());
        if (mBean.getSeeCount() == 0) {
            mRlLookRecord.setEnabled(false);
            mIvLook.setVisibility(View.GONE);
        } else {
            mRlLookRecord.setEnabled(true);
            mIvLook.setVisibility(View.VISIBLE);
        }

        mSincerityTip.setText(mBean.getSinCountTitle());
        mTvSincerityMoney.setText(mBean.getSinMoney());
        if (mBean.getHavaSin() == 0) {
            mRlSincerityGold.setEnabled(false);
            mIvSincerity.setVisibility(View.GONE);
        } else {
            mRlSincerityGold.setEnabled(true);
            mIvSincerity.setVisibility(View.VISIBLE);
        }

        //跟进人
        ImageLoaderKit.loadImage(UrlUtils.integrity(mBean.getAgentAvatar()), mCivAvatar, R.drawable.home_head_portrait);
        // The same agent avatar is loaded into the follow-up row here and into the bottom contact
        // bar below.
        mTvAgent.setText(mBean.getAgentName() + " " + mBean.getDepartmentName());
        mTvFollowType.setText(mBean.getFollowType());
        mTvFollowTime.setText(mBean.getFollowTime());

        //小区地址
        mTvAddress.setText(mBean.getAddress());// 小区地址
        // The two checks differ: the address row is disabled unless both coordinates are positive,
        // while the map below is hidden only when both are exactly 0. The address row is never
        // re-enabled in this class.
        mLat = ConvertUtil.convertToDouble(mBean.getLat(), 0d);
        mLng = ConvertUtil.convertToDouble(mBean.getLng(), 0d);
        if (mLat <= 0d || mLng <= 0d) {//判断经纬度信息
            mRlAddress.setEnabled(false);
        }

        mTvAgentName.setText(mBean.getAgentName()); // 经纪人姓名
        ImageLoaderKit.loadImage(UrlUtils.integrity(mBean.getAgentAvatar()), mCivAgentAvatar, R.drawable.home_head_portrait);

        //房源价格走势
        mWvPrice.clearCache(true);
        // The chart is a local HTML asset; JavaScript must be enabled for the load_data call
        // injected when the page finishes, and the wide viewport and overview mode fit the page to
        // the view.
        WebSettings webSettings = mWvPrice.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        mWvPrice.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links followed inside the chart are loaded in this same WebView instead of
                // leaving the app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The price list is serialized with Gson and placed directly into a javascript:
                // URL. Example: two points give "javascript:load_data([{...},{...}],'');".
                Gson gson = new Gson();
                String data = gson.toJson(mOldHousePriceChangeBeans);
                String call = "javascript:load_data(" + data + ",'');";//调用的js
                view.loadUrl(call);
            }
        });
        mWvPrice.loadUrl("file:///android_asset/html/echart-line.html");
        //经纪人权限
        if (mBean.getBelong() == 1) {//属于自己
            // When belong is 1, the base and house edit icons are shown without asking the server
            // (the intro edit icon is left as laid out); otherwise checkHouseEdit asks the server
            // and toggles all three.
            mIvEditBaseInfo.setVisibility(View.VISIBLE);
            mIvEditHouseInfo.setVisibility(View.VISIBLE);
        } else {
            checkHouseEdit();
        }

        //申请独家
        if (mBean.getTradeType() == 2 && (mBean.getExclusive() == 0 || mBean.getExclusive() == 3)) { //出售且未绑定独家
            mBtExclusive.setVisibility(View.VISIBLE);
        } else {
            mBtExclusive.setVisibility(View.GONE);
        }

        //联系经纪人 / 业主
        if (mBean.getOwnerTelConfig() == 3) { //联系经纪人
            // Owner-tel config 3 shows the agent block; any other value shows the owner's name
            // beside the contact label and hides the agent block.
            mLlAgent.setVisibility(View.VISIBLE);
            mTvContact.setText("联系经纪人");
        } else { //联系业主
            mTvContact.setText("联系业主");
            mTvOwnerName.setVisibility(View.VISIBLE);
            mTvOwnerName.setText("（" + mBean.getOwnersName() + "）"); //业主姓名
            mLlAgent.setVisibility(View.GONE);
        }

        //收藏
        changeCollectStatus();

        //传递房源列表数据
        mAddHouseData.id = ConvertUtil.convertToInt(mId, 0);
        // From here on, every editable value is copied into mAddHouseData so the edit screens
        // start from the current listing.
        mAddHouseData.vrUrl = mBean.getVRAddr();
        mAddHouseData.allowEditVrAddr = mBean.isAllowEditVrAddr();

        mAddHouseData.tradeType = mBean.getTradeType();
        // The sale row first shows getPrice; trade type 3 replaces it with getPriceSell and also
        // shows the rent row with its base rent. Type 1 keeps getPrice under the "租金" title.
        mTvSalePrice.setText(mBean.getPrice()); //售价
        if (mAddHouseData.tradeType == 1) {  //出租
            mAddHouseData.price = mBean.getRentPrice();
            mAddHouseData.linePrice = mBean.getRentBaseLinePrice();
            mTvBasePrice.setText("租金");
        } else if (mAddHouseData.tradeType == 3) { //出租+出售
            mTvSalePrice.setText(mBean.getPriceSell()); //售价
            mAddHouseData.price = mBean.getTotalPrice();
            mAddHouseData.linePrice = mBean.getBaseLinePrice();
            mAddHouseData.rent = mBean.getRentPrice();
            mAddHouseData.rentlinePrice = mBean.getRentBaseLinePrice();
            mLlRent.setVisibility(View.VISIBLE);
            mTvRent.setText(mBean.getPriceRent()); //租金
            mTvBaseRent.setText(mBean.getBasePriceRent() + "（底价）"); //租金底价
            mTvBasePrice.setText("售价");
        } else { //出售
            mAddHouseData.price = mBean.getTotalPrice();
            mAddHouseData.linePrice = mBean.getBaseLinePrice();
            mTvBasePrice.setText("售价");
        }

        // The area is parsed as text with a default of 0, so an unparsable value is stored as 0.
        mAddHouseData.buildingSquare = ConvertUtil.convertToFloat("" + mBean.getSquare(), 0);
        mAddHouseData.usingSquare = ConvertUtil.convertToFloat(mBean.getUsingSquare(), 0);
        mAddHouseData.roomCount = mBean.getRoomCount();
        mAddHouseData.hallCount = mBean.getHallCount();
        mAddHouseData.toiletCount = mBean.getToiletCount();
        mAddHouseData.balconyCount = mBean.getBalconyCount();

        List<OldHouseDetailNewBean.LabelsBean> labels = mBean.getLabels();
        // If there are no labels, mAddHouseData.labels keeps no ids from an earlier load. Label
        // ids of 0 are dropped.
        ArrayList<String> labelLst = new ArrayList<>();
        // Example: label ids 5, 0, 9 give the string "5,9".
        if (labels == null || labels.size() == 0) {
        } else {
            for (int i = 0; i < labels.size(); ++i) {
                int id = labels.get(i).getId();
                if (id != 0) {
                    labelLst.add("" + id);
                }
            }
        }
        mAddHouseData.labels = ConvertUtil.listToString(labelLst, ",");
        mAddHouseData.usage = mBean.getUsageId();
        mAddHouseData.hasChiave = mBean.getHasChiave();
        mAddHouseData.departmentId = mBean.getChiaveDepartmentId();
        mAddHouseData.departmentName = mBean.getChiaveDepartmentName();
        mAddHouseData.decorateId = mBean.getDecorateId(); //装修情况
        mAddHouseData.decorateName = mBean.getDecorateName(); //装修情况
        mAddHouseData.communityType = mBean.getHousingTypes();
        facilityNames = new ArrayList<>();
        facilityIds = new ArrayList<>();
        // Example: facilities A (id 3) and B (id 7) give the names "A/B" and the ids "3,7";
        // industries are joined the same way.
        for (OldHouseDetailNewBean.HouseFacilityBean facility : mBean.getHouseFacility()) {
            facilityNames.add(facility.getName());
            facilityIds.add(String.valueOf(facility.getId()));
        }
        industryNames = new ArrayList<>();
        industryIds = new ArrayList<>();
        for (OldHouseDetailNewBean.IndustryBean industry : mBean.getIndustry()) {
            industryNames.add(industry.getName());
            industryIds.add(String.valueOf(industry.getId()));
        }
        mAddHouseData.facilityName = ConvertUtil.listToString(facilityNames, "/");
        mAddHouseData.facilityIds = ConvertUtil.listToString(facilityIds, ",");
        mAddHouseData.industryNames = ConvertUtil.listToString(industryNames, "/");
        mAddHouseData.industryIds = ConvertUtil.listToString(industryIds, ",");

        mAddHouseData.propertyId = mBean.getPropertyTime();
        mAddHouseData.propertyName = mBean.getPropertyTimeName();
        mAddHouseData.certificateId = mBean.getCertificateId();
        mAddHouseData.certificateName = mBean.getCertificateName();
        mAddHouseData.occupyId = mBean.getOccupyId();
        mAddHouseData.occupyName = mBean.getOccupyName();
        mAddHouseData.paymentId = mBean.getPaymentId();
        mAddHouseData.paymentName = mBean.getPaymentName();
        // Depth, door width and floor height are parsed with a default of 0 and stored twice, as
        // depth/gateWidth/floorHeight and as houseLong/houseWide/houseHigh.
        mAddHouseData.depth = ConvertUtil.convertToFloat(mBean.getInDepth(), 0);
        mAddHouseData.gateWidth = ConvertUtil.convertToFloat(mBean.getDoorWide(), 0);
        mAddHouseData.floorHeight = ConvertUtil.convertToFloat(mBean.getFloorHeight(), 0);
        mAddHouseData.levelId = mBean.getBuildingLevel();
        mAddHouseData.levelName = mBean.getBuildingLevelName();
        mAddHouseData.airConditionId = mBean.getAirConditioner();
        mAddHouseData.airConditionName = mBean.getAirConditionerName();
        mAddHouseData.sourceId = mBean.getHouseSource();
        mAddHouseData.sourceName = mBean.getHouseSourceName();
        mAddHouseData.remark = mBean.getRemark(); //备注
        mAddHouseData.isLoan = mBean.getIsLoan();
        mAddHouseData.loanPrice = ConvertUtil.convertToFloat(mBean.getLoanPrice(), 0);

        mAddHouseData.rentTypeID = mBean.getRentType();
        mAddHouseData.rentTypeName = mBean.getRentTypeName();
        mAddHouseData.unpackLoan = mBean.getUnpackLoan();
        mAddHouseData.taxeType = mBean.getTaxeType();
        mAddHouseData.taxName = mBean.getTaxe();
        mAddHouseData.firstPrice = mBean.getFirstPayPrice();
        mAddHouseData.hasLift = mBean.getIs_stairs(); //邻梯户
        mAddHouseData.houseLong = ConvertUtil.convertToFloat(mBean.getInDepth(), 0);
        mAddHouseData.houseWide = ConvertUtil.convertToFloat(mBean.getDoorWide(), 0);
        mAddHouseData.houseHigh = ConvertUtil.convertToFloat(mBean.getFloorHeight(), 0);
        mAddHouseData.rentFreePeriod = String.valueOf(mBean.getRentFreePeriod()); //免租期
        mAddHouseData.tradeStatus = mBean.getTradeStatus();
        mAddHouseData.tradeStatusName = mBean.getTradeStatusName();
        mAddHouseData.isEditOnsaleStatus = mBean.isIsEditOnsaleStatus();
        mAddHouseData.statusList = mBean.getStatusList();
        mAddHouseData.houseTitleRequired = mBean.getOldHouseTitleRequired();
        mAddHouseData.houseIntroRequired = mBean.getOldHouseIntroRequired();

        // Sent after the snapshot is filled and on every setData call, including the one that
        // telClick triggers after revealing the room.
        Intent intent = new Intent("com.norvetec.zhf_obj.UPDATE_HOUSE_DETAIL");
        intent.putExtra(AddHouseData.ADDHOUSEDATA, mAddHouseData);
        sendBroadcast(intent);

        //小区地址位置
        if (mLat == 0 && mLng == 0) {//判断经纬度信息
            // Coordinates of exactly (0, 0) hide the map; any other pair, even a negative one,
            // places the marker.
            mRlMap.setVisibility(View.GONE);
        } else {
            mRlMap.setVisibility(View.VISIBLE);
            initMap(mBean.getBuildingName(), mBean.getAddress(), mLat, mLng);
        }

        // 学区和小区设施
        mLlSchool.setVisibility(View.GONE);
        // Both rows start hidden: the school row appears only for usage 1 with trade type 2 or 3,
        // and the facility row only for trade type 1. Null texts are passed through NullToNone.
        mLlFacility.setVisibility(View.GONE);
        mTvSchool.setText(StringUtil.NullToNone(mBean.getSchoolName()));
        mTvFacility.setText(StringUtil.NullToNone(mAddHouseData.facilityName));
        if (mBean.getUsageId() == 1 && (mBean.getTradeType() == 2 || mBean.getTradeType() == 3)) { // 仅住宅 出售 和出租+出售
            mLlSchool.setVisibility(View.VISIBLE);
        }
        if (mBean.getTradeType() == 1) { // 仅出租
            mLlFacility.setVisibility(View.VISIBLE);
        }

        mTvHouseTitle.setText(mBean.getHouseTitle()); //房源标题
        mAddHouseData.houseTitle = mBean.getHouseTitle();
        // The intro line is hidden when it is null or empty; the title is set as it comes, and
        // both are copied for the intro editor.
        if (!StringUtil.isNullOrEmpty(mBean.getHouseIntro())) {
            mTvHouseIntro.setVisibility(View.VISIBLE);
            mTvHouseIntro.setText(mBean.getHouseIntro());
        } else {
            mTvHouseIntro.setVisibility(View.GONE);
        }
        mAddHouseData.houseIntro = mBean.getHouseIntro();

        //是否展示‘认领房源’
        switch (mBean.getIsHouseMaintenance()) {
            // Only 1 and 2 show the button, with opposite labels; 3 hides it, and any other value
            // leaves its visibility as it was.
            case 1: //显示按钮
                mTvMaintenance.setVisibility(View.VISIBLE);
                mTvMaintenance.setText("认领房源");
                break;
            case 2:
                mTvMaintenance.setVisibility(View.VISIBLE);
                mTvMaintenance.setText("取消认领");
                break;
            case 3: //不显示
                mTvMaintenance.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the share API and stops the focus timer, so no countdown tick reaches the
        // handler after the activity is gone.
        super.onDestroy();
        UMShareAPI.get(this).release();
        destroyTimer();
    }

    public void onRight1Click(View view) {
        // Uses the same in-flight guard as the collect icon in onViewClicked.
        if (mBean != null && collectLock) {
            collectLock = false;
            collection();
        }
    }

    private void collection() {
        // Maps the usage id to the collection type the request expects; an unlisted usage sends 0.
        // Example: usage 1 with trade type 1 sends 3, and usage 1 with any other trade type sends
        // 2.
        showLoading();
        int type = 0;
        switch (mBean.getUsageId()) {
            case 1:
                type = 2;
                if (mBean.getTradeType() == 1) //出租
                {
                    type = 3;
                }
                break;
            case 2:
                type = 5;
                break;
            case 3:
                type = 4;
                break;
            case 4:
                type = 6;
                break;
            case 5:
                type = 7;
                break;
            case 13:
                type = 8;
                break;
        }
        Flowable<ApiBaseEntity<Integer>> flowable = ApiManager.getApiManager().getApiService().collection(mBean.getHouseId(), 0, type);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Integer>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Integer> result) {
                        dismissLoading();
                        collectLock = true;
                        // A non-200 response shows its message; otherwise the returned data
                        // decides the new state, where 1 means collected and any other value means
                        // not collected.
                        if (result != null && result.getCode() != 200) {
                            showError(result.getMsg());
                        } else {
                            showSuccess(result.getMsg());
                            if (result.getData() == 1) {
                                mBean.setIsCollect(1);
                            } else {
                                mBean.setIsCollect(0);
                            }
                            // The icon is redrawn for the new state, and other screens are
                            // notified through the COLLECT_SUCCESS_OR_CANCEL broadcast.
                            changeCollectStatus();
                            sendBroadcast(new Intent("com.norvetec.zhf_obj.COLLECT_SUCCESS_OR_CANCEL"));
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        collectLock = true;
                    }
                });
    }

    private void changeCollectStatus() {
        // Does nothing in focus mode, where the collect icon is hidden. Otherwise it shows the
        // filled icon when collected, and the dark or white outline according to mIsCollapsed.
        if (mBean == null || mIsLock) {

        } else {
            if (mBean.getIsCollect() == 1) {
                mIvCollect.setImageDrawable(getResources().getDrawable(R.drawable.nav_collect_click));
            } else if(mIsCollapsed){
                mIvCollect.setImageDrawable(getResources().getDrawable(R.drawable.nav_collect_black));
            } else {
                mIvCollect.setImageDrawable(getResources().getDrawable(R.drawable.nav_collect));
            }
        }

    }

    public void onRight2Click(View view) {
        // Shares with the building name as title, whereas the share icon in onViewClicked uses
        // getShareTitle; both record the platform for the log sent in onRestart.
        UIHelper.UMShare(this, mBean.getBuildingName(), mBean.getCoverImg(), mBean.getShareContent(),
                mBean.getShareType(), mBean.getHouseId(), mSecretaryPublishUrlBean, mBean, new UIHelper.onSharePlatformCallBack() {
                    @Override
                    public void onSharePlatForm(SHARE_MEDIA platform, int shareId) {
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
    }

    private void checkHouseEdit() {
        // Asks the server whether the user may edit this listing; the edit flag shows or hides all
        // three edit icons, and a failure leaves them as they were.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("house_id", mBean.getHouseId());
        Flowable<ApiBaseEntity<HousePermissionBean>> flowable = ApiManager.getApiManager().getApiService().getHousePermission(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<HousePermissionBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<HousePermissionBean> result) {
                        dismissLoading();
                        if (result != null && result.getCode() != 200) {
                            showError(result.getMsg());
                        } else {
                            if (result.getData().getEdit()) {
                                mIvEditBaseInfo.setVisibility(View.VISIBLE);
                                mIvEditHouseInfo.setVisibility(View.VISIBLE);
                                mIvEditHouseIntro.setVisibility(View.VISIBLE);
                            } else {
                                mIvEditBaseInfo.setVisibility(View.GONE);
                                mIvEditHouseInfo.setVisibility(View.GONE);
                                mIvEditHouseIntro.setVisibility(View.GONE);

                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("test", "-------------onRestart");
        // onRestart runs before onStart and onResume, which set isRrsume to true. The share is
        // logged only if the activity has still not resumed 300 ms after restarting.
        if (isShareing) {
            isShareing = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isRrsume) {
                        Log.i("test", "分享成功，留在微信");
                        //分享成功，留在微信
                        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().houseShareLog(mShareId, 1, mShareTo);
                        flowable.subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                                    @Override
                                    public void onSuccess(ApiBaseEntity result) {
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
        // In focus mode, every start builds a new timer whose first tick runs with no delay.
        // Example: 10 saved seconds show 9 right away, then count down once per second.
        if (mIsLock){
            // 重新初始化
            destroyTimer();
            // 启动定时器
            initTimer();
            mTimer.schedule(mTimerTask, 0, 1000);
            isPause = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("test", "-------------onResume");
        isShareing = false;
        isRrsume = true;
        if (mIsLock) {
            // Restarts the timer only when onPause stopped it and onStart did not already restart
            // it (onStart clears isPause), and only while seconds remain.
            if (curTime != 0) {
                if (isPause) {
                    // 重新初始化
                    destroyTimer();
                    // 启动定时器
                    initTimer();
                    mTimer.schedule(mTimerTask, 0, 1000);
                    isPause = false;
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isRrsume = false;
        if (mIsLock) {
            // 如果不是暂停状态，则停止定时器，设置为暂停
            if (!isPause) {
                // Stops ticking but keeps curTime and the saved PrefUtils value, so the next
                // restart continues from the same second.
                isPause = true;
                mTimer.cancel();
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        Log.i("test", "-------------onStop");
    }

    public void telClick(View view) {
        //拨打电话 (获取拨打电话权限)
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is the one that onRequestPermissionsResult checks before retrying
            // this method.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            //拨打电话

            if (mBean.getOwnerTelConfig() == 3) {
                // In agent mode the user mobile from the detail is handed to UIHelper.OldTelClick
                // directly; in owner mode the number is fetched only after the confirmation
                // dialog.
                UIHelper.OldTelClick(this, mBean.getHouseId(), mBean.getUserMobile());
            } else {
                mConfirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        telClick();
                    }
                });
                mConfirmDialog.show();
            }
        }
    }

    private void telClick() {
        // Fetches the owner phone and room for this house. In owner mode it first reveals the room
        // and shows the room dialog, and calls only when the user confirms and the number is
        // non-empty. In agent mode it calls the returned number at once.
        showLoading();
        Flowable<ApiBaseEntity<OldHouseSwitchPlsBean>> flowable = ApiManager.getApiManager().getApiService().oldHouseOwnerTel(mBean.getHouseId());
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseSwitchPlsBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseSwitchPlsBean> result) {
                        dismissLoading();
                        if (result.getCode() != 200) {
                            showError(result.getMsg());
                        } else {
                            final OldHouseSwitchPlsBean bean = result.getData();
                            if (mBean.getOwnerTelConfig() != 3) { //联系业主时
                                String room = bean.getBuildName() + bean.getUnitName() + bean.getRoomNumber();
                                // The room is built by joining building, unit and room number, and
                                // setData runs again so the name line shows it; that also rebinds
                                // the banner, restarts the field-grid request and sends the update
                                // broadcast again.
                                mBean.setRoomSet(room);
                                setData();
                                HouseRoomDialog houseRoomDialog = new HouseRoomDialog(OldHouseDetailActivity.this);
                                houseRoomDialog.mRoom = room;
                                houseRoomDialog.mOwner = mBean.getOwnersName();
                                houseRoomDialog.show();
                                houseRoomDialog.setOnConfirmListener(new HouseRoomDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        if (!StringUtil.isNullOrEmpty(bean.getOwnersTel())) {
                                            mCallPhone = bean.getOwnersTel();
                                            call();
                                        } else {
                                            showError("暂无电话");
                                        }
                                    }
                                });
                            } else {
                                mCallPhone = bean.getOwnersTel();
                                call();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getString(R.string.sendFailure));
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResult) {
        //返回调用后的拨打电话权限
        switch (requestCode) {
            case 1:
                // A granted call permission goes back through telClick(View), so the confirmation
                // dialog and the agent-only path still apply.
                if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                    telClick(null);
                } else {
                    showError("你拒绝了这个权限");
                }
                break;
            default:
                break;
        }
    }

    private void call() {
        try {
            //拨打电话
            Intent intent = new Intent(Intent.ACTION_CALL);
            // ACTION_CALL needs the CALL_PHONE permission; a SecurityException is only printed, so
            // the user sees nothing when the call cannot start.
            intent.setData(Uri.parse("tel:" + mCallPhone));
            startActivity(intent);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the report screen with the intent id converted to int, defaulting to 0.
     */
    private void skipToReport() {
        //举报
        HouseTipoffAddActivity.start(mContext, ConvertUtil.convertToInt(mId,0));
    }

    /**
     * Opens the follow-up record screen with the source tag "FROM_OLD_HOUSE" and the house id as
     * text; the rl_follow click does the same.
     */
    public void followClick(View view) {
        //添加跟进
        FollowUpRecordActivity.start(this, "FROM_OLD_HOUSE", "" + mBean.getHouseId());
    }

    /**
     * Passes the address and trade type along with the house id so the sincerity screen can be
     * filled in.
     */
    public void sincerityClick(View view) {
        //签订诚意金
        SincerityConfirmationActivity.start(mContext, "" + mBean.getHouseId(), mBean.getAddress(), mBean.getTradeType());
    }

    public void findCustomerClick(View view) {
        //带看客户
        UIHelper.OpenLookingGuests(mContext, mBean);
    }

    /**
     * Passes the usage id along with the house id to the exclusive application screen.
     */
    public void exclusiveClick(View view) {
        //申请独家
        ApplyForExclusiveActivity.start(mContext, "" + mBean.getHouseId(), mBean.getUsageId());
    }

    /**
     * Hands both the raw bean and the editable snapshot to the detail screen.
     */
    public void moreClick(View view) {
        //更多
        MoreDetailActivity.start(mContext, mBean, mAddHouseData);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to UMShareAPI so the share library can finish its own flow; a
        // reload happens only when a result intent came back with one of the three edit request
        // codes.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case EditOldHouseBaseInfoActivity.EDIT_BASE_INFO:
                case EditOldHouseBaseInfoActivity.EDIT_HOUSE_INFO:
                case EditOldHouseBaseInfoActivity.EDIT_OTHER_INFO:
                    getDetail();
                    getHousePrice();
                    getLikeHouse();
                    break;
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_follow_up, R.id.iv_collect, R.id.iv_share, R.id.tv_map_traffic, R.id.tv_map_school,
            R.id.tv_map_restaurant, R.id.tv_map_hospital, R.id.tv_map_shopping, R.id.iv_edit_house_info, R.id.tv_house_calc, R.id.iv_edit_base_info
            , R.id.tv_maintenance, R.id.ll_tipoff, R.id.rl_look_record, R.id.rl_sincerity_gold, R.id.rl_belong, R.id.rl_follow,
            R.id.rl_address, R.id.iv_edit_house_intro, R.id.tv_change})
    public void onViewClicked(View view) {
        // In focus mode every bound click is ignored; otherwise each view id opens its screen or
        // action.
        if (mIsLock) {
        } else {
            switch (view.getId()) {
                case R.id.iv_back:
                    onBackPressed();
                    break;
                case R.id.iv_follow_up:
                    //添加跟进
                    int houseId = ConvertUtil.convertToInt(mId, 0);
                    // Opens follow-up with the id from the intent, while rl_follow uses the house
                    // id from the loaded bean.
                    FollowUpActivity.start(mContext, houseId);
                    break;
                case R.id.iv_collect:
                    //收藏
                    if (mBean != null && collectLock) {
                        // Same in-flight guard as onRight1Click, so only one collect request runs
                        // at a time.
                        collectLock = false;
                        collection();
                    }
                    break;
                case R.id.iv_share:
                    //分享
                    UIHelper.UMShare(this, mBean.getShareTitle(), mBean.getCoverImg(), mBean.getShareContent(),
                            mBean.getShareType(), mBean.getHouseId(), mSecretaryPublishUrlBean, mBean, new UIHelper.onSharePlatformCallBack() {
                                @Override
                                public void onSharePlatForm(SHARE_MEDIA platform, int shareId) {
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
                //小区设施
                case R.id.tv_map_traffic: //交通
                    // The facility categories 1 to 5 are traffic, school, restaurant, shopping and
                    // hospital, per the case comments; a tap on the map itself opens the same
                    // screen with 0.
                    NewHouseFacilitiesActivity.start(mContext, mLat, mLng, 1, mBean.getBuildingName(), mBean.getAddress());
                    break;
                case R.id.tv_map_school: //学校
                    NewHouseFacilitiesActivity.start(mContext, mLat, mLng, 2, mBean.getBuildingName(), mBean.getAddress());
                    break;
                case R.id.tv_map_restaurant: // 餐饮
                    NewHouseFacilitiesActivity.start(mContext, mLat, mLng, 3, mBean.getBuildingName(), mBean.getAddress());
                    break;
                case R.id.tv_map_shopping: //购物
                    NewHouseFacilitiesActivity.start(mContext, mLat, mLng, 4, mBean.getBuildingName(), mBean.getAddress());
                    break;
                case R.id.tv_map_hospital: //医疗
                    NewHouseFacilitiesActivity.start(mContext, mLat, mLng, 5, mBean.getBuildingName(), mBean.getAddress());
                    break;

                case R.id.iv_edit_house_info:
                    EditOldHouseInfoActivity.start(mContext, EditOldHouseBaseInfoActivity.EDIT_HOUSE_INFO, mAddHouseData);
                    break;

                case R.id.tv_house_calc:
                    //贷款计算器
                    WebActivity.start(mContext, mBean.getHouseCalcUrl(), "贷款计算器");
                    break;
                case R.id.iv_edit_base_info://编辑基础信息
                    EditOldHouseBaseInfoActivity.start(mContext, EditOldHouseBaseInfoActivity.EDIT_BASE_INFO, mAddHouseData);
                    break;
                case R.id.tv_maintenance://认领房源
                    houseMaintenance();
                    break;
                case R.id.ll_tipoff://举报
                    skipToReport();
                    break;
                case R.id.rl_look_record://看房记录
                    HouseLookRecordActivity.start(mContext, mBean.getHouseId());
                    break;
                case R.id.rl_sincerity_gold://诚意金记录
                    HouseSinserityGoldListActivity.start(mContext, mBean.getHouseId());
                    break;
                case R.id.rl_belong://归属
                    BelongActivity.start(mContext, mBean.getHouseId());
                    break;
                case R.id.rl_follow://添加跟进
                    FollowUpRecordActivity.start(this, "FROM_OLD_HOUSE", "" + mBean.getHouseId());
                    break;
                case R.id.rl_address://路线
                    NavigationActivity.start(mContext, mBean.getBuildingName(), mBean.getAddress(), mLat, mLng);
                    break;
                case R.id.iv_edit_house_intro: //房源介绍编辑
                    // Request code 102 and TYPE_INTRO open the title/intro editor on the intro
                    // field, together with its required flag.
                    EditHouseTitleIntroActivity.start(mContext, 102, EditHouseTitleIntroActivity.TYPE_INTRO, mAddHouseData.houseIntroRequired, mAddHouseData);
                    break;
                case R.id.tv_change:
                    //换一批房源可能喜欢的房源
                    showLoading();
                    // showLoading is paired with getLikeHouse, which dismisses the loading view in
                    // both of its callbacks.
                    getLikeHouse();
                    break;
            }
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        // Adds six actions to the filter that the base class passes in; receiveBroadcast below
        // reacts to each of them.
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_SUCCESS");
        mIntentFilter.addAction("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_CONTINUE");
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_CUSTOMER_FOLLOW_LOOK_SUCCESS");
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_CUSTOMER_FOLLOW_SUCCESS");
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_SINCERITY_SUCC");
        mIntentFilter.addAction("com.norvetec.zhf_obj.EDIT_OTHER_SUCCEED");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        // Any of the six actions triggers the same full reload as returning from an editor:
        // detail, price trend and recommendations.
        super.receiveBroadcast(context, intent);
        if (intent.getAction().equals("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_SUCCESS") ||
                intent.getAction().equals("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_CONTINUE") ||
                intent.getAction().equals("com.norvetec.zhf_obj.ADD_CUSTOMER_FOLLOW_LOOK_SUCCESS")
                || intent.getAction().equals("com.norvetec.zhf_obj.ADD_CUSTOMER_FOLLOW_SUCCESS")
                || intent.getAction().equals("com.norvetec.zhf_obj.ADD_SINCERITY_SUCC")
                || intent.getAction().equals("com.norvetec.zhf_obj.EDIT_OTHER_SUCCEED")) {
            getDetail(); //查询房源详情
            getHousePrice();
            getLikeHouse(); //房源推荐列表
        }
    }

    public void initTimer() {
        // The task runs on the Timer's own thread, so it only decrements and saves the count and
        // posts a message; the view changes happen in mHandler.
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                curTime = curTime - 1;
                PrefUtils.setFocusCurrKeepTime(curTime);
                Message message = new Message();
                message.what = GET_FOCUS_TIME;
                message.obj = curTime;
                mHandler.sendMessage(message);
            }
        };

        mTimer = new Timer();
    }

    /**
     * 聚焦倒计时处理
     */
    Handler mHandler = new Handler() {
        // The handler is created with the activity, so messages are handled on the main thread.
        // The label reads the saved seconds from PrefUtils, and the message value decides whether
        // time is up.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GET_FOCUS_TIME:
                    int sRecLen = (int) msg.obj;
                    mTvCountdown.setText(PrefUtils.getFocusCurrKeepTime() + "s");
                    if (sRecLen <= 0) {
                        // 停止计时
                        mTimer.cancel();
                        // The timer stops and curTime is pinned at 0, so onResume will not restart
                        // it while the screen finishes.
                        curTime = 0;
                        finishActivity();
                        // Example: with 3 stored ids and current number 3, next is 4 > 3, so all
                        // six focus preferences are cleared; with current number 1, listing 2
                        // opens with the full keep time.
                        int currNum = PrefUtils.getFocusCurrentNum() + 1; // 下一条
                        if (currNum <= mHouseIdsLst.size()) {
                            OldHouseUtil.Focus(mContext, true, PrefUtils.getFocusHouseId(), currNum, PrefUtils.getFocusKeepTime(), PrefUtils.getFocusKeepTime());
                        } else {
                            PrefUtils.cleanIsFocus();
                            PrefUtils.cleanFocusHouseId();
                            PrefUtils.cleanFocusCurrentNum();
                            PrefUtils.cleanFocusKeepTime();
                            PrefUtils.cleanFocusCurrKeepTime();
                            PrefUtils.cleanFocusUserId();
                        }
                    }
                    break;
            }

        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In focus mode the back key is consumed and does nothing; in normal mode it calls
        // onBackPressed. Other keys go to the default handling.
        if (mIsLock && keyCode == KeyEvent.KEYCODE_BACK) {// 聚焦时屏蔽返回键

        } else if (!mIsLock && keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    public void destroyTimer() {
        // Does nothing when no timer or task exists, so onStart, onResume and onDestroy can all
        // call it.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }


    //获得房源信息详情字段
    private void getHouseInfoList() {
        // Each field comes back as a single "name：value" string; a new two-column grid adapter is
        // set on every successful response, and a failure leaves the grid as it was.
        Flowable<ApiBaseEntity<ArrayList<OldHouseMoreHouseDetailBean>>> flowable = ApiManager.getApiManager().getApiService().getOldHouseDetailInfo(mBean.getHouseId());
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<OldHouseMoreHouseDetailBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<OldHouseMoreHouseDetailBean>> entity) {
                        List<String> listHouseInfo = new ArrayList<>();
                        if (entity != null && entity.getCode() == 200) {
                            for (OldHouseMoreHouseDetailBean bean : entity.getData()) {
                                listHouseInfo.add(bean.setDataYyphen());
                            }
                            //房源信息字段
                            GridLayoutManager managerTaxeType = new GridLayoutManager(mContext, 2);//设置 每行的列数
                            // Two columns per row.
                            GvHouseInfoFieldList.setLayoutManager(managerTaxeType);
                            OldHouseDetailAdapter adapter = new OldHouseDetailAdapter(R.layout.old_house_detail_info_field_listitem, listHouseInfo);
                            GvHouseInfoFieldList.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    private void getLikeHouse() {
        // Each response clears the list first, so a non-200 response or a null item list leaves it
        // empty; the empty view then shows the server message.
        int id = ConvertUtil.convertToInt(mId, 0);
        Flowable<ApiBaseEntity<OldHouseLikeHouseBean>> flowable = ApiManager.getApiManager().getApiService().getOldHouseFindLikeHouse(id);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseLikeHouseBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseLikeHouseBean> entity) {
                        dismissLoading();
                        mLikeHouseData.clear();
                        if (entity != null && entity.getCode() == 200 && entity.getData().getItem() != null) {
                            mLikeHouseData.addAll(entity.getData().getItem());
                        }
                        if (mLikeHouseData.size() <= 0) {
                            mTvEmptyView.setText(entity.getMsg());
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }

    @Override
    public int getAdapterCount() {
        // CommonListAdapter callbacks: the row count and binding read mLikeHouseData, and every
        // row uses house_listitem_v2 filled by OldHouseUtil.HouseListItemV2.
        return mLikeHouseData.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.house_listitem_v2;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        OldHouseBean data = mLikeHouseData.get(position);
        OldHouseUtil.HouseListItemV2(mContext, holder, data, null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event passes through the gesture detector first so the indicator can resize, then
        // goes through normal dispatch; false is returned regardless of what the children did.
        gestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no child consumed are passed on to the scroll view.
        mScrollView.onTouchEvent(event);
        return false;

    }

    /**
     * Narrows the city-indicator label to 40 dp while the page scrolls and widens it to 80 dp on a
     * fling, by editing the same layout params object it read at construction.
     */
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {

        RelativeLayout.LayoutParams params;

        MyGestureDetector() {
            params = (RelativeLayout.LayoutParams) mTvIndicators.getLayoutParams();
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            params.width = ScreenUtils.dp2px(mContext, 40);
            mTvIndicators.setLayoutParams(params);
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            params.width = ScreenUtils.dp2px(mContext, 80);
            mTvIndicators.setLayoutParams(params);
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }
    //最新城市指标
    private void getCityIndicators() {
        // Shows the indicator label and makes it open the indicators screen with the returned
        // content when the response is 200, hides it on any other code, and leaves it unchanged on
        // failure.
        Flowable<ApiBaseEntity<CityIndicatorsBean>> flowable = ApiManager.getApiManager().getApiService().getCityIndicators();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CityIndicatorsBean>>() {
                    @Override
                    public void onSuccess(final ApiBaseEntity<CityIndicatorsBean> result) {
                        if (result != null && result.getCode() == 200) {
                            mTvIndicators.setVisibility(View.VISIBLE);
                            mTvIndicators.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    HouseIndicatorsActivity.start(mContext, result.getData().getContent());
                                }
                            });
                        } else {
                            mTvIndicators.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });

    }

    //房源认领
    private void houseMaintenance() {
        // The dialog wording follows the current state: 1 asks to claim and any other value asks
        // to cancel. On success the state flips between 1 and 2, the label changes to match, and a
        // MAINTENANCE broadcast is sent.
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        String s = "";
        if (mBean.getIsHouseMaintenance() == 1) {
            s = "认领房源";
        } else {
            s = "取消认领";
        }
        confirmDialog.Title = s;
        confirmDialog.Msg = "确定" + s + "吗？";
        confirmDialog.Confirm = "是";
        confirmDialog.Cancel = "否";
        confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().houseMaintenance(mBean.getHouseId());
                flowable.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                            @Override
                            public void onSuccess(ApiBaseEntity entity) {
                                if (entity != null && entity.getCode() == 200) {
                                    sendBroadcast(new Intent("com.norvetec.zhf_obj.MAINTENANCE"));
                                    showSuccess(entity.getMsg());
                                    switch (mBean.getIsHouseMaintenance()) {
                                        case 1: //显示按钮
                                            mTvMaintenance.setText("取消认领");
                                            mBean.setIsHouseMaintenance(2);
                                            break;
                                        case 2:
                                            mTvMaintenance.setText("认领房源");
                                            mBean.setIsHouseMaintenance(1);
                                            break;
                                    }
                                } else {
                                    showError(entity.getMsg());
                                }

                            }

                            @Override
                            public void onFailure(Throwable t) {
                                showError(getString(R.string.sendFailure));
                            }
                        });
            }
        });
        confirmDialog.show();
    }

    /**
     * Renders each "name：value" string from getHouseInfoList as a label and value pair at 16 sp.
     */
    class OldHouseDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public OldHouseDetailAdapter(int layoutResId, List<String> lst) {
            super(layoutResId, lst);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            String field = item.toString();
            // Splits on the full-width colon. Example: "面积：89㎡" gives "面积：" and "89㎡". Text after
            // a second colon is dropped, and a string with no colon becomes the whole label with
            // an empty value.
            String[] fieldArr = field.split("：");
            TextView tvName = helper.getView(R.id.field_name);
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);//设置文字大小
            TextView tvContent = helper.getView(R.id.field_content);
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);//设置文字大小
            if (fieldArr.length > 1) {
                tvName.setText(fieldArr[0] + "：");
                tvContent.setText("" + fieldArr[1]);
            } else {
                tvName.setText(field);
                tvContent.setText("");
            }
        }
    }
}
