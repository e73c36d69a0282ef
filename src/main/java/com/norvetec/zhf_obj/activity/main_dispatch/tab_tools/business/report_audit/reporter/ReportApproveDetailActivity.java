/*
 * Shows one new-house report for approval, loaded by the id in the starting intent, and lets the
 * user approve it, reject it or copy a text summary of it. onCreate binds the views, adds the copy
 * action, builds the two input dialogs and then requests the detail. On success the bean is stored
 * in mBean and setData fills the views, choosing which sections to show from the returned status
 * id. The agree and disagree buttons open the dialogs, and their positive callbacks call
 * reportApprove with status 1 or 2; a successful approval broadcasts a refresh action and closes
 * the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.reporter;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.DialSmsUtil;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.RoundImageView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.ReportingApproveDetailBean;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 新房 - 报备审批 - 通过与不通过
 */

public class ReportApproveDetailActivity extends ZHFBaseActivity {

    @BindView(R.id.house_img)
    ImageView mHouseImg;
    @BindView(R.id.house_name)
    TextView mHouseName;
    @BindView(R.id.customer_name)
    TextView mCustomerName;
    @BindView(R.id.customer_tel)
    TextView mCustomerTel;
    @BindView(R.id.report_time)
    TextView mReportTime;
    @BindView(R.id.approve_time)
    TextView mApproveTime;
    @BindView(R.id.remark)
    TextView mRemark;
    @BindView(R.id.reason)
    TextView mReason;
    @BindView(R.id.broker_img)
    RoundImageView mBrokerImg;
    @BindView(R.id.broker_tel)
    TextView mBrokerTel;
    @BindView(R.id.broker_dep)
    TextView mBrokerDep;
    @BindView(R.id.phone_call)
    ImageView mPhoneCall;
    @BindView(R.id.broker_ll)
    LinearLayout mBrokerLl;
    @BindView(R.id.agree)
    Button mAgree;
    @BindView(R.id.disagree)
    Button mDisagree;
    @BindView(R.id.operating_ll)
    LinearLayout mOperatingLL;
    private Dialog mEditDialog;
    /**
     * Null until getReportingApproveDetail succeeds; the copy action and getDataString both read
     * it.
     */
    ReportingApproveDetailBean mBean;
    @BindView(R.id.tv_additional_info)
    TextView mTvAdditionalInfo;

    /**
     * Read once, when the activity is constructed; its province id picks the summary layout in
     * getDataString.
     */
    private UserEntity mUser = UserInfo.getInstance().getUserInfo(mContext);

    private Dialog mAgreeDialog;
    /**
     * The last status sent to reportApprove: 1 for approve, 2 for reject.
     */
    private int mApporveStatus;
    /**
     * Both come from the intent and default to 0 when the extra is missing; setData later replaces
     * mStatusId with the server's value.
     */
    private int mId,mStatusId;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_report_audit);
        ButterKnife.bind(this);
        addToolBar(R.drawable.lib_back);
        setRightTextAction("信息提取", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the summary built from the fields currently on screen; mBean stays null
                // until the detail request succeeds, so tapping this earlier does nothing.
                if (mBean == null) {
                    return;
                }
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", getDataString());
                cm.setPrimaryClip(clipData);
                T.showShort(mContext, "提取成功");
            }
        });


        // A missing id extra gives 0, and that 0 is still sent in the detail request.
        mId = getIntent().getIntExtra("id", 0);
        mStatusId = getIntent().getIntExtra("statusId", 0);
        // Rejection dialog: empty input is refused with a toast; otherwise it sends status 2 with
        // the text as the rejection reason and an empty remark.
        mEditDialog = DialogUtil.getEditDialog(this, new DialogUtil.onPositiveClickListener() {
            @Override
            public void onPositive(String content) {
                if (StringUtils.isEmpty(content)) {
                    T.showShort(ReportApproveDetailActivity.this, "拒绝原因不能为空");
                } else {
                    mApporveStatus = 2;
                    reportApprove(mId, mApporveStatus, content, "");
                }
            }
        });

        // Approval dialog: the supplementary text is required, and it is sent as the remark (the
        // fourth argument) with an empty rejection reason.
        mAgreeDialog = DialogUtil.getEditDialog(this, "确认同意么？", "补充信息", "提示:带客户看房可以联系那个伙伴", new DialogUtil.onPositiveClickListener() {
            @Override
            public void onPositive(String content) {
                if (StringUtils.isEmpty(content)) {
                    showError("补充信息不能为空");
                } else {
                    mApporveStatus = 1;
                    reportApprove(mId, mApporveStatus, "", content);
                }
            }
        });

        // The detail request starts last; until it returns, the views keep their layout contents
        // and mBean stays null.
        getReportingApproveDetail(mId);

    }

    /**
     * 报备审批
     *
     * @param status       1通过  2拒绝
     * @param rejectReason 拒绝原因
     */
    private void reportApprove(final int id, int status, String rejectReason, String remark) {
        // Loading is shown before the call and dismissed in both callbacks. Only code 200 counts
        // as success, which toasts, broadcasts the refresh action so receivers of that action can
        // reload, and finishes the screen. A null entity or any other code leaves the screen open
        // so the user can try again.
        this.showLoading();
        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService().reportApprove(id, status, rejectReason, remark);
        // The request runs on a new thread, and the results are delivered on the main thread
        // because both callbacks touch the UI.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            T.showShort(ReportApproveDetailActivity.this, "审批成功");
                            sendBroadcast(new Intent("com.norvetec.zhf_obj.UPDATA_REPORT_APPROVE_LIST"));
                            finishActivity();
                        } else {
                            T.showShort(mContext, R.string.requestFailure);
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * Each text view gets a label prefix followed by the bean value. The status branch decides the
     * layout: status 1 shows the operating buttons and hides the approval time; status 2 shows the
     * broker block; status 3 shows the broker block plus the rejection reason. Any other value
     * leaves these views as the layout set them. For example, status 3 with the reason "x" puts
     * the label followed by "x" in mReason.
     */
    private void setData(ReportingApproveDetailBean bean) {
        setTitle(bean.getReportingStatus());
        ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getCoverSrc()), mHouseImg);
        mHouseName.setText(bean.getName());
        mCustomerName.setText(Html.fromHtml("<font color=#ff0000>客户姓名：</font>") + bean.getCustomerName());
        mCustomerTel.setText(Html.fromHtml("<font color=#ff0000>客户电话：</font>") + bean.getCustomerTel());
        mReportTime.setText(Html.fromHtml("<font color=#ff0000>报备时间：</font>") + bean.getCreateTime());
        mApproveTime.setText(Html.fromHtml("<font color=#ff0000>审批时间：</font>") + bean.getReportingTime());
        mRemark.setText(Html.fromHtml("<font color=#ff0000>备&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;注：</font>") + bean.getRemark());
        // From here on the server's status replaces the intent's statusId.
        mStatusId = bean.getReportingStatusId();
        if (mStatusId == 1) {
            mOperatingLL.setVisibility(View.VISIBLE);
            mApproveTime.setVisibility(View.GONE);
        } else if (mStatusId == 2) {
            setBrokerData(bean);
        } else if (mStatusId == 3) {
            setBrokerData(bean);
            mReason.setVisibility(View.VISIBLE);
            mReason.setText(Html.fromHtml("<font color=#ff0000>未通过原因：</font>") + bean.getRejectReason());
        }

        // Hidden first and shown only when the text is non-empty, so an empty value never shows a
        // bare label.
        mTvAdditionalInfo.setVisibility(View.GONE);
        if (!StringUtil.isNullOrEmpty(bean.getAdditionalInfo())) {
            mTvAdditionalInfo.setVisibility(View.VISIBLE);
            mTvAdditionalInfo.setText(Html.fromHtml("<font color=#ff0000>报备反馈：</font>") + bean.getAdditionalInfo());
        }
    }

    /**
     * Builds the copied text partly from the on-screen text views, which already carry the labels
     * that setData prefixed, and partly from mBean. The caller checks that mBean is not null
     * before calling. A province id that converts to 1 gives the layout with agency and planned
     * visit time. Any other id, including one that cannot be converted (which falls back to 0),
     * gives the layout with sex and the remark line.
     */
    private String getDataString() {
        String result = "";
        if (ConvertUtil.convertToInt(mUser.getProvinceId(), 0) == 1) {
            result = "报备项目：" + mHouseName.getText().toString() + "\n代理" + mBean.getAgency() + "\n" + mCustomerName.getText().toString() + "\n" + mCustomerTel.getText().toString();
            result += "\n纪纪姓名：" + mBean.getUsrRealname() + "\n手机号码：" + mBean.getUsrMobile() + "\n经纪公司：" + mBean.getDepartmentName();
            result += "\n" + mReportTime.getText().toString() + "\n到访时间：" + mBean.getPlanseetime();
        } else {
            result = "报备项目：" + mHouseName.getText().toString() + "\n" + mCustomerName.getText().toString() + "\n性别：" + mBean.getSex() + "\n" + mCustomerTel.getText().toString();
            result += "\n置业顾问：" + mBean.getUsrRealname() + "\n置业顾问电话：" + mBean.getUsrMobile() + "\n公司：" + mBean.getDepartmentName();
            result += "\n" + mReportTime.getText().toString() + "\n" + mRemark.getText().toString();
        }
        return result;
    }

    //设置经纪人数据
    private void setBrokerData(final ReportingApproveDetailBean bean) {
        // The dial listener captures the bean passed in, so the call goes to that bean's mobile
        // number.
        mBrokerLl.setVisibility(View.VISIBLE);
        ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getUsrAvatar()), mBrokerImg);
        mBrokerTel.setText(bean.getUsrRealname() + "：" + bean.getUsrMobile());
        mBrokerDep.setText("部门：" + bean.getDepartmentName());
        mPhoneCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialSmsUtil.openPlayWindow(ReportApproveDetailActivity.this, bean.getUsrMobile());
            }
        });
    }

    /**
     * 报备审批详情
     *
     * @param id
     */
    private void getReportingApproveDetail(int id) {
        // Loads the detail for one id. On success the bean is stored in mBean and passed to
        // setData; on any other result mBean stays null, so the copy action stays inert.
        this.showLoading(getResources().getString(R.string.loading));
        Flowable<ApiBaseEntity<ReportingApproveDetailBean>> flowable = ApiManager.getApiManager().getApiService().getReportingApproveDetail(id);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ReportingApproveDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ReportingApproveDetailBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            mBean = entity.getData();
                            setData(mBean);
                        } else {
                            T.showShort(mContext, R.string.requestFailure);
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                        // String.valueOf turns a null throwable message into the text "null"
                        // instead of passing null to the logger.
                        Log.i("Test", String.valueOf(t.getMessage()));
                    }
                });
    }


    /**
     * Chooses the dialog by the view id. The agree branch only shows its dialog when it is not
     * already on screen, while the disagree branch calls show directly.
     */
    @OnClick({R.id.agree, R.id.disagree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agree:
                if (!mAgreeDialog.isShowing()) {
                    mAgreeDialog.show();
                }
                break;
            case R.id.disagree:
                mEditDialog.show();
                break;
        }
    }
}
