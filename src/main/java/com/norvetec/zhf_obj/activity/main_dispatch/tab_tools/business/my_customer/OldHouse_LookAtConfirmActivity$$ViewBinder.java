/*
 * Looks up the list, customer block, name, phone and empty-view widgets of the
 * viewing-confirmation activity by id and stores them in its fields. unbind clears those same five
 * fields and throws IllegalStateException if it runs a second time.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class OldHouse_LookAtConfirmActivity$$ViewBinder<T extends OldHouse_LookAtConfirmActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups happen in the unbinder's constructor, so a missing or wrongly typed view fails
    // during bind.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OldHouse_LookAtConfirmActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", NZListView.class);
      target.mLLCustomer = finder.findRequiredViewAsType(source, R.id.ll_customer, "field 'mLLCustomer'", LinearLayout.class);
      target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
      target.mTvTel = finder.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // After the first unbind the target is null, so any later call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mListView = null;
      target.mLLCustomer = null;
      target.mTvName = null;
      target.mTvTel = null;
      target.mEmptyView = null;

      this.target = null;
    }
  }
}
