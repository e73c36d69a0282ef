/*
 * Shows the details of one transfer application with its approval log, and lets the user agree to
 * it or refuse it. start passes a title, a type and an id as intent extras. onCreate reads these
 * and binds the views, and initView sets up the log list and requests the detail for the id. The
 * reply fills the text fields, a status stamp chosen by type, the log list and the button bar.
 * Agreeing or refusing goes through a confirm dialog and then posts status 2 or 3. Any server
 * reply to that post closes the screen and sends a broadcast.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.transfer_apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.TransferApplyDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.windows.ConfirmDialog;
import com.norvetec.zhf_obj.windows.ConfirmRemarkDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransferDetailActivity extends ZHFBaseActivityV2 {
    /**
     * TYPE and ID are the extra keys written by start and read back in onCreate.
     */
    public static final String TYPE = "TYPE";
    public static final String ID = "ID";

    /**
     * Overwritten in onCreate, where a missing extra gives 1, not -1. Only types 1 and 2 show a
     * status stamp.
     */
    private int mType = -1;
    private int mId = 0;

    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_type_before)
    TextView mTvTypeBefore;
    @BindView(R.id.tv_unit_before)
    TextView mTvUnitBefore;
    @BindView(R.id.tv_depart_before)
    TextView mTvDepartBefore;
    @BindView(R.id.tv_unitposition_before)
    TextView mTvUnitpositionBefore;
    @BindView(R.id.tv_type_after)
    TextView mTvTypeAfter;
    @BindView(R.id.tv_unit_after)
    TextView mTvTvUnitAfter;
    @BindView(R.id.tv_transfer_type)
    TextView mTvTransferType;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.tv_depart_after)
    TextView mTvDepartAfter;
    @BindView(R.id.tv_unitposition_after)
    TextView mTvUnitpositionAfter;
    @BindView(R.id.tv_transfer_date)
    TextView mTvTransferDate;
    @BindView(R.id.tv_transfer_reason)
    TextView mTtTransferReason;

    @BindView(R.id.rv_process)
    RecyclerView mRvProcess;

    @BindView(R.id.bt_refuse)
    Button mBtRefuse;
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;
    @BindView(R.id.ll_button)
    LinearLayout mLlButton;

    private TransferDetailProcessAdapter mAdapter;
    /**
     * Replaced by the server's log list once the detail arrives. The adapter shares this list.
     */
    private List<TransferApplyDetailBean.LogDataBean> mItemsDatas = new ArrayList<>();

    /**
     * Puts the title under the base title key, and the type and id under TYPE and ID.
     */
    public static void start(final Context context, final String title, final int type, final int id) {
        Intent intent = new Intent(context, TransferDetailActivity.class);
        intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", title);
        intent.putExtra(TYPE, type);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a TYPE extra the screen behaves as type 1. Without an ID extra it requests id 0.
        mType = this.getIntent().getIntExtra(TYPE, 1);
        mId = this.getIntent().getIntExtra(ID, 0);
        // The content view must be set before ButterKnife.bind, or the required lookups cannot
        // find their ids.
        setContentView(R.layout.activity_transfer_detail);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle(mBaseTitle);
        LinearLayoutManager processLayoutManager = new LinearLayoutManager(mContext);
        // The layout manager is set here before setApplyBeforeData attaches the adapter, so the
        // list can lay out its rows.
        mRvProcess.setLayoutManager(processLayoutManager);
        getApplyBeforeData();

    }

    /**
     * Opens a remark dialog. An empty remark shows an error and keeps the dialog open. A non-empty
     * remark closes it and submits a refusal, status 3, with that remark.
     */
    public void OnRefuse(final View view) {
        final ConfirmRemarkDialog confirm = new ConfirmRemarkDialog(this);
        confirm.Title = "确认拒绝么？";
        confirm.show();

        confirm.setOnConfirmListener(new ConfirmRemarkDialog.OnConfirmListener() {
            @Override
            public void onConfirm(final String remark) {
                if (StringUtil.isNullOrEmpty(remark)) {
                    showError("请输入备注信息");
                } else {
                    confirm.dismiss();
                    Approve(3, remark);
                }
            }
        });
    }

    /**
     * After confirmation, closes the dialog and submits approval status 2 with no remark.
     */
    public void OnAgree(final View view) {
        final ConfirmDialog dlgConfirm = new ConfirmDialog(this);
        dlgConfirm.Title = "确认同意么？";
        dlgConfirm.Msg = "同意后将不可更改";
        dlgConfirm.Confirm = "同意";
        dlgConfirm.show();
        dlgConfirm.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                dlgConfirm.dismiss();
                Approve(2, null);
            }
        });
    }

    /**
     * Fetches the detail for mId on the io scheduler and handles the reply on the main thread.
     */
    private void getApplyBeforeData() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mId);
        Flowable<ApiBaseEntity<TransferApplyDetailBean>> flowable = ApiManager.getApiManager().getApiService().getTransferApplyDetail(params);
        flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<TransferApplyDetailBean>>() {
                    @Override
                    public void onSuccess(final ApiBaseEntity<TransferApplyDetailBean> entity) {
                        // Only code 200 fills the screen. Any other code shows the server's
                        // message as a status error.
                        if (entity != null && entity.getCode() == 200) {
                            setApplyBeforeData(entity.getData());
                        } else {
                            showStatusError(R.drawable.tip, entity.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(final Throwable t) {
                        // A request that fails to reach a reply shows the generic failure text and
                        // leaves the fields empty.
                        showError(getResources().getString(R.string.requestFailure));
                    }
                });
    }

    /**
     * Copies the detail into the views, then picks the status stamp, builds the log list and
     * decides whether to show the action buttons.
     */
    private void setApplyBeforeData(final TransferApplyDetailBean bean) {
        mTvNum.setText(bean.getUsrWorknumber());
        mTvName.setText(bean.getUsrName());
        mTvTypeBefore.setText(bean.getUsrTypeBefore());
        mTvUnitBefore.setText(bean.getUsrCompanyBefore());
        mTvDepartBefore.setText(bean.getUsrDepartmentBefore());
        mTvUnitpositionBefore.setText(bean.getUsrJobBefore());

        mTvTypeAfter.setText(bean.getUsrTypeAfter());
        mTvTvUnitAfter.setText(bean.getUsrCompanyAfter());
        mTvTransferType.setText(bean.getChangetype());
        mTvDepartAfter.setText(bean.getUsrDepartmentAfter());
        mTvUnitpositionAfter.setText(bean.getUsrJobAfter());
        mTvTransferDate.setText(bean.getChangetime());
        mTtTransferReason.setText(bean.getChangeCause());

        // For type 1, the pass stamp depends on the overall approve status, and the refused stamp
        // on the user's own status. For type 2, both stamps depend on the user's own status.
        // Example: type 1 with overall "1" and own "3" shows the refused stamp. When no branch
        // matches, mIvStatus keeps its layout state.
        if (mType == 1 && bean.getApproveStatus().equals("2")) {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.state_checked_pass));
        } else if (mType == 1 && bean.getMyApproveStatus().equals("3")) {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.state_checked_passfailed));
        }

        if (mType == 2 && bean.getMyApproveStatus().equals("2")) {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.state_checked_pass));
        } else if (mType == 2 && bean.getMyApproveStatus().equals("3")) {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.state_checked_passfailed));
        }

        // A new adapter is built for each load, and it keeps a reference to this same list for its
        // last-row check.
        mItemsDatas = bean.getLogData();
        mAdapter = new TransferDetailProcessAdapter(R.layout.item_transfer_detail_process, mItemsDatas);
        mRvProcess.setAdapter(mAdapter);

        // The button bar is only ever made visible here and never hidden, so it keeps its layout
        // visibility when getApproveBtn is false.
        if (bean.getApproveBtn()) {
            mLlButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends id and approve_status, and sends approve_remark only for status 3. Example: refusing
     * with remark "x" posts {id, approve_status 3, approve_remark "x"}.
     */
    private void Approve(final int status, final String remark) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("id", mId);
        params.put("approve_status", status);
        if (status == 3) {
            params.put("approve_remark", remark);
        }
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postTransferApprove(params);
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(final ApiBaseEntity entity) {
                        // The loading indicator is dismissed first on both paths, so it never
                        // outlives the request.
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            showSuccess(entity.getMsg());
                        } else {
                            showError(entity.getMsg());
                        }
                        // Any server reply, including a non-200 code, closes the screen and
                        // broadcasts the approve action.
                        finishActivity();
                        Intent data = new Intent("com.norvetec.zhf_obj.TRANSFER_APPROVE_SUCCESS");
                        sendBroadcast((data));
                    }

                    @Override
                    public void onFailure(final Throwable t) {
                        // On failure the screen stays open, so the user can press agree or refuse
                        // again.
                        dismissLoading();
                        showError(getString(R.string.sendFailure));
                    }
                });
    }

    /**
     * Renders each log entry as one row: a connector line, a status icon and colored text, a group
     * and a name, a time, and an optional remark.
     */
    class TransferDetailProcessAdapter extends BaseQuickAdapter<TransferApplyDetailBean.LogDataBean, BaseViewHolder> {
        List<TransferApplyDetailBean.LogDataBean> mLst;

        public TransferDetailProcessAdapter(final int layoutResId, @Nullable final List<TransferApplyDetailBean.LogDataBean> data) {
            super(layoutResId, data);
            mLst = data;
        }

        @Override
        protected void convert(final BaseViewHolder helper, final TransferApplyDetailBean.LogDataBean item) {
            View vLine = helper.getView(R.id.v_line);
            // The layout position is 0-based, so one is added before it is compared with the list
            // size. Example: with 3 entries, the row at position 2 gives 3 and hides its connector
            // line, ending the timeline.
            int position = helper.getLayoutPosition() + 1;
            if (mLst.size() == position) {
                vLine.setVisibility(View.GONE);
            } else {
                vLine.setVisibility(View.VISIBLE);
            }

            ImageView ivStatus = (ImageView) helper.getView(R.id.iv_status);
            TextView tvGroupName = (TextView) helper.getView(R.id.tv_groupname);
            TextView tvName = (TextView) helper.getView(R.id.tv_name);
            TextView tvStatus = (TextView) helper.getView(R.id.tv_status);
            TextView tvTime = (TextView) helper.getView(R.id.tv_time);
            TextView tvRemark = (TextView) helper.getView(R.id.tv_remark);
            LinearLayout llRemark = (LinearLayout) helper.getView(R.id.ll_remark);
            // The remark row is hidden first because row views are reused, and it is shown again
            // only when this item has a remark.
            llRemark.setVisibility(View.GONE);
            tvGroupName.setText(item.getUserGroup());
            tvName.setText(item.getUserName());
            tvTime.setText(item.getTime());
            // Status "2", "3" and "1" each get their own font color and icon, and any other status
            // gets the default ones.
            if (item.getStatus().equals("2")) {
                tvStatus.setText(Html.fromHtml("<font color='#1DCE67'>" + item.getStatusStr() + "</font>"));
                ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
            } else if (item.getStatus().equals("3")) {
                tvStatus.setText(Html.fromHtml("<font color='#FF3B30'>" + item.getStatusStr() + "</font>"));
                ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.list_memu_refused));
            } else if (item.getStatus().equals("1")) {
                tvStatus.setText(Html.fromHtml("<font color='#EAA108'>" + item.getStatusStr() + "</font>"));
                ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.wait_highlight));
            } else {
                tvStatus.setText(Html.fromHtml("<font color='#666666'>" + item.getStatusStr() + "</font>"));
                ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.no_check));
            }
            // A non-empty remark reveals the remark row with its text. An empty one keeps it
            // hidden.
            if (!item.getRemark().isEmpty()) {
                llRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(item.getRemark());
            }
        }
    }
}
