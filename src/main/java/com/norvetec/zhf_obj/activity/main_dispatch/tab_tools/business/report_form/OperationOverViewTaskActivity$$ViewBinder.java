/*
 * Connects the views of the task activity's layout to fields on that activity, and sends clicks on
 * four of those views to its single onViewClicked method. bind hands all the work to the
 * InnerUnbinder constructor, so every field is filled before bind returns. unbind reverses this
 * exactly once: it nulls the fields, removes the four click listeners and then drops the target.
 * The activity should touch these fields only between the two calls, because they are null before
 * bind and after unbind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_form;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class OperationOverViewTaskActivity$$ViewBinder<T extends OperationOverViewTaskActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run inside the constructor, so a view id missing from the layout, or a view of
    // the wrong type, makes bind throw at once instead of leaving a null field to fail later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OperationOverViewTaskActivity> implements Unbinder {
    /**
     * The clickable views are also kept here because unbind nulls the target's fields before it
     * removes the listeners, so by then it could not reach the views through the activity.
     */
    private View viewTvSelectFilter;

    private View viewTvSelectOperate;

    private View viewIvDate;

    private View viewTvEmptyView;

    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The quoted description only appears in the exception message when the id is missing or the
      // cast fails; here one looked-up view both fills a field and receives a listener.
      view = finder.findRequiredView(source, R.id.tv_select_filter, "field 'mTvSelectFilter' and method 'onViewClicked'");
      target.mTvSelectFilter = finder.castView(view, R.id.tv_select_filter, "field 'mTvSelectFilter'");
      viewTvSelectFilter = view;
      // The listener captures the constructor's target parameter, not this.target, so the view
      // keeps the activity reachable until unbind removes the listener; ButterKnife's debouncing
      // base class drops a repeat click that arrives before the previous one has finished being
      // handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // onViewClicked receives the clicked view as its argument, which is how one method can serve
      // all four clickable views.
      view = finder.findRequiredView(source, R.id.tv_select_operate, "field 'mTvSelectOperate' and method 'onViewClicked'");
      target.mTvSelectOperate = finder.castView(view, R.id.tv_select_operate, "field 'mTvSelectOperate'");
      viewTvSelectOperate = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views bound through findRequiredViewAsType get no listener, so they need no saved
      // reference for unbind.
      target.mLlSelectFiltet = finder.findRequiredViewAsType(source, R.id.ll_select_filtet, "field 'mLlSelectFiltet'", LinearLayout.class);
      target.mRvDate = finder.findRequiredViewAsType(source, R.id.rv_date, "field 'mRvDate'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.iv_date, "field 'mIvDate' and method 'onViewClicked'");
      target.mIvDate = finder.castView(view, R.id.iv_date, "field 'mIvDate'");
      viewIvDate = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
      target.mLlDate = finder.findRequiredViewAsType(source, R.id.ll_date, "field 'mLlDate'", LinearLayout.class);
      target.mTvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
      target.mTvTips = finder.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
      target.mLlTips = finder.findRequiredViewAsType(source, R.id.ll_tips, "field 'mLlTips'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView' and method 'onViewClicked'");
      target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
      viewTvEmptyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NZListView.class);
      target.mLayout = finder.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or any call after the target was released, throws here instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvSelectFilter = null;
      target.mTvSelectOperate = null;
      target.mLlSelectFiltet = null;
      target.mRvDate = null;
      target.mIvDate = null;
      target.mTvDate = null;
      target.mLlDate = null;
      target.mTvNum = null;
      target.mTvTips = null;
      target.mLlTips = null;
      target.mTvEmptyView = null;
      target.mEmptyView = null;
      target.mListview = null;
      target.mLayout = null;

      // The saved views are used here because the matching activity fields were already set to
      // null above.
      viewTvSelectFilter.setOnClickListener(null);
      viewTvSelectFilter = null;
      viewTvSelectOperate.setOnClickListener(null);
      viewTvSelectOperate = null;
      viewIvDate.setOnClickListener(null);
      viewIvDate = null;
      viewTvEmptyView.setOnClickListener(null);
      viewTvEmptyView = null;

      // Clearing the target last is what makes the null check at the top catch a repeated call.
      this.target = null;
    }
  }
}
