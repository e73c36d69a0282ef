/*
 * Edits one attribute of an existing customer record as a follow-up entry and submits it to the
 * server. The "type" extra chooses the attribute: initView shows only the matching input section,
 * prefills it from the passed detail bean, and starts any asynchronous enum or area loading that
 * section needs. Choices made in the wheel picker, the spinners and the chooser dialogs are
 * collected in mUpLoadBean. changeCustomerFollow reads them, together with the text fields, to
 * build a request map keyed by a numeric update_type. A successful response opens a non-cancelable
 * dialog whose two buttons both broadcast refresh actions and close the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.customer_follow_up;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.AreaFilterBean;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerDeatilBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerUpLoadBean;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.helper.GetAreaList;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.windows.AreaFilterDialog;
import com.norvetec.zhf_obj.windows.CommitSuccessDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Each instance handles exactly one change type, fixed by the "type" extra for its whole lifetime.
 */
public class CustomerFollowUpEditActivity extends ZHFBaseActivity {
    @BindView(R.id.direction)
    TextView mDirection;
    @BindView(R.id.decoration)
    TextView mDecoration;
    @BindView(R.id.payment)
    TextView mPayment;
    @BindView(R.id.useful)
    TextView mUseful;
    /**
     * Enum keys from the getEnums load, kept index-aligned with mValues so that one picker
     * position selects a matching key and label.
     */
    private ArrayList<String> mKeys;
    private ArrayList<String> mValues;
    /**
     * Built only inside the enum success callback and null until then, which onViewClicked checks
     * before showing it.
     */
    private OptionsPickerView mPicker;
    /**
     * Enum category requested by this screen; only one initView branch sets it, and the picker
     * callback switches on it to decide which field a pick updates.
     */
    private String mCurrentTitle;
    /**
     * Key and label of the most recent picker selection, written by the picker callback just
     * before it copies them into mUpLoadBean.
     */
    String key;
    String value;
    @BindView(R.id.direction_ll)
    LinearLayout mDirectionLl;
    @BindView(R.id.decoration_ll)
    LinearLayout mDecorationLl;
    @BindView(R.id.payment_ll)
    LinearLayout mPaymentLl;
    @BindView(R.id.useful_ll)
    LinearLayout mUsefulLl;
    @BindView(R.id.transaction)
    TextView mTransaction;
    @BindView(R.id.transaction_ll)
    LinearLayout mTransactionLl;
    @BindView(R.id.status)
    TextView mStatus;
    @BindView(R.id.status_ll)
    LinearLayout mStatusLl;
    /**
     * First down-payment field, used only by the down-payment change type; the payment-type change
     * uses mFirstPay2 instead.
     */
    @BindView(R.id.first_pay)
    EditText mFirstPay;
    @BindView(R.id.first_pay_ll)
    LinearLayout mFirstPayLl;
    @BindView(R.id.customer_name)
    EditText mCustomerName;
    @BindView(R.id.customer_tel1)
    EditText mCustomerTel1;
    @BindView(R.id.customer_tel2)
    EditText mCustomerTel2;
    @BindView(R.id.customer_tel3)
    EditText mCustomerTel3;
    @BindView(R.id.contact_info_ll)
    LinearLayout mContactInfoLl;
    @BindView(R.id.area_start)
    EditText mAreaStart;
    @BindView(R.id.area_end)
    EditText mAreaEnd;
    @BindView(R.id.area_ll)
    LinearLayout mAreaLl;
    @BindView(R.id.intention_area)
    TextView mIntentionArea;
    @BindView(R.id.intention_area_ll)
    LinearLayout mIntentionAreaLl;
    @BindView(R.id.floor_ll)
    LinearLayout mFloorLl;
    @BindView(R.id.floor_start)
    EditText mFloorStart;
    @BindView(R.id.floor_end)
    EditText mFloorEnd;
    @BindView(R.id.room)
    Spinner mRoom;
    @BindView(R.id.hall)
    Spinner mHall;
    @BindView(R.id.bathroom)
    Spinner mBathroom;
    @BindView(R.id.balcony)
    Spinner mBalcony;
    @BindView(R.id.house_type_ll)
    LinearLayout mHouseTypeLl;
    /**
     * Budget range inputs; initView sets their unit labels from the record's transaction type.
     */
    @BindView(R.id.bught_start)
    EditText mBughtStart;
    @BindView(R.id.buget_end)
    EditText mBugetEnd;
    @BindView(R.id.bught_start_title)
    TextView bughtStartTitle;
    @BindView(R.id.bught_end_title)
    TextView bughtEndTitle;
    @BindView(R.id.buget_ll)
    LinearLayout mBugetLl;
    @BindView(R.id.remark_edit)
    EditText mRemarkEdit;
    @BindView(R.id.remark_ll)
    LinearLayout mRemarkLl;
    @BindView(R.id.adequacy)
    TextView mAdequacy;
    @BindView(R.id.adequacy_ll)
    LinearLayout mAdequacyLl;
    @BindView(R.id.pay_cost)
    TextView mPayCost;
    @BindView(R.id.pay_cost_ll)
    LinearLayout mPayCostLl;
    @BindView(R.id.tv_select)
    TextView mTvSelect;


    //本地dialog:
    private Dialog mSupportDialog;
    /**
     * Dialog shown after a successful submit; initView builds it for every change type.
     */
    private CommitSuccessDialog mCommitSuccessDialog;
    /**
     * Each chooser dialog here is built only in the async callback of its own loader and only for
     * its own change type, so it stays null otherwise and onViewClicked ignores taps on its row.
     */
    private Dialog mAreaSelectDialog;
    private Dialog mCommonPhraseDialog;
    private Dialog mPayCostDialog;


    /**
     * Collects the user's choices from the spinners, picker and dialogs; changeCustomerFollow
     * reads the id and key fields from here rather than from the views.
     */
    private OldHouseCustomerUpLoadBean mUpLoadBean = new OldHouseCustomerUpLoadBean();

    /**
     * Record being edited, read from the "data" extra; every initView branch reads from it and its
     * getId() is sent as "id", so it must be non-null.
     */
    private OldHouseCustomerDeatilBean mCustomerDetailBean;
    /**
     * Change type from the "type" extra; a null value makes both string switches throw
     * NullPointerException, and an unmatched value shows no section and submits only id and
     * follow_type.
     */
    private String mType;

    /**
     * Second down-payment row, made visible by the picker only when the chosen pay id is 4; its
     * text is what the payment submit validates.
     */
    @BindView(R.id.first_pay_ll2)
    LinearLayout mFirstPayLl2;
    @BindView(R.id.first_pay2)
    EditText mFirstPay2;
    /**
     * Unit label for that row: "元" when the record's transaction type is "0", "万元" otherwise.
     */
    @BindView(R.id.first_pay_unit)
    TextView mTvFirstPayUnit;

    /**
     * Launches the screen; type should be one of the change-type strings handled in initView, and
     * detailBean travels as a Serializable extra that initView reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, String type, OldHouseCustomerDeatilBean detailBean) {
        Intent intent = new Intent(context, CustomerFollowUpEditActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", detailBean);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_follow_up_edit);
        // Binds the @BindView fields to the layout just set; initView uses these views, so binding
        // has to follow setContentView.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.lib_back);
        setTitle("客源跟进");
        mType = getIntent().getStringExtra("type");
        mCustomerDetailBean = (OldHouseCustomerDeatilBean) getIntent().getSerializableExtra("data");
        // Spinner adapters and listeners are installed for every change type, even though only the
        // layout change shows the spinners.
        initSpinner();

        // Exactly one branch runs: it makes its section visible and fills it from the detail bean;
        // branches that call getEnums set mCurrentTitle first because the picker callback later
        // reads it.
        switch (mType) {
            case "联系方式变更":
                mContactInfoLl.setVisibility(View.VISIBLE);
                mCustomerName.setText(mCustomerDetailBean.getName());

                mCustomerTel1.setText(mCustomerDetailBean.getTel());
                mCustomerTel2.setText(mCustomerDetailBean.getSecTel());
                mCustomerTel3.setText(mCustomerDetailBean.getThTel());

                break;
            case "户型变更":
                mHouseTypeLl.setVisibility(View.VISIBLE);
                // Spinner positions start at 0 while counts start at 1, so a room count of "3"
                // selects position 2 and the listener's position + 1 maps it back; each count must
                // be a numeric string or parseInt throws.
                mRoom.setSelection(Integer.parseInt(mCustomerDetailBean.getRoomCount())-1);
                mHall.setSelection(Integer.parseInt(mCustomerDetailBean.getHallCount())-1);
                mBathroom.setSelection(Integer.parseInt(mCustomerDetailBean.getToiletCount())-1);
                mBalcony.setSelection(Integer.parseInt(mCustomerDetailBean.getBalconyCount())-1);
                break;
            case "朝向变更":
                mDirectionLl.setVisibility(View.VISIBLE);
                mCurrentTitle = "OLD_CUSTOMER_TOWARD";
                getEnums(mCurrentTitle);

                mDirection.setText(mCustomerDetailBean.getToward());
                break;
            case "面积变更":
                mAreaLl.setVisibility(View.VISIBLE);

                mAreaStart.setText(mCustomerDetailBean.getSquareStart());
                mAreaEnd.setText(mCustomerDetailBean.getSquareStop());

                break;
            case "楼层变更":
                mFloorLl.setVisibility(View.VISIBLE);

                mFloorStart.setText(mCustomerDetailBean.getFloorStart());
                mFloorEnd.setText(mCustomerDetailBean.getFloorEnd());
                break;
            case "意向区域变更":
                mIntentionAreaLl.setVisibility(View.VISIBLE);
                // Area data loads asynchronously, while the label and ids are prefilled right away
                // so that submitting without opening the dialog resends the existing ids.
                initAreaDialog();
                mIntentionArea.setText(mCustomerDetailBean.getIntentionsAreaName());
                mUpLoadBean.intentionAreaIds = mCustomerDetailBean.getIntentionsAreaId();
                break;
            case "装修变更":
                mDecorationLl.setVisibility(View.VISIBLE);
                mCurrentTitle = "OLD_CUSTOMER_DECORATE";
                getEnums(mCurrentTitle);
                mDecoration.setText(mCustomerDetailBean.getDecorate());
                break;
            case "配套变更":
                mAdequacyLl.setVisibility(View.VISIBLE);
                initAdequacyDialog();
                mAdequacy.setText(mCustomerDetailBean.getAssort());
                // Existing assort ids are joined with "," so the chooser dialog can preselect them
                // and an untouched submit sends them again.
                mUpLoadBean.assortId = ConvertUtil.listToString(mCustomerDetailBean.getAssortId(), ",");
                break;
            case "预算变更":
                mBugetLl.setVisibility(View.VISIBLE);
                mBughtStart.setText(mCustomerDetailBean.getBudgetStart());
                mBugetEnd.setText(mCustomerDetailBean.getBudgetStop());
                // Transaction type 0 labels both budget ends "月/元" and 1 labels them "万"; any
                // other number leaves the layout's labels, and the value must parse as an int.
                if (Integer.parseInt(mCustomerDetailBean.getTransactionType()) == 0) {//出租
                    bughtStartTitle.setText("月/元");
                    bughtEndTitle.setText("月/元");
                } else if (Integer.parseInt(mCustomerDetailBean.getTransactionType()) == 1) {//出售
                    bughtStartTitle.setText("万");
                    bughtEndTitle.setText("万");
                }
                break;
            case "付款方式变更":
                mPaymentLl.setVisibility(View.VISIBLE);
                mCurrentTitle = "OLD_CUSTOMER_PAY_TYPE";
                getEnums(mCurrentTitle);
                mPayment.setText(mCustomerDetailBean.getPayWay());
                // String comparison: only "0" gives "元", anything else including "1" gives "万元"; a
                // null transaction type throws here.
                if (mCustomerDetailBean.getTransactionType().equals("0"))
                    mTvFirstPayUnit.setText("元");
                else mTvFirstPayUnit.setText("万元");
                break;
            case "首付金额变更":
                mFirstPayLl.setVisibility(View.VISIBLE);
                mFirstPay.setText(mCustomerDetailBean.getDownPayment());
                break;
            case "用途变更":
                mUsefulLl.setVisibility(View.VISIBLE);
                mCurrentTitle = "OLD_CUSTOMER_USE";
                getEnums(mCurrentTitle);
                mUseful.setText(mCustomerDetailBean.getIntentionUsage());
                // The usage id is converted with a fallback of 0, so a missing or non-numeric id
                // is stored as 0.
                mUpLoadBean.intentionUsageId = ConvertUtil.convertToInt(mCustomerDetailBean.getIntentionUsageId(), 0);

                break;
            case "承担费用情况变更":
                mPayCostLl.setVisibility(View.VISIBLE);
                initPayCostDialog();
                mPayCost.setText(mCustomerDetailBean.getPayCostLab());
                // As with the assort ids, the current pay-cost ids are joined with "," to seed the
                // dialog and serve as the untouched value.
                mUpLoadBean.payCostId = ConvertUtil.listToString(mCustomerDetailBean.getPayCost(), ",");
                break;
            case "交易类型变更":
                mTransactionLl.setVisibility(View.VISIBLE);
                mCurrentTitle = "TRANSACTION_TYPE";
                getEnums(mCurrentTitle);
                // Transaction type and status get no prefill; their text views keep the layout's
                // text until a pick is made.
                break;
            case "状态变更":
                mStatusLl.setVisibility(View.VISIBLE);
                mCurrentTitle = "OLD_CUSTOMER_STATUS";
                getEnums(mCurrentTitle);
                break;
            case "补充说明":
                // The phrase dialog only fills the remark box, and the user can still edit the
                // text before submitting.
                initCommonPhrase();
                mRemarkLl.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Built after the switch for every type, so it exists before any submit can succeed.
        initConfirmSuccessDialog();
    }

    /**
     * Loads the stock remark phrases and builds a single-choice dialog of their values; choosing
     * one replaces the remark text, and the enum keys are dropped because only the text is used.
     */
    private void initCommonPhrase() {
        EnumHelper.getEnumList(mContext, "OLD_CUSTOMER_USED_MSG", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                ArrayList<String> houseUsedTypes = new ArrayList<>();
                for (EnumBean bean : beans) {
                    houseUsedTypes.add(bean.getValue());
                }
                mCommonPhraseDialog = DialogUtil.getSimpleChooseDialog(mContext, houseUsedTypes,
                        new DialogUtil.onSimpleChooseClickListener() {
                            @Override
                            public void onPositive(int id, String content) {
                                mRemarkEdit.setText(content);
                            }
                        });
            }
        });
    }

    /**
     * The post-submit dialog cannot be dismissed by back or by an outside tap, so the user leaves
     * only through one of its two listeners; each broadcasts refresh actions for other screens and
     * then finishes.
     */
    private void initConfirmSuccessDialog() {
        mCommitSuccessDialog = new CommitSuccessDialog(this);
        mCommitSuccessDialog.setCanceledOnTouchOutside(false);
        mCommitSuccessDialog.setCancelable(false);
        mCommitSuccessDialog.setOnLeftListener(new CommitSuccessDialog.OnLeftListener() {
            @Override
            public void onLeft() {
                // This path refreshes customer info, the follow record list and the detail, then
                // closes at once.
                Intent intent1 = new Intent("com.norvetec.zhf_obj.REFRESH_CUSTOMER_INFO");
                sendBroadcast(intent1);

                Intent intent = new Intent("com.norvetec.zhf_obj.REFRESH_CUSTOMER_FOLLOW_RECORD_LIST");
                sendBroadcast(intent);

                Intent intent2 = new Intent("com.norvetec.zhf_obj.UPDATE_OLD_CUSTOMER_DETAIL");
                sendBroadcast(intent2);
                finishActivity();
            }
        });


        mCommitSuccessDialog.setOnCommitListener(new CommitSuccessDialog.OnCommitListener() {
            @Override
            public void onCommit() {
                // This path sends the follow-record and detail refreshes, plus an
                // add-follow-success action in place of the customer-info refresh.
                Intent intent = new Intent("com.norvetec.zhf_obj.REFRESH_CUSTOMER_FOLLOW_RECORD_LIST");
                sendBroadcast(intent);

                Intent intent2 = new Intent("com.norvetec.zhf_obj.UPDATE_OLD_CUSTOMER_DETAIL");
                sendBroadcast(intent2);

                Intent intent3 = new Intent("com.norvetec.zhf_obj.ADD_CUSTOMER_FOLLOW_SUCCESS");
                sendBroadcast(intent3);

                // Finishing waits 500 ms on a Handler created on the main thread, giving receivers
                // of the broadcasts time to run before the activity closes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finishActivity();
                    }
                }, 500);
            }

        });
    }


    /**
     * Fills the four count spinners from string-array resources and wires each to store position +
     * 1 in mUpLoadBean; for example, picking the first hall entry stores hallCount 1.
     */
    private void initSpinner() {
        ArrayAdapter<String> roomArray = new ArrayAdapter<String>(this,
                R.layout.simple_spinner_item, getResources().getStringArray(R.array.room_array));
        roomArray.setDropDownViewResource(R.layout.my_simple_spinner_dropdown_item);
        mRoom.setAdapter(roomArray);

        ArrayAdapter<String> hallArray = new ArrayAdapter<String>(this,
                R.layout.simple_spinner_item, getResources().getStringArray(R.array.hall_array));
        hallArray.setDropDownViewResource(R.layout.my_simple_spinner_dropdown_item);
        mHall.setAdapter(hallArray);

        ArrayAdapter<String> bathroomArray = new ArrayAdapter<String>(this,
                R.layout.simple_spinner_item, getResources().getStringArray(R.array.bathroom_array));
        bathroomArray.setDropDownViewResource(R.layout.my_simple_spinner_dropdown_item);
        mBathroom.setAdapter(bathroomArray);

        ArrayAdapter<String> balconyArray = new ArrayAdapter<String>(this,
                R.layout.simple_spinner_item, getResources().getStringArray(R.array.balcony_array));
        balconyArray.setDropDownViewResource(R.layout.my_simple_spinner_dropdown_item);
        mBalcony.setAdapter(balconyArray);

        mRoom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mUpLoadBean.roomCount = (position + 1);//室

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mHall.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mUpLoadBean.hallCount = (position + 1);//厅
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mBathroom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mUpLoadBean.toiletCount = (position + 1);//卫
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mBalcony.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mUpLoadBean.balconyCount = (position + 1);//阳台
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Loads the district tree for the user's city and builds a multi-select area dialog seeded
     * with mUpLoadBean.intentionAreaIds; confirming replaces the ids, the label string and the
     * shown text together.
     */
    private void initAreaDialog() {
        int city_id = UserInfo.getInstance().getCityId(mContext);
        GetAreaList gt = new GetAreaList(mContext);
        gt.getAreaFitlerList(city_id, new GetAreaList.OnGetAreaFilterListener() {
            @Override
            public void onSuccss(AreaFilterBean bean) {
                mAreaSelectDialog = new AreaFilterDialog(mContext, bean.getChildren(),
                        bean.getGrandson(), mUpLoadBean.intentionAreaIds, new AreaFilterDialog.onConfirmListener() {
                    @Override
                    public void onConfirm(String keys, String values) {
                        mUpLoadBean.intentionAreaIds = keys;
                        mUpLoadBean.intentionAreaStr = values;
                        mIntentionArea.setText(values);
                    }
                });
            }
        });
    }

    /**
     * Loads the amenity enum and builds a multi-select dialog seeded with the current assortId; a
     * selection stores the joined keys and values in assortId and assortStr and shows the values.
     */
    private void initAdequacyDialog() {
        EnumHelper.getEnumList(mContext, "OLD_CUSTOMER_MATING", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                mSupportDialog = DialogUtil.getEnumDialog(mContext, beans, mUpLoadBean.assortId,
                        new DialogUtil.onSelectEnumListener() {
                            @Override
                            public void onSelectEnum(String keys, String values) {
                                mUpLoadBean.assortId = keys;
                                mUpLoadBean.assortStr = values;
                                mAdequacy.setText(values);
                            }
                        });
            }
        });
    }

    /**
     * Same flow for cost bearing: the dialog is seeded with payCostId, and a selection updates
     * payCostId, payCostStr and the shown text.
     */
    private void initPayCostDialog() {
        EnumHelper.getEnumList(mContext, "OLD_CUSTOMER_PAY_COST", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                mPayCostDialog = DialogUtil.getEnumDialog(mContext, beans, mUpLoadBean.payCostId,
                        new DialogUtil.onSelectEnumListener() {
                            @Override
                            public void onSelectEnum(String keys, String values) {
                                mUpLoadBean.payCostId = keys;
                                mUpLoadBean.payCostStr = values;
                                mPayCost.setText(values);
                            }
                        });
            }
        });
    }

    /**
     * Fetches one enum category, then rebuilds the parallel key and value lists and the picker
     * inside the success callback, so no picker exists until that callback has run.
     */
    private void getEnums(String title) {

        showLoading();
        EnumHelper.getEnumList(mContext, title, new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                mKeys = new ArrayList<>();
                mValues = new ArrayList<>();
                for (EnumBean bean : beans) {
                    mKeys.add(bean.getKey());
                    mValues.add(bean.getValue());
                }
                initPicker();
            }
        });
        dismissLoading();

    }


    /**
     * Builds a single-column wheel over mValues with the first entry preselected; on confirm it
     * reads the key and value at the same index and routes them by mCurrentTitle to the matching
     * label and mUpLoadBean fields.
     */
    private void initPicker() {
        mPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Both lists come from the same loop in getEnums, so index options1 gives a
                // matching pair.
                key = mKeys.get(options1);
                value = mValues.get(options1);
                // The four id-style categories parse the key with Integer.parseInt, so their keys
                // must be numeric; transaction type and status keep the key as a string.
                switch (mCurrentTitle){
                    case "OLD_CUSTOMER_USE":
                        mUseful.setText(value);
                        mUpLoadBean.intentionUsageStr = value;
                        mUpLoadBean.intentionUsageId = Integer.parseInt(key);
                        break;
                    case "OLD_CUSTOMER_DECORATE":
                        mDecoration.setText(value);
                        mUpLoadBean.decorateStr = value;
                        mUpLoadBean.decorateId = Integer.parseInt(key);
                        break;
                    case "OLD_CUSTOMER_TOWARD":
                        mDirection.setText(value);
                        mUpLoadBean.towardStr = value;
                        mUpLoadBean.towardId = Integer.parseInt(key);
                        break;
                    case "OLD_CUSTOMER_PAY_TYPE":
                        mPayment.setText(value);
                        mUpLoadBean.payStr = value;
                        mUpLoadBean.payId = Integer.parseInt(key);
                        // Pay id 4 reveals the extra down-payment row and any other pay type hides
                        // it again; changeCustomerFollow checks that row only when the id is 4.
                        if (mUpLoadBean.payId == 4)
                            mFirstPayLl2.setVisibility(View.VISIBLE);
                        else
                            mFirstPayLl2.setVisibility(View.GONE);
                        break;
                    case "TRANSACTION_TYPE":
                        mTransaction.setText(value);
                        mUpLoadBean.transactionStr = value;
                        mUpLoadBean.transactionId = key;
                        break;
                    case "OLD_CUSTOMER_STATUS":
                        mStatus.setText(value);
                        mUpLoadBean.statusStr = value;
                        mUpLoadBean.statusId = key;
                        break;
                    default:
                        break;
                }
            }
        })
                .setTitleText("请选择")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleBgColor(Color.parseColor("#fafafa"))
                .setTitleColor(getResources().getColor(R.color.gray_666666))
                .setCancelColor(getResources().getColor(R.color.gray_666666))
                .setSubmitColor(getResources().getColor(R.color.title_bg))
                .setTextColorCenter(getResources().getColor(R.color.black_text))
                .setTextColorOut(getResources().getColor(R.color.gray_666666))
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(R.color.translucent_gray) //设置外部遮罩颜色
                .build();
        // Only the first wheel is populated, which is why the callback uses options1 alone.
        mPicker.setPicker(mValues);

    }


    /**
     * Chooser rows open their dialog only after it has loaded and while it is not already showing,
     * the commit button submits, and every enum-backed row shares the one picker holding whichever
     * category this screen loaded.
     */
    @OnClick({R.id.direction_ll, R.id.adequacy_ll, R.id.decoration_ll, R.id.payment_ll, R.id.useful_ll, R.id.transaction_ll, R.id.status_ll, R.id.commit, R.id.intention_area_ll, R.id.pay_cost_ll, R.id.tv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select:
                if (mCommonPhraseDialog != null && !mCommonPhraseDialog.isShowing())
                    mCommonPhraseDialog.show();
                break;
            case R.id.pay_cost_ll:
                if (mPayCostDialog != null && !mPayCostDialog.isShowing())
                    mPayCostDialog.show();
                break;
            case R.id.adequacy_ll:
                if (mSupportDialog != null && !mSupportDialog.isShowing())
                    mSupportDialog.show();
                break;
            case R.id.intention_area_ll:
                if (mAreaSelectDialog != null && !mAreaSelectDialog.isShowing())
                    mAreaSelectDialog.show();
                break;
            case R.id.commit:
                changeCustomerFollow();
                break;
            case R.id.status_ll:
            case R.id.transaction_ll:
            case R.id.useful_ll:
            case R.id.payment_ll:

            case R.id.decoration_ll:
            case R.id.direction_ll:
                // mPicker is still null if the enum callback has not run, so the tap shows a toast
                // asking the user to re-enter the screen.
                if (mPicker != null) {
                    mPicker.show();
                } else {
                    T.show(mContext, "枚举未获取，请从新进入尝试");
                }
                break;
            default:
                break;
        }
    }


    /**
     * Builds the request map: "id" and follow_type 1 always, then an update_type code plus the
     * fields for this change type; a failed check returns before any request is sent.
     */
    private void changeCustomerFollow() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mCustomerDetailBean.getId());
        map.put("follow_type", 1);

        switch (mType) {

            case "意向区域变更":
                map.put("update_type", 4);
                map.put("intentions_area_id", mUpLoadBean.intentionAreaIds);
                break;
            case "交易类型变更":
                map.put("update_type", 5);
                map.put("transaction_type", mUpLoadBean.transactionId);
                break;
            case "预算变更":
                map.put("update_type", 6);
                String bughtStart = mBughtStart.getText().toString();
                String bughtEnd = mBugetEnd.getText().toString();
                // The range check runs only when both ends are filled and each must parse as a
                // float; start "120" with end "90" fails because 90 < 120, while equal values
                // pass, and empty ends are sent as empty strings.
                if (!StringUtil.isNullOrEmpty(bughtStart) && !StringUtil.isNullOrEmpty(bughtEnd)) {
                    if (Float.parseFloat(bughtEnd) < Float.parseFloat(bughtStart)) {
                        showError("预算变更最小数值不能大于最大数值");
                        return;
                    }
                }
                // Values are trimmed only when put into the map; the check used the raw text,
                // which Float.parseFloat accepts with surrounding whitespace.
                map.put("budget_start", bughtStart.trim());
                map.put("budget_stop", bughtEnd.trim());
                break;
            case "付款方式变更":
                map.put("update_type", 7);
                map.put("pay_id", mUpLoadBean.payId);
                String firstPay = mFirstPay2.getText().toString();
                // With pay id 4 the down payment must be non-empty and must not parse to 0, so "0"
                // or "000" are rejected; the value goes through Integer.parseInt and is sent
                // untrimmed.
                if (mUpLoadBean.payId == 4) {
                    if (StringUtils.isEmpty(firstPay)) {
                        T.show(mContext, "请填写首付款");
                        return;
                    }else if(Integer.parseInt(firstPay)==0){
                        T.show(mContext, "首付款不能为0");
                        return;
                    }
                    map.put("down_payment", firstPay);
                }
                break;

            case "首付金额变更":
                map.put("update_type", 8);
                // No emptiness or range check: the trimmed text of the first down-payment field is
                // sent as is.
                map.put("down_payment", mFirstPay.getText().toString().trim());
                break;
            case "楼层变更":
                map.put("update_type", 9);

                String floorStart = mFloorStart.getText().toString();
                String floorEnd = mFloorEnd.getText().toString();
                // Same rule as the budget: floors 5 to 3 are rejected, and 3 to 3 passes.
                if (!StringUtil.isNullOrEmpty(floorStart) && !StringUtil.isNullOrEmpty(floorEnd)) {
                    if (Float.parseFloat(floorEnd) < Float.parseFloat(floorStart)) {
                        showError("楼层变更最小数值不能大于最大数值");
                        return;
                    }
                }
                map.put("floor_start", floorStart.trim());
                map.put("floor_end", floorEnd.trim());
                break;


            case "朝向变更":
                map.put("update_type", 10);
                // Sends the towardId last stored by the picker callback.
                map.put("toward_id", mUpLoadBean.towardId);
                break;
            case "面积变更":
                map.put("update_type", 3);
                String areaStart = mAreaStart.getText().toString();
                String areaEnd = mAreaEnd.getText().toString();
                if (!StringUtil.isNullOrEmpty(areaStart) && !StringUtil.isNullOrEmpty(areaEnd)) {
                    if (Float.parseFloat(areaEnd) < Float.parseFloat(areaStart)) {
                        showError("面积变更最小数值不能大于最大数值");
                        return;
                    }
                }
                map.put("square_start", areaStart.trim());
                map.put("square_stop", areaEnd.trim());

                break;
            case "装修变更":
                map.put("update_type", 11);
                map.put("decorate_id", mUpLoadBean.decorateId);
                break;
            case "用途变更":
                map.put("update_type", 12);
                map.put("intention_usage_id", mUpLoadBean.intentionUsageId);
                break;
            case "配套变更":
                map.put("update_type", 13);
                map.put("assort_id", mUpLoadBean.assortId);
                break;
            case "联系方式变更":
                map.put("update_type", 1);
                map.put("name", mCustomerName.getText().toString().trim());
                map.put("tel", mCustomerTel1.getText().toString().trim());
                map.put("sec_tel", mCustomerTel2.getText().toString().trim());
                map.put("th_tel", mCustomerTel3.getText().toString().trim());
                break;
            case "户型变更":
                map.put("update_type", 2);
                // The counts come from the spinner listeners through mUpLoadBean, not from reading
                // the spinners here.
                map.put("room_count", mUpLoadBean.roomCount);
                map.put("hall_count", mUpLoadBean.hallCount);
                map.put("toilet_count", mUpLoadBean.toiletCount);
                map.put("balcony_count", mUpLoadBean.balconyCount);
                break;
            case "补充说明":
                map.put("update_type", 14);
                map.put("remark", mRemarkEdit.getText().toString().trim());
                break;
            case "承担费用情况变更":
                map.put("update_type", 15);
                map.put("pay_cost", mUpLoadBean.payCostId);
                break;
            case "状态变更":
                map.put("update_type", 16);
                map.put("status", mUpLoadBean.statusId);
                break;
            // An unrecognized type sends only id and follow_type, with no update_type.
            default:
                break;
        }

        // Both the success and the failure callbacks dismiss this loading indicator.
        showLoading("提交数据中...");
        final Flowable<ApiBaseEntity<String>> flowable = ApiManager.getApiManager().getApiService().changeCustomerFollow(map);
        // The request is subscribed on a new thread and its results are delivered on the main
        // thread, where the dialog and toasts are shown.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        // Only code 200 counts as success and opens the post-submit dialog with
                        // its two button labels; any other response toasts the server's message.
                        if (entity != null && entity.getCode() == 200) {

                            mCommitSuccessDialog.show("继续写跟进", "完成");
                        } else {
                            T.showShort(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A transport failure shows the generic send-failure string resource.
                        T.showShort(mContext, R.string.sendFailure);
                        dismissLoading();
                    }

                });


    }

}
