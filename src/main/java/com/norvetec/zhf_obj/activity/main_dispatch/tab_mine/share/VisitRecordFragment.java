/*
 * Shows the houses a prospective customer has viewed, merging resale and new-house records into
 * one list. getList clears the rows and requests resale records. Its success and failure paths
 * both call getNewHouse, whose success and failure paths both call showRows, so the chain always
 * ends at showRows. The rows in mRows are plain string arrays, so both house types share one row
 * format, and resale rows always come before new-house rows. The customer id comes from the
 * arguments set by newInstance.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.share;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.BaseFragment;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.ShareCustomerDetailNewHouseBean;
import com.norvetec.zhf_obj.bean.ShareCustomerDetailOldHouseBean;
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
 * 潜在客户的访问记录：他打开过的二手房（v2/myshare/shareCustomerDetailOldHouse）和新房
 * （v2/myshare/shareCustomerDetailNewHouse），合成一个列表。参数 id 为潜在客户 id。
 */
public class VisitRecordFragment extends BaseFragment implements CommonListAdapter.CommonListAdapterImplement {
    private Context mContext;
    private int mId;
    private NZListView mListView;
    /**
     * Adapter reading mRows through the CommonListAdapterImplement callbacks below.
     */
    private CommonListAdapter mAdapter;
    /** 每行为 {类型, 标题, 浏览次数, 时间} */
    private ArrayList<String[]> mRows = new ArrayList<>();

    /**
     * Must be used to create the fragment, because onCreateView reads the id from the arguments
     * Bundle.
     */
    public static VisitRecordFragment newInstance(int id) {
        VisitRecordFragment fragment = new VisitRecordFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mId = getArguments().getInt("id");
        child = LayoutInflater.from(mContext).inflate(R.layout.activity_simple_list, null);
        mListView = (NZListView) child.findViewById(R.id.listview);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setPullRefreshEnable(true);
        // No load-more: each request sends only the id and appends every returned item.
        mListView.setPullLoadEnable(false);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                getList();
            }

            @Override
            public void onLoadMore() {
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        getList();
    }

    /**
     * Clears the rows and redraws the list before any request, so stale rows disappear at once.
     * The map is final because the same id map is passed on to the new-house request.
     */
    private void getList() {
        mRows.clear();
        mAdapter.notifyDataSetChanged();
        final Map<String, Object> map = new HashMap<>();
        map.put("id", mId);
        Flowable<ApiBaseEntity<ShareCustomerDetailOldHouseBean>> oldHouse = ApiManager.getApiManager().getApiService().getShareCustomerDetailOldHouse(map);
        oldHouse.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ShareCustomerDetailOldHouseBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ShareCustomerDetailOldHouseBean> entity) {
                        // A non-200 or empty resale response adds nothing but does not stop the
                        // chain.
                        if (entity != null && entity.getCode() == 200 && entity.getData() != null && entity.getData().getItems() != null) {
                            for (ShareCustomerDetailOldHouseBean.ItemsBean bean : entity.getData().getItems()) {
                                mRows.add(new String[]{"二手房", bean.getTitle(), bean.getViews(), bean.getCreateTime()});
                            }
                        }
                        getNewHouse(map);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A failed resale request still goes on to new houses, so one endpoint's
                        // failure does not hide the other's records.
                        getNewHouse(map);
                    }
                });
    }

    /**
     * Second step of the chain. Rows are appended after the resale rows, and both outcomes end in
     * showRows.
     */
    private void getNewHouse(Map<String, Object> map) {
        Flowable<ApiBaseEntity<ShareCustomerDetailNewHouseBean>> newHouse = ApiManager.getApiManager().getApiService().getShareCustomerDetailNewHouse(map);
        newHouse.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ShareCustomerDetailNewHouseBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ShareCustomerDetailNewHouseBean> entity) {
                        if (entity != null && entity.getCode() == 200 && entity.getData() != null && entity.getData().getItems() != null) {
                            for (ShareCustomerDetailNewHouseBean.ItemsBean bean : entity.getData().getItems()) {
                                mRows.add(new String[]{"新房", bean.getTitle(), bean.getViews(), bean.getCreateTime()});
                            }
                        }
                        showRows();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        showRows();
                    }
                });
    }

    /**
     * The single end point of a load: it stops the spinner, clears any earlier status error and
     * redraws. It shows the no-data status only when both requests together produced no rows,
     * including when both failed.
     */
    private void showRows() {
        mListView.stopRefresh();
        hideStatusError();
        mAdapter.notifyDataSetChanged();
        if (mRows.isEmpty()) showStatusError(R.drawable.tip, R.string.noDataClick);
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_simple_text;
    }

    @Override
    public int getAdapterCount() {
        return mRows.size();
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        String[] row = mRows.get(position);
        // A row {"新房", "A", "3", "t"} shows 【新房】A as the title, 浏览 3 次 as the content and t as the
        // time.
        holder.getView(TextView.class, R.id.tv_title).setText("【" + row[0] + "】" + row[1]);
        holder.getView(TextView.class, R.id.tv_content).setText("浏览 " + row[2] + " 次");
        holder.getView(TextView.class, R.id.tv_time).setText(row[3]);
    }
}
