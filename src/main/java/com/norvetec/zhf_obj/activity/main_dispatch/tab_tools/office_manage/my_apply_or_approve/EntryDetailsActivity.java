/*
 * Shows one onboarding application in read-only form. The record comes in as a serializable intent
 * extra, and initView copies its fields into text views. It then fills two lists, learning history
 * and work history, through CommonListAdapter with inner callbacks. Those callbacks read the
 * activity's list fields on every call, so swapping a field and notifying the adapter is enough to
 * show new rows. onCreate must inflate and bind before initView touches the views.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.widget.MyListview;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.EntryDetailsEntity;
import com.norvetec.zhf_obj.entity.LearningExprience;
import com.norvetec.zhf_obj.entity.WorkExprience;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 入职申请详情
 */

public class EntryDetailsActivity extends ZHFBaseActivity{

    @BindView(R.id.lv_learning_exprience)
    MyListview lv_learning_exprience;
    @BindView(R.id.lv_work_exprience)
    MyListview lv_work_exprience;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_old_name)
    TextView tvOldName;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_place_of_origin)
    TextView tvPlaceOfOrigin;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_Telephone)
    TextView tvTelephone;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_registered_residence)
    TextView tvRegisteredResidence;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_emergency_contact)
    TextView tvEmergencyContact;
    @BindView(R.id.tv_relationship)
    TextView tvRelationship;
    @BindView(R.id.tv_relationship_phone)
    TextView tvRelationshipPhone;
    @BindView(R.id.tv_channel)
    TextView tvChannel;
    @BindView(R.id.tv_Introducer)
    TextView tvIntroducer;
    @BindView(R.id.tv_specialty)
    TextView tvSpecialty;
    @BindView(R.id.tv_hobby)
    TextView tvHobby;
    @BindView(R.id.tv_situation)
    TextView tvSituation;
    @BindView(R.id.tv_other)
    TextView tvOther;

    /**
     * Two wrappers, one per history list; each delegates count, row layout and row filling to its
     * inner callback class.
     */
    private CommonListAdapter commonListAdapter,listAdapter;
    private EntryDetailsEntity.Data data;

    /**
     * Start empty so both adapters report zero rows until initView swaps in the record's lists.
     */
    private List<LearningExprience> learningExpriences = new ArrayList<>();
    private List<WorkExprience> workExpriences = new ArrayList<>();

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("入职申请信息");

        // The record is read from the "EntryDetails" extra. It is dereferenced right away, so an
        // absent extra fails here even though later checks test data for null.
        data = (EntryDetailsEntity.Data) getIntent().getSerializableExtra("EntryDetails");

        tvName.setText(data.getName());
        // Gender code 1 shows 男; any other value, including 0, shows 女.
        if (1 == data.getGender()){
            tvSex.setText("男");
        } else {
            tvSex.setText("女");
        }
        tvBirthday.setText(data.getBirthday());
        tvOldName.setText(data.getOnceName());
        // Numbers are joined with a unit suffix by string concatenation, for example weight 60
        // gives "60Kg" and height 170 gives "170cm".
        tvWeight.setText(data.getBodyWeight() +"Kg");
        tvHeight.setText(data.getHeight() +"cm");
        tvNation.setText("汉族");
        tvPlaceOfOrigin.setText(data.getNativePlace());
        tvQq.setText(data.getQQ());
        tvPhone.setText(data.getMobile());
        tvWeixin.setText(data.getWeChat());
        tvTelephone.setText(data.getTel());
        tvEducation.setText("大专");
        tvMajor.setText(data.getDiscipline());
        tvSchool.setText(data.getGraduatedSchool());
        tvAddress.setText(data.getCurrentAddress());
        tvRegisteredResidence.setText(data.getLocation());
        tvIdentity.setText("450803198856215421");
        tvEmergencyContact.setText(data.getUrgentContact());
        tvRelationship.setText(data.getUrgentContactRelation());
        tvRelationshipPhone.setText(data.getUrgentContactMobile());
        tvChannel.setText("人才网");
        tvIntroducer.setText("张介绍");
        tvSpecialty.setText(data.getOtherSpecialty());
        tvHobby.setText(data.getHobbies());
        tvSituation.setText(data.getOtherDescription());
        tvOther.setText(data.getOtherDescription());


        // Adapters are attached before the data arrives; because the callbacks read the list
        // fields on each call, the later reassignment plus notifyDataSetChanged is what fills
        // them.
        commonListAdapter = new CommonListAdapter(this,new LearnAdapter());
        lv_learning_exprience.setAdapter(commonListAdapter);
        listAdapter = new CommonListAdapter(this,new WorkAdapter());
        lv_work_exprience.setAdapter(listAdapter);

        // A null or empty learning list keeps the initial empty ArrayList, so the list view shows
        // no rows.
        if (data != null && data.getLearnList()!= null && data.getLearnList().size()>0){
            // The field now points at the record's own list object, so the adapter shows that list
            // directly.
            learningExpriences = data.getLearnList();
            commonListAdapter.notifyDataSetChanged();
        }

        if (data != null && data.getWorkList()!= null && data.getWorkList().size()>0){
            workExpriences = data.getWorkList();
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Layout first, then binding; the annotated fields are null until ButterKnife.bind returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_detail);
        ButterKnife.bind(this);
    }


    @Override
    public void initPresenter() {

    }
    /**
     * Supplies learning-history rows by reading learningExpriences at call time instead of keeping
     * its own copy.
     */
    class LearnAdapter implements CommonListAdapter.CommonListAdapterImplement {

        @Override
        public int getAdapterCount() {
            return learningExpriences.size();
        }

        @Override
        public int getAdapterContentView() {
            return R.layout.item_learning_exprience_details;
        }

        @Override
        public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
            LearningExprience learn = learningExpriences.get(position);
            // Writes the row index back into the item, which changes the item inside the record's
            // list.
            learn.position = position;
            // Start and end are joined with 至, for example "2010-09至2014-06".
            holder.getView(TextView.class, R.id.tv_time).setText(learn.StartTime + "至" + learn.EndTime);
            // Status 1 ends the line with 毕业; any other status ends it with 结业. Both show school
            // then major between spaced separators.
            if (1 == learn.LearnStatus) {
                holder.getView(TextView.class, R.id.tv_company).setText("  于  "+ learn.School+ "  " +learn.Discipline+ "  毕业");
            } else {
                holder.getView(TextView.class, R.id.tv_company).setText("  于  "+ learn.School + "  " +learn.Discipline+ "  结业"  );
            }

        }
    }

    /**
     * Supplies work-history rows from workExpriences in the same call-time way as LearnAdapter.
     */
    class WorkAdapter implements CommonListAdapter.CommonListAdapterImplement {

        @Override
        public int getAdapterCount() {
            return workExpriences.size();
        }

        @Override
        public int getAdapterContentView() {
            return R.layout.item_work_exprience_details;
        }

        @Override
        public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
            // The local is named learn but holds a WorkExprience; its index is written back the
            // same way as in the learning rows.
            WorkExprience learn = workExpriences.get(position);
            learn.position = position;
            holder.getView(TextView.class, R.id.tv_time).setText(learn.StartTime + "至" + learn.EndTime);
            // Each value gets a fixed Chinese label prefix, for example Company "X" shows as
            // "公司名称：X".
            holder.getView(TextView.class, R.id.tv_company).setText("公司名称：" + learn.Company);
            holder.getView(TextView.class, R.id.tv_position).setText("职位：" + learn.Position);
            holder.getView(TextView.class, R.id.tv_salary).setText("薪资：" + learn.Salary);
            holder.getView(TextView.class, R.id.tv_reason).setText("离职原因：" + learn.LeavingReason);
        }
    }
}
