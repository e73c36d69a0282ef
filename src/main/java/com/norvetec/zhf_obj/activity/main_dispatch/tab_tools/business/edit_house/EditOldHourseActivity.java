/*
 * Edits an existing sale or rental house listing: the screen loads the listing named by the
 * intent's id, fills the form, lets the user change fields, media and the map point, and posts the
 * whole form back. The load request (getOldHouseView) returns an OldHouseReportFull, and fillData
 * copies it into the views and into code fields such as area and houseType. Pickers report back
 * through onActivityResult or onEvent, and each answer updates both the visible text and its code.
 * When media was picked, UploadFileHelper uploads it first and stores the comma-joined URLs in
 * paths; only its success callback starts the submit. submitView then builds the form from the
 * views, the code fields, lat/lon and paths. Coordinates loaded with the listing are
 * reverse-geocoded through AMap to show a nearby address.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.belsavel.utils.PreUtils;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.PlaneRadioButton;
import com.belsavel.widget.datepick.TimePicker;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house.SeachMapActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house.SelectLabelActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.SelectReportOldHouseParameterActivity;
import com.norvetec.zhf_obj.adatper.my.GridImageAdapter;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.entity.DictionaryEntity;
import com.norvetec.zhf_obj.entity.ImageUpdateBean;
import com.norvetec.zhf_obj.entity.OldHouseReportFull;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnClickListener for the form's tappable fields. It also implements
 * OnGeocodeSearchListener, so AMap reverse-geocoding answers from geocoderSearch arrive in
 * onRegeocodeSearched.
 */
public class EditOldHourseActivity extends ZHFBaseActivity implements View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {
    //type 1二手 2租房  3商铺 4写字楼
    public static final int CHOOSE_IMAGE_REQUEST = 188;
    /**
     * Request code for the single-video picker; onActivityResult matches it and replaces
     * selectVideoList.
     */
    public static final int CHOOSE_VIDEO_REQUEST = 199;
    /**
     * Request code for SelectConditionActivity. Its result carries the chosen codes in "type" and
     * the display text in "result".
     */
    static final int GET_CONDITION = 1;
    /**
     * Request code passed to SelectLabelActivity; the answer is a list of maps read by their "ID"
     * and "NAME" keys.
     */
    private static final int SELECT_LABEL = 10;
    /**
     * Value of the intent's "type" extra that makes the sale/rent toggle editable; every other
     * value locks it in initView.
     */
    public static final int TYPE_SECOND_HOURESE_LIST=0; //二手房列表
    public static final int TYPE_SECOND_HOURESE = 1;
    /**
     * In rental mode initView locks the toggle in the rent state and sends "2" as the listing
     * type.
     */
    public static final int TYPE_RENTAL_HOURESE = 2;
    public static final int TYPE_SHOPS_HOURESE = 3;
    public static final int TYPE_OFFICE_HOURESE = 4;

    @BindView(R.id.imageRecycler)
    RecyclerView imageRecycler;
    @BindView(R.id.videoRecycler)
    RecyclerView videoRecycler;
    @BindView(R.id.cb_house_type)
    PlaneRadioButton cbHouseType;
    @BindView(R.id.tv_hourse_code)
    TextView tvHourseCode;
    @BindView(R.id.tv_hourse_title)
    TextView tvHourseTitle;
    @BindView(R.id.tv_hourse_index)
    TextView tvHourseIndex;

    @BindView(R.id.tv_hourse_price)
    EditText tvHoursePrice;
    @BindView(R.id.tv_price_unit)
    TextView tv_price_unit;
    @BindView(R.id.tv_low_price_unit)
    TextView tv_low_price_unit;
    /**
     * Caption in front of the price, switched between 租金 (rent) and 售价 (sale price) together with
     * the toggle.
     */
    @BindView(R.id.tv_hourse_price_rent)
    TextView tv_hourse_price_rent;
    @BindView(R.id.tv_hourse_low_price)
    EditText tvHourseLowPrice;

    @BindView(R.id.tv_hourse_area)
    TextView tvHourseArea;

    /**
     * Grid of the images picked in this session, backed by selectImageList; its add tile opens the
     * image picker.
     */
    private GridImageAdapter imageAdapter;
    /**
     * Same kind of grid for the video, capped at one item by setSelectMax(1).
     */
    private GridImageAdapter videoAdapter;

    /**
     * Last label selection. It is passed back to SelectLabelActivity on the next open and is null
     * before the first pick.
     */
    private ArrayList<HashMap<String, Object>> mSelectedHouseDatas;
    @BindView(R.id.iv_map)
    ImageView iv_map;
    /**
     * Shows the reverse-geocoded address of the point, followed by 附近 (nearby).
     */
    @BindView(R.id.tv_point_in_map)
    EditText tvPointInMap;
    /**
     * -1 marks coordinates not known yet. fillData sets them from the listing and onEvent from the
     * map screen.
     */
    private double lat = -1;
    private double lon = -1;
    /**
     * Comma-joined URLs returned by the last successful upload; while empty, submitView adds no
     * image or video keys.
     */
    private String paths = "";

    @BindView(R.id.tv_hourse_address)
    EditText tvHourseAddress;
    @BindView(R.id.tv_hourse_building_num)
    EditText tvHourseBuildingNum;
    @BindView(R.id.tv_hourse_floor)
    EditText tvHourseFloor;
    @BindView(R.id.tv_hourse_type)
    TextView tvHourseType;
    @BindView(R.id.tv_hourse_use_area)
    EditText tvHourseUseArea;
    @BindView(R.id.tv_hourse_build_area)
    EditText tvHourseBuildArea;
    @BindView(R.id.tv_hourse_year)
    EditText tvHourseYear;
    @BindView(R.id.tv_hourse_decoration_type)
    TextView tvHourseDecorationType;
    @BindView(R.id.tv_hourse_configure)
    TextView tvHourseConfigure;
    @BindView(R.id.tv_hourse_school_district)
    TextView tvHourseSchoolDistrict;
    @BindView(R.id.tv_hourse_orientation)
    TextView tvHourseOrientation;
    @BindView(R.id.tv_hourse_key)
    TextView tvHourseKey;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_note)
    EditText tvNote;
    @BindView(R.id.tv_community_introduce)
    EditText tvCommunityIntroduce;
    @BindView(R.id.tv_agent_shop)
    TextView tvAgentShop;
    @BindView(R.id.tv_agent_phone)
    EditText tvAgentPhone;

    /**
     * Label ids sent as "label". After loading it holds the listing's Label string; after a new
     * pick it holds the ids joined with a trailing comma.
     */
    private String tvHourseIndex_id = "";
    /**
     * Codes that submitView sends for the picker fields, each paired with the TextView that shows
     * its name. An onEvent with Id -1 leaves both unchanged.
     */
    private String area = "";
    private String houseType = "";
    private String decorationType = "";
    private String supporting = "";
    private String school = "";
    private String orientation = "";
    private String lockOpener = "";
    private String payMethod = "";
    /**
     * Toolbar title taken from the launching intent.
     */
    private String title;

    @BindView(R.id.bt_submit)
    TextView btSubmit;
    /**
     * Listing type sent as "type": "1" by default, "2" when the rent state is chosen or the screen
     * opens in rental mode.
     */
    private String update_type = "1";
    /**
     * Screen mode from the intent's "type" extra, compared with the TYPE_ constants; it defaults
     * to TYPE_SECOND_HOURESE.
     */
    private int type;

    /**
     * Posts submitView's form. It is created in initPresenter and run from onClick, either
     * directly or from the upload's success callback.
     */
    private NewBasePresenter updateHousePresenter;
    /**
     * Describes the edit request. getMap reads the views and fields at the moment it runs, so
     * nothing from an earlier submit is cached in the form.
     */
    private INewBaseView<BaseEntity> submitView = new INewBaseView<BaseEntity>() {
        @Override
        public String getUrl() {
            return "http://house-api.example:8093/api/v4/house.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // The whole form is sent, untouched fields included, so the values fillData loaded act
            // as the defaults for whatever the user leaves alone.
            Map<String, String> map = new HashMap<String, String>();
            map.put("action", "editSecond");
            // id comes from the launching intent and names the listing being edited.
            map.put("id", id);
            map.put("type", update_type);
            map.put("number", tvHourseCode.getText().toString().trim());
            map.put("title", tvHourseTitle.getText().toString().trim());
            map.put("label", tvHourseIndex_id);
            map.put("price", tvHoursePrice.getText().toString().trim());
            map.put("lowPrice", tvHourseLowPrice.getText().toString().trim());
            // The city is read from the stored "currentCityCode" preference, not from the loaded
            // listing.
            map.put("city", PreUtils.getInt(mContext, "currentCityCode") + "");
            map.put("areaId", area);
            map.put("address", tvHourseAddress.getText().toString().trim());
            map.put("blockSeat", tvHourseBuildingNum.getText().toString().trim());
            map.put("floor", tvHourseFloor.getText().toString().trim());
            map.put("houseType", houseType);
            map.put("acreage", tvHourseUseArea.getText().toString().trim());
            map.put("buildAcreage", tvHourseBuildArea.getText().toString().trim());
            map.put("buildYear", tvHourseYear.getText().toString().trim());
            map.put("decorationType", decorationType);
            map.put("supporting", supporting);
            map.put("school", school);
            map.put("orientation", orientation);
            map.put("lockOpener", lockOpener);
            map.put("payMethod", payMethod);
            map.put("remarks", tvNote.getText().toString().trim());
            map.put("name", tv_owner_name.getText().toString().trim());
            map.put("phone", tv_owner_phone.getText().toString().trim());
            map.put("content", tvCommunityIntroduce.getText().toString().trim());
            // Coordinates go out as double text; with no point known they stay -1 and are sent as
            // "-1.0".
            map.put("lng", lon + "");
            map.put("lat", lat + "");

            // urlList stays empty when paths is empty, so none of the media keys below are added.
            List<String> urlList = new ArrayList<>();
            ArrayList<ImageUpdateBean> imgUrlList = new ArrayList<>();
            ArrayList<ImageUpdateBean> videoUrlList = new ArrayList<>();

            // Split example: paths "a.jpg,b.mp4,,c.png" gives four entries. The empty one is
            // skipped, b.mp4 goes to the video list, and a.jpg and c.png go to the image list.
            if (!StringUtils.isEmpty(paths)) {
                String[] albums = paths.split(",");
                if (albums != null && albums.length != 0) {
                    urlList = Arrays.asList(albums);
                } else {
                    // Reached when paths holds only commas; for example "," splits to an empty
                    // array because trailing empty strings are dropped. The form then goes out
                    // without media keys.
                    return map;
                }
            }

            for (int i = 0; i < urlList.size(); i++) {
                if (TextUtils.isEmpty(urlList.get(i))) continue;

                // The media kind is decided only by the ".mp4" ending of the uploaded URL, so the
                // order of images and videos inside paths does not matter.
                if (urlList.get(i).endsWith(".mp4")) {
                    Log.e("mp4", urlList.get(i));
                    videoUrlList.add(new ImageUpdateBean(null, id, urlList.get(i), urlList.get(i), null));
                } else {
                    // Each URL is passed twice to the bean; the first argument is "0" for images
                    // and null for video.
                    imgUrlList.add(new ImageUpdateBean("0", id, urlList.get(i), urlList.get(i), null));
                }
            }
            // The first image becomes the cover "imgUrl", and all images, the first included, go
            // into "albums" as Gson JSON.
            if (imgUrlList.size() > 0) {
                map.put("imgUrl", imgUrlList.get(0).OriginalPath);
                map.put("albums", new Gson().toJson(imgUrlList));
            }
            // Only the first video URL is sent, matching the one-item video picker.
            if (videoUrlList.size() > 0) {
                map.put("video", videoUrlList.get(0).OriginalPath);
            }
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public Class<BaseEntity> getTClass() {
            return BaseEntity.class;
        }

        // On failure the loading view is dismissed and the tip shown, while the form and paths
        // keep their values so submit can be tapped again.
        @Override
        public void onFaild(String code, String tip) {
            dismissLoading();
            T.showLong(EditOldHourseActivity.this, tip);

        }

        // On success the picker's cache files are deleted, the server message is shown and the
        // screen closes.
        @Override
        public void onSuccss(BaseEntity entity) {
            dismissLoading();
            PictureFileUtils.deleteCacheDirFile(EditOldHourseActivity.this);
            T.showLong(EditOldHourseActivity.this, entity.msg);
            EditOldHourseActivity.this.finishActivity();
        }

        @Override
        public void onLoading() {
            showLoading("提交信息中");
        }
    };
    /**
     * Listing id from the launching intent, used by both requests and by the media beans.
     */
    private String id;

    @BindView(R.id.tv_trust_date)
    TextView tv_trust_date;
    @BindView(R.id.tv_owner_name)
    EditText tv_owner_name;
    @BindView(R.id.tv_owner_phone)
    EditText tv_owner_phone;
    /**
     * Logged-in user, used to prefill the agent phone and shop before the listing arrives.
     */
    UserEntity mUser;

    private NewBasePresenter getOldHousePresenter;
    /**
     * Starts as an empty object and is replaced by the loaded entity before fillData runs;
     * getLocation later reads its Lat and Lng again.
     */
    OldHouseReportFull oldHouseReportFull = new OldHouseReportFull();
    /**
     * Load request for the listing named by id. A null entity shows the status error with the text
     * "failed to get data, tap to refresh".
     */
    private INewBaseView<OldHouseReportFull> getOldHouseView = new INewBaseView<OldHouseReportFull>() {
        @Override
        public String getUrl() {
            return "http://house-api.example:8093/api/v4/house.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<String, String>();
            map.put("action", "getSHinfos");
            map.put("id", id);
            map.put("isAll", "1");
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return EditOldHourseActivity.this.mContext;
        }

        @Override
        public Class<OldHouseReportFull> getTClass() {
            return OldHouseReportFull.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            dismissLoading();
            // Failure shows the status-error view with the server tip instead of a toast, leaving
            // the form unfilled.
            showStatusError(R.drawable.tip, tip);
        }

        @Override
        public void onSuccss(OldHouseReportFull entity) {
            dismissLoading();
            hideStatusError();
            if (null != entity) {
                oldHouseReportFull = entity;
                fillData();
            } else {
                showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            showLoading("加载中");
        }
    };
    /**
     * Media picked in this session, not the listing's existing media. When both lists are empty,
     * submit skips the upload.
     */
    private List<LocalMedia> selectVideoList = new ArrayList<>();
    private List<LocalMedia> selectImageList = new ArrayList<>();

    /**
     * Creates the reverse-geocoder used by getAddress and registers this activity as its listener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_old_hourse);
        Log.e("onCreate++", "onCreate++");
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * Reads the intent extras and builds both presenters. initView calls
     * getOldHousePresenter.doRequest, so this has to run before it.
     */
    @Override
    public void initPresenter() {
        Log.e("initPresenter++", "initPresenter++");
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", TYPE_SECOND_HOURESE);
        Log.d("id tag", id);
        Log.d("title tag", title);
        Log.d("type tag", type + ""); //1二手房,2租房

        updateHousePresenter = new NewBasePresenter<BaseEntity>(submitView);

        getOldHousePresenter = new NewBasePresenter<OldHouseReportFull>(getOldHouseView);
    }

    /**
     * Copies the loaded listing into the form. Text fields are set only when the server value is
     * non-empty, so prefills such as the agent phone from the user survive an empty value.
     */
    private void fillData() {
        if (oldHouseReportFull != null) {
            Log.e("+++", oldHouseReportFull.data.toString());
            // HouseType 1 puts the sale/rent toggle in state 1 and any other value in state 0; the
            // same value is later stored as the houseType code.
            if (oldHouseReportFull.data.HouseType == 1) {
                cbHouseType.setStatus(1);
            } else {
                cbHouseType.setStatus(0);
            }
            if (!TextUtils.isEmpty(oldHouseReportFull.data.Title))
                tvHourseTitle.setText(oldHouseReportFull.data.Title);
            // Only the first entry of LabelDat is shown, while the whole Label string is kept as
            // the ids to send.
            if (!TextUtils.isEmpty(oldHouseReportFull.data.Label)) {
                tvHourseIndex.setText(oldHouseReportFull.data.LabelDat.get(0).Name);
                tvHourseIndex_id = oldHouseReportFull.data.Label;
            }
            // Prices, areas and the year are written even when zero, through string concatenation
            // of the number.
            tvHoursePrice.setText(oldHouseReportFull.data.Price + "");

            tvHourseLowPrice.setText(oldHouseReportFull.data.LowPrice + "");

            if (!TextUtils.isEmpty(oldHouseReportFull.data.AreaName))
                tvHourseArea.setText(oldHouseReportFull.data.AreaName);
            if (!TextUtils.isEmpty(oldHouseReportFull.data.Address))
                tvHourseAddress.setText(oldHouseReportFull.data.Address);
            if (!TextUtils.isEmpty(oldHouseReportFull.data.BlockSeat))
                tvHourseBuildingNum.setText(oldHouseReportFull.data.BlockSeat);
            if (!TextUtils.isEmpty(oldHouseReportFull.data.Floor))
                tvHourseFloor.setText(oldHouseReportFull.data.Floor);
            if (!TextUtils.isEmpty(oldHouseReportFull.data.HouseTypeTxt))
                tvHourseType.setText(oldHouseReportFull.data.HouseTypeTxt);


            tvHourseUseArea.setText(oldHouseReportFull.data.Acreage + "");
            tvHourseBuildArea.setText(oldHouseReportFull.data.BuildAcreage + "");
            tvHourseYear.setText(oldHouseReportFull.data.BuildYear + "");
            if (!TextUtils.isEmpty(oldHouseReportFull.data.DecorationTypeTxt))
                tvHourseDecorationType.setText(oldHouseReportFull.data.DecorationTypeTxt);
            if (!TextUtils.isEmpty(oldHouseReportFull.data.SchoolName))
                tvHourseSchoolDistrict.setText(oldHouseReportFull.data.SchoolName);
            if (!TextUtils.isEmpty(oldHouseReportFull.data.OrientationTxt))
                tvHourseOrientation.setText(oldHouseReportFull.data.OrientationTxt);
            if (!TextUtils.isEmpty(oldHouseReportFull.data.LockOpenerTxt))
                tvHourseKey.setText(oldHouseReportFull.data.LockOpenerTxt);
            if (!TextUtils.isEmpty(oldHouseReportFull.data.PayMethodTxt))
                tvPayType.setText(oldHouseReportFull.data.PayMethodTxt);
            if (!TextUtils.isEmpty(oldHouseReportFull.data.Remarks))
                tvNote.setText(oldHouseReportFull.data.Remarks);
            if (!TextUtils.isEmpty(oldHouseReportFull.data.Content))
                tvCommunityIntroduce.setText(oldHouseReportFull.data.Content);
            if (!TextUtils.isEmpty(oldHouseReportFull.data.UserMobile))
                tvAgentPhone.setText(oldHouseReportFull.data.UserMobile);
            if (!TextUtils.isEmpty(oldHouseReportFull.data.CmyName))
                tvAgentShop.setText(oldHouseReportFull.data.CmyName);
            if (!TextUtils.isEmpty(oldHouseReportFull.data.TrustDate))
                tv_trust_date.setText(oldHouseReportFull.data.TrustDate);
            if (!TextUtils.isEmpty(oldHouseReportFull.data.Name))
                tv_owner_name.setText(oldHouseReportFull.data.Name);
            if (!TextUtils.isEmpty(oldHouseReportFull.data.Phone))
                tv_owner_phone.setText(oldHouseReportFull.data.Phone);
            // When present, the server unit replaces the unit labels that initView's type branch
            // set.
            if (!TextUtils.isEmpty(oldHouseReportFull.data.Unit))
                tv_price_unit.setText(oldHouseReportFull.data.Unit);
            if (!TextUtils.isEmpty(oldHouseReportFull.data.Unit))
                tv_low_price_unit.setText(oldHouseReportFull.data.Unit);

            // The listing number is copied as it is; submitView sends this view's text back as
            // "number".
            tvHourseCode.setText(oldHouseReportFull.data.Number);
            // the stored codes behind the texts, so a field the user does not pick again is sent unchanged
            area = oldHouseReportFull.data.Area + "";
            houseType = oldHouseReportFull.data.HouseType + "";
            decorationType = oldHouseReportFull.data.DecorationType + "";
            if (!TextUtils.isEmpty(oldHouseReportFull.data.Supporting))
                supporting = oldHouseReportFull.data.Supporting;
            school = oldHouseReportFull.data.School + "";
            orientation = oldHouseReportFull.data.Orientation + "";
            lockOpener = oldHouseReportFull.data.LockOpener + "";
            payMethod = oldHouseReportFull.data.PayMethod + "";


            // Both coordinates must be non-empty. Double.valueOf throws NumberFormatException on
            // text that is not a number.
            if (!TextUtils.isEmpty(oldHouseReportFull.data.Lng) && !TextUtils.isEmpty(oldHouseReportFull.data.Lat)) {
                lon = Double.valueOf(oldHouseReportFull.data.Lng);
                lat = Double.valueOf(oldHouseReportFull.data.Lat);
                // Turns the loaded point into a readable address in tvPointInMap. lat and lon are
                // already set, so submit does not wait on this lookup.
                getLocation();
            }
        }
    }


    /**
     * Builds the media grids and wires the sale/rent toggle by screen type and the field clicks.
     * It then prefills agent data from the user and finally starts the listing load, whose
     * fillData may overwrite those prefills.
     */
    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle(title);

        //拍照
        imageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Opens the image picker preloaded with selectImageList, up to nine images with
                // compression; the result returns to onActivityResult under CHOOSE_IMAGE_REQUEST.
                // The field is read at click time, so the list replaced by the last result is the
                // one preloaded.
                PictureSelector.create(EditOldHourseActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_QQ_style)// 主题样式设置
                        .maxSelectNum(9)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(true)// 是否可预览视频 true or false
                        .enablePreviewAudio(true) // 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)//同步true或异步false 压缩
                        .hideBottomControls(true)// 是否显示uCrop工具栏 true or false
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                        .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                        .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                        .showCropGrid(true)// 是否显示裁剪矩形网格 true or false
                        .openClickSound(false)// 是否开启点击声音 true or false
                        .selectionMedia(selectImageList)// 传入已选图片 List<LocalMedia> list
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验
                        .cropCompressQuality(40)// 裁剪压缩质量 int
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .cropWH(480, 800)// 裁剪宽高 int
                        .forResult(CHOOSE_IMAGE_REQUEST);//结果回调onActivityResult code
            }
        });
        // The adapter is given the current list object; onActivityResult gives it the new list
        // each time it assigns one to the field.
        imageAdapter.setList(selectImageList);
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Ignores clicks while nothing is picked. The position indexes selectImageList,
                // and the media's type chooses image, video or audio preview.
                if (selectImageList.size() > 0) {
                    LocalMedia media = selectImageList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(EditOldHourseActivity.this).externalPicturePreview(position, selectImageList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(EditOldHourseActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(EditOldHourseActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }

            }
        });
        // Four items per row, matching the picker's imageSpanCount(4).
        imageRecycler.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        imageRecycler.setAdapter(imageAdapter);


        //拍视频
        videoAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Video picker for one clip only, listing videos between 5 and 60 seconds,
                // preloaded with selectVideoList.
                PictureSelector.create(EditOldHourseActivity.this)
                        .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_QQ_style)// 主题样式设置
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewVideo(true)// 是否可预览视频 true or false
                        .enablePreviewAudio(true) // 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)//同步true或异步false 压缩
                        .glideOverride(160, 160)// 越小图片列表越流畅
                        .selectionMedia(selectVideoList)// 传入已选视频 List<LocalMedia> list
                        .videoMaxSecond(60)// 显示多少秒以内的视频 int
                        .videoMinSecond(5)// 显示多少秒以上的视频 int
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(CHOOSE_VIDEO_REQUEST);//结果回调onActivityResult code
            }
        });
        videoAdapter.setList(selectVideoList);
        // Caps the grid at one item, matching maxSelectNum(1) in the picker.
        videoAdapter.setSelectMax(1);
        videoAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectVideoList.size() > 0) {
                    LocalMedia media = selectVideoList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(EditOldHourseActivity.this).externalPicturePreview(position, selectVideoList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(EditOldHourseActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(EditOldHourseActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        videoRecycler.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        videoRecycler.setAdapter(videoAdapter);


        // Only list mode lets the user switch between sale and rent. The listener keeps
        // update_type and the price labels in step with the toggle: status 1 gives rent (租金, 元/月)
        // and any other status gives sale (售价, 万).
        if (type == TYPE_SECOND_HOURESE_LIST) { //二手房列表
            cbHouseType.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
                @Override
                public void getStatus(int status) {
                    if (1 == status) {
                        update_type = "2";
                        tv_hourse_price_rent.setText("租金");
                        tv_price_unit.setText("元/月");
                        tv_low_price_unit.setText("元/月");
                    } else {
                        update_type = "1";
                        tv_hourse_price_rent.setText("售价");
                        tv_price_unit.setText("万");
                        tv_low_price_unit.setText("万");
                    }
                }
            });
        } else {
            // The other modes lock the toggle. Rental mode forces the rent state, while the
            // remaining types keep update_type "1" and the layout's labels.
            cbHouseType.setEnabledClick(false);
            if (type == TYPE_RENTAL_HOURESE) {
                cbHouseType.setStatus(1);
                update_type = "2";
                tv_price_unit.setText("元/月");
                tv_low_price_unit.setText("元/月");
                tv_hourse_price_rent.setText("租金");
            }
        }

        tvHourseIndex.setOnClickListener(this);//标签
        tvHourseType.setOnClickListener(this);//户型
        tvHourseDecorationType.setOnClickListener(this);//装修类型
        tvHourseConfigure.setOnClickListener(this);//配套
        tvHourseSchoolDistrict.setOnClickListener(this);//学区
        tvHourseOrientation.setOnClickListener(this);//朝向
        tvHourseKey.setOnClickListener(this);//钥匙
        tvPayType.setOnClickListener(this);//支付方式

        tv_trust_date.setOnClickListener(this);//委托日期
        tvHourseArea.setOnClickListener(this);
        iv_map.setOnClickListener(this);

        btSubmit.setOnClickListener(this);
        // The user's phone and company go in first; fillData replaces them when the listing has
        // its own non-empty values.
        mUser = UserInfo.getInstance().getUserInfo(this);
        tvAgentPhone.setText(mUser.mobile);
        tvAgentShop.setText(mUser.companyName);
        // Starts the listing load last, after every view it fills has been wired.
        getOldHousePresenter.doRequest();
    }


    /**
     * Routes answers from started activities by request code. A picker result replaces the whole
     * selection rather than adding to it, because the picker was opened preloaded with the current
     * list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String result, types;
        switch (requestCode) {
            case GET_CONDITION:
                if (data == null)
                    return;
                // Codes from "type" become supporting through concatenation with "", so a missing
                // extra turns into the text "null".
                types = data.getStringExtra("type");
                result = data.getStringExtra("result");
                tvHourseConfigure.setText(result);
                supporting = types + "";
                break;
            case SELECT_LABEL:
                if (data == null)
                    return;
                mSelectedHouseDatas = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_DATA");
                String ids = "";
                String names = "";
                if (mSelectedHouseDatas != null) {
                    // Joins ids and names with commas; for example ids 3 and 7 with names A and B
                    // give "3,7," and "A,B,".
                    for (HashMap<String, Object> mHouseData : mSelectedHouseDatas) {
                        ids = ids + mHouseData.get("ID") + ",";
                        names = names + mHouseData.get("NAME") + ",";
                    }
                    // The ids keep their trailing comma when sent as label.
                    tvHourseIndex_id = ids;
                    // The trailing comma is cut from the names only when the joined text is longer
                    // than two characters, so "A,B," is shown as "A,B".
                    if (names.length() > 2) {
                        names = names.substring(0, names.length() - 1);
                    }
                    tvHourseIndex.setText(names);
                }
                break;
            case CHOOSE_IMAGE_REQUEST:
                // The picker result becomes the new selection, and the adapter is handed that list
                // and redrawn.
                selectImageList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectImageList) {
                    Log.i("图片-----》", media.getPath());
                }
                imageAdapter.setList(selectImageList);
                imageAdapter.notifyDataSetChanged();
                break;
            case CHOOSE_VIDEO_REQUEST:
                selectVideoList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectVideoList) {
                    Log.i("图片-----》", media.getPath());
                }
                videoAdapter.setList(selectVideoList);
                videoAdapter.notifyDataSetChanged();
                break;

        }

    }


    /**
     * Submit uploads newly picked media before posting; every other case opens the screen or
     * dialog for one field.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.bt_submit:


                // With nothing picked in this session the form is posted directly, and paths keeps
                // its earlier value, which is empty unless a previous upload succeeded.
                if (selectImageList.size() == 0 && selectVideoList.size() == 0) {
                    updateHousePresenter.doRequest();
                } else {
                    List<String> filePaths = new ArrayList<>();
                    if (selectImageList.size() > 0) {
                        for (LocalMedia media : selectImageList) {
                            Log.i("图片-----》", media.getPath());
                            // Compressed images are uploaded from their compressed file, and
                            // videos from their original path.
                            if (media.isCompressed()) {
                                filePaths.add(media.getCompressPath());
                            } else {
                                filePaths.add(media.getPath());
                            }
                        }
                    }

                    if (selectVideoList.size() > 0) {
                        for (LocalMedia media : selectVideoList) {
                            Log.i("视频-----》", media.getPath());
                            filePaths.add(media.getPath());
                        }
                    }

                    // The upload must finish before the edit request because getMap reads paths.
                    // On failure a toast is shown and nothing is posted.
                    UploadFileHelper.get(this, filePaths, new UploadFileHelper.OnUploadFileListener() {
                        @Override
                        public void onSuccss(String fileUrlStrs, String[] fileUrlArray) {
                            // The comma-joined URLs replace paths, which getMap later splits into
                            // images and video.
                            paths = fileUrlStrs;
                            Log.i("onSuccss-----》", id);
                            Log.i("onSuccss-----》", paths);
                            updateHousePresenter.doRequest();
                        }

                        @Override
                        public void onFaild(String code, String tip) {
                            T.showLong(EditOldHourseActivity.this, "上传图片失败，请重新再试！");
                        }
                    });
                }
                break;
            // Parameter screens are started with a title string, and the choice returns through
            // onEvent as a DictionaryEntity.Data whose type equals that same string. The strings
            // here and in onEvent must stay identical.
            case R.id.tv_hourse_area:
                SelectReportOldHouseParameterActivity.start(this, "位置区域");
                break;
            case R.id.tv_pay_type:
                SelectReportOldHouseParameterActivity.start(this, "支付方式");
                break;
            // The map screen is started without a result; a chosen point comes back as a
            // RegeocodeResult in onEvent.
            case R.id.iv_map:
                startActivity(new Intent(this, SeachMapActivity.class));
                break;
            case R.id.tv_hourse_index://标签
                // Passes mSelectedHouseDatas, null before the first pick, together with
                // SELECT_LABEL.
                SelectLabelActivity.start(this, SELECT_LABEL, mSelectedHouseDatas);
                break;
            case R.id.tv_hourse_type:
                SelectReportOldHouseParameterActivity.start(this, "户型");
                break;
            case R.id.tv_hourse_decoration_type:
                SelectReportOldHouseParameterActivity.start(this, "装修类型");
                break;
            // Supporting facilities use startActivityForResult, unlike the parameter screens, and
            // are read in onActivityResult under GET_CONDITION.
            case R.id.tv_hourse_configure://配套
                intent = new Intent(EditOldHourseActivity.this, SelectConditionActivity.class);
                intent.putExtra("title", "选择房源配套信息");
                intent.putExtra("type", SelectConditionActivity.TYPE_HOURSE_CONFIGURE);
                startActivityForResult(intent, GET_CONDITION);
                break;
            case R.id.tv_hourse_school_district:
                SelectReportOldHouseParameterActivity.start(this, "学区");
                break;
            case R.id.tv_hourse_orientation:
                SelectReportOldHouseParameterActivity.start(this, "朝向");
                break;
            case R.id.tv_hourse_key:
                SelectReportOldHouseParameterActivity.start(this, "钥匙");
                break;
            case R.id.tv_trust_date:
                showDateDialog();
                break;
        }
    }


    /**
     * Shows a bottom-sheet date picker that starts at today's date and covers the years 2008 to
     * 2100. Confirming writes the picker's date text into tv_trust_date.
     */
    private void showDateDialog() {
        String startDate = TimeUtils.getDate();
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.time_picker, null);
        final TimePicker timePicker = (TimePicker) contentView.findViewById(R.id.timePicker);

        timePicker.setRange(2008, 2100);

        TextView bt_submit = (TextView) contentView.findViewById(R.id.btnSubmit);
        TextView bt_cancel = (TextView) contentView.findViewById(R.id.btnCancel);

        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                tv_trust_date.setText(timePicker.getDate());
            }
        });
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        //初始显示当前时间
        setShowDate(timePicker, startDate);

        bottomDialog.setContentView(contentView);
        // Layout params exist only after setContentView, because the view was inflated without a
        // parent; calling this earlier would return null.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // The sheet is the full screen width less 16dp and sits 8dp above the bottom edge.
        params.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(mContext, 16f);
        params.bottomMargin = ScreenUtils.dp2px(mContext, 8f);
        contentView.setLayoutParams(params);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
    }

    /**
     * Parses a year-month-day text split on "-" and passes the month one lower, so a text month of
     * 5 reaches setTime as 4. Any parse failure or missing part is swallowed, leaving the picker
     * at its own default.
     */
    private void setShowDate(TimePicker mDatePicker, String date) {
        try {

            if (!StringUtils.isEmpty(date)) {
                String[] ymd = date.split("-");
                int year = Integer.parseInt(ymd[0]);
                int month = Integer.parseInt(ymd[1]) - 1;
                int day = Integer.parseInt(ymd[2]);
                mDatePicker.setTime(year, month, day);
            }

        } catch (Exception ex) {

        }
    }


    /**
     * Receives choices posted by other screens. A DictionaryEntity.Data updates the field whose
     * title matches data.type, and a RegeocodeResult from the map screen sets the address text and
     * the coordinates.
     */
    @Override
    public void onEvent(Object event) {
        super.onEvent(event);

        if (event instanceof DictionaryEntity.Data) {
            DictionaryEntity.Data data = (DictionaryEntity.Data) event;
            if ("户型".equals(data.type) && -1 != data.Id) {

                tvHourseType.setText(data.Name);
                houseType = data.Id + "";
            }
            if ("装修类型".equals(data.type) && -1 != data.Id) {

                tvHourseDecorationType.setText(data.Name);
                decorationType = data.Id + "";
            }
            if ("学区".equals(data.type) && -1 != data.Id) {
                tvHourseSchoolDistrict.setText(data.Name);
                school = data.Id + "";
            }
            if ("朝向".equals(data.type) && -1 != data.Id) {
                tvHourseOrientation.setText(data.Name);
                orientation = data.Id + "";
            }
            if ("钥匙".equals(data.type) && -1 != data.Id) {
                tvHourseKey.setText(data.Name);
                lockOpener = data.Id + "";
            }
            if ("支付方式".equals(data.type) && -1 != data.Id) {

                tvPayType.setText(data.Name);
                payMethod = data.Id + "";
            }
            // The shop choice changes only the shown name; no code is stored for it.
            if ("门店".equals(data.type) && -1 != data.Id) {

                tvAgentShop.setText(data.Name);
            }
            if ("位置区域".equals(data.type) && -1 != data.Id) {

                tvHourseArea.setText(data.Name);
                area = data.Id + "";
            }

        } else if (event instanceof RegeocodeResult) {
            // Unlike onRegeocodeSearched, this path also moves lat and lon, taking them from the
            // query point rather than from the address.
            RegeocodeResult poi = (RegeocodeResult) event;
            tvPointInMap.setText(poi.getRegeocodeAddress().getFormatAddress() + "附近");
            lon = poi.getRegeocodeQuery().getPoint().getLongitude();
            lat = poi.getRegeocodeQuery().getPoint().getLatitude();


        }
    }

    /**
     * Built in onCreate; getAddress uses it for asynchronous reverse geocoding.
     */
    private GeocodeSearch geocoderSearch;

    /**
     * 根据经纬度得到地址名称
     */
    private void getLocation() {
        // 逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
        LatLonPoint latLonPoint = new LatLonPoint(Double.valueOf(oldHouseReportFull.data.Lat), Double.valueOf(oldHouseReportFull.data.Lng));
        // Reads Lat and Lng again from the loaded data rather than from lat and lon; LatLonPoint
        // takes latitude first.
        getAddress(latLonPoint);
    }

    /**
     * 根据经纬度得到地址名称
     */
    public void getAddress(LatLonPoint latLonPoint) {
        // 逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        // The query covers a 200-metre radius in AMap coordinates, and the answer arrives later in
        // onRegeocodeSearched.
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * Only a success code with a non-null formatted address updates tvPointInMap, adding 附近
     * (nearby); lat and lon are left as they are.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                String addressName = result.getRegeocodeAddress().getFormatAddress() + "附近";
                tvPointInMap.setText(addressName);
            }
        }
    }

    /**
     * Forward-geocoding answers are only logged; this screen starts no forward lookup.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        Log.i("MY", "111");
    }
}
