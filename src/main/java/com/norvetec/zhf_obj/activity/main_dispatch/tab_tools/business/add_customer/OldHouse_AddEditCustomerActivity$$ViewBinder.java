/*
 * Connects OldHouse_AddEditCustomerActivity to its layout through ButterKnife. bind builds an
 * InnerUnbinder whose constructor looks up each view by id in the source, stores it on the
 * target's fields, and attaches click listeners to four views that all forward to the target's
 * onViewClicked. The unbinder keeps those four views itself so that unbind can later detach their
 * listeners and null every field it filled.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class OldHouse_AddEditCustomerActivity$$ViewBinder<T extends OldHouse_AddEditCustomerActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Lookups happen right away, so the layout must already be in place. A missing required id
    // makes the finder throw, and the quoted text names the field or method in that error.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OldHouse_AddEditCustomerActivity> implements Unbinder {
    protected T target;

    private View submitView;

    private View customerTradeLlView;

    private View resourceLlView;

    private View customerTypeLlView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mCustomerNumber = finder.findRequiredViewAsType(source, R.id.customer_number, "field 'mCustomerNumber'", TextView.class);
      target.mName = finder.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
      target.mMobile = finder.findRequiredViewAsType(source, R.id.mobile, "field 'mMobile'", EditText.class);
      target.mCustomerTradeType = finder.findRequiredViewAsType(source, R.id.customer_trade_type, "field 'mCustomerTradeType'", TextView.class);
      // Submit is both a field and a click source. It is looked up once and cast for the field,
      // and the uncast view is kept so its listener can be removed.
      View view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
      target.mSubmit = (TextView) finder.castView(view, R.id.submit, "field 'mSubmit'");
      submitView = view;
      // ButterKnife's debouncing listener ignores further clicks until the main thread's next
      // posted message. A quick double tap on submit, or on any other debounced view, reaches
      // onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // The listener calls through the captured constructor parameter, not the field. Nulling
          // this.target in unbind therefore does not stop clicks; only removing the listener does.
          target.onViewClicked(view);
        }
      });
      target.mResource = finder.findRequiredViewAsType(source, R.id.resource, "field 'mResource'", TextView.class);
      target.mCustomerType = finder.findRequiredViewAsType(source, R.id.customer_type, "field 'mCustomerType'", TextView.class);
      target.mTvMale = finder.findRequiredViewAsType(source, R.id.tv_male, "field 'mTvMale'", TextView.class);
      target.mTvFemale = finder.findRequiredViewAsType(source, R.id.tv_female, "field 'mTvFemale'", TextView.class);
      view = finder.findRequiredView(source, R.id.customer_trade_ll, "field 'mLlCustomerTrade' and method 'onViewClicked'");
      target.mLlCustomerTrade = (LinearLayout) finder.castView(view, R.id.customer_trade_ll, "field 'mLlCustomerTrade'");
      customerTradeLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      // Bound as a plain View with no cast, so any view type under this id is accepted.
      target.mVTrade = finder.findRequiredView(source, R.id.v_trade, "field 'mVTrade'");
      target.mTvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
      // These two rows only receive clicks and have no field on the target. The unbinder fields
      // exist solely so unbind can detach them.
      view = finder.findRequiredView(source, R.id.resource_ll, "method 'onViewClicked'");
      resourceLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.customer_type_ll, "method 'onViewClicked'");
      customerTypeLlView = view;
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
      // Checking first makes a second unbind fail with a clear message rather than a
      // NullPointerException on the view fields below, which are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCustomerNumber = null;
      target.mName = null;
      target.mMobile = null;
      target.mCustomerTradeType = null;
      target.mSubmit = null;
      target.mResource = null;
      target.mCustomerType = null;
      target.mTvMale = null;
      target.mTvFemale = null;
      target.mLlCustomerTrade = null;
      target.mVTrade = null;
      target.mTvStatus = null;

      // Removing each listener drops its captured reference to the activity, so a view that
      // outlives the activity does not keep it reachable through the listener.
      submitView.setOnClickListener(null);
      submitView = null;
      customerTradeLlView.setOnClickListener(null);
      customerTradeLlView = null;
      resourceLlView.setOnClickListener(null);
      resourceLlView = null;
      customerTypeLlView.setOnClickListener(null);
      customerTypeLlView = null;

      this.target = null;
    }
  }
}
