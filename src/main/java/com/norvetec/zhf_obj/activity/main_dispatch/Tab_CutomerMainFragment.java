/*
 * Customer-management tab that builds a two-section menu and routes taps by key. The first section
 * carries OldHouse_CustomerActivity's TYPE constants as keys, and the second carries local keys
 * for add, booking and new-house customers. open() handles the three local keys explicitly. Every
 * other key falls to the default branch, which passes it to OldHouse_CustomerActivity.start as a
 * list type.
 */
package com.norvetec.zhf_obj.activity.main_dispatch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belsavel.fragment.BaseFragment;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer.OldHouse_AddEditCustomerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.BookingCheckListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.NewHouse_CustomerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouse_CustomerActivity;
import com.norvetec.zhf_obj.adatper.CustomerManagementMenuAdapter;
import com.norvetec.zhf_obj.bean.CustomerManaementMenuBean;

import java.util.ArrayList;

/**
 * 客源页卡（客源管理）：二手房客源按最近新增/最近跟进/未跟进/全部进入 OldHouse_CustomerActivity，
 * 另有新增客源、预约带看清单和新房客源。CustomerManagementActivity 也用它。
 */
public class Tab_CutomerMainFragment extends BaseFragment {
    /**
     * The local keys must differ from the OldHouse_CustomerActivity TYPE values; if one matched,
     * that list entry would open this action instead.
     */
    private static final String KEY_ADD = "add";
    private static final String KEY_BOOKING = "booking";
    private static final String KEY_NEW_HOUSE = "newHouseCustomer";
    /**
     * Set in onAttach, so it is available by the time onCreateView runs.
     */
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout is assigned to the inherited child field, and the method returns
        // whatever the base class's onCreateView produces.
        child = LayoutInflater.from(mContext).inflate(R.layout.tab_customer_main, null);
        RecyclerView rvMenu = (RecyclerView) child.findViewById(R.id.rv_menu);
        rvMenu.setLayoutManager(new LinearLayoutManager(mContext));
        CustomerManagementMenuAdapter adapter = new CustomerManagementMenuAdapter(mContext, new CustomerManagementMenuAdapter.OnClickListener() {
            @Override
            public void onItemClick(String type) {
                open(type);
            }
        });
        rvMenu.setAdapter(adapter);

        // Each inner list becomes one section of the menu, in this order.
        ArrayList<ArrayList<CustomerManaementMenuBean>> menus = new ArrayList<>();
        ArrayList<CustomerManaementMenuBean> customers = new ArrayList<>();
        // For these four items the key is the list type itself, which open() passes through
        // unchanged.
        customers.add(item(OldHouse_CustomerActivity.TYPE_NEW, "最近新增", R.drawable.tab_tourist_source));
        customers.add(item(OldHouse_CustomerActivity.TYPE_FOLLOW, "最近跟进", R.drawable.tab_tourist_source));
        customers.add(item(OldHouse_CustomerActivity.TYPE_UNFOLLOW, "未跟进", R.drawable.tab_tourist_source));
        customers.add(item(OldHouse_CustomerActivity.TYPE_ALL, "全部客源", R.drawable.tab_tourist_source));
        menus.add(customers);
        ArrayList<CustomerManaementMenuBean> tools = new ArrayList<>();
        tools.add(item(KEY_ADD, "新增客源", R.drawable.add));
        tools.add(item(KEY_BOOKING, "预约带看", R.drawable.source_of_customers_appointment));
        tools.add(item(KEY_NEW_HOUSE, "新房客源", R.drawable.tab_tourist_source));
        menus.add(tools);
        // Data is set after the adapter is attached to the RecyclerView.
        adapter.setData(menus);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Builds one menu entry: the key is what open() receives, the title is the label, and icon is
     * a drawable resource id.
     */
    private static CustomerManaementMenuBean item(String key, String title, int icon) {
        CustomerManaementMenuBean bean = new CustomerManaementMenuBean();
        bean.key = key;
        bean.title = title;
        bean.iConPic = icon;
        return bean;
    }

    private void open(String key) {
        switch (key) {
            case KEY_ADD:
                OldHouse_AddEditCustomerActivity.start("新增二手房客源", mContext);
                break;
            case KEY_BOOKING:
                BookingCheckListActivity.start(mContext);
                break;
            case KEY_NEW_HOUSE:
                // Launched with a plain Intent and no extras.
                startActivity(new Intent(mContext, NewHouse_CustomerActivity.class));
                break;
            default:
                // Example: the key OldHouse_CustomerActivity.TYPE_FOLLOW reaches here and opens
                // the recently-followed list.
                OldHouse_CustomerActivity.start(mContext, key);
                break;
        }
    }
}
