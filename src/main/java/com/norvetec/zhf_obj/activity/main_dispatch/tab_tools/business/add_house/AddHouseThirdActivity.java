/*
 * Runs the third and last step of adding a house: it shows and edits the remaining fields of an
 * AddHouseData passed in through the Intent, uploads its images and posts the whole record to the
 * server. onCreate reads the data, binds the views and starts a duplicate-room check whose result
 * can block submission. initView, an override of the base-class hook, fills the views and shows or
 * hides rows by usage and trade type. It also loads the label and tax choice lists from the
 * server. A submit tap may first ask whether to list the house, then runs upload(), whose nested
 * callbacks upload the images one group at a time before submit() sends the form and picks the
 * next screen. Every step reads and writes the one shared mAddHouseData, which Back() hands to the
 * second step unchanged.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_house.MyHouseSourceActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseActivity;
import com.norvetec.zhf_obj.adatper.BottomEnumDialogAdapter;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.OldHouseAddCustomerBean;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.DotReservedTwoEditText;
import com.norvetec.zhf_obj.util.SpaceItemDecoration;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.ConfirmCancelDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as its own click listener, so the taps registered in initView all reach onClick, which
 * switches on the view id.
 */
public class AddHouseThirdActivity extends ZHFBaseActivityV2 implements View.OnClickListener {

    /**
     * The views below are bound by ButterKnife.bind in onCreate, so they are null before that call
     * and must not be used earlier.
     */
    @BindView(R.id.tv_property)
    TextView mTvProperty;
    @BindView(R.id.tv_certificate)
    TextView mTvCertificate;
    @BindView(R.id.tv_occupy)
    TextView mTvOccupy;
    @BindView(R.id.et_transfer_money)
    DotReservedTwoEditText mEtTransferMoney;
    @BindView(R.id.tv_transfer_type)
    TextView mTvTransferType;
    @BindView(R.id.et_rent_free_period)
    DotReservedTwoEditText mEtRentFreePeriod;
    @BindView(R.id.tv_source)
    TextView mTvSource;
    @BindView(R.id.tv_industry)
    TextView mTvIndustry;
    @BindView(R.id.tv_region)
    TextView mTvRegion;
    @BindView(R.id.tv_last)
    TextView mTvLast;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.ll_transfer_money)
    LinearLayout mLlTransferMoney;
    @BindView(R.id.ll_transfer_type)
    LinearLayout mLlTransferType;
    @BindView(R.id.ll_rent_free_period)
    LinearLayout mLlRentFreePeriod;
    @BindView(R.id.prb_maintenance)
    PlaneRadioButton mPrbMaintenance;
    @BindView(R.id.ll_maintenance)
    LinearLayout mLlMaintenance;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.ll_label)
    LinearLayout mLlLabel;
    @BindView(R.id.rv_label)
    RecyclerView mRvLabel;
    @BindView(R.id.ll_tax_type)
    LinearLayout mLlTaxType;
    @BindView(R.id.v_tax_type)
    View mVTaxType;
    @BindView(R.id.ll_tax_type_single)
    LinearLayout mLlTaxTypeSingle;
    @BindView(R.id.tv_tax_type_single)
    TextView mTvTaxTypeSingle;
    @BindView(R.id.rv_taxe_type)
    RecyclerView mRvTaxeType;
    @BindView(R.id.v_industry)
    View mVIndustry;
    @BindView(R.id.ll_industry)
    LinearLayout mLLIndustry;
    @BindView(R.id.v_region)
    View mVRegion;
    @BindView(R.id.ll_region)
    LinearLayout mLLRegion;
    /**
     * Created only inside the enum-list callback, so it stays null until the server answers and
     * also when the label row is hidden for garage or sundry usage.
     */
    private BottomEnumDialogAdapter mLabelAdapter;
    private BottomEnumDialogAdapter mTaxeTypeAdapter;
    /**
     * Replaced in onCreate by the Intent extra; every picker, the submit map and Back() read or
     * write this one object.
     */
    private AddHouseData mAddHouseData = new AddHouseData();

    /**
     * These hold the server results of upload(), which submit() sends as cover_img, house_img and
     * indoor_img. The submit tap runs upload(), which fills them before it calls submit().
     */
    private String mCoverImagePaths = "";
    /**
     * Stays "" unless the house-type upload runs, because upload() skips that step when
     * isHideAddHouseTypeImage is set.
     */
    private String mHouseTypeImagePaths = "";
    private String mIndoorImagePaths = "";

    /**
     * Selected label keys, seeded from the comma-joined mAddHouseData.labels and replaced by the
     * adapter callback, so the list and the string stay in step.
     */
    private List<String> mLabelEnumKeys = new ArrayList<>();
    /**
     * Selected tax keys, kept in step with mAddHouseData.taxeType the same way as the label keys.
     */
    private List<String> mTaxeTypeEnumKeys = new ArrayList<>();
    /**
     * Built once in initView; its confirm and cancel listeners are set on each submit tap.
     */
    private ConfirmCancelDialog mConfirmDialog;
    /**
     * Set to true only when the duplicate-room check returns a non-200 code; while it is true,
     * submit shows mIsRepeatStr instead of uploading. It starts false, so a tap made before the
     * check answers is not blocked.
     */
    private boolean mIsRepeat = false;
    private String mIsRepeatStr;

    /**
     * Stores the data as a Serializable extra under AddHouseData.ADDHOUSEDATA, the key onCreate
     * reads it back with.
     */
    public static void start(Context context, AddHouseData addHouseData) {
        Intent intent = new Intent(context, AddHouseThirdActivity.class);
        intent.putExtra(AddHouseData.ADDHOUSEDATA, addHouseData);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle icicle) {
        // The data is read before setContentView and bind, and the repeat check starts only after
        // binding, so it runs with the roomId carried in from the earlier steps.
        super.onCreate(icicle);
        LayoutInflater.from(this);
        mAddHouseData = (AddHouseData) getIntent().getSerializableExtra(AddHouseData.ADDHOUSEDATA);
        setContentView(R.layout.activity_add_house_third);
        ButterKnife.bind(this);
        getOldHouseCheckRepeatRoom();
    }


    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        // The title is built from the current data, so it matches the usage and trade type picked
        // earlier.
        mBaseTitle = UIHelper.AddHouseTitle(mAddHouseData, true);
        setTitle(mBaseTitle);

        mTvProperty.setText(mAddHouseData.propertyName);
        mTvCertificate.setText(mAddHouseData.certificateName);
        mTvOccupy.setText(mAddHouseData.occupyName);
        // Numbers are turned into text for the edit fields: transferMoney goes through
        // getFloatToString, and rentFreePeriod is joined with "" (for example 3 becomes "3").
        mEtTransferMoney.setText(StringUtils.getFloatToString(mAddHouseData.transferMoney));
        mTvTransferType.setText(mAddHouseData.transferTypeName);
        mEtRentFreePeriod.setText(mAddHouseData.rentFreePeriod + "");
        mTvSource.setText(mAddHouseData.sourceName);
        mTvIndustry.setText(mAddHouseData.industryNames);
        mTvRegion.setText(mAddHouseData.regionName);

        // A four-column grid holds the label choices, spaced by SpaceItemDecoration.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        mRvLabel.addItemDecoration(new SpaceItemDecoration(7, 10));
        mRvLabel.setLayoutManager(manager);
        // The saved label string is split on commas only when it is non-empty; otherwise the key
        // list stays empty and the grid starts with nothing selected.
        if (!StringUtil.isNullOrEmpty(mAddHouseData.labels)) {
            mLabelEnumKeys = ConvertUtil.StringToList(mAddHouseData.labels, ",");
        }
        // Labels are offered for every usage except garage and sundry. For those two no list is
        // loaded, but submit still sends whatever labels value the data already holds.
        if (mAddHouseData.usage != AddHouseData.ADD_HOUSE_USAGE_GARAGE && mAddHouseData.usage != AddHouseData.ADD_HOUSE_USAGE_SUNDRY) {
            mLlLabel.setVisibility(View.VISIBLE);
            EnumHelper.getHouseUsageEnumList(this, mAddHouseData.usage, "labels", new EnumHelper.onGetEnumListListener() {
                @Override
                public void onSuccess(ArrayList<EnumBean> beans) {
                    // The callback replaces both the key list and the comma-joined labels string,
                    // so submit always sends the latest selection.
                    mLabelAdapter = new BottomEnumDialogAdapter(mContext, R.layout.bottom_enum_dialog_item, beans, mLabelEnumKeys, 5, new DialogUtil.onEnumClickListener() {
                        @Override
                        public void onEnum(List<String> keys, List<String> values) {
                            mLabelEnumKeys = keys;
                            mAddHouseData.labels = ConvertUtil.listToString(keys, ",");
                        }
                    });
                    mRvLabel.setAdapter(mLabelAdapter);
                }
            });
        } else {
            mLlLabel.setVisibility(View.GONE);
        }

        //税费
        mTvTaxTypeSingle.setText(mAddHouseData.taxName);
        GridLayoutManager managerTaxeType = new GridLayoutManager(mContext, 4);
        mRvTaxeType.addItemDecoration(new SpaceItemDecoration(7, 10));
        mRvTaxeType.setLayoutManager(managerTaxeType);
        if (!StringUtil.isNullOrEmpty(mAddHouseData.taxeType)) {
            mTaxeTypeEnumKeys = ConvertUtil.StringToList(mAddHouseData.taxeType, ",");
        }
        // The tax list loads for every usage and trade type, even when the grid it fills ends up
        // hidden below.
        EnumHelper.getHouseUsageEnumList(this, mAddHouseData.usage, "taxe_type", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                // Works like the label adapter: each change rewrites mAddHouseData.taxeType as a
                // comma-joined key string.
                mTaxeTypeAdapter = new BottomEnumDialogAdapter(mContext, R.layout.bottom_enum_dialog_item, beans, mTaxeTypeEnumKeys, new DialogUtil.onEnumClickListener() {
                    @Override
                    public void onEnum(List<String> keys, List<String> values) {
                        mTaxeTypeEnumKeys = keys;
                        mAddHouseData.taxeType = ConvertUtil.listToString(keys, ",");
                    }
                });
                mRvTaxeType.setAdapter(mTaxeTypeAdapter);
            }
        });


        mEtRemark.setText(mAddHouseData.remark);

        // At most one tax row is visible. House and villa use the multi-select grid, other usages
        // use the single picker, and both rows are hidden for rent. Example: villa for sale shows
        // the grid, shop for sale shows the single picker, and any usage for rent shows neither.
        if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_HOUSE || mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_VILLA) {
            mLlTaxTypeSingle.setVisibility(View.GONE);
            if (mAddHouseData.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_RENT) {
                mLlTaxType.setVisibility(View.GONE);
            } else {
                mLlTaxType.setVisibility(View.VISIBLE);
            }
        } else {
            mLlTaxType.setVisibility(View.GONE);
            if (mAddHouseData.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_RENT) {
                mLlTaxTypeSingle.setVisibility(View.GONE);
            } else {
                mLlTaxTypeSingle.setVisibility(View.VISIBLE);
            }
        }

        // Shop shows the industry and transfer rows, office shows only the transfer rows, and
        // every other usage hides both. The region row is hidden in all three branches. The
        // transfer fields shown here are the ones submit sends only for shop and office.
        if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_SHOP) {
            mLLIndustry.setVisibility(View.VISIBLE);
            mVIndustry.setVisibility(View.VISIBLE);
            mLLRegion.setVisibility(View.GONE);
            mVRegion.setVisibility(View.GONE);
            mLlTransferMoney.setVisibility(View.VISIBLE);
            mLlTransferType.setVisibility(View.VISIBLE);
            mLlRentFreePeriod.setVisibility(View.VISIBLE);
        } else if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_OFFICE) {
            mLLIndustry.setVisibility(View.GONE);
            mVIndustry.setVisibility(View.GONE);
            mLLRegion.setVisibility(View.GONE);
            mVRegion.setVisibility(View.GONE);
            mLlTransferMoney.setVisibility(View.VISIBLE);
            mLlTransferType.setVisibility(View.VISIBLE);
            mLlRentFreePeriod.setVisibility(View.VISIBLE);
        } else {
            mLLIndustry.setVisibility(View.GONE);
            mVIndustry.setVisibility(View.GONE);
            mLLRegion.setVisibility(View.GONE);
            mVRegion.setVisibility(View.GONE);
            mLlTransferMoney.setVisibility(View.GONE);
            mLlTransferType.setVisibility(View.GONE);
            mLlRentFreePeriod.setVisibility(View.GONE);
        }

        // The maintenance switch is hidden only when tradeType equals 1.
        if (mAddHouseData.tradeType == 1) {
            mLlMaintenance.setVisibility(View.GONE);
        } else {
            mLlMaintenance.setVisibility(View.VISIBLE);
        }

        // The switch status is the reverse of the stored flag: maintenance 1 maps to status 0 and
        // anything else to status 1. The listener maps back the same way, so a round trip keeps
        // the value. Example: maintenance 0 shows status 1; picking status 0 then stores 1.
        if (mAddHouseData.maintenance == 1) {
            mPrbMaintenance.setStatus(0);
        } else {
            mPrbMaintenance.setStatus(1);
        }
        mPrbMaintenance.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                if (status == 0) {
                    mAddHouseData.maintenance = 1;
                } else {
                    mAddHouseData.maintenance = 0;
                }
            }
        });

        // One shared listener handles every picker tap, plus the back and submit buttons.
        mTvProperty.setOnClickListener(this);
        mTvCertificate.setOnClickListener(this);
        mTvOccupy.setOnClickListener(this);
        mTvSource.setOnClickListener(this);
        mTvIndustry.setOnClickListener(this);
        mTvRegion.setOnClickListener(this);
        mTvTaxTypeSingle.setOnClickListener(this);
        mTvTransferType.setOnClickListener(this);
        mTvLast.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);

        // Sets both fields to 2 each time initView runs, replacing any values carried in from
        // earlier steps.
        mAddHouseData.isLoan = 2;
        mAddHouseData.unpackLoan = 2;

        // The dialog texts are set once here through its public fields; its listeners are added
        // per tap in onClick.
        mConfirmDialog = new ConfirmCancelDialog(this);
        mConfirmDialog.Title = "是否现在申请上架?";
        mConfirmDialog.Confirm = "是";
        mConfirmDialog.Cancel = "否";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // The remark is read from the field only at tap time, since nothing listens for
                // its edits; Back() reads it the same way.
                mAddHouseData.remark = mEtRemark.getText().toString();
                // A duplicate room found by getOldHouseCheckRepeatRoom stops the submit here and
                // shows the server message again.
                if (mIsRepeat) {
                    showError(mIsRepeatStr);
                    break;
                }
                // If tradeStatus is not 1, the dialog decides on_sale: cancel sets onSale to 0 and
                // confirm sets it to 1, and both then show loading and upload. If tradeStatus is
                // 1, upload starts at once without showLoading, and onSale keeps the value it
                // already had.
                if (mAddHouseData.tradeStatus != 1) {
                    mConfirmDialog.show();
                    mConfirmDialog.setOnCancelListener(new ConfirmCancelDialog.OnCancelListener() {
                        @Override
                        public void onCancel() {
                            mAddHouseData.onSale =0;
                            showLoading();
                            upload();
                        }
                    });
                    mConfirmDialog.setOnConfirmListener(new ConfirmCancelDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            mAddHouseData.onSale =1;
                            showLoading();
                            upload();
                        }
                    });
                } else {
                    upload();
                }
                break;
            case R.id.tv_last:
                Back();
                break;
            case R.id.tv_property:
                // Each picker below opens a choice list, either per usage by field name through
                // HouseUsageGetEnumWithV2 or from a global enum type through AddHouseGetEnum. Its
                // callback stores the key and the display name in the data and refreshes the
                // matching text view.
                UIHelper.HouseUsageGetEnumWithV2(this, "产权", mAddHouseData.usage, "property_equity", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddHouseData.propertyId = enumKey;
                        mAddHouseData.propertyName = enumValue;
                        mTvProperty.setText(mAddHouseData.propertyName);
                    }
                });
                break;
            case R.id.tv_certificate:
                UIHelper.HouseUsageGetEnumWithV2(this, "证件", mAddHouseData.usage, "pro_certificate", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddHouseData.certificateId = enumKey;
                        mAddHouseData.certificateName = enumValue;
                        mTvCertificate.setText(mAddHouseData.certificateName);
                    }
                });
                break;
            case R.id.tv_occupy:
                UIHelper.HouseUsageGetEnumWithV2(this, "现状", mAddHouseData.usage, "occupy_id", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddHouseData.occupyId = enumKey;
                        mAddHouseData.occupyName = enumValue;
                        mTvOccupy.setText(mAddHouseData.occupyName);
                    }
                });
                break;
            case R.id.tv_transfer_type:
                UIHelper.HouseUsageGetEnumWithV2(this, "转让方式", mAddHouseData.usage, "transfer_type", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddHouseData.transferType = enumKey;
                        mAddHouseData.transferTypeName = enumValue;
                        mTvTransferType.setText(mAddHouseData.transferTypeName);
                    }
                });
                break;
            case R.id.tv_source:
                UIHelper.AddHouseGetEnum(this, "来源", "HOUSE_SOURCE", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddHouseData.sourceId = enumKey;
                        mAddHouseData.sourceName = enumValue;
                        mTvSource.setText(mAddHouseData.sourceName);
                    }
                });
                break;
            case R.id.tv_industry:
                // The key is stored as text because industryIds is a string field: key 12 becomes
                // "12".
                UIHelper.AddHouseGetEnum(this, "行业", "HOUSE_INDUSTRY", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddHouseData.industryIds = enumKey + "";
                        mAddHouseData.industryNames = enumValue;
                        mTvIndustry.setText(mAddHouseData.industryNames);
                    }
                });
                break;
            case R.id.tv_region:
                UIHelper.AddHouseGetEnum(this, "地段", "HOUSE_LOCATION", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddHouseData.regionId = enumKey;
                        mAddHouseData.regionName = enumValue;
                        mTvRegion.setText(mAddHouseData.regionName);
                    }
                });
                break;
            case R.id.tv_tax_type_single:
                // The single tax picker writes one key as text into taxeType, the same field the
                // multi-select grid fills with comma-joined keys. The visible row therefore
                // decides the format, for example "3" here or "3,5" from the grid.
                UIHelper.HouseUsageGetEnumWithV2(this, "税费", mAddHouseData.usage, "taxe_type", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddHouseData.taxeType = enumKey + "";
                        mAddHouseData.taxName = enumValue;
                        mTvTaxTypeSingle.setText(mAddHouseData.taxName);
                    }
                });
                break;
            // The payment choice is saved to the data only; no text view is updated.
            case R.id.tv_payment:
                UIHelper.AddHouseGetEnum(this, "付款方式", "PAYMENTTYPE", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddHouseData.paymentId = enumKey;
                        mAddHouseData.paymentName = enumValue;
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Uploads images in sequence: the cover images first, then the indoor images when
     * isHideAddHouseTypeImage is set, otherwise the house-type images and then the indoor ones.
     * submit() runs only from the last success callback, so every path field it reads is already
     * filled. Any failure stops the chain.
     */
    private void upload() {
        UploadFileHelper.upLoadMultiImg(mAddHouseData.filePathsCoverImage, new UploadFileHelper.onUpLoadImgsListener() {
            @Override
            public void onSuccess(String entity) {
                mCoverImagePaths = entity;
                if (mAddHouseData.isHideAddHouseTypeImage) {
                    UploadFileHelper.upLoadMultiImg(mAddHouseData.filePathsIndoorImage, new UploadFileHelper.onUpLoadImgsListener() {
                        @Override
                        public void onSuccess(String entity) {
                            mIndoorImagePaths = entity;
                            submit();
                        }

                        @Override
                        public void onError(ApiBaseEntity entity) {
                            // onError shows the server message, while onFaild shows the generic
                            // upload_fail text; both dismiss the loading view so the user can tap
                            // submit again, which restarts the uploads from the cover images.
                            dismissLoading();
                            com.belsavel.utils.T.showLong(mContext, entity.getMsg());
                        }

                        @Override
                        public void onFaild(Throwable t) {
                            dismissLoading();
                            com.belsavel.utils.T.showLong(mContext, getString(R.string.upload_fail));
                        }
                    });
                } else {
                    UploadFileHelper.upLoadMultiImg(mAddHouseData.filePathsHouseTypeImage, new UploadFileHelper.onUpLoadImgsListener() {
                        @Override
                        public void onSuccess(String entity) {
                            mHouseTypeImagePaths = entity;
                            UploadFileHelper.upLoadMultiImg(mAddHouseData.filePathsIndoorImage, new UploadFileHelper.onUpLoadImgsListener() {
                                @Override
                                public void onSuccess(String entity) {
                                    mIndoorImagePaths = entity;
                                    submit();
                                }

                                @Override
                                public void onError(ApiBaseEntity entity) {
                                    dismissLoading();
                                    com.belsavel.utils.T.showLong(mContext, entity.getMsg());
                                }

                                @Override
                                public void onFaild(Throwable t) {
                                    dismissLoading();
                                    com.belsavel.utils.T.showLong(mContext, getString(R.string.upload_fail));
                                }
                            });
                        }

                        @Override
                        public void onError(ApiBaseEntity entity) {
                            dismissLoading();
                            com.belsavel.utils.T.showLong(mContext, entity.getMsg());
                        }

                        @Override
                        public void onFaild(Throwable t) {
                            dismissLoading();
                            com.belsavel.utils.T.showLong(mContext, getString(R.string.upload_fail));
                        }
                    });
                }
            }

            @Override
            public void onError(ApiBaseEntity entity) {
                dismissLoading();
                com.belsavel.utils.T.showLong(mContext, entity.getMsg());

            }

            @Override
            public void onFaild(Throwable t) {
                dismissLoading();
                com.belsavel.utils.T.showLong(mContext, getString(R.string.upload_fail));

            }
        });
    }

    private void submit() {
        // Builds other_owners_info as a JSON array of {name, tel} objects, sent as a string. Each
        // tel joins the second number with a comma when it is present. Example: tel "111" with
        // tel2 "222" gives "111,222", and with an empty tel2 gives "111".
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < mAddHouseData.otherOwnersInfo.getItems().size(); i++) {
            JSONObject tmpObj;
            try {
                tmpObj = new JSONObject();
            } catch (Exception ex) {
                continue;
            }
            try {
                // Any exception while casting or filling an item is caught and that owner is left
                // out, so the array can be shorter than the item list.
                OldHouseAddCustomerBean.ItemsBean item = (OldHouseAddCustomerBean.ItemsBean) mAddHouseData.otherOwnersInfo.getItems().get(i);
                tmpObj.put("name", item.getName());
                tmpObj.put("tel", item.getTel() + (!StringUtil.isNullOrEmpty(item.getTel2()) ? "," + item.getTel2() : ""));
                jsonArray.put(tmpObj);
            } catch (Exception ignored) {
            }
        }

        Map<String, Object> map = new HashMap<>();
        // databases_id is sent only when dataBankId is non-empty; the same test later decides
        // whether a list screen opens after success.
        if(!mAddHouseData.dataBankId.equals(""))
        {
            map.put("databases_id", mAddHouseData.dataBankId);
        }

        map.put("serial_number", mAddHouseData.serialNumber);
        map.put("community_id", mAddHouseData.communityId);
        map.put("housing_types_id", mAddHouseData.houseType);
        map.put("owners_name", mAddHouseData.ownersName);
        // The owner phone numbers are joined the same way as each other owner's tel.
        map.put("owners_tel", mAddHouseData.ownersTel + (!StringUtil.isNullOrEmpty(mAddHouseData.ownersTel2) ? "," + mAddHouseData.ownersTel2 : ""));
        map.put("other_owners_info", jsonArray.toString());
        map.put("room_id", mAddHouseData.roomId);
        map.put("building_square", mAddHouseData.buildingSquare);
        map.put("using_square", mAddHouseData.usingSquare);
        map.put("floor", mAddHouseData.floor);
        map.put("room_count", mAddHouseData.roomCount);
        map.put("hall_count", mAddHouseData.hallCount);
        map.put("toilet_count", mAddHouseData.toiletCount);
        map.put("balcony_count", mAddHouseData.balconyCount);
        map.put("toward_id", mAddHouseData.towardId);
        map.put("has_chiave", mAddHouseData.hasChiave);
        map.put("chiave_department_id", mAddHouseData.departmentId);
        map.put("decorate_id", mAddHouseData.decorateId);
        map.put("house_facility", mAddHouseData.facilityIds);
        // These three values come from the upload callbacks that ran just before.
        map.put("cover_img", mCoverImagePaths);
        map.put("house_img", mHouseTypeImagePaths);
        map.put("indoor_img", mIndoorImagePaths);
        map.put("property_equity", mAddHouseData.propertyId);
        map.put("pro_certificate", mAddHouseData.certificateId);
        map.put("occupy_id", mAddHouseData.occupyId);
        map.put("payment_id", mAddHouseData.paymentId);
        // The is_loan value sent to the server is taken from hasLoan.
        map.put("is_loan", mAddHouseData.hasLoan);
        map.put("unpack_loan", mAddHouseData.unpackLoan);
        map.put("house_source", mAddHouseData.sourceId);

        // Garage and sundry fill floor_height, in_depth and door_wide from houseHigh, houseLong
        // and houseWide; every other usage uses floorHeight, depth and gateWidth for the same
        // keys.
        if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_GARAGE || mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_SUNDRY) {
            map.put("floor_height", mAddHouseData.houseHigh);
            map.put("in_depth", mAddHouseData.houseLong);
            map.put("door_wide", mAddHouseData.houseWide);
        } else {
            map.put("floor_height", mAddHouseData.floorHeight);
            map.put("in_depth", mAddHouseData.depth);
            map.put("door_wide", mAddHouseData.gateWidth);
        }

        // loan_price is sent only when hasLoan is 1.
        if (mAddHouseData.hasLoan == 1) {
            map.put("loan_price", mAddHouseData.loanPrice);
        }
        map.put("first_pay", mAddHouseData.firstPrice);
        map.put("rent_type", mAddHouseData.rentTypeID);
        map.put("is_stairs", mAddHouseData.hasLift);

        // taxe_type is sent only for sell and rent-sell, the same trade types for which initView
        // can show a tax row.
        if (mAddHouseData.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_RENTSELL || mAddHouseData.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_SELL) {
            map.put("taxe_type", mAddHouseData.taxeType);
        }

        map.put("position", mAddHouseData.geographicalId);
        map.put("industry", mAddHouseData.industryIds);
        map.put("location", mAddHouseData.regionId);
        map.put("building_level", mAddHouseData.levelId);
        map.put("labels", mAddHouseData.labels);
        map.put("remark", mAddHouseData.remark);
        map.put("usage_id", mAddHouseData.usage);
        map.put("vr_addr", mAddHouseData.vrUrl);

        // Transfer money, transfer type, rent-free period and air conditioner go only with shop or
        // office usage.
        if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_SHOP || mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_OFFICE) {
            map.put("transfer_money", mAddHouseData.transferMoney);
            map.put("transfer_type", mAddHouseData.transferType);
            map.put("rent_free_period", mAddHouseData.rentFreePeriod);
            map.put("air_conditioner", mAddHouseData.airConditionId);
        }

        // on_sale holds the dialog choice, or the existing value when tradeStatus is 1 and no
        // dialog was shown.
        map.put("on_sale", mAddHouseData.onSale);
        map.put("price", mAddHouseData.price);

        // Rent-sell also sends the rent price and its base line price; line_price is sent in both
        // branches.
        if (mAddHouseData.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_RENTSELL) {
            map.put("line_price", mAddHouseData.linePrice);
            map.put("rent_price", mAddHouseData.rent);
            map.put("rent_base_line_price", mAddHouseData.rentlinePrice);
        } else {
            map.put("line_price", mAddHouseData.linePrice);
        }
        map.put("trade_type", mAddHouseData.tradeType);
        map.put("house_title", mAddHouseData.houseTitle);
        map.put("house_intro", mAddHouseData.houseIntro);

        map.put("maintenance", mAddHouseData.maintenance);

        // The request runs on a new thread and its callbacks run on the main thread, so the views
        // and dialogs can be changed inside them.
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().houseRunAdd(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {

            @Override
            public void onSuccess(ApiBaseEntity result) {
                dismissLoading();
                // On code 200 it broadcasts the add-house-succeeded action, shows the message and
                // finishes this screen. Only when dataBankId is empty does it open another screen:
                // MyHouseSourceActivity when tradeStatus is not 1 and onSale is 0, otherwise
                // OldHouseActivity. Example: tradeStatus 0 with "No" chosen opens
                // MyHouseSourceActivity, and "Yes" opens OldHouseActivity.
                if (result.getCode() == 200) {
                    Intent intent = new Intent("com.norvetec.zhf_obj.ADD_HOUSE_SUCCEED");
                    sendBroadcast(intent);
                    showSuccess(result.getMsg());
                    finishActivity();
                    if(mAddHouseData.dataBankId.equals(""))//没有补录id时才跳转房源列表
                    {
                        if(mAddHouseData.tradeStatus != 1 && mAddHouseData.onSale == 0)
                        {
                            MyHouseSourceActivity.start(mContext);
                        }
                        else {
                            OldHouseActivity.start(mContext, mAddHouseData.usage, mAddHouseData.tradeType, 0);
                        }
                    }
                } else {
                    // Any other code keeps the screen open with the server message; a new tap
                    // uploads all the images again before submitting.
                    showError(result.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A request failure shows the generic send-failure text and leaves the form as it
                // is.
                dismissLoading();
                showError(getResources().getString(R.string.sendFailure));
            }
        });
    }


    /**
     * Saves the remark first so it survives the trip back, then reopens the second step with the
     * same data and finishes this screen.
     */
    private void Back() {
        mAddHouseData.remark = mEtRemark.getText().toString();
        AddHouseSecondActivity.start(mContext, mAddHouseData);
        finishActivity();
    }

    /**
     * The system back key also goes through Back(), so the second step reopens with the current
     * data.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Back();
    }

    /**
     * Checks the room once when the screen opens. A non-null response whose code is not 200 sets
     * the repeat flag and shows its message. A 200 response, a null response or a request failure
     * clears the flag, so a failed check never blocks submitting.
     */
    private void getOldHouseCheckRepeatRoom() {
        showLoading();
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().getOldHouseCheckRepeatRoom(mAddHouseData.roomId);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {

                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() != 200) {
                            mIsRepeat = true;
                            mIsRepeatStr = entity.getMsg();
                            showError(mIsRepeatStr);
                        } else {
                            mIsRepeatStr = "";
                            mIsRepeat = false;
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mIsRepeatStr = "";
                        mIsRepeat = false;
                    }
                });
    }
}
