/*
 * Binds the bill detail fragment's ten TextView fields to views found in a source by resource id,
 * and clears them again on unbind. bind only creates an InnerUnbinder, whose constructor does
 * every lookup at once. Each lookup is the required kind, so a view that is missing or of the
 * wrong type fails during binding rather than at first use. The unbinder keeps the target so that
 * unbind can null the same fields it set.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.simulation_phone_bill;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class SimulationPhoneBillDetailInfoFragment$$ViewBinder<T extends SimulationPhoneBillDetailInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound fragment between binding and unbinding. A non-null target means the bindings
   * are live.
   */
  protected static class InnerUnbinder<T extends SimulationPhoneBillDetailInfoFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field name is only the label used in the failure message when this view cannot
      // be found.
      target.mTvMonth = finder.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
      target.mTvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
      target.mTvWorknum = finder.findRequiredViewAsType(source, R.id.tv_worknum, "field 'mTvWorknum'", TextView.class);
      target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
      target.mTvDepartment = finder.findRequiredViewAsType(source, R.id.tv_department, "field 'mTvDepartment'", TextView.class);
      target.mTvCallCount = finder.findRequiredViewAsType(source, R.id.tv_call_count, "field 'mTvCallCount'", TextView.class);
      target.mTvConnectedCount = finder.findRequiredViewAsType(source, R.id.tv_connected_count, "field 'mTvConnectedCount'", TextView.class);
      target.mTvConnectedProbability = finder.findRequiredViewAsType(source, R.id.tv_connected_probability, "field 'mTvConnectedProbability'", TextView.class);
      target.mTvDurationAve = finder.findRequiredViewAsType(source, R.id.tv_duration_ave, "field 'mTvDurationAve'", TextView.class);
      target.mTvDurationCount = finder.findRequiredViewAsType(source, R.id.tv_duration_count, "field 'mTvDurationCount'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end of unbind, so a second call lands here and throws instead
      // of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvMonth = null;
      target.mTvMoney = null;
      target.mTvWorknum = null;
      target.mTvName = null;
      target.mTvDepartment = null;
      target.mTvCallCount = null;
      target.mTvConnectedCount = null;
      target.mTvConnectedProbability = null;
      target.mTvDurationAve = null;
      target.mTvDurationCount = null;

      // Dropping the reference lets the fragment be collected and marks this unbinder as spent.
      this.target = null;
    }
  }
}
