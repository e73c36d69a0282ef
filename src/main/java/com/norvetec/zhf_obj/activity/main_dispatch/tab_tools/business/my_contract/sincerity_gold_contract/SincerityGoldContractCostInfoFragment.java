/*
 * Shows the money side of one sincerity-gold contract: buyer, phone, address, deposit amount and a
 * scrollable cost table. After the view exists, onViewCreated takes the contract id from the
 * detail activity's static field. getDetail then requests the data on a new thread and delivers
 * the reply on the main thread. A reply with code 200 flows into setData, which fills the text
 * views and passes the cost rows to initLockTableView. The Subscription captured at subscribe time
 * is cancelled in onDestroyView, before the bound views are released.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.sincerity_gold_contract;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.utils.T;
import com.belsavel.widget.MyMapView;
import com.rmondjone.locktableview.LockTableView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.MyLockTableView;
import com.norvetec.zhf_obj.bean.SincerityContractMoneyDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

import java.util.ArrayList;

public class SincerityGoldContractCostInfoFragment extends Fragment {

    @BindView(R.id.buyer)
    TextView mBuyer;
    @BindView(R.id.phoneNum)
    TextView mPhoneNum;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.sincerityGoldAmount)
    TextView mSincerityGoldAmount;
    @BindView(R.id.lockContentView)
    MyMapView mLockContentView;
    @BindView(R.id.listTypeTitle)
    TextView mTypeTitle;
    @BindView(R.id.no_detail)
    TextView mNoDetail;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView. The bound view fields
     * are only non-null between those two calls.
     */
    Unbinder unbinder;

    /**
     * Saved in onAttach and used as the context for the toasts in the request callbacks.
     */
    private Context mContext;

    /**
     * Set by doOnSubscribe when a request starts, so onDestroyView can cancel a request that is
     * still running. It is null before any request and after cancellation.
     */
    private Subscription mSubscription;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sincerity_gold_contract_cost_info, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The id comes from a static field of SincerityGoldContractDetailActivity, so it is
        // whatever that activity's latest onCreate stored. It is 0 when the launching intent had
        // no id.
        getDetail(SincerityGoldContractDetailActivity.mId);
    }

    /**
     * Subscribes on a fresh thread and observes on the main thread, because setData writes to
     * views and must run on the main thread.
     */
    public void getDetail(int id) {
        Flowable<ApiBaseEntity<SincerityContractMoneyDetailBean>> flowable =
                ApiManager.getApiManager().getApiService().getSincerityContractMoneyDetail(id);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription s) {
                        mSubscription = s;
                    }
                })
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<SincerityContractMoneyDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<SincerityContractMoneyDetailBean> entity) {
                        // Any code other than 200 shows the server's message as a toast and leaves
                        // every view unchanged. Only a 200 reply reaches setData.
                        if (null == entity || entity.getCode() != 200) {
                            T.showShort(mContext, entity.getMsg());
                        } else {
                            setData(entity.getData());
                        }
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        // Network or parsing failures show a fixed retry message and log the error
                        // text. The views are not touched.
                        T.showShort(mContext, "发送请求失败，请稍后尝试..");
                        // Log.i takes the message as its text, so a missing message is logged as
                        // the text "null".
                        Log.i("Test", String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * Runs on the main thread with the payload of a 200 reply. Each getter's value goes straight
     * into its text view with no formatting.
     */
    public void setData(SincerityContractMoneyDetailBean bean) {
        mBuyer.setText(bean.getAsConsignor());
        mPhoneNum.setText(bean.getAsConsignorTel());
        mAddress.setText(bean.getAsAddr());
        mSincerityGoldAmount.setText(bean.getAsDeposit());

        initLockTableView(bean.getMoneyDetail());
    }

    /**
     * 设置表格
     */
    private void  initLockTableView(ArrayList<ArrayList<String>> lst) {
        // The title is set before the emptiness checks, so it appears even when the no-detail
        // label is shown instead of a table.
        mTypeTitle.setText("费用详情");
        if (null == lst || lst.size() <= 0) {
            mNoDetail.setVisibility(View.VISIBLE);
        } else if (lst.size() < 2 || lst.get(1).size() <= 0) { // 只有表头也不显示
            mNoDetail.setVisibility(View.VISIBLE);
        } else {
            // The table is built over the whole list, header row included, and drawn inside
            // mLockContentView. With the first row and first column locked, that header row stays
            // fixed while the data rows scroll.
            MyLockTableView mLockTableView = new MyLockTableView(getContext(), mLockContentView, lst);
            mLockTableView.setLockFristColumn(true)              //是否锁定第一列
                    .setLockFristRow(true)                       //是否锁定第一行
                    .setMaxColumnWidth(150)                      //列最大宽度
                    .setMinColumnWidth(40)                       //列最小宽度
                    .setMinRowHeight(10)                         //行最小高度
                    .setMaxRowHeight(20)                         //行最大高度
                    .setTextViewSize(14)                         //单元格字体大小
                    .setFristRowBackGroudColor(R.color.table_head)  //表头背景色
                    .setTableHeadTextColor(R.color.beijin)   //表头字体颜色
                    .setTableContentTextColor(R.color.border_color)   //单元格字体颜色
                    .setNullableString("N/A")                   //空值替换值
                    .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {          //item点击事件
                        // Taps and long presses only log the item position. Neither one changes
                        // the screen.
                        @Override
                        public void onItemClick(View item, int position) {
                            Log.e("点击事件", "" + position);
                        }
                    }).setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {  //item长按事件
                @Override
                public void onItemLongClick(View item, int position) {
                    Log.e("长按事件", "" + position);
                }
            }).setOnItemSeletor(R.color.dashline_color);
            mLockTableView.show();  //显示表格
            //关闭下拉刷新和加载更多
            mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
            mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling before unbinding stops a late reply from reaching setData after the view
        // fields below have been set to null.
        if (mSubscription != null) {
            mSubscription.cancel();
            mSubscription = null;
        }
        unbinder.unbind();
    }
}
