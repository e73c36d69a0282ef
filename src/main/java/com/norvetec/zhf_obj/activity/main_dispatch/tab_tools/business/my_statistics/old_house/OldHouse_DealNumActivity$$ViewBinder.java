/*
 * Binds the views of OldHouse_DealNumActivity's layout onto its fields by id, and wires debounced
 * clicks on select_time and iv_more to the activity's onViewClicked. bind hands the work to an
 * InnerUnbinder, whose constructor does every lookup and listener setup. Each lookup is required,
 * so a missing view fails at bind time instead of leaving a null field. The unbinder keeps the
 * target and both clicked views until unbind clears them, and it can be used only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class OldHouse_DealNumActivity$$ViewBinder<T extends OldHouse_DealNumActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The InnerUnbinder constructor does all the binding, so the returned object is both the
    // result and the handle that undoes it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OldHouse_DealNumActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach this view's click listener.
     */
    private View view2131756924;

    /**
     * Kept only so unbind can detach this view's click listener.
     */
    private View view2131755390;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mDealNum = finder.findRequiredViewAsType(source, R.id.deal_num, "field 'mDealNum'", TextView.class);
      // This one view backs both a field and the click method, so it is looked up once and then
      // cast for the field.
      view = finder.findRequiredView(source, R.id.select_time, "field 'mSelectTime' and method 'onViewClicked'");
      target.mSelectTime = finder.castView(view, R.id.select_time, "field 'mSelectTime'");
      view2131756924 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mDealHouse = finder.findRequiredViewAsType(source, R.id.deal_house, "field 'mDealHouse'", RadioButton.class);
      target.mDealCustomer = finder.findRequiredViewAsType(source, R.id.deal_customer, "field 'mDealCustomer'", RadioButton.class);
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
      target.mRvDepartment = finder.findRequiredViewAsType(source, R.id.rv_department, "field 'mRvDepartment'", RecyclerView.class);
      target.mRlDepartment = finder.findRequiredViewAsType(source, R.id.rl_department, "field 'mRlDepartment'", RelativeLayout.class);
      // iv_more has no field, only the click method, so it is found as a plain View.
      view = finder.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
      view2131755390 = view;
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
      // A second unbind throws, because target was nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mDealNum = null;
      target.mSelectTime = null;
      target.mDealHouse = null;
      target.mDealCustomer = null;
      target.mRadioGroup = null;
      target.mRvDepartment = null;
      target.mRlDepartment = null;

      // Removing the listeners drops their captured reference to target, so the views no longer
      // keep the activity reachable through them.
      view2131756924.setOnClickListener(null);
      view2131756924 = null;
      view2131755390.setOnClickListener(null);
      view2131755390 = null;

      this.target = null;
    }
  }
}
