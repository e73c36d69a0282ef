/*
 * Looks up each view that the detail activity's fields need, by resource id in the source, and
 * assigns it to that field. It also attaches debouncing click listeners to the linker and confirm
 * buttons that call the activity's onViewClicked. bind does no work itself: the InnerUnbinder
 * constructor does every lookup right away, so the fields are set as soon as bind returns. unbind
 * undoes this by nulling the fields, removing both listeners and clearing its target, so it can
 * run only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyMapView;
import com.norvetec.zhf_obj.R;

public class NewHouseConfirmDetailActivity$$ViewBinder<T extends NewHouseConfirmDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle that can later clear these fields and listeners, so
    // the caller must keep it if it wants to unbind.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds what unbind needs to undo the binding: the target, plus the two button views whose
   * listeners must be removed.
   */
  protected static class InnerUnbinder<T extends NewHouseConfirmDetailActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind. A null value is how unbind detects
     * that it has already run.
     */
    protected T target;

    /**
     * Keeps the bt_linker view so unbind can remove its listener after the target's mBtLinker
     * field has already been nulled.
     */
    private View view2131756824;

    /**
     * Keeps the bt_confirm view for the same reason as view2131756824.
     */
    private View view2131756098;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each description string names the field, so the error raised when a required view is
      // missing from the source says which binding failed.
      target.mTvName = finder.findRequiredViewAsType(source, R.id.name, "field 'mTvName'", TextView.class);
      target.mTvHouseName = finder.findRequiredViewAsType(source, R.id.house_name, "field 'mTvHouseName'", TextView.class);
      target.mTvOrderNo = finder.findRequiredViewAsType(source, R.id.order_no, "field 'mTvOrderNo'", TextView.class);
      target.mTvCustomerName = finder.findRequiredViewAsType(source, R.id.customer_name, "field 'mTvCustomerName'", TextView.class);
      target.mTvRoomNo = finder.findRequiredViewAsType(source, R.id.room_no, "field 'mTvRoomNo'", TextView.class);
      target.mTvDealArea = finder.findRequiredViewAsType(source, R.id.deal_area, "field 'mTvDealArea'", TextView.class);
      target.mTvDealMoney = finder.findRequiredViewAsType(source, R.id.deal_money, "field 'mTvDealMoney'", TextView.class);
      target.mTvDealData = finder.findRequiredViewAsType(source, R.id.deal_data, "field 'mTvDealData'", TextView.class);
      target.mTvFeedbackMoney = finder.findRequiredViewAsType(source, R.id.feedback_money, "field 'mTvFeedbackMoney'", TextView.class);
      target.mTvDealCash = finder.findRequiredViewAsType(source, R.id.deal_cash, "field 'mTvDealCash'", TextView.class);
      target.mTvSeeMoney = finder.findRequiredViewAsType(source, R.id.see_money, "field 'mTvSeeMoney'", TextView.class);
      target.mOldToNewPrize = finder.findRequiredViewAsType(source, R.id.old_to_new_prize, "field 'mOldToNewPrize'", TextView.class);
      target.mDiscount = finder.findRequiredViewAsType(source, R.id.discount, "field 'mDiscount'", TextView.class);
      target.mTvCommission = finder.findRequiredViewAsType(source, R.id.commission, "field 'mTvCommission'", TextView.class);
      target.mListTypeTitle = finder.findRequiredViewAsType(source, R.id.listTypeTitle, "field 'mListTypeTitle'", TextView.class);
      target.mListTypeTip = finder.findRequiredViewAsType(source, R.id.listTypeTip, "field 'mListTypeTip'", TextView.class);
      target.mListTypeLL = finder.findRequiredViewAsType(source, R.id.listTypeLL, "field 'mListTypeLL'", LinearLayout.class);
      target.mLockContentView = finder.findRequiredViewAsType(source, R.id.lockContentView, "field 'mLockContentView'", MyMapView.class);
      target.mNoDetail = finder.findRequiredViewAsType(source, R.id.no_detail, "field 'mNoDetail'", TextView.class);
      target.mRvRecord = finder.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
      // For the two buttons, the plain View is looked up first. That one instance is then cast
      // into the field, stored for unbind and given a listener, which is why the description names
      // both the field and the method.
      view = finder.findRequiredView(source, R.id.bt_linker, "field 'mBtLinker' and method 'onViewClicked'");
      target.mBtLinker = finder.castView(view, R.id.bt_linker, "field 'mBtLinker'");
      view2131756824 = view;
      // The debouncing listener ignores further clicks until it re-enables itself on the main
      // thread, so a fast double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Both buttons call the same activity method, which tells them apart by the clicked
          // view's id.
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
      target.mBtConfirm = finder.castView(view, R.id.bt_confirm, "field 'mBtConfirm'");
      view2131756098 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlButton = finder.findRequiredViewAsType(source, R.id.ll_button, "field 'mLlButton'", LinearLayout.class);
      target.mIvApprovalStatus = finder.findRequiredViewAsType(source, R.id.iv_approval_status, "field 'mIvApprovalStatus'", ImageView.class);
      target.mGlimmerFundMoney = finder.findRequiredViewAsType(source, R.id.glimmer_fund_money, "field 'mGlimmerFundMoney'", TextView.class);
      target.mInvitationPrize = finder.findRequiredViewAsType(source, R.id.invitation_prize, "field 'mInvitationPrize'", TextView.class);
      target.mTvApprove = finder.findRequiredViewAsType(source, R.id.tv_approve, "field 'mTvApprove'", TextView.class);
      target.mLlApprove = finder.findRequiredViewAsType(source, R.id.ll_approve, "field 'mLlApprove'", LinearLayout.class);
      target.mTaxDirect = finder.findRequiredViewAsType(source, R.id.tax_direct, "field 'mTaxDirect'", TextView.class);
      target.mTaxJoin = finder.findRequiredViewAsType(source, R.id.tax_join, "field 'mTaxJoin'", TextView.class);
      target.mTaxChannel = finder.findRequiredViewAsType(source, R.id.tax_channel, "field 'mTaxChannel'", TextView.class);
      target.mTvTransactionFees = finder.findRequiredViewAsType(source, R.id.tv_transaction_fees, "field 'mTvTransactionFees'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here instead of running a null dereference further down.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvName = null;
      target.mTvHouseName = null;
      target.mTvOrderNo = null;
      target.mTvCustomerName = null;
      target.mTvRoomNo = null;
      target.mTvDealArea = null;
      target.mTvDealMoney = null;
      target.mTvDealData = null;
      target.mTvFeedbackMoney = null;
      target.mTvDealCash = null;
      target.mTvSeeMoney = null;
      target.mOldToNewPrize = null;
      target.mDiscount = null;
      target.mTvCommission = null;
      target.mListTypeTitle = null;
      target.mListTypeTip = null;
      target.mListTypeLL = null;
      target.mLockContentView = null;
      target.mNoDetail = null;
      target.mRvRecord = null;
      target.mBtLinker = null;
      target.mBtConfirm = null;
      target.mLlButton = null;
      target.mIvApprovalStatus = null;
      target.mGlimmerFundMoney = null;
      target.mInvitationPrize = null;
      target.mTvApprove = null;
      target.mLlApprove = null;
      target.mTaxDirect = null;
      target.mTaxJoin = null;
      target.mTaxChannel = null;
      target.mTvTransactionFees = null;

      // The listeners are removed through the stored views, because the target's button fields are
      // already null at this point.
      view2131756824.setOnClickListener(null);
      view2131756824 = null;
      view2131756098.setOnClickListener(null);
      view2131756098 = null;

      this.target = null;
    }
  }
}
