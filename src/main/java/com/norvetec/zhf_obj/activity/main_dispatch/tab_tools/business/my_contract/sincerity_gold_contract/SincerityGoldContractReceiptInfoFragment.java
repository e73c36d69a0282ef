/*
 * Shows a contract receipt's buyer, phone, address and amount text, plus a locked-header table of
 * report rows. The contract id comes from a static field of SincerityGoldContractDetailActivity.
 * Once the layout is inflated and its views are bound, onViewCreated starts a network request. The
 * reply arrives on the main thread, where setData fills the text views and passes the rows to
 * initLockTableView. The bound fields are shared between the request callback and the view
 * lifecycle, so the callback first checks that the view still exists.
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

import com.belsavel.widget.MyMapView;
import com.rmondjone.locktableview.LockTableView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.MyLockTableView;
import com.norvetec.zhf_obj.bean.SincerityContractRptDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SincerityGoldContractReceiptInfoFragment extends Fragment {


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
    @BindView(R.id.no_detail)
    TextView mNoDetail;
    Unbinder unbinder;
    /**
     * Set in onAttach and used as the context for toast messages from the request callback.
     */
    private Context mContext;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sincerity_gold_contract_receipt_info, container, false);
        // The unbinder is kept so that onDestroyView can null the bound fields again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The contract id is read from the static field at this moment, so it must already be set
        // when the view is created.
        getDetail(SincerityGoldContractDetailActivity.mId);
    }

    public void getDetail(int id) {
        Flowable<ApiBaseEntity<SincerityContractRptDetailBean>> flowable = ApiManager.getApiManager().getApiService().getSincerityContractRptDetail(id);
        // The request runs on a new thread and its result is delivered on the main thread, where
        // the views may be touched.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<SincerityContractRptDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<SincerityContractRptDetailBean> entity) {
                        // The reply can arrive after onDestroyView has unbound the views;
                        // returning here keeps setData away from fields that are then null.
                        if (getView() == null) {
                            return;
                        }
                        // Only code 200 counts as success; any other code shows the server's
                        // message as a toast.
                        if (entity != null && entity.getCode() == 200) {
                            setData(entity.getData());
                        } else {
                            com.belsavel.utils.T.showShort(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failed request shows a fixed toast and logs the exception message;
                        // String.valueOf turns a null message into the text "null".
                        com.belsavel.utils.T.showShort(mContext, "发送请求失败，请稍后尝试..");
                        Log.i("Test", String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * Copies four bean strings straight into the text views, then hands the report rows to the
     * table builder.
     */
    public void setData(SincerityContractRptDetailBean bean) {
        mBuyer.setText(bean.getAsConsignor());
        mPhoneNum.setText(bean.getAsConsignorTel());
        mAddress.setText(bean.getAsAddr());
        mSincerityGoldAmount.setText(bean.getAsDeposit());
        initLockTableView(bean.getRptData());
    }

    /**
     * 初始化表格布局
     */
    private void initLockTableView(ArrayList<ArrayList<String>> lst) {
        // A null, empty or header-only table shows the "no detail" label instead of the table.
        if (lst == null || lst.size() <= 1) {
            mNoDetail.setVisibility(View.VISIBLE);
            return;
        }
        // Row 1 is the first row under the locked header; an empty one means no data.
        if (lst.get(1).size() <= 0) {
            mNoDetail.setVisibility(View.VISIBLE);
        } else {
            // Row 0 of lst is the header that the locked first row shows; for example, a header
            // plus two data rows builds a three-row table inside mLockContentView.
            final MyLockTableView mLockTableView = new MyLockTableView(getContext(), mLockContentView, lst);
            mLockTableView.setLockFristColumn(true) //是否锁定第一列
                    .setLockFristRow(true) //是否锁定第一行
                    .setMaxColumnWidth(150) //列最大宽度
                    .setMinColumnWidth(40) //列最小宽度
                    .setMinRowHeight(10)//行最小高度
                    .setMaxRowHeight(20)//行最大高度
                    .setTextViewSize(14) //单元格字体大小
                    .setFristRowBackGroudColor(R.color.table_head)//表头背景色
                    .setTableHeadTextColor(R.color.beijin) //表头字体颜色
                    .setTableContentTextColor(R.color.border_color)//单元格字体颜色
                    .setNullableString("N/A") //空值替换
                    .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                        // Clicks and long clicks on cells only log the position and change no
                        // state.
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
                    .setOnItemSeletor(R.color.dashline_color); //点击cell的颜色
            mLockTableView.show(); //显示
            mLockTableView.getTableScrollView().setPullRefreshEnabled(false);    //禁止下拉刷新
            mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);  //禁止上拉加载更多
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; a request still pending then sees a null getView() and returns
        // without touching them.
        unbinder.unbind();
    }
}
