/*
 * Connects an OldHouseContractPerformanceInfoFragment to the views of its layout through Butter
 * Knife, and later disconnects them. bind creates an InnerUnbinder whose constructor looks up each
 * view by resource id in the given source and stores it in the matching field of the fragment. The
 * returned Unbinder holds the fragment, and its unbind method sets those same fields back to null.
 * The fragment's view fields are filled only between bind and unbind, and unbind can run once per
 * bind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyMapView;
import com.norvetec.zhf_obj.R;

/**
 * Binds the view fields of type T, which must be OldHouseContractPerformanceInfoFragment or a
 * subclass, because the fields it writes are declared there.
 */
public class OldHouseContractPerformanceInfoFragment$$ViewBinder<T extends OldHouseContractPerformanceInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen at once inside the constructor, so a missing view fails here rather than
    // when the fragment first uses the field. The caller must keep the returned Unbinder to clear
    // the fields later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the bound fragment so that unbind can clear the same fields it set. It is protected and
   * static so a subclass binder can extend it without holding a reference to the outer binder.
   */
  protected static class InnerUnbinder<T extends OldHouseContractPerformanceInfoFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Each findRequiredViewAsType call asks the Finder for the view with the given id in source
     * and checks it against the given class. The quoted string names the field, so an error about
     * a missing or mismatched view says which field it was for.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      // The fragment is stored before any lookup. If a lookup throws, the fields assigned before
      // it stay set, and no Unbinder is returned to the caller.
      this.target = target;

      target.mRentPersonTitle = finder.findRequiredViewAsType(source, R.id.rentPersonTitle, "field 'mRentPersonTitle'", TextView.class);
      target.mRentPerson = finder.findRequiredViewAsType(source, R.id.rentPerson, "field 'mRentPerson'", TextView.class);
      target.mRentCommission = finder.findRequiredViewAsType(source, R.id.rentCommission, "field 'mRentCommission'", TextView.class);
      target.mRentCommission2 = finder.findRequiredViewAsType(source, R.id.rentCommission2, "field 'mRentCommission2'", TextView.class);
      target.mRentHouseNo = finder.findRequiredViewAsType(source, R.id.rentHouseNo, "field 'mRentHouseNo'", TextView.class);
      target.mRentBroker = finder.findRequiredViewAsType(source, R.id.rentBroker, "field 'mRentBroker'", TextView.class);
      target.mTenantPersonTitle = finder.findRequiredViewAsType(source, R.id.tenantPersonTitle, "field 'mTenantPersonTitle'", TextView.class);
      target.mTenantPerson = finder.findRequiredViewAsType(source, R.id.tenantPerson, "field 'mTenantPerson'", TextView.class);
      target.mTenantCommission = finder.findRequiredViewAsType(source, R.id.tenantCommission, "field 'mTenantCommission'", TextView.class);
      target.mTenantCommission2 = finder.findRequiredViewAsType(source, R.id.tenantCommission2, "field 'mTenantCommission2'", TextView.class);
      target.mTenantHouseNo = finder.findRequiredViewAsType(source, R.id.tenantHouseNo, "field 'mTenantHouseNo'", TextView.class);
      target.mTenantBroker = finder.findRequiredViewAsType(source, R.id.tenantBroker, "field 'mTenantBroker'", TextView.class);
      target.mPropertyAddress = finder.findRequiredViewAsType(source, R.id.propertyAddress, "field 'mPropertyAddress'", TextView.class);
      target.mRentMoney = finder.findRequiredViewAsType(source, R.id.rentMoney, "field 'mRentMoney'", TextView.class);
      // Rows such as ll_rentMoney are bound as LinearLayout, so the fragment can show or hide a
      // whole row while the value next to it is a separate TextView.
      target.mLlRentMoney = finder.findRequiredViewAsType(source, R.id.ll_rentMoney, "field 'mLlRentMoney'", LinearLayout.class);
      target.mOtherMoney = finder.findRequiredViewAsType(source, R.id.otherMoney, "field 'mOtherMoney'", TextView.class);
      target.mTotalMoney = finder.findRequiredViewAsType(source, R.id.totalMoney, "field 'mTotalMoney'", TextView.class);
      target.mAgentCertificateFee = finder.findRequiredViewAsType(source, R.id.agent_certificate_fee, "field 'mAgentCertificateFee'", TextView.class);
      target.mLlAgentCertificateFee = finder.findRequiredViewAsType(source, R.id.ll_agent_certificate_fee, "field 'mLlAgentCertificateFee'", LinearLayout.class);
      target.mListTypeTitle = finder.findRequiredViewAsType(source, R.id.listTypeTitle, "field 'mListTypeTitle'", TextView.class);
      // lockContentView must be a MyMapView. A view of another type under that id fails the class
      // check.
      target.mLockContentView = finder.findRequiredViewAsType(source, R.id.lockContentView, "field 'mLockContentView'", MyMapView.class);
      // The view at rentPersonTitleLL is checked as a TextView, whatever the suffix of its name
      // suggests. The same holds for tenantPersonTitleLL on the next line.
      target.mRentPersonTitleLL = finder.findRequiredViewAsType(source, R.id.rentPersonTitleLL, "field 'mRentPersonTitleLL'", TextView.class);
      target.mTenantPersonTitleLL = finder.findRequiredViewAsType(source, R.id.tenantPersonTitleLL, "field 'mTenantPersonTitleLL'", TextView.class);
      target.mNoDetail = finder.findRequiredViewAsType(source, R.id.no_detail, "field 'mNoDetail'", TextView.class);
      target.mPlatformCharge = finder.findRequiredViewAsType(source, R.id.platform_charge, "field 'mPlatformCharge'", TextView.class);
      target.mShimmerCharge = finder.findRequiredViewAsType(source, R.id.shimmer_charge, "field 'mShimmerCharge'", TextView.class);
      target.mLlPlatformCharge = finder.findRequiredViewAsType(source, R.id.ll_platform_charge, "field 'mLlPlatformCharge'", LinearLayout.class);
      target.mLlSellerShare = finder.findRequiredViewAsType(source, R.id.ll_seller_share, "field 'mLlSellerShare'", LinearLayout.class);
      target.mIvSellerAvatar = finder.findRequiredViewAsType(source, R.id.iv_seller_avatar, "field 'mIvSellerAvatar'", ImageView.class);
      target.mTvSellerName = finder.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'mTvSellerName'", TextView.class);
      target.mTvSellerDep = finder.findRequiredViewAsType(source, R.id.tv_seller_dep, "field 'mTvSellerDep'", TextView.class);
      target.mTvSellerShareBefore = finder.findRequiredViewAsType(source, R.id.tv_seller_share_before, "field 'mTvSellerShareBefore'", TextView.class);
      target.mTvSellerShareAfter = finder.findRequiredViewAsType(source, R.id.tv_seller_share_after, "field 'mTvSellerShareAfter'", TextView.class);
      // The seller and buyer lists are RecyclerViews. Binding only fetches the views and attaches
      // no adapter or layout manager.
      target.mRvSeller = finder.findRequiredViewAsType(source, R.id.rv_seller, "field 'mRvSeller'", RecyclerView.class);
      target.mLlBuyerShare = finder.findRequiredViewAsType(source, R.id.ll_buyer_share, "field 'mLlBuyerShare'", LinearLayout.class);
      target.mIvBuyerAvatar = finder.findRequiredViewAsType(source, R.id.iv_buyer_avatar, "field 'mIvBuyerAvatar'", ImageView.class);
      target.mTvBuyerName = finder.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'mTvBuyerName'", TextView.class);
      target.mTvBuyerDep = finder.findRequiredViewAsType(source, R.id.tv_buyer_dep, "field 'mTvBuyerDep'", TextView.class);
      target.mTvBuyerShareBefore = finder.findRequiredViewAsType(source, R.id.tv_buyer_before, "field 'mTvBuyerShareBefore'", TextView.class);
      target.mTvBuyerShareAfter = finder.findRequiredViewAsType(source, R.id.tv_buyer_after, "field 'mTvBuyerShareAfter'", TextView.class);
      target.mRvBuyer = finder.findRequiredViewAsType(source, R.id.rv_buyer, "field 'mRvBuyer'", RecyclerView.class);
      // v_share_line is fetched with findRequiredView and no class, so any View under that id is
      // accepted. Only its presence is required.
      target.mVShareLine = finder.findRequiredView(source, R.id.v_share_line, "field 'mVShareLine'");
      target.mLlShare = finder.findRequiredViewAsType(source, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
    }

    /**
     * Releases every view this binder set so the fragment no longer refers to its views once they
     * are gone. Calling it a second time on the same Unbinder is an error, not a no-op.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // The target is read into a local first, and a null here means unbind already ran. That case
      // throws instead of clearing fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Each field assigned in the constructor is set to null, and no others, so this list and the
      // constructor's list must change together when a view is added or removed.
      target.mRentPersonTitle = null;
      target.mRentPerson = null;
      target.mRentCommission = null;
      target.mRentCommission2 = null;
      target.mRentHouseNo = null;
      target.mRentBroker = null;
      target.mTenantPersonTitle = null;
      target.mTenantPerson = null;
      target.mTenantCommission = null;
      target.mTenantCommission2 = null;
      target.mTenantHouseNo = null;
      target.mTenantBroker = null;
      target.mPropertyAddress = null;
      target.mRentMoney = null;
      target.mLlRentMoney = null;
      target.mOtherMoney = null;
      target.mTotalMoney = null;
      target.mAgentCertificateFee = null;
      target.mLlAgentCertificateFee = null;
      target.mListTypeTitle = null;
      target.mLockContentView = null;
      target.mRentPersonTitleLL = null;
      target.mTenantPersonTitleLL = null;
      target.mNoDetail = null;
      target.mPlatformCharge = null;
      target.mShimmerCharge = null;
      target.mLlPlatformCharge = null;
      target.mLlSellerShare = null;
      target.mIvSellerAvatar = null;
      target.mTvSellerName = null;
      target.mTvSellerDep = null;
      target.mTvSellerShareBefore = null;
      target.mTvSellerShareAfter = null;
      target.mRvSeller = null;
      target.mLlBuyerShare = null;
      target.mIvBuyerAvatar = null;
      target.mTvBuyerName = null;
      target.mTvBuyerDep = null;
      target.mTvBuyerShareBefore = null;
      target.mTvBuyerShareAfter = null;
      target.mRvBuyer = null;
      target.mVShareLine = null;
      target.mLlShare = null;

      // Dropping the fragment reference arms the guard above and lets the fragment be collected
      // even if this Unbinder is still held.
      this.target = null;
    }
  }
}
