/*
 * Binds the ten view fields of the take-look confirm screen by looking each up by resource id in
 * the given source through the Finder, and clears them again on unbind. bind hands back an
 * InnerUnbinder that keeps the target, so unbind can null every field it set; a second unbind
 * throws because the stored target is already gone.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class NewHouseReportTakeLookConfirm$$ViewBinder<T extends NewHouseReportTakeLookConfirm> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run inside the unbinder's constructor, so every field of the target is set
    // before bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewHouseReportTakeLookConfirm> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required: a missing id or a view of the wrong class makes the Finder throw,
     * and the quoted field name goes into that error message.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mHouseName = finder.findRequiredViewAsType(source, R.id.house_name, "field 'mHouseName'", TextView.class);
      target.mCustomerName = finder.findRequiredViewAsType(source, R.id.name, "field 'mCustomerName'", TextView.class);
      target.mMobile = finder.findRequiredViewAsType(source, R.id.mobile, "field 'mMobile'", TextView.class);
      target.mReportTime = finder.findRequiredViewAsType(source, R.id.report_time, "field 'mReportTime'", TextView.class);
      target.mLlRemark = finder.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", LinearLayout.class);
      target.mRemarks = finder.findRequiredViewAsType(source, R.id.remarks, "field 'mRemarks'", TextView.class);
      target.mReportStatus = finder.findRequiredViewAsType(source, R.id.report_status, "field 'mReportStatus'", TextView.class);
      target.mLlSure = finder.findRequiredViewAsType(source, R.id.ll_sure, "field 'mLlSure'", LinearLayout.class);
      target.mTvSure = finder.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
      // mImageRecycler is bound to the deed_recycler id, not to an id matching its own name.
      target.mImageRecycler = finder.findRequiredViewAsType(source, R.id.deed_recycler, "field 'mImageRecycler'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Throwing here stops a second unbind from running against a target that was already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mHouseName = null;
      target.mCustomerName = null;
      target.mMobile = null;
      target.mReportTime = null;
      target.mLlRemark = null;
      target.mRemarks = null;
      target.mReportStatus = null;
      target.mLlSure = null;
      target.mTvSure = null;
      target.mImageRecycler = null;

      // Dropping the reference releases the target and is what the null check above detects on a
      // repeat call.
      this.target = null;
    }
  }
}
