/*
 * Binds the views of the old-house other-info edit screen to fields of its activity through Butter
 * Knife and releases them. bind creates an InnerUnbinder whose constructor looks up each view by
 * resource id in source and stores it in the matching target field; the returned Unbinder later
 * nulls those same fields. Every lookup is a required find, so a layout missing one of these ids,
 * or holding a view of another class there, fails at bind time instead of leaving a null field.
 * The constructor and unbind must name the same fields, or a field missed in unbind stays
 * referenced after unbinding.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.PlaneRadioButton;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.DotReservedTwoEditText;

/**
 * Generic over T so a subclass of the activity binds with this same code; the fields are assigned
 * directly, so none of them can be private in the activity.
 */
public class EditOldHouseOtherInfoActivity$$ViewBinder<T extends EditOldHouseOtherInfoActivity>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    // The binder keeps no state of its own; each call makes a fresh unbinder holding the target,
    // so binding twice gives two independent unbinders over the same fields.
    return new InnerUnbinder<>(target, finder, source);
  }
  
  protected static class InnerUnbinder<T extends EditOldHouseOtherInfoActivity>
    implements Unbinder
  {
    /**
     * Holds the bound activity from construction until unbind and is null afterwards, which is
     * what the guard in unbind tests.
     */
    protected T target;
    
    protected InnerUnbinder(T target, Finder finder, Object source)
    {
      this.target = target;
      // Each find throws if the id is absent from source or the view is not of the requested
      // class, and the quoted string names the field in that error. Most rows follow one pattern:
      // a LinearLayout container, its value view, then a plain View.
      target.mLLOccupy = finder.findRequiredViewAsType(source, R.id.ll_occupy, "field 'mLLOccupy'", LinearLayout.class);
      target.mTvOccupy = finder.findRequiredViewAsType(source, R.id.tv_occupy, "field 'mTvOccupy'", TextView.class);
      // The v_ views are taken with findRequiredView as plain View with no cast, so any view class
      // at these ids is accepted.
      target.mVOccupy = finder.findRequiredView(source, R.id.v_occupy, "field 'mVOccupy'");
      target.mLLHasLoan = finder.findRequiredViewAsType(source, R.id.ll_has_loan, "field 'mLLHasLoan'", LinearLayout.class);
      target.mPrbHasLoan = finder.findRequiredViewAsType(source, R.id.prb_has_loan, "field 'mPrbHasLoan'", PlaneRadioButton.class);
      target.mVHasLoan = finder.findRequiredView(source, R.id.v_has_loan, "field 'mVHasLoan'");
      target.mLLLoanMone = finder.findRequiredViewAsType(source, R.id.ll_loanmoney, "field 'mLLLoanMone'", LinearLayout.class);
      // DotReservedTwoEditText is requested here and again at et_norent, so the layout must use
      // that class at these two ids, while the other inputs only need to be an EditText.
      target.mEtLoanmoney = finder.findRequiredViewAsType(source, R.id.et_loanmoney, "field 'mEtLoanmoney'", DotReservedTwoEditText.class);
      target.mVLoanMoney = finder.findRequiredView(source, R.id.v_loanmoney, "field 'mVLoanMoney'");
      target.mLLRentType = finder.findRequiredViewAsType(source, R.id.ll_renttype, "field 'mLLRentType'", LinearLayout.class);
      target.mTvRentType = finder.findRequiredViewAsType(source, R.id.tv_renttype, "field 'mTvRentType'", TextView.class);
      target.mVRentType = finder.findRequiredView(source, R.id.v_renttype, "field 'mVRentType'");
      target.mTvTaxTypeSingle = finder.findRequiredViewAsType(source, R.id.tv_tax_type_single, "field 'mTvTaxTypeSingle'", TextView.class);
      target.mLlTaxTypeSingle = finder.findRequiredViewAsType(source, R.id.ll_tax_type_single, "field 'mLlTaxTypeSingle'", LinearLayout.class);
      target.mVTaxType = finder.findRequiredView(source, R.id.v_tax_type, "field 'mVTaxType'");
      target.mTvProperty = finder.findRequiredViewAsType(source, R.id.tv_property, "field 'mTvProperty'", TextView.class);
      target.mTvCertificate = finder.findRequiredViewAsType(source, R.id.tv_certificate, "field 'mTvCertificate'", TextView.class);
      target.mLLLevel = finder.findRequiredViewAsType(source, R.id.ll_level, "field 'mLLLevel'", LinearLayout.class);
      target.mTvLevel = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
      target.mVLevel = finder.findRequiredView(source, R.id.v_level, "field 'mVLevel'");
      target.mLLNoRent = finder.findRequiredViewAsType(source, R.id.ll_norent, "field 'mLLNoRent'", LinearLayout.class);
      target.mEtNoRent = finder.findRequiredViewAsType(source, R.id.et_norent, "field 'mEtNoRent'", DotReservedTwoEditText.class);
      target.mVNoRent = finder.findRequiredView(source, R.id.v_norent, "field 'mVNoRent'");
      target.mLLHeight = finder.findRequiredViewAsType(source, R.id.ll_floorheight, "field 'mLLHeight'", LinearLayout.class);
      target.mEtHeight = finder.findRequiredViewAsType(source, R.id.et_floorheight, "field 'mEtHeight'", EditText.class);
      target.mVHeight = finder.findRequiredView(source, R.id.v_floorheight, "field 'mVHeight'");
      target.mLLGatewidth = finder.findRequiredViewAsType(source, R.id.ll_gatewidth, "field 'mLLGatewidth'", LinearLayout.class);
      target.mEtGatewidth = finder.findRequiredViewAsType(source, R.id.et_gatewidth, "field 'mEtGatewidth'", EditText.class);
      target.mVGatewidth = finder.findRequiredView(source, R.id.v_gatewidth, "field 'mVGatewidth'");
      target.mLLDepth = finder.findRequiredViewAsType(source, R.id.ll_depth, "field 'mLLDepth'", LinearLayout.class);
      target.mEtDepth = finder.findRequiredViewAsType(source, R.id.et_depth, "field 'mEtDepth'", EditText.class);
      target.mVDepth = finder.findRequiredView(source, R.id.v_depth, "field 'mVDepth'");
      target.mLLAirCondition = finder.findRequiredViewAsType(source, R.id.ll_airCondition, "field 'mLLAirCondition'", LinearLayout.class);
      target.mTvAirCondition = finder.findRequiredViewAsType(source, R.id.tv_airCondition, "field 'mTvAirCondition'", TextView.class);
      target.mVAirCondition = finder.findRequiredView(source, R.id.v_airCondition, "field 'mVAirCondition'");
      target.mLLHasToilet = finder.findRequiredViewAsType(source, R.id.ll_has_toilet, "field 'mLLHasToilet'", LinearLayout.class);
      target.mPrbHasToilet = finder.findRequiredViewAsType(source, R.id.prb_has_toilet, "field 'mPrbHasToilet'", PlaneRadioButton.class);
      target.mVHasToilet = finder.findRequiredView(source, R.id.v_has_toilet, "field 'mVHasToilet'");
      target.mLLFacility = finder.findRequiredViewAsType(source, R.id.ll_facility, "field 'mLLFacility'", LinearLayout.class);
      target.mTvFacility = finder.findRequiredViewAsType(source, R.id.tv_facility, "field 'mTvFacility'", TextView.class);
      target.mVFacility = finder.findRequiredView(source, R.id.v_facility, "field 'mVFacility'");
      target.mEtRemark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
      target.mTvSubmit = finder.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    }
    
    @Override
    public void unbind()
    {
      T target = this.target;
      // A second unbind finds target already null and throws, so each bind must be matched by
      // exactly one unbind.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      // Nulling every field drops the activity's references to its views; any later use of these
      // fields in the activity sees null.
      target.mLLOccupy = null;
      target.mTvOccupy = null;
      target.mVOccupy = null;
      target.mLLHasLoan = null;
      target.mPrbHasLoan = null;
      target.mVHasLoan = null;
      target.mLLLoanMone = null;
      target.mEtLoanmoney = null;
      target.mVLoanMoney = null;
      target.mLLRentType = null;
      target.mTvRentType = null;
      target.mVRentType = null;
      target.mTvTaxTypeSingle = null;
      target.mLlTaxTypeSingle = null;
      target.mVTaxType = null;
      target.mTvProperty = null;
      target.mTvCertificate = null;
      target.mLLLevel = null;
      target.mTvLevel = null;
      target.mVLevel = null;
      target.mLLNoRent = null;
      target.mEtNoRent = null;
      target.mVNoRent = null;
      target.mLLHeight = null;
      target.mEtHeight = null;
      target.mVHeight = null;
      target.mLLGatewidth = null;
      target.mEtGatewidth = null;
      target.mVGatewidth = null;
      target.mLLDepth = null;
      target.mEtDepth = null;
      target.mVDepth = null;
      target.mLLAirCondition = null;
      target.mTvAirCondition = null;
      target.mVAirCondition = null;
      target.mLLHasToilet = null;
      target.mPrbHasToilet = null;
      target.mVHasToilet = null;
      target.mLLFacility = null;
      target.mTvFacility = null;
      target.mVFacility = null;
      target.mEtRemark = null;
      target.mTvSubmit = null;
      // Cleared last so that the guard above trips on the next call.
      this.target = null;
    }
  }
}
