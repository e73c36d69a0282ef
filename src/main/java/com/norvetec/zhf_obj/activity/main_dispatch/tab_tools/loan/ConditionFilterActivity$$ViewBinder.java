/*
 * Connects ConditionFilterActivity's view fields and click handling to its layout, and later
 * undoes that. bind creates an InnerUnbinder whose constructor looks up each view by id in source
 * and assigns the typed views to the activity's fields. It also routes clicks on the two date
 * rows, the confirm button and the clear button to the single onViewClicked method. The unbinder
 * keeps the four clickable views so that unbind can detach their listeners, and unbind may run
 * only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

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
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ConditionFilterActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can clear the click listener on the select_deal_date row.
     */
    private View view2131755908;

    private View view2131755915;

    private View view2131755035;

    private View view2131755865;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each findRequired lookup fails at bind time if the id is absent from source; the quoted
      // text only names the field in that failure message.
      target.mStartDealDate = finder.findRequiredViewAsType(source, R.id.start_deal_date, "field 'mStartDealDate'", TextView.class);
      target.mEndDealDate = finder.findRequiredViewAsType(source, R.id.end_deal_date, "field 'mEndDealDate'", TextView.class);
      view = finder.findRequiredView(source, R.id.select_deal_date, "field 'mSelectDealDate' and method 'onViewClicked'");
      target.mSelectDealDate = (LinearLayout) finder.castView(view, R.id.select_deal_date, "field 'mSelectDealDate'");
      view2131755908 = view;
      // All four listeners call the same onViewClicked, which tells the sources apart by view id;
      // the debouncing base drops taps that follow too quickly.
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
      view2131755915 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLvList = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", ScrollViewWithListView.class);
      // The confirm and clear views get no field on the activity; they are looked up only to
      // attach a listener.
      view = finder.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
      view2131755035 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
      view2131755865 = view;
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
      // A second unbind finds target null and throws, so unbind must be called once per bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mStartDealDate = null;
      target.mEndDealDate = null;
      target.mSelectDealDate = null;
      target.mStartDate = null;
      target.mEndDate = null;
      target.mSelectDate = null;
      target.mLvList = null;

      // Removing the listeners stops the views from holding the activity through the target
      // captured by each anonymous listener.
      view2131755908.setOnClickListener(null);
      view2131755908 = null;
      view2131755915.setOnClickListener(null);
      view2131755915 = null;
      view2131755035.setOnClickListener(null);
      view2131755035 = null;
      view2131755865.setOnClickListener(null);
      view2131755865 = null;

      this.target = null;
    }
  }
}
