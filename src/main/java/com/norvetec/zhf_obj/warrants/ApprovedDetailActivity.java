/*
 * Shows an approval detail screen. Views are bound through ButterKnife, the approvedStatus intent
 * extra decides whether the agree and refuse buttons or the approved stamp become visible, and the
 * list is filled with three placeholder rows drawn by ApprovedDetailAdapter. Clicks on the four
 * bound views all reach onViewClicked.
 */
package com.norvetec.zhf_obj.warrants;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.warrants.adapter.MyApprovedAdapter;

import java.util.ArrayList;

public class ApprovedDetailActivity extends ZHFBaseActivity {

    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_order_create_time)
    TextView mTvOrderCreateTime;
    @BindView(R.id.tv_order_status_desc)
    TextView mTvOrderStatusDesc;
    @BindView(R.id.tv_order_status_time)
    TextView mTvOrderStatusTime;
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.tv_sale_man)
    TextView mTvSaleMan;
    @BindView(R.id.tv_buy_man)
    TextView mTvBuyMan;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.check_detail)
    Button mCheckDetail;
    @BindView(R.id.img_approved_pass)
    ImageView mImgApprovedPass;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_refuse)
    Button mBtnRefuse;
    @BindView(R.id.btn_agree)
    Button mBtnAgree;
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;

    private ApprovedDetailAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private ArrayList<String> mApprovedList;
    private int mApprovedStatus;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_pass);
        // Binding has to follow setContentView so the views exist, and checkStatus and
        // initRecyclerView come after it because they use the bound fields.
        ButterKnife.bind(this);
        addToolBar(R.drawable.lib_back);
        setTitle("审批详情");
        // A missing extra defaults to NO_APPROVED, which is treated as pending and shows the agree
        // and refuse buttons.
        mApprovedStatus = getIntent().getIntExtra("approvedStatus", MyApprovedAdapter.NO_APPROVED);
        checkStatus();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mLayoutManager = new LinearLayoutManager(this);
        mApprovedList = new ArrayList<>();
        // Three empty strings give three rows; ApprovedDetailAdapter tells the rows apart by
        // position, not content, so the third row (position 2) gets the different image level.
        for (int i = 0; i < 3; i++) {
            mApprovedList.add("");
        }
        mAdapter = new ApprovedDetailAdapter(R.layout.approved_item_layout,mApprovedList);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void checkStatus() {

        // Only the pending status shows the button bar; any other value, whatever it is, shows the
        // approved image instead.
        if (mApprovedStatus == MyApprovedAdapter.NO_APPROVED) {
            mLlBtn.setVisibility(View.VISIBLE);
        } else {
            mImgApprovedPass.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler serves all four ids and tells them apart by the clicked view's id.
     */
    @OnClick({R.id.check_detail, R.id.recyclerView, R.id.btn_refuse, R.id.btn_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_detail:
                break;
            case R.id.recyclerView:
                break;
            case R.id.btn_refuse:
                break;
            case R.id.btn_agree:
                break;
        }
    }
}
