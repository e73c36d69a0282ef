/*
 * Runs a deal-confirmation form for a new-house report, in one of two modes. Started with a report
 * id, it loads the existing deal from the server and prefills every field and customer row.
 * Started with a report detail bean, it opens an empty form with one blank customer row. Building,
 * unit and room pickers form a chain: buildings are loaded by house id, units by community id and
 * building name, and rooms by unit id, and the isNeedClear flags decide whether a fresh list wipes
 * the choices further down the chain. Customer rows are inflated views kept in `conditions`, keyed
 * by a running item id that is also stored as the customer's customerID and as the delete icon's
 * tag. The next button runs setData and then checkLegal, and only a valid form goes on to the
 * second page; a submit broadcast closes this screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import android.content.Context;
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
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.AddNewHouseReportCustomerData;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.AddNewHouseReportData;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.AddNewHouseReportDealSheetSecondActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.SelectBuildUnitRoomWithSearchDialog;
import com.norvetec.zhf_obj.bean.BuildingInfoBean;
import com.norvetec.zhf_obj.bean.NewHouseOrderDealDetailBean;
import com.norvetec.zhf_obj.bean.NewHouseReportDetailBean;
import com.norvetec.zhf_obj.bean.RoomInfoBean;
import com.norvetec.zhf_obj.bean.UnitInfoBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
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
 * Implements View.OnClickListener so that one onClick switch handles every picker text view
 * registered in initView.
 */
public class NewHouseReportDealConfirmActivity  extends ZHFBaseActivityV2 implements View.OnClickListener{
    @BindView(R.id.tv_building) TextView mTvBuilding;
    @BindView(R.id.tv_unit) TextView mTvUnit;
    @BindView(R.id.tv_room) TextView mTvRoom;
    @BindView(R.id.et_square) EditText mEtSquare;
    @BindView(R.id.et_price) EditText mEtPrice;
    @BindView(R.id.et_firstpay) EditText mEtFirstPrice;
    @BindView(R.id.et_feedback) EditText mEtFeedBack;
    @BindView(R.id.ll_customer) LinearLayout mLlCustomer;
    @BindView(R.id.tv_add_customer) TextView mTVAddCustomer;
    @BindView(R.id.tv_pay_type) TextView mTVPayType;
    @BindView(R.id.ll_firstpay) LinearLayout mLlFirstPrice;
    @BindView(R.id.prb_has_firstpay) PlaneRadioButton mPRBHasFirstPay;
    @BindView(R.id.tv_deal_date) TextView mTVDealDate;
    @BindView(R.id.ll_has_firstpay) LinearLayout mLlHasFirstPay;
    @BindView(R.id.tv_next) TextView mTVNext;
    @BindView(R.id.v_first_pay)View mVFirstPay;
    @BindView(R.id.new_house_name) TextView mTVSelectNewHouse;
    @BindView(R.id.tv_customer_source) TextView mTvCustomerSource;
    @BindView(R.id.tv_select_progress) TextView mTvSelectProgress;
    @BindView(R.id.ll_change_sign_date) LinearLayout mLlSignDate;
    @BindView(R.id.tv_change_sign_date) TextView mTvSelectSign;
    @BindView(R.id.tv_house_room)TextView mTvHouseRoom;
    @BindView(R.id.tv_house_use_for)TextView mTvHouseUseFor;
    @BindView(R.id.ll_house_type)LinearLayout mLlHouseType;
    @BindView(R.id.tv_house_type)TextView mTvHouseType;
    @BindView(R.id.tv_decorate)TextView mTvDecorate;
    @BindView(R.id.v_house_type)View mVHouseType;


    /**
     * These hold the keyword last typed into each picker dialog. While a keyword is empty, item
     * clicks index the full lists (mBuildArr, mUnitArr, mRoomInfoBeans). Otherwise they index the
     * matching search-result lists, so keyword and list must be kept in step.
     */
    private String mBuildDialogKeyword;
    private String mUnitDialogKeyword;
    private String mRoomDialogKeyword;


    /**
     * Seeded from the building id when the form opens, then overwritten by the community id
     * returned with each successful building response. GetUnitInfo queries with whichever value
     * was stored last.
     */
    private int mCommunityId;//小区ID

    /**
     * A new dialog is built on each picker click. The Get*Info callbacks push a fresh list into
     * the matching dialog only while this field is not null, which is how a search refreshes an
     * open dialog.
     */
    private SelectBuildUnitRoomWithSearchDialog mBuildDialog;
    private SelectBuildUnitRoomWithSearchDialog mUnitDialog;
    private SelectBuildUnitRoomWithSearchDialog mRoomDialog;
    /**
     * Request code passed when the second page is started, and matched again in onActivityResult.
     */
    private static final int SECOND_PAGE = 2;
    /**
     * The single data object every picker, row and edit box writes into. It is handed whole to the
     * second page and replaced whole by that page's result.
     */
    private AddNewHouseReportData mAddNewHouseReportData = new AddNewHouseReportData();
    /**
     * Maps a row's item id to its inflated customer view. setData walks this map and finds each
     * row's customer by the delete-icon tag, so the HashMap's unordered iteration does not matter.
     */
    private HashMap<Integer, View> conditions = new HashMap<>();
    /**
     * The next row id. It starts at 0 and only grows, so a deleted row's id is not handed out
     * again. The one exception is the clear-last-customer path, which re-keys its row to 0.
     */
    private int mItemId;
    /**
     * Full lists from the last keyword-free request. The pickers refuse to open while the matching
     * list is empty.
     */
    private List<String> mBuildArr = new ArrayList<>();
    private List<UnitInfoBean> mUnitArr = new ArrayList<>();
    private List<RoomInfoBean> mRoomInfoBeans = new ArrayList<>();

    /**
     * Results of the last keyword search. Each picker click resets its list to empty, together
     * with the matching keyword.
     */
    private List<String> mSearchBuildArr = new ArrayList<>();
    private List<UnitInfoBean> mSearchUnitArr = new ArrayList<>();
    private List<RoomInfoBean> mSearchRoomInfoBeans = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mSelectedHouseDatas;

    /**
     * When a flag is false, the next successful response from its loader keeps the current labels
     * and only resets the flag to true. fillData sets all three flags to false so that the
     * prefilled building, unit and room survive the first loads.
     */
    private boolean isNeedClearBuild = true;
    private boolean isNeedClearUnit = true;
    private boolean isNeedClearRoom = true;

    /**
     * Puts no "id" extra on the intent, so onCreate's id check fails and the bean branch runs.
     */
    public static void start(Context context, NewHouseReportDetailBean detailBean){
        Intent intent = new Intent(context, NewHouseReportDealConfirmActivity.class);
        intent.putExtra("reportDetail", detailBean);
        context.startActivity(intent);
    }

    /**
     * Passes only the id. onCreate converts it, and a positive value takes the server-load path.
     */
    public static void start(Context context, String reportID){
        Intent intent = new Intent(context, NewHouseReportDealConfirmActivity.class);
        intent.putExtra("id", reportID);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newhouse_deal_confirm);
        ButterKnife.bind(this);
       // The id is converted with a default of 0. Only a positive result loads the deal; any other
       // value makes onCreate read the "reportDetail" bean instead.
       String reportID = getIntent().getStringExtra("id");
        if (ConvertUtil.convertToInt(reportID,0)>0){
            getOrderDetail(reportID);
        }else {
            // In this branch the bean extra must be present, because its getters are called on it
            // directly.
            NewHouseReportDetailBean reportDetailBean = (NewHouseReportDetailBean) getIntent()
                    .getSerializableExtra("reportDetail");
            mAddNewHouseReportData.reportID = reportDetailBean.getId();
            mAddNewHouseReportData.houseName = reportDetailBean.getBuildingName();
            mTVSelectNewHouse.setText(mAddNewHouseReportData.houseName);
            mAddNewHouseReportData.submitHouseID = reportDetailBean.getNewHouseID();
            mAddNewHouseReportData.houseID = reportDetailBean.getBuildingID();
            // A provisional community id, used until GetBuildingInfo returns the real one.
            mCommunityId = ConvertUtil.convertToInt(reportDetailBean.getBuildingID(),0);
            // With an empty keyword, the response fills mBuildArr. isNeedClearBuild is still true
            // here, so the building, unit and room labels are blanked, which changes nothing on a
            // fresh form.
            GetBuildingInfo("");
            // Adds the first blank row, with id 0. Its customer entry starts with no name or
            // phone, so checkLegal fails until the user fills the row in.
            addCustomer();
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("成交确认");
        addToolBar(R.drawable.nav_return_black);
        // Radio status 0 means a first payment exists: hasFirstPay becomes 1 and the amount row
        // shows. Any other status stores 0, hides the row and empties the box, so switching back
        // later starts from a blank amount.
        mPRBHasFirstPay.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                if(status == 0){
                    mAddNewHouseReportData.hasFirstPay = 1;
                    mLlFirstPrice.setVisibility(View.VISIBLE);
                    mVFirstPay.setVisibility(View.VISIBLE);
                }else{
                    mAddNewHouseReportData.hasFirstPay = 0;
                    mLlFirstPrice.setVisibility(View.GONE);
                    mVFirstPay.setVisibility(View.GONE);
                    mEtFirstPrice.setText("");
                }
            }
        });
        mTVDealDate.setOnClickListener(this);
        mTVPayType.setOnClickListener(this);
        mTVNext.setOnClickListener(this);
        mTVAddCustomer.setOnClickListener(this);
        mTvBuilding.setOnClickListener(this);
        mTvUnit.setOnClickListener(this);
        mTvRoom.setOnClickListener(this);
        mTvCustomerSource.setOnClickListener(this);
        mTvSelectProgress.setOnClickListener(this);
        mTvSelectSign.setOnClickListener(this);
        mTvHouseUseFor.setOnClickListener(this);
        mTvHouseType.setOnClickListener(this);
        mTvDecorate.setOnClickListener(this);
    }

    /**
     * Runs the request on a new thread and handles the result on the main thread, where fillData
     * can touch views. Only code 200 fills the form; any other answer shows a toast and leaves the
     * form empty.
     */
    private void getOrderDetail(String id) {
        showLoading(getResources().getString(R.string.loading));
        Flowable<ApiBaseEntity<NewHouseOrderDealDetailBean>> flowable = ApiManager.getApiManager()
                                                                                  .getApiService()
                                                                                  .getNewHouseDealDetail(id);
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewHouseOrderDealDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewHouseOrderDealDetailBean> entity) {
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

    /**
     * Copies the deal and its customers into the data object, inflates one row per customer, then
     * sets the picker labels and visibility rules. The order matters: the rows have to exist
     * before the clear flags are lowered and the three loaders are started.
     */
    private void fillData(NewHouseOrderDealDetailBean bean) {
        // Two ids come from the deal: reportID from getId and id from getDealId.
        mAddNewHouseReportData.reportID = bean.getDeal().getId();
        mAddNewHouseReportData.id = bean.getDeal().getDealId();
        mAddNewHouseReportData.mRoomId = bean.getDeal().getRoomId();
        mAddNewHouseReportData.mUnitId = bean.getDeal().getUnitId();
        mAddNewHouseReportData.submitHouseID = bean.getDeal().getNewHouseId();
        mAddNewHouseReportData.houseName = bean.getDeal().getNewHouseName();
        mAddNewHouseReportData.buildName = bean.getDeal().getBuildName();
        // A new list replaces the default one. addCustomer is never called on this path, so
        // mItemId is still 0 and the loaded rows get ids 0, 1, 2 and so on.
        mAddNewHouseReportData.customerList = new ArrayList<>();
        mAddNewHouseReportData.houseID = bean.getDeal().getBuildingID();
        mCommunityId = ConvertUtil.convertToInt(bean.getDeal().getBuildingID(),0);
        AddNewHouseReportCustomerData data;
        for (NewHouseOrderDealDetailBean.NewHouseOrderCustomer customer: bean.getCustomerList()) {
            data = new AddNewHouseReportCustomerData();
            data.customerName = customer.getCustomerName();
            data.customerTel = customer.getCustomerTel();
            data.customerIDCard = customer.getIdNumber();
            data.customerSex = customer.getCustomerSex();
            mAddNewHouseReportData.customerList.add(data);
        }
        mAddNewHouseReportData.precentBeans = bean.getPercentList();
        mAddNewHouseReportData.square = bean.getDeal().getHouseAcreage();
        mAddNewHouseReportData.price = bean.getDeal().getHousePrice();
        mAddNewHouseReportData.paymentName = bean.getDeal().getPayTypeName();
        mAddNewHouseReportData.paymentId = bean.getDeal().getPayType();
        mAddNewHouseReportData.hasFirstPay = ConvertUtil.convertToInt(bean.getDeal().getIsPayFirstMoney(),0);
        mAddNewHouseReportData.firstPay = bean.getDeal().getFirstPayment();
        mAddNewHouseReportData.feedBack = bean.getDeal().getDiscount();
        mAddNewHouseReportData.dealDateStr = bean.getDeal().getTransactionTime();
        // The stored date string is parsed back into a Date so the deal-date picker opens on it.
        mAddNewHouseReportData.dealDate = TimeUtils.getDateInString(mAddNewHouseReportData.dealDateStr,TimeUtils.DATE_FORMAT_DATE);
        mAddNewHouseReportData.mImagePaths = ConvertUtil.listToString(bean.getImageList(),",");
        mAddNewHouseReportData.decorateID = bean.getDeal().getDecoration();
        mAddNewHouseReportData.decorateName = bean.getDeal().getDecorationName();
        mAddNewHouseReportData.houseUseForID = bean.getDeal().getUseFor();
        mAddNewHouseReportData.houseUseForName = bean.getDeal().getUseForName();
        mAddNewHouseReportData.houseTypeID = bean.getDeal().getUseForSubtype();
        mAddNewHouseReportData.houseTypeName = bean.getDeal().getUseForSubtypeName();

        // Must follow the customer loop, because it overwrites each customerID with the row id it
        // creates.
        addCustomerWithData();

        // Lowered before the three loads below, so each loader's first success keeps the labels
        // set next and then raises its flag again.
        isNeedClearBuild = false;
        isNeedClearUnit = false;
        isNeedClearRoom = false;

        mTVSelectNewHouse.setText(mAddNewHouseReportData.houseName);
        mEtSquare.setText(mAddNewHouseReportData.square);
        mTvBuilding.setText(mAddNewHouseReportData.buildName);
        mTvUnit.setText(bean.getDeal().getUnitName());
        mTvRoom.setText(bean.getDeal().getRoomNumber());
        // All three requests start at once and each shows a loading state. The unit query uses
        // mCommunityId taken from the deal's building id, since the building response has not
        // arrived yet.
        GetBuildingInfo("");
        GetUnitInfo(mAddNewHouseReportData.buildName,"");
        GetRoomInfo(ConvertUtil.convertToInt(mAddNewHouseReportData.mUnitId,0),"");
        mEtPrice.setText(mAddNewHouseReportData.price);
        mTVPayType.setText(mAddNewHouseReportData.paymentName);
        // Payment type 1 hides the first-payment controls and stores hasFirstPay as 0 with an
        // empty amount, as the pay-type picker's own id-1 branch does.
        if(mAddNewHouseReportData.paymentId == 1){ //付款方式一次性付款
            mLlHasFirstPay.setVisibility(View.GONE);
            mLlFirstPrice.setVisibility(View.GONE);
            mAddNewHouseReportData.hasFirstPay = 0;
            mAddNewHouseReportData.firstPay = "";
        }else{
            mLlHasFirstPay.setVisibility(View.VISIBLE);
            mLlFirstPrice.setVisibility(View.VISIBLE);
            // A stored hasFirstPay of 0 maps to radio status 1 with the amount row hidden; any
            // other value maps to status 0 with the amount shown. This is the reverse of the
            // listener in initView.
            if(mAddNewHouseReportData.hasFirstPay == 0){
                mPRBHasFirstPay.setStatus(1);
                mLlFirstPrice.setVisibility(View.GONE);
            }else{
                mPRBHasFirstPay.setStatus(0);
                mEtFirstPrice.setText(mAddNewHouseReportData.firstPay);
                mLlFirstPrice.setVisibility(View.VISIBLE);
            }
        }
        mEtFeedBack.setText(mAddNewHouseReportData.feedBack);
        mTVDealDate.setText(mAddNewHouseReportData.dealDateStr);

        // Converted with a default of 0, which checkLegal rejects as no customer source chosen.
        mAddNewHouseReportData.customerSourceId = ConvertUtil.convertToInt(bean.getDeal().getCustomerSource(),0);
        mAddNewHouseReportData.customerSourceName = bean.getDeal().getCustomerSourceName();
        mTvCustomerSource.setText(mAddNewHouseReportData.customerSourceName);
        mAddNewHouseReportData.mSelectProgress = bean.getDeal().getNewestProgress();
        mAddNewHouseReportData.mSelectSignDate = bean.getDeal().getProgressDate();
        mTvSelectProgress.setText(bean.getDeal().getProgressName());
        // Progress 4 shows the sign-date row with the stored date. Any other value hides it.
        if (bean.getDeal().getNewestProgress() == 4) {
            mLlSignDate.setVisibility(View.VISIBLE);
            mTvSelectSign.setText(bean.getDeal().getProgressDate());
        } else {
            mLlSignDate.setVisibility(View.GONE);
        }
        mTvHouseRoom.setText(bean.getDeal().getLayout());
        mTvHouseUseFor.setText(mAddNewHouseReportData.houseUseForName);
        mTvDecorate.setText(mAddNewHouseReportData.decorateName);
        // Same rule as the use-for picker: outside use-for 1, 2 and 6 the type row and its divider
        // are hidden and the text is blanked. The loaded houseTypeID is kept as is.
        if (mAddNewHouseReportData.houseUseForID != 1 && mAddNewHouseReportData.houseUseForID != 2 && mAddNewHouseReportData.houseUseForID != 6) {
            mLlHouseType.setVisibility(View.GONE);
            mVHouseType.setVisibility(View.GONE);
            mTvHouseType.setText("");
        } else {
            mLlHouseType.setVisibility(View.VISIBLE);
            mVHouseType.setVisibility(View.VISIBLE);
            mTvHouseType.setText(mAddNewHouseReportData.houseTypeName);
        }
    }

    /**
     * Adds one blank customer row, up to three rows. For example, with rows 0, 1 and 2 present, a
     * fourth call shows the error and adds nothing.
     */
    private void addCustomer() {
        if(mAddNewHouseReportData.customerList.size() >= 3){
            showError("最多新增3个客户");
            return;
        }
        final View cView = LayoutInflater.from(this).inflate(R.layout.newhouse_add_customer_layout,
                                                             null);
        EditText text = (EditText) cView.findViewById(R.id.cet_name);
        LinearLayout layout = (LinearLayout) cView.findViewById(R.id.ll_delete);
        LinearLayout llAdd = (LinearLayout) cView.findViewById(R.id.ll_add);
        ImageView ivDelete = (ImageView) cView.findViewById(R.id.iv_delete);
        EditText text1 = (EditText) cView.findViewById(R.id.cet_tel);
        EditText text2 = (EditText) cView.findViewById(R.id.cet_idcard);
        // The divider is shown for any row whose id is above 0, that is, every row created after
        // the first one.
        if (mItemId > 0) {
            cView.findViewById(R.id.v_customer).setVisibility(View.VISIBLE);
        }
        llAdd.setVisibility(View.GONE);
        // The tag carries the row id, so the listener and setData can find both the view in
        // `conditions` and the matching customer entry.
        ivDelete.setTag(mItemId);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int itemId = (int)v.getTag();
                // When only one customer is left, confirming clears the row instead of removing
                // it, so the form always keeps one row. The row is found through the first
                // customer's id, its fields are blanked with sex set to status 0, and it is
                // re-keyed to 0 in `conditions`. The tag and a fresh customer entry are also set
                // to 0, so key, tag and customerID agree again. For example, a last row with id 2
                // ends up with key, tag and customerID all 0.
                if (mAddNewHouseReportData.customerList.size() == 1){
                    final int lastItemID = mAddNewHouseReportData.customerList.get(0).customerID;
                    final ConfirmDialog dlgConfirm = new ConfirmDialog(NewHouseReportDealConfirmActivity.this);
                    dlgConfirm.Title = "是否清空客户信息？";
                    dlgConfirm.Msg = "";
                    dlgConfirm.Confirm = "是";
                    dlgConfirm.Cancel = "否";
                    dlgConfirm.show();
                    dlgConfirm.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            dlgConfirm.dismiss();
                            View cView = conditions.get(lastItemID);
                            EditText text = (EditText) cView.findViewById(R.id.cet_name);
                            text.setText("");
                            LinearLayout layout = (LinearLayout) cView.findViewById(R.id.ll_delete);
                            LinearLayout llAdd = (LinearLayout) cView.findViewById(R.id.ll_add);
                            ImageView ivDelete = (ImageView) cView.findViewById(R.id.iv_delete);
                            ivDelete.setTag(0);
                            EditText text1 = (EditText) cView.findViewById(R.id.cet_tel);
                            text1.setText("");
                            EditText text2 = (EditText) cView.findViewById(R.id.cet_idcard);
                            text2.setText("");
                            PlaneRadioButton buttonSex = (PlaneRadioButton) cView.findViewById(R.id.prb_sex);
                            buttonSex.setStatus(0);
                            conditions.remove(lastItemID);
                            conditions.put(0,cView );
                            mAddNewHouseReportData.customerList.remove(0);
                            AddNewHouseReportCustomerData addNewHouseReportCustomerData = new AddNewHouseReportCustomerData();
                            addNewHouseReportCustomerData.customerID = 0;
                            mAddNewHouseReportData.customerList.add(0,addNewHouseReportCustomerData);
                        }
                    });
                }else{
                    final ConfirmDialog dlgConfirm = new ConfirmDialog(NewHouseReportDealConfirmActivity.this);
                    dlgConfirm.Title = "是否删除客户信息？";
                    dlgConfirm.Msg = "";
                    dlgConfirm.Confirm = "是";
                    dlgConfirm.Cancel = "否";
                    dlgConfirm.show();
                    dlgConfirm.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // With several rows, confirming removes the view and its map entry,
                            // then scans customerList for the entry whose customerID equals the
                            // tag. The count of entries before the match is the index that gets
                            // removed.
                            mLlCustomer.removeView(conditions.get(itemId));
                            conditions.remove(itemId);
                            int deleteIndex = 0;
                            for (AddNewHouseReportCustomerData cust:mAddNewHouseReportData.customerList) {
                                if (cust.customerID == itemId){
                                    break;
                                }
                                deleteIndex += 1;
                            }
                            mAddNewHouseReportData.customerList.remove(deleteIndex);
                        }
                    });
                }

            }
        });
        // Registers the view and a matching blank customer under the same id, then advances the
        // counter. For example, the first call uses id 0 and leaves mItemId at 1.
        conditions.put(mItemId, cView);
        mLlCustomer.addView(cView);
        AddNewHouseReportCustomerData addNewHouseReportCustomerData = new AddNewHouseReportCustomerData();
        addNewHouseReportCustomerData.customerID = mItemId;
        mAddNewHouseReportData.customerList.add(addNewHouseReportCustomerData);
        mItemId ++;
    }

    /**
     * Builds one filled row for each customer already in customerList, using the same delete and
     * clear behaviour as addCustomer. It then stamps each customer with the new row id, so tags,
     * map keys and customerIDs line up for setData and deletion.
     */
    private void addCustomerWithData() {
        for (AddNewHouseReportCustomerData cust:mAddNewHouseReportData.customerList) {
            final View cView = LayoutInflater.from(this).inflate(R.layout.newhouse_add_customer_layout,null);
            EditText cetName = (EditText) cView.findViewById(R.id.cet_name);
            cetName.setText(cust.customerName);
            LinearLayout layout = (LinearLayout) cView.findViewById(R.id.ll_delete);
            LinearLayout llAdd = (LinearLayout) cView.findViewById(R.id.ll_add);
            ImageView ivDelete = (ImageView) cView.findViewById(R.id.iv_delete);
            EditText cetTel = (EditText) cView.findViewById(R.id.cet_tel);
            cetTel.setText(cust.customerTel);
            EditText cetIDCard = (EditText) cView.findViewById(R.id.cet_idcard);
            cetIDCard.setText(cust.customerIDCard);
            PlaneRadioButton buttonSex = (PlaneRadioButton) cView.findViewById(R.id.prb_sex);
            // A stored sex of 1 maps to radio status 0 and any other value to status 1. setData
            // reverses this with status + 1, so status 0 saves 1 and status 1 saves 2.
            if (cust.customerSex == 1){
                buttonSex.setStatus(0);
            }else {
                buttonSex.setStatus(1);
            }
            if (mItemId > 0){
                cView.findViewById(R.id.v_customer).setVisibility(View.VISIBLE);
            }
            llAdd.setVisibility(View.GONE);
            ivDelete.setTag(mItemId);
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int itemId = (int)v.getTag();
                    if (mAddNewHouseReportData.customerList.size() == 1){
                        final int lastItemID = mAddNewHouseReportData.customerList.get(0).customerID;
                        final ConfirmDialog dlgConfirm = new ConfirmDialog(NewHouseReportDealConfirmActivity.this);
                        dlgConfirm.Title = "是否清空客户信息？";
                        dlgConfirm.Msg = "";
                        dlgConfirm.Confirm = "是";
                        dlgConfirm.Cancel = "否";
                        dlgConfirm.show();
                        dlgConfirm.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                View cView = conditions.get(lastItemID);
                                EditText text = (EditText) cView.findViewById(R.id.cet_name);
                                text.setText("");
                                LinearLayout layout = (LinearLayout) cView.findViewById(R.id.ll_delete);
                                LinearLayout llAdd = (LinearLayout) cView.findViewById(R.id.ll_add);
                                ImageView ivDelete = (ImageView) cView.findViewById(R.id.iv_delete);
                                ivDelete.setTag(0);
                                EditText text1 = (EditText) cView.findViewById(R.id.cet_tel);
                                text1.setText("");
                                EditText text2 = (EditText) cView.findViewById(R.id.cet_idcard);
                                text2.setText("");
                                PlaneRadioButton buttonSex = (PlaneRadioButton) cView.findViewById(R.id.prb_sex);
                                buttonSex.setStatus(0);
                                conditions.remove(lastItemID);
                                conditions.put(0,cView );
                                mAddNewHouseReportData.customerList.remove(0);
                                AddNewHouseReportCustomerData addNewHouseReportCustomerData = new AddNewHouseReportCustomerData();
                                addNewHouseReportCustomerData.customerID = 0;
                                mAddNewHouseReportData.customerList.add(0,addNewHouseReportCustomerData);
                            }
                        });
                    }else {
                        final ConfirmDialog dlgConfirm = new ConfirmDialog(NewHouseReportDealConfirmActivity.this);
                        dlgConfirm.Title = "是否删除客户信息？";
                        dlgConfirm.Msg = "";
                        dlgConfirm.Confirm = "是";
                        dlgConfirm.Cancel = "否";
                        dlgConfirm.show();
                        dlgConfirm.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mLlCustomer.removeView(conditions.get(itemId));
                                conditions.remove(itemId);
                                int deleteIndex = 0;
                                for (AddNewHouseReportCustomerData cust:mAddNewHouseReportData.customerList) {
                                    if (cust.customerID == itemId){
                                        break;
                                    }
                                    deleteIndex += 1;
                                }
                                mAddNewHouseReportData.customerList.remove(deleteIndex);
                            }
                        });
                    }
                }
            });
            conditions.put(mItemId, cView);
            mLlCustomer.addView(cView);
            cust.customerID = mItemId;
            mItemId ++;
        }
    }

    /**
     * Queries buildings by the house id (as an int, 0 if it does not convert) and a keyword. An
     * empty keyword refreshes the full list; a non-empty one fills the search list. Each success
     * also refreshes the community id used by GetUnitInfo.
     */
    private void GetBuildingInfo(final String keyword){
        showLoading();
        Flowable<ApiBaseEntity<BuildingInfoBean>> flowable = ApiManager.getApiManager()
                                                                       .getApiService()
                                                                       .getBuildingInfo(ConvertUtil.convertToInt(mAddNewHouseReportData.houseID, 0), keyword);
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<BuildingInfoBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<BuildingInfoBean> entity) {
                        dismissLoading();
                        if (null!=entity&&200==entity.getCode()){
                            mCommunityId=ConvertUtil.convertToInt(entity.getData().getCommunityId(),0);
                            if (StringUtil.isNullOrEmpty(keyword)){
                                mBuildArr = entity.getData().getBuildArr();
                            }else {
                                mSearchBuildArr = entity.getData().getBuildArr();
                            }
                            // An open dialog receives this response's list, whether it is the full
                            // list or a search result.
                            if(mBuildDialog != null){
                                ArrayList<String> items = new ArrayList<>();
                                for (String build : entity.getData().getBuildArr()) {
                                    items.add(build);
                                }
                                mBuildDialog.setList(items);
                            }
                            // While the flag is true, even a search response empties the unit and
                            // room caches and blanks the building, unit and room labels. Only a
                            // lowered flag keeps them, and it is then raised again for later
                            // calls.
                            if (isNeedClearBuild){
                                mUnitArr = new ArrayList<>();
                                mRoomInfoBeans = new ArrayList<>();
                                mTvBuilding.setText("");
                                mTvRoom.setText("");
                                mTvUnit.setText("");
                            }else {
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
     * Loads units by community id and building name. An empty keyword fills mUnitArr and any other
     * keyword fills mSearchUnitArr, matching how the unit dialog indexes its clicks.
     */
    private void GetUnitInfo(String buildingName,final String keyword){
        showLoading();
        Flowable<ApiBaseEntity<List<UnitInfoBean>>> flowable = ApiManager.getApiManager()
                                                                         .getApiService()
                                                                         .getUnitInfo(mCommunityId, buildingName,keyword);
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<List<UnitInfoBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<List<UnitInfoBean>> entity) {
                        dismissLoading();
                        if (null!=entity&&200==entity.getCode()){
                            if (StringUtil.isNullOrEmpty(keyword)){
                                mUnitArr = entity.getData();
                            }else {
                                mSearchUnitArr = entity.getData();
                            }
                            if(mUnitDialog != null){
                                ArrayList<String> items = new ArrayList<>();
                                for (UnitInfoBean unit : entity.getData()) {
                                    items.add(unit.getUnitName());
                                }
                                mUnitDialog.setList(items);
                            }
                            // A new unit list drops the room cache and the chosen unit and room (ids
                            // and labels). It leaves the building choice alone.
                            if (isNeedClearUnit){
                                mRoomInfoBeans = new ArrayList<>();
                                mAddNewHouseReportData.mUnitId = "";
                                mAddNewHouseReportData.mRoomId = "";
                                mTvUnit.setText("");
                                mTvRoom.setText("");
                            }else {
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
     * Loads rooms by unit id. Callers pass a unit id that failed to convert as 0. An empty keyword
     * fills mRoomInfoBeans and any other keyword fills mSearchRoomInfoBeans.
     */
    private void GetRoomInfo(int unitId,final String keyword){
        showLoading();
        Flowable<ApiBaseEntity<List<RoomInfoBean>>> flowable = ApiManager.getApiManager()
                                                                         .getApiService()
                                                                         .getRoomInfo(unitId,keyword);
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<List<RoomInfoBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<List<RoomInfoBean>> entity) {
                        dismissLoading();
                        if (null!=entity&&200==entity.getCode()){
                            if (StringUtil.isNullOrEmpty(keyword)){
                                mRoomInfoBeans = entity.getData();
                            }else {
                                mSearchRoomInfoBeans = entity.getData();
                            }
                            if(mRoomDialog != null){
                                ArrayList<String> items = new ArrayList<>();
                                for (RoomInfoBean room : entity.getData()) {
                                    items.add(room.getRoomNumber());
                                }
                                mRoomDialog.setList(items);
                            }
                            // A new room list clears the chosen room (id and label) and the layout
                            // text taken from it.
                            if (isNeedClearRoom){
                                mAddNewHouseReportData.mRoomId = "";
                                mTvRoom.setText("");
                                mTvHouseRoom.setText("");
                            }else {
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

    /**
     * Adds the submit action to the base filter so that receiveBroadcast below gets it.
     */
    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.NEWHOUSE_DEAL_SUBMIT");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // A broadcast of the submit action finishes this screen as well.
        if (intent.getAction().equals("com.norvetec.zhf_obj.NEWHOUSE_DEAL_SUBMIT")){
            finishActivity();
        }
    }

    /**
     * Any result that carries data for SECOND_PAGE replaces the whole data object, whatever the
     * resultCode. The form's edit boxes are not refreshed, and setData copies their text into the
     * new object on the next press.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data != null){
            switch (requestCode){
                case SECOND_PAGE:
                    mAddNewHouseReportData = (AddNewHouseReportData) data.getSerializableExtra("SECONDACTIVITY_BACK");
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_building: //选择栋座
                // An empty cached list shows an error and opens no dialog. The list is empty until
                // GetBuildingInfo has succeeded once.
                if(mBuildArr.size()<= 0){
                    showError("该小区无栋座信息");
                    return;
                }
                ArrayList<String> items = new ArrayList<>();
                for (String build : mBuildArr) {
                    items.add(build);
                }
                // Resets the keyword and search list so that clicks index the full list until the
                // user searches.
                mBuildDialogKeyword = "";
                mSearchBuildArr = new ArrayList<>();
                mBuildDialog = new SelectBuildUnitRoomWithSearchDialog(this, mContext);
                mBuildDialog.setSearchHint("请输入栋座查询");
                mBuildDialog.setList(items);
                mBuildDialog.setOnDialogItemListener(new SelectBuildUnitRoomWithSearchDialog.OnDialogItemListener() {
                    @Override
                    public void onClick(int position) {
                        mBuildDialog.dismiss();
                        String buildName;
                        // The keyword decides which list the clicked position belongs to. A
                        // position from a search must not be read from mBuildArr.
                        if (StringUtil.isNullOrEmpty(mBuildDialogKeyword)){
                            buildName = mBuildArr.get(position);
                        }else {
                            buildName = mSearchBuildArr.get(position);
                        }
                        mTvBuilding.setText(buildName);
                        mAddNewHouseReportData.buildName = buildName;
                        // Loads units for the chosen building. With isNeedClearUnit true, this
                        // drops the previous unit and room ids and labels.
                        GetUnitInfo(buildName,"");
                    }
                });

                mBuildDialog.setOnDialogSearchListener(new SelectBuildUnitRoomWithSearchDialog.OnDialogSearchListener() {
                    @Override
                    public void onSearch(String keyword) {
                        // The keyword is stored before the request, so a click made after the
                        // response arrives indexes mSearchBuildArr, which is the list the dialog
                        // then shows.
                        mBuildDialogKeyword = keyword;
                        GetBuildingInfo(keyword);
                    }
                });
                mBuildDialog.show();
                break;
            case R.id.tv_unit://选择单元
                if(mUnitArr.size()<= 0){
                    showError("该栋座无单元信息");
                    return;
                }
                ArrayList<String> itemsUnit = new ArrayList<>();
                for (UnitInfoBean unitBean : mUnitArr) {
                    itemsUnit.add(unitBean.getUnitName());
                }
                mUnitDialogKeyword = "";
                mSearchUnitArr = new ArrayList<>();
                mUnitDialog = new SelectBuildUnitRoomWithSearchDialog(this, mContext);
                mUnitDialog.setSearchHint("请输入单元查询");
                mUnitDialog.setList(itemsUnit);
                mUnitDialog.setOnDialogItemListener(new SelectBuildUnitRoomWithSearchDialog.OnDialogItemListener() {
                    @Override
                    public void onClick(int position) {
                        mUnitDialog.dismiss();
                        UnitInfoBean unitInfoBean;
                        if(StringUtil.isNullOrEmpty(mUnitDialogKeyword)){
                            unitInfoBean = mUnitArr.get(position);
                        }else {
                            unitInfoBean = mSearchUnitArr.get(position);
                        }
                        mTvUnit.setText(unitInfoBean.getUnitName());
                        // The unit id is stored as returned, and rooms are requested with its int
                        // value. The room load then clears the previous room choice and the layout
                        // text.
                        mAddNewHouseReportData.mUnitId = unitInfoBean.getUnitId();
                        GetRoomInfo(ConvertUtil.convertToInt(mAddNewHouseReportData.mUnitId,0),"");
                    }
                });
                mUnitDialog.setOnDialogSearchListener(new SelectBuildUnitRoomWithSearchDialog.OnDialogSearchListener() {
                    @Override
                    public void onSearch(String keyword) {
                        mUnitDialogKeyword = keyword;
                        // Unit searches are limited to the building currently stored in the data
                        // object.
                        GetUnitInfo(mAddNewHouseReportData.buildName,keyword);
                    }
                });
                mUnitDialog.show();
                break;
            case R.id.tv_room://房号
                if(mRoomInfoBeans.size()<= 0){
                    showError("该单元无房号信息");
                    return;
                }
                ArrayList<String> itemsRoom = new ArrayList<>();
                for (RoomInfoBean roomBean : mRoomInfoBeans) {
                    itemsRoom.add(roomBean.getRoomNumber());
                }
                mRoomDialogKeyword = "";
                mSearchRoomInfoBeans = new ArrayList<>();
                mRoomDialog = new SelectBuildUnitRoomWithSearchDialog(this, mContext);
                mRoomDialog.setSearchHint("请输入房号查询");
                mRoomDialog.setList(itemsRoom);
                mRoomDialog.setOnDialogItemListener(new SelectBuildUnitRoomWithSearchDialog.OnDialogItemListener() {
                    @Override
                    public void onClick(int position) {
                        mRoomDialog.dismiss();
                        // A room pick sets the room id, the room-number label and the layout text,
                        // all taken from the same list the keyword selects.
                        if(StringUtil.isNullOrEmpty(mRoomDialogKeyword)){
                            mAddNewHouseReportData.mRoomId = mRoomInfoBeans.get(position).getRoomId();
                            mTvRoom.setText(mRoomInfoBeans.get(position).getRoomNumber());
                            mTvHouseRoom.setText(mRoomInfoBeans.get(position).getLayout());
                        }else {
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
                        GetRoomInfo(ConvertUtil.convertToInt(mAddNewHouseReportData.mUnitId,0),keyword);
                    }
                });
                mRoomDialog.show();
                break;
            case R.id.tv_add_customer://添加客户
                addCustomer();
                break;
            case R.id.tv_next: //下一步
                skipToNext();
                break;
            case R.id.tv_decorate://装修情况
                // Each enum picker passes a dialog title and an enum key to UIHelper. The callback
                // stores the chosen key and label and shows the label.
                UIHelper.AddHouseGetEnum(this, "装修状况", "DECORATION", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddNewHouseReportData.decorateID = enumKey;
                        mAddNewHouseReportData.decorateName = enumValue;
                        mTvDecorate.setText(enumValue);
                    }
                });
                break;
            case R.id.tv_house_use_for://物业用途
                UIHelper.AddHouseGetEnum(this, "物业用途", "USE_FOR", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddNewHouseReportData.houseUseForID = enumKey;
                        mAddNewHouseReportData.houseUseForName = enumValue;
                        mTvHouseUseFor.setText(enumValue);
                        // 除去住宅（1）、公寓 （2）、别墅 （6）其它都隐藏类型
                        mAddNewHouseReportData.houseTypeID = 0;
                        mAddNewHouseReportData.houseTypeName = "";
                        mTvHouseType.setText("");
                        if (!(enumKey == 1 || enumKey == 2 || enumKey == 6)) {
                            mLlHouseType.setVisibility(View.GONE);
                            mVHouseType.setVisibility(View.GONE);
                        } else {
                            mLlHouseType.setVisibility(View.VISIBLE);
                            mVHouseType.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            case R.id.tv_house_type://物业类型
                // Maps use-for 1, 2 and 6 to their subtype enum key. Any other use-for leaves the
                // key empty, and in that case the type row is hidden.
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
            case R.id.tv_customer_source://客户来源
                UIHelper.AddHouseGetEnum(this, "客户来源", "OLD_CUSTOMER_SOURCE", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddNewHouseReportData.customerSourceId = enumKey;
                        mAddNewHouseReportData.customerSourceName = enumValue;
                        mTvCustomerSource.setText(enumValue);
                    }
                });
                break;
            case R.id.tv_deal_date: //选择成交日期
                // Opens on the stored deal date and saves both the Date and its DATE_FORMAT_DATE
                // string. checkLegal tests the string.
                DialogUtil.getDatePickDialog(mContext, mAddNewHouseReportData.dealDate, TimeUtils.DATE_FORMAT_DATE, 5, "", DateType.TYPE_YMD, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        mAddNewHouseReportData.dealDate = date;
                        mAddNewHouseReportData.dealDateStr = TimeUtils.DATE_FORMAT_DATE.format(date);
                        mTVDealDate.setText(mAddNewHouseReportData.dealDateStr);
                    }
                }).show();
                break;
            case R.id.tv_select_progress://选择最新进度
                UIHelper.AddHouseGetEnum(this, "最新进度", "NEW_DEAL_PROGRESS", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddNewHouseReportData.mSelectProgress = enumKey;
                        mTvSelectProgress.setText(enumValue);
                        // Progress 4 shows the sign-date row. Any other value hides it, clears the
                        // sign-date string and resets the sign time to now, so choosing 4 again
                        // means picking a new date before checkLegal passes.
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
            case R.id.tv_change_sign_date://选择换签日期
                // Opens on mSelectSignTime and stores the picked date as a Date and as a formatted
                // string.
                DialogUtil.getDatePickDialog(mContext, mAddNewHouseReportData.mSelectSignTime, TimeUtils.DATE_FORMAT_DATE, 5, "", DateType.TYPE_YMD, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        mAddNewHouseReportData.mSelectSignTime = date;
                        mAddNewHouseReportData.mSelectSignDate = TimeUtils.DATE_FORMAT_DATE.format(date);
                        mTvSelectSign.setText(mAddNewHouseReportData.mSelectSignDate);
                    }
                }).show();
                break;
            case R.id.tv_pay_type://选择付款方式
                UIHelper.AddHouseGetEnum(this, "付款方式", "PAY_WAY", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddNewHouseReportData.paymentId = enumKey;
                        mAddNewHouseReportData.paymentName = enumValue;
                        mTVPayType.setText(mAddNewHouseReportData.paymentName);
                        // Pay type 1 hides both first-payment rows, stores hasFirstPay as 0 with
                        // an empty amount and sets the radio to status 0. Any other type shows
                        // both rows and sets hasFirstPay to 1 with an empty amount; it does not
                        // touch the radio.
                        if(mAddNewHouseReportData.paymentId == 1){ //付款方式一次性付款
                            mLlHasFirstPay.setVisibility(View.GONE);
                            mLlFirstPrice.setVisibility(View.GONE);
                            mAddNewHouseReportData.hasFirstPay = 0;
                            mAddNewHouseReportData.firstPay = "";
                            mPRBHasFirstPay.setStatus(0);
                        }else{
                            mLlHasFirstPay.setVisibility(View.VISIBLE);
                            mLlFirstPrice.setVisibility(View.VISIBLE);
                            mAddNewHouseReportData.hasFirstPay = 1;
                            mAddNewHouseReportData.firstPay = "";
                        }
                    }
                });
                break;
        }
    }

    /**
     * 跳转至下一个页面
     */
    private void skipToNext() {
        // setData has to run first so that checkLegal judges the current text of the edit boxes,
        // not the values stored earlier.
        setData();
        if(checkLegal()){
            AddNewHouseReportDealSheetSecondActivity.start(mContext, SECOND_PAGE, mAddNewHouseReportData, "成交确认");
        }
    }

    /**
     * Copies the edit boxes and every customer row into the data object. The first-payment amount
     * is read only when hasFirstPay is 1; otherwise the stored value stays as it is.
     */
    private void setData(){
        mAddNewHouseReportData.square = mEtSquare.getText().toString();
        mAddNewHouseReportData.price = mEtPrice.getText().toString();
        mAddNewHouseReportData.feedBack = mEtFeedBack.getText().toString();
        if(mAddNewHouseReportData.hasFirstPay == 1){
            mAddNewHouseReportData.firstPay = mEtFirstPrice.getText().toString();
        }

        // For each row, the customer index is found by matching the row's delete-icon tag to
        // customerID, and the trimmed name, phone, ID card and sex are written into that entry.
        Set<Map.Entry<Integer, View>> cetItems = conditions.entrySet();
        Iterator<Map.Entry<Integer, View>> iter = cetItems.iterator();
        while (iter.hasNext()) {
            Map.Entry<Integer, View> entry = iter.next();
            View val = entry.getValue();

            EditText etName = (EditText) val.findViewById(R.id.cet_name);
            EditText etTel = (EditText) val.findViewById(R.id.cet_tel);
            EditText etIDCard = (EditText) val.findViewById(R.id.cet_idcard);
            PlaneRadioButton prbSex= (PlaneRadioButton) val.findViewById(R.id.prb_sex);
            ImageView ivDelete = (ImageView) val.findViewById(R.id.iv_delete);

            String name = etName.getText().toString().trim();
            String tel =  etTel.getText().toString().trim();
            String idCard = etIDCard.getText().toString().trim();
            // Radio status plus one: status 0 saves sex 1 and status 1 saves sex 2, which is the
            // mapping addCustomerWithData reads back.
            int sex = prbSex.getStatus() + 1;

            int index = 0;

            for (AddNewHouseReportCustomerData addNewHouseReportCustomerData : mAddNewHouseReportData.customerList) {
                int tagID = (int)ivDelete.getTag();
                if (addNewHouseReportCustomerData.customerID == tagID){
                    break;
                }
                index += 1;
            }

            AddNewHouseReportCustomerData addNewHouseReportCustomerData = mAddNewHouseReportData.customerList.get(index);
            addNewHouseReportCustomerData.customerName = name;
            addNewHouseReportCustomerData.customerTel = tel;
            addNewHouseReportCustomerData.customerIDCard = idCard;
            addNewHouseReportCustomerData.customerSex = sex;
        }
    }

    /**
     * Checks each rule in a fixed order, and only the first failing rule shows its message. For
     * example, a unit id of "" converts to 0 and reports the unit prompt, and a square of "0"
     * converts to 0.0 and reports the area prompt.
     */
    private boolean checkLegal() {
        boolean isOK = true;

        if(StringUtil.isNullOrEmpty(mAddNewHouseReportData.buildName)){
            isOK = false;
            showError("请选择栋座");
        } else if (ConvertUtil.convertToInt(mAddNewHouseReportData.mUnitId, 0) <=0) {
            isOK = false;
            showError("请选择单元");
        } else if (ConvertUtil.convertToInt(mAddNewHouseReportData.mRoomId, 0) <= 0){
            isOK = false;
            showError("请选择房号");
        } else if (mAddNewHouseReportData.customerSourceId <= 0) {
            isOK = false;
            showError("请选择客户来源");
        } else if(!checkCustomerLegal()){
            isOK = false;
        } else if (ConvertUtil.convertToFloat(mAddNewHouseReportData.square, 0.0f) <= 0.0f) {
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
        } else if (ConvertUtil.convertToFloat(mAddNewHouseReportData.price, 0.0f) <= 0.0f){
            isOK = false;
            showError("请输入总价");
        } else if (mAddNewHouseReportData.paymentId <= 0){
            isOK = false;
            showError("请选择付款方式");
        } else if (StringUtil.isNullOrEmpty(mAddNewHouseReportData.dealDateStr)) {
            isOK = false;
            showError("请选择成交日期");
        } else if (mAddNewHouseReportData.mSelectProgress <= 0) {
            isOK = false;
            showError("请选择最新进度");
        } else if (StringUtil.isNullOrEmpty(mAddNewHouseReportData.mSelectSignDate) && mAddNewHouseReportData.mSelectProgress == 4) {
            isOK = false;
            showError("请选择换签时间");
        }

        return isOK;
    }
    /**
     * 检查多个客户是否合法（客户名 客户电话 身份证号）
     */
    private boolean checkCustomerLegal(){
        // Walks the customers in list order and numbers them from 1 in the messages. A missing
        // name, a missing phone or a phone whose length is not 11 marks the form invalid and ends
        // the walk; for example, a 10-digit number fails. An ID card is checked only when it is
        // not empty, and then it must be 18 characters long.
        boolean isOK = true;
        int index = 1;
        for (AddNewHouseReportCustomerData customer: mAddNewHouseReportData.customerList) {
            if(StringUtil.isNullOrEmpty(customer.customerName)){
                T.showShort(this,"请填写第"+index+"项客户姓名");
                isOK = false;
                break;
            }
            else if(StringUtils.isEmpty(customer.customerTel.toString())){
                T.showShort(this,"请填写第"+index+"项客户电话");
                isOK = false;
                break;
            }
            else if(customer.customerTel.toString().length() != 11){
                T.showShort(this,"第"+index+"项客户电话格式不正确");
                isOK = false;
                break;
            }
            else if(customer.customerIDCard.toString().length() != 18 && !StringUtil.isNullOrEmpty(customer.customerIDCard)){
                T.showShort(this,"请第"+index+"项客户填写18位身份证号");
                isOK = false;
            }
            index++;
        }
        return  isOK;
    }
}
