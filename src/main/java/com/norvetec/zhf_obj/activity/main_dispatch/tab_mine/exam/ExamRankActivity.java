package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.ExamRankBean;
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
 * 默盘排行榜（默盘统计右上角）：v2/OldHouseExam/statistics 分页，按名次列出姓名、部门和成绩。
 */
public class ExamRankActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    private static final int PAGE_SIZE = 20;
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    private ArrayList<ExamRankBean.ItemsBean> mDatas = new ArrayList<>();
    private int mPage = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ExamRankActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("排行榜");
        mListView = (NZListView) findViewById(R.id.listview);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(false);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                mPage++;
                getList();
            }
        });
        refreshData();
    }

    private void refreshData() {
        mPage = 1;
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    private void getList() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("limit", PAGE_SIZE);
        Flowable<ApiBaseEntity<ExamRankBean>> flowable = ApiManager.getApiManager().getApiService().oldHouseExamStatistics(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ExamRankBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ExamRankBean> entity) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        hideStatusError();
                        if (entity != null && entity.getCode() == 200 && entity.getData() != null && entity.getData().getItems() != null) {
                            if (mPage == 1) mDatas.clear();
                            mDatas.addAll(entity.getData().getItems());
                            mAdapter.notifyDataSetChanged();
                            mListView.setPullLoadEnable(mPage < entity.getData().getTotalPages());
                            if (mDatas.isEmpty()) showStatusError(R.drawable.tip, R.string.noDataClick);
                        } else {
                            showStatusError(R.drawable.tip, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                        }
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
    public int getAdapterContentView() {
        return R.layout.item_simple_text;
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        ExamRankBean.ItemsBean bean = mDatas.get(position);
        holder.getView(TextView.class, R.id.tv_title).setText((position + 1) + ". " + bean.getUserName());
        holder.getView(TextView.class, R.id.tv_content).setText(bean.getDepartmentName());
        holder.getView(TextView.class, R.id.tv_time).setText(bean.getScore() + "分");
    }
}
