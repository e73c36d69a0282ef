/*
 * Lets the user choose a date range and a usage category for the sincerity-gold contract list,
 * starting from the values passed to start. initView shows the dates, opens a two-date dialog when
 * the time row is tapped, and fills the usage grid. A tap on the grid records the item's id and
 * text. Confirm broadcasts REFRESH_CONTRACT_LIST2 with the dates, the usage id and the usage text,
 * then closes the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.sincerity_gold_contract;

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

/**
 * 诚意金合同单筛选页面
 */
public class SincerityGoldContractFilterActivity extends ZHFBaseActivity {

    /**
     * These keys are used both in the start intent and in the confirm broadcast.
     */
    public static final String START_TIME = "startDate";
    public static final String END_TIME = "endDate";
    public static final String USAGE = "USAGE";
    public static final String USAGE_TXT = "USAGE_TXT";

    @BindView(R.id.start_time)
    TextView mTvStartTime;
    @BindView(R.id.end_time)
    TextView mTvEndTime;
    @BindView(R.id.confirm)
    TextView mConfirm;
    @BindView(R.id.usage)
    MyGridView mGvUsage;
    @BindView(R.id.ll_time)
    LinearLayout mLLTime;

    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * The usage id, 0 when start did not supply one. It is both the initial grid selection and the
     * value that is broadcast.
     */
    private int mUsage;
    /**
     * Stays empty until a grid item is tapped. Confirming without a tap sends an empty usage text,
     * even when mUsage came from the intent.
     */
    private String mUsageTxt = "";

    public static void start(Context mContext, String startTime, String endTime, int usage) {
        Intent starter = new Intent(mContext, SincerityGoldContractFilterActivity.class);
        starter.putExtra(START_TIME, startTime);
        starter.putExtra(END_TIME, endTime);
        starter.putExtra(USAGE, usage);
        mContext.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read into fields before the views exist. initView uses these fields and the bound views,
        // so it only works after this onCreate has run ButterKnife.bind.
        mStartTime = getIntent().getStringExtra(START_TIME);
        mEndTime = getIntent().getStringExtra(END_TIME);
        mUsage = getIntent().getIntExtra(USAGE, 0);
        setContentView(R.layout.activity_sincerity_gold_contract_filter);
        ButterKnife.bind(this);
        addToolBar(R.drawable.lib_back);

        setTitle("筛选");
    }

    @Override
    public void initView() {
        super.initView();

        mTvStartTime.setText(mStartTime);
        mTvEndTime.setText(mEndTime);
        mLLTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the current range. Its result updates both the fields and
                // the date labels.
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
                // The dates are re-read from the labels, which hold whatever the intent or the
                // dialog last set.
                mStartTime = mTvStartTime.getText().toString();
                mEndTime = mTvEndTime.getText().toString();

                Intent intent = new Intent("com.norvetec.zhf_obj.REFRESH_CONTRACT_LIST2");
                intent.putExtra(START_TIME, mStartTime);
                intent.putExtra(END_TIME, mEndTime);
                intent.putExtra(USAGE, mUsage);
                intent.putExtra(USAGE_TXT, mUsageTxt);
                // The result goes out as a broadcast, so the screen can close at once afterwards
                // without returning a result.
                sendBroadcast(intent);

                finishActivity();
            }
        });

        getUsage();
    }

    private void getUsage() {
        // The option list comes from UIHelper.getUsage with the label 全部 ("all") passed in.
        ArrayList<HashMap<String, Object>> maps = UIHelper.getUsage("全部");
        final ConditionItemAdapter mAdapter = new ConditionItemAdapter(mContext, maps);
        mGvUsage.setAdapter(mAdapter);
        // Preselects the entry matching mUsage, treating the usage value as the grid's item id.
        mAdapter.setSelect(mUsage);

        mGvUsage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HashMap<String, Object> data = mAdapter.getItem(position);
                // The adapter's item id, not the position, is cast to int and stored as both the
                // selection and mUsage. The text is the item's "text" entry joined with an empty
                // string, so a missing key becomes the text "null".
                mAdapter.setSelect((int)id);
                mUsageTxt = data.get("text") + "";
                mUsage = (int)id;
            }
        });
    }
}
