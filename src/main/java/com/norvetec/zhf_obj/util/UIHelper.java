package com.norvetec.zhf_obj.util;

import android.app.Dialog;
import android.content.Context;
import com.belsavel.activity.BaseActivityNoToolBar;
import com.belsavel.widget.datepick.TimePicker;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.navigation.NavigationActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.LookingGuestsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.WebSecretaryPublishActivity;
import com.norvetec.zhf_obj.adatper.ReportFormsDepartmentAdapter;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.bean.AreaFilterBean;
import com.norvetec.zhf_obj.bean.DepartmentPopupBean;
import com.norvetec.zhf_obj.bean.HouseShareEditData;
import com.norvetec.zhf_obj.bean.NewHouseDeatilBean;
import com.norvetec.zhf_obj.bean.OldHouseBean;
import com.norvetec.zhf_obj.bean.OldHouseDetailBean;
import com.norvetec.zhf_obj.bean.OldHouseDetailNewBean;
import com.norvetec.zhf_obj.bean.PersonTotalCommissionBean;
import com.norvetec.zhf_obj.bean.Secretary.SecretaryPublishUrlBean;
import com.norvetec.zhf_obj.bean.ShareModel;
import com.norvetec.zhf_obj.bean.StoreBean;
import com.norvetec.zhf_obj.entity.BuyDemandScreeningData;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.helper.GetAreaList;
import com.norvetec.zhf_obj.windows.AreaFilterPopupWindow;
import com.norvetec.zhf_obj.windows.HouseShareEditDialog;
import com.norvetec.zhf_obj.windows.QrCodeShareDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class UIHelper {

    //=================================================
    //                    listener
    //=================================================

    public interface IOperationReportTitleItemListener {
        void itemClick(int position);
    }

    public interface OnCheckAuthorizationListener {
        void onFailed();

        void onSuccss(boolean isAuth);
    }

    public interface OnSortTypeListener {
        void onSuccss(int id, String value);
    }

    public interface OnSelectPriceListener {
        void onSuccss(int index, String txt_one, String txt_two);
    }

    public interface OnSelectAreaListener {
        void onSuccss(int index, String txt);
    }

    public interface OnSelectAcreageListener {
        void onSuccss(int index, String txt);
    }

    public interface OnSelectRoomListener {
        void onSuccss(int index, String txt);
    }

    public interface OnSelectTransactionListener {
        void onSuccss(int index, String txt);
    }

    public interface OnTvSureListener {
        void onSuccss(String acreageEdit, String acreageR);
    }

    public interface onSharePlatformCallBack {
        void onSharePlatForm(SHARE_MEDIA platform, int shareId);
    }

    public interface OnTvPriceSureListener {
        void onSuccss(String priceEdit, String priceR);
    }

    public interface OnTvTotalUnitPriceSureListener {
        void onSuccss(int index, String priceEditTotal, String priceEditUnit);
    }

    public interface OnSelectToTalUnitPriceListener {
        void onSuccss(int index, int spinnerSelect, String priceEdit, String priceR);
    }

    public interface OnSelectQuantificationDateListener {
        void onSuccss(int dateType, String txt);

        void onDismiss();
    }

    public interface OnShowTwoDateListener {
        void onSuccss(String startDateTxt, String endDateTxt);
    }

    public interface OnGetPriceListener {
        void onSuccss(ArrayList<HashMap<String, Object>> list);
    }

    public interface OnGetPersonTotalCommissionBeanListener {
        void onSuccss(PersonTotalCommissionBean bean);
    }

    private static ReportFormsDepartmentAdapter mDepartmentAdapter;
    private static OnCheckAuthorizationListener mOnCheckAuthorizationListener;
    private static OnGetPersonTotalCommissionBeanListener mOnGetPersonTotalCommissionBeanListener;
    private static OnGetPriceListener mOnGetPriceListener;
    private static OnSelectAcreageListener mOnSelectAcreageListener;
    private static OnSelectAreaListener mOnSelectAreaListener;
    private static OnSelectPriceListener mOnSelectPriceListener;
    private static OnSelectQuantificationDateListener mOnSelectQuantificationDateListener;
    private static OnSelectRoomListener mOnSelectRoomListener;
    private static OnSelectToTalUnitPriceListener mOnSelectToTalUnitPriceListener;
    private static OnSelectTransactionListener mOnSelectTransactionListener;
    private static onSharePlatformCallBack mOnSharePlatformCallBack;
    private static OnShowTwoDateListener mOnShowTwoDateListener;
    private static OnSortTypeListener mOnSortTypeListener;
    private static OnTvPriceSureListener mOnTvPriceSureListener;
    private static OnTvSureListener mOnTvSureListener;
    private static OnTvTotalUnitPriceSureListener mOnTvTotalUnitPriceSureListener;
    private static Dialog mPhoneDialog;
    private static BaseActivityNoToolBar mShareActivity;
    private static TimePicker mTimePickerEnd;
    private static TimePicker mTimePickerStart;
    public static MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
    /**
     * The marker is loaded once when the class is initialised and then reused by every map.
     */
    public static BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.map_positioning);
    /**
     * These are packed ARGB colour ints for the accuracy circle.
     */
    public static int accuracyCircleFillColor = -1433940230;
    public static int accuracyCircleStrokeColor = -1442791425;
    private static String mStartDate = "";
    private static String mEndDate = "";
    /**
     * Every board entry reads the static share fields, so callers must fill them before the board
     * opens. Only one share can be prepared at a time, because a later call overwrites the fields.
     */
    private static ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // custom board entries come without a platform and are told apart by keyword
            if (share_media == null) {
                // Custom entries are matched by keyword. The keyword must not be null here, or
                // equals throws.
                if (snsPlatform.mKeyword.equals("secretary")) {
                    WebSecretaryPublishActivity.start(UIHelper.mShareActivity, "\u4e00\u952e\u53d1\u5e03",
                            UIHelper.mSecretaryPublishUrlBean);
                } else if (snsPlatform.mKeyword.equals("qrcode")) {
                    QrCodeShareDialog dialog = new QrCodeShareDialog(UIHelper.mShareActivity);
                    dialog.mOldHouseDetailNewBean = UIHelper.mOldHouseDetailBean;
                    dialog.mShareModel = UIHelper.mShareModel;
                    dialog.show();
                }
            } else if (share_media.getName().equals(SHARE_MEDIA.WEIXIN_CIRCLE.getName())) {
                HouseShareEditDialog dialog = new HouseShareEditDialog(UIHelper.mShareActivity);
                HouseShareEditData editData = new HouseShareEditData();
                editData.title = UIHelper.mShareTitle;
                editData.content = UIHelper.mShareDesc;
                editData.currentCover = UIHelper.mShareImg;
                // Share type 1 takes its covers from the new-house bean. Every other type takes
                // them from the old-house bean, with the cover image added.
                if (UIHelper.mShareType != 1) {
                    ArrayList<String> imgs = UIHelper.mOldHouseDetailBean.getImageSrc();
                    boolean isHas = false;
                    for (String img : imgs) {
                        if (img.equals(UIHelper.mOldHouseDetailBean.getCoverImg())) {
                            isHas = true;
                            break;
                        }
                    }
                    // The cover is inserted at index 0 only when it is absent from the list. This
                    // keeps the cover first without creating a duplicate. For example, images [a,
                    // b] with cover c become [c, a, b], while cover a leaves [a, b] unchanged.
                    if (!isHas) {
                        imgs.add(0, UIHelper.mOldHouseDetailBean.getCoverImg());
                    }
                    editData.covers = imgs;
                } else {
                    editData.covers = UIHelper.mNewHouseDetailBean.getBuildingImage();
                }
                dialog.mEditData = editData;
                dialog.show();
                dialog.setOnConfirmListener(new HouseShareEditDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(HouseShareEditData data) {
                        dialog.dismiss();
                        // The edited values must be written back into the static fields before
                        // getUMWeb runs, so that the shared web media carries the edits.
                        UIHelper.mShareTitle = editData.title;
                        UIHelper.mShareImg = editData.currentCover;
                        UIHelper.mShareDesc = editData.content;
                        // The share is started only after the dialog confirms. Dismissing without
                        // confirming shares nothing.
                        UMWeb web = UIHelper.getUMWeb();
                        new ShareAction(UIHelper.mShareActivity).setPlatform(share_media).withMedia(web)
                                .setCallback(UIHelper.shareListener(UIHelper.mShareActivity,
                                UIHelper.mShareModel.getId(), UIHelper.mOnSharePlatformCallBack)).share();
                    }
                });
            } else if (share_media.getName().equals(SHARE_MEDIA.WEIXIN.getName())) {
                UserEntity userInfo = UserInfo.getInstance().getUserInfo(App.getApp());
                // The share URL becomes the mini-program's fallback web page.
                UMMin umMin = new UMMin(UrlUtils.integrity(UIHelper.mShareModel.getUrl()));
                UMImage thumb = new UMImage(UIHelper.mShareActivity, R.drawable.default_img);
                // The default drawable is used as the thumbnail whenever no share image is set.
                if (!StringUtil.isNullOrEmpty(UIHelper.mShareImg)) {
                    thumb = new UMImage(UIHelper.mShareActivity, UrlUtils.integrity(UIHelper.mShareImg));
                }
                umMin.setThumb(thumb);
                // Share type 2 takes its title from the old-house bean's mini-program title. All
                // other types use the edited share title.
                if (UIHelper.mShareType == 2) {
                    umMin.setTitle(UIHelper.mOldHouseDetailBean.getWxAppShareTitle());
                } else {
                    umMin.setTitle(UIHelper.mShareTitle);
                }
                umMin.setDescription(UIHelper.mShareDesc);
                // A page path is set only for types 1 and 2. Both paths carry the user's province
                // id and the shared item's id, for example province_id=3&id=42.
                if (UIHelper.mShareType == 1) {
                    umMin.setPath("/pages/newshare/index?province_id=" + userInfo.getProvinceId() + "&id="
                            + UIHelper.mShareModel.getId());
                } else if (UIHelper.mShareType == 2) {
                    umMin.setPath("/pages/oldshare/index?province_id=" + userInfo.getProvinceId() + "&id="
                            + UIHelper.mShareModel.getId());
                }
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                if (!"release".contains("release")) {
                    Config.setMiniPreView();
                }
                // Unlike the web branches, this branch sets the media before the platform.
                new ShareAction(UIHelper.mShareActivity).withMedia(umMin).setPlatform(share_media)
                        .setCallback(UIHelper.shareListener(UIHelper.mShareActivity, UIHelper.mShareModel.getId(),
                        UIHelper.mOnSharePlatformCallBack)).share();
            } else {
                UMWeb web = UIHelper.getUMWeb();
                new ShareAction(UIHelper.mShareActivity).setPlatform(share_media).withMedia(web)
                        .setCallback(UIHelper.shareListener(UIHelper.mShareActivity, UIHelper.mShareModel.getId(),
                        UIHelper.mOnSharePlatformCallBack)).share();
            }
        }
    };
    /**
     * This is shared state read by shareBoardlistener. It starts with empty values, so a board
     * opened before the fields are set shares empty text.
     */
    private static ShareModel mShareModel = new ShareModel();
    private static String mShareTitle = "";
    private static String mShareImg = "";
    private static String mShareDesc = "";
    private static int mShareType = 0;
    private static SecretaryPublishUrlBean mSecretaryPublishUrlBean = new SecretaryPublishUrlBean();
    private static OldHouseDetailNewBean mOldHouseDetailBean = new OldHouseDetailNewBean();
    private static NewHouseDeatilBean mNewHouseDetailBean = new NewHouseDeatilBean();
    private static boolean mIsVr = false;
    private static String mMortgageURL = "https://m.fang.com/tools/daikuan.html";
    private static ArrayList<StoreBean> mStoreBean = new ArrayList<>();
    private static ArrayList<String> mStoreTitles = new ArrayList<>();
    private static ArrayList<DepartmentPopupBean> mDepartmentPopupBeans = new ArrayList<>();
    private IOperationReportTitleItemListener mIOperationReportTitleItemListener;

    public static AreaFilterPopupWindow getAreaFilterPopupWindow(Context context,
            AreaFilterPopupWindow.onAreaSelectListener listener) {
        // A one-element array lets the anonymous callback assign the window. The method returns
        // whatever pop[0] holds when getAreaFitlerList returns, which is null unless the callback
        // has already run by then.
        AreaFilterPopupWindow[] pop = new AreaFilterPopupWindow[1];
        // Areas are listed for the city stored in the current user's info.
        int city_id = UserInfo.getInstance().getCityId(context);
        new GetAreaList(context).getAreaFitlerList(city_id, new GetAreaList.OnGetAreaFilterListener() {
            @Override
            public void onSuccss(AreaFilterBean bean) {
                pop[0] = new AreaFilterPopupWindow(context, bean.getChildren(), bean.getGrandson(), listener);
            }
        });
        return pop[0];
    }

    public static void OpenOldHouse(Context context, OldHouseBean data) {
        OldHouseDetailActivity.start(context, data.getHouseId());
    }

    public static void OpenLookingGuests(Context context, OldHouseDetailBean data) {
        BuyDemandScreeningData mBuyDemandScreeningData = new BuyDemandScreeningData();
        // Trade type is shifted to zero-based for the screening data, so trade type 1 becomes 0
        // and trade type 2 becomes 1.
        mBuyDemandScreeningData.transType = data.getTradeType() - 1;
        mBuyDemandScreeningData.area = data.getRegionId();
        // Trade type 1 uses the rent price. Any other trade type uses the total price.
        if (data.getTradeType() == 1)
            mBuyDemandScreeningData.price = data.getRentPrice();
        else
            mBuyDemandScreeningData.price = data.getTotalPrice();
        mBuyDemandScreeningData.acreage = data.getRealBuildingSquare();
        mBuyDemandScreeningData.areaTxt = data.getAreaName();
        mBuyDemandScreeningData.priceTxt = data.getPrice();
        mBuyDemandScreeningData.acreageTxt = data.getBuildingSquare();
        LookingGuestsActivity.start(context, mBuyDemandScreeningData);
    }

    public static void OpenLookingGuests(Context context, OldHouseDetailNewBean data) {
        BuyDemandScreeningData mBuyDemandScreeningData = new BuyDemandScreeningData();
        // This uses the same zero-based shift as the OldHouseDetailBean overload.
        mBuyDemandScreeningData.transType = data.getTradeType() - 1;
        // The numeric prices are turned into strings, for example 120.5 becomes "120.5".
        if (data.getTradeType() == 1)
            mBuyDemandScreeningData.price = data.getRentPrice() + "";
        else
            mBuyDemandScreeningData.price = data.getTotalPrice() + "";
        // Square is also stringified. This overload sets no area id, unlike the OldHouseDetailBean
        // overload.
        mBuyDemandScreeningData.acreage = data.getSquare() + "";
        mBuyDemandScreeningData.areaTxt = data.getAreaName();
        mBuyDemandScreeningData.priceTxt = data.getPrice();
        mBuyDemandScreeningData.acreageTxt = data.getBuildingSquare();
        LookingGuestsActivity.start(context, mBuyDemandScreeningData);
    }

    /**
     * 锁定地图的位置信息
     *
     * @param mapView
     * @param mLatitude  维度信息
     * @param mLongitude 经度信息
     * @param cancel     是否允许拖动和缩放
     */
    public static void initMap(final MapView mapView, double mLatitude, double mLongitude, boolean cancel) {
        // The title and address are empty strings, so a navigation started from this map gets no
        // title or address.
        initMap(mapView, "", "", mLatitude, mLongitude, cancel);
    }

    /**
     * 锁定地图的位置信息
     *
     * @param mapView
     * @param mLatitude  维度信息
     * @param mLongitude 经度信息
     */
    public static void initMap(final MapView mapView, final String title, final String address,
                               final double mLatitude, final double mLongitude, final boolean cancel) {
        BaiduMap baiduMap = mapView.getMap();
        // The location layer must be enabled before the configuration below is set, or that
        // configuration has no effect.
        baiduMap.setMyLocationEnabled(true);
        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(0.5f)
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(0)
                .latitude(mLatitude)
                .longitude(mLongitude).build();
        // 设置定位数据
        baiduMap.setMyLocationData(locData);

        // 设置定位图层配置信息，只有先允许定位图层后设置定位图层配置信息才会生效
        // 定位配置图层
        MyLocationConfiguration myLocationConfiguration = new MyLocationConfiguration(
                mCurrentMode, true, mCurrentMarker, accuracyCircleFillColor, accuracyCircleStrokeColor);
        // The marker and circle colours come from the static fields, so changing those fields
        // affects maps initialised afterwards.
        baiduMap.setMyLocationConfiguration(myLocationConfiguration);
        LatLng ll = new LatLng(mLatitude, mLongitude);
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(ll)
                .zoom(16)
                .build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        baiduMap.setMapStatus(mMapStatusUpdate);
        // When cancel is true the map can be dragged and zoomed. When it is false the map is
        // locked and a tap opens navigation instead.
        baiduMap.getUiSettings().setScrollGesturesEnabled(cancel);
        baiduMap.getUiSettings().setZoomGesturesEnabled(cancel);
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false leaves POI taps to the map's default handling.
                return false;
            }

            @Override
            public void onMapClick(LatLng latLng) {
                // Navigation starts only on a locked map, so taps on a draggable map never leave
                // the screen.
                if (!cancel) {
                    NavigationActivity.start(mapView.getContext(), title, address, mLatitude, mLongitude);
                }
            }
        });
    }
}
