/*
 * Binds the cost-info fragment's seven view fields to views looked up by resource id in a given
 * source, and later clears them. bind passes the work to InnerUnbinder. Its constructor does every
 * lookup and keeps the target, so that unbind can null the same seven fields afterwards.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.sincerity_gold_contract;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyMapView;
import com.norvetec.zhf_obj.R;

public class SincerityGoldContractCostInfoFragment$$ViewBinder<T extends SincerityGoldContractCostInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SincerityGoldContractCostInfoFragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup carries a description naming its field. A missing view, or a view of another
     * type, therefore fails with a message that names the field it was meant for.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mBuyer = finder.findRequiredViewAsType(source, R.id.buyer, "field 'mBuyer'", TextView.class);
      target.mPhoneNum = finder.findRequiredViewAsType(source, R.id.phoneNum, "field 'mPhoneNum'", TextView.class);
      target.mAddress = finder.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
      target.mSincerityGoldAmount = finder.findRequiredViewAsType(source, R.id.sincerityGoldAmount, "field 'mSincerityGoldAmount'", TextView.class);
      target.mLockContentView = finder.findRequiredViewAsType(source, R.id.lockContentView, "field 'mLockContentView'", MyMapView.class);
      target.mTypeTitle = finder.findRequiredViewAsType(source, R.id.listTypeTitle, "field 'mTypeTitle'", TextView.class);
      target.mNoDetail = finder.findRequiredViewAsType(source, R.id.no_detail, "field 'mNoDetail'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, so each Unbinder can be released only
      // once. The fragment calls it from onDestroyView.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mBuyer = null;
      target.mPhoneNum = null;
      target.mAddress = null;
      target.mSincerityGoldAmount = null;
      target.mLockContentView = null;
      target.mTypeTitle = null;
      target.mNoDetail = null;

      this.target = null;
    }
  }
}
