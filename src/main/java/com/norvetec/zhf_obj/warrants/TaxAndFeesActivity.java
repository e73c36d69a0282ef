/*
 * Screen that inflates the activity_tax_and_fees layout, binds its R.id.test text view into mTest,
 * then adds a back toolbar and the title 办证表.
 */
package com.norvetec.zhf_obj.warrants;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;

public class TaxAndFeesActivity extends ZHFBaseActivity {
    @BindView(R.id.test)
    TextView mTest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tax_and_fees);
        // Binding must follow setContentView, since the R.id.test view only exists once the layout
        // is inflated.
        ButterKnife.bind(this);
        addToolBar(R.drawable.lib_back);
        setTitle("办证表");

    }
}
