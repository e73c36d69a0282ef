/*
 * Base screen for one application's detail. initView builds two presenters against the same
 * endpoint, one that loads the detail and one that sends an audit decision, and then starts the
 * detail load. The detail reply goes to the subclass's fill for the rows, and is then read again
 * as JSON for Status and Flow, which drive the flow list, the stamp and the action area. Tapping
 * agree or refuse sets mAuditStatus and sends the audit with the remark; a reply with code 200
 * closes the screen. id is read from the intent in onCreate and is used by both requests.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.T;
import com.belsavel.widget.MyListview;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 审批详情的公共部分（请假、加班、入职、转正、调动、晋升、离职、外出、降级，由 ApproveFragment /
 * ApproveLunchActivity 以 extra "ID"、"role" 打开）：按 ID 从 behavior_apply.ashx 取详情，逐行显示
 * 子类给出的字段和审批流程（Flow）；Status 2（审批中）时可填意见后同意或驳回，3/4 盖通过/驳回章。
 */
public abstract class ApplyProcessActivity<E extends BaseEntity> extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {
    /**
     * Both the detail request and the audit request post to this address.
     */
    private static final String URL = "http://api.example:8093/api/v4/behavior_apply.ashx";
    protected String id;
    protected String role;
    private LinearLayout mLlInfo, mLltAction;
    private ImageView mStamp;
    private EditText mEtRemark;
    private TextView mTvDetails;
    private CommonListAdapter mFlowAdapter;
    /**
     * Flow steps from the latest detail reply. They are replaced on each load, and the list starts
     * empty so the adapter shows nothing before a reply.
     */
    private List<Step> mSteps = new ArrayList<>();
    /**
     * "1" means agree and "2" means refuse. It is set by the click just before the audit request,
     * so getMap sends the matching value.
     */
    private String mAuditStatus = "";
    private NewBasePresenter<E> mDetailPresenter;
    private NewBasePresenter<BaseEntity> mAuditPresenter;

    /** 标题 */
    protected abstract String title();

    /** 详情实体类型，其 data 里有 Status 和 Flow */
    protected abstract Class<E> entityClass();

    /** 用 addRow 逐行显示详情（entity.data 不为空） */
    protected abstract void fill(E entity);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("ID");
        role = getIntent().getStringExtra("role");
        setContentView(R.layout.activity_apply_process);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle(title());
        mLlInfo = vId(R.id.ll_info);
        mLltAction = vId(R.id.llt_action);
        mStamp = vId(R.id.approval_result_stamp);
        mEtRemark = vId(R.id.et_remark);
        mTvDetails = vId(R.id.tv_details);
        mFlowAdapter = new CommonListAdapter(this, this);
        ((MyListview) vId(R.id.lv_leave_process)).setAdapter(mFlowAdapter);
        View.OnClickListener audit = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only rl_agree and rl_refuse share this listener, so any id other than rl_agree
                // is treated as refuse.
                mAuditStatus = v.getId() == R.id.rl_agree ? "1" : "2";
                // getMap runs when the request is made, so it sends the current remark text and
                // the status set on the line above.
                mAuditPresenter.doRequest();
            }
        };
        vId(R.id.rl_agree).setOnClickListener(audit);
        vId(R.id.rl_refuse).setOnClickListener(audit);
        mDetailPresenter = new NewBasePresenter<>(new ApplyView<E>(entityClass()) {
            @Override
            public Map<String, String> getMap() {
                Map<String, String> map = new HashMap<>();
                map.put("action", "getApplyDetail");
                map.put("id", id);
                return map;
            }

            @Override
            public void onSuccss(E entity) {
                dismissLoading();
                hideStatusError();
                // The entity is converted back into a JSON tree, so Status and Flow can be read
                // without knowing E's fields.
                JsonObject root = entity == null ? null : new Gson().toJsonTree(entity).getAsJsonObject();
                // A null entity, or one without a data object, shows the retry error and skips
                // fill, which is what fill's non-null data rule relies on.
                if (root == null || !root.has("data") || !root.get("data").isJsonObject()) {
                    showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
                    return;
                }
                // Rows are cleared before fill, so a refresh does not duplicate them.
                mLlInfo.removeAllViews();
                fill(entity);
                JsonObject data = root.getAsJsonObject("data");
                // A missing Status counts as 0, which hides both the stamp and the action area.
                int status = data.has("Status") ? data.get("Status").getAsInt() : 0;
                // Flow items map onto Step by field name. A missing or non-array Flow gives an
                // empty list.
                mSteps = data.has("Flow") && data.get("Flow").isJsonArray()
                        ? new Gson().<List<Step>>fromJson(data.get("Flow"), new TypeToken<List<Step>>() {
                }.getType()) : new ArrayList<Step>();
                mFlowAdapter.notifyDataSetChanged();
                // For example, Status 3 shows the pass stamp, 4 the refuse stamp, and 2 shows the
                // agree/refuse area with the remark field; any other value shows neither.
                mStamp.setVisibility(status == 3 || status == 4 ? View.VISIBLE : View.GONE);
                mStamp.setImageResource(status == 3 ? R.drawable.ic_pass : R.drawable.ic_unpass);
                mLltAction.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
            }
        });
        mAuditPresenter = new NewBasePresenter<>(new ApplyView<BaseEntity>(BaseEntity.class) {
            @Override
            public Map<String, String> getMap() {
                Map<String, String> map = new HashMap<>();
                map.put("action", "auditApply");
                map.put("id", id);
                map.put("auditStatus", mAuditStatus);
                map.put("remarks", mEtRemark.getText().toString().trim());
                return map;
            }

            @Override
            public void onSuccss(BaseEntity entity) {
                dismissLoading();
                // The server message is shown for any code, but only code 200 closes the screen.
                T.show(mContext, entity == null ? "提交失败" : entity.msg);
                if (entity != null && entity.code == 200) {
                    finishActivity();
                }
            }
        });
        mDetailPresenter.doRequest();
    }

    @Override
    public void refresh() {
        super.refresh();
        // Reloads the detail for the same id through the same presenter.
        mDetailPresenter.doRequest();
    }

    /** 加一行"名称：值"，值为空时显示空白 */
    protected void addRow(String label, Object value) {
        TextView row = new TextView(this);
        row.setPadding(0, 12, 0, 12);
        // For example, addRow("原因", null) shows "原因：" with nothing after it.
        row.setText(label + "：" + (value == null ? "" : value));
        mLlInfo.addView(row);
    }

    /** 显示"查看详细资料"，点击打开 intent */
    protected void setDetails(final Intent intent) {
        // Only subclasses that call this show the link. The intent is started exactly as it was
        // passed in.
        mTvDetails.setVisibility(View.VISIBLE);
        mTvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent);
            }
        });
    }

    @Override
    public int getAdapterCount() {
        return mSteps.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_leave_process;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        Step step = mSteps.get(position);
        holder.getView(TextView.class, R.id.tv_flow_name).setText(step.Name);
        holder.getView(TextView.class, R.id.tv_flow_text).setText(step.Remarks);
        holder.getView(TextView.class, R.id.tv_flow_time).setText(step.AddTime);
        // 第一行无上连线，流程末行（Type 3）无下连线
        holder.getView(View.class, R.id.view_top).setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.getView(View.class, R.id.view_bottom).setVisibility(step.Type == 3 ? View.INVISIBLE : View.VISIBLE);
        // Type 1 gets the start icon. Type 3 gets success when AuditStatus is 1, otherwise end.
        // Any other type gets pass when AuditStatus is 1, otherwise refuse; for example, Type 2
        // with AuditStatus 0 shows refuse.
        int icon = step.Type == 1 ? R.drawable.ic_process_start
                : step.Type == 3 ? (step.AuditStatus == 1 ? R.drawable.ic_process_success : R.drawable.ic_process_end)
                : (step.AuditStatus == 1 ? R.drawable.ic_process_pass : R.drawable.ic_process_refuse);
        holder.getView(ImageView.class, R.id.iv_center).setImageResource(icon);
    }

    /** 审批流程的一步：Type 1 开始、3 结束；AuditStatus 1 通过 */
    public static class Step implements Serializable {
        /**
         * Field names match the keys of the JSON Flow items, because Gson fills this class by
         * field name.
         */
        public int Type;
        public String Name;
        public int AuditStatus;
        public String Remarks;
        public String AddTime;
    }

    /** 请假、加班、外出申请的详情（字段同 ApproveInfoListEntity 的列表项） */
    public static class ApplyDetailsEntity extends BaseEntity {
        public Data data;

        /**
         * Status and Flow use the same keys the base class reads from the JSON tree, so subclasses
         * using this entity get the stamp and the flow list without extra code.
         */
        public static class Data implements Serializable {
            public String AuditNo;
            public String AddTime;
            public String LeaveTxt;
            public String StartTime;
            public String EndTime;
            public String DurationTxt;
            public String Reason;
            public String Address;
            public int Status;
            public List<Step> Flow;
        }
    }

    /** 两个请求共用的 INewBaseView：POST 到 behavior_apply.ashx，失败时显示错误页 */
    private abstract class ApplyView<V> implements INewBaseView<V> {
        /**
         * Given to the presenter through getTClass as the type into which the reply is parsed.
         */
        private final Class<V> mClass;

        ApplyView(Class<V> clazz) {
            mClass = clazz;
        }

        @Override
        public String getUrl() {
            return URL;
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
        public Class<V> getTClass() {
            return mClass;
        }

        @Override
        public void onFaild(String code, String tip) {
            // A failure of either request replaces the screen with the error page and shows tip.
            dismissLoading();
            showStatusError(R.drawable.tip, tip);
        }

        @Override
        public void onLoading() {
            // Shows the loading state before each request; onSuccss or onFaild dismisses it.
            showLoading("加载中");
        }
    }
}
