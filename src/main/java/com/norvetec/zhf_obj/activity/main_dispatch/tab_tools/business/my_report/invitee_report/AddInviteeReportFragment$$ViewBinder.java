/*
 * Wires the invitee-report fragment's form views and click handlers, and later undoes that wiring.
 * bind creates an InnerUnbinder, and its constructor looks up each required view in source and
 * stores it in the fragment's package-visible fields. It also attaches debounced listeners that
 * forward clicks to the fragment's onViewClicked. The unbinder keeps its own references to the
 * four clickable views so unbind can detach their listeners, and a second unbind throws because
 * target is cleared by the first.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.invitee_report;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class AddInviteeReportFragment$$ViewBinder<T extends AddInviteeReportFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // bind does no lookup itself; every lookup happens in the InnerUnbinder constructor, so the
    // returned object is the only handle for clearing these bindings.
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddInviteeReportFragment> implements Unbinder {
    protected T target;

    /**
     * Held here rather than read back from the fragment because audition_time_ll has no fragment
     * field, yet unbind must still clear every listener it attached.
     */
    private View auditionStoreLlView;

    private View tvPositionView;

    private View tvSchoolingRecordView;

    private View auditionTimeLlView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails with the quoted description if the id is absent or the view
      // is not of the given class, so the inflated layout must contain every id bound here.
      target.mInviteeName = finder.findRequiredViewAsType(source, R.id.invitee_name, "field 'mInviteeName'", EditText.class);
      target.mInviteePhone = finder.findRequiredViewAsType(source, R.id.invitee_phone, "field 'mInviteePhone'", EditText.class);
      view = finder.findRequiredView(source, R.id.audition_store_ll, "field 'mAuditionStoreLl' and method 'onViewClicked'");
      // The same view object serves as both the fragment field and the click source; castView
      // assigns it to the field's declared type.
      target.mAuditionStoreLl = finder.castView(view, R.id.audition_store_ll, "field 'mAuditionStoreLl'");
      auditionStoreLlView = view;
      // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast double
      // tap does not open two dialogs or two selection screens.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mAuditionStore = finder.findRequiredViewAsType(source, R.id.audition_store, "field 'mAuditionStore'", TextView.class);
      target.mAuditionTime = finder.findRequiredViewAsType(source, R.id.audition_time, "field 'mAuditionTime'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_position, "field 'mTvPosition' and method 'onViewClicked'");
      target.mTvPosition = finder.castView(view, R.id.tv_position, "field 'mTvPosition'");
      tvPositionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_schooling_record, "field 'mTvSchoolingRecord' and method 'onViewClicked'");
      target.mTvSchoolingRecord = finder.castView(view, R.id.tv_schooling_record, "field 'mTvSchoolingRecord'");
      tvSchoolingRecordView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlInviteeDep = finder.findRequiredViewAsType(source, R.id.ll_invitee_dep, "field 'mLlInviteeDep'", LinearLayout.class);
      target.mEtInviteeDep = finder.findRequiredViewAsType(source, R.id.et_invitee_dep, "field 'mEtInviteeDep'", EditText.class);
      // Only a click listener is bound for audition_time_ll, since the fragment has no field for
      // it; that is why the unbinder keeps the reference itself.
      view = finder.findRequiredView(source, R.id.audition_time_ll, "method 'onViewClicked'");
      auditionTimeLlView = view;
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
      // target doubles as the bound flag: it is nulled at the end of unbind, so a second call
      // fails here instead of touching references that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mInviteeName = null;
      target.mInviteePhone = null;
      target.mAuditionStoreLl = null;
      target.mAuditionStore = null;
      target.mAuditionTime = null;
      target.mTvPosition = null;
      target.mTvSchoolingRecord = null;
      target.mLlInviteeDep = null;
      target.mEtInviteeDep = null;

      // Each listener is detached so the views stop holding the anonymous listeners, each of which
      // captures the fragment.
      auditionStoreLlView.setOnClickListener(null);
      auditionStoreLlView = null;
      tvPositionView.setOnClickListener(null);
      tvPositionView = null;
      tvSchoolingRecordView.setOnClickListener(null);
      tvSchoolingRecordView = null;
      auditionTimeLlView.setOnClickListener(null);
      auditionTimeLlView = null;

      this.target = null;
    }
  }
}
