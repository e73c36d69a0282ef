/*
 * Shows a filter screen for house listings with four single-choice grids (usage, transaction type,
 * exclusivity and shelf status) and returns the edited criteria to the caller. The caller's
 * HouseScreeningData arrives as the DEMAND_DATA extra and is the one shared state. Each grid's
 * first selection is read from it, every tap writes into it, and the reset action sets its fields
 * back to 0. Confirm sends the object back under SCREENING_RESULT with RESULT_OK. The reset
 * handler needs the four adapters, which only initView's helper methods create.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_house;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.widget.MyGridView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.ConditionItemAdapter;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class FilterActivity extends ZHFBaseActivity {
    /**
     * Extra key under which the result intent carries the edited criteria, for the caller to read
     * in its result handling.
     */
    public static final String SCREENING_RESULT = "SCREENING_RESULT";

    @BindView(R.id.usage)
    MyGridView mGvUsage;
    @BindView(R.id.confirm)
    TextView mConfirm;
    @BindView(R.id.transaction_type)
    MyGridView mTransactionType;
    @BindView(R.id.exclusive)
    MyGridView mExclusive;
    @BindView(R.id.other)
    MyGridView mOther;
    private ConditionItemAdapter mOtherAdpter;
    private ConditionItemAdapter mExclusiveAdapter;
    private ConditionItemAdapter mTransAdapter;
    private ConditionItemAdapter mUsageAdapter;
    private HouseScreeningData mHouseScreeningData;

    /**
     * Context must be an Activity, because it is cast to one to call startActivityForResult. The
     * criteria travel as the DEMAND_DATA extra and are read back with getSerializableExtra in
     * onCreate.
     */
    public static void start(Context context, HouseScreeningData houseScreeningData, int requestCode) {
        Intent intent = new Intent(context,FilterActivity.class);
        intent.putExtra("DEMAND_DATA", houseScreeningData);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Usage grid rows: a fixed 'all' row with id 0 comes first, then one row per enum entry
     * appended when loading succeeds.
     */
    private ArrayList<HashMap<String, Object>> mUsageMap = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any view setup, because every grid helper and the reset action dereference
        // this object.
        mHouseScreeningData=(HouseScreeningData) getIntent().getSerializableExtra("DEMAND_DATA");
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);
        addToolBar(R.drawable.lib_back);
        setTitle("筛选");
        // Reset puts every grid back on its 0 entry and zeroes the matching fields. Shelf status
        // needs both on_shelves and off_shelves cleared, which is the state getOther maps to row
        // 0.
        setRightTextAction("重置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUsageAdapter.setSelect(0);
                mHouseScreeningData.usageId=0;
                mTransAdapter.setSelect(0);
                mHouseScreeningData.transactionId=0;
                mExclusiveAdapter.setSelect(0);
                mHouseScreeningData.exclusiveId=0;
                mOtherAdpter.setSelect(0);
                mHouseScreeningData.on_shelves=0;
                mHouseScreeningData.off_shelves=0;
            }
        });

    }

    @Override
    public void initView() {
        super.initView();
        // Confirm returns the criteria as the taps have left them, with RESULT_OK, and closes the
        // screen through the base class.
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data=new Intent();
                data.putExtra(SCREENING_RESULT,mHouseScreeningData);
                setResult(RESULT_OK,data);
                finishActivity();
            }
        });
        // Each helper builds its grid's rows, applies the saved selection and then installs the
        // tap listener.
        getUsage();
        getTransactionType();
        getExclusive();
        getOther();
    }

    private void getUsage() {
        HashMap<String, Object> dataAll = new HashMap<>();
        dataAll.put("id", 0);
        dataAll.put("text", "全部");
        mUsageMap.add(dataAll);
        mUsageAdapter = new ConditionItemAdapter(mContext, mUsageMap);
        mGvUsage.setAdapter(mUsageAdapter);
        // The saved usageId is applied before the enum rows are appended, while the list holds
        // only the id-0 row.
        mUsageAdapter.setSelect(mHouseScreeningData.usageId);
        EnumHelper.getEnumList(this, "HOUSE_USAGE", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                for (int i = 0; i < beans.size(); i++) {
                    HashMap<String, Object> data = new HashMap<>();
                    // Enum keys become int row ids, with 0 passed to ConvertUtil as the default
                    // value.
                    data.put("id", ConvertUtil.convertToInt(beans.get(i).getKey(), 0));
                    data.put("text", beans.get(i).getValue());
                    mUsageMap.add(data);
                }
                // The rows were appended to the list handed to the adapter, so the adapter is told
                // to redraw.
                mUsageAdapter.notifyDataSetChanged();
            }
        });

        mGvUsage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The usage, transaction and exclusivity grids use the adapter's row id, cast to
                // int, both for the highlighted choice and for the stored criterion. The stored
                // value is therefore whatever id the adapter reports, not the tapped position.
                mUsageAdapter.setSelect((int) id);
                mHouseScreeningData.usageId=(int)id;
            }
        });
    }

    public void getTransactionType() {
        // Rows come from UIHelper, with the given label used for the 'all' entry.
        ArrayList<HashMap<String, Object>> map = UIHelper.getTransaction("全部");
        mTransAdapter = new ConditionItemAdapter(mContext, map);
        mTransactionType.setAdapter(mTransAdapter);
        mTransAdapter.setSelect(mHouseScreeningData.transactionId);
        mTransactionType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mTransAdapter.setSelect((int) id);
                mHouseScreeningData.transactionId = (int) id;
            }
        });
    }

    public void getExclusive() {
        ArrayList<HashMap<String, Object>> map = UIHelper.getExclusive("全部");
        mExclusiveAdapter = new ConditionItemAdapter(mContext, map);
        mExclusive.setAdapter(mExclusiveAdapter);
        mExclusiveAdapter.setSelect(mHouseScreeningData.exclusiveId);
        mExclusive.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mExclusiveAdapter.setSelect((int) id);
                mHouseScreeningData.exclusiveId = (int) id;
            }
        });
    }

    public void getOther() {
        ArrayList<HashMap<String, Object>> map = new ArrayList<>();
        // Fixed three-row list whose ids equal their positions: 0 all, 1 on shelves, 2 off
        // shelves.
        String[] array = {"全部", "上架", "下架"};
        for (int i = 0; i < array.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", i);
            data.put("text", array[i]);
            map.add(data);
        }
        mOtherAdpter = new ConditionItemAdapter(mContext, map);
        mOther.setAdapter(mOtherAdpter);
        // The two flags are mapped back to a row, with on_shelves checked first, so if both were
        // 1, row 1 is chosen. Example: on_shelves 0 and off_shelves 1 give row 2.
        if(mHouseScreeningData.on_shelves==1){
            mOtherAdpter.setSelect(1);
        }else if(mHouseScreeningData.off_shelves==1){
            mOtherAdpter.setSelect(2);
        }else{
            mOtherAdpter.setSelect(0);
        }

        mOther.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This grid uses the position rather than the id. Each choice writes both flags,
                // so at most one is set: position 1 gives on_shelves 1 and off_shelves 0, position
                // 2 the reverse, and anything else clears both.
                mOtherAdpter.setSelect(position);
                if (position == 1) {
                    mHouseScreeningData.on_shelves = 1;
                    mHouseScreeningData.off_shelves = 0;
                } else if (position == 2) {
                    mHouseScreeningData.on_shelves = 0;
                    mHouseScreeningData.off_shelves = 1;
                } else {
                    mHouseScreeningData.on_shelves = 0;
                    mHouseScreeningData.off_shelves = 0;
                }
            }
        });
    }


}
