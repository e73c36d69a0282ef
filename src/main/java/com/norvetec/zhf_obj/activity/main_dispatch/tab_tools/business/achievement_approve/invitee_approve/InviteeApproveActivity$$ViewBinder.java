/*
 * Butter Knife binding for InviteeApproveActivity. bind creates an InnerUnbinder, whose
 * constructor looks up each view by id in source and assigns it to the matching field on the
 * target activity. Four clickable views (report department, report time, left button, right
 * button) get debouncing click listeners, and all of them call the same onViewClicked(View).
 * unbind undoes this: it nulls every field, detaches the four listeners through the views kept in
 * this object, and clears target, so the binding can be released only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve.invitee_approve;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * The bound type is T rather than the concrete activity, so a subclass of InviteeApproveActivity
 * can be bound with this same class.
 */
public class InviteeApproveActivity$$ViewBinder<T extends InviteeApproveActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The caller must keep the returned Unbinder, because it is the only way to reverse these
    // bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends InviteeApproveActivity> implements Unbinder {
    /**
     * This stays non-null until unbind runs, and unbind uses null here to detect a second call.
     */
    protected T target;

    /**
     * This and the other three View fields keep the clickable views so unbind can remove their
     * listeners after the target's own fields have already been nulled.
     */
    private View reportDepartmentView;

    private View reportTimeView;

    private View leftButtonView;

    private View rightButtonView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required, so Butter Knife's finder throws if the id is missing from
      // source; the description string names the field in that error.
      target.mInviteeName = finder.findRequiredViewAsType(source, R.id.invitee_name, "field 'mInviteeName'", TextView.class);
      target.mDate = finder.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
      target.mInviteePhone = finder.findRequiredViewAsType(source, R.id.invitee_phone, "field 'mInviteePhone'", TextView.class);
      target.mAuditionType = finder.findRequiredViewAsType(source, R.id.audition_type, "field 'mAuditionType'", TextView.class);
      target.mAuditionStore = finder.findRequiredViewAsType(source, R.id.audition_store, "field 'mAuditionStore'", TextView.class);
      target.mAuditionTime = finder.findRequiredViewAsType(source, R.id.audition_time, "field 'mAuditionTime'", TextView.class);
      target.mInviteDepartment = finder.findRequiredViewAsType(source, R.id.invite_department, "field 'mInviteDepartment'", TextView.class);
      target.mInviteName = finder.findRequiredViewAsType(source, R.id.invite_name, "field 'mInviteName'", TextView.class);
      target.mImgInviteeStatus = finder.findRequiredViewAsType(source, R.id.img_invitee_status, "field 'mImgInviteeStatus'", ImageView.class);
      // A listener view is fetched once as a plain View and then cast for the field, because the
      // same instance also needs a click listener.
      View view = finder.findRequiredView(source, R.id.report_department, "field 'mReportDepartment' and method 'onViewClicked'");
      target.mReportDepartment = finder.castView(view, R.id.report_department, "field 'mReportDepartment'");
      reportDepartmentView = view;
      // The debouncing listener ignores rapid repeat clicks. It passes the clicked view on, so
      // onViewClicked can tell the four sources apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mAuditionTimeLl = finder.findRequiredViewAsType(source, R.id.audition_time_ll, "field 'mAuditionTimeLl'", LinearLayout.class);
      // The local view variable is reused for each clickable view, and the field below keeps its
      // own reference to it.
      view = finder.findRequiredView(source, R.id.report_time, "field 'mReportTime' and method 'onViewClicked'");
      target.mReportTime = finder.castView(view, R.id.report_time, "field 'mReportTime'");
      reportTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mReasonTitle = finder.findRequiredViewAsType(source, R.id.reason_title, "field 'mReasonTitle'", TextView.class);
      target.mReasonContent = finder.findRequiredViewAsType(source, R.id.reason_content, "field 'mReasonContent'", TextView.class);
      target.mReasonLl = finder.findRequiredViewAsType(source, R.id.reason_ll, "field 'mReasonLl'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.left_button, "field 'mLeftButton' and method 'onViewClicked'");
      target.mLeftButton = finder.castView(view, R.id.left_button, "field 'mLeftButton'");
      leftButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.right_button, "field 'mRightButton' and method 'onViewClicked'");
      target.mRightButton = finder.castView(view, R.id.right_button, "field 'mRightButton'");
      rightButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mButtonLl = finder.findRequiredViewAsType(source, R.id.button_ll, "field 'mButtonLl'", LinearLayout.class);
      target.mPosition = finder.findRequiredViewAsType(source, R.id.position, "field 'mPosition'", TextView.class);
      target.mSchoolingRecord = finder.findRequiredViewAsType(source, R.id.schooling_record, "field 'mSchoolingRecord'", TextView.class);
      target.mAuditionDepartmentLl = finder.findRequiredViewAsType(source, R.id.audition_department_ll, "field 'mAuditionDepartmentLl'", LinearLayout.class);
      target.mTvInviteeStatus = finder.findRequiredViewAsType(source, R.id.tv_invitee_status, "field 'mTvInviteeStatus'", TextView.class);
      target.mTvRealInviteeDte = finder.findRequiredViewAsType(source, R.id.tv_real_invitee_date, "field 'mTvRealInviteeDte'", TextView.class);
      target.mTvRealReportDte = finder.findRequiredViewAsType(source, R.id.tv_real_report_date, "field 'mTvRealReportDte'", TextView.class);
      target.mTvIntviteeDep = finder.findRequiredViewAsType(source, R.id.tv_intvitee_dep, "field 'mTvIntviteeDep'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // After the first unbind, target is null, so any later call fails here instead of touching
      // views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mInviteeName = null;
      target.mDate = null;
      target.mInviteePhone = null;
      target.mAuditionType = null;
      target.mAuditionStore = null;
      target.mAuditionTime = null;
      target.mInviteDepartment = null;
      target.mInviteName = null;
      target.mImgInviteeStatus = null;
      target.mReportDepartment = null;
      target.mAuditionTimeLl = null;
      target.mReportTime = null;
      target.mReasonTitle = null;
      target.mReasonContent = null;
      target.mReasonLl = null;
      target.mLeftButton = null;
      target.mRightButton = null;
      target.mButtonLl = null;
      target.mPosition = null;
      target.mSchoolingRecord = null;
      target.mAuditionDepartmentLl = null;
      target.mTvInviteeStatus = null;
      target.mTvRealInviteeDte = null;
      target.mTvRealReportDte = null;
      target.mTvIntviteeDep = null;

      // The anonymous listeners capture the target activity. Clearing them drops the reference
      // that each view holds back to the activity.
      reportDepartmentView.setOnClickListener(null);
      reportDepartmentView = null;

      reportTimeView.setOnClickListener(null);
      reportTimeView = null;

      leftButtonView.setOnClickListener(null);
      leftButtonView = null;

      rightButtonView.setOnClickListener(null);
      rightButtonView = null;

      // Clearing target last makes this object unusable and arms the guard at the top for any
      // repeat call.
      this.target = null;
    }
  }
}
