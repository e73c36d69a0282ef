/*
 * Binds six view fields of AXMyPerformanceContractListActivity and routes clicks on the date icon
 * to the activity's onViewClicked. The constructor does all lookups and attaches a debouncing
 * click listener, keeping the clicked view in ivDateView so unbind can detach that listener later.
 * unbind nulls the fields, removes the listener and then drops the target, so it works once per
 * bind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NoScrollViewPager;
import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AXMyPerformanceContractListActivity$$ViewBinder<T extends AXMyPerformanceContractListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AXMyPerformanceContractListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener; the activity's own mIvDate field is
     * nulled separately.
     */
    private View ivDateView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mLlTabs = finder.findRequiredViewAsType(source, R.id.ll_tabs, "field 'mLlTabs'", LinearLayout.class);
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mRvDate = finder.findRequiredViewAsType(source, R.id.rv_date, "field 'mRvDate'", RecyclerView.class);
      // Looked up untyped first because the same view serves both as the mIvDate field and as the
      // click source; castView then checks it is an ImageView.
      View view = finder.findRequiredView(source, R.id.iv_date, "field 'mIvDate' and method 'onViewClicked'");
      target.mIvDate = (ImageView) finder.castView(view, R.id.iv_date, "field 'mIvDate'");
      ivDateView = view;
      // Butter Knife's debouncing listener drops a click that arrives while an earlier one is
      // still pending, so a quick double tap opens the date dialog once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLlTabs = null;
      target.mTabs = null;
      target.mRvDate = null;
      target.mIvDate = null;
      target.mTvDate = null;
      target.mViewPager = null;

      // Detaching the listener stops the anonymous class, which captures the target, from keeping
      // the activity reachable through the view.
      ivDateView.setOnClickListener(null);
      ivDateView = null;

      this.target = null;
    }
  }
}
