/*
 * Shows the performance sheet of one loan contract: five amount fields at the top and a table of
 * percentage rows below. The contract id is stored in the arguments, read into mAgrId in onAttach,
 * and sent by getData, which the loadData override runs. The response comes back on the main
 * thread. If the views are still bound, setData writes the amounts and passes the percentage list
 * to setLockTableData, which builds the table or shows the no-detail text. Views are bound in
 * onCreateView and released in onDestroyView.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.T;
import com.belsavel.widget.MyMapView;
import com.rmondjone.locktableview.LockTableView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.MyLockTableView;
import com.norvetec.zhf_obj.bean.loan.AnXinPerformanceBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Description:业绩单
 */
@SuppressLint("ValidFragment")
public class ContractDetailPerformanceFragment extends ReloadEveryTimeFragment {
    private Context mContext;
    Unbinder unbinder;
    @BindView(R.id.tv_receivable_commission)
    TextView mTvReceivableCommission;
    @BindView(R.id.tv_feedback_money)
    TextView mTvFeedbackMoney;
    @BindView(R.id.tv_other_fee)
    TextView mTvOtherFee;
    @BindView(R.id.tv_material_fee)
    TextView mTvMaterialFee;
    @BindView(R.id.tv_charge_fee)
    TextView mTvChargeFee;
    @BindView(R.id.lockContentView)
    MyMapView mLockContentView;
    @BindView(R.id.no_detail)
    TextView mNoDetail;
    /**
     * Contract id for the request; getInt yields 0 if the arguments hold no agrId.
     */
    public  int mAgrId;

    public ContractDetailPerformanceFragment() {
    }

    /**
     * The contract id goes into the arguments and is read back in onAttach, so a fragment the
     * system recreates through the no-argument constructor still has it.
     */
    public ContractDetailPerformanceFragment(int agrId) {
        Bundle args = new Bundle();
        args.putInt("agrId", agrId);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // getArguments() is read without a null check, so the fragment needs arguments, as set by
        // the int constructor, before it is attached.
        mAgrId = getArguments().getInt("agrId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout goes into the inherited child field, and the views are bound against it
        // before super.onCreateView is called.
        child = LayoutInflater.from(mContext).inflate(R.layout.fragment_loan_contract_detail_performance, null);
        unbinder = ButterKnife.bind(this, child);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void loadData() {
        getData();
    }

    @Override
    public void clearData() {

    }


    public void setData(AnXinPerformanceBean bean) {
        // The receivable commission is turned into text by appending an empty string; the other
        // four getters are passed to setText directly.
        mTvReceivableCommission.setText(bean.getReceivableCommission() + "");
        mTvFeedbackMoney.setText(bean.getFeedbackMoney());
        mTvOtherFee.setText(bean.getFormOtherFee());
        mTvMaterialFee.setText(bean.getFormMaterialFee());
        mTvChargeFee.setText(bean.getFormChargeFee());
        // The table is filled from the percentage list held in the same bean.
        setLockTableData(bean.getPercentage());
    }

    public void getData() {
        showListLoading();
        Flowable<ApiBaseEntity<AnXinPerformanceBean>> flowable = ApiManager.getApiManager().getApiService().anxinFormRead(mAgrId);
        // Network work runs on a new thread and the callbacks run on the main thread, so setData
        // may update views; each callback first dismisses the loader.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AnXinPerformanceBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AnXinPerformanceBean> entity) {
                        dismissLoading();
                        // Only code 200 is treated as success; a null entity or any other code
                        // shows a failure toast.
                        if (entity != null && entity.getCode() == 200) {
                            // This field acts as the check that the views are still bound: after
                            // onDestroyView unbinds them it is null, and the response is dropped.
                            if (mTvReceivableCommission != null) {
                                setData(entity.getData());
                            }
                        } else {
                            T.showShort(mContext, "业绩单获取失败...");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, "发送请求失败，请稍后尝试(业绩单)..");
                    }
                });
    }

    private void setLockTableData(ArrayList<AnXinPerformanceBean.PercentageBean> list) {
        // A null or empty percentage list shows the no-detail text and no table is built.
        if (list == null || list.size() == 0) {
            mNoDetail.setVisibility(View.VISIBLE);
            return;
        }
        // Each entry becomes a row of four cells (admin name, team name, percentage, commission
        // money), so two entries give a 2x4 grid whose first row is the locked one.
        ArrayList<ArrayList<String>> datas = new ArrayList<>();
        for (AnXinPerformanceBean.PercentageBean bean : list) {
            ArrayList<String> data = getArray(bean);
            datas.add(data);
        }
        final MyLockTableView mLockTableView = new MyLockTableView(getContext(), mLockContentView, datas);
        mLockTableView.setLockFristColumn(true) //是否锁定第一列
                .setLockFristRow(true) //是否锁定第一行
                .setMaxColumnWidth(150) //列最大宽度
                .setMinColumnWidth(40) //列最小宽度
                .setMinRowHeight(10)//行最小高度
                .setMaxRowHeight(20)//行最大高度
                .setTextViewSize(14) //单元格字体大小
                .setFristRowBackGroudColor(R.color.white)//表头行背景色
                .setTableHeadTextColor(R.color.black_777777) //表头字体颜色
                .setTableContentTextColor(R.color.black_777777) //单元格字体颜色
                .setNullableString(" ") //空值替换值
                .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                    @Override
                    public void onItemClick(View item, int position) {
                        // Taps and long presses only log the row position.
                        Log.e("点击事件", "" + position);
                    }
                }) //设置点击事件
                .setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
                    @Override
                    public void onItemLongClick(View item, int position) {
                        Log.e("长按事件", "" + position);
                    }
                })//设置长按事件
                .setOnItemSeletor(R.color.white) //设置选中条目的颜色
                .show(); //显示表格
        // Refresh and load-more are disabled on the table's scroll view, since all rows come from
        // the one response.
        mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
        mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
    }

    private ArrayList<String> getArray(AnXinPerformanceBean.PercentageBean bean) {
        ArrayList<String> data = new ArrayList<>();
        data.add(bean.getAdminName());
        data.add(bean.getTeamName());
        data.add(bean.getPercentage());
        data.add(bean.getCommMoney());
        return data;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls the view fields, which the null check in onSuccess relies
        // on.
        unbinder.unbind();
    }
}
