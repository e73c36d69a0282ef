/*
 * Shows the receipts of one loan agreement as a table whose first row and first column stay fixed.
 * The agreement id travels through the fragment arguments into mAgrId in onAttach. onCreateView
 * inflates and binds the layout. Each loadData call runs getData, which cancels any earlier
 * request, fetches the receipt list off the main thread and passes a successful result to setData.
 * setLockTableData turns each receipt into a row of five strings through getArray, or shows the
 * no-detail text when the list is null or empty. onDestroyView cancels a pending request before
 * the bound views are cleared.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.norvetec.zhf_obj.bean.loan.AnXinAgrReceiptListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.reactivestreams.Subscription;

/**
 * Lint is suppressed for the constructor that takes the agreement id; the id goes into the
 * arguments, so a fragment recreated by the system has it too.
 */
@SuppressLint("ValidFragment")
public class ContractDetailReceiptDetailFragment extends ReloadEveryTimeFragment {
    @BindView(R.id.listTypeTitle)
    TextView mListTypeTitle;
    @BindView(R.id.listTypeTip)
    TextView mListTypeTip;
    @BindView(R.id.listTypeLL)
    LinearLayout mListTypeLL;
    @BindView(R.id.lockContentView)
    MyMapView mLockContentView;
    Unbinder unbinder;
    @BindView(R.id.no_detail)
    TextView mNoDetail;

    /**
     * Agreement id sent with the receipt request, filled from the "agrId" argument each time the
     * fragment attaches.
     */
    public int mAgrId;
    private Context mContext;
    /**
     * The subscription of the request in flight, stored by doOnSubscribe so that a later getData
     * call or onDestroyView can cancel it.
     */
    private Subscription mReceiptSubscription;

    public ContractDetailReceiptDetailFragment() {
    }

    /**
     * mAgrId is the only input to the receipt request; it goes into the arguments and is read back
     * in onAttach, so a fragment the system recreates through the no-argument constructor still
     * has it.
     */
    public ContractDetailReceiptDetailFragment(int mAgrId) {
        Bundle args = new Bundle();
        args.putInt("agrId", mAgrId);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Reads the id back from the arguments, so the fragment must have been given arguments
        // holding "agrId" before it attaches.
        mAgrId = getArguments().getInt("agrId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent and kept in the inherited child field, and its
        // views are bound from there. The view this method returns is the one the base class
        // builds.
        child = LayoutInflater.from(mContext).inflate(R.layout.fragment_loan_contract_detail_fee_detail, null);
        unbinder = ButterKnife.bind(this, child);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void loadData() {
        // Each reload issues a fresh receipt request.
        getData();
    }

    @Override
    public void clearData() {

    }


    public void setData(ArrayList<AnXinAgrReceiptListBean> bean) {
        setLockTableData(bean);
    }

    public void getData() {
        // Cancelling first means only the latest request can deliver a result, so two quick
        // reloads never build two tables.
        if (mReceiptSubscription != null) {
            mReceiptSubscription.cancel();
        }
        showListLoading();
        // The request carries only mAgrId, which onAttach has already set.
        Flowable<ApiBaseEntity<ArrayList<AnXinAgrReceiptListBean>>> flowable = ApiManager.getApiManager().getApiService().anxinAgrReceiptList(mAgrId);
        // The network call runs on a new thread, and the callbacks run on the main thread, where
        // the views and toasts can be touched.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) {
                        mReceiptSubscription = subscription;
                    }
                })
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<AnXinAgrReceiptListBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<AnXinAgrReceiptListBean>> entity) {
                        // Loading is dismissed on success and failure alike, so the indicator
                        // never stays up after a response.
                        ContractDetailReceiptDetailFragment.this.dismissLoading();
                        if (entity != null) {
                            // Only code 200 counts as success. Any other code, or a null entity,
                            // shows the same short failure toast and leaves the table as it was.
                            if (entity.getCode() == 200) {
                                setData(entity.getData());
                            } else {
                                T.showShort(mContext, "收据详情获取失败...");
                            }
                        } else {
                            T.showShort(mContext, "收据详情获取失败...");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ContractDetailReceiptDetailFragment.this.dismissLoading();
                        T.showShort(mContext, "发送请求失败，请稍后尝试(收据详情)..");
                    }

                });
    }

    private void setLockTableData(ArrayList<AnXinAgrReceiptListBean> list) {
        // A null list and an empty list are treated the same, and both show the no-detail text
        // instead of a table.
        if (list != null && list.size() != 0) {

            // One inner list per receipt. Every row has the five columns that getArray builds, so
            // all rows have the same width.
            ArrayList<ArrayList<String>> datas = new ArrayList<>();
            for (AnXinAgrReceiptListBean bean : list) {
                ArrayList<String> data = getArray(bean);
                datas.add(data);
            }
            // The table is built over mLockContentView. First row and first column are locked,
            // column widths are kept between 150 and 40, and null cells show a single space.
            MyLockTableView mLockTableView = new MyLockTableView(getContext(), mLockContentView, datas);
            mLockTableView.setLockFristColumn(true) //是否锁定第一列
                    .setLockFristRow(true) //是否锁定第一行
                    .setMaxColumnWidth(150) //列最大宽度
                    .setMinColumnWidth(40) //列最小宽度
                    .setMinRowHeight(10)//行最小高度
                    .setMaxRowHeight(20)//行最大高度
                    .setTextViewSize(14) //单元格字体大小
                    .setFristRowBackGroudColor(R.color.white)
                    .setTableHeadTextColor(R.color.black_777777)
                    .setTableContentTextColor(R.color.black_777777)
                    .setNullableString(" ") //null的默认显示字符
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
                    .setOnItemSeletor(R.color.white)
                    .show();
            // Pull-to-refresh and load-more are turned off on the table's scroll view, since the
            // whole list arrives in one request.
            mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
            mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
        } else {
            mNoDetail.setVisibility(View.VISIBLE);
        }
    }

    private ArrayList<String> getArray(AnXinAgrReceiptListBean bean) {
        ArrayList<String> data = new ArrayList<>();
        // Column order is status text, receipt number, amount, money type text, then
        // reconciliation status.
        data.add(bean.getRptStatusText());
        data.add(bean.getRptNum());
        data.add(bean.getRptMoney());
        data.add(bean.getRptMoneyTypeText());
        String status = "";
        // getRptReconciliationStatus must be non-null, since equals is called on it. A status of
        // "1" with text X gives "<font color='#1DCE67'>X</font>", "0" gets the '#FFA633' color,
        // and any other value keeps the plain text.
        if (bean.getRptReconciliationStatus().equals("1")) {
            status = "<font color='#1DCE67'>" + bean.getRptReconciliationStatusText() + "</font>";
        } else if (bean.getRptReconciliationStatus().equals("0")) {
            status = "<font color='#FFA633'>" + bean.getRptReconciliationStatusText() + "</font>";
        } else {
            status = bean.getRptReconciliationStatusText();
        }
        data.add(status);
        return data;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending request is cancelled before unbinding, so a late response cannot reach views
        // that are about to be cleared.
        if (mReceiptSubscription != null) {
            mReceiptSubscription.cancel();
            mReceiptSubscription = null;
        }
        // This sets the bound view fields to null. A second unbind throws, so this must run only
        // once per created view.
        unbinder.unbind();
    }
}
