/*
 * Shows the certificate form info layout with a back toolbar and a fixed title; it loads no data
 * and handles no clicks.
 */
package com.norvetec.zhf_obj.warrants;

import android.os.Bundle;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;

public class CertificateFormInfoActivity extends ZHFBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_form_info);
        addToolBar(R.drawable.lib_back);
        setTitle("办证表");

    }
}
