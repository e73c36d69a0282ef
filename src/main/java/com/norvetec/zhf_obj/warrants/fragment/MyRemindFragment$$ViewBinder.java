/*
 * Looks up the fragment's single RecyclerView at R.id.recyclerView into mRecyclerView and nulls it
 * on unbind. bind builds an InnerUnbinder that does the lookup at construction and keeps the
 * target until unbind.
 */
package com.norvetec.zhf_obj.warrants.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * Binds MyRemindFragment's annotated views; every lookup is required, so a layout without one of
 * these ids fails at bind time.
 */
public class MyRemindFragment$$ViewBinder<T extends MyRemindFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyRemindFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind lands here, since the first nulls target as its last step.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRecyclerView = null;

      this.target = null;
    }
  }
}
