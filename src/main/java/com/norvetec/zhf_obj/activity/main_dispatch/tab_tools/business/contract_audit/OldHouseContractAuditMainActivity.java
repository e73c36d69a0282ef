/*
 * Hosts two instances of the audit list fragment in a tabbed pager, one requesting audit status
 * "0" and one "1", both with house type "0", together with a search box and a filter button. The
 * filter button opens the filter screen with the current bean. The returned bean and the search
 * text go to both fragments through search, so both tabs query with the same conditions. The
 * keyboard search action does the same with the existing bean.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.contract_audit;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.adapter.MyFragmentPagerAdapter;
import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.OldHouse_ReportCustomerActivity;

public class OldHouseContractAuditMainActivity extends ZHFBaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Request code for the filter screen, matched again in onActivityResult.
     */
    private static final int SELECT_DATE = 1;
    private TabLayout mTabLayout;
    private ViewPager viewPager;
    private ImageView filterBtn;
    private TextView demand_txt;
    private OldHouseContractAuditFragment onAuditFragment, auditedFragment;
    private ImitationIOSEditText imitationIOSEditText;
    /**
     * The one filter bean passed to both fragments; it is replaced whole by the bean the filter
     * screen returns.
     */
    private OldHouseContractAuditFilterBean mOldHouseReportApprovalFilterBean = new OldHouseContractAuditFilterBean();
    private String houseType = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_house_contract_audit);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("二手房合同管理");

        demand_txt = (TextView) vId(R.id.demand_txt);
        filterBtn = (ImageView) vId(R.id.demand);
        filterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tab, with audit type "0", sends showAll false, and the second sends
                // true; the flag reaches the filter screen inside the bean.
                if (viewPager.getCurrentItem() == 0) {
                    mOldHouseReportApprovalFilterBean.setShowAll(false);
                } else {
                    mOldHouseReportApprovalFilterBean.setShowAll(true);
                }
                OldHouseContractAuditFilterActivity.start(OldHouseContractAuditMainActivity.this, mOldHouseReportApprovalFilterBean, SELECT_DATE);
            }
        });
        mTabLayout = (TabLayout) vId(R.id.tabs);
        viewPager = (ViewPager) vId(R.id.viewpager);
        // A limit above the two pages keeps both fragments' views in place while the other tab is
        // shown.
        viewPager.setOffscreenPageLimit(6);
        imitationIOSEditText = (ImitationIOSEditText) vId(R.id.imitationIOSEditText);
        imitationIOSEditText.setOnEditorActionListener(this);
        setupViewPager();

    }

    @Override
    public void onRight2Click(View view) {
        // Opens the report screen with houseType "0".
        OldHouse_ReportCustomerActivity.start(this, houseType);
    }

    private void setupViewPager() {
        // Each fragment gets its type and htype before it is added, because its first request runs
        // once its view is created and reads both values.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager());
        onAuditFragment = new OldHouseContractAuditFragment();
        onAuditFragment.setHtype("0");
        onAuditFragment.setType("0");
        adapter.addFragment(onAuditFragment, "待审批");
        auditedFragment = new OldHouseContractAuditFragment();
        auditedFragment.setHtype("0");
        auditedFragment.setType("1");
        adapter.addFragment(auditedFragment, "已审批");
        viewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that comes back with no Intent skips the update and leaves the current filter
        // in place.
        if (data != null) {
            switch (requestCode) {
                case SELECT_DATE:
                    // The filter screen returns the bean under the extra key "SCREENING_RESULT".
                    mOldHouseReportApprovalFilterBean = (OldHouseContractAuditFilterBean) data.getSerializableExtra("SCREENING_RESULT");
                    onAuditFragment.search(mOldHouseReportApprovalFilterBean, imitationIOSEditText.getText());
                    auditedFragment.search(mOldHouseReportApprovalFilterBean, imitationIOSEditText.getText());
                    // The label changes only when an approval result text is present; otherwise
                    // the previous label stays.
                    if (!TextUtils.isEmpty(mOldHouseReportApprovalFilterBean.getApprovalResultTxt())) {
                        demand_txt.setText("筛选条件：" + mOldHouseReportApprovalFilterBean.getApprovalResultTxt());
                    }
                    break;
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes only the search action; other editor actions return false so the
        // default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onAuditFragment.search(mOldHouseReportApprovalFilterBean, imitationIOSEditText.getText());
            auditedFragment.search(mOldHouseReportApprovalFilterBean, imitationIOSEditText.getText());
            return true;
        }
        return false;
    }
}
