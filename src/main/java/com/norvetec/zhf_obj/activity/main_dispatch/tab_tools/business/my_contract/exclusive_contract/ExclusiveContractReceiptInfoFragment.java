/*
 * Shows the receipt details of an exclusive contract: it fetches one record by the id in
 * ExclusiveContractDetailActivity.mId and fills text views, a status badge and a table.
 * onCreateView inflates the layout and binds the fields, onViewCreated hides the deal-price row
 * and starts the request, and the reply comes back on the main thread to setData, which fills the
 * fields and then builds the table. The Unbinder taken in onCreateView is released in
 * onDestroyView. mContext comes from onAttach and is used for the toasts.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.exclusive_contract;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.utils.ResUtil;
import com.belsavel.utils.T;
import com.belsavel.widget.MyMapView;
import com.belsavel.widget.RoundTextView;
import com.rmondjone.locktableview.LockTableView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.MyLockTableView;
import com.norvetec.zhf_obj.bean.AloneContractRptDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Description:独家合同详情收条信息
 */

public class ExclusiveContractReceiptInfoFragment extends Fragment {
    @BindView(R.id.contractNo)
    TextView mContractNo;
    @BindView(R.id.dealPrice)
    TextView mDealPrice;
    @BindView(R.id.dealDate)
    TextView mDealDate;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.proxyTime)
    TextView mProxyTime;
    @BindView(R.id.bail)
    TextView mBail;
    @BindView(R.id.consignPerson)
    TextView mConsignPerson;
    @BindView(R.id.consignPhoneNum)
    TextView mConsignPhoneNum;
    @BindView(R.id.lockContentView)
    MyMapView mLockContentView;
    @BindView(R.id.status)
    RoundTextView mStatus;
    @BindView(R.id.listTypeTitle)
    TextView mTypeTitle;
    @BindView(R.id.no_detail)
    TextView mNoDetail;
    /**
     * Hidden in onViewCreated, and nothing here shows it again, so mDealPrice is filled but not
     * visible.
     */
    @BindView(R.id.ll_dealprice)
    LinearLayout mLlDealPrice;
    /**
     * Set in onAttach; the request callbacks use it for toasts instead of calling getContext.
     */
    private Context mContext;
    /**
     * Holds the binding made in onCreateView until onDestroyView releases it.
     */
    Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exclusive_contract_receipt_info, container, false);
        // Binding must come before onViewCreated, which reads mLlDealPrice right away.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLlDealPrice.setVisibility(View.GONE);
        // Reads a static id from the detail activity, so that activity must set it before this
        // fragment's view is created.
        getDetail(ExclusiveContractDetailActivity.mId);
    }

    public void getDetail(int id) {
        Flowable<ApiBaseEntity<AloneContractRptDetailBean>> flowable = ApiManager.getApiManager().getApiService().getAloneContractRptDetail(id);
        // The request runs on a new thread, and observeOn moves the callbacks to the main thread
        // so they can touch views.
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AloneContractRptDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AloneContractRptDetailBean> entity) {
                        if (getView() == null) return;
                        // Only code 200 counts as success; any other code shows the server's
                        // message as a short toast.
                        if (entity != null && entity.getCode() == 200) {
                            setData(entity.getData());
                        } else {
                            T.showShort(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Network or parsing failures show a fixed toast and log the cause; the
                        // fields keep their layout defaults.
                        T.showShort(mContext, "发送请求失败，请稍后尝试..");
                        // getMessage() can be null, and Log.i with a null message throws, so the
                        // message is passed through String.valueOf.
                        Log.i("Test", String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * Runs on the main thread via observeOn. Assumes the view is still bound; a reply arriving
     * after onDestroyView is dropped in onSuccess before reaching here.
     */
    private void setData(AloneContractRptDetailBean bean) {
        mContractNo.setText(bean.getAgrNum());
        mDealPrice.setText(bean.getAeDeposit());
        mDealDate.setText(bean.getAeTradeDate());
        mAddress.setText(bean.getAeAddr());
        mProxyTime.setText(bean.getAeAgentTime());
        mBail.setText(bean.getAeDeposit());
        mConsignPerson.setText(bean.getAeConsignor());
        mConsignPhoneNum.setText(bean.getAeConsignorTel());
        mStatus.setText(bean.getAeType());
        // A type id of "2" gives a green badge and any other value gives an orange one; both use
        // the dp_5 corner size. The colour is passed first.
        if (bean.getAeTypeId().equals("2")) {
            mStatus.setCornerSize(getResources().getColor(R.color.green_37ac68), ResUtil.getDimension(getActivity(), R.dimen.dp_5));
        } else {
            mStatus.setCornerSize(getResources().getColor(R.color.orange_ff8400), ResUtil.getDimension(getActivity(), R.dimen.dp_5));
        }
        initLockTableView(bean.getRptData());
    }

    private void initLockTableView(ArrayList<ArrayList<String>> lst) {
        // The table needs a header row plus a non-empty second row. A null or empty list, a single
        // row, or an empty second row shows the no-detail label instead. For example, [[h1,h2]]
        // has size 1 and shows the label, while [[h1,h2],[a,b]] builds a two-row table.
        if (lst != null && lst.size() > 0) {
            if (lst.size() < 2 || lst.get(1).size() <= 0) {
                mNoDetail.setVisibility(View.VISIBLE);
            } else {
                // The rows are drawn inside mLockContentView as given. Because the first row is
                // locked, the first inner list acts as the header.
                final MyLockTableView mLockTableView = new MyLockTableView(getContext(), mLockContentView, lst);
                mLockTableView.setLockFristColumn(true) //是否锁定第一列
                        .setLockFristRow(true) //是否锁定第一行
                        .setMaxColumnWidth(150) //列最大宽度
                        .setMinColumnWidth(40) //列最小宽度
                        .setMinRowHeight(10) //行最小高度
                        .setMaxRowHeight(20) //行最大高度
                        .setTextViewSize(14)//单元格字体大小
                        .setFristRowBackGroudColor(R.color.table_head)//表头背景色
                        .setTableHeadTextColor(R.color.beijin) //表头字体颜色
                        .setTableContentTextColor(R.color.border_color)//单元格字体颜色
                        .setNullableString("N/A") //空值替换值
                        .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                            @Override
                            public void onItemClick(View item, int position) {
                                Log.e("点击事件", position + "");
                            }
                        })
                        .setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
                            @Override
                            public void onItemLongClick(View item, int position) {
                                Log.e("长按事件", position + "");
                            }
                        })
                        .setOnItemSeletor(R.color.dashline_color)  //设置选中条目的颜色
                        .show(); //显示表格
                //禁止刷新和加载更多
                mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
                // Both calls come after show(), and they go through getTableScrollView.
                mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
            }
        } else {
            mNoDetail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which is why onSuccess checks getView before
        // setData runs.
        unbinder.unbind();
    }
}
