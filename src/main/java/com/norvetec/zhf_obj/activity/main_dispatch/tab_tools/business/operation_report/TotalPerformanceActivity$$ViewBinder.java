/*
 * Connects a TotalPerformanceActivity to its layout. bind creates an InnerUnbinder whose
 * constructor looks up three text views and three clickable row containers from the source, stores
 * them in the activity's fields, and wires each row's clicks to the activity's onViewClicked. The
 * unbinder keeps its own references to the three row views so that unbind can later detach their
 * listeners and null every bound field, after which that unbinder cannot be used again.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class TotalPerformanceActivity$$ViewBinder<T extends TotalPerformanceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All the binding work happens in the InnerUnbinder constructor, and the returned object is
    // the only handle for undoing it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TotalPerformanceActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from the activity field so unbind can still reach the row and remove its listener
     * after the activity's field has been cleared.
     */
    private View newHousePerformanceLlView;

    private View oldHouseRentPerformanceLlView;

    private View oldHouseSalePerformanceLlView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mNewHousePerformance = finder.findRequiredViewAsType(source, R.id.new_house_performance, "field 'mNewHousePerformance'", TextView.class);
      View view;
      // Fetched once as a plain View so the same object serves both the typed field assignment and
      // the click listener below.
      view = finder.findRequiredView(source, R.id.new_house_performance_ll, "field 'mNewHousePerformanceLl' and method 'onViewClicked'");
      target.mNewHousePerformanceLl = finder.castView(view, R.id.new_house_performance_ll, "field 'mNewHousePerformanceLl'");
      newHousePerformanceLlView = view;
      // DebouncingOnClickListener drops a click that arrives right after another one has been
      // handled, so a fast double tap opens only one screen. All three rows route to the same
      // onViewClicked, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.mOldHouseRentPerformance = finder.findRequiredViewAsType(source, R.id.old_house_rent_performance, "field 'mOldHouseRentPerformance'", TextView.class);
      view = finder.findRequiredView(source, R.id.old_house_rent_performance_ll, "field 'mOldHouseRentPerformanceLl' and method 'onViewClicked'");
      target.mOldHouseRentPerformanceLl = finder.castView(view, R.id.old_house_rent_performance_ll, "field 'mOldHouseRentPerformanceLl'");
      oldHouseRentPerformanceLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.mOldHouseSalePerformance = finder.findRequiredViewAsType(source, R.id.old_house_sale_performance, "field 'mOldHouseSalePerformance'", TextView.class);
      view = finder.findRequiredView(source, R.id.old_house_sale_performance_ll, "field 'mOldHouseSalePerformanceLl' and method 'onViewClicked'");
      target.mOldHouseSalePerformanceLl = finder.castView(view, R.id.old_house_sale_performance_ll, "field 'mOldHouseSalePerformanceLl'");
      oldHouseSalePerformanceLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here, because target is set to null at the end of the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mNewHousePerformance = null;
      target.mNewHousePerformanceLl = null;
      target.mOldHouseRentPerformance = null;
      target.mOldHouseRentPerformanceLl = null;
      target.mOldHouseSalePerformance = null;
      target.mOldHouseSalePerformanceLl = null;

      // Removing the listener drops the anonymous listener's reference to target, so a row view
      // that outlives the activity does not keep it reachable.
      newHousePerformanceLlView.setOnClickListener(null);
      newHousePerformanceLlView = null;
      oldHouseRentPerformanceLlView.setOnClickListener(null);
      oldHouseRentPerformanceLlView = null;
      oldHouseSalePerformanceLlView.setOnClickListener(null);
      oldHouseSalePerformanceLlView = null;

      this.target = null;
    }
  }
}
