/*
 * Connects a RankListActivity to the views of its layout and later cuts that connection again.
 * bind creates an InnerUnbinder, and its constructor does all the work: each required view is
 * looked up through the Finder, cast to its field type and stored on the activity. Five of those
 * views also get a click listener that forwards to the activity's single onViewClicked method.
 * unbind reverses this by nulling the fields, detaching the listeners and dropping the activity,
 * so it must run at most once after a successful bind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.rank;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * ButterKnife's ViewBinder contract: source is the root the Finder searches, usually the activity
 * itself, and the returned Unbinder is the handle for releasing the bindings.
 */
public class RankListActivity$$ViewBinder<T extends RankListActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups run eagerly inside this constructor, so a layout missing any required id fails
    // here, before any field is used, with an error that quotes the description string passed to
    // the Finder.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RankListActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; unbind uses null here to detect a second
     * call.
     */
    protected T target;

    /**
     * Only the five views that receive click listeners are kept, because unbind must reach them to
     * remove the listeners; ll_date and iv_back are held here even though the activity has no
     * field for them.
     */
    private View tvTodayView;
    private View tvThisMonthView;
    private View tvLastMonthView;
    private View llDateView;
    private View ivBackView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mRvDepType = finder.findRequiredViewAsType(source, R.id.rv_dep_type, "field 'mRvDepType'", RecyclerView.class);
      target.mIvAvNo1 = finder.findRequiredViewAsType(source, R.id.iv_av_no1, "field 'mIvAvNo1'", ImageView.class);
      target.mTvNameNo1 = finder.findRequiredViewAsType(source, R.id.tv_name_no1, "field 'mTvNameNo1'", TextView.class);
      target.mTvDepNo1 = finder.findRequiredViewAsType(source, R.id.tv_dep_no1, "field 'mTvDepNo1'", TextView.class);
      target.mTvContentNo1 = finder.findRequiredViewAsType(source, R.id.tv_content_no1, "field 'mTvContentNo1'", TextView.class);
      target.mIvAvNo2 = finder.findRequiredViewAsType(source, R.id.iv_av_no2, "field 'mIvAvNo2'", ImageView.class);
      target.mTvNameNo2 = finder.findRequiredViewAsType(source, R.id.tv_name_no2, "field 'mTvNameNo2'", TextView.class);
      target.mTvDepNo2 = finder.findRequiredViewAsType(source, R.id.tv_dep_no2, "field 'mTvDepNo2'", TextView.class);
      target.mTvContentNo2 = finder.findRequiredViewAsType(source, R.id.tv_content_no2, "field 'mTvContentNo2'", TextView.class);
      target.mIvAvNo3 = finder.findRequiredViewAsType(source, R.id.iv_av_no3, "field 'mIvAvNo3'", ImageView.class);
      target.mTvNameNo3 = finder.findRequiredViewAsType(source, R.id.tv_name_no3, "field 'mTvNameNo3'", TextView.class);
      target.mTvDepNo3 = finder.findRequiredViewAsType(source, R.id.tv_dep_no3, "field 'mTvDepNo3'", TextView.class);
      target.mTvContentNo3 = finder.findRequiredViewAsType(source, R.id.tv_content_no3, "field 'mTvContentNo3'", TextView.class);
      // One local is reused for every clickable view, and each is copied into its own field before
      // the local is overwritten.
      View view;
      view = finder.findRequiredView(source, R.id.tv_today, "field 'mTvToday' and method 'onViewClicked'");
      // The raw View is fetched first and then cast, because the listener is attached to the View
      // while the field needs the concrete type.
      target.mTvToday = finder.castView(view, R.id.tv_today, "field 'mTvToday'");
      tvTodayView = view;
      // The debouncing base class routes clicks through doClick and drops any click that arrives
      // before the previous one has been handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The same handler receives clicks from five views, so onViewClicked has to tell them
          // apart by the id of the view it is given.
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_thismonth, "field 'mTvThisMonth' and method 'onViewClicked'");
      target.mTvThisMonth = finder.castView(view, R.id.tv_thismonth, "field 'mTvThisMonth'");
      tvThisMonthView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_lastmonth, "field 'mTvLastMonth' and method 'onViewClicked'");
      target.mTvLastMonth = finder.castView(view, R.id.tv_lastmonth, "field 'mTvLastMonth'");
      tvLastMonthView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
      target.mIvMyIcon = finder.findRequiredViewAsType(source, R.id.iv_my_icon, "field 'mIvMyIcon'", ImageView.class);
      target.mTvMyName = finder.findRequiredViewAsType(source, R.id.tv_my_name, "field 'mTvMyName'", TextView.class);
      target.mTvMyRank = finder.findRequiredViewAsType(source, R.id.tv_my_rank, "field 'mTvMyRank'", TextView.class);
      target.mTvMyContent = finder.findRequiredViewAsType(source, R.id.tv_my_content, "field 'mTvMyContent'", TextView.class);
      target.mRvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
      target.mRvPerformanceType = finder.findRequiredViewAsType(source, R.id.rv_performance_type, "field 'mRvPerformanceType'", RecyclerView.class);
      target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
      // This view is bound for its click listener only and no activity field receives it.
      view = finder.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
      llDateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The back control goes to the same onViewClicked as the date buttons, so that handler must
      // also cover leaving the screen.
      view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
      ivBackView = view;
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
      // Calling unbind twice throws instead of silently doing nothing, which exposes a doubled
      // teardown.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mTabs = null;
      target.mRvDepType = null;
      target.mIvAvNo1 = null;
      target.mTvNameNo1 = null;
      target.mTvDepNo1 = null;
      target.mTvContentNo1 = null;
      target.mIvAvNo2 = null;
      target.mTvNameNo2 = null;
      target.mTvDepNo2 = null;
      target.mTvContentNo2 = null;
      target.mIvAvNo3 = null;
      target.mTvNameNo3 = null;
      target.mTvDepNo3 = null;
      target.mTvContentNo3 = null;
      target.mTvToday = null;
      target.mTvThisMonth = null;
      target.mTvLastMonth = null;
      target.mTvDate = null;
      target.mIvMyIcon = null;
      target.mTvMyName = null;
      target.mTvMyRank = null;
      target.mTvMyContent = null;
      target.mRvList = null;
      target.mRvPerformanceType = null;
      target.mSwipeRefreshLayout = null;

      // Each listener is an anonymous class that captures target, so clearing it stops the views
      // from holding the activity through their listeners.
      tvTodayView.setOnClickListener(null);
      tvTodayView = null;
      tvThisMonthView.setOnClickListener(null);
      tvThisMonthView = null;
      tvLastMonthView.setOnClickListener(null);
      tvLastMonthView = null;
      llDateView.setOnClickListener(null);
      llDateView = null;
      ivBackView.setOnClickListener(null);
      ivBackView = null;

      // Cleared last, which makes the guard above fire on any later call.
      this.target = null;
    }
  }
}
