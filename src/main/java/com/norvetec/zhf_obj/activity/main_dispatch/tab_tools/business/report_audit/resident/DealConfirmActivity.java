/*
 * Collects and submits the confirmation of a deal on a resident report. The report id, customer
 * and building come from the launching intent. The user picks building, unit and room through
 * cascading server lookups, then fills in area, price, payment, dates, progress and photos, and
 * for non-distributor reports a percentage split among agents. Changes to room, area or price
 * re-query the on-site staff name and fee shown on the form. The confirm button runs a fixed
 * chain: photo upload, local checks, a server duplicate check, then the full post. The split
 * table, the running percentage total and the bean list are shared by the add-percent result and
 * the delete dialog, so all three must change together.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.resident;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.MyMapView;
import com.belsavel.widget.PlaneRadioButton;
import com.belsavel.widget.SimpleDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.rmondjone.locktableview.LockTableView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.AddNewHouseReportDealSheetSecondActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.MyLockTableView;
import com.norvetec.zhf_obj.adatper.my.GridImageAdapter;
import com.norvetec.zhf_obj.bean.BuildingInfoBean;
import com.norvetec.zhf_obj.bean.CheckDealRepeatBean;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.NewHouseOrderDetailBean;
import com.norvetec.zhf_obj.bean.NewOperatingReport.StationedPersonApproverBean;
import com.norvetec.zhf_obj.bean.RoomInfoBean;
import com.norvetec.zhf_obj.bean.StationedPersonSchemeBean;
import com.norvetec.zhf_obj.bean.UnitInfoBean;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.helper.GetImgUploadSizeHelper;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.DotReservedTwoEditText;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds all form state in fields: view callbacks write them and the submit chain reads them back,
 * so a field reset elsewhere (for example when a new unit list arrives) changes what gets posted.
 */
public class DealConfirmActivity extends ZHFBaseActivity {

    @BindView(R.id.customer_name)
    TextView mCustomerName;
    @BindView(R.id.customer_tel)
    TextView mCustomerTel;
    @BindView(R.id.building_name)
    TextView mBuildingName;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.deal_confirm)
    Button mDealConfirm;
    @BindView(R.id.house_area)
    EditText mHouseArea;
    @BindView(R.id.house_amount)
    EditText mHouseAmount;
    @BindView(R.id.feedback_money)
    DotReservedTwoEditText mFeedbackMoney;
    @BindView(R.id.discount)
    DotReservedTwoEditText mDiscount;
    @BindView(R.id.payment_type)
    Spinner mPaymentType;
    @BindView(R.id.imageRecycler)
    RecyclerView mImageRecycler;
    @BindView(R.id.has_first_pay)
    PlaneRadioButton mHasFirstPay;
    @BindView(R.id.first_pay)
    EditText mFirstPay;
    @BindView(R.id.add_percent)
    Button mAddPercent;
    @BindView(R.id.tv_building)
    TextView mTvBuilding;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.tv_room)
    TextView mTvRoom;
    @BindView(R.id.tv_floor)
    TextView mTvFloor;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    @BindView(R.id.tv_maid)
    TextView mTvMaid;
    @BindView(R.id.no_detail)
    TextView mNoDetail;
    @BindView(R.id.loog_prize)
    TextView mLoogPrize;
    @BindView(R.id.first_pay_ll)
    LinearLayout mFirstPayLl;
    @BindView(R.id.tv_approve)
    TextView mTvApprove;
    @BindView(R.id.lockContentView)
    MyMapView mLockContentView;
    @BindView(R.id.tv_idcard)
    EditText mTvIdcard;
    @BindView(R.id.tv_customer_source)
    TextView mTvCustomerSource;
    @BindView(R.id.tv_deal_date)
    TextView mTVDealDate;
    @BindView(R.id.ll_use_for)
    LinearLayout mLlUseFor;
    @BindView(R.id.tv_use_for)
    TextView mTvUseFor;
    @BindView(R.id.v_is_first_pay)
    View mVIsFirstPay;
    @BindView(R.id.ll_is_first_pay)
    LinearLayout mLlIsFirstPay;
    @BindView(R.id.v_first_pay)
    View mVFirstPay;
    @BindView(R.id.ll_house_sub_type)
    LinearLayout mLlHouseSubType;
    @BindView(R.id.tv_house_sub_type)
    TextView mTvHouseSubType;
    @BindView(R.id.v_house_sub_type)
    View mVHouseSubType;
    @BindView(R.id.ll_decorate)
    LinearLayout mLlDecorate;
    @BindView(R.id.tv_decorate)
    TextView mTvDecorate;
    @BindView(R.id.tv_select_progress)
    TextView mTvSelectProgress;
    @BindView(R.id.ll_change_sign_date)
    LinearLayout mLlSignDate;
    @BindView(R.id.tv_change_sign_date)
    TextView mTvSelectSign;
    @BindView(R.id.ll_performance)
    LinearLayout mLlPerformance;
    @BindView(R.id.listTypeLL)
    LinearLayout mListTypeLL;
    @BindView(R.id.listTypeTitle)
    TextView mListTypeTitle;
    @BindView(R.id.listTypeTip)
    TextView mListTypeTip;
    /**
     * Request code for the image picker; onActivityResult routes picker results by it.
     */
    public final static int CHOOSE_IMAGE_REQUEST = 188;
    /**
     * Request code for the add-percent screen, whose result carries one new split row.
     */
    private final int ADD_PERCENT_REQUEST_CODE = 109;
    /**
     * Currently chosen photos; shared with the grid adapter and preview, and replaced wholesale by
     * each picker result.
     */
    private List<LocalMedia> mSelectImageList = new ArrayList<>();
    private GridImageAdapter mImageAdapter;
    /**
     * Server response string from the multi-image upload, posted as the image parameter; stays
     * empty when no photo is chosen.
     */
    private String mImagePaths = "";
    private ArrayList<String> mPaymentTypes;
    /**
     * Key of the selected payment way, parsed from the enum bean at the spinner position; key 1
     * hides the first-payment rows.
     */
    private int mPaymentTypeId;
    /**
     * Compression threshold handed to the picker; starts at 5120 and is replaced when the size
     * helper answers.
     */
    private int mImgSize = 5120;
    /**
     * 1 when a first payment is declared, 0 otherwise; written both by the radio and by
     * setFirstPay, and the later write wins.
     */
    private int mIHasFirstPay = 1;
    private int mCommunityId;
    /**
     * Building names of the community, replaced by the building lookup; the building dialog lists
     * exactly these.
     */
    private List<String> mBuildArr = new ArrayList<>();
    private List<UnitInfoBean> mUnitArr = new ArrayList<>();
    private int mUnitId;
    private List<RoomInfoBean> mRoomInfoBeans = new ArrayList<>();
    /**
     * 0 means no room chosen; dealConfirm refuses to go on until a room pick sets it above 0, and
     * every new unit or room list resets it to 0.
     */
    private int mRoomId = 0;
    /**
     * Approver user id from the approver request; stays 0 if that request is not made or fails,
     * and is posted as storemanager_auditor either way.
     */
    private int mLeaderUserId = 0;
    private MyLockTableView mLockTableView;
    private SimpleDialog mSimpleDialog;
    /**
     * Row index of the long-pressed table row, counting the header as 0; the delete dialog maps it
     * to mBeans by subtracting 1.
     */
    private int mSelectPostion = -1;
    /**
     * Comma-terminated list of removed split ids, e.g. deleting ids 7 then 9 gives 7,9, with a
     * trailing comma.
     */
    private String mDels = "";
    /**
     * Split rows the user added, without the header row; mLockTableDatas holds the same rows
     * shifted by one, so both lists must always be edited together.
     */
    private ArrayList<NewHouseOrderDetailBean.PercentageListBean> mBeans = new ArrayList<>();
    /**
     * Report id parsed from the intent; sent as report_id and handed to the add-percent screen.
     */
    private int mId;
    /**
     * Progress enum key; 0 means unchosen and blocks submission, and key 4 also requires a
     * change-sign date.
     */
    private int mSelectProgress = 0;
    private String mSelectSignDate = "";
    /**
     * Read from the intent; 1 hides the split section and skips the approver lookup.
     */
    private int mIsDistributor;
    private String mBuildingId;
    /**
     * Sum of percentages in mBeans, kept as BigDecimal so the comparison with 100 is exact; raised
     * by each returned row and lowered by each delete.
     */
    private BigDecimal mTotalPercent = BigDecimal.ZERO;
    /**
     * Starting date for the change-sign picker; reset to now when progress moves off key 4.
     */
    private Date mSelectSignTime = new Date();
    private int mCustomerSourceId = 0;
    private String mDealDateStr = "";
    /**
     * Starting date for the deal-date picker; only the formatted mDealDateStr is posted.
     */
    private Date mDealDate = new Date();
    private int mFloor;
    /**
     * Enum keys from the pickers, 0 meaning unchosen; dealConfirm rejects 0 for use and
     * decoration, and for sub-type only when use is 1, 2 or 6.
     */
    private int mUseForID = 0;
    private int mHouseSubTypeID = 0;
    private int mDecorateID = 0;
    /**
     * Parsed copies of price and area, 0 when the text does not convert; the staff lookup itself
     * reads the raw field text, not these.
     */
    private float mPrice;
    private float mAcreage;


    /**
     * Order matters: setData must run before the network calls and the distributor check, because
     * they read mId, mBuildingId and mIsDistributor taken from the intent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_confirm);
        ButterKnife.bind(this);
        addToolBar(R.drawable.lib_back);
        setTitle("成交确认");

        setData();
        //有无首付款
        mHasFirstPay.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                // Status 0 marks yes: shows the amount row and sets the flag to 1; any other
                // status hides the row and sets 0.
                if (status == 0) {//是
                    mIHasFirstPay = 1;
                    mFirstPayLl.setVisibility(View.VISIBLE);
                } else {//否
                    mFirstPayLl.setVisibility(View.GONE);
                    mIHasFirstPay = 0;
                }
            }
        });
        //付款方式
        EnumHelper.getEnumList(this, "PAY_WAY", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(final ArrayList<EnumBean> beans) {
                // The spinner gets the enum values in server order; the listener closes over the
                // same bean list, so a spinner position indexes it directly.
                mPaymentTypes = new ArrayList<>();
                for (EnumBean bean : beans) {
                    mPaymentTypes.add(bean.getValue());
                }
                //适配器
                ArrayAdapter<String> arr_adapter = new ArrayAdapter<>(DealConfirmActivity.this, android.R.layout.simple_spinner_item, mPaymentTypes);
                //设置样式
                arr_adapter.setDropDownViewResource(R.layout.my_simple_spinner_dropdown_item);
                mPaymentType.setAdapter(arr_adapter);
                mPaymentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Integer.parseInt throws if a key is not numeric; each selection also
                        // re-runs setFirstPay, which rewrites the first-payment flag chosen
                        // earlier on the radio.
                        mPaymentTypeId = Integer.parseInt(beans.get(position).getKey());
                        setFirstPay();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        });
        //请求楼宇信息
        GetBuildingInfo();
        //针对总价 和 面积变化查询驻场人员及人员应收成交费
        createTextChange();
        //获取限制的图片大小
        GetImgUploadSizeHelper.get(mContext, new GetImgUploadSizeHelper.OnGetImgUploadSizeListener() {
            @Override
            public void result(int size) {
                mImgSize = size;
            }
        });
        initRecyclerViews();
        // One shared confirm dialog serves every long-press delete; its positive button acts on
        // mSelectPostion, so that field must be set before the dialog is shown.
        mSimpleDialog = new SimpleDialog(DealConfirmActivity.this);
        mSimpleDialog.setTitle("操作提示")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mSimpleDialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // mSelectPostion counts the header row and mBeans does not: long-pressing
                        // table row 2 removes mBeans index 1 and table row 2.
                        NewHouseOrderDetailBean.PercentageListBean bean = mBeans.get(mSelectPostion - 1);
                        int delId = bean.getId();
                        // Subtract before removing so the total keeps matching the remaining rows,
                        // e.g. rows of 60 and 40 total 100, and deleting the 40 row leaves 60.
                        mTotalPercent = mTotalPercent.subtract(new BigDecimal(bean.getPercent().trim()));
                        mLockTableDatas.remove(mSelectPostion);
                        mBeans.remove(mSelectPostion-1);
                        // mCanDelIdArrays is filled only when initLockTableData receives more than
                        // the header row; with just the header it stays null and no id is
                        // recorded.
                        if (mCanDelIdArrays != null) {
                            for (int i : mCanDelIdArrays) {
                                if (delId == i) {
                                    mDels += i + ",";
                                }
                            }
                        }
                        // Hand the shortened list to the table so the view matches mLockTableDatas
                        // again.
                        setLockTableData();
                        mSimpleDialog.dismiss();
                    }
                });
        // Distributor reports (flag 1) skip the split table and the approver; all others get a
        // header-only table and the add button.
        if (mIsDistributor == 1) {
            mLlPerformance.setVisibility(View.GONE);
        } else {
            mLlPerformance.setVisibility(View.VISIBLE);
            mListTypeLL.setBackgroundColor(getResources().getColor(R.color.white));
            mListTypeTitle.setText("按比例分配");
            mListTypeTip.setText("(长摁行删除)");
            // Header row: its cells label the columns, it is locked as the first table row, and it
            // never enters mBeans.
            ArrayList<NewHouseOrderDetailBean.PercentageListBean> list = new ArrayList<>();
            NewHouseOrderDetailBean.PercentageListBean bean = new NewHouseOrderDetailBean.PercentageListBean();
            bean.setAdminId("0");
            bean.setAdminName("姓       名");
            bean.setTeamId("0");
            bean.setTeamName("部       门");
            bean.setPercent("合作比例");
            bean.setMoney("个人签约业绩");
            list.add(bean);
            initLockTableData(list);
            mAddPercent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // compareTo ignores scale, so a total of 100.00 also counts as full; only then
                    // is adding blocked.
                    if (mTotalPercent.compareTo(new BigDecimal(100)) == 0) {
                        T.showShort(DealConfirmActivity.this, "没有多余分成比例");
                    } else {
                        Intent intent = new Intent(DealConfirmActivity.this, DealConfirmAddPercentActivity.class);
                        intent.putExtra("id", "" + mId);
                        // Remaining share is passed as a float, e.g. a total of 60 sends 40.0.
                        intent.putExtra("lave", new BigDecimal(100).subtract(mTotalPercent).floatValue());
                        // Collects the admin id of every row already in the split and sends the
                        // list under selectIds.
                        ArrayList<String> selecIds = new ArrayList<>();
                        for (NewHouseOrderDetailBean.PercentageListBean bean : mBeans) {
                            selecIds.add(bean.getAdminId());
                        }
                        intent.putExtra("selectIds", selecIds);
                        startActivityForResult(intent, ADD_PERCENT_REQUEST_CODE);
                    }
                }
            });
            //请求审批人，并显示
            GetStationedPersonApprover();
        }

    }

    /**
     * 设置首付款
     */
    private void setFirstPay() {
        // Payment key 1 hides the question row and the amount row with their dividers and forces
        // the flag to 0, so no first_payment is sent; any other key shows them and sets the flag
        // back to 1, overriding an earlier "no" on the radio.
        if (mPaymentTypeId == 1) {
            mLlIsFirstPay.setVisibility(View.GONE);
            mVIsFirstPay.setVisibility(View.GONE);
            mFirstPayLl.setVisibility(View.GONE);
            mVFirstPay.setVisibility(View.GONE);
            mIHasFirstPay = 0;
        } else {
            mLlIsFirstPay.setVisibility(View.VISIBLE);
            mVIsFirstPay.setVisibility(View.VISIBLE);
            mFirstPayLl.setVisibility(View.VISIBLE);
            mVFirstPay.setVisibility(View.VISIBLE);
            mIHasFirstPay = 1;
        }
    }


    /**
     * 针对面积和总价 查询驻场人员名称 以及成交费
     */
    private void createTextChange() {
        // Only afterTextChanged acts: it stores the parsed price and fires a staff lookup, so
        // every edit sends one request; typing 120 sends three.
        TextWatcher textWatcherPrice = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPrice = ConvertUtil.convertToFloat(s.toString(), 0.0F);
                GetStationedPersonScheme();
            }
        };

        mHouseAmount.addTextChangedListener(textWatcherPrice);

        TextWatcher textWatcherAcreage = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same as for price: parse into mAcreage with 0 for unconvertible text, then
                // re-query.
                mAcreage = ConvertUtil.convertToFloat(s.toString(), 0.0F);
                GetStationedPersonScheme();
            }
        };

        mHouseArea.addTextChangedListener(textWatcherAcreage);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerViews() {
        // The add tile opens the picker with the current selection so earlier picks stay marked;
        // the adapter cap of 5 matches the picker's maximum.
        mImageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                openGallery(CHOOSE_IMAGE_REQUEST, mSelectImageList);
            }
        });
        // Adapter and activity share this list reference until a picker result replaces it, after
        // which onActivityResult hands the new list to the adapter.
        mImageAdapter.setList(mSelectImageList);
        mImageAdapter.setSelectMax(5);
        mImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                previewPic(position, mSelectImageList);
            }
        });
        // Four columns, the same as the picker's span count.
        mImageRecycler.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mImageRecycler.setAdapter(mImageAdapter);
    }

    /**
     * 预览多媒体文件
     *
     * @param position 选择的位置
     * @param list     数据源
     */
    private void previewPic(int position, List<LocalMedia> list) {
        // Guards against an empty list; the media type derived from the stored picture type
        // chooses image preview over the whole list or video playback by path, and other types do
        // nothing.
        if (list.size() > 0) {
            LocalMedia media = list.get(position);
            String pictureType = media.getPictureType();
            int mediaType = PictureMimeType.pictureToVideo(pictureType);
            switch (mediaType) {
                case PictureConfig.TYPE_IMAGE:
                    // 预览图片
                    PictureSelector.create(this).externalPicturePreview(position, list);
                    break;
                case PictureConfig.TYPE_VIDEO:
                    // 预览视频
                    PictureSelector.create(this).externalPictureVideo(media.getPath());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 打开图库
     */
    private void openGallery(int requestCode, List<LocalMedia> list) {
        // Images only, 1 to 5 with camera, compressed and not cropped; passing the current list
        // pre-selects earlier picks, and the result comes back through onActivityResult under the
        // given request code.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_QQ_style)
                .maxSelectNum(5)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)
                .enableCrop(false)
                .compress(true)
                .selectionMedia(list)
                .previewEggs(true)
                .cropCompressQuality(40)
                .minimumCompressSize(mImgSize)
                .cropWH(480, 800)
                .forResult(requestCode);
    }

    /**
     * 设置数据
     */
    private void setData() {
        Intent intent = getIntent();
        // The intent must carry id as a numeric string; a missing or non-numeric value makes
        // parseInt throw inside onCreate.
        mId = Integer.parseInt(intent.getStringExtra("id"));
        mBuildingName.setText(intent.getStringExtra("houseName"));
        mCustomerName.setText(intent.getStringExtra("customerName"));
        mCustomerTel.setText(intent.getStringExtra("customerTel"));
        // Kept as a string and converted with default 0 when the building lookup runs.
        mBuildingId = intent.getStringExtra("buildingId");
        // Defaults to 0 when absent, which shows the split section.
        mIsDistributor = intent.getIntExtra("isDistributor", 0);
    }

    /**
     * 上传图片
     */
    private void uploadImgs() {
        // Entry of the submit chain: loading is shown once here, and every later failure path
        // calls dismissLoading to close it.
        showLoading();
        if (mSelectImageList.size() > 0) {
            // Converts the selected media to file paths and uploads them in one call; only success
            // continues to dealConfirm, and errors show the server message or a generic upload
            // failure and end the chain.
            List<String> imagePaths = UIHelper.imgConversion(mSelectImageList);
            UploadFileHelper.upLoadMultiImg(imagePaths, new UploadFileHelper.onUpLoadImgsListener() {
                @Override
                public void onSuccess(String entity) {
                    mImagePaths = entity;
                    mBooleanImage = true;
                    dealConfirm();
                }

                @Override
                public void onError(ApiBaseEntity entity) {
                    dismissLoading();
                    T.show(DealConfirmActivity.this, entity.getMsg());
                }

                @Override
                public void onFaild(Throwable t) {
                    dismissLoading();
                    T.show(DealConfirmActivity.this, getString(R.string.upload_fail));
                }
            });
        } else {
            // No photos: skip the upload and continue with mImagePaths unchanged.
            mBooleanImage = true;
            dealConfirm();
        }
    }

    /**
     * Set to true just before dealConfirm on both upload paths; dealConfirm does nothing while it
     * is false.
     */
    private boolean mBooleanImage = false;

    /**
     * 成交确认
     */
    private void dealConfirm() {
        // Checks run in a fixed order and stop at the first gap: room, area, use, sub-type when
        // use is 1, 2 or 6, decoration, then price; each failure closes the loading view before
        // showing its message.
        if (mBooleanImage) {
            if (mRoomId <= 0) {
                dismissLoading();
                showError("请选择房号");
            } else {
                String houseArea = mHouseArea.getText().toString();
                if (StringUtils.isEmpty(houseArea)) {
                    dismissLoading();
                    showError("请填写面积");
                } else {
                    if (mUseForID <= 0) {
                        dismissLoading();
                        showError("请选择物业用途");
                    } else {
                        if (((mUseForID == 1) || (mUseForID == 2) || (mUseForID == 6)) && (mHouseSubTypeID <= 0)) {
                            dismissLoading();
                            showError("请选择类型");
                        } else {
                            if (mDecorateID <= 0) {
                                dismissLoading();
                                showError("请选择装修状况");
                            } else {
                                String housePrice = mHouseAmount.getText().toString();
                                if (StringUtils.isEmpty(housePrice)) {
                                    dismissLoading();
                                    showError("请填写总价");
                                } else {
                                    // All local checks passed; the duplicate check runs next, and
                                    // posting happens only from its success.
                                    requestToCheck();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 请求数据验证，再提交
     */
    private void requestToCheck() {
        // Asks the server whether this room and customer already form a recorded deal.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("room_id", mRoomId);
        // The customer list holds one entry built from the shown name and phone, sent as a JSON
        // string under customer.
        ArrayList<AddNewHouseReportDealSheetSecondActivity.CustomerBean> customerBeans = new ArrayList<>();
        AddNewHouseReportDealSheetSecondActivity.CustomerBean customerBean = new AddNewHouseReportDealSheetSecondActivity.CustomerBean(mCustomerName.getText().toString(), 1, mCustomerTel.getText().toString(), "");
        customerBeans.add(customerBean);
        Gson gson1 = new Gson();
        String customerJson = gson1.toJson(customerBeans);
        params.put("customer", customerJson);
        Flowable<ApiBaseEntity<CheckDealRepeatBean>> flowable = ApiManager.getApiManager().getApiService().getCheckDealRepeat(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CheckDealRepeatBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CheckDealRepeatBean> entity) {
                        dismissLoading();
                        // Code 200 with an empty repeat order number means no duplicate, so
                        // submission goes on; a non-empty number is shown in the message and
                        // submission stops.
                        if (entity != null && entity.getCode() == 200) {
                            if (StringUtil.isNullOrEmpty(entity.getData().getRepeatOrderNum())) {
                                requestToSubmit();
                            } else {
                                showError("与【" + entity.getData().getRepeatOrderNum() + "】成交单信息重复，不可提交哦！");
                            }

                        } else {
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A network failure ends the chain with a generic send error.
                        dismissLoading();
                        showError(getString(R.string.sendFailure));
                    }
                });
    }

    /**
     * 请求提交
     */
    private void requestToSubmit() {
        // Runs after the duplicate check has closed loading. More checks happen here beside their
        // params: first payment when flagged, customer source, deal date, progress, and the sign
        // date when progress is 4; each early return or else branch stops without posting.
        String houseArea = mHouseArea.getText().toString();
        String housePrice = mHouseAmount.getText().toString();
        Map<String, Object> params = new HashMap<>();
        // The amount is required and sent only when the flag is 1; with flag 0, first_payment is
        // absent from the map.
        if (mIHasFirstPay == 1) {
            String firstPay = mFirstPay.getText().toString();
            if (StringUtils.isEmpty(firstPay)) {
                dismissLoading();
                showError("请填写首付款");
                return;
            }
            params.put("first_payment", firstPay);
        }
        if (mCustomerSourceId <= 0) {
            dismissLoading();
            showError("请选择客户来源");
        } else {
            params.put("customer_source", mCustomerSourceId);
            if (StringUtil.isNullOrEmpty(mDealDateStr)) {
                dismissLoading();
                showError("请选择成交日期");
            } else {
                params.put("create_time", mDealDateStr);
                if (mSelectProgress <= 0) {
                    dismissLoading();
                    showError("请选择最新进度");
                } else {
                    params.put("progress_type", mSelectProgress);
                    // Progress key 4 requires the change-sign date; other keys never send
                    // change_sign_date, and choosing them clears it.
                    if (mSelectProgress == 4) {
                        if (StringUtil.isNullOrEmpty(mSelectSignDate)) {
                            dismissLoading();
                            showError("请选择换签时间");
                            return;
                        }
                        params.put("change_sign_date", mSelectSignDate);
                    }

                    String idCard = mTvIdcard.getText().toString();
                    params.put("room_id", mRoomId);
                    params.put("house_acreage", houseArea);
                    params.put("house_price", housePrice);
                    params.put("pay_type", mPaymentTypeId);
                    params.put("is_pay_first_money", mIHasFirstPay);
                    params.put("report_id", mId);
                    params.put("id_number", idCard);
                    params.put("discount", mDiscount.getText().toString());
                    params.put("image", mImagePaths);
                    params.put("remark", mEtRemark.getText().toString());
                    params.put("storemanager_auditor", mLeaderUserId);
                    params.put("use_for", mUseForID);
                    // Sub-type is sent only for use keys 1, 2 and 6, the same keys for which its
                    // row is shown and required.
                    if ((mUseForID == 1) || (mUseForID == 2) || (mUseForID == 6)) {
                        params.put("use_for_subtype", mHouseSubTypeID);
                    }
                    params.put("decoration", mDecorateID);
                    // Split rows become agent id and percent pairs serialized to JSON under list;
                    // both parses throw on non-numeric text, and the header row is not in mBeans,
                    // so its label text is never parsed here.
                    ArrayList<PercentBean> beans = new ArrayList<>();
                    for (NewHouseOrderDetailBean.PercentageListBean listBean : mBeans) {
                        PercentBean bean = new PercentBean(Integer.parseInt(listBean.getAdminId()), Float.parseFloat(listBean.getPercent()));
                        beans.add(bean);
                    }
                    Gson gson = new Gson();
                    String json = gson.toJson(beans);
                    params.put("list", json);
                    Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService().dealConfirm(params);
                    flowable.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                                @Override
                                public void onSuccess(ApiBaseEntity<Object> entity) {
                                    dismissLoading();
                                    // On success, broadcasts the refresh action so listeners
                                    // reload, then closes this screen; a non-200 answer shows the
                                    // server message and keeps the form.
                                    if (entity != null && entity.getCode() == 200) {
                                        T.showShort(mContext, "成交确认成功");
                                        sendBroadcast(new Intent("com.norvetec.zhf_obj.REFRESH_RESIDENT_LIST"));
                                        finishActivity();
                                    } else {
                                        T.showShort(mContext, entity.getMsg());
                                    }
                                }

                                @Override
                                public void onFailure(Throwable t) {
                                    dismissLoading();
                                    T.showShort(mContext, R.string.sendFailure);
                                    Log.i("Test", String.valueOf(t.getMessage()));
                                }
                            });
                }
            }
        }
    }

    /**
     * One handler for all pickers and the submit button; building, unit and room form a cascade
     * where each pick fetches the next level, and that fetch resets everything below it.
     */
    @OnClick({R.id.tv_building, R.id.tv_unit, R.id.tv_room, R.id.tv_customer_source, R.id.ll_use_for, R.id.ll_house_sub_type, R.id.ll_decorate, R.id.tv_deal_date, R.id.tv_select_progress, R.id.tv_change_sign_date, R.id.deal_confirm})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_building://楼宇
                // Building names come from GetBuildingInfo; until it answers the list is empty and
                // the user gets a message instead of a dialog.
                int count = mBuildArr.size();
                if (count <= 0) {
                    showError("该小区无栋座信息");
                    return;
                }
                //创建数组长度的数组
                String[] items = new String[count];
                //将list遍历到数组中，设置dialog的item
                for (int i = 0; i < items.length; i++) {
                    items[i] = mBuildArr.get(i);
                }
                SimpleDialog dialog = new SimpleDialog(DealConfirmActivity.this);
                dialog.setTitle("选择栋座")
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Name of the tapped item; the unit request sends it along with
                                // mCommunityId.
                                String buildName = mBuildArr.get(which);
                                mTvBuilding.setText(buildName);
                                //根据小区Id选择baulidName 获取unitInfo
                                GetUnitInfo(buildName);
                            }
                        })
                        .show();
                break;
            case R.id.tv_unit://单元
                int uCount = mUnitArr.size();
                if (uCount <= 0) {
                    showError("该栋座无单元信息");
                    return;
                }
                //创建数组长度的数组
                String[] units = new String[uCount];
                //将list遍历到数组中，设置dialog的item
                for (int i = 0; i < units.length; i++) {
                    units[i] = mUnitArr.get(i).getUnitName();
                }
                SimpleDialog uDialog = new SimpleDialog(DealConfirmActivity.this);
                uDialog.setTitle("选择单元")
                        .setItems(units, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                String unitName = mUnitArr.get(which).getUnitName();
                                mTvUnit.setText(unitName);
                                // Unit id parsed with default 0 and kept for the staff lookup
                                // before the rooms are fetched.
                                mUnitId = ConvertUtil.convertToInt(mUnitArr.get(which).getUnitId(), 0);
                                //根据单元Id获取房号
                                GetRoomInfo(mUnitId);
                            }
                        })
                        .show();
                break;
            case R.id.tv_room://房号
                int rCount = mRoomInfoBeans.size();
                if (rCount <= 0) {
                    showError("该单元无房号信息");
                    return;
                }
                //创建数组长度的数组
                String[] rooms = new String[rCount];
                //将list遍历到数组中，设置dialog的item
                for (int i = 0; i < rooms.length; i++) {
                    rooms[i] = mRoomInfoBeans.get(i).getRoomNumber();
                }
                SimpleDialog rDialog = new SimpleDialog(DealConfirmActivity.this);
                rDialog.setTitle("选择房号")
                        .setItems(rooms, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Picking a room sets the room id, floor and layout, then
                                // refreshes the staff lookup, which sends room and floor.
                                mRoomId = ConvertUtil.convertToInt(mRoomInfoBeans.get(which).getRoomId(), 0);
                                mTvRoom.setText(mRoomInfoBeans.get(which).getRoomNumber());
                                mFloor = ConvertUtil.convertToInt(mRoomInfoBeans.get(which).getFloor(), 0);
                                // Floor shown with its suffix, e.g. floor 12 reads 12层.
                                mTvFloor.setText(mFloor + "层");
                                mTvHouseType.setText(mRoomInfoBeans.get(which).getLayout());
                                GetStationedPersonScheme();
                            }
                        })
                        .show();
                break;
            case R.id.tv_customer_source://客户来源
                UIHelper.AddHouseGetEnum(DealConfirmActivity.this, "客户来源", "OLD_CUSTOMER_SOURCE", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        // A key above 0 is what passes the customer source check in
                        // requestToSubmit.
                        mCustomerSourceId = enumKey;
                        mTvCustomerSource.setText(enumValue);
                    }
                });
                break;
            case R.id.ll_use_for://物业用途
                UIHelper.AddHouseGetEnum(DealConfirmActivity.this, "物业用途", "USE_FOR", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        // Changing use always clears the sub-type, so a sub-type picked for one
                        // use is never sent with another.
                        mUseForID = enumKey;
                        mTvUseFor.setText(enumValue);
                        mHouseSubTypeID = 0;
                        mTvHouseSubType.setText("");
                        if ((enumKey == 1) || (enumKey == 2) || (enumKey == 6)) {//显示类型
                            mLlHouseSubType.setVisibility(View.VISIBLE);
                            mVHouseSubType.setVisibility(View.VISIBLE);
                        } else {
                            mLlHouseSubType.setVisibility(View.GONE);
                            mVHouseSubType.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            case R.id.ll_house_sub_type://类型
                // Enum group follows the use key; the row is visible only for keys 1, 2 and 6.
                String typeEnumTitle = "";
                if (mUseForID == 1) {
                    typeEnumTitle = "RESIDENCE_SUBTYPE";
                } else if (mUseForID == 2) {
                    typeEnumTitle = "APARTMENT_SUBTYPE";
                } else if (mUseForID == 6) {
                    typeEnumTitle = "VILLA_SUBTYPE";
                }
                UIHelper.AddHouseGetEnum(DealConfirmActivity.this, "类型", typeEnumTitle, new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mHouseSubTypeID = enumKey;
                        mTvHouseSubType.setText(enumValue);
                    }
                });
                break;
            case R.id.ll_decorate://装修状况
                UIHelper.AddHouseGetEnum(DealConfirmActivity.this, "装修状况", "DECORATION", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mDecorateID = enumKey;
                        mTvDecorate.setText(enumValue);
                    }
                });
                break;
            case R.id.tv_deal_date://成交日期
                // The picker opens on the last chosen date; the formatted string is posted as
                // create_time, and while it is empty submission is blocked.
                DialogUtil.getDatePickDialog(mContext, mDealDate, TimeUtils.DATE_FORMAT_DATE,
                        5, "", DateType.TYPE_YMD, new OnSureLisener() {
                            @Override
                            public void onSure(Date date) {
                                mDealDate = date;
                                mDealDateStr = TimeUtils.DATE_FORMAT_DATE.format(date);
                                mTVDealDate.setText(mDealDateStr);
                            }
                        }).show();
                break;
            case R.id.tv_select_progress://最新进度
                UIHelper.AddHouseGetEnum(DealConfirmActivity.this, "最新进度", "NEW_DEAL_PROGRESS", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        // Leaving key 4 hides the sign-date row and clears both its string and its
                        // picker date, so no stale date is sent.
                        mSelectProgress = enumKey;
                        mTvSelectProgress.setText(enumValue);
                        if (mSelectProgress == 4) {//换签
                            mLlSignDate.setVisibility(View.VISIBLE);
                        } else {
                            mLlSignDate.setVisibility(View.GONE);
                            mSelectSignDate = "";
                            mSelectSignTime = new Date();
                        }
                    }
                });
                break;
            case R.id.tv_change_sign_date://换签日期
                DialogUtil.getDatePickDialog(mContext, mSelectSignTime, TimeUtils.DATE_FORMAT_DATE,
                        5, "", DateType.TYPE_YMD, new OnSureLisener() {
                            @Override
                            public void onSure(Date date) {
                                // Stores the picker date for reopening and the formatted string
                                // posted as change_sign_date.
                                mSelectSignTime = date;
                                mSelectSignDate = TimeUtils.DATE_FORMAT_DATE.format(date);
                                mTvSelectSign.setText(mSelectSignDate);
                            }
                        }).show();
                break;
            case R.id.deal_confirm://成交确认
                // Confirm starts the chain at the photo upload, not at validation.
                uploadImgs();
                break;
        }
    }


    /**
     * 请求楼宇信息
     */
    private void GetBuildingInfo() {
        // Fetches the community id and building names for mBuildingId; mCommunityId is needed by
        // the unit request. Success also clears the staff name and fee labels; failure only closes
        // loading and keeps the previous list.
        showLoading();
        Flowable<ApiBaseEntity<BuildingInfoBean>> flowable = ApiManager.getApiManager().getApiService()
                .getBuildingInfo(ConvertUtil.convertToInt(mBuildingId, 0), "");
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<BuildingInfoBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<BuildingInfoBean> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            mCommunityId = ConvertUtil.convertToInt(entity.getData().getCommunityId(), 0);
                            mBuildArr = entity.getData().getBuildArr();
                            mTvMaid.setText("");
                            mLoogPrize.setText("");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }

    /**
     * 请求Units数据
     */
    private void GetUnitInfo(String buildingName) {
        showLoading();
        Flowable<ApiBaseEntity<List<UnitInfoBean>>> flowable = ApiManager.getApiManager().getApiService()
                .getUnitInfo(mCommunityId, buildingName, "");
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<List<UnitInfoBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<List<UnitInfoBean>> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            // Replaces the unit list and clears room, floor, layout and staff
                            // labels together with mRoomId and mFloor, so a room from the previous
                            // building cannot be submitted.
                            mUnitArr = entity.getData();
                            mRoomId = 0;
                            mFloor = 0;
                            mRoomInfoBeans = new ArrayList<>();
                            mTvUnit.setText("");
                            mTvRoom.setText("");
                            mTvFloor.setText("");
                            mTvHouseType.setText("");
                            mTvMaid.setText("");
                            mLoogPrize.setText("");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }

    /**
     * 请求房号
     *
     * @param unitId
     */
    private void GetRoomInfo(int unitId) {
        showLoading();
        Flowable<ApiBaseEntity<List<RoomInfoBean>>> flowable = ApiManager.getApiManager().getApiService()
                .getRoomInfo(unitId, "");
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<List<RoomInfoBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<List<RoomInfoBean>> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            // Same reset one level lower: the unit stays, the room list is
                            // replaced, and the room selection and everything shown for it are
                            // cleared.
                            mRoomInfoBeans = entity.getData();
                            mRoomId = 0;
                            mFloor = 0;
                            mTvRoom.setText("");
                            mTvFloor.setText("");
                            mTvHouseType.setText("");
                            mTvMaid.setText("");
                            mLoogPrize.setText("");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }

    /**
     * 请求驻场人员应收及名称
     */
    private void GetStationedPersonScheme() {
        // Sends unit, room, report, floor and the raw area and price text; it may run before any
        // room is chosen, in which case ids and floor go as 0.
        Map<String, String> map = new HashMap<>();
        map.put("unit_id", "" + mUnitId);
        map.put("room_id", "" + mRoomId);
        map.put("report_id", "" + mId);
        map.put("floor", "" + mFloor);
        map.put("house_acreage", mHouseArea.getText().toString());
        map.put("house_price", mHouseAmount.getText().toString());
        Observable<ApiBaseEntity<StationedPersonSchemeBean>> flowable = ApiManager.getApiManager().getApiService().getStationedPersonScheme(map);
        // Uses a plain Observer without the loading view; a non-200 answer or an error blanks both
        // the name and the fee.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiBaseEntity<StationedPersonSchemeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiBaseEntity<StationedPersonSchemeBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            mTvMaid.setText(entity.getData().getName());
                            // Fee shown with a currency suffix, e.g. 300 reads 300元.
                            mLoogPrize.setText(entity.getData().getSeePrize() + "元");
                        } else {
                            mTvMaid.setText("");
                            mLoogPrize.setText("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mTvMaid.setText("");
                        mLoogPrize.setText("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data leaves everything unchanged; otherwise results are routed by
        // request code.
        if (data != null) {
            switch (requestCode) {
                case CHOOSE_IMAGE_REQUEST://选择图片
                    // The picker returns the whole selection, not just new picks, so the list is
                    // replaced and handed to the adapter again.
                    mSelectImageList = PictureSelector.obtainMultipleResult(data);
                    mImageAdapter.setList(mSelectImageList);
                    mImageAdapter.notifyDataSetChanged();
                    break;
                case ADD_PERCENT_REQUEST_CODE:
                    NewHouseOrderDetailBean.PercentageListBean bean =
                            (NewHouseOrderDetailBean.PercentageListBean) data.getSerializableExtra("data");
                    // The new row goes onto the end of both lists, keeping table row n paired with
                    // mBeans index n minus 1.
                    mBeans.add(bean);
                    mLockTableDatas.add(bean.getArray());
                    // Index 2 of the row array is parsed as the percentage, e.g. 40 raises a total
                    // of 60 to 100, after which adding is blocked.
                    mTotalPercent = mTotalPercent.add(new BigDecimal(bean.getArray().get(2).trim()));
                    setLockTableData();
                    break;
                default:
                    break;
            }

        }
    }


    /*****************************************全部分成部分*********************************************/
    private ArrayList<ArrayList<String>> mLockTableDatas = new ArrayList<>();
    /**
     * Split ids present when the table was first filled, indexed like the input list with slot 0
     * unused; the delete dialog records ids found here into mDels.
     */
    private int[] mCanDelIdArrays;

    /**
     * A header-only list just adds that row; a longer list also copies the data rows into mBeans,
     * sums their percentages and records their ids.
     */
    private void initLockTableData(ArrayList<NewHouseOrderDetailBean.PercentageListBean> list) {
        if (list.size() == 1) {
            mNoDetail.setVisibility(View.GONE);
            mLockTableDatas.add(list.get(0).getArray());
            setLockTableData();
        } else {
            // ArrayList.clone is shallow, so mBeans and the table share the row beans; removing
            // index 0 drops the header.
            mBeans = (ArrayList) list.clone();
            mBeans.remove(0);
            mCanDelIdArrays = new int[list.size()];
            for (int i = 0; i < list.size(); i++) {
                NewHouseOrderDetailBean.PercentageListBean bean = list.get(i);
                mLockTableDatas.add(bean.getArray());
                if (i != 0) {
                    mTotalPercent = mTotalPercent.add(new BigDecimal(bean.getPercent().trim()));
                    mCanDelIdArrays[i] = bean.getId();
                }
            }
            setLockTableData();
        }
    }

    private void setLockTableData() {
        // Builds the table view only on the first call, with header row and first column locked;
        // later calls skip this and just hand over the current list.
        if (mLockTableView == null) {
            mNoDetail.setVisibility(View.GONE);
            mLockTableView = new MyLockTableView(this, mLockContentView, mLockTableDatas);
            mLockTableView.setLockFristColumn(true) //是否锁定第一列
                    .setLockFristRow(true) //是否锁定第一行
                    .setMaxColumnWidth(150) //列最大宽度
                    .setMinColumnWidth(40) //列最小宽度
                    .setMinRowHeight(10)//行最小高度
                    .setMaxRowHeight(20)//行最大高度
                    .setTextViewSize(14) //单元格字体大小
                    .setFristRowBackGroudColor(R.color.table_head)//表头背景色
                    .setTableHeadTextColor(R.color.beijin) //表头字体颜色
                    .setTableContentTextColor(R.color.border_color)//单元格字体颜色
                    .setNullableString(" ") //空值替换值
                    .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                        @Override
                        public void onItemClick(View item, int position) {
                        }
                    })
                    .setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
                        @Override
                        public void onItemLongClick(View item, int position) {
                            Log.i("Test", "position = " + position);
                            Log.i("Test", "datas size = " + mLockTableDatas.size());
                            // Long-press stores the row index and asks for confirmation naming the
                            // row's first cell; the shared dialog does the actual deletion.
                            mSelectPostion = position;
                            mSimpleDialog.setMessage("确定删除" + mLockTableDatas.get(position).get(0) + "的分成比例吗？");
                            mSimpleDialog.show();
                        }
                    })
                    .setOnItemSeletor(R.color.dashline_color);//点击行的颜色
            mLockTableView.show();
            mLockTableView.getTableScrollView().setPullRefreshEnabled(false); //是否启用下拉刷新
            mLockTableView.getTableScrollView().setLoadingMoreEnabled(false); //是否启用上拉加载更多

        }
        // Runs on every call, the first included, so the table always shows the current
        // mLockTableDatas.
        mLockTableView.setTableDatas(mLockTableDatas);
    }

    /**
     * 获取驻场人员审核人
     */
    private void GetStationedPersonApprover() {
        // Fetches who approves this report and their user id, which later goes out as
        // storemanager_auditor; a non-200 answer shows the server message in the approver label
        // instead.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("report_id", mId);
        Flowable<ApiBaseEntity<StationedPersonApproverBean>> flowable =
                ApiManager.getApiManager().getApiService().getStationedPersonApprover(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StationedPersonApproverBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<StationedPersonApproverBean> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            mTvApprove.setText("本业绩单将由 " + entity.getData().getLeader() + " 进行审批");
                            mLeaderUserId = entity.getData().getLeaderUserId();
                        } else {
                            mTvApprove.setText(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }

    /**
     * Payload item for the split list; Gson writes the field names agent_id and percent as the
     * JSON keys.
     */
    class PercentBean {
        int agent_id;
        float percent;

        public PercentBean(int agent_id, float percent) {
            this.agent_id = agent_id;
            this.percent = percent;
        }
    }
}
