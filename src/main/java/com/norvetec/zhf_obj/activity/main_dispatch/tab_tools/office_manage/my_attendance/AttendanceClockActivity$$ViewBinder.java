/*
 * Connects AttendanceClockActivity's view fields to the views of its layout using ButterKnife, and
 * disconnects them again. bind hands the work to InnerUnbinder, whose constructor looks up
 * seventeen views by resource id and stores each in a field of the target. Its unbind method sets
 * those same seventeen fields to null and drops its reference to the target. The returned Unbinder
 * is the only handle for undoing the bindings, and it works once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allen.library.CircleImageView;
import com.norvetec.zhf_obj.R;

public class AttendanceClockActivity$$ViewBinder<T extends AttendanceClockActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen inside this constructor call, so the target's fields are filled before
    // bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AttendanceClockActivity> implements Unbinder {
    /**
     * Non-null while the bindings are live and reset to null by unbind, so this reference also
     * records whether unbind has already run.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup searches source for the id and casts the view to the given class; the
      // quoted label names the field in the error raised when the view is absent or of another
      // type.
      target.mIvAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
      target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
      target.mTvDepartment = finder.findRequiredViewAsType(source, R.id.tv_department, "field 'mTvDepartment'", TextView.class);
      target.mTvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
      target.mTvInfo = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
      target.mLlAttendanceClock = finder.findRequiredViewAsType(source, R.id.ll_attendance_clock, "field 'mLlAttendanceClock'", LinearLayout.class);
      target.mRvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
      // These two are fetched without a type, so any kind of View with the id is accepted.
      target.mVTopLine = finder.findRequiredView(source, R.id.v_top_line, "field 'mVTopLine'");
      target.mVDot = finder.findRequiredView(source, R.id.v_dot, "field 'mVDot'");
      target.mTvClassTime = finder.findRequiredViewAsType(source, R.id.tv_class_time, "field 'mTvClassTime'", TextView.class);
      target.mIvClockImg = finder.findRequiredViewAsType(source, R.id.iv_clock_img, "field 'mIvClockImg'", ImageView.class);
      target.mTvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
      target.mLlClock = finder.findRequiredViewAsType(source, R.id.ll_clock, "field 'mLlClock'", LinearLayout.class);
      target.mTvRange = finder.findRequiredViewAsType(source, R.id.tv_range, "field 'mTvRange'", TextView.class);
      target.mTvRefresh = finder.findRequiredViewAsType(source, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
      target.mLlRange = finder.findRequiredViewAsType(source, R.id.ll_range, "field 'mLlRange'", LinearLayout.class);
      target.mTvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and fails here instead of clearing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every field the constructor filled is cleared, one for one, so the activity no longer
      // holds its views.
      target.mIvAvatar = null;
      target.mTvName = null;
      target.mTvDepartment = null;
      target.mTvDate = null;
      target.mTvInfo = null;
      target.mLlAttendanceClock = null;
      target.mRvList = null;
      target.mVTopLine = null;
      target.mVDot = null;
      target.mTvClassTime = null;
      target.mIvClockImg = null;
      target.mTvType = null;
      target.mLlClock = null;
      target.mTvRange = null;
      target.mTvRefresh = null;
      target.mLlRange = null;
      target.mTvTime = null;

      // Clearing the reference last marks this Unbinder as used and stops it from keeping the
      // activity reachable.
      this.target = null;
    }
  }
}
