/*
 * Lets the user narrow a list of house viewings and sends the chosen criteria back by broadcast.
 * The starting criteria arrive as a serializable extra, and an optional type extra picks one of
 * two panels: the personal panel (status and viewing type) or the store panel (status, trade type,
 * accompaniment). Grid clicks and the two date-range dialogs write straight into the shared
 * mFilterData, translating grid positions to stored codes where they differ, while four TextViews
 * mirror the dates. Confirm broadcasts the whole object and closes the screen; clear resets the
 * dates and the visible panel's choices.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.house_see;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.widget.MyGridView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.ScreeningItemAdapter;
import com.norvetec.zhf_obj.bean.OldHouseSeeFilterData;
import com.norvetec.zhf_obj.util.DialogUtil;

import java.util.ArrayList;

/**
 * 二手房带看筛选
 */

public class OldHouseSeeFilterActivity extends ZHFBaseActivityV2{
    /**
     * Criteria being edited; replaced in onCreate by the object from the launching Intent and sent
     * back whole on confirm.
     */
    private com.norvetec.zhf_obj.bean.OldHouseSeeFilterData mFilterData = new OldHouseSeeFilterData();

    /**
     * Values of the type extra; onCreate falls back to TYPE_MY when the extra is absent, and any
     * other value leaves both panels unconfigured.
     */
    public static final int TYPE_MY = 1;
    public static final int TYPE_STORE = 2;

    @BindView(R.id.tv_start_see_date)
    TextView mTvStartSeeDate;
    @BindView(R.id.tv_end_see_date)
    TextView mTvEndSeeDate;
    @BindView(R.id.tv_start_appointment_date)
    TextView mTvStartAppointmentDate;
    @BindView(R.id.tv_end_appointment_date)
    TextView mTvEndAppointmentDate;
    @BindView(R.id.see_status)
    MyGridView mSeeStatus;
    @BindView(R.id.see_type)
    MyGridView mSeeType;

    @BindView(R.id.see_store_status)
    MyGridView mSeeStoreStatus;

    @BindView(R.id.see_store_trade)
    MyGridView mSeeStoreTrade;

    @BindView(R.id.see_store_accompany)
    MyGridView mSeeStoreAccompany;

    @BindView(R.id.ll_my_filter)
    LinearLayout mLlMyFilter;
    @BindView(R.id.ll_store_filter)
    LinearLayout mLlStoreFilter;

    //看房日期选择
    private Dialog mSeeDateDialog;
    //约看日期选择
    private Dialog mSeeAppointmentDialog;

    /**
     * Only the active panel's adapters are created, so the other panel's adapters stay null.
     */
    private ScreeningItemAdapter mSeeStatusAdapter, mSeeTypeAdapter;

    private ScreeningItemAdapter mSeeStoreStatusAdapter, mSeeStoreTradeAdapter;

    private ScreeningItemAdapter mSeeStoreAccompanyAdapter;

    /**
     * The config methods replace these with fresh lists; the initial instances only keep the
     * fields non-null before that.
     */
    private ArrayList<String> mSeeStatusList = new ArrayList<>();
    private ArrayList<String> mSeeTypeList = new ArrayList<>();

    private ArrayList<String> mSeeStoreStatusList = new ArrayList<>();
    private ArrayList<String> mSeeStoreTradeList = new ArrayList<>();
    private ArrayList<String> mSeeStoreAccompanyList = new ArrayList<>();

    /**
     * Chosen panel; it also decides which fields clear resets.
     */
    private int mType = TYPE_MY;

    /**
     * No type extra is set, so the screen opens with the personal panel.
     */
    public static void start(Context context, OldHouseSeeFilterData filterData) {
        Intent starter = new Intent(context, OldHouseSeeFilterActivity.class);
        starter.putExtra("data",filterData);
        context.startActivity(starter);
    }

    /**
     * type should be TYPE_MY or TYPE_STORE.
     */
    public static void start(Context context, OldHouseSeeFilterData filterData, int type) {
        Intent starter = new Intent(context, OldHouseSeeFilterActivity.class);
        starter.putExtra("data",filterData);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oldhouse_see_filter);
        ButterKnife.bind(this);
        // Overwrites the default instance with the caller's criteria, which the panels and date
        // views read below.
        mFilterData = (OldHouseSeeFilterData) getIntent().getSerializableExtra("data");
        mType = getIntent().getIntExtra("type", TYPE_MY);

        // Panel setup must come after binding because it touches the bound grids and layouts.
        if(mType == TYPE_MY){
            configMyRv();
        }else if(mType == TYPE_STORE){
            configStoreRv();
        }

        // Shows the incoming date ranges; usually only one range is filled, since picking one in a
        // dialog clears the other.
        mTvStartSeeDate.setText(mFilterData.startSeeDate);
        mTvEndSeeDate.setText(mFilterData.endSeeDate);
        mTvStartAppointmentDate.setText(mFilterData.startAppointmentDate);
        mTvEndAppointmentDate.setText(mFilterData.endAppointmentDate );
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("更多");

        // Picking a viewing date range clears the appointment range, so at most one range filters
        // at a time.
        mSeeDateDialog = DialogUtil.getTwoDataPicker(mContext, mFilterData.startSeeDate, mFilterData.endSeeDate, new DialogUtil.onSelectTwoDatePickerListener() {
            @Override
            public void onSelectDate(String starDate, String endDate) {
                mFilterData.startSeeDate = starDate;
                mFilterData.endSeeDate = endDate;
                mTvStartSeeDate.setText(starDate);
                mTvEndSeeDate.setText(endDate);

                mFilterData.startAppointmentDate = "";
                mFilterData.endAppointmentDate = "";
                mTvStartAppointmentDate.setText("");
                mTvEndAppointmentDate.setText("");
            }
        });

        // Mirror of the dialog above: an appointment range wipes the viewing range.
        mSeeAppointmentDialog = DialogUtil.getTwoDataPicker(mContext, mFilterData.startAppointmentDate, mFilterData.endAppointmentDate, new DialogUtil.onSelectTwoDatePickerListener() {
            @Override
            public void onSelectDate(String starDate, String endDate) {
                mFilterData.startAppointmentDate = starDate;
                mFilterData.endAppointmentDate = endDate;
                mTvStartAppointmentDate.setText(starDate);
                mTvEndAppointmentDate.setText(endDate);

                mFilterData.startSeeDate = "";
                mFilterData.endSeeDate = "";
                mTvStartSeeDate.setText("");
                mTvEndSeeDate.setText("");
            }
        });
    }

    /**
     * Sets up the personal panel: shows it, hides the store panel, fills both grids, wires clicks
     * into mFilterData and highlights the cells matching the stored values.
     */
    private void configMyRv(){
        mLlMyFilter.setVisibility(View.VISIBLE);
        mLlStoreFilter.setVisibility(View.GONE);

        mSeeStatusList = new ArrayList<String>();
        mSeeStatusList.add("不限");
        mSeeStatusList.add("已预约");
        mSeeStatusList.add("取消预约");
        mSeeStatusList.add("已带看");

        mSeeStatusAdapter = new ScreeningItemAdapter( mContext,mSeeStatusList);
        mSeeStatus.setAdapter(mSeeStatusAdapter);

        mSeeStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSeeStatusAdapter.setSelect(position);
                // Grid order differs from the stored codes, with positions 2 and 3 swapped:
                // tapping 取消预约 (position 2) stores 3 and 已带看 (position 3) stores 2.
                if(position == 0){
                    mFilterData.seeStatus = 0;
                }else if(position == 1){
                    mFilterData.seeStatus = 1;
                }else if(position == 2){
                    mFilterData.seeStatus = 3;
                }else if(position == 3){
                    mFilterData.seeStatus = 2;
                }
            }
        });
        // Reverse of the mapping above, used to highlight the stored status; for example,
        // seeStatus 2 highlights position 3. Any other stored value highlights position 0 and
        // leaves the code unchanged.
        int seeStautsIndex = 0;
        if(mFilterData.seeStatus == 0){
            seeStautsIndex = 0;
        }else if(mFilterData.seeStatus == 1){
            seeStautsIndex = 1;
        }else if(mFilterData.seeStatus == 2){
            seeStautsIndex = 3;
        }else if(mFilterData.seeStatus == 3){
            seeStautsIndex = 2;
        }
        mSeeStatusAdapter.setSelect(seeStautsIndex);

        mSeeTypeList = new ArrayList<String>();
        mSeeTypeList.add("不限");
        mSeeTypeList.add("预约带看");
        mSeeTypeList.add("带看");

        mSeeTypeAdapter = new ScreeningItemAdapter( mContext,mSeeTypeList);
        mSeeType.setAdapter(mSeeTypeAdapter);

        mSeeType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSeeTypeAdapter.setSelect(position);
                // Viewing type codes equal grid positions, with 0 meaning 不限.
                mFilterData.seeType = position;
            }
        });
        mSeeTypeAdapter.setSelect(mFilterData.seeType);
    }

    /**
     * Store panel counterpart of configMyRv. Its status grid has no 不限 cell, so its status codes
     * run from 1 to 3.
     */
    private void configStoreRv(){
        mLlMyFilter.setVisibility(View.GONE);
        mLlStoreFilter.setVisibility(View.VISIBLE);

        mSeeStoreStatusList = new ArrayList<String>();
        mSeeStoreStatusList.add("已预约");
        mSeeStoreStatusList.add("取消预约");
        mSeeStoreStatusList.add("已带看");

        mSeeStoreStatusAdapter = new ScreeningItemAdapter( mContext,mSeeStoreStatusList);
        mSeeStoreStatus.setAdapter(mSeeStoreStatusAdapter);
        mSeeStoreStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSeeStoreStatusAdapter.setSelect(position);
                // Position 0 stores 1, position 1 stores 3 and position 2 stores 2.
                if(position == 0){
                    mFilterData.seeStatus = 1;
                }else if(position == 1){
                    mFilterData.seeStatus = 3;
                }else if(position == 2){
                    mFilterData.seeStatus = 2;
                }
            }
        });
        // Inverse mapping; for example, seeStatus 3 highlights position 1. A code outside 1 to 3,
        // such as 0, highlights position 0.
        int seeStoreStautsIndex = 0;
        if(mFilterData.seeStatus == 1){
            seeStoreStautsIndex = 0;
        }else if(mFilterData.seeStatus == 3){
            seeStoreStautsIndex = 1;
        }else if(mFilterData.seeStatus == 2){
            seeStoreStautsIndex = 2;
        }
        mSeeStoreStatusAdapter.setSelect(seeStoreStautsIndex);

        mSeeStoreTradeList = new ArrayList<String>();
        mSeeStoreTradeList.add("不限");
        mSeeStoreTradeList.add("租房带看");
        mSeeStoreTradeList.add("售房带看");

        mSeeStoreTradeAdapter = new ScreeningItemAdapter( mContext,mSeeStoreTradeList);
        mSeeStoreTrade.setAdapter(mSeeStoreTradeAdapter);
        mSeeStoreTrade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSeeStoreTradeAdapter.setSelect(position);
                // The raw position is overwritten below for every position the grid has; codes 1
                // and 2 are swapped against positions, so 租房带看 at position 1 stores 2.
                mFilterData.transactionType = position;
                if(position == 0){
                    mFilterData.transactionType = 0;
                }else if(position == 1){
                    mFilterData.transactionType = 2;
                }else if(position == 2){
                    mFilterData.transactionType = 1;
                }
            }
        });
        // Inverse mapping: transactionType 1 highlights position 2, and 2 highlights position 1.
        int seeStoreTradeIndex = 0;
        if(mFilterData.transactionType == 0){
            seeStoreTradeIndex = 0;
        }else if(mFilterData.transactionType == 2){
            seeStoreTradeIndex = 1;
        }else if(mFilterData.transactionType == 1){
            seeStoreTradeIndex = 2;
        }
        mSeeStoreTradeAdapter.setSelect(seeStoreTradeIndex);

        mSeeStoreAccompanyList = new ArrayList<String>();
        mSeeStoreAccompanyList.add("不限");
        mSeeStoreAccompanyList.add("有陪看");
        mSeeStoreAccompanyList.add("无陪看");

        mSeeStoreAccompanyAdapter = new ScreeningItemAdapter( mContext,mSeeStoreAccompanyList);
        mSeeStoreAccompany.setAdapter(mSeeStoreAccompanyAdapter);
        mSeeStoreAccompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSeeStoreAccompanyAdapter.setSelect(position);
                // Accompaniment codes equal grid positions.
                mFilterData.accompanyType = position;
            }
        });
        mSeeStoreAccompanyAdapter.setSelect(mFilterData.accompanyType);
    }

    /**
     * Single handler for the four clickable views; it dispatches by view id.
     */
    @OnClick({R.id.ll_see_select_date, R.id.ll_appointment_select_date, R.id.confirm, R.id.clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // The criteria go out under the same "data" key used for the incoming extra, so a
                // receiver registered for this action can read them back the same way.
                Intent intent = new Intent("com.norvetec.zhf_obj.FILTER_OLDHOUSE_SEE");
                intent.putExtra("data", mFilterData);
                sendBroadcast(intent);
                finishActivity();
                break;
            case R.id.clear:
                // Clear empties both date ranges, in the views and in the data.
                mTvStartSeeDate.setText("");
                mTvEndSeeDate.setText("");
                mTvStartAppointmentDate.setText("");
                mTvEndAppointmentDate.setText("");

                mFilterData.startSeeDate = "";
                mFilterData.endSeeDate = "";
                mFilterData.startAppointmentDate = "";
                mFilterData.endAppointmentDate = "";

                // Only the active panel's adapters exist, so only its fields are reset.
                if(mType == TYPE_MY){
                    mFilterData.seeStatus = 0;
                    // In the personal panel, code 0 sits at position 0 (不限), so the code can be
                    // passed directly as the position.
                    mSeeStatusAdapter.setSelect(mFilterData.seeStatus);
                    mFilterData.seeType = 0;
                    mSeeTypeAdapter.setSelect(mFilterData.seeType);
                }else if(mType == TYPE_STORE){
                    // Store mode resets status to code 2, which the mapping places at position 2
                    // (已带看), so passing the code as the position highlights the matching cell.
                    mFilterData.seeStatus = 2;
                    mSeeStoreStatusAdapter.setSelect(mFilterData.seeStatus);
                    mFilterData.transactionType = 0;
                    mSeeStoreTradeAdapter.setSelect(mFilterData.transactionType);
                    mFilterData.accompanyType = 0;
                    mSeeStoreAccompanyAdapter.setSelect(mFilterData.accompanyType);
                }
                break;
            // Both dialogs are built once in initView and reused, so each tap reopens the same
            // picker.
            case R.id.ll_see_select_date:
                mSeeDateDialog.show();
                break;
            case R.id.ll_appointment_select_date:
                mSeeAppointmentDialog.show();
                break;
        }
    }
}
