/*
 * Shows one deal or commission report. start packs a title, report type, class, an optional
 * counselor type and filter data into the Intent, and onCreate unpacks them. onCreate then builds
 * class tabs for commission and second-hand reports, the date chips and the date-range dialog, and
 * puts a single report fragment in a non-swiping pager. mFilterData and mPerformanceType are
 * shared state: tab clicks, chip clicks and dialog picks change them and then call
 * refreshFragment, which pushes both to the fragment and reloads it. New-house reports get no tabs
 * and a fixed class.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_form;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.NoScrollViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.AttendanceStatisticsTabAdapter;
import com.norvetec.zhf_obj.bean.Statistics.OperationOverViewFilterData;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.util.StringUtil;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class OperationOverViewDealActivity extends ZHFBaseActivityV2 {

    /** 统计项目 */
    public static final int TYPE_COMMISSION = 1;
    /** 新房成交 */
    public static final int TYPE_DEAL_NEWHOUSE = 2;
    /** 旧房成交 */
    public static final int TYPE_DEAL_OLDHOUSE = 3;
    /** 分类 成交统计 标识 */
    public static final int CLASS_RENT = 1;
    public static final int CLASS_SALE = 2;
    public static final int CLASS_AGENT = 3;
    public static final int CLASS_NEWHOUSE = 4;
    /** 分类 佣金统计 标识 */
    public static final int CLASS_ACCRUED = 3;
    public static final int CLASS_ACTUAL = 2;
    public static final int CLASS_SIGN = 1;
    /** 置业顾问分类标识 */
    public static final int COUNSELOR_HOUSE = 2;
    public static final int COUNSELOR_CUSTOMER = 1;


    @BindView(R.id.ll_tabs)
    LinearLayout mLlTabs;
    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    @BindView(R.id.rv_date)
    RecyclerView mRvDate;
    @BindView(R.id.iv_date)
    ImageView mIvDate;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;

    /**
     * Created only by configTab, so it stays null for new-house reports and for any type without
     * tabs; getTitleContainer and the tab listeners rely on it.
     */
    CommonNavigator mCommonNavigator;
    private ReloadEveryTimePagerAdapter mAdapter;
    AttendanceStatisticsTabAdapter mDateAdapter;
    private Dialog mDateDialog;

    /**
     * Values stored in mFilterData.dateType. DATE_NONE marks a custom range picked in the dialog,
     * and DATE_YESTERDAY has no chip and no label text in setDate.
     */
    private static final int DATE_NONE = 0x00;
    private static final int DATE_TODAY = 0x01;
    private static final int DATE_YESTERDAY = 0x02;
    private static final int DATE_THIS_WEEK = 0x03;
    private static final int DATE_LAST_WEEK = 0x04;
    private static final int DATE_THIS_MONTH = 0x05;
    private static final int DATE_LAST_MONTH = 0x06;

    /**
     * Replaced in onCreate by the filterData extra. The same object is handed to the fragment and
     * changed in place by the date handlers.
     */
    private OperationOverViewFilterData mFilterData = new OperationOverViewFilterData();

    private int mType = TYPE_COMMISSION;//子项目
    private int mPerformanceType = CLASS_RENT;//分类
    /**
     * Passed to the fragment only through the counselorType overload of start; otherwise onCreate
     * falls back to COUNSELOR_HOUSE.
     */
    private int mCounselorType = COUNSELOR_HOUSE;//置业顾问分类

    /**
     * The only page of mViewPager. It is created in configFragment and reused by every
     * refreshFragment call.
     */
    private OperationOverviewDealComissionFragment mFragment;

    /**
     * Leaves counselorType out, so the screen uses COUNSELOR_HOUSE.
     */
    public static void start(Context context, String title, int type, int PerformanceType, OperationOverViewFilterData filterData){
        Intent intent = new Intent(context, OperationOverViewDealActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("PerformanceType", PerformanceType);
        intent.putExtra("filterData", filterData);
        context.startActivity(intent);
    }

    public static void start(Context context, String title, int type, int PerformanceType, int counselorType, OperationOverViewFilterData filterData){
        Intent intent = new Intent(context, OperationOverViewDealActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("PerformanceType", PerformanceType);
        intent.putExtra("filterData", filterData);
        intent.putExtra("counselorType", counselorType);
        context.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_deal);
        ButterKnife.bind(this);

        // configDate reads the fields of mFilterData directly, so callers are expected to supply
        // filterData.
        mFilterData = (OperationOverViewFilterData) getIntent().getSerializableExtra("filterData");
        mType = getIntent().getIntExtra("type", TYPE_COMMISSION);
        mPerformanceType = getIntent().getIntExtra("PerformanceType", CLASS_RENT);
        mCounselorType = getIntent().getIntExtra("counselorType",COUNSELOR_HOUSE);
        String title = getIntent().getStringExtra("title");
        setTitle(title);

        // Commission and second-hand reports show class tabs. New-house reports hide them and
        // force CLASS_NEWHOUSE, which also sends configFragment to the overload without
        // counselorType. Any other type keeps the layout's tab visibility and builds no tabs.
        if (mType == TYPE_COMMISSION){
            mLlTabs.setVisibility(View.VISIBLE);
            configTab();
        }else if (mType == TYPE_DEAL_OLDHOUSE){
            mLlTabs.setVisibility(View.VISIBLE);
            configTab();
        }else if (mType == TYPE_DEAL_NEWHOUSE){
            mLlTabs.setVisibility(View.GONE);
            mPerformanceType = CLASS_NEWHOUSE;
        }

        // The date handlers set up here call refreshFragment, which uses mFragment; they fire only
        // on user input after onCreate, so configFragment has created mFragment by then.
        configDate();
        configFragment();
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
    }

    /**
     * Builds the five date chips and the range dialog, then shows whatever date state arrived in
     * mFilterData.
     */
    private void configDate() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvDate.setLayoutManager(linearLayoutManager);
        mRvDate.addItemDecoration(new HouseFollowUpSpaceItemDecoration(20, 0));
        ArrayList<String> listDate = new ArrayList<>();
        // The chip order is today, this week, this month, last week, last month. It differs from
        // the order of the DATE_ constants, so the click handler and setDate each map positions
        // explicitly.
        listDate.add("今日");
        listDate.add("本周");
        listDate.add("本月");
        listDate.add("上周");
        listDate.add("上月");
        mDateAdapter = new AttendanceStatisticsTabAdapter(R.layout.item_attendance_statistics_tab, listDate);
        mRvDate.setAdapter(mDateAdapter);
        mRvDate.setFocusable(false);
        mDateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                // Maps the chip position to a date type; for example, position 3 (上周) gives
                // DATE_LAST_WEEK (4). Choosing a preset clears any custom range, so the fragment
                // sees only dateType.
                if (position == 0) {
                    mFilterData.dateType = DATE_TODAY;
                } else if (position == 1) {
                    mFilterData.dateType = DATE_THIS_WEEK;
                } else if (position == 2) {
                    mFilterData.dateType = DATE_THIS_MONTH;
                } else if (position == 3) {
                    mFilterData.dateType = DATE_LAST_WEEK;
                } else if (position == 4) {
                    mFilterData.dateType = DATE_LAST_MONTH;
                }

                mFilterData.startDate = "";
                mFilterData.endDate = "";
                setDate(mFilterData.dateType, "");
                refreshFragment();
            }
        });

        // The dialog is built once, so its initial dates are those in mFilterData at this moment;
        // later picks do not rebuild it.
        mDateDialog = DialogUtil.getTwoDataPicker(mContext, mFilterData.startDate, mFilterData.endDate, new DialogUtil.onSelectTwoDatePickerListener() {
            @Override
            public void onSelectDate(String startDate, String endDate) {
                mFilterData.startDate = startDate;
                mFilterData.endDate = endDate;
                // setDate below writes the same range text again; DATE_NONE tells it to use
                // dateStr and to highlight the icon.
                mTvDate.setText(mFilterData.startDate + "~" + mFilterData.endDate);

                mFilterData.dateType = DATE_NONE;
                setDate(mFilterData.dateType, mFilterData.startDate + "~" + mFilterData.endDate);

                refreshFragment();
            }
        });

        // On first display with no custom range, only dateType drives the chip and the text. If
        // either date is set, the text is start~end even when one side is empty.
        if (StringUtil.isNullOrEmpty(mFilterData.startDate) && StringUtil.isNullOrEmpty(mFilterData.endDate)) {
            setDate(mFilterData.dateType, "");
        } else {
            setDate(mFilterData.dateType, mFilterData.startDate + "~" + mFilterData.endDate);
        }
    }

    /**
     * Highlights the chip that matches mFilterData.dateType and writes the label for dateType.
     * Every caller passes mFilterData.dateType, so the two values agree.
     */
    private void setDate(int dateType, String dateStr) {

        // The index stays -1 when no chip matches, as for DATE_NONE or DATE_YESTERDAY.
        int dateIndex = -1;
        if (mFilterData.dateType == DATE_TODAY) {
            dateIndex = 0;
        } else if (mFilterData.dateType == DATE_THIS_WEEK) {
            dateIndex = 1;
        } else if (mFilterData.dateType == DATE_THIS_MONTH) {
            dateIndex = 2;
        } else if (mFilterData.dateType == DATE_LAST_WEEK) {
            dateIndex = 3;
        } else if (mFilterData.dateType == DATE_LAST_MONTH) {
            dateIndex = 4;
        }

        mDateAdapter.setSelect(dateIndex, true);
        // Resets the icon first, so only a custom range leaves it highlighted.
        mIvDate.setImageResource(R.drawable.operate_date);

        if (dateType == DATE_NONE) {
            mTvDate.setText(dateStr);
            mIvDate.setImageResource(R.drawable.operate_date_hig);
        } else if (dateType == DATE_TODAY) {
            mTvDate.setText(TimeUtils.getDate());
        } else if (dateType == DATE_THIS_WEEK) {
            mTvDate.setText(TimeUtils.getOperationThisWeekFirstDay() + "~" + TimeUtils.getOperationThisWeekLastDay());
        } else if (dateType == DATE_LAST_WEEK) {
            mTvDate.setText(TimeUtils.getOperationLastWeekFirstDay() + "~" + TimeUtils.getOperationLastWeekLastDay());
        } else if (dateType == DATE_THIS_MONTH) {
            // For example, DATE_THIS_MONTH shows the month's first day through
            // getXMonthAgoLastDay(0), and DATE_LAST_MONTH uses offset 1 for both ends. An
            // unmatched type leaves the text unchanged.
            mTvDate.setText(TimeUtils.getMonthFirstDay() + "~" + TimeUtils.getXMonthAgoLastDay(0));
        } else if (dateType == DATE_LAST_MONTH) {
            mTvDate.setText(TimeUtils.getXMonthAgoFirstDay(1) + "~" + TimeUtils.getXMonthAgoLastDay(1));
        }
    }

    /**
     * Builds the class tab bar with titles chosen by mType. The bar is not tied to the pager, so
     * the selection is set by hand here and in the click listener.
     */
    private void configTab() {
        final ArrayList<String> sTitle = new ArrayList<>();

        if (mType == TYPE_COMMISSION) {
            sTitle.add("签约业绩");
            sTitle.add("实收业绩");
            sTitle.add("可结业绩");
        }else if (mType == TYPE_DEAL_OLDHOUSE) {
            sTitle.add("售单成交");
            sTitle.add("租单成交");
            sTitle.add("代办成交");
        }

        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return sTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.gray_ff333333));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(sTitle.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Commission tabs map index to class as index + 1, so 0 gives CLASS_SIGN
                        // and 2 gives CLASS_ACCRUED. Second-hand tabs list sale first, so index 0
                        // gives CLASS_SALE (2) and index 1 gives CLASS_RENT (1).
                        if (mType == TYPE_COMMISSION) mPerformanceType = index + 1;
                        else if (mType == TYPE_DEAL_OLDHOUSE){
                            if (index == 1){
                                mPerformanceType = CLASS_RENT;//租
                            }else if (index == 0){
                                mPerformanceType = CLASS_SALE;//售
                            }else if (index == 2){
                                mPerformanceType = CLASS_AGENT;//代办
                            }
                        }
                        // With no ViewPager attached, the navigator is told the selection directly
                        // and redrawn, and the divider is then applied again to the title
                        // container.
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        getTitleContainer();

                        refreshFragment();
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                indicator.setRoundRadius(ScreenUtils.dp2px(context, 2));
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                return indicator;
            }
        });
        mTabs.setNavigator(mCommonNavigator);

        // Reverses the click mapping to preselect the incoming class. For example, a second-hand
        // report opened with CLASS_RENT (1) selects index 1 (租单成交), while a commission report with
        // the default CLASS_RENT selects index 0.
        int i = 0;
        if (mType == TYPE_COMMISSION) i = mPerformanceType - 1;
        else if (mType == TYPE_DEAL_OLDHOUSE) {
            if (mPerformanceType == CLASS_RENT)i = 1;
            else if (mPerformanceType == CLASS_SALE)i = 0;
            else if (mPerformanceType == CLASS_AGENT)i = 2;
        }
        mCommonNavigator.onPageSelected(i);
        mCommonNavigator.notifyDataSetChanged();
        getTitleContainer();
    }

    /**
     * Returns nothing. It puts a 25dp divider between the tab titles and is called after each
     * notifyDataSetChanged, so the current title container gets the divider.
     */
    private void getTitleContainer() {
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(OperationOverViewDealActivity.this, 25);
            }
        });
    }

    /**
     * Only one fragment is ever added and swiping is disabled, so the pager simply hosts it.
     */
    private void configFragment() {
        mAdapter = new ReloadEveryTimePagerAdapter(getSupportFragmentManager());
        // The commission classes share the values 1 to 3, so commission reports also take this
        // branch. Only CLASS_NEWHOUSE or an unexpected value leaves out counselorType.
        if (mPerformanceType == CLASS_SALE || mPerformanceType == CLASS_RENT || mPerformanceType == CLASS_AGENT){
            mFragment = OperationOverviewDealComissionFragment.newInstance(mType, mPerformanceType,mCounselorType,
                    mFilterData);
        }else{
            mFragment = OperationOverviewDealComissionFragment.newInstance(mType, mPerformanceType,
                    mFilterData);
        }

        mAdapter.addFragment(mFragment, "");

        mViewPager.setNoScroll(true);
        mViewPager.setAdapter(mAdapter);
    }


    /**
     * Pushes the current filter and class to the fragment, then reloads its count and its data.
     * counselorType is not sent again, so it stays as it was set at creation.
     */
    private void refreshFragment() {
        mFragment.setmFilterData(mFilterData);
        mFragment.setmPerformanceType(mPerformanceType);
        mFragment.refreshCount();
        mFragment.refreshData();
    }

    /**
     * Only iv_date is bound to this method; it opens the range dialog built in configDate.
     */
    @OnClick(R.id.iv_date)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_date:
                mDateDialog.show();
                break;
            default:
                break;
        }
    }
}
