/*
 * Shows and edits part of a customer record: occupation, birthday, hobby, a variable list of asset
 * rows and a remark. The record arrives as a serializable "data" extra. setData fills the form
 * from it, and getEditStr copies the form back before the screen is left or the record is
 * submitted. "later_page" returns the updated record to the caller with RESULT_OK. "submit" posts
 * the record to an edit endpoint when it has a customer id and to an add endpoint otherwise. Asset
 * rows are inflated on demand and tracked in a map from a running counter to the row view.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.TimeUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.loan.EditAnXinCustomerData;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EditCustomerArchivesActivity extends ZHFBaseActivityV2 {

    @BindView(R.id.et_occupation)
    EditText mEtOccupation;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.et_hobby)
    EditText mEtHobby;
    @BindView(R.id.tv_add_asset)
    TextView mTvAddAsset;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.step_two_text)
    TextView mStepTwoText;
    @BindView(R.id.step_two)
    TextView mStepTwo;
    @BindView(R.id.later_page)
    Button mLaterPage;
    @BindView(R.id.submit)
    Button mSubmit;
    @BindView(R.id.ll_asset)
    LinearLayout mLlAsset;
    @BindView(R.id.scroll_next_page)
    ScrollView mScrollNextPage;

    /**
     * Overwritten in onCreate by the "data" extra; the date picker and getEditStr write into it,
     * and the submit request reads from it.
     */
    private EditAnXinCustomerData mEditAnXinCustomerData = new EditAnXinCustomerData();
    private Dialog mSinglePickerDialog;
    /**
     * Maps each asset row's key to its inflated view; the row's delete icon carries the same key
     * as its tag, so removal finds the row without searching the layout.
     */
    private HashMap<Integer, View> conditions = new HashMap<>();//动态添加的控件
    /**
     * Next key for a new asset row; it only grows, so a deleted row's key is not reused while the
     * activity lives.
     */
    int itemId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The record and title are read here, before the layout is set and bound; setData later
        // copies the record's fields into the bound views.
        mEditAnXinCustomerData= (EditAnXinCustomerData)getIntent().getSerializableExtra("data");
        mBaseTitle=getIntent().getStringExtra("title");

        setContentView(R.layout.activity_loan_edit_customer_archives);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        setTitle(mBaseTitle);

        // Filling the form needs the bound views, so this relies on ButterKnife.bind having run in
        // onCreate.
        setData();

        mStepTwo.setBackgroundResource(R.drawable.green1dce67_approve_button);
        mStepTwoText.setTextColor(getResources().getColor(R.color.green_1dce67));
    }

    /**
     * 加载数据
     */
    private void setData() {
        mEtOccupation.setText(mEditAnXinCustomerData.job);

        mTvBirthday.setText(mEditAnXinCustomerData.birthday);

        mEtHobby.setText(mEditAnXinCustomerData.hobby);

        // The stored asset string is treated as a comma list; for example "car,house" becomes two
        // rows, each given a fresh key by addAsset.
        if (!StringUtil.isNullOrEmpty(mEditAnXinCustomerData.asset)) {
            List<String> assetArr = ConvertUtil.StringToList(mEditAnXinCustomerData.asset, ",");
            for (String item : assetArr) {
                addAsset(item);
            }
        }

        mEtRemark.setText(mEditAnXinCustomerData.remark);

    }

    @OnClick({R.id.submit, R.id.tv_birthday, R.id.later_page, R.id.tv_add_asset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                requestToSubmit();
                break;
            case R.id.tv_birthday:
                // Seeds the picker with TimeUtils.getDate() unless the record already holds a
                // birthday, so reopening the picker starts at the saved value.
                String date = TimeUtils.getDate();
                if (!StringUtil.isNullOrEmpty(mEditAnXinCustomerData.birthday)) {
                    date = mEditAnXinCustomerData.birthday;
                }
                mSinglePickerDialog = DialogUtil.getSingleDatePicker(EditCustomerArchivesActivity.this, date, new DialogUtil.onSelectDatePickerListener() {
                    @Override
                    public void onSelectDate(String selectDate) {
                        // The chosen date goes into the record at once, because getEditStr copies
                        // only the text fields and asset rows.
                        mEditAnXinCustomerData.birthday = selectDate;
                        mTvBirthday.setText(mEditAnXinCustomerData.birthday);
                    }
                });
                mSinglePickerDialog.show();
                break;
            case R.id.later_page:
                // Syncs the form into the record before it is packed into the result; without it
                // the caller would get back the values it passed in.
                getEditStr();
                Intent intent = new Intent();
                intent.putExtra("data", mEditAnXinCustomerData);
                setResult(RESULT_OK, intent);
                finishActivity();
                break;
            case R.id.tv_add_asset:
                // An empty string gives a blank row for the user to fill; if it stays blank,
                // getEditStr leaves it out.
                addAsset("");
                break;
        }
    }

    /**
     * 添加资产
     */
    private void addAsset(String asset) {
        // Each row is inflated without a parent and then appended to mLlAsset, so rows appear in
        // the order they were added.
        View cView = LayoutInflater.from(mContext).inflate(R.layout.item_loan_customer_asset, null);
        EditText etAsset = (EditText) cView.findViewById(R.id.et_asset);
        ImageView delete = (ImageView) cView.findViewById(R.id.iv_del_asset);
        etAsset.setText(asset);
        // The tag stores this row's key, and the listener reads it back instead of reading the
        // field, because itemId has moved on by the time the icon is tapped.
        delete.setTag(itemId);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int itemId=(int)v.getTag();
                mLlAsset.removeView(conditions.get(itemId));
                conditions.remove(itemId);
            }
        });
        // The row is registered and shown before the key is incremented, so keys run 0, 1, 2 and
        // so on in the order rows are added.
        conditions.put(itemId, cView);
        mLlAsset.addView(cView);
        itemId++;
    }

    /**
     * Copies the form back into the record, remark included. Blank asset rows are dropped. For
     * example, rows "car", "" and "house" join
     * to a two-item comma list. Order follows HashMap iteration, not the on-screen order.
     */
    private void getEditStr() {
        mEditAnXinCustomerData.job = mEtOccupation.getText().toString();
        mEditAnXinCustomerData.hobby = mEtHobby.getText().toString();
        mEditAnXinCustomerData.remark = mEtRemark.getText().toString();
        List<String> assetArr = new ArrayList<>();
        Set set = conditions.entrySet();
        Iterator iter = set.iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            View itemView = (View) entry.getValue();

            EditText etAsset = (EditText) itemView.findViewById(R.id.et_asset);
            String assetStr = etAsset.getText().toString();
            if (!StringUtil.isNullOrEmpty(assetStr)) {
                assetArr.add(assetStr);
            }

        }
        mEditAnXinCustomerData.asset = ConvertUtil.listToString(assetArr, ",");
    }

    /**
     * 提交
     */
    private void requestToSubmit() {
        // Syncs the form first so the request sends what is on screen, not what the record held
        // when the screen opened.
        getEditStr();
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("name", mEditAnXinCustomerData.customerName);
        params.put("sex", mEditAnXinCustomerData.sex);
        params.put("trade_type", mEditAnXinCustomerData.tradeType);
        params.put("intention_type", mEditAnXinCustomerData.intentionType);
        params.put("job", mEditAnXinCustomerData.job);
        params.put("asset", mEditAnXinCustomerData.asset);
        params.put("birthday", mEditAnXinCustomerData.birthday);
        params.put("hobby", mEditAnXinCustomerData.hobby);
        params.put("remark", mEditAnXinCustomerData.remark);
        // A non-empty customerId sends "id" and selects the edit call below; otherwise the serial
        // number and phone are sent and the add call is used. Both branches make the same test, so
        // the parameters and the endpoint always agree.
        if(!StringUtil.isNullOrEmpty(mEditAnXinCustomerData.customerId)){
            params.put("id", mEditAnXinCustomerData.customerId);
        }else{
            params.put("serial_number", mEditAnXinCustomerData.customerNumber);
            params.put("tel", mEditAnXinCustomerData.tel);
        }

        Flowable<ApiBaseEntity> flowable;
        if (!StringUtil.isNullOrEmpty(mEditAnXinCustomerData.customerId)) {
            flowable = ApiManager.getApiManager().getApiService().anxinCustomerEdit(params);
        } else {
            flowable = ApiManager.getApiManager().getApiService().anxinCustomerAdd(params);
        }
        // The request runs on a new thread, and its result is handled on the main thread, where
        // the loading view and messages can be updated.
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        // Only code 200 counts as success; any other code shows the server message
                        // and leaves the screen open for another try.
                        if (entity != null && entity.getCode() == 200) {
                            showSuccess(entity.getMsg());
                            finishActivity();

                            // After the screen is closed, a broadcast with this action announces
                            // the saved customer, and the customer list is opened.
                            Intent intent = new Intent("com.norvetec.zhf_obj.ANXIN_CUSTOMER_SUBMIT");
                            sendBroadcast(intent);

                            CustomerListActivity.start(mContext);
                        } else {
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Any failure hides the loader and shows a fixed failure string instead of
                        // a server message.
                        dismissLoading();
                        showError(getString(R.string.sendFailure));
                    }
                });
    }


}
