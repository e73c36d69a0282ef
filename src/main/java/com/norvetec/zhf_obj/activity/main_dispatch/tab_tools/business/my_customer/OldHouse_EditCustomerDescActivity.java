/*
 * Lets the user edit a second-hand-house customer's requirement description and submit it. The
 * customer record arrives as a serializable bean in the intent. `setData` copies it into spinners
 * and text views, and `getEnums` requests an option list for each name in `mTitles`. Two of those
 * lists become multi-select dialogs, and the rest are stored as parallel key/value lists. Tapping
 * a row records which list is active in `mCurrentTitle` and opens one shared options picker, whose
 * listener writes the chosen key and label back into the bean and the row. Commit copies the
 * free-text fields into the bean, uploads it, broadcasts a refresh on success and closes the
 * screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerUpLoadBean;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.OldHouseCustomerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OldHouse_EditCustomerDescActivity extends ZHFBaseActivity {
    @BindView(R.id.room)
    Spinner mRoom;
    @BindView(R.id.hall)
    Spinner mHall;
    @BindView(R.id.bathroom)
    Spinner mBathroom;
    @BindView(R.id.balcony)
    Spinner mBalcony;
    @BindView(R.id.direction)
    TextView mDirection;
    @BindView(R.id.floor_start)
    EditText mFloorStart;
    @BindView(R.id.floor_end)
    EditText mFloorEnd;
    @BindView(R.id.payment)
    TextView mPayment;
    @BindView(R.id.commission)
    TextView mCommission;
    @BindView(R.id.useful)
    TextView mUseful;
    @BindView(R.id.adequacy)
    TextView mAdequacy;
    @BindView(R.id.decoration)
    TextView mDecoration;
    @BindView(R.id.purchase_intention)
    TextView mPurchaseIntention;
    @BindView(R.id.type)
    TextView mType;
    @BindView(R.id.comefrom)
    TextView mComefrom;
    @BindView(R.id.bear_the_cost)
    TextView mBearTheCost;
    @BindView(R.id.first_pay)
    TextView mFirstPay;
    @BindView(R.id.first_pay_ll)
    LinearLayout mFirstPayLl;
    @BindView(R.id.first_pay_unit)
    TextView mTvFirstPayUnit;
    /**
     * Multi-select dialogs built inside enum callbacks; each stays null until its list arrives, so
     * the click handlers check for null before showing one.
     */
    private Dialog mSupportDialog;
    private Dialog mPurchaseDialog;
    private Dialog mBearCostDialog;
    /**
     * Keyed by enum name, each entry holding keys and labels in the same order as the loaded
     * beans, so one picker index finds both; a name is absent until its callback has run.
     */
    private Map<String, ArrayList<String>> mEnumKeys;
    private Map<String, ArrayList<String>> mEnumValues;
    private OptionsPickerView mPicker;
    /**
     * Set by `onViewClicked` before the picker opens, and read by the picker listener to choose
     * both the list to index and the bean fields to write.
     */
    private String mCurrentTitle;
    /**
     * Key and label of the most recent picker choice, overwritten on every selection.
     */
    String key;
    String value;

    private ArrayList<EnumBean> oldCustomerPurchaseEnum;
    /**
     * The record being edited; every selection writes into it directly, and it is what
     * `upLoadCustomer` sends.
     */
    private OldHouseCustomerUpLoadBean mUpLoadBean;
    /**
     * Enum names requested in `getEnums`; `OLD_CUSTOMER_MATING` and `OLD_CUSTOMER_PAY_COST` become
     * dialogs, and the other eight feed the picker maps.
     */
    private String[] mTitles = {"OLD_CUSTOMER_USE", "OLD_CUSTOMER_DECORATE", "OLD_CUSTOMER_TOWARD",
            "OLD_CUSTOMER_MATING", "OLD_CUSTOMER_PAY_TYPE", "OLD_CUSTOMER_COMMISSION",
            "OLD_CUSTOMER_SOURCE", "OLD_CUSTOMER_CATEGORY", "OLD_CUSTOMER_PURCHASE_INTENTION", "OLD_CUSTOMER_PAY_COST"};

    /**
     * Passes the bean under the "data" extra and starts for a result with request code 97; the
     * cast means `context` must be an Activity.
     */
    public static void start(Context context, OldHouseCustomerUpLoadBean bean) {
        Intent intent = new Intent(context, OldHouse_EditCustomerDescActivity.class);
        intent.putExtra("data", bean);
        ((Activity) (context)).startActivityForResult(intent, 97);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_house__edit_customer_desc);
        ButterKnife.bind(this);
        // `setData` dereferences the bean at once, so the activity must be started with a "data"
        // extra.
        mUpLoadBean = (OldHouseCustomerUpLoadBean) getIntent().getSerializableExtra("data");
        setData();
        getEnums();
    }

    /**
     * Builds the toolbar titled "需求描述" and sets up the spinner listeners and the shared picker
     * used by the row clicks.
     */
    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.lib_back);
        setTitle("需求描述");
        initSpinner();
        initPicker();
    }

    /**
     * Fills every widget from the bean. Counts map to spinner positions by subtracting one, the
     * inverse of the `position + 1` in `initSpinner`.
     */
    private void setData() {
        // Example: `roomCount` 3 selects position 2, the third spinner item.
        mRoom.setSelection(mUpLoadBean.roomCount - 1);
        mHall.setSelection(mUpLoadBean.hallCount - 1);
        mBathroom.setSelection(mUpLoadBean.toiletCount - 1);
        mBalcony.setSelection(mUpLoadBean.balconyCount - 1);
        mUseful.setText(mUpLoadBean.intentionUsageStr);
        mDecoration.setText(mUpLoadBean.decorateStr);
        mDirection.setText(mUpLoadBean.towardStr);
        mFloorStart.setText(mUpLoadBean.floorStart);
        mFloorEnd.setText(mUpLoadBean.floorEnd);
        mPayment.setText(mUpLoadBean.payStr);
        // Pay type 4 requires a first payment amount
        if (mUpLoadBean.payId == 4) {
            mFirstPayLl.setVisibility(View.VISIBLE);
            mFirstPay.setText(mUpLoadBean.firstPay);
        } else {
            mFirstPayLl.setVisibility(View.GONE);
        }
        // Transaction type 0 shows the amount in yuan per month; any other value shows
        // ten-thousand yuan.
        if (mUpLoadBean.transactionType == 0) {
            mTvFirstPayUnit.setText("元/月");
        } else {
            mTvFirstPayUnit.setText("万元");
        }
        mCommission.setText(mUpLoadBean.payCommissionStr);
        mPurchaseIntention.setText(mUpLoadBean.intentionStr);
        mType.setText(mUpLoadBean.workerTypeStr);
        mComefrom.setText(mUpLoadBean.customerSourceStr);
        mAdequacy.setText(mUpLoadBean.assortStr);
        mBearTheCost.setText(mUpLoadBean.bearTheCostStr);
        mFloorStart.setText(mUpLoadBean.floorStart);
        mFloorEnd.setText(mUpLoadBean.floorEnd);
    }

    /**
     * Starts one `EnumHelper` request per name in `mTitles`; each result is routed by name inside
     * its own callback. Both maps are replaced first, so earlier entries are dropped.
     */
    private void getEnums() {
        showLoading();
        mEnumKeys = new HashMap<>();
        mEnumValues = new HashMap<>();
        for (String title : mTitles) {
            EnumHelper.getEnumList(mContext, title, new EnumHelper.onGetEnumListListener() {
                @Override
                public void onSuccess(ArrayList<EnumBean> beans) {
                    // Multi-select enums get their own dialog, the rest feed the options picker
                    if (title.equals("OLD_CUSTOMER_MATING")) {
                        // Preselects the bean's current `assortId`; a confirmed choice replaces
                        // the id and label strings and the row text together.
                        mSupportDialog = DialogUtil.getEnumDialog(mContext, beans, mUpLoadBean.assortId, new DialogUtil.onSelectEnumListener() {
                            @Override
                            public void onSelectEnum(String keys, String values) {
                                mUpLoadBean.assortId = keys;
                                mUpLoadBean.assortStr = values;
                                mAdequacy.setText(values);
                            }
                        });
                    } else if (title.equals("OLD_CUSTOMER_PAY_COST")) {
                        // Same pattern for who bears the cost, preselected from `bearTheCostId`.
                        mBearCostDialog = DialogUtil.getEnumDialog(mContext, beans, mUpLoadBean.bearTheCostId, new DialogUtil.onSelectEnumListener() {
                            @Override
                            public void onSelectEnum(String keys, String values) {
                                mUpLoadBean.bearTheCostId = keys;
                                mUpLoadBean.bearTheCostStr = values;
                                mBearTheCost.setText(values);
                            }
                        });
                    } else {
                        // Keys and labels are added in one pass, so index i in both lists refers
                        // to the same bean.
                        ArrayList<String> keys = new ArrayList<String>();
                        ArrayList<String> values = new ArrayList<String>();
                        for (EnumBean bean : beans) {
                            keys.add(bean.getKey());
                            values.add(bean.getValue());
                        }
                        mEnumKeys.put(title, keys);
                        mEnumValues.put(title, values);
                    }
                }
            });
        }
        dismissLoading();
    }

    /**
     * One picker serves every single-choice row; only the list passed to `setPicker` and
     * `mCurrentTitle` change between uses.
     */
    private void initPicker() {
        mPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // `options1` indexes the list that was shown, which came from `mEnumValues` under
                // the same title, so the matching key sits at the same index.
                key = mEnumKeys.get(mCurrentTitle).get(options1);
                value = mEnumValues.get(mCurrentTitle).get(options1);
                switch (mCurrentTitle) {
                    case "OLD_CUSTOMER_USE":
                        mUseful.setText(value);
                        mUpLoadBean.intentionUsageStr = value;
                        // Ids are parsed as integers here, so a non-numeric key throws
                        // `NumberFormatException`.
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
                        // Same rule as `setData`: pay type 4 reveals the first-payment row, and
                        // any other type hides it. The typed amount is kept in the view either
                        // way.
                        if (Integer.parseInt(key) == 4) {
                            mFirstPayLl.setVisibility(View.VISIBLE);
                        } else {
                            mFirstPayLl.setVisibility(View.GONE);
                        }
                        break;
                    case "OLD_CUSTOMER_COMMISSION":
                        mCommission.setText(value);
                        mUpLoadBean.payCommissionStr = value;
                        mUpLoadBean.payCommissionId = Integer.parseInt(key);
                        break;
                    case "OLD_CUSTOMER_SOURCE":
                        mComefrom.setText(value);
                        mUpLoadBean.customerSourceStr = value;
                        mUpLoadBean.customerSource = Integer.parseInt(key);
                        break;
                    case "OLD_CUSTOMER_CATEGORY":
                        mType.setText(value);
                        mUpLoadBean.workerTypeStr = value;
                        mUpLoadBean.workerTypeId = Integer.parseInt(key);
                        break;
                    case "OLD_CUSTOMER_PURCHASE_INTENTION":
                        mPurchaseIntention.setText(value);
                        mUpLoadBean.intentionStr = value;
                        // Unlike the other picker fields, the purchase-intention id is stored as
                        // the raw key string, matching the string id the dialog path in `onClick`
                        // writes.
                        mUpLoadBean.intentionId = key;
                        break;
                }
            }
        }).setTitleText("请选择")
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
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setBackgroundId(R.color.translucent_gray)
                .build();
    }

    /**
     * Each spinner stores its position plus one, so the first item means a count of 1.
     */
    private void initSpinner() {
        mRoom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: picking position 0 sets `roomCount` to 1.
                mUpLoadBean.roomCount = position + 1;
                Log.i("Test", "mUpLoadBean.roomCount" + mUpLoadBean.roomCount);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mHall.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mUpLoadBean.hallCount = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mBathroom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mUpLoadBean.toiletCount = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mBalcony.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mUpLoadBean.balconyCount = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Free-text fields are not tracked while typing, so they are copied into the bean only here,
     * trimmed, just before upload.
     */
    private void upLoadCustomer() {
        showLoading("提交修改中...");
        mUpLoadBean.floorStart = mFloorStart.getText().toString().trim();
        mUpLoadBean.floorEnd = mFloorEnd.getText().toString().trim();
        // Read even when the first-payment row is hidden, so it sends whatever text the field
        // holds.
        mUpLoadBean.firstPay = mFirstPay.getText().toString().trim();
        OldHouseCustomerUtils.upLoadCustomer(mContext, mUpLoadBean, new OldHouseCustomerUtils.onUpLpadListener() {
            @Override
            public void onSuccess() {
                dismissLoading();
                // Broadcast so listeners for this action can refresh the customer detail, then the
                // screen closes.
                Intent intent = new Intent("com.norvetec.zhf_obj.UPDATE_OLD_CUSTOMER_DETAIL");
                sendBroadcast(intent);
                finishActivity();
            }

            @Override
            public void onFailure() {
                dismissLoading();
            }
        });
    }

    /**
     * ButterKnife binds these eight rows; each maps to one picker enum name before the shared
     * picker opens.
     */
    @OnClick({R.id.direction_ll, R.id.decoration_ll, R.id.payment_ll,
            R.id.useful_ll, R.id.commission_ll, R.id.purchase_intention_ll, R.id.type_ll, R.id.comefrom_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.direction_ll:
                mCurrentTitle = "OLD_CUSTOMER_TOWARD";
                break;
            case R.id.decoration_ll:
                mCurrentTitle = "OLD_CUSTOMER_DECORATE";
                break;
            case R.id.payment_ll:
                mCurrentTitle = "OLD_CUSTOMER_PAY_TYPE";
                break;
            case R.id.useful_ll:
                mCurrentTitle = "OLD_CUSTOMER_USE";
                break;
            case R.id.commission_ll:
                mCurrentTitle = "OLD_CUSTOMER_COMMISSION";
                break;
            case R.id.purchase_intention_ll:
                mCurrentTitle = "OLD_CUSTOMER_PURCHASE_INTENTION";
                break;
            case R.id.type_ll:
                mCurrentTitle = "OLD_CUSTOMER_CATEGORY";
                break;
            case R.id.comefrom_ll:
                mCurrentTitle = "OLD_CUSTOMER_SOURCE";
                break;
        }
        // If that enum's request has not returned yet, the tap does nothing, so a row only works
        // once its list has loaded.
        if (mEnumValues.get(mCurrentTitle) == null) {
            return;
        }
        // Replaces the picker's items with this enum's labels; the listener then indexes the
        // matching key list.
        mPicker.setPicker(mEnumValues.get(mCurrentTitle));
        mPicker.show();
    }

    /**
     * Handles commit and the dialog-backed rows; each dialog opens only when it exists and is not
     * already visible.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commit:
                upLoadCustomer();
                break;
            case R.id.adequacy_ll:
                if (null != mSupportDialog && !mSupportDialog.isShowing()) {
                    mSupportDialog.show();
                }
                break;
            case R.id.purchase_intention_ll:
                if (null != mPurchaseDialog && !mPurchaseDialog.isShowing()) {
                    // When no purchase intention is set, the dialog is rebuilt from
                    // `oldCustomerPurchaseEnum` with nothing preselected before showing.
                    if (mUpLoadBean.intentionId.equals("")) {
                        mPurchaseDialog = DialogUtil.getEnumDialog(mContext, oldCustomerPurchaseEnum, "", new DialogUtil.onSelectEnumListener() {
                            @Override
                            public void onSelectEnum(String keys, String values) {
                                mUpLoadBean.intentionId = keys;
                                mUpLoadBean.intentionStr = values;
                                mPurchaseIntention.setText(values);
                            }

                        }, new DialogUtil.onCancelSelectListener() {
                            // Cancelling clears the intention id, its label and the row text
                            // together, so the bean and the view stay in step.
                            @Override
                            public void cancelSelect() {
                                mUpLoadBean.intentionId = "";
                                mUpLoadBean.intentionStr = "";
                                mPurchaseIntention.setText("");

                            }
                        });
                    }
                    mPurchaseDialog.show();
                }
                break;
            case R.id.bear_the_cost__ll:
                if (null != mBearCostDialog && !mBearCostDialog.isShowing()) {
                    mBearCostDialog.show();
                }
                break;
        }
    }
}
