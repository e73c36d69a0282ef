/*
 * Shows one kind of contract list, picked by the "mHtype" extra, as a tab strip over a ViewPager
 * of MyContractFragment pages, with an optional personal/department toggle. onCreate reads the
 * extras, and initView then uses mHtype to choose the title, the filter screen, the tab titles,
 * the fragment type numbers and the divider width. The activity never loads data itself: a search
 * or a toggle change goes out as a broadcast. Results from the filter screens come back as
 * REFRESH_CONTRACT_LIST2 and are only stored, to seed the next filter launch. mTitles and
 * mFragments must stay in step, since the tab strip counts mTitles while the pager shows
 * mFragments.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.MyFragmentPagerAdapter;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.MainActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.exclusive_contract.ExclusiveContractFilterActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.sincerity_gold_contract.SincerityGoldContractFilterActivity;
import com.norvetec.zhf_obj.bean.HomeMenuBean;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MyContractListActivity extends ZHFBaseActivityV2 {
    /**
     * Tab labels in page order; setTab takes both the tab count and each label's text from this
     * list.
     */
    private ArrayList<String> mTitles;
    private ArrayList<Fragment> mFragments;
    private MyFragmentPagerAdapter mAdapter;

    @BindView(R.id.search1)
    ImitationIOSEditText mSearch1;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_department)
    TextView mTvDepartment;
    @BindView(R.id.tv_personal)
    TextView mTvPersonal;
    @BindView(R.id.ll_select_type)
    LinearLayout mLlSelectType;
    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;

    /**
     * Filter state from the last REFRESH_CONTRACT_LIST2 broadcast, passed back into whichever
     * filter screen is opened next; 0 is the default.
     */
    private int mPerformanceStatus = 0;
    private int mCertificateStatusId = 0;

    private int mUsage = 0;
    private int mExclusiveType = 0;
    /**
     * Contract kind "1" to "9"; onCreate replaces this default with the "mHtype" extra.
     */
    String mHtype = "2";
    private String mStartDate;
    private String mEndDate;
    private String mKeyword;
    /**
     * Only getIsSelectType sets this, and only to true, so once set it keeps the toggle row
     * visible.
     */
    private boolean mIsSelectType = false;
    /**
     * 1：个人；2：部门
     */
    private int mSelectType = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read here because initView depends on them to build the title, the tabs
        // and the fragments.
        mHtype = getIntent().getStringExtra("mHtype");
        mSelectType = getIntent().getIntExtra("SELECT_TYPE", 1);
        setContentView(R.layout.activity_mycontract);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        //设置标题，并判断是否显示个人/部门切换
        switch (mHtype) {
            //新房
            case "1":
                setTitle("新房合同");
                break;
            //住宅
            case "2":
                setTitle("住宅合同");
                // Kinds "2" to "9" look up their department permission alias; kind "1" never calls
                // getIsSelectType, so its toggle row keeps its layout visibility.
                getIsSelectType("oldHouseAgreementDepartment");
                break;
            //商铺
            case "3":
                setTitle("商铺合同");
                getIsSelectType("shopAgreementDepartment");
                break;
            //写字楼
            case "4":
                setTitle("写字楼合同");
                getIsSelectType("officeAgreementDepartment");
                break;
            //独家
            case "5":
                setTitle("独家合同");
                getIsSelectType("aloneAgreementDepartment");
                break;
            //诚意金
            case "6":
                setTitle("诚意金合同");
                getIsSelectType("sincerityAgreementDepartment");
                break;
            //代办合同
            case "7":
                setTitle("代办合同");
                getIsSelectType("helpForAnotherAgreementDepartm");
                break;
            //垫资合同
            case "8":
                setTitle("垫资合同");
                getIsSelectType("moneyMatAgreementDepartment");
                break;
            //评估合同
            case "9":
                setTitle("评估合同");
                getIsSelectType("evaluateAgreementDepartment");
                break;
        }
        setRightTextAction("筛选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kinds 2, 3, 4, 7, 8 and 9 share the generic filter with status fields, exclusive
                // ("5") and sincerity ("6") have their own screens with type or usage, and kind
                // "1" opens nothing.
                switch (mHtype) {
                    case "2":
                    case "3":
                    case "4":
                    case "7":
                    case "8":
                    case "9":
                        ContractFilterActivity.start(mContext, mStartDate, mEndDate, mPerformanceStatus, mCertificateStatusId);
                        break;
                    case "5":
                        ExclusiveContractFilterActivity.start(mContext, mStartDate, mEndDate, mExclusiveType);
                        break;
                    case "6":
                        SincerityGoldContractFilterActivity.start(mContext, mStartDate, mEndDate, mUsage);
                        break;
                }
            }
        });
        mSearch1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; returning false leaves the
                // editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyword = v.getText().toString().trim();
                    filterData();
                }
                return false;
            }
        });
        //初始化tab布局
        initTabLayout();
        // Runs after the tabs are built so the toggle highlight matches the mSelectType already
        // handed to every fragment.
        initSelectType();
    }

    /**
     * Scans MainActivity.mBeansAll for the "departmentAgreement" menu entry, then scans that
     * entry's children for searchName; for example, kind "3" looks for "shopAgreementDepartment".
     * The checks of mIsSelectType end both loops at the first match, and a match shows the toggle
     * row.
     */
    private void getIsSelectType(String searchName) {
        for (HomeMenuBean.ChildBean bean : MainActivity.mBeansAll) {
            if (mIsSelectType) {
                break;
            }
            //部门合同一级权限
            if (bean.getAlias().equals("departmentAgreement")) {
                for (HomeMenuBean.ChildBean beanC : bean.getChild()) {
                    if (!mIsSelectType) {
                        if (beanC.getAlias().equals(searchName)) {
                            mIsSelectType = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        if (mIsSelectType) {
            mLlSelectType.setVisibility(View.VISIBLE);
        }
    }

    public void filterData() {
        // Only the trimmed keyword is sent, as the "keyWord" extra; this activity keeps no list of
        // its own, so any refresh depends on receivers of this action.
        Intent intent = new Intent("com.norvetec.zhf_obj.REFRESH_CONTRACT_LIST");
        intent.putExtra("keyWord", mKeyword);
        sendBroadcast(intent);
    }

    /**
     * 初始化tab布局
     */
    private void initTabLayout() {
        mViewPager = findViewById(R.id.viewpager);
        // Keeps up to three pages on each side of the current one alive, which covers every kind's
        // tabs, so switching tabs does not rebuild fragments.
        mViewPager.setOffscreenPageLimit(3);
        mTitles = new ArrayList<>();
        if ("5".equals(mHtype)) {
            mTitles.add("全部");
            mTitles.add("住宅");
            mTitles.add("商铺");
            mTitles.add("写字楼");
        } else if ("6".equals(mHtype)) {
            mTitles.add("全部");
            mTitles.add("出租");
            mTitles.add("出售");
        } else if ("2".equals(mHtype) || "3".equals(mHtype) || "4".equals(mHtype)) {
            mTitles.add("全部");
            mTitles.add("出售");
            mTitles.add("出租");
        }
        // Each fragment gets a type number that can differ from its pager position, chosen so
        // pages line up with mTitles: kind "2" loops 0 to 3 skipping 2, giving types 0, 1, 3 for
        // 全部, 出售, 出租; kind "3" gives 0, 2, 4; kind "4" gives 0, 8, 9.
        mFragments = new ArrayList<>();
        if (mHtype.equals("2")) {
            for (int i = 0; i < 4; i++) {
                //不需要违约的
                if (i != 2) {
                    MyContractFragment myContractFragment = new MyContractFragment();
                    myContractFragment.setHtype(mHtype);
                    myContractFragment.setType(i);
                    myContractFragment.setSelectType(mSelectType);
                    mFragments.add(myContractFragment);
                }
            }
            mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        } else if (mHtype.equals("3")) {
            for (int i = 0; i < 5; i++) {
                //不需要全部和违约的
                if (i != 1 && i != 3) {
                    MyContractFragment myContractFragment = new MyContractFragment();
                    myContractFragment.setHtype(mHtype);
                    myContractFragment.setType(i);
                    myContractFragment.setSelectType(mSelectType);
                    mFragments.add(myContractFragment);
                }
            }
            mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        } else if (mHtype.equals("4")) {
            for (int i = 0; i < 10; i++) {
                //只要全部，出租出售
                if (i == 0 || i == 8 || i == 9) {
                    MyContractFragment myContractFragment = new MyContractFragment();
                    myContractFragment.setHtype(mHtype);
                    myContractFragment.setType(i);
                    myContractFragment.setSelectType(mSelectType);
                    mFragments.add(myContractFragment);
                }
            }
            mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        } else if (mHtype.equals("5")) {
            // For exclusive and sincerity contracts the type numbers equal the positions, 0 to 3
            // and 0 to 2, matching four and three titles.
            for (int i = 0; i < 4; i++) {
                MyContractFragment myContractFragment = new MyContractFragment();
                myContractFragment.setHtype(mHtype);
                myContractFragment.setType(i);
                myContractFragment.setSelectType(mSelectType);
                mFragments.add(myContractFragment);
            }
            mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        } else if (mHtype.equals("6")) {
            for (int i = 0; i < 3; i++) {
                MyContractFragment myContractFragment = new MyContractFragment();
                myContractFragment.setHtype(mHtype);
                myContractFragment.setType(i);
                myContractFragment.setSelectType(mSelectType);
                mFragments.add(myContractFragment);
            }
            mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        } else if (mHtype.equals("7") || mHtype.equals("8") || mHtype.equals("9")) {
            //代办没分类，只有一个 垫资没分类，只有一个 评估合同没有分类，
            MyContractFragment myContractFragment = new MyContractFragment();
            myContractFragment.setHtype(mHtype);
            myContractFragment.setSelectType(mSelectType);
            // Kinds 7, 8 and 9 get a single page with an empty title, and mTitles gets no entries,
            // so the tab strip is hidden.
            mLlTab.setVisibility(View.GONE);
            mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
            mAdapter.addFragment(myContractFragment,"");
        }
        mViewPager.setAdapter(mAdapter);
        setTab();
    }

    private void setTab() {
        // Kept in a field because the title click handlers and getTitleContainer need to reach the
        // same navigator later.
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black_777777));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(mTitles.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tapped title updates the navigator's selection and refreshes it, then
                        // reapplies the divider so the container the navigator returns after the
                        // refresh gets the same spacing, and finally moves the pager.
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        getTitleContainer();
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY with a set line width makes the underline 25dp wide whatever the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                int i = ScreenUtils.dp2px(context, 25);
                indicator.setLineWidth(i);
                return indicator;
            }
        });
        mTabs.setNavigator(mCommonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so swiping also moves
        // the highlight.
        ViewPagerHelper.bind(mTabs, mViewPager);
        // First divider setup, done once the navigator is attached to mTabs.
        getTitleContainer();
    }

    /**
     * Spaces the tab titles with a blank divider between neighbours: a ColorDrawable with no
     * colour set, so only its width counts. The gap is 80dp, or 50dp for exclusive contracts,
     * whose four titles need more room than the three used by the other kinds.
     */
    private void getTitleContainer() {
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                int i = 80;
                if (mHtype.equals("5")) {
                    i = 50;
                }
                return UIUtil.dip2px(MyContractListActivity.this, i);
            }
        });
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.REFRESH_CONTRACT_LIST2");
    }

    @Override
    public void receiveBroadcast(Context context, Intent mIntent) {
        super.receiveBroadcast(context, mIntent);
        // Every filter field is overwritten on each such broadcast: a missing int extra becomes 0
        // and a missing date becomes null. Nothing reloads here; the values only take effect as
        // the arguments of the next filter launch.
        if (mIntent.getAction().equals("com.norvetec.zhf_obj.REFRESH_CONTRACT_LIST2")) {
            mStartDate = mIntent.getStringExtra("startDate");
            mEndDate = mIntent.getStringExtra("endDate");
            mPerformanceStatus = mIntent.getIntExtra("status", 0);
            mCertificateStatusId = mIntent.getIntExtra("certificateStatus", 0);
            mExclusiveType = mIntent.getIntExtra("TYPE", 0);
            mUsage = mIntent.getIntExtra("USAGE", 0);
        }
    }

    private CommonNavigator mCommonNavigator;

    /**
     * Switches between personal (1) and department (2), repaints the toggle and broadcasts
     * SWITCH_MYAGREEMENT_LIST with the new SELECT_TYPE. Tapping the toggle that is already
     * selected still sends the broadcast.
     */
    @OnClick({R.id.tv_department, R.id.tv_personal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_department:
                mSelectType = 2;
                initSelectType();
                Intent intent2 = new Intent("com.norvetec.zhf_obj.SWITCH_MYAGREEMENT_LIST");
                intent2.putExtra("SELECT_TYPE", 2);
                sendBroadcast(intent2);
                break;
            case R.id.tv_personal:
                mSelectType = 1;
                initSelectType();
                Intent intent3 = new Intent("com.norvetec.zhf_obj.SWITCH_MYAGREEMENT_LIST");
                intent3.putExtra("SELECT_TYPE", 1);
                sendBroadcast(intent3);
                break;
            default:
                break;
        }
    }

    private void initSelectType() {
        // Value 1 highlights the personal toggle and 2 the department toggle, using the green and
        // grey colours with swapped backgrounds; any other value leaves both toggles unchanged.
        switch (mSelectType) {
            case 1:
                mTvDepartment.setTextColor(getResources().getColor(R.color.black_777777));
                mTvDepartment.setBackgroundResource(R.drawable.oldcustomer_transaction_type_bg);
                mTvPersonal.setTextColor(getResources().getColor(R.color.green_37ac68));
                mTvPersonal.setBackgroundResource(R.drawable.oldcustomer_transaction_type_activity_bg);
                break;
            case 2:
                mTvDepartment.setTextColor(getResources().getColor(R.color.green_37ac68));
                mTvDepartment.setBackgroundResource(R.drawable.oldcustomer_transaction_type_activity_bg);
                mTvPersonal.setTextColor(getResources().getColor(R.color.black_777777));
                mTvPersonal.setBackgroundResource(R.drawable.oldcustomer_transaction_type_bg);
                break;
        }
    }
}
