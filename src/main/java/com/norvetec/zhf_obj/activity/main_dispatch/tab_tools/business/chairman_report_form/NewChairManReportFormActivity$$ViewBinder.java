/*
 * Binds NewChairManReportFormActivity's header, filter buttons, radio button, screen layouts, tab
 * layout and ViewPagerSlide into the activity's fields. Clicks from the date, city, area, team,
 * store and back views go to its onViewClicked handler. bind returns an InnerUnbinder whose
 * constructor performs every lookup against source and records the six clickable views. unbind
 * later clears the activity fields, removes those listeners and nulls its own target, so it may
 * run only once per bind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.chairman_report_form;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.IconButton;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.ViewPagerSlide;

public class NewChairManReportFormActivity$$ViewBinder<T extends NewChairManReportFormActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The caller must keep this unbinder, since it alone holds what unbind needs to clear.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewChairManReportFormActivity> implements Unbinder {
    protected T target;

    private View dateView;

    private View cityView;

    private View areaView;

    private View teamView;

    private View storeView;

    private View backView;

    /**
     * Each id must exist in source with a compatible type, because required lookups throw instead
     * of returning null; a layout without R.id.tablayout, for example, fails here.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.date, "field 'mDate' and method 'onViewClicked'");
      target.mDate = (TextView) finder.castView(view, R.id.date, "field 'mDate'");
      dateView = view;
      // Debounced, so rapid repeat taps on the date reach onViewClicked once; the same handler
      // serves all six clickable views.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mIbProvince = finder.findRequiredViewAsType(source, R.id.ib_province, "field 'mIbProvince'", IconButton.class);
      view = finder.findRequiredView(source, R.id.city, "field 'mIbCity' and method 'onViewClicked'");
      target.mIbCity = (IconButton) finder.castView(view, R.id.city, "field 'mIbCity'");
      cityView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.area, "field 'mIbArea' and method 'onViewClicked'");
      target.mIbArea = (IconButton) finder.castView(view, R.id.area, "field 'mIbArea'");
      areaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.team, "field 'mIbTeam' and method 'onViewClicked'");
      target.mIbTeam = (IconButton) finder.castView(view, R.id.team, "field 'mIbTeam'");
      teamView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.store, "field 'mIbStore' and method 'onViewClicked'");
      target.mIbStore = (IconButton) finder.castView(view, R.id.store, "field 'mIbStore'");
      storeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlProvince = finder.findRequiredViewAsType(source, R.id.ll_province, "field 'mLlProvince'", LinearLayout.class);
      // rbGd, mLlScreenItem, mViewPager, mLlScreen and mTablayout are bound as fields only, with
      // no click handling from this binder.
      target.rbGd = finder.findRequiredViewAsType(source, R.id.rb_gd, "field 'rbGd'", RadioButton.class);
      target.mLlScreenItem = finder.findRequiredViewAsType(source, R.id.ll_screen_item, "field 'mLlScreenItem'", LinearLayout.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPagerSlide.class);
      target.mLlScreen = finder.findRequiredViewAsType(source, R.id.ll_screen, "field 'mLlScreen'", LinearLayout.class);
      target.mTablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
      // ll_back gets no field; it is stored in backView only so its listener can be removed later.
      view = finder.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
      backView = view;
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
      // A repeated unbind throws here, because the first call ends by nulling target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.mToolBar = null;
      target.mDate = null;
      target.mIbProvince = null;
      target.mIbCity = null;
      target.mIbArea = null;
      target.mIbTeam = null;
      target.mIbStore = null;
      target.mLlProvince = null;
      target.rbGd = null;
      target.mLlScreenItem = null;
      target.mViewPager = null;
      target.mLlScreen = null;
      target.mTablayout = null;

      // Each listener captures the activity, so it is detached before the stored view is dropped.
      dateView.setOnClickListener(null);
      dateView = null;
      cityView.setOnClickListener(null);
      cityView = null;
      areaView.setOnClickListener(null);
      areaView = null;
      teamView.setOnClickListener(null);
      teamView = null;
      storeView.setOnClickListener(null);
      storeView = null;
      backView.setOnClickListener(null);
      backView = null;

      // Nulled last, which marks these bindings as cleared.
      this.target = null;
    }
  }
}
