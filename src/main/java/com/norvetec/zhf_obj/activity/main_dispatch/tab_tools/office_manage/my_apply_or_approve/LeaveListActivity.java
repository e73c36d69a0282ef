package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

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
import com.norvetec.zhf_obj.bean.AttendanceActionListBean;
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
 * 请假/加班列表（v2/Attendance/actionList）：ACTION_TYPE 1 请假、2 加班；TYPE 1 我的申请、2 待我审批。
 * 点一行打开 LeaveDetailActivity（同一 TYPE）。
 */
public class LeaveListActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    private int mActionType, mType, mPage = 1;
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    private ArrayList<AttendanceActionListBean.ItemsBean> mDatas = new ArrayList<>();

    public static void start(Context context, int actionType, String title, int type) {
        Intent intent = new Intent(context, LeaveListActivity.class);
        intent.putExtra(LeaveActivity.ACTION_TYPE, actionType);
        intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", title);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    /** 请假列表 */
    public static void start(Context context, String title, int type) {
        start(context, LeaveActivity.ACTION_TYPE_LEAVE, title, type);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionType = getIntent().getIntExtra(LeaveActivity.ACTION_TYPE, LeaveActivity.ACTION_TYPE_LEAVE);
        mType = getIntent().getIntExtra("TYPE", 1);
        setContentView(R.layout.activity_simple_list);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle(mBaseTitle);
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
                mPage++;
                getList();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < 1 || position > mDatas.size()) return;
                LeaveDetailActivity.start(mContext, mActionType == LeaveActivity.ACTION_TYPE_OVERTIME ? "加班详情" : "请假详情",
                        mType, mDatas.get(position - 1).getId());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 审批后回到列表时状态已变，重新取第一页
        refresh();
    }

    @Override
    public void refresh() {
        super.refresh();
        mPage = 1;
        getList();
    }

    private void getList() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("action_type", mActionType);
        params.put("type", mType);
        params.put("page", mPage);
        params.put("limit", 20);
        Flowable<ApiBaseEntity<AttendanceActionListBean>> flowable = ApiManager.getApiManager().getApiService().getAttendanceActionList(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AttendanceActionListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AttendanceActionListBean> entity) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        hideStatusError();
                        if (entity == null || entity.getCode() != 200 || entity.getData() == null) {
                            showStatusError(R.drawable.tip, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                            return;
                        }
                        if (mPage == 1) mDatas.clear();
                        if (entity.getData().getItems() != null) mDatas.addAll(entity.getData().getItems());
                        mAdapter.notifyDataSetChanged();
                        mListView.setPullLoadEnable(mDatas.size() < entity.getData().getTotalItems());
                        if (mDatas.isEmpty()) showStatusError(R.drawable.tip, R.string.noDataClick);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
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
        AttendanceActionListBean.ItemsBean bean = mDatas.get(position);
        holder.getView(TextView.class, R.id.tv_title).setText(bean.getUserName() + "  " + bean.getStatusName());
        holder.getView(TextView.class, R.id.tv_content).setText((bean.getLeaveTypeName() == null ? "" : bean.getLeaveTypeName() + "  ")
                + bean.getStartTime() + " 至 " + bean.getStopTime() + "（" + bean.getDuration() + "小时）");
        holder.getView(TextView.class, R.id.tv_time).setText(bean.getCreateTime());
    }
}
