package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.WorkRestArrangeDepartmentListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 排休审批：列出要审批排休的部门（v2/attendance/workRestArrangeDepartmentList），点部门打开该部门
 * 本月的排休审批列表 WorkArrangementApproveListActivity。
 */
public class WorkAttendanceApproveTotalActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    private ArrayList<WorkRestArrangeDepartmentListBean> mDatas = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, WorkAttendanceApproveTotalActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("排休审批");
        mListView = (NZListView) findViewById(R.id.listview);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setPullLoadEnable(false);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < 1 || position > mDatas.size()) return;
                WorkRestArrangeDepartmentListBean bean = mDatas.get(position - 1);
                WorkArrangementApproveListActivity.start(mContext, new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date()),
                        "", bean.getDepartmentId(), bean.getDepartmentName());
            }
        });
        refresh();
    }

    @Override
    public void refresh() {
        super.refresh();
        showLoading();
        Flowable<ApiBaseEntity<ArrayList<WorkRestArrangeDepartmentListBean>>> flowable = ApiManager.getApiManager().getApiService().getWorkRestArrangeDepartmentList();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<WorkRestArrangeDepartmentListBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<WorkRestArrangeDepartmentListBean>> entity) {
                        dismissLoading();
                        mListView.stopRefresh();
                        hideStatusError();
                        if (entity == null || entity.getCode() != 200 || entity.getData() == null) {
                            showStatusError(R.drawable.tip, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                            return;
                        }
                        mDatas.clear();
                        mDatas.addAll(entity.getData());
                        mAdapter.notifyDataSetChanged();
                        if (mDatas.isEmpty()) showStatusError(R.drawable.tip, R.string.noDataClick);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        showStatusError(R.drawable.tip, R.string.requestFailure);
                    }
                });
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_simple_text;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        holder.getView(TextView.class, R.id.tv_title).setText(mDatas.get(position).getDepartmentName());
        holder.getView(TextView.class, R.id.tv_content).setText("");
        holder.getView(TextView.class, R.id.tv_time).setText("");
    }
}
