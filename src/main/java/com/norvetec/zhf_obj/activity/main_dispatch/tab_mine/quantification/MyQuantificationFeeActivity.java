package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.DailyDeductStatisticsMyListBean;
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
 * 我的量化费（菜单 myQuantitativeConfirm）：我的量化/定量扣款周期列表（v2/Statistics/
 * quantitativeDeductStatisticsMyList、dailyDeductStatisticsMyList），点一行进 MyQuantificationFeeDetailActivity 确认或提异议。
 */
public class MyQuantificationFeeActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    private static final int PAGE_SIZE = 10;
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    private ArrayList<DailyDeductStatisticsMyListBean.ItemsBean> mDatas = new ArrayList<>();
    private int mPage = 1;
    /** 0 量化（quantitative 接口），1 定量（daily 接口），与详情页的 type 相同 */
    private int mType = 0;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyQuantificationFeeActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_tab_list);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("我的量化费");
        ((TextView) findViewById(R.id.tab1)).setText("量化扣款");
        ((TextView) findViewById(R.id.tab2)).setText("定量扣款");
        ((RadioGroup) findViewById(R.id.radio_group)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mType = checkedId == R.id.tab2 ? 1 : 0;
                refreshData();
            }
        });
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
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 是下拉刷新的表头
                MyQuantificationFeeDetailActivity.start(mContext, mDatas.get(position - 1).getId(), mType);
            }
        });
        refreshData();
    }

    private void refreshData() {
        mPage = 1;
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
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
        Flowable<ApiBaseEntity<DailyDeductStatisticsMyListBean>> flowable = mType == 0
                ? ApiManager.getApiManager().getApiService().getQuantitativeDeductStatisticsMyList(map)
                : ApiManager.getApiManager().getApiService().getDailyDeductStatisticsMyList(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<DailyDeductStatisticsMyListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<DailyDeductStatisticsMyListBean> entity) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        hideStatusError();
                        View tabs = findViewById(R.id.radio_group);
                        if (entity != null && entity.getCode() == 200 && entity.getData() != null && entity.getData().getItems() != null) {
                            mDatas.addAll(entity.getData().getItems());
                            mAdapter.notifyDataSetChanged();
                            mListView.setPullLoadEnable(mPage < entity.getData().getTotalPages());
                            if (mDatas.isEmpty()) showStatusError(tabs, R.drawable.tip, R.string.noDataClick);
                        } else {
                            showStatusError(tabs, R.drawable.tip, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        showStatusError(findViewById(R.id.radio_group), R.drawable.tip, R.string.requestFailure);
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
        DailyDeductStatisticsMyListBean.ItemsBean bean = mDatas.get(position);
        holder.getView(TextView.class, R.id.tv_title).setText("考核周期：" + bean.getTimeText());
        holder.getView(TextView.class, R.id.tv_content).setText("扣款：" + bean.getQuantitativeAll());
        holder.getView(TextView.class, R.id.tv_time).setText(bean.getStatusText());
    }
}
