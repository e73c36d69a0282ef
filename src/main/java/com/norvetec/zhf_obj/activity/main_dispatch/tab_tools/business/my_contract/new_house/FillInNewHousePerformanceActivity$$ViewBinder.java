/*
 * Connects the views in the fill-in activity's layout to its fields and sends clicks on three
 * buttons to its onViewClicked method. The outer binder only builds an InnerUnbinder, whose
 * constructor does every lookup and listener setup at once. The unbinder keeps the activity plus
 * its own references to the three clickable views. unbind then nulls every bound field and
 * detaches those three listeners, and it may be called only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyMapView;
import com.norvetec.zhf_obj.R;

/**
 * bind does no lookups of its own; the caller must keep the returned Unbinder to release the views
 * later.
 */
public class FillInNewHousePerformanceActivity$$ViewBinder<T extends FillInNewHousePerformanceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FillInNewHousePerformanceActivity> implements Unbinder {
    protected T target;

    /**
     * Held apart from the target's fields so that unbind can still reach these views to clear
     * their listeners after it has nulled those fields.
     */
    private View addPercentView;
    private View selectApprovalPersonView;
    private View confirmView;

    /**
     * Each required lookup fails at once if its id is absent from source. The description string,
     * such as "field 'mDealData'", names the field in that error.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mDealData = finder.findRequiredViewAsType(source, R.id.deal_data, "field 'mDealData'", TextView.class);
      target.mHouseName = finder.findRequiredViewAsType(source, R.id.house_name, "field 'mHouseName'", TextView.class);
      target.mDealMoney = finder.findRequiredViewAsType(source, R.id.deal_money, "field 'mDealMoney'", TextView.class);
      target.mOrderNo = finder.findRequiredViewAsType(source, R.id.order_no, "field 'mOrderNo'", TextView.class);
      target.mBuyerName = finder.findRequiredViewAsType(source, R.id.buyer_name, "field 'mBuyerName'", TextView.class);
      target.mBuyerTel = finder.findRequiredViewAsType(source, R.id.buyer_tel, "field 'mBuyerTel'", TextView.class);
      target.mGlimmerFundMoney = finder.findRequiredViewAsType(source, R.id.glimmer_fund_money, "field 'mGlimmerFundMoney'", TextView.class);
      target.mInvitationPrize = finder.findRequiredViewAsType(source, R.id.invitation_prize, "field 'mInvitationPrize'", TextView.class);
      target.mFeedbackMoney = finder.findRequiredViewAsType(source, R.id.feedback_money, "field 'mFeedbackMoney'", TextView.class);
      target.mDealCash = finder.findRequiredViewAsType(source, R.id.deal_cash, "field 'mDealCash'", TextView.class);
      target.mSeeMoney = finder.findRequiredViewAsType(source, R.id.see_money, "field 'mSeeMoney'", TextView.class);
      target.mTotalMoney = finder.findRequiredViewAsType(source, R.id.total_money, "field 'mTotalMoney'", TextView.class);
      target.mListTypeTitle = finder.findRequiredViewAsType(source, R.id.listTypeTitle, "field 'mListTypeTitle'", TextView.class);
      target.mListTypeTip = finder.findRequiredViewAsType(source, R.id.listTypeTip, "field 'mListTypeTip'", TextView.class);
      target.mListTypeLL = finder.findRequiredViewAsType(source, R.id.listTypeLL, "field 'mListTypeLL'", LinearLayout.class);
      target.mLockContentView = finder.findRequiredViewAsType(source, R.id.lockContentView, "field 'mLockContentView'", MyMapView.class);
      target.mNoDetail = finder.findRequiredViewAsType(source, R.id.no_detail, "field 'mNoDetail'", TextView.class);
      // The clickable views are looked up as plain View first and cast in a second step, because
      // the same view both fills a field and gets a listener.
      View view = finder.findRequiredView(source, R.id.add_percent, "field 'mAddPercent' and method 'onViewClicked'");
      target.mAddPercent = finder.castView(view, R.id.add_percent, "field 'mAddPercent'");
      addPercentView = view;
      // The debouncing listener drops repeat clicks that arrive before it has reset. All three
      // buttons go to the one onViewClicked, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.select_approval_person, "field 'mSelectApprovalPerson' and method 'onViewClicked'");
      target.mSelectApprovalPerson = finder.castView(view, R.id.select_approval_person, "field 'mSelectApprovalPerson'");
      selectApprovalPersonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onViewClicked'");
      target.mConfirm = finder.castView(view, R.id.confirm, "field 'mConfirm'");
      confirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvApprove = finder.findRequiredViewAsType(source, R.id.tv_approve, "field 'mTvApprove'", TextView.class);
      target.mInvitationMoney = finder.findRequiredViewAsType(source, R.id.invitation_money, "field 'mInvitationMoney'", TextView.class);
      target.mDiscount = finder.findRequiredViewAsType(source, R.id.discount, "field 'mDiscount'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // this.target is nulled at the end of unbind, so a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mDealData = null;
      target.mHouseName = null;
      target.mDealMoney = null;
      target.mOrderNo = null;
      target.mBuyerName = null;
      target.mBuyerTel = null;
      target.mGlimmerFundMoney = null;
      target.mInvitationPrize = null;
      target.mFeedbackMoney = null;
      target.mDealCash = null;
      target.mSeeMoney = null;
      target.mTotalMoney = null;
      target.mListTypeTitle = null;
      target.mListTypeTip = null;
      target.mListTypeLL = null;
      target.mLockContentView = null;
      target.mNoDetail = null;
      target.mAddPercent = null;
      target.mSelectApprovalPerson = null;
      target.mConfirm = null;
      target.mTvApprove = null;
      target.mInvitationMoney = null;
      target.mDiscount = null;

      // The listeners are cleared through the held views because the target's button fields were
      // already set to null above.
      addPercentView.setOnClickListener(null);
      addPercentView = null;
      selectApprovalPersonView.setOnClickListener(null);
      selectApprovalPersonView = null;
      confirmView.setOnClickListener(null);
      confirmView = null;

      // Dropping the activity reference lets it be collected and marks this unbinder as used.
      this.target = null;
    }
  }
}
