/*
 * Shows shop listings on two ViewPager pages, one ShopsFragment of the company type and one of the
 * personal type, switched by a tab in the toolbar title or by swiping. One HouseScreeningData
 * object holds every filter. The area, transaction and price buttons write into it and call
 * screening(), which hands it to the fragment on the visible page and refreshes that fragment.
 * Keyword search comes back from AdvancedSearchActivity through onActivityResult, and a result
 * under any other request code replaces the whole filter object. When SELECT_TYPE is above 0 the
 * pages allow picking listings into ShopsFragment's static mSelectIds, and a focus-success
 * broadcast closes the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.shops;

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
import com.norvetec.zhf_obj.entity.DictionaryEntity;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.helper.GetAreaList;
import com.norvetec.zhf_obj.util.OldHouseUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.AreaFilterPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 商铺
 */

public class ShopsActivity extends ZHFBaseActivity implements View.OnClickListener{
    private TextView mSearch;
    private IconButton mTransaction, mAddTime, mPrice, mArea;
    /**
     * Both fragments are built with the same mHouseScreeningData instance, so writes to its fields
     * reach both pages. Only a full replacement of the object needs setScreeningData on each.
     */
    private ShopsFragment mFragment0, mFragment1;
    /**
     * Passed when AdvancedSearchActivity is opened, and checked in onActivityResult to tell
     * keyword results apart from other filter results.
     */
    public static final  int ADVANCED_SEARCH_REQUEST_CODE = 4;
    /**
     * Written into the filter's usageId in onCreate and passed to FocusSelectPerson on confirm.
     */
    static final int TYPE_SHOPS_HOURESE = 3;
    private ArrayList<DictionaryEntity.Data> mTransactionData = new ArrayList<>();
    private HouseScreeningData mHouseScreeningData = new HouseScreeningData();
    /**
     * Index of the visible page, 0 or 1, set in onPageSelected. screening() and the confirm
     * callback use it to pick a fragment.
     */
    private int mShowPosition = 0;
    /**
     * mPriceMap is rebuilt by getPrice whenever the transaction changes. mTransactionMap is built
     * once in initView.
     */
    private ArrayList<HashMap<String, Object>> mPriceMap = new ArrayList<>(), mTransactionMap = new ArrayList<>();
    private TextView mTvConfirm;
    private ViewPager mViewPager;
    /**
     * Read from the SELECT_TYPE extra. Any value above 0 turns on selection mode in both
     * fragments.
     */
    private int mSelectType = 0;
    private boolean mIsSelect = false;
    private AreaFilterPopupWindow mAreaPopup;
    private LinearLayout mQueryConditionLayout;
    /**
     * Puts selectType under "SELECT_TYPE" and opens the screen with plain startActivity, so no
     * result is returned to the caller.
     */
    public static void start(Context context, int selectType){
        Intent intent = new Intent(context, ShopsActivity.class);
        intent.putExtra("SELECT_TYPE", selectType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, which means normal browsing with no selection.
        mSelectType = getIntent().getIntExtra("SELECT_TYPE", 0);
        // The title-tab reset below leaves usageId untouched, so it keeps this value until
        // onActivityResult swaps the whole object.
        mHouseScreeningData.usageId = TYPE_SHOPS_HOURESE;
        setContentView(R.layout.shops);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        // Inflated without a parent and used as the toolbar title; the house_type tab control is
        // looked up inside it.
        View title_view = LayoutInflater.from(this).inflate(R.layout.title_tab, null);
        setTitle(title_view);

        int city_id = UserInfo.getInstance().getCityId(mContext);
        // The lists load asynchronously. mAreaPopup stays null until onSuccss runs, which is why
        // the area click checks for null.
        new GetAreaList(mContext).getAreaMetroFitlerList(city_id, new GetAreaList.OnGetAreaMetroFilterListener() {
            @Override
            public void onSuccss(AreaFilterBean areaBean, AreaFilterBean metroBean) {
                mAreaPopup = new AreaFilterPopupWindow(mContext, areaBean.getChildren(), areaBean.getGrandson(),
                        metroBean.getChildren(), metroBean.getGrandson(), new AreaFilterPopupWindow.onAreaMetroSelectListener() {
                    @Override
                    public void onSelect(int tag, AreaFilterBean.ItemBean bean, int leftpoint, int rightpoint) {
                        mAreaPopup.dismiss();
                        // A fresh instance supplies the default ids, so the reset values follow
                        // HouseScreeningData's field initializers.
                        HouseScreeningData defaults = new HouseScreeningData();
                        // Tag 1 is a metro pick and sets metroId. Otherwise the pick is a
                        // street, and its parent id is taken as the area. The other kind's ids
                        // are reset to their defaults.
                        if (tag == 1) {
                            mHouseScreeningData.areaId = defaults.areaId;
                            mHouseScreeningData.streetId = defaults.streetId;
                            // Ids arrive as strings and are parsed here, so a non-numeric id
                            // throws NumberFormatException.
                            mHouseScreeningData.metroId = Integer.parseInt(bean.getId());
                        } else {
                            mHouseScreeningData.metroId = defaults.metroId;
                            mHouseScreeningData.areaId =  Integer.parseInt(bean.getPid());
                            mHouseScreeningData.streetId = Integer.parseInt(bean.getId());
                        }

                        mArea.setText(bean.getName());
                        // The area button's highlight is switched on unless both list positions
                        // are 0.
                        if (!(leftpoint == 0 && rightpoint == 0)) {
                            UIHelper.groupsSwitch(ShopsActivity.this, mArea, true);
                        } else {
                            UIHelper.groupsSwitch(ShopsActivity.this, mArea, false);
                        }
                        screening();
                    }
                });

            }
        });
        // Declared final so the page-change listener can keep this tab in step with swipes.
        final PlaneRadioButton house_type = (PlaneRadioButton) title_view.findViewById(R.id.house_type);
        house_type.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                // Switching the title tab resets the labels and the main filters to their unset
                // values. Transaction and metro use 0, the others use -1 or empty, before the page changes.
                mTransaction.setText("交易");
                mArea.setText("区域");
                mPrice.setText("价格");
                mAddTime.setText("委托日期");
                mHouseScreeningData.transactionId = 0;
                mHouseScreeningData.areaId = -1;
                mHouseScreeningData.streetId = -1;
                mHouseScreeningData.metroId = 0;
                mHouseScreeningData.acreageId = -1;
                mHouseScreeningData.priceId = -1;
                mHouseScreeningData.priceStart = "";
                mHouseScreeningData.priceEnd = "";
                mHouseScreeningData.gonghaiHuobanId = -1;
                mHouseScreeningData.startDate = "";
                mHouseScreeningData.endDate = "";
                // Status 0 shows page 0 and any other status shows page 1. The page change then
                // updates mShowPosition through onPageSelected.
                if (status == 0){
                    mViewPager.setCurrentItem(0);
                } else {
                    mViewPager.setCurrentItem(1);
                }

            }
        });

        mQueryConditionLayout = (LinearLayout) vId(R.id.query_condition_layout);
        mSearch = (TextView) vId(R.id.search1);
        mTransaction = (IconButton) vId(R.id.transaction);
        mArea = (IconButton) vId(R.id.area);
        mPrice = (IconButton) vId(R.id.price);
        mAddTime = (IconButton) vId(R.id.add_time);
        mTvConfirm = (TextView) vId(R.id.tv_confirm);
        // The callback turns selection mode on or off in the visible fragment only.
        OldHouseUtil.initRightText(this, mSelectType, mIsSelect, mTvConfirm, new OldHouseUtil.mOnRightTextClickListener() {
            @Override
            public void onClick(boolean is) {
                switch (mShowPosition) {
                    case 0:
                        mFragment0.setSelect(is);
                        break;
                    case 1:
                        mFragment1.setSelect(is);
                        break;
                }
                if (is){
                    // mSelectIds is static and shared by both pages, so starting a selection
                    // begins with a new empty list.
                    ShopsFragment.mSelectIds = new ArrayList<>();
                }
            }
        });


        mViewPager = (ViewPager) vId(R.id.viewpager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the title tab matching a swiped page and records which fragment is now on
                // screen.
                house_type.setStatus(position);
                mShowPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The fragments are added in order 0 then 1, so page indexes match the cases in
        // screening() and the confirm callback.
        ReloadEveryTimePagerAdapter adapter = new ReloadEveryTimePagerAdapter(getSupportFragmentManager());
        mFragment0 = new ShopsFragment(ShopsFragment.TYPE_COMPANY_HOUSE, mHouseScreeningData, mSelectType > 0);
        mFragment1 = new ShopsFragment(ShopsFragment.TYPE_PERSONAL_HOUSE, mHouseScreeningData, mSelectType > 0);

        adapter.addFragment(mFragment0, "");
        adapter.addFragment(mFragment1, "");
        mViewPager.setAdapter(adapter);

        mSearch.setOnClickListener(this);
        mTransaction.setOnClickListener(this);
        mArea.setOnClickListener(this);
        mPrice.setOnClickListener(this);
        mAddTime.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);

        // getPrice runs after mPrice is bound, because its else branch sets mPrice's text.
        mTransactionMap = UIHelper.getTransaction("全部");
        getPrice();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and the filters stay as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == (ADVANCED_SEARCH_REQUEST_CODE)) {
                HouseScreeningData houseScreeningData = (HouseScreeningData) data.getSerializableExtra("data");

                // Only the five keyword fields are copied. Area, price, transaction and date
                // filters stay as they were.
                mHouseScreeningData.keyword = houseScreeningData.keyword;
                mHouseScreeningData.buildName = houseScreeningData.buildName;
                mHouseScreeningData.unitName = houseScreeningData.unitName;
                mHouseScreeningData.floorNum = houseScreeningData.floorNum;
                mHouseScreeningData.roomNumber = houseScreeningData.roomNumber;

                // Each non-empty part adds its own suffix and "、". For keyword "A" and floor "3"
                // the text is "搜索条件：A、3层、", and the trim leaves "搜索条件：A、3层". If all parts are
                // empty the trim removes the "：", giving "搜索条件".
                String mDemand = "搜索条件：";
                mDemand +=  (!StringUtil.isNullOrEmpty(mHouseScreeningData.keyword)? (mHouseScreeningData.keyword + "、") : "");
                mDemand +=  (!StringUtil.isNullOrEmpty(mHouseScreeningData.buildName)? (mHouseScreeningData.buildName + "栋、") : "");
                mDemand +=  (!StringUtil.isNullOrEmpty(mHouseScreeningData.unitName)? (mHouseScreeningData.unitName + "单元、") : "");
                mDemand +=  (!StringUtil.isNullOrEmpty(mHouseScreeningData.floorNum)? (mHouseScreeningData.floorNum + "层、") : "");
                mDemand +=  (!StringUtil.isNullOrEmpty(mHouseScreeningData.roomNumber)? (mHouseScreeningData.roomNumber + "号、") : "");
                mDemand = mDemand.substring(0, mDemand.length() - 1);
                mSearch.setText(mDemand);
                screening();

            } else {
                // This replaces the whole filter object instead of copying fields into it. Both
                // fragments receive the new instance, and the one on screen reloads through screening().
                mHouseScreeningData = (HouseScreeningData) data.getSerializableExtra("data");
                mFragment0.setScreeningData(mHouseScreeningData);
                mFragment1.setScreeningData(mHouseScreeningData);
                screening();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Sends the ids collected in the static mSelectIds together with the select type
                // and usage 3.
                UIHelper.FocusSelectPerson(this, mSelectType, ShopsFragment.mSelectIds, TYPE_SHOPS_HOURESE);
                break;
            case R.id.search1:
                // Passes the current filter so the search screen starts from it.
                AdvancedSearchActivity.start(mContext, 0, mHouseScreeningData, ADVANCED_SEARCH_REQUEST_CODE);
                break;

            case R.id.area : {

                if (mAreaPopup != null) {
                    // Below Android N the popup is anchored with showAsDropDown. From N on, it is
                    // sized to reach the screen's bottom and dropped just below mQueryConditionLayout.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        mAreaPopup.showAsDropDown(mQueryConditionLayout);
                    } else {
                        // mAreaPopup is shown only after the lists have loaded; before that, the
                        // click does nothing.
                        UIHelper.showAsDropDownArea(mAreaPopup, mQueryConditionLayout, 0, 0);
                    }
                }
                break;
            }

            case R.id.transaction:
                // The picker opens with the current transaction marked. A pick rebuilds the price
                // list before reloading, since price options depend on the transaction.
                UIHelper.selectTransaction(mContext, mTransaction, mQueryConditionLayout, mHouseScreeningData.transactionId, mTransactionMap, new UIHelper.OnSelectTransactionListener() {
                    @Override
                    public void onSuccss(int id, String name) {
                        mHouseScreeningData.transactionId = id;
                        mTransaction.setText(name);
                        getPrice();
                        screening();
                    }
                });
                break;
            case R.id.price:
                UIHelper.selectPrice(mContext, mPrice, mQueryConditionLayout, mHouseScreeningData.priceId, mPriceMap, new UIHelper.OnSelectPriceListener() {
                    @Override
                    public void onSuccss(int id, String name, String key) {
                        mHouseScreeningData.priceStart = "";
                        mHouseScreeningData.priceEnd = "";
                        // A key such as "100-200" gives priceStart "100" and priceEnd "200". An
                        // empty key leaves both empty. A non-empty key must contain "-", because
                        // p[1] is read.
                        String[] p = key.split("-");
                        if (!StringUtil.isNullOrEmpty(key)) {
                            mHouseScreeningData.priceStart = p[0];
                            mHouseScreeningData.priceEnd = p[1];
                        }
                        mHouseScreeningData.priceId = id;
                        mPrice.setText(name);
                        screening();
                    }
                });
                break;
            case R.id.add_time:
                // Opens the condition filter in mode 1 with the current filter.
                ConditionFilterActivity.start(mContext, 1, mHouseScreeningData);
                break;
            default:break;
        }
    }

    /**
     * With a positive transactionId, the price options are rebuilt for that transaction with the
     * current priceId marked. Otherwise the price filter, its label and its option list are all
     * cleared, so no price range outlives an unset transaction.
     */
    private void getPrice() {
        if (mHouseScreeningData.transactionId > 0) {
            mPriceMap = UIHelper.getPrice(mContext, mHouseScreeningData.priceId, mHouseScreeningData.transactionId, true, "价格");
        } else {
            mPrice.setText("价格");
            mHouseScreeningData.priceId = -1;
            mHouseScreeningData.priceStart = "";
            mHouseScreeningData.priceEnd = "";
            mPriceMap.clear();
        }
    }

    private void screening() {
        // Only the page on screen is refreshed. The other page still holds the same shared
        // instance unless the object was replaced.
        switch (mShowPosition) {
            case 0:

                mFragment0.setScreeningData(mHouseScreeningData);
                mFragment0.refreshData();
                break;
            case 1:

                mFragment1.setScreeningData(mHouseScreeningData);
                mFragment1.refreshData();
                break;
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adds this action after the base class registers its own, so a successful focus broadcast
        // reaches receiveBroadcast.
        mIntentFilter.addAction("com.norvetec.zhf_obj.OLD_HOUSE_FOCUS_SUCCESS");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Closes the screen once a focus selection has succeeded.
        if(intent.getAction().equals("com.norvetec.zhf_obj.OLD_HOUSE_FOCUS_SUCCESS")){
            finishActivity();
        }
    }
}
