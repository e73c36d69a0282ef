/*
 * Lets the user edit filter criteria for customer buy demands (transaction type, area, customer
 * type and an entrust date range) and returns them to the caller. The static start helpers pack
 * the customer, the criteria and a type into the Intent and launch this screen for a result.
 * onCreate reads those extras, and initView then depends on them to build the header and the
 * grids. Each picker writes its choice straight into the one BuyDemandScreeningData instance, and
 * confirm sends that instance back under SCREENING_RESULT.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.utils.StringUtils;
import com.belsavel.widget.MyGridView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.ScreeningItemAdapter;
import com.norvetec.zhf_obj.bean.AreaBean;
import com.norvetec.zhf_obj.bean.AreaListBean;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.entity.BuyDemandScreeningData;
import com.norvetec.zhf_obj.entity.OldHouseCustomerData;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.helper.GetAreaList;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.util.UIHelper;

import java.util.ArrayList;

public class OldHouse_CustomerBuyDemandScreeningActivity extends ZHFBaseActivity {
    /**
     * When this value is passed as type, initView hides the transaction-type row. Any other value,
     * including the default 0, leaves the row shown.
     */
    public static final int TYPE_OLD_HOUSE_CUSTOMER = 1;
    /**
     * Key under which the edited BuyDemandScreeningData goes back to the caller in the result
     * Intent.
     */
    public static final String SCREENING_RESULT = "SCREENING_RESULT";

    /**
     * Passes a null customer and type 0, so the screen is titled "筛选", the customer summary is
     * hidden and the transaction-type row stays visible.
     */
    public static void start(Context context, BuyDemandScreeningData data, int requestCode) {
        start(context, null, data, requestCode, 0);
    }

    public static void start(Context context, BuyDemandScreeningData data, int requestCode, int type) {
        start(context, null, data, requestCode, type);
    }

    /**
     * The context is cast to Activity so the result can reach the caller's onActivityResult, which
     * means a non-Activity Context throws ClassCastException here. The extra keys must match the
     * ones onCreate reads.
     */
    public static void start(Context context, OldHouseCustomerData customerData, BuyDemandScreeningData data, int requestCode, int type) {
        Intent intent = new Intent(context, OldHouse_CustomerBuyDemandScreeningActivity.class);
        intent.putExtra("CUSTOMER_DATA", customerData);
        intent.putExtra("BUY_DEMAND_DATA", data);
        intent.putExtra("TYPE", type);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    private OldHouseCustomerData mOldHouseCustomerData;
    /**
     * The same object is edited in place by every picker and is handed back unchanged in identity
     * on confirm.
     */
    private BuyDemandScreeningData mBuyDemandScreeningData;
    private int mType;

    private LinearLayout mCustomerDemandInfoLayout;
    private TextView mName;
    private TextView mBuyDemand;
    private TextView mConfirm;

    private MyGridView mTransactionType;
    private MyGridView mArea;
    private MyGridView mCustType;
    private LinearLayout mLlEntrustTime;
    private TextView mTvEntrustTimeStart;
    private TextView mTvEntrustTimeEnd;
    private LinearLayout mLLTransType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOldHouseCustomerData = (OldHouseCustomerData) getIntent().getSerializableExtra("CUSTOMER_DATA");
        mBuyDemandScreeningData = (BuyDemandScreeningData) getIntent().getSerializableExtra("BUY_DEMAND_DATA");
        // A missing TYPE extra falls back to 0, which keeps the transaction-type row shown.
        mType = getIntent().getIntExtra("TYPE", 0);
        setContentView(R.layout.old_house_customer_buy_demand_screening);
    }

    @Override
    public void initPresenter() {}

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        mCustomerDemandInfoLayout = vId(R.id.customer_demand_info_layout);
        mName = vId(R.id.name);
        mBuyDemand = vId(R.id.buy_demand);
        mLlEntrustTime = vId(R.id.ll_entrust_time);
        mTvEntrustTimeStart = vId(R.id.entrustTime_Start);
        mTvEntrustTimeEnd = vId(R.id.entrustTime_End);
        mLLTransType = vId(R.id.trans_type);
        mConfirm = vId(R.id.confirm);
        // Without a customer, the header shows only the filter title. With one, it shows name, sex
        // text and mobile, followed by a comma-joined summary of the customer's demand.
        if (mOldHouseCustomerData == null) {
            setTitle("筛选");
            mCustomerDemandInfoLayout.setVisibility(View.GONE);
        }else {
            setTitle("快速找房");
            mName.setText(mOldHouseCustomerData.Name + "(" + mOldHouseCustomerData.SexTxt + ") "+mOldHouseCustomerData.Mobile);
            // Each non-empty part is appended with a trailing comma. For example, TransTypeTxt "A"
            // and HouseTypeTxt "B" build "A,B,", which the trim below turns into "A,B".
            String mDemand = "";
            if (!StringUtils.isEmpty(mOldHouseCustomerData.TransTypeTxt)) {
                mDemand = mDemand+mOldHouseCustomerData.TransTypeTxt+",";
            }
            if (!StringUtils.isEmpty(mOldHouseCustomerData.AreaName)) {
                mDemand = mDemand+mOldHouseCustomerData.AreaName+",";
            }
            // If both price ends are present, the summary gets "start - end". If only one end is
            // present, that end appears alone. If neither is present, nothing is added. For
            // example, PriceStart "100" with an empty PriceEnd adds "100,".
            if (!StringUtils.isEmpty(mOldHouseCustomerData.PriceStart) && !StringUtils.isEmpty(mOldHouseCustomerData.PriceEnd)) {
                mDemand = mDemand+mOldHouseCustomerData.PriceStart+" - "+mOldHouseCustomerData.PriceEnd+",";
            }else if (!StringUtils.isEmpty(mOldHouseCustomerData.PriceStart) && StringUtils.isEmpty(mOldHouseCustomerData.PriceEnd)) {
                mDemand = mDemand+mOldHouseCustomerData.PriceStart+",";
            }else if (StringUtils.isEmpty(mOldHouseCustomerData.PriceStart) && !StringUtils.isEmpty(mOldHouseCustomerData.PriceEnd)) {
                mDemand = mDemand+mOldHouseCustomerData.PriceEnd+",";
            }
            if (!StringUtils.isEmpty(mOldHouseCustomerData.HouseTypeTxt)) {
                mDemand = mDemand+mOldHouseCustomerData.HouseTypeTxt+",";
            }
            // Drop the trailing separator, if any
            if (mDemand.length() > 0) {
                mDemand = mDemand.substring(0, mDemand.length()-1);
            }
            mBuyDemand.setText(mDemand);
        }
        mTransactionType = vId(R.id.transaction_type);
        mArea = vId(R.id.area);
        mCustType = vId(R.id.cust_type);
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dates are read back from the labels at confirm time. They match the data
                // fields because the date dialog callback always updates both together.
                mBuyDemandScreeningData.startTime = mTvEntrustTimeStart.getText().toString();
                mBuyDemandScreeningData.endTime = mTvEntrustTimeEnd.getText().toString();
                Intent data = new Intent();
                data.putExtra(SCREENING_RESULT, mBuyDemandScreeningData);
                setResult(RESULT_OK, data);
                finishActivity();
            }
        });
        // Prefills the date labels from the incoming criteria so an unchanged range survives the
        // copy-back on confirm.
        mTvEntrustTimeStart.setText(mBuyDemandScreeningData.startTime);
        mTvEntrustTimeEnd.setText(mBuyDemandScreeningData.endTime);
        if (mType == TYPE_OLD_HOUSE_CUSTOMER) {
            mLLTransType.setVisibility(View.GONE);
        }
        // The transaction grid is filled locally right away. The area and customer-type grids are
        // filled only inside their listener callbacks, so they stay empty until those callbacks
        // run.
        getTransaction();
        getArea();
        geCustType();
        mLlEntrustTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the current range. On success, the data object and both
                // labels are updated in the same step.
                UIHelper.showTwoDateDialog(mContext, mBuyDemandScreeningData.startTime, mBuyDemandScreeningData.endTime, new UIHelper.OnShowTwoDateListener() {
                    @Override
                    public void onSuccss(String startDate, String endDate) {
                        mBuyDemandScreeningData.startTime = startDate;
                        mBuyDemandScreeningData.endTime = endDate;
                        mTvEntrustTimeStart.setText(startDate);
                        mTvEntrustTimeEnd.setText(endDate);
                    }
                });
            }
        });
    }

    /**
     * Grid position i stands for transType i-1, so positions 0, 1 and 2 map to -1 (all), 0 (rent)
     * and 1 (buy). For example, transType 1 preselects position 2. A value outside -1..1
     * preselects nothing.
     */
    private void getTransaction() {
        final ArrayList<String> mTransactionTypeDatas = new ArrayList<>();
        mTransactionTypeDatas.add("全部");
        mTransactionTypeDatas.add("求租");
        mTransactionTypeDatas.add("求购");
        final ScreeningItemAdapter mAdapter = new ScreeningItemAdapter(this, mTransactionTypeDatas);
        mTransactionType.setAdapter(mAdapter);
        for (int i = 0; i < mTransactionTypeDatas.size(); i++) {
            if (mBuyDemandScreeningData.transType == (i-1)) {
                mAdapter.setSelect(i);
            }
        }
        mTransactionType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter.setSelect(position);
                // Choosing "all" stores -1 and an empty text, so the caller receives no
                // transaction-type label.
                if ( position == 0) {
                    mBuyDemandScreeningData.transType = -1;
                    mBuyDemandScreeningData.transTypeTxt = "";
                }else if ( position == 1) {
                    mBuyDemandScreeningData.transType = 0;
                    mBuyDemandScreeningData.transTypeTxt = "求租";
                }else if ( position == 2) {
                    mBuyDemandScreeningData.transType = 1;
                    mBuyDemandScreeningData.transTypeTxt = "求购";
                }
            }
        });
    }

    /**
     * Prepends a synthetic "全部" entry with id 0, so grid position i lines up with mAreaBean index
     * i. A stored area of 0 therefore preselects "all".
     */
    private void getArea() {
        new GetAreaList(mContext).get(new GetAreaList.OnGetAreaListener() {
            @Override
            public void onSuccss(ApiBaseEntity<AreaListBean> result) {
                if (result != null) {
                    if (result.getData() != null) {
                        // A null result, null data or empty item list leaves the area grid without
                        // an adapter.
                        if (result.getData().getItems().size() > 0 ) {
                            final ArrayList<String> mDatas = new ArrayList<>();
                            final ArrayList<AreaBean> mAreaBean = new ArrayList<>();
                            AreaBean all = new AreaBean();
                            all.setId(0);
                            all.setName("全部");
                            mAreaBean.add(all);
                            mAreaBean.addAll(result.getData().getItems());
                            for (AreaBean bean : mAreaBean) {
                                mDatas.add(bean.getName());
                            }
                            final ScreeningItemAdapter mAdapter = new ScreeningItemAdapter(OldHouse_CustomerBuyDemandScreeningActivity.this, mDatas);
                            mArea.setAdapter(mAdapter);
                            for (int i = 0; i < mAreaBean.size(); i++) {
                                // The loop does not break, so if ids repeat, the last matching
                                // position ends up selected.
                                if (mBuyDemandScreeningData.area == mAreaBean.get(i).getId()) {
                                    mAdapter.setSelect(i);
                                }
                            }
                            mArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    mAdapter.setSelect(position);
                                    // Both the id and the display name are stored, so the caller
                                    // gets the area name without another lookup.
                                    mBuyDemandScreeningData.area = mAreaBean.get(position).getId();
                                    mBuyDemandScreeningData.areaTxt = mAreaBean.get(position).getName();
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFaild(int code, String msg) {

            }
        });
    }

    /**
     * Loads the "CUSTOMER_TYPE" enum list and prepends an "all" entry with an empty key, keeping
     * the label list and the datas list index-aligned.
     */
    private void geCustType() {
        EnumHelper.getEnumList(mContext, "CUSTOMER_TYPE", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> result) {
                final ArrayList<String> mDatas = new ArrayList<>();
                final ArrayList<EnumBean> datas = new ArrayList<>();
                EnumBean all = new EnumBean();
                all.setKey("");
                all.setValue("全部");
                datas.add(all);
                mDatas.add("全部");
                for (EnumBean bean : result) {
                    // Each key is overwritten with its value, so custType stores the value text
                    // itself. The label adds the suffix "类"; for example, value "A" shows as "A类"
                    // and is stored as "A".
                    bean.setKey(bean.getValue());
                    mDatas.add(bean.getValue()+"类");
                    datas.add(bean);
                }

                final ScreeningItemAdapter mAdapter = new ScreeningItemAdapter(mContext, mDatas);
                mCustType.setAdapter(mAdapter);
                // "All" is selected first, and any later match overrides it. An empty custType
                // matches the "all" entry's empty key.
                mAdapter.setSelect(0);
                for (int i = 0; i < datas.size(); i++) {
                    if (mBuyDemandScreeningData.custType.equals(datas.get(i).getKey())) {
                        mAdapter.setSelect(i);
                    }
                }
                mCustType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mAdapter.setSelect(position);
                        // Picking position 0 stores the empty key, which is how "all" is sent back
                        // to the caller.
                        mBuyDemandScreeningData.custType = datas.get(position).getKey();
                    }
                });
            }
        });
    }
}
