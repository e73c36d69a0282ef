/*
 * Lets the user edit the usage type and date range of a HouseScreeningData and returns it.
 * onCreate reads the passed object or starts a new one, and initView shows its values. A two-date
 * dialog writes the picked dates into the text views, and clear resets the form. Confirm copies
 * the radio choice and the texts back into the object and returns it with RESULT_OK.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.util.DialogUtil;

/**
 * 业绩筛选：用途(0 全部，1 住宅，2 写字楼，3 商铺)和起止日期。
 * 确定后以 "data" 带回 HouseScreeningData，请求码 3（见 TotalPerformanceActivity、OldHousePerformanceActivity）。
 */
public class ConditionFilterActivity extends ZHFBaseActivity {
    public static final int REQUEST_CODE = 3;

    /**
     * The index in this array is the stored usageId, so reordering the ids changes the values that
     * are saved.
     */
    private static final int[] USAGE_IDS = {R.id.rb_usage_all, R.id.rb_usage_house, R.id.rb_usage_office, R.id.rb_usage_shop};

    private HouseScreeningData mScreeningData;
    private RadioGroup mRgUsage;
    private TextView mStartDate;
    private TextView mEndDate;
    private Dialog mSelectDateDialog;

    /**
     * context 须是 Activity，结果回到它的 onActivityResult
     */
    public static void start(Context context, HouseScreeningData data) {
        Intent intent = new Intent(context, ConditionFilterActivity.class);
        intent.putExtra("data", data);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mScreeningData = (HouseScreeningData) getIntent().getSerializableExtra("data");
        // Without an extra, a default object is used so the fields below can still be read.
        if (mScreeningData == null) {
            mScreeningData = new HouseScreeningData();
        }
        setContentView(R.layout.activity_performance_condition_filter);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("筛选");
        mRgUsage = vId(R.id.rg_usage);
        mStartDate = vId(R.id.start_date);
        mEndDate = vId(R.id.end_date);
        // An out-of-range usageId leaves the radio group unchanged.
        if (mScreeningData.usageId >= 0 && mScreeningData.usageId < USAGE_IDS.length) {
            mRgUsage.check(USAGE_IDS[mScreeningData.usageId]);
        }
        mStartDate.setText(mScreeningData.startDate);
        mEndDate.setText(mScreeningData.endDate);
        // The dialog starts from the incoming dates; a pick changes only the text views, which
        // confirm reads back later.
        mSelectDateDialog = DialogUtil.getTwoDataPicker(mContext, mScreeningData.startDate, mScreeningData.endDate,
                new DialogUtil.onSelectTwoDatePickerListener() {
                    @Override
                    public void onSelectDate(String startDate, String endDate) {
                        mStartDate.setText(startDate);
                        mEndDate.setText(endDate);
                    }
                });
        vId(R.id.select_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectDateDialog.show();
            }
        });
        vId(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear only resets the form; nothing is returned until confirm.
                mRgUsage.check(USAGE_IDS[0]);
                mStartDate.setText("");
                mEndDate.setText("");
            }
        });
        vId(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Falls back to 0 when no id matches; with nothing checked the group returns -1,
                // so usageId becomes 0.
                int usageId = 0;
                for (int i = 0; i < USAGE_IDS.length; i++) {
                    if (USAGE_IDS[i] == mRgUsage.getCheckedRadioButtonId()) {
                        usageId = i;
                    }
                }
                mScreeningData.usageId = usageId;
                // Dates are taken from the text views, so a cleared form returns empty strings.
                mScreeningData.startDate = mStartDate.getText().toString();
                mScreeningData.endDate = mEndDate.getText().toString();
                Intent data = new Intent();
                data.putExtra("data", mScreeningData);
                // The object goes back under "data" with RESULT_OK; leaving by back returns no
                // result data.
                setResult(RESULT_OK, data);
                finishActivity();
            }
        });
    }
}
