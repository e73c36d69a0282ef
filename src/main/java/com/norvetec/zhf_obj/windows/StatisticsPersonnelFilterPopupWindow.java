/*
 * A full-screen popup for picking a city, then a team, then a store, and reporting the three
 * chosen ids to a listener. The constructor starts a chain of three requests: cities first, then
 * teams, which are grouped under their city, then stores, which are grouped under their team. Each
 * step starts only after the previous one returns code 200. Every list begins with a "不限" row of
 * id 0. A city click rebuilds the team and store lists from the grouped data, a team click
 * rebuilds the store list, and a store click calls the listener with the ids at the three
 * remembered positions.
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
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelJurisdictionTeamBean;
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

public class StatisticsPersonnelFilterPopupWindow extends PopupWindow {

    private Context mContext;
    /**
     * mListView shows the city names through mLeftAd, mLeftListview shows teams through mMidAd,
     * and mRightListview shows stores through mRightAd.
     */
    private ListView mListView;
    private ListView mLeftListview;
    private ListView mRightListview;
    private onSelectListener mOnSelectListener;
    private OperationOverViewFilterData mFilterData = new OperationOverViewFilterData();
    /**
     * These are the positions last clicked in the city, team and store lists. A city click resets
     * mMidPoint to 0, and a store click reads all three to pick the ids it reports.
     */
    private int mLeftPoint = 0;
    private int mMidPoint = 0;
    private int mRightPoint = 0;
    private int mType = 0;
    private StatisticsPersonnelFilterPopAdapter mLeftAd;
    private StatisticsPersonnelFilterPopAdapter mMidAd;
    private StatisticsPersonnelFilterPopAdapter mRightAd;
    private onDismiss mOnAreaDismiss;
    private View mGrayView;
    /**
     * mStoreBeans and mTeamBeans hold the flat lists from the store and team requests, before
     * those entries are grouped by id under each team and city.
     */
    private ArrayList<StatisticsPersonnelJurisdictionStoreBean> mStoreBeans = new ArrayList<>();
    private ArrayList<StatisticsPersonnelJurisdictionTeamBean> mTeamBeans = new ArrayList<>();
    /**
     * These are the city rows as shown in the city list, with the "不限" row at index 0 once the
     * city request succeeds, so a list position indexes straight into this list.
     */
    private ArrayList<StatisticsPersonnelJurisdictionCityBean> mCityBeans = new ArrayList<>();
    /**
     * mRightBeans and mMidBeans are the store and team rows currently shown, each with its "不限"
     * row at index 0, so a click position indexes straight into them.
     */
    private ArrayList<StatisticsPersonnelJurisdictionStoreBean> mRightBeans = new ArrayList<>();
    private ArrayList<StatisticsPersonnelJurisdictionTeamBean> mMidBeans = new ArrayList<>();

    public StatisticsPersonnelFilterPopupWindow(Context mContext,OperationOverViewFilterData filterData, onSelectListener mOnSelectListener) {
        this.mContext = mContext;
        this.mFilterData = filterData;
        this.mOnSelectListener = mOnSelectListener;
        // Its success callback writes to the adapters that init creates, so it relies on that
        // callback being delivered after init has run.
        requestCity();
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_two_list_view, null, false);
        mListView = (ListView) view.findViewById(R.id.listview);
        mLeftListview = (ListView) view.findViewById(R.id.left_listview);
        mRightListview = (ListView) view.findViewById(R.id.right_listview);
        mGrayView = view.findViewById(R.id.gray);
        mListView.setVisibility(View.VISIBLE);
        mListView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        mLeftListview.setBackgroundColor(mContext.getResources().getColor(R.color.gray_fafafa));
        setContentView(view);
        // Width and height fill the parent, so the gray view around the lists covers the rest of
        // the screen, and a click on it dismisses the popup.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup is focusable so that it takes key events, which lets the back key dismiss it.
        setFocusable(true);
        // The background drawable is set to the colour value 0, which is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                Log.i("Test", "消失了");
                // The outer dismiss handler is optional; without one, dismissing only writes the
                // log line.
                if (mOnAreaDismiss != null)
                    mOnAreaDismiss.onDismiss();
            }
        });
        // The three adapters start empty and are filled later by the request callbacks and the
        // click handlers.
        mLeftAd = new StatisticsPersonnelFilterPopAdapter(mContext, new ArrayList<String>(), 0);
        mListView.setAdapter(mLeftAd);
        mMidAd = new StatisticsPersonnelFilterPopAdapter(mContext, new ArrayList<String>(), 1);
        mLeftListview.setAdapter(mMidAd);
        mRightAd = new StatisticsPersonnelFilterPopAdapter(mContext, new ArrayList<String>(), 2);
        mRightListview.setAdapter(mRightAd);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A city click keeps the city position, resets the team position to the "不限" row,
                // and shows that city's teams behind a new "不限" row. For example, a city whose
                // teams are A and B gives the team list "不限", A, B.
                mLeftAd.onSelect(i);
                mLeftPoint = i;
                mMidPoint = 0;
                // Copied so that adding the id-0 entry does not change the city's own team list.
                // getTeams starts as an empty list, so the copy is empty until requestTeam succeeds.
                ArrayList<StatisticsPersonnelJurisdictionTeamBean> teamBeans = new ArrayList<>(mCityBeans.get(i).getTeams());
                StatisticsPersonnelJurisdictionTeamBean allTeamBean = new StatisticsPersonnelJurisdictionTeamBean();
                allTeamBean.setId(0);
                allTeamBean.setName("不限");
                teamBeans.add(0, allTeamBean);
                mMidBeans.clear();
                // The copy holds the same team objects as the city, so store lists that
                // requestStore attaches to them later also show up through mMidBeans.
                mMidBeans = teamBeans;
                ArrayList<String> teamNames = new ArrayList<>();
                for (StatisticsPersonnelJurisdictionTeamBean team : mMidBeans) {
                    teamNames.add(team.getName());

                }
                mMidAd.setData(teamNames);
                mMidAd.onSelect(0);
                // The store list is reset to the single "不限" row until a team is picked.
                mRightBeans.clear();
                StatisticsPersonnelJurisdictionStoreBean allStoreBean = new StatisticsPersonnelJurisdictionStoreBean();
                allStoreBean.setId(0);
                allStoreBean.setName("不限");
                mRightBeans.add(allStoreBean);
                ArrayList<String> storeNames = new ArrayList<>();
                for (StatisticsPersonnelJurisdictionStoreBean team : mRightBeans) {
                    storeNames.add(team.getName());

                }
                mRightAd.setData(storeNames);
            }
        });
        mLeftListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A team click rebuilds the store list. Position 0 is the "不限" team, and it gets
                // no stores, as does a team whose store list is null; in either case the list is
                // just "不限". For example, clicking team B at position 2 with stores X and Y shows
                // "不限", X, Y.
                mMidPoint = i;
                mMidAd.onSelect(mMidPoint);
                mRightBeans.clear();
                if (mMidPoint != 0 && mMidBeans.get(mMidPoint).getStoreBeans() != null)
                    mRightBeans = new ArrayList<>(mMidBeans.get(mMidPoint).getStoreBeans());
                else {
                    mRightBeans = new ArrayList<>();
                }
                StatisticsPersonnelJurisdictionStoreBean allStoreBean = new StatisticsPersonnelJurisdictionStoreBean();
                allStoreBean.setId(0);
                allStoreBean.setName("不限");
                mRightBeans.add(0,allStoreBean);
                ArrayList<String> storeNames = new ArrayList<>();
                for (StatisticsPersonnelJurisdictionStoreBean team : mRightBeans) {
                    storeNames.add(team.getName());

                }

                mRightAd.setData(storeNames);
            }
        });
        mGrayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mRightListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A store click reports the ids at the three remembered positions, so each "不限"
                // row contributes id 0. For example, the city at position 1 with id 7, then the
                // "不限" team and the "不限" store, reports (7, 0, 0).
                mRightPoint = i;
                StatisticsPersonnelJurisdictionStoreBean sb = mRightBeans.get(mRightPoint);
                StatisticsPersonnelJurisdictionTeamBean team = mMidBeans.get(mMidPoint);
                StatisticsPersonnelJurisdictionCityBean city = mCityBeans.get(mLeftPoint);
                mRightAd.onSelect(i);
                mOnSelectListener.onSelect(city.getId(), team.getId(), sb.getId());
            }
        });
    }

    /**
     * The query is built from the shared filter. With both dates empty it sends only date_type;
     * otherwise it sends date_range as the start and end joined by "~", so a start S with an empty
     * end gives "S~". requestTeam and requestStore build the same map.
     */
    private void requestCity() {
        Map<String, Object> map = new HashMap<>();
        if (StringUtil.isNullOrEmpty(mFilterData.startDate) && StringUtil.isNullOrEmpty(mFilterData.endDate)) {
            map.put("date_type", mFilterData.dateType);
        } else {
            map.put("date_range", mFilterData.startDate + "~" + mFilterData.endDate);
        }
        Flowable<ApiBaseEntity<ArrayList<StatisticsPersonnelJurisdictionCityBean>>> flowable = ApiManager.getApiManager().getApiService().getStatisticsPersonnelJurisdictionCity(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<StatisticsPersonnelJurisdictionCityBean>>>() {
            @Override
            public void onSuccess(ApiBaseEntity<ArrayList<StatisticsPersonnelJurisdictionCityBean>> entity) {
                // Only code 200 fills the lists and moves on to requestTeam. Any other code shows
                // the server message, and the chain stops there.
                if (entity != null && entity.getCode() == 200) {
                    mCityBeans = entity.getData();
                    StatisticsPersonnelJurisdictionCityBean allBean = new StatisticsPersonnelJurisdictionCityBean();
                    allBean.setId(0);
                    allBean.setName("不限");
                    // The "不限" row is inserted at index 0 of the received list itself, which
                    // shifts the real cities to positions 1 and up.
                    mCityBeans.add(0, allBean);
                    ArrayList<String> cityStrs = new ArrayList<String>();
                    for (StatisticsPersonnelJurisdictionCityBean city : mCityBeans) {
                        cityStrs.add(city.getName());

                    }
                    mLeftAd.setData(cityStrs);
                    mLeftAd.onSelect(0);
                    // The team and store lists start with only their "不限" rows, since no city has
                    // been picked yet.
                    mMidBeans = new ArrayList<>();
                    StatisticsPersonnelJurisdictionTeamBean allTeamBean = new StatisticsPersonnelJurisdictionTeamBean();
                    allTeamBean.setId(0);
                    allTeamBean.setName("不限");
                    mMidBeans.add(0, allTeamBean);
                    ArrayList<String> teamNames = new ArrayList<>();
                    for (StatisticsPersonnelJurisdictionTeamBean team : mMidBeans) {
                        teamNames.add(team.getName());

                    }
                    mMidAd.setData(teamNames);
                    mMidAd.onSelect(0);
                    mRightBeans = new ArrayList<>();
                    StatisticsPersonnelJurisdictionStoreBean allStoreBean = new StatisticsPersonnelJurisdictionStoreBean();
                    allStoreBean.setId(0);
                    allStoreBean.setName("不限");
                    mRightBeans.add(0,allStoreBean);
                    ArrayList<String> storeNames = new ArrayList<>();
                    for (StatisticsPersonnelJurisdictionStoreBean team : mRightBeans) {
                        storeNames.add(team.getName());

                    }
                    mRightAd.setData(storeNames);
                    // Teams are requested only at this point, so they can be grouped under the
                    // cities just loaded.
                    requestTeam();
                } else {
                    T.show(mContext, entity.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A failure only shows a toast; nothing retries, and the later requests are not
                // started.
                T.show(mContext, "获取数据失败,点击刷新");
            }
        });
    }

    private void requestTeam() {
        Map<String, Object> map = new HashMap<>();
        if (StringUtil.isNullOrEmpty(mFilterData.startDate) && StringUtil.isNullOrEmpty(mFilterData.endDate)) {
            map.put("date_type", mFilterData.dateType);
        } else {
            map.put("date_range", mFilterData.startDate + "~" + mFilterData.endDate);
        }
        Flowable<ApiBaseEntity<ArrayList<StatisticsPersonnelJurisdictionTeamBean>>> flowable = ApiManager.getApiManager().getApiService().getStatisticsPersonnelJurisdictionTeam(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<StatisticsPersonnelJurisdictionTeamBean>>>() {
            @Override
            public void onSuccess(ApiBaseEntity<ArrayList<StatisticsPersonnelJurisdictionTeamBean>> entity) {
                if (entity != null && entity.getCode() == 200) {
                    mTeamBeans = entity.getData();
                    // Each city, including the "不限" row with id 0, gets a new list of the teams
                    // whose area city id equals its id. For example, teams with area city id 5 go
                    // under city 5, and a team whose area city id matches no city appears under
                    // none.
                    for (StatisticsPersonnelJurisdictionCityBean city : mCityBeans) {
                        ArrayList<StatisticsPersonnelJurisdictionTeamBean> childTeams = new ArrayList<>();
                        for (StatisticsPersonnelJurisdictionTeamBean team : mTeamBeans) {
                            if (team.getAreaCityId() == city.getId())
                                childTeams.add(team);
                        }
                        city.setTeams(childTeams);
                    }
                    // Stores are requested only after the teams are attached, because they are
                    // grouped through each city's team list.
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
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<StatisticsPersonnelJurisdictionStoreBean>>>() {
            @Override
            public void onSuccess(ApiBaseEntity<ArrayList<StatisticsPersonnelJurisdictionStoreBean>> entity) {
                if (entity != null && entity.getCode() == 200) {
                    mStoreBeans = entity.getData();
                    for (StatisticsPersonnelJurisdictionCityBean city : mCityBeans) {
                        // Cities whose team list is null are skipped. Stores are matched by team
                        // id against every attached team, so a store whose team id matches no
                        // attached team is not shown.
                        if (city.getTeams() == null) continue;
                        ArrayList<StatisticsPersonnelJurisdictionTeamBean> childTeams = city.getTeams();
                        for (StatisticsPersonnelJurisdictionTeamBean team : childTeams) {
                            ArrayList<StatisticsPersonnelJurisdictionStoreBean> childStores = new ArrayList<>();
                            for (StatisticsPersonnelJurisdictionStoreBean store : mStoreBeans) {
                                if (store.getTeamId() == team.getId())
                                    childStores.add(store);
                            }
                            // Setting the list on the shared team object also makes it visible
                            // through a team list already copied by a city click.
                            team.setStoreBeans(childStores);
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

    /**
     * This receives the ids of the chosen city, team and store; a "不限" row passes 0.
     */
    public interface onSelectListener {
        public void onSelect(int cityId, int teamId, int storeId);
    }

    /**
     * This optional handler is told when the popup is dismissed.
     */
    public interface onDismiss {
        public void onDismiss();
    }
}
