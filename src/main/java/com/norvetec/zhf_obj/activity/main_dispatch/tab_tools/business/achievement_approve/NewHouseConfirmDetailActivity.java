/*
 * Shows one new-house performance record and, in approve mode, lets the user approve it or send it
 * back to its submitter. start puts an id and a mode into the intent, and onCreate reads them,
 * sets the title and calls getDetail. getDetail fetches the record off the main thread and passes
 * it to setData on the main thread. setData fills the text fields, builds the split-ratio table
 * and the record list, and replaces mId with the record's deal id. makeSure later sends that id
 * with the chosen status, and refresh repeats the fetch.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.T;
import com.belsavel.widget.MyMapView;
import com.rmondjone.locktableview.LockTableView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.MyLockTableView;
import com.norvetec.zhf_obj.adatper.NewHouseConfirmRecordAdapter;
import com.norvetec.zhf_obj.bean.NewHousePerformanceDetailBean;
import com.norvetec.zhf_obj.bean.TelBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.windows.ConfirmDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class NewHouseConfirmDetailActivity extends ZHFBaseActivity {
    /**
     * These fields are package-visible so the ViewBinder class in this package can assign them
     * directly; they are valid only between bind and unbind.
     */
    @BindView(R.id.name)
    TextView mTvName;
    @BindView(R.id.house_name)
    TextView mTvHouseName;
    @BindView(R.id.order_no)
    TextView mTvOrderNo;
    @BindView(R.id.customer_name)
    TextView mTvCustomerName;
    @BindView(R.id.room_no)
    TextView mTvRoomNo;
    @BindView(R.id.deal_area)
    TextView mTvDealArea;
    @BindView(R.id.deal_money)
    TextView mTvDealMoney;
    @BindView(R.id.deal_data)
    TextView mTvDealData;
    @BindView(R.id.feedback_money)
    TextView mTvFeedbackMoney;
    @BindView(R.id.deal_cash)
    TextView mTvDealCash;
    @BindView(R.id.see_money)
    TextView mTvSeeMoney;
    @BindView(R.id.old_to_new_prize)
    TextView mOldToNewPrize;
    @BindView(R.id.discount)
    TextView mDiscount;
    @BindView(R.id.commission)
    TextView mTvCommission;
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
    @BindView(R.id.rv_record)
    RecyclerView mRvRecord;
    @BindView(R.id.bt_linker)
    Button mBtLinker;
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;
    @BindView(R.id.ll_button)
    LinearLayout mLlButton;
    @BindView(R.id.iv_approval_status)
    ImageView mIvApprovalStatus;
    @BindView(R.id.glimmer_fund_money)
    TextView mGlimmerFundMoney;
    @BindView(R.id.invitation_prize)
    TextView mInvitationPrize;
    @BindView(R.id.tv_approve)
    TextView mTvApprove;
    @BindView(R.id.ll_approve)
    LinearLayout mLlApprove;
    @BindView(R.id.tax_direct)
    TextView mTaxDirect;
    @BindView(R.id.tax_join)
    TextView mTaxJoin;
    @BindView(R.id.tax_channel)
    TextView mTaxChannel;
    @BindView(R.id.tv_transaction_fees)
    TextView mTvTransactionFees;

    /**
     * Rows of the split-ratio table. The same list instance is cleared and refilled on each load
     * and handed to the table view, so the table always reads the latest rows.
     */
    private ArrayList<ArrayList<String>> mLockTableDatas = new ArrayList<>();
    /**
     * Created on the first load that has more than one percentage row, and reused after that; it
     * stays null until then.
     */
    private MyLockTableView mLockTableView;

    /**
     * 用于切换界面的参数
     */
    public static final int TYPE_DETAIL = 1;
    /**
     * Also the mode used when the intent has no "type" extra.
     */
    public static final int TYPE_APPROVE = 2;

    /**
     * Holds the record id from the intent until the first successful load. setData then overwrites
     * it with the deal id, which is the value makeSure submits.
     */
    private String mId;
    private int mType;// 1: 详情 2: 审批

    /**
     * The extra keys "id" and "type" must match the ones read in onCreate. Passing TYPE_DETAIL
     * gives a read-only screen with the buttons hidden.
     */
    public static void start(Context context, String id, int type) {
        Intent intent = new Intent(context, NewHouseConfirmDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_confirm_detail);
        // Binding has to follow setContentView, because the required lookups fail if the layout
        // views do not exist yet.
        ButterKnife.bind(this);
        addToolBar(R.drawable.lib_back);
        mId = getIntent().getStringExtra("id");
        // A missing or absent "type" extra falls back to approve mode, so the approve title is
        // shown.
        mType = getIntent().getIntExtra("type", TYPE_APPROVE);

        if (mType == TYPE_APPROVE) {
            setTitle("新房业绩审批详情");
        } else {
            setTitle("新房业绩详情");
        }

        getDetail();
    }

    @Override
    public void refresh() {
        super.refresh();
        getDetail();
    }

    private void getDetail() {
        // The loading indicator shown here is dismissed in both callbacks, so every outcome of the
        // request clears it.
        showLoading(getResources().getString(R.string.loading));

        Flowable<ApiBaseEntity<NewHousePerformanceDetailBean>> flowable = ApiManager.getApiManager()
                .getApiService().getNewHousePerformanceDetail(mId);

        // The request runs on a new thread, and its result is delivered on the main thread because
        // setData and the error display touch views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewHousePerformanceDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewHousePerformanceDetailBean> entity) {
                        dismissLoading();
                        // Only code 200 counts as success. Any other code shows the server's
                        // message as an error status and leaves the fields unfilled.
                        if (null != entity && entity.getCode() == 200) {
                            setData(entity.getData());
                        } else {
                            showStatusError(R.drawable.tip, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        // A transport failure shows a fixed failure string rather than the
                        // throwable's text.
                        showStatusError(R.drawable.tip, R.string.sendFailure);
                    }
                });

    }

    private void setData(NewHousePerformanceDetailBean bean) {
        // The approve buttons appear only when both conditions hold: mode 2 with approveStatus 0
        // shows them, while mode 1, or a non-zero approveStatus, hides them. In the hidden case, a
        // status of 4 or more also shows the approval-status image; otherwise that image keeps
        // whatever visibility it already had.
        if (mType == TYPE_APPROVE && bean.getApproveStatus() == 0) {
            mLlButton.setVisibility(View.VISIBLE);
        } else {
            mLlButton.setVisibility(View.GONE);
            if (bean.getStatus() >= 4) {
                mIvApprovalStatus.setVisibility(View.VISIBLE);
            }
        }
        mLlApprove.setVisibility(View.VISIBLE);
        mTvApprove.setText("本业绩单由 " + bean.getStoremanagerAuditorName() + " 进行审批");
        // The list-type header area is reused as the "split ratio" heading over the table, so its
        // tip is hidden and its background set to white.
        mListTypeLL.setBackgroundColor(getResources().getColor(R.color.white));
        mListTypeTitle.setText("分成比例");
        mListTypeTip.setVisibility(View.GONE);
        mTvName.setText(bean.getUsrRealname() + " " + bean.getDepartmentName());
        mTvHouseName.setText(bean.getName());
        mTvOrderNo.setText(bean.getOrderNum());
        mTvCustomerName.setText(bean.getCustomerName());
        mTvRoomNo.setText(bean.getHouseNumber());
        mTvDealArea.setText(bean.getHouseAcreage());
        mTvDealMoney.setText(bean.getHousePrice());
        mTvDealData.setText(bean.getCreateTime());
        mGlimmerFundMoney.setText(bean.getGlimmerFundMoney());
        mInvitationPrize.setText(bean.getInvitationPrize());
        mTvFeedbackMoney.setText(bean.getFeedbackMoney());
        mTvDealCash.setText(bean.getDealCash());
        mTvSeeMoney.setText(bean.getSeePrize());
        mOldToNewPrize.setText(bean.getInvitationPrize());
        mTvCommission.setText(bean.getCommission());
        mDiscount.setText(bean.getDiscount());

        mTaxDirect.setText(bean.getTaxDirect());
        mTaxJoin.setText(bean.getTaxJoin());
        mTaxChannel.setText(bean.getTaxChannel());
        mTvTransactionFees.setText(bean.getTransactionFees());

        // Building the table has to run after the view fields are bound, because a single-row
        // result changes the visibility of mNoDetail.
        initLockTableData(bean.getPercentageList());
        // From here on, refresh and makeSure both use the deal id instead of the id passed to
        // start.
        mId = bean.getDealId();

        // The record list gets a layout manager and adapter only when there is at least one
        // record. An empty or null list leaves the RecyclerView as it was.
        if (bean.getRecord() != null && bean.getRecord().size() != 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            NewHouseConfirmRecordAdapter mLayoutAdapter = new NewHouseConfirmRecordAdapter(R.layout.my_confirm_record_item, bean.getRecord());
            mRvRecord.setLayoutManager(layoutManager);
            mRvRecord.setAdapter(mLayoutAdapter);
        }
    }

    /**
     * Each PercentageListBean's array becomes one table row. With exactly one element, the
     * no-detail text is shown and the table is not built or updated. With three elements, three
     * rows are added and setLockTableData runs. An empty list takes the else branch with zero rows
     * and still calls setLockTableData.
     */
    private void initLockTableData(ArrayList<NewHousePerformanceDetailBean.PercentageListBean> list) {
        mLockTableDatas.clear();
        if (list.size() == 1) {
            mNoDetail.setVisibility(View.VISIBLE);
            // The single row is still stored until the next load replaces the rows.
            mLockTableDatas.add(list.get(0).getArray());
        } else {
            for (int i = 0; i < list.size(); i++) {
                NewHousePerformanceDetailBean.PercentageListBean bean = list.get(i);
                mLockTableDatas.add(bean.getArray());
            }
            setLockTableData();
        }
    }

    /**
     * The first call hides the no-detail text, creates the table over mLockContentView, configures
     * it and shows it. Later calls skip that block and only push the current rows.
     */
    private void setLockTableData() {
        if (mLockTableView == null) {
            mNoDetail.setVisibility(View.GONE);
            mLockTableView = new MyLockTableView(this, mLockContentView, mLockTableDatas);

            /**
             * 显示表格前 可以调用以下方法进行事件相关设置
             */
            mLockTableView.setLockFristColumn(false) //是否锁定第一列
                    .setLockFristRow(true) //是否锁定第一行
                    .setMaxColumnWidth(150) //列最大宽度
                    .setMinColumnWidth(40) //列最小宽度
                    .setMinRowHeight(10)//行最小高度
                    .setMaxRowHeight(20)//行最大高度
                    .setTextViewSize(14) //单元格字体大小
                    .setFristRowBackGroudColor(R.color.table_head)//表头背景色
                    .setTableHeadTextColor(R.color.beijin) //表头字体颜色
                    .setTableContentTextColor(R.color.border_color) //单元格字体颜色
                    .setNullableString("暂无数据") //空值替换值
                    .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                        @Override
                        public void onItemClick(View item, int position) {
                        }
                    })//设置点击回调
                    .setOnItemSeletor(R.color.white)//设置触摸点击颜色
                    .show(); //显示表格

            /**
             * 关闭表格的下拉刷新和上拉加载
             */
            mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
            mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
        }
        // Runs even right after the table is created, passing the same list instance the
        // constructor received.
        mLockTableView.setTableDatas(mLockTableDatas);
    }


    /**
     * agreeStatus is 1 from the confirm button and 2 from the linker button. mId is converted to
     * an int with 0 as the fallback, so a non-numeric id such as "abc" submits 0. Exceptions
     * thrown while the request is being built are caught below; errors from the request itself
     * arrive in onFailure.
     */
    private void makeSure(int agreeStatus) {
        try{
            showLoading("提交数据中...");
            int id = ConvertUtil.convertToInt(mId, 0);
            Flowable<ApiBaseEntity<TelBean>> flowable = ApiManager.getApiManager().getApiService().newHouseAgrConfirm(id, agreeStatus);
            flowable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<TelBean>>() {
                        @Override
                        public void onSuccess(ApiBaseEntity<TelBean> entity) {
                            dismissLoading();
                            if (null != entity && entity.getCode() == 200) {
                                // On approval, the server message is passed to T.showShort, the
                                // screen's action string is broadcast so any registered receiver
                                // can react, and the screen closes.
                                if (agreeStatus == 1) {
                                    T.showShort(mContext, entity.getMsg());
                                    sendBroadcast(new Intent("com.norvetec.zhf_obj.NEW_HOUSE_CONFIRM"));
                                    finishActivity();
                                } else {
                                    // Appending "" turns the returned phone value into a string,
                                    // so a null value becomes the text "null".
                                    final String tel = entity.getData().getTel() + "";
                                    ConfirmDialog dlgConfirm = new ConfirmDialog(NewHouseConfirmDetailActivity.this);
                                    dlgConfirm.Title = "请联系发起人修改";
                                    dlgConfirm.Msg = "联系电话：" + tel;
                                    dlgConfirm.Confirm = "拨打";
                                    dlgConfirm.show();
                                    dlgConfirm.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // The dial action only opens the dialer with the
                                            // number filled in; it does not place the call.
                                            Intent intent = new Intent("android.intent.action.DIAL");
                                            Uri data = Uri.parse("tel:" + tel);
                                            intent.setData(data);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            } else {
                                // A non-200 response passes the server message to T.showShort and
                                // leaves the screen open, so the user can try again.
                                T.showShort(mContext, entity.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            dismissLoading();
                            // If the throwable has no message, the text "null" is logged.
                            Log.i("Test", String.valueOf(t.getMessage()));
                            T.showShort(mContext, R.string.sendFailure);
                        }
                    });
        }catch (Exception e){
            T.showLong(mContext,e.getMessage());
        }
    }

    @OnClick({R.id.bt_confirm, R.id.bt_linker})
    public void onViewClicked(View view) {
        // Confirm maps to status 1 and linker maps to status 2; any other view id does nothing.
        switch (view.getId()) {
            case R.id.bt_confirm:
                makeSure(1);
                break;
            case R.id.bt_linker:
                makeSure(2);
                break;
        }
    }
}
