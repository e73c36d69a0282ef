/*
 * Connects StyRefundDetailActivity's view fields to views found under a given source, then
 * detaches them. bind hands the work to InnerUnbinder. Its constructor does every lookup at once
 * and keeps the target so unbind can clear the same eleven fields. The order is bind first, then
 * unbind once; a second unbind fails.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class StyRefundDetailActivity$$ViewBinder<T extends StyRefundDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a new unbinder, and every lookup runs in its constructor, so all fields are
    // set by the time bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends StyRefundDetailActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails with an error naming the quoted field if the id is absent or
      // the view is of another class. A layout lacking any of these ids therefore stops binding
      // here instead of leaving a null field.
      target.mTvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
      target.mTvReceiveMoney = finder.findRequiredViewAsType(source, R.id.tv_receive_money, "field 'mTvReceiveMoney'", TextView.class);
      target.mTvActual = finder.findRequiredViewAsType(source, R.id.tv_actual, "field 'mTvActual'", TextView.class);
      target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
      target.mTvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
      target.mIvStatus = finder.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
      target.mRvImage = finder.findRequiredViewAsType(source, R.id.rv_image, "field 'mRvImage'", RecyclerView.class);
      target.mTvReason = finder.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
      target.mRvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
      target.mTvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
      target.mLlImageList = finder.findRequiredViewAsType(source, R.id.ll_image_list, "field 'mLlImageList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated unbind throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvNum = null;
      target.mTvReceiveMoney = null;
      target.mTvActual = null;
      target.mTvName = null;
      target.mTvDate = null;
      target.mIvStatus = null;
      target.mRvImage = null;
      target.mTvReason = null;
      target.mRvList = null;
      target.mTvType = null;
      target.mLlImageList = null;

      // Dropping the target releases the activity and arms the check above for any later call.
      this.target = null;
    }
  }
}
