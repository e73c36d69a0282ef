/*
 * Lets the user choose contract list filters: a date range, a performance status and a certificate
 * status, each status stored as a list index from 0 to 2. start passes the current filters as
 * extras, onCreate reads them before binding, and initView shows them and sets up the date dialog
 * and both grids. Confirm sends the chosen values in a broadcast under the same extra keys as
 * start and closes the screen. Clear resets the choices in place.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.widget.MyGridView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.ScreeningItemAdapter;
import com.norvetec.zhf_obj.util.DialogUtil;

import java.util.ArrayList;

public class ContractFilterActivity extends ZHFBaseActivityV2 {

    @BindView(R.id.start_date)
    TextView mStartDate;
    @BindView(R.id.end_date)
    TextView mEndDate;
    @BindView(R.id.select_date)
    LinearLayout mSelectDate;
    @BindView(R.id.performance_status)
    MyGridView mPerformanceStatus;
    @BindView(R.id.confirm)
    TextView mConfirm;
    @BindView(R.id.certificate_status)
    MyGridView mCertificateStatus;

    private Dialog mDateDialog;
    private String mStartDateStr;
    private String mEndDateStr;
    private ScreeningItemAdapter mAdapter;
    private ScreeningItemAdapter mCertificateAdapter;
    private ArrayList<String> mPerformanceStatusList = new ArrayList<>();
    private ArrayList<String> mCertificateStatusList = new ArrayList<>();
    /**
     * A position in the matching grid list; 0 is the first entry and also the value used when the
     * filters are cleared.
     */
    private int mPerformanceStatusId = 0;
    private int mCertificateStatusId = 0;

    /**
     * The extra keys here match those read in onCreate and those put on the confirm broadcast, so
     * a caller can pass back the values it received.
     */
    public static void start(Context context, String start, String end, int id, int certificateId) {
        Intent starter = new Intent(context, ContractFilterActivity.class);
        starter.putExtra("startDate", start);
        starter.putExtra("endDate", end);
        starter.putExtra("status", id);
        starter.putExtra("certificateStatus", certificateId);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStartDateStr = getIntent().getStringExtra("startDate");
        mEndDateStr = getIntent().getStringExtra("endDate");
        // If an extra is absent the index falls back to 0, selecting the first grid entry.
        mPerformanceStatusId = getIntent().getIntExtra("status", 0);
        mCertificateStatusId = getIntent().getIntExtra("certificateStatus", 0);
        setContentView(R.layout.activity_contract_filter);
        // Binding must follow setContentView because every lookup needs the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("筛选条件");

        mStartDate.setText(mStartDateStr);
        mEndDate.setText(mEndDateStr);

        // The dialog is built once with the incoming dates. Picking dates writes only to the text
        // views, not to mStartDateStr or mEndDateStr, so confirm reads the text views to get the
        // current range.
        mDateDialog = DialogUtil.getTwoDataPicker(mContext, mStartDateStr, mEndDateStr, new DialogUtil.onSelectTwoDatePickerListener() {
            @Override public void onSelectDate(String start, String end) {
                mStartDate.setText(start);
                mEndDate.setText(end);
            }
        });

        // The order of these adds defines the meaning of each index sent on confirm: positions 0,
        // 1 and 2 become the status values.
        mPerformanceStatusList = new ArrayList<>();
        mPerformanceStatusList.add("不限");
        mPerformanceStatusList.add("已录业绩");
        mPerformanceStatusList.add("未录业绩");
        mAdapter = new ScreeningItemAdapter(mContext, mPerformanceStatusList);
        mPerformanceStatus.setAdapter(mAdapter);
        mPerformanceStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter.setSelect(position);
                // The tapped position becomes the status id directly; for example, tapping the
                // third entry sends 2.
                mPerformanceStatusId = position;
            }
        });
        // Preselects the index passed in, after the adapter is attached, so the grid shows the
        // incoming filter.
        mAdapter.setSelect(mPerformanceStatusId);

        mCertificateStatusList = new ArrayList<>();
        mCertificateStatusList.add("不限");
        mCertificateStatusList.add("已录办证表");
        mCertificateStatusList.add("未录办证表");
        mCertificateAdapter = new ScreeningItemAdapter(mContext, mCertificateStatusList);
        mCertificateStatus.setAdapter(mCertificateAdapter);
        mCertificateStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mCertificateAdapter.setSelect(position);
                mCertificateStatusId = position;
            }
        });
        mCertificateAdapter.setSelect(mCertificateStatusId);
    }

    @OnClick({ R.id.select_date, R.id.confirm, R.id.clear }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_date:
                // mDateDialog is created in initView, so this case relies on initView having run
                // first.
                mDateDialog.show();
                break;
            case R.id.confirm:
                // Results go out as a broadcast with this action rather than as an activity
                // result; only receivers registered for this action see them. After a clear, the
                // date extras are empty strings.
                Intent intent = new Intent("com.norvetec.zhf_obj.REFRESH_CONTRACT_LIST2");
                intent.putExtra("startDate", mStartDate.getText().toString());
                intent.putExtra("endDate", mEndDate.getText().toString());
                intent.putExtra("status", mPerformanceStatusId);
                intent.putExtra("certificateStatus", mCertificateStatusId);
                sendBroadcast(intent);
                finishActivity();
                break;
            case R.id.clear:
                // Clear resets the dates to empty and both statuses to index 0 but keeps the
                // screen open; nothing is sent until confirm is pressed.
                mStartDate.setText("");
                mEndDate.setText("");
                mPerformanceStatusId = 0;
                mAdapter.setSelect(mPerformanceStatusId);
                mCertificateStatusId = 0;
                mCertificateAdapter.setSelect(mCertificateStatusId);
                break;
        }
    }
}
