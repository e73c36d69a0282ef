/*
 * Wires AddNewHouseReportDistruborSecondActivity to its layout with ButterKnife: it stores views
 * in the activity's fields and routes clicks to its onClick(View). The constructor binds each
 * field; for six clickable views it also keeps the view in a private field and attaches a
 * debouncing listener. The listeners for the pay type, deal date, progress, sign date, submit and
 * back views all call the same target.onClick. unbind() nulls the target's fields, then detaches
 * each stored view's listener and forgets the view. It may run only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.PlaneRadioButton;
import com.norvetec.zhf_obj.R;

public class AddNewHouseReportDistruborSecondActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.AddNewHouseReportDistruborSecondActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.AddNewHouseReportDistruborSecondActivity> implements Unbinder {
    protected T target;

    /**
     * These private view fields exist only so unbind() can remove the listeners it set, including
     * the listener on a view that has no field on the target.
     */
    private View payTypeView;

    private View dealDateView;

    private View selectProgressView;

    private View changeSignDateView;

    private View submitView;

    /**
     * The tv_last view gets a click handler but no target field, so this is the only reference to
     * it.
     */
    private View lastView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup throws if the ID is missing or has the wrong type, so a partly bound
      // activity never results.
      target.mEtPrice = finder.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
      View view;
      // The description names both the field and the onClick method, so a missing ID reports both
      // uses.
      view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTVPayType' and method 'onClick'");
      // castView casts the view it already found to the field's type, so one lookup serves both
      // the field and the listener.
      target.mTVPayType = finder.castView(view, R.id.tv_pay_type, "field 'mTVPayType'");
      payTypeView = view;
      // DebouncingOnClickListener drops clicks that come too quickly after another, so a double
      // tap does not call onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
            View p0
        ) {
          // Every listener here forwards the clicked view to the same onClick(View). The target
          // must branch on the view's ID to tell the pay type, dates, progress, submit and back
          // apart.
          target.onClick(p0);
        }
      });
      target.mLlHasFirstPay = finder.findRequiredViewAsType(source, R.id.ll_has_firstpay, "field 'mLlHasFirstPay'", LinearLayout.class);
      target.mPRBHasFirstPay = finder.findRequiredViewAsType(source, R.id.prb_has_firstpay, "field 'mPRBHasFirstPay'", PlaneRadioButton.class);
      // This one is looked up without a type and stored as a plain View.
      target.mVFirstPay = finder.findRequiredView(source, R.id.v_first_pay, "field 'mVFirstPay'");
      target.mLlFirstPrice = finder.findRequiredViewAsType(source, R.id.ll_firstpay, "field 'mLlFirstPrice'", LinearLayout.class);
      target.mEtFirstPrice = finder.findRequiredViewAsType(source, R.id.et_firstpay, "field 'mEtFirstPrice'", EditText.class);
      target.mEtFeedBack = finder.findRequiredViewAsType(source, R.id.et_feedback, "field 'mEtFeedBack'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_deal_date, "field 'mTVDealDate' and method 'onClick'");
      target.mTVDealDate = finder.castView(view, R.id.tv_deal_date, "field 'mTVDealDate'");
      dealDateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
            View p0
        ) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_select_progress, "field 'mTvSelectProgress' and method 'onClick'");
      target.mTvSelectProgress = finder.castView(view, R.id.tv_select_progress, "field 'mTvSelectProgress'");
      selectProgressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
            View p0
        ) {
          target.onClick(p0);
        }
      });
      target.mLlSignDate = finder.findRequiredViewAsType(source, R.id.ll_change_sign_date, "field 'mLlSignDate'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_change_sign_date, "field 'mTvSelectSign' and method 'onClick'");
      target.mTvSelectSign = finder.castView(view, R.id.tv_change_sign_date, "field 'mTvSelectSign'");
      changeSignDateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
            View p0
        ) {
          target.onClick(p0);
        }
      });
      target.mImageRecycler = finder.findRequiredViewAsType(source, R.id.imageRecycler, "field 'mImageRecycler'", RecyclerView.class);
      // The submit view is wired like the others, so it too goes through onClick with debouncing.
      view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
      target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
      submitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
            View p0
        ) {
          target.onClick(p0);
        }
      });
      target.mEtRemark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
      // Only the method is named in the description, since this view has no field.
      view = finder.findRequiredView(source, R.id.tv_last, "method 'onClick'");
      lastView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
            View p0
        ) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Fails on a second call, because the first call set this.target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The target's view fields are cleared first. The listener views are handled below through
      // this unbinder's own references, which stay valid after the target's fields are gone.
      target.mEtPrice = null;
      target.mTVPayType = null;
      target.mLlHasFirstPay = null;
      target.mPRBHasFirstPay = null;
      target.mVFirstPay = null;
      target.mLlFirstPrice = null;
      target.mEtFirstPrice = null;
      target.mEtFeedBack = null;
      target.mTVDealDate = null;
      target.mTvSelectProgress = null;
      target.mLlSignDate = null;
      target.mTvSelectSign = null;
      target.mImageRecycler = null;
      target.mTvSubmit = null;
      target.mEtRemark = null;

      // Removing each listener drops the anonymous class that holds the target, so the views no
      // longer keep the activity reachable.
      payTypeView.setOnClickListener(null);
      payTypeView = null;
      dealDateView.setOnClickListener(null);
      dealDateView = null;
      selectProgressView.setOnClickListener(null);
      selectProgressView = null;
      changeSignDateView.setOnClickListener(null);
      changeSignDateView = null;
      submitView.setOnClickListener(null);
      submitView = null;
      lastView.setOnClickListener(null);
      lastView = null;

      // Clearing target is what makes a repeat unbind() throw.
      this.target = null;
    }
  }
}
