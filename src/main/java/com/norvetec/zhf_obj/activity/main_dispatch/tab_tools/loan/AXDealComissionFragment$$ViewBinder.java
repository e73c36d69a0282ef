/*
 * Binds thirteen view fields of AXDealComissionFragment to views found in the given source and
 * clears them again on unbind. bind only creates an InnerUnbinder, whose constructor does every
 * lookup, so the fields are usable as soon as bind returns. Each lookup is required, so Butter
 * Knife throws if an id is absent from the layout or the view has a different type. unbind nulls
 * the same fields and then drops its own target reference, so it can run only once per bind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AXDealComissionFragment$$ViewBinder<T extends AXDealComissionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder holds the target until unbind, so the caller must keep it and call
    // unbind to let the views go.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * The constructor performs the binding and unbind reverses it; the target field is the only
   * state linking the two calls.
   */
  protected static class InnerUnbinder<T extends AXDealComissionFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted description is used only in the exception message when a lookup fails, naming
      // the field that could not be bound.
      target.mRlSign = finder.findRequiredViewAsType(source, R.id.rl_sign, "field 'mRlSign'", RelativeLayout.class);
      target.mLlTabs = finder.findRequiredViewAsType(source, R.id.ll_tabs, "field 'mLlTabs'", LinearLayout.class);
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
      target.mTvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
      target.mTvRate = finder.findRequiredViewAsType(source, R.id.tv_rate, "field 'mTvRate'", TextView.class);
      target.mTvRateTitle = finder.findRequiredViewAsType(source, R.id.tv_rate_title, "field 'mTvRateTitle'", TextView.class);
      target.mRvRate = finder.findRequiredViewAsType(source, R.id.rv_rate, "field 'mRvRate'", RecyclerView.class);
      target.mRvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      target.mTvEmptyView = finder.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'mTvEmptyView'", TextView.class);
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", NestedScrollView.class);
      target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; a second call fails here rather than silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRlSign = null;
      target.mLlTabs = null;
      target.mTabs = null;
      target.mTvTitle = null;
      target.mTvNum = null;
      target.mTvRate = null;
      target.mTvRateTitle = null;
      target.mRvRate = null;
      target.mRvList = null;
      target.mEmptyView = null;
      target.mTvEmptyView = null;
      target.mScrollView = null;
      target.mSwipeRefreshLayout = null;

      // Cleared last, so a repeated unbind hits the guard above instead of nulling fields on an
      // object it no longer owns.
      this.target = null;
    }
  }
}
