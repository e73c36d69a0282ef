/*
 * Shows the approval landing screen: two counters with "see" links and a grid of eight application
 * categories. onCreate inflates the layout and binds the annotated fields. initView sets the
 * toolbar, fills the grid from parallel title and icon arrays, and maps each grid position to its
 * own screen. Both "see" links open the same approval list screen with a fixed role extra.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.widget.MyGridView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.ToolsMainSectionCellAdapter;

public class ApproveMainActivity extends ZHFBaseActivity {


    @BindView(R.id.tv_un_approve_number)
    TextView tvUnApproveNumber;
    @BindView(R.id.tv_un_approve_see)
    TextView tvUnApproveSee;
    @BindView(R.id.tv_approved_number)
    TextView tvApprovedNumber;
    @BindView(R.id.tv_approved_see)
    TextView tvApprovedSee;
    @BindView(R.id.gridview)
    MyGridView gridview;

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("审批");
        // Titles, icons and the switch cases below are matched by index, so all three must keep
        // the same order. For example, index 3 is 转正 with ic_regular_employee and opens
        // RegularEmployeeActivity.
        String[] titles = {"请假","加班","入职","转正","调动","晋升","离职","外出登记"};
        // Looks up the same gridview id that ButterKnife also binds to the gridview field.
        MyGridView yw_section_list = (MyGridView) findViewById(R.id.gridview);
        ToolsMainSectionCellAdapter adapter = new ToolsMainSectionCellAdapter(mContext,titles,
                new int[]{R.drawable.ic_leave,R.drawable.ic_overtime,
                        R.drawable.ic_entry,R.drawable.ic_regular_employee,
                        R.drawable.ic_transfer,R.drawable.ic_promotion,R.drawable.ic_quit,R.drawable.ic_outgoing});
        yw_section_list.setAdapter(adapter);
        yw_section_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,View v,int position,long id) {
                // Positions 0 to 7 each start one screen. Any other position falls to default and
                // does nothing, so a ninth title without a new case would not react to a tap.
                switch (position) {
                    case 0:
                        Intent intent = new Intent(mContext, LeaveActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        startActivity(new Intent(mContext, OvertimeActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(mContext, EntryActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(mContext, RegularEmployeeActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(mContext, TransferActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(mContext, PromotionActivity.class));
                        break;
                    case 6:
                        startActivity(new Intent(mContext, QuitActivity.class));
                        break;
                    case 7:
                        startActivity(new Intent(mContext, OutgoingRegistrationActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * setContentView must come before ButterKnife.bind, because bind looks up required views in
     * the inflated hierarchy and throws if they are absent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_main);
        ButterKnife.bind(this);
    }


    /**
     * No presenter is created for this screen.
     */
    @Override
    public void initPresenter() {

    }

    /**
     * One handler serves both links; the generated binder routes clicks from both ids here.
     */
    @OnClick({R.id.tv_un_approve_see, R.id.tv_approved_see})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_un_approve_see: 
            case R.id.tv_approved_see: 
                // Both ids fall through to the same start, passing "经理人" under the "role" key to
                // the approval list screen.
                startActivity(new Intent(mContext,ApproveActivity.class).putExtra("role","经理人"));
                break;
        }
    }
}
