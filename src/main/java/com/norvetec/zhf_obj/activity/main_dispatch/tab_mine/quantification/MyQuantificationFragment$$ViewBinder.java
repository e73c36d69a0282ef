/*
 * Connects the ten view fields of a MyQuantificationFragment to views looked up by resource id in
 * a given source, and later releases them. bind does no lookups itself. It hands target, finder
 * and source to an InnerUnbinder, whose constructor fills every field in one pass. unbind nulls
 * the same fields and drops the target, so an unbinder can be used only once. Each lookup is
 * required and typed, so a missing id or a view of the wrong class fails during binding instead of
 * at first use.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.airbnb.lottie.LottieAnimationView;
import com.hookedonplay.decoviewlib.DecoView;
import com.norvetec.zhf_obj.R;

public class MyQuantificationFragment$$ViewBinder<T extends MyQuantificationFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // No state is kept here; each call builds a fresh unbinder that owns its own target reference.
    return new InnerUnbinder(target, finder, source);
  }

  /**
   * The target field doubles as a flag: non-null between binding and unbinding, null afterwards.
   */
  protected static class InnerUnbinder<T extends MyQuantificationFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field name is only used to describe the field in the error raised when the view
      // is absent or of another type.
      target.mLlProgress = finder.findRequiredViewAsType(source, R.id.ll_progress, "field 'mLlProgress'", LinearLayout.class);
      target.mLavRight = finder.findRequiredViewAsType(source, R.id.lav_right, "field 'mLavRight'", LottieAnimationView.class);
      target.mDynamicArcView = finder.findRequiredViewAsType(source, R.id.dynamicArcView, "field 'mDynamicArcView'", DecoView.class);
      target.mTvCompleteTargert = finder.findRequiredViewAsType(source, R.id.tv_complete_targert, "field 'mTvCompleteTargert'", TextView.class);
      target.mTvScoreTips = finder.findRequiredViewAsType(source, R.id.tv_score_tips, "field 'mTvScoreTips'", TextView.class);
      target.mRvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
      target.mTvTips = finder.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
      target.mTvUnit = finder.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
      target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call is treated as a state error
      // rather than ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLlProgress = null;
      target.mLavRight = null;
      target.mDynamicArcView = null;
      target.mTvCompleteTargert = null;
      target.mTvScoreTips = null;
      target.mRvData = null;
      target.mTvTips = null;
      target.mTvTitle = null;
      target.mTvUnit = null;
      target.mSwipeRefreshLayout = null;

      // Clearing the reference last stops the unbinder from keeping the fragment reachable and
      // makes any repeat call hit the check above.
      this.target = null;
    }
  }
}
