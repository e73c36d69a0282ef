/*
 * Loads one contract's base details from the API and shows them in text fields, horizontal image
 * rows and a refund approval list. onCreateView inflates the layout and binds the view fields;
 * onViewCreated then calls getDetail with the id held in SincerityGoldContractDetailActivity.mId.
 * The request runs on a new thread and its result comes back on the main thread, where a code of
 * 200 hands the data to setData. setData stores the bean, broadcasts the agreement number, fills
 * the views and builds the adapters, and SinRefundRecordListAdapter reads that stored bean while
 * drawing each row. onDestroyView unbinds the views, which is why the callback checks getView
 * first.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.sincerity_gold_contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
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
import com.belsavel.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.adatper.my.ImageListAdapter;
import com.norvetec.zhf_obj.bean.SincerityContractBaseDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SincerityGoldContractBaseInfoFragment extends BaseFragment {

    /**
     * Set in onCreateView and used in onDestroyView to null the bound view fields.
     */
    Unbinder unbinder;
    /**
     * Kept from onAttach and used for toasts, the broadcast, layout managers and colour lookup.
     */
    private Context mContext;
    /**
     * Each URL list is replaced with a fresh list in setData, so a repeated call does not add to
     * the previous contract's images.
     */
    private ArrayList<String> mContractUrls = new ArrayList<>();
    private ArrayList<String> mIdentityImgUrls = new ArrayList<>();
    private ArrayList<String> mDeedImgUrls = new ArrayList<>();
    private ArrayList<String> mOtherImgUrls = new ArrayList<>();
    @BindView(R.id.coustomer_name)
    TextView mCoustomerName;
    @BindView(R.id.coustomer_tel)
    TextView mCoustomerTel;
    @BindView(R.id.property_address)
    TextView mPropertyAddress;
    @BindView(R.id.status)
    TextView mStatus;
    @BindView(R.id.sincerity_money)
    TextView mSincerityMoney;
    @BindView(R.id.sincerity_id)
    TextView mSincerityId;
    @BindView(R.id.receipt_no)
    TextView mReceiptNo;
    @BindView(R.id.trade_time)
    TextView mTradeTime;
    @BindView(R.id.remark)
    TextView mRemark;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.deal_data)
    TextView mDealData;
    @BindView(R.id.contract_list_ll)
    LinearLayout mContractListLl;
    @BindView(R.id.identity_recycler)
    RecyclerView mIdentityRecycler;
    @BindView(R.id.identity_list_ll)
    LinearLayout mIdentityListLl;
    @BindView(R.id.deed_recycler)
    RecyclerView mDeedRecycler;
    @BindView(R.id.deed_list_ll)
    LinearLayout mDeedListLl;
    @BindView(R.id.other_recycler)
    RecyclerView mOtherRecycler;
    @BindView(R.id.other_list_ll)
    LinearLayout mOtherListLl;
    @BindView(R.id.ll_refund)
    LinearLayout mLlRefund;
    @BindView(R.id.tv_refund_reason)
    TextView mTvRefundReason;
    @BindView(R.id.rv_refund_pic)
    RecyclerView mRvRefundPic;
    @BindView(R.id.rv_approve)
    RecyclerView mRvApprove;
    /**
     * These adapters are rebuilt in setData only for rows that have images; an empty row keeps
     * whatever adapter it had before.
     */
    private ImageListAdapter mContractAdapter;
    private ImageListAdapter mIdentityAdapter;
    private ImageListAdapter mDeedAdapter;
    private ImageListAdapter mOtherAdapter;
    /**
     * Set first in setData, so the inner adapter can read the approval list size before any row is
     * bound.
     */
    private SincerityContractBaseDetailBean mDetailBean;
    private ImageListAdapter mRefundPicAdapter;
    private SinRefundRecordListAdapter mSinRefundRecordAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here, before onCreateView, so it is available to getDetail and setData.
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sincerity_gold_contract_base_info, container, false);
        // Binding must happen before onViewCreated, since getDetail's callback writes to these
        // fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The id comes from a static field on the detail activity, so it must be set before this
        // fragment's view is created.
        getDetail(SincerityGoldContractDetailActivity.mId);
    }

    public void getDetail(int id) {
        // Every path through onSuccess and onFailure calls dismissLoading, so the indicator is
        // hidden whatever the outcome.
        showLoading();
        Flowable<ApiBaseEntity<SincerityContractBaseDetailBean>> flowable = ApiManager.getApiManager().getApiService().getSincerityContractBaseDetail(id);
        // The request is made on a new thread and the callbacks run on the main thread, where
        // touching the views is allowed.
        flowable.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<SincerityContractBaseDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<SincerityContractBaseDetailBean> objectApiBaseEntity) {
                        dismissLoading();
                        // If the view was destroyed while waiting, the bound fields are already
                        // null, so the result is dropped.
                        if (getView() == null) {
                            return;
                        }
                        // Only code 200 fills the views; any other code shows the server message
                        // as a toast, and a null entity does nothing.
                        if (objectApiBaseEntity != null && objectApiBaseEntity.getCode() == 200) {
                            setData(objectApiBaseEntity.getData());
                        } else if (objectApiBaseEntity != null) {
                            T.showShort(mContext, objectApiBaseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        dismissLoading();
                        T.showShort(mContext, "发送请求失败，请稍后尝试..");
                        // getMessage may be null, and Log.i with a null message throws, so the
                        // message is converted to a string before logging.
                        Log.i("Test", String.valueOf(throwable.getMessage()));
                    }
                });
    }

    public void setData(SincerityContractBaseDetailBean bean) {
        this.mDetailBean = bean;
        // Fresh lists keep the image rows from holding URLs of earlier data when this runs more
        // than once.
        mContractUrls = new ArrayList<>();
        mIdentityImgUrls = new ArrayList<>();
        mDeedImgUrls = new ArrayList<>();
        mOtherImgUrls = new ArrayList<>();

        //通知更新合同二维码
        Intent intent = new Intent("com.norvetec.zhf_obj.UPDATE_CONTRACT_QRCODE");
        intent.putExtra("qrcode", bean.getAgrNum());
        // Sent to any receiver registered for this action, with the agreement number as the qrcode
        // extra.
        mContext.sendBroadcast(intent);

        mCoustomerName.setText("客户姓名：" + bean.getAsConsignor());
        mCoustomerTel.setText("客户电话：" + bean.getAsConsignorTel());
        mPropertyAddress.setText("物业地址：" + bean.getAsAddr());
        String status = "状态：<font color='#37AC68'>" + bean.getRptStatus() + "</font>";
        // Html.fromHtml turns the font tag into a coloured span, so only the status value is
        // coloured and the label keeps the default colour.
        mStatus.setText(Html.fromHtml(status));
        mSincerityMoney.setText(bean.getAsDeposit());
        mSincerityId.setText(bean.getAgrNum());
        mReceiptNo.setText(bean.getRptNum());
        mRemark.setText(bean.getAgrRemark());
        mTradeTime.setText(bean.getAsTradeDate());

        //相关合同
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // An empty path list hides the whole row; a list with three URLs shows the row and builds
        // an adapter over a copy in mContractUrls.
        if (bean.getFilesPath().size() == 0) {
            mContractListLl.setVisibility(View.GONE);
        } else {
            mContractListLl.setVisibility(View.VISIBLE);
            mContractUrls.addAll(bean.getFilesPath());
            mContractAdapter = new ImageListAdapter(R.layout.item_image_layout, mContractUrls);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(mContractAdapter);
        }
        //证件照
        if (bean.getFilesPathCard().size() == 0) {
            mIdentityListLl.setVisibility(View.GONE);
        } else {
            mIdentityListLl.setVisibility(View.VISIBLE);
            mIdentityImgUrls.addAll(bean.getFilesPathCard());
            mIdentityAdapter = new ImageListAdapter(R.layout.item_image_layout, mIdentityImgUrls);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mIdentityRecycler.setLayoutManager(layoutManager1);
            mIdentityRecycler.setAdapter(mIdentityAdapter);
        }

        //其他合同
        if (bean.getFilesPathOther().size() == 0) {
            mDeedListLl.setVisibility(View.GONE);
        } else {
            mDeedListLl.setVisibility(View.VISIBLE);
            mDeedImgUrls.addAll(bean.getFilesPathOther());
            mDeedAdapter = new ImageListAdapter(R.layout.item_image_layout, mDeedImgUrls);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mDeedRecycler.setLayoutManager(layoutManager1);
            mDeedRecycler.setAdapter(mDeedAdapter);
        }
        //其他批签页
        if (bean.getFilesPathAnother().size() == 0) {
            mOtherListLl.setVisibility(View.GONE);
        } else {
            mOtherListLl.setVisibility(View.VISIBLE);
            mOtherImgUrls.addAll(bean.getFilesPathAnother());
            mOtherAdapter = new ImageListAdapter(R.layout.item_image_layout, mOtherImgUrls);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mOtherRecycler.setLayoutManager(layoutManager1);
            mOtherRecycler.setAdapter(mOtherAdapter);
        }

        // A status of 0 hides the refund section; any other value shows the reason, the refund
        // images and the approval records.
        if (bean.getApprovalStatus() == 0) {
            mLlRefund.setVisibility(View.GONE);
        } else {
            mLlRefund.setVisibility(View.VISIBLE);
            mTvRefundReason.setText(bean.getApprovalRemark());
            LinearLayoutManager refundPicLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            // Unlike the rows above, this adapter gets the bean's list directly, with no copy and
            // no empty check.
            mRefundPicAdapter = new ImageListAdapter(R.layout.item_refund_image_layout, bean.getApprovalFiles());
            mRvRefundPic.setLayoutManager(refundPicLayoutManager);
            mRvRefundPic.setAdapter(mRefundPicAdapter);
            mSinRefundRecordAdapter = new SinRefundRecordListAdapter(R.layout.item_sin_detail_approve_list, bean.getApprovalList());
            // This manager uses the default vertical orientation, so the approval records stack as
            // a list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            mRvApprove.setLayoutManager(linearLayoutManager);
            mRvApprove.setAdapter(mSinRefundRecordAdapter);
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the view fields are null, so callbacks that arrive later must check
        // getView.
        unbinder.unbind();
    }

    /**
     * Inner class, so it can read mDetailBean and mContext from the fragment; it builds one
     * approval record row per item.
     */
    class SinRefundRecordListAdapter extends BaseQuickAdapter<SincerityContractBaseDetailBean.approvalFilesBean, BaseViewHolder> {

        public SinRefundRecordListAdapter(int layoutResId, List<SincerityContractBaseDetailBean.approvalFilesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SincerityContractBaseDetailBean.approvalFilesBean item) {
            TextView tvTitle = helper.getView(R.id.tv_title);
            TextView tvDate = helper.getView(R.id.tv_time);
            TextView tvRemark = helper.getView(R.id.tv_remark);
            ImageView ivStatus = helper.getView(R.id.iv_status);
            View vLine = helper.getView(R.id.v_line);
            // Every view is set on each bind because rows are reused, and a value left from an
            // earlier item would show otherwise.
            tvDate.setText(item.getTime());
            // An empty or null remark hides the remark view instead of leaving a blank line.
            if (StringUtil.isNullOrEmpty(item.getRemark())) {
                tvRemark.setVisibility(View.GONE);
            } else {
                tvRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(item.getRemark());
            }
            // The connecting line is hidden only on the last row: with three records, position 2
            // has no line below it.
            if (helper.getLayoutPosition() == mDetailBean.getApprovalList().size() - 1) {
                vLine.setVisibility(View.GONE);
            } else {
                vLine.setVisibility(View.VISIBLE);
            }
            // The colour is reset to black on each bind; for statuses 2 and 3 the colour comes
            // from a font tag inside the text instead.
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.black));
            //0 待处理 1 审核中 2 未通过 3通过
            if (item.getStatus() == 0) {
                ivStatus.setImageResource(R.drawable.list_memu_waiting);
                // Status 0 shows only the message, with no name in front of it.
                tvTitle.setText(item.getMsg());
            } else if (item.getStatus() == 1) {
                ivStatus.setImageResource(R.drawable.launch_circular);
                tvTitle.setText(Html.fromHtml((item.getName() + "&nbsp;" + item.getMsg())));
            } else if (item.getStatus() == 2) {
                ivStatus.setImageResource(R.drawable.list_memu_refused);
                // Only the record at position 0 gets its message coloured; later records with the
                // same status show it in plain text.
                if (helper.getLayoutPosition() == 0) {
                    tvTitle.setText(Html.fromHtml((item.getName() + "&nbsp;<font color=#FA5741>" + item.getMsg() + "</font>")));
                } else {
                    tvTitle.setText(Html.fromHtml((item.getName() + "&nbsp;" + item.getMsg())));
                }
            } else if (item.getStatus() == 3) {
                // Status 3 follows the same rule as status 2, with a different icon and colour; a
                // status outside 0 to 3 leaves the icon and title unchanged.
                ivStatus.setImageResource(R.drawable.check_highlight1);
                if (helper.getLayoutPosition() == 0) {
                    tvTitle.setText(Html.fromHtml((item.getName() + "&nbsp;<font color=#1DCE67>" + item.getMsg() + "</font>")));
                } else {
                    tvTitle.setText(Html.fromHtml((item.getName() + "&nbsp;" + item.getMsg())));
                }
            }
        }
    }

}
