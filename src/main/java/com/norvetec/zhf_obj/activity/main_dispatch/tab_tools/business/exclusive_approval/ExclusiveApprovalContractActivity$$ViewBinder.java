/*
 * Looks up the activity's tab bar, date-range row, its four text views and the pager by layout id,
 * stores them in the activity's fields, and routes clicks on the date-range row to onViewClicked.
 * bind creates an InnerUnbinder, whose constructor does every lookup at once. Its unbind undoes
 * this: it nulls the fields and detaches the click listener, and it can run only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class ExclusiveApprovalContractActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval.ExclusiveApprovalContractActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every lookup happens inside the InnerUnbinder constructor, so views missing from the layout
    // fail here; the returned object is the only way to undo the binding.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval.ExclusiveApprovalContractActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the selection row separately so unbind can still remove its click listener after the
     * activity's field has been nulled.
     */
    private View view2131756367;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
      View view;
      // One required lookup serves both the field and the click binding; castView then checks that
      // the view is a RelativeLayout before it is stored.
      view = finder.findRequiredView(source, R.id.rl_selection, "field 'mRlSelection' and method 'onViewClicked'");
      target.mRlSelection = (RelativeLayout) finder.castView(view, R.id.rl_selection, "field 'mRlSelection'");
      view2131756367 = view;
      // A debouncing listener forwards each click to the activity's onViewClicked with the clicked
      // view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvSelect = finder.findRequiredViewAsType(source, R.id.tv_selection_select, "field 'mTvSelect'", TextView.class);
      target.mTvSelectionStart = finder.findRequiredViewAsType(source, R.id.tv_selection_start, "field 'mTvSelectionStart'", TextView.class);
      target.mTvSelection = finder.findRequiredViewAsType(source, R.id.tv_selection, "field 'mTvSelection'", TextView.class);
      target.mTvSelectionEnd = finder.findRequiredViewAsType(source, R.id.tv_selection_end, "field 'mTvSelectionEnd'", TextView.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end of the first unbind, so a second call throws instead of
      // touching stale fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTablayout = null;
      target.mRlSelection = null;
      target.mTvSelect = null;
      target.mTvSelectionStart = null;
      target.mTvSelection = null;
      target.mTvSelectionEnd = null;
      target.mViewPager = null;

      view2131756367.setOnClickListener(null);
      view2131756367 = null;

      this.target = null;
    }
  }
}
