/*
 * Connects MyDepDeductConfirmListActivity's annotated view fields to the views of its layout and
 * releases them later. bind returns an InnerUnbinder whose constructor looks up each required view
 * by id, checks its type and assigns it to the activity field. unbind sets the same six fields
 * back to null and drops its reference to the activity.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class MyDepDeductConfirmListActivity$$ViewBinder<T extends MyDepDeductConfirmListActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new MyDepDeductConfirmListActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyDepDeductConfirmListActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The lookups need the layout already set on the activity; findRequiredViewAsType throws
      // when a view is missing or has a different type.
      target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", NZListView.class);
      target.mTvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
      target.mLlConfirm = finder.findRequiredViewAsType(source, R.id.ll_confirm, "field 'mLlConfirm'", LinearLayout.class);
      target.mTvSure = finder.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
      target.mTvEmptyView = finder.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'mTvEmptyView'", TextView.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mListView = null;
      target.mTvDate = null;
      target.mLlConfirm = null;
      target.mTvSure = null;
      target.mTvEmptyView = null;
      target.mEmptyView = null;

      this.target = null;
    }
  }
}
