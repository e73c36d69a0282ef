/*
 * Binds the widgets of a customer viewing record form to a fragment's fields, and sends clicks on
 * seven of them to the fragment's onViewClicked. bind creates an InnerUnbinder, and its
 * constructor finds every view by id in the source, casts it, stores it, and attaches debounced
 * click listeners where needed. The clickable views are kept in the unbinder as well, so unbind
 * can detach their listeners after clearing the fragment's fields. Calling unbind twice throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.customer_follow_up;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * T is bounded by CustomerLookFragment so the constructor can assign that fragment's view fields
 * and call its onViewClicked directly.
 */
public class CustomerLookFragment$$ViewBinder<T extends CustomerLookFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns the fragment reference between bind and unbind; once unbind has run, target is null and
   * the instance cannot be reused.
   */
  protected static class InnerUnbinder<T extends CustomerLookFragment> implements Unbinder {
    protected T target;

    /**
     * These seven fields hold the views that carry listeners, so unbind can still reach them after
     * it has nulled the fragment's own fields.
     */
    private View tvSelectTypeView;

    private View addHouseView;

    private View selectAgentView;

    private View selectLocationView;

    private View llSelectCustomerView;

    private View tvSeeTimeView;

    private View tvSubmitView;

    /**
     * Binding follows the order of the statements; a missing id or a wrong widget type throws from
     * the Finder, leaving earlier assignments and listeners in place.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Views with no click handling are found and type-checked in one typed lookup; the string
      // only labels the field in the failure message.
      target.mLlInfo = finder.findRequiredViewAsType(source, R.id.ll_info, "field 'mLlInfo'", LinearLayout.class);
      target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
      target.mTvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
      target.mTvTransactionType = finder.findRequiredViewAsType(source, R.id.tv_transaction_type, "field 'mTvTransactionType'", TextView.class);
      target.mTvTel = finder.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
      target.mIvTel = finder.findRequiredViewAsType(source, R.id.iv_tel, "field 'mIvTel'", ImageView.class);
      View view;
      // Clickable views are found untyped once, cast for the field, then reused for the listener
      // and kept for unbind.
      view = finder.findRequiredView(source, R.id.tv_select_type, "field 'mTvSelectType' and method 'onViewClicked'");
      target.mTvSelectType = (TextView) finder.castView(view, R.id.tv_select_type, "field 'mTvSelectType'");
      tvSelectTypeView = view;
      // Debouncing drops repeated clicks that arrive before a pending click is handled; the
      // handler forwards the clicked view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.add_house, "field 'mAddHouse' and method 'onViewClicked'");
      target.mAddHouse = (ImageView) finder.castView(view, R.id.add_house, "field 'mAddHouse'");
      addHouseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlAddHouse = finder.findRequiredViewAsType(source, R.id.ll_add_house, "field 'mLlAddHouse'", LinearLayout.class);
      // The layout id select_agent is bound to the field mTvSelectAgent; the id and field names
      // differ, so searches for one will not find the other.
      view = finder.findRequiredView(source, R.id.select_agent, "field 'mTvSelectAgent' and method 'onViewClicked'");
      target.mTvSelectAgent = (TextView) finder.castView(view, R.id.select_agent, "field 'mTvSelectAgent'");
      selectAgentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlLocation = finder.findRequiredViewAsType(source, R.id.ll_location, "field 'mLlLocation'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.select_location, "field 'mTvSelectLocation' and method 'onViewClicked'");
      target.mTvSelectLocation = (TextView) finder.castView(view, R.id.select_location, "field 'mTvSelectLocation'");
      selectLocationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mEtRemark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
      target.mLlPartyB = finder.findRequiredViewAsType(source, R.id.ll_party_b, "field 'mLlPartyB'", LinearLayout.class);
      // Only the surrounding row is clickable for customer selection; this text view is bound
      // without a listener.
      target.mTvSelectCustomer = finder.findRequiredViewAsType(source, R.id.tv_select_customer, "field 'mTvSelectCustomer'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_select_customer, "field 'mLlSelectCustomer' and method 'onViewClicked'");
      target.mLlSelectCustomer = (LinearLayout) finder.castView(view, R.id.ll_select_customer, "field 'mLlSelectCustomer'");
      llSelectCustomerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvSeeTimeTitle = finder.findRequiredViewAsType(source, R.id.tv_see_time_title, "field 'mTvSeeTimeTitle'", TextView.class);
      // The viewing-time title is plain, while the time value beside it is clickable.
      view = finder.findRequiredView(source, R.id.tv_see_time, "field 'mTvSeeTime' and method 'onViewClicked'");
      target.mTvSeeTime = (TextView) finder.castView(view, R.id.tv_see_time, "field 'mTvSeeTime'");
      tvSeeTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlSeeBook = finder.findRequiredViewAsType(source, R.id.ll_see_book, "field 'mLlSeeBook'", LinearLayout.class);
      target.mLlSeeCustomer = finder.findRequiredViewAsType(source, R.id.ll_see_customer, "field 'mLlSeeCustomer'", LinearLayout.class);
      // Both image lists are RecyclerViews bound here without adapters; the fragment must set any
      // adapter and layout manager itself after bind.
      target.mSeeBookImgRecycler = finder.findRequiredViewAsType(source, R.id.seeBookImgRecycler, "field 'mSeeBookImgRecycler'", RecyclerView.class);
      target.mSeeCustomerImgRecycler = finder.findRequiredViewAsType(source, R.id.seeCustomerImgRecycler, "field 'mSeeCustomerImgRecycler'", RecyclerView.class);
      target.mLlFeedback = finder.findRequiredViewAsType(source, R.id.ll_feedback, "field 'mLlFeedback'", LinearLayout.class);
      // Bound as a RadioGroup without any listener here, so reading or watching the checked button
      // is left to the fragment.
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
      // Submit is clickable text, not a Button, and is handled by the same onViewClicked as the
      // other six.
      view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
      target.mTvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
      tvSubmitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    /**
     * Releases what the constructor set up, in this order: fragment fields, then listeners and
     * their cached views, then the target itself.
     */
    @Override public void unbind() {
      T target = this.target;
      // A null target can only come from a previous unbind, so a second call fails here with
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLlInfo = null;
      target.mTvName = null;
      target.mTvSex = null;
      target.mTvTransactionType = null;
      target.mTvTel = null;
      target.mIvTel = null;
      target.mTvSelectType = null;
      target.mAddHouse = null;
      target.mLlAddHouse = null;
      target.mTvSelectAgent = null;
      target.mLlLocation = null;
      target.mTvSelectLocation = null;
      target.mEtRemark = null;
      target.mLlPartyB = null;
      target.mTvSelectCustomer = null;
      target.mLlSelectCustomer = null;
      target.mTvSeeTimeTitle = null;
      target.mTvSeeTime = null;
      target.mLlSeeBook = null;
      target.mLlSeeCustomer = null;
      target.mSeeBookImgRecycler = null;
      target.mSeeCustomerImgRecycler = null;
      target.mLlFeedback = null;
      target.mRadioGroup = null;
      target.mTvSubmit = null;

      // Each listener holds the fragment through its closure, so detaching it stops the
      // still-attached view from keeping the fragment alive.
      tvSelectTypeView.setOnClickListener(null);
      tvSelectTypeView = null;
      addHouseView.setOnClickListener(null);
      addHouseView = null;
      selectAgentView.setOnClickListener(null);
      selectAgentView = null;
      selectLocationView.setOnClickListener(null);
      selectLocationView = null;
      llSelectCustomerView.setOnClickListener(null);
      llSelectCustomerView = null;
      tvSeeTimeView.setOnClickListener(null);
      tvSeeTimeView = null;
      tvSubmitView.setOnClickListener(null);
      tvSubmitView = null;

      // Cleared last so a completed unbind is what arms the double-call check.
      this.target = null;
    }
  }
}
