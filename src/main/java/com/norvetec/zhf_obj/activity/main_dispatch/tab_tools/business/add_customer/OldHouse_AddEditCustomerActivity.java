/*
 * First screen of a two-step form that creates or edits a customer record, collecting all input
 * into mUpLoadBean. onCreate reads one of three launch extras: "newcustomer" prefills name, phone
 * and shareID, "upLoadBean" switches to edit mode and fills every field, and with neither the form
 * defaults to male and asks the server for a customer number. Each onResume reloads three enum
 * lists into parallel key/value lists, and one shared picker shows whichever list mCurrentType
 * names. Submit validates the bean and, in add mode, runs a server phone-duplicate check before
 * passing the bean to OldHouse_AddEditCustomerTwoActivity, whose result replaces the bean.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.view.TitleWidgets;
import com.norvetec.zhf_obj.bean.CommonCustomerBean;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerUpLoadBean;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.windows.SettingSuccessMessageDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OldHouse_AddEditCustomerActivity extends ZHFBaseActivityV2 {
    /**
     * Request code sent by skipToNext and matched in onActivityResult to accept the bean returned
     * by the second screen.
     */
    public static final int REQUEST_NEXT = 88;
    @BindView(R.id.name)
    EditText mName;
    @BindView(R.id.mobile)
    EditText mMobile;

    @BindView(R.id.tv_male)
    TextView mTvMale;//男
    @BindView(R.id.tv_female)
    TextView mTvFemale;//女
    @BindView(R.id.tv_status)
    TextView mTvStatus;//客户状态
    @BindView(R.id.customer_number)
    TextView mCustomerNumber;//客源编号

    @BindView(R.id.customer_trade_type)
    TextView mCustomerTradeType;//交易类型
    @BindView(R.id.customer_type)
    TextView mCustomerType;//紧急
    @BindView(R.id.resource)
    TextView mResource;//来源

    /**
     * These four keys are passed to EnumHelper and also serve as the case labels in the picker
     * callback, while onViewClicked assigns the same text as literals; for example "CUSTOMER_TYPE"
     * must stay equal to CUSTOMERTYPE, or that picker selection is silently ignored.
     */
    public static final String TRANSACTION_TYPE = "TRANSACTION_TYPE";
    public static final String CUSTINTENT = "CUSTINTENT";
    public static final String OLD_CUSTOMER_SOURCE = "OLD_CUSTOMER_SOURCE";
    public static final String CUSTOMERTYPE = "CUSTOMER_TYPE";

    /**
     * Each source, urgency and trade pair is a set of parallel lists: index i of a values list is
     * the text shown in the picker, and index i of the matching keys list is its numeric code as a
     * string, later parsed with Integer.parseInt.
     */
    private ArrayList<String> mResourceValues;
    private ArrayList<String> mResourceKeys;

    private ArrayList<String> mCustomerValues;
    private ArrayList<String> mCustomerKeys;

    private ArrayList<String> mTradeValues;
    private ArrayList<String> mTradeKeys;

    /**
     * One picker serves all three choice fields; mCurrentType records which list it was last
     * loaded with so the selection callback knows which field to fill.
     */
    private OptionsPickerView mPicker;
    private String mCurrentType;

    /**
     * Collects every form value and is sent whole to the second screen; it is replaced in edit
     * mode and again when the second screen returns a result.
     */
    private OldHouseCustomerUpLoadBean mUpLoadBean = new OldHouseCustomerUpLoadBean();

    private CommonCustomerBean mNewCustomerInfo;//传入的新客户信息
    private SimpleDialog mQuitDialog;
    /**
     * Set only when an "upLoadBean" extra arrives; in that mode submit skips the phone-duplicate
     * check and the phone field is locked.
     */
    private boolean mIsEdit = false;//是否是编辑
    private TitleWidgets widgets;

    @BindView(R.id.v_trade)
    View mVTrade;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.customer_trade_ll)
    LinearLayout mLlCustomerTrade;

    /**
     * Launches in add mode with an empty form, so onCreate defaults the sex and fetches a new
     * customer number.
     */
    public static void start(String title, Context context) {
        Intent intent = new Intent(context, OldHouse_AddEditCustomerActivity.class);
        intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", title);
        context.startActivity(intent);
    }

    /**
     * Launches in add mode with name, phone and shareID taken from the given bean.
     */
    public static void start(String title, Context context, CommonCustomerBean bean) {
        Intent intent = new Intent(context, OldHouse_AddEditCustomerActivity.class);
        intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", title);
        intent.putExtra("newcustomer", bean);
        context.startActivity(intent);
    }

    /**
     * Launches in edit mode; the bean becomes mUpLoadBean and its stored codes and display strings
     * fill the form.
     */
    public static void start(String title,Context context,OldHouseCustomerUpLoadBean upLoadBean){
        Intent intent = new Intent(context, OldHouse_AddEditCustomerActivity.class);
        intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", title);
        intent.putExtra("upLoadBean", upLoadBean);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.old_house_add_edit_customer_one);
        ButterKnife.bind(this);
        // The shareID is copied into the upload bean so it is submitted with the record; if an
        // "upLoadBean" extra were also present, the assignment below would replace the bean and
        // drop it.
        mNewCustomerInfo = (CommonCustomerBean) getIntent().getSerializableExtra("newcustomer");
        if (mNewCustomerInfo != null) {
            mUpLoadBean.shareID = mNewCustomerInfo.shareID;
            mName.setText(mNewCustomerInfo.name);
            mMobile.setText(mNewCustomerInfo.tel);
        }
        OldHouseCustomerUpLoadBean upLoadBean = (OldHouseCustomerUpLoadBean)getIntent().getSerializableExtra("upLoadBean");
        if(upLoadBean != null){
            mIsEdit = true;
            mUpLoadBean = upLoadBean;
            setEditData();
        }else{
            // Add mode: writes sex code 1 into the bean through setSexClick and requests a
            // customer number from the server.
            setSexClick(true);
            getCustomerNumber();
        }
    }


    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        // The toolbar back arrow never finishes directly; it shows the quit confirmation created
        // just below.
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
        // Cancel only closes the dialog; confirm calls finishActivity and discards everything
        // entered.
        mQuitDialog = new SimpleDialog(mContext, false)
                .setTitle("编辑尚未完成，是否退出？")
                .setMessage("退出后编辑内容不保存")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mQuitDialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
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
     * Only the display strings are written to the views, while the numeric codes already in the
     * bean stay as they are, so an unchanged edit still passes the submit checks. Any sex value
     * other than 1 shows female, and setSexClick then writes 2, so a stored 0 becomes 2.
     */
    private void setEditData() {
        mCustomerNumber.setText(mUpLoadBean.customerNumber);
        mName.setText(mUpLoadBean.customerName);
        // 编辑时电话号码不可修改，显示为灰色
        mMobile.setText(mUpLoadBean.tel);
        // Disabling the field does not affect submit, which still reads its text and validates it
        // as a phone number.
        mMobile.setEnabled(false);
        mMobile.setTextColor(getResources().getColor(R.color.gray_cccccc));
        mCustomerTradeType.setText(mUpLoadBean.transactionStr);
        mCustomerType.setText(mUpLoadBean.typeStr);
        mResource.setText(mUpLoadBean.customerSourceStr);
        mTvStatus.setText(mUpLoadBean.statusStr);
        if (mUpLoadBean.sex == 1) {
            setSexClick(true);
        }else{
            setSexClick(false);
        }
    }

    /**
     * 根据点击的按钮，设置男女字体颜色及背景
     *
     * @param select true为男士
     */
    private void setSexClick(boolean select) {
        // Besides highlighting, this writes the sex code into the bean: 1 for male, 2 for female;
        // background resource 0 clears the other button's highlight.
        if (select) {
            mTvMale.setBackgroundResource(R.drawable.green_corner_bg);
            mTvMale.setTextColor(getResources().getColor(R.color.white));
            mTvFemale.setTextColor(getResources().getColor(R.color.black_777777));
            mTvFemale.setBackgroundResource(0);
            mUpLoadBean.sex = 1;
        } else {
            mTvMale.setBackgroundResource(0);
            mTvMale.setTextColor(getResources().getColor(R.color.black_777777));
            mTvFemale.setTextColor(getResources().getColor(R.color.white));
            mTvFemale.setBackgroundResource(R.drawable.green_corner_bg);
            mUpLoadBean.sex = 2;
        }
    }

    /**
     * 获取客源编号
     */
    private void getCustomerNumber() {
        // On code 200 the returned number is stored in the bean and shown; any other code shows
        // the server message and leaves the field empty. A transport failure asks the user to
        // reopen the screen, because nothing retries the request.
        showLoading("获取客源编号中");
        Flowable<ApiBaseEntity<String>> flowable = ApiManager.getApiManager().getApiService()
                .getCustomerNumber();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<String>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<String> baseEntity) {
                        dismissLoading();
                        if (null != baseEntity && baseEntity.getCode() == 200) {
                            mUpLoadBean.customerNumber = baseEntity.getData();
                            mCustomerNumber.setText(mUpLoadBean.customerNumber);
                        } else {
                            T.show(mContext, baseEntity.getMsg());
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
     * Fresh lists are created on every call so that repeated onResume calls do not append
     * duplicate entries. Each listener adds values and keys in the same loop, which keeps the
     * paired lists aligned index for index.
     */
    private void getOptionData() {
        mResourceValues = new ArrayList<>();
        mResourceKeys = new ArrayList<>();
        mCustomerValues = new ArrayList<>();
        mCustomerKeys = new ArrayList<>();
        mTradeValues = new ArrayList<>();
        mTradeKeys = new ArrayList<>();

        EnumHelper.getEnumList(mContext, OLD_CUSTOMER_SOURCE, new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> list) {
                for (EnumBean bean : list) {
                    mResourceValues.add(bean.getValue());
                    mResourceKeys.add(bean.getKey());
                }
            }
        });
        EnumHelper.getEnumList(mContext, CUSTOMERTYPE, new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> list) {
                for (EnumBean bean : list) {
                    mCustomerValues.add(bean.getValue());
                    mCustomerKeys.add(bean.getKey());
                }
            }
        });
        EnumHelper.getEnumList(mContext, TRANSACTION_TYPE, new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> list) {
                for (EnumBean bean : list) {
                    mTradeValues.add(bean.getValue());
                    mTradeKeys.add(bean.getKey());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the second screen, so the picker lists
        // are rebuilt each time.
        getOptionData();
    }

    @OnClick({R.id.submit, R.id.customer_trade_ll, R.id.customer_type_ll, R.id.resource_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Checks run in a fixed order and stop at the first failure with a toast. Name and
            // phone are trimmed into the bean first. The transaction code only has to be zero or
            // more, while urgency and source must be positive, so a transaction key of 0 passes
            // but an urgency key of 0 is rejected.
            case R.id.submit:
                mUpLoadBean.customerName = mName.getText().toString().trim();
                mUpLoadBean.tel = mMobile.getText().toString().trim();
                if (StringUtils.isEmpty(mUpLoadBean.customerName)) {
                    T.show(OldHouse_AddEditCustomerActivity.this, "请填写客户姓名");
                    return;
                }
                if (StringUtils.isEmpty(mUpLoadBean.tel)) {
                    T.show(OldHouse_AddEditCustomerActivity.this, "请填写客户电话号码");
                    return;
                }
                if (!StringUtil.isMobileNO(mUpLoadBean.tel)) {
                    T.show(OldHouse_AddEditCustomerActivity.this, "请填写客户正确的电话号码");
                    return;
                }
                if (mUpLoadBean.transactionType < 0) {
                    T.show(OldHouse_AddEditCustomerActivity.this, "请选择交易类型");
                    return;
                }
                if (mUpLoadBean.type <= 0) {
                    T.show(OldHouse_AddEditCustomerActivity.this, "请选择客户紧急度");
                    return;
                }
                if (mUpLoadBean.customerSource <= 0){
                    T.show(OldHouse_AddEditCustomerActivity.this,"请选择来源");
                    return;
                }
                // Edit mode goes straight to the second screen; add mode must first pass the
                // server duplicate check, which calls skipToNext on success.
                if(mIsEdit){
                    skipToNext();
                }else {
                    getOldCustomerTelRepeatCheck();
                }
                break;
            case R.id.customer_trade_ll:
                // The picker is handed the list object that exists at click time, so it shows only
                // the entries EnumHelper has delivered so far.
                mCurrentType = "TRANSACTION_TYPE";
                mPicker.setPicker(mTradeValues);
                mPicker.show();
                break;
            case R.id.customer_type_ll:
                mCurrentType = "CUSTOMER_TYPE";
                mPicker.setPicker(mCustomerValues);
                mPicker.show();
                break;
            case R.id.resource_ll:
                mCurrentType = "OLD_CUSTOMER_SOURCE";
                mPicker.setPicker(mResourceValues);
                mPicker.show();
                break;
        }
    }

    private void initPicker() {
        mPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                // The bounds check covers an empty list: if the picker reports index 0 for a list
                // of size 0, nothing is set and the field stays unselected. The transaction and
                // urgency branches store only the code and view text, while the source branch also
                // stores its display string in customerSourceStr.
                switch (mCurrentType) {
                    case TRANSACTION_TYPE:
                        if (options1 >= mTradeValues.size()) {
                            break;
                        }
                        mCustomerTradeType.setText(mTradeValues.get(options1));
                        // Keys must be numeric text; the parsed value is what the submit checks
                        // compare against zero.
                        mUpLoadBean.transactionType = Integer.parseInt(mTradeKeys.get(options1));
                        break;
                    case OLD_CUSTOMER_SOURCE:
                        if (options1 >= mResourceValues.size()) {
                            break;
                        }
                        mResource.setText(mResourceValues.get(options1));
                        mUpLoadBean.customerSource = Integer.parseInt(mResourceKeys.get(options1));
                        mUpLoadBean.customerSourceStr = mResourceValues.get(options1);
                        break;
                    case CUSTOMERTYPE:
                        if (options1 >= mCustomerValues.size()) {
                            break;
                        }
                        mCustomerType.setText(mCustomerValues.get(options1));
                        mUpLoadBean.type = Integer.parseInt(mCustomerKeys.get(options1));
                        break;
                }
            }
        }).setTitleText("请选择").setContentTextSize(20) //设置文字大小
                .setDividerColor(Color.LTGRAY) //设置分割线的颜色
                .setSelectOptions(0)//默认选中项
                .setBgColor(0xFFFFFFFF)
                .setTitleBgColor(0xFFFFFFFF)
                .setTitleBgColor(Color.parseColor("#fafafa"))
                .setTitleColor(getResources().getColor(R.color.gray_666666))
                .setCancelColor(getResources().getColor(R.color.gray_666666))
                .setSubmitColor(getResources().getColor(R.color.title_bg))
                .setTextColorCenter(getResources().getColor(R.color.black_text))//中间颜色
                .setTextColorOut(getResources().getColor(R.color.gray_666666))
                .isRestoreItem(true)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(R.color.translucent_gray)  //设置外部遮罩颜色
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The second screen returns its possibly modified bean under "data"; replacing mUpLoadBean
        // means a second submit from here carries those changes forward.
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_NEXT) {
                mUpLoadBean = (OldHouseCustomerUpLoadBean) data.getSerializableExtra("data");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed (returns true) and opens the quit dialog instead of closing the
        // screen; every other key goes to the default handling.
        boolean ret = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (mQuitDialog != null) {
                    mQuitDialog.show();
                }
                break;
            default:
                ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    /**
     * 老客户电话号码是否重复
     */
    private void getOldCustomerTelRepeatCheck() {
        // Sends id 0 with the trimmed phone. Any response code other than 200 shows the server
        // message in a blocking dialog and stays on this screen; code 200, or a null response,
        // proceeds to the second screen. A transport failure shows the generic send-failure
        // message.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("id", 0);
        params.put("tel", mMobile.getText().toString().trim());
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().getOldCustomerTelRepeatCheck(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity baseEntity) {
                        dismissLoading();
                        if (null != baseEntity && baseEntity.getCode() != 200) {
                            final SettingSuccessMessageDialog dialog = new SettingSuccessMessageDialog(OldHouse_AddEditCustomerActivity.this);
                            dialog.setCancelable(false);
                            dialog.Title = "好的";
                            dialog.tips = baseEntity.getMsg();
                            dialog.Message = "";
                            dialog.mIvIcon.setImageResource(R.drawable.saving_failed);
                            dialog.show();
                            dialog.setOnCommitListener(new SettingSuccessMessageDialog.OnCommitListener() {
                                @Override
                                public void onCommit() {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            skipToNext();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
    }

    /**
     * The bean and the screen title travel in one Bundle, and the request code lets
     * onActivityResult take back the bean the second screen returns.
     */
    private void skipToNext() {
        Intent intent = new Intent(this, OldHouse_AddEditCustomerTwoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mUpLoadBean);
        bundle.putString("title", mBaseTitle);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_NEXT);
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.REFRESH_OLDHOUSE_CUSTOMER");//刷新老客户
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Any broadcast with the refresh action closes this screen without showing the quit
        // dialog.
        if (intent.getAction().equals("com.norvetec.zhf_obj.REFRESH_OLDHOUSE_CUSTOMER")) {
            finishActivity();
        }
    }
}
