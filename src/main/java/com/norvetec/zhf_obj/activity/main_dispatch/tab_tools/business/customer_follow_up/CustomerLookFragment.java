/*
 * Records an old-house viewing for a customer in one of three modes: appointment, completed
 * viewing, or confirmation of an earlier appointment. Each constructor preloads an
 * OldHouseLookData record with customer or house details and picks the mode, and onCreateView
 * binds the views, builds the dialogs and pickers, starts location and fetches the feedback enum.
 * Picker activities return through onActivityResult and fill the record, while house rows drawn
 * into mLlAddHouse are kept in step with mSelectedHouseDatas. A submit tap first uploads any
 * chosen photos, and then submit validates for the current mode and posts a parameter map to the
 * API. On success the fragment either broadcasts and finishes the host activity, or shows a dialog
 * whose buttons send refresh broadcasts.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.customer_follow_up;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.AppUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.SimpleDialog;
import com.belsavel.widget.datepick.TimePickerType;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.BaiduMapPointActivity;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.SelectAgentActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouse_SelectCustomerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.SelectOldHouseActivity;
import com.norvetec.zhf_obj.adatper.my.GridImageAdapter;
import com.norvetec.zhf_obj.bean.CustomerListBean;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerDeatilBean;
import com.norvetec.zhf_obj.bean.OldHouseLookData;
import com.norvetec.zhf_obj.bean.OldHouseSeeDetailBean;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.helper.GetImgUploadSizeHelper;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;
import com.norvetec.zhf_obj.util.LocalAddrUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.windows.CommitSuccessDialog;
import com.norvetec.zhf_obj.windows.OldHouseSeeQrCodeDialog;
import com.norvetec.zhf_obj.windows.SettingSuccessMessageDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lint suppression is needed because the constructors take arguments. An instance the
 * framework recreates is built with the no-argument constructor, so anything these constructors
 * set lives only in the instance the caller created.
 */
@SuppressLint("ValidFragment")
public class CustomerLookFragment extends ReloadEveryTimeFragment {
    /**
     * Request codes for the picker activities started from onViewClicked. Each one comes back as a
     * case in onActivityResult, and SELECT_CUSTOMER is also passed as an argument to
     * SelectOldHouseActivity.start.
     */
    public static final int SELECT_HOUSE = 2;
    public static final int SELECT_AGENT = 3;
    public static final int SELECT_POSITIAON = 4;
    public static final int SELECT_CUSTOMER = 5;

    /**
     * Values of mSeeType. changeStyle chooses the layout from this value and submit chooses the
     * validation and request from it.
     */
    public static final int TYPE_APPOINTMENT = 1, TYPE_SEE = 2, TYPE_CONFIRM_SEE = 3;
    public static final int TYPE_SIGN = 1, TYPE_HOUSE = 2;
    @BindView(R.id.iv_tel)
    ImageView mIvTel;
    @BindView(R.id.tv_transaction_type)
    TextView mTvTransactionType;
    @BindView(R.id.tv_see_time_title)
    TextView mTvSeeTimeTitle;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.select_location)
    TextView mTvSelectLocation;
    @BindView(R.id.select_agent)
    TextView mTvSelectAgent;
    @BindView(R.id.tv_select_customer)
    TextView mTvSelectCustomer;
    @BindView(R.id.ll_select_customer)
    LinearLayout mLlSelectCustomer;
    @BindView(R.id.ll_party_b)
    LinearLayout mLlPartyB;
    @BindView(R.id.tv_tel)
    TextView mTvTel;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.ll_info)
    LinearLayout mLlInfo;
    @BindView(R.id.seeCustomerImgRecycler)
    RecyclerView mSeeCustomerImgRecycler;
    @BindView(R.id.ll_see_customer)
    LinearLayout mLlSeeCustomer;
    @BindView(R.id.seeBookImgRecycler)
    RecyclerView mSeeBookImgRecycler;
    @BindView(R.id.ll_see_book)
    LinearLayout mLlSeeBook;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.ll_feedback)
    LinearLayout mLlFeedback;
    @BindView(R.id.tv_see_time)
    TextView mTvSeeTime;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_select_type)
    TextView mTvSelectType;
    @BindView(R.id.add_house)
    ImageView mAddHouse;
    @BindView(R.id.ll_add_house)
    LinearLayout mLlAddHouse;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Starts as an appointment. The confirm constructor, the caller-typed constructor and the type
     * dialog change it.
     */
    private int mSeeType = TYPE_APPOINTMENT;
    /**
     * Set in onAttach. onAttach runs before onCreateView, so initView can use it for the location
     * client, dialogs and inflation.
     */
    private Context mContext;
    /**
     * Created in initView, started in onStart if it is not running, and stopped in onDestroyView.
     */
    public LocationClient mLocationClient = null;
    /**
     * Both coordinates stay 0 until a location fix arrives or a map point is picked. The see and
     * confirm checks reject the form only when both are <= 0.
     */
    private double mLat = 0;
    private double mLng = 0;
    private String mAddress = "";
    /**
     * Starts at 1 and is replaced by the numeric key of the feedback enum entry matching the
     * checked radio button. It is sent as customer_feedback in the see and confirm requests.
     */
    private int mFeedBackId = 1;
    private CommitSuccessDialog mCommitSuccessDialog;
    private Dialog mSinglePickerDialog;//时间选择器
    private SimpleDialog mSelectTypeDialog;//类型选择器
    /**
     * Stays 1024 until GetImgUploadSizeHelper answers. It is passed to the picker as
     * minimumCompressSize.
     */
    private int mImgSize = 1024;
    /**
     * Replaced wholesale by each picker result and by clearFragment. Each adapter is pointed at
     * the new list so the grid and the upload read the same entries.
     */
    private List<LocalMedia> mSelectSeeBookImgList = new ArrayList<>();
    private List<LocalMedia> mSelectSeeCustomerImgList = new ArrayList<>();
    private GridImageAdapter mSeeBookImgAdapter;
    private GridImageAdapter mSeeCustomerImgdAdapter;
    /**
     * Hold the string the upload helper returns on success and stay "" until then. The see and
     * confirm checks require the book string to be non-empty.
     */
    private String mSeeBookImgPaths = "";
    private String mSeeCustomerImgPaths = "";
    /**
     * When true, a successful appointment or see request broadcasts and finishes the host activity
     * instead of showing mCommitSuccessDialog.
     */
    private boolean mIsActivity = false;
    /**
     * Each entry is a map with "ID" and "NAME" keys, plus an optional "NUMBER" for houses. The
     * lists are handed to the selector activities, and the house list is the source from which
     * addHouse's delete handler rebuilds houseID and houseName.
     */
    private ArrayList<HashMap<String, Object>> mSelectedAgentDatas;
    private ArrayList<HashMap<String, Object>> mSelectedHouseDatas;
    /**
     * Filled asynchronously by getEnum. initRadioGroup reads entries 0 to 3 by position, one for
     * each radio button.
     */
    private ArrayList<EnumBean> mEnumBeans = new ArrayList<>();
    /**
     * -1 means no customer has been picked. The stored value is passed back to the customer picker
     * and reset by clearFragment in house-follow mode.
     */
    private int mSelectCustomerPostion = -1;
    /**
     * The working record that every input writes into. clearFragment replaces it with a fresh one
     * when the type changes.
     */
    private OldHouseLookData mOldHouseLookData = new OldHouseLookData();
    /**
     * Snapshot of the preset customer fields. clearFragment copies them back into the fresh record
     * so a type switch keeps the customer.
     */
    private OldHouseLookData mOrignalOldHouseLookData = new OldHouseLookData();
    /**
     * The house fixed by the house-follow constructor. clearFragment re-adds it after a type
     * switch.
     */
    private int mHouseID = 0;
    private String mHouseName = "";
    private String mSeeId = "";
    /**
     * Server message from the last successful see request. It is reused when the QR dialog closes
     * and reopens the success dialog.
     */
    private String mSeeMsg = "";
    /**
     * True only from the house-follow constructor. In that mode the customer is chosen with a
     * picker instead of being shown from a preset bean.
     */
    private boolean mIsHouseFollow = false;

    /**
     * Set true by a successful upload and reset each time a submit tap starts the uploads.
     * The stored paths stay as they were until a new upload succeeds.
     */
    private boolean mIsUpLoadSeeBookimg = false;
    /**
     * Works like the book flag, but upLoadSeeCustomerImg also sets it true at once when no
     * customer photos are chosen.
     */
    private boolean mIsUpLoadSeeCustomerImg = false;
    /**
     * Maps the integer house id to the row view that addHouse inflated, so the row's delete button
     * can find and remove its own view. A second row with the same id replaces the first one's
     * entry.
     */
    private HashMap<Integer, View> conditions = new HashMap<Integer, View>();
    //老房带看
    public CustomerLookFragment() {
    }

    //老房跟进
    public CustomerLookFragment(int houseId, String houseName) {
        // Seeds both the record's parallel id and name lists and the one-entry selection map with
        // the given house. initView then draws its row, and the selection is what
        // SelectOldHouseActivity receives.
        this.mIsHouseFollow = true;
        this.mSeeType = TYPE_APPOINTMENT;
        mOldHouseLookData.houseID = new ArrayList<>();
        mOldHouseLookData.houseName = new ArrayList<>();
        // Concatenating with "" turns the int id into a string, and turns a null name into the
        // text "null".
        mOldHouseLookData.houseID.add(houseId + "");
        mOldHouseLookData.houseName.add(houseName + "");
        mSelectedHouseDatas = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("ID", houseId);
        map.put("NAME", houseName);
        mSelectedHouseDatas.add(map);

        // Kept separately so clearFragment can restore this house after a type switch.
        mHouseID = houseId;
        mHouseName = houseName;
    }

    //老房预约带看
    public CustomerLookFragment(OldHouseCustomerDeatilBean bean, int type, boolean isActivity) {
        // The bean's id and transaction type arrive as values that ConvertUtil turns into ints,
        // with 0 passed as the fallback. A customerID of 0 fails the "customerID <= 0" check at
        // submit.
        mOldHouseLookData.customerID = ConvertUtil.convertToInt(bean.getId(), 0);
        mOldHouseLookData.name = bean.getName();
        mOldHouseLookData.sex = bean.getSex();
        mOldHouseLookData.tel = bean.getTel();
        mOldHouseLookData.transactionType = ConvertUtil.convertToInt(bean.getTransactionType(), 0);

        // The same values are copied into the snapshot so clearFragment can restore them.
        mOrignalOldHouseLookData.customerID = ConvertUtil.convertToInt(bean.getId(), 0);
        mOrignalOldHouseLookData.name = bean.getName();
        mOrignalOldHouseLookData.sex = bean.getSex();
        mOrignalOldHouseLookData.tel = bean.getTel();
        mOrignalOldHouseLookData.transactionType = ConvertUtil.convertToInt(bean.getTransactionType(), 0);
        // The caller chooses the starting mode, for example TYPE_APPOINTMENT or TYPE_SEE.
        mSeeType = type;
        this.mIsActivity = isActivity;
    }

    //老房带看
    public CustomerLookFragment(OldHouseCustomerDeatilBean bean, boolean isActivity) {
        // Same preset as the typed constructor, but mSeeType keeps its TYPE_APPOINTMENT default.
        mOldHouseLookData.customerID = ConvertUtil.convertToInt(bean.getId(), 0);
        mOldHouseLookData.name = bean.getName();
        mOldHouseLookData.sex = bean.getSex();
        mOldHouseLookData.tel = bean.getTel();
        mOldHouseLookData.transactionType = ConvertUtil.convertToInt(bean.getTransactionType(), 0);
        this.mIsActivity = isActivity;

        mOrignalOldHouseLookData.customerID = ConvertUtil.convertToInt(bean.getId(), 0);
        mOrignalOldHouseLookData.name = bean.getName();
        mOrignalOldHouseLookData.sex = bean.getSex();
        mOrignalOldHouseLookData.tel = bean.getTel();
        mOrignalOldHouseLookData.transactionType = ConvertUtil.convertToInt(bean.getTransactionType(), 0);
    }

    //老房带看确认
    public CustomerLookFragment(OldHouseSeeDetailBean bean, boolean isActivity) {
        // In confirm mode, the bean's id is used both as the customer id and as seeID. seeID is
        // the key sent to the confirm endpoint.
        mOldHouseLookData.customerID = ConvertUtil.convertToInt(bean.getId(), 0);
        mOldHouseLookData.name = bean.getName();
        mOldHouseLookData.sex = bean.getSexString();
        mOldHouseLookData.tel = bean.getTel();

        mOldHouseLookData.agentName = bean.getSecondUserName();
        // The secondary agent from the earlier appointment is preset, so checkConfirmSee passes
        // its agent check without a new pick.
        mOldHouseLookData.agentID = ConvertUtil.convertToInt(bean.getSecondAgentId(), 0);
        mOldHouseLookData.houseID = new ArrayList<>();
        mOldHouseLookData.houseName = new ArrayList<>();
        mOldHouseLookData.seeID = ConvertUtil.convertToInt(bean.getId(), 0);
        this.mIsActivity = isActivity;
        mSelectedHouseDatas = new ArrayList<>();
        // Each viewed house is added at the same index to houseID and houseName and as an ID/NAME
        // map. This keeps the drawn rows, the delete handler and the request in agreement.
        for (OldHouseSeeDetailBean.SeeHouseDataArrayBean item : bean.getSeeHouseDataArray()) {
            mOldHouseLookData.houseID.add(item.getHouseId());
            mOldHouseLookData.houseName.add(item.getBuildingName());
            HashMap<String, Object> houseMap = new HashMap<>();
            houseMap.put("ID", item.getHouseId());
            houseMap.put("NAME", item.getBuildingName());
            mSelectedHouseDatas.add(houseMap);
        }
        mOldHouseLookData.transactionType = ConvertUtil.convertToInt(bean.getTransactionType(), 0);
        // This constructor fills no snapshot. initView disables the type selector for
        // TYPE_CONFIRM_SEE, so the type dialog that leads to clearFragment cannot be opened in
        // this mode.
        this.mSeeType = TYPE_CONFIRM_SEE;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every later use of mContext depends on this assignment happening before onCreateView.
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it. bind must run before initView, because
        // initView writes to the bound views at once.
        View inflate = inflater.inflate(R.layout.fragment_customer_look, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        initView();
        getEnum();

        return inflate;
    }


    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {

    }

    /**
     * Sets up the inputs, then fills the customer header or the customer picker, applies the
     * mode's layout and draws any preset house rows. The location callback overwrites lat, lng and
     * the address text each time it fires.
     */
    private void initView() {
        //获取定位
        mLocationClient = LocalAddrUtil.getLocalAddr(mContext, 0, new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                mLat = bdLocation.getLatitude();
                mLng = bdLocation.getLongitude();
                mAddress = bdLocation.getAddrStr();
                mTvSelectLocation.setText(mAddress);
            }
        });
        //获取图片上传大小
        GetImgUploadSizeHelper.get(mContext, new GetImgUploadSizeHelper.OnGetImgUploadSizeListener() {
            @Override
            public void result(int size) {
                mImgSize = size;
            }
        });
        // The adapters must exist before clearFragment can run, because it calls setList on both.
        // The dialogs are built here once and shown later from onViewClicked.
        initRecyclerView();
        initRadioGroup();
        initConfirmSuccessDialog();
        initSelectTypeDialog();
        initDate();
        configRemark();
        // In house-follow mode no customer is known yet, so the picker row is shown and the preset
        // info block is hidden.
        if (mIsHouseFollow) {
            mLlSelectCustomer.setVisibility(View.VISIBLE);
            mLlInfo.setVisibility(View.GONE);
        } else {
            mLlInfo.setVisibility(View.VISIBLE);
            mTvName.setText(mOldHouseLookData.name);
            mTvSex.setText("(" + mOldHouseLookData.sex + ")");
            mTvTel.setText(mOldHouseLookData.tel);
            // The call icon appears only when a phone number is present. Tapping it passes the
            // "tel:" scheme and the number to AppUtils.doAction.
            if (!StringUtil.isNullOrEmpty(mOldHouseLookData.tel)) {
                mIvTel.setVisibility(View.VISIBLE);
                mIvTel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppUtils.doAction(mContext, "tel:", mOldHouseLookData.tel);
                    }
                });
            } else {
                mIvTel.setVisibility(View.GONE);
            }
            // Only transactionType 1 gets the orange buy label. Any other value, including the 0
            // fallback, gets the green rent label.
            if (mOldHouseLookData.transactionType == 1) {
                mTvTransactionType.setText("求购");
                mTvTransactionType.setBackground(getResources().getDrawable(R.drawable.orange_input_bg));
                mTvTransactionType.setTextColor(getResources().getColor(R.color.orange_ff8400));
            } else {
                mTvTransactionType.setText("求租");
                mTvTransactionType.setBackground(getResources().getDrawable(R.drawable.green_1dce67_border_text));
                mTvTransactionType.setTextColor(getResources().getColor(R.color.green_1dce67));
            }
        }

        changeStyle();
        // In confirm mode the type cannot change, so the selector is disabled and its arrow
        // drawable removed, and the preset agent name is shown.
        if (mSeeType == TYPE_CONFIRM_SEE) {
            mTvSelectType.setEnabled(false);
            mTvSelectType.setCompoundDrawables(null, null, null, null);
            mTvSelectAgent.setText(mOldHouseLookData.agentName);

        }
        // Draws one row per preset house. houseName is read at the same index i as houseID, so the
        // two lists must be the same length.
        if (mOldHouseLookData.houseID.size() > 0) {
            mLlAddHouse.setVisibility(View.VISIBLE);
            mLlAddHouse.removeAllViews();
            for (int i = 0; i < mOldHouseLookData.houseID.size(); i++) {
                addHouse(mOldHouseLookData.houseID.get(i), mOldHouseLookData.houseName.get(i));
            }
        }
    }

    private void configRemark() {
        // Caps the remark at 200 characters and mirrors the text into the record on every change.
        mEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Pasting text that brings the length to 230 keeps the first 200 characters. That
                // setText fires this watcher again with length 200, which is not over the limit,
                // so there is no loop, and the cursor is moved to the end.
                if (editable.length() > 200) {
                    mEtRemark.setText(editable.subSequence(0, 200));
                    mEtRemark.setSelection(200);
                    T.showShort(mContext, "最多只能写字200哦");
                }
                // The text is read back from the field rather than from editable, so the truncated
                // value is what is stored.
                mOldHouseLookData.remark = mEtRemark.getText().toString();
            }
        });
    }

    /**
     * 根据预约类型更改样式
     */
    private void changeStyle() {
        // Only TYPE_APPOINTMENT hides the location, feedback and photo sections. TYPE_SEE and
        // TYPE_CONFIRM_SEE both get the viewing layout and its actual-time title.
        if (mSeeType == TYPE_APPOINTMENT) {
            //预约
            mTvSelectType.setText("预约带看");
            mLlLocation.setVisibility(View.GONE);
            mTvSeeTimeTitle.setText("预约带看时间");
            mLlFeedback.setVisibility(View.GONE);
            mLlSeeBook.setVisibility(View.GONE);
            mLlSeeCustomer.setVisibility(View.GONE);
        } else {
            //带看
            mTvSelectType.setText("带看");
            mLlLocation.setVisibility(View.VISIBLE);
            mTvSeeTimeTitle.setText("实际带看时间");
            mLlFeedback.setVisibility(View.VISIBLE);
            mLlSeeBook.setVisibility(View.VISIBLE);
            mLlSeeCustomer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 类型选择对话框
     */
    private void initSelectTypeDialog() {
        // Item 0 maps to TYPE_APPOINTMENT and item 1 to TYPE_SEE, so the item order must match
        // these branches.
        String[] items = {"预约带看", "带看"};
        mSelectTypeDialog = new SimpleDialog(mContext).setTitle("带看类型").setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (which == 0) {
                    mSeeType = TYPE_APPOINTMENT;
                } else if (which == 1) {
                    mSeeType = TYPE_SEE;
                }
                // clearFragment runs on every choice, including picking the current type again, so
                // anything already entered is discarded.
                changeStyle();
                clearFragment();
            }
        });
    }

    /**
     * 清除Fragment
     */
    private void clearFragment() {
        // Starts a fresh record for the new mode. Location, the checked feedback and the stored
        // upload path strings are left as they were.
        mOldHouseLookData = new OldHouseLookData();
        //从房源跟进进入时保留该房源
        if (mIsHouseFollow) {
            mOldHouseLookData.houseID = new ArrayList<>();
            mOldHouseLookData.houseName = new ArrayList<>();
            mOldHouseLookData.houseID.add(mHouseID + "");
            mOldHouseLookData.houseName.add(mHouseName + "");

            this.mSelectedHouseDatas = new ArrayList<>();
            HashMap<String, Object> map = new HashMap<>();
            map.put("ID", mHouseID);
            map.put("NAME", mHouseName);
            mSelectedHouseDatas.add(map);
            mSelectCustomerPostion = -1;
            mTvSelectCustomer.setText("");
        } else {
            mOldHouseLookData.customerID = mOrignalOldHouseLookData.customerID;
            mOldHouseLookData.name = mOrignalOldHouseLookData.name;
            mOldHouseLookData.sex = mOrignalOldHouseLookData.sex;
            mOldHouseLookData.tel = mOrignalOldHouseLookData.tel;
            mOldHouseLookData.transactionType = mOrignalOldHouseLookData.transactionType;
            mSelectedHouseDatas = new ArrayList<>();
        }
        mSelectedAgentDatas = new ArrayList<>();
        // The rows are rebuilt from the fresh record. When no house remains, the container is
        // emptied and hidden.
        if (mOldHouseLookData.houseID.size() > 0) {
            mLlAddHouse.setVisibility(View.VISIBLE);
            mLlAddHouse.removeAllViews();
            for (int i = 0; i < mOldHouseLookData.houseID.size(); i++) {
                addHouse(mOldHouseLookData.houseID.get(i), mOldHouseLookData.houseName.get(i));
            }
        }else {
            mLlAddHouse.setVisibility(View.GONE);
            mLlAddHouse.removeAllViews();
        }

        // New lists replace the old ones. The add-picture callbacks read the field at call time,
        // so the next gallery call uses and preselects the new empty list.
        mSelectSeeBookImgList = new ArrayList<>();
        mSeeBookImgAdapter.setList(mSelectSeeBookImgList);
        mSeeBookImgAdapter.notifyDataSetChanged();

        mSelectSeeCustomerImgList = new ArrayList<>();
        mSeeCustomerImgdAdapter.setList(mSelectSeeCustomerImgList);
        mSeeCustomerImgdAdapter.notifyDataSetChanged();

        // Clearing the remark field fires the watcher, which writes "" into the fresh record's
        // remark.
        mTvSeeTime.setText("");
        mEtRemark.setText("");
        mTvSelectAgent.setText("");
    }

    /**
     * 日期选择器
     */
    private void initDate() {
        // The picker covers year, month, day, hour and minute. The chosen string is stored
        // unchanged and sent as appointment_time or actual_see_time, depending on the mode.
        mSinglePickerDialog = DialogUtil.getSingleDatePicker(mContext, TimePickerType.Type.YEAR_MONTH_DAY_HOUR_MIN, new DialogUtil.onSelectDatePickerListener() {
            @Override
            public void onSelectDate(String selectDate) {
                mTvSeeTime.setText(selectDate);
                mOldHouseLookData.date = selectDate;
            }
        });
    }

    /**
     * 提交成功对话框
     */
    private void initConfirmSuccessDialog() {
        // The dialog cannot be dismissed by back or by touching outside, so the user must press
        // one of its two buttons.
        mCommitSuccessDialog = new CommitSuccessDialog(getActivity());
        mCommitSuccessDialog.setCanceledOnTouchOutside(false);
        mCommitSuccessDialog.setCancelable(false);
        // The left button is labelled for writing another follow-up. It refreshes the follow
        // record list and sends the look-success broadcast, plus a continue broadcast in
        // house-follow mode.
        mCommitSuccessDialog.setOnLeftListener(new CommitSuccessDialog.OnLeftListener() {
            @Override
            public void onLeft() {
                //刷新列表
                Intent intent = new Intent("com.norvetec.zhf_obj.REFRESH_CUSTOMER_FOLLOW_RECORD_LIST");
                mContext.sendBroadcast(intent);

                Intent intent1 = new Intent("com.norvetec.zhf_obj.ADD_CUSTOMER_FOLLOW_LOOK_SUCCESS");
                mContext.sendBroadcast(intent1);

                if (mIsHouseFollow) {
                    Intent intent2 = new Intent("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_CONTINUE");
                    mContext.sendBroadcast(intent2);
                }
            }
        });
        // The commit button is labelled as done. It sends the follow-success broadcast and, in
        // house-follow mode, the house follow-up success broadcast.
        mCommitSuccessDialog.setOnCommitListener(new CommitSuccessDialog.OnCommitListener() {
            @Override
            public void onCommit() {
                //刷新列表
                Intent intent = new Intent("com.norvetec.zhf_obj.REFRESH_CUSTOMER_FOLLOW_RECORD_LIST");
                mContext.sendBroadcast(intent);

                Intent intent1 = new Intent("com.norvetec.zhf_obj.ADD_CUSTOMER_FOLLOW_SUCCESS");
                mContext.sendBroadcast(intent1);
                if (mIsHouseFollow) {
                    Intent intent2 = new Intent("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_SUCCESS");
                    mContext.sendBroadcast(intent2);
                }
            }
        });
    }

    /**
     * Builds two photo grids of the same shape: four columns and setSelectMax(5) on each adapter.
     * Each add tile opens the gallery with its own request code so the result reaches the right
     * list.
     */
    private void initRecyclerView() {
        mSeeBookImgAdapter = new GridImageAdapter(mContext, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                openImgGallery(CHOOSE_SEE_BOOK_IMG_REQUEST, mSelectSeeBookImgList);
            }
        });
        mSeeBookImgAdapter.setList(mSelectSeeBookImgList);
        mSeeBookImgAdapter.setSelectMax(5);
        mSeeBookImgAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // The position indexes the current book list. Only entries whose mime type maps to
                // TYPE_IMAGE open the external preview, and any other type does nothing.
                if (mSelectSeeBookImgList.size() > 0) {
                    LocalMedia media = mSelectSeeBookImgList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);

                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create((Activity) mContext).externalPicturePreview(position, mSelectSeeBookImgList);
                            break;
                    }
                }
            }
        });
        // FullyGridLayoutManager with a span of 4 lays the tiles out vertically.
        mSeeBookImgRecycler.setLayoutManager(new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        mSeeBookImgRecycler.setAdapter(mSeeBookImgAdapter);

        // Same setup as the book grid, but it feeds the customer photo list and its request code.
        mSeeCustomerImgdAdapter = new GridImageAdapter(mContext, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                openImgGallery(CHOOSE_SEE_CUSTOMER_IMG_REQUEST, mSelectSeeCustomerImgList);
            }
        });
        mSeeCustomerImgdAdapter.setList(mSelectSeeCustomerImgList);
        mSeeCustomerImgdAdapter.setSelectMax(5);
        mSeeCustomerImgdAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                if (mSelectSeeCustomerImgList.size() > 0) {
                    LocalMedia media = mSelectSeeCustomerImgList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(getActivity()).externalPicturePreview(position, mSelectSeeCustomerImgList);
                            break;
                    }
                }
            }
        });
        mSeeCustomerImgRecycler.setLayoutManager(new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        mSeeCustomerImgRecycler.setAdapter(mSeeCustomerImgdAdapter);
    }

    /**
     * 初始化反馈
     */
    private void initRadioGroup() {
        // Maps each radio button to a fixed position in the feedback enum: very satisfied 0, not
        // satisfied 1, satisfied 2, overlook 3. The enum therefore needs at least four entries
        // with numeric keys, or the list lookup or Integer.parseInt throws.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Before the enum has loaded, a check only shows a toast and mFeedBackId keeps its
                // previous value, which starts at 1.
                if (mEnumBeans.size() == 0) {
                    T.show(mContext, "请从新进入此页获取客源反馈枚举");
                    return;
                }
                switch (checkedId) {
                    case R.id.very_satisfied:
                        mFeedBackId = Integer.parseInt(mEnumBeans.get(0).getKey());
                        break;
                    case R.id.not_satisfied:
                        mFeedBackId = Integer.parseInt(mEnumBeans.get(1).getKey());
                        break;
                    case R.id.satisfied:
                        mFeedBackId = Integer.parseInt(mEnumBeans.get(2).getKey());
                        break;
                    case R.id.over_look:
                        mFeedBackId = Integer.parseInt(mEnumBeans.get(3).getKey());
                        break;
                }
            }
        });
    }

    /**
     * 获取客人反馈枚举
     */
    private void getEnum() {
        // Fetches the feedback enum asynchronously. Only a success callback is given, so
        // mEnumBeans stays empty if the fetch fails.
        EnumHelper.getEnumList(mContext, "CUSTOMER_FEEDBACK", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                mEnumBeans = beans;
            }
        });
    }

    /**
     * The selector is created from the fragment, so the result returns to this fragment's
     * onActivityResult with requestCode. The current list is passed as the preselection, and the
     * result replaces that list.
     */
    private void openImgGallery(int requestCode, List<LocalMedia> selects) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_QQ_style)
                .maxSelectNum(3)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .isCamera(true)
                .isZoomAnim(true)
                .imageFormat(PictureMimeType.PNG)
                .compress(true)
                .synOrAsy(true)
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)
                .selectionMedia(selects)
                .previewEggs(true)
                .cropCompressQuality(100)
                .minimumCompressSize(mImgSize)
                .cropWH(1080, 1920)
                .forResult(requestCode);
    }

    /**
     * 提交
     */
    public void submit() {
        // Validation runs first, and its first failing check shows an error and stops the request.
        // Any mSeeType outside the three known values does nothing. The upload callbacks also call
        // this method once both uploads are done.
        if (mSeeType == TYPE_APPOINTMENT) {//预约
            if (checkAppointment()) {
                requestToAppointment();
            }
        } else if (mSeeType == TYPE_SEE) {//带看
            if (checkCustomerFollow()) {
                requestToCustomerFollowSee();
            }
        } else if (mSeeType == TYPE_CONFIRM_SEE) {//确认带看
            if (checkConfirmSee()) {
                requestToConfirmSee();
            }
        }
    }

    /**
     * 验证带看
     */
    private boolean checkCustomerFollow() {
        //验证带看
        boolean isOK = true;
        // Checks run in order and only the first failure is reported. houseIds joins the ids with
        // commas, for example ["12","15"] gives "12,15". The location check fails only when both
        // coordinates are <= 0, so lat 31.2 with lng 0 passes.
        String houseIds = ConvertUtil.listToString(mOldHouseLookData.houseID, ",");
        if (mOldHouseLookData.customerID <= 0) {
            showError("请选择带看客户");
            isOK = false;
        } else if (StringUtil.isNullOrEmpty(houseIds)) {
            showError("请选择房源");
            isOK = false;
        } else if (mOldHouseLookData.agentID <= 0) {
            showError("请选择副带看伙伴");
            isOK = false;
        } else if (StringUtil.isNullOrEmpty(mSeeBookImgPaths)) {
            showError("请上传带看书照片");
            isOK = false;
        } else if (StringUtil.isNullOrEmpty(mOldHouseLookData.date)) {
            showError("请选择实际带看时间");
            isOK = false;
        } else if (mLng <= 0 && mLat <= 0) {
            showError("请开启定位");
            isOK = false;
        }
        return isOK;
    }

    /**
     * 老房提交带看 跟进
     */
    private void requestToCustomerFollowSee() {
        // Posts the viewing as a customer follow-up. The request runs on a new thread and its
        // callbacks are observed on the main thread, so views and dialogs can be touched there.
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        String houseIds = ConvertUtil.listToString(mOldHouseLookData.houseID, ",");
        // The customer id is sent under both "id" and "customer_id". follow_type and see_type are
        // fixed at 2 for this request.
        map.put("id", mOldHouseLookData.customerID);
        map.put("follow_type", 2);
        map.put("see_type", 2);
        map.put("customer_id", mOldHouseLookData.customerID);
        map.put("old_house_id", houseIds);
        map.put("customer_tel", mOldHouseLookData.tel);
        map.put("second_agent_id", mOldHouseLookData.agentID);
        map.put("customer_feedback", mFeedBackId);
        map.put("customer_feedback_remark", mOldHouseLookData.remark);
        map.put("lng", mLng);
        map.put("lat", mLat);
        map.put("see_book_img", mSeeBookImgPaths);
        map.put("see_customer_img", mSeeCustomerImgPaths);
        map.put("actual_see_time", mOldHouseLookData.date);
        Flowable<ApiBaseEntity<String>> flowable = ApiManager.getApiManager().getApiService().changeCustomerFollow(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<String>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<String> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            // The message is kept in mSeeMsg so the QR dialog's close handler can
                            // show it again later.
                            mSeeMsg = entity.getMsg();
                            if (mIsActivity) {
                                //带看成功
                                Intent intent = new Intent("com.norvetec.zhf_obj.ADD_OLD_HOUSE_LOOK_AT");
                                mContext.sendBroadcast(intent);
                                if (getActivity() != null) getActivity().finish();
                            } else {
                                mCommitSuccessDialog.show(mSeeMsg, "继续写跟进", "完成");
                            }
                        } else {
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.showShort(mContext, R.string.sendFailure);
                        dismissLoading();

                    }
                });
    }

    /**
     * 验证预约带看
     */
    private boolean checkAppointment() {
        //验证预约带看
        boolean isOK = true;
        // An appointment needs only a customer, at least one house, a secondary agent and a time;
        // photos and location are not checked.
        String houseIds = ConvertUtil.listToString(mOldHouseLookData.houseID, ",");
        if (mOldHouseLookData.customerID <= 0) {
            showError("请选择带看客户");
            isOK = false;
        } else if (StringUtil.isNullOrEmpty(houseIds)) {
            showError("请选择房源");
            isOK = false;
        } else if (mOldHouseLookData.agentID <= 0) {
            showError("请选择副带看伙伴");
            isOK = false;
        } else if (StringUtil.isNullOrEmpty(mOldHouseLookData.date)) {
            showError("请选择预约带看时间");
            isOK = false;
        }
        return isOK;
    }

    /**
     * 提交老房预约带看
     */
    private void requestToAppointment() {
        // Posts the appointment with the remark. On success the host-activity path also puts the
        // server message into the broadcast as the "msg" extra.
        showLoading();
        String houseIds = ConvertUtil.listToString(mOldHouseLookData.houseID, ",");
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mOldHouseLookData.customerID);
        map.put("old_house_id", houseIds);
        map.put("second_agent_id", mOldHouseLookData.agentID);
        map.put("appointment_time", mOldHouseLookData.date);
        map.put("remark", mOldHouseLookData.remark);
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postOldHouseReserveSeeReserveSee(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            if (mIsActivity) {
                                //预约成功
                                Intent intent = new Intent("com.norvetec.zhf_obj.ADD_OLD_HOUSE_LOOK_AT");
                                intent.putExtra("msg", entity.getMsg());
                                mContext.sendBroadcast(intent);
                                if (getActivity() != null) getActivity().finish();
                            } else {
                                mCommitSuccessDialog.show(entity.getMsg(), "继续写跟进", "完成");
                            }
                        } else {
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.showShort(mContext, R.string.sendFailure);
                        dismissLoading();

                    }
                });
    }

    /**
     * 验证确认带看
     */
    private boolean checkConfirmSee() {
        //验证带看
        boolean isOK = true;
        // Applies the same checks in the same order as checkCustomerFollow.
        String houseIds = ConvertUtil.listToString(mOldHouseLookData.houseID, ",");
        if (mOldHouseLookData.customerID <= 0) {
            showError("请选择带看客户");
            isOK = false;
        } else if (StringUtil.isNullOrEmpty(houseIds)) {
            showError("请选择房源");
            isOK = false;
        } else if (mOldHouseLookData.agentID <= 0) {
            showError("请选择副带看伙伴");
            isOK = false;
        } else if (StringUtil.isNullOrEmpty(mSeeBookImgPaths)) {
            showError("请上传带看书照片");
            isOK = false;
        } else if (StringUtil.isNullOrEmpty(mOldHouseLookData.date)) {
            showError("请选择实际带看时间");
            isOK = false;
        } else if (mLng <= 0 && mLat <= 0) {
            showError("请开启定位");
            isOK = false;
        }
        return isOK;
    }

    /**
     * 提交确认带看
     */
    private void requestToConfirmSee() {
        // The confirmation is keyed by see_id from the confirm constructor rather than by the
        // customer id. Its remark goes under "remark", not customer_feedback_remark.
        showLoading();
        String houseIds = ConvertUtil.listToString(mOldHouseLookData.houseID, ",");
        HashMap<String, Object> map = new HashMap<>();
        map.put("see_id", mOldHouseLookData.seeID);
        map.put("old_house_id", houseIds);
        map.put("second_agent_id", mOldHouseLookData.agentID);
        map.put("actual_see_time", mOldHouseLookData.date);
        map.put("lng", mLng);
        map.put("lat", mLat);
        map.put("see_book_img", mSeeBookImgPaths);
        map.put("see_customer_img", mSeeCustomerImgPaths);
        map.put("customer_feedback", mFeedBackId);
        map.put("remark", mOldHouseLookData.remark);
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postOldHouseReserveSeeConfirmSee(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            // Confirmation success always shows this dialog, whatever mIsActivity
                            // is. The broadcast goes out only when its button is pressed, and the
                            // fragment does not finish the activity.
                            final SettingSuccessMessageDialog settingSuccessDialog = new SettingSuccessMessageDialog(getActivity());
                            settingSuccessDialog.setCancelable(false);
                            settingSuccessDialog.Title = "完成";
                            settingSuccessDialog.tips = "确认带看成功";
                            settingSuccessDialog.Message = "";
                            settingSuccessDialog.show();
                            settingSuccessDialog.setOnCommitListener(new SettingSuccessMessageDialog.OnCommitListener() {
                                @Override
                                public void onCommit() {
                                    settingSuccessDialog.dismiss();
                                    //通知预约带看详情刷新
                                    Intent intent = new Intent("com.norvetec.zhf_obj.ADD_OLD_HOUSE_LOOK_AT");
                                    mContext.sendBroadcast(intent);
                                }
                            });

                        } else {
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.showShort(mContext, R.string.sendFailure);
                        dismissLoading();
                    }
                });
    }

    /**
     * Kept in a field so the dialog instance is reachable after oldHouseSeeQrCode returns.
     */
    public OldHouseSeeQrCodeDialog mOldHouseSeeQrCodeDialog;

    /**
     * 老房带看生成二维码
     */
    private void oldHouseSeeQrCode(String seeId) {
        // The cast requires the host to be a ZHFBaseActivityV2; any other host throws
        // ClassCastException here. Closing the QR dialog reopens the success dialog with mSeeMsg.
        mOldHouseSeeQrCodeDialog = new OldHouseSeeQrCodeDialog((ZHFBaseActivityV2) getActivity());
        mOldHouseSeeQrCodeDialog.setOnCloseListener(new OldHouseSeeQrCodeDialog.OnCloseListener() {
            @Override
            public void onClose() {
                mCommitSuccessDialog.show(mSeeMsg, "继续写跟进", "完成");
            }
        });
        mOldHouseSeeQrCodeDialog.show(seeId);
    }

    /**
     * 上传带看书图片
     */
    private void upLoadSeeBookImg() {
        // Uses each photo's compressed path when the picker compressed it, and its original path
        // otherwise. Unlike the customer upload, there is no empty-list shortcut, so this upload
        // runs whenever a submit tap starts uploads.
        List<String> filePathsBook = new ArrayList<>();
        if (mSelectSeeBookImgList.size() > 0) {
            for (LocalMedia media : mSelectSeeBookImgList) {
                if (media.isCompressed()) {
                    filePathsBook.add(media.getCompressPath());
                } else {
                    filePathsBook.add(media.getPath());
                }
            }
        }
        showLoading();
        UploadFileHelper.upLoadMultiImg(filePathsBook, new UploadFileHelper.onUpLoadImgsListener() {
            @Override
            public void onSuccess(String entity) {
                dismissLoading();
                mSeeBookImgPaths = entity;
                mIsUpLoadSeeBookimg = true;
                // Whichever upload finishes second sees both flags true and calls submit, so
                // submit runs once. If there are no customer photos, that flag is already true, so
                // the book upload's success submits directly.
                if (mIsUpLoadSeeBookimg && mIsUpLoadSeeCustomerImg) {
                    submit();
                }
            }

            @Override
            public void onError(ApiBaseEntity entity) {
                dismissLoading();
                T.show(mContext, entity.getMsg());
            }

            @Override
            public void onFaild(Throwable t) {
                dismissLoading();
                T.show(mContext, getString(R.string.upload_fail));
            }
        });
    }

    /**
     * 上传带看用户图片
     */
    private void upLoadSeeCustomerImg() {
        // With no customer photos the flag is set synchronously. upLoadSeeBookImg starts first,
        // but its callback arrives later and finds this flag already true.
        if (mSelectSeeCustomerImgList.size() == 0) {
            mIsUpLoadSeeCustomerImg = true;
        } else {
            List<String> filePathsCustomer = new ArrayList<>();
            if (mSelectSeeCustomerImgList.size() > 0) {
                for (LocalMedia media : mSelectSeeCustomerImgList) {
                    if (media.isCompressed()) {
                        filePathsCustomer.add(media.getCompressPath());
                    } else {
                        filePathsCustomer.add(media.getPath());
                    }
                }
            }
            showLoading();
            // Same path choice and completion check as the book upload, storing into
            // mSeeCustomerImgPaths instead.
            UploadFileHelper.upLoadMultiImg(filePathsCustomer, new UploadFileHelper.onUpLoadImgsListener() {
                @Override
                public void onSuccess(String entity) {
                    dismissLoading();
                    mSeeCustomerImgPaths = entity;
                    mIsUpLoadSeeCustomerImg = true;
                    if (mIsUpLoadSeeBookimg && mIsUpLoadSeeCustomerImg) {
                        submit();
                    }
                }

                @Override
                public void onError(ApiBaseEntity entity) {
                    dismissLoading();
                    T.show(mContext, entity.getMsg());
                }

                @Override
                public void onFaild(Throwable t) {
                    dismissLoading();
                    T.show(mContext, getString(R.string.upload_fail));
                }
            });
        }
    }

    @OnClick({R.id.tv_submit, R.id.tv_select_type, R.id.add_house, R.id.ll_select_customer, R.id.select_agent, R.id.select_location, R.id.tv_see_time})
    public void onViewClicked(View view) {
        // Handles every clickable control. Picker entries start activities whose results return
        // through onActivityResult under the matching request code.
        switch (view.getId()) {
            case R.id.tv_submit:
                // With no photos in either grid, submit runs at once with any path strings already
                // stored. Otherwise both flags are reset and both uploads start, and submit runs
                // from the second upload to finish.
                if (mSelectSeeBookImgList.size() == 0 && mSelectSeeCustomerImgList.size() == 0) {
                    submit();
                } else {
                    mIsUpLoadSeeBookimg = false;
                    mIsUpLoadSeeCustomerImg = false;
                    upLoadSeeBookImg();
                    upLoadSeeCustomerImg();
                }
                break;
            case R.id.tv_select_type:
                mSelectTypeDialog.show();
                break;
            case R.id.add_house:
                // The current house selection list is passed along, and the picker's result
                // returns as SELECT_HOUSE.
                SelectOldHouseActivity.start(this, SELECT_HOUSE, mSelectedHouseDatas, true, SELECT_CUSTOMER);
                break;
            case R.id.ll_select_customer:
                //选择用户带看
                OldHouse_SelectCustomerActivity.start(this, SELECT_CUSTOMER, mSelectCustomerPostion, 1);
                break;
            case R.id.select_agent:
                //选择副带看伙伴
                SelectAgentActivity.start(this, SELECT_AGENT, mSelectedAgentDatas);
                break;
            case R.id.select_location:
                //选择定位
                BaiduMapPointActivity.start(this, SELECT_POSITIAON, mLat, mLng);
                break;
            case R.id.tv_see_time:
                //选择时间
                mSinglePickerDialog.show();
                break;
        }
    }

    /**
     * These codes differ from the SELECT_* codes 2 to 5, so one switch in onActivityResult can
     * tell every result apart.
     */
    public static final int CHOOSE_SEE_BOOK_IMG_REQUEST = 188;
    public static final int CHOOSE_SEE_CUSTOMER_IMG_REQUEST = 189;
    public static final int CHOOSE_CUSTOMERLIST_TYPE = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; a cancelled picker leaves all state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_HOUSE:
                    // The returned list replaces the whole house selection. The rows and the
                    // record's id and name lists are rebuilt from it in the same order.
                    mSelectedHouseDatas = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_DATA");
                    if (mSelectedHouseDatas != null) {
                        mLlAddHouse.setVisibility(View.VISIBLE);
                        mLlAddHouse.removeAllViews();
                        mOldHouseLookData.houseID = new ArrayList<>();
                        mOldHouseLookData.houseName = new ArrayList<>();
                        for (HashMap<String, Object> mHouseData : mSelectedHouseDatas) {
                            String houseId = mHouseData.get("ID") + "";
                            mOldHouseLookData.houseID.add(houseId);
                            String houseName;
                            // The name becomes "NUMBER NAME" when a number is present, for example
                            // "3-101" and "Garden" give "3-101 Garden". The cast requires NUMBER
                            // to be a String or absent.
                            if(StringUtil.isNullOrEmpty((String)mHouseData.get("NUMBER"))){
                                houseName = mHouseData.get("NAME") + "";
                            }else{
                                houseName = mHouseData.get("NUMBER")+ " " + mHouseData.get("NAME");
                            }
                            mOldHouseLookData.houseName.add(houseName);
                            addHouse(houseId, houseName);
                        }
                    }
                    break;
                case SELECT_AGENT:
                    // Joins ids and names with commas, then drops the trailing comma. One agent
                    // with ID 7 gives "7," then "7", so agentID becomes 7, and the names text
                    // shows the selected names.
                    String agentIds = "", agentNames = "";
                    mSelectedAgentDatas = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_DATA");
                    if (mSelectedAgentDatas != null) {
                        for (HashMap<String, Object> mHouseData : mSelectedAgentDatas) {
                            agentIds += mHouseData.get("ID") + ",";
                            agentNames += mHouseData.get("NAME") + ",";
                        }
                        if (agentNames.length() > 0) {
                            agentNames = agentNames.substring(0, agentNames.length() - 1);
                            mTvSelectAgent.setText(agentNames);
                            mOldHouseLookData.agentName = agentNames;
                        }
                        if (agentIds.length() > 0) {
                            agentIds = agentIds.substring(0, agentIds.length() - 1);
                            mOldHouseLookData.agentID = ConvertUtil.convertToInt(agentIds, 0);
                        }
                    }
                    break;
                case SELECT_POSITIAON:
                    //得到位置
                    mLat = data.getDoubleExtra("SELECTED_LAT", 0);
                    mLng = data.getDoubleExtra("SELECTED_LNG", 0);
                    mTvSelectLocation.setText(data.getStringExtra("SELECTED_ADDRESS"));
                    break;
                case SELECT_CUSTOMER:
                    // Only the id, phone and name are taken from the picked customer; sex and
                    // transaction type in the record keep their earlier values.
                    CustomerListBean.ItemsBean customerData = (CustomerListBean.ItemsBean) data.getExtras().get("CUSTOMER");
                    mSelectCustomerPostion = data.getIntExtra("select", -1);
                    mTvSelectCustomer.setText(customerData.getName());
                    mOldHouseLookData.customerID = ConvertUtil.convertToInt(customerData.getId(), 0);
                    mOldHouseLookData.tel = customerData.getTel();
                    mOldHouseLookData.name = customerData.getName();
                    break;
                case CHOOSE_SEE_BOOK_IMG_REQUEST://获取带看拍照，选择的图片
                    // obtainMultipleResult returns the whole new selection, which replaces the old
                    // list, and the adapter is pointed at it.
                    mSelectSeeBookImgList = PictureSelector.obtainMultipleResult(data);
                    mSeeBookImgAdapter.setList(mSelectSeeBookImgList);
                    mSeeBookImgAdapter.notifyDataSetChanged();

                    break;
                case CHOOSE_SEE_CUSTOMER_IMG_REQUEST://获取带看用户拍照，选择的图片
                    mSelectSeeCustomerImgList = PictureSelector.obtainMultipleResult(data);
                    mSeeCustomerImgdAdapter.setList(mSelectSeeCustomerImgList);
                    mSeeCustomerImgdAdapter.notifyDataSetChanged();

                    break;

            }
        }
    }

    /**
     * Inflates one removable house row without a parent and registers it in conditions under its
     * integer id before adding it to the container. The delete handler rebuilds the record's house
     * lists from mSelectedHouseDatas, not from the rows.
     */
    private void addHouse(String houseId, String houseName) {
        View cView = LayoutInflater.from(mContext).inflate(R.layout.item_customer_look_house, null);
        ImageView ivDeleteHouse = (ImageView) cView.findViewById(R.id.iv_del_house);
        TextView tvHouseName = (TextView) cView.findViewById(R.id.tv_house);
        tvHouseName.setText(houseName);
        // A non-numeric id falls back to 0 through ConvertUtil. Two rows with the same id share
        // one key in conditions.
        final int id = ConvertUtil.convertToInt(houseId, 0);
        ivDeleteHouse.setTag(id);
        ivDeleteHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag holds the boxed int set above, so this unboxing cast holds.
                int itemId = (int) view.getTag();
                mLlAddHouse.removeView(conditions.get(itemId));
                conditions.remove(itemId);

                // Removes only the first selection entry whose ID matches. For example, with
                // houses 12 and 15, deleting 15 removes index 1, and the rebuild below leaves
                // houseID ["12"].
                int index = 0;
                boolean isHas = false;
                // This loop reads mSelectedHouseDatas without a null check. Every constructor path
                // that shows house rows sets it first: the house-follow and confirm constructors,
                // clearFragment and the SELECT_HOUSE result.
                for (HashMap map : mSelectedHouseDatas) {
                    int _id = ConvertUtil.convertToInt(map.get("ID") + "", 0);
                    if (_id == itemId) {
                        isHas = true;
                        break;
                    }
                    index++;
                }
                if (isHas) {
                    mSelectedHouseDatas.remove(index);
                }

                // The id and name lists are rebuilt from the remaining maps with the same
                // NUMBER/NAME rule as the SELECT_HOUSE result, so they stay in the selection's
                // order.
                mOldHouseLookData.houseID = new ArrayList<>();
                mOldHouseLookData.houseName = new ArrayList<>();
                for (HashMap<String, Object> mHouseData : mSelectedHouseDatas) {
                    String houseId = mHouseData.get("ID") + "";
                    mOldHouseLookData.houseID.add(houseId);
                    String houseName;
                    if(StringUtil.isNullOrEmpty((String)mHouseData.get("NUMBER"))){
                        houseName = mHouseData.get("NAME") + "";
                    }else{
                        houseName = mHouseData.get("NUMBER")+ " " + mHouseData.get("NAME");
                    }
                    mOldHouseLookData.houseName.add(houseName);
                }

            }
        });
        // The view must be registered before the row can be deleted, because the delete handler
        // looks it up by this id.
        conditions.put(id, cView);
        mLlAddHouse.addView(cView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // initView created the client during onCreateView, which runs before onStart. The client
        // is started only if it is not already running, so returning to the fragment does not
        // start it twice.
        if (!mLocationClient.isStarted()) {
            //开启定位
            mLocationClient.start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views and stops location updates. A new view gets a fresh client from
        // initView.
        unbinder.unbind();
        if (mLocationClient != null) {
            mLocationClient.stop();
        }

    }
}
