/*
 * Shows a grid of eight application types. The label array, the icon array and TARGETS share one
 * order, so the cell at position n starts TARGETS[n]. After starting the chosen form, the screen
 * calls finishActivity.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.belsavel.widget.MyGridView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.ToolsMainSectionCellAdapter;

/**
 * 发起申请（审批列表右上角"+"）：与 ApproveMainActivity 同样的八类申请，点哪类打开哪类申请页。
 */
public class AddApproveActivity extends ZHFBaseActivity {
    /**
     * Must stay in the same order as the labels and icons; for example, position 7 (外出登记) opens
     * OutgoingRegistrationActivity.
     */
    private static final Class<?>[] TARGETS = {LeaveActivity.class, OvertimeActivity.class, EntryActivity.class,
            RegularEmployeeActivity.class, TransferActivity.class, PromotionActivity.class, QuitActivity.class,
            OutgoingRegistrationActivity.class};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_approve);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("发起申请");
        MyGridView gridView = vId(R.id.gridview);
        gridView.setAdapter(new ToolsMainSectionCellAdapter(mContext,
                new String[]{"请假", "加班", "入职", "转正", "调动", "晋升", "离职", "外出登记"},
                new int[]{R.drawable.ic_leave, R.drawable.ic_overtime, R.drawable.ic_entry, R.drawable.ic_regular_employee,
                        R.drawable.ic_transfer, R.drawable.ic_promotion, R.drawable.ic_quit, R.drawable.ic_outgoing}));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(mContext, TARGETS[position]));
                finishActivity();
            }
        });
    }
}
