/*
 * Binds the report fragment's view fields to views in its inflated layout and later clears them.
 * bind creates an InnerUnbinder, whose constructor looks up every field's view by resource id and
 * expected type and writes it straight into the fragment's package-visible field. unbind sets
 * those same fields back to null and drops the target. The unbinder keeps the target between the
 * two calls, so each bind allows exactly one successful unbind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.chairman_report_form;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.norvetec.zhf_obj.R;

/**
 * The type parameter accepts the fragment or any subclass, since every lookup writes into fields
 * declared on ChairmanReportFormAllFragment.
 */
public class ChairmanReportFormAllFragment$$ViewBinder<T extends ChairmanReportFormAllFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen eagerly in the InnerUnbinder constructor. When bind returns, every bound
    // field is set, or an exception has already escaped and no unbinder is returned.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Static nested class, so it keeps no reference to the outer binder. Its only state is the
   * target, which also acts as the "still bound" flag.
   */
  protected static class InnerUnbinder<T extends ChairmanReportFormAllFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind runs; null means the bindings were already cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      // Stored so that unbind later clears the fields on this same fragment instance.
      this.target = target;

      // findRequiredViewAsType searches source, which is the layout root the fragment passes to
      // ButterKnife.bind, for the id and casts the view to the given class. The quoted text names
      // the field in the error raised when the view is absent or has another type.
      target.mTotalSaleAmount = finder.findRequiredViewAsType(source, R.id.total_sale_amount, "field 'mTotalSaleAmount'", TextView.class);
      target.mTotalSaleCount = finder.findRequiredViewAsType(source, R.id.total_sale_count, "field 'mTotalSaleCount'", TextView.class);
      target.mTotalSaleAcreage = finder.findRequiredViewAsType(source, R.id.total_sale_acreage, "field 'mTotalSaleAcreage'", TextView.class);
      target.mTransactionPrice = finder.findRequiredViewAsType(source, R.id.transaction_price, "field 'mTransactionPrice'", TextView.class);
      // This is one of eight lookups that ask for QMUIProgressBar rather than TextView. The class
      // argument must match the widget in the layout, or binding fails at this line.
      target.mExclusiveCount = finder.findRequiredViewAsType(source, R.id.exclusive_count, "field 'mExclusiveCount'", QMUIProgressBar.class);
      target.mExclusiveDepositSum = finder.findRequiredViewAsType(source, R.id.exclusive_deposit_sum, "field 'mExclusiveDepositSum'", TextView.class);
      target.mExclusiveDepositExpenditure = finder.findRequiredViewAsType(source, R.id.exclusive_deposit_expenditure, "field 'mExclusiveDepositExpenditure'", TextView.class);
      target.mSincerityPrice = finder.findRequiredViewAsType(source, R.id.sincerity_price, "field 'mSincerityPrice'", TextView.class);
      target.mSincerityCount = finder.findRequiredViewAsType(source, R.id.sincerity_count, "field 'mSincerityCount'", TextView.class);
      target.mHorseInvite = finder.findRequiredViewAsType(source, R.id.horse_invite, "field 'mHorseInvite'", TextView.class);
      target.mHrInvite = finder.findRequiredViewAsType(source, R.id.hr_invite, "field 'mHrInvite'", TextView.class);
      target.mReceivedCommission = finder.findRequiredViewAsType(source, R.id.received_commission, "field 'mReceivedCommission'", QMUIProgressBar.class);
      target.mTvReceivedCommission = finder.findRequiredViewAsType(source, R.id.tv_received_commission, "field 'mTvReceivedCommission'", TextView.class);
      target.mTvTotalCommission = finder.findRequiredViewAsType(source, R.id.tv_total_commission, "field 'mTvTotalCommission'", TextView.class);
      target.mHistoryNotReceive = finder.findRequiredViewAsType(source, R.id.history_not_receive, "field 'mHistoryNotReceive'", QMUIProgressBar.class);
      target.mTvHistoryNotReceive = finder.findRequiredViewAsType(source, R.id.tv_history_not_receive, "field 'mTvHistoryNotReceive'", TextView.class);
      target.mCommission = finder.findRequiredViewAsType(source, R.id.commission, "field 'mCommission'", QMUIProgressBar.class);
      target.mClosedCommission = finder.findRequiredViewAsType(source, R.id.closed_commission, "field 'mClosedCommission'", TextView.class);
      target.mWaitCommission = finder.findRequiredViewAsType(source, R.id.wait_commission, "field 'mWaitCommission'", TextView.class);
      target.mPersonAveragePerformance = finder.findRequiredViewAsType(source, R.id.person_average_performance, "field 'mPersonAveragePerformance'", TextView.class);
      target.mStoreAveragePerformance = finder.findRequiredViewAsType(source, R.id.store_average_performance, "field 'mStoreAveragePerformance'", TextView.class);
      target.mReceiptPrice = finder.findRequiredViewAsType(source, R.id.receipt_price, "field 'mReceiptPrice'", TextView.class);
      target.mTransactionCount = finder.findRequiredViewAsType(source, R.id.transaction_count, "field 'mTransactionCount'", TextView.class);
      target.mTvTransactionCount = finder.findRequiredViewAsType(source, R.id.tv_transaction_count, "field 'mTvTransactionCount'", TextView.class);
      target.mInventoryCount = finder.findRequiredViewAsType(source, R.id.inventory_count, "field 'mInventoryCount'", TextView.class);
      target.mCompleteStore = finder.findRequiredViewAsType(source, R.id.complete_store, "field 'mCompleteStore'", QMUIProgressBar.class);
      target.mTvCompleteStore = finder.findRequiredViewAsType(source, R.id.tv_complete_store, "field 'mTvCompleteStore'", TextView.class);
      target.mTvUncompleteStore = finder.findRequiredViewAsType(source, R.id.tv_uncomplete_store, "field 'mTvUncompleteStore'", TextView.class);
      target.mAchieveStore = finder.findRequiredViewAsType(source, R.id.achieve_store, "field 'mAchieveStore'", QMUIProgressBar.class);
      target.mTvAchieveStore = finder.findRequiredViewAsType(source, R.id.tv_achieve_store, "field 'mTvAchieveStore'", TextView.class);
      target.mTvUnachieveStore = finder.findRequiredViewAsType(source, R.id.tv_unachieve_store, "field 'mTvUnachieveStore'", TextView.class);
      target.mAchievePerson = finder.findRequiredViewAsType(source, R.id.achieve_person, "field 'mAchievePerson'", QMUIProgressBar.class);
      target.mTvAchievePerson = finder.findRequiredViewAsType(source, R.id.tv_achieve_person, "field 'mTvAchievePerson'", TextView.class);
      target.mTvUnachievePerson = finder.findRequiredViewAsType(source, R.id.tv_unachieve_person, "field 'mTvUnachievePerson'", TextView.class);
      target.mCompletePerson = finder.findRequiredViewAsType(source, R.id.complete_person, "field 'mCompletePerson'", QMUIProgressBar.class);
      target.mTvCompletePerson = finder.findRequiredViewAsType(source, R.id.tv_complete_person, "field 'mTvCompletePerson'", TextView.class);
      target.mTvUncompletePerson = finder.findRequiredViewAsType(source, R.id.tv_uncomplete_person, "field 'mTvUncompletePerson'", TextView.class);
      // Bound last. The fragment configures this view in initRefreshLayout right after
      // ButterKnife.bind returns, so it must be non-null by then.
      target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so unbind must be called once per
      // bind. The fragment does this in onDestroyView.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every field releases the destroyed view hierarchy while the fragment instance
      // lives on. Any fragment code that touches these fields after this point sees null.
      target.mTotalSaleAmount = null;
      target.mTotalSaleCount = null;
      target.mTotalSaleAcreage = null;
      target.mTransactionPrice = null;
      target.mExclusiveCount = null;
      target.mExclusiveDepositSum = null;
      target.mExclusiveDepositExpenditure = null;
      target.mSincerityPrice = null;
      target.mSincerityCount = null;
      target.mHorseInvite = null;
      target.mHrInvite = null;
      target.mReceivedCommission = null;
      target.mTvReceivedCommission = null;
      target.mTvTotalCommission = null;
      target.mHistoryNotReceive = null;
      target.mTvHistoryNotReceive = null;
      target.mCommission = null;
      target.mClosedCommission = null;
      target.mWaitCommission = null;
      target.mPersonAveragePerformance = null;
      target.mStoreAveragePerformance = null;
      target.mReceiptPrice = null;
      target.mTransactionCount = null;
      target.mTvTransactionCount = null;
      target.mInventoryCount = null;
      target.mCompleteStore = null;
      target.mTvCompleteStore = null;
      target.mTvUncompleteStore = null;
      target.mAchieveStore = null;
      target.mTvAchieveStore = null;
      target.mTvUnachieveStore = null;
      target.mAchievePerson = null;
      target.mTvAchievePerson = null;
      target.mTvUnachievePerson = null;
      target.mCompletePerson = null;
      target.mTvCompletePerson = null;
      target.mTvUncompletePerson = null;
      target.mSwipeRefreshLayout = null;

      // Clearing target here is what makes the guard above reject a repeated unbind.
      this.target = null;
    }
  }
}
