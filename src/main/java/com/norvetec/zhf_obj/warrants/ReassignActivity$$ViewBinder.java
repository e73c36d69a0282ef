/*
 * Binds fifteen text views, a recycler view and a confirm button of a ReassignActivity from the
 * given source. Clicks on the confirm button and on four rows (group, estate, bank, tax) are
 * routed to the target's single onViewClicked. The four rows are only click targets with no field
 * on the activity, so the unbinder keeps each of the five clickable views itself. bind returns the
 * InnerUnbinder, which does every lookup in its constructor; unbind nulls the fields, removes the
 * five listeners and then drops the target.
 */
package com.norvetec.zhf_obj.warrants;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * Binds ReassignActivity's annotated views and routes their clicks to onViewClicked; every lookup
 * is required, so a layout without one of these ids fails at bind time.
 */
public class ReassignActivity$$ViewBinder<T extends ReassignActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ReassignActivity> implements Unbinder {
    protected T target;

    /**
     * Held only to clear the confirm button's listener in unbind; the same view also sits in
     * target.mConfirm.
     */
    private View confirmView;

    /**
     * The four row views are referenced nowhere on the target, so these fields are the only way
     * unbind can reach them.
     */
    private View llGroupView;

    private View llEstateView;

    private View llBankView;

    private View llTaxView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The text lookups run first; each must find a TextView at its id, and the first missing or
      // mistyped one ends binding before any listener is attached.
      target.mTvOrderNo = finder.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
      target.mTvOrderCreateTime = finder.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'mTvOrderCreateTime'", TextView.class);
      target.mTvOrderStatusDesc = finder.findRequiredViewAsType(source, R.id.tv_order_status_desc, "field 'mTvOrderStatusDesc'", TextView.class);
      target.mTvOrderStatusTime = finder.findRequiredViewAsType(source, R.id.tv_order_status_time, "field 'mTvOrderStatusTime'", TextView.class);
      target.mTvOrderStatus = finder.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
      target.mTvSaleMan = finder.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'mTvSaleMan'", TextView.class);
      target.mTvBuyMan = finder.findRequiredViewAsType(source, R.id.tv_buy_man, "field 'mTvBuyMan'", TextView.class);
      target.mTvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
      target.mTvGroup = finder.findRequiredViewAsType(source, R.id.tv_group, "field 'mTvGroup'", TextView.class);
      target.mTvEstate = finder.findRequiredViewAsType(source, R.id.tv_estate, "field 'mTvEstate'", TextView.class);
      target.mTvEstateTel = finder.findRequiredViewAsType(source, R.id.tv_estate_tel, "field 'mTvEstateTel'", TextView.class);
      target.mTvBank = finder.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
      target.mTvBankTel = finder.findRequiredViewAsType(source, R.id.tv_bank_tel, "field 'mTvBankTel'", TextView.class);
      target.mTvTax = finder.findRequiredViewAsType(source, R.id.tv_tax, "field 'mTvTax'", TextView.class);
      target.mTvTaxTel = finder.findRequiredViewAsType(source, R.id.tv_tax_tel, "field 'mTvTaxTel'", TextView.class);
      // confirm is both a field and a click target, so it is found once as a plain View, cast into
      // mConfirm, saved and given a listener.
      view = finder.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onViewClicked'");
      target.mConfirm = finder.castView(view, R.id.confirm, "field 'mConfirm'");
      confirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The row lookups name only the method in their description because no field receives them.
      view = finder.findRequiredView(source, R.id.ll_group, "method 'onViewClicked'");
      llGroupView = view;
      // Every listener forwards the clicked view, so onViewClicked sees which of the five views
      // was pressed; DebouncingOnClickListener filters rapid repeat clicks first.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_estate, "method 'onViewClicked'");
      llEstateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_bank, "method 'onViewClicked'");
      llBankView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_tax, "method 'onViewClicked'");
      llTaxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind on the same instance fails here, since target is set to null as the last
      // step.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvOrderNo = null;
      target.mTvOrderCreateTime = null;
      target.mTvOrderStatusDesc = null;
      target.mTvOrderStatusTime = null;
      target.mTvOrderStatus = null;
      target.mTvSaleMan = null;
      target.mTvBuyMan = null;
      target.mTvAddress = null;
      target.mRecyclerView = null;
      target.mTvGroup = null;
      target.mTvEstate = null;
      target.mTvEstateTel = null;
      target.mTvBank = null;
      target.mTvBankTel = null;
      target.mTvTax = null;
      target.mTvTaxTel = null;
      target.mConfirm = null;

      // Listeners are removed through the saved views, which are still set although mConfirm was
      // nulled above and the rows never had target fields.
      confirmView.setOnClickListener(null);
      confirmView = null;
      llGroupView.setOnClickListener(null);
      llGroupView = null;
      llEstateView.setOnClickListener(null);
      llEstateView = null;
      llBankView.setOnClickListener(null);
      llBankView = null;
      llTaxView.setOnClickListener(null);
      llTaxView = null;

      this.target = null;
    }
  }
}
