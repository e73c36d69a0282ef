package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.transfer_apply;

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
import com.norvetec.zhf_obj.bean.TransferApplyListBean;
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
 * 异动申请列表（v2/personnelChangeApply/list）：TYPE 1 我的异动申请，2 异动审核；
 * 点一行以同一 TYPE 打开 TransferDetailActivity。
 */
public class TransferApprovalActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    private int mType, mPage = 1;
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    private ArrayList<TransferApplyListBean.ItemsBean> mDatas = new ArrayList<>();

    public static void start(Context context, String title, int type) {
        Intent intent = new Intent(context, TransferApprovalActivity.class);
        intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", title);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
                TransferDetailActivity.start(mContext, "异动申请", mType, mDatas.get(position - 1).getId());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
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
        Map<String, Object> map = new HashMap<>();
        map.put("type", mType);
        map.put("page", mPage);
        map.put("limit", 20);
        Flowable<ApiBaseEntity<TransferApplyListBean>> flowable = ApiManager.getApiManager().getApiService().getTransferApplyList(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<TransferApplyListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<TransferApplyListBean> entity) {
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
        TransferApplyListBean.ItemsBean bean = mDatas.get(position);
        holder.getView(TextView.class, R.id.tv_title).setText(bean.getUsrName() + "  " + bean.getApproveStatusLab());
        holder.getView(TextView.class, R.id.tv_content).setText(bean.getUsrDepartmentBefore() + " → " + bean.getUsrDepartmentAfter());
        holder.getView(TextView.class, R.id.tv_time).setText(bean.getChangeTime());
    }
}
