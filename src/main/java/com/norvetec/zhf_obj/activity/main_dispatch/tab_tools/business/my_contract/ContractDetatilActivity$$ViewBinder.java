/*
 * Lets the contract detail screen reach its views through fields and respond to its submit button.
 * bind creates an InnerUnbinder whose constructor looks up every view in source through finder,
 * stores each one in the target's fields, and attaches a click listener to the submit button.
 * unbind reverses this by nulling every field and detaching that listener. The unbinder can be
 * cleared only once; a second unbind throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class ContractDetatilActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.ContractDetatilActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen in the unbinder's constructor, so the layout must already be in source
    // when bind is called.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.ContractDetatilActivity> implements Unbinder {
    /**
     * Held so that unbind can reach the same target; it is set to null when unbind runs, which is
     * how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Kept separately from target.btSubmit because unbind nulls that field first and still needs
     * this view to remove its listener.
     */
    private View btSubmitView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup carries a description of the field, which ButterKnife puts in its
      // error if the id is absent or the view has the wrong type; construction then stops partway
      // with earlier fields already assigned.
      target.ivCode = finder.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
      target.tvCode = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
      View view;
      // One lookup serves both the field and the click handler, which is why the description names
      // both.
      view = finder.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
      // castView casts to the declared type of btSubmit, taken from the assignment target.
      target.btSubmit = finder.castView(view, R.id.bt_submit, "field 'btSubmit'");
      btSubmitView = view;
      // ButterKnife's debouncing listener filters out rapid repeat taps, so a double tap doesn't
      // normally run onViewClicked twice in a row.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The detail screen's handler takes no arguments because only this one view is wired to
          // it.
          target.onViewClicked();
        }
      });
      // The remaining lookups bind text views only; none of them get a listener, so unbind only
      // has to null them.
      target.tvSellerName = finder.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tvSellerName'", TextView.class);
      target.tvSellerCardid = finder.findRequiredViewAsType(source, R.id.tv_seller_cardid, "field 'tvSellerCardid'", TextView.class);
      target.tvSellerMarryStatus = finder.findRequiredViewAsType(source, R.id.tv_seller_marry_status, "field 'tvSellerMarryStatus'", TextView.class);
      target.tvSellerPhone = finder.findRequiredViewAsType(source, R.id.tv_seller_phone, "field 'tvSellerPhone'", TextView.class);
      target.tvSellerAddress = finder.findRequiredViewAsType(source, R.id.tv_seller_address, "field 'tvSellerAddress'", TextView.class);
      target.tvBuyerName = finder.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tvBuyerName'", TextView.class);
      target.tvBuyerCardid = finder.findRequiredViewAsType(source, R.id.tv_buyer_cardid, "field 'tvBuyerCardid'", TextView.class);
      target.tvBuyerMarryStatus = finder.findRequiredViewAsType(source, R.id.tv_buyer_marry_status, "field 'tvBuyerMarryStatus'", TextView.class);
      target.tvBuyerPhone = finder.findRequiredViewAsType(source, R.id.tv_buyer_phone, "field 'tvBuyerPhone'", TextView.class);
      target.tvBuyersAddress = finder.findRequiredViewAsType(source, R.id.tv_buyers_address, "field 'tvBuyersAddress'", TextView.class);
      target.tvBrokerCompany = finder.findRequiredViewAsType(source, R.id.tv_broker_company, "field 'tvBrokerCompany'", TextView.class);
      target.tvBrokerCompanyAddress = finder.findRequiredViewAsType(source, R.id.tv_broker_company_address, "field 'tvBrokerCompanyAddress'", TextView.class);
      target.tvBrokerCompanyPhone = finder.findRequiredViewAsType(source, R.id.tv_broker_company_phone, "field 'tvBrokerCompanyPhone'", TextView.class);
      target.tv_one = finder.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
      target.tv_two = finder.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
      target.tv_three_one = finder.findRequiredViewAsType(source, R.id.tv_three_one, "field 'tv_three_one'", TextView.class);
      target.tv_three_two = finder.findRequiredViewAsType(source, R.id.tv_three_two, "field 'tv_three_two'", TextView.class);
      target.tv_three_three = finder.findRequiredViewAsType(source, R.id.tv_three_three, "field 'tv_three_three'", TextView.class);
      target.tv_three_four = finder.findRequiredViewAsType(source, R.id.tv_three_four, "field 'tv_three_four'", TextView.class);
      target.tv_four_one = finder.findRequiredViewAsType(source, R.id.tv_four_one, "field 'tv_four_one'", TextView.class);
      target.tv_five = finder.findRequiredViewAsType(source, R.id.tv_five, "field 'tv_five'", TextView.class);
      target.tv_five_two = finder.findRequiredViewAsType(source, R.id.tv_five_two, "field 'tv_five_two'", TextView.class);
      target.tv_six_one = finder.findRequiredViewAsType(source, R.id.tv_six_one, "field 'tv_six_one'", TextView.class);
      target.tv_six_three = finder.findRequiredViewAsType(source, R.id.tv_six_three, "field 'tv_six_three'", TextView.class);
      target.tv_seven_three = finder.findRequiredViewAsType(source, R.id.tv_seven_three, "field 'tv_seven_three'", TextView.class);
      target.tv_seven_four = finder.findRequiredViewAsType(source, R.id.tv_seven_four, "field 'tv_seven_four'", TextView.class);
      target.tv_seven_five = finder.findRequiredViewAsType(source, R.id.tv_seven_five, "field 'tv_seven_five'", TextView.class);
      target.tv_seven_six = finder.findRequiredViewAsType(source, R.id.tv_seven_six, "field 'tv_seven_six'", TextView.class);
      target.tv_seven_seven = finder.findRequiredViewAsType(source, R.id.tv_seven_seven, "field 'tv_seven_seven'", TextView.class);
      target.tv_seven_eight = finder.findRequiredViewAsType(source, R.id.tv_seven_eight, "field 'tv_seven_eight'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, when the fields and listener have already been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field drops the target's references to the views, so the target no
      // longer holds the old view hierarchy after unbind.
      target.ivCode = null;
      target.tvCode = null;
      target.btSubmit = null;
      target.tvSellerName = null;
      target.tvSellerCardid = null;
      target.tvSellerMarryStatus = null;
      target.tvSellerPhone = null;
      target.tvSellerAddress = null;
      target.tvBuyerName = null;
      target.tvBuyerCardid = null;
      target.tvBuyerMarryStatus = null;
      target.tvBuyerPhone = null;
      target.tvBuyersAddress = null;
      target.tvBrokerCompany = null;
      target.tvBrokerCompanyAddress = null;
      target.tvBrokerCompanyPhone = null;
      target.tv_one = null;
      target.tv_two = null;
      target.tv_three_one = null;
      target.tv_three_two = null;
      target.tv_three_three = null;
      target.tv_three_four = null;
      target.tv_four_one = null;
      target.tv_five = null;
      target.tv_five_two = null;
      target.tv_six_one = null;
      target.tv_six_three = null;
      target.tv_seven_three = null;
      target.tv_seven_four = null;
      target.tv_seven_five = null;
      target.tv_seven_six = null;
      target.tv_seven_seven = null;
      target.tv_seven_eight = null;

      // The listener is removed through the saved view because target.btSubmit was already set to
      // null above.
      btSubmitView.setOnClickListener(null);
      btSubmitView = null;

      // Marks the bindings as cleared; any later unbind call fails at the guard.
      this.target = null;
    }
  }
}
