/*
 * Collects a sincerity-money contract and posts it to the server: the customer, contract form and
 * number, amount, deal and transfer dates, property address, department and remark, plus four
 * groups of photos. onCreate reads the launch extras. initView builds the pickers, loads which
 * photo groups are required and sets up the four image grids, and onResume reloads the
 * contract-form options. A submit tap runs check, then uploadImgs sends each non-empty photo
 * group, and every upload success calls addSincerity, which posts only once all four group flags
 * are true. Those flags and the four path strings are the state shared by the upload callbacks,
 * the picker results and the submit path.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.MyDatePicker;
import com.belsavel.widget.PlaneRadioButton;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouse_SelectCustomerActivity;
import com.norvetec.zhf_obj.adatper.my.GridImageAdapter;
import com.norvetec.zhf_obj.bean.AgreementFileRequiredBean;
import com.norvetec.zhf_obj.bean.CustomerListBean;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerUpLoadBean;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.helper.GetImgUploadSizeHelper;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen state is kept in fields so that the asynchronous callbacks (enum options, required-file
 * rules, uploads, picker results) can fill it in before submit reads it.
 */
public class SincerityConfirmationActivity extends ZHFBaseActivity {

    @BindView(R.id.submit)
    TextView mSubmit;
    /**
     * Enum key passed to EnumHelper to fetch the contract-form options; it is also the value
     * stored in mCurrentType when the form picker opens.
     */
    public static final String AGR_FORM = "AGR_FORM";
    @BindView(R.id.customer_num)
    TextView mCustomerNum;
    @BindView(R.id.customer_name)
    TextView mCustomerName;
    @BindView(R.id.select_customer)
    TextView mSelectCustomer;
    @BindView(R.id.customer_mobile)
    TextView mCustomerMobile;
    @BindView(R.id.agent)
    TextView mAgent;
    @BindView(R.id.contract_no)
    EditText mContractNo;
    @BindView(R.id.amount)
    EditText mAmount;
    @BindView(R.id.tv_form)
    TextView mTvForm;
    @BindView(R.id.imageRecycler)
    RecyclerView mContractRecycler;
    @BindView(R.id.deal_date)
    TextView mDealDate;
    @BindView(R.id.transfer_date)
    TextView mTransferDate;
    @BindView(R.id.deal_date_end)
    TextView mDealDateEnd;
    @BindView(R.id.select_transfer_date)
    ImageView mSelectTransferDate;
    @BindView(R.id.receipt_no)
    EditText mReceiptNo;
    @BindView(R.id.idcardRecycler)
    RecyclerView mIdcardRecycler;
    @BindView(R.id.transferRecordRcycler)
    RecyclerView mTransferRecordRcycler;
    @BindView(R.id.ohterRcycler)
    RecyclerView mOtherRcycler;
    @BindView(R.id.remark)
    EditText mRemark;
    @BindView(R.id.tv_department)
    TextView mTvDepartment;
    @BindView(R.id.ll_contract_no)
    LinearLayout mLlContractNo;
    @BindView(R.id.pr_type)
    PlaneRadioButton mPrType;
    @BindView(R.id.accessory_star)
    TextView mTvAccessoryStar;
    @BindView(R.id.idcard_star)
    TextView mTvIdcardStar;
    @BindView(R.id.record_star)
    TextView mTvRecordStar;
    @BindView(R.id.other_star)
    TextView mTvOtherStar;
    @BindView(R.id.et_property_address)
    EditText mEtPropertyAddress;

    /**
     * Last customer returned by the customer picker; autoFill copies its number, name, phone and
     * ID into the screen.
     */
    private CustomerListBean.ItemsBean mCustomerData;

    private UserEntity mUser;
    /**
     * One options picker reused for the contract form; its option list is swapped in with
     * setPicker on every open.
     */
    private OptionsPickerView mPicker;
    /**
     * Set to AGR_FORM each time the contract-form picker opens.
     */
    private String mCurrentType;

    /**
     * Photos chosen for each group: contract, ID card, transfer record, other. Each field is
     * replaced by a new list on every picker result, so the matching adapter must be given the new
     * list as well.
     */
    private List<LocalMedia> mSelectContractList = new ArrayList<>();
    private List<LocalMedia> mSelectIdcardList = new ArrayList<>();
    private List<LocalMedia> mSelectTransferdList = new ArrayList<>();
    private List<LocalMedia> mSelectOtherList = new ArrayList<>();
    private GridImageAdapter mContractAdapter;
    private GridImageAdapter mIdcardAdapter;
    private GridImageAdapter mTransferAdapter;
    private GridImageAdapter mOtherAdapter;

    /**
     * Server paths returned by each group's upload, sent unchanged by addSincerity. uploadImgs
     * resets all four to empty at the start of every pass, so an empty group posts an empty
     * string.
     */
    private String mImagePaths = "";
    private String mIdcardPaths = "";
    private String mTransferPaths = "";
    private String mOtherPaths = "";

    /**
     * Request codes that route each gallery result to its group in onActivityResult. They must
     * stay distinct from 1 (customer picker) and SELECT_DEPARTMENT (2), which are handled in the
     * same switch.
     */
    public static final int CHOOSE_CONTRACT_REQUEST = 188;
    public static final int CHOOSE_IDCARD_REQUEST = 189;
    public static final int CHOOSE_TRANSFER_REQUEST = 190;
    public static final int CHOOSE_OTHER_REQUEST = 191;

    /**
     * Replaced in onCreate by the ID extra and sent as the mId argument of the sincerity request;
     * getStringExtra yields null if the extra is missing.
     */
    private String mId = "0";
    /**
     * Size in kilobytes under which picked images are not compressed. 5 * 1024 gives 5120, which
     * holds until GetImgUploadSizeHelper reports its size.
     */
    private int mImgSize = 5 * 1024;
    private String mAddress = "";
    /**
     * Comes from the TRADE_TYPE extra, default 0. A value of 1 puts the radio in status 0 and any
     * other value in status 1; the raw number is also sent with the form.
     */
    private int mTradeType;

    /**
     * Text ID of the chosen customer, "0" until one is picked. check and the name editor both
     * convert it and treat 0 or less as no customer; a non-numeric ID also converts to 0.
     */
    private String mCustomerId = "0";
    /**
     * Customer name sent with the form. autoFill sets it, and the name edit dialog can override it
     * without touching the customer ID.
     */
    private String mCustomerNameStr = "";
    public static final int SELECT_DEPARTMENT = 2;

    private Dialog mDatePickerDialog;
    private Dialog mTwoPickerDialog;
    /**
     * Transfer-date picker, created once in initView with the field's text at that moment as its
     * start value.
     */
    private MyDatePicker mTransferDatePicker;
    private Dialog mEditDialog;

    /**
     * Position of the chosen customer in the picker's list, -1 for none. It is passed to the
     * customer picker and replaced by the select extra of its result.
     */
    private int mSelectPostion = -1;
    /**
     * Numeric key of the chosen contract form, -1 until a form is picked. Key 0 hides the
     * contract-number row, and key 1 makes the contract number mandatory in check.
     */
    private int mFormPostion = -1;
    /**
     * Departments chosen so far, each a map with ID and NAME. It is seeded with the user's own
     * department, passed to the department picker and replaced by that picker's SELECTED_DATA
     * result.
     */
    private ArrayList<HashMap<String, Object>> mSelectedDepartmentDatas = new ArrayList<>();
    /**
     * Required-file rules from the server, read by setTvStar. Each response is appended with
     * addAll rather than replacing earlier entries.
     */
    private ArrayList<AgreementFileRequiredBean> mDatas = new ArrayList<>();
    /**
     * Department ID sent with the form; 0 means none, which check rejects.
     */
    private int mDepartmentId = 0;

    /**
     * Property address as read by the last check, untrimmed; addSincerity sends this copy instead
     * of reading the field again.
     */
    private String mPropertyAddress = "";
    private OldHouseCustomerUpLoadBean mUpLoadBean = new OldHouseCustomerUpLoadBean();
    /**
     * Set by setTvStar when the server marks a group required; check then rejects that group if it
     * is empty. All four stay false when the rules fail to load.
     */
    private boolean mAccessoryStar = false;
    private boolean mIdcardStar = false;
    private boolean mRecordStar = false;
    private boolean mOtherStar = false;
    /**
     * Per group, true once the current pass has an upload result for it or has found it empty.
     * addSincerity posts only when all four are true; a new pick or a removed photo sets them back
     * to false.
     */
    private boolean mBooleanContract = false;
    private boolean mBooleanIdcard = false;
    private boolean mBooleanTransfer = false;
    private boolean mBooleanOther = false;
    /**
     * Parallel lists built from the AGR_FORM enum: the picker shows the values, and the key at the
     * same index becomes mFormPostion.
     */
    private ArrayList<String> mAgrFormValues;
    private ArrayList<String> mAgrFormKeys;

    /**
     * Launches with only an ID, so the trade type falls back to 0 and mAddress is null.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, SincerityConfirmationActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    /**
     * From the older detail screens, which pass the house type ("1" house, "3" shop, "4" office)
     * instead of an address and trade type; the trade type defaults to 0 as with start(context, id).
     */
    public static void start(Context context, String id, String houseType) {
        Intent intent = new Intent(context, SincerityConfirmationActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("HOUSE_TYPE", houseType);
        context.startActivity(intent);
    }

    /**
     * Launches with an address and a trade type; a trade type of 1 selects radio status 0.
     */
    public static void start(Context context, String id, String address, int tradeType) {
        Intent intent = new Intent(context, SincerityConfirmationActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("ADDRESS", address);
        intent.putExtra("TRADE_TYPE", tradeType);
        context.startActivity(intent);
    }

    /**
     * The extras are read before setContentView. ButterKnife.bind must come after setContentView
     * because it looks up the bound views in the inflated layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = getIntent().getStringExtra("ID");
        mTradeType = getIntent().getIntExtra("TRADE_TYPE", 0);
        mAddress = getIntent().getStringExtra("ADDRESS");
        setContentView(R.layout.sincerity_confirmation);
        ButterKnife.bind(this);
    }

    /**
     * Builds the pickers and grids and loads server settings. Order matters in places: the
     * transfer-date picker and the two-date picker take the current text of their fields as start
     * values.
     */
    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("上传诚意金合同");
        mUser = UserInfo.getInstance().getUserInfo(this);
        mPrType.setEnabledClick(false);
        if (mTradeType == 1) {
            mPrType.setStatus(0);
        }else {
            mPrType.setStatus(1);
        }
        initPicker();
        initFileRequired();
        // The reported size replaces the 5120 default; a gallery opened before this listener fires
        // still uses the default.
        GetImgUploadSizeHelper.get(mContext, new GetImgUploadSizeHelper.OnGetImgUploadSizeListener() {
            @Override
            public void result(int size) {
                mImgSize = size;
            }
        });
        initRecyclerViews();
        mTransferDatePicker = new MyDatePicker(mContext,"选择转账时间", mTransferDate.getText().toString(),true);
        // Single-date dialog that writes into the deal-date field; a tap on the deal-date row
        // opens mTwoPickerDialog instead.
        mDatePickerDialog = DialogUtil.getSingleDatePicker(this, TimeUtils.getDate(), new DialogUtil.onSelectDatePickerListener() {
            @Override
            public void onSelectDate(String selectDate) {
                mDealDate.setText(selectDate);
            }
        });

        // Pre-selects the user's own department, so a user who never opens the department picker
        // still passes the department check. Without user info, mDepartmentId stays 0 and check
        // asks for a department.
        UserEntity user = UserInfo.getInstance().getUserInfo(mContext);
        if (user != null) {
            HashMap<String, Object> myDeaprtHash = new HashMap<>();
            myDeaprtHash.put("ID", user.getDepartmentId());
            myDeaprtHash.put("NAME", user.getDepartmentName());
            mSelectedDepartmentDatas.add(myDeaprtHash);
            // A department ID that is not numeric converts to 0, which check also rejects.
            mDepartmentId = ConvertUtil.convertToInt(UserInfo.getInstance().getUserInfo(mContext).getDepartmentId(), 0);
            mTvDepartment.setText(UserInfo.getInstance().getUserInfo(mContext).getDepartmentName());
        }
        // Sets the deal period. Both dates are first parsed with the year-month-day pattern. If
        // either throws ParseException, the stack trace is printed and neither field changes, so
        // the two fields are only ever updated together.
        mTwoPickerDialog = DialogUtil.getTwoDataPicker(mContext, mDealDate.getText().toString(), mDealDateEnd.getText().toString(), new DialogUtil.onSelectTwoDatePickerListener() {
            @Override
            public void onSelectDate(String startDate, String endDate) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    sdf.parse(startDate);
                    sdf.parse(endDate);
                    mDealDate.setText(startDate);
                    mDealDateEnd.setText(endDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reloads the form options each time the screen returns to the front, including after coming
     * back from any picker.
     */
    @Override
    public void onResume() {
        super.onResume();
        getOptionData();
    }

    /**
     * Both lists are replaced with new empty ones before the request, so a form picker opened
     * before the callback shows no options. On success, keys and values are appended in the same
     * order, which keeps index i of one list matched with index i of the other.
     */
    private void getOptionData() {
        mAgrFormValues = new ArrayList<>();
        mAgrFormKeys = new ArrayList<>();
        EnumHelper.getEnumList(mContext, AGR_FORM, new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                for (EnumBean bean : beans) {
                    mAgrFormValues.add(bean.getValue());
                    mAgrFormKeys.add(bean.getKey());
                }
            }
        });
    }

    /**
     * Requests the required-file rules with argument 3 on a new thread and handles the reply on
     * the main thread, where setTvStar may change views. A null reply or a code other than 200
     * shows requestFailure; a transport failure shows sendFailure and logs the message. In both
     * cases no group becomes required.
     */
    private void initFileRequired() {
        Flowable<ApiBaseEntity<ArrayList<AgreementFileRequiredBean>>> flowable = ApiManager.getApiManager().getApiService()
                .getAgreementFileRequired(3);

        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<AgreementFileRequiredBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<AgreementFileRequiredBean>> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            ArrayList<AgreementFileRequiredBean> data = entity.getData();
                            mDatas.addAll(data);
                            setTvStar();
                        } else {
                            T.showShort(mContext, R.string.requestFailure);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.showShort(mContext, R.string.sendFailure);
                        Log.i("Test", String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * Matches each rule to a group by its Chinese type name: contract, ID card, transfer record or
     * other. A required rule shows the group's star and sets its flag; a non-required one hides
     * the star and clears the flag. Other names are ignored, and if a name appears twice the later
     * entry wins.
     */
    private void setTvStar() {
        for (int i = 0; i < mDatas.size(); i++) {
            String mTvStar = mDatas.get(i).getTypename();
            switch (mTvStar) {
                case "合同":
                    if (mDatas.get(i).getIsRequired() == true) {
                        mTvAccessoryStar.setVisibility(View.VISIBLE);
                        mAccessoryStar = true;
                    } else {
                        mTvAccessoryStar.setVisibility(View.GONE);
                        mAccessoryStar = false;
                    }
                    break;
                case "身份证":
                    if (mDatas.get(i).getIsRequired() == true) {
                        mTvIdcardStar.setVisibility(View.VISIBLE);
                        mIdcardStar = true;
                    } else {
                        mTvIdcardStar.setVisibility(View.GONE);
                        mIdcardStar = false;
                    }
                    break;
                case "转账记录":
                    if (mDatas.get(i).getIsRequired() == true) {
                        mTvRecordStar.setVisibility(View.VISIBLE);
                        mRecordStar = true;
                    } else {
                        mTvRecordStar.setVisibility(View.GONE);
                        mRecordStar = false;
                    }
                    break;
                case "其他":
                    if (mDatas.get(i).getIsRequired() == true) {
                        mTvOtherStar.setVisibility(View.VISIBLE);
                        mOtherStar = true;
                    } else {
                        mTvOtherStar.setVisibility(View.GONE);
                        mOtherStar = false;
                    }
                    break;
            }
        }
    }

    /**
     * The selection callback uses options1 as an index into both enum lists. With keys "0" and
     * "1", picking index 1 shows its value, sets mFormPostion to 1 and shows the contract-number
     * row; picking index 0 hides the row. Each key must be numeric text, since Integer.parseInt
     * throws on anything else.
     */
    private void initPicker() {
        mPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvForm.setText(mAgrFormValues.get(options1));
                mFormPostion = Integer.parseInt(mAgrFormKeys.get(options1));
                if(mFormPostion == 0){
                    mLlContractNo.setVisibility(View.GONE);
                }else{
                    mLlContractNo.setVisibility(View.VISIBLE);
                }
            }
        }).setTitleText("请选择").setContentTextSize(20).setDividerColor(Color.LTGRAY).setSelectOptions(0).setBgColor(Color.WHITE).setTitleBgColor(Color.WHITE)
                .setTitleBgColor(Color.parseColor("#fafafa"))
                .setTitleColor(getResources().getColor(R.color.gray_666666))
                .setCancelColor(getResources().getColor(R.color.gray_666666))
                .setSubmitColor(getResources().getColor(R.color.title_bg))
                .setTextColorCenter(getResources().getColor(R.color.black_text))
                .setTextColorOut(getResources().getColor(R.color.gray_666666))
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setBackgroundId(R.color.translucent_gray)
                .build();

    }

    /**
     * Wires the four photo grids the same way. Each adapter starts on its group's list, holds at
     * most six photos to match the gallery limit, shares the removal listener, previews a tapped
     * photo from that group's list and lays out four per row. Its add button opens the gallery
     * with the group's request code and current list.
     */
    private void initRecyclerViews() {
        // A photo taken off a group leaves the stored paths out of date, so the next submit uploads anew.
        GridImageAdapter.OnDelItemClickListener photoRemoved = new GridImageAdapter.OnDelItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                mBooleanContract = mBooleanIdcard = mBooleanTransfer = mBooleanOther = false;
            }
        };
        mContractAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                openGallery(CHOOSE_CONTRACT_REQUEST, mSelectContractList);
            }
        });
        mContractAdapter.setList(mSelectContractList);
        mContractAdapter.setSelectMax(6);
        mContractAdapter.setOnDelItemClickListener(photoRemoved);
        mContractAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (mSelectContractList.size() > 0) {
                    PictureSelector.create(SincerityConfirmationActivity.this).externalPicturePreview(position, mSelectContractList);
                }
            }
        });
        mContractRecycler.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mContractRecycler.setAdapter(mContractAdapter);

        mIdcardAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                openGallery(CHOOSE_IDCARD_REQUEST, mSelectIdcardList);
            }
        });
        mIdcardAdapter.setList(mSelectIdcardList);
        mIdcardAdapter.setSelectMax(6);
        mIdcardAdapter.setOnDelItemClickListener(photoRemoved);
        mIdcardAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (mSelectIdcardList.size() > 0) {
                    PictureSelector.create(SincerityConfirmationActivity.this).externalPicturePreview(position, mSelectIdcardList);
                }
            }
        });
        mIdcardRecycler.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mIdcardRecycler.setAdapter(mIdcardAdapter);

        mTransferAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                openGallery(CHOOSE_TRANSFER_REQUEST, mSelectTransferdList);
            }
        });
        mTransferAdapter.setList(mSelectTransferdList);
        mTransferAdapter.setSelectMax(6);
        mTransferAdapter.setOnDelItemClickListener(photoRemoved);
        mTransferAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (mSelectTransferdList.size() > 0) {
                    PictureSelector.create(SincerityConfirmationActivity.this).externalPicturePreview(position, mSelectTransferdList);
                }
            }
        });
        mTransferRecordRcycler.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mTransferRecordRcycler.setAdapter(mTransferAdapter);

        mOtherAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                openGallery(CHOOSE_OTHER_REQUEST, mSelectOtherList);
            }
        });
        mOtherAdapter.setList(mSelectOtherList);
        mOtherAdapter.setSelectMax(6);
        mOtherAdapter.setOnDelItemClickListener(photoRemoved);
        mOtherAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (mSelectOtherList.size() > 0) {
                    PictureSelector.create(SincerityConfirmationActivity.this).externalPicturePreview(position, mSelectOtherList);
                }
            }
        });
        mOtherRcycler.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mOtherRcycler.setAdapter(mOtherAdapter);
    }

    /**
     * Opens the image gallery for one group with the group's current photos preselected, so the
     * result is the group's whole new selection rather than an addition. Up to six images can be
     * picked, at least one. The result comes back to onActivityResult under requsetCode and
     * replaces the group's list there.
     */
    private void openGallery(int requsetCode, List<LocalMedia> list) {
        PictureSelector.create(SincerityConfirmationActivity.this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_QQ_style)//主题样式设置
                .maxSelectNum(6)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .imageFormat(PictureMimeType.PNG)
                .selectionMedia(list)// 是否传入已选图片
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cropCompressQuality(40)// 裁剪压缩质量 默认100
                .minimumCompressSize(mImgSize)// 小于该大小(kb)的图片不压缩
                .cropWH(480, 800)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .forResult(requsetCode);//结果回调onActivityResult code
    }

    @OnClick({R.id.submit, R.id.tv_department, R.id.ll_deal_date, R.id.tv_form, R.id.select_customer, R.id.select_transfer_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Loading is shown before check because every failing rule in check dismisses it.
                // After a passing check it stays up until addSincerity or an upload reports back.
                showLoading("提交信息中");
                if (check()) {
                    // The four flags stay set after a pass in which every group was uploaded or
                    // empty, so a later tap sends the form again with the stored paths and does
                    // not upload the images a second time, unless photos were picked or removed
                    // since.
                    if (mBooleanContract && mBooleanIdcard && mBooleanTransfer && mBooleanOther){
                        addSincerity();
                    }else{
                        uploadImgs();
                    }
                }
                break;
            case R.id.tv_department:
                // Sends the current selection to the department picker; the result is read in the
                // SELECT_DEPARTMENT branch of onActivityResult.
                SelectDepartmentActivity.start(this,SELECT_DEPARTMENT, mSelectedDepartmentDatas);
                break;
            case R.id.ll_deal_date:
                // The guard keeps show from being called on a dialog that is already showing.
                if (!mTwoPickerDialog.isShowing()) {
                    mTwoPickerDialog.show();
                }
                break;
            case R.id.tv_form:
                mCurrentType = AGR_FORM;
                // Loads the latest option lists on every open, since onResume may have replaced
                // them since the last open.
                mPicker.setPicker(mAgrFormValues);
                mPicker.show();
                break;
            case R.id.select_customer:
                // Passes the previous position. Case 1 of onActivityResult reads the CUSTOMER and
                // select extras that come back.
                OldHouse_SelectCustomerActivity.start(this, 1, mSelectPostion, 1);
                break;
            case R.id.select_transfer_date:
                // The picker was built once in initView; only the callback is supplied here, and
                // it writes the chosen date into the transfer-date field.
                mTransferDatePicker.show(new MyDatePicker.Callback() {
                    @Override
                    public void onDate(String date) {
                        mTransferDate.setText(date);
                    }
                });
                break;

        }
    }

    /**
     * Each group with images is uploaded in its own call and the groups run side by side; an empty
     * group just sets its flag and sends no path. When all four groups are empty, the flags are set
     * together and the form is sent once, with empty path fields.
     */
    private void uploadImgs() {
        // Resetting first means a pass posts only after its own uploads. It also means a group
        // emptied since the last pass posts an empty path instead of its old one.
        mBooleanContract = mBooleanIdcard = mBooleanTransfer = mBooleanOther = false;
        mImagePaths = mIdcardPaths = mTransferPaths = mOtherPaths = "";
        if (mSelectContractList.size() <= 0 && mSelectTransferdList.size() <= 0 && mSelectIdcardList.size() <= 0 && mSelectOtherList.size() <= 0){
            mBooleanContract = true;
            mBooleanIdcard = true;
            mBooleanTransfer = true;
            mBooleanOther = true;
            addSincerity();
        }else{
            // If one group fails, its flag stays false, so that pass never submits; the next tap
            // uploads every group again.
            if (mSelectContractList.size() > 0 ) {
                //合同
                ArrayList<String> contractImgPaths = imgConversion(mSelectContractList);
                // Each group's success stores its paths, sets its flag and calls addSincerity;
                // only the call that finds all four flags set posts. For example, with contract
                // and ID photos only, this pass sets the transfer and other flags in their else
                // branches. The contract success then finds the ID flag false and does nothing,
                // and the ID success posts. The post therefore depends on the else-branch flags
                // below being set by the time the last upload callback runs.
                UploadFileHelper.upLoadMultiImg(contractImgPaths, new UploadFileHelper.onUpLoadImgsListener() {
                    @Override
                    public void onSuccess(String entity) {
                        mImagePaths = entity;
                        mBooleanContract = true;
                        addSincerity();
                    }

                    @Override
                    public void onError(ApiBaseEntity entity) {
                        // A server-side error shows the message from the response; onFaild below
                        // covers a request that did not complete and adds the throwable's message
                        // to the upload_fail text.
                        dismissLoading();
                        T.show(SincerityConfirmationActivity.this, entity.getMsg());
                    }

                    @Override
                    public void onFaild(Throwable t) {
                        dismissLoading();
                        T.show(SincerityConfirmationActivity.this, getString(R.string.upload_fail) + t.getMessage());
                    }
                });
            }else{
                // An empty group is marked done at once, so it never holds back the post.
                mBooleanContract = true;
            }

            if (mSelectTransferdList.size() > 0 ) {
                //转账记录
                List<String> transferImgPaths = imgConversion(mSelectTransferdList);
                // Same flow as the contract group; the result goes to mTransferPaths, the
                // transfer-record path sent with the form.
                UploadFileHelper.upLoadMultiImg(transferImgPaths, new UploadFileHelper.onUpLoadImgsListener() {
                    @Override
                    public void onSuccess(String entity) {
                        mTransferPaths = entity;
                        mBooleanTransfer = true;
                        addSincerity();
                    }

                    @Override
                    public void onError(ApiBaseEntity entity) {
                        dismissLoading();
                        T.show(SincerityConfirmationActivity.this, entity.getMsg());
                    }

                    @Override
                    public void onFaild(Throwable t) {
                        dismissLoading();
                        T.show(SincerityConfirmationActivity.this, getString(R.string.upload_fail) + t.getMessage());
                    }
                });
            }else{
                mBooleanTransfer = true;
            }

            // Uses != 0 where two of the other groups use > 0; for a list size both mean
            // non-empty.
            if (mSelectIdcardList.size() != 0 ) {
                //身份证
                List<String> idcardImgPaths = imgConversion(mSelectIdcardList);
                // Same flow as the contract group; the result goes to mIdcardPaths.
                UploadFileHelper.upLoadMultiImg(idcardImgPaths, new UploadFileHelper.onUpLoadImgsListener() {
                    @Override
                    public void onSuccess(String entity) {
                        mIdcardPaths = entity;
                        mBooleanIdcard = true;
                        addSincerity();
                    }

                    @Override
                    public void onError(ApiBaseEntity entity) {
                        dismissLoading();
                        T.show(SincerityConfirmationActivity.this, entity.getMsg());
                    }

                    @Override
                    public void onFaild(Throwable t) {
                        dismissLoading();
                        T.show(SincerityConfirmationActivity.this, getString(R.string.upload_fail) + t.getMessage());
                    }
                });
            }else{
                mBooleanIdcard = true;
            }

           if (mSelectOtherList.size() != 0 ) {
                //其他
                List<String> otherImgPaths = imgConversion(mSelectOtherList);
                // Same flow as the contract group; the result goes to mOtherPaths.
                UploadFileHelper.upLoadMultiImg(otherImgPaths, new UploadFileHelper.onUpLoadImgsListener() {
                    @Override
                    public void onSuccess(String entity) {
                        mOtherPaths = entity;
                        mBooleanOther = true;
                        addSincerity();
                    }

                    @Override
                    public void onError(ApiBaseEntity entity) {
                        dismissLoading();
                        T.show(SincerityConfirmationActivity.this, entity.getMsg());
                    }

                    @Override
                    public void onFaild(Throwable t) {
                        dismissLoading();
                        T.show(SincerityConfirmationActivity.this, getString(R.string.upload_fail) + t.getMessage());
                    }
                });
            }else{
               mBooleanOther = true;
            }

        }
    }

    /**
     * 图片转换
     */
    private ArrayList<String> imgConversion(List<LocalMedia> list){
        // For each photo in list order, takes the compressed file if the picker produced one and
        // the original path otherwise.
        ArrayList<String> imgList = new ArrayList<>();
        for (LocalMedia media:list) {
            if(media.isCompressed()){
                imgList.add(media.getCompressPath());
            }else{
                imgList.add(media.getPath());
            }
        }
        return imgList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        switch (requestCode) {
            //选择客户
            case 1:
                // Reads the customer bean from the CUSTOMER extra and the picker position from
                // select (default -1), then fills the customer fields.
                mCustomerData = (CustomerListBean.ItemsBean) data.getExtras().get("CUSTOMER");
                mSelectPostion = data.getIntExtra("select",-1);
                autoFill(mCustomerData);
                break;
            //选择部门
            case SELECT_DEPARTMENT:
                // The names and IDs are joined with commas and the trailing comma is cut off. The
                // department ID is taken from that joined text, so it only parses when a single
                // department is chosen. For example, "12," becomes 12, while "12,15," becomes
                // "12,15", which does not parse and falls back to 0. An empty selection leaves
                // both unchanged.
                String departmentIds = "";
                String departmentNames ="";
                mSelectedDepartmentDatas = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_DATA");
                if(mSelectedDepartmentDatas != null){
                    for(HashMap<String, Object> mDepartmentData : mSelectedDepartmentDatas){
                        departmentIds = departmentIds + mDepartmentData.get("ID")+",";
                        departmentNames = departmentNames +mDepartmentData.get("NAME")+",";
                    }
                    if(departmentNames.length()>1){
                        departmentNames = departmentNames.substring(0,departmentNames.length()-1);
                        mTvDepartment.setText(departmentNames);
                    }
                    if(departmentIds.length()>1){
                        mDepartmentId = ConvertUtil.convertToInt(departmentIds.substring(0, departmentIds.length() - 1), 0);
                    }
                }
                break;
            //合同
            case CHOOSE_CONTRACT_REQUEST:
                // Each gallery result replaces the whole group list, hands it to the adapter and
                // clears only that group's flag, so the next submit goes through uploadImgs.
                mSelectContractList = PictureSelector.obtainMultipleResult(data);
                mContractAdapter.setList(mSelectContractList);
                mContractAdapter.notifyDataSetChanged();
                mBooleanContract = false;
                break;
            //身份证
            case CHOOSE_IDCARD_REQUEST:
                mSelectIdcardList = PictureSelector.obtainMultipleResult(data);
                mIdcardAdapter.setList(mSelectIdcardList);
                mIdcardAdapter.notifyDataSetChanged();
                mBooleanIdcard = false;
                break;
            //转账记录
            case CHOOSE_TRANSFER_REQUEST:
                mSelectTransferdList = PictureSelector.obtainMultipleResult(data);
                mTransferAdapter.setList(mSelectTransferdList);
                mTransferAdapter.notifyDataSetChanged();
                mBooleanTransfer = false;
                break;
            //其他
            case CHOOSE_OTHER_REQUEST:
                mSelectOtherList = PictureSelector.obtainMultipleResult(data);
                mOtherAdapter.setList(mSelectOtherList);
                mOtherAdapter.notifyDataSetChanged();
                mBooleanOther = false;
                break;
        }
    }

    /**
     * 自动填充
     */
    private void autoFill(CustomerListBean.ItemsBean data){
        // Shows the customer's number, name and phone with their labels, and keeps the ID and name
        // that are sent with the form.
        mCustomerNum.setText("客户编号："+data.getSerialNumber());
        mCustomerName.setText("客户姓名："+data.getName());
        mCustomerMobile.setText("客户电话："+data.getTel());
        mCustomerId = data.getId();
        mCustomerNameStr = data.getName();
    }

    /**
     * 新增诚意金合同
     */
    private void addSincerity(){
        // Called once per upload success and directly from submit; partial upload states do
        // nothing. Field values are read at post time, so edits made while photos upload are sent;
        // the address is the copy captured by check.
        if (mBooleanContract && mBooleanIdcard && mBooleanTransfer && mBooleanOther){
            // A customer ID that is not numeric becomes 0.
            int customerId = ConvertUtil.convertToInt(mCustomerId,0);
            String agrOldNum = mContractNo.getText().toString().trim();
            // The amount text converts to a float, 0 when it does not parse; check has already
            // rejected 0 or less.
            float asDeposit = ConvertUtil.convertToFloat(mAmount.getText().toString().trim(),0);
            String transferDate = mTransferDate.getText().toString().trim();
            String asTradeDate = mDealDate.getText().toString().trim();
            String asTradeDateEnd = mDealDateEnd.getText().toString().trim();
            String remark = mRemark.getText().toString().trim();
            Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService()
                    .sincerity(agrOldNum, mTradeType, mFormPostion, asDeposit, asTradeDate,
                            asTradeDateEnd, transferDate, mPropertyAddress, mId, customerId, mCustomerNameStr, mDepartmentId, remark,
                            mImagePaths, mIdcardPaths, mTransferPaths, mOtherPaths);

            flowable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                        @Override
                        public void onSuccess(ApiBaseEntity<Object> result) {
                            dismissLoading();
                            if (result.getCode() == 200) {
                                // On code 200 the result message is shown, the ADD_SINCERITY_SUCC
                                // broadcast is sent and the activity finishes. Any other code only
                                // shows the message and leaves the screen open.
                                showSuccess(result.getMsg());
                                Intent intent = new Intent("com.norvetec.zhf_obj.ADD_SINCERITY_SUCC");
                                sendBroadcast(intent);
                                finishActivity();
                            } else {
                                showError(result.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            // A request that did not complete hides the loading view and shows
                            // sendFailure.
                            dismissLoading();
                            showError(getResources().getString(R.string.sendFailure));
                        }
                    });
        }

    }

    /**
     * 判空
     */
    private boolean check() {
        // Runs every rule instead of stopping at the first failure. Each failing rule dismisses
        // the loading view and calls showError with its message, and the result is false if any
        // rule failed. For example, with no customer and an amount of "abc" (which converts to 0),
        // both the customer and amount messages are raised and false is returned.
        boolean isCheck = true;
        int customerId = ConvertUtil.convertToInt(mCustomerId,0);
        if (customerId <= 0){
            dismissLoading();
            showError("请选择客户");
            isCheck = false;
        }

        String contractForm = mTvForm.getText().toString();
        if (StringUtils.isEmpty(contractForm)){
            dismissLoading();
            showError("请选择合同形式");
            isCheck = false;
        }
        float asDeposit = ConvertUtil.convertToFloat(mAmount.getText().toString().trim(),0);
        if (asDeposit <= 0){
            dismissLoading();
            showError("请输入诚意金额");
            isCheck = false;
        }
        String agrOldNum = mContractNo.getText().toString().trim();
        // The contract number is required only for form key 1. Other keys, including 0 where the
        // row is hidden, accept an empty number.
        if (mFormPostion == 1){
            if (StringUtils.isEmpty(agrOldNum)){
                dismissLoading();
                showError("请输入诚意金合同编号");
                isCheck = false;
            }
        }
        // Stores the untrimmed text, which addSincerity later sends.
        mPropertyAddress = mEtPropertyAddress.getText().toString();
        if (StringUtils.isEmpty(mPropertyAddress)){
            dismissLoading();
            showError("请输入物业地址");
            isCheck = false;
        }
        String asTradeDate = mDealDate.getText().toString().trim();
        if (StringUtils.isEmpty(asTradeDate)){
            dismissLoading();
            showError("请选择委托日期");
            isCheck = false;
        }
        // This rule fails when there is no user department, when the department ID is not numeric,
        // or when several departments were picked and their joined IDs do not parse.
        if (mDepartmentId <= 0){
            dismissLoading();
            showError("请选择部门");
            isCheck = false;
        }
        String transferDate = mTransferDate.getText().toString().trim();
        if (StringUtils.isEmpty(transferDate)){
            dismissLoading();
            showError("请选择转账日期");
            isCheck = false;
        }
        // Attachment rules apply only to groups whose star flag setTvStar set; an optional empty
        // group passes and is sent with an empty path.
        if(mAccessoryStar && mSelectContractList.size() == 0){
            dismissLoading();
            showError("请添加合同附件");
            isCheck = false;
        }
        if(mIdcardStar && mSelectIdcardList.size() == 0){
            dismissLoading();
            showError("请添加身份证");
            isCheck = false;
        }
        if(mRecordStar && mSelectTransferdList.size() == 0){
            dismissLoading();
            showError("请添加转账记录附件");
            isCheck = false;
        }

        if(mOtherStar && mSelectOtherList.size() == 0){
            dismissLoading();
            showError("请添加其他附件");
            isCheck = false;
        }
        return isCheck;
    }

    @OnClick(R.id.customer_name)
    public void onViewClicked() {
        if(ConvertUtil.convertToInt(mCustomerId, 0) <= 0){
            showError("选择客户后才能编辑");
        }else{
            if (mEditDialog == null){
                mEditDialog = DialogUtil.getSimpleEditDialog(mContext, "", new DialogUtil.onPositiveClickListener() {
                    @Override
                    public void onPositive(String content) {
                        mCustomerName.setText("客户姓名："+content);
                        mCustomerNameStr = content;

                    }
                });
                mEditDialog.show();
            }else{
                mEditDialog.show();
            }

        }
    }
}
