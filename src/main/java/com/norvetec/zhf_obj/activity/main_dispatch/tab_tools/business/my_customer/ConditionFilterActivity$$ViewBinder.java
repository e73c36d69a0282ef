/*
 * Binds the filter screen's views to the activity's fields and routes clicks on four views to its
 * onViewClicked method. The unbinder keeps its own reference to each of the four clickable views,
 * including confirm and tv_clear, which have no activity field, so that unbind can remove every
 * listener. Construction looks up and assigns everything. unbind clears the fields, detaches the
 * listeners and finally drops the activity reference.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.ScrollViewWithListView;

public class ConditionFilterActivity$$ViewBinder<T extends ConditionFilterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ConditionFilterActivity> implements Unbinder {
    protected T target;
    private View selectDealDateView;
    private View selectDateView;
    private View confirmView;
    private View tvClearView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;
      // view is reused for each clickable lookup and, after each one, is also saved in the
      // matching ...View field.
      View view;
      target.mStartDealDate = finder.findRequiredViewAsType(source, R.id.start_deal_date, "field 'mStartDealDate'", TextView.class);
      target.mEndDealDate = finder.findRequiredViewAsType(source, R.id.end_deal_date, "field 'mEndDealDate'", TextView.class);
      // findRequiredView fetches the view without a cast, so the same object can both be cast into
      // the field and receive the listener; castView then checks that it is a LinearLayout.
      view = finder.findRequiredView(source, R.id.select_deal_date, "field 'mSelectDealDate' and method 'onViewClicked'");
      target.mSelectDealDate = (LinearLayout) finder.castView(view, R.id.select_deal_date, "field 'mSelectDealDate'");
      selectDealDateView = view;
      // DebouncingOnClickListener ignores a click that follows too closely after one it has just
      // passed on, across all such listeners, so a quick double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mStartDate = finder.findRequiredViewAsType(source, R.id.start_date, "field 'mStartDate'", TextView.class);
      target.mEndDate = finder.findRequiredViewAsType(source, R.id.end_date, "field 'mEndDate'", TextView.class);
      view = finder.findRequiredView(source, R.id.select_date, "field 'mSelectDate' and method 'onViewClicked'");
      target.mSelectDate = (LinearLayout) finder.castView(view, R.id.select_date, "field 'mSelectDate'");
      selectDateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLvList = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", ScrollViewWithListView.class);
      target.mLlDealDate = finder.findRequiredViewAsType(source, R.id.ll_deal_date, "field 'mLlDealDate'", LinearLayout.class);
      // confirm and tv_clear have no activity field, so only the listener is set and the view is
      // kept for unbind.
      view = finder.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
      confirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
      tvClearView = view;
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
      // Calling unbind twice throws here, so these bindings can be released just once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mStartDealDate = null;
      target.mEndDealDate = null;
      target.mSelectDealDate = null;
      target.mStartDate = null;
      target.mEndDate = null;
      target.mSelectDate = null;
      target.mLvList = null;
      target.mLlDealDate = null;

      // Each listener is removed before its reference is dropped, so the views no longer call into
      // the released activity.
      selectDealDateView.setOnClickListener(null);
      selectDealDateView = null;
      selectDateView.setOnClickListener(null);
      selectDateView = null;
      confirmView.setOnClickListener(null);
      confirmView = null;
      tvClearView.setOnClickListener(null);
      tvClearView = null;

      this.target = null;
    }
  }
}
