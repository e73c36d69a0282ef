/*
 * Fills MyOrderActivity's masking view, search box and list from the given source and clears them
 * on unbind. bind hands all work to the InnerUnbinder constructor, and the Unbinder it returns
 * keeps the target until unbind nulls the three fields and its own reference.
 */
package com.norvetec.zhf_obj.warrants;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;

/**
 * Binds MyOrderActivity's annotated views; every lookup is required, so a layout without one of
 * these ids fails at bind time.
 */
public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyOrderActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mMasking = finder.findRequiredViewAsType(source, R.id.masking, "field 'mMasking'", View.class);
      target.mSearchView = finder.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", ImitationIOSEditText.class);
      // The layout id is recycleView while the field is mRecyclerView, so a rename must touch both
      // sides.
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Reached on a second unbind, since the first one nulls target at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mMasking = null;
      target.mSearchView = null;
      target.mRecyclerView = null;

      this.target = null;
    }
  }
}
