/*
 * Lets the user build a filter for an approval list and hands it back to the caller. The caller
 * opens it with start, passing a BuyDemandScreeningData and an approve_type string. The two grids
 * and the two price fields all write into that one data object, so earlier choices come back
 * pre-selected. Confirm returns the same object under SCREENING_RESULT, but only when at least one
 * criterion is set.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.MyGridView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.ScreeningApproveItemAdapter;
import com.norvetec.zhf_obj.entity.AreaEntity;
import com.norvetec.zhf_obj.entity.BuyDemandScreeningData;

import java.util.ArrayList;

public class ApproveBuyDemandScreeningActivity extends ZHFBaseActivity {

    /**
     * Extra key under which the filled-in BuyDemandScreeningData is returned with RESULT_OK.
     */
    public static final String SCREENING_RESULT = "SCREENING_RESULT";
    private LinearLayout ll_area_type;
    private LinearLayout ll_transaction_type;
    private MyGridView transaction_type;
    private MyGridView area;
    private EditText price_start;
    private EditText price_end;
    private TextView confirm;
    /**
     * Replaced in onCreate by the APPROVE_TYPE extra; getStringExtra returns null when that extra
     * is absent.
     */
    private String approve_type = "0";
    private BuyDemandScreeningData mBuyDemandScreeningData;
    private ArrayList<AreaEntity.AreaData> mTransactionTypeDatas;
    private ArrayList<AreaEntity.AreaData> mTransactionAreaDatas;

    /**
     * The context is cast to Activity so the result can reach its onActivityResult with the given
     * request_code.
     */
    public static void start(Context context, BuyDemandScreeningData buyDemandScreeningData, int request_code, String approve_type) {
        Intent intent = new Intent(context, ApproveBuyDemandScreeningActivity.class);
        intent.putExtra("BUY_DEMAND_DATA", buyDemandScreeningData);
        intent.putExtra("APPROVE_TYPE", approve_type);
        ((Activity) context).startActivityForResult(intent, request_code);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This object is edited in place by the grid listeners and the confirm handler, then
        // returned whole.
        mBuyDemandScreeningData = (BuyDemandScreeningData) getIntent().getSerializableExtra("BUY_DEMAND_DATA");
        approve_type = getIntent().getStringExtra("APPROVE_TYPE");
        setContentView(R.layout.achievement_approve_buy_demand_screening);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("筛选");

        ll_transaction_type = (LinearLayout) vId(R.id.ll_transaction_type);
        transaction_type = (MyGridView) vId(R.id.transaction_type);
        area = (MyGridView) vId(R.id.area);
        // Only "0" hides the status section; any other value, including null from a missing extra,
        // shows it.
        if ("0".equals(approve_type)) {
            ll_transaction_type.setVisibility(View.GONE);
        } else {
            ll_transaction_type.setVisibility(View.VISIBLE);
        }
        price_start = (EditText) vId(R.id.price_start);
        price_end = (EditText) vId(R.id.price_end);
        confirm = (TextView) vId(R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price texts are copied only at confirm time, not as the user types.
                mBuyDemandScreeningData.priceStart = price_start.getText().toString();
                mBuyDemandScreeningData.priceEnd = price_end.getText().toString();

                // The check looks only at the two labels and the two price texts, not at the
                // numeric transType or area. A filter with only area chosen has a non-empty
                // areaTxt, so it passes.
                if (StringUtils.isEmpty(mBuyDemandScreeningData.transTypeTxt) &&
                        StringUtils.isEmpty(mBuyDemandScreeningData.areaTxt) &&
                        StringUtils.isEmpty(mBuyDemandScreeningData.priceStart) &&
                        StringUtils.isEmpty(mBuyDemandScreeningData.priceEnd)) {
                    T.show(ApproveBuyDemandScreeningActivity.this, "筛选条件不可以为空");
                } else {
                    // The result carries the whole data object, including values that were not
                    // changed here.
                    Intent intent = new Intent();
                    intent.putExtra(SCREENING_RESULT, mBuyDemandScreeningData);
                    setResult(RESULT_OK, intent);
                    finishActivity();
                }
            }
        });
        // Refills the price fields from the incoming data, so a previous range shows up again.
        price_start.setText(mBuyDemandScreeningData.priceStart);
        price_end.setText(mBuyDemandScreeningData.priceEnd);
        getTransaction();
        getArea();
    }

    /**
     * 获取交易类型
     */
    private void getTransaction() {
        mTransactionTypeDatas = new ArrayList<>();
        // The status ids run from 2 to 5, so list position i holds id i + 2.
        mTransactionTypeDatas.add(new AreaEntity.AreaData(2, "审批中"));
        mTransactionTypeDatas.add(new AreaEntity.AreaData(3, "通过"));
        mTransactionTypeDatas.add(new AreaEntity.AreaData(4, "拒绝"));
        mTransactionTypeDatas.add(new AreaEntity.AreaData(5, "撤消"));
        final ScreeningApproveItemAdapter mTransactionTypeAdapter = new ScreeningApproveItemAdapter(this, mTransactionTypeDatas);
        transaction_type.setAdapter(mTransactionTypeAdapter);
        // Pre-selects the entry that matches the incoming transType. For example, transType 4
        // gives i = 2, the third entry. A value outside 2 to 5 selects nothing.
        for (int i = 0; i < mTransactionTypeDatas.size(); i++) {
            if (mBuyDemandScreeningData.transType == i + 2) {
                mTransactionTypeAdapter.setSelect(i);
            }
        }
        transaction_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mTransactionTypeAdapter.setSelect(position);
                // Stores both the id and the label; the confirm check tests the label.
                mBuyDemandScreeningData.transType = mTransactionTypeDatas.get(position).Id;
                mBuyDemandScreeningData.transTypeTxt = mTransactionTypeDatas.get(position).Name;
            }
        });
    }

    /**
     * 获取区域
     */
    private void getArea() {
        mTransactionAreaDatas = new ArrayList<>();
        // Here each id equals its list position, 0 to 9, which the pre-selection loop below relies
        // on.
        mTransactionAreaDatas.add(new AreaEntity.AreaData(0, "全部"));
        mTransactionAreaDatas.add(new AreaEntity.AreaData(1, "请假/调休"));
        mTransactionAreaDatas.add(new AreaEntity.AreaData(2, "加班"));
        mTransactionAreaDatas.add(new AreaEntity.AreaData(3, "入职"));
        mTransactionAreaDatas.add(new AreaEntity.AreaData(4, "转正"));
        mTransactionAreaDatas.add(new AreaEntity.AreaData(5, "调动"));
        mTransactionAreaDatas.add(new AreaEntity.AreaData(6, "晋升"));
        mTransactionAreaDatas.add(new AreaEntity.AreaData(7, "离职"));
        mTransactionAreaDatas.add(new AreaEntity.AreaData(8, "外出"));
        mTransactionAreaDatas.add(new AreaEntity.AreaData(9, "降级"));

        // Despite its name, this adapter is bound to the category list, not the status list.
        final ScreeningApproveItemAdapter mTransactionTypeAdapter = new ScreeningApproveItemAdapter(this, mTransactionAreaDatas);
        area.setAdapter(mTransactionTypeAdapter);
        for (int i = 0; i < mTransactionAreaDatas.size(); i++) {
            // Because ids equal positions, area selects its own index directly. For example, area
            // 5 selects the sixth entry, and values outside 0 to 9 select nothing.
            if (mBuyDemandScreeningData.area == i) {
                mTransactionTypeAdapter.setSelect(i);
            }
        }
        area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mTransactionTypeAdapter.setSelect(position);
                // Writes the choice into the shared data at once, so it survives even if confirm
                // later rejects an otherwise empty filter.
                mBuyDemandScreeningData.area = mTransactionAreaDatas.get(position).Id;
                mBuyDemandScreeningData.areaTxt = mTransactionAreaDatas.get(position).Name;
            }
        });
    }
}
