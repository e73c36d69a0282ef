/*
 * Binds the approval screen's views into ApproveMainActivity's fields and wires two of them to its
 * onViewClicked handler. bind only creates an InnerUnbinder, and that constructor does every
 * lookup and cast against the source. The unbinder keeps the target and the two clickable views,
 * so unbind can detach both listeners and null every bound field. unbind may run once; a second
 * call throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyGridView;
import com.norvetec.zhf_obj.R;

public class ApproveMainActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.ApproveMainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.ApproveMainActivity> implements Unbinder {
    /**
     * Holds the view whose listener this unbinder installed, so unbind can later remove that
     * listener; the field is named after the resource id value.
     */
    private View view2131755727;

    private View view2131755729;

    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tvUnApproveNumber = finder.findRequiredViewAsType(source, R.id.tv_un_approve_number, "field 'tvUnApproveNumber'", TextView.class);
      // The view is fetched untyped because it serves both as a field and as a listener host; the
      // description names both so a missing view reports both uses.
      View view = finder.findRequiredView(source, R.id.tv_un_approve_see, "field 'tvUnApproveSee' and method 'onViewClicked'");
      target.tvUnApproveSee = (TextView) finder.castView(view, R.id.tv_un_approve_see, "field 'tvUnApproveSee'");
      view2131755727 = view;
      // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
      // click is still being handled, then forwards the view to the activity's shared handler.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvApprovedNumber = finder.findRequiredViewAsType(source, R.id.tv_approved_number, "field 'tvApprovedNumber'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_approved_see, "field 'tvApprovedSee' and method 'onViewClicked'");
      target.tvApprovedSee = (TextView) finder.castView(view, R.id.tv_approved_see, "field 'tvApprovedSee'");
      view2131755729 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Every lookup here is required, so a layout lacking any of these ids fails binding with an
      // exception instead of leaving a null field.
      target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so this check turns a second unbind into an
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvUnApproveNumber = null;
      target.tvUnApproveSee = null;
      target.tvApprovedNumber = null;
      target.tvApprovedSee = null;
      target.gridview = null;

      // The listener is cleared before the reference is dropped; otherwise the view would keep the
      // anonymous listener and, through it, the activity.
      view2131755727.setOnClickListener(null);
      view2131755727 = null;
      view2131755729.setOnClickListener(null);
      view2131755729 = null;

      this.target = null;
    }
  }
}
