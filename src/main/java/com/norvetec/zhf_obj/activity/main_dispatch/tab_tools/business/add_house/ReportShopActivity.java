/*
 * Collects a shop listing for sale or rent through a form and submits it in one POST request whose
 * parameters the inner submitView builds. Dictionary fields are chosen by opening
 * SelectReportOldHouseParameterActivity with a title string; the DictionaryEntity.Data that
 * arrives in onEvent is matched on that same title and its Id is stored in a String field. Labels,
 * pictures and video return through onActivityResult instead. Coordinates start at -1, are set by
 * the location fix and can be overwritten by a RegeocodeResult event. On submit, chosen media are
 * uploaded first and the returned comma-joined URLs are stored in paths; only then does the
 * presenter send the request, so getMap can sort those URLs into image and video entries.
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

/**
 * 录入商铺
 */

public class ReportShopActivity extends ZHFBaseActivity implements View.OnClickListener {
    /**
     * Sale/rent switch. Status 1 selects rent: update_type becomes "2" and the price hints and
     * units change to rent wording. Any other status restores sale ("1", units in 万).
     */
    @BindView(R.id.cb_shop_type)
    PlaneRadioButton cbShopType;
    /**
     * Toilet switch. Status 1 sets wc to "0" and any other status sets it to "1", which matches
     * the field's default.
     */
    @BindView(R.id.cb_toilet_type)
    PlaneRadioButton cbToiletType;
    /**
     * Key switch. Status 1 sets lockOpener to "0" and any other status sets it to "1", the default
     * sent when the switch is never touched.
     */
    @BindView(R.id.cb_key_type)
    PlaneRadioButton cbKeyType;
    /**
     * Holds the listing number fetched by GetNumberHelper in initView. It is sent as "number", so
     * it stays empty if that fetch fails.
     */
    @BindView(R.id.tv_hourse_code)
    TextView tvHourseCode;
    @BindView(R.id.tv_shop_title)
    EditText tvShopTitle;
    /**
     * Shows the names of the labels picked in SelectLabelActivity. The matching ids are kept
     * separately in tvHourseIndex_id and sent as "label".
     */
    @BindView(R.id.tv_shop_index)
    TextView tvShopIndex;
    @BindView(R.id.tv_shop_low_price)
    EditText tvShopLowPrice;
    @BindView(R.id.tv_shop_price)
    EditText tvShopPrice;
    @BindView(R.id.tv_tax_revenue)
    EditText tvTaxRevenue;
    @BindView(R.id.tv_alienation_price)
    EditText tvAlienationPrice;
    @BindView(R.id.tv_management_expense)
    EditText tvManagementExpense;
    /**
     * Shows only the chosen district name; the district field holds the Id that is actually
     * submitted.
     */
    @BindView(R.id.tv_shop_area)
    TextView tvShopArea;
    @BindView(R.id.tv_shop_address)
    EditText tvShopAddress;
    @BindView(R.id.tv_shop_building_num)
    EditText tvShopBuildingNum;
    @BindView(R.id.tv_shop_number)
    EditText tvShopNumber;
    @BindView(R.id.tv_shop_position)
    TextView tvShopPosition;
    @BindView(R.id.tv_shop_deep)
    EditText tvShopDeep;
    @BindView(R.id.tv_shop_height)
    EditText tvShopHeight;
    @BindView(R.id.tv_shop_measure_area)
    EditText tvShopMeasureArea;
    @BindView(R.id.tv_shop_door_width)
    EditText tvShopDoorWidth;
    @BindView(R.id.tv_shop_floor)
    EditText tvShopFloor;
    @BindView(R.id.tv_shop_year)
    EditText tvShopYear;
    @BindView(R.id.tv_shop_type)
    TextView tvShopType;
    @BindView(R.id.tv_shop_property_right)
    TextView tvShopPropertyRight;
    @BindView(R.id.tv_shop_certificates)
    TextView tvShopCertificates;
    @BindView(R.id.tv_shop_industry)
    TextView tvShopIndustry;
    @BindView(R.id.tv_shop_furniture)
    TextView tvShopFurniture;
    @BindView(R.id.tv_shop_section)
    TextView tvShopSection;
    /**
     * Shows either the fixed address or a map-picked address followed by "附近". Its text is never
     * submitted; only lat and lon carry the position.
     */
    @BindView(R.id.tv_point_in_map)
    EditText tvPointInMap;
    @BindView(R.id.iv_map)
    ImageView iv_map;
    @BindView(R.id.tv_agent_phone)
    EditText tvAgentPhone;
    @BindView(R.id.tv_agent_shop)
    TextView tvAgentShop;
    @BindView(R.id.tv_note)
    EditText tvNote;
    @BindView(R.id.bt_submit)
    TextView btSubmit;
    @BindView(R.id.imageRecycler)
    RecyclerView imageRecycler;
    @BindView(R.id.videoRecycler)
    RecyclerView videoRecycler;
    /**
     * Caption for the price field; the sale/rent switch flips it between 售价 and 租金.
     */
    @BindView(R.id.tv_shop_price_rent)
    TextView tvShopPriceRent;

    /**
     * These unit labels read 万 for sale, and 元/月 or 元 for rent. They are display only; the server
     * receives bare numbers plus update_type.
     */
    @BindView(R.id.tv_price_unit)
    TextView tv_price_unit;
    @BindView(R.id.tv_low_price_unit)
    TextView tv_low_price_unit;
    @BindView(R.id.tv_tax_revenue_unit)
    TextView tvTaxRevenueUnit;
    @BindView(R.id.tv_alienation_price_unit)
    TextView tvAlienationPriceUnit;
    @BindView(R.id.tv_management_expense_unit)
    TextView tvManagementExpenseUnit;
    @BindView(R.id.tv_owner_name)
    EditText tv_owner_name;
    @BindView(R.id.tv_owner_phone)
    EditText tv_owner_phone;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;

    /**
     * Request codes that onActivityResult uses to tell the picker, label and condition results
     * apart, so each must stay distinct.
     */
    public static final int CHOOSE_IMAGE_REQUEST = 188;
    public static final int CHOOSE_VIDEO_REQUEST = 199;
    static final int GET_CONDITION = 1;
    private static final int SELECT_LABEL = 10;
    /**
     * Both grids use the same adapter class: images allow up to 9 items and video exactly 1.
     */
    private GridImageAdapter imageAdapter, videoAdapter;
    /**
     * Each picker result replaces this list object wholesale, and the list is handed back to the
     * picker as selectionMedia so earlier picks show as selected.
     */
    private List<LocalMedia> selectVideoList = new ArrayList<>();
    private List<LocalMedia> selectImageList = new ArrayList<>();
    private AMapLocation mapLocation;
    private int type;
    private String title = "";
    /**
     * -1 means no position yet. If neither the location fix nor a map pick arrives, the request
     * sends lat and lon as "-1.0".
     */
    private double lat = -1d;
    private double lon = -1d;
    private String shopType = "";
    /**
     * Comma-joined URLs returned by the upload. getMap splits them into album and video entries,
     * so the value must be set before the request is sent.
     */
    private String paths = "";
    /**
     * Label ids with a trailing comma each, for example "3,7,". The string is sent unchanged as
     * "label".
     */
    private String tvHourseIndex_id = "";

    private String property = "";
    private String houseType = "";

    private String credentials = "";

    private String supporting = "";

    private String addr = "";

    private String industry = "";

    private String lockOpener = "1";

    private String payMethod = "";
    /**
     * Request "type": "1" for sale (the default) and "2" for rent, set by cbShopType.
     */
    private String update_type = "1";

    /**
     * These dictionary Ids stay empty strings until onEvent receives a selection of the matching
     * type.
     */
    private String district="";
    private String wc="1";
    private String position="";
    private String furniture="";
    private String lot="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_shop);
        ButterKnife.bind(this);
    }

    /**
     * Last label selection returned by SelectLabelActivity, null before the first pick. It is
     * passed back into SelectLabelActivity when the label picker is reopened.
     */
    private ArrayList<HashMap<String, Object>> mSelectedHouseDatas;


    /**
     * Logged-in user, used to prefill the agent phone and company.
     */
    UserEntity mUser;

    @Override
    public void initPresenter() {
        // Wires the presenter to submitView, which supplies the URL, parameters, HTTP method,
        // result class and the loading, success and failure callbacks.
        uploadHouseInfoPresenter = new NewBasePresenter(submitView);
    }

    private NewBasePresenter uploadHouseInfoPresenter;

    //提交信息
    private INewBaseView<BaseEntity> submitView = new INewBaseView<BaseEntity>() {
        @Override
        public String getUrl() {
            return "https://shop-api.example:8093/api/v4/shop.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // Builds every parameter from the live view text and the Id fields at call time, so it
            // reflects whatever the form holds when the request goes out.
            Map<String, String> map = new HashMap<>();
            map.put("action", "addShop");
            // Sale or rent flag taken from cbShopType: "1" for sale, "2" for rent.
            map.put("type",update_type);
            map.put("number", tvHourseCode.getText().toString().trim());//	房源编号
            map.put("title", tvShopTitle.getText().toString().trim());//	标题
            // Sent with its trailing comma, for example "3,7,".
            map.put("label", tvHourseIndex_id);//  	标签(用 , 分割)
            map.put("price",tvShopPrice.getText().toString().trim());//	租金/售价
            map.put("lowPrice",tvShopLowPrice.getText().toString().trim());//	底价
            map.put("taxFee", tvTaxRevenue.getText().toString().trim());//      	税费
            map.put("transferFee", tvAlienationPrice.getText().toString().trim());//       	转让费
            map.put("ManagerFee",  tvManagementExpense.getText().toString().trim());//         	管理费
            map.put("district", district);//         	区域
            map.put("address", tvShopAddress.getText().toString().trim() );//         	详细地址
            map.put("blockSeat", tvShopBuildingNum.getText().toString().trim() );//   	楼栋/座号
            map.put("shopNo", tvShopNumber.getText().toString().trim() );//        	铺号
            map.put("position", position);//   	位置
            map.put("depth", tvShopDeep.getText().toString().trim() );//     	深度
            map.put("storey",tvShopHeight.getText().toString().trim() );//     	层高
            map.put("acreage",tvShopMeasureArea.getText().toString().trim() );//     	实测面积
            map.put("doorWide", tvShopDoorWidth.getText().toString().trim());//   	开门-宽度
            map.put("layers",tvShopFloor.getText().toString().trim() );//            所在楼层
            map.put("buildYear", tvShopYear.getText().toString().trim());//     	竣工-年份
            map.put("shopType", shopType);//    	商铺-类型
            map.put("wc", wc );//              有无卫生间
            map.put("property", property);//             	产权
            map.put("credentials", credentials);//   	证件
            map.put("industry",industry );//              	行业
            map.put("furniture", furniture);//         	家具
            map.put("lot", lot);//              	地段
            // lockOpener defaults to "1" and payMethod to an empty string when the user makes no
            // choice.
            map.put("lockOpener", lockOpener);
            map.put("payMethod", payMethod);
            map.put("remarks", tvNote.getText().toString().trim());//       	备注
            map.put("name", tv_owner_name.getText().toString().trim());//       	业主姓名
            map.put("phone", tv_owner_phone.getText().toString().trim());//       	业主电话
            map.put("userMobile", tvAgentPhone.getText().toString().trim());
            // String concatenation of a double, so 113.5 becomes "113.5" and the unset value
            // becomes "-1.0".
            map.put("lng", lon + "");
            map.put("lat", lat + "");
            List<String> urlList = new ArrayList<String>();
            ArrayList<OriginImagePath> imgUrlList = new ArrayList<>();
            ArrayList<OriginImagePath> videoUrlList = new ArrayList<>();

            // When nothing was uploaded, paths is empty, the loop sees an empty list, and the map
            // goes out without imgUrl, albums or video.
            if (!StringUtils.isEmpty(paths)) {
                String[] albums = paths.split(",");
                // A paths string made only of commas splits to a zero-length array, so the map is
                // returned here with no media keys.
                if (albums == null || albums.length == 0) return map;
                urlList = Arrays.asList(albums);
            }

            for (int i = 0; i < urlList.size(); i++) {
                // Skips blank entries, such as the one between two adjacent commas.
                if (TextUtils.isEmpty(urlList.get(i))) continue;


                // Sorting relies on the URL suffix alone: ".mp4" counts as video and anything else
                // as an image. For example, "a.jpg,b.mp4" gives one album entry (a.jpg) and one
                // video (b.mp4).
                if (urlList.get(i).endsWith(".mp4")) {
                    Log.e("mp4", urlList.get(i));
                    // The same URL is used for both paths of OriginImagePath, and the third
                    // argument is empty.
                    videoUrlList.add(new OriginImagePath(urlList.get(i), urlList.get(i), ""));

                } else {
                    imgUrlList.add(new OriginImagePath(urlList.get(i), urlList.get(i), ""));
                }


            }
            // The first image doubles as the cover imgUrl, and albums carries every image as a
            // JSON array of OriginImagePath.
            if (imgUrlList.size() > 0) {
                map.put("imgUrl", imgUrlList.get(0).OriginalPath);
                map.put("albums", new Gson().toJson(imgUrlList));
            }
            // Only the first video URL is sent; the picker limits the selection to one video
            // anyway.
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

        // Clears the loading dialog and shows the server's message; the screen stays open so the
        // user can retry.
        @Override
        public void onFaild(String code, String tip) {
            dismissLoading();
            T.showLong(ReportShopActivity.this, tip);

        }

        // Shows the server's message and closes the screen once the submission has succeeded.
        @Override
        public void onSuccss(BaseEntity entity) {
            dismissLoading();

            T.showLong(ReportShopActivity.this, entity.msg);

            finishActivity();
        }

        @Override
        public void onLoading() {
            showLoading("提交信息中");
        }

        ;
    };

    @Override
    public void initView() {
        // Requests a new listing number with argument "1". The loading dialog shows until the
        // answer arrives, and on failure the user is told to leave and reopen the screen.
        GetNumberHelper.get(this, "1", new GetNumberHelper.OnGetNumberListener() {
            @Override
            public void onSuccss(GetNumberEntity entity) {
                dismissLoading();
                tvHourseCode.setText(entity.data);

            }

            @Override
            public void onFaild(String code, String tip) {
                dismissLoading();

                T.showLong(ReportShopActivity.this, "获取房源编号失败，请重新退出再进！");
            }

            @Override
            public void onLoading() {
                showLoading("获取房源编号中");
            }
        });


        // Reads type and the toolbar title from the launching Intent; title is null if the extra
        // is missing.
        type = getIntent().getIntExtra("type", 1);
        title = getIntent().getStringExtra("title");
        addToolBar(R.drawable.lib_back);
        setTitle(title);
        //图片
        imageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Opens the gallery for up to 9 images with camera capture and compression on and
                // cropping off. The current selection is passed in so earlier picks appear
                // selected, and the result returns under CHOOSE_IMAGE_REQUEST.
                PictureSelector.create(ReportShopActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_QQ_style)//主题样式
                        .maxSelectNum(9)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(true)// 是否可预览视频 true or false
                        .enablePreviewAudio(true) // 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)//同步true或异步false 压缩
                        .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                        .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                        .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                        .openClickSound(false)// 是否开启点击声音 true or false
                        .selectionMedia(selectImageList)// 传入已选图片
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                        .cropCompressQuality(40)// 裁剪压缩质量
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .cropWH(480, 800)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                        .forResult(CHOOSE_IMAGE_REQUEST);
            }
        });
        // The adapter shares the selection list object; setSelectMax(9) keeps the grid limit equal
        // to the picker's maxSelectNum.
        imageAdapter.setList(selectImageList);
        imageAdapter.setSelectMax(9);
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against clicks while nothing is selected. It reads the field each time,
                // so it always sees the list from the latest picker result.
                if (selectImageList.size() > 0) {
                    LocalMedia media = selectImageList.get(position);
                    String pictureType = media.getPictureType();
                    // Maps the item's MIME type to an image, video or audio constant and opens the
                    // matching previewer; any other type does nothing.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(ReportShopActivity.this).externalPicturePreview(position, selectImageList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(ReportShopActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(ReportShopActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });

        imageRecycler.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        imageRecycler.setAdapter(imageAdapter);

        //视频
        videoAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Opens the gallery for exactly one video between 5 and 60 seconds long. The
                // result returns under CHOOSE_VIDEO_REQUEST.
                PictureSelector.create(ReportShopActivity.this)
                        .openGallery(PictureMimeType.ofVideo())
                        .theme(R.style.picture_QQ_style)//主题样式
                        .maxSelectNum(1)// 最大选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                        .previewVideo(true)// 是否可预览视频 true or false
                        .enablePreviewAudio(true) // 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)//同步true或异步false 压缩
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .selectionMedia(selectVideoList)// 传入已选视频
                        .videoMaxSecond(60)//显示多少秒以内的视频
                        .videoMinSecond(5)//不显示短于多少秒的视频
                        .minimumCompressSize(100)// 小于100kb的不压缩
                        .forResult(CHOOSE_VIDEO_REQUEST);
            }
        });
        // setSelectMax(1) matches the picker's single-selection mode.
        videoAdapter.setList(selectVideoList);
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
                            PictureSelector.create(ReportShopActivity.this).externalPicturePreview(position, selectVideoList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(ReportShopActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(ReportShopActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });


        videoRecycler.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        videoRecycler.setAdapter(videoAdapter);
        cbShopType.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                // Rent mode: prices are monthly in 元 and the fees are in 元. The else branch
                // restores sale mode with every amount in 万.
                if (1 == status) {
                    update_type = "2";
                    tvShopLowPrice.setHint("填写租金底价");
                    tvShopPrice.setHint("填写租金");
                    tvShopPriceRent.setText("租金");
                    tv_price_unit.setText("元/月");
                    tv_low_price_unit.setText("元/月");
                    tvTaxRevenueUnit.setText("元");
                    tvAlienationPriceUnit.setText("元");
                    tvManagementExpenseUnit.setText("元");

                } else {
                    update_type = "1";
                    tvShopPrice.setHint("填写售价");
                    tvShopLowPrice.setHint("填写售价底价");
                    tvShopPriceRent.setText("售价");
                    tv_price_unit.setText("万");
                    tv_low_price_unit.setText("万");
                    tvTaxRevenueUnit.setText("万");
                    tvAlienationPriceUnit.setText("万");
                    tvManagementExpenseUnit.setText("万");
                }
            }
        });

        cbToiletType.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                if(1 == status){
                    wc="0";

                }else{
                    wc = "1";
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
        // Every tappable row funnels into onClick, which switches on the view id.
        tvPayType.setOnClickListener(this);
        tvShopIndex.setOnClickListener(this);
        btSubmit.setOnClickListener(this);
        tvShopArea.setOnClickListener(this);
        tvShopType.setOnClickListener(this);
        tvShopPropertyRight.setOnClickListener(this);
        tvShopCertificates.setOnClickListener(this);
        tvShopIndustry.setOnClickListener(this);
        tvShopPosition.setOnClickListener(this);
        tvShopFurniture.setOnClickListener(this);
        tvShopSection.setOnClickListener(this);
        iv_map.setOnClickListener(this);

        // Prefills the agent phone and company from the stored user; the phone stays editable and
        // is sent as userMobile.
        mUser = UserInfo.getInstance().getUserInfo(this);
        tvAgentPhone.setText(mUser.mobile);
        tvAgentShop.setText(mUser.companyName);

        // Starts the location fix that supplies the first lat and lon.
        getLocation();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Dispatches on the request code. The label and condition cases only check data for null,
        // while both media cases also require RESULT_OK.
        switch (requestCode) {
            case SELECT_LABEL:
                if (data != null) {
                    String ids = "";
                    String names = "";
                    // The picker returns a serialized list of maps whose "ID" and "NAME" entries
                    // are concatenated below.
                    mSelectedHouseDatas = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_DATA");
                    if (mSelectedHouseDatas != null) {
                        for (HashMap<String, Object> mHouseData : mSelectedHouseDatas) {

                            // Each entry adds its value and a comma: ids 3 and 7 give "3,7,".
                            ids += mHouseData.get("ID") + ",";
                            names += mHouseData.get("NAME") + ",";

                        }
                        tvHourseIndex_id = ids;
                        // Removes the last comma from the display text only, so "A,B," becomes
                        // "A,B"; ids keep their trailing comma.
                        if (names.length() > 2) {
                            names = names.substring(0, names.length() - 1);
                        }
                        tvShopIndex.setText(names);
                    }

                }
                break;
            case CHOOSE_IMAGE_REQUEST:
                // A cancelled picker leaves the previous selection untouched.
                if (resultCode != RESULT_OK) break;
                // 图片、视频、音频选择结果回调
                selectImageList = PictureSelector.obtainMultipleResult(data);

                for (LocalMedia media : selectImageList) {
                    Log.i("图片-----》", media.getPath());
                }
                imageAdapter.setList(selectImageList);
                imageAdapter.notifyDataSetChanged();

                break;
            case CHOOSE_VIDEO_REQUEST:
                if (resultCode != RESULT_OK) break;
                // 图片、视频、音频选择结果回调
                selectVideoList = PictureSelector.obtainMultipleResult(data);

                for (LocalMedia media : selectVideoList) {
                    Log.i("图片-----》", media.getPath());
                }
                videoAdapter.setList(selectVideoList);
                videoAdapter.notifyDataSetChanged();

                break;

            case GET_CONDITION:

                // Writes the returned result text into the furniture row and keeps the returned
                // type string in supporting.
                if (data != null) {
                    String types  = data.getStringExtra("type");
                    String result = data.getStringExtra("result");
                    tvShopFurniture.setText(result);
                    supporting = types + "";
                }


                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_submit:
                // With no media chosen, the request is sent at once and paths stays empty.
                if (selectImageList.size() == 0 && selectVideoList.size() == 0) {
                    uploadHouseInfoPresenter.doRequest();
                } else {
                    List<String> filePaths = new ArrayList<>();


                    if (selectImageList.size() > 0) {
                        for (LocalMedia media : selectImageList) {
                            Log.i("图片-----》", media.getPath());

                            // Images are uploaded from their compressed file when compression
                            // produced one; videos always use their original path.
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
                    // Images are added first and videos after them. On success, the joined URLs
                    // are stored in paths before doRequest, so getMap can read them. On failure, a
                    // message is shown and no request is sent.
                    UploadFileHelper.get(ReportShopActivity.this, filePaths, new UploadFileHelper.OnUploadFileListener() {
                        @Override
                        public void onSuccss(String fileUrlStrs, String[] fileUrlArray) {
                            paths = fileUrlStrs;
                            Log.i("onSuccss-----》", paths);
                            uploadHouseInfoPresenter.doRequest();

                        }

                        @Override
                        public void onFaild(String code, String tip) {
                            T.showLong(ReportShopActivity.this, "上传图片失败，请重新再试！");

                        }
                    });

                }
                break;
            case R.id.tv_pay_type:
                // The title passed here must equal the type string checked in onEvent, or the
                // selection is dropped.
                SelectReportOldHouseParameterActivity.start(this, "支付方式");

            break;
            case R.id.tv_shop_index:
                // Passes the previous selection back; the answer returns to onActivityResult under
                // SELECT_LABEL.
                SelectLabelActivity.start(this, SELECT_LABEL, mSelectedHouseDatas);

                break;
            case R.id.tv_shop_area:
                SelectReportOldHouseParameterActivity.start(this, "位置区域");

                break;
            case R.id.tv_shop_type:
                SelectReportOldHouseParameterActivity.start(this, "商铺类型");
                break;
            case R.id.tv_shop_property_right:
                SelectReportOldHouseParameterActivity.start(this, "产权");
                break;
            case R.id.tv_shop_certificates:
                SelectReportOldHouseParameterActivity.start(this, "证件");
                break;
            case R.id.tv_shop_furniture:
                SelectReportOldHouseParameterActivity.start(this, "家具");

                break;
            case R.id.iv_map:
                // Started without a request code; this class receives map picks only as
                // RegeocodeResult events in onEvent.
                startActivity(new Intent(this, SeachMapActivity.class));


                break;
            case R.id.tv_shop_position:
                SelectReportOldHouseParameterActivity.start(this, "位置");
                break;
            case R.id.tv_shop_industry:
                SelectReportOldHouseParameterActivity.start(this, "行业");
                break;
            case R.id.tv_shop_section:
                SelectReportOldHouseParameterActivity.start(this, "地段");
                break;


        }
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof DictionaryEntity.Data) {
            DictionaryEntity.Data data = (DictionaryEntity.Data) event;
            // An Id of -1 leaves both the row text and the stored Id unchanged.
            if ("支付方式".equals(data.type)&&-1!=data.Id) {
                tvPayType.setText(data.Name);
                payMethod = data.Id + "";
            }
            if ("位置区域".equals(data.type)&&-1!=data.Id) {
                tvShopArea.setText(data.Name);
                district = data.Id + "";
            }
            if ("商铺类型".equals(data.type)&&-1!=data.Id) {
                tvShopType.setText(data.Name);
                shopType = data.Id + "";
            }

            if ("产权".equals(data.type)&&-1!=data.Id) {
                tvShopPropertyRight.setText(data.Name);
                property = data.Id + "";
            }
            if ("证件".equals(data.type)&&-1!=data.Id) {
                tvShopCertificates.setText(data.Name);
                credentials = data.Id + "";
            }
            if ("行业".equals(data.type)&&-1!=data.Id) {
                tvShopIndustry.setText(data.Name);
                industry = data.Id + "";
            }

            if ("位置".equals(data.type)&&-1!=data.Id) {
                tvShopPosition.setText(data.Name);
                position = data.Id  + "";
            }

            if ("家具".equals(data.type)&&-1!=data.Id) {
                tvShopFurniture.setText(data.Name);
                furniture = data.Id  + "";
            }

            if ("地段".equals(data.type)&&-1!=data.Id) {
                tvShopSection.setText(data.Name);
                lot = data.Id  + "";
            }



        } else if (event instanceof RegeocodeResult) {
            // Takes the coordinates from the query point rather than from the address result. They
            // overwrite any location fix, so the most recent of the two wins.
            RegeocodeResult poi = (RegeocodeResult) event;
            tvPointInMap.setText(poi.getRegeocodeAddress().getFormatAddress() + "附近");
            lon = poi.getRegeocodeQuery().getPoint().getLongitude();
            lat = poi.getRegeocodeQuery().getPoint().getLatitude();


        }
    }

    /**
     * Asks the location helper for one result. A non-null fix sets lat, lon and the shown address;
     * a null fix shows a retry message and leaves lat and lon unchanged.
     */
    private void getLocation() {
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
