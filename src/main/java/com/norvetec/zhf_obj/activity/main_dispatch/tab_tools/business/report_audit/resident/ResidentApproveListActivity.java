/*
 * Shows four ResidentApproveFragment pages, built with types 3 to 6, under one shared filter bar.
 * The keyword, date range and building ids are kept in this activity's fields. Each change calls
 * sendFilter: the search key on the keyboard, a confirmed date dialog or an OK result from the
 * building picker. sendFilter broadcasts the whole current filter every time, so changing one
 * criterion keeps the others. The building picker is given the previous selection list and sends a
 * new one back under SELECT_BUILDING.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.resident;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.adapter.MyFragmentPagerAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.ReportBuildingListActivity;
import com.norvetec.zhf_obj.util.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 常驻人员（驻场）审批：带看、预约、成交、签约四页（ResidentApproveFragment 的 3～6），
 * 关键字、日期范围和楼盘通过 REFRESH_RESIDENT_LIST 广播交给各页重新加载。
 */
public class ResidentApproveListActivity extends ZHFBaseActivity {

    private static final int SELECT_BUILDING = 1;

    private EditText mSearch;
    private TextView mTvBuilding;
    private TextView mTvDate;
    /**
     * An empty string means no limit for that criterion, and it is broadcast as is until the user
     * picks a value. The same holds for mEndDate and mBuildingId.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    private String mBuildingId = "";
    /**
     * The last selection from the building picker, passed back into it on the next open. It is
     * replaced whole on each OK result.
     */
    private ArrayList<HashMap<String, Object>> mSelectedBuildings = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resident_approve_list);
        addToolBar(R.drawable.lib_back);
        setTitle("常驻人员审批");

        mSearch = vId(R.id.et_search);
        mTvBuilding = vId(R.id.tv_building);
        mTvDate = vId(R.id.tv_date);
        TabLayout tabLayout = vId(R.id.tabLayout);
        ViewPager viewPager = vId(R.id.viewPager);
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(ResidentApproveFragment.newInstance(3), "带看");
        adapter.addFragment(ResidentApproveFragment.newInstance(4), "预约");
        adapter.addFragment(ResidentApproveFragment.newInstance(5), "成交");
        adapter.addFragment(ResidentApproveFragment.newInstance(6), "签约");
        // A limit of 3 with four pages keeps all four fragments created, whichever tab is showing.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads. Returning false for any other action leaves it
                // to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    sendFilter();
                    return true;
                }
                return false;
            }
        });
        mTvBuilding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker's result arrives in onActivityResult under SELECT_BUILDING.
                ReportBuildingListActivity.start(mContext, SELECT_BUILDING, 2, mSelectedBuildings, true);
            }
        });
        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showTwoDateDialog(mContext, mStartDate, mEndDate, new UIHelper.OnShowTwoDateListener() {
                    @Override
                    public void onSuccss(String startDate, String endDate) {
                        mStartDate = startDate;
                        mEndDate = endDate;
                        mTvDate.setText(startDate + " 至 " + endDate);
                        // The date pick reloads at once with the new range and the current keyword
                        // and buildings.
                        sendFilter();
                    }
                });
            }
        });
    }

    /**
     * 各页收到后按这些条件从第一页重新加载。
     */
    private void sendFilter() {
        // Keyword and dates use the fragment's key constants, but the building key is the literal
        // "buildingId".
        Intent intent = new Intent("com.norvetec.zhf_obj.REFRESH_RESIDENT_LIST");
        intent.putExtra(ResidentApproveFragment.KEYWORD, mSearch.getText().toString().trim());
        intent.putExtra(ResidentApproveFragment.START_DATE, mStartDate);
        intent.putExtra(ResidentApproveFragment.END_DATE, mEndDate);
        // Several buildings are sent comma-joined, for example "12,15".
        intent.putExtra("buildingId", mBuildingId);
        sendBroadcast(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_BUILDING && resultCode == RESULT_OK && data != null) {
            mSelectedBuildings = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_DATA");
            StringBuilder ids = new StringBuilder();
            StringBuilder names = new StringBuilder();
            // Joins ids and names with commas and no leading comma, so ids 12 and 15 give "12,15".
            // An empty selection gives "" for the ids and resets the label to 楼盘.
            for (HashMap<String, Object> building : mSelectedBuildings) {
                ids.append(ids.length() > 0 ? "," : "").append(building.get("ID"));
                names.append(names.length() > 0 ? "," : "").append(building.get("NAME"));
            }
            mBuildingId = ids.toString();
            mTvBuilding.setText(names.length() > 0 ? names.toString() : "楼盘");
            // Reloads even when the selection was cleared, which removes the building filter.
            sendFilter();
        }
    }
}
