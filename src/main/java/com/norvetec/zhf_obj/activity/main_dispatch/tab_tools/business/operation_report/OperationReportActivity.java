/*
 * Shows a monthly operation report: a tab pager with a leading team page and one page per store,
 * plus a row of three commission cards for the chosen category. getStoreList loads the stores for
 * the current month range and rebuilds the tabs, fragments and popup entries.
 * getDepartmentCommission fetches figures for the current department and range, and initCommission
 * draws them as cards whose clicks open detail screens. The title list, date picker, pager and
 * popup all change the shared fields mStatus, mDepartmentId, mDepartmentName and the date range,
 * then refetch. Both network calls run on a new thread and deliver their results on the main
 * thread.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.MyFragmentPagerAdapter;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.MyScrollViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityNoToolBar;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.TotalPerformanceActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.YearAndMonthPickerDialog;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.new_house.NewHousePerformanceActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHousePerformanceActivity;
import com.norvetec.zhf_obj.adatper.ReportFormsCommissionAdapter;
import com.norvetec.zhf_obj.bean.DepartmentPopupBean;
import com.norvetec.zhf_obj.bean.NewOperatingReport.ContractCommissionBean;
import com.norvetec.zhf_obj.bean.NewOperatingReport.ReportFormsCommissionBean;
import com.norvetec.zhf_obj.bean.StoreBean;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StatusBarUtils;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.DepartmentPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OperationReportActivity extends ZHFBaseActivityNoToolBar {

    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.viewPager)
    MyScrollViewPager mViewpager;
    @BindView(R.id.date)
    TextView mTvDate;
    @BindView(R.id.rv_title)
    RecyclerView mRvTitle;
    @BindView(R.id.rv_commission)
    RecyclerView mRvCommission;
    @BindView(R.id.ranking)
    TextView mRanking;
    @BindView(R.id.ll_date)
    LinearLayout mLlDate;
    @BindView(R.id.ll_rank)
    LinearLayout mLlRank;
    @BindView(R.id.rl_top)
    RelativeLayout mLlTop;
    /**
     * Department sent with the commission request; 0 stands for the leading team page rather than
     * one store.
     */
    private int mDepartmentId = 0;
    /**
     * Carries the month range, category, department and card type to the detail screens opened
     * from the commission cards.
     */
    private HouseScreeningData mScreeningData = new HouseScreeningData();
    private ContractCommissionBean mCommissionBean;
    /**
     * Store list behind pager pages 1..n, so page p maps to index p - 1 here.
     */
    ArrayList<StoreBean> mStoreBean = new ArrayList<>();
    private ArrayList<String> mTitle = new ArrayList<>();
    private List<String> mItemsDatas = new ArrayList<>();
    private int mShowPosition = 0;
    private YearAndMonthPickerDialog mDatePicker;
    /**
     * Report category used by initCommission and statisticsUrl: 0 reads the All figures, 1 the New
     * figures and 2 the Old figures.
     */
    public int mStatus = 0;
    private ArrayList<String> mStoreTitles = new ArrayList<>();
    private ArrayList<DepartmentPopupBean> mDepartmentPopupBeans = new ArrayList<>();
    private MyFragmentPagerAdapter mPagerAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String mStartDate;
    private String mEndDate;
    private String mDepartmentName = "";
    /**
     * Selected month as "yyyy-MM" with a two-digit month, passed to each pager fragment.
     */
    private String mDate;
    private View contentViewGroup;
    /**
     * Index of the current pager page, passed to the department popup so it can mark the current
     * entry.
     */
    private int mSelectId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_report);
        ButterKnife.bind(this);
        // Builds the tabs for the current range; this runs after fields such as
        // mScreeningData.startDate have been set, and a null start or end date goes to the request
        // as it is.
        getStoreList();
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void initView() {
        // Draws under a transparent status bar; with fitsSystemWindows off, the content view is
        // not inset below it.
        StatusBarUtils.transparencyBar(this);
        setFitSystemWindow(false);
        UIHelper.setOperationReportTitle(mContext, mRvTitle, new UIHelper.IOperationReportTitleItemListener() {
            @Override
            public void itemClick(int position) {
                mStatus = position;

                // Title position 1 maps to status 2 and position 2 to status 1
                if (position == 1) {
                    mStatus = 2;
                } else if (position == 2) {
                    mStatus = 1;
                } else {
                    mStatus = 0;
                }

                // Each category change refetches the figures so the cards and ranking title match
                // the new category.
                getDepartmentCommission();
            }
        });
        mLlDate.setVisibility(View.VISIBLE);
        mLlRank.setVisibility(View.GONE);
        // Parse then format normalises the month to two digits: year Y with Calendar month 2 gives
        // "Y-3", which becomes "Y-03" and is shown as "Y.03".
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        try {
            // Calendar.MONTH is zero-based, hence the + 1; if parsing fails, mDate stays null and
            // the setText call below throws.
            mDate = format.format(format.parse(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mTvDate.setText(mDate.replace("-", "."));
        mScreeningData.departmentId = mDepartmentId;
        mScreeningData.departmentName = "";
        mScreeningData.type = 2;
        // The range spans the current month's first to last day, formatted with
        // TimeUtils.DATE_FORMAT_DATE and stored both in the fields used for the fragments and in
        // mScreeningData for the requests.
        mScreeningData.startDate = mStartDate = TimeUtils.getDateStr(TimeUtils.getSupportBeginDayofMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1), TimeUtils.DATE_FORMAT_DATE);
        mScreeningData.endDate = mEndDate = TimeUtils.getDateStr(TimeUtils.getSupportEndDayofMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1), TimeUtils.DATE_FORMAT_DATE);
        mDatePicker = new YearAndMonthPickerDialog(mContext, new YearAndMonthPickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth) {
                try {
                    mDate = format.format(format.parse(startYear + "-" + (startMonthOfYear + 1)));
                    String txDate = mDate.replace("-", ".");
                    mTvDate.setText(txDate);
                    // The picker's month is zero-based like Calendar's, so startMonthOfYear + 1 is
                    // the month number given to the begin and end day helpers.
                    mScreeningData.startDate = mStartDate = TimeUtils.getDateStr(TimeUtils.getSupportBeginDayofMonth(startYear, startMonthOfYear + 1), TimeUtils.DATE_FORMAT_DATE);
                    mScreeningData.endDate = mEndDate = TimeUtils.getDateStr(TimeUtils.getSupportEndDayofMonth(startYear, startMonthOfYear + 1), TimeUtils.DATE_FORMAT_DATE);
                    // getStoreList resets the department to 0 synchronously, so the commission
                    // request that follows is for the team page of the new month.
                    getStoreList();
                    getDepartmentCommission();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("Tag", "onPageSelected:" + position);
                mSelectId = position;
                // Page 0 is the leading team page; any other page p takes its id and name from
                // mStoreBean entry p - 1, and a non-numeric id falls back to 0.
                if (position == 0) {
                    mDepartmentId = 0;
                    mDepartmentName = "";
                } else {
                    mDepartmentId = ConvertUtil.convertToInt(mStoreBean.get(position - 1).getDepartmentId(), 0);
                    mDepartmentName = mStoreBean.get(position - 1).getDepartmentName();
                }
                getDepartmentCommission();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        getDepartmentCommission();
    }

    @OnClick({R.id.iv_back, R.id.iv_more, R.id.date, R.id.tv_report_detail, R.id.ranking})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_more:
                // The popup opens 2 pixels below the top bar and fills the rest of the screen
                // height.
                int startY = UIHelper.getWindowYView(mLlTop) + 2;
                DepartmentPopupWindow.show(mContext, R.id.layout, startY, mSelectId, ScreenUtils.getDisplayHeight(mContext) - startY, mDepartmentPopupBeans, new DepartmentPopupWindow.ITvItemListener() {
                    @Override
                    public void itemClick(int position) {
                        // Popup keys match tab indices, so selecting the tab moves the pager, and
                        // onPageSelected then updates the department and refetches.
                        TabLayout.Tab tabLayout = mTablayout.getTabAt(position);
                        if (tabLayout != null) {
                            tabLayout.select();
                        }
                    }
                });
                break;
            case R.id.date:
                mDatePicker.show();
                break;
            case R.id.tv_report_detail:
                DailyReportActivity.start(mContext);
                break;
            case R.id.ranking:
                // Opens the ranking for the department of the current page, 0 on the team page.
                PerformanceRankingActivity.start(mContext, mDepartmentId);
                break;
        }
    }

    /**
     * Resets the selection to page 0 before the request because the rebuilt adapter starts there,
     * so fields and pager agree even before the response arrives.
     */
    private void getStoreList() {
        mSelectId = 0;
        mDepartmentId = 0;
        mDepartmentName = "";
        showLoading(getResources().getString(R.string.loading));
        // This query uses the screening range, which the date picker updates. The fragments below
        // are built with mStartDate and mEndDate, which the date picker updates as well.
        Flowable<ApiBaseEntity<ArrayList<StoreBean>>> flowable = ApiManager.getApiManager().getApiService().getStoreListIncludeInvalidStore("", mScreeningData.startDate, mScreeningData.endDate);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<StoreBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<StoreBean>> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            ArrayList<StoreBean> data = entity.getData();
                            // mStoreBean is replaced only when the list has stores, so it always
                            // matches the pager built from it.
                            if (data != null && data.size() != 0) {
                                mStoreBean = data;
                                mStoreTitles = new ArrayList<>();
                                mDepartmentPopupBeans = new ArrayList<>();
                                mFragments = new ArrayList<>();

                                // Popup keys run 0..n in step with the tab titles and fragments;
                                // with three stores there are four titles, four fragments and keys
                                // 0 to 3.
                                int itemIndex = 0;

                                mStoreTitles.add("全部");
                                DepartmentPopupBean departmentPopupBean = new DepartmentPopupBean();
                                departmentPopupBean.setKey(itemIndex);
                                departmentPopupBean.setValue("全部");
                                mDepartmentPopupBeans.add(departmentPopupBean);
                                // The leading fragment is built for department 0, the team view.
                                mFragments.add(OperationHomePageFragment.newInstance(0, "团队", mStartDate, mEndDate, mDate));
                                for (StoreBean storeBean : data) {
                                    mStoreTitles.add(storeBean.getDepartmentName());
                                    // The store id must be numeric text here, since
                                    // Integer.parseInt throws otherwise.
                                    mFragments.add(OperationHomePageFragment.newInstance(Integer.parseInt(storeBean.getDepartmentId()), storeBean.getDepartmentName(), mStartDate, mEndDate, mDate));

                                    itemIndex++;
                                    DepartmentPopupBean departmentPopupBean1 = new DepartmentPopupBean();
                                    departmentPopupBean1.setKey(itemIndex);
                                    departmentPopupBean1.setValue(storeBean.getDepartmentName());
                                    mDepartmentPopupBeans.add(departmentPopupBean1);
                                }
                                mViewpager.setOffscreenPageLimit(0);
                                mPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mStoreTitles) {
                                    @Override
                                    public long getItemId(int position) {
                                        // Each page has its own id, so pages rebuilt for another month
                                        // are shown instead of the old ones at the same position.
                                        return System.identityHashCode(getItem(position));
                                    }
                                };
                                mViewpager.setAdapter(mPagerAdapter);
                                // Swiping between pages is turned off, so the pager changes pages
                                // only through the tabs or the popup.
                                mViewpager.setScanScroll(false);
                                // Binding the tabs to the pager takes the tab titles from the
                                // adapter, which were given mStoreTitles.
                                mTablayout.setupWithViewPager(mViewpager);
                            } else {
                                // An empty store list keeps the previous pager and store list in
                                // place.
                                T.showShort(mContext, "您当前没有门店管理");
                            }
                        } else {
                            T.showShort(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }


    /**
     * Requests commission figures with type 2 for the current department and the month range held
     * in mScreeningData.
     */
    private void getDepartmentCommission() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 2);
        params.put("department", mDepartmentId);
        params.put("start_time", mScreeningData.startDate);
        params.put("end_time", mScreeningData.endDate);
        Flowable<ApiBaseEntity<ContractCommissionBean>> flowable = ApiManager.getApiManager().getApiService().getContractCommission(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<? extends Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<?> entity) {
                        // The data must be a ContractCommissionBean before the cast; any other
                        // code or data shows the server message instead.
                        if (entity != null && entity.getCode() == 200 && entity.getData() instanceof ContractCommissionBean) {
                            mCommissionBean = (ContractCommissionBean) entity.getData();
                            // Each successful response rebuilds the cards from the latest figures
                            // and mStatus.
                            initCommission();
                        } else {
                            T.showShort(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * Requires the content view to be set, as it reads the first child of the content frame and
     * caches it for later calls.
     */
    protected void setFitSystemWindow(boolean fitSystemWindow) {
        if (contentViewGroup == null) {
            contentViewGroup = ((ViewGroup) findViewById(android.R.id.content))
                    .getChildAt(0);
        }
        contentViewGroup.setFitsSystemWindows(fitSystemWindow);
    }

    /**
     * Builds three cards (signed, received and settleable commission) from the figures for mStatus
     * and shows them in one row of a three-column grid.
     */
    private void initCommission() {
        List<ReportFormsCommissionBean> beans = new ArrayList<>();

        int spanCount = 3;
        ReportFormsCommissionBean bean = new ReportFormsCommissionBean();
        // Only statuses 0, 1 and 2 fill the list; any other value leaves it empty and the ranking
        // text unchanged.
        switch (mStatus) {
            case 0:
                mRanking.setText(mCommissionBean.getAllTitle());
                bean.setCommissionTitle("签约业绩(元）");
                bean.setCommission(mCommissionBean.getAllContractCommission());
                beans.add(bean);

                ReportFormsCommissionBean bean1 = new ReportFormsCommissionBean();
                bean1.setCommissionTitle("实收业绩(元）");
                bean1.setCommission(mCommissionBean.getAllActualCommission());
                beans.add(bean1);

                ReportFormsCommissionBean bean2 = new ReportFormsCommissionBean();
                bean2.setCommissionTitle("可结业绩(元）");
                bean2.setCommission(mCommissionBean.getAllAchievementCommission());
                beans.add(bean2);
                break;
            case 1:
                mRanking.setText(mCommissionBean.getNewTitle());
                bean.setCommissionTitle("签约业绩(元）");
                bean.setCommission(mCommissionBean.getNewContractCommission());
                beans.add(bean);

                ReportFormsCommissionBean bean3 = new ReportFormsCommissionBean();
                bean3.setCommissionTitle("实收业绩(元）");
                bean3.setCommission(mCommissionBean.getNewActualCommission());
                beans.add(bean3);

                ReportFormsCommissionBean bean4 = new ReportFormsCommissionBean();
                bean4.setCommissionTitle("可结业绩(元）");
                bean4.setCommission(mCommissionBean.getNewAchievementCommission());
                beans.add(bean4);

                break;
            case 2:
                mRanking.setText(mCommissionBean.getOldTitle());
                bean.setCommissionTitle("签约业绩(元）");
                bean.setCommission(mCommissionBean.getOldContractCommission());
                beans.add(bean);

                ReportFormsCommissionBean bean5 = new ReportFormsCommissionBean();
                bean5.setCommissionTitle("实收业绩(元）");
                bean5.setCommission(mCommissionBean.getOldActualCommission());
                beans.add(bean5);

                ReportFormsCommissionBean bean6 = new ReportFormsCommissionBean();
                bean6.setCommissionTitle("可结业绩(元）");
                bean6.setCommission(mCommissionBean.getOldAchievementCommission());
                beans.add(bean6);
                break;
        }
        // The current category and department are copied into mScreeningData here so detail
        // screens opened from the new cards receive the same selection that produced them.
        mScreeningData.currStatus = mStatus;
        mScreeningData.type = 2;
        mScreeningData.departmentId = mDepartmentId;
        mScreeningData.departmentName = mDepartmentName;

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, spanCount);
        mRvCommission.setLayoutManager(gridLayoutManager);
        // A new adapter is set on each refresh, so the click listener below always reads the
        // latest commission bean.
        ReportFormsCommissionAdapter adapter = new ReportFormsCommissionAdapter(R.layout.report_forms_commission_item, beans);
        mRvCommission.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int commType = 0;
                // Card positions 0, 1 and 2 become card types 1, 2 and 4; any other position keeps
                // 0.
                switch (position) {
                    case 0:
                        commType = 1;
                        break;
                    case 1:
                        commType = 2;
                        break;
                    case 2:
                        commType = 4;
                        break;
                }
                // The card type goes both into the screening data and to statisticsUrl as a
                // separate argument.
                mScreeningData.commType = commType;
                statisticsUrl(commType);
            }
        });
    }

    /**
     * Opens the detail screen matching mStatus; status 1 passes only the screening data, while 0
     * and 2 also pass the commission bean, department id and card type.
     */
    private void statisticsUrl(int code) {
        switch (mStatus) {
            case 0:
                TotalPerformanceActivity.start(mContext, mScreeningData, mCommissionBean, mDepartmentId, code);
                break;
            case 1:
                NewHousePerformanceActivity.start(mContext, mScreeningData);
                break;
            case 2:
                OldHousePerformanceActivity.start(mContext, mScreeningData, mCommissionBean, mDepartmentId, code);
                break;
        }
    }
}
