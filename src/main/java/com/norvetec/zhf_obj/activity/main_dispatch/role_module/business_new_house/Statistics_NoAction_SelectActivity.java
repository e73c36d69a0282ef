/*
 * Opens a screen with the statistics_noaction_select layout and a visible back toolbar. It sets no
 * listeners and makes no requests, and onClick has no cases, so clicks routed to it do nothing.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;

public class Statistics_NoAction_SelectActivity extends ZHFBaseActivity implements View.OnClickListener {

    /**
     * Launches the screen without extras; initView reads none.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, Statistics_NoAction_SelectActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics_noaction_select);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        isHiddenToolbar(false);

    }


    @Override
    public void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

}
