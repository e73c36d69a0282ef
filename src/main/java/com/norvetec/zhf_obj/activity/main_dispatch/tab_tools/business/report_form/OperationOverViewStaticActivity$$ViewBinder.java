/*
 * Looks up views in a layout source and stores them in fields of an
 * OperationOverViewStaticActivity, and routes clicks on four of them to the activity's
 * onViewClicked. bind creates an InnerUnbinder, whose constructor does every lookup and listener
 * setup at once. unbind then reverses this: it clears the fields, detaches the listeners and drops
 * the target. That means unbind can run only once after bind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_form;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class OperationOverViewStaticActivity$$ViewBinder<T extends OperationOverViewStaticActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding work happens inside the constructor, so the returned Unbinder is the only handle
    // for undoing it.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the clickable views so that unbind can clear both the fields and the
   * listeners later.
   */
  protected static class InnerUnbinder<T extends OperationOverViewStaticActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove this view's click listener; the same applies to the three
     * fields below.
     */
    private View ivDateView;

    private View tvSelectFilterView;

    private View tvSelectOperateView;

    private View tvEmptyViewView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The quoted description names the field in the failure raised when the id is not found or
      // the view is of the wrong type.
      target.mLlDate = finder.findRequiredViewAsType(source, R.id.ll_date, "field 'mLlDate'", LinearLayout.class);
      target.mRvDate = finder.findRequiredViewAsType(source, R.id.rv_date, "field 'mRvDate'", RecyclerView.class);
      // The raw view is fetched first because it serves two uses: it is cast into the field and it
      // also receives the click listener.
      view = finder.findRequiredView(source, R.id.iv_date, "field 'mIvDate' and method 'onViewClicked'");
      target.mIvDate = (ImageView) finder.castView(view, R.id.iv_date, "field 'mIvDate'");
      ivDateView = view;
      // The debouncing listener suppresses rapid repeat clicks, so a fast double tap invokes
      // onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All four listeners call the same onViewClicked, which has to tell the views apart by
          // the clicked view it receives.
          target.onViewClicked(p0);
        }
      });
      target.mTvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
      target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", NZListView.class);
      target.mTvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
      target.mTvTips = finder.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_select_filter, "field 'mTvSelectFilter' and method 'onViewClicked'");
      target.mTvSelectFilter = (TextView) finder.castView(view, R.id.tv_select_filter, "field 'mTvSelectFilter'");
      tvSelectFilterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_select_operate, "field 'mTvSelectOperate' and method 'onViewClicked'");
      target.mTvSelectOperate = (TextView) finder.castView(view, R.id.tv_select_operate, "field 'mTvSelectOperate'");
      tvSelectOperateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlSelectFilter = finder.findRequiredViewAsType(source, R.id.ll_select_filtet, "field 'mLlSelectFilter'", LinearLayout.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView' and method 'onViewClicked'");
      target.mTvEmptyView = (TextView) finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
      tvEmptyViewView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlTips = finder.findRequiredViewAsType(source, R.id.ll_tips, "field 'mLlTips'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLlDate = null;
      target.mRvDate = null;
      target.mIvDate = null;
      target.mTvDate = null;
      target.mListView = null;
      target.mTvNum = null;
      target.mTvTips = null;
      target.mTvSelectFilter = null;
      target.mTvSelectOperate = null;
      target.mLlSelectFilter = null;
      target.mEmptyView = null;
      target.mTvEmptyView = null;
      target.mLlTips = null;

      // Clearing the listeners stops these views from keeping the activity reachable through the
      // anonymous listener classes.
      ivDateView.setOnClickListener(null);
      ivDateView = null;
      tvSelectFilterView.setOnClickListener(null);
      tvSelectFilterView = null;
      tvSelectOperateView.setOnClickListener(null);
      tvSelectOperateView = null;
      tvEmptyViewView.setOnClickListener(null);
      tvEmptyViewView = null;

      // Nulling target marks this unbinder as spent for the check above.
      this.target = null;
    }
  }
}
