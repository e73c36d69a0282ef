/*
 * Binds the three views that EarnestMoneyListActivity uses and later releases them. Bind looks up
 * each required view in source by resource id, casts it to the field's type and stores it on the
 * activity. The unbinder it returns sets those same fields back to null. The unbinder's target
 * reference also records whether unbind has already run.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class EarnestMoneyListActivity$$ViewBinder<T extends EarnestMoneyListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EarnestMoneyListActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // ButterKnife's findRequiredViewAsType fails when the id is missing from source or the view
      // has another type, and the quoted field name labels that failure.
      target.mLlSearch = finder.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
      target.search = finder.findRequiredViewAsType(source, R.id.searchView, "field 'search'", ImitationIOSEditText.class);
      target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", NZListView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind call throws here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLlSearch = null;
      target.search = null;
      target.listView = null;

      this.target = null;
    }
  }
}
