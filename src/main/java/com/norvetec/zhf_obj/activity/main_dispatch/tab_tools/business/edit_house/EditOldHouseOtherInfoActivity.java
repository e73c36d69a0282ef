/*
 * Edits the extra details of an existing property listing, such as loan, rent type, tax type,
 * property rights, certificate, occupancy, facilities and size figures, and sends them to the
 * server. The caller passes an AddHouseData through start(); onCreate loads it into mAddHouseData,
 * which every later step reads and writes. initView fills the widgets from that object and hides
 * the rows that do not apply to its trade type and usage. Each picker in onClick writes an id and
 * a display name back into the object. Submitting copies the typed fields in, posts them as a map,
 * and on success returns the updated object to the caller and finishes.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.StringUtils;
import com.belsavel.widget.PlaneRadioButton;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house.AddHouseData;
import com.norvetec.zhf_obj.adatper.BottomEnumDialogAdapter;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.DotReservedTwoEditText;
import com.norvetec.zhf_obj.util.UIHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnClickListener itself, so one switch on the view id handles every picker and the
 * submit button registered at the end of initView.
 */
public class EditOldHouseOtherInfoActivity extends ZHFBaseActivityV2 implements View.OnClickListener {

    @BindView(R.id.tv_renttype)
    TextView mTvRentType;
    @BindView(R.id.tv_property)
    TextView mTvProperty;
    @BindView(R.id.tv_certificate)
    TextView mTvCertificate;
    @BindView(R.id.tv_occupy)
    TextView mTvOccupy;
    @BindView(R.id.prb_has_loan)
    PlaneRadioButton mPrbHasLoan;
    @BindView(R.id.prb_has_toilet)
    PlaneRadioButton mPrbHasToilet;
    @BindView(R.id.tv_airCondition)
    TextView mTvAirCondition;
    @BindView(R.id.et_loanmoney)
    DotReservedTwoEditText mEtLoanmoney;
    @BindView(R.id.ll_has_loan)
    LinearLayout mLLHasLoan;
    @BindView(R.id.ll_airCondition)
    LinearLayout mLLAirCondition;
    @BindView(R.id.et_floorheight)
    EditText mEtHeight;
    @BindView(R.id.ll_floorheight)
    LinearLayout mLLHeight;
    @BindView(R.id.v_floorheight)
    View mVHeight;
    @BindView(R.id.et_depth)
    EditText mEtDepth;
    @BindView(R.id.ll_level)
    LinearLayout mLLLevel;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.v_level)
    View mVLevel;
    @BindView(R.id.v_depth)
    View mVDepth;
    @BindView(R.id.ll_depth)
    LinearLayout mLLDepth;
    @BindView(R.id.et_gatewidth)
    EditText mEtGatewidth;
    @BindView(R.id.ll_gatewidth)
    LinearLayout mLLGatewidth;
    @BindView(R.id.ll_has_toilet)
    LinearLayout mLLHasToilet;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_facility)
    TextView mTvFacility;
    @BindView(R.id.ll_facility)
    LinearLayout mLLFacility;
    @BindView(R.id.v_gatewidth)
    View mVGatewidth;
    @BindView(R.id.v_has_loan)
    View mVHasLoan;
    @BindView(R.id.v_has_toilet)
    View mVHasToilet;
    @BindView(R.id.v_facility)
    View mVFacility;
    @BindView(R.id.v_airCondition)
    View mVAirCondition;
    @BindView(R.id.v_renttype)
    View mVRentType;
    @BindView(R.id.ll_norent)
    LinearLayout mLLNoRent;
    @BindView(R.id.v_norent)
    View mVNoRent;
    @BindView(R.id.et_norent)
    DotReservedTwoEditText mEtNoRent;
    @BindView(R.id.ll_occupy)
    LinearLayout mLLOccupy;
    @BindView(R.id.ll_renttype)
    LinearLayout mLLRentType;
    @BindView(R.id.v_occupy)
    View mVOccupy;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.v_loanmoney)
    View mVLoanMoney;
    @BindView(R.id.ll_loanmoney)
    LinearLayout mLLLoanMone;
    @BindView(R.id.ll_tax_type_single)
    LinearLayout mLlTaxTypeSingle;
    @BindView(R.id.v_tax_type)
    View mVTaxType;
    @BindView(R.id.tv_tax_type_single)
    TextView mTvTaxTypeSingle;


    /**
     * This placeholder is replaced in onCreate by the object from the intent, so the pickers and
     * submit always work on the caller's data, never on a blank instance.
     */
    private AddHouseData mAddHouseData = new AddHouseData();
    private List<String> mEnumKeys = new ArrayList<>();
    private BottomEnumDialogAdapter mTaxeTypeAdapter;

    /**
     * The context is cast to Activity so startActivityForResult can be used. Passing any other
     * Context throws ClassCastException. The edited object comes back to the caller's
     * onActivityResult under requestCode.
     */
    public static void start(Context context, int requestCode,AddHouseData addHouseData) {
        Intent intent = new Intent(context, EditOldHouseOtherInfoActivity.class);
        // The same key is used by onCreate to read the object back and by submit to return it, so
        // all three must agree.
        intent.putExtra(AddHouseData.ADDHOUSEDATA,addHouseData);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setContentView and binding because initView dereferences mAddHouseData
        // throughout. Without the extra, getSerializableExtra returns null, so start() is the
        // expected entry point.
        mAddHouseData = (AddHouseData) getIntent().getSerializableExtra(AddHouseData.ADDHOUSEDATA);
        setContentView(R.layout.activity_edit_oldhouse_otherinfo);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("其他信息");

        // Labels show the stored names, not ids. The ids stay in mAddHouseData until submit sends
        // them.
        mTvProperty.setText(mAddHouseData.propertyName);
        mTvCertificate.setText(mAddHouseData.certificateName);
        mTvOccupy.setText(mAddHouseData.occupyName);
        mTvTaxTypeSingle.setText(mAddHouseData.taxName);
        mEtRemark.setText(mAddHouseData.remark);
        mEtNoRent.setText(mAddHouseData.rentFreePeriod);
        mTvFacility.setText(mAddHouseData.facilityName);
        // Rent-only listings hide the loan and tax rows. Sale-only listings hide the rent type and
        // rent-free rows. Rent-and-sell listings keep both groups and only need the rent type
        // label filled.
        if (mAddHouseData.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_RENT) {
            mLLHasLoan.setVisibility(View.GONE);
            mVHasLoan.setVisibility(View.GONE);
            mLlTaxTypeSingle.setVisibility(View.GONE);
            mVTaxType.setVisibility(View.GONE);
            mTvRentType.setText(mAddHouseData.rentTypeName);
        } else if (mAddHouseData.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_SELL) {
            mLLRentType.setVisibility(View.GONE);
            mVRentType.setVisibility(View.GONE);
            mLLNoRent.setVisibility(View.GONE);
            mVNoRent.setVisibility(View.GONE);
        } else if (mAddHouseData.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_RENTSELL) {
            mTvRentType.setText(mAddHouseData.rentTypeName);
        }

        // isLoan uses 1 for yes, and PlaneRadioButton status 0 stands for the yes choice, so the
        // two are mapped across here and in the listener below.
        if (mAddHouseData.isLoan == 1) {
            mPrbHasLoan.setStatus(0);
            mLLLoanMone.setVisibility(View.VISIBLE);
            mVLoanMoney.setVisibility(View.VISIBLE);
            // Pattern "#.00" always prints two decimals, e.g. a loanPrice of 150.5 shows as
            // "150.50". A null or zero price leaves the field empty instead.
            DecimalFormat df = new DecimalFormat("#.00");
            if (mAddHouseData.loanPrice != null){
                if (mAddHouseData.loanPrice != 0){
                    mEtLoanmoney.setText(""+ df.format(mAddHouseData.loanPrice));
                }else {
                    mEtLoanmoney.setText("");
                }
            }else {
                mEtLoanmoney.setText("");
            }
        } else {
            mPrbHasLoan.setStatus(1);
            mLLLoanMone.setVisibility(View.GONE);
            mVLoanMoney.setVisibility(View.GONE);
        }
        // Keeps the flag in step with the button. Choosing no (status 1) stores isLoan 2, zeroes
        // the price and hides the amount row. Choosing yes stores 1 and shows the row again.
        mPrbHasLoan.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                if (status == 1) {
                    mAddHouseData.isLoan = 2;
                    mAddHouseData.loanPrice = 0.0F;
                    mLLLoanMone.setVisibility(View.GONE);
                    mVLoanMoney.setVisibility(View.GONE);
                } else {
                    mAddHouseData.isLoan = 1;
                    mLLLoanMone.setVisibility(View.VISIBLE);
                    mVLoanMoney.setVisibility(View.VISIBLE);
                }
            }


        });
        // Status 1 (no) stores hasToilet 0 and status 0 (yes) stores 1. That value is later sent
        // as toilet_count.
        mPrbHasToilet.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                if (status == 1) {
                    mAddHouseData.hasToilet = 0;
                } else {
                    mAddHouseData.hasToilet = 1;
                }
            }
        });

        // Shops show floor height, depth and gate width but hide level and air conditioning. Any
        // hasToilet above zero counts as yes when setting the initial button state.
        if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_SHOP) {
            mEtHeight.setText(StringUtils.getFloatToString(mAddHouseData.floorHeight));
            mEtDepth.setText(StringUtils.getFloatToString(mAddHouseData.depth));
            mEtGatewidth.setText(StringUtils.getFloatToString(mAddHouseData.gateWidth));
            mLLLevel.setVisibility(View.GONE);
            mVLevel.setVisibility(View.GONE);
            mLLAirCondition.setVisibility(View.GONE);
            mVAirCondition.setVisibility(View.GONE);
            if (mAddHouseData.hasToilet > 0) {
                mPrbHasToilet.setStatus(0);
            } else {
                mPrbHasToilet.setStatus(1);
            }
        } else if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_OFFICE) {
            // Offices show level and air conditioning instead of the shop measurements. They keep
            // the toilet toggle with the same yes/no mapping as shops.
            mLLHeight.setVisibility(View.GONE);
            mVHeight.setVisibility(View.GONE);
            mLLDepth.setVisibility(View.GONE);
            mVDepth.setVisibility(View.GONE);
            mLLGatewidth.setVisibility(View.GONE);
            mVGatewidth.setVisibility(View.GONE);
            mTvLevel.setText(mAddHouseData.levelName);
            mTvAirCondition.setText(mAddHouseData.airConditionName);
            if (mAddHouseData.hasToilet > 0) {
                mPrbHasToilet.setStatus(0);
            } else {
                mPrbHasToilet.setStatus(1);
            }
        } else if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_HOUSE || mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_VILLA) {
            // Houses and villas hide every usage-specific row, including toilet. They also hide
            // the rent-free period whatever the trade type, so a rent listing of this usage shows
            // only its rent type there.
            mLLNoRent.setVisibility(View.GONE);
            mVNoRent.setVisibility(View.GONE);
            mLLHeight.setVisibility(View.GONE);
            mVHeight.setVisibility(View.GONE);
            mLLDepth.setVisibility(View.GONE);
            mVDepth.setVisibility(View.GONE);
            mLLGatewidth.setVisibility(View.GONE);
            mVGatewidth.setVisibility(View.GONE);
            mLLLevel.setVisibility(View.GONE);
            mVLevel.setVisibility(View.GONE);
            mLLAirCondition.setVisibility(View.GONE);
            mVAirCondition.setVisibility(View.GONE);
            mLLHasToilet.setVisibility(View.GONE);
            mVHasToilet.setVisibility(View.GONE);
        } else if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_SUNDRY || mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_GARAGE) {
            // Sundry and garage usages hide the same set of rows as houses and villas, only in a
            // different order.
            mLLHeight.setVisibility(View.GONE);
            mVHeight.setVisibility(View.GONE);
            mLLDepth.setVisibility(View.GONE);
            mVDepth.setVisibility(View.GONE);
            mLLGatewidth.setVisibility(View.GONE);
            mVGatewidth.setVisibility(View.GONE);
            mLLLevel.setVisibility(View.GONE);
            mVLevel.setVisibility(View.GONE);
            mLLAirCondition.setVisibility(View.GONE);
            mVAirCondition.setVisibility(View.GONE);
            mLLHasToilet.setVisibility(View.GONE);
            mVHasToilet.setVisibility(View.GONE);
            mLLNoRent.setVisibility(View.GONE);
            mVNoRent.setVisibility(View.GONE);
        }
        // Listeners are attached only after the labels are filled, so clicks always see the loaded
        // data.
        mTvRentType.setOnClickListener(this);
        mTvProperty.setOnClickListener(this);
        mTvCertificate.setOnClickListener(this);
        mTvOccupy.setOnClickListener(this);
        mTvLevel.setOnClickListener(this);
        mTvAirCondition.setOnClickListener(this);
        mTvTaxTypeSingle.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        mTvFacility.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // Every text field is read on submit, including those in hidden rows. Fields that
                // initView never filled, such as shop measurements for other usages, contribute
                // whatever they hold, normally empty text.
                mAddHouseData.loanPrice = ConvertUtil.convertToFloat(mEtLoanmoney.getText().toString(),0);
                mAddHouseData.floorHeight = ConvertUtil.convertToFloat(mEtHeight.getText().toString(),0);
                mAddHouseData.depth = ConvertUtil.convertToFloat(mEtDepth.getText().toString(),0);
                mAddHouseData.gateWidth = ConvertUtil.convertToFloat(mEtGatewidth.getText().toString(),0);
                mAddHouseData.remark = mEtRemark.getText().toString();
                mAddHouseData.rentFreePeriod = mEtNoRent.getText().toString();
                // Remark and rent-free period are kept as raw strings, while the numeric fields
                // above are converted to floats first.
                submit();
                break;
            case R.id.tv_renttype:
                // Rent type, level and air conditioning use a fixed dictionary key. Each callback
                // stores the chosen key as the id and the text as the name, then refreshes the
                // label.
                UIHelper.AddHouseGetEnum(this, "出租类型", "RENT_TYPE", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddHouseData.rentTypeID = enumKey;
                        mAddHouseData.rentTypeName = enumValue;
                        mTvRentType.setText(mAddHouseData.rentTypeName);
                    }
                });
                break;
            case R.id.tv_facility:
                showLoading();
                // Facilities are a multi-select. The stored facilityIds are passed into the dialog
                // and replaced by the joined keys and values the dialog returns. The option list
                // depends on usage.
                EnumHelper.getHouseUsageEnumList(EditOldHouseOtherInfoActivity.this, mAddHouseData.usage,"house_facility", new EnumHelper.onGetEnumListListener() {
                    @Override
                    public void onSuccess(ArrayList<EnumBean> beans) {
                        dismissLoading();
                        Dialog dialog = DialogUtil.getEnumDialog(mContext, beans, mAddHouseData.facilityIds, new DialogUtil.onSelectEnumListener() {
                            @Override
                            public void onSelectEnum(String keys, String values) {
                                mAddHouseData.facilityIds = keys;
                                mAddHouseData.facilityName = values;
                                mTvFacility.setText(mAddHouseData.facilityName);
                            }
                        });
                        dialog.show();
                    }
                });
                break;
            case R.id.tv_level:
                showLoading();
                UIHelper.AddHouseGetEnum(this, "级别", "HOUSE_LEVEL", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddHouseData.levelId = enumKey;
                        mAddHouseData.levelName = enumValue;
                        mTvLevel.setText(mAddHouseData.levelName);
                    }
                });
                break;
            case R.id.tv_airCondition:
                UIHelper.AddHouseGetEnum(this, "空调", "AIR_CONDITIONER_TYPE", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddHouseData.airConditionId = enumKey;
                        mAddHouseData.airConditionName = enumValue;
                        mTvAirCondition.setText(mAddHouseData.airConditionName);
                    }
                });
                break;
            case R.id.tv_property:
                // Property rights, certificate and occupancy pass the listing's usage with their
                // key, so the options offered differ between shops, offices, houses and the rest.
                UIHelper.HouseUsageGetEnumWithV2(this,"产权",mAddHouseData.usage,"property_equity", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddHouseData.propertyId = enumKey;
                        mAddHouseData.propertyName = enumValue;
                        mTvProperty.setText(mAddHouseData.propertyName);
                    }
                });
                break;
            case R.id.tv_certificate:
                UIHelper.HouseUsageGetEnumWithV2(this, "证件",mAddHouseData.usage, "pro_certificate", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddHouseData.certificateId = enumKey;
                        mAddHouseData.certificateName = enumValue;
                        mTvCertificate.setText(mAddHouseData.certificateName);
                    }
                });
                break;
            case R.id.tv_occupy:
                UIHelper.HouseUsageGetEnumWithV2(this, "现状",mAddHouseData.usage, "occupy_id", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddHouseData.occupyId = enumKey;
                        mAddHouseData.occupyName = enumValue;
                        mTvOccupy.setText(mAddHouseData.occupyName);
                    }
                });
                break;
            case R.id.tv_tax_type_single:
                // houses and villas allow several tax types, other usages a single one
                if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_HOUSE || mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_VILLA) {
                    // The multi-select path stores the dialog's joined keys string in taxeType,
                    // reusing the same dialog as facilities with the current taxeType preselected.
                    EnumHelper.getHouseUsageEnumList(EditOldHouseOtherInfoActivity.this, mAddHouseData.usage,"taxe_type", new EnumHelper.onGetEnumListListener() {
                        @Override
                        public void onSuccess(ArrayList<EnumBean> beans) {
                            dismissLoading();
                            Dialog dialog = DialogUtil.getEnumDialog(mContext, beans, mAddHouseData.taxeType, new DialogUtil.onSelectEnumListener() {
                                @Override
                                public void onSelectEnum(String keys, String values) {
                                    mAddHouseData.taxeType = keys;
                                    mAddHouseData.taxName = values;
                                    mTvTaxTypeSingle.setText(mAddHouseData.taxName);
                                }
                            });
                            dialog.show();
                        }
                    });
                }else {
                    UIHelper.HouseUsageGetEnumWithV2(this, "税费",mAddHouseData.usage, "taxe_type", new UIHelper.OnAddHouseGetEnumListener() {
                        @Override
                        public void onSuccss(int enumKey, String enumValue) {
                            // The single-select path converts the int key to a string. taxeType
                            // therefore holds a String in both branches, and submit sends it
                            // unchanged as taxe_type.
                            mAddHouseData.taxeType = "" + enumKey;
                            mAddHouseData.taxName = enumValue;
                            mTvTaxTypeSingle.setText(mAddHouseData.taxName);
                        }
                    });
                }

                break;
        }
    }


    private void submit() {

        // a sale listing marked as having a loan needs a loan amount
        if ((mAddHouseData.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_SELL || mAddHouseData.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_RENTSELL) && mAddHouseData.loanPrice <= 0 && mAddHouseData.isLoan == 1) {
            // Rent-only listings skip this check. A loan price of zero also fails it, which covers
            // an empty amount field after conversion.
            showError("请填写贷款金额");
        } else {
            // Map keys are the server's field names. Ids are sent rather than display names, and
            // loan_price, in_depth, door_wide and floor_height carry the floats filled in onClick.
            Map<String, Object> map = new HashMap<>();
            map.put("id",mAddHouseData.id);
            map.put("occupy_id", mAddHouseData.occupyId);
            map.put("is_loan", mAddHouseData.isLoan);
            map.put("loan_price", mAddHouseData.loanPrice);
            map.put("rent_type", mAddHouseData.rentTypeID);
            map.put("taxe_type", mAddHouseData.taxeType);
            map.put("property_equity", mAddHouseData.propertyId);
            map.put("pro_certificate", mAddHouseData.certificateId);
            map.put("remark", mAddHouseData.remark);
            map.put("building_level", mAddHouseData.levelId);
            map.put("rent_free_period", mAddHouseData.rentFreePeriod);
            map.put("air_conditioner", mAddHouseData.airConditionId);
            // hasToilet holds the 0/1 toggle value, sent under the count field name.
            map.put("toilet_count", mAddHouseData.hasToilet);
            map.put("in_depth", mAddHouseData.depth);
            map.put("door_wide", mAddHouseData.gateWidth);
            map.put("floor_height", mAddHouseData.floorHeight);
            map.put("house_facility", mAddHouseData.facilityIds);

            // The loading indicator stays up until either callback below dismisses it, so both
            // paths must call dismissLoading.
            showLoading();
            Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().OldHouseEditOtherInfo(map);
            // The request runs on a new background thread and its result is delivered on the main
            // thread, so the callbacks can update views and finish the activity directly.
            flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {

                        @Override
                        public void onSuccess(ApiBaseEntity result) {
                            dismissLoading();
                            // Only code 200 counts as success. Any other code leaves the screen
                            // open with the server's message so the user can retry.
                            if (result.getCode() == 200) {
                                showSuccess(result.getMsg());
                                Intent intent = new Intent();
                                // The caller receives the edited object, including the display
                                // names, so it can refresh without reloading.
                                intent.putExtra(AddHouseData.ADDHOUSEDATA,mAddHouseData);
                                EditOldHouseOtherInfoActivity.this.setResult(RESULT_OK,intent);
                                // The broadcast also notifies any receiver registered for this
                                // action string, beyond the caller that gets the result.
                                Intent mIntent = new Intent("com.norvetec.zhf_obj.EDIT_OTHER_SUCCEED");
                                sendBroadcast(mIntent);
                                EditOldHouseOtherInfoActivity.this.finish();
                            } else {
                                showError(result.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            // Transport errors show a fixed resource string instead of a server
                            // message, since no response body is available.
                            dismissLoading();
                            showError(getResources().getString(R.string.sendFailure));
                        }
                    });
        }


    }


}
