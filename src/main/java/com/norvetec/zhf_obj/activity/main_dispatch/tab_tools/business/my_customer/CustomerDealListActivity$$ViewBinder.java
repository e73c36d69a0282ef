/*
 * Binds the three view fields of the deal-list activity to views found in the source, and clears
 * them again later. bind returns an InnerUnbinder whose constructor looks up each view by id
 * through the Finder and casts it to the field's type. unbind nulls those fields and then its own
 * target reference, so a second unbind call throws IllegalStateException.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class CustomerDealListActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.CustomerDealListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.CustomerDealListActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id cannot be found in source; the quoted field name
      // is the text it reports in that case.
      target.mLlSearch = finder.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
      target.mSearchView = finder.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", ImitationIOSEditText.class);
      target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", NZListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLlSearch = null;
      target.mSearchView = null;
      target.mListView = null;

      this.target = null;
    }
  }
}
