/*
 * Binds the five views of the department day-detail screen into
 * AttendanceStatisticsDayDetailActivity's fields, and clears them again on unbind. No click
 * listeners are attached here; the activity installs its own tab and list handlers after the data
 * arrives. Each binding supports a single unbind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.attendance_statistics;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 考勤统计
 */
public class AttendanceStatisticsDayDetailActivity$$ViewBinder<T extends AttendanceStatisticsDayDetailActivity> implements ViewBinder<T> {
  /**
   * All lookups happen in the InnerUnbinder constructor, and the returned object is the only
   * handle for releasing them.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AttendanceStatisticsDayDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Every lookup is required, so a layout that lacks any of these ids fails during binding
     * instead of leaving a null field for later code to trip over.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mLlType = finder.findRequiredViewAsType(source, R.id.ll_type, "field 'mLlType'", LinearLayout.class);
      target.mRvType = finder.findRequiredViewAsType(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
      target.mTvDepartment = finder.findRequiredViewAsType(source, R.id.tv_department, "field 'mTvDepartment'", TextView.class);
      target.mRvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind a second time fails here because the target was already set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTabs = null;
      target.mLlType = null;
      target.mRvType = null;
      target.mTvDepartment = null;
      target.mRvList = null;

      this.target = null;
    }
  }
}
