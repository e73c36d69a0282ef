/*
 * Binds the performance-edit screen's views to the activity's fields and sends clicks on two of
 * them to one handler; the bound views include four DotReservedTwoEditText amount inputs and a
 * MyMapView. InnerUnbinder does the lookups in its constructor. It keeps only the two clickable
 * views, because unbind must remove their listeners and no others. unbind nulls every field on the
 * target, detaches both listeners, then clears the target, so a later call throws
 * IllegalStateException.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyMapView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.DotReservedTwoEditText;

public class EditPerformanceActivity$$ViewBinder<T extends EditPerformanceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EditPerformanceActivity> implements Unbinder {
    protected T target;

    private View addPercentView;

    private View submitView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each field is required: a missing id, or a view of another class, fails at bind time with
      // the quoted field name in the message.
      target.mTvReceivableCommission = finder.findRequiredViewAsType(source, R.id.tv_receivable_commission, "field 'mTvReceivableCommission'", TextView.class);
      target.mEtFeedbackMoney = finder.findRequiredViewAsType(source, R.id.et_feedback_money, "field 'mEtFeedbackMoney'", DotReservedTwoEditText.class);
      target.mEtOtherFee = finder.findRequiredViewAsType(source, R.id.et_other_fee, "field 'mEtOtherFee'", DotReservedTwoEditText.class);
      target.mEtFormMaterialFee = finder.findRequiredViewAsType(source, R.id.et_form_material_fee, "field 'mEtFormMaterialFee'", DotReservedTwoEditText.class);
      target.mEtFormChargeFee = finder.findRequiredViewAsType(source, R.id.et_form_charge_fee, "field 'mEtFormChargeFee'", DotReservedTwoEditText.class);
      target.mLockContentView = finder.findRequiredViewAsType(source, R.id.lockContentView, "field 'mLockContentView'", MyMapView.class);
      target.mNoDetail = finder.findRequiredViewAsType(source, R.id.no_detail, "field 'mNoDetail'", TextView.class);
      // add_percent and submit are fetched as plain Views, so the same reference serves both the
      // field cast and the later listener removal.
      View view = finder.findRequiredView(source, R.id.add_percent, "field 'mAddPercent' and method 'onViewClicked'");
      target.mAddPercent = finder.castView(view, R.id.add_percent, "field 'mAddPercent'");
      addPercentView = view;
      // Both listeners forward to target.onViewClicked, which must branch on the view id; the
      // debouncing listener absorbs rapid repeat taps.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.mTvApprove = finder.findRequiredViewAsType(source, R.id.tv_approve, "field 'mTvApprove'", TextView.class);
      view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
      target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
      submitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvReceivableCommission = null;
      target.mEtFeedbackMoney = null;
      target.mEtOtherFee = null;
      target.mEtFormMaterialFee = null;
      target.mEtFormChargeFee = null;
      target.mLockContentView = null;
      target.mNoDetail = null;
      target.mAddPercent = null;
      target.mTvApprove = null;
      target.mSubmit = null;

      // Detaching the listeners releases the anonymous classes that capture the target before the
      // view references are cleared.
      addPercentView.setOnClickListener(null);
      addPercentView = null;
      submitView.setOnClickListener(null);
      submitView = null;

      this.target = null;
    }
  }
}
