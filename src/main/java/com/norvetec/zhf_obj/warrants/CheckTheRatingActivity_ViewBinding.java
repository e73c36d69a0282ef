/*
 * Binds the views of a rating-check screen to fields of CheckTheRatingActivity, and releases them
 * again. The two-argument constructor looks up each view by id under a root view, checks its
 * class, and stores it in the matching activity field. The one-argument constructor uses the
 * window's decor view as that root. unbind clears the same fields and drops the activity
 * reference, and a second call on the same binding throws.
 */
package com.norvetec.zhf_obj.warrants;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.willy.ratingbar.ScaleRatingBar;
import com.norvetec.zhf_obj.R;

public class CheckTheRatingActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards marks this binding as already cleared,
   * which the check in unbind relies on.
   */
  private CheckTheRatingActivity target;

  @UiThread
  public CheckTheRatingActivity_ViewBinding(CheckTheRatingActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content view must
    // already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckTheRatingActivity_ViewBinding(CheckTheRatingActivity target, View source) {
    // Stored so that unbind can find the same activity later and null the fields written here.
    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'mTvOrderCreateTime'", TextView.class);
    target.mTvOrderStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_status_desc, "field 'mTvOrderStatusDesc'", TextView.class);
    target.mTvOrderStatusTime = Utils.findRequiredViewAsType(source, R.id.tv_order_status_time, "field 'mTvOrderStatusTime'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'mTvSaleMan'", TextView.class);
    target.mTvBuyMan = Utils.findRequiredViewAsType(source, R.id.tv_buy_man, "field 'mTvBuyMan'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvScoreDate = Utils.findRequiredViewAsType(source, R.id.tv_score_date, "field 'mTvScoreDate'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvPersonOne = Utils.findRequiredViewAsType(source, R.id.tv_person_one, "field 'mTvPersonOne'", TextView.class);
    // The three ScaleRatingBar views each sit after the person text view bound just above them,
    // giving three label and rating pairs.
    target.mRbPersonOne = Utils.findRequiredViewAsType(source, R.id.rb_person_one, "field 'mRbPersonOne'", ScaleRatingBar.class);
    target.mTvPersonTwo = Utils.findRequiredViewAsType(source, R.id.tv_person_two, "field 'mTvPersonTwo'", TextView.class);
    target.mRbPersonTwo = Utils.findRequiredViewAsType(source, R.id.rb_person_two, "field 'mRbPersonTwo'", ScaleRatingBar.class);
    target.mTvPersonThree = Utils.findRequiredViewAsType(source, R.id.tv_person_three, "field 'mTvPersonThree'", TextView.class);
    target.mRbPersonThree = Utils.findRequiredViewAsType(source, R.id.rb_person_three, "field 'mRbPersonThree'", ScaleRatingBar.class);
    target.mTvAssess = Utils.findRequiredViewAsType(source, R.id.tv_assess, "field 'mTvAssess'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and then nulling the field makes a second unbind fail fast with
    // IllegalStateException instead of clearing twice.
    CheckTheRatingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is cleared here, so a view binding added above needs a
    // matching null line to keep the two lists in step.
    target.mTvOrderNo = null;
    target.mTvOrderCreateTime = null;
    target.mTvOrderStatusDesc = null;
    target.mTvOrderStatusTime = null;
    target.mTvOrderStatus = null;
    target.mTvSaleMan = null;
    target.mTvBuyMan = null;
    target.mTvAddress = null;
    target.mTvScoreDate = null;
    target.mTvScore = null;
    target.mTvPersonOne = null;
    target.mRbPersonOne = null;
    target.mTvPersonTwo = null;
    target.mRbPersonTwo = null;
    target.mTvPersonThree = null;
    target.mRbPersonThree = null;
    target.mTvAssess = null;
  }
}
