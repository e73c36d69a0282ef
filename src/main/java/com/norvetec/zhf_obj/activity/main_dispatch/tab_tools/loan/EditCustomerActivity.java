/*
 * Collects the first page of a customer record and hands it to EditCustomerArchivesActivity:
 * number, name, phone, sex, trade type and intention type. onCreate chooses the mode from the ID
 * extra. With an id it loads the record from the server into mEditAnXinCustomerData and the views;
 * without one it requests a new serial number and defaults sex to male. One picker writes the
 * chosen label and key into that shared data object, and submit validates it. New customers must
 * also pass a server phone-duplicate check before moving on. A result from the next screen
 * replaces the data object, and either a submit broadcast or the quit dialog finishes the
 * activity.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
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
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.loan.AnXinCustomerDetailBean;
import com.norvetec.zhf_obj.bean.loan.EditAnXinCustomerData;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.windows.SettingSuccessMessageDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EditCustomerActivity extends ZHFBaseActivityV2 {

    /**
     * This and TRADE_TYPE are the values of mCurrentType, which tell the shared picker's callback
     * which field a selection fills.
     */
    public static final String INTENTION_TYPE = "INTENTION_TYPE";
    public static final String TRADE_TYPE = "TRADE_TYPE";
    /**
     * Request code for the next screen; onActivityResult accepts a result only when it carries
     * this code.
     */
    public static final int REQUEST_NEXT = 88;

    @BindView(R.id.customer_number)
    TextView mCustomerNumber;
    @BindView(R.id.name)
    EditText mName;
    @BindView(R.id.mobile)
    EditText mMobile;
    @BindView(R.id.customer_trade_type)
    TextView mCustomerTradeType;
    @BindView(R.id.customer_type)
    TextView mCustomerType;
    @BindView(R.id.tv_male)
    TextView mTvMale;
    @BindView(R.id.tv_female)
    TextView mTvFemale;
    @BindView(R.id.tv_status)
    TextView mTvStatus;

    /**
     * Replaced in onCreate by the ID extra; a non-empty value means an existing customer is being
     * edited.
     */
    private String mId = "";
    /**
     * The values lists and keys lists are parallel: the picker shows entry i of a values list, and
     * entry i of the matching keys list is stored as the code.
     */
    private ArrayList<String> mTradeTypeValues;
    private ArrayList<String> mIntentionTypeValues;
    private ArrayList<String> mTradeTypeKeys;
    private ArrayList<String> mIntentionTypeKeys;
    /**
     * Set just before the picker opens, so the select callback knows which pair of lists its index
     * refers to.
     */
    private String mCurrentType;
    private OptionsPickerView mPicker;
    private SimpleDialog mQuitDialog;
    /**
     * Carries every field of the record across this screen and the next; it is the object
     * serialized to EditCustomerArchivesActivity.
     */
    private EditAnXinCustomerData mEditAnXinCustomerData = new EditAnXinCustomerData();
    /**
     * True in edit mode, where submit skips the phone duplicate check.
     */
    private boolean mIsEdit = false;

    /**
     * Launches without a request code; the id becomes the ID extra that onCreate reads to choose
     * between edit and create mode.
     */
    public static void start(String title, Context mContext, String id) {
        Intent intent = new Intent(mContext, EditCustomerActivity.class);
        intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", title);
        intent.putExtra("ID", id);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = getIntent().getStringExtra("ID");
        setContentView(R.layout.activity_loan_edit_customer_one);
        ButterKnife.bind(this);
        // Edit mode: the id is stored in the data object before the detail request, so it is set
        // even if loading fails.
        if (!StringUtil.isNullOrEmpty(mId)) {
            mIsEdit = true;
            mEditAnXinCustomerData.customerId = mId;
            getCustomerDetail();
        } else{
            // Create mode: sex starts as male (1), and a fresh serial number is requested for the
            // customer number.
            setSexClick(true);
            getCustomerNumber();
        }
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        // The toolbar back arrow opens the quit confirmation instead of finishing, matching the
        // hardware back key in onKeyDown.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mQuitDialog != null) {
                    mQuitDialog.show();
                }
            }
        });
        setTitle(mBaseTitle);
        initPicker();

        // Confirming finishes the activity without sending anything; cancelling only dismisses the
        // dialog.
        mQuitDialog = new SimpleDialog(mContext, false).setTitle("编辑尚未完成，是否退出？")
                .setMessage("退出后编辑内容不保存").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mQuitDialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishActivity();
                    }
                });

        mTvMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSexClick(true);
            }
        });
        mTvFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSexClick(false);
            }
        });
    }

    /**
     * Fills both the shared data object and the views from the loaded detail, so a later submit
     * carries the loaded values unless the user changes them.
     */
    private void setEditData(AnXinCustomerDetailBean data) {
        //1.客源编号
        mEditAnXinCustomerData.customerId = data.getId(); //客源ID
        mEditAnXinCustomerData.customerNumber = data.getSerialNumber();
        mCustomerNumber.setText(mEditAnXinCustomerData.customerNumber);

        //2.客户姓名
        mEditAnXinCustomerData.customerName = data.getName();
        mName.setText(mEditAnXinCustomerData.customerName);

        //3.性别
        if ("男".equals(data.getSex())) {
            mEditAnXinCustomerData.sex = 1;
            setSexClick(true);
        } else {
            mEditAnXinCustomerData.sex = 2;
            setSexClick(false);
        }

        //4.电话号码
        mEditAnXinCustomerData.tel = data.getTel();
        mMobile.setText(mEditAnXinCustomerData.tel);
        // The loaded phone number is shown in grey; only the color changes, and the field stays an
        // EditText.
        mMobile.setTextColor(getResources().getColor(R.color.gray_cccccc));

        //交易类型
        mEditAnXinCustomerData.tradeType = data.getTradeType();
        mEditAnXinCustomerData.tradeTypeName = data.getTradeTypeName();
        mCustomerTradeType.setText(mEditAnXinCustomerData.tradeTypeName);

        //客户类型
        mEditAnXinCustomerData.intentionType = data.getIntentionType();
        mEditAnXinCustomerData.intentionTypeName = data.getIntentionTypeName();
        mCustomerType.setText(mEditAnXinCustomerData.intentionTypeName);

        //状态
        mTvStatus.setText(data.getStatusName());
        mTvStatus.setTextColor(getResources().getColor(R.color.gray_cccccc));
        // These fields have no view on this screen but are still copied, so the next screen
        // receives them.
        mEditAnXinCustomerData.job = data.getJob();
        mEditAnXinCustomerData.birthday = data.getBirthday();
        mEditAnXinCustomerData.hobby = data.getHobby();
        mEditAnXinCustomerData.asset = data.getAsset();
        mEditAnXinCustomerData.remark = data.getRemark();
    }

    /**
     * 获取安心住客源详情
     */
    private void getCustomerDetail() {
        showLoading(getString(R.string.loading));
        // The string id is converted to an int for the request, with 0 passed as the second
        // argument.
        int cid = ConvertUtil.convertToInt(mId, 0);
        Flowable<ApiBaseEntity<AnXinCustomerDetailBean>> flowable =
                ApiManager.getApiManager().getApiService().anxinCustomerDetail(cid);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AnXinCustomerDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AnXinCustomerDetailBean> data) {
                        // Only code 200 fills the form; any other code shows the status error with
                        // the server's message, and loading is dismissed in both cases.
                        if(data!= null && data.getCode() == 200) {
                            hideStatusError();
                            setEditData(data.getData());
                        } else {
                            showStatusError(R.drawable.tip, data.getMsg());
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * Highlights exactly one of the two sex labels and stores the matching code: 1 for male, 2 for
     * female.
     */
    private void setSexClick(boolean isMale) {
        if (isMale) {
            mTvMale.setBackgroundResource(R.drawable.green_corner_bg);
            mTvMale.setTextColor(getResources().getColor(R.color.white));
            mTvFemale.setTextColor(getResources().getColor(R.color.black_777777));
            mTvFemale.setBackgroundResource(0);
            mEditAnXinCustomerData.sex = 1;
        } else {
            mTvMale.setBackgroundResource(0);
            mTvMale.setTextColor(getResources().getColor(R.color.black_777777));
            mTvFemale.setTextColor(getResources().getColor(R.color.white));
            mTvFemale.setBackgroundResource(R.drawable.green_corner_bg);
            mEditAnXinCustomerData.sex = 2;

        }
    }


    /**
     * 获取编号
     */
    private void getCustomerNumber() {
        showLoading("获取客源编号中");
        Flowable<ApiBaseEntity<String>> flowable =
                ApiManager.getApiManager().getApiService().anxinCustomerCreateSerial();
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<String>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<String> data) {
                        // Loading is dismissed whatever the response code, before it is handled.
                        dismissLoading();
                        // On code 200 the returned serial becomes the customer number that is both
                        // shown and sent on.
                        if(data!= null && data.getCode() == 200) {
                            mEditAnXinCustomerData.customerNumber = data.getData();
                            mCustomerNumber.setText(mEditAnXinCustomerData.customerNumber);
                        } else {
                            T.show(mContext, data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        T.show(mContext, "客源编号获取失败，请退出页面重新获取");
                    }
                });
    }

    /**
     * Runs on every onResume, so the four lists are rebuilt each time and exist before the user
     * can open the picker. Example: picking index 1 for trade type stores the name "垫资" and the
     * key "2".
     */
    private void getOptionData() {
        //交易类型
        mTradeTypeValues = new ArrayList<>();
        mTradeTypeValues.add("贷款");
        mTradeTypeValues.add("垫资");

        mTradeTypeKeys = new ArrayList<>();
        mTradeTypeKeys.add("1");
        mTradeTypeKeys.add("2");

        //紧急程度
        mIntentionTypeValues = new ArrayList<>();
        mIntentionTypeValues.add("A");
        mIntentionTypeValues.add("B");
        mIntentionTypeValues.add("C");
        mIntentionTypeValues.add("D");

        mIntentionTypeKeys = new ArrayList<>();
        mIntentionTypeKeys.add("1");
        mIntentionTypeKeys.add("2");
        mIntentionTypeKeys.add("3");
        mIntentionTypeKeys.add("4");
    }

    @Override
    public void onResume() {
        super.onResume();
        getOptionData();
    }

    @OnClick({R.id.submit, R.id.customer_trade_type, R.id.customer_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Name and phone are read and trimmed at submit time, then checked in order: name,
            // phone present, phone format, trade type, intention type. The first failing check
            // shows a toast and stops.
            case R.id.submit:
                mEditAnXinCustomerData.customerName = mName.getText().toString().trim();
                mEditAnXinCustomerData.tel = mMobile.getText().toString().trim();
                if (StringUtils.isEmpty(mEditAnXinCustomerData.customerName)) {
                    T.show(this, "请填写客户姓名");
                } else if (StringUtils.isEmpty(mEditAnXinCustomerData.tel)) {
                    T.show(this, "请填写客户电话号码");
                } else if (!StringUtil.isMobileNO(mEditAnXinCustomerData.tel)) {
                    T.show(this, "请填写客户正确的电话号码");
                } else if(StringUtil.isNullOrEmpty(mEditAnXinCustomerData.tradeType)) {
                    T.show(this, "请选择交易类型");
                } else if(StringUtil.isNullOrEmpty(mEditAnXinCustomerData.intentionType)) {
                    T.show(this, "请选择紧急程度");
                } else {
                    // Edit mode goes straight to the next screen; a new customer first goes
                    // through the server's phone duplicate check.
                    if (mIsEdit) {
                        skipToNext();
                    } else {
                        getOldCustomerTelRepeatCheck();
                    }
                }
                break;
            case R.id.customer_trade_type:
                // One picker instance is reused for both lists; it is reloaded with the right list
                // each time, and mCurrentType records which one.
                mCurrentType = TRADE_TYPE;
                mPicker.setPicker(mTradeTypeValues);
                mPicker.show();
                break;
            case R.id.customer_type:
                mCurrentType = INTENTION_TYPE;
                mPicker.setPicker(mIntentionTypeValues);
                mPicker.show();
                break;
        }
    }

    private void initPicker() {
        mPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes both the values list and the keys list of the chosen type, so
                // one selection sets the shown name, the label text and the stored key together.
                switch (mCurrentType) {
                    case TRADE_TYPE:
                        mEditAnXinCustomerData.tradeTypeName = mTradeTypeValues.get(options1);
                        mCustomerTradeType.setText(mEditAnXinCustomerData.tradeTypeName);
                        mEditAnXinCustomerData.tradeType = mTradeTypeKeys.get(options1);
                        break;
                    case INTENTION_TYPE:
                        mEditAnXinCustomerData.intentionTypeName = mIntentionTypeValues.get(options1);
                        mCustomerType.setText(mEditAnXinCustomerData.intentionTypeName);
                        mEditAnXinCustomerData.intentionType = mIntentionTypeKeys.get(options1);
                        break;
                }
            }
        }).setTitleText("请选择").setContentTextSize(20).setDividerColor(Color.LTGRAY)
                .setSelectOptions(0).setBgColor(Color.WHITE).setTitleBgColor(Color.WHITE)
                .setTitleBgColor(Color.parseColor("#fafafa"))
                .setTitleColor(getResources().getColor(R.color.gray_666666))
                .setCancelColor(getResources().getColor(R.color.gray_666666))
                .setSubmitColor(getResources().getColor(R.color.title_bg))
                .setTextColorCenter(getResources().getColor(R.color.black_text))
                .setTextColorOut(getResources().getColor(R.color.gray_666666))
                .isRestoreItem(true).isCenterLabel(false).setBackgroundId(R.color.translucent_gray).build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is used only when all three checks pass; the returned object replaces the data
        // object, so edits made on the next screen are kept when coming back.
        if (data != null && resultCode == RESULT_OK && requestCode == REQUEST_NEXT) {
            mEditAnXinCustomerData = (EditAnXinCustomerData) data.getSerializableExtra("data");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean get = false;
        // The back key is always consumed and returns true, even if the dialog is null; any other
        // key goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mQuitDialog != null) {
                mQuitDialog.show();
            }
            get = true;
        } else {
            get = super.onKeyDown(keyCode, event);
        }
        return get;
    }


    /**
     * 电话号码重复检查
     */
    private void getOldCustomerTelRepeatCheck() {
        showLoading();
        // The check is sent with id 0 and the trimmed phone text.
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", 0);
        maps.put("tel", mMobile.getText().toString().trim());
        Flowable<ApiBaseEntity> flowable1 =
                ApiManager.getApiManager().getApiService().anxinCustomerTelRepeatCheck(maps);
        flowable1.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity data) {
                        dismissLoading();
                        // A null response or code 200 moves on to the next screen. Any other code
                        // shows the server's message in a non-cancelable dialog that only its
                        // commit button closes.
                        if(data == null || data.getCode() == 200) {
                            skipToNext();
                        } else {
                            final SettingSuccessMessageDialog mDialog = new SettingSuccessMessageDialog(EditCustomerActivity.this);
                            mDialog.setCancelable(false);
                            mDialog.Title = "好的";
                            mDialog.tips = data.getMsg();
                            mDialog.Message = "";
                            mDialog.mIvIcon.setImageResource(R.drawable.saving_failed);
                            mDialog.show();
                            mDialog.setOnCommitListener(new SettingSuccessMessageDialog.OnCommitListener() {
                                @Override
                                public void onCommit() {
                                    mDialog.dismiss();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On a network failure the user stays on this screen with an error shown.
                        dismissLoading();
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
    }

    /**
     * Sends the data object under "data" and the title under "title"; the updated object returns
     * through onActivityResult with REQUEST_NEXT.
     */
    private void skipToNext() {
        Intent intent = new Intent(mContext, EditCustomerArchivesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mEditAnXinCustomerData);
        bundle.putString("title", mBaseTitle);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_NEXT);
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adds the submit action to the filter the base class registers, so this screen hears that
        // broadcast.
        mIntentFilter.addAction("com.norvetec.zhf_obj.ANXIN_CUSTOMER_SUBMIT");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // When the submit broadcast arrives, this screen finishes along with the flow it started.
        if (intent.getAction().equals("com.norvetec.zhf_obj.ANXIN_CUSTOMER_SUBMIT")) {
            finishActivity();
        }
    }
}
