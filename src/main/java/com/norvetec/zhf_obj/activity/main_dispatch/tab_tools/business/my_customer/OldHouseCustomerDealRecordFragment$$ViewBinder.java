/*
 * Binds the six view fields of OldHouseCustomerDealRecordFragment by looking up each id in the
 * given source. It returns an unbinder that later nulls those same fields. bind must run before
 * the fragment touches any of these fields, and unbind may run only once.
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

public class OldHouseCustomerDealRecordFragment$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouseCustomerDealRecordFragment> implements ViewBinder<T> {
  @Override
  public butterknife.Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouseCustomerDealRecordFragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup uses findRequiredViewAsType, so a missing id or a view of another class fails
     * here during binding. The quoted field name appears in the error message.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mRvFilter = finder.findRequiredViewAsType(source, R.id.rv_filter, "field 'mRvFilter'", RecyclerView.class);
      target.mTvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
      target.mRvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", NestedScrollView.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      target.mTvEmptyView = finder.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'mTvEmptyView'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Clearing target at the end makes a second unbind throw here instead of silently running
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling each field drops the fragment's references to the bound views.
      target.mRvFilter = null;
      target.mTvNum = null;
      target.mRvList = null;
      target.mScrollView = null;
      target.mEmptyView = null;
      target.mTvEmptyView = null;

      this.target = null;
    }
  }
}
