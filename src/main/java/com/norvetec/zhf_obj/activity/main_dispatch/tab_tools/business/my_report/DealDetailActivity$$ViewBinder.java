/*
 * Wires each @BindView field of a DealDetailActivity, or a subclass, to a view found in a source
 * and later clears those fields. bind() does no lookups itself. It hands the finder, the target
 * and the source to a new InnerUnbinder, whose constructor performs every lookup in one pass and
 * keeps the target. unbind() on that object sets the same fields back to null. bind has to run
 * after the source holds the inflated layout, and each InnerUnbinder can be unbound only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyMapView;
import com.norvetec.zhf_obj.R;

/**
 * T is bounded by DealDetailActivity so the lookups can assign straight into its package-private
 * fields, which only works while this class stays in the activity's package.
 */
public class DealDetailActivity$$ViewBinder<T extends DealDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind gets its own InnerUnbinder, and the returned Unbinder is the only handle that can
    // clear these fields again.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DealDetailActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks an unbinder that has already been used.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType looks the id up in source and casts it to the given class; in
      // Butter Knife a missing id or a wrong view type throws, and the quoted field text names the
      // field in that error, so a bad layout fails here rather than later through a null field.
      target.mBuildingName = finder.findRequiredViewAsType(source, R.id.building_name, "field 'mBuildingName'", TextView.class);
      target.mCustomerName = finder.findRequiredViewAsType(source, R.id.customer_name, "field 'mCustomerName'", TextView.class);
      target.mCustomerTel = finder.findRequiredViewAsType(source, R.id.customer_tel, "field 'mCustomerTel'", TextView.class);
      target.mHouseArea = finder.findRequiredViewAsType(source, R.id.house_area, "field 'mHouseArea'", TextView.class);
      target.mHouseAmount = finder.findRequiredViewAsType(source, R.id.house_amount, "field 'mHouseAmount'", TextView.class);
      target.mPaymentType = finder.findRequiredViewAsType(source, R.id.payment_type, "field 'mPaymentType'", TextView.class);
      target.mHasFirstPay = finder.findRequiredViewAsType(source, R.id.has_first_pay, "field 'mHasFirstPay'", TextView.class);
      target.mFirstPay = finder.findRequiredViewAsType(source, R.id.first_pay, "field 'mFirstPay'", TextView.class);
      target.mLoogPrize = finder.findRequiredViewAsType(source, R.id.loog_prize, "field 'mLoogPrize'", TextView.class);
      target.mFirstPayLl = finder.findRequiredViewAsType(source, R.id.first_pay_ll, "field 'mFirstPayLl'", LinearLayout.class);
      target.mTvMaid = finder.findRequiredViewAsType(source, R.id.tv_maid, "field 'mTvMaid'", TextView.class);
      target.mTvBuild = finder.findRequiredViewAsType(source, R.id.tv_build, "field 'mTvBuild'", TextView.class);
      target.mTvFloor = finder.findRequiredViewAsType(source, R.id.tv_floor, "field 'mTvFloor'", TextView.class);
      target.mTvIdcard = finder.findRequiredViewAsType(source, R.id.tv_idcard, "field 'mTvIdcard'", TextView.class);
      target.mImageRecycler = finder.findRequiredViewAsType(source, R.id.imageRecycler, "field 'mImageRecycler'", RecyclerView.class);
      target.mTvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
      target.mFeedbackMoney = finder.findRequiredViewAsType(source, R.id.feedback_money, "field 'mFeedbackMoney'", TextView.class);
      target.mDiscount = finder.findRequiredViewAsType(source, R.id.discount, "field 'mDiscount'", TextView.class);
      // The lockContentView id is cast to MyMapView; the activity hands this view to
      // MyLockTableView as the table container, so its type must agree in the layout, here and in
      // the field declaration.
      target.mLockContentView = finder.findRequiredViewAsType(source, R.id.lockContentView, "field 'mLockContentView'", MyMapView.class);
      target.mNoDetail = finder.findRequiredViewAsType(source, R.id.no_detail, "field 'mNoDetail'", TextView.class);
      target.mTvApprove = finder.findRequiredViewAsType(source, R.id.tv_approve, "field 'mTvApprove'", TextView.class);
      target.mListTypeTitle = finder.findRequiredViewAsType(source, R.id.listTypeTitle, "field 'mListTypeTitle'", TextView.class);
      target.mListTypeTip = finder.findRequiredViewAsType(source, R.id.listTypeTip, "field 'mListTypeTip'", TextView.class);
      target.mListTypeLL = finder.findRequiredViewAsType(source, R.id.listTypeLL, "field 'mListTypeLL'", LinearLayout.class);
      target.mLlPerformance = finder.findRequiredViewAsType(source, R.id.ll_performance, "field 'mLlPerformance'", LinearLayout.class);
      target.mLlHouseSubType = finder.findRequiredViewAsType(source, R.id.ll_house_sub_type, "field 'mLlHouseSubType'", LinearLayout.class);
      target.mTvHouseSubType = finder.findRequiredViewAsType(source, R.id.tv_house_sub_type, "field 'mTvHouseSubType'", TextView.class);
      // The untyped lookup is used because mVHouseSubType is declared as a plain View; the
      // activity only changes its visibility.
      target.mVHouseSubType = finder.findRequiredView(source, R.id.v_house_sub_type, "field 'mVHouseSubType'");
      target.mTvUseFor = finder.findRequiredViewAsType(source, R.id.tv_use_for, "field 'mTvUseFor'", TextView.class);
      target.mTvDecorate = finder.findRequiredViewAsType(source, R.id.tv_decorate, "field 'mTvDecorate'", TextView.class);
      target.mTvHouseRoom = finder.findRequiredViewAsType(source, R.id.tv_house_room, "field 'mTvHouseRoom'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Because target is nulled at the end of the first call, a second unbind throws instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Exactly the fields bound above are cleared, so the activity keeps no view references
      // afterwards and any later use of these fields sees null.
      target.mBuildingName = null;
      target.mCustomerName = null;
      target.mCustomerTel = null;
      target.mHouseArea = null;
      target.mHouseAmount = null;
      target.mPaymentType = null;
      target.mHasFirstPay = null;
      target.mFirstPay = null;
      target.mLoogPrize = null;
      target.mFirstPayLl = null;
      target.mTvMaid = null;
      target.mTvBuild = null;
      target.mTvFloor = null;
      target.mTvIdcard = null;
      target.mImageRecycler = null;
      target.mTvRemark = null;
      target.mFeedbackMoney = null;
      target.mDiscount = null;
      target.mLockContentView = null;
      target.mNoDetail = null;
      target.mTvApprove = null;
      target.mListTypeTitle = null;
      target.mListTypeTip = null;
      target.mListTypeLL = null;
      target.mLlPerformance = null;
      target.mLlHouseSubType = null;
      target.mTvHouseSubType = null;
      target.mVHouseSubType = null;
      target.mTvUseFor = null;
      target.mTvDecorate = null;
      target.mTvHouseRoom = null;

      // Dropping target arms the guard above and releases the activity from this unbinder.
      this.target = null;
    }
  }
}
