/*
 * Binds the five views that MoreDetailActivity fills and later releases them. Bind fetches each
 * required view from source by id, checked against the field's type, and writes it into the
 * activity. Unbind sets the same fields back to null and detaches from the target, so one unbinder
 * serves a single bind/unbind cycle. The two methods must touch the same field set, or a released
 * activity would keep views reachable.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class MoreDetailActivity$$ViewBinder<T extends MoreDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MoreDetailActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The third argument only names the field in the failure reported when the view is missing
      // or of another type.
      target.mRvFieldList = finder.findRequiredViewAsType(source, R.id.rv_field_list, "field 'mRvFieldList'", RecyclerView.class);
      target.mTvDelegateTime = finder.findRequiredViewAsType(source, R.id.tv_delegate_time, "field 'mTvDelegateTime'", TextView.class);
      target.mTvFirst = finder.findRequiredViewAsType(source, R.id.tv_first, "field 'mTvFirst'", TextView.class);
      target.mTvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
      target.mTvBuilding = finder.findRequiredViewAsType(source, R.id.tv_building, "field 'mTvBuilding'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, since target is cleared at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRvFieldList = null;
      target.mTvDelegateTime = null;
      target.mTvFirst = null;
      target.mTvNum = null;
      target.mTvBuilding = null;

      this.target = null;
    }
  }
}
