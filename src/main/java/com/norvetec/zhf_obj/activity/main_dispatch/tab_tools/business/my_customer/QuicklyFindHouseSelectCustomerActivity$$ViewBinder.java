/*
 * Binds the three annotated views of the customer-selection activity and later clears them. The
 * InnerUnbinder constructor looks up each view by id in source and assigns it to the matching
 * target field; unbind sets those fields and its own target reference to null. A second unbind
 * call throws because the target is already null.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class QuicklyFindHouseSelectCustomerActivity$$ViewBinder<T extends QuicklyFindHouseSelectCustomerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends QuicklyFindHouseSelectCustomerActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and typed: a missing id or wrong view class makes binding fail,
      // naming the quoted field in the message.
      target.mLlSearch = finder.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
      target.mSearchView = finder.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", ImitationIOSEditText.class);
      target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", NZListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against unbinding twice, since target was nulled by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLlSearch = null;
      target.mSearchView = null;
      target.mListView = null;

      this.target = null;
    }
  }
}
