/*
 * Binds a SelectApproverActivity's views to its fields and click handler, and later clears them.
 * The InnerUnbinder constructor looks up each view by resource id in source and assigns it to the
 * matching target field. It also routes clicks on the confirm and linker views to onViewClicked.
 * The returned Unbinder keeps the target and those two views until unbind clears everything, so
 * unbind can succeed only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class SelectApproverActivity$$ViewBinder<T extends SelectApproverActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run here, so the target's layout must already contain every id below. A missing
    // required view makes the finder throw.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SelectApproverActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the click listener set on this view.
     */
    private View tvConfirmView;

    private View tvLinkerView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mSearch = finder.findRequiredViewAsType(source, R.id.search_view, "field 'mSearch'", ImitationIOSEditText.class);
      target.mLlStaff = finder.findRequiredViewAsType(source, R.id.ll_staff, "field 'mLlStaff'", LinearLayout.class);
      target.mLvStaff = finder.findRequiredViewAsType(source, R.id.lv_staff, "field 'mLvStaff'", NZListView.class);
      target.mTvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
      target.mRlConfirm = finder.findRequiredViewAsType(source, R.id.rl_confirm, "field 'mRlConfirm'", RelativeLayout.class);
      // The view is looked up once, then cast for the field and reused for the listener. The
      // description names both uses for the finder's error message.
      View view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
      target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
      tvConfirmView = view;
      // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
      // reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_linker, "field 'mTvLinker' and method 'onViewClicked'");
      target.mTvLinker = finder.castView(view, R.id.tv_linker, "field 'mTvLinker'");
      tvLinkerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvDepartment = finder.findRequiredViewAsType(source, R.id.tv_department, "field 'mTvDepartment'", TextView.class);
      target.mLlNav = finder.findRequiredViewAsType(source, R.id.ll_nav, "field 'mLlNav'", LinearLayout.class);
      target.mRvDepartment = finder.findRequiredViewAsType(source, R.id.rv_department, "field 'mRvDepartment'", RecyclerView.class);
      target.mLlDepartment = finder.findRequiredViewAsType(source, R.id.ll_department, "field 'mLlDepartment'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mSearch = null;
      target.mLlStaff = null;
      target.mLvStaff = null;
      target.mTvNum = null;
      target.mRlConfirm = null;
      target.mTvConfirm = null;
      target.mTvLinker = null;
      target.mTvDepartment = null;
      target.mLlNav = null;
      target.mRvDepartment = null;
      target.mLlDepartment = null;

      // Listeners are removed before the view references are dropped, so these views stop calling
      // back into the activity.
      tvConfirmView.setOnClickListener(null);
      tvConfirmView = null;
      tvLinkerView.setOnClickListener(null);
      tvLinkerView = null;

      // Clearing target last is what the null check at the top relies on.
      this.target = null;
    }
  }
}
