/*
 * Shows one receipt rotary record, loaded by the id passed to start, and lets the user pass or
 * refuse it while it is still pending. onCreate reads the id and binds the views. initView, which
 * needs those bound views, builds four lists over this class's backing collections and then calls
 * getData. getData loads the record off the main thread and hands it to setData, which fills the
 * collections, the status stamp, the remark and the process history. Tapping tv_check opens a
 * dialog; the user's choice goes to Approve, which posts the decision, broadcasts a refresh for
 * the list and closes the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.receipt_rotary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.my.ImageListAdapter;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.ReceiptRotaryApproveDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.windows.ConfirmRefuseRemarkDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//转盘审批详情
public class ReceiptRotaryApproveDetailActivity extends ZHFBaseActivityV2 {

    @BindView(R.id.rv_base_info)
    RecyclerView mRvBaseInfo;
    @BindView(R.id.ll_check)
    LinearLayout mLlCheck;
    @BindView(R.id.rv_file)
    RecyclerView mRvFile;
    @BindView(R.id.rv_rotary_info)
    RecyclerView mRvRotaryInfo;
    @BindView(R.id.tv_earnest_money)
    TextView mTvEarnestMoney;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    /**
     * Starts as an empty bean so the field is never unset before the request returns. getData
     * replaces it wholesale with the response data.
     */
    private ReceiptRotaryApproveDetailBean mBean = new ReceiptRotaryApproveDetailBean();
    /**
     * Backing lists handed to the adapters in initView. setData appends to these same instances
     * and then tells the adapters to redraw.
     */
    private ArrayList<EnumBean> mBaseInfoEnumBeans = new ArrayList<>();
    private ArrayList<EnumBean> mRotaryInfoEnumBeans = new ArrayList<>();
    private ArrayList<String> mFiles = new ArrayList<>();
    private Adapter mBaseInfoAdapter;
    private Adapter mRotaryInfoAdapter;
    private ImageListAdapter mImageListAdapter;
    /**
     * Record id taken from the launching intent, or 0 if the extra is absent. It is sent as
     * rrod_id in both the load request and the approval request.
     */
    private int mRrodId = 0;
    @BindView(R.id.rv_record)
    RecyclerView mRvRecord;
    @BindView(R.id.ll_record)
    LinearLayout mLlRecord;
    /**
     * Only the initial empty data for mAdapterRecord. setData swaps in the response's own list in
     * its place.
     */
    private ArrayList<ReceiptRotaryApproveDetailBean.ListBean> mRecordBeans = new ArrayList<>();
    private AdapterRecord mAdapterRecord;

    /**
     * The extra key "id" must match the one onCreate reads. Otherwise the screen would load record
     * 0.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, ReceiptRotaryApproveDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRrodId = getIntent().getIntExtra("id", 0);
        setContentView(R.layout.activity_receipt_rotary_approve_detail);
        // Fills every @BindView field and hooks tv_check up to onViewClicked through the class's
        // view binder.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_back_black);
        setTitle("转盘信息");
        mViewLine.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRvBaseInfo.setLayoutManager(layoutManager);
        mRvBaseInfo.addItemDecoration(new HouseFollowUpSpaceItemDecoration(0, 17));
        mBaseInfoAdapter = new Adapter(R.layout.item_receipt_rotary_approve_detail, mBaseInfoEnumBeans);
        mRvBaseInfo.setAdapter(mBaseInfoAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        mRvRotaryInfo.setLayoutManager(layoutManager1);
        mRvRotaryInfo.addItemDecoration(new HouseFollowUpSpaceItemDecoration(0, 17));
        mRotaryInfoAdapter = new Adapter(R.layout.item_receipt_rotary_approve_detail, mRotaryInfoEnumBeans);
        mRvRotaryInfo.setAdapter(mRotaryInfoAdapter);

        mImageListAdapter = new ImageListAdapter(R.layout.item_image_layout, mFiles, 80, 58);
        // Attachments scroll horizontally, unlike the other three lists, which stack vertically.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRvFile.setLayoutManager(layoutManager2);
        mRvFile.setAdapter(mImageListAdapter);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(mContext);
        mRvRecord.setLayoutManager(layoutManager3);
        mAdapterRecord = new AdapterRecord(R.layout.item_receipt_rotary_approve_detail_record, mRecordBeans);
        mRvRecord.setAdapter(mAdapterRecord);


        // The request starts only after all four adapters exist, because setData writes into every
        // one of them.
        getData();
    }

    private void getData() {
        // Every path through the callbacks below calls dismissLoading, so the spinner never stays
        // up.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("rrod_id", mRrodId);
        Flowable<ApiBaseEntity<ReceiptRotaryApproveDetailBean>> flowable = ApiManager.getApiManager().getApiService().getReceiptRotaryRecordAudit(params);
        // The request runs on a new thread and the result is delivered on the main thread, where
        // views may be changed.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ReceiptRotaryApproveDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ReceiptRotaryApproveDetailBean> entity) {
                        dismissLoading();
                        // Three outcomes: no entity shows the generic failure text, any code other
                        // than 200 shows the server's message, and only code 200 takes the data
                        // and fills the screen.
                        if (entity == null) {
                            showError(getString(R.string.sendFailure));
                        } else if (entity.getCode() != 200) {
                            showError(entity.getMsg());
                        } else {
                            mBean = entity.getData();
                            setData();
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        showError(getString(R.string.sendFailure));
                        dismissLoading();
                    }
                });
    }

    /**
     * Appends rows without clearing first, so it relies on being called once per screen. A second
     * call would show every row twice.
     */
    private void setData() {
        //诚意金
        mTvEarnestMoney.setText(mBean.getRptMoney());
        // The pass/refuse bar starts hidden, and only audit state 0 shows it. State 1 shows the
        // pass stamp, 2 shows the failed stamp, and any other value leaves both hidden.
        mLlCheck.setVisibility(View.GONE);
        if (mBean.getIsAudit().equals("1")) {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.state_checked_pass));
        } else if (mBean.getIsAudit().equals("2")) {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.leave_state_interview_failed));
        } else if (mBean.getIsAudit().equals("0")) {
            mLlCheck.setVisibility(View.VISIBLE);
        }

        //基本信息
        EnumBean enumBean = new EnumBean();
        enumBean.setKey("合同编号：");
        enumBean.setValue(mBean.getAgrNum());
        mBaseInfoEnumBeans.add(enumBean);

        EnumBean enumBean1 = new EnumBean();
        enumBean1.setKey("收据编号：");
        enumBean1.setValue(mBean.getRptNum());
        mBaseInfoEnumBeans.add(enumBean1);

        EnumBean enumBean2 = new EnumBean();
        enumBean2.setKey("房源编号：");
        enumBean2.setValue(mBean.getHouseNum());
        mBaseInfoEnumBeans.add(enumBean2);

        EnumBean enumBean3 = new EnumBean();
        enumBean3.setKey("物业地址：");
        enumBean3.setValue(mBean.getAddr());
        mBaseInfoEnumBeans.add(enumBean3);

        EnumBean enumBean4 = new EnumBean();
        enumBean4.setKey("部门经办人：");
        // Department name and operator share one row, joined by a single space.
        enumBean4.setValue(mBean.getAgrDepartmentName() + " " + mBean.getAsOperator());
        mBaseInfoEnumBeans.add(enumBean4);

        EnumBean enumBean5 = new EnumBean();
        enumBean5.setKey("联系电话：");
        enumBean5.setValue(mBean.getUsrMobile());
        mBaseInfoEnumBeans.add(enumBean5);

        EnumBean enumBean6 = new EnumBean();
        enumBean6.setKey("提交时间：");
        enumBean6.setValue(mBean.getCreateTime());
        mBaseInfoEnumBeans.add(enumBean6);

        // The adapter already holds this list, so this call resets it to the same instance before
        // the redraw.
        mBaseInfoAdapter.setNewData(mBaseInfoEnumBeans);
        mBaseInfoAdapter.notifyDataSetChanged();


        //转盘信息

        EnumBean enumBean7 = new EnumBean();
        enumBean7.setKey("新房源编号：");
        enumBean7.setValue(mBean.getRrodHouseNum());
        mRotaryInfoEnumBeans.add(enumBean7);

        EnumBean enumBean8 = new EnumBean();
        enumBean8.setKey("新物业地址：");
        enumBean8.setValue(mBean.getRrodAddr());
        mRotaryInfoEnumBeans.add(enumBean8);

        EnumBean enumBean9 = new EnumBean();
        enumBean9.setKey("客户确认时间：");
        enumBean9.setValue(mBean.getCustomerSureTime());
        mRotaryInfoEnumBeans.add(enumBean9);

        mRotaryInfoAdapter.setNewData(mRotaryInfoEnumBeans);
        mRotaryInfoAdapter.notifyDataSetChanged();

        //图片
        if (!StringUtil.isNullOrEmpty(mBean.getRrodFile())) {
            ArrayList<String> imgs = new ArrayList<>(ConvertUtil.StringToList(mBean.getRrodFile(), ","));
            mFiles.addAll(imgs);
            mImageListAdapter.setNewData(mFiles);
            mImageListAdapter.notifyDataSetChanged();
        }

        //备注
        mTvRemark.setText(mBean.getRrodRemark());

        //流程记录
        if (mBean.getList() == null || mBean.getList().size() > 0) {
            mLlRecord.setVisibility(View.VISIBLE);
            // The response list itself becomes the adapter's data, so mRecordBeans is no longer
            // what the history shows.
            mAdapterRecord.setNewData(mBean.getList());
            mAdapterRecord.notifyDataSetChanged();
        } else {
            mLlRecord.setVisibility(View.GONE);
        }

    }

    /**
     * Renders an EnumBean as a label beside its value. Both the base info list and the rotary info
     * list use it.
     */
    class Adapter extends BaseQuickAdapter<EnumBean, BaseViewHolder> {

        public Adapter(int layoutResId, @Nullable List<EnumBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, EnumBean item) {
            TextView tvKey = helper.getView(R.id.tv_key);
            tvKey.setText(item.getKey());
            TextView tvName = helper.getView(R.id.tv_value);
            tvName.setText(item.getValue());
        }
    }

    /**
     * Refuse sends audit 2 and confirm sends audit 1, the same values setData reads to pick the
     * pass or failed stamp.
     */
    @OnClick(R.id.tv_check)
    public void onViewClicked() {
        ConfirmRefuseRemarkDialog confirm = new ConfirmRefuseRemarkDialog(this);
        confirm.Title = "审批确认";
        confirm.TitleRefuse = "拒绝";
        confirm.TitleConfirm = "通过";
        confirm.show();

        confirm.setOnRefuseListener(new ConfirmRefuseRemarkDialog.OnRefuseListener() {
            @Override
            public void onRefuse(String remark) {
                // A refuse remark longer than 100 characters is rejected and the dialog stays open
                // for editing. For example, 101 characters shows the error, while 100 characters
                // goes through. Confirm has no such limit.
                int remarkLength = remark.length();
                if (!StringUtil.isNullOrEmpty(remark) && remarkLength > 100) {
                    showError("备注不能超过100字！");
                } else {
                    confirm.dismiss();
                    Approve(2, remark);
                }
            }
        });

        confirm.setOnConfirmListener(new ConfirmRefuseRemarkDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String remark) {
                confirm.dismiss();
                Approve(1, remark);
            }
        });
    }


    //提交审批
    private void Approve(int audit, String remark) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("rrod_id", mRrodId);
        params.put("audit", audit);
        params.put("remark", remark);
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postReceiptRotaryRecordRunAudit(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        // Any server reply, accepted or not, is followed by the list refresh
                        // broadcast and closing this screen. Only a transport failure, in
                        // onFailure, keeps the screen open for a retry.
                        if (entity != null && entity.getCode() == 200) {
                            showSuccess(entity.getMsg());
                        } else {
                            showError(entity != null ? entity.getMsg() : getString(R.string.sendFailure));
                        }
                        // The action string must match the one the approval list listens for so it
                        // reloads after a decision.
                        Intent intent = new Intent("com.norvetec.zhf_obj.RECEIPT_ROTARY_APPROVE_LIST");
                        sendBroadcast(intent);
                        finishActivity();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getString(R.string.sendFailure));
                    }
                });
    }

    /**
     * Draws one step of the approval history as a timeline row. The row is either the submission
     * entry or an audit entry, followed by the rotary details that every row shows.
     */
    class AdapterRecord extends BaseQuickAdapter<ReceiptRotaryApproveDetailBean.ListBean, BaseViewHolder> {

        public AdapterRecord(int layoutResId, @Nullable List<ReceiptRotaryApproveDetailBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReceiptRotaryApproveDetailBean.ListBean item) {
            // The top connector is hidden on the first row so the line begins at the first entry.
            // It is set visible again explicitly because rows are recycled.
            if (helper.getLayoutPosition() == 0) {
                helper.getView(R.id.v_line_top).setVisibility(View.INVISIBLE);
            } else {
                helper.getView(R.id.v_line_top).setVisibility(View.VISIBLE);
            }

            // The submission entry shows its creator and a fixed status text in neutral colours,
            // with no audit remark or audit block. Audit entries show the auditor and the server's
            // status text instead.
            if (item.isIsFirst()) {
                helper.setText(R.id.tv_name, item.getCreateBy());
                helper.setText(R.id.tv_status, " 提交诚意金转盘");
                helper.setImageDrawable(R.id.iv_check, getResources().getDrawable(R.drawable.no_check));
                helper.setTextColor(R.id.tv_name, getResources().getColor(R.color.gallery_black));
                helper.setTextColor(R.id.tv_status, getResources().getColor(R.color.gallery_black));
                helper.getView(R.id.tv_remark).setVisibility(View.GONE);
                helper.getView(R.id.ll_is_first).setVisibility(View.GONE);
            } else {
                helper.setText(R.id.tv_name, item.getAuditBy());
                helper.setText(R.id.tv_status, item.getAuditString());
                // State 0 is neutral, 1 is green with a highlight check, and 2 is red with the
                // refuse icon. Any other value keeps whatever icon and colours the recycled row
                // last had.
                switch (item.getIsAudit()) {
                    case "0":
                        helper.setImageDrawable(R.id.iv_check, getResources().getDrawable(R.drawable.no_check));
                        helper.setTextColor(R.id.tv_name, getResources().getColor(R.color.gallery_black));
                        helper.setTextColor(R.id.tv_status, getResources().getColor(R.color.gallery_black));
                        break;
                    case "1":
                        helper.setImageDrawable(R.id.iv_check, getResources().getDrawable(R.drawable.check_highlight));
                        helper.setTextColor(R.id.tv_name, getResources().getColor(R.color.green_1dce67));
                        helper.setTextColor(R.id.tv_status, getResources().getColor(R.color.green_1dce67));
                        break;
                    case "2":
                        helper.setImageDrawable(R.id.iv_check, getResources().getDrawable(R.drawable.list_refuse));
                        helper.setTextColor(R.id.tv_name, getResources().getColor(R.color.red_ff5354));
                        helper.setTextColor(R.id.tv_status, getResources().getColor(R.color.red_ff5354));
                        break;
                }

                // The remark view is hidden when empty so a blank line is not left in the
                // timeline.
                if (!StringUtil.isNullOrEmpty(item.getAuditRemark())) {
                    helper.getView(R.id.tv_remark).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_remark, item.getAuditRemark());
                } else {
                    helper.getView(R.id.tv_remark).setVisibility(View.GONE);
                }
                helper.getView(R.id.ll_is_first).setVisibility(View.VISIBLE);
            }

            helper.setText(R.id.tv_time, item.getCreateTime());
            helper.setText(R.id.tv_address, "转盘地址：" + item.getAddr());
            helper.setText(R.id.tv_house_number, "房源编号：" + item.getHouseNum());
            helper.setText(R.id.tv_confirm_time, "客户确认时间：" + item.getCustomerSureTime());
            helper.setText(R.id.tv_rotary_remark, "转盘备注：" + item.getRemark());
            // Each row with attachments gets a fresh horizontal image list and adapter on every
            // bind. Rows without attachments hide that list.
            if (!StringUtil.isNullOrEmpty(item.getRrodFile())) {
                helper.getView(R.id.rv_imgs).setVisibility(View.VISIBLE);
                ArrayList<String> imgs = new ArrayList<>(ConvertUtil.StringToList(item.getRrodFile(), ","));
                LinearLayoutManager imgLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                ((RecyclerView) helper.getView(R.id.rv_imgs)).setLayoutManager(imgLayoutManager);
                ImageListAdapter mImageAdapter = new ImageListAdapter(R.layout.item_image_layout, imgs, 80, 58);
                ((RecyclerView) helper.getView(R.id.rv_imgs)).setAdapter(mImageAdapter);
            } else {
                helper.getView(R.id.rv_imgs).setVisibility(View.GONE);
            }

        }
    }
}
