/*
 * Shows one performance approval form fetched by id: fee figures, a table of percentage splits
 * with a locked first row and column, and a timeline of approval records. It also lets the user
 * call the form's creator or confirm the form. onCreate reads the id extra, and getData fetches
 * the form. On success it stores the form in mDetail, and setData fills the views, builds the
 * table and starts getRecord for the records. The contact and confirm buttons read mDetail, so
 * they rely on the form having loaded. Confirming posts the approval, broadcasts a success action
 * and finishes the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.AppUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.MyMapView;
import com.belsavel.widget.SimpleDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rmondjone.locktableview.LockTableView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.MyLockTableView;
import com.norvetec.zhf_obj.bean.loan.AnXinPerformanceBean;
import com.norvetec.zhf_obj.bean.loan.AnxinApproveRecordBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AXPerformanceApproveDetailActivity extends ZHFBaseActivityV2 {

    @BindView(R.id.tv_receivable_commission)
    TextView mTvReceivableCommission;
    @BindView(R.id.tv_feedback_money)
    TextView mTvFeedbackMoney;
    @BindView(R.id.tv_other_fee)
    TextView mTvOtherFee;
    @BindView(R.id.tv_material_fee)
    TextView mTvMaterialFee;
    @BindView(R.id.tv_charge_fee)
    TextView mTvChargeFee;
    @BindView(R.id.lockContentView)
    MyMapView mLockContentView;
    @BindView(R.id.no_detail)
    TextView mNoDetail;
    @BindView(R.id.rv_record)
    RecyclerView mRvRecord;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    /**
     * Form id from the launching intent; 0 if the extra was absent.
     */
    private int mID = 0;
    /**
     * Assigned only when getData succeeds; the contact and confirm handlers and requestToApprove
     * read it.
     */
    private AnXinPerformanceBean mDetail;
    /**
     * Created in initView with an empty list; getRecord swaps in the server's records.
     */
    private Adapter mAdapter;

    /**
     * The id is put under the "id" key, the same key onCreate reads back.
     */
    public static void start(Context context,int id){
        Intent intent = new Intent(context,AXPerformanceApproveDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ax_approve_detail);
        ButterKnife.bind(this);
        // Without the extra the id defaults to 0, and getData still requests form 0.
        mID = getIntent().getIntExtra("id",0);
        // Runs after binding, because the callbacks write straight into the bound views.
        getData();
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        setTitle("安鑫金服业绩审批详情");

        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRvRecord.setLayoutManager(manager);

        // The list starts empty, so records appear only once getRecord succeeds.
        mAdapter = new Adapter(R.layout.item_loan_progress_detail_record, new ArrayList<AnxinApproveRecordBean>());
        mRvRecord.setAdapter(mAdapter);

        mTvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials the form creator's mobile number through a tel: action built from mDetail.
                AppUtils.doAction(mContext, "tel:", mDetail.getCreateBy().getUsrMobile());
            }
        });

        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The negative button only dismisses the dialog; the positive button dismisses it
                // and then sends the approval.
                new SimpleDialog(mContext)
                        .setTitle("提示")
                        .setMessage("是否确认？")
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                requestToApprove();
                            }
                        }).show();
            }
        });
    }

    /**
     * Sends the form id under "form_id" and, only on code 200, replaces the adapter's data. A null
     * model or any other code shows a toast and leaves the current list in place. No loading state
     * is shown here, but both callbacks still dismiss it.
     */
    private void getRecord(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("form_id", id);
        Flowable<ApiBaseEntity<ArrayList<AnxinApproveRecordBean>>> flowable =
                ApiManager.getApiManager().getApiService().anxinAuditRecordList(map);
        // Work is subscribed on a new thread and observed on the main thread, so the callbacks can
        // touch views directly.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<AnxinApproveRecordBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<AnxinApproveRecordBean>> model) {
                        dismissLoading();
                        if (model == null || model.getCode() != 200) {
                            T.showShort(mContext, "审批记录获取失败...");
                            return;
                        }

                        mAdapter.setNewData(model.getData());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        T.showShort(mContext, "发送请求失败，请稍后尝试(审批记录)..");
                    }
                });
    }

    /**
     * Passes mID to the service directly rather than in a parameter map, and shows the list
     * loading state that its callbacks dismiss.
     */
    private void getData() {
        showListLoading();
        Flowable<ApiBaseEntity<AnXinPerformanceBean>> flowable =
                ApiManager.getApiManager().getApiService().anxinFormRead(mID);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AnXinPerformanceBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AnXinPerformanceBean> model) {
                        dismissLoading();
                        if (model == null || model.getCode() != 200) {
                            T.showShort(mContext, "审批详情获取失败...");
                            return;
                        }
                        // mDetail is set before setData, so the buttons can use the form as soon
                        // as its views are shown.
                        mDetail = model.getData();
                        setData(model.getData());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        T.showShort(mContext, "发送请求失败，请稍后尝试(审批详情)..");
                    }
                });
    }

    /**
     * Approves by the form id taken from the loaded mDetail, not by mID, so it needs getData to
     * have succeeded.
     */
    private void requestToApprove() {
        showListLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("form_id", mDetail.getFormId());
        Flowable<ApiBaseEntity<Object>> flowable =
                ApiManager.getApiManager().getApiService().anxinAuditApprove(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> model) {
                        dismissLoading();
                        if (model == null || model.getCode() != 200) {
                            T.showShort(mContext, model.getMsg());
                            return;
                        }
                        showSuccess("提交成功");
                        // The approval broadcast goes out before the screen finishes, so listeners
                        // hear of it even though this activity closes.
                        Intent data = new Intent("com.norvetec.zhf_obj.ANXIN_APPROVE_SUCCESS");
                        sendBroadcast(data);
                        finishActivity();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        T.showShort(mContext, R.string.requestFailure);
                    }
                });
    }

    /**
     * String concatenation turns the receivable commission into text, whatever its type; the fee
     * getters go to setText as they are.
     */
    public void setData(AnXinPerformanceBean bean) {
        mTvReceivableCommission.setText("" + bean.getReceivableCommission());
        mTvFeedbackMoney.setText(bean.getFeedbackMoney());
        mTvOtherFee.setText(bean.getFormOtherFee());
        mTvMaterialFee.setText(bean.getFormMaterialFee());
        mTvChargeFee.setText(bean.getFormChargeFee());
        setLockTableData(bean.getPercentage());
        // A confirm flag of 0 shows the operate bar and hides the status image; any other value,
        // such as 1, hides the buttons and shows the image.
        if(bean.getFormIsConfirm()==0){
            mLlOperate.setVisibility(View.VISIBLE);
            mIvStatus.setVisibility(View.GONE);
        }else{
            mLlOperate.setVisibility(View.GONE);
            mIvStatus.setVisibility(View.VISIBLE);
        }

        // Records load only after the form fields are set, keyed by the form id from this bean.
        getRecord(bean.getFormId());
    }


    /**
     * A null or empty list shows the no-detail text and builds no table. Otherwise each entry
     * becomes one row of four strings.
     */
    private void setLockTableData(ArrayList<AnXinPerformanceBean.PercentageBean> list) {
        if(list == null || list.size() == 0) {
            mNoDetail.setVisibility(View.VISIBLE);
            return;
        }
        ArrayList<ArrayList<String>> datas = new ArrayList<>();
        for (AnXinPerformanceBean.PercentageBean bean : list) {
            ArrayList<String> data = getArray(bean);
            datas.add(data);
        }
        // No header row is added, so the first entry in the list fills the locked first row that
        // receives the header colours.
        MyLockTableView mLockTableView = new MyLockTableView(mContext, mLockContentView, datas);
        mLockTableView.setLockFristColumn(true) //是否锁定第一列
                .setLockFristRow(true) //是否锁定第一行
                .setMaxColumnWidth(150) //列最大宽度
                .setMinColumnWidth(40) //列最小宽度
                .setMinRowHeight(10)//行最小高度
                .setMaxRowHeight(20)//行最大高度
                .setTextViewSize(14) //单元格字体大小
                .setFristRowBackGroudColor(R.color.white)//表头行背景色
                .setTableHeadTextColor(R.color.black_777777) //表头字体颜色
                .setTableContentTextColor(R.color.black_777777)  //单元格字体颜色
                .setNullableString(" ") //空值替换值
                .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                    @Override
                    public void onItemClick(View item, int position) {
                        // Clicks only log the row position; they have no other effect.
                        Log.e("点击事件", "" + position);
                    }
                })
                .setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
                    @Override
                    public void onItemLongClick(View item, int position) {
                        Log.e("长按事件", "" + position);
                    }
                })

                .setOnItemSeletor(R.color.white)  //点击行背景色
                .show(); //显示表格

        // Pull-to-refresh and load-more are turned off on the scroll view the table exposes, after
        // show has built it.
        mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
        mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
    }


    /**
     * Column order is admin name, team name, percentage, then commission money; every row uses the
     * same order.
     */
    private ArrayList<String> getArray(AnXinPerformanceBean.PercentageBean bean){
        ArrayList<String> data = new ArrayList<>();
        data.add(bean.getAdminName());
        data.add(bean.getTeamName());
        data.add(bean.getPercentage());
        data.add(bean.getCommMoney());
        return data;
    }

    /**
     * Draws each approval record as a timeline step, with connector lines above and below the
     * step.
     */
    class Adapter extends BaseQuickAdapter<AnxinApproveRecordBean, BaseViewHolder> {

        public Adapter(int layoutResId, @Nullable List<AnxinApproveRecordBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AnxinApproveRecordBean item) {
            View vLineUp = helper.getView(R.id.v_line_up);
            View vLineDown = helper.getView(R.id.v_line_down);
            // The first item hides its upper line and the last item hides its lower one. With
            // three records, position 0 hides the upper line, 2 hides the lower, and 1 shows both;
            // a single record hides both lines.
            if (helper.getLayoutPosition() == 0) {
                vLineUp.setVisibility(View.INVISIBLE);
            } else {
                vLineUp.setVisibility(View.VISIBLE);
            }

            if (helper.getLayoutPosition() == mData.size() - 1) {
                vLineDown.setVisibility(View.INVISIBLE);
            } else {
                vLineDown.setVisibility(View.VISIBLE);
            }

            // The title joins the approver's real name and the status text with a single space.
            helper.setText(R.id.tv_title, item.getUsrRealname() + " " + item.getStatusText());
            helper.setText(R.id.tv_time, item.getCreateTime());
        }
    }

}
