/*
 * Connects the nine views in the report approval layout to the matching fields of
 * ReportApprovalMainActivity, and clears them again on unbind. bind creates an InnerUnbinder; its
 * constructor looks up each view by resource id and assigns it, and the returned Unbinder holds
 * the target until unbind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class ReportApprovalMainActivity$$ViewBinder<T extends ReportApprovalMainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ReportApprovalMainActivity> implements Unbinder {
    protected T target;

    /**
     * findRequiredViewAsType fails if an id is missing or the view has another type. The quoted
     * field name is only used to say which field failed.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mNewReportImg = finder.findRequiredViewAsType(source, R.id.new_report_img, "field 'mNewReportImg'", ImageView.class);
      target.mNewReportTv = finder.findRequiredViewAsType(source, R.id.new_report_tv, "field 'mNewReportTv'", TextView.class);
      target.mNewHouseReport = finder.findRequiredViewAsType(source, R.id.new_house_report, "field 'mNewHouseReport'", LinearLayout.class);
      target.mOldReportImg = finder.findRequiredViewAsType(source, R.id.old_report_img, "field 'mOldReportImg'", ImageView.class);
      target.mOldReportTv = finder.findRequiredViewAsType(source, R.id.old_report_tv, "field 'mOldReportTv'", TextView.class);
      target.mOldHouseReport = finder.findRequiredViewAsType(source, R.id.old_house_report, "field 'mOldHouseReport'", LinearLayout.class);
      target.mIvOldHouseSignGroupReport = finder.findRequiredViewAsType(source, R.id.iv_old_house_sign_group_report, "field 'mIvOldHouseSignGroupReport'", ImageView.class);
      target.mTvOldHouseSignGroupReport = finder.findRequiredViewAsType(source, R.id.tv_old_house_sign_group_report, "field 'mTvOldHouseSignGroupReport'", TextView.class);
      target.mLLOldHouseSignGroupReport = finder.findRequiredViewAsType(source, R.id.ll_old_house_sign_group_report, "field 'mLLOldHouseSignGroupReport'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice is an error, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mNewReportImg = null;
      target.mNewReportTv = null;
      target.mNewHouseReport = null;
      target.mOldReportImg = null;
      target.mOldReportTv = null;
      target.mOldHouseReport = null;
      target.mIvOldHouseSignGroupReport = null;
      target.mTvOldHouseSignGroupReport = null;
      target.mLLOldHouseSignGroupReport = null;

      // Dropping the reference lets the activity be collected after unbind, and is what marks the
      // bindings as cleared.
      this.target = null;
    }
  }
}
