/*
 * Wires a Tab_HomeFragment to its inflated layout. bind hands off to InnerUnbinder, whose
 * constructor looks up each view by resource id and casts it into the matching fragment field. It
 * also attaches debounced click listeners to the tv_more and total_statistics views, both calling
 * onViewClicked. The unbinder keeps the target and those two clickable views so that unbind can
 * null every field and detach both listeners, and unbind may run only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class Tab_HomeFragment$$ViewBinder<T extends Tab_HomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookup work happens in the constructor, so the Unbinder is returned only after every
    // required view has been found and assigned.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends Tab_HomeFragment> implements Unbinder {
    /**
     * Set to null at the end of unbind, which is how a second unbind call is detected.
     */
    protected T target;

    /**
     * Held only so unbind can clear the click listener, because the fragment field that also
     * points to this view is nulled first.
     */
    private View tvMoreView;

    private View totalStatisticsView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string only feeds the error raised when the id is absent from the layout;
      // a required lookup does not hand back null.
      view = finder.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
      target.mTvMore = finder.castView(view, R.id.tv_more, "field 'mTvMore'");
      tvMoreView = view;
      // DebouncingOnClickListener drops clicks that arrive in quick succession, so a burst of taps
      // reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.mRecyclerViewNew = finder.findRequiredViewAsType(source, R.id.recyclerView_new, "field 'mRecyclerViewNew'", RecyclerView.class);
      target.mRecyclerViewOld = finder.findRequiredViewAsType(source, R.id.recyclerView_old, "field 'mRecyclerViewOld'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.total_statistics, "field 'mTotalStatistics' and method 'onViewClicked'");
      target.mTotalStatistics = finder.castView(view, R.id.total_statistics, "field 'mTotalStatistics'");
      totalStatisticsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.mCommission = finder.findRequiredViewAsType(source, R.id.commission_ll, "field 'mCommission'", TextView.class);
      target.mCommissionTxt = finder.findRequiredViewAsType(source, R.id.commission_txt, "field 'mCommissionTxt'", TextView.class);
      target.mRank = finder.findRequiredViewAsType(source, R.id.rank, "field 'mRank'", TextView.class);
      target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call lands here because the last step below cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvMore = null;
      target.mRecyclerViewNew = null;
      target.mRecyclerViewOld = null;
      target.mTotalStatistics = null;
      target.mCommission = null;
      target.mCommissionTxt = null;
      target.mRank = null;
      target.mSwipeRefreshLayout = null;

      tvMoreView.setOnClickListener(null);
      tvMoreView = null;
      totalStatisticsView.setOnClickListener(null);
      totalStatisticsView = null;

      this.target = null;
    }
  }
}
