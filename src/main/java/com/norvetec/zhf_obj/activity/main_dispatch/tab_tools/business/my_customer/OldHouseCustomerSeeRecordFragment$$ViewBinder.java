/*
 * Binds the fragment's nine view fields from a layout source and clears them again, using
 * ButterKnife's Finder. bind creates an InnerUnbinder whose constructor looks up each required
 * view by id and type and stores it on the target. unbind nulls those same fields and drops the
 * target reference, so a second call throws IllegalStateException.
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

public class OldHouseCustomerSeeRecordFragment$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouseCustomerSeeRecordFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Every lookup runs in the constructor, so the returned Unbinder already holds a fully bound
    // target.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouseCustomerSeeRecordFragment> implements Unbinder {
    /**
     * Non-null only from binding until unbind; null marks the bindings as cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails if the id is absent from source or the view is not of the given
      // class; the quoted string names the field in that error.
      target.mRvFilter = finder.findRequiredViewAsType(source, R.id.rv_filter, "field 'mRvFilter'", RecyclerView.class);
      target.mTvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
      target.mTvRecentSee = finder.findRequiredViewAsType(source, R.id.tv_recent_see, "field 'mTvRecentSee'", TextView.class);
      target.mTvSeeTime = finder.findRequiredViewAsType(source, R.id.tv_see_time, "field 'mTvSeeTime'", TextView.class);
      target.mTvAppointmentTime = finder.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'mTvAppointmentTime'", TextView.class);
      target.mRvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", NestedScrollView.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      target.mTvEmptyView = finder.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'mTvEmptyView'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Guards against unbinding twice, because the fields below would otherwise be cleared
      // against no target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRvFilter = null;
      target.mTvNum = null;
      target.mTvRecentSee = null;
      target.mTvSeeTime = null;
      target.mTvAppointmentTime = null;
      target.mRvList = null;
      target.mScrollView = null;
      target.mEmptyView = null;
      target.mTvEmptyView = null;

      // Dropping the target here is what makes a repeated unbind hit the check above.
      this.target = null;
    }
  }
}
