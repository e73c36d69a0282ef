/*
 * Shows one filtered tab of exclusive-agreement reviews as a paged, pull-to-refresh list. Requests
 * go to a contract endpoint or a reward endpoint depending on mType, and both kinds of item are
 * copied into the same Row shape, so one adapter and one row layout serve both. Paging state lives
 * in mPageIndex and mDatas: refreshData resets them and fetches page 1, load-more fetches the next
 * page, and showRows uses the total count to decide whether another page exists. Filters set from
 * outside through setData and searchData are read only when getList builds the next request.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.ExclusiveContractApprovalListBean;
import com.norvetec.zhf_obj.bean.ExclusiveRewardApprovalListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 独家审核列表的一页：type 1 合同审核、2 酬金审核；status 0 待审批、1 已通过、2 已拒绝。
 * 按委托日期范围和关键字分页取数据，点一行打开审核详情。
 */
@SuppressLint("ValidFragment")
public class ExclusiveApprovalListFragment extends ReloadEveryTimeFragment implements CommonListAdapter.CommonListAdapterImplement {

    /**
     * Set in onAttach and used to inflate views and to start the detail screen.
     */
    private Context mContext;
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    /**
     * All rows loaded so far across pages, read by the adapter callbacks.
     */
    private final List<Row> mDatas = new ArrayList<>();
    /**
     * The review kind and the status filter below are fixed at construction.
     */
    private final int mType;
    private final int mStatus;
    private String mStartTime = "";
    private String mEndTime = "";
    private String mKeyWord = "";
    /**
     * Next page to request. It starts at 1 and advances only after a page leaves rows still to
     * load.
     */
    private int mPageIndex = 1;

    public ExclusiveApprovalListFragment(int type, int status) {
        mType = type;
        mStatus = status;
    }

    public ExclusiveApprovalListFragment() {
        // No-argument form for when the framework recreates the fragment. The type and status
        // given to the other constructor are held only in fields, so this falls back to contract
        // reviews with status 0.
        this(1, 0);
    }

    /**
     * 只记下日期范围，下次加载时生效。
     */
    public void setData(String startTime, String endTime) {
        mStartTime = startTime;
        mEndTime = endTime;
    }

    /**
     * 按关键字从第一页重新加载。
     */
    public void searchData(String keyword) {
        // A null keyword counts as none. Before the view exists, only the keyword is stored, and
        // the first load uses it.
        mKeyWord = keyword == null ? "" : keyword;
        if (mListView != null) {
            refreshData();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout goes into the inherited child field before this method delegates to
        // super.onCreateView, whose return value becomes the fragment's view.
        child = LayoutInflater.from(mContext).inflate(R.layout.old_house_customer_list, null);
        mListView = (NZListView) child.findViewById(R.id.listview);
        mListView.setPullRefreshEnable(true);
        // Load-more stays off until showRows finds that more rows remain than are shown.
        mListView.setPullLoadEnable(false);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 第 0 行是下拉刷新头
                if (position < 1 || position > mDatas.size()) {
                    return;
                }
                // Positions are shifted by the header row, so tapping position 3 opens mDatas item
                // 2; the title and type passed on follow mType.
                ExclusiveApprovalContractDetailActivity.start(mContext,
                        mType == 2 ? "独家奖合同详情" : "独家合同详情", mDatas.get(position - 1).id, mType);
            }
        });
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                // Load-more reuses mPageIndex, which the previous showRows has already advanced.
                getList();
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void loadData() {
        // Each load starts over from page 1 with the current filters.
        refreshData();
    }

    @Override
    public void clearData() {
        // Does nothing before the view exists, since the adapter is created in onCreateView.
        if (mListView != null) {
            mPageIndex = 1;
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    private void refreshData() {
        // Clears first, so the new first page replaces the list rather than extending it.
        clearData();
        showProgressBarLoading();
        getList();
    }

    private void getList() {
        Map<String, Object> params = new HashMap<>();
        // The status filter is sent under a key that depends on the review kind.
        params.put(mType == 2 ? "reward_status" : "approval_status", mStatus);
        // Dates and keyword are sent even when they are empty strings.
        params.put("start_time", mStartTime);
        params.put("end_time", mEndTime);
        params.put("keyword", mKeyWord);
        params.put("page", mPageIndex);
        if (mType == 2) {
            ApiManager.getApiManager().getApiService().getAloneAgreementRewardList(params)
                    .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ExclusiveRewardApprovalListBean>>() {
                        @Override
                        public void onSuccess(ApiBaseEntity<ExclusiveRewardApprovalListBean> entity) {
                            List<Row> rows = new ArrayList<>();
                            int total = 0;
                            // A null entity, null data or null item list counts as an empty page
                            // with a total of 0.
                            if (entity != null && entity.getData() != null && entity.getData().getItems() != null) {
                                total = entity.getData().getTotalItems();
                                for (ExclusiveRewardApprovalListBean.ItemsBean item : entity.getData().getItems()) {
                                    rows.add(new Row(item.getId(), item.getAgrnum(), item.getAddr(), item.getDepartmentname(),
                                            item.getOperator(), item.getTradetime(), item.getAgenttime(), item.getDeposit(),
                                            item.getOldagreementnum(), item.getOldagreementtradetime(),
                                            item.getRewardstatus(), item.getRewardstatusstring()));
                                }
                            }
                            showRows(rows, total);
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            showFailure();
                        }
                    });
        } else {
            ApiManager.getApiManager().getApiService().getAloneAgreementContractList(params)
                    .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ExclusiveContractApprovalListBean>>() {
                        @Override
                        public void onSuccess(ApiBaseEntity<ExclusiveContractApprovalListBean> entity) {
                            List<Row> rows = new ArrayList<>();
                            int total = 0;
                            if (entity != null && entity.getData() != null && entity.getData().getItems() != null) {
                                total = entity.getData().getTotalItems();
                                for (ExclusiveContractApprovalListBean.ItemsBean item : entity.getData().getItems()) {
                                    rows.add(new Row(item.getId(), item.getAgrnum(), item.getAddr(), item.getDepartmentname(),
                                            item.getOperator(), item.getTradetime(), item.getAgenttime(), item.getDeposit(),
                                            "", "", item.getApprovalstatus(), item.getApprovalstatusstring()));
                                }
                            }
                            showRows(rows, total);
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            showFailure();
                        }
                    });
        }
    }

    private void showRows(List<Row> rows, int total) {
        hideProgressBarLoading();
        mListView.stopRefresh();
        mListView.stopLoadMore();
        hideStatusError();
        // An empty page shows the empty state only when nothing is listed yet, and turns off
        // load-more in either case.
        if (rows.isEmpty()) {
            if (mDatas.isEmpty()) {
                showStatusError(R.drawable.tip, "没有数据,点击刷新");
            }
            mListView.setPullLoadEnable(false);
            return;
        }
        mDatas.addAll(rows);
        mAdapter.notifyDataSetChanged();
        // Paging works by count. With a total of 25 and 10 rows per page, 10 and then 20 rows
        // advance the page and keep load-more on, while 25 turns it off.
        if (mDatas.size() < total) {
            mPageIndex++;
            mListView.setPullLoadEnable(true);
        } else {
            mListView.setPullLoadEnable(false);
        }
    }

    private void showFailure() {
        hideProgressBarLoading();
        mListView.stopRefresh();
        mListView.stopLoadMore();
        // A failure keeps mPageIndex and the rows already shown, so pulling again retries the same
        // page. The full-screen error appears only when nothing is listed; otherwise a toast is
        // shown.
        if (mDatas.isEmpty()) {
            showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
        } else {
            T.show(mContext, "获取数据失败,点击刷新");
        }
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_exclusiveapproval_list;
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // Here position indexes mDatas directly, without the header offset that the click listener
        // applies.
        Row row = mDatas.get(position);
        holder.getView(TextView.class, R.id.tv_bill).setText(row.agrNum);
        holder.getView(TextView.class, R.id.tv_title).setText(row.addr);
        holder.getView(TextView.class, R.id.tv_department).setText(row.department);
        holder.getView(TextView.class, R.id.tv_agent).setText(row.operator);
        holder.getView(TextView.class, R.id.tv_date).setText(row.tradeTime);
        holder.getView(TextView.class, R.id.tv_agencydate).setText(row.agentTime);
        holder.getView(TextView.class, R.id.tv_margin).setText(row.deposit);
        holder.getView(TextView.class, R.id.tv_dealcontract).setText(row.oldNum);
        holder.getView(TextView.class, R.id.tv_dealdate).setText(row.oldTime);
        // 待审批橙色、通过绿色、拒绝红色
        String color = "EAA108";
        // Any status other than "1" or "2", including null, keeps the default color.
        if ("2".equals(row.status)) {
            color = "FF0101";
        } else if ("1".equals(row.status)) {
            color = "37ac68";
        }
        // The status text is wrapped in an HTML font tag so that a single TextView can show it in
        // color.
        holder.getView(TextView.class, R.id.tv_status).setText(Html.fromHtml("<font color=#" + color + ">" + row.statusText + "</font>"));
    }

    /**
     * 合同审核与酬金审核两种列表项统一成一行的显示内容。
     */
    private static class Row {
        /**
         * Every field is a string as received, including id, which the detail screen converts to
         * an int.
         */
        final String id, agrNum, addr, department, operator, tradeTime, agentTime, deposit, oldNum, oldTime, status, statusText;

        Row(String id, String agrNum, String addr, String department, String operator, String tradeTime, String agentTime,
            String deposit, String oldNum, String oldTime, String status, String statusText) {
            this.id = id;
            this.agrNum = agrNum;
            this.addr = addr;
            this.department = department;
            this.operator = operator;
            this.tradeTime = tradeTime;
            this.agentTime = agentTime;
            this.deposit = deposit;
            this.oldNum = oldNum;
            this.oldTime = oldTime;
            this.status = status;
            this.statusText = statusText;
        }
    }
}
