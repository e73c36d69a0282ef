/*
 * Builds and submits a personnel form. It shows the user's current company, department and role,
 * lets them pick target ones and a date, and adds one text box per textFields entry. Subclasses
 * change only the four hooks title, action, dateField and textFields; initView reads them to build
 * the layout, and getMap reads them again to build the POST body. Picks come back through onEvent
 * and are routed by mType. Submission is blocked until all three ids are nonzero and a date is
 * chosen, and the form closes on code 200.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * 转正申请：显示本人当前公司、部门、岗位，选转正后的公司、部门、岗位（SelectCompanyActivity，
 * 结果经 onEvent 回来，同 PromotionActivity）和日期，填文字项后提交到 behavior_apply.ashx。
 * 调动申请（TransferActivity）和入职申请（EntryActivity）是同一张表，只换动作、日期和文字项。
 */
public class RegularEmployeeActivity extends ZHFBaseActivity implements View.OnClickListener {
    private TextView mTvNewCompany, mTvNewDepartment, mTvNewPost, mTvDate;
    private LinearLayout mLlFields;
    /**
     * Ids of the chosen targets, where 0 means not chosen. Both the department button and the
     * submit check test for 0.
     */
    private int mCompanyId = 0, mDepartmentId = 0, mUserRoleId = 0;
    /**
     * Records which picker was opened last: 公司, 部门 or 职位. onEvent uses it to decide where an
     * incoming selection goes.
     */
    private String mType;
    /**
     * Built in initView. Its callbacks read the form fields when they are called, not when the
     * presenter is built.
     */
    private NewBasePresenter<BaseEntity> mPresenter;

    protected String title() {
        return "转正申请";
    }

    protected String action() {
        return "addTurn";
    }

    /** 日期的提交名和标题 */
    protected String[] dateField() {
        return new String[]{"TurnDate", "转正日期"};
    }

    /** 文字项：提交名和提示 */
    protected String[][] textFields() {
        return new String[][]{{"Identify", "自我认定"}, {"Evaluate", "工作评价"}};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_form);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle(title());
        // The current position comes from the stored user and is only displayed; only the target
        // values are sent.
        UserEntity user = UserInfo.getInstance().getUserInfo(this);
        ((TextView) vId(R.id.tv_name)).setText(user.name);
        ((TextView) vId(R.id.tv_company)).setText(user.companyName);
        ((TextView) vId(R.id.tv_department)).setText(user.departmentName);
        ((TextView) vId(R.id.tv_post)).setText(user.roleTitle);
        mTvNewCompany = vId(R.id.tv_new_company);
        mTvNewDepartment = vId(R.id.tv_new_department);
        mTvNewPost = vId(R.id.tv_new_post);
        mTvDate = vId(R.id.tv_date);
        mTvDate.setHint(dateField()[1]);
        mLlFields = vId(R.id.ll_fields);
        // One EditText per entry, with the submit key stored as its tag. getMap relies on the tag
        // being a String and on every child of mLlFields being one of these EditTexts.
        for (String[] field : textFields()) {
            EditText editText = new EditText(this);
            editText.setHint(field[1]);
            editText.setTag(field[0]);
            mLlFields.addView(editText);
        }
        for (View v : new View[]{mTvNewCompany, mTvNewDepartment, mTvNewPost, mTvDate, vId(R.id.bt_submit)}) {
            v.setOnClickListener(this);
        }
        mPresenter = new NewBasePresenter<>(new INewBaseView<BaseEntity>() {
            @Override
            public String getUrl() {
                return "http://app.example:8093/api/v4/behavior_apply.ashx";
            }

            @Override
            public Map<String, String> getMap() {
                Map<String, String> map = new HashMap<>();
                map.put("action", action());
                // The ids are sent as decimal strings, e.g. company 12 becomes "12".
                map.put("CompanyId", "" + mCompanyId);
                map.put("DepartmentId", "" + mDepartmentId);
                map.put("UserRoleId", "" + mUserRoleId);
                map.put(dateField()[0], mTvDate.getText().toString().trim());
                for (int i = 0; i < mLlFields.getChildCount(); i++) {
                    EditText editText = (EditText) mLlFields.getChildAt(i);
                    map.put((String) editText.getTag(), editText.getText().toString().trim());
                }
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
                // Shows the failure text and keeps the form open so the user can resubmit.
                dismissLoading();
                T.show(mContext, tip);
            }

            @Override
            public void onSuccss(BaseEntity entity) {
                // The message is shown whatever the code; only code 200 closes the form.
                dismissLoading();
                T.showLong(mContext, entity.msg);
                if (entity.code == 200) {
                    finish();
                }
            }

            @Override
            public void onLoading() {
                showLoading("加载中");
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_new_company:
                mType = "公司";
                // The company and post pickers get 0 as the second argument, and the department
                // picker gets the chosen company id.
                SelectCompanyActivity.start(this, mType, 0);
                break;
            case R.id.tv_new_department:
                // Departments depend on the company, so the department picker is refused until a
                // company is chosen.
                if (mCompanyId == 0) {
                    T.show(this, "请先选择公司");
                } else {
                    mType = "部门";
                    SelectCompanyActivity.start(this, mType, mCompanyId);
                }
                break;
            case R.id.tv_new_post:
                mType = "职位";
                SelectCompanyActivity.start(this, mType, 0);
                break;
            case R.id.tv_date:
                // The picked date string goes straight into mTvDate, and validation and submit
                // later read it from there.
                new MyDatePicker(this, "选择日期", null, false).show(new MyDatePicker.Callback() {
                    @Override
                    public void onDate(String date) {
                        mTvDate.setText(date);
                    }
                });
                break;
            case R.id.bt_submit:
                // The checks run in order: first all three ids, then the date. The text fields are
                // not checked and may be sent empty.
                if (mCompanyId == 0 || mDepartmentId == 0 || mUserRoleId == 0) {
                    T.showShort(this, "请选择公司、部门和职位");
                } else if (StringUtils.isEmpty(mTvDate.getText().toString())) {
                    T.showShort(this, "请选择" + dateField()[1]);
                } else {
                    mPresenter.doRequest();
                }
                break;
        }
    }

    @Override
    public void onEvent(Object event) {
        // Events that are not SelectEntity.Data reach only the base class. Where a selection goes
        // depends on mType, so a reply that arrives after another picker was opened lands in that
        // picker's field.
        super.onEvent(event);
        if (event instanceof SelectEntity.Data) {
            SelectEntity.Data data = (SelectEntity.Data) event;
            if ("公司".equals(mType)) {
                mTvNewCompany.setText(data.getName());
                // Picking a different company clears the department id and label; picking the same
                // company again keeps them. E.g. company 3 then company 5 resets the department to
                // 0.
                if (mCompanyId != data.getId()) {
                    mDepartmentId = 0;
                    mTvNewDepartment.setText("");
                }
                mCompanyId = data.getId();
            } else if ("部门".equals(mType)) {
                mTvNewDepartment.setText(data.getName());
                mDepartmentId = data.getId();
            } else if ("职位".equals(mType)) {
                // Role entries may carry their title in role_name instead of name, so role_name is
                // used when name is empty.
                mTvNewPost.setText(StringUtils.isEmpty(data.getName()) ? data.getRole_name() : data.getName());
                mUserRoleId = data.getId();
            }
        }
    }
}
