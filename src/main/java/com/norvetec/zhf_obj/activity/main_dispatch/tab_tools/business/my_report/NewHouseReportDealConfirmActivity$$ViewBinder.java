/*
 * Wires each @BindView field of a NewHouseReportDealConfirmActivity, or a subclass, to a view in a
 * source and later clears those fields. bind() passes the finder, target and source to a new
 * InnerUnbinder. Its constructor does every lookup in one pass and keeps the target. unbind()
 * nulls the same fields and then the target, so a second call throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.PlaneRadioButton;
import com.norvetec.zhf_obj.R;

/**
 * T is bounded by NewHouseReportDealConfirmActivity so the lookups can assign its package-private
 * fields, which requires this class to stay in that package.
 */
public class NewHouseReportDealConfirmActivity$$ViewBinder<T extends NewHouseReportDealConfirmActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind returns its own InnerUnbinder, the only handle that can clear these fields.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewHouseReportDealConfirmActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Field names do not always follow their ids. mTVSelectNewHouse comes from new_house_name,
      // mLlFirstPrice and mEtFirstPrice come from ll_firstpay and et_firstpay, and mLlSignDate and
      // mTvSelectSign come from the change_sign_date ids. Renaming an id therefore means finding
      // its R.id here, not searching by field name.
      target.mTVSelectNewHouse = finder.findRequiredViewAsType(source, R.id.new_house_name, "field 'mTVSelectNewHouse'", TextView.class);
      // The typed lookup throws unless the view for each EditText field (mEtSquare, mEtPrice,
      // mEtFirstPrice, mEtFeedBack) is an EditText or a subclass in the layout.
      target.mEtSquare = finder.findRequiredViewAsType(source, R.id.et_square, "field 'mEtSquare'", EditText.class);
      target.mTvBuilding = finder.findRequiredViewAsType(source, R.id.tv_building, "field 'mTvBuilding'", TextView.class);
      target.mTvUnit = finder.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
      target.mTvRoom = finder.findRequiredViewAsType(source, R.id.tv_room, "field 'mTvRoom'", TextView.class);
      target.mLlCustomer = finder.findRequiredViewAsType(source, R.id.ll_customer, "field 'mLlCustomer'", LinearLayout.class);
      target.mEtPrice = finder.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
      target.mTVPayType = finder.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTVPayType'", TextView.class);
      target.mLlHasFirstPay = finder.findRequiredViewAsType(source, R.id.ll_has_firstpay, "field 'mLlHasFirstPay'", LinearLayout.class);
      // prb_has_firstpay has to be declared as a PlaneRadioButton, or a subclass, for this cast to
      // succeed.
      target.mPRBHasFirstPay = finder.findRequiredViewAsType(source, R.id.prb_has_firstpay, "field 'mPRBHasFirstPay'", PlaneRadioButton.class);
      target.mTVAddCustomer = finder.findRequiredViewAsType(source, R.id.tv_add_customer, "field 'mTVAddCustomer'", TextView.class);
      // mVFirstPay and mVHouseType use the untyped lookup because their fields are declared as
      // plain View.
      target.mVFirstPay = finder.findRequiredView(source, R.id.v_first_pay, "field 'mVFirstPay'");
      target.mLlFirstPrice = finder.findRequiredViewAsType(source, R.id.ll_firstpay, "field 'mLlFirstPrice'", LinearLayout.class);
      target.mEtFirstPrice = finder.findRequiredViewAsType(source, R.id.et_firstpay, "field 'mEtFirstPrice'", EditText.class);
      target.mEtFeedBack = finder.findRequiredViewAsType(source, R.id.et_feedback, "field 'mEtFeedBack'", EditText.class);
      target.mTVDealDate = finder.findRequiredViewAsType(source, R.id.tv_deal_date, "field 'mTVDealDate'", TextView.class);
      target.mTvSelectProgress = finder.findRequiredViewAsType(source, R.id.tv_select_progress, "field 'mTvSelectProgress'", TextView.class);
      target.mLlSignDate = finder.findRequiredViewAsType(source, R.id.ll_change_sign_date, "field 'mLlSignDate'", LinearLayout.class);
      target.mTvSelectSign = finder.findRequiredViewAsType(source, R.id.tv_change_sign_date, "field 'mTvSelectSign'", TextView.class);
      target.mTVNext = finder.findRequiredViewAsType(source, R.id.tv_next, "field 'mTVNext'", TextView.class);
      target.mTvCustomerSource = finder.findRequiredViewAsType(source, R.id.tv_customer_source, "field 'mTvCustomerSource'", TextView.class);
      target.mTvHouseUseFor = finder.findRequiredViewAsType(source, R.id.tv_house_use_for, "field 'mTvHouseUseFor'", TextView.class);
      target.mTvHouseType = finder.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
      target.mLlHouseType = finder.findRequiredViewAsType(source, R.id.ll_house_type, "field 'mLlHouseType'", LinearLayout.class);
      target.mVHouseType = finder.findRequiredView(source, R.id.v_house_type, "field 'mVHouseType'");
      target.mTvDecorate = finder.findRequiredViewAsType(source, R.id.tv_decorate, "field 'mTvDecorate'", TextView.class);
      target.mTvHouseRoom = finder.findRequiredViewAsType(source, R.id.tv_house_room, "field 'mTvHouseRoom'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end of the first unbind, so calling unbind again throws
      // instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Exactly the fields bound above are cleared, so the activity keeps no view references and
      // any later access sees null.
      target.mTVSelectNewHouse = null;
      target.mEtSquare = null;
      target.mTvBuilding = null;
      target.mTvUnit = null;
      target.mTvRoom = null;
      target.mLlCustomer = null;
      target.mEtPrice = null;
      target.mTVPayType = null;
      target.mLlHasFirstPay = null;
      target.mPRBHasFirstPay = null;
      target.mTVAddCustomer = null;
      target.mVFirstPay = null;
      target.mLlFirstPrice = null;
      target.mEtFirstPrice = null;
      target.mEtFeedBack = null;
      target.mTVDealDate = null;
      target.mTvSelectProgress = null;
      target.mLlSignDate = null;
      target.mTvSelectSign = null;
      target.mTVNext = null;
      target.mTvCustomerSource = null;
      target.mTvHouseUseFor = null;
      target.mTvHouseType = null;
      target.mLlHouseType = null;
      target.mVHouseType = null;
      target.mTvDecorate = null;
      target.mTvHouseRoom = null;

      // Clearing target arms the guard above and releases the activity from this unbinder.
      this.target = null;
    }
  }
}
