/*
 * Binds seventeen views of the cost-info fragment's layout into its fields through ButterKnife and
 * clears them again on unbind. No view gets a listener here, so unbind only nulls the fields and
 * the target. Every id must exist in the layout with a matching type, or the constructor stops
 * with an exception. unbind may run only once per binding.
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

public class ExclusiveApprovalContractCostInfoFragment$$ViewBinder<T extends ExclusiveApprovalContractCostInfoFragment> implements ViewBinder<T> {
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Each call builds a new unbinder that performs all lookups immediately. The caller keeps the
    // returned unbinder for later release.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ExclusiveApprovalContractCostInfoFragment> implements Unbinder {
    /**
     * Null after unbind; the guard in unbind uses this to reject a second call.
     */
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Lookups throw if an id is missing or the view has a different class. The quoted text names
      // the field in that message.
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
      target.mStatus = finder.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", RoundTextView.class);
      target.mTvFormtxt = finder.findRequiredViewAsType(source, R.id.tv_formtxt, "field 'mTvFormtxt'", TextView.class);
      target.mTypeTitle = finder.findRequiredViewAsType(source, R.id.listTypeTitle, "field 'mTypeTitle'", TextView.class);
      // The cost table's container is typed as MyMapView, so the layout's lockContentView must be
      // that widget or a subclass of it.
      target.mLockContentView = finder.findRequiredViewAsType(source, R.id.lockContentView, "field 'mLockContentView'", MyMapView.class);
      target.mNoDetail = finder.findRequiredViewAsType(source, R.id.no_detail, "field 'mNoDetail'", TextView.class);
    }

    public void unbind() {
      T target = this.target;
      // A second unbind throws here, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Dropping every view reference lets the destroyed hierarchy be collected while the fragment
      // itself lives on.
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
      target.mStatus = null;
      target.mTvFormtxt = null;
      target.mTypeTitle = null;
      target.mLockContentView = null;
      target.mNoDetail = null;

      this.target = null;
    }
  }
}
