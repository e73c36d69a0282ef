/*
 * Edits a second-hand house listing as a follow-up record, with the form filled from the bean
 * given to the constructor. onCreateView starts the required-field lookup, then initSetData copies
 * ids, usage and trade type into the shared edit data before initView reads them to pick labels
 * and visible sections. Each section title flips a flag, and pickers and dialogs write their
 * choices into the edit data. Image picks return through onActivityResult and are uploaded, and
 * their server paths are appended to comma-joined strings. submit gathers only the flagged
 * sections, validates them, tags the request with comma-joined type codes and posts it.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_follow_up;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belsavel.activity.BaseActivityV2;
import com.belsavel.fragment.BaseFragment;
import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.BottomEnumDialogAdapter;
import com.norvetec.zhf_obj.adatper.my.GridImageAdapter;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.OldHouseFollowUpBean;
import com.norvetec.zhf_obj.bean.PropertyRequiredFieldBean;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.helper.GetImgUploadSizeHelper;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ClearEditText;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.DotReservedTwoEditText;
import com.norvetec.zhf_obj.util.SpaceItemDecoration;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.CommitFailDialog;
import com.norvetec.zhf_obj.windows.CommitSuccessDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @des 二手房跟进-房源信息修改
 */

@SuppressLint("ValidFragment")
public class HouseInfosFollowUpFragment extends ReloadEveryTimeFragment {

    /**
     * Request codes for the two image grids; they differ from 100 and 101 so onActivityResult can
     * route each result to its own branch.
     */
    public static final int CHOOSE_PROPERTYCERT_IMAGE_REQUEST = 187;
    public static final int CHOOSE_MAINTENANCE_IMAGE_REQUEST = 188;//维护人跟进照片

    /**
     * 指定代理人
     */
    public static final int REQUEST_SELECT_AGENT = 100;
    /**
     * 公客转私客
     */
    public static final int REQUEST_SELECT_PUBLIC = 101;

    // 跟进类型
    public static final int VALUE_AGENT_CHANGE = 26;
    /**
     * Each code here equals a literal that submit passes to setMType, one per section: for example
     * 41 is added when the base line price section is ticked and 13 for the property validation
     * section.
     */
    public static final int VALUE_BASE_LINE_PRICE = 41;
    public static final int VALUE_BUILD_YEAR = 42;
    public static final int VALUE_DECORATE = 5;
    public static final int VALUE_ERP_REMARK = 70;
    public static final int VALUE_HOUSE_STATUS = 9;
    public static final int VALUE_MAINTENANCE = 63;
    public static final int VALUE_OWNER = 11;
    public static final int VALUE_PAYMENT = 24;
    public static final int VALUE_RENT_DATE = 60;
    public static final int VALUE_Remark = 33;
    public static final int VALUE_SELL_PRICE = 8;
    public static final int VALUE_SURVEY_PROTECT = 40;
    public static final int VALUE_TAXE_TYPE = 10;
    public static final int VALUE_TOWARD = 4;
    public static final int VALUE_TRADE_TYPE = 25;
    public static final int VALUE_VALIDATE = 13;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.et_build_year)
    DotReservedTwoEditText mEtBuildYear;
    @BindView(R.id.et_buy_time)
    EditText mEtBuyTime;
    @BindView(R.id.et_coowner)
    EditText mEtCoowner;
    @BindView(R.id.et_erp_remark)
    EditText mEtERPRemark;
    @BindView(R.id.et_link_one)
    ClearEditText mEtLinkOne;
    @BindView(R.id.et_link_two)
    ClearEditText mEtLinkTwo;
    @BindView(R.id.et_owner_name)
    EditText mEtOwnerName;
    @BindView(R.id.et_property_cert_num)
    EditText mEtPropertyCertNum;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    /**
     * Rent base line price; shown for trade type 1 and the combined case, and read by submit only
     * for trade types 1 and 3.
     */
    @BindView(R.id.et_rent_base_line_price)
    DotReservedTwoEditText mEtRentBaseLinePrice;
    /**
     * Second price field, shown only when trade type is neither 1 nor 2, where it holds the rent
     * while mEtSellPrice holds the sale price.
     */
    @BindView(R.id.et_rent_price)
    DotReservedTwoEditText mEtRentPrice;
    @BindView(R.id.et_sell_base_line_price)
    DotReservedTwoEditText mEtSellBaseLinePrice;
    /**
     * Main price field; initPriceAndTradeType fills it with the rent when trade type is 1 and with
     * the total price otherwise, and submit always sends it as price.
     */
    @BindView(R.id.et_sell_price)
    DotReservedTwoEditText mEtSellPrice;
    @BindView(R.id.et_validate_building_square)
    DotReservedTwoEditText mEtValidateBuildingSquare;
    @BindView(R.id.et_validate_using_square)
    DotReservedTwoEditText mEtValidateUsingSquare;
    @BindView(R.id.iv_agent_change)
    ImageView mIvAgentChange;
    @BindView(R.id.iv_decorate)
    ImageView mIvDecorate;
    @BindView(R.id.iv_erp_remark)
    ImageView mIvERPRemark;
    @BindView(R.id.iv_house_base_line_price)
    ImageView mIvHouseBaseLinePrice;
    @BindView(R.id.iv_house_build_year)
    ImageView mIvHouseBuildYear;
    @BindView(R.id.iv_house_price)
    ImageView mIvHousePrice;
    @BindView(R.id.iv_house_remark)
    ImageView mIvHouseRemark;
    @BindView(R.id.iv_house_status)
    ImageView mIvHouseStatus;
    @BindView(R.id.iv_house_toward)
    ImageView mIvHouseToward;
    @BindView(R.id.iv_maintenance)
    ImageView mIvMaintenance;
    @BindView(R.id.iv_owner_info)
    ImageView mIvOwnerInfo;
    @BindView(R.id.iv_payment)
    ImageView mIvPayment;
    @BindView(R.id.iv_rent_date)
    ImageView mIvRentDate;
    @BindView(R.id.iv_survey_protect)
    ImageView mIvSurveyProtect;
    @BindView(R.id.iv_taxe_type)
    ImageView mIvTaxeType;
    @BindView(R.id.iv_trade_status)
    ImageView mIvTradeStatus;
    @BindView(R.id.iv_validate)
    ImageView mIvValidate;
    @BindView(R.id.ll_agent_change)
    LinearLayout mLlAgentChange;
    @BindView(R.id.ll_agent_change_content)
    LinearLayout mLlAgentChangeContent;
    @BindView(R.id.ll_agent_change_title)
    LinearLayout mLlAgentChangeTitle;
    @BindView(R.id.ll_decorate)
    LinearLayout mLlDecorate;
    @BindView(R.id.ll_decorate_content)
    LinearLayout mLlDecorateContent;
    @BindView(R.id.ll_decorate_title)
    LinearLayout mLlDecorateTitle;
    @BindView(R.id.ll_erp_remark)
    LinearLayout mLlERPRemark;
    @BindView(R.id.ll_erp_remark_content)
    LinearLayout mLlERPRemarkContent;
    @BindView(R.id.ll_erp_remark_title)
    LinearLayout mLlERPRemarkTitle;
    @BindView(R.id.ll_house_base_line_price)
    LinearLayout mLlHouseBaseLinePrice;
    @BindView(R.id.ll_house_base_line_price_content)
    LinearLayout mLlHouseBaseLinePriceContent;
    @BindView(R.id.ll_house_base_line_price_title)
    LinearLayout mLlHouseBaseLinePriceTitle;
    @BindView(R.id.ll_house_build_year)
    LinearLayout mLlHouseBuildYear;
    @BindView(R.id.ll_house_build_year_content)
    LinearLayout mLlHouseBuildYearContent;
    @BindView(R.id.ll_house_build_year_title)
    LinearLayout mLlHouseBuildYearTitle;
    @BindView(R.id.ll_house_price)
    LinearLayout mLlHousePrice;
    @BindView(R.id.ll_house_price_content)
    LinearLayout mLlHousePriceContent;
    @BindView(R.id.ll_house_price_title)
    LinearLayout mLlHousePriceTitle;
    @BindView(R.id.ll_house_remark)
    LinearLayout mLlHouseRemark;
    @BindView(R.id.ll_house_remark_content)
    LinearLayout mLlHouseRemarkContent;
    @BindView(R.id.ll_house_remark_title)
    LinearLayout mLlHouseRemarkTitle;
    @BindView(R.id.ll_house_status)
    LinearLayout mLlHouseStatus;
    @BindView(R.id.ll_house_status_content)
    LinearLayout mLlHouseStatusContent;
    @BindView(R.id.ll_house_status_title)
    LinearLayout mLlHouseStatusTitle;
    @BindView(R.id.ll_house_toward)
    LinearLayout mLlHouseToward;
    @BindView(R.id.ll_house_toward_content)
    LinearLayout mLlHouseTowardContent;
    @BindView(R.id.ll_house_toward_title)
    LinearLayout mLlHouseTowardTitle;
    @BindView(R.id.ll_maintenance)
    LinearLayout mLlMaintenance;
    @BindView(R.id.ll_maintenance_content)
    LinearLayout mLlMaintenanceContent;
    @BindView(R.id.ll_maintenance_title)
    LinearLayout mLlMaintenanceTitle;
    @BindView(R.id.ll_owner_info)
    LinearLayout mLlOwnerInfo;
    @BindView(R.id.ll_owner_info_content)
    LinearLayout mLlOwnerInfoContent;
    @BindView(R.id.ll_owner_info_title)
    LinearLayout mLlOwnerInfoTitle;
    @BindView(R.id.ll_payment)
    LinearLayout mLlPayment;
    @BindView(R.id.ll_payment_content)
    LinearLayout mLlPaymentContent;
    @BindView(R.id.ll_payment_title)
    LinearLayout mLlPaymentTitle;
    /**
     * Shown in place of mLlAgentChangeContent when the house's agent id is "0"; its picker sets
     * mAgentType.
     */
    @BindView(R.id.ll_public_change_content)
    LinearLayout mLlPublicChangeContent;
    @BindView(R.id.ll_rent_base_line_price)
    LinearLayout mLlRentBaseLinePrice;
    @BindView(R.id.ll_rent_date)
    LinearLayout mLlRentDate;
    @BindView(R.id.ll_rent_date_content)
    LinearLayout mLlRentDateContent;
    @BindView(R.id.ll_rent_date_title)
    LinearLayout mLlRentDateTitle;
    @BindView(R.id.ll_rent_price)
    LinearLayout mLlRentPrice;
    @BindView(R.id.ll_sell_base_line_price)
    LinearLayout mLlSellBaseLinePrice;
    @BindView(R.id.ll_survey_protect)
    LinearLayout mLlSurveyProtect;
    @BindView(R.id.ll_survey_protect_title)
    LinearLayout mLlSurveyProtectTitle;
    @BindView(R.id.ll_taxe_type)
    LinearLayout mLlTaxeType;
    @BindView(R.id.ll_taxe_type_content)
    LinearLayout mLlTaxeTypeContent;
    /**
     * Multi-choice tax grid, used only when usage is 1; mLlTaxeTypeContentSingle holds the
     * single-choice label used for every other usage.
     */
    @BindView(R.id.ll_taxe_type_content_multiple)
    LinearLayout mLlTaxeTypeContentMultiple;
    @BindView(R.id.ll_taxe_type_content_single)
    LinearLayout mLlTaxeTypeContentSingle;
    @BindView(R.id.ll_taxe_type_title)
    LinearLayout mLlTaxeTypeTitle;
    @BindView(R.id.ll_trade_status)
    LinearLayout mLlTradeStatus;
    @BindView(R.id.ll_trade_status_content)
    LinearLayout mLlTradeStatusContent;
    @BindView(R.id.ll_trade_status_title)
    LinearLayout mLlTradeStatusTitle;
    @BindView(R.id.ll_trans_another)
    LinearLayout mLlTransAnother;
    @BindView(R.id.ll_validate)
    LinearLayout mLlValidate;
    @BindView(R.id.ll_validate_content)
    LinearLayout mLlValidateContent;
    @BindView(R.id.ll_validate_title)
    LinearLayout mLlValidateTitle;
    @BindView(R.id.lv_another)
    NZListView mLvAnother;
    @BindView(R.id.rb_trans_another)
    RadioButton mRbTransAnother;
    @BindView(R.id.rb_trans_owner)
    RadioButton mRbTransOwner;
    @BindView(R.id.rv_maintenance_image)
    RecyclerView mRvMaintenanceImage;
    @BindView(R.id.rv_property_cert_image)
    RecyclerView mRvPropertyCertImage;
    @BindView(R.id.rv_taxe_type)
    RecyclerView mRvTaxeType;
    @BindView(R.id.search1)
    ImitationIOSEditText mSearch1;
    @BindView(R.id.sv_view)
    NestedScrollView mSvView;
    @BindView(R.id.tv_common_phrase)
    TextView mTvCommonPhrase;
    @BindView(R.id.tv_decorate)
    TextView mTvDecorate;
    @BindView(R.id.tv_house_status)
    TextView mTvHouseStatus;
    @BindView(R.id.tv_house_toward)
    TextView mTvHouseToward;
    @BindView(R.id.tv_payment)
    TextView mTvPayment;
    @BindView(R.id.tv_property_address_tip)
    TextView mTvPropertyAddressTip;
    @BindView(R.id.tv_property_building_square_tip)
    TextView mTvPropertyBuildingSquareTip;
    @BindView(R.id.tv_property_cert_image_tip)
    TextView mTvPropertyCertImageTip;
    @BindView(R.id.tv_property_cert_num_tip)
    TextView mTvPropertyCertNumTip;
    @BindView(R.id.tv_property_owner_tip)
    TextView mTvPropertyOwnerTip;
    @BindView(R.id.tv_property_using_square_tip)
    TextView mTvPropertyUsingSquareTip;
    /**
     * Its text, in the start~end form, is what submit sends as rent_time.
     */
    @BindView(R.id.tv_rent_date)
    TextView mTvRentDate;
    @BindView(R.id.tv_rent_price_title)
    TextView mTvRentPriceTitle;
    @BindView(R.id.tv_rent_price_unit)
    TextView mTvRentPriceUnit;
    @BindView(R.id.tv_sell_price_title)
    TextView mTvSellPriceTitle;
    @BindView(R.id.tv_sell_price_unit)
    TextView mTvSellPriceUnit;
    @BindView(R.id.tv_taxe_type)
    TextView mTvTaxeType;
    @BindView(R.id.tv_trade_status)
    TextView mTvTradeStatus;
    @BindView(R.id.tv_trans_another)
    TextView mTvTransAnother;
    @BindView(R.id.tv_trans_public)
    TextView mTvTransPublic;
    @BindView(R.id.commit)
    Button mCommit;
    /**
     * Created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Captured in doOnSubscribe inside submit so onDestroy can cancel a commit still in flight;
     * set back to null after cancelling.
     */
    private Subscription mCommitSubscription;
    /**
     * Same object as this, handed to UIHelper.initPictureSelector together with the request codes
     * onActivityResult checks.
     */
    private BaseFragment mBaseFragment;
    //对话框
    private Dialog mCommonPhraseDialog;
    /**
     * Context captured in onAttach; the dialogs, toasts and helper calls in this class use it.
     */
    private Context mContext;
    /**
     * Starts at 5 * 1024 and is replaced by the value GetImgUploadSizeHelper reports; initView
     * passes whatever value it holds at that moment to both picture selectors, since an int is
     * passed by value.
     */
    private int mImgSize = 5 * 1024;//上传限制大小

    /**
     * Listing snapshot the form is filled from; the constructor replaces this empty default, and
     * setData swaps in a fresh copy after a commit the user chooses to continue.
     */
    private OldHouseFollowUpBean mOldHouseFollowUpBean = new OldHouseFollowUpBean();

    /**
     * One flag per section: the title click flips it and shows or hides the section, and submit
     * adds a section's fields and type code only when its flag is true, so a closed section is
     * never sent.
     */
    private boolean mIsHouseStatusCheck = false;//跟进房源状态修改状态
    private boolean mIsHousePriceCheck = false;//跟进价格修改状态
    private boolean mIsTradeStatusCheck = false;//跟进交易类型修改状态
    private boolean mIsValidateCheck = false;//跟进房源信息修改状态
    private boolean mIsAgentChangeCheck = false;//跟进转派修改状态
    private boolean mIsOwnerInfoCheck = false;//跟进业主信息修改状态
    private boolean mIsHouseRemarkCheck = false;//跟进补充说明修改状态
    private boolean mIsSurveyProtectCheck = false;//跟进保护修改状态
    private boolean mIsHouseBaseLinePriceCheck = false;//跟进底价修改状态
    private boolean mIsHouseTowardCheck = false;//跟进朝向修改状态
    private boolean mIsHouseBuildYearCheck = false;//跟进建筑年代修改状态
    private boolean mIsRentDateCheck = false;//跟进租期修改状态
    private boolean mIsDecorateCheck = false;//跟进装修修改状态
    private boolean mIsTaxeTypeCheck = false;//跟进税费修改状态
    private boolean mIsPaymentCheck = false;//跟进押付修改状态
    private boolean mIsMaintenanceCheck = false;//跟进维护人跟进截图修改状态
    private boolean mIsERPRemarkCheck = false;//跟进ERP备注修改状态

    /**
     * Holds the values chosen through pickers (ids, names, trade type, usage, rent dates, tax
     * keys); initSetData and initView seed it from the bean, and submit reads it instead of the
     * bean.
     */
    private HouseFollowUpEditData mHouseFollowUpEditData = new HouseFollowUpEditData();
    //产权证附件
    private GridImageAdapter propertyCertImageAdapter;
    /**
     * LocalMedia shown in the certificate grid; existing images are added in initView and new
     * picks in Upload, capped at mPropertyCertImageSelectMax.
     */
    private List<LocalMedia> selectPropertyCertImageList = new ArrayList<>();
    private int mPropertyCertImageSelectMax = 20;
    /**
     * Comma-joined server paths of certificate images, sent as property_file; rebuilt from the
     * bean list on delete and extended with each successful upload's result.
     */
    private String mPropertyCertImagePaths = "";
    /**
     * 出租、出售、租售
     */
    private String mSectionTypeStr = "出租,出售,租售";
    /**
     * Set by the two radio buttons; when true, submit requires a picked agent in mAgentChangeTo,
     * otherwise it sends agent_change_to as 0.
     */
    private boolean mIsTransAnother;//是否转给他人
    /**
     * 指定代理人id
     */
    private int mAgentChangeTo = 0;
    /**
     * 归属条件
     */
    private int mAgentType = 0;
    /**
     * Tax enum keys selected in the multi-choice grid; parsed from taxId in initView and replaced
     * whenever the grid reports a new selection.
     */
    private List<String> mTaxeTypeEnumKeys = new ArrayList<>();

    //选择维护人照片
    private GridImageAdapter maintenanceImageAdapter;
    /**
     * Maintenance screenshots shown in their grid; unlike the certificate list, it starts empty
     * and only grows through Upload.
     */
    private List<LocalMedia> selectMaintenanceImageList = new ArrayList<>();
    private int mMaintenanceImageSelectMax = 20;
    /**
     * Comma-joined server paths of uploaded maintenance screenshots, sent as maintenance_file.
     */
    private String mMaintenanceImagePaths = "";
    /**
     * Set by Upload when a pick would go past a grid's cap; read after a successful upload to
     * decide whether to show the limit message.
     */
    private boolean mIsMax;
    /**
     * Rebuilt on every tap of the trade type label.
     */
    private Dialog mSectionTypeDialog;
    /**
     * Required-field flags from the server, used here only to reveal the matching tip labels;
     * holds an empty default until the request returns.
     */
    private PropertyRequiredFieldBean mPropertyRequiredFieldBean = new PropertyRequiredFieldBean();//房源必填字段

    /**
     * Built once in initView, with the bean's rent dates as its starting range.
     */
    private Dialog mSelectDateDialog;

    /**
     * Comma-joined follow-up type codes for the current submit, built by setMType and cleared at
     * the start of each submit.
     */
    private String mType = "";

    /**
     * The bean passed here is what onCreateView fills the whole form from.
     */
    public HouseInfosFollowUpFragment(OldHouseFollowUpBean oldHouseFollowUpBean) {
        this.mOldHouseFollowUpBean = oldHouseFollowUpBean;
    }

    /**
     * Keeps the context and a fragment reference before onCreateView, which needs both for the
     * helpers and the picture selectors.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mBaseFragment = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_houseinfos_followup, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs asynchronously, so the required-field tips appear whenever the answer arrives,
        // separately from the form filling below.
        getPropertyRequiredField(); // 获取房源必填项
        // Must follow the ButterKnife bind above, since initView writes into the bound views.
        initSetData();
        return view;
    }

    /**
     * 初始化交易类型和价格相关界面
     */
    private void initPriceAndTradeType() {
        // Starts hidden so only the combined branch below shows the second price row; running this
        // again after a trade type change resets it first.
        mLlRentPrice.setVisibility(View.GONE);
        mEtSellBaseLinePrice.setText(mOldHouseFollowUpBean.getBaseLinePrice() + "");
        mEtRentBaseLinePrice.setText(mOldHouseFollowUpBean.getRentBaseLinePrice() + "");
        // Trade type 1 reuses the main price row for the rent, 2 shows the sale price, and
        // anything else, including 3 and the 0 a failed conversion gives, shows both rows.
        // Example: choosing 出租 in the trade type dialog sets 1, so the row is relabelled 租金 with
        // unit 元/月 and filled with the bean's rent price.
        if (mHouseFollowUpEditData.tradeType == 1) {
            mTvSellPriceTitle.setText("租金");
            mEtSellPrice.setText(mOldHouseFollowUpBean.getRentPrice() + "");
            mTvSellPriceUnit.setText("元/月");
            mTvTradeStatus.setText("出租");
            mLlSellBaseLinePrice.setVisibility(View.GONE);
            mLlRentBaseLinePrice.setVisibility(View.VISIBLE);
            mLlTaxeType.setVisibility(View.GONE);
        } else if (mHouseFollowUpEditData.tradeType == 2) {
            mTvSellPriceTitle.setText("售价");
            mEtSellPrice.setText(mOldHouseFollowUpBean.getTotalPrice() + "");
            mTvSellPriceUnit.setText("万元");
            mTvTradeStatus.setText("出售");
            mLlSellBaseLinePrice.setVisibility(View.VISIBLE);
            mLlRentBaseLinePrice.setVisibility(View.GONE);
            mLlPayment.setVisibility(View.GONE);

        } else {
            mTvSellPriceTitle.setText("售价");
            mEtSellPrice.setText(mOldHouseFollowUpBean.getTotalPrice() + "");
            mEtRentPrice.setText(mOldHouseFollowUpBean.getRentPrice() + "");
            mTvSellPriceUnit.setText("万元");
            mLlRentPrice.setVisibility(View.VISIBLE);
            mTvTradeStatus.setText("租售");
            mLlSellBaseLinePrice.setVisibility(View.VISIBLE);
            mLlRentBaseLinePrice.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fills every section from the bean and sets up the pickers; it reads tradeType and usage from
     * the edit data, so initSetData must set those first.
     */
    private void initView() {
        mTvHouseStatus.setText(mOldHouseFollowUpBean.getTradeStatusName());
        initPriceAndTradeType();
        mEtOwnerName.setText(mOldHouseFollowUpBean.getOwnersName());
        //房产证附件
        propertyCertImageAdapter = UIHelper.initPictureSelector(mBaseFragment, mImgSize, new ArrayList<LocalMedia>(),
                CHOOSE_PROPERTYCERT_IMAGE_REQUEST, mRvPropertyCertImage, PictureMimeType.ofImage(), mPropertyCertImageSelectMax, 1, 2, mPropertyCertImageSelectMax);
        // A deleted tile must also lose its server path, or the deleted image would still go out
        // in property_file.
        propertyCertImageAdapter.setOnDelItemClickListener(new GridImageAdapter.OnDelItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Removes the matching entry from the bean's list, skipping entries that are not
                // shown, and rebuilds the path string.
                if (mOldHouseFollowUpBean.getPropertyImg().size() > 0) {
                    // Adapter positions and bean indices can differ because the loop below skips
                    // empty and "false" entries: with [a, empty, b] the tile at position 1 is b,
                    // at index 2. A negative result means no match, and nothing is removed.
                    int index = HouseInfoFollowUpEditActivity.shownImgIndex(mOldHouseFollowUpBean.getPropertyImg(), position);
                    if (index >= 0) {
                        mOldHouseFollowUpBean.getPropertyImg().remove(index);
                        mPropertyCertImagePaths = ConvertUtil.listToString(mOldHouseFollowUpBean.getPropertyImg(), ",");
                    }
                }
            }
        });
        //维护人照片
        maintenanceImageAdapter = UIHelper.initPictureSelector(mBaseFragment, mImgSize, new ArrayList<LocalMedia>(),
                CHOOSE_MAINTENANCE_IMAGE_REQUEST, mRvMaintenanceImage, PictureMimeType.ofImage(), mMaintenanceImageSelectMax, 1, 2, mMaintenanceImageSelectMax);
        mEtPropertyCertNum.setText(mOldHouseFollowUpBean.getPropertyNum());
        // Only the certificate grid is seeded from the bean; the maintenance grid starts empty.
        if (mOldHouseFollowUpBean.getPropertyImg().size() > 0) {
            mPropertyCertImagePaths = ConvertUtil.listToString(mOldHouseFollowUpBean.getPropertyImg(), ",");
            for (String item : mOldHouseFollowUpBean.getPropertyImg()) {
                // Empty entries and the literal "false" get no tile but stay in the bean list and
                // in mPropertyCertImagePaths.
                if (StringUtil.isNullOrEmpty(item)) {
                    continue;
                }
                if (item.equals("false")) {
                    continue;
                }
                // UrlUtils.integrity turns the stored path into the address the tile loads; the
                // mime type is fixed to image/jpeg for every entry.
                LocalMedia media = new LocalMedia(UrlUtils.integrity(item), 0, 1, "image/jpeg");
                selectPropertyCertImageList.add(media);
            }
            //刷新
            propertyCertImageAdapter.setList(selectPropertyCertImageList);
            propertyCertImageAdapter.notifyDataSetChanged();
        }
        // Joins owner and common owner with a comma when the owner is non-empty: owner A and
        // common owner B give "A,B", while an empty owner gives just B.
        mEtCoowner.setText((!StringUtil.isNullOrEmpty(mOldHouseFollowUpBean.getPropertyOwner()) ? mOldHouseFollowUpBean.getPropertyOwner() + "," : "") + mOldHouseFollowUpBean.getPropertyCommonOwner());
        mEtValidateBuildingSquare.setText(mOldHouseFollowUpBean.getArea() + "");
        mEtValidateUsingSquare.setText(mOldHouseFollowUpBean.getUnitConstractionArea() + "");
        mEtBuyTime.setText(mOldHouseFollowUpBean.getTradeTime());
        mEtAddress.setText(mOldHouseFollowUpBean.getPropertyAddr());
        // The transfer target starts on the current owner, matching mIsTransAnother's false
        // default.
        mRbTransOwner.setChecked(true);
        mRbTransAnother.setChecked(false);
        // Usage ids 1, 13, 4 and 5 show the toward section; every other id, including 0 from a
        // failed conversion, hides it.
        int usage = ConvertUtil.convertToInt(mOldHouseFollowUpBean.getUsageId(), 0);
        if (usage == 1 || usage == 13 || usage == 4 || usage == 5) {
            mLlHouseToward.setVisibility(View.VISIBLE);
        } else {
            mLlHouseToward.setVisibility(View.GONE);
        }
        mHouseFollowUpEditData.towardId = ConvertUtil.convertToInt(mOldHouseFollowUpBean.getTowardId(), 0);
        mHouseFollowUpEditData.towardName = mOldHouseFollowUpBean.getTowardName();
        mTvHouseToward.setText(mHouseFollowUpEditData.towardName);
        mEtBuildYear.setText(mOldHouseFollowUpBean.getBuildYear() + "");
        // Rent dates apply to every trade type except pure sale (2).
        if (mHouseFollowUpEditData.tradeType == 2) {
            mLlRentDate.setVisibility(View.GONE);
        } else {
            mLlRentDate.setVisibility(View.VISIBLE);
        }
        // The dialog's callback writes both dates into the edit data and redraws the label, and
        // submit later reads that label.
        mSelectDateDialog = DialogUtil.getTwoDataPicker(mContext,
                mOldHouseFollowUpBean.getRentTimeStart(), mOldHouseFollowUpBean.getRentTimeEnd(), new DialogUtil.onSelectTwoDatePickerListener() {
                    @Override
                    public void onSelectDate(String startDate, String endDate) {
                        mHouseFollowUpEditData.rentTimeStart = startDate;
                        mHouseFollowUpEditData.rentTimeEnd = endDate;
                        mTvRentDate.setText(mHouseFollowUpEditData.rentTimeStart + "~" + mHouseFollowUpEditData.rentTimeEnd);
                    }
                });
        // Seeding from the bean lets the label show the current range before any pick, so a ticked
        // but untouched rent date section resends the existing dates.
        mHouseFollowUpEditData.rentTimeStart = mOldHouseFollowUpBean.getRentTimeStart();
        mHouseFollowUpEditData.rentTimeEnd = mOldHouseFollowUpBean.getRentTimeEnd();
        mTvRentDate.setText(mHouseFollowUpEditData.rentTimeStart + "~" + mHouseFollowUpEditData.rentTimeEnd);
        mHouseFollowUpEditData.decorateId = ConvertUtil.convertToInt(mOldHouseFollowUpBean.getDecorateId(), 0);
        mHouseFollowUpEditData.decorateName = mOldHouseFollowUpBean.getDecorateName();
        mTvDecorate.setText(mHouseFollowUpEditData.decorateName);

        // taxId is a comma-joined key string in both modes: the grid writes several keys, the
        // single picker writes one.
        mHouseFollowUpEditData.taxId = mOldHouseFollowUpBean.getTaxeType();
        // Usage 1 gets a four-column multi-choice grid; every other usage uses a single-choice
        // label.
        if (mHouseFollowUpEditData.usage == 1) {
            mLlTaxeTypeContentSingle.setVisibility(View.GONE);
            mLlTaxeTypeContentMultiple.setVisibility(View.VISIBLE);
            GridLayoutManager managerTaxeType = new GridLayoutManager(mContext, 4);
            mRvTaxeType.addItemDecoration(new SpaceItemDecoration(7, 10));
            mRvTaxeType.setLayoutManager(managerTaxeType);
            // An empty taxId leaves mTaxeTypeEnumKeys empty, so no grid item starts selected.
            if (!StringUtil.isNullOrEmpty(mHouseFollowUpEditData.taxId)) {
                mTaxeTypeEnumKeys = ConvertUtil.StringToList(mHouseFollowUpEditData.taxId, ",");
            }


            // The grid's adapter is set only when the enum list arrives; until then the grid shows
            // nothing.
            EnumHelper.getHouseUsageEnumList((ZHFBaseActivityV2) getActivity(), mHouseFollowUpEditData.usage, "taxe_type", new EnumHelper.onGetEnumListListener() {
                @Override
                public void onSuccess(ArrayList<EnumBean> beans) {
                    BottomEnumDialogAdapter taxeTypeAdapter = new BottomEnumDialogAdapter(mContext,
                            R.layout.bottom_enum_dialog_item, beans, mTaxeTypeEnumKeys, new DialogUtil.onEnumClickListener() {
                        @Override
                        public void onEnum(List<String> keys, List<String> values) {
                            // Each selection change replaces both the key list and taxId, e.g.
                            // keys [1, 3] become taxId "1,3".
                            mTaxeTypeEnumKeys = keys;
                            mHouseFollowUpEditData.taxId = ConvertUtil.listToString(keys, ",");

                        }
                    });
                    mRvTaxeType.setAdapter(taxeTypeAdapter);

                }
            });


        } else {
            mLlTaxeTypeContentSingle.setVisibility(View.VISIBLE);
            mLlTaxeTypeContentMultiple.setVisibility(View.GONE);
            // Single mode shows the bean's tax name; a pick through tv_taxe_type later replaces
            // it.
            mTvTaxeType.setText(mOldHouseFollowUpBean.getTaxeTypeName());
        }
        mHouseFollowUpEditData.paymentId = mOldHouseFollowUpBean.getPaymentId();
        mHouseFollowUpEditData.paymentName = mOldHouseFollowUpBean.getPaymentName();
        mTvPayment.setText(mHouseFollowUpEditData.paymentName);
        // The maintenance screenshot section exists only when the bean's maintenance-follow flag
        // equals 1.
        if (mOldHouseFollowUpBean.getIsHouseMaintenanceFollow() == 1) {
            mLlMaintenance.setVisibility(View.VISIBLE);
        } else {
            mLlMaintenance.setVisibility(View.GONE);
        }
    }

    /**
     * Converts the bean's string ids to ints, with 0 as the fallback, and stores them in the edit
     * data before building the form; initView and the trade type logic read these values, not the
     * bean.
     */
    private void initSetData() {
        // The upload size arrives through a callback and only overwrites mImgSize; nothing here
        // waits for it.
        GetImgUploadSizeHelper.get(mContext, new GetImgUploadSizeHelper.OnGetImgUploadSizeListener() {
            @Override
            public void result(int size) {
                mImgSize = size;
            }
        });
        mHouseFollowUpEditData.id = ConvertUtil.convertToInt(mOldHouseFollowUpBean.getId(), 0);
        mHouseFollowUpEditData.usage = ConvertUtil.convertToInt(mOldHouseFollowUpBean.getUsageId(), 0);
        mHouseFollowUpEditData.statusId = ConvertUtil.convertToInt(mOldHouseFollowUpBean.getTradeStatus(), 0);
        mHouseFollowUpEditData.tradeType = ConvertUtil.convertToInt(mOldHouseFollowUpBean.getTradeType(), 0);
        // agentChange starts at 0; submit sends agent_change as 1 directly when the agent section
        // is ticked.
        mHouseFollowUpEditData.agentChange = 0;
        // Phrase loading is asynchronous, and the phrase button does nothing until its dialog
        // exists.
        initCommonPhrase();
        initView();
    }

    /**
     * Left empty: the form is filled from the constructor bean in onCreateView, not through this
     * hook.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as from a cancelled pick, is ignored for every request code.
        if (data != null) {
            if ((requestCode == CHOOSE_PROPERTYCERT_IMAGE_REQUEST)
                    || (requestCode == CHOOSE_MAINTENANCE_IMAGE_REQUEST)) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // The request code doubles as the upload type, so Upload knows which grid and
                // which path string to extend.
                Upload(selectList, requestCode);
            }


            if (requestCode == REQUEST_SELECT_AGENT) {
                // The picked agent id comes back as a string; a missing or unparseable value
                // becomes 0, which submit rejects when transferring to another agent.
                mAgentChangeTo = ConvertUtil.convertToInt(data.getStringExtra("SELECT_DATA_ID"), 0);
                mTvTransAnother.setText(data.getStringExtra("SELECT_DATA_NAME"));
            }


            if (requestCode == REQUEST_SELECT_PUBLIC) {
                // The chosen ownership condition is stored and passed back to TransPublicActivity
                // on the next open; a value of 0 makes submit reject a public transfer.
                mAgentType = ConvertUtil.convertToInt(data.getStringExtra("SELECT_DATA_ID"), 0);
                mTvTransPublic.setText(data.getStringExtra("SELECT_DATA_NAME"));
            }
        }
    }

    /**
     * Adds picks to the grid list up to its cap, uploads their files, then on success refreshes
     * the grid and appends the returned paths. Example: the certificate grid holds 18 of 20 and 4
     * are picked, so 2 are added and uploaded, the loop breaks, and the cap message shows after
     * the upload succeeds.
     */
    private void Upload(List<LocalMedia> selectImageList, int type) {

        // Reset on every call, so a cap hit in an earlier upload does not bring the message back.
        mIsMax = false;
        showLoading();
        List<String> filePathsImage = new ArrayList<>();
        // Tracks only this call's certificate additions, so a failed upload can take exactly those
        // back out.
        List<LocalMedia> addedCertImages = new ArrayList<>();

        if (selectImageList.size() > 0) {

            for (LocalMedia media : selectImageList) {
                if (type == CHOOSE_PROPERTYCERT_IMAGE_REQUEST) {
                    //判断是否已达上限
                    if (selectPropertyCertImageList.size() >= mPropertyCertImageSelectMax) {
                        mIsMax = true;
                        // Breaking drops the remaining picks entirely; they are neither shown nor
                        // uploaded.
                        break;
                    }
                    selectPropertyCertImageList.add(media);
                    addedCertImages.add(media);
                }
                if (type == CHOOSE_MAINTENANCE_IMAGE_REQUEST) {
                    //判断是否已达上限
                    if (selectMaintenanceImageList.size() >= mMaintenanceImageSelectMax) {
                        mIsMax = true;
                        break;
                    }
                    selectMaintenanceImageList.add(media);
                }
                //已压缩
                if (media.isCompressed()) {
                    filePathsImage.add(media.getCompressPath());
                    continue;
                }
                // Reached only for uncompressed picks, which upload their original path;
                // compressed ones took the branch above and continued.
                filePathsImage.add(media.getPath());
            }

        }
        // The success entity is handled as a path string and appended after a comma to the
        // existing paths of the matching grid.
        UploadFileHelper.upLoadMultiImg(filePathsImage, new UploadFileHelper.onUpLoadImgsListener() {
            @Override
            public void onSuccess(String entity) {
                dismissLoading();

                String errorStr = "";

                // type is the request code from onActivityResult; any other value only dismisses
                // the loading indicator.
                switch (type) {
                    case CHOOSE_PROPERTYCERT_IMAGE_REQUEST:
                        errorStr = "房产证附件最大数量已达" + mPropertyCertImageSelectMax + "张";
                        propertyCertImageAdapter.setList(selectPropertyCertImageList);
                        propertyCertImageAdapter.notifyDataSetChanged();
                        if (!StringUtil.isNullOrEmpty(mPropertyCertImagePaths)) {
                            // Example: existing "a,b" and entity "c" give "a,b,c"; the bean list
                            // is then rebuilt from that string so later deletes find the new
                            // paths.
                            mPropertyCertImagePaths = mPropertyCertImagePaths + "," + entity;
                        } else {
                            mPropertyCertImagePaths = entity;
                        }
                        List<String> propertyImg = ConvertUtil.StringToList(mPropertyCertImagePaths, ",");
                        // Keeps the bean list and the path string in step, since the delete
                        // listener removes from the bean list and rebuilds the string from it.
                        mOldHouseFollowUpBean.setPropertyImg(propertyImg);
                        break;
                    case CHOOSE_MAINTENANCE_IMAGE_REQUEST:
                        errorStr = "维护人跟进截图最大数量已达" + mMaintenanceImageSelectMax + "张";
                        maintenanceImageAdapter.setList(selectMaintenanceImageList);
                        maintenanceImageAdapter.notifyDataSetChanged();
                        if (!StringUtil.isNullOrEmpty(mMaintenanceImagePaths)) {
                            mMaintenanceImagePaths = mMaintenanceImagePaths + "," + entity;
                        } else {
                            mMaintenanceImagePaths = entity;
                        }
                        break;
                    default:
                        break;
                }
                // The cap message shows only after a successful upload; a failed upload shows just
                // its failure toast.
                if (mIsMax) {
                    showError(errorStr);
                }
            }

            @Override
            public void onError(ApiBaseEntity entity) {
                dismissLoading();
                // Removes the certificate picks this call added, since their paths were never
                // appended to mPropertyCertImagePaths.
                selectPropertyCertImageList.removeAll(addedCertImages);
                T.showLong(mContext, entity.getMsg());
            }

            @Override
            public void onFaild(Throwable t) {
                dismissLoading();
                selectPropertyCertImageList.removeAll(addedCertImages);
                T.showLong(mContext, getString(R.string.upload_fail));
            }
        });
    }


    //获取房源必填字段
    private void getPropertyRequiredField() {
        // Asks the server which property fields are required; this method only makes tips visible,
        // so after a failed request each tip keeps its layout visibility.
        Flowable<ApiBaseEntity<PropertyRequiredFieldBean>> flowable = ApiManager.getApiManager().
                getApiService().getPropertyRequiredField();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<PropertyRequiredFieldBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<PropertyRequiredFieldBean> entity) {
                        // On code 200 the returned data replaces the default bean, and each true
                        // flag reveals its one tip label.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings created in onCreateView.
        unbinder.unbind();
    }

    /**
     * The commit still running is cancelled when the page is gone for good, so its answer never
     * opens a dialog without a screen; a page only scrolled away still shows it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCommitSubscription != null) {
            mCommitSubscription.cancel();
            mCommitSubscription = null;
        }
    }

    /**
     * One handler for every clickable view: picker labels open enum dialogs that write into the
     * edit data, section titles flip their flags, and commit calls submit.
     */
    @OnClick({R.id.commit, R.id.tv_house_status, R.id.tv_payment, R.id.tv_trade_status,
            R.id.tv_common_phrase, R.id.ll_house_status_title, R.id.ll_trade_status_title, R.id.ll_house_price_title,
            R.id.ll_house_base_line_price_title, R.id.ll_house_toward_title, R.id.tv_house_toward,
            R.id.ll_house_build_year_title, R.id.ll_validate_title, R.id.ll_agent_change_title,
            R.id.rb_trans_owner, R.id.rb_trans_another, R.id.tv_trans_another, R.id.tv_trans_public,
            R.id.ll_survey_protect_title, R.id.ll_owner_info_title,
            R.id.ll_rent_date_title, R.id.tv_rent_date, R.id.ll_decorate_title, R.id.tv_decorate,
            R.id.ll_taxe_type_title, R.id.tv_taxe_type, R.id.ll_payment_title, R.id.ll_maintenance_title,
            R.id.ll_house_remark_title, R.id.ll_erp_remark_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_decorate:
                // Decoration and toward choices are filtered by the bean's usage id; each pick
                // updates the id, the name and the label together.
                UIHelper.HouseUsageGetEnumWithV2((BaseActivityV2) getActivity(), "装修情况",
                        ConvertUtil.convertToInt(mOldHouseFollowUpBean.getUsageId(), 0), "decorate_id",
                        new UIHelper.OnAddHouseGetEnumListener() {
                            @Override
                            public void onSuccss(int enumKey, String enumValue) {
                                mHouseFollowUpEditData.decorateId = enumKey;
                                mHouseFollowUpEditData.decorateName = enumValue;
                                mTvDecorate.setText(mHouseFollowUpEditData.decorateName);
                            }
                        });
                break;
            case R.id.commit:
                submit();
                break;
            case R.id.tv_house_status:
                // House status uses the general TRADE_STATUS enum, not the usage-filtered one; the
                // key becomes statusId, which submit sends as trade_status.
                UIHelper.AddHouseGetEnum((BaseActivityV2) mContext, "房源状态", "TRADE_STATUS",
                        new UIHelper.OnAddHouseGetEnumListener() {
                            @Override
                            public void onSuccss(int enumKey, String enumValue) {
                                mHouseFollowUpEditData.statusId = enumKey;
                                mHouseFollowUpEditData.statusName = enumValue;
                                mTvHouseStatus.setText(mHouseFollowUpEditData.statusName);
                            }
                        });
                break;
            case R.id.tv_payment:
                // The pick sets paymentId, which submit sends as payment_id when the payment
                // section is ticked.
                UIHelper.AddHouseGetEnum((BaseActivityV2) mContext, "押付方式", "PAYMENTTYPE",
                        new UIHelper.OnAddHouseGetEnumListener() {
                            @Override
                            public void onSuccss(int enumKey, String enumValue) {
                                mHouseFollowUpEditData.paymentId = enumKey;
                                mHouseFollowUpEditData.paymentName = enumValue;
                                mTvPayment.setText(mHouseFollowUpEditData.paymentName);
                            }
                        });
                break;
            case R.id.tv_trade_status:
                // Dialog positions follow mSectionTypeStr: 0, 1 and 2 map to trade types 1, 2 and
                // 3, and each choice re-runs initPriceAndTradeType so labels and price rows update
                // at once.
                mSectionTypeDialog = DialogUtil.getSimpleChooseDialog(mContext,
                        ConvertUtil.StringToList(mSectionTypeStr, ","), new DialogUtil.onSimpleChooseClickListener() {
                            @Override
                            public void onPositive(int id, String content) {
                                switch (id) {
                                    case 0: // 出租
                                        mHouseFollowUpEditData.tradeType = 1;
                                        initPriceAndTradeType();
                                        break;
                                    case 1: // 出售
                                        mHouseFollowUpEditData.tradeType = 2;
                                        initPriceAndTradeType();
                                        break;
                                    case 2: // 租售
                                        mHouseFollowUpEditData.tradeType = 3;
                                        initPriceAndTradeType();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                if (!mSectionTypeDialog.isShowing()) {
                    mSectionTypeDialog.show();
                }
                break;
            case R.id.tv_common_phrase:
                // The common phrase dialog is only created when its enum list loads, so tapping
                // before then does nothing.
                if (mCommonPhraseDialog != null && !mCommonPhraseDialog.isShowing()) {
                    mCommonPhraseDialog.show();
                }
                break;
            case R.id.ll_house_status_title:
                // Every title toggle below follows this pattern: the flag flips, the content shows
                // or hides, and the icon swaps between check and check_highlight; submit looks
                // only at the flag.
                if (mIsHouseStatusCheck) {
                    mIsHouseStatusCheck = false;
                    mLlHouseStatusContent.setVisibility(View.GONE);
                    mIvHouseStatus.setImageDrawable(getResources().getDrawable(R.drawable.check));
                } else {
                    mIsHouseStatusCheck = true;
                    mLlHouseStatusContent.setVisibility(View.VISIBLE);
                    mIvHouseStatus.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                }
                break;
            case R.id.ll_trade_status_title:
                if (mIsTradeStatusCheck) {
                    mIsTradeStatusCheck = false;
                    mLlTradeStatusContent.setVisibility(View.GONE);
                    mIvTradeStatus.setImageDrawable(getResources().getDrawable(R.drawable.check));
                } else {
                    mIsTradeStatusCheck = true;
                    mLlTradeStatusContent.setVisibility(View.VISIBLE);
                    mIvTradeStatus.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                }
                break;
            case R.id.ll_house_price_title:
                if (mIsHousePriceCheck) {
                    mIsHousePriceCheck = false;
                    mLlHousePriceContent.setVisibility(View.GONE);
                    mIvHousePrice.setImageDrawable(getResources().getDrawable(R.drawable.check));
                } else {
                    mIsHousePriceCheck = true;
                    mLlHousePriceContent.setVisibility(View.VISIBLE);
                    mIvHousePrice.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                }
                break;
            case R.id.ll_house_base_line_price_title:
                if (mIsHouseBaseLinePriceCheck) {
                    mIsHouseBaseLinePriceCheck = false;
                    mLlHouseBaseLinePriceContent.setVisibility(View.GONE);
                    mIvHouseBaseLinePrice.setImageDrawable(getResources().getDrawable(R.drawable.check));
                } else {
                    mIsHouseBaseLinePriceCheck = true;
                    mLlHouseBaseLinePriceContent.setVisibility(View.VISIBLE);
                    mIvHouseBaseLinePrice.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                }
                break;
            case R.id.ll_house_toward_title:
                if (mIsHouseTowardCheck) {
                    mIsHouseTowardCheck = false;
                    mLlHouseTowardContent.setVisibility(View.GONE);
                    mIvHouseToward.setImageDrawable(getResources().getDrawable(R.drawable.check));
                } else {
                    mIsHouseTowardCheck = true;
                    mLlHouseTowardContent.setVisibility(View.VISIBLE);
                    mIvHouseToward.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                }
                break;
            case R.id.tv_house_toward:
                UIHelper.HouseUsageGetEnumWithV2((BaseActivityV2) getActivity(), "朝向",
                        ConvertUtil.convertToInt(mOldHouseFollowUpBean.getUsageId(), 0), "toward_id",
                        new UIHelper.OnAddHouseGetEnumListener() {
                            @Override
                            public void onSuccss(int enumKey, String enumValue) {
                                mHouseFollowUpEditData.towardId = enumKey;
                                mHouseFollowUpEditData.towardName = enumValue;
                                mTvHouseToward.setText(mHouseFollowUpEditData.towardName);
                            }
                        });
                break;
            case R.id.ll_house_build_year_title:
                if (mIsHouseBuildYearCheck) {
                    mIsHouseBuildYearCheck = false;
                    mLlHouseBuildYearContent.setVisibility(View.GONE);
                    mIvHouseBuildYear.setImageDrawable(getResources().getDrawable(R.drawable.check));
                } else {
                    mIsHouseBuildYearCheck = true;
                    mLlHouseBuildYearContent.setVisibility(View.VISIBLE);
                    mIvHouseBuildYear.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                }
                break;
            case R.id.ll_validate_title:
                if (mIsValidateCheck) {
                    mIsValidateCheck = false;
                    mLlValidateContent.setVisibility(View.GONE);
                    mIvValidate.setImageDrawable(getResources().getDrawable(R.drawable.check));
                } else {
                    mIsValidateCheck = true;
                    mLlValidateContent.setVisibility(View.VISIBLE);
                    mIvValidate.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                }
                break;
            case R.id.ll_agent_change_title:
                // Closing hides both panels, since either may be open; opening shows the public
                // panel when the agent id is "0" and the agent panel otherwise, the same test
                // submit uses.
                if (mIsAgentChangeCheck) {
                    mIsAgentChangeCheck = false;
                    mLlAgentChangeContent.setVisibility(View.GONE);
                    mLlPublicChangeContent.setVisibility(View.GONE);
                    mIvAgentChange.setImageDrawable(getResources().getDrawable(R.drawable.check));
                } else {
                    mIsAgentChangeCheck = true;
                    if (mOldHouseFollowUpBean.getAgentId().equals("0")) {
                        mLlPublicChangeContent.setVisibility(View.VISIBLE);
                    } else {
                        mLlAgentChangeContent.setVisibility(View.VISIBLE);
                    }
                    mIvAgentChange.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                }
                break;
            case R.id.rb_trans_owner:
                // Both radios are set by hand so exactly one stays checked, and mIsTransAnother
                // mirrors the choice.
                mRbTransOwner.setChecked(true);
                mRbTransAnother.setChecked(false);
                mIsTransAnother = false;
                break;
            case R.id.rb_trans_another:
                mRbTransOwner.setChecked(false);
                mRbTransAnother.setChecked(true);
                mIsTransAnother = true;
                break;
            case R.id.tv_trans_another:
                // The picked agent comes back in onActivityResult under REQUEST_SELECT_AGENT.
                TransAnotherActivity.start(this, REQUEST_SELECT_AGENT);
                break;
            case R.id.tv_trans_public:
                // Passes the current ownership condition to the picker; its result returns under
                // REQUEST_SELECT_PUBLIC.
                TransPublicActivity.start(this, mAgentType, REQUEST_SELECT_PUBLIC);
                break;
            case R.id.ll_survey_protect_title:
                // This section has no content panel; ticking it only adds type code 40 at submit,
                // with no fields.
                if (mIsSurveyProtectCheck) {
                    mIsSurveyProtectCheck = false;
                    mIvSurveyProtect.setImageDrawable(getResources().getDrawable(R.drawable.check));
                } else {
                    mIsSurveyProtectCheck = true;
                    mIvSurveyProtect.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                }
                break;
            case R.id.ll_owner_info_title:
                if (mIsOwnerInfoCheck) {
                    mIsOwnerInfoCheck = false;
                    mLlOwnerInfoContent.setVisibility(View.GONE);
                    mIvOwnerInfo.setImageDrawable(getResources().getDrawable(R.drawable.check));
                } else {
                    mIsOwnerInfoCheck = true;
                    mLlOwnerInfoContent.setVisibility(View.VISIBLE);
                    mIvOwnerInfo.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                }
                break;
            case R.id.ll_rent_date_title:
                if (mIsRentDateCheck) {
                    mIsRentDateCheck = false;
                    mLlRentDateContent.setVisibility(View.GONE);
                    mIvRentDate.setImageDrawable(getResources().getDrawable(R.drawable.check));
                } else {
                    mIsRentDateCheck = true;
                    mLlRentDateContent.setVisibility(View.VISIBLE);
                    mIvRentDate.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                }
                break;
            case R.id.tv_rent_date:
                // mSelectDateDialog is built in initView, which runs in onCreateView before any
                // click can arrive.
                if (!mSelectDateDialog.isShowing()) {
                    mSelectDateDialog.show();
                }
                break;
            case R.id.ll_decorate_title:
                if (mIsDecorateCheck) {
                    mIsDecorateCheck = false;
                    mLlDecorateContent.setVisibility(View.GONE);
                    mIvDecorate.setImageDrawable(getResources().getDrawable(R.drawable.check));
                } else {
                    mIsDecorateCheck = true;
                    mLlDecorateContent.setVisibility(View.VISIBLE);
                    mIvDecorate.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                }
                break;
            case R.id.ll_taxe_type_title:
                if (mIsTaxeTypeCheck) {
                    mIsTaxeTypeCheck = false;
                    mLlTaxeTypeContent.setVisibility(View.GONE);
                    mIvTaxeType.setImageDrawable(getResources().getDrawable(R.drawable.check));
                } else {
                    mIsTaxeTypeCheck = true;
                    mLlTaxeTypeContent.setVisibility(View.VISIBLE);
                    mIvTaxeType.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                }
                break;
            case R.id.tv_taxe_type:
                UIHelper.HouseUsageGetEnumWithV2((BaseActivityV2) getActivity(), "税费情况",
                        ConvertUtil.convertToInt(mOldHouseFollowUpBean.getUsageId(), 0), "taxe_type",
                        new UIHelper.OnAddHouseGetEnumListener() {
                            @Override
                            public void onSuccss(int enumKey, String enumValue) {
                                // Single choice stores one key as the taxId string, replacing any
                                // keys set earlier.
                                mHouseFollowUpEditData.taxId = "" + enumKey;
                                mHouseFollowUpEditData.taxName = enumValue;
                                mTvTaxeType.setText(mHouseFollowUpEditData.taxName);
                            }
                        });
                break;
            case R.id.ll_payment_title:
                if (mIsPaymentCheck) {
                    mIsPaymentCheck = false;
                    mLlPaymentContent.setVisibility(View.GONE);
                    mIvPayment.setImageDrawable(getResources().getDrawable(R.drawable.check));
                } else {
                    mIsPaymentCheck = true;
                    mLlPaymentContent.setVisibility(View.VISIBLE);
                    mIvPayment.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                }
                break;
            case R.id.ll_maintenance_title:
                if (mIsMaintenanceCheck) {
                    mIsMaintenanceCheck = false;
                    mLlMaintenanceContent.setVisibility(View.GONE);
                    mIvMaintenance.setImageDrawable(getResources().getDrawable(R.drawable.check));
                } else {
                    mIsMaintenanceCheck = true;
                    mLlMaintenanceContent.setVisibility(View.VISIBLE);
                    mIvMaintenance.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                }
                break;
            case R.id.ll_house_remark_title://补充说明
                if (mIsHouseRemarkCheck) {
                    mIsHouseRemarkCheck = false;
                    mLlHouseRemarkContent.setVisibility(View.GONE);
                    mIvHouseRemark.setImageDrawable(getResources().getDrawable(R.drawable.check));
                } else {
                    mIsHouseRemarkCheck = true;
                    mLlHouseRemarkContent.setVisibility(View.VISIBLE);
                    mIvHouseRemark.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                }
                break;
            case R.id.ll_erp_remark_title://ERP备注
                if (mIsERPRemarkCheck) {
                    mIsERPRemarkCheck = false;
                    mLlERPRemarkContent.setVisibility(View.GONE);
                    mIvERPRemark.setImageDrawable(getResources().getDrawable(R.drawable.check));
                } else {
                    mIsERPRemarkCheck = true;
                    mLlERPRemarkContent.setVisibility(View.VISIBLE);
                    mIvERPRemark.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化常用语数据
     */
    private void initCommonPhrase() {
        // Loads the phrase enum once; its values become the choices of a dialog that fills the
        // remark field.
        EnumHelper.getEnumList(mContext, "OLD_HOUSE_USED_MSG", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                ArrayList<String> houseUsedTypes = new ArrayList<>();
                for (EnumBean bean : beans) {
                    houseUsedTypes.add(bean.getValue());
                }
                mCommonPhraseDialog = DialogUtil.getSimpleChooseDialog(mContext,
                        houseUsedTypes, new DialogUtil.onSimpleChooseClickListener() {
                            @Override
                            public void onPositive(int id, String content) {
                                // Replaces whatever text the remark field holds instead of
                                // appending to it.
                                mEtRemark.setText(content);
                            }
                        });
            }
        });
    }

    /**
     * 提交
     */
    private void submit() {
        // Cleared first so codes from an earlier attempt, including one stopped by a validation
        // error, do not carry over.
        mType = "";
        Map<String, Object> map = new HashMap<>();
        // house_id is always sent; when no section is ticked, type goes out as an empty string.
        map.put("house_id", mHouseFollowUpEditData.id);
        if (mIsHouseStatusCheck) {
            // Sends the edit data's status id, so without a new pick it resends the id initSetData
            // parsed from the bean.
            map.put("trade_status", mHouseFollowUpEditData.statusId);
            setMType(9);
        }
        if (mIsHousePriceCheck) {
            // Unparseable text converts to 0 and fails the greater-than-zero checks below.
            float price = ConvertUtil.convertToFloat(mEtSellPrice.getText().toString(), 0);
            float rent_price = ConvertUtil.convertToFloat(mEtRentPrice.getText().toString(), 0);
            // Trade type 3 needs both sale and rent prices; the other types send only price, which
            // holds the rent for type 1 as initPriceAndTradeType set it up.
            if (mHouseFollowUpEditData.tradeType == 3) {
                if (price <= 0) {
                    // Every validation failure returns before showLoading, so no request is made
                    // and all flags stay as they were.
                    showError("请输入出售价格");
                    return;
                }
                if (rent_price <= 0) {
                    showError("请输入出租价格");
                    return;
                }
                map.put("price", price);
                map.put("rent_price", rent_price);
            } else {
                if (price <= 0) {
                    showError("请输入价格");
                    return;
                }
                map.put("price", price);
            }
            setMType(8);
        }
        if (mIsTradeStatusCheck) {
            // trade_type is the value last chosen in the trade type dialog, or the one initSetData
            // parsed from the bean.
            map.put("trade_type", mHouseFollowUpEditData.tradeType);
            setMType(25);
        }
        if (mIsHouseTowardCheck) {
            map.put("toward_id", mHouseFollowUpEditData.towardId);
            setMType(4);
        }
        if (mIsHouseBuildYearCheck) {
            map.put("build_year", mEtBuildYear.getText().toString().trim());
            setMType(42);
        }
        if (mIsValidateCheck) {
            map.put("property_num", mEtPropertyCertNum.getText().toString());
            map.put("property_addr", mEtAddress.getText().toString());
            map.put("property_common_owner", mEtCoowner.getText().toString());
            map.put("area", mEtValidateBuildingSquare.getText().toString());
            map.put("unit_constraction_area", mEtValidateUsingSquare.getText().toString());
            map.put("trade_time", mEtBuyTime.getText().toString());
            // Sends the certificate path string as it is, so entries hidden from the grid, such as
            // "false", stay in it.
            map.put("property_file", mPropertyCertImagePaths);

            setMType(13);
        }
        if (mIsHouseBaseLinePriceCheck) {
            float baseLinePrice = ConvertUtil.convertToFloat(mEtSellBaseLinePrice.getText().toString(), 0);
            float rentBaseLinePrice = ConvertUtil.convertToFloat(mEtRentBaseLinePrice.getText().toString(), 0);
            // The rent base is needed for types 1 and 3, the sale base for 2 and 3, so type 3
            // checks both. With any other type neither value is sent, yet code 41 is still added.
            if (mHouseFollowUpEditData.tradeType == 1 || mHouseFollowUpEditData.tradeType == 3) {
                if (rentBaseLinePrice <= 0) {
                    showError("请输入租底价");
                    return;
                }
                map.put("rent_base_line_price", rentBaseLinePrice);
            }
            if (mHouseFollowUpEditData.tradeType == 2 || mHouseFollowUpEditData.tradeType == 3) {
                if (baseLinePrice <= 0) {
                    showError("请输入售底价");
                    return;
                }

                map.put("base_line_price", baseLinePrice);
            }
            setMType(41);
        }


        if (mIsAgentChangeCheck) {
            // agent_change is 1 whenever this section is ticked; a house with agent id "0" needs
            // an ownership condition, while any other needs a picked agent or sends 0 to keep the
            // owner.
            map.put("agent_change", 1);
            if (mOldHouseFollowUpBean.getAgentId().equals("0")) {
                if (mAgentType <= 0) {
                    showError("请选择归属条件");
                    return;
                }
                map.put("chang_agent_type", mAgentType);
            } else {
                if (mIsTransAnother) {
                    if (mAgentChangeTo <= 0) {
                        showError("请选择归属人");
                        return;
                    }
                    map.put("agent_change_to", mAgentChangeTo);
                } else {
                    map.put("agent_change_to", 0);
                }
            }

            setMType(26);
        }

        if (mIsSurveyProtectCheck) {
            setMType(40);
        }
        if (mIsOwnerInfoCheck) {
            map.put("owners_name", mEtOwnerName.getText().toString());
            // The two contact fields are joined with a comma, so both empty give ",".
            map.put("owners_tel", mEtLinkOne.getText().toString() + "," + mEtLinkTwo.getText().toString());
            setMType(11);
        }

        if (mIsRentDateCheck) {
            // Sends the label text in the start~end form that the date dialog and initView write.
            map.put("rent_time", mTvRentDate.getText().toString());
            setMType(60);
        }
        if (mIsDecorateCheck) {
            map.put("decorate_id", mHouseFollowUpEditData.decorateId);
            setMType(5);
        }
        if (mIsTaxeTypeCheck) {
            map.put("taxe_type", mHouseFollowUpEditData.taxId);
            setMType(10);
        }
        if (mIsPaymentCheck) {
            map.put("payment_id", mHouseFollowUpEditData.paymentId);
            setMType(24);

        }
        if (mIsMaintenanceCheck) {
            // Empty when nothing has been uploaded to the maintenance grid in this fragment.
            map.put("maintenance_file", mMaintenanceImagePaths);
            setMType(63);
        }


        if (mIsHouseRemarkCheck) {
            String remark = mEtRemark.getText().toString();
            // Both remark sections require non-empty text when ticked; the message names which one
            // is missing.
            if (StringUtil.isNullOrEmpty(remark)) {
                showError("请输入补充说明！");
                return;
            } else {
                map.put("remark", remark);
            }
            setMType(33);
        }

        if (mIsERPRemarkCheck) {
            String erpRemark = mEtERPRemark.getText().toString();
            if (StringUtil.isNullOrEmpty(erpRemark)) {
                showError("请输入备注！");
                return;
            } else {
                map.put("erp_house_remark", erpRemark);
            }
            setMType(70);
        }

        // Example: ticking status, price and decoration gives type "9,8,5", in the order the
        // checks above run.
        map.put("type", mType);

        showLoading();
        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService().
                addOldHouseFollow(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription s) {
                        mCommitSubscription = s;
                    }
                })
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> entity) {
                        dismissLoading();
                        // Only code 200 counts as success; any other code shows the server message
                        // in a fail dialog.
                        if (entity != null && entity.getCode() == 200) {
                            CommitSuccessDialog commitSuccessDialog = new CommitSuccessDialog(mContext);
                            // The success dialog cannot be closed by touching outside or by back,
                            // so one of its two buttons must be used.
                            commitSuccessDialog.setCanceledOnTouchOutside(false);
                            commitSuccessDialog.setCancelable(false);
                            commitSuccessDialog.show(entity.getMsg(), "继续写跟进", "完成");
                            commitSuccessDialog.setOnLeftListener(new CommitSuccessDialog.OnLeftListener() {
                                @Override
                                public void onLeft() {
                                    // Continue reloads the bean and broadcasts the continue
                                    // action; the form keeps its current inputs and ticked
                                    // sections.
                                    setData();//刷新数据
                                    Intent data = new Intent("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_CONTINUE");
                                    getActivity().sendBroadcast(data);
                                }
                            });
                            commitSuccessDialog.setOnCommitListener(new CommitSuccessDialog.OnCommitListener() {
                                @Override
                                public void onCommit() {
                                    // Done broadcasts the success action for the hosting screen to
                                    // handle.
                                    Intent data = new Intent("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_SUCCESS");
                                    getActivity().sendBroadcast(data);
                                }
                            });
                        } else {
                            //失败处理
                            final CommitFailDialog commitFailDialog = new CommitFailDialog(mContext);
                            // The retry button only closes the dialog; the user has to press
                            // commit again.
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
                        // Network and other request failures show the generic send-failure text
                        // instead of a server message.
                        final CommitFailDialog commitFailDialog = new CommitFailDialog(mContext);
                        commitFailDialog.show(getString(R.string.sendFailure), "重试");
                        commitFailDialog.setOnCommitListener(new CommitFailDialog.OnCommitListener() {
                            @Override
                            public void onCommit() {
                                commitFailDialog.dismiss();
                            }
                        });
                    }
                });
    }

    /**
     * Appends one code to mType: "" becomes "9", then adding 8 gives "9,8".
     */
    private void setMType(int type) {
        if (!StringUtil.isNullOrEmpty(mType)) {
            mType = mType + "," + type;
        } else {
            mType = type + "";
        }
    }

    /**
     * Re-fetches the listing by the current bean's id and replaces the bean on code 200; no view
     * is redrawn, but later reads of the bean, such as the agent id test in submit and the usage
     * id for enum pickers, see the new data.
     */
    public void setData() {
        int id = ConvertUtil.convertToInt(mOldHouseFollowUpBean.getId(), 0);
        Flowable<ApiBaseEntity<OldHouseFollowUpBean>> flowable = ApiManager.getApiManager().getApiService().
                getOldHouseFollowUp(id);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseFollowUpBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseFollowUpBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            mOldHouseFollowUpBean = entity.getData();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }
}
