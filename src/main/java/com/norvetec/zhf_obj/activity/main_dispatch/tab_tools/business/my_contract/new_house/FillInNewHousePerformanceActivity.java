/*
 * Loads a new-house order by id and shows its money fields. It shows the order's split shares in a
 * locked-header table, where long-pressing a row deletes it and another screen returns new rows.
 * When the user confirms, it submits the shares. The table rows (mLockTableDatas, with a header at
 * index 0) and the share beans (mBeans, with no header) are kept in step, so table row n is bean
 * n-1. mTotalPercent tracks the sum of the non-header rows, which decides whether adding is
 * allowed. Deleted server-side row ids collect in mDels, and submission sends them with the
 * remaining beans.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.MyMapView;
import com.belsavel.widget.SimpleDialog;
import com.google.gson.Gson;
import com.rmondjone.locktableview.LockTableView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.resident.DealConfirmAddPercentActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.MyLockTableView;
import com.norvetec.zhf_obj.bean.ApproverListBean;
import com.norvetec.zhf_obj.bean.NewHouseOrderDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;

public class FillInNewHousePerformanceActivity extends ZHFBaseActivity {

    @BindView(R.id.deal_data)
    TextView mDealData;
    @BindView(R.id.house_name)
    TextView mHouseName;
    @BindView(R.id.deal_money)
    TextView mDealMoney;
    @BindView(R.id.order_no)
    TextView mOrderNo;
    @BindView(R.id.buyer_name)
    TextView mBuyerName;
    @BindView(R.id.buyer_tel)
    TextView mBuyerTel;
    @BindView(R.id.glimmer_fund_money)
    TextView mGlimmerFundMoney;
    @BindView(R.id.invitation_prize)
    TextView mInvitationPrize;
    @BindView(R.id.feedback_money)
    TextView mFeedbackMoney;
    @BindView(R.id.deal_cash)
    TextView mDealCash;
    @BindView(R.id.see_money)
    TextView mSeeMoney;
    @BindView(R.id.total_money)
    TextView mTotalMoney;
    @BindView(R.id.listTypeTitle)
    TextView mListTypeTitle;
    @BindView(R.id.listTypeTip)
    TextView mListTypeTip;
    @BindView(R.id.listTypeLL)
    LinearLayout mListTypeLL;
    @BindView(R.id.lockContentView)
    MyMapView mLockContentView;
    @BindView(R.id.add_percent)
    Button mAddPercent;
    @BindView(R.id.select_approval_person)
    Button mSelectApprovalPerson;
    @BindView(R.id.confirm)
    Button mConfirm;
    @BindView(R.id.no_detail)
    TextView mNoDetail;
    @BindView(R.id.tv_approve)
    TextView mTvApprove;
    @BindView(R.id.invitation_money)
    TextView mInvitationMoney;
    @BindView(R.id.discount)
    TextView mDiscount;

    /**
     * Comes from the "id" extra as a string; it is parsed to int when the approver screen is
     * opened or the list is submitted.
     */
    private String mOrderId;
    /**
     * Built by the first call to setLockTableData and reused after that.
     */
    private MyLockTableView mLockTableView;
    /**
     * Row 0 is the header. Every later row lines up with mBeans at one index lower, and its third
     * cell holds the percent.
     */
    private ArrayList<ArrayList<String>> mLockTableDatas;
    /**
     * Running sum of the percent of every row except row 0, the header row. Add and delete keep it
     * in step; submission sums the row percents exactly instead of using it.
     */
    private BigDecimal mTotalPercent = BigDecimal.ZERO;
    private int mSeniormanagerAuditor;
    private int mStoremanagerAuditor;
    private SimpleDialog mSimpleDialog;

    /**
     * Matched against requestCode in onActivityResult to tell the two child screens apart.
     */
    private final int ADD_PERCENT_REQUEST_CODE = 109;
    private final int SELECT_APPROVER_REQUEST_CODE = 110;

    /**
     * Table index of the last long-pressed row, header included; the dialog's confirm handler
     * reads it.
     */
    private int mSelectPostion = -1;
    private ArrayList<NewHouseOrderDetailBean.PercentageListBean> mBeans;
    private int mApproverId = -1;
    /**
     * Ids of the rows the server returned, at the same indexes as the response list. Slot 0 stays
     * 0 because the header is skipped.
     */
    private int[] mCanDelIdArrays;
    /**
     * Comma-terminated list of deleted server ids, for example "12,15,". savePercentageList strips
     * the final comma.
     */
    private String mDels = "";

    /**
     * Both extras are set, but onCreate reads only "id".
     */
    public static void start(Context context, String title, String id){
        Intent intent = new Intent(context,FillInNewHousePerformanceActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    /**
     * The lists are created here so they exist before the first response or result arrives.
     */
    public FillInNewHousePerformanceActivity() {
        mBeans = new ArrayList<>();
        mLockTableDatas = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_in_new_house_performance);
        ButterKnife.bind(this);

        mOrderId = getIntent().getStringExtra("id");

        addToolBar(R.drawable.lib_back);
        setTitle("填写新房业绩确认单");

        getOrderDetail(mOrderId);

        mSimpleDialog = new SimpleDialog(this);
        // One dialog is reused for every delete; each long press sets its message, and confirm
        // acts on mSelectPostion.
        mSimpleDialog.setTitle("操作提示").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mSimpleDialog.dismiss();
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //这里删除分成比例
                NewHouseOrderDetailBean.PercentageListBean bean = mBeans.get(mSelectPostion - 1);
                int delId = bean.getId();
                // The share is subtracted while the bean is still at hand, before both lists drop
                // it.
                mTotalPercent = mTotalPercent.subtract(new BigDecimal(bean.getPercent().trim()));
                mLockTableDatas.remove(mSelectPostion);
                mBeans.remove(mSelectPostion - 1);
                // Only ids the server returned are queued for deletion; a row added on this screen
                // is just removed from the lists. The array is null when the order came with the
                // header only.
                if (mCanDelIdArrays != null) {
                    for (int i : mCanDelIdArrays) {
                        if (delId == i)
                            mDels += "" + i + ",";
                    }
                }
                setLockTableData();
                mSimpleDialog.dismiss();
            }
        });

    }

    /**
     * The request runs on a new thread, and its callbacks come back on the main thread, where the
     * views are touched.
     */
    private void getOrderDetail(String id){
        showLoading(getResources().getString(R.string.loading));
        Flowable<ApiBaseEntity<NewHouseOrderDetailBean>> entityFlowable = ApiManager.getApiManager().getApiService().getNewHouseOrderDetail(id);
        entityFlowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewHouseOrderDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewHouseOrderDetailBean> entity) {
                        // A null or non-200 reply shows a toast and leaves the table unfilled.
                        if (entity == null || entity.getCode() != 200){
                            T.showShort(mContext,R.string.requestFailure);
                        }else {
                            setData(entity.getData());
                        }
                        // The loading indicator is closed on both outcomes.
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext,R.string.sendFailure);
                        Log.i("Test",String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * Fills the read-only labels from the order. mInvitationPrize and mInvitationMoney both show
     * getInvitationPrize.
     */
    private void setData(NewHouseOrderDetailBean bean) {
        mListTypeLL.setBackgroundColor(getResources().getColor(R.color.white));
        mListTypeTitle.setText("按比例分配");
        mListTypeTip.setText("(长摁行删除)");
        mDealData.setText(bean.getCreateTime());
        mHouseName.setText(bean.getName());
        mDealMoney.setText(bean.getHousePrice());
        mOrderNo.setText(bean.getOrderNum());
        mBuyerName.setText(bean.getCustomerName());
        mBuyerTel.setText(bean.getCustomerTel());
        mGlimmerFundMoney.setText(bean.getGlimmerFundMoney());
        mInvitationPrize.setText(bean.getInvitationPrize());
        mFeedbackMoney.setText(bean.getFeedbackMoney());
        mDealCash.setText(bean.getDealCash());
        mSeeMoney.setText(bean.getSeePrize());
        mInvitationMoney.setText(bean.getInvitationPrize());
        mTotalMoney.setText(bean.getCommission());
        mDiscount.setText(bean.getDiscount());
        // An auditor value that cannot be converted becomes 0. Both values are sent unchanged when
        // the list is saved.
        mStoremanagerAuditor = ConvertUtil.convertToInt(bean.getStoremanagerAuditor(),0);
        mSeniormanagerAuditor = ConvertUtil.convertToInt(bean.getSeniormanagerAuditor(),0);
        mTvApprove.setText("本业绩单将由 "+bean.getStoremanagerAuditorName()+ " 进行审批");
        initLockTableData(bean.getPercentageList());
    }

    /**
     * The first element of list is treated as the header row. For example, a list of three gives
     * three table rows, two beans, and mTotalPercent equal to the sum of those two percents.
     */
    private void initLockTableData(ArrayList<NewHouseOrderDetailBean.PercentageListBean> list) {
        // With only a header there are no shares, so mBeans stays empty and mCanDelIdArrays stays
        // null.
        if (list.size() == 1){
            mNoDetail.setVisibility(View.GONE);
            mLockTableDatas.add(list.get(0).getArray());
            setLockTableData();
        }else {
            // The clone is a new list, so removing the header from mBeans leaves the response
            // list, and the header row taken from it below, intact.
            mBeans = (ArrayList<NewHouseOrderDetailBean.PercentageListBean>) list.clone();
            mBeans.remove(0);
            mCanDelIdArrays = new int[list.size()];
            for (int i = 0; i < list.size(); i++) {
                NewHouseOrderDetailBean.PercentageListBean bean = list.get(i);
                mLockTableDatas.add(bean.getArray());
                if (i != 0){
                    mTotalPercent = mTotalPercent.add(new BigDecimal(bean.getPercent().trim()));
                    mCanDelIdArrays[i] = bean.getId();
                }
            }
            setLockTableData();
        }

    }

    /**
     * On the first call this builds the table; every call then pushes the current rows into it,
     * which is how adds and deletes show up.
     */
    private void setLockTableData(){
        if (mLockTableView == null) {
            mNoDetail.setVisibility(View.GONE);
            // The table is given the same list object that adds and deletes change.
            mLockTableView = new MyLockTableView(this, mLockContentView, mLockTableDatas);
            mLockTableView
                    .setLockFristColumn(true) //是否锁定第一列
                    .setLockFristRow(true) //是否锁定第一行
                    .setMaxColumnWidth(150) //列最大宽度
                    .setMinColumnWidth(40) //列最小宽度
                    .setMinRowHeight(10)//行最小高度
                    .setMaxRowHeight(20)//行最大高度
                    .setTextViewSize(14) //单元格字体大小
                    .setFristRowBackGroudColor(R.color.table_head)//表头背景色
                    .setTableHeadTextColor(R.color.beijin) //表头字体颜色
                    .setTableContentTextColor(R.color.border_color) //单元格字体颜色
                    .setNullableString("暂无数据") //空值替换成的字符串
                    .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                        @Override
                        public void onItemClick(View item, int position) {

                        }
                    }) //设置item的点击事件
                    .setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {

                        @Override
                        public void onItemLongClick(View item, int position) {
                            Log.i("Test","position = "+position);
                            Log.i("Test","datas size = "+mLockTableDatas.size());
                            // The position is used as an index into mLockTableDatas, header
                            // included. The row's first cell names the share in the message.
                            mSelectPostion = position;
                            mSimpleDialog.setMessage("确定删除"+mLockTableDatas.get(position).get(0)+"的分成比例吗？");
                            mSimpleDialog.show();
                        }
                    }) //设置item的长按事件
                    .setOnItemSeletor(R.color.dashline_color)  //设置点击某个item的背景色
                    .show(); //显示表格
            // Pull-to-refresh and load-more are turned off on the table's scroll view, so no
            // gesture triggers a reload.
            mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
            mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
        }
        mLockTableView.setTableDatas(mLockTableDatas);
    }

    /**
     * Checks and sends the share list. An empty list, or one whose exact sum is below 100, only
     * shows a toast.
     */
    private void savePercentageList(ArrayList<NewHouseOrderDetailBean.PercentageListBean> list, final int dealId, String dels){
        if (list.size() == 0){
            T.showShort(mContext,"分成比例为空");
            return;
        }
        BigDecimal total = BigDecimal.ZERO;
        for (NewHouseOrderDetailBean.PercentageListBean listBean : list) {
            total = total.add(new BigDecimal(listBean.getPercent().trim()));
        }
        // Only a sum below 100 is turned away at this point. For example, 60 + 30 = 90 stops here,
        // while 60 + 40 = 100 goes on.
        if (total.compareTo(new BigDecimal(100)) < 0){
            T.showShort(mContext,"分成比例总和需为100");
            return;
        }
        //需要对dels操作一下，删除","
        if (!StringUtils.isEmpty(dels)) {
            // Drops the trailing comma, so "12,15," becomes "12,15". An empty string is sent as it
            // is.
            dels = dels.substring(0, dels.length() - 1);
        }
        showLoading("提交数据中...");
        ArrayList<PercentBean> beans = new ArrayList<>();
        for (NewHouseOrderDetailBean.PercentageListBean listBean : list) {
            // adminId and teamId must be numeric strings; otherwise parseInt throws before
            // anything is sent.
            PercentBean bean = new PercentBean(listBean.getId(), Integer.parseInt(listBean.getAdminId()), Integer.parseInt(listBean.getTeamId()), Float.parseFloat(listBean.getPercent()));
            beans.add(bean);
        }
        Gson gson = new Gson();

        // Gson uses the PercentBean field names as JSON keys, so each entry reads like
        // {"id":5,"admin_id":3,"team_id":2,"percent":40.0}.
        String percentageList = gson.toJson(beans);
        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService().savePercentageList(percentageList, dealId, dels, mStoremanagerAuditor, mSeniormanagerAuditor);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
            @Override
            public void onSuccess(ApiBaseEntity<Object> entity) {
                if (entity == null || entity.getCode() != 200) {
                    T.showShort(mContext, entity.getMsg());
                } else {
                    T.showShort(mContext, "保存业绩单成功");
                    // The screen closes only after the server reports code 200.
                    finishActivity();
                }
                dismissLoading();
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                Log.i("Test", String.valueOf(t.getMessage()));
                T.showShort(mContext, R.string.sendFailure);
            }
        });
    }

    /**
     * 向后台封装的数据结构
     */
    class PercentBean{

        /**
         * These field names become the JSON keys of each submitted entry, so renaming them changes
         * the request body.
         */
        int id;
        int admin_id;
        int team_id;
        float percent;

        public PercentBean(int id, int admin_id, int team_id, float percent) {
            this.id = id;
            this.admin_id = admin_id;
            this.team_id = team_id;
            this.percent = percent;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens change nothing.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case ADD_PERCENT_REQUEST_CODE:
                    // The returned row is appended to both lists together, which keeps table row n
                    // matched with bean n-1.
                    NewHouseOrderDetailBean.PercentageListBean bean = (NewHouseOrderDetailBean.PercentageListBean) data.getSerializableExtra("data");
                    mBeans.add(bean);
                    mLockTableDatas.add(bean.getArray());
                    // The percent comes from the row's third cell. For example, a cell of " 25 "
                    // raises a total of 60 to 85.
                    mTotalPercent = mTotalPercent.add(new BigDecimal(bean.getArray().get(2).trim()));
                    setLockTableData();
                    break;
                case SELECT_APPROVER_REQUEST_CODE:
                    ApproverListBean.ItemsBean itemsBean = (ApproverListBean.ItemsBean) data.getSerializableExtra("data");
                    mSelectApprovalPerson.setText("审批人："+itemsBean.getUsrRealname());
                    // usrId is parsed as an int, so a non-numeric id throws here.
                    mApproverId = Integer.parseInt(itemsBean.getUsrId());

                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.confirm, R.id.add_percent, R.id.select_approval_person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_approval_person:
                Intent intent = new Intent(this, SelectApproverListActivity.class);
                // The approver screen gets the order id as an int, with status set to 1.
                intent.putExtra("id",Integer.parseInt(mOrderId));
                intent.putExtra("status",1);
                startActivityForResult(intent,SELECT_APPROVER_REQUEST_CODE);
                break;
            case R.id.add_percent:
                // The running total is summed exactly, so shares such as 33.3 + 33.3 + 33.4 make
                // 100 and block adding, and any other total passes its exact remainder.
                if (mTotalPercent.compareTo(new BigDecimal(100)) == 0){
                    T.showShort(this,"没有多余分成比例");
                    return;
                }
                Intent intent2 = new Intent(this,DealConfirmAddPercentActivity.class);
                intent2.putExtra("id",mOrderId);
                // The remaining share is passed as a float. For example, a total of 60 passes
                // 40.0.
                intent2.putExtra("lave",new BigDecimal(100).subtract(mTotalPercent).floatValue());

                // The admin ids already in the share list are passed along as "selectIds".
                ArrayList<String> selecIds = new ArrayList<>();
                for (NewHouseOrderDetailBean.PercentageListBean bean : mBeans) {
                    selecIds.add(bean.getAdminId());
                }

                intent2.putExtra("selectIds",selecIds);
                startActivityForResult(intent2,ADD_PERCENT_REQUEST_CODE);

                break;
            case R.id.confirm:
                // mBeans is submitted without the header row, along with the queued deleted ids.
                savePercentageList(mBeans,Integer.parseInt(mOrderId),mDels);
                break;
        }
    }


}
