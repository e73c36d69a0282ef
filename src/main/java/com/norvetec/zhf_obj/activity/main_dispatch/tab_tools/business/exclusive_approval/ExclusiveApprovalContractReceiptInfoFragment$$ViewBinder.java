/*
 * Connects the views of this fragment's inflated layout to its fields, and later clears them. bind
 * builds an InnerUnbinder whose constructor does every lookup at once: it finds each required view
 * by resource id in the source, checks its type and stores it in the matching field of the target.
 * unbind sets the same seventeen fields back to null and drops the target, so each binding can be
 * cleared only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyMapView;
import com.belsavel.widget.RoundTextView;
import com.norvetec.zhf_obj.R;

/**
 * The type bound lets the binder write the fragment's package-private view fields directly,
 * because both classes are in the same package.
 */
public class ExclusiveApprovalContractReceiptInfoFragment$$ViewBinder<T extends ExclusiveApprovalContractReceiptInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Binding happens eagerly inside this constructor call; the caller keeps the returned Unbinder
    // so it can clear the fields later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ExclusiveApprovalContractReceiptInfoFragment> implements Unbinder {
    protected T target;

    /**
     * The quoted field name in each lookup goes into the error that findRequiredViewAsType raises
     * when the id is absent from the source or the view has another type, so a layout mismatch
     * fails here and not later in setData.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTvBill = finder.findRequiredViewAsType(source, R.id.tv_bill, "field 'mTvBill'", TextView.class);
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
      target.mTvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
      target.mTvMargin = finder.findRequiredViewAsType(source, R.id.tv_margin, "field 'mTvMargin'", TextView.class);
      target.mLlDealcontractName = finder.findRequiredViewAsType(source, R.id.ll_dealcontract_name, "field 'mLlDealcontractName'", LinearLayout.class);
      target.mTvDealcontract = finder.findRequiredViewAsType(source, R.id.tv_dealcontract, "field 'mTvDealcontract'", TextView.class);
      target.mTvDealdate = finder.findRequiredViewAsType(source, R.id.tv_dealdate, "field 'mTvDealdate'", TextView.class);
      target.mTvAgencydate = finder.findRequiredViewAsType(source, R.id.tv_agencydate, "field 'mTvAgencydate'", TextView.class);
      target.mTvConsignPerson = finder.findRequiredViewAsType(source, R.id.tv_consignPerson, "field 'mTvConsignPerson'", TextView.class);
      target.mTvHousePerson = finder.findRequiredViewAsType(source, R.id.tv_housePerson, "field 'mTvHousePerson'", TextView.class);
      target.mTvAgentPerson = finder.findRequiredViewAsType(source, R.id.tv_agentPerson, "field 'mTvAgentPerson'", TextView.class);
      target.mIvStatus = finder.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
      target.mTvFormtxt = finder.findRequiredViewAsType(source, R.id.tv_formtxt, "field 'mTvFormtxt'", TextView.class);
      // This container is later passed to the table widget, which builds the receipt-detail grid
      // inside it.
      target.mLockContentView = finder.findRequiredViewAsType(source, R.id.lockContentView, "field 'mLockContentView'", MyMapView.class);
      target.mStatus = finder.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", RoundTextView.class);
      target.mTypeTitle = finder.findRequiredViewAsType(source, R.id.listTypeTitle, "field 'mTypeTitle'", TextView.class);
      target.mNoDetail = finder.findRequiredViewAsType(source, R.id.no_detail, "field 'mNoDetail'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is null only after a previous unbind, so a second call fails fast here instead
      // of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvBill = null;
      target.mTvTitle = null;
      target.mTvDate = null;
      target.mTvMargin = null;
      target.mLlDealcontractName = null;
      target.mTvDealcontract = null;
      target.mTvDealdate = null;
      target.mTvAgencydate = null;
      target.mTvConsignPerson = null;
      target.mTvHousePerson = null;
      target.mTvAgentPerson = null;
      target.mIvStatus = null;
      target.mTvFormtxt = null;
      target.mLockContentView = null;
      target.mStatus = null;
      target.mTypeTitle = null;
      target.mNoDetail = null;

      // Dropping the reference releases the fragment and makes this unbinder single-use, which the
      // guard above enforces.
      this.target = null;
    }
  }
}
