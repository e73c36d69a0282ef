/*
 * Binds the views of OldHouse_GoSeeNumActivity's layout to its fields and routes taps on four of
 * them to its onViewClicked handler. bind passes the work to InnerUnbinder. Its constructor looks
 * up every view at once, and its unbind reverses that. The four clickable views are held in fields
 * between the two calls so their listeners can be detached later. Each binding can be unbound only
 * once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.IconButton;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class OldHouse_GoSeeNumActivity$$ViewBinder<T extends OldHouse_GoSeeNumActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views for the life of one binding; the target reference
   * also marks whether the binding is still live.
   */
  protected static class InnerUnbinder<T extends OldHouse_GoSeeNumActivity> implements Unbinder {
    protected T target;

    private View view2131756924;

    private View view2131756015;

    private View view2131758491;

    private View view2131755390;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails with the quoted description if the id is absent, so the layout
      // must contain every id used here.
      target.mNum = finder.findRequiredViewAsType(source, R.id.num, "field 'mNum'", TextView.class);
      // One lookup serves both a field and the click handler: the view is cast for the field, kept
      // for unbind, then given a listener.
      view = finder.findRequiredView(source, R.id.select_time, "field 'mSelectTime' and method 'onViewClicked'");
      target.mSelectTime = (TextView) finder.castView(view, R.id.select_time, "field 'mSelectTime'");
      view2131756924 = view;
      // The debouncing listener drops repeat clicks that arrive in quick succession before they
      // reach onViewClicked, which tells the buttons apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.transaction, "field 'mTradeType' and method 'onViewClicked'");
      target.mTradeType = (IconButton) finder.castView(view, R.id.transaction, "field 'mTradeType'");
      view2131756015 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.use, "field 'mUsage' and method 'onViewClicked'");
      target.mUsage = (IconButton) finder.castView(view, R.id.use, "field 'mUsage'");
      view2131758491 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mListView = finder.findRequiredViewAsType(source, R.id.customer_list, "field 'mListView'", NZListView.class);
      target.screeningLayout = finder.findRequiredViewAsType(source, R.id.screening_layout, "field 'screeningLayout'", LinearLayout.class);
      target.ll_title = finder.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      target.mRvDepartment = finder.findRequiredViewAsType(source, R.id.rv_department, "field 'mRvDepartment'", RecyclerView.class);
      target.mRlDepartment = finder.findRequiredViewAsType(source, R.id.rl_department, "field 'mRlDepartment'", RelativeLayout.class);
      // iv_more has no field in the activity, so it is kept here only so its listener can be
      // cleared later.
      view = finder.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
      view2131755390 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields lets the activity's views be released even if the activity itself stays
      // referenced.
      target.mNum = null;
      target.mSelectTime = null;
      target.mTradeType = null;
      target.mUsage = null;
      target.mListView = null;
      target.screeningLayout = null;
      target.ll_title = null;
      target.mEmptyView = null;
      target.mRvDepartment = null;
      target.mRlDepartment = null;

      // Listeners are removed before the view references are dropped, so none of the four views
      // can call back into the target afterwards.
      view2131756924.setOnClickListener(null);
      view2131756924 = null;
      view2131756015.setOnClickListener(null);
      view2131756015 = null;
      view2131758491.setOnClickListener(null);
      view2131758491 = null;
      view2131755390.setOnClickListener(null);
      view2131755390 = null;

      // Cleared last, so the guard above trips only after a complete unbind.
      this.target = null;
    }
  }
}
