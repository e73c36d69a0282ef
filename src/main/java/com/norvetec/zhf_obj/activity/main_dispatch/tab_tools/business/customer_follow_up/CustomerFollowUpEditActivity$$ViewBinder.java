/*
 * Binds CustomerFollowUpEditActivity's form views to its fields and routes taps on eleven views to
 * its single onViewClicked method. bind creates an InnerUnbinder, whose constructor looks up each
 * view by id in a fixed order and assigns it to a field on the activity. For clickable rows it
 * first finds the view and then casts that same object into the field, so the field and the
 * listener share one instance. It also keeps a private reference to each clickable view, and
 * unbind uses these to remove the listeners after nulling every field. A bind must come before
 * unbind, and unbind can run once only.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.customer_follow_up;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class CustomerFollowUpEditActivity$$ViewBinder<T extends CustomerFollowUpEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Returns a fresh unbinder on each call; its constructor performs all lookups straight away.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CustomerFollowUpEditActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats null as the mark that bindings were
     * already cleared.
     */
    protected T target;

    /**
     * The private view fields hold the eleven clickable views apart from the activity's fields, so
     * their listeners can still be removed after those fields are nulled.
     */
    private View intentionAreaLlView;

    private View adequacyLlView;

    private View paymentLlView;

    private View usefulLlView;

    private View directionLlView;

    private View transactionLlView;

    private View statusLlView;

    private View tvSelectView;

    private View decorationLlView;

    private View payCostLlView;

    private View commitView;

    /**
     * Lookups run in the order written; the first missing or wrong-typed view throws, and the
     * fields assigned before it stay set.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails with the quoted description if the id is absent or the view
      // is not the given class.
      target.mContactInfoLl = finder.findRequiredViewAsType(source, R.id.contact_info_ll, "field 'mContactInfoLl'", LinearLayout.class);
      target.mCustomerName = finder.findRequiredViewAsType(source, R.id.customer_name, "field 'mCustomerName'", EditText.class);
      target.mCustomerTel1 = finder.findRequiredViewAsType(source, R.id.customer_tel1, "field 'mCustomerTel1'", EditText.class);
      target.mCustomerTel2 = finder.findRequiredViewAsType(source, R.id.customer_tel2, "field 'mCustomerTel2'", EditText.class);
      target.mCustomerTel3 = finder.findRequiredViewAsType(source, R.id.customer_tel3, "field 'mCustomerTel3'", EditText.class);
      // Room, hall, bathroom and balcony are bound as Spinner, so the layout must place a Spinner
      // at each of those four ids.
      target.mRoom = finder.findRequiredViewAsType(source, R.id.room, "field 'mRoom'", Spinner.class);
      target.mHall = finder.findRequiredViewAsType(source, R.id.hall, "field 'mHall'", Spinner.class);
      target.mBathroom = finder.findRequiredViewAsType(source, R.id.bathroom, "field 'mBathroom'", Spinner.class);
      target.mBalcony = finder.findRequiredViewAsType(source, R.id.balcony, "field 'mBalcony'", Spinner.class);
      target.mHouseTypeLl = finder.findRequiredViewAsType(source, R.id.house_type_ll, "field 'mHouseTypeLl'", LinearLayout.class);
      target.mAreaStart = finder.findRequiredViewAsType(source, R.id.area_start, "field 'mAreaStart'", EditText.class);
      target.mAreaEnd = finder.findRequiredViewAsType(source, R.id.area_end, "field 'mAreaEnd'", EditText.class);
      target.mAreaLl = finder.findRequiredViewAsType(source, R.id.area_ll, "field 'mAreaLl'", LinearLayout.class);
      target.mIntentionArea = finder.findRequiredViewAsType(source, R.id.intention_area, "field 'mIntentionArea'", TextView.class);
      View view;
      // A row that is both a field and a click target is found once by findRequiredView; castView
      // then converts that same view to the field's type and throws if the type does not fit.
      view = finder.findRequiredView(source, R.id.intention_area_ll, "field 'mIntentionAreaLl' and method 'onViewClicked'");
      target.mIntentionAreaLl = finder.castView(view, R.id.intention_area_ll, "field 'mIntentionAreaLl'");
      intentionAreaLlView = view;
      // Every listener forwards to one onViewClicked, which must branch on the clicked view's id.
      // The debouncing base class collapses rapid repeat taps into a single call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mFirstPay = finder.findRequiredViewAsType(source, R.id.first_pay, "field 'mFirstPay'", EditText.class);
      target.mFirstPayLl = finder.findRequiredViewAsType(source, R.id.first_pay_ll, "field 'mFirstPayLl'", LinearLayout.class);
      target.mAdequacy = finder.findRequiredViewAsType(source, R.id.adequacy, "field 'mAdequacy'", TextView.class);
      view = finder.findRequiredView(source, R.id.adequacy_ll, "field 'mAdequacyLl' and method 'onViewClicked'");
      target.mAdequacyLl = finder.castView(view, R.id.adequacy_ll, "field 'mAdequacyLl'");
      adequacyLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The ids bught_start and buget_end are spelled as in the layout; renaming the id on one
      // side only breaks the lookup.
      target.mBughtStart = finder.findRequiredViewAsType(source, R.id.bught_start, "field 'mBughtStart'", EditText.class);
      target.mBugetEnd = finder.findRequiredViewAsType(source, R.id.buget_end, "field 'mBugetEnd'", EditText.class);
      target.mPayment = finder.findRequiredViewAsType(source, R.id.payment, "field 'mPayment'", TextView.class);
      view = finder.findRequiredView(source, R.id.payment_ll, "field 'mPaymentLl' and method 'onViewClicked'");
      target.mPaymentLl = finder.castView(view, R.id.payment_ll, "field 'mPaymentLl'");
      paymentLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mUseful = finder.findRequiredViewAsType(source, R.id.useful, "field 'mUseful'", TextView.class);
      view = finder.findRequiredView(source, R.id.useful_ll, "field 'mUsefulLl' and method 'onViewClicked'");
      target.mUsefulLl = finder.castView(view, R.id.useful_ll, "field 'mUsefulLl'");
      usefulLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mDirection = finder.findRequiredViewAsType(source, R.id.direction, "field 'mDirection'", TextView.class);
      view = finder.findRequiredView(source, R.id.direction_ll, "field 'mDirectionLl' and method 'onViewClicked'");
      target.mDirectionLl = finder.castView(view, R.id.direction_ll, "field 'mDirectionLl'");
      directionLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mFloorStart = finder.findRequiredViewAsType(source, R.id.floor_start, "field 'mFloorStart'", EditText.class);
      target.mFloorEnd = finder.findRequiredViewAsType(source, R.id.floor_end, "field 'mFloorEnd'", EditText.class);
      // Transaction and status follow the same pattern as the rows above: a text field plus a
      // clickable row that is both a field and a listener target.
      target.mTransaction = finder.findRequiredViewAsType(source, R.id.transaction, "field 'mTransaction'", TextView.class);
      view = finder.findRequiredView(source, R.id.transaction_ll, "field 'mTransactionLl' and method 'onViewClicked'");
      target.mTransactionLl = finder.castView(view, R.id.transaction_ll, "field 'mTransactionLl'");
      transactionLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mStatus = finder.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
      view = finder.findRequiredView(source, R.id.status_ll, "field 'mStatusLl' and method 'onViewClicked'");
      target.mStatusLl = finder.castView(view, R.id.status_ll, "field 'mStatusLl'");
      statusLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // tv_select is the one clickable view whose id lacks the _ll suffix, yet it is still bound
      // both as a field and as a click target.
      view = finder.findRequiredView(source, R.id.tv_select, "field 'mTvSelect' and method 'onViewClicked'");
      target.mTvSelect = finder.castView(view, R.id.tv_select, "field 'mTvSelect'");
      tvSelectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mRemarkEdit = finder.findRequiredViewAsType(source, R.id.remark_edit, "field 'mRemarkEdit'", EditText.class);
      target.mRemarkLl = finder.findRequiredViewAsType(source, R.id.remark_ll, "field 'mRemarkLl'", LinearLayout.class);
      // These three containers are bound as plain fields with no listener, unlike the clickable
      // rows around them.
      target.mBugetLl = finder.findRequiredViewAsType(source, R.id.buget_ll, "field 'mBugetLl'", LinearLayout.class);
      target.mFloorLl = finder.findRequiredViewAsType(source, R.id.floor_ll, "field 'mFloorLl'", LinearLayout.class);
      target.mDecoration = finder.findRequiredViewAsType(source, R.id.decoration, "field 'mDecoration'", TextView.class);
      view = finder.findRequiredView(source, R.id.decoration_ll, "field 'mDecorationLl' and method 'onViewClicked'");
      target.mDecorationLl = finder.castView(view, R.id.decoration_ll, "field 'mDecorationLl'");
      decorationLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // A second first-pay input, its row and its unit label are bound alongside mFirstPay and
      // mFirstPayLl, so the layout needs both sets.
      target.mFirstPay2 = finder.findRequiredViewAsType(source, R.id.first_pay2, "field 'mFirstPay2'", EditText.class);
      target.mFirstPayLl2 = finder.findRequiredViewAsType(source, R.id.first_pay_ll2, "field 'mFirstPayLl2'", LinearLayout.class);
      target.mTvFirstPayUnit = finder.findRequiredViewAsType(source, R.id.first_pay_unit, "field 'mTvFirstPayUnit'", TextView.class);
      // The two title labels are plain TextView fields with no click handling.
      target.bughtStartTitle = finder.findRequiredViewAsType(source, R.id.bught_start_title, "field 'bughtStartTitle'", TextView.class);
      target.bughtEndTitle = finder.findRequiredViewAsType(source, R.id.bught_end_title, "field 'bughtEndTitle'", TextView.class);
      target.mPayCost = finder.findRequiredViewAsType(source, R.id.pay_cost, "field 'mPayCost'", TextView.class);
      view = finder.findRequiredView(source, R.id.pay_cost_ll, "field 'mPayCostLl' and method 'onViewClicked'");
      target.mPayCostLl = finder.castView(view, R.id.pay_cost_ll, "field 'mPayCostLl'");
      payCostLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // commit is bound only as a click target with no field on the activity, so code there sees
      // it only as the argument to onViewClicked.
      view = finder.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
      commitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, which would otherwise run against a cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Each of the 47 fields assigned in the constructor is nulled here; a newly bound field
      // needs a matching line in both places.
      target.mContactInfoLl = null;
      target.mCustomerName = null;
      target.mCustomerTel1 = null;
      target.mCustomerTel2 = null;
      target.mCustomerTel3 = null;
      target.mRoom = null;
      target.mHall = null;
      target.mBathroom = null;
      target.mBalcony = null;
      target.mHouseTypeLl = null;
      target.mAreaStart = null;
      target.mAreaEnd = null;
      target.mAreaLl = null;
      target.mIntentionArea = null;
      target.mIntentionAreaLl = null;
      target.mFirstPay = null;
      target.mFirstPayLl = null;
      target.mAdequacy = null;
      target.mAdequacyLl = null;
      target.mBughtStart = null;
      target.mBugetEnd = null;
      target.mPayment = null;
      target.mPaymentLl = null;
      target.mUseful = null;
      target.mUsefulLl = null;
      target.mDirection = null;
      target.mDirectionLl = null;
      target.mFloorStart = null;
      target.mFloorEnd = null;
      target.mTransaction = null;
      target.mTransactionLl = null;
      target.mStatus = null;
      target.mStatusLl = null;
      target.mTvSelect = null;
      target.mRemarkEdit = null;
      target.mRemarkLl = null;
      target.mBugetLl = null;
      target.mFloorLl = null;
      target.mDecoration = null;
      target.mDecorationLl = null;
      target.mFirstPay2 = null;
      target.mFirstPayLl2 = null;
      target.mTvFirstPayUnit = null;
      target.bughtStartTitle = null;
      target.bughtEndTitle = null;
      target.mPayCost = null;
      target.mPayCostLl = null;

      // Listeners are removed through the private copies, because the activity fields above are
      // already null and commit never had a field.
      intentionAreaLlView.setOnClickListener(null);
      intentionAreaLlView = null;
      adequacyLlView.setOnClickListener(null);
      adequacyLlView = null;
      paymentLlView.setOnClickListener(null);
      paymentLlView = null;
      usefulLlView.setOnClickListener(null);
      usefulLlView = null;
      directionLlView.setOnClickListener(null);
      directionLlView = null;
      transactionLlView.setOnClickListener(null);
      transactionLlView = null;
      statusLlView.setOnClickListener(null);
      statusLlView = null;
      tvSelectView.setOnClickListener(null);
      tvSelectView = null;
      decorationLlView.setOnClickListener(null);
      decorationLlView = null;
      payCostLlView.setOnClickListener(null);
      payCostLlView = null;
      commitView.setOnClickListener(null);
      commitView = null;

      // Cleared last, so any later unbind stops at the guard above.
      this.target = null;
    }
  }
}
