/*
 * Screen for booking a house viewing for a customer whose name and phone come in through the
 * intent. Tapping the house area opens SelectOldHouseActivity; its result rebuilds one removable
 * row per chosen house in mLlAddHouse, and each row is kept in conditions under an integer key.
 * Deleting a row removes it from both conditions and mSelectedHouseDatas. submit checks the
 * fields, joins the house ids stored on the rows in conditions, sends oldHouseReserve and closes
 * the screen when the reply code is 200. The house list sent is taken from conditions, not from
 * mSelectedHouseDatas.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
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
import java.util.Map;
import java.util.Set;

public class OldHouseCustomerSeeActivity extends ZHFBaseActivity implements View.OnClickListener{
    @BindView(R.id.tv_customer_name)
    TextView mTvName;           //客户姓名
    @BindView(R.id.tv_customer_phone)
    TextView mTvPhone;          //客户电话

    @BindView(R.id.ed_real_customer_phone)
    EditText mEtRealPhone;      //真实电话
    @BindView(R.id.select_house)
    LinearLayout mLlHouse;     //看房楼盘
    @BindView(R.id.select_old_house)
    TextView mTvHouse;          //看房楼盘

    @BindView(R.id.see_date)
    TextView mSeeDate;
    @BindView(R.id.select_date)
    ImageView mSelectDate;      //日期选择

    @BindView(R.id.ed_remarks)
    EditText mEtRemarks;      //备注
    @BindView(R.id.submit)
    Button mBtSubmit;         //提交

    /**
     * Null until the first selection result arrives. Each entry is a map whose "ID" and "NAME"
     * values become a row, and the list is sent back to the selector as the current selection.
     */
    private ArrayList<HashMap<String, Object>> mSelectedHouseDatas;

    private Dialog mDatePickerDialog;
    /**
     * Request code that onActivityResult matches to recognise the house selection result.
     */
    public static final int SELECT_HOUSE = 2;

    /**
     * Intent extra keys; ID is read only when submitting, while NAME and TEL are read in initView.
     */
    public static final String PARAMETER_ID = "ID";         //预约带看ID
    public static final String PARAMETER_NAME = "NAME";       //客户姓名
    public static final String PARAMETER_TEL = "TEL";       //客户电话
    private String mId = "";
    private String mName="";
    private String mTel="";
    /**
     * Rebuilt on every submit as a comma-joined list of the row house ids.
     */
    private String mHouseId = "";               //看房楼盘

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_house_customer_see);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.lib_back);
        setTitle("预约带看");
        mName = getIntent().getStringExtra(PARAMETER_NAME);
        mTel = getIntent().getStringExtra(PARAMETER_TEL);

        mTvName.setText(mName);
        mTvPhone.setText(mTel);

        mLlHouse.setOnClickListener(this);
        mSelectDate.setOnClickListener(this);
        mBtSubmit.setOnClickListener(this);

        // The picker starts at TimeUtils.getDate() and writes the chosen date into mSeeDate, the
        // text that submit reads as the viewing time.
        mDatePickerDialog = DialogUtil.getSingleDatePicker(this, TimeUtils.getDate(), new DialogUtil.onSelectDatePickerListener() {
            @Override
            public void onSelectDate(String selectDate) {
                mSeeDate.setText(selectDate);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.submit:
                submit();
                break;
            case R.id.select_date:
                // mSeeDate is passed as the view that receives the picked date.
                DialogUtil.showDatePickerDialog(this, mSeeDate);
                break;
            case R.id.select_house:
                // The current selection, still null if nothing was chosen yet, goes to the
                // selector so it can start from it.
                SelectOldHouseActivity.start(mContext, SELECT_HOUSE, mSelectedHouseDatas, true);
                break;

            default:
                break;
        }
    }

    //添加的内容集合
    private HashMap<Integer, View> conditions = new HashMap<>();
    /**
     * Next key for a house row. It only grows within one selection and is reset to 0 when a new
     * result is applied, so keys in conditions never clash.
     */
    int itemId = 0;

    /**
     * Inflates one row showing the house name, adds it to mLlAddHouse and records it in conditions
     * under the current itemId. It then advances the counter; for example, three houses get keys
     * 0, 1 and 2.
     */
    private void addHouse(final String housId, String housName) {
        mLlAddHouse.setVisibility(View.VISIBLE);
        View cView = LayoutInflater.from(mContext).inflate(R.layout.item_customer_look_house, null);
        ImageView ivDeleteHouse = (ImageView) cView.findViewById(R.id.iv_del_house);
        TextView tvHouseName = (TextView) cView.findViewById(R.id.tv_house);

        tvHouseName.setText(housName);
        // The house id is kept on the name view so submit can read it back from the row.
        tvHouseName.setTag(housId);
        // The delete icon carries its row key rather than a list position.
        ivDeleteHouse.setTag(itemId);

        ivDeleteHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local name shadows the field and holds the key captured when the row was
                // built, not the current counter.
                int itemId = (int) v.getTag();
                mLlAddHouse.removeView(conditions.get(itemId));
                conditions.remove(itemId);
                // indices shift after removals, so match the selected entry by its house id
                for (int i = 0; i < mSelectedHouseDatas.size(); i++) {
                    if (housId.equals("" + mSelectedHouseDatas.get(i).get("ID"))) {
                        mSelectedHouseDatas.remove(i);
                        break;
                    }
                }
            }
        });
        conditions.put(itemId, cView);
        mLlAddHouse.addView(cView);
        itemId++;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; any reply that carries data is handled.
        if (data != null) {
            switch (requestCode) {
                case SELECT_HOUSE:
                    //获取选择的楼盘数据
                    mSelectedHouseDatas = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_DATA");
                    if (mSelectedHouseDatas != null) {
                        // The result is the full selection, so the old rows are cleared and
                        // rebuilt; conditions is cleared with them and keys restart at 0.
                        mLlAddHouse.removeAllViews();
                        conditions.clear();
                        itemId = 0;
                        for (HashMap<String, Object> mHouseData : mSelectedHouseDatas) {
                            addHouse(mHouseData.get("ID") + "", mHouseData.get("NAME") + "");
                        }
                    }

                    break;
                default:
                    break;
            }
        }
    }

    @BindView(R.id.ll_add_house)
    LinearLayout mLlAddHouse;
    private void submit() {
        // Loading is shown before the checks, so each early return below must dismiss it.
        showLoading("提交信息中");
        mId = getIntent().getStringExtra(PARAMETER_ID);

        // Zero is given to convertToInt as its fallback for an id it cannot convert.
        int id = ConvertUtil.convertToInt(mId, 0);
        String name = mTvName.getText().toString().trim();
        String phone = mTvPhone.getText().toString().trim();
        String realPhone = mEtRealPhone.getText().toString().trim();
        String time = mSeeDate.getText().toString().trim();
        String remark;

        // Remarks are optional; unlike the other fields, they are not trimmed.
        if (mEtRemarks != null) {
            remark = mEtRemarks.getText().toString();
        } else {
            remark = "";
        }

        // Checks run in order: name, phone, house, date. The first failure shows its message and
        // stops, and the real phone and remarks are never required.
        if (StringUtils.isEmpty(name)) {
            dismissLoading();
            showError("请填写客户姓名");
            return;
        }

        if (StringUtils.isEmpty(phone)) {
            dismissLoading();
            showError("请填写客户电话");
            return;
        }

        // Reset first so that a repeated submit does not append to the previous ids.
        mHouseId = "";
        Set<Map.Entry<Integer, View>> items = conditions.entrySet();
        Iterator<Map.Entry<Integer, View>> iter = items.iterator();

        while (iter.hasNext()) {
            Map.Entry<Integer, View> entry = iter.next();

            TextView tvHouseName = (TextView) entry.getValue().findViewById(R.id.tv_house);
            String houseId = (String) tvHouseName.getTag();

            // The comma is added only after the first id; ids 12 and 7 give "12,7".
            if (StringUtil.isNullOrEmpty(mHouseId)) {
                mHouseId += houseId;
            } else {
                mHouseId += "," + houseId;
            }
        }

        // Stays empty when every row has been deleted or none was added.
        if (StringUtils.isEmpty(mHouseId)) {
            dismissLoading();
            showError("请选择物业地址");
            return;
        }

        if (StringUtils.isEmpty(time)) {
            dismissLoading();
            showError("请选择带看日期");
            return;
        }

        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService().oldHouseReserve(id,name,phone,realPhone,mHouseId,time,remark);
        // The request runs on a new thread and the callback runs on the main thread, where the
        // views and toasts are touched.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> result) {
                        dismissLoading();
                        T.showLong(mContext, result.getMsg());
                        // The server message is shown whatever the code, but the screen closes
                        // only on 200; otherwise the user stays on the form.
                        if(result.getCode() == 200){
                            finishActivity();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showLong(mContext,t.getMessage());
                    }
                });
    }
}
