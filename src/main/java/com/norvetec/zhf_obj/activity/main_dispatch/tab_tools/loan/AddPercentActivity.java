/*
 * Lets the user add one person's share to a loan's commission split and returns that share to the
 * calling screen. onCreate reads the loan id, the shares already assigned, the remaining
 * percentage and the fee amounts from the intent. It then subscribes to edits of the percentage
 * field: once typing pauses for a second, the existing shares plus the new entry go to the server
 * as JSON, and the amount returned for the selected person is shown in mPerformance. The person is
 * picked through SelectBrokerListActivity and onActivityResult, which set mAdminId, mDepartmentId
 * and the shown name, job number and department. confirmData checks these and sends the new share
 * and the server's full result back.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house.SelectBrokerListActivity;
import com.norvetec.zhf_obj.bean.BrokerListBean;
import com.norvetec.zhf_obj.bean.loan.AnXinCommissionPersonBean;
import com.norvetec.zhf_obj.bean.loan.AnXinPerformanceBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddPercentActivity extends ZHFBaseActivityV2 {

    /**
     * Matched in onActivityResult to recognise the broker picker's reply.
     */
    public final int SELECT_BROKER_REQUEST_CODE = 111;

    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.select_broker)
    LinearLayout mSelectBroker;
    @BindView(R.id.job_num)
    TextView mJobNum;
    @BindView(R.id.department)
    TextView mDepartment;
    @BindView(R.id.select_department)
    LinearLayout mSelectDepartment;
    @BindView(R.id.percent)
    EditText mPercent;
    @BindView(R.id.performance)
    TextView mPerformance;
    @BindView(R.id.confirm)
    Button mConfirm;

    /**
     * Starts as an empty bean so confirmData can read it even before a broker is chosen; it is
     * replaced by the picker's result.
     */
    private BrokerListBean.ItemsBean mBean = new BrokerListBean.ItemsBean();
    /**
     * Parsed from the percentage field on every edit and sent as the new person's share in
     * getCurrentPerson.
     */
    private Float mPercentV = 0F;
    private Float mReceivableCommission = 0F;
    private Float mFeedbackMoney = 0F;
    private Float mOtherMoney = 0F;

    private String mDepartmentName;

    private int mId;

    /**
     * Holds at most one entry, the department of the last picked broker, because it is cleared
     * before each add.
     */
    private ArrayList<HashMap<String, Object>> mSelectedDepartmentDatas = new ArrayList<>();
    private ArrayList<String> mSelectIds;

    private int mDepartmentId = 0;
    private int mAdminId = 0;

    /**
     * Upper bound for the new share: the percentage not yet assigned to others. It is shown in the
     * hint and enforced in confirmData.
     */
    private float mLavePercent;

    /**
     * Request body for the amount calculation. The four fixed keys are set once in onCreate;
     * "percentage" is overwritten before each request.
     */
    private Map<String, Object> mCommissionPersonMap = new HashMap<>();
    /**
     * Shares already assigned. getCurrentPerson sends them together with the new entry, so the
     * server splits the whole commission.
     */
    private ArrayList<AnXinPerformanceBean.PercentageBean> personDataBeans;

    /**
     * Last successful calculation result, returned as a whole to the caller on confirm.
     */
    private AnXinCommissionPersonBean mCommissionPersonBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mId = getIntent().getIntExtra("id", 0);
        // Ids already used in the split, forwarded to the broker picker.
        mSelectIds = (ArrayList<String>) getIntent().getSerializableExtra("selectIds");
        mLavePercent = getIntent().getFloatExtra("lave", 0F);
        personDataBeans = (ArrayList<AnXinPerformanceBean.PercentageBean>) getIntent().getSerializableExtra("percentage");
        mReceivableCommission = getIntent().getFloatExtra("receivableCommission", 0F);
        mFeedbackMoney = getIntent().getFloatExtra("feedbackMoney", 0F);
        mOtherMoney = getIntent().getFloatExtra("otherFee", 0F);

        setContentView(R.layout.activity_loan_add_percent);
        ButterKnife.bind(this);
        addToolBar(R.drawable.nav_back_black);

        setTitle("新增业绩比例");

        mPercent.setHint("至多分配" + mLavePercent + "%分成比例");

        mCommissionPersonMap.put("agr_id",mId);
        mCommissionPersonMap.put("receivable_commission",mReceivableCommission);
        mCommissionPersonMap.put("feedback_money",mFeedbackMoney);
        mCommissionPersonMap.put("other_fee",mOtherMoney);

        // Recalculate the commission amount after the percentage input settles
        Observable<String> texcChangeObservable = createTextChangeObservable();
        // Edits pass through the filter and one-second debounce from createTextChangeObservable.
        // The request is then built on the io scheduler, and the results are handled on the main
        // thread, where the views are touched.
        texcChangeObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {

                    }
                }).observeOn(Schedulers.io()).flatMap(new Function<String, Observable<ApiBaseEntity<AnXinCommissionPersonBean>>>() {
            @Override
            public Observable<ApiBaseEntity<AnXinCommissionPersonBean>> apply(String s) throws Exception {
                // Reads mAdminId, mDepartmentId and mPercentV at request time, so a broker picked
                // while the user is typing is included in the calculation.
                mCommissionPersonMap.put("percentage",getCurrentPerson());
                // A failed request is toasted and skipped, so later edits still recalculate.
                return ApiManager.getApiManager().getApiService().anxinFormPerCount(mCommissionPersonMap)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable t) throws Exception {
                                T.showShort(mContext, R.string.requestFailure);
                            }
                        })
                        .onErrorResumeNext(Observable.<ApiBaseEntity<AnXinCommissionPersonBean>>empty());
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiBaseEntity<AnXinCommissionPersonBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiBaseEntity<AnXinCommissionPersonBean> entity) {
                // A 200 code is treated as success; any other code only shows the server message,
                // and the amount field stays empty.
                if (entity.getCode() != 200){
                    T.showShort(mContext,entity.getMsg());
                }else{
                    mCommissionPersonBean = entity.getData();

                    // The server returns an amount for every person in the split. Only the entry
                    // whose admin id equals mAdminId is shown; if none matches, mPerformance stays
                    // empty.
                    for (AnXinCommissionPersonBean.PercentageBean percentageBean : mCommissionPersonBean.getPercentage()) {
                        if (percentageBean.getAdminId() == mAdminId){
                            Log.i("Test","金额为："+percentageBean.getCommMoney());
                            mPerformance.setText(percentageBean.getCommMoney()+"");
                        }
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                // Request failures are handled above, so only other errors end the subscription.
                T.showShort(mContext, R.string.requestFailure);
            }

            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * Builds the JSON array sent as "percentage", for example one existing share followed by [...,
     * {"admin_id":12,"team_id":3,"percentage":5.0}]. On an exception the message is shown and an
     * empty string is returned.
     */
    private String getCurrentPerson() {
        String datas = "";
        JSONArray dataArr = null;
        try {
            dataArr = new JSONArray();

            if (personDataBeans.size() > 0) {
                for (AnXinPerformanceBean.PercentageBean perDataBean : personDataBeans) {
                    JSONObject item0 = new JSONObject();
                    item0.put("admin_id", perDataBean.getAdminId());
                    item0.put("team_id", perDataBean.getTeamId());
                    item0.put("percentage", perDataBean.getPercentage());
                    dataArr.put(item0);

                }
            }

            JSONObject item = new JSONObject();
            item.put("admin_id", mAdminId);
            item.put("team_id", mDepartmentId);
            // The new person is always appended last, after every existing share.
            item.put("percentage", mPercentV);
            dataArr.put(item);

            datas = dataArr.toString();
        } catch (Exception e) {
            T.showLong(mContext, e.getMessage());
        }
        return datas;
    }

    /**
     * Wraps the percentage field's edits in an Observable. Its watcher is attached on subscription
     * and removed again on disposal through the cancellable.
     */
    private Observable<String> createTextChangeObservable() {
        Observable<String> textChangeObservable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> e) throws Exception {

                final TextWatcher textWatcherPercent = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Emits before mPercentV is updated, but the one-second debounce means the
                        // request reads the already-updated value. The amount shown is for the old
                        // percentage, so it is cleared until the recalculation answers, and
                        // confirming in between is refused instead of returning it.
                        mPerformance.setText("");
                        e.onNext(s.toString());
                        mPercentV = ConvertUtil.convertToFloat(s.toString(), 0F);
                    }
                };
                mPercent.addTextChangedListener(textWatcherPercent);


                e.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        mPercent.removeTextChangedListener(textWatcherPercent);
                    }
                });
            }
        });

        // Typing "1" then "15" within a second emits only "15", so one request is made per pause.
        return textChangeObservable.filter(new Predicate<String>() {
            @Override
            public boolean test(String s) throws Exception {
                // Cleared input is never sent, so the shown amount stays empty until the next
                // non-empty input.
                return s.length() >= 1;
            }
        }).debounce(1000, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker returns no data, leaving the current selection unchanged.
        if (data != null) {
            switch (requestCode) {
                case SELECT_BROKER_REQUEST_CODE:
                    mBean = (BrokerListBean.ItemsBean) data.getSerializableExtra("data");

                    // The broker id arrives as a string; it becomes 0 when ConvertUtil yields its
                    // 0 default, and that case takes the first branch below.
                    mAdminId = ConvertUtil.convertToInt(mBean.getId(), 0);

                    mName.setText(mBean.getName());

                    // With a zero id the previously chosen department is kept and copied into
                    // mBean. "请选择" is shown only if no department name is known yet, and the job
                    // number reads "无".
                    if (mAdminId == 0) {
                        mBean.setDepId(String.valueOf(mDepartmentId));
                        mBean.setDepName(mDepartmentName);

                        if (StringUtil.isNullOrEmpty(mDepartmentName)) {
                            mDepartment.setText("请选择");
                        }

                        mJobNum.setText("无");
                    } else {
                        mJobNum.setText(mBean.getUsrWorknumber());
                        mDepartmentName = mBean.getDepName();
                        mDepartment.setText(mDepartmentName);
                        mDepartmentId = ConvertUtil.convertToInt(mBean.getDepId(), 0);
                    }

                    // Keys are upper-case "ID" and "NAME"; anything that reads this list must use
                    // the same keys.
                    HashMap<String, Object> myDeaprtHash = new HashMap<>();
                    myDeaprtHash.put("ID", mBean.getDepId());
                    myDeaprtHash.put("NAME", mBean.getDepName());
                    mSelectedDepartmentDatas.clear();
                    mSelectedDepartmentDatas.add(myDeaprtHash);
                    break;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick({R.id.confirm, R.id.select_broker})
    public void onViewClicked(View view) {
        // Both click targets share this handler, bound by ButterKnife, and are told apart by id.
        switch (view.getId()) {
            case R.id.select_broker:
                Log.e("select", "select_broker");
                Intent intent = new Intent(mContext, SelectBrokerListActivity.class);
                intent.putExtra("selectIds", mSelectIds);
                startActivityForResult(intent, SELECT_BROKER_REQUEST_CODE);
                break;

            case R.id.confirm:
                confirmData();
                break;
        }
    }

    /**
     * The checks run in order and stop at the first failure, each one showing its own message.
     */
    private void confirmData() {
        if (StringUtils.isEmpty(mName.getText().toString())) {
            T.showShortGravityCenter(this, "请选择分成比例人员");
            return;
        }

        // A zero department id, such as one kept from before any department was set, blocks
        // confirmation.
        if (mDepartmentId <= 0) {
            T.showShortGravityCenter(this, "请选择部门");
            return;
        }

        String strPercent = mPercent.getText().toString();
        // Only non-empty text that is not numeric is rejected here; empty text goes on to the
        // conversion and the zero check.
        if (!StringUtil.isNullOrEmpty(strPercent) && !StringUtil.isNumeric(strPercent)) {
            T.showShortGravityCenter(this, "请填写正确的分成比例");
            return;
        }
        float percent = ConvertUtil.convertToFloat(strPercent, 0F);
        if (percent <= 0) {
            T.showShortGravityCenter(this, "分成比例不能为零");
            return;
        }

        // With 30 remaining, a share of 30 passes and 30.5 is refused.
        if (percent > mLavePercent) {
            T.showShortGravityCenter(this, "至多分配" + mLavePercent + "%分成比例");
            return;
        }

        // Uses the amount from the last successful server calculation for the current percentage;
        // while a changed percentage is still being recalculated the amount is empty.
        float performance = ConvertUtil.convertToFloat(mPerformance.getText().toString(), 0F);
        if (performance <= 0) {
            T.showShortGravityCenter(this, "业绩金额不能为零");
            return;
        }

        // pId "0" marks the share as a new one; the ids and names are taken from the picked broker
        // bean.
        AnXinPerformanceBean.PercentageBean bean = new AnXinPerformanceBean.PercentageBean();
        bean.setPId("0");
        bean.setAdminId(mBean.getId());
        bean.setAdminName(mBean.getName());
        bean.setTeamId(mBean.getDepId());
        bean.setTeamName(mBean.getDepName());
        bean.setPercentage(strPercent);
        bean.setCommMoney(mPerformance.getText().toString());

        Intent intent = new Intent();
        intent.putExtra("data", bean);
        // Never null at this point, because mPerformance only holds a positive amount after a
        // successful response has been stored.
        intent.putExtra("percentage", mCommissionPersonBean);
        setResult(RESULT_OK, intent);
        // Finishes only after setResult, so the caller receives RESULT_OK together with the data.
        finishActivity();

    }
}
