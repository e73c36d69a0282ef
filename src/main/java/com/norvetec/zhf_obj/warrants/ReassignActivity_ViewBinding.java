/*
 * Connects ReassignActivity to its layout. It assigns seventeen text, list and button fields from
 * views found by id, and gives the confirm button and four row views click listeners that forward
 * to onViewClicked. Each clickable view is also kept in a field of this class so unbind can remove
 * its listener. unbind clears the activity's fields, then removes the listeners and drops the
 * stored views; it can succeed only once.
 */
package com.norvetec.zhf_obj.warrants;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvetec.zhf_obj.R;

public class ReassignActivity_ViewBinding implements Unbinder {
  private ReassignActivity target;

  /**
   * Clickable views, kept only so unbind can detach their listeners. view2131624203,
   * view2131624205, view2131624208 and view2131624211 hold the ll_group, ll_estate, ll_bank and
   * ll_tax views; view2131623946 holds the confirm button.
   */
  private View view2131624203;

  private View view2131624205;

  private View view2131624208;

  private View view2131624211;

  private View view2131623946;

  @UiThread
  public ReassignActivity_ViewBinding(ReassignActivity target) {
    // With no source given, lookups start from the window's decor view, so setContentView must
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it and call onViewClicked on it.
   */
  @UiThread
  public ReassignActivity_ViewBinding(final ReassignActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up, stored in its field, then given a listener.
    View view;
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'mTvOrderCreateTime'", TextView.class);
    target.mTvOrderStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_status_desc, "field 'mTvOrderStatusDesc'", TextView.class);
    target.mTvOrderStatusTime = Utils.findRequiredViewAsType(source, R.id.tv_order_status_time, "field 'mTvOrderStatusTime'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'mTvSaleMan'", TextView.class);
    target.mTvBuyMan = Utils.findRequiredViewAsType(source, R.id.tv_buy_man, "field 'mTvBuyMan'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'mTvGroup'", TextView.class);
    target.mTvEstate = Utils.findRequiredViewAsType(source, R.id.tv_estate, "field 'mTvEstate'", TextView.class);
    target.mTvEstateTel = Utils.findRequiredViewAsType(source, R.id.tv_estate_tel, "field 'mTvEstateTel'", TextView.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
    target.mTvBankTel = Utils.findRequiredViewAsType(source, R.id.tv_bank_tel, "field 'mTvBankTel'", TextView.class);
    target.mTvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'mTvTax'", TextView.class);
    target.mTvTaxTel = Utils.findRequiredViewAsType(source, R.id.tv_tax_tel, "field 'mTvTaxTel'", TextView.class);
    // The confirm view is both the mConfirm field and a click source. It is found once with
    // findRequiredView and then cast to Button with castView, which throws if the type doesn't
    // match.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onViewClicked'");
    target.mConfirm = Utils.castView(view, R.id.confirm, "field 'mConfirm'", Button.class);
    view2131623946 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the main thread runs the re-enable task it posts after a click. It then hands the clicked
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four rows have no field in the activity and are bound only for clicks, which is why the
    // lookup message names just the method.
    view = Utils.findRequiredView(source, R.id.ll_group, "method 'onViewClicked'");
    view2131624203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_estate, "method 'onViewClicked'");
    view2131624205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank, "method 'onViewClicked'");
    view2131624208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tax, "method 'onViewClicked'");
    view2131624211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReassignActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing each listener drops the view's reference to the activity that the listener
    // captured.
    view2131623946.setOnClickListener(null);
    view2131623946 = null;
    view2131624203.setOnClickListener(null);
    view2131624203 = null;
    view2131624205.setOnClickListener(null);
    view2131624205 = null;
    view2131624208.setOnClickListener(null);
    view2131624208 = null;
    view2131624211.setOnClickListener(null);
    view2131624211 = null;
  }
}
