/*
 * Hosts the same customer management fragment used by the customer tab, inside its own screen with
 * a toolbar. The layout is set in onCreate, then initView adds the toolbar, title and fragment.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.Tab_CutomerMainFragment;

/**
 * 二手房客源（菜单 oldHouseCustomer_new）：与客源页卡相同的客源管理菜单。
 */
public class CustomerManagementActivity extends ZHFBaseActivityV2 {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CustomerManagementActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_management);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("二手房客源");
        // replace puts a new fragment into fl_content in place of any fragment already there.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, new Tab_CutomerMainFragment())
                .commit();
    }
}
