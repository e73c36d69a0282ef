/*
 * Binds the views of an AddPercentActivity into its fields and wires up click handling, then
 * undoes both on request. bind hands the work to InnerUnbinder, whose constructor looks up each
 * required view by id and stores it in the target's field. It also gives the broker selector and
 * the confirm button a debouncing click listener that forwards to onViewClicked. The unbinder
 * keeps the target and those two views so unbind can null the fields, detach the listeners and
 * drop its own references.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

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

/**
 * Generic over subclasses of AddPercentActivity, so the same binder fills fields that such
 * subclasses inherit.
 */
public class AddPercentActivity$$ViewBinder<T extends AddPercentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddPercentActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the broker selector's click listener.
     */
    private View view2131755600;

    /**
     * Confirm button reference, held for the same reason.
     */
    private View view2131755035;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mName = finder.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
      // Fetched as a plain View first because the same instance is both cast into the field and
      // given the click listener. The quoted description appears in the failure raised when the
      // layout lacks the id.
      view = finder.findRequiredView(source, R.id.select_broker, "field 'mSelectBroker' and method 'onViewClicked'");
      target.mSelectBroker = (LinearLayout) finder.castView(view, R.id.select_broker, "field 'mSelectBroker'");
      view2131755600 = view;
      // Both clickable views call the single onViewClicked, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mJobNum = finder.findRequiredViewAsType(source, R.id.job_num, "field 'mJobNum'", TextView.class);
      target.mDepartment = finder.findRequiredViewAsType(source, R.id.department, "field 'mDepartment'", TextView.class);
      target.mSelectDepartment = finder.findRequiredViewAsType(source, R.id.select_department, "field 'mSelectDepartment'", LinearLayout.class);
      target.mPercent = finder.findRequiredViewAsType(source, R.id.percent, "field 'mPercent'", EditText.class);
      target.mPerformance = finder.findRequiredViewAsType(source, R.id.performance, "field 'mPerformance'", TextView.class);
      view = finder.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onViewClicked'");
      target.mConfirm = (Button) finder.castView(view, R.id.confirm, "field 'mConfirm'");
      view2131755035 = view;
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
      // target doubles as the bound flag: it is nulled at the end of unbind, so a second call
      // throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mName = null;
      target.mSelectBroker = null;
      target.mJobNum = null;
      target.mDepartment = null;
      target.mSelectDepartment = null;
      target.mPercent = null;
      target.mPerformance = null;
      target.mConfirm = null;

      // Detaching the listeners stops the views from calling back into the activity after
      // unbinding.
      view2131755600.setOnClickListener(null);
      view2131755600 = null;
      view2131755035.setOnClickListener(null);
      view2131755035 = null;

      this.target = null;
    }
  }
}
