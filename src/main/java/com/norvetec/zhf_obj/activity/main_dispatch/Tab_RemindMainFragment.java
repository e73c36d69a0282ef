/*
 * Message tab listing remind groups returned by getRemindGroupList, one row per TabRemindBean.
 * getGroupList runs on first view creation, on pull-to-refresh, on the base class's refresh(), and
 * whenever the UPDATE_REMIND_NUM broadcast arrives after the view exists. Each successful response
 * replaces mBeans in place, and the adapter shares that list, so notifyDataSetChanged is enough to
 * redraw. A tapped row opens RemindActivity for that group's id.
 */
package com.norvetec.zhf_obj.activity.main_dispatch;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belsavel.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_remind.RemindActivity;
import com.norvetec.zhf_obj.adatper.TabRemindAdapter;
import com.norvetec.zhf_obj.bean.TabRemindBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.UIHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 消息页卡：近两个月的提醒分组（v2/remind/groupList），每组显示最新一条和未读数；
 * 点分组进入该组的提醒列表 RemindActivity。提醒被读过后（UPDATE_REMIND_NUM 广播）重新取分组。
 */
public class Tab_RemindMainFragment extends BaseFragment {
    private Context mContext;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TabRemindAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place, never replaced.
     */
    private ArrayList<TabRemindBean> mBeans = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        child = LayoutInflater.from(mContext).inflate(R.layout.tab_remind_main, null);
        mSwipeRefreshLayout = (SwipeRefreshLayout) child.findViewById(R.id.swipeRefreshLayout);
        RecyclerView rvRemind = (RecyclerView) child.findViewById(R.id.rv_remind);
        rvRemind.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new TabRemindAdapter(R.layout.item_tab_remind, mBeans);
        rvRemind.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The group id is passed as a string.
                RemindActivity.start(mContext, String.valueOf(mBeans.get(position).getId()));
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is stopped in both callbacks of getGroupList.
                getGroupList();
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load happens here, after the view and adapter exist.
        getGroupList();
    }

    @Override
    public void refresh() {
        super.refresh();
        getGroupList();
    }

    private void getGroupList() {
        // The date-range parameter comes from UIHelper.getRemindQueryDateParam.
        Flowable<ApiBaseEntity<ArrayList<TabRemindBean>>> flowable = ApiManager.getApiManager().getApiService()
                .getRemindGroupList(UIHelper.getRemindQueryDateParam());
        // The request runs on a new background thread, and its results are handled on the main
        // thread where views may be touched.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<TabRemindBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<TabRemindBean>> entity) {
                        // Stops the spinner and clears any earlier error before deciding what to
                        // show.
                        mSwipeRefreshLayout.setRefreshing(false);
                        hideStatusError();
                        // The list is replaced only when the code is 200 and data is present. Any
                        // other reply leaves the old rows and shows the server message, or a
                        // generic failure if the reply is null.
                        if (entity != null && entity.getCode() == 200 && entity.getData() != null) {
                            mBeans.clear();
                            mBeans.addAll(entity.getData());
                            mAdapter.notifyDataSetChanged();
                            // An empty but successful list shows the no-data tip over the cleared
                            // list.
                            if (mBeans.isEmpty()) {
                                showStatusError(R.drawable.tip, R.string.noDataClick);
                            }
                        } else {
                            showStatusError(R.drawable.tip, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        showStatusError(R.drawable.tip, R.string.requestFailure);
                    }
                });
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        // Adds the action to the base class's filter so receiveBroadcast is called for it.
        mIntentFilter.addAction("com.norvetec.zhf_obj.UPDATE_REMIND_NUM");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        // The mAdapter check skips broadcasts that arrive before onCreateView, when the views are
        // not yet built.
        if ("com.norvetec.zhf_obj.UPDATE_REMIND_NUM".equals(intent.getAction()) && mAdapter != null) {
            getGroupList();
        }
    }
}
