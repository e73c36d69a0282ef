/*
 * Binds the receipt-info fragment's view fields to views looked up by id and later clears them.
 * bind hands back an InnerUnbinder whose constructor fetches thirteen required views through the
 * Finder, casts each to its field's type and assigns it to the fragment. unbind nulls those same
 * fields and forgets the fragment. The two calls pair up: bind once when the fragment's view is
 * created, then unbind once when that view is torn down.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.exclusive_contract;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyMapView;
import com.belsavel.widget.RoundTextView;
import com.norvetec.zhf_obj.R;

public class ExclusiveContractReceiptInfoFragment$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.exclusive_contract.ExclusiveContractReceiptInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen at once in the constructor. The returned Unbinder is what the fragment
    // keeps and must release in onDestroyView.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.exclusive_contract.ExclusiveContractReceiptInfoFragment> implements Unbinder {
    /**
     * Kept so unbind can reach the same fragment fields; set to null after unbinding, which marks
     * the binding as cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field name is only used to describe the failure when a view with this id is
      // missing or has the wrong type.
      target.mContractNo = finder.findRequiredViewAsType(source, R.id.contractNo, "field 'mContractNo'", TextView.class);
      target.mLlDealPrice = finder.findRequiredViewAsType(source, R.id.ll_dealprice, "field 'mLlDealPrice'", LinearLayout.class);
      target.mDealPrice = finder.findRequiredViewAsType(source, R.id.dealPrice, "field 'mDealPrice'", TextView.class);
      target.mDealDate = finder.findRequiredViewAsType(source, R.id.dealDate, "field 'mDealDate'", TextView.class);
      target.mAddress = finder.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
      target.mProxyTime = finder.findRequiredViewAsType(source, R.id.proxyTime, "field 'mProxyTime'", TextView.class);
      target.mBail = finder.findRequiredViewAsType(source, R.id.bail, "field 'mBail'", TextView.class);
      target.mConsignPerson = finder.findRequiredViewAsType(source, R.id.consignPerson, "field 'mConsignPerson'", TextView.class);
      target.mConsignPhoneNum = finder.findRequiredViewAsType(source, R.id.consignPhoneNum, "field 'mConsignPhoneNum'", TextView.class);
      // The lockContentView id is typed as MyMapView here, and the fragment later builds its table
      // inside this same view.
      target.mLockContentView = finder.findRequiredViewAsType(source, R.id.lockContentView, "field 'mLockContentView'", MyMapView.class);
      target.mStatus = finder.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", RoundTextView.class);
      target.mTypeTitle = finder.findRequiredViewAsType(source, R.id.listTypeTitle, "field 'mTypeTitle'", TextView.class);
      target.mNoDetail = finder.findRequiredViewAsType(source, R.id.no_detail, "field 'mNoDetail'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, so each binding can be released only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mContractNo = null;
      target.mLlDealPrice = null;
      target.mDealPrice = null;
      target.mDealDate = null;
      target.mAddress = null;
      target.mProxyTime = null;
      target.mBail = null;
      target.mConsignPerson = null;
      target.mConsignPhoneNum = null;
      target.mLockContentView = null;
      target.mStatus = null;
      target.mTypeTitle = null;
      target.mNoDetail = null;

      // Dropping the reference lets the guard above catch a repeat call, and stops the binding
      // from holding the fragment.
      this.target = null;
    }
  }
}
