/*
 * Shows one approval request fetched by its id: applicant text, overall state and the list of
 * approval steps, with refuse and agree actions for an approver. onCreate reads the type and id
 * extras and binds the views. initView sets up both lists and starts the detail request, whose
 * result feeds setDimissionData. setDimissionData fills the text, decides from mType, the state
 * string and the approve flag whether the buttons and status icon show, and builds the step
 * adapter. Refusing asks for a remark, posts it, broadcasts a refresh and closes; agreeing opens
 * DimissionChecklistActivity instead.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_dimission;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.DimissionApproveDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.ConfirmRemarkDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DimissionDetailActivity extends ZHFBaseActivity {

    @BindView(R.id.rv_img)
    RecyclerView mRvImg;
    @BindView(R.id.rv_process)
    RecyclerView mRvProcess;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_department)
    TextView mTvDepartment;
    @BindView(R.id.tv_leave_time)
    TextView mTvLeaveTime;
    @BindView(R.id.bt_refuse)
    Button mBtRefuse;
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;
    @BindView(R.id.ll_button)
    LinearLayout mLlButton;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.tv_cause)
    TextView mTvCause;
    /**
     * TYPE and ID are the extra keys that start writes and onCreate reads back.
     */
    public static final String TYPE = "TYPE";
    public static final String ID = "ID";
    public static final String IfMyApprove = "IfMyApprove";
    public static final String Department = "Department";


    /**
     * Compared against 1 and 2 in setDimissionData: 2 is the only type that can show the approve
     * buttons.
     */
    private int mType = -1;
    /**
     * Kept as a string but parsed with Integer.parseInt by both requests, so it must hold a
     * numeric id.
     */
    private String mId;
    private int mDetailId = -1;
    /**
     * mStatus is the overall state that OnAgree forwards; mStatus1 is the state of the step row
     * tapped last.
     */
    private String mStatus, mStatus1;
    private String mDepartment;
    private int mIfMyApprove = -1;
    private DimissionDetailProcessAdapter mAdapter;
    /**
     * Replaced by the response's item list, which the adapter also holds; the row click handler
     * indexes into it by position.
     */
    private List<DimissionApproveDetailBean.ItemsBean> mItemsDatas = new ArrayList<>();

    /**
     * The title goes under the base title key, next to the type and id that onCreate reads.
     */
    public static void start(Context context, String baseTitle, int type, String id) {
        Intent intent = new Intent(context, DimissionDetailActivity.class);
        intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", baseTitle);
        intent.putExtra(TYPE, type);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no TYPE extra the type falls back to 1, the branch that never shows the approve
        // buttons.
        mType = getIntent().getIntExtra(TYPE, 1);
        mId = getIntent().getStringExtra(ID);
        setContentView(R.layout.activity_dimission_detail);
        // Binding has to follow setContentView so the ids can be found in the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.lib_back);
        setTitle(mBaseTitle);
        // Images scroll horizontally; the process steps below use a vertical list.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRvImg.setLayoutManager(mLinearLayoutManager);
        LinearLayoutManager mLinearLayoutManager1 = new LinearLayoutManager(mContext);
        mRvProcess.setLayoutManager(mLinearLayoutManager1);
        // Loading starts only after both layout managers are set, because the callback attaches an
        // adapter to mRvProcess.
        getDimissionDetail();
    }

    /**
     * 拒绝
     */
    public void OnRefuse(View view) {
        // An empty remark shows an error and leaves the dialog open; a non-empty one closes it and
        // posts status 1 together with the remark.
        final ConfirmRemarkDialog confirm = new ConfirmRemarkDialog(this);
        confirm.Title = "确认拒绝么？";
        confirm.show();
        confirm.setOnConfirmListener(new ConfirmRemarkDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String remark) {
                if (StringUtil.isNullOrEmpty(remark)) {
                    showError("请输入备注信息");
                } else {
                    confirm.dismiss();
                    DimissionApprove(1, remark);
                }
            }
        });
    }

    /**
     * 同意
     */
    public void OnAgree(View view) {
        // Agreeing posts nothing here: the id, type and current state go on to the checklist
        // screen, and mStatus stays null until the detail has loaded.
        DimissionChecklistActivity.start(mContext, mId, mType, mStatus);
    }

    private void getDimissionDetail() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("apply_id", mId + "");
        // The path id comes from parsing mId.
        Flowable<ApiBaseEntity<DimissionApproveDetailBean>> posts = ApiManager.getApiManager().getApiService().getDimissionApproveListDetail(Integer.parseInt(mId));
        // The request runs on a new thread and its callbacks run on the main thread, so they may
        // touch views.
        posts.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<DimissionApproveDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<DimissionApproveDetailBean> model) {
                        dismissLoading();
                        // Only code 200 counts as success; any other code shows the server message
                        // as an error status.
                        if (model != null && model.getCode() == 200) {
                            setDimissionData(model.getData());
                        } else {
                            showStatusError(R.drawable.tip, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        showStatusError(R.drawable.tip, e.toString());
                    }
                });
    }

    private void setDimissionData(DimissionApproveDetailBean bean) {
        mTvTitle.setText(bean.getTitle());
        mTvDepartment.setText(bean.getDepartmentName());
        mTvTime.setText(bean.getApplyTime());
        mTvLeaveTime.setText(bean.getLeaveTime());
        mTvReason.setText(bean.getRemark());
        mStatus = bean.getState();
        mTvCause.setText(bean.getCause());
        // The approve flag must equal 1 for the buttons below to appear.
        mIfMyApprove = bean.getIfMyApprove();

        // Buttons show only for type 2 while the state is "未审批" or "审批中" and the current user may
        // approve; nothing else in this method makes them visible.
        if (mType == 2 && (bean.getState().equals("未审批") || bean.getState().equals("审批中")) && mIfMyApprove == 1) {
            mLlButton.setVisibility(View.VISIBLE);
        }

        if (mType == 2 && bean.getState().equals("已拒绝")) {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.state_checked_passfailed));
        }
        if (mType == 2 && bean.getState().equals("已同意")) {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.state_checked_pass));
        }
        // This block covers type 1 and every non-"未审批" state. Example: type 1 with "已同意" skips the
        // three checks above and gets the pass icon here. Type 2 with "未审批" skips the block, so
        // only the button check above applies.
        if (mType == 1 || !bean.getState().equals("未审批")) {
            if (bean.getState().equals("未审批")) {
                mIvStatus.setVisibility(View.GONE);
                mLlButton.setVisibility(View.GONE);
            } else if (bean.getState().equals("已拒绝")) {
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.state_checked_passfailed));
            } else if (bean.getState().equals("已同意")) {
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.state_checked_pass));
            }
        }

        mItemsDatas = bean.getItems();
        // The adapter receives the same list instance, so its mLst and mItemsDatas always agree on
        // size and order.
        mAdapter = new DimissionDetailProcessAdapter(R.layout.item_dimission_detail_process, mItemsDatas);

        mRvProcess.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Id and state come from the tapped row before the view is checked; only the
                // checklist link starts a screen.
                mDetailId = mItemsDatas.get(position).getId();
                mStatus1 = mItemsDatas.get(position).getApprStatus();
                switch (view.getId()) {
                    case R.id.tv_checklist:
                        // The row's numeric id is passed as a string, the same form that OnAgree
                        // uses for mId.
                        DimissionChecklistActivity.start(mContext, mDetailId + "", mType, mStatus1);
                        break;
                }

            }
        });

    }

    /**
     * 离职审批
     */
    private void DimissionApprove(int status, String remark) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        // Parsing and then re-stringing the id makes the request fail here if mId is not numeric.
        map.put("id", Integer.parseInt(mId) + "");
        map.put("status", status + "");
        // The remark field is added only for status 1, the refuse case.
        if (status == 1) {
            map.put("remark", remark);
        }
        Flowable<ApiBaseEntity> posts = ApiManager.getApiManager().getApiService().postDimissionApprove(map);
        posts.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity model) {
                        dismissLoading();
                        if (model != null && model.getCode() == 200) {
                            showSuccess(model.getMsg());
                        } else {
                            showError(model.getMsg());
                        }
                        // After any reply from the server, success or not, the refresh broadcast
                        // is sent and the screen closes; a failed call instead shows an error and
                        // stays open for another try.
                        Intent intent = new Intent("com.norvetec.zhf_obj.REFRESH_DIMISSION_FRAGLISTF");
                        sendBroadcast(intent);
                        finishActivity();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        showError(getString(R.string.sendFailure));
                    }
                });
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adds this action to the filter the base class passes in; receiveBroadcast closes the
        // screen when it arrives.
        mIntentFilter.addAction("com.norvetec.zhf_obj.REFRESH_DIMISSION_FRAGLISTS");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        if (intent.getAction().equals("com.norvetec.zhf_obj.REFRESH_DIMISSION_FRAGLISTS")) {
            finishActivity();
        }
    }

    /**
     * Renders one approval step per row: the connector line, avatar, approver name, coloured
     * state, optional remark and checklist link.
     */
    class DimissionDetailProcessAdapter extends BaseQuickAdapter<DimissionApproveDetailBean.ItemsBean, BaseViewHolder> {
        List<DimissionApproveDetailBean.ItemsBean> mLst;

        public DimissionDetailProcessAdapter(int layoutResId, @Nullable List<DimissionApproveDetailBean.ItemsBean> data) {
            super(layoutResId, data);
            // The list reference is kept so convert can compare a row's position against the total
            // count.
            mLst = data;
        }

        @Override
        protected void convert(BaseViewHolder helper, final DimissionApproveDetailBean.ItemsBean item) {
            View vLine = helper.getView(R.id.v_line);
            // The line is hidden only on the last row. With 3 items, position 2 gives 3, which
            // equals the size.
            int mView = helper.getLayoutPosition() + 1;
            if (mLst.size() == mView) {
                vLine.setVisibility(View.GONE);
            } else {
                vLine.setVisibility(View.VISIBLE);
            }
            RoundImageView ivStatus = (RoundImageView) helper.getView(R.id.iv_status);
            TextView tvName = (TextView) helper.getView(R.id.tv_name);
            TextView tvInstitute = (TextView) helper.getView(R.id.tv_institute);
            TextView tvCheck = (TextView) helper.getView(R.id.tv_check);
            TextView tvWaitcheck = (TextView) helper.getView(R.id.tv_waitcheck);
            TextView tvChecklist = (TextView) helper.getView(R.id.tv_checklist);
            TextView tvRemark = (TextView) helper.getView(R.id.tv_remark);
            LinearLayout llRemark = (LinearLayout) helper.getView(R.id.ll_remark);
            LinearLayout llChecklistView = (LinearLayout) helper.getView(R.id.ll_checklistview);
            LinearLayout llChecklist = (LinearLayout) helper.getView(R.id.ll_checklist);
            // Rows are recycled, so the remark and checklist visibility are reset on every bind
            // before the item decides them.
            llRemark.setVisibility(View.GONE);
            llChecklist.setVisibility(View.VISIBLE);
            // The checklist link stays visible only when handover equals 1.
            if (item.getHandover() != 1) {
                llChecklist.setVisibility(View.GONE);
            }
            // A null avatar becomes an empty string before it is passed to UrlUtils.integrity.
            ImageLoaderKit.loadImage(UrlUtils.integrity(item.getUsrAvatar() == null ? "" : item.getUsrAvatar()), (ImageView) helper.getView(R.id.iv_status));
            // Rows with id -1 keep no name, state or remark; only the time and the click link are
            // set.
            if (item.getId() != -1) {
                tvName.setText(item.getUsrRrealname());
                if (item.getApprStatus().equals("已同意")) {
                    tvWaitcheck.setText(Html.fromHtml("<font color='#37AC68'>已同意</font>"));
                } else if (item.getApprStatus().equals("已拒绝")) {
                    tvWaitcheck.setText(Html.fromHtml("<font color='#FF0000'>已拒绝</font>"));
                } else if (item.getApprStatus().equals("审批中")) {
                    // "审批中" shows waiting text and hides the checklist, even when handover is 1.
                    tvWaitcheck.setText(Html.fromHtml("<font color='#EAA108'>等待审批</font>"));
                    llChecklist.setVisibility(View.GONE);
                }
                // The remark section appears only when the approver left a non-empty remark.
                if (!item.getApprRemark().isEmpty()) {
                    tvRemark.setText(item.getApprRemark());
                    llRemark.setVisibility(View.VISIBLE);
                }
            }
            TextView tvTime = (TextView) helper.getView(R.id.tv_time);
            tvTime.setText(item.getApprTime());
            // Registers the checklist link so that taps reach the onItemChildClick listener set in
            // setDimissionData.
            helper.addOnClickListener(R.id.tv_checklist);
        }
    }


}
