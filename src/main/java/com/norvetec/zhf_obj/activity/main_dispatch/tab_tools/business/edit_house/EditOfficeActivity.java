/*
 * Edits an existing office listing. initView reads the listing id, toolbar title and sale-or-rent
 * type from the launching Intent, wires the form, starts a location fix and asks the server for
 * the full record, which fillData copies into the views. Picker screens and the map report choices
 * through onEvent, while the label and media pickers report through onActivityResult; each choice
 * writes a display text into a view and an id into a string field such as district or payMethod.
 * On submit, newly picked media are uploaded first and the returned comma-joined URLs land in
 * paths. submitView.getMap then gathers view texts, id fields, lat and lon into one editOffice
 * POST.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.PlaneRadioButton;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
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
import com.norvetec.zhf_obj.entity.OfficeHouseReportFull;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;
import com.norvetec.zhf_obj.util.Location;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：办公楼盘修改
 */
public class EditOfficeActivity extends ZHFBaseActivity implements View.OnClickListener {

    /**
     * Request code for the image gallery; onActivityResult replaces selectImageList with what
     * comes back under it.
     */
    public static final int CHOOSE_IMAGE_REQUEST = 188;
    /**
     * Request code for the video gallery; onActivityResult replaces selectVideoList with what
     * comes back under it.
     */
    public static final int CHOOSE_VIDEO_REQUEST = 199;
    /**
     * Value 1 must stay distinct from SELECT_LABEL (10), 188 and 199, because all four are case
     * labels in one switch in onActivityResult and Java rejects duplicates.
     */
    static final int GET_CONDITION = 1;
    /**
     * Signed-in user read in initView; its mobile and companyName prefill the agent fields until
     * fillData finds non-empty server values for them.
     */
    UserEntity mUser;
    /**
     * Display-only listing number set by fillData and sent back unchanged as number.
     */
    @BindView(R.id.tv_hourse_code)
    TextView tvHourseCode;
    @BindView(R.id.tv_agent_shop)
    TextView tvAgentShop;
    /**
     * Editable agent phone, sent as userMobile.
     */
    @BindView(R.id.tv_agent_phone)
    EditText tvAgentPhone;
    /**
     * Filled from Acreage and sent as acreage.
     */
    @BindView(R.id.tv_office_area)
    EditText tv_office_area;
    /**
     * Filled from BuildAcreage and sent as buildAcreage.
     */
    @BindView(R.id.tv_office_inside)
    EditText tv_office_inside;
    /**
     * Status 0 means sale (type 1) and status 1 means rent (type 2); the listener in initView also
     * swaps hints and unit labels.
     */
    @BindView(R.id.cb_shop_type)
    PlaneRadioButton cbShopType;
    @BindView(R.id.tv_shop_title)
    EditText tvShopTitle;
    /**
     * Shows label names only; the ids sent to the server live in tvHourseIndex_id.
     */
    @BindView(R.id.tv_shop_index)
    TextView tvShopIndex;
    @BindView(R.id.tv_shop_price)
    EditText tvShopPrice;
    @BindView(R.id.tv_shop_low_price)
    EditText tvShopLowPrice;
    /**
     * Caption that switches between sale-price and rent text with the mode.
     */
    @BindView(R.id.tv_shop_price_rent)
    TextView tvShopPriceRent;
    @BindView(R.id.tv_price_unit)
    TextView tv_price_unit;
    @BindView(R.id.tv_low_price_unit)
    TextView tv_low_price_unit;
    @BindView(R.id.tv_tax_revenue)
    EditText tvTaxRevenue;
    @BindView(R.id.tv_tax_revenue_unit)
    TextView tvTaxRevenueUnit;
    @BindView(R.id.tv_air_conditioner_price)
    EditText tvAirConditionerPrice;
    @BindView(R.id.tv_air_conditioner_price_unit)
    TextView tv_air_conditioner_price_unit;
    @BindView(R.id.tv_management_expense)
    EditText tvManagementExpense;
    @BindView(R.id.tv_management_expense_unit)
    TextView tvManagementExpenseUnit;
    /**
     * Shows the area name only; its id is kept in district.
     */
    @BindView(R.id.tv_shop_area)
    TextView tvShopArea;
    @BindView(R.id.tv_shop_address)
    EditText tvShopAddress;
    @BindView(R.id.tv_shop_building_num)
    EditText tvShopBuildingNum;
    @BindView(R.id.tv_shop_number)
    EditText tvShopNumber;
    @BindView(R.id.tv_shop_height)
    EditText tvShopHeight;
    @BindView(R.id.tv_office_floor)
    EditText tvOfficeFloor;
    @BindView(R.id.tv_shop_type)
    TextView tvShopType;
    @BindView(R.id.tv_shop_year)
    EditText tvShopYear;
    /**
     * Status 0 maps to isHasWC "1" and status 1 to "0", both in the listener and in fillData.
     */
    @BindView(R.id.cb_toilet_type)
    PlaneRadioButton cbToiletType;//0有1无
    @BindView(R.id.tv_shop_property_right)
    TextView tvShopPropertyRight;
    @BindView(R.id.tv_shop_certificates)
    TextView tvShopCertificates;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_office_supporting)
    TextView tv_office_supporting;
    @BindView(R.id.tv_shop_furniture)
    TextView tvShopFurniture;
    /**
     * Same status mapping as the toilet button, applied to lockOpener.
     */
    @BindView(R.id.cb_key_type)
    PlaneRadioButton cbKeyType;//0有1无
    @BindView(R.id.tv_air_conditioner)
    TextView tv_air_conditioner;
    @BindView(R.id.tv_note)
    EditText tvNote;
    @BindView(R.id.tv_owner_name)
    EditText tv_owner_name;
    @BindView(R.id.tv_owner_phone)
    EditText tv_owner_phone;
    @BindView(R.id.bt_submit)
    TextView btSubmit;
    @BindView(R.id.imageRecycler)
    RecyclerView imageRecycler;
    @BindView(R.id.videoRecycler)
    RecyclerView videoRecycler;
    /**
     * Shows the address text for the current position. The location fix writes it only when it
     * also supplies the position, and map events always write it; it is never sent.
     */
    @BindView(R.id.tv_point_in_map)
    EditText tvPointInMap;
    @BindView(R.id.iv_map)
    ImageView iv_map;
    /**
     * Both grids use GridImageAdapter; each adapter is handed its list in initView and handed the
     * new list again after every picker result.
     */
    private GridImageAdapter imageAdapter;
    private GridImageAdapter videoAdapter;
    /**
     * Holds only media picked on this screen, not media already stored on the server; submit
     * uploads these two lists, and empty lists mean nothing new to upload.
     */
    private List<LocalMedia> selectVideoList = new ArrayList<>(); // 视频
    private List<LocalMedia> selectImageList = new ArrayList<>(); // 图片
    /**
     * Last non-null fix; it is stored, and only the callback that stores it reads it.
     */
    private AMapLocation mapLocation;//地址
    /**
     * -1 in both lat and lon means no position yet. The fix in getLocation applies only while both
     * still hold -1, and getMap sends them as text, e.g. "-1.0" when nothing ever set them.
     */
    private double lat = -1;//纬度
    private double lon = -1;//经度
    /**
     * Last label selection, each map carrying "ID" and "NAME"; it is null until a label result
     * arrives and is handed to SelectLabelActivity.start on the next tap.
     */
    private ArrayList<HashMap<String, Object>> mSelectedHouseDatas;
    private static final int SELECT_LABEL = 10;
    /**
     * Comma-joined URLs from the last successful upload; empty until one succeeds, and getMap
     * splits it into image and video URLs.
     */
    private String paths = "";
    /**
     * Listing id from the Intent; both the getData fetch and the editOffice update key on it.
     */
    private String id;
    /**
     * 1 for sale, 2 for rent; the Intent default is 1, and both the mode listener and fillData
     * rewrite it.
     */
    private int type;
    /**
     * Comma-separated label ids sent as label: the server's Label as stored, or picker ids with a
     * trailing comma.
     */
    private String tvHourseIndex_id = "";
    /**
     * district through airConditioning hold dictionary ids as strings. Each stays empty until
     * fillData finds the matching readable text or a picker event arrives, and getMap sends them
     * exactly as they are.
     */
    private String district = "";
    private String venueType = "";
    private String property = "";
    private String supporting = "";
    /**
     * Starts as "1", which agrees with the toilet button's status 0 before fillData runs.
     */
    private String isHasWC = "1"; // 1有0无
    private String credentials = "";
    private String lockOpener = "1";//1有0无
    private String payMethod = "";
    private String furniture = "";
    private String airConditioning = "";
    /**
     * Toolbar title from the Intent only; the listing title that getMap sends comes from
     * tvShopTitle.
     */
    private String title = "";
    /**
     * One presenter per request: fetchHousePresenter loads the record, updateHousePresenter sends
     * the edit.
     */
    private NewBasePresenter fetchHousePresenter;
    private NewBasePresenter updateHousePresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_office);
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // inflated layout; every @BindView field is null until this line.
        ButterKnife.bind(this);
    }

    @Override
    public void initPresenter() {
        Log.e("initPresenter++", "initPresenter++");
        // Each presenter takes its URL, parameters, method and callbacks from one INewBaseView;
        // initView calls fetchHousePresenter.doRequest, so both must exist before initView runs.
        fetchHousePresenter = new NewBasePresenter(getHouseDetailView);
        updateHousePresenter = new NewBasePresenter(submitView);
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        // Falls back to 1, sale, when the Intent has no "type"; fillData later replaces it with
        // the server's value.
        type = getIntent().getIntExtra("type", 1);
        Log.d("id tag", id);
        Log.d("title tag", title);
        Log.d("type tag", "" + type);
        addToolBar(R.drawable.lib_back);
        setTitle(title);
        // The add cell opens a multi-image gallery; passing selectImageList marks the current
        // picks, and the result returns under CHOOSE_IMAGE_REQUEST.
        imageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelector.create(EditOfficeActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_QQ_style) // XML设置主题 //主题样式设置 具体参考 values/styles
                        .maxSelectNum(9)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .hideBottomControls(true)// 是否隐藏uCrop工具栏
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .showCropFrame(false)// 是否显示裁剪矩形边框
                        .showCropGrid(true)// 是否显示裁剪矩形网格
                        .openClickSound(false)// 是否开启点击声音
                        .selectionMedia(selectImageList)// 是否传入已选图片
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                        .cropCompressQuality(40)// 裁剪压缩质量
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .cropWH(480, 800)// 裁剪宽高
                        .forResult(CHOOSE_IMAGE_REQUEST);//结果回调onActivityResult code
            }
        });
        // onActivityResult reassigns selectImageList, so it calls setList again before notifying
        // the adapter.
        imageAdapter.setList(selectImageList);
        // Matches maxSelectNum(9) in the gallery call.
        imageAdapter.setSelectMax(9);
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The size check guards the get below; position indexes selectImageList directly.
                if (selectImageList.size() > 0) {
                    LocalMedia media = selectImageList.get(position);
                    String pictureType = media.getPictureType();
                    // pictureToVideo turns the stored mime string into a PictureConfig type, so
                    // one grid can preview images, videos or audio.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(EditOfficeActivity.this).externalPicturePreview(position, selectImageList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(EditOfficeActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(EditOfficeActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });

        imageRecycler.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        imageRecycler.setAdapter(imageAdapter);

        // The add cell opens a single-choice video gallery limited to clips of 5 to 60 seconds;
        // the result returns under CHOOSE_VIDEO_REQUEST.
        videoAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelector.create(EditOfficeActivity.this)
                        .openGallery(PictureMimeType.ofVideo())
                        .theme(R.style.picture_QQ_style)// XML设置主题 //主题样式设置 具体参考 values/styles
                        .maxSelectNum(1)// 最大选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)
                        .previewVideo(true)
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .compress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .glideOverride(160, 160)// glide 加载宽高
                        .selectionMedia(selectVideoList)// 是否传入已选视频
                        .videoMaxSecond(60)
                        .videoMinSecond(5)
                        .minimumCompressSize(100)// 小于100kb的不压缩
                        .forResult(CHOOSE_VIDEO_REQUEST);//结果回调onActivityResult code
            }
        });
        videoAdapter.setList(selectVideoList);
        // One video at most, matching maxSelectNum(1).
        videoAdapter.setSelectMax(1);
        videoAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The size check guards the get below; position indexes selectVideoList.
                if (selectVideoList.size() > 0) {
                    LocalMedia media = selectVideoList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(EditOfficeActivity.this).externalPicturePreview(position, selectVideoList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(EditOfficeActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(EditOfficeActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });

        videoRecycler.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        videoRecycler.setAdapter(videoAdapter);

        // Status 1 switches to rent: type 2, per-square-metre-per-month price units and 元 for the
        // three fees. Any other status returns to sale: type 1 and 万 on all five unit labels.
        cbShopType.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                if (1 == status) {
                    type = 2;
                    tvShopPrice.setHint("填写租金");
                    tvShopLowPrice.setHint("填写租金底价");
                    tvShopPriceRent.setText("租金");
                    tv_price_unit.setText("元/平米/月");
                    tv_low_price_unit.setText("元/平米/月");
                    tvTaxRevenueUnit.setText("元");
                    tv_air_conditioner_price_unit.setText("元");
                    tvManagementExpenseUnit.setText("元");
                } else {
                    type = 1;
                    tvShopPrice.setHint("填写售价");
                    tvShopLowPrice.setHint("填写售价底价");
                    tvShopPriceRent.setText("售价");
                    tv_price_unit.setText("万");
                    tv_low_price_unit.setText("万");
                    tvTaxRevenueUnit.setText("万");
                    tv_air_conditioner_price_unit.setText("万");
                    tvManagementExpenseUnit.setText("万");
                }
            }
        });
        // Button status 1 means no toilet, sent as isHasWC "0"; any other status sends "1".
        cbToiletType.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                if (1 == status) {
                    isHasWC = "0";
                } else {
                    isHasWC = "1";
                }
            }
        });
        // Button status 1 sends lockOpener "0"; any other status sends "1".
        cbKeyType.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                if (1 == status) {
                    lockOpener = "0";
                } else {
                    lockOpener = "1";
                }
            }
        });

        // Every picker view and the submit button route to onClick, which dispatches on the view
        // id.
        tvPayType.setOnClickListener(this);
        tvShopIndex.setOnClickListener(this);
        btSubmit.setOnClickListener(this);
        tvShopArea.setOnClickListener(this);
        tvShopType.setOnClickListener(this);
        tvShopPropertyRight.setOnClickListener(this);
        tvShopCertificates.setOnClickListener(this);
        tv_office_supporting.setOnClickListener(this);
        tvShopFurniture.setOnClickListener(this);
        tv_air_conditioner.setOnClickListener(this);
        iv_map.setOnClickListener(this);
        // fillData replaces these two texts when the server's UserMobile or CmyName is non-empty.
        mUser = UserInfo.getInstance().getUserInfo(this);
        tvAgentPhone.setText(mUser.mobile);
        tvAgentShop.setText(mUser.companyName);
        // The location request and the detail fetch both start here. Their callbacks can arrive in
        // either order; the location fix writes lat and lon only while they hold no position.
        getLocation();
        fetchHousePresenter.doRequest();
    }

    /**
     * Describes the editOffice POST; success closes the screen, failure only shows a toast, so the
     * user can correct the form and submit again.
     */
    private INewBaseView<BaseEntity> submitView = new INewBaseView<BaseEntity>() {
        @Override
        public String getUrl() {
            return "http://api.example:8093/api/v4/office_building.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // Reads views and id fields at call time; when media were picked, onClick calls
            // doRequest only after the upload has set paths.
            Map<String, String> map = new HashMap<>();
            map.put("action", "editOffice");
            map.put("id", id);
            // Sent as "1" for sale or "2" for rent.
            map.put("type", type + "");
            map.put("number", tvHourseCode.getText().toString().trim());
            map.put("title", tvShopTitle.getText().toString().trim());
            map.put("label", tvHourseIndex_id + "");
            map.put("price", tvShopPrice.getText().toString().trim());
            map.put("lowPrice", tvShopLowPrice.getText().toString().trim());
            map.put("taxFee", tvTaxRevenue.getText().toString().trim());
            map.put("airConditioningFee", tvAirConditionerPrice.getText().toString().trim());
            map.put("managementFee", tvManagementExpense.getText().toString().trim());
            map.put("district", district);
            map.put("address", tvShopAddress.getText().toString().trim());
            map.put("blockSeat", tvShopBuildingNum.getText().toString().trim());
            map.put("roomNo", tvShopNumber.getText().toString().trim());
            map.put("floorHeight", tvShopHeight.getText().toString().trim());
            map.put("floor", tvOfficeFloor.getText().toString().trim());
            map.put("acreage", tv_office_area.getText().toString().trim());
            map.put("buildAcreage", tv_office_inside.getText().toString().trim());
            map.put("buildYear", tvShopYear.getText().toString().trim());
            map.put("venueType", venueType);
            map.put("isHasWC", isHasWC);
            map.put("property", property);
            map.put("credentials", credentials);
            map.put("furniture", furniture);
            map.put("airConditioning", airConditioning);
            map.put("userMobile", tvAgentPhone.getText().toString().trim());
            map.put("supporting", supporting);
            map.put("lockOpener", lockOpener);
            map.put("payMethod", payMethod);
            map.put("remarks", tvNote.getText().toString().trim());
            map.put("name", tv_owner_name.getText().toString().trim());
            map.put("phone", tv_owner_phone.getText().toString().trim());
            // lon and lat go out as Java double text, both "-1.0" when no position was ever set.
            map.put("lng", lon + "");
            map.put("lat", lat + "");
            List<String> urlList = new ArrayList<>();
            ArrayList<ImageUpdateBean> imgUrlList = new ArrayList<>();
            ArrayList<ImageUpdateBean> videoUrlList = new ArrayList<>();
            // With paths still empty, urlList stays the empty list and no media keys are added.
            if (!StringUtils.isEmpty(paths)) {
                String[] albums = paths.split(",");
                // A paths made only of commas splits into an empty array, and the map goes out
                // with no media keys.
                if (albums == null || albums.length == 0) {
                    return map;
                }
                urlList = Arrays.asList(albums);
            }
            // 按后缀区分上传后的视频和图片地址
            for (int i = 0; i < urlList.size(); i++) {
                // Empty entries, as between the commas of "a.png,,b.png", are skipped.
                if (!TextUtils.isEmpty(urlList.get(i))) {
                    // Only a lower-case ".mp4" suffix counts as video; any other URL, including
                    // other video formats, goes to the image list.
                    if (urlList.get(i).endsWith(".mp4")) {
                        Log.e("mp4", urlList.get(i));
                        videoUrlList.add(new ImageUpdateBean(null, id, urlList.get(i), urlList.get(i), null));
                    } else {
                        // Images carry "0" as the first argument and videos carry null; id and the
                        // same URL twice fill the rest.
                        imgUrlList.add(new ImageUpdateBean("0", id, urlList.get(i), urlList.get(i), null));
                    }

                }
            }
            if (imgUrlList.size() > 0) {
                // imgUrl gets the first image's OriginalPath, while albums gets every image entry
                // as Gson JSON.
                map.put("imgUrl", imgUrlList.get(0).OriginalPath);
                map.put("albums", new Gson().toJson(imgUrlList));
            }
            if (videoUrlList.size() > 0) {
                // Only the first video URL is sent; the video gallery allows one pick.
                map.put("video", videoUrlList.get(0).OriginalPath);
            }
            return map;
        }

        @Override
        public int getMethod() {
            // Method.POST is passed to NewBasePresenter, and the update request uses the same
            // method.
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

        @Override
        public void onFaild(String code, String tip) {
            // The form, the picked media and paths stay as they are; because the media lists are
            // unchanged, the next submit uploads the files again.
            dismissLoading();
            T.showLong(EditOfficeActivity.this, tip);
        }

        @Override
        public void onSuccss(BaseEntity entity) {
            dismissLoading();
            // The server's msg is shown before finishActivity closes this screen.
            T.showLong(EditOfficeActivity.this, entity.msg);
            finishActivity();
        }

        @Override
        public void onLoading() {
            showLoading("提交信息中");
        }
    };
    /**
     * Last fetched record; it starts as an empty object and is replaced only by a non-null fetch
     * result.
     */
    OfficeHouseReportFull officeHouseReportFull = new OfficeHouseReportFull();

    /**
     * Describes the getData fetch for this id, sent with isAll "1"; its success path hands the
     * record to fillData.
     */
    private INewBaseView<OfficeHouseReportFull> getHouseDetailView = new INewBaseView<OfficeHouseReportFull>() {

        @Override
        public String getUrl() {
            return "http://api.example:8093/api/v4/office_building.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "getData");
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
            return mContext;
        }

        @Override
        public Class<OfficeHouseReportFull> getTClass() {
            return OfficeHouseReportFull.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            dismissLoading();
            // Shows the server tip in the base status view; no field or id is touched.
            showStatusError(R.drawable.tip, tip);
        }

        @Override
        public void onSuccss(OfficeHouseReportFull entity) {
            dismissLoading();
            hideStatusError();
            // A null entity is treated like a failure, so fillData runs only with a record in
            // hand.
            if (entity != null) {
                officeHouseReportFull = entity;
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
     * Copies officeHouseReportFull.data into the views and into the id fields that getMap sends.
     * Text fields are guarded by isEmpty, so a blank server value leaves what the view already
     * shows; numeric fields are written every time.
     */
    private void fillData() {
        if (officeHouseReportFull != null) {
            Log.e("+++", officeHouseReportFull.data.toString());
            // A server Type of 1 selects status 0, the sale mode. Any other value selects rent.
            // setStatus does not call the listener above, so type is kept here as well.
            if (officeHouseReportFull.data.Type == 1) {
                cbShopType.setStatus(0);
                type = 1;
            } else {
                cbShopType.setStatus(1);
                type = 2;
            }
            if (!TextUtils.isEmpty(officeHouseReportFull.data.Title)) {
                tvShopTitle.setText(officeHouseReportFull.data.Title);
            }
            // Only the first label's name is shown, even when Label holds several; tvHourseIndex_id
            // keeps all their ids, so an unchanged label is sent as stored.
            if (!TextUtils.isEmpty(officeHouseReportFull.data.Label)) {
                tvShopIndex.setText(officeHouseReportFull.data.LabelDat.get(0).Name);
                tvHourseIndex_id = officeHouseReportFull.data.Label;
            }
            // Price and LowPrice are written without a guard, as "" plus the value.
            tvShopPrice.setText("" + officeHouseReportFull.data.Price);
            tvShopLowPrice.setText("" + officeHouseReportFull.data.LowPrice);
            // The one server Unit goes on both price labels; the tax, air-conditioning and
            // management unit labels keep whatever the layout or the mode listener last set.
            if (!TextUtils.isEmpty(officeHouseReportFull.data.Unit)) {
                tv_price_unit.setText(officeHouseReportFull.data.Unit);
            }
            if (!TextUtils.isEmpty(officeHouseReportFull.data.Unit)) {
                tv_low_price_unit.setText(officeHouseReportFull.data.Unit);
            }
            tvTaxRevenue.setText("" + officeHouseReportFull.data.TaxFee);
            tvAirConditionerPrice.setText("" + officeHouseReportFull.data.AirConditioningFee);
            tvManagementExpense.setText("" + officeHouseReportFull.data.ManagementFee);
            // district is copied from Area only when AreaName is readable, so the shown name and
            // the sent id change together; each text-and-id pair below follows the same rule.
            if (!TextUtils.isEmpty(officeHouseReportFull.data.AreaName)) {
                tvShopArea.setText(officeHouseReportFull.data.AreaName);
                district = officeHouseReportFull.data.Area + "";
            }
            if (!TextUtils.isEmpty(officeHouseReportFull.data.Address)) {
                tvShopAddress.setText(officeHouseReportFull.data.Address);
            }
            if (!TextUtils.isEmpty(officeHouseReportFull.data.BlockSeat)) {
                tvShopBuildingNum.setText(officeHouseReportFull.data.BlockSeat);
            }
            if (!TextUtils.isEmpty(officeHouseReportFull.data.RoomNo)) {
                tvShopNumber.setText(officeHouseReportFull.data.RoomNo);
            }
            // BuildAcreage fills tv_office_inside and Acreage fills tv_office_area, the same
            // pairing getMap uses to send them back.
            tv_office_inside.setText("" + officeHouseReportFull.data.BuildAcreage);
            tv_office_area.setText("" + officeHouseReportFull.data.Acreage);
            if (!TextUtils.isEmpty(officeHouseReportFull.data.Floor)) {
                tvOfficeFloor.setText(officeHouseReportFull.data.Floor);
            }
            tvShopHeight.setText("" + officeHouseReportFull.data.FloorHeight);
            if (!TextUtils.isEmpty(officeHouseReportFull.data.VenueTypeTxt)) {
                tvShopType.setText(officeHouseReportFull.data.VenueTypeTxt);
                venueType = officeHouseReportFull.data.VenueType + "";
            }
            tvShopYear.setText("" + officeHouseReportFull.data.BuildYear);
            // IsHasWC 1 selects button status 0; any other value, 0 included, means no toilet.
            if (officeHouseReportFull.data.IsHasWC == 1) {
                cbToiletType.setStatus(0);
                isHasWC = "1";
            } else {
                cbToiletType.setStatus(1);
                isHasWC = "0";
            }
            if (!TextUtils.isEmpty(officeHouseReportFull.data.PropertyTxt)) {
                tvShopPropertyRight.setText(officeHouseReportFull.data.PropertyTxt);
                property = officeHouseReportFull.data.Property + "";
            }
            if (!TextUtils.isEmpty(officeHouseReportFull.data.CredentialsTxt)) {
                tvShopCertificates.setText(officeHouseReportFull.data.CredentialsTxt);
                credentials = officeHouseReportFull.data.Credentials + "";
            }
            if (!TextUtils.isEmpty(officeHouseReportFull.data.PayMethodTxt)) {
                tvPayType.setText(officeHouseReportFull.data.PayMethodTxt);
                payMethod = officeHouseReportFull.data.PayMethod + "";
            }
            if (!TextUtils.isEmpty(officeHouseReportFull.data.SupportingTxt)) {
                tv_office_supporting.setText(officeHouseReportFull.data.SupportingTxt);
                supporting = officeHouseReportFull.data.Supporting + "";
            }
            if (!TextUtils.isEmpty(officeHouseReportFull.data.FurnitureTxt)) {
                tvShopFurniture.setText(officeHouseReportFull.data.FurnitureTxt);
                furniture = officeHouseReportFull.data.Furniture + "";
            }
            // LockOpener 1 selects button status 0; any other value sets lockOpener "0".
            if (officeHouseReportFull.data.LockOpener == 1) {
                cbKeyType.setStatus(0);
                lockOpener = "1";
            } else {
                cbKeyType.setStatus(1);
                lockOpener = "0";
            }
            if (!TextUtils.isEmpty(officeHouseReportFull.data.AirConditioningTxt)) {
                tv_air_conditioner.setText(officeHouseReportFull.data.AirConditioningTxt);
                airConditioning = officeHouseReportFull.data.AirConditioning + "";
            }
            if (!TextUtils.isEmpty(officeHouseReportFull.data.Remarks)) {
                tvNote.setText(officeHouseReportFull.data.Remarks);
            }
            if (!TextUtils.isEmpty(officeHouseReportFull.data.Name)) {
                tv_owner_name.setText(officeHouseReportFull.data.Name);
            }
            if (!TextUtils.isEmpty(officeHouseReportFull.data.Phone)) {
                tv_owner_phone.setText(officeHouseReportFull.data.Phone);
            }
            // Number is set without an isEmpty guard, so whatever the server sends replaces the
            // text.
            tvHourseCode.setText(officeHouseReportFull.data.Number);
            // The server's agent phone and company name replace the signed-in user's values from
            // initView.
            if (!TextUtils.isEmpty(officeHouseReportFull.data.UserMobile)) {
                tvAgentPhone.setText(officeHouseReportFull.data.UserMobile);
            }
            if (!TextUtils.isEmpty(officeHouseReportFull.data.CmyName)) {
                tvAgentShop.setText(officeHouseReportFull.data.CmyName);
            }
            // A house stored without Lng or Lat keeps the position it has. getLocation is started
            // again; a successful fix only stands in for a house that has no position.
            if (!TextUtils.isEmpty(officeHouseReportFull.data.Lng) && !TextUtils.isEmpty(officeHouseReportFull.data.Lat)) {
                // Double.valueOf throws NumberFormatException on non-numeric text such as "abc"; a
                // valid pair such as "113.3" and "23.1" sets the position, and location fixes then
                // leave it alone.
                lon = Double.valueOf(officeHouseReportFull.data.Lng);
                lat = Double.valueOf(officeHouseReportFull.data.Lat);
            }
            getLocation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on requestCode alone; the label and furniture branches ignore a null data
        // Intent.
        switch (requestCode) {
            // GET_CONDITION is handled here as a furniture result carrying "type" and "result"
            // extras. Furniture can also arrive through onEvent, and whichever comes last wins.
            case GET_CONDITION:
                if (data != null) {
                    String types = data.getStringExtra("type");
                    String result = data.getStringExtra("result");
                    tvShopFurniture.setText(result);
                    furniture = types + "";
                }
                break;
            case SELECT_LABEL:
                //选择标签回调
                if (data != null) {
                    // Ids and names each get a trailing comma, e.g. IDs 3 and 7 give "3,7," for
                    // label.
                    String ids = "";
                    String names = "";
                    mSelectedHouseDatas = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_DATA");
                    if (mSelectedHouseDatas != null) {
                        for (HashMap<String, Object> mHouseData : mSelectedHouseDatas) {
                            ids += mHouseData.get("ID") + ",";
                            names += mHouseData.get("NAME") + ",";
                        }
                        // An empty selection sets tvHourseIndex_id to "", so label is sent empty.
                        tvHourseIndex_id = ids;
                        // Only names loses its last comma, and only when longer than two
                        // characters: "Quiet,Sunny," becomes "Quiet,Sunny" while the ids keep
                        // "3,7,".
                        if (names.length() > 2) {
                            names = names.substring(0, names.length() - 1);
                        }
                        tvShopIndex.setText(names);
                    }
                }
                break;
            case CHOOSE_IMAGE_REQUEST:
                // The returned list replaces the previous selection entirely, so picks cleared in
                // the gallery drop out of the next upload.
                selectImageList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectImageList) {
                    Log.i("图片-----》", media.getPath());
                }
                imageAdapter.setList(selectImageList);
                imageAdapter.notifyDataSetChanged();
                break;
            case CHOOSE_VIDEO_REQUEST:
                // The returned list replaces the previous video selection entirely.
                selectVideoList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectVideoList) {
                    Log.i("图片-----》", media.getPath());
                }
                videoAdapter.setList(selectVideoList);
                videoAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_submit:
                // Without new media no upload happens, and paths keeps its value: empty unless an
                // earlier upload in this screen set it.
                if (selectImageList.size() == 0 && selectVideoList.size() == 0) {
                    updateHousePresenter.doRequest();
                } else {
                    // Images go in before videos; getMap later sorts the returned URLs by suffix,
                    // not by position.
                    List<String> filePaths = new ArrayList<>();
                    if (selectImageList.size() > 0) {
                        for (LocalMedia media : selectImageList) {
                            Log.i("图片-----》", media.getPath());
                            // Compressed images upload from the compressed file; videos always
                            // upload from the original path.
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
                    // On success paths is set before doRequest, because getMap reads it; on
                    // failure only a toast is shown and no edit request is sent.
                    UploadFileHelper.get(this, filePaths, new UploadFileHelper.OnUploadFileListener() {
                        @Override
                        public void onSuccss(String fileUrlStrs, String[] fileUrlArray) {
                            paths = fileUrlStrs;
                            Log.i("onSuccss-----》", id);
                            Log.i("onSuccss-----》", paths);
                            updateHousePresenter.doRequest();
                        }

                        @Override
                        public void onFaild(String code, String tip) {
                            T.showLong(EditOfficeActivity.this, "上传图片失败，请重新再试！");
                        }
                    });
                }
                break;
            case R.id.tv_pay_type://支付方式
                // onEvent compares DictionaryEntity.Data.type with these same category strings, so
                // each string here must match its branch there exactly.
                SelectReportOldHouseParameterActivity.start(this, "支付方式");
                break;
            case R.id.tv_shop_index://选择标签
                // mSelectedHouseDatas is still null when only fillData's stored labels exist,
                // since fillData does not build it.
                SelectLabelActivity.start(this, SELECT_LABEL, mSelectedHouseDatas);
                break;
            case R.id.tv_shop_area://位置区域
                SelectReportOldHouseParameterActivity.start(this, "位置区域");
                break;
            case R.id.tv_shop_type://写字楼类型
                SelectReportOldHouseParameterActivity.start(this, "写字楼类型");
                break;
            case R.id.tv_shop_property_right://产权
                SelectReportOldHouseParameterActivity.start(this, "产权");
                break;
            case R.id.tv_shop_certificates://证件
                SelectReportOldHouseParameterActivity.start(this, "证件");
                break;
            case R.id.tv_office_supporting://配套
                SelectReportOldHouseParameterActivity.start(this, "写字楼配套");
                break;
            case R.id.tv_shop_furniture://家具
                SelectReportOldHouseParameterActivity.start(this, "家具");
                break;
            case R.id.tv_air_conditioner://空调
                SelectReportOldHouseParameterActivity.start(this, "空调");
                break;
            case R.id.iv_map:
                // The map screen starts without a request code; a position comes back to this
                // screen only as a RegeocodeResult event in onEvent.
                Intent intent = new Intent(this, SeachMapActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // Each category string updates one view and the id field getMap sends; e.g. a 写字楼类型 choice
        // with Id 4 shows its Name and sets venueType to "4". Choices with Id -1 change nothing.
        if (event instanceof DictionaryEntity.Data) {
            DictionaryEntity.Data data = (DictionaryEntity.Data) event;
            if ("支付方式".equals(data.type) && -1 != data.Id) {
                tvPayType.setText(data.Name);
                payMethod = data.Id + "";
            }
            if ("位置区域".equals(data.type) && -1 != data.Id) {
                tvShopArea.setText(data.Name);
                district = data.Id + "";
            }
            if ("写字楼类型".equals(data.type) && -1 != data.Id) {
                tvShopType.setText(data.Name);
                venueType = data.Id + "";
            }
            if ("产权".equals(data.type) && -1 != data.Id) {
                tvShopPropertyRight.setText(data.Name);
                property = data.Id + "";
            }
            if ("证件".equals(data.type) && -1 != data.Id) {
                tvShopCertificates.setText(data.Name);
                credentials = data.Id + "";
            }
            if ("写字楼配套".equals(data.type) && -1 != data.Id) {
                tv_office_supporting.setText(data.Name);
                supporting = data.Id + "";
            }
            if ("家具".equals(data.type) && -1 != data.Id) {
                tvShopFurniture.setText(data.Name);
                furniture = data.Id + "";
            }
            if ("空调".equals(data.type) && -1 != data.Id) {
                tv_air_conditioner.setText(data.Name);
                airConditioning = data.Id + "";
            }
        } else if (event instanceof RegeocodeResult) {
            // The point comes from the geocode query, not the address; it overwrites lat and lon,
            // so any later location fix no longer applies.
            RegeocodeResult poi = (RegeocodeResult) event;
            // 附近 is appended for display only; the text is never sent.
            tvPointInMap.setText(poi.getRegeocodeAddress().getFormatAddress() + "附近");
            lon = poi.getRegeocodeQuery().getPoint().getLongitude();
            lat = poi.getRegeocodeQuery().getPoint().getLatitude();
        }
    }

    /**
     * 获取当前位置
     */
    private void getLocation() {
        // A null fix shows a toast and changes no position; a non-null one is always stored in
        // mapLocation, even when the house position is kept.
        Location.startLocation(new Location.LocationCallback() {
            @Override
            public void result(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    mapLocation = aMapLocation;
                    // the stored or picked position of the house is kept
                    if (lat == -1 && lon == -1) {
                        lat = mapLocation.getLatitude();
                        lon = mapLocation.getLongitude();
                        // The field follows the fix only when the fix also becomes the position.
                        tvPointInMap.setText(mapLocation.getAddress());
                    }
                } else {
                    T.show(mContext, "定位失败，请重新定位");
                }
            }
        });

    }

}
