/*
 * Shows deal performance for a chosen period, with a row of preset date tabs, a date-range picker
 * dialog and, unless the performance type is 3, a three-tab strip. start passes the performance
 * type, a type value and filter data as extras; onCreate reads them and then sets up the date row,
 * the single hosted AXDealComissionFragment and the tabs, in that order. Date and tab choices
 * change the shared mFilterData and mPerformanceType, and refreshFragment pushes both into the
 * same fragment instance and asks it to reload.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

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
import com.norvetec.zhf_obj.bean.loan.AnXinPerformanceFilterData;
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

public class AXMyPerformanceContractListActivity extends ZHFBaseActivityV2 {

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
    /**
     * Replaced in onCreate by the object passed in the intent; the date row, the dialog and the
     * fragment all read and write this one instance.
     */
    private AnXinPerformanceFilterData mFilterData = new AnXinPerformanceFilterData();
    private ReloadEveryTimePagerAdapter mAdapter;
    CommonNavigator mCommonNavigator;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    /**
     * The only page in the pager; refreshFragment updates this instance instead of creating new
     * fragments.
     */
    private AXDealComissionFragment mFragment;
    /**
     * Tab index 0 to 2 once a tab is clicked; the value 3 passed at start hides the tab strip
     * entirely.
     */
    private int mPerformanceType = 0;
    private int mType = 0;
    AttendanceStatisticsTabAdapter mDateAdapter;
    private Dialog mDateDialog;

    /**
     * The extra keys here must match the ones read in onCreate; filterData is sent as a
     * Serializable.
     */
    public static void start(Context context, int PerformanceType, int type, AnXinPerformanceFilterData filterData) {
        Intent intent = new Intent(context, AXMyPerformanceContractListActivity.class);
        intent.putExtra("PerformanceType", PerformanceType);
        intent.putExtra("type", type);
        intent.putExtra("filterData", filterData);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ax_deal_commission);
        ButterKnife.bind(this);

        mFilterData = (AnXinPerformanceFilterData) getIntent().getSerializableExtra("filterData");
        mPerformanceType = getIntent().getIntExtra("PerformanceType", 0);
        mType = getIntent().getIntExtra("type", 0);

        // configDate reads mFilterData, so it must run after the extras are read, and
        // configFragment must come before any refresh because refreshFragment uses mFragment.
        configDate();
        configFragment();

        if (mPerformanceType == 3) {
            // With the strip hidden, configTab never runs, so mCommonNavigator stays null for
            // performance type 3.
            mLlTabs.setVisibility(View.GONE);
        } else {
            configTab();
        }
    }

    @Override
    public void initView() {
        super.initView();

        addToolBar(R.drawable.nav_return_black);
        setTitle("成交业绩");

    }

    /**
     * Builds the horizontal preset list, creates the date-range dialog once with the dates held at
     * this moment, and shows the initial period from the incoming filter data.
     */
    private void configDate() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvDate.setLayoutManager(linearLayoutManager);
        mRvDate.addItemDecoration(new HouseFollowUpSpaceItemDecoration(20, 0));
        ArrayList<String> listDate = new ArrayList<>();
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
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (i == 0) {
                    mFilterData.dateType = 1;
                } else if (i == 1) {
                    mFilterData.dateType = 3;
                } else if (i == 2) {
                    mFilterData.dateType = 5;
                } else if (i == 3) {
                    mFilterData.dateType = 4;
                } else if (i == 4) {
                    mFilterData.dateType = 6;
                }
                // A preset period replaces any custom range, so the stored start and end dates are
                // cleared before the fragment reloads.
                mFilterData.startDate = "";
                mFilterData.endDate = "";

                setDate(mFilterData.dateType, "");
                refreshFragment();
            }
        });

        mDateDialog = DialogUtil.getTwoDataPicker(mContext, mFilterData.startDate, mFilterData.endDate,
                new DialogUtil.onSelectTwoDatePickerListener() {
                    @Override
                    public void onSelectDate(String startDate, String endDate) {
                        mFilterData.startDate = startDate;
                        mFilterData.endDate = endDate;

                        mTvDate.setText(mFilterData.startDate + "~" + mFilterData.endDate);
                        // dateType 0 marks a custom range; setDate then selects no preset and
                        // shows the picked dates with the highlighted icon.
                        mFilterData.dateType = 0;
                        setDate(mFilterData.dateType, mFilterData.startDate + "~" + mFilterData.endDate);

                        refreshFragment();

                    }
                });

        // A range arriving with the intent is shown as text; with both dates empty the preset
        // named by dateType is shown instead.
        if (StringUtil.isNullOrEmpty(mFilterData.startDate) && StringUtil.isNullOrEmpty(mFilterData.endDate)) {
            setDate(mFilterData.dateType, "");
        } else {
            setDate(mFilterData.dateType, mFilterData.startDate + "~" + mFilterData.endDate);
        }
    }

    /**
     * Selects the preset matching mFilterData.dateType, not the dateType parameter; the two are
     * always the same value at every call site. A code with no preset, such as 0, leaves dateIndex
     * at -1.
     */
    private void setDate(int dateType, String dateStr) {
        int dateIndex = -1;
        if (mFilterData.dateType == 1) {
            dateIndex = 0;
        } else if (mFilterData.dateType == 3) {
            dateIndex = 1;
        } else if (mFilterData.dateType == 5) {
            dateIndex = 2;
        } else if (mFilterData.dateType == 4) {
            dateIndex = 3;
        } else if (mFilterData.dateType == 6) {
            dateIndex = 4;
        }
        mDateAdapter.setSelect(dateIndex, true);

        // The icon is reset to the normal image first so it is highlighted only while a custom
        // range is active.
        mIvDate.setImageResource(R.drawable.operate_date);
        if (dateType == 0) {
            mTvDate.setText(dateStr);
            mIvDate.setImageResource(R.drawable.operate_date_hig);
        } else if (dateType == 1) {
            mTvDate.setText(TimeUtils.getDate());
        } else if (dateType == 3) {
            mTvDate.setText(TimeUtils.getOperationThisWeekFirstDay() + "~" + TimeUtils.getOperationThisWeekLastDay());
        } else if (dateType == 4) {
            mTvDate.setText(TimeUtils.getOperationLastWeekFirstDay() + "~" + TimeUtils.getOperationLastWeekLastDay());
        } else if (dateType == 5) {
            // This month runs from its first day to the last day of the month offset 0, the
            // current one; dateType 6 uses offset 1 for last month.
            mTvDate.setText(TimeUtils.getMonthFirstDay() + "~" + TimeUtils.getXMonthAgoLastDay(0));
        } else if (dateType == 6) {
            mTvDate.setText(TimeUtils.getXMonthAgoFirstDay(1) + "~" + TimeUtils.getXMonthAgoLastDay(1));
        }
    }

    /**
     * Sets up the three performance tabs; a tab click stores its index as mPerformanceType and
     * reloads the fragment without moving the pager.
     */
    private void configTab() {

        final ArrayList<String> sTitle = new ArrayList<>();
        sTitle.add("签约业绩");
        sTitle.add("实收业绩");
        sTitle.add("可结业绩");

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
                        mPerformanceType = index;
                        // The pager has one page, so the selection is not driven by it; the
                        // navigator is told the index directly.
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        // The dividers are applied again after the navigator rebuilds its views,
                        // since the rebuilt title container does not keep them.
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
        // Highlights the tab matching the incoming performance type, which is 0 by default.
        mCommonNavigator.onPageSelected(mPerformanceType);
        mCommonNavigator.notifyDataSetChanged();

        getTitleContainer();

    }

    /**
     * Puts a 25 dp gap between tab titles by using a divider drawable with that intrinsic width
     * and no visible colour.
     */
    private void getTitleContainer() {
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(AXMyPerformanceContractListActivity.this, 25);
            }
        });
    }

    /**
     * The fragment receives the initial type, performance type and filter data here; later changes
     * reach it only through refreshFragment.
     */
    private void configFragment() {
        mAdapter = new ReloadEveryTimePagerAdapter(getSupportFragmentManager());
        mFragment = AXDealComissionFragment.newInstance(mType, mPerformanceType, mFilterData);
        mAdapter.addFragment(mFragment, "");
        mViewPager.setNoScroll(true);
        mViewPager.setAdapter(mAdapter);
    }

    /**
     * Both setters run before the refresh calls so that the count and the list reload with the
     * newly chosen period and tab.
     */
    private void refreshFragment() {
        mFragment.setmFilterData(mFilterData);
        mFragment.setmPerformanceType(mPerformanceType);
        mFragment.refreshCount();
        mFragment.refreshData();
    }

    /**
     * Reached through the view binder's click listener on the date icon; it opens the range dialog
     * built in configDate.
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
