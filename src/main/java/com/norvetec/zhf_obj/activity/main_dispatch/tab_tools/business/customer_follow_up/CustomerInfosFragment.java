/*
 * Edits an existing customer's follow-up data. The form is filled from the detail bean given to
 * the constructor. Two option lists and a set of stock remark phrases arrive through listener
 * callbacks. The user ticks any of four sections (contact info, transaction type, status, remark),
 * and on commit only the ticked sections go into the request map, together with an update_type
 * string of their section codes. The parallel key/value lists filled by getEnums feed initPicker,
 * and the ids in mUpLoadBean carry either the stored or the picked choice into the request.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.customer_follow_up;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.T;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerDeatilBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerUpLoadBean;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ClearEditText;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.windows.CommitSuccessDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Silences lint's check on fragments that have a non-default constructor; the detail bean comes in
 * through the constructor, not through arguments.
 */
@SuppressLint("ValidFragment")
public class CustomerInfosFragment extends ReloadEveryTimeFragment {

    @BindView(R.id.customer_name)
    EditText mCustomerName;
    @BindView(R.id.customer_tel1)
    ClearEditText mCustomerTel1;
    @BindView(R.id.customer_tel2)
    ClearEditText mCustomerTel2;
    @BindView(R.id.customer_tel3)
    ClearEditText mCustomerTel3;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.commit)
    Button mCommit;
    @BindView(R.id.ll_contact_info)
    LinearLayout mLlContactInfo;
    @BindView(R.id.ll_transaction)
    LinearLayout mLlTransaction;
    @BindView(R.id.ll_status)
    LinearLayout mLlStatus;
    @BindView(R.id.ll_remark)
    LinearLayout mLlRemark;
    @BindView(R.id.ll_contact_info_title)
    LinearLayout mLlContactInfoTitle;
    @BindView(R.id.iv_contact_info)
    ImageView mIvContactInfo;
    @BindView(R.id.ll_contact_info_content)
    LinearLayout mLlContactInfoContent;
    @BindView(R.id.ll_transaction_title)
    LinearLayout mLlTransactionTitle;
    @BindView(R.id.iv_transaction)
    ImageView mIvTransaction;
    @BindView(R.id.ll_transaction_content)
    LinearLayout mLlTransactionContent;
    @BindView(R.id.ll_status_title)
    LinearLayout mLlStatusTitle;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.ll_status_content)
    LinearLayout mLlStatusContent;
    @BindView(R.id.ll_remark_title)
    LinearLayout mLlRemarkTitle;
    @BindView(R.id.iv_remark)
    ImageView mIvRemark;
    @BindView(R.id.ll_remark_content)
    LinearLayout mLlRemarkContent;
    @BindView(R.id.tv_transaction)
    TextView mTvTransaction;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.sv_view)
    NestedScrollView mSvView;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound view
     * fields are usable only between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_common_phrase)
    TextView mTvCommonPhrase;
    /**
     * Index i of the keys list pairs with index i of the values list. Both stay null until the
     * TRANSACTION_TYPE enum callback fills them.
     */
    private ArrayList<String> mTransactionKeys;
    private ArrayList<String> mTransactionValues;

    /**
     * Filled by the OLD_CUSTOMER_STATUS callback, with the same index pairing and the same
     * null-until-loaded rule as the transaction lists.
     */
    private ArrayList<String> mStatusKeys;
    private ArrayList<String> mStatusValues;

    /**
     * The constructor overwrites this initial instance with whatever bean it is given.
     */
    private OldHouseCustomerDeatilBean mCustomerDetailBean = new OldHouseCustomerDeatilBean();
    /**
     * Holds the picked texts and ids. The commit reads only transactionId and statusId from it.
     */
    private OldHouseCustomerUpLoadBean mUpLoadBean = new OldHouseCustomerUpLoadBean();
    private OptionsPickerView mPicker;
    /**
     * When true, the contact section is open and its four fields go into the commit. The other
     * three flags work the same way for their own sections.
     */
    private boolean mIsContactInfoCheck = false;
    private boolean mIsTransactionCheck = false;
    private boolean mIsStatusCheck = false;
    private boolean mIsRemarkCheck = false;
    /**
     * Comma-separated section codes, rebuilt from empty on each commit by setMType.
     */
    private String mType = "";
    private CommitSuccessDialog mCommitSuccessDialog;
    private Dialog mCommonPhraseDialog;
    /**
     * Saved in onAttach, which runs before onCreateView. The enum loads, dialogs and broadcasts
     * all use it.
     */
    private Context mContext;

    public CustomerInfosFragment(OldHouseCustomerDeatilBean detailBean) {
        this.mCustomerDetailBean = detailBean;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initView, which writes to the bound views. Both enum loads
        // start here, so the picker lists may still be null when the first tap arrives.
        View view = inflater.inflate(R.layout.fragment_customer_infos, container, false);
        unbinder = ButterKnife.bind(this, view);
        initCommonPhrase();
        getEnums("TRANSACTION_TYPE");
        getEnums("OLD_CUSTOMER_STATUS");
        initView();
        return view;
    }

    private void initView() {
        // Copies the stored values into the form so an unedited section is sent as it was.
        mCustomerName.setText(mCustomerDetailBean.getName());
        mCustomerTel1.setText(mCustomerDetailBean.getTel());
        mCustomerTel2.setText(mCustomerDetailBean.getSecTel());
        mCustomerTel3.setText(mCustomerDetailBean.getThTel());
        mTvTransaction.setText(mCustomerDetailBean.getTransactionTypeName());
        mTvStatus.setText(mCustomerDetailBean.getStatusTxt());
        // the stored ids behind the shown texts, sent when a ticked section is left unpicked
        if (mCustomerDetailBean.getTransactionType() != null) mUpLoadBean.transactionId = mCustomerDetailBean.getTransactionType();
        // If the detail bean has no status, statusId keeps whatever the freshly made upload bean
        // holds.
        if (mCustomerDetailBean.getStatus() != null) mUpLoadBean.statusId = mCustomerDetailBean.getStatus();

        // One success dialog is made per view creation and reused by every commit.
        initConfirmSuccessDialog();
    }

    /**
     * The reload hooks do nothing here. All data comes from the constructor bean and the loads
     * started in onCreateView.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void clearData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields must not be used.
        unbinder.unbind();
    }

    /**
     * The title picks which pair of lists to rebuild. A title that matches neither case is
     * ignored. Each callback replaces the lists with new ones, so a repeated load does not append.
     */
    private void getEnums(final String title) {
        EnumHelper.getEnumList(mContext, title, new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> enumBeans) {
                switch (title) {
                    case "TRANSACTION_TYPE":
                        mTransactionKeys = new ArrayList<>();
                        mTransactionValues = new ArrayList<>();
                        // Keys and values are added in the same loop so that their indexes line
                        // up. For example, the third enum entry lands at index 2 in both lists.
                        for (EnumBean bean : enumBeans) {
                            mTransactionKeys.add(bean.getKey());
                            mTransactionValues.add(bean.getValue());
                        }
                        break;
                    case "OLD_CUSTOMER_STATUS":
                        mStatusKeys = new ArrayList<>();
                        mStatusValues = new ArrayList<>();
                        for (EnumBean bean : enumBeans) {
                            mStatusKeys.add(bean.getKey());
                            mStatusValues.add(bean.getValue());
                        }
                        break;
                }
            }
        });
    }

    private void initConfirmSuccessDialog() {
        mCommitSuccessDialog = new CommitSuccessDialog(mContext);
        mCommitSuccessDialog.setCanceledOnTouchOutside(false);
        mCommitSuccessDialog.setCancelable(false);
        // The left button sends three refresh broadcasts, including REFRESH_CUSTOMER_INFO. The
        // commit button below shares two of them and adds ADD_CUSTOMER_FOLLOW_SUCCESS instead.
        mCommitSuccessDialog.setOnLeftListener(new CommitSuccessDialog.OnLeftListener() {
            @Override
            public void onLeft() {
                Intent intent1 = new Intent("com.norvetec.zhf_obj.REFRESH_CUSTOMER_INFO");
                mContext.sendBroadcast(intent1);
                Intent intent = new Intent("com.norvetec.zhf_obj.REFRESH_CUSTOMER_FOLLOW_RECORD_LIST");
                mContext.sendBroadcast(intent);
                Intent intent2 = new Intent("com.norvetec.zhf_obj.UPDATE_OLD_CUSTOMER_DETAIL");
                mContext.sendBroadcast(intent2);
            }
        });

        mCommitSuccessDialog.setOnCommitListener(new CommitSuccessDialog.OnCommitListener() {
            @Override
            public void onCommit() {
                Intent intent = new Intent("com.norvetec.zhf_obj.REFRESH_CUSTOMER_FOLLOW_RECORD_LIST");
                mContext.sendBroadcast(intent);
                Intent intent2 = new Intent("com.norvetec.zhf_obj.UPDATE_OLD_CUSTOMER_DETAIL");
                mContext.sendBroadcast(intent2);
                Intent intent3 = new Intent("com.norvetec.zhf_obj.ADD_CUSTOMER_FOLLOW_SUCCESS");
                mContext.sendBroadcast(intent3);
            }
        });
    }

    /**
     * Overwritten by each picker selection and read only inside onOptionsSelect.
     */
    String value;
    String key;

    /**
     * Builds a new picker on each tap and fills it with the value list that matches the title. The
     * selected row index options1 is then used to look up both the key and the value from the
     * paired lists. For example, picking row 1 in status sets statusStr to mStatusValues.get(1)
     * and statusId to mStatusKeys.get(1).
     */
    private void initPicker(final String title) {
        mPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                switch (title) {
                    case "TRANSACTION_TYPE":
                        key = mTransactionKeys.get(options1);
                        value = mTransactionValues.get(options1);
                        mTvTransaction.setText(value);
                        // The shown text and the id both change, so the commit sends the id that
                        // matches what the user now sees.
                        mUpLoadBean.transactionStr = value;
                        mUpLoadBean.transactionId = key;
                        break;
                    // This case falls through into default, which only breaks.
                    case "OLD_CUSTOMER_STATUS":
                        key = mStatusKeys.get(options1);
                        value = mStatusValues.get(options1);
                        mTvStatus.setText(value);
                        mUpLoadBean.statusStr = value;
                        mUpLoadBean.statusId = key;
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
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setBackgroundId(R.color.translucent_gray)
                .build();

        // Maps the title onto 0 for transaction or 1 for status, so that the matching list is
        // handed to the picker.
        int index = -1;
        switch (title) {
            case "TRANSACTION_TYPE":
                index = 0;
                break;
            case "OLD_CUSTOMER_STATUS":
                index = 1;
                break;
        }
        switch (index) {
            case 0:
                // Before the enum list has loaded, the tap returns without showing anything,
                // although mPicker has already been replaced by the new picker.
                if (mTransactionValues == null) {
                    return;
                }
                mPicker.setPicker(mTransactionValues);
                break;
            case 1:
                if (mStatusValues == null) {
                    return;
                }
                mPicker.setPicker(mStatusValues);
                break;
        }
        mPicker.show();
    }

    /**
     * The phrase dialog exists only after the callback runs, so mCommonPhraseDialog stays null
     * until then. Only the value text of each enum entry is offered.
     */
    private void initCommonPhrase() {
        EnumHelper.getEnumList(mContext, "OLD_CUSTOMER_USED_MSG", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> enumBeans) {
                ArrayList<String> houseUsedTypes = new ArrayList<>();
                for (EnumBean bean : enumBeans) {
                    houseUsedTypes.add(bean.getValue());
                }
                mCommonPhraseDialog = DialogUtil.getSimpleChooseDialog(mContext, houseUsedTypes, new DialogUtil.onSimpleChooseClickListener() {
                    @Override
                    public void onPositive(int index, String content) {
                        // The chosen phrase replaces the remark text; it is not appended.
                        mEtRemark.setText(content);
                    }
                });
            }
        });
    }

    /**
     * Picker taps, the commit, the four section-title toggles and the phrase dialog all route
     * through here.
     */
    @OnClick({R.id.tv_status, R.id.commit, R.id.ll_contact_info_title, R.id.tv_transaction, R.id.ll_transaction_title, R.id.ll_status_title, R.id.ll_remark_title,R.id.tv_common_phrase})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_status:
                initPicker("OLD_CUSTOMER_STATUS");
                break;
            case R.id.commit:
                changeCustomerFollow();
                break;
            case R.id.ll_contact_info_title:
                // Each title tap flips its flag, shows or hides the content and swaps the check
                // icon. Hiding a section keeps its field values but leaves them out of the next
                // commit.
                if (mIsContactInfoCheck) {
                    mIsContactInfoCheck = false;
                    mLlContactInfoContent.setVisibility(View.GONE);
                    mIvContactInfo.setImageDrawable(getResources().getDrawable(R.drawable.check));
                } else {
                    mIsContactInfoCheck = true;
                    mLlContactInfoContent.setVisibility(View.VISIBLE);
                    mIvContactInfo.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                }
                break;
            case R.id.ll_transaction_title:
                if (mIsTransactionCheck) {
                    mIsTransactionCheck = false;
                    mLlTransactionContent.setVisibility(View.GONE);
                    mIvTransaction.setImageDrawable(getResources().getDrawable(R.drawable.check));
                } else {
                    mIsTransactionCheck = true;
                    mLlTransactionContent.setVisibility(View.VISIBLE);
                    mIvTransaction.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                }
                break;
            case R.id.tv_transaction:
                initPicker("TRANSACTION_TYPE");
                break;
            case R.id.ll_status_title:
                if (mIsStatusCheck) {
                    mIsStatusCheck = false;
                    mLlStatusContent.setVisibility(View.GONE);
                    mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.check));
                } else {
                    mIsStatusCheck = true;
                    mLlStatusContent.setVisibility(View.VISIBLE);
                    mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                }
                break;
            case R.id.ll_remark_title:
                if (mIsRemarkCheck) {
                    mIsRemarkCheck = false;
                    mLlRemarkContent.setVisibility(View.GONE);
                    mIvRemark.setImageDrawable(getResources().getDrawable(R.drawable.check));
                } else {
                    mIsRemarkCheck = true;
                    mLlRemarkContent.setVisibility(View.VISIBLE);
                    mIvRemark.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                }
                break;
            case R.id.tv_common_phrase:
                // Ignored until the phrases have loaded, and not reopened while the dialog is
                // already on screen.
                if (mCommonPhraseDialog != null && !mCommonPhraseDialog.isShowing()){
                    mCommonPhraseDialog.show();
                }
                break;
        }
    }

    /**
     * 把修改的内容号追加到update_type
     *
     * @param type 内容号
     */
    private void setMType(int type) {
        // Example: with contact and status ticked, the first call gives "1" and the second gives
        // "1,16".
        if (!StringUtil.isNullOrEmpty(mType)) {
            mType += "," + type;
        } else {
            mType = "" + type;
        }
    }

    /**
     * Resetting mType first stops codes from an earlier commit piling up. Codes are added in a
     * fixed order, so all four ticked gives "1,5,16,14". The id, follow_type 1 and update_type are
     * sent even when no section is ticked.
     */
    private void changeCustomerFollow() {
        mType = "";
        Map<String, Object> map = new HashMap<>();
        map.put("id", mCustomerDetailBean.getId());
        map.put("follow_type", 1);
        if (mIsContactInfoCheck) {
            // Each text is trimmed before sending, so surrounding spaces never reach the request.
            map.put("name", mCustomerName.getText().toString().trim());
            map.put("tel", mCustomerTel1.getText().toString().trim());
            map.put("sec_tel", mCustomerTel2.getText().toString().trim());
            map.put("th_tel", mCustomerTel3.getText().toString().trim());

            setMType(1);
        }
        if (mIsTransactionCheck) {
            // The transaction and status ids come from the upload bean: the detail bean's ids
            // shown on screen, or the picker's choice.
            map.put("transaction_type", mUpLoadBean.transactionId);
            setMType(5);
        }
        if (mIsStatusCheck) {
            map.put("status", mUpLoadBean.statusId);
            setMType(16);
        }
        if (mIsRemarkCheck) {
            map.put("remark", mEtRemark.getText().toString().trim());
            setMType(14);
        }
        map.put("update_type", mType);

        // The loading view is shown before the request starts and is dismissed in both the success
        // and the failure callback.
        showLoading("提交数据中...");
        Flowable<ApiBaseEntity<String>> flowable = ApiManager.getApiManager().getApiService().changeCustomerFollow(map);
        // The request runs on a new thread, and its result is delivered on the main thread so that
        // toasts and dialogs can be shown from the callbacks.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
            @Override
            public void onSuccess(ApiBaseEntity response) {
                dismissLoading();
                // Only code 200 counts as success, and then the server's message is shown in the
                // success dialog. Any other response shows its message as a toast, or the generic
                // send-failure text if the response is null.
                if (response != null && response.getCode() == 200) {
                    mCommitSuccessDialog.show(response.getMsg(), "继续写跟进", "完成");
                } else {
                    T.showShort(mContext, response != null ? response.getMsg() : getString(R.string.sendFailure));
                }
            }

            @Override
            public void onFailure(Throwable t) {

                // Errors raised by the request show only the generic send-failure text.
                T.showShort(mContext, R.string.sendFailure);
                dismissLoading();
            }
        });
    }
}
