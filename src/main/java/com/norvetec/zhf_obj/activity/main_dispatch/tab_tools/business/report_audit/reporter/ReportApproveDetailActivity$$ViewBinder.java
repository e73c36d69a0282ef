/*
 * Connects ReportApproveDetailActivity's view fields to views looked up by id in a source, and
 * sends taps on the agree and disagree buttons to the activity's onViewClicked. bind does all the
 * work at once by building an InnerUnbinder, whose constructor finds, type-checks and assigns
 * every view. The unbinder keeps the target and the two clickable views, so unbind can null every
 * field, detach both listeners and refuse a second call. Each lookup passes a description naming
 * the field, and the method where there is one, so a failure to find a view reports that name.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.reporter;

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

public class ReportApproveDetailActivity$$ViewBinder<T extends ReportApproveDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Binding happens inside the constructor, so when bind returns all fields are set; the
    // returned Unbinder is the only way to undo it.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target until unbind; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends ReportApproveDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.mAgree so that unbind can still reach the view to remove its listener
     * after the field has been nulled.
     */
    private View agreeView;

    private View disagreeView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mHouseImg = finder.findRequiredViewAsType(source, R.id.house_img, "field 'mHouseImg'", ImageView.class);
      target.mHouseName = finder.findRequiredViewAsType(source, R.id.house_name, "field 'mHouseName'", TextView.class);
      target.mCustomerName = finder.findRequiredViewAsType(source, R.id.customer_name, "field 'mCustomerName'", TextView.class);
      target.mCustomerTel = finder.findRequiredViewAsType(source, R.id.customer_tel, "field 'mCustomerTel'", TextView.class);
      target.mReportTime = finder.findRequiredViewAsType(source, R.id.report_time, "field 'mReportTime'", TextView.class);
      target.mApproveTime = finder.findRequiredViewAsType(source, R.id.approve_time, "field 'mApproveTime'", TextView.class);
      target.mRemark = finder.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", TextView.class);
      target.mReason = finder.findRequiredViewAsType(source, R.id.reason, "field 'mReason'", TextView.class);
      target.mBrokerImg = finder.findRequiredViewAsType(source, R.id.broker_img, "field 'mBrokerImg'", RoundImageView.class);
      target.mBrokerTel = finder.findRequiredViewAsType(source, R.id.broker_tel, "field 'mBrokerTel'", TextView.class);
      target.mBrokerDep = finder.findRequiredViewAsType(source, R.id.broker_dep, "field 'mBrokerDep'", TextView.class);
      target.mPhoneCall = finder.findRequiredViewAsType(source, R.id.phone_call, "field 'mPhoneCall'", ImageView.class);
      target.mBrokerLl = finder.findRequiredViewAsType(source, R.id.broker_ll, "field 'mBrokerLl'", LinearLayout.class);
      // Looked up as a plain View first because the same view feeds both the field and the click
      // method; castView then checks that it is a Button.
      View view = finder.findRequiredView(source, R.id.agree, "field 'mAgree' and method 'onViewClicked'");
      target.mAgree = (Button) finder.castView(view, R.id.agree, "field 'mAgree'");
      agreeView = view;
      // The debouncing listener filters out quick repeated taps before they reach onViewClicked,
      // which tells the two buttons apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      // Reusing the local variable is fine because agreeView already holds the agree button.
      view = finder.findRequiredView(source, R.id.disagree, "field 'mDisagree' and method 'onViewClicked'");
      target.mDisagree = (Button) finder.castView(view, R.id.disagree, "field 'mDisagree'");
      disagreeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.mOperatingLL = finder.findRequiredViewAsType(source, R.id.operating_ll, "field 'mOperatingLL'", LinearLayout.class);
      target.mTvAdditionalInfo = finder.findRequiredViewAsType(source, R.id.tv_additional_info, "field 'mTvAdditionalInfo'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end of the first call, so this check is what makes unbind
      // usable only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mHouseImg = null;
      target.mHouseName = null;
      target.mCustomerName = null;
      target.mCustomerTel = null;
      target.mReportTime = null;
      target.mApproveTime = null;
      target.mRemark = null;
      target.mReason = null;
      target.mBrokerImg = null;
      target.mBrokerTel = null;
      target.mBrokerDep = null;
      target.mPhoneCall = null;
      target.mBrokerLl = null;
      target.mAgree = null;
      target.mDisagree = null;
      target.mOperatingLL = null;
      target.mTvAdditionalInfo = null;

      // Listeners are removed through the saved views because the target's button fields were
      // nulled just above; the listener closures capture target, so detaching them lets go of the
      // activity.
      agreeView.setOnClickListener(null);
      agreeView = null;
      disagreeView.setOnClickListener(null);
      disagreeView = null;

      this.target = null;
    }
  }
}
