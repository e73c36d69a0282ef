/*
 * Connects MyFundActivity's fields and click handling to the views of its layout. Construction
 * finds each required view, writes ten of them into the activity's fields, and attaches a
 * debounced listener to four clickable views; each listener forwards to onViewClicked. The
 * unbinder keeps its own references to those four views so that unbind can detach their listeners,
 * null the activity's fields and clear the target, after which a second unbind throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class MyFundActivity$$ViewBinder<T extends MyFundActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen in the InnerUnbinder constructor, so every view is bound once this
    // returns; the returned object is the only handle for releasing them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyFundActivity> implements Unbinder {
    /**
     * The constructor sets this and unbind nulls it, so a null target means the bindings are
     * already cleared.
     */
    protected T target;

    /**
     * Held only so unbind can remove the click listener; ll_my_fund and tv_apply_cash_withdrawal
     * have no activity field, so these references are the only way back to them.
     */
    private View ivBackView;

    private View llBankCardView;

    private View llMyFundView;

    private View tvApplyCashWithdrawalView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails when the id is absent, and the description string names the field
      // and method in that error.
      view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
      target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
      ivBackView = view;
      // The debouncing listener suppresses rapid repeat clicks before calling doClick, which
      // passes the clicked view on so onViewClicked can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The typed lookup also casts, so a view whose class differs from the field type fails here
      // rather than at first use.
      target.mTvWithdrawableMoney = finder.findRequiredViewAsType(source, R.id.tv_withdrawable_money, "field 'mTvWithdrawableMoney'", TextView.class);
      target.mTvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
      target.mTvPay = finder.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
      target.mRvList = finder.findRequiredViewAsType(source, R.id.recycler_View, "field 'mRvList'", RecyclerView.class);
      target.mtvBankCard = finder.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'mtvBankCard'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_bank_card, "field 'mLlBankCard' and method 'onViewClicked'");
      target.mLlBankCard = finder.castView(view, R.id.ll_bank_card, "field 'mLlBankCard'");
      llBankCardView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlApplyCashWithdrawal = finder.findRequiredViewAsType(source, R.id.ll_apply_cash_withdrawal, "field 'mLlApplyCashWithdrawal'", LinearLayout.class);
      target.mTvWithdrawRecord = finder.findRequiredViewAsType(source, R.id.tv_withdraw_record, "field 'mTvWithdrawRecord'", TextView.class);
      target.mLlWithdrawRecord = finder.findRequiredViewAsType(source, R.id.ll_withdraw_record, "field 'mLlWithdrawRecord'", LinearLayout.class);
      // This view drives only a click handler, so it is found and given a listener but never
      // stored on the activity.
      view = finder.findRequiredView(source, R.id.ll_my_fund, "method 'onViewClicked'");
      llMyFundView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_apply_cash_withdrawal, "method 'onViewClicked'");
      tvApplyCashWithdrawalView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice is an error rather than a no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields drops the activity's references to the views.
      target.mIvBack = null;
      target.mTvWithdrawableMoney = null;
      target.mTvTotalMoney = null;
      target.mTvPay = null;
      target.mRvList = null;
      target.mtvBankCard = null;
      target.mLlBankCard = null;
      target.mLlApplyCashWithdrawal = null;
      target.mTvWithdrawRecord = null;
      target.mLlWithdrawRecord = null;

      // Each listener captures the activity, so it is removed before the reference is dropped;
      // otherwise the view would still reach the activity through its listener.
      ivBackView.setOnClickListener(null);
      ivBackView = null;
      llBankCardView.setOnClickListener(null);
      llBankCardView = null;
      llMyFundView.setOnClickListener(null);
      llMyFundView = null;
      tvApplyCashWithdrawalView.setOnClickListener(null);
      tvApplyCashWithdrawalView = null;

      // Cleared last, which marks the unbinder as used.
      this.target = null;
    }
  }
}
