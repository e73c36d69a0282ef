/*
 * Binds the views of OldHousePerformanceActivity for ButterKnife. bind creates an InnerUnbinder.
 * Its constructor looks up each required view in source, stores it in the activity's fields, and
 * attaches debouncing click listeners to the screen label and the more icon, both of which forward
 * to onViewClicked. The unbinder keeps the target and the two clickable views so unbind can clear
 * the fields, detach the listeners and then refuse a second call.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class OldHousePerformanceActivity$$ViewBinder<T extends OldHousePerformanceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OldHousePerformanceActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the tv_srceen view so unbind can remove its click listener. The next field keeps the
     * iv_more view for the same reason.
     */
    private View view2131756901;

    private View view2131755390;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mPerformance = finder.findRequiredViewAsType(source, R.id.performance, "field 'mPerformance'", TextView.class);
      target.mPerformanceTime = finder.findRequiredViewAsType(source, R.id.performanceTime, "field 'mPerformanceTime'", TextView.class);
      target.mPerformanceTitle = finder.findRequiredViewAsType(source, R.id.performanceTitle, "field 'mPerformanceTitle'", TextView.class);
      target.mRvDepartment = finder.findRequiredViewAsType(source, R.id.rv_department, "field 'mRvDepartment'", RecyclerView.class);
      target.mRlDepartment = finder.findRequiredViewAsType(source, R.id.rl_department, "field 'mRlDepartment'", RelativeLayout.class);
      View view;
      // One lookup serves both the mTvSrceen field and the click handler. The description names
      // both, so a missing view reports which binding needed it.
      view = finder.findRequiredView(source, R.id.tv_srceen, "field 'mTvSrceen' and method 'onViewClicked'");
      target.mTvSrceen = finder.castView(view, R.id.tv_srceen, "field 'mTvSrceen'");
      view2131756901 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // iv_more is only wired to the click handler. It is not stored on the activity, so only this
      // unbinder holds it.
      view = finder.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
      view2131755390 = view;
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
      // this.target is set to null as the last step below, so a second unbind fails here instead
      // of touching views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPerformance = null;
      target.mPerformanceTime = null;
      target.mPerformanceTitle = null;
      target.mRvDepartment = null;
      target.mRlDepartment = null;
      target.mTvSrceen = null;

      view2131756901.setOnClickListener(null);
      view2131756901 = null;
      view2131755390.setOnClickListener(null);
      view2131755390 = null;

      this.target = null;
    }
  }
}
