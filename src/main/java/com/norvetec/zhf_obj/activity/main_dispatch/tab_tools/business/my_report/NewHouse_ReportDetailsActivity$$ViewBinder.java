/*
 * Binds the report-details screen's views into fields of the target activity and wires two of them
 * to the activity's click handler. The InnerUnbinder constructor looks up every view by id in
 * source, casting most of them to a concrete widget type. It also attaches a debounced listener to
 * the sure and appendix views, which forwards to target.onViewClicked. It keeps those two views in
 * its own fields so that unbind can detach their listeners after it nulls the activity's fields.
 * bind is meant to be followed by exactly one unbind; a second unbind throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class NewHouse_ReportDetailsActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.NewHouse_ReportDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.NewHouse_ReportDetailsActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.NewHouse_ReportDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener; the activity's own mTvSure field is
     * nulled separately.
     */
    private View tvSureView;

    private View lookAppendixView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mImageView = finder.findRequiredViewAsType(source, R.id.img, "field 'mImageView'", ImageView.class);
      target.mHouseName = finder.findRequiredViewAsType(source, R.id.house_name, "field 'mHouseName'", TextView.class);
      target.mCustomerName = finder.findRequiredViewAsType(source, R.id.name, "field 'mCustomerName'", TextView.class);
      target.mMobile = finder.findRequiredViewAsType(source, R.id.mobile, "field 'mMobile'", TextView.class);
      target.mReportTime = finder.findRequiredViewAsType(source, R.id.report_time, "field 'mReportTime'", TextView.class);
      target.mLlTakelook = finder.findRequiredViewAsType(source, R.id.ll_takelook, "field 'mLlTakelook'", LinearLayout.class);
      target.mLookTime = finder.findRequiredViewAsType(source, R.id.look_time, "field 'mLookTime'", TextView.class);
      target.mReservationNo = finder.findRequiredViewAsType(source, R.id.reservation_no, "field 'mReservationNo'", TextView.class);
      target.mReservationTime = finder.findRequiredViewAsType(source, R.id.reservation_time, "field 'mReservationTime'", TextView.class);
      target.mDealTime = finder.findRequiredViewAsType(source, R.id.deal_time, "field 'mDealTime'", TextView.class);
      target.mLlRemark = finder.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", LinearLayout.class);
      target.mRemarks = finder.findRequiredViewAsType(source, R.id.remarks, "field 'mRemarks'", TextView.class);
      target.mLlFailReason = finder.findRequiredViewAsType(source, R.id.ll_fail_reason, "field 'mLlFailReason'", LinearLayout.class);
      target.mTvFailReson = finder.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'mTvFailReson'", TextView.class);
      target.mReportStatus = finder.findRequiredViewAsType(source, R.id.report_status, "field 'mReportStatus'", TextView.class);
      target.mSignTime = finder.findRequiredViewAsType(source, R.id.sign_time, "field 'mSignTime'", TextView.class);
      target.mLlDealSheet = finder.findRequiredViewAsType(source, R.id.ll_deal_sheet, "field 'mLlDealSheet'", LinearLayout.class);
      // This view and mVSure are fetched as a plain View with no cast, so any view type under
      // these ids is accepted.
      target.mVDealSheet = finder.findRequiredView(source, R.id.v_deal_sheet, "field 'mVDealSheet'");
      target.mLlSure = finder.findRequiredViewAsType(source, R.id.ll_sure, "field 'mLlSure'", LinearLayout.class);
      target.mVSure = finder.findRequiredView(source, R.id.v_sure, "field 'mVSure'");
      // One lookup serves both the field and the click binding, so the message names both in case
      // the id is missing.
      View view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
      // castView converts the view to the field's declared type, which is inferred from the
      // assignment, and fails with the field name if the view is of another type.
      target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
      tvSureView = view;
      // DebouncingOnClickListener drops clicks that arrive while an earlier click is still waiting
      // for its posted reset, so rapid taps reach onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Both listeners call the same handler with the clicked view, so the handler has to tell
          // the sure and appendix views apart from v itself.
          target.onViewClicked(v);
        }
      });
      // The local view variable is reused for the second clickable view; tvSureView already holds
      // the first.
      view = finder.findRequiredView(source, R.id.look_appendix, "field 'mTvLookAppendix' and method 'onViewClicked'");
      target.mTvLookAppendix = finder.castView(view, R.id.look_appendix, "field 'mTvLookAppendix'");
      lookAppendixView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.mDealRejuseReason = finder.findRequiredViewAsType(source, R.id.deal_rejuse_reason, "field 'mDealRejuseReason'", TextView.class);
      target.mLlAdditionalInfo = finder.findRequiredViewAsType(source, R.id.ll_additional_info, "field 'mLlAdditionalInfo'", LinearLayout.class);
      target.mAdditionalInfo = finder.findRequiredViewAsType(source, R.id.additional_info, "field 'mAdditionalInfo'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Fails on a second call, since target is nulled at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mImageView = null;
      target.mHouseName = null;
      target.mCustomerName = null;
      target.mMobile = null;
      target.mReportTime = null;
      target.mLlTakelook = null;
      target.mLookTime = null;
      target.mReservationNo = null;
      target.mReservationTime = null;
      target.mDealTime = null;
      target.mLlRemark = null;
      target.mRemarks = null;
      target.mLlFailReason = null;
      target.mTvFailReson = null;
      target.mReportStatus = null;
      target.mSignTime = null;
      target.mLlDealSheet = null;
      target.mVDealSheet = null;
      target.mLlSure = null;
      target.mVSure = null;
      target.mTvSure = null;
      target.mTvLookAppendix = null;
      target.mDealRejuseReason = null;
      target.mLlAdditionalInfo = null;
      target.mAdditionalInfo = null;

      // The anonymous listeners capture target, so removing them stops these views from keeping
      // the activity reachable after unbind.
      tvSureView.setOnClickListener(null);
      tvSureView = null;
      lookAppendixView.setOnClickListener(null);
      lookAppendixView = null;

      // Cleared last so that the null check above treats any later call as a repeat.
      this.target = null;
    }
  }
}
