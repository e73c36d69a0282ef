/*
 * Binds seven view fields of the house-report screen by id and clears them again. bind wraps the
 * target in an inner unbinder, whose constructor looks up each view in the given source and
 * assigns it to the target. unbind later sets those same fields back to null.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.tipoff;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class HouseTipoffAddActivity$$ViewBinder<T extends HouseTipoffAddActivity> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HouseTipoffAddActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required and typed, so a missing id or a view of another class fails here
     * instead of leaving a null field; the quoted field names label such a failure.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTvHouseNumber = finder.findRequiredViewAsType(source, R.id.tv_house_num, "field 'mTvHouseNumber'", TextView.class);
      target.mTvHouseName = finder.findRequiredViewAsType(source, R.id.tv_house_name, "field 'mTvHouseName'", TextView.class);
      target.mTvHouseType = finder.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
      target.mTvSelectReason = finder.findRequiredViewAsType(source, R.id.tv_select_reason, "field 'mTvSelectReason'", TextView.class);
      target.mEtRemark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
      target.mImageRecycler = finder.findRequiredViewAsType(source, R.id.imageRecycler, "field 'mImageRecycler'", RecyclerView.class);
      target.mTvSubmit = finder.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, so each binding can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvHouseNumber = null;
      target.mTvHouseName = null;
      target.mTvHouseType = null;
      target.mTvSelectReason = null;
      target.mEtRemark = null;
      target.mImageRecycler = null;
      target.mTvSubmit = null;

      // Dropping the reference marks the binding as cleared, which the null check above relies on.
      this.target = null;
    }
  }
}
