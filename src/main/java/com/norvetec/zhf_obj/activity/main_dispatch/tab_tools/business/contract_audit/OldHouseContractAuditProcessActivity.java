/*
 * Shows one second-hand house contract audit and lets the user approve or refuse it. initView
 * reads the contract id from the intent, wires two list adapters and starts getPresenter. Its
 * getView callback fills the header text, the node and flow lists and the status stamp. Approver
 * picks arrive through onEvent and are kept as a comma-joined string in userList. Tapping agree or
 * refuse sets auditStatus and starts handleApprovalPresenter, which posts id, auditStatus and
 * userList and finishes the activity on success. The request callbacks and adapters all read
 * shared activity fields, so each sees what those fields hold at the moment of its call.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.contract_audit;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.T;
import com.belsavel.widget.MyGridView;
import com.belsavel.widget.MyListview;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.ContractDetatilActivity;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.entity.ContractAuditDetailEntity;
import com.norvetec.zhf_obj.entity.ContractEntity;
import com.norvetec.zhf_obj.entity.SelectApproverEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is itself the adapter for the flow history list (lvLeaveProcess), while the inner
 * ProcessAdapter serves the node grid.
 */
public class OldHouseContractAuditProcessActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {

    @BindView(R.id.tv_approve_code)
    TextView tvApproveCode;
    @BindView(R.id.tv_department_name)
    TextView tvDepartmentName;
    @BindView(R.id.tv_contract_number)
    TextView tvContractNumber;
    @BindView(R.id.tv_contract_type)
    TextView tvContractType;
    @BindView(R.id.tv_property_address)
    TextView tvPropertyAddress;
    @BindView(R.id.tv_deal_time)
    TextView tvDealTime;
    @BindView(R.id.tv_deal_money)
    TextView tvDealMoney;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_owner)
    TextView tvOwner;
    @BindView(R.id.tv_agent)
    TextView tvAgent;
    @BindView(R.id.approval_result_stamp)
    ImageView approvalResultStamp;
    @BindView(R.id.ll_leave_start_time)
    RelativeLayout llLeaveStartTime;
    @BindView(R.id.see_detail)
    RelativeLayout seeDetail;
    @BindView(R.id.flowGridView)
    MyGridView flowGridView;
    @BindView(R.id.lv_leave_process)
    MyListview lvLeaveProcess;
    @BindView(R.id.tv_next_approvaler)
    TextView tvNextApprovaler;
    @BindView(R.id.rl_next_approver)
    RelativeLayout rlNextApprover;
    @BindView(R.id.rl_agree)
    RelativeLayout rlAgree;
    @BindView(R.id.rl_refuse)
    RelativeLayout rlRefuse;
    @BindView(R.id.llt_action)
    LinearLayout lltAction;

    /**
     * Contract id from the "ID" intent extra; both request maps read it, so initView sets it
     * before the first request.
     */
    private String id;
    private String title;
    /**
     * onSuccss replaces these lists by reference; the adapters read the fields on every count and
     * item call, so notifyDataSetChanged after a reassignment is enough to show the new data.
     */
    private List<ContractAuditDetailEntity.DataBean.NodeBean> nodeBeen = new ArrayList<>();
    private List<ContractAuditDetailEntity.DataBean.FlowBean> flowBeen = new ArrayList<>();
    private NewBasePresenter getPresenter;
    private NewBasePresenter handleApprovalPresenter;
    CommonListAdapter commonListAdapter;
    CommonListAdapter processAdapter;
    /**
     * Last loaded detail; it stays null until the first successful load, and see_detail clicks
     * check for that.
     */
    private ContractAuditDetailEntity.DataBean data;
    /**
     * Comma-joined ids built in onEvent; it is shown on screen and sent with the decision.
     */
    private String userList = "";
    /**
     * Set to "1" for agree or "2" for refuse just before the decision request is sent.
     */
    private String auditStatus = "";
    private ArrayList<SelectApproverEntity.Data> selectdatas = new ArrayList<>();

    /**
     * Load callbacks: getMap sends the getSContAudit action with the current id, and onSuccss
     * copies the response into the title, the lists, the text views and the action buttons.
     */
    private INewBaseView<ContractAuditDetailEntity> getView = new INewBaseView<ContractAuditDetailEntity>() {
        @Override
        public String getUrl() {
            return "https://contract-api.example:8093/api/v4/contract.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("action", "getSContAudit");
            paramsMap.put("contractId", id);
            return paramsMap;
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
        public Class<ContractAuditDetailEntity> getTClass() {
            return ContractAuditDetailEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            dismissLoading();
            showStatusError(R.drawable.tip, tip);
        }

        @Override
        public void onSuccss(ContractAuditDetailEntity entity) {
            dismissLoading();
            hideStatusError();
            if (entity != null) {
                data = entity.data;
                // Falls back to a fixed default title when the response has no AuditTitle,
                // replacing whatever title initView set.
                if (TextUtils.isEmpty(data.AuditTitle)) {
                    setTitle("二手房合同");
                } else {
                    setTitle(data.AuditTitle);
                }
                // An empty node or flow list from the server leaves the list already on screen in
                // place rather than clearing it.
                if (!data.Node.isEmpty() && data.Node.size() > 0) {
                    nodeBeen = data.Node;
                    processAdapter.notifyDataSetChanged();
                }
                if (!data.Flow.isEmpty() && data.Flow.size() > 0) {
                    flowBeen = data.Flow;
                    commonListAdapter.notifyDataSetChanged();
                }
                if (!TextUtils.isEmpty(data.AuditNo)) {
                    tvApproveCode.setText(data.AuditNo);
                }
                if (!TextUtils.isEmpty(data.DepartmentName)) {
                    tvDepartmentName.setText(data.DepartmentName);
                }
                if (!TextUtils.isEmpty(data.contractNo)) {
                    tvContractNumber.setText(data.contractNo);
                }
                if (!TextUtils.isEmpty(data.HouseAddress)) {
                    tvPropertyAddress.setText(data.HouseAddress);
                }
                if (!TextUtils.isEmpty(data.dealTime)) {
                    tvDealTime.setText(data.dealTime);
                }
                // The amount is shown only when a unit is present, and then as the amount followed
                // directly by the unit, with no separator.
                if (!TextUtils.isEmpty(data.Unit)) {
                    tvDealMoney.setText(data.dealAmont + data.Unit);
                }
                if (!TextUtils.isEmpty(data.CustomerName)) {
                    tvCustomer.setText(data.CustomerName);
                }
                if (!TextUtils.isEmpty(data.HouseOwner)) {
                    tvOwner.setText(data.HouseOwner);
                }
                if (!TextUtils.isEmpty(data.agentName)) {
                    tvAgent.setText(data.agentName);
                }
                // Status 2 and 3 mean a finished audit: each shows its own stamp and hides the
                // decision buttons and the approver row. Status 1 shows them. Any other value
                // leaves their visibility as the layout or an earlier load set it.
                if (entity.data.Status == 2) {
                    approvalResultStamp.setVisibility(View.VISIBLE);
                    approvalResultStamp.setImageResource(R.drawable.ic_unpass);
                    lltAction.setVisibility(View.GONE);
                    rlNextApprover.setVisibility(View.GONE);
                } else if (entity.data.Status == 3) {
                    approvalResultStamp.setVisibility(View.VISIBLE);
                    approvalResultStamp.setImageResource(R.drawable.ic_pass);
                    lltAction.setVisibility(View.GONE);
                    rlNextApprover.setVisibility(View.GONE);
                } else if (entity.data.Status == 1) {
                    lltAction.setVisibility(View.VISIBLE);
                    rlNextApprover.setVisibility(View.VISIBLE);
                }

                // Reapplies an approver selection made before this load finished, since none of
                // the setters above touch tvNextApprovaler.
                if (!TextUtils.isEmpty(userList)) {
                    tvNextApprovaler.setText(userList);
                }
            } else {
                showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            showLoading("加载中");
        }
    };

    /**
     * Decision callbacks: getMap reads id, auditStatus and userList when the request is built, so
     * onClick must set auditStatus before calling doRequest.
     */
    private INewBaseView<BaseEntity> handleApprovalView = new INewBaseView<BaseEntity>() {
        @Override
        public String getUrl() {
            return "https://contract-api.example:8093/api/v4/contract.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("action", "postSContAudit");
            paramsMap.put("contractId", id);
            paramsMap.put("auditStatus", auditStatus);
            // The userList parameter carries the picked approvers; auditTxt is always empty.
            paramsMap.put("userList", userList);
            paramsMap.put("auditTxt", "");
            return paramsMap;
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
        public Class<BaseEntity> getTClass() {
            return BaseEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            dismissLoading();
            showStatusError(R.drawable.tip, tip);
        }

        @Override
        public void onSuccss(BaseEntity entity) {
            dismissLoading();
            hideStatusError();
            // Any non-null reply counts as success here: the server's message is shown and
            // finishActivity is called.
            if (entity != null) {
                T.show(OldHouseContractAuditProcessActivity.this, entity.msg);
                finishActivity();
            } else {
                showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            showLoading("加载中");
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_house_contract_audit_proccess);
        // Binding must come after setContentView because it looks up views in that layout;
        // initView then uses these fields.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // The "TITLE" extra sets the title only until a load succeeds, when onSuccss replaces it.
        id = getIntent().getStringExtra("ID");
        title = getIntent().getStringExtra("TITLE");
        addToolBar(R.drawable.lib_back);
        if (TextUtils.isEmpty(title)) {
            setTitle("二手房报备");
        } else {
            setTitle(title);
        }
        // The activity's own adapter methods feed lvLeaveProcess from flowBeen, while
        // ProcessAdapter feeds flowGridView from nodeBeen. Both adapters are created before the
        // request starts because onSuccss notifies them.
        commonListAdapter = new CommonListAdapter(this);
        lvLeaveProcess.setAdapter(commonListAdapter);
        processAdapter = new CommonListAdapter(this, new ProcessAdapter());
        flowGridView.setAdapter(processAdapter);
        getPresenter = new NewBasePresenter<>(getView);
        // Only the load runs now; the decision presenter waits for an agree or refuse tap.
        handleApprovalPresenter = new NewBasePresenter<>(handleApprovalView);
        getPresenter.doRequest();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getAdapterCount() {
        return flowBeen.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_leave_process;
    }

    /**
     * Chooses the timeline look by flow.type. Type 1 is a start row with the upper connector
     * hidden. Type 3 is an end row with the lower connector hidden and a success or end icon
     * chosen by AuditStatus. Any other type is a middle row that shows pass when AuditStatus is 1
     * and refuse otherwise.
     */
    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        ContractAuditDetailEntity.DataBean.FlowBean flow = flowBeen.get(position);
        holder.getView(TextView.class, R.id.tv_flow_name).setText(flow.workFlowName);
        holder.getView(TextView.class, R.id.tv_flow_text).setText(flow.AuditTxt);
        holder.getView(TextView.class, R.id.tv_flow_time).setText(flow.AuditTime);
        if (1 == flow.type) {
            holder.getView(View.class, R.id.view_top).setVisibility(View.INVISIBLE);
            holder.getView(View.class, R.id.view_bottom).setVisibility(View.VISIBLE);
            holder.getView(ImageView.class, R.id.iv_center).setImageResource(R.drawable.ic_process_start);
        } else if (3 == flow.type) {
            holder.getView(View.class, R.id.view_bottom).setVisibility(View.INVISIBLE);
            holder.getView(View.class, R.id.view_top).setVisibility(View.VISIBLE);
            if (1 == flow.AuditStatus) {
                holder.getView(ImageView.class, R.id.iv_center).setImageResource(R.drawable.ic_process_success);
            } else {
                holder.getView(ImageView.class, R.id.iv_center).setImageResource(R.drawable.ic_process_end);
            }
        } else {
            if (1 == flow.AuditStatus) {
                holder.getView(ImageView.class, R.id.iv_center).setImageResource(R.drawable.ic_process_pass);
            } else {
                holder.getView(ImageView.class, R.id.iv_center).setImageResource(R.drawable.ic_process_refuse);
            }
        }
    }

    /**
     * Every bound click lands here and is told apart by view id; data is null until a load
     * succeeds, so see_detail does nothing before then.
     */
    @OnClick({R.id.see_detail, R.id.rl_next_approver, R.id.rl_agree, R.id.rl_refuse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.see_detail:
                if (data == null) {
                    break;
                }
                // Builds a minimal contract record holding only id, status and number, and passes
                // hType as a string to the detail screen.
                ContractEntity.Data contractEntity = new ContractEntity.Data();
                contractEntity.setId(data.Id);
                contractEntity.setStatus(data.Status);
                contractEntity.setContractNo(data.contractNo);
                ContractDetatilActivity.start(this, contractEntity, String.valueOf(data.hType));
                break;
            case R.id.rl_agree:
                auditStatus = "1";
                handleApprovalPresenter.doRequest();
                break;
            case R.id.rl_refuse:
                auditStatus = "2";
                handleApprovalPresenter.doRequest();
                break;
        }
    }

    /**
     * Any ArrayList event is taken as an approver selection: its elements are cast to
     * SelectApproverEntity.Data and their ids joined into userList, which the decision request
     * sends.
     */
    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof ArrayList) {
            selectdatas = (ArrayList<SelectApproverEntity.Data>) event;
            StringBuilder builder = new StringBuilder();
            for (SelectApproverEntity.Data data :
                    selectdatas) {
                builder.append(data.getId()).append(",");
            }
            userList = builder.toString();
            // drop the trailing separator
            int end = userList.lastIndexOf(",");
            // With ids 12 and 34 the builder gives "12,34,", lastIndexOf returns 5, and the
            // substring keeps "12,34". An empty selection leaves end at -1, so userList stays
            // empty and the label is not updated.
            if (end >= 0) {
                userList = userList.substring(0, end);
            }
            if (!TextUtils.isEmpty(userList)) {
                tvNextApprovaler.setText(userList);
            }
        }
    }

    /**
     * Feeds flowGridView from nodeBeen, one node name per cell.
     */
    class ProcessAdapter implements CommonListAdapter.CommonListAdapterImplement {

        @Override
        public int getAdapterCount() {
            return nodeBeen.size();
        }

        @Override
        public int getAdapterContentView() {
            return R.layout.item_process_personnel;
        }

        @Override
        public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
            ContractAuditDetailEntity.DataBean.NodeBean node = nodeBeen.get(position);
            holder.getView(TextView.class, R.id.tv_node_name).setText(node.name);
            // Hides the point marker only on the last node; with three nodes that is position 2.
            if (nodeBeen.size() - 1 == position) {
                holder.getView(ImageView.class, R.id.iv_point).setVisibility(View.GONE);
            }
        }
    }
}
