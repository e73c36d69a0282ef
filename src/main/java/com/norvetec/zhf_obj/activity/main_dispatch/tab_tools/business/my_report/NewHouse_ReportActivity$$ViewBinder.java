/*
 * Binds the report screen's views to fields of a NewHouse_ReportActivity and routes debounced taps
 * on the date selector to its onViewClicked. bind hands the work to an InnerUnbinder, whose
 * constructor does every lookup and keeps the target and the clicked view. unbind later nulls
 * those fields and detaches the listener, and it can run only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class NewHouse_ReportActivity$$ViewBinder<T extends NewHouse_ReportActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewHouse_ReportActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener after the target's own field has already been
     * nulled.
     */
    private View mTvSelectDateView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mTimeLayout = finder.findRequiredViewAsType(source, R.id.time_layout, "field 'mTimeLayout'", LinearLayout.class);
      target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", NZListView.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      // One lookup serves both the field and the click binding, so the description names both uses
      // in case the view is missing.
      View view = finder.findRequiredView(source, R.id.tv_select_date, "field 'mTvSelectDate' and method 'onViewClicked'");
      target.mTvSelectDate = (TextView) finder.castView(view, R.id.tv_select_date, "field 'mTvSelectDate'");
      mTvSelectDateView = view;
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
      // The target is cleared at the end of unbind, so a second call lands here and throws instead
      // of touching null fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTimeLayout = null;
      target.mListView = null;
      target.mEmptyView = null;
      target.mTvSelectDate = null;

      mTvSelectDateView.setOnClickListener(null);
      mTvSelectDateView = null;

      this.target = null;
    }
  }
}
