/*
 * Wires the views of OldHouseContractBaseInfoFragment's layout into the fragment's fields through
 * ButterKnife, and releases them again. bind creates an InnerUnbinder whose constructor looks up
 * each view by id in source and stores it in the matching field on target. unbind later nulls
 * every one of those fields and drops target. The fields cover the two parties' details, the money
 * and date text, and eight RecyclerView and LinearLayout pairs (contract, identity, deed,
 * commission, other, witness, furniture, commitment). Calls must go bind first, then unbind once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * Binder for one fragment type, where the bound T may be a subclass; it keeps no state of its own,
 * so one instance can bind any number of targets.
 */
public class OldHouseContractBaseInfoFragment$$ViewBinder<T extends OldHouseContractBaseInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen eagerly in the InnerUnbinder constructor, so a layout missing any listed
    // id fails here instead of leaving a null field to be found later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the fragment between bind and unbind; this reference is its only state and also serves
   * as the already-unbound flag.
   */
  protected static class InnerUnbinder<T extends OldHouseContractBaseInfoFragment> implements Unbinder {
    protected T target;

    /**
     * source is whatever the Finder searches; fields are assigned in the order listed, and the
     * first id the Finder cannot find or cast aborts the rest.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The third argument names the field only for the Finder's error message when
      // R.id.rentPersonTitle is absent; the class argument is the type the found view is cast to.
      target.mRentPersonTitle = finder.findRequiredViewAsType(source, R.id.rentPersonTitle, "field 'mRentPersonTitle'", TextView.class);
      target.mRentPerson = finder.findRequiredViewAsType(source, R.id.rentPerson, "field 'mRentPerson'", TextView.class);
      target.mRentMarriage = finder.findRequiredViewAsType(source, R.id.rentMarriage, "field 'mRentMarriage'", TextView.class);
      // The LL fields are typed LinearLayout rather than TextView, so the view behind each such id
      // must really be a LinearLayout or the cast inside the Finder fails.
      target.mRentMarriageLL = finder.findRequiredViewAsType(source, R.id.rentMarriageLL, "field 'mRentMarriageLL'", LinearLayout.class);
      target.mRentPhoneNum = finder.findRequiredViewAsType(source, R.id.rentPhoneNum, "field 'mRentPhoneNum'", TextView.class);
      target.mRentAddress = finder.findRequiredViewAsType(source, R.id.rentAddress, "field 'mRentAddress'", TextView.class);
      target.mRentHouseNo = finder.findRequiredViewAsType(source, R.id.rentHouseNo, "field 'mRentHouseNo'", TextView.class);
      target.mRentBroker = finder.findRequiredViewAsType(source, R.id.rentBroker, "field 'mRentBroker'", TextView.class);
      target.mTenantPersonTitle = finder.findRequiredViewAsType(source, R.id.tenantPersonTitle, "field 'mTenantPersonTitle'", TextView.class);
      target.mTenantPerson = finder.findRequiredViewAsType(source, R.id.tenantPerson, "field 'mTenantPerson'", TextView.class);
      target.mTenantMarriage = finder.findRequiredViewAsType(source, R.id.tenantMarriage, "field 'mTenantMarriage'", TextView.class);
      target.mTenantMarriageLL = finder.findRequiredViewAsType(source, R.id.tenantMarriageLL, "field 'mTenantMarriageLL'", LinearLayout.class);
      target.mTenantPhoneNum = finder.findRequiredViewAsType(source, R.id.tenantPhoneNum, "field 'mTenantPhoneNum'", TextView.class);
      target.mTenantAddress = finder.findRequiredViewAsType(source, R.id.tenantAddress, "field 'mTenantAddress'", TextView.class);
      target.mTenantHouseNo = finder.findRequiredViewAsType(source, R.id.tenantHouseNo, "field 'mTenantHouseNo'", TextView.class);
      target.mTenantBroker = finder.findRequiredViewAsType(source, R.id.tenantBroker, "field 'mTenantBroker'", TextView.class);
      target.mPropertyAddress = finder.findRequiredViewAsType(source, R.id.propertyAddress, "field 'mPropertyAddress'", TextView.class);
      target.mRentMoneyTitle = finder.findRequiredViewAsType(source, R.id.rentMoneyTitle, "field 'mRentMoneyTitle'", TextView.class);
      target.mRentMoney = finder.findRequiredViewAsType(source, R.id.rentMoney, "field 'mRentMoney'", TextView.class);
      target.mEarnestMoney = finder.findRequiredViewAsType(source, R.id.earnestMoney, "field 'mEarnestMoney'", TextView.class);
      target.mFirstParagraph = finder.findRequiredViewAsType(source, R.id.firstParagraph, "field 'mFirstParagraph'", TextView.class);
      target.mLastParagraph = finder.findRequiredViewAsType(source, R.id.lastParagraph, "field 'mLastParagraph'", TextView.class);
      target.mSecurityMoney = finder.findRequiredViewAsType(source, R.id.securityMoney, "field 'mSecurityMoney'", TextView.class);
      target.mMoreInfoLL = finder.findRequiredViewAsType(source, R.id.moreInfoLL, "field 'mMoreInfoLL'", LinearLayout.class);
      target.mTenantNoTitle = finder.findRequiredViewAsType(source, R.id.tenantNoTitle, "field 'mTenantNoTitle'", TextView.class);
      target.mContractDate = finder.findRequiredViewAsType(source, R.id.contractDate, "field 'mContractDate'", TextView.class);
      // The contract list RecyclerView keeps the generic id recyclerView, the same id the
      // certification progress binder looks up, while the later lists use named ids.
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
      target.mContractListLl = finder.findRequiredViewAsType(source, R.id.contract_list_ll, "field 'mContractListLl'", LinearLayout.class);
      target.mIdentityRecycler = finder.findRequiredViewAsType(source, R.id.identity_recycler, "field 'mIdentityRecycler'", RecyclerView.class);
      target.mIdentityListLl = finder.findRequiredViewAsType(source, R.id.identity_list_ll, "field 'mIdentityListLl'", LinearLayout.class);
      target.mDeedRecycler = finder.findRequiredViewAsType(source, R.id.deed_recycler, "field 'mDeedRecycler'", RecyclerView.class);
      target.mDeedListLl = finder.findRequiredViewAsType(source, R.id.deed_list_ll, "field 'mDeedListLl'", LinearLayout.class);
      target.mCommissionRecycler = finder.findRequiredViewAsType(source, R.id.commission_recycler, "field 'mCommissionRecycler'", RecyclerView.class);
      target.mCommissionListLl = finder.findRequiredViewAsType(source, R.id.commission_list_ll, "field 'mCommissionListLl'", LinearLayout.class);
      target.mOtherRecycler = finder.findRequiredViewAsType(source, R.id.other_recycler, "field 'mOtherRecycler'", RecyclerView.class);
      target.mOtherListLl = finder.findRequiredViewAsType(source, R.id.other_list_ll, "field 'mOtherListLl'", LinearLayout.class);
      target.mWitnessRecycler = finder.findRequiredViewAsType(source, R.id.witness_recycler, "field 'mWitnessRecycler'", RecyclerView.class);
      // The witness and furniture containers use ids without the list part (witness_ll,
      // furniture_ll), so their field names do not mirror the id as the other pairs do.
      target.mWitnessListLl = finder.findRequiredViewAsType(source, R.id.witness_ll, "field 'mWitnessListLl'", LinearLayout.class);
      target.mFurnitureRecycler = finder.findRequiredViewAsType(source, R.id.furniture_recycler, "field 'mFurnitureRecycler'", RecyclerView.class);
      target.mFurnitureListLl = finder.findRequiredViewAsType(source, R.id.furniture_ll, "field 'mFurnitureListLl'", LinearLayout.class);
      target.mCommitmentRecycler = finder.findRequiredViewAsType(source, R.id.commitment_recycler, "field 'mCommitmentRecycler'", RecyclerView.class);
      target.mCommitmentListLl = finder.findRequiredViewAsType(source, R.id.commitment_list_ll, "field 'mCommitmentListLl'", LinearLayout.class);
    }

    /**
     * Clears every field the constructor set so the fragment no longer holds views of a destroyed
     * layout; it must follow bind and can run only once per binding.
     */
    public void unbind() {
      T target = this.target;
      // A second call finds target already null from the end of the first call and throws instead
      // of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      // Fields are nulled in the same order they were bound; any field added to the constructor
      // needs a matching line here or its view stays referenced.
      target.mRentPersonTitle = null;
      target.mRentPerson = null;
      target.mRentMarriage = null;
      target.mRentMarriageLL = null;
      target.mRentPhoneNum = null;
      target.mRentAddress = null;
      target.mRentHouseNo = null;
      target.mRentBroker = null;
      target.mTenantPersonTitle = null;
      target.mTenantPerson = null;
      target.mTenantMarriage = null;
      target.mTenantMarriageLL = null;
      target.mTenantPhoneNum = null;
      target.mTenantAddress = null;
      target.mTenantHouseNo = null;
      target.mTenantBroker = null;
      target.mPropertyAddress = null;
      target.mRentMoneyTitle = null;
      target.mRentMoney = null;
      target.mEarnestMoney = null;
      target.mFirstParagraph = null;
      target.mLastParagraph = null;
      target.mSecurityMoney = null;
      target.mMoreInfoLL = null;
      target.mTenantNoTitle = null;
      target.mContractDate = null;
      target.mRecyclerView = null;
      target.mContractListLl = null;
      target.mIdentityRecycler = null;
      target.mIdentityListLl = null;
      target.mDeedRecycler = null;
      target.mDeedListLl = null;
      target.mCommissionRecycler = null;
      target.mCommissionListLl = null;
      target.mOtherRecycler = null;
      target.mOtherListLl = null;
      target.mWitnessRecycler = null;
      target.mWitnessListLl = null;
      target.mFurnitureRecycler = null;
      target.mFurnitureListLl = null;
      target.mCommitmentRecycler = null;
      target.mCommitmentListLl = null;

      // Dropping the target last both releases the fragment and arms the already-cleared check
      // above.
      this.target = null;
    }
  }
}
