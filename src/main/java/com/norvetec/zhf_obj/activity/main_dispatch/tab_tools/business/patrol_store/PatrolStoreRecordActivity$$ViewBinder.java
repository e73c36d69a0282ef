/*
 * Binds the activity's layout views into its fields and routes taps on the department and staff
 * rows to its onViewClicked method. bind creates an InnerUnbinder, whose constructor looks up each
 * view in source, assigns it to the target and attaches click listeners. unbind later clears those
 * fields and listeners and drops the target, so it must follow a successful bind and can run only
 * once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.patrol_store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class PatrolStoreRecordActivity$$ViewBinder<T extends PatrolStoreRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PatrolStoreRecordActivity> implements Unbinder {
    protected T target;

    /**
     * These two rows are kept here, apart from the target's fields, so unbind can still detach
     * their click listeners after the target's fields are nulled.
     */
    private View llDepartmentView;

    private View llStaffView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mTvStore = finder.findRequiredViewAsType(source, R.id.tv_store, "field 'mTvStore'", TextView.class);
      // The lookup is required: ButterKnife throws when source has no view with this id, so a
      // layout missing the row fails at bind time.
      View view = finder.findRequiredView(source, R.id.ll_department, "field 'mLlDepartment' and method 'onViewClicked'");
      target.mLlDepartment = finder.castView(view, R.id.ll_department, "field 'mLlDepartment'");
      llDepartmentView = view;
      // Taps on the row reach onViewClicked; the debouncing listener suppresses rapid repeat
      // clicks, so a double tap does not open the selection screen twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvStaff = finder.findRequiredViewAsType(source, R.id.tv_staff, "field 'mTvStaff'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_staff, "field 'mLlStaff' and method 'onViewClicked'");
      target.mLlStaff = finder.castView(view, R.id.ll_staff, "field 'mLlStaff'");
      llStaffView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NZListView.class);
      target.mVSearch = finder.findRequiredView(source, R.id.v_search, "field 'mVSearch'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of touching
      // cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvStore = null;
      target.mLlDepartment = null;
      target.mTvStaff = null;
      target.mLlStaff = null;
      target.mListview = null;
      target.mVSearch = null;

      // Listeners are removed because each anonymous listener holds the target, and the row views
      // could otherwise keep the activity alive.
      llDepartmentView.setOnClickListener(null);
      llDepartmentView = null;
      llStaffView.setOnClickListener(null);
      llStaffView = null;

      this.target = null;
    }
  }
}
