/*
 * Shows one application as plain text rows and, when the subclass allows it, lets the user approve
 * or reject it with a remark. initView wires both buttons to one listener and then calls refresh.
 * refresh runs the subclass detailRequest, clears the rows, calls fill and shows or hides the
 * action area through canApprove. approve sends approveRequest with the trimmed remark and closes
 * the screen on code 200. Both requests subscribe on a new thread and deliver results on the main
 * thread, so every view change happens on the UI thread.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 申请详情（activity_apply_process，标题为 extra 标题）：逐行显示详情；可审批时显示意见框和同意/驳回，
 * 提交成功后关闭。子类给出详情请求、显示（addRow）、是否可审批和审批请求（status 1 同意，2 驳回）。
 */
public abstract class ApproveDetailActivity<D> extends ZHFBaseActivityV2 {
    /**
     * mLlInfo holds the rows added by addRow. mLltAction holds the remark box and the two buttons,
     * and it is shown only after a load in which canApprove returned true.
     */
    private LinearLayout mLlInfo, mLltAction;
    private EditText mEtRemark;

    /**
     * Called on each refresh. The reply counts as usable only when it is non-null, has code 200
     * and carries data.
     */
    protected abstract Flowable<ApiBaseEntity<D>> detailRequest();

    /** 用 addRow 显示详情 */
    protected abstract void fill(D bean);

    /**
     * Called only after a successful load, with the same non-null data that was just passed to
     * fill.
     */
    protected abstract boolean canApprove(D bean);

    /**
     * Receives 1 from the agree button and 2 from the refuse button, plus the remark after trim,
     * which is empty when nothing was typed.
     */
    protected abstract Flowable<ApiBaseEntity> approveRequest(int status, String remark);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // Loads the detail as soon as the views exist, because fill and addRow depend on mLlInfo
        // having been set above.
        refresh();
    }

    @Override
    public void refresh() {
        super.refresh();
        showLoading();
        detailRequest().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<D>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<D> entity) {
                        dismissLoading();
                        hideStatusError();
                        // A null entity shows the generic failure text. A non-200 code or missing
                        // data shows the server message instead. In both cases the old rows and
                        // the action area are left as they were.
                        if (entity == null || entity.getCode() != 200 || entity.getData() == null) {
                            showStatusError(R.drawable.tip, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                            return;
                        }
                        // The rows are cleared before fill so that a repeated refresh does not
                        // append a second copy.
                        mLlInfo.removeAllViews();
                        fill(entity.getData());
                        mLltAction.setVisibility(canApprove(entity.getData()) ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showStatusError(R.drawable.tip, R.string.requestFailure);
                    }
                });
    }

    /**
     * On code 200 the server message is shown and the screen closes. Otherwise the user stays on
     * the screen and can retry. A transport failure shows the send-failure text, not the
     * request-failure text used when loading.
     */
    private void approve(int status) {
        showLoading();
        approveRequest(status, mEtRemark.getText().toString().trim())
                .subscribeOn(Schedulers.newThread())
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

    /**
     * Appends one row as label, full-width colon, value, and a null value becomes empty, e.g.
     * ("姓名", null) gives 姓名：. The padding is 12 pixels at the top and bottom.
     */
    protected void addRow(String label, String value) {
        TextView row = new TextView(this);
        row.setPadding(0, 12, 0, 12);
        row.setText(label + "：" + (value == null ? "" : value));
        mLlInfo.addView(row);
    }
}
