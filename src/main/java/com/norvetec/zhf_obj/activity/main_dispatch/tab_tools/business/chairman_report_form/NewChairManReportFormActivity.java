/*
 * Builds a report screen whose scope follows a hierarchy of province, city, area, team and store,
 * with the starting level chosen by the signed-in user's group identity. initView runs initDialog,
 * then initListener, then init. init picks the starting level, fetches the list for the next level
 * down and calls setFragment(true) to create the report page. Picking an entry in a level popup
 * (opened through select) resets the levels below it, refetches the next list and calls
 * setFragment(false). That reload names the deepest chosen level through mCurrType and mCurrId.
 * For SeniorManager and StoreManager the page is instead split into per-store tabs built from a
 * server list, and the time dialog refreshes the visible tab through search.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.chairman_report_form;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.MyFragmentPagerAdapter;
import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.datepick.TimePicker;
import com.belsavel.widget.datepick.TimePickerType;
import com.belsavel.widget.datepick.WheelTime;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.AreaBean;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.ViewPagerSlide;
import com.norvetec.zhf_obj.windows.MyListItemPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * 董事长报表
 */
public class NewChairManReportFormActivity extends ZHFBaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate, so code that touches them, such as
     * initDialog writing to mDate, must run after that binding.
     */
    @BindView(R.id.tool_bar)
    RelativeLayout mToolBar;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.ib_province)
    IconButton mIbProvince;
    @BindView(R.id.city)
    IconButton mIbCity;
    @BindView(R.id.area)
    IconButton mIbArea;
    @BindView(R.id.team)
    IconButton mIbTeam;
    @BindView(R.id.store)
    IconButton mIbStore;
    @BindView(R.id.rb_gd)
    RadioButton rbGd;
    /**
     * Holds a single report page for most roles, with swiping turned off. For the manager roles it
     * holds one page per store plus an all-stores page.
     */
    @BindView(R.id.viewpager)
    ViewPagerSlide mViewPager;
    /**
     * Shown only in the SeniorManager/StoreManager branch of init, where it is linked to
     * mViewPager in setFragment.
     */
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.ll_screen)
    LinearLayout mLlScreen;
    @BindView(R.id.ll_province)
    LinearLayout mLlProvince;
    @BindView(R.id.ll_screen_item)
    LinearLayout mLlScreenItem;

    /**
     * Rebuilt each time setFragment receives a store list in the manager branch.
     */
    private MyFragmentPagerAdapter pagerAdapter;
    private ArrayList<String> food = new ArrayList<>();
    private ArrayList<String> clothes = new ArrayList<>();
    private ArrayList<String> computer = new ArrayList<>();


    private OptionsPickerView pvNoLinkOptions;
    /**
     * These default labels serve as the "nothing chosen" text on the buttons. They are also the
     * text of the id-0 entry that each getDepartment*List call puts first in its list.
     */
    private String mDefaultProvince = "全部省份";
    private String mDefaultCity = "城市";
    private String mDefaultArea = "区域";
    private String mDefaultTeam = "团队";
    private String mDefaultStore = "门店";

    /**
     * Selected id per level. Zero means no entry has been chosen at that level, which is the same
     * id as the default entry at the top of each popup list.
     */
    private int mProvinceId = 0;
    private int mCityId = 0;
    private int mAreaId = 0;
    private int mTeamId = 0;
    private int mStoreId = 0;

    /**
     * Selected names per level, passed alongside the ids to the report fragment. Each starts as
     * its level's default label.
     */
    private String mProvinceName = mDefaultProvince;
    private String mCityName = mDefaultCity;
    private String mAreaName = mDefaultArea;
    private String mTeamName = mDefaultTeam;
    private String mStoreName = mDefaultStore;

    private Dialog mTimePickerDialog;

    /**
     * Level the report is scoped to: the select handlers use 0 for province, 1 for city, 2 for
     * area, 3 for team and 4 for store. mCurrId holds that level's id as a string.
     */
    private int mCurrType = 0;
    private String mCurrId;
    /**
     * Report range strings. initDialog sets them to the current month's first and last day, and a
     * valid submit in the time dialog replaces them.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * Stays 0 except in two cases. The manager roles set it to the team id, and a store choice
     * sets it to the store id.
     */
    private int mRankListId = 0;

    /**
     * init and setFragment branch on this user's getGroupIdentity value to decide which levels are
     * fixed and which can be picked.
     */
    private UserEntity mUser = UserInfo.getInstance().getUserInfo(mContext);
    /**
     * Popup data per level: maps with keys "id" and "text". The getDepartment*List methods only
     * append to these, so a handler clears the lower lists before refetching to avoid mixing
     * entries from two parents.
     */
    private ArrayList<HashMap<String, Object>> mProvinceMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mCityMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mAreaMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mTeamMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mStoreMap = new ArrayList<>();

    /**
     * Index of the visible pager page, kept current by onPageSelected. search uses it to find the
     * fragment to refresh.
     */
    private int fragIndex = 0;
    /**
     * Attached to mLlProvince only for the Chairman role, so only that role can change province.
     */
    private View.OnClickListener mOnClickProvinceListener;
    /**
     * Tab titles and fragments for the manager branch. Index 0 is the all-stores page, and later
     * indexes follow the order of the server's store list.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Kept parallel to mFragments. Each index holds the store id and name of the page at that
     * index, with 0 and the default store label at index 0.
     */
    private ArrayList<Integer> mStoreKey = new ArrayList<>();
    private ArrayList<String> mStoreValue = new ArrayList<>();
    /**
     * Single report page used by every role other than SeniorManager/StoreManager. It is created
     * only by setFragment(true).
     */
    private NewChairManReportFragment mNewChairFragment;

    /**
     * Binds the ButterKnife views declared above to this layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newchair_man_report_form);
        ButterKnife.bind(this);
    }


    /**
     * The order matters. initDialog must set mStartTime and mEndTime before init's
     * setFragment(true) hands them to the first fragment. initListener must create
     * mOnClickProvinceListener before init attaches it for the Chairman.
     */
    @Override
    public void initView() {
        super.initView();
        isHiddenToolbar(true);
        initDialog();
        initListener();
        init();
    }

    /**
     * Creates the province click handler and the pager page listener. The page listener only has
     * an effect when several store pages exist.
     */
    private void initListener() {
        mOnClickProvinceListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Province popup in the light style (isBlack false), positioned under the toolbar
                // province row. The callback below runs when an entry is picked.
                select(mIbProvince, mLlProvince, mProvinceId, mProvinceMap, false, new OnSelectListener() {
                    @Override
                    public void onSuccss(int id, String text) {
                        // A new province makes province the report level, then wipes city, area,
                        // team and store back to their defaults. That way no lower choice from the
                        // previous province stays in the query.
                        mProvinceId = id;
                        mCurrType = 0;
                        mCurrId = id + "";
                        mIbProvince.setText(text);
                        mProvinceName = text;

                        mCityMap.clear();
                        mIbCity.setText(mDefaultCity);
                        mCityId = 0;
                        mCityName = mDefaultCity;
                        mAreaMap.clear();
                        mIbArea.setText(mDefaultArea);
                        mAreaId = 0;
                        mAreaName = mDefaultArea;
                        mTeamMap.clear();
                        mIbTeam.setText(mDefaultTeam);
                        mTeamId = 0;
                        mTeamName = mDefaultTeam;
                        mStoreMap.clear();
                        mIbStore.setText(mDefaultStore);
                        mStoreId = 0;
                        mStoreName = mDefaultStore;
                        mRankListId = 0;
                        // Refetches the city list for the new province, then reloads the single
                        // report page with the new scope.
                        getDepartmentCityList(mProvinceId);
                        setFragment(false);
                    }
                });
            }
        };

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the all-stores page, so it scopes the report to the team (type 3 with
                // mTeamId). Any other page scopes to its store. For example, page 2 uses
                // mStoreKey.get(2) as both mCurrId and mStoreId, with type 4.
                fragIndex = position;

                if (fragIndex > 0) {
                    mCurrType = 4;
                    mCurrId = String.valueOf(mStoreKey.get(fragIndex));
                    mStoreId = mStoreKey.get(fragIndex);
                    mStoreName = mStoreValue.get(fragIndex);
                } else {
                    mCurrType = 3;
                    mCurrId = mTeamId + "";

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds the bottom sheet for choosing the report period in one of four modes: year, quarter,
     * month or week. The start and end text fields show either the chosen values or placeholder
     * text.
     */
    private void initDialog() {
        mTimePickerDialog = new Dialog(this, R.style.BottomDialog);
        LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_time_picker_multi_type, null);

        TabLayout tabLayout = view.findViewById(R.id.tablayout);
        // The picker starts in YEAR mode to match the first tab, which is selected by default.
        final TimePicker picker = new TimePicker(this, null, 0, TimePickerType.Type.YEAR);
        Calendar calendar = Calendar.getInstance();
        // Default range is the current month. Calendar.MONTH counts from zero, so 1 is added
        // before passing it on. mDate shows year and month without zero padding, so the third
        // month displays as "-3" after the year.
        mStartTime = TimeUtils.getDateStr(TimeUtils.getSupportBeginDayofMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1), TimeUtils.DATE_FORMAT_DATE);
        mEndTime = TimeUtils.getDateStr(TimeUtils.getSupportEndDayofMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1), TimeUtils.DATE_FORMAT_DATE);
        mDate.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1));

        // One-element arrays let the anonymous listeners below change shared values. isBegin[0]
        // true means wheel changes go to the start field and false means they go to the end field.
        final boolean[] isBegin = {true};
        // Per-mode remembered field texts. A tab switch restores them; index 0 is the start text
        // and index 1 the end text.
        final String[] yearArr = {"开始日期", "结束日期"};
        final String[] monthArr = new String[]{"开始日期", "结束日期"};
        final String[] dateArr = new String[]{"开始日期", "结束日期"};
        final String[] quarterArr = new String[]{"开始日期", "结束日期"};
        final String[] weekArr = new String[]{"本周"};
        TextView beginTime = (TextView) view.findViewById(R.id.begin_time);
        TextView tvTime = (TextView) view.findViewById(R.id.tv_zhi);
        final View beginTimeUnderLine = view.findViewById(R.id.begin_time_under_line);
        View endTimeLl = view.findViewById(R.id.end_time_ll);
        final TextView endTime = (TextView) view.findViewById(R.id.end_time);
        final View endTimeUnderLine = view.findViewById(R.id.end_time_under_line);
        // Tapping the start field makes it the target of later wheel changes and highlights it,
        // greying out the end field.
        view.findViewById(R.id.begin_time_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBegin[0] = true;
                beginTime.setTextColor(getResources().getColor(R.color.title_bg));
                beginTimeUnderLine.setBackgroundColor(getResources().getColor(R.color.title_bg));
                endTime.setTextColor(getResources().getColor(R.color.gray_cccccc));
                endTimeUnderLine.setBackgroundColor(getResources().getColor(R.color.gray_cccccc));
            }
        });
        // Tapping the end field does the reverse: later wheel changes go to the end field and it
        // takes the highlight.
        view.findViewById(R.id.end_time_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBegin[0] = false;
                beginTime.setTextColor(getResources().getColor(R.color.gray_cccccc));
                beginTimeUnderLine.setBackgroundColor(getResources().getColor(R.color.gray_cccccc));
                endTime.setTextColor(getResources().getColor(R.color.title_bg));
                endTimeUnderLine.setBackgroundColor(getResources().getColor(R.color.title_bg));
            }
        });
        // Adds the picker under the tabs at full width, with 10 dp padding above and below.
        picker.setBackgroundColor(getResources().getColor(R.color.white));
        int padding = ScreenUtils.dp2px(this, 10);
        picker.setPadding(0, padding, 0, padding);
        view.addView(picker, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Tab positions 0 to 3 map to the year, quarter, month and week cases in the listener
        // below.
        tabLayout.addTab(tabLayout.newTab().setText("按年选择"));
        tabLayout.addTab(tabLayout.newTab().setText("按季选择"));
        tabLayout.addTab(tabLayout.newTab().setText("按月选择"));
        tabLayout.addTab(tabLayout.newTab().setText("按周选择"));
        // Switching tabs changes the picker mode and puts back that mode's remembered start and
        // end texts. Week mode hides the "to" label and the end field because a week is a single
        // choice. Quarter and week also turn off wrap-around on the wheels.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        picker.setType(TimePickerType.Type.YEAR);
                        tvTime.setVisibility(View.VISIBLE);
                        endTimeLl.setVisibility(View.VISIBLE);
                        beginTime.setText(yearArr[0]);
                        endTime.setText(yearArr[1]);
                        break;
                    case 1:
                        picker.setType(TimePickerType.Type.QUARTER);
                        picker.setCyclic(false);
                        tvTime.setVisibility(View.VISIBLE);
                        endTimeLl.setVisibility(View.VISIBLE);
                        beginTime.setText(quarterArr[0]);
                        endTime.setText(quarterArr[1]);
                        break;
                    case 2:
                        picker.setType(TimePickerType.Type.YEAR_MONTH);
                        tvTime.setVisibility(View.VISIBLE);
                        endTimeLl.setVisibility(View.VISIBLE);
                        beginTime.setText(dateArr[0]);
                        endTime.setText(dateArr[1]);
                        break;
                    case 3:
                        picker.setType(TimePickerType.Type.WEEK);
                        picker.setCyclic(false);
                        beginTime.setText(weekArr[0]);
                        tvTime.setVisibility(View.GONE);
                        endTimeLl.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Copies the picker's current value into whichever field is active and remembers it for
        // that mode. Year and month use getDate, while quarter and week use getStrDate. Week only
        // ever writes the start field.
        picker.getWheelTime().setOnSelectChangedListener(new WheelTime.OnSelectChangedListener() {
            @Override
            public void onSelectChanged() {
                if (isBegin[0]) {
                    switch (picker.getType()) {
                        case YEAR:
                            yearArr[0] = picker.getDate();
                            beginTime.setText(picker.getDate());
                            break;
                        case YEAR_MONTH:
                            monthArr[0] = picker.getDate();
                            beginTime.setText(picker.getDate());
                            break;
                        case QUARTER:
                            quarterArr[0] = picker.getStrDate();
                            beginTime.setText(picker.getStrDate());
                            break;
                        case WEEK:
                            beginTime.setText(picker.getStrDate());
                            break;
                    }
                } else {
                    switch (picker.getType()) {
                        case YEAR:
                            yearArr[1] = picker.getDate();
                            endTime.setText(picker.getDate());
                            break;
                        case YEAR_MONTH:
                            monthArr[1] = picker.getDate();
                            endTime.setText(picker.getDate());
                            break;
                        case QUARTER:
                            quarterArr[1] = picker.getStrDate();
                            endTime.setText(picker.getStrDate());
                            break;
                    }
                }
            }
        });
        // Checks the chosen range, stores it in mStartTime and mEndTime, reloads the report, and
        // closes the dialog only when every check passes.
        view.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String bTime = beginTime.getText().toString();
                String eTime = endTime.getText().toString();
                // In week mode the end field is hidden, so the start value is copied into eTime
                // and the end-placeholder check below then passes.
                if (picker.getType().equals(TimePickerType.Type.WEEK)) {
                    eTime = bTime;
                }
                // A field that still shows its placeholder means nothing was chosen. The user gets
                // a toast and the dialog stays open.
                if (bTime.equals("开始日期")) {
                    T.show(NewChairManReportFormActivity.this, "请选择开始日期");
                } else if (eTime.equals("结束日期")) {
                    T.show(NewChairManReportFormActivity.this, "请选择结束日期");
                } else {
                    // Each mode checks that the start is not after the end. On failure it returns
                    // early, which keeps the dialog open and leaves the previous range in place.
                    switch (picker.getType()) {
                        case YEAR:
                            if (TimeUtils.yearAfter(bTime, eTime)) {
                                T.show(NewChairManReportFormActivity.this, "开始日期不能大于结束日期");
                                return;
                            }
                            // A year end is widened to its last month. With an end label of Y,
                            // mEndTime becomes "Y-12", and at the YEAR branch below a start label
                            // of X becomes "X-1".
                            mEndTime = eTime + "-12";
                            break;
                        case YEAR_MONTH:
                            if (TimeUtils.monthAfter(bTime, eTime)) {
                                T.show(NewChairManReportFormActivity.this, "开始日期不能大于结束日期");
                                return;
                            }
                            mEndTime = eTime;
                            break;
                        case YEAR_MONTH_DAY:
                            if (TimeUtils.dateAfter(bTime, eTime)) {
                                T.show(NewChairManReportFormActivity.this, "开始日期不能大于结束日期");
                                return;
                            }
                            mEndTime = eTime;
                            break;
                        case QUARTER:
                            // Quarters are ordered by comparing their fixed names for the fourth,
                            // third, second and first quarter. Any pair not listed here passes;
                            // for example, a second-quarter start with a third-quarter end is
                            // accepted.
                            if ("第四季度".equals(bTime)) {
                                if ("第三季度".equals(eTime) || "第二季度".equals(eTime) || "第一季度".equals(eTime)) {
                                    T.show(NewChairManReportFormActivity.this, "开始日期不能大于结束日期");
                                    return;
                                }
                            } else if ("第三季度".equals(bTime)) {
                                if ("第二季度".equals(eTime) || "第一季度".equals(eTime)) {
                                    T.show(NewChairManReportFormActivity.this, "开始日期不能大于结束日期");
                                    return;
                                }
                            } else if ("第二季度".equals(bTime)) {
                                if ("第一季度".equals(eTime)) {
                                    T.show(NewChairManReportFormActivity.this, "开始日期不能大于结束日期");
                                    return;
                                }
                            }
                            mEndTime = eTime;
                            break;
                        case WEEK:
                            mEndTime = eTime;
                            break;
                    }
                    // Year mode writes the start label to mDate. Every other mode displays
                    // mStartTime as stored.
                    if (picker.getType() == TimePickerType.Type.YEAR) {
                        mDate.setText(beginTime.getText().toString());
                        mStartTime = bTime + "-1";
                    } else {
                        mStartTime = bTime;
                        mDate.setText(mStartTime);
                    }
                    // For the manager roles, the visible store page is updated in place through
                    // search. For every other role, setFragment(false) pushes the new range into
                    // the single page and refreshes it.
                    if (mUser.getGroupIdentity().equals("SeniorManager") || mUser.getGroupIdentity().equals("StoreManager")) {
                        search();
                    } else {
                        setFragment(false);
                    }
                    mTimePickerDialog.dismiss();
                }
            }
        });
        // Clears the active field back to its placeholder, so submit rejects the range until a new
        // value is picked.
        view.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBegin[0]) {
                    switch (picker.getType()) {
                        case YEAR:
                            yearArr[0] = "开始日期";
                            break;
                        case YEAR_MONTH:
                            monthArr[0] = "开始日期";
                            break;
                        case YEAR_MONTH_DAY:
                            dateArr[0] = "开始日期";
                            break;
                    }
                    beginTime.setText("开始日期");
                } else {
                    switch (picker.getType()) {
                        case YEAR:
                            yearArr[1] = "结束日期";
                            break;
                        case YEAR_MONTH:
                            monthArr[1] = "结束日期";
                            break;
                        case YEAR_MONTH_DAY:
                            dateArr[1] = "结束日期";
                            break;
                    }
                    endTime.setText("结束日期");
                }
            }
        });
        // Shows as a full-width sheet anchored to the bottom of the screen, dismissed by a touch
        // outside it.
        mTimePickerDialog.setContentView(view);
        mTimePickerDialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = mTimePickerDialog.getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(this);
        mTimePickerDialog.getWindow().setAttributes(params);
        mTimePickerDialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Casts the page at fragIndex, so mFragments must already hold a NewChairManReportFragment at
     * that index. The manager branch of setFragment builds those pages.
     */
    private void search() {
        ((NewChairManReportFragment) mFragments.get(fragIndex)).setData(mStartTime, mEndTime, mCurrType, mCurrId, mProvinceId, mProvinceName, mCityId, mCityName, mAreaId, mAreaName, mTeamId, mTeamName, mStoreId, mStoreName, mRankListId);
        ((NewChairManReportFragment) mFragments.get(fragIndex)).refresh();
    }

    /**
     * The date label opens the period dialog unless it is already showing. The city, area, team
     * and store buttons open dark-style popups under mLlScreenItem.
     */
    @OnClick({R.id.ll_back, R.id.date, R.id.city, R.id.area, R.id.team, R.id.store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.date:
                if (null != mTimePickerDialog && !mTimePickerDialog.isShowing()) {
                    mTimePickerDialog.show();
                }
                break;
            case R.id.city:
                select(mIbCity, mLlScreenItem, mCityId, mCityMap, true, new OnSelectListener() {
                    @Override
                    public void onSuccss(int id, String text) {
                        // Picking the default entry (id 0) moves the report back to the parent
                        // level, here the province. A real city makes the report city-level. The
                        // area, team and store handlers below follow the same fallback pattern.
                        if (id <= 0) {
                            mCurrType = 0;
                            mCurrId = mProvinceId + "";
                        } else {
                            mCurrType = 1;
                            mCurrId = id + "";
                        }
                        mCityId = id;
                        mIbCity.setText(text);
                        mCityName = text;
                        mAreaMap.clear();
                        mIbArea.setText(mDefaultArea);
                        mAreaId = 0;
                        mAreaName = mDefaultArea;
                        mTeamMap.clear();
                        mIbTeam.setText(mDefaultTeam);
                        mTeamId = 0;
                        mTeamName = mDefaultTeam;
                        mStoreMap.clear();
                        mIbStore.setText(mDefaultStore);
                        mStoreId = 0;
                        mStoreName = mDefaultStore;
                        mRankListId = 0;
                        // Fetches areas for mCityId, which is 0 when the default city entry was
                        // picked. Then reloads the page with the new scope.
                        getDepartmentAreaList(mCityId);
                        setFragment(false);
                    }
                });
                break;
            case R.id.area:
                select(mIbArea, mLlScreenItem, mAreaId, mAreaMap, true, new OnSelectListener() {
                    @Override
                    public void onSuccss(int id, String text) {

                        if (id <= 0) {
                            mCurrType = 1;
                            mCurrId = mCityId + "";
                        } else {
                            mCurrType = 2;
                            mCurrId = id + "";
                        }
                        mAreaId = id;
                        mIbArea.setText(text);
                        mAreaName = text;
                        mTeamMap.clear();
                        mIbTeam.setText(mDefaultTeam);
                        mTeamId = 0;
                        mTeamName = mDefaultTeam;
                        mStoreMap.clear();
                        mIbStore.setText(mDefaultStore);
                        mStoreId = 0;
                        mStoreName = mDefaultStore;
                        mRankListId = 0;
                        // The area list uses the same clear-then-append pattern: lower levels were
                        // reset above, then the team list for the new area is fetched.
                        getDepartmentTeamList(mAreaId);
                        setFragment(false);
                    }
                });
                break;
            case R.id.team:
                select(mIbTeam, mLlScreenItem, mTeamId, mTeamMap, true, new OnSelectListener() {
                    @Override
                    public void onSuccss(int id, String text) {

                        if (id <= 0) {
                            mCurrType = 2;
                            mCurrId = mAreaId + "";
                        } else {
                            mCurrType = 3;
                            mCurrId = id + "";
                        }
                        mTeamId = id;
                        mIbTeam.setText(text);
                        mTeamName = text;

                        mStoreMap.clear();
                        mIbStore.setText(mDefaultStore);
                        mStoreId = 0;
                        mStoreName = mDefaultStore;
                        mRankListId = 0;

                        // Stores are only fetched for a real team. After a reset to the default
                        // team, mStoreMap stays cleared and the store popup has no entries.
                        if (mTeamId > 0) {
                            getDepartmentStoreList(mTeamId);
                        }
                        setFragment(false);
                    }
                });
                break;
            case R.id.store:
                select(mIbStore, mLlScreenItem, mStoreId, mStoreMap, true, new OnSelectListener() {
                    @Override
                    public void onSuccss(int id, String text) {
                        if (id <= 0) {
                            mCurrType = 3;
                            mCurrId = mTeamId + "";
                        } else {
                            mCurrType = 4;
                            mCurrId = id + "";
                        }
                        mStoreId = id;
                        mIbStore.setText(text);
                        mStoreName = text;
                        // A store choice also becomes mRankListId, which is 0 when the default
                        // store entry is picked.
                        mRankListId = mStoreId;
                        setFragment(false);
                    }
                });
                break;
        }
    }

    /**
     * Static holder for the callback passed to the latest select call. The popup's item click
     * forwards to whichever callback was stored last.
     */
    private static NewChairManReportFormActivity.OnSelectListener mOnSelectListener;

    /**
     * Highlights the pressed button, then opens the popup list just below the given layout; the y
     * offset adds 2 pixels to the layout's window position. The popup's height runs from there to
     * the bottom of the display, and selectId marks the current choice. On dismissal the button
     * returns to its normal look.
     */
    public void select(final IconButton ibArea, LinearLayout layout, int selectId, ArrayList<HashMap<String, Object>> map, final boolean isBlack, NewChairManReportFormActivity.OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
        groupsSwitch(mContext, ibArea, true, isBlack);
        int y = UIHelper.getWindowY(layout) + 2;
        MyListItemPopupWindow.bigWindow(mContext, R.id.layout, y, selectId, ScreenUtils.getDisplayHeight(mContext) - y, map, new MyListItemPopupWindow.IListItemListener() {
            @Override
            public void itemClick(int id, String text) {
                // Shows the loading state before the callback, which starts the refetch and the
                // page reload.
                showLoading();
                if (mOnSelectListener != null) {
                    mOnSelectListener.onSuccss(id, text);
                }
            }

            @Override
            public void onDismiss() {
                groupsSwitch(mContext, ibArea, false, isBlack);
            }
        });
    }

    /**
     * Open state (status true) uses orange text with an upward triangle. Closed state uses grey
     * text with a downward triangle for the dark buttons, or white text with the year_selection
     * icon for the toolbar province button.
     */
    public static void groupsSwitch(Context context, IconButton ib, boolean status, boolean isBlack) {
        Drawable drawable;
        if (status) {
            ib.setTextColor(ResUtil.getColor(context, R.color.orange_ff5a00));
            drawable = ResUtil.getDrawable(context, R.drawable.ic_upright_triangle);
        } else {
            if (isBlack) {
                ib.setTextColor(ResUtil.getColor(context, R.color.gray_777777));
                drawable = ResUtil.getDrawable(context, R.drawable.ic_inverted_triangle);
            } else {
                ib.setTextColor(ResUtil.getColor(context, R.color.white));
                drawable = ResUtil.getDrawable(context, R.drawable.year_selection);
            }
        }
        ib.changeDrawable(drawable, IconButton.Ref.Right);
    }

    /**
     * Adds the id-0 default entry straight away, so the popup has at least that entry while the
     * request is pending or after it fails. The request runs on a new thread, and the result is
     * appended on the main thread, the same thread that clears these lists.
     */
    private void getDepartmentProvinceList() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", 0);
        data.put("text", mDefaultProvince);
        mProvinceMap.add(data);
        Flowable<ApiBaseEntity<ArrayList<AreaBean>>> flowable = ApiManager.getApiManager().getApiService().getDepartmentProvinceList();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<AreaBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<AreaBean>> entity) {
                        for (AreaBean bean : entity.getData()) {
                            HashMap<String, Object> data = new HashMap<>();
                            data.put("id", bean.getId());
                            data.put("text", bean.getName());
                            mProvinceMap.add(data);
                        }
                    }

                    // A failed province request is ignored, leaving only the default entry in the
                    // list.
                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * Same pattern for cities under the given province id. Unlike the other levels, a failure
     * shows a toast.
     */
    private void getDepartmentCityList(int id) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", 0);
        data.put("text", mDefaultCity);
        mCityMap.add(data);
        Flowable<ApiBaseEntity<ArrayList<AreaBean>>> flowable = ApiManager.getApiManager().getApiService().getDepartmentCityList(id);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<AreaBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<AreaBean>> entity) {
                        for (AreaBean bean : entity.getData()) {
                            HashMap<String, Object> data = new HashMap<>();
                            data.put("id", bean.getId());
                            data.put("text", bean.getName());
                            mCityMap.add(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.show(mContext, "获取数据失败");
                    }
                });
    }

    /**
     * Same pattern for areas under a city id. Failures leave only the default entry.
     */
    private void getDepartmentAreaList(int id) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", 0);
        data.put("text", mDefaultArea);
        mAreaMap.add(data);
        Flowable<ApiBaseEntity<ArrayList<AreaBean>>> flowable = ApiManager.getApiManager().getApiService().getDepartmentAreaList(id);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<AreaBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<AreaBean>> entity) {
                        for (AreaBean bean : entity.getData()) {
                            HashMap<String, Object> data = new HashMap<>();
                            data.put("id", bean.getId());
                            data.put("text", bean.getName());
                            mAreaMap.add(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * Same pattern for teams under an area id. The team handler uses this list to decide whether
     * stores can be fetched.
     */
    private void getDepartmentTeamList(int id) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", 0);
        data.put("text", mDefaultTeam);
        mTeamMap.add(data);
        Flowable<ApiBaseEntity<ArrayList<AreaBean>>> flowable = ApiManager.getApiManager().getApiService().getDepartmentTeamList(id);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<AreaBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<AreaBean>> entity) {
                        for (AreaBean bean : entity.getData()) {
                            HashMap<String, Object> data = new HashMap<>();
                            data.put("id", bean.getId());
                            data.put("text", bean.getName());
                            mTeamMap.add(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * Same pattern for stores under a team id. The team handler calls it only for a team id above
     * 0.
     */
    private void getDepartmentStoreList(int id) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", 0);
        data.put("text", mDefaultStore);
        mStoreMap.add(data);
        Flowable<ApiBaseEntity<ArrayList<AreaBean>>> flowable = ApiManager.getApiManager().getApiService().getDepartmentStoreList(id);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<AreaBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<AreaBean>> entity) {
                        for (AreaBean bean : entity.getData()) {
                            HashMap<String, Object> data = new HashMap<>();
                            data.put("id", bean.getId());
                            data.put("text", bean.getName());
                            mStoreMap.add(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }


    /**
     * Hides the lower selectors, then sets the starting level from the user's group identity. Each
     * role starts at its own level, fetches the list one level down and creates the first page. An
     * unknown identity gets a toast and a disabled date label, and no page is created.
     */
    private void init() {
        mIbCity.setVisibility(View.GONE);
        mIbArea.setVisibility(View.GONE);
        mIbTeam.setVisibility(View.GONE);
        mIbStore.setVisibility(View.GONE);
        if (mUser.getGroupIdentity().equals("Chairman")) {

            // Chairman is the one role whose province button opens a popup. It starts at the
            // user's own province with mCurrType left at 0.
            mLlProvince.setOnClickListener(mOnClickProvinceListener);
            mIbProvince.setText(mUser.getProvinceName());
            mCurrId = mUser.getProvinceId();
            mProvinceName = mUser.getProvinceName();
            mRankListId = 0;

            mIbProvince.changeDrawable(R.drawable.year_selection, IconButton.Ref.Right);

            getDepartmentProvinceList();
            // Integer.parseInt throws NumberFormatException if the stored province id is not a
            // whole number. mProvinceId is taken from the same parse.
            getDepartmentCityList(Integer.parseInt(mCurrId));
            mProvinceId = Integer.parseInt(mCurrId);
            setFragment(true);

            mLlScreen.setVisibility(View.VISIBLE);
            mIbCity.setVisibility(View.VISIBLE);
            mIbArea.setVisibility(View.VISIBLE);
            mIbTeam.setVisibility(View.VISIBLE);
            mIbStore.setVisibility(View.VISIBLE);
        } else if (mUser.getGroupIdentity().equals("SeniorGeneralManager")) {
            // Starts at the user's province like the Chairman branch, but without the province
            // popup. convertToInt falls back to 0 for the id.
            mIbProvince.setText(mUser.getProvinceName());
            int id = ConvertUtil.convertToInt(mUser.getProvinceId(), 0);
            mProvinceId = id;
            getDepartmentCityList(mProvinceId);
            mProvinceName = mUser.getProvinceName();
            mCurrId = mUser.getProvinceId();
            mRankListId = 0;

            setFragment(true);
            mLlScreen.setVisibility(View.VISIBLE);
            mIbCity.setVisibility(View.VISIBLE);
            mIbArea.setVisibility(View.VISIBLE);
            mIbTeam.setVisibility(View.VISIBLE);
            mIbStore.setVisibility(View.VISIBLE);
        } else if (mUser.getGroupIdentity().equals("GeneralManager")) {

            // Starts at city level (type 1). The toolbar button shows the city name, the city
            // selector is hidden, and areas under that city are fetched.
            mIbProvince.setText(mUser.getCityName());
            int id = ConvertUtil.convertToInt(mUser.getCityId(), 0);
            mCityId = id;
            mRankListId = 0;
            mCurrType = 1;
            mCurrId = mCityId + "";

            getDepartmentAreaList(id);
            setFragment(true);
            mLlScreen.setVisibility(View.VISIBLE);
            mIbCity.setVisibility(View.GONE);
            mIbArea.setVisibility(View.VISIBLE);
            mIbTeam.setVisibility(View.VISIBLE);
            mIbStore.setVisibility(View.VISIBLE);
        } else if (mUser.getGroupIdentity().equals("RegionalManager")) {

            // Starts at area level (type 2). The city and area selectors are hidden, and teams
            // under that area are fetched.
            mIbProvince.setText(mUser.getAreaName());
            int id = ConvertUtil.convertToInt(mUser.getAreaId(), 0);
            mAreaId = id;
            mRankListId = 0;
            mCurrType = 2;
            mCurrId = mAreaId + "";
            getDepartmentTeamList(id);
            setFragment(true);
            mLlScreen.setVisibility(View.VISIBLE);
            mIbCity.setVisibility(View.GONE);
            mIbArea.setVisibility(View.GONE);
            mIbTeam.setVisibility(View.VISIBLE);
            mIbStore.setVisibility(View.VISIBLE);
        } else if (mUser.getGroupIdentity().equals("SeniorManager") || mUser.getGroupIdentity().equals("StoreManager")) {
            // Fixed to the user's team (type 3), with mRankListId set to the team id. All
            // selectors are hidden, and per-store tabs are shown instead.
            mIbProvince.setVisibility(View.GONE);
            int id = ConvertUtil.convertToInt(mUser.getTeamId(), 0);
            mTeamId = id;
            mRankListId = mTeamId;
            mCurrType = 3;
            mCurrId = mTeamId + "";
            setFragment(true);
            mIbCity.setVisibility(View.GONE);
            mIbArea.setVisibility(View.GONE);
            mIbTeam.setVisibility(View.GONE);
            mIbStore.setVisibility(View.GONE);
            mLlScreenItem.setVisibility(View.GONE);
            mTablayout.setVisibility(View.VISIBLE);
        } else {
            T.showShort(this, "没有管辖权限");
            mDate.setEnabled(false);
        }
    }

    /**
     * Creates or reloads the report page. The manager roles rebuild the whole page set. Every
     * other role updates the single page, and a call with isFirst false needs an earlier
     * setFragment(true), since that call creates mNewChairFragment.
     */
    private void setFragment(boolean isFirst) {
        Log.e("yanls", "=== 账号身份是: " + mUser.getGroupIdentity());
        if (mUser.getGroupIdentity().equals("SeniorManager") || mUser.getGroupIdentity().equals("StoreManager")) {
            // Fresh title and fragment lists, with the all-stores page first. That page is scoped
            // to the team as type 3.
            mTitles = new ArrayList<>();
            mFragments = new ArrayList<>();
            mTitles.add("全部");
            mFragments.add(NewChairManReportFragment.newInstance(mStartTime, mEndTime, 3, mTeamId + "", mProvinceId, mProvinceName, mCityId, mCityName, mAreaId, mAreaName, mTeamId, mTeamName, mStoreId, mStoreName, mRankListId));
            mStoreKey.add(0);
            mStoreValue.add(mDefaultStore);

            // Store pages are appended when the store list arrives. The adapter, tab links and tab
            // sizing are set only in onSuccess, so if the request fails the pager gets no adapter
            // from this call.
            Flowable<ApiBaseEntity<ArrayList<AreaBean>>> flowable = ApiManager.getApiManager().getApiService().getDepartmentStoreList(mTeamId);
            flowable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<AreaBean>>>() {
                        @Override
                        public void onSuccess(ApiBaseEntity<ArrayList<AreaBean>> entity) {
                            for (AreaBean bean : entity.getData()) {
                                mTitles.add(bean.getName());
                                mFragments.add(NewChairManReportFragment.newInstance(mStartTime, mEndTime, 4, bean.getId() + "", mProvinceId, mProvinceName, mCityId, mCityName, mAreaId, mAreaName, mTeamId, mTeamName, bean.getId(), bean.getName(), mRankListId));
                                mStoreKey.add(bean.getId());
                                mStoreValue.add(bean.getName());
                            }
                            mViewPager.setOffscreenPageLimit(0);
                            // The adapter takes the full mFragments and mTitles lists, so page
                            // indexes match mStoreKey and mStoreValue indexes.
                            pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
                            mViewPager.setAdapter(pagerAdapter);
                            mTablayout.setupWithViewPager(mViewPager);
                            reflex(mTablayout);
                            mLlScreen.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onFailure(Throwable t) {

                        }
                    });
        } else {
            // The first call builds a one-page adapter with swiping turned off. Later calls reuse
            // that page and push the new scope into it.
            if (isFirst) {
                ReloadEveryTimePagerAdapter adapter = new ReloadEveryTimePagerAdapter(getSupportFragmentManager());
                mNewChairFragment = NewChairManReportFragment.newInstance(mStartTime, mEndTime, mCurrType, mCurrId
                        , mProvinceId, mProvinceName, mCityId, mCityName, mAreaId, mAreaName, mTeamId, mTeamName, mStoreId, mStoreName, mRankListId);
                adapter.addFragment(mNewChairFragment, "");
                mViewPager.setAdapter(adapter);
                mViewPager.setSlide(false);
            }
            mViewPager.setCurrentItem(0);
            mNewChairFragment.setData(mStartTime, mEndTime, mCurrType, mCurrId
                    , mProvinceId, mProvinceName, mCityId, mCityName, mAreaId, mAreaName, mTeamId, mTeamName, mStoreId, mStoreName, mRankListId);
            // The first call skips refresh because the page was just created with the same
            // arguments.
            if (!isFirst) {
                mNewChairFragment.refresh();
            }
        }
    }

    /**
     * Posted to the tab layout's queue so that it runs after the tabs exist and can report a
     * width. Tab views are found as children of the strip at index 0.
     */
    public void reflex(final TabLayout tabLayout) {
        //指示线的宽度随 tabView 的宽度变化
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    int dp10 = com.luck.picture.lib.tools.ScreenUtils.dip2px(tabLayout.getContext(), 15);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性  tab的字数不固定一定用反射取mTextView
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        //字多宽线就多宽，所以测量mTextView的宽度
                        int width = mTextView.getWidth();

                        // A width of 0 means the text has not been laid out yet, so it is measured
                        // with unspecified bounds to get its natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //tab宽度设为字的宽度，左右间距设为15dp
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Each tab becomes exactly as wide as its text, with 15 dp of margin on
                        // each side, so the indicator matches the text width.
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Called with the picked popup entry's id and text. An id of 0 is the level's default "none
     * chosen" entry.
     */
    public interface OnSelectListener {
        void onSuccss(int id, String text);

    }
}
