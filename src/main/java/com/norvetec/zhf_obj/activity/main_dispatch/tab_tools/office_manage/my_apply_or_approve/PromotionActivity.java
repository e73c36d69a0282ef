/*
 * Lets the user fill in and submit a promotion application. initView shows the current user's
 * name, company, department, post and ID number from UserInfo. The user picks a new company,
 * department and post through SelectCompanyActivity, and dates through MyDatePicker. A chosen item
 * arrives in onEvent as a SelectEntity.Data, and the field type, which records the picker opened
 * last, decides which id it fills. On submit, once all three ids are nonzero, the presenter sends
 * a POST whose parameters come from getView.getMap, and a response with code 200 closes the
 * screen.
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

/**
 * 功能:晋升申请
 */
public class PromotionActivity extends ZHFBaseActivity {


    /**
     * Filled by ButterKnife.bind in onCreate. The tv fields show fixed values or chosen values,
     * and the et fields hold free text that is sent on submit.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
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
    @BindView(R.id.et_identify)
    EditText etIdentify;
    @BindView(R.id.et_work_content)
    EditText etWorkContent;
    @BindView(R.id.et_growth_record)
    EditText etGrowthRecord;
    @BindView(R.id.et_evaluate)
    EditText etEvaluate;
    /**
     * Created in initPresenter around getView; when doRequest runs, it takes the URL, parameters
     * and callbacks from getView.
     */
    private NewBasePresenter getPresenter;



    /**
     * Ids of the chosen new company, department and post. 0 means nothing is chosen, and submit
     * rejects that. Choosing a different company resets DepartmentId to 0.
     */
    private int CompanyId = 0;
    private int DepartmentId = 0;
    private int UserRoleId = 0;
    /**
     * The last picker opened ("公司", "部门" or "职位"). It stays null until a picker is opened, and
     * while it is null onEvent ignores selections.
     */
    private String type;



    /**
     * Fills the current-position part of the form from the locally stored user entity.
     */
    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("晋升申请");

        UserInfo userInfo = UserInfo.getInstance();
        UserEntity user = userInfo.getUserInfo(this);

        tvName.setText(user.name);

        tvCompany.setText(user.companyName);
        tvDepartment.setText(user.departmentName);
        tvPost.setText(user.roleTitle);
        tvIdentity.setText(user.idcard);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion);
        // Binding runs right after setContentView so the @BindView fields and the @OnClick handler
        // exist before any other code uses them.
        ButterKnife.bind(this);
    }


    @Override
    public void initPresenter() {
        getPresenter = new NewBasePresenter<>(getView);
    }

    /**
     * A new picker is created on each date-icon click, and only the latest one is kept.
     */
    private MyDatePicker mMyDatePicker;

    @OnClick({R.id.iv_entry_date, R.id.iv_formal_date, R.id.bt_submit, R.id.tv_new_company, R.id.tv_new_department, R.id.tv_new_post})
    public void onViewClicked(View view) {
        // One handler serves all six click sources, chosen by the id of the clicked view.
        switch (view.getId()) {
            case R.id.bt_submit:
                // The checks run in the order company, department, post, so only the first missing
                // choice is reported; the text and date fields are not checked. For example,
                // CompanyId 5 with DepartmentId 0 shows the department prompt and sends nothing.
                if (CompanyId == 0) {
                    T.showShort(this, "请选择调动后公司");
                } else if (DepartmentId == 0) {
                    T.showShort(this, "请选择调动后部门");
                } else if (UserRoleId == 0) {
                    T.showShort(this, "请选择调动后职位");
                } else
                    getPresenter.doRequest();
                break;
            case R.id.iv_entry_date:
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
            case R.id.tv_new_company:
                SelectCompanyActivity.start(this, "公司", 0);
                type = "公司";
                break;
            case R.id.tv_new_department:
                // The department picker is given the chosen CompanyId instead of 0, and it cannot
                // open until a company is chosen.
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


    /**
     * The request description and callbacks used by the presenter. It supplies the URL,
     * parameters, method, context and result class, and it is called back on loading, failure and
     * success.
     */
    private INewBaseView<BaseEntity> getView = new INewBaseView<BaseEntity>() {
        @Override
        public String getUrl() {
            return "http://app.example:8093/api/v4/behavior_apply.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // Built at request time, so it captures the current field contents. Text is trimmed,
            // and ids become strings by concatenation, so CompanyId 5 becomes "5". PromotionDate
            // is taken from the formal-date field.
            Map<String, String> map = new HashMap<>();
            map.put("action", "addPromotion");
            map.put("GrowthRecord", etGrowthRecord.getText().toString().trim());
            map.put("WorkContent", etWorkContent.getText().toString().trim());
            map.put("Evaluate", etEvaluate.getText().toString().trim());
            map.put("Identify", etIdentify.getText().toString().trim());
            map.put("CompanyId", "" + CompanyId);
            map.put("DepartmentId", "" + DepartmentId);
            map.put("UserRoleId", "" + UserRoleId);
            map.put("PromotionDate", tvFormalDate.getText().toString().trim());
            map.put("userList", "1");
            return map;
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
        public Class<BaseEntity> getTClass() {
            return BaseEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            // Loading is dismissed on both outcomes so the indicator shown in onLoading never
            // stays up.
            dismissLoading();
            showStatusError(R.drawable.tip, tip);
        }

        @Override
        public void onSuccss(BaseEntity entity) {
            dismissLoading();
            T.showLong(PromotionActivity.this, entity.msg);
            // The server's message is shown whatever the code is. Only code 200 closes the screen;
            // any other code leaves the form open for another try.
            if (entity.code == 200) {
                finish();
            }
        }

        @Override
        public void onLoading() {
            showLoading("加载中");
        }
    };

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // Events of any other type are handled only by the superclass.
        if (event instanceof SelectEntity.Data) {
            if ("公司".equals(type)) {
                tvNewCompany.setText(((SelectEntity.Data) event).getName());
                // Departments are picked per company (the department picker is opened with
                // CompanyId), so a new company clears the old department, while picking the same
                // company again keeps it. For example, CompanyId 3 with a new id 7 resets
                // DepartmentId to 0 and then stores 7.
                if (CompanyId != ((SelectEntity.Data) event).getId()) {
                    DepartmentId = 0;
                    tvNewDepartment.setText("");
                }
                // This must follow the comparison above, which reads the old CompanyId.
                CompanyId = ((SelectEntity.Data) event).getId();
            }
            if ("部门".equals(type)) {
                tvNewDepartment.setText(((SelectEntity.Data) event).getName());
                DepartmentId = ((SelectEntity.Data) event).getId();
            }
            if ("职位".equals(type)) {
                // A post entry may carry its label in role_name instead of name; name is used
                // whenever it is non-empty.
                if (StringUtils.isEmpty(((SelectEntity.Data) event).getName())) {
                    tvNewPost.setText(((SelectEntity.Data) event).getRole_name());
                }else {
                    tvNewPost.setText(((SelectEntity.Data) event).getName());
                }
                UserRoleId = ((SelectEntity.Data) event).getId();
            }
        }
    }
}
