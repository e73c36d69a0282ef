/*
 * Looks up the sixteen views of the deal-editing screen by id, stores them in the activity's
 * fields, and clears them on unbind. bind passes the work to InnerUnbinder, whose constructor does
 * every lookup and keeps the target so unbind can null the same fields later. A second unbind
 * throws, because target is already null by then.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class EditNewHouseDiscountApproveActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.EditNewHouseDiscountApproveActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.EditNewHouseDiscountApproveActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and casts to the field's declared widget type; a missing id or a
      // wrong view type fails here, naming the quoted field.
      target.mTVSelectNewHouse = finder.findRequiredViewAsType(source, R.id.tv_newhouse, "field 'mTVSelectNewHouse'", TextView.class);
      target.mTvSquare = finder.findRequiredViewAsType(source, R.id.tv_square, "field 'mTvSquare'", TextView.class);
      target.mTvBuilding = finder.findRequiredViewAsType(source, R.id.tv_building, "field 'mTvBuilding'", TextView.class);
      target.mTvUnit = finder.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
      target.mTvRoom = finder.findRequiredViewAsType(source, R.id.tv_room, "field 'mTvRoom'", TextView.class);
      target.mLlCustomer = finder.findRequiredViewAsType(source, R.id.ll_customer, "field 'mLlCustomer'", LinearLayout.class);
      target.mTvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
      target.mTVPayType = finder.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTVPayType'", TextView.class);
      target.mLlHasFirstPay = finder.findRequiredViewAsType(source, R.id.ll_has_firstpay, "field 'mLlHasFirstPay'", LinearLayout.class);
      target.mTvHasFirstPay = finder.findRequiredViewAsType(source, R.id.tv_has_firstpay, "field 'mTvHasFirstPay'", TextView.class);
      // mVFirstPay is declared as a plain View, so it is found without a cast to a narrower type.
      target.mVFirstPay = finder.findRequiredView(source, R.id.v_first_pay, "field 'mVFirstPay'");
      target.mLlFirstPrice = finder.findRequiredViewAsType(source, R.id.ll_firstpay, "field 'mLlFirstPrice'", LinearLayout.class);
      target.mTvFirstPrice = finder.findRequiredViewAsType(source, R.id.tv_firstpay, "field 'mTvFirstPrice'", TextView.class);
      target.mEtFeedBack = finder.findRequiredViewAsType(source, R.id.et_feedback, "field 'mEtFeedBack'", EditText.class);
      target.mTVDealDate = finder.findRequiredViewAsType(source, R.id.tv_deal_date, "field 'mTVDealDate'", TextView.class);
      target.mTVSubmit = finder.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTVSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Reading the target into a local first means the check and all the clearing below act on
      // one reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTVSelectNewHouse = null;
      target.mTvSquare = null;
      target.mTvBuilding = null;
      target.mTvUnit = null;
      target.mTvRoom = null;
      target.mLlCustomer = null;
      target.mTvPrice = null;
      target.mTVPayType = null;
      target.mLlHasFirstPay = null;
      target.mTvHasFirstPay = null;
      target.mVFirstPay = null;
      target.mLlFirstPrice = null;
      target.mTvFirstPrice = null;
      target.mEtFeedBack = null;
      target.mTVDealDate = null;
      target.mTVSubmit = null;

      // Releasing the target lets the activity be collected and marks the unbinder as used, which
      // is what the null check above enforces.
      this.target = null;
    }
  }
}
