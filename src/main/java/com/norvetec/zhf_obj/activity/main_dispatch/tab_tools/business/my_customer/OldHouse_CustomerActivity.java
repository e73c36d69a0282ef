/*
 * An Android screen that lists the user's customers in one embedded fragment and lets them narrow
 * the list with a tab strip (all, recently added, recently followed, not followed), a row of date
 * chips shown only on the two follow tabs, four drop-down filters, a keyword search and a separate
 * filter screen. Every control writes into the single shared mBuyDemandScreeningData object and
 * then hands it to the fragment with setScreeningData, followed by refresh or refreshData.
 * initView reads the starting tab from the "TAB" extra and builds the date chips before the tabs,
 * because tab setup already fills the chip adapter. It then creates the fragment and loads the
 * option lists used by the drop-downs.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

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
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.entity.BuyDemandScreeningData;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.util.StringUtil;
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

public class OldHouse_CustomerActivity extends ZHFBaseActivityV2 {

    /**
     * onActivityResult treats request code 3 as a returned filter object that replaces
     * mBuyDemandScreeningData as a whole.
     */
    final int SCREENING = 3;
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
    private OldHouseCustomerFragment fragment;
    /**
     * The one filter state shared by all controls; the fragment is given it again after every
     * change, including after onActivityResult swaps in a new instance.
     */
    private BuyDemandScreeningData mBuyDemandScreeningData = new BuyDemandScreeningData();
    @BindView(R.id.query_condition_layout)
    LinearLayout mQueryConditionLayout;
    private CommonNavigator mCommonNavigator;    @BindView(R.id.ll_date)
    LinearLayout mLlDate;
    private AttendanceStatisticsTabAdapter mDateTitleUsageAdapter;
    /**
     * Each option list holds maps with an "id" key and a "text" key, with a "不限" (no restriction)
     * entry always first; UIHelper.selectTransaction and the sort popup read them.
     */
    private ArrayList<HashMap<String, Object>> mTransactionMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mStatusMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mLevelMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mSortMap = new ArrayList<>();    @BindView(R.id.rv_date)
    RecyclerView mRvDate;
    public static final String TYPE_NEW = "new";//最近新增
    public static final String TYPE_FOLLOW = "follow";//最近跟进
    public static final String TYPE_UNFOLLOW = "unfollow";//未跟进
    /**
     * Default type and the value for tab 0; these four strings are written to mType and to
     * mBuyDemandScreeningData.tabs.
     */
    public static final String TYPE_ALL = "all";

    /**
     * Overwritten in initView by the "TAB" extra, so the initial tab depends on what start was
     * given.
     */
    private String mType = TYPE_ALL;
    /**
     * Index of the selected date chip; it is reset to 0 whenever the tab changes so it matches the
     * "全部" chip that setDateFilter selects.
     */
    private int mFollowDateIndex = 0;

    /**
     * The string should be one of the TYPE_ constants; configTab selects a tab only when it
     * matches one of them.
     */
    public static void start(Context context, String intent) {
        Intent in = new Intent(context, OldHouse_CustomerActivity.class);
        in.putExtra("TAB", intent);
        context.startActivity(in);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.old_house_customer_transaction_type);
        // Binding has to follow setContentView, and initView depends on it because every @BindView
        // field it uses is null until then.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("我的客源");
        setRightMenuIcon(R.drawable.list_search_black);

        mType = getIntent().getStringExtra("TAB");//根据不同的Tab获取对应的数据
        // Must run before configTab, which calls setDateFilter, and that uses
        // mDateTitleUsageAdapter created here.
        configDate();
        configTab();
        mBuyDemandScreeningData.tabs = mType;
        // The pager holds only one fragment, so the tabs never page; switching a tab only changes
        // the filter of this same fragment.
        ReloadEveryTimePagerAdapter mAdapter = new ReloadEveryTimePagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager());
        fragment = new OldHouseCustomerFragment(OldHouseCustomerFragment.CUSTOMER_PERSONAL, mBuyDemandScreeningData);
        mAdapter.addFragment(fragment, "");
        mViewpager.setAdapter(mAdapter);

        // Each list gets its "不限" entry synchronously. The three enum-backed lists then append the
        // server entries when the EnumHelper callback fires, so the placeholder stays at index 0.
        getTransaction();
        getStatus();
        getLevel();
        getSort();
    }

    @Override
    public void onRight2Click(View v) {
        super.onRight2Click(v);
        // Request code 102 is the one the search case of onActivityResult handles; the current
        // keyword is passed along with the hint text.
        GeneralSearchV2Activity.start(mContext, 102
                , getRunningActivityName(), mBuyDemandScreeningData.keyWord, "请输入关键字搜索");
    }

    private void configDate() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvDate.setLayoutManager(linearLayoutManager);
        mRvDate.addItemDecoration(new HouseFollowUpSpaceItemDecoration(20, 0));

        // The adapter starts with no chips; setDateFilter supplies the chip labels for the follow
        // and unfollow tabs.
        mDateTitleUsageAdapter = new AttendanceStatisticsTabAdapter(R.layout.item_attendance_statistics_tab, new ArrayList<String>());
        mRvDate.setAdapter(mDateTitleUsageAdapter);
        mRvDate.setFocusable(false);

        mDateTitleUsageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Chip positions map to followDay codes that depend on the tab. For example, index
                // 3 is "近3天" on the follow tab and gives "3", while on the unfollow tab it is
                // "30天以上" and gives "30". Any other tab or an unlisted index leaves followDay as
                // "".
                mFollowDateIndex = position;
                mRvDate.smoothScrollToPosition(mFollowDateIndex);
                mDateTitleUsageAdapter.setSelect(mFollowDateIndex, true);
                String followDay = "";
                if (mType.equals(TYPE_FOLLOW)) { //最近跟进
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
                } else if (mType.equals(TYPE_UNFOLLOW)) { //未跟进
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
                mBuyDemandScreeningData.followDay = followDay;
                fragment.setScreeningData(mBuyDemandScreeningData);
                fragment.refresh();
            }
        });
    }

    /**
     * The key of each enum entry becomes the integer id; Integer.parseInt throws
     * NumberFormatException on a non-numeric key, so the keys must be numeric strings.
     */
    public void getTransaction() {
        HashMap<String, Object> data = new HashMap<>();
        // For transaction type and status, -1 is the "no restriction" id, while the level list
        // uses 0 for the same purpose.
        data.put("id", -1);
        data.put("text", "不限");
        mTransactionMap.add(data);
        EnumHelper.getEnumList(mContext, "TRANSACTION_TYPE", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> list) {
                for (EnumBean bean : list) {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("id", Integer.parseInt(bean.getKey()));
                    data.put("text", bean.getValue());
                    mTransactionMap.add(data);
                }
            }
        });
    }

    //状态
    public void getStatus() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", -1);
        data.put("text", "不限");
        mStatusMap.add(data);
        EnumHelper.getEnumList(mContext, "OLD_CUSTOMER_STATUS", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> list) {
                for (EnumBean bean : list) {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("id", Integer.parseInt(bean.getKey()));
                    data.put("text", bean.getValue());
                    mStatusMap.add(data);
                }
            }
        });
    }

    //等级
    public void getLevel() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", 0);
        data.put("text", "不限");
        mLevelMap.add(data);
        EnumHelper.getEnumList(mContext, "CUSTOMER_TYPE", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> list) {
                for (EnumBean bean : list) {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("id", Integer.parseInt(bean.getKey()));
                    data.put("text", bean.getValue());
                    mLevelMap.add(data);
                }
            }
        });
    }

    //排序
    public void getSort() {
        // Sort ids are just the array positions, so "不限" is 0 and "最后跟进从旧到新" is 4; sortId stores
        // this position.
        String[] stringsSort = {"不限"
                , "委托日期从新到旧"
                , "委托日期从旧到新"
                , "最后跟进从新到旧"
                , "最后跟进从旧到新"};
        for (int i = 0; i < stringsSort.length; i++) {
            HashMap<String, Object> sort = new HashMap<>();
            sort.put("id", i);
            sort.put("text", stringsSort[i]);
            mSortMap.add(sort);
        }
    }

    /**
     * Tab index maps to type as 0 all, 1 new, 2 follow, 3 unfollow; the click handler and the
     * initial selection below both use this mapping, so they must stay in step.
     */
    private void configTab() {
        final String[] sTitle = {"全部", "最近新增", "最近跟进", "未跟进"};
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return sTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.gray_ff333333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                simplePagerTitleView.setText(sTitle[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // notifyDataSetChanged rebuilds the navigator's title views, which is why
                        // the divider setup in getTitleContainer is applied again right after it.
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        getTitleContainer();
                        if (index == 0) {
                            mType = TYPE_ALL;
                        } else if (index == 1) {//最近新增
                            mType = TYPE_NEW;
                        } else if (index == 2) {//最近跟进
                            mType = TYPE_FOLLOW;
                        } else if (index == 3) {//未跟进
                            mType = TYPE_UNFOLLOW;
                        }
                        mFollowDateIndex = 0;
                        // Reset the chip row and followDay for the new type before pushing the
                        // filter, so a date choice from the old tab is not carried over.
                        setDateFilter();
                        fragment.setScreeningData(mBuyDemandScreeningData);
                        fragment.refreshData();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set below (25dp) with 2dp
                // rounded ends.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                indicator.setRoundRadius(ScreenUtils.dp2px(context, 2));
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                return indicator;
            }
        });

        mTabs.setNavigator(mCommonNavigator);
        // Selecting the tab here does not run the click listener, so no refresh happens; initView
        // creates the fragment with the filter prepared by setDateFilter.
        if (mType.equals(TYPE_ALL)) {
            mCommonNavigator.onPageSelected(0);
        } else if (mType.equals(TYPE_NEW)) {
            mCommonNavigator.onPageSelected(1);
        } else if (mType.equals(TYPE_FOLLOW)) {
            mCommonNavigator.onPageSelected(2);
        } else if (mType.equals(TYPE_UNFOLLOW)) {
            mCommonNavigator.onPageSelected(3);
        }
        // Sets followDay and tabs for the initial type before initView builds the fragment from
        // mBuyDemandScreeningData.
        setDateFilter();
        getTitleContainer();
    }

    /**
     * The follow tab gets six chips and the unfollow tab five, in the same order as the followDay
     * switch in configDate. Both start at "全部" with followDay "all", while every other type hides
     * the row and clears followDay to "". The chip selection is set before the new data is
     * applied.
     */
    private void setDateFilter() {
        if (mType.equals(TYPE_FOLLOW)) {//最近跟进
            mLlDate.setVisibility(View.VISIBLE);
            mBuyDemandScreeningData.followDay = "all";
            List<String> tabs = new ArrayList<>();
            tabs.add("全部");
            tabs.add("今天");
            tabs.add("昨天");
            tabs.add("近3天");
            tabs.add("近7天");
            tabs.add("本月");
            mDateTitleUsageAdapter.setSelect(0, false);
            mDateTitleUsageAdapter.setNewData(tabs);
            mRvDate.smoothScrollToPosition(0);
        } else if (mType.equals(TYPE_UNFOLLOW)) {//未跟进
            mLlDate.setVisibility(View.VISIBLE);
            mBuyDemandScreeningData.followDay = "all";
            List<String> tabs = new ArrayList<>();
            tabs.add("全部");
            tabs.add("3天以上");
            tabs.add("7天以上");
            tabs.add("30天以上");
            tabs.add("从未跟进");
            mDateTitleUsageAdapter.setSelect(0, false);
            mDateTitleUsageAdapter.setNewData(tabs);
            mRvDate.smoothScrollToPosition(0);
        } else {
            mLlDate.setVisibility(View.GONE);
            mBuyDemandScreeningData.followDay = "";
        }
        mBuyDemandScreeningData.tabs = mType;
    }

    /**
     * Returns nothing; it spaces the tab titles 25dp apart by using, as the middle divider, a
     * ColorDrawable whose only visible effect is its reported intrinsic width.
     */
    private void getTitleContainer() {
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer();//获取titleContainer
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(OldHouse_CustomerActivity.this, 25);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with no Intent are ignored entirely, whatever the request code.
        if (data != null) {
            switch (requestCode) {
                case SCREENING:
                    // The returned object replaces the whole filter, so keyword, sort and date
                    // settings kept here survive only if the returned object carries them.
                    mBuyDemandScreeningData = (BuyDemandScreeningData) data.getSerializableExtra("data");
                    fragment.setScreeningData(mBuyDemandScreeningData);
                    fragment.refreshData();
                    // The status button shows the returned status text, or falls back to the "状态"
                    // label and the un-highlighted state when the text is null or empty.
                    if (StringUtil.isNullOrEmpty(mBuyDemandScreeningData.statusText)) {
                        mIbStatus.setText("状态");
                        UIHelper.groupsSwitch(mContext, mIbStatus, false);
                    } else {
                        mIbStatus.setText(mBuyDemandScreeningData.statusText);
                        UIHelper.groupsSwitchClose(mContext, mIbStatus);
                    }
                    UIHelper.groupsSwitchClose(mContext, mIbMore);
                    break;
                // Only the keyword changes; all other filter values in the current object are
                // kept.
                case 102://搜索
                    mBuyDemandScreeningData.keyWord = data.getStringExtra("data");
                    fragment.setScreeningData(mBuyDemandScreeningData);
                    fragment.refresh();
                    break;
            }
        }
    }


    @OnClick({R.id.ib_transaction, R.id.ib_status, R.id.ib_level, R.id.ib_more, R.id.ib_sort, R.id.bt_bookchecklist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_transaction:
                // The current transaction id and the option list are passed in, and the callback
                // writes the chosen id back into the filter.
                UIHelper.selectTransaction(mContext, mIbTransaction, mQueryConditionLayout, mBuyDemandScreeningData.transType, mTransactionMap, new UIHelper.OnSelectTransactionListener() {
                    @Override
                    public void onSuccss(int id, String text) {
                        mBuyDemandScreeningData.transType = id;
                        mIbTransaction.setText(text);
                        // Changing the transaction type resets budgetKey to "0" and clears both
                        // price bounds, so a budget chosen under the previous type is not sent
                        // with the new one.
                        mBuyDemandScreeningData.budgetKey = "0";
                        mBuyDemandScreeningData.priceStart = "";
                        mBuyDemandScreeningData.priceEnd = "";
                        fragment.setScreeningData(mBuyDemandScreeningData);
                        fragment.refreshData();
                        UIHelper.groupsSwitchClose(mContext, mIbTransaction);
                    }
                });
                break;
            case R.id.ib_status:
                UIHelper.selectTransaction(mContext, mIbStatus, mQueryConditionLayout, mBuyDemandScreeningData.statusId, mStatusMap, new UIHelper.OnSelectTransactionListener() {
                    @Override
                    public void onSuccss(int id, String text) {
                        mBuyDemandScreeningData.statusId = id;
                        mIbStatus.setText(text);
                        fragment.setScreeningData(mBuyDemandScreeningData);
                        fragment.refreshData();
                        UIHelper.groupsSwitchClose(mContext, mIbStatus);
                    }
                });
                break;
            case R.id.ib_level:
                UIHelper.selectTransaction(mContext, mIbLevel, mQueryConditionLayout, mBuyDemandScreeningData.custTypeId, mLevelMap, new UIHelper.OnSelectTransactionListener() {
                    @Override
                    public void onSuccss(int id, String text) {
                        mBuyDemandScreeningData.custTypeId = id;
                        // Level keeps both the id and the display text, and the button shows the
                        // text.
                        mBuyDemandScreeningData.custType = text;
                        mIbLevel.setText(text);
                        fragment.setScreeningData(mBuyDemandScreeningData);
                        fragment.refreshData();
                        UIHelper.groupsSwitchClose(mContext, mIbLevel);
                    }
                });
                break;
            case R.id.ib_sort:
                // The popup opens just below the filter bar and its height runs to the bottom of
                // the display. For example, y = 298 + 2 = 300 on a 1920px display gives a height
                // of 1620.
                int y = UIHelper.getWindowY(mQueryConditionLayout) + 2;
                MyListItemPopupWindow.bigWindow(
                        mContext,
                        R.id.layout,
                        3,
                        y,
                        mBuyDemandScreeningData.sortId,
                        ScreenUtils.getDisplayHeight(mContext) - y,
                        mSortMap,
                        new MyListItemPopupWindow.IListItemListener() {
                            @Override
                            public void itemClick(int id, String text) {
                                mBuyDemandScreeningData.sortId = id;
                                fragment.setScreeningData(mBuyDemandScreeningData);
                                fragment.refreshData();
                                // The sort button keeps its label; only its state is switched
                                // after a choice.
                                UIHelper.groupsSwitch1(mContext, mIbSort, true);
                            }

                            @Override
                            public void onDismiss() {

                            }
                        }
                );
                break;
            case R.id.ib_more:
                // The current filter goes to the filter screen, and onActivityResult handles a
                // filter returned under request code SCREENING.
                ConditionFilterActivity.start(mContext, mBuyDemandScreeningData, true);
                break;
            case R.id.bt_bookchecklist:
                BookingCheckListActivity.start(mContext);
                break;
        }
    }
}
