/*
 * Wires an EditCertificateOwnerFragment to the views of its layout. bind hands the lookup source
 * to an InnerUnbinder. Its constructor finds each view by id, stores the view in the fragment's
 * fields and attaches click listeners, and its unbind later reverses all of that. All five
 * clickable views forward to the single target method onViewClicked, which must tell them apart by
 * the view it receives. Callers must bind first and unbind at most once per binding, since a
 * second unbind throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.PlaneRadioButton;
import com.norvetec.zhf_obj.R;

/**
 * Implements ButterKnife's ViewBinder contract for the fragment type and any subclass of it.
 */
public class EditCertificateOwnerFragment$$ViewBinder<T extends EditCertificateOwnerFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned unbinder is the only handle for clearing these bindings, so the caller must
    // keep it until teardown.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views so unbind can detach exactly the listeners the
   * constructor attached.
   */
  protected static class InnerUnbinder<T extends EditCertificateOwnerFragment> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here as well as in the target because unbind needs each view to
     * clear its listener; viewTvNext has no matching target field at all.
     */
    private View viewTvProperty;

    private View viewTvPaymentFees;

    private View viewTvBuyerMarry;

    private View viewTvSellerMarry;

    private View viewTvNext;

    /**
     * Each lookup fails with its quoted description when the id is absent from source. A layout
     * missing any of these ids therefore stops binding midway and leaves the fields set before it
     * assigned.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mVOtherRight = finder.findRequiredView(source, R.id.v_other_right, "field 'mVOtherRight'");
      target.mLlGroup = finder.findRequiredViewAsType(source, R.id.ll_group, "field 'mLlGroup'", LinearLayout.class);
      target.mTvPreparedBy = finder.findRequiredViewAsType(source, R.id.tv_prepared_by, "field 'mTvPreparedBy'", TextView.class);
      // Reused for each clickable view: the view is found once untyped and then cast to the
      // field's type, so one lookup serves both the field and its listener.
      View view;
      view = finder.findRequiredView(source, R.id.tv_property, "field 'mTvProperty' and method 'onViewClicked'");
      target.mTvProperty = finder.castView(view, R.id.tv_property, "field 'mTvProperty'");
      viewTvProperty = view;
      // The debouncing listener suppresses rapid repeat taps, so onViewClicked does not run twice
      // for one gesture; doClick is the entry point it calls.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mRvTransactionStatus = finder.findRequiredViewAsType(source, R.id.rv_transaction_status, "field 'mRvTransactionStatus'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.tv_payment_fees, "field 'mTvPaymentFees' and method 'onViewClicked'");
      target.mTvPaymentFees = finder.castView(view, R.id.tv_payment_fees, "field 'mTvPaymentFees'");
      viewTvPaymentFees = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_buyer_marry, "field 'mTvBuyerMarry' and method 'onViewClicked'");
      target.mTvBuyerMarry = finder.castView(view, R.id.tv_buyer_marry, "field 'mTvBuyerMarry'");
      viewTvBuyerMarry = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_seller_marry, "field 'mTvSellerMarry' and method 'onViewClicked'");
      target.mTvSellerMarry = finder.castView(view, R.id.tv_seller_marry, "field 'mTvSellerMarry'");
      viewTvSellerMarry = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mPRBSellerImpartiality = finder.findRequiredViewAsType(source, R.id.prb_seller_impartiality, "field 'mPRBSellerImpartiality'", PlaneRadioButton.class);
      target.mPRBBuyerImpartiality = finder.findRequiredViewAsType(source, R.id.prb_buyer_impartiality, "field 'mPRBBuyerImpartiality'", PlaneRadioButton.class);
      target.mPRBBuyerPrivateMortgage = finder.findRequiredViewAsType(source, R.id.prb_buyer_private_mortgage, "field 'mPRBBuyerPrivateMortgage'", PlaneRadioButton.class);
      target.mPRBPrbSellerLoan = finder.findRequiredViewAsType(source, R.id.prb_seller_loan, "field 'mPRBPrbSellerLoan'", PlaneRadioButton.class);
      target.mEtLoanBank = finder.findRequiredViewAsType(source, R.id.et_loan_bank, "field 'mEtLoanBank'", EditText.class);
      target.mLlLoanBank = finder.findRequiredViewAsType(source, R.id.ll_loan_bank, "field 'mLlLoanBank'", LinearLayout.class);
      target.mPRBIsAdvanceFund = finder.findRequiredViewAsType(source, R.id.prb_is_advance_fund, "field 'mPRBIsAdvanceFund'", PlaneRadioButton.class);
      target.mEtAdvanceFundMoney = finder.findRequiredViewAsType(source, R.id.et_advance_fund_money, "field 'mEtAdvanceFundMoney'", EditText.class);
      target.mLlAdvanceFundMoney = finder.findRequiredViewAsType(source, R.id.ll_advance_fund_money, "field 'mLlAdvanceFundMoney'", LinearLayout.class);
      target.mTvSource = finder.findRequiredViewAsType(source, R.id.tv_source, "field 'mTvSource'", TextView.class);
      // Only a listener is wired here; the fragment keeps no field for this view, so it is
      // reachable only through viewTvNext.
      view = finder.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
      viewTvNext = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Copied to a local so the null check and the clearing below use the same reference.
      T target = this.target;
      // A null target means unbind already ran, so a second call fails here instead of
      // dereferencing views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mVOtherRight = null;
      target.mLlGroup = null;
      target.mTvPreparedBy = null;
      target.mTvProperty = null;
      target.mRvTransactionStatus = null;
      target.mTvPaymentFees = null;
      target.mTvBuyerMarry = null;
      target.mTvSellerMarry = null;
      target.mPRBSellerImpartiality = null;
      target.mPRBBuyerImpartiality = null;
      target.mPRBBuyerPrivateMortgage = null;
      target.mPRBPrbSellerLoan = null;
      target.mEtLoanBank = null;
      target.mLlLoanBank = null;
      target.mPRBIsAdvanceFund = null;
      target.mEtAdvanceFundMoney = null;
      target.mLlAdvanceFundMoney = null;
      target.mTvSource = null;

      // Listeners are removed before the references are dropped, so the views stop holding the
      // anonymous listeners that capture target.
      viewTvProperty.setOnClickListener(null);
      viewTvProperty = null;
      viewTvPaymentFees.setOnClickListener(null);
      viewTvPaymentFees = null;
      viewTvBuyerMarry.setOnClickListener(null);
      viewTvBuyerMarry = null;
      viewTvSellerMarry.setOnClickListener(null);
      viewTvSellerMarry = null;
      viewTvNext.setOnClickListener(null);
      viewTvNext = null;

      // Cleared last so the guard above rejects any later unbind call.
      this.target = null;
    }
  }
}
