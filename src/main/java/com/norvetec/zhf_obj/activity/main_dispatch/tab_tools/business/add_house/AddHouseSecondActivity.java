/*
 * Runs the second page of a form that adds a property listing, working on a single AddHouseData
 * record that arrives as an Intent extra and is passed on to the next or previous page. initView
 * fills the form from that record and shows or hides rows by the record's usage and tradeType. It
 * sets up three photo grids filled through PictureSelector, wires the radio buttons and enum
 * pickers so they write straight into the record, and asks the server for a list of field codes.
 * Those codes make decoration, build year, orientation and inner area mandatory for tradeType 2 or
 * 3. Tapping next checks the fields in a fixed order, stops at the first error and starts
 * AddHouseThirdActivity. Back copies the numeric inputs into the record and returns to
 * AddHouseActivity, and an ADD_HOUSE_SUCCEED broadcast closes this page.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.StringUtils;
import com.belsavel.widget.PlaneRadioButton;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.BaiduMapActivity;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.SelectDepartmentActivity;
import com.norvetec.zhf_obj.adatper.my.GridImageAdapter;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.helper.GetImgUploadSizeHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.DotReservedTwoEditText;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;
import com.norvetec.zhf_obj.util.UIHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static com.norvetec.zhf_obj.util.ConvertUtil.convertToFloat;
import static com.norvetec.zhf_obj.util.ConvertUtil.convertToInt;
import static com.norvetec.zhf_obj.util.StringUtil.isNullOrEmpty;

/**
 * 添加住宅，写字楼，商铺
 */
public class AddHouseSecondActivity extends ZHFBaseActivityV2 implements View.OnClickListener {

    /**
     * Most form rows come as a trio: the input or picker view, its LinearLayout row container
     * (ll_) and a divider View (v_). initView usually toggles the container and its divider
     * together, so a hidden row does not leave a stray divider behind.
     */
    @BindView(R.id.tv_toward)
    TextView mTvToward;
    @BindView(R.id.ll_toward)
    LinearLayout mLlToward;
    @BindView(R.id.v_toward)
    View mVToward;
    @BindView(R.id.et_gatewidth)
    EditText mEtGatewidth;
    @BindView(R.id.ll_gatewidth)
    LinearLayout mLLGatewidth;
    @BindView(R.id.v_gatewidth)
    View mVGatewidth;
    @BindView(R.id.tv_building_square_title)
    TextView mTvBuildingSquareTitle;
    @BindView(R.id.et_floorheight)
    EditText mEtFloorHeight;
    @BindView(R.id.ll_floorheight)
    LinearLayout mLLFloorHeight;
    @BindView(R.id.v_floorheight)
    View mVFloorHeight;
    @BindView(R.id.et_depth)
    EditText mEtDepth;
    @BindView(R.id.ll_depth)
    LinearLayout mLLDepth;
    @BindView(R.id.v_depth)
    View mVDepth;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.ll_level)
    LinearLayout mLLLevel;
    @BindView(R.id.v_level)
    View mVLevel;
    @BindView(R.id.tv_airCondition)
    TextView mTvAirCondition;
    @BindView(R.id.ll_airCondition)
    LinearLayout mLLAirCondition;
    @BindView(R.id.v_airCondition)
    View mVAirCondition;
    @BindView(R.id.prb_toilet)
    PlaneRadioButton mPRBToilet;
    @BindView(R.id.ll_toilet)
    LinearLayout mLLToilet;
    @BindView(R.id.v_toilet)
    View mVToilet;
    @BindView(R.id.tv_geographical)
    TextView mTvGeographical;
    @BindView(R.id.ll_geographical)
    LinearLayout mLLGeographical;
    @BindView(R.id.v_geographical)
    View mVGeographical;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.ll_position)
    LinearLayout mLLPosition;
    @BindView(R.id.tv_sellprice_title)
    TextView mTvSellPriceTitle;
    @BindView(R.id.et_sellprice)
    EditText mEtSellPrice;
    @BindView(R.id.tv_renttype)
    TextView mTvRenttype;
    @BindView(R.id.ll_renttype)
    LinearLayout mLLRenttype;
    @BindView(R.id.v_renttype)
    View mVRenttype;
    @BindView(R.id.et_baseprice)
    EditText mEtBasePrice;//原价
    @BindView(R.id.tv_sellprice_unit)
    TextView mTvSellPriceUnit;//销售价单位
    @BindView(R.id.tv_baseprice_unit)
    TextView mTvBasePriceUnit;//原价单位
    @BindView(R.id.tv_pledge)
    TextView mTvPledge;
    @BindView(R.id.ll_pledge)
    LinearLayout mLLPledge;
    @BindView(R.id.v_pledge)
    View mVPledge;
    @BindView(R.id.et_rentprice)
    EditText mEtRentPrice;
    @BindView(R.id.et_baserentprice)
    EditText mEtBaseRentPrice;//原租价
    @BindView(R.id.et_firstpay)
    EditText mEtFirstPay;
    @BindView(R.id.ll_firstpay)
    LinearLayout mLLFirstPay;
    @BindView(R.id.v_firstpay)
    View mVFirstPay;
    @BindView(R.id.prb_hasloan)
    PlaneRadioButton mPRBHasLoan;
    @BindView(R.id.ll_hasloan)
    LinearLayout mLLHasLoan;
    @BindView(R.id.v_hasloan)
    View mVHasLoan;
    @BindView(R.id.et_loanmoney)
    EditText mEtLoanMoney;
    @BindView(R.id.ll_loanmoney)
    LinearLayout mLLLoanMoney;
    @BindView(R.id.v_loanmoney)
    View mVLoanMoney;
    @BindView(R.id.ll_base)
    LinearLayout mLlBase;
    @BindView(R.id.ll_rent)
    LinearLayout mLlRent;
    @BindView(R.id.ll_baserent)
    LinearLayout mLlBaseRent;
    @BindView(R.id.ll_house_type)
    LinearLayout mLlHouseType;
    /**
     * mEtPopHouse carries roomCount and mEtPopRoom carries hallCount, both when the form is filled
     * in initView and when the next-step handler reads it back. If the layout of these inputs
     * changes, both places must change together or the two counts will swap.
     */
    @BindView(R.id.pop_room)
    EditText mEtPopRoom;
    @BindView(R.id.pop_balcony)
    EditText mEtPopBalcony;
    @BindView(R.id.pop_bathroom)
    EditText mEtPopBathroom;
    @BindView(R.id.hall)
    EditText mEtPopHouse;
    @BindView(R.id.tv_total_floor)
    TextView mTvTotalFloor;
    @BindView(R.id.tv_floor)
    TextView mTvFloor;
    @BindView(R.id.ll_department)
    LinearLayout mLlDepartment;
    @BindView(R.id.tv_department)
    TextView mTvDepartment;
    @BindView(R.id.prb_chiave)
    PlaneRadioButton mPRBChiave;
    @BindView(R.id.tv_decorate)
    TextView mTvDecorate;
    @BindView(R.id.et_building_square)
    EditText mEtBuildingSquare;
    @BindView(R.id.et_using_square)
    EditText mEtUsingSquare;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.tv_last)
    TextView mTvLast;
    @BindView(R.id.ll_long)
    LinearLayout mLlLong;
    @BindView(R.id.et_long)
    DotReservedTwoEditText mEtLong;
    @BindView(R.id.ll_wide)
    LinearLayout mLlWide;
    @BindView(R.id.et_wide)
    DotReservedTwoEditText mEtWide;
    @BindView(R.id.ll_high)
    LinearLayout mLlHigh;
    @BindView(R.id.et_high)
    DotReservedTwoEditText mEtHigh;
    @BindView(R.id.ll_facility)
    LinearLayout mLLFacility;
    @BindView(R.id.tv_facility)
    TextView mTvFacility;
    @BindView(R.id.v_facility)
    View mVFacility;
    @BindView(R.id.tv_build_year)
    TextView mTvBuildYear;
    @BindView(R.id.et_vr_url)
    EditText mEtVrUrl;
    @BindView(R.id.prb_lift)
    PlaneRadioButton mPRBLift;
    @BindView(R.id.ll_lift)
    LinearLayout mLLLift;
    @BindView(R.id.v_lift)
    View mVLift;
    @BindView(R.id.ll_using_square)
    LinearLayout mLLUsingSquare;
    @BindView(R.id.v_using_square)
    View mVUsingSquare;
    /**
     * These tip views mark fields that the server may make mandatory. initView sets them
     * INVISIBLE, and getOldHouseEditField turns on only the ones the returned code list asks for.
     */
    @BindView(R.id.tv_decorate_tip)
    TextView mTvDecorateTip;
    @BindView(R.id.tv_using_square_tip)
    TextView mTvUsingSquareTip;
    @BindView(R.id.tv_floor_tip)
    TextView mTvFloorTip;
    @BindView(R.id.tv_lift_tip)
    TextView mTvLiftTip;
    @BindView(R.id.tv_build_year_tip)
    TextView mTvBuildYearTip;
    @BindView(R.id.rv_coverImageRecycler)
    RecyclerView coverImageRecycler;
    @BindView(R.id.rv_HouseTypeImageRecycler)
    RecyclerView houseTypeImageRecycler;
    @BindView(R.id.rv_IndoorImageRecycler)
    RecyclerView indoorImageRecycler;
    @BindView(R.id.tv_toward_tip)
    TextView mTvToward_tip;

    /**
     * The one record that this whole page reads and writes. onCreate replaces this default
     * instance with the Intent extra. The radio listeners, enum callbacks and picker results then
     * write into it directly, and both onClick(tv_next) and Back hand this same object to the next
     * activity.
     */
    private AddHouseData mAddHouseData = new AddHouseData();

    /**
     * Default threshold passed to the picker's minimumCompressSize, 5 * 1024 = 5120.
     * GetImgUploadSizeHelper replaces it when its callback fires. Each add-photo tap reads the
     * field at that moment, so only picks made after the callback use the fetched value.
     */
    private int mImgSize = 5 * 1024;

    /**
     * Each of the three photo grids pairs an adapter with a LocalMedia list. The adapter gets the
     * same list object through setList, and that list is also passed to the picker's
     * selectionMedia. When onActivityResult swaps in a new list it must call setList again, or the
     * grid would keep showing the old list.
     */
    private GridImageAdapter coverImageAdapter;//封面图
    private List<LocalMedia> selectCoverImageList = new ArrayList<>();
    /**
     * The three request codes are distinct, so onActivityResult can tell which grid a picker
     * result belongs to. A request that reuses one of these codes would write its result into the
     * wrong image group.
     */
    public static final int CHOOSE_COVER_IMAGE_REQUEST = 187;

    private GridImageAdapter houseTypeImageAdapter;//户型图
    private List<LocalMedia> selectHouseTypeImageList = new ArrayList<>();
    public static final int CHOOSE_HOUSETYPE_IMAGE_REQUEST = 188;

    private GridImageAdapter indoorImageAdapter;//室内图
    private List<LocalMedia> selectIndoorImageList = new ArrayList<>();
    public static final int CHOOSE_INDOOR_IMAGE_REQUEST = 189;

    /**
     * Request code for SelectDepartmentActivity. onActivityResult turns its SELECTED_DATA extra
     * into departmentId and departmentName.
     */
    public static final int SELECT_DEPARTMENT = 2;
    /**
     * Departments chosen for the key, each stored as a map with "ID" and "NAME" entries. initView
     * seeds it with the record's department when hasChiave is 1. It is sent to
     * SelectDepartmentActivity and replaced by that activity's result.
     */
    private ArrayList<HashMap<String, Object>> mSelectedDepartmentDatas = new ArrayList<>();

    /**
     * Field codes "1" to "5" returned by the server. The list stays empty until
     * getOldHouseEditField succeeds, so a tap on next before the reply, or after a failed request,
     * skips every check that depends on these codes.
     */
    private ArrayList<String> mOldHouseEditField = new ArrayList<>();

    public static final String SELECT_COVER_IMAGE_MAPDATA_PATH = "SELECT_COVER_IMAGE_MAPDATA_PATH";
    public static final String SELECT_COVER_IMAGE_MAPDATA_ISCOMPRESSED = "SELECT_COVER_IMAGE_MAPDATA_ISCOMPRESSED";

    /**
     * Entry point for this page. The record goes in as a Serializable extra under
     * AddHouseData.ADDHOUSEDATA, which is the key onCreate and onNewIntent read back.
     */
    public static void start(Context context, AddHouseData mAddHouseData) {
        Intent intent = new Intent(context, AddHouseSecondActivity.class);
        intent.putExtra(AddHouseData.ADDHOUSEDATA, mAddHouseData);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The record is read before the layout is inflated. getSerializableExtra returns null when
        // the extra is missing, which would replace the default instance, so callers are expected
        // to come in through start.
        mAddHouseData = (AddHouseData) getIntent().getSerializableExtra(AddHouseData.ADDHOUSEDATA);
        setContentView(R.layout.activity_add_house_second);
        // ButterKnife can only resolve the @BindView ids after setContentView has inflated the
        // layout, so this order is required before any bound field is used.
        ButterKnife.bind(this);
    }

    /**
     * Builds the whole form: title, the three photo grids, values copied from mAddHouseData, radio
     * listeners, row visibility by usage and tradeType, click handlers, and the server request for
     * field codes. It relies on the views bound in onCreate and on mAddHouseData already being
     * set.
     */
    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        mBaseTitle = UIHelper.AddHouseTitle(mAddHouseData, true);
        setTitle(mBaseTitle);
        // Fetches the upload size threshold asynchronously. The result only lands in mImgSize, and
        // the picker reads that field when the user taps add.
        GetImgUploadSizeHelper.get(mContext, new GetImgUploadSizeHelper.OnGetImgUploadSizeListener() {
            @Override
            public void result(int param) {
                mImgSize = param;
            }
        });
        // Cover photo picker: single selection with at most one image, compression on, no
        // cropping. The current selectCoverImageList is passed in so the picker opens with the
        // existing choice.
        coverImageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelector.create(AddHouseSecondActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_QQ_style)// 主题样式设置
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .hideBottomControls(true)// 是否隐藏uCrop工具栏
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .openClickSound(false)// 是否开启点击声音
                        .selectionMedia(selectCoverImageList)// 是否传入已选图片
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .cropCompressQuality(40)// 小圖裁剪壓縮質量
                        .minimumCompressSize(mImgSize)// 小于该大小的图片不压缩
                        .cropWH(480, 800)// 裁剪宽高
                        .forResult(CHOOSE_COVER_IMAGE_REQUEST);//结果回调onActivityResult code
            }
        });
        // The grid holds at most one cover photo, the same limit as the picker's maxSelectNum(1).
        coverImageAdapter.setList(selectCoverImageList);
        coverImageAdapter.setSelectMax(1);
        coverImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The size check keeps get(position) from running on an empty list. Only items
                // whose pictureType maps to TYPE_IMAGE open a preview, and any other media type
                // falls through the switch with no action.
                if (selectCoverImageList.size() > 0) {
                    LocalMedia media = selectCoverImageList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(AddHouseSecondActivity.this).externalPicturePreview(position, selectCoverImageList);
                            break;
                    }
                }
            }
        });
        // Each grid lays out four cells per row vertically inside FullyGridLayoutManager.
        coverImageRecycler.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        coverImageRecycler.setAdapter(coverImageAdapter);

        // Floor plan picker, set up like the cover picker: one image, single selection, results
        // sent back under CHOOSE_HOUSETYPE_IMAGE_REQUEST.
        houseTypeImageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelector.create(AddHouseSecondActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_QQ_style)// 主题样式设置
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .hideBottomControls(true)// 是否隐藏uCrop工具栏
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .openClickSound(false)// 是否开启点击声音
                        .selectionMedia(selectHouseTypeImageList)// 是否传入已选图片
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .cropCompressQuality(40)// 小圖裁剪壓縮質量
                        .minimumCompressSize(mImgSize)// 小于该大小的图片不压缩
                        .cropWH(480, 800)// 裁剪宽高
                        .forResult(CHOOSE_HOUSETYPE_IMAGE_REQUEST);//结果回调onActivityResult code
            }
        });
        houseTypeImageAdapter.setList(selectHouseTypeImageList);
        houseTypeImageAdapter.setSelectMax(1);
        // The record decides through isHideAddHouseTypeImage whether this grid offers an add cell.
        houseTypeImageAdapter.setIsHideAdd(mAddHouseData.isHideAddHouseTypeImage);
        houseTypeImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectHouseTypeImageList.size() > 0) {
                    LocalMedia media = selectHouseTypeImageList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(AddHouseSecondActivity.this).externalPicturePreview(position, selectHouseTypeImageList);
                            break;
                    }
                }
            }
        });
        houseTypeImageRecycler.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        houseTypeImageRecycler.setAdapter(houseTypeImageAdapter);

        // Indoor photo picker: multiple selection with up to five images. setSelectMax(5) on the
        // adapter uses the same limit.
        indoorImageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelector.create(AddHouseSecondActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_QQ_style)// 主题样式设置
                        .maxSelectNum(5)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .hideBottomControls(true)// 是否隐藏uCrop工具栏
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .openClickSound(false)// 是否开启点击声音
                        .selectionMedia(selectIndoorImageList)// 是否传入已选图片
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .cropCompressQuality(40)// 小圖裁剪壓縮質量
                        .minimumCompressSize(mImgSize)// 小于该大小的图片不压缩
                        .cropWH(480, 800)// 裁剪宽高
                        .forResult(CHOOSE_INDOOR_IMAGE_REQUEST);//结果回调onActivityResult code
            }
        });
        indoorImageAdapter.setList(selectIndoorImageList);
        indoorImageAdapter.setSelectMax(5);
        indoorImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectIndoorImageList.size() > 0) {
                    LocalMedia media = selectIndoorImageList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(AddHouseSecondActivity.this).externalPicturePreview(position, selectIndoorImageList);
                            break;
                    }
                }
            }
        });
        indoorImageRecycler.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        indoorImageRecycler.setAdapter(indoorImageAdapter);

        DecimalFormat df = new DecimalFormat("#.00");//保留两位小数
        // The numeric fields are written back as text with the StringUtils helpers. onClick and
        // Back later turn that text back into numbers with convertToFloat and convertToInt.
        mEtBuildingSquare.setText(StringUtils.getFloatToString(mAddHouseData.buildingSquare));
        mEtUsingSquare.setText(StringUtils.getFloatToString(mAddHouseData.usingSquare));
        // Concatenating floor with "" always gives a non-empty string, for example "0" when floor
        // is 0.
        mTvFloor.setText(mAddHouseData.floor + "");
        mTvTotalFloor.setText(StringUtils.getIntToString(mAddHouseData.totalFloor, ""));
        mEtPopHouse.setText(StringUtils.getIntToString(mAddHouseData.roomCount, ""));
        mEtPopRoom.setText(StringUtils.getIntToString(mAddHouseData.hallCount, ""));
        mEtPopBathroom.setText(StringUtils.getIntToString(mAddHouseData.toiletCount, ""));
        mEtPopBalcony.setText(StringUtils.getIntToString(mAddHouseData.balconyCount, ""));
        mTvToward.setText(mAddHouseData.towardName);
        // The key department row starts hidden and is shown only when the record, or the key radio
        // button, says a key is held.
        mLlDepartment.setVisibility(View.GONE);
        // PlaneRadioButton 状态：0 为左侧选项，1 为右侧选项
        mPRBChiave.setStatus(1);
        // hasChiave 1 selects the left option and shows the department row. The record's single
        // department is wrapped in an ID/NAME map so the department picker receives it as the
        // current selection. Any other value leaves the radio on the right with the row hidden.
        if (mAddHouseData.hasChiave == 1) {
            mPRBChiave.setStatus(0);
            mLlDepartment.setVisibility(View.VISIBLE);
            mTvDepartment.setText(mAddHouseData.departmentName);
            HashMap<String, Object> selectedDepartmentDatas = new HashMap<>();
            selectedDepartmentDatas.put("ID", mAddHouseData.departmentId);
            selectedDepartmentDatas.put("NAME", mAddHouseData.departmentName);
            mSelectedDepartmentDatas.add(selectedDepartmentDatas);
        }
        mTvDecorate.setText(mAddHouseData.decorateName);
        mEtSellPrice.setText(StringUtils.getFloatToString(mAddHouseData.price));
        mEtBasePrice.setText(StringUtils.getFloatToString(mAddHouseData.linePrice));
        mEtRentPrice.setText(StringUtils.getFloatToString(mAddHouseData.rent));
        mEtBaseRentPrice.setText(StringUtils.getFloatToString(mAddHouseData.rentlinePrice));
        mEtFirstPay.setText(StringUtils.getFloatToString(mAddHouseData.firstPrice));
        mEtLoanMoney.setText(StringUtils.getFloatToString(mAddHouseData.loanPrice));
        mTvFacility.setText(mAddHouseData.facilityName);
        mTvBuildYear.setText(mAddHouseData.buildYear);
        mEtFloorHeight.setText(StringUtils.getFloatToString(mAddHouseData.floorHeight));
        mEtDepth.setText(StringUtils.getFloatToString(mAddHouseData.depth));
        mEtGatewidth.setText(StringUtils.getFloatToString(mAddHouseData.gateWidth));
        mEtLong.setText(StringUtils.getFloatToString(mAddHouseData.houseLong));
        mEtWide.setText(StringUtils.getFloatToString(mAddHouseData.houseWide));
        mEtHigh.setText(StringUtils.getFloatToString(mAddHouseData.houseHigh));
        mTvPledge.setText(mAddHouseData.paymentName);
        mTvRenttype.setText(mAddHouseData.rentTypeName);
        mTvLevel.setText(mAddHouseData.levelName);
        mTvAirCondition.setText(mAddHouseData.airConditionName);
        // Radio states are restored before any listener is attached further down, so these
        // setStatus calls run while no listener of this page is set on the button.
        if (mAddHouseData.hasToilet == 1) {
            mPRBToilet.setStatus(0);
        } else {
            mPRBToilet.setStatus(1);
        }
        // Only hasLift 2 selects the right option, and every other value, including 0, selects the
        // left one. The lift listener writes 1 for left and 2 for right, so an untouched record
        // with 0 keeps 0 until the user toggles the button.
        if (mAddHouseData.hasLift == 2) {
            mPRBLift.setStatus(1);
        } else {
            mPRBLift.setStatus(0);
        }
        mTvGeographical.setText(mAddHouseData.geographicalName);
        mEtVrUrl.setText(mAddHouseData.vrUrl);

        // Rebuilds LocalMedia items from the maps that onActivityResult stored. The casts expect
        // the same key names and boxed types (Boolean, Long, Integer) that were put there. The
        // single stored path goes to compressPath or to path depending on isCompressed, the same
        // choice that was made when it was saved.
        if (mAddHouseData.filePathsCoverImageMedia.size() > 0) {
            for (HashMap<String, Object> tmpData : mAddHouseData.filePathsCoverImageMedia) {
                boolean isCompressed = (boolean) tmpData.get("isCompressed");
                String path = tmpData.get("path") + "";
                long duration = (long) tmpData.get("duration");
                int mimeType = (int) tmpData.get("mimeType");
                String pictureType = tmpData.get("pictureType") + "";
                LocalMedia cover = new LocalMedia(path, duration, mimeType, pictureType);
                cover.setCompressed(isCompressed);
                if (isCompressed) {
                    cover.setCompressPath(path);
                } else {
                    cover.setPath(path);
                }
                selectCoverImageList.add(cover);
            }
            // The adapter already holds this list object; setList and notifyDataSetChanged make
            // the restored items show up.
            coverImageAdapter.setList(selectCoverImageList);
            coverImageAdapter.notifyDataSetChanged();
        }

        // Same restore for the floor plan image, with maps from filePathsHouseTypeImageMedia and
        // the same key format.
        if (mAddHouseData.filePathsHouseTypeImageMedia.size() > 0) {
            for (HashMap<String, Object> tmpData : mAddHouseData.filePathsHouseTypeImageMedia) {
                boolean isCompressed = (boolean) tmpData.get("isCompressed");
                String path = tmpData.get("path") + "";
                long duration = (long) tmpData.get("duration");
                int mimeType = (int) tmpData.get("mimeType");
                String pictureType = tmpData.get("pictureType") + "";
                LocalMedia cover = new LocalMedia(path, duration, mimeType, pictureType);
                cover.setCompressed(isCompressed);
                if (isCompressed) {
                    cover.setCompressPath(path);
                } else {
                    cover.setPath(path);
                }
                selectHouseTypeImageList.add(cover);
            }
            houseTypeImageAdapter.setList(selectHouseTypeImageList);
            houseTypeImageAdapter.notifyDataSetChanged();
        }

        // Same restore for the indoor images, which may hold up to five entries.
        if (mAddHouseData.filePathsIndoorImageMedia.size() > 0) {
            for (HashMap<String, Object> tmpData : mAddHouseData.filePathsIndoorImageMedia) {
                boolean isCompressed = (boolean) tmpData.get("isCompressed");
                String path = tmpData.get("path") + "";
                long duration = (long) tmpData.get("duration");
                int mimeType = (int) tmpData.get("mimeType");
                String pictureType = tmpData.get("pictureType") + "";
                LocalMedia cover = new LocalMedia(path, duration, mimeType, pictureType);
                cover.setCompressed(isCompressed);
                if (isCompressed) {
                    cover.setCompressPath(path);
                } else {
                    cover.setPath(path);
                }
                selectIndoorImageList.add(cover);
            }
            indoorImageAdapter.setList(selectIndoorImageList);
            indoorImageAdapter.notifyDataSetChanged();
        }

        // General toilet mapping: left (0) writes toiletCount 1 and right (1) writes 0. The office
        // branch below swaps in its own listener.
        mPRBToilet.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                if (status == 0) {
                    mAddHouseData.toiletCount = 1;
                } else if (status == 1) {
                    mAddHouseData.toiletCount = 0;
                }
            }
        });

        // Left maps to hasLift 1 and right to hasLift 2, the same encoding that initView reads
        // when it restores the button.
        mPRBLift.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                if (status == 0) {
                    mAddHouseData.hasLift = 1;
                } else if (status == 1) {
                    mAddHouseData.hasLift = 2;
                }
            }
        });

        // Choosing the right option sets hasLoan to 2, hides the loan amount row and clears its
        // text. Parsing the now-empty field with the 0f fallback sets loanPrice to 0. Choosing
        // left sets hasLoan to 1 and shows the row again so an amount can be entered.
        mPRBHasLoan.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                if (status == 1) {
                    mAddHouseData.hasLoan = 2;
                    mLLLoanMoney.setVisibility(View.GONE);
                    mVLoanMoney.setVisibility(View.GONE);
                    mEtLoanMoney.setText("");
                    mAddHouseData.loanPrice = convertToFloat(mEtLoanMoney.getText().toString(), 0f);
                } else {
                    mAddHouseData.hasLoan = 1;
                    mLLLoanMoney.setVisibility(View.VISIBLE);
                    mVLoanMoney.setVisibility(View.VISIBLE);
                }
            }
        });

        // Row visibility is set per usage. Each branch sets only the rows it lists, and the others
        // keep their layout default. For example, the long/wide/high rows are made visible only in
        // the garage/sundry branch.
        if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_SHOP) {
            //商铺
            mTvBuildingSquareTitle.setText("面积");
            mLLUsingSquare.setVisibility(View.GONE);
            mVUsingSquare.setVisibility(View.GONE);
            mLlHouseType.setVisibility(View.GONE);
            mLlToward.setVisibility(View.GONE);
            mVToward.setVisibility(View.GONE);
            mLLFacility.setVisibility(View.VISIBLE);
            mVFacility.setVisibility(View.VISIBLE);
            mLLFloorHeight.setVisibility(View.VISIBLE);
            mVFloorHeight.setVisibility(View.VISIBLE);
            mLLDepth.setVisibility(View.VISIBLE);
            mVDepth.setVisibility(View.VISIBLE);
            mLLGatewidth.setVisibility(View.VISIBLE);
            mVGatewidth.setVisibility(View.VISIBLE);
            mLLLevel.setVisibility(View.GONE);
            mVLevel.setVisibility(View.GONE);
            mLLAirCondition.setVisibility(View.GONE);
            mVAirCondition.setVisibility(View.GONE);
            mLLToilet.setVisibility(View.VISIBLE);
            mVToilet.setVisibility(View.VISIBLE);
            mLLGeographical.setVisibility(View.VISIBLE);
            mVGeographical.setVisibility(View.VISIBLE);
            mLLPosition.setVisibility(View.VISIBLE);
        } else if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_OFFICE) {
            //写字楼
            mTvBuildingSquareTitle.setText("建筑面积");
            mLLUsingSquare.setVisibility(View.VISIBLE);
            mVUsingSquare.setVisibility(View.VISIBLE);
            mLlToward.setVisibility(View.GONE);
            mVToward.setVisibility(View.GONE);
            mLlHouseType.setVisibility(View.GONE);
            mLLFacility.setVisibility(View.VISIBLE);
            mVFacility.setVisibility(View.VISIBLE);
            mLLFloorHeight.setVisibility(View.VISIBLE);
            mVFloorHeight.setVisibility(View.VISIBLE);
            mLLDepth.setVisibility(View.GONE);
            mVDepth.setVisibility(View.GONE);
            mLLGatewidth.setVisibility(View.GONE);
            mVGatewidth.setVisibility(View.GONE);
            mLLLevel.setVisibility(View.VISIBLE);
            mVLevel.setVisibility(View.VISIBLE);
            mLLAirCondition.setVisibility(View.VISIBLE);
            mVAirCondition.setVisibility(View.VISIBLE);
            // Offices replace the general toilet listener and store the status as is: left (0)
            // gives toiletCount 0 and right (1) gives 1. onClick also leaves toiletCount alone for
            // offices and shops, so this value reaches the next step unchanged.
            mPRBToilet.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
                @Override
                public void getStatus(int status) {
                    mAddHouseData.toiletCount = status;
                }
            });
            mLLToilet.setVisibility(View.VISIBLE);
            mVToilet.setVisibility(View.VISIBLE);
            mLLGeographical.setVisibility(View.VISIBLE);
            mVGeographical.setVisibility(View.VISIBLE);
            mLLPosition.setVisibility(View.GONE);
        } else if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_GARAGE || mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_SUNDRY) {
            mLlLong.setVisibility(View.VISIBLE);
            mLlWide.setVisibility(View.VISIBLE);
            mLlHigh.setVisibility(View.VISIBLE);
            mLLFacility.setVisibility(View.VISIBLE);
            mVFacility.setVisibility(View.VISIBLE);
            mLlToward.setVisibility(View.VISIBLE);
            mVToward.setVisibility(View.VISIBLE);
            mLLFloorHeight.setVisibility(View.GONE);
            mVFloorHeight.setVisibility(View.GONE);
            mLLDepth.setVisibility(View.GONE);
            mVDepth.setVisibility(View.GONE);
            mLLGatewidth.setVisibility(View.GONE);
            mVGatewidth.setVisibility(View.GONE);
            mLLLevel.setVisibility(View.GONE);
            mVLevel.setVisibility(View.GONE);
            mLLAirCondition.setVisibility(View.GONE);
            mVAirCondition.setVisibility(View.GONE);
            mPRBToilet.setEnabledClick(false);
            mLLToilet.setVisibility(View.GONE);
            mVToilet.setVisibility(View.GONE);
            mLLGeographical.setVisibility(View.GONE);
            mVGeographical.setVisibility(View.GONE);
            mLlHouseType.setVisibility(View.GONE);
            // The floor tip is VISIBLE for sundry and INVISIBLE for garage, which keeps its space.
            // This matches onClick, where an empty floor is accepted only for garage.
            mTvFloorTip.setVisibility(View.VISIBLE);
            if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_GARAGE) {
                mTvFloorTip.setVisibility(View.INVISIBLE);
            }
        } else {
            //住宅
            mTvBuildingSquareTitle.setText("建筑面积");
            mLLUsingSquare.setVisibility(View.VISIBLE);
            mVUsingSquare.setVisibility(View.VISIBLE);
            mLlHouseType.setVisibility(View.VISIBLE);
            mLlToward.setVisibility(View.VISIBLE);
            mVToward.setVisibility(View.VISIBLE);
            mLLFacility.setVisibility(View.VISIBLE);
            mVFacility.setVisibility(View.VISIBLE);
            mLLFloorHeight.setVisibility(View.GONE);
            mVFloorHeight.setVisibility(View.GONE);
            mLLDepth.setVisibility(View.GONE);
            mVDepth.setVisibility(View.GONE);
            mLLGatewidth.setVisibility(View.GONE);
            mVGatewidth.setVisibility(View.GONE);
            mLLLevel.setVisibility(View.GONE);
            mVLevel.setVisibility(View.GONE);
            mLLAirCondition.setVisibility(View.GONE);
            mVAirCondition.setVisibility(View.GONE);
            mPRBToilet.setEnabledClick(false);
            mLLToilet.setVisibility(View.GONE);
            mVToilet.setVisibility(View.GONE);
            mLLGeographical.setVisibility(View.GONE);
            mVGeographical.setVisibility(View.GONE);
            mLLPosition.setVisibility(View.VISIBLE);
        }

        // The loan rows are first made visible and then narrowed by hasLoan, and the trade type
        // block below may hide them again. Reordering these steps would let an earlier step undo a
        // later one.
        mLLFirstPay.setVisibility(View.VISIBLE);
        mVFirstPay.setVisibility(View.VISIBLE);
        mLLHasLoan.setVisibility(View.VISIBLE);
        mVHasLoan.setVisibility(View.VISIBLE);
        mLLLoanMoney.setVisibility(View.VISIBLE);
        mVLoanMoney.setVisibility(View.VISIBLE);
        // hasLoan 1 selects the left option and shows the amount row. Any other value selects the
        // right option and hides the row.
        if (mAddHouseData.hasLoan == 1) {
            mPRBHasLoan.setStatus(0);
            mLLLoanMoney.setVisibility(View.VISIBLE);
            mVLoanMoney.setVisibility(View.VISIBLE);
        } else {
            mPRBHasLoan.setStatus(1);
            mLLLoanMoney.setVisibility(View.GONE);
            mVLoanMoney.setVisibility(View.GONE);
        }

        // Deposit/payment and rent type rows start visible, and the trade type block below hides
        // them for plain sale.
        mLLPledge.setVisibility(View.VISIBLE);
        mVPledge.setVisibility(View.VISIBLE);
        mLLRenttype.setVisibility(View.VISIBLE);
        mVRenttype.setVisibility(View.VISIBLE);
        // RENTSELL shows the separate rent and base rent rows. RENT reuses the sell price field
        // for the monthly rent in yuan per month and hides the loan rows. SELL keeps the price in
        // units of ten thousand yuan and hides the rental rows.
        if (mAddHouseData.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_RENTSELL) {
            mLlRent.setVisibility(View.VISIBLE);
            mLlBaseRent.setVisibility(View.VISIBLE);
        } else if (mAddHouseData.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_RENT) {
            if (mAddHouseData.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_RENT) {
                mLLFirstPay.setVisibility(View.GONE);
                mVFirstPay.setVisibility(View.GONE);
                mLLHasLoan.setVisibility(View.GONE);
                mVHasLoan.setVisibility(View.GONE);
                mLLLoanMoney.setVisibility(View.GONE);
                mVLoanMoney.setVisibility(View.GONE);
                // Forcing hasLoan to 2 for rentals means the loan amount check in onClick, which
                // applies only when hasLoan is 1, never blocks a rental.
                mAddHouseData.hasLoan = 2;
            }
            mLlRent.setVisibility(View.GONE);
            mLlBaseRent.setVisibility(View.GONE);
            mTvSellPriceTitle.setText("租金");
            mEtSellPrice.setHint("输入租金");
            mTvSellPriceUnit.setText("元/月");
            mTvBasePriceUnit.setText("元/月");
        } else if (mAddHouseData.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_RENTSELL || mAddHouseData.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_SELL) {
            if (mAddHouseData.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_SELL) {
                mLLPledge.setVisibility(View.GONE);
                mVPledge.setVisibility(View.GONE);
                mLLRenttype.setVisibility(View.GONE);
                mVRenttype.setVisibility(View.GONE);
            }
            mLlRent.setVisibility(View.GONE);
            mLlBaseRent.setVisibility(View.GONE);
            mTvSellPriceTitle.setText("售价");
            mEtSellPrice.setHint("输入售价");
            mTvSellPriceUnit.setText("万元");
            mTvBasePriceUnit.setText("万元");
        }

        mTvToward.setOnClickListener(this);
        // Right option gives hasChiave 0 and hides the department row, and left gives 1 and shows
        // it. departmentId is not cleared when switching off, but onClick only checks it when
        // hasChiave is 1.
        mPRBChiave.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                if (status == 1) {
                    mAddHouseData.hasChiave = 0;
                    mLlDepartment.setVisibility(View.GONE);
                } else {
                    mAddHouseData.hasChiave = 1;
                    mLlDepartment.setVisibility(View.VISIBLE);
                }
            }
        });

        // All five tips are hidden before the request starts, so any tip that shows up later comes
        // from the server's code list.
        mTvUsingSquareTip.setVisibility(View.INVISIBLE);
        mTvDecorateTip.setVisibility(View.INVISIBLE);
        mTvLiftTip.setVisibility(View.INVISIBLE);
        mTvBuildYearTip.setVisibility(View.INVISIBLE);
        mTvToward_tip.setVisibility(View.INVISIBLE);
        // The request is asynchronous. The click listeners below are active at once, so next can
        // be tapped before mOldHouseEditField is filled.
        getOldHouseEditField();
        mTvPledge.setOnClickListener(this);
        mTvRenttype.setOnClickListener(this);
        mTvDecorate.setOnClickListener(this);
        mTvLevel.setOnClickListener(this);
        mTvAirCondition.setOnClickListener(this);
        mTvGeographical.setOnClickListener(this);
        mTvFacility.setOnClickListener(this);
        mTvPosition.setText(mAddHouseData.address);
        mTvPosition.setOnClickListener(this);
        mTvLast.setOnClickListener(this);
        mTvNext.setOnClickListener(this);
        mTvDepartment.setOnClickListener(this);
    }

    /**
     * Handles every clickable field. Enum pickers write id and name into mAddHouseData and refresh
     * their label, tv_last goes back, and tv_next runs the step check.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                // Validation for tv_next runs in a fixed order and stops at the first failure with
                // showError. Fields read before that point are already written into mAddHouseData
                // even when a later check fails.
                if (mAddHouseData.roomId <= 0) {
                    showError("请选择房号");
                    return;
                }
                // An empty building area gets its own message. After that, text that parses to 0
                // or below through the 0f fallback, such as "0", is reported as an invalid area.
                if (isNullOrEmpty(mEtBuildingSquare.getText().toString())) {
                    showError("请填写建筑面积");
                    return;
                }
                mAddHouseData.buildingSquare = convertToFloat(mEtBuildingSquare.getText().toString(), 0f);
                if (mAddHouseData.buildingSquare <= 0) {
                    showError("建筑面积无效");
                    return;
                }
                // usingSquare is stored for every usage, but it is only required for tradeType 2
                // or 3 when code "5" is present and the usage is not a shop.
                mAddHouseData.usingSquare = convertToFloat(mEtUsingSquare.getText().toString(), 0f);
                if ((mAddHouseData.tradeType == 2 || mAddHouseData.tradeType == 3)) {
                    if (mOldHouseEditField.contains("5") && mAddHouseData.usage != AddHouseData.ADD_HOUSE_USAGE_SHOP) {
                        if (isNullOrEmpty(mEtUsingSquare.getText().toString())) {
                            showError("请填写套内面积");
                            return;
                        }
                        if (mAddHouseData.usingSquare <= 0) {
                            showError("套内面积无效");
                            return;
                        }
                    }
                }

                // Only residential usages must give a room layout, and any one of the four inputs
                // is enough. For example, only "3" in the room input passes, and the three empty
                // inputs become 0 below.
                if (mAddHouseData.usage != AddHouseData.ADD_HOUSE_USAGE_SHOP && mAddHouseData.usage != AddHouseData.ADD_HOUSE_USAGE_GARAGE && mAddHouseData.usage != AddHouseData.ADD_HOUSE_USAGE_SUNDRY && mAddHouseData.usage != AddHouseData.ADD_HOUSE_USAGE_OFFICE) {
                    if (isNullOrEmpty(mEtPopHouse.getText().toString()) && isNullOrEmpty(mEtPopRoom.getText().toString()) && isNullOrEmpty(mEtPopBathroom.getText().toString()) && isNullOrEmpty(mEtPopBalcony.getText().toString())) {
                        showError("请填写户型");
                        return;
                    }
                }

                mAddHouseData.roomCount = convertToInt(mEtPopHouse.getText().toString(), 0);
                mAddHouseData.hallCount = convertToInt(mEtPopRoom.getText().toString(), 0);
                // Shops and offices keep the toiletCount set by the toilet radio listener; other
                // usages take the bathroom field's value.
                if (mAddHouseData.usage != AddHouseData.ADD_HOUSE_USAGE_SHOP && mAddHouseData.usage != AddHouseData.ADD_HOUSE_USAGE_OFFICE) {
                    mAddHouseData.toiletCount = convertToInt(mEtPopBathroom.getText().toString(), 0);
                }
                mAddHouseData.balconyCount = convertToInt(mEtPopBalcony.getText().toString(), 0);

                // Dimensions and payment amounts are read for every usage, but the following block
                // checks the dimensions only for garage and sundry.
                mAddHouseData.houseLong = convertToFloat(mEtLong.getText().toString(), 0f);
                mAddHouseData.houseWide = convertToFloat(mEtWide.getText().toString(), 0f);
                mAddHouseData.houseHigh = convertToFloat(mEtHigh.getText().toString(), 0f);
                mAddHouseData.firstPrice = convertToFloat(mEtFirstPay.getText().toString(), 0f);
                mAddHouseData.loanPrice = convertToFloat(mEtLoanMoney.getText().toString(), 0f);

                if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_GARAGE || mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_SUNDRY) {
                    if (mAddHouseData.houseLong <= 0) {
                        showError("请填写长度");
                        return;
                    }
                    if (mAddHouseData.houseWide <= 0) {
                        showError("请填写宽度");
                        return;
                    }
                    if (mAddHouseData.houseHigh <= 0) {
                        showError("请填写高度");
                        return;
                    }
                }

                // Orientation is required only when all of these hold: tradeType 2 or 3, code "3"
                // present, and a house, villa, garage or sundry usage. getOldHouseEditField uses
                // the same conditions to show the orientation tip.
                if ((mAddHouseData.tradeType == 2 || mAddHouseData.tradeType == 3)
                        && mOldHouseEditField.contains("3")
                        && (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_HOUSE || mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_VILLA || mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_GARAGE || mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_SUNDRY)
                        && mAddHouseData.towardId <= 0) {
                    showError("请选择朝向");
                    return;
                }

                // Once the key option is on, a department chosen through SelectDepartmentActivity
                // must have set departmentId above 0.
                if (mAddHouseData.hasChiave == 1 && mAddHouseData.departmentId <= 0) {
                    showError("请选择钥匙放在部门");
                    return;
                }
                // Decoration is required when tradeType is 2 or 3 and code "1" is present. The
                // decorate picker sets decorateId through its callback.
                if ((mAddHouseData.tradeType == 2 || mAddHouseData.tradeType == 3)
                        && mOldHouseEditField.contains("1")
                        && mAddHouseData.decorateId <= 0) {
                    showError("请选择装修");
                    return;
                }
                // floor is parsed before the emptiness check, so a failed check still leaves floor
                // set to 0. Garage is the only usage allowed to have an empty floor.
                mAddHouseData.floor = convertToInt(mTvFloor.getText().toString(), 0);
                if (mAddHouseData.usage != AddHouseData.ADD_HOUSE_USAGE_GARAGE && isNullOrEmpty(mTvFloor.getText().toString())) {
                    showError("楼层不能为空");
                    return;
                }
                // The same input holds rent or sale price depending on tradeType, so the error
                // message follows the trade type. A value of 0 or below, or text that cannot be
                // parsed, is rejected.
                mAddHouseData.price = convertToFloat(mEtSellPrice.getText().toString(), 0f);
                if (mAddHouseData.price <= 0) {
                    if (mAddHouseData.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_RENT) {
                        showError("请填写租金");
                    } else {
                        showError("请填写售价");
                    }
                    return;
                }
                mAddHouseData.loanPrice = convertToFloat(mEtLoanMoney.getText().toString(), 0f);
                // Only a listing marked as having a loan (hasLoan 1) needs a positive loan amount.
                if (mAddHouseData.loanPrice <= 0 && mAddHouseData.hasLoan == 1) {
                    showError("请填写贷款金额");
                    return;
                }

                // RENTSELL also requires the separate rent above 0, while linePrice and
                // rentlinePrice may stay 0. Other trade types read only linePrice from the base
                // price input.
                if (mAddHouseData.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_RENTSELL) {
                    mAddHouseData.linePrice = convertToFloat(mEtBasePrice.getText().toString(), 0f);
                    mAddHouseData.rent = convertToFloat(mEtRentPrice.getText().toString(), 0f);
                    if (mAddHouseData.rent <= 0) {
                        showError("请填写租价");
                        return;
                    }
                    mAddHouseData.rentlinePrice = convertToFloat(mEtBaseRentPrice.getText().toString(), 0f);

                } else {
                    mAddHouseData.linePrice = convertToFloat(mEtBasePrice.getText().toString(), 0f);
                }

                mAddHouseData.floorHeight = convertToFloat(mEtFloorHeight.getText().toString(), 0f);
                mAddHouseData.depth = convertToFloat(mEtDepth.getText().toString(), 0f);
                mAddHouseData.gateWidth = convertToFloat(mEtGatewidth.getText().toString(), 0f);

                mAddHouseData.vrUrl = mEtVrUrl.getText().toString().trim();
                // This page shows buildYear but never edits it; it comes from the record. So when
                // code "2" requires it for tradeType 2 or 3, the message sends the user elsewhere
                // instead of to an input.
                if ((mAddHouseData.tradeType == 2 || mAddHouseData.tradeType == 3) && mOldHouseEditField.contains("2") && isNullOrEmpty(mAddHouseData.buildYear)) {
                    showError("建房年代未设置，请联系房源组！");
                    return;
                }
                // The next step gets the updated record. This page stays open and closes when the
                // ADD_HOUSE_SUCCEED broadcast arrives.
                AddHouseThirdActivity.start(mContext, mAddHouseData);
                break;

            case R.id.tv_toward:
                // The orientation choices are looked up for the record's usage under the key
                // "toward_id". The callback stores the chosen key and label and shows the label.
                UIHelper.HouseUsageGetEnumWithV2(AddHouseSecondActivity.this, "朝向", mAddHouseData.usage, "toward_id", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int key, String values) {
                        mAddHouseData.towardId = key;
                        mAddHouseData.towardName = values;
                        mTvToward.setText(mAddHouseData.towardName);
                    }
                });
                break;

            case R.id.tv_department:
                // The current selection list goes to the department picker, and its result comes
                // back in onActivityResult under SELECT_DEPARTMENT.
                SelectDepartmentActivity.start(AddHouseSecondActivity.this, SELECT_DEPARTMENT, mSelectedDepartmentDatas);
                break;

            case R.id.tv_decorate:
                UIHelper.HouseUsageGetEnumWithV2(AddHouseSecondActivity.this, "装修类型", mAddHouseData.usage, "decorate_id", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int key, String values) {
                        mAddHouseData.decorateId = key;
                        mAddHouseData.decorateName = values;
                        mTvDecorate.setText(mAddHouseData.decorateName);
                    }
                });
                break;
            case R.id.tv_pledge:
                // Payment, rent type, level, air conditioning and geographical pickers look up
                // fixed enum type names instead of usage-specific lists, and each callback writes
                // a matching id/name pair.
                UIHelper.AddHouseGetEnum(AddHouseSecondActivity.this, "押付方式", "PAYMENTTYPE", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int key, String values) {
                        mAddHouseData.paymentId = key;
                        mAddHouseData.paymentName = values;
                        mTvPledge.setText(mAddHouseData.paymentName);
                    }
                });
                break;

            case R.id.tv_renttype:
                UIHelper.AddHouseGetEnum(AddHouseSecondActivity.this, "出租类型", "RENT_TYPE", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int key, String values) {
                        mAddHouseData.rentTypeID = key;
                        mAddHouseData.rentTypeName = values;
                        mTvRenttype.setText(mAddHouseData.rentTypeName);
                    }
                });
                break;

            case R.id.tv_facility:
                // Facilities allow several choices. The dialog gets the current facilityIds as the
                // starting selection and returns the keys and names as strings, which are stored
                // as they come in facilityIds and facilityName.
                showLoading();
                EnumHelper.getHouseUsageEnumList(AddHouseSecondActivity.this, mAddHouseData.usage, "house_facility", new EnumHelper.onGetEnumListListener() {
                    @Override
                    public void onSuccess(ArrayList<EnumBean> enumBeans) {
                        dismissLoading();
                        Dialog mDialog = DialogUtil.getEnumDialog(mContext, enumBeans, mAddHouseData.facilityIds, new DialogUtil.onSelectEnumListener() {
                            @Override
                            public void onSelectEnum(String keys, String values) {
                                mAddHouseData.facilityIds = keys;
                                mAddHouseData.facilityName = values;
                                mTvFacility.setText(mAddHouseData.facilityName);
                            }
                        });
                        mDialog.show();
                    }
                });
                break;

            case R.id.tv_level:
                showLoading();
                UIHelper.AddHouseGetEnum(AddHouseSecondActivity.this, "级别", "HOUSE_LEVEL", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int key, String values) {
                        mAddHouseData.levelId = key;
                        mAddHouseData.levelName = values;
                        mTvLevel.setText(mAddHouseData.levelName);
                    }
                });
                break;

            case R.id.tv_airCondition:
                UIHelper.AddHouseGetEnum(AddHouseSecondActivity.this, "空调", "AIR_CONDITIONER_TYPE", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int key, String values) {
                        mAddHouseData.airConditionId = key;
                        mAddHouseData.airConditionName = values;
                        mTvAirCondition.setText(mAddHouseData.airConditionName);
                    }
                });
                break;

            case R.id.tv_geographical:
                UIHelper.AddHouseGetEnum(AddHouseSecondActivity.this, "地理位置", "HOUSE_POSITION", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int key, String values) {
                        mAddHouseData.geographicalId = key;
                        mAddHouseData.geographicalName = values;
                        mTvGeographical.setText(mAddHouseData.geographicalName);
                    }
                });
                break;

            case R.id.tv_position:
                // Opens the map at the record's stored latitude and longitude. The position label
                // shows mAddHouseData.address, set in initView.
                BaiduMapActivity.start(mContext, mAddHouseData.lat, mAddHouseData.lng);
                break;

            case R.id.tv_last:
                Back();
                break;
        }
    }

    /**
     * Results are routed by request code, and a result with no Intent is ignored entirely. Each
     * image case rebuilds both the plain path list and the map list in mAddHouseData, so the next
     * page and a later return to this page see the same selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case SELECT_DEPARTMENT:
                    String departmentIDs = "";
                    String departmentNames = "";
                    // The ID and NAME values are joined with a trailing comma, which is then cut
                    // off. For example, one entry {ID: 12, NAME: "A"} gives "12," and then "12",
                    // so departmentId becomes 12 and the label shows "A". An empty result leaves
                    // both strings empty, and the old id and name stay.
                    mSelectedDepartmentDatas = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_DATA");
                    // A missing SELECTED_DATA extra ends the handling here and updates neither the
                    // label nor the record.
                    if (mSelectedDepartmentDatas == null) {
                        return;
                    }
                    for (HashMap<String, Object> mDepartmentData : mSelectedDepartmentDatas) {
                        departmentIDs += mDepartmentData.get("ID") + ",";
                        departmentNames += mDepartmentData.get("NAME") + ",";
                    }
                    if (departmentNames.length() > 0) {
                        departmentNames = departmentNames.substring(0, departmentNames.length() - 1);
                        mTvDepartment.setText(departmentNames);
                        mAddHouseData.departmentName = departmentNames;
                    }
                    if (departmentIDs.length() > 0) {
                        departmentIDs = departmentIDs.substring(0, departmentIDs.length() - 1);
                        mAddHouseData.departmentId = convertToInt(departmentIDs, 0);
                    }
                    break;
                // The picker returns the complete new cover selection, so both cover lists are
                // cleared first and then refilled from it. Each map stores the compressed path
                // when compression ran and the original path otherwise. initView later reads the
                // same "path" key and places it back on the matching field.
                case CHOOSE_COVER_IMAGE_REQUEST:
                    mAddHouseData.filePathsCoverImage.clear();
                    mAddHouseData.filePathsCoverImageMedia.clear();
                    selectCoverImageList = PictureSelector.obtainMultipleResult(data);
                    coverImageAdapter.setList(selectCoverImageList);
                    coverImageAdapter.notifyDataSetChanged();

                    for (LocalMedia media : selectCoverImageList) {
                        HashMap<String, Object> tmpData = new HashMap<>();
                        tmpData.put("isCompressed", media.isCompressed());
                        tmpData.put("duration", media.getDuration());
                        tmpData.put("mimeType", media.getMimeType());
                        tmpData.put("pictureType", media.getPictureType());
                        if (media.isCompressed()) {
                            tmpData.put("path", media.getCompressPath());
                            mAddHouseData.filePathsCoverImage.add(media.getCompressPath());
                        } else {
                            tmpData.put("path", media.getPath());
                            mAddHouseData.filePathsCoverImage.add(media.getPath());
                        }
                        mAddHouseData.filePathsCoverImageMedia.add(tmpData);
                    }
                    break;
                // Same rebuild for the floor plan image: clear both lists, swap in the picker
                // result, store one path and one map per item.
                case CHOOSE_HOUSETYPE_IMAGE_REQUEST:
                    mAddHouseData.filePathsHouseTypeImage.clear();
                    mAddHouseData.filePathsHouseTypeImageMedia.clear();
                    selectHouseTypeImageList = PictureSelector.obtainMultipleResult(data);
                    houseTypeImageAdapter.setList(selectHouseTypeImageList);
                    houseTypeImageAdapter.notifyDataSetChanged();

                    for (LocalMedia media : selectHouseTypeImageList) {
                        HashMap<String, Object> tmpData = new HashMap<>();
                        tmpData.put("isCompressed", media.isCompressed());
                        tmpData.put("duration", media.getDuration());
                        tmpData.put("mimeType", media.getMimeType());
                        tmpData.put("pictureType", media.getPictureType());
                        if (media.isCompressed()) {
                            tmpData.put("path", media.getCompressPath());
                            mAddHouseData.filePathsHouseTypeImage.add(media.getCompressPath());
                        } else {
                            tmpData.put("path", media.getPath());
                            mAddHouseData.filePathsHouseTypeImage.add(media.getPath());
                        }
                        mAddHouseData.filePathsHouseTypeImageMedia.add(tmpData);
                    }
                    break;
                // Same rebuild for the indoor images, up to five items per result.
                case CHOOSE_INDOOR_IMAGE_REQUEST:
                    mAddHouseData.filePathsIndoorImage.clear();
                    mAddHouseData.filePathsIndoorImageMedia.clear();
                    selectIndoorImageList = PictureSelector.obtainMultipleResult(data);
                    indoorImageAdapter.setList(selectIndoorImageList);
                    indoorImageAdapter.notifyDataSetChanged();

                    for (LocalMedia media : selectIndoorImageList) {
                        HashMap<String, Object> tmpData = new HashMap<>();
                        tmpData.put("isCompressed", media.isCompressed());
                        tmpData.put("duration", media.getDuration());
                        tmpData.put("mimeType", media.getMimeType());
                        tmpData.put("pictureType", media.getPictureType());
                        if (media.isCompressed()) {
                            tmpData.put("path", media.getCompressPath());
                            mAddHouseData.filePathsIndoorImage.add(media.getCompressPath());
                        } else {
                            tmpData.put("path", media.getPath());
                            mAddHouseData.filePathsIndoorImage.add(media.getPath());
                        }
                        mAddHouseData.filePathsIndoorImageMedia.add(tmpData);
                    }
                    break;
            }
        }
    }

    /**
     * Adds the success action to the filter the base class registers, which is what lets
     * receiveBroadcast see it.
     */
    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_HOUSE_SUCCEED");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Closes this page once another page broadcasts that the listing was added.
        if (intent.getAction().equals("com.norvetec.zhf_obj.ADD_HOUSE_SUCCEED")) {
            finishActivity();
        }
    }

    /**
     * Only the record reference is replaced, and only when the new Intent carries one. No view is
     * refilled in this method.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getSerializableExtra(AddHouseData.ADDHOUSEDATA) != null) {
            mAddHouseData = (AddHouseData) intent.getSerializableExtra(AddHouseData.ADDHOUSEDATA);
        }
    }

    /**
     * Copies the twelve numeric inputs into the record without validation, with unparsable text
     * becoming 0 through the fallback. It then starts AddHouseActivity with the record and closes
     * this page. Areas and room counts are written only by the next-step handler, while picker
     * choices are already in the record through their callbacks.
     */
    private void Back() {
        //缓存数据
        mAddHouseData.price = convertToFloat(mEtSellPrice.getText().toString(), 0f);
        mAddHouseData.linePrice = convertToFloat(mEtBasePrice.getText().toString(), 0f);
        mAddHouseData.rent = convertToFloat(mEtRentPrice.getText().toString(), 0f);
        mAddHouseData.rentlinePrice = convertToFloat(mEtBaseRentPrice.getText().toString(), 0f);
        mAddHouseData.loanPrice = convertToFloat(mEtLoanMoney.getText().toString(), 0f);
        mAddHouseData.firstPrice = convertToFloat(mEtFirstPay.getText().toString(), 0f);
        mAddHouseData.floorHeight = convertToFloat(mEtFloorHeight.getText().toString(), 0f);
        mAddHouseData.depth = convertToFloat(mEtDepth.getText().toString(), 0f);
        mAddHouseData.gateWidth = convertToFloat(mEtGatewidth.getText().toString(), 0f);
        mAddHouseData.houseLong = convertToFloat(mEtLong.getText().toString(), 0f);
        mAddHouseData.houseWide = convertToFloat(mEtWide.getText().toString(), 0f);
        mAddHouseData.houseHigh = convertToFloat(mEtHigh.getText().toString(), 0f);
        AddHouseActivity.start(mContext, mAddHouseData);
        finishActivity();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Back();
    }

    /**
     * Asks the server which fields are mandatory. The call runs on a new thread and its result is
     * handled on the main thread. A reply with code 200 replaces mOldHouseEditField and, for
     * tradeType 2 or 3 only, shows the tips for the codes present. A failure only dismisses the
     * loading view, which leaves the list empty.
     */
    private void getOldHouseEditField() {
        showLoading();
        Flowable<ApiBaseEntity<ArrayList<String>>> flowable = ApiManager.getApiManager().getApiService().getOldHouseEditField();
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<String>>>() {
            @Override
            public void onSuccess(ApiBaseEntity<ArrayList<String>> data) {
                dismissLoading();
                if (data != null && data.getCode() == 200) {
                    mOldHouseEditField = data.getData();
                    if (mAddHouseData.tradeType == 2 || mAddHouseData.tradeType == 3) {
                        // Each code controls one tip: "1" decoration, "2" build year, "3"
                        // orientation, "4" lift and "5" inner area. Codes "1", "2", "3" and "5"
                        // also have matching checks in onClick.
                        if (mOldHouseEditField.contains("1")) {
                            mTvDecorateTip.setVisibility(View.VISIBLE);
                        }
                        if (mOldHouseEditField.contains("2")) {
                            mTvBuildYearTip.setVisibility(View.VISIBLE);
                        }
                        // Code "3" shows the orientation tip only for the same four usages that
                        // onClick checks for orientation.
                        if (mOldHouseEditField.contains("3") && (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_HOUSE || mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_VILLA || mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_GARAGE || mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_SUNDRY)) {
                            mTvToward_tip.setVisibility(View.VISIBLE);
                        }
                        // Villas never show the lift tip. Code "4" only controls this tip, and no
                        // check in onClick depends on it.
                        if (mAddHouseData.usage != AddHouseData.ADD_HOUSE_USAGE_VILLA && mOldHouseEditField.contains("4")) {
                            mTvLiftTip.setVisibility(View.VISIBLE);
                        }
                        // Shops never show the inner area tip, which matches onClick skipping the
                        // inner area check for shops.
                        if (mAddHouseData.usage != AddHouseData.ADD_HOUSE_USAGE_SHOP && mOldHouseEditField.contains("5")) {
                            mTvUsingSquareTip.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                dismissLoading();
            }
        });
    }
}
