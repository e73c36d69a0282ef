/*
 * Binds QuitActivity's annotated fields to views in the given source and routes clicks on five
 * views to its onViewClicked method. bind hands all the work to InnerUnbinder, whose constructor
 * looks up fifteen views and stores them in the target's fields. It also attaches a click listener
 * to the submit button and to four date icons. It keeps each of those five clickable views in its
 * own field, so that unbind can later detach the listener, clear the target's fields and mark the
 * binding as finished.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * Binder for QuitActivity or a subclass; it holds no state, so one instance can bind any number of
 * targets.
 */
public class QuitActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.QuitActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every lookup happens in the InnerUnbinder constructor, so a missing or mistyped view fails
    // here, during bind, rather than later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.QuitActivity> implements Unbinder {
    /**
     * Stays non-null while the binding is live; unbind sets it to null and uses that to reject a
     * second call.
     */
    protected T target;

    /**
     * The five view fields exist only so unbind can reach the same views again to remove their
     * click listeners.
     */
    private View view2131755421;

    private View view2131756147;

    private View view2131757264;

    private View view2131757266;

    private View view2131757268;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws if the id is absent from source or the view is not of the
      // given class; the quoted string names the field in that error.
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
      target.tvDepartment = finder.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
      target.tvPost = finder.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
      target.tvIdentity = finder.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
      target.tvEntryDate = finder.findRequiredViewAsType(source, R.id.tv_entry_date, "field 'tvEntryDate'", TextView.class);
      target.rbPersonalState = finder.findRequiredViewAsType(source, R.id.rb_personal_state, "field 'rbPersonalState'", RadioButton.class);
      target.rbFamilyState = finder.findRequiredViewAsType(source, R.id.rb_family_state, "field 'rbFamilyState'", RadioButton.class);
      target.rbCompanyState = finder.findRequiredViewAsType(source, R.id.rb_company_state, "field 'rbCompanyState'", RadioButton.class);
      target.rgState = finder.findRequiredViewAsType(source, R.id.rg_state, "field 'rgState'", RadioGroup.class);
      target.tvQuitDate = finder.findRequiredViewAsType(source, R.id.tv_quit_date, "field 'tvQuitDate'", TextView.class);
      target.tvRealQuitDate = finder.findRequiredViewAsType(source, R.id.tv_real_quit_date, "field 'tvRealQuitDate'", TextView.class);
      target.tvHandleQuitDate = finder.findRequiredViewAsType(source, R.id.tv_handle_quit_date, "field 'tvHandleQuitDate'", TextView.class);
      target.etHandler = finder.findRequiredViewAsType(source, R.id.et_handler, "field 'etHandler'", EditText.class);
      // The submit button takes a single lookup that serves two roles: it fills btSubmit through
      // castView and it receives the click listener.
      view = finder.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
      target.btSubmit = (TextView) finder.castView(view, R.id.bt_submit, "field 'btSubmit'");
      view2131755421 = view;
      // DebouncingOnClickListener filters out rapid repeat clicks. Each of the five listeners
      // calls the same onViewClicked, which tells the views apart by their ids.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The date icons have no field in the target; the lookup is only for attaching the listener,
      // and it still fails if the view is missing.
      view = finder.findRequiredView(source, R.id.iv_entry_date, "method 'onViewClicked'");
      view2131756147 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_quit_date, "method 'onViewClicked'");
      view2131757264 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_real_quit_date, "method 'onViewClicked'");
      view2131757266 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_handle_quit_date, "method 'onViewClicked'");
      view2131757268 = view;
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
      // A second unbind call throws instead of silently running again, because target was cleared
      // at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvName = null;
      target.tvCompany = null;
      target.tvDepartment = null;
      target.tvPost = null;
      target.tvIdentity = null;
      target.tvEntryDate = null;
      target.rbPersonalState = null;
      target.rbFamilyState = null;
      target.rbCompanyState = null;
      target.rgState = null;
      target.tvQuitDate = null;
      target.tvRealQuitDate = null;
      target.tvHandleQuitDate = null;
      target.etHandler = null;
      target.btSubmit = null;

      // Removing the listeners drops the anonymous listeners that reference target, so the views
      // no longer keep the activity reachable.
      view2131755421.setOnClickListener(null);
      view2131755421 = null;
      view2131756147.setOnClickListener(null);
      view2131756147 = null;
      view2131757264.setOnClickListener(null);
      view2131757264 = null;
      view2131757266.setOnClickListener(null);
      view2131757266 = null;
      view2131757268.setOnClickListener(null);
      view2131757268 = null;

      // Target is cleared last, after every field and listener has been reset, so a later call
      // hits the check above.
      this.target = null;
    }
  }
}
