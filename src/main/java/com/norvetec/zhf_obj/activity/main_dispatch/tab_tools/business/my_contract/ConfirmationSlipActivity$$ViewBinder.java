/*
 * Binds the views of the confirmation-slip screen's layout onto fields of a
 * ConfirmationSlipActivity and routes clicks on its three date icons to that activity's
 * onViewClicked. bind builds an InnerUnbinder whose constructor looks up every view in one pass
 * and attaches the listeners, so the layout must already be present in the source. The returned
 * Unbinder is the sole way to release these references: its unbind nulls every bound field,
 * detaches the three listeners and marks itself cleared, and it rejects a second call. Binding
 * covers form inputs for basic info, seller and buyer, a pie chart, several list containers and
 * agent/percentage controls.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.PlaneRadioButton;
import com.github.mikephil.charting.charts.PieChart;
import com.norvetec.zhf_obj.R;

/**
 * Holds no state; each bind call returns a fresh InnerUnbinder and a fresh set of listeners.
 */
public class ConfirmationSlipActivity$$ViewBinder<T extends ConfirmationSlipActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ConfirmationSlipActivity> implements Unbinder {
    /**
     * Non-null only while the binding is live; unbind uses a null here to detect a repeated call.
     */
    protected T target;

    /**
     * These three fields exist only so unbind can reach the views whose click listeners it must
     * remove.
     */
    private View ivBaseinfoDateView;

    private View ivSellerDateView;

    private View ivBuyerDateView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Lookups run in this order and each one throws if its id is missing from the source or the
      // found view cannot be cast to the requested class, with the quoted field name in the error;
      // the first failure aborts binding, leaving earlier fields assigned and no listeners
      // attached.
      target.ivCode = finder.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
      target.tvCode = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
      // PlaneRadioButton and PieChart come from outside libraries, so the layout must declare
      // exactly these classes, or a subclass, at these ids for the cast to succeed.
      target.rbHourseType = finder.findRequiredViewAsType(source, R.id.rb_hourse_type, "field 'rbHourseType'", PlaneRadioButton.class);
      target.tvBaseinfoDate = finder.findRequiredViewAsType(source, R.id.tv_baseinfo_date, "field 'tvBaseinfoDate'", TextView.class);
      target.tvPropertyAddress = finder.findRequiredViewAsType(source, R.id.tv_property_address, "field 'tvPropertyAddress'", EditText.class);
      target.tvBaseinfoPrice = finder.findRequiredViewAsType(source, R.id.tv_baseinfo_price, "field 'tvBaseinfoPrice'", EditText.class);
      target.tvBaseinfoCode = finder.findRequiredViewAsType(source, R.id.tv_baseinfo_code, "field 'tvBaseinfoCode'", EditText.class);
      target.tvBaseinfoNote = finder.findRequiredViewAsType(source, R.id.tv_baseinfo_note, "field 'tvBaseinfoNote'", EditText.class);
      target.tvSellerName = finder.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tvSellerName'", EditText.class);
      target.tvSellerPhone = finder.findRequiredViewAsType(source, R.id.tv_seller_phone, "field 'tvSellerPhone'", EditText.class);
      target.tvSellerMoney1 = finder.findRequiredViewAsType(source, R.id.tv_seller_money1, "field 'tvSellerMoney1'", EditText.class);
      target.tvSellerMoney2 = finder.findRequiredViewAsType(source, R.id.tv_seller_money2, "field 'tvSellerMoney2'", EditText.class);
      target.tvSellerMoney3 = finder.findRequiredViewAsType(source, R.id.tv_seller_money3, "field 'tvSellerMoney3'", EditText.class);
      target.tvSellerDate = finder.findRequiredViewAsType(source, R.id.tv_seller_date, "field 'tvSellerDate'", EditText.class);
      target.tvSellerHourseCode = finder.findRequiredViewAsType(source, R.id.tv_seller_hourse_code, "field 'tvSellerHourseCode'", EditText.class);
      target.tvSellerAdviser = finder.findRequiredViewAsType(source, R.id.tv_seller_adviser, "field 'tvSellerAdviser'", EditText.class);
      target.tvBuyerName = finder.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tvBuyerName'", EditText.class);
      target.tvBuyerMoneyEarnest = finder.findRequiredViewAsType(source, R.id.tv_buyer_money_earnest, "field 'tvBuyerMoneyEarnest'", EditText.class);
      target.tvBuyerPhone = finder.findRequiredViewAsType(source, R.id.tv_buyer_phone, "field 'tvBuyerPhone'", EditText.class);
      target.tvBuyerMoney1 = finder.findRequiredViewAsType(source, R.id.tv_buyer_money1, "field 'tvBuyerMoney1'", EditText.class);
      target.tvBuyerMoney2 = finder.findRequiredViewAsType(source, R.id.tv_buyer_money2, "field 'tvBuyerMoney2'", EditText.class);
      target.tvBuyerMoney3 = finder.findRequiredViewAsType(source, R.id.tv_buyer_money3, "field 'tvBuyerMoney3'", EditText.class);
      // The buyer date is a TextView while the seller date above is an EditText, so the matching
      // activity fields need different declared types.
      target.tvBuyerDate = finder.findRequiredViewAsType(source, R.id.tv_buyer_date, "field 'tvBuyerDate'", TextView.class);
      target.tvBuyerCode = finder.findRequiredViewAsType(source, R.id.tv_buyer_code, "field 'tvBuyerCode'", EditText.class);
      target.tvBuyerAdviser = finder.findRequiredViewAsType(source, R.id.tv_buyer_adviser, "field 'tvBuyerAdviser'", EditText.class);
      target.pieChart = finder.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
      target.llList = finder.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
      // The submit button is only assigned to a field here and gets no listener from this binder,
      // unlike the three date icons below, so any click handling for it must be set up by the
      // activity itself.
      target.btSubmit = finder.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", TextView.class);
      // Fields with underscore-style names are bound the same way as the others; the quoted string
      // only changes the text of the error if the lookup fails.
      target.iv_add_debit = finder.findRequiredViewAsType(source, R.id.iv_add_debit, "field 'iv_add_debit'", ImageView.class);
      target.ll_list_debit = finder.findRequiredViewAsType(source, R.id.ll_list_debit, "field 'll_list_debit'", LinearLayout.class);
      target.tv_performance_division = finder.findRequiredViewAsType(source, R.id.tv_performance_division, "field 'tv_performance_division'", TextView.class);
      target.et_percentage = finder.findRequiredViewAsType(source, R.id.et_percentage, "field 'et_percentage'", EditText.class);
      target.iv_reduce_percentage = finder.findRequiredViewAsType(source, R.id.iv_reduce_percentage, "field 'iv_reduce_percentage'", ImageView.class);
      target.iv_add_percentage = finder.findRequiredViewAsType(source, R.id.iv_add_percentage, "field 'iv_add_percentage'", ImageView.class);
      target.ll_select_agent = finder.findRequiredViewAsType(source, R.id.ll_select_agent, "field 'll_select_agent'", LinearLayout.class);
      target.tv_agent_department = finder.findRequiredViewAsType(source, R.id.tv_agent_department, "field 'tv_agent_department'", TextView.class);
      target.tv_agent_name = finder.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tv_agent_name'", TextView.class);
      target.ll_remark = finder.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", LinearLayout.class);
      target.ll_divided_into = finder.findRequiredViewAsType(source, R.id.ll_divided_into, "field 'll_divided_into'", LinearLayout.class);
      target.et_remarks = finder.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
      target.ll_code = finder.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
      target.ll_hourse_type = finder.findRequiredViewAsType(source, R.id.ll_hourse_type, "field 'll_hourse_type'", LinearLayout.class);
      target.ll_seller = finder.findRequiredViewAsType(source, R.id.ll_seller, "field 'll_seller'", LinearLayout.class);
      // The three date icons share a single onViewClicked, so the activity distinguishes them by
      // the view passed in, typically by comparing its id.
      View view = finder.findRequiredView(source, R.id.iv_baseinfo_date, "method 'onViewClicked'");
      ivBaseinfoDateView = view;
      // Clicks are debounced: after one is delivered, further clicks are ignored until the main
      // thread re-enables the listener, so a fast double tap opens at most one handler call; the
      // listener captures the constructor parameter target, not the field.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_seller_date, "method 'onViewClicked'");
      ivSellerDateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_buyer_date, "method 'onViewClicked'");
      ivBuyerDateView = view;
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
      // Guards against unbinding twice; the second call throws rather than touching views that
      // were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every field assigned in the constructor is nulled, so after unbind the activity must not
      // touch any of these views without rebinding.
      target.ivCode = null;
      target.tvCode = null;
      target.rbHourseType = null;
      target.tvBaseinfoDate = null;
      target.tvPropertyAddress = null;
      target.tvBaseinfoPrice = null;
      target.tvBaseinfoCode = null;
      target.tvBaseinfoNote = null;
      target.tvSellerName = null;
      target.tvSellerPhone = null;
      target.tvSellerMoney1 = null;
      target.tvSellerMoney2 = null;
      target.tvSellerMoney3 = null;
      target.tvSellerDate = null;
      target.tvSellerHourseCode = null;
      target.tvSellerAdviser = null;
      target.tvBuyerName = null;
      target.tvBuyerMoneyEarnest = null;
      target.tvBuyerPhone = null;
      target.tvBuyerMoney1 = null;
      target.tvBuyerMoney2 = null;
      target.tvBuyerMoney3 = null;
      target.tvBuyerDate = null;
      target.tvBuyerCode = null;
      target.tvBuyerAdviser = null;
      target.pieChart = null;
      target.llList = null;
      target.btSubmit = null;
      target.iv_add_debit = null;
      target.ll_list_debit = null;
      target.tv_performance_division = null;
      target.et_percentage = null;
      target.iv_reduce_percentage = null;
      target.iv_add_percentage = null;
      target.ll_select_agent = null;
      target.tv_agent_department = null;
      target.tv_agent_name = null;
      target.ll_remark = null;
      target.ll_divided_into = null;
      target.et_remarks = null;
      target.ll_code = null;
      target.ll_hourse_type = null;
      target.ll_seller = null;

      // Detaching listeners breaks the path from each view back to the activity, since each
      // anonymous listener keeps the captured target alive even once this.target is null.
      ivBaseinfoDateView.setOnClickListener(null);
      ivBaseinfoDateView = null;
      ivSellerDateView.setOnClickListener(null);
      ivSellerDateView = null;
      ivBuyerDateView.setOnClickListener(null);
      ivBuyerDateView = null;

      // Set last so that, once cleared, the guard at the top rejects any later unbind.
      this.target = null;
    }
  }
}
