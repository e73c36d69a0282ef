/*
 * Shows the sincerity-gold detail screen with its layout, a back-icon toolbar and a fixed Chinese
 * title; it loads no data itself.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sincerity_gold;

import android.os.Bundle;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;

public class SincerityGoldDetailActivity extends ZHFBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sincerity_gold_detail);
        addToolBar(R.drawable.lib_back);
        setTitle("诚意金详情");
    }
}
