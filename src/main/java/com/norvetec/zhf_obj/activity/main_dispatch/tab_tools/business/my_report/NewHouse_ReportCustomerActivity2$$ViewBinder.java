/*
 * Binds the report-customer screen's views into fields of the target activity and later clears
 * them. bind creates an InnerUnbinder whose constructor looks up each view by resource id in
 * source and stores it in the matching field, and unbind nulls the same fields, so those fields
 * are only valid between the two calls. Each lookup is required, so a layout that lacks one of the
 * ids, or holds a different view type under it, makes binding fail at once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.FlowLayout;

public class NewHouse_ReportCustomerActivity2$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.NewHouse_ReportCustomerActivity2> implements ViewBinder<T> {
  /**
   * The returned unbinder holds the target reference; callers keep it so they can release the
   * views later.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.NewHouse_ReportCustomerActivity2$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.NewHouse_ReportCustomerActivity2> implements Unbinder {
    protected T target;

    /**
     * Binding is eager: by the time the constructor returns, every field below has been filled or
     * an exception has been thrown.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The string argument only names the field in the error raised when the id is absent or the
      // view cannot be cast to the given class.
      target.mImage = finder.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
      target.mAveragePrice = finder.findRequiredViewAsType(source, R.id.average_price, "field 'mAveragePrice'", TextView.class);
      target.mBuildingAddress = finder.findRequiredViewAsType(source, R.id.building_address, "field 'mBuildingAddress'", TextView.class);
      target.mBuildingStatus = finder.findRequiredViewAsType(source, R.id.building_status, "field 'mBuildingStatus'", TextView.class);
      target.mFlowLayout = finder.findRequiredViewAsType(source, R.id.flowLayout, "field 'mFlowLayout'", FlowLayout.class);
      target.mHouseLayout = finder.findRequiredViewAsType(source, R.id.house_layout, "field 'mHouseLayout'", LinearLayout.class);
      target.mCustomerLayout = finder.findRequiredViewAsType(source, R.id.customer_layout, "field 'mCustomerLayout'", LinearLayout.class);
      target.mAddCustomer = finder.findRequiredViewAsType(source, R.id.add_customer, "field 'mAddCustomer'", TextView.class);
      target.mReportTime = finder.findRequiredViewAsType(source, R.id.time, "field 'mReportTime'", TextView.class);
      target.mLookTime = finder.findRequiredViewAsType(source, R.id.look_time, "field 'mLookTime'", TextView.class);
      target.mSelectLookTime = finder.findRequiredViewAsType(source, R.id.select_look_time, "field 'mSelectLookTime'", LinearLayout.class);
      target.mRemarks = finder.findRequiredViewAsType(source, R.id.remarks, "field 'mRemarks'", EditText.class);
      target.mSubmit = finder.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mImage = null;
      target.mAveragePrice = null;
      target.mBuildingAddress = null;
      target.mBuildingStatus = null;
      target.mFlowLayout = null;
      target.mHouseLayout = null;
      target.mCustomerLayout = null;
      target.mAddCustomer = null;
      target.mReportTime = null;
      target.mLookTime = null;
      target.mSelectLookTime = null;
      target.mRemarks = null;
      target.mSubmit = null;

      // Clearing the target last releases the activity from this unbinder and marks the bindings
      // as cleared for the check above.
      this.target = null;
    }
  }
}
