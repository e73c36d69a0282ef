/*
 * Shows the fee lines of one loan contract as a table with a locked first row and first column.
 * The contract id goes through the fragment arguments into mAgrId in onAttach. The loadData
 * override runs getData, which fetches the list off the main thread and hands it to setData on the
 * main thread. setData sets the title and calls setLockTableData, which turns each bean into one
 * table row, or shows the no-detail text when there is nothing to show. The view fields are bound
 * in onCreateView and cleared in onDestroyView.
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
import com.norvetec.zhf_obj.bean.loan.AnXinAgrFeeDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Description:费用详情
 */
@SuppressLint("ValidFragment")
public class ContractDetailFeeDetailFragment extends ReloadEveryTimeFragment {
    /**
     * The attached context, used for inflating the layout and for toasts; it is set in onAttach,
     * so it is null before attach.
     */
    private Context mContext;
    Unbinder unbinder;
    @BindView(R.id.listTypeTitle)
    TextView mListTypeTitle;
    @BindView(R.id.listTypeTip)
    TextView mListTypeTip;
    @BindView(R.id.listTypeLL)
    LinearLayout mListTypeLL;
    @BindView(R.id.lockContentView)
    MyMapView mLockContentView;
    @BindView(R.id.no_detail)
    TextView mNoDetail;
    /**
     * Contract id sent with the request; getInt yields 0 if the arguments hold no agrId.
     */
    public  int mAgrId;

    public ContractDetailFeeDetailFragment() {
    }

    /**
     * The contract id goes into the arguments and is read back in onAttach, so a fragment the
     * system recreates through the no-argument constructor still has it.
     */
    public ContractDetailFeeDetailFragment(int agrId) {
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
        // The layout is inflated without a parent into the inherited child field, and the
        // @BindView fields are bound against it before super.onCreateView is called and its result
        // returned.
        child = LayoutInflater.from(mContext).inflate(R.layout.fragment_loan_contract_detail_fee_detail, null);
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


    public void setData(ArrayList<AnXinAgrFeeDetailBean> bean) {
        // mListTypeTitle is null once onDestroyView has unbound the views, so a response arriving
        // after that is dropped here.
        if (mListTypeTitle == null) {
            return;
        }
        mListTypeTitle.setText("费用详情");

        setLockTableData(bean);
    }

    public void getData() {
        showListLoading();
        Flowable<ApiBaseEntity<ArrayList<AnXinAgrFeeDetailBean>>> flowable = ApiManager.getApiManager().getApiService().anxinAgrFeeDetail(mAgrId);
        // The request runs on a new thread and both callbacks run on the Android main thread,
        // which lets setData touch views; each callback first dismisses the loader started by
        // showListLoading.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<AnXinAgrFeeDetailBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<AnXinAgrFeeDetailBean>> entity) {
                        dismissLoading();
                        // Only code 200 counts as success; a null entity or any other code shows a
                        // failure toast and leaves the table untouched.
                        if (entity != null && entity.getCode() == 200) {
                            setData(entity.getData());
                        } else {
                            T.showShort(mContext, "费用详情获取失败...");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, "发送请求失败，请稍后尝试(费用详情)..");
                    }
                });
    }

    private void setLockTableData(ArrayList<AnXinAgrFeeDetailBean> list) {
        // A null or empty list shows the no-detail text and builds no table.
        if (list == null || list.size() == 0) {
            mNoDetail.setVisibility(View.VISIBLE);
            return;
        }
        // Each bean becomes one row of five cells, so three beans give a 3x5 grid; no header row
        // is added here, so the first-row lock applies to the first bean's row.
        ArrayList<ArrayList<String>> datas = new ArrayList<>();
        for (AnXinAgrFeeDetailBean bean : list) {
            ArrayList<String> data = getArray(bean);
            datas.add(data);
        }
        final MyLockTableView mLockTableView = new MyLockTableView(getContext(), mLockContentView, datas);
        mLockTableView.setLockFristColumn(true) //是否锁定第一列
                .setLockFristRow(true) //是否锁定第一行
                .setMaxColumnWidth(150) //列最大宽度
                .setMinColumnWidth(75) //列最小宽度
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
        // Pull-to-refresh and load-more are turned off, since every row arrives in the single
        // response from getData.
        mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
        mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
    }

    /**
     * Cells are in the order title, amount, income, pay, end money; every row keeps this order so
     * the columns line up.
     */
    private ArrayList<String> getArray(AnXinAgrFeeDetailBean bean) {
        ArrayList<String> data = new ArrayList<>();
        data.add(bean.getTitle());
        data.add(bean.getAmount());
        data.add(bean.getIncome());
        data.add(bean.getPay());
        data.add(bean.getEndMoney());
        return data;
    }

    @Override
    public void onDestroyView() {
        // Unbinding after super clears the view fields, so setData ignores a request finishing
        // later.
        super.onDestroyView();
        unbinder.unbind();
    }
}
