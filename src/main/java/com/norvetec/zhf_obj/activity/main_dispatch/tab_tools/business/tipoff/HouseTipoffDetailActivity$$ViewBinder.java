/*
 * Connects the ten view fields of HouseTipoffDetailActivity to views in its layout and releases
 * them again. bind hands the target, finder and source to InnerUnbinder, whose constructor does
 * every lookup at once. Calling unbind later nulls the same fields, so the activity must not touch
 * those views after that.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.tipoff;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class HouseTipoffDetailActivity$$ViewBinder<T extends HouseTipoffDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity until unbind runs; a null target marks the bindings as already
   * released.
   */
  protected static class InnerUnbinder<T extends HouseTipoffDetailActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType looks the id up in source and casts the view to the given class;
      // the quoted field name appears in the error raised when the view is missing or has another
      // type.
      target.mTvHouseNumber = finder.findRequiredViewAsType(source, R.id.tv_house_num, "field 'mTvHouseNumber'", TextView.class);
      target.mTvHouseName = finder.findRequiredViewAsType(source, R.id.tv_house_name, "field 'mTvHouseName'", TextView.class);
      target.mTvHouseType = finder.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
      target.mTvSelectReason = finder.findRequiredViewAsType(source, R.id.tv_select_reason, "field 'mTvSelectReason'", TextView.class);
      target.mTvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
      target.mImageRecycler = finder.findRequiredViewAsType(source, R.id.imageRecycler, "field 'mImageRecycler'", RecyclerView.class);
      target.mRvApprove = finder.findRequiredViewAsType(source, R.id.rv_approve, "field 'mRvApprove'", RecyclerView.class);
      target.mLlRemark = finder.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", LinearLayout.class);
      target.mLlImage = finder.findRequiredViewAsType(source, R.id.ll_image, "field 'mLlImage'", LinearLayout.class);
      target.mLlHouseNum = finder.findRequiredViewAsType(source, R.id.ll_house_num, "field 'mLlHouseNum'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call to unbind fails here instead of nulling the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvHouseNumber = null;
      target.mTvHouseName = null;
      target.mTvHouseType = null;
      target.mTvSelectReason = null;
      target.mTvRemark = null;
      target.mImageRecycler = null;
      target.mRvApprove = null;
      target.mLlRemark = null;
      target.mLlImage = null;
      target.mLlHouseNum = null;

      // Dropping the reference lets the activity be collected and arms the check above.
      this.target = null;
    }
  }
}
