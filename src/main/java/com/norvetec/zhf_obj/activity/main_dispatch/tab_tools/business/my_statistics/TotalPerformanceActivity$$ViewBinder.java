/*
 * Connects a TotalPerformanceActivity to its layout views. bind creates an InnerUnbinder, and its
 * constructor looks up each view by resource id through the Finder and stores it in the matching
 * activity field. It also attaches click listeners to the screen text and the more icon, and both
 * forward to the activity's onViewClicked. unbind later detaches those listeners and nulls every
 * bound field.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class TotalPerformanceActivity$$ViewBinder<T extends TotalPerformanceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the two views that carry listeners; target becomes null after unbind,
   * which is how a second unbind call is detected and rejected.
   */
  protected static class InnerUnbinder<T extends TotalPerformanceActivity> implements Unbinder {
    protected T target;

    private View tvSrceenView1;

    private View ivMoreView1;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mPerformance = finder.findRequiredViewAsType(source, R.id.performance, "field 'mPerformance'", TextView.class);
      target.mPerformanceTime = finder.findRequiredViewAsType(source, R.id.performanceTime, "field 'mPerformanceTime'", TextView.class);
      target.mPerformanceTitle = finder.findRequiredViewAsType(source, R.id.performanceTitle, "field 'mPerformanceTitle'", TextView.class);
      target.mTablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
      target.mViewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
      target.mRvDepartment = finder.findRequiredViewAsType(source, R.id.rv_department, "field 'mRvDepartment'", RecyclerView.class);
      target.mRlDepartment = finder.findRequiredViewAsType(source, R.id.rl_department, "field 'mRlDepartment'", RelativeLayout.class);
      // tv_srceen is looked up once and used both for the mTvSrceen field and for the click
      // handler, so the description string names both uses.
      View view = finder.findRequiredView(source, R.id.tv_srceen, "field 'mTvSrceen' and method 'onViewClicked'");
      target.mTvSrceen = finder.castView(view, R.id.tv_srceen, "field 'mTvSrceen'");
      tvSrceenView1 = view;
      // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap reaches
      // onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // iv_more has no field in the activity; the view is kept in ivMoreView1 only so unbind can
      // remove its listener.
      view = finder.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
      ivMoreView1 = view;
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPerformance = null;
      target.mPerformanceTime = null;
      target.mPerformanceTitle = null;
      target.mTablayout = null;
      target.mViewpager = null;
      target.mRvDepartment = null;
      target.mRlDepartment = null;
      target.mTvSrceen = null;

      // Listeners are removed before the references are dropped, so the views no longer hold
      // anonymous objects that point back to the target.
      tvSrceenView1.setOnClickListener(null);
      tvSrceenView1 = null;
      ivMoreView1.setOnClickListener(null);
      ivMoreView1 = null;

      this.target = null;
    }
  }
}
