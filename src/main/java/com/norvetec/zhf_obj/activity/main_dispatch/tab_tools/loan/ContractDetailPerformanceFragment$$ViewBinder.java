/*
 * Binds the performance fragment's seven view fields from an inflated layout and clears them
 * again: five amount text views, the table container and the no-detail text. bind returns an
 * InnerUnbinder that looks up each view by id in its constructor. Its unbind nulls the same fields
 * and then drops the target.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyMapView;
import com.norvetec.zhf_obj.R;

public class ContractDetailPerformanceFragment$$ViewBinder<T extends ContractDetailPerformanceFragment>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ContractDetailPerformanceFragment>
      implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is absent or the view is not of the requested class, so a
      // layout that loses any of these ids fails at bind time rather than at first use.
      target.mTvReceivableCommission = finder.findRequiredViewAsType(source,
          R.id.tv_receivable_commission, "field 'mTvReceivableCommission'", TextView.class);
      target.mTvFeedbackMoney = finder.findRequiredViewAsType(source, R.id.tv_feedback_money,
          "field 'mTvFeedbackMoney'", TextView.class);
      target.mTvOtherFee = finder.findRequiredViewAsType(source, R.id.tv_other_fee,
          "field 'mTvOtherFee'", TextView.class);
      target.mTvMaterialFee = finder.findRequiredViewAsType(source, R.id.tv_material_fee,
          "field 'mTvMaterialFee'", TextView.class);
      target.mTvChargeFee = finder.findRequiredViewAsType(source, R.id.tv_charge_fee,
          "field 'mTvChargeFee'", TextView.class);
      target.mLockContentView = finder.findRequiredViewAsType(source, R.id.lockContentView,
          "field 'mLockContentView'", MyMapView.class);
      target.mNoDetail = finder.findRequiredViewAsType(source, R.id.no_detail,
          "field 'mNoDetail'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, since target is already null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvReceivableCommission = null;
      target.mTvFeedbackMoney = null;
      target.mTvOtherFee = null;
      target.mTvMaterialFee = null;
      target.mTvChargeFee = null;
      target.mLockContentView = null;
      target.mNoDetail = null;

      this.target = null;
    }
  }
}
