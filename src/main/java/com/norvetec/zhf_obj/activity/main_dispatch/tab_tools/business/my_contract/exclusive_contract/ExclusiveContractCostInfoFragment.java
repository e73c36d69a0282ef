/*
 * Shows the cost details of one exclusive contract: the header fields, a coloured status badge and
 * a fee table whose first row and column stay in place. onCreateView inflates the layout and binds
 * the views. onViewCreated then hides the deal-price row and requests the detail for
 * ExclusiveContractDetailActivity.mId. A successful reply goes through setData into
 * initLockTableView. The Subscription is captured when the request starts, so onDestroyView can
 * cancel it before the views are unbound.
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
import com.norvetec.zhf_obj.bean.AloneContractMoneyDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

import java.util.ArrayList;

public class ExclusiveContractCostInfoFragment extends Fragment {

    Unbinder unbinder;

    @BindView(R.id.contractNo)
    TextView mContractNo;
    @BindView(R.id.ll_dealprice)
    LinearLayout mLlDealPrice;
    @BindView(R.id.dealPrice)
    TextView mDealPrice;
    @BindView(R.id.dealDate)
    TextView mDealDate;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.proxyTime)
    TextView mProxyTime;
    @BindView(R.id.ll_bail)
    LinearLayout mLLBail;
    @BindView(R.id.bail)
    TextView mBail;
    @BindView(R.id.consignPerson)
    TextView mConsignPerson;
    @BindView(R.id.consignPhoneNum)
    TextView mConsignPhoneNum;
    @BindView(R.id.no_detail)
    TextView mNoDetail;
    @BindView(R.id.listTypeTitle)
    TextView mTypeTitle;
    @BindView(R.id.lockContentView)
    MyMapView mLockContentView;
    @BindView(R.id.status)
    RoundTextView mStatus;

    /**
     * Set in onAttach and used as the toast context in the network callbacks.
     */
    private Context mContext;

    /**
     * Filled by doOnSubscribe when the request is subscribed. It is null before the first request
     * and again after onDestroyView cancels it.
     */
    private Subscription mDetailSubscription;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_exclusive_contract_cost_info, container, false);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The deal-price row is hidden each time the view is created, before any data arrives.
        mLlDealPrice.setVisibility(View.GONE);

        // The id comes from a static field on the detail activity, so that field must be set
        // before this fragment's view is created.
        getDetail(ExclusiveContractDetailActivity.mId);
    }


    public void getDetail(int id){
        Flowable<ApiBaseEntity<AloneContractMoneyDetailBean>> flowable = ApiManager.getApiManager()
                .getApiService()
                .getAloneContractMoneyDetail(id);
        // The request runs on a new thread, and its callbacks are delivered on the main thread,
        // which onSuccess needs because it writes to views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mDetailSubscription = subscription;
                    }
                })
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AloneContractMoneyDetailBean>>() {

                    @Override
                    public void onSuccess(ApiBaseEntity<AloneContractMoneyDetailBean> data) {
                        // Only a non-null entity with code 200 reaches setData; any other code
                        // shows the server's message as a toast.
                        if (data != null && data.getCode() == 200) {
                            setData(data.getData());
                        } else {
                            T.showShort(mContext, data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        T.showShort(mContext, "发送请求失败，请稍后尝试..");
                        Log.i("Test", String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * Fills the text views from the bean, then uses getAeTypeId to choose the bail row's
     * visibility and the badge colour. "1" hides the bail row and gives an orange badge; "2" shows
     * the bail row with a green badge; any other value shows the bail row with an orange badge.
     */
    private void setData(AloneContractMoneyDetailBean bean){
        mContractNo.setText(bean.getAgrNum());
        mDealPrice.setText(bean.getAeDeposit());
        mDealDate.setText(bean.getAeTradeDate());
        mAddress.setText(bean.getAeAddr());
        mProxyTime.setText(bean.getAeAgentTime());
        mBail.setText(bean.getAeDeposit());
        if(bean.getAeTypeId().equals("1")){
            mLLBail.setVisibility(View.GONE);
        }else{
            mLLBail.setVisibility(View.VISIBLE);
        }
        mConsignPerson.setText(bean.getAeConsignor());
        mConsignPhoneNum.setText(bean.getAeConsignorTel());
        mStatus.setText(bean.getAeType());
        if(bean.getAeTypeId().equals("2")){
            //限时独家
            mStatus.setCornerSize(getResources().getColor(R.color.green_37ac68), ResUtil.getDimension(getActivity(),R.dimen.dp_5));
        }else{
            //普通独家
            mStatus.setCornerSize(getResources().getColor(R.color.orange_ff8400), ResUtil.getDimension(getActivity(),R.dimen.dp_5));
        }
        initLockTableView(bean.getMoneyDetail());

    }

    /**
     * lst is a list of rows, and its first row is the table header. A null list, an empty list, a
     * header-only list or an empty second row all show the no-detail message instead of a table.
     * For example, a list holding only the header row has size 1 and takes the first branch.
     */
    private void initLockTableView(ArrayList<ArrayList<String>> lst) {
        mTypeTitle.setText("费用详情");
        if (lst != null && lst.size() > 0) {
            // 第一行是表头，没有内容行时显示无明细
            if(lst.size() < 2 || lst.get(1).size()<=0){
                mNoDetail.setVisibility(View.VISIBLE);
            }else{
                MyLockTableView mLockTableView = new MyLockTableView(getContext(), mLockContentView, lst);
                mLockTableView.setLockFristColumn(true) //是否锁定第一列
                        .setLockFristRow(true) //是否锁定第一行
                        .setMaxColumnWidth(150) //列最大宽度
                        .setMinColumnWidth(40)  //列最小宽度
                        .setMinRowHeight(10)    //行最小高度
                        .setMaxRowHeight(20)    //行最大高度
                        .setTextViewSize(14) //单元格字体大小
                        .setFristRowBackGroudColor(R.color.table_head)  //表头背景色
                        .setTableHeadTextColor(R.color.beijin)  //字体颜色
                        .setTableContentTextColor(R.color.border_color) //单元格字体颜色
                        .setNullableString("N/A")   //空值替换值
                        .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                            @Override
                            public void onItemClick(View item, int position) {
                                // Taps and long presses on a cell only log its position.
                                Log.e("点击事件", position + "");
                            }
                        })  //设置点击事件
                        .setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
                            @Override
                            public void onItemLongClick(View item, int position) {
                                Log.e("长按事件", position + "");
                            }
                        })  //设置长按事件
                        .setOnItemSeletor(R.color.dashline_color)  //设置点击后方框的背景色
                        .show();//显示表格

                // Pull-to-refresh and load-more are turned off, since all rows come from the one
                // detail request and there is nothing further to fetch.
                mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
                mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
            }
        } else {
            mNoDetail.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The bindings are released here, so no field access may happen after this; the detail
     * request is cancelled first, so no late network callback touches the nulled views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mDetailSubscription != null) {
            mDetailSubscription.cancel();
            mDetailSubscription = null;
        }
        unbinder.unbind();
    }
}
