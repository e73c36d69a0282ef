/*
 * Shows the transfer progress of a second-hand house contract. When the view is created it fetches
 * the order audit for the contract id held in OldHouseContractDetailActivity.mAgrId, then fills
 * two label/value lists, the remark, the group list and the audit records. After that it chains a
 * second request for the progress timeline, keyed by the id from that audit. Until the first
 * response arrives, setBlank fills the lists with the same labels. Both responses are applied on
 * the main thread and dropped once the bound views are gone; mDetailBean is the shared state that
 * the progress request and the "all progress" link read their id from.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.adatper.CertificateGroupRVAdapter;
import com.norvetec.zhf_obj.bean.Certificate.CertificateOrderAuditBean;
import com.norvetec.zhf_obj.bean.Certificate.OrderProgressBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManagerCertificate;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.SpaceItemDecoration;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 过户进度
 */
public class OldHouseContractCertificationProgressFragment2 extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.rv_base_info)
    RecyclerView mRvBaseInfo;
    @BindView(R.id.rv_other_info)
    RecyclerView mRvOtherInfo;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.rv_group)
    RecyclerView mRvGroup;
    @BindView(R.id.rv_record)
    RecyclerView mRvRecord;
    @BindView(R.id.ll_fold)
    LinearLayout mLlFold;
    @BindView(R.id.ll_fold_more)
    LinearLayout mLlFoldMore;
    Unbinder unbinder;
    @BindView(R.id.rv_progress)
    RecyclerView   mRvProgress;
    @BindView(R.id.tv_all_progress)
    TextView       mTvAllProgress;
    @BindView(R.id.iv_all_progress)
    ImageView      mIvAllProgress;
    /**
     * Both text lists use Adapter, so every item must be a "label：value" string joined with the
     * full-width colon that Adapter splits on.
     */
    private Adapter mBaseInfoAdapter;
    private Adapter mOtherInfoAdapter;
    private Context  mContext;
    /**
     * Replaced by the data of each successful progress response; setProgressData reads only this
     * field.
     */
    private OrderProgressBean mProgressBean = new OrderProgressBean();

    /**
     * Stays null until the first successful audit response; getProgressData and the "all progress"
     * click both call getId() on it.
     */
    private CertificateOrderAuditBean mDetailBean;

    private CertificateGroupRVAdapter mGroupAdapter;
    private AuditRecordListAdapter    mAuditingRecordAdapter;
    private ProgressAdapter           mProgressAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_old_house_contract_certification_progress2, container, false);
        unbinder = ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mBaseInfoAdapter = new Adapter(R.layout.item_old_house_contract_certification_text, new ArrayList<>());
        mRvBaseInfo.setLayoutManager(layoutManager);
        mRvBaseInfo.addItemDecoration(new SpaceItemDecoration(0, 30));
        mRvBaseInfo.setAdapter(mBaseInfoAdapter);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        mOtherInfoAdapter = new Adapter(R.layout.item_old_house_contract_certification_text, new ArrayList<>());
        mRvOtherInfo.setLayoutManager(layoutManager1);
        mRvOtherInfo.addItemDecoration(new SpaceItemDecoration(0, 30));
        mRvOtherInfo.setAdapter(mOtherInfoAdapter);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        // Only the layout manager is set here; the adapter is attached in setData, because
        // CertificateGroupRVAdapter is built from the loaded audit bean.
        mRvGroup.setLayoutManager(layoutManager2);
        mRvGroup.addItemDecoration(new SpaceItemDecoration(0, 30));
        mAuditingRecordAdapter = new AuditRecordListAdapter(R.layout.item_old_house_contract_certification_progress2, new ArrayList<CertificateOrderAuditBean.AuditRecordListBean>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRvRecord.setLayoutManager(linearLayoutManager);
        mRvRecord.setAdapter(mAuditingRecordAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,
                false);
        mRvProgress.setLayoutManager(manager);
        mProgressAdapter = new ProgressAdapter(R.layout.item_certificate_progress, new ArrayList<OrderProgressBean
                .ProgressListBean>());
        mRvProgress.setAdapter(mProgressAdapter);
        // Expanding shows the folded block and hides its trigger; no handler in this class folds
        // it back.
        mLlFoldMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLlFold.setVisibility(View.VISIBLE);
                mLlFoldMore.setVisibility(View.GONE);

            }
        });
        // Opens the full progress screen for the order id from the loaded audit, so it depends on
        // getData having succeeded first.
        mTvAllProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OldHouseContractCertificateProgressAll.start(mContext, mDetailBean.getId());
            }
        });
        // Fills both text lists with their labels so the rows are visible before the network call
        // returns.
        setBlank();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The audit is fetched each time the view is created, so a recreated view triggers a fresh
        // request.
        getData();
    }

    /**
     * Unbinding releases the view references. Responses that arrive after this point still call
     * into the fragment, but find the bound views null and skip the update.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Shows the loading indicator, runs the audit request on a new thread and handles the result
     * on the main thread. Success and failure both dismiss the indicator; only a success with code
     * 200 reaches setData.
     */
    public void getData() {
        super.showLoading();
        Flowable<ApiBaseEntity<CertificateOrderAuditBean>> flowable = ApiManagerCertificate.
                getApiManager().getApiService().getCertificateOrderAudit(OldHouseContractDetailActivity.mAgrId);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CertificateOrderAuditBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CertificateOrderAuditBean> certificateOrderAuditBeanApiBaseEntity) {
                        dismissLoading();
                        // A null mTvRemark means the views were unbound, so a late response is
                        // ignored. A response whose code is not 200 is also dropped without a
                        // message, leaving the blank rows.
                        if (mTvRemark != null && certificateOrderAuditBeanApiBaseEntity != null && certificateOrderAuditBeanApiBaseEntity.getCode() == 200) {
                            mDetailBean = certificateOrderAuditBeanApiBaseEntity.getData();
                            setData();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                    }
                });
    }

    /**
     * Called only from the end of setData, so mDetailBean is already set when its id goes into the
     * request map.
     */
    public void getProgressData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mDetailBean.getId());
        Flowable<ApiBaseEntity<OrderProgressBean>> flowable = ApiManagerCertificate
                .getApiManager()
                .getApiService().getCertificateOrderProgress(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OrderProgressBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OrderProgressBean>
                                                  certificateOrderAuditBeanApiBaseEntity) {
                        // mTvAllProgress is checked for the same reason as in getData: after
                        // unbinding it is null and the response is skipped.
                        if
                                (mTvAllProgress != null && certificateOrderAuditBeanApiBaseEntity != null &&
                                        certificateOrderAuditBeanApiBaseEntity.getCode() == 200) {
                            mProgressBean = certificateOrderAuditBeanApiBaseEntity.getData();

                            setProgressData();
                        }
                    }

                    // A failed progress request leaves the timeline and the "all progress" link as
                    // they were.
                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    private void setProgressData() {
        List<OrderProgressBean.ProgressListBean> progressList;
        // The timeline is capped at three rows. With five entries, entries 0, 1 and 2 are copied
        // into a new list and the link and icon are shown. With three or fewer entries the server
        // list is passed through as is and both are hidden.
        if (mProgressBean.getProgressList() != null && mProgressBean.getProgressList().size() > 3) {
            progressList = new ArrayList<>();
            progressList.add(mProgressBean.getProgressList().get(0));
            progressList.add(mProgressBean.getProgressList().get(1));
            progressList.add(mProgressBean.getProgressList().get(2));
            mIvAllProgress.setVisibility(View.VISIBLE);
            mTvAllProgress.setVisibility(View.VISIBLE);
        } else {
            progressList = mProgressBean.getProgressList();
            mTvAllProgress.setVisibility(View.GONE);
            mIvAllProgress.setVisibility(View.GONE);
        }

        // The capped copy is separate from mProgressBean, so the full list on the bean stays
        // untouched.
        mProgressAdapter.setNewData(progressList);
        mProgressAdapter.notifyDataSetChanged();
    }

    /**
     * Uses the same labels in the same order as setData, each passed through NullToYyphen2 with
     * empty input, so the row layout does not shift when real data replaces it.
     */
    private void setBlank() {
        List<String> infos = new ArrayList<>();
        infos.add("填表人：" + StringUtil.NullToYyphen2(""));
        infos.add("产权性质：" + StringUtil.NullToYyphen2(""));
        infos.add("交易状况：" + StringUtil.NullToYyphen2(""));
        infos.add("买方婚姻状况：" + StringUtil.NullToYyphen2(""));
        infos.add("卖方婚姻状况：" + StringUtil.NullToYyphen2(""));
        infos.add("卖方公证：" + StringUtil.NullToYyphen2(""));
        infos.add("买方公证：" + StringUtil.NullToYyphen2(""));
        infos.add("买方私人抵押：" + StringUtil.NullToYyphen2(""));
        infos.add("费用缴纳：" + StringUtil.NullToYyphen2(""));
        infos.add("卖方贷款：" + StringUtil.NullToYyphen2(""));
        infos.add("贷款银行：" + StringUtil.NullToYyphen2(""));
        infos.add("卖方办理垫资：" + StringUtil.NullToYyphen2(""));
        infos.add("垫资金额：" + StringUtil.NullToYyphen2(""));
        infos.add("成交来源：" + StringUtil.NullToYyphen2(""));
        mBaseInfoAdapter.setNewData(infos);
        mBaseInfoAdapter.notifyDataSetChanged();

        List<String> infos1 = new ArrayList<>();
        infos1.add("付款方式：" + StringUtil.NullToYyphen2(""));
        infos1.add("买方契税：" + StringUtil.NullToYyphen2(""));
        infos1.add("卖方增值税：" + StringUtil.NullToYyphen2(""));
        infos1.add("卖方个人所得税：" + StringUtil.NullToYyphen2(""));
        infos1.add("卖方综合税：" + StringUtil.NullToYyphen2(""));
        infos1.add("卖方非住宅：" + StringUtil.NullToYyphen2(""));
        infos1.add("买方预留税费：" + StringUtil.NullToYyphen2(""));
        infos1.add("卖方预留税费：" + StringUtil.NullToYyphen2(""));
        infos1.add("买方应收客户评估费：" + StringUtil.NullToYyphen2(""));
        infos1.add("卖方应收客户评估费：" + StringUtil.NullToYyphen2(""));
        mOtherInfoAdapter.setNewData(infos1);
        mOtherInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds every section from mDetailBean. Each value goes through NullToYyphen2 before being
     * appended after its label and the colon that Adapter later splits on.
     */
    private void setData() {
        List<String> infos = new ArrayList<>();
        infos.add("填表人：" + StringUtil.NullToYyphen2(mDetailBean.getCreateBy()));
        infos.add("产权性质：" + StringUtil.NullToYyphen2(mDetailBean.getPropertyType()));
        infos.add("交易状况：" + StringUtil.NullToYyphen2(mDetailBean.getTransactionStatus()));
        infos.add("买方婚姻状况：" + StringUtil.NullToYyphen2(mDetailBean.getBuyerMaritalStatus()));
        infos.add("卖方婚姻状况：" + StringUtil.NullToYyphen2(mDetailBean.getSellerMaritalStatus()));
        infos.add("卖方公证：" + StringUtil.NullToYyphen2(mDetailBean.getIsSellerNotaryString()));
        infos.add("买方公证：" + StringUtil.NullToYyphen2(mDetailBean.getIsBuyerNotaryString()));
        infos.add("买方私人抵押：" + StringUtil.NullToYyphen2(mDetailBean.getIsPrivateMortgageString()));
        infos.add("费用缴纳：" + StringUtil.NullToYyphen2(mDetailBean.getFeePayBy()));
        infos.add("卖方贷款：" + StringUtil.NullToYyphen2(mDetailBean.getIsSellerLoanString()));
        infos.add("贷款银行：" + StringUtil.NullToYyphen2(mDetailBean.getLoanBank()));
        infos.add("卖方办理垫资：" + StringUtil.NullToYyphen2(mDetailBean.getIsAdvancedPayString()));
        // Numeric fields are turned into text with String.valueOf before formatting, as are the
        // four fee and tax amounts in the second list.
        infos.add("垫资金额：" + StringUtil.NullToYyphen2(String.valueOf(mDetailBean.getAdvancedPaySeller())));
        infos.add("成交来源：" + StringUtil.NullToYyphen2(mDetailBean.getTransactionSource()));
        mBaseInfoAdapter.setNewData(infos);
        mBaseInfoAdapter.notifyDataSetChanged();

        List<String> infos1 = new ArrayList<>();
        infos1.add("付款方式：" + StringUtil.NullToYyphen2(mDetailBean.getPayType()));
        infos1.add("买方契税：" + StringUtil.NullToYyphen2(mDetailBean.getBuyerDeedTax()));
        infos1.add("卖方增值税：" + StringUtil.NullToYyphen2(mDetailBean.getSellerAddedTax()));
        infos1.add("卖方个人所得税：" + StringUtil.NullToYyphen2(mDetailBean.getPersonalIncomeTax()));
        infos1.add("卖方综合税：" + StringUtil.NullToYyphen2(mDetailBean.getUniformIncomeTax()));
        infos1.add("卖方非住宅：" + StringUtil.NullToYyphen2(mDetailBean.getUnHouseTax()));
        infos1.add("买方预留税费：" + StringUtil.NullToYyphen2(String.valueOf(mDetailBean.getBuyTaxFeePre())));
        infos1.add("卖方预留税费：" + StringUtil.NullToYyphen2(String.valueOf(mDetailBean.getSellTaxFeePre())));
        infos1.add("买方应收客户评估费：" + StringUtil.NullToYyphen2(String.valueOf(mDetailBean.getBuyEvaluationFee())));
        infos1.add("卖方应收客户评估费：" + StringUtil.NullToYyphen2(String.valueOf(mDetailBean.getSellEvaluationFee())));
        mOtherInfoAdapter.setNewData(infos1);
        mOtherInfoAdapter.notifyDataSetChanged();

        // The remark view is hidden when the remark is null or empty, so no blank text block
        // shows.
        if (!StringUtil.isNullOrEmpty(mDetailBean.getRemark())){
            mTvRemark.setVisibility(View.VISIBLE);
            mTvRemark.setText(mDetailBean.getRemark());
        }else {
            mTvRemark.setVisibility(View.GONE);
        }

        // A new group adapter is created on each load because its data comes in through the
        // constructor, not through setNewData.
        mGroupAdapter = new CertificateGroupRVAdapter(mDetailBean, mContext);
        mRvGroup.setAdapter(mGroupAdapter);

        // The audit record list from the bean replaces the empty list the adapter was created
        // with.
        mAuditingRecordAdapter.setNewData(mDetailBean.getAuditRecordList());
        mAuditingRecordAdapter.notifyDataSetChanged();


        // Chained here so the progress request runs only after mDetailBean has been assigned.
        getProgressData();
    }

    /**
     * Binds one audit record: the creator's name, a status text chosen by record type, and the
     * creation time.
     */
    class AuditRecordListAdapter extends BaseQuickAdapter<CertificateOrderAuditBean.AuditRecordListBean,
            BaseViewHolder> {

        public AuditRecordListAdapter(int layoutResId, List<CertificateOrderAuditBean.AuditRecordListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CertificateOrderAuditBean.AuditRecordListBean item) {
            helper.setText(R.id.tv_name, item.getCreateBy());
            String statusStr = "";
            // Type 1 shows "pending approval" in orange and type 2 shows "approved" in green. Type
            // 3 shows "change order-taking group" and sets no colour. Any other type leaves the
            // status text empty.
            switch (item.getType()) {
                case 1:
                    statusStr = "待审批";
                    helper.setTextColor(R.id.status, getResources().getColor(R.color.orange_eaa108));
                    break;
                case 2:
                    statusStr = "已同意";
                    helper.setTextColor(R.id.status, getResources().getColor(R.color.green_1dce67));
                    break;
                case 3:
                    statusStr = "更改接单小组";
                    break;
                default:
                    break;
            }
            helper.setText(R.id.status, statusStr);
            helper.setText(R.id.time, item.getCreateTime());
        }
    }

    /**
     * Draws each progress entry as a step on a vertical timeline, with connector lines above and
     * below its marker.
     */
    class ProgressAdapter extends BaseQuickAdapter<OrderProgressBean.ProgressListBean, BaseViewHolder> {

        public ProgressAdapter(int layoutResId, @Nullable List<OrderProgressBean.ProgressListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderProgressBean.ProgressListBean item) {
            View vLineUp = helper.getView(R.id.v_line_up);
            View vLineDown = helper.getView(R.id.v_line_down);
            TextView tvRemark = (TextView) helper.getView(R.id.tv_remark);

            // Only the first row, the newest step shown, gets the green title and highlighted
            // check icon, and its upper connector is hidden so the line starts at that marker.
            if (helper.getLayoutPosition() == 0) {
                vLineUp.setVisibility(View.INVISIBLE);
                helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.green_1dce67));
                helper.setImageResource(R.id.iv_check, R.drawable.check_highlight1);
            } else {
                vLineUp.setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.black_text));
                helper.setImageResource(R.id.iv_check, R.drawable.speed_of_progress_circular);
            }
            // The last row hides its lower connector. With three rows, row 0 has no upper line,
            // row 2 has no lower line, and row 1 has both; a single row has neither.
            if (helper.getLayoutPosition() == mData.size() - 1) {
                vLineDown.setVisibility(View.INVISIBLE);
            } else {
                vLineDown.setVisibility(View.VISIBLE);
            }

            helper.setText(R.id.tv_title, item.getValueName());
            helper.setText(R.id.tv_time, item.getCreateTime());
            helper.setText(R.id.tv_operate, "操作人：" + item.getOpName());

            // The remark line is collapsed when empty so entries without a remark take less
            // height.
            if (StringUtil.isNullOrEmpty(item.getProgressRemark())) {
                tvRemark.setVisibility(View.GONE);
            } else {
                tvRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(item.getProgressRemark());
            }

        }
    }

    /**
     * Splits each "label：value" item into a name view and a content view, rendering both parts
     * through Html.fromHtml.
     */
    class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public Adapter(int layoutResId, List<String> lst) {
            super(layoutResId, lst);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            String field = item.toString();
            // The split is on the full-width colon used when the items are built. A value that
            // itself contains that colon shows only the part before it, because only fieldArr[1]
            // is displayed.
            String[] fieldArr = field.split("：");
            TextView tvName = (TextView) helper.getView(R.id.tv_name);
            TextView tvContent = (TextView) helper.getView(R.id.tv_content);
            // String.split drops trailing empty strings, so a row with nothing after the colon
            // yields one piece; the label is set and the content cleared.
            if (fieldArr.length > 1) {
                // The colon removed by split is added back to the label.
                tvName.setText(Html.fromHtml(fieldArr[0] + "："));
                tvContent.setText(Html.fromHtml(fieldArr[1]));
            } else {
                // Here the whole item is shown as the label, with its trailing colon included.
                tvName.setText(Html.fromHtml(field));
                tvContent.setText("");
            }
        }
    }
}
