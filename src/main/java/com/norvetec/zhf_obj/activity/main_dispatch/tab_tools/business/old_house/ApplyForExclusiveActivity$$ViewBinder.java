/*
 * Connects an ApplyForExclusiveActivity to the views in its layout and later releases them. bind
 * passes the finder, target and source to InnerUnbinder. Its constructor looks up each required
 * view by resource id and stores it in a field of the target. It also attaches a debounced click
 * listener to five clickable views, and every one of these listeners calls target.onViewClicked.
 * The unbinder keeps its own references to those five views so that unbind can detach the
 * listeners, and unbind clears every target field it set.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class ApplyForExclusiveActivity$$ViewBinder<T extends ApplyForExclusiveActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle for undoing this binding, so the caller must keep
    // it until teardown.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the five clickable views between binding and unbinding. A null target
   * marks that unbind has already run.
   */
  protected static class InnerUnbinder<T extends ApplyForExclusiveActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the listener even after target.submit has been set to null.
     */
    private View submitView;

    private View llExclusiveTimeView;

    private View selectDateView;

    private View tvDepartmentView;

    private View tvFormView;

    /**
     * Every lookup uses a required variant, so a missing id or a view of the wrong type throws
     * here. The exception's description string names the field, so no target field is left
     * silently null.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType finds the view and casts it in one call. It is used for each view
      // that needs no listener.
      target.ordinaryExclusive = finder.findRequiredViewAsType(source, R.id.ordinary_exclusive, "field 'ordinaryExclusive'", RadioButton.class);
      target.limitedTimeExclusive = finder.findRequiredViewAsType(source, R.id.limited_time_exclusive, "field 'limitedTimeExclusive'", RadioButton.class);
      View view;
      // Clickable views are first found uncast, so the same View can be cast into the target field
      // and also kept for removing its listener. The description mentions both the field and the
      // method, so an error names both uses.
      view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
      target.submit = finder.castView(view, R.id.submit, "field 'submit'");
      submitView = view;
      // The debouncing listener ignores a click that arrives too soon after another one, so a
      // quick double tap on submit reaches the handler once. doClick passes the clicked view on,
      // because all five sources share one handler.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
      target.exclusiveLayout = finder.findRequiredViewAsType(source, R.id.exclusive_layout, "field 'exclusiveLayout'", RadioGroup.class);
      view = finder.findRequiredView(source, R.id.ll_exclusive_time, "field 'll_exclusive_time' and method 'onViewClicked'");
      target.ll_exclusive_time = finder.castView(view, R.id.ll_exclusive_time, "field 'll_exclusive_time'");
      llExclusiveTimeView = view;
      // Same pattern as submit; the handler receives this view and has to tell it apart from the
      // other four itself.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
      target.mImageRecycler = finder.findRequiredViewAsType(source, R.id.imageRecycler, "field 'mImageRecycler'", RecyclerView.class);
      target.mEdContractNo = finder.findRequiredViewAsType(source, R.id.ed_contract_no, "field 'mEdContractNo'", EditText.class);
      target.mStartTime = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mStartTime'", TextView.class);
      target.mEndTime = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mEndTime'", TextView.class);
      target.mLLBail = finder.findRequiredViewAsType(source, R.id.ll_bail, "field 'mLLBail'", LinearLayout.class);
      target.mEdBail = finder.findRequiredViewAsType(source, R.id.ed_bail, "field 'mEdBail'", EditText.class);
      target.mDealDate = finder.findRequiredViewAsType(source, R.id.deal_date, "field 'mDealDate'", TextView.class);
      // The description names the field mSelectDate, while the other clickable views are named by
      // their own field names.
      view = finder.findRequiredView(source, R.id.select_date, "field 'mSelectDate' and method 'onViewClicked'");
      target.mSelectDate = finder.castView(view, R.id.select_date, "field 'mSelectDate'");
      selectDateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
      target.mEdEntrustName = finder.findRequiredViewAsType(source, R.id.ed_entrust_name, "field 'mEdEntrustName'", EditText.class);
      target.mEdEntrustPhone = finder.findRequiredViewAsType(source, R.id.ed_entrust_phone, "field 'mEdEntrustPhone'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_department, "field 'mTvDepartment' and method 'onViewClicked'");
      target.mTvDepartment = finder.castView(view, R.id.tv_department, "field 'mTvDepartment'");
      tvDepartmentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
      target.mIdentityRecycler = finder.findRequiredViewAsType(source, R.id.identity_recycler, "field 'mIdentityRecycler'", RecyclerView.class);
      target.mDeedRecycler = finder.findRequiredViewAsType(source, R.id.deed_recycler, "field 'mDeedRecycler'", RecyclerView.class);
      target.mIdentityRedStar = finder.findRequiredViewAsType(source, R.id.identity_red_star, "field 'mIdentityRedStar'", TextView.class);
      target.mDeedRedStar = finder.findRequiredViewAsType(source, R.id.deed_red_star, "field 'mDeedRedStar'", TextView.class);
      target.mOtherRecycler = finder.findRequiredViewAsType(source, R.id.other_recycler, "field 'mOtherRecycler'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.tv_form, "field 'mTvForm' and method 'onViewClicked'");
      target.mTvForm = finder.castView(view, R.id.tv_form, "field 'mTvForm'");
      tvFormView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
      target.mEtPropertyAddress = finder.findRequiredViewAsType(source, R.id.et_property_address, "field 'mEtPropertyAddress'", EditText.class);
      target.mLlContractNo = finder.findRequiredViewAsType(source, R.id.ll_contract_no, "field 'mLlContractNo'", LinearLayout.class);
      target.mTvAccessoryStar = finder.findRequiredViewAsType(source, R.id.accessory_star, "field 'mTvAccessoryStar'", TextView.class);
      target.mTvOtherRedRtar = finder.findRequiredViewAsType(source, R.id.other_red_star, "field 'mTvOtherRedRtar'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind a second time throws IllegalStateException instead of failing later on the
      // already-cleared view references.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Setting the target's view fields to null lets the views be collected while the activity
      // object lives on. Code that reads these fields after unbind gets null.
      target.ordinaryExclusive = null;
      target.limitedTimeExclusive = null;
      target.submit = null;
      target.exclusiveLayout = null;
      target.ll_exclusive_time = null;
      target.mImageRecycler = null;
      target.mEdContractNo = null;
      target.mStartTime = null;
      target.mEndTime = null;
      target.mLLBail = null;
      target.mEdBail = null;
      target.mDealDate = null;
      target.mSelectDate = null;
      target.mEdEntrustName = null;
      target.mEdEntrustPhone = null;
      target.mTvDepartment = null;
      target.mIdentityRecycler = null;
      target.mDeedRecycler = null;
      target.mIdentityRedStar = null;
      target.mDeedRedStar = null;
      target.mOtherRecycler = null;
      target.mTvForm = null;
      target.mEtPropertyAddress = null;
      target.mLlContractNo = null;
      target.mTvAccessoryStar = null;
      target.mTvOtherRedRtar = null;

      // Each listener is removed before its reference is dropped. Every anonymous listener
      // captures target, so a view that is still attached would otherwise keep the activity
      // reachable.
      submitView.setOnClickListener(null);
      submitView = null;
      llExclusiveTimeView.setOnClickListener(null);
      llExclusiveTimeView = null;
      selectDateView.setOnClickListener(null);
      selectDateView = null;
      tvDepartmentView.setOnClickListener(null);
      tvDepartmentView = null;
      tvFormView.setOnClickListener(null);
      tvFormView = null;

      // Cleared last, so the check at the top of unbind rejects any later call.
      this.target = null;
    }
  }
}
