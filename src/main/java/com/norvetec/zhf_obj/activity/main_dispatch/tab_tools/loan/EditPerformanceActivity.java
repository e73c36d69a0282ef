/*
 * Edits how a loan agreement's commission is split among people. It loads the agreement's fees and
 * percentage rows from the server and shows them in a table whose first row is locked. People are
 * added through AddPercentActivity, deleted by long press, and the list is submitted at the end.
 * mBeans and mLockTableDatas are kept in step: table row k shows mBeans entry k - 1, because the
 * first row has no bean, and mTotalPercent holds the sum of the mBeans percentages through
 * loading, adding and deleting. Edits to the feedback money or the other fee are debounced and
 * sent to a recount endpoint, whose per-person amounts overwrite the money column. Submitting
 * checks the fees and rows, then posts them as a JSON array to one of two save endpoints, chosen
 * by the isAdvance extra.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.T;
import com.belsavel.widget.MyMapView;
import com.belsavel.widget.SimpleDialog;
import com.rmondjone.locktableview.LockTableView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.MyLockTableView;
import com.norvetec.zhf_obj.bean.loan.AnXinCommissionPersonBean;
import com.norvetec.zhf_obj.bean.loan.AnXinPerformanceBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DotReservedTwoEditText;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class EditPerformanceActivity extends ZHFBaseActivityV2 {
    @BindView(R.id.tv_receivable_commission) TextView mTvReceivableCommission;
    @BindView(R.id.et_feedback_money) DotReservedTwoEditText mEtFeedbackMoney;
    @BindView(R.id.et_other_fee) DotReservedTwoEditText mEtOtherFee;
    @BindView(R.id.et_form_material_fee) DotReservedTwoEditText mEtFormMaterialFee;
    @BindView(R.id.et_form_charge_fee) DotReservedTwoEditText mEtFormChargeFee;
    @BindView(R.id.add_percent) Button mAddPercent;
    @BindView(R.id.lockContentView) MyMapView mLockContentView;
    @BindView(R.id.no_detail) TextView mNoDetail;
    @BindView(R.id.tv_approve) TextView mTvApprove;
    @BindView(R.id.submit) TextView mSubmit;

    /**
     * Request code that ties the AddPercentActivity launch in onViewClicked to its result in
     * onActivityResult.
     */
    private final int ADD_PERCENT_REQUEST_CODE = 109;
    private MyLockTableView mLockTableView;
    private SimpleDialog mSimpleDialog;
    private String mTitle = "";
    private int mAgrId = 0;
    /**
     * Table row index of the last long-pressed row, counting the first row; it stays -1 until a
     * long press, and the delete dialog reads mBeans at mSelectPostion - 1.
     */
    private int mSelectPostion = -1;
    /**
     * The add button is blocked when this equals 100, and 100 minus this is sent to
     * AddPercentActivity as lave.
     */
    private BigDecimal mTotalPercent = BigDecimal.ZERO;//总的分成比例
    /**
     * Editable percentage rows without the first element the server returns; this is the list that
     * is submitted and passed to AddPercentActivity.
     */
    private ArrayList<AnXinPerformanceBean.PercentageBean> mBeans = new ArrayList<>();
    /**
     * True sends submit to the advance edit endpoint instead of the form save endpoint.
     */
    private boolean mIsAdvance = false;
    /**
     * Backing rows of the lock table: index 0 is the locked first row, and each later index k
     * shows mBeans.get(k - 1) as name, team, percentage and money.
     */
    private ArrayList<ArrayList<String>> mLockTableDatas = new ArrayList<>();
    /**
     * Set only when more than one row loads; it holds each loaded row's pId at its list index, and
     * index 0 stays 0.
     */
    private int[] mCanDelIdArrays;


    /**
     * Opens the editor for a normal form; isAdvance is not put, so onCreate reads it as false.
     */
    public static void start(Context context, String title, int id) {
        Intent intent = new Intent(context, EditPerformanceActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 定金业绩提交
     */
    public static void start(Context context, String title, int id, boolean isAdvance) {
        Intent intent = new Intent(context, EditPerformanceActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        // When true, submit uses the advance edit endpoint.
        intent.putExtra("isAdvance", isAdvance);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle = getIntent().getStringExtra("title");
        // A missing id falls back to 0, and that value is sent as the agreement id in every
        // request.
        mAgrId = getIntent().getIntExtra("id", 0);
        mIsAdvance = getIntent().getBooleanExtra("isAdvance", false);
        setContentView(R.layout.activity_loan_edit_performance);
        // Binding must follow setContentView so the @BindView fields find their views.
        ButterKnife.bind(this);
    }


    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_back_black);
        setTitle(mTitle);
        // The response is delivered through the main-thread scheduler, so the dialog built below
        // already exists when setData and the long-press handler run.
        getDetail();
        mSimpleDialog = new SimpleDialog(this);
        mSimpleDialog.setTitle("操作提示")
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mSimpleDialog.dismiss();
                            }
                        })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // mSelectPostion counts the table's first row, so mBeans is indexed one
                        // lower; a long press on row 2 removes mBeans entry 1.
                        AnXinPerformanceBean.PercentageBean bean = mBeans.get(mSelectPostion - 1);
                        ConvertUtil.convertToInt(bean.getPId(), 0);
                        // The deleted share comes off the running total, so the add check and lave
                        // take the removal into account.
                        mTotalPercent = mTotalPercent.subtract(new BigDecimal(bean.getPercentage().trim()));
                        // Both lists lose the same person so that table row k still maps to mBeans
                        // entry k - 1.
                        mLockTableDatas.remove(mSelectPostion);
                        mBeans.remove(mSelectPostion - 1);
                        mSimpleDialog.dismiss();
                        setLockTableData();
                    }
                });

    }

    private void getDetail() {
        showLoading(getResources().getString(R.string.loading));
        // anxinFormRead returns the agreement's fee fields, its percentage rows and the approver.
        Flowable<ApiBaseEntity<AnXinPerformanceBean>> flowable = ApiManager.getApiManager().getApiService().anxinFormRead(mAgrId);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AnXinPerformanceBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AnXinPerformanceBean> entity) {
                        dismissLoading();
                        // Only code 200 fills the screen; any other code shows the server message
                        // instead.
                        if (entity != null && entity.getCode() == 200) {
                            setData(entity.getData());
                        } else {
                            T.showShort(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    private void setData(AnXinPerformanceBean bean) {
        // Concatenating an empty string hands setText a text value.
        mTvReceivableCommission.setText(bean.getReceivableCommission() + "");
        mEtFeedbackMoney.setText(bean.getFeedbackMoney());
        mEtOtherFee.setText(bean.getFormOtherFee());
        mEtFormMaterialFee.setText(bean.getFormMaterialFee());
        mEtFormChargeFee.setText(bean.getFormChargeFee());
        // The fee fields are filled before MoneyTextChange attaches the watchers, so these setText
        // calls do not start a recount.
        initLockTableData(bean.getPercentage());

        //金额变更
        MoneyTextChange();

        mTvApprove.setText("本业绩单将由 " + bean.getAuditBy().getUsrRealname() + " 进行审批");

    }

    /**
     * Takes the first element of list as the table's locked first row and the remaining elements
     * as the editable people.
     */
    private void initLockTableData(ArrayList<AnXinPerformanceBean.PercentageBean> list) {
        // With a single element only that row is shown, mBeans stays empty and mTotalPercent stays
        // 0.
        if (list.size() == 1) {
            mNoDetail.setVisibility(View.GONE);
            mLockTableDatas.add(list.get(0).getArray());
            setLockTableData();
            return;
        } else {
            // clone gives a separate list that holds the same bean objects, so later setCommMoney
            // calls change beans that list also holds.
            mBeans = (ArrayList<AnXinPerformanceBean.PercentageBean>) list.clone();
            mBeans.remove(0);
            mCanDelIdArrays = new int[list.size()];
            for (int i = 0; i < list.size(); i++) {
                AnXinPerformanceBean.PercentageBean bean = list.get(i);
                mLockTableDatas.add(bean.getArray());
                if (i != 0) {
                    // Only rows after the first count. With 60 and 40 after it, mTotalPercent
                    // becomes 100. trim strips spaces that the BigDecimal constructor would
                    // reject.
                    mTotalPercent = mTotalPercent.add(new BigDecimal(bean.getPercentage().trim()));
                    mCanDelIdArrays[i] = ConvertUtil.convertToInt(bean.getPId(), 0);
                }
            }
            setLockTableData();
        }

    }

    /**
     * Builds and configures the table on the first call only; every call, the first included, then
     * pushes the current mLockTableDatas to it.
     */
    private void setLockTableData() {
        if (mLockTableView == null) {
            mNoDetail.setVisibility(View.GONE);
            mLockTableView = new MyLockTableView(this, mLockContentView, mLockTableDatas);
            mLockTableView.setLockFristColumn(true)
                    .setLockFristRow(true)
                    .setMaxColumnWidth(150)
                    .setMinColumnWidth(40)
                    .setMinRowHeight(10)
                    .setMaxRowHeight(20)
                    .setTextViewSize(14)
                    .setFristRowBackGroudColor(R.color.white)
                    .setTableHeadTextColor(R.color.black_777777)
                    .setTableContentTextColor(R.color.black_777777)
                    .setNullableString("暂无数据")
                    .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                        @Override
                        public void onItemClick(View item, int position) {

                        }
                    })
                    .setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
                        @Override
                        public void onItemLongClick(View item, final int position) {
                            Log.i("Test", "position = " + position);
                            Log.i("Test", "datas size = " + mLockTableDatas.size());
                            // position counts the locked first row, so the person's name comes
                            // from mBeans at position - 1.
                            mSelectPostion = position;
                            mSimpleDialog.setMessage("确定删除" + mBeans.get(position - 1).getAdminName() + "的分成比例吗？");
                            mSimpleDialog.show();
                        }
                    })
                    .setOnItemSeletor(R.color.white).show();
            // Pull-to-refresh and load-more are turned off on the table's scroll view, so dragging
            // the table starts neither.
            mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
            mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
        }
        mLockTableView.setTableDatas(mLockTableDatas);

    }

    /**
     * Checks the four fee fields, the row list and its percentage total, then builds the JSON
     * payload and hands it to submit. A failing check shows a toast and returns without sending a
     * request.
     */
    private void savePercentageList(ArrayList<AnXinPerformanceBean.PercentageBean> list) {
        try {
            String strFeedbackMoney = mEtFeedbackMoney.getText().toString();
            // Each fee field must pass StringUtil.isNumeric, checked in the order feedback, other,
            // material, charge, before any percentage is looked at.
            if (!StringUtil.isNumeric(strFeedbackMoney)) {
                T.showShort(this, "请填写正确的回馈金金额");
                return;
            }

            String strOtherMoney = mEtOtherFee.getText().toString();
            if (!StringUtil.isNumeric(strOtherMoney)) {
                T.showShort(this, "请填写正确的其他费用金额");
                return;
            }

            String strFormMaterialFee = mEtFormMaterialFee.getText().toString();
            if (!StringUtil.isNumeric(strFormMaterialFee)) {
                T.showShort(this, "请填写正确的材料费金额");
                return;
            }

            String strFormChargeFee = mEtFormChargeFee.getText().toString();
            if (!StringUtil.isNumeric(strFormChargeFee)) {
                T.showShort(this, "请填写正确的手续费金额");
                return;
            }

            // The list is empty when only the first row was loaded or when every person was
            // deleted.
            if (list.size() == 0) {
                T.showShort(mContext, "分成比例为空");
                return;
            }

            // Only totals below 100 are rejected here; the row percents are summed exactly, as
            // is the running total that blocks adding rows once it reaches 100.
            BigDecimal total = BigDecimal.ZERO;
            for (AnXinPerformanceBean.PercentageBean listBean : list) {
                total = total.add(new BigDecimal(listBean.getPercentage().trim()));
            }
            // For example 60 and 30 sum to 90 and stop here, while 60 and 40 pass.
            if (total.compareTo(new BigDecimal(100)) < 0) {
                T.showShort(mContext, "分成比例总和需为100");
                return;
            }

            // The loading indicator appears only after every check above has passed, so those
            // returns have nothing to dismiss.
            showLoading("提交数据中...");

            JSONArray dataArr = new JSONArray();
            for (AnXinPerformanceBean.PercentageBean listBean : list) {
                // Percentage and money are converted with 0 as the fallback argument, and a row
                // whose value ends at 0 or below stops the whole submit.
                float percentage = ConvertUtil.convertToFloat(listBean.getPercentage(), 0);
                float commMoney = ConvertUtil.convertToFloat(listBean.getCommMoney(), 0);
                if (percentage <= 0 || commMoney <= 0) {
                    // The loading indicator shown above is dismissed on this return path and on
                    // the exception path below.
                    dismissLoading();
                    T.showShort(mContext, listBean.getAdminName() + "分成比例或个人业绩不正确，请删除重新录入！");
                    return;
                }
                JSONObject item = new JSONObject();
                // Integer.parseInt throws on a non-numeric pId, admin id or team id; the catch
                // below then dismisses the loading indicator and shows the exception message.
                item.put("id", Integer.parseInt(listBean.getPId()));
                item.put("admin_id", Integer.parseInt(listBean.getAdminId()));
                item.put("admin_name", listBean.getAdminName());
                item.put("percentage", percentage);
                // comm_money is sent as text, while percentage goes in as a number.
                item.put("comm_money", String.valueOf(commMoney));
                item.put("team_id", Integer.parseInt(listBean.getTeamId()));
                dataArr.put(item);
            }
            String data = dataArr.toString();
            // The fee strings already passed isNumeric and are converted again here with a 0
            // fallback.
            submit(ConvertUtil.convertToFloat(strFeedbackMoney, 0), ConvertUtil.convertToFloat(strOtherMoney, 0), ConvertUtil.convertToFloat(strFormMaterialFee, 0), ConvertUtil.convertToFloat(strFormChargeFee, 0), data);

        } catch (Exception e) {
            dismissLoading();
            T.showLong(mContext, e.getMessage());
        }

    }

    private void submit(Float feedbackMoney, Float otherMoney, Float formMaterialFee, Float formChargeFee, String data) {
        Flowable<ApiBaseEntity<Object>> flowable;
        // The advance flag from start picks the endpoint; both endpoints take the same arguments.
        if (mIsAdvance) {
            flowable = ApiManager.getApiManager().getApiService().anxinAdvanceEdit(mAgrId, feedbackMoney, otherMoney, formMaterialFee, formChargeFee, data);
        } else {
            flowable = ApiManager.getApiManager().getApiService().anxinFormSave(mAgrId, feedbackMoney, otherMoney, formMaterialFee, formChargeFee, data);
        }
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            showSuccess("提交成功！");
                            // On success this broadcast tells receivers registered for the action
                            // that the agreement was submitted, and then the screen finishes.
                            Intent intent = new Intent("com.norvetec.zhf_obj.ANXIN_AGR_SUBMIT");
                            sendBroadcast(intent);
                            finishActivity();
                        } else {
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Canceled and other results are ignored, so backing out of AddPercentActivity changes
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ADD_PERCENT_REQUEST_CODE:
                    // The returned bean is added to both lists together, so table row k keeps
                    // mapping to mBeans entry k - 1.
                    AnXinPerformanceBean.PercentageBean bean = (AnXinPerformanceBean.PercentageBean) data.getSerializableExtra("data");
                    mBeans.add(bean);
                    mLockTableDatas.add(getArray(bean));
                    // The total reads the percentage from index 2 of the bean's own getArray list,
                    // not from getPercentage.
                    mTotalPercent = mTotalPercent.add(new BigDecimal(bean.getArray().get(2).trim()));
                    // The percentage extra carries a money split for the people it lists, and the
                    // loop below writes the matched amounts into the money column of every row,
                    // existing rows included.
                    AnXinCommissionPersonBean commissionPersonBean = (AnXinCommissionPersonBean) data.getSerializableExtra("percentage");
                    String money = "";
                    for (int i = 0; i < mBeans.size(); i++) {
                        for (AnXinCommissionPersonBean.PercentageBean percentageBean : commissionPersonBean.getPercentage()) {
                            // A row matches only when both its admin id and its team id equal the
                            // returned entry's ids, compared as strings.
                            if (mBeans.get(i).getAdminId().equals(String.valueOf(percentageBean.getAdminId())) && mBeans.get(i).getTeamId().equals(String.valueOf(percentageBean.getTeamId()))) {
                                money = percentageBean.getCommMoney();
                                break;
                            }
                        }
                        // Column 3 of row i + 1 is the money cell for mBeans entry i, following
                        // the layout from getArray.
                        mLockTableDatas.get(i + 1).set(3, money);
                        mBeans.get(i).setCommMoney(money);
                    }
                    setLockTableData();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The column order is name, team, percentage, money; the recount paths overwrite index 3 as
     * the money cell, so the order must stay.
     */
    private ArrayList<String> getArray(AnXinPerformanceBean.PercentageBean bean) {
        ArrayList<String> data = new ArrayList<>();
        String name = bean.getAdminName();
        data.add(name);
        data.add(bean.getTeamName());
        data.add(bean.getPercentage());
        data.add(bean.getCommMoney());
        return data;
    }

    @OnClick({R.id.submit, R.id.add_percent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Submit always works on mBeans, the list without the locked first row.
                savePercentageList(mBeans);
                break;
            case R.id.add_percent:
                try {
                    // The running total is summed exactly, so shares such as 33.3 + 33.3 + 33.4
                    // make 100 and block adding, and any other total passes its exact remainder.
                    if (mTotalPercent.compareTo(new BigDecimal(100)) == 0) {
                        T.showShort(mContext, "没有多余分成比例");
                        return;
                    }
                    Float receivableCommission = ConvertUtil.convertToFloat(mTvReceivableCommission.getText().toString(), 0);
                    Float feedbackMoney = ConvertUtil.convertToFloat(mEtFeedbackMoney.getText().toString(), 0);
                    Float otherMoney = ConvertUtil.convertToFloat(mEtOtherFee.getText().toString(), 0);
                    // For example a commission of 1000 with feedback 600 and other fee 500 gives
                    // 1100, and AddPercentActivity is not opened.
                    if (feedbackMoney + otherMoney > receivableCommission) {
                        T.showShort(mContext, "回馈金和其他费用总和不能超过应收佣金");
                        return;
                    }
                    Intent intent = new Intent(mContext, AddPercentActivity.class);
                    intent.putExtra("id", mAgrId);
                    intent.putExtra("receivableCommission", receivableCommission);
                    intent.putExtra("feedbackMoney", feedbackMoney);
                    intent.putExtra("otherFee", otherMoney);
                    // lave is the share still free: with a total of 70.5 it is 29.5, sent as a
                    // float.
                    intent.putExtra("lave", new BigDecimal(100).subtract(mTotalPercent).floatValue());
                    // selectIds lists the admin ids already in the table, for AddPercentActivity
                    // to receive.
                    ArrayList<String> selecIds = new ArrayList<>();
                    for (AnXinPerformanceBean.PercentageBean bean : mBeans) {
                        selecIds.add(bean.getAdminId());
                    }
                    intent.putExtra("percentage", mBeans);
                    intent.putExtra("selectIds", selecIds);
                    startActivityForResult(intent, ADD_PERCENT_REQUEST_CODE);
                } catch (Exception e) {
                    // A conversion or intent failure above is shown as its exception message, and
                    // nothing is launched.
                    T.showLong(mContext, e.getMessage());
                }
                break;

        }
    }

    /**
     * Builds a stream of field text: both watchers feed one emitter, so an edit to either field
     * emits the text of that field.
     */
    private Observable<String> createTextChangeObservable() {
        Observable<String> textChangeObservable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> e) throws Exception {
                final TextWatcher textWatcherDisMoney = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // An edit is emitted only while mBeans has rows, so with no people no
                        // recount request is made.
                        if (mBeans != null && mBeans.size() > 0) {
                            e.onNext(s.toString());
                        }
                    }
                };

                mEtFeedbackMoney.addTextChangedListener(textWatcherDisMoney);
                final TextWatcher textWatcherOtherMoney = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (mBeans != null && mBeans.size() > 0) {
                            e.onNext(s.toString());
                        }
                    }
                };
                mEtOtherFee.addTextChangedListener(textWatcherOtherMoney);
                // Disposing the stream removes both watchers, so the fields stop feeding a
                // finished emitter.
                e.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        mEtFeedbackMoney.removeTextChangedListener(textWatcherDisMoney);
                        mEtOtherFee.removeTextChangedListener(textWatcherOtherMoney);
                    }
                });
            }
        });
        // Empty text, such as a cleared field, is dropped. debounce then passes only the last text
        // after a full second without edits: typing 1, 2, 0 quickly sends one recount, for 120.
        return textChangeObservable.filter(new Predicate<String>() {
            @Override
            public boolean test(String s) throws Exception {
                return s.length() >= 1;
            }
        }).debounce(1000, TimeUnit.MILLISECONDS);
    }


    /**
     * Connects the debounced edits to the recount endpoint; it is called once, from setData, after
     * the rows are loaded.
     */
    private void MoneyTextChange() {
        Observable<String> texcChangeObservable = createTextChangeObservable();
        // subscribeOn(Schedulers.io()) makes the create block, which attaches the watchers, run on
        // an io thread.
        texcChangeObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<ApiBaseEntity<AnXinCommissionPersonBean>>>() {
                    @Override
                    public ObservableSource<ApiBaseEntity<AnXinCommissionPersonBean>> apply(String s) throws Exception {
                        // The emitted text itself is not used; every request reads the current
                        // field values and mBeans afresh.
                        String datas = "";
                        try {
                            JSONArray dataArr = new JSONArray();
                            // Each row sends its admin id, team id and percentage as strings, and
                            // the server computes each person's money from them.
                            for (AnXinPerformanceBean.PercentageBean bean : mBeans) {
                                JSONObject item = new JSONObject();
                                item.put("admin_id", bean.getAdminId());
                                item.put("team_id", bean.getTeamId());
                                item.put("percentage", bean.getPercentage());
                                dataArr.put(item);
                            }
                            datas = dataArr.toString();
                        } catch (Exception e) {
                            T.showLong(mContext, e.getMessage());
                        }
                        Float receivableCommission = ConvertUtil.convertToFloat(mTvReceivableCommission.getText().toString(), 0);
                        Float feedbackMoney = ConvertUtil.convertToFloat(mEtFeedbackMoney.getText().toString(), 0);
                        Float otherMoney = ConvertUtil.convertToFloat(mEtOtherFee.getText().toString(), 0);
                        Map<String, Object> mCommissionPersonMap = new HashMap<>();
                        mCommissionPersonMap.put("agr_id", mAgrId);
                        mCommissionPersonMap.put("receivable_commission", receivableCommission);
                        mCommissionPersonMap.put("feedback_money", feedbackMoney);
                        mCommissionPersonMap.put("other_fee", otherMoney);
                        mCommissionPersonMap.put("percentage", datas);
                        // A failed recount shows a toast and becomes an empty stream, so the outer
                        // subscription survives and later edits still send requests.
                        return Observable.wrap(ApiManager.getApiManager().getApiService().anxinFormPerCount(mCommissionPersonMap))
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable t) throws Exception {
                                        T.showShort(mContext, R.string.sendFailure);
                                    }
                                })
                                .onErrorResumeNext(Observable.<ApiBaseEntity<AnXinCommissionPersonBean>>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiBaseEntity<AnXinCommissionPersonBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiBaseEntity<AnXinCommissionPersonBean> entity) {
                        // For each person, the money from the response overwrites column 3 of row
                        // i + 1 and mBeans entry i, and the table is then refreshed.
                        if (entity != null && entity.getCode() == 200) {
                            String money = "";
                            for (int i = 0; i < mBeans.size(); i++) {
                                for (AnXinCommissionPersonBean.PercentageBean percentageBean : entity.getData().getPercentage()) {
                                    // As in the add-person path, this match uses both admin id
                                    // and team id because one person may appear under two teams.
                                    if (mBeans.get(i).getAdminId().equals(String.valueOf(percentageBean.getAdminId())) && mBeans.get(i).getTeamId().equals(String.valueOf(percentageBean.getTeamId()))) {
                                        money = percentageBean.getCommMoney();
                                        break;
                                    }
                                }
                                mLockTableDatas.get(i + 1).set(3, money);
                                mBeans.get(i).setCommMoney(money);
                            }
                            setLockTableData();
                        } else {
                            T.showShort(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error that reaches this point ends the subscription, so later edits
                        // no longer start recounts; request failures are absorbed earlier by
                        // onErrorResumeNext.
                        T.showShort(mContext, R.string.sendFailure);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
