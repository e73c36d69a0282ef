/*
 * Binds views from the detail screen's layout into fields of an OldHouseConfirmDetailActivity and
 * wires its two buttons to the activity's click handler. bind hands all the work to InnerUnbinder,
 * whose constructor looks up every view in the given source through the Finder. Every lookup is
 * required, so a missing or wrongly typed view stops binding with an exception. The unbinder keeps
 * the target and both clickable views so that unbind can null every bound field and detach the
 * listeners. unbind may run once only; a second call throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyMapView;
import com.belsavel.widget.RoundTextView;
import com.norvetec.zhf_obj.R;

/**
 * ViewBinder for the activity type T; it keeps no state of its own, and each bind call returns a
 * fresh unbinder holding that call's bindings.
 */
public class OldHouseConfirmDetailActivity$$ViewBinder<T extends OldHouseConfirmDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every lookup and listener runs eagerly inside this constructor, so the activity's fields are
    // filled before bind returns; the caller keeps the Unbinder to release them.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds what unbind needs to undo one binding: the target whose fields were set and the two
   * views that got click listeners.
   */
  protected static class InnerUnbinder<T extends OldHouseConfirmDetailActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled as the last step of unbind; a null value marks the
     * bindings as already cleared.
     */
    protected T target;

    /**
     * The same view stored in target.mBtLinker, kept here so unbind can remove its listener even
     * after the activity field is nulled.
     */
    private View viewBtLinker;

    private View viewBtConfirm;

    /**
     * Each description string, such as "field 'mSpeedStatus'", is passed only so a failed lookup
     * can name the field that could not be bound; the lookups run in layout-id order with no
     * dependency between them.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mLlSpeedStatus = finder.findRequiredViewAsType(source, R.id.ll_speed_status, "field 'mLlSpeedStatus'", LinearLayout.class);
      target.mSpeedStatus = finder.findRequiredViewAsType(source, R.id.speed_status, "field 'mSpeedStatus'", TextView.class);
      target.mBuildType = finder.findRequiredViewAsType(source, R.id.build_type, "field 'mBuildType'", TextView.class);
      target.mRvType = finder.findRequiredViewAsType(source, R.id.type, "field 'mRvType'", RoundTextView.class);
      target.mDealData = finder.findRequiredViewAsType(source, R.id.deal_data, "field 'mDealData'", TextView.class);
      target.mAddress = finder.findRequiredViewAsType(source, R.id.property_address, "field 'mAddress'", TextView.class);
      target.mDealMoney = finder.findRequiredViewAsType(source, R.id.deal_money, "field 'mDealMoney'", TextView.class);
      target.mAgrNo = finder.findRequiredViewAsType(source, R.id.agr_no, "field 'mAgrNo'", TextView.class);
      target.mSalerName = finder.findRequiredViewAsType(source, R.id.saler_name, "field 'mSalerName'", TextView.class);
      target.mSalerReceiveAmount = finder.findRequiredViewAsType(source, R.id.saler_receive_amount, "field 'mSalerReceiveAmount'", TextView.class);
      target.mSalerReceivabelAmount = finder.findRequiredViewAsType(source, R.id.saler_receivable_amount, "field 'mSalerReceivabelAmount'", TextView.class);
      target.mSalerAgent = finder.findRequiredViewAsType(source, R.id.saler_agent, "field 'mSalerAgent'", TextView.class);
      target.mBuyerName = finder.findRequiredViewAsType(source, R.id.buyer_name, "field 'mBuyerName'", TextView.class);
      target.mBuyerReceiveAmount = finder.findRequiredViewAsType(source, R.id.buyer_receive_amount, "field 'mBuyerReceiveAmount'", TextView.class);
      target.mBuyerReceivabelAmount = finder.findRequiredViewAsType(source, R.id.buyer_receivable_amount, "field 'mBuyerReceivabelAmount'", TextView.class);
      target.mBuyerAgent = finder.findRequiredViewAsType(source, R.id.buyer_agent, "field 'mBuyerAgent'", TextView.class);
      target.mOtherMoney = finder.findRequiredViewAsType(source, R.id.other_money, "field 'mOtherMoney'", TextView.class);
      target.mDisMoney = finder.findRequiredViewAsType(source, R.id.dis_money, "field 'mDisMoney'", TextView.class);
      target.mLlDisFee = finder.findRequiredViewAsType(source, R.id.ll_dis_fee, "field 'mLlDisFee'", LinearLayout.class);
      // Looked up with findRequiredView and not cast, so the field receives a plain View; only its
      // presence is checked.
      target.mVDisFee = finder.findRequiredView(source, R.id.v_dis_fee, "field 'mVDisFee'");
      target.mAgentCertificateFee = finder.findRequiredViewAsType(source, R.id.agent_certificate_fee, "field 'mAgentCertificateFee'", TextView.class);
      target.mLlAgentCertificateFee = finder.findRequiredViewAsType(source, R.id.ll_agent_certificate_fee, "field 'mLlAgentCertificateFee'", LinearLayout.class);
      target.mVAgentCertificateFee = finder.findRequiredView(source, R.id.v_agent_certificate_fee, "field 'mVAgentCertificateFee'");
      target.mListTypeTitle = finder.findRequiredViewAsType(source, R.id.listTypeTitle, "field 'mListTypeTitle'", TextView.class);
      target.mListTypeTip = finder.findRequiredViewAsType(source, R.id.listTypeTip, "field 'mListTypeTip'", TextView.class);
      target.mListTypeLL = finder.findRequiredViewAsType(source, R.id.listTypeLL, "field 'mListTypeLL'", LinearLayout.class);
      // The lockContentView id must resolve to a MyMapView, not just any view, or this lookup
      // fails.
      target.mLockContentView = finder.findRequiredViewAsType(source, R.id.lockContentView, "field 'mLockContentView'", MyMapView.class);
      target.mNoDetail = finder.findRequiredViewAsType(source, R.id.no_detail, "field 'mNoDetail'", TextView.class);
      target.mRvRecord = finder.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
      target.mRvCsprogressTitle = finder.findRequiredViewAsType(source, R.id.rv_csprogress_title, "field 'mRvCsprogressTitle'", RelativeLayout.class);
      target.mRvCsProgress = finder.findRequiredViewAsType(source, R.id.rv_csprogress, "field 'mRvCsProgress'", RecyclerView.class);
      // One lookup serves both the field and the click listener, which is why the description
      // names the field and the method together.
      View view = finder.findRequiredView(source, R.id.bt_linker, "field 'mBtLinker' and method 'onViewClicked'");
      // castView checks that the found view is a Button before storing it; the uncast view is what
      // gets the listener below.
      target.mBtLinker = (Button) finder.castView(view, R.id.bt_linker, "field 'mBtLinker'");
      viewBtLinker = view;
      // DebouncingOnClickListener lets only one click through until clicks are re-enabled on the
      // main thread, so a quick double tap calls onViewClicked once rather than twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Both buttons route to the same onViewClicked, so that method must tell them apart by
          // the id of v. The listener captures the constructor's target parameter, not
          // this.target, so nulling the field in unbind does not stop it.
          target.onViewClicked(v);
        }
      });
      // The view variable is reused for the second button; viewBtLinker already holds the first
      // one, so nothing is lost.
      view = finder.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
      target.mBtConfirm = (Button) finder.castView(view, R.id.bt_confirm, "field 'mBtConfirm'");
      viewBtConfirm = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // The remaining fields are lookups only; no listener is attached to any of them.
      target.mLlButton = finder.findRequiredViewAsType(source, R.id.ll_button, "field 'mLlButton'", LinearLayout.class);
      target.mIvApprovalStatus = finder.findRequiredViewAsType(source, R.id.iv_approval_status, "field 'mIvApprovalStatus'", ImageView.class);
      target.dealMoneyTitle = finder.findRequiredViewAsType(source, R.id.deal_money_title, "field 'dealMoneyTitle'", TextView.class);
      target.salerNameTitle = finder.findRequiredViewAsType(source, R.id.saler_name_title, "field 'salerNameTitle'", TextView.class);
      target.buyerNameTitle = finder.findRequiredViewAsType(source, R.id.buyer_name_title, "field 'buyerNameTitle'", TextView.class);
      target.mPlatformCharge = finder.findRequiredViewAsType(source, R.id.platform_charge, "field 'mPlatformCharge'", TextView.class);
      target.mShimmerCharge = finder.findRequiredViewAsType(source, R.id.shimmer_charge, "field 'mShimmerCharge'", TextView.class);
      target.mLlPlatformCharge = finder.findRequiredViewAsType(source, R.id.ll_platform_charge, "field 'mLlPlatformCharge'", LinearLayout.class);
      target.mTvHouseNum = finder.findRequiredViewAsType(source, R.id.tv_house_num, "field 'mTvHouseNum'", TextView.class);
      target.mTvCustomerNum = finder.findRequiredViewAsType(source, R.id.tv_customer_num, "field 'mTvCustomerNum'", TextView.class);
      target.mLlSellerShare = finder.findRequiredViewAsType(source, R.id.ll_seller_share, "field 'mLlSellerShare'", LinearLayout.class);
      target.mIvSellerAvatar = finder.findRequiredViewAsType(source, R.id.iv_seller_avatar, "field 'mIvSellerAvatar'", ImageView.class);
      target.mTvSellerName = finder.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'mTvSellerName'", TextView.class);
      target.mTvSellerDep = finder.findRequiredViewAsType(source, R.id.tv_seller_dep, "field 'mTvSellerDep'", TextView.class);
      target.mTvSellerShareBefore = finder.findRequiredViewAsType(source, R.id.tv_seller_share_before, "field 'mTvSellerShareBefore'", TextView.class);
      target.mTvSellerShareAfter = finder.findRequiredViewAsType(source, R.id.tv_seller_share_after, "field 'mTvSellerShareAfter'", TextView.class);
      target.mRvSeller = finder.findRequiredViewAsType(source, R.id.rv_seller, "field 'mRvSeller'", RecyclerView.class);
      target.mLlBuyerShare = finder.findRequiredViewAsType(source, R.id.ll_buyer_share, "field 'mLlBuyerShare'", LinearLayout.class);
      target.mIvBuyerAvatar = finder.findRequiredViewAsType(source, R.id.iv_buyer_avatar, "field 'mIvBuyerAvatar'", ImageView.class);
      target.mTvBuyerName = finder.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'mTvBuyerName'", TextView.class);
      target.mTvBuyerDep = finder.findRequiredViewAsType(source, R.id.tv_buyer_dep, "field 'mTvBuyerDep'", TextView.class);
      target.mTvBuyerShareBefore = finder.findRequiredViewAsType(source, R.id.tv_buyer_before, "field 'mTvBuyerShareBefore'", TextView.class);
      target.mTvBuyerShareAfter = finder.findRequiredViewAsType(source, R.id.tv_buyer_after, "field 'mTvBuyerShareAfter'", TextView.class);
      target.mRvBuyer = finder.findRequiredViewAsType(source, R.id.rv_buyer, "field 'mRvBuyer'", RecyclerView.class);
      // Another untyped lookup: mVShareLine gets a plain View whose presence alone is checked.
      target.mVShareLine = finder.findRequiredView(source, R.id.v_share_line, "field 'mVShareLine'");
      target.mLlShare = finder.findRequiredViewAsType(source, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
    }

    /**
     * Releases the binding: clears every field set in the constructor, detaches both click
     * listeners, then marks the unbinder as cleared.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind a second time fails here, because the first call left this.target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields drops the activity's references to the views it was given.
      target.mLlSpeedStatus = null;
      target.mSpeedStatus = null;
      target.mBuildType = null;
      target.mRvType = null;
      target.mDealData = null;
      target.mAddress = null;
      target.mDealMoney = null;
      target.mAgrNo = null;
      target.mSalerName = null;
      target.mSalerReceiveAmount = null;
      target.mSalerReceivabelAmount = null;
      target.mSalerAgent = null;
      target.mBuyerName = null;
      target.mBuyerReceiveAmount = null;
      target.mBuyerReceivabelAmount = null;
      target.mBuyerAgent = null;
      target.mOtherMoney = null;
      target.mDisMoney = null;
      target.mLlDisFee = null;
      target.mVDisFee = null;
      target.mAgentCertificateFee = null;
      target.mLlAgentCertificateFee = null;
      target.mVAgentCertificateFee = null;
      target.mListTypeTitle = null;
      target.mListTypeTip = null;
      target.mListTypeLL = null;
      target.mLockContentView = null;
      target.mNoDetail = null;
      target.mRvRecord = null;
      target.mRvCsprogressTitle = null;
      target.mRvCsProgress = null;
      target.mBtLinker = null;
      target.mBtConfirm = null;
      target.mLlButton = null;
      target.mIvApprovalStatus = null;
      target.dealMoneyTitle = null;
      target.salerNameTitle = null;
      target.buyerNameTitle = null;
      target.mPlatformCharge = null;
      target.mShimmerCharge = null;
      target.mLlPlatformCharge = null;
      target.mTvHouseNum = null;
      target.mTvCustomerNum = null;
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

      // The listeners still hold the target the constructor captured, so removing them is what
      // stops clicks from reaching the activity after unbind; the stored view references are then
      // dropped.
      viewBtLinker.setOnClickListener(null);
      viewBtLinker = null;
      viewBtConfirm.setOnClickListener(null);
      viewBtConfirm = null;

      // Done last, so that a failure part way through leaves the target set and unbind can be
      // called again.
      this.target = null;
    }
  }
}
