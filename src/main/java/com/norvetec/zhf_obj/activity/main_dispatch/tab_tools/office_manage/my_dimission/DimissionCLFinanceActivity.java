/*
 * Finance-center section of the resignation checklist. The single checkbox takes its starting
 * state from the status_flagCLF extra and is toggled by tapping the image. On submit, the state is
 * packed into a one-item section that is returned under checklist1 with RESULT_OK.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_dimission;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.DimissionCheckListBean;

import java.util.ArrayList;

/**
 * 离职交接表-财务中心：只有一项"财务结算"可勾选（extra "status_flagCLF" 为 1 时已勾选），
 * 提交后以 "checklist1" 返回一个 DimissionCheckListBean.Sections，同行政部门、直属部门两页。
 */
public class DimissionCLFinanceActivity extends ZHFBaseActivity {
    /**
     * Checkbox state, set in onCreate and drawn and toggled in initView.
     */
    private boolean mChecked;
    private ImageView mIvNocheck1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the value 1 counts as checked; a missing extra defaults to 0, which is unchecked.
        mChecked = getIntent().getIntExtra("status_flagCLF", 0) == 1;
        setContentView(R.layout.activity_dimission_checklist_finance);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("财务中心");
        mIvNocheck1 = vId(R.id.iv_nocheck1);
        // The first image matches the state passed in.
        mIvNocheck1.setImageResource(mChecked ? R.drawable.check_highlight : R.drawable.no_check);
        mIvNocheck1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state and the image are flipped together so they stay in step.
                mChecked = !mChecked;
                mIvNocheck1.setImageResource(mChecked ? R.drawable.check_highlight : R.drawable.no_check);
            }
        });
        vId(R.id.submit_finance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new section is built on each submit with a fixed title, type 1 and a fixed
                // remark; only the checked flag changes.
                DimissionCheckListBean.Sections checklistbean = new DimissionCheckListBean.Sections();
                checklistbean.setSectionTitle("财务中心");
                checklistbean.setSectionType(1);
                checklistbean.setSectionRemark("备注-财务中心");
                ArrayList<DimissionCheckListBean.Sections.SectionData> sections = new ArrayList<>();
                // Besides the label and the checked flag, every constructor argument is a fixed
                // value.
                sections.add(new DimissionCheckListBean.Sections.SectionData("财务结算", mChecked, 0, "", "2018", "fee"));
                checklistbean.setSectionData(sections);
                // The caller reads the section back from the checklist1 extra.
                setResult(RESULT_OK, new Intent().putExtra("checklist1", checklistbean));
                finishActivity();
            }
        });
    }
}
