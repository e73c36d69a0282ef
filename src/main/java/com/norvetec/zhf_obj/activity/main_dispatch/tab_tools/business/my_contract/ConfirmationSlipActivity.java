/*
 * Builds a commission confirmation form: fields are prefilled from a passed contract, the user
 * splits the commission among agents and adds deductions, and then the form is posted to a
 * performance service. Agent shares are kept in entity.data, and each share is drawn as a row in
 * llList and as a slice of the pie chart. Deduction rows live in debitMap, which maps each row
 * view to its ReduceList. getTotalMoney subtracts those deductions from the seller and buyer
 * actual commissions, and each share's amount is a percentage of that net total. On submit, both
 * lists are serialized with Gson into debitJson and UserListJson, which saveView.getMap reads when
 * sd sends the request. When HTYPE is "1", though first loads an existing report and fills the
 * property fields.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.MyDatePicker;
import com.belsavel.widget.PlaneRadioButton;
import com.belsavel.widget.SimpleDialog;
import com.belsavel.zxing.QrCodeHelper;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.gson.Gson;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.entity.ConfirmationSlipUserEntity;
import com.norvetec.zhf_obj.entity.ContractEntity;
import com.norvetec.zhf_obj.entity.ReportSlipEntity;
import com.norvetec.zhf_obj.entity.SelectAgentEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.util.ColorUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Screen state is kept in fields shared by the click listeners. The two presenters send the load
 * and save requests, and their view callbacks update the same widgets.
 */
public class ConfirmationSlipActivity extends ZHFBaseActivity {

    @BindView(R.id.tv_property_address)
    EditText tvPropertyAddress;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_baseinfo_code)
    EditText tvBaseinfoCode;
    @BindView(R.id.tv_baseinfo_date)
    TextView tvBaseinfoDate;
    @BindView(R.id.tv_baseinfo_price)
    EditText tvBaseinfoPrice;
    @BindView(R.id.rb_hourse_type)
    PlaneRadioButton rbHourseType;
    @BindView(R.id.tv_buyer_code)
    EditText tvBuyerCode;
    @BindView(R.id.tv_buyer_name)
    EditText tvBuyerName;
    @BindView(R.id.tv_buyer_phone)
    EditText tvBuyerPhone;
    @BindView(R.id.tv_seller_hourse_code)
    EditText tvSellerHourseCode;
    @BindView(R.id.tv_seller_name)
    EditText tvSellerName;
    @BindView(R.id.tv_seller_phone)
    EditText tvSellerPhone;
    @BindView(R.id.tv_seller_adviser)
    EditText tvSellerAdviser;
    @BindView(R.id.tv_seller_money1)
    EditText tvSellerMoney1;
    @BindView(R.id.tv_seller_money2)
    EditText tvSellerMoney2;
    @BindView(R.id.tv_seller_money3)
    EditText tvSellerMoney3;
    @BindView(R.id.tv_seller_date)
    EditText tvSellerDate;
    @BindView(R.id.tv_buyer_adviser)
    EditText tvBuyerAdviser;
    @BindView(R.id.tv_buyer_money1)
    EditText tvBuyerMoney1;
    @BindView(R.id.tv_buyer_money2)
    EditText tvBuyerMoney2;
    @BindView(R.id.tv_buyer_money_earnest)
    EditText tvBuyerMoneyEarnest;
    @BindView(R.id.tv_buyer_date)
    TextView tvBuyerDate;
    @BindView(R.id.tv_buyer_money3)
    EditText tvBuyerMoney3;
    @BindView(R.id.ll_select_agent)
    LinearLayout ll_select_agent;
    @BindView(R.id.tv_agent_name)
    TextView tv_agent_name;
    @BindView(R.id.tv_agent_department)
    TextView tv_agent_department;
    @BindView(R.id.tv_baseinfo_note)
    EditText tvBaseinfoNote;
    @BindView(R.id.ll_remark)
    LinearLayout ll_remark;
    @BindView(R.id.ll_divided_into)
    LinearLayout ll_divided_into;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.bt_submit)
    TextView btSubmit;
    @BindView(R.id.et_remarks)
    EditText et_remarks;
    @BindView(R.id.tv_performance_division)
    TextView tv_performance_division;
    @BindView(R.id.et_percentage)
    EditText et_percentage;
    @BindView(R.id.iv_add_percentage)
    ImageView iv_add_percentage;
    @BindView(R.id.iv_reduce_percentage)
    ImageView iv_reduce_percentage;
    @BindView(R.id.pie_chart)
    PieChart pieChart;
    @BindView(R.id.iv_add_debit)
    ImageView iv_add_debit;
    @BindView(R.id.ll_list_debit)
    LinearLayout ll_list_debit;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.ll_hourse_type)
    LinearLayout ll_hourse_type;
    @BindView(R.id.ll_seller)
    LinearLayout ll_seller;
    @BindView(R.id.iv_code)
    ImageView ivCode;


    /**
     * The agent picked elsewhere and delivered through onEvent. A share cannot be added while this
     * is null.
     */
    private SelectAgentEntity.Data agent;
    private String id;//合同id
    private String report_id;//业绩id
    /**
     * Selects both the validation in the split handler and the request layout in saveView. Only
     * the exact string "1" takes the report branch.
     */
    private String htype;//1 业绩确认单
    private String contractCode;
    /**
     * Whether ll_divided_into is currently shown. It is flipped on each tap of ll_remark.
     */
    private boolean isOpen;
    private ArrayList<PieEntry> pieEntries;
    /**
     * Holds the last text read from et_percentage, by the split handler or either step button.
     * initList parses it as a double.
     */
    private String percentage;//分成百分比
    /**
     * Both JSON strings are filled by the submit handler just before sd.doRequest, and
     * saveView.getMap sends them unchanged.
     */
    private String debitJson;//扣减列表
    private String UserListJson;//业绩列表
    /**
     * These are captured when a share is added, and getTotalMoney sums them. When htype is "1",
     * sellerMoney2 is not read, so it keeps its earlier value, which starts at 0.0.
     */
    private double sellerMoney2;
    private double buyerMoney2;
    private ContractEntity.Data contract;


    /**
     * Cleared and refilled from debitMap on each submit. It is not kept in step with row deletions
     * in between.
     */
    private ArrayList<ReduceList> reduceLists = new ArrayList<>();//扣减列表
    /**
     * Its data list is the ordered list of agent shares. Rows in llList and pie slices are built
     * from it, and it becomes UserListJson.
     */
    private ConfirmationSlipUserEntity entity = new ConfirmationSlipUserEntity();
    /**
     * Maps each inflated deduction row to its ReduceList. Rows are added and removed together with
     * the layout, so the keys match the rows on screen. Iteration order follows the hash, not the
     * screen order.
     */
    private HashMap<View, ReduceList> debitMap = new HashMap<>();
    /**
     * though loads an existing report and sd saves the form. Both must be created in initPresenter
     * before initView or a submit calls doRequest.
     */
    private NewBasePresenter<ReportSlipEntity> though;
    private NewBasePresenter<BaseEntity> sd;

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("业绩确认单");
        // The contract is optional. Without it, contractCode stays null and the sections hidden
        // below stay hidden.
        contract = (ContractEntity.Data) getIntent().getSerializableExtra("contract");
        if (contract != null) {
            contractCode = contract.getContractNo();
            tvPropertyAddress.setText(contract.getHouseAddress());
            tvBaseinfoPrice.setText(contract.getDealAmont() + "");
            tvSellerName.setText(contract.getSellName());
            tvBuyerName.setText(contract.getBuyName());
            tvSellerAdviser.setText(contract.getAgentName());
            tvBuyerAdviser.setText(contract.getAgentName());
            rbHourseType.setEnabledClick(false);
            // Contract type 1 selects status 0 of the house-type toggle, and any other type
            // selects status 1. The toggle is made read-only just above.
            if (contract.getContractType() == 1) {
                rbHourseType.setStatus(0);
            } else {
                rbHourseType.setStatus(1);
            }
            tvBaseinfoDate.setText(contract.getDealTime());

        }

        id = getIntent().getStringExtra("ID");
        htype = getIntent().getStringExtra("HTYPE");
        // An empty or null code hides the code, house type and seller sections, so the seller
        // inputs are never seen in that case.
        if (StringUtils.isEmpty(contractCode)) {
            ll_code.setVisibility(View.GONE);
            ll_hourse_type.setVisibility(View.GONE);
            ll_seller.setVisibility(View.GONE);
        }

        tvBaseinfoCode.setText(contractCode);

        // Barcode creation can throw. The exception is printed, and the image keeps its layout
        // default instead of stopping the screen setup.
        try {
            Bitmap bmp = QrCodeHelper.createOneDCode(contractCode);
            if (bmp != null) {
                ivCode.setImageBitmap(bmp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (rbHourseType.getStatus() == 0) {
        }
        tvCode.setText(contractCode);

        // Starts the screen with one empty deduction row. Each tap on the add icon appends another
        // row.
        addDebit();
        iv_add_debit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addDebit();
            }
        });

        ll_select_agent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Shows or hides the split panel on alternate taps.
        ll_remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isOpen)
                    ll_divided_into.setVisibility(View.VISIBLE);
                else
                    ll_divided_into.setVisibility(View.GONE);
                isOpen = !isOpen;
            }
        });

        tv_performance_division.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // For any htype other than "1", a seller actual commission must be entered. The
                // checks run in order, and the first one that fails shows its message and returns,
                // so no share is added.
                if (!"1".equals(htype)) {
                    if (StringUtils.isEmpty(tvSellerMoney2.getText().toString().trim())) {
                        T.show(ConfirmationSlipActivity.this, "请输入卖家实际佣金");
                        return;
                    } else {
                        sellerMoney2 = Double.valueOf(tvSellerMoney2.getText().toString().trim());
                    }
                }

                if (StringUtils.isEmpty(tvBuyerMoney2.getText().toString().trim())) {
                    T.show(ConfirmationSlipActivity.this, "请输入买家实际佣金");
                    return;
                } else if (StringUtils.isEmpty(et_percentage.getText().toString().trim())) {
                    T.show(ConfirmationSlipActivity.this, "请输入分成百分比值");
                    return;
                } else if (agent == null) {
                    T.show(ConfirmationSlipActivity.this, "请选择经纪人");
                    return;
                }

                // The values are read only after every check has passed, so a rejected tap leaves
                // the earlier buyerMoney2 and percentage in place.
                buyerMoney2 = Double.valueOf(tvBuyerMoney2.getText().toString().trim());
                percentage = et_percentage.getText().toString().trim();


                // Each successful tap appends a new share, even for the same agent again. The pie
                // is then redrawn from all shares.
                initList();
                inttPieView();
            }
        });

        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gson = new Gson();
                // rebuilt on every submit so a repeated submit does not send deductions twice
                reduceLists.clear();
                // Rereads both text boxes of every deduction row, because the ReduceList objects
                // are only filled here and in getTotalMoney.
                for (Map.Entry<View, ReduceList> entry : debitMap.entrySet()) {
                    ReduceList reduce = entry.getValue();
                    View debit = entry.getKey();
                    reduce.Remark = ((EditText) debit.findViewById(R.id.et_deductions)).getText().toString();
                    reduce.Amount = ((EditText) debit.findViewById(R.id.et_amount)).getText().toString();
                    // Rows with an empty amount are left out of the JSON, but their remark is
                    // still written into the object.
                    if (!StringUtils.isEmpty(reduce.Amount)) {
                        reduceLists.add(reduce);
                    }
                }
                debitJson = gson.toJson(reduceLists);

                Gson gson2 = new Gson();
                ArrayList<UserList> userLists = new ArrayList<>();
                // Shares are sent in the order they were added. Each one keeps the amount computed
                // when it was added, even if the commissions or deductions changed later.
                for (ConfirmationSlipUserEntity.Data data : entity.data) {
                    UserList user = new UserList();
                    user.UserId = data.getId();
                    user.Proportion = data.getPercentage();
                    user.Amount = data.getPerformance();
                    user.Remark = data.getContent();
                    userLists.add(user);
                }
                UserListJson = gson2.toJson(userLists);

                // sd builds its request through saveView.getMap, which reads the two JSON strings
                // set just above.
                sd.doRequest();
            }
        });

        // Adds 1 while the value is below 100. The result is written as a double, so "50" becomes
        // "51.0" and "99.5" becomes "100.5".
        iv_add_percentage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                percentage = et_percentage.getText().toString().trim();
                if (!StringUtils.isEmpty(percentage) && Double.valueOf(percentage) < 100) {
                    et_percentage.setText((Double.valueOf(percentage) + 1) + "");
                }
            }
        });

        // Subtracts 1 only while the value is above 1, so "1" stays, and "1.5" becomes "0.5".
        iv_reduce_percentage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                percentage = et_percentage.getText().toString().trim();
                if (!StringUtils.isEmpty(percentage) && Double.valueOf(percentage) > 1) {
                    et_percentage.setText((Double.valueOf(percentage) - 1) + "");
                }
            }
        });


        // In report mode, the existing report is loaded only when a REPORT_ID extra is present.
        // Its reply fills the address, date, price and number fields.
        if ("1".equals(htype)) {
            rbHourseType.setEnabledClick(false);
            report_id = getIntent().getStringExtra("REPORT_ID");
            if (!StringUtils.isEmpty(report_id)) {
                though.doRequest();
            }
        }


    }

    /**
     * Inflates one deduction row and registers it in debitMap. The row's delete link removes the
     * same view from both the layout and the map, so it no longer counts in totals or on submit.
     */
    private void addDebit() {
        final View debit = LayoutInflater.from(this).inflate(R.layout.confirm_slipuser_listitem_debit, null);
        TextView tv_delete_debit = (TextView) debit.findViewById(R.id.tv_delete_debit);
        tv_delete_debit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_list_debit.removeView(debit);
                debitMap.remove(debit);
            }
        });
        // The ReduceList starts empty. Its Remark and Amount are copied from the row's text boxes
        // only in getTotalMoney and the submit handler.
        ReduceList date = new ReduceList();
        debitMap.put(debit, date);
        ll_list_debit.addView(debit);
    }


    /**
     * Creates a share from the selected agent, the remark text and the current percentage. It adds
     * the share to entity.data and draws its row.
     */
    private void initList() {
        // Looks the list layout up again by the same id that the field is bound to, before rows
        // are added to it.
        llList = (LinearLayout) vId(R.id.ll_list);
        final ConfirmationSlipUserEntity.Data data = new ConfirmationSlipUserEntity.Data();
        data.setStatus("1");
        String remarkse = et_remarks.getText().toString().trim();
        data.setContent(remarkse);
        data.setDepName(agent.CmyName);
        data.setId(agent.Id + "");
        data.setName(agent.Name);
        data.setPercentage(percentage);
        // The share amount is the percentage of the net total. For example, with seller 1000,
        // buyer 2000 and one deduction of 300, the total is 2700, so 40 percent gives 40 * 2700 /
        // 100 = 1080.0.
        double performance = Double.valueOf(percentage) * getTotalMoney() / 100;
        data.setPerformance(performance + "");

        // Status "1" marks the remark as hidden, and a tap on the row switches it between "1" and
        // "2".
        entity.data.add(data);

        addData(data);

    }

    /**
     * Draws one share row, with a delete icon and tap-to-toggle remark. The row and the share
     * object are captured together, so removing one removes the other.
     */
    private void addData(final ConfirmationSlipUserEntity.Data data1) {
        final View items = LayoutInflater.from(this).inflate(R.layout.confirm_slipuser_listitem, null);
        TextView name = (TextView) items.findViewById(R.id.tv_name);
        TextView tv_dep = (TextView) items.findViewById(R.id.tv_dep);
        TextView tv_per = (TextView) items.findViewById(R.id.tv_per);
        final TextView tv_content = (TextView) items.findViewById(R.id.tv_content);
        TextView tv_performance = (TextView) items.findViewById(R.id.tv_performance);
        ImageView iv_delect = (ImageView) items.findViewById(R.id.iv_delect);
        name.setText(data1.getName());
        tv_dep.setText(data1.getDepName());
        tv_per.setText(data1.getPercentage() + "%");
        tv_performance.setText("\u00a5" + data1.getPerformance());
        tv_content.setText(data1.getContent());
        iv_delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SimpleDialog simpleDialog = new SimpleDialog(ConfirmationSlipActivity.this);
                simpleDialog.setTitle("提示").setMessage("确认删除吗");
                // The positive button only closes the dialog. The negative button is the one that
                // deletes.
                simpleDialog.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        simpleDialog.dismiss();
                    }
                });
                simpleDialog.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removes the share from the list and its row from the layout, then
                        // redraws the pie so the slices match the remaining shares.
                        entity.data.remove(data1);
                        llList.removeView(items);

                        inttPieView();
                        simpleDialog.dismiss();
                    }
                });
                simpleDialog.show();
            }
        });


        // Shows the remark text on one tap and hides it on the next, tracking the state in the
        // share's status field.
        items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data1.getStatus().equals("1")) {
                    data1.setStatus("2");
                    items.findViewById(R.id.tv_content).setVisibility(View.VISIBLE);
                } else {
                    items.findViewById(R.id.tv_content).setVisibility(View.GONE);
                    data1.setStatus("1");
                }
            }
        });

        llList.addView(items);
    }

    /**
     * Rebuilds the pie from scratch on each call, with one entry per share, in the order of
     * entity.data. It is called after a share is added or deleted.
     */
    private void inttPieView() {
        // With percent values on, each slice is labelled as its share of the sum of all entries.
        // For example, entries of 30 and 60 show as 33.3 % and 66.7 %.
        pieChart.setUsePercentValues(true);
        pieChart.setDescription(null);
        pieChart.setExtraOffsets(0, 5, 0, 0);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setHoleRadius(55f);
        pieChart.setRotationEnabled(true);
        pieChart.setRotationAngle(10);
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.animateY(3400, Easing.EasingOption.EaseInQuad);

        pieEntries = new ArrayList<>();
        for (int i = 0; i < entity.data.size(); i++) {
            PieEntry pieEntry = new PieEntry(Float.valueOf(entity.data.get(i).getPercentage()) % 100);
            pieEntries.add(pieEntry);
        }

        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        // Asks ColorUtil for exactly as many colours as there are slices.
        pieDataSet.setColors(ColorUtil.getColorList(this, pieEntries.size()));
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setSelectionShift(1f);

        PieData pieData = new PieData();
        pieData.setDataSet(pieDataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(12);
        pieData.setValueTextColor(Color.BLACK);
        pieChart.setData(pieData);
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_slip);
    }

    /**
     * getView and saveView are field initializers, so they already exist when this creates the two
     * presenters.
     */
    @Override
    public void initPresenter() {
        sd = new NewBasePresenter<>(saveView);
        though = new NewBasePresenter<>(getView);
    }

    /**
     * Each date icon opens a picker that starts from the text already in its field. The chosen
     * date is written back into that same field.
     */
    @OnClick({R.id.iv_baseinfo_date, R.id.iv_seller_date, R.id.iv_buyer_date})
    public void onViewClicked(View view) {
        //时间
        switch (view.getId()) {
            case R.id.iv_baseinfo_date:
                MyDatePicker mMyDatePicker = new MyDatePicker(this, "确认成交日期", tvBaseinfoDate.getText().toString(), true);
                mMyDatePicker.show(new MyDatePicker.Callback() {
                    @Override
                    public void onDate(String date) {
                        tvBaseinfoDate.setText(date);
                    }
                });

                break;
            case R.id.iv_seller_date:
                MyDatePicker mMyDatePicker1 = new MyDatePicker(this, "预计应收时间", tvSellerDate.getText().toString(), true);
                mMyDatePicker1.show(new MyDatePicker.Callback() {
                    @Override
                    public void onDate(String date) {
                        tvSellerDate.setText(date);
                    }
                });

                break;
            case R.id.iv_buyer_date:
                MyDatePicker mMyDatePicker2 = new MyDatePicker(this, "预计应收时间", tvBuyerDate.getText().toString(), true);
                mMyDatePicker2.show(new MyDatePicker.Callback() {
                    @Override
                    public void onDate(String date) {
                        tvBuyerDate.setText(date);
                    }
                });
                break;
        }
    }

    /**
     * An agent chosen elsewhere arrives here as an event. It is stored for the next share and
     * shown by name and company.
     */
    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof SelectAgentEntity.Data) {
            agent = (SelectAgentEntity.Data) event;
            tv_agent_name.setText(agent.Name);
            tv_agent_department.setText(agent.CmyName);
        }
    }

    /**
     * Sum of the captured seller and buyer actual commissions, minus every non-empty deduction
     * amount. Deductions are read live from the rows, so an edit made after the last share still
     * counts in the next one.
     */
    private double getTotalMoney() {
        double totalMoney = sellerMoney2 + buyerMoney2;
        for (Map.Entry<View, ReduceList> entry : debitMap.entrySet()) {
            ReduceList reduce = entry.getValue();
            // Also writes the amount back into the ReduceList, so the stored value matches what
            // was subtracted.
            reduce.Amount = ((EditText) entry.getKey().findViewById(R.id.et_amount)).getText().toString();
            if (!StringUtils.isEmpty(reduce.Amount)) {
                totalMoney -= Double.valueOf(reduce.Amount);
            }
        }
        return totalMoney;
    }

    /**
     * Callbacks for loading an existing report by report_id. Only the response is used to fill
     * fields. Nothing else on the screen changes.
     */
    private INewBaseView<ReportSlipEntity> getView = new INewBaseView<ReportSlipEntity>() {
        @Override
        public String getUrl() {
            return "http://app.example:8093/api/v4/performance.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "OneReportInfo");
            map.put("reportId", report_id);
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return ConfirmationSlipActivity.this;
        }

        @Override
        public Class<ReportSlipEntity> getTClass() {
            return ReportSlipEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            dismissLoading();
            T.show(ConfirmationSlipActivity.this, tip);
        }

        // A null reply only closes the loading indicator. Otherwise the message is shown and four
        // form fields are overwritten from the report.
        @Override
        public void onSuccss(ReportSlipEntity entity) {
            dismissLoading();
            if (entity != null) {
                T.show(ConfirmationSlipActivity.this, entity.msg);
                tvSellerHourseCode.setText(entity.data.Number);
                tvBaseinfoDate.setText(entity.data.DealTime);
                tvPropertyAddress.setText(entity.data.Address);
                tvBaseinfoPrice.setText(entity.data.DealAmount);
            }
        }

        @Override
        public void onLoading() {
            showLoading("保存中");
        }
    };

    /**
     * Callbacks for the save request. The map depends on htype, and the lists come from the JSON
     * prepared by the submit handler.
     */
    private INewBaseView<BaseEntity> saveView = new INewBaseView<BaseEntity>() {
        @Override
        public String getUrl() {
            return "http://app.example:8093/api/v4/performance.ashx";
        }

        // Fields are read from the widgets at request time, so whatever is on screen when submit
        // is tapped is what gets sent.
        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            // Report mode sends the report id with the contract, party and earnest fields. Other
            // modes send the contract id, the seller commission fields and the type instead.
            if ("1".equals(htype)) {
                map.put("action", "addOnePerformance");
                map.put("ReportId", report_id);
                map.put("ContractNo", tvBaseinfoCode.getText().toString());
                map.put("SellName", tvSellerName.getText().toString());
                map.put("SellPhone", tvSellerPhone.getText().toString());
                map.put("BuyName", tvBuyerName.getText().toString());
                map.put("BuyPhone", tvBuyerPhone.getText().toString());
                map.put("CustomerNo", tvBuyerCode.getText().toString());
                map.put("SincerityAmount", tvBuyerMoneyEarnest.getText().toString());

            } else {
                map.put("action", "addPerformance");
                map.put("ContractId", id);
                map.put("SellRealCommission", tvSellerMoney2.getText().toString().trim());
                map.put("SellShouldCommission", tvSellerMoney3.getText().toString().trim());
                map.put("SellShouldTime", tvSellerDate.getText().toString().trim());
                map.put("Type", htype);

            }
            // The buyer commission fields and both JSON lists are sent in every mode.
            map.put("BuyTotalCommission", tvBuyerMoney1.getText().toString().trim());
            map.put("BuyRealCommission", tvBuyerMoney2.getText().toString().trim());
            map.put("BuyShouldCommission", tvBuyerMoney3.getText().toString().trim());
            map.put("BuyShouldTime", tvBuyerDate.getText().toString().trim());
            map.put("ReduceList", debitJson);
            map.put("UserList", UserListJson);
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return ConfirmationSlipActivity.this;
        }

        @Override
        public Class<BaseEntity> getTClass() {
            return BaseEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            dismissLoading();
            T.show(ConfirmationSlipActivity.this, tip);
        }

        // The screen closes after any successful reply. The message is shown only when the reply
        // object is present.
        @Override
        public void onSuccss(BaseEntity entity) {
            dismissLoading();
            if (entity != null) {
                T.show(ConfirmationSlipActivity.this, entity.msg);
            }
            finishActivity();
        }

        @Override
        public void onLoading() {
            showLoading("保存中");
        }
    };

    /**
     * Serialized by Gson, so the field names become the JSON keys of each deduction in ReduceList.
     * Both values stay as strings.
     */
    class ReduceList {
        public String Remark;
        public String Amount;

    }

    /**
     * One entry of UserListJson. Its field names are the keys sent for each agent share.
     */
    class UserList {
        public String UserId;
        public String Proportion;
        public String Amount;
        public String Remark;
    }

}
