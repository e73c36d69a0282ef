/*
 * Shows one invitee record fetched by id and, when opened in approval mode, lets the user move it
 * to its next status. getInviteeDetail loads the record, and setInviteeData renders it and stores
 * the status string that every later click and dialog handler switches on. Clicks open dialogs
 * (reason picker, free-text reason, date pickers) or the store picker, whose results fill fields
 * such as mAuditionFailId, mFailReason, mReportDepartmentId and the real dates. inviteeApproveFail
 * or inviteeApproveSuccess then checks those fields, builds a parameter map and passes it to
 * inviteeApprove, which posts it, broadcasts a list refresh and closes the screen on success.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve.invitee_approve;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.ResUtil;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.datepick.TimePickerType;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.invitee_report.SelectStoreActivity;
import com.norvetec.zhf_obj.bean.CityStoreBean;
import com.norvetec.zhf_obj.bean.InviteeDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.windows.HorseSelectInterviewDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Detail and approval screen. Status "1" moves to 2 (fail) or 3 (success), and status "3" moves to
 * 5 (fail) or 4 (success).
 */
public class InviteeApproveActivity extends ZHFBaseActivityV2 {

    /**
     * Passed to SelectStoreActivity.start and matched in onActivityResult to tell the store-picker
     * result apart from any other result.
     */
    private static final int REQUEST_SELECT_STORE = 0x67;

    @BindView(R.id.img_invitee_status)
    ImageView mImgInviteeStatus;
    @BindView(R.id.tv_invitee_status)
    TextView mTvInviteeStatus;
    @BindView(R.id.tv_real_invitee_date)
    TextView mTvRealInviteeDte;
    @BindView(R.id.tv_real_report_date)
    TextView mTvRealReportDte;
    @BindView(R.id.invitee_name)
    TextView mInviteeName;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.invitee_phone)
    TextView mInviteePhone;
    @BindView(R.id.audition_type)
    TextView mAuditionType;
    @BindView(R.id.audition_store)
    TextView mAuditionStore;
    @BindView(R.id.audition_time)
    TextView mAuditionTime;
    @BindView(R.id.invite_department)
    TextView mInviteDepartment;
    @BindView(R.id.invite_name)
    TextView mInviteName;
    @BindView(R.id.position)
    TextView mPosition;
    @BindView(R.id.schooling_record)
    TextView mSchoolingRecord;
    @BindView(R.id.reason_title)
    TextView mReasonTitle;
    @BindView(R.id.reason_content)
    TextView mReasonContent;
    @BindView(R.id.reason_ll)
    LinearLayout mReasonLl;
    @BindView(R.id.audition_department_ll)
    LinearLayout mAuditionDepartmentLl;
    @BindView(R.id.audition_time_ll)
    LinearLayout mAuditionTimeLl;
    @BindView(R.id.button_ll)
    LinearLayout mButtonLl;
    @BindView(R.id.left_button)
    Button mLeftButton;
    @BindView(R.id.right_button)
    Button mRightButton;
    @BindView(R.id.report_department)
    TextView mReportDepartment;
    @BindView(R.id.report_time)
    TextView mReportTime;
    @BindView(R.id.tv_intvitee_dep)
    TextView mTvIntviteeDep;

    /**
     * Intent extra key for the entry type. initView reads it with a default of 1, so the
     * one-argument start always opens detail mode.
     */
    private static final String TYPE = "type";
    private String mInviteeId;
    /**
     * Any value other than 1 turns on the action buttons and status images in setInviteeData.
     */
    private int mType;//入口类型  1：详情入口  其他：审批入口
    /**
     * Raw status from the server. Handlers switch on the string values "1", "2", "3" and "5", and
     * setInviteeData also compares it as a number.
     */
    private String mInviteeStatus;
    private InviteeDetailBean mInviteeDetailBean;
    private HorseSelectInterviewDialog mHorseSelectDateDialog;
    private Dialog mSelectDateDialog;
    private Dialog mSelectReasonDialog;
    private Dialog mEditReasonDialog;
    /**
     * 0 means no reason picked yet, and inviteeApproveFail rejects it. The reason dialog sets 1 to
     * 4, and 4 also requires mAuditionOther.
     */
    private int mAuditionFailId;
    /**
     * Remark for reason 4, kept in sync by the text watcher. It is reset to empty whenever reasons
     * 1 to 3 are picked.
     */
    private String mAuditionOther = "";
    /**
     * Trimmed text from the free-text reason dialog, required when failing a status "3" record.
     */
    private String mFailReason;
    /**
     * Set only from the store-picker result. The right button refuses to continue for status "1"
     * while this is empty.
     */
    private String mReportDepartmentId;
    /**
     * Filled by the date dialog only when the status is "1", and sent as real_interview_time.
     */
    private String mRealInviteeDate = "";
    /**
     * Filled by the date dialog only when the status is "3", and sent as real_report_time.
     */
    private String mRealReportDate = "";

    /**
     * Omits the type extra, so the screen opens in detail mode.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, InviteeApproveActivity.class);
        intent.putExtra("inviteeId", id);
        context.startActivity(intent);
    }

    public static void start(Context context, String id, int type) {
        Intent intent = new Intent(context, InviteeApproveActivity.class);
        intent.putExtra("inviteeId", id);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Binds views before requesting the detail, because the response callback writes into them.
     * getInviteeDetail sends mInviteeId, which initView reads from the intent, so that must
     * already be set when this call runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitee_approve);
        ButterKnife.bind(this);

        getInviteeDetail();
    }

    @Override
    public void initView() {
        super.initView();
        mViewLine.setVisibility(View.VISIBLE);
        addToolBar(R.drawable.nav_back_black);

        mInviteeId = getIntent().getStringExtra("inviteeId");
        // A missing extra gives 1, which means detail mode.
        mType = getIntent().getIntExtra(TYPE, 1);
        if (mType == 1) {
            setTitle("千里马详情");
        } else
            setTitle("千里马审批");

        // All dialogs are built once here and reused by every later click.
        initDialogs();
    }

    private void initDialogs() {
        // One date dialog serves both successes. The confirmed date goes into the field that
        // matches the current status, then inviteeApproveSuccess validates that field and submits.
        mHorseSelectDateDialog = new HorseSelectInterviewDialog(mContext);
        mHorseSelectDateDialog.setOnConfirmListener(new HorseSelectInterviewDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String date) {
                switch (mInviteeStatus) {
                    case "1":
                        mRealInviteeDate = date;
                        break;
                    case "3":
                        mRealReportDate = date;
                        break;

                }
                inviteeApproveSuccess();
            }
        });

        // The chosen date is written straight into mReportTime. That text is later checked as
        // non-empty and sent as report_time, so no separate field holds it.
        mSelectDateDialog = DialogUtil.getSingleDatePicker(mContext, TimePickerType.Type.YEAR_MONTH_DAY_HOUR_MIN, new DialogUtil.onSelectDatePickerListener() {
            @Override
            public void onSelectDate(String selectDate) {
                mReportTime.setText(selectDate);
            }
        });;

        // Builds the bottom reason picker used when an interview fails: four exclusive options
        // plus a remark field for option 4.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_invitee_approve_reason_layout, null);
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectReasonDialog.dismiss();
            }
        });
        final TextView reason1 = (TextView) view.findViewById(R.id.reason_1);
        final TextView reason2 = (TextView) view.findViewById(R.id.reason_2);
        final TextView reason3 = (TextView) view.findViewById(R.id.reason_3);
        final TextView reason4 = (TextView) view.findViewById(R.id.reason_4);
        final EditText etReason = (EditText) view.findViewById(R.id.et_reason);

        // setCompoundDrawables draws using each drawable's bounds, so the bounds must be set
        // before the icons are used to mark the selected row.
        final Drawable select = ResUtil.getDrawable(mContext, R.drawable.ic_process_pass);
        final Drawable no_select = ResUtil.getDrawable(mContext, R.drawable.no_check);
        select.setBounds(0, 0, select.getMinimumWidth(), select.getMinimumHeight());
        no_select.setBounds(0, 0, no_select.getMinimumWidth(), no_select.getMinimumHeight());

        // Caps the remark at 50 characters. Pasting 55 characters cuts the text to the first 50,
        // moves the cursor to the end and shows a toast. That setText fires this watcher again
        // with length 50, and the second pass is what stores mAuditionOther.
        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 50) {
                    etReason.setText(editable.subSequence(0, 50));
                    etReason.setSelection(50);
                    T.showShort(mContext, "最多输入50个字符");
                    return;
                }
                mAuditionOther = editable.toString();
            }
        });

        // One listener serves all four options: the tapped row gets the selected icon and the rest
        // get the unselected icon. Options 1 to 3 hide the remark field and clear it along with
        // mAuditionOther. Option 4 shows the field and keeps any text already typed.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.reason_1:
                        etReason.setVisibility(View.GONE);
                        etReason.setText("");
                        mAuditionOther = "";
                        reason1.setCompoundDrawables(null, null, select, null);
                        reason2.setCompoundDrawables(null, null, no_select, null);
                        reason3.setCompoundDrawables(null, null, no_select, null);
                        reason4.setCompoundDrawables(null, null, no_select, null);
                        mAuditionFailId = 1;
                        break;
                    case R.id.reason_2:
                        etReason.setVisibility(View.GONE);
                        etReason.setText("");
                        mAuditionOther = "";
                        reason1.setCompoundDrawables(null, null, no_select, null);
                        reason2.setCompoundDrawables(null, null, select, null);
                        reason3.setCompoundDrawables(null, null, no_select, null);
                        reason4.setCompoundDrawables(null, null, no_select, null);
                        mAuditionFailId = 2;
                        break;
                    case R.id.reason_3:
                        etReason.setVisibility(View.GONE);
                        etReason.setText("");
                        mAuditionOther = "";
                        reason1.setCompoundDrawables(null, null, no_select, null);
                        reason2.setCompoundDrawables(null, null, no_select, null);
                        reason3.setCompoundDrawables(null, null, select, null);
                        reason4.setCompoundDrawables(null, null, no_select, null);
                        mAuditionFailId = 3;
                        break;
                    case R.id.reason_4:
                        etReason.setVisibility(View.VISIBLE);
                        reason1.setCompoundDrawables(null, null, no_select, null);
                        reason2.setCompoundDrawables(null, null, no_select, null);
                        reason3.setCompoundDrawables(null, null, no_select, null);
                        reason4.setCompoundDrawables(null, null, select, null);
                        mAuditionFailId = 4;
                        break;
                }
            }
        };


        reason1.setOnClickListener(listener);
        reason2.setOnClickListener(listener);
        reason3.setOnClickListener(listener);
        reason4.setOnClickListener(listener);



        // Validation happens in inviteeApproveFail, so the dialog stays open while its toasts
        // show. On success the activity finishes.
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inviteeApproveFail();
            }
        });
        // Touching outside does not cancel the dialog, so it closes only through the close button
        // or after a successful submit.
        mSelectReasonDialog = new Dialog(mContext, R.style.BottomDialog);
        mSelectReasonDialog.setContentView(view);
        mSelectReasonDialog.setCanceledOnTouchOutside(false);

        // Reuses the local view for the free-text reason dialog, used when a status "3" record is
        // marked as not reported.
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_invitee_input_reason_layout, null);
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditReasonDialog.dismiss();
            }
        });
        final EditText editReason = (EditText) view.findViewById(R.id.reason);
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input empty, so inviteeApproveFail rejects it.
                mFailReason = editReason.getText().toString().trim();
                inviteeApproveFail();
            }
        });
        mEditReasonDialog = new Dialog(mContext, R.style.BottomDialog);
        mEditReasonDialog.setContentView(view);
        mEditReasonDialog.setCanceledOnTouchOutside(false);

    }

    /**
     * Builds the failure request. For status "1" it needs a reason id and sends status 2, adding
     * the remark for id 4. For status "3" it needs mFailReason and sends status 5. Any failed
     * check shows a toast and returns without a request.
     */
    private void inviteeApproveFail() {
        Map<String, Object> map = new HashMap<>();
        // Reads the loaded bean, so this must run only after getInviteeDetail has succeeded. The
        // buttons that lead here stay hidden until then.
        map.put("id", mInviteeDetailBean.getId());
        switch (mInviteeStatus) {
            case "1":
                if (mAuditionFailId == 0) {
                    T.show(mContext, "请选择原因");
                    return;
                }
                map.put("status", 2);
                map.put("interview_fail_reason", mAuditionFailId);
                if (mAuditionFailId == 4) {
                    if (StringUtil.isNullOrEmpty(mAuditionOther)) {
                        T.show(mContext, "请填写备注");
                        return;
                    }
                    map.put("interview_file_order_remark", mAuditionOther);
                }
                break;
            case "3":
                if (StringUtils.isEmpty(mFailReason)){
                    T.show(mContext, "请填写未报到原因");
                    return;
                }
                map.put("status", 5);
                map.put("unreported_reason", mFailReason);
                break;
        }
        inviteeApprove(map);
    }

    /**
     * Builds the success request. For status "1" it sends status 3 with the real interview date,
     * the report time text and the department id, which onViewClicked already checked. For status
     * "3" it sends status 4 with the real report date.
     */
    private void inviteeApproveSuccess() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mInviteeDetailBean.getId());
        switch (mInviteeStatus) {
            case "1":
                if (StringUtil.isNullOrEmpty(mRealInviteeDate)) {
                    T.show(mContext, "请选择实际面试时间");
                    return;
                }
                map.put("status", 3);
                map.put("real_interview_time", mRealInviteeDate);
                map.put("report_time", mReportTime.getText().toString());
                map.put("report_department_id", mReportDepartmentId);
                break;
            case "3":
                if (StringUtil.isNullOrEmpty(mRealReportDate)) {
                    T.show(mContext, "请选择实际报到时间");
                    return;
                }
                map.put("real_report_time", mRealReportDate);
                map.put("status", 4);
                break;
        }
        // The date dialog is dismissed only after validation passes, so a missing date leaves it
        // open for another try.
        if (mHorseSelectDateDialog != null) {
            mHorseSelectDateDialog.dismiss();
        }

        inviteeApprove(map);
    }

    /**
     * Runs the update off the main thread and handles the result on the main thread. On failure it
     * only shows a toast and keeps the screen, so the user can submit again.
     */
    private void inviteeApprove(Map<String, Object> params) {
        showLoading();
        Flowable<ApiBaseEntity<String>> flowable = ApiManager.getApiManager().getApiService().inviteeApporeve(params);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<String>>() {
            @Override
            public void onSuccess(ApiBaseEntity<String> entity) {
                T.showShort(mContext, entity.getMsg());
                //通知刷新千里马列表
                Intent intent = new Intent("com.norvetec.zhf_obj.REFRESH_INVITEE_LIST");
                sendBroadcast(intent);
                dismissLoading();
                // Closes this screen after success, which also discards any dialogs still open.
                finishActivity();
            }

            @Override
            public void onFailure(Throwable t) {
                T.showShort(mContext, R.string.sendFailure);
                dismissLoading();
            }
        });
    }


    /**
     * Fetches the record by mInviteeId. Only a response with code 200 is rendered; other codes
     * show the server message and leave the views and status unset.
     */
    private void getInviteeDetail() {
        showLoading();
        Flowable<ApiBaseEntity<InviteeDetailBean>> flowable = ApiManager.getApiManager().getApiService().getInviteeDetail(mInviteeId);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<InviteeDetailBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<InviteeDetailBean> entity) {
                if (entity != null && entity.getCode() == 200) {
                    mInviteeDetailBean = entity.getData();
                    setInviteeData();
                } else {
                    T.showShort(mContext, entity.getMsg());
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
     * Fills the views from mInviteeDetailBean and sets mInviteeStatus, which the click handlers
     * and dialogs depend on later.
     */
    private void setInviteeData() {
        mInviteeName.setText("千里马姓名：" + mInviteeDetailBean.getUsername());
        mDate.setText(mInviteeDetailBean.getInterviewTime());
        mInviteePhone.setText("联系电话：" + mInviteeDetailBean.getPhone());
        mAuditionType.setText("面试方式：" + (mInviteeDetailBean.getInterviewMethod().equals("1") ? "门店面试" : "总部面试"));
        // Method "1" shows the interview store row; any other value shows the interview department
        // row instead.
        if (mInviteeDetailBean.getInterviewMethod().equals("1")) {
            mAuditionType.setText("面试方式：门店面试");
            mAuditionStore.setVisibility(View.VISIBLE);
            mAuditionStore.setText("面试门店：" + mInviteeDetailBean.getDepartmentName());
        } else {
            mAuditionType.setText("面试方式：总部面试");
            mTvIntviteeDep.setVisibility(View.VISIBLE);
            mTvIntviteeDep.setText("面试部门：" + mInviteeDetailBean.getHqInterviewStore());
        }
        mAuditionTime.setText("面试时间：" + mInviteeDetailBean.getInterviewTime());
        mInviteDepartment.setText("伯乐部门：" + mInviteeDetailBean.getBoleDepartment());
        mInviteName.setText("伯乐姓名：" + mInviteeDetailBean.getUsrRealname());
        mPosition.setText("应聘岗位：" + mInviteeDetailBean.getApplyPosition());
        mSchoolingRecord.setText("学         历：" + mInviteeDetailBean.getSchoolingRecord());
        mTvInviteeStatus.setText("当前状态：" + mInviteeDetailBean.getStatusName());

        // 0 means no status image is set. Detail mode never picks one, so the layout's default
        // image stays.
        int resId = 0;
        mInviteeStatus = mInviteeDetailBean.getStatus();

        // Status "1" in approval mode shows the fail/success buttons and unlocks the report
        // department and time pickers, marking them with arrow icons. Statuses "2" and "5" show
        // the saved reason. Status "3" in approval mode shows the not-reported and reported
        // buttons.
        switch (mInviteeStatus) {
            case "1":
                if (mType != 1) {
                    mButtonLl.setVisibility(View.VISIBLE);
                    mLeftButton.setText("面试失败");
                    mRightButton.setText("面试成功");
                    //面试成功时，需要先设置部门和时间
                    mReportDepartment.setEnabled(true);
                    mReportTime.setEnabled(true);

                    Drawable right1 = ResUtil.getDrawable(mContext, R.drawable.list_memu_arrow);
                    right1.setBounds(0, 0, right1.getMinimumWidth(), right1.getMinimumHeight());
                    mReportDepartment.setCompoundDrawables(null, null, right1, null);
                    mReportTime.setCompoundDrawables(null, null, right1, null);
                }
                break;
            case "2":
                if (mType != 1) {
                    resId = R.drawable.state_interview_failed;
                }
                mReasonLl.setVisibility(View.VISIBLE);
                mReasonTitle.setText("面试失败原因");
                // Code 4 is the free-text option, matching mAuditionFailId 4, so its remark is
                // shown instead of the reason text.
                if (mInviteeDetailBean.getInterviewFailReasonCode() == 4) {
                    mReasonContent.setText(mInviteeDetailBean.getInterviewFileOrderRemark());
                } else {
                    mReasonContent.setText(mInviteeDetailBean.getInterviewFailReason());
                }
                break;
            case "3":
                if (mType != 1) {
                    resId = R.drawable.state_successful_interview;
                    mButtonLl.setVisibility(View.VISIBLE);
                    mLeftButton.setText("未报到");
                    mRightButton.setText("已报到");
                }
                break;
            case "5":
                if (mType != 1) {
                    resId = R.drawable.state_not_reported;
                }
                mReasonLl.setVisibility(View.VISIBLE);
                mReasonTitle.setText("未报到原因");
                mReasonContent.setText(mInviteeDetailBean.getUnreportedReason());
                break;

        }
        // Both real-date rows start hidden. For status "4", the >= 3 test shows the interview date
        // and the == 4 test shows the report date. Status "5" shows only the interview date,
        // because 5 is neither above 5 nor equal to 4. Status "2" shows neither.
        mTvRealInviteeDte.setVisibility(View.GONE);
        mTvRealReportDte.setVisibility(View.GONE);
        if (ConvertUtil.convertToInt(mInviteeStatus, 0) >= 3) {
            mTvRealInviteeDte.setVisibility(View.VISIBLE);
            mTvRealInviteeDte.setText("实际面试时间：" + mInviteeDetailBean.getRealInterviewTime());
        }
        if (ConvertUtil.convertToInt(mInviteeStatus, 0) > 5 || ConvertUtil.convertToInt(mInviteeStatus, 0) == 4) {
            mTvRealReportDte.setVisibility(View.VISIBLE);
            mTvRealReportDte.setText("实际报到时间：" + mInviteeDetailBean.getRealReportTime());
        }
        if (resId != 0)
            mImgInviteeStatus.setImageResource(resId);

        // Once past status "1", the report fields show the saved values, and each row is hidden
        // when its value is empty. For status "1" they stay as empty inputs for the approver.
        if (!mInviteeStatus.equals("1")) {
            mReportDepartment.setText(mInviteeDetailBean.getReportDepartmentName());
            mReportTime.setText(mInviteeDetailBean.getReportTime());
            if (StringUtil.isNullOrEmpty(mInviteeDetailBean.getReportDepartmentName())) {
                mAuditionDepartmentLl.setVisibility(View.GONE);
            } else {
                mAuditionDepartmentLl.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isNullOrEmpty(mInviteeDetailBean.getReportTime())) {
                mAuditionTimeLl.setVisibility(View.GONE);
            } else {
                mAuditionTimeLl.setVisibility(View.VISIBLE);
            }
        }

        // Detail mode applies the same empty-row hiding for every status, including "1", where the
        // block above is skipped.
        if (mType == 1) {
            if (StringUtil.isNullOrEmpty(mInviteeDetailBean.getReportDepartmentName())) {
                mAuditionDepartmentLl.setVisibility(View.GONE);
            } else {
                mAuditionDepartmentLl.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isNullOrEmpty(mInviteeDetailBean.getReportTime())) {
                mAuditionTimeLl.setVisibility(View.GONE);
            } else {
                mAuditionTimeLl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Routes the report-field taps and the two action buttons. The action buttons act according to
     * mInviteeStatus.
     */
    @OnClick({R.id.report_department, R.id.report_time, R.id.left_button, R.id.right_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.report_department:
                SelectStoreActivity.start(mContext, REQUEST_SELECT_STORE, 1);
                break;
            case R.id.report_time:
                mSelectDateDialog.show();
                break;
            case R.id.left_button:
                // Left button means failure: status "1" opens the reason picker, while "3" and "5"
                // open the free-text reason dialog.
                switch (mInviteeStatus){
                    case "1":
                        mSelectReasonDialog.show();
                        break;
                    case "3":
                    case "5":
                        mEditReasonDialog.show();
                        break;
                }
                break;
            case R.id.right_button:
                switch (mInviteeStatus) {
                    case "1":
                        // For status "1", the report department and time must be chosen before the
                        // actual-interview date can be picked. Each break leaves the inner switch
                        // without opening the dialog.
                        if (StringUtils.isEmpty(mReportDepartmentId)) {
                            T.show(mContext, "请选择报到部门");
                            break;
                        }
                        if (StringUtils.isEmpty(mReportTime.getText().toString())) {
                            T.show(mContext, "请选择报到时间");
                            break;
                        }
                        // The same date dialog is relabeled for each case. Its confirm listener
                        // decides which field to fill from the status.
                        mHorseSelectDateDialog.setHolder("选择实际面试时间");
                        mHorseSelectDateDialog.setTitle("面试时间");
                        mHorseSelectDateDialog.show();
                        break;
                    case "3":
                        mHorseSelectDateDialog.setHolder("选择实际报到时间");
                        mHorseSelectDateDialog.setTitle("报到时间");
                        mHorseSelectDateDialog.show();
                        break;
                }
                break;
        }
    }

    /**
     * Only a RESULT_OK store pick is handled. The selected item arrives as the serializable "data"
     * extra; its name fills the report department view and its id is kept for the request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_STORE:
                    CityStoreBean.ItemsBean bean = (CityStoreBean.ItemsBean) data.getSerializableExtra("data");
                    mReportDepartment.setText(bean.getDepartmentName());
                    mReportDepartmentId = bean.getDepartmentId();
                    break;
            }
        }
    }
}
