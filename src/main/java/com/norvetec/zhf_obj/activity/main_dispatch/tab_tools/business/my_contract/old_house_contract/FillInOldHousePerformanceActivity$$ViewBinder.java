/*
 * Binds the layout's views to fields of a FillInOldHousePerformanceActivity and routes three
 * button clicks to its onViewClicked method, using ButterKnife's Finder and Unbinder contracts.
 * bind creates an InnerUnbinder, and its constructor does every lookup at once, writing each view
 * into the target's fields. The unbinder keeps the target and the three clickable views so that
 * unbind can null those fields and detach the listeners later. Each bind call therefore needs one
 * matching unbind, and a second unbind on the same unbinder throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyMapView;
import com.belsavel.widget.RoundTextView;
import com.norvetec.zhf_obj.R;

/**
 * T is bounded to FillInOldHousePerformanceActivity, so any subclass of the activity can be bound
 * with the same field set. The class itself holds no state, and each bind call returns a fresh
 * unbinder.
 */
public class FillInOldHousePerformanceActivity$$ViewBinder<T extends FillInOldHousePerformanceActivity> implements ViewBinder<T> {

  /**
   * The returned Unbinder is the only handle for releasing these bindings. The source object is
   * handed straight to the Finder, which decides how each id is resolved against it.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the per-binding state: the target, plus the three views whose click listeners must be
   * removed in unbind.
   */
  protected static class InnerUnbinder<T extends FillInOldHousePerformanceActivity> implements Unbinder {
    /**
     * Becomes null once unbind has run. unbind treats that null as the sign that the bindings were
     * already cleared.
     */
    protected T target;

    /**
     * Holds the add_percent view so that unbind can clear its listener without looking it up
     * again.
     */
    private View view2131755598;

    /**
     * Holds the select_approval_person view for the same listener cleanup in unbind.
     */
    private View view2131756385;

    /**
     * Holds the confirm view for the same listener cleanup in unbind.
     */
    private View view2131755035;

    /**
     * The target is parameter-final because the anonymous click listeners below capture it. Each
     * required lookup fails with an exception carrying the quoted description if the id is absent
     * or the view has the wrong type. Binding then stops partway, so fields after the failing one
     * stay unassigned.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // The quoted text, such as "field 'mType'", exists only to name the culprit in a failure
      // message. It has no effect on a lookup that succeeds.
      target.mType = finder.findRequiredViewAsType(source, R.id.type, "field 'mType'", RoundTextView.class);
      target.mDealData = finder.findRequiredViewAsType(source, R.id.deal_data, "field 'mDealData'", TextView.class);
      target.mAddress = finder.findRequiredViewAsType(source, R.id.property_address, "field 'mAddress'", TextView.class);
      target.mDealMoney = finder.findRequiredViewAsType(source, R.id.deal_money, "field 'mDealMoney'", TextView.class);
      target.mAgrNo = finder.findRequiredViewAsType(source, R.id.agr_no, "field 'mAgrNo'", TextView.class);
      target.mSalerName = finder.findRequiredViewAsType(source, R.id.saler_name, "field 'mSalerName'", TextView.class);
      target.mSalerTel = finder.findRequiredViewAsType(source, R.id.saler_tel, "field 'mSalerTel'", TextView.class);
      target.mSalerReceiveAmount = finder.findRequiredViewAsType(source, R.id.saler_receive_amount, "field 'mSalerReceiveAmount'", TextView.class);
      target.mSalerReceivabelAmount = finder.findRequiredViewAsType(source, R.id.saler_receivable_amount, "field 'mSalerReceivabelAmount'", TextView.class);
      target.mHouseNum = finder.findRequiredViewAsType(source, R.id.house_num, "field 'mHouseNum'", TextView.class);
      target.mSalerAgent = finder.findRequiredViewAsType(source, R.id.saler_agent, "field 'mSalerAgent'", TextView.class);
      target.mBuyerName = finder.findRequiredViewAsType(source, R.id.buyer_name, "field 'mBuyerName'", TextView.class);
      target.mSincerityGoldAmount = finder.findRequiredViewAsType(source, R.id.sincerity_gold_amount, "field 'mSincerityGoldAmount'", TextView.class);
      target.mBuyerTel = finder.findRequiredViewAsType(source, R.id.buyer_tel, "field 'mBuyerTel'", TextView.class);
      target.mBuyerReceiveAmount = finder.findRequiredViewAsType(source, R.id.buyer_receive_amount, "field 'mBuyerReceiveAmount'", TextView.class);
      target.mBuyerReceivabelAmount = finder.findRequiredViewAsType(source, R.id.buyer_receivable_amount, "field 'mBuyerReceivabelAmount'", TextView.class);
      target.mCustomerNum = finder.findRequiredViewAsType(source, R.id.customer_num, "field 'mCustomerNum'", TextView.class);
      target.mBuyerAgent = finder.findRequiredViewAsType(source, R.id.buyer_agent, "field 'mBuyerAgent'", TextView.class);
      target.mOtherMoney = finder.findRequiredViewAsType(source, R.id.other_money, "field 'mOtherMoney'", EditText.class);
      target.mDisMoney = finder.findRequiredViewAsType(source, R.id.dis_money, "field 'mDisMoney'", EditText.class);
      target.mLlDisFee = finder.findRequiredViewAsType(source, R.id.ll_dis_fee, "field 'mLlDisFee'", LinearLayout.class);
      // This uses the untyped lookup, so mDisFee receives a plain View with no cast and no type
      // check.
      target.mDisFee = finder.findRequiredView(source, R.id.v_dis_fee, "field 'mDisFee'");
      target.mTotalMoney = finder.findRequiredViewAsType(source, R.id.total_money, "field 'mTotalMoney'", TextView.class);
      target.mAgentCertificateFee = finder.findRequiredViewAsType(source, R.id.agent_certificate_fee, "field 'mAgentCertificateFee'", TextView.class);
      target.mLlAgentCertificateFee = finder.findRequiredViewAsType(source, R.id.ll_agent_certificate_fee, "field 'mLlAgentCertificateFee'", LinearLayout.class);
      // The untyped lookup is used here too, so any view class at v_agent_certificate_fee is
      // accepted.
      target.mVAgentCertificateFee = finder.findRequiredView(source, R.id.v_agent_certificate_fee, "field 'mVAgentCertificateFee'");
      target.mListTypeTitle = finder.findRequiredViewAsType(source, R.id.listTypeTitle, "field 'mListTypeTitle'", TextView.class);
      target.mListTypeTip = finder.findRequiredViewAsType(source, R.id.listTypeTip, "field 'mListTypeTip'", TextView.class);
      target.mListTypeLL = finder.findRequiredViewAsType(source, R.id.listTypeLL, "field 'mListTypeLL'", LinearLayout.class);
      target.mLockContentView = finder.findRequiredViewAsType(source, R.id.lockContentView, "field 'mLockContentView'", MyMapView.class);
      target.mNoDetail = finder.findRequiredViewAsType(source, R.id.no_detail, "field 'mNoDetail'", TextView.class);
      // The view is fetched once and reused for both the field and the listener. The description
      // names both uses so that a missing id reports which field and method depended on it.
      View view = finder.findRequiredView(source, R.id.add_percent, "field 'mAddPercent' and method 'onViewClicked'");
      // castView fails with the field description if the view at add_percent is not a Button. The
      // lookup above only guarantees that the view exists.
      target.mAddPercent = (Button) finder.castView(view, R.id.add_percent, "field 'mAddPercent'");
      // Storing the view here is what lets unbind detach this listener.
      view2131755598 = view;
      // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
      // still pending. That lockout is shared across all such listeners, so rapid taps on
      // different buttons are also collapsed.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All three buttons call the same method with the clicked view, so the activity must
          // tell them apart from p0 itself.
          target.onViewClicked(p0);
        }
      });
      // Same pattern as add_percent: look up, cast to Button, remember the view, then attach a
      // debounced listener.
      view = finder.findRequiredView(source, R.id.select_approval_person, "field 'mSelectApprovalPerson' and method 'onViewClicked'");
      target.mSelectApprovalPerson = (Button) finder.castView(view, R.id.select_approval_person, "field 'mSelectApprovalPerson'");
      view2131756385 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Same pattern again for confirm, the third and last clickable view bound here.
      view = finder.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onViewClicked'");
      target.mConfirm = (Button) finder.castView(view, R.id.confirm, "field 'mConfirm'");
      view2131755035 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Everything from here on is a plain typed field bind with no listener attached, so unbind
      // only has to null these fields.
      target.mTvApprove = finder.findRequiredViewAsType(source, R.id.tv_approve, "field 'mTvApprove'", TextView.class);
      target.mPlatformCharge = finder.findRequiredViewAsType(source, R.id.platform_charge, "field 'mPlatformCharge'", TextView.class);
      target.mShimmerCharge = finder.findRequiredViewAsType(source, R.id.shimmer_charge, "field 'mShimmerCharge'", EditText.class);
      target.mLlPlatformCharge = finder.findRequiredViewAsType(source, R.id.ll_platform_charge, "field 'mLlPlatformCharge'", LinearLayout.class);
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
      // The untyped lookup again, so mVShareLine is held only as a View.
      target.mVShareLine = finder.findRequiredView(source, R.id.v_share_line, "field 'mVShareLine'");
      target.mLlShare = finder.findRequiredViewAsType(source, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
      target.dealMoneyTitle = finder.findRequiredViewAsType(source, R.id.deal_money_title, "field 'dealMoneyTitle'", TextView.class);
      target.salerNameTitle = finder.findRequiredViewAsType(source, R.id.saler_name_title, "field 'salerNameTitle'", TextView.class);
      target.buyerNameTitle = finder.findRequiredViewAsType(source, R.id.buyer_name_title, "field 'buyerNameTitle'", TextView.class);
    }

    /**
     * Must be called at most once per unbinder. It releases every reference that the constructor
     * created.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // The target is read into a local first. A repeated unbind therefore fails fast here, before
      // it can touch any views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling each field drops the activity's references to the views. Code that reads these
      // fields after unbind gets null and must not assume the views are still bound.
      target.mType = null;
      target.mDealData = null;
      target.mAddress = null;
      target.mDealMoney = null;
      target.mAgrNo = null;
      target.mSalerName = null;
      target.mSalerTel = null;
      target.mSalerReceiveAmount = null;
      target.mSalerReceivabelAmount = null;
      target.mHouseNum = null;
      target.mSalerAgent = null;
      target.mBuyerName = null;
      target.mSincerityGoldAmount = null;
      target.mBuyerTel = null;
      target.mBuyerReceiveAmount = null;
      target.mBuyerReceivabelAmount = null;
      target.mCustomerNum = null;
      target.mBuyerAgent = null;
      target.mOtherMoney = null;
      target.mDisMoney = null;
      target.mLlDisFee = null;
      target.mDisFee = null;
      target.mTotalMoney = null;
      target.mAgentCertificateFee = null;
      target.mLlAgentCertificateFee = null;
      target.mVAgentCertificateFee = null;
      target.mListTypeTitle = null;
      target.mListTypeTip = null;
      target.mListTypeLL = null;
      target.mLockContentView = null;
      target.mNoDetail = null;
      target.mAddPercent = null;
      target.mSelectApprovalPerson = null;
      target.mConfirm = null;
      target.mTvApprove = null;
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
      target.dealMoneyTitle = null;
      target.salerNameTitle = null;
      target.buyerNameTitle = null;

      // The removed listeners capture the target, so clearing them breaks the link from the views
      // back to the activity. This relies on the constructor having finished, because a partial
      // bind leaves these fields null.
      view2131755598.setOnClickListener(null);
      view2131755598 = null;
      view2131756385.setOnClickListener(null);
      view2131756385 = null;
      view2131755035.setOnClickListener(null);
      view2131755035 = null;

      // This is done last so that a later unbind call hits the IllegalStateException above.
      this.target = null;
    }
  }
}
