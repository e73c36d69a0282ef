/*
 * Connects DealConfirmActivity's view fields to the views found in its layout and sends clicks
 * from eleven of those views to the activity's onViewClicked(View). Later it undoes all of this on
 * request. bind creates an InnerUnbinder, and its constructor does every lookup at once through
 * the given Finder against source. The returned Unbinder keeps the target and the eleven clickable
 * views, so unbind can later null the target's fields and detach each listener. unbind may run
 * only once per bind, because a second call finds the target already cleared and throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.resident;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyMapView;
import com.belsavel.widget.PlaneRadioButton;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.DotReservedTwoEditText;

/**
 * Holds no state of its own, so one instance can bind any number of targets, including subclasses
 * of DealConfirmActivity allowed by T.
 */
public class DealConfirmActivity$$ViewBinder<T extends DealConfirmActivity>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    // Because the lookups run inside the constructor, a missing or wrongly typed view fails here,
    // at bind time, rather than when the activity first touches the field.
    return new InnerUnbinder<>(target, finder, source);
  }
  
  /**
   * Owns the link between one target and its views, from construction until unbind.
   */
  protected static class InnerUnbinder<T extends DealConfirmActivity>
    implements Unbinder
  {
    /**
     * Non-null from construction until unbind; unbind treats null as its already-cleared marker.
     */
    protected T target;
    /**
     * Each of the eleven view fields here keeps one clickable view so unbind can remove its
     * listener; the constructor sets them and unbind clears them in matching pairs.
     */
    private View view2131756072;
    private View view2131755437;
    private View view2131755443;
    private View view2131755444;
    private View view2131756069;
    private View view2131756071;
    private View view2131755584;
    private View view2131756068;
    private View view2131756052;
    private View view2131756054;
    private View view2131756057;
    
    protected InnerUnbinder(T target, Finder finder, Object source)
    {
      this.target = target;
      // A required lookup throws if the id is absent from source, and the AsType form also throws
      // if the view is not of the given class; the quoted text names the field in that error
      // message.
      target.mBuildingName = finder.findRequiredViewAsType(source, R.id.building_name, "field 'mBuildingName'", TextView.class);
      target.mCustomerName = finder.findRequiredViewAsType(source, R.id.customer_name, "field 'mCustomerName'", TextView.class);
      target.mCustomerTel = finder.findRequiredViewAsType(source, R.id.customer_tel, "field 'mCustomerTel'", TextView.class);
      target.mHouseArea = finder.findRequiredViewAsType(source, R.id.house_area, "field 'mHouseArea'", EditText.class);
      target.mHouseAmount = finder.findRequiredViewAsType(source, R.id.house_amount, "field 'mHouseAmount'", EditText.class);
      target.mPaymentType = finder.findRequiredViewAsType(source, R.id.payment_type, "field 'mPaymentType'", Spinner.class);
      target.mHasFirstPay = finder.findRequiredViewAsType(source, R.id.has_first_pay, "field 'mHasFirstPay'", PlaneRadioButton.class);
      target.mFirstPay = finder.findRequiredViewAsType(source, R.id.first_pay, "field 'mFirstPay'", EditText.class);
      target.mLoogPrize = finder.findRequiredViewAsType(source, R.id.loog_prize, "field 'mLoogPrize'", TextView.class);
      // A view that both fills a field and takes clicks is found once as a plain View and then
      // cast, so the same object serves as the field and as the listener's owner.
      View view = finder.findRequiredView(source, R.id.deal_confirm, "field 'mDealConfirm' and method 'onViewClicked'");
      target.mDealConfirm = ((Button)finder.castView(view, R.id.deal_confirm, "field 'mDealConfirm'"));
      // Stored because unbind has to reach this view to detach its listener after the target's
      // field is gone.
      this.view2131756072 = view;
      // DebouncingOnClickListener ignores clicks that come before a re-enable posted on the
      // clicked view has run, and that guard is shared by all such listeners, so a fast double tap
      // on confirm gives one onViewClicked.
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View v)
        {
          // All eleven clickable views call this same method, and the passed view is the only
          // thing that tells the activity which one was clicked.
          target.onViewClicked(v);
        }
      });
      target.mFirstPayLl = finder.findRequiredViewAsType(source, R.id.first_pay_ll, "field 'mFirstPayLl'", LinearLayout.class);
      // The local view is reused for each clickable lookup; each value is stored in its field and
      // listener slot before being overwritten.
      view = finder.findRequiredView(source, R.id.tv_building, "field 'mTvBuilding' and method 'onViewClicked'");
      target.mTvBuilding = ((TextView)finder.castView(view, R.id.tv_building, "field 'mTvBuilding'"));
      this.view2131755437 = view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View v)
        {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit' and method 'onViewClicked'");
      target.mTvUnit = ((TextView)finder.castView(view, R.id.tv_unit, "field 'mTvUnit'"));
      this.view2131755443 = view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View v)
        {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom' and method 'onViewClicked'");
      target.mTvRoom = ((TextView)finder.castView(view, R.id.tv_room, "field 'mTvRoom'"));
      this.view2131755444 = view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View v)
        {
          target.onViewClicked(v);
        }
      });
      target.mTvFloor = finder.findRequiredViewAsType(source, R.id.tv_floor, "field 'mTvFloor'", TextView.class);
      target.mTvHouseType = finder.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
      target.mTvIdcard = finder.findRequiredViewAsType(source, R.id.tv_idcard, "field 'mTvIdcard'", EditText.class);
      target.mImageRecycler = finder.findRequiredViewAsType(source, R.id.imageRecycler, "field 'mImageRecycler'", RecyclerView.class);
      target.mEtRemark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
      target.mTvMaid = finder.findRequiredViewAsType(source, R.id.tv_maid, "field 'mTvMaid'", TextView.class);
      // These fields are checked against DotReservedTwoEditText, so the layout must use that class
      // at these ids; a plain EditText there makes the cast check throw.
      target.mFeedbackMoney = finder.findRequiredViewAsType(source, R.id.feedback_money, "field 'mFeedbackMoney'", DotReservedTwoEditText.class);
      target.mDiscount = finder.findRequiredViewAsType(source, R.id.discount, "field 'mDiscount'", DotReservedTwoEditText.class);
      // Bound as a plain View with no class check, so any view type at this id is accepted.
      target.mVIsFirstPay = finder.findRequiredView(source, R.id.v_is_first_pay, "field 'mVIsFirstPay'");
      target.mLlIsFirstPay = finder.findRequiredViewAsType(source, R.id.ll_is_first_pay, "field 'mLlIsFirstPay'", LinearLayout.class);
      target.mVFirstPay = finder.findRequiredView(source, R.id.v_first_pay, "field 'mVFirstPay'");
      target.mListTypeTitle = finder.findRequiredViewAsType(source, R.id.listTypeTitle, "field 'mListTypeTitle'", TextView.class);
      target.mListTypeTip = finder.findRequiredViewAsType(source, R.id.listTypeTip, "field 'mListTypeTip'", TextView.class);
      target.mListTypeLL = finder.findRequiredViewAsType(source, R.id.listTypeLL, "field 'mListTypeLL'", LinearLayout.class);
      // The layout must hold a MyMapView at this id for the type check to pass.
      target.mLockContentView = finder.findRequiredViewAsType(source, R.id.lockContentView, "field 'mLockContentView'", MyMapView.class);
      target.mNoDetail = finder.findRequiredViewAsType(source, R.id.no_detail, "field 'mNoDetail'", TextView.class);
      target.mAddPercent = finder.findRequiredViewAsType(source, R.id.add_percent, "field 'mAddPercent'", Button.class);
      target.mTvApprove = finder.findRequiredViewAsType(source, R.id.tv_approve, "field 'mTvApprove'", TextView.class);
      target.mLlPerformance = finder.findRequiredViewAsType(source, R.id.ll_performance, "field 'mLlPerformance'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_select_progress, "field 'mTvSelectProgress' and method 'onViewClicked'");
      target.mTvSelectProgress = ((TextView)finder.castView(view, R.id.tv_select_progress, "field 'mTvSelectProgress'"));
      this.view2131756069 = view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View v)
        {
          target.onViewClicked(v);
        }
      });
      // Field and id names differ here: mLlSignDate comes from ll_change_sign_date, and in the
      // next lookup mTvSelectSign comes from tv_change_sign_date; only the id drives the lookup.
      target.mLlSignDate = finder.findRequiredViewAsType(source, R.id.ll_change_sign_date, "field 'mLlSignDate'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_change_sign_date, "field 'mTvSelectSign' and method 'onViewClicked'");
      target.mTvSelectSign = ((TextView)finder.castView(view, R.id.tv_change_sign_date, "field 'mTvSelectSign'"));
      this.view2131756071 = view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View v)
        {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_customer_source, "field 'mTvCustomerSource' and method 'onViewClicked'");
      target.mTvCustomerSource = ((TextView)finder.castView(view, R.id.tv_customer_source, "field 'mTvCustomerSource'"));
      this.view2131755584 = view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View v)
        {
          target.onViewClicked(v);
        }
      });
      // The field is mTVDealDate with a capital V, which any code renaming fields must match.
      view = finder.findRequiredView(source, R.id.tv_deal_date, "field 'mTVDealDate' and method 'onViewClicked'");
      target.mTVDealDate = ((TextView)finder.castView(view, R.id.tv_deal_date, "field 'mTVDealDate'"));
      this.view2131756068 = view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View v)
        {
          target.onViewClicked(v);
        }
      });
      // The LinearLayout row takes the click, while its inner mTvUseFor is bound separately
      // without a listener.
      view = finder.findRequiredView(source, R.id.ll_use_for, "field 'mLlUseFor' and method 'onViewClicked'");
      target.mLlUseFor = ((LinearLayout)finder.castView(view, R.id.ll_use_for, "field 'mLlUseFor'"));
      this.view2131756052 = view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View v)
        {
          target.onViewClicked(v);
        }
      });
      target.mTvUseFor = finder.findRequiredViewAsType(source, R.id.tv_use_for, "field 'mTvUseFor'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_house_sub_type, "field 'mLlHouseSubType' and method 'onViewClicked'");
      target.mLlHouseSubType = ((LinearLayout)finder.castView(view, R.id.ll_house_sub_type, "field 'mLlHouseSubType'"));
      this.view2131756054 = view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View v)
        {
          target.onViewClicked(v);
        }
      });
      target.mTvHouseSubType = finder.findRequiredViewAsType(source, R.id.tv_house_sub_type, "field 'mTvHouseSubType'", TextView.class);
      target.mVHouseSubType = finder.findRequiredView(source, R.id.v_house_sub_type, "field 'mVHouseSubType'");
      view = finder.findRequiredView(source, R.id.ll_decorate, "field 'mLlDecorate' and method 'onViewClicked'");
      target.mLlDecorate = ((LinearLayout)finder.castView(view, R.id.ll_decorate, "field 'mLlDecorate'"));
      this.view2131756057 = view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View v)
        {
          target.onViewClicked(v);
        }
      });
      // If any lookup throws partway, the constructor fails with some fields and listeners already
      // set and no Unbinder returned to clear them.
      target.mTvDecorate = finder.findRequiredViewAsType(source, R.id.tv_decorate, "field 'mTvDecorate'", TextView.class);
    }
    
    @Override
    public void unbind()
    {
      // Reading into a local first lets the null check detect a second unbind: after a full unbind
      // this.target is null, so the call throws instead of running again.
      T target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      // Nulling the fields drops the activity's references to its views; any activity code that
      // reads these fields after unbind sees null.
      target.mBuildingName = null;
      target.mCustomerName = null;
      target.mCustomerTel = null;
      target.mHouseArea = null;
      target.mHouseAmount = null;
      target.mPaymentType = null;
      target.mHasFirstPay = null;
      target.mFirstPay = null;
      target.mLoogPrize = null;
      target.mDealConfirm = null;
      target.mFirstPayLl = null;
      target.mTvBuilding = null;
      target.mTvUnit = null;
      target.mTvRoom = null;
      target.mTvFloor = null;
      target.mTvHouseType = null;
      target.mTvIdcard = null;
      target.mImageRecycler = null;
      target.mEtRemark = null;
      target.mTvMaid = null;
      target.mFeedbackMoney = null;
      target.mDiscount = null;
      target.mVIsFirstPay = null;
      target.mLlIsFirstPay = null;
      target.mVFirstPay = null;
      target.mListTypeTitle = null;
      target.mListTypeTip = null;
      target.mListTypeLL = null;
      target.mLockContentView = null;
      target.mNoDetail = null;
      target.mAddPercent = null;
      target.mTvApprove = null;
      target.mLlPerformance = null;
      target.mTvSelectProgress = null;
      target.mLlSignDate = null;
      target.mTvSelectSign = null;
      target.mTvCustomerSource = null;
      target.mTVDealDate = null;
      target.mLlUseFor = null;
      target.mTvUseFor = null;
      target.mLlHouseSubType = null;
      target.mTvHouseSubType = null;
      target.mVHouseSubType = null;
      target.mLlDecorate = null;
      target.mTvDecorate = null;
      // Each listener is removed before its view field is nulled, because every anonymous listener
      // captures target and would keep the activity reachable through the view.
      this.view2131756072.setOnClickListener(null);
      this.view2131756072 = null;
      this.view2131755437.setOnClickListener(null);
      this.view2131755437 = null;
      this.view2131755443.setOnClickListener(null);
      this.view2131755443 = null;
      this.view2131755444.setOnClickListener(null);
      this.view2131755444 = null;
      this.view2131756069.setOnClickListener(null);
      this.view2131756069 = null;
      this.view2131756071.setOnClickListener(null);
      this.view2131756071 = null;
      this.view2131755584.setOnClickListener(null);
      this.view2131755584 = null;
      this.view2131756068.setOnClickListener(null);
      this.view2131756068 = null;
      this.view2131756052.setOnClickListener(null);
      this.view2131756052 = null;
      this.view2131756054.setOnClickListener(null);
      this.view2131756054 = null;
      this.view2131756057.setOnClickListener(null);
      this.view2131756057 = null;
      // Cleared last, so the cleared marker is only set once every field and listener has been
      // released.
      this.target = null;
    }
  }
}
