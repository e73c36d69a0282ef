/*
 * Shows a paged list of contracts from a remote service, filtered by audit status, house type,
 * keyword and the filter bean. refreshData resets paging and clears the rows, then the presenter
 * sends a POST whose parameters getView.getMap builds by reading page, keyword and the filter
 * fields at request time. onSuccss appends the rows and advances page, and pull-to-load-more
 * repeats the request with that advanced page. The adapter callbacks read mEntity.data directly,
 * so the list and the loaded rows share one collection. The first request runs from onViewCreated,
 * so type, htype and the title-bar layout belong before the view is created.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.contract_audit;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.RoundTextView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.entity.ContractEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

public class OldHouseContractAuditFragment extends BaseFragment implements View.OnClickListener, CommonListAdapter.CommonListAdapterImplement {

    private Context mContext;
    private RelativeLayout f_title_bar;
    private NZListView listview;
    private String type;
    /**
     * Collects rows across pages; only refreshData clears it.
     */
    private ContractEntity mEntity = new ContractEntity();
    private CommonListAdapter adapter;
    private NewBasePresenter<ContractEntity> getPresenter;
    private String htype = "0";
    /**
     * rows is sent as pageSize, and page is the one-based index of the next page to request; page
     * grows only after a successful non-empty response.
     */
    private int rows = 10;

    private int page = 1;
    private INewBaseView<ContractEntity> getView = new INewBaseView<ContractEntity>() {
        @Override
        public String getUrl() {
            return "http://app-server.example:8093/api/v4/contract.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // "status" defaults to "0" and is replaced by a non-empty approval result code,
            // because HashMap.put overwrites the earlier value; for example code "2" sends
            // status=2. Empty optional filter fields are left out entirely.
            Map<String, String> condition = new HashMap<>();
            condition.put("action", "getSContract");
            condition.put("auditStatus", type);
            condition.put("htype", htype);
            condition.put("pageIndex", page + "");
            condition.put("pageSize", rows + "");
            condition.put("status", "0");
            // keyWord starts as "" and only search replaces it, so the keyword parameter is sent
            // with every request.
            condition.put("keyword", keyWord);
            if (mOldHouseContractAudiiFilterBean != null) {
                if (!TextUtils.isEmpty(mOldHouseContractAudiiFilterBean.getStartTime())) {
                    condition.put("StartTime", mOldHouseContractAudiiFilterBean.getStartTime());
                }

                if (!TextUtils.isEmpty(mOldHouseContractAudiiFilterBean.getEndTime())) {
                    condition.put("EndTime", mOldHouseContractAudiiFilterBean.getEndTime());
                }

                if (!TextUtils.isEmpty(mOldHouseContractAudiiFilterBean.getApprovalResultCode())) {
                    condition.put("status", mOldHouseContractAudiiFilterBean.getApprovalResultCode());
                }

                if (!TextUtils.isEmpty(mOldHouseContractAudiiFilterBean.getTradeTypeCode())) {
                    condition.put("tradeType", mOldHouseContractAudiiFilterBean.getTradeTypeCode());
                }
            }
            return condition;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public Class<ContractEntity> getTClass() {
            return ContractEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            // Both spinners stop whatever the request was, so a failed refresh or load-more does
            // not leave the list stuck.
            listview.stopRefresh();
            listview.stopLoadMore();
            // On the first page nothing is on screen, so the error covers the list using the
            // layout given through setLayout; on later pages the loaded rows stay and the tip goes
            // to T.show instead.
            if (page == 1) {
                showStatusError(f_title_bar, R.drawable.tip, tip);
            } else {
                T.show(mContext, tip);
            }
        }

        @Override
        public void onSuccss(ContractEntity enties) {
            listview.stopRefresh();
            listview.stopLoadMore();
            hideStatusError();
            if (enties != null) {
                if (enties.data != null && enties.data.size() > 0) {
                    // Rows are appended, not replaced; refreshData clears them first when a new
                    // query starts.
                    mEntity.data.addAll(enties.data);

                    OldHouseContractAuditFragment.this.adapter.notifyDataSetChanged();
                    // Paging continues while the number of rows loaded so far is below totalCount.
                    if (mEntity.data.size() < enties.totalCount) {
                        // With rows 10 and totalCount 25, pages 1 and 2 leave 10 and 20 rows, so
                        // page moves to 2 and then 3; page 3 brings the total to 25, which is not
                        // below 25, so load-more is turned off.
                        page += 1;
                        listview.setPullLoadEnable(true);
                    } else {
                        listview.setPullLoadEnable(false);
                    }
                } else {
                    // An empty response, even on a later page, shows the no-data status and leaves
                    // page unchanged.
                    showStatusError(f_title_bar, R.drawable.tip, "没有数据");
                }
            } else {
                showStatusError(f_title_bar, R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            listview.loading();
        }
    };

    public String getHtype() {
        return htype;
    }

    public void setHtype(String htype) {
        this.htype = htype;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLayout(RelativeLayout f_title_bar) {
        this.f_title_bar = f_title_bar;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        child = LayoutInflater.from(mContext).inflate(R.layout.fragment_contract_list, null);
        listview = (NZListView) child.findViewById(R.id.listview);
        adapter = new CommonListAdapter(mContext, this);
        listview.setAdapter(adapter);
        // Pull-down goes to refreshData, which restarts from page 1, and pull-up goes to
        // loadMoreData, which keeps the current page.
        listview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created here, after onCreateView has set up listview and adapter,
        // because refreshData uses both at once.
        getPresenter = new NewBasePresenter<>(getView);
        refreshData();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    public void refreshData() {
        // Load-more stays off until a success response shows that more rows remain.
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
        // page is reset before doRequest because getMap reads it while the request is built.
        page = 1;
        mEntity.data.clear();
        // Notifying after the clear keeps the adapter count, taken from mEntity.data, in step with
        // what the list shows.
        adapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    private void loadMoreData() {
        // Requests the page that the last success left in page, with no reset.
        getPresenter.doRequest();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public int getAdapterCount() {
        return mEntity.data.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.mycontract_items;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        ContractEntity.Data ob = mEntity.data.get(position);
        holder.getView(TextView.class, R.id.tv_contract_no).setText(ob.getContractNo());
        holder.getView(TextView.class, R.id.tv_dealdate).setText(ob.getDealTime());
        holder.getView(TextView.class, R.id.tv_address).setText(ob.getHouseAddress());
        holder.getView(TextView.class, R.id.tv_customer).setText(ob.getBuyName());
        holder.getView(TextView.class, R.id.tv_owner).setText(ob.getSellName());
        holder.getView(TextView.class, R.id.tv_dealprice).setText(ob.getDealAmont() + "");
        // Contract type 0 gets the orange badge and one label; any other value gets the title
        // colour and the other label.
        if (ob.getContractType() == 0) {
            holder.getView(RoundTextView.class, R.id.status).setCornerSize(getResources().getColor(R.color.orange_ff8400), ResUtil.getDimension(getActivity(), R.dimen.dp_5));
            holder.getView(RoundTextView.class, R.id.status).setText("出租");
        } else {
            holder.getView(RoundTextView.class, R.id.status).setCornerSize(getResources().getColor(R.color.title_bg), ResUtil.getDimension(getActivity(), R.dimen.dp_5));
            holder.getView(RoundTextView.class, R.id.status).setText("出售");
        }
    }

    private String keyWord = "";
    /**
     * Starts non-null so getMap can read it before any search; search replaces it.
     */
    OldHouseContractAuditFilterBean mOldHouseContractAudiiFilterBean = new OldHouseContractAuditFilterBean();

    /**
     * Replaces the filter and keyword, then restarts from page 1; the activity calls this on both
     * tab fragments with the same bean.
     */
    public void search(OldHouseContractAuditFilterBean mOldHouseContractAudiiFilterBean, String keyWord) {
        this.mOldHouseContractAudiiFilterBean = mOldHouseContractAudiiFilterBean;
        this.keyWord = keyWord;
        refreshData();
    }

}
