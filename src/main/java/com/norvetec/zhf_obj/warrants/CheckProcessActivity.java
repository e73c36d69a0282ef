/*
 * Shows a contract's certificate progress as a vertical list. onCreate binds the views, builds ten
 * default RegistrationProcessInfo objects and wraps them in a RegistrationProcessAdapter with the
 * registration_process_item row layout. The adapter is attached to the RecyclerView with a
 * LinearLayoutManager. The contract number and property fields are bound, but this class writes
 * nothing to them.
 */
package com.norvetec.zhf_obj.warrants;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.warrants.adapter.RegistrationProcessAdapter;
import com.norvetec.zhf_obj.warrants.bean.RegistrationProcessInfo;

import java.util.ArrayList;

public class CheckProcessActivity extends ZHFBaseActivity {
    @BindView(R.id.contract_no)
    TextView mContractNo;
    @BindView(R.id.property_nature)
    TextView mPropertyNature;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private LinearLayoutManager mLayoutManager;
    private RegistrationProcessAdapter mAdapter;
    private ArrayList<RegistrationProcessInfo> mProcessInfos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_process);
        ButterKnife.bind(this);
        addToolBar(R.drawable.lib_back);
        setTitle("办证进度");
        // mContext comes from the base activity and must be set before this runs.
        mLayoutManager = new LinearLayoutManager(mContext);
        mProcessInfos = new ArrayList<>();
        // Ten default-constructed entries give a list of ten rows, each showing whatever those
        // defaults produce in the adapter.
        for (int i = 0; i < 10; i++) {
            RegistrationProcessInfo mProcessInfo = new RegistrationProcessInfo();
            mProcessInfos.add(mProcessInfo);
        }
        mAdapter = new RegistrationProcessAdapter(R.layout.registration_process_item, mProcessInfos);
        // The layout manager is set before the adapter so the RecyclerView can lay out rows as
        // soon as it has data.
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }
}
