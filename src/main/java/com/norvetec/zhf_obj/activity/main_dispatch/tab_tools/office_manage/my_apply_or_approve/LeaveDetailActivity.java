package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.AttendanceActionDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请假/加班详情（v2/Attendance/actionDetail，extra "ID" 为 int）：TYPE 1 本人查看，2 部门审批；
 * 审批人可在待审批时同意或驳回（v2/Attendance/approveRun）。推送 24–27 与提醒列表由此进入。
 */
public class LeaveDetailActivity extends ZHFBaseActivityV2 {
    private int mType, mId;
    private LinearLayout mLlInfo, mLltAction;
    private EditText mEtRemark;

    public static void start(Context context, String title, int type, int id) {
        Intent intent = new Intent(context, LeaveDetailActivity.class);
        intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", title);
        intent.putExtra("TYPE", type);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getIntent().getIntExtra("TYPE", 1);
        mId = getIntent().getIntExtra("ID", 0);
        setContentView(R.layout.activity_apply_process);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle(mBaseTitle);
        mLlInfo = vId(R.id.ll_info);
        mLltAction = vId(R.id.llt_action);
        mEtRemark = vId(R.id.et_remark);
        View.OnClickListener approve = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                approve(v.getId() == R.id.rl_agree ? 1 : 2);
            }
        };
        vId(R.id.rl_agree).setOnClickListener(approve);
        vId(R.id.rl_refuse).setOnClickListener(approve);
        getDetail();
    }

    @Override
    public void refresh() {
        super.refresh();
        getDetail();
    }

    private void getDetail() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("id", mId);
        params.put("type", mType);
        Flowable<ApiBaseEntity<AttendanceActionDetailBean>> flowable = ApiManager.getApiManager().getApiService().getAttendanceActionDetail(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AttendanceActionDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AttendanceActionDetailBean> entity) {
                        dismissLoading();
                        hideStatusError();
                        if (entity == null || entity.getCode() != 200 || entity.getData() == null) {
                            showStatusError(R.drawable.tip, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                            return;
                        }
                        AttendanceActionDetailBean bean = entity.getData();
                        mLlInfo.removeAllViews();
                        addRow("申请人", bean.getUserName());
                        if (bean.getLeaveTypeName() != null) addRow("类型", bean.getLeaveTypeName());
                        addRow("开始时间", bean.getStartTime());
                        addRow("结束时间", bean.getStopTime());
                        addRow("时长", bean.getDuration() + "小时");
                        addRow("事由", bean.getRemark());
                        addRow("审批人", names(bean.getApprUsers()));
                        addRow("抄送人", names(bean.getCopyUsers()));
                        addRow("状态", bean.getStatusName());
                        mLltAction.setVisibility(mType == 2 && bean.getIsApprove() == 1 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showStatusError(R.drawable.tip, R.string.requestFailure);
                    }
                });
    }

    /** status 1 同意，2 驳回 */
    private void approve(int status) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("id", mId);
        params.put("status", status);
        params.put("remark", mEtRemark.getText().toString().trim());
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().getAttendanceApproveRun(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            showSuccess(entity.getMsg());
                            finishActivity();
                        } else {
                            showError(entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getString(R.string.sendFailure));
                    }
                });
    }

    private void addRow(String label, String value) {
        TextView row = new TextView(this);
        row.setPadding(0, 12, 0, 12);
        row.setText(label + "：" + (value == null ? "" : value));
        mLlInfo.addView(row);
    }

    private static String names(List<AttendanceActionDetailBean.UserItems> users) {
        StringBuilder builder = new StringBuilder();
        if (users != null) {
            for (AttendanceActionDetailBean.UserItems user : users) {
                builder.append(builder.length() > 0 ? "、" : "").append(user.getUserName());
            }
        }
        return builder.toString();
    }
}
