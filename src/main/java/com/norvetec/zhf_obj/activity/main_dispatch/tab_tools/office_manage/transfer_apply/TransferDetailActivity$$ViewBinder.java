/*
 * Connects each view field of a TransferDetailActivity to its view in the layout, and later clears
 * those fields. bind hands the work to an InnerUnbinder. Its constructor looks up every required
 * view by id in source through the Finder and casts it to the field's type. The unbinder keeps the
 * target so that unbind can null every field it set. An unbinder works once: after unbind clears
 * the target, a second call throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.transfer_apply;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class TransferDetailActivity$$ViewBinder<T extends TransferDetailActivity> implements ViewBinder<T> {
  /**
   * Returns the unbinder that holds the bound target, and the caller keeps it to release the views
   * later.
   */
  @Override public Unbinder bind(final Finder finder, final T target, final Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TransferDetailActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, final Finder finder, final Object source) {
      this.target = target;

      // A required lookup fails, rather than leaving the field null, when the id is absent from
      // source or the view is not of the given class. The quoted field name only labels that
      // failure.
      target.mTvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
      target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
      target.mTvTypeBefore = finder.findRequiredViewAsType(source, R.id.tv_type_before, "field 'mTvTypeBefore'", TextView.class);
      target.mTvUnitBefore = finder.findRequiredViewAsType(source, R.id.tv_unit_before, "field 'mTvUnitBefore'", TextView.class);
      target.mTvDepartBefore = finder.findRequiredViewAsType(source, R.id.tv_depart_before, "field 'mTvDepartBefore'", TextView.class);
      target.mTvUnitpositionBefore = finder.findRequiredViewAsType(source, R.id.tv_unitposition_before, "field 'mTvUnitpositionBefore'", TextView.class);
      target.mTvTypeAfter = finder.findRequiredViewAsType(source, R.id.tv_type_after, "field 'mTvTypeAfter'", TextView.class);
      // The field mTvTvUnitAfter is filled from tv_unit_after, so any rename must change both this
      // line and its null-out in unbind.
      target.mTvTvUnitAfter = finder.findRequiredViewAsType(source, R.id.tv_unit_after, "field 'mTvTvUnitAfter'", TextView.class);
      target.mTvTransferType = finder.findRequiredViewAsType(source, R.id.tv_transfer_type, "field 'mTvTransferType'", TextView.class);
      target.mIvStatus = finder.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
      target.mTvDepartAfter = finder.findRequiredViewAsType(source, R.id.tv_depart_after, "field 'mTvDepartAfter'", TextView.class);
      target.mTvUnitpositionAfter = finder.findRequiredViewAsType(source, R.id.tv_unitposition_after, "field 'mTvUnitpositionAfter'", TextView.class);
      target.mTvTransferDate = finder.findRequiredViewAsType(source, R.id.tv_transfer_date, "field 'mTvTransferDate'", TextView.class);
      target.mTtTransferReason = finder.findRequiredViewAsType(source, R.id.tv_transfer_reason, "field 'mTtTransferReason'", TextView.class);
      target.mRvProcess = finder.findRequiredViewAsType(source, R.id.rv_process, "field 'mRvProcess'", RecyclerView.class);
      target.mBtRefuse = finder.findRequiredViewAsType(source, R.id.bt_refuse, "field 'mBtRefuse'", Button.class);
      target.mBtConfirm = finder.findRequiredViewAsType(source, R.id.bt_confirm, "field 'mBtConfirm'", Button.class);
      target.mLlButton = finder.findRequiredViewAsType(source, R.id.ll_button, "field 'mLlButton'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The target is null only after a previous unbind, so a repeated unbind is reported instead
      // of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
      target.mTtTransferReason = null;
      target.mRvProcess = null;
      target.mBtRefuse = null;
      target.mBtConfirm = null;
      target.mLlButton = null;

      // Dropping the target releases the activity and arms the repeated-call check above.
      this.target = null;
    }
  }
}
