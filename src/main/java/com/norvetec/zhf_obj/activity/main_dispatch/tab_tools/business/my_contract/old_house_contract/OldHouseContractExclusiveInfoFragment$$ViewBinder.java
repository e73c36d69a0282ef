/*
 * Fills the fragment's view fields from an inflated layout and later clears them. bind creates an
 * InnerUnbinder, and its constructor looks up each required view by id, casts it to the field's
 * type, assigns it and wires the add-file button's click to the fragment's onViewClicked. The
 * unbinder keeps the target and the button, so unbind can null every field and detach the
 * listener; it may run only once per bind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.RoundTextView;
import com.norvetec.zhf_obj.R;

public class OldHouseContractExclusiveInfoFragment$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.OldHouseContractExclusiveInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen in the InnerUnbinder constructor, so a missing id or a wrong view type
    // fails at bind time, with the quoted field description in the message.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OldHouseContractExclusiveInfoFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener; the fragment's own mAddFile field is
     * cleared separately.
     */
    private View add_file;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mContractNo = finder.findRequiredViewAsType(source, R.id.contractNo, "field 'mContractNo'", TextView.class);
      target.mDealPrice = finder.findRequiredViewAsType(source, R.id.dealPrice, "field 'mDealPrice'", TextView.class);
      target.mDealDate = finder.findRequiredViewAsType(source, R.id.dealDate, "field 'mDealDate'", TextView.class);
      target.mAddress = finder.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
      target.mProxyTime = finder.findRequiredViewAsType(source, R.id.proxyTime, "field 'mProxyTime'", TextView.class);
      target.mBail = finder.findRequiredViewAsType(source, R.id.bail, "field 'mBail'", TextView.class);
      target.mConsignPerson = finder.findRequiredViewAsType(source, R.id.consignPerson, "field 'mConsignPerson'", TextView.class);
      target.mConsignPhoneNum = finder.findRequiredViewAsType(source, R.id.consignPhoneNum, "field 'mConsignPhoneNum'", TextView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
      // The button is found once as a plain View and then cast, because the same view serves both
      // the field binding and the click binding.
      View view = finder.findRequiredView(source, R.id.add_file, "field 'mAddFile' and method 'onViewClicked'");
      target.mAddFile = (Button) finder.castView(view, R.id.add_file, "field 'mAddFile'");
      add_file = view;
      // The debouncing listener filters rapid repeat taps, so a burst of clicks reaches
      // onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      target.mStatus = finder.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", RoundTextView.class);
      target.mNoFilesTip = finder.findRequiredViewAsType(source, R.id.no_files_tip, "field 'mNoFilesTip'", TextView.class);
      target.mContractType = finder.findRequiredViewAsType(source, R.id.contract_type, "field 'mContractType'", TextView.class);
      target.mLlBail = finder.findRequiredViewAsType(source, R.id.ll_bail, "field 'mLlBail'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each bind must be paired with
      // exactly one unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mContractNo = null;
      target.mDealPrice = null;
      target.mDealDate = null;
      target.mAddress = null;
      target.mProxyTime = null;
      target.mBail = null;
      target.mConsignPerson = null;
      target.mConsignPhoneNum = null;
      target.mRecyclerView = null;
      target.mAddFile = null;
      target.mStatus = null;
      target.mNoFilesTip = null;
      target.mContractType = null;
      target.mLlBail = null;

      // Detaching the listener drops its reference to the fragment before the button reference
      // itself is cleared.
      add_file.setOnClickListener(null);
      add_file = null;

      this.target = null;
    }
  }
}
