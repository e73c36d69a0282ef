/*
 * Builds one department's report page from fragment arguments: two three-column grids of counts,
 * one for new houses and one for second-hand houses, plus a link to total performance. newInstance
 * stores the department, name and dates in the arguments, and onCreate copies them into fields.
 * onCreateView builds the grids and click handlers, and onViewCreated then fires the two
 * statistics requests. Each response is paired with its fixed title array by index, so grid
 * position, title and the detail screen opened on tap all share one order.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.new_house.NewHouseStatisticsDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_CustomerNumActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_DealNumActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_ExclusiveNumActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_GoSeeNumActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_HouseNumActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_KeyNumActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_ReconnaissanceNumActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_ReserveNumActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_SincerityNumActivity;
import com.norvetec.zhf_obj.adatper.my.HomeAdapter;
import com.norvetec.zhf_obj.bean.HomeStatisticsBean;
import com.norvetec.zhf_obj.bean.OldHouseStatisticsBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 运营报表中一个门店(部门 0 为全部团队)的首页：新房、二手房各项数量，点格子进对应的统计列表
 * (以运营身份、带部门和月份打开)；"全部业绩"进该部门的业绩汇总。
 */
public class OperationHomePageFragment extends BaseFragment {

    /**
     * Titles by index for the new-house counts; the response list is paired with these in order,
     * and any value past the fifth is dropped.
     */
    private String[] mNewTitles = {"已报备", "已带看", "已预约", "已成交", "已签约"};
    /**
     * Titles by index for the second-hand counts, in the same order that openOldHouseStatistics
     * switches on.
     */
    private String[] mOldTitles = {"房源数", "客源数", "带看", "独家", "成交", "钥匙", "预约带看", "诚意金", "勘察", "房跟", "客跟"};

    /**
     * Kept from onAttach and used for layout managers, toasts and starting screens.
     */
    private Context mContext;
    private int mDepartmentId;
    private String mDepartmentName;
    private String mStartDate;
    private String mEndDate;
    private String mDate;
    private ArrayList<HomeStatisticsBean> mNewList = new ArrayList<>();
    private ArrayList<HomeStatisticsBean> mOldList = new ArrayList<>();
    private HomeAdapter mNewAdapter;
    private HomeAdapter mOldAdapter;

    /**
     * Values go into the arguments bundle, which the framework keeps when it recreates the
     * fragment; onCreate reads them back.
     */
    public static OperationHomePageFragment newInstance(int departmentId, String departmentName, String startDate, String endDate, String date) {
        OperationHomePageFragment fragment = new OperationHomePageFragment();
        Bundle args = new Bundle();
        args.putInt("departmentId", departmentId);
        args.putString("departmentName", departmentName);
        args.putString("startDate", startDate);
        args.putString("endDate", endDate);
        args.putString("date", date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the fields keep their defaults: department 0 and null strings.
        if (args != null) {
            mDepartmentId = args.getInt("departmentId");
            mDepartmentName = args.getString("departmentName");
            mStartDate = args.getString("startDate");
            mEndDate = args.getString("endDate");
            mDate = args.getString("date");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null mDepartmentName the header text is simply empty.
        View view = inflater.inflate(R.layout.fragment_operation_home_page, container, false);
        ((TextView) view.findViewById(R.id.tv_department_name)).setText(mDepartmentName);
        view.findViewById(R.id.tv_total_performance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the single mDate, not the start/end range that the grid cells pass.
                TotalPerformanceActivity.start(mContext, mDate, mDepartmentId);
            }
        });

        RecyclerView rvNew = (RecyclerView) view.findViewById(R.id.rv_new_house);
        // With 3 columns, the five new-house cells fill one full row and two cells of the next.
        rvNew.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter holds mNewList itself, so the callback refills that same list object and
        // only notifies; assigning a new list to the field would leave the grid showing the old
        // one.
        mNewAdapter = new HomeAdapter(R.layout.home_recycler_item_layout, mNewList);
        rvNew.setAdapter(mNewAdapter);
        mNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Example: tapping 已签约 at position 4 opens type 6.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 统计类型比格子位置大 2："已报备"为 2
                NewHouseStatisticsDetailActivity.start(mContext, position + 2, true, mDepartmentId, mStartDate, mEndDate);
            }
        });

        RecyclerView rvOld = (RecyclerView) view.findViewById(R.id.rv_old_house);
        rvOld.setLayoutManager(new GridLayoutManager(mContext, 3));
        mOldAdapter = new HomeAdapter(R.layout.home_recycler_item_layout, mOldList);
        rvOld.setAdapter(mOldAdapter);
        mOldAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openOldHouseStatistics(position);
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requested only after onCreateView has created both adapters, because each callback calls
        // notifyDataSetChanged on its adapter.
        getNewHouseStatistics();
        getOldHouseStatistics();
    }

    /**
     * 格子顺序同 mOldTitles；"房跟"、"客跟"没有列表
     */
    private void openOldHouseStatistics(int position) {
        // Positions 9 and 10 match no case, so a tap on 房跟 or 客跟 does nothing; a shorter response
        // just means fewer cells and fewer reachable cases.
        switch (position) {
            case 0:
                // Every case passes the same true flag, department and start/end range; only the
                // target screen differs.
                OldHouse_HouseNumActivity.start(mContext, true, mDepartmentId, mStartDate, mEndDate);
                break;
            case 1:
                OldHouse_CustomerNumActivity.start(mContext, true, mDepartmentId, mStartDate, mEndDate);
                break;
            case 2:
                OldHouse_GoSeeNumActivity.start(mContext, true, mDepartmentId, mStartDate, mEndDate);
                break;
            case 3:
                OldHouse_ExclusiveNumActivity.start(mContext, true, mDepartmentId, mStartDate, mEndDate);
                break;
            case 4:
                OldHouse_DealNumActivity.start(mContext, true, mDepartmentId, mStartDate, mEndDate);
                break;
            case 5:
                OldHouse_KeyNumActivity.start(mContext, true, mDepartmentId, mStartDate, mEndDate);
                break;
            case 6:
                OldHouse_ReserveNumActivity.start(mContext, true, mDepartmentId, mStartDate, mEndDate);
                break;
            case 7:
                OldHouse_SincerityNumActivity.start(mContext, true, mDepartmentId, mStartDate, mEndDate);
                break;
            case 8:
                OldHouse_ReconnaissanceNumActivity.start(mContext, true, mDepartmentId, mStartDate, mEndDate);
                break;
        }
    }

    private void getNewHouseStatistics() {
        Flowable<ApiBaseEntity<ArrayList<Integer>>> flowable = ApiManager.getApiManager().getApiService()
                .getDepartmentNewHouseReprotNum(mDepartmentId);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<Integer>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<Integer>> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            // Clearing before refilling lets a repeated request replace the cells
                            // rather than append to them.
                            mNewList.clear();
                            ArrayList<Integer> data = entity.getData();
                            // The loop stops at the shorter of the two lists: 7 returned numbers
                            // give 5 cells, and 3 numbers give 3 cells. Each Integer is shown
                            // through String.valueOf.
                            for (int i = 0; i < data.size() && i < mNewTitles.length; i++) {
                                mNewList.add(new HomeStatisticsBean(String.valueOf(data.get(i)), mNewTitles[i]));
                            }
                            mNewAdapter.notifyDataSetChanged();
                        } else if (entity != null) {
                            T.showShort(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Network failures only toast; the grid keeps whatever it showed before,
                        // which is nothing on first load.
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * type 2 为部门(运营)统计
     */
    private void getOldHouseStatistics() {
        Flowable<ApiBaseEntity<OldHouseStatisticsBean>> flowable = ApiManager.getApiManager().getApiService()
                .getOldHouseStatistics(2, mDepartmentId);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseStatisticsBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseStatisticsBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            mOldList.clear();
                            // getArray2 already holds the counts as strings, which are shown
                            // unchanged; a null array yields an empty grid after the clear.
                            ArrayList<String> array = entity.getData().getArray2();
                            // Bounded like the new-house loop, so there are at most 11 cells, one
                            // per mOldTitles entry.
                            for (int i = 0; array != null && i < array.size() && i < mOldTitles.length; i++) {
                                mOldList.add(new HomeStatisticsBean(array.get(i), mOldTitles[i]));
                            }
                            mOldAdapter.notifyDataSetChanged();
                        } else if (entity != null) {
                            T.showShort(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }
}
