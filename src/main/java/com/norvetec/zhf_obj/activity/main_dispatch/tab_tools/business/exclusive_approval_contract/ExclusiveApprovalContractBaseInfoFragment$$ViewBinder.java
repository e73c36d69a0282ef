/*
 * Attaches the fragment's view fields to views found by id in the given source, routes the
 * add-file button's clicks to the fragment, and undoes both on unbind. The InnerUnbinder
 * constructor does every lookup in one pass, so the layout must hold each referenced id with a
 * matching view class. It keeps the button view itself because unbind must detach the click
 * listener as well as null the fields. unbind may run only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval_contract;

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

import com.norvetec.zhf_obj.R;

/**
 * Holds no state, so each call to bind produces an independent InnerUnbinder.
 */
public class ExclusiveApprovalContractBaseInfoFragment$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval_contract.ExclusiveApprovalContractBaseInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval_contract.ExclusiveApprovalContractBaseInfoFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the listener set in the constructor after target.mAddFile has
     * already been cleared.
     */
    private View addFileView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails with the quoted description when the id is missing or the view has
      // another class.
      target.mIvExclusive = finder.findRequiredViewAsType(source, R.id.iv_exclusive, "field 'mIvExclusive'", ImageView.class);
      target.mTvBill = finder.findRequiredViewAsType(source, R.id.tv_bill, "field 'mTvBill'", TextView.class);
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
      target.mTvSerialNumber = finder.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'mTvSerialNumber'", TextView.class);
      target.mTvFormtxt = finder.findRequiredViewAsType(source, R.id.tv_formtxt, "field 'mTvFormtxt'", TextView.class);
      target.mTvDealdate = finder.findRequiredViewAsType(source, R.id.tv_dealdate, "field 'mTvDealdate'", TextView.class);
      target.mTvAgencydate = finder.findRequiredViewAsType(source, R.id.tv_agencydate, "field 'mTvAgencydate'", TextView.class);
      target.mTvConsignPerson = finder.findRequiredViewAsType(source, R.id.tv_consignPerson, "field 'mTvConsignPerson'", TextView.class);
      target.mTvHousePerson = finder.findRequiredViewAsType(source, R.id.tv_housePerson, "field 'mTvHousePerson'", TextView.class);
      target.mTvDepartmentAgent = finder.findRequiredViewAsType(source, R.id.tv_department_agent, "field 'mTvDepartmentAgent'", TextView.class);
      target.mTvMargin = finder.findRequiredViewAsType(source, R.id.tv_margin, "field 'mTvMargin'", TextView.class);
      target.mIvStatus = finder.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
      target.mLlProcess = finder.findRequiredViewAsType(source, R.id.ll_process, "field 'mLlProcess'", LinearLayout.class);
      target.mRvProcess = finder.findRequiredViewAsType(source, R.id.rv_process, "field 'mRvProcess'", RecyclerView.class);
      // The button is found untyped first and cast separately, so one view instance serves as both
      // the field and the click source. The description names both uses, so a missing id reports
      // both.
      View view = finder.findRequiredView(source, R.id.add_file, "field 'mAddFile' and method 'onViewClicked'");
      target.mAddFile = (Button) finder.castView(view, R.id.add_file, "field 'mAddFile'");
      addFileView = view;
      // DebouncingOnClickListener drops repeat taps that arrive before it re-enables, so a quick
      // double tap runs onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Clicks reach the fragment passed to the constructor. The listener is removed in
          // unbind, so no clicks arrive afterwards.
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
      target.mLlMargin = finder.findRequiredViewAsType(source, R.id.ll_margin, "field 'mLlMargin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is null once unbind has run, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvExclusive = null;
      target.mTvBill = null;
      target.mTvTitle = null;
      target.mTvSerialNumber = null;
      target.mTvFormtxt = null;
      target.mTvDealdate = null;
      target.mTvAgencydate = null;
      target.mTvConsignPerson = null;
      target.mTvHousePerson = null;
      target.mTvDepartmentAgent = null;
      target.mTvMargin = null;
      target.mIvStatus = null;
      target.mLlProcess = null;
      target.mRvProcess = null;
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
      target.mLlMargin = null;

      // Clearing the listener drops the view's hold on the fragment through the click callback.
      addFileView.setOnClickListener(null);
      addFileView = null;

      this.target = null;
    }
  }
}
