/*
 * Screen that inflates the activity_send_group layout, adds a toolbar with a back icon and sets
 * the fixed title 办证表.
 */
package com.norvetec.zhf_obj.warrants;

import android.os.Bundle;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;

public class SendGroupActivity extends ZHFBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_group);
        addToolBar(R.drawable.lib_back);
        setTitle("办证表");
    }
}
