package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.simulation_phone_bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.util.ConvertUtil;

/**
 * 模拟话费详情
 * Opened from push type 36 and from the reminder list with the bill's "id" as text; the detail
 * fragment asks for it as its month.
 */
public class SimulationPhoneBillDetailActivity extends ZHFBaseActivityV2 {

    /**
     * The id travels as text and is read back with convertToInt. A missing or non-numeric value
     * becomes 0.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, SimulationPhoneBillDetailActivity.class);
        intent.putExtra("id", String.valueOf(id));
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulation_phone_bill_detail);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("模拟话费详情");
        final SimulationPhoneBillDetailInfoFragment fragment =
                new SimulationPhoneBillDetailInfoFragment(ConvertUtil.convertToInt(getIntent().getStringExtra("id"), 0));
        // Hosted directly rather than in a pager, so the data is loaded once its view exists.
        fragment.setOnCompleteListener(new ReloadEveryTimeFragment.OnGetLoadStatusListener() {
            @Override
            public void complete() {
                fragment.loadData();
            }
        });
        // Unlike commit(), this does not throw if the activity's state is already saved. In that
        // case the transaction can be lost.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }
}
