/*
 * Binds the views of a ReportFormsActivity layout into the activity's fields and wires five
 * clickable views to its single onViewClicked handler, then undoes all of it on unbind. bind
 * creates an InnerUnbinder, and its constructor does every lookup from the given source through
 * the Finder, so each bound field is set by the time bind returns. The unbinder keeps the target
 * and each clicked view. unbind must run at most once; afterwards the activity's fields are null
 * and the views hold no listener pointing back to it.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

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

public class ReportFormsActivity$$ViewBinder<T extends ReportFormsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns the binding for one target and holds it until unbind, which both clears the activity's
   * fields and detaches the click listeners.
   */
  protected static class InnerUnbinder<T extends ReportFormsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the listener from the tv_more view. The other four View fields do
     * the same for ranking, date, ll_info and iv_back; the last two are referenced only here,
     * since the activity has no field for them.
     */
    private View view2131756848;

    private View view2131757184;

    private View view2131755879;

    private View view2131756024;

    private View view2131755387;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws an exception naming the field when the id is missing or the
      // view has another type, so a layout change breaks binding at once rather than leaving a
      // null field.
      target.mRvCommission = finder.findRequiredViewAsType(source, R.id.rv_commission, "field 'mRvCommission'", RecyclerView.class);
      target.mLlRank = finder.findRequiredViewAsType(source, R.id.ll_rank, "field 'mLlRank'", LinearLayout.class);
      // A view that is both a field and a click target is looked up once as a plain View, cast
      // into the field, then reused for the listener.
      View view = finder.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
      target.mTvMore = finder.castView(view, R.id.tv_more, "field 'mTvMore'");
      view2131756848 = view;
      // Every click listener forwards to the same onViewClicked, so that method has to tell the
      // views apart by id. The debouncing wrapper drops repeated clicks that arrive in quick
      // succession.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mRecyclerViewNew = finder.findRequiredViewAsType(source, R.id.recyclerView_new, "field 'mRecyclerViewNew'", RecyclerView.class);
      target.mRecyclerViewOld = finder.findRequiredViewAsType(source, R.id.recyclerView_old, "field 'mRecyclerViewOld'", RecyclerView.class);
      target.mRank = finder.findRequiredViewAsType(source, R.id.rank, "field 'mRank'", TextView.class);
      target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
      view = finder.findRequiredView(source, R.id.ranking, "field 'mRanking' and method 'onViewClicked'");
      target.mRanking = finder.castView(view, R.id.ranking, "field 'mRanking'");
      view2131757184 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlDate = finder.findRequiredViewAsType(source, R.id.ll_date, "field 'mLlDate'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.date, "field 'mTvDate' and method 'onViewClicked'");
      target.mTvDate = finder.castView(view, R.id.date, "field 'mTvDate'");
      view2131755879 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // ll_info and iv_back are click targets only, so no activity field is assigned for them.
      view = finder.findRequiredView(source, R.id.ll_info, "method 'onViewClicked'");
      view2131756024 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
      view2131755387 = view;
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
      // target doubles as the bound flag; it is nulled at the end of this method, so a second call
      // throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRvCommission = null;
      target.mLlRank = null;
      target.mTvMore = null;
      target.mRecyclerViewNew = null;
      target.mRecyclerViewOld = null;
      target.mRank = null;
      target.mSwipeRefreshLayout = null;
      target.mRanking = null;
      target.mLlDate = null;
      target.mTvDate = null;

      // Each anonymous listener captures target, so removing the listeners keeps a view that
      // outlives the activity from keeping the activity reachable.
      view2131756848.setOnClickListener(null);
      view2131756848 = null;
      view2131757184.setOnClickListener(null);
      view2131757184 = null;
      view2131755879.setOnClickListener(null);
      view2131755879 = null;
      view2131756024.setOnClickListener(null);
      view2131756024 = null;
      view2131755387.setOnClickListener(null);
      view2131755387 = null;

      this.target = null;
    }
  }
}
