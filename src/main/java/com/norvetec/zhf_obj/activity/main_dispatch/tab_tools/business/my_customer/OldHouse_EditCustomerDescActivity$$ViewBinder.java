/*
 * Finds the customer-description activity's widgets by resource id, stores them in its fields, and
 * sends clicks on eight row containers to the activity's one onViewClicked handler. bind makes an
 * InnerUnbinder whose constructor does every lookup and keeps the target plus the eight clickable
 * containers. Its unbind later nulls the fields, detaches the listeners and drops the target. bind
 * must come before unbind, and unbind may run only once per binding: a second call finds the
 * target cleared and throws IllegalStateException.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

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

/**
 * The type bound T lets one binder serve this activity and its subclasses, since the fields are
 * reached through T.
 */
public class OldHouse_EditCustomerDescActivity$$ViewBinder<T extends OldHouse_EditCustomerDescActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Each call returns a fresh unbinder, and all view lookups run in its constructor, so a layout
    // missing any required id fails here rather than later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity and the clickable containers so that unbind can reverse both the
   * field assignments and the listener registrations.
   */
  protected static class InnerUnbinder<T extends OldHouse_EditCustomerDescActivity> implements Unbinder {
    protected T target;

    /**
     * Each container field exists only so unbind can remove the click listener it got; the
     * container views are not copied into the activity.
     */
    private View usefulLlView;

    private View decorationLlView;

    private View directionLlView;

    private View paymentLlView;

    private View commissionLlView;

    private View typeLlView;

    private View comefromLlView;

    private View purchaseIntentionLlView;

    /**
     * Assigns fields first, then wires the clicks. If any required lookup fails, the constructor
     * throws and no unbinder is returned.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is absent or the view is not of the given class,
      // and the quoted text names the field in that error.
      target.mRoom = finder.findRequiredViewAsType(source, R.id.room, "field 'mRoom'", Spinner.class);
      target.mHall = finder.findRequiredViewAsType(source, R.id.hall, "field 'mHall'", Spinner.class);
      target.mBathroom = finder.findRequiredViewAsType(source, R.id.bathroom, "field 'mBathroom'", Spinner.class);
      target.mBalcony = finder.findRequiredViewAsType(source, R.id.balcony, "field 'mBalcony'", Spinner.class);
      target.mUseful = finder.findRequiredViewAsType(source, R.id.useful, "field 'mUseful'", TextView.class);
      target.mDecoration = finder.findRequiredViewAsType(source, R.id.decoration, "field 'mDecoration'", TextView.class);
      target.mDirection = finder.findRequiredViewAsType(source, R.id.direction, "field 'mDirection'", TextView.class);
      target.mPayment = finder.findRequiredViewAsType(source, R.id.payment, "field 'mPayment'", TextView.class);
      target.mFloorStart = finder.findRequiredViewAsType(source, R.id.floor_start, "field 'mFloorStart'", EditText.class);
      target.mFloorEnd = finder.findRequiredViewAsType(source, R.id.floor_end, "field 'mFloorEnd'", EditText.class);
      target.mCommission = finder.findRequiredViewAsType(source, R.id.commission, "field 'mCommission'", TextView.class);
      target.mPurchaseIntention = finder.findRequiredViewAsType(source, R.id.purchase_intention, "field 'mPurchaseIntention'", TextView.class);
      target.mType = finder.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
      target.mComefrom = finder.findRequiredViewAsType(source, R.id.comefrom, "field 'mComefrom'", TextView.class);
      target.mAdequacy = finder.findRequiredViewAsType(source, R.id.adequacy, "field 'mAdequacy'", TextView.class);
      target.mBearTheCost = finder.findRequiredViewAsType(source, R.id.bear_the_cost, "field 'mBearTheCost'", TextView.class);
      target.mFirstPayLl = finder.findRequiredViewAsType(source, R.id.first_pay_ll, "field 'mFirstPayLl'", LinearLayout.class);
      target.mFirstPay = finder.findRequiredViewAsType(source, R.id.first_pay, "field 'mFirstPay'", TextView.class);
      target.mTvFirstPayUnit = finder.findRequiredViewAsType(source, R.id.first_pay_unit, "field 'mTvFirstPayUnit'", TextView.class);
      // One local is reused for all eight containers; the per-container fields are what keep each
      // reference.
      View view;
      view = finder.findRequiredView(source, R.id.useful_ll, "method 'onViewClicked'");
      usefulLlView = view;
      // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
      // fast double tap on any debounced view reaches the handler only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All eight containers share this handler and pass their own view, so onViewClicked has
          // to tell rows apart by the view's id.
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.decoration_ll, "method 'onViewClicked'");
      decorationLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.direction_ll, "method 'onViewClicked'");
      directionLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.payment_ll, "method 'onViewClicked'");
      paymentLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.commission_ll, "method 'onViewClicked'");
      commissionLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.type_ll, "method 'onViewClicked'");
      typeLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.comefrom_ll, "method 'onViewClicked'");
      comefromLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.purchase_intention_ll, "method 'onViewClicked'");
      purchaseIntentionLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Reads the target into a local and checks it for null. Because the last step sets the field
      // to null, a repeated unbind stops here with an exception.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the widget fields stops the activity from keeping views from a layout it no
      // longer shows.
      target.mRoom = null;
      target.mHall = null;
      target.mBathroom = null;
      target.mBalcony = null;
      target.mUseful = null;
      target.mDecoration = null;
      target.mDirection = null;
      target.mPayment = null;
      target.mFloorStart = null;
      target.mFloorEnd = null;
      target.mCommission = null;
      target.mPurchaseIntention = null;
      target.mType = null;
      target.mComefrom = null;
      target.mAdequacy = null;
      target.mBearTheCost = null;
      target.mFirstPayLl = null;
      target.mFirstPay = null;
      target.mTvFirstPayUnit = null;

      // Removing each listener also drops the anonymous listener, which captures target, before
      // the container reference is cleared.
      usefulLlView.setOnClickListener(null);
      usefulLlView = null;
      decorationLlView.setOnClickListener(null);
      decorationLlView = null;
      directionLlView.setOnClickListener(null);
      directionLlView = null;
      paymentLlView.setOnClickListener(null);
      paymentLlView = null;
      commissionLlView.setOnClickListener(null);
      commissionLlView = null;
      typeLlView.setOnClickListener(null);
      typeLlView = null;
      comefromLlView.setOnClickListener(null);
      comefromLlView = null;
      purchaseIntentionLlView.setOnClickListener(null);
      purchaseIntentionLlView = null;

      // Clearing the target last marks the binding as released for the null check above.
      this.target = null;
    }
  }
}
