/*
 * Binds the receipt fragment's six view fields to views found by id in the given source, and
 * clears them again later. bind returns an unbinder that keeps the fragment and assigns every
 * field when it is built. unbind sets the same fields back to null and drops its own reference to
 * the fragment.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.sincerity_gold_contract;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyMapView;
import com.norvetec.zhf_obj.R;

public class SincerityGoldContractReceiptInfoFragment$$ViewBinder<T extends SincerityGoldContractReceiptInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SincerityGoldContractReceiptInfoFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType looks up each id and casts the view to the given class; the quoted
      // field name appears in the error raised when a view is missing or has another type.
      target.mBuyer = finder.findRequiredViewAsType(source, R.id.buyer, "field 'mBuyer'", TextView.class);
      target.mPhoneNum = finder.findRequiredViewAsType(source, R.id.phoneNum, "field 'mPhoneNum'", TextView.class);
      target.mAddress = finder.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
      target.mSincerityGoldAmount = finder.findRequiredViewAsType(source, R.id.sincerityGoldAmount, "field 'mSincerityGoldAmount'", TextView.class);
      target.mLockContentView = finder.findRequiredViewAsType(source, R.id.lockContentView, "field 'mLockContentView'", MyMapView.class);
      target.mNoDetail = finder.findRequiredViewAsType(source, R.id.no_detail, "field 'mNoDetail'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each unbinder can be released
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mBuyer = null;
      target.mPhoneNum = null;
      target.mAddress = null;
      target.mSincerityGoldAmount = null;
      target.mLockContentView = null;
      target.mNoDetail = null;

      this.target = null;
    }
  }
}
