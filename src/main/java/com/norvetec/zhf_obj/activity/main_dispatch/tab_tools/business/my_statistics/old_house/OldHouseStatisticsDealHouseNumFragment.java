package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.OldHouseStatisticsDealHouseNumBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 二手房统计/成交数量 - 成交房源列表。
 * 部门与权限取自宿主 OldHouse_DealNumActivity 的静态字段；每次加载后把房源、客源两个数量
 * 以广播 OLD_HOUSE_STATISTICS_DEAL 告知宿主。
 */
public class OldHouseStatisticsDealHouseNumFragment extends BaseFragment implements CommonListAdapter.CommonListAdapterImplement {

    private Context mContext;
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    private ArrayList<OldHouseStatisticsDealHouseNumBean.ItemsBean> mBeans = new ArrayList<>();
    private int mPage = 1, mPageSize = 10;
    private int mTradeTypeId, mUsageId;
    private String mStartDate = "", mEndDate = "";

    public static OldHouseStatisticsDealHouseNumFragment newInstance() {
        return new OldHouseStatisticsDealHouseNumFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_statistics_list, container, false);
        mListView = (NZListView) view.findViewById(R.id.listview);
        mListView.setEmptyView(view.findViewById(R.id.emptyView));
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setPullRefreshEnable(true);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                getData(mTradeTypeId, mUsageId, mStartDate, mEndDate);
            }

            @Override
            public void onLoadMore() {
                isLoadMore = true;
                mPage++;
                requestList();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OldHouse_DealNumActivity host = (OldHouse_DealNumActivity) getActivity();
        getData(host.mTradeTypeId, host.mUsageId, host.mStartDate, host.mEndDate);
    }

    /**
     * 按条件从第一页重新加载
     */
    public void getData(int tradeTypeId, int usageId, String startDate, String endDate) {
        mTradeTypeId = tradeTypeId;
        mUsageId = usageId;
        mStartDate = startDate;
        mEndDate = endDate;
        isLoadMore = false;
        mPage = 1;
        requestList();
    }

    private void requestList() {
        showLoading();
        Flowable<ApiBaseEntity<OldHouseStatisticsDealHouseNumBean>> flowable = ApiManager.getApiManager().getApiService()
                .getOldHouseStatisticsDealHouseNumList(mTradeTypeId, mUsageId, OldHouse_DealNumActivity.mIsOperation ? 2 : 1,
                        OldHouse_DealNumActivity.mDepartmentId, mPage, mPageSize, mStartDate, mEndDate);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseStatisticsDealHouseNumBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseStatisticsDealHouseNumBean> entity) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        if (entity != null && entity.getCode() == 200) {
                            OldHouseStatisticsDealHouseNumBean data = entity.getData();
                            mListView.setPullLoadEnable(data.getTotalPages() > mPage);
                            if (!isLoadMore) {
                                mBeans.clear();
                            }
                            if (data.getItems() != null) {
                                mBeans.addAll(data.getItems());
                            }
                            mAdapter.notifyDataSetChanged();
                            Intent intent = new Intent("com.norvetec.zhf_obj.OLD_HOUSE_STATISTICS_DEAL");
                            intent.putExtra("house", data.getHouseCou());
                            intent.putExtra("customer", data.getCustomerCou());
                            mContext.sendBroadcast(intent);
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

    @Override
    public int getAdapterCount() {
        return mBeans.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_statistics_list;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        OldHouseStatisticsDealHouseNumBean.ItemsBean bean = mBeans.get(position);
        holder.getView(TextView.class, R.id.tv_title).setText(bean.getAohAddr());
        holder.getView(TextView.class, R.id.tv_content).setText("成交价：" + bean.getAohPrice());
        holder.getView(TextView.class, R.id.tv_time).setText("成交日期：" + bean.getAohTradeTime());
        holder.getView(TextView.class, R.id.tv_agent).setText(bean.getAgentName() + " " + bean.getAgentDepartment());
    }
}
