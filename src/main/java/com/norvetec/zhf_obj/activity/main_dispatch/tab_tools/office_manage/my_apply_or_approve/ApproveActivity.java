/*
 * Hosts the approval screen as two tabs of ApproveFragment, index 0 "待审批" and index 1 "已审批". Both
 * tabs share one search box and one BuyDemandScreeningData filter object. Swiping records the
 * selected tab in showStatus and approve_type and resets the filter and search text. A keyboard
 * search, or a result returned from the filter screen, calls search() on the fragment of the
 * current tab. The filter result is copied field by field into the shared object, so the
 * fragments, which were given that same instance, read the new values.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.utils.StringUtils;
import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.view.TitleWidgets;
import com.norvetec.zhf_obj.entity.BuyDemandScreeningData;

/**
 * 描述：审批
 */
public class ApproveActivity extends ZHFBaseActivity {

    private ImitationIOSEditText search;
    private TextView demand_txt;
    private ImageView demand;
    private LinearLayout layout;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private TitleWidgets widgets;
    /**
     * fragment0 and fragment1 are kept so that a search can be sent to whichever tab showStatus
     * names.
     */
    private ApproveFragment fragment0, fragment1;
    /**
     * Request code for the filter screen; it must equal the literal 1 passed to
     * ApproveBuyDemandScreeningActivity.start, or onActivityResult will ignore the result.
     */
    final int SCREENING = 1;//筛选条件请求码

    /**
     * One instance is shared with both fragments and the filter screen, and it is changed in place
     * rather than replaced so that those references stay current.
     */
    private BuyDemandScreeningData mBuyDemandScreeningData = new BuyDemandScreeningData();
    /**
     * Index of the selected page, 0 or 1, which picks the fragment that receives searches.
     */
    private int showStatus = 0;//当前显示的状态
    /**
     * Holds the same tab choice as showStatus, but as the string "0" or "1", and is passed to the
     * filter screen.
     */
    private String approve_type = "0";
    private String role = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        initTitleView();
        setRightMenuIcon(R.drawable.add3);
        // role is read from the "role" intent extra before the fragments are created, because they
        // receive it in their constructors; it is null when the extra is absent.
        role = getIntent().getStringExtra("role");
        layout = vId(R.id.layout);

        search = vId(R.id.search1);
        demand_txt = vId(R.id.demand_txt);
        demand = vId(R.id.demand);

        mTabLayout = vId(R.id.tabs);
        mViewPager = vId(R.id.viewpager);
        // Built on the support FragmentManager, so mContext must be a FragmentActivity for the
        // cast to succeed.
        final ReloadEveryTimePagerAdapter adapter = new ReloadEveryTimePagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager());
        fragment0 = new ApproveFragment(0, search, mBuyDemandScreeningData, role);
        fragment1 = new ApproveFragment(1, search, mBuyDemandScreeningData, role);
        adapter.addFragment(fragment0, "待审批");
        adapter.addFragment(fragment1, "已审批");
        mViewPager.setAdapter(adapter);
        // The tabs take their titles, "待审批" and "已审批", from the adapter pages added above.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                showStatus = i;
                if (i == 0) {
                    approve_type = "0";
                } else {
                    approve_type = "1";
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // This runs on every scroll state change, so starting a swipe already clears the
                // transaction type, area and price filters, the search text and the summary label.
                mBuyDemandScreeningData.transType = -1;
                mBuyDemandScreeningData.transTypeTxt = "";
                mBuyDemandScreeningData.area = -1;
                mBuyDemandScreeningData.areaTxt = "";
                mBuyDemandScreeningData.priceStart = "";
                mBuyDemandScreeningData.priceEnd = "";
                search.setText("");
                demand_txt.setText("筛选条件：");
            }
        });

        //软键盘搜索
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed; other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    switch (showStatus) {
                        case 0:
                            fragment0.search();
                            break;
                        case 1:
                            fragment1.search();
                            break;
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // With HIDE_NOT_ALWAYS, the toggle closes the soft keyboard after a search.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }

                return false;
            }
        });
        demand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The filter screen receives the current filter and tab type; its answer comes
                // back through onActivityResult under request code 1.
                ApproveBuyDemandScreeningActivity.start(ApproveActivity.this, mBuyDemandScreeningData, 1, approve_type);
            }
        });
    }


    private void initTitleView() {
        setTitle("审批");
    }


    @Override
    public void onRight2Click(View view) {

        // Opens the add-approval screen without waiting for a result.
        startActivity(new Intent(mContext,AddApproveActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data intent, for example when the filter screen closes without sending a result,
        // leaves the filter and summary unchanged.
        if (data != null) {
            switch (requestCode) {
                case SCREENING:
                    final BuyDemandScreeningData mData = (BuyDemandScreeningData) data.getSerializableExtra("SCREENING_RESULT");
                    // The fields are copied one by one so that the fragments keep pointing at the
                    // updated shared object.
                    mBuyDemandScreeningData.transType = mData.transType;
                    mBuyDemandScreeningData.transTypeTxt = mData.transTypeTxt;
                    mBuyDemandScreeningData.area = mData.area;
                    mBuyDemandScreeningData.areaTxt = mData.areaTxt;
                    mBuyDemandScreeningData.hType = mData.hType;
                    mBuyDemandScreeningData.hTypeTxt = mData.hTypeTxt;
                    mBuyDemandScreeningData.priceStart = mData.priceStart;
                    mBuyDemandScreeningData.priceEnd = mData.priceEnd;

                    // Each non-empty label adds a "、" after it. For example, a transaction type of
                    // "Rent" and an area of "North" give "Rent、North、" when both prices are empty.
                    String mDemand = "";

                    if (!StringUtils.isEmpty(mBuyDemandScreeningData.transTypeTxt)) {
                        mDemand += mBuyDemandScreeningData.transTypeTxt + "、";
                    }
                    if (!StringUtils.isEmpty(mBuyDemandScreeningData.areaTxt)) {
                        mDemand += mBuyDemandScreeningData.areaTxt + "、";
                    }
                    if (!StringUtils.isEmpty(mBuyDemandScreeningData.hTypeTxt)) {
                        mDemand += mBuyDemandScreeningData.hTypeTxt + "、";
                    }
                    if (!StringUtils.isEmpty(mBuyDemandScreeningData.priceStart)) {
                        mDemand += mBuyDemandScreeningData.priceStart + "-";
                    }
                    if (!StringUtils.isEmpty(mBuyDemandScreeningData.priceEnd)) {
                        mDemand += "-" + mBuyDemandScreeningData.priceEnd;
                    }
                    // When there is no start or end price the summary ends with a separator, so one
                    // character is cut; for example "Rent、" becomes "Rent".
                    if (mDemand.length() > 2
                            && StringUtils.isEmpty(mBuyDemandScreeningData.priceStart)
                            && StringUtils.isEmpty(mBuyDemandScreeningData.priceEnd)) {
                        mDemand = mDemand.substring(0, mDemand.length() - 1);
                    }

                    demand_txt.setText("筛选条件：" + mDemand);

                    // After a new filter is applied, only the visible tab searches again; the
                    // other tab reads the same shared filter the next time it searches.
                    switch (showStatus) {
                        case 0:
                            fragment0.search();
                            break;
                        case 1:
                            fragment1.search();
                            break;
                    }

                    break;
            }
        }
    }
}
