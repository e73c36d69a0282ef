/*
 * Shows one month's simulated phone bill details for one user. The month travels in the fragment
 * arguments and is read back when the view is created. A request is then sent with "month" as its
 * only parameter, and the returned bean fills ten text views. loadData runs getData, which
 * subscribes on a new thread, returns results on the main thread, and calls setData on success.
 * The Subscription captured in doOnSubscribe is shared with onDestroyView, which cancels it before
 * the views are unbound.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.simulation_phone_bill;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.SimulationPhoneBillDetailInfoBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

import java.util.HashMap;
import java.util.Map;

/**
 * The month goes into the arguments, so a fragment the system recreates through the no-argument
 * constructor still has it.
 */
@SuppressLint("ValidFragment")
public class SimulationPhoneBillDetailInfoFragment extends ReloadEveryTimeFragment {

    /**
     * Set in onAttach and used to inflate the layout, so it is null before attachment.
     */
    private Context mContext;
    @BindView(R.id.tv_month) TextView mTvMonth;
    @BindView(R.id.tv_money) TextView mTvMoney;
    @BindView(R.id.tv_worknum) TextView mTvWorknum;
    @BindView(R.id.tv_name) TextView mTvName;
    @BindView(R.id.tv_department) TextView mTvDepartment;
    @BindView(R.id.tv_call_count) TextView mTvCallCount;
    @BindView(R.id.tv_connected_count) TextView mTvConnectedCount;
    @BindView(R.id.tv_connected_probability) TextView mTvConnectedProbability;
    @BindView(R.id.tv_duration_ave) TextView mTvDurationAve;
    @BindView(R.id.tv_duration_count) TextView mTvDurationCount;
    Unbinder unbinder;

    /**
     * Starts as an empty bean and is replaced by the data of each successful response.
     */
    private SimulationPhoneBillDetailInfoBean mBean = new SimulationPhoneBillDetailInfoBean();

    /**
     * A missing "month" key reads as 0, the default of Bundle.getInt.
     */
    private int mMonth;
    /**
     * Only the most recent request's handle is kept.
     */
    private Subscription mSubscription;

    public SimulationPhoneBillDetailInfoFragment() {
    }

    public SimulationPhoneBillDetailInfoFragment(int month) {
        Bundle args = new Bundle();
        args.putInt("month", month);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires arguments to be set, as the month constructor does; the month is reread each
        // time the view is created.
        mMonth = getArguments().getInt("month");
        // The base fragment wraps the inflated child view
        child = LayoutInflater.from(mContext).inflate(R.layout.fragment_simulation_phone_bill_detail_info, null);
        // Binding runs against the inflated child, where the layout's views are, not against the
        // view that super returns.
        unbinder = ButterKnife.bind(this, child);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void loadData() {
        getData();
    }

    /**
     * Nothing is cleared here, so the previous values stay on screen until the next response
     * replaces them.
     */
    @Override
    public void clearData() {

    }

    private void setData() {
        mTvWorknum.setText(mBean.getUserWorknum());
        mTvName.setText(mBean.getUserName());
        mTvDepartment.setText(mBean.getDepartmentName());
        mTvMonth.setText(mBean.getMonthStr());
        // String concatenation turns the bill count into its text form before display.
        mTvMoney.setText(mBean.getBillCount()+"");
        mTvCallCount.setText(mBean.getCallCount());
        mTvConnectedCount.setText(mBean.getConnectedCount());
        mTvConnectedProbability.setText(mBean.getConnectedProbability());
        mTvDurationAve.setText(mBean.getDurationAve());
        mTvDurationCount.setText(mBean.getDurationCount());
    }

    private void getData() {
        showListLoading();
        Flowable<ApiBaseEntity<SimulationPhoneBillDetailInfoBean>> flowable;
        Map<String, Object> map = new HashMap<>();
        map.put("month", mMonth);
        flowable = ApiManager.getApiManager().getApiService()
                .getSimulationPhoneBillDetailInfo(map);
        // Each request gets a fresh thread, and callbacks return on the main thread, where the
        // views may be touched.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription s) {
                        // Keeps the handle so onDestroyView can cancel a request that is still
                        // running.
                        mSubscription = s;
                    }
                })
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<SimulationPhoneBillDetailInfoBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<SimulationPhoneBillDetailInfoBean> bean) {
                        // Only code 200 counts as success; any other code shows the server's
                        // message instead of data.
                        if (bean != null && bean.getCode() == 200) {
                            mBean = bean.getData();
                            setData();
                        } else {
                            showError(bean.getMsg());
                        }
                        // Loading is dismissed after either branch.
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        // Transport failures show a fixed string resource rather than any server
                        // text.
                        showError(getString(R.string.requestFailure));
                    }
                });
    }

    /**
     * Unbinding nulls the view fields, so the request still running is cancelled first and its
     * answer never reaches setData.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This is null when no request has been subscribed yet, or after a previous cancel.
        if (mSubscription != null) {
            mSubscription.cancel();
            mSubscription = null;
        }
        unbinder.unbind();
    }
}
