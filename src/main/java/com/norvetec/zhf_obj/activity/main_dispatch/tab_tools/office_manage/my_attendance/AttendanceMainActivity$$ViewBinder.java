/*
 * Attaches the fifteen menu-row views of AttendanceMainActivity to its fields through ButterKnife
 * and later detaches them. Calling bind builds an InnerUnbinder at once. Its constructor resolves
 * every view by id and writes it into the activity, and its unbind method nulls the same fifteen
 * fields and forgets the activity. The rows come in groups of three (a container, an icon and a
 * label) for clock-in, leave and overtime requests, and for the leave and overtime lists.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class AttendanceMainActivity$$ViewBinder<T extends AttendanceMainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Binding is eager: once bind returns, every field below already holds its view, unless a
    // lookup has thrown.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AttendanceMainActivity> implements Unbinder {
    /**
     * Set in the constructor before any lookup and reset to null by unbind, which is how a
     * repeated unbind is detected.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType looks the id up in source and casts to the class given; the label
      // string identifies the field if that fails.
      target.mLlAttendanceClock = finder.findRequiredViewAsType(source, R.id.ll_attendance_clock, "field 'mLlAttendanceClock'", LinearLayout.class);
      target.mIvAttendanceClock = finder.findRequiredViewAsType(source, R.id.iv_attendance_clock, "field 'mIvAttendanceClock'", ImageView.class);
      target.mTvAttendanceClock = finder.findRequiredViewAsType(source, R.id.tv_attendance_clock, "field 'mTvAttendanceClock'", TextView.class);
      target.mLlAttendanceLeave = finder.findRequiredViewAsType(source, R.id.ll_attendance_leave, "field 'mLlAttendanceLeave'", LinearLayout.class);
      target.mIvAttendanceLeave = finder.findRequiredViewAsType(source, R.id.iv_attendance_leave, "field 'mIvAttendanceLeave'", ImageView.class);
      target.mTvAttendanceLeave = finder.findRequiredViewAsType(source, R.id.tv_attendance_leave, "field 'mTvAttendanceLeave'", TextView.class);
      target.mLlAttendanceOvertime = finder.findRequiredViewAsType(source, R.id.ll_attendance_overtime, "field 'mLlAttendanceOvertime'", LinearLayout.class);
      target.mIvAttendanceOvertime = finder.findRequiredViewAsType(source, R.id.iv_attendance_overtime, "field 'mIvAttendanceOvertime'", ImageView.class);
      target.mTvAttendanceOvertime = finder.findRequiredViewAsType(source, R.id.tv_attendance_overtime, "field 'mTvAttendanceOvertime'", TextView.class);
      // The last two groups are the rows for the leave list and the overtime list.
      target.mLlLeaveList = finder.findRequiredViewAsType(source, R.id.ll_leave_list, "field 'mLlLeaveList'", LinearLayout.class);
      target.mIvLeaveList = finder.findRequiredViewAsType(source, R.id.iv_leave_list, "field 'mIvLeaveList'", ImageView.class);
      target.mTvLeaveList = finder.findRequiredViewAsType(source, R.id.tv_leave_list, "field 'mTvLeaveList'", TextView.class);
      target.mLlOvertimeList = finder.findRequiredViewAsType(source, R.id.ll_overtime_list, "field 'mLlOvertimeList'", LinearLayout.class);
      target.mIvOvertimeList = finder.findRequiredViewAsType(source, R.id.iv_overtime_list, "field 'mIvOvertimeList'", ImageView.class);
      target.mTvOvertimeList = finder.findRequiredViewAsType(source, R.id.tv_overtime_list, "field 'mTvOvertimeList'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields releases the views held by the activity; the set matches the
      // constructor's assignments one for one.
      target.mLlAttendanceClock = null;
      target.mIvAttendanceClock = null;
      target.mTvAttendanceClock = null;
      target.mLlAttendanceLeave = null;
      target.mIvAttendanceLeave = null;
      target.mTvAttendanceLeave = null;
      target.mLlAttendanceOvertime = null;
      target.mIvAttendanceOvertime = null;
      target.mTvAttendanceOvertime = null;
      target.mLlLeaveList = null;
      target.mIvLeaveList = null;
      target.mTvLeaveList = null;
      target.mLlOvertimeList = null;
      target.mIvOvertimeList = null;
      target.mTvOvertimeList = null;

      this.target = null;
    }
  }
}
