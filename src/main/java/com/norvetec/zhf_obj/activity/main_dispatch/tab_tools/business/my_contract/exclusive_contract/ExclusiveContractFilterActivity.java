/*
 * Lets the user narrow the exclusive-contract list by a date range and a contract type, then
 * reports the choice by broadcast. start passes the current range and type as extras. onCreate
 * reads them, binds the views and sets up the toolbar. initView shows the dates, opens a two-date
 * dialog on tap, fills the type grid and wires the confirm button. Confirm sends the chosen values
 * under the same extra keys and closes the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.exclusive_contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.widget.MyGridView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.ConditionItemAdapter;
import com.norvetec.zhf_obj.util.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ExclusiveContractFilterActivity extends ZHFBaseActivity {

    /**
     * The launching intent and the result broadcast share these keys, so a receiver reads the
     * broadcast with the same constants.
     */
    public static final String START_TIME = "startDate";
    public static final String END_TIME = "endDate";
    public static final String TYPE = "TYPE";
    public static final String TYPE_TXT = "TYPE_TXT";

    @BindView(R.id.ll_time)
    LinearLayout mLLTime;
    @BindView(R.id.start_time)
    TextView mTvStartTime;
    @BindView(R.id.end_time)
    TextView mTvEndTime;
    @BindView(R.id.type)
    MyGridView mGvType;
    @BindView(R.id.confirm)
    TextView mConfirm;

    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Stays null until a grid item is tapped, so confirming without touching the grid broadcasts a
     * null TYPE_TXT.
     */
    private String mTypeTxt;
    private int mType;

    public static void start(Context context, String startTime, String endTime,int type){
        Intent intent = new Intent(context,ExclusiveContractFilterActivity.class);
        intent.putExtra(START_TIME,startTime);
        intent.putExtra(END_TIME,endTime);
        intent.putExtra(TYPE,type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mStartTime = getIntent().getStringExtra(START_TIME);
        mEndTime = getIntent().getStringExtra(END_TIME);
        // A missing TYPE extra gives 0, the id of the first grid entry. Missing date extras make
        // getStringExtra return null, which replaces the empty-string defaults.
        mType = getIntent().getIntExtra(TYPE,0);

        setContentView(R.layout.activity_exclusive_contract_filter);
        ButterKnife.bind(this);
        addToolBar(R.drawable.lib_back);
        setTitle("筛选");
    }

    @Override
    public void initView() {
        // The views used here are set by ButterKnife.bind in onCreate, so this must run after that
        // call.
        super.initView();
        mTvStartTime.setText(mStartTime);
        mTvEndTime.setText(mEndTime);
        mLLTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showTwoDateDialog(mContext,mStartTime,mEndTime, new UIHelper.OnShowTwoDateListener() {
                    @Override
                    public void onSuccss(String startDate, String endDate) {
                        mStartTime = startDate;
                        mEndTime = endDate;
                        mTvStartTime.setText(startDate);
                        mTvEndTime.setText(endDate);
                    }
                });
            }
        });

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dates are read back from the text views, which the dialog callback keeps in
                // step with the fields.
                mStartTime = mTvStartTime.getText().toString();
                mEndTime = mTvEndTime.getText().toString();
                Intent intent = new Intent("com.norvetec.zhf_obj.REFRESH_CONTRACT_LIST2");
                intent.putExtra(START_TIME,mStartTime);
                intent.putExtra(END_TIME,mEndTime);
                intent.putExtra(TYPE,mType);
                intent.putExtra(TYPE_TXT,mTypeTxt);
                sendBroadcast(intent);
                finishActivity();
            }
        });
        getType();
    }

    private void getType() {
        final ArrayList<HashMap<String,Object>> maps = new ArrayList<>();
        // Ids and labels are paired by index, giving three entries with ids 0, 1 and 2.
        Integer id[] = new Integer[]{
                0,1,2
        };
        String text[] = new String[]{
                "类别","普通独家","限时独家"
        };
        for(int i=0; i<id.length; i++){
            HashMap<String,Object> data = new HashMap<>();
            data.put("id", id[i]);
            data.put("text", text[i]);
            maps.add(data);
        }
        final ConditionItemAdapter mAdapter = new ConditionItemAdapter(mContext,maps);
        mGvType.setAdapter(mAdapter);
        mAdapter.setSelect(mType);
        mGvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HashMap<String,Object> data = mAdapter.getItem(position);
                // The item id argument, not the position, becomes both the grid selection and the
                // new type. Both are stored, so Confirm sends the entry tapped last.
                mAdapter.setSelect((int)id);
                mTypeTxt = data.get("text") + "";
                mType = (int)id;
            }
        });
    }
}
