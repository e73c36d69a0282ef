/*
 * Binds the leave form's views into a LeaveActivity and routes clicks on five of them to the
 * activity's single onViewClicked handler, then undoes all of it on unbind. bind creates an
 * InnerUnbinder, whose constructor looks up each view by id in the source through the Finder,
 * stores it in the target's fields, and keeps the clickable views so their listeners can be
 * removed later. unbind can succeed only once per binding; it clears the target's fields, detaches
 * the listeners and drops the target.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.PlaneRadioButton;
import com.norvetec.zhf_obj.R;

public class LeaveActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.LeaveActivity> implements ViewBinder<T> {
  /**
   * Each call returns a new unbinder, and all binding happens in its constructor, so the target's
   * fields are filled before this returns.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the five clickable views; a non-null target marks the binding as still
   * live.
   */
  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.LeaveActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach this view's listener; the other four view fields below serve
     * the same purpose.
     */
    private View leaveTypeView;

    private View leaveStartTimeView;

    private View leaveEndTimeView;

    private View submitView;

    private View lookProcessView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted description names the field in the error raised when the id is absent from the
      // source or the view has the wrong type.
      target.mLLType = finder.findRequiredViewAsType(source, R.id.ll_type, "field 'mLLType'", LinearLayout.class);
      View view;
      // A view that is both a field and a click source is looked up once as a plain View and then
      // cast, so the field and the listener share the same instance.
      view = finder.findRequiredView(source, R.id.tv_leave_type, "field 'mTvLeaveType' and method 'onViewClicked'");
      target.mTvLeaveType = finder.castView(view, R.id.tv_leave_type, "field 'mTvLeaveType'");
      leaveTypeView = view;
      // The debouncing listener ignores a second click that arrives before the first has been
      // dispatched, so a double tap reaches onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Passes the clicked view through, so this one handler serves all five clickable views.
          target.onViewClicked(p0);
        }
      });
      target.mRvImg = finder.findRequiredViewAsType(source, R.id.rv_img, "field 'mRvImg'", RecyclerView.class);
      target.mRvApprove = finder.findRequiredViewAsType(source, R.id.rv_approve, "field 'mRvApprove'", RecyclerView.class);
      target.mRvCopy = finder.findRequiredViewAsType(source, R.id.rv_copy, "field 'mRvCopy'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.tv_leave_start_time, "field 'mTvLeaveStartTime' and method 'onViewClicked'");
      target.mTvLeaveStartTime = finder.castView(view, R.id.tv_leave_start_time, "field 'mTvLeaveStartTime'");
      leaveStartTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_leave_end_time, "field 'mTvLeaveEndTime' and method 'onViewClicked'");
      target.mTvLeaveEndTime = finder.castView(view, R.id.tv_leave_end_time, "field 'mTvLeaveEndTime'");
      leaveEndTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mEtLeaveReason = finder.findRequiredViewAsType(source, R.id.et_leave_reason, "field 'mEtLeaveReason'", EditText.class);
      // The submit button gets the same handler as the leave-type and time fields.
      view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
      target.submit = finder.castView(view, R.id.submit, "field 'submit'");
      submitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvHour = finder.findRequiredViewAsType(source, R.id.tv_hour, "field 'mTvHour'", TextView.class);
      target.mTvReasonTitle = finder.findRequiredViewAsType(source, R.id.tv_reason_title, "field 'mTvReasonTitle'", TextView.class);
      target.mTvHourTitle = finder.findRequiredViewAsType(source, R.id.tv_hour_title, "field 'mTvHourTitle'", TextView.class);
      target.mPrbIsPost = finder.findRequiredViewAsType(source, R.id.prb_is_post, "field 'mPrbIsPost'", PlaneRadioButton.class);
      target.mLlIsPost = finder.findRequiredViewAsType(source, R.id.ll_is_post, "field 'mLlIsPost'", LinearLayout.class);
      target.mTvCopyRed = finder.findRequiredViewAsType(source, R.id.tv_copy_red, "field 'mTvCopyRed'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_look_process, "field 'mTvLookProcess' and method 'onViewClicked'");
      target.mTvLookProcess = finder.castView(view, R.id.tv_look_process, "field 'mTvLookProcess'");
      lookProcessView = view;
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
      // A repeated unbind stops here with a clear message instead of failing on the already-null
      // view fields below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing every bound field releases the activity's references to the view hierarchy.
      target.mLLType = null;
      target.mTvLeaveType = null;
      target.mRvImg = null;
      target.mRvApprove = null;
      target.mRvCopy = null;
      target.mTvLeaveStartTime = null;
      target.mTvLeaveEndTime = null;
      target.mEtLeaveReason = null;
      target.submit = null;
      target.mTvHour = null;
      target.mTvReasonTitle = null;
      target.mTvHourTitle = null;
      target.mPrbIsPost = null;
      target.mLlIsPost = null;
      target.mTvCopyRed = null;
      target.mTvLookProcess = null;

      // Each listener captures the target, so removing it breaks the reference from the view back
      // to the activity.
      leaveTypeView.setOnClickListener(null);
      leaveTypeView = null;
      leaveStartTimeView.setOnClickListener(null);
      leaveStartTimeView = null;
      leaveEndTimeView.setOnClickListener(null);
      leaveEndTimeView = null;
      submitView.setOnClickListener(null);
      submitView = null;
      lookProcessView.setOnClickListener(null);
      lookProcessView = null;

      // The target is cleared last, so a second unbind call hits the check above.
      this.target = null;
    }
  }
}
