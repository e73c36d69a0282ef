/*
 * Attaches AddPercentActivity's eleven view fields and sends clicks from four of them (limitPrize,
 * confirm, select_broker, select_department) to the activity's single onViewClicked method. The
 * constructor looks up and casts each view. For each clickable view it installs a listener and
 * keeps the view in a field of its own. unbind clears every target field, removes the four
 * listeners through those kept views, and then drops the target. It may run only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class AddPercentActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.AddPercentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.AddPercentActivity> implements Unbinder {
    /**
     * These four fields hold the clickable views so that unbind can detach their listeners after
     * the target's fields are nulled.
     */
    private View view2131755603;

    private View view2131755606;

    private View view2131755035;

    private View view2131755600;

    protected T target;

    /**
     * The target is final because the click listeners below capture it.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mName = finder.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
      target.mDepartment = finder.findRequiredViewAsType(source, R.id.department, "field 'mDepartment'", TextView.class);
      View view;
      // The view is found once as a plain View, then cast for the field and reused for the
      // listener, so both refer to the same widget.
      view = finder.findRequiredView(source, R.id.limitPrize, "field 'mLimitPrize' and method 'onViewClicked'");
      target.mLimitPrize = finder.castView(view, R.id.limitPrize, "field 'mLimitPrize'");
      view2131755606 = view;
      // Each click is passed through a debouncing listener and forwarded with the clicked view, so
      // onViewClicked can tell the four sources apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mSellRentPrize = finder.findRequiredViewAsType(source, R.id.sellRentPrize, "field 'mSellRentPrize'", EditText.class);
      target.mPercent = finder.findRequiredViewAsType(source, R.id.percent, "field 'mPercent'", EditText.class);
      target.mPerformance = finder.findRequiredViewAsType(source, R.id.performance, "field 'mPerformance'", TextView.class);
      view = finder.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onViewClicked'");
      target.mConfirm = finder.castView(view, R.id.confirm, "field 'mConfirm'");
      view2131755035 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.select_broker, "field 'mSelectBroker' and method 'onViewClicked'");
      target.mSelectBroker = finder.castView(view, R.id.select_broker, "field 'mSelectBroker'");
      view2131755600 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mJobNum = finder.findRequiredViewAsType(source, R.id.job_num, "field 'mJobNum'", TextView.class);
      view = finder.findRequiredView(source, R.id.select_department, "field 'mSelectDepartment' and method 'onViewClicked'");
      target.mSelectDepartment = finder.castView(view, R.id.select_department, "field 'mSelectDepartment'");
      view2131755603 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLimitPrizeName = finder.findRequiredViewAsType(source, R.id.limitPrizeName, "field 'mLimitPrizeName'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mName = null;
      target.mDepartment = null;
      target.mLimitPrize = null;
      target.mSellRentPrize = null;
      target.mPercent = null;
      target.mPerformance = null;
      target.mConfirm = null;
      target.mSelectBroker = null;
      target.mJobNum = null;
      target.mSelectDepartment = null;
      target.mLimitPrizeName = null;

      // Each listener is removed before its view reference is dropped, so the views no longer call
      // back into the target after unbind.
      view2131755606.setOnClickListener(null);
      view2131755606 = null;
      view2131755035.setOnClickListener(null);
      view2131755035 = null;
      view2131755600.setOnClickListener(null);
      view2131755600 = null;
      view2131755603.setOnClickListener(null);
      view2131755603 = null;

      // Clearing the target last makes any further unbind call fail the check above.
      this.target = null;
    }
  }
}
