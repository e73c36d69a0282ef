/*
 * Screen for filing a resignation request: it fills read-only fields from the stored user, lets
 * the user pick three quit dates and a reason category, and submits them through a presenter. The
 * ButterKnife-bound views are filled in initView. Clicks on the date icons open a date picker that
 * writes its result into the matching text view. The submit click runs the presenter's request,
 * and the presenter calls back into getView for the URL, parameters, HTTP method and result
 * handling. initPresenter must have run before the submit button is clicked, since getPresenter is
 * set only there.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.T;
import com.belsavel.widget.MyDatePicker;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

public class QuitActivity extends ZHFBaseActivity {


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
    @BindView(R.id.rb_personal_state)
    RadioButton rbPersonalState;
    @BindView(R.id.rb_family_state)
    RadioButton rbFamilyState;
    @BindView(R.id.rb_company_state)
    RadioButton rbCompanyState;
    @BindView(R.id.rg_state)
    RadioGroup rgState;
    @BindView(R.id.tv_quit_date)
    TextView tvQuitDate;
    @BindView(R.id.tv_real_quit_date)
    TextView tvRealQuitDate;
    @BindView(R.id.tv_handle_quit_date)
    TextView tvHandleQuitDate;
    @BindView(R.id.et_handler)
    EditText etHandler;
    @BindView(R.id.bt_submit)
    TextView btSubmit;
    private MyDatePicker mMyDatePicker;
    /**
     * Reason code sent as ReasonType; it starts as "2", the same code the family-reason radio
     * button sets, and changes only when the radio selection changes.
     */
    private String reasonType = "2";
    private NewBasePresenter getPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, otherwise the required views cannot be
        // found and binding throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quit);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("离职申请");
        UserInfo userInfo = UserInfo.getInstance();
        UserEntity user = userInfo.getUserInfo(this);
        tvName.setText(user.name);
        tvCompany.setText(user.companyName);
        tvDepartment.setText(user.departmentName);
        tvPost.setText(user.roleTitle);
        tvIdentity.setText(user.idcard);

        rgState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                // Maps the checked radio button to a code: personal gives "1", family "2" and
                // company "3". Any other id leaves reasonType unchanged.
                switch (checkedId) {
                    case R.id.rb_personal_state:
                        reasonType = "1";
                        break;
                    case R.id.rb_family_state:
                        reasonType = "2";
                        break;
                    case R.id.rb_company_state:
                        reasonType = "3";
                        break;
                }
            }
        });
    }

    @Override
    public void initPresenter() {
        getPresenter = new NewBasePresenter<BaseEntity>(getView);
    }

    /**
     * Created with the activity instance; its callbacks read the views and reasonType only when
     * the presenter calls them, so the values reflect the screen at submit time.
     */
    private INewBaseView<BaseEntity> getView = new INewBaseView<BaseEntity>() {
        @Override
        public String getUrl() {
            return "http://app.example:8093/api/v4/behavior_apply.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // The three dates are sent as the text shown in the views, trimmed, and are empty
            // strings if no date was picked. ReasonType comes from the radio group, while Reason
            // and userList are fixed values.
            Map<String, String> map = new HashMap<>();
            map.put("action", "addResign");
            map.put("ApplyDate", tvQuitDate.getText().toString().trim());
            map.put("ActualDate", tvRealQuitDate.getText().toString().trim());
            map.put("HandleDate", tvHandleQuitDate.getText().toString().trim());
            map.put("ReasonType", reasonType);
            map.put("Reason", "无");
            map.put("userList", "1");

            return map;
        }

        @Override
        public int getMethod() {
            // 1 = POST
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
            // Hides the loading indicator that onLoading showed and displays the server-supplied
            // tip as an error state.
            dismissLoading();
            showStatusError(R.drawable.tip, tip);
        }

        @Override
        public void onSuccss(BaseEntity entity) {
            dismissLoading();
            T.showLong(QuitActivity.this, entity.msg);
            // Only code 200 closes the screen; any other code shows the message and leaves the
            // form filled so the user can resubmit.
            if (entity.code == 200) {
                finish();
            }
        }

        @Override
        public void onLoading() {
            showLoading("加载中");
        }
    };

    @OnClick({R.id.bt_submit, R.id.iv_entry_date, R.id.iv_quit_date, R.id.iv_real_quit_date, R.id.iv_handle_quit_date})
    public void onViewClicked(View view) {
        // Dispatch for the five views wired in the binder; the ids here must stay in step with
        // that binder's listeners.
        switch (view.getId()) {
            case R.id.bt_submit:
                getPresenter.doRequest();
                break;
            case R.id.iv_entry_date:
                // Every date click creates a new picker that replaces the previous one in
                // mMyDatePicker; the callback writes the chosen date string straight into the text
                // view for that icon.
                mMyDatePicker = new MyDatePicker(this, "选择日期", null, false);
                mMyDatePicker.show(new MyDatePicker.Callback() {
                    @Override
                    public void onDate(String date) {
                        tvEntryDate.setText(date);
                    }
                });
                break;
            case R.id.iv_quit_date:
                mMyDatePicker = new MyDatePicker(this, "选择日期", null, false);
                mMyDatePicker.show(new MyDatePicker.Callback() {
                    @Override
                    public void onDate(String date) {
                        tvQuitDate.setText(date);
                    }
                });
                break;
            case R.id.iv_real_quit_date:
                mMyDatePicker = new MyDatePicker(this, "选择日期", null, false);
                mMyDatePicker.show(new MyDatePicker.Callback() {
                    @Override
                    public void onDate(String date) {
                        tvRealQuitDate.setText(date);
                    }
                });
                break;
            case R.id.iv_handle_quit_date:
                mMyDatePicker = new MyDatePicker(this, "选择日期", null, false);
                mMyDatePicker.show(new MyDatePicker.Callback() {
                    @Override
                    public void onDate(String date) {
                        tvHandleQuitDate.setText(date);
                    }
                });
                break;
        }
    }

}
