/*
 * Connects the layout views of a MyQuantificationActivity to its view fields through ButterKnife
 * and later clears them. bind builds an InnerUnbinder, whose constructor looks up every view from
 * the source right away. The unbinder keeps the activity until unbind is called. unbind nulls the
 * same nine fields and then drops its own reference, so it can run only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.airbnb.lottie.LottieAnimationView;
import com.belsavel.widget.NoScrollViewPager;
import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyQuantificationActivity$$ViewBinder<T extends MyQuantificationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // By the time bind returns, all fields are already assigned, because the lookups happen in the
    // InnerUnbinder constructor.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyQuantificationActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is a required one, so a view missing from the layout stops binding. The quoted
      // field name is only used in the error text.
      target.mLlDateSelect = finder.findRequiredViewAsType(source, R.id.ll_date_select, "field 'mLlDateSelect'", LinearLayout.class);
      target.mTvFirstDate = finder.findRequiredViewAsType(source, R.id.tv_first_date, "field 'mTvFirstDate'", TextView.class);
      target.mTvSecondDate = finder.findRequiredViewAsType(source, R.id.tv_second_date, "field 'mTvSecondDate'", TextView.class);
      target.mLlTab = finder.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
      target.mLlMonthScore = finder.findRequiredViewAsType(source, R.id.ll_month_scroe, "field 'mLlMonthScore'", LinearLayout.class);
      target.mLavIncomplete = finder.findRequiredViewAsType(source, R.id.lav_incomplete, "field 'mLavIncomplete'", LottieAnimationView.class);
      target.mLlContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A target that is already null means unbind already ran, so a second call throws instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLlDateSelect = null;
      target.mTvFirstDate = null;
      target.mTvSecondDate = null;
      target.mLlTab = null;
      target.mTabs = null;
      target.mViewPager = null;
      target.mLlMonthScore = null;
      target.mLavIncomplete = null;
      target.mLlContent = null;

      // Clearing target last lets the check above catch repeat calls and stops the unbinder from
      // holding on to the activity.
      this.target = null;
    }
  }
}
