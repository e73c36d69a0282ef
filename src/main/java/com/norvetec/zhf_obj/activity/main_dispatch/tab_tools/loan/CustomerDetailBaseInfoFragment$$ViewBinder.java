/*
 * Binds five TextView fields of a CustomerDetailBaseInfoFragment to views found by resource id in
 * the given source, and sets them back to null on unbind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class CustomerDetailBaseInfoFragment$$ViewBinder<T extends CustomerDetailBaseInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Binding happens in the InnerUnbinder constructor, so the fields are filled before this
    // returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CustomerDetailBaseInfoFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails with an error that includes the quoted field name if the id
      // is absent or the view is not a TextView.
      target.mTvCustomerNum = finder.findRequiredViewAsType(source, R.id.tv_customer_num, "field 'mTvCustomerNum'", TextView.class);
      target.mTvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
      target.mRemark = finder.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", TextView.class);
      target.mTvTradeType = finder.findRequiredViewAsType(source, R.id.tv_trade_type, "field 'mTvTradeType'", TextView.class);
      target.mTvIntentionType = finder.findRequiredViewAsType(source, R.id.tv_intention_type, "field 'mTvIntentionType'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws here, because the first call nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvCustomerNum = null;
      target.mTvStatus = null;
      target.mRemark = null;
      target.mTvTradeType = null;
      target.mTvIntentionType = null;

      // Dropping the target reference lets the fragment be collected and marks this unbinder as
      // used.
      this.target = null;
    }
  }
}
