/*
 * Edits an existing shop listing. The listing is fetched by the id passed in the starting Intent,
 * its fields are loaded into the form, and the user's changes are posted back to the server. The
 * two presenters are driven by two request objects, getHouseDetailView (load) and submitView
 * (save), and both read the shared id. Dictionary pickers send their choices back through onEvent.
 * Label, image and video pickers answer through onActivityResult. Each choice is stored in a
 * string field holding the server-side id, while its text goes into a TextView. On submit, any
 * newly picked media is uploaded first, and the comma-joined URLs in paths are then folded into
 * the edit request by submitView.getMap.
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
import com.norvetec.zhf_obj.entity.ShopReportFull;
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
 * 功    能:编辑商铺
 */

public class EditShopActivity extends ZHFBaseActivity implements View.OnClickListener {
    /**
     * Caption in front of the price field; the shop-type toggle switches it between the rent and
     * the sale wording.
     */
    @BindView(R.id.tv_shop_price_rent)
    TextView              tvShopPriceRent;
    @BindView(R.id.tv_shop_number)
    EditText              tvShopNumber;
    /**
     * Unit label beside the price; the shop-type toggle sets it, and fillData may replace it with
     * the unit the server returns.
     */
    @BindView(R.id.tv_price_unit)
    TextView              tv_price_unit;
    @BindView(R.id.tv_tax_revenue_unit)
    TextView              tvTaxRevenueUnit;
    @BindView(R.id.tv_alienation_price_unit)
    TextView              tvAlienationPriceUnit;
    @BindView(R.id.tv_management_expense_unit)
    TextView              tvManagementExpenseUnit;
    @BindView(R.id.tv_shop_title)
    EditText              tvShopTitle;
    @BindView(R.id.tv_shop_index)
    TextView              tvShopIndex;
    @BindView(R.id.tv_shop_price)
    EditText              tvShopPrice;
    @BindView(R.id.tv_shop_low_price)
    EditText              tvShopLowPrice;
    @BindView(R.id.tv_low_price_unit)
    TextView              tv_low_price_unit;
    @BindView(R.id.tv_tax_revenue)
    EditText              tvTaxRevenue;
    @BindView(R.id.tv_alienation_price)
    EditText              tvAlienationPrice;
    @BindView(R.id.tv_management_expense)
    EditText              tvManagementExpense;
    @BindView(R.id.tv_pay_type)
    TextView              tvPayType;
    @BindView(R.id.tv_shop_area)
    TextView              tvShopArea;
    @BindView(R.id.tv_shop_address)
    EditText              tvShopAddress;
    @BindView(R.id.tv_shop_building_num)
    EditText              tvShopBuildingNum;
    @BindView(R.id.tv_shop_position)
    TextView              tvShopPosition;
    @BindView(R.id.tv_shop_deep)
    EditText              tvShopDeep;
    @BindView(R.id.tv_shop_height)
    EditText              tvShopHeight;
    @BindView(R.id.tv_shop_measure_area)
    EditText              tvShopMeasureArea;
    @BindView(R.id.tv_shop_door_width)
    EditText              tvShopDoorWidth;
    @BindView(R.id.tv_shop_furniture)
    TextView              tvShopFurniture;
    @BindView(R.id.tv_shop_floor)
    EditText              tvShopFloor;
    @BindView(R.id.tv_shop_type)
    TextView              tvShopType;
    @BindView(R.id.tv_shop_year)
    EditText              tvShopYear;
    @BindView(R.id.tv_shop_property_right)
    TextView              tvShopPropertyRight;
    @BindView(R.id.tv_shop_certificates)
    TextView              tvShopCertificates;
    /**
     * Key toggle; status 1 maps to lockOpener "0" and status 0 maps to "1", both in its listener
     * and in fillData.
     */
    @BindView(R.id.cb_key_type)
    PlaneRadioButton      cbKeyType;
    @BindView(R.id.tv_shop_industry)
    TextView              tvShopIndustry;
    @BindView(R.id.tv_shop_section)
    TextView              tvShopSection;
    @BindView(R.id.tv_agent_shop)
    TextView              tvAgentShop;
    @BindView(R.id.tv_agent_phone)
    EditText              tvAgentPhone;
    @BindView(R.id.tv_hourse_code)
    TextView              tvHourseCode;
    @BindView(R.id.iv_map)
    ImageView             iv_map;
    /**
     * Shows a readable place for the coordinates held in lat and lon; it is written by getLocation
     * and by the map pick result in onEvent.
     */
    @BindView(R.id.tv_point_in_map)
    EditText              tvPointInMap;
    /**
     * Toilet toggle; status 1 maps to wc "0" and status 0 maps to "1", the inverse of the server's
     * WC value.
     */
    @BindView(R.id.cb_toilet_type)
    PlaneRadioButton      cbToiletType;
    @BindView(R.id.tv_owner_name)
    EditText              tv_owner_name;
    @BindView(R.id.tv_owner_phone)
    EditText              tv_owner_phone;
    @BindView(R.id.tv_note)
    EditText              tvNote;
    @BindView(R.id.bt_submit)
    TextView              btSubmit;
    /**
     * Sale or rent toggle; status 0 is sale (update_type "1") and status 1 is rent (update_type
     * "2").
     */
    @BindView(R.id.cb_shop_type)
    PlaneRadioButton      cbShopType;

    /**
     * Request for the save. getMap runs when updateHoursePresenter.doRequest() is called, so it
     * reads the form text and the picked ids as they are at that moment, not as they were when the
     * screen opened.
     */
    private INewBaseView<BaseEntity> submitView      = new INewBaseView<BaseEntity>() {
        @Override
        public String getUrl() {
            return "http://app.example:8093/api/v4/shop.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "editShop");
            map.put("id", id); // 房源ID
            map.put("type", update_type);//1:销售 ,2:租赁 , 默认1
            map.put("title", tvShopTitle.getText().toString().trim());//标题
            map.put("label", tvHourseIndex_id);//标签
            map.put("price", tvShopPrice.getText().toString().trim());//价格
            map.put("lowPrice", tvShopLowPrice.getText().toString().trim());//底价
            map.put("taxFee", tvTaxRevenue.getText().toString().trim());//税费
            map.put("transferFee", tvAlienationPrice.getText().toString().trim());//转让费
            map.put("ManagerFee", tvManagementExpense.getText().toString().trim());//管理费
            // Sends the dictionary id kept in district, not the area name shown in tvShopArea; the
            // id comes from fillData or from an area pick in onEvent.
            map.put("district", district);//位置区域
            map.put("address", tvShopAddress.getText().toString().trim());//位置地址
            map.put("blockSeat", tvShopBuildingNum.getText().toString().trim());//栋座数
            map.put("shopNo", tvShopNumber.getText().toString().trim());//门牌号
            // Sends the position id kept by fillData or onEvent; it stays "" if the user never
            // picked one and the server sent no position text.
            map.put("position", position);//位置
            map.put("depth", tvShopDeep.getText().toString().trim());//纵深
            map.put("storey", tvShopHeight.getText().toString().trim());//层高
            map.put("acreage", tvShopMeasureArea.getText().toString().trim());//实测面积
            map.put("doorWide", tvShopDoorWidth.getText().toString().trim());//门阔
            map.put("layers", tvShopFloor.getText().toString().trim());//楼层
            map.put("shopType", shopType);//商铺类型
            map.put("buildYear", tvShopYear.getText().toString().trim());//年代
            map.put("wc", wc);//洗手间
            map.put("property", property);//产权
            map.put("credentials", credentials);//证件信息
            map.put("industry", industry);//行业
            map.put("furniture", furniture);//家具
            map.put("lot", lot);//地段
            // lockOpener is already in the server's encoding, e.g. key toggle status 1 gives "0".
            map.put("lockOpener", lockOpener);//钥匙
            map.put("payMethod", payMethod);//付款方式
            map.put("remarks", tvNote.getText().toString().trim());//备注
            map.put("name", tv_owner_name.getText().toString().trim());//业主联系人
            map.put("phone", tv_owner_phone.getText().toString().trim());//联系电话
            map.put("userMobile", tvAgentPhone.getText().toString().trim());//经纪人电话
            // Doubles are turned to text by concatenation, so an unset coordinate is sent as
            // "-1.0", and 113.9 is sent as "113.9".
            map.put("lng", lon + "");//经度
            map.put("lat", lat + "");//纬度
            map.put("number", tvHourseCode.getText().toString().trim());
            map.put("label", tvHourseIndex_id + "");

            // urlList starts empty, so when paths is "" the loop below adds nothing and none of
            // the media keys are sent.
            List<String> urlList = new ArrayList<>();
            ArrayList<ImageUpdateBean> imgUrlList = new ArrayList<>();
            ArrayList<ImageUpdateBean> videoUrlList = new ArrayList<>();
            // paths is a comma-joined list of uploaded file URLs, and only a successful upload in
            // onClick sets it.
            if (!StringUtils.isEmpty(paths)) {
                String[] albums = paths.split(",");
                // If the split gives no pieces, e.g. paths is ",,", the map goes back without any
                // media keys.
                if (albums == null || albums.length == 0) {
                    return map;
                }
                urlList = Arrays.asList(albums);
            }
            for (int i = 0; i < urlList.size(); i++) {
                // Empty pieces between commas are skipped, so "a.png,,b.mp4" gives one image and
                // one video.
                if (!TextUtils.isEmpty(urlList.get(i))) {
                    // Media kind is decided by the ".mp4" suffix alone; any other ending, e.g.
                    // ".png" or ".jpg", is filed as an image.
                    if (urlList.get(i).endsWith(".mp4")) {

                        Log.e("mp4", urlList.get(i));
                        videoUrlList.add(new ImageUpdateBean(null, id, urlList.get(i), urlList.get(i), null));
                    } else {
                        // Images get "0" as their first constructor argument, while videos get
                        // null; both pass the same URL twice.
                        imgUrlList.add(new ImageUpdateBean("0", id, urlList.get(i), urlList.get(i), null));
                    }
                }

            }
            // imgUrl takes the first uploaded image, and albums carries every image as a Gson JSON
            // array of ImageUpdateBean.
            if (imgUrlList.size() > 0) {
                map.put("imgUrl", imgUrlList.get(0).OriginalPath);
                Gson mGson = new Gson();
                map.put("albums", mGson.toJson(imgUrlList));
            }
            // Only the first video URL is sent, which fits the single-choice video picker.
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
            return EditShopActivity.this.mContext;
        }

        @Override
        public Class<BaseEntity> getTClass() {
            return BaseEntity.class;
        }

        // On failure the loading dialog is closed and the server tip is shown; the screen stays
        // open with its values, so the user can submit again.
        @Override
        public void onFaild(String code, String tip) {
            dismissLoading();
            T.showLong(EditShopActivity.this, tip);
        }

        // On success the server message is shown and the screen is closed.
        @Override
        public void onSuccss(BaseEntity entity) {

            dismissLoading();
            T.showLong(EditShopActivity.this, entity.msg);
            finishActivity();
        }

        @Override
        public void onLoading() {
            showLoading("提交信息中");
        }
    };
    /**
     * Last label selection, kept so it can be handed back to SelectLabelActivity the next time it
     * opens; it is null until the first label result.
     */
    private ArrayList<HashMap<String, Object>> mSelectedHouseDatas;
    /**
     * Request code that sends the label picker's answer to the SELECT_LABEL branch of
     * onActivityResult.
     */
    private static final int SELECT_LABEL = 10;
    /**
     * Picked local videos; onActivityResult swaps in a new list object, so videoAdapter has to be
     * given the new list each time.
     */
    private List<LocalMedia> selectVideoList = new ArrayList<>();
    /**
     * Picked local images; the same swap-and-setList rule applies with imageAdapter.
     */
    private List<LocalMedia> selectImageList = new ArrayList<>();
    private GridImageAdapter imageAdapter;
    private GridImageAdapter videoAdapter;
    private String title = "";
    /**
     * Request codes that route PictureSelector results to the image and video branches of
     * onActivityResult.
     */
    public static final int CHOOSE_IMAGE_REQUEST = 188;
    public static final int CHOOSE_VIDEO_REQUEST = 199;
    /**
     * Last device fix from getLocation; it is kept even when the shop's own coordinates are not
     * replaced.
     */
    private AMapLocation mapLocation;

    private String id;

    /**
     * -1 marks "no coordinate yet"; getLocation fills lat and lon from the device only while both
     * still hold -1.
     */
    private double lat = -1;
    private double lon = -1;
    private String shopType = "";
    private String paths = "";
    /**
     * Comma-joined label ids, sent as "label"; after a picker result it keeps a trailing comma,
     * e.g. "3,7,".
     */
    private String tvHourseIndex_id = "";
    UserEntity mUser;
    private String property = "";
    private String houseType = "";
    private String credentials = "";
    private String supporting = "";
    private int type;
    private String addr = "";
    private String industry = "";
    private NewBasePresenter fetchHoursePresenter;
    private NewBasePresenter updateHoursePresenter;
    /**
     * Key flag in the server's encoding, "1" by default, matching key toggle status 0.
     */
    private String lockOpener = "1";
    private String payMethod = "";
    @BindView(R.id.videoRecycler)
    RecyclerView videoRecycler;
    @BindView(R.id.imageRecycler)
    RecyclerView imageRecycler;
    /**
     * Listing kind sent as "type": "1" for sale by default, "2" for rent.
     */
    private String update_type = "1";
    private String district = "";
    /**
     * Toilet flag in the server's encoding, "1" by default, matching toilet toggle status 0.
     */
    private String wc = "1";
    private String position = "";

    /**
     * Request code for the furniture condition result, which carries "type" and "result" extras.
     */
    static final int GET_CONDITION = 1;
    static final int TYPE_RENTAL_HOURESE = 2;

    /**
     * Views are bound here; initView reads and wires every bound view, so it depends on
     * ButterKnife.bind having run first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_shop);
        ButterKnife.bind(this);
    }

    /**
     * Both presenters wrap the request objects defined in this class; initView calls
     * fetchHoursePresenter.doRequest(), so the presenters must already exist by then.
     */
    @Override
    public void initPresenter() {
        fetchHoursePresenter = new NewBasePresenter(getHouseDetailView);
        updateHoursePresenter = new NewBasePresenter(submitView);
    }

    /**
     * Reads the Intent extras, builds both media grids, wires the toggles and pickers, and
     * prefills agent data from the logged-in user. It then starts loading the listing and the
     * device location at the same time.
     */
    @Override
    public void initView() {

        // The listing id is shared by the load request and the save request and by every
        // ImageUpdateBean built in submitView.
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", 1);

        Log.d("id tag", id);
        Log.d("title tag", title);
        Log.d("type tag", type + "");

        addToolBar(R.drawable.lib_back);
        setTitle(title);
        // Image grid; tapping its add cell opens the gallery, and the result comes back under
        // CHOOSE_IMAGE_REQUEST.
        imageAdapter = new GridImageAdapter(EditShopActivity.this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {

                // Multi-select up to 9 images, with compression on. The current selectImageList is
                // passed in so the picker starts with the earlier picks already marked.
                PictureSelector.create(EditShopActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_QQ_style)
                        .maxSelectNum(9)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)//  视频可预览
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)
                        .isZoomAnim(true)
                        .imageFormat(".png")
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(true)
                        .hideBottomControls(true)
                        .freeStyleCropEnabled(true)
                        .circleDimmedLayer(false)
                        .showCropFrame(false)
                        .showCropGrid(true)
                        .openClickSound(false)
                        .selectionMedia(selectImageList)// 是否传入已选图片
                        .previewEggs(true)//预览图片时，是否增强左右滑动图片体验（图片滑动一半即可看到上一张是否选中）
                        .cropCompressQuality(40)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .cropWH(480, 800)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                        .forResult(CHOOSE_IMAGE_REQUEST);//结果回调onActivityResult
            }
        });
        // The adapter shares the selectImageList object; the cap of 9 matches the picker's
        // maxSelectNum.
        imageAdapter.setList(selectImageList);
        imageAdapter.setSelectMax(9);
        // Opens a preview that matches the tapped item's media type.
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against an empty list before it is indexed.
                if (selectImageList.size() > 0) {
                    LocalMedia media = selectImageList.get(position);
                    String pictureType = media.getPictureType();
                    // Turns the item's MIME string into one of the PictureConfig TYPE_ constants,
                    // so the switch picks the matching viewer.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(EditShopActivity.this).externalPicturePreview(position, selectImageList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(EditShopActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(EditShopActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }

            }
        });
        // Four-column vertical grid, the same span the picker uses.
        imageRecycler.setLayoutManager(new FullyGridLayoutManager(EditShopActivity.this, 4, GridLayoutManager.VERTICAL, false));
        imageRecycler.setAdapter(imageAdapter);
        // Video grid; single choice of one clip between 5 and 60 seconds, returned under
        // CHOOSE_VIDEO_REQUEST.
        videoAdapter = new GridImageAdapter(EditShopActivity.this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelector.create(EditShopActivity.this)
                        .openGallery(PictureMimeType.ofVideo())
                        .theme(R.style.picture_QQ_style)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewVideo(true)//  视频可预览
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)
                        .isZoomAnim(true)
                        .compress(true)// 是否压缩
                        .synOrAsy(true)
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，
                        .selectionMedia(selectVideoList)// 是否传入已选图片
                        .videoMaxSecond(60)///显示多少秒以内的视频or音频也可适用
                        .videoMinSecond(5)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(CHOOSE_VIDEO_REQUEST);//结果回调onActivityResult
            }
        });
        // setSelectMax(1) matches the picker's single-select mode.
        videoAdapter.setList(selectVideoList);
        videoAdapter.setSelectMax(1);
        // Same preview dispatch as the image grid, applied to the video list.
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
                            PictureSelector.create(EditShopActivity.this).externalPicturePreview(position, selectVideoList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(EditShopActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(EditShopActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        // Same four-column layout as the image grid.
        videoRecycler.setLayoutManager(new FullyGridLayoutManager(EditShopActivity.this, 4, GridLayoutManager.VERTICAL, false));
        videoRecycler.setAdapter(videoAdapter);

        // Status 1 switches to rent: price and floor price in 元/月, fees in 元. Any other status
        // switches to sale, with every amount in 万. update_type changes together with the labels.
        cbShopType.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int isChecked) {
                if (1 == isChecked) {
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
        // Inverts the toggle into the server flag: status 1 gives wc "0", status 0 gives "1".
        cbToiletType.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int isChecked) {
                if (1 == isChecked) {
                    wc = "0";
                } else {
                    wc = "1";
                }
            }
        });
        // Same inversion for the key flag: status 1 gives lockOpener "0", status 0 gives "1".
        cbKeyType.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int isChecked) {
                if (1 == isChecked) {
                    lockOpener = "0";
                } else {
                    lockOpener = "1";
                }
            }
        });
        // All these views share onClick, which tells them apart by view id.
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
        // Agent phone and company come from the stored user first; fillData replaces each one if
        // the listing holds a non-empty value.
        mUser = UserInfo.getInstance().getUserInfo(this);
        tvAgentPhone.setText(mUser.mobile);
        tvAgentShop.setText(mUser.companyName);
        // The load and the location lookup run at the same time. If the device fix arrives first,
        // lat and lon are set from it, and fillData later replaces them when the listing has its
        // own Lng and Lat.
        fetchHoursePresenter.doRequest();
        getLocation();
    }

    /**
     * Request that loads the full listing record and fills the form through fillData.
     */
    private INewBaseView<ShopReportFull> getHouseDetailView = new INewBaseView<ShopReportFull>() {
        @Override
        public String getUrl() {
            return "http://app.example:8093/api/v4/office_building.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "getData");
            map.put("id", id); // 房源ID
            map.put("isAll", "1"); // 是否获取所有基本信息data
            return map;
        }


        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return EditShopActivity.this.mContext;
        }

        @Override
        public Class<ShopReportFull> getTClass() {
            return ShopReportFull.class;
        }

        // A failed load shows the error status view with the server tip in place of the form.
        @Override
        public void onFaild(String code, String tip) {
            dismissLoading();
            showStatusError(R.drawable.tip, tip);
        }

        // A null body is treated as a failure and shows the error status with a tap-to-refresh
        // message; otherwise the record is stored and shown.
        @Override
        public void onSuccss(ShopReportFull entity) {
            dismissLoading();
            hideStatusError();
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
     * Holds the loaded record; it starts as an empty instance and is replaced on a successful
     * load.
     */
    ShopReportFull officeHouseReportFull = new ShopReportFull();

    /**
     * Copies the loaded record into the form. It fills each text field and the matching dictionary
     * id together, so a later submit sends back the stored ids even when the user changes nothing.
     * Most text fields are only written when the server value is non-empty, which keeps a field's
     * hint or user prefill.
     */
    private void fillData() {
        if (officeHouseReportFull != null) {
            Log.e("+++", officeHouseReportFull.data.toString());
            // Only Type 1 counts as sale; any other value, e.g. 2 or 0, sets the form to rent.
            if (officeHouseReportFull.data.Type == 1) { // 售
                // update_type is also set directly here instead of depending on the toggle's
                // listener.
                cbShopType.setStatus(0);
                update_type = "1";
            } else { // 租
                cbShopType.setStatus(1);
                update_type = "2";
            }
            if (!TextUtils.isEmpty(officeHouseReportFull.data.Title)) {
                tvShopTitle.setText(officeHouseReportFull.data.Title);
            }
            // Label holds the id string sent back on save, while only the first entry of LabelDat
            // is shown as its name.
            if (!TextUtils.isEmpty(officeHouseReportFull.data.Label)) {
                tvShopIndex.setText(officeHouseReportFull.data.LabelDat.get(0).Name);
                tvHourseIndex_id = officeHouseReportFull.data.Label;
            }
            // Numeric fields are printed through string concatenation, so a price of 0 shows as
            // "0" instead of leaving the hint.
            tvShopPrice.setText("" + officeHouseReportFull.data.Price);
            tvShopLowPrice.setText("" + officeHouseReportFull.data.LowPrice);


            // The server's unit text replaces the unit the toggle set, for both the price and the
            // floor price.
            if (!TextUtils.isEmpty(officeHouseReportFull.data.Unit)) {
                tv_price_unit.setText(officeHouseReportFull.data.Unit);
            }
            if (!TextUtils.isEmpty(officeHouseReportFull.data.Unit)) {
                tv_low_price_unit.setText(officeHouseReportFull.data.Unit);
            }

            tvTaxRevenue.setText(officeHouseReportFull.data.TaxFee + "");
            tvAlienationPrice.setText(officeHouseReportFull.data.TransferFee + "");
            tvManagementExpense.setText(officeHouseReportFull.data.ManagerFee + "");

            // Area text and id are only taken together, and only when the name is present;
            // otherwise district keeps its current value.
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

            if (!TextUtils.isEmpty(officeHouseReportFull.data.ShopNo)) {
                tvShopNumber.setText(officeHouseReportFull.data.ShopNo);
            }

            // Position, shop type, property, certificates, payment, industry, furniture and lot
            // all follow the same rule: show the text and keep the id, only when the text is
            // non-empty.
            if (!TextUtils.isEmpty(officeHouseReportFull.data.PositionTxt)) {
                tvShopPosition.setText(officeHouseReportFull.data.PositionTxt);
                position = officeHouseReportFull.data.Position + "";
            }

            if (!TextUtils.isEmpty(officeHouseReportFull.data.Depth)) {
                tvShopDeep.setText(officeHouseReportFull.data.Depth);
            }
            if (!TextUtils.isEmpty(officeHouseReportFull.data.Storey)) {
                tvShopHeight.setText(officeHouseReportFull.data.Storey);
            }

            // Area, floor and build year are numeric and written without a check, the same as the
            // prices.
            tvShopMeasureArea.setText("" + officeHouseReportFull.data.Acreage);
            if (!TextUtils.isEmpty(officeHouseReportFull.data.DoorWide)) {
                tvShopDoorWidth.setText(officeHouseReportFull.data.DoorWide);
            }
            tvShopFloor.setText("" + officeHouseReportFull.data.Layers);
            if (!TextUtils.isEmpty(officeHouseReportFull.data.ShopTypeTxt)) {
                tvShopType.setText(officeHouseReportFull.data.ShopTypeTxt);
                shopType = officeHouseReportFull.data.ShopType + "";
            }
            tvShopYear.setText("" + officeHouseReportFull.data.BuildYear);
            // WC 1 maps to toggle status 0 and wc "1"; any other value maps to status 1 and wc
            // "0".
            if (officeHouseReportFull.data.WC == 1) {
                cbToiletType.setStatus(0);
                wc = "1";
            } else {
                cbToiletType.setStatus(1);
                wc = "0";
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
            if (!TextUtils.isEmpty(officeHouseReportFull.data.IndustryTxt)) {
                tvShopIndustry.setText(officeHouseReportFull.data.IndustryTxt);
                industry = officeHouseReportFull.data.Industry + "";
            }
            if (!TextUtils.isEmpty(officeHouseReportFull.data.FurnitureTxt)) {
                tvShopFurniture.setText(officeHouseReportFull.data.FurnitureTxt);
                furniture = officeHouseReportFull.data.Furniture + "";
            }
            // LockOpener uses the same mapping: 1 gives status 0 and "1", anything else gives
            // status 1 and "0".
            if (officeHouseReportFull.data.LockOpener == 1) {
                cbKeyType.setStatus(0);
                lockOpener = "1";
            } else {
                cbKeyType.setStatus(1);
                lockOpener = "0";
            }
            if (!TextUtils.isEmpty(officeHouseReportFull.data.LotTxt)) {
                tvShopSection.setText(officeHouseReportFull.data.LotTxt);
                lot = officeHouseReportFull.data.Lot + "";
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

            // The house code is written without a check and is sent back unchanged as "number".
            tvHourseCode.setText(officeHouseReportFull.data.Number);
            if (!TextUtils.isEmpty(officeHouseReportFull.data.UserMobile)) {
                tvAgentPhone.setText(officeHouseReportFull.data.UserMobile);
            }
            if (!TextUtils.isEmpty(officeHouseReportFull.data.CmyName)) {
                tvAgentShop.setText(officeHouseReportFull.data.CmyName);
            }
            // Both coordinates must be present before either one is used. They are parsed as
            // decimal text, e.g. "22.5" gives 22.5, and after that getLocation no longer
            // overwrites them.
            if (!TextUtils.isEmpty(officeHouseReportFull.data.Lng) && !TextUtils.isEmpty(officeHouseReportFull.data.Lat)) {
                lon = Double.valueOf(officeHouseReportFull.data.Lng);
                lat = Double.valueOf(officeHouseReportFull.data.Lat);
            }
            // Asked again after loading: if the listing had coordinates, this fix only refreshes
            // mapLocation; if it had none, the device position fills lat, lon and the place text.
            getLocation();

        }
    }

    /**
     * Handles results by request code only; resultCode is not checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Shows the furniture result text and keeps its type in supporting.
            case GET_CONDITION:
                if (data != null) {
                    String types = data.getStringExtra("type");
                    String result = data.getStringExtra("result");
                    tvShopFurniture.setText(result);
                    supporting = types + "";
                }
                break;
            // Joins the picked labels, e.g. IDs 3 and 7 named A and B give ids "3,7," and names
            // "A,B". The selection is also kept for the next time the picker opens.
            case SELECT_LABEL:
                if (data != null) {
                    String ids = "";
                    String names = "";
                    mSelectedHouseDatas = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_DATA");
                    if (mSelectedHouseDatas != null) {
                        for (HashMap<String, Object> mHouseData : mSelectedHouseDatas) {
                            ids += mHouseData.get("ID") + ",";
                            names += mHouseData.get("NAME") + ",";
                        }
                        tvHourseIndex_id = ids;
                        // Drops the trailing comma from the shown names once the joined text is
                        // longer than two characters.
                        if (names.length() > 2) {
                            names = names.substring(0, names.length() - 1);
                        }
                        tvShopIndex.setText(names);
                    }
                }
                break;

            // Replaces the picked images with the picker's new list and points the adapter at that
            // new object before refreshing it.
            case CHOOSE_IMAGE_REQUEST:
                selectImageList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectImageList) {
                    Log.i("图片-----》", media.getPath());
                }
                imageAdapter.setList(selectImageList);
                imageAdapter.notifyDataSetChanged();
                break;
            // Same replacement for the picked video list and its adapter.
            case CHOOSE_VIDEO_REQUEST:
                selectVideoList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectVideoList) {
                    Log.i("图片-----》", media.getPath());
                }
                videoAdapter.setList(selectVideoList);
                videoAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Handles submit and opens the pickers. Dictionary pickers are opened with a title, and their
     * answer arrives in onEvent tagged with that same title.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_submit:

                // Without new local media the edit is posted directly. paths then keeps what an
                // earlier upload on this screen set ("" at first), so the media keys are only sent
                // when something has been uploaded.
                if (selectImageList.size() == 0 && selectVideoList.size() == 0) {
                    updateHoursePresenter.doRequest();
                    break;
                }
                // Images send their compressed file when compression ran and the original
                // otherwise; videos always send the original path. Images come before videos in
                // the upload order.
                List<String> filePaths = new ArrayList<>();
                if (selectImageList.size() > 0) {
                    for (LocalMedia media : selectImageList) {
                        Log.i("图片-----》", media.getPath());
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

                // The upload runs first, and the save is only posted from its success callback, so
                // getMap sees the new URL list in paths.
                UploadFileHelper.get(EditShopActivity.this, filePaths, new UploadFileHelper.OnUploadFileListener() {
                    @Override
                    public void onSuccss(String fileUrlStrs, String[] fileUrlArray) {
                        paths = fileUrlStrs;
                        Log.i("onSuccss-----》", id);
                        Log.i("onSuccss-----》", paths);
                        updateHoursePresenter.doRequest();
                    }

                    // On upload failure nothing is posted and the picked media stays selected for
                    // another try.
                    @Override
                    public void onFaild(String code, String tip) {
                        T.showLong(EditShopActivity.this, "上传图片失败，请重新再试！");
                    }
                });
                break;
            case R.id.tv_pay_type:
                SelectReportOldHouseParameterActivity.start(this, "支付方式");
                break;
            // The label picker answers through onActivityResult under SELECT_LABEL and gets the
            // previous selection passed in.
            case R.id.tv_shop_index:
                SelectLabelActivity.start(EditShopActivity.this, SELECT_LABEL, mSelectedHouseDatas);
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
            // The map screen is not started for a result; the chosen point comes back as a
            // RegeocodeResult in onEvent.
            case R.id.iv_map:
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

            default:
                break;
        }
    }

    /**
     * Takes dictionary picks and map picks from the event channel. Each dictionary item is matched
     * by the picker title it carries, and its Name and Id are copied into the matching view and
     * field.
     */
    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof DictionaryEntity.Data) {
            DictionaryEntity.Data data = (DictionaryEntity.Data) event;
            // An Id of -1 is ignored, so that item changes neither the text nor the stored id.
            if ("支付方式".equals(data.type) && -1 != data.Id) {
                tvPayType.setText(data.Name);
                payMethod = data.Id + "";
            }
            if ("位置区域".equals(data.type) && -1 != data.Id) {
                tvShopArea.setText(data.Name);
                district = data.Id + "";
            }
            if ("商铺类型".equals(data.type) && -1 != data.Id) {
                tvShopType.setText(data.Name);
                shopType = data.Id + "";
            }
            if ("产权".equals(data.type) && -1 != data.Id) {
                tvShopPropertyRight.setText(data.Name);
                property = data.Id + "";
            }
            if ("证件".equals(data.type) && -1 != data.Id) {
                tvShopCertificates.setText(data.Name);
                credentials = data.Id + "";
            }
            if ("行业".equals(data.type) && -1 != data.Id) {
                tvShopIndustry.setText(data.Name);
                industry = data.Id + "";
            }
            if ("位置".equals(data.type) && -1 != data.Id) {
                tvShopPosition.setText(data.Name);
                position = data.Id + "";
            }
            if ("家具".equals(data.type) && -1 != data.Id) {
                tvShopFurniture.setText(data.Name);
                furniture = data.Id + "";
            }
            if ("地段".equals(data.type) && -1 != data.Id) {
                tvShopSection.setText(data.Name);
                lot = data.Id + "";
            }
        } else if (event instanceof RegeocodeResult) {
            RegeocodeResult poi = (RegeocodeResult) event;
            tvPointInMap.setText(poi.getRegeocodeAddress().getFormatAddress() + "附近");
            lon = poi.getRegeocodeQuery().getPoint().getLongitude();
            lat = poi.getRegeocodeQuery().getPoint().getLatitude();
        }
    }

    /**
     * Furniture and lot ids, written by fillData and onEvent and sent as "furniture" and "lot".
     */
    private String furniture = "";
    private String lot = "";

    /**
     * 获取定位
     */
    private void getLocation() {
        // Requests a device fix. The callback always stores it in mapLocation and uses it for the
        // shop only while no coordinate is set yet.
        Location.startLocation(new Location.LocationCallback() {
            @Override
            public void result(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    mapLocation = aMapLocation;
                    // the stored or picked position of the shop is kept
                    if (lat == -1 && lon == -1) {
                        lat = mapLocation.getLatitude();
                        lon = mapLocation.getLongitude();
                        addr = mapLocation.getAddress();
                        tvPointInMap.setText(mapLocation.getAddress());
                    }
                } else {
                    // A null fix leaves the coordinates unchanged and asks the user to locate
                    // again.
                    T.show(mContext, "定位失败，请重新定位");
                }
            }
        });
    }
}
