package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.chairman_report_form;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.NewChairManCountTypeDownAdapter;
import com.norvetec.zhf_obj.bean.NewOperatingReport.WaitSettleCommissionListAll;
import com.norvetec.zhf_obj.bean.NewOperatingReport.WaitSettleCommissionListNewHouse;
import com.norvetec.zhf_obj.bean.NewOperatingReport.WaitSettleCommissionListOldHouse;
import com.norvetec.zhf_obj.bean.NewOperatingReportDealCustomerListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportDealHouseListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportExclusiveListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportNewHouseListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportOldCustomerListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportOldHouseListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportReserveSeeListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportSeeListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportSincerityListBean;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.entity.UserEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Report screen that restores its filter state (report type, province to store selection, current
 * type and id, time range) entirely from the launch intent built by start.
 */
public class NewChairManCountActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {

    private CommonListAdapter mAdapter;
    @BindView(R.id.ll_type) LinearLayout mLlType;
    @BindView(R.id.tv_type) TextView mTvType;
    @BindView(R.id.ib_trade_type) IconButton mIbTradeType;
    @BindView(R.id.ll_type_up) LinearLayout mLlTypeUp;
    @BindView(R.id.ib_trade_type1) IconButton mIbTradeType1;
    @BindView(R.id.rv_type_down) RecyclerView mRvTypeDown;
    @BindView(R.id.ll_type_down) LinearLayout mLlTypeDown;
    @BindView(R.id.ll_province) LinearLayout mLlProvince;
    @BindView(R.id.ib_province) IconButton mIbProvince;
    @BindView(R.id.city) IconButton mIbCity;
    @BindView(R.id.area) IconButton mIbArea;
    @BindView(R.id.team) IconButton mIbTeam;
    @BindView(R.id.store) IconButton mIbStore;
    @BindView(R.id.ll_screen_item) LinearLayout mLlScreenItem;
    @BindView(R.id.listview) NZListView mListview;
    @BindView(R.id.date) TextView mDate;
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.tool_bar) RelativeLayout mToolBar;
    @BindView(R.id.tv_yetreport_count) TextView mTvYetreportCount;
    @BindView(R.id.tv_yetreport_count_unit) TextView mTvYetreportCountUnit;
    @BindView(R.id.tv_house_all) TextView mTvHouseAll;
    @BindView(R.id.tv_house_new) TextView mTvHouseNew;
    @BindView(R.id.tv_house_old) TextView mTvHouseOld;

    private NewChairManCountTypeDownAdapter mNewChairManCountTypeDownAdapter;
    private View.OnClickListener mOnClickProvinceListener;
    private Dialog mTimePickerDialog;

    private String mDefaultProvince = "全部省份";
    private String mDefaultCity = "城市";
    private String mDefaultArea = "区域";
    private String mDefaultTeam = "团队";
    private String mDefaultStore = "门店";

    /**
     * An id of 0 is the initial value and also the default when the matching extra is missing.
     */
    private int mProvinceId = 0;
    private int mCityId = 0;
    private int mAreaId = 0;
    private int mTeamId = 0;
    private int mStoreId = 0;

    /**
     * These start as the placeholder labels, but onCreate overwrites them from the launch extras,
     * so a caller that omits a name extra leaves the field null rather than the placeholder.
     */
    private String mProvinceName = mDefaultProvince;
    private String mCityName = mDefaultCity;
    private String mAreaName = mDefaultArea;
    private String mTeamName = mDefaultTeam;
    private String mStoreName = mDefaultStore;

    private String mSearchStartTime = "";
    private String mSearchEndTime = "";
    private int mCurrType = 0;
    private String mCurrId;
    private String mStartTime;
    private String mEndTime;

    /**
     * Each list is created empty up front so code that fills or reads it never meets null.
     */
    private ArrayList<WaitSettleCommissionListAll.ItemsBean> mAllPerformanceDatas = new ArrayList<>();
    private ArrayList<WaitSettleCommissionListNewHouse.ItemsBean> mNewHousePerformanceDatas = new ArrayList<>();
    private ArrayList<WaitSettleCommissionListOldHouse.ItemsBean> mOldHousePerformanceDatas = new ArrayList<>();

    private List<NewOperatingReportNewHouseListBean.ItemsBean> mNewHouseDatas = new ArrayList<>();
    private List<NewOperatingReportOldHouseListBean.ItemsBean> mOldHouseDatas = new ArrayList<>();
    private List<NewOperatingReportOldCustomerListBean.ItemsBean> mOldCustmerDatas = new ArrayList<>();
    private List<NewOperatingReportSeeListBean.ItemsBean> mSeeListDatas = new ArrayList<>();
    private List<NewOperatingReportExclusiveListBean.ItemsBean> mExclusiveDatas = new ArrayList<>();
    private List<NewOperatingReportDealHouseListBean.ItemsBean> mDealHouseDatas = new ArrayList<>();
    private List<NewOperatingReportDealCustomerListBean.ItemsBean> mDealCustomerDatas = new ArrayList<>();
    private List<NewOperatingReportOldHouseListBean.ItemsBean> mKeyDatas = new ArrayList<>();
    private List<NewOperatingReportReserveSeeListBean.ItemsBean> mReserveSeeDatas = new ArrayList<>();
    private List<NewOperatingReportSincerityListBean.ItemsBean> mSincerityDatas = new ArrayList<>();

    /**
     * Evaluated during construction, before onCreate, so mContext is whatever the base class holds
     * at that point; moving this into onCreate changes when the user is read.
     */
    private UserEntity mUser = UserInfo.getInstance().getUserInfo(mContext);

    private ArrayList<HashMap<String, Object>> mProvinceMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mCityMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mAreaMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mTeamMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mStoreMap = new ArrayList<>();
    private HouseScreeningData mHouseScreeningData = new HouseScreeningData();

    private int fragIndex = 0;
    /**
     * Page numbering starts at 1, not 0.
     */
    private int mPageIndex = 1;
    private int mCountType = 0;
    private int mCountTypeChild = 0;
    private int mClassType = 0;
    private int mTypeDown = 0;
    private String mTimeType = "";
    private ArrayList<HashMap<String, Object>> mTradeTypeMap = new ArrayList<>();

    /**
     * Callback reporting a chosen group position and its display name.
     */
    public interface OnSelectListener {
        void onSuccss(int groupPosition, String name);
    }

    /**
     * Static, so it outlives any one instance of this activity and is shared by all of them.
     */
    private static NewChairManCountActivity.OnSelectListener mOnSelectListener;

    /**
     * Every argument is stored under a fixed extra key that onCreate reads back by the same
     * string; renaming a key here without changing onCreate silently yields 0 or null on the
     * receiving side. Ids of 0 match the fields' initial values.
     */
    public static void start(Context context, int type, int typeChild, int provinceId, String provinceName, int cityId, String cityName, int areaID, String areaName, int teamId, String teamName, int storeId, String storeName, int currType, String currId, String start_time, String end_time) {
        Intent intent = new Intent(context, NewChairManCountActivity.class);
        intent.putExtra("Type", type);
        intent.putExtra("TypeChild", typeChild);
        intent.putExtra("ProvinceId", provinceId);
        intent.putExtra("ProvinceName", provinceName);
        intent.putExtra("CityId", cityId);
        intent.putExtra("CityName", cityName);
        intent.putExtra("AreaId", areaID);
        intent.putExtra("AreaName", areaName);
        intent.putExtra("TeamId", teamId);
        intent.putExtra("TeamName", teamName);
        intent.putExtra("StoreId", storeId);
        intent.putExtra("StoreName", storeName);
        intent.putExtra("CurrType", currType);
        intent.putExtra("CurrId", currId);
        intent.putExtra("start_time", start_time);
        intent.putExtra("end_time", end_time);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCountType = getIntent().getIntExtra("Type", 0);
        mCountTypeChild = getIntent().getIntExtra("TypeChild", 0);
        mProvinceId = getIntent().getIntExtra("ProvinceId", 0);
        // getStringExtra returns null when the key is absent, unlike the int extras, which fall
        // back to 0, so the name fields can be null while the ids are 0.
        mProvinceName = getIntent().getStringExtra("ProvinceName");
        mCityId = getIntent().getIntExtra("CityId", 0);
        mCityName = getIntent().getStringExtra("CityName");
        mAreaId = getIntent().getIntExtra("AreaId", 0);
        mAreaName = getIntent().getStringExtra("AreaName");
        mTeamId = getIntent().getIntExtra("TeamId", 0);
        mTeamName = getIntent().getStringExtra("TeamName");
        mStoreId = getIntent().getIntExtra("StoreId", 0);
        mStoreName = getIntent().getStringExtra("StoreName");
        mCurrType = getIntent().getIntExtra("CurrType", 0);
        mCurrId = getIntent().getStringExtra("CurrId");
        mStartTime = getIntent().getStringExtra("start_time");
        mEndTime = getIntent().getStringExtra("end_time");
        // The extras are read before setContentView and ButterKnife.bind, so they can be read
        // without any view, but no @BindView field may be touched above this line; until bind runs
        // they are all null.
        setContentView(R.layout.activity_newchair_man_count);
        ButterKnife.bind(this);
    }

}
