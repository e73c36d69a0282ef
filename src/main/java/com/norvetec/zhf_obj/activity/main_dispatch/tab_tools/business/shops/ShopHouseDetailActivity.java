/*
 * Loads one shop listing by id and shows it: a header and media area filled through OldHouseUtil,
 * two label/value grids, industries, remarks, and either the owner panel or the agent panel. start
 * puts the id in the intent, onCreate reads it and calls getDetail, and each successful response
 * goes through setData on the main thread. setData also refills one AddHouseData object, which the
 * three edit screens receive. The detail is fetched again by refresh, by onActivityResult for the
 * three edit request codes, and by the follow-up edit broadcast. Collecting is guarded by
 * collectLock. Share logging depends on isShareing, isRrsume and a 300 ms delayed check in
 * onRestart.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.shops;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.widget.MyGridView;
import com.belsavel.widget.ScrollChangedScrollView;
import com.baidu.mapapi.map.MapView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house.AddHouseData;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house.EditOldHouseBaseInfoActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house.EditOldHouseInfoActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house.EditOldHouseOtherInfoActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.FlowLayout;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.FollowUpRecordActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.HouseLookRecordActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.HouseSinserityGoldListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.SincerityConfirmationActivity;
import com.norvetec.zhf_obj.adatper.OldHouseDetailInfoFieldAdapter;
import com.norvetec.zhf_obj.bean.OldHouseDetailNewBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.OldHouseUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets its toolbar, right menu icons, loading and status views, refresh hook and broadcast
 * receiver from ZHFBaseActivity and overrides several of these hooks below.
 */
public class ShopHouseDetailActivity extends ZHFBaseActivity {

    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.video_tag)
    ImageView mVideoTag;
    @BindView(R.id.ll_video_img)
    LinearLayout mLlVideoImg;
    @BindView(R.id.tv_video)
    TextView mTvVideo;
    @BindView(R.id.tv_img)
    TextView mTvImg;
    @BindView(R.id.hdh_tv_name)
    TextView mTvName;
    @BindView(R.id.hdh_iv_limit)
    ImageView mIvLimit;
    @BindView(R.id.ohd_tv_industry)
    TextView mTvIndustry;
    @BindView(R.id.hdh_tv_address)
    TextView mTvAddress;
    @BindView(R.id.hdh_flowLayout)
    FlowLayout mFlowLayout;
    @BindView(R.id.tv_trade_status)
    TextView mTvTradeStatus;
    @BindView(R.id.hdh_tv_salePrice)
    TextView mTvSalePrice;
    @BindView(R.id.hdh_tv_basePrice)
    TextView mTvBasePrice;
    @BindView(R.id.ll_room_type)
    RelativeLayout mRlHeadRoomType;
    @BindView(R.id.hdh_tv_roomType)
    TextView mTvHeadRoomType;
    @BindView(R.id.hdh_tv_square)
    TextView mTvHeadSquare;
    @BindView(R.id.jcVideoPlayer)
    JCVideoPlayerStandard mJcVideoPlayer;
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.ll_map)
    LinearLayout mLLMap;
    @BindView(R.id.house_info_field_list)
    MyGridView GvHouseInfoFieldList;
    @BindView(R.id.other_info_field_list)
    MyGridView GvOtherInfoFieldList;
    @BindView(R.id.hdr_tv_remarks)
    TextView mTvRemarks;
    @BindView(R.id.iv_edit_base_info)
    ImageView mIvEditBaseInfo;
    @BindView(R.id.iv_edit_house_info)
    ImageView mIvEditHouseInfo;
    @BindView(R.id.iv_edit_other_info)
    ImageView mIvEditOtherInfo;
    @BindView(R.id.hdo_tv_departmentName)
    TextView mTvDepartmentName;
    @BindView(R.id.hdo_tv_agentName)
    TextView mTvAgentName;
    @BindView(R.id.hdo_tv_ownerName)
    TextView mTvOwner;
    @BindView(R.id.hdo_tv_tel)
    TextView mTvTel;
    @BindView(R.id.shd_ll_owner)
    LinearLayout mLLOwner;
    @BindView(R.id.shd_ll_agent)
    LinearLayout mLLAgent;
    @BindView(R.id.hdb_bt_tel)
    Button mBtTel;
    @BindView(R.id.ll_sincerity_gold)
    LinearLayout mLlSincerityGold;
    @BindView(R.id.sincerity_tip)
    TextView mSincerityTip;
    @BindView(R.id.latest_look_time)
    TextView mLatestLookTime;
    @BindView(R.id.recent_look_frequency)
    TextView mRecentLookFrequency;
    @BindView(R.id.total_look_frequency)
    TextView mTotalLookFrequency;
    @BindView(R.id.ll_look_record)
    LinearLayout mLlLookRecord;
    @BindView(R.id.scroll_view)
    ScrollChangedScrollView mScrollView;

    /**
     * Raw string from the "id" extra. getDetail and setData both convert it to an int and fall
     * back to 0 when it cannot be converted.
     */
    private String mId;
    /**
     * Stays null until the first successful load. The menu and bottom-bar handlers return early
     * while it is null.
     */
    private OldHouseDetailNewBean mBean = null;
    /**
     * True while no collect request is in flight. It is set false before the request and set back
     * to true in both the success and failure callbacks, so taps during a request are ignored.
     */
    private boolean collectLock = true;
    private OldHouseDetailInfoFieldAdapter mOldHouseDetailHouseInfoFieldAdapter;
    private OldHouseDetailInfoFieldAdapter mOldHouseDetailOtherInfoFieldAdapter;
    /**
     * Set true when the share callback reports a chosen platform. onRestart and onResume clear it,
     * so one share can start at most one share log.
     */
    private boolean isShareing;
    /**
     * Id handed back by the share callback and later sent to houseShareLog.
     */
    private int mShareId;
    /**
     * 1 for WEIXIN and 2 for WEIXIN_CIRCLE. Any other platform leaves the previous value, which is
     * 0 before any share.
     */
    private int mShareTo;
    /**
     * True between onResume and onPause. The delayed runnable in onRestart reads it.
     */
    private boolean isRrsume;
    /**
     * Parallel lists filled in setData and cleared on each load, so repeated loads don't pile up
     * entries. Names are joined with "/" and ids with ",".
     */
    private ArrayList<String> industryNames = new ArrayList<>();
    private ArrayList<String> industryIds = new ArrayList<>();
    /**
     * One instance reused across loads. setData overwrites its fields, and the edit screens get
     * whatever the last load put there.
     */
    private AddHouseData mAddHouseData = new AddHouseData();



    /**
     * The extra key "id" must match the key onCreate reads. The id travels as a string.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ShopHouseDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * ButterKnife.bind must run before any bound view is touched. The collect icon starts as
     * not-collected until setData calls changeCollectStatus. The scroll listener is set before the
     * first load begins.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_house_detail);
        ButterKnife.bind(this);
        addToolBar(R.drawable.lib_back);
        setTitle("详情页");
        setRightMenuIcon(R.drawable.ic_share, R.drawable.ic_not_collect);
        mId = getIntent().getStringExtra("id");
        GvHouseInfoFieldList.setFocusable(false);
        GvOtherInfoFieldList.setFocusable(false);
        initScrollView();
        getDetail();
    }

    private void initScrollView() {

        mScrollView.setScrollViewListener(new ScrollChangedScrollView.ScrollViewListener() {
            // A single Rect is created with the listener and reused on every scroll event.
            Rect scrollBounds = new Rect();
            @Override
            public void onScrollChanged(NestedScrollView nestedScrollView, int x, int y, int oldx, int oldy) {
                // getLocalVisibleRect returns false once no part of the player is visible in its
                // window.
                nestedScrollView.getHitRect(scrollBounds);
                //播放中的视频滑出屏幕时释放
                if (!mJcVideoPlayer.getLocalVisibleRect(scrollBounds)) {
                    // Only a player in the playing state is released. A paused or idle player is
                    // left alone.
                    if (mJcVideoPlayer.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING) {
                        mJcVideoPlayer.release();
                    }
                }
            }

            @Override
            public void onScrollStop(boolean isScrollStop) {

            }
        });
    }

    /**
     * Runs the base class refresh first, then starts a new detail request.
     */
    @Override
    public void refresh() {
        super.refresh();
        getDetail();
    }

    /**
     * The id conversion falls back to 0, so "12" requests 12 and a non-numeric id requests 0. The
     * request runs on a new thread and the callbacks run on the main thread, so they can touch
     * views. The loading view is dismissed in both callbacks.
     */
    public void getDetail() {
        showLoading();
        int id = ConvertUtil.convertToInt(mId, 0);
        Flowable<ApiBaseEntity<OldHouseDetailNewBean>> flowable = ApiManager.getApiManager().getApiService().oldHouseDetailNew(id);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseDetailNewBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseDetailNewBean> entity) {
                        dismissLoading();
                        // A non-200 code shows the error status with the server message, and the
                        // views keep the previous load's data.
                        if (entity == null || entity.getCode() != 200) {
                            showStatusError(R.drawable.tip, entity.getMsg());
                            return;
                        }
                        setData(entity.getData());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showStatusError(R.drawable.tip, t.toString());
                    }
                });
    }


    /**
     * Order matters: the header and media come first, then the grids, the contact panels and the
     * collect icon. The edit snapshot is built last from mBean and from the industry lists filled
     * earlier in this method.
     */
    @SuppressWarnings("all")
    public void setData(OldHouseDetailNewBean bean) {
        mBean = bean;
        // Replaces the fixed title from onCreate with the building name.
        setTitle(bean.getBuildingName());
        //初始化banner/视屏，房源名称，租售状态，房源地址；
        OldHouseUtil.initHouseDetailInfo(bean,mBanner,mVideoTag,mLlVideoImg,mTvVideo, mTvImg,mTvName,mTvTradeStatus,mTvAddress,mFlowLayout,mLlSincerityGold, mSincerityTip, mLlLookRecord, mLatestLookTime, mRecentLookFrequency,
        mTotalLookFrequency, mTvSalePrice, mTvBasePrice, mTvHeadRoomType, mTvHeadSquare, mJcVideoPlayer, mMapView, mLLMap,mIvEditBaseInfo,mIvEditHouseInfo,mIvEditOtherInfo,mRlHeadRoomType);
        ArrayList<String> listHouseInfo = new ArrayList<>();
        listHouseInfo.add("房源编号：" + bean.getSerialNumber());
        // The &nbsp; runs pad two-character labels to the width of four-character labels. This
        // only works if the adapter renders the text as HTML.
        listHouseInfo.add("位&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;置："+ bean.getRoomSet());
        listHouseInfo.add("区&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;域：" + bean.getAreaName());
        listHouseInfo.add("建房年代：" + StringUtil.NullToNone(mBean.getCompleteTime()));
        listHouseInfo.add("楼&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;层：" + bean.getFloor());
        listHouseInfo.add("钥&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;匙："+bean.getHasChiaveName());
        listHouseInfo.add("装&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;修：" + StringUtil.NullToNone(mBean.getDecorateName()));
        // The key department row is added only when the key flag is 1 and a department name
        // exists, so this grid has eight or nine rows.
        if (bean.getHasChiave() == 1 && !StringUtil.isNullOrEmpty(bean.getChiaveDepartmentName())) {
            listHouseInfo.add("放在部门：" + StringUtil.NullToNone(bean.getChiaveDepartmentName()));
        }
        listHouseInfo.add("类&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;型：" + StringUtil.NullToNone(bean.getHousingTypes()));

        // Each load builds a new adapter from a new list instead of changing the old adapter's
        // data.
        mOldHouseDetailHouseInfoFieldAdapter =new OldHouseDetailInfoFieldAdapter(this, listHouseInfo, GvHouseInfoFieldList);
        GvHouseInfoFieldList.setAdapter(mOldHouseDetailHouseInfoFieldAdapter);

        industryNames.clear();
        industryIds.clear();
        for (OldHouseDetailNewBean.IndustryBean item : bean.getIndustry()) {
            industryNames.add(item.getName());
            industryIds.add(item.getId() + "");
        }

        // For industries named "A" and "B" the text is "A/B". NullToNone wraps the joined result.
        mTvIndustry.setText(StringUtil.NullToNone(ConvertUtil.listToString(industryNames, "/")));

        ArrayList<String> listOtherInfo = new ArrayList<>();
        listOtherInfo.add("产权性质：" + StringUtil.NullToNone(bean.getPropertyTimeName()));
        // When the certificate flag is 1 the certificate's own name is shown; any other value
        // shows the name of the flag itself.
        listOtherInfo.add("证&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;件：" + (bean.getHasCertificate() == 1 ? bean.getCertificateName() : bean.getHasCertificateName()));
        listOtherInfo.add("现&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;状：" + StringUtil.NullToNone(bean.getOccupyName()));
        listOtherInfo.add("付款方式：" + StringUtil.NullToNone(bean.getPaymentName()));
        // The loan row appears only for payment ids 2 and 3, and the unpack row also needs
        // getIsLoan() == 1. So there are zero, one or two extra rows.
        if (bean.getPaymentId() == 2 || bean.getPaymentId() == 3) {
            listOtherInfo.add("是否有贷款：" + bean.getHasLoan());
            if (bean.getIsLoan() == 1) {
                listOtherInfo.add("能否自行解压：" + bean.getCanUnpackLoan());
            }
        }
        listOtherInfo.add("承担费用情况：" + StringUtil.NullToNone(bean.getTaxe()));
        listOtherInfo.add("管&nbsp;&nbsp;理&nbsp;&nbsp;费：" + bean.getPropertyMoney());
        // Prints the valuation as a range, e.g. 100 and 120 become "100-120".
        listOtherInfo.add("评&nbsp;&nbsp;估&nbsp;&nbsp;价：" + bean.getAssessMoney() + "-" + bean.getAssessMoneyEnd());
        listOtherInfo.add("停&nbsp;&nbsp;车&nbsp;&nbsp;费：" + bean.getParkMoeny());
        listOtherInfo.add("来&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;源："+StringUtil.NullToNone(bean.getHouseSourceName()));
        listOtherInfo.add("门&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;宽：" + bean.getDoorWide());
        listOtherInfo.add("进&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;深：" + bean.getInDepth());
        listOtherInfo.add("录入日期：" + bean.getCreateTime());
        listOtherInfo.add("委托日期：" + bean.getDelegateTime());

        mOldHouseDetailOtherInfoFieldAdapter =new OldHouseDetailInfoFieldAdapter(this, listOtherInfo, GvOtherInfoFieldList);
        GvOtherInfoFieldList.setAdapter(mOldHouseDetailOtherInfoFieldAdapter);

        // Unlike the grid rows, these texts are set without NullToNone.
        mTvRemarks.setText(bean.getRemark());
        mTvDepartmentName.setText(bean.getDepartmentName());
        mTvAgentName.setText(bean.getAgentName());
        mTvOwner.setText(bean.getOwnersName());
        mTvTel.setText(bean.getOwnersTel());

        // A belong value outside 0 to 2 changes neither panel's visibility. For 1 the button text
        // is not set here.
        if (bean.getBelong() == 0){
            //自己的房源：显示经纪人信息
            mLLOwner.setVisibility(View.GONE);
            mLLAgent.setVisibility(View.VISIBLE);
            mBtTel.setText("经纪人");
        }else if (bean.getBelong() == 1){//公盘
            mLLOwner.setVisibility(View.VISIBLE);
            mLLAgent.setVisibility(View.GONE);
        }else if(bean.getBelong() == 2){//查看的其他人的房源
            mLLOwner.setVisibility(View.GONE);
            mLLAgent.setVisibility(View.VISIBLE);
            mBtTel.setText("经纪人");
        }

        // Swaps the placeholder collect icon for one that matches the loaded isCollect value.
        changeCollectStatus();

        /***
         * 以下是为了修改时供数使用
         */
        mAddHouseData.id = ConvertUtil.convertToInt(mId, 0);
        mAddHouseData.tradeType = mBean.getTradeType();
        // Trade type 1 copies the rent price and rent base-line price. Any other value copies the
        // total price and base-line price.
        if (mAddHouseData.tradeType == 1) {
            mAddHouseData.price = mBean.getRentPrice();
            mAddHouseData.linePrice = mBean.getRentBaseLinePrice();
        } else {
            mAddHouseData.price = mBean.getTotalPrice();
            mAddHouseData.linePrice = mBean.getBaseLinePrice();
        }

        //标签
        List<OldHouseDetailNewBean.LabelsBean> labels = mBean.getLabels();
        // When there are no labels, mAddHouseData.labels keeps no ids from any earlier load.
        ArrayList<String> labelLst = new ArrayList<>();
        // Label ids 3 and 7 become "3,7". An empty or null label list gives an empty list to join.
        if (labels != null && labels.size() != 0) {
            for (int i = 0; i < labels.size(); i++) {
                int id = labels.get(i).getId();
                labelLst.add(id + "");
            }
        }
        mAddHouseData.labels = ConvertUtil.listToString(labelLst, ",");
        //使用类型
        mAddHouseData.usage = AddHouseData.ADD_HOUSE_USAGE_SHOP;
        mAddHouseData.hasChiave = mBean.getHasChiave();
        mAddHouseData.departmentId = mBean.getChiaveDepartmentId();
        mAddHouseData.departmentName = mBean.getChiaveDepartmentName();
        mAddHouseData.decorateId = mBean.getDecorateId();
        mAddHouseData.decorateName = mBean.getDecorateName();
        mAddHouseData.communityType = mBean.getHousingTypes();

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
        // Depth and width come as strings and are parsed to float with a fallback of 0.
        mAddHouseData.depth = ConvertUtil.convertToFloat(mBean.getInDepth(), 0);
        mAddHouseData.gateWidth = ConvertUtil.convertToFloat(mBean.getDoorWide(), 0);
        mAddHouseData.sourceId = mBean.getHouseSource();
        mAddHouseData.sourceName = mBean.getHouseSourceName();
        mAddHouseData.remark = mBean.getRemark();
        mAddHouseData.isLoan = mBean.getIsLoan();
        mAddHouseData.unpackLoan = mBean.getUnpackLoan();
        mAddHouseData.taxeType = mBean.getTaxeType();

    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (JCVideoPlayerStandard.backPress()){//播放时点击返回，先处理返回按钮逻辑
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view is destroyed after the base teardown, and the share SDK's hold on this
        // activity is released.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        UMShareAPI.get(this).release();
    }

    /**
     * The first right menu icon is the collect toggle. Taps before a load or during a pending
     * request do nothing.
     */
    @Override
    public void onRight1Click(View v) {
        //可以进行收藏操作
        if (mBean != null) {
            if (collectLock) {
                collectLock = false;//收藏锁
                collection();
            }
        }
    }

    /**
     * 收藏
     */
    private void collection() {
        showLoading();
        // Sends the house id with the fixed arguments 0 and 4.
        Flowable<ApiBaseEntity<Integer>> flowable = ApiManager.getApiManager().getApiService().collection(mBean.getHouseId(), 0, 4);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Integer>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Integer> result) {
                        dismissLoading();
                        collectLock = true;//解锁
                        // A non-200 code shows the server message and leaves the icon and mBean
                        // unchanged.
                        if (result != null && result.getCode() != 200) {
                            showError(result.getMsg());
                            return;
                        }
                        showSuccess(result.getMsg());

                        // The returned data is the new state: 1 means collected and any other
                        // value means not collected.
                        if (result.getData() == 1) {
                            mBean.setIsCollect(1);
                        } else {
                            mBean.setIsCollect(0);
                        }
                        changeCollectStatus();
                        // Broadcasts the collect change so that any registered receiver can react
                        // to it.
                        sendBroadcast(new Intent("com.norvetec.zhf_obj.COLLECT_SUCCESS_OR_CANCEL"));

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        collectLock = true;//解锁
                    }
                });
    }

    /**
     * 改变收藏图标
     */
    private void changeCollectStatus() {
        // Picks the icon from isCollect, then asks the base class to redraw the options menu so
        // the new icon shows.
        if (mBean != null) {
            setRightMenuIcon(R.drawable.ic_share, mBean.getIsCollect() == 1 ? R.drawable.ic_is_collect : R.drawable.ic_not_collect);
            refreshOptionsMenu();
        }
    }

    /**
     * The second right menu icon opens the share panel. The callback only records the chosen
     * platform; the share log is sent later from onRestart.
     */
    @Override
    public void onRight2Click(View v) {//分享
        if (mBean == null) return;
        UIHelper.UMShare(ShopHouseDetailActivity.this,mBean.getBuildingName(), mBean.getCoverImg(),
                mBean.getShareContent(), mBean.getShareType(), mBean.getHouseId(), new UIHelper.onSharePlatformCallBack() {
                    @Override
                    public void onSharePlatForm(SHARE_MEDIA share_media, int id) {
                        isShareing = true;//在分享
                        mShareId = id;

                        // Platforms other than the two WEIXIN constants leave mShareTo unchanged.
                        switch (share_media){
                            case WEIXIN://微信好友
                                mShareTo = 1;
                                break;
                            case WEIXIN_CIRCLE://微信朋友圈
                                mShareTo = 2;
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * When the activity restarts after a share, the check runs 300 ms later. A normal return
     * through onStart and onResume sets isRrsume true within that window, so houseShareLog is sent
     * only when onResume has not run by then. isShareing is cleared first so that a later restart
     * does not log again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("test", "-------------onRestart");
        if (isShareing){//从分享返回，记录

            isShareing = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isRrsume){//未在界面中
                        Log.i("test","分享成功，留在微信");
                        // Sends the id and the platform from the callback, with the fixed argument
                        // 1.
                        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().houseShareLog(mShareId, 1, mShareTo);
                        flowable.subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                                    @Override
                                    public void onSuccess(ApiBaseEntity entity) {
                                        Log.i("test","微信分享接口回调成功");
                                    }

                                    @Override
                                    public void onFailure(Throwable t) {
                                        Log.i("test","微信分享接口回调失败");
                                    }
                                });
                    }
                }
            },300);
        }

    }

    /**
     * Only logs the lifecycle step.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.i("test", "-------------onStart");

    }

    /**
     * Forwards resume to the map view, paired with its onPause call below. Clearing isShareing
     * here means a share that ends with a normal resume is not logged.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        Log.i("test", "-------------onResume");

        isShareing = false;//将分享置为false
        isRrsume = true;
    }

    /**
     * All video players are released when the activity leaves the foreground. isRrsume goes false
     * so the delayed share check can tell the activity is not in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        JCVideoPlayerStandard.releaseAllVideos();
        mMapView.onPause();
        Log.i("test", "-------------onPause");

        isRrsume = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i("test", "-------------onStop");

    }


    /**
     * -----------------------------底部按钮逻辑--------------------------------
     */


    public void telClick(View view) {
        if (mBean == null) return;
        UIHelper.OldTelClick(this, mBean.getHouseId(), mBean.getUserMobile());
    }

    public void followClick(View view) {
        if (mBean == null) return;
        // Opens the follow-up record with the fixed source tag "FROM_OLD_HOUSE", the house id as a
        // string and the fixed value "3".
        FollowUpRecordActivity.start(this,"FROM_OLD_HOUSE",mBean.getHouseId() + "","3");
    }

    public void sincerityClick(View view){
        if (mBean == null) return;
        // Passes the house id, the address and the trade type to the confirmation screen.
        SincerityConfirmationActivity.start(mContext,mBean.getHouseId()+"",mBean.getAddress(), mBean.getTradeType());
    }

    public void findCustomerClick(View view) {
        if (mBean == null) return;
        // Hands the whole loaded bean to the customer search flow.
        UIHelper.OpenLookingGuests(mContext, mBean);
    }

    //编辑页返回后重新刷新详情
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case EditOldHouseBaseInfoActivity.EDIT_BASE_INFO:
                    getDetail();
                    break;
                case EditOldHouseBaseInfoActivity.EDIT_HOUSE_INFO:

                    getDetail();
                    // getDetail only starts the request, so this notify acts on the previous
                    // load's adapter. The new rows appear when setData sets a new adapter.
                    mOldHouseDetailHouseInfoFieldAdapter.notifyDataSetChanged();
                    break;
                case EditOldHouseBaseInfoActivity.EDIT_OTHER_INFO:

                    getDetail();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each edit screen gets its request code and the shared mAddHouseData, so the edit forms open
     * with the values from the last successful load.
     */
    @OnClick({R.id.iv_edit_house_info, R.id.iv_edit_other_info, R.id.iv_edit_base_info, R.id.ll_sincerity_gold, R.id.ll_look_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_house_info:
                EditOldHouseInfoActivity.start(mContext, EditOldHouseBaseInfoActivity.EDIT_HOUSE_INFO, mAddHouseData);
                break;
            case R.id.iv_edit_other_info:
                EditOldHouseOtherInfoActivity.start(mContext, EditOldHouseBaseInfoActivity.EDIT_OTHER_INFO, mAddHouseData);
                break;
            case R.id.iv_edit_base_info:
                EditOldHouseBaseInfoActivity.start(mContext, EditOldHouseBaseInfoActivity.EDIT_BASE_INFO, mAddHouseData);
                break;
            case R.id.ll_sincerity_gold:
                // Both record screens take the house id from mBean.
                HouseSinserityGoldListActivity.start(mContext, mBean.getHouseId());
                break;
            case R.id.ll_look_record:
                HouseLookRecordActivity.start(mContext, mBean.getHouseId());
                break;
            default:
                break;
        }
    }

    /**
     * Adds the follow-up edit action to the filter the base class builds, after the base class has
     * added its own actions.
     */
    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_SUCCESS");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Other actions go only to the base class handler.
        if (intent.getAction().equals("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_SUCCESS")) {
            getDetail();
        }
    }

    /**
     * Sizes a grid from its content, assuming two columns: it measures items 0, 2, 4 and so on and
     * adds up their heights as row heights. Nine items measure indexes 0, 2, 4, 6 and 8, giving
     * five rows. Only the first cell of each row is measured. The layout params must be
     * MarginLayoutParams or the cast throws, and all four margins are set to 10 px.
     */
    static public void setListViewHeightBasedOnChildren(GridView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        int j = 2;
        for (int i = 0; i < listAdapter.getCount(); i+=j) {
            View listItem = listAdapter.getView(i, null, listView);
            // Passing 0 for both specs measures the item with no size limit, so each item reports
            // its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 10);
        listView.setLayoutParams(params);
    }

}
