/*
 * Shows one list of customers and lets the user filter it with four tabs, a strip of follow-up
 * date chips, dropdowns for transaction, status, level and sort, a keyword search screen and a
 * full screening screen. All filter state lives in one AnXinCustomerScreeningData object. Each
 * handler changes it, passes it to the single CustomerListFragment through setScreeningData, and
 * then calls refresh or refreshData. The tab, the chip index and followDay depend on each other: a
 * tab change resets the chips and followDay, and a chip click turns its position into a followDay
 * code for the current tab.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.widget.IconButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.GeneralSearchV2Activity;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.AttendanceStatisticsTabAdapter;
import com.norvetec.zhf_obj.entity.AnXinCustomerScreeningData;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.MyListItemPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * description: 我的客户
 */

public class CustomerListActivity extends ZHFBaseActivityV2 {
    /**
     * Values stored in mScreeningData.selectType; configTab maps tab index 0 to 3 onto these same
     * numbers in order.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_NEW = 1;
    public static final int TYPE_FOLLOW = 2;
    public static final int TYPE_UNFOLLOW = 3;
    /**
     * Request code for ConditionFilterActivity; onActivityResult uses it to tell a screening
     * result from a search result.
     */
    final int SCREENING = 3;
    /**
     * Request code passed to GeneralSearchV2Activity; its result carries the keyword in the "data"
     * extra.
     */
    public static final int REQUEST_SEARCH = 102;

    @BindView(R.id.ib_transaction)
    IconButton mIbTransaction;
    @BindView(R.id.ib_status)
    IconButton mIbStatus;
    @BindView(R.id.ib_level)
    IconButton mIbLevel;
    @BindView(R.id.ib_sort)
    IconButton mIbSort;
    @BindView(R.id.ib_more)
    IconButton mIbMore;
    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.query_condition_layout)
    LinearLayout mQueryConditionLayout;
    @BindView(R.id.rv_date)
    RecyclerView mRvDate;
    @BindView(R.id.ll_date)
    LinearLayout mLlDate;
    private CommonNavigator mCommonNavigator;

    public static void start(Context context) {
        Intent intent = new Intent(context, CustomerListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Single source of the filter state sent to the fragment; a SCREENING result replaces this
     * reference with the returned object.
     */
    private AnXinCustomerScreeningData mScreeningData = new AnXinCustomerScreeningData();
    /**
     * The only page in the ViewPager; tab clicks re-filter this fragment instead of switching
     * pages.
     */
    private CustomerListFragment fragment;
    /**
     * Option lists for the dropdowns, each filled once by its get method with entries holding "id"
     * (the list index) and "text" (the label).
     */
    private ArrayList<HashMap<String, Object>> mTransactionMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mStatusMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mLevelMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mSortMap = new ArrayList<>();
    private AttendanceStatisticsTabAdapter mDateTitleUsageAdapter;
    /**
     * Position of the selected date chip; a tab click sets it back to 0 so it matches the "全部"
     * chip that setDateFilter selects.
     */
    private int mFollowDateIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.old_house_customer_transaction_type);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("我的客户");
        setRightMenuIcon(R.drawable.list_search_black);
        mIbLevel.setText("类别");

        // configDate must run before configTab, because configTab calls setDateFilter, which uses
        // mDateTitleUsageAdapter created here.
        configDate();
        configTab();

        // The pager adapter is built from the support fragment manager of mContext, cast to
        // FragmentActivity.
        ReloadEveryTimePagerAdapter adapter = new ReloadEveryTimePagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager());
        // The fragment gets the shared screening object here; later handlers pass it again through
        // setScreeningData before each refresh.
        fragment = new CustomerListFragment(mScreeningData);
        adapter.addFragment(fragment, "");
        mViewpager.setAdapter(adapter);

        // Each get method appends to its list without clearing it, so calling them a second time
        // would duplicate every option.
        getTransaction();
        getStatus();
        getLevel();
        getSort();
    }

    @Override
    public void onRight2Click(View v) {
        super.onRight2Click(v);

        // Opens search with the current keyword filled in; the chosen keyword comes back through
        // onActivityResult under REQUEST_SEARCH.
        GeneralSearchV2Activity.start(mContext, REQUEST_SEARCH, getRunningActivityName(),
                mScreeningData.keyWord, "请输入关键字搜索");
    }

    private void configDate() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvDate.setLayoutManager(linearLayoutManager);
        mRvDate.addItemDecoration(new HouseFollowUpSpaceItemDecoration(20, 0));
        mDateTitleUsageAdapter = new AttendanceStatisticsTabAdapter(R.layout.item_attendance_statistics_tab, new ArrayList<>());
        mRvDate.setAdapter(mDateTitleUsageAdapter);
        mRvDate.setFocusable(false);

        // The meaning of a chip position depends on the current tab. On the follow tab position 3
        // gives "3" (近3天), and on the unfollow tab position 3 gives "30" (30天以上). A position with
        // no case, or any other tab, leaves followDay as the empty string.
        mDateTitleUsageAdapter.setOnItemClickListener((adapter, v, position) -> {
            mFollowDateIndex = position;
            mRvDate.smoothScrollToPosition(mFollowDateIndex);
            mDateTitleUsageAdapter.setSelect(mFollowDateIndex, true);

            String followDay = "";
            if (mScreeningData.selectType == TYPE_FOLLOW) {
                switch (mFollowDateIndex) {
                    case 0:
                        followDay = "all";
                        break;
                    case 1:
                        followDay = "0";
                        break;
                    case 2:
                        followDay = "1";
                        break;
                    case 3:
                        followDay = "3";
                        break;
                    case 4:
                        followDay = "7";
                        break;
                    case 5:
                        followDay = "month";
                        break;
                }
            } else if (mScreeningData.selectType == TYPE_UNFOLLOW) {
                switch (mFollowDateIndex) {
                    case 0:
                        followDay = "all";
                        break;
                    case 1:
                        followDay = "3";
                        break;
                    case 2:
                        followDay = "7";
                        break;
                    case 3:
                        followDay = "30";
                        break;
                    case 4:
                        followDay = "none";
                        break;
                }
            }

            // Saves the code and reloads the fragment with refresh, keeping the other filter
            // fields unchanged.
            mScreeningData.followDay = followDay;
            fragment.setScreeningData(mScreeningData);
            fragment.refresh();
        });
    }

    /**
     * The index of each name becomes its id, and a chosen id is stored directly in tradeType. For
     * example "垫资" has id 2, so the order of the names fixes the value sent. Id 0 ("不限") is the
     * value onActivityResult treats as no filter.
     */
    public void getTransaction() {
        String names[] = new String[]{"不限", "贷款", "垫资"};
        for (int i = 0; i < names.length; i++) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("id", i);
            hashMap.put("text", names[i]);
            mTransactionMap.add(hashMap);
        }
    }

    /**
     * Same index-as-id scheme. The chosen id goes into status, so "成交" becomes status 3.
     */
    public void getStatus() {
        String names[] = new String[]{"不限", "有效", "无效", "成交"};
        for (int i = 0; i < names.length; i++) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("id", i);
            hashMap.put("text", names[i]);
            mStatusMap.add(hashMap);
        }
    }

    /**
     * Same scheme for intentionType, so "A" is 1 and "D" is 4, with 0 meaning no filter.
     */
    public void getLevel() {
        String names[] = new String[]{"不限", "A", "B", "C", "D"};
        for (int i = 0; i < names.length; i++) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("id", i);
            hashMap.put("text", names[i]);
            mLevelMap.add(hashMap);
        }
    }

    /**
     * Same scheme for orderType; the ids 0 to 4 follow the order of these sort labels.
     */
    public void getSort() {
        String names[] = new String[]{"不限", "委托日期从新到旧", "委托日期从旧到新", "最后跟进从新到旧", "最后跟进从旧到新"};
        for (int i = 0; i < names.length; i++) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("id", i);
            hashMap.put("text", names[i]);
            mSortMap.add(hashMap);
        }
    }

    /**
     * Builds the tab bar. It is not linked to the ViewPager, so the selected tab is moved by hand
     * through onPageSelected. A tab click sets selectType from the tab index, resets the date
     * chips and reloads the fragment.
     */
    private void configTab() {
        final String[] sTitle = new String[]{"全部", "最近新增", "最近跟进", "未跟进"};
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.gray_ff333333));
                titleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                titleView.setText(sTitle[index]);
                titleView.setTextSize(16);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without a linked pager the indicator only moves through this call.
                        // notifyDataSetChanged then rebuilds the titles so their colours match.
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        // Sets the dividers on the title container again after the rebuild.
                        getTitleContainer();

                        if (index == 0) {
                            mScreeningData.selectType = TYPE_ALL;
                        } else if (index == 1) {
                            mScreeningData.selectType = TYPE_NEW;
                        } else if (index == 2) {
                            mScreeningData.selectType = TYPE_FOLLOW;
                        } else if (index == 3) {
                            mScreeningData.selectType = TYPE_UNFOLLOW;
                        }
                        // Clears the chip index before setDateFilter, which also resets followDay
                        // to "all" or "" for the new tab.
                        mFollowDateIndex = 0;
                        setDateFilter();

                        // A tab change reloads with refreshData, while a chip click uses refresh.
                        fragment.setScreeningData(mScreeningData);
                        fragment.refreshData();
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 25 dp width set below, not at the width
                // of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                indicator.setRoundRadius(ScreenUtils.dp2px(context, 2));
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                return indicator;
            }
        });
        mTabs.setNavigator(mCommonNavigator);

        // Moves the indicator to the tab that matches the selectType already held in
        // mScreeningData when the bar is first built.
        if (mScreeningData.selectType == TYPE_ALL) {
            mCommonNavigator.onPageSelected(0);
        } else if (mScreeningData.selectType == TYPE_NEW) {
            mCommonNavigator.onPageSelected(1);
        } else if (mScreeningData.selectType == TYPE_FOLLOW) {
            mCommonNavigator.onPageSelected(2);
        } else if (mScreeningData.selectType == TYPE_UNFOLLOW) {
            mCommonNavigator.onPageSelected(3);
        }

        // Shows or hides the date strip to match that first tab.
        setDateFilter();

        getTitleContainer();
    }

    /**
     * For the follow and unfollow tabs, shows the chip strip with labels whose positions match the
     * switch cases in configDate, and sets followDay to "all" to match chip 0. Any other tab hides
     * the strip and clears followDay.
     */
    private void setDateFilter() {
        if (mScreeningData.selectType == TYPE_FOLLOW) {
            mLlDate.setVisibility(View.VISIBLE);
            mScreeningData.followDay = "all"; // 设置初始化

            List<String> newData = new ArrayList<>();
            newData.add("全部");
            newData.add("今天");
            newData.add("昨天");
            newData.add("近3天");
            newData.add("近7天");
            newData.add("本月");
            // The selection is reset to chip 0 before the new labels are loaded, so the new list
            // starts on "全部".
            mDateTitleUsageAdapter.setSelect(0, false);
            mDateTitleUsageAdapter.setNewData(newData);
            mRvDate.smoothScrollToPosition(0);
        } else if (mScreeningData.selectType == TYPE_UNFOLLOW) {
            mLlDate.setVisibility(View.VISIBLE);
            mScreeningData.followDay = "all"; // 设置初始化

            List<String> newData = new ArrayList<>();
            newData.add("全部");
            newData.add("3天以上");
            newData.add("7天以上");
            newData.add("30天以上");
            newData.add("从未跟进");
            mDateTitleUsageAdapter.setSelect(0, false);
            mDateTitleUsageAdapter.setNewData(newData);
            mRvDate.smoothScrollToPosition(0);
        } else {
            mLlDate.setVisibility(View.GONE);
            mScreeningData.followDay = "";
        }
    }

    private void getTitleContainer() {
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        // Puts a divider only between titles, not at the ends. The ColorDrawable below reports a
        // 25 dp intrinsic width so the divider takes space.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(CustomerListActivity.this, 25);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no Intent, for example when the user leaves without choosing, changes
        // nothing.
        if (data != null) {
            switch (requestCode) {
                case REQUEST_SEARCH:
                    // Replaces only the keyword and keeps every other filter. The keyword is null
                    // if the result has no "data" extra.
                    mScreeningData.keyWord = data.getStringExtra("data");
                    fragment.setScreeningData(mScreeningData);
                    fragment.refresh();
                    break;
                case SCREENING:
                    AnXinCustomerScreeningData mData = (AnXinCustomerScreeningData) data.getSerializableExtra("data");
                    // The returned object replaces the whole filter state, so fields set here,
                    // such as the tab's selectType, are whatever the screening screen sent back.
                    mScreeningData = mData;
                    fragment.setScreeningData(mScreeningData);
                    fragment.refreshData();
                    // Each button shows the chosen name when its id is above 0 and goes back to
                    // its default label otherwise. For example status 2 with statusName "无效" shows
                    // "无效" in the closed style.
                    if (mScreeningData.status > 0) {
                        mIbStatus.setText(mScreeningData.statusName);
                        UIHelper.groupsSwitchClose(mContext, mIbStatus);
                    } else {
                        mIbStatus.setText("状态");
                        UIHelper.groupsSwitch(mContext, mIbStatus, false);
                    }
                    if (mScreeningData.tradeType > 0) {
                        mIbTransaction.setText(mScreeningData.tradeTypeName);
                        UIHelper.groupsSwitchClose(mContext, mIbTransaction);
                    } else {
                        mIbTransaction.setText("交易");
                        UIHelper.groupsSwitch(mContext, mIbTransaction, false);
                    }
                    if (mScreeningData.intentionType > 0) {
                        mIbLevel.setText(mScreeningData.intentionTypeName);
                        UIHelper.groupsSwitchClose(mContext, mIbLevel);
                    } else {
                        mIbLevel.setText("类别");
                        UIHelper.groupsSwitch(mContext, mIbLevel, false);
                    }
                    // The "more" button is set to the closed style after every screening result,
                    // whether or not a filter is active.
                    UIHelper.groupsSwitchClose(mContext, mIbMore);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Dropdown buttons update a single field of mScreeningData and reload the fragment. The "more"
     * button opens the full screening screen instead.
     */
    @OnClick({R.id.ib_transaction, R.id.ib_status, R.id.ib_level, R.id.ib_more, R.id.ib_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_transaction:
                // Opens the transaction list below the filter bar with the current tradeType
                // marked. A choice stores the id and shows its text on the button.
                UIHelper.selectTransaction(mContext, mIbTransaction, mQueryConditionLayout,
                        mScreeningData.tradeType, mTransactionMap,
                        new UIHelper.OnSelectTransactionListener() {
                            @Override
                            public void onSuccss(int id, String text) {
                                mScreeningData.tradeType = id;
                                mIbTransaction.setText(text);

                                fragment.setScreeningData(mScreeningData);
                                fragment.refreshData();
                                UIHelper.groupsSwitchClose(mContext, mIbTransaction);
                            }
                        });
                break;
            // Status and level also store the chosen text, because onActivityResult reads
            // statusName and intentionTypeName to label the buttons.
            case R.id.ib_status:
                UIHelper.selectTransaction(mContext, mIbStatus, mQueryConditionLayout,
                        mScreeningData.status, mStatusMap,
                        new UIHelper.OnSelectTransactionListener() {
                            @Override
                            public void onSuccss(int id, String text) {
                                mScreeningData.status = id;
                                mScreeningData.statusName = text;
                                mIbStatus.setText(text);

                                fragment.setScreeningData(mScreeningData);
                                fragment.refreshData();
                                UIHelper.groupsSwitchClose(mContext, mIbStatus);
                            }
                        });
                break;
            case R.id.ib_level:
                UIHelper.selectTransaction(mContext, mIbLevel, mQueryConditionLayout,
                        mScreeningData.intentionType, mLevelMap,
                        new UIHelper.OnSelectTransactionListener() {
                            @Override
                            public void onSuccss(int id, String text) {
                                mScreeningData.intentionType = id;
                                mScreeningData.intentionTypeName = text;
                                mIbLevel.setText(text);

                                fragment.setScreeningData(mScreeningData);
                                fragment.refreshData();
                                UIHelper.groupsSwitchClose(mContext, mIbLevel);
                            }
                        });
                break;
            case R.id.ib_more:
                // The current filter object goes to the screening screen, and its result returns
                // under SCREENING.
                ConditionFilterActivity.start(mContext, SCREENING, mScreeningData);
                break;
            case R.id.ib_sort:
                // Places the sort popup 2 pixels below the value UIHelper.getWindowY returns for
                // the filter bar, and lets it fill the rest of the screen. For example, a value of
                // 300 on a 1920-pixel display gives scrollY 302 and a height of 1618.
                int scrollY = UIHelper.getWindowY(mQueryConditionLayout) + 2;
                int dropDownHeight = ScreenUtils.getDisplayHeight(mContext) - scrollY;
                MyListItemPopupWindow.bigWindow(mContext, R.id.layout, 3, scrollY,
                        mScreeningData.orderType, dropDownHeight, mSortMap,
                        new MyListItemPopupWindow.IListItemListener() {
                            @Override
                            public void itemClick(int id, String name) {
                                // Only orderType is stored for a sort choice, and the sort button
                                // keeps its label; groupsSwitch1 is called with true.
                                mScreeningData.orderType = id;

                                fragment.setScreeningData(mScreeningData);
                                fragment.refreshData();
                                UIHelper.groupsSwitch1(mContext, mIbSort, true);
                            }

                            @Override
                            public void onDismiss() {
                            }
                        });
                break;
        }
    }
}
