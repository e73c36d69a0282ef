/*
 * Butter Knife view binder for WorkArrangementActivity. bind creates an InnerUnbinder, whose
 * constructor looks up sixteen required views by resource id in source and assigns each one, cast
 * to its declared type, to the matching field of the activity. No click listeners are attached
 * here, so unbind only nulls those sixteen fields and the target reference. A second unbind throws
 * because the target is already gone.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.norvetec.zhf_obj.R;

public class WorkArrangementActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance.WorkArrangementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run in the InnerUnbinder constructor; a missing view fails here, before the
    // Unbinder is returned.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance.WorkArrangementActivity> implements Unbinder {
    /**
     * Set to null by unbind; that null is the only mark that the bindings were cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is missing from source or the view is of another class; the
      // quoted text only names the field in the error.
      target.mTvMonthDay = finder.findRequiredViewAsType(source, R.id.tv_month_day, "field 'mTvMonthDay'", TextView.class);
      target.mTvVacationDate = finder.findRequiredViewAsType(source, R.id.tv_vacation_date, "field 'mTvVacationDate'", TextView.class);
      target.mTvTopNotice = finder.findRequiredViewAsType(source, R.id.tv_top_notice, "field 'mTvTopNotice'", TextView.class);
      target.mEtRemark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
      // The CalendarView and CalendarLayout types come from the com.haibin.calendarview library,
      // so the layout must use exactly those classes or the cast check fails.
      target.mCalendarView = finder.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
      target.mCalendarLayout = finder.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
      target.mRvProcess = finder.findRequiredViewAsType(source, R.id.rv_process, "field 'mRvProcess'", RecyclerView.class);
      // The ll_remark id also appears in the statistics fragment binder; that causes no clash,
      // because each lookup searches only the given source.
      target.mLLRemark = finder.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLLRemark'", LinearLayout.class);
      target.mLLProcess = finder.findRequiredViewAsType(source, R.id.ll_process, "field 'mLLProcess'", LinearLayout.class);
      target.mLLButton = finder.findRequiredViewAsType(source, R.id.ll_button, "field 'mLLButton'", LinearLayout.class);
      target.mBtReset = finder.findRequiredViewAsType(source, R.id.bt_reset, "field 'mBtReset'", Button.class);
      target.mBtSubmit = finder.findRequiredViewAsType(source, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
      target.mBtModify = finder.findRequiredViewAsType(source, R.id.bt_modify, "field 'mBtModify'", Button.class);
      target.mLlApprove = finder.findRequiredViewAsType(source, R.id.ll_approve, "field 'mLlApprove'", LinearLayout.class);
      // Ids and field names are used exactly as spelled in the resources and the activity, and
      // they must match them to compile.
      target.mBtRejuse = finder.findRequiredViewAsType(source, R.id.bt_rejuse, "field 'mBtRejuse'", Button.class);
      target.mBtPass = finder.findRequiredViewAsType(source, R.id.bt_pass, "field 'mBtPass'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against unbinding twice; without it a second call would just null fields that are
      // already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvMonthDay = null;
      target.mTvVacationDate = null;
      target.mTvTopNotice = null;
      target.mEtRemark = null;
      target.mCalendarView = null;
      target.mCalendarLayout = null;
      target.mRvProcess = null;
      target.mLLRemark = null;
      target.mLLProcess = null;
      target.mLLButton = null;
      target.mBtReset = null;
      target.mBtSubmit = null;
      target.mBtModify = null;
      target.mLlApprove = null;
      target.mBtRejuse = null;
      target.mBtPass = null;

      // Clearing the target last means the guard above trips on any later call.
      this.target = null;
    }
  }
}
