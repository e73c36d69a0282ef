/*
 * Edits one aspect of an existing second-hand house follow-up record and submits it as a new
 * follow-up entry. `start` packs a type code and the record bean into the intent. `onCreate` reads
 * them back; `initView` then sets up the two image grids, copies the bean into
 * `mHouseFollowUpEditData` and prefills every widget (`initSetData`), and reveals only the section
 * for the type (`initLayout`). Pickers write their choices into the edit data and labels. Commit
 * checks the rules for the type, then `addOldHouseFollow` builds a field map from the edit data
 * and widgets and posts it. Position edits first pass through a room-change dialog and a
 * six-dimension check, and the transfer-to-another type swaps the form for a paged agent list.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_follow_up;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.PlaneRadioButton;
import com.belsavel.widget.RoundImageView;
import com.belsavel.widget.SimpleDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house.AddHouseData;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.ApplyForExclusiveActivity;
import com.norvetec.zhf_obj.adatper.my.GridImageAdapter;
import com.norvetec.zhf_obj.bean.AgentSelectBean;
import com.norvetec.zhf_obj.bean.AgentSelectListBean;
import com.norvetec.zhf_obj.bean.BuildingInfoBean;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.HouseSixFollowBean;
import com.norvetec.zhf_obj.bean.OldHouseFollowUpBean;
import com.norvetec.zhf_obj.bean.PropertyRequiredFieldBean;
import com.norvetec.zhf_obj.bean.RoomInfoBean;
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
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.CommitFailDialog;
import com.norvetec.zhf_obj.windows.CommitSuccessDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also serves as the row callback for `mAgentAdapter`: the list adapter asks this activity for the
 * row count, row layout and row binding, all drawn from `mAgentDatas`.
 */
public class HouseInfoFollowUpEditActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement{
    /**
     * Intent extra key for the follow-up type code. `onCreate` reads it with a default of 0, which
     * matches no case in `initLayout`, so such a launch shows no editing section.
     */
    public static final String EDIT_TYPE = "EDIT_TYPE";
    @BindView(R.id.tv_building)
    TextView mTvBuilding;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.tv_room)
    TextView mTvRoom;
    @BindView(R.id.tv_house_type_room)
    TextView mTvHouseTypeRoom;
    @BindView(R.id.tv_house_type_hall)
    TextView mTvHouseTypeHall;
    @BindView(R.id.tv_house_type_bathroom)
    TextView mTvHouseTypeBathroom;
    @BindView(R.id.tv_house_type_balcony)
    TextView mTvHouseTypeBalcony;
    @BindView(R.id.tv_building_square_title)
    TextView mTvBuildingSquareTitle;
    @BindView(R.id.et_building_square)
    EditText mEtBuildingSquare;
    @BindView(R.id.tv_using_square_title)
    TextView mTvUsingSquareTitle;
    @BindView(R.id.et_using_square)
    EditText mEtUsingSquare;
    @BindView(R.id.tv_toward)
    TextView mTvToward;
    @BindView(R.id.tv_decoration)
    TextView mTvDecoration;
    @BindView(R.id.tv_usage)
    TextView mTvUsage;
    @BindView(R.id.tv_facility)
    TextView mTvFacility;
    @BindView(R.id.tv_sell_price_title)
    TextView mTvSellPriceTitle;
    @BindView(R.id.et_sell_price)
    DotReservedTwoEditText mEtSellPrice;
    @BindView(R.id.tv_sell_price_unit)
    TextView mTvSellPriceUnit;
    @BindView(R.id.et_trans_owner_price)
    EditText mEtTransOwnerPrice;
    @BindView(R.id.tv_trans_owner_unit)
    TextView mTvTransOwnerUnit;
    @BindView(R.id.tv_trans_owner_status)
    TextView mTvTransOwnerStatus;
    @BindView(R.id.tv_trans_owner_type)
    TextView mTvTransOwnerType;
    @BindView(R.id.tv_house_status)
    TextView mTvHouseStatus;
    @BindView(R.id.tv_tax)
    TextView mTvTax;
    @BindView(R.id.et_owner_name)
    EditText mEtOwnerName;
    @BindView(R.id.et_link_one)
    EditText mEtLinkOne;
    @BindView(R.id.et_link_two)
    EditText mEtLinkTwo;
    @BindView(R.id.et_property_cert_num)
    EditText mEtPropertyCertNum;
    @BindView(R.id.et_validate_building_square)
    EditText mEtValidateBuildingSquare;
    @BindView(R.id.et_validate_using_square)
    EditText mEtValidateUsingSquare;
    @BindView(R.id.et_coowner)
    EditText mEtCoowner;
    @BindView(R.id.et_buy_time)
    EditText mEtBuyTime;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.tv_property)
    TextView mTvProperty;
    @BindView(R.id.et_notarization_num)
    EditText mEtNotarizationNum;
    @BindView(R.id.et_property_money)
    EditText mEtPropertyMoney;
    @BindView(R.id.et_health_money)
    EditText mEtHealthMoney;
    @BindView(R.id.et_park_money)
    EditText mEtParkMoney;
    @BindView(R.id.tv_payment)
    TextView mTvPayment;
    /**
     * Loan switch. Status 0 is stored as `isLoan` 1 and status 1 as `isLoan` 2 by the listener set
     * in `initLayout`, and `setPayment` maps the stored value back to a status.
     */
    @BindView(R.id.is_loan)
    PlaneRadioButton mIsLoan;
    @BindView(R.id.can_decompress)
    PlaneRadioButton mCanDecompress;
    /**
     * Agent-change switch shown for `VALUE_AGENT_CHANGE`. Status 0 becomes `agentChange` 1 and
     * status 1 becomes 2 once the user toggles it.
     */
    @BindView(R.id.prb_agent_change)
    PlaneRadioButton mPrbAgentChange;
    @BindView(R.id.et_transfer_money)
    DotReservedTwoEditText mEtTransferMoney;
    @BindView(R.id.et_rent_free_period)
    DotReservedTwoEditText mEtRentFreePeriod;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.et_house_remark)
    EditText mEtHouseRemark;
    @BindView(R.id.et_property_owner)
    EditText mEtPropertyOwner;
    @BindView(R.id.et_rent_price)
    DotReservedTwoEditText mEtRentPrice;
    @BindView(R.id.tv_rent_price_title)
    TextView mTvRentPriceTitle;
    @BindView(R.id.tv_rent_price_unit)
    TextView mTvRentPriceUnit;
    @BindView(R.id.tv_property_owner_tip)
    TextView mTvPropertyOwnerTip;
    @BindView(R.id.tv_property_cert_num_tip)
    TextView mTvPropertyCertNumTip;
    @BindView(R.id.tv_property_cert_image_tip)
    TextView mTvPropertyCertImageTip;
    @BindView(R.id.tv_property_building_square_tip)
    TextView mTvPropertyBuildingSquareTip;
    @BindView(R.id.tv_property_using_square_tip)
    TextView mTvPropertyUsingSquareTip;
    @BindView(R.id.tv_property_address_tip)
    TextView mTvPropertyAddressTip;

    @BindView(R.id.ll_position)
    LinearLayout mLlPosition;
    @BindView(R.id.ll_house_type)
    LinearLayout mLlHouseType;
    @BindView(R.id.ll_area)
    LinearLayout mLlArea;
    @BindView(R.id.ll_toward)
    LinearLayout mLlToward;
    @BindView(R.id.ll_decoration)
    LinearLayout mLlDecoration;
    @BindView(R.id.ll_usage)
    LinearLayout mLlUsage;
    @BindView(R.id.ll_facility)
    LinearLayout mLlFacility;
    @BindView(R.id.ll_sell_price)
    LinearLayout mLlSellPrice;
    @BindView(R.id.ll_rent_price)
    LinearLayout mLlRentPrice;
    @BindView(R.id.ll_trade_status)
    LinearLayout mLlTradeStatus;
    @BindView(R.id.ll_agent_change)
    LinearLayout mLlAgentChange;
    @BindView(R.id.ll_house_status)
    LinearLayout mLlHouseStatus;
    @BindView(R.id.ll_tax)
    LinearLayout mLlTax;
    @BindView(R.id.ll_owner_info)
    LinearLayout mLlOwnerInfo;
    @BindView(R.id.ll_validate)
    LinearLayout mLlValidate;
    @BindView(R.id.ll_trans_owner)
    LinearLayout mLlTransOwner;
    @BindView(R.id.ll_property)
    LinearLayout mLlProperty;
    @BindView(R.id.ll_notarization)
    LinearLayout mLlNotarization;
    @BindView(R.id.ll_property_money)
    LinearLayout mLlPropertyMoney;
    @BindView(R.id.ll_health_money)
    LinearLayout mLlHealthMoney;
    @BindView(R.id.ll_park_money)
    LinearLayout mLlParkMoney;
    @BindView(R.id.ll_is_loan)
    LinearLayout mLlIsLoan;
    @BindView(R.id.ll_can_decompress)
    LinearLayout mLlCanDecompress;
    @BindView(R.id.ll_payment)
    LinearLayout mLlPayment;
    @BindView(R.id.ll_transfer_money)
    LinearLayout mLlTransferMoney;
    @BindView(R.id.ll_rent_free_period)
    LinearLayout mLlRentFreePeriod;
    @BindView(R.id.ll_transfer_type)
    LinearLayout mLlTransferType;
    @BindView(R.id.ll_protect_phone)
    LinearLayout mLlProtectPhone;
    @BindView(R.id.ll_house_remark)
    LinearLayout mLlHouseRemark;
    @BindView(R.id.rv_property_cert_image)
    RecyclerView mPropertyCertRecycler;
    @BindView(R.id.rv_notarization_image)
    RecyclerView mNotarizationRecycler;
    /**
     * The three trade-type buttons are kept mutually exclusive by hand in `onViewClicked`, which
     * checks one, unchecks the other two and stores 1, 2 or 3 in `tradeType`.
     */
    @BindView(R.id.rb_rent)
    RadioButton mRbRent;
    @BindView(R.id.rb_sale)
    RadioButton mRbSale;
    @BindView(R.id.rb_rentsale)
    RadioButton mRbRentSale;
    @BindView(R.id.tv_transfer_type)
    TextView mTvTransferType;
    //转让他人
    @BindView(R.id.ll_trans_another)
    LinearLayout llTransAnother;
    /**
     * Keyword box for the agent list. Its trimmed text is sent as `keyword` by `getAgentList`, and
     * the search action on the keyboard triggers `refreshData`.
     */
    @BindView(R.id.search1)
    ImitationIOSEditText search1;
    /**
     * Pull-to-refresh list of agents for the transfer-to-another type. Item clicks record the
     * chosen agent id used by the commit check and the submit map.
     */
    @BindView(R.id.lv_another)
    NZListView lvAnother;
    /**
     * The scroll view holding the whole edit form. It is hidden when the agent list replaces it.
     */
    @BindView(R.id.sv_view)
    NestedScrollView svView;

    /**
     * Request codes for the two image pickers. Each is handed to `initPictureSelector` and comes
     * back as `requestCode` in `onActivityResult`, where `Upload` uses it to pick which grid, list
     * and path string to update.
     */
    public static final int CHOOSE_PROPERTYCERT_IMAGE_REQUEST = 187;
    public static final int CHOOSE_NOTARIZATION_IMAGE_REQUEST = 188;
    /**
     * Follow-up type code from the intent. It selects the section in `initLayout`, the checks on
     * commit and the keys put into the submit map, and it is sent as `type` unless a later put
     * replaces it.
     */
    private int mType;
    //跟进类型
    public static final int VALUE_POSITION = 1;
    /**
     * Type codes compared against `mType`. A few change the submit map beyond their own section:
     * `VALUE_TRANS_OWNER` sends type "26,8,9,25" and `VALUE_TRANS_ANOTHER` sends type 26.
     */
    public static final int VALUE_HOUSE_TYPE = 2;
    public static final int VALUE_SQUARE = 3;
    public static final int VALUE_TOWARD = 4;
    public static final int VALUE_DECORATION = 5;
    public static final int VALUE_USEAGE = 6;
    public static final int VALUE_MATCHING = 7;
    public static final int VALUE_SELL_PRICE = 8;
    public static final int VALUE_HOUSE_STATUS = 9;
    public static final int VALUE_CURR_TAX = 10;
    public static final int VALUE_OWNER = 11;
    public static final int VALUE_VALIDATE = 13;
    public static final int VALUE_PROPERTY = 14;
    public static final int VALUE_NOTARIZATION = 15;
    public static final int VALUE_PROPERTY_MONEY = 16;
    public static final int VALUE_HEALTH_MONEY = 17;
    public static final int VALUE_PARK_MONEY = 18;
    public static final int VALUE_PAYMENT = 24;
    public static final int VALUE_TRADE_TYPE = 25;
    public static final int VALUE_AGENT_CHANGE = 26;
    public static final int VALUE_TRANSFER_MONEY = 27;
    public static final int VALUE_TRANSFER_TYPE = 28;
    public static final int VALUE_RENT_FREE_PERIOD = 29;
    public static final int VALUE_PROTECT_PHONE = 31;
    public static final int VALUE_HOUSE_REMARK = 30;
    public static final int VALUE_TRANS_OWNER = 32;
    public static final int VALUE_TRANS_ANOTHER = 33;
    //房源六维
    public static final int VALUE_SIX_NOTARIZATION = 1;
    /**
     * Six-dimension check codes. They are the room-change dialog's zero-based item index plus one,
     * so tapping the third item gives 3, which is `VALUE_SIX_SURVEY`.
     */
    public static final int VALUE_SIX_VALID_ROOM = 2;
    public static final int VALUE_SIX_SURVEY = 3;
    public static final int VALUE_SIX_HOUSE_SEE = 4;
    public static final int VALUE_SIX_KEY = 5;
    public static final int VALUE_SIX_EXCLUSIVE = 6;

    /**
     * Comma-separated choices (rent, sell) for the transaction-type picker. Index 0 maps to
     * `transTypeId` 1 and index 1 to `transTypeId` 2.
     */
    private String mSectionTypeStr = "出租,出售";
    private Dialog mSectionTypeDialog;
    private CommonListAdapter mAgentAdapter;

    /**
     * Opens this screen for one follow-up type on the given record. The bean travels as a
     * Serializable extra under the key that `onCreate` reads back.
     */
    public static void start(Context context, int type, OldHouseFollowUpBean oldHouseFollowUpBean) {
        Intent intent = new Intent(context, HouseInfoFollowUpEditActivity.class);
        intent.putExtra(EDIT_TYPE, type);
        intent.putExtra(FollowUpActivity.VALUE_FOLLOWUP_DATA, oldHouseFollowUpBean);
        context.startActivity(intent);
    }

    /**
     * Working copy of the editable values. `initSetData` fills it from the bean, pickers overwrite
     * single fields, and `addOldHouseFollow` reads it when building the request.
     */
    private HouseFollowUpEditData mHouseFollowUpEditData = new HouseFollowUpEditData();
    private GridImageAdapter propertyCertImageAdapter;
    private GridImageAdapter notarizationImageAdapter;
    /**
     * Upload size limit passed to both pickers. It starts at 5 * 1024 = 5120 and is replaced by
     * the value reported by `GetImgUploadSizeHelper`.
     */
    private int mImgSize = 5 * 1024;
    /**
     * Media shown in each grid. Each list is handed to its adapter with `setList` after every
     * change, so the list and the grid stay in step.
     */
    private List<LocalMedia> selectPropertyCertImageList = new ArrayList<>();
    private List<LocalMedia> selectNotarizationImageList = new ArrayList<>();
    /**
     * Grid limits: 20 property-certificate images and 2 notarization images. Both are passed to
     * the picker and checked again in `Upload`.
     */
    private int mPropertyCertImageSelectMax = 20;
    private int mNotarizationImageSelectMax = 2;
    /**
     * Comma-joined server paths of the uploaded images. The certificate string is sent as
     * `property_file` only for the validate type, and the notarization string as `notarial_file`
     * only for the notarization type.
     */
    private String mPropertyCertImagePaths = "";
    private String mNotarizationImagePaths = "";
    /**
     * Record being followed up. This default instance is replaced in `onCreate` by the intent's
     * bean, whose image lists are edited in place by deletes and uploads.
     */
    private OldHouseFollowUpBean mOldHouseFollowUpBean = new OldHouseFollowUpBean();
    private Dialog mUpUpdateRoomDialog;
    private Dialog mUpUpdateRoomInfoDialog;
    /**
     * Cascade data for the position pickers: buildings, then units of the chosen building, then
     * rooms of the chosen unit. Each is filled by its own request and reset when a level above
     * changes.
     */
    private List<String> buildArr = new ArrayList<>();
    private List<UnitInfoBean> unitArr = new ArrayList<>();
    private List<RoomInfoBean> roomInfoBeans = new ArrayList<>();
    private int mTransOwnerType = -1;
    /**
     * Set by `Upload` when a picked batch ran into the grid limit, so the limit message is shown
     * after the upload succeeds.
     */
    private boolean mIsMax = false;
    /**
     * Server flags saying which property fields are required. Until `getPropertyRequiredField`
     * returns, this default instance is what the validate checks read.
     */
    private PropertyRequiredFieldBean mPropertyRequiredFieldBean = new PropertyRequiredFieldBean();
    private Dialog mTaxDialog;
    private ArrayList<AgentSelectBean> mAgentDatas = new ArrayList<>();
    /**
     * Id of the agent picked in the transfer list. Commit refuses the transfer-to-another type
     * while it is null or empty.
     */
    private String mSelectedAgentId = "";
    /**
     * One-based page of the agent list and its page size. `getAgentList` increments the page only
     * when more items remain.
     */
    private int mPageIndex = 1;
    private int mPageSize = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extra yields 0, which no layout case handles.
        mType = getIntent().getIntExtra(EDIT_TYPE,0);
        mOldHouseFollowUpBean = (OldHouseFollowUpBean) getIntent().getSerializableExtra(FollowUpActivity.VALUE_FOLLOWUP_DATA);
        setContentView(R.layout.activity_house_info_followup_edit);
        // Binding must follow `setContentView`, because ButterKnife looks the annotated ids up in
        // the layout just set.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("房源跟进");
        addToolBar(R.drawable.lib_back);
        // The size arrives through a callback, so `mImgSize` holds the default until the listener
        // fires.
        GetImgUploadSizeHelper.get(mContext, new GetImgUploadSizeHelper.OnGetImgUploadSizeListener() {
            @Override
            public void result(int size) {
                mImgSize = size;
            }
        });
        // Builds the dialog that commit shows for position edits, which must exist before the
        // first commit click.
        initUpdateRoomDialog();
        //初始化上传图片
        propertyCertImageAdapter = UIHelper.initPictureSelector(this, mImgSize, new ArrayList<LocalMedia>(),
                CHOOSE_PROPERTYCERT_IMAGE_REQUEST, mPropertyCertRecycler, PictureMimeType.ofImage(),
                mPropertyCertImageSelectMax, 1, 2, mPropertyCertImageSelectMax);
        propertyCertImageAdapter.setOnDelItemClickListener(new GridImageAdapter.OnDelItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Deleting an image removes its entry from the bean's server list, skipping the
                // empty and "false" entries the grid does not show, and rebuilds the path string.
                int index = shownImgIndex(mOldHouseFollowUpBean.getPropertyImg(), position);
                // -1 means the position matched no shown entry, and the bean list is left as it
                // was. Example: bean list ["a", "", "b"], grid position 1 gives index 2, so "b" is
                // removed.
                if(index >= 0) {
                    mOldHouseFollowUpBean.getPropertyImg().remove(index);
                    mPropertyCertImagePaths = ConvertUtil.listToString(mOldHouseFollowUpBean.getPropertyImg(), ",");
                }
            }
        });
        // Notarization grid, limited to two images and wired the same way as the certificate grid.
        notarizationImageAdapter = UIHelper.initPictureSelector(this, mImgSize, new ArrayList<LocalMedia>(),
                CHOOSE_NOTARIZATION_IMAGE_REQUEST, mNotarizationRecycler, PictureMimeType.ofImage(),
                mNotarizationImageSelectMax, 1, 2, mNotarizationImageSelectMax);
        notarizationImageAdapter.setOnDelItemClickListener(new GridImageAdapter.OnDelItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Same mapping as the certificate grid, so hidden empty or "false" entries in the
                // bean list are never removed by a delete.
                int index = shownImgIndex(mOldHouseFollowUpBean.getNotarialImg(), position);
                if(index >= 0) {
                    mOldHouseFollowUpBean.getNotarialImg().remove(index);
                    mNotarizationImagePaths = ConvertUtil.listToString(mOldHouseFollowUpBean.getNotarialImg(), ",");
                }
            }
        });
        // Data is filled before the layout is chosen, because several layout cases read it: the
        // payment case calls `setPayment` on the copied loan values and the sell-price case reads
        // the trade type.
        initSetData();
        initLayout();
    }

    @OnClick({R.id.tv_building, R.id.tv_unit, R.id.tv_room, R.id.tv_toward, R.id.tv_facility,
            R.id.tv_property, R.id.tv_transfer_type, R.id.commit, R.id.tv_house_status, R.id.tv_house_type_room,
            R.id.tv_house_type_hall, R.id.tv_house_type_bathroom, R.id.tv_house_type_balcony,
            R.id.tv_decoration, R.id.tv_usage, R.id.tv_tax, R.id.tv_payment, R.id.rb_rent, R.id.rb_sale,
            R.id.rb_rentsale, R.id.tv_trans_owner_status, R.id.tv_trans_owner_type})
    public void onViewClicked(View view) {
        // Each picker writes its choice both into `mHouseFollowUpEditData` (what is submitted) and
        // into the label (what is shown). Commit validation for the transfer-owner type checks
        // only the labels.
        switch (view.getId()) {
            case R.id.tv_building://楼栋
                // Copies the building names into an array for the list dialog. The list is empty
                // until `GetBuildingInfo` returns, and then the dialog has no items.
                String[] items = new String[buildArr.size()];
                for (int i = 0; i < items.length; i++) {
                    items[i] = buildArr.get(i);
                }
                new SimpleDialog(this).setTitle("选择栋座")
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // A new building invalidates the lower levels: unit and room lists
                                // and labels are cleared, and units are fetched for the record's
                                // building id with the newly chosen name.
                                unitArr = new ArrayList<>();
                                roomInfoBeans = new ArrayList<>();
                                mHouseFollowUpEditData.buildName = buildArr.get(which);
                                mTvBuilding.setText(mHouseFollowUpEditData.buildName);
                                GetUnitInfo(mOldHouseFollowUpBean.getBuildingId(),mHouseFollowUpEditData.buildName);
                                mTvUnit.setText("");
                                mTvRoom.setText("");
                            }
                        }).show();
                break;
            case R.id.tv_unit://单元
                // Units come from the last `GetUnitInfo` response. Picking one clears the room
                // list and requests the rooms of that unit, whose id converts to 0 if it is not
                // numeric.
                String[] unitItems = new String[unitArr.size()];
                for (int i = 0; i < unitItems.length; i++) {
                    unitItems[i] = unitArr.get(i).getUnitName();
                }
                new SimpleDialog(this).setTitle("选择单元")
                        .setItems(unitItems, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                roomInfoBeans = new ArrayList<>();
                                mHouseFollowUpEditData.unitName = unitArr.get(which).getUnitName();
                                mTvUnit.setText(mHouseFollowUpEditData.unitName);
                                GetRoomInfo(ConvertUtil.convertToInt(unitArr.get(which).getUnitId(), 0));
                                mTvRoom.setText("");
                            }
                        }).show();
                break;
            case R.id.tv_room://房号
                // The chosen room's id (0 if not numeric) and number are what position commits
                // send as `room_id` and show as the new room.
                String[] roomItems = new String[roomInfoBeans.size()];
                for (int i = 0; i < roomItems.length; i++) {
                    roomItems[i] = roomInfoBeans.get(i).getRoomNumber();
                }
                new SimpleDialog(this).setTitle("选择房号")
                        .setItems(roomItems, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                mHouseFollowUpEditData.roomId = ConvertUtil.convertToInt(roomInfoBeans.get(which).getRoomId(), 0);
                                mHouseFollowUpEditData.roomNumber = roomInfoBeans.get(which).getRoomNumber();
                                mTvRoom.setText(mHouseFollowUpEditData.roomNumber);
                            }
                        }).show();
                break;
            case R.id.tv_toward://朝向
                // Orientation choices are fetched for the current usage under the enum key
                // "toward_id". The same pattern serves decoration, property and transfer type.
                UIHelper.HouseUsageGetEnum(HouseInfoFollowUpEditActivity.this, "朝向", mHouseFollowUpEditData.usage, "toward_id", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mHouseFollowUpEditData.towardId = enumKey;
                        mHouseFollowUpEditData.towardName = enumValue;
                        mTvToward.setText(mHouseFollowUpEditData.towardName);
                    }
                });
                break;
            case R.id.tv_facility://房屋设施
                // Multi-select facilities. The dialog receives the current `facilityIds` to mark
                // existing choices and returns the selected keys and display values as two
                // strings.
                showLoading();
                EnumHelper.getHouseUsageEnumList(this, mHouseFollowUpEditData.usage, "house_facility", new EnumHelper.onGetEnumListListener() {
                    @Override
                    public void onSuccess(ArrayList<EnumBean> beans) {
                        dismissLoading();
                        Dialog dialog = DialogUtil.getEnumDialog(mContext, beans,
                                mHouseFollowUpEditData.facilityIds, new DialogUtil.onSelectEnumListener() {
                                    @Override
                                    public void onSelectEnum(String keys, String values) {
                                        mHouseFollowUpEditData.facilityIds = keys;
                                        mHouseFollowUpEditData.facilityName = values;
                                        mTvFacility.setText(mHouseFollowUpEditData.facilityName);
                                    }
                                });
                        dialog.show();
                    }
                });
                break;
            case R.id.tv_property://产权
                UIHelper.HouseUsageGetEnum(HouseInfoFollowUpEditActivity.this, "产权", mHouseFollowUpEditData.usage, "property_equity", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mHouseFollowUpEditData.propertyId = enumKey;
                        mHouseFollowUpEditData.propertyName = enumValue;
                        mTvProperty.setText(mHouseFollowUpEditData.propertyName);
                    }
                });
                break;
            case R.id.tv_transfer_type://转让方式
                UIHelper.HouseUsageGetEnum(HouseInfoFollowUpEditActivity.this, "转让方式", mHouseFollowUpEditData.usage, "transfer_type", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mHouseFollowUpEditData.transferType = enumKey;
                        mHouseFollowUpEditData.transferTypeName = enumValue;
                        mTvTransferType.setText(mHouseFollowUpEditData.transferTypeName);
                    }
                });
                break;
            case R.id.commit://提交
                // Position edits do not post from here. The room-change dialog collects a check
                // item, and the post happens from the info dialog that `GetHouseSixFollow` opens.
                if(mType == VALUE_POSITION){
                    if (!mUpUpdateRoomDialog.isShowing()) {
                        mUpUpdateRoomDialog.show();
                    }
                    return;
                }
                if(mType == HouseInfoFollowUpEditActivity.VALUE_VALIDATE) {
                    // Each check runs only when its server flag is set, and the first failure
                    // shows the field's hint as the error. Areas must parse to more than zero, so
                    // "0" or text that fails to parse (read as 0) are rejected.
                    if(mPropertyRequiredFieldBean.isCheckNum() && StringUtil.isNullOrEmpty(mEtPropertyCertNum.getText().toString())) {
                        showError(mEtPropertyCertNum.getHint().toString());
                        return;
                    }
                    if (mPropertyRequiredFieldBean.isCheckFile()) {
                        if (StringUtil.isNullOrEmpty(mPropertyCertImagePaths)) {
                            showError("请上传产权证图片");
                            return;
                        }
                    }
                    if (mPropertyRequiredFieldBean.isCheckCommonOwner()) {
                        if (StringUtil.isNullOrEmpty(mEtCoowner.getText().toString())) {
                            showError(mEtCoowner.getHint().toString());
                            return;
                        }
                    }
                    String buildingSquare = mEtValidateBuildingSquare.getText().toString();
                    if (mPropertyRequiredFieldBean.isCheckBuildingSquare()) {
                        if (StringUtil.isNullOrEmpty(buildingSquare) || ConvertUtil.convertToFloat(buildingSquare, 0) <= 0) {
                            showError(mEtValidateBuildingSquare.getHint().toString());
                            return;
                        }
                    }
                    String usingSquare = mEtValidateUsingSquare.getText().toString();
                    if (mPropertyRequiredFieldBean.isCheckUnitConstractionArea()) {
                        if (StringUtil.isNullOrEmpty(usingSquare) || ConvertUtil.convertToFloat(usingSquare, 0) <= 0) {
                            showError(mEtValidateUsingSquare.getHint().toString());
                            return;
                        }
                    }
                    if (mPropertyRequiredFieldBean.isCheckAddr()) {
                        if (StringUtil.isNullOrEmpty(mEtAddress.getText().toString())) {
                            showError(mEtAddress.getHint().toString());
                            return;
                        }
                    }
                }
                // Transfer-owner checks look at the widget texts, so values prefilled by
                // `initSetData` already pass.
                if(mType == VALUE_TRANS_OWNER){
                    if(mEtTransOwnerPrice.getText().toString().isEmpty()){
                        showError("请输入落实交易价格！");
                        return;
                    }
                    if(mTvTransOwnerStatus.getText().toString().isEmpty()){
                        showError("请选择房源状态！");
                        return;
                    }
                    if(mTvTransOwnerType.getText().toString().isEmpty()){
                        showError("请选择交易类型！");
                        return;
                    }
                }
                if(mType == VALUE_TRANS_ANOTHER && StringUtil.isNullOrEmpty(mSelectedAgentId)){
                    showError("请选择转给人！");
                    return;
                }
                // The loading indicator shown here is dismissed by `addOldHouseFollow`'s success
                // or failure callback.
                showLoading();
                //房源跟进
                addOldHouseFollow();
                break;
            case R.id.tv_house_status://房源状态
                UIHelper.AddHouseGetEnum(HouseInfoFollowUpEditActivity.this, "房源状态", "TRADE_STATUS",
                        new UIHelper.OnAddHouseGetEnumListener() {
                            @Override
                            public void onSuccss(int enumKey, String enumValue) {
                                mHouseFollowUpEditData.statusId = enumKey;
                                mHouseFollowUpEditData.statusName = enumValue;
                                mTvHouseStatus.setText(mHouseFollowUpEditData.statusName);
                            }
                        });
                break;
            case R.id.tv_house_type_room://房
                // `getRoom` returns maps with "text" for display and "id" for the count. The id
                // goes to `roomCount` (0 if not numeric) and the text to the label. Hall, bathroom
                // and balcony follow the same steps.
                final ArrayList<HashMap<String, Object>> mPopHouseMap = UIHelper.getRoom(mContext, 0, false, "户型", "房");
                String[] popHouseItems = new String[mPopHouseMap.size()];
                for (int i = 0; i < popHouseItems.length; i++) {
                    popHouseItems[i] = mPopHouseMap.get(i).get("text") + "";
                }
                new SimpleDialog(this).setTitle("房数")
                        .setItems(popHouseItems, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                mHouseFollowUpEditData.roomCount = ConvertUtil.convertToInt(mPopHouseMap.get(which).get("id") + "", 0);
                                mTvHouseTypeRoom.setText(mPopHouseMap.get(which).get("text") + "");
                            }
                        }).show();
                break;
            case R.id.tv_house_type_hall://厅
                final ArrayList<HashMap<String, Object>> mPopRoomMap = UIHelper.getRoom(mContext, 0, false, "户型", "厅");
                String[] popRoomItems = new String[mPopRoomMap.size()];
                for (int i = 0; i < popRoomItems.length; i++) {
                    popRoomItems[i] = mPopRoomMap.get(i).get("text") + "";
                }
                new SimpleDialog(this).setTitle("厅数")
                        .setItems(popRoomItems, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                mHouseFollowUpEditData.hallCount = ConvertUtil.convertToInt(mPopRoomMap.get(which).get("id") + "", 0);
                                mTvHouseTypeHall.setText(mPopRoomMap.get(which).get("text") + "");
                            }
                        }).show();
                break;
            case R.id.tv_house_type_bathroom://卫
                final ArrayList<HashMap<String, Object>> mPopBathRoomMap = UIHelper.getRoom(mContext, 0, false, "户型", "卫");
                String[] popBathRoomItems = new String[mPopBathRoomMap.size()];
                for (int i = 0; i < popBathRoomItems.length; i++) {
                    popBathRoomItems[i] = mPopBathRoomMap.get(i).get("text") + "";
                }
                new SimpleDialog(this).setTitle("卫数")
                        .setItems(popBathRoomItems, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                mHouseFollowUpEditData.toiletCount = ConvertUtil.convertToInt(mPopBathRoomMap.get(which).get("id") + "", 0);
                                mTvHouseTypeBathroom.setText(mPopBathRoomMap.get(which).get("text") + "");
                            }
                        }).show();
                break;
            case R.id.tv_house_type_balcony://阳台
                final ArrayList<HashMap<String, Object>> mPopBalconyMap = UIHelper.getRoom(mContext, 0, false, "户型", "阳");
                String[] popBalconyItems = new String[mPopBalconyMap.size()];
                for (int i = 0; i < popBalconyItems.length; i++) {
                    popBalconyItems[i] = mPopBalconyMap.get(i).get("text") + "";
                }
                new SimpleDialog(this).setTitle("阳台数")
                        .setItems(popBalconyItems, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                mHouseFollowUpEditData.balconyCount = ConvertUtil.convertToInt(mPopBalconyMap.get(which).get("id") + "", 0);
                                mTvHouseTypeBalcony.setText(mPopBalconyMap.get(which).get("text") + "");
                            }
                        }).show();
                break;
            case R.id.tv_decoration://装修
                UIHelper.HouseUsageGetEnum(HouseInfoFollowUpEditActivity.this, "装修类型", mHouseFollowUpEditData.usage, "decorate_id", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mHouseFollowUpEditData.decorateId = enumKey;
                        mHouseFollowUpEditData.decorateName = enumValue;
                        mTvDecoration.setText(mHouseFollowUpEditData.decorateName);
                    }
                });
                break;
            case R.id.tv_usage://用途
                showLoading();
                UIHelper.AddHouseGetEnum(HouseInfoFollowUpEditActivity.this, "用途", "HOUSE_USAGE",
                        new UIHelper.OnAddHouseGetEnumListener() {
                            @Override
                            public void onSuccss(int enumKey, String enumValue) {
                                mHouseFollowUpEditData.usage = enumKey;
                                mTvUsage.setText(enumValue);
                            }
                        });
                break;
            case R.id.tv_tax:
                // Residential usage uses the tax dialog built in `initLayout` from the general tax
                // enum. It may still be null while that load runs, and then the tap does nothing.
                // Other usages pick one tax entry filtered by usage, stored as a string, so key 3
                // becomes "3".
                if(mHouseFollowUpEditData.usage == AddHouseData.ADD_HOUSE_USAGE_HOUSE){
                    if(mTaxDialog != null && !mTaxDialog.isShowing()){
                        mTaxDialog.show();
                    }
                    return;
                }
                UIHelper.HouseUsageGetEnum(HouseInfoFollowUpEditActivity.this, "税费", mHouseFollowUpEditData.usage, "taxe_type", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mHouseFollowUpEditData.taxId = enumKey + "";
                        mHouseFollowUpEditData.taxName = enumValue;
                        mTvTax.setText(mHouseFollowUpEditData.taxName);
                    }
                });
                break;
            case R.id.tv_payment:
                showLoading();
                UIHelper.AddHouseGetEnum(HouseInfoFollowUpEditActivity.this, "付款方式", "PAYMENTTYPE",
                        new UIHelper.OnAddHouseGetEnumListener() {
                            @Override
                            public void onSuccss(int enumKey, String enumValue) {
                                mHouseFollowUpEditData.paymentId = enumKey;
                                mTvPayment.setText(enumValue);
                                // The loan row follows the chosen payment's display name: it is
                                // shown only for the two loan payment names and hidden otherwise.
                                if (enumValue.equals("商业贷款") || enumValue.equals("组合贷款")) {
                                    mLlIsLoan.setVisibility(View.VISIBLE);
                                } else {
                                    mLlIsLoan.setVisibility(View.GONE);
                                }
                            }
                        });
                break;
            case R.id.rb_rent://出租
                mRbRent.setChecked(true);
                mRbSale.setChecked(false);
                mRbRentSale.setChecked(false);
                mHouseFollowUpEditData.tradeType = 1;
                break;
            case R.id.rb_sale://出售
                mRbRent.setChecked(false);
                mRbSale.setChecked(true);
                mRbRentSale.setChecked(false);
                mHouseFollowUpEditData.tradeType = 2;
                break;
            case R.id.rb_rentsale://出租/出售
                mRbRent.setChecked(false);
                mRbSale.setChecked(false);
                mRbRentSale.setChecked(true);
                mHouseFollowUpEditData.tradeType = 3;
                break;
            case R.id.tv_trans_owner_status:
                // Shares `statusId` and `statusName` with the house-status picker, so either
                // picker sets the submitted `trade_status`.
                UIHelper.AddHouseGetEnum(HouseInfoFollowUpEditActivity.this, "房源状态", "TRADE_STATUS",
                        new UIHelper.OnAddHouseGetEnumListener() {
                            @Override
                            public void onSuccss(int enumKey, String enumValue) {
                                mHouseFollowUpEditData.statusId = enumKey;
                                mHouseFollowUpEditData.statusName = enumValue;
                                mTvTransOwnerStatus.setText(mHouseFollowUpEditData.statusName);
                            }
                        });
                break;
            case R.id.tv_trans_owner_type:
                // A fresh dialog is built on each tap. Choosing rent also switches the price unit
                // label to yuan per month, and choosing sell switches it to ten-thousand yuan.
                mSectionTypeDialog = DialogUtil.getSimpleChooseDialog(mContext, ConvertUtil.StringToList(mSectionTypeStr, ","), new DialogUtil.onSimpleChooseClickListener() {
                    @Override
                    public void onPositive(int id, String content) {
                        switch (id) {
                            case 0:
                                mHouseFollowUpEditData.transTypeId = 1;
                                mHouseFollowUpEditData.transTypeName = "出租";
                                mTvTransOwnerType.setText(mHouseFollowUpEditData.transTypeName);
                                mTvTransOwnerUnit.setText("元/月");
                                break;
                            case 1:
                                mHouseFollowUpEditData.transTypeId = 2;
                                mHouseFollowUpEditData.transTypeName = "出售";
                                mTvTransOwnerType.setText(mHouseFollowUpEditData.transTypeName);
                                mTvTransOwnerUnit.setText("万元");
                                break;
                        }
                    }
                });
                if(!mSectionTypeDialog.isShowing()) {
                    mSectionTypeDialog.show();
                }
        }
    }

    /**
     * 动态填写布局
     */
    private void initLayout() {
        // Each case makes only its own section visible over the layout's defaults. Some cases also
        // show the house remark field, focus the first input, or start the network loads that the
        // section's pickers need.
        switch (mType) {
            case VALUE_POSITION:
                // The building, unit and room lists load in parallel so the cascade pickers have
                // choices before the user changes anything.
                GetBuildingInfo(mOldHouseFollowUpBean.getBuildingId());
                GetUnitInfo(mOldHouseFollowUpBean.getBuildingId(),mOldHouseFollowUpBean.getBuildName());
                GetRoomInfo(mOldHouseFollowUpBean.getUnitId());
                mLlPosition.setVisibility(View.VISIBLE);
                break;
            case VALUE_HOUSE_TYPE:
                mLlHouseType.setVisibility(View.VISIBLE);
                break;
            case VALUE_SQUARE:
                mLlArea.setVisibility(View.VISIBLE);
                mEtBuildingSquare.requestFocus();
                break;
            case VALUE_TOWARD:
                mLlToward.setVisibility(View.VISIBLE);
                break;
            case VALUE_DECORATION:
                mLlDecoration.setVisibility(View.VISIBLE);
                break;
            case VALUE_USEAGE:
                mLlUsage.setVisibility(View.VISIBLE);
                break;
            case VALUE_MATCHING:
                mLlFacility.setVisibility(View.VISIBLE);
                break;
            case VALUE_SELL_PRICE:
                mLlSellPrice.setVisibility(View.VISIBLE);
                mEtSellPrice.requestFocus();
                // For trade type "3" (rent and sell), the rent price row is shown too, and the
                // submit map then sends both `price` and `rent_price`.
                if (mOldHouseFollowUpBean.getTradeType().equals("3")) {
                    mLlRentPrice.setVisibility(View.VISIBLE);
                }
                mLlHouseRemark.setVisibility(View.VISIBLE);
                break;
            case VALUE_TRADE_TYPE:
                mLlTradeStatus.setVisibility(View.VISIBLE);
                mLlHouseRemark.setVisibility(View.VISIBLE);
                break;
            case VALUE_AGENT_CHANGE:
                mLlAgentChange.setVisibility(View.VISIBLE);
                // The switch starts at status 1, but `agentChange` is set only by the listener, so
                // it changes only when the user toggles.
                mPrbAgentChange.setStatus(1);
                mPrbAgentChange.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
                    @Override
                    public void getStatus(int status) {
                        switch (status) {
                            case 0:
                                mHouseFollowUpEditData.agentChange = 1;
                                break;
                            case 1:
                                mHouseFollowUpEditData.agentChange = 2;
                                break;
                        }
                    }
                });
                break;
            case VALUE_HOUSE_STATUS:
                mLlHouseStatus.setVisibility(View.VISIBLE);
                mLlHouseRemark.setVisibility(View.VISIBLE);
                break;
            case VALUE_CURR_TAX:
                mLlTax.setVisibility(View.VISIBLE);
                // Loads the general tax enum once and keeps the dialog, preselected with the
                // current `taxId`, for the tax picker to show.
                EnumHelper.getEnumList(mContext, "TAXE_TYPE", new EnumHelper.onGetEnumListListener() {
                    @Override
                    public void onSuccess(final ArrayList<EnumBean> beans) {
                        mTaxDialog = DialogUtil.getEnumDialog(mContext, beans, mHouseFollowUpEditData.taxId, new DialogUtil.onSelectEnumListener() {
                            @Override
                            public void onSelectEnum(String keys, String values) {
                                mHouseFollowUpEditData.taxId = keys;
                                mHouseFollowUpEditData.taxName = values;
                                mTvTax.setText(values);
                            }
                        });
                    }
                });
                break;
            case VALUE_OWNER:
                mLlOwnerInfo.setVisibility(View.VISIBLE);
                mEtOwnerName.requestFocus();
                mLlHouseRemark.setVisibility(View.VISIBLE);
                break;
            case VALUE_VALIDATE:
                mLlValidate.setVisibility(View.VISIBLE);
                mEtPropertyCertNum.requestFocus();
                // Fetches which property fields are required. Until it returns, commit checks read
                // the default flags.
                getPropertyRequiredField();
                break;
            case VALUE_TRANS_OWNER:
                mLlTransOwner.setVisibility(View.VISIBLE);
                mEtTransOwnerPrice.requestFocus();
                mLlHouseRemark.setVisibility(View.VISIBLE);
                break;
            case VALUE_PROPERTY:
                mLlProperty.setVisibility(View.VISIBLE);
                break;
            case VALUE_NOTARIZATION:
                mLlNotarization.setVisibility(View.VISIBLE);
                mEtNotarizationNum.requestFocus();
                break;
            case VALUE_PROPERTY_MONEY:
                mLlPropertyMoney.setVisibility(View.VISIBLE);
                mEtPropertyMoney.requestFocus();
                break;
            case VALUE_HEALTH_MONEY:
                mLlHealthMoney.setVisibility(View.VISIBLE);
                mEtHealthMoney.requestFocus();
                break;
            case VALUE_PARK_MONEY:
                mLlParkMoney.setVisibility(View.VISIBLE);
                mEtParkMoney.requestFocus();
                break;
            case VALUE_PAYMENT:
                mLlPayment.setVisibility(View.VISIBLE);
                // `setPayment` applies the copied payment values first. Toggling the loan switch
                // stores 1 or 2 and runs `setPayment` again to show or hide the unpack-loan row.
                setPayment();
                mIsLoan.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
                    @Override
                    public void getStatus(int status) {
                        switch (status) {
                            case 0:
                                mHouseFollowUpEditData.isLoan = 1;
                                break;
                            case 1:
                                mHouseFollowUpEditData.isLoan = 2;
                                break;
                        }
                        setPayment();
                    }
                });
                mCanDecompress.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
                    @Override
                    public void getStatus(int status) {
                        switch (status) {
                            case 0:
                                mHouseFollowUpEditData.unpackLoan = 1;
                                break;
                            case 1:
                                mHouseFollowUpEditData.unpackLoan = 2;
                                break;
                        }
                    }
                });
                break;
            case VALUE_TRANSFER_MONEY:
                mLlTransferMoney.setVisibility(View.VISIBLE);
                break;
            case VALUE_TRANSFER_TYPE:
                mLlTransferType.setVisibility(View.VISIBLE);
                break;
            case VALUE_RENT_FREE_PERIOD:
                mLlRentFreePeriod.setVisibility(View.VISIBLE);
                break;
            case VALUE_PROTECT_PHONE:
                mLlProtectPhone.setVisibility(View.VISIBLE);
                break;
            case VALUE_TRANS_ANOTHER:
                // Swaps the form for the agent list. Load-more stays off until the first page
                // reports that more items exist.
                svView.setVisibility(View.GONE);
                llTransAnother.setVisibility(View.VISIBLE);
                lvAnother.setPullRefreshEnable(true);
                lvAnother.setPullLoadEnable(false);
                mAgentAdapter = new CommonListAdapter(mContext, this);
                lvAnother.setAdapter(mAgentAdapter);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    lvAnother.setOverScrollMode(View.OVER_SCROLL_NEVER);
                }
                lvAnother.setXListViewListener(new NZListView.IXListViewListener() {
                    @Override
                    public void onRefresh() {
                        refreshData();
                    }

                    @Override
                    public void onLoadMore() {
                        loadMoreData();
                    }
                });
                lvAnother.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The list's click positions are taken as offset by one against
                        // `mAgentDatas`, so position 1 selects the first agent. Redrawing moves
                        // the check mark to that row.
                        mSelectedAgentId = mAgentDatas.get(position - 1).getId();
                        mAgentAdapter.notifyDataSetChanged();
                    }
                });
                refreshData();
                search1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Only the search action refreshes. The keyboard is then toggled away and
                        // the event is consumed, while other actions fall through.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            refreshData();
                            InputMethodManager cancelimm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            cancelimm.toggleSoftInput(0, 2);
                            return true;
                        }
                        return false;
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-null result data is treated as a picker result whatever the result code. The
        // request code tells `Upload` which grid it belongs to.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Upload(PictureSelector.obtainMultipleResult(data), requestCode);
        }
    }

    /**
     * 初始化(编辑条数信息处理结果)选择框
     */
    private void initUpdateRoomDialog() {
        // The six entries must keep this order, because the tapped index plus one is sent as the
        // check code and matched against the `VALUE_SIX_*` constants.
        ArrayList<String> datas = new ArrayList<>();
        datas.add("公证");
        datas.add("验证(房号)");
        datas.add("勘察");
        datas.add("带看,带看编号");
        datas.add("拿钥匙,物业地址");
        datas.add("独家,独家编号");
        mUpUpdateRoomDialog = DialogUtil.getHouseFollowUpUpdateRoomDialog(mContext, datas, new DialogUtil.onHouseFollowUpUpdateRoomClickListener() {
            @Override
            public void onItemClick(int type) {
                mUpUpdateRoomDialog.dismiss();
                GetHouseSixFollow(mOldHouseFollowUpBean.getId(),type + 1);
            }
        });
    }

    /**
     * 初始化修改数据
     */
    private void initSetData() {
        //位置
        mHouseFollowUpEditData.id = ConvertUtil.convertToInt(mOldHouseFollowUpBean.getId(), 0);
        // Values copied here are the defaults sent by `addOldHouseFollow` for every field the user
        // does not touch in this edit.
        mHouseFollowUpEditData.buildName = mOldHouseFollowUpBean.getBuildName();
        mHouseFollowUpEditData.unitName = mOldHouseFollowUpBean.getUnitName();
        mHouseFollowUpEditData.roomNumber = mOldHouseFollowUpBean.getRoomNumber();
        mHouseFollowUpEditData.roomId = ConvertUtil.convertToInt(mOldHouseFollowUpBean.getRoomId(), 0);
        //户型
        mHouseFollowUpEditData.roomCount = ConvertUtil.convertToInt(mOldHouseFollowUpBean.getRoom(), 0);
        mHouseFollowUpEditData.hallCount = ConvertUtil.convertToInt(mOldHouseFollowUpBean.getHall(), 0);
        mHouseFollowUpEditData.toiletCount = ConvertUtil.convertToInt(mOldHouseFollowUpBean.getToilet(), 0);
        mHouseFollowUpEditData.balconyCount = ConvertUtil.convertToInt(mOldHouseFollowUpBean.getBalcony(), 0);
        //面积
        mHouseFollowUpEditData.buildingSquare = mOldHouseFollowUpBean.getArea();
        mHouseFollowUpEditData.usingSquare = mOldHouseFollowUpBean.getUnitConstractionArea();
        //朝向
        mHouseFollowUpEditData.towardId = ConvertUtil.convertToInt(mOldHouseFollowUpBean.getTowardId(), 0);
        //装修
        mHouseFollowUpEditData.decorateId = ConvertUtil.convertToInt(mOldHouseFollowUpBean.getDecorateId(), 0);
        //用途
        mHouseFollowUpEditData.usage = ConvertUtil.convertToInt(mOldHouseFollowUpBean.getUsageId(), 0);
        //房屋设施
        mHouseFollowUpEditData.facilityIds = mOldHouseFollowUpBean.getHouseFacility() == null ? "" :
                mOldHouseFollowUpBean.getHouseFacility();
        //价格
        if (mOldHouseFollowUpBean.getTradeType().equals("1")) {
            mHouseFollowUpEditData.price = mOldHouseFollowUpBean.getRentPrice();
        } else {
            mHouseFollowUpEditData.price = mOldHouseFollowUpBean.getTotalPrice();
        }
        //房源状态
        mHouseFollowUpEditData.statusId = ConvertUtil.convertToInt(mOldHouseFollowUpBean.getTradeStatus(), 0);
        //交易类型
        mHouseFollowUpEditData.transTypeId = ConvertUtil.convertToInt(mOldHouseFollowUpBean.getTradeType(), 0);
        //当前税费
        mHouseFollowUpEditData.taxId = mOldHouseFollowUpBean.getTaxeType();
        //产权
        mHouseFollowUpEditData.propertyId = mOldHouseFollowUpBean.getPropertyEquityId();
        //付款方式
        mHouseFollowUpEditData.paymentId = mOldHouseFollowUpBean.getPaymentId();
        mHouseFollowUpEditData.paymentName = mOldHouseFollowUpBean.getPaymentName();
        mHouseFollowUpEditData.isLoan = mOldHouseFollowUpBean.getIsLoan();
        mHouseFollowUpEditData.unpackLoan = mOldHouseFollowUpBean.getUnpackLoan();
        //位置
        mTvBuilding.setText(mOldHouseFollowUpBean.getBuildName());
        mTvUnit.setText(mOldHouseFollowUpBean.getUnitName());
        mTvRoom.setText(mOldHouseFollowUpBean.getRoomNumber());
        //户型
        mTvHouseTypeRoom.setText(mOldHouseFollowUpBean.getRoom() + "房");
        mTvHouseTypeHall.setText(mOldHouseFollowUpBean.getHall() + "厅");
        mTvHouseTypeBathroom.setText(mOldHouseFollowUpBean.getToilet() + "卫");
        mTvHouseTypeBalcony.setText(mOldHouseFollowUpBean.getBalcony() + "阳");
        //面积
        mEtBuildingSquare.setText(mOldHouseFollowUpBean.getArea() + "");
        mEtUsingSquare.setText(mOldHouseFollowUpBean.getUnitConstractionArea() + "");
        //朝向
        mTvToward.setText(mOldHouseFollowUpBean.getTowardName());
        //装修
        mTvDecoration.setText(mOldHouseFollowUpBean.getDecorateName());
        //用途
        mTvUsage.setText(mOldHouseFollowUpBean.getUsageName());
        //房屋设施
        mTvFacility.setText(mOldHouseFollowUpBean.getHouseFacilityName());
        //价格
        if (mOldHouseFollowUpBean.getTradeType().equals("1")) {
            mTvSellPriceTitle.setText("租金");
            mEtSellPrice.setText(mOldHouseFollowUpBean.getRentPrice() + "");
            mEtTransOwnerPrice.setText(mOldHouseFollowUpBean.getRentPrice() + "");
            mTvSellPriceUnit.setText("元/月");
            mTvTransOwnerUnit.setText("元/月");
        } else if(mOldHouseFollowUpBean.getTradeType().equals("2")){
            mTvSellPriceTitle.setText("售价");
            mEtSellPrice.setText(mOldHouseFollowUpBean.getTotalPrice() + "");
            mEtTransOwnerPrice.setText(mOldHouseFollowUpBean.getTotalPrice() + "");
            mTvSellPriceUnit.setText("万元");
            mTvTransOwnerUnit.setText("万元");
        } else {
            mTvSellPriceTitle.setText("售价");
            mEtSellPrice.setText(mOldHouseFollowUpBean.getTotalPrice() + "");
            mEtRentPrice.setText(mOldHouseFollowUpBean.getRentPrice() + "");
            mEtTransOwnerPrice.setText(mOldHouseFollowUpBean.getTotalPrice() + "");
            mTvSellPriceUnit.setText("万元");
            mTvTransOwnerUnit.setText("万元");
        }
        //房源状态
        mTvTransOwnerStatus.setText(mOldHouseFollowUpBean.getTradeStatusName());
        //交易类型
        if(mOldHouseFollowUpBean.getTradeType().equals("1")){
            mTvTransOwnerType.setText("出租");
        } else {
            mTvTransOwnerType.setText("出售");
        }
        //房源状态
        mTvHouseStatus.setText(mOldHouseFollowUpBean.getTradeStatusName());
        //当前税费
        mTvTax.setText(mOldHouseFollowUpBean.getTaxeTypeName());
        //业主信息
        mEtOwnerName.setText(mOldHouseFollowUpBean.getOwnersName());
        mEtPropertyCertNum.setText(mOldHouseFollowUpBean.getPropertyNum());
        // The path string keeps every server entry, including empty and "false" ones, while the
        // grid shows only real entries. `shownImgIndex` bridges these two views when an image is
        // deleted.
        if (mOldHouseFollowUpBean.getPropertyImg().size() > 0) {
            mPropertyCertImagePaths = ConvertUtil.listToString(mOldHouseFollowUpBean.getPropertyImg(), ",");
            for (String item : mOldHouseFollowUpBean.getPropertyImg()) {
                if (!StringUtil.isNullOrEmpty(item) && !item.equals("false")) {
                    // Server paths are made into full URLs by `UrlUtils.integrity` and wrapped as
                    // JPEG media so the grid can display them.
                    LocalMedia media = new LocalMedia(UrlUtils.integrity(item), 0, 1, "image/jpeg");
                    selectPropertyCertImageList.add(media);
                }
            }
            propertyCertImageAdapter.setList(selectPropertyCertImageList);
            propertyCertImageAdapter.notifyDataSetChanged();
        }
        //共有人
        mEtPropertyOwner.setText(mOldHouseFollowUpBean.getPropertyOwner());
        // Joins the owner and the co-owners for the validate form. Owner "A" with co-owners "B"
        // gives "A,B", and with no owner only "B" is shown.
        mEtCoowner.setText(new StringBuilder().append(StringUtil.isNullOrEmpty(mOldHouseFollowUpBean.getPropertyOwner()) ? "" :
                mOldHouseFollowUpBean.getPropertyOwner() + ",").append(
                mOldHouseFollowUpBean.getPropertyCommonOwner()).toString());
        mEtValidateBuildingSquare.setText(mOldHouseFollowUpBean.getArea() + "");
        mEtValidateUsingSquare.setText(mOldHouseFollowUpBean.getUnitConstractionArea() + "");
        mEtBuyTime.setText(mOldHouseFollowUpBean.getTradeTime());
        mEtAddress.setText(mOldHouseFollowUpBean.getPropertyAddr());
        mTvProperty.setText(mOldHouseFollowUpBean.getPropertyEquity());
        //公证
        mEtNotarizationNum.setText(mOldHouseFollowUpBean.getNotarialNum());
        if(mOldHouseFollowUpBean.getNotarialImg().size() > 0){
            mNotarizationImagePaths = ConvertUtil.listToString(mOldHouseFollowUpBean.getNotarialImg(),",");
            for (String item : mOldHouseFollowUpBean.getNotarialImg()) {
                if(!StringUtil.isNullOrEmpty(item) && !item.equals("false")) {
                    LocalMedia media = new LocalMedia(UrlUtils.integrity(item), 0, 1, "image/jpeg");
                    selectNotarizationImageList.add(media);
                }
            }
            notarizationImageAdapter.setList(selectNotarizationImageList);
            notarizationImageAdapter.notifyDataSetChanged();
        }
        mEtPropertyMoney.setText(mOldHouseFollowUpBean.getPropertyMoney() + "");
        mEtHealthMoney.setText(mOldHouseFollowUpBean.getHealthMoney() + "");
        mEtParkMoney.setText(mOldHouseFollowUpBean.getParkMoeny() + "");
        mTvPayment.setText(mOldHouseFollowUpBean.getPaymentName());
        // Sets both the stored trade type and the matching button. Any value other than "1" or "2"
        // is treated as 3.
        if (mOldHouseFollowUpBean.getTradeType().equals("1")) {
            mHouseFollowUpEditData.tradeType = 1;
            mRbRent.setChecked(true);
        } else if (mOldHouseFollowUpBean.getTradeType().equals("2")) {
            mHouseFollowUpEditData.tradeType = 2;
            mRbSale.setChecked(true);
        } else {
            mHouseFollowUpEditData.tradeType = 3;
            mRbRentSale.setChecked(true);
        }
        //转让费
        mEtTransferMoney.setText(mOldHouseFollowUpBean.getTransferMoney());
        //免租期
        mEtRentFreePeriod.setText(StringUtils.subZeroAndDot(mOldHouseFollowUpBean.getRentFreePeriod() + ""));
        //转让方式
        mTvTransferType.setText(mOldHouseFollowUpBean.getTransferTypeName());
    }

    /**
     * 获取楼栋信息
     *
     * @param buildingId
     */
    private void GetBuildingInfo(String buildingId) {
        //查询
        int id = ConvertUtil.convertToInt(buildingId, 0);
        showLoading();
        Flowable<ApiBaseEntity<BuildingInfoBean>> flowable = ApiManager.getApiManager().getApiService().getBuildingInfo(id, "");
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<BuildingInfoBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<BuildingInfoBean> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            buildArr = entity.getData().getBuildArr();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }

    /**
     * 获取单元信息
     *
     * @param buildingId
     */
    private void GetUnitInfo(String buildingId, String buildingName) {
        // Units are looked up by building id and name. A failure leaves `unitArr` unchanged, and
        // no error is shown.
        int id = ConvertUtil.convertToInt(buildingId, 0);
        Flowable<ApiBaseEntity<List<UnitInfoBean>>> flowable = ApiManager.getApiManager().getApiService().getUnitInfo(id, buildingName, "");
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<List<UnitInfoBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<List<UnitInfoBean>> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            unitArr = entity.getData();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * 获取房号信息
     *
     * @param unitId
     */
    private void GetRoomInfo(int unitId) {
        // On a 200 response the room list replaces `roomInfoBeans`. Failures are silent.
        Flowable<ApiBaseEntity<List<RoomInfoBean>>> flowable = ApiManager.getApiManager().getApiService().getRoomInfo(unitId, "");
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<List<RoomInfoBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<List<RoomInfoBean>> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            roomInfoBeans = entity.getData();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * 获取房源六维(公证、验证、勘察、看房、钥匙、独家)
     *
     * @param houseId
     * @param roomChangAuditType
     */
    private void GetHouseSixFollow(String houseId, int roomChangAuditType) {
        // The type is held in a final local so the dialog listeners can use it. The check passes
        // when the response message equals "success". The info dialog then shows the old and new
        // room, each built by joining building, unit and room number, e.g. "3" + "2" + "501" gives
        // "32501".
        int id = ConvertUtil.convertToInt(houseId, 0);
        final int finalType = roomChangAuditType;
        showLoading();
        Flowable<ApiBaseEntity<HouseSixFollowBean>> flowable = ApiManager.getApiManager().getApiService().getHouseSixFollow(id, finalType);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<HouseSixFollowBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<HouseSixFollowBean> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            boolean isCheck = !StringUtil.isNullOrEmpty(entity.getMsg()) && entity.getMsg().equals("success");
                            String oldRoom = mOldHouseFollowUpBean.getBuildName() + mOldHouseFollowUpBean.getUnitName() + mOldHouseFollowUpBean.getRoomNumber();
                            String newRoom = mHouseFollowUpEditData.buildName + mHouseFollowUpEditData.unitName + mHouseFollowUpEditData.roomNumber;
                            mUpUpdateRoomInfoDialog = DialogUtil.getHouseFollowUpUpdateRoomInfoDialog(mContext, isCheck, entity.getData(), oldRoom, newRoom, finalType,
                                    new DialogUtil.onHouseFollowUpUpdateRoomInfoLeftClickListener() {
                                        @Override
                                        public void onItemClick(boolean isCheck, int type) {
                                            mUpUpdateRoomInfoDialog.dismiss();
                                            // When the check fails, the left button closes this
                                            // screen and routes to the work the check needs: the
                                            // exclusive application, a reminder about the viewing
                                            // form, a new validate or notarization edit, or a
                                            // broadcast carrying the code for survey or key.
                                            if (!isCheck) {
                                                finishActivity();
                                                switch (type) {
                                                    case VALUE_SIX_EXCLUSIVE:
                                                        //独家
                                                        ApplyForExclusiveActivity.start(mContext, mOldHouseFollowUpBean.getId(), mHouseFollowUpEditData.usage);
                                                        break;
                                                    case VALUE_SIX_HOUSE_SEE:
                                                        //带看
                                                        showError("请先填写带看书");
                                                        break;
                                                    case VALUE_SIX_VALID_ROOM:
                                                        //验证
                                                        HouseInfoFollowUpEditActivity.start(mContext, VALUE_VALIDATE, mOldHouseFollowUpBean);
                                                        break;
                                                    case VALUE_SIX_NOTARIZATION:
                                                        //公证
                                                        HouseInfoFollowUpEditActivity.start(mContext, VALUE_NOTARIZATION, mOldHouseFollowUpBean);
                                                        break;
                                                    case VALUE_SIX_SURVEY:
                                                    case VALUE_SIX_KEY:
                                                        //勘察,拿钥匙
                                                        Intent data = new Intent("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT");
                                                        data.putExtra("TYPE",type);
                                                        sendBroadcast(data);
                                                        break;
                                                }
                                            }
                                        }
                                    }, new DialogUtil.onHouseFollowUpUpdateRoomInfoCommitClickListener() {
                                        @Override
                                        public void onItemClick(boolean isCheck, int type) {
                                            // Commit records the chosen check code and whether it
                                            // passed (0 if passed, 1 if not). `addOldHouseFollow`
                                            // sends both only for position edits.
                                            mHouseFollowUpEditData.roomChangAuditType = type;
                                            mHouseFollowUpEditData.roomHasAudit = isCheck ? 0 : 1;
                                            addOldHouseFollow();
                                        }
                                    });
                            if (!mUpUpdateRoomInfoDialog.isShowing()) {
                                mUpUpdateRoomInfoDialog.show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }

    /**
     * 校验房源六维,通过后提交跟进
     *
     * @param roomChangAuditType
     */
    private void GetTransOwnerFive(int roomChangAuditType) {
        // Maps a zero-based option index to a six-dimension code: 0 to 4, 1 to 3, 2 to 5, 3 to 6,
        // 4 to 2. Negative indexes are rejected with a prompt, and other values pass through
        // unchanged.
        int id = ConvertUtil.convertToInt(mOldHouseFollowUpBean.getId(), 0);
        int type = roomChangAuditType;
        if (roomChangAuditType < 0) {
            showError("请选择操作项");
            return;
        }
        switch (roomChangAuditType) {
            case 0:
                type = 4;
                break;
            case 1:
                type = 3;
                break;
            case 2:
                type = 5;
                break;
            case 3:
                type = 6;
                break;
            case 4:
                type = 2;
                break;
        }
        showLoading();
        Flowable<ApiBaseEntity<HouseSixFollowBean>> flowable = ApiManager.getApiManager().getApiService().getHouseSixFollow(id, type);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<HouseSixFollowBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<HouseSixFollowBean> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            boolean isCheck = !StringUtil.isNullOrEmpty(entity.getMsg()) && entity.getMsg().equals("success");
                            // A passed check submits the follow-up directly. A failed one closes
                            // this screen and routes by the original index, e.g. index 3 opens the
                            // exclusive application and index 0 broadcasts the transfer-owner type
                            // code.
                            if (isCheck) {
                                showLoading();
                                addOldHouseFollow();
                            } else {
                                finishActivity();
                                switch (roomChangAuditType) {
                                    case 0:
                                        Intent data = new Intent("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT");
                                        data.putExtra("TYPE",VALUE_TRANS_OWNER);
                                        sendBroadcast(data);
                                        break;
                                    case 1:
                                        Intent data1 = new Intent("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT");
                                        data1.putExtra("TYPE",VALUE_SIX_SURVEY);
                                        sendBroadcast(data1);
                                        break;
                                    case 2:
                                        Intent data2 = new Intent("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT");
                                        data2.putExtra("TYPE",VALUE_SIX_KEY);
                                        sendBroadcast(data2);
                                        break;
                                    case 3:
                                        ApplyForExclusiveActivity.start(mContext, mOldHouseFollowUpBean.getId(), mHouseFollowUpEditData.usage);
                                        break;
                                    case 4:
                                        HouseInfoFollowUpEditActivity.start(mContext, VALUE_VALIDATE, mOldHouseFollowUpBean);
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }

    /**
     * 房源跟进
     */
    private void addOldHouseFollow() {
        // The fields sent with every submit come first, and type-specific puts follow. A later put
        // on the same key replaces the earlier value, which is how several types override `type`,
        // `price` or `trade_status`.
        Map<String, Object> map = new HashMap<>();
        map.put("house_id", mHouseFollowUpEditData.id);
        map.put("type", mType);
        map.put("room_id", mHouseFollowUpEditData.roomId);
        // The room-change audit fields are sent only for position edits, where
        // `GetHouseSixFollow`'s commit listener has set them.
        if(mType == HouseInfoFollowUpEditActivity.VALUE_POSITION) {
            map.put("room_chang_audit_type", mHouseFollowUpEditData.roomChangAuditType);
            map.put("room_has_audit", mHouseFollowUpEditData.roomHasAudit);
        }
        map.put("room", mHouseFollowUpEditData.roomCount);
        map.put("hall", mHouseFollowUpEditData.hallCount);
        map.put("toilet", mHouseFollowUpEditData.toiletCount);
        map.put("balcony", mHouseFollowUpEditData.balconyCount);
        // Validate edits take areas from the property-certificate fields, and all other types from
        // the general area fields.
        if(mType == HouseInfoFollowUpEditActivity.VALUE_VALIDATE) {
            map.put("area", mEtValidateBuildingSquare.getText().toString());
            map.put("unit_constraction_area", mEtValidateUsingSquare.getText().toString());
        } else {
            map.put("area", mEtBuildingSquare.getText().toString());
            map.put("unit_constraction_area", mEtUsingSquare.getText().toString());
        }
        map.put("toward_id", mHouseFollowUpEditData.towardId);
        map.put("decorate_id", mHouseFollowUpEditData.decorateId);
        map.put("usage_id", mHouseFollowUpEditData.usage);
        map.put("house_facility", mHouseFollowUpEditData.facilityIds);
        if(mType == HouseInfoFollowUpEditActivity.VALUE_TRANS_OWNER){
            map.put("price", mEtTransOwnerPrice.getText().toString());
        } else {
            map.put("price", mEtSellPrice.getText().toString());
        }
        map.put("trade_status", mHouseFollowUpEditData.statusId);
        map.put("taxe_type", mHouseFollowUpEditData.taxId);
        map.put("owners_name", mEtOwnerName.getText().toString());
        // Both phone fields are joined with a comma even when empty, e.g. "A" and "" give "A,".
        map.put("owners_tel", mEtLinkOne.getText().toString() + "," + mEtLinkTwo.getText().toString());
        map.put("property_num", mEtPropertyCertNum.getText().toString());
        if(mType == HouseInfoFollowUpEditActivity.VALUE_VALIDATE) {
            map.put("property_file", mPropertyCertImagePaths);
        }
        map.put("property_common_owner", mEtCoowner.getText().toString());
        map.put("trade_time", mEtBuyTime.getText().toString());
        map.put("property_addr", mEtAddress.getText().toString());
        map.put("property_equity_id", mHouseFollowUpEditData.propertyId);
        map.put("notarial_num", mEtNotarizationNum.getText().toString());
        if(mType == HouseInfoFollowUpEditActivity.VALUE_NOTARIZATION) {
            map.put("notarial_file", mNotarizationImagePaths);
        }
        map.put("property_money", mEtPropertyMoney.getText().toString());
        map.put("health_money", mEtHealthMoney.getText().toString());
        map.put("park_moeny", mEtParkMoney.getText().toString());
        map.put("payment_id", mHouseFollowUpEditData.paymentId);
        map.put("is_loan", mHouseFollowUpEditData.isLoan);
        map.put("unpack_loan", mHouseFollowUpEditData.unpackLoan);
        // `trade_type` comes from the radio buttons for trade-type edits and from the
        // transaction-type picker for transfer-owner edits. Other types send no `trade_type`.
        if( mType == VALUE_TRADE_TYPE){
            map.put("trade_type", mHouseFollowUpEditData.tradeType);
        } else if(mType == VALUE_TRANS_OWNER){
            map.put("trade_type",mHouseFollowUpEditData.transTypeId);
        }
        if(mType == VALUE_AGENT_CHANGE){
            map.put("agent_change",mHouseFollowUpEditData.agentChange);
        }
        if(mType == VALUE_TRANSFER_MONEY){
            map.put("transfer_money",mEtTransferMoney.getText().toString());
        }
        if(mType == VALUE_TRANSFER_TYPE){
            map.put("transfer_type",mHouseFollowUpEditData.transferType);
        }
        if(mType == VALUE_RENT_FREE_PERIOD){
            map.put("rent_free_period",mEtRentFreePeriod.getText().toString());
        }
        if(mType == HouseInfoFollowUpEditActivity.VALUE_VALIDATE) {
            map.put("remark", mEtRemark.getText().toString());
        } else {
            map.put("remark", mEtHouseRemark.getText().toString());
        }
        // Transfer-owner sends several follow-up types at once as a comma string and marks an
        // agent change.
        if(mType == VALUE_TRANS_OWNER){
            map.put("trade_status", mHouseFollowUpEditData.statusId);
            map.put("type", "26,8,9,25");
            map.put("agent_change",1);
        }
        // Rent-and-sell houses send the sale price and rent price separately for price edits.
        if (mType == VALUE_SELL_PRICE && mOldHouseFollowUpBean.getTradeType().equals("3")) {
            map.put("price", mEtSellPrice.getText().toString());
            map.put("rent_price", mEtRentPrice.getText().toString());
        }
        // Transfer-to-another posts as type 26 with the chosen agent, replacing the `type` of 33
        // put earlier.
        if(mType == VALUE_TRANS_ANOTHER){
            map.put("agent_change",1);
            map.put("type",26);
            map.put("agent_change_to",mSelectedAgentId);
        }
        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService().addOldHouseFollow(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> entity) {
                        dismissLoading();
                        // The success dialog cannot be dismissed by tapping outside or going back.
                        // Either button closes this screen and broadcasts a continue or a done
                        // action.
                        if (entity != null && entity.getCode() == 200) {
                            final CommitSuccessDialog commitSuccessDialog = new CommitSuccessDialog(HouseInfoFollowUpEditActivity.this);
                            commitSuccessDialog.setCanceledOnTouchOutside(false);
                            commitSuccessDialog.setCancelable(false);
                            commitSuccessDialog.show(entity.getMsg(), "继续写跟进", "完成");
                            commitSuccessDialog.setOnLeftListener(new CommitSuccessDialog.OnLeftListener() {
                                @Override
                                public void onLeft() {
                                    finishActivity();
                                    Intent data = new Intent("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_CONTINUE");
                                    sendBroadcast(data);
                                }
                            });
                            commitSuccessDialog.setOnCommitListener(new CommitSuccessDialog.OnCommitListener() {
                                @Override
                                public void onCommit() {
                                    finishActivity();
                                    Intent data = new Intent("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_SUCCESS");
                                    sendBroadcast(data);
                                }
                            });
                        } else {
                            final CommitFailDialog commitFailDialog = new CommitFailDialog(HouseInfoFollowUpEditActivity.this);
                            // A non-200 response shows the server message. The retry button only
                            // closes the dialog, leaving the form open for another commit.
                            commitFailDialog.show(entity.getMsg(), "重试");
                            commitFailDialog.setOnCommitListener(new CommitFailDialog.OnCommitListener() {
                                @Override
                                public void onCommit() {
                                    commitFailDialog.dismiss();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        // A network failure also shows a fail dialog, but its button closes the
                        // whole screen.
                        final CommitFailDialog commitFailDialog = new CommitFailDialog(HouseInfoFollowUpEditActivity.this);
                        commitFailDialog.show(getString(R.string.sendFailure), "重试");
                        commitFailDialog.setOnCommitListener(new CommitFailDialog.OnCommitListener() {
                            @Override
                            public void onCommit() {
                                finishActivity();
                            }
                        });
                    }
                });
    }

    /**
     * 上传产权证/公证书图片
     *
     * @param selectImageList
     */
    private void Upload(List<LocalMedia> selectImageList, final int type) {
        // Picked media are added to the grid list until the limit is reached. Only the added ones
        // are uploaded, each by its compressed path when available. Example: 19 certificate images
        // and 3 picked, so one is added, the rest are dropped, and the limit message appears after
        // a successful upload.
        mIsMax = false;
        showLoading();
        List<String> filePathsImage = new ArrayList<>();
        // Tracks exactly this batch so a failed upload can remove these items again from the grid
        // list.
        final List<LocalMedia> addedImages = new ArrayList<>();
        if (selectImageList.size() > 0) {
            for (LocalMedia media : selectImageList) {
                if (type == CHOOSE_PROPERTYCERT_IMAGE_REQUEST) {
                    if (selectPropertyCertImageList.size() >= mPropertyCertImageSelectMax) {
                        mIsMax = true;
                        break;
                    }
                    selectPropertyCertImageList.add(media);
                }
                if (type == CHOOSE_NOTARIZATION_IMAGE_REQUEST) {
                    if (selectNotarizationImageList.size() >= mNotarizationImageSelectMax) {
                        mIsMax = true;
                        break;
                    }
                    selectNotarizationImageList.add(media);
                }
                addedImages.add(media);
                if (media.isCompressed()) {
                    filePathsImage.add(media.getCompressPath());
                } else {
                    filePathsImage.add(media.getPath());
                }
            }
        }
        UploadFileHelper.upLoadMultiImg(filePathsImage, new UploadFileHelper.onUpLoadImgsListener() {
            @Override
            public void onSuccess(String entity) {
                dismissLoading();
                String errorStr = "";
                switch (type) {
                    case CHOOSE_PROPERTYCERT_IMAGE_REQUEST:
                        //房产证
                        errorStr = "房产证附件最大数量已达" + mPropertyCertImageSelectMax + "张";
                        propertyCertImageAdapter.setList(selectPropertyCertImageList);
                        propertyCertImageAdapter.notifyDataSetChanged();
                        // The helper's returned path string is appended with a comma, e.g. "a,b"
                        // and "c" give "a,b,c". The bean's list is then rebuilt from it so later
                        // deletes index the right entries.
                        mPropertyCertImagePaths = StringUtil.isNullOrEmpty(mPropertyCertImagePaths) ? entity : mPropertyCertImagePaths + "," + entity;
                        List<String> propertyImg = ConvertUtil.StringToList(mPropertyCertImagePaths, ",");
                        mOldHouseFollowUpBean.setPropertyImg(propertyImg);
                        break;
                    case CHOOSE_NOTARIZATION_IMAGE_REQUEST:
                        //公证书
                        errorStr = "公证书附件最大数量已达" + mNotarizationImageSelectMax + "张";
                        notarizationImageAdapter.setList(selectNotarizationImageList);
                        notarizationImageAdapter.notifyDataSetChanged();
                        mNotarizationImagePaths = StringUtil.isNullOrEmpty(mNotarizationImagePaths) ? entity : mNotarizationImagePaths + "," + entity;
                        List<String> notarialImg = ConvertUtil.StringToList(mNotarizationImagePaths, ",");
                        mOldHouseFollowUpBean.setNotarialImg(notarialImg);
                        break;
                }
                // The limit message is shown only after success, and `errorStr` is set for the
                // request code being handled.
                if (mIsMax) {
                    showError(errorStr);
                }
            }

            @Override
            public void onError(ApiBaseEntity entity) {
                dismissLoading();
                // On an error the batch is removed from the grid, while the path string and bean
                // list stay as before the upload.
                dropFailedImages(addedImages, type);
                T.showLong(mContext, entity.getMsg());
            }

            @Override
            public void onFaild(Throwable t) {
                dismissLoading();
                dropFailedImages(addedImages, type);
                T.showLong(mContext, getString(R.string.upload_fail));
            }
        });
    }

    /**
     * Index in the bean's list of the image shown at position, or -1; empty and "false" entries
     * are not shown.
     */
    static int shownImgIndex(List<String> imgs, int position) {
        for (int i = 0; i < imgs.size(); i++) {
            String item = imgs.get(i);
            // Thanks to short-circuit evaluation, `position` is decremented only for shown
            // entries, and the entry at which it reaches zero is returned.
            if (!StringUtil.isNullOrEmpty(item) && !item.equals("false") && position-- == 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * `removeAll` removes the media objects of the failed batch from the matching grid list, and
     * the adapter is then refreshed.
     */
    private void dropFailedImages(List<LocalMedia> added, int type) {
        if (type == CHOOSE_PROPERTYCERT_IMAGE_REQUEST) {
            selectPropertyCertImageList.removeAll(added);
            propertyCertImageAdapter.setList(selectPropertyCertImageList);
            propertyCertImageAdapter.notifyDataSetChanged();
        } else if (type == CHOOSE_NOTARIZATION_IMAGE_REQUEST) {
            selectNotarizationImageList.removeAll(added);
            notarizationImageAdapter.setList(selectNotarizationImageList);
            notarizationImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理付款方式
     */
    private void setPayment() {
        // Starts from everything hidden and off, then shows the loan row for payment ids 2 and 3.
        // Example: payment 2, `isLoan` 1, `unpackLoan` 2 shows both rows, with the loan switch on
        // and unpack off.
        mIsLoan.setStatus(1);
        mCanDecompress.setStatus(1);
        mLlIsLoan.setVisibility(View.GONE);
        mLlCanDecompress.setVisibility(View.GONE);
        if (mHouseFollowUpEditData.paymentId == 2 || mHouseFollowUpEditData.paymentId == 3) {
            mLlIsLoan.setVisibility(View.VISIBLE);
            if (mHouseFollowUpEditData.isLoan == 1) {
                mLlCanDecompress.setVisibility(View.VISIBLE);
                mIsLoan.setStatus(0);
                if (mHouseFollowUpEditData.unpackLoan == 1) {
                    mCanDecompress.setStatus(0);
                }
            }
        }
    }

    /**
     * 判断是否显示产权必输项*号
     */
    private void getPropertyRequiredField() {
        // Each true flag reveals the required-field marker next to its input. Failures leave the
        // markers hidden and the default flags in place.
        Flowable<ApiBaseEntity<PropertyRequiredFieldBean>> flowable = ApiManager.getApiManager().getApiService().getPropertyRequiredField();
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<PropertyRequiredFieldBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<PropertyRequiredFieldBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            mPropertyRequiredFieldBean = entity.getData();
                            if (mPropertyRequiredFieldBean.isCheckNum()) {
                                mTvPropertyCertNumTip.setVisibility(View.VISIBLE);
                            }
                            if (mPropertyRequiredFieldBean.isCheckFile()) {
                                mTvPropertyCertImageTip.setVisibility(View.VISIBLE);
                            }
                            if (mPropertyRequiredFieldBean.isCheckCommonOwner()) {
                                mTvPropertyOwnerTip.setVisibility(View.VISIBLE);
                            }
                            if (mPropertyRequiredFieldBean.isCheckBuildingSquare()) {
                                mTvPropertyBuildingSquareTip.setVisibility(View.VISIBLE);
                            }
                            if (mPropertyRequiredFieldBean.isCheckUnitConstractionArea()) {
                                mTvPropertyUsingSquareTip.setVisibility(View.VISIBLE);
                            }
                            if (mPropertyRequiredFieldBean.isCheckAddr()) {
                                mTvPropertyAddressTip.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    /**
     * 获取转让人列表
     */
    public void refreshData() {
        // Resets to page 1 and replace mode. Load-more is disabled until the response shows that
        // more items remain.
        isLoadMore = false;
        lvAnother.setPullRefreshEnable(true);
        lvAnother.setPullLoadEnable(false);
        mPageIndex = 1;
        showLoading();
        getAgentList();
    }

    private void loadMoreData() {
        // Keeps the current page index, which the previous response already advanced, and appends
        // the results. No loading indicator is shown.
        isLoadMore = true;
        getAgentList();
    }

    @Override
    public int getAdapterCount() {
        return mAgentDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_house_follow_up_trans_select_agent;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        AgentSelectBean data = mAgentDatas.get(position);
        ImageLoaderKit.loadImage(UrlUtils.integrity(data.getAvatar()), holder.getView(RoundImageView.class, R.id.rim_headuser));
        holder.getView(TextView.class, R.id.tv_name).setText(data.getName());
        holder.getView(TextView.class, R.id.tv_department).setText(data.getDepName());
        // The check mark goes on the row whose id equals the selected agent id, and every other
        // row shows the empty mark.
        if(mSelectedAgentId.equals(data.getId())){
            holder.getView(ImageView.class,R.id.select_icon).setImageResource(R.drawable.check_highlight);
        } else {
            holder.getView(ImageView.class,R.id.select_icon).setImageResource(R.drawable.no_check);
        }
    }

    private void getAgentList() {
        Map<String, String> map = new HashMap<>();
        // Paging values are sent as strings, together with the trimmed search text.
        map.put("keyword", "" + search1.getText().trim());
        map.put("page", "" + mPageIndex);
        map.put("limit", "" + mPageSize);
        Flowable<ApiBaseEntity<AgentSelectListBean>> flowable = ApiManager.getApiManager().getApiService().agentSelect(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AgentSelectListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AgentSelectListBean> entity) {
                        dismissLoading();
                        lvAnother.stopRefresh();
                        lvAnother.stopLoadMore();
                        lvAnother.noLongerLoadMore(false);
                        hideStatusError();
                        if (entity != null && entity.getData() != null && entity.getData().getItems() != null && entity.getData().getItems().size() > 0) {
                            // Load-more appends to the current list, and a refresh replaces the
                            // list with the response's items.
                            if (isLoadMore) {
                                mAgentDatas.addAll(entity.getData().getItems());
                            } else {
                                mAgentDatas = entity.getData().getItems();
                            }
                            mAgentAdapter.notifyDataSetChanged();
                            // Example: with 25 agents in total and pages of 10, the first two
                            // pages each advance the page and keep load-more on. After the third
                            // page the list holds 25, so load-more turns off.
                            if (mAgentDatas.size() < entity.getData().getTotalItems()) {
                                mPageIndex++;
                                lvAnother.setPullLoadEnable(true);
                            } else {
                                lvAnother.setPullLoadEnable(false);
                            }
                        } else {
                            // An empty or missing result clears the list and shows a no-data
                            // footer instead of further loading.
                            lvAnother.noLongerLoadMore(true);
                            lvAnother.setUpdatemFooterViewText("暂无信息哦~");
                            mAgentDatas.clear();
                            mAgentAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        lvAnother.stopRefresh();
                        lvAnother.stopLoadMore();
                        // A failure on the first page shows a tap-to-refresh error state anchored
                        // at the search box. Later pages only show a toast.
                        if (mPageIndex == 1) {
                            showStatusError(search1, R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            T.show(mContext, "数据加载失败，请重新尝试");
                        }
                    }
                });
    }

    /**
     * String list adapter with one selected row (check icon) and one disabled row (grey text). An
     * index of -1 means no such row, and `select` and `noSelect` set the index and redraw.
     */
    class TransOwnerAdapter extends BaseQuickAdapter<String, BaseViewHolder>{
        private int index = -1;
        private int noSelectIndex = -1;
        public TransOwnerAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView iv = helper.getView(R.id.select_icon);
            // Rows are compared by holder position, so the marks follow list positions rather than
            // item values.
            if(index == helper.getPosition()){
                iv.setImageResource(R.drawable.ok2);
            } else {
                iv.setImageResource(R.drawable.no);
            }
            //不能选
            TextView tv = helper.getView(R.id.tv_name);
            if(noSelectIndex == helper.getPosition()){
                tv.setTextColor(getResources().getColor(R.color.gray_cccccc));
            } else {
                tv.setTextColor(getResources().getColor(R.color.black));
            }
            tv.setText(item);
        }

        public void select(int index){
            this.index = index;
            notifyDataSetChanged();
        }

        public void noSelect(int index){
            this.noSelectIndex = index;
            notifyDataSetChanged();
        }
    }
}
