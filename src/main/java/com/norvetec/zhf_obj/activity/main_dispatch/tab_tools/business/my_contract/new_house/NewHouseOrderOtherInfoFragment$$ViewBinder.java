/*
 * Looks up eighteen views in NewHouseOrderOtherInfoFragment's layout by id and stores each in the
 * matching fragment field, with no click handling. bind passes the fragment and its inflated root
 * to InnerUnbinder, whose constructor resolves every id at once. The fragment keeps the returned
 * Unbinder and calls unbind in onDestroyView, which nulls the same fields so they no longer point
 * at the destroyed view tree.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyMapView;
import com.norvetec.zhf_obj.R;

public class NewHouseOrderOtherInfoFragment$$ViewBinder<T extends NewHouseOrderOtherInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * The target is held only so unbind can clear its fields and can detect that it has already run.
   */
  protected static class InnerUnbinder<T extends NewHouseOrderOtherInfoFragment> implements Unbinder {
    protected T target;

    /**
     * source is the root view inflated in the fragment's onCreateView. Every lookup is required,
     * so a layout that lacks any of these ids, or has one with the wrong widget class, throws here
     * and onCreateView fails.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mHouseName = finder.findRequiredViewAsType(source, R.id.house_name, "field 'mHouseName'", TextView.class);
      target.mGlimmerFundMoney = finder.findRequiredViewAsType(source, R.id.glimmer_fund_money, "field 'mGlimmerFundMoney'", TextView.class);
      target.mFeedbackMoney = finder.findRequiredViewAsType(source, R.id.feedback_money, "field 'mFeedbackMoney'", TextView.class);
      target.mTotalMoney = finder.findRequiredViewAsType(source, R.id.total_money, "field 'mTotalMoney'", TextView.class);
      target.mListTypeTitle = finder.findRequiredViewAsType(source, R.id.listTypeTitle, "field 'mListTypeTitle'", TextView.class);
      // lockContentView is typed as MyMapView and is later handed to MyLockTableView as the
      // container for the split table.
      target.mLockContentView = finder.findRequiredViewAsType(source, R.id.lockContentView, "field 'mLockContentView'", MyMapView.class);
      target.mNoDetail = finder.findRequiredViewAsType(source, R.id.no_detail, "field 'mNoDetail'", TextView.class);
      target.mListTypeTip = finder.findRequiredViewAsType(source, R.id.listTypeTip, "field 'mListTypeTip'", TextView.class);
      target.mListTypeLL = finder.findRequiredViewAsType(source, R.id.listTypeLL, "field 'mListTypeLL'", LinearLayout.class);
      target.mTvApprove = finder.findRequiredViewAsType(source, R.id.tv_approve, "field 'mTvApprove'", TextView.class);
      target.mTaxDirect = finder.findRequiredViewAsType(source, R.id.tax_direct, "field 'mTaxDirect'", TextView.class);
      target.mTaxJoin = finder.findRequiredViewAsType(source, R.id.tax_join, "field 'mTaxJoin'", TextView.class);
      target.mTaxChannel = finder.findRequiredViewAsType(source, R.id.tax_channel, "field 'mTaxChannel'", TextView.class);
      target.mDealDate = finder.findRequiredViewAsType(source, R.id.deal_date, "field 'mDealDate'", TextView.class);
      target.mTvTransactionFees = finder.findRequiredViewAsType(source, R.id.tv_transaction_fees, "field 'mTvTransactionFees'", TextView.class);
      target.mLlRemark = finder.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", LinearLayout.class);
      target.mTvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
      target.mLlTable = finder.findRequiredViewAsType(source, R.id.ll_table, "field 'mLlTable'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind sets target to null, so a repeated call throws rather than silently
      // clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // These fields stay null until the next bind, so fragment code that runs between
      // onDestroyView and a new onCreateView must not touch them; setData guards this with its
      // getView check.
      target.mHouseName = null;
      target.mGlimmerFundMoney = null;
      target.mFeedbackMoney = null;
      target.mTotalMoney = null;
      target.mListTypeTitle = null;
      target.mLockContentView = null;
      target.mNoDetail = null;
      target.mListTypeTip = null;
      target.mListTypeLL = null;
      target.mTvApprove = null;
      target.mTaxDirect = null;
      target.mTaxJoin = null;
      target.mTaxChannel = null;
      target.mDealDate = null;
      target.mTvTransactionFees = null;
      target.mLlRemark = null;
      target.mTvRemark = null;
      target.mLlTable = null;

      this.target = null;
    }
  }
}
