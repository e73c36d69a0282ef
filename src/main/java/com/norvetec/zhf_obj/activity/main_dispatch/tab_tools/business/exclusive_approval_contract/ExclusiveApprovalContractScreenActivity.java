/*
 * Screen for picking a date range and a contract category, returning the picks to the caller as
 * strings. start() passes the current filter in, and onCreate seeds the fields and widgets from
 * it. The date row and the type grid update those fields as the user changes them. Only the
 * confirm button writes the result and closes the screen, so leaving any other way sets no result
 * intent.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval_contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.widget.MyGridView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.ConditionItemAdapter;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 独家审批列表的筛选：委托日期范围和类别（普通独家 1、限时独家 2）。
 * 以请求码 3 返回 "start_time"、"end_time" 和类别 "status"（空串表示全部）。
 */
public class ExclusiveApprovalContractScreenActivity extends ZHFBaseActivity {

    /**
     * The caller must match this code in its onActivityResult to read this screen's result.
     */
    public static final int REQUEST_CODE = 3;

    /**
     * Holds the current range, seeded from the extras and replaced by the date dialog; it stays
     * null if the caller passed none.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * Selected category: 0 for all, 1 and 2 for the two exclusive kinds, in the same order as the
     * grid rows.
     */
    private int mType;

    /**
     * The context is cast to Activity, so it must be one; the result is delivered to that
     * activity's onActivityResult.
     */
    public static void start(Context context, String startTime, String endTime, String aeType) {
        Intent intent = new Intent(context, ExclusiveApprovalContractScreenActivity.class);
        intent.putExtra("start_time", startTime);
        intent.putExtra("end_time", endTime);
        intent.putExtra("status", aeType);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStartTime = getIntent().getStringExtra("start_time");
        mEndTime = getIntent().getStringExtra("end_time");
        // The status string is parsed with 0 as the fallback, which selects 全部; e.g. "2" becomes 2
        // and preselects 限时独家.
        mType = ConvertUtil.convertToInt(getIntent().getStringExtra("status"), 0);
        setContentView(R.layout.activity_exclusive_contract_filter);
        addToolBar(R.drawable.lib_back);
        setTitle("筛选");

        final TextView tvStartTime = vId(R.id.start_time);
        final TextView tvEndTime = vId(R.id.end_time);
        tvStartTime.setText(mStartTime);
        tvEndTime.setText(mEndTime);
        vId(R.id.ll_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens at the current range. Its callback updates both fields and both
                // labels together, so the returned range always matches what is shown.
                UIHelper.showTwoDateDialog(mContext, mStartTime, mEndTime, new UIHelper.OnShowTwoDateListener() {
                    @Override
                    public void onSuccss(String startDate, String endDate) {
                        mStartTime = startDate;
                        mEndTime = endDate;
                        tvStartTime.setText(startDate);
                        tvEndTime.setText(endDate);
                    }
                });
            }
        });

        ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        String[] texts = {"全部", "普通独家", "限时独家"};
        // Each row's "id" equals its index, so row i stands for category i.
        for (int i = 0; i < texts.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", i);
            data.put("text", texts[i]);
            maps.add(data);
        }
        final ConditionItemAdapter adapter = new ConditionItemAdapter(mContext, maps);
        MyGridView gvType = vId(R.id.type);
        gvType.setAdapter(adapter);
        // Highlights the incoming category before any click.
        adapter.setSelect(mType);
        gvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's row id becomes the category; nothing is returned until confirm is
                // pressed.
                mType = (int) id;
                adapter.setSelect(mType);
            }
        });

        vId(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Null times are sent as empty strings, so the caller always gets non-null extras.
                intent.putExtra("start_time", mStartTime == null ? "" : mStartTime);
                intent.putExtra("end_time", mEndTime == null ? "" : mEndTime);
                // Category 0 goes back as "" and the others as their digit, e.g. 1 becomes "1",
                // the same form onCreate reads back in.
                intent.putExtra("status", mType == 0 ? "" : String.valueOf(mType));
                setResult(RESULT_OK, intent);
                finishActivity();
            }
        });
    }
}
