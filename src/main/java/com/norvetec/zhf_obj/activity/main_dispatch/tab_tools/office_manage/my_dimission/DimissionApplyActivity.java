/*
 * Resignation application screen that collects a leave date from a date picker, a free-text reason
 * with a live character count, a cause picked from a server-loaded enum list, and approvers chosen
 * in SelectApproverActivity, then posts them to the server. initView starts two async loads: the
 * server's current time, used as the picker's default date, and the LEAVE_REASON list, which
 * builds mCauseDialog. It then wires the approver grid. onClick validates the form before calling
 * submitDimission, and a successful post shows a dialog whose confirm button closes the activity.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_dimission;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.TimeUtils;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.WebActivity;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.SelectApproverActivity;
import com.norvetec.zhf_obj.adatper.my.GridAttendanceStaffAdapter;
import com.norvetec.zhf_obj.bean.AttendanceApprovePersonBean;
import com.norvetec.zhf_obj.bean.CurrentTimeBean;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.net.UrlConstants;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.windows.SettingSuccessMessageDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 说明:离职申请
 */

public class DimissionApplyActivity extends ZHFBaseActivity implements View.OnClickListener {

    @BindView(R.id.rv_add_approve)
    RecyclerView mRvAddApprove;
    @BindView(R.id.tv_apply_time)
    TextView mTv_apply_time;
    @BindView(R.id.et_dimisson_reason)
    EditText mEtDimissonReason;
    @BindView(R.id.tv_leave_reason_count)
    TextView mTv_leave_reason_count;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.tv_look_process)
    TextView mTvLookProcess;
    @BindView(R.id.tv_apply_cause)
    TextView mTvApplyCause;
    private GridAttendanceStaffAdapter mApproveAdapter;
    /**
     * Request code passed to SelectApproverActivity and matched in onActivityResult.
     */
    private static final int CHOOSE_DIMISSION_APPROVE=105;
    /**
     * Starts as an empty bean, so changeDate has an object before getCurrentTime returns; it is
     * replaced only when a response carries data.
     */
    private CurrentTimeBean mCurrentTimeBean = new CurrentTimeBean();
    /**
     * The same list object goes to the adapter and to SelectApproverActivity; onActivityResult
     * swaps in a new list and must hand it to the adapter again.
     */
    private ArrayList<AttendanceApprovePersonBean.ItemsBean> mSelectedApproveDatas = new ArrayList<>();
    /**
     * Filled from the views at submit time and read by submitDimission.
     */
    private String mDimissionTime;
    private String mDimissonReason;
    /**
     * Stays null until initCause's enum request succeeds.
     */
    private Dialog mCauseDialog;

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, DimissionApplyActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dimission_apply);
        // Binding must follow setContentView, because the lookups need the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("离职申请");
        getCurrentTime();
        initCause();
        mApproveAdapter = new GridAttendanceStaffAdapter(mContext, new GridAttendanceStaffAdapter.onAddClickListener() {
            @Override
            public void onAddPicClick() {//选择审批人
                SelectApproverActivity.start(mContext, CHOOSE_DIMISSION_APPROVE, false, true, mSelectedApproveDatas);
            }
        });
        mApproveAdapter.setList(mSelectedApproveDatas);
        mApproveAdapter.setSelectMax(8);
        // The 4-span spacing decoration matches the 4 columns of the layout manager below.
        mRvAddApprove.addItemDecoration(new GridSpacingItemDecoration(4, 18, false));
        mRvAddApprove.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mRvAddApprove.setAdapter(mApproveAdapter);
    }

    @OnClick({R.id.submit, R.id.tv_apply_time, R.id.tv_look_process, R.id.tv_apply_cause})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit://提交
                mDimissionTime = mTv_apply_time.getText().toString();
                mDimissonReason = mEtDimissonReason.getText().toString();
                // Checks run in this order: time, reason, approvers. The first failure shows its
                // error, and the post is sent only when all pass; whitespace-only input counts as
                // empty, but the untrimmed reason is what gets sent.
                if (StringUtils.isEmpty(mDimissionTime.trim())) {
                    showError("离职时间不能为空");
                } else if (StringUtils.isEmpty(mEtDimissonReason.getText().toString().trim())) {
                    showError("离职原因不能为空");
                } else if (mSelectedApproveDatas.size()<=0){
                    showError("请选择审批人");
                }else {
                    submitDimission();
                }
                break;
            case R.id.tv_apply_time:
                String startDate = mTv_apply_time.getText().toString();
                // The field's current text seeds the picker, so reopening it starts at the last
                // chosen date.
                Date date = changeDate(startDate);
                DatePickDialog dialog = DialogUtil.getDatePickDialog(this, date, TimeUtils.DATE_FORMAT_DATE, 5, "选择时间", DateType.TYPE_YMD, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        // The date is written back in DATE_FORMAT_DATE, the same format changeDate
                        // parses non-empty text with.
                        mTv_apply_time.setText(TimeUtils.getDateStr(date, TimeUtils.DATE_FORMAT_DATE));
                    }
                });
                dialog.show();
                break;
            case R.id.tv_apply_cause:
                // the dialog only exists once the cause list has loaded
                if (mCauseDialog != null && !mCauseDialog.isShowing()) {
                    mCauseDialog.show();
                }
                break;
            case R.id.tv_look_process:
                WebActivity.start(mContext, UrlConstants.quit, "离职审批流程");
                break;
            default:
                break;
        }
    }
    /**
     * An empty field falls back to the server time from getHTime, parsed as "yyyy-MM-dd" instead
     * of DATE_FORMAT_DATE; for example, an untouched field opens the picker on the server's date.
     */
    private Date changeDate(String d) {
        SimpleDateFormat simpleDateFormat = TimeUtils.DATE_FORMAT_DATE;
        if (StringUtil.isNullOrEmpty(d)) {
            d = mCurrentTimeBean.getHTime();
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        }
        return TimeUtils.getDateFromFormatString(d, simpleDateFormat);
    }
    private void getCurrentTime(){
        // The loading indicator is dismissed in both the success and failure callbacks.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        Flowable<ApiBaseEntity<CurrentTimeBean>> flowable = ApiManager.getApiManager().getApiService().getCurrentTime(params);
        flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CurrentTimeBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<CurrentTimeBean> entity) {
                dismissLoading();
                // If the response or its data is null, the existing bean is kept.
                if (entity != null && entity.getData() != null) {
                    mCurrentTimeBean = entity.getData();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                showError(getResources().getString(R.string.requestFailure));
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            switch (requestCode) {
                case CHOOSE_DIMISSION_APPROVE:
                    // The returned SELECTED_DATA list replaces the field, so it is passed to
                    // setList again before the grid is refreshed.
                    mSelectedApproveDatas = (ArrayList<AttendanceApprovePersonBean.ItemsBean>) data.getSerializableExtra("SELECTED_DATA");
                    mApproveAdapter.setList(mSelectedApproveDatas);
                    mApproveAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }
    boolean islMaxCount = false;
    @OnTextChanged(value = R.id.et_dimisson_reason, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextDetailChange(Editable editable) {
        // The counter shows the current length over 100, e.g. 37 characters display "37/100".
        int detailLength = editable.length();
        mTv_leave_reason_count.setText(detailLength+"/100");
        if (detailLength == 99) {
            islMaxCount = true;
        }
        if (detailLength == 100 && islMaxCount) {
            islMaxCount = false;
        }
    }
    /**
     * 0 is sent as the cause when none was picked, since submit validation does not require a
     * cause.
     */
    private int mCauseId=0;
    private void submitDimission() {
        Map<String, Object> params = new HashMap<>();
        params.put("time", mDimissionTime);//    离职时间
        params.put("remark", mDimissonReason);//    离职原因
        ArrayList<String> approveDatas = new ArrayList<>();
        // Only each approver's id is sent, joined by ConvertUtil.listToString with a comma
        // separator.
        for (AttendanceApprovePersonBean.ItemsBean item : mSelectedApproveDatas) {
            approveDatas.add(item.getId());
        }
        params.put("approver", ConvertUtil.listToString(approveDatas, ","));//    审批人
        params.put("cause", mCauseId); //离职原因
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postDimissionSubmit(params);
        flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
            @Override
            public void onSuccess(ApiBaseEntity entity) {
                dismissLoading();
                // A null entity falls to the else branch and is treated as success; only a
                // non-null entity with a code other than 200 shows its message.
                if (entity != null&&entity.getCode()!=200) {
                    showError(entity.getMsg());
                } else {
                    final SettingSuccessMessageDialog settingSuccessDialog = new SettingSuccessMessageDialog(DimissionApplyActivity.this);
                    // The dialog is not cancelable, so the user must press commit, which dismisses
                    // it and finishes the activity.
                    settingSuccessDialog.setCancelable(false);
                    settingSuccessDialog.Title = "我知道啦";
                    settingSuccessDialog.Message = "已通知审批人审批";
                    settingSuccessDialog.show();
                    settingSuccessDialog.setOnCommitListener(new SettingSuccessMessageDialog.OnCommitListener() {
                        @Override
                        public void onCommit() {
                            settingSuccessDialog.dismiss();
                            finishActivity();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                showError(getResources().getString(R.string.sendFailure));
            }
        });
    }

    private void initCause() {
        // Fetches the enum list under the key "LEAVE_REASON"; mCauseDialog is created only in this
        // success callback.
        EnumHelper.getEnumList(mContext, "LEAVE_REASON", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(final ArrayList<EnumBean> beans) {
                // Values are added in the same order as beans, so the dialog's chosen index maps
                // straight back to beans.get(id).
                ArrayList<String> data = new ArrayList<>();
                for (EnumBean bean : beans) {
                    data.add(bean.getValue());
                }
                mCauseDialog = DialogUtil.getSimpleChooseDialog(mContext, data, new DialogUtil.onSimpleChooseClickListener() {
                    @Override
                    public void onPositive(int id, String content) {
                        mTvApplyCause.setText(content);
                        // The chosen bean's key is converted to the int sent as "cause", with 0
                        // passed as the fallback.
                        mCauseId=ConvertUtil.convertToInt(beans.get(id).getKey(),0);

                    }
                });
            }
        });
    }
}
