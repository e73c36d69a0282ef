package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.chairman_report_form;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.SystemUtil;
import com.belsavel.utils.T;
import com.belsavel.widget.IconButton;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.AreaBean;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.MyListItemPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Screen for the report counts, filtered by a city → area → team → store chain plus a house-class
 * and trade-type choice. Each level's pick resets every level below it and triggers a refresh.
 */
public class NewChairManCountActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {

    @BindView(R.id.city)
    IconButton mIbCity;
    @BindView(R.id.area)
    IconButton mIbArea;
    @BindView(R.id.team)
    IconButton mIbTeam;
    @BindView(R.id.store)
    IconButton mIbStore;

    @BindView(R.id.ll_screen_item)
    LinearLayout mLlScreenItem;

    @BindView(R.id.tv_house_all)
    TextView mTvHouseAll;
    @BindView(R.id.tv_house_new)
    TextView mTvHouseNew;
    @BindView(R.id.tv_house_old)
    TextView mTvHouseOld;


    @BindView(R.id.ll_type)
    LinearLayout mLlType;
    @BindView(R.id.ib_trade_type)
    IconButton mIbTradeType;
    @BindView(R.id.ll_type_down)
    LinearLayout mLlTypeDown;

    private Dialog mTimePickerDialog;
    /**
     * Static, so it outlives the activity instance. select() overwrites it on every open, so only
     * the listener from the most recent select() call is invoked.
     */
    private static OnSelectListener mOnSelectListener;

    private int mCountType = 0;

    private String mDefaultProvince = "全部省份";
    private String mDefaultCity = "城市";
    private String mDefaultArea = "区域";
    private String mDefaultTeam = "团队";
    private String mDefaultStore = "门店";

    private int mCityId = 0;
    private int mAreaId = 0;
    private int mTeamId = 0;
    private int mStoreId = 0;
    /**
     * Each name starts as its level's placeholder text. That placeholder is also the label of the
     * id-0 row that the list loaders put first.
     */
    private String mCityName = mDefaultCity;
    private String mAreaName = mDefaultArea;
    private String mTeamName = mDefaultTeam;
    private String mStoreName = mDefaultStore;
    /**
     * Id of the scope being reported on, as a string. It is empty when the scope is all data, and
     * otherwise the id of the deepest level that is actually chosen.
     */
    private String mCurrId;
    /**
     * Depth of the current scope: 0 for all, 1 for city, 2 for area, 3 for team and 4 for store.
     */
    private int mCurrType = 0;

    /**
     * Each list row is a map with an "id" key and a "text" key, which is the shape handed to
     * MyListItemPopupWindow.
     */
    private ArrayList<HashMap<String, Object>> mProvinceMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mCityMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mAreaMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mTeamMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mStoreMap = new ArrayList<>();

    private HouseScreeningData mHouseScreeningData = new HouseScreeningData();
    private int mClassType = 0;

    private ArrayList<HashMap<String, Object>> mTradeTypeMap = new ArrayList<>();

    public interface OnSelectListener {
        void onSuccss(int id, String name);
    }

    @OnClick({R.id.ll_back, R.id.date, R.id.city, R.id.area, R.id.team, R.id.store,
            R.id.tv_house_all, R.id.tv_house_new, R.id.tv_house_old, R.id.ib_trade_type, R.id.ib_trade_type1})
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
                select(mIbCity, mLlScreenItem, mCityId, mCityMap, true, new OnSelectListener() {
                    @Override
                    public void onSuccss(int id, String name) {
                        // An id of 0 or less is the leading placeholder row. Choosing it widens
                        // the scope back to everything instead of selecting a city.
                        if (id <= 0) {
                            mCurrType = 0;
                            mCurrId = "";//全部数据
                        } else {
                            mCurrType = 1;//城市
                            mCurrId = id + "";
                        }
                        mCityId = id;
                        mIbCity.setText(name);
                        mCityName = name;
                        // The lower lists are cleared before any reload. getDepartmentAreaList
                        // appends, so without the clear a second city pick would stack its areas
                        // onto the previous city's areas.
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
                        // This runs even when mCityId is 0. The area list then holds its
                        // placeholder row plus whatever the server returns for id 0.
                        getDepartmentAreaList(mCityId);
                        refreshData();
                    }
                });
                break;
            case R.id.area:
                select(mIbArea, mLlScreenItem, mAreaId, mAreaMap, true, new OnSelectListener() {
                    @Override
                    public void onSuccss(int id, String name) {
                        // Picking the area placeholder falls back one level, so the scope becomes
                        // the city, with type 1 and the city id. The team and store handlers below
                        // step back the same way to their parent.
                        if (id <= 0) {
                            mCurrType = 1;
                            mCurrId = mCityId + "";
                        } else {
                            mCurrType = 2;//区域
                            mCurrId = id + "";
                        }
                        mAreaId = id;
                        mIbArea.setText(name);
                        mAreaName = name;
                        mTeamMap.clear();
                        mIbTeam.setText(mDefaultTeam);
                        mTeamId = 0;
                        mTeamName = mDefaultTeam;
                        mStoreMap.clear();
                        mIbStore.setText(mDefaultStore);
                        mStoreId = 0;
                        mStoreName = mDefaultStore;
                        // Only the list for the next level down is fetched here. Deeper lists fill
                        // when their parent is picked, and until then they stay empty after the
                        // clear.
                        getDepartmentTeamList(mAreaId);
                        refreshData();
                    }
                });
                break;
            case R.id.team:
                select(mIbTeam, mLlScreenItem, mTeamId, mTeamMap, true, new OnSelectListener() {
                    @Override
                    public void onSuccss(int id, String name) {
                        if (id <= 0) {
                            mCurrType = 2;
                            mCurrId = mAreaId + "";
                        } else {
                            mCurrType = 3;//团队
                            mCurrId = id + "";
                        }
                        mTeamId = id;
                        mIbTeam.setText(name);
                        mTeamName = name;
                        mStoreMap.clear();
                        mIbStore.setText(mDefaultStore);
                        mStoreId = 0;
                        mStoreName = mDefaultStore;
                        getDepartmentStoreList(mTeamId);
                        refreshData();
                    }
                });
                break;
            case R.id.store:
                select(mIbStore, mLlScreenItem, mStoreId, mStoreMap, true, new OnSelectListener() {
                    @Override
                    public void onSuccss(int id, String name) {
                        // The store is the last level, so nothing below it needs resetting or
                        // loading.
                        if (id <= 0) {
                            mCurrType = 3;
                            mCurrId = mTeamId + "";
                        } else {
                            mCurrType = 4;//门店
                            mCurrId = id + "";
                        }
                        mStoreId = id;
                        mIbStore.setText(name);
                        mStoreName = name;
                        refreshData();
                    }
                });
                break;
            case R.id.tv_house_all:
                // When mCountType is 2, the extra type row is shown only for the "old" tab
                // (mClassType 2) and hidden for the other two tabs.
                if (mCountType == 2) {
                    mLlTypeDown.setVisibility(View.GONE);
                }

                mTvHouseAll.setTextColor(getResources().getColor(R.color.gray_ff333333));
                mTvHouseNew.setTextColor(getResources().getColor(R.color.gray_cccccc));
                mTvHouseOld.setTextColor(getResources().getColor(R.color.gray_cccccc));
                mClassType = 0;
                refreshData();
                break;
            case R.id.tv_house_new:
                if (mCountType == 2) {
                    mLlTypeDown.setVisibility(View.GONE);
                }
                mTvHouseAll.setTextColor(getResources().getColor(R.color.gray_cccccc));
                mTvHouseNew.setTextColor(getResources().getColor(R.color.gray_ff333333));
                mTvHouseOld.setTextColor(getResources().getColor(R.color.gray_cccccc));
                mClassType = 1;
                refreshData();
                break;
            case R.id.tv_house_old:
                if (mCountType == 2) {
                    mLlTypeDown.setVisibility(View.VISIBLE);
                }
                mTvHouseAll.setTextColor(getResources().getColor(R.color.gray_cccccc));
                mTvHouseNew.setTextColor(getResources().getColor(R.color.gray_cccccc));
                mTvHouseOld.setTextColor(getResources().getColor(R.color.gray_ff333333));
                mClassType = 2;
                refreshData();
                break;
            case R.id.ib_trade_type:
                selectTType();
                break;
            case R.id.ib_trade_type1:
                selectTType();
                break;
            default:
                break;

        }
    }

    /**
     * Builds the trade-type options with ids 0 for all, 1 for rent and 2 for sale. It appends to
     * mTradeTypeMap, so calling it twice, or calling it together with initSelectExclusiveTypeData,
     * yields duplicate rows.
     */
    private void initSelectTypeData() {
        int[] ids = new int[]{0, 1, 2};
        String[] titls = new String[]{"全部", "租", "售"};
        for (int i = 0; i < titls.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", ids[i]);
            data.put("text", titls[i]);
            mTradeTypeMap.add(data);
        }
    }

    /**
     * This fills the same mTradeTypeMap, using exclusive-listing labels against the same ids 0–2.
     */
    private void initSelectExclusiveTypeData() {
        int[] ids = new int[]{0, 1, 2};
        String[] titls = new String[]{"全部", "普通独家", "限时独家"};
        for (int i = 0; i < titls.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", ids[i]);
            data.put("text", titls[i]);
            mTradeTypeMap.add(data);
        }
    }


    /**
     * Shared by both trade-type buttons. The chosen id is written into mClassType, the same field
     * the all/new/old tabs set, so whichever choice comes last wins.
     */
    private void selectTType() {
        SystemUtil.hideKeyboard(mIbTradeType);
        groupsSwitch(mContext, mIbTradeType, true, true);
        // The popup opens 2 px below the top of the type row and is sized to fill the rest of the
        // screen. For example, with y = 400 on a 1920 px display, the height passed is 1520.
        int y = UIHelper.getWindowY(mLlType) + 2;
        // The highlighted row comes from mHouseScreeningData.hTypeId, not from mClassType, so the
        // highlight does not track picks made here.
        MyListItemPopupWindow.bigWindow(mContext, R.id.ll_type, y, mHouseScreeningData.hTypeId, ScreenUtils.getDisplayHeight(mContext) - y, mTradeTypeMap, new
                MyListItemPopupWindow.IListItemListener() {
                    @Override
                    public void itemClick(int id, String name) {
                        mClassType = id;
                        mIbTradeType.setText(name);
                        refreshData();
                    }

                    @Override
                    public void onDismiss() {
                        groupsSwitch(mContext, mIbTradeType, false, true);
                    }
                });
    }

    /**
     * Opens the list popup for one filter level below the given layout. The button is shown as
     * active while the popup is open and restored when it is dismissed. selectId marks the current
     * row.
     */
    public void select(final IconButton ibArea, LinearLayout layout, int selectId, ArrayList<HashMap<String, Object>> map, final boolean isBlack,
                       final OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
        groupsSwitch(mContext, ibArea, true, isBlack);
        int y = UIHelper.getWindowY(layout) + 2;
        MyListItemPopupWindow.bigWindow(mContext, R.id.layout, y, selectId, ScreenUtils.getDisplayHeight(mContext) - y, map, new MyListItemPopupWindow
                .IListItemListener() {
            @Override
            public void itemClick(int id, String name) {
                // Loading is shown before the level handler runs. The handlers end in
                // refreshData(), which is expected to clear it.
                showLoading();
                // The stored static listener is called instead of the onSelectListener argument.
                if (mOnSelectListener != null) {
                    mOnSelectListener.onSuccss(id, name);
                }
            }

            @Override
            public void onDismiss() {
                groupsSwitch(mContext, ibArea, false, isBlack);
            }
        });
    }

    /**
     * status true draws the button as open, with orange text and an upward triangle. When status
     * is false, isBlack chooses between the gray closed style on light backgrounds and a white
     * style.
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
     * The list loaders below share one pattern. Each appends an id-0 placeholder row
     * synchronously, then appends the server rows when they arrive on the main thread. Until the
     * request completes, the list holds only the placeholder.
     */
    private void getDepartmentProvinceList() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", 0);
        data.put("text", mDefaultProvince);
        mProvinceMap.add(data);
        Flowable<ApiBaseEntity<ArrayList<AreaBean>>> flowable = ApiManager.getApiManager().getApiService().getDepartmentProvinceList();

        // The results are observed on the main thread because the maps are read by popups on the
        // UI thread.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<AreaBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<AreaBean>> entity) {
                        // entity.getData() is iterated directly, so a null data field would throw
                        // inside the callback.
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

    private void getDepartmentCityList(int provinceId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", 0);
        data.put("text", mDefaultCity);
        mCityMap.add(data);
        Flowable<ApiBaseEntity<ArrayList<AreaBean>>> flowable = ApiManager.getApiManager().getApiService().getDepartmentCityList(provinceId);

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
                        // Only the city loader reports a failure to the user. The other loaders
                        // keep just their placeholder row and stay silent.
                        T.show(mContext, "获取数据失败");
                    }
                });
    }

    private void getDepartmentAreaList(int cityId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", 0);
        data.put("text", mDefaultArea);
        mAreaMap.add(data);
        Flowable<ApiBaseEntity<ArrayList<AreaBean>>> flowable = ApiManager.getApiManager().getApiService().getDepartmentAreaList(cityId);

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

    private void getDepartmentTeamList(int areaId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", 0);
        data.put("text", mDefaultTeam);
        mTeamMap.add(data);
        Flowable<ApiBaseEntity<ArrayList<AreaBean>>> flowable = ApiManager.getApiManager().getApiService().getDepartmentTeamList(areaId);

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

    private void getDepartmentStoreList(int teamId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", 0);
        data.put("text", mDefaultStore);
        mStoreMap.add(data);
        Flowable<ApiBaseEntity<ArrayList<AreaBean>>> flowable = ApiManager.getApiManager().getApiService().getDepartmentStoreList(teamId);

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


}
