/*
 * Fills the ChairManReportFormPartFragment view fields listed here from its layout by resource id,
 * and empties them again when asked. bind creates an InnerUnbinder, whose constructor does every
 * lookup against the given source through the Finder and keeps the fragment. The returned Unbinder
 * is the handle that later clears the same fields. Lookups use findRequiredViewAsType, so a
 * missing id or a view of the wrong class stops binding with an exception instead of leaving a
 * null field. The fragment's fields must not be private, since another class in the package writes
 * them, and unbind must run at most once per bind.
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
 * Implements the ViewBinder contract for the fragment. T is bounded by the fragment type so the
 * field writes below compile against its members, and subclasses of the fragment can use the same
 * binder. The binder holds no state itself, so one instance can serve many bind calls.
 */
public class ChairManReportFormPartFragment$$ViewBinder<T extends ChairManReportFormPartFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All the work happens in the InnerUnbinder constructor, so binding and creating the handle
    // that undoes it are one step. The caller must keep the returned Unbinder, since it is the
    // only object that holds the target for unbind.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound fragment between bind and unbind. It is static, so it carries no reference to
   * an outer binder instance, and protected, so it can be extended.
   */
  protected static class InnerUnbinder<T extends ChairManReportFormPartFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind runs. The null value also serves as the
     * already-unbound flag that unbind checks.
     */
    protected T target;

    /**
     * source is whatever the Finder knows how to search, such as a root view, and finder decides
     * how each id is resolved against it. Each statement below looks up one id, checks its class
     * and writes the view straight into the fragment. The fragment's layout must therefore already
     * sit under source before this runs.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      // Stored before any lookup. If a later lookup throws, the constructor never returns, so no
      // Unbinder exists and the fields set up to that point stay on the fragment.
      this.target = target;

      // The quoted string only names the field in the exception that findRequiredViewAsType raises
      // when the id is absent or the view is not an instance of the given class. For example, if
      // total_sale_amount were a progress bar in the layout, binding would fail here rather than
      // at first use.
      target.mTotalSaleAmount = finder.findRequiredViewAsType(source, R.id.total_sale_amount, "field 'mTotalSaleAmount'", TextView.class);
      // From here most lines bind a QMUIProgressBar and a TextView that share an id stem, the
      // second with a tv_ prefix. Both ids must exist, and swapping the two classes in the layout
      // breaks binding for that pair.
      target.mNewSaleAmount = finder.findRequiredViewAsType(source, R.id.new_sale_amount, "field 'mNewSaleAmount'", QMUIProgressBar.class);
      target.mTvNewSaleAmount = finder.findRequiredViewAsType(source, R.id.tv_new_sale_amount, "field 'mTvNewSaleAmount'", TextView.class);
      target.mOldSaleAmount = finder.findRequiredViewAsType(source, R.id.old_sale_amount, "field 'mOldSaleAmount'", QMUIProgressBar.class);
      target.mTvOldSaleAmount = finder.findRequiredViewAsType(source, R.id.tv_old_sale_amount, "field 'mTvOldSaleAmount'", TextView.class);
      target.mOldRentAmount = finder.findRequiredViewAsType(source, R.id.old_rent_amount, "field 'mOldRentAmount'", QMUIProgressBar.class);
      target.mTvOldRentAmount = finder.findRequiredViewAsType(source, R.id.tv_old_rent_amount, "field 'mTvOldRentAmount'", TextView.class);
      // The count group and the acreage group repeat the shape of the amount group. Each has one
      // TextView for the total, then a progress bar and its tv_ text view for each of the new
      // sale, old sale and old rent rows.
      target.mTotalSaleCount = finder.findRequiredViewAsType(source, R.id.total_sale_count, "field 'mTotalSaleCount'", TextView.class);
      target.mNewSaleCount = finder.findRequiredViewAsType(source, R.id.new_sale_count, "field 'mNewSaleCount'", QMUIProgressBar.class);
      target.mTvNewSaleCount = finder.findRequiredViewAsType(source, R.id.tv_new_sale_count, "field 'mTvNewSaleCount'", TextView.class);
      target.mOldSaleCount = finder.findRequiredViewAsType(source, R.id.old_sale_count, "field 'mOldSaleCount'", QMUIProgressBar.class);
      target.mTvOldSaleCount = finder.findRequiredViewAsType(source, R.id.tv_old_sale_count, "field 'mTvOldSaleCount'", TextView.class);
      target.mOldRentCount = finder.findRequiredViewAsType(source, R.id.old_rent_count, "field 'mOldRentCount'", QMUIProgressBar.class);
      target.mTvOldRentCount = finder.findRequiredViewAsType(source, R.id.tv_old_rent_count, "field 'mTvOldRentCount'", TextView.class);
      target.mTotalSaleAcreage = finder.findRequiredViewAsType(source, R.id.total_sale_acreage, "field 'mTotalSaleAcreage'", TextView.class);
      target.mNewSaleAcreage = finder.findRequiredViewAsType(source, R.id.new_sale_acreage, "field 'mNewSaleAcreage'", QMUIProgressBar.class);
      target.mTvNewSaleAcreage = finder.findRequiredViewAsType(source, R.id.tv_new_sale_acreage, "field 'mTvNewSaleAcreage'", TextView.class);
      target.mOldSaleAcreage = finder.findRequiredViewAsType(source, R.id.old_sale_acreage, "field 'mOldSaleAcreage'", QMUIProgressBar.class);
      target.mTvOldSaleAcreage = finder.findRequiredViewAsType(source, R.id.tv_old_sale_acreage, "field 'mTvOldSaleAcreage'", TextView.class);
      target.mOldRentAcreage = finder.findRequiredViewAsType(source, R.id.old_rent_acreage, "field 'mOldRentAcreage'", QMUIProgressBar.class);
      target.mTvOldRentAcreage = finder.findRequiredViewAsType(source, R.id.tv_old_rent_acreage, "field 'mTvOldRentAcreage'", TextView.class);
      // Transaction price follows the total-plus-bars shape but has no rent row. It has only new
      // and old bars, each with its own tv_ text view.
      target.mTransactionPrice = finder.findRequiredViewAsType(source, R.id.transaction_price, "field 'mTransactionPrice'", TextView.class);
      target.mNewTransactionPrice = finder.findRequiredViewAsType(source, R.id.new_transaction_price, "field 'mNewTransactionPrice'", QMUIProgressBar.class);
      target.mTvNewTransactionPrice = finder.findRequiredViewAsType(source, R.id.tv_new_transaction_price, "field 'mTvNewTransactionPrice'", TextView.class);
      target.mOldTransactionPrice = finder.findRequiredViewAsType(source, R.id.old_transaction_price, "field 'mOldTransactionPrice'", QMUIProgressBar.class);
      target.mTvOldTransactionPrice = finder.findRequiredViewAsType(source, R.id.tv_old_transaction_price, "field 'mTvOldTransactionPrice'", TextView.class);
      // Commission rows break the pattern above. Each progress bar is followed by two TextViews,
      // one received and one total, instead of a single tv_ twin.
      target.mCommission = finder.findRequiredViewAsType(source, R.id.commission, "field 'mCommission'", TextView.class);
      target.mNewHouseSaleCommission = finder.findRequiredViewAsType(source, R.id.new_house_sale_commission, "field 'mNewHouseSaleCommission'", QMUIProgressBar.class);
      target.mNewHouseSaleReceivedCommission = finder.findRequiredViewAsType(source, R.id.new_house_sale_received_commission, "field 'mNewHouseSaleReceivedCommission'", TextView.class);
      target.mNewHouseSaleTotalCommission = finder.findRequiredViewAsType(source, R.id.new_house_sale_total_commission, "field 'mNewHouseSaleTotalCommission'", TextView.class);
      target.mOldHouseSaleCommission = finder.findRequiredViewAsType(source, R.id.old_house_sale_commission, "field 'mOldHouseSaleCommission'", QMUIProgressBar.class);
      target.mOldHouseSaleReceivedCommission = finder.findRequiredViewAsType(source, R.id.old_house_sale_received_commission, "field 'mOldHouseSaleReceivedCommission'", TextView.class);
      target.mOldHouseSaleTotalCommission = finder.findRequiredViewAsType(source, R.id.old_house_sale_total_commission, "field 'mOldHouseSaleTotalCommission'", TextView.class);
      // History not received has the same two-row shape as transaction price: new house and old
      // house only.
      target.mHistoryNotReceive = finder.findRequiredViewAsType(source, R.id.history_not_receive, "field 'mHistoryNotReceive'", TextView.class);
      target.mNewHouseHistoryNotReceive = finder.findRequiredViewAsType(source, R.id.new_house_history_not_receive, "field 'mNewHouseHistoryNotReceive'", QMUIProgressBar.class);
      target.mTvNewHouseHistoryNotReceive = finder.findRequiredViewAsType(source, R.id.tv_new_house_history_not_receive, "field 'mTvNewHouseHistoryNotReceive'", TextView.class);
      target.mOldHouseHistoryNotReceive = finder.findRequiredViewAsType(source, R.id.old_house_history_not_receive, "field 'mOldHouseHistoryNotReceive'", QMUIProgressBar.class);
      target.mTvOldHouseHistoryNotReceive = finder.findRequiredViewAsType(source, R.id.tv_old_house_history_not_receive, "field 'mTvOldHouseHistoryNotReceive'", TextView.class);
      // Performance rows likewise pair each progress bar with a closed TextView and a wait
      // TextView. The old house rows are split into sale and rent; the new house row is not.
      target.mPerformance = finder.findRequiredViewAsType(source, R.id.performance, "field 'mPerformance'", TextView.class);
      target.mNewHousePerformance = finder.findRequiredViewAsType(source, R.id.new_house_performance, "field 'mNewHousePerformance'", QMUIProgressBar.class);
      target.mNewHouseClosedPerformance = finder.findRequiredViewAsType(source, R.id.new_house_closed_performance, "field 'mNewHouseClosedPerformance'", TextView.class);
      target.mNewHouseWaitPerformance = finder.findRequiredViewAsType(source, R.id.new_house_wait_performance, "field 'mNewHouseWaitPerformance'", TextView.class);
      target.mOldHouseSalePerformance = finder.findRequiredViewAsType(source, R.id.old_house_sale_performance, "field 'mOldHouseSalePerformance'", QMUIProgressBar.class);
      target.mOldHouseSaleClosedPerformance = finder.findRequiredViewAsType(source, R.id.old_house_sale_closed_performance, "field 'mOldHouseSaleClosedPerformance'", TextView.class);
      target.mOldHouseSaleWaitPerformance = finder.findRequiredViewAsType(source, R.id.old_house_sale_wait_performance, "field 'mOldHouseSaleWaitPerformance'", TextView.class);
      target.mOldHouseRentPerformance = finder.findRequiredViewAsType(source, R.id.old_house_rent_performance, "field 'mOldHouseRentPerformance'", QMUIProgressBar.class);
      target.mOldHouseRentClosedPerformance = finder.findRequiredViewAsType(source, R.id.old_house_rent_closed_performance, "field 'mOldHouseRentClosedPerformance'", TextView.class);
      target.mOldHouseRentWaitPerformance = finder.findRequiredViewAsType(source, R.id.old_house_rent_wait_performance, "field 'mOldHouseRentWaitPerformance'", TextView.class);
      // The average rows go back to one tv_ text view per bar. The rent variants of the old-house
      // averages are bound at the end of this constructor, after the swipe layout, not here.
      target.mStoreAveragePerformance = finder.findRequiredViewAsType(source, R.id.store_average_performance, "field 'mStoreAveragePerformance'", TextView.class);
      target.mNewStoreAveragePerformance = finder.findRequiredViewAsType(source, R.id.new_store_average_performance, "field 'mNewStoreAveragePerformance'", QMUIProgressBar.class);
      target.mTvNewStoreAveragePerformance = finder.findRequiredViewAsType(source, R.id.tv_new_store_average_performance, "field 'mTvNewStoreAveragePerformance'", TextView.class);
      target.mOldStoreAveragePerformance = finder.findRequiredViewAsType(source, R.id.old_store_average_performance, "field 'mOldStoreAveragePerformance'", QMUIProgressBar.class);
      target.mTvOldStoreAveragePerformance = finder.findRequiredViewAsType(source, R.id.tv_old_store_average_performance, "field 'mTvOldStoreAveragePerformance'", TextView.class);
      target.mPersonAveragePerformance = finder.findRequiredViewAsType(source, R.id.person_average_performance, "field 'mPersonAveragePerformance'", TextView.class);
      target.mNewPersonAveragePerformance = finder.findRequiredViewAsType(source, R.id.new_person_average_performance, "field 'mNewPersonAveragePerformance'", QMUIProgressBar.class);
      target.mTvNewPersonAveragePerformance = finder.findRequiredViewAsType(source, R.id.tv_new_person_average_performance, "field 'mTvNewPersonAveragePerformance'", TextView.class);
      target.mOldPersonAveragePerformance = finder.findRequiredViewAsType(source, R.id.old_person_average_performance, "field 'mOldPersonAveragePerformance'", QMUIProgressBar.class);
      target.mTvOldPersonAveragePerformance = finder.findRequiredViewAsType(source, R.id.tv_old_person_average_performance, "field 'mTvOldPersonAveragePerformance'", TextView.class);
      // Receipt price returns to three rows, new house, old house sale and old house rent, each
      // bar with one tv_ view.
      target.mReceiptPrice = finder.findRequiredViewAsType(source, R.id.receipt_price, "field 'mReceiptPrice'", TextView.class);
      target.mNewHouseReceiptPrice = finder.findRequiredViewAsType(source, R.id.new_house_receipt_price, "field 'mNewHouseReceiptPrice'", QMUIProgressBar.class);
      target.mTvNewHouseReceiptPrice = finder.findRequiredViewAsType(source, R.id.tv_new_house_receipt_price, "field 'mTvNewHouseReceiptPrice'", TextView.class);
      target.mOldHouseSaleReceiptPrice = finder.findRequiredViewAsType(source, R.id.old_house_sale_receipt_price, "field 'mOldHouseSaleReceiptPrice'", QMUIProgressBar.class);
      target.mTvOldHouseSaleReceiptPrice = finder.findRequiredViewAsType(source, R.id.tv_old_house_sale_receipt_price, "field 'mTvOldHouseSaleReceiptPrice'", TextView.class);
      target.mOldHouseRentReceiptPrice = finder.findRequiredViewAsType(source, R.id.old_house_rent_receipt_price, "field 'mOldHouseRentReceiptPrice'", QMUIProgressBar.class);
      target.mTvOldHouseRentReceiptPrice = finder.findRequiredViewAsType(source, R.id.tv_old_house_rent_receipt_price, "field 'mTvOldHouseRentReceiptPrice'", TextView.class);
      // This block has no bar for inventory: only tv_inventory_count is bound. transaction_count
      // gets both a bar and a tv_ text view.
      target.mExclusiveCount = finder.findRequiredViewAsType(source, R.id.exclusive_count, "field 'mExclusiveCount'", TextView.class);
      target.mTransactionCount = finder.findRequiredViewAsType(source, R.id.transaction_count, "field 'mTransactionCount'", QMUIProgressBar.class);
      target.mTvTransactionCount = finder.findRequiredViewAsType(source, R.id.tv_transaction_count, "field 'mTvTransactionCount'", TextView.class);
      target.mTvInventoryCount = finder.findRequiredViewAsType(source, R.id.tv_inventory_count, "field 'mTvInventoryCount'", TextView.class);
      // The deposit and sincerity values are plain TextViews with no bar.
      target.mExclusiveDepositSum = finder.findRequiredViewAsType(source, R.id.exclusive_deposit_sum, "field 'mExclusiveDepositSum'", TextView.class);
      target.mExclusiveDepositExpenditure = finder.findRequiredViewAsType(source, R.id.exclusive_deposit_expenditure, "field 'mExclusiveDepositExpenditure'", TextView.class);
      target.mSincerityPrice = finder.findRequiredViewAsType(source, R.id.sincerity_price, "field 'mSincerityPrice'", TextView.class);
      target.mSincerityCount = finder.findRequiredViewAsType(source, R.id.sincerity_count, "field 'mSincerityCount'", TextView.class);
      // The store and person target rows each bind one bar and two TextViews, the plain tv_ view
      // and a tv_..._un_ view. Both ids must be present for each new and old row.
      target.mNewHouseCompleteStore = finder.findRequiredViewAsType(source, R.id.new_house_complete_store, "field 'mNewHouseCompleteStore'", QMUIProgressBar.class);
      target.mTvNewHouseCompleteStore = finder.findRequiredViewAsType(source, R.id.tv_new_house_complete_store, "field 'mTvNewHouseCompleteStore'", TextView.class);
      target.mTvNewHouseUnCompleteStore = finder.findRequiredViewAsType(source, R.id.tv_new_house_un_complete_store, "field 'mTvNewHouseUnCompleteStore'", TextView.class);
      target.mOldHouseCompleteStore = finder.findRequiredViewAsType(source, R.id.old_house_complete_store, "field 'mOldHouseCompleteStore'", QMUIProgressBar.class);
      target.mTvOldHouseCompleteStore = finder.findRequiredViewAsType(source, R.id.tv_old_house_complete_store, "field 'mTvOldHouseCompleteStore'", TextView.class);
      target.mTvOldHouseUnCompleteStore = finder.findRequiredViewAsType(source, R.id.tv_old_house_un_complete_store, "field 'mTvOldHouseUnCompleteStore'", TextView.class);
      target.mNewHouseAchieveStore = finder.findRequiredViewAsType(source, R.id.new_house_achieve_store, "field 'mNewHouseAchieveStore'", QMUIProgressBar.class);
      target.mTvNewHouseAchieveStore = finder.findRequiredViewAsType(source, R.id.tv_new_house_achieve_store, "field 'mTvNewHouseAchieveStore'", TextView.class);
      target.mTvNewHouseUnAchieveStore = finder.findRequiredViewAsType(source, R.id.tv_new_house_un_achieve_store, "field 'mTvNewHouseUnAchieveStore'", TextView.class);
      target.mOldHouseAchieveStore = finder.findRequiredViewAsType(source, R.id.old_house_achieve_store, "field 'mOldHouseAchieveStore'", QMUIProgressBar.class);
      target.mTvOldHouseAchieveStore = finder.findRequiredViewAsType(source, R.id.tv_old_house_achieve_store, "field 'mTvOldHouseAchieveStore'", TextView.class);
      target.mTvOldHouseUnAchieveStore = finder.findRequiredViewAsType(source, R.id.tv_old_house_un_achieve_store, "field 'mTvOldHouseUnAchieveStore'", TextView.class);
      target.mNewHouseAchievePerson = finder.findRequiredViewAsType(source, R.id.new_house_achieve_person, "field 'mNewHouseAchievePerson'", QMUIProgressBar.class);
      target.mTvNewHouseAchievePerson = finder.findRequiredViewAsType(source, R.id.tv_new_house_achieve_person, "field 'mTvNewHouseAchievePerson'", TextView.class);
      target.mTvNewHouseUnAchievePerson = finder.findRequiredViewAsType(source, R.id.tv_new_house_un_achieve_person, "field 'mTvNewHouseUnAchievePerson'", TextView.class);
      target.mOldHouseAchievePerson = finder.findRequiredViewAsType(source, R.id.old_house_achieve_person, "field 'mOldHouseAchievePerson'", QMUIProgressBar.class);
      target.mTvOldHouseAchievePerson = finder.findRequiredViewAsType(source, R.id.tv_old_house_achieve_person, "field 'mTvOldHouseAchievePerson'", TextView.class);
      target.mTvOldHouseUnAchievePerson = finder.findRequiredViewAsType(source, R.id.tv_old_house_un_achieve_person, "field 'mTvOldHouseUnAchievePerson'", TextView.class);
      target.mNewHouseCompletePerson = finder.findRequiredViewAsType(source, R.id.new_house_complete_person, "field 'mNewHouseCompletePerson'", QMUIProgressBar.class);
      target.mTvNewHouseCompletePerson = finder.findRequiredViewAsType(source, R.id.tv_new_house_complete_person, "field 'mTvNewHouseCompletePerson'", TextView.class);
      target.mTvNewHouseUnCompletePerson = finder.findRequiredViewAsType(source, R.id.tv_new_house_un_complete_person, "field 'mTvNewHouseUnCompletePerson'", TextView.class);
      target.mOldHouseCompletePerson = finder.findRequiredViewAsType(source, R.id.old_house_complete_person, "field 'mOldHouseCompletePerson'", QMUIProgressBar.class);
      target.mTvOldHouseCompletePerson = finder.findRequiredViewAsType(source, R.id.tv_old_house_complete_person, "field 'mTvOldHouseCompletePerson'", TextView.class);
      target.mTvOldHouseUnCompletePerson = finder.findRequiredViewAsType(source, R.id.tv_old_house_un_complete_person, "field 'mTvOldHouseUnCompletePerson'", TextView.class);
      // The two invite views are plain TextViews with no bar beside them.
      target.mHorseInvite = finder.findRequiredViewAsType(source, R.id.horse_invite, "field 'mHorseInvite'", TextView.class);
      target.mHrInvite = finder.findRequiredViewAsType(source, R.id.hr_invite, "field 'mHrInvite'", TextView.class);
      // The SwipeRefreshLayout is found by the camel-case id swipeRefreshLayout, unlike the
      // snake-case ids around it. The layout must keep that exact id or this lookup throws.
      target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
      // The last four lookups complete the old-house average rows with their rent bars and tv_
      // views. Their place after the swipe layout does not change the result, since each lookup is
      // independent of the others.
      target.mOldStoreAveragePerformanceRent = finder.findRequiredViewAsType(source, R.id.old_store_average_performance_rent, "field 'mOldStoreAveragePerformanceRent'", QMUIProgressBar.class);
      target.mTvOldStoreAveragePerformanceRent = finder.findRequiredViewAsType(source, R.id.tv_old_store_average_performance_rent, "field 'mTvOldStoreAveragePerformanceRent'", TextView.class);
      target.mOldPersonAveragePerformanceRent = finder.findRequiredViewAsType(source, R.id.old_person_average_performance_rent, "field 'mOldPersonAveragePerformanceRent'", QMUIProgressBar.class);
      target.mTvOldPersonAveragePerformanceRent = finder.findRequiredViewAsType(source, R.id.tv_old_person_average_performance_rent, "field 'mTvOldPersonAveragePerformanceRent'", TextView.class);
    }

    /**
     * Reverses the constructor by setting to null each field the constructor assigned, so the
     * fragment no longer references these views. Calling it a second time throws instead of
     * silently doing nothing.
     */
    @Override
    public void unbind() {
      // Copied into a local so the null check and all the writes below use a single read of the
      // field.
      T target = this.target;
      // A null target means unbind already ran for this handle. The exception makes a double
      // unbind visible instead of letting it pass as a no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Fields are cleared in the same order they were set. The order carries no meaning of its
      // own, but keeping the two lists aligned makes it easy to check that each lookup added above
      // has a matching null assignment here.
      target.mTotalSaleAmount = null;
      target.mNewSaleAmount = null;
      target.mTvNewSaleAmount = null;
      target.mOldSaleAmount = null;
      target.mTvOldSaleAmount = null;
      target.mOldRentAmount = null;
      target.mTvOldRentAmount = null;
      target.mTotalSaleCount = null;
      target.mNewSaleCount = null;
      target.mTvNewSaleCount = null;
      target.mOldSaleCount = null;
      target.mTvOldSaleCount = null;
      target.mOldRentCount = null;
      target.mTvOldRentCount = null;
      target.mTotalSaleAcreage = null;
      target.mNewSaleAcreage = null;
      target.mTvNewSaleAcreage = null;
      target.mOldSaleAcreage = null;
      target.mTvOldSaleAcreage = null;
      target.mOldRentAcreage = null;
      target.mTvOldRentAcreage = null;
      target.mTransactionPrice = null;
      target.mNewTransactionPrice = null;
      target.mTvNewTransactionPrice = null;
      target.mOldTransactionPrice = null;
      target.mTvOldTransactionPrice = null;
      target.mCommission = null;
      target.mNewHouseSaleCommission = null;
      target.mNewHouseSaleReceivedCommission = null;
      target.mNewHouseSaleTotalCommission = null;
      target.mOldHouseSaleCommission = null;
      target.mOldHouseSaleReceivedCommission = null;
      target.mOldHouseSaleTotalCommission = null;
      target.mHistoryNotReceive = null;
      target.mNewHouseHistoryNotReceive = null;
      target.mTvNewHouseHistoryNotReceive = null;
      target.mOldHouseHistoryNotReceive = null;
      target.mTvOldHouseHistoryNotReceive = null;
      target.mPerformance = null;
      target.mNewHousePerformance = null;
      target.mNewHouseClosedPerformance = null;
      target.mNewHouseWaitPerformance = null;
      target.mOldHouseSalePerformance = null;
      target.mOldHouseSaleClosedPerformance = null;
      target.mOldHouseSaleWaitPerformance = null;
      target.mOldHouseRentPerformance = null;
      target.mOldHouseRentClosedPerformance = null;
      target.mOldHouseRentWaitPerformance = null;
      target.mStoreAveragePerformance = null;
      target.mNewStoreAveragePerformance = null;
      target.mTvNewStoreAveragePerformance = null;
      target.mOldStoreAveragePerformance = null;
      target.mTvOldStoreAveragePerformance = null;
      target.mPersonAveragePerformance = null;
      target.mNewPersonAveragePerformance = null;
      target.mTvNewPersonAveragePerformance = null;
      target.mOldPersonAveragePerformance = null;
      target.mTvOldPersonAveragePerformance = null;
      target.mReceiptPrice = null;
      target.mNewHouseReceiptPrice = null;
      target.mTvNewHouseReceiptPrice = null;
      target.mOldHouseSaleReceiptPrice = null;
      target.mTvOldHouseSaleReceiptPrice = null;
      target.mOldHouseRentReceiptPrice = null;
      target.mTvOldHouseRentReceiptPrice = null;
      target.mExclusiveCount = null;
      target.mTransactionCount = null;
      target.mTvTransactionCount = null;
      target.mTvInventoryCount = null;
      target.mExclusiveDepositSum = null;
      target.mExclusiveDepositExpenditure = null;
      target.mSincerityPrice = null;
      target.mSincerityCount = null;
      target.mNewHouseCompleteStore = null;
      target.mTvNewHouseCompleteStore = null;
      target.mTvNewHouseUnCompleteStore = null;
      target.mOldHouseCompleteStore = null;
      target.mTvOldHouseCompleteStore = null;
      target.mTvOldHouseUnCompleteStore = null;
      target.mNewHouseAchieveStore = null;
      target.mTvNewHouseAchieveStore = null;
      target.mTvNewHouseUnAchieveStore = null;
      target.mOldHouseAchieveStore = null;
      target.mTvOldHouseAchieveStore = null;
      target.mTvOldHouseUnAchieveStore = null;
      target.mNewHouseAchievePerson = null;
      target.mTvNewHouseAchievePerson = null;
      target.mTvNewHouseUnAchievePerson = null;
      target.mOldHouseAchievePerson = null;
      target.mTvOldHouseAchievePerson = null;
      target.mTvOldHouseUnAchievePerson = null;
      target.mNewHouseCompletePerson = null;
      target.mTvNewHouseCompletePerson = null;
      target.mTvNewHouseUnCompletePerson = null;
      target.mOldHouseCompletePerson = null;
      target.mTvOldHouseCompletePerson = null;
      target.mTvOldHouseUnCompletePerson = null;
      target.mHorseInvite = null;
      target.mHrInvite = null;
      // Cleared along with the display views. After this, dereferencing the field without
      // rebinding throws a NullPointerException.
      target.mSwipeRefreshLayout = null;
      target.mOldStoreAveragePerformanceRent = null;
      target.mTvOldStoreAveragePerformanceRent = null;
      target.mOldPersonAveragePerformanceRent = null;
      target.mTvOldPersonAveragePerformanceRent = null;

      // Cleared last, after every field write, so a second call fails at the check above and this
      // handle no longer keeps the fragment reachable.
      this.target = null;
    }
  }
}
