/*
 * Connects ManagerAttendanceStatisticalAnalysisActivity to its layout. bind creates an
 * InnerUnbinder whose constructor looks up each view by id in source and stores it in the
 * activity's matching field. It also hooks the clickable headers to the activity's onViewClicked.
 * The unbinder keeps its own references to the eight views that received click listeners, so
 * unbind can detach those listeners and null every activity field it filled. unbind may run once
 * per unbinder; a second call throws. The field names and ids here must stay in step with the
 * activity's @BindView and @OnClick lists.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.norvetec.zhf_obj.R;

/**
 * Holds no state: each bind call delegates every lookup to a fresh InnerUnbinder.
 */
public class ManagerAttendanceStatisticalAnalysisActivity$$ViewBinder<T extends ManagerAttendanceStatisticalAnalysisActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned unbinder is the caller's handle for releasing the bindings later; each call
    // performs a full new round of lookups.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns one binding session: target is set in the constructor and cleared by unbind, and its null
   * value also marks the session as already released.
   */
  protected static class InnerUnbinder<T extends ManagerAttendanceStatisticalAnalysisActivity> implements Unbinder {
    protected T target;

    /**
     * This and the next six View fields keep the clickable header views so unbind can remove their
     * listeners; the activity's own fields hold the same views cast to TextView.
     */
    private View tvDateView;

    private View tvAttendanceDaysView;

    private View tvLateDaysView;

    private View tvEarlyLeavingDaysView;

    private View tvLeaveDaysView;

    private View tvNoRecoedDaysView;

    private View tvVationDaysView;

    /**
     * check_other has no activity field, so this is the only reference through which unbind can
     * reach its listener.
     */
    private View checkOtherView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Scratch variable reused for every view that needs both a typed field and a click listener.
      View view;
      // findRequiredViewAsType fails if the id is missing from source or the view is not an
      // ImageView; the quoted text names the field in that failure message.
      target.avater = finder.findRequiredViewAsType(source, R.id.avater, "field 'avater'", ImageView.class);
      target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
      target.tvDepartment = finder.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
      // Looked up untyped first so one view can be cast for the field and also given a listener;
      // the description names both uses for the error message.
      view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
      target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
      tvDateView = view;
      // The debouncing listener drops a click that arrives while an earlier one is still pending,
      // then forwards the clicked view to onViewClicked, where its id picks the branch.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.dateInvertedTriangleGreen = finder.findRequiredViewAsType(source, R.id.date_inverted_triangle_green, "field 'dateInvertedTriangleGreen'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_attendance_days, "field 'tvAttendanceDays' and method 'onViewClicked'");
      target.tvAttendanceDays = finder.castView(view, R.id.tv_attendance_days, "field 'tvAttendanceDays'");
      tvAttendanceDaysView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Each collapsible section follows the same shape: a header with a listener, an arrow image,
      // an inner text, and the ExpandableLinearLayout that onViewClicked toggles.
      target.attendanceDaysInvertedTriangleGreen = finder.findRequiredViewAsType(source, R.id.attendance_days_inverted_triangle_green, "field 'attendanceDaysInvertedTriangleGreen'", ImageView.class);
      target.attendanceDaysInner = finder.findRequiredViewAsType(source, R.id.attendance_days_inner, "field 'attendanceDaysInner'", TextView.class);
      target.attendanceDaysExpandableLayout = finder.findRequiredViewAsType(source, R.id.attendance_days_expandable_layout, "field 'attendanceDaysExpandableLayout'", ExpandableLinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_late_days, "field 'tvLateDays' and method 'onViewClicked'");
      target.tvLateDays = finder.castView(view, R.id.tv_late_days, "field 'tvLateDays'");
      tvLateDaysView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.lateDaysInvertedTriangleGreen = finder.findRequiredViewAsType(source, R.id.late_days_inverted_triangle_green, "field 'lateDaysInvertedTriangleGreen'", ImageView.class);
      target.lateInner = finder.findRequiredViewAsType(source, R.id.late_inner, "field 'lateInner'", TextView.class);
      target.lateExpandableLayout = finder.findRequiredViewAsType(source, R.id.late_expandable_layout, "field 'lateExpandableLayout'", ExpandableLinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_early_leaving_days, "field 'tvEarlyLeavingDays' and method 'onViewClicked'");
      target.tvEarlyLeavingDays = finder.castView(view, R.id.tv_early_leaving_days, "field 'tvEarlyLeavingDays'");
      tvEarlyLeavingDaysView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.earlyLeavingDaysInvertedTriangleGreen = finder.findRequiredViewAsType(source, R.id.early_leaving_days_inverted_triangle_green, "field 'earlyLeavingDaysInvertedTriangleGreen'", ImageView.class);
      target.earlyLeaveInner = finder.findRequiredViewAsType(source, R.id.early_leave_inner, "field 'earlyLeaveInner'", TextView.class);
      target.earlyLeaveExpandableLayout = finder.findRequiredViewAsType(source, R.id.early_leave_expandable_layout, "field 'earlyLeaveExpandableLayout'", ExpandableLinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_leave_days, "field 'tvLeaveDays' and method 'onViewClicked'");
      target.tvLeaveDays = finder.castView(view, R.id.tv_leave_days, "field 'tvLeaveDays'");
      tvLeaveDaysView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.leaveDaysInvertedTriangleGreen = finder.findRequiredViewAsType(source, R.id.leave_days_inverted_triangle_green, "field 'leaveDaysInvertedTriangleGreen'", ImageView.class);
      target.leaveInner = finder.findRequiredViewAsType(source, R.id.leave_inner, "field 'leaveInner'", TextView.class);
      target.leaveExpandableLayout = finder.findRequiredViewAsType(source, R.id.leave_expandable_layout, "field 'leaveExpandableLayout'", ExpandableLinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_no_recoed_days, "field 'tvNoRecoedDays' and method 'onViewClicked'");
      target.tvNoRecoedDays = finder.castView(view, R.id.tv_no_recoed_days, "field 'tvNoRecoedDays'");
      tvNoRecoedDaysView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.noRecoedDaysInvertedTriangleGreen = finder.findRequiredViewAsType(source, R.id.no_recoed_days_inverted_triangle_green, "field 'noRecoedDaysInvertedTriangleGreen'", ImageView.class);
      target.noRecoedInner = finder.findRequiredViewAsType(source, R.id.no_recoed_inner, "field 'noRecoedInner'", TextView.class);
      target.noRecoedExpandableLayout = finder.findRequiredViewAsType(source, R.id.no_recoed_expandable_layout, "field 'noRecoedExpandableLayout'", ExpandableLinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_vation_days, "field 'tvVationDays' and method 'onViewClicked'");
      target.tvVationDays = finder.castView(view, R.id.tv_vation_days, "field 'tvVationDays'");
      tvVationDaysView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.vationDaysInvertedTriangleGreen = finder.findRequiredViewAsType(source, R.id.vation_days_inverted_triangle_green, "field 'vationDaysInvertedTriangleGreen'", ImageView.class);
      target.vationInner = finder.findRequiredViewAsType(source, R.id.vation_inner, "field 'vationInner'", TextView.class);
      target.vationExpandableLayout = finder.findRequiredViewAsType(source, R.id.vation_expandable_layout, "field 'vationExpandableLayout'", ExpandableLinearLayout.class);
      // Only a listener is attached here; no activity field receives this view.
      view = finder.findRequiredView(source, R.id.check_other, "method 'onViewClicked'");
      checkOtherView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Copied into a local so the null check and all the clearing below use one reference.
      T target = this.target;
      // A second unbind, or any call after target was cleared, fails here instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      // After this block the activity's view fields are null, so any activity code that touches
      // them after unbind would hit null.
      target.avater = null;
      target.name = null;
      target.tvDepartment = null;
      target.tvDate = null;
      target.dateInvertedTriangleGreen = null;
      target.tvAttendanceDays = null;
      target.attendanceDaysInvertedTriangleGreen = null;
      target.attendanceDaysInner = null;
      target.attendanceDaysExpandableLayout = null;
      target.tvLateDays = null;
      target.lateDaysInvertedTriangleGreen = null;
      target.lateInner = null;
      target.lateExpandableLayout = null;
      target.tvEarlyLeavingDays = null;
      target.earlyLeavingDaysInvertedTriangleGreen = null;
      target.earlyLeaveInner = null;
      target.earlyLeaveExpandableLayout = null;
      target.tvLeaveDays = null;
      target.leaveDaysInvertedTriangleGreen = null;
      target.leaveInner = null;
      target.leaveExpandableLayout = null;
      target.tvNoRecoedDays = null;
      target.noRecoedDaysInvertedTriangleGreen = null;
      target.noRecoedInner = null;
      target.noRecoedExpandableLayout = null;
      target.tvVationDays = null;
      target.vationDaysInvertedTriangleGreen = null;
      target.vationInner = null;
      target.vationExpandableLayout = null;

      // Each listener captures target, so removing them stops the view tree from keeping the
      // activity reachable through these views.
      tvDateView.setOnClickListener(null);
      tvDateView = null;
      tvAttendanceDaysView.setOnClickListener(null);
      tvAttendanceDaysView = null;
      tvLateDaysView.setOnClickListener(null);
      tvLateDaysView = null;
      tvEarlyLeavingDaysView.setOnClickListener(null);
      tvEarlyLeavingDaysView = null;
      tvLeaveDaysView.setOnClickListener(null);
      tvLeaveDaysView = null;
      tvNoRecoedDaysView.setOnClickListener(null);
      tvNoRecoedDaysView = null;
      tvVationDaysView.setOnClickListener(null);
      tvVationDaysView = null;
      checkOtherView.setOnClickListener(null);
      checkOtherView = null;


      // Cleared last; this is what makes a later unbind call throw.
      this.target = null;
    }
  }
}
