/*
 * Butter Knife binding for ChooseUnitActivity. The constructor assigns five required views to the
 * activity's fields and wires the confirm view, through a debouncing listener, to the activity's
 * no-argument onViewClicked(). unbind nulls those fields, removes the confirm listener through the
 * kept confirmView, and clears target, so a second unbind throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.FlowLayout;

public class ChooseUnitActivity$$ViewBinder<T extends ChooseUnitActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChooseUnitActivity> implements Unbinder {
    protected T target;

    /**
     * The confirm view is kept here so its listener can be removed in unbind after target.mConfirm
     * has been nulled.
     */
    private View confirmView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The lookup is required, so the finder throws if R.id.confirm is missing from source.
      View view = finder.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onViewClicked'");
      target.mConfirm = finder.castView(view, R.id.confirm, "field 'mConfirm'");
      confirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // This activity's handler takes no argument, because confirm is its only click source.
          target.onViewClicked();
        }
      });
      target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", NZListView.class);
      target.mFlowLayout = finder.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", FlowLayout.class);
      target.mSearchView = finder.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", ImitationIOSEditText.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end of unbind, so a repeated call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mConfirm = null;
      target.mListView = null;
      target.mFlowLayout = null;
      target.mSearchView = null;
      target.mEmptyView = null;

      // Removing the listener drops the captured target, so the confirm view no longer holds on to
      // the activity.
      confirmView.setOnClickListener(null);
      confirmView = null;

      this.target = null;
    }
  }
}
