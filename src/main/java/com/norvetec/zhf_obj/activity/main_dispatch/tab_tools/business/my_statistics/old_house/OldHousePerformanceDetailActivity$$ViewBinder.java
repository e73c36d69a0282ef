/*
 * Binds the views of an old-house performance detail screen to fields of
 * OldHousePerformanceDetailActivity and later releases them. bind hands the target and Finder to
 * InnerUnbinder, whose constructor looks up every view by its resource id and assigns it to the
 * matching field. The returned Unbinder keeps the only reference to the target. Calling unbind
 * nulls the same fields and then drops that reference. The caller must call bind before using the
 * fields and call unbind at most once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house;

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
 * The type parameter lets one binder serve the activity or any subclass of it, and each field
 * assignment below is checked against T's declared field types.
 */
public class OldHousePerformanceDetailActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHousePerformanceDetailActivity>
  implements ViewBinder<T>
{

  /**
   * No lookup is lazy: every field is filled inside this call through the InnerUnbinder
   * constructor. The caller has to keep the returned object, because calling its unbind method is
   * the only way to clear the fields again. The source is whatever object the Finder searches for
   * views, such as the activity itself.
   */
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  /**
   * It is static, so it keeps no reference to the outer binder. It holds only the target, which is
   * all that unbind needs.
   */
  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHousePerformanceDetailActivity> implements Unbinder {

    /**
     * This field is non-null from construction until unbind runs, and null after that. The null
     * value is how unbind tells that the bindings are already cleared.
     */
    protected T target;

    /**
     * The target is stored before any lookup. The fields are then assigned one at a time, so if a
     * required view is missing partway through, the fields before it stay set and no Unbinder
     * reaches the caller to clear them.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted string names the field for the library's error message when R.id.order_type is
      // not found in the source. Each line below follows the same pattern: a resource id, a label
      // and the expected widget class.
      target.mOrderType = finder.findRequiredViewAsType(source, R.id.order_type, "field 'mOrderType'", TextView.class);
      target.mDealDate = finder.findRequiredViewAsType(source, R.id.deal_date, "field 'mDealDate'", TextView.class);
      target.mPropertyAddress = finder.findRequiredViewAsType(source, R.id.property_address, "field 'mPropertyAddress'", TextView.class);
      target.mDealPriceTitle = finder.findRequiredViewAsType(source, R.id.tv_deal_price_title, "field 'mDealPriceTitle'", TextView.class);
      target.mDealPrice = finder.findRequiredViewAsType(source, R.id.deal_price, "field 'mDealPrice'", TextView.class);
      target.mOrderNo = finder.findRequiredViewAsType(source, R.id.order_no, "field 'mOrderNo'", TextView.class);
      target.mSalerName = finder.findRequiredViewAsType(source, R.id.saler_name, "field 'mSalerName'", TextView.class);
      target.mSalerTel = finder.findRequiredViewAsType(source, R.id.saler_tel, "field 'mSalerTel'", TextView.class);
      target.mSaleCommssion1 = finder.findRequiredViewAsType(source, R.id.sale_commssion1, "field 'mSaleCommssion1'", TextView.class);
      target.mSaleCommssion2 = finder.findRequiredViewAsType(source, R.id.sale_commssion2, "field 'mSaleCommssion2'", TextView.class);
      target.mHouseNo = finder.findRequiredViewAsType(source, R.id.house_no, "field 'mHouseNo'", TextView.class);
      target.mSaleBroker = finder.findRequiredViewAsType(source, R.id.sale_broker, "field 'mSaleBroker'", TextView.class);
      target.mBuyerName = finder.findRequiredViewAsType(source, R.id.buyer_name, "field 'mBuyerName'", TextView.class);
      target.mSincerity = finder.findRequiredViewAsType(source, R.id.sincerity, "field 'mSincerity'", TextView.class);
      target.mBuyerTel = finder.findRequiredViewAsType(source, R.id.buyer_tel, "field 'mBuyerTel'", TextView.class);
      target.mBuyerCommssion1 = finder.findRequiredViewAsType(source, R.id.buyer_commssion1, "field 'mBuyerCommssion1'", TextView.class);
      target.mBuyerCommssion2 = finder.findRequiredViewAsType(source, R.id.buyer_commssion2, "field 'mBuyerCommssion2'", TextView.class);
      target.mCustomerNo = finder.findRequiredViewAsType(source, R.id.customer_no, "field 'mCustomerNo'", TextView.class);
      target.mBuyerBroker = finder.findRequiredViewAsType(source, R.id.buyer_broker, "field 'mBuyerBroker'", TextView.class);
      target.mCertificateCost = finder.findRequiredViewAsType(source, R.id.certificate_cost, "field 'mCertificateCost'", TextView.class);
      // The fields prefixed mLl receive the LinearLayout rows around a value. The activity can
      // show or hide a whole row, such as the certificate cost line, separately from the TextView
      // inside it.
      target.mLlCertificateCost = finder.findRequiredViewAsType(source, R.id.ll_certificate_cost, "field 'mLlCertificateCost'", LinearLayout.class);
      target.mOtherCost = finder.findRequiredViewAsType(source, R.id.other_cost, "field 'mOtherCost'", TextView.class);
      target.mTotalCommssion = finder.findRequiredViewAsType(source, R.id.total_commssion, "field 'mTotalCommssion'", TextView.class);
      target.mListTypeTitle = finder.findRequiredViewAsType(source, R.id.listTypeTitle, "field 'mListTypeTitle'", TextView.class);
      target.mListTypeTip = finder.findRequiredViewAsType(source, R.id.listTypeTip, "field 'mListTypeTip'", TextView.class);
      // This lookup is cast to the custom MyMapView class, so the view with id lockContentView in
      // the layout must be that widget or a subclass of it.
      target.mLockContentView = finder.findRequiredViewAsType(source, R.id.lockContentView, "field 'mLockContentView'", MyMapView.class);
      target.mNoDetail = finder.findRequiredViewAsType(source, R.id.no_detail, "field 'mNoDetail'", TextView.class);
      target.mPlatformCharge = finder.findRequiredViewAsType(source, R.id.platform_charge, "field 'mPlatformCharge'", TextView.class);
      target.mShimmerCharge = finder.findRequiredViewAsType(source, R.id.shimmer_charge, "field 'mShimmerCharge'", TextView.class);
      target.mLlPlatformCharge = finder.findRequiredViewAsType(source, R.id.ll_platform_charge, "field 'mLlPlatformCharge'", LinearLayout.class);
      target.mLlWarrantFee = finder.findRequiredViewAsType(source, R.id.ll_warrant_fee, "field 'mLlWarrantFee'", LinearLayout.class);
      target.mTvWarrantFee = finder.findRequiredViewAsType(source, R.id.tv_warrant_fee, "field 'mTvWarrantFee'", TextView.class);
      target.mLlSellerShare = finder.findRequiredViewAsType(source, R.id.ll_seller_share, "field 'mLlSellerShare'", LinearLayout.class);
      target.mIvSellerAvatar = finder.findRequiredViewAsType(source, R.id.iv_seller_avatar, "field 'mIvSellerAvatar'", ImageView.class);
      target.mTvSellerName = finder.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'mTvSellerName'", TextView.class);
      target.mTvSellerDep = finder.findRequiredViewAsType(source, R.id.tv_seller_dep, "field 'mTvSellerDep'", TextView.class);
      target.mTvSellerShareBefore = finder.findRequiredViewAsType(source, R.id.tv_seller_share_before, "field 'mTvSellerShareBefore'", TextView.class);
      target.mTvSellerShareAfter = finder.findRequiredViewAsType(source, R.id.tv_seller_share_after, "field 'mTvSellerShareAfter'", TextView.class);
      // Two RecyclerViews, mRvSeller and mRvBuyer, are bound here and below. Whatever list they
      // show is set up by the activity, not here.
      target.mRvSeller = finder.findRequiredViewAsType(source, R.id.rv_seller, "field 'mRvSeller'", RecyclerView.class);
      target.mLlBuyerShare = finder.findRequiredViewAsType(source, R.id.ll_buyer_share, "field 'mLlBuyerShare'", LinearLayout.class);
      target.mIvBuyerAvatar = finder.findRequiredViewAsType(source, R.id.iv_buyer_avatar, "field 'mIvBuyerAvatar'", ImageView.class);
      target.mTvBuyerName = finder.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'mTvBuyerName'", TextView.class);
      target.mTvBuyerDep = finder.findRequiredViewAsType(source, R.id.tv_buyer_dep, "field 'mTvBuyerDep'", TextView.class);
      // The field names say ShareBefore and ShareAfter, but the ids used are tv_buyer_before and
      // tv_buyer_after. The ids, not the field names, must match the layout.
      target.mTvBuyerShareBefore = finder.findRequiredViewAsType(source, R.id.tv_buyer_before, "field 'mTvBuyerShareBefore'", TextView.class);
      target.mTvBuyerShareAfter = finder.findRequiredViewAsType(source, R.id.tv_buyer_after, "field 'mTvBuyerShareAfter'", TextView.class);
      target.mRvBuyer = finder.findRequiredViewAsType(source, R.id.rv_buyer, "field 'mRvBuyer'", RecyclerView.class);
      // This is the only untyped lookup, so no class check is done. mVShareLine gets whatever View
      // carries the id v_share_line.
      target.mVShareLine = finder.findRequiredView(source, R.id.v_share_line, "field 'mVShareLine'");
      target.mLlShare = finder.findRequiredViewAsType(source, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
    }

    /**
     * This must run at most once per bind. A second call reaches the guard below and throws
     * instead of silently doing nothing.
     */
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every field assigned in the constructor is nulled here, in the same order. A view field
      // added to the constructor needs a matching line in this list, or the activity will keep
      // holding that view after unbind.
      target.mOrderType = null;
      target.mDealDate = null;
      target.mPropertyAddress = null;
      target.mDealPriceTitle = null;
      target.mDealPrice = null;
      target.mOrderNo = null;
      target.mSalerName = null;
      target.mSalerTel = null;
      target.mSaleCommssion1 = null;
      target.mSaleCommssion2 = null;
      target.mHouseNo = null;
      target.mSaleBroker = null;
      target.mBuyerName = null;
      target.mSincerity = null;
      target.mBuyerTel = null;
      target.mBuyerCommssion1 = null;
      target.mBuyerCommssion2 = null;
      target.mCustomerNo = null;
      target.mBuyerBroker = null;
      target.mCertificateCost = null;
      target.mLlCertificateCost = null;
      target.mOtherCost = null;
      target.mTotalCommssion = null;
      target.mListTypeTitle = null;
      target.mListTypeTip = null;
      target.mLockContentView = null;
      target.mNoDetail = null;
      target.mPlatformCharge = null;
      target.mShimmerCharge = null;
      target.mLlPlatformCharge = null;
      target.mLlWarrantFee = null;
      target.mTvWarrantFee = null;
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

      // The target is cleared only after its fields are nulled, because the local copy above is
      // what those assignments use. This null is what makes a repeated unbind fail at the guard.
      this.target = null;
    }
  }
}
