/*
 * Binds the report form's views and click handlers into OldHouse_ReportCustomerActivity. bind
 * hands back an InnerUnbinder, whose constructor looks up each required view in the source and
 * stores it in the matching activity field. For seven clickable views it also installs a
 * debouncing click listener that forwards to the activity's single onViewClicked. Those seven
 * views are also kept in the unbinder's own fields so that unbind can later detach their
 * listeners, clear every activity field and drop the target. After that, a second unbind throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * Holds no state of its own: each bind call creates a fresh InnerUnbinder, so every binding owns
 * its own target and listener references.
 */
public class OldHouse_ReportCustomerActivity$$ViewBinder<T extends OldHouse_ReportCustomerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // source is whatever the finder searches, here the activity itself, so its content view must
    // already be set when this runs.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns the binding from construction until unbind; target stays non-null exactly while the
   * bindings are live.
   */
  protected static class InnerUnbinder<T extends OldHouse_ReportCustomerActivity> implements Unbinder {
    /**
     * These seven fields keep the views that received click listeners, so unbind can reach them
     * after the activity's own fields have been nulled.
     */
    private View view2131759305;

    private View view2131759306;

    private View view2131759307;

    private View view2131757017;

    private View view2131757099;

    private View view2131757111;

    private View view2131755070;

    protected T target;

    /**
     * Each lookup is required, so a layout missing any of these views fails here rather than
     * leaving a null field. The text argument names the field and, where present, the method, so
     * the failure message shows what was being bound.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mTvHouseType = finder.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
      target.mSelectOldHouse = finder.findRequiredViewAsType(source, R.id.select_old_house, "field 'mSelectOldHouse'", TextView.class);
      view = finder.findRequiredView(source, R.id.select_house, "field 'mSelectHouse' and method 'onViewClicked'");
      // findRequiredView returns a plain View. castView narrows it to the field's declared type
      // because the same reference also gets the click listener.
      target.mSelectHouse = (LinearLayout) finder.castView(view, R.id.select_house, "field 'mSelectHouse'");
      view2131757017 = view;
      // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
      // dispatched, so a double tap does not run onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0) {
          // All seven listeners forward to the same onViewClicked, which tells the views apart by
          // id.
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_houses_agent_name, "field 'mTvHousesAgentName' and method 'onViewClicked'");
      target.mTvHousesAgentName = (TextView) finder.castView(view, R.id.tv_houses_agent_name, "field 'mTvHousesAgentName'");
      view2131759305 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_customers_agent_name, "field 'mTvCustomersAgentName' and method 'onViewClicked'");
      target.mTvCustomersAgentName = (TextView) finder.castView(view, R.id.tv_customers_agent_name, "field 'mTvCustomersAgentName'");
      view2131759306 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_sign_manager_name, "field 'mTvSignManagerName' and method 'onViewClicked'");
      target.mTvSignManagerName = (TextView) finder.castView(view, R.id.tv_sign_manager_name, "field 'mTvSignManagerName'");
      view2131759307 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0) {
          target.onViewClicked(p0);
        }
      });
      // Only the views bound with a listener are kept in the unbinder. Plain fields such as this
      // one need nothing beyond being nulled in unbind.
      target.mTransactionPrice = finder.findRequiredViewAsType(source, R.id.et_transaction_price, "field 'mTransactionPrice'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_sign_time, "field 'mTvSignTime' and method 'onViewClicked'");
      target.mTvSignTime = (TextView) finder.castView(view, R.id.tv_sign_time, "field 'mTvSignTime'");
      view2131757099 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mContractingPlace = finder.findRequiredViewAsType(source, R.id.et_contracting_place, "field 'mContractingPlace'", EditText.class);
      target.mRemarks = finder.findRequiredViewAsType(source, R.id.et_remarks, "field 'mRemarks'", EditText.class);
      view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
      target.mSubmit = (TextView) finder.castView(view, R.id.submit, "field 'mSubmit'");
      view2131755070 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_sign_type, "field 'mTvSignType' and method 'onViewClicked'");
      target.mTvSignType = (TextView) finder.castView(view, R.id.tv_sign_type, "field 'mTvSignType'");
      view2131757111 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mEtPropertyAddress = finder.findRequiredViewAsType(source, R.id.et_property_address, "field 'mEtPropertyAddress'", EditText.class);
      target.mRvReporter = finder.findRequiredViewAsType(source, R.id.rv_reporter, "field 'mRvReporter'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is null only after a previous unbind, so this makes unbind strictly one-shot.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvHouseType = null;
      target.mSelectOldHouse = null;
      target.mSelectHouse = null;
      target.mTvHousesAgentName = null;
      target.mTvCustomersAgentName = null;
      target.mTvSignManagerName = null;
      target.mTransactionPrice = null;
      target.mTvSignTime = null;
      target.mContractingPlace = null;
      target.mRemarks = null;
      target.mSubmit = null;
      target.mTvSignType = null;
      target.mEtPropertyAddress = null;
      target.mRvReporter = null;

      // The anonymous listeners capture target, so leaving them on the views would keep the
      // activity reachable through its views after unbind.
      view2131757017.setOnClickListener(null);
      view2131757017 = null;
      view2131759305.setOnClickListener(null);
      view2131759305 = null;
      view2131759306.setOnClickListener(null);
      view2131759306 = null;
      view2131759307.setOnClickListener(null);
      view2131759307 = null;
      view2131757111.setOnClickListener(null);
      view2131757111 = null;
      view2131757099.setOnClickListener(null);
      view2131757099 = null;
      view2131755070.setOnClickListener(null);
      view2131755070 = null;

      // Clearing target last arms the one-shot guard above.
      this.target = null;
    }
  }
}
