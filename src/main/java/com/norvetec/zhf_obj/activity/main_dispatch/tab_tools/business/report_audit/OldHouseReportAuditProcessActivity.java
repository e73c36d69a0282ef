/*
 * Shows the audit of one second-hand property report and lets the current user agree or reject it.
 * initView builds two adapters and two presenters, then fires the load request. The load callback
 * replaces the node and flow lists, refreshes both adapters, fills the detail fields, and uses the
 * report and flow status to decide whether the action bar and next-approver row appear. onEvent
 * turns the selected approvers into userList, and onClick sets auditStatus before the submit
 * request sends both with the report id; the screen closes once that request succeeds.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit;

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
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.entity.ReportApprovalEntity;
import com.norvetec.zhf_obj.entity.SelectApproverEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类作用:二手房备案详情审核流程
 */

public class OldHouseReportAuditProcessActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {
    @BindView(R.id.tv_approve_code)
    TextView tvApproveCode;
    @BindView(R.id.tv_hs_type)
    TextView tvHsType;
    @BindView(R.id.tv_hs_name)
    TextView tvHsName;
    @BindView(R.id.tv_house_source)
    TextView tvHouseSource;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_sign_address)
    TextView tvSignAddress;
    @BindView(R.id.tv_deal_money)
    TextView tvDealMoney;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.approval_result_stamp)
    ImageView approvalResultStamp;
    @BindView(R.id.flowGridView)
    MyGridView flowGridView;
    @BindView(R.id.lv_leave_process)
    MyListview lvLeaveProcess;
    //下一审批人
    @BindView(R.id.rl_next_approver)
    RelativeLayout rlNextApprover;
    @BindView(R.id.tv_next_approvaler)
    TextView tvNextApprovaler;
    @BindView(R.id.llt_action)
    LinearLayout lltAction;
    /**
     * Each presenter wraps one of the view callbacks below, so each request takes its URL,
     * parameters and result handling from its own callback.
     */
    private NewBasePresenter getPresenter;
    private NewBasePresenter handleApprovalPresenter;

    private ReportApprovalEntity.DataBean data;

    /**
     * Both lists are replaced as a whole on load. The adapters read these fields on every call, so
     * assigning a new list and notifying is enough to redraw.
     */
    private List<ReportApprovalEntity.DataBean.NodeBean> nodeBeen = new ArrayList<>();    //流程节点
    private List<ReportApprovalEntity.DataBean.FlowBean> flowBeen = new ArrayList<>();    //当前流程状态
    CommonListAdapter commonListAdapter;
    CommonListAdapter processAdapter;

    /**
     * Comma-joined ids of the chosen next approvers, built in onEvent and sent as the submit
     * request's userList parameter; it stays empty until a selection arrives.
     */
    private String userList = "";
    /**
     * onClick sets this to "1" or "2" just before the submit request reads it in getMap.
     */
    private String auditStatus = "";
    private String id;
    private String title;
    private ArrayList<SelectApproverEntity.Data> selectdatas = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_house_report_approval_proccess);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // Both request callbacks read the report id in their parameter maps, so it must be set
        // before doRequest below.
        id = getIntent().getStringExtra("ID");
        title = getIntent().getStringExtra("TITLE");

        addToolBar(R.drawable.lib_back);
        // An empty or missing title falls back to the fixed default heading.
        if (TextUtils.isEmpty(title)) {
            setTitle("二手房报备");
        } else {
            setTitle(title);
        }
        // Despite the names, commonListAdapter is driven by this activity's own adapter methods
        // over flowBeen for the history list, while processAdapter is driven by ProcessAdapter
        // over nodeBeen for the node grid.
        commonListAdapter = new CommonListAdapter(this);
        lvLeaveProcess.setAdapter(commonListAdapter);

        processAdapter = new CommonListAdapter(this, new ProcessAdapter());
        flowGridView.setAdapter(processAdapter);

        getPresenter = new NewBasePresenter<>(getView);
        handleApprovalPresenter = new NewBasePresenter<>(handleApprovalView);

        // The adapters exist before the load is issued, so the success callback can always notify
        // them.
        getPresenter.doRequest();
    }

    @Override
    public void initPresenter() {

    }

    private INewBaseView<ReportApprovalEntity> getView = new INewBaseView<ReportApprovalEntity>() {
        @Override
        public String getUrl() {
            return "http://api.example:8093/api/v4/customer.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "getReportAudit");
            map.put("reportId", id);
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
        public Class<ReportApprovalEntity> getTClass() {
            return ReportApprovalEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            dismissLoading();
            // On failure the spinner is dismissed and the server's tip is shown in the error
            // state.
            showStatusError(R.drawable.tip, tip);
        }

        @Override
        public void onSuccss(ReportApprovalEntity entity) {
            dismissLoading();
            hideStatusError();
            if (entity != null) {
                // If the response's node or flow list is empty, the earlier list is kept and that
                // adapter is not refreshed.
                data = entity.data;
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

                if (!TextUtils.isEmpty(data.HouseTitle)) {
                    tvHsName.setText(data.HouseTitle);
                }

                if (!TextUtils.isEmpty(data.HouUserName)) {
                    tvHouseSource.setText(data.HouUserName);
                }

                if (!TextUtils.isEmpty(data.CusUserName)) {
                    tvCustomer.setText(data.CusUserName);
                }

                if (!TextUtils.isEmpty(data.SignedAddress)) {
                    tvSignAddress.setText(data.SignedAddress);
                }

                // Amount and unit are joined directly, so "120" and "W" show as "120W". The text
                // is set if either part is non-empty.
                if (!TextUtils.isEmpty(data.Amount) || !TextUtils.isEmpty(data.Unit)) {
                    tvDealMoney.setText(data.Amount + data.Unit);
                }

                if (!TextUtils.isEmpty(data.Remarks)) {
                    tvRemark.setText(data.Remarks);
                }

                // Decides the result stamp and whether the agree/reject bar and next-approver row
                // show. With no flow entries, both are hidden. A report status of 2 shows the
                // rejected stamp. If the last flow entry has type 3, the process has ended, and it
                // is stamped passed when its AuditStatus is 1 and rejected otherwise. In any other
                // state the actions stay open.
                if (entity.data.Flow.isEmpty()) {
                    lltAction.setVisibility(View.GONE);
                    rlNextApprover.setVisibility(View.GONE);
                } else {
                    //是否驳回
                    if (2 == entity.data.ReportStatus) {
                        approvalResultStamp.setVisibility(View.VISIBLE);
                        approvalResultStamp.setImageResource(R.drawable.ic_unpass);
                        lltAction.setVisibility(View.GONE);
                        rlNextApprover.setVisibility(View.GONE);
                    } else {
                        if (3 == entity.data.Flow.get(entity.data.Flow.size() - 1).type) {
                            approvalResultStamp.setVisibility(View.VISIBLE);
                            if (1 == entity.data.Flow.get(entity.data.Flow.size() - 1).AuditStatus) {    //流程走到最后并且审批通过
                                approvalResultStamp.setImageResource(R.drawable.ic_pass);
                            } else {    //流程走到最后并且是审批拒绝
                                approvalResultStamp.setImageResource(R.drawable.ic_unpass);
                            }

                            lltAction.setVisibility(View.GONE);
                            rlNextApprover.setVisibility(View.GONE);
                        } else {
                            lltAction.setVisibility(View.VISIBLE);
                            rlNextApprover.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Shows an approver selection already made through onEvent, if there is one.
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

    private INewBaseView<BaseEntity> handleApprovalView = new INewBaseView<BaseEntity>() {
        @Override
        public String getUrl() {
            return "http://api.example:8093/api/v4/customer.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "postReportAudit");
            map.put("reportId", id);
            // auditStatus and userList are read when the request is built, so they reflect the
            // latest button press and approver selection.
            map.put("auditStatus", auditStatus);
            map.put("userList", userList);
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
            if (entity != null) {
                // Any non-null reply counts as success: its message is shown and the screen
                // closes.
                T.show(OldHouseReportAuditProcessActivity.this, entity.msg);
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

    /**
     * Backs the history list through commonListAdapter, one row per flowBeen entry.
     */
    @Override
    public int getAdapterCount() {
        return flowBeen.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_leave_process;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        ReportApprovalEntity.DataBean.FlowBean flowItem = flowBeen.get(position);
        holder.getView(TextView.class, R.id.tv_flow_name).setText(flowItem.workFlowName);
        holder.getView(TextView.class, R.id.tv_flow_text).setText(flowItem.AuditTxt);
        holder.getView(TextView.class, R.id.tv_flow_time).setText(flowItem.AuditTime);

        // Type 1 marks the first entry, so its upper connector is hidden. Type 3 marks the last
        // entry: its lower connector is hidden and it gets a success or end icon depending on
        // AuditStatus. Middle entries only choose a pass or refuse icon and leave connector
        // visibility as the row already has it.
        if (1 == flowItem.type) {    //流程起始
            holder.getView(View.class, R.id.view_top).setVisibility(View.INVISIBLE);
            holder.getView(View.class, R.id.view_bottom).setVisibility(View.VISIBLE);
            holder.getView(ImageView.class, R.id.iv_center).setImageResource(R.drawable.ic_process_start);
        } else if (3 == flowItem.type) {    //流程末尾
            holder.getView(View.class, R.id.view_bottom).setVisibility(View.INVISIBLE);
            holder.getView(View.class, R.id.view_top).setVisibility(View.VISIBLE);
            if (1 == flowItem.AuditStatus) {    //流程走到最后并且审批通过
                holder.getView(ImageView.class, R.id.iv_center).setImageResource(R.drawable.ic_process_success);
            } else {    //流程走到最后并且是审批拒绝
                holder.getView(ImageView.class, R.id.iv_center).setImageResource(R.drawable.ic_process_end);
            }
        } else {
            if (1 == flowItem.AuditStatus) {    //审批通过
                holder.getView(ImageView.class, R.id.iv_center).setImageResource(R.drawable.ic_process_pass);
            } else {
                holder.getView(ImageView.class, R.id.iv_center).setImageResource(R.drawable.ic_process_refuse);
            }
        }
    }

    @OnClick({R.id.rl_next_approver, R.id.rl_agree, R.id.rl_refuse})
    public void onClick(View view) {
        // Agree sends auditStatus "1" and refuse sends "2", each through the same submit
        // presenter.
        switch (view.getId()) {
            case R.id.rl_agree:    //同意
                auditStatus = "1";
                handleApprovalPresenter.doRequest();
                break;
            case R.id.rl_refuse:    //驳回
                auditStatus = "2";
                handleApprovalPresenter.doRequest();
                break;
        }
    }

    /**
     * Backs the node grid through processAdapter, one cell per nodeBeen entry.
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
            ReportApprovalEntity.DataBean.NodeBean nodeBean = nodeBeen.get(position);
            holder.getView(TextView.class, R.id.tv_node_name).setText(nodeBean.name);
            // The last node hides its connecting point so that no link trails after the final
            // name.
            if (nodeBeen.size() - 1 == position) {
                holder.getView(ImageView.class, R.id.iv_point).setVisibility(View.GONE);
            }
        }
    }

    /**
     * An ArrayList event is taken as the approver selection; its ids are joined with commas and
     * shown in the next-approver row.
     */
    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof ArrayList) {
            selectdatas = (ArrayList<SelectApproverEntity.Data>) event;
            StringBuilder builder = new StringBuilder();
            for (SelectApproverEntity.Data data : selectdatas) {
                builder.append(data.getId()).append(",");
            }
            // The loop leaves a trailing comma, which the substring drops. Ids 5 and 9 give
            // "5,9,", whose last comma is at index 3, so the result is "5,9". An empty selection
            // gives "": lastIndexOf returns -1, max clamps it to 0, and the result stays "".
            userList = builder.toString();
            // drop the trailing separator
            userList = userList.substring(0, Math.max(userList.lastIndexOf(","), 0));
            if (!TextUtils.isEmpty(userList)) {
                tvNextApprovaler.setText(userList);
            }
        }
    }
}
