/*
 * Binds the views of the third contract-entry screen's layout to fields of an
 * AddContractThirdActivity and wires three of its views to that activity's onViewClicked. bind
 * creates an InnerUnbinder, whose constructor does all lookups and listener wiring at once, so the
 * activity's layout must already be in place in the source when bind is called. The returned
 * Unbinder holds the only references needed to undo this, and its unbind clears the activity
 * fields and listeners; it may be called once per binding.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * Stateless entry point: every call to bind makes a new InnerUnbinder, so binding twice gives two
 * independent sets of listeners on the same views.
 */
public class AddContractThirdActivity$$ViewBinder<T extends AddContractThirdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddContractThirdActivity> implements Unbinder {
    /**
     * Doubles as the "still bound" flag: it is non-null from construction until unbind sets it to
     * null.
     */
    protected T target;

    /**
     * Kept only so unbind can detach the click listener from the exact view it was attached to.
     */
    private View ivPropertyTobuyerSecondDateView;

    private View ivPayTaxesDateView;

    private View btSubmitView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is absent from the source or the view is not of the given
      // class, naming the quoted field in the message, so a layout change that drops or retypes
      // one of these ids fails here rather than later with a null field.
      target.tvPropertyTobuyerType = finder.findRequiredViewAsType(source, R.id.tv_property_tobuyer_type, "field 'tvPropertyTobuyerType'", EditText.class);
      target.tvPropertyTobuyerFirst = finder.findRequiredViewAsType(source, R.id.tv_property_tobuyer_first, "field 'tvPropertyTobuyerFirst'", EditText.class);
      // The two date displays are bound as plain TextView while the other inputs here are
      // EditText, so the activity fields must be declared with a compatible type.
      target.tvPropertyTobuyerSecondDate = finder.findRequiredViewAsType(source, R.id.tv_property_tobuyer_second_date, "field 'tvPropertyTobuyerSecondDate'", TextView.class);
      target.tvPropertyTobuyerThird = finder.findRequiredViewAsType(source, R.id.tv_property_tobuyer_third, "field 'tvPropertyTobuyerThird'", EditText.class);
      target.tvPropertyStatusType = finder.findRequiredViewAsType(source, R.id.tv_property_status_type, "field 'tvPropertyStatusType'", EditText.class);
      target.tvPropertyStatusFifth = finder.findRequiredViewAsType(source, R.id.tv_property_status_fifth, "field 'tvPropertyStatusFifth'", EditText.class);
      target.tvPayTaxesDate = finder.findRequiredViewAsType(source, R.id.tv_pay_taxes_date, "field 'tvPayTaxesDate'", TextView.class);
      target.tvPayTaxesSeller = finder.findRequiredViewAsType(source, R.id.tv_pay_taxes_seller, "field 'tvPayTaxesSeller'", EditText.class);
      target.tvPayTaxesBuyer = finder.findRequiredViewAsType(source, R.id.tv_pay_taxes_buyer, "field 'tvPayTaxesBuyer'", EditText.class);
      target.tvPersonalTaxPayer = finder.findRequiredViewAsType(source, R.id.tv_personal_tax_payer, "field 'tvPersonalTaxPayer'", EditText.class);
      target.tvRightDate1 = finder.findRequiredViewAsType(source, R.id.tv_right_date1, "field 'tvRightDate1'", EditText.class);
      target.tvRightDate2 = finder.findRequiredViewAsType(source, R.id.tv_right_date2, "field 'tvRightDate2'", EditText.class);
      target.tvRightMoneyPayer = finder.findRequiredViewAsType(source, R.id.tv_right_money_payer, "field 'tvRightMoneyPayer'", EditText.class);
      target.tvRightDate3 = finder.findRequiredViewAsType(source, R.id.tv_right_date3, "field 'tvRightDate3'", EditText.class);
      target.tvRightTimes = finder.findRequiredViewAsType(source, R.id.tv_right_times, "field 'tvRightTimes'", EditText.class);
      target.tvRightSeller = finder.findRequiredViewAsType(source, R.id.tv_right_seller, "field 'tvRightSeller'", EditText.class);
      target.tvRightDate4 = finder.findRequiredViewAsType(source, R.id.tv_right_date4, "field 'tvRightDate4'", EditText.class);
      target.tvExtraAssumpsit = finder.findRequiredViewAsType(source, R.id.tv_extra_assumpsit, "field 'tvExtraAssumpsit'", EditText.class);
      // All three clickable views call the same onViewClicked, so the activity has to tell them
      // apart by the clicked view, typically its id.
      View view = finder.findRequiredView(source, R.id.iv_property_tobuyer_second_date, "method 'onViewClicked'");
      ivPropertyTobuyerSecondDateView = view;
      // The debouncing listener swallows further clicks until the main thread re-enables it, so a
      // double tap on submit produces one onViewClicked call; the lambda-like body captures the
      // constructor's target parameter, not the field.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_pay_taxes_date, "method 'onViewClicked'");
      ivPayTaxesDateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
      btSubmitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or unbind after a failed or cleared binding, is rejected here instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvPropertyTobuyerType = null;
      target.tvPropertyTobuyerFirst = null;
      target.tvPropertyTobuyerSecondDate = null;
      target.tvPropertyTobuyerThird = null;
      target.tvPropertyStatusType = null;
      target.tvPropertyStatusFifth = null;
      target.tvPayTaxesDate = null;
      target.tvPayTaxesSeller = null;
      target.tvPayTaxesBuyer = null;
      target.tvPersonalTaxPayer = null;
      target.tvRightDate1 = null;
      target.tvRightDate2 = null;
      target.tvRightMoneyPayer = null;
      target.tvRightDate3 = null;
      target.tvRightTimes = null;
      target.tvRightSeller = null;
      target.tvRightDate4 = null;
      target.tvExtraAssumpsit = null;

      // Removing the listener matters because each anonymous listener still holds the activity
      // through the captured target even after this.target is cleared.
      ivPropertyTobuyerSecondDateView.setOnClickListener(null);
      ivPropertyTobuyerSecondDateView = null;
      ivPayTaxesDateView.setOnClickListener(null);
      ivPayTaxesDateView = null;
      btSubmitView.setOnClickListener(null);
      btSubmitView = null;

      // Cleared last so the guard above only trips once all fields and listeners are released.
      this.target = null;
    }
  }
}
