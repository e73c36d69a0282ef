/*
 * Feedback screen that fetches the FEEDBACK_TYPE enum list when created, turns it into a pick-list
 * dialog, and lets the user submit a chosen type together with free text. The type row can open
 * the dialog only after the list has loaded. Picking an entry stores its numeric key, and the
 * submit button checks the type and the text before posting both. A 200 reply closes the screen.
 * Both requests run on a new thread and deliver their results on the main thread.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 意见反馈
 */

public class FeedBackSuggestActivity extends ZHFBaseActivity implements View.OnClickListener {
    private TextView mTypeText,mSubmit;
    /**
     * Numeric key of the chosen feedback type; the starting value 0 means nothing has been picked,
     * and submit rejects it.
     */
    private int mTextType = 0;
    private EditText mContent;
    private LinearLayout type_button;
    /**
     * Parallel arrays filled from the same enum list: index i holds the label and the key of the
     * i-th entry, so the dialog's position selects from both.
     */
    private String[] mFeedBackTypeStr, mFeedBackTypeId;
    /**
     * Stays null until the type list has loaded successfully.
     */
    private SimpleDialog mFeedTypeDialog;

    /**
     * Launches this screen from any Context without extras.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, FeedBackSuggestActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_back_suggest);
        // The type list is requested right after the layout is set, so the dialog can be ready
        // before the user taps the type row.
        getFeedBackEnum();
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("我有话说");
        mContent = (EditText) findViewById(R.id.info_edit);
        type_button = (LinearLayout) findViewById(R.id.type_button);
        mTypeText = (TextView) findViewById(R.id.type_txt);
        mSubmit = (TextView) findViewById(R.id.submit);
        mSubmit.setOnClickListener(this);
        type_button.setOnClickListener(this);
    }


    /**
     * 获取意见类型
     */
    private void getFeedBackEnum() {
        Flowable<ApiBaseEntity<ArrayList<EnumBean>>> flowable = ApiManager.getApiManager().getApiService()
                .getEnumList("FEEDBACK_TYPE");
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<EnumBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<EnumBean>> ArrayListApiBaseEntity) {
                        // Only a non-null reply with code 200 builds the arrays and the dialog;
                        // any other code leaves the dialog null and tells the user nothing.
                        if (ArrayListApiBaseEntity != null && ArrayListApiBaseEntity.getCode() == 200) {
                            int iSize = ArrayListApiBaseEntity.getData().size();
                            mFeedBackTypeStr = new String[iSize];
                            mFeedBackTypeId = new String[iSize];
                            for (int i = 0; i < iSize; i++) {
                                EnumBean enumBean = ArrayListApiBaseEntity.getData().get(i);
                                mFeedBackTypeStr[i] = enumBean.getValue();
                                mFeedBackTypeId[i] = enumBean.getKey();
                            }

                            // The dialog lists the labels; tapping one closes it, writes the label
                            // into the type field and parses the matching key. For example,
                            // picking the entry whose key is "3" sets mTextType to 3.
                            mFeedTypeDialog = new SimpleDialog(mContext)
                                    .setItems(mFeedBackTypeStr, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            mTypeText.setText(mFeedBackTypeStr[which]);
                                            mTextType = Integer.parseInt(mFeedBackTypeId[which]);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // A transport failure shows the generic send-failure message; no dialog is
                        // created, so the type row stays inert.
                        T.show(mContext, getString(R.string.sendFailure));
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.type_button:
                // Before the type list arrives, tapping the type row does nothing.
                if (mFeedTypeDialog != null)
                    mFeedTypeDialog.show();
                break;
            case R.id.submit:
                // The checks run in order, type first and then text, and either failure returns
                // without sending.
                if (mTextType <= 0) {
                    showError("请选择类型");
                    return;
                }
                if(StringUtils.isEmpty(mContent.getText().toString())){
                    com.belsavel.utils.T.showLong(mContext, "请填写内容");
                    mContent.requestFocus();
                    return;
                }
                // The text is trimmed only at the moment it is sent.
                submitSuggest(mTextType, mContent.getText().toString().trim());
                break;
        }
    }


    public void submitSuggest(int feedBackType, String feedBackContent) {
        // The loading indicator shown here is dismissed on every path of the callback below.
        showLoading();
        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService()
                .submitSuggest(feedBackType, feedBackContent);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> DataApiBaseEntity) {
                        // Success closes the screen; a non-200 code keeps it open with the entered
                        // text so the user can retry.
                        if (DataApiBaseEntity != null && DataApiBaseEntity.getCode() == 200) {
                            T.showShort(FeedBackSuggestActivity.this, "提交成功，感谢您的意见");
                            finishActivity();
                        } else {
                            T.showShort(FeedBackSuggestActivity.this, "提交失败，请稍后尝试");
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // A transport failure only logs the message; no toast is shown.
                        dismissLoading();
                        Log.i("Test", String.valueOf(throwable.getMessage()));
                    }
                });
    }
}
