/*
 * Shows the user's customers in eight tabs that share one search field. Seven MyCustomerFragment
 * pages are built with status codes -1 through 5, plus a NotDealCustomerFragment, and all are
 * added to one adapter in tab order. The tab strip mirrors the pager. The page listener stores the
 * selected position in showStatus, and a keyboard search action calls search() on the fragment at
 * that position. The right toolbar icon opens the add-customer screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.customer_manage;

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
import com.norvetec.zhf_obj.fragment.MyCustomerFragment;
import com.norvetec.zhf_obj.fragment.NotDealCustomerFragment;

public class MyCustomerActivity extends ZHFBaseActivity {
    private LinearLayout layout;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * One field per page is kept because the search handler must call search() on the exact
     * instance shown in the current tab.
     */
    private MyCustomerFragment fragment0,fragment1,fragment2,fragment3,fragment4,fragment5;
    private MyCustomerFragment fragment_f1;
    private NotDealCustomerFragment fragment6;
    private ImitationIOSEditText search;

    /**
     * Holds the pager position, not a customer status. Position 0 maps to fragment_f1 (status -1),
     * position 1 to fragment0 (status 0), and so on, so for the first seven tabs the position is
     * the status plus 1.
     */
    private int showStatus = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_customer);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("我的客户");
        setRightMenuIcon(R.drawable.add3);
        layout = vId(R.id.layout);
        search = vId(R.id.search1);
        mTabLayout =  vId(R.id.tabs);
        mViewPager =  vId(R.id.viewpager);

        // The cast requires mContext to be a FragmentActivity, otherwise it throws
        // ClassCastException; the adapter needs the support fragment manager.
        ReloadEveryTimePagerAdapter adapter = new ReloadEveryTimePagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager());
        // The number is the status code handed to the fragment, and -1 goes with the tab listed
        // first; every fragment gets a reference to the same search widget.
        fragment_f1 = new MyCustomerFragment(-1,search);
        fragment0 = new MyCustomerFragment(0,search);
        fragment1 = new MyCustomerFragment(1,search);
        fragment2 = new MyCustomerFragment(2,search);
        fragment3 = new MyCustomerFragment(3,search);
        fragment4 = new MyCustomerFragment(4,search);
        fragment5 = new MyCustomerFragment(5,search);
        fragment6 = new NotDealCustomerFragment(search);
        // The order of these calls fixes the tab positions that the switch in the search listener
        // relies on; adding or reordering a tab means updating that switch too.
        adapter.addFragment(fragment_f1, "全部");
        adapter.addFragment(fragment0, "未报备");
        adapter.addFragment(fragment1, "已报备");
        adapter.addFragment(fragment2, "已带看");
        adapter.addFragment(fragment3, "已预约");
        adapter.addFragment(fragment4, "已成交");
        adapter.addFragment(fragment5, "已签约");
        adapter.addFragment(fragment6, "未成交客户");

        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i3) {
            }

            @Override
            public void onPageSelected(int i) {
                // Only a page selection updates showStatus; its initial 0 matches the ViewPager's
                // default first page before any swipe.
                showStatus =i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                // Only the keyboard's search action is consumed; any other action returns false so
                // default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Example: after swiping to the fourth tab (position 3), a search calls
                    // fragment2.search(), the page built with status 2. A position outside 0 to 7
                    // matches no case, yet the action is still reported as handled.
                    switch (showStatus) {
                        case 0:
                            fragment_f1.search();
                            break;
                        case 1:
                            fragment0.search();
                            break;
                        case 2:
                            fragment1.search();
                            break;
                        case 3:
                            fragment2.search();
                            break;
                        case 4:
                            fragment3.search();
                            break;
                        case 5:
                            fragment4.search();
                            break;
                        case 6:
                            fragment5.search();
                            break;
                        case 7:
                            fragment6.search();
                            break;
                    }
                    handled = true;
                }
                return handled;
            }
        });
    }

    @Override
    public void onRight2Click(View v) {
        // Reached from the right-hand icon set in initView.
        AddEditCustomerActivity.start(this);
    }
}
