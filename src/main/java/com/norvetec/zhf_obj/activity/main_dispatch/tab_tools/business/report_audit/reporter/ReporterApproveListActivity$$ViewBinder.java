/*
 * Binds the activity's view fields and later clears them. bind hands the target, finder and source
 * to a new InnerUnbinder. Its constructor looks up each of the eleven views by resource id through
 * the finder and stores each one in the matching field of the target. The returned Unbinder keeps
 * the target until unbind sets every one of those fields to null and drops its own reference, so
 * it works only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.reporter;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class ReporterApproveListActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.reporter.ReporterApproveListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a new unbinder, so every bind keeps its own reference to the target it
    // filled.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.reporter.ReporterApproveListActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType gets the field description for its error message, used when the
      // view is absent or of another type; every lookup here is required, none is optional.
      target.mSearch = finder.findRequiredViewAsType(source, R.id.search1, "field 'mSearch'", ImitationIOSEditText.class);
      target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NZListView.class);
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      target.mTotal = finder.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", RadioButton.class);
      target.mApprove = finder.findRequiredViewAsType(source, R.id.approve, "field 'mApprove'", RadioButton.class);
      target.mPassed = finder.findRequiredViewAsType(source, R.id.passed, "field 'mPassed'", RadioButton.class);
      target.mNoPass = finder.findRequiredViewAsType(source, R.id.no_pass, "field 'mNoPass'", RadioButton.class);
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
      target.mLayout = finder.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", LinearLayout.class);
      target.mViewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call fails here instead of quietly
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mSearch = null;
      target.mListview = null;
      target.mRadioGroup = null;
      target.mEmptyView = null;
      target.mTotal = null;
      target.mApprove = null;
      target.mPassed = null;
      target.mNoPass = null;
      target.mTabs = null;
      target.mLayout = null;
      target.mViewpager = null;

      // Clearing the reference as the last step is what lets the null check above catch repeated
      // calls.
      this.target = null;
    }
  }
}
