/*
 * Lets the user pick a contract to link. Ten sample numbers fill the list with the prefix "203199"
 * highlighted; tapping a row copies its number into the search field, the clean button empties
 * that field, and confirm opens CertificateFormActivity.
 */
package com.norvetec.zhf_obj.warrants;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;

import java.util.ArrayList;

public class CeritificateLinkActivity extends ZHFBaseActivity {


    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.btn_clean)
    ImageButton mBtnClean;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.confirm)
    Button mConfirm;

    private CertificateLinkAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private ArrayList<String> mContratNos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ceritificate_link);
        ButterKnife.bind(this);
        addToolBar(R.drawable.lib_back);
        setTitle("关联合同");
        initRecyclerView();
    }

    private void initRecyclerView() {
        mContratNos = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // Appends the index to a fixed prefix, e.g. i = 0 gives "20319924000" and i = 9 gives
            // "20319924009".
            mContratNos.add("2031992400" + i);
        }
        mLayoutManager = new LinearLayoutManager(this);
        mAdapter = new CertificateLinkAdapter(R.layout.certificate_link_item_layout, mContratNos);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Every sample number begins with this keyword, so each row shows a highlighted prefix.
        mAdapter.setHeightLightText("203199");
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used to index mContratNos, the same list that was given to the
                // adapter.
                mEditSearch.setText(mContratNos.get(position));
            }
        });
    }

    @OnClick({R.id.confirm, R.id.btn_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                startActivity(new Intent(this,CertificateFormActivity.class));
                break;
            case R.id.btn_clean:
                // Clearing only empties the search text; the list and its highlight keyword stay
                // as they are.
                mEditSearch.setText("");
                break;
        }
    }
}
