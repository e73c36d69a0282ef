/*
 * Puts the views of ExclusiveContractBaseInfoFragment's layout into the fragment's fields, and
 * later clears them. bind passes the finder, target and source to InnerUnbinder, whose constructor
 * looks up every view by id and assigns it. The fragment keeps the returned Unbinder and calls
 * unbind once when its view is torn down. The add_file view also gets a click listener that
 * forwards to the fragment. InnerUnbinder keeps that view so unbind can remove the listener as
 * well as nulling all 21 fields.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.exclusive_contract;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.RoundTextView;
import com.norvetec.zhf_obj.R;

public class ExclusiveContractBaseInfoFragment$$ViewBinder<T extends ExclusiveContractBaseInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ExclusiveContractBaseInfoFragment> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; its null value marks the bindings as
     * already cleared.
     */
    protected T target;

    /**
     * Holds the add_file view after the fields are nulled, because unbind still needs it to remove
     * the click listener.
     */
    private View view2131758178;

    /**
     * target is final because the anonymous click listener below captures it. A lookup throws,
     * quoting its description string, if its id is missing from source or the view is of another
     * class, so the layout must contain every one of these ids.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mContractNo = finder.findRequiredViewAsType(source, R.id.contractNo, "field 'mContractNo'", TextView.class);
      target.mLlDealPrice = finder.findRequiredViewAsType(source, R.id.ll_dealprice, "field 'mLlDealPrice'", LinearLayout.class);
      target.mDealPrice = finder.findRequiredViewAsType(source, R.id.dealPrice, "field 'mDealPrice'", TextView.class);
      target.mDealDate = finder.findRequiredViewAsType(source, R.id.dealDate, "field 'mDealDate'", TextView.class);
      target.mAddress = finder.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
      target.mProxyTime = finder.findRequiredViewAsType(source, R.id.proxyTime, "field 'mProxyTime'", TextView.class);
      target.mBail = finder.findRequiredViewAsType(source, R.id.bail, "field 'mBail'", TextView.class);
      target.mLLBail = finder.findRequiredViewAsType(source, R.id.ll_bail, "field 'mLLBail'", LinearLayout.class);
      target.mConsignPerson = finder.findRequiredViewAsType(source, R.id.consignPerson, "field 'mConsignPerson'", TextView.class);
      target.mConsignPhoneNum = finder.findRequiredViewAsType(source, R.id.consignPhoneNum, "field 'mConsignPhoneNum'", TextView.class);
      target.mStatus = finder.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", RoundTextView.class);
      // Looked up untyped first, so the same View can be cast into the field and also receive the
      // listener.
      View view = finder.findRequiredView(source, R.id.add_file, "field 'mAddFile' and method 'onViewClicked'");
      target.mAddFile = finder.castView(view, R.id.add_file, "field 'mAddFile'");
      view2131758178 = view;
      // The debouncing listener drops a repeat click that arrives before the previous one has been
      // dispatched, so a quick double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mNoFilesTip = finder.findRequiredViewAsType(source, R.id.no_files_tip, "field 'mNoFilesTip'", TextView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
      target.mIdentityRecycler = finder.findRequiredViewAsType(source, R.id.identity_recycler, "field 'mIdentityRecycler'", RecyclerView.class);
      target.mDeedRecycler = finder.findRequiredViewAsType(source, R.id.deed_recycler, "field 'mDeedRecycler'", RecyclerView.class);
      target.mOtherRecycler = finder.findRequiredViewAsType(source, R.id.other_recycler, "field 'mOtherRecycler'", RecyclerView.class);
      target.mIdentityListLl = finder.findRequiredViewAsType(source, R.id.identity_list_ll, "field 'mIdentityListLl'", LinearLayout.class);
      target.mDeedListLl = finder.findRequiredViewAsType(source, R.id.deed_list_ll, "field 'mDeedListLl'", LinearLayout.class);
      target.mOtherListLl = finder.findRequiredViewAsType(source, R.id.other_list_ll, "field 'mOtherListLl'", LinearLayout.class);
      target.mContractListLl = finder.findRequiredViewAsType(source, R.id.contract_list_ll, "field 'mContractListLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call to unbind fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mContractNo = null;
      target.mLlDealPrice = null;
      target.mDealPrice = null;
      target.mDealDate = null;
      target.mAddress = null;
      target.mProxyTime = null;
      target.mBail = null;
      target.mLLBail = null;
      target.mConsignPerson = null;
      target.mConsignPhoneNum = null;
      target.mStatus = null;
      target.mAddFile = null;
      target.mNoFilesTip = null;
      target.mRecyclerView = null;
      target.mIdentityRecycler = null;
      target.mDeedRecycler = null;
      target.mOtherRecycler = null;
      target.mIdentityListLl = null;
      target.mDeedListLl = null;
      target.mOtherListLl = null;
      target.mContractListLl = null;

      // Removing the listener stops a click on a view that is still attached from calling into a
      // fragment whose fields are now null.
      view2131758178.setOnClickListener(null);
      view2131758178 = null;

      this.target = null;
    }
  }
}
