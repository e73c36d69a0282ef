/*
 * Shows the detail screen for one office-building listing. onCreate reads the listing id and calls
 * getDetail, which fetches the detail off the main thread and hands a code-200 response to
 * setData. setData fills the header through OldHouseUtil, both info grids, the facility text and
 * the contact panel, then copies the listing into mAddHouseData for the three edit screens. The
 * screen reloads on refresh, on results from those edit screens and on the follow-up-edited
 * broadcast. The collect toggle is serialized by collectLock. Sharing records the platform, and
 * onRestart may later send a share log.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.office_building;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Start it through start so the "id" extra that onCreate reads is present; all menu, popup and
 * edit actions work from the bean the last successful load stored.
 */
public class OfficeBuildingDetailActivity extends ZHFBaseActivity {

    @BindView(R.id.video_tag)
    ImageView mVideoTag;
    @BindView(R.id.tv_video)
    TextView mTvVideo;
    @BindView(R.id.ll_video_img)
    LinearLayout mLlVideoImg;
    @BindView(R.id.tv_img)
    TextView mTvImg;
    @BindView(R.id.hdh_tv_name)
    TextView mTvName;
    @BindView(R.id.tv_trade_status)
    TextView mTvTradeStatus;
    @BindView(R.id.hdh_tv_address)
    TextView mTvAddress;
    @BindView(R.id.hdh_flowLayout)
    FlowLayout mFlowLayout;
    @BindView(R.id.ll_sincerity_gold)
    LinearLayout mLlSincerityGold;
    @BindView(R.id.sincerity_tip)
    TextView mSincerityTip;
    @BindView(R.id.ll_look_record)
    LinearLayout mLlLookRecord;
    @BindView(R.id.latest_look_time)
    TextView mLatestLookTime;
    @BindView(R.id.recent_look_frequency)
    TextView mRecentLookFrequency;
    @BindView(R.id.total_look_frequency)
    TextView mTotalLookFrequency;
    @BindView(R.id.hdh_tv_salePrice)
    TextView mTvSalePrice;
    @BindView(R.id.hdh_tv_basePrice)
    TextView mTvBasePrice;
    @BindView(R.id.hdh_tv_roomType)
    TextView mTvHeadRoomType;
    @BindView(R.id.hdh_tv_square)
    TextView mTvHeadSquare;
    @BindView(R.id.hdh_iv_limit)
    ImageView mIvLimit;
    @BindView(R.id.ohd_tv_facility)
    TextView mTvFacility;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.jcVideoPlayer)
    JCVideoPlayerStandard mJcVideoPlayer;
    @BindView(R.id.obd_ll_agent)
    LinearLayout mLLAgent;
    @BindView(R.id.obd_ll_owner)
    LinearLayout mLLOwner;
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.ll_map)
    LinearLayout mLLMap;
    @BindView(R.id.hdr_tv_remarks)
    TextView mTvRemarks;
    @BindView(R.id.hdo_tv_departmentName)
    TextView mTvDepartmentName;
    @BindView(R.id.hdo_tv_agentName)
    TextView mTvAgentName;
    @BindView(R.id.hdo_tv_ownerName)
    TextView mTvOwner;
    @BindView(R.id.hdo_tv_tel)
    TextView mTvTel;
    @BindView(R.id.hdb_bt_tel)
    Button mBtTel;
    @BindView(R.id.house_info_field_list)
    MyGridView GvHouseInfoFieldList;
    @BindView(R.id.other_info_field_list)
    MyGridView GvOtherInfoFieldList;
    @BindView(R.id.ll_room_type)
    RelativeLayout mRlHeadRoomType;
    @BindView(R.id.scroll_view)
    ScrollChangedScrollView mScrollView;
    @BindView(R.id.iv_edit_base_info)
    ImageView mIvEditBaseInfo;
    @BindView(R.id.iv_edit_house_info)
    ImageView mIvEditHouseInfo;
    @BindView(R.id.iv_edit_other_info)
    ImageView mIvEditOtherInfo;

    /**
     * Raw id string from the intent; getDetail and setData both convert it with
     * ConvertUtil.convertToInt and a fallback of 0.
     */
    private String mId;
    /**
     * Stays null until the first successful load; onRight1Click, onRight2Click and
     * changeCollectStatus ignore input while it is null.
     */
    private OldHouseDetailNewBean mBean = null;

    /**
     * True while no collect request is in flight; onRight1Click clears it before sending, and both
     * callbacks of collection set it back, so repeated taps during a request send only one.
     */
    private boolean collectLock = true;
    /**
     * Both adapters are rebuilt from fresh string lists on every setData call.
     */
    private OldHouseDetailInfoFieldAdapter mOldHouseDetailHouseInfoFieldAdapter, mOldHouseDetailOtherInfoFieldAdapter;
    /**
     * Parallel lists: a facility's name and id sit at the same index; setData clears both before
     * refilling, so a reload does not append duplicates.
     */
    private ArrayList<String> facilityNames = new ArrayList<>();
    private ArrayList<String> facilityIds = new ArrayList<>();
    /**
     * One instance kept for the life of the screen; setData overwrites its fields on every load
     * and onViewClicked passes it to the edit screens.
     */
    private AddHouseData mAddHouseData = new AddHouseData();

    /**
     * The id goes in under the key "id", which onCreate reads back.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, OfficeBuildingDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_building_detail);
        ButterKnife.bind(this);

        addToolBar(R.drawable.lib_back);
        setTitle("详情页");
        // Until the detail arrives the right menu shows the share icon and the not-collected icon;
        // changeCollectStatus swaps the second one after a load.
        setRightMenuIcon(R.drawable.ic_share, R.drawable.ic_not_collect);

        mId = getIntent().getStringExtra("id");

        // Both grids sit inside the scroll view; making them non-focusable keeps them from taking
        // focus when their adapters are set.
        GvHouseInfoFieldList.setFocusable(false);
        GvOtherInfoFieldList.setFocusable(false);

        //处理scrollView和videoView滑动冲突
        initScrollView();

        // First load; later loads come from refresh, onActivityResult and receiveBroadcast.
        getDetail();
    }

    /**
     * On every scroll change the scroll view's hit rect is taken and tested against the player;
     * when getLocalVisibleRect reports the player off-screen and its state equals 2, the player is
     * released.
     */
    private void initScrollView() {
        mScrollView.setScrollViewListener(new ScrollChangedScrollView.ScrollViewListener() {
            // One Rect is reused by every scroll event instead of allocating a new one each time.
            Rect scrollBounds = new Rect();

            @Override
            public void onScrollChanged(final NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                scrollView.getHitRect(scrollBounds);
                if (!mJcVideoPlayer.getLocalVisibleRect(scrollBounds) && mJcVideoPlayer.currentState == 2) {
                    mJcVideoPlayer.release();
                }
            }

            @Override
            public void onScrollStop(boolean isScrollStop) {

            }
        });
    }

    @Override
    public void refresh() {
        super.refresh();
        getDetail();
    }

    /**
     * Shows the loading view, converts mId to an int (0 as fallback), subscribes on a new thread
     * and observes on the main thread, so setData and the error views touch UI only on the main
     * thread; loading is dismissed on both success and failure.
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
                        // Only code 200 fills the screen; any other code shows the server's
                        // message, and a transport failure shows the generic requestFailure
                        // string.
                        if (entity != null && entity.getCode() == 200) {
                            setData(entity.getData());
                        } else {
                            showStatusError(R.drawable.tip, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showStatusError(R.drawable.tip, R.string.requestFailure);
                    }
                });
    }

    /**
     * Expects a non-null bean, since its first steps read from it; mBean is assigned first because
     * later lines read through mBean and changeCollectStatus does nothing while it is null.
     */
    public void setData(final OldHouseDetailNewBean bean) {
        mBean = bean;

        setTitle(bean.getBuildingName());

        /**初始化基本配置项*/
        OldHouseUtil.initHouseDetailInfo(bean, mBanner, mVideoTag, mLlVideoImg, mTvVideo, mTvImg, mTvName,
                mTvTradeStatus, mTvAddress, mFlowLayout, mLlSincerityGold, mSincerityTip, mLlLookRecord, mLatestLookTime,
                mRecentLookFrequency, mTotalLookFrequency, mTvSalePrice, mTvBasePrice, mTvHeadRoomType,
                mTvHeadSquare, mJcVideoPlayer, mMapView, mLLMap, mIvEditBaseInfo, mIvEditHouseInfo, mIvEditOtherInfo,
                mRlHeadRoomType);

        /**初始化房源信息项*/
        ArrayList<String> listHouseInfo = new ArrayList<>();
        // Each entry is one "label：value" string for the grid; two-character labels are padded
        // with eight &nbsp; entities.
        listHouseInfo.add("房源编号：" + bean.getSerialNumber());
        listHouseInfo.add("位&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;置：" + bean.getRoomSet());
        listHouseInfo.add("区&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;域：" + bean.getAreaName());
        listHouseInfo.add("建房年代：" + StringUtil.NullToNone(mBean.getCompleteTime()));
        listHouseInfo.add("楼&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;层：" + bean.getFloor());
        listHouseInfo.add("钥&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;匙：" + bean.getHasChiaveName());
        listHouseInfo.add("装&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;修：" + StringUtil.NullToNone(mBean.getDecorateName()));
        // The key-department line is added only when hasChiave is 1 and the department name is
        // non-empty; with hasChiave 0, or 1 with an empty name, the line is left out.
        if (bean.getHasChiave() == 1 && !StringUtil.isNullOrEmpty(bean.getChiaveDepartmentName())) {
            listHouseInfo.add("放在部门：" + StringUtil.NullToNone(bean.getChiaveDepartmentName()));
        }
        listHouseInfo.add("类&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;型：" + StringUtil.NullToNone(bean.getHousingTypes()));

        mOldHouseDetailHouseInfoFieldAdapter = new OldHouseDetailInfoFieldAdapter(this, listHouseInfo, GvHouseInfoFieldList);
        GvHouseInfoFieldList.setAdapter(mOldHouseDetailHouseInfoFieldAdapter);

        /**初始化房源配置项*/
        facilityNames.clear();
        facilityIds.clear();
        // Each facility adds its name and its id as text at the same index, which keeps the two
        // lists aligned for the joins below.
        for (OldHouseDetailNewBean.HouseFacilityBean item : bean.getHouseFacility()) {
            facilityNames.add(item.getName());
            facilityIds.add(item.getId() + "");
        }
        // Names are joined with "/", so facilities named A and B show as "A/B"; NullToNone handles
        // a null join result.
        mTvFacility.setText(StringUtil.NullToNone(ConvertUtil.listToString(facilityNames, "/")));

        /**初始化其他资料项*/
        ArrayList<String> listOtherInfo = new ArrayList<>();
        listOtherInfo.add("产权性质：" + StringUtil.NullToNone(bean.getPropertyTimeName()));
        // When hasCertificate is 1 the actual certificate name is shown; otherwise the text of
        // hasCertificateName is shown instead.
        listOtherInfo.add("证&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;件：" + (bean.getHasCertificate() == 1 ? bean.getCertificateName() : bean.getHasCertificateName()));
        listOtherInfo.add("现&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;状：" + StringUtil.NullToNone(bean.getOccupyName()));
        listOtherInfo.add("付款方式：" + StringUtil.NullToNone(bean.getPaymentName()));
        // Loan lines appear only for paymentId 2 or 3, and the unpack line only when isLoan is
        // also 1; with paymentId 1, for example, neither is added.
        if (bean.getPaymentId() == 2 || bean.getPaymentId() == 3) {
            listOtherInfo.add("是否有贷款：" + bean.getHasLoan());
            if (bean.getIsLoan() == 1) {
                listOtherInfo.add("能否自行解压：" + bean.getCanUnpackLoan());
            }
        }
        listOtherInfo.add("承担费用情况：" + StringUtil.NullToNone(bean.getTaxe()));
        listOtherInfo.add("管&nbsp;&nbsp;理&nbsp;&nbsp;费：" + bean.getPropertyMoney());
        // Shown as a range, so 100 and 120 become "评估价：100-120".
        listOtherInfo.add("评&nbsp;&nbsp;估&nbsp;&nbsp;价：" + bean.getAssessMoney() + "-" + bean.getAssessMoneyEnd());
        listOtherInfo.add("停&nbsp;&nbsp;车&nbsp;&nbsp;费：" + bean.getParkMoeny());

        listOtherInfo.add("来&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;源：" + StringUtil.NullToNone(bean.getHouseSourceName()));
        listOtherInfo.add("级&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;别：" + bean.getBuildingLevelName());
        listOtherInfo.add("空&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;调：" + bean.getAirConditionerName());

        listOtherInfo.add("录入日期：" + bean.getCreateTime());
        listOtherInfo.add("委托日期：" + bean.getDelegateTime());

        mOldHouseDetailOtherInfoFieldAdapter = new OldHouseDetailInfoFieldAdapter(this, listOtherInfo, GvOtherInfoFieldList);
        GvOtherInfoFieldList.setAdapter(mOldHouseDetailOtherInfoFieldAdapter);

        mTvRemarks.setText(bean.getRemark());

        mTvDepartmentName.setText(bean.getDepartmentName());
        mTvAgentName.setText(bean.getAgentName());
        mTvOwner.setText(bean.getOwnersName());
        mTvTel.setText(bean.getOwnersTel());
        // belong 0 and 2 show the agent panel and relabel the call button "经纪人"; 1 shows the owner
        // panel; any other value leaves the visibility as it was before.
        if (bean.getBelong() == 0) {
            mLLOwner.setVisibility(View.GONE);
            mLLAgent.setVisibility(View.VISIBLE);
            mBtTel.setText("经纪人");
        } else if (bean.getBelong() == 1) {
            mLLOwner.setVisibility(View.VISIBLE);
            mLLAgent.setVisibility(View.GONE);
        } else if (bean.getBelong() == 2) {
            mLLOwner.setVisibility(View.GONE);
            mLLAgent.setVisibility(View.VISIBLE);
            mBtTel.setText("经纪人");
        }

        // 收藏成功的状态
        changeCollectStatus();

        /**初始化editBean*/
        mAddHouseData.id = ConvertUtil.convertToInt(mId, 0);
        // tradeType 1 takes the rent price and rent baseline; any other trade type takes the total
        // price and sale baseline. For example, tradeType 2 copies getTotalPrice and
        // getBaseLinePrice.
        mAddHouseData.tradeType = mBean.getTradeType();
        if (mAddHouseData.tradeType == 1) {
            mAddHouseData.price = mBean.getRentPrice();
            mAddHouseData.linePrice = mBean.getRentBaseLinePrice();
        } else {
            mAddHouseData.price = mBean.getTotalPrice();
            mAddHouseData.linePrice = mBean.getBaseLinePrice();
        }

        // ------------------------编辑房源用到的数据---------
        List<OldHouseDetailNewBean.LabelsBean> labels = mBean.getLabels();
        // Label ids are joined with ",", for example 4 and 9 become "4,9"; a null or empty list
        // leaves no ids from any earlier load.
        ArrayList<String> labelLst = new ArrayList<>();
        if (labels != null && labels.size() != 0) {
            for (int i = 0; i < labels.size(); i++) {
                int id = labels.get(i).getId();
                labelLst.add(id + "");
            }
        }
        mAddHouseData.labels = ConvertUtil.listToString(labelLst, ",");

        // The usage is always the office constant, whatever the bean holds.
        mAddHouseData.usage = AddHouseData.ADD_HOUSE_USAGE_OFFICE;
        mAddHouseData.hasChiave = mBean.getHasChiave();
        mAddHouseData.departmentId = mBean.getChiaveDepartmentId();
        mAddHouseData.departmentName = mBean.getChiaveDepartmentName();
        mAddHouseData.decorateId = mBean.getDecorateId();
        mAddHouseData.decorateName = mBean.getDecorateName();
        mAddHouseData.communityType = mBean.getHousingTypes();
        // Same lists as the facility text: names joined with "/" and ids with ",", so ids 3 and 7
        // become "3,7" in the same order as the names.
        mAddHouseData.facilityName = ConvertUtil.listToString(facilityNames, "/");
        mAddHouseData.facilityIds = ConvertUtil.listToString(facilityIds, ",");
        mAddHouseData.propertyId = mBean.getPropertyTime();
        mAddHouseData.propertyName = mBean.getPropertyTimeName();
        mAddHouseData.certificateId = mBean.getCertificateId();
        mAddHouseData.certificateName = mBean.getCertificateName();
        mAddHouseData.occupyId = mBean.getOccupyId();
        mAddHouseData.occupyName = mBean.getOccupyName();
        mAddHouseData.paymentId = mBean.getPaymentId();
        mAddHouseData.paymentName = mBean.getPaymentName();
        mAddHouseData.levelId = mBean.getBuildingLevel();
        mAddHouseData.levelName = mBean.getBuildingLevelName();
        mAddHouseData.airConditionId = mBean.getAirConditioner();
        mAddHouseData.airConditionName = mBean.getAirConditionerName();
        mAddHouseData.sourceId = mBean.getHouseSource();
        mAddHouseData.sourceName = mBean.getHouseSourceName();
        mAddHouseData.remark = mBean.getRemark();
        mAddHouseData.isLoan = mBean.getIsLoan();
        mAddHouseData.unpackLoan = mBean.getUnpackLoan();
        mAddHouseData.taxeType = mBean.getTaxeType();
    }

    @Override
    public void onBackPressed() {
        // If the video player handles the back press, the activity stays open; otherwise normal
        // back handling runs.
        if (JCVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view gets its own onDestroy, matching the onResume and onPause forwarding below.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        // Releases the share API instance taken for this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    public void onRight1Click(View view) {
        // Ignored before the first load and while a collect request is pending.
        if (mBean != null && collectLock) {
            collectLock = false;
            collection();
        }
    }

    private void collection() {
        showLoading();

        // Sends the house id from the loaded bean, not mId, together with the fixed arguments 0
        // and 5.
        Flowable<ApiBaseEntity<Integer>> flowable = ApiManager.getApiManager().getApiService().collection(mBean.getHouseId(), 0, 5);

        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Integer>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Integer> result) {
                        dismissLoading();
                        // Unlocked before the result is checked, so an error response also
                        // re-enables the button.
                        collectLock = true;
                        if (result != null && result.getCode() != 200) {
                            showError(result.getMsg());
                        } else {
                            showSuccess(result.getMsg());
                            // A data value of 1 marks the listing collected and any other value
                            // uncollected; the icon is redrawn and a COLLECT_SUCCESS_OR_CANCEL
                            // broadcast is sent.
                            if (result.getData() == 1) {
                                mBean.setIsCollect(1);
                            } else {
                                mBean.setIsCollect(0);
                            }
                            changeCollectStatus();

                            // 收藏了房源
                            sendBroadcast(new Intent("com.norvetec.zhf_obj.COLLECT_SUCCESS_OR_CANCEL"));
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        // A transport failure only unlocks the button; the collect state and icon
                        // stay unchanged.
                        collectLock = true;
                    }
                });
    }

    /**
     * Picks the collected or not-collected icon from the bean's isCollect value (1 means
     * collected) and rebuilds the options menu so the new icon shows.
     */
    private void changeCollectStatus() {
        if (mBean != null) {
            setRightMenuIcon(R.drawable.ic_share, mBean.getIsCollect() == 1 ? R.drawable.ic_is_collect : R.drawable.ic_not_collect);
            refreshOptionsMenu();
        }
    }

    @Override
    public void onRight2Click(View view) {
        // Sharing needs the loaded bean for its title, cover image, content, type and house id.
        if (mBean == null) {
            return;
        }
        // When a platform is picked, the callback sets isShareing and stores the share id; WEIXIN
        // maps to 1 and WEIXIN_CIRCLE to 2, and other platforms leave mShareTo at its previous
        // value.
        UIHelper.UMShare(this, mBean.getBuildingName(), mBean.getCoverImg(), mBean.getShareContent(), mBean.getShareType(), mBean.getHouseId(), new UIHelper.onSharePlatformCallBack() {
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

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("test", "-------------onRestart");

        // Only after a share is started; the flag is cleared here so a later restart does not log
        // again. After 300 ms the share log is sent with mShareId, 1 and mShareTo, but only if
        // onResume has not run by then.
        if (isShareing) {
            isShareing = false;
            // 当从微信返回的时候
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isRrsume) {
                        Log.i("test", "分享成功，留在微信");
                        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().houseShareLog(mShareId, 1, mShareTo);

                        flowable.subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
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

    /**
     * Set by the share callback and cleared in onRestart and onResume.
     */
    private boolean isShareing;
    private int mShareId;
    private int mShareTo;

    /**
     * True between onResume and onPause; the delayed check in onRestart reads it.
     */
    private boolean isRrsume;

    @Override
    public void onResume() {
        super.onResume();
        // The map view needs the activity's resume and pause forwarded; onResume also clears
        // isShareing and sets isRrsume.
        mMapView.onResume();
        Log.i("test", "-------------onResume");
        isShareing = false;
        isRrsume = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any playing video is stopped when the screen pauses, along with pausing the map.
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

    //------------底部弹出框事件--------------------------
    public void telClick(View view) {
        // Bottom popup actions take the house id and related fields from the loaded bean; this one
        // passes the id and the user's mobile number to UIHelper.
        UIHelper.OldTelClick(this, mBean.getHouseId(), mBean.getUserMobile());
    }

    public void followClick(View view) {
        // Opens follow-up records with the source tag "FROM_OLD_HOUSE", the house id as text and
        // the fixed type "4".
        FollowUpRecordActivity.start(this, "FROM_OLD_HOUSE", mBean.getHouseId() + "", "4");
    }

    public void sincerityClick(View view) {
        // Passes the house id, address and trade type to the sincerity confirmation screen.
        SincerityConfirmationActivity.start(mContext, mBean.getHouseId() + "", mBean.getAddress(), mBean.getTradeType());
    }

    public void findCustomerClick(View view) {
        // Hands the whole bean to the client-matching screen.
        UIHelper.OpenLookingGuests(mContext, mBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 友盟回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // A result with no data intent does not trigger a reload.
        if (data == null) {
            return;
        }
        // Any of the three edit request codes reloads the detail, so the header, grids and
        // mAddHouseData reflect the edit.
        switch (requestCode) {
            case EditOldHouseBaseInfoActivity.EDIT_BASE_INFO:
                getDetail();
                break;
            case EditOldHouseBaseInfoActivity.EDIT_HOUSE_INFO:
                getDetail();
                break;
            case EditOldHouseBaseInfoActivity.EDIT_OTHER_INFO:
                getDetail();
                break;
        }
    }

    /**
     * The three edit icons pass the shared mAddHouseData with request codes that onActivityResult
     * matches; the sincerity-gold and look-record rows open lists for the bean's house id.
     */
    @OnClick({R.id.iv_edit_house_info, R.id.iv_edit_other_info, R.id.iv_edit_base_info, R.id.ll_sincerity_gold, R.id.ll_look_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_base_info:
                EditOldHouseBaseInfoActivity.start(mContext, EditOldHouseBaseInfoActivity.EDIT_BASE_INFO, mAddHouseData);
                break;
            case R.id.iv_edit_house_info:
                EditOldHouseInfoActivity.start(mContext, EditOldHouseBaseInfoActivity.EDIT_HOUSE_INFO, mAddHouseData);
                break;
            case R.id.iv_edit_other_info:
                EditOldHouseOtherInfoActivity.start(mContext, EditOldHouseBaseInfoActivity.EDIT_OTHER_INFO, mAddHouseData);
                break;
            case R.id.ll_sincerity_gold:
                HouseSinserityGoldListActivity.start(mContext, mBean.getHouseId());
                break;
            case R.id.ll_look_record:
                HouseLookRecordActivity.start(mContext, mBean.getHouseId());
                break;
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adds the follow-up-edited action to the base filter; receiveBroadcast reloads the detail
        // when it arrives.
        mIntentFilter.addAction("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_SUCCESS");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Other actions that reach this receiver are left to the base class.
        if (intent.getAction().equals("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_SUCCESS")) {
            getDetail();
        }
    }
}
