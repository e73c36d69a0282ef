/*
 * Builds the screen for publishing an office listing for sale or rent, and posts it to the server
 * as one form. initView fetches a listing number, wires two media grids (up to nine images, one
 * video), three toggle buttons and several pickers, pre-fills agent details and starts a location
 * fix. Picker results come back through onActivityResult or onEvent and are kept in string fields
 * holding dictionary ids. On submit, onClick uploads any chosen media first, and only after the
 * upload succeeds does it ask the presenter to send; the presenter then pulls every value through
 * submitView.getMap. Latitude and longitude are written both by the location callback and by the
 * map-search event, so whichever arrives last is sent.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house;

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

/*
 * 写字楼发布
 */
public class ReportOfficeActivity extends ZHFBaseActivity implements View.OnClickListener {

    @BindView(R.id.cb_shop_type)
    PlaneRadioButton cbShopType;//出售  出租
    @BindView(R.id.cb_toilet_type)
    PlaneRadioButton cbToiletType;//有无公共厕所
    @BindView(R.id.cb_key_type)
    PlaneRadioButton cbKeyType;//有无钥匙
    @BindView(R.id.tv_shop_title)
    EditText tvShopTitle;
    @BindView(R.id.tv_shop_index)
    TextView tvShopIndex;
    @BindView(R.id.tv_shop_price)
    EditText tvShopPrice;
    @BindView(R.id.tv_shop_price_rent)
    TextView tvShopPriceRent;
    @BindView(R.id.tv_shop_low_price)
    EditText tvShopLowPrice;
    @BindView(R.id.tv_low_price_unit)
    TextView tv_low_price_unit;
    @BindView(R.id.tv_shop_area)
    TextView tvShopArea;
    @BindView(R.id.tv_shop_address)
    EditText tvShopAddress;
    @BindView(R.id.iv_map)
    ImageView iv_map;
    @BindView(R.id.tv_shop_building_num)
    EditText tvShopBuildingNum;
    @BindView(R.id.tv_shop_number)
    EditText tvShopNumber;
    @BindView(R.id.tv_office_floor)
    EditText tv_office_floor;
    @BindView(R.id.tv_shop_height)
    EditText tvShopHeight;
    @BindView(R.id.tv_office_area)
    EditText tv_office_area;
    @BindView(R.id.tv_office_inside)
    EditText tv_office_inside;
    @BindView(R.id.tv_shop_year)
    EditText tvShopYear;
    @BindView(R.id.tv_shop_type)
    TextView tvShopType;
    @BindView(R.id.tv_shop_property_right)
    TextView tvShopPropertyRight;
    @BindView(R.id.tv_shop_certificates)
    TextView tvShopCertificates;
    @BindView(R.id.tv_office_supporting)
    TextView tv_office_supporting;
    @BindView(R.id.tv_shop_furniture)
    TextView tvShopFurniture;
    @BindView(R.id.tv_air_conditioner)
    TextView tv_air_conditioner;
    @BindView(R.id.tv_air_conditioner_price)
    EditText tv_air_conditioner_price;
    @BindView(R.id.tv_air_conditioner_price_unit)
    TextView tv_air_conditioner_price_unit;
    @BindView(R.id.tv_price_unit)
    TextView tv_price_unit;
    @BindView(R.id.tv_tax_revenue)
    EditText tvTaxRevenue;
    @BindView(R.id.tv_tax_revenue_unit)
    TextView tvTaxRevenueUnit;
    @BindView(R.id.tv_management_expense)
    EditText tvManagementExpense;
    @BindView(R.id.tv_management_expense_unit)
    TextView tvManagementExpenseUnit;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    /**
     * Shows the listing number returned by GetNumberHelper; getMap sends this text as "number", so
     * it stays empty if that request failed.
     */
    @BindView(R.id.tv_hourse_code)
    TextView tvHourseCode;
    /**
     * Shows the address from the location fix or from the map search; the text itself is not
     * submitted, only the lat and lon that came with it.
     */
    @BindView(R.id.tv_point_in_map)
    EditText tvPointInMap;
    @BindView(R.id.tv_agent_shop)
    TextView tvAgentShop;
    @BindView(R.id.tv_agent_phone)
    EditText tvAgentPhone;
    @BindView(R.id.tv_owner_name)
    EditText tv_owner_name;
    @BindView(R.id.tv_owner_phone)
    EditText tv_owner_phone;
    @BindView(R.id.bt_submit)
    TextView btSubmit;
    @BindView(R.id.tv_note)
    EditText tvNote;
    @BindView(R.id.imageRecycler)
    RecyclerView imageRecycler;
    @BindView(R.id.videoRecycler)
    RecyclerView videoRecycler;

    static final int GET_CONDITION = 1;


    private int type;
    private GridImageAdapter videoAdapter;//视频适配器
    private List<LocalMedia> selectVideoList = new ArrayList<>();//视频集合

    private GridImageAdapter imageAdapter;
    private List<LocalMedia> selectImageList = new ArrayList<>();
    /**
     * Request codes that let onActivityResult tell the two media pickers apart; they must differ
     * from 1 and from SELECT_LABEL (10), which the same switch also handles.
     */
    public final static int CHOOSE_IMAGE_REQUEST = 188;//照片
    public final static int CHOOSE_VIDEO_REQUEST = 199;//视频

    /**
     * Created in initPresenter around submitView; each doRequest call reads its URL, method,
     * result class and parameters back from submitView.
     */
    private NewBasePresenter uploadHouseInfoPresenter;

    private AMapLocation mapLocation;

    /**
     * Last selection returned by the label screen, handed back to SelectLabelActivity when it is
     * reopened.
     */
    private ArrayList<HashMap<String, Object>> mSelectedHouseDatas;

    private String title = "";
    /**
     * Both start at -1 and stay there unless getLocation or a map-search RegeocodeResult supplies
     * a point; getMap then sends them as "-1.0".
     */
    private double lat = -1;
    private double lon = -1;
    private String addr = "";
    /**
     * Comma-joined URLs from the last successful upload, read by getMap; it is empty until an
     * upload succeeds.
     */
    private String paths = "";
    /**
     * Request code for the label screen, matched in onActivityResult.
     */
    private static final int SELECT_LABEL = 10;

    /**
     * Comma-joined label ids sent as "label"; each id is followed by a comma, including the last.
     */
    private String tvHourseIndex_id = "";
    /**
     * Dictionary ids picked through onEvent, stored as strings and sent as they are; a category
     * left unpicked goes out as "".
     */
    private String district = "";
    private String venueType = "";
    private String property = "";
    private String supporting = "";
    /**
     * "1" until the toilet toggle reports status 1, which switches it to "0".
     */
    private String isHasWC = "1";
    private String credentials = "";
    /**
     * Same rule as isHasWC, driven by the key toggle.
     */
    private String lockOpener = "1";
    private String payMethod = "";

    UserEntity mUser;
    /**
     * "1" for sale and "2" for rent, set by the cbShopType listener and sent as "type".
     */
    private String update_type = "1";
    private String furniture = "";
    private String airConditioning = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView so the @BindView fields find their views;
        // every listener set up in initView relies on these fields being bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_office);
        ButterKnife.bind(this);
    }

    @Override
    public void initPresenter() {
        // submitView supplies context, parameters, URL, method and result class to the presenter,
        // and receives its loading, success and failure callbacks.
        uploadHouseInfoPresenter = new NewBasePresenter<>(submitView);
    }

    @Override
    public void initView() {

        // Requests a listing number. onLoading shows a spinner, success writes the number into
        // tvHourseCode, and failure only shows a toast, so the code field stays empty and is
        // submitted empty.
        GetNumberHelper.get(this, "1", new GetNumberHelper.OnGetNumberListener() {
            @Override
            public void onSuccss(GetNumberEntity entity) {
                dismissLoading();
                tvHourseCode.setText(entity.data);
            }

            @Override
            public void onFaild(String code, String tip) {
                dismissLoading();
                T.showLong(ReportOfficeActivity.this, "获取房源编号失败，请重新退出再进！");
            }

            @Override
            public void onLoading() {
                showLoading("获取房源编号中");
            }
        });

        // type falls back to 1 when the intent lacks the extra; title comes from the intent and is
        // shown in the toolbar.
        type = getIntent().getIntExtra("type", 1);
        title = getIntent().getStringExtra("title");
        addToolBar(R.drawable.lib_back);
        setTitle(title);

        //图片
        imageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelector.create(ReportOfficeActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_QQ_style)//主题样式设置
                        .maxSelectNum(9)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.MULTIPLE)// 多选
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(true)// 是否可预览视频 true or false
                        .enablePreviewAudio(true) // 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)//同步或异步压缩 true(同步)/false(异步)
                        .hideBottomControls(true)// 是否显示uCrop工具栏 true or false
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                        .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                        .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                        .openClickSound(false)// 是否开启点击声音 true or false
                        .selectionMedia(selectImageList)// 是否传入已选图片 List<LocalMedia> list
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                        .cropCompressQuality(40)// 裁剪压缩质量 int
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .cropWH(480, 800)// 裁剪宽高比，设置如果大于图片本身宽高则无效  int
                        .forResult(CHOOSE_IMAGE_REQUEST);//结果回调onActivityResult code
            }
        });
        // The adapter shares the list object held in selectImageList, and its cap of 9 matches
        // maxSelectNum in the gallery call.
        imageAdapter.setList(selectImageList);
        imageAdapter.setSelectMax(9);
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards the lookup so a tap on an empty grid does nothing; the item's picture
                // type decides which preview opens.
                if (selectImageList.size() > 0) {
                    LocalMedia media = selectImageList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(ReportOfficeActivity.this).externalPicturePreview(position, selectImageList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(ReportOfficeActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(ReportOfficeActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        // Four columns, matching imageSpanCount in the gallery call.
        imageRecycler.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        imageRecycler.setAdapter(imageAdapter);


        //视频
        videoAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {

            @Override
            public void onAddPicClick() {
                PictureSelector.create(ReportOfficeActivity.this)
                        .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_QQ_style)//主题样式设置
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.SINGLE)// 单选
                        .previewVideo(true)// 是否可预览视频 true or false
                        .enablePreviewAudio(true) // 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)//同步或异步压缩 true(同步)/false(异步)
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .selectionMedia(selectVideoList)// 是否传入已选图片 List<LocalMedia> list
                        .videoMaxSecond(60)// 显示多少秒以内的视频 int
                        .videoMinSecond(5)// 显示多少秒以上的视频 int
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(CHOOSE_VIDEO_REQUEST);//结果回调onActivityResult code
            }
        });
        // Cap of 1 matches maxSelectNum and SINGLE mode in the video picker.
        videoAdapter.setList(selectVideoList);
        videoAdapter.setSelectMax(1);
        videoAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Same guard and type-based preview as the image grid, reading selectVideoList.
                if (selectVideoList.size() > 0) {
                    LocalMedia media = selectVideoList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(ReportOfficeActivity.this).externalPicturePreview(position, selectVideoList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(ReportOfficeActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(ReportOfficeActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        videoRecycler.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        videoRecycler.setAdapter(videoAdapter);


        // Status 1 switches to rent mode: update_type becomes "2" and the prices are labelled yuan
        // per square metre per month, with the fees in yuan. Any other status switches to sale
        // mode: "1", with everything labelled in units of 万. Only hints and unit labels change.
        // Numbers already typed are neither converted nor cleared, so 500 entered under sale and
        // then switched to rent is sent as price "500" with type "2".
        cbShopType.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                if (1 == status) {
                    update_type = "2";
                    tvShopPrice.setHint("填写租金");
                    tvShopLowPrice.setHint("填写租金底价");
                    tvShopPriceRent.setText("租金");
                    tv_price_unit.setText("元/平米/月");
                    tv_low_price_unit.setText("元/平米/月");
                    tvTaxRevenueUnit.setText("元");
                    tv_air_conditioner_price_unit.setText("元");
                    tvManagementExpenseUnit.setText("元");
                } else {
                    update_type = "1";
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
        // Status 1 maps to "0", any other status to "1"; the same mapping is used for lockOpener
        // below.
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
        // Every picker, the map icon and the submit button go through onClick, which switches on
        // the view id.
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


        // The agent phone is pre-filled but stays editable, and whatever it holds at submit time
        // is sent as userMobile; the company name is only displayed.
        mUser = UserInfo.getInstance().getUserInfo(this);
        tvAgentPhone.setText(mUser.mobile);
        tvAgentShop.setText(mUser.companyName);

        // Starts the location fix; its result fills lat, lon and the map-point text unless a map
        // search overrides them later.
        getLocation();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // Code 1 reads the "type" extra as the furniture id and "result" as its label.
                // onEvent can also set furniture from a 家具 pick, and whichever arrives last is
                // submitted.
                if (data != null) {
                    String types = data.getStringExtra("type");
                    String result = data.getStringExtra("result");
                    tvShopFurniture.setText(result);
                    furniture = types + "";
                }
                break;
            case SELECT_LABEL:
                if (data != null) {
                    // Joins ids and names with commas. For two labels with ids 3 and 7 named A and
                    // B, ids becomes "3,7," and names becomes "A,B," (length 4, so the trailing
                    // comma is cut to "A,B").
                    String ids = "";
                    String names = "";
                    // Kept so the next SELECT_LABEL launch hands this selection back; a null
                    // result leaves the field text and ids unchanged.
                    mSelectedHouseDatas = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_DATA");
                    if (mSelectedHouseDatas != null) {
                        for (HashMap<String, Object> mHouseData : mSelectedHouseDatas) {
                            ids += mHouseData.get("ID") + ",";
                            names += mHouseData.get("NAME") + ",";
                        }
                        tvHourseIndex_id = ids;
                        if (names.length() > 2) {
                            names = names.substring(0, names.length() - 1);
                        }
                        tvShopIndex.setText(names);
                    }
                }
                break;
            case CHOOSE_IMAGE_REQUEST:
                if (resultCode != RESULT_OK) {
                    break;
                }
                // The field is reassigned to a new list and the adapter is pointed at it. The
                // item-click listener reads the field, so previews use the new list, and the
                // submit step also reads it.
                selectImageList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectImageList) {
                    Log.i("图片-----》", media.getPath());
                }
                imageAdapter.setList(selectImageList);
                imageAdapter.notifyDataSetChanged();
                break;
            case CHOOSE_VIDEO_REQUEST:
                if (resultCode != RESULT_OK) {
                    break;
                }
                // Same replacement as the image case, for the single video.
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
                // With no media chosen, the form is sent at once, and getMap uses whatever paths
                // already holds (initially "").
                if (selectImageList.size() == 0 && selectVideoList.size() == 0) {
                    uploadHouseInfoPresenter.doRequest();
                } else {
                    // Images are added first, using the compressed file when one exists, then the
                    // video's original path; only the order of URLs coming back from the upload
                    // matters to getMap.
                    List<String> filePaths = new ArrayList<>();
                    if (selectImageList.size() > 0) {
                        for (LocalMedia media : selectImageList) {
                            Log.i("图片-----》", media.getPath());
                            if (media.isCompressed()) {
                                filePaths.add(media.getCompressPath());
                            } else
                                filePaths.add(media.getPath());
                        }
                    }
                    if (selectVideoList.size() > 0) {
                        for (LocalMedia media : selectVideoList) {
                            Log.i("视频-----》", media.getPath());
                            filePaths.add(media.getPath());
                        }
                    }

                    // paths must be set before doRequest because getMap reads it while building
                    // the request. On upload failure only a toast is shown and nothing is sent, so
                    // the user has to press submit again, which repeats the upload.
                    UploadFileHelper.get(this, filePaths, new UploadFileHelper.OnUploadFileListener() {
                        @Override
                        public void onSuccss(String fileUrlStrs, String[] fileUrlArray) {
                            paths = fileUrlStrs;
                            Log.i("onSuccss-----》", paths);
                            uploadHouseInfoPresenter.doRequest();
                        }

                        @Override
                        public void onFaild(String code, String tip) {
                            T.showLong(ReportOfficeActivity.this, "上传图片失败，请重新再试！");
                        }
                    });
                }
                break;
            case R.id.tv_pay_type:
                // Each selection screen is keyed by a category string; the pick comes back through
                // onEvent as DictionaryEntity.Data whose type equals that same string.
                SelectReportOldHouseParameterActivity.start(this, "支付方式");
                break;
            case R.id.tv_shop_index:
                // Passes the previous selection and returns through onActivityResult with
                // SELECT_LABEL.
                SelectLabelActivity.start(this, SELECT_LABEL, mSelectedHouseDatas);
                break;
            case R.id.tv_shop_area:
                SelectReportOldHouseParameterActivity.start(ReportOfficeActivity.this, "位置区域");
                break;
            case R.id.tv_shop_type:
                SelectReportOldHouseParameterActivity.start(this, "写字楼类型");
                break;
            case R.id.tv_shop_property_right:
                SelectReportOldHouseParameterActivity.start(this, "产权");
                break;
            case R.id.tv_shop_certificates:
                SelectReportOldHouseParameterActivity.start(this, "证件");
                break;
            case R.id.tv_office_supporting:
                SelectReportOldHouseParameterActivity.start(this, "写字楼配套");
                break;
            case R.id.tv_shop_furniture:
                SelectReportOldHouseParameterActivity.start(this, "家具");
                break;
            case R.id.tv_air_conditioner:
                SelectReportOldHouseParameterActivity.start(this, "空调");
                break;
            case R.id.iv_map:
                // The map screen's result arrives in onEvent as a RegeocodeResult rather than
                // through onActivityResult.
                startActivity(new Intent(this, SeachMapActivity.class));
                break;
        }
    }

    @Override
    public void onEvent(Object event) {
        // Each dictionary category is matched by its type string. An Id of -1 is ignored, leaving
        // the earlier choice and label in place; any other Id is stored as its decimal string, so
        // 12 becomes "12".
        super.onEvent(event);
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
            // The queried point replaces any coordinates from getLocation, and the address text
            // gets 附近 appended.
            RegeocodeResult poi = (RegeocodeResult) event;
            tvPointInMap.setText(poi.getRegeocodeAddress().getFormatAddress() + "附近");
            lon = poi.getRegeocodeQuery().getPoint().getLongitude();
            lat = poi.getRegeocodeQuery().getPoint().getLatitude();
        }
    }

    /**
     * Presenter contract for the submit request: it reports progress and results back to this
     * screen and builds the request from the current state of the form.
     */
    private INewBaseView<BaseEntity> submitView = new INewBaseView<BaseEntity>() {

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public void onLoading() {
            showLoading("提交信息中");
        }

        @Override
        public void onSuccss(BaseEntity d) {
            dismissLoading();
            T.showLong(ReportOfficeActivity.this, d.msg);
            finish();
        }

        @Override
        public void onFaild(String code, String tip) {
            dismissLoading();
            T.showLong(ReportOfficeActivity.this, tip);
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "addOffice");
            map.put("type", update_type);
            map.put("number", tvHourseCode.getText().toString().trim());
            map.put("title", tvShopTitle.getText().toString().trim());
            map.put("label", tvHourseIndex_id);
            map.put("price", tvShopPrice.getText().toString().trim());
            map.put("lowPrice", tvShopLowPrice.getText().toString().trim());
            map.put("taxFee", tvTaxRevenue.getText().toString().trim());
            map.put("airConditioningFee", tv_air_conditioner_price.getText().toString().trim());
            map.put("managementFee", tvManagementExpense.getText().toString().trim());
            map.put("district", district);
            map.put("address", tvShopAddress.getText().toString().trim());
            map.put("blockSeat", tvShopBuildingNum.getText().toString().trim());
            map.put("roomNo", tvShopNumber.getText().toString().trim());
            map.put("floorHeight", tvShopHeight.getText().toString().trim());
            map.put("floor", tv_office_floor.getText().toString().trim());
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
            // String concatenation formats the doubles, so the unset value -1 is sent as "-1.0".
            map.put("lng", "" + lon);
            map.put("lat", "" + lat);
            List<String> urlList = new ArrayList<>();

            ArrayList<OriginImagePath> imgUrlList = new ArrayList<>();
            ArrayList<OriginImagePath> videoUrlList = new ArrayList<>();
            // Splits the uploaded URLs and sorts them by suffix. For "a.jpg,b.png,c.mp4", imgUrl
            // is "a.jpg", albums is a JSON array of the two images (each with thumb and original
            // set to the same URL and an empty remark), and video is "c.mp4". The suffix test is
            // case-sensitive, so ".MP4" counts as an image, and empty entries between commas are
            // skipped.
            if (!StringUtils.isEmpty(paths)) {
                String[] albums = paths.split(",");
                if (null == albums || 0 == albums.length)
                    return map;
                urlList = Arrays.asList(albums);
            }
            // .mp4 地址作为视频，其余作为图片
            for (int i = 0; i < urlList.size(); i++) {
                if (!TextUtils.isEmpty(urlList.get(i))) {
                    if (urlList.get(i).endsWith(".mp4")) {
                        Log.e("mp4", urlList.get(i));
                        videoUrlList.add(new OriginImagePath(urlList.get(i), urlList.get(i), ""));
                    } else {
                        imgUrlList.add(new OriginImagePath(urlList.get(i), urlList.get(i), ""));
                    }
                }
            }
            // When no image URL exists, imgUrl and albums are left out of the request rather than
            // sent empty.
            if (imgUrlList.size() > 0) {
                map.put("imgUrl", imgUrlList.get(0).OriginalPath);
                map.put("albums", new Gson().toJson(imgUrlList));
            }
            // Only the first .mp4 URL is sent, which fits the single-video picker.
            if (videoUrlList.size() > 0) {
                map.put("video", videoUrlList.get(0).OriginalPath);
            }
            return map;
        }

        @Override
        public Class<BaseEntity> getTClass() {
            return BaseEntity.class;
        }

        @Override
        public String getUrl() {
            return "http://office-api.example:8093/api/v4/office_building.ashx";
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        class ImagePath {
            public String ThumbPath;
            public String OriginalPath;
            public String Remark;

            public ImagePath(String thumb, String originalPath, String remark) {
                this.ThumbPath = thumb;
                this.OriginalPath = originalPath;
                this.Remark = remark;
            }
        }
    };

    private void getLocation() {
        // On a null result only a toast is shown, and lat and lon keep their previous values (-1
        // if nothing set them yet). A non-null fix overwrites any point chosen earlier through the
        // map search.
        Location.startLocation(new Location.LocationCallback() {
            @Override
            public void result(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    mapLocation = aMapLocation;
                    lat = mapLocation.getLatitude();
                    lon = mapLocation.getLongitude();
                    addr = mapLocation.getAddress();
                    tvPointInMap.setText(mapLocation.getAddress());
                } else {
                    T.show(mContext, "定位失败，请重新定位");
                }
            }
        });
    }
}
