/*
 * Looks up the report screen's views in the given source, stores them in the activity's fields and
 * sends clicks from six views (date, city, area, team, store and back) to the activity's single
 * onViewClicked method, using ButterKnife's Finder, ViewBinder and Unbinder types. bind does all
 * lookups at once by building an InnerUnbinder. The InnerUnbinder keeps the target and the
 * clickable views so that unbind can later null the fields and detach the listeners. unbind works
 * once; a second call throws.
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

public class ChairManReportFormActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.chairman_report_form.ChairManReportFormActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a new InnerUnbinder, so every returned Unbinder belongs to exactly one
    // target and source.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.chairman_report_form.ChairManReportFormActivity> implements Unbinder {
    protected T target;

    /**
     * These cached clickable views exist only so unbind can remove their listeners.
     */
    private View view2131755879;

    private View view2131755886;

    private View view2131755887;

    private View view2131755888;

    private View view2131755889;

    private View view2131755699;

    /**
     * Each required lookup fails if its id is missing from the source, and the quoted text names
     * the affected field or method in that error.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", RelativeLayout.class);
      // A view that is both a field and a click target is found once and then cast, so one lookup
      // fills the field, the listener and the cached reference.
      view = finder.findRequiredView(source, R.id.date, "field 'mDate' and method 'onViewClicked'");
      target.mDate = (TextView) finder.castView(view, R.id.date, "field 'mDate'");
      view2131755879 = view;
      // The debouncing listener keeps a rapid double tap from calling onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every bound click reaches this same handler with the clicked view as its argument, so
          // the handler can tell the sources apart only by that view.
          target.onViewClicked(p0);
        }
      });
      target.mIbProvince = finder.findRequiredViewAsType(source, R.id.ib_province, "field 'mIbProvince'", IconButton.class);
      view = finder.findRequiredView(source, R.id.city, "field 'mIbCity' and method 'onViewClicked'");
      target.mIbCity = (IconButton) finder.castView(view, R.id.city, "field 'mIbCity'");
      view2131755886 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.area, "field 'mIbArea' and method 'onViewClicked'");
      target.mIbArea = (IconButton) finder.castView(view, R.id.area, "field 'mIbArea'");
      view2131755887 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.team, "field 'mIbTeam' and method 'onViewClicked'");
      target.mIbTeam = (IconButton) finder.castView(view, R.id.team, "field 'mIbTeam'");
      view2131755888 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.store, "field 'mIbStore' and method 'onViewClicked'");
      target.mIbStore = (IconButton) finder.castView(view, R.id.store, "field 'mIbStore'");
      view2131755889 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlProvince = finder.findRequiredViewAsType(source, R.id.ll_province, "field 'mLlProvince'", LinearLayout.class);
      target.rbGd = finder.findRequiredViewAsType(source, R.id.rb_gd, "field 'rbGd'", RadioButton.class);
      target.mLlScreenItem = finder.findRequiredViewAsType(source, R.id.ll_screen_item, "field 'mLlScreenItem'", LinearLayout.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPagerSlide.class);
      target.mTablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
      // The back view has no field and only gets a listener, so the cached reference is its only
      // link for unbind.
      view = finder.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
      view2131755699 = view;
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
      // A null target here means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields stops the activity from holding on to the views after unbinding.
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
      target.mTablayout = null;

      // Removing each listener breaks the link from the view to the anonymous listener, which
      // captures the target.
      view2131755879.setOnClickListener(null);
      view2131755879 = null;
      view2131755886.setOnClickListener(null);
      view2131755886 = null;
      view2131755887.setOnClickListener(null);
      view2131755887 = null;
      view2131755888.setOnClickListener(null);
      view2131755888 = null;
      view2131755889.setOnClickListener(null);
      view2131755889 = null;
      view2131755699.setOnClickListener(null);
      view2131755699 = null;

      // Clearing the target last is what makes a repeated unbind throw.
      this.target = null;
    }
  }
}
