/*
 * Butter Knife binder for SelectPersonActivity. bind() creates an InnerUnbinder, whose constructor
 * looks up seven views into the activity's fields and attaches debounced click handlers to three
 * of them. unbind() clears the fields and detaches the handlers, and it may run only once per
 * binding.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.focus;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * Binds the person list and the time rows, and routes confirm and the two time rows to onViewClicked.
 */
public class SelectPersonActivity$$ViewBinder<T extends SelectPersonActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder owns the bindings; the caller keeps it so it can call unbind() when
    // the views go away.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SelectPersonActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here only so unbind() can remove their listeners.
     */
    private View tvConfirmView;

    private View rlTimeView;

    private View rlEachTimeView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup throws if the id is missing from the layout, so a mismatched layout
      // fails at bind time rather than later with a null field.
      target.mRvList = finder.findRequiredViewAsType(source, R.id.expandable_list, "field 'mRvList'", ExpandableListView.class);
      target.mLlTime = finder.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
      target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
      tvConfirmView = view;
      // The debouncing listener ignores further clicks until the current one has been handled, so
      // a fast double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // onViewClicked receives the clicked view and must tell the three sources apart by its
          // id.
          target.onViewClicked(p0);
        }
      });
      target.mTvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
      target.mTvEachTime = finder.findRequiredViewAsType(source, R.id.tv_each_time, "field 'mTvEachTime'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_time, "field 'mRlTime' and method 'onViewClicked'");
      target.mRlTime = finder.castView(view, R.id.rl_time, "field 'mRlTime'");
      rlTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_each_time, "field 'mRlEachTime' and method 'onViewClicked'");
      target.mRlEachTime = finder.castView(view, R.id.rl_each_time, "field 'mRlEachTime'");
      rlEachTimeView = view;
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
      // A second unbind() fails here because the first one already nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRvList = null;
      target.mLlTime = null;
      target.mTvConfirm = null;
      target.mTvTime = null;
      target.mTvEachTime = null;
      target.mRlTime = null;
      target.mRlEachTime = null;

      // Removing the listeners stops these views from reaching the activity through the anonymous
      // handlers.
      tvConfirmView.setOnClickListener(null);
      tvConfirmView = null;
      rlTimeView.setOnClickListener(null);
      rlTimeView = null;
      rlEachTimeView.setOnClickListener(null);
      rlEachTimeView = null;

      this.target = null;
    }
  }
}
