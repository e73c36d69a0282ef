/*
 * Wires CeritificateLinkActivity's search box, list, clean button and confirm button through
 * ButterKnife. The InnerUnbinder constructor assigns the four fields and hooks the two buttons to
 * onViewClicked, and unbind clears fields and listeners. Only the two buttons are kept as raw
 * views, since only they carry listeners.
 */
package com.norvetec.zhf_obj.warrants;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * Binds CeritificateLinkActivity's annotated views and routes their clicks to onViewClicked; every
 * lookup is required, so a layout without one of these ids fails at bind time.
 */
public class CeritificateLinkActivity$$ViewBinder<T extends CeritificateLinkActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CeritificateLinkActivity> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can detach this button's listener; confirmView below serves the same role.
     */
    private View btnCleanView;

    private View confirmView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mEditSearch = finder.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_clean, "field 'mBtnClean' and method 'onViewClicked'");
      target.mBtnClean = finder.castView(view, R.id.btn_clean, "field 'mBtnClean'");
      btnCleanView = view;
      // The debounce flag is shared by all such listeners, so one click blocks others until the
      // main thread re-enables it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The list is bound without a listener, so unbind only nulls its field.
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onViewClicked'");
      target.mConfirm = finder.castView(view, R.id.confirm, "field 'mConfirm'");
      confirmView = view;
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
      // A null target marks a finished unbind, so calling it twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mEditSearch = null;
      target.mBtnClean = null;
      target.mRecyclerView = null;
      target.mConfirm = null;

      btnCleanView.setOnClickListener(null);
      btnCleanView = null;
      confirmView.setOnClickListener(null);
      confirmView = null;

      // Setting target to null last is what arms the check above.
      this.target = null;
    }
  }
}
