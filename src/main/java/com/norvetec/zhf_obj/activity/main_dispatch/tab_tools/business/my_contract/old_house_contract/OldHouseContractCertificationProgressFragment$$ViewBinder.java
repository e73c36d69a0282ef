/*
 * Wires the seven views of OldHouseContractCertificationProgressFragment through ButterKnife: the
 * constructor of bind's InnerUnbinder looks each id up in source and assigns it to the fragment,
 * and unbind nulls those fields and then target, throwing if called again.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class OldHouseContractCertificationProgressFragment$$ViewBinder<T extends OldHouseContractCertificationProgressFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OldHouseContractCertificationProgressFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Six TextViews come in label and phone pairs for estate, bank and tax; each lookup fails
      // through the Finder if its id is missing or not a TextView.
      target.mEstate = finder.findRequiredViewAsType(source, R.id.estate, "field 'mEstate'", TextView.class);
      target.mEstateTel = finder.findRequiredViewAsType(source, R.id.estate_tel, "field 'mEstateTel'", TextView.class);
      target.mBank = finder.findRequiredViewAsType(source, R.id.bank, "field 'mBank'", TextView.class);
      target.mBankTel = finder.findRequiredViewAsType(source, R.id.bank_tel, "field 'mBankTel'", TextView.class);
      target.mTax = finder.findRequiredViewAsType(source, R.id.tax, "field 'mTax'", TextView.class);
      target.mTaxTel = finder.findRequiredViewAsType(source, R.id.tax_tel, "field 'mTaxTel'", TextView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    public void unbind() {
      T target = this.target;
      // target is null only after an earlier unbind, so this guards against clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.mEstate = null;
      target.mEstateTel = null;
      target.mBank = null;
      target.mBankTel = null;
      target.mTax = null;
      target.mTaxTel = null;
      target.mRecyclerView = null;

      // Clearing target last releases the fragment and arms the check above.
      this.target = null;
    }
  }
}
