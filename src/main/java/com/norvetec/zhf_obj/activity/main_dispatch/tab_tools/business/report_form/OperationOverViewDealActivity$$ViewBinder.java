/*
 * Connects OperationOverViewDealActivity to its layout. bind hands the work to InnerUnbinder,
 * whose constructor finds six required views in source, casts them and stores them in the
 * activity's fields. It also routes clicks on iv_date to onViewClicked. unbind undoes all of this
 * and can run only once per binder.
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

import com.belsavel.widget.NoScrollViewPager;
import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OperationOverViewDealActivity$$ViewBinder<T extends OperationOverViewDealActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable view so that unbind can clear both; a null target marks the
   * bindings as released.
   */
  protected static class InnerUnbinder<T extends OperationOverViewDealActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can detach the click listener from the iv_date view.
     */
    private View view2131758914;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mLlTabs = finder.findRequiredViewAsType(source, R.id.ll_tabs, "field 'mLlTabs'", LinearLayout.class);
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mRvDate = finder.findRequiredViewAsType(source, R.id.rv_date, "field 'mRvDate'", RecyclerView.class);
      // iv_date is first looked up as a plain View because the same object is used both for the
      // mIvDate field and for the click listener.
      View view = finder.findRequiredView(source, R.id.iv_date, "field 'mIvDate' and method 'onViewClicked'");
      target.mIvDate = (ImageView) finder.castView(view, R.id.iv_date, "field 'mIvDate'");
      view2131758914 = view;
      // Clicks pass through DebouncingOnClickListener before reaching onViewClicked, which opens
      // the date-range dialog.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.mTvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here instead of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLlTabs = null;
      target.mTabs = null;
      target.mRvDate = null;
      target.mIvDate = null;
      target.mTvDate = null;
      target.mViewPager = null;

      // The anonymous listener captures the target, so it is removed before the view reference is
      // dropped.
      view2131758914.setOnClickListener(null);
      view2131758914 = null;

      this.target = null;
    }
  }
}
