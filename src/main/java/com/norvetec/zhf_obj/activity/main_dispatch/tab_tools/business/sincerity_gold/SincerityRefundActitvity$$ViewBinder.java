/*
 * Fills the four view fields of SincerityRefundActitvity from its layout and clears them again.
 * bind hands the finder, target and source to InnerUnbinder. Its constructor looks up each view by
 * id as a required view of the expected type. unbind later sets the same four fields to null and
 * drops its reference to the target.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sincerity_gold;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class SincerityRefundActitvity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sincerity_gold.SincerityRefundActitvity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sincerity_gold.SincerityRefundActitvity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mImageRecycler = finder.findRequiredViewAsType(source, R.id.imageRecycler, "field 'mImageRecycler'", RecyclerView.class);
      target.mRvBaseInfo = finder.findRequiredViewAsType(source, R.id.rv_base_info, "field 'mRvBaseInfo'", RecyclerView.class);
      target.mEtReason = finder.findRequiredViewAsType(source, R.id.et_reason, "field 'mEtReason'", EditText.class);
      target.mTvSubmit = finder.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call finds target already null and throws, so each binding can be cleared
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mImageRecycler = null;
      target.mRvBaseInfo = null;
      target.mEtReason = null;
      target.mTvSubmit = null;

      // Dropping the target reference here is what makes a repeated unbind fail at the check
      // above.
      this.target = null;
    }
  }
}
