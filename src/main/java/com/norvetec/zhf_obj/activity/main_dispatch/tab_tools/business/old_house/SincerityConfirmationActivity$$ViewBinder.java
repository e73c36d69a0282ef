/*
 * Connects the SincerityConfirmationActivity layout to the activity's view fields and click
 * handler, and later releases them. bind creates an InnerUnbinder, whose constructor looks up each
 * required view in source and assigns it to the target's field. For seven views it also installs a
 * debouncing listener that forwards clicks to onViewClicked. The unbinder keeps the target and
 * those seven clicked views so that unbind can null every field and detach every listener. unbind
 * may run once per binding; a second call throws IllegalStateException.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.PlaneRadioButton;
import com.norvetec.zhf_obj.R;

/**
 * The type parameter lets the same binder fill the activity or any subclass of it.
 */
public class SincerityConfirmationActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.SincerityConfirmationActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookup and wiring happens in the unbinder's constructor, so the returned object is both
    // the result of binding and the handle for releasing it.
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.SincerityConfirmationActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these view fields is kept only so unbind can remove the listener set on that view.
     */
    private View selectCustomerView;

    private View submitView;

    private View selectTransferDateView;

    private View tvDepartmentView;

    private View tvFormView;

    private View llDealDateView;

    private View editCustomerNameView;

    /**
     * Any required id missing from source makes the finder fail, with the quoted text naming the
     * field or method in its message, so a layout that drops one of these ids breaks binding at
     * once.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.select_customer, "field 'mSelectCustomer' and method 'onViewClicked'");
      target.mSelectCustomer = finder.castView(view, R.id.select_customer, "field 'mSelectCustomer'");
      selectCustomerView = view;
      // The debouncing listener drops repeated clicks in quick succession and passes the clicked
      // view on, so onViewClicked can tell the sources apart.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views without a click handler are looked up and cast to the stated type in one step; a
      // view of another type fails here.
      target.mCustomerNum = finder.findRequiredViewAsType(source, R.id.customer_num, "field 'mCustomerNum'", TextView.class);
      target.mCustomerName = finder.findRequiredViewAsType(source, R.id.customer_name, "field 'mCustomerName'", TextView.class);
      target.mCustomerMobile = finder.findRequiredViewAsType(source, R.id.customer_mobile, "field 'mCustomerMobile'", TextView.class);
      target.mAgent = finder.findRequiredViewAsType(source, R.id.agent, "field 'mAgent'", TextView.class);
      target.mAmount = finder.findRequiredViewAsType(source, R.id.amount, "field 'mAmount'", EditText.class);
      target.mLlContractNo = finder.findRequiredViewAsType(source, R.id.ll_contract_no, "field 'mLlContractNo'", LinearLayout.class);
      target.mContractNo = finder.findRequiredViewAsType(source, R.id.contract_no, "field 'mContractNo'", EditText.class);
      target.mReceiptNo = finder.findRequiredViewAsType(source, R.id.receipt_no, "field 'mReceiptNo'", EditText.class);
      target.mRemark = finder.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", EditText.class);
      view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
      target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
      submitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mContractRecycler = finder.findRequiredViewAsType(source, R.id.imageRecycler, "field 'mContractRecycler'", RecyclerView.class);
      target.mDealDate = finder.findRequiredViewAsType(source, R.id.deal_date, "field 'mDealDate'", TextView.class);
      target.mTransferDate = finder.findRequiredViewAsType(source, R.id.transfer_date, "field 'mTransferDate'", TextView.class);
      view = finder.findRequiredView(source, R.id.select_transfer_date, "field 'mSelectTransferDate' and method 'onViewClicked'");
      target.mSelectTransferDate = finder.castView(view, R.id.select_transfer_date, "field 'mSelectTransferDate'");
      selectTransferDateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_department, "field 'mTvDepartment' and method 'onViewClicked'");
      target.mTvDepartment = finder.castView(view, R.id.tv_department, "field 'mTvDepartment'");
      tvDepartmentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mPrType = finder.findRequiredViewAsType(source, R.id.pr_type, "field 'mPrType'", PlaneRadioButton.class);
      target.mIdcardRecycler = finder.findRequiredViewAsType(source, R.id.idcardRecycler, "field 'mIdcardRecycler'", RecyclerView.class);
      target.mTransferRecordRcycler = finder.findRequiredViewAsType(source, R.id.transferRecordRcycler, "field 'mTransferRecordRcycler'", RecyclerView.class);
      target.mOtherRcycler = finder.findRequiredViewAsType(source, R.id.ohterRcycler, "field 'mOtherRcycler'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.tv_form, "field 'mTvForm' and method 'onViewClicked'");
      target.mTvForm = finder.castView(view, R.id.tv_form, "field 'mTvForm'");
      tvFormView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mEtPropertyAddress = finder.findRequiredViewAsType(source, R.id.et_property_address, "field 'mEtPropertyAddress'", EditText.class);
      target.mTvAccessoryStar = finder.findRequiredViewAsType(source, R.id.accessory_star, "field 'mTvAccessoryStar'", TextView.class);
      target.mTvIdcardStar = finder.findRequiredViewAsType(source, R.id.idcard_star, "field 'mTvIdcardStar'", TextView.class);
      target.mTvRecordStar = finder.findRequiredViewAsType(source, R.id.record_star, "field 'mTvRecordStar'", TextView.class);
      target.mTvOtherStar = finder.findRequiredViewAsType(source, R.id.other_star, "field 'mTvOtherStar'", TextView.class);
      target.mDealDateEnd = finder.findRequiredViewAsType(source, R.id.deal_date_end, "field 'mDealDateEnd'", TextView.class);
      // This view gets only a click listener; the activity holds no field for it.
      view = finder.findRequiredView(source, R.id.ll_deal_date, "method 'onViewClicked'");
      llDealDateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.edit_customer_name, "method 'onViewClicked'");
      editCustomerNameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Unlike the other six, this click calls the no-argument onViewClicked, so the clicked
          // view is not passed on.
          target.onViewClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: it is null only after an earlier unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fields drops the activity's references to the views, so none of them is
      // reached through the activity after unbinding.
      target.mSelectCustomer = null;
      target.mCustomerNum = null;
      target.mCustomerName = null;
      target.mCustomerMobile = null;
      target.mAgent = null;
      target.mAmount = null;
      target.mLlContractNo = null;
      target.mContractNo = null;
      target.mReceiptNo = null;
      target.mRemark = null;
      target.mSubmit = null;
      target.mContractRecycler = null;
      target.mDealDate = null;
      target.mTransferDate = null;
      target.mSelectTransferDate = null;
      target.mTvDepartment = null;
      target.mPrType = null;
      target.mIdcardRecycler = null;
      target.mTransferRecordRcycler = null;
      target.mOtherRcycler = null;
      target.mTvForm = null;
      target.mEtPropertyAddress = null;
      target.mTvAccessoryStar = null;
      target.mTvIdcardStar = null;
      target.mTvRecordStar = null;
      target.mTvOtherStar = null;
      target.mDealDateEnd = null;

      // Removing listeners breaks the link from each view back to the target the listener holds.
      selectCustomerView.setOnClickListener(null);
      selectCustomerView = null;
      submitView.setOnClickListener(null);
      submitView = null;
      selectTransferDateView.setOnClickListener(null);
      selectTransferDateView = null;
      tvDepartmentView.setOnClickListener(null);
      tvDepartmentView = null;
      tvFormView.setOnClickListener(null);
      tvFormView = null;
      llDealDateView.setOnClickListener(null);
      llDealDateView = null;
      editCustomerNameView.setOnClickListener(null);
      editCustomerNameView = null;

      // Set last so that a repeat call hits the check above.
      this.target = null;
    }
  }
}
