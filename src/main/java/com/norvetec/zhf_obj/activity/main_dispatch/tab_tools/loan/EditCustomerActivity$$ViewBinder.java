/*
 * Binds EditCustomerActivity's views and click handling. bind returns an InnerUnbinder whose
 * constructor looks up each required view by id and stores it in the activity's fields. It also
 * attaches debouncing listeners to the trade type, customer type and submit views, and all three
 * call the activity's single onViewClicked. The unbinder keeps those three views so unbind can
 * detach their listeners before clearing the activity fields and its own target.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class EditCustomerActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.EditCustomerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups happen in the InnerUnbinder constructor, so the returned Unbinder is already
    // fully bound.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.EditCustomerActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener; the activity also receives this same view
     * as mCustomerTradeType.
     */
    private View customerTradeTypeView;

    private View customerTypeView;

    private View submitView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup fails with an error naming the field when the id is missing from the
      // source, so every id bound here must exist in the inflated layout.
      target.mCustomerNumber = finder.findRequiredViewAsType(source, R.id.customer_number, "field 'mCustomerNumber'", TextView.class);
      target.mName = finder.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
      target.mMobile = finder.findRequiredViewAsType(source, R.id.mobile, "field 'mMobile'", EditText.class);
      // One lookup serves both the field cast and the click listener; the local view variable is
      // reused for each clickable id.
      View view = finder.findRequiredView(source, R.id.customer_trade_type, "field 'mCustomerTradeType' and method 'onViewClicked'");
      target.mCustomerTradeType = finder.castView(view, R.id.customer_trade_type, "field 'mCustomerTradeType'");
      customerTradeTypeView = view;
      // Rapid repeat clicks are dropped; every accepted click ends in onViewClicked, which tells
      // the views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.customer_type, "field 'mCustomerType' and method 'onViewClicked'");
      target.mCustomerType = finder.castView(view, R.id.customer_type, "field 'mCustomerType'");
      customerTypeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvMale = finder.findRequiredViewAsType(source, R.id.tv_male, "field 'mTvMale'", TextView.class);
      target.mTvFemale = finder.findRequiredViewAsType(source, R.id.tv_female, "field 'mTvFemale'", TextView.class);
      target.mTvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
      // Submit gets a listener but no field, so it is looked up without a cast.
      view = finder.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
      submitView = view;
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
      // target is set to null at the end of unbind, so a second call reaches this throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCustomerNumber = null;
      target.mName = null;
      target.mMobile = null;
      target.mCustomerTradeType = null;
      target.mCustomerType = null;
      target.mTvMale = null;
      target.mTvFemale = null;
      target.mTvStatus = null;

      // Removing the listeners drops their reference to the target, so the views no longer hold on
      // to the activity.
      customerTradeTypeView.setOnClickListener(null);
      customerTradeTypeView = null;
      customerTypeView.setOnClickListener(null);
      customerTypeView = null;
      submitView.setOnClickListener(null);
      submitView = null;

      this.target = null;
    }
  }
}
