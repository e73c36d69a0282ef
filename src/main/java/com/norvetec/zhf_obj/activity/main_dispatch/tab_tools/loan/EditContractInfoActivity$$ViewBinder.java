/*
 * Fills an EditContractInfoActivity's view fields from its layout, routes clicks on nine of those
 * views to the activity, and later undoes both. bind creates an InnerUnbinder whose constructor
 * looks up every view by id in the source through the Finder, assigns it to the matching field on
 * the target, and for each clickable view keeps its own reference and installs a listener that
 * forwards to target.onViewClicked. unbind reverses this: it nulls the seventeen target fields,
 * detaches the nine listeners, then drops the target, so a second call fails.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class EditContractInfoActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.EditContractInfoActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder,
                         T target, Object source) {
        // All lookups run eagerly in the InnerUnbinder constructor, so a required view missing
        // from the layout makes bind fail at once rather than later on use.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.EditContractInfoActivity>
            implements Unbinder {
        /**
         * Set in the constructor and nulled at the end of unbind; a null value is what marks the
         * bindings as already cleared.
         */
        protected T target;

        /**
         * These nine View references are held here as well as in the target's fields so unbind can
         * still reach each view to remove its listener after the target fields are nulled.
         */
        private View tvContractTypeView;
        private View tvCustomerView;
        private View tvHasRefereeView;
        private View tvNoRefereeView;
        private View tvRefereeView;
        private View tvAdviserView;
        private View tvAfterSalesView;
        private View tvDealDateView;
        private View submitView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType looks up and casts in one call; it is used for views that
            // only need a field and no click handler.
            target.mTvContractNumber = finder.findRequiredViewAsType(source, R.id.tv_contract_number, "field 'mTvContractNumber'", TextView.class);
            View view;
            // Clickable views are looked up as a plain View first, because that same object is
            // both cast into the target field and kept in tvContractTypeView for the listener.
            view = finder.findRequiredView(source, R.id.tv_contract_type, "field 'mTvContractType' and method 'onViewClicked'");
            target.mTvContractType = finder.castView(view, R.id.tv_contract_type, "field 'mTvContractType'");
            tvContractTypeView = view;
            // The debouncing listener drops rapid repeat taps, so one burst of taps reaches the
            // activity only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // Every clickable view forwards to this same onViewClicked with the tapped
                    // view, so the activity must tell the sources apart from the view it receives,
                    // for example by its id.
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_customer, "field 'mTvCustomer' and method 'onViewClicked'");
            target.mTvCustomer = finder.castView(view, R.id.tv_customer, "field 'mTvCustomer'");
            tvCustomerView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.mEtCustomerName = finder.findRequiredViewAsType(source, R.id.et_customer_name, "field 'mEtCustomerName'", EditText.class);
            target.mEtCustomerTel = finder.findRequiredViewAsType(source, R.id.et_customer_tel, "field 'mEtCustomerTel'", EditText.class);
            target.mEtCustomerIdcard = finder.findRequiredViewAsType(source, R.id.et_customer_idcard, "field 'mEtCustomerIdcard'", EditText.class);
            // The money field is cast to DotReservedTwoEditText rather than EditText, so the
            // layout must declare that exact type at this id or the cast fails during binding.
            target.mEtMoney = finder.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", com.norvetec.zhf_obj.util.DotReservedTwoEditText.class);
            target.mEtSubjectMatter = finder.findRequiredViewAsType(source, R.id.et_subject_matter, "field 'mEtSubjectMatter'", EditText.class);
            view = finder.findRequiredView(source, R.id.tv_has_referee, "field 'mTvHasReferee' and method 'onViewClicked'");
            target.mTvHasReferee = finder.castView(view, R.id.tv_has_referee, "field 'mTvHasReferee'");
            tvHasRefereeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_no_referee, "field 'mTvNoReferee' and method 'onViewClicked'");
            target.mTvNoReferee = finder.castView(view, R.id.tv_no_referee, "field 'mTvNoReferee'");
            tvNoRefereeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_referee, "field 'mTvReferee' and method 'onViewClicked'");
            target.mTvReferee = finder.castView(view, R.id.tv_referee, "field 'mTvReferee'");
            tvRefereeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // The referee container gets a field only; taps on it are not routed to the activity.
            target.mLlReferee = finder.findRequiredViewAsType(source, R.id.ll_referee, "field 'mLlReferee'", LinearLayout.class);
            view = finder.findRequiredView(source, R.id.tv_adviser, "field 'mTvAdviser' and method 'onViewClicked'");
            target.mTvAdviser = finder.castView(view, R.id.tv_adviser, "field 'mTvAdviser'");
            tvAdviserView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_after_sales, "field 'mTvAfterSales' and method 'onViewClicked'");
            target.mTvAfterSales = finder.castView(view, R.id.tv_after_sales, "field 'mTvAfterSales'");
            tvAfterSalesView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // Bound with the same DotReservedTwoEditText type as mEtMoney, with the same layout
            // requirement.
            target.mEtCommissionReceivable = finder.findRequiredViewAsType(source, R.id.et_commission_receivable, "field 'mEtCommissionReceivable'", com.norvetec.zhf_obj.util.DotReservedTwoEditText.class);
            view = finder.findRequiredView(source, R.id.tv_deal_date, "field 'mTvDealDate' and method 'onViewClicked'");
            target.mTvDealDate = finder.castView(view, R.id.tv_deal_date, "field 'mTvDealDate'");
            tvDealDateView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // The submit view shares the single onViewClicked handler with the other eight
            // clickable views.
            view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
            target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
            submitView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }

        @Override
        public void unbind() {
            // The local copy is checked for null so unbind works only once; calling it again after
            // bindings were cleared throws IllegalStateException.
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            // Nulling every bound field stops the activity from holding views after unbinding; any
            // activity code that reads these fields afterwards will see null.
            target.mTvContractNumber = null;
            target.mTvContractType = null;
            target.mTvCustomer = null;
            target.mEtCustomerName = null;
            target.mEtCustomerTel = null;
            target.mEtCustomerIdcard = null;
            target.mEtMoney = null;
            target.mEtSubjectMatter = null;
            target.mTvHasReferee = null;
            target.mTvNoReferee = null;
            target.mTvReferee = null;
            target.mLlReferee = null;
            target.mTvAdviser = null;
            target.mTvAfterSales = null;
            target.mEtCommissionReceivable = null;
            target.mTvDealDate = null;
            target.mSubmit = null;

            // Each anonymous listener captured the target from the constructor, so detaching it
            // here is what stops the views from keeping the activity reachable; it relies on the
            // kept references because the target fields are already null.
            tvContractTypeView.setOnClickListener(null);
            tvContractTypeView = null;
            tvCustomerView.setOnClickListener(null);
            tvCustomerView = null;
            tvHasRefereeView.setOnClickListener(null);
            tvHasRefereeView = null;
            tvNoRefereeView.setOnClickListener(null);
            tvNoRefereeView = null;
            tvRefereeView.setOnClickListener(null);
            tvRefereeView = null;
            tvAdviserView.setOnClickListener(null);
            tvAdviserView = null;
            tvAfterSalesView.setOnClickListener(null);
            tvAfterSalesView = null;
            tvDealDateView.setOnClickListener(null);
            tvDealDateView = null;
            submitView.setOnClickListener(null);
            submitView = null;


            // Cleared last so that, once unbind finishes, the check at the top rejects any further
            // call.
            this.target = null;
        }
    }
}
