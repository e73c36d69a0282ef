/*
 * Attaches the three view fields of SelectBrokerListActivity and later detaches them. bind builds
 * an InnerUnbinder, whose constructor looks up each required view by resource id in the source and
 * casts it to the field's declared type. unbind reverses this, so it must follow bind, and it may
 * run only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class SelectBrokerListActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house.SelectBrokerListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned Unbinder is the caller's only handle for clearing these fields later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house.SelectBrokerListActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The string names the field so that a missing or mistyped view can be reported against it.
      target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NZListView.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      target.mSearchVie = finder.findRequiredViewAsType(source, R.id.search_vie, "field 'mSearchVie'", ImitationIOSEditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of silently
      // passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mListview = null;
      target.mEmptyView = null;
      target.mSearchVie = null;

      // Dropping the target reference is what makes any later unbind call fail the check above.
      this.target = null;
    }
  }
}
