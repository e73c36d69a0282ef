/*
 * Binds the refund screen's views to its fields. bind returns an InnerUnbinder, whose constructor
 * looks up each required view by id in source and stores it on the target's fields. unbind later
 * sets those same fields back to null and drops the target reference. The order is bind first,
 * then at most one unbind, because a second unbind throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class StyRefundAddActivity$$ViewBinder<T extends StyRefundAddActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The fields are assigned while the unbinder is being constructed, so every view field is
    // already set when bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns the link between the bound views and the target for the time between bind and unbind.
   */
  protected static class InnerUnbinder<T extends StyRefundAddActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType raises an error instead of returning null when the id is missing or
      // the view has another type; the quoted string names the field in that error.
      target.mTvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
      target.mTvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
      target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
      target.mTvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
      target.mTvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
      target.mEtReson = finder.findRequiredViewAsType(source, R.id.et_reson, "field 'mEtReson'", EditText.class);
      target.imageRecycler = finder.findRequiredViewAsType(source, R.id.imageRecycler, "field 'imageRecycler'", RecyclerView.class);
      target.mTvSubmit = finder.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
      target.mTvNameTitle = finder.findRequiredViewAsType(source, R.id.tv_name_title, "field 'mTvNameTitle'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // After the first unbind, target is null, so any later call ends here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvNum = null;
      target.mTvAddress = null;
      target.mTvName = null;
      target.mTvDate = null;
      target.mTvMoney = null;
      target.mEtReson = null;
      target.imageRecycler = null;
      target.mTvSubmit = null;
      target.mTvNameTitle = null;

      // Clearing the reference lets the activity be collected, and it marks this unbinder as
      // spent.
      this.target = null;
    }
  }
}
