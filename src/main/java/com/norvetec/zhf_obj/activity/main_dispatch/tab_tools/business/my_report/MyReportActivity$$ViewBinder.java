/*
 * Wires MyReportActivity's fifteen view fields to views found in a layout source through
 * ButterKnife, and releases them again. bind hands the work to an InnerUnbinder whose constructor
 * does every lookup at once, so all of the target's fields are set when bind returns. unbind nulls
 * the same fields and then drops the unbinder's own target reference, which makes each unbinder
 * single use.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class MyReportActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.MyReportActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a fresh unbinder, and the caller must keep the returned one to release
    // exactly these bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.MyReportActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, where its null value then serves as the
     * already-unbound marker.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if source has no view with this id or the view is not an
      // ImageView. The quoted text only names the field in that error, so a layout mismatch
      // surfaces here rather than as a later null.
      target.mNewReportImg = finder.findRequiredViewAsType(source, R.id.new_report_img, "field 'mNewReportImg'", ImageView.class);
      target.mNewReportTv = finder.findRequiredViewAsType(source, R.id.new_report_tv, "field 'mNewReportTv'", TextView.class);
      target.mNewHouseReport = finder.findRequiredViewAsType(source, R.id.new_house_report, "field 'mNewHouseReport'", LinearLayout.class);
      target.mOldReportImg = finder.findRequiredViewAsType(source, R.id.old_report_img, "field 'mOldReportImg'", ImageView.class);
      target.mOldReportTv = finder.findRequiredViewAsType(source, R.id.old_report_tv, "field 'mOldReportTv'", TextView.class);
      target.mOldHouseReport = finder.findRequiredViewAsType(source, R.id.old_house_report, "field 'mOldHouseReport'", LinearLayout.class);
      target.mShopReportImg = finder.findRequiredViewAsType(source, R.id.shop_report_img, "field 'mShopReportImg'", ImageView.class);
      target.mShopReportTv = finder.findRequiredViewAsType(source, R.id.shop_report_tv, "field 'mShopReportTv'", TextView.class);
      target.mLlShopsHouse = finder.findRequiredViewAsType(source, R.id.ll_shops_house, "field 'mLlShopsHouse'", LinearLayout.class);
      target.mBuildingReportImg = finder.findRequiredViewAsType(source, R.id.building_report_img, "field 'mBuildingReportImg'", ImageView.class);
      target.mBuildingReportTv = finder.findRequiredViewAsType(source, R.id.building_report_tv, "field 'mBuildingReportTv'", TextView.class);
      target.mLlOfficeHourse = finder.findRequiredViewAsType(source, R.id.ll_office_hourse, "field 'mLlOfficeHourse'", LinearLayout.class);
      target.mInviteeReportImg = finder.findRequiredViewAsType(source, R.id.invitee_report_img, "field 'mInviteeReportImg'", ImageView.class);
      target.mInviteeReportTv = finder.findRequiredViewAsType(source, R.id.invitee_report_tv, "field 'mInviteeReportTv'", TextView.class);
      target.mLlInviteeReport = finder.findRequiredViewAsType(source, R.id.ll_invitee_report, "field 'mLlInviteeReport'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind arrives here with target already null from the last step below, and it
      // fails loudly instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mNewReportImg = null;
      target.mNewReportTv = null;
      target.mNewHouseReport = null;
      target.mOldReportImg = null;
      target.mOldReportTv = null;
      target.mOldHouseReport = null;
      target.mShopReportImg = null;
      target.mShopReportTv = null;
      target.mLlShopsHouse = null;
      target.mBuildingReportImg = null;
      target.mBuildingReportTv = null;
      target.mLlOfficeHourse = null;
      target.mInviteeReportImg = null;
      target.mInviteeReportTv = null;
      target.mLlInviteeReport = null;

      this.target = null;
    }
  }
}
