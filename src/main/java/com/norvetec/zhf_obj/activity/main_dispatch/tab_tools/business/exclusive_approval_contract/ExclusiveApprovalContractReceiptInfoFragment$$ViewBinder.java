/*
 * Binds the receipt-info fragment's view fields to views looked up by id in a given source, and
 * later clears them again. bind hands all the work to an InnerUnbinder, whose constructor fills
 * each field by id and expected class. The returned Unbinder keeps the target until unbind sets
 * every field and its own target reference to null. Because of this, unbind works only once per
 * bind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval_contract;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyMapView;
import com.norvetec.zhf_obj.R;

public class ExclusiveApprovalContractReceiptInfoFragment$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval_contract.ExclusiveApprovalContractReceiptInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Binding happens entirely inside the InnerUnbinder constructor, so the returned object both
    // shows the views are bound and is the handle that releases them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval_contract.ExclusiveApprovalContractReceiptInfoFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null; that null is how a repeated
     * unbind is detected.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field name is used in the error raised when the id is missing from source or
      // the view is not of the given class, so a layout change fails here rather than later in
      // setData.
      target.mIvExclusive = finder.findRequiredViewAsType(source, R.id.iv_exclusive, "field 'mIvExclusive'", ImageView.class);
      target.mTvBill = finder.findRequiredViewAsType(source, R.id.tv_bill, "field 'mTvBill'", TextView.class);
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
      target.mTvSerialNumber = finder.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'mTvSerialNumber'", TextView.class);
      target.mTvFormtxt = finder.findRequiredViewAsType(source, R.id.tv_formtxt, "field 'mTvFormtxt'", TextView.class);
      target.mTvDealdate = finder.findRequiredViewAsType(source, R.id.tv_dealdate, "field 'mTvDealdate'", TextView.class);
      target.mTvAgencydate = finder.findRequiredViewAsType(source, R.id.tv_agencydate, "field 'mTvAgencydate'", TextView.class);
      target.mTvConsignPerson = finder.findRequiredViewAsType(source, R.id.tv_consignPerson, "field 'mTvConsignPerson'", TextView.class);
      target.mTvHousePerson = finder.findRequiredViewAsType(source, R.id.tv_housePerson, "field 'mTvHousePerson'", TextView.class);
      target.mTvDepartmentAgent = finder.findRequiredViewAsType(source, R.id.tv_department_agent, "field 'mTvDepartmentAgent'", TextView.class);
      target.mTvMargin = finder.findRequiredViewAsType(source, R.id.tv_margin, "field 'mTvMargin'", TextView.class);
      target.mIvStatus = finder.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
      target.mTypeTitle = finder.findRequiredViewAsType(source, R.id.listTypeTitle, "field 'mTypeTitle'", TextView.class);
      // The lockContentView id must resolve to a MyMapView, because the fragment draws its lock
      // table into this view.
      target.mLockContentView = finder.findRequiredViewAsType(source, R.id.lockContentView, "field 'mLockContentView'", MyMapView.class);
      target.mNoDetail = finder.findRequiredViewAsType(source, R.id.no_detail, "field 'mNoDetail'", TextView.class);
      target.mLlMargin = finder.findRequiredViewAsType(source, R.id.ll_margin, "field 'mLlMargin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails loudly instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling each field drops the fragment's references to the destroyed view tree; code that
      // touches these fields afterwards sees null.
      target.mIvExclusive = null;
      target.mTvBill = null;
      target.mTvTitle = null;
      target.mTvSerialNumber = null;
      target.mTvFormtxt = null;
      target.mTvDealdate = null;
      target.mTvAgencydate = null;
      target.mTvConsignPerson = null;
      target.mTvHousePerson = null;
      target.mTvDepartmentAgent = null;
      target.mTvMargin = null;
      target.mIvStatus = null;
      target.mTypeTitle = null;
      target.mLockContentView = null;
      target.mNoDetail = null;
      target.mLlMargin = null;

      // Cleared last, so the guard above only trips once every field has been released.
      this.target = null;
    }
  }
}
