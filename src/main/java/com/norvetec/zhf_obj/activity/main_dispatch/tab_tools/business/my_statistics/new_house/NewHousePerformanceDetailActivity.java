/*
 * Shows the detail of one new-house performance order. start() launches the screen with the order
 * id as an extra. onCreate reads that id, inflates the layout, binds the views and sends the
 * detail request. The response comes back on the main thread: a code of 200 fills the text fields
 * through setData, which also turns the percentage list into a table or shows the empty-detail
 * view. Any other code, or a failed request, shows an error message instead.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.new_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.widget.MyMapView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.MyLockTableView;
import com.norvetec.zhf_obj.bean.NewHousePerformanceDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class NewHousePerformanceDetailActivity extends ZHFBaseActivity {
    /**
     * The extra key "id" must match the key read in onCreate, or mOrderId ends up null.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, NewHousePerformanceDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @BindView(R.id.deal_date)
    TextView mDealDate;
    @BindView(R.id.house_name)
    TextView mHouseName;
    @BindView(R.id.deal_price)
    TextView mDealPrice;
    @BindView(R.id.order_no)
    TextView mOrderNo;
    @BindView(R.id.buyer_name)
    TextView mBuyerName;
    @BindView(R.id.buyer_tel)
    TextView mBuyerTel;
    @BindView(R.id.feedback_prize)
    TextView mFeedbackPrize;
    @BindView(R.id.other_prize)
    TextView mOtherPrize;
    @BindView(R.id.see_prize)
    TextView mSeePrize;
    @BindView(R.id.total_prize)
    TextView mTotalPrize;
    @BindView(R.id.listTypeTitle)
    TextView mListTypeTitle;//列表的标题
    @BindView(R.id.listTypeTip)
    TextView mListTypeTip;
    @BindView(R.id.lockContentView)
    MyMapView mLockContentView;
    @BindView(R.id.no_detail)
    TextView mNoDetail;
    /**
     * Order id taken from the launching intent and passed unchanged to the detail request.
     */
    private String mOrderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind(this), or the view lookups find
        // nothing. Binding before the request also guarantees that the fields exist before any
        // callback writes to them.
        setContentView(R.layout.activity_new_house_performance_detail);
        mOrderId = getIntent().getStringExtra("id");
        addToolBar(R.drawable.lib_back);
        setTitle("新房业绩详情");
        ButterKnife.bind(this);
        getNewHousePerformance();
    }

    /**
     * Each bean's getArray() becomes one table row, so three beans give three rows, and the first
     * row is locked and styled as the header. A null or empty list only makes mNoDetail visible
     * and builds no table.
     */
    private void setLockTableData(ArrayList<NewHousePerformanceDetailBean.PercentageListBean> list) {
        if ((list == null) || (list.size() == 0)) {
            mNoDetail.setVisibility(View.VISIBLE);
        } else {
            ArrayList<ArrayList<String>> datas = new ArrayList<>();
            ArrayList<String> data;
            for (NewHousePerformanceDetailBean.PercentageListBean bean : list) {
                data = bean.getArray();
                datas.add(data);
            }
            // The table is drawn inside mLockContentView, using the row data collected above.
            MyLockTableView mLockTableView = new MyLockTableView(mContext, mLockContentView, datas);
            mLockTableView.setLockFristColumn(true) //是否锁定第一列
                    .setLockFristRow(true) //是否锁定第一行
                    .setMaxColumnWidth(150) //列最大宽度
                    .setMinColumnWidth(40) //列最小宽度
                    .setMinRowHeight(10) //行最小高度
                    .setMaxRowHeight(20) //行最大高度
                    .setTextViewSize(14) //单元格字体大小
                    .setFristRowBackGroudColor(R.color.table_head)//表头背景色
                    .setTableHeadTextColor(R.color.beijin) //表头字体颜色
                    .setTableContentTextColor(R.color.border_color) //单元格字体颜色
                    .setNullableString(" ") //空值替换成的字符串
                    .setOnItemSeletor(R.color.dashline_color)  //点击时的颜色
                    .show(); //显示表格
            // Pull-to-refresh and load-more are turned off because the whole list arrives in one
            // response and nothing here reloads or pages it.
            mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
            mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
        }
    }

    /**
     * Copies the bean's getters straight into the text views with no formatting, then hands the
     * percentage list to the table builder.
     */
    private void setData(NewHousePerformanceDetailBean bean) {
        mListTypeTitle.setText("业绩单详情");
        mDealDate.setText(bean.getCreateTime());
        mHouseName.setText(bean.getName());
        mDealPrice.setText(bean.getHousePrice());
        mOrderNo.setText(bean.getOrderNum());
        mBuyerName.setText(bean.getCustomerName());
        mBuyerTel.setText(bean.getCustomerTel());
        mFeedbackPrize.setText(bean.getFeedbackMoney());
        mOtherPrize.setText(bean.getOtherPrize());
        mSeePrize.setText(bean.getSeePrize());
        mTotalPrize.setText(bean.getCommission());
        setLockTableData(bean.getPercentageList());
    }

    private void getNewHousePerformance() {
        // A new request is built on every call, keyed by mOrderId.
        Flowable<ApiBaseEntity<NewHousePerformanceDetailBean>> flowable = ApiManager.getApiManager().getApiService().getNewHousePerformanceDetail(mOrderId);
        // The network call runs on a new thread, and results are delivered on the main thread
        // because setData changes views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewHousePerformanceDetailBean>>() {

                    @Override
                    public void onSuccess(ApiBaseEntity<NewHousePerformanceDetailBean> entity) {
                        // Only code 200 counts as success; any other code shows the server's own
                        // message through showError.
                        if ((entity == null) || (entity.getCode() != 200)) {
                            showError(entity.getMsg());
                        } else {
                            setData(entity.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A transport failure shows a fixed string resource, since no server
                        // message is available.
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
    }
}
