package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.my.DOldHousePerformanceAdapter;
import com.norvetec.zhf_obj.bean.OldHousePerformanceBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 部门二手房业绩：一个部门的租单(type 12)或售单(type 11)业绩列表，分页加载。
 */
public class OldHousePerformanceActivity extends ZHFBaseActivity {
    public static final int TYPE_SALE = 11;
    public static final int TYPE_RENT = 12;

    private NZListView mListView;
    private DOldHousePerformanceAdapter mAdapter;
    private ArrayList<OldHousePerformanceBean.ItemsBean> mBeans = new ArrayList<>();
    private int mType;
    private int mDepartmentId;
    private int mPage = 1, mPageSize = 10;

    public static void start(Context context, int type, int departmentId) {
        Intent intent = new Intent(context, OldHousePerformanceActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("departmentId", departmentId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getIntent().getIntExtra("type", TYPE_SALE);
        mDepartmentId = getIntent().getIntExtra("departmentId", 0);
        setContentView(R.layout.layout_statistics_list);
        refreshData();
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.lib_back);
        setTitle(mType == TYPE_RENT ? "二手房租单业绩" : "二手房售单业绩");
        mListView = vId(R.id.listview);
        mListView.setEmptyView(vId(R.id.emptyView));
        mListView.setPullRefreshEnable(true);
        mAdapter = new DOldHousePerformanceAdapter(mContext, mBeans);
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
                getPerformanceList();
            }
        });
    }

    private void refreshData() {
        isLoadMore = false;
        mPage = 1;
        getPerformanceList();
    }

    /**
     * auth_type 2 为部门(运营)视角，status 0 为全部
     */
    private void getPerformanceList() {
        showLoading();
        Flowable<ApiBaseEntity<OldHousePerformanceBean>> flowable = ApiManager.getApiManager().getApiService()
                .getOldHousePerformanceList(2, mType, mDepartmentId, "", 0, mPage, mPageSize, "", "");
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHousePerformanceBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHousePerformanceBean> entity) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        if (entity != null && entity.getCode() == 200) {
                            OldHousePerformanceBean data = entity.getData();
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
