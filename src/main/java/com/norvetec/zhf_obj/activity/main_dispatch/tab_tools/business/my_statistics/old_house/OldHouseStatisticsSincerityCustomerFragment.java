package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house;

import android.content.Context;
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
import com.norvetec.zhf_obj.bean.OldHouseStatisticsSincerityCustomerNumBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 二手房统计/诚意金数量 - 诚意金客源列表。
 * 日期取自宿主 OldHouse_SincerityNumActivity，部门与权限取其静态字段。
 */
public class OldHouseStatisticsSincerityCustomerFragment extends BaseFragment implements CommonListAdapter.CommonListAdapterImplement {

    private Context mContext;
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    private ArrayList<OldHouseStatisticsSincerityCustomerNumBean.ItemsBean> mBeans = new ArrayList<>();
    private int mPage = 1, mPageSize = 10;

    public static OldHouseStatisticsSincerityCustomerFragment newInstance() {
        return new OldHouseStatisticsSincerityCustomerFragment();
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
                refreshData();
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
        refreshData();
    }

    public void refreshData() {
        isLoadMore = false;
        mPage = 1;
        requestList();
    }

    private void requestList() {
        OldHouse_SincerityNumActivity host = (OldHouse_SincerityNumActivity) getActivity();
        showLoading();
        Flowable<ApiBaseEntity<OldHouseStatisticsSincerityCustomerNumBean>> flowable = ApiManager.getApiManager().getApiService()
                .getOldHouseStatisticsSinCustomerList(mPage, mPageSize, OldHouse_SincerityNumActivity.mIsOperation ? 2 : 1,
                        OldHouse_SincerityNumActivity.mDepartmentId, host.mStartDate, host.mEndDate);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseStatisticsSincerityCustomerNumBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseStatisticsSincerityCustomerNumBean> entity) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        if (entity != null && entity.getCode() == 200) {
                            OldHouseStatisticsSincerityCustomerNumBean data = entity.getData();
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
        OldHouseStatisticsSincerityCustomerNumBean.ItemsBean bean = mBeans.get(position);
        holder.getView(TextView.class, R.id.tv_title).setText(bean.getCustomerName());
        holder.getView(TextView.class, R.id.tv_content).setText("诚意金：" + bean.getMoney());
        holder.getView(TextView.class, R.id.tv_time).setText(bean.getCreateTime());
        holder.getView(TextView.class, R.id.tv_agent).setText(bean.getAgentName() + " " + bean.getAgentDepartment());
    }
}
