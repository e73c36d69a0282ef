package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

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
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.share.PotentialCustomersActivity;
import com.norvetec.zhf_obj.bean.MyShareListBean;
import com.norvetec.zhf_obj.bean.Share.ShareCustomerListBean;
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
 * 我的分享（菜单 myShare、推送 83）。两页：分享记录（v2/myshare/index，点一行看这次分享的访问者
 * ShareTotalDetalActivity）和潜在客户（v2/myshare/shareCustomer，点一行进 PotentialCustomersActivity）。
 */
public class ShareTotalActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    private static final int PAGE_SIZE = 10;
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    private ArrayList<MyShareListBean.ItemsBean> mShares = new ArrayList<>();
    private ArrayList<ShareCustomerListBean.ItemsBean> mCustomers = new ArrayList<>();
    private boolean mIsCustomer = false;
    private int mPage = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShareTotalActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_tab_list);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("我的分享");
        ((TextView) findViewById(R.id.tab1)).setText("分享记录");
        ((TextView) findViewById(R.id.tab2)).setText("潜在客户");
        ((RadioGroup) findViewById(R.id.radio_group)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mIsCustomer = checkedId == R.id.tab2;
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
                if (mIsCustomer) {
                    PotentialCustomersActivity.start(mContext, mCustomers.get(position - 1).getId());
                } else {
                    MyShareListBean.ItemsBean bean = mShares.get(position - 1);
                    String houseId = "1".equals(bean.getSourceType()) ? bean.getNewHouseId() : bean.getHouseId();
                    ShareTotalDetalActivity.start(mContext, bean.getId(), bean.getSourceType(), houseId);
                }
            }
        });
        refreshData();
    }

    private void refreshData() {
        mPage = 1;
        mShares.clear();
        mCustomers.clear();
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
        if (mIsCustomer) {
            Flowable<ApiBaseEntity<ShareCustomerListBean>> flowable = ApiManager.getApiManager().getApiService().getShareCustomer(map);
            flowable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ShareCustomerListBean>>() {
                        @Override
                        public void onSuccess(ApiBaseEntity<ShareCustomerListBean> entity) {
                            boolean ok = entity != null && entity.getCode() == 200 && entity.getData() != null && entity.getData().getItems() != null;
                            if (ok) mCustomers.addAll(entity.getData().getItems());
                            onLoaded(entity, ok && mPage < entity.getData().getTotalPages(), mCustomers.isEmpty());
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            onLoaded(null, false, true);
                        }
                    });
        } else {
            Flowable<ApiBaseEntity<MyShareListBean>> flowable = ApiManager.getApiManager().getApiService().getMyShareList(map);
            flowable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<MyShareListBean>>() {
                        @Override
                        public void onSuccess(ApiBaseEntity<MyShareListBean> entity) {
                            boolean ok = entity != null && entity.getCode() == 200 && entity.getData() != null && entity.getData().getItems() != null;
                            if (ok) mShares.addAll(entity.getData().getItems());
                            onLoaded(entity, ok && mPage < entity.getData().getTotalPages(), mShares.isEmpty());
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            onLoaded(null, false, true);
                        }
                    });
        }
    }

    /**
     * entity 为 null 表示请求失败。
     */
    private void onLoaded(ApiBaseEntity entity, boolean hasMore, boolean isEmpty) {
        dismissLoading();
        mListView.stopRefresh();
        mListView.stopLoadMore();
        hideStatusError();
        mAdapter.notifyDataSetChanged();
        mListView.setPullLoadEnable(hasMore);
        View tabs = findViewById(R.id.radio_group);
        if (entity == null) {
            showStatusError(tabs, R.drawable.tip, R.string.requestFailure);
        } else if (entity.getCode() != 200) {
            showStatusError(tabs, R.drawable.tip, entity.getMsg());
        } else if (isEmpty) {
            showStatusError(tabs, R.drawable.tip, R.string.noDataClick);
        }
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_simple_text;
    }

    @Override
    public int getAdapterCount() {
        return mIsCustomer ? mCustomers.size() : mShares.size();
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        TextView title = holder.getView(TextView.class, R.id.tv_title);
        TextView content = holder.getView(TextView.class, R.id.tv_content);
        TextView time = holder.getView(TextView.class, R.id.tv_time);
        if (mIsCustomer) {
            ShareCustomerListBean.ItemsBean bean = mCustomers.get(position);
            title.setText(bean.getNickname() + "  " + (bean.getPhone() == null ? "" : bean.getPhone()));
            content.setText(bean.getVisit());
            time.setText("浏览 " + bean.getViews() + " 次");
        } else {
            MyShareListBean.ItemsBean bean = mShares.get(position);
            title.setText(bean.getTitle());
            content.setText("浏览 " + bean.getViews() + " 次");
            time.setText(bean.getCreateTime());
        }
    }
}
