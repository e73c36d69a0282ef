/*
 * Connects the nineteen views of the cost-info fragment's layout to its fields, and disconnects
 * them on request. The fragment's onCreateView calls ButterKnife.bind, which reaches bind here.
 * InnerUnbinder then resolves each id in source and writes the typed view into the target. The
 * Unbinder it returns is what the fragment's onDestroyView later calls, and until then the
 * fragment's fields point at views of the current layout.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyMapView;
import com.norvetec.zhf_obj.R;

public class OldHouseContractCostInfoFragment$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.OldHouseContractCostInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.OldHouseContractCostInfoFragment> implements Unbinder {
    protected T target;

    /**
     * Keeping target is required, since unbind works only through this reference; it is the only
     * state shared between the constructor and unbind.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if its id is missing from source or the view is not of the given class,
      // and the quoted field name appears in that error. A layout change that drops an id
      // therefore fails here at bind time rather than later at use.
      target.mRentPersonTitle = finder.findRequiredViewAsType(source, R.id.rentPersonTitle, "field 'mRentPersonTitle'", TextView.class);
      target.mRentPerson = finder.findRequiredViewAsType(source, R.id.rentPerson, "field 'mRentPerson'", TextView.class);
      target.mRentMarriage = finder.findRequiredViewAsType(source, R.id.rentMarriage, "field 'mRentMarriage'", TextView.class);
      target.mRentMarriageLL = finder.findRequiredViewAsType(source, R.id.rentMarriageLL, "field 'mRentMarriageLL'", LinearLayout.class);
      target.mRentPhoneNum = finder.findRequiredViewAsType(source, R.id.rentPhoneNum, "field 'mRentPhoneNum'", TextView.class);
      target.mRentAddress = finder.findRequiredViewAsType(source, R.id.rentAddress, "field 'mRentAddress'", TextView.class);
      target.mTenantPersonTitle = finder.findRequiredViewAsType(source, R.id.tenantPersonTitle, "field 'mTenantPersonTitle'", TextView.class);
      target.mTenantPerson = finder.findRequiredViewAsType(source, R.id.tenantPerson, "field 'mTenantPerson'", TextView.class);
      target.mTenantMarriage = finder.findRequiredViewAsType(source, R.id.tenantMarriage, "field 'mTenantMarriage'", TextView.class);
      target.mTenantMarriageLL = finder.findRequiredViewAsType(source, R.id.tenantMarriageLL, "field 'mTenantMarriageLL'", LinearLayout.class);
      target.mTenantPhoneNum = finder.findRequiredViewAsType(source, R.id.tenantPhoneNum, "field 'mTenantPhoneNum'", TextView.class);
      target.mTenantAddress = finder.findRequiredViewAsType(source, R.id.tenantAddress, "field 'mTenantAddress'", TextView.class);
      target.mPropertyAddress = finder.findRequiredViewAsType(source, R.id.propertyAddress, "field 'mPropertyAddress'", TextView.class);
      target.mRentMoneyTitle = finder.findRequiredViewAsType(source, R.id.rentMoneyTitle, "field 'mRentMoneyTitle'", TextView.class);
      target.mRentMoney = finder.findRequiredViewAsType(source, R.id.rentMoney, "field 'mRentMoney'", TextView.class);
      target.mTypeTitle = finder.findRequiredViewAsType(source, R.id.listTypeTitle, "field 'mTypeTitle'", TextView.class);
      // The table container is bound as MyMapView, so the view behind lockContentView must be that
      // class or a subclass, or this type check fails.
      target.mLockContentView = finder.findRequiredViewAsType(source, R.id.lockContentView, "field 'mLockContentView'", MyMapView.class);
      target.mMoreInfoLL = finder.findRequiredViewAsType(source, R.id.moreInfoLL, "field 'mMoreInfoLL'", LinearLayout.class);
      target.mNoDetail = finder.findRequiredViewAsType(source, R.id.no_detail, "field 'mNoDetail'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every field lets the fragment's views be released while the fragment object lives
      // on; fragment code that runs after this sees null fields.
      target.mRentPersonTitle = null;
      target.mRentPerson = null;
      target.mRentMarriage = null;
      target.mRentMarriageLL = null;
      target.mRentPhoneNum = null;
      target.mRentAddress = null;
      target.mTenantPersonTitle = null;
      target.mTenantPerson = null;
      target.mTenantMarriage = null;
      target.mTenantMarriageLL = null;
      target.mTenantPhoneNum = null;
      target.mTenantAddress = null;
      target.mPropertyAddress = null;
      target.mRentMoneyTitle = null;
      target.mRentMoney = null;
      target.mTypeTitle = null;
      target.mLockContentView = null;
      target.mMoreInfoLL = null;
      target.mNoDetail = null;

      // Clearing target last makes any further unbind call throw at the check above.
      this.target = null;
    }
  }
}
