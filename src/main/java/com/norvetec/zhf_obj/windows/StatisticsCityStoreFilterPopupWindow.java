/*
 * Shows a full-screen popup with two lists for picking a city and then a store, fed by two
 * statistics requests that share one date filter. The constructor starts the city request and then
 * builds the views. A successful city response fills the left list behind a leading "不限" entry and
 * only then starts the store request, whose response attaches each store to the city with a
 * matching id. Tapping a city rebuilds the right list from that city's stores, and tapping a store
 * reports the city id, team id, store id and name through onSelectListener. Dismissal, including a
 * tap on the gray area, is passed on to the onDismiss callback.
 */
package com.norvetec.zhf_obj.windows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.adatper.StatisticsPersonnelFilterPopAdapter;
import com.norvetec.zhf_obj.bean.Statistics.OperationOverViewFilterData;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelJurisdictionCityBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelJurisdictionStoreBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The city list, the rows shown on the right and the tapped city position are state shared by the
 * two network callbacks and the two click handlers.
 */
public class StatisticsCityStoreFilterPopupWindow extends PopupWindow {
    private ListView mListView;
    private ListView  mRightListview;
    private Context mContext;
    private onSelectListener mOnSelectListener;
    private onDismiss mOnAreaDismiss;
    private StatisticsPersonnelFilterPopAdapter mLeftAd;
    private StatisticsPersonnelFilterPopAdapter mRightAd;
    /**
     * The constructor replaces this with its argument; its date fields decide which query
     * parameter both requests send.
     */
    private OperationOverViewFilterData mFilterData = new OperationOverViewFilterData();
    /**
     * Index of the tapped city row. It starts at 0 to match the placeholder row highlighted after
     * the city response.
     */
    private int mLeftPoint = 0;
    private int mMidPoint = 0;
    private int mRightPoint = 0;
    private View mGrayView;
    private int mType = 0;
    private ArrayList<StatisticsPersonnelJurisdictionStoreBean> mStoreBeans = new ArrayList<>();
    private ArrayList<StatisticsPersonnelJurisdictionCityBean> mCityBeans = new ArrayList<>();
    /**
     * Holds the right list's rows in the same order as the adapter, so a click position indexes
     * this list directly.
     */
    private ArrayList<StatisticsPersonnelJurisdictionStoreBean> mRightBeans = new ArrayList<>();

    public interface onSelectListener {
        /**
         * departmentId carries the store bean's team id. Picking a "不限" row passes 0 for that
         * level.
         */
        void onSelect(int cityId, int departmentId, int storeId, String storeName);
    }

    public interface onDismiss {
        void onDismiss();
    }


    public StatisticsCityStoreFilterPopupWindow(Context context, OperationOverViewFilterData filterData, onSelectListener listener, onDismiss dismissListener) {
        this.mContext = context;
        this.mFilterData = filterData;
        this.mOnSelectListener = listener;
        this.mOnAreaDismiss = dismissListener;
        // The request is asynchronous and its result is delivered on the main thread. When the
        // popup is built on that thread, init below creates the adapters before the callback
        // touches them.
        requestCity();
        init();
    }

    private void init() {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        View view = mInflater.inflate(R.layout.pop_static_two_list, null, false);
        mListView = (ListView) view.findViewById(R.id.listview);
        mRightListview = (ListView) view.findViewById(R.id.right_listview);
        mGrayView = view.findViewById(R.id.gray);
        mListView.setVisibility(View.VISIBLE);
        mListView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        mRightListview.setBackgroundColor(mContext.getResources().getColor(R.color.gray_fafafa));
        setContentView(view);
        // Filling the screen lets the gray view take taps outside the two lists.
        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        setFocusable(true);
        // A fully transparent background lets the inflated layout, including its gray area, show
        // as it is.
        setBackgroundDrawable(new ColorDrawable(0x0000));
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                Log.i("Test", "消失了");
                if (mOnAreaDismiss != null) {
                    mOnAreaDismiss.onDismiss();
                }
            }
        });
        mLeftAd = new StatisticsPersonnelFilterPopAdapter(mContext, new ArrayList<String>(), 0);
        mListView.setAdapter(mLeftAd);
        mRightAd = new StatisticsPersonnelFilterPopAdapter(mContext, new ArrayList<String>(), 1);
        mRightListview.setAdapter(mRightAd);
        // Selecting a city rebuilds the right list and highlights its first row, but it reports
        // nothing until a store is tapped.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mLeftAd.onSelect(i);
                mLeftPoint = i;
                ArrayList<StatisticsPersonnelJurisdictionStoreBean> storeBeans = new ArrayList<StatisticsPersonnelJurisdictionStoreBean>();
                // For example, a city holding stores S1 and S2 yields the rows ["不限", S1, S2].
                // Position 0 is then the id-0, team-0 placeholder inserted below.
                storeBeans.addAll(mCityBeans.get(i).getStoreBeans());
                StatisticsPersonnelJurisdictionStoreBean allStoreBean = new StatisticsPersonnelJurisdictionStoreBean();
                allStoreBean.setId(0);
                allStoreBean.setTeamId(0);
                allStoreBean.setName("不限");
                storeBeans.add(0, allStoreBean);
                mRightBeans.clear();
                mRightBeans = storeBeans;
                ArrayList<String> StoreNames = new ArrayList<>();
                for (StatisticsPersonnelJurisdictionStoreBean storeBean : mRightBeans) {
                    StoreNames.add(storeBean.getName());
                }
                mRightAd.setData(StoreNames);
                // Returns the highlight to the "不限" row each time the city changes, even if a
                // store was chosen for the previous city.
                mRightAd.onSelect(0);
            }
        });
        mGrayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Pairs the tapped store row with the last tapped city. With no city tapped yet,
        // mLeftPoint is 0 (the placeholder), so tapping the first row reports onSelect(0, 0, 0,
        // "不限").
        mRightListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mRightPoint = i;
                StatisticsPersonnelJurisdictionStoreBean storeBean = mRightBeans.get(mRightPoint);
                StatisticsPersonnelJurisdictionCityBean cityBean = mCityBeans.get(mLeftPoint);
                mRightAd.onSelect(i);
                mOnSelectListener.onSelect(cityBean.getId(), storeBean.getTeamId(), storeBean.getId(), storeBean.getName());
            }
        });
    }

    private void requestCity() {
        Map<String, Object> map = new HashMap<>();
        // The period is sent as date_type only when both dates are null or empty. Otherwise it is
        // sent as date_range in the form startDate~endDate. requestStore builds the same map.
        if (StringUtil.isNullOrEmpty(mFilterData.startDate) && StringUtil.isNullOrEmpty(mFilterData.endDate)) {
            map.put("date_type", mFilterData.dateType);
        } else {
            map.put("date_range", mFilterData.startDate + "~" + mFilterData.endDate);
        }
        Flowable<ApiBaseEntity<ArrayList<StatisticsPersonnelJurisdictionCityBean>>> flowable = ApiManager.getApiManager().getApiService().getStatisticsPersonnelJurisdictionCity(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<StatisticsPersonnelJurisdictionCityBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<StatisticsPersonnelJurisdictionCityBean>> entity) {
                        // Only code 200 counts as success. Any other code leaves both lists as
                        // they were and skips the store request.
                        if (entity != null && entity.getCode() == 200) {
                            mCityBeans = entity.getData();
                            StatisticsPersonnelJurisdictionCityBean allBean = new StatisticsPersonnelJurisdictionCityBean();
                            allBean.setId(0);
                            allBean.setName("不限");
                            // The "不限" entry goes in front of the server's cities. A response of
                            // [A(id 3), B(id 5)] becomes [不限(0), A(3), B(5)], so left position 0
                            // always maps to city id 0.
                            mCityBeans.add(0, allBean);
                            ArrayList<String> cityStrs = new ArrayList<>();
                            for (StatisticsPersonnelJurisdictionCityBean cityBean : mCityBeans) {
                                cityStrs.add(cityBean.getName());
                            }
                            mLeftAd.setData(cityStrs);
                            mLeftAd.onSelect(0);
                            // Until a city is tapped, the right list shows only the "不限" store
                            // row, and mRightBeans holds that one bean to match.
                            mRightBeans = new ArrayList<>();
                            StatisticsPersonnelJurisdictionStoreBean allStoreBean = new StatisticsPersonnelJurisdictionStoreBean();
                            allStoreBean.setId(0);
                            allStoreBean.setTeamId(0);
                            allStoreBean.setName("不限");
                            mRightBeans.add(0, allStoreBean);
                            ArrayList<String> storeNames = new ArrayList<>();
                            for (StatisticsPersonnelJurisdictionStoreBean storeBean : mRightBeans) {
                                storeNames.add(storeBean.getName());
                            }
                            mRightAd.setData(storeNames);
                            // The store request is started only here, so stores are grouped
                            // against a city list that already includes the placeholder.
                            requestStore();
                        } else {
                            T.show(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    private void requestStore() {
        Map<String, Object> map = new HashMap<>();
        if (StringUtil.isNullOrEmpty(mFilterData.startDate) && StringUtil.isNullOrEmpty(mFilterData.endDate)) {
            map.put("date_type", mFilterData.dateType);
        } else {
            map.put("date_range", mFilterData.startDate + "~" + mFilterData.endDate);
        }
        Flowable<ApiBaseEntity<ArrayList<StatisticsPersonnelJurisdictionStoreBean>>> flowable = ApiManager.getApiManager().getApiService().getStatisticsPersonnelJurisdictionDepartment(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<StatisticsPersonnelJurisdictionStoreBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<StatisticsPersonnelJurisdictionStoreBean>> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            // Each store is attached to every city whose id equals its city id.
                            // With cities [不限(0), A(3), B(5)], a store whose city id is 5 ends up
                            // under B, and a store with city id 0 would land under the
                            // placeholder.
                            mStoreBeans = entity.getData();
                            // group the stores under their city
                            for (StatisticsPersonnelJurisdictionCityBean cityBean : mCityBeans) {
                                ArrayList<StatisticsPersonnelJurisdictionStoreBean> ChildStore = new ArrayList<StatisticsPersonnelJurisdictionStoreBean>();
                                for (StatisticsPersonnelJurisdictionStoreBean storeBean : mStoreBeans) {
                                    if (storeBean.getCityId() == cityBean.getId()) {
                                        ChildStore.add(storeBean);
                                    }
                                    cityBean.setStoreBeans(ChildStore);
                                }
                            }
                        } else {
                            T.show(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }
}
