/*
 * Connects OldHouse_AddEditCustomerTwoActivity to its layout through ButterKnife. bind builds an
 * InnerUnbinder whose constructor first looks up 26 views by id in the source and stores them on
 * the target's fields. It then attaches click listeners to eight row views that all forward to the
 * target's onViewClicked. Those rows have no field on the target, so the unbinder keeps them
 * itself; unbind later detaches their listeners and nulls every target field, and it may run only
 * once per bind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class OldHouse_AddEditCustomerTwoActivity$$ViewBinder<T extends OldHouse_AddEditCustomerTwoActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Lookups happen now, so the layout must already be in place. Any missing required id makes
    // the finder throw, and the quoted text names the field or method in the message.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * The target field also serves as the bound flag: it is non-null from the constructor until
   * unbind.
   */
  protected static class InnerUnbinder<T extends OldHouse_AddEditCustomerTwoActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these eight fields holds a clickable row that is looked up only for its listener,
     * and each is read back solely in unbind.
     */
    private View usefulLlView;

    private View decorationLlView;

    private View directionLlView;

    private View paymentLlView;

    private View commissionLlView;

    private View typeLlView;

    private View situationLlView;

    private View areaLlView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType also checks the view's class. An EditText field such as mAreaStart
      // fails at bind time if the layout holds a plain TextView, while a TextView field also
      // accepts an EditText because EditText extends TextView.
      target.mStepTwo = finder.findRequiredViewAsType(source, R.id.step_two, "field 'mStepTwo'", TextView.class);
      target.mRoom = finder.findRequiredViewAsType(source, R.id.room, "field 'mRoom'", TextView.class);
      target.mHall = finder.findRequiredViewAsType(source, R.id.hall, "field 'mHall'", TextView.class);
      target.mBathroom = finder.findRequiredViewAsType(source, R.id.bathroom, "field 'mBathroom'", TextView.class);
      target.mAreaStart = finder.findRequiredViewAsType(source, R.id.area_start, "field 'mAreaStart'", EditText.class);
      target.mAreaEnd = finder.findRequiredViewAsType(source, R.id.area_end, "field 'mAreaEnd'", EditText.class);
      target.mBughtStart = finder.findRequiredViewAsType(source, R.id.bught_start, "field 'mBughtStart'", EditText.class);
      target.mBugetEnd = finder.findRequiredViewAsType(source, R.id.buget_end, "field 'mBugetEnd'", EditText.class);
      target.mIntentionArea = finder.findRequiredViewAsType(source, R.id.intention_area, "field 'mIntentionArea'", TextView.class);
      target.mIntentionUnit = finder.findRequiredViewAsType(source, R.id.intention_unit, "field 'mIntentionUnit'", TextView.class);
      target.mUseful = finder.findRequiredViewAsType(source, R.id.useful, "field 'mUseful'", TextView.class);
      target.mDecoration = finder.findRequiredViewAsType(source, R.id.decoration, "field 'mDecoration'", TextView.class);
      target.mDirection = finder.findRequiredViewAsType(source, R.id.direction, "field 'mDirection'", TextView.class);
      target.mAdequacy = finder.findRequiredViewAsType(source, R.id.adequacy, "field 'mAdequacy'", TextView.class);
      target.mFloorStart = finder.findRequiredViewAsType(source, R.id.floor_start, "field 'mFloorStart'", EditText.class);
      target.mFloorEnd = finder.findRequiredViewAsType(source, R.id.floor_end, "field 'mFloorEnd'", EditText.class);
      target.mPayment = finder.findRequiredViewAsType(source, R.id.payment, "field 'mPayment'", TextView.class);
      target.mCommission = finder.findRequiredViewAsType(source, R.id.commission, "field 'mCommission'", TextView.class);
      target.mType = finder.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
      target.mSituation = finder.findRequiredViewAsType(source, R.id.situation, "field 'mSituation'", TextView.class);
      target.mStepTwoText = finder.findRequiredViewAsType(source, R.id.step_two_text, "field 'mStepTwoText'", TextView.class);
      target.mFirstPayLl = finder.findRequiredViewAsType(source, R.id.first_pay_ll, "field 'mFirstPayLl'", LinearLayout.class);
      target.mFirstPayStart = finder.findRequiredViewAsType(source, R.id.first_pay_start, "field 'mFirstPayStart'", EditText.class);
      target.mFirstPayEnd = finder.findRequiredViewAsType(source, R.id.first_pay_end, "field 'mFirstPayEnd'", EditText.class);
      target.mBearTheCost = finder.findRequiredViewAsType(source, R.id.bear_the_cost, "field 'mBearTheCost'", TextView.class);
      target.mTvArea = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
      // For click-only rows the view is neither cast nor stored on the target. Because the
      // description names the method 'onViewClicked', a missing row is reported against the click
      // handler rather than a field.
      View view = finder.findRequiredView(source, R.id.useful_ll, "method 'onViewClicked'");
      usefulLlView = view;
      // ButterKnife's debouncing listeners share one enabled flag that is reset on the main
      // thread's next post. If two rows are tapped in the same instant, only the first click is
      // delivered.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // The listener uses the constructor parameter it captured, not the field, so after
          // unbind only the removed listener keeps clicks from reaching the activity.
          target.onViewClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.decoration_ll, "method 'onViewClicked'");
      decorationLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.direction_ll, "method 'onViewClicked'");
      directionLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.payment_ll, "method 'onViewClicked'");
      paymentLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.commission_ll, "method 'onViewClicked'");
      commissionLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.type_ll, "method 'onViewClicked'");
      typeLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.situation_ll, "method 'onViewClicked'");
      situationLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      // If any lookup in this constructor throws, the target keeps the fields already assigned
      // above, and the listeners already attached stay in place.
      view = finder.findRequiredView(source, R.id.area_ll, "method 'onViewClicked'");
      areaLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here, before the view fields below, which are already null, could
      // raise a NullPointerException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this point any activity code that reads these fields gets null, so it must not use
      // them once unbind has run.
      target.mStepTwo = null;
      target.mRoom = null;
      target.mHall = null;
      target.mBathroom = null;
      target.mAreaStart = null;
      target.mAreaEnd = null;
      target.mBughtStart = null;
      target.mBugetEnd = null;
      target.mIntentionArea = null;
      target.mIntentionUnit = null;
      target.mUseful = null;
      target.mDecoration = null;
      target.mDirection = null;
      target.mAdequacy = null;
      target.mFloorStart = null;
      target.mFloorEnd = null;
      target.mPayment = null;
      target.mCommission = null;
      target.mType = null;
      target.mSituation = null;
      target.mStepTwoText = null;
      target.mFirstPayLl = null;
      target.mFirstPayStart = null;
      target.mFirstPayEnd = null;
      target.mBearTheCost = null;
      target.mTvArea = null;

      // Detaching each listener breaks the view-to-listener-to-activity chain, and clearing each
      // reference leaves the unbinder holding no views either.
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
      situationLlView.setOnClickListener(null);
      situationLlView = null;
      areaLlView.setOnClickListener(null);
      areaLlView = null;

      // Clearing target last marks the unbinder as used, which the check at the top of unbind
      // relies on.
      this.target = null;
    }
  }
}
