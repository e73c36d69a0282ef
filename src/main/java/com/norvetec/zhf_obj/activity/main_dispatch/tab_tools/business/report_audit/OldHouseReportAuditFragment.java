/*
 * Lists report-audit entries page by page for the house type and audit status given at creation.
 * refreshData resets to page 1 and clears the list before asking the presenter, while loadMoreData
 * reuses the current pageIndex. getView builds each request from houseType, auditStatus, keyword
 * and the filter bean, and its onSuccss appends entries not yet shown, advances pageIndex and
 * turns load-more on or off. The fragment also supplies the list adapter's row count, layout and
 * binding, and tapping a row opens the audit process screen for that entry.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.entity.OldHouseReportAuditData;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OldHouseReportAuditFragment extends ReloadEveryTimeFragment implements CommonListAdapter.CommonListAdapterImplement {

    private NZListView listView;
    private CommonListAdapter mAdapter;
    /**
     * Shared by the adapter callbacks, the item click handler and onSuccss; entries are kept
     * unique by Id.
     */
    private ArrayList<OldHouseReportAuditData.DataBean> datas = new ArrayList<>();
    OldHouseReportAuditFilterBean mOldHouseReportAuditFilterBean = new OldHouseReportAuditFilterBean();
    /**
     * Page number for the next request: reset to 1 by refreshData and incremented only after a
     * successful page that leaves more entries on the server.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private Context mContext;

    private String houseType = "";
    private String keyWord = "";
    /**
     * Sent unchanged with every request; getAdapterItemView hides the status icon when it is "0".
     */
    private String auditStatus = "-1";

    /**
     * Stores both values as fragment arguments, which onCreateView reads back, so they are
     * restored when the system recreates the fragment.
     */
    public static OldHouseReportAuditFragment newInstance(String houseType, String auditStatus) {
        OldHouseReportAuditFragment newFragment = new OldHouseReportAuditFragment();
        Bundle bundle = new Bundle();
        bundle.putString("houseType", houseType);
        bundle.putString("auditStatus", auditStatus);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        child = LayoutInflater.from(mContext).inflate(R.layout.fragment_old_house_report_approval, null);
        //获取上个界面传递过来的值
        Bundle bundle = getArguments();
        if (bundle != null) {
            houseType = bundle.getString("houseType");
            auditStatus = bundle.getString("auditStatus");
        }
        listView = (NZListView) child.findViewById(R.id.listview);
        mAdapter = new CommonListAdapter(mContext, this);
        listView.setAdapter(mAdapter);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
                // Click positions are offset by one from datas, so the row at position 1 maps to
                // datas[0]; the adapter binding below uses positions without this offset.
                String title = datas.get(position - 1).AuditTitle;
                Intent intent = new Intent(getActivity(), OldHouseReportAuditProcessActivity.class);
                intent.putExtra("ID", String.valueOf(datas.get(position - 1).Id));
                intent.putExtra("TITLE", title);
                getActivity().startActivity(intent);
            }
        });
        listView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void loadData() {
        refreshData();
    }

    @Override
    public void clearData() {
        refreshData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created here, before the first refreshData, because refreshData calls
        // it directly.
        getPresenter = new NewBasePresenter<>(getView);
        refreshData();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    public void refreshData() {
        // Load-more stays off until onSuccss finds that more entries remain, so only a
        // pull-to-refresh can start a request while page 1 is loading.
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        pageIndex = 1;
        // Clearing before the request means the duplicate check in onSuccss only compares against
        // rows loaded after this reset.
        datas.clear();
        mAdapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    private void loadMoreData() {
        // Requests the page that pageIndex was advanced to by the last success, i.e. the one after
        // the last loaded page.
        getPresenter.doRequest();
    }

    public void search(OldHouseReportAuditFilterBean oldHouseReportAuditFilterBean, String keyWord) {
        // Replaces the filter and keyword and restarts from page 1; a null filter bean makes
        // getMap skip all filter fields.
        this.mOldHouseReportAuditFilterBean = oldHouseReportAuditFilterBean;
        this.keyWord = keyWord;
        refreshData();
    }

    private NewBasePresenter getPresenter;

    private INewBaseView<OldHouseReportAuditData> getView = new INewBaseView<OldHouseReportAuditData>() {

        @Override
        public String getUrl() {
            // House types "3" and "4" each get their own endpoint; "1" and any other value use the
            // same endpoint.
            return "1".equals(houseType) ? "http://api.example:8093/api/v4/customer.ashx" :
                    "3".equals(houseType) ? "http://api.example:8093/api/v4/shop.ashx" :
                            "4".equals(houseType) ? "http://api.example:8093/api/v4/office_building.ashx" : "http://api.example:8093/api/v4/customer.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            // Only "1", "3" and "4" set an action, so any other house type sends no action
            // parameter.
            if ("1".equals(houseType)) {
                map.put("action", "getSHouseReport");
            } else if ("3".equals(houseType)) {
                map.put("action", "getReportList");
            } else if ("4".equals(houseType)) {
                map.put("action", "getReportList");
            }
            map.put("pageIndex", "" + pageIndex);
            map.put("pageSize", "" + pageSize);
            map.put("auditStatus", auditStatus);
            map.put("keyword", keyWord);
            // Each filter field is sent only when non-empty, and tradeType is sent as "-1" in
            // every request.
            if (mOldHouseReportAuditFilterBean != null) {
                if (!TextUtils.isEmpty(mOldHouseReportAuditFilterBean.getStartTime())) {
                    map.put("StartTime", mOldHouseReportAuditFilterBean.getStartTime());
                }
                if (!TextUtils.isEmpty(mOldHouseReportAuditFilterBean.getEndTime())) {
                    map.put("EndTime", mOldHouseReportAuditFilterBean.getEndTime());
                }
                if (!TextUtils.isEmpty(mOldHouseReportAuditFilterBean.getApprovalResultCode())) {
                    map.put("status", mOldHouseReportAuditFilterBean.getApprovalResultCode());
                }
            }
            map.put("tradeType", "-1");
            return map;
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
        public Class<OldHouseReportAuditData> getTClass() {
            return OldHouseReportAuditData.class;
        }

        @Override
        public void onFaild(String code, String error) {
            listView.stopRefresh();
            listView.stopLoadMore();
            // A failed first page shows a full error state anchored at time_layout; a failed later
            // page only shows a toast, so rows already loaded stay visible.
            if (pageIndex == 1) {
                showStatusError(child.findViewById(R.id.time_layout), R.drawable.tip, error);
            } else {
                T.show(mContext, error);
            }
        }

        @Override
        public void onSuccss(OldHouseReportAuditData entity) {
            listView.stopRefresh();
            listView.stopLoadMore();
            hideStatusError();
            if (entity != null) {
                if (entity.data != null && entity.data.size() > 0) {
                    // Adds only entries whose Id is not already in datas, so an overlapping page
                    // does not show the same row twice; each new entry is checked by a linear
                    // scan.
                    for (OldHouseReportAuditData.DataBean mNewData : entity.data) {
                        boolean isRepeated = false;
                        for (OldHouseReportAuditData.DataBean mCurrentData : datas) {
                            if(mNewData.Id==mCurrentData.Id){
                                isRepeated=true;
                                break;
                            }
                        }
                        if(!isRepeated){
                            datas.add(mNewData);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // totalCount decides paging: with totalCount 25, datas holds 20 after two
                    // pages, 20 < 25, so pageIndex becomes 3 and load-more stays on; after the
                    // third page, 25 is not below 25, so load-more is switched off.
                    if (datas.size() < entity.totalCount) {
                        ++pageIndex;
                        listView.setPullLoadEnable(true);
                    } else {
                        listView.setPullLoadEnable(false);
                    }
                } else {
                    // An empty or missing data list shows the no-report state instead of the list.
                    showStatusError(child.findViewById(R.id.time_layout), R.drawable.tip, "没有报备信息");
                }
            } else {
                showStatusError(child.findViewById(R.id.time_layout), R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            listView.loading();
        }
    };


    @Override
    public int getAdapterCount() {
        return datas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.list_item_old_house_report_approval;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        holder.getView(TextView.class, R.id.tv_audit_title).setText(datas.get(position).AuditTitle);
        holder.getView(TextView.class, R.id.tv_house_name).setText(datas.get(position).HouseTitle);
        String houseMsg = "房源方：" + datas.get(position).HouUserName + "  " + datas.get(position).HouUserCompanyName + "  " + datas.get(position).HouUserMobile;
        holder.getView(TextView.class, R.id.tv_house_agent).setText(houseMsg);
        holder.getView(TextView.class, R.id.tv_house_agent_number).setText(datas.get(position).HouUserNo);
        String userName = "客源方：" + datas.get(position).CusUserName + "  " + datas.get(position).CusUserCompanyName + "  " + datas.get(position).CusUserMobile;
        holder.getView(TextView.class, R.id.tv_customer_agent).setText(userName);
        holder.getView(TextView.class, R.id.tv_customer_agent_number).setText(datas.get(position).CusUserNo);
        String signTo = "签约地点：" + datas.get(position).SignedAddress;
        holder.getView(TextView.class, R.id.tv_sign_address).setText(signTo);
        holder.getView(TextView.class, R.id.tv_date).setText(datas.get(position).ReportTime);
        String beizhu = "备        注：" + datas.get(position).Remarks;
        holder.getView(TextView.class, R.id.tv_remarks).setText(beizhu);
        holder.getView(TextView.class, R.id.tv_transaction_price).setText(datas.get(position).Amount+"万");
        // When auditStatus is "0" the status icon is always hidden; otherwise ReportStatus 1 shows
        // the accept image, 2 shows the reject image, and any other value hides the icon.
        if(auditStatus.equals("0")){
            holder.getView(ImageView.class, R.id.iv_approval_status).setVisibility(View.GONE);
        }else{
            holder.getView(ImageView.class, R.id.iv_approval_status).setVisibility(View.VISIBLE);
            if (datas.get(position).ReportStatus == 1) {
                holder.getView(ImageView.class, R.id.iv_approval_status).setImageResource(R.drawable.accept);
            } else if (datas.get(position).ReportStatus == 2) {
                holder.getView(ImageView.class, R.id.iv_approval_status).setImageResource(R.drawable.reject);
            } else {
                holder.getView(ImageView.class, R.id.iv_approval_status).setVisibility(View.GONE);
            }
        }
    }

}
