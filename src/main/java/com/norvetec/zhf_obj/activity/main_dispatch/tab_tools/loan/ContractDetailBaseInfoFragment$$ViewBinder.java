/*
 * Binds the thirteen views of ContractDetailBaseInfoFragment, nine TextViews and four
 * RecyclerViews, to its fields by id, and clears them again on unbind. bind returns an
 * InnerUnbinder that does all the lookups in its constructor, and no click handlers are attached.
 * After unbind every one of these fields is null, which is the state the fragment's setData checks
 * before it updates anything.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class ContractDetailBaseInfoFragment$$ViewBinder<T extends ContractDetailBaseInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ContractDetailBaseInfoFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails at bind time if the id is missing from source; the quoted text only
      // names the field in that failure message.
      target.mTvCustomerName = finder.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
      target.mTvCustomerTel = finder.findRequiredViewAsType(source, R.id.tv_customer_tel, "field 'mTvCustomerTel'", TextView.class);
      target.mTvIdentity = finder.findRequiredViewAsType(source, R.id.tv_identity, "field 'mTvIdentity'", TextView.class);
      target.mTvCustomerNo = finder.findRequiredViewAsType(source, R.id.tv_customer_no, "field 'mTvCustomerNo'", TextView.class);
      target.mTvCorpore = finder.findRequiredViewAsType(source, R.id.tv_corpore, "field 'mTvCorpore'", TextView.class);
      target.mTvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
      target.mTvCounsellor = finder.findRequiredViewAsType(source, R.id.tv_counsellor, "field 'mTvCounsellor'", TextView.class);
      target.mTvService = finder.findRequiredViewAsType(source, R.id.tv_service, "field 'mTvService'", TextView.class);
      target.mTvAgrTradeTime = finder.findRequiredViewAsType(source, R.id.tv_agr_trade_time, "field 'mTvAgrTradeTime'", TextView.class);
      target.mRvIdentity = finder.findRequiredViewAsType(source, R.id.rv_identity, "field 'mRvIdentity'", RecyclerView.class);
      target.mRvAgreement = finder.findRequiredViewAsType(source, R.id.rv_agreement, "field 'mRvAgreement'", RecyclerView.class);
      target.mRvCorpore = finder.findRequiredViewAsType(source, R.id.rv_corpore, "field 'mRvCorpore'", RecyclerView.class);
      target.mRvOther = finder.findRequiredViewAsType(source, R.id.rv_other, "field 'mRvOther'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because the first call sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvCustomerName = null;
      target.mTvCustomerTel = null;
      target.mTvIdentity = null;
      target.mTvCustomerNo = null;
      target.mTvCorpore = null;
      target.mTvAmount = null;
      target.mTvCounsellor = null;
      target.mTvService = null;
      target.mTvAgrTradeTime = null;
      target.mRvIdentity = null;
      target.mRvAgreement = null;
      target.mRvCorpore = null;
      target.mRvOther = null;

      // Dropping target releases the fragment and marks this unbinder as used.
      this.target = null;
    }
  }
}
