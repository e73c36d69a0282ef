/*
 * Connects the activity's view fields and its shared click handler to the views found in the given
 * source. bind hands the work to an InnerUnbinder, whose constructor looks up each required view
 * by id, stores it in the target and gives three views a click listener that calls onViewClicked.
 * The unbinder keeps those three clickable views so that unbind can detach their listeners. unbind
 * clears the target's fields and works only once: a second call finds target already cleared and
 * throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.new_house;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class NewHouseStatisticsDetailActivity$$ViewBinder<T extends NewHouseStatisticsDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewHouseStatisticsDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so that unbind can remove this view's click listener; the same view is also stored
     * in target.selectTime.
     */
    private View view2131756924;

    private View view2131755390;

    private View view2131757786;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names the field and method in the exception thrown when the layout
      // has no view with this id.
      view = finder.findRequiredView(source, R.id.select_time, "field 'selectTime' and method 'onViewClicked'");
      target.selectTime = finder.castView(view, R.id.select_time, "field 'selectTime'");
      view2131756924 = view;
      // The debouncing listener drops repeat clicks that arrive before the previous click has been
      // handled, then passes the clicked view on so onViewClicked can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTitles = finder.findRequiredViewAsType(source, R.id.titles, "field 'mTitles'", TextView.class);
      target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", NZListView.class);
      target.mNumber = finder.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      target.mRvDepartment = finder.findRequiredViewAsType(source, R.id.rv_department, "field 'mRvDepartment'", RecyclerView.class);
      target.mRlDepartment = finder.findRequiredViewAsType(source, R.id.rl_department, "field 'mRlDepartment'", RelativeLayout.class);
      // iv_more and tv_empty_view only get a click handler, so the target has no field for them.
      view = finder.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
      view2131755390 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_empty_view, "method 'onViewClicked'");
      view2131757786 = view;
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.selectTime = null;
      target.mTitles = null;
      target.mListView = null;
      target.mNumber = null;
      target.mEmptyView = null;
      target.mRvDepartment = null;
      target.mRlDepartment = null;

      // Removing the listeners stops the views from keeping a reference to the activity after
      // unbinding.
      view2131756924.setOnClickListener(null);
      view2131756924 = null;
      view2131755390.setOnClickListener(null);
      view2131755390 = null;
      view2131757786.setOnClickListener(null);
      view2131757786 = null;

      this.target = null;
    }
  }
}
