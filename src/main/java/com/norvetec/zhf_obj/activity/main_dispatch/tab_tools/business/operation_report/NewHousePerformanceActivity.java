package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.my.DNewHousePerformanceAdapter;
import com.norvetec.zhf_obj.bean.DepartmentNewPerformanceBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 部门新房业绩：一个部门的新房成交单列表，分页加载。
 */
public class NewHousePerformanceActivity extends ZHFBaseActivity {

    private NZListView mListView;
    private DNewHousePerformanceAdapter mAdapter;
    private ArrayList<DepartmentNewPerformanceBean.ItemsBean> mBeans = new ArrayList<>();
    private int mDepartmentId;
    private int mPage = 1, mPageSize = 10;

    public static void start(Context context, int departmentId) {
        Intent intent = new Intent(context, NewHousePerformanceActivity.class);
        intent.putExtra("departmentId", departmentId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDepartmentId = getIntent().getIntExtra("departmentId", 0);
        setContentView(R.layout.layout_statistics_list);
        refreshData();
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.lib_back);
        setTitle("新房业绩");
        mListView = vId(R.id.listview);
        mListView.setEmptyView(vId(R.id.emptyView));
        mListView.setPullRefreshEnable(true);
        mAdapter = new DNewHousePerformanceAdapter(mContext, mBeans);
        mListView.setAdapter(mAdapter);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                isLoadMore = true;
                mPage++;
                getDealList();
            }
        });
    }

    private void refreshData() {
        isLoadMore = false;
        mPage = 1;
        getDealList();
    }

    private void getDealList() {
        showLoading();
        Flowable<ApiBaseEntity<DepartmentNewPerformanceBean>> flowable = ApiManager.getApiManager().getApiService()
                .getDepartmentDealList("", "", "", mDepartmentId, mPage, mPageSize);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<DepartmentNewPerformanceBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<DepartmentNewPerformanceBean> entity) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        if (entity != null && entity.getCode() == 200) {
                            DepartmentNewPerformanceBean data = entity.getData();
                            mListView.setPullLoadEnable(data.getTotalPages() > mPage);
                            if (!isLoadMore) {
                                mBeans.clear();
                            }
                            if (data.getItems() != null) {
                                mBeans.addAll(data.getItems());
                            }
                            mAdapter.notifyDataSetChanged();
                        } else if (entity != null) {
                            T.showShort(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }
}
