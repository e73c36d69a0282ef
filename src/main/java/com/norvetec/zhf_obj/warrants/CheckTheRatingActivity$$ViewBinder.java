/*
 * Fills CheckTheRatingActivity's seventeen view fields from the layout: order number, status,
 * score and score date texts; three ScaleRatingBar and text pairs; an assess text; and the create
 * time, address, buy_man and sale_man texts. Nothing is clickable, so the unbinder stores just the
 * target and unbind only nulls fields. The views at rb_person_one, rb_person_two and
 * rb_person_three must be ScaleRatingBar instances from the com.willy.ratingbar library.
 */
package com.norvetec.zhf_obj.warrants;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.willy.ratingbar.ScaleRatingBar;
import com.norvetec.zhf_obj.R;

/**
 * Binds CheckTheRatingActivity's annotated views; every lookup is required, so a layout without
 * one of these ids fails at bind time.
 */
public class CheckTheRatingActivity$$ViewBinder<T extends CheckTheRatingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Returns a new unbinder on each call; it must be kept to release the fields later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CheckTheRatingActivity> implements Unbinder {
    protected T target;

    /**
     * Lookups run in order, and the first failing one throws, leaving the fields before it already
     * assigned on target.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mTvOrderNo = finder.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
      target.mTvOrderStatus = finder.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
      target.mTvOrderStatusDesc = finder.findRequiredViewAsType(source, R.id.tv_order_status_desc, "field 'mTvOrderStatusDesc'", TextView.class);
      target.mTvOrderStatusTime = finder.findRequiredViewAsType(source, R.id.tv_order_status_time, "field 'mTvOrderStatusTime'", TextView.class);
      target.mTvScore = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
      target.mTvScoreDate = finder.findRequiredViewAsType(source, R.id.tv_score_date, "field 'mTvScoreDate'", TextView.class);
      // findRequiredViewAsType also checks the class, so a plain RatingBar or other view at this
      // id fails here rather than at first use.
      target.mRbPersonOne = finder.findRequiredViewAsType(source, R.id.rb_person_one, "field 'mRbPersonOne'", ScaleRatingBar.class);
      target.mTvPersonOne = finder.findRequiredViewAsType(source, R.id.tv_person_one, "field 'mTvPersonOne'", TextView.class);
      target.mRbPersonTwo = finder.findRequiredViewAsType(source, R.id.rb_person_two, "field 'mRbPersonTwo'", ScaleRatingBar.class);
      target.mTvPersonTwo = finder.findRequiredViewAsType(source, R.id.tv_person_two, "field 'mTvPersonTwo'", TextView.class);
      target.mRbPersonThree = finder.findRequiredViewAsType(source, R.id.rb_person_three, "field 'mRbPersonThree'", ScaleRatingBar.class);
      target.mTvPersonThree = finder.findRequiredViewAsType(source, R.id.tv_person_three, "field 'mTvPersonThree'", TextView.class);
      target.mTvAssess = finder.findRequiredViewAsType(source, R.id.tv_assess, "field 'mTvAssess'", TextView.class);
      target.mTvOrderCreateTime = finder.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'mTvOrderCreateTime'", TextView.class);
      target.mTvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
      target.mTvBuyMan = finder.findRequiredViewAsType(source, R.id.tv_buy_man, "field 'mTvBuyMan'", TextView.class);
      target.mTvSaleMan = finder.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'mTvSaleMan'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against unbinding twice; target is the only state this unbinder has.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling lets the activity drop its view references once the layout is gone; reading a
      // field afterwards yields null.
      target.mTvOrderNo = null;
      target.mTvOrderStatus = null;
      target.mTvOrderStatusDesc = null;
      target.mTvOrderStatusTime = null;
      target.mTvScore = null;
      target.mTvScoreDate = null;
      target.mRbPersonOne = null;
      target.mTvPersonOne = null;
      target.mRbPersonTwo = null;
      target.mTvPersonTwo = null;
      target.mRbPersonThree = null;
      target.mTvPersonThree = null;
      target.mTvAssess = null;
      target.mTvOrderCreateTime = null;
      target.mTvAddress = null;
      target.mTvBuyMan = null;
      target.mTvSaleMan = null;

      // Set last so a later unbind call hits the guard.
      this.target = null;
    }
  }
}
