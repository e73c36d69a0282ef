/*
 * Collects a property listing for sale or rent through a form, uploads the chosen photos and
 * video, and posts the listing. initView requests a listing number, sets up two media grids, the
 * sale/rent toggle and the picker rows, fills the agent fields from the stored user and starts a
 * location fix. Picker screens answer in two ways: activity results (facilities, labels, media) or
 * onEvent, which stores each chosen dictionary id in a string field and a map point in lat/lon. On
 * submit, any selected files are uploaded first and the returned URLs are kept in paths. The
 * presenter request then runs, and submitView.getMap reads every field and widget at that moment
 * to build the POST body.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house;

import android.app.Activity;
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
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.belsavel.utils.PreUtils;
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
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.SelectReportOldHouseParameterActivity;
import com.norvetec.zhf_obj.adatper.my.GridImageAdapter;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.entity.DictionaryEntity;
import com.norvetec.zhf_obj.entity.GetNumberEntity;
import com.norvetec.zhf_obj.entity.OriginImagePath;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.helper.GetNumberHelper;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;
import com.norvetec.zhf_obj.util.Location;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportHourseActivity extends ZHFBaseActivity implements View.OnClickListener {

    /**
     * Request code for the facility picker opened in onViewClicked; onActivityResult reads its
     * reply into supporting and tvHourseConfigure.
     */
    static final int GET_CONDITION = 1;

    @BindView(R.id.imageRecycler) RecyclerView imageRecycler;
    @BindView(R.id.tv_hourse_index) TextView tvHourseIndex;
    @BindView(R.id.tv_hourse_price) EditText tvHoursePrice;
    @BindView(R.id.tv_hourse_low_price) EditText tvHourseLowPrice;
    @BindView(R.id.tv_pay_type) TextView tvPayType;
    @BindView(R.id.tv_hourse_address) EditText tvHourseAddress;
    @BindView(R.id.tv_point_in_map) EditText tvPointInMap;
    @BindView(R.id.iv_map) ImageView iv_map;
    @BindView(R.id.tv_hourse_use_area) EditText tvHourseUseArea;
    @BindView(R.id.tv_hourse_building_num) EditText tvHourseBuildingNum;
    @BindView(R.id.tv_hourse_floor) EditText tvHourseFloor;
    @BindView(R.id.tv_hourse_decoration_type) TextView tvHourseDecorationType;
    @BindView(R.id.tv_hourse_orientation) TextView tvHourseOrientation;
    @BindView(R.id.tv_hourse_school_district) TextView tvHourseSchoolDistrict;
    @BindView(R.id.tv_hourse_key) TextView tvHourseKey;
    @BindView(R.id.tv_hourse_build_area) EditText tvHourseBuildArea;
    @BindView(R.id.tv_hourse_year) EditText tvHourseYear;
    @BindView(R.id.tv_note) EditText tvNote;
    @BindView(R.id.tv_community_introduce) EditText tvCommunityIntroduce;
    @BindView(R.id.tv_agent_shop) TextView tvAgentShop;
    @BindView(R.id.tv_agent_phone) EditText tvAgentPhone;
    @BindView(R.id.tv_hourse_code) TextView tvHourseCode;
    @BindView(R.id.videoRecycler) RecyclerView videoRecycler;
    @BindView(R.id.bt_submit) TextView btSubmit;
    @BindView(R.id.tv_hourse_price_rent) TextView tv_hourse_price_rent;
    @BindView(R.id.tv_owner_name) EditText tv_owner_name;
    @BindView(R.id.tv_owner_phone) EditText tv_owner_phone;
    @BindView(R.id.cb_house_type) PlaneRadioButton cbHouseType;
    @BindView(R.id.tv_hourse_number) EditText tv_hourse_number;
    @BindView(R.id.tv_hourse_configure) TextView tvHourseConfigure;
    @BindView(R.id.tv_price_unit) TextView tv_price_unit;
    @BindView(R.id.tv_low_price_unit) TextView tv_low_price_unit;

    @BindView(R.id.tv_hourse_title) TextView tvHourseTitle;
    @BindView(R.id.tv_hourse_area) TextView tvHourseArea;
    @BindView(R.id.tv_hourse_type) TextView tvHourseType;

    /**
     * Taken from the Intent extra "type" with default 0 and compared with the TYPE_* constants;
     * only TYPE_RENTAL_HOURESE changes the form, by presetting rent mode.
     */
    private int type;

    /**
     * 页面标题
     */
    private String title = "";


    /**
     * Request codes for the picture selector's image and video galleries; onActivityResult tells
     * the two replies apart by these values.
     */
    public static final int CHOOSE_IMAGE_REQUEST = 188;
    public static final int CHOOSE_VIDEO_REQUEST = 199;
    /**
     * Both lists are replaced wholesale when a selector returns, not appended to. They are also
     * passed back through selectionMedia, so the gallery opens with the earlier picks marked.
     */
    private List<LocalMedia> selectVideoList = new ArrayList<>();
    private List<LocalMedia> selectImageList = new ArrayList<>();
    private GridImageAdapter imageAdapter, videoAdapter;
    private AMapLocation mapLocation;
    /**
     * -1 means no position yet. If neither the location callback nor a map pick sets them, getMap
     * sends "-1.0" for both lng and lat.
     */
    private double lat = -1, lon = -1;
    /**
     * Comma-joined URLs from the last successful upload; empty until then. getMap splits this
     * string to fill the imgUrl, albums and video keys.
     */
    private String paths = "";
    /**
     * Label ids with a comma after each; two labels with ids 3 and 7 give "3,7,". Sent as "label".
     */
    private String tvHourseIndex_id = "";  // 标签的id字符串
    /**
     * Dictionary id of the chosen "位置区域" entry, set in onEvent and sent as "areaId".
     */
    private String area = "";//板块

    /**
     * Values expected in the "type" extra; of these, only TYPE_RENTAL_HOURESE is checked in this
     * activity.
     */
    public static final int TYPE_SECOND_HOURESE_LIST = 0; // 二手房列表
    public static final int TYPE_SECOND_HOURESE = 1; // 二手房
    public static final int TYPE_RENTAL_HOURESE = 2; // 经租房
    public static final int TYPE_SHOPS_HOURESE = 3; // 商铺
    public static final int TYPE_OFFICE_HOURESE = 4; // 写字楼

    /**
     * Asks Location for a position. A non-null result stores the fix and its latitude and
     * longitude and writes its address into tvPointInMap. A null result leaves lat/lon unchanged
     * and asks the user to locate again. A later map pick in onEvent overwrites lat/lon, so
     * whichever arrives last is submitted.
     */
    private void getLocation() {
        // 开始定位
        Location.startLocation(new Location.LocationCallback() {
            @Override
            public void result(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    mapLocation = aMapLocation;
                    lat = mapLocation.getLatitude();//获取纬度
                    lon = mapLocation.getLongitude();//获取经度
                    tvPointInMap.setText(mapLocation.getAddress());
                } else {
                    T.show(mContext, "定位失败，请重新定位");
                }
            }
        });
    }


    /**
     * Dictionary ids kept as strings and empty until chosen. onEvent fills them from the parameter
     * picker, except supporting, which comes from the facility picker's result. getMap sends each
     * one as is.
     */
    private String houseType = ""; //户型
    private String decorationType = ""; //装修类型
    private String supporting = ""; //配套设施
    private String school = ""; //学校
    private String orientation = ""; //朝向
    private String lockOpener = ""; //钥匙
    private String payMethod = ""; //支付方式
    UserEntity mUser;//用户实体类
    /**
     * Listing kind sent as "type": "1" for sale (售) and "2" for rent (租). The cbHouseType listener
     * and the rental preset in initView keep it in step with the toggle.
     */
    private String update_type = "1";
    /**
     * Built in initPresenter around submitView. submitView supplies the URL, the POST method, the
     * parameters and the result class, and its onLoading, onSuccss and onFaild callbacks update
     * the screen.
     */
    private NewBasePresenter uploadHousePresenter;//发布二手房
    private INewBaseView<BaseEntity> submitView = new INewBaseView<BaseEntity>() {

        @Override
        public String getUrl() {
            return "https://house-api.example:8093/api/v4/house.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "addSecond");
            map.put("type", update_type);
            map.put("number", tvHourseCode.getText().toString().trim());
            map.put("title", tvHourseTitle.getText().toString().trim());
            map.put("label", tvHourseIndex_id);
            map.put("price", tvHoursePrice.getText().toString().trim());
            map.put("lowPrice", tvHourseLowPrice.getText().toString().trim());
            // The city code is stored as an int in preferences, and prefixing "" turns it into
            // text; for example, 310100 becomes "310100".
            String city = "" + PreUtils.getInt(mContext, "currentCityCode");
            map.put("city", city);
            map.put("areaId", area);
            map.put("room", tv_hourse_number.getText().toString().trim());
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
            // The doubles are turned into text by concatenation, so -1 becomes "-1.0".
            map.put("lng", lon + "");
            map.put("lat", lat + "");

            String video = "";
            String albums = "";
            List<String> list = new ArrayList<>();
            List<OriginImagePath> imgUrlList = new ArrayList<>();
            List<OriginImagePath> videoUrlList = new ArrayList<>();
            // When paths is empty, list stays empty and none of the imgUrl, albums or video keys
            // are added.
            if (!StringUtils.isEmpty(paths)) {
                String[] split = paths.split(",");
                if (split == null || split.length == 0) {
                    return map;
                }
                list = Arrays.asList(split);
            }
            // 按后缀把上传结果分成视频和图片
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.isEmpty(list.get(i))) {
                    continue;
                }
                if (list.get(i).endsWith(".mp4")) {
                    Log.e("mp4", list.get(i));
                    videoUrlList.add(new OriginImagePath(list.get(i), list.get(i), ""));
                } else {
                    imgUrlList.add(new OriginImagePath(list.get(i), list.get(i), ""));
                }
            }
            // The first image URL becomes the cover, imgUrl. The whole image list is serialised
            // with Gson as albums, and each entry holds the same URL in its first two slots with
            // "" in the third.
            if (imgUrlList.size() > 0) {
                map.put("imgUrl", imgUrlList.get(0).OriginalPath);
                albums = new Gson().toJson(imgUrlList);
                map.put("albums", albums);
            }
            // Only the first video URL is sent, which matches the video picker's limit of one.
            if (videoUrlList.size() > 0) {
                video = videoUrlList.get(0).OriginalPath;
                map.put("video", video);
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

        @Override
        public void onFaild(String code, String tip) {
            dismissLoading();
            T.showLong(ReportHourseActivity.this, tip);
        }

        @Override
        public void onSuccss(BaseEntity entity) {
            dismissLoading();
            T.showLong(ReportHourseActivity.this, entity.msg);
            finishActivity();
        }

        @Override
        public void onLoading() {
            showLoading("提交信息中");
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_hourse);
    }

    @Override
    public void initPresenter() {
        uploadHousePresenter = new NewBasePresenter(submitView);
    }

    @Override
    public void initView() {
        // Fetches a listing number with argument "1" into tvHourseCode, which getMap sends as
        // "number". On failure the field stays empty and the user is told to leave and reopen the
        // screen.
        GetNumberHelper.get(this, "1", new GetNumberHelper.OnGetNumberListener() {
            @Override
            public void onSuccss(GetNumberEntity entity) {
                dismissLoading();
                tvHourseCode.setText(entity.data);
            }

            @Override
            public void onFaild(String code, String tip) {
                dismissLoading();
                T.showLong(ReportHourseActivity.this, "获取房源编号失败，请重新退出再进！");
            }

            @Override
            public void onLoading() {
                showLoading("获取房源编号中");
            }
        });


        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");

        addToolBar(R.drawable.lib_back);
        setTitle(title);

        // The add tile opens the gallery for images only: up to 9, multi-select, compressed, with
        // the current picks preselected. The reply arrives in onActivityResult under
        // CHOOSE_IMAGE_REQUEST.
        imageAdapter = new GridImageAdapter(ReportHourseActivity.this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // 进入相册
                PictureSelector.create(ReportHourseActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_QQ_style)//主题样式设置 具体参考 values/styles   用法：R.style.picture.white.style
                        .maxSelectNum(9)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                        .enableCrop(false)//是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .openClickSound(false)// 是否开启点击声音
                        .selectionMedia(selectImageList)// 是否传入已选图片
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .cropCompressQuality(40)// 裁剪压缩质量 默认90 int
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .cropWH(480, 800)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                        .forResult(CHOOSE_IMAGE_REQUEST);//结果回调onActivityResult code
            }
        });
        // The limit of 9 here matches the selector's maxSelectNum, so the grid and the gallery
        // agree on how many images are allowed.
        imageAdapter.setList(selectImageList);
        imageAdapter.setSelectMax(9);
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // position indexes selectImageList. The media type read from the file's picture
                // type decides whether an image preview, a video player or an audio player opens.
                if (selectImageList.size() > 0) {
                    LocalMedia media = selectImageList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片 可自定长按保存路径
                            PictureSelector.create(ReportHourseActivity.this).externalPicturePreview(position, selectImageList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(ReportHourseActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(ReportHourseActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        // Four columns, matching imageSpanCount(4) in the gallery.
        imageRecycler.setLayoutManager(new FullyGridLayoutManager(ReportHourseActivity.this,
                4, GridLayoutManager.VERTICAL, false));
        imageRecycler.setAdapter(imageAdapter);

        // The add tile opens the gallery for a single video of 5 to 60 seconds, with the current
        // pick preselected. The reply arrives in onActivityResult under CHOOSE_VIDEO_REQUEST.
        videoAdapter = new GridImageAdapter(ReportHourseActivity.this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // 进入相册
                PictureSelector.create(ReportHourseActivity.this)
                        .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_QQ_style)//主题样式设置 具体参考 values/styles   用法：R.style.picture.white.style
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .compress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .selectionMedia(selectVideoList)// 是否传入已选图片
                        .videoMaxSecond(60)// 显示多少秒以内的视频or音频也可适用
                        .videoMinSecond(5)// 显示多少秒以内的视频or音频也可适用
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(CHOOSE_VIDEO_REQUEST);//视频结果回调onActivityResult code

            }
        });
        videoAdapter.setList(selectVideoList);
        // Cap of one video, matching maxSelectNum(1) and SINGLE selection mode.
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
                            // 预览图片 可自定长按保存路径
                            PictureSelector.create(ReportHourseActivity.this).externalPicturePreview(position, selectVideoList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(ReportHourseActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(ReportHourseActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        videoRecycler.setLayoutManager(new FullyGridLayoutManager(ReportHourseActivity.this,
                4, GridLayoutManager.VERTICAL, false));
        videoRecycler.setAdapter(videoAdapter);

        // Status 1 switches to rent: update_type "2", rent hints and 元/月 units. Any other status
        // switches to sale: update_type "1", price hints and 万 units.
        cbHouseType.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                if (1 == status) {// 租
                    update_type = "2";
                    tvHoursePrice.setHint("填写租金");
                    tvHourseLowPrice.setHint("填写租金底价");
                    tv_hourse_price_rent.setText("租金");
                    tv_price_unit.setText("元/月");
                    tv_low_price_unit.setText("元/月");
                } else {// 售
                    update_type = "1";
                    tvHoursePrice.setHint("填写售价");
                    tvHourseLowPrice.setHint("填写售价底价");
                    tv_hourse_price_rent.setText("售价");
                    tv_price_unit.setText("万");
                    tv_low_price_unit.setText("万");
                }
            }
        });

        // Repeats the toggle listener's rent branch directly. This sets update_type and the labels
        // for rental entry without depending on setStatus calling the listener.
        if (type == TYPE_RENTAL_HOURESE) {
            cbHouseType.setStatus(1);
            update_type = "2";
            tvHoursePrice.setHint("填写租金");
            tvHourseLowPrice.setHint("填写租金底价");
            tv_price_unit.setText("元/月");
            tv_low_price_unit.setText("元/月");
            tv_hourse_price_rent.setText("租金");
        }

        // Every selector row, the submit button and the map icon share the onClick dispatcher
        // below.
        tvHourseIndex.setOnClickListener(this);
        tvHourseType.setOnClickListener(this);
        tvHourseDecorationType.setOnClickListener(this);
        tvHourseSchoolDistrict.setOnClickListener(this);
        tvHourseOrientation.setOnClickListener(this);
        tvHourseKey.setOnClickListener(this);
        tvPayType.setOnClickListener(this);
        tvHourseArea.setOnClickListener(this);

        btSubmit.setOnClickListener(this);
        // The stored user's mobile and companyName prefill the agent phone and agent shop fields.
        mUser = UserInfo.getInstance().getUserInfo(this);
        iv_map.setOnClickListener(this);

        tvAgentPhone.setText(mUser.mobile);
        tvAgentShop.setText(mUser.companyName);

        // Called last, after the views are bound, because the callback writes into tvPointInMap.
        getLocation();
    }

    /**
     * Last label selection, kept so it can be handed back to SelectLabelActivity.start the next
     * time the label row is opened.
     */
    private ArrayList<HashMap<String, Object>> mSelectedHouseDatas; // 选中的标签结果数据集合
    /**
     * Request code for the label picker opened from tv_hourse_index.
     */
    private static final int SELECT_LABEL = 10;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case GET_CONDITION:
                if (data != null) {
                    // "type" holds the facility ids, stored in supporting and passed back when the
                    // picker is reopened; "result" holds the display text.
                    String types = data.getStringExtra("type");
                    String result = data.getStringExtra("result");
                    tvHourseConfigure.setText(result);
                    supporting = "" + types;
                }
                break;
            case SELECT_LABEL:
                if (data != null) {
                    String ids = "";
                    String names = "";
                    mSelectedHouseDatas = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_DATA");
                    if (mSelectedHouseDatas != null) {
                        // Adds a comma after each id and each name. With labels (3, "A") and (7,
                        // "B"), ids becomes "3,7," and names becomes "A,B,", and the substring
                        // below cuts names to "A,B".
                        for (HashMap<String, Object> mHouseData : mSelectedHouseDatas) {
                            ids += mHouseData.get("ID") + ",";
                            names += mHouseData.get("NAME") + ",";
                        }
                        tvHourseIndex_id = ids;
                        if (names.length() > 2) {
                            names = names.substring(0, names.length() - 1);
                        }
                        tvHourseIndex.setText(names);
                    }
                }
                break;
            case CHOOSE_IMAGE_REQUEST:
                // 图片选择结果回调
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                // The field now points to a new list object, so the adapter is given it again with
                // setList before being told to refresh.
                selectImageList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectImageList) {
                    Log.i("图片-----》", media.getPath());
                }
                imageAdapter.setList(selectImageList);
                imageAdapter.notifyDataSetChanged();

                break;
            case CHOOSE_VIDEO_REQUEST:
                // 视频选择结果回调
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                // As with images, the new list replaces the old one, and the adapter is given the
                // new list before it refreshes.
                selectVideoList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectVideoList) {
                    Log.i("图片-----》", media.getPath());
                }
                videoAdapter.setList(selectVideoList);
                videoAdapter.notifyDataSetChanged();

                break;
        }
    }

    @OnClick(R.id.rel_hourse_config)
    public void onViewClicked() {
        Intent intent = new
                Intent(this, SelectConditionActivity.class);
        intent.putExtra("title", "选择房源配套信息");
        intent.putExtra("type", SelectConditionActivity.TYPE_HOURSE_CONFIGURE);
        intent.putExtra("supporting", supporting);
        startActivityForResult(intent, GET_CONDITION);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_hourse_index:
                SelectLabelActivity.start(this, SELECT_LABEL, mSelectedHouseDatas);
                break;
            case R.id.tv_hourse_type:
                SelectReportOldHouseParameterActivity.start(this, "户型");
                break;
            case R.id.tv_hourse_decoration_type:
                SelectReportOldHouseParameterActivity.start(this, "装修类型");
                break;
            case R.id.tv_hourse_orientation:
                SelectReportOldHouseParameterActivity.start(this, "朝向");
                break;
            case R.id.tv_hourse_key:
                SelectReportOldHouseParameterActivity.start(this, "钥匙");
                break;
            case R.id.tv_hourse_school_district:
                SelectReportOldHouseParameterActivity.start(this, "学区");
                break;
            case R.id.tv_pay_type:
                SelectReportOldHouseParameterActivity.start(this, "支付方式");
                break;
            case R.id.tv_hourse_area:
                SelectReportOldHouseParameterActivity.start(this, "位置区域");
                break;
            case R.id.iv_map:
                startActivity(new Intent(this, SeachMapActivity.class));
                break;
            case R.id.bt_submit:
                //创建文件路径
                if (selectImageList.size() == 0 && selectVideoList.size() == 0) {
                    uploadHousePresenter.doRequest();
                    return;
                }
                // Images are added first, using the compressed file when one exists, and the video
                // is added after them.
                List<String> filePaths = new ArrayList<>();
                if (selectImageList.size() > 0) {
                    for (LocalMedia media : selectImageList) {
                        Log.i("图片-----》", media.getPath());
                        if (media.isCompressed()) {
                            // 压缩
                            filePaths.add(media.getCompressPath());
                        } else {
                            // 原图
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
                // The listing is posted only after the upload succeeds and paths has been set. On
                // failure a message is shown and no request is sent.
                UploadFileHelper.get(ReportHourseActivity.this, filePaths, new UploadFileHelper.OnUploadFileListener() {
                    @Override
                    public void onSuccss(String fileUrlStrs, String[] fileUrlArray) {
                        paths = fileUrlStrs;
                        Log.i("onSuccss-----》", paths);
                        uploadHousePresenter.doRequest();
                    }

                    @Override
                    public void onFaild(String code, String tip) {
                        T.showLong(ReportHourseActivity.this, "上传图片失败，请重新再试！");
                    }
                });
                break;
        }
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof DictionaryEntity.Data) {
            DictionaryEntity.Data data = (DictionaryEntity.Data) event;

            if ("户型".equals(data.type) && -1 != data.Id) {
                tvHourseType.setText(data.Name);
                houseType = "" + data.Id;
            }
            if ("装修类型".equals(data.type) && -1 != data.Id) {
                tvHourseDecorationType.setText(data.Name);
                decorationType = "" + data.Id;
            }
            if ("学区".equals(data.type) && -1 != data.Id) {
                tvHourseSchoolDistrict.setText(data.Name);
                school = "" + data.Id;
            }
            if ("朝向".equals(data.type) && -1 != data.Id) {
                tvHourseOrientation.setText(data.Name);
                orientation = "" + data.Id;
            }
            if ("钥匙".equals(data.type) && -1 != data.Id) {
                tvHourseKey.setText(data.Name);
                lockOpener = "" + data.Id;
            }
            if ("支付方式".equals(data.type) && -1 != data.Id) {
                tvPayType.setText(data.Name);
                payMethod = "" + data.Id;
            }
            if ("门店".equals(data.type) && -1 != data.Id) {
                tvAgentShop.setText(data.Name);
            }

            if ("位置区域".equals(data.type) && -1 != data.Id) {
                tvHourseArea.setText(data.Name);
                area = "" + data.Id;
            }
        } else if (event instanceof RegeocodeResult) {
            RegeocodeResult poi = (RegeocodeResult) event;
            tvPointInMap.setText(poi.getRegeocodeAddress().getFormatAddress() + "附近");
            lon = poi.getRegeocodeQuery().getPoint().getLongitude();
            lat = poi.getRegeocodeQuery().getPoint().getLatitude();
        }
    }

}
