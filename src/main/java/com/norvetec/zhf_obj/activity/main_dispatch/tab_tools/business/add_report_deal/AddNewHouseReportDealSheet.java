/*
 * Collects the first page of a deal report, either a new-house deal or, when started with type 2,
 * a distributor deal, and hands the filled AddNewHouseReportData to a second-page activity. When
 * the "id" extra converts to a positive int, getOrderDetail loads an existing deal and fillData
 * copies it into the shared data object and the views; otherwise one empty customer row is
 * created. Building, unit and room are picked in a cascade: each pick requests the next level's
 * list, and the isNeedClear flags decide whether a response wipes the selections below it.
 * Customer rows are inflated views kept in conditions under an integer id, and each one is matched
 * to its customerList entry by customerID; setData must copy the views into the data before
 * checkLegal reads it. Broadcasts deliver the picked take-look customer and distributor, and a
 * submit broadcast closes this screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.PlaneRadioButton;
import com.belsavel.widget.SimpleDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.SelectNewHouseActivity;
import com.norvetec.zhf_obj.bean.BuildingInfoBean;
import com.norvetec.zhf_obj.bean.NewHouseDealDistributorListBean;
import com.norvetec.zhf_obj.bean.NewHouseOrderDealDetailBean;
import com.norvetec.zhf_obj.bean.NewhouseOrderSelectCustomerBean;
import com.norvetec.zhf_obj.bean.RoomInfoBean;
import com.norvetec.zhf_obj.bean.UnitInfoBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.DotReservedTwoEditText;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.ConfirmDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 新房成交单 第一页
 */

public class AddNewHouseReportDealSheet extends ZHFBaseActivityV2 implements View.OnClickListener {
    /**
     * Value 2 has two roles: it is the request code for the second-page activity, and it is the
     * type value that switches the form to the distributor layout (compared against both mType and
     * mAddNewHouseReportData.type).
     */
    private static final int SECOND_PAGE = 2;
    /**
     * Request code passed to SelectNewHouseActivity; onActivityResult reads the SELECTED_DATA
     * extra under this code.
     */
    private static final int SELECT_HOUSE = 1;

    @BindView(R.id.tv_newhouse)
    TextView mTVSelectNewHouse;

    /**
     * Each tap calls addCustomer, which refuses once customerList already holds 3 entries.
     */
    @BindView(R.id.tv_add_customer)
    TextView mTVAddCustomer;

    @BindView(R.id.tv_deal_date)
    TextView mTVDealDate;

    @BindView(R.id.tv_pay_type)
    TextView mTVPayType;

    @BindView(R.id.tv_next)
    TextView mTVNext;

    /**
     * Deal-only section; initView shows it for every type except 2.
     */
    @BindView(R.id.ll_deal)
    LinearLayout mLlDeal;

    /**
     * Distributor-only section; initView shows it only for type 2, the reverse of mLlDeal.
     */
    @BindView(R.id.ll_distributor)
    LinearLayout mLlDistributor;

    @BindView(R.id.tv_unit)
    TextView mTvUnit;

    @BindView(R.id.tv_room)
    TextView mTvRoom;

    /**
     * Sign-date picker. Its row mLlSignDate is visible only while the progress is 4.
     */
    @BindView(R.id.tv_change_sign_date)
    TextView mTvSelectSign;

    @BindView(R.id.tv_distributor)
    TextView mTvDistributor;

    /**
     * Progress picker. fillData disables it and strips its arrow when the loaded deal already has
     * a deal id.
     */
    @BindView(R.id.tv_select_progress)
    TextView mTvSelectProgress;

    /**
     * Container that addCustomer and addCustomerWithData append each inflated customer row to.
     */
    @BindView(R.id.ll_customer)
    LinearLayout mLlCustomer;

    @BindView(R.id.et_square)
    EditText mEtSquare;

    @BindView(R.id.et_price)
    EditText mEtPrice;

    @BindView(R.id.et_feedback)
    EditText mEtFeedBack;

    /**
     * Read into firstPay by setData only while hasFirstPay is 1.
     */
    @BindView(R.id.et_firstpay)
    EditText mEtFirstPrice;

    @BindView(R.id.ll_change_sign_date)
    LinearLayout mLlSignDate;

    @BindView(R.id.et_distributor_agent_name)
    DotReservedTwoEditText mEtDistributorAgentName;

    @BindView(R.id.et_distributor_agent_tel)
    DotReservedTwoEditText mEtDistributorAgentTel;

    /**
     * Visible only for property use 1, 2 or 6, the three uses that have a subtype enum in onClick.
     */
    @BindView(R.id.ll_house_type)
    LinearLayout mLlHouseType;

    @BindView(R.id.v_house_type)
    View mVHouseType;

    @BindView(R.id.ll_has_firstpay)
    LinearLayout mLlHasFirstPay;

    @BindView(R.id.ll_firstpay)
    LinearLayout mLlFirstPrice;

    @BindView(R.id.v_first_pay)
    View mVFirstPay;

    @BindView(R.id.tv_building)
    TextView mTvBuilding;

    @BindView(R.id.tv_customer_source)
    TextView mTvCustomerSource;

    /**
     * Shows the layout of the chosen room; GetRoomInfo clears it together with the room when it
     * clears selections.
     */
    @BindView(R.id.tv_house_room)
    TextView mTvHouseRoom;

    @BindView(R.id.tv_house_use_for)
    TextView mTvHouseUseFor;

    @BindView(R.id.tv_decorate)
    TextView mTvDecorate;

    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;

    /**
     * Shows mForeignerArr.get(isForeigner), so 0 reads 本地 and 1 reads 外地.
     */
    @BindView(R.id.tv_foreigner)
    TextView mTvForeigner;

    /**
     * Radio status 0 means there is a first payment (hasFirstPay = 1); status 1 means there is
     * none (hasFirstPay = 0).
     */
    @BindView(R.id.prb_has_firstpay)
    PlaneRadioButton mPRBHasFirstPay;

    /**
     * Last result from the house picker. It is passed back to the picker on the next open, and its
     * last entry's values are the ones stored in the data.
     */
    private ArrayList<HashMap<String, Object>> mSelectedHouseDatas;

    /**
     * The one object every handler reads and writes. It is sent to the second page, and the object
     * that page returns replaces it in onActivityResult.
     */
    private AddNewHouseReportData mAddNewHouseReportData = new AddNewHouseReportData();

    /**
     * Opens an empty new-house form: with no extras, mType stays 1 and no id is loaded, so
     * onCreate adds a blank first customer row.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddNewHouseReportDealSheet.class);
        context.startActivity(intent);
    }

    /**
     * Opens the form for a saved deal. The id is loaded only if it converts to a positive int;
     * type is not set, so the form uses the default type 1.
     */
    public static void start(Context context, String reportID) {
        Intent intent = new Intent(context, AddNewHouseReportDealSheet.class);
        intent.putExtra("id", reportID);
        context.startActivity(intent);
    }

    /**
     * Opens an empty form of the given type. Type 2 gives the distributor layout and title; any
     * other value gets the new-house layout and title.
     */
    public static void start(Context context,int type){
        Intent intent = new Intent(context, AddNewHouseReportDealSheet.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }


    /**
     * Maps each row id (the value of mItemId when the row was inflated) to its row view. Row 0 is
     * the first row; it is cleared rather than removed. setData matches rows to data by the delete
     * icon's tag, so the unordered HashMap iteration does no harm.
     */
    private HashMap<Integer, View> conditions = new HashMap<>();
    /**
     * Full building list, taken from requests sent with an empty keyword; the building dialog
     * indexes into it while no search text is set.
     */
    private List<String> mBuildArr = new ArrayList<>();//楼栋数据
    /**
     * Full unit list for the chosen building. It is reset to empty when a building response clears
     * selections.
     */
    private List<UnitInfoBean> mUnitArr = new ArrayList<>();//单元数据
    /**
     * Full room list for the chosen unit. It is reset when a building or unit response clears
     * selections.
     */
    private List<RoomInfoBean> mRoomInfoBeans = new ArrayList<>();//房号数据

    /**
     * Building results for the current search keyword. A pick is read from here instead of
     * mBuildArr whenever mBuildDialogKeyword is non-empty.
     */
    private List<String> mSearchBuildArr = new ArrayList<>();//查询楼栋数据
    private List<UnitInfoBean> mSearchUnitArr = new ArrayList<>();//查询单元数据
    private List<RoomInfoBean> mSearchRoomInfoBeans = new ArrayList<>();//查询房号数据

    /**
     * Sent with every unit request. It is seeded in fillData and replaced by each successful
     * building response.
     */
    private int mCommunityId;//小区id

    /**
     * Created anew each time a picker opens and never set back to null. A later response pushes
     * its list into the last dialog even after it is dismissed.
     */
    private SelectBuildUnitRoomWithSearchDialog mBuildDialog;
    private SelectBuildUnitRoomWithSearchDialog mUnitDialog;
    private SelectBuildUnitRoomWithSearchDialog mRoomDialog;

    /**
     * Last text searched in the matching dialog, reset to "" whenever the dialog opens. An empty
     * value makes a pick index the full list; any other value makes it index the search list.
     */
    private String mBuildDialogKeyword;
    private String mUnitDialogKeyword;
    private String mRoomDialogKeyword;

    /**
     * While true, a successful response at that level clears its own selection and everything
     * below it. While false, that one response keeps the selection and sets the flag back to true,
     * so only the next response is spared. Keyword searches also go through this, so a search
     * inside a picker clears the current pick at that level.
     */
    private boolean isNeedClearBuild = true;//筛选数据是否需要置空
    private boolean isNeedClearUnit = true;
    private boolean isNeedClearRoom = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing type extra gives 1, the new-house form.
        mType = getIntent().getIntExtra("type",1);
        setContentView(R.layout.activity_add_newhouse_report_deal);
        ButterKnife.bind(this);
        String reportID = getIntent().getStringExtra("id");
        // convertToInt falls back to 0, so a missing or non-numeric id takes the blank-form
        // branch. That branch adds customer row 0, which every later customer action expects.
        if (ConvertUtil.convertToInt(reportID, 0) > 0) {
            getOrderDetail(reportID);
        } else {
            addCustomer();
        }
        
        if (mType==SECOND_PAGE){
            setTitle("上录渠道成交单");
        }else{
            setTitle("上录新房成交单");
        }
    }

    @Override
    public void initView() {
        super.initView();

        addToolBar(R.drawable.nav_return_black);

        // Showing or hiding the amount row follows the radio state. Clearing the amount text when
        // "none" is chosen keeps an old figure from reappearing if the user switches back.
        mPRBHasFirstPay.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                if (status == 0) {
                    mAddNewHouseReportData.hasFirstPay = 1;
                    mLlFirstPrice.setVisibility(View.VISIBLE);
                    mVFirstPay.setVisibility(View.VISIBLE);
                } else {
                    mAddNewHouseReportData.hasFirstPay = 0;
                    mLlFirstPrice.setVisibility(View.GONE);
                    mVFirstPay.setVisibility(View.GONE);
                    mEtFirstPrice.setText("");
                }
            }
        });

        // Copied into the data because the second page, setData and checkLegal all branch on the
        // data's type rather than on mType.
        mAddNewHouseReportData.type = mType;
        if (mAddNewHouseReportData.type == 2) {
            mLlDeal.setVisibility(View.GONE);
            mLlDistributor.setVisibility(View.VISIBLE);
        } else {
            mLlDeal.setVisibility(View.VISIBLE);
            mLlDistributor.setVisibility(View.GONE);
        }

        // The list index is the stored isForeigner value: picking position 1 stores 1, which
        // fillData shows as 外地.
        mForeignerArr.add("本地");
        mForeignerArr.add("外地");

        // Every picker and action on this page goes through the single onClick switch on view id.
        mTVSelectNewHouse.setOnClickListener(this);
        mTVDealDate.setOnClickListener(this);
        mTVPayType.setOnClickListener(this);
        mTVNext.setOnClickListener(this);
        mTVAddCustomer.setOnClickListener(this);

        mTvBuilding.setOnClickListener(this);
        mTvUnit.setOnClickListener(this);
        mTvRoom.setOnClickListener(this);
        mTvSelectProgress.setOnClickListener(this);
        mTvSelectSign.setOnClickListener(this);
        mTvCustomerSource.setOnClickListener(this);
        mTvHouseUseFor.setOnClickListener(this);
        mTvHouseType.setOnClickListener(this);
        mTvDecorate.setOnClickListener(this);
        mTvForeigner.setOnClickListener(this);
        mTvDistributor.setOnClickListener(this);
    }

    private void getOrderDetail(String id) {
        // Loading is dismissed on both the success and the failure path, so the spinner cannot
        // stay up after the request ends.
        showLoading(getResources().getString(R.string.loading));

        Flowable<ApiBaseEntity<NewHouseOrderDealDetailBean>> flowable =
                ApiManager.getApiManager().getApiService().getNewHouseDealDetail(id);
        // The request runs on a new thread and delivers its result on the main thread, so fillData
        // can touch views directly.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewHouseOrderDealDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewHouseOrderDealDetailBean> entity) {
                        // A null entity or any code other than 200 shows the request-failure toast
                        // and leaves the form unchanged.
                        if (entity != null && entity.getCode() == 200) {
                            fillData(entity.getData());
                        } else {
                            T.showShort(mContext, R.string.requestFailure);
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                        Log.i("Test", String.valueOf(t.getMessage()));
                    }
                });
    }

    private void fillData(NewHouseOrderDealDetailBean bean) {
        // reportID takes the deal's getId and id takes getDealId. A non-empty id locks the
        // progress picker below and lets checkLegal skip the progress requirement.
        mAddNewHouseReportData.reportID = bean.getDeal().getId();
        mAddNewHouseReportData.id = bean.getDeal().getDealId();
        mAddNewHouseReportData.mRoomId = bean.getDeal().getRoomId();
        mAddNewHouseReportData.mUnitId = bean.getDeal().getUnitId();
        mAddNewHouseReportData.submitHouseID = bean.getDeal().getNewHouseId();
        mAddNewHouseReportData.houseName = bean.getDeal().getNewHouseName();
        mAddNewHouseReportData.buildName = bean.getDeal().getBuildName();
        // A fresh list replaces the old one. On this path addCustomer never ran, so no blank row
        // exists before the loaded customers are added.
        mAddNewHouseReportData.customerList = new ArrayList<>();

        // houseID is the building id that GetBuildingInfo sends. submitHouseID is the new-house id
        // that checkLegal requires to be positive.
        mAddNewHouseReportData.houseID = bean.getDeal().getBuildingID();
        mAddNewHouseReportData.mSelectProgress = bean.getDeal().getNewestProgress();
        mAddNewHouseReportData.mSelectProgressName = bean.getDeal().getProgressName();
        mAddNewHouseReportData.mSelectSignDate = bean.getDeal().getProgressDate();

        mAddNewHouseReportData.decorateID = bean.getDeal().getDecoration();
        mAddNewHouseReportData.decorateName = bean.getDeal().getDecorationName();
        mAddNewHouseReportData.houseUseForID = bean.getDeal().getUseFor();
        mAddNewHouseReportData.houseUseForName = bean.getDeal().getUseForName();
        mAddNewHouseReportData.houseTypeID = bean.getDeal().getUseForSubtype();
        mAddNewHouseReportData.houseTypeName = bean.getDeal().getUseForSubtypeName();

        // Seeded from the building id so the GetUnitInfo call below has a value before
        // GetBuildingInfo's response sets the community id.
        mCommunityId = ConvertUtil.convertToInt(bean.getDeal().getBuildingID(), 0);

        // Each loaded customer becomes a data entry. customerID is left for addCustomerWithData to
        // assign, so it matches the row's delete tag.
        for (NewHouseOrderDealDetailBean.NewHouseOrderCustomer customer : bean.getCustomerList()) {
            AddNewHouseReportCustomerData data = new AddNewHouseReportCustomerData();
            data.customerName = customer.getCustomerName();
            data.customerTel = customer.getCustomerTel();
            data.customerIDCard = customer.getIdNumber();
            data.customerSex = customer.getCustomerSex();
            mAddNewHouseReportData.customerList.add(data);
        }

        // When the deal already has a deal id, the progress is shown read-only: no arrow,
        // disabled, no hint. Progress 4 also shows the sign date read-only; any other progress
        // hides that row.
        if (!StringUtil.isNullOrEmpty(mAddNewHouseReportData.id)) {
            mTvSelectProgress.setCompoundDrawables(null, null,
                    null, null);
            mTvSelectProgress.setEnabled(false);
            mTvSelectProgress.setHint("");
            mTvSelectProgress.setText(bean.getDeal().getProgressName());
            if (bean.getDeal().getNewestProgress() == 4) {
                mLlSignDate.setVisibility(View.VISIBLE);
                mTvSelectSign.setCompoundDrawables(null, null,
                        null, null);
                mTvSelectSign.setEnabled(false);
                mTvSelectSign.setHint("");
                mTvSelectSign.setText(bean.getDeal().getProgressDate());
            } else {
                mLlSignDate.setVisibility(View.GONE);
            }
        }

        mAddNewHouseReportData.precentBeans = bean.getPercentList();
        mAddNewHouseReportData.square = bean.getDeal().getHouseAcreage();
        mAddNewHouseReportData.price = bean.getDeal().getHousePrice();
        mAddNewHouseReportData.paymentName = bean.getDeal().getPayTypeName();
        mAddNewHouseReportData.paymentId = bean.getDeal().getPayType();
        // The server sends this flag as a string; anything that does not convert becomes 0,
        // meaning no first payment.
        mAddNewHouseReportData.hasFirstPay = ConvertUtil.convertToInt(bean.getDeal().getIsPayFirstMoney(), 0);
        mAddNewHouseReportData.firstPay = bean.getDeal().getFirstPayment();
        mAddNewHouseReportData.feedBack = bean.getDeal().getDiscount();
        mAddNewHouseReportData.dealDateStr = bean.getDeal().getTransactionTime();
        // Parsed back into a Date so the deal-date picker opens on the saved day.
        mAddNewHouseReportData.dealDate = TimeUtils.getDateInString(mAddNewHouseReportData.dealDateStr,TimeUtils.DATE_FORMAT_DATE);
        // Image paths are kept as one comma-joined string.
        mAddNewHouseReportData.mImagePaths = ConvertUtil.listToString(bean.getImageList(),",");

        // Rows are built from the list just filled. Each entry gets customerID 0, 1, 2… in list
        // order.
        addCustomerWithData();

        // All three flags are set to false before the reloads below, so their first responses keep
        // the loaded building, unit and room instead of blanking them.
        isNeedClearBuild = false;
        isNeedClearUnit = false;
        isNeedClearRoom = false;
        mTVSelectNewHouse.setText(mAddNewHouseReportData.houseName);
        mEtSquare.setText(mAddNewHouseReportData.square);
        mTvBuilding.setText(mAddNewHouseReportData.buildName);
        mTvUnit.setText(bean.getDeal().getUnitName());
        mTvRoom.setText(bean.getDeal().getRoomNumber());

        // The three lists are requested together, and each response only fills its own level. The
        // unit request uses the seeded mCommunityId, and the room request uses the loaded unit id
        // (0 if it does not convert).
        GetBuildingInfo("");
        GetUnitInfo(mAddNewHouseReportData.buildName, "");
        GetRoomInfo(ConvertUtil.convertToInt(mAddNewHouseReportData.mUnitId,0), "");

        mEtPrice.setText(mAddNewHouseReportData.price);
        mTVPayType.setText(mAddNewHouseReportData.paymentName);
        // Pay type 1 has no first-payment rows, so hasFirstPay is stored as 0 with an empty
        // amount, as the pay-type picker does. For other pay types, radio status 0 means "has
        // first payment" and status 1 means "none".
        if (mAddNewHouseReportData.paymentId == 1) {
            mLlHasFirstPay.setVisibility(View.GONE);
            mLlFirstPrice.setVisibility(View.GONE);
            mAddNewHouseReportData.hasFirstPay = 0;
            mAddNewHouseReportData.firstPay = "";
        } else {
            mLlHasFirstPay.setVisibility(View.VISIBLE);
            mLlFirstPrice.setVisibility(View.VISIBLE);
            // A stored 0 selects radio status 1 ("none") and hides the amount; any other value
            // selects status 0 and shows the saved amount.
            if (mAddNewHouseReportData.hasFirstPay == 0) {
                mPRBHasFirstPay.setStatus(1);
                mLlFirstPrice.setVisibility(View.GONE);
            } else {
                mPRBHasFirstPay.setStatus(0);
                mEtFirstPrice.setText(mAddNewHouseReportData.firstPay);
                mLlFirstPrice.setVisibility(View.VISIBLE);
            }
        }
        mEtFeedBack.setText(mAddNewHouseReportData.feedBack);
        mTVDealDate.setText(mAddNewHouseReportData.dealDateStr);

        // Customer source and isForeigner come as strings and convert with fallback 0. That 0
        // fails the customer-source check in checkLegal but is a valid isForeigner value.
        mAddNewHouseReportData.customerSourceId = ConvertUtil.convertToInt(bean.getDeal().getCustomerSource(), 0);
        mAddNewHouseReportData.customerSourceName = bean.getDeal().getCustomerSourceName();
        mTvCustomerSource.setText(mAddNewHouseReportData.customerSourceName);
        mTvHouseRoom.setText(bean.getDeal().getLayout());
        mTvHouseUseFor.setText(mAddNewHouseReportData.houseUseForName);
        mTvDecorate.setText(mAddNewHouseReportData.decorateName);
        // The same 1/2/6 rule as the use-for picker: other uses hide the subtype row and blank its
        // text.
        if (mAddNewHouseReportData.houseUseForID == 1 ||
                mAddNewHouseReportData.houseUseForID == 2 ||
                mAddNewHouseReportData.houseUseForID == 6) {
            mLlHouseType.setVisibility(View.VISIBLE);
            mVHouseType.setVisibility(View.VISIBLE);
            mTvHouseType.setText(mAddNewHouseReportData.houseTypeName);
        } else {
            mLlHouseType.setVisibility(View.GONE);
            mVHouseType.setVisibility(View.GONE);
            mTvHouseType.setText("");
        }

        mAddNewHouseReportData.isForeigner = ConvertUtil.convertToInt(bean.getDeal().getIsForeigner(), 0);
        if (mAddNewHouseReportData.isForeigner == 1) {
            mTvForeigner.setText("外地");
        } else {
            mTvForeigner.setText("本地");
        }
        mAddNewHouseReportData.distributorAgentName = bean.getDeal().getDistributorAgentName();
        mAddNewHouseReportData.distributorAgentTel = bean.getDeal().getDistributorAgentTel();
        // A non-numeric distributor id becomes 0, which checkLegal rejects for type 2.
        mAddNewHouseReportData.distributorId = ConvertUtil.convertToInt(bean.getDeal().getDistributorId(),0);
        mAddNewHouseReportData.distributorName = bean.getDeal().getDistributorName();
        mTvDistributor.setText(mAddNewHouseReportData.distributorName);
    }

    /**
     * Id given to the next customer row. It only grows, so ids are never reused after a delete.
     * For example, add rows 0 and 1, delete 1, then add again: the new row gets id 2, and the list
     * ids are [0, 2].
     */
    private int mItemId;
    private int mType = 1;
    /**
     * Options for the customer-type picker, filled in initView in index order 0 = 本地, 1 = 外地.
     */
    public ArrayList<String> mForeignerArr = new ArrayList<>();

    private void addCustomer() {
        // The cap counts customerList entries, which include the undeletable row 0, so at most two
        // extra rows can be added.
        if (mAddNewHouseReportData.customerList.size() >= 3) {
            showError("最多新增3个客户");
            return;
        }
        final View cView = LayoutInflater.from(this).inflate(R.layout.newhouse_add_customer_layout, null);
        EditText text = (EditText) cView.findViewById(R.id.cet_name);//姓名
        LinearLayout layout = (LinearLayout) cView.findViewById(R.id.ll_delete);//删除
        LinearLayout llAdd = (LinearLayout) cView.findViewById(R.id.ll_add);//新增
        ImageView ivDelete = (ImageView) cView.findViewById(R.id.iv_delete);
        final EditText text1 = (EditText) cView.findViewById(R.id.cet_tel);
        final EditText text2 = (EditText) cView.findViewById(R.id.cet_idcard);
        // Only row 0 shows the add button that picks a take-look customer. Later rows show a
        // separator line instead.
        if (mItemId > 0) {
            View lineView = cView.findViewById(R.id.v_customer);
            lineView.setVisibility(View.VISIBLE);
            llAdd.setVisibility(View.GONE);
        } else {
            llAdd.setVisibility(View.VISIBLE);
        }
        // The tag records the row id, so the shared listener knows which row was tapped and
        // setData can find the matching data entry.
        ivDelete.setTag(mItemId);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int itemId = (Integer) v.getTag();
                // Row 0 is never removed. Deleting it only blanks its fields, so the form keeps at
                // least one customer row.
                if (itemId == 0) {
                    final ConfirmDialog dlgConfirm = new ConfirmDialog(AddNewHouseReportDealSheet.this);
                    dlgConfirm.Title = "是否清空客户信息？";
                    dlgConfirm.Msg = "";
                    dlgConfirm.Confirm = "是";
                    dlgConfirm.Cancel = "否";
                    dlgConfirm.show();
                    dlgConfirm.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            dlgConfirm.dismiss();
                            View cView = conditions.get(0);
                            EditText text = (EditText) cView.findViewById(R.id.cet_name);//姓名
                            text.setText("");
                            LinearLayout layout = (LinearLayout) cView.findViewById(R.id.ll_delete);//删除
                            LinearLayout llAdd = (LinearLayout) cView.findViewById(R.id.ll_add);//新增
                            ImageView ivDelete = (ImageView) cView.findViewById(R.id.iv_delete);
                            EditText text1 = (EditText) cView.findViewById(R.id.cet_tel);
                            text1.setText("");
                            EditText text2 = (EditText) cView.findViewById(R.id.cet_idcard);
                            text2.setText("");
                            PlaneRadioButton buttonSex = (PlaneRadioButton) cView.findViewById(R.id.prb_sex);
                            buttonSex.setStatus(0);
                            // Clearing reportID unlinks the take-look report that the picked
                            // customer came from.
                            mAddNewHouseReportData.reportID = "";
                            // Index 0 of customerList always belongs to row 0: row 0 is created
                            // first, and every replacement is reinserted at index 0. Putting back
                            // a fresh entry with customerID 0 keeps that link to the row.
                            mAddNewHouseReportData.customerList.remove(0);
                            AddNewHouseReportCustomerData addNewHouseReportCustomerData = new AddNewHouseReportCustomerData();
                            addNewHouseReportCustomerData.customerID = 0;
                            mAddNewHouseReportData.customerList.add(0, addNewHouseReportCustomerData);
                        }
                    });
                } else {
                    final ConfirmDialog dlgConfirm = new ConfirmDialog(AddNewHouseReportDealSheet.this);
                    dlgConfirm.Title = "是否删除客户信息？";
                    dlgConfirm.Msg = "";
                    dlgConfirm.Confirm = "是";
                    dlgConfirm.Cancel = "否";
                    dlgConfirm.show();
                    dlgConfirm.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // For other rows, the view and its map entry are removed first. The
                            // list is then scanned for the entry whose customerID equals the row's
                            // tag, and that entry is removed.
                            mLlCustomer.removeView(conditions.get(itemId));
                            conditions.remove(itemId);
                            int deleteIndex = 0;
                            for (AddNewHouseReportCustomerData cust : mAddNewHouseReportData.customerList) {
                                if (cust.customerID == itemId) {
                                    break;
                                }
                                deleteIndex++;
                            }
                            mAddNewHouseReportData.customerList.remove(deleteIndex);
                        }
                    });
                }

            }
        });

        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked customer comes back as the SELECT_TAKELOOK_CUSTOMER_SUCC broadcast,
                // which fills row 0. The current reportID is passed along to the picker.
                AddNewHouseReportSelectTakeLookCustomerActivity.start(mContext, mAddNewHouseReportData.reportID);
            }
        });

        // The row is registered under mItemId, and its data entry gets the same customerID.
        // Together these are what the delete handlers and setData match on.
        conditions.put(mItemId, cView);
        mLlCustomer.addView(cView);

        AddNewHouseReportCustomerData addNewHouseReportCustomerData = new AddNewHouseReportCustomerData();
        addNewHouseReportCustomerData.customerID = mItemId;
        mAddNewHouseReportData.customerList.add(addNewHouseReportCustomerData);
        mItemId++;
    }

    /**
     * Builds one row per loaded customer without the cap. It fills name, phone and ID card, and
     * maps sex 1 to radio status 0 and anything else to status 1, matching setData's status + 1.
     * For example, sex 2 becomes status 1 and reads back as 2.
     */
    private void addCustomerWithData() {
        for (AddNewHouseReportCustomerData cust : mAddNewHouseReportData.customerList) {
            final View cView = LayoutInflater.from(this).inflate(R.layout.newhouse_add_customer_layout, null);
            EditText cetName = (EditText) cView.findViewById(R.id.cet_name);//姓名
            cetName.setText(cust.customerName);
            LinearLayout layout = (LinearLayout) cView.findViewById(R.id.ll_delete);//删除
            LinearLayout llAdd = (LinearLayout) cView.findViewById(R.id.ll_add);//新增
            ImageView ivDelete = (ImageView) cView.findViewById(R.id.iv_delete);
            EditText cetTel = (EditText) cView.findViewById(R.id.cet_tel);
            cetTel.setText(cust.customerTel);
            EditText cetIDCard = (EditText) cView.findViewById(R.id.cet_idcard);
            cetIDCard.setText(cust.customerIDCard);
            PlaneRadioButton buttonSex = (PlaneRadioButton) cView.findViewById(R.id.prb_sex);
            if (cust.customerSex == 1) {
                buttonSex.setStatus(0);
            } else {
                buttonSex.setStatus(1);
            }
            // The first loaded customer becomes row 0 with the add button; later ones get the
            // separator, as in addCustomer.
            if (mItemId > 0) {
                View lineView = cView.findViewById(R.id.v_customer);
                lineView.setVisibility(View.VISIBLE);
                llAdd.setVisibility(View.GONE);
            } else {
                llAdd.setVisibility(View.VISIBLE);
            }
            ivDelete.setTag(mItemId);
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int itemId = (Integer) v.getTag();
                    if (itemId == 0) {
                        final ConfirmDialog dlgConfirm = new ConfirmDialog(AddNewHouseReportDealSheet.this);
                        dlgConfirm.Title = "是否清空客户信息？";
                        dlgConfirm.Msg = "";
                        dlgConfirm.Confirm = "是";
                        dlgConfirm.Cancel = "否";
                        dlgConfirm.show();
                        dlgConfirm.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                View cView = conditions.get(0);
                                EditText text = (EditText) cView.findViewById(R.id.cet_name);//姓名
                                text.setText("");
                                LinearLayout layout = (LinearLayout) cView.findViewById(R.id.ll_delete);//删除
                                LinearLayout llAdd = (LinearLayout) cView.findViewById(R.id.ll_add);//新增
                                ImageView ivDelete = (ImageView) cView.findViewById(R.id.iv_delete);
                                EditText text1 = (EditText) cView.findViewById(R.id.cet_tel);
                                text1.setText("");
                                EditText text2 = (EditText) cView.findViewById(R.id.cet_idcard);
                                text2.setText("");
                                PlaneRadioButton buttonSex = (PlaneRadioButton) cView.findViewById(R.id.prb_sex);
                                buttonSex.setStatus(0);
                                // Same clearing as in addCustomer: row 0 is blanked, the report
                                // link dropped, and a fresh entry with customerID 0 put back at
                                // index 0.
                                mAddNewHouseReportData.reportID = "";
                                mAddNewHouseReportData.customerList.remove(0);
                                AddNewHouseReportCustomerData addNewHouseReportCustomerData = new AddNewHouseReportCustomerData();
                                addNewHouseReportCustomerData.customerID = 0;
                                mAddNewHouseReportData.customerList.add(0, addNewHouseReportCustomerData);
                            }
                        });
                    } else {
                        final ConfirmDialog dlgConfirm = new ConfirmDialog(AddNewHouseReportDealSheet.this);
                        dlgConfirm.Title = "是否删除客户信息？";
                        dlgConfirm.Msg = "";
                        dlgConfirm.Confirm = "是";
                        dlgConfirm.Cancel = "否";
                        dlgConfirm.show();
                        dlgConfirm.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Deletes a non-first loaded row and its customerList entry by
                                // matching customerID to the row's tag.
                                mLlCustomer.removeView(conditions.get(itemId));
                                conditions.remove(itemId);
                                int deleteIndex = 0;
                                for (AddNewHouseReportCustomerData cust : mAddNewHouseReportData.customerList) {
                                    if (cust.customerID == itemId) {
                                        break;
                                    }
                                    deleteIndex++;
                                }
                                mAddNewHouseReportData.customerList.remove(deleteIndex);
                            }
                        });
                    }
                }
            });

            llAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddNewHouseReportSelectTakeLookCustomerActivity.start(mContext, mAddNewHouseReportData.reportID);
                }
            });

            conditions.put(mItemId, cView);
            mLlCustomer.addView(cView);
            // The entry already exists here, so its customerID is overwritten to match the row's
            // tag instead of being created.
            cust.customerID = mItemId;
            mItemId++;
        }

    }

    /**
     * Requests buildings for houseID (0 if it does not convert) filtered by keyword. An empty
     * keyword refreshes mBuildArr, and any other keyword fills mSearchBuildArr. Either way the
     * open building dialog is given the returned names.
     */
    private void GetBuildingInfo(final String keyword) {
        showLoading();
        Flowable<ApiBaseEntity<BuildingInfoBean>> flowable =
                ApiManager.getApiManager().getApiService().getBuildingInfo(
                        ConvertUtil.convertToInt(mAddNewHouseReportData.houseID, 0), keyword
                );
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<BuildingInfoBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<BuildingInfoBean> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            // Every successful building response resets the community id that unit
                            // requests send.
                            mCommunityId = ConvertUtil.convertToInt(entity.getData().getCommunityId(), 0);
                            if (StringUtil.isNullOrEmpty(keyword)) {
                                mBuildArr = entity.getData().getBuildArr();
                            } else {
                                mSearchBuildArr = entity.getData().getBuildArr();
                            }
                            if (mBuildDialog!=null) {
                                ArrayList<String> items = new ArrayList<String>();
                                for (String build : entity.getData().getBuildArr()) {
                                    items.add(build);
                                }
                                mBuildDialog.setList(items);
                            }
                            // With the flag true, picking a new house or searching buildings
                            // blanks the building, unit and room picks and empties the unit and
                            // room lists. This stops a room from a previous building from
                            // surviving a change above it.
                            if (isNeedClearBuild) {
                                mUnitArr = new ArrayList<>();
                                mRoomInfoBeans = new ArrayList<>();
                                mTvBuilding.setText("");
                                mAddNewHouseReportData.buildName = "";
                                mTvRoom.setText("");
                                mAddNewHouseReportData.mRoomId = "";
                                mTvUnit.setText("");
                                mAddNewHouseReportData.mUnitId = "";
                            } else {
                                isNeedClearBuild = true;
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
     * Requests the units of buildingName within mCommunityId. The keyword decides, as for
     * buildings, whether mUnitArr or mSearchUnitArr is filled.
     */
    private void GetUnitInfo(final String buildingName, final String keyword) {
        showLoading();
        Flowable<ApiBaseEntity<List<UnitInfoBean>>> flowable =
                ApiManager.getApiManager().getApiService().getUnitInfo(
                        mCommunityId, buildingName, keyword
                );
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<List<UnitInfoBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<List<UnitInfoBean>> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            if (StringUtil.isNullOrEmpty(keyword)) {
                                mUnitArr = entity.getData();
                            } else {
                                mSearchUnitArr = entity.getData();
                            }
                            if (mUnitDialog!=null) {
                                ArrayList<String> items = new ArrayList<String>();
                                for (UnitInfoBean unit : entity.getData()) {
                                    items.add(unit.getUnitName());
                                }
                                mUnitDialog.setList(items);
                            }
                            // With the flag true, a new unit list blanks the unit and room picks
                            // and empties the room list. The building pick is left alone.
                            if (isNeedClearUnit) {
                                mRoomInfoBeans = new ArrayList<>();
                                mTvUnit.setText("");
                                mAddNewHouseReportData.mUnitId = "";
                                mTvRoom.setText("");
                                mAddNewHouseReportData.mRoomId = "";
                            } else {
                                isNeedClearUnit = true;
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
     * Rooms are requested by unit id alone. A non-numeric unit id reaches here as 0.
     */
    private void GetRoomInfo(int unitId, final String keyword) {
        showLoading();
        final Flowable<ApiBaseEntity<List<RoomInfoBean>>> flowable =
                ApiManager.getApiManager().getApiService().getRoomInfo(
                        unitId, keyword
                );
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<List<RoomInfoBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<List<RoomInfoBean>> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            if (StringUtil.isNullOrEmpty(keyword)) {
                                mRoomInfoBeans = entity.getData();
                            } else {
                                mSearchRoomInfoBeans = entity.getData();
                            }
                            if (mRoomDialog!=null) {
                                ArrayList<String> items = new ArrayList<String>();
                                for (RoomInfoBean room : entity.getData()) {
                                    items.add(room.getRoomNumber());
                                }
                                mRoomDialog.setList(items);
                            }

                            // Only the room level is cleared here: room number, room id and the
                            // layout shown for it.
                            if (isNeedClearRoom) {
                                mTvRoom.setText("");
                                mAddNewHouseReportData.mRoomId = "";
                                mTvHouseRoom.setText("");
                            } else {
                                isNeedClearRoom = true;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // All three actions are handled in receiveBroadcast; the two SUCC actions carry their pick
        // in the "data" extra.
        mIntentFilter.addAction("com.norvetec.zhf_obj.NEWHOUSE_DEAL_SUBMIT");
        mIntentFilter.addAction("com.norvetec.zhf_obj.SELECT_TAKELOOK_CUSTOMER_SUCC");
        mIntentFilter.addAction("com.norvetec.zhf_obj.SELECT_DISTRIBUTOR_SUCC");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        if (intent.getAction().equals("com.norvetec.zhf_obj.NEWHOUSE_DEAL_SUBMIT")) {
            // Another screen announcing a submitted deal closes this first page too.
            finishActivity();
        } else if (intent.getAction().equals("com.norvetec.zhf_obj.SELECT_TAKELOOK_CUSTOMER_SUCC")) {
            NewhouseOrderSelectCustomerBean customerBean = (NewhouseOrderSelectCustomerBean) intent.getSerializableExtra("data");
            // The picked customer replaces entry 0, and reportID is set to the pick's id. The ID
            // card is not part of the pick, so the new entry has none until setData reads row 0
            // again.
            if (mAddNewHouseReportData.customerList.size() > 0) {
                mAddNewHouseReportData.reportID = customerBean.getId();
                mAddNewHouseReportData.customerList.remove(0);
                AddNewHouseReportCustomerData addNewHouseReportCustomerData = new AddNewHouseReportCustomerData();
                addNewHouseReportCustomerData.customerName = customerBean.getCustomerName();
                addNewHouseReportCustomerData.customerTel = customerBean.getCustomerTel();
                addNewHouseReportCustomerData.customerSex = ConvertUtil.convertToInt(customerBean.getCustomerSex(), 0);
                addNewHouseReportCustomerData.customerID = 0;
                mAddNewHouseReportData.customerList.add(0, addNewHouseReportCustomerData);
            }
            // Row 0's view is filled the same way. Its ID card text is blanked, and sex "1"
            // selects radio status 0 while any other value selects status 1.
            if (conditions.size() > 0) {
                View cView = conditions.get(0);
                EditText cetName = (EditText) cView.findViewById(R.id.cet_name);
                cetName.setText(customerBean.getCustomerName());
                EditText cetTel = (EditText) cView.findViewById(R.id.cet_tel);
                cetTel.setText(customerBean.getCustomerTel());
                EditText cetIDCard = (EditText) cView.findViewById(R.id.cet_idcard);
                cetIDCard.setText("");
                PlaneRadioButton buttonSex = (PlaneRadioButton) cView.findViewById(R.id.prb_sex);
                if (customerBean.getCustomerSex().equals("1")) {
                    buttonSex.setStatus(0);
                } else {
                    buttonSex.setStatus(1);
                }
            }
        } else if (intent.getAction().equals("com.norvetec.zhf_obj.SELECT_DISTRIBUTOR_SUCC")) {
            // Only the distributor's id and name are stored; the agent name and phone are typed
            // into the form's own fields.
            NewHouseDealDistributorListBean.ItemsBean distributorBean = (NewHouseDealDistributorListBean.ItemsBean) intent.getSerializableExtra("data");
            mTvDistributor.setText(distributorBean.getName());
            mAddNewHouseReportData.distributorId = distributorBean.getId();
            mAddNewHouseReportData.distributorName = distributorBean.getName();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent, such as when the user backs out, leaves everything as it was.
        if (data != null) {
            switch (requestCode) {
                case SELECT_HOUSE:
                    mSelectedHouseDatas = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_DATA");
                    if (mSelectedHouseDatas != null) {
                        // Only the last map's values remain, because each pass overwrites houseID,
                        // submitHouseID and houseName.
                        for (HashMap<String, Object> mHouseData : mSelectedHouseDatas) {
                            mAddNewHouseReportData.houseID = String.valueOf(mHouseData.get("REALID"));
                            mAddNewHouseReportData.submitHouseID = String.valueOf(mHouseData.get("ID"));
                            mAddNewHouseReportData.houseName = String.valueOf(mHouseData.get("NAME"));

                        }
                        mTVSelectNewHouse.setText(mAddNewHouseReportData.houseName);
                    }
                    // Reloads buildings for the new house even when nothing was selected. With
                    // isNeedClearBuild true, the response wipes the old building, unit and room.
                    GetBuildingInfo("");

                    break;
                case SECOND_PAGE:
                    if (mType==SECOND_PAGE) {
                        // The object returned from the second page replaces the current one, so
                        // edits made there are kept if the user moves forward again. Later setData
                        // calls write into the returned object and still find entries by their
                        // customerID.
                        mAddNewHouseReportData = (AddNewHouseReportData) data.getSerializableExtra("SECONDACTIVITY_BACK");
                    }else{
                        mAddNewHouseReportData = (AddNewHouseReportData) data.getSerializableExtra("SECONDACTIVITY_BACK");
                    }
                    break;
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_newhouse://选择新房
                // Passes the previous selection back to the picker, which answers under
                // SELECT_HOUSE.
                SelectNewHouseActivity.start(this, SELECT_HOUSE, mSelectedHouseDatas, false);
                break;
            case R.id.tv_deal_date:
                // The picker opens on the current dealDate. Both the Date and its formatted string
                // are stored, and checkLegal tests the string.
                DialogUtil.getDatePickDialog(
                        mContext,
                        mAddNewHouseReportData.dealDate,
                        TimeUtils.DATE_FORMAT_DATE,
                        5,
                        "",
                        DateType.TYPE_YMD ,
                        new OnSureLisener() {
                            @Override
                            public void onSure(Date date) {
                                mAddNewHouseReportData.dealDate = date;
                                mAddNewHouseReportData.dealDateStr = TimeUtils.DATE_FORMAT_DATE.format(date);
                                mTVDealDate.setText(mAddNewHouseReportData.dealDateStr);
                            }
                        }
                ).show();
                break;
            case R.id.tv_pay_type:
                UIHelper.AddHouseGetEnum(this, "付款方式", "PAY_WAY", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddNewHouseReportData.paymentId = enumKey;
                        mAddNewHouseReportData.paymentName = enumValue;
                        mTVPayType.setText(mAddNewHouseReportData.paymentName);
                        // Pay type 1 hides both first-payment rows and stores no amount. Any other
                        // type shows them, defaults hasFirstPay to 1 and clears any earlier
                        // amount.
                        if (mAddNewHouseReportData.paymentId == 1) {
                            mLlHasFirstPay.setVisibility(View.GONE);
                            mLlFirstPrice.setVisibility(View.GONE);
                            mAddNewHouseReportData.hasFirstPay = 0;
                            mAddNewHouseReportData.firstPay = "";
                            mPRBHasFirstPay.setStatus(0);
                        } else {
                            mLlHasFirstPay.setVisibility(View.VISIBLE);
                            mLlFirstPrice.setVisibility(View.VISIBLE);
                            mAddNewHouseReportData.hasFirstPay = 1;
                            mAddNewHouseReportData.firstPay = "";
                        }
                    }
                });
                break;
            case R.id.tv_next:
                skipToNext();
                break;
            case R.id.tv_building:
                // An empty full list blocks the picker, so buildings must have loaded (after
                // choosing a house) before this opens.
                int count = mBuildArr.size();
                if (count <= 0) {
                    showError("该小区无栋座信息");
                    break;
                }
                ArrayList<String> items = new ArrayList<String>();
                for (String build : mBuildArr) {
                    items.add(build);
                }
                // Clearing the keyword and search list on each open makes picks index mBuildArr
                // until the user searches again.
                mBuildDialogKeyword = "";
                mSearchBuildArr = new ArrayList<String>();
                mBuildDialog = new SelectBuildUnitRoomWithSearchDialog(this, mContext);
                mBuildDialog.setSearchHint("请输入栋座查询");
                mBuildDialog.setList(items);
                mBuildDialog.setOnDialogItemListener(new SelectBuildUnitRoomWithSearchDialog.OnDialogItemListener() {
                    @Override
                    public void onClick(int position) {
                        mBuildDialog.dismiss();
                        String buildName;
                        // Position refers to whichever list the dialog last showed. For example,
                        // search "3", get ["3栋"] back, and tap position 0: the name is read from
                        // mSearchBuildArr rather than mBuildArr.
                        if (StringUtil.isNullOrEmpty(mBuildDialogKeyword)){
                            buildName = mBuildArr.get(position);
                        }else{
                            buildName = mSearchBuildArr.get(position);
                        }
                        mTvBuilding.setText(buildName);
                        mAddNewHouseReportData.buildName = buildName;
                        // Choosing a building reloads its units. With isNeedClearUnit true, this
                        // blanks any earlier unit and room.
                        GetUnitInfo(buildName, "");
                    }
                });
                mBuildDialog.setOnDialogSearchListener(new SelectBuildUnitRoomWithSearchDialog.OnDialogSearchListener() {
                    @Override
                    public void onSearch(String keyword) {
                        mBuildDialogKeyword = keyword;
                        GetBuildingInfo(keyword);
                    }
                });
                mBuildDialog.show();
                break;
            case R.id.tv_unit:
                // Units exist only after a building was picked, or after fillData's reload.
                int count1 = mUnitArr.size();
                if (count1 <= 0) {
                    showError("该栋座无单元信息");
                    break;
                }
                ArrayList<String> items1 = new ArrayList<String>();
                for (UnitInfoBean unitBean : mUnitArr) {
                    items1.add(unitBean.getUnitName());
                }
                mUnitDialogKeyword = "";
                mSearchUnitArr = new ArrayList<UnitInfoBean>();
                mUnitDialog = new SelectBuildUnitRoomWithSearchDialog(this, mContext);
                mUnitDialog.setList(items1);
                mUnitDialog.setSearchHint("请输入单元查询");
                mUnitDialog.setOnDialogItemListener(new SelectBuildUnitRoomWithSearchDialog.OnDialogItemListener() {
                    @Override
                    public void onClick(int position) {
                        mUnitDialog.dismiss();
                        UnitInfoBean unitInfoBean;
                        if (StringUtil.isNullOrEmpty(mUnitDialogKeyword)){
                            unitInfoBean = mUnitArr.get(position);
                        }else{
                            unitInfoBean = mSearchUnitArr.get(position);
                        }
                        mTvUnit.setText(unitInfoBean.getUnitName());
                        // Stores the unit id and reloads that unit's rooms, which blanks any
                        // earlier room.
                        mAddNewHouseReportData.mUnitId = unitInfoBean.getUnitId();
                        GetRoomInfo(ConvertUtil.convertToInt(mAddNewHouseReportData.mUnitId,0),"");
                    }
                });
                mUnitDialog.setOnDialogSearchListener(new SelectBuildUnitRoomWithSearchDialog.OnDialogSearchListener() {
                    @Override
                    public void onSearch(String keyword) {
                        mUnitDialogKeyword = keyword;
                        GetUnitInfo(mAddNewHouseReportData.buildName, keyword);
                    }
                });
                mUnitDialog.show();

                break;
            case R.id.tv_room:
                int count2 = mRoomInfoBeans.size();
                if (count2 <= 0) {
                    showError("该单元无房号信息");
                    break;
                }
                ArrayList<String> items2 = new ArrayList<String>();
                for (RoomInfoBean roomBean : mRoomInfoBeans) {
                    items2.add(roomBean.getRoomNumber());
                }
                mRoomDialogKeyword = "";
                mSearchRoomInfoBeans = new ArrayList<RoomInfoBean>();

                mRoomDialog = new SelectBuildUnitRoomWithSearchDialog(this, mContext);
                mRoomDialog.setList(items2);
                mRoomDialog.setSearchHint("请输入房号查询");
                mRoomDialog.setOnDialogItemListener(new SelectBuildUnitRoomWithSearchDialog.OnDialogItemListener() {
                    @Override
                    public void onClick(int position) {
                        mRoomDialog.dismiss();
                        // Room id, number and layout are all read from the same list, chosen by
                        // whether a search keyword is active.
                        if (StringUtil.isNullOrEmpty(mRoomDialogKeyword)){
                            mAddNewHouseReportData.mRoomId = mRoomInfoBeans.get(position).getRoomId();
                            mTvRoom.setText(mRoomInfoBeans.get(position).getRoomNumber());
                            mTvHouseRoom.setText(mRoomInfoBeans.get(position).getLayout());
                        }else{
                            mAddNewHouseReportData.mRoomId = mSearchRoomInfoBeans.get(position).getRoomId();
                            mTvRoom.setText(mSearchRoomInfoBeans.get(position).getRoomNumber());
                            mTvHouseRoom.setText(mSearchRoomInfoBeans.get(position).getLayout());
                        }
                    }
                });
                mRoomDialog.setOnDialogSearchListener(new SelectBuildUnitRoomWithSearchDialog.OnDialogSearchListener() {
                    @Override
                    public void onSearch(String keyword) {
                        mRoomDialogKeyword = keyword;
                        // Searching rooms sends the currently stored unit id along with the
                        // keyword.
                        GetRoomInfo(ConvertUtil.convertToInt(mAddNewHouseReportData.mUnitId,0),keyword);
                    }
                });
                mRoomDialog.show();
                break;
            case R.id.tv_customer_source:
                UIHelper.AddHouseGetEnum(this, "客户来源", "OLD_CUSTOMER_SOURCE", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddNewHouseReportData.customerSourceId = enumKey;
                        mAddNewHouseReportData.customerSourceName = enumValue;
                        mTvCustomerSource.setText(enumValue);
                    }
                });
                break;
            case R.id.tv_house_use_for:
                UIHelper.AddHouseGetEnum(this, "物业用途", "USE_FOR", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        // Changing the use clears the subtype, because subtypes come from a
                        // use-specific enum. The subtype row shows only for uses 1, 2 and 6.
                        mAddNewHouseReportData.houseUseForID = enumKey;
                        mAddNewHouseReportData.houseUseForName = enumValue;
                        mTvHouseUseFor.setText(enumValue);
                        mAddNewHouseReportData.houseTypeID = 0;
                        mAddNewHouseReportData.houseTypeName = "";
                        mTvHouseType.setText("");
                        if (enumKey == 1 || enumKey == 2 || enumKey == 6) {
                            mLlHouseType.setVisibility(View.VISIBLE);
                            mVHouseType.setVisibility(View.VISIBLE);
                        } else {
                            mLlHouseType.setVisibility(View.GONE);
                            mVHouseType.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            case R.id.tv_house_type:
                // Use 1 selects RESIDENCE_SUBTYPE, 2 selects APARTMENT_SUBTYPE and 6 selects
                // VILLA_SUBTYPE. Any other use sends an empty enum name, and the row is hidden
                // then anyway.
                String typeEnumTitle = "";
                if (mAddNewHouseReportData.houseUseForID == 1) {
                    typeEnumTitle = "RESIDENCE_SUBTYPE";
                } else if (mAddNewHouseReportData.houseUseForID == 2) {
                    typeEnumTitle = "APARTMENT_SUBTYPE";
                } else if (mAddNewHouseReportData.houseUseForID == 6) {
                    typeEnumTitle = "VILLA_SUBTYPE";
                }
                UIHelper.AddHouseGetEnum(this, "类型", typeEnumTitle, new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddNewHouseReportData.houseTypeID = enumKey;
                        mAddNewHouseReportData.houseTypeName = enumValue;
                        mTvHouseType.setText(enumValue);
                    }
                });
                break;
            case R.id.tv_decorate:
                UIHelper.AddHouseGetEnum(this, "装修状况", "DECORATION", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddNewHouseReportData.decorateID = enumKey;
                        mAddNewHouseReportData.decorateName = enumValue;
                        mTvDecorate.setText(enumValue);
                    }
                });
                break;
            case R.id.tv_add_customer:
                addCustomer();
                break;
            case R.id.tv_change_sign_date:
                // Same picker as the deal date, but tied to mSelectSignTime and the sign-date row.
                DialogUtil.getDatePickDialog(
                        mContext,
                        mAddNewHouseReportData.mSelectSignTime,
                        TimeUtils.DATE_FORMAT_DATE,
                        5,
                        "",
                        DateType.TYPE_YMD ,
                        new OnSureLisener() {
                            @Override
                            public void onSure(Date date) {
                                mAddNewHouseReportData.mSelectSignTime = date;
                                mAddNewHouseReportData.mSelectSignDate = TimeUtils.DATE_FORMAT_DATE.format(date);
                                mTvSelectSign.setText(mAddNewHouseReportData.mSelectSignDate);
                            }
                        }
                ).show();
                break;
            case R.id.tv_select_progress:
                UIHelper.AddHouseGetEnum(this, "最新进度", "NEW_DEAL_PROGRESS", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddNewHouseReportData.mSelectProgress = enumKey;
                        mTvSelectProgress.setText(enumValue);
                        // Progress 4 shows the sign-date row. Any other progress hides it and
                        // resets the sign date to empty and the sign time to now, so checkLegal
                        // does not demand a date that is no longer relevant.
                        if (mAddNewHouseReportData.mSelectProgress == 4) {
                            mLlSignDate.setVisibility(View.VISIBLE);
                        } else {
                            mLlSignDate.setVisibility(View.GONE);
                            mAddNewHouseReportData.mSelectSignDate = "";
                            mAddNewHouseReportData.mSelectSignTime = new Date();
                        }
                    }
                });
                break;
            case R.id.tv_foreigner:
                new SimpleDialog(mContext).setTitle("客户类型").setItems(mForeignerArr.toArray(new String[mForeignerArr.size()]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The tapped position becomes isForeigner directly, in the same order as
                        // mForeignerArr.
                        mAddNewHouseReportData.isForeigner = which;
                        mTvForeigner.setText(mForeignerArr.get(which));
                    }
                }).show();
                break;
            case R.id.tv_distributor:
                // The chosen distributor returns through the SELECT_DISTRIBUTOR_SUCC broadcast.
                AddNewHouseReportSelectDistributorActivity.start(mContext);
                break;
        }
    }

    /**
     * Both branches collect and validate the form the same way. They differ only in which
     * second-page activity and title they open. SECOND_PAGE is passed to start as the request
     * code handled in onActivityResult.
     */
    private void skipToNext() {
        if ((mAddNewHouseReportData.type) == 2) {
            // checkLegal reads only the data object, so the typed values must be copied into it
            // first. Skipping setData would validate stale or empty fields.
            setData();
            if (checkLegal()) {
                AddNewHouseReportDistruborSecondActivity.start(mContext, SECOND_PAGE, mAddNewHouseReportData, "上录渠道成交单");
            }
        } else {
            setData();
            if (checkLegal()) {
                AddNewHouseReportDealSheetSecondActivity.start(mContext, SECOND_PAGE, mAddNewHouseReportData, "上录新房成交单");
            }
        }
    }

    private void setData() {
        // Area is read for both types. Price, discount and first payment are read only for types
        // other than 2.
        mAddNewHouseReportData.square = mEtSquare.getText().toString();
        if (mAddNewHouseReportData.type != 2) {
            mAddNewHouseReportData.price = mEtPrice.getText().toString();
            mAddNewHouseReportData.feedBack = mEtFeedBack.getText().toString();
            if (mAddNewHouseReportData.hasFirstPay == 1) {
                mAddNewHouseReportData.firstPay = mEtFirstPrice.getText().toString();
            }
        }
        // Each row view is copied into the customerList entry whose customerID equals that row's
        // delete tag.
        Set<Map.Entry<Integer, View>> cetItems = conditions.entrySet();
        Iterator<Map.Entry<Integer, View>> iter = cetItems.iterator();
        while (iter.hasNext()) {
            Map.Entry<Integer, View> entry = iter.next();
            View val = entry.getValue();
            EditText etName = (EditText) val.findViewById(R.id.cet_name);
            EditText etTel = (EditText) val.findViewById(R.id.cet_tel);
            EditText etIDCard = (EditText) val.findViewById(R.id.cet_idcard);
            PlaneRadioButton prbSex = (PlaneRadioButton) val.findViewById(R.id.prb_sex);
            ImageView ivDelete = (ImageView) val.findViewById(R.id.iv_delete);
            String name = etName.getText().toString().trim();
            String tel = etTel.getText().toString().trim();
            String idCard = etIDCard.getText().toString().trim();
            // Radio status 0 becomes sex 1 and status 1 becomes sex 2, the reverse of the mapping
            // used when rows are filled.
            int sex = prbSex.getStatus() + 1;

            // find the customer entry whose id matches this row's delete tag
            int index = 0;

            for (AddNewHouseReportCustomerData addNewHouseReportCustomerData : mAddNewHouseReportData.customerList) {
                int tagID = (Integer) ivDelete.getTag();
                if (addNewHouseReportCustomerData.customerID == tagID) {
                    break;
                }
                index++;
            }
            AddNewHouseReportCustomerData addNewHouseReportCustomerData = mAddNewHouseReportData.customerList.get(index);
            addNewHouseReportCustomerData.customerName = name;
            addNewHouseReportCustomerData.customerTel = tel;
            addNewHouseReportCustomerData.customerIDCard = idCard;
            addNewHouseReportCustomerData.customerSex = sex;
        }

        if (mAddNewHouseReportData.type == 2) {
            // Agent name and phone are typed fields read only for the distributor form; the
            // distributor itself was stored when its broadcast arrived.
            mAddNewHouseReportData.distributorAgentName = mEtDistributorAgentName.getText().toString();
            mAddNewHouseReportData.distributorAgentTel = mEtDistributorAgentTel.getText().toString();

        }

    }

    /**
     * Each check runs only if every earlier one passed, so just the first problem is reported. The
     * common checks come first (house, building, unit, room, area, use, subtype, decoration,
     * source, customers), then the checks for type 1 or type 2. Any other type skips the
     * type-specific checks.
     */
    private boolean checkLegal() {
        boolean isOK = true;
        if (ConvertUtil.convertToInt(mAddNewHouseReportData.submitHouseID, 0) <= 0) {
            isOK = false;
            showError("请选择新房");
        } else if (StringUtil.isNullOrEmpty(mAddNewHouseReportData.buildName)) {
            isOK = false;
            showError("请选择栋座");
        } else if (ConvertUtil.convertToInt(mAddNewHouseReportData.mUnitId, 0) <= 0) {
            isOK = false;
            showError("请选择单元");
        } else if (ConvertUtil.convertToInt(mAddNewHouseReportData.mRoomId, 0) <= 0) {
            isOK = false;
            showError("请选择房号");
        } else if (ConvertUtil.convertToFloat(mAddNewHouseReportData.square, 0) <= 0) {
            isOK = false;
            showError("请输入面积");
        } else if (mAddNewHouseReportData.houseUseForID <= 0) {
            isOK = false;
            showError("请选择物业用途");
        } else if ((mAddNewHouseReportData.houseUseForID == 1 || mAddNewHouseReportData.houseUseForID == 2 || mAddNewHouseReportData.houseUseForID == 6) && mAddNewHouseReportData.houseTypeID <= 0) {
            isOK = false;
            showError("请选择类型");
        } else if (mAddNewHouseReportData.decorateID <= 0) {
            isOK = false;
            showError("请选择装修状况");
        } else if (mAddNewHouseReportData.customerSourceId <= 0) {
            isOK = false;
            showError("请选择客户来源");
        } else if (!checkCustomerLegal()) {
            isOK = false;
        } else if (mAddNewHouseReportData.type == 1) {
            if (ConvertUtil.convertToFloat(mAddNewHouseReportData.price, 0) <= 0) {
                isOK = false;
                showError("请输入总价");
            } else if (mAddNewHouseReportData.paymentId <= 0) {
                isOK = false;
                showError("请选择付款方式");
            } else if (StringUtil.isNullOrEmpty(mAddNewHouseReportData.dealDateStr)) {
                isOK = false;
                showError("请选择成交日期");
            } else if (!(mAddNewHouseReportData.mSelectProgress > 0) && StringUtil.isNullOrEmpty(mAddNewHouseReportData.id)) {
                isOK = false;
                showError("请选择最新进度");
            } else if (StringUtil.isNullOrEmpty(mAddNewHouseReportData.mSelectSignDate) && mAddNewHouseReportData.mSelectProgress == 4) {
                isOK = false;
                showError("请选择换签时间");
            }

        } else if (mAddNewHouseReportData.type == 2) {
            // Fails only for a negative value; both picker positions, 0 and 1, pass.
            if (mAddNewHouseReportData.isForeigner < 0) {
                isOK = false;
                showError("请选择客户类型");
            } else if (StringUtil.isNullOrEmpty(mAddNewHouseReportData.distributorAgentName)) {
                isOK = false;
                showError("请输入渠道商经纪人");
            } else if (StringUtil.isNullOrEmpty(mAddNewHouseReportData.distributorAgentTel)) {
                isOK = false;
                showError("请输入渠道商经纪人电话");
            } else if (mAddNewHouseReportData.distributorId <= 0) {
                isOK = false;
                showError("请选择渠道商");
            }
        }
        return isOK;
    }

    /**
     * Checks every customer in list order and numbers them from 1 in the messages. A missing name,
     * a missing phone, or a phone that is not exactly 11 characters stops the scan at that
     * customer. For example, "1380013800" has 10 characters and fails.
     */
    private boolean checkCustomerLegal() {
        boolean isOK = true;

        int index = 1;
        for (AddNewHouseReportCustomerData customer : mAddNewHouseReportData.customerList) {
            if (StringUtil.isNullOrEmpty(customer.customerName)) {
                T.showShort(this, "请填写第" + index + "项客户姓名");
                isOK = false;
                break;
            }
            if (StringUtils.isEmpty(customer.customerTel.toString())) {
                T.showShort(this, "请填写第" + index + "项客户电话");
                isOK = false;
                break;
            }
            if (customer.customerTel.toString().length() != 11) {
                T.showShort(this, "第" + index + "项客户电话格式不正确");
                isOK = false;
                break;
            }
            // An empty ID card is allowed; any other value must be exactly 18 characters. This
            // check does not stop the loop, so later customers are still checked and can add their
            // own toasts.
            if (customer.customerIDCard.toString().length() != 18 && !StringUtil.isNullOrEmpty(customer.customerIDCard)) {
                T.showShort(this, "请第" + index + "项客户填写18位身份证号");
                isOK = false;
            }
            index++;
        }
        return isOK;
    }
}
