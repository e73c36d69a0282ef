/*
 * Binds the views of AddNewHouseReportDealSheet's layout to its fields with ButterKnife, and
 * clears them again. bind() returns an InnerUnbinder whose constructor looks up every view by
 * resource ID from the source and writes it into the matching field on the target. The same object
 * later sets all those fields back to null in unbind(). No click listeners are set here, so any
 * interaction must be wired by the target itself. A layout missing any listed ID makes binding
 * fail at once rather than leaving a null field.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.PlaneRadioButton;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.DotReservedTwoEditText;

/**
 * Typed to the sheet class or a subclass, so every field it writes must be reachable there.
 */
public class AddNewHouseReportDealSheet$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.AddNewHouseReportDealSheet> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookup work happens in the InnerUnbinder constructor, so binding and the matching
    // unbinder are created in one step.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target between bind and unbind; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.AddNewHouseReportDealSheet> implements Unbinder {
    protected T target;

    /**
     * Runs every lookup straight away; the source is what the Finder searches, and the target
     * receives the results.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the ID is absent or the view is not the given class. The
      // quoted string names the field so that error points at it.
      target.mTVSelectNewHouse = finder.findRequiredViewAsType(source, R.id.tv_newhouse, "field 'mTVSelectNewHouse'", TextView.class);
      target.mEtSquare = finder.findRequiredViewAsType(source, R.id.et_square, "field 'mEtSquare'", EditText.class);
      target.mTvBuilding = finder.findRequiredViewAsType(source, R.id.tv_building, "field 'mTvBuilding'", TextView.class);
      target.mTvUnit = finder.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
      target.mTvRoom = finder.findRequiredViewAsType(source, R.id.tv_room, "field 'mTvRoom'", TextView.class);
      target.mLlCustomer = finder.findRequiredViewAsType(source, R.id.ll_customer, "field 'mLlCustomer'", LinearLayout.class);
      target.mEtPrice = finder.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
      target.mTVPayType = finder.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTVPayType'", TextView.class);
      target.mLlHasFirstPay = finder.findRequiredViewAsType(source, R.id.ll_has_firstpay, "field 'mLlHasFirstPay'", LinearLayout.class);
      target.mPRBHasFirstPay = finder.findRequiredViewAsType(source, R.id.prb_has_firstpay, "field 'mPRBHasFirstPay'", PlaneRadioButton.class);
      target.mTVAddCustomer = finder.findRequiredViewAsType(source, R.id.tv_add_customer, "field 'mTVAddCustomer'", TextView.class);
      // Bound with findRequiredView and no type, so this field receives a plain View. The same is
      // done for mVHouseType.
      target.mVFirstPay = finder.findRequiredView(source, R.id.v_first_pay, "field 'mVFirstPay'");
      target.mLlFirstPrice = finder.findRequiredViewAsType(source, R.id.ll_firstpay, "field 'mLlFirstPrice'", LinearLayout.class);
      target.mEtFirstPrice = finder.findRequiredViewAsType(source, R.id.et_firstpay, "field 'mEtFirstPrice'", EditText.class);
      target.mEtFeedBack = finder.findRequiredViewAsType(source, R.id.et_feedback, "field 'mEtFeedBack'", EditText.class);
      target.mTVDealDate = finder.findRequiredViewAsType(source, R.id.tv_deal_date, "field 'mTVDealDate'", TextView.class);
      target.mTvSelectProgress = finder.findRequiredViewAsType(source, R.id.tv_select_progress, "field 'mTvSelectProgress'", TextView.class);
      // The signing-date row and its text view come from separate IDs, so the row and its label
      // can be handled on their own.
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
      target.mLlDeal = finder.findRequiredViewAsType(source, R.id.ll_deal, "field 'mLlDeal'", LinearLayout.class);
      target.mTvForeigner = finder.findRequiredViewAsType(source, R.id.tv_foreigner, "field 'mTvForeigner'", TextView.class);
      // Both distributor agent fields are looked up as DotReservedTwoEditText, so the layout must
      // use that widget for the name and the phone.
      target.mEtDistributorAgentName = finder.findRequiredViewAsType(source, R.id.et_distributor_agent_name, "field 'mEtDistributorAgentName'", DotReservedTwoEditText.class);
      target.mEtDistributorAgentTel = finder.findRequiredViewAsType(source, R.id.et_distributor_agent_tel, "field 'mEtDistributorAgentTel'", DotReservedTwoEditText.class);
      target.mTvDistributor = finder.findRequiredViewAsType(source, R.id.tv_distributor, "field 'mTvDistributor'", TextView.class);
      // Last lookup; if any earlier one throws, the constructor stops and no unbinder is returned.
      target.mLlDistributor = finder.findRequiredViewAsType(source, R.id.ll_distributor, "field 'mLlDistributor'", LinearLayout.class);
    }

    /**
     * Drops every view reference the constructor set, so the target stops holding its old view
     * tree after unbinding.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call fails here, because the first call set this.target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Fields are nulled in the order they were bound; once this is done, reading any of them on
      // the target yields null.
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
      target.mLlDeal = null;
      target.mTvForeigner = null;
      target.mEtDistributorAgentName = null;
      target.mEtDistributorAgentTel = null;
      target.mTvDistributor = null;
      target.mLlDistributor = null;

      // Clearing the stored target is what makes a later unbind() call throw.
      this.target = null;
    }
  }
}
