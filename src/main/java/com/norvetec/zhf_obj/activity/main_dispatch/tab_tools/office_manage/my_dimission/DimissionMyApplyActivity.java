package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_dimission;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.DimissionMyApplyBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的离职申请（v2/dimission/myApply）；点一行以 TYPE 1（本人查看）打开 DimissionDetailActivity。
 * 离职审批（DimissionApprovalActivity）是同一列表，换数据来源和 TYPE。
 */
public class DimissionMyApplyActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    private ArrayList<DimissionMyApplyBean.ItemsBean> mDatas = new ArrayList<>();

    protected String title() {
        return "我的离职申请";
    }

    /** DimissionDetailActivity 的 TYPE：1 本人查看，2 审批 */
    protected int detailType() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle(title());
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
                DimissionDetailActivity.start(mContext, "申请离职", detailType(), mDatas.get(position - 1).getId());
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
        showLoading();
        load();
    }

    protected void load() {
        ApiManager.getApiManager().getApiService().getDimissionMyApply()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<DimissionMyApplyBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<DimissionMyApplyBean> entity) {
                        show(entity, entity == null || entity.getData() == null ? null : entity.getData().getItems());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        show(null, null);
                    }
                });
    }

    /** 显示一次加载的结果；entity 为空表示请求失败 */
    protected void show(ApiBaseEntity<?> entity, List<DimissionMyApplyBean.ItemsBean> items) {
        dismissLoading();
        mListView.stopRefresh();
        hideStatusError();
        if (entity == null || entity.getCode() != 200) {
            showStatusError(R.drawable.tip, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
            return;
        }
        mDatas.clear();
        if (items != null) mDatas.addAll(items);
        mAdapter.notifyDataSetChanged();
        if (mDatas.isEmpty()) showStatusError(R.drawable.tip, R.string.noDataClick);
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
        DimissionMyApplyBean.ItemsBean bean = mDatas.get(position);
        holder.getView(TextView.class, R.id.tv_title).setText(bean.getTitle() + "  " + bean.getState());
        holder.getView(TextView.class, R.id.tv_content).setText(bean.getDepartmentName());
        holder.getView(TextView.class, R.id.tv_time).setText(bean.getApplyTime());
    }
}
