/*
 * Builds a request with action addDemote for the stored user. initView shows the current name,
 * company, department and post, and the user picks a new company, department and post through
 * SelectCompanyActivity. Each pick comes back through onEvent as a SelectEntity.Data, and the type
 * string set just before launching decides which id and label it fills. Submit is refused until
 * all three ids are non-zero; then the presenter built in initPresenter sends getView's parameter
 * map as a POST, shows the reply message and closes the screen only when the code is 200.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.MyDatePicker;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.entity.SelectEntity;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

public class DowngradeActivity extends ZHFBaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_entry_date)
    TextView tvEntryDate;
    @BindView(R.id.tv_new_company)
    TextView tvNewCompany;
    @BindView(R.id.tv_new_department)
    TextView tvNewDepartment;
    @BindView(R.id.tv_new_post)
    TextView tvNewPost;
    @BindView(R.id.tv_formal_date)
    TextView tvFormalDate;
    @BindView(R.id.tv_salary)
    EditText tvSalary;
    @BindView(R.id.tv_debit)
    EditText tvDebit;
    @BindView(R.id.tv_social_security)
    EditText tvSocialSecurity;
    @BindView(R.id.tv_other)
    EditText tvOther;
    @BindView(R.id.et_down_reason)
    EditText etDownReason;
    @BindView(R.id.tv_down_grade)
    EditText tvDownGrade;
    /**
     * Tag of the picker last launched; onEvent routes the returned item by it, so it must be set
     * in the same branch that starts SelectCompanyActivity.
     */
    private String type;
    private MyDatePicker mMyDatePicker;
    /**
     * 0 means not chosen yet; submit and the department picker both test for it.
     */
    private int CompanyId = 0;
    private int DepartmentId = 0;
    private int UserRoleId = 0;

    /**
     * Writes through the bound fields, so it works only once ButterKnife.bind has filled them.
     */
    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("降级申请");
        UserInfo userInfo = UserInfo.getInstance();
        UserEntity user = userInfo.getUserInfo(this);
        tvName.setText(user.name);
        tvCompany.setText(user.companyName);
        tvDepartment.setText(user.departmentName);
        tvPost.setText(user.roleTitle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, since bind searches the content view for every id.
        setContentView(R.layout.activity_downgrade_employee);
        ButterKnife.bind(this);
    }

    @Override
    public void initPresenter() {
        // getView supplies URL, parameters, method and callbacks; nothing is sent until doRequest.
        getPresenter = new NewBasePresenter<BaseEntity>(getView);
    }

    @OnClick({R.id.iv_entry_date, R.id.iv_formal_date, R.id.bt_submit, R.id.tv_new_company, R.id.tv_new_department, R.id.tv_new_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_entry_date:
                // A new picker is made per tap; its callback writes the chosen date string into
                // the matching text view.
                mMyDatePicker = new MyDatePicker(this, "选择日期", null, false);
                mMyDatePicker.show(new MyDatePicker.Callback() {
                    @Override
                    public void onDate(String date) {
                        tvEntryDate.setText(date);
                    }
                });
                break;
            case R.id.iv_formal_date:
                mMyDatePicker = new MyDatePicker(this, "选择日期", null, false);
                mMyDatePicker.show(new MyDatePicker.Callback() {
                    @Override
                    public void onDate(String date) {
                        tvFormalDate.setText(date);
                    }
                });
                break;
            case R.id.bt_submit:
                // Checks run in order and stop at the first gap: with a company chosen but no
                // department, only the department message shows.
                if (CompanyId == 0) {
                    T.showShort(this, "请选择降级后公司");
                } else if (DepartmentId == 0) {
                    T.showShort(this, "请选择降级后部门");
                } else if (UserRoleId == 0) {
                    T.showShort(this, "请选择降级后职位");
                } else {
                    // getMap reads the form at this moment, so edits made before the tap are sent.
                    getPresenter.doRequest();
                }
                break;
            case R.id.tv_new_company:
                SelectCompanyActivity.start(this, "公司", 0);
                type = "公司";
                break;
            case R.id.tv_new_department:
                // The department picker is started with CompanyId, so a company must be chosen
                // first.
                if (CompanyId == 0) {
                    T.show(this, "请先选择公司");
                } else {
                    SelectCompanyActivity.start(this, "部门", CompanyId);
                    type = "部门";
                }
                break;
            case R.id.tv_new_post:
                SelectCompanyActivity.start(this, "职位", 0);
                type = "职位";
                break;
        }
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof SelectEntity.Data) {
            // type holds one value at a time, so at most one of these branches runs per event.
            if ("公司".equals(type)) {
                tvNewCompany.setText(((SelectEntity.Data) event).getName());

                // Choosing another company clears the department, since a department belongs to
                // one company.
                if (CompanyId != ((SelectEntity.Data) event).getId()) {
                    DepartmentId = 0;
                    tvNewDepartment.setText("");
                }
                CompanyId = ((SelectEntity.Data) event).getId();
            }
            if ("部门".equals(type)) {
                tvNewDepartment.setText(((SelectEntity.Data) event).getName());

                DepartmentId = ((SelectEntity.Data) event).getId();
            }
            if ("职位".equals(type)) {
                // Falls back to the role name when the item has no name.
                if (StringUtils.isEmpty(((SelectEntity.Data) event).getName())) {
                    tvNewPost.setText(((SelectEntity.Data) event).getRole_name());

                } else {
                    tvNewPost.setText(((SelectEntity.Data) event).getName());

                }
                UserRoleId = ((SelectEntity.Data) event).getId();
            }
        }
    }

    /**
     * Null until initPresenter runs.
     */
    private NewBasePresenter getPresenter;

    /**
     * Each method reads the activity's current state, so the values follow what is on screen when
     * the request is made.
     */
    private INewBaseView<BaseEntity> getView = new INewBaseView<BaseEntity>() {
        @Override
        public String getUrl() {
            return "http://api.example:8093/api/v4/behavior_apply.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<String, String>();
            map.put("action", "addDemote");
            map.put("Reason", etDownReason.getText().toString().trim());
            // Ids become text by appending "", so 12 is sent as "12"; empty inputs are sent as
            // empty strings.
            map.put("CompanyId", CompanyId + "");
            map.put("DepartmentId", DepartmentId + "");
            map.put("UserRoleId", UserRoleId + "");
            // DemoteDate comes from tvFormalDate.
            map.put("DemoteDate", tvFormalDate.getText().toString().trim());
            map.put("Salary", tvSalary.getText().toString().trim());
            map.put("Deduction", tvDebit.getText().toString().trim());
            map.put("SocialSecurity", tvSocialSecurity.getText().toString().trim());
            map.put("DemoteBasis", tvDownGrade.getText().toString().trim());
            map.put("Other",tvOther.getText().toString().trim());

            map.put("userList", 1 + "");
            return map;
        }

        @Override
        public int getMethod() {
            // POST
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
            // The loader is hidden and the tip shown, but the screen stays open, so the user can
            // submit again.
            dismissLoading();
            showStatusError(R.drawable.tip, tip);
        }

        @Override
        public void onSuccss(BaseEntity entity) {
            dismissLoading();
            T.showLong(DowngradeActivity.this, entity.msg);
            // Other codes show the message and keep the form open.
            if (entity.code == 200) {
                finish();
            }
        }

        @Override
        public void onLoading() {
            // Hidden again by dismissLoading in both onFaild and onSuccss.
            showLoading("加载中");
        }
    };
}
