/*
 * Looks up every widget the chairman report fragment uses in its root view, stores each one in a
 * field of the fragment, and wires two of them to the fragment's click handler. bind hands the
 * work to InnerUnbinder, whose constructor does all the lookups at once. The fragment must later
 * call unbind on the returned object to null those fields and remove the listeners again. One
 * InnerUnbinder serves a single bind and unbind cycle.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.chairman_report_form;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * Entry point called with the fragment and the view or object to search; it keeps no fields of its
 * own, so one instance can bind any number of fragments.
 */
public class NewChairManReportFragment$$ViewBinder<T extends NewChairManReportFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call creates a fresh unbinder, so every binding keeps its own record of the target and
    // of the listeners to undo.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds what must be undone later: the fragment whose fields were filled and the two views that
   * received click listeners.
   */
  protected static class InnerUnbinder<T extends NewChairManReportFragment> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; null afterwards marks the binding
     * as released.
     */
    protected T target;

    /**
     * Kept only so unbind can detach the click listener; the fragment's own field for this view is
     * nulled separately.
     */
    private View llOutstandingCountView;

    private View tvRanklistView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Required lookups throw if the id is missing from source or the view has another type, so a
      // layout change that drops or retypes any of these ids fails here at bind time instead of
      // later inside the fragment.
      target.mRecyclerViewNew = finder.findRequiredViewAsType(source, R.id.recyclerView_new, "field 'mRecyclerViewNew'", RecyclerView.class);
      target.mRecyclerViewOld = finder.findRequiredViewAsType(source, R.id.recyclerView_old, "field 'mRecyclerViewOld'", RecyclerView.class);
      target.mTotalSaleNewCount = finder.findRequiredViewAsType(source, R.id.total_sale_new_count, "field 'mTotalSaleNewCount'", TextView.class);
      target.mTotalSaleOldCount = finder.findRequiredViewAsType(source, R.id.total_sale_old_count, "field 'mTotalSaleOldCount'", TextView.class);
      target.mTotalSalePaidCount = finder.findRequiredViewAsType(source, R.id.total_sale_paid_count, "field 'mTotalSalePaidCount'", TextView.class);
      target.mTotalSalePastreCount = finder.findRequiredViewAsType(source, R.id.total_sale_pastrecords_count, "field 'mTotalSalePastreCount'", TextView.class);
      target.mOutstandingCount = finder.findRequiredViewAsType(source, R.id.tv_outstanding_count, "field 'mOutstandingCount'", TextView.class);
      // This view is both a field and a click target, so it is looked up untyped first, then cast
      // for the field, and the raw reference is kept for unbind.
      View view = finder.findRequiredView(source, R.id.ll_outstanding_count, "field 'mLlOutstandingCount' and method 'onViewClicked'");
      target.mLlOutstandingCount = finder.castView(view, R.id.ll_outstanding_count, "field 'mLlOutstandingCount'");
      llOutstandingCountView = view;
      // DebouncingOnClickListener drops a second click that arrives before the first one has been
      // handled, so a quick double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlYetCount = finder.findRequiredViewAsType(source, R.id.ll_yet_count, "field 'mLlYetCount'", LinearLayout.class);
      target.mClosedCount = finder.findRequiredViewAsType(source, R.id.tv_closed_account, "field 'mClosedCount'", TextView.class);
      target.mReconOutstandingCount = finder.findRequiredViewAsType(source, R.id.tv_recon_outstanding_count, "field 'mReconOutstandingCount'", TextView.class);
      target.mTvOpenOrderCount = finder.findRequiredViewAsType(source, R.id.tv_open_order_count, "field 'mTvOpenOrderCount'", TextView.class);
      target.mTvLeftCount = finder.findRequiredViewAsType(source, R.id.tv_left_count, "field 'mTvLeftCount'", TextView.class);
      target.mTvMiddleCount = finder.findRequiredViewAsType(source, R.id.tv_middle_count, "field 'mTvMiddleCount'", TextView.class);
      target.mTvRightCount = finder.findRequiredViewAsType(source, R.id.tv_right_count, "field 'mTvRightCount'", TextView.class);
      target.mTvLeftCount1 = finder.findRequiredViewAsType(source, R.id.tv_left_count1, "field 'mTvLeftCount1'", TextView.class);
      target.mTvMiddleCount1 = finder.findRequiredViewAsType(source, R.id.tv_middle_count1, "field 'mTvMiddleCount1'", TextView.class);
      target.mTvRightCount1 = finder.findRequiredViewAsType(source, R.id.tv_right_count1, "field 'mTvRightCount1'", TextView.class);
      target.mTvLeftCount2 = finder.findRequiredViewAsType(source, R.id.tv_left_count2, "field 'mTvLeftCount2'", TextView.class);
      target.mTvMiddleCount2 = finder.findRequiredViewAsType(source, R.id.tv_middle_count2, "field 'mTvMiddleCount2'", TextView.class);
      target.mTvRightCount2 = finder.findRequiredViewAsType(source, R.id.tv_right_count2, "field 'mTvRightCount2'", TextView.class);
      target.mSellCount = finder.findRequiredViewAsType(source, R.id.tv_sell_count, "field 'mSellCount'", TextView.class);
      target.mSellArea = finder.findRequiredViewAsType(source, R.id.tv_sell_area, "field 'mSellArea'", TextView.class);
      target.mTvLeftCount3 = finder.findRequiredViewAsType(source, R.id.tv_left_count3, "field 'mTvLeftCount3'", TextView.class);
      target.mTvRightCount3 = finder.findRequiredViewAsType(source, R.id.tv_right_count3, "field 'mTvRightCount3'", TextView.class);
      // The local view variable is reused; the outstanding-count view is already saved in its own
      // field, so overwriting it here loses nothing.
      view = finder.findRequiredView(source, R.id.tv_ranklist, "field 'mTvRankList' and method 'onViewClicked'");
      target.mTvRankList = finder.castView(view, R.id.tv_ranklist, "field 'mTvRankList'");
      tvRanklistView = view;
      // Routes to the same onViewClicked as the outstanding-count row, with the tapped view passed
      // as the argument.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mWebview1 = finder.findRequiredViewAsType(source, R.id.webview1, "field 'mWebview1'", WebView.class);
      target.mWebview2 = finder.findRequiredViewAsType(source, R.id.webview2, "field 'mWebview2'", WebView.class);
      target.mWebview3 = finder.findRequiredViewAsType(source, R.id.webview3, "field 'mWebview3'", WebView.class);
      target.mWebviewBar1 = finder.findRequiredViewAsType(source, R.id.webview_bar_1, "field 'mWebviewBar1'", WebView.class);
      target.mWebviewBar2 = finder.findRequiredViewAsType(source, R.id.webview_bar_2, "field 'mWebviewBar2'", WebView.class);
      target.mWebviewBar3 = finder.findRequiredViewAsType(source, R.id.webview_bar_3, "field 'mWebviewBar3'", WebView.class);
      target.mWebviewBar4 = finder.findRequiredViewAsType(source, R.id.webview_bar_4, "field 'mWebviewBar4'", WebView.class);
      target.mWebviewBar5 = finder.findRequiredViewAsType(source, R.id.webview_bar_5, "field 'mWebviewBar5'", WebView.class);
      target.mWebviewBar6 = finder.findRequiredViewAsType(source, R.id.webview_bar_6, "field 'mWebviewBar6'", WebView.class);
      target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
      // Copied to a local so the null check and every clear below use one reference.
      T target = this.target;
      // A second unbind on the same object fails fast here instead of touching a fragment that was
      // already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulls every field the constructor filled, so the fragment holds no views after unbinding;
      // any lookup added to the constructor needs a matching line here.
      target.mRecyclerViewNew = null;
      target.mRecyclerViewOld = null;
      target.mTotalSaleNewCount = null;
      target.mTotalSaleOldCount = null;
      target.mTotalSalePaidCount = null;
      target.mTotalSalePastreCount = null;
      target.mOutstandingCount = null;
      target.mLlOutstandingCount = null;
      target.mLlYetCount = null;
      target.mClosedCount = null;
      target.mReconOutstandingCount = null;
      target.mTvOpenOrderCount = null;
      target.mTvLeftCount = null;
      target.mTvMiddleCount = null;
      target.mTvRightCount = null;
      target.mTvLeftCount1 = null;
      target.mTvMiddleCount1 = null;
      target.mTvRightCount1 = null;
      target.mTvLeftCount2 = null;
      target.mTvMiddleCount2 = null;
      target.mTvRightCount2 = null;
      target.mSellCount = null;
      target.mSellArea = null;
      target.mTvLeftCount3 = null;
      target.mTvRightCount3 = null;
      target.mTvRankList = null;
      target.mWebview1 = null;
      target.mWebview2 = null;
      target.mWebview3 = null;
      target.mWebviewBar1 = null;
      target.mWebviewBar2 = null;
      target.mWebviewBar3 = null;
      target.mWebviewBar4 = null;
      target.mWebviewBar5 = null;
      target.mWebviewBar6 = null;
      target.mSwipeRefreshLayout = null;

      // Removing the listeners drops the anonymous objects that capture target, so these views no
      // longer keep the fragment reachable.
      llOutstandingCountView.setOnClickListener(null);
      llOutstandingCountView = null;
      tvRanklistView.setOnClickListener(null);
      tvRanklistView = null;

      // Cleared last, so the guard above trips only once every binding has been undone.
      this.target = null;
    }
  }
}
