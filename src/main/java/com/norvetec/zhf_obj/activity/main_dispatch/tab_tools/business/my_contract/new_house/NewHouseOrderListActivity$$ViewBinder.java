/*
 * Looks up the list, search box, empty view, filter views and three tab views of
 * NewHouseOrderListActivity by layout id and stores them in the activity's fields. Clicks on the
 * department, personal and distributor views are routed to the activity's onViewClicked. bind
 * hands everything to InnerUnbinder, whose constructor does every lookup at once. Its unbind
 * clears the same fields and detaches the three listeners, and it can run only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house;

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

public class NewHouseOrderListActivity$$ViewBinder<T extends NewHouseOrderListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewHouseOrderListActivity> implements Unbinder {
    protected T target;

    /**
     * The three tab views are kept here as well as in the target's fields because unbind nulls
     * those fields first and still needs these references to remove the click listeners.
     */
    private View tvDepartmentView;

    private View tvPersonalView;

    private View tvDistributorView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup throws if the id is absent from source or the view has another class,
      // and the quoted text names the field in that error.
      target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NZListView.class);
      target.mSearchView = finder.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", ImitationIOSEditText.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      // The view is fetched untyped and then cast, because the same View object also needs a
      // listener and is saved for unbind.
      View view = finder.findRequiredView(source, R.id.tv_department, "field 'mTvDepartment' and method 'onViewClicked'");
      target.mTvDepartment = finder.castView(view, R.id.tv_department, "field 'mTvDepartment'");
      tvDepartmentView = view;
      // A debouncing listener drops a tap that arrives before an earlier click has been handled.
      // All three tabs share onViewClicked, which gets the clicked view v so it can tell them
      // apart.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_personal, "field 'mTvPersonal' and method 'onViewClicked'");
      target.mTvPersonal = finder.castView(view, R.id.tv_personal, "field 'mTvPersonal'");
      tvPersonalView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_distributor, "field 'mTvDistributor' and method 'onViewClicked'");
      target.mTvDistributor = finder.castView(view, R.id.tv_distributor, "field 'mTvDistributor'");
      tvDistributorView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.mLlSelectType = finder.findRequiredViewAsType(source, R.id.ll_select_type, "field 'mLlSelectType'", LinearLayout.class);
      target.mTvSelectFilter = finder.findRequiredViewAsType(source, R.id.tv_select_filter, "field 'mTvSelectFilter'", TextView.class);
      target.mTvSelectDate = finder.findRequiredViewAsType(source, R.id.tv_select_date, "field 'mTvSelectDate'", TextView.class);
      target.mLlFilter = finder.findRequiredViewAsType(source, R.id.ll_filter, "field 'mLlFilter'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call fails fast here instead of
      // touching cleared state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mListview = null;
      target.mSearchView = null;
      target.mEmptyView = null;
      target.mTvDepartment = null;
      target.mTvPersonal = null;
      target.mTvDistributor = null;
      target.mLlSelectType = null;
      target.mTvSelectFilter = null;
      target.mTvSelectDate = null;
      target.mLlFilter = null;

      // The anonymous listeners capture target, so they are removed through the saved views; left
      // in place, they would keep the activity reachable from its views.
      tvDepartmentView.setOnClickListener(null);
      tvDepartmentView = null;
      tvPersonalView.setOnClickListener(null);
      tvPersonalView = null;
      tvDistributorView.setOnClickListener(null);
      tvDistributorView = null;

      this.target = null;
    }
  }
}
