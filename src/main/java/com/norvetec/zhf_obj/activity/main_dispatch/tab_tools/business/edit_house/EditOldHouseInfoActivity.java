/*
 * Edits the house-info part of a sale or rental listing held in an AddHouseData object that
 * arrives through the starting Intent. onCreate reads that object and binds the views, and
 * initView fills the fields from it and hides rows by trade type and usage. initView also requests
 * the list of field codes the server treats as required; the reply shows star markers and drives
 * the later checks. Pickers, the status dialog and the title editor write each choice back into
 * the same object. Submitting validates the input, posts the values, and on a 200 code returns the
 * updated object as the result and sends an edit-success broadcast.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.StringUtils;
import com.belsavel.widget.PlaneRadioButton;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house.AddHouseData;
import com.norvetec.zhf_obj.bean.OldHouseDetailNewBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DotReservedTwoEditText;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 【出售/租赁房源】编辑
 */
public class EditOldHouseInfoActivity extends ZHFBaseActivityV2 implements View.OnClickListener {
    @BindView(R.id.et_building_square)
    DotReservedTwoEditText mEtBuildingSquare;
    @BindView(R.id.et_firstpay)
    DotReservedTwoEditText mEtFirstPay;
    @BindView(R.id.et_using_square)
    DotReservedTwoEditText mEtUsingSquare;
    @BindView(R.id.ll_firstpay)
    LinearLayout mLLFirstPay;
    @BindView(R.id.ll_industry)
    LinearLayout mLLIndustry;
    @BindView(R.id.ll_building_square)
    LinearLayout mLlBuidingSquare;
    @BindView(R.id.ll_pledge)
    LinearLayout mLlPledge;
    @BindView(R.id.ll_using_square)
    LinearLayout mLlUsingSquare;
    @BindView(R.id.tv_using_square_title)
    TextView mTvUsingSquareTitle;
    @BindView(R.id.prb_lift)
    PlaneRadioButton mPrbLift;
    @BindView(R.id.tv_decorate)
    TextView mTvDecorate;
    @BindView(R.id.tv_industry)
    TextView mTvIndustry;
    @BindView(R.id.tv_pledge)
    TextView mTvPledge;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.v_decorate)
    View mVDecoreate;
    @BindView(R.id.v_using_square)
    View mVUsingSquare;
    @BindView(R.id.v_building_square)
    View mVBuildingSquare;
    @BindView(R.id.v_industry)
    View mVIndustry;
    @BindView(R.id.v_pledge)
    View mVPledge;
    @BindView(R.id.v_first_pay)
    View mVFirstPay;
    @BindView(R.id.ll_house_status)
    LinearLayout mLlHouseStatus;;
    @BindView(R.id.tv_house_status)
    TextView mTvHouseStatus;

    @BindView(R.id.tv_title_required)
    TextView mTvTitleRequired;
    @BindView(R.id.tv_star_lift)
    TextView mTvStarLift;
    @BindView(R.id.tv_star_decorate)
    TextView mTvStarDecorate;
    @BindView(R.id.tv_star_using_square)
    TextView mTvUsingSquareStar;
    @BindView(R.id.tv_house_title)
    TextView mTvHouseTitle;

    /**
     * The starting Intent's extra replaces this default in onCreate. Every handler reads and
     * writes this one instance, and submit returns it as the result.
     */
    private AddHouseData mAddHouseData = new AddHouseData();
    /**
     * Status labels in the same order as statusList, so a dialog position maps straight back to
     * the matching bean.
     */
    private String[] mHouseStatusItems;
    private ArrayList<HashMap<String, Object>> mSelectedDepartmentDatas = new ArrayList<>();
    /**
     * Field codes the server marks as required. The list stays empty until getOldHouseEditField
     * succeeds, so the code-based checks in checkLegal are skipped until then. Code "1" is tied to
     * decoration, "4" to the lift and "5" to the inner area.
     */
    private ArrayList<String> mOldHouseEditField = new ArrayList<>();

    /**
     * The context is cast to Activity, so it must be one. The edited data comes back to that
     * activity's onActivityResult under requestCode.
     */
    public static void start(Context context, int requestCode, AddHouseData data) {
        Intent intent = new Intent(context, EditOldHouseInfoActivity.class);
        intent.putExtra(AddHouseData.ADDHOUSEDATA, data);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data is read before the layout is bound because every later step, from filling
        // fields to validation, uses it.
        mAddHouseData = (AddHouseData) getIntent().getSerializableExtra(AddHouseData.ADDHOUSEDATA);
        setContentView(R.layout.activity_edit_oldhouse_houseinfo);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("房源信息");
        // With "#.00", a price of 85.5 shows as "85.50" and 0.5 shows as ".50", since the integer
        // part is optional. Null and zero both leave the field empty instead of showing ".00".
        DecimalFormat df = new DecimalFormat("#.00");
        if (mAddHouseData.firstPrice != null) {
            if (mAddHouseData.firstPrice != 0) {
                mEtFirstPay.setText("" + df.format(mAddHouseData.firstPrice));
            } else {
                mEtFirstPay.setText("");
            }
        } else {
            mEtFirstPay.setText("");
        }
        mEtBuildingSquare.setText(StringUtils.getFloatToString(mAddHouseData.buildingSquare));
        mEtUsingSquare.setText(StringUtils.getFloatToString(mAddHouseData.usingSquare));
        mTvPledge.setText(mAddHouseData.paymentName);
        mTvDecorate.setText(mAddHouseData.decorateName);
        mTvIndustry.setText(mAddHouseData.industryNames);
        if (mAddHouseData.houseTitleRequired == 1) {
            mTvTitleRequired.setVisibility(View.VISIBLE);
        } else {
            mTvTitleRequired.setVisibility(View.GONE);
        }
        // Stored value 1 shows as status 0. Any other stored value shows status 1 and is only
        // rewritten when the user changes the selection.
        if (mAddHouseData.hasLift == 1) {
            mPrbLift.setStatus(0);
        } else {
            mPrbLift.setStatus(1);
        }
        // Sale listings hide the payment-method row and rental listings hide the first-payment
        // row. Any other trade type keeps both rows.
        if (mAddHouseData.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_SELL) {
            mLlPledge.setVisibility(View.GONE);
            mVPledge.setVisibility(View.GONE);
        } else if (mAddHouseData.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_RENT) {
            mLLFirstPay.setVisibility(View.GONE);
            mVFirstPay.setVisibility(View.GONE);
        }
        // Shops hide both area rows. Offices, houses and villas hide industry and building area.
        // Sundry and garage usages hide only industry and keep building area, which checkLegal
        // requires for them.
        if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_SHOP) {
            mLlBuidingSquare.setVisibility(View.GONE);
            mVBuildingSquare.setVisibility(View.GONE);
            mLlUsingSquare.setVisibility(View.GONE);
            mVUsingSquare.setVisibility(View.GONE);

        } else if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_OFFICE) {
            mLLIndustry.setVisibility(View.GONE);
            mVIndustry.setVisibility(View.GONE);
            mLlBuidingSquare.setVisibility(View.GONE);
            mVBuildingSquare.setVisibility(View.GONE);
        } else if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_HOUSE || mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_VILLA) {
            mLLIndustry.setVisibility(View.GONE);
            mVIndustry.setVisibility(View.GONE);
            mLlBuidingSquare.setVisibility(View.GONE);
            mVBuildingSquare.setVisibility(View.GONE);
        } else if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_SUNDRY || mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_GARAGE) {
            mLLIndustry.setVisibility(View.GONE);
            mVIndustry.setVisibility(View.GONE);
        }
        // The required-field request starts after the views are bound, so its reply can toggle the
        // star markers.
        getOldHouseEditField();
        mPrbLift.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                // This is the reverse of the mapping above: status 1 stores 2 and status 0 stores
                // 1, so a round trip keeps 1 as 1.
                if (status == 1) {
                    mAddHouseData.hasLift = 2;
                } else {
                    mAddHouseData.hasLift = 1;
                }
            }
        });

        // The status row is shown only when isEditOnsaleStatus is set. The status items are still
        // built either way, and statusList must not be null.
        if(mAddHouseData.isEditOnsaleStatus){
            mLlHouseStatus.setVisibility( View.VISIBLE );
        }else{
            mLlHouseStatus.setVisibility( View.GONE );
        }
        mTvHouseStatus.setText( mAddHouseData.tradeStatusName );
        mHouseStatusItems = new String[mAddHouseData.statusList.size()];
        for (int i = 0; i < mAddHouseData.statusList.size(); i++) {
                mHouseStatusItems[i] = mAddHouseData.statusList.get( i ).getName();
        }
        mTvHouseTitle.setText(mAddHouseData.houseTitle);

        mTvDecorate.setOnClickListener(this);
        mTvIndustry.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        mTvPledge.setOnClickListener(this);
        mTvHouseStatus.setOnClickListener(this);
        mTvHouseTitle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tv_house_title:
                // Request code 101 must match the case in onActivityResult, or the returned title
                // is ignored.
                EditHouseTitleIntroActivity.start(mContext,101, EditHouseTitleIntroActivity.TYPE_TITLE, mAddHouseData.houseTitleRequired, mAddHouseData);
                break;
            case R.id.tv_decorate:
                // The decoration options depend on the listing's usage. The picked key is what
                // checkLegal later compares against zero.
                UIHelper.HouseUsageGetEnumWithV2(this, "装修类型", mAddHouseData.usage, "decorate_id", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddHouseData.decorateId = enumKey;
                        mAddHouseData.decorateName = enumValue;
                        mTvDecorate.setText(mAddHouseData.decorateName);
                    }
                });
                break;
            case R.id.tv_pledge:
                UIHelper.AddHouseGetEnum(this, "押付方式", "PAYMENTTYPE", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddHouseData.paymentId = enumKey;
                        mAddHouseData.paymentName = enumValue;
                        mTvPledge.setText( mAddHouseData.paymentName );
                    }
                });
                break;
            case R.id.tv_industry:

                // Only one industry is kept: its key is stored as a string and replaces any
                // earlier choice.
                UIHelper.AddHouseGetEnum(this, "行业", "HOUSE_INDUSTRY", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddHouseData.industryIds = enumKey + "";
                        mAddHouseData.industryNames = enumValue;
                        mTvIndustry.setText(mAddHouseData.industryNames);
                    }
                });
                break;
            case R.id.tv_house_status:

                new SimpleDialog(this)
                        .setTitle("房源状态")
                        .setItems(mHouseStatusItems, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                               // which indexes statusList directly, which relies on
                               // mHouseStatusItems being built in the same order.
                               OldHouseDetailNewBean.LabelsBean bean = mAddHouseData.statusList.get( which );
                                mAddHouseData.tradeStatus = bean.getId();
                                mAddHouseData.tradeStatusName = bean.getName();
                                mTvHouseStatus.setText(mAddHouseData.tradeStatusName);
                            }
                        }).show();


                break;

        }
    }

    /**
     * Parses the three numeric fields, using 0.0 when the text is blank or unparseable, and writes
     * them into mAddHouseData before any check. A failed check still leaves the object changed.
     * The checks run in a fixed order and the first failure shows its message and returns false.
     * For example, a garage with an empty building-area field parses to 0.0 and fails the first
     * check.
     */
    private boolean checkLegal() {
        boolean isLegal = false;
        mAddHouseData.firstPrice = ConvertUtil.convertToFloat(mEtFirstPay.getText().toString(), 0.0f);
        mAddHouseData.usingSquare = ConvertUtil.convertToFloat(mEtUsingSquare.getText().toString(), 0.0f);
        mAddHouseData.buildingSquare = ConvertUtil.convertToFloat(mEtBuildingSquare.getText().toString(), 0.0f);
        if ((mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_SUNDRY || mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_GARAGE) && mAddHouseData.buildingSquare <= 0.0f) {
            showError("请填写建筑面积");
        } else {
            // The inner area is required only for trade types 2 and 3, when the server lists code
            // "5", and when the listing is not a shop. This matches the rule for showing the star.
            if ((mAddHouseData.tradeType == 2 || mAddHouseData.tradeType == 3) && mOldHouseEditField.contains("5") && mAddHouseData.usage != AddHouseData.ADD_HOUSE_USAGE_SHOP) {
                // A blank field and a non-positive value are checked separately, so an entry of
                // "0" gets the "invalid" message instead of the "please fill in" message.
                if (StringUtil.isNullOrEmpty(mEtUsingSquare.getText().toString())) {
                    showError("请填写套内面积");
                    return isLegal;
                }
                if (mAddHouseData.usingSquare <= 0.0) {
                    showError("套内面积无效");
                    return isLegal;
                }
            }
            // The title is checked before decoration, so when both are missing only the title
            // error shows.
            if(mAddHouseData.houseTitleRequired == 1 && StringUtil.isNullOrEmpty(mAddHouseData.houseTitle)){
                showError("请填写房源标题");
            }else if ((mAddHouseData.tradeType == 2 || mAddHouseData.tradeType == 3) && mOldHouseEditField.contains("1") && mAddHouseData.decorateId <= 0) {
                showError("请选择装修");
            } else {
                isLegal = true;
            }
        }
        return isLegal;
    }

    /**
     * Runs only after checkLegal passes, so the parsed areas and first payment have already been
     * written into mAddHouseData.
     */
    private void submit() {
        if (checkLegal()) {
            showLoading();
            Map<String, Object> map = new HashMap<>();
            map.put("id", mAddHouseData.id);
            map.put("first_pay", mAddHouseData.firstPrice);
            map.put("payment_id", mAddHouseData.paymentId);
            map.put("building_square", mAddHouseData.buildingSquare);
            map.put("using_square", mAddHouseData.usingSquare);
            map.put("decorate_id", mAddHouseData.decorateId);
            // The lift value is sent exactly as the radio-button listener stored it, under the key
            // is_stairs.
            map.put("is_stairs", mAddHouseData.hasLift);
            map.put("industry", mAddHouseData.industryIds);
            map.put( "status",mAddHouseData.tradeStatus );
            map.put("house_title",mAddHouseData.houseTitle);
            Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().OldHouseEditHouseInfo(map);
            // The request runs on a new thread and its callbacks run on the main thread, so they
            // can touch the views and finish the activity.
            flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                @Override
                public void onSuccess(ApiBaseEntity result) {
                    dismissLoading();
                    // Only code 200 counts as success. Any other code shows the server's message
                    // and keeps the screen open for correction.
                    if (result.getCode() == 200) {
                        showSuccess(result.getMsg());
                        Intent intent = new Intent();
                        // The same edited object is handed back so the caller can refresh without
                        // reloading. The broadcast goes out after finishActivity, using the
                        // context captured earlier.
                        intent.putExtra(AddHouseData.ADDHOUSEDATA,mAddHouseData);
                        setResult(RESULT_OK, intent);
                        finishActivity();
                        Intent intentBroadcast = new Intent("com.norvetec.zhf_obj.EDIT_OLD_HOUSE_SUCCESS");
                        mContext.sendBroadcast(intentBroadcast);
                    } else {
                        showError(result.getMsg());
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    dismissLoading();
                    // Transport failures show a generic send-failure string, not a server message.
                    showError(getResources().getString(R.string.sendFailure));
                }
            });
        }
    }

    /**
     * Loads the required-field codes and shows their star markers. It runs once from initView,
     * with a loading indicator that is dismissed on both success and failure.
     */
    private void getOldHouseEditField() {
        showLoading();
        Flowable<ApiBaseEntity<ArrayList<String>>> flowable = ApiManager.getApiManager().getApiService().getOldHouseEditField();
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<String>>>() {
            @Override
            public void onSuccess(ApiBaseEntity<ArrayList<String>> entity) {
                dismissLoading();
                if (null != entity && entity.getCode() == 200) {
                    // The list is replaced only on a 200 reply. On failure it stays empty, so
                    // validation skips the decoration and inner-area checks.
                    mOldHouseEditField = entity.getData();
                    // Stars are only ever made visible here, never hidden, and only for trade
                    // types 2 and 3. Villas never get the lift star and shops never get the
                    // inner-area star.
                    if (mAddHouseData.tradeType == 2 || mAddHouseData.tradeType == 3) {
                        if (mOldHouseEditField.contains("1")) {
                            mTvStarDecorate.setVisibility( View.VISIBLE );
                        }
                        if (mAddHouseData.usage != AddHouseData.ADD_HOUSE_USAGE_VILLA) {
                            if (mOldHouseEditField.contains("4")) {
                                mTvStarLift.setVisibility( View.VISIBLE );
                            }
                        }
                        if (mAddHouseData.usage != AddHouseData.ADD_HOUSE_USAGE_SHOP) {
                            if (mOldHouseEditField.contains("5")) {
                                mTvUsingSquareStar.setVisibility( View.VISIBLE );
                            }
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked: any returned Intent updates the title, and a null Intent
        // leaves it unchanged.
        if( null != data ) {
            switch (requestCode) {
                case 101:
                    mTvHouseTitle.setText(data.getStringExtra("content"));
                    // The field shows the text as returned, while the stored title is trimmed.
                    // Whitespace-only input therefore stores an empty title, which fails the
                    // required-title check.
                    mAddHouseData.houseTitle = mTvHouseTitle.getText().toString().trim();
                    break;
            }
        }
    }
}
