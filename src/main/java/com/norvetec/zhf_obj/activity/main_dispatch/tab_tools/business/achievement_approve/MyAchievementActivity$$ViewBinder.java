/*
 * Binds the views of MyAchievementActivity and routes their clicks. bind creates an InnerUnbinder,
 * and its constructor looks up each required view in source through the Finder and stores it in
 * the target's matching field. Seven of those views also get a debouncing click listener, and
 * every one of these listeners forwards to target.onViewClicked. The unbinder keeps its own
 * reference to each of those seven views so that unbind can detach their listeners later. unbind
 * then nulls the target's fields and may run only once per binding.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class MyAchievementActivity$$ViewBinder<T extends MyAchievementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each call builds a new unbinder and does all lookups in its constructor, so a missing or
    // wrongly typed view fails during bind, before the caller receives an Unbinder.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * The unbinder holds the target until unbind, and a null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends MyAchievementActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these seven fields keeps one view that received a click listener in the constructor,
     * so that unbind can remove exactly those listeners.
     */
    private View view2131691735;

    private View view2131691736;

    private View view2131691737;

    private View view2131691740;

    private View view2131691743;

    private View view2131691746;

    private View view2131691749;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // The local is reused for each clickable view, so each lookup is copied into its own field
      // before the next lookup overwrites it.
      View view;
      // The description string goes into the error message if the id is absent, and castView casts
      // the view to the field's declared type.
      view = finder.findRequiredView(source, R.id.new_house_statistics, "field 'newHouseStatistics' and method 'onViewClicked'");
      target.newHouseStatistics = finder.castView(view, R.id.new_house_statistics, "field 'newHouseStatistics'");
      view2131691735 = view;
      // The debouncing listener suppresses rapid repeat clicks, and all seven listeners call the
      // same onViewClicked, which tells the views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.old_house_statistics, "field 'oldHouseStatistics' and method 'onViewClicked'");
      target.oldHouseStatistics = finder.castView(view, R.id.old_house_statistics, "field 'oldHouseStatistics'");
      view2131691736 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views without a click handler are looked up and type-checked in one step, and no extra
      // reference is kept because there is no listener to remove later.
      target.mNewHouseImg = finder.findRequiredViewAsType(source, R.id.new_house_img, "field 'mNewHouseImg'", ImageView.class);
      target.mNewHouseTv = finder.findRequiredViewAsType(source, R.id.new_house_tv, "field 'mNewHouseTv'", TextView.class);
      target.mOldHouseImg = finder.findRequiredViewAsType(source, R.id.old_house_img, "field 'mOldHouseImg'", ImageView.class);
      target.mOldHouseTv = finder.findRequiredViewAsType(source, R.id.old_house_tv, "field 'mOldHouseTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.old_house_confirm, "field 'mOldHouseConfirm' and method 'onViewClicked'");
      target.mOldHouseConfirm = finder.castView(view, R.id.old_house_confirm, "field 'mOldHouseConfirm'");
      view2131691737 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mOldHouseConfirmImg = finder.findRequiredViewAsType(source, R.id.old_house_confirm_img, "field 'mOldHouseConfirmImg'", ImageView.class);
      target.mOldHouseConfirmTv = finder.findRequiredViewAsType(source, R.id.old_house_confirm_tv, "field 'mOldHouseConfirmTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.initiate, "field 'mInitiate' and method 'onViewClicked'");
      target.mInitiate = finder.castView(view, R.id.initiate, "field 'mInitiate'");
      view2131691740 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mInitiateImg = finder.findRequiredViewAsType(source, R.id.initiate_img, "field 'mInitiateImg'", ImageView.class);
      target.mInitiateTv = finder.findRequiredViewAsType(source, R.id.initiate_tv, "field 'mInitiateTv'", TextView.class);
      target.mInviteeImg = finder.findRequiredViewAsType(source, R.id.invitee_img, "field 'mInviteeImg'", ImageView.class);
      target.mInviteeTv = finder.findRequiredViewAsType(source, R.id.invitee_tv, "field 'mInviteeTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.invitee_approve, "field 'mInviteeApprove' and method 'onViewClicked'");
      target.mInviteeApprove = finder.castView(view, R.id.invitee_approve, "field 'mInviteeApprove'");
      view2131691743 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mExecutiveInviteeImg = finder.findRequiredViewAsType(source, R.id.executive_invitee_img, "field 'mExecutiveInviteeImg'", ImageView.class);
      target.mExecutiveInviteeTv = finder.findRequiredViewAsType(source, R.id.executive_invitee_tv, "field 'mExecutiveInviteeTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.executive_invitee_approve, "field 'mExecutiveInviteeApprove' and method 'onViewClicked'");
      target.mExecutiveInviteeApprove = finder.castView(view, R.id.executive_invitee_approve, "field 'mExecutiveInviteeApprove'");
      view2131691746 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mAttendanceLeaveApproveImg = finder.findRequiredViewAsType(source, R.id.attendanceLeaveApprove_img, "field 'mAttendanceLeaveApproveImg'", ImageView.class);
      target.mAttendanceLeaveApproveTv = finder.findRequiredViewAsType(source, R.id.attendanceLeaveApprove_tv, "field 'mAttendanceLeaveApproveTv'", TextView.class);
      // The lookups are independent of each other, so binding this row after its icon and label
      // works the same as the other rows, which bind the row first.
      view = finder.findRequiredView(source, R.id.attendanceLeaveApprove, "field 'mAttendanceLeaveApprove' and method 'onViewClicked'");
      target.mAttendanceLeaveApprove = finder.castView(view, R.id.attendanceLeaveApprove, "field 'mAttendanceLeaveApprove'");
      view2131691749 = view;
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
      // The first unbind sets this.target to null at its end, so any second call fails here
      // instead of touching a cleared activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The activity's fields are nulled so that it no longer points at views from its layout once
      // bindings are released.
      target.newHouseStatistics = null;
      target.oldHouseStatistics = null;
      target.mNewHouseImg = null;
      target.mNewHouseTv = null;
      target.mOldHouseImg = null;
      target.mOldHouseTv = null;
      target.mOldHouseConfirm = null;
      target.mOldHouseConfirmImg = null;
      target.mOldHouseConfirmTv = null;
      target.mInitiate = null;
      target.mInitiateImg = null;
      target.mInitiateTv = null;
      target.mInviteeImg = null;
      target.mInviteeTv = null;
      target.mInviteeApprove = null;
      target.mExecutiveInviteeImg = null;
      target.mExecutiveInviteeTv = null;
      target.mExecutiveInviteeApprove = null;
      target.mAttendanceLeaveApproveImg = null;
      target.mAttendanceLeaveApproveTv = null;
      target.mAttendanceLeaveApprove = null;

      // Each listener is removed before its reference is dropped, so a click arriving later cannot
      // call onViewClicked on the target.
      view2131691735.setOnClickListener(null);
      view2131691735 = null;
      view2131691736.setOnClickListener(null);
      view2131691736 = null;
      view2131691737.setOnClickListener(null);
      view2131691737 = null;
      view2131691740.setOnClickListener(null);
      view2131691740 = null;
      view2131691743.setOnClickListener(null);
      view2131691743 = null;
      view2131691746.setOnClickListener(null);
      view2131691746 = null;
      view2131691749.setOnClickListener(null);
      view2131691749 = null;

      // This is cleared last, so the null check above only trips once every field and listener has
      // been reset.
      this.target = null;
    }
  }
}
