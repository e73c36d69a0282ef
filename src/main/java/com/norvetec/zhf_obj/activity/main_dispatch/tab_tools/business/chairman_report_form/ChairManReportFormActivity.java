/*
 * Shows a sales performance report filtered by a date range and by a cascading province, city,
 * area, team and store selection. The user's group identity decides, in init, which filter buttons
 * appear and which list is loaded first. setFragment then builds one of two pager layouts: a
 * non-swiping two-page pager (an all-provinces page and a scoped page), or, for the SeniorManager
 * and StoreManager roles, a tabbed pager with one page per store. Each filter pick clears the
 * lower levels, reloads the next list and refreshes the visible page. The date dialog writes
 * mStartTime and mEndTime, which every refresh passes on.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.chairman_report_form;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
 * 董事长业绩数据报表
 */
public class ChairManReportFormActivity extends ZHFBaseActivity {

    /**
     * Bound by ButterKnife in onCreate. The label shows the chosen province, or, for lower roles,
     * the user's own province, city or area name as set in init.
     */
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
    /**
     * In the two-page layout, page 0 shows all provinces and page 1 shows the selected subtree;
     * setFragment turns swiping off there.
     */
    @BindView(R.id.viewpager)
    ViewPagerSlide mViewPager;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mTransaction;
    @BindView(R.id.ll_screen_item)
    LinearLayout mLlScreenItem;
    @BindView(R.id.tool_bar)
    RelativeLayout mToolBar;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.ll_province)
    LinearLayout mLlProvince;
    @BindView(R.id.rb_gd)
    RadioButton rbGd;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;

    /**
     * These labels are used twice: as the text of the id-0 entry put at the head of each list by
     * the getDepartment…List methods, and as the button text restored when a higher level changes.
     */
    private String mDefaultProvince = "全部省份";
    private String mDefaultCity = "城市";
    private String mDefaultArea = "区域";
    private String mDefaultTeam = "团队";
    private String mDefaultStore = "门店";

    /**
     * Selected id per level, where 0 means nothing is picked at that level. While mProvinceId is
     * 0, setFragment shows the all-provinces page.
     */
    private int mProvinceId = 0;
    private int mCityId = 0;
    private int mAreaId = 0;
    private int mTeamId = 0;
    private int mStoreId = 0;

    /**
     * mCurrType is the deepest level in scope: 0 none, 1 city, 2 area, 3 team, 4 store. mCurrId
     * holds that level's id as a string, or is empty for type 0. Example: picking area 12 gives
     * type 2 and "12". Then picking the team list's id-0 entry leaves type 2 and sets mCurrId back
     * to mAreaId, "12".
     */
    private int mCurrType = 0;
    private String mCurrId;

    /**
     * Read when the activity object is constructed. getGroupIdentity() on it chooses the layout in
     * init, the pager in setFragment and the refresh path in the date dialog's submit.
     */
    private UserEntity mUser = UserInfo.getInstance().getUserInfo(mContext);

    /**
     * Each list feeds MyListItemPopupWindow. An entry is a map with keys "id" and "text", and
     * index 0 holds the id-0 default entry, added before the network reply arrives.
     */
    private ArrayList<HashMap<String, Object>> mProvinceMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mCityMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mAreaMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mTeamMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mStoreMap = new ArrayList<>();

    /**
     * Created only by setFragment(true) in the two-page layout. Later setFragment(false) calls
     * read them directly, so the first call must come first.
     */
    private ChairmanReportFormAllFragment mFormAllFragment;
    private ChairManReportFormPartFragment mFormPartFragment;
    private Fragment mCurrentFragment;

    /**
     * Updated by the page change listener; search uses it to choose which store page to refresh.
     */
    private int fragIndex = 0;

    /**
     * Both lists are replaced with new lists on each store-layout setFragment call. search casts
     * their entries to ChairManReportFormPartFragment.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyFragmentPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chair_man_report_form);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // The order matters. initDialog sets mStartTime and mEndTime, which init hands to the
        // fragments. initListener creates mOnClickProvinceListener, which init attaches for the
        // Chairman role.
        super.initView();
        isHiddenToolbar(true);
        initDialog();
        initListener();
        init();
    }

    private void initListener() {
        // A province pick resets every lower id and the scope to 0, clears the lower lists and
        // labels, loads cities for the new province and refreshes. Picking the id-0 entry sets
        // mProvinceId to 0, which sends the pager back to the all-provinces page.
        mOnClickProvinceListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(mIbProvince, mLlProvince, mProvinceId, mProvinceMap, false, new OnSelectListener() {
                    @Override
                    public void onSuccss(int id, String text) {
                        mProvinceId = id;
                        mCityId = 0;
                        mAreaId = 0;
                        mTeamId = 0;
                        mStoreId = 0;
                        mCurrType = 0;
                        mCurrId = "";
                        mIbProvince.setText(text);
                        // The lists must be cleared before getDepartmentCityList runs, because the
                        // list methods append their default entry and results to whatever the list
                        // already holds.
                        mCityMap.clear();
                        mIbCity.setText(mDefaultCity);
                        mAreaMap.clear();
                        mIbArea.setText(mDefaultArea);
                        mTeamMap.clear();
                        mIbTeam.setText(mDefaultTeam);
                        mStoreMap.clear();
                        mIbStore.setText(mDefaultStore);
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

            // Only selection is tracked; the other two callbacks are left empty.
            @Override
            public void onPageSelected(int position) {
                fragIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds the bottom date-range dialog once. Its choices live in final arrays captured by the
     * listeners, so they persist between showings.
     */
    private void initDialog(){
        mTimePickerDialog = new Dialog(this, R.style.BottomDialog);
        LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_time_picker_multi_type, null);

        final TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tablayout);
        final TimePicker picker = new TimePicker(this, null, 0, TimePickerType.Type.YEAR);

        Calendar calendar = Calendar.getInstance();

        // The default range is the current month. Calendar.MONTH is zero-based, so +1 gives the
        // 1-based month that getSupportBeginDayofMonth and getSupportEndDayofMonth take.
        mStartTime = TimeUtils.getDateStr(TimeUtils.getSupportBeginDayofMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1), TimeUtils.DATE_FORMAT_DATE);
        mEndTime = TimeUtils.getDateStr(TimeUtils.getSupportEndDayofMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1), TimeUtils.DATE_FORMAT_DATE);

        // The month is not zero-padded, so a single-digit month appears as one digit after the
        // dash.
        mDate.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1));

        // A one-element array lets the anonymous listeners change it. true means wheel moves edit
        // the start of the range; false means they edit the end.
        final boolean[] isBegin = {true};
        // These arrays keep the start (index 0) and end (index 1) text for each granularity, so
        // switching tabs restores what was picked for that granularity. They begin as the
        // placeholder labels that submit rejects.
        final String[] yearArr = {"开始日期", "结束日期"};
        final String[] monthArr = {"开始日期", "结束日期"};
        final String[] dateArr = {"开始日期", "结束日期"};
        final TextView beginTime = (TextView) view.findViewById(R.id.begin_time);
        final View beginTimeUnderLine = view.findViewById(R.id.begin_time_under_line);
        final TextView endTime = (TextView) view.findViewById(R.id.end_time);
        final View endTimeUnderLine = view.findViewById(R.id.end_time_under_line);

        // Tapping a label picks which end of the range the wheel edits, and highlights that label
        // and its underline in title_bg while greying the other.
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

        // The picker is appended below the inflated content at full width, with 10dp of vertical
        // padding converted to pixels.
        picker.setBackgroundColor(getResources().getColor(R.color.white));
        int padding = ScreenUtils.dp2px(this, 10);
        picker.setPadding(0, padding, 0, padding);
        view.addView(picker, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Tab positions 0, 1 and 2 map to YEAR, YEAR_MONTH and YEAR_MONTH_DAY in the listener
        // below. The picker is created in YEAR mode, which matches tab 0.
        tabLayout.addTab(tabLayout.newTab().setText("按年选择"));
        tabLayout.addTab(tabLayout.newTab().setText("按月选择"));
        tabLayout.addTab(tabLayout.newTab().setText("按日选择"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // On a tab switch, the labels show the remembered values for the new granularity,
                // or the placeholders if nothing was picked in that mode.
                switch (tab.getPosition()) {
                    case 0:
                        picker.setType(TimePickerType.Type.YEAR);
                        beginTime.setText(yearArr[0]);
                        endTime.setText(yearArr[1]);
                        break;
                    case 1:
                        picker.setType(TimePickerType.Type.YEAR_MONTH);
                        beginTime.setText(monthArr[0]);
                        endTime.setText(monthArr[1]);
                        break;
                    case 2:
                        picker.setType(TimePickerType.Type.YEAR_MONTH_DAY);
                        beginTime.setText(dateArr[0]);
                        endTime.setText(dateArr[1]);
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
        // Each wheel change stores picker.getDate() in the slot for the current granularity and
        // the active end, and mirrors it into that end's label.
        picker.getWheelTime().setOnSelectChangedListener(new WheelTime.OnSelectChangedListener() {
            @Override
            public void onSelectChanged() {
                if (isBegin[0]) {
                    switch (picker.getType()) {
                        case YEAR:
                            yearArr[0] = picker.getDate();
                            break;
                        case YEAR_MONTH:
                            monthArr[0] = picker.getDate();
                            break;
                        case YEAR_MONTH_DAY:
                            dateArr[0] = picker.getDate();
                            break;
                    }
                    beginTime.setText(picker.getDate());
                } else {
                    switch (picker.getType()) {
                        case YEAR:
                            yearArr[1] = picker.getDate();
                            break;
                        case YEAR_MONTH:
                            monthArr[1] = picker.getDate();
                            break;
                        case YEAR_MONTH_DAY:
                            dateArr[1] = picker.getDate();
                            break;
                    }
                    endTime.setText(picker.getDate());
                }
            }
        });
        view.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The labels are the source of truth here. A label that still shows its
                // placeholder means that end was never chosen or was deleted.
                String bTime = beginTime.getText().toString();
                String eTime = endTime.getText().toString();
                if (bTime.equals("开始日期")) {
                    T.show(ChairManReportFormActivity.this, "请选择开始日期");
                    return;
                }

                if (eTime.equals("结束日期")) {
                    T.show(ChairManReportFormActivity.this, "请选择结束日期");
                    return;
                }

                // The start must not come after the end at the chosen granularity. In YEAR mode,
                // "-12" is appended to the end value, so an end year text Y becomes "Y-12"; the
                // start keeps the bare year text.
                switch (picker.getType()) {
                    case YEAR:
                        if (TimeUtils.yearAfter(bTime, eTime)) {
                            T.show(ChairManReportFormActivity.this, "开始日期不能大于结束日期");
                            return;
                        } else
                            mEndTime = eTime + "-12";
                        break;
                    case YEAR_MONTH:
                        if (TimeUtils.monthAfter(bTime, eTime)) {
                            T.show(ChairManReportFormActivity.this, "开始日期不能大于结束日期");
                            return;
                        } else
                            mEndTime = eTime;
                        break;
                    case YEAR_MONTH_DAY:
                        if (TimeUtils.dateAfter(bTime, eTime)) {
                            T.show(ChairManReportFormActivity.this, "开始日期不能大于结束日期");
                            return;
                        } else
                            mEndTime = eTime;
                        break;
                }
                // mStartTime is assigned only after validation passes, so a rejected submit keeps
                // the previous range in effect.
                mStartTime = bTime;

                mDate.setText(mStartTime);
                // Store-manager roles refresh only the current store page through search. Other
                // roles go through setFragment(false), which refreshes the all-provinces or scoped
                // page depending on mProvinceId.
                if (mUser.getGroupIdentity().equals("SeniorManager") || mUser.getGroupIdentity().equals("StoreManager")) {
                    search();

                } else {
                    setFragment(false);
                }
                mTimePickerDialog.dismiss();
            }
        });
        // Delete resets only the active end, for the current granularity, back to its placeholder,
        // so submit will ask for it again.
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

        // Tapping outside closes the dialog. Its window is widened to the screen width and
        // anchored to the bottom edge.
        mTimePickerDialog.setContentView(view);
        mTimePickerDialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = mTimePickerDialog.getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(this);
        mTimePickerDialog.getWindow().setAttributes(params);
        mTimePickerDialog.getWindow().setGravity(Gravity.BOTTOM);

    }

    /**
     * Pushes the current date range and scope into the page at fragIndex and reloads it. The cast
     * relies on every page being a ChairManReportFormPartFragment, which holds in the
     * store-manager layout built by setFragment.
     */
    private void search() {
        ((ChairManReportFormPartFragment)mFragments.get(fragIndex)).setData(mStartTime, mEndTime, mProvinceId, mCurrType, mCurrId);
        ((ChairManReportFormPartFragment)mFragments.get(fragIndex)).refresh();

    }

    private Dialog mTimePickerDialog;
    private String mStartTime;
    private String mEndTime;
    /**
     * The back row calls onBackPressed. The date label opens the dialog unless it is already
     * showing. The four filter buttons open the popup list for their level.
     */
    @OnClick({R.id.ll_back, R.id.date, R.id.city, R.id.area, R.id.team, R.id.store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.date:
                if (mTimePickerDialog != null && !mTimePickerDialog.isShowing()) {
                    mTimePickerDialog.show();
                }
                break;
            case R.id.city:
                // Every level follows the same rule. A real id makes that level the scope, while
                // id 0 falls back to the parent level. For example, city id 0 gives type 0 with an
                // empty id, and area id 0 gives type 1 with mCityId.
                select(mIbCity, mLlScreenItem, mCityId, mCityMap, true, new OnSelectListener() {
                    @Override
                    public void onSuccss(int id, String text) {
                        if (id <= 0){
                            mCurrType = 0;
                            mCurrId = "";
                        }else {
                            mCurrType = 1;
                            mCurrId = id + "";
                        }

                        mCityId = id;
                        mIbCity.setText(text);
                        // Lower lists are cleared and relabeled before getDepartmentAreaList
                        // refills the area list for the new city.
                        mAreaMap.clear();
                        mIbArea.setText(mDefaultArea);
                        mTeamMap.clear();
                        mIbTeam.setText(mDefaultTeam);
                        mStoreMap.clear();
                        mIbStore.setText(mDefaultStore);
                        getDepartmentAreaList(mCityId);
                        setFragment(false);
                    }
                });
                break;
            case R.id.area:
                select(mIbArea, mLlScreenItem, mAreaId, mAreaMap, true, new OnSelectListener() {
                    @Override
                    public void onSuccss(int id, String text) {

                        // An id-0 area pick makes the chosen city the scope again, type 1 with
                        // mCityId.
                        if (id <= 0){
                            mCurrType = 1;
                            mCurrId = mCityId + "";
                        }else {
                            mCurrType = 2;
                            mCurrId = id + "";
                        }

                        mAreaId = id;
                        mIbArea.setText(text);
                        mTeamMap.clear();
                        mIbTeam.setText(mDefaultTeam);
                        mStoreMap.clear();
                        mIbStore.setText(mDefaultStore);
                        getDepartmentTeamList(mAreaId);
                        setFragment(false);
                    }
                });
                break;
            case R.id.team:
                select(mIbTeam, mLlScreenItem, mTeamId, mTeamMap, true, new OnSelectListener() {
                    @Override
                    public void onSuccss(int id, String text) {

                        // An id-0 team pick makes the chosen area the scope again, type 2 with
                        // mAreaId.
                        if (id <= 0){
                            mCurrType = 2;
                            mCurrId = mAreaId + "";
                        }else {
                            mCurrType = 3;
                            mCurrId = id + "";
                        }

                        mTeamId = id;
                        mIbTeam.setText(text);
                        mStoreMap.clear();
                        mIbStore.setText(mDefaultStore);
                        getDepartmentStoreList(mTeamId);

                        setFragment(false);

                    }
                });
                break;
            case R.id.store:
                select(mIbStore, mLlScreenItem, mStoreId, mStoreMap, true, new OnSelectListener() {
                    @Override
                    public void onSuccss(int id, String text) {
                        // Store is the deepest level, so no further list is loaded. An id-0 pick
                        // makes the team the scope, type 3 with mTeamId.
                        if (id <= 0){
                            mCurrType = 3;
                            mCurrId = mTeamId + "";
                        }else {
                            mCurrType = 4;
                            mCurrId = id + "";
                        }

                        mStoreId = id;
                        mIbStore.setText(text);
                        setFragment(false);
                    }
                });
                break;
        }
    }

    private View.OnClickListener mOnClickProvinceListener;

    /**
     * Stores the callback in the static mOnSelectListener, so the most recent select call receives
     * the item click. It switches the button to the open style and shows the popup just below
     * layout, filling the rest of the display. An item click shows loading before invoking the
     * callback; dismissing the popup restores the closed style.
     */
    public void select(final IconButton ibArea, LinearLayout layout, int selectId,
                       ArrayList<HashMap<String, Object>> map, final boolean isBlack, OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
        groupsSwitch(mContext, ibArea, true, isBlack);
        // Example: if layout's window y is 300, the popup opens at y 302 with a height of the
        // display height minus 302.
        int y = UIHelper.getWindowY(layout) + 2;
        MyListItemPopupWindow.bigWindow(mContext, R.id.layout, y,
                selectId, ScreenUtils.getDisplayHeight(mContext) - y,
                map, new MyListItemPopupWindow.IListItemListener() {
                    @Override
                    public void itemClick(int id, String text) {
                        showLoading();
                        if (mOnSelectListener != null)
                            mOnSelectListener.onSuccss(id, text);
                    }

                    @Override
                    public void onDismiss() {
                        groupsSwitch(mContext, ibArea, false, isBlack);
                    }
                });
    }

    /**
     * status true is the open style: orange text and an upright triangle. When closed, isBlack
     * picks gray text with an inverted triangle for the filter row, or white text with
     * year_selection for the toolbar province button.
     */
    public static void groupsSwitch(Context context, IconButton ib,
                                    boolean status, boolean isBlack) {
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

    private static OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        void onSuccss(int id, String text);
    }

    private void getDepartmentProvinceList() {
        // Every list method appends its id-0 default entry first. On success it then appends one
        // entry per AreaBean in the order the server returns them. Until the reply arrives, the
        // popup shows only the default entry.
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", 0);

        data.put("text", mDefaultProvince);
        mProvinceMap.add(data);
        Flowable<ApiBaseEntity<ArrayList<AreaBean>>> flowable = ApiManager.getApiManager().getApiService().getDepartmentProvinceList();
        // The request runs on a new thread, and its callbacks are delivered on the main thread, so
        // the lists are only touched from the UI thread.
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

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * Appends to mCityMap, so callers clear it first when the province changes. On failure a toast
     * is shown, and the list keeps only its default entry.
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
     * Same pattern as the city list, keyed by city id. It fills mAreaMap, which the area popup
     * reads.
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
     * Same pattern, keyed by area id. It fills mTeamMap for the team popup.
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
     * Same pattern, keyed by team id. It fills mStoreMap for the store popup.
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
     * All lower filter buttons start hidden. The role branches below then show the levels below
     * the user's own level, preload the first list they can choose from and build the pager.
     */
    private void init() {
        mIbCity.setVisibility(View.GONE);
        mIbArea.setVisibility(View.GONE);
        mIbTeam.setVisibility(View.GONE);
        mIbStore.setVisibility(View.GONE);

        // The user's province id is converted with 0 as the default value. The Chairman branch
        // then overrides it to 0.
        mProvinceId = ConvertUtil.convertToInt(mUser.getProvinceId(), 0);


        // Only the Chairman can change the province. The row gets the click listener and the
        // year_selection arrow, and the pager opens on the all-provinces page because mProvinceId
        // is 0.
        if (mUser.getGroupIdentity().equals("Chairman")) {
            mLlProvince.setOnClickListener(mOnClickProvinceListener);
            mIbProvince.changeDrawable(R.drawable.year_selection, IconButton.Ref.Right);
            mProvinceId = 0;
            getDepartmentProvinceList();
            setFragment(true);

            mIbCity.setVisibility(View.VISIBLE);
            mIbArea.setVisibility(View.VISIBLE);
            mIbTeam.setVisibility(View.VISIBLE);
            mIbStore.setVisibility(View.VISIBLE);
        } else if (mUser.getGroupIdentity().equals("SeniorGeneralManager")) {
            mIbProvince.setText(mUser.getProvinceName());
            getDepartmentCityList(mProvinceId);
            setFragment(true);

            mIbCity.setVisibility(View.VISIBLE);
            mIbArea.setVisibility(View.VISIBLE);
            mIbTeam.setVisibility(View.VISIBLE);
            mIbStore.setVisibility(View.VISIBLE);
        } else if (mUser.getGroupIdentity().equals("GeneralManager")) {
            mIbProvince.setText(mUser.getCityName());
            mCityId = ConvertUtil.convertToInt(mUser.getCityId(), 0);
            mCurrType = 1;
            mCurrId = mCityId + "";
            getDepartmentAreaList(mCityId);
            setFragment(true);

            mIbCity.setVisibility(View.GONE);
            mIbArea.setVisibility(View.VISIBLE);
            mIbTeam.setVisibility(View.VISIBLE);
            mIbStore.setVisibility(View.VISIBLE);
        } else if (mUser.getGroupIdentity().equals("RegionalManager")) {
            mIbProvince.setText(mUser.getAreaName());
            mAreaId = ConvertUtil.convertToInt(mUser.getAreaId(), 0);
            mCurrType = 2;
            mCurrId = mAreaId + "";

            getDepartmentTeamList(mAreaId);
            setFragment(true);

            mIbCity.setVisibility(View.GONE);
            mIbArea.setVisibility(View.GONE);
            mIbTeam.setVisibility(View.VISIBLE);
            mIbStore.setVisibility(View.VISIBLE);
        } else if (mUser.getGroupIdentity().equals("SeniorManager") || mUser.getGroupIdentity().equals("StoreManager")) {
            mIbProvince.setVisibility(View.GONE);
            mTeamId = ConvertUtil.convertToInt(mUser.getTeamId(), 0);
            setFragment(true);

            mIbCity.setVisibility(View.GONE);
            mIbArea.setVisibility(View.GONE);
            mIbTeam.setVisibility(View.GONE);
            mIbStore.setVisibility(View.GONE);
            mLlScreenItem.setVisibility(View.GONE);
            mTablayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For store-manager roles this rebuilds a tabbed pager on every call. For other roles, isFirst
     * builds the two-page pager once, and later calls reuse it to switch page and push the current
     * filter.
     */
    private void setFragment(boolean isFirst) {
        if (mUser.getGroupIdentity().equals("SeniorManager") || mUser.getGroupIdentity().equals("StoreManager")) {
            // Page 0, "all", is scoped as type 3 with an empty id. Each store returned by the
            // server adds a type 4 page keyed by its store id. The adapter is set only when the
            // reply arrives, so on failure the pager holds just the "all" page.
            mTitles = new ArrayList<>();
            mFragments = new ArrayList<>();
            mTitles.add("全部");
            mFragments.add(ChairManReportFormPartFragment.newInstance(mStartTime, mEndTime, mProvinceId, 3, "",false));
            Flowable<ApiBaseEntity<ArrayList<AreaBean>>> flowable = ApiManager.getApiManager().getApiService().getDepartmentStoreList(mTeamId);
            flowable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<AreaBean>>>() {
                        @Override
                        public void onSuccess(ApiBaseEntity<ArrayList<AreaBean>> entity) {
                            for (AreaBean bean : entity.getData()) {
                                mTitles.add(bean.getName());
                                mFragments.add(ChairManReportFormPartFragment.newInstance(mStartTime, mEndTime, mProvinceId, 4, bean.getId() + "",false));
                            }

                            // ViewPager raises an offscreen limit below 1 to 1, so the
                            // neighbouring page is still kept alive.
                            mViewPager.setOffscreenPageLimit(0);
                            pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
                            mViewPager.setAdapter(pagerAdapter);
                            //将tabLayout与viewpager连起来
                            mTablayout.setupWithViewPager(mViewPager);
                            // Called after setupWithViewPager, because that call creates the tab
                            // views that reflex resizes.
                            reflex(mTablayout);
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
                            mViewPager.setAdapter(pagerAdapter);
                            mTablayout.setupWithViewPager(mViewPager);
                            T.show(mContext, "获取数据失败");
                        }
                    });
        } else {
            if (isFirst) {
                // The all-provinces fragment takes only the date range. The scoped fragment also
                // receives the province and scope captured at this moment.
                ReloadEveryTimePagerAdapter adapter = new ReloadEveryTimePagerAdapter(getSupportFragmentManager());

                new ChairmanReportFormAllFragment();
                mFormAllFragment = ChairmanReportFormAllFragment.newInstance(mStartTime, mEndTime);
                mFormPartFragment = ChairManReportFormPartFragment.newInstance(mStartTime, mEndTime, mProvinceId, mCurrType, mCurrId, true);

                adapter.addFragment(mFormAllFragment, "");
                adapter.addFragment(mFormPartFragment, "");

                mViewPager.setAdapter(adapter);
                mViewPager.setSlide(false);
            }

            // Example: mProvinceId 0 selects page 0 and gives it the date range alone. Any
            // positive id selects page 1 with the full scope. On the first call the data is set
            // but refresh is skipped.
            if (mProvinceId <= 0) {
                mViewPager.setCurrentItem(0);
                mFormAllFragment.setData(mStartTime, mEndTime);
                if (!isFirst) {
                    mFormAllFragment.refresh();

                }
            } else {
                mViewPager.setCurrentItem(1);
                mFormPartFragment.setData(mStartTime, mEndTime, mProvinceId, mCurrType, mCurrId);
                if (!isFirst) {
                    mFormPartFragment.refresh();
                }
            }
        }



    }

    /**
     * After layout, resizes each tab to the width of its text and adds side margins, so the
     * indicator line, which follows the tab width, matches the text.
     */
    public void reflex(final TabLayout tabLayout) {
        //线的宽度是根据 tabView的宽度来设置的
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    // 15dp converted to pixels, applied as the left and right margin of every tab.
                    int dp10 = com.luck.picture.lib.tools.ScreenUtils.dip2px(tabLayout.getContext(), 15);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性  tab的字数不固定一定用反射取mTextView
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Zero padding makes the tab's width equal to the text width set below.
                        tabView.setPadding(0, 0, 0, 0);

                        //字多宽线就多宽，所以测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // The width is 0 when the text has not been laid out yet. measure(0, 0)
                        // passes UNSPECIFIED specs, which yields the text's natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tabView的宽度为 控件框宽
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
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
}
