/*
 * Shows the report approval lists for one house type, read from the "HOUSE_TYPE" extra, in two
 * tabs of OldHouseReportAuditFragment: pending ("0") and approved ("1"). initView runs first
 * handleIntentExtra, then initTitleView, then setupViewPager, because the title text and the title
 * drop-down menu both need houseType and the "MENUS" list from the intent. One filter bean and the
 * search box text are shared by both tabs. Returning from the filter screen and pressing search on
 * the keyboard both send the same bean and text to both fragments, so the two tabs always use one
 * set of conditions. Picking a title menu item opens another list, or this screen again with a
 * different house type, and then calls finishActivity().
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.adapter.MyFragmentPagerAdapter;
import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.OldHouse_ReportCustomerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.reporter.ReporterApproveListActivity;
import com.norvetec.zhf_obj.activity.view.TitleWidget2;
import com.norvetec.zhf_obj.entity.MenuEntity;

import java.util.ArrayList;

/**
 * @Desc 二手房报备审批主界面(按房源类型显示标题：二手房、商铺、写字楼)
 */
public class OldHouseReportAuditMainActivity extends ZHFBaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    private TabLayout mTabLayout;
    private ViewPager viewPager;

    private OldHouseReportAuditFragment fragment1;
    private OldHouseReportAuditFragment fragment2;
    private ImageView filterBtn;
    private TextView demand_txt;

    /**
     * Request code for the filter screen; onActivityResult only acts on results that carry this
     * code.
     */
    private static final int SELECT_DATE = 1;
    private ImitationIOSEditText imitationIOSEditText;
    /**
     * Filter conditions shared by both tabs. The filter button sets showAll on this object before
     * passing it out, and onActivityResult replaces it with the object the filter screen returns.
     */
    private OldHouseReportAuditFilterBean mOldHouseReportAuditFilterBean = new OldHouseReportAuditFilterBean();
    private String auditStatus = "0";
    // 当前进入报备功能的房源类型，二手房、商铺、写字楼
    private String houseType;
    // 标题提示栏
    private TitleWidget2 widgets;
    // 审批菜单列表
    private ArrayList<MenuEntity.Data> report_approval_menu_datas = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_house_report_approval);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Must come before initTitleView, which reads houseType for the title and
        // report_approval_menu_datas to build the drop-down menu.
        handleIntentExtra();
        initTitleView();
        addToolBar(R.drawable.lib_back);
        mTabLayout = (TabLayout) vId(R.id.tabs);
        viewPager = (ViewPager) vId(R.id.viewpager);
        // There are only two pages, so a limit of 6 keeps both fragments alive, and search calls
        // reach a tab even while it is not shown.
        viewPager.setOffscreenPageLimit(6);
        imitationIOSEditText = (ImitationIOSEditText) vId(R.id.imitationIOSEditText);
        imitationIOSEditText.setOnEditorActionListener(this);
        setupViewPager();
    }

    /**
     * 处理Activity的传值
     */
    private void handleIntentExtra() {
        if (getIntent() == null) return;
        houseType = getIntent().getStringExtra("HOUSE_TYPE");
        report_approval_menu_datas = (ArrayList<MenuEntity.Data>) getIntent().getSerializableExtra("MENUS");

    }

    /**
     * 标题栏
     */
    private void initTitleView() {
        View title_view = LayoutInflater.from(this).inflate(R.layout.title_text, null);
        TextView title_text = (TextView) title_view.findViewById(R.id.title_text);
        // House type codes map to titles: "1" second-hand house, "3" shop, "4" office. Any other
        // value leaves the title text as the layout sets it.
        if ("1".equals(houseType)) {
            title_text.setText("二手房报备");
        } else if ("3".equals(houseType)) {
            title_text.setText("商铺报备");
        } else if ("4".equals(houseType)) {
            title_text.setText("写字楼报备");
        }
        title_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // widgets is assigned further down, but it is only read when the title is tapped,
                // by which time initTitleView has finished.
                widgets.show(imitationIOSEditText);
            }
        });

        // Parallel arrays: index i holds the icon and title of menu item i, in the order the
        // "MENUS" list gives them.
        String[] imgs = new String[report_approval_menu_datas.size()];
        String[] name = new String[report_approval_menu_datas.size()];

        for (int i = 0; i < report_approval_menu_datas.size(); i++) {
            name[i] = report_approval_menu_datas.get(i).getTitle();
            imgs[i] = report_approval_menu_datas.get(i).getIcon();
        }
        widgets = new TitleWidget2(this, title_text, imgs, name);
        widgets.setOnTitleWidgetsItemListener(new TitleWidget2.OnTitleWidgetsItemListener() {
            @Override
            public void onClick(int position) {
                widgets.dismiss();
                // Menu positions map as follows: 0 opens the reporter approval list, and 1, 2 and
                // 3 reopen this screen with house types "1", "3" and "4". Each branch passes the
                // menu list on so the next screen can rebuild the same drop-down.
                if (position == 0) {
                    Intent intent = new Intent(OldHouseReportAuditMainActivity.this, ReporterApproveListActivity.class);
                    intent.putExtra("MENUS", report_approval_menu_datas);
                    startActivity(intent);
                    finishActivity();
                }
                if (position == 1) {
                    Intent intent = new Intent(OldHouseReportAuditMainActivity.this, OldHouseReportAuditMainActivity.class);
                    intent.putExtra("MENUS", report_approval_menu_datas);
                    intent.putExtra("HOUSE_TYPE", "1");
                    startActivity(intent);
                    finishActivity();
                }
                if (position == 2) {
                    Intent intent = new Intent(OldHouseReportAuditMainActivity.this, OldHouseReportAuditMainActivity.class);
                    intent.putExtra("MENUS", report_approval_menu_datas);
                    intent.putExtra("HOUSE_TYPE", "3");
                    startActivity(intent);
                    finishActivity();
                }
                if (position == 3) {
                    Intent intent = new Intent(OldHouseReportAuditMainActivity.this, OldHouseReportAuditMainActivity.class);
                    intent.putExtra("MENUS", report_approval_menu_datas);
                    intent.putExtra("HOUSE_TYPE", "4");
                    startActivity(intent);
                    finishActivity();
                }
            }
        });
        setTitle(title_view);
        demand_txt = (TextView) vId(R.id.demand_txt);
        filterBtn = (ImageView) vId(R.id.demand);
        filterBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Page 0 (pending) asks the filter screen not to show all options; page 1
                // (approved) asks it to show them all. For example, tapping filter while on the
                // approved tab sends showAll = true.
                if (viewPager.getCurrentItem() == 0) {
                    mOldHouseReportAuditFilterBean.setShowAll(false);
                } else {
                    mOldHouseReportAuditFilterBean.setShowAll(true);
                }
                OldHouseReportAuditFilterActivity.start(OldHouseReportAuditMainActivity.this, mOldHouseReportAuditFilterBean, SELECT_DATE);
            }
        });


    }

    @Override
    public void onRight2Click(View v) {
        // Opens the customer report screen for the same house type this screen is showing.
        OldHouse_ReportCustomerActivity.start(this,houseType);
    }


    private void setupViewPager() {
        // Pages are added in order, so tab 0 is pending and tab 1 is approved. The filter button's
        // getCurrentItem() check relies on this order.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager());
        fragment1 = OldHouseReportAuditFragment.newInstance(houseType, "0");
        adapter.addFragment(fragment1, "待审批");
        fragment2 = OldHouseReportAuditFragment.newInstance(houseType, "1");
        adapter.addFragment(fragment2, "已审批");
        viewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(viewPager);
        // All three callbacks are empty, so changing pages causes no reload.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 复杂筛选
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data is null when the filter screen closes without setting a result, for example on
        // back. The previous filter and label then stay in place.
        super.onActivityResult(requestCode, resultCode, data);
        if (null == data) {
            return;
        }

        switch (requestCode) {
            case SELECT_DATE:
                // The returned bean replaces the shared one, so the next keyboard search also uses
                // these conditions.
                mOldHouseReportAuditFilterBean = (OldHouseReportAuditFilterBean) data.getSerializableExtra("SCREENING_RESULT");

                fragment1.search(mOldHouseReportAuditFilterBean, imitationIOSEditText.getText());
                fragment2.search(mOldHouseReportAuditFilterBean, imitationIOSEditText.getText());
                // The label is only rewritten when the approval result text is non-empty. An empty
                // result leaves the previous label on screen.
                if (!TextUtils.isEmpty(mOldHouseReportAuditFilterBean.getApprovalResultTxt())) {
                    demand_txt.setText("筛选条件：" + mOldHouseReportAuditFilterBean.getApprovalResultTxt());
                }


                break;


        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action triggers a search. Any other action returns false, so
        // the editor handles it as usual.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment1.search(mOldHouseReportAuditFilterBean, imitationIOSEditText.getText());
            fragment2.search(mOldHouseReportAuditFilterBean, imitationIOSEditText.getText());
            return true;
        }
        return false;
    }
}
