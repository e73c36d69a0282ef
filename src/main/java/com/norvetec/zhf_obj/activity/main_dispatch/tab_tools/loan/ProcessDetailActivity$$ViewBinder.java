/*
 * Connects ProcessDetailActivity's annotated fields and its click handler to views found in the
 * given source, and undoes that link later. bind hands the work to InnerUnbinder. Its constructor
 * looks up nineteen views by id, casts each to its field's type and stores it in the activity. It
 * also attaches debounced click listeners to five views, all calling the same onViewClicked. The
 * unbinder keeps those five clickable views so unbind can detach their listeners, then clears the
 * activity's fields and its own target, so each binding can be undone once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.DotReservedTwoEditText;

/**
 * The bound T lets bind write straight into the activity's package-visible fields, since both
 * classes share a package.
 */
public class ProcessDetailActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.ProcessDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // A new unbinder per call, so each returned Unbinder owns only the bindings made by that call.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.ProcessDetailActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind, which is how a second unbind call is detected.
     */
    protected T target;

    /**
     * Holds the tv_confirm view so unbind can remove its listener; the four fields below do the
     * same for tv_new_process, ll_contract, tv_newest_time and tv_next_progress.
     */
    private View view2131755277;

    private View view2131755867;

    private View view2131755826;

    private View view2131756620;

    private View view2131756621;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails with an error naming the quoted field when the id is missing
      // from source or the view has another type, so binding stops at the first missing id.
      target.mTvContractNumber = finder.findRequiredViewAsType(source, R.id.tv_contract_number, "field 'mTvContractNumber'", TextView.class);
      target.mTvCustomerName = finder.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
      target.mTvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
      target.mTvCorpore = finder.findRequiredViewAsType(source, R.id.tv_corpore, "field 'mTvCorpore'", TextView.class);
      // For a clickable view the lookup happens once: the view is cast into the field, kept in a
      // member for unbind, then given its listener.
      view = finder.findRequiredView(source, R.id.tv_new_process, "field 'mTvNewProcess' and method 'onViewClicked'");
      target.mTvNewProcess = finder.castView(view, R.id.tv_new_process, "field 'mTvNewProcess'");
      view2131755867 = view;
      // The debounced listener collapses rapid repeat taps into one call; every listener forwards
      // to onViewClicked, which tells the views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_newest_time, "field 'mTvNewestTime' and method 'onViewClicked'");
      target.mTvNewestTime = finder.castView(view, R.id.tv_newest_time, "field 'mTvNewestTime'");
      view2131756620 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_next_progress, "field 'mTvNextProgress' and method 'onViewClicked'");
      target.mTvNextProgress = finder.castView(view, R.id.tv_next_progress, "field 'mTvNextProgress'");
      view2131756621 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mEtDuration = finder.findRequiredViewAsType(source, R.id.et_duration, "field 'mEtDuration'", EditText.class);
      target.mEtAmount = finder.findRequiredViewAsType(source, R.id.et_amount, "field 'mEtAmount'", DotReservedTwoEditText.class);
      target.mEtRemark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
      target.mLlUpdate = finder.findRequiredViewAsType(source, R.id.ll_update, "field 'mLlUpdate'", LinearLayout.class);
      target.mTvNewestProgress = finder.findRequiredViewAsType(source, R.id.tv_newest_progress, "field 'mTvNewestProgress'", TextView.class);
      target.mTvNextProgressText = finder.findRequiredViewAsType(source, R.id.tv_next_progress_text, "field 'mTvNextProgressText'", TextView.class);
      target.mTvUpdateTime = finder.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTvUpdateTime'", TextView.class);
      target.mTvDuration = finder.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
      target.mLlDetail = finder.findRequiredViewAsType(source, R.id.ll_detail, "field 'mLlDetail'", LinearLayout.class);
      target.mRvRecord = finder.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
      target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
      view2131755277 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlAmount = finder.findRequiredViewAsType(source, R.id.ll_amount, "field 'mLlAmount'", LinearLayout.class);
      // ll_contract has no field in the activity; it is looked up only to receive the click
      // listener.
      view = finder.findRequiredView(source, R.id.ll_contract, "method 'onViewClicked'");
      view2131755826 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here instead of dereferencing views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields drops the activity's references to its views once the binding ends.
      target.mTvContractNumber = null;
      target.mTvCustomerName = null;
      target.mTvAmount = null;
      target.mTvCorpore = null;
      target.mTvNewProcess = null;
      target.mTvNewestTime = null;
      target.mTvNextProgress = null;
      target.mEtDuration = null;
      target.mEtAmount = null;
      target.mEtRemark = null;
      target.mLlUpdate = null;
      target.mTvNewestProgress = null;
      target.mTvNextProgressText = null;
      target.mTvUpdateTime = null;
      target.mTvDuration = null;
      target.mLlDetail = null;
      target.mRvRecord = null;
      target.mTvConfirm = null;
      target.mLlAmount = null;

      // The anonymous listeners capture target, so each is removed before its cached view
      // reference is dropped.
      view2131755867.setOnClickListener(null);
      view2131755867 = null;
      view2131756620.setOnClickListener(null);
      view2131756620 = null;
      view2131756621.setOnClickListener(null);
      view2131756621 = null;
      view2131755277.setOnClickListener(null);
      view2131755277 = null;
      view2131755826.setOnClickListener(null);
      view2131755826 = null;

      this.target = null;
    }
  }
}
