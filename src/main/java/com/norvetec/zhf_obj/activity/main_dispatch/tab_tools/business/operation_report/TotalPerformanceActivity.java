/*
 * Shows a department's new-house, rent and sale performance totals for a given date and lets the
 * user open a detail screen for each. start packs the date and department id into an Intent.
 * onCreate binds the views, reads those extras back, and immediately requests the commission
 * figures on a background thread, writing them into the three text views on the main thread.
 * Tapping a row launches the matching detail activity with the same department id.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.DepartmentCommissionBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TotalPerformanceActivity extends ZHFBaseActivity {

    @BindView(R.id.new_house_performance)
    TextView            mNewHousePerformance;
    @BindView(R.id.new_house_performance_ll)
    LinearLayout        mNewHousePerformanceLl;
    @BindView(R.id.old_house_rent_performance)
    TextView            mOldHouseRentPerformance;
    @BindView(R.id.old_house_rent_performance_ll)
    LinearLayout        mOldHouseRentPerformanceLl;
    @BindView(R.id.old_house_sale_performance)
    TextView            mOldHouseSalePerformance;
    @BindView(R.id.old_house_sale_performance_ll)
    LinearLayout        mOldHouseSalePerformanceLl;

    String              mDate;
    int                 mDepartmentId;

    /**
     * The extra keys "date" and "departmentId" must match the ones read in onCreate. The date is
     * passed through as a string without any checks.
     */
    public static void start(Context mContext, String mDate, int departmentId) {
        Intent intent = new Intent(mContext, TotalPerformanceActivity.class);
        intent.putExtra("date", mDate);
        intent.putExtra("departmentId", departmentId);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_performance);
        ButterKnife.bind(this);
        // Read after ButterKnife.bind and before the request, so the request sees the intent
        // values. A missing departmentId becomes 0 and a missing date becomes null.
        mDate = getIntent().getStringExtra("date");
        mDepartmentId = getIntent().getIntExtra("departmentId", 0);
        getDepartmentCommission();
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.lib_back);
        setTitle("全部业绩");
    }

    /**
     * Shows the loading indicator, which each callback path dismisses, whether the response
     * succeeds, carries a non-200 code, or the request fails.
     */
    private void getDepartmentCommission() {
        showLoading();
        // The first argument is a fixed 3 for this screen, while the date and department id come
        // from the intent extras.
        Flowable<ApiBaseEntity<DepartmentCommissionBean>> flowable =
                ApiManager.getApiManager().getApiService().getDepartmentCommission(3, mDate,
                        mDepartmentId);
        // The call runs on a new thread and results are delivered on the main thread, which is
        // needed because the callbacks update views.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<DepartmentCommissionBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<DepartmentCommissionBean> departmentCommissionApiBaseEntity) {
                        // Only a non-null entity with code 200 fills the views. Any other code
                        // shows the server's message as a short toast instead.
                        if (departmentCommissionApiBaseEntity != null &&
                                departmentCommissionApiBaseEntity.getCode() == 200) {
                            DepartmentCommissionBean data =
                                    departmentCommissionApiBaseEntity.getData();
                            mNewHousePerformance.setText(data.getNewCommission());
                            mOldHouseRentPerformance.setText(data.getRentCommission());
                            mOldHouseSalePerformance.setText(data.getSellCommission());
                        } else {
                            T.showShort(mContext, departmentCommissionApiBaseEntity.getMsg());
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        // Network or parsing errors end up here and show a generic failure string
                        // rather than a server message.
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    @OnClick({R.id.new_house_performance_ll, R.id.old_house_rent_performance_ll,
            R.id.old_house_sale_performance_ll})
    public void onViewClicked(View view) {
        // The new-house row opens its own activity, while rent and sale share
        // OldHousePerformanceActivity and are distinguished by TYPE_RENT or TYPE_SALE. The date is
        // not forwarded to either.
        switch (view.getId()) {
            case R.id.new_house_performance_ll:
                NewHousePerformanceActivity.start(mContext, mDepartmentId);
                break;
            case R.id.old_house_rent_performance_ll:
                OldHousePerformanceActivity.start(mContext, OldHousePerformanceActivity.TYPE_RENT, mDepartmentId);
                break;
            case R.id.old_house_sale_performance_ll:
                OldHousePerformanceActivity.start(mContext, OldHousePerformanceActivity.TYPE_SALE, mDepartmentId);
                break;
        }
    }
}
