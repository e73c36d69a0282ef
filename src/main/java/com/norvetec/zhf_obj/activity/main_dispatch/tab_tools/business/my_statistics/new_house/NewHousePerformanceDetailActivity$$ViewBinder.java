/*
 * Binds the new-house performance detail screen's fourteen view fields and later releases them, in
 * the way ButterKnife generates binders. bind() hands everything to InnerUnbinder: its constructor
 * looks up each view in source by id and stores it on the target activity, and its unbind() sets
 * those same fields back to null. The two steps must come in that order, and unbind() may run only
 * once per binding.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.new_house;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyMapView;
import com.norvetec.zhf_obj.R;

/**
 * The bound on T lets this binder also serve subclasses of the activity, since it only touches
 * fields they inherit.
 */
public class NewHousePerformanceDetailActivity$$ViewBinder<T extends NewHousePerformanceDetailActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All lookups happen in the constructor, so by the time this returns every field is set;
        // the caller keeps the Unbinder to release the views later.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * It keeps the target only so unbind() can reach it; a null target marks the binding as
     * already cleared.
     */
    protected static class InnerUnbinder<T extends NewHousePerformanceDetailActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType throws if the id is absent from source or the view is not of
            // the given type, and the quoted field text names the field in that error.
            target.mDealDate = finder.findRequiredViewAsType(source, R.id.deal_date, "field 'mDealDate'", TextView.class);
            target.mHouseName = finder.findRequiredViewAsType(source, R.id.house_name, "field 'mHouseName'", TextView.class);
            target.mDealPrice = finder.findRequiredViewAsType(source, R.id.deal_price, "field 'mDealPrice'", TextView.class);
            target.mOrderNo = finder.findRequiredViewAsType(source, R.id.order_no, "field 'mOrderNo'", TextView.class);
            target.mBuyerName = finder.findRequiredViewAsType(source, R.id.buyer_name, "field 'mBuyerName'", TextView.class);
            target.mBuyerTel = finder.findRequiredViewAsType(source, R.id.buyer_tel, "field 'mBuyerTel'", TextView.class);
            target.mFeedbackPrize = finder.findRequiredViewAsType(source, R.id.feedback_prize, "field 'mFeedbackPrize'", TextView.class);
            target.mOtherPrize = finder.findRequiredViewAsType(source, R.id.other_prize, "field 'mOtherPrize'", TextView.class);
            target.mSeePrize = finder.findRequiredViewAsType(source, R.id.see_prize, "field 'mSeePrize'", TextView.class);
            target.mTotalPrize = finder.findRequiredViewAsType(source, R.id.total_prize, "field 'mTotalPrize'", TextView.class);
            target.mListTypeTitle = finder.findRequiredViewAsType(source, R.id.listTypeTitle, "field 'mListTypeTitle'", TextView.class);
            target.mListTypeTip = finder.findRequiredViewAsType(source, R.id.listTypeTip, "field 'mListTypeTip'", TextView.class);
            // The table container is looked up as MyMapView to match the activity's field type.
            target.mLockContentView = finder.findRequiredViewAsType(source, R.id.lockContentView, "field 'mLockContentView'", MyMapView.class);
            target.mNoDetail = finder.findRequiredViewAsType(source, R.id.no_detail, "field 'mNoDetail'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind() call lands here and throws instead of silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mDealDate = null;
            target.mHouseName = null;
            target.mDealPrice = null;
            target.mOrderNo = null;
            target.mBuyerName = null;
            target.mBuyerTel = null;
            target.mFeedbackPrize = null;
            target.mOtherPrize = null;
            target.mSeePrize = null;
            target.mTotalPrize = null;
            target.mListTypeTitle = null;
            target.mListTypeTip = null;
            target.mLockContentView = null;
            target.mNoDetail = null;

            // Dropping the reference releases the activity and is what lets the check above detect
            // a repeated unbind.
            this.target = null;
        }
    }
}
