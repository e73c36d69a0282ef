/*
 * Binds views from the base-info fragment's layout into the fragment's fields through ButterKnife,
 * and wires two of them, the confirm button and the add-file view, to the fragment's
 * onViewClicked. bind creates an InnerUnbinder whose constructor does every lookup against source
 * at once, so each listed id must exist in the layout with a matching type or binding stops with
 * an exception. The unbinder keeps the target and both clickable views so that unbind can null the
 * fields and detach both listeners. unbind works once per binding, and a second call throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.RoundTextView;
import com.norvetec.zhf_obj.R;

public class ExclusiveApprovalContractBaseInfoFragment$$ViewBinder<T extends ExclusiveApprovalContractBaseInfoFragment> implements ViewBinder<T> {
  /**
   * Returns a fresh unbinder on each call. The caller holds it and must call unbind when the view
   * goes away, or the fields keep pointing at the old views.
   */
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ExclusiveApprovalContractBaseInfoFragment> implements Unbinder {
    /**
     * Set to null by unbind, and that null value is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * The confirm-button view, kept only so that unbind can remove its click listener.
     */
    private View view2131756098;

    /**
     * The add-file view, kept for the same reason as the confirm-button field.
     */
    private View view2131758178;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is absent from source or the view is not of the given class.
      // The quoted text names the field in that error message.
      target.mTvBill = finder.findRequiredViewAsType(source, R.id.tv_bill, "field 'mTvBill'", TextView.class);
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
      target.mTvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
      target.mTvMargin = finder.findRequiredViewAsType(source, R.id.tv_margin, "field 'mTvMargin'", TextView.class);
      target.mLlDealcontractName = finder.findRequiredViewAsType(source, R.id.ll_dealcontract_name, "field 'mLlDealcontractName'", LinearLayout.class);
      target.mTvDealcontract = finder.findRequiredViewAsType(source, R.id.tv_dealcontract, "field 'mTvDealcontract'", TextView.class);
      target.mTvDealdate = finder.findRequiredViewAsType(source, R.id.tv_dealdate, "field 'mTvDealdate'", TextView.class);
      target.mTvAgencydate = finder.findRequiredViewAsType(source, R.id.tv_agencydate, "field 'mTvAgencydate'", TextView.class);
      target.mTvConsignPerson = finder.findRequiredViewAsType(source, R.id.tv_consignPerson, "field 'mTvConsignPerson'", TextView.class);
      target.mTvHousePerson = finder.findRequiredViewAsType(source, R.id.tv_housePerson, "field 'mTvHousePerson'", TextView.class);
      target.mTvAgentPerson = finder.findRequiredViewAsType(source, R.id.tv_agentPerson, "field 'mTvAgentPerson'", TextView.class);
      target.mIvStatus = finder.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
      target.mStatus = finder.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", RoundTextView.class);
      target.mTvAeType = finder.findRequiredViewAsType(source, R.id.tv_aetype, "field 'mTvAeType'", TextView.class);
      target.mTvFormtxt = finder.findRequiredViewAsType(source, R.id.tv_formtxt, "field 'mTvFormtxt'", TextView.class);
      target.mLlProcess = finder.findRequiredViewAsType(source, R.id.ll_process, "field 'mLlProcess'", LinearLayout.class);
      target.mRvProcess = finder.findRequiredViewAsType(source, R.id.rv_process, "field 'mRvProcess'", RecyclerView.class);
      // The confirm button is fetched as a plain View first, so the same object can be cast into
      // the field, stored for unbind and given a listener. Its description also names
      // onViewClicked, because a missing view breaks both bindings.
      View view = finder.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
      target.mBtConfirm = finder.castView(view, R.id.bt_confirm, "field 'mBtConfirm'");
      view2131756098 = view;
      // The debouncing listener ignores repeat taps that arrive before it re-enables. It then
      // forwards the tapped view, so a single onViewClicked handles both clickable views.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlButton = finder.findRequiredViewAsType(source, R.id.ll_button, "field 'mLlButton'", LinearLayout.class);
      // Follows the same pattern as the confirm button, reusing the local view variable for the
      // add-file view.
      view = finder.findRequiredView(source, R.id.add_file, "field 'mAddFile' and method 'onViewClicked'");
      target.mAddFile = finder.castView(view, R.id.add_file, "field 'mAddFile'");
      view2131758178 = view;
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

    public void unbind() {
      T target = this.target;
      // Rejects a second unbind, since target is cleared at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every field lets the fragment drop its references to the destroyed view hierarchy.
      target.mTvBill = null;
      target.mTvTitle = null;
      target.mTvDate = null;
      target.mTvMargin = null;
      target.mLlDealcontractName = null;
      target.mTvDealcontract = null;
      target.mTvDealdate = null;
      target.mTvAgencydate = null;
      target.mTvConsignPerson = null;
      target.mTvHousePerson = null;
      target.mTvAgentPerson = null;
      target.mIvStatus = null;
      target.mStatus = null;
      target.mTvAeType = null;
      target.mTvFormtxt = null;
      target.mLlProcess = null;
      target.mRvProcess = null;
      target.mBtConfirm = null;
      target.mLlButton = null;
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

      // The anonymous listeners capture target, so they are detached before the stored views are
      // dropped. Otherwise a still-live view would keep the fragment reachable and keep delivering
      // clicks to it.
      view2131756098.setOnClickListener(null);
      view2131756098 = null;
      view2131758178.setOnClickListener(null);
      view2131758178 = null;

      // Cleared last so that the guard at the top of unbind fires if unbind runs again.
      this.target = null;
    }
  }
}
