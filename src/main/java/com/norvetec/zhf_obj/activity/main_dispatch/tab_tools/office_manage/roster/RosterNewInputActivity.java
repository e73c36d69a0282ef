/*
 * Shows the first-entry screen of a personal record. onCreate sets the layout and binds the
 * annotated fields, which show base, detail, work, contact, education and certificate data in text
 * views and section containers. Six edit buttons route through onViewClicked, and every one of
 * them starts RosterEditBaseInfoActivity.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.roster;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;

/**
 * 个人档案，首次录入
 */

public class RosterNewInputActivity extends ZHFBaseActivity {
    /**
     * Fields are package-private rather than private because the binder class in this package
     * assigns and clears them directly.
     */
    @BindView(R.id.tv_number)       //员工编号
            TextView tvNumber;
    @BindView(R.id.tv_name)          //姓名
            TextView tvName;
    @BindView(R.id.tv_sex_nation_birth)       //性别 民族 出生日期
            TextView tvSexNationBirth;
    @BindView(R.id.tv_idc_number)            //身份证号
            TextView tvIdcNumber;
    @BindView(R.id.llt_base_info)
    LinearLayout lltBaseInfo;        //基本信息
    @BindView(R.id.tv_height)              //身高
            TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;             //体重
    @BindView(R.id.tv_age)
    TextView tvAge;               //年龄
    @BindView(R.id.tv_is_marry)
    TextView tvIsMarry;           //婚否
    @BindView(R.id.llt_detail_info)
    LinearLayout lltDetailInfo;   //详细信息

    @BindView(R.id.tv_department)
    TextView tvDepartment;      //所属部门
    @BindView(R.id.tv_job)
    TextView tvJob;             //岗位
    @BindView(R.id.tv_entry_time)
    TextView tvEntryTime;         //入司时间
    @BindView(R.id.tv_way_recruit)
    TextView tvWayRecruit;         //招聘渠道
    @BindView(R.id.tv_work_life)
    TextView tvWorkLife;           //工龄
    @BindView(R.id.tv_employment_type)
    TextView tvEmploymentType;      //雇佣形式
    @BindView(R.id.llt_work_info)
    LinearLayout lltWorkInfo;      //工作信息
    @BindView(R.id.tv_iqcq)
    TextView tvIqcq;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;          //微信号
    @BindView(R.id.tv_phone)
    TextView tvPhone;           //联系电话
    @BindView(R.id.tv_mergency_contact_name)
    TextView tvMergencyContactName;        //紧急联系人姓名
    @BindView(R.id.tv_mergency_contact_relationship)
    TextView tvMergencyContactRelationship;      //紧急联系人关系
    @BindView(R.id.tv_mergency_contact_phone)
    TextView tvMergencyContactPhone;        //紧急联系人电话
    @BindView(R.id.llt_contact_info)
    LinearLayout lltContactInfo;      //联系信息
    @BindView(R.id.tv_education)
    TextView tvEducation;             //学历
    @BindView(R.id.tv_major)
    TextView tvMajor;                 //专业
    @BindView(R.id.tv_graduated_from)
    TextView tvGraduatedFrom;         //毕业院校
    @BindView(R.id.llt_education_info)
    LinearLayout lltEducationInfo;     //学历信息
    @BindView(R.id.llt_certificate_info)
    LinearLayout lltCertificateInfo;   //证件信息
    /**
     * Only bound here; no click handling or submit logic for it appears in this class.
     */
    @BindView(R.id.confirm)
    TextView confirm;               //确认提交

    /**
     * setContentView must run before ButterKnife.bind, since binding against an empty content view
     * would throw on the first required id.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roster_new_input);
        ButterKnife.bind(this);

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Adds a toolbar using the back drawable, then sets the screen title shown in it.
        addToolBar(R.drawable.lib_back);
        setTitle("个人档案（首次录入）");
    }


    /**
     * The ids in this annotation must match the cases in the switch below; an id listed here with
     * no case would do nothing on tap, and a case with no id here would never be reached.
     */
    @OnClick({R.id.tv_edit_base_info, R.id.tv_edit_detail_info, R.id.tv_edit_work_stuff, R.id.tv_edit_contact_info,
            R.id.tv_edit_educatiuon_info, R.id.tv_edit_certificate_info})
    public void onViewClicked(View view) {
        // Every branch builds a plain Intent with no extras, so the started screen receives
        // nothing that says which section's edit button was tapped.
        switch (view.getId()) {
            case R.id.tv_edit_base_info:
                startActivity(new Intent(RosterNewInputActivity.this, RosterEditBaseInfoActivity.class));
                break;
            case R.id.tv_edit_detail_info:
                startActivity(new Intent(RosterNewInputActivity.this, RosterEditBaseInfoActivity.class));

                break;
            case R.id.tv_edit_work_stuff:
                startActivity(new Intent(RosterNewInputActivity.this, RosterEditBaseInfoActivity.class));

                break;
            case R.id.tv_edit_contact_info:
                startActivity(new Intent(RosterNewInputActivity.this, RosterEditBaseInfoActivity.class));

                break;
            case R.id.tv_edit_educatiuon_info:
                startActivity(new Intent(RosterNewInputActivity.this, RosterEditBaseInfoActivity.class));

                break;
            case R.id.tv_edit_certificate_info:
                startActivity(new Intent(RosterNewInputActivity.this, RosterEditBaseInfoActivity.class));

                break;
        }
    }
}
