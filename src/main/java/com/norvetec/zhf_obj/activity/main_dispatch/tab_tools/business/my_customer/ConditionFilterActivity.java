/*
 * Lets the user edit a set of customer filters and hands them back to the screen that opened it. A
 * BuyDemandScreeningData object arrives in the intent and is changed in place. It is shared with
 * the list adapter and seeds two date-range pickers, while the option list is loaded from the
 * server according to its transType. Reset blanks the dates and the filters whose keys appear in
 * the loaded list. Confirm copies the shown dates into the object, returns it as the result and
 * finishes. Callers open the screen through one of two start methods, and both request a result.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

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
import com.norvetec.zhf_obj.adatper.ConditionFilterOldCustomerAdapter;
import com.norvetec.zhf_obj.bean.ConditionFilterBean;
import com.norvetec.zhf_obj.entity.BuyDemandScreeningData;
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
 * 客户筛选页面
 */

public class ConditionFilterActivity extends ZHFBaseActivityV2 {


    /**
     * Intent key for the filter object, used both for the incoming extra and for the returned
     * result.
     */
    public static final String RESULT_DATA = "data";
    /**
     * Starts empty and is replaced by the server's option list when getData succeeds.
     */
    private ArrayList<ConditionFilterBean.ListBean> mData = new ArrayList<>();
    private ConditionFilterOldCustomerAdapter mConditionFilterAdapter;
    private BuyDemandScreeningData mScreeningData;
    private Dialog mSelectDateDialog;
    private Dialog mSelectDealDateDialog;
    /**
     * True only when the caller passed isShowDealDate as true; it decides whether the deal-date
     * row is visible.
     */
    private boolean mIsShowDealDate = false;

    @BindView(R.id.start_date)
    TextView mStartDate;
    @BindView(R.id.end_date)
    TextView mEndDate;
    @BindView(R.id.select_date)
    LinearLayout mSelectDate;
    @BindView(R.id.start_deal_date)
    TextView mStartDealDate;
    @BindView(R.id.end_deal_date)
    TextView mEndDealDate;
    @BindView(R.id.select_deal_date)
    LinearLayout mSelectDealDate;
    @BindView(R.id.lv_list)
    ScrollViewWithListView mLvList;
    @BindView(R.id.ll_deal_date)
    LinearLayout mLlDealDate;

    /**
     * context must be an Activity because of the cast; the result returns to it under request code
     * 3, and the deal-date row stays hidden.
     */
    public static void start(Context context, BuyDemandScreeningData data) {
        Intent intent = new Intent(context, ConditionFilterActivity.class);
        intent.putExtra(RESULT_DATA, data);
        ((Activity) context).startActivityForResult(intent, 3);
    }
    /**
     * Same as the method above, but also passes isShowDealDate, which onCreate reads to show or
     * hide the deal-date row.
     */
    public static void start(Context context, BuyDemandScreeningData data ,boolean isShowDealDate) {
        Intent intent = new Intent(context, ConditionFilterActivity.class);
        intent.putExtra(RESULT_DATA, data);
        intent.putExtra("isShowDealDate", isShowDealDate);
        ((Activity) context).startActivityForResult(intent, 3);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mScreeningData must be non-null, because initView reads its fields directly.
        mScreeningData = (BuyDemandScreeningData) getIntent().getSerializableExtra(RESULT_DATA);
        mIsShowDealDate = getIntent().getBooleanExtra("isShowDealDate", false);
        setContentView(R.layout.activity_condition_filter);
        // Binding has to follow setContentView, since the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        if (mIsShowDealDate) {
            mLlDealDate.setVisibility(View.VISIBLE);
        } else {
            mLlDealDate.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the list and the two date-range pickers from the incoming filter object. getData only
     * starts the request, and its reply is delivered on the main thread after this method returns.
     * The adapter created below therefore already exists when the reply is handled.
     */
    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("筛选");
        getData(mScreeningData.transType);
        // The adapter is given the still-empty mData list and the shared screening object; getData
        // passes in the real list later.
        mConditionFilterAdapter = new ConditionFilterOldCustomerAdapter(mContext, mData, mScreeningData);
        mLvList.setAdapter(mConditionFilterAdapter);
        // The picker is seeded with the current start and end times. Its callback updates only the
        // two text views, so the chosen dates reach mScreeningData only when confirm reads the
        // text back.
        mSelectDateDialog = DialogUtil.getTwoDataPicker(mContext, mScreeningData.startTime, mScreeningData.endTime, new DialogUtil.onSelectTwoDatePickerListener() {
            @Override
            public void onSelectDate(String startDate, String endDate) {
                mStartDate.setText(startDate);
                mEndDate.setText(endDate);
            }
        });
        mStartDate.setText(mScreeningData.startTime);
        mEndDate.setText(mScreeningData.endTime);

        // The deal-date picker works the same way and is seeded with the deal start and end times.
        mSelectDealDateDialog = DialogUtil.getTwoDataPicker(mContext, mScreeningData.dealStartTime, mScreeningData.dealEndTime, new DialogUtil.onSelectTwoDatePickerListener() {
            @Override
            public void onSelectDate(String startDate, String endDate) {
                mStartDealDate.setText(startDate);
                mEndDealDate.setText(endDate);
            }
        });
        mStartDealDate.setText(mScreeningData.dealStartTime);
        mEndDealDate.setText(mScreeningData.dealEndTime);
    }

    /**
     * Handles the four clickable views, which the binder also wires here through debounced
     * listeners.
     */
    @OnClick({R.id.tv_clear, R.id.confirm, R.id.select_date,R.id.select_deal_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear://重置
                // Reset first blanks both date ranges in the filter object and echoes the empty
                // values into the text views.
                mScreeningData.startTime = "";
                mScreeningData.endTime = "";
                mStartDate.setText(mScreeningData.startTime);
                mEndDate.setText(mScreeningData.endTime);
                mScreeningData.dealStartTime = "";
                mScreeningData.dealEndTime = "";
                mStartDealDate.setText(mScreeningData.dealStartTime);
                mEndDealDate.setText(mScreeningData.dealEndTime);
                // Only filters whose keys appear in the loaded option list are reset. For example,
                // square_id, budget and room_count go back to key "0" with blank bounds, while a
                // key absent from the list keeps its values. Before getData succeeds the list is
                // empty, so only the dates are reset.
                for (ConditionFilterBean.ListBean listBean : mData) {
                    switch (listBean.getKey()) {
                        case "square_id"://面积
                            mScreeningData.acreageKey = "0";
                            mScreeningData.acreageStart = "";
                            mScreeningData.acreageEnd = "";
                            break;
                        case "budget"://价格
                            mScreeningData.budgetKey = "0";
                            mScreeningData.priceStart = "";
                            mScreeningData.priceEnd = "";
                            break;
                        case "room_count"://房间数
                            mScreeningData.roomCountKey = "0";
                            mScreeningData.roomCountStart = "";
                            mScreeningData.roomCountEnd = "";
                            break;
                        case "is_sincerity_gold":
                            mScreeningData.isSincerityGoldKey = "";
                            mScreeningData.isSincerityGoldId = 0;
                            break;
                        case "status":
                            mScreeningData.statusId = -1;
                            mScreeningData.statusText = "";
                        case "deal":
                            mScreeningData.dealRecordId = 0;
                            mScreeningData.dealRecordText = "";
                        case "vip_level":
                            mScreeningData.vipLevelId = 0;
                            mScreeningData.vipLevelText = "";
                        default:
                    }
                }
                // Redraws the list after the filter values have been reset.
                mConditionFilterAdapter.notifyDataSetChanged();
                break;
            case R.id.confirm://确定
                Intent intent = new Intent();
                // The text views are the only place the pickers write to, so their current text is
                // copied into the filter object before it is returned.
                mScreeningData.startTime = mStartDate.getText().toString();
                mScreeningData.endTime = mEndDate.getText().toString();
                mScreeningData.dealStartTime = mStartDealDate.getText().toString();
                mScreeningData.dealEndTime = mEndDealDate.getText().toString();
                intent.putExtra(RESULT_DATA, mScreeningData);
                // RESULT_OK plus the object under RESULT_DATA is what the opener receives for
                // request code 3.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.select_date://选择起止时间
                // The isShowing check keeps a click from calling show again on a dialog that is
                // already visible.
                if (!mSelectDateDialog.isShowing()) {
                    mSelectDateDialog.show();
                }
                break;
            case R.id.select_deal_date://选择成交时间
                if (!mSelectDealDateDialog.isShowing()) {
                    mSelectDealDateDialog.show();
                }
                break;
            default:

        }

    }

    /**
     * 获取需要筛选的数据
     */
    private void getData(int transactionId) {
        // Fetches the option groups for the screen. The trade_type sent is one more than
        // transType, so transType 0 sends 1 and transType 1 sends 2. The loading indicator is
        // dismissed in both the success and failure callbacks.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("trade_type", transactionId + 1);
        Flowable<ApiBaseEntity<ConditionFilterBean>> sell = ApiManager.getApiManager().getApiService().getOldCustomerSearchOption(map);
        sell.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ConditionFilterBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ConditionFilterBean> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            // mData now holds the server list, which the reset handler walks
                            // later.
                            mData = entity.getData().getList();
                            // The square_id, budget and room_count groups each get two entries
                            // appended after the server's own options, one with key 998 and one
                            // with key 999; other groups are left as they are.
                            for (ConditionFilterBean.ListBean data : mData) {
                                if (data.getKey().equals("square_id")) {
                                    ConditionFilterBean.ListBean.ArrBean arrBean = new ConditionFilterBean.ListBean.ArrBean();
                                    arrBean.setName("―");
                                    arrBean.setKey(998);
                                    data.getArr().add(arrBean);
                                    ConditionFilterBean.ListBean.ArrBean arrBean1 = new ConditionFilterBean.ListBean.ArrBean();
                                    arrBean1.setName("㎡");
                                    arrBean1.setKey(999);
                                    data.getArr().add(arrBean1);
                                }
                                if (data.getKey().equals("budget")) {
                                    ConditionFilterBean.ListBean.ArrBean arrBean1 = new ConditionFilterBean.ListBean.ArrBean();
                                    arrBean1.setName("―");
                                    arrBean1.setKey(998);
                                    data.getArr().add(arrBean1);

                                    ConditionFilterBean.ListBean.ArrBean arrBean = new ConditionFilterBean.ListBean.ArrBean();
                                    // The name of the budget group's 999 entry depends on
                                    // transType: one text when it is 0, another for any other
                                    // value.
                                    if (mScreeningData.transType == 0) {//租相关
                                        arrBean.setName("元");
                                    } else {
                                        arrBean.setName("万");
                                    }

                                    arrBean.setKey(999);
                                    data.getArr().add(arrBean);
                                }

                                if (data.getKey().equals("room_count")) {
                                    ConditionFilterBean.ListBean.ArrBean arrBean1 = new ConditionFilterBean.ListBean.ArrBean();
                                    arrBean1.setName("―");
                                    arrBean1.setKey(998);
                                    data.getArr().add(arrBean1);

                                    ConditionFilterBean.ListBean.ArrBean arrBean = new ConditionFilterBean.ListBean.ArrBean();
                                    arrBean.setName("房");
                                    arrBean.setKey(999);
                                    data.getArr().add(arrBean);
                                }
                            }
                            // The adapter was built with the earlier list object, so the new list
                            // is passed in before the refresh.
                            mConditionFilterAdapter.setData(mData);
                            mConditionFilterAdapter.notifyDataSetChanged();
                        } else {
                            // A response with a code other than 200 shows the server's message
                            // through showError.
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A request failure shows a fixed string resource instead of a server
                        // message.
                        com.belsavel.utils.T.show(mContext, getResources().getString(R.string.sendFailure));
                        dismissLoading();
                    }

                });
    }

    /**
     * 监听 选择筛选的item变化
     */
    public void OnConditionFilterItemListener(BuyDemandScreeningData houseScreeningData) {
        // The reference is replaced rather than the fields copied, so later reset and confirm work
        // on the object passed here.
        mScreeningData = houseScreeningData;
    }

}
