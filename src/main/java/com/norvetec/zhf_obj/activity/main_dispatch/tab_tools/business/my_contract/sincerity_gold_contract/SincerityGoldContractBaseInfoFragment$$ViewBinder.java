/*
 * Finds each view field of SincerityGoldContractBaseInfoFragment by its layout id inside a source
 * view, assigns it, and later sets those fields back to null. bind does no lookups itself: it
 * builds an InnerUnbinder, whose constructor finds all the views at once and keeps the target. Its
 * unbind clears every field and then the stored target, so unbind may be called only once per
 * bind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.sincerity_gold_contract;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * Implements ButterKnife's ViewBinder for the fragment; T may be the fragment or a subclass of it,
 * so the fields it assigns must stay visible to this package.
 */
public class SincerityGoldContractBaseInfoFragment$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.sincerity_gold_contract.SincerityGoldContractBaseInfoFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All view fields of target are set once this returns, because the InnerUnbinder
        // constructor does the lookups; the caller keeps the returned Unbinder to clear them
        // later.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.sincerity_gold_contract.SincerityGoldContractBaseInfoFragment> implements Unbinder {
        /**
         * Holds the fragment whose fields were assigned; null means unbind has already run.
         */
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup searches source for the id and casts the view to the given class; the
            // quoted field name is only used in the error Finder raises when the view is missing
            // or of another type, so one bad id stops the rest.
            target.mCoustomerName = finder.findRequiredViewAsType(source, R.id.coustomer_name, "field 'mCoustomerName'", TextView.class);
            target.mCoustomerTel = finder.findRequiredViewAsType(source, R.id.coustomer_tel, "field 'mCoustomerTel'", TextView.class);
            target.mPropertyAddress = finder.findRequiredViewAsType(source, R.id.property_address, "field 'mPropertyAddress'", TextView.class);
            target.mStatus = finder.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
            target.mSincerityMoney = finder.findRequiredViewAsType(source, R.id.sincerity_money, "field 'mSincerityMoney'", TextView.class);
            target.mSincerityId = finder.findRequiredViewAsType(source, R.id.sincerity_id, "field 'mSincerityId'", TextView.class);
            target.mReceiptNo = finder.findRequiredViewAsType(source, R.id.receipt_no, "field 'mReceiptNo'", TextView.class);
            target.mTradeTime = finder.findRequiredViewAsType(source, R.id.trade_time, "field 'mTradeTime'", TextView.class);
            target.mRemark = finder.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", TextView.class);
            // The five RecyclerView fields get only the view here; layout managers and adapters
            // are attached later by the fragment.
            target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
            target.mDealData = finder.findRequiredViewAsType(source, R.id.deal_data, "field 'mDealData'", TextView.class);
            // The LinearLayout fields are the row containers that the fragment shows or hides as a
            // whole.
            target.mContractListLl = finder.findRequiredViewAsType(source, R.id.contract_list_ll, "field 'mContractListLl'", LinearLayout.class);
            target.mIdentityRecycler = finder.findRequiredViewAsType(source, R.id.identity_recycler, "field 'mIdentityRecycler'", RecyclerView.class);
            target.mIdentityListLl = finder.findRequiredViewAsType(source, R.id.identity_list_ll, "field 'mIdentityListLl'", LinearLayout.class);
            target.mDeedRecycler = finder.findRequiredViewAsType(source, R.id.deed_recycler, "field 'mDeedRecycler'", RecyclerView.class);
            target.mDeedListLl = finder.findRequiredViewAsType(source, R.id.deed_list_ll, "field 'mDeedListLl'", LinearLayout.class);
            target.mOtherRecycler = finder.findRequiredViewAsType(source, R.id.other_recycler, "field 'mOtherRecycler'", RecyclerView.class);
            target.mOtherListLl = finder.findRequiredViewAsType(source, R.id.other_list_ll, "field 'mOtherListLl'", LinearLayout.class);
            target.mLlRefund = finder.findRequiredViewAsType(source, R.id.ll_refund, "field 'mLlRefund'", LinearLayout.class);
            target.mTvRefundReason = finder.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'mTvRefundReason'", TextView.class);
            target.mRvRefundPic = finder.findRequiredViewAsType(source, R.id.rv_refund_pic, "field 'mRvRefundPic'", RecyclerView.class);
            target.mRvApprove = finder.findRequiredViewAsType(source, R.id.rv_approve, "field 'mRvApprove'", RecyclerView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind with no new bind in between fails here, since the previous call left
            // target null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Fields are cleared in the same order they were assigned; order does not matter, only
            // that all twenty-two are nulled.
            target.mCoustomerName = null;
            target.mCoustomerTel = null;
            target.mPropertyAddress = null;
            target.mStatus = null;
            target.mSincerityMoney = null;
            target.mSincerityId = null;
            target.mReceiptNo = null;
            target.mTradeTime = null;
            target.mRemark = null;
            target.mRecyclerView = null;
            target.mDealData = null;
            target.mContractListLl = null;
            target.mIdentityRecycler = null;
            target.mIdentityListLl = null;
            target.mDeedRecycler = null;
            target.mDeedListLl = null;
            target.mOtherRecycler = null;
            target.mOtherListLl = null;
            target.mLlRefund = null;
            target.mTvRefundReason = null;
            target.mRvRefundPic = null;
            target.mRvApprove = null;

            // Clearing the stored target is what makes the guard above fire on a repeat call.
            this.target = null;
        }
    }
}
