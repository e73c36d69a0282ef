/*
 * Finds the views of a DimissionChecklistActivity layout, stores them in the activity's fields,
 * and sends clicks on the title view to its onViewClicked method. bind builds an InnerUnbinder
 * that does this at construction, and unbind later clears the fields and the title's listener.
 * This binder attaches no listener to the two buttons.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_dimission;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * bind only creates the InnerUnbinder. All lookups run in its constructor.
 */
public class DimissionChecklistActivity$$ViewBinder<T extends DimissionChecklistActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DimissionChecklistActivity> implements Unbinder {
    /**
     * Nulled at the end of unbind. A null value makes any later unbind call throw.
     */
    protected T target;

    /**
     * The only clickable view, kept here so unbind can remove its listener after the activity's
     * mTvTitle has been nulled.
     */
    private View mTvTitleView;

    /**
     * Every lookup is required and throws if source lacks the id.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mRvProcess = finder.findRequiredViewAsType(source, R.id.rv_process, "field 'mRvProcess'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
      target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
      mTvTitleView = view;
      // Clicks on the title are debounced and then passed to onViewClicked with the clicked view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Both buttons are bound as fields only. This binder gives them no click handling.
      target.mBtRefuse = finder.findRequiredViewAsType(source, R.id.bt_refuse, "field 'mBtRefuse'", Button.class);
      target.mBtConfirm = finder.findRequiredViewAsType(source, R.id.bt_confirm, "field 'mBtConfirm'", Button.class);
      target.mLlButton = finder.findRequiredViewAsType(source, R.id.ll_button, "field 'mLlButton'", LinearLayout.class);
      target.mLlAddlist = finder.findRequiredViewAsType(source, R.id.ll_addlist, "field 'mLlAddlist'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws on a repeat call, before the null title view could be used.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRvProcess = null;
      target.mTvTitle = null;
      target.mBtRefuse = null;
      target.mBtConfirm = null;
      target.mLlButton = null;
      target.mLlAddlist = null;

      // Detaching the listener stops the title view from calling back into an unbound activity.
      mTvTitleView.setOnClickListener(null);
      mTvTitleView = null;

      this.target = null;
    }
  }
}
