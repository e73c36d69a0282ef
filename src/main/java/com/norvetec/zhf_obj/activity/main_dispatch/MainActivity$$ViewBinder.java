/*
 * Butter Knife view binder for MainActivity. On construction it looks up each required view by id,
 * assigns it to the matching activity field, and wires the five tab containers to the activity's
 * onViewClicked through debounced listeners. unbind removes those listeners and nulls every field.
 * It can run only once, because it clears its own target.
 */
package com.norvetec.zhf_obj.activity.main_dispatch;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.BadgeView;
import com.norvetec.zhf_obj.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    protected T target;

    /**
     * The five clickable tab containers, kept so unbind can remove their listeners.
     */
    private View[] clickViews;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is absent or the view has another type, so the
      // layout must contain all these ids.
      target.mBadgeView = finder.findRequiredViewAsType(source, R.id.badge_view, "field 'mBadgeView'", BadgeView.class);
      target.mRgMaintTab = finder.findRequiredViewAsType(source, R.id.rgMaintTab, "field 'mRgMaintTab'", RadioGroup.class);
      target.mFlMain = finder.findRequiredViewAsType(source, R.id.flMain, "field 'mFlMain'", FrameLayout.class);
      target.mTvMain = finder.findRequiredViewAsType(source, R.id.tv_main, "field 'mTvMain'", TextView.class);
      target.mTvMsg = finder.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
      target.mTvMine = finder.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'", TextView.class);
      target.mTvCustomer = finder.findRequiredViewAsType(source, R.id.tv_customer, "field 'mTvCustomer'", TextView.class);
      target.mTvAdd = finder.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
      target.mLlTab = finder.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
      target.mLlCustomer = finder.findRequiredViewAsType(source, R.id.ll_customer, "field 'mLlCustomer'", LinearLayout.class);
      target.mLlMain = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
      // ll_msg is bound as a RelativeLayout, unlike the other tab containers.
      target.mLlMsg = finder.findRequiredViewAsType(source, R.id.ll_msg, "field 'mLlMsg'", RelativeLayout.class);
      target.mLlMine = finder.findRequiredViewAsType(source, R.id.ll_mine, "field 'mLlMine'", LinearLayout.class);
      target.mLlAdd = finder.findRequiredViewAsType(source, R.id.ll_add, "field 'mLlAdd'", LinearLayout.class);
      clickViews = new View[]{target.mLlCustomer, target.mLlMain, target.mLlMsg, target.mLlMine, target.mLlAdd};
      for (View view : clickViews) {
        // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
        // handled, so a quick double tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onViewClicked(view);
          }
        });
      }
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end of unbind, so a second call ends here with an exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      for (View view : clickViews) {
        view.setOnClickListener(null);
      }
      clickViews = null;
      target.mBadgeView = null;
      target.mRgMaintTab = null;
      target.mFlMain = null;
      target.mTvMain = null;
      target.mTvMsg = null;
      target.mTvMine = null;
      target.mTvCustomer = null;
      target.mTvAdd = null;
      target.mLlTab = null;
      target.mLlCustomer = null;
      target.mLlMain = null;
      target.mLlMsg = null;
      target.mLlMine = null;
      target.mLlAdd = null;
      // Cleared last, after every view field has been released.
      this.target = null;
    }
  }
}
