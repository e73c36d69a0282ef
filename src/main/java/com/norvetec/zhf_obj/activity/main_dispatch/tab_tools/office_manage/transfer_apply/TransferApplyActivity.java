/*
 * Lets the signed-in user file a transfer application. On start it fetches the server time and the
 * user's current record, then shows the record's before-values and its fixed after-values. The
 * user picks the new department, the new job, a date and the approvers. The pickers are separate
 * activities started with request codes, and onActivityResult turns their results into displayed
 * names plus comma-joined IDs kept in fields. On submit, onClick checks the choices in order, and
 * submitApply posts them together with the stored record; on success a dialog appears whose
 * confirm button closes the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.transfer_apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.TimeUtils;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.WebActivity;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.common.CommonSelectUserActivity;
import com.norvetec.zhf_obj.adatper.my.GridAttendanceStaffAdapter;
import com.norvetec.zhf_obj.bean.AttendanceApprovePersonBean;
import com.norvetec.zhf_obj.bean.CurrentTimeBean;
import com.norvetec.zhf_obj.bean.TransferApplyBean;
import com.norvetec.zhf_obj.entity.UserEntity;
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
 * Acts as the click listener for the five bound views; every click goes through the single onClick
 * switch.
 */
public class TransferApplyActivity extends ZHFBaseActivityV2 implements View.OnClickListener {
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
    @BindView(R.id.et_transfer_reason)
    EditText mEtTransferReason;
    @BindView(R.id.tv_look_process)
    TextView mTvLookProcess;
    @BindView(R.id.rv_add_approve)
    RecyclerView mRvAddApprove;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Starts as an empty bean and is replaced by getCurrentTime's answer. changeDate reads it when
     * the date field is empty.
     */
    private CurrentTimeBean mCurrentTimeBean = new CurrentTimeBean();
    /**
     * Request code for the approver picker; it is matched in onActivityResult.
     */
    private static final int CHOOSE_TRANSFER_APPROVE = 105;
    private GridAttendanceStaffAdapter mApproveAdapter;
    /**
     * Passed to the picker and shared with mApproveAdapter. onActivityResult replaces the
     * reference, so it must hand the new list to the adapter again.
     */
    private ArrayList<AttendanceApprovePersonBean.ItemsBean> mSelectedApproveDatas = new ArrayList<>();
    /**
     * Set only when getApplyBeforeData gets code 200; while it is null submitApply shows an error
     * and sends nothing.
     */
    private TransferApplyBean bean;
    /**
     * Stays 0 when no user is stored. It is sent as user_id when fetching the record and as usr_id
     * when submitting.
     */
    private int mId = 0;
    private String mApplyTime;
    private String mApplyReason;

    /**
     * 选择部门
     */
    public static final int SELECT_DEPARTMENT = 106;
    /**
     * Request code for the job picker started from tv_unitposition_after.
     */
    public static final int SELECT_GROUP = 107;
    /**
     * Comma-joined department IDs from the picker, sent as usr_department_after. It is null until
     * a selection with a long enough name list is applied.
     */
    private String mUsrDepartmentAfter;
    /**
     * Handed to the department picker on each start and replaced by its result.
     */
    private ArrayList<HashMap<String, Object>> mSelectedDepartmentDatas = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mSelectedGroupDatas = new ArrayList<>();
    /**
     * Comma-joined job IDs from the group picker, sent as usr_job_after.
     */
    private String mUsrJobAfter;

    public static void start(Context context) {
        Intent intent = new Intent(context, TransferApplyActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_apply);
        // Must follow setContentView, because the binder looks the views up in the layout just
        // set; before this call every view field is null.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("异动申请");
        UserEntity mUser = UserInfo.getInstance().getUserInfo(this);
        if (mUser != null) {
            // mUser.id must be a decimal integer string, or parseInt throws.
            mId = Integer.parseInt(mUser.id);
        }
        getCurrentTime();
        // Runs after mId is set because the request sends mId as user_id.
        getApplyBeforeData();
        //审批人
        mApproveAdapter = new GridAttendanceStaffAdapter(mContext, new GridAttendanceStaffAdapter.onAddClickListener() {
            @Override
            public void onAddPicClick() {
                CommonSelectUserActivity.start(mContext, "选择审批人", CHOOSE_TRANSFER_APPROVE, false, mSelectedApproveDatas, 5, 2);
            }
        });
        mApproveAdapter.setList(mSelectedApproveDatas);
        mApproveAdapter.setSelectMax(5);
        // Lays approver chips out four to a row with spacing 18 between cells.
        mRvAddApprove.addItemDecoration(new GridSpacingItemDecoration(4, 18, false));
        mRvAddApprove.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mRvAddApprove.setAdapter(mApproveAdapter);

    }


    @OnClick({R.id.submit, R.id.tv_depart_after, R.id.tv_unitposition_after, R.id.tv_look_process,
            R.id.tv_transfer_date})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Checks run in order and only the first failing one is reported. The department and
            // job checks read the displayed text, which onActivityResult sets together with the
            // matching ID field. The reason text is not checked.
            case R.id.submit:
                if (StringUtils.isEmpty(mTvDepartAfter.getText().toString().trim())) {
                    showError("变动后部门不能为空");
                } else if (StringUtils.isEmpty(mTvUnitpositionAfter.getText().toString().trim())) {
                    showError("变动后职务不能为空");
                } else if (StringUtils.isEmpty(mTvTransferDate.getText().toString().trim())) {
                    showError("变更日期不能为空");
                } else if (mSelectedApproveDatas.size() <= 0) {
                    showError("请选择审批人");
                } else {
                    submitApply();
                }
                break;
            case R.id.tv_look_process:
                WebActivity.start(mContext,
                        UrlConstants.personnel,
                        "异动审批流程");
                break;
            case R.id.tv_depart_after:
                // The current selection is passed in, and the result arrives in onActivityResult
                // under SELECT_DEPARTMENT.
                TransferSelectDepartmentActivity.start(mContext, SELECT_DEPARTMENT, mSelectedDepartmentDatas);
                break;
            case R.id.tv_unitposition_after:
                TransferSelectGroupActivity.start(mContext, SELECT_GROUP, mSelectedGroupDatas);
                break;
            case R.id.tv_transfer_date:
                // Seeds the picker with the date already shown; when nothing is shown yet,
                // changeDate falls back to the server time.
                Date date;
                String startDate = mTvTransferDate.getText().toString();
                date = changeDate(startDate);
                final DatePickDialog dialog = DialogUtil.getDatePickDialog(this,
                        date,
                        TimeUtils.DATE_FORMAT_DATE,
                        5,
                        "选择时间",
                        DateType.TYPE_YMD,
                        new OnSureLisener() {
                            @Override
                            public void onSure(Date date) {
                                // Writes the date back in TimeUtils.DATE_FORMAT_DATE, the same
                                // format changeDate parses, so reopening the picker starts from
                                // this date.
                                mTvTransferDate.setText(TimeUtils.getDateStr(date, TimeUtils.DATE_FORMAT_DATE));
                            }
                        });
                dialog.show();
                break;
        }

    }

    /**
     * Parses the displayed date with TimeUtils.DATE_FORMAT_DATE. For a null or empty string it
     * instead parses mCurrentTimeBean.getHTime() with the pattern "yyyy-MM-dd".
     */
    private Date changeDate(String d) {
        SimpleDateFormat simpleDateFormat = TimeUtils.DATE_FORMAT_DATE;
        if (StringUtil.isNullOrEmpty(d)) {
            d = mCurrentTimeBean.getHTime();
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        }
        return TimeUtils.getDateFromFormatString(d, simpleDateFormat);
    }

    private void getCurrentTime() {
        // Every path of the callback calls dismissLoading, which closes this indicator.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        Flowable<ApiBaseEntity<CurrentTimeBean>> flowable = ApiManager.getApiManager().getApiService().getCurrentTime(params);
        flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CurrentTimeBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<CurrentTimeBean> entity) {

                dismissLoading();
                // Replaces the default bean; an answer without data keeps it, so changeDate does
                // not fail later.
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

    private void getApplyBeforeData() {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", mId);
        Flowable<ApiBaseEntity<TransferApplyBean>> flowable = ApiManager.getApiManager().getApiService().getTransferApply(params);
        flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<TransferApplyBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<TransferApplyBean> entity) {
                // Only code 200 stores the record in bean; any other code shows the server's
                // message as a status error and leaves bean null, so submitting will be refused.
                if (entity != null && entity.getCode() == 200) {
                    bean = entity.getData();
                    setApplyBeforeData(bean);
                } else {
                    showStatusError(R.drawable.tip, entity.getMsg());
                }


            }

            @Override
            public void onFailure(Throwable t) {
                showError(getResources().getString(R.string.requestFailure));
            }
        });
    }

    /**
     * Fills only the read-only fields. The new department and job come from the pickers, and the
     * date comes from the dialog.
     */
    private void setApplyBeforeData(TransferApplyBean bean) {
        mTvNum.setText(bean.getUsrWorknumber());
        mTvName.setText(bean.getUsrName());
        mTvTypeBefore.setText(bean.getUsrTypeBeforeLab());
        mTvUnitBefore.setText(bean.getUsrCompanyBeforeLab());
        mTvDepartBefore.setText(bean.getUsrdepartmentbeforeLab());
        mTvUnitpositionBefore.setText(bean.getUsrjobbeforeLab());
        mTvTypeAfter.setText(bean.getUsrTypeAfterLab());
        mTvTvUnitAfter.setText(bean.getUsrCompanyAfterLab());
        mTvTransferType.setText(bean.getChangetypeLab());

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; any result with data is applied, and a result without data
        // leaves the screen unchanged.
        if (data != null) {
            switch (requestCode) {
                case CHOOSE_TRANSFER_APPROVE:
                    mSelectedApproveDatas = (ArrayList<AttendanceApprovePersonBean.ItemsBean>) data.getSerializableExtra("SELECTED_DATA");
                    // The adapter is given the new list because the field now points to a
                    // different object than the one the adapter held.
                    mApproveAdapter.setList(mSelectedApproveDatas);
                    mApproveAdapter.notifyDataSetChanged();
                    break;
                case SELECT_DEPARTMENT:
                    String departmentIds = "";
                    String departmentNames = "";
                    mSelectedDepartmentDatas = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_DEPARTM_DATA");
                    if (mSelectedDepartmentDatas != null) {
                        for (HashMap<String, Object> mDepartmentData : mSelectedDepartmentDatas) {
                            // Builds both strings with a trailing comma. For entries (ID 3, NAME
                            // A) and (ID 7, NAME B) the strings become "3,7," and "A,B,", and the
                            // substring calls below trim them to "3,7" and "A,B".
                            departmentIds = departmentIds + mDepartmentData.get("ID") + ",";
                            departmentNames = departmentNames + mDepartmentData.get("NAME") + ",";
                        }
                        // An empty selection gives a name string of length 0, so the previous ID
                        // and text are kept. A single one-character name such as "A," has length 2
                        // and is skipped as well.
                        if (departmentNames.length() > 2) {
                            departmentIds = departmentIds.substring(0, departmentIds.length() - 1);
                            mUsrDepartmentAfter = departmentIds;
                            departmentNames = departmentNames.substring(0, departmentNames.length() - 1);

                            mTvDepartAfter.setText(departmentNames);
                        }

                    }
                    break;
                case SELECT_GROUP:
                    // Reuses the local variables declared in the SELECT_DEPARTMENT case, since a
                    // switch shares one scope; they are reset here because that case's assignments
                    // do not run on this path.
                    departmentIds = "";
                    departmentNames = "";
                    mSelectedGroupDatas = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_GROUP_DATA");
                    if (mSelectedGroupDatas != null) {
                        for (HashMap<String, Object> mDepartmentData : mSelectedGroupDatas) {
                            departmentIds = departmentIds + mDepartmentData.get("ID") + ",";
                            departmentNames = departmentNames + mDepartmentData.get("NAME") + ",";
                        }
                        if (departmentNames.length() > 2) {
                            departmentIds = departmentIds.substring(0, departmentIds.length() - 1);
                            mUsrJobAfter = departmentIds;
                            departmentNames = departmentNames.substring(0, departmentNames.length() - 1);

                            mTvUnitpositionAfter.setText(departmentNames);
                        }

                    }
                    break;
            }
        }
    }

    private void submitApply() {
        // Stops before building the request when the record fetch did not succeed, since most
        // values below come from bean.
        if (bean == null) {
            showError(getResources().getString(R.string.requestFailure));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("usr_id", mId);
        params.put("usr_worknumber", bean.getUsrWorknumber());
        params.put("usr_name", bean.getUsrName());
        params.put("usr_type_before", bean.getUsrTypeBefore());
        params.put("usr_type_after", bean.getUsrTypeAfter());
        params.put("usr_company_before", bean.getUsrCompanyBefore());
        params.put("usr_company_after", bean.getUsrCompanyAfter());
        params.put("usr_department_before", bean.getUsrDepartmentBefore());
        // The new department and job are the comma-joined ID strings from onActivityResult, not
        // the names shown on screen.
        params.put("usr_department_after", mUsrDepartmentAfter);
        params.put("usr_job_before", bean.getUsrJobBefore());
        params.put("usr_job_after", mUsrJobAfter);
        params.put("change_cause", mEtTransferReason.getText().toString().trim());
        params.put("change_time", mTvTransferDate.getText().toString().trim());
        params.put("change_type", bean.getChangetype());
        ArrayList<String> approveDatas = new ArrayList<>();
        // Sends only the approver IDs, in selection order, joined with commas.
        for (AttendanceApprovePersonBean.ItemsBean broken : mSelectedApproveDatas) {
            approveDatas.add(broken.getId());
        }
        params.put("select_appr_user_id", ConvertUtil.listToString(approveDatas, ","));

        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postTransferApplyAdd(params);
        flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
            @Override
            public void onSuccess(ApiBaseEntity entity) {
                dismissLoading();
                // A null entity falls through to the success dialog; only a non-null answer whose
                // code is not 200 shows an error.
                if (entity != null && entity.getCode() != 200) {
                    showError(entity.getMsg());
                } else {
                    final SettingSuccessMessageDialog settingSuccessDialog = new SettingSuccessMessageDialog(TransferApplyActivity.this);
                    // Cannot be dismissed by back or an outside tap, so the confirm button, which
                    // also finishes the activity, is the only way out.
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

}
