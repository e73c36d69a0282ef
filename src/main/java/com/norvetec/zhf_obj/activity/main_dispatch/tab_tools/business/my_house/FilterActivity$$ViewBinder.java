/*
 * Binds FilterActivity's five view fields to views looked up by id in the given source, and clears
 * them again on unbind. bind creates an InnerUnbinder, whose constructor does every lookup at
 * once. The returned Unbinder can be used only once, because a second unbind throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_house;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyGridView;
import com.norvetec.zhf_obj.R;

public class FilterActivity$$ViewBinder<T extends FilterActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target only while the bindings are live; a null target marks them as cleared.
   */
  protected static class InnerUnbinder<T extends FilterActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: an absent id or a view of another class fails binding with an
      // error naming the field. The layout must therefore supply all five ids with these types.
      target.mGvUsage = finder.findRequiredViewAsType(source, R.id.usage, "field 'mGvUsage'", MyGridView.class);
      target.mConfirm = finder.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", TextView.class);
      target.mTransactionType = finder.findRequiredViewAsType(source, R.id.transaction_type, "field 'mTransactionType'", MyGridView.class);
      target.mExclusive = finder.findRequiredViewAsType(source, R.id.exclusive, "field 'mExclusive'", MyGridView.class);
      target.mOther = finder.findRequiredViewAsType(source, R.id.other, "field 'mOther'", MyGridView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mGvUsage = null;
      target.mConfirm = null;
      target.mTransactionType = null;
      target.mExclusive = null;
      target.mOther = null;

      this.target = null;
    }
  }
}
