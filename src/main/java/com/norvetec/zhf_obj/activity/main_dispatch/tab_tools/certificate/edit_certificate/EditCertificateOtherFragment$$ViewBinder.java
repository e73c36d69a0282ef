/*
 * Connects the fragment's annotated views to the layout and sends every click to the fragment's
 * onViewClicked, in two phases: bind builds an InnerUnbinder, whose constructor looks up each
 * view, stores it on the target and attaches a debouncing click listener. unbind later clears the
 * target's view fields and removes those listeners. Each lookup is a required one, so one missing
 * id fails the whole bind. The unbinder holds its own references to the eight clickable views so
 * it can detach their listeners without reading them back from the fragment.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * Binds EditCertificateOtherFragment's annotated views and routes their clicks to onViewClicked;
 * every lookup is required, so a layout without one of these ids fails at bind time.
 */
public class EditCertificateOtherFragment$$ViewBinder<T extends EditCertificateOtherFragment> implements ViewBinder<T> {
  /**
   * Does no work itself; all lookups happen in the InnerUnbinder constructor, and the returned
   * object must be kept so unbind can be called when the fragment's view goes away.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns the binding for one target; target is nulled at the end of unbind, which marks the
   * binding as cleared.
   */
  protected static class InnerUnbinder<T extends EditCertificateOtherFragment> implements Unbinder {
    protected T target;

    /**
     * These eight fields hold the clicked views only so unbind can remove their listeners;
     * tvLastView is needed because tv_last has no field on the target.
     */
    private View tvConsolidatedTaxView;

    private View tvIndividualIncomeTaxView;

    private View tvNextView;

    private View tvPayTypeView;

    private View tvNonResidentialView;

    private View tvSellerVatView;

    private View tvBuyerTaxView;

    private View tvLastView;

    /**
     * Binding order follows the declarations; the description string passed with each lookup is
     * the text the finder puts into its error when that id is absent or has the wrong type.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A lookup with no click handler resolves and casts in a single call.
      target.mEtRemark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
      // Views with both a field and a handler are found once as plain View, cast for the field,
      // and the uncast reference is kept for the listener.
      view = finder.findRequiredView(source, R.id.tv_consolidated_tax, "field 'mTvConsolidatedTax' and method 'onViewClicked'");
      target.mTvConsolidatedTax = finder.castView(view, R.id.tv_consolidated_tax, "field 'mTvConsolidatedTax'");
      tvConsolidatedTaxView = view;
      // DebouncingOnClickListener collapses rapid repeat clicks, so a double tap reaches
      // onViewClicked once; the handler tells the views apart by the View it is passed.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_individual_income_tax, "field 'mTvIndividualIncomeTax' and method 'onViewClicked'");
      target.mTvIndividualIncomeTax = finder.castView(view, R.id.tv_individual_income_tax, "field 'mTvIndividualIncomeTax'");
      tvIndividualIncomeTaxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
      target.mTvNext = finder.castView(view, R.id.tv_next, "field 'mTvNext'");
      tvNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType' and method 'onViewClicked'");
      target.mTvPayType = finder.castView(view, R.id.tv_pay_type, "field 'mTvPayType'");
      tvPayTypeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_non_residential, "field 'mTvNonResidential' and method 'onViewClicked'");
      target.mTvNonResidential = finder.castView(view, R.id.tv_non_residential, "field 'mTvNonResidential'");
      tvNonResidentialView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_seller_vat, "field 'mTvSellerVat' and method 'onViewClicked'");
      target.mTvSellerVat = finder.castView(view, R.id.tv_seller_vat, "field 'mTvSellerVat'");
      tvSellerVatView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_buyer_tax, "field 'mTvBuyerTax' and method 'onViewClicked'");
      target.mTvBuyerTax = finder.castView(view, R.id.tv_buyer_tax, "field 'mTvBuyerTax'");
      tvBuyerTaxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // mVOtherRight and mLlGroup are only fields, with no listener, so unbind nulls them but has
      // nothing to detach.
      target.mVOtherRight = finder.findRequiredViewAsType(source, R.id.v_other_right, "field 'mVOtherRight'", View.class);
      target.mLlGroup = finder.findRequiredViewAsType(source, R.id.ll_group, "field 'mLlGroup'", LinearLayout.class);
      // tv_last gets only a click handler; the target has no field for it.
      view = finder.findRequiredView(source, R.id.tv_last, "method 'onViewClicked'");
      tvLastView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    /**
     * Must be called exactly once per bind; views are nulled on the target first, then listeners
     * are removed from the saved references.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mEtRemark = null;
      target.mTvConsolidatedTax = null;
      target.mTvIndividualIncomeTax = null;
      target.mTvNext = null;
      target.mTvPayType = null;
      target.mTvNonResidential = null;
      target.mTvSellerVat = null;
      target.mTvBuyerTax = null;
      target.mVOtherRight = null;
      target.mLlGroup = null;

      // Clearing the listeners drops the anonymous listeners, which hold the target, from views
      // that may outlive the fragment.
      tvConsolidatedTaxView.setOnClickListener(null);
      tvConsolidatedTaxView = null;
      tvIndividualIncomeTaxView.setOnClickListener(null);
      tvIndividualIncomeTaxView = null;
      tvNextView.setOnClickListener(null);
      tvNextView = null;
      tvPayTypeView.setOnClickListener(null);
      tvPayTypeView = null;
      tvNonResidentialView.setOnClickListener(null);
      tvNonResidentialView = null;
      tvSellerVatView.setOnClickListener(null);
      tvSellerVatView = null;
      tvBuyerTaxView.setOnClickListener(null);
      tvBuyerTaxView = null;
      tvLastView.setOnClickListener(null);
      tvLastView = null;

      // Setting target to null last is what makes a later unbind call throw.
      this.target = null;
    }
  }
}
