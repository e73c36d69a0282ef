/*
 * Connects the eight text fields of the new-house performance row holder to views found by id in
 * the row, and clears them again on unbind. bind builds an InnerUnbinder whose constructor does
 * each lookup. unbind nulls every field and then the unbinder's own target reference, so it may be
 * called only once.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class DNewHousePerformanceAdapter$ViewHolder$$ViewBinder<T extends DNewHousePerformanceAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DNewHousePerformanceAdapter.ViewHolder> implements Unbinder {
    /**
     * Held only until unbind, which sets it to null.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or
      // the view found is not a TextView.
      target.orderNo = finder.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
      target.houseAddress = finder.findRequiredViewAsType(source, R.id.house_address, "field 'houseAddress'", TextView.class);
      target.broker = finder.findRequiredViewAsType(source, R.id.broker, "field 'broker'", TextView.class);
      target.dealPrice = finder.findRequiredViewAsType(source, R.id.deal_price, "field 'dealPrice'", TextView.class);
      target.department = finder.findRequiredViewAsType(source, R.id.department, "field 'department'", TextView.class);
      target.dealDate = finder.findRequiredViewAsType(source, R.id.deal_date, "field 'dealDate'", TextView.class);
      target.totalPerformance = finder.findRequiredViewAsType(source, R.id.total_performance, "field 'totalPerformance'", TextView.class);
      target.checkedPerformance = finder.findRequiredViewAsType(source, R.id.checked_performance, "field 'checkedPerformance'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.orderNo = null;
      target.houseAddress = null;
      target.broker = null;
      target.dealPrice = null;
      target.department = null;
      target.dealDate = null;
      target.totalPerformance = null;
      target.checkedPerformance = null;

      this.target = null;
    }
  }
}
