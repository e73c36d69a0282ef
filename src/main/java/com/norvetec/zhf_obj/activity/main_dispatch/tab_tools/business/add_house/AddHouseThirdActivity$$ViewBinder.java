/*
 * Looks up the views of the activity's layout by resource id, stores each one in a field of the
 * activity, and later clears those same fields. bind builds an InnerUnbinder, whose constructor
 * does all 28 lookups at once. The returned Unbinder is the only handle for undoing them. Its
 * unbind sets the 28 fields back to null and then drops its own reference to the activity, so a
 * second unbind throws instead of running again.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house;

import android.support.v7.widget.RecyclerView;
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
 * The type parameter T lets this binder serve AddHouseThirdActivity and its subclasses. bind does
 * no work of its own; everything happens in the InnerUnbinder constructor.
 */
public class AddHouseThirdActivity$$ViewBinder<T extends AddHouseThirdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddHouseThirdActivity> implements Unbinder {
    /**
     * Held only so unbind knows which activity to clear. It is null after unbinding, and that is
     * how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Each lookup searches source for the id and throws at once if the view is absent or is not of
     * the requested class, putting the quoted field text in the error. A layout that lacks any of
     * these ids stops binding at that line, and the fields below it stay unset.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTvLast = finder.findRequiredViewAsType(source, R.id.tv_last, "field 'mTvLast'", TextView.class);
      target.mTvProperty = finder.findRequiredViewAsType(source, R.id.tv_property, "field 'mTvProperty'", TextView.class);
      target.mTvCertificate = finder.findRequiredViewAsType(source, R.id.tv_certificate, "field 'mTvCertificate'", TextView.class);
      target.mTvOccupy = finder.findRequiredViewAsType(source, R.id.tv_occupy, "field 'mTvOccupy'", TextView.class);
      target.mTvSource = finder.findRequiredViewAsType(source, R.id.tv_source, "field 'mTvSource'", TextView.class);
      target.mLLIndustry = finder.findRequiredViewAsType(source, R.id.ll_industry, "field 'mLLIndustry'", LinearLayout.class);
      target.mTvIndustry = finder.findRequiredViewAsType(source, R.id.tv_industry, "field 'mTvIndustry'", TextView.class);
      // No class is requested here, so any view with this id is accepted. The lookups for v_region
      // and v_tax_type work the same way.
      target.mVIndustry = finder.findRequiredView(source, R.id.v_industry, "field 'mVIndustry'");
      target.mLLRegion = finder.findRequiredViewAsType(source, R.id.ll_region, "field 'mLLRegion'", LinearLayout.class);
      target.mTvRegion = finder.findRequiredViewAsType(source, R.id.tv_region, "field 'mTvRegion'", TextView.class);
      target.mVRegion = finder.findRequiredView(source, R.id.v_region, "field 'mVRegion'");
      target.mRvLabel = finder.findRequiredViewAsType(source, R.id.rv_label, "field 'mRvLabel'", RecyclerView.class);
      target.mEtRemark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
      target.mTvSubmit = finder.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
      target.mRvTaxeType = finder.findRequiredViewAsType(source, R.id.rv_taxe_type, "field 'mRvTaxeType'", RecyclerView.class);
      // Requested as DotReservedTwoEditText, so the layout must declare that class (or a subclass)
      // at this id, not a plain EditText. The rent-free-period field below has the same
      // requirement.
      target.mEtTransferMoney = finder.findRequiredViewAsType(source, R.id.et_transfer_money, "field 'mEtTransferMoney'", DotReservedTwoEditText.class);
      target.mLlTransferMoney = finder.findRequiredViewAsType(source, R.id.ll_transfer_money, "field 'mLlTransferMoney'", LinearLayout.class);
      target.mTvTransferType = finder.findRequiredViewAsType(source, R.id.tv_transfer_type, "field 'mTvTransferType'", TextView.class);
      target.mLlTransferType = finder.findRequiredViewAsType(source, R.id.ll_transfer_type, "field 'mLlTransferType'", LinearLayout.class);
      target.mEtRentFreePeriod = finder.findRequiredViewAsType(source, R.id.et_rent_free_period, "field 'mEtRentFreePeriod'", DotReservedTwoEditText.class);
      target.mLlRentFreePeriod = finder.findRequiredViewAsType(source, R.id.ll_rent_free_period, "field 'mLlRentFreePeriod'", LinearLayout.class);
      target.mTvTaxTypeSingle = finder.findRequiredViewAsType(source, R.id.tv_tax_type_single, "field 'mTvTaxTypeSingle'", TextView.class);
      target.mLlTaxTypeSingle = finder.findRequiredViewAsType(source, R.id.ll_tax_type_single, "field 'mLlTaxTypeSingle'", LinearLayout.class);
      target.mVTaxType = finder.findRequiredView(source, R.id.v_tax_type, "field 'mVTaxType'");
      target.mLlTaxType = finder.findRequiredViewAsType(source, R.id.ll_tax_type, "field 'mLlTaxType'", LinearLayout.class);
      target.mLlLabel = finder.findRequiredViewAsType(source, R.id.ll_label, "field 'mLlLabel'", LinearLayout.class);
      target.mLlMaintenance = finder.findRequiredViewAsType(source, R.id.ll_maintenance, "field 'mLlMaintenance'", LinearLayout.class);
      target.mPrbMaintenance = finder.findRequiredViewAsType(source, R.id.prb_maintenance, "field 'mPrbMaintenance'", PlaneRadioButton.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvLast = null;
      target.mTvProperty = null;
      target.mTvCertificate = null;
      target.mTvOccupy = null;
      target.mTvSource = null;
      target.mLLIndustry = null;
      target.mTvIndustry = null;
      target.mVIndustry = null;
      target.mLLRegion = null;
      target.mTvRegion = null;
      target.mVRegion = null;
      target.mRvLabel = null;
      target.mEtRemark = null;
      target.mTvSubmit = null;
      target.mRvTaxeType = null;
      target.mEtTransferMoney = null;
      target.mLlTransferMoney = null;
      target.mTvTransferType = null;
      target.mLlTransferType = null;
      target.mEtRentFreePeriod = null;
      target.mLlRentFreePeriod = null;
      target.mTvTaxTypeSingle = null;
      target.mLlTaxTypeSingle = null;
      target.mVTaxType = null;
      target.mLlTaxType = null;
      target.mLlLabel = null;
      target.mLlMaintenance = null;
      target.mPrbMaintenance = null;

      // Cleared last, after the fields, so the null check at the top rejects any later call.
      this.target = null;
    }
  }
}
