/*
 * Fills the six view fields of the maintenance fragment from an inflated layout and clears them
 * again. bind builds an InnerUnbinder, whose constructor looks up each view by id and casts it to
 * the field's type before bind returns; unbind nulls those fields and then its own target
 * reference.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class OldHouseCustomerMaintenanceFragment$$ViewBinder<T extends OldHouseCustomerMaintenanceFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OldHouseCustomerMaintenanceFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a missing id or a view of another type makes
      // findRequiredViewAsType fail, and the quoted field name in the message tells which one.
      target.mLlFilter = finder.findRequiredViewAsType(source, R.id.ll_filter, "field 'mLlFilter'", LinearLayout.class);
      target.mRvFilter = finder.findRequiredViewAsType(source, R.id.rv_filter, "field 'mRvFilter'", RecyclerView.class);
      target.mRvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", NestedScrollView.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      target.mTvEmptyView = finder.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'mTvEmptyView'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks an instance that was already unbound, so a second unbind call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLlFilter = null;
      target.mRvFilter = null;
      target.mRvList = null;
      target.mScrollView = null;
      target.mEmptyView = null;
      target.mTvEmptyView = null;

      this.target = null;
    }
  }
}
