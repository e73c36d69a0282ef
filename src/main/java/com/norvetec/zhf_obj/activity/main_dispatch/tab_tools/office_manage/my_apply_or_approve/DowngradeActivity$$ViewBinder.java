/*
 * Wires DowngradeActivity's views for ButterKnife. bind returns an InnerUnbinder whose constructor
 * looks up each required view in source by resource id, stores fifteen of them in the activity's
 * fields and gives six views a debouncing click listener that calls onViewClicked. The unbinder
 * keeps its own references to those six clickable views so unbind can detach their listeners
 * later. unbind nulls the activity fields, clears the listeners and drops the target, so it can
 * succeed only once; a second call throws IllegalStateException.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class DowngradeActivity$$ViewBinder<T extends DowngradeActivity> implements ViewBinder<T> {
  /**
   * Each call creates a fresh InnerUnbinder, so each binding carries its own unbind state.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views between binding and unbind; the constructor does all
   * lookups at once, so a missing view fails the whole bind.
   */
  protected static class InnerUnbinder<T extends DowngradeActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listeners; the two image views and the submit button have
     * no activity field, so these are the only references to them.
     */
    private View tvNewCompanyView;
    private View tvNewDepartmentView;
    private View tvNewPostView;
    private View ivEntryDateView;
    private View ivFormalDateView;
    private View btSubmitView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails during bind if the id is absent or the view has another type;
      // the quoted text names the field in that error.
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
      target.tvDepartment = finder.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
      target.tvPost = finder.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
      target.tvEntryDate = finder.findRequiredViewAsType(source, R.id.tv_entry_date, "field 'tvEntryDate'", TextView.class);
      // A view that is both a field and a click target is fetched once as a plain View, then cast
      // for the field, kept for unbind and given a listener.
      view = finder.findRequiredView(source, R.id.tv_new_company, "field 'tvNewCompany' and method 'onViewClicked'");
      target.tvNewCompany = finder.castView(view, R.id.tv_new_company, "field 'tvNewCompany'");
      tvNewCompanyView = view;
      // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled,
      // so a quick double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_new_department, "field 'tvNewDepartment' and method 'onViewClicked'");
      target.tvNewDepartment = finder.castView(view, R.id.tv_new_department, "field 'tvNewDepartment'");
      tvNewDepartmentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_new_post, "field 'tvNewPost' and method 'onViewClicked'");
      target.tvNewPost = finder.castView(view, R.id.tv_new_post, "field 'tvNewPost'");
      tvNewPostView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvFormalDate = finder.findRequiredViewAsType(source, R.id.tv_formal_date, "field 'tvFormalDate'", TextView.class);
      // tvSalary and the next five fields are EditText despite the tv prefix, so a plain TextView
      // under these ids would fail the type check.
      target.tvSalary = finder.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", EditText.class);
      target.tvDebit = finder.findRequiredViewAsType(source, R.id.tv_debit, "field 'tvDebit'", EditText.class);
      target.tvSocialSecurity = finder.findRequiredViewAsType(source, R.id.tv_social_security, "field 'tvSocialSecurity'", EditText.class);
      target.tvOther = finder.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", EditText.class);
      target.etDownReason = finder.findRequiredViewAsType(source, R.id.et_down_reason, "field 'etDownReason'", EditText.class);
      target.tvDownGrade = finder.findRequiredViewAsType(source, R.id.tv_down_grade, "field 'tvDownGrade'", EditText.class);
      // The three remaining targets have no field; only the listener is attached.
      view = finder.findRequiredView(source, R.id.iv_entry_date, "method 'onViewClicked'");
      ivEntryDateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_formal_date, "method 'onViewClicked'");
      ivFormalDateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
      btSubmitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override public void unbind() {
      // Copies target to a local so the null check and all clearing use one reference.
      T target = this.target;
      // target is null only after an earlier unbind, so a second call ends here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields stops the activity from reaching these views after unbinding.
      target.tvName = null;
      target.tvCompany = null;
      target.tvDepartment = null;
      target.tvPost = null;
      target.tvEntryDate = null;
      target.tvNewCompany = null;
      target.tvNewDepartment = null;
      target.tvNewPost = null;
      target.tvFormalDate = null;
      target.tvSalary = null;
      target.tvDebit = null;
      target.tvSocialSecurity = null;
      target.tvOther = null;
      target.etDownReason = null;
      target.tvDownGrade = null;

      // Each anonymous listener holds target, so clearing them stops the views from keeping the
      // activity reachable.
      tvNewCompanyView.setOnClickListener(null);
      tvNewCompanyView = null;
      tvNewDepartmentView.setOnClickListener(null);
      tvNewDepartmentView = null;
      tvNewPostView.setOnClickListener(null);
      tvNewPostView = null;
      ivEntryDateView.setOnClickListener(null);
      ivEntryDateView = null;
      ivFormalDateView.setOnClickListener(null);
      ivFormalDateView = null;
      btSubmitView.setOnClickListener(null);
      btSubmitView = null;

      // Marks this unbinder as spent for the check above.
      this.target = null;
    }
  }
}
