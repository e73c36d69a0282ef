/*
 * Loads a paged list of new-house performance items from getAgrCommissionListNewHouse into a
 * pull-to-refresh list. Parameters are read from the host's HouseScreeningData at request time,
 * plus a department id that the host sets through setDepartmentId. onViewCreated makes the first
 * request. refreshData and pull-down restart at page 1, while load-more advances mPage and
 * appends. After each successful reply, the totals go to whichever of the two host activity types
 * is attached, and then the rows are replaced or appended.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.new_house;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.belsavel.fragment.BaseFragment;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.TotalPerformanceActivity;
import com.norvetec.zhf_obj.adatper.my.NewHousePerformanceAdapter;
import com.norvetec.zhf_obj.bean.NewHousePerformanceBean;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 新房业绩列表：按传入的筛选数据(权限类型、业绩类型、关键字、起止日期)和部门分页加载，
 * 合计数交给宿主界面(TotalPerformanceActivity 或 NewHousePerformanceActivity)显示。
 * 筛选数据由宿主持有并修改，改完调用 refreshData。
 */
public class NewHousePerformanceFragment extends BaseFragment {

    private Context mContext;
    private NZListView mListview;
    private NewHousePerformanceAdapter mAdapter;
    private ArrayList<NewHousePerformanceBean.ItemsBean> mBeans = new ArrayList<>();
    /**
     * Shared with the host by reference, so its type, keyword and dates reflect the host's latest
     * edits.
     */
    private HouseScreeningData mScreeningData;
    /**
     * Seeded from the screening data, then changed only through setDepartmentId.
     */
    private int mDepartmentId;
    /**
     * 1-based page number sent as "page"; it is stepped back by one when a load-more fails.
     */
    private int mPage = 1;

    public NewHousePerformanceFragment() {
    }

    @SuppressLint("ValidFragment")
    public NewHousePerformanceFragment(HouseScreeningData data) {
        mScreeningData = data;
        mDepartmentId = data.departmentId;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public void setDepartmentId(int departmentId) {
        mDepartmentId = departmentId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_statistics_list, container, false);
        mListview = (NZListView) view.findViewById(R.id.listview);
        mListview.setEmptyView(view.findViewById(R.id.emptyView));
        mListview.setPullRefreshEnable(true);
        // type 2 为团队(运营)视角，显示经纪人和部门；其它显示客户、房号和面积
        mAdapter = new NewHousePerformanceAdapter(mContext, mBeans, mScreeningData.type == 2 ? 2 : 1);
        mListview.setAdapter(mAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 列表头占第 0 行
                NewHousePerformanceDetailActivity.start(mContext, mBeans.get(position - 1).getId() + "");
            }
        });
        mListview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced and isLoadMore is set before the request, so the reply
                // appends instead of replacing.
                mPage++;
                isLoadMore = true;
                getNewHouseCommission();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load starts once the view exists, on page 1 for a new instance.
        getNewHouseCommission();
    }

    /**
     * Resets to page 1 in replace mode; the host calls this after changing any part of the filter.
     */
    public void refreshData() {
        mPage = 1;
        isLoadMore = false;
        getNewHouseCommission();
    }

    private void getNewHouseCommission() {
        showLoading(getResources().getString(R.string.loading));
        Map<String, Object> params = new HashMap<String, Object>();
        // auth_type, comm_type, keyword and dates are read from the shared object on every call,
        // so each request sends the host's current filter.
        params.put("auth_type", mScreeningData.type);
        params.put("comm_type", mScreeningData.commType);
        params.put("department", mDepartmentId);
        params.put("keyword", mScreeningData.keyword);
        params.put("start_time", mScreeningData.startDate);
        params.put("end_time", mScreeningData.endDate);
        params.put("page", mPage);
        Flowable<ApiBaseEntity<NewHousePerformanceBean>> flowable = ApiManager.getApiManager().getApiService()
                .getAgrCommissionListNewHouse(params);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewHousePerformanceBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewHousePerformanceBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            NewHousePerformanceBean data = entity.getData();
                            // Load-more stays on while pages remain; with 3 total pages it stays
                            // on at page 2 and turns off at page 3.
                            mListview.setPullLoadEnable(data.getTotalPages() > mPage);
                            // Totals are handed to the host according to its type; a host of any
                            // other type gets none.
                            if (getActivity() instanceof TotalPerformanceActivity) {
                                ((TotalPerformanceActivity) getActivity()).setData(data.getTotalCommission(), data.getTotalNewCommission(), data.getTotalOldCommission());
                            } else if (getActivity() instanceof NewHousePerformanceActivity) {
                                ((NewHousePerformanceActivity) getActivity()).setData(data);
                            }
                            // A refresh clears the old rows before adding page 1, while a
                            // load-more keeps them.
                            if (!isLoadMore) {
                                mBeans.clear();
                            }
                            if (data.getItems() != null) {
                                mBeans.addAll(data.getItems());
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // A failed load-more steps mPage back, so the next pull asks for the
                            // same page again.
                            if (isLoadMore) {
                                mPage--;
                            }
                            if (entity != null) {
                                showError(entity.getMsg());
                            }
                        }
                        // The loading view and both list indicators are closed after every reply,
                        // whether it succeeded or not.
                        dismissLoading();
                        mListview.stopLoadMore();
                        mListview.stopRefresh();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (isLoadMore) {
                            mPage--;
                        }
                        showError(getResources().getString(R.string.sendFailure));
                        dismissLoading();
                        mListview.stopLoadMore();
                        mListview.stopRefresh();
                    }
                });
    }
}
