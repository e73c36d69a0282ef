/*
 * Connects the eight text fields of the old-house performance row holder to views found by id, and
 * clears them on unbind. bind builds an InnerUnbinder whose constructor does every lookup. unbind
 * nulls the fields and the target reference, so a second call throws.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class DOldHousePerformanceAdapter$ViewHolder$$ViewBinder<T extends DOldHousePerformanceAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DOldHousePerformanceAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws, naming the field, if the id is missing from the row layout or the view
      // found is not a TextView.
      target.houseName = finder.findRequiredViewAsType(source, R.id.house_name, "field 'houseName'", TextView.class);
      target.houseType = finder.findRequiredViewAsType(source, R.id.house_type, "field 'houseType'", TextView.class);
      target.customerName = finder.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", TextView.class);
      // Field names follow the ids, not the content: the adapter puts the price into dealArea and
      // the department into dealMoney.
      target.dealArea = finder.findRequiredViewAsType(source, R.id.deal_area, "field 'dealArea'", TextView.class);
      target.dealMoney = finder.findRequiredViewAsType(source, R.id.deal_money, "field 'dealMoney'", TextView.class);
      target.dealData = finder.findRequiredViewAsType(source, R.id.deal_data, "field 'dealData'", TextView.class);
      target.performance1 = finder.findRequiredViewAsType(source, R.id.performance1, "field 'performance1'", TextView.class);
      target.performance2 = finder.findRequiredViewAsType(source, R.id.performance2, "field 'performance2'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this every field of the holder is null, so the holder must not be filled with data
      // again without another bind.
      target.houseName = null;
      target.houseType = null;
      target.customerName = null;
      target.dealArea = null;
      target.dealMoney = null;
      target.dealData = null;
      target.performance1 = null;
      target.performance2 = null;

      this.target = null;
    }
  }
}
