/*
 * Binds the fragment's layout views into its package-visible fields and later releases them. bind
 * creates an InnerUnbinder, whose constructor looks up each view by resource ID through the Finder
 * and assigns it to the matching field on the target. The returned Unbinder keeps the target until
 * unbind, which sets every bound field back to null. Binding therefore happens once per bind call,
 * and unbind may run only once per returned Unbinder.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * Generated-style binder for NewHouseOrderBaseInfoFragment; the type parameter also lets
 * subclasses of the fragment be bound with the same field set.
 */
public class NewHouseOrderBaseInfoFragment$$ViewBinder<T extends NewHouseOrderBaseInfoFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All lookups run inside the InnerUnbinder constructor, so when this returns every field
        // is set. Each call yields a fresh unbinder that owns its own reference to the target.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends NewHouseOrderBaseInfoFragment> implements Unbinder {
        /**
         * Non-null from construction until unbind; null is the marker that the bindings were
         * already cleared.
         */
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails when the ID is absent from source or the view has a
            // different class, and the quoted field name goes into that error message. Lookups run
            // in order, so a failure leaves the earlier fields assigned and the later ones
            // untouched.
            target.mScrollView = finder.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollView'", NestedScrollView.class);
            target.mBuildingName = finder.findRequiredViewAsType(source, R.id.building_name, "field 'mBuildingName'", TextView.class);
            target.mLlCustomer = finder.findRequiredViewAsType(source, R.id.ll_customer, "field 'mLlCustomer'", LinearLayout.class);
            target.mHouseArea = finder.findRequiredViewAsType(source, R.id.house_area, "field 'mHouseArea'", TextView.class);
            target.mHouseUsage = finder.findRequiredViewAsType(source, R.id.house_usage, "field 'mHouseUsage'", TextView.class);
            target.mLlHouseType = finder.findRequiredViewAsType(source, R.id.ll_house_type, "field 'mLlHouseType'", LinearLayout.class);
            target.mHouseType = finder.findRequiredViewAsType(source, R.id.house_type, "field 'mHouseType'", TextView.class);
            target.mHouseDecorate = finder.findRequiredViewAsType(source, R.id.house_decorate, "field 'mHouseDecorate'", TextView.class);
            target.mHouseRoom = finder.findRequiredViewAsType(source, R.id.house_room, "field 'mHouseRoom'", TextView.class);
            target.mHouseAmount = finder.findRequiredViewAsType(source, R.id.house_amount, "field 'mHouseAmount'", TextView.class);
            target.mPaymentType = finder.findRequiredViewAsType(source, R.id.payment_type, "field 'mPaymentType'", TextView.class);
            target.mHasFirstPay = finder.findRequiredViewAsType(source, R.id.has_first_pay, "field 'mHasFirstPay'", TextView.class);
            target.mFirstPay = finder.findRequiredViewAsType(source, R.id.first_pay, "field 'mFirstPay'", TextView.class);
            target.mTvTransactionFees = finder.findRequiredViewAsType(source, R.id.tv_transaction_fees, "field 'mTvTransactionFees'", TextView.class);
            target.mLlIsFirstPay = finder.findRequiredViewAsType(source, R.id.ll_is_first_pay, "field 'mLlIsFirstPay'", LinearLayout.class);
            target.mFirstPayLl = finder.findRequiredViewAsType(source, R.id.first_pay_ll, "field 'mFirstPayLl'", LinearLayout.class);
            target.mImageRecycler = finder.findRequiredViewAsType(source, R.id.imageRecycler, "field 'mImageRecycler'", RecyclerView.class);
            target.mDiscount = finder.findRequiredViewAsType(source, R.id.discount, "field 'mDiscount'", TextView.class);
            target.mDealDate = finder.findRequiredViewAsType(source, R.id.tv_deal_date, "field 'mDealDate'", TextView.class);
            target.mRvProcess = finder.findRequiredViewAsType(source, R.id.rv_process, "field 'mRvProcess'", RecyclerView.class);
            target.mRvProcessApprove = finder.findRequiredViewAsType(source, R.id.rv_process_approve, "field 'mRvProcessApprove'", RecyclerView.class);
            target.mLlRemark = finder.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", LinearLayout.class);
            target.mTvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
            target.mTvForeigner = finder.findRequiredViewAsType(source, R.id.tv_foreigner, "field 'mTvForeigner'", TextView.class);
            target.mTvDistributorAgentName = finder.findRequiredViewAsType(source, R.id.tv_distributor_agent_name, "field 'mTvDistributorAgentName'", TextView.class);
            target.mTvDistributorAgentTel = finder.findRequiredViewAsType(source, R.id.tv_distributor_agent_tel, "field 'mTvDistributorAgentTel'", TextView.class);
            target.mTvDistributorName = finder.findRequiredViewAsType(source, R.id.tv_distributor_name, "field 'mTvDistributorName'", TextView.class);
            target.mLlDistributor = finder.findRequiredViewAsType(source, R.id.ll_distributor, "field 'mLlDistributor'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind on the same Unbinder throws instead of silently passing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling the fields drops the fragment's references to the old view hierarchy, so the
            // fragment must not touch these views after this runs. Code that uses them after
            // onDestroyView will see null.
            target.mScrollView = null;
            target.mBuildingName = null;
            target.mLlCustomer = null;
            target.mHouseArea = null;
            target.mHouseUsage = null;
            target.mLlHouseType = null;
            target.mHouseType = null;
            target.mHouseDecorate = null;
            target.mHouseRoom = null;
            target.mHouseAmount = null;
            target.mPaymentType = null;
            target.mHasFirstPay = null;
            target.mFirstPay = null;
            target.mTvTransactionFees = null;
            target.mLlIsFirstPay = null;
            target.mFirstPayLl = null;
            target.mImageRecycler = null;
            target.mDiscount = null;
            target.mDealDate = null;
            target.mRvProcess = null;
            target.mRvProcessApprove = null;
            target.mLlRemark = null;
            target.mTvRemark = null;
            target.mTvForeigner = null;
            target.mTvDistributorAgentName = null;
            target.mTvDistributorAgentTel = null;
            target.mTvDistributorName = null;
            target.mLlDistributor = null;

            // Clearing the target here is what makes the null check above reject any repeated
            // call.
            this.target = null;
        }
    }
}
