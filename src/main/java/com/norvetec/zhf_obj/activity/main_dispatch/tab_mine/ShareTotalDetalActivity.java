package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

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
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.NewHouseDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.bean.HouseShareDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 分享统计详情（推送 20、提醒 50）：一次房源分享的访问者（v2/MyShare/shareDetailList），
 * 点一行看该访问者的二次分享 SecondShareActivity。extra：id 分享 id，houseType 1 为新房，
 * houseId 房源 id（右上角「房源」打开房源详情）。
 */
public class ShareTotalDetalActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    private static final int PAGE_SIZE = 10;
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    private ArrayList<HouseShareDetailBean.ItemsBean> mDatas = new ArrayList<>();
    private int mPage = 1;
    private String mId;
    private String mHouseType;
    private String mHouseId;

    public static void start(Context context, String id, String houseType, String houseId) {
        Intent intent = new Intent(context, ShareTotalDetalActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("houseType", houseType);
        intent.putExtra("houseId", houseId);
        context.startActivity(intent);
    }

    public static void start(Context context, String id, String houseType, int houseId) {
        start(context, id, houseType, String.valueOf(houseId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = getIntent().getStringExtra("id");
        mHouseType = getIntent().getStringExtra("houseType");
        mHouseId = getIntent().getStringExtra("houseId");
        setContentView(R.layout.activity_simple_list);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("分享统计");
        setRightTextAction("房源", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(mHouseType)) {
                    NewHouseDetailActivity.start(mContext, mHouseId);
                } else {
                    OldHouseDetailActivity.start(mContext, mHouseId);
                }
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
                SecondShareActivity.start(mContext, mDatas.get(position - 1).getTransmitId());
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
        Flowable<ApiBaseEntity<HouseShareDetailBean>> flowable = ApiManager.getApiManager().getApiService()
                .getHouseShareDetail(mId, 0, null, null, null, mPage, PAGE_SIZE);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<HouseShareDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<HouseShareDetailBean> entity) {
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
        HouseShareDetailBean.ItemsBean bean = mDatas.get(position);
        holder.getView(TextView.class, R.id.tv_title).setText(bean.getNickname());
        holder.getView(TextView.class, R.id.tv_content).setText("浏览 " + bean.getViews() + " 次");
        holder.getView(TextView.class, R.id.tv_time).setText(bean.getCreateTime());
    }
}
