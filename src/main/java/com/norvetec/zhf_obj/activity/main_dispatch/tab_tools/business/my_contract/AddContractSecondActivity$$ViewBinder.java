/*
 * Binds every form widget of an AddContractSecondActivity layout to the matching field on the
 * activity, and sends clicks on the date icon and the next button to the activity's onViewClicked.
 * bind hands the work to InnerUnbinder, whose constructor looks up each view through the Finder
 * from the given source and assigns it to the target. The unbinder keeps the target and the two
 * clickable views so that unbind can later null the fields and remove the listeners. unbind may
 * run only once per binding, after bind has completed.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * Typed to AddContractSecondActivity or a subclass, so every field assignment below compiles
 * against the activity's own fields.
 */
public class AddContractSecondActivity$$ViewBinder<T extends AddContractSecondActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run eagerly inside the constructor, so a missing or mistyped view fails here
    // rather than at first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the state one binding needs to undo itself; a fresh instance is made on each bind call.
   */
  protected static class InnerUnbinder<T extends AddContractSecondActivity> implements Unbinder {
    /**
     * Nulled at the end of unbind, which doubles as the marker that this binding was already
     * cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can detach the click listener set on this view.
     */
    private View ivFirstBeforeDateView;

    /**
     * Same role as ivFirstBeforeDateView, for the next button.
     */
    private View btNextView;

    /**
     * The order of lookups only affects which missing view is reported first, since each required
     * lookup stops the constructor on failure.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The description string is the text placed in the error when the id is absent or the view
      // is not an EditText.
      target.tvHourseAddress = finder.findRequiredViewAsType(source, R.id.tv_hourse_address, "field 'tvHourseAddress'", EditText.class);
      target.tvHetongCode = finder.findRequiredViewAsType(source, R.id.tv_hetong_code, "field 'tvHetongCode'", EditText.class);
      target.tvBudongchanCode = finder.findRequiredViewAsType(source, R.id.tv_budongchan_code, "field 'tvBudongchanCode'", EditText.class);
      target.tvHourseOwner = finder.findRequiredViewAsType(source, R.id.tv_hourse_owner, "field 'tvHourseOwner'", EditText.class);
      target.tvCoCwner = finder.findRequiredViewAsType(source, R.id.tv_co_cwner, "field 'tvCoCwner'", EditText.class);
      target.tvHourseArea = finder.findRequiredViewAsType(source, R.id.tv_hourse_area, "field 'tvHourseArea'", EditText.class);
      target.tvHoursePriceCapital = finder.findRequiredViewAsType(source, R.id.tv_hourse_price_capital, "field 'tvHoursePriceCapital'", EditText.class);
      target.tvHoursePrice = finder.findRequiredViewAsType(source, R.id.tv_hourse_price, "field 'tvHoursePrice'", EditText.class);
      target.tvFirstMoneyCapital = finder.findRequiredViewAsType(source, R.id.tv_first_money_capital, "field 'tvFirstMoneyCapital'", EditText.class);
      target.tvFirstMoney = finder.findRequiredViewAsType(source, R.id.tv_first_money, "field 'tvFirstMoney'", EditText.class);
      target.tvFirstPayType = finder.findRequiredViewAsType(source, R.id.tv_first_pay_type, "field 'tvFirstPayType'", EditText.class);
      target.tvFirstPayTosellerNum = finder.findRequiredViewAsType(source, R.id.tv_first_pay_toseller_num, "field 'tvFirstPayTosellerNum'", EditText.class);
      target.tvFirstBeforeDate = finder.findRequiredViewAsType(source, R.id.tv_first_before_date, "field 'tvFirstBeforeDate'", TextView.class);
      // The view is fetched untyped first because it serves both a field and a click binding; the
      // description names both for error messages.
      View view = finder.findRequiredView(source, R.id.iv_first_before_date, "field 'ivFirstBeforeDate' and method 'onViewClicked'");
      // castView checks the view against ImageView before assigning, so a different widget type
      // under this id fails here.
      target.ivFirstBeforeDate = (ImageView) finder.castView(view, R.id.iv_first_before_date, "field 'ivFirstBeforeDate'");
      ivFirstBeforeDateView = view;
      // The debouncing listener lets a quick repeat click through only after the re-enable it
      // posts has run. This handler and the one for bt_next call the same method, so onViewClicked
      // has to tell the two apart from the view it receives.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.tvFirstPayTobrokerNum = finder.findRequiredViewAsType(source, R.id.tv_first_pay_tobroker_num, "field 'tvFirstPayTobrokerNum'", EditText.class);
      target.tvFirstPayOther = finder.findRequiredViewAsType(source, R.id.tv_first_pay_other, "field 'tvFirstPayOther'", EditText.class);
      target.tvSecondMoneyCapital = finder.findRequiredViewAsType(source, R.id.tv_second_money_capital, "field 'tvSecondMoneyCapital'", EditText.class);
      target.tvSecondMoney = finder.findRequiredViewAsType(source, R.id.tv_second_money, "field 'tvSecondMoney'", EditText.class);
      target.tvSecondPayType = finder.findRequiredViewAsType(source, R.id.tv_second_pay_type, "field 'tvSecondPayType'", EditText.class);
      target.tvSecondPayTosellerNum1 = finder.findRequiredViewAsType(source, R.id.tv_second_pay_toseller_num1, "field 'tvSecondPayTosellerNum1'", EditText.class);
      // Bound as a plain TextView, unlike its neighbours, so the layout may use a non-editable
      // widget for this id.
      target.tvSecondPayTosellerNum2 = finder.findRequiredViewAsType(source, R.id.tv_second_pay_toseller_num2, "field 'tvSecondPayTosellerNum2'", TextView.class);
      target.tvSecondPayOther = finder.findRequiredViewAsType(source, R.id.tv_second_pay_other, "field 'tvSecondPayOther'", EditText.class);
      target.tvThirdMoneyCapital = finder.findRequiredViewAsType(source, R.id.tv_third_money_capital, "field 'tvThirdMoneyCapital'", EditText.class);
      target.tvThirdMoney = finder.findRequiredViewAsType(source, R.id.tv_third_money, "field 'tvThirdMoney'", EditText.class);
      target.tvThirdPayType = finder.findRequiredViewAsType(source, R.id.tv_third_pay_type, "field 'tvThirdPayType'", EditText.class);
      target.tvThirdLoanType = finder.findRequiredViewAsType(source, R.id.tv_third_loan_type, "field 'tvThirdLoanType'", EditText.class);
      target.tvThirdLoanTimes = finder.findRequiredViewAsType(source, R.id.tv_third_loan_times, "field 'tvThirdLoanTimes'", EditText.class);
      target.tvThirdPayWithinDate = finder.findRequiredViewAsType(source, R.id.tv_third_pay_within_date, "field 'tvThirdPayWithinDate'", EditText.class);
      target.tvThirdPayOther = finder.findRequiredViewAsType(source, R.id.tv_third_pay_other, "field 'tvThirdPayOther'", EditText.class);
      target.tvFourthMoneyCapital = finder.findRequiredViewAsType(source, R.id.tv_fourth_money_capital, "field 'tvFourthMoneyCapital'", EditText.class);
      target.tvFourthMoney = finder.findRequiredViewAsType(source, R.id.tv_fourth_money, "field 'tvFourthMoney'", EditText.class);
      target.tvFourthPayType = finder.findRequiredViewAsType(source, R.id.tv_fourth_pay_type, "field 'tvFourthPayType'", EditText.class);
      target.tvFourthPayOther = finder.findRequiredViewAsType(source, R.id.tv_fourth_pay_other, "field 'tvFourthPayOther'", EditText.class);
      // The same view variable is reused for the second clickable widget; its earlier value was
      // already stored in ivFirstBeforeDateView.
      view = finder.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
      target.btNext = (TextView) finder.castView(view, R.id.bt_next, "field 'btNext'");
      btNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    }

    @Override
    public void unbind() {
      // Copied to a local so the fields below are cleared through one stable reference.
      T target = this.target;
      // A second unbind fails instead of silently doing nothing, because target was set to null
      // the first time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fields lets the destroyed activity stop holding view references.
      target.tvHourseAddress = null;
      target.tvHetongCode = null;
      target.tvBudongchanCode = null;
      target.tvHourseOwner = null;
      target.tvCoCwner = null;
      target.tvHourseArea = null;
      target.tvHoursePriceCapital = null;
      target.tvHoursePrice = null;
      target.tvFirstMoneyCapital = null;
      target.tvFirstMoney = null;
      target.tvFirstPayType = null;
      target.tvFirstPayTosellerNum = null;
      target.tvFirstBeforeDate = null;
      target.ivFirstBeforeDate = null;
      target.tvFirstPayTobrokerNum = null;
      target.tvFirstPayOther = null;
      target.tvSecondMoneyCapital = null;
      target.tvSecondMoney = null;
      target.tvSecondPayType = null;
      target.tvSecondPayTosellerNum1 = null;
      target.tvSecondPayTosellerNum2 = null;
      target.tvSecondPayOther = null;
      target.tvThirdMoneyCapital = null;
      target.tvThirdMoney = null;
      target.tvThirdPayType = null;
      target.tvThirdLoanType = null;
      target.tvThirdLoanTimes = null;
      target.tvThirdPayWithinDate = null;
      target.tvThirdPayOther = null;
      target.tvFourthMoneyCapital = null;
      target.tvFourthMoney = null;
      target.tvFourthPayType = null;
      target.tvFourthPayOther = null;
      target.btNext = null;

      // The anonymous listeners capture target, so removing them stops the views from keeping the
      // activity reachable.
      ivFirstBeforeDateView.setOnClickListener(null);
      ivFirstBeforeDateView = null;
      btNextView.setOnClickListener(null);
      btNextView = null;

      // Set last, so an exception part-way through leaves the binding marked as still active.
      this.target = null;
    }
  }
}
