/*
 * Hosts five customer-list tabs behind a shared search box and a date-range picker, each tab a
 * NewHouseCustomerFragment created with a code from 2 to 6. showStatus tracks the selected tab as
 * a 1-based index. Both the search keyword and a newly returned date range are forwarded only to
 * the fragment of that tab. The chosen range is kept in the public static startDate and endDate
 * fields, which are also passed to the picker the next time it opens.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business._fx_pt;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.common.SelectTwoTimeActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.NewHouseCustomerFragment;

public class FX_OR_PT_ReportMainActivity extends ZHFBaseActivity{
    /**
     * Static, so the values outlive this activity instance and are reachable from other classes;
     * both start empty until a range is picked.
     */
    public static String startDate = "", endDate = "";
    private static final int SELECT_DATE = 1;
    private LinearLayout layout;
    private ImitationIOSEditText search;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private NewHouseCustomerFragment fragment0, fragment1, fragment2, fragment3, fragment4, fragment5;
    /**
     * 1-based tab index, kept equal to position + 1 by the page listener; it starts at 1 to match
     * the first tab shown.
     */
    private int showStatus = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fx_or_pt_report_main);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("报备");
        setRightMenuIcon(R.drawable.ic_select_date_white);
        layout = (LinearLayout) vId(R.id.layout);
        search = (ImitationIOSEditText) vId(R.id.search1);
        mTabLayout = (TabLayout) vId(R.id.tabs);
        mViewPager = (ViewPager) vId(R.id.viewpager);


        ReloadEveryTimePagerAdapter adapter = new ReloadEveryTimePagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager());
        // The constructor argument is one higher than the tab's 1-based index: tab 1 uses 2 and
        // tab 5 uses 6.
        fragment1 = new NewHouseCustomerFragment(2);
        fragment2 = new NewHouseCustomerFragment(3);
        fragment3 = new NewHouseCustomerFragment(4);
        fragment4 = new NewHouseCustomerFragment(5);
        fragment5 = new NewHouseCustomerFragment(6);
        adapter.addFragment(fragment1, "报备");
        adapter.addFragment(fragment2, "带看");
        adapter.addFragment(fragment3, "预约");
        adapter.addFragment(fragment4, "成交");
        adapter.addFragment(fragment5, "签约");
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Converts the 0-based pager position into the 1-based value the switches expect;
                // for example, the fourth tab (position 3) gives 4, which routes to fragment4.
                showStatus = position + 1;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean b = false;
                // Only the keyboard search action is handled and reported as consumed; other
                // actions return false and are left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Surrounding whitespace is removed before the keyword is sent to the selected
                    // tab's fragment.
                    String keyword = v.getText().toString().trim();
                    switch (showStatus) {
                        case 1:
                            fragment1.search(keyword);
                            break;
                        case 2:
                            fragment2.search(keyword);
                            break;
                        case 3:
                            fragment3.search(keyword);
                            break;
                        case 4:
                            fragment4.search(keyword);
                            break;
                        case 5:
                            fragment5.search(keyword);
                            break;
                    }
                    b = true;
                }
                return b;
            }
        });
    }

    @Override
    public void onRight2Click(View view) {
        // Opens the picker with the current range; its result comes back to onActivityResult under
        // SELECT_DATE.
        SelectTwoTimeActivity.start(this, SELECT_DATE, startDate, endDate);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent is ignored, leaving the stored range unchanged.
        if (data != null) {
            switch (requestCode) {
                case SELECT_DATE:
                    // The range is stored before the fragment is notified, so conditions() runs
                    // after the new values are in place; only the selected tab's fragment is
                    // notified here.
                    startDate = data.getStringExtra("START_DATE");
                    endDate = data.getStringExtra("END_DATE");
                    switch (showStatus) {
                        case 1:
                            fragment1.conditions();
                            break;
                        case 2:
                            fragment2.conditions();
                            break;
                        case 3:
                            fragment3.conditions();
                            break;
                        case 4:
                            fragment4.conditions();
                            break;
                        case 5:
                            fragment5.conditions();
                            break;
                    }
                    break;

                default:
            }
        }
    }
}
