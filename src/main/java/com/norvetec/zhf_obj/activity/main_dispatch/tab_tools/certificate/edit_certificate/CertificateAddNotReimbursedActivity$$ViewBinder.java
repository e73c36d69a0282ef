/*
 * Connects each view in the not-reimbursed entry layout to the matching field of a
 * CertificateAddNotReimbursedActivity, and later disconnects them. bind hands the work to
 * InnerUnbinder. Its constructor looks up all nineteen views at once, and its unbind method nulls
 * those same fields and then its own reference to the activity. The activity's view fields are
 * therefore usable only between those two calls.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * bind does no lookups itself. Constructing the InnerUnbinder performs every assignment, so the
 * Unbinder it returns is already bound.
 */
public class CertificateAddNotReimbursedActivity$$ViewBinder<T extends CertificateAddNotReimbursedActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CertificateAddNotReimbursedActivity> implements Unbinder {
    /**
     * Holds the activity while the bindings are live. unbind sets it to null, and that null is
     * what marks the bindings as cleared.
     */
    protected T target;

    /**
     * If a required view is absent from source, the lookup fails at that point. Fields assigned
     * before it stay set and the ones after it stay untouched.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted string only describes the target field. It is used in the error message when
      // the id is missing or the view has another type.
      target.mTvAgrType = finder.findRequiredViewAsType(source, R.id.tv_agr_type, "field 'mTvAgrType'", TextView.class);
      target.mTvDetail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
      target.mTvAgrNum = finder.findRequiredViewAsType(source, R.id.tv_agrNum, "field 'mTvAgrNum'", TextView.class);
      target.mTvBuyerSeller = finder.findRequiredViewAsType(source, R.id.tv_buyer_seller, "field 'mTvBuyerSeller'", TextView.class);
      target.mTvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
      // The thirteen EditText fields from here on are the amount inputs that the activity reads
      // when it submits.
      target.mEtValueAddedTax = finder.findRequiredViewAsType(source, R.id.et_value_added_tax, "field 'mEtValueAddedTax'", EditText.class);
      target.mEtIndividualIncomeTax = finder.findRequiredViewAsType(source, R.id.et_individual_income_tax, "field 'mEtIndividualIncomeTax'", EditText.class);
      target.mEtDeedTax = finder.findRequiredViewAsType(source, R.id.et_deed_tax, "field 'mEtDeedTax'", EditText.class);
      target.mEtCostOfProduction = finder.findRequiredViewAsType(source, R.id.et_cost_of_production, "field 'mEtCostOfProduction'", EditText.class);
      target.mEtCommissionJusticeFee = finder.findRequiredViewAsType(source, R.id.et_commission_justice_fee, "field 'mEtCommissionJusticeFee'", EditText.class);
      target.mEtTransferFee = finder.findRequiredViewAsType(source, R.id.et_transfer_fee, "field 'mEtTransferFee'", EditText.class);
      target.mEtRegistrationFee = finder.findRequiredViewAsType(source, R.id.et_registration_fee, "field 'mEtRegistrationFee'", EditText.class);
      target.mEtLandDeedTaxAndStampDuty = finder.findRequiredViewAsType(source, R.id.et_land_deed_tax_and_stamp_duty, "field 'mEtLandDeedTaxAndStampDuty'", EditText.class);
      target.mEtLandTransferFee = finder.findRequiredViewAsType(source, R.id.et_land_transfer_fee, "field 'mEtLandTransferFee'", EditText.class);
      target.mEtSharedExpenses = finder.findRequiredViewAsType(source, R.id.et_shared_expenses, "field 'mEtSharedExpenses'", EditText.class);
      target.mEtStampFee = finder.findRequiredViewAsType(source, R.id.et_stamp_fee, "field 'mEtStampFee'", EditText.class);
      target.mEtLandCertificateFee = finder.findRequiredViewAsType(source, R.id.et_land_certificate_fee, "field 'mEtLandCertificateFee'", EditText.class);
      target.mEtSurveyingAndMappingFee = finder.findRequiredViewAsType(source, R.id.et_surveying_and_mapping_fee, "field 'mEtSurveyingAndMappingFee'", EditText.class);
      target.mTvSubmit = finder.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call to unbind throws rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clears the same nineteen fields the constructor set, so the activity keeps no view
      // references after unbinding.
      target.mTvAgrType = null;
      target.mTvDetail = null;
      target.mTvAgrNum = null;
      target.mTvBuyerSeller = null;
      target.mTvAddress = null;
      target.mEtValueAddedTax = null;
      target.mEtIndividualIncomeTax = null;
      target.mEtDeedTax = null;
      target.mEtCostOfProduction = null;
      target.mEtCommissionJusticeFee = null;
      target.mEtTransferFee = null;
      target.mEtRegistrationFee = null;
      target.mEtLandDeedTaxAndStampDuty = null;
      target.mEtLandTransferFee = null;
      target.mEtSharedExpenses = null;
      target.mEtStampFee = null;
      target.mEtLandCertificateFee = null;
      target.mEtSurveyingAndMappingFee = null;
      target.mTvSubmit = null;

      // Dropped last, so the null check above catches any later call.
      this.target = null;
    }
  }
}
