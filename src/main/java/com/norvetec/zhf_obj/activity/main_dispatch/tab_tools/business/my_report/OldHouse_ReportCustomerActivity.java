/*
 * Lets the user fill in and send a signing report for a second-hand house, shop or office, with
 * the type chosen by the HOUSE_TYPE extra. Clicks start picker screens under the request codes
 * below. onActivityResult stores each returned id, and names shown, in fields that submit later
 * reads. The reporter grid shares its list with mSelectedReporterDatas, so add and delete on the
 * grid change the same data submit reads. submit checks the required fields in a fixed order,
 * posts a map to oldHouseSignReportAdd off the main thread, and on code 200 broadcasts and
 * finishes.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.SimpleDialog;
import com.belsavel.widget.datepick.TimePickerType;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.SelectAgentActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.SelectOldHouseActivity;
import com.norvetec.zhf_obj.adatper.my.GridAttendanceStaffAdapter;
import com.norvetec.zhf_obj.bean.AttendanceApprovePersonBean;
import com.norvetec.zhf_obj.bean.CustomerListBean;
import com.norvetec.zhf_obj.entity.NewHouseCustomerIntegrationEntity;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OldHouse_ReportCustomerActivity extends ZHFBaseActivityV2 {

    /**
     * Request codes passed to the picker screens. onActivityResult handles SELECT_HOUSE,
     * SELECT_HOUSE_AGENT, SELECT_CUSTOMER_AGENT, SELECT_SIGN_MANAGER and SELECT_REPORTER.
     */
    public static final int SELECT_CUSTOMER = 0x01;
    public static final int SELECT_HOUSE = 0x02;
    public static final int SELECT_HOUSE_AGENT = 0x03;
    public static final int SELECT_CUSTOMER_AGENT = 0x04;
    public static final int SELECT_REMIND = 0x05;
    public static final int SELECT_APPROVE = 0x06;
    public static final int SELECT_SIGN_MANAGER = 0x07;
    public static final int SELECT_REPORTER = 0x65;
    /**
     * The id fields stay 0 until a picker fills them. submit treats any value <= 0 as not chosen,
     * which also covers an id string that failed to convert.
     */
    private int mHouseId = 0;
    private int mHouseAgentId = 0;
    private int mCustomerAgentId = 0;
    private int mSignManagerId = 0;
    private String mRemindIds = "";
    private String mApproveIds = "";
    /**
     * Comma-joined id lists that are sent as they are, e.g. "5,9".
     */
    private String mContractManagerIds = "";
    private String mReporterIds = "";
    private ArrayList<HashMap<String, Object>> mSelectedCustomerManagerDatas;
    private ArrayList<HashMap<String, Object>> mSelectedRemindDatas;
    private ArrayList<HashMap<String, Object>> mSelectedApproveDatas;
    /**
     * Starts as an empty list rather than null, so the grid and the first submit can iterate it
     * before any reporter is picked.
     */
    private ArrayList<AttendanceApprovePersonBean.ItemsBean> mSelectedReporterDatas = new ArrayList<>();
    private CustomerListBean mCustomer;

    private Dialog mDatePickerDialog;
    private GridAttendanceStaffAdapter mReporterAdapter;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    @BindView(R.id.select_old_house)
    TextView mSelectOldHouse;
    @BindView(R.id.select_house)
    LinearLayout mSelectHouse;
    @BindView(R.id.tv_houses_agent_name)
    TextView mTvHousesAgentName;
    @BindView(R.id.tv_customers_agent_name)
    TextView mTvCustomersAgentName;
    @BindView(R.id.tv_sign_manager_name)
    TextView mTvSignManagerName;
    @BindView(R.id.et_transaction_price)
    EditText mTransactionPrice;
    @BindView(R.id.tv_sign_time)
    TextView mTvSignTime;
    @BindView(R.id.et_contracting_place)
    EditText mContractingPlace;
    @BindView(R.id.et_remarks)
    EditText mRemarks;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.tv_sign_type)
    TextView mTvSignType;
    @BindView(R.id.et_property_address)
    EditText mEtPropertyAddress;
    @BindView(R.id.rv_reporter)
    RecyclerView mRvReporter;
    /**
     * These lists keep the last selections, so reopening a picker hands it the current choice.
     */
    private ArrayList<HashMap<String, Object>> mSelectedCustomerAgentDatas;
    private ArrayList<HashMap<String, Object>> mSelectedHouseAgentDatas;
    private ArrayList<HashMap<String, Object>> mSelectedHouseDatas;
    private int selected_view;
    private String house_type;
    /**
     * Stays 0 until a sign type is chosen. After that it is 1 for the first dialog item and 2 for
     * the second.
     */
    private int mSignType = 0;

    /**
     * The house type travels as a string extra, and initView converts it to an int.
     */
    public static void start(Context mContext, String house_type) {
        Intent intent = new Intent(mContext, OldHouse_ReportCustomerActivity.class);
        intent.putExtra("HOUSE_TYPE",house_type);
        mContext.startActivity(intent);
    }

    /**
     * Puts no HOUSE_TYPE extra, so getStringExtra returns null in initView and the conversion
     * there falls to its fallback.
     */
    public static void start(Context mContext, NewHouseCustomerIntegrationEntity.Data mCustomerData) {
        Intent intent = new Intent(mContext, OldHouse_ReportCustomerActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.old_house_report_customer);
        // Must follow setContentView, since the binder looks the views up in the activity's
        // current layout. initView reads these fields, so it depends on this bind having run.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        setTitle("新增二手房签约报备");

        house_type = getIntent().getStringExtra("HOUSE_TYPE");
        // 1 is the fallback for the conversion. "3" selects the shop labels and "2" the office
        // labels, and any other number leaves the layout's own text in place.
        int ht = ConvertUtil.convertToInt(house_type,1);
        if (ht == 1) {
            mTvHouseType.setText("请选二手房");
            mSelectOldHouse.setHint("二手房名称");
        }else if(ht == 3){
            mTvHouseType.setText("请选商铺");
            mSelectOldHouse.setHint("商铺名称");
        }else if(ht == 2){
            mTvHouseType.setText("请选写字楼");
            mSelectOldHouse.setHint("写字楼名称");
        }


        // The picker offers hours and minutes only, so today's date from TimeUtils is put in
        // front. Picking "14:30" shows today's date followed by " 14:30".
        mDatePickerDialog = DialogUtil.getSingleDatePicker(this, TimePickerType.Type.HOURS_MINS, new DialogUtil.onSelectDatePickerListener() {
            @Override
            public void onSelectDate(String selectDate) {
                String s = TimeUtils.getDate() + " " + selectDate;
                mTvSignTime.setText(s);
            }
        });
        // The grid's add tile opens the reporter picker with the current list and a limit of 20.
        // The chosen list comes back under SELECT_REPORTER.
        mReporterAdapter = new GridAttendanceStaffAdapter(mContext, new GridAttendanceStaffAdapter.onAddClickListener() {
            @Override
            public void onAddPicClick() {
                SelectReporterActivity.start(mContext, SELECT_REPORTER, true, mSelectedReporterDatas, "报备人", 20);
            }
        });
        // The adapter gets this same list object, not a copy held here, which is why submit can
        // read removals straight from mSelectedReporterDatas.
        mReporterAdapter.setList(mSelectedReporterDatas);
        mReporterAdapter.setIsArrow(false);
        mReporterAdapter.setSelectMax(20);
        // 4 columns to match the grid layout manager below, with 18 spacing and no outer edge
        // spacing.
        mRvReporter.addItemDecoration(new GridSpacingItemDecoration(4, 18, false));
        mRvReporter.setLayoutManager(new FullyGridLayoutManager(this, 4, OrientationHelper.VERTICAL, false));
        mRvReporter.setAdapter(mReporterAdapter);
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked: any non-null data is applied, and a picker closed without
        // data leaves every field as it was.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        String ids, names;
        switch (requestCode) {
            case SELECT_HOUSE:
                // Only the first entry is used. The chosen house also fills in the house-side
                // agent from its AGENT_ID and AGENT_NAME.
                mSelectedHouseDatas = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_DATA");
                if (mSelectedHouseDatas != null) {
                    HashMap<String, Object> map = mSelectedHouseDatas.get(0);
                    ids = (String) map.get("ID");
                    names = (String) map.get("NAME");
                    String agentId = (String) map.get("AGENT_ID");
                    String agentName = (String) map.get("AGENT_NAME");
                    mSelectOldHouse.setText(names);
                    mHouseId = ConvertUtil.convertToInt(ids, 0);
                    // A one-entry list in the same ID/NAME shape the agent picker returns, so
                    // opening the house-agent picker afterwards shows this agent as already
                    // selected.
                    ArrayList<HashMap<String, Object>> selectedDatas = new ArrayList<>();
                    HashMap<String, Object> mapData = new HashMap<>();
                    mapData.put("ID", agentId);
                    mapData.put("NAME", agentName);
                    selectedDatas.add(mapData);
                    mSelectedHouseAgentDatas = selectedDatas;
                    mTvHousesAgentName.setText(agentName);
                    mHouseAgentId = ConvertUtil.convertToInt(agentId, 0);
                }
                break;
            case SELECT_HOUSE_AGENT:
                // Choosing an agent directly replaces the one taken from the house. Whichever of
                // the two results arrives last wins.
                mSelectedHouseAgentDatas = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_DATA");
                if (mSelectedHouseAgentDatas != null) {
                    HashMap<String, Object> map = mSelectedHouseAgentDatas.get(0);
                    String houseAgentIds = (String) map.get("ID");
                    String houseAgentNames = (String) map.get("NAME");
                    mTvHousesAgentName.setText(houseAgentNames);
                    mHouseAgentId = ConvertUtil.convertToInt(houseAgentIds, 0);
                }
                break;
            case SELECT_CUSTOMER_AGENT:
                mSelectedCustomerAgentDatas = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_DATA");
                if (mSelectedCustomerAgentDatas != null) {
                    HashMap<String, Object> map = mSelectedCustomerAgentDatas.get(0);
                    String customerAgentIds = (String) map.get("ID");
                    String customerAgentNames = (String) map.get("NAME");
                    mTvCustomersAgentName.setText(customerAgentNames);
                    mCustomerAgentId = ConvertUtil.convertToInt(customerAgentIds, 0);
                }
                break;
            case SELECT_SIGN_MANAGER:
                // Sign managers are multi-valued. For IDs 5 and 9 the loop builds "5,9," and the
                // substring drops the trailing comma, giving "5,9".
                ids = "";
                names = "";
                mSelectedCustomerManagerDatas = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_DATA");
                if (mSelectedCustomerManagerDatas != null) {
                    for (HashMap<String, Object> mHouseData : mSelectedCustomerManagerDatas) {
                        ids += mHouseData.get("ID") + ",";
                        names += mHouseData.get("NAME") + ",";
                    }
                    // An empty returned list leaves both strings empty, so the earlier names and
                    // mContractManagerIds are kept.
                    if (names.length() > 0) {
                        names = names.substring(0, names.length() - 1);
                        mTvSignManagerName.setText(names);
                    }
                    if (ids.length() > 0) {
                        ids = ids.substring(0, ids.length() - 1);
                        mContractManagerIds = ids;
                    }
                }
                break;
            case SELECT_REPORTER:
                // The field now points at the returned list, and the adapter is handed that same
                // list so the grid and submit keep sharing one list.
                mSelectedReporterDatas = (ArrayList<AttendanceApprovePersonBean.ItemsBean>) data.getSerializableExtra("SELECTED_DATA");
                mReporterAdapter.setList(mSelectedReporterDatas);
                mReporterAdapter.notifyDataSetChanged();
                ids = "";
                if (mSelectedReporterDatas != null) {
                    for (AttendanceApprovePersonBean.ItemsBean mHouseData : mSelectedReporterDatas) {
                        ids += mHouseData.getId() + ",";
                    }
                    // When the list is empty, mReporterIds keeps its old value here; submit
                    // takes the ids again from the grid's list.
                    if (ids.length() > 0) {
                        ids = ids.substring(0, ids.length() - 1);
                        mReporterIds = ids;
                    }
                }
                break;
        }
    }

    private void submit() {
        // The grid's delete marks remove reporters from mSelectedReporterDatas itself, so the ids
        // are taken again from what the grid shows now.
        mReporterIds = "";
        // For reporter ids 3 and 7 this yields "3,7". The separator is added only before the
        // second and later ids, so there is no trailing comma to trim.
        for (AttendanceApprovePersonBean.ItemsBean reporter : mSelectedReporterDatas) {
            mReporterIds += (mReporterIds.length() > 0 ? "," : "") + reporter.getId();
        }
        // The checks run in a fixed order, and only the first missing value is reported. Fields
        // are checked only after the selections they depend on.
        if (mHouseId <= 0) {
            T.show(this, "请选择二手房");
        } else if (mSignType <= 0) {
            T.show(this, "请选择签约类型");
        } else if (mHouseAgentId <= 0) {
            T.show(this, "请选择房源方经纪人");
        } else if (mCustomerAgentId <= 0) {
            T.show(this, "请选择客源方经纪人");
        } else if (StringUtil.isNullOrEmpty(mContractManagerIds)) {
            T.show(this, "请选择签约经理");
        } else {
            String priceTxt = mTransactionPrice.getText().toString().trim();
            // The price falls back to 0 when the text does not parse. Only the text being
            // non-empty is checked below.
            float price = ConvertUtil.convertToFloat(priceTxt, 0f);
            String signTime = mTvSignTime.getText().toString().trim();
            String address = mContractingPlace.getText().toString().trim();
            String remark = mRemarks.getText().toString().trim();

            if (StringUtil.isNullOrEmpty(priceTxt)) {
                T.show(this, "请输入成交价");
            } else if (StringUtil.isNullOrEmpty(signTime)) {
                T.show(this, "请选择签约时间");
            } else if (StringUtil.isNullOrEmpty(address)) {
                T.show(this, "请输入签约地点");
            } else if (StringUtil.isNullOrEmpty(mReporterIds)) {
                T.show(this, "请选择报备人");
            } else {
                showLoading("提交信息中");
                Map<String, Object> map = new HashMap<>();
                map.put("house_id",mHouseId);
                map.put("sign_type",mSignType);
                // The property address is sent but not required, so it may be empty.
                map.put("property_address",mEtPropertyAddress.getText().toString().trim());
                map.put("house_agent_id",mHouseAgentId);
                map.put("customer_agent_id",mCustomerAgentId);
                map.put("contract_manager_id",mContractManagerIds);
                map.put("price",price);
                map.put("sign_address",address);
                map.put("sign_time",signTime);
                map.put("remark",remark);
                map.put("reporter_id", mReporterIds);
                // Prices, ids and sign type go in as numbers. The id lists and texts go in as
                // strings.
                Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService().oldHouseSignReportAdd(map);
                // The request runs on a new thread, and the callbacks are delivered on the main
                // thread so they can dismiss the loading view and show toasts.
                flowable.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                            @Override
                            public void onSuccess(ApiBaseEntity<Object> result) {
                                dismissLoading();
                                // The server message is shown for every response. Only code 200
                                // closes the form, so any other code leaves the entered data in
                                // place for another try.
                                T.showLong(mContext,result.getMsg());
                                if (result.getCode() == 200){
                                    // Announces the successful report with this action string
                                    // before the activity closes.
                                    sendBroadcast(new Intent("com.norvetec.zhf_obj.ADD_REPORT_CUSTOMER_SUCCEED"));
                                    finishActivity();
                                }
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                dismissLoading();
                                // On a transport failure a fixed message is shown and the form
                                // stays open with its data.
                                T.showShort(mContext,R.string.sendFailure);
                            }
                        });
            }
        }
    }

    /**
     * The binder sends clicks from all seven listed views here, each through a debouncing
     * listener.
     */
    @OnClick({R.id.submit, R.id.select_house, R.id.tv_sign_time,R.id.tv_sign_type, R.id.tv_houses_agent_name, R.id.tv_customers_agent_name, R.id.tv_sign_manager_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_house:
                SelectOldHouseActivity.start(mContext, SELECT_HOUSE, mSelectedHouseDatas, false,1);
                break;
            case R.id.tv_sign_time:
                // The guard stops a second show of the picker dialog while it is already open.
                if (!mDatePickerDialog.isShowing()) {
                    mDatePickerDialog.show();
                }
                break;
            case R.id.tv_sign_type:
                // The item index maps to mSignType as index + 1: "租" gives 1 and "售" gives 2, so 0
                // still means not chosen.
                final String[] items = {"租", "售"};
                new SimpleDialog(this)
                        .setTitle("签约类型")
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int index) {
                                dialog.dismiss();
                                mTvSignType.setText(items[index]);
                                mSignType = index +1;
                            }
                        }).show();
                break;
            case R.id.tv_houses_agent_name:
                // Both agent pickers get their last selection, and each result comes back under
                // its own request code.
                SelectAgentActivity.start(mContext, SELECT_HOUSE_AGENT, mSelectedHouseAgentDatas);
                break;
            case R.id.tv_customers_agent_name:
                SelectAgentActivity.start(mContext, SELECT_CUSTOMER_AGENT, mSelectedCustomerAgentDatas);
                break;
            case R.id.tv_sign_manager_name:
                SelectAgentActivity.start(mContext, SELECT_SIGN_MANAGER, mSelectedCustomerManagerDatas, true);
                break;
            case R.id.submit:
                submit();
                break;
        }
    }
}
