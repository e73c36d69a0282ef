/*
 * Connects OperationOverViewQuantificationFragment to its views. The constructor of InnerUnbinder
 * finds ten required views in source and casts them into the fragment's fields. It routes clicks
 * on the transaction, use and tv_empty_view views to the single onViewClicked method, which tells
 * them apart by the view it receives. unbind clears the fields, detaches the three listeners and
 * then the target, and throws if it is called again.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_form;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.IconButton;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OperationOverViewQuantificationFragment$$ViewBinder<T extends OperationOverViewQuantificationFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target plus one reference for each clickable view; unbind is the only code that
   * needs these references.
   */
  protected static class InnerUnbinder<T extends OperationOverViewQuantificationFragment> implements Unbinder {
    protected T target;

    /**
     * The transaction view, kept so that unbind can remove its click listener.
     */
    private View view2131756015;

    /**
     * The use view, kept for the same reason.
     */
    private View view2131758491;

    /**
     * The tv_empty_view view, kept for the same reason.
     */
    private View view2131757786;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mLlFilter = finder.findRequiredViewAsType(source, R.id.ll_filter, "field 'mLlFilter'", LinearLayout.class);
      // Each clickable view is found once and used both for its field cast and for its listener;
      // the view variable is then reassigned for the next one.
      View view = finder.findRequiredView(source, R.id.transaction, "field 'mTradeType' and method 'onViewClicked'");
      target.mTradeType = (IconButton) finder.castView(view, R.id.transaction, "field 'mTradeType'");
      view2131756015 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.use, "field 'mUsage' and method 'onViewClicked'");
      target.mUsage = (IconButton) finder.castView(view, R.id.use, "field 'mUsage'");
      view2131758491 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.mLlTabs = finder.findRequiredViewAsType(source, R.id.ll_tabs, "field 'mLlTabs'", LinearLayout.class);
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", NZListView.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      // The empty-state text is clickable too, so tapping it also reaches onViewClicked.
      view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView' and method 'onViewClicked'");
      target.mTvEmptyView = (TextView) finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
      view2131757786 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.mTvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
      target.mTvTips = finder.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared only at the end of unbind, so this check trips only on a call after a
      // completed unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLlFilter = null;
      target.mTradeType = null;
      target.mUsage = null;
      target.mLlTabs = null;
      target.mTabs = null;
      target.mListView = null;
      target.mEmptyView = null;
      target.mTvEmptyView = null;
      target.mTvNum = null;
      target.mTvTips = null;

      // Each listener captures the target, so the listeners are detached before the view
      // references are dropped.
      view2131756015.setOnClickListener(null);
      view2131756015 = null;
      view2131758491.setOnClickListener(null);
      view2131758491 = null;
      view2131757786.setOnClickListener(null);
      view2131757786 = null;

      this.target = null;
    }
  }
}
