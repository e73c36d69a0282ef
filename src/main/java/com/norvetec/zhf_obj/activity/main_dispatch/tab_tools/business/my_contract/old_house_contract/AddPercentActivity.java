/*
 * Records one broker's share of a second-hand-house contract: the person, department, percentage,
 * exclusive prize and sell/rent prize. The server computes the resulting performance amount, and
 * the new entry goes back to the caller. The launching intent supplies the contract id, the
 * remaining percentage, fee figures and the people already in the split. Each calculation request
 * sends those people plus the entry being edited, rebuilt from the parsed fields mPercentV,
 * mLimitPrizeV, mSellRentPrizeV, mAdminId and mDepartmentId. Requests are triggered by a debounced
 * stream of field edits, or directly after a broker or department is picked once a percentage
 * exists. confirmData validates the inputs and the computed amount, then returns a PerDataBean
 * with the latest calculation result as RESULT_OK.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract;

import android.app.Activity;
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
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.SelectDepartmentActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house.SelectBrokerListActivity;
import com.norvetec.zhf_obj.bean.BrokerListBean;
import com.norvetec.zhf_obj.bean.CheckExclusiveRewardBean;
import com.norvetec.zhf_obj.bean.CommissionPersonBean;
import com.norvetec.zhf_obj.bean.OldHouseConfirmBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.windows.SettingSuccessMessageDialog;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @ Description: 新增业绩分成
 * <p>
 */

public class AddPercentActivity extends ZHFBaseActivity {
    @BindView(R.id.select_broker)
    LinearLayout mSelectBroker;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.job_num)
    TextView mJobNum;
    @BindView(R.id.select_department)
    LinearLayout mSelectDepartment;
    @BindView(R.id.percent)
    EditText mPercent;
    @BindView(R.id.performance)
    TextView mPerformance;
    @BindView(R.id.confirm)
    Button mConfirm;
    @BindView(R.id.department)
    TextView mDepartment;
    @BindView(R.id.limitPrize)
    EditText mLimitPrize;
    @BindView(R.id.sellRentPrize)
    EditText mSellRentPrize;
    @BindView(R.id.limitPrizeName)
    TextView mLimitPrizeName;

    /**
     * Holds the broker that was picked or prefilled; its id, name, department and work number
     * become the returned entry. It starts as an empty bean so a department can be stored before
     * any broker is chosen.
     */
    private BrokerListBean.ItemsBean mBean = new BrokerListBean.ItemsBean();

    private int mHasPrizesellRent = 0;//是否有权限录入租售单奖(1:有)

    /**
     * The parsed field values are written by the text watchers and read by getCurrentPerson.
     * mSellRentPrizeV stays null until the sell/rent field is first edited.
     */
    private Float mPercentV = 0f;// 分成比例
    private Float mLimitPrizeV = 0f;// 独家奖
    private Float mSellRentPrizeV;// 租售单奖

    private Disposable mDisposable;

    /**
     * Request code for the broker picker; SELECT_DEPARTMENT below is the one for the department
     * picker.
     */
    public final int SELECT_BROKER_REQUEST_CODE = 111;
    public static final int SELECT_DEPARTMENT = 0x002;
    /**
     * Always a single map with "ID" and "NAME" keys. It is handed to the department picker and
     * replaced by that picker's result.
     */
    private ArrayList<HashMap<String, Object>> mSelectedDepartmentDatas = new ArrayList<>();
    private String mDepartmentChildName;
    private String mDepartmentName;

    /**
     * A value of 0 means no department yet, and confirmData refuses any value of 0 or less.
     * mAdminId becomes 0 when the chosen broker's id does not convert to a number; it selects the
     * matching row of each calculation response.
     */
    private int mDepartmentId = 0;
    private int mAdminId = 0;
    /**
     * Parameters of every calculation request; only the "everybody" entry is rewritten before each
     * send.
     */
    private Map<String, Object> mCommissionPersonMap = new HashMap<>();
    /**
     * Upper bound for the percentage typed here, checked in confirmData and shown in the hint.
     */
    private float mLavePercent;
    private String mHasLimitAlone;
    private int mId;
    private Float mDisMoney;
    private Float mOtherMoney;
    private Float mShimmerMoney;
    private String mData;
    /**
     * Entries already in the split; each one is sent along with the edited entry in every
     * calculation.
     */
    private ArrayList<OldHouseConfirmBean.PerDataBean> personDataBeans;
    /**
     * "1" locks the exclusive prize field at "0" and makes tapping it show mLimitPrizeTipsMsg.
     * "0", as returned by the reward lookup, unlocks and clears the field.
     */
    private String mLimitPrizeFocusable;
    private String mLimitPrizeTipsMsg;
    private ArrayList<String> mSelectIds;


    private CheckExclusiveRewardBean mRewardBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_oldhouse_percent);
        ButterKnife.bind(this);
        addToolBar(R.drawable.lib_back);
        setTitle("业绩分配");
        // The id arrives as a string; a missing or non-numeric value becomes 0.
        mId = ConvertUtil.convertToInt(getIntent().getStringExtra("id"), 0);
        mSelectIds = (ArrayList<String>) getIntent().getSerializableExtra("selectIds");
        mLavePercent = getIntent().getFloatExtra("lave", 0);//剩余业绩比例
        mHasLimitAlone = getIntent().getStringExtra("hasLimitAlone");
        mHasPrizesellRent = getIntent().getIntExtra("hasPrizesellRent", 0);//是否有权限录入分成租售单奖
        mDisMoney = getIntent().getFloatExtra("disMoney", 0f);
        mOtherMoney = getIntent().getFloatExtra("otherMoney", 0f);//其它
        mShimmerMoney = getIntent().getFloatExtra("shimmerMoney", 0f);
        mData = getIntent().getStringExtra("data");
        personDataBeans = (ArrayList<OldHouseConfirmBean.PerDataBean>) getIntent().getSerializableExtra("everybody");
        mLimitPrizeFocusable = getIntent().getStringExtra("LimitPrizeFocusable");
        mLimitPrizeTipsMsg = getIntent().getStringExtra("LimitPrizeTipsMsg");
        mPercent.setHint("至多分配" + mLavePercent + "%分成比例");

        // The watchers are attached only when the stream below is subscribed. Setting "0" here
        // therefore emits nothing, and mLimitPrizeV keeps its matching initial 0.
        if ("1".equals(mLimitPrizeFocusable)) {
            mLimitPrize.setFocusable(false);
            mLimitPrize.setFocusableInTouchMode(false);
            mLimitPrize.setLongClickable(false);
            mLimitPrize.setText("0");
        }

        // Exact float comparison: the exclusive-reward lookup runs only when the caller passes the
        // full 100 as the remaining share.
        if (mLavePercent == 100.0f) {//分成为100%时获取独家奖
            checkExclusiveReward(mId);
        }
        // Without permission 1 the sell/rent field cannot be edited. confirmData then skips its
        // checks, and the entry carries 0 for that prize.
        if (mHasPrizesellRent == 1) {
            mSellRentPrize.setHint("填写租售单奖");

        } else {
            mSellRentPrize.setFocusable(false);
            mSellRentPrize.setFocusableInTouchMode(false);
            mSellRentPrize.setLongClickable(false);
            mSellRentPrize.setHint("暂不能填写");

        }


        // These four values stay fixed for every calculation this screen sends.
        mCommissionPersonMap.put("agr_id", mId);
        mCommissionPersonMap.put("form_other_fee", mOtherMoney);
        mCommissionPersonMap.put("form_dis_fee", mDisMoney);
        mCommissionPersonMap.put("form_shimmer_fee", mShimmerMoney);

        Observable<String> texcChangeObservable = createTextChangeObservable();

        // Debounced edits move to an io thread where the request is built. Each request's errors
        // are resumed as empty inside flatMap, so one failure does not end the stream, and results
        // are handled on the main thread.
        texcChangeObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {

                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<ApiBaseEntity<CommissionPersonBean>>>() {
                    @Override
                    public ObservableSource<ApiBaseEntity<CommissionPersonBean>> apply(String s) throws Exception {
                        // "everybody" is rebuilt from the current field values at request time, so
                        // the emitted text only serves as a trigger.
                        mCommissionPersonMap.put("everybody", getCurrentPerson());
                        // A failed request is toasted and skipped, so later edits still recalculate.
                        return ApiManager.getApiManager().getApiService().oldHouseConfirmPersonCount(mCommissionPersonMap)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable t) throws Exception {
                                        T.showShort(mContext, R.string.requestFailure);
                                    }
                                })
                                .onErrorResumeNext(Observable.<ApiBaseEntity<CommissionPersonBean>>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiBaseEntity<?>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiBaseEntity<?> entity) {
                        if (entity.getCode() != 200) {
                            T.showShort(mContext, entity.getMsg());
                        } else {
                            // Kept so confirmData can return the whole calculation as "everybody".
                            mCommissionPersonBean = (CommissionPersonBean) entity.getData();
                            for (CommissionPersonBean.EverybodyBean everybodyBean : mCommissionPersonBean.getEverybody()) {
                                if (everybodyBean.getAdminId() == mAdminId) {
                                    if (!StringUtil.isNullOrEmpty(everybodyBean.getIsShare()))
                                        mIsShare = everybodyBean.getIsShare();
                                    Log.i("Test", "金额为：" + everybodyBean.getCommMoney());
                                    mPerformance.setText(everybodyBean.getCommMoney() + "");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        T.showShort(mContext, R.string.requestFailure);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Builds the JSON array string sent as "everybody": one object per existing entry, then the
     * edited entry last. For example, two existing people give three objects, the last carrying
     * admin_id = mAdminId and team_id = mDepartmentId. If building fails, the exception message is
     * shown and "" is returned.
     */
    private String getCurrentPerson() {
        String datas = "";
        try {
            JSONArray dataArr = new JSONArray();
            if (personDataBeans.size() > 0) {
                for (OldHouseConfirmBean.PerDataBean perDataBean : personDataBeans) {
                    JSONObject item0 = new JSONObject();
                    item0.put("admin_id", perDataBean.getAdminId());
                    item0.put("team_id", perDataBean.getTeamId());
                    item0.put("prize_limit", perDataBean.getPrizeLimit());
                    item0.put("prize_sell_rent", perDataBean.getPrizeSellRent());
                    item0.put("percentage", perDataBean.getPercentage());
                    dataArr.put(item0);
                }
            }

            JSONObject item = new JSONObject();
            item.put("admin_id", mAdminId);
            item.put("team_id", mDepartmentId);
            item.put("prize_limit", mLimitPrizeV);
            // org.json drops a key whose value is null, so "prize_sell_rent" is omitted for this
            // entry until the sell/rent field has been edited.
            item.put("prize_sell_rent", mSellRentPrizeV);
            item.put("percentage", mPercentV);
            dataArr.put(item);

            datas = dataArr.toString();

        } catch (Exception e) {
            T.showLong(mContext, e.getMessage());
        }
        return datas;
    }


    /**
     * Attaches three text watchers when subscribed and removes them when disposed. Each watcher
     * emits its field's text. For example, typing "1" then "12" within a second produces one
     * emission, "12", one second after the last keystroke.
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
                        // Changes to the percentage always emit, so the performance is
                        // recalculated as soon as a ratio is typed. The amount shown is for the
                        // old ratio, so it is cleared until the recalculation answers, and
                        // confirming in between is refused instead of returning it.
                        mPerformance.setText("");
                        e.onNext(s.toString());
                        // Updating after onNext causes no harm: the request reads mPercentV only
                        // after the one-second debounce. Clearing the field stores 0, and the
                        // empty text is filtered out below.
                        mPercentV = ConvertUtil.convertToFloat(s.toString(), 0.0f);
                    }
                };
                mPercent.addTextChangedListener(textWatcherPercent);

                final TextWatcher textWatcherLimitPrize = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Prize edits only trigger a recalculation once a positive percentage
                        // exists. With no ratio there is no share to compute. As with the ratio,
                        // the old amount is cleared until the recalculation answers.
                        if (mPercentV > 0.0f) {
                            mPerformance.setText("");
                            e.onNext(s.toString());
                        }
                        // The prize value is stored even when nothing is emitted, so a later
                        // percentage edit sends it.
                        mLimitPrizeV = ConvertUtil.convertToFloat(s.toString(), 0.0f);
                    }
                };
                mLimitPrize.addTextChangedListener(textWatcherLimitPrize);


                final TextWatcher textWatcherSellRentPrize = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (mPercentV > 0.0f) {
                            mPerformance.setText("");
                            e.onNext(s.toString());
                        }
                        mSellRentPrizeV = ConvertUtil.convertToFloat(s.toString(), 0.0f);
                    }
                };
                mSellRentPrize.addTextChangedListener(textWatcherSellRentPrize);

                // Runs on dispose so the fields no longer push text into a finished emitter.
                e.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        mPercent.removeTextChangedListener(textWatcherPercent);
                        mLimitPrize.removeTextChangedListener(textWatcherLimitPrize);
                        mSellRentPrize.removeTextChangedListener(textWatcherSellRentPrize);
                    }
                });
            }
        });

        return textChangeObservable
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        // Cleared fields emit "" and are dropped here, so emptying a field never
                        // starts a recalculation, though its parsed value has already become 0.
                        return s.length() >= 1;
                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Broker result. A broker whose id converts to 0 keeps the department already chosen,
        // written into mBean, and shows "无" as the work number. Any other broker brings its own
        // department with it.
        if (data != null && requestCode == SELECT_BROKER_REQUEST_CODE) {
            mBean = (BrokerListBean.ItemsBean) data.getSerializableExtra("data");
            mAdminId = ConvertUtil.convertToInt(mBean.getId(), 0);
            mName.setText(mBean.getName());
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
            // Rebuilds the single-entry selection so the department picker opens on the current
            // department.
            HashMap<String, Object> myDeaprtHash = new HashMap<>();
            myDeaprtHash.put("ID", mBean.getDepId());
            myDeaprtHash.put("NAME", mBean.getDepName());
            mSelectedDepartmentDatas.clear();
            mSelectedDepartmentDatas.add(myDeaprtHash);
            // A direct request with a loading indicator, bypassing the debounce. Only sent when a
            // positive percentage exists, because there is no share to compute otherwise.
            if (mPercentV > 0.0f) {
                getEverybodyCommission();
            }
        }
        // Department result: the first selected entry supplies the name and id, which are copied
        // into mBean for the returned entry.
        if (data != null && requestCode == SELECT_DEPARTMENT) {
            mSelectedDepartmentDatas = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_DATA");
            if (mSelectedDepartmentDatas != null) {
                mDepartmentName = mSelectedDepartmentDatas.get(0).get("NAME").toString();
                mBean.setDepName(mDepartmentName);
                mDepartment.setText(mDepartmentName);
                String departmentId = mSelectedDepartmentDatas.get(0).get("ID").toString();
                mDepartmentId = ConvertUtil.convertToInt(departmentId, 0);
                mBean.setDepId(departmentId);
                if (mPercentV > 0.0f) {
                    getEverybodyCommission();
                }
            }
        }
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void onStop() {
        super.onStop();
    }


    private String mIsShare = "";
    private CommissionPersonBean mCommissionPersonBean;

    /**
     * Handles confirm, the two pickers, and taps on the exclusive prize field.
     */
    @OnClick({R.id.confirm, R.id.select_broker, R.id.select_department, R.id.limitPrize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:

                confirmData();

                break;
            case R.id.select_broker:
                Log.e("select", "select_broker");

                Intent intent = new Intent(mContext, SelectBrokerListActivity.class);
                // Forwards the caller's selectIds list unchanged to the broker picker.
                intent.putExtra("selectIds", mSelectIds);
                startActivityForResult(intent, SELECT_BROKER_REQUEST_CODE);
                break;
            case R.id.select_department:
                // The picker receives the current selection and mAdminId.
                SelectDepartmentActivity.start(AddPercentActivity.this, AddPercentActivity.SELECT_DEPARTMENT, mSelectedDepartmentDatas, mAdminId);
                break;
            case R.id.limitPrize:
                Log.e("Focusable", mLimitPrizeFocusable);
                // Only a locked field with a non-blank tip shows the modal dialog, which closes on
                // its commit button. Taps on an unlocked field do nothing extra.
                if ("1".equals(mLimitPrizeFocusable)) {
                    if (!StringUtils.isBlank(mLimitPrizeTipsMsg)) {
                        final SettingSuccessMessageDialog settingSuccessDialog = new SettingSuccessMessageDialog(AddPercentActivity.this);
                        settingSuccessDialog.setCancelable(false);
                        settingSuccessDialog.Title = "我知道了";
                        settingSuccessDialog.tips = "审核提示";
                        settingSuccessDialog.Message = mLimitPrizeTipsMsg;
                        settingSuccessDialog.mIvIcon.setImageResource(R.drawable.saving_failed);
                        settingSuccessDialog.show();

                        settingSuccessDialog.setOnCommitListener(new SettingSuccessMessageDialog.OnCommitListener() {
                            @Override
                            public void onCommit() {
                                settingSuccessDialog.dismiss();
                            }
                        });
                    }
                }


                break;
        }
    }

    /**
     * Checks run in order, and the first failure shows its message and returns without closing the
     * screen. Only when all pass is the entry built and sent back.
     */
    private void confirmData() {
        if (StringUtils.isEmpty(mName.getText().toString())) {
            T.showShortGravityCenter(AddPercentActivity.this, "请选择分成比例人员");
            return;
        }
        if (mDepartmentId <= 0) {
            T.showShortGravityCenter(AddPercentActivity.this, "请选择部门");
            return;
        }
        // Required even when locked; it then holds the "0" set in onCreate.
        String strLimitPrize = mLimitPrize.getText().toString();
        if (StringUtil.isNullOrEmpty(strLimitPrize)) {
            T.showShortGravityCenter(AddPercentActivity.this, "你有独家奖没有录入喔");
            return;
        }

        if ((!StringUtil.isNullOrEmpty(strLimitPrize) && !StringUtil.isNumeric(strLimitPrize))) {
            T.showShortGravityCenter(AddPercentActivity.this, "请填写正确的限时独家奖金额");
            return;
        }


        String strSellRentPrize = mSellRentPrize.getText().toString();

        // Sell/rent checks apply only with permission 1.
        if (mHasPrizesellRent == 1) {
            if (StringUtil.isNullOrEmpty(strSellRentPrize)) {
                T.showShortGravityCenter(AddPercentActivity.this, "请填写租售单奖金额");
                return;
            }
            if (!StringUtil.isNullOrEmpty(strSellRentPrize) && !StringUtil.isNumeric(strSellRentPrize)) {
                T.showShortGravityCenter(AddPercentActivity.this, "请填写正确的租售单奖金额");
                return;
            }
        }
        String strPercent = mPercent.getText().toString();

        // An empty percentage passes this check but converts to 0 and is refused by the next one.
        if (!StringUtil.isNullOrEmpty(strPercent) && !StringUtil.isNumeric(strPercent)) {
            T.showShortGravityCenter(AddPercentActivity.this, "请填写正确的分成比例");
            return;
        }
        float percent = ConvertUtil.convertToFloat(strPercent, 0f);
        if (percent <= 0f) {
            T.showShortGravityCenter(AddPercentActivity.this, "分成比例不能为零");
            return;
        }

        // For example, with lave 40, typing 50 is refused with the same "at most" hint, while
        // exactly 40 passes.
        if (percent > mLavePercent) {
            T.showShortGravityCenter(AddPercentActivity.this, "至多分配" + mLavePercent + "%分成比例");
            return;
        }
        // The performance text comes only from a server calculation. Until one succeeds, and
        // again while a changed ratio or prize is recalculated, it is empty or non-positive and
        // confirming is blocked.
        float performance = ConvertUtil.convertToFloat(mPerformance.getText().toString(), 0f);
        if (performance <= 0f) {
            T.showShortGravityCenter(AddPercentActivity.this, "业绩金额不能为零");
            return;
        }

        // Re-parsed from the text rather than the watcher values. An empty locked sell/rent field
        // becomes 0f and is stored as "0.0".
        Float fStrLimitPrize = ConvertUtil.convertToFloat(mLimitPrize.getText().toString(), 0f);
        Float fStrSellRentPrize = ConvertUtil.convertToFloat(mSellRentPrize.getText().toString(), 0f);

        OldHouseConfirmBean.PerDataBean bean = new OldHouseConfirmBean.PerDataBean();
        bean.setPId("0");
        bean.setAdminId(mBean.getId());
        bean.setAdminName(mBean.getName());
        bean.setTeamId(mBean.getDepId());
        bean.setTeamName(mBean.getDepName());
        bean.setUserWorknum(mBean.getUsrWorknumber());
        bean.setPrizeLimit(fStrLimitPrize.toString());
        bean.setPrizeSellRent(fStrSellRentPrize.toString());
        // Stored exactly as typed, not as the parsed float.
        bean.setPercentage(strPercent);
        bean.setIsShare(mIsShare);
        bean.setCommMoney(mPerformance.getText().toString());

        Intent intent = new Intent();
        intent.putExtra("data", bean);
        intent.putExtra("everybody", mCommissionPersonBean);
        // Sent under the same keys onCreate reads, so the lock state and tip can be passed back in
        // on a later launch.
        intent.putExtra("LimitPrizeFocusable", mLimitPrizeFocusable);
        intent.putExtra("LimitPrizeTipsMsg", mLimitPrizeTipsMsg);
        setResult(Activity.RESULT_OK, intent);
        finishActivity();

    }

    /**
     * Fetches the exclusive-reward data for contract id on a new thread. Code 200 stores the
     * result and applies it; any other code or a failure shows an error.
     */
    private void checkExclusiveReward(int id) {
        Flowable<ApiBaseEntity<CheckExclusiveRewardBean>> flowable = ApiManager.getApiManager().getApiService().getCheckExclusiveReward(id);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CheckExclusiveRewardBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<CheckExclusiveRewardBean> baseEntity) {
                dismissLoading();
                if (baseEntity != null && baseEntity.getCode() == 200) {
                    mRewardBean = baseEntity.getData();
                    initRewardView(baseEntity.getData());
                } else {
                    showError(baseEntity.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                dismissLoading();
                showError("获取数据失败,点击刷新");
            }
        });
    }

    /**
     * With a non-empty department id, prefills the broker, department and exclusive reward label,
     * and mirrors them into mBean and the department selection. The lock flag and tip are then
     * always taken from the server.
     */
    private void initRewardView(CheckExclusiveRewardBean bean) {
        if (!bean.getAeoperator().getDepartmentid().isEmpty()) {
            mName.setText(bean.getAeoperator().getAeoperator());
            mJobNum.setText(bean.getAeoperator().getAeoperatorworknumber());//获取经纪人信息
            mDepartmentId = Integer.parseInt(bean.getAeoperator().getDepartmentid());
            mDepartment.setText(bean.getAeoperator().getAgrdepartmentname());
            mAdminId = ConvertUtil.convertToInt(bean.getAeoperator().getAeoperatorid(), 0);
            mLimitPrizeName.setText(bean.getExclusivereward());//获取独家奖
            mBean.setId(bean.getAeoperator().getAeoperatorid());
            mBean.setName(bean.getAeoperator().getAeoperator());
            mDepartmentName = bean.getAeoperator().getAgrdepartmentname();//设置所选部门
            mBean.setDepName(bean.getAeoperator().getAgrdepartmentname());
            mBean.setDepId(bean.getAeoperator().getDepartmentid());
            mBean.setUsrWorknumber(bean.getAeoperator().getAeoperatorworknumber());

            HashMap<String, Object> myDeaprtHash = new HashMap<>();
            myDeaprtHash.put("ID", mBean.getDepId());
            myDeaprtHash.put("NAME", mBean.getDepName());
            mSelectedDepartmentDatas.clear();
            mSelectedDepartmentDatas.add(myDeaprtHash);
        }

        mLimitPrizeFocusable = bean.getAeread();
        mLimitPrizeTipsMsg = bean.getTipsMsg();
        // Unlocking clears the field. The watcher then sets mLimitPrizeV to 0 without emitting,
        // and confirmData requires a new entry before it will finish.
        if ("0".equals(mLimitPrizeFocusable)) {
            mLimitPrize.setFocusable(true);
            mLimitPrize.setFocusableInTouchMode(true);
            mLimitPrize.setLongClickable(true);
            mLimitPrize.setText("");
        }

    }

    /**
     * One-off calculation with a loading indicator, used after a picker result. Success updates
     * the amount the same way the edit stream does. An error only hides the indicator and leaves
     * the shown amount unchanged.
     */
    private void getEverybodyCommission() {
        mCommissionPersonMap.put("everybody", getCurrentPerson());
        showLoading("计算业绩中...");
        Observable<ApiBaseEntity<CommissionPersonBean>> observable = ApiManager.getApiManager().getApiService().oldHouseConfirmPersonCount(mCommissionPersonMap);
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiBaseEntity<CommissionPersonBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ApiBaseEntity<CommissionPersonBean> baseEntity) {
                dismissLoading();
                if (baseEntity != null && baseEntity.getCode() == 200) {
                    mCommissionPersonBean = baseEntity.getData();

                    for (CommissionPersonBean.EverybodyBean everybodyBean : mCommissionPersonBean.getEverybody()) {
                        if (everybodyBean.getAdminId() == mAdminId) {
                            if (!StringUtil.isNullOrEmpty(everybodyBean.getIsShare()))
                                mIsShare = everybodyBean.getIsShare();
                            Log.i("Test", mAdminId + " ，金额为：" + everybodyBean.getCommMoney());
                            mIsShare = everybodyBean.getIsShare();
                            mPerformance.setText(everybodyBean.getCommMoney() + "");
                        }
                    }

                } else {
                    // A non-200 code shows the server message and leaves the amount unchanged.
                    showError(baseEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
            }

            @Override
            public void onComplete() {

            }
        });

    }

}
