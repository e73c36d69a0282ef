/*
 * Presents a filter screen with three grids of toggleable reminder categories. On confirm it posts
 * the chosen category ids as one comma-separated string over EventBus, then closes. Each builder
 * method creates its group's Condition list, appends the same objects to the shared select list,
 * and binds an adapter and a tap handler that flips a Condition's status. Because select holds
 * those same instances, the clear and confirm actions see every toggle made in any grid. initView
 * must find each grid view before calling its builder, and the builders run before either handler
 * can fire.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_remind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.widget.MyGridView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.RemindScreeningItemAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RemindBuyDemandScreeningActivity extends ZHFBaseActivity {
    private TextView confirm;

    private MyGridView transaction_type, area, house_type;

    private RemindScreeningItemAdapter transaction_adapter, area_adapter, house_adapter;
    /**
     * Per-grid backing lists; index i in each list matches position i in its grid, which the tap
     * handlers rely on.
     */
    private ArrayList<Condition> transaction_conditions, area_conditions, house_conditions;
    /**
     * Holds every Condition from all three grids, in the order transaction, area, house; filled
     * once by the builder methods and read by clear and confirm.
     */
    private ArrayList<Condition> select = new ArrayList<>();

    /**
     * Casts the context to Activity, so callers must pass an Activity rather than an application
     * context.
     */
    public static void start(Context mContext) {
        Intent in = new Intent(mContext, RemindBuyDemandScreeningActivity.class);
        ((Activity) mContext).startActivity(in);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remind_buy_demand_screening);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("筛选");
        // Clear sets every Condition back to unselected and redraws all three grids; the adapters
        // exist by then because the builders run later in this same initView.
        setRightTextAction("清空", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (Condition c : select) {
                    c.status = false;
                }

                transaction_adapter.notifyDataSetChanged();
                area_adapter.notifyDataSetChanged();
                house_adapter.notifyDataSetChanged();
            }
        });

        transaction_type = (MyGridView) vId(R.id.transaction_type);
        area = (MyGridView) vId(R.id.area);
        house_type = (MyGridView) vId(R.id.house_type);
        // Each builder uses its grid view, so the lookups above must come first.
        getTransaction();
        getArea();
        confirm = (TextView) vId(R.id.confirm);
        geHType();
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects ids of selected conditions in select order, each followed by a comma;
                // for example, selecting 101 and 203 gives "101,203,".
                StringBuilder s = new StringBuilder();
                for (Condition cc : select) {
                    if (true == cc.status) {
                        s.append(cc.id).append(",");
                    }
                }
                String endPoint = s.toString();
                // drop the trailing comma
                if (endPoint.length() > 3) {
                    endPoint = endPoint.substring(0, endPoint.length() - 1);
                }
                // Subscribers receive a new Condition whose id carries the joined ids; finish
                // follows so the screen closes once the selection is sent.
                EventBus.getDefault().post(new Condition("条件", endPoint));
                finish();
            }
        });
    }

    private void getTransaction() {
        transaction_conditions = new ArrayList<>();
        transaction_conditions.add(new Condition("带看", "101"));
        transaction_conditions.add(new Condition("成交", "102"));
        transaction_conditions.add(new Condition("保护期", "103"));
        transaction_conditions.add(new Condition("业绩确认单", "104"));
        select.addAll(transaction_conditions);
        transaction_adapter = new RemindScreeningItemAdapter(this, transaction_conditions);
        transaction_type.setAdapter(transaction_adapter);
        transaction_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Flips the tapped item's status in place; the same object sits in select, so
                // confirm and clear see the change.
                Condition condition = transaction_conditions.get(i);
                condition.status = !condition.status;
                transaction_adapter.notifyDataSetChanged();
            }
        });
    }

    private void getArea() {
        area_conditions = new ArrayList<>();
        area_conditions.add(new Condition("诚意金", "201"));
        area_conditions.add(new Condition("报备", "202"));
        area_conditions.add(new Condition("业绩确认单", "203"));
        area_conditions.add(new Condition("房源归属变动", "204"));
        area_conditions.add(new Condition("客源归属变动 ", "205"));
        area_conditions.add(new Condition("房源状态变更", "206"));
        area_conditions.add(new Condition("客源状态变更", "207"));
        area_conditions.add(new Condition("合同", "208"));
        select.addAll(area_conditions);
        area_adapter = new RemindScreeningItemAdapter(this, area_conditions);
        area.setAdapter(area_adapter);
        area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Condition condition = area_conditions.get(i);
                condition.status = !condition.status;
                area_adapter.notifyDataSetChanged();
            }
        });
    }

    private void geHType() {
        house_conditions = new ArrayList<>();
        house_conditions.add(new Condition("开会", "301"));
        house_conditions.add(new Condition("审批", "302"));
        select.addAll(house_conditions);
        house_adapter = new RemindScreeningItemAdapter(this, house_conditions);
        house_type.setAdapter(house_adapter);
        house_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Condition condition = house_conditions.get(i);
                condition.status = !condition.status;
                house_adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Inner, non-static class, so each instance keeps a reference to this activity, including the
     * one posted through EventBus; status is the selection flag the grids toggle.
     */
    public class Condition {
        public String name;
        public String id;
        public boolean status = false;
        public Condition(String name, String id) {
            this.name = name;
            this.id = id;
        }
    }
}
