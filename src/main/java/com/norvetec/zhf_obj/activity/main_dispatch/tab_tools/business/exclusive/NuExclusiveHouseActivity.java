/*
 * Shows house listings on two ViewPager pages, one fragment per house type, under a search box and
 * a bar of filter buttons. Every filter control writes into one HouseScreeningData object that
 * both fragments were built with, then calls screening(), which asks only the fragment on the
 * visible page to refresh. The title's two-state selector and the pager keep each other in step,
 * and the page listener records the visible page in mShowPosition. Area and dictionary lookups
 * started from initView fill button labels and backing lists when they answer. Area and class
 * choices open popup windows just below the filter bar, and the add-time button opens a bottom
 * dialog with two date pickers.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.utils.PreUtils;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.SystemUtil;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.PlaneRadioButton;
import com.belsavel.widget.datepick.TimePicker;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house.ReportHouseMainActivity;
import com.norvetec.zhf_obj.entity.AreaEntity;
import com.norvetec.zhf_obj.entity.DictionaryEntity;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.helper.GetAreaHelper;
import com.norvetec.zhf_obj.helper.GetDictionaryHelper;
import com.norvetec.zhf_obj.windows.AreaCascadePopupWindow;
import com.norvetec.zhf_obj.windows.MyListItemPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NuExclusiveHouseActivity extends ZHFBaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    private ImitationIOSEditText mSearch;
    private IconButton mArea;
    private IconButton mHtype;
    private IconButton mClasses;
    private IconButton mPrice;
    private IconButton mAddTime;
    private ViewPager mViewPager;
    private UnExclusiveHouseFragment mFragment0;
    private UnExclusiveHouseFragment mFragment1;
    private LinearLayout mQueryConditionLayout;
    /**
     * Replaced as a whole on each area lookup that returns at least one entry; stays empty if the
     * lookup fails or returns nothing.
     */
    private ArrayList<AreaEntity.AreaData> mAreaData = new ArrayList<>();
    private ArrayList<DictionaryEntity.Data> mHTypeData = new ArrayList<>();
    private ArrayList<DictionaryEntity.Data> mPriceData = new ArrayList<>();
    /**
     * Shared filter state for both pages. Assigning a new object to this field would not reach the
     * fragments, which were built with the original instance, so change its fields instead.
     */
    private HouseScreeningData mHouseScreeningData = new HouseScreeningData();
    /**
     * Index of the page in view, 0 or 1, kept up to date by onPageSelected; it starts at 0 to
     * match the pager's first page, and screening() uses it to pick the fragment.
     */
    private int mShowPosition = 0;
    /**
     * Pickers of the most recently opened date dialog; the submit listener reads the chosen dates
     * from them.
     */
    private TimePicker mStartTime;
    private TimePicker mEndTime;
    /**
     * Last submitted range, also copied into mHouseScreeningData on submit; showDateDialog
     * overwrites both strings with its defaults every time it opens.
     */
    private String mStartDate;
    private String mEndDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exclusive_house);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);

        View titleView = LayoutInflater.from(this).inflate(R.layout.title_tab, null);
        setTitle(titleView);

        final PlaneRadioButton houseType = (PlaneRadioButton) titleView.findViewById(R.id.house_type);
        // A status of 0 shows page 0 and any other status shows page 1. onPageSelected below does
        // the reverse, so a swipe also updates the selector.
        houseType.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                if (status == 0) {
                    mViewPager.setCurrentItem(0);
                } else {
                    mViewPager.setCurrentItem(1);
                }
            }
        });

        mQueryConditionLayout = vId(R.id.query_condition_layout);

        mSearch = vId(R.id.search1);
        mArea = vId(R.id.area);
        mHtype = vId(R.id.htype);
        mHtype.setVisibility(View.GONE);
        mClasses = vId(R.id.classes);
        mPrice = vId(R.id.price);
        mAddTime = vId(R.id.add_time);


        mViewPager = vId(R.id.viewpager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                houseType.setStatus(position);
                mShowPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mSearch.setOnEditorActionListener(this);

        mArea.setOnClickListener(this);
        mHtype.setOnClickListener(this);
        mClasses.setOnClickListener(this);
        mPrice.setOnClickListener(this);
        mAddTime.setOnClickListener(this);

        ReloadEveryTimePagerAdapter adapter = new ReloadEveryTimePagerAdapter(getSupportFragmentManager());

        // Both fragments get the same mHouseScreeningData instance, so every filter field set on
        // this activity is seen by both pages. The first argument, the house type, is the only
        // thing that tells them apart.
        mFragment0 = new UnExclusiveHouseFragment(UnExclusiveHouseFragment.TYPE_COMPANY_HOUSE, mHouseScreeningData);
        mFragment1 = new UnExclusiveHouseFragment(UnExclusiveHouseFragment.TYPE_PERSONAL_HOUSE, mHouseScreeningData);

        // The order of addFragment fixes the page indexes: mFragment0 is page 0 and mFragment1 is
        // page 1, which both screening() and the title selector rely on.
        adapter.addFragment(mFragment0, "");
        adapter.addFragment(mFragment1, "");

        mViewPager.setAdapter(adapter);

        // The three lookups run independently. Each one changes its button text and list only if
        // its success callback brings at least one entry, and failures are ignored.
        getArea();
        getHType();
        getPrice();
    }

    @Override
    public void onRight2Click(View v) {
        startActivity(new Intent(mContext, ReportHouseMainActivity.class));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.area:
                selectArea();
                break;

            case R.id.add_time:
                showDateDialog();
                break;

            case R.id.price:
                selectPrice();
                break;

            case R.id.htype:
                selectHType();
                break;

            case R.id.classes:
                selectClass();
                break;
        }
    }

    private void showDateDialog() {
        // Each opening starts the pickers from TimeUtils.getDate and dayAfterCurrentDate, not from
        // the range submitted last time.
        mStartDate = TimeUtils.getDate();
        mEndDate = TimeUtils.dayAfterCurrentDate();

        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_two_time, null);

        mStartTime = (TimePicker) contentView.findViewById(R.id.start_time);
        mEndTime = (TimePicker) contentView.findViewById(R.id.end_time);
        mStartTime.setRange(2008, 2100);
        mEndTime.setRange(2008, 2100);

        TextView btSubmit = (TextView) contentView.findViewById(R.id.btnSubmit);
        TextView btCancel = (TextView) contentView.findViewById(R.id.btnCancel);

        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepts only when TimeUtils.dateAfter says the start is not after the end.
                // Otherwise the dialog stays open, a toast is shown, and neither the fields nor
                // the filter change.
                if (!TimeUtils.dateAfter(mStartTime.getDate(), mEndTime.getDate())) {
                    bottomDialog.dismiss();
                    mStartDate = mStartTime.getDate();
                    mEndDate = mEndTime.getDate();

                    // Stored in the shared filter before screening() so the visible fragment reads
                    // the new range when it refreshes.
                    mHouseScreeningData.startDate = mStartDate;
                    mHouseScreeningData.endDate = mEndDate;

                    mAddTime.setText(mStartDate + " 至 " + mEndDate);

                    screening();

                } else {
                    T.showShort(NuExclusiveHouseActivity.this, "开始日期不能在结束日期之后");
                }
            }
        });

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        // Must run after mStartTime and mEndTime are assigned above, since it writes the default
        // dates into those pickers.
        setShowDate(mStartTime, mStartDate);
        setShowDate(mEndTime, mEndDate);

        bottomDialog.setContentView(contentView);
        // The cast relies on setContentView having run first; the view was inflated with a null
        // parent, so before that it has no layout params. Width is the screen width minus 16 dp;
        // for example, a 1080 px screen where 16 dp is 48 px gives 1032 px.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(mContext, 16f);
        params.bottomMargin = ScreenUtils.dp2px(mContext, 8f);
        contentView.setLayoutParams(params);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
    }

    /**
     * Expects year, month and day joined by "-". The month is passed one lower, so parts y, 7 and
     * d call setTime(y, 6, d). An empty string is skipped. A non-numeric part or fewer than three
     * parts throws, and the exception is swallowed, so the picker keeps whatever it showed before.
     */
    private void setShowDate(TimePicker mDatePicker, String mStartDate) {
        try {
            if (!StringUtils.isEmpty(mStartDate)) {
                String[] ymd = mStartDate.split("-");
                int y = Integer.parseInt(ymd[0]);
                int m = Integer.parseInt(ymd[1]) - 1;
                int d = Integer.parseInt(ymd[2]);
                mDatePicker.setTime(y, m, d);
            }
        } catch (Exception ignored) {
        }
    }

    private void selectArea() {
        SystemUtil.hideKeyboard(mArea);
        // The popup opens 50 ms after the keyboard-hide request, so its position is measured once
        // that request has had time to take effect.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                groupsSwitch(mArea, true);
                // The popup starts 2 px below the filter bar and gets the rest of the display
                // height, so a bar ending at 300 px on a 1920 px display gives top 302 and height
                // 1618.
                int top = getWindowY() + 2;
                AreaCascadePopupWindow.open(mContext, R.id.layout, top
                        , ScreenUtils.getDisplayHeight(NuExclusiveHouseActivity.this) - top, mHouseScreeningData.areaId, mHouseScreeningData.areaId
                        , new AreaCascadePopupWindow.IListItemListener() {
                            @Override
                            public void itemClick(int parentId, int id, String text) {
                                // Only the chosen id is kept as areaId; parentId is not stored.
                                mHouseScreeningData.areaId = id;
                                mArea.setText(text);
                                screening();
                            }

                            @Override
                            public void onDismiss() {
                                groupsSwitch(mArea, false);
                            }
                        });
            }
        }, 50);
    }

    private void selectHType() {
    }

    private void selectClass() {
        SystemUtil.hideKeyboard(mClasses);
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                groupsSwitch(mClasses, true);

                int top = getWindowY() + 2;

                // Ids match list positions 0, 1 and 2, and the id picked becomes classId.
                Integer[] itemId = new Integer[]{0, 1, 2};
                String[] itemText = new String[]{"类别", "普通独家", "限时独家"};

                List<HashMap<String, Object>> mapData = new ArrayList<>();
                for (int i = 0; i < itemId.length; i++) {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("id", itemId[i]);
                    data.put("text", itemText[i]);
                    mapData.add(data);
                }

                MyListItemPopupWindow.bigWindow(mContext, R.id.layout
                        , top, mHouseScreeningData.classId
                        , ScreenUtils.getDisplayHeight(NuExclusiveHouseActivity.this) - top
                        , mapData
                        , new MyListItemPopupWindow.IListItemListener() {
                            @Override
                            public void itemClick(int id, String text) {
                                mHouseScreeningData.classId = id;
                                mClasses.setText(text);
                                screening();
                            }

                            @Override
                            public void onDismiss() {
                                groupsSwitch(mClasses, false);
                            }
                        });
            }
        }, 50);
    }

    private void selectPrice() {
    }

    /**
     * Shows a button's open state as orange text with an upward triangle on the right, and its
     * closed state as gray text with a downward triangle. Each popup's onDismiss calls it with
     * false to undo the open look.
     */
    private void groupsSwitch(IconButton ib, boolean opened) {
        Drawable drawable;
        if (opened) {
            ib.setTextColor(ResUtil.getColor(mContext, R.color.orange_ff5a00));
            drawable = ResUtil.getDrawable(mContext, R.drawable.ic_upright_triangle);
        } else {
            ib.setTextColor(ResUtil.getColor(mContext, R.color.gray_777777));
            drawable = ResUtil.getDrawable(mContext, R.drawable.ic_inverted_triangle);
        }
        ib.changeDrawable(drawable, IconButton.Ref.Right);
    }


    // Bottom edge of the query condition bar in window coordinates
    private int getWindowY() {
        int loc[] = new int[2];
        mQueryConditionLayout.getLocationInWindow(loc);
        return loc[1] + mQueryConditionLayout.getHeight();
    }

    private void getArea() {
        // The city code is stored as an int and sent to the area lookup as its decimal text.
        String provice = PreUtils.getInt(mContext, "currentCityCode") + "";
        new GetAreaHelper(mContext).get(provice, new GetAreaHelper.OnGetAreaListener() {
            @Override
            public void onSuccss(AreaEntity result) {
                if (result != null && result.data != null && result.data.size() > 0) {
                    // The first returned area's short name becomes the button label.
                    mArea.setText(result.data.get(0).ShortName);

                    mAreaData.clear();
                    mAreaData.addAll(result.data);
                }
            }

            @Override
            public void onFaild(String code, String error) {

            }
        });
    }

    private void getHType() {
        new GetDictionaryHelper(mContext).get("5", new GetDictionaryHelper.OnGetDictionaryListener() {
            @Override
            public void onSuccss(DictionaryEntity result) {
                if (result != null && result.data != null && result.data.size() > 0) {
                    mHtype.setText(result.data.get(0).Name);

                    mHTypeData.clear();
                    mHTypeData.addAll(result.data);
                }
            }

            @Override
            public void onFaild(String code, String error) {

            }
        });
    }

    private void getPrice() {
        new GetDictionaryHelper(mContext).get("7", new GetDictionaryHelper.OnGetDictionaryListener() {
            @Override
            public void onSuccss(DictionaryEntity result) {
                if (result != null && result.data != null && result.data.size() > 0) {
                    mPrice.setText(result.data.get(0).Name);

                    mPriceData.clear();
                    mPriceData.addAll(result.data);
                }
            }

            @Override
            public void onFaild(String code, String error) {

            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the keyboard's search action is consumed; for any other action this returns false,
        // leaving that action to the editor's default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mHouseScreeningData.keyword = mSearch.getText();
            screening();
            handled = true;
        }
        return handled;
    }

    private void screening() {
        // Only the fragment on the visible page is refreshed here. The other page is not told, but
        // it reads the same filter object, so it finds the new values the next time it screens.
        switch (mShowPosition) {
            case 0:
                mFragment0.screening();
                break;

            case 1:
                mFragment1.screening();
                break;
        }
    }
}
