/*
 * Shows the receipt details of an old-house contract: it inflates a layout, binds its views,
 * fetches receipt data over the network once the view exists, then fills a table with a locked
 * first row and, for some aohType values, a block of seller and buyer details. The contract id and
 * aohType come from static fields on OldHouseContractDetailActivity, which must hold the current
 * contract before this fragment's view is created. The request runs on a new thread and its result
 * is handled on the main thread. Bound view fields are usable only between onCreateView and
 * onDestroyView.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract;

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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belsavel.utils.T;
import com.belsavel.widget.MyMapView;
import com.rmondjone.locktableview.LockTableView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.OldHouseContractReceiptBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class OldHouseContractReceiptInfoFragment extends Fragment {


    @BindView(R.id.rentPersonTitle)
    TextView mRentPersonTitle;
    @BindView(R.id.rentPerson)
    TextView mRentPerson;
    @BindView(R.id.rentMarriage)
    TextView mRentMarriage;
    @BindView(R.id.rentMarriageLL)
    LinearLayout mRentMarriageLL;
    @BindView(R.id.rentPhoneNum)
    TextView mRentPhoneNum;
    @BindView(R.id.rentAddress)
    TextView mRentAddress;
    @BindView(R.id.tenantPersonTitle)
    TextView mTenantPersonTitle;
    @BindView(R.id.tenantPerson)
    TextView mTenantPerson;
    @BindView(R.id.tenantMarriage)
    TextView mTenantMarriage;
    @BindView(R.id.tenantMarriageLL)
    LinearLayout mTenantMarriageLL;
    @BindView(R.id.tenantPhoneNum)
    TextView mTenantPhoneNum;
    @BindView(R.id.tenantAddress)
    TextView mTenantAddress;
    @BindView(R.id.propertyAddress)
    TextView mPropertyAddress;
    @BindView(R.id.rentMoneyTitle)
    TextView mRentMoneyTitle;
    @BindView(R.id.rentMoney)
    TextView mRentMoney;
    @BindView(R.id.listTypeTitle)
    TextView mTypeTitle;
    @BindView(R.id.lockContentView)
    MyMapView mLockContentView;
    @BindView(R.id.moreInfoLL)
    LinearLayout mMoreInfoLL;
    @BindView(R.id.no_detail)
    TextView mNoDetail;
    @BindView(R.id.tv_look_receipt)
    TextView mTvLookReceipt;
    @BindView(R.id.tv_add_receipt)
    TextView mTvAddReceipt;
    @BindView(R.id.ll_receipt_button)
    LinearLayout mLlReceiptButton;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound
     * fields; null until the view is first created.
     */
    Unbinder unbinder;

    /**
     * Read from the "contractType" argument; stays 0 when no arguments were set, and 0 hides the
     * extra-info block.
     */
    private int mContractType;
    /**
     * Filled from the response's agreement number in setData.
     */
    private String mAgrNum= "";

    /**
     * Captured in onAttach and used for the toast messages in the network callbacks.
     */
    private Context mContext;

    public OldHouseContractReceiptInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Storing the type in the arguments bundle lets onCreate read it back, including when the
     * system re-creates the fragment.
     */
    public static OldHouseContractReceiptInfoFragment newInstance(int type) {
        OldHouseContractReceiptInfoFragment fragment = new OldHouseContractReceiptInfoFragment();
        Bundle args = new Bundle();
        args.putInt("contractType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mContractType = getArguments().getInt("contractType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_old_house_contract_cost_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Type 0 hides the extra-info block at first; setData can still make it visible again when
        // aohType is in its list.
        if (mContractType == 0) {
            mMoreInfoLL.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The contract id and type are read from the activity's static fields at this moment, so a
        // later change to them does not affect this request.
        getContractReceiptInfo(OldHouseContractDetailActivity.mAgrId,OldHouseContractDetailActivity.mAohType);
    }

    /**
     * 收据明细
     */
    private void getContractReceiptInfo(int agrId,int aohType) {
        Flowable<ApiBaseEntity<OldHouseContractReceiptBean>> flowable = ApiManager.getApiManager().getApiService().getOldHouseContractReceiptInfo(agrId,aohType);
        // The subscription runs on a fresh thread and results are observed on the main thread,
        // because both callbacks touch views or show toasts.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseContractReceiptBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseContractReceiptBean> entity) {
                        if (getView() == null) return;
                        // Only a non-null entity whose code is 200 is drawn; any other code, for
                        // example 500, shows the failure toast instead.
                        if (entity!=null && entity.getCode() == 200) {
                            setData(entity.getData());
                        } else {
                            T.showShort(mContext,"收据详情获取失败..");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Unlike onSuccess, this path does not check getView, since it only shows
                        // a toast through mContext.
                        T.showShort(mContext,"发送请求失败，请稍后尝试(收据详情)..");
                    }
                });
    }

    /**
     * Draws the table first, then fills the party fields only when aohType is 1, 2, 5, 6, 7 or 8;
     * for other values such as 3, the block keeps the visibility that onCreateView gave it.
     */
    private void setData(OldHouseContractReceiptBean bean) {
        mTypeTitle.setText("收据详情");
        setLockTableData(bean.getRptData());
        if (OldHouseContractDetailActivity.mAohType == 1 || OldHouseContractDetailActivity.mAohType == 2 || OldHouseContractDetailActivity.mAohType == 8 ||
                OldHouseContractDetailActivity.mAohType == 5 || OldHouseContractDetailActivity.mAohType == 6 || OldHouseContractDetailActivity.mAohType == 7) {
            //显示基本租赁信息
            mMoreInfoLL.setVisibility(View.VISIBLE);
            mRentPerson.setText(bean.getAohSellerName());
            // Both marriage fields are blanked here, whatever the response holds.
            mRentMarriage.setText("");
            mRentPhoneNum.setText(bean.getAohSellerTel());
            mRentAddress.setText(bean.getAohAddr());
            mTenantPerson.setText(bean.getAohBuyerName());
            mTenantMarriage.setText("");
            mTenantPhoneNum.setText(bean.getAohBuyerTel());
            // The tenant address, rent address and property address all take the same aohAddr
            // value.
            mTenantAddress.setText(bean.getAohAddr());
            mPropertyAddress.setText(bean.getAohAddr());
            mRentMoney.setText(bean.getAohPrice());
        }
        mAgrNum = bean.getAgrNum();
    }


    /**
     * Builds one table row per receipt entry from its getArray list, so the first entry supplies
     * the row that is locked as the header.
     */
    private void setLockTableData(ArrayList<OldHouseContractReceiptBean.RptDataBean> beans) {
        // Null or empty data shows the no-detail text and returns, leaving the table container
        // unfilled.
        if (beans == null || beans.size() ==0) {
            mNoDetail.setVisibility(View.VISIBLE);
            return;
        }
        //实例化表格视图
        ArrayList<ArrayList<String>> datas = new ArrayList<>();
        for (OldHouseContractReceiptBean.RptDataBean bean : beans) {
            datas.add(bean.getArray());
        }

        // The table is drawn into mLockContentView, the bound container from the layout.
        MyLockTableView mLockTableView = new MyLockTableView(getContext(), mLockContentView, datas);
        //设置点击事件监听
        mLockTableView.setLockFristColumn(true)//是否锁定第一列
                .setLockFristRow(true)//是否锁定第一行
                .setMaxColumnWidth(150)//列最大宽度
                .setMinColumnWidth(40)//列最小宽度
                .setMinRowHeight(10)//行最小高度
                .setMaxRowHeight(20)//行最大高度
                .setTextViewSize(14)//单元格字体大小
                .setFristRowBackGroudColor(R.color.table_head)//表头背景色
                .setTableHeadTextColor(R.color.beijin)//表头字体颜色
                .setTableContentTextColor(R.color.border_color)//单元格字体颜色
                .setNullableString("N/A")//空值替换值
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
                .setOnItemSeletor(R.color.dashline_color)  //设置Item被选中颜色
                .show();
        // Pull-to-refresh and load-more are switched off on the table's scroll view after show, so
        // neither gesture triggers anything.
        mLockTableView.getTableScrollView().setPullRefreshEnabled(false); //设置是否刷新
        mLockTableView.getTableScrollView().setLoadingMoreEnabled(false); //设置是否加载更多
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a network callback that lands after this skips setData
        // because the fragment no longer has a view.
        unbinder.unbind();
    }

    /**
     * Both receipt text views reach this method through the binder's debouncing listeners, and
     * view.getId() tells them apart.
     */
    @OnClick({R.id.tv_look_receipt, R.id.tv_add_receipt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }
}
