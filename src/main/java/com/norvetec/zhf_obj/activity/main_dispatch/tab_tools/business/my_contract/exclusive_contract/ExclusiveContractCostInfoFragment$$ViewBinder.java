/*
 * Assigns the fourteen views of ExclusiveContractCostInfoFragment's layout to its fields and
 * clears them again. bind creates an InnerUnbinder whose constructor does every lookup at once.
 * The fragment keeps the returned Unbinder and calls unbind when its view is destroyed. No view
 * here gets a listener, so unbinding only nulls fields.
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

public class ExclusiveContractCostInfoFragment$$ViewBinder<T extends ExclusiveContractCostInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ExclusiveContractCostInfoFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    protected T target;

    /**
     * A lookup throws, quoting its description string, when its id is missing from source or the
     * view is of another class. The layout must therefore hold all fourteen ids with these types.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mContractNo = finder.findRequiredViewAsType(source, R.id.contractNo, "field 'mContractNo'", TextView.class);
      target.mLlDealPrice = finder.findRequiredViewAsType(source, R.id.ll_dealprice, "field 'mLlDealPrice'", LinearLayout.class);
      target.mDealPrice = finder.findRequiredViewAsType(source, R.id.dealPrice, "field 'mDealPrice'", TextView.class);
      target.mDealDate = finder.findRequiredViewAsType(source, R.id.dealDate, "field 'mDealDate'", TextView.class);
      target.mAddress = finder.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
      target.mProxyTime = finder.findRequiredViewAsType(source, R.id.proxyTime, "field 'mProxyTime'", TextView.class);
      target.mLLBail = finder.findRequiredViewAsType(source, R.id.ll_bail, "field 'mLLBail'", LinearLayout.class);
      target.mBail = finder.findRequiredViewAsType(source, R.id.bail, "field 'mBail'", TextView.class);
      target.mConsignPerson = finder.findRequiredViewAsType(source, R.id.consignPerson, "field 'mConsignPerson'", TextView.class);
      target.mConsignPhoneNum = finder.findRequiredViewAsType(source, R.id.consignPhoneNum, "field 'mConsignPhoneNum'", TextView.class);
      target.mTypeTitle = finder.findRequiredViewAsType(source, R.id.listTypeTitle, "field 'mTypeTitle'", TextView.class);
      target.mLockContentView = finder.findRequiredViewAsType(source, R.id.lockContentView, "field 'mLockContentView'", MyMapView.class);
      target.mStatus = finder.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", RoundTextView.class);
      target.mNoDetail = finder.findRequiredViewAsType(source, R.id.no_detail, "field 'mNoDetail'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind a second time throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mContractNo = null;
      target.mLlDealPrice = null;
      target.mDealPrice = null;
      target.mDealDate = null;
      target.mAddress = null;
      target.mProxyTime = null;
      target.mLLBail = null;
      target.mBail = null;
      target.mConsignPerson = null;
      target.mConsignPhoneNum = null;
      target.mTypeTitle = null;
      target.mLockContentView = null;
      target.mStatus = null;
      target.mNoDetail = null;

      // Dropping the target reference marks this unbinder as spent and stops it from keeping the
      // fragment reachable.
      this.target = null;
    }
  }
}
