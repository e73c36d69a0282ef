/*
 * Connects MyStarActivity's view fields and its click handler to the views found in a layout
 * source, then releases them. bind passes the work to InnerUnbinder. Its constructor looks up each
 * view by id and stores it on the target. It also keeps the back and point-rule views so their
 * click listeners can be detached later. unbind clears every field and every listener and may run
 * only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.belsavel.widget.RoundImageView;
import com.norvetec.zhf_obj.R;

public class MyStarActivity$$ViewBinder<T extends MyStarActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity until unbind runs; a null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends MyStarActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the back button's click listener.
     */
    private View view2131755387;

    /**
     * Kept only so unbind can remove the point-rule label's click listener.
     */
    private View view2131756769;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      // The back view is looked up untyped first because it serves both the field and the click
      // listener; castView then checks its type for the field.
      view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
      target.mIvBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'mIvBack'");
      view2131755387 = view;
      // Both click listeners call the same onViewClicked, which tells the two views apart by their
      // id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mWvProgress = finder.findRequiredViewAsType(source, R.id.wv_progress, "field 'mWvProgress'", WebView.class);
      target.mHeaduser = finder.findRequiredViewAsType(source, R.id.headuser, "field 'mHeaduser'", RoundImageView.class);
      target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
      target.mTvStarName = finder.findRequiredViewAsType(source, R.id.tv_star_name, "field 'mTvStarName'", TextView.class);
      target.mTvTotalScore = finder.findRequiredViewAsType(source, R.id.tv_total_score, "field 'mTvTotalScore'", TextView.class);
      target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NZListView.class);
      target.mTvEmptyView = finder.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'mTvEmptyView'", TextView.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_pointrule, "field 'mTvPointRule' and method 'onViewClicked'");
      target.mTvPointRule = (TextView) finder.castView(view, R.id.tv_pointrule, "field 'mTvPointRule'");
      view2131756769 = view;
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
      // A second unbind call fails here instead of running into the views that the first call set
      // to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mToolbar = null;
      target.mIvBack = null;
      target.mWvProgress = null;
      target.mHeaduser = null;
      target.mTvName = null;
      target.mTvStarName = null;
      target.mTvTotalScore = null;
      target.mListview = null;
      target.mTvEmptyView = null;
      target.mEmptyView = null;
      target.mTvPointRule = null;

      // Listeners are detached so the views no longer keep a reference to the activity.
      view2131755387.setOnClickListener(null);
      view2131755387 = null;
      view2131756769.setOnClickListener(null);
      view2131756769 = null;

      this.target = null;
    }
  }
}
