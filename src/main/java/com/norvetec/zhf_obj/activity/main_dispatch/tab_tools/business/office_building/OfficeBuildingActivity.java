/*
 * Shows office-building listings on two ViewPager pages, each an OfficeBuildingFragment, switched
 * either by swiping or by a two-state tab control in the toolbar title. Both fragments are built
 * with the same HouseScreeningData object. The transaction, area and price buttons and the
 * advanced-search result write into that object and then call screening, which hands it to the
 * fragment on the visible page and reloads that page. The area popup is built only after the area
 * and metro lists load, and a focus-success broadcast closes the activity.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.office_building;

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
import com.norvetec.zhf_obj.entity.AreaEntity;
import com.norvetec.zhf_obj.entity.DictionaryEntity;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.helper.GetAreaList;
import com.norvetec.zhf_obj.util.OldHouseUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.AreaFilterPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;

public class OfficeBuildingActivity extends ZHFBaseActivity implements View.OnClickListener {
    /**
     * onActivityResult uses this code to merge only the five search fields into the current
     * filter; a result with any other request code replaces the whole filter object.
     */
    public static final int ADVANCED_SEARCH_REQUEST_CODE=5;
    static final int TYPE_OFFICE_HOURESE=4;

    private ViewPager mViewPager;
    private IconButton mTransaction,mArea,mPrice,mAddTime;
    private TextView mSearch,mTvConfirm;
    private LinearLayout mQueryConditionLayout;
    /**
     * Page 0 is built with type 1 and page 1 with type 2; both share mHouseScreeningData.
     */
    private OfficeBuildingFragment mFragment0,mFragment1;
    private ArrayList<DictionaryEntity.Data> mTransactionData = new ArrayList<>();
    private ArrayList<AreaEntity.AreaData> mAreaData = new ArrayList<>();
    private ArrayList<DictionaryEntity.Data> mAcreageData = new ArrayList<>();
    private ArrayList<DictionaryEntity.Data> mHTypeData = new ArrayList<>();
    private ArrayList<DictionaryEntity.Data> mPriceData = new ArrayList<>();
    /**
     * Holds every filter value; the tab switch resets its filter fields but leaves usageId and the
     * search fields as they are.
     */
    private HouseScreeningData mHouseScreeningData=new HouseScreeningData();
    private AreaFilterPopupWindow mAreaPopup;
    /**
     * Index of the visible page, kept in step by onPageSelected; screening and the confirm-text
     * callback use it to pick which fragment to act on.
     */
    private int mShowPosition=0;
    /**
     * Price options for the price drop-down; getPrice rebuilds it only when a transaction is
     * chosen and empties it otherwise.
     */
    private ArrayList<HashMap<String, Object>> mPriceMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mTransactionMap = new ArrayList<>();;
    /**
     * Read from the "SELECT_TYPE" extra; any value above 0 builds both fragments with their
     * selection flag set to true.
     */
    private int mSelectType = 0;
    private boolean mIsSelect =false;


    /**
     * Passing 0 gives the same result as starting without the extra, since onCreate defaults it to
     * 0.
     */
    public static void start(Context context,int select) {
        Intent intent = new Intent(context, OfficeBuildingActivity.class);
        intent.putExtra("SELECT_TYPE",select);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSelectType = getIntent().getIntExtra("SELECT_TYPE",0);
        // Every query from this screen carries usage id 2 unless a result replaces the whole
        // filter object.
        mHouseScreeningData.usageId = 2;
        setContentView(R.layout.office_building);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        View title_view = LayoutInflater.from(this).inflate(R.layout.title_tab, null);
        setTitle(title_view);
        // The user's city id selects which area and metro lists are loaded for the area popup.
        final int city_id = UserInfo.getInstance().getCityId(mContext);
        //初始化区域二级列表
        new GetAreaList(mContext).getAreaMetroFitlerList(city_id, new GetAreaList.OnGetAreaMetroFilterListener() {
            @Override
            public void onSuccss(AreaFilterBean areaBean, AreaFilterBean metroBean) {
                // The popup exists only from this callback on, so a tap on the area button before
                // the lists arrive does nothing.
                mAreaPopup=new AreaFilterPopupWindow(mContext,areaBean.getChildren(),areaBean.getGrandson(),metroBean.getChildren(),metroBean.getGrandson(),new AreaFilterPopupWindow.onAreaMetroSelectListener(){
                    @Override
                    public void onSelect(int tag, AreaFilterBean.ItemBean bean, int leftPoint, int rightPoint) {
                        mAreaPopup.dismiss();
                        HouseScreeningData defaults = new HouseScreeningData();
                        // Tag 1 means a metro item; otherwise the item is an area child, whose pid
                        // is the area id and whose id is the street id. Both ids are parsed as
                        // integers. The other kind's ids are reset to their defaults.
                        if (tag==1){
                            mHouseScreeningData.areaId = defaults.areaId;
                            mHouseScreeningData.streetId = defaults.streetId;
                            mHouseScreeningData.metroId = Integer.parseInt(bean.getId());
                        }else {
                            mHouseScreeningData.metroId = defaults.metroId;
                            mHouseScreeningData.areaId = Integer.parseInt(bean.getPid());
                            mHouseScreeningData.streetId = Integer.parseInt(bean.getId());
                        }
                        mArea.setText(bean.getName());
                        // When both list positions are 0, groupsSwitch is called with false for
                        // the area button; any other pair of positions passes true.
                        if (leftPoint==0&&rightPoint==0){
                            UIHelper.groupsSwitch(OfficeBuildingActivity.this,mArea,false);
                        }else {
                            UIHelper.groupsSwitch(OfficeBuildingActivity.this,mArea,true);
                        }
                        // The new area or metro choice is applied to the visible page right away.
                        screening();
                    }
                });
            }
        });
        final PlaneRadioButton house_type = (PlaneRadioButton) title_view.findViewById(R.id.house_type);
        house_type.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                //恢复筛选条件
                mTransaction.setText("交易");
                mArea.setText("区域");
                mPrice.setText("价格");
                mAddTime.setText("委托日期");
                // Switching tabs resets the shared filter object that both fragments were built
                // with. Search fields are not cleared here.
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
                // Status 0 shows page 0; any other status shows page 1.
                if(status==0) {
                    mViewPager.setCurrentItem(0);
                } else {
                    mViewPager.setCurrentItem(1);
                }
            }
        });
        mQueryConditionLayout = (LinearLayout)vId(R.id.query_condition_layout);
        mSearch = (TextView) vId(R.id.search1);
        mTransaction = (IconButton) vId(R.id.transaction);
        mArea = (IconButton) vId(R.id.area);
        mPrice=(IconButton)vId(R.id.price);
        mAddTime=(IconButton)vId(R.id.add_time);
        mTvConfirm = (TextView)vId(R.id.tv_confirm);
        OldHouseUtil.initRightText(this, mSelectType, mIsSelect, mTvConfirm, new OldHouseUtil.mOnRightTextClickListener() {
            @Override
            public void onClick(boolean isSelect) {
                // Only the fragment on the visible page has its selection mode changed.
                switch (mShowPosition){
                    case 0:
                        mFragment0.setSelect(isSelect);
                        break;
                    case 1:
                        mFragment1.setSelect(isSelect);
                        break;
                }
                if (isSelect){//重置选中id
                    // The selected-id list is static, so this new empty list clears the selections
                    // shared by both fragments and read by the confirm click.
                    OfficeBuildingFragment.mSelectIds = new ArrayList<>();
                }
            }
        });

        //viewpager
        mViewPager = (ViewPager) vId(R.id.viewpager);
        // Keeps the title tab control and mShowPosition in step when the user swipes between
        // pages.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                house_type.setStatus(position);
                mShowPosition=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ReloadEveryTimePagerAdapter adapter=new ReloadEveryTimePagerAdapter(getSupportFragmentManager());
        // A SELECT_TYPE above 0 turns selection mode on in both fragments from the start.
        mFragment0 = new OfficeBuildingFragment(1,mHouseScreeningData,mSelectType>0);
        mFragment1 = new OfficeBuildingFragment(2,mHouseScreeningData,mSelectType>0);
        adapter.addFragment(mFragment0,"");
        adapter.addFragment(mFragment1,"");
        mViewPager.setAdapter(adapter);
        mSearch.setOnClickListener(this);
        mTransaction.setOnClickListener(this);
        mArea.setOnClickListener(this);
        mPrice.setOnClickListener(this);
        mAddTime.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        // Transaction options, with "全部" as the label of the catch-all entry.
        mTransactionMap = UIHelper.getTransaction("全部");
        // At start transactionId is 0, so this clears the price filter and leaves the price list
        // empty.
        getPrice();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            // The filter comes back serialized in the "data" extra of the returned intent.
            HouseScreeningData screeningData=(HouseScreeningData) data.getSerializableExtra("data");
            if (requestCode==ADVANCED_SEARCH_REQUEST_CODE){
                mHouseScreeningData.keyword = screeningData.keyword;
                mHouseScreeningData.buildName = screeningData.buildName;
                mHouseScreeningData.unitName = screeningData.unitName;
                mHouseScreeningData.floorNum = screeningData.floorNum;
                mHouseScreeningData.roomNumber = screeningData.roomNumber;
                // Each non-empty field is added with its unit suffix and a trailing "、"; for
                // keyword "A" and floor "3" this gives "搜索条件：A、3层、".
                String mDemand="搜索条件：";
                mDemand+=!StringUtil.isNullOrEmpty(mHouseScreeningData.keyword)?mHouseScreeningData.keyword+"、":"";
                mDemand+=!StringUtil.isNullOrEmpty(mHouseScreeningData.buildName)?mHouseScreeningData.buildName+"栋、":"";
                mDemand+=!StringUtil.isNullOrEmpty(mHouseScreeningData.unitName)?mHouseScreeningData.unitName+"单元、":"";
                mDemand+=!StringUtil.isNullOrEmpty(mHouseScreeningData.floorNum)?mHouseScreeningData.floorNum+"层、":"";
                mDemand+=!StringUtil.isNullOrEmpty(mHouseScreeningData.roomNumber)?mHouseScreeningData.roomNumber+"号、":"";
                // Removes the last character: the trailing "、" in the example above, or the colon
                // when every field is empty.
                mDemand=mDemand.substring(0,mDemand.length()-1);
                mSearch.setText(mDemand);
                screening();
            }else {
                // Any other request code replaces the whole filter object rather than merging into
                // it. Both fragments are given the new object so later changes reach them.
                mHouseScreeningData=screeningData;
                mFragment0.setScreeningData(mHouseScreeningData);
                mFragment1.setScreeningData(mHouseScreeningData);
                screening();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_confirm:
                // Sends the shared list of ids selected across both pages, with the select type
                // and the fixed value 2.
                UIHelper.FocusSelectPerson(this,mSelectType, OfficeBuildingFragment.mSelectIds,2);
                break;
            case R.id.search1:
                // Opens advanced search with the current filter; the result comes back under
                // ADVANCED_SEARCH_REQUEST_CODE.
                AdvancedSearchActivity.start(mContext,0,mHouseScreeningData,ADVANCED_SEARCH_REQUEST_CODE);
                break;
            case R.id.area:
                if (mAreaPopup!=null){
                    // Below API 24 the plain drop-down is used. From 24 on, the popup is sized to
                    // reach the screen's bottom and dropped just under the condition bar.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        mAreaPopup.showAsDropDown(mQueryConditionLayout);
                    }else {
                        UIHelper.showAsDropDownArea(mAreaPopup, mQueryConditionLayout, 0, 0);
                    }
                }
                break;
            case R.id.transaction://交易
                // The current transaction id is passed so the drop-down can show the active
                // choice.
                UIHelper.selectTransaction(mContext, mTransaction, mQueryConditionLayout, mHouseScreeningData.transactionId, mTransactionMap, new UIHelper.OnSelectTransactionListener() {
                    @Override
                    public void onSuccss(int id, String name) {
                        mHouseScreeningData.transactionId = id;
                        mTransaction.setText(name);
                        // Price options depend on the transaction, so they are rebuilt, or the
                        // price filter is cleared when the id is 0, before the new query runs.
                        getPrice();
                        screening();
                    }
                });
                break;
            case R.id.price://价格
                UIHelper.selectPrice(mContext, mPrice, mQueryConditionLayout, mHouseScreeningData.priceId, mPriceMap, new UIHelper.OnSelectPriceListener() {
                    @Override
                    public void onSuccss(int id, String name, String price) {
                        // Both bounds are cleared first, so an empty price string leaves the query
                        // with no price range.
                        mHouseScreeningData.priceStart = "";
                        mHouseScreeningData.priceEnd = "";
                        // A price such as "100-200" yields start "100" and end "200"; the array is
                        // read only when the string is not empty.
                        String[] prices=price.split("-");
                        if (!StringUtil.isNullOrEmpty(price)){
                            mHouseScreeningData.priceStart = prices[0];
                            mHouseScreeningData.priceEnd = prices[1];
                        }
                        mHouseScreeningData.priceId = id;
                        mPrice.setText(name);
                        screening();
                    }
                });
                break;
            case R.id.add_time://委托日期
                // Opens the entrust-date filter screen in mode 1 with the current filter.
                ConditionFilterActivity.start(mContext,1,mHouseScreeningData);
                break;
        }
    }

    /**
     * 价格
     */
    private void getPrice() {
        // A positive transaction id loads its price options, passing the current priceId and "价格"
        // as the label.
        if (mHouseScreeningData.transactionId>0){
            mPriceMap = UIHelper.getPrice(mContext,mHouseScreeningData.priceId,mHouseScreeningData.transactionId,true,"价格");
        }else{
            // With no transaction chosen, the price button label and every price field go back to
            // their unset values.
            mPrice.setText("价格");
            mHouseScreeningData.priceId = -1;
            mHouseScreeningData.priceStart = "";
            mHouseScreeningData.priceEnd = "";
            mPriceMap.clear();
        }
    }

    /**
     * 筛选
     */
    private void screening(){
        // The hidden page keeps its earlier data until it is refreshed by a later call made while
        // it is visible.
        switch (mShowPosition){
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
        // Adds the focus-success action to the filter after the base class has set it up.
        mIntentFilter.addAction("com.norvetec.zhf_obj.OLD_HOUSE_FOCUS_SUCCESS");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // A focus-success broadcast means the claim went through, so this screen closes.
        if (intent.getAction().equals("com.norvetec.zhf_obj.OLD_HOUSE_FOCUS_SUCCESS")){
            //领取成功，关闭页面
            finishActivity();
        }
    }
}
