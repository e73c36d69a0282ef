/*
 * Runs a filter screen that receives an AnXinCustomerScreeningData through the intent and returns
 * the edited object as the activity result. The user picks an entrust date range and a trade date
 * range in two dialogs, while filter options fetched from the server fill a list. onCreate reads
 * the data and binds the views, and initView builds the adapter and dialogs from that data and
 * starts the option request. onViewClicked handles the date rows, confirm and clear. A date pick
 * changes only the TextViews, and the screening object takes their values when confirm is pressed.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.ConditionFilterLoanCustomerAdapter;
import com.norvetec.zhf_obj.bean.ConditionFilterBean;
import com.norvetec.zhf_obj.entity.AnXinCustomerScreeningData;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.ScrollViewWithListView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName ConditionFilterActivity
 * @Description 安心贷客户池-筛选
 */
public class ConditionFilterActivity extends ZHFBaseActivityV2 {
    /**
     * Intent extra key used both for the input passed to start and for the result returned on
     * confirm.
     */
    public static final  String                             RESULT_DATA = "data";
    @BindView(R.id.start_deal_date)
    TextView                                                mStartDealDate;
    @BindView(R.id.end_deal_date)
    TextView                                                mEndDealDate;
    @BindView(R.id.select_deal_date)
    LinearLayout                                            mSelectDealDate;
    @BindView(R.id.start_date)
    TextView                                                mStartDate;
    @BindView(R.id.end_date)
    TextView                                                mEndDate;
    @BindView(R.id.select_date)
    LinearLayout                                            mSelectDate;
    @BindView(R.id.lv_list)
    ScrollViewWithListView                                  mLvList;
    private Dialog                                          mSelectDateDialog;
    private Dialog                                          mSelectDealDateDialog;
    /**
     * Starts empty and is replaced by the server's list in getData; the clear loop walks whichever
     * list is current.
     */
    private ArrayList<ConditionFilterBean.ListBean>         mData       = new ArrayList<>();
    private ConditionFilterLoanCustomerAdapter              mConditionFilterAdapter;
    private AnXinCustomerScreeningData                      mScreeningData;

    /**
     * context must be an Activity or the cast throws; the edited data comes back to the caller's
     * onActivityResult under requestCode.
     */
    public static void start(Context context, int requestCode, AnXinCustomerScreeningData screeningData) {
        Intent starter = new Intent(context, ConditionFilterActivity.class);
        starter.putExtra(RESULT_DATA, screeningData);
        ((Activity) context).startActivityForResult(starter, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the views are bound; initView dereferences it, so the caller must supply
        // this extra.
        mScreeningData = (AnXinCustomerScreeningData) getIntent().getSerializableExtra(RESULT_DATA);
        setContentView(R.layout.activity_loan_customer_condition_filter);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("筛选");
        // The request starts before the adapter exists, but its callback is posted to the main
        // thread, which is still running this method, so mConditionFilterAdapter is assigned
        // before onSuccess uses it.
        getData();
        mConditionFilterAdapter = new ConditionFilterLoanCustomerAdapter(mContext, mData, mScreeningData);
        mLvList.setAdapter(mConditionFilterAdapter);
        // Each dialog opens at the dates already in the screening data, and its listener writes
        // only to the TextViews; mScreeningData changes only on confirm or clear.
        mSelectDateDialog = DialogUtil.getTwoDataPicker(mContext, mScreeningData.entrustTimeStart
                , mScreeningData.entrustTimeEnd, new DialogUtil.onSelectTwoDatePickerListener() {
            @Override
            public void onSelectDate(String startDate, String endDate) {
                mStartDate.setText(startDate);
                mEndDate.setText(endDate);
            }
        });
        mStartDate.setText(mScreeningData.entrustTimeStart);
        mEndDate.setText(mScreeningData.entrustTimeEnd);

        mSelectDealDateDialog = DialogUtil.getTwoDataPicker(mContext, mScreeningData.tradeTimeStart
                , mScreeningData.tradeTimeEnd, new DialogUtil.onSelectTwoDatePickerListener() {
            @Override
            public void onSelectDate(String startDate, String endDate) {
                mStartDealDate.setText(startDate);
                mEndDealDate.setText(endDate);
            }
        });
        mStartDealDate.setText(mScreeningData.tradeTimeStart);
        mEndDealDate.setText(mScreeningData.tradeTimeEnd);
    }

    @OnClick({R.id.select_deal_date, R.id.select_date, R.id.confirm, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_deal_date:
                // The isShowing check keeps a second tap from calling show on a dialog already on
                // screen.
                if (!mSelectDealDateDialog.isShowing()) {
                    mSelectDealDateDialog.show();
                }
                break;
            case R.id.select_date:
                if (!mSelectDateDialog.isShowing()) {
                    mSelectDateDialog.show();
                }
                break;
            case R.id.confirm:
                Intent intent=new Intent();
                // The current TextView text, possibly empty, becomes the result; leaving without
                // confirm never calls setResult, so the caller gets RESULT_CANCELED with no data.
                mScreeningData.entrustTimeStart = mStartDate.getText().toString();
                mScreeningData.entrustTimeEnd = mEndDate.getText().toString();
                mScreeningData.tradeTimeStart = mStartDealDate.getText().toString();
                mScreeningData.tradeTimeEnd = mEndDealDate.getText().toString();
                intent.putExtra(RESULT_DATA, mScreeningData);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_clear:
                // Clear writes empty strings to the screening data and the TextViews at once,
                // unlike a date pick, which waits for confirm.
                mScreeningData.entrustTimeStart = "";
                mScreeningData.entrustTimeEnd = "";
                mStartDate.setText(mScreeningData.entrustTimeStart);
                mEndDate.setText(mScreeningData.entrustTimeEnd);
                mScreeningData.tradeTimeStart = "";
                mScreeningData.tradeTimeEnd = "";
                mStartDealDate.setText(mScreeningData.tradeTimeStart);
                mEndDealDate.setText(mScreeningData.tradeTimeEnd);

                // Example: with option keys status and deal_record, the status entry resets
                // status, tradeType, intentionType and their names, and deal_record resets
                // dealRecord; any other key changes nothing.
                for (ConditionFilterBean.ListBean bean : mData) {
                    // "status" and "trade_type" fall through to the next case
                    switch (bean.getKey()) {
                        case "status":
                            mScreeningData.status = 0;
                            mScreeningData.statusName = "";
                        case "trade_type":
                            mScreeningData.tradeType = 0;
                            mScreeningData.tradeTypeName = "";
                        case "intention_type":
                            mScreeningData.intentionType = 0;
                            mScreeningData.intentionTypeName = "";
                            break;
                        case "deal_record":
                            mScreeningData.dealRecord = 0;
                            mScreeningData.dealRecordName = "";
                            break;
                        default:
                            break;
                    }
                }

                // Redraws the option list after the reset.
                mConditionFilterAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Sends an empty parameter map, and the loading indicator is dismissed on both success and
     * failure.
     */
    private void getData() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        Flowable<ApiBaseEntity<ConditionFilterBean>> flowable = ApiManager.getApiManager().getApiService().anxinCustomerSearchOption(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ConditionFilterBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<ConditionFilterBean> conditionFilterBeanApiBaseEntity) {
                dismissLoading();
                if (conditionFilterBeanApiBaseEntity != null && conditionFilterBeanApiBaseEntity.getCode() == 200) {
                    // The list object is replaced rather than filled, so mData and the adapter
                    // both point at the new list.
                    mData = conditionFilterBeanApiBaseEntity.getData().getList();
                    mConditionFilterAdapter.setData(mData);
                    mConditionFilterAdapter.notifyDataSetChanged();
                } else {
                    showError(conditionFilterBeanApiBaseEntity.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                com.belsavel.utils.T.show(mContext, getResources().getString(R.string.sendFailure));
                dismissLoading();
            }
        });
    }

    /**
     * Replaces the object that later confirm and clear write to and return; the dialogs keep the
     * start dates they were built with.
     */
    public void OnConditionFilterItemListener(AnXinCustomerScreeningData mScreeningDataItem) {
        this.mScreeningData = mScreeningDataItem;
    }
}
