/*
 * Binds each annotated view field of the cost-info fragment to its view in an inflated layout, and
 * later clears those fields again. bind() hands all the work to InnerUnbinder: its constructor
 * looks up every id through the Finder and casts the view to the field's type, and its unbind()
 * sets the same fields back to null. The returned Unbinder is what the fragment keeps and calls
 * once when its view is torn down.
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

/**
 * Reached through ButterKnife.bind(this, view); the type bound limits it to
 * ExclusiveApprovalContractCostInfoFragment and its subclasses.
 */
public class ExclusiveApprovalContractCostInfoFragment$$ViewBinder<T extends ExclusiveApprovalContractCostInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run inside the constructor, so the Unbinder returned here already holds a fully
    // populated target.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ExclusiveApprovalContractCostInfoFragment> implements Unbinder {
    /**
     * Non-null only while bindings are live; unbind() uses null as the already-cleared marker.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is missing from source or the view is not of the
      // given class, and the quoted text names the field in that error. No lookup depends on
      // another, so their order does not matter.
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
      // Bound as MyMapView because the fragment later passes this container to the lock table that
      // draws the cost grid.
      target.mLockContentView = finder.findRequiredViewAsType(source, R.id.lockContentView, "field 'mLockContentView'", MyMapView.class);
      target.mNoDetail = finder.findRequiredViewAsType(source, R.id.no_detail, "field 'mNoDetail'", TextView.class);
      target.mLlMargin = finder.findRequiredViewAsType(source, R.id.ll_margin, "field 'mLlMargin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind() therefore throws instead of silently repeating the work.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Dropping every view reference lets the old view hierarchy be garbage collected while the
      // fragment instance lives on.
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

      // Cleared last, so the null check above catches any later call.
      this.target = null;
    }
  }
}
