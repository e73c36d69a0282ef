/*
 * Lets the user edit a filter object that arrives in the Intent and hands it back to the caller.
 * start puts the object and two strings into the Intent and launches this screen for a result.
 * onCreate reads the object back, or creates a new one when none came. It fills the date labels
 * and two grids from it and wires each control to write straight into that same instance. Only the
 * confirm button sets a result, so the caller gets the edited values only through
 * onActivityResult.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve;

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
import com.norvetec.zhf_obj.entity.BuyDemandScreeningData;
import com.norvetec.zhf_obj.util.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 业绩审批筛选：成交日期范围、交易类型（出租/出售）、物业用途（住宅/写字楼/商铺），0 为全部。
 * 改的是传入的 BuyDemandScreeningData，确定后放在 "SCREENING_RESULT" 里以 RESULT_OK 返回。
 */
public class AchievementApproveBuyDemandScreeningActivity extends ZHFBaseActivity {

    /**
     * Extra key for the returned filter; callers read the result with this constant rather than a
     * literal.
     */
    public static final String SCREENING_RESULT = "SCREENING_RESULT";

    /**
     * The filter being edited; the date dialog and both grid listeners write into this one
     * instance, and confirm returns it.
     */
    private BuyDemandScreeningData mData;

    /**
     * 后两个参数调用方目前都传空串，这里只随 Intent 带上。
     */
    public static void start(Context context, BuyDemandScreeningData data, int requestCode, String approveType, String houseType) {
        // The context must be an Activity because of the cast used to start for a result; any
        // other context type throws ClassCastException here.
        Intent intent = new Intent(context, AchievementApproveBuyDemandScreeningActivity.class);
        intent.putExtra("BUY_DEMAND_DATA", data);
        intent.putExtra("APPROVE_TYPE", approveType);
        intent.putExtra("HOUSE_TYPE", houseType);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra falls back to a fresh default filter, so the field reads below never hit
        // a null object.
        mData = (BuyDemandScreeningData) getIntent().getSerializableExtra("BUY_DEMAND_DATA");
        if (mData == null) {
            mData = new BuyDemandScreeningData();
        }
        setContentView(R.layout.activity_achievement_approve_screening);
        addToolBar(R.drawable.lib_back);
        setTitle("筛选");

        final TextView tvStart = vId(R.id.start_time);
        final TextView tvEnd = vId(R.id.end_time);
        tvStart.setText(mData.startTime);
        tvEnd.setText(mData.endTime);
        vId(R.id.ll_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the current range, and only its success callback writes
                // back, updating the filter and both labels together so they stay in step.
                UIHelper.showTwoDateDialog(mContext, mData.startTime, mData.endTime, new UIHelper.OnShowTwoDateListener() {
                    @Override
                    public void onSuccss(String startDate, String endDate) {
                        mData.startTime = startDate;
                        mData.endTime = endDate;
                        tvStart.setText(startDate);
                        tvEnd.setText(endDate);
                    }
                });
            }
        });

        final ArrayList<HashMap<String, Object>> transactions = UIHelper.getTransaction("全部");
        final ConditionItemAdapter transactionAdapter = new ConditionItemAdapter(mContext, transactions);
        MyGridView gvTransaction = vId(R.id.transaction_type);
        gvTransaction.setAdapter(transactionAdapter);
        // A negative transType is clamped to 0 before highlighting, so for example -1 highlights
        // index 0 while the stored value stays -1 until the user taps.
        transactionAdapter.setSelect(Math.max(mData.transType, 0));
        gvTransaction.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The stored code comes from the row id the adapter reports, while the label text
                // is looked up by position in the same list.
                transactionAdapter.setSelect((int) id);
                mData.transType = (int) id;
                mData.transTypeTxt = transactions.get(position).get("text") + "";
            }
        });

        final ArrayList<HashMap<String, Object>> usages = UIHelper.getUsage("全部");
        final ConditionItemAdapter usageAdapter = new ConditionItemAdapter(mContext, usages);
        MyGridView gvUsage = vId(R.id.usage);
        gvUsage.setAdapter(usageAdapter);
        usageAdapter.setSelect(mData.usage);
        gvUsage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                usageAdapter.setSelect((int) id);
                mData.usage = (int) id;
                mData.usageTxt = usages.get(position).get("text") + "";
            }
        });

        // Confirm is the only place a result is set; finishing any other way leaves the caller
        // without this Intent.
        vId(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(SCREENING_RESULT, mData);
                setResult(RESULT_OK, intent);
                finishActivity();
            }
        });
    }
}
