/*
 * Fills six fields of a PaymentTypeActivity from the given source and sends clicks on the one-time
 * and installment buttons to the target's onViewClicked. Those two buttons are also kept in the
 * unbinder's own fields, so unbind can strip their listeners after the target's fields are nulled.
 * bind just builds the InnerUnbinder, which does all of this in its constructor.
 */
package com.norvetec.zhf_obj.warrants;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * Binds PaymentTypeActivity's annotated views and routes their clicks to onViewClicked; every
 * lookup is required, so a layout without one of these ids fails at bind time.
 */
public class PaymentTypeActivity$$ViewBinder<T extends PaymentTypeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PaymentTypeActivity> implements Unbinder {
    protected T target;

    /**
     * Same view as target.mRbOneTime, held here so its click listener can be removed in unbind.
     */
    private View rbOneTimeView;

    private View rbInstallmentView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView followed by castView replaces one typed lookup because the same view is
      // also needed as a plain View for the listener and the saved reference.
      view = finder.findRequiredView(source, R.id.rb_one_time, "field 'mRbOneTime' and method 'onViewClicked'");
      target.mRbOneTime = finder.castView(view, R.id.rb_one_time, "field 'mRbOneTime'");
      rbOneTimeView = view;
      // The listener passes the clicked view on, so onViewClicked can tell which of the two
      // buttons fired; DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlOneTimePayment = finder.findRequiredViewAsType(source, R.id.ll_one_time_payment, "field 'mLlOneTimePayment'", LinearLayout.class);
      target.mLlPayBank = finder.findRequiredViewAsType(source, R.id.ll_pay_bank, "field 'mLlPayBank'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.rb_installment, "field 'mRbInstallment' and method 'onViewClicked'");
      target.mRbInstallment = finder.castView(view, R.id.rb_installment, "field 'mRbInstallment'");
      rbInstallmentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlInstallmentPayment = finder.findRequiredViewAsType(source, R.id.ll_installment_payment, "field 'mLlInstallmentPayment'", LinearLayout.class);
      target.mLlAdditionalInfo = finder.findRequiredViewAsType(source, R.id.ll_additional_info, "field 'mLlAdditionalInfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRbOneTime = null;
      target.mLlOneTimePayment = null;
      target.mLlPayBank = null;
      target.mRbInstallment = null;
      target.mLlInstallmentPayment = null;
      target.mLlAdditionalInfo = null;

      // Detaching through the saved views still works although the matching target fields were
      // nulled just above.
      rbOneTimeView.setOnClickListener(null);
      rbOneTimeView = null;
      rbInstallmentView.setOnClickListener(null);
      rbInstallmentView = null;

      this.target = null;
    }
  }
}
