/*
 * Binds a PromotionActivity's views into its fields and sends clicks on six of those views to its
 * single onViewClicked handler, and can later undo that binding. bind hands all the work to an
 * InnerUnbinder. Its constructor looks up each view by resource id in the given source, casts it
 * to the field's type, and attaches a debouncing click listener where a click is handled. The
 * unbinder keeps its own references to the clickable views so that unbind can remove their
 * listeners after the target's fields are nulled. unbind works once; a second call throws.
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

public class PromotionActivity$$ViewBinder<T extends PromotionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Returns the unbinder that does the lookups in its constructor and later reverses them; the
    // caller must keep it in order to release the views.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PromotionActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; null means the bindings were
     * already released.
     */
    protected T target;

    /**
     * The clickable views are held here rather than read back from the target, because three of
     * them (the entry-date icon, the formal-date icon and the submit button) have no target field,
     * yet every listener must be removed.
     */
    private View tvNewCompanyView;
    private View tvNewDepartmentView;
    private View tvNewPostView;
    private View ivEntryDateView;
    private View ivFormalDateView;
    private View btSubmitView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
      target.tvDepartment = finder.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
      target.tvPost = finder.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
      target.tvIdentity = finder.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
      target.tvEntryDate = finder.findRequiredViewAsType(source, R.id.tv_entry_date, "field 'tvEntryDate'", TextView.class);
      // A view that is both a field and a click source is found once as a plain View, cast for the
      // field, and reused for the listener. The description string names both uses so that the
      // error message is clear if the id is missing.
      View view = finder.findRequiredView(source, R.id.tv_new_company, "field 'tvNewCompany' and method 'onViewClicked'");
      target.tvNewCompany = (TextView) finder.castView(view, R.id.tv_new_company, "field 'tvNewCompany'");
      tvNewCompanyView = view;
      // DebouncingOnClickListener suppresses further debounced clicks until the current one has
      // been handled, so a quick double tap does not call onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_new_department, "field 'tvNewDepartment' and method 'onViewClicked'");
      target.tvNewDepartment = (TextView) finder.castView(view, R.id.tv_new_department, "field 'tvNewDepartment'");
      tvNewDepartmentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_new_post, "field 'tvNewPost' and method 'onViewClicked'");
      target.tvNewPost = (TextView) finder.castView(view, R.id.tv_new_post, "field 'tvNewPost'");
      tvNewPostView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvFormalDate = finder.findRequiredViewAsType(source, R.id.tv_formal_date, "field 'tvFormalDate'", TextView.class);
      target.etIdentify = finder.findRequiredViewAsType(source, R.id.et_identify, "field 'etIdentify'", EditText.class);
      target.etWorkContent = finder.findRequiredViewAsType(source, R.id.et_work_content, "field 'etWorkContent'", EditText.class);
      target.etGrowthRecord = finder.findRequiredViewAsType(source, R.id.et_growth_record, "field 'etGrowthRecord'", EditText.class);
      target.etEvaluate = finder.findRequiredViewAsType(source, R.id.et_evaluate, "field 'etEvaluate'", EditText.class);
      // The two date icons and the submit button are bound only for clicks; the target has no
      // field for them.
      view = finder.findRequiredView(source, R.id.iv_entry_date, "method 'onViewClicked'");
      ivEntryDateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_formal_date, "method 'onViewClicked'");
      ivFormalDateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
      btSubmitView = view;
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
      // After the first unbind target is null, so a repeated call throws here instead of touching
      // views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The target's fields are cleared first so the activity holds no views once it is unbound.
      target.tvName = null;
      target.tvCompany = null;
      target.tvDepartment = null;
      target.tvPost = null;
      target.tvIdentity = null;
      target.tvEntryDate = null;
      target.tvNewCompany = null;
      target.tvNewDepartment = null;
      target.tvNewPost = null;
      target.tvFormalDate = null;
      target.etIdentify = null;
      target.etWorkContent = null;
      target.etGrowthRecord = null;
      target.etEvaluate = null;

      // Listeners are detached from the stored views so that the anonymous listeners, which
      // capture target, no longer keep it reachable through the views.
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

      // Cleared last; this is what makes a repeated unbind hit the guard above.
      this.target = null;
    }
  }
}
