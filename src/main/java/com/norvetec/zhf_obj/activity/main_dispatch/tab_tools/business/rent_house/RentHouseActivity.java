/*
 * Shows rental listings in a two-page pager: company listings on page 0 and personal listings on
 * page 1, each a RentHouseFragment built with the same mHouseScreeningData object. The filter bar,
 * the area popup and the two result activities write filter values into that object and then call
 * screening(), which refreshes only the page tracked in mShowPosition. Switching the title tab
 * clears the filters and moves the pager, and swiping the pager moves the tab and updates
 * mShowPosition. When started with a positive SELECT_TYPE, the fragments run in select mode, the
 * confirm button hands the chosen ids on, and a focus-success broadcast closes the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.rent_house;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.PlaneRadioButton;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.AdvancedSearchActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.ConditionFilterActivity;
import com.norvetec.zhf_obj.bean.AreaFilterBean;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.helper.GetAreaList;
import com.norvetec.zhf_obj.util.OldHouseUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.AreaFilterPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 租房
 */
public class RentHouseActivity extends ZHFBaseActivity implements View.OnClickListener {
    static final int TYPE_RENTAL_HOURESE = 2;                  //租房
    private AreaFilterPopupWindow mAreaPopup;

    /**
     * Filter bar buttons; each label shows the current choice and is put back to its default text
     * when the title tab switches.
     */
    private IconButton mArea, mHtype, mPrice, mAddTime;
    private ViewPager mViewPager;
    private TextView mSearch;
    private RentHouseFragment mFragment0;
    private RentHouseFragment mFragment1;

    /**
     * One filter object, passed as the same reference to both fragments and changed in place by
     * every filter handler; -1 ids and empty date strings are the values the tab reset writes back
     * alongside the default labels.
     */
    private HouseScreeningData mHouseScreeningData = new HouseScreeningData();
    /**
     * Index of the visible page (0 company, 1 personal), kept current by onPageSelected;
     * screening() and the right-text handler use it to pick which fragment to act on.
     */
    private int mShowPosition = 0;
    private TextView mTvConfirm;
    private LinearLayout mQueryConditionLayout;

    /**
     * Option lists for the rent and room-type dropdowns, built once at the end of initView from
     * the filter ids held at that moment (both -1 at first).
     */
    private ArrayList<HashMap<String, Object>> mPriceMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mRoomMap = new ArrayList<>();
    /**
     * Marks results from AdvancedSearchActivity; onActivityResult sends every other request code
     * to the condition-filter branch.
     */
    public static final int ADVANCED_SEARCH_REQUEST_CODE = 4;
    /**
     * Read from the SELECT_TYPE extra, 0 when absent; any value above 0 starts both fragments in
     * select mode and is passed on when confirming.
     */
    private int mSelectType = 0;
    private boolean mIsSelect = false;

    /**
     * Launch helper; type becomes the SELECT_TYPE extra, so 0 opens a plain browsing screen and a
     * positive value opens a selection screen.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, RentHouseActivity.class);
        intent.putExtra("SELECT_TYPE", type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSelectType = getIntent().getIntExtra("SELECT_TYPE",0);
        setContentView(R.layout.rent_house);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);

        View title_view = LayoutInflater.from(this).inflate(R.layout.title_tab, null);
        setTitle(title_view);

        // The area tree is fetched asynchronously for the user's city, so mAreaPopup stays null
        // until onSuccss runs and tapping the area button does nothing before then.
        int cityId = UserInfo.getInstance().getCityId(mContext);
        new GetAreaList(mContext).getAreaFitlerList(cityId,
                new GetAreaList.OnGetAreaFilterListener() {
                    @Override
                    public void onSuccss(AreaFilterBean bean) {
                        mAreaPopup = new AreaFilterPopupWindow(mContext, bean.getChildren(), bean.getGrandson(),
                                new AreaFilterPopupWindow.onAreaSelectListener() {
                                    @Override
                                    public void onAreaSelect(AreaFilterBean.ItemBean bean, int leftpoint, int rightpoint) {
                                        mAreaPopup.dismiss();
                                        // The picked item's parent id becomes the district and its
                                        // own id the street; Integer.parseInt throws if either id
                                        // is not numeric.
                                        mHouseScreeningData.areaId = Integer.parseInt(bean.getPid());
                                        mHouseScreeningData.streetId = Integer.parseInt(bean.getId());
                                        mArea.setText(bean.getName());
                                        screening();
                                    }
                                });
                    }
                });

        final PlaneRadioButton house_type = (PlaneRadioButton) title_view.findViewById(R.id.house_type);
        house_type.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                // A tab switch discards the current filters: labels return to their defaults, ids
                // to -1 and dates to empty strings, before the pager moves.
                mArea.setText("区域");
                mHtype.setText("户型");
                mPrice.setText("租金");
                mAddTime.setText("委托日期");
                mHouseScreeningData.areaId = -1;
                mHouseScreeningData.addTime = "";
                mHouseScreeningData.hTypeId = -1;
                mHouseScreeningData.priceId = -1;
                mHouseScreeningData.gonghaiHuobanId = -1;
                mHouseScreeningData.startDate = "";
                mHouseScreeningData.endDate = "";
                // Status 0 shows company listings and any other status shows personal ones;
                // setCurrentItem triggers onPageSelected, which updates mShowPosition.
                if (status == 0) {
                    mViewPager.setCurrentItem(0);
                } else {
                    mViewPager.setCurrentItem(1);
                }
            }
        });

        mSearch = vId(R.id.search1);
        mArea = vId(R.id.area);
        mHtype = vId(R.id.htype);
        mPrice = vId(R.id.price);
        mAddTime = vId(R.id.add_time);
        mTvConfirm = vId(R.id.tv_confirm);
        mQueryConditionLayout = vId(R.id.query_condition_layout);

        // The right-hand title text toggles select mode on the visible fragment only; the other
        // page keeps its own mode.
        OldHouseUtil.initRightText(this, mSelectType, mIsSelect, mTvConfirm, new OldHouseUtil.mOnRightTextClickListener() {
            @Override
            public void onClick(boolean select) {
                switch (mShowPosition) {
                    case 0 :
                        mFragment0.setSelect(select);
                        break;

                    case 1:
                        mFragment1.setSelect(select);
                        break;
                }
                if(select){
                    // Turning select mode on replaces the static id list shared through
                    // RentHouseFragment, so earlier picks are dropped.
                    RentHouseFragment.mSelectIds = new ArrayList<>();
                }
            }
        });

        mViewPager = vId(R.id.viewpager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the title tab in step when the user swipes between pages instead of
                // tapping the tab.
                house_type.setStatus(position);
                mShowPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mSearch.setOnClickListener(this);
        mArea.setOnClickListener(this);
        mHtype.setOnClickListener(this);
        mPrice.setOnClickListener(this);
        mAddTime.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);

        ReloadEveryTimePagerAdapter adapter = new ReloadEveryTimePagerAdapter(getSupportFragmentManager());
        // Both pages get the same filter object and the same select-mode flag, differing only in
        // listing type.
        mFragment0 = new RentHouseFragment(RentHouseFragment.TYPE_COMPANY_HOUSE, mHouseScreeningData, mSelectType > 0);
        mFragment1 = new RentHouseFragment(RentHouseFragment.TYPE_PERSONAL_HOUSE, mHouseScreeningData, mSelectType > 0);
        adapter.addFragment(mFragment0, "");
        adapter.addFragment(mFragment1, "");
        mViewPager.setAdapter(adapter);

        mPriceMap = UIHelper.getPrice(mContext, mHouseScreeningData.priceId, 1, true, "租金");
        mRoomMap = UIHelper.getRoom(mContext, mHouseScreeningData.hTypeId, true, "户型", "房");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave the filters untouched; on RESULT_OK the intent is expected to
        // carry a HouseScreeningData under "data".
        if (resultCode == RESULT_OK) {
            HouseScreeningData bean = (HouseScreeningData) data.getSerializableExtra("data");
            // Advanced search copies only the keyword and building address fields, leaving rent,
            // room type and date filters as they are.
            if (requestCode == ADVANCED_SEARCH_REQUEST_CODE) {
                mHouseScreeningData.keyword = bean.keyword;
                mHouseScreeningData.buildName = bean.buildName;
                mHouseScreeningData.unitName = bean.unitName;
                mHouseScreeningData.floorNum = bean.floorNum;
                mHouseScreeningData.roomNumber = bean.roomNumber;

                // Builds a summary label: keyword "A" and building "3" give "搜索条件：A、3栋、", which
                // the trim below turns into "搜索条件：A、3栋".
                String selectStr = "搜索条件：";
                selectStr += !StringUtil.isNullOrEmpty(mHouseScreeningData.keyword) ? mHouseScreeningData.keyword + "、" : "";
                selectStr += !StringUtil.isNullOrEmpty(mHouseScreeningData.buildName) ? mHouseScreeningData.buildName + "栋、" : "";
                selectStr += !StringUtil.isNullOrEmpty(mHouseScreeningData.unitName) ? mHouseScreeningData.unitName + "单元、" : "";
                selectStr += !StringUtil.isNullOrEmpty(mHouseScreeningData.floorNum) ? mHouseScreeningData.floorNum + "层、" : "";
                selectStr += !StringUtil.isNullOrEmpty(mHouseScreeningData.roomNumber) ? mHouseScreeningData.roomNumber + "号、" : "";
                // Drops the last character, the trailing "、" after the final part; with every
                // field empty it removes the colon instead, leaving "搜索条件".
                selectStr = selectStr.substring(0, selectStr.length()-1);
                mSearch.setText(selectStr);

                screening();
            } else {
                // Condition-filter result: copies the date range, acreage, floor and flag fields.
                mHouseScreeningData.startDate = bean.startDate;
                mHouseScreeningData.endDate = bean.endDate;
                mHouseScreeningData.acreageId = bean.acreageId;
                mHouseScreeningData.floorId = bean.floorId;
                mHouseScreeningData.more_select = bean.more_select;
                mHouseScreeningData.has_chiave = bean.has_chiave;
                mHouseScreeningData.is_sincerity = bean.is_sincerity;
                mHouseScreeningData.is_public = bean.is_public;
                mHouseScreeningData.is_exclusive = bean.is_exclusive;
                mHouseScreeningData.on_shelves = bean.on_shelves;
                mHouseScreeningData.off_shelves = bean.off_shelves;
                screening();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Passes the ids gathered by the fragments, together with mSelectType, to
                // UIHelper.FocusSelectPerson.
                UIHelper.FocusSelectPerson(this, mSelectType, RentHouseFragment.mSelectIds, 1);
                break;

            case R.id.search1:
                AdvancedSearchActivity.start(mContext, 0, mHouseScreeningData, ADVANCED_SEARCH_REQUEST_CODE);
                break;

            case R.id.area:
                // The popup only exists once the area list has loaded; below API 24 it is anchored
                // with showAsDropDown, and from API 24 on the UIHelper variant places it under the
                // condition bar.
                if (mAreaPopup != null) {
                    // Below API 24 the popup is anchored with showAsDropDown. From API 24 on, it
                    // is sized to reach the screen's bottom and dropped just below the bottom edge
                    // of the condition bar.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
                        mAreaPopup.showAsDropDown(mQueryConditionLayout);
                    else {//兼容7.0版本
                        UIHelper.showAsDropDownArea(mAreaPopup, mQueryConditionLayout, 0, 0);
                    }
                }
                break;

            case R.id.htype:
                // The room dropdown opens under the condition bar with the current id preselected;
                // choosing stores the id, updates the label and refreshes.
                UIHelper.selectRoom(mContext, mHtype, mQueryConditionLayout, mHouseScreeningData.hTypeId, mRoomMap, new UIHelper.OnSelectRoomListener() {
                    @Override
                    public void onSuccss(int id, String name) {
                        mHouseScreeningData.hTypeId = id;
                        mHtype.setText(name);
                        screening();
                    }
                });
                break;

            case R.id.price:
                // Same flow as the room dropdown, using the rent options built in initView.
                UIHelper.selectPrice(mContext, mPrice, mQueryConditionLayout, mHouseScreeningData.priceId, mPriceMap, new UIHelper.OnSelectPriceListener() {
                    @Override
                    public void onSuccss(int id, String name, String extend) {
                        mHouseScreeningData.priceId = id;
                        mPrice.setText(name);
                        screening();
                    }
                });
                break;

            case R.id.add_time:
                ConditionFilterActivity.start(mContext, 0, mHouseScreeningData);
                break;
        }
    }

    /**
     * 刷新数据
     */
    private void screening() {
        // Only the fragment at mShowPosition reloads, so a filter change reaches the other page
        // only when it reloads by some other route.
        switch (mShowPosition) {
            case 0:
                mFragment0.refreshData();
                break;

            case 1:
                mFragment1.refreshData();
                break;
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Listens for the focus-success action in addition to the actions the base class
        // registers.
        mIntentFilter.addAction("com.norvetec.zhf_obj.OLD_HOUSE_FOCUS_SUCCESS");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // A successful focus operation ends this screen through finishActivity.
        if (intent.getAction().equals("com.norvetec.zhf_obj.OLD_HOUSE_FOCUS_SUCCESS")) {
            finishActivity();
        }
    }
}
