/*
 * Binds twelve views from DimissionDetailActivity's layout into its fields, and clears them again
 * on unbind. bind hands the work to an InnerUnbinder. Its constructor looks up each id in the
 * source through the Finder and stores the view in the matching field with that field's type.
 * unbind nulls the same fields and then drops its reference to the target, so each unbinder can
 * clear the bindings only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_dimission;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class DimissionDetailActivity$$ViewBinder<T extends DimissionDetailActivity> implements ViewBinder<T> {
  /**
   * The returned Unbinder is the only handle for clearing these bindings later; the views are
   * already assigned when it comes back.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the activity between bind and unbind; a null target marks bindings that have already
   * been released.
   */
  protected static class InnerUnbinder<T extends DimissionDetailActivity> implements Unbinder {
    protected T target;

    /**
     * findRequiredViewAsType takes the quoted field description for its error message, so the ids
     * must exist in the source's content view before this runs.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mRvImg = finder.findRequiredViewAsType(source, R.id.rv_img, "field 'mRvImg'", RecyclerView.class);
      target.mRvProcess = finder.findRequiredViewAsType(source, R.id.rv_process, "field 'mRvProcess'", RecyclerView.class);
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
      target.mTvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
      target.mTvDepartment = finder.findRequiredViewAsType(source, R.id.tv_department, "field 'mTvDepartment'", TextView.class);
      target.mTvLeaveTime = finder.findRequiredViewAsType(source, R.id.tv_leave_time, "field 'mTvLeaveTime'", TextView.class);
      target.mBtRefuse = finder.findRequiredViewAsType(source, R.id.bt_refuse, "field 'mBtRefuse'", Button.class);
      target.mBtConfirm = finder.findRequiredViewAsType(source, R.id.bt_confirm, "field 'mBtConfirm'", Button.class);
      target.mLlButton = finder.findRequiredViewAsType(source, R.id.ll_button, "field 'mLlButton'", LinearLayout.class);
      target.mIvStatus = finder.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
      target.mTvReason = finder.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
      target.mTvCause = finder.findRequiredViewAsType(source, R.id.tv_cause, "field 'mTvCause'", TextView.class);
    }

    @Override public void unbind() {
      // The target is copied to a local so the null check and every assignment below work on one
      // reference.
      T target = this.target;
      // A second unbind on the same instance lands here, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRvImg = null;
      target.mRvProcess = null;
      target.mTvTitle = null;
      target.mTvTime = null;
      target.mTvDepartment = null;
      target.mTvLeaveTime = null;
      target.mBtRefuse = null;
      target.mBtConfirm = null;
      target.mLlButton = null;
      target.mIvStatus = null;
      target.mTvReason = null;
      target.mTvCause = null;

      // Dropping the target releases the activity and arms the check above against a repeat call.
      this.target = null;
    }
  }
}
