/*
 * Binds a fragment's view fields for ButterKnife. bind() builds an InnerUnbinder whose constructor
 * looks up eight views in the source and stores each in the matching fragment field. unbind()
 * later nulls those same fields and the held target, so it works only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.DragFloatActionButton;

/**
 * The type bound T ties this binder to the fragment, so every field written below must exist on it
 * with a compatible type.
 */
public class Tab_ToolsMainFragment$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.Tab_ToolsMainFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen eagerly in the constructor, so they are complete by the time the Unbinder
    // is returned.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.Tab_ToolsMainFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails if the id is missing or the view has another type; the quoted field name
      // is what shows in that failure.
      target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
      target.mVpRank = finder.findRequiredViewAsType(source, R.id.vp_rank, "field 'mVpRank'", ViewPager.class);
      target.mRvNotice = finder.findRequiredViewAsType(source, R.id.rv_notice, "field 'mRvNotice'", RecyclerView.class);
      target.mIvNoticeMore = finder.findRequiredViewAsType(source, R.id.iv_notice_more, "field 'mIvNoticeMore'", ImageView.class);
      target.mLayoutContentBottom = finder.findRequiredViewAsType(source, R.id.layoutContentBottom, "field 'mLayoutContentBottom'", LinearLayout.class);
      target.mTip = finder.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
      target.mBtFeedBack = finder.findRequiredViewAsType(source, R.id.bt_feedback, "field 'mBtFeedBack'", DragFloatActionButton.class);
      target.mRvMenu = finder.findRequiredViewAsType(source, R.id.rv_menu, "field 'mRvMenu'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A cleared target marks the bindings as already released, so a second unbind() throws
      // instead of silently passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mSwipeRefreshLayout = null;
      target.mVpRank = null;
      target.mRvNotice = null;
      target.mIvNoticeMore = null;
      target.mLayoutContentBottom = null;
      target.mTip = null;
      target.mBtFeedBack = null;
      target.mRvMenu = null;

      // Dropping the target reference is what makes the guard above trip on any later call.
      this.target = null;
    }
  }
}
