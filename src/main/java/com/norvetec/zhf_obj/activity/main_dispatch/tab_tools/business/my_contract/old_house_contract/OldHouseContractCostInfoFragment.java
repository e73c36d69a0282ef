/*
 * Shows the cost details of one old-house contract: a fee table with a locked header and, for some
 * order types, seller, buyer, address and price fields. newInstance stores the contract type in
 * the arguments and onCreate reads it back. onCreateView inflates and binds the layout, hiding the
 * extra-info block when the type is 0. onViewCreated then starts a request keyed on the agreement
 * id and type held in static fields of OldHouseContractDetailActivity. On a code-200 reply,
 * setData fills the table and, depending on that type, reveals and fills the extra-info block, and
 * onDestroyView releases the bindings.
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
import butterknife.Unbinder;

import com.belsavel.utils.T;
import com.belsavel.widget.MyMapView;
import com.rmondjone.locktableview.LockTableView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.OldHouseContractCostBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class OldHouseContractCostInfoFragment extends Fragment {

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
    /**
     * Set in onCreateView and used only in onDestroyView; each onCreateView replaces it with a new
     * binding for the new view.
     */
    Unbinder unbinder;
    private Context mContext;
    /**
     * Stays 0 when no arguments were set, which onCreateView treats as the case that hides the
     * extra-info block.
     */
    private int mContractType;//合同类型

    public static OldHouseContractCostInfoFragment newInstance(int contractType) {
        OldHouseContractCostInfoFragment fragment = new OldHouseContractCostInfoFragment();

        Bundle args = new Bundle();
        args.putInt("contractType", contractType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mContractType = getArguments().getInt("contractType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_old_house_contract_cost_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (mContractType == 0) {
            mMoreInfoLL.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request reads the static mAgrId and mAohType of OldHouseContractDetailActivity, so
        // these must be set before this view is created; setData reads mAohType again when the
        // reply arrives.
        getOldHouseContractCostInfo(OldHouseContractDetailActivity.mAgrId, OldHouseContractDetailActivity.mAohType);
    }

    //大合同详情-费用详情
    public void getOldHouseContractCostInfo(int agrId, int aohType) {
        Flowable<ApiBaseEntity<OldHouseContractCostBean>> flowable = ApiManager.getApiManager().getApiService()
                .getOldHouseContractCostInfo(agrId, aohType);
        // The request runs on a new thread and the callback on the main thread, which setData
        // needs to touch views. The subscription is not kept, so a reply may arrive after
        // onDestroyView has nulled the bound fields; it then finds no view and is dropped.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseContractCostBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseContractCostBean> entity) {
                        // A reply that arrives once the view is gone would otherwise reach setData
                        // with fields already nulled by unbind.
                        if (getView() == null) {
                            return;
                        }
                        // Only a non-null entity with code 200 is shown; any other code, or a null
                        // entity, ends in a toast and leaves the views unchanged.
                        if (entity != null && entity.getCode() == 200) {
                            setData(entity.getData());
                        } else T.showShort(mContext, "费用详情获取失败..");
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A throwable without a message gives null here, so it is logged as text.
                        Log.i("Test", String.valueOf(t.getMessage()));
                        T.showShort(mContext, "发送请求失败，请稍后尝试(费用详情)..");
                    }
                });
    }

    /**
     * @param bean 请求返回的费用数据
     */
    private void setData(OldHouseContractCostBean bean) {
        mTypeTitle.setText("费用详情");
        setLockTableData(bean.getMoneyDetail());
        // For mAohType 1, 2, 5, 6, 7 or 8, the extra-info block is shown and filled, even if
        // onCreateView hid it for contract type 0. For any other value, it keeps the visibility
        // onCreateView left.
        if (OldHouseContractDetailActivity.mAohType == 1 || OldHouseContractDetailActivity.mAohType == 2 || OldHouseContractDetailActivity.mAohType == 8
                || OldHouseContractDetailActivity.mAohType == 5 || OldHouseContractDetailActivity.mAohType == 6 || OldHouseContractDetailActivity.mAohType == 7) {
            mMoreInfoLL.setVisibility(View.VISIBLE);
            //出租方信息
            mRentPerson.setText(bean.getAohSellerName());
            // Both marriage fields are always cleared here; no value from the bean is put into
            // them.
            mRentMarriage.setText("");
            mRentPhoneNum.setText(bean.getAohSellerTel());
            mRentAddress.setText(bean.getAohAddr());
            //租客信息
            mTenantPerson.setText(bean.getAohBuyerName());
            mTenantMarriage.setText("");
            mTenantPhoneNum.setText(bean.getAohBuyerTel());
            // Seller address, buyer address and property address all show the same aohAddr value.
            mTenantAddress.setText(bean.getAohAddr());
            //房源地址
            mPropertyAddress.setText(bean.getAohAddr());
            // Appending an empty string makes the argument a String, so setText takes it as text.
            // If the price is an int, passing it bare would choose the setText overload that
            // treats it as a string resource id.
            mRentMoney.setText(bean.getAohPrice() + "");
        }
    }

    /**
     * @param bean 请求返回的费用明细
     */
    private void setLockTableData(OldHouseContractCostBean.MoneyDetailBean bean) {
        // With no money detail, no table is built and only the no-detail notice is made visible.
        if (bean == null) {
            mNoDetail.setVisibility(View.VISIBLE);
        } else {
            // The title row goes first because the first row is locked as the header, followed by
            // the six fee rows. Each getter's result is dereferenced, so all seven parts must be
            // present whenever the detail itself is non-null.
            ArrayList<ArrayList<String>> datas = new ArrayList<>();
            datas.add(bean.getTitle().getArray());
            datas.add(bean.getAohFirstPay().getArray());
            datas.add(bean.getAohHandsel().getArray());
            datas.add(bean.getAohLastPay().getArray());
            datas.add(bean.getAohProFee().getArray());
            datas.add(bean.getAohTaxFee().getArray());
            datas.add(bean.getAohTotalFee().getArray());
            // The table receives mLockContentView and the row data at construction; the chained
            // calls below only set options before show.
            MyLockTableView mLockTableView = new MyLockTableView(getContext(), mLockContentView, datas);
            mLockTableView.setLockFristColumn(true) //是否锁定第一列
                    .setLockFristRow(true) //是否锁定第一行
                    .setMaxColumnWidth(150) //列最大宽度
                    .setMinColumnWidth(40) //列最小宽度
                    .setMinRowHeight(10)//行最小高度
                    .setMaxRowHeight(20)//行最大高度
                    .setTextViewSize(14) //单元格字体大小
                    .setFristRowBackGroudColor(R.color.white)//表头行背景色
                    .setTableHeadTextColor(R.color.black_777777) //表头字体颜色
                    .setTableContentTextColor(R.color.border_color)
                    //单元格字体颜色
                    .setNullableString("N/A") //空值替换值
                    .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                        @Override
                        public void onItemClick(View item, int position) {
                            // Clicks only log the position, as do long clicks below; the table has
                            // no other reaction to touch.
                            Log.e("点击事件", position + "");
                        }
                    }).setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
                @Override
                public void onItemLongClick(View item, int position) {
                    Log.e("长按事件", position + "");
                }
            }).setOnItemSeletor(R.color.dashline_color).show(); //显示表格,此方法必须调用
            mLockTableView.getTableScrollView().setPullRefreshEnabled(false);//取消下拉刷新
            mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);//取消加载更多
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound field, which is why the request callback checks getView
        // first. onDestroyView runs once per created view, matching the single unbind allowed per
        // binding.
        unbinder.unbind();
    }
}
