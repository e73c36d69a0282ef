/*
 * Menu screen opened with a customer already chosen, which forwards that customer to the new-house
 * or old-house add/edit screen. start packs the title, child name and customer into the Intent,
 * and onCreate reads the customer back into mCustomer. onClickEvent receives the tapped menu child
 * and chooses the target screen from its alias.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norvetec.zhf_obj.activity.main_dispatch.MainChildFunctionActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer.NewHouse_AddEditCustomerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer.OldHouse_AddEditCustomerActivity;
import com.norvetec.zhf_obj.bean.CommonCustomerBean;
import com.norvetec.zhf_obj.bean.HomeMenuBean;

import java.util.ArrayList;

public class CustomerAddActivity extends MainChildFunctionActivity {
    private CommonCustomerBean mCustomer;
    /**
     * This is the single extra key shared by start and onCreate, so the customer is written and
     * read under the same name.
     */
    public static final String CUSTOMERBEAN = "CUSTOMERBEAN";

    public static void start(Context ctx, String title, String childName, CommonCustomerBean customer) {
        Intent intent = new Intent(ctx, CustomerAddActivity.class);
        intent.putExtra("CHILDTITLE", title);
        intent.putExtra("CHILDNAME", childName);
        intent.putExtra(CUSTOMERBEAN, customer);
        ctx.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is read after super.onCreate. It is null when the screen was started without the
        // extra, and that null is then passed on to whichever screen is opened.
        mCustomer = (CommonCustomerBean) getIntent().getSerializableExtra(CUSTOMERBEAN);
    }

    @Override
    public void onClickEvent(ArrayList<HomeMenuBean.ChildBean> lstChildren, int position) {
        // position indexes into lstChildren, so it must lie within that list.
        HomeMenuBean.ChildBean childBean = lstChildren.get(position);
        // Aliases other than these two do nothing. The old-house screen also receives the child's
        // name, while the new-house screen gets only the customer.
        if (childBean.getAlias().equals("addNewHouseCustomer")) {
            NewHouse_AddEditCustomerActivity.start(mContext, mCustomer);
        } else if (childBean.getAlias().equals("addOldHouseCustomer")) {
            OldHouse_AddEditCustomerActivity.start(childBean.getName(), mContext, mCustomer);
        }
    }
}
