/*
 * Connects AddContractFirstActivity's annotated fields to views found in a source through
 * ButterKnife's Finder, and later undoes that binding. bind hands the work to InnerUnbinder, whose
 * constructor looks up each required view by resource id, stores it in the activity's field, and
 * attaches click listeners to the two entrust expander rows and the next button. InnerUnbinder
 * also keeps the three clickable views so that unbind can detach their listeners before clearing
 * every field and its own target. bind must therefore run before unbind, and each binding can be
 * unbound only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.PlaneRadioButton;
import com.norvetec.zhf_obj.R;

/**
 * The type bound lets this binder write the package-private fields of AddContractFirstActivity or
 * any subclass of it.
 */
public class AddContractFirstActivity$$ViewBinder<T extends AddContractFirstActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // A new InnerUnbinder is created on each call, so every bind returns its own handle, and the
    // caller must keep that handle to unbind later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddContractFirstActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind; a null value is how a second unbind is detected.
     */
    protected T target;

    /**
     * Kept only so that unbind can remove the click listener attached in the constructor; the
     * activity field holds the same view cast to LinearLayout.
     */
    private View llOpenEntrustSellerView;

    private View llOpenEntrustBuyerView;

    private View btNextView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each findRequiredViewAsType throws if the id is missing from source or the view is not of
      // the given class, and the quoted text names the field in that error, so a layout that drops
      // one of these ids fails at bind time instead of leaving a null field.
      target.tvSellerName = finder.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tvSellerName'", EditText.class);
      target.tvSellerCardid = finder.findRequiredViewAsType(source, R.id.tv_seller_cardid, "field 'tvSellerCardid'", EditText.class);
      target.rbSellerMarry = finder.findRequiredViewAsType(source, R.id.rb_seller_marry, "field 'rbSellerMarry'", PlaneRadioButton.class);
      target.tvSellerPhone = finder.findRequiredViewAsType(source, R.id.tv_seller_phone, "field 'tvSellerPhone'", EditText.class);
      target.tvSellerAddress = finder.findRequiredViewAsType(source, R.id.tv_seller_address, "field 'tvSellerAddress'", EditText.class);
      target.tvBuyersName = finder.findRequiredViewAsType(source, R.id.tv_buyers_name, "field 'tvBuyersName'", EditText.class);
      target.tvBuyersCardid = finder.findRequiredViewAsType(source, R.id.tv_buyers_cardid, "field 'tvBuyersCardid'", EditText.class);
      target.rbBuyerMarry = finder.findRequiredViewAsType(source, R.id.rb_buyer_marry, "field 'rbBuyerMarry'", PlaneRadioButton.class);
      target.tvBuyersPhone = finder.findRequiredViewAsType(source, R.id.tv_buyers_phone, "field 'tvBuyersPhone'", EditText.class);
      target.tvBuyersAddress = finder.findRequiredViewAsType(source, R.id.tv_buyers_address, "field 'tvBuyersAddress'", EditText.class);
      target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", EditText.class);
      target.tvHandler = finder.findRequiredViewAsType(source, R.id.tv_handler, "field 'tvHandler'", EditText.class);
      // A view that is both a field and a click target is found once as a plain View, cast for the
      // field, and saved in its own member for unbind.
      View view = finder.findRequiredView(source, R.id.ll_open_entrust_seller, "field 'llOpenEntrustSeller' and method 'onViewClicked'");
      target.llOpenEntrustSeller = finder.castView(view, R.id.ll_open_entrust_seller, "field 'llOpenEntrustSeller'");
      llOpenEntrustSellerView = view;
      // The debouncing listener ignores repeat clicks that arrive before it re-enables, and it
      // passes the clicked view on, so onViewClicked can tell the two expander rows apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvSellerEntrustName = finder.findRequiredViewAsType(source, R.id.tv_seller_entrust_name, "field 'tvSellerEntrustName'", EditText.class);
      target.tvSellerEntrustCardid = finder.findRequiredViewAsType(source, R.id.tv_seller_entrust_cardid, "field 'tvSellerEntrustCardid'", EditText.class);
      target.tvSellerEntrustPhone = finder.findRequiredViewAsType(source, R.id.tv_seller_entrust_phone, "field 'tvSellerEntrustPhone'", EditText.class);
      target.tvSellerEntrustAddress = finder.findRequiredViewAsType(source, R.id.tv_seller_entrust_address, "field 'tvSellerEntrustAddress'", EditText.class);
      target.llEntrustSeller = finder.findRequiredViewAsType(source, R.id.ll_entrust_seller, "field 'llEntrustSeller'", LinearLayout.class);
      // Reuses the local view variable; the earlier view is already saved in
      // llOpenEntrustSellerView.
      view = finder.findRequiredView(source, R.id.ll_open_entrust_buyer, "field 'llOpenEntrustBuyer' and method 'onViewClicked'");
      target.llOpenEntrustBuyer = finder.castView(view, R.id.ll_open_entrust_buyer, "field 'llOpenEntrustBuyer'");
      llOpenEntrustBuyerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvBuyersEntrustName = finder.findRequiredViewAsType(source, R.id.tv_buyers_entrust_name, "field 'tvBuyersEntrustName'", EditText.class);
      target.tvBuyersEntrustCardid = finder.findRequiredViewAsType(source, R.id.tv_buyers_entrust_cardid, "field 'tvBuyersEntrustCardid'", EditText.class);
      target.tvBuyersEntrustPhone = finder.findRequiredViewAsType(source, R.id.tv_buyers_entrust_phone, "field 'tvBuyersEntrustPhone'", EditText.class);
      target.tvBuyersEntrustAddress = finder.findRequiredViewAsType(source, R.id.tv_buyers_entrust_address, "field 'tvBuyersEntrustAddress'", EditText.class);
      target.llEntrustBuyer = finder.findRequiredViewAsType(source, R.id.ll_entrust_buyer, "field 'llEntrustBuyer'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'next'");
      target.btNext = finder.castView(view, R.id.bt_next, "field 'btNext'");
      btNextView = view;
      // Unlike the expanders, the next button's handler takes no view argument.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.next();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, since target is cleared at the end of this method.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After these assignments, any activity code that reads these fields sees null.
      target.tvSellerName = null;
      target.tvSellerCardid = null;
      target.rbSellerMarry = null;
      target.tvSellerPhone = null;
      target.tvSellerAddress = null;
      target.tvBuyersName = null;
      target.tvBuyersCardid = null;
      target.rbBuyerMarry = null;
      target.tvBuyersPhone = null;
      target.tvBuyersAddress = null;
      target.tvCompany = null;
      target.tvHandler = null;
      target.llOpenEntrustSeller = null;
      target.tvSellerEntrustName = null;
      target.tvSellerEntrustCardid = null;
      target.tvSellerEntrustPhone = null;
      target.tvSellerEntrustAddress = null;
      target.llEntrustSeller = null;
      target.llOpenEntrustBuyer = null;
      target.tvBuyersEntrustName = null;
      target.tvBuyersEntrustCardid = null;
      target.tvBuyersEntrustPhone = null;
      target.tvBuyersEntrustAddress = null;
      target.llEntrustBuyer = null;
      target.btNext = null;

      // Removing the listeners means the views no longer hold anonymous listeners that capture
      // target.
      llOpenEntrustSellerView.setOnClickListener(null);
      llOpenEntrustSellerView = null;
      llOpenEntrustBuyerView.setOnClickListener(null);
      llOpenEntrustBuyerView = null;
      btNextView.setOnClickListener(null);
      btNextView = null;

      // Cleared last, so the guard above fires on any later call.
      this.target = null;
    }
  }
}
