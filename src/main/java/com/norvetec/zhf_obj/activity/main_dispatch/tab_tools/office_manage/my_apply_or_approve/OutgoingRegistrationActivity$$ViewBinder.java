/*
 * Puts the activity's layout views into its fields and sends clicks on five views to its single
 * onViewClicked handler, then undoes both on unbind. bind creates an InnerUnbinder, whose
 * constructor looks up every view in the given source and attaches the listeners. The returned
 * Unbinder keeps the clicked views so that unbind can detach their listeners. unbind may run only
 * once: it clears target at the end, and a second call throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyGridView;
import com.norvetec.zhf_obj.R;

public class OutgoingRegistrationActivity$$ViewBinder<T extends OutgoingRegistrationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All binding happens in the InnerUnbinder constructor, so a required id that cannot be found
    // fails here, before any Unbinder is returned.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OutgoingRegistrationActivity> implements Unbinder {
    protected T target;

    /**
     * The clicked views are kept here, apart from the target's fields, because the two time-row
     * views have no field on the target but still need their listeners removed in unbind.
     */
    private View tvApproveLeaderView;

    private View submitView;

    private View ivAddEnclosureView;

    private View llLeaveStartTimeView;

    private View llLeaveEndTimeView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvLeaveType = finder.findRequiredViewAsType(source, R.id.tv_leave_type, "field 'tvLeaveType'", EditText.class);
      target.tvLeaveStartTime = finder.findRequiredViewAsType(source, R.id.tv_leave_start_time, "field 'tvLeaveStartTime'", TextView.class);
      target.tvLeaveEndTime = finder.findRequiredViewAsType(source, R.id.tv_leave_end_time, "field 'tvLeaveEndTime'", TextView.class);
      target.etLeaveReason = finder.findRequiredViewAsType(source, R.id.et_leave_reason, "field 'etLeaveReason'", EditText.class);
      // The description string names the field and method in the error raised when the id is
      // absent. The view is looked up once and then cast, because it is both stored and given a
      // listener.
      view = finder.findRequiredView(source, R.id.tv_approve_leader, "field 'tvApproveLeader' and method 'onViewClicked'");
      target.tvApproveLeader = finder.castView(view, R.id.tv_approve_leader, "field 'tvApproveLeader'");
      tvApproveLeaderView = view;
      // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
      // onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
      view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
      target.submit = finder.castView(view, R.id.submit, "field 'submit'");
      submitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.et_address = finder.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", TextView.class);
      target.et_time = finder.findRequiredViewAsType(source, R.id.et_time, "field 'et_time'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_add_enclosure, "field 'iv_add_enclosure' and method 'onViewClicked'");
      target.iv_add_enclosure = finder.castView(view, R.id.iv_add_enclosure, "field 'iv_add_enclosure'");
      ivAddEnclosureView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The start and end time rows are click targets only, so nothing is assigned on the target
      // for them.
      view = finder.findRequiredView(source, R.id.ll_leave_start_time, "method 'onViewClicked'");
      llLeaveStartTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_leave_end_time, "method 'onViewClicked'");
      llLeaveEndTimeView = view;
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
      // target also serves as the bound flag: null means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvLeaveType = null;
      target.tvLeaveStartTime = null;
      target.tvLeaveEndTime = null;
      target.etLeaveReason = null;
      target.tvApproveLeader = null;
      target.gridview = null;
      target.submit = null;
      target.et_address = null;
      target.et_time = null;
      target.iv_add_enclosure = null;

      // The listeners are removed because each anonymous listener holds a reference to the target
      // activity.
      tvApproveLeaderView.setOnClickListener(null);
      tvApproveLeaderView = null;
      submitView.setOnClickListener(null);
      submitView = null;
      ivAddEnclosureView.setOnClickListener(null);
      ivAddEnclosureView = null;
      llLeaveStartTimeView.setOnClickListener(null);
      llLeaveStartTimeView = null;
      llLeaveEndTimeView.setOnClickListener(null);
      llLeaveEndTimeView = null;

      this.target = null;
    }
  }
}
