/*
 * Binds the contract filter screen's date labels, its two status grids and its three clickable
 * views. The select-date, confirm and clear views all route to the same onViewClicked(View), which
 * tells them apart by id. The clear view gets no field on the target. It is reached only through
 * the reference the unbinder keeps, which unbind uses to detach its listener.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyGridView;
import com.norvetec.zhf_obj.R;

public class ContractFilterActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.ContractFilterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.ContractFilterActivity> implements Unbinder {
    protected T target;

    /**
     * Each clickable view is saved here so that unbind can remove its listener after the target's
     * fields are nulled.
     */
    private View selectDateView;

    private View confirmView;

    private View clearView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mStartDate = finder.findRequiredViewAsType(source, R.id.start_date, "field 'mStartDate'", TextView.class);
      target.mEndDate = finder.findRequiredViewAsType(source, R.id.end_date, "field 'mEndDate'", TextView.class);
      View view;
      view = finder.findRequiredView(source, R.id.select_date, "field 'mSelectDate' and method 'onViewClicked'");
      target.mSelectDate = finder.castView(view, R.id.select_date, "field 'mSelectDate'");
      selectDateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed through so the target's handler can switch on its id; all
          // three listeners make the same call.
          target.onViewClicked(p0);
        }
      });
      target.mPerformanceStatus = finder.findRequiredViewAsType(source, R.id.performance_status, "field 'mPerformanceStatus'", MyGridView.class);
      view = finder.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onViewClicked'");
      target.mConfirm = finder.castView(view, R.id.confirm, "field 'mConfirm'");
      confirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mCertificateStatus = finder.findRequiredViewAsType(source, R.id.certificate_status, "field 'mCertificateStatus'", MyGridView.class);
      // Clear is looked up only for its click; the target has no field for it, so clearView is the
      // one reference to it.
      view = finder.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
      clearView = view;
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mStartDate = null;
      target.mEndDate = null;
      target.mSelectDate = null;
      target.mPerformanceStatus = null;
      target.mConfirm = null;
      target.mCertificateStatus = null;

      // Listeners are detached only after the fields are nulled; the saved views are the only
      // remaining way to reach these views.
      selectDateView.setOnClickListener(null);
      selectDateView = null;
      confirmView.setOnClickListener(null);
      confirmView = null;
      clearView.setOnClickListener(null);
      clearView = null;

      this.target = null;
    }
  }
}
