/*
 * Binds fifteen views of CustomerDealDetailActivity's layout to its fields by id and later clears
 * them. bind creates an InnerUnbinder, and its constructor does every lookup through the given
 * Finder against source. The returned Unbinder holds the target until unbind sets those fields and
 * its own reference back to null, so each binding can be cleared once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class CustomerDealDetailActivity$$ViewBinder<T extends CustomerDealDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The lookups happen inside the InnerUnbinder constructor, so the fields are filled as soon as
    // bind returns, and the returned object is what later clears them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CustomerDealDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required: the Finder is asked for a view of the stated class, and the quoted
     * field name is the label used in its error text when an id is missing or the type does not
     * match.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
      target.mTvPublic = finder.findRequiredViewAsType(source, R.id.tv_public, "field 'mTvPublic'", TextView.class);
      target.mTvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
      target.mTvTell = finder.findRequiredViewAsType(source, R.id.tv_tell, "field 'mTvTell'", TextView.class);
      target.mIvCall = finder.findRequiredViewAsType(source, R.id.iv_call, "field 'mIvCall'", ImageView.class);
      target.mTvRecord = finder.findRequiredViewAsType(source, R.id.tv_record, "field 'mTvRecord'", TextView.class);
      target.mTvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
      target.mTvCommission = finder.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
      target.mTvLastTime = finder.findRequiredViewAsType(source, R.id.tv_last_time, "field 'mTvLastTime'", TextView.class);
      target.mTvOwner = finder.findRequiredViewAsType(source, R.id.tv_owner, "field 'mTvOwner'", TextView.class);
      target.mRvFilter = finder.findRequiredViewAsType(source, R.id.rv_filter, "field 'mRvFilter'", RecyclerView.class);
      target.mRvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", NestedScrollView.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      target.mTvEmptyView = finder.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'mTvEmptyView'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so calling unbind twice on one
      // binding fails instead of silently passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvName = null;
      target.mTvPublic = null;
      target.mTvStatus = null;
      target.mTvTell = null;
      target.mIvCall = null;
      target.mTvRecord = null;
      target.mTvNumber = null;
      target.mTvCommission = null;
      target.mTvLastTime = null;
      target.mTvOwner = null;
      target.mRvFilter = null;
      target.mRvList = null;
      target.mScrollView = null;
      target.mEmptyView = null;
      target.mTvEmptyView = null;

      // Dropping the reference releases the activity and marks this unbinder as used.
      this.target = null;
    }
  }
}
