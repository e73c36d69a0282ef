/*
 * Connects ResidentApproveDetailActivity's view fields to the views in its layout, with exactly
 * one clickable view, the confirm button, whose click calls the no-argument onViewClicked. bind
 * builds an InnerUnbinder that performs all lookups straight away through the given Finder against
 * source. The returned Unbinder keeps the target and the button, so unbind can null every field
 * and detach the listener. unbind may run only once per bind, and a second call throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.resident;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.RoundImageView;
import com.norvetec.zhf_obj.R;

/**
 * Stateless, so one instance can bind any number of targets of type T.
 */
public class ResidentApproveDetailActivity$$ViewBinder<T extends ResidentApproveDetailActivity>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    return new InnerUnbinder<>(target, finder, source);
  }
  
  /**
   * Ties one target to its views from construction until unbind.
   */
  protected static class InnerUnbinder<T extends ResidentApproveDetailActivity>
    implements Unbinder
  {
    /**
     * Non-null until unbind, which uses null to detect that bindings were already cleared.
     */
    protected T target;
    /**
     * The only clickable view, kept so unbind can detach its listener.
     */
    private View view2131755035;
    
    protected InnerUnbinder(T target, Finder finder, Object source)
    {
      this.target = target;
      // Each required lookup throws if the id is missing from source, and the AsType form also
      // throws on a class mismatch; the quoted text names the field in the error.
      target.mImg = finder.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
      target.mHouseName = finder.findRequiredViewAsType(source, R.id.house_name, "field 'mHouseName'", TextView.class);
      target.mCustomerName = finder.findRequiredViewAsType(source, R.id.customer_name, "field 'mCustomerName'", TextView.class);
      target.mMobile = finder.findRequiredViewAsType(source, R.id.mobile, "field 'mMobile'", TextView.class);
      target.mTvDiscount = finder.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
      target.mReportTime = finder.findRequiredViewAsType(source, R.id.report_time, "field 'mReportTime'", TextView.class);
      target.mLookTime = finder.findRequiredViewAsType(source, R.id.look_time, "field 'mLookTime'", TextView.class);
      target.mReservationNo = finder.findRequiredViewAsType(source, R.id.reservation_no, "field 'mReservationNo'", TextView.class);
      target.mReservationTime = finder.findRequiredViewAsType(source, R.id.reservation_time, "field 'mReservationTime'", TextView.class);
      target.mReservationLl = finder.findRequiredViewAsType(source, R.id.reservation_ll, "field 'mReservationLl'", LinearLayout.class);
      target.mDealTime = finder.findRequiredViewAsType(source, R.id.deal_time, "field 'mDealTime'", TextView.class);
      target.mCheckDealDetail = finder.findRequiredViewAsType(source, R.id.check_deal_detail, "field 'mCheckDealDetail'", LinearLayout.class);
      target.mDealLl = finder.findRequiredViewAsType(source, R.id.deal_ll, "field 'mDealLl'", LinearLayout.class);
      target.mSignTime = finder.findRequiredViewAsType(source, R.id.sign_time, "field 'mSignTime'", TextView.class);
      target.mRemarks = finder.findRequiredViewAsType(source, R.id.remarks, "field 'mRemarks'", TextView.class);
      target.mReportStatus = finder.findRequiredViewAsType(source, R.id.report_status, "field 'mReportStatus'", TextView.class);
      // Bound as a plain View with no class check, so any view type at this id is accepted; the
      // same holds for each untyped lookup below.
      target.mLan1 = finder.findRequiredView(source, R.id.lan1, "field 'mLan1'");
      target.mYuan1 = finder.findRequiredView(source, R.id.yuan1, "field 'mYuan1'");
      target.mTxt1 = finder.findRequiredViewAsType(source, R.id.txt1, "field 'mTxt1'", TextView.class);
      target.mLan2 = finder.findRequiredView(source, R.id.lan2, "field 'mLan2'");
      target.mLan2n = finder.findRequiredView(source, R.id.lan2n, "field 'mLan2n'");
      target.mYuan2 = finder.findRequiredView(source, R.id.yuan2, "field 'mYuan2'");
      target.mTxt2 = finder.findRequiredViewAsType(source, R.id.txt2, "field 'mTxt2'", TextView.class);
      target.mLan3 = finder.findRequiredView(source, R.id.lan3, "field 'mLan3'");
      target.mLan3n = finder.findRequiredView(source, R.id.lan3n, "field 'mLan3n'");
      target.mYuan3 = finder.findRequiredView(source, R.id.yuan3, "field 'mYuan3'");
      target.mTxt3 = finder.findRequiredViewAsType(source, R.id.txt3, "field 'mTxt3'", TextView.class);
      target.mLan4 = finder.findRequiredView(source, R.id.lan4, "field 'mLan4'");
      target.mLan4n = finder.findRequiredView(source, R.id.lan4n, "field 'mLan4n'");
      target.mYuan4 = finder.findRequiredView(source, R.id.yuan4, "field 'mYuan4'");
      target.mTxt4 = finder.findRequiredViewAsType(source, R.id.txt4, "field 'mTxt4'", TextView.class);
      target.mLan5 = finder.findRequiredView(source, R.id.lan5, "field 'mLan5'");
      target.mLan5n = finder.findRequiredView(source, R.id.lan5n, "field 'mLan5n'");
      target.mLan5nl = finder.findRequiredView(source, R.id.lan5nl, "field 'mLan5nl'");
      target.mYuan5 = finder.findRequiredView(source, R.id.yuan5, "field 'mYuan5'");
      target.mTxt5 = finder.findRequiredViewAsType(source, R.id.txt5, "field 'mTxt5'", TextView.class);
      // The layout must hold a RoundImageView at broker_img for the type check to pass.
      target.mBrokerImg = finder.findRequiredViewAsType(source, R.id.broker_img, "field 'mBrokerImg'", RoundImageView.class);
      target.mBrokerTel = finder.findRequiredViewAsType(source, R.id.broker_tel, "field 'mBrokerTel'", TextView.class);
      target.mBrokerDep = finder.findRequiredViewAsType(source, R.id.broker_dep, "field 'mBrokerDep'", TextView.class);
      target.mPhoneCall = finder.findRequiredViewAsType(source, R.id.phone_call, "field 'mPhoneCall'", ImageView.class);
      target.mBrokerLl = finder.findRequiredViewAsType(source, R.id.broker_ll, "field 'mBrokerLl'", LinearLayout.class);
      // Found once as a plain View and then cast to Button, so mConfirm and the listener's owner
      // are the same object.
      View view = finder.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onViewClicked'");
      target.mConfirm = ((Button)finder.castView(view, R.id.confirm, "field 'mConfirm'"));
      this.view2131755035 = view;
      // The debouncing listener ignores a click arriving before the view's posted re-enable has
      // run, so a quick double tap on confirm yields one call.
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View v)
        {
          // The clicked view is discarded and the handler takes no argument, which works because
          // confirm is the only view routed to it.
          target.onViewClicked();
        }
      });
      // These lookups run after the listener is attached, so if one throws, the constructor fails
      // with the listener already on the button and no Unbinder returned.
      target.mTvAdditionalInfo = finder.findRequiredViewAsType(source, R.id.tv_additional_info, "field 'mTvAdditionalInfo'", TextView.class);
      target.mLlAdditionalInfo = finder.findRequiredViewAsType(source, R.id.ll_additional_info, "field 'mLlAdditionalInfo'", LinearLayout.class);
      target.mLlButton = finder.findRequiredViewAsType(source, R.id.ll_button, "field 'mLlButton'", LinearLayout.class);
      target.mName1 = finder.findRequiredViewAsType(source, R.id.name1, "field 'mName1'", TextView.class);
      target.mName2 = finder.findRequiredViewAsType(source, R.id.name2, "field 'mName2'", TextView.class);
      target.mName3 = finder.findRequiredViewAsType(source, R.id.name3, "field 'mName3'", TextView.class);
      target.mName4 = finder.findRequiredViewAsType(source, R.id.name4, "field 'mName4'", TextView.class);
      target.mName5 = finder.findRequiredViewAsType(source, R.id.name5, "field 'mName5'", TextView.class);
    }
    
    @Override
    public void unbind()
    {
      // The local copy and null check make a second unbind throw, since a full unbind leaves
      // this.target null.
      T target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      // After these assignments any activity code reading these fields sees null, so it must not
      // use them once unbind has run.
      target.mImg = null;
      target.mHouseName = null;
      target.mCustomerName = null;
      target.mMobile = null;
      target.mTvDiscount = null;
      target.mReportTime = null;
      target.mLookTime = null;
      target.mReservationNo = null;
      target.mReservationTime = null;
      target.mReservationLl = null;
      target.mDealTime = null;
      target.mCheckDealDetail = null;
      target.mDealLl = null;
      target.mSignTime = null;
      target.mRemarks = null;
      target.mReportStatus = null;
      target.mLan1 = null;
      target.mYuan1 = null;
      target.mTxt1 = null;
      target.mLan2 = null;
      target.mLan2n = null;
      target.mYuan2 = null;
      target.mTxt2 = null;
      target.mLan3 = null;
      target.mLan3n = null;
      target.mYuan3 = null;
      target.mTxt3 = null;
      target.mLan4 = null;
      target.mLan4n = null;
      target.mYuan4 = null;
      target.mTxt4 = null;
      target.mLan5 = null;
      target.mLan5n = null;
      target.mLan5nl = null;
      target.mYuan5 = null;
      target.mTxt5 = null;
      target.mBrokerImg = null;
      target.mBrokerTel = null;
      target.mBrokerDep = null;
      target.mPhoneCall = null;
      target.mBrokerLl = null;
      target.mConfirm = null;
      target.mTvAdditionalInfo = null;
      target.mLlAdditionalInfo = null;
      target.mLlButton = null;
      target.mName1 = null;
      target.mName2 = null;
      target.mName3 = null;
      target.mName4 = null;
      target.mName5 = null;
      // The listener is removed before the reference is dropped because it captures target and
      // would keep the activity reachable from the button.
      this.view2131755035.setOnClickListener(null);
      this.view2131755035 = null;
      // Set last, so the cleared marker only appears after every field and the listener are
      // released.
      this.target = null;
    }
  }
}
