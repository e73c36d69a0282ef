/*
 * Collects the second step of a multi-step form that adds or edits a second-hand-house customer,
 * working on an OldHouseCustomerUpLoadBean passed in under the intent extra "data". onCreate reads
 * the bean, starts an async load of the area filter tree, fills every view from the bean in
 * setData, then getEnums requests one option list per key in mTitles and requestArea fetches a
 * region list, all filling the shared key/value maps. Single-choice rows set mCurrentTitle and
 * open the one shared picker, whose callback writes both the label and the parsed id back into the
 * bean. Room, hall and bathroom counts, facilities, cost bearing and areas use their own dialogs.
 * "Next" copies the typed text into the bean, validates it and opens step three, while "later"
 * returns the bean as this activity's result without validation.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.SimpleDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.AreaFilterBean;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerUpLoadBean;
import com.norvetec.zhf_obj.bean.OldHouseSelectBuildingBean;
import com.norvetec.zhf_obj.bean.OldcustomerAreaListBean;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.helper.GetAreaList;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.windows.AreaFilterDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Every choice the user makes is written straight into mUpLoadBean, so that bean is the one record
 * of this step's state.
 */
public class OldHouse_AddEditCustomerTwoActivity extends ZHFBaseActivityV2 {

    /**
     * These strings are the enum keys handed to EnumHelper and also the keys of mEnumKeys and
     * mEnumValues; the trailing Chinese comments give the field each one describes.
     */
    public static final String OLD_CUSTOMER_USE = "OLD_CUSTOMER_USE";//意向用途
    public static final String OLD_CUSTOMER_DECORATE = "OLD_CUSTOMER_DECORATE";//装修信息
    public static final String OLD_CUSTOMER_TOWARD = "OLD_CUSTOMER_TOWARD";//朝向信息
    public static final String OLD_CUSTOMER_MATING = "OLD_CUSTOMER_MATING";//设施配套
    public static final String OLD_CUSTOMER_PAY_TYPE = "OLD_CUSTOMER_PAY_TYPE";//支付方式
    public static final String OLD_CUSTOMER_PAY_COST = "OLD_CUSTOMER_PAY_COST";//费用承担
    public static final String OLD_CUSTOMER_COMMISSION = "OLD_CUSTOMER_COMMISSION";//佣金
    /**
     * Unlike its neighbours, this value has no OLD_CUSTOMER_ prefix, so anything looking it up
     * must use exactly "TRANSACTION_TYPE".
     */
    public static final String OLD_CUSTOMER_TRANSACTION_TYPE = "TRANSACTION_TYPE";//交易类型
    public static final String OLD_CUSTOMER_CATEGORY = "OLD_CUSTOMER_CATEGORY";//客户类别
    public static final String OLD_CUSTOMER_ACTUALITY = "OLD_CUSTOMER_ACTUALITY";//实际情况
    public static final String OLD_CUSTOMER_SOURCE = "OLD_CUSTOMER_SOURCE";//客源来源
    public static final String OLD_CUSTOMER_AREA = "OLD_CUSTOMER_AREA";//二手房区域
    public static final String OLD_CUSTOMER_PURCHASE_INTENTION= "OLD_CUSTOMER_PURCHASE_INTENTION";//客源购买意愿
    public static final String OLD_CUSTOMER_STATUS= "OLD_CUSTOMER_STATUS";//客源状态
    /**
     * Request code passed to ChooseUnitActivity; onActivityResult uses it to tell the building
     * choice apart from the REQUEST_NEXT result.
     */
    public static final int REQUEST_CHOOSEUNIT = 99;
    public static final int REQUEST_NEXT = 88;
    /**
     * These fields are bound by ButterKnife.bind in onCreate and stay null until that call has
     * run.
     */
    @BindView(R.id.step_two)
    TextView mStepTwo;
    @BindView(R.id.step_two_text)
    TextView mStepTwoText;
    @BindView(R.id.direction)
    TextView mDirection;
    @BindView(R.id.adequacy)
    TextView mAdequacy;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.useful)
    TextView mUseful;
    @BindView(R.id.room)
    TextView mRoom;
    @BindView(R.id.hall)
    TextView mHall;
    @BindView(R.id.bathroom)
    TextView mBathroom;
    @BindView(R.id.decoration)
    TextView mDecoration;
    @BindView(R.id.floor_start)
    EditText mFloorStart;
    @BindView(R.id.floor_end)
    EditText mFloorEnd;
    @BindView(R.id.payment)
    TextView mPayment;
    @BindView(R.id.first_pay_start)
    EditText mFirstPayStart;
    @BindView(R.id.first_pay_end)
    EditText mFirstPayEnd;
    @BindView(R.id.bear_the_cost)
    TextView mBearTheCost;
    @BindView(R.id.commission)
    TextView mCommission;
    @BindView(R.id.type)
    TextView mType;
    @BindView(R.id.situation)
    TextView mSituation;
    @BindView(R.id.intention_unit)
    TextView mIntentionUnit;
    @BindView(R.id.intention_area)
    TextView mIntentionArea;
    @BindView(R.id.bught_start)
    EditText mBughtStart;
    @BindView(R.id.buget_end)
    EditText mBugetEnd;
    @BindView(R.id.area_start)
    EditText mAreaStart;
    @BindView(R.id.area_end)
    EditText mAreaEnd;
    /**
     * Row holding the two first-payment inputs; setData hides it when transactionType is 0.
     */
    @BindView(R.id.first_pay_ll)
    LinearLayout mFirstPayLl;
    /**
     * Id and label of the latest picker choice, overwritten on every selection.
     */
    String key;
    String value;
    /**
     * One picker serves every single-choice row; onViewClicked swaps its options before each show.
     */
    private OptionsPickerView mPicker;
    /**
     * Keys fetched by getEnums. OLD_CUSTOMER_MATING and OLD_CUSTOMER_PAY_COST go into their
     * EnumBean lists rather than the two maps.
     */
    private String[] mTitles = {OLD_CUSTOMER_USE, OLD_CUSTOMER_DECORATE, OLD_CUSTOMER_TOWARD, OLD_CUSTOMER_MATING, OLD_CUSTOMER_PAY_TYPE, OLD_CUSTOMER_COMMISSION, OLD_CUSTOMER_CATEGORY, OLD_CUSTOMER_ACTUALITY, OLD_CUSTOMER_PAY_COST, OLD_CUSTOMER_AREA};
    /**
     * Parallel lists per enum key: index i of the key list and index i of the value list describe
     * the same option, which is why the picker reads both with the same index.
     */
    private Map<String, ArrayList<String>> mEnumKeys;
    private Map<String, ArrayList<String>> mEnumValues;
    /**
     * Set by onViewClicked just before the picker is shown; the picker callback switches on it to
     * decide which bean field and view receive the choice.
     */
    private String mCurrentTitle;
    /**
     * Buildings already chosen; sent to ChooseUnitActivity so it can show them and replaced by the
     * list it returns.
     */
    private ArrayList<OldHouseSelectBuildingBean.ItemsBean> mLables = new ArrayList<>();
    private OldHouseCustomerUpLoadBean mUpLoadBean;
    /**
     * Ten labels each, where index i stands for count i + 1, so a dialog position maps straight to
     * a count.
     */
    private String[] mRooms = new String[10];
    private String[] mHalls = new String[10];
    private String[] mBathrooms = new String[10];
    /**
     * Screen title from the intent, passed on unchanged to step three.
     */
    private String mTitleStr = "";
    /**
     * Stays null until the area filter list has loaded; until then a tap on the intention area row
     * does nothing.
     */
    private Dialog mAreaSelectDialog;
    /**
     * Full EnumBean lists for the multi-choice dialogs; empty until their enum requests succeed.
     */
    private ArrayList<EnumBean> mMatingEnum = new ArrayList<>();
    private ArrayList<EnumBean> mPayCostEnum = new ArrayList<>();
    private Dialog mSupportDialog;//配套设施
    private Dialog mBearCostDialog;//费用承担
    private Dialog mPurchaseDialog;
    private ArrayList<EnumBean> oldCustomerPurchaseEnum;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_house_add_edit_customer_two);
        ButterKnife.bind(this);
        // Title supplied by the caller under the "title" extra.
        mTitleStr = getIntent().getStringExtra("title");
        setTitle(mTitleStr);
        // The bean is read from the intent and used without a null check by setData, the listeners
        // and validation, so callers must always supply it.
        mUpLoadBean = (OldHouseCustomerUpLoadBean) getIntent().getSerializableExtra("data");
        int cityId = UserInfo.getInstance().getCityId(mContext);
        // Loads the area filter tree for the user's city. The dialog is built with the bean's
        // current intentionAreaIds so earlier picks show as selected, and confirming writes both
        // the ids and the label back into the bean.
        new GetAreaList(mContext).getAreaFitlerList(cityId, new GetAreaList.OnGetAreaFilterListener() {
            @Override
            public void onSuccss(AreaFilterBean bean) {
                mAreaSelectDialog = new AreaFilterDialog(mContext, bean.getChildren(), bean.getGrandson()
                        , mUpLoadBean.intentionAreaIds, new AreaFilterDialog.onConfirmListener() {
                    @Override
                    public void onConfirm(String keyStr, String valueStr) {
                        mUpLoadBean.intentionAreaIds = keyStr;
                        mUpLoadBean.intentionAreaStr = valueStr;
                        mIntentionArea.setText(valueStr);
                    }
                });
            }
        });
        // setData can fill views before any option list arrives because the bean carries both the
        // ids and their display labels.
        setData();
        getEnums();
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        mStepTwo.setBackgroundResource(R.drawable.green1dce67_approve_button);
        mStepTwoText.setTextColor(getResources().getColor(R.color.green_1dce67));
        // The three label arrays hold nulls until this fills them.
        initRoomType();
        initPicker();
    }

    private void initRoomType() {
        // For i = 1 the arrays get "1房", "1厅" and "1卫" at index 0; for i = 10 they get the labels
        // for 10 at index 9.
        for (int i = 1; i <= 10; ++i) {
            mRooms[i - 1] = i + "房";
            mHalls[i - 1] = i + "厅";
            mBathrooms[i - 1] = i + "卫";
        }
    }

    private void setData() {
        // A count of 0 means unset and shows as empty text, which skipToNext then rejects, so an
        // unset layout has to be chosen before moving on.
        if (mUpLoadBean.roomCount == 0) {
            mRoom.setText("");
        } else {
            mRoom.setText(mUpLoadBean.roomCount + "房");
        }
        if (mUpLoadBean.hallCount == 0) {
            mHall.setText("");
        } else {
            mHall.setText(mUpLoadBean.hallCount + "厅");
        }
        if (mUpLoadBean.toiletCount == 0) {
            mBathroom.setText("");
        } else {
            mBathroom.setText(mUpLoadBean.toiletCount + "卫");
        }
        // Free-text fields are copied as stored; getEditStr copies them back trimmed.
        mAreaStart.setText(mUpLoadBean.squareStart);
        mAreaEnd.setText(mUpLoadBean.squareStop);
        mBughtStart.setText(mUpLoadBean.budgetStart);
        mBugetEnd.setText(mUpLoadBean.budgetStop);
        mIntentionArea.setText(mUpLoadBean.intentionAreaStr);
        mIntentionUnit.setText(mUpLoadBean.buildingStr);
        mUseful.setText(mUpLoadBean.intentionUsageStr);
        mTvArea.setText(mUpLoadBean.intentionRegionName);
        mDecoration.setText(mUpLoadBean.decorateStr);
        mDirection.setText(mUpLoadBean.towardStr);
        mAdequacy.setText(mUpLoadBean.assortStr);
        mFloorStart.setText(mUpLoadBean.floorStart);
        mFloorEnd.setText(mUpLoadBean.floorEnd);
        mPayment.setText(mUpLoadBean.payStr);
        mFirstPayStart.setText(mUpLoadBean.firstPayStart);
        mFirstPayEnd.setText(mUpLoadBean.firstPayEnd);
        mBearTheCost.setText(mUpLoadBean.bearTheCostStr);
        // transactionType 0 hides the first-payment row; any other value shows it.
        if (mUpLoadBean.transactionType == 0) {
            mFirstPayLl.setVisibility(View.GONE);
        } else {
            mFirstPayLl.setVisibility(View.VISIBLE);
        }
        mCommission.setText(mUpLoadBean.payCommissionStr);
        mType.setText(mUpLoadBean.workerTypeStr);
        mSituation.setText(mUpLoadBean.situationStr);

        // With transactionType 0 the budget hints ask for yuan per month, otherwise for units of
        // ten thousand yuan.
        if (mUpLoadBean.transactionType == 0) {
            mBughtStart.setHint("最低(元/月)");
            mBugetEnd.setHint("最高(元/月)");
        } else {
            mBughtStart.setHint("最低(万元)");
            mBugetEnd.setHint("最高(万元)");
        }
    }

    /**
     * Maps each single-choice row to its enum key and then shows that key's labels in the shared
     * picker.
     */
    @OnClick({R.id.direction_ll, R.id.area_ll, R.id.decoration_ll,
            R.id.payment_ll, R.id.useful_ll, R.id.commission_ll, R.id.type_ll, R.id.situation_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.direction_ll:
                mCurrentTitle = OLD_CUSTOMER_TOWARD;
                break;
            case R.id.area_ll:
                mCurrentTitle = OLD_CUSTOMER_AREA;
                break;
            case R.id.decoration_ll:
                mCurrentTitle = OLD_CUSTOMER_DECORATE;
                break;
            case R.id.payment_ll:
                mCurrentTitle = OLD_CUSTOMER_PAY_TYPE;
                break;
            case R.id.useful_ll:
                mCurrentTitle = OLD_CUSTOMER_USE;
                break;
            case R.id.commission_ll:
                mCurrentTitle = OLD_CUSTOMER_COMMISSION;
                break;
            case R.id.type_ll:
                mCurrentTitle = OLD_CUSTOMER_CATEGORY;
                break;
            case R.id.situation_ll:
                mCurrentTitle = OLD_CUSTOMER_ACTUALITY;
                break;
        }
        // The option lists arrive asynchronously, so a tap before its list has loaded is ignored
        // instead of opening an empty picker.
        if (mEnumValues.get(mCurrentTitle) == null) {
            return;
        }
        // Options are replaced on every tap, because one picker instance serves all of these rows.
        mPicker.setPicker(mEnumValues.get(mCurrentTitle));
        mPicker.show();
    }

    /**
     * Handles the remaining rows, each one keyed by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hall:
                // The dialog position is zero-based, so tapping the third item (which = 2) stores
                // hallCount 3 and the label "3厅"; the room and bathroom cases below follow the
                // same rule.
                new SimpleDialog(mContext).setTitle("厅").setItems(mHalls, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        mUpLoadBean.hallCount = which + 1;
                        mUpLoadBean.hallCountStr = (which + 1) + "厅";
                        mHall.setText(mUpLoadBean.hallCountStr);
                    }
                }).show();
                break;
            case R.id.room:
                new SimpleDialog(mContext).setTitle("房").setItems(mRooms, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        mUpLoadBean.roomCount = i + 1;
                        mUpLoadBean.roomCountStr = (i + 1) + "房";
                        mRoom.setText(mUpLoadBean.roomCountStr);
                    }
                }).show();
                break;
            case R.id.bathroom:
                new SimpleDialog(mContext).setTitle("卫")
                        .setItems(mBathrooms, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                mUpLoadBean.toiletCount = i + 1;
                                mUpLoadBean.toiletCountStr = (i + 1) + "卫";
                                mBathroom.setText(mUpLoadBean.toiletCountStr);
                            }
                        }).show();
                break;
            case R.id.intention_area_ll:
                // Shows the area dialog only once it has been built and when it is not already
                // showing, so repeated taps never stack it.
                if (mAreaSelectDialog != null && !mAreaSelectDialog.isShowing()) {
                    mAreaSelectDialog.show();
                }
                break;
            case R.id.adequacy_ll:
                // The current assortId is passed so the dialog can mark what is already chosen.
                // Selecting stores the key and the label; cancelling clears the id, the label and
                // the view text.
                DialogUtil.getEnumDialog(mContext, mMatingEnum, mUpLoadBean.assortId, new DialogUtil.onSelectEnumListener() {
                    @Override
                    public void onSelectEnum(String key, String value) {
                        mUpLoadBean.assortId = key;
                        mUpLoadBean.assortStr = value;
                        mAdequacy.setText(value);
                    }
                }, new DialogUtil.onCancelSelectListener() {
                    @Override
                    public void cancelSelect() {
                        mUpLoadBean.assortId = "";
                        mUpLoadBean.assortStr = "";
                        mAdequacy.setText("");
                    }
                }).show();
                break;
            // Saves the typed text and returns the bean to the caller as RESULT_OK under "data",
            // skipping the checks that skipToNext runs.
            case R.id.later_page:
                getEditStr();
                Intent data = new Intent();
                data.putExtra("data", mUpLoadBean);
                setResult(RESULT_OK, data);
                finishActivity();
                break;
            // Same select and clear pattern as the facilities row, applied to bearTheCostId and
            // bearTheCostStr.
            case R.id.bear_the_cost__ll:
                DialogUtil.getEnumDialog(mContext, mPayCostEnum, mUpLoadBean.bearTheCostId, new DialogUtil.onSelectEnumListener() {
                    @Override
                    public void onSelectEnum(String key, String value) {
                        mUpLoadBean.bearTheCostId = key;
                        mUpLoadBean.bearTheCostStr = value;
                        mBearTheCost.setText(value);
                    }
                }, new DialogUtil.onCancelSelectListener() {
                    @Override
                    public void cancelSelect() {
                        mUpLoadBean.bearTheCostId = "";
                        mUpLoadBean.bearTheCostStr = "";
                        mBearTheCost.setText("");
                    }
                }).show();
                break;
            case R.id.intention_unit_ll:
                // The result comes back through onActivityResult with REQUEST_CHOOSEUNIT.
                ChooseUnitActivity.start(mContext, mLables, REQUEST_CHOOSEUNIT);
                break;
            case R.id.next_page:
                skipToNext();
                break;
        }
    }

    /**
     * Sends one EnumHelper request per key in mTitles. Each callback fills the maps on its own, in
     * whatever order they arrive, so any list may still be missing when its row is tapped. title
     * is final so each callback knows which key it answers.
     */
    private void getEnums() {
        showLoading();
        mEnumKeys = new HashMap<>();
        mEnumValues = new HashMap<>();
        for (final String title : mTitles) {
            EnumHelper.getEnumList(mContext, title, new EnumHelper.onGetEnumListListener() {
                @Override
                public void onSuccess(ArrayList<EnumBean> data) {
                    // The facilities and cost lists stay as EnumBean lists because
                    // DialogUtil.getEnumDialog takes them in that form.
                    if (title.equals(OLD_CUSTOMER_MATING)) {
                        mMatingEnum = data;
                    } else if (title.equals(OLD_CUSTOMER_PAY_COST)) {
                        mPayCostEnum = data;
                    } else {
                        // Splits the beans into parallel lists; for example, beans ("1","A") and
                        // ("2","B") become keys ["1","2"] and values ["A","B"], kept in the same
                        // order.
                        ArrayList<String> key = new ArrayList<>();
                        ArrayList<String> value = new ArrayList<>();
                        for (EnumBean bean : data) {
                            key.add(bean.getKey());
                            value.add(bean.getValue());
                        }
                        mEnumKeys.put(title, key);
                        mEnumValues.put(title, value);
                    }
                }
            });
        }

        dismissLoading();
        // The region list is requested after the enum requests have been issued.
        requestArea();
    }

    /**
     * Fetches the region list filtered by the bean's intentionRegionID and stores it under
     * OLD_CUSTOMER_AREA, the same key the picker uses to set intentionRegionID.
     */
    private void requestArea() {
        Map<String, Object> params = new HashMap<>();
        params.put("intention_region_id", mUpLoadBean.intentionRegionID);
        Flowable<ApiBaseEntity<ArrayList<OldcustomerAreaListBean>>> modifyInfo = ApiManager.getApiManager().getApiService().getOldcustomerAreaList(params);
        // The network call runs on a new thread, and results are observed on the main thread, so
        // the map writes and later view updates happen on the UI thread.
        modifyInfo.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<OldcustomerAreaListBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<OldcustomerAreaListBean>> data) {
                        // Stores the list only for code 200 with at least one item. Ids are turned
                        // into strings so the picker can parse them back with Integer.parseInt
                        // like the other keys.
                        if (data != null && data.getData().size() > 0 && data.getCode() == 200) {
                            ArrayList<String> key = new ArrayList<>();
                            ArrayList<String> value = new ArrayList<>();
                            for (OldcustomerAreaListBean bean : data.getData()) {
                                key.add(String.valueOf(bean.getId()));
                                value.add(bean.getName());
                            }
                            mEnumKeys.put(OLD_CUSTOMER_AREA, key);
                            mEnumValues.put(OLD_CUSTOMER_AREA, value);
                        }
                    }

                    // Failures are dropped, and any area list already stored for OLD_CUSTOMER_AREA
                    // stays in place.
                    @Override
                    public void onFailure(Throwable e) {
                    }
                });

    }

    /**
     * Builds the shared picker once; only its options change afterwards.
     */
    private void initPicker() {
        mPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the chosen position, used as an index into both parallel lists of
                // the current key.
                key = mEnumKeys.get(mCurrentTitle).get(options1);
                value = mEnumValues.get(mCurrentTitle).get(options1);
                // Each case updates three things together: the visible text, the bean's label
                // field and the bean's numeric id parsed from the key, for example key "3"
                // becoming id 3.
                switch (mCurrentTitle) {
                    case OLD_CUSTOMER_USE:
                        mUseful.setText(value);
                        mUpLoadBean.intentionUsageStr = value;
                        mUpLoadBean.intentionUsageId = Integer.parseInt(key);
                        break;
                    case OLD_CUSTOMER_AREA:
                        mTvArea.setText(value);
                        mUpLoadBean.intentionRegionName = value;
                        mUpLoadBean.intentionRegionID = Integer.parseInt(key);
                        break;
                    case OLD_CUSTOMER_DECORATE:
                        mDecoration.setText(value);
                        mUpLoadBean.decorateStr = value;
                        mUpLoadBean.decorateId = Integer.parseInt(key);
                        break;
                    case OLD_CUSTOMER_TOWARD:
                        mDirection.setText(value);
                        mUpLoadBean.towardStr = value;
                        mUpLoadBean.towardId = Integer.parseInt(key);
                        break;
                    case OLD_CUSTOMER_PAY_TYPE:
                        mPayment.setText(value);
                        mUpLoadBean.payStr = value;
                        mUpLoadBean.payId = Integer.parseInt(key);
                        break;
                    case OLD_CUSTOMER_COMMISSION:
                        mCommission.setText(value);
                        mUpLoadBean.payCommissionStr = value;
                        mUpLoadBean.payCommissionId = Integer.parseInt(key);
                        break;
                    case OLD_CUSTOMER_CATEGORY:
                        mType.setText(value);
                        mUpLoadBean.workerTypeStr = value;
                        mUpLoadBean.workerTypeId = Integer.parseInt(key);
                        break;
                    case OLD_CUSTOMER_ACTUALITY:
                        mSituation.setText(value);
                        mUpLoadBean.situationStr = value;
                        mUpLoadBean.situationId = Integer.parseInt(key);
                        break;
                    // Keys without a case here, such as the facilities and cost keys, leave the
                    // bean untouched.
                    default:
                        break;
                }
            }
        }).setTitleText("请选择")
                .setContentTextSize(20).setDividerColor(Color.LTGRAY)
                .setSelectOptions(0).setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE).setTitleBgColor(Color.parseColor("#fafafa"))
                .setTitleColor(getResources().getColor(R.color.gray_666666))
                .setCancelColor(getResources().getColor(R.color.gray_666666)).setSubmitColor(getResources().getColor(R.color.title_bg))
                .setTextColorCenter(getResources().getColor(R.color.black_text))
                .setTextColorOut(getResources().getColor(R.color.gray_666666))
                .isRestoreItem(true)
                .isCenterLabel(false).setBackgroundId(R.color.translucent_gray)
                .build();
    }

    /**
     * Copies the typed text into the bean first, then checks the fields in a fixed order:
     * category, layout, area, budget, first payment, usage and region. Only the first failing
     * check shows a message, and each failure stops the method before step three opens.
     */
    private void skipToNext() {
        getEditStr();
        // A workerTypeId of 0 or below means no category has been picked.
        if (mUpLoadBean.workerTypeId <= 0) {
            T.showShort(mContext, "请选择类型");
        } else if (StringUtil.isNullOrEmpty(mRoom.getText().toString())
                || StringUtil.isNullOrEmpty(mHall.getText().toString())
                || StringUtil.isNullOrEmpty(mBathroom.getText().toString())
                ) {
            T.showShort(mContext, "请选择户型");
        } else if (StringUtils.isEmpty(mUpLoadBean.squareStart)) {
            T.showShort(mContext, "请填写最低面积");
        } else if (StringUtils.isEmpty(mUpLoadBean.squareStop)) {
            T.showShort(mContext, "请填写最高面积");
        } else {
            // The range is compared only when both ends are filled. With start "120" and stop
            // "90", 90 < 120 shows an error; equal values pass; text that is not a number shows
            // the format error.
            String squareStart = mAreaStart.getText().toString();
            String squareStop = mAreaEnd.getText().toString();
            if (!StringUtil.isNullOrEmpty(squareStart) && !StringUtil.isNullOrEmpty(squareStop)) {
                try {
                    if (Float.parseFloat(squareStop) < Float.parseFloat(squareStart)) {
                        showError("面积最小数值不能大于最大数值");
                        return;
                    }
                } catch (NumberFormatException e) {
                    showError("请填写正确的面积");
                    return;
                }
            }
            // Budget follows the same pattern as the area: first both ends must be filled, then
            // stop must not be less than start.
            if (StringUtils.isEmpty(mUpLoadBean.budgetStart)) {
                T.showShort(mContext, "请填写最低价格");
            } else if (StringUtils.isEmpty(mUpLoadBean.budgetStop)) {
                T.showShort(mContext, "请填写最高价格");
            } else {
                String budgetStart = mBughtStart.getText().toString();
                String budgetStop = mBugetEnd.getText().toString();
                if (!StringUtil.isNullOrEmpty(budgetStart) && !StringUtil.isNullOrEmpty(budgetStop)) {
                    try {
                        if (Float.parseFloat(budgetStop) < Float.parseFloat(budgetStart)) {
                            showError("价格最小数值不能大于最大数值");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        showError("请填写正确的价格");
                        return;
                    }
                }
                // The first payment is required only when transactionType is not 0, which matches
                // the row being visible.
                if (StringUtils.isEmpty(mUpLoadBean.firstPayStart) && (mUpLoadBean.transactionType != 0)) {
                    T.showShort(mContext, "请填写最低首付款");
                } else if (StringUtils.isEmpty(mUpLoadBean.firstPayEnd) && (mUpLoadBean.transactionType != 0)) {
                    T.showShort(mContext, "请填写最高首付款");
                } else {
                    String firstPayStart = mFirstPayStart.getText().toString();
                    String firstPayEnd = mFirstPayEnd.getText().toString();
                    // Here the order check also depends on transactionType not being 0, so with
                    // transactionType 0 a reversed range is ignored.
                    if (!StringUtil.isNullOrEmpty(firstPayStart) && !StringUtil.isNullOrEmpty(firstPayEnd)) {
                        if ((Float.parseFloat(firstPayEnd) < Float.parseFloat(firstPayStart))&&(mUpLoadBean.transactionType != 0)) {
                            showError("首付款最小数值不能大于最大数值");
                            return;
                        }
                    }
                    // Usage and region ids of 0 or below mean nothing has been picked from the
                    // picker.
                    if (mUpLoadBean.intentionUsageId <= 0) {
                        T.showShort(mContext, "请选择用途");
                    } else if (mUpLoadBean.intentionRegionID <= 0) {
                        T.showShort(mContext, "请选择区域");
                    }
                    else {
                        // A type of -1 is changed to 0 before the bean is handed to step three.
                        if (mUpLoadBean.type == -1)
                        {
                            mUpLoadBean.type = 0;
                        }
                        // Step three receives the same title and the bean as it stands after
                        // validation.
                        OldHouse_AddEditCustomerThreeActivity.start(mTitleStr, mContext, mUpLoadBean);
                    }
                }
            }
        }
    }

    /**
     * Trims the text of the eight inputs into the bean. The emptiness checks in skipToNext read
     * these trimmed copies, while its range checks parse the raw view text.
     */
    private void getEditStr() {
        mUpLoadBean.squareStart = mAreaStart.getText().toString().trim();
        mUpLoadBean.squareStop = mAreaEnd.getText().toString().trim();

        mUpLoadBean.budgetStart = mBughtStart.getText().toString().trim();
        mUpLoadBean.budgetStop = mBugetEnd.getText().toString().trim();

        mUpLoadBean.firstPayStart = mFirstPayStart.getText().toString().trim();
        mUpLoadBean.firstPayEnd = mFirstPayEnd.getText().toString().trim();
        mUpLoadBean.floorStart = mFloorStart.getText().toString().trim();
        mUpLoadBean.floorEnd = mFloorEnd.getText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // A building choice replaces the remembered list and stores the returned "ids" and
            // "values" strings, then shows the labels.
            if (resultCode == RESULT_OK && requestCode == REQUEST_CHOOSEUNIT) {
                mLables = (ArrayList<OldHouseSelectBuildingBean.ItemsBean>) data.getSerializableExtra("data");
                mUpLoadBean.buildingIds = data.getStringExtra("ids");
                mUpLoadBean.buildingStr = data.getStringExtra("values");
                mIntentionUnit.setText(mUpLoadBean.buildingStr);
            } else if (resultCode == RESULT_OK && requestCode == REQUEST_NEXT) {
                // The step-three result replaces the whole bean, so later picks and getEditStr
                // write into the returned object; the views are not refilled here.
                mUpLoadBean = (OldHouseCustomerUpLoadBean) data.getSerializableExtra("data");
            }
        }
    }
}
