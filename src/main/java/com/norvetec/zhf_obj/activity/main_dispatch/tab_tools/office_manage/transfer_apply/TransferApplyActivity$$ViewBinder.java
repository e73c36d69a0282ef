/*
 * Binds TransferApplyActivity's views to its fields. bind creates an InnerUnbinder, whose
 * constructor looks up each required view in source through the Finder and stores it in the
 * matching activity field. For five clickable views it also attaches a debouncing listener that
 * forwards each click to target.onClick. The unbinder keeps the target and those five views so
 * that unbind can later null every field and detach the listeners, and it may do this only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.transfer_apply;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * Holds no state of its own; each bind call returns a new InnerUnbinder with its own target and
 * its own saved views.
 */
public class TransferApplyActivity$$ViewBinder<T extends TransferApplyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns one binding. The constructor performs every lookup, and unbind undoes all of them.
   */
  protected static class InnerUnbinder<T extends TransferApplyActivity> implements Unbinder {
    /**
     * Set to null by unbind; a null here is how a second unbind call is detected.
     */
    protected T target;

    /**
     * The tv_depart_after view, kept so unbind can remove the click listener set on it.
     */
    private View view2131757478;

    /**
     * The tv_unitposition_after view, kept for listener removal in unbind.
     */
    private View view2131757479;

    /**
     * The tv_transfer_date view, kept for listener removal in unbind.
     */
    private View view2131757480;

    /**
     * The tv_look_process view, kept for listener removal in unbind.
     */
    private View view2131756093;

    /**
     * The submit view, kept for listener removal in unbind.
     */
    private View view2131755070;

    /**
     * Each description string names the field, and for clickable views also the method, so that
     * the error ButterKnife throws for a missing id says which binding failed.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each of the five clickable views: it holds the raw View long enough to cast it
      // into the field, save it and give it a listener.
      View view;
      target.mTvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
      target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
      target.mTvTypeBefore = finder.findRequiredViewAsType(source, R.id.tv_type_before, "field 'mTvTypeBefore'", TextView.class);
      target.mTvUnitBefore = finder.findRequiredViewAsType(source, R.id.tv_unit_before, "field 'mTvUnitBefore'", TextView.class);
      target.mTvDepartBefore = finder.findRequiredViewAsType(source, R.id.tv_depart_before, "field 'mTvDepartBefore'", TextView.class);
      target.mTvUnitpositionBefore = finder.findRequiredViewAsType(source, R.id.tv_unitposition_before, "field 'mTvUnitpositionBefore'", TextView.class);
      target.mTvTypeAfter = finder.findRequiredViewAsType(source, R.id.tv_type_after, "field 'mTvTypeAfter'", TextView.class);
      target.mTvTvUnitAfter = finder.findRequiredViewAsType(source, R.id.tv_unit_after, "field 'mTvTvUnitAfter'", TextView.class);
      target.mTvTransferType = finder.findRequiredViewAsType(source, R.id.tv_transfer_type, "field 'mTvTransferType'", TextView.class);
      target.mIvStatus = finder.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
      // Uses findRequiredView plus castView instead of findRequiredViewAsType because the uncast
      // View is also needed for the listener and for the saved reference.
      view = finder.findRequiredView(source, R.id.tv_depart_after, "field 'mTvDepartAfter' and method 'onClick'");
      target.mTvDepartAfter = finder.castView(view, R.id.tv_depart_after, "field 'mTvDepartAfter'");
      view2131757478 = view;
      // The debouncing listener drops a click that arrives too soon after the previous one, so a
      // quick double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_unitposition_after, "field 'mTvUnitpositionAfter' and method 'onClick'");
      target.mTvUnitpositionAfter = finder.castView(view, R.id.tv_unitposition_after, "field 'mTvUnitpositionAfter'");
      view2131757479 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_transfer_date, "field 'mTvTransferDate' and method 'onClick'");
      target.mTvTransferDate = finder.castView(view, R.id.tv_transfer_date, "field 'mTvTransferDate'");
      view2131757480 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mEtTransferReason = finder.findRequiredViewAsType(source, R.id.et_transfer_reason, "field 'mEtTransferReason'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_look_process, "field 'mTvLookProcess' and method 'onClick'");
      target.mTvLookProcess = finder.castView(view, R.id.tv_look_process, "field 'mTvLookProcess'");
      view2131756093 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mRvAddApprove = finder.findRequiredViewAsType(source, R.id.rv_add_approve, "field 'mRvAddApprove'", RecyclerView.class);
      // Guarding the submit button this way keeps a double tap from posting the application twice.
      view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
      target.submit = finder.castView(view, R.id.submit, "field 'submit'");
      view2131755070 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Throws IllegalStateException when called a second time, because the first call cleared
     * target.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clears every field that the constructor assigned, so the activity no longer refers to its
      // views after unbinding.
      target.mTvNum = null;
      target.mTvName = null;
      target.mTvTypeBefore = null;
      target.mTvUnitBefore = null;
      target.mTvDepartBefore = null;
      target.mTvUnitpositionBefore = null;
      target.mTvTypeAfter = null;
      target.mTvTvUnitAfter = null;
      target.mTvTransferType = null;
      target.mIvStatus = null;
      target.mTvDepartAfter = null;
      target.mTvUnitpositionAfter = null;
      target.mTvTransferDate = null;
      target.mEtTransferReason = null;
      target.mTvLookProcess = null;
      target.mRvAddApprove = null;
      target.submit = null;

      // Removes each listener before dropping the saved view; each anonymous listener holds
      // target, so leaving it attached would keep the activity reachable from the view.
      view2131757478.setOnClickListener(null);
      view2131757478 = null;
      view2131757479.setOnClickListener(null);
      view2131757479 = null;
      view2131757480.setOnClickListener(null);
      view2131757480 = null;
      view2131756093.setOnClickListener(null);
      view2131756093 = null;
      view2131755070.setOnClickListener(null);
      view2131755070 = null;

      // Marks this binding as cleared for the check at the top.
      this.target = null;
    }
  }
}
