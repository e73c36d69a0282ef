/*
 * Binds the views of a DailyReportActivity layout to the activity's fields and later releases
 * them. bind hands the work to InnerUnbinder, whose constructor looks up every view from source
 * and stores it on the target. Three views, the date text and the back and more views, get click
 * listeners that all call the same target.onViewClicked. unbind is the reverse step: it nulls the
 * same fields, detaches those three listeners and clears the target. It may run only once per
 * bind, because a second call throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * bind keeps no state of its own. All lookups run inside the InnerUnbinder constructor, so the
 * returned Unbinder is the only handle for undoing this binding.
 */
public class DailyReportActivity$$ViewBinder<T extends DailyReportActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target and the three views that carry listeners. unbind needs those views again to
     * remove the listeners, and no target field exists for the back and more views.
     */
    protected static class InnerUnbinder<T extends DailyReportActivity> implements Unbinder {
        protected T target;

        private View view2131755338;

        private View view2131755387;

        private View view2131755390;

        /**
         * Every lookup is required, so a view that is missing or of the wrong class makes
         * ButterKnife fail with an exception whose text is the description string given here.
         * Binding stops at the first such view, and later fields stay unset.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.mRvTitle = finder.findRequiredViewAsType(source, R.id.rv_title, "field 'mRvTitle'", RecyclerView.class);
            target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
            target.mRlDepartment = finder.findRequiredViewAsType(source, R.id.rl_department, "field 'mRlDepartment'", RelativeLayout.class);
            target.mRvDepartment = finder.findRequiredViewAsType(source, R.id.rv_department, "field 'mRvDepartment'", RecyclerView.class);
            // The date view is fetched with findRequiredView and then cast separately because the
            // same View object serves as both the mTvDate field and the listener host. Its
            // description names both uses.
            View view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
            target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
            // Kept in a field so unbind can later clear this view's listener.
            view2131755338 = view;
            // DebouncingOnClickListener swallows repeat clicks that come in quick succession and
            // passes only the first one to doClick.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // All three listeners call one method, so onViewClicked must tell the views
                    // apart by the p0 it receives.
                    target.onViewClicked(p0);
                }
            });
            target.mWvAgrNum = finder.findRequiredViewAsType(source, R.id.wv_agr_num, "field 'mWvAgrNum'", WebView.class);
            target.mTvAgrNumSubtitle = finder.findRequiredViewAsType(source, R.id.tv_agr_num_subtitle, "field 'mTvAgrNumSubtitle'", TextView.class);
            target.mWvActualCommission = finder.findRequiredViewAsType(source, R.id.wv_actual_commission, "field 'mWvActualCommission'", WebView.class);
            target.mTvActualCommissionSubtitle = finder.findRequiredViewAsType(source, R.id.tv_actual_commission_subtitle, "field 'mTvActualCommissionSubtitle'", TextView.class);
            target.mTvNewHouseAgrNum = finder.findRequiredViewAsType(source, R.id.tv_new_house_agr_num, "field 'mTvNewHouseAgrNum'", TextView.class);
            target.mTvNewHouseContractCommission = finder.findRequiredViewAsType(source, R.id.tv_new_house_contract_commission, "field 'mTvNewHouseContractCommission'", TextView.class);
            target.mTvNewHouseActualCommission = finder.findRequiredViewAsType(source, R.id.tv_new_house_actual_commission, "field 'mTvNewHouseActualCommission'", TextView.class);
            target.mLlNewHouse = finder.findRequiredViewAsType(source, R.id.ll_new_house, "field 'mLlNewHouse'", LinearLayout.class);
            target.mTvOldHouseAgrNumTotal = finder.findRequiredViewAsType(source, R.id.tv_old_house_agr_num_total, "field 'mTvOldHouseAgrNumTotal'", TextView.class);
            target.mTvOldHouseAgrNumRent = finder.findRequiredViewAsType(source, R.id.tv_old_house_agr_num_rent, "field 'mTvOldHouseAgrNumRent'", TextView.class);
            target.mTvOldHouseAgrNumSale = finder.findRequiredViewAsType(source, R.id.tv_old_house_agr_num_sale, "field 'mTvOldHouseAgrNumSale'", TextView.class);
            target.mTvOldHouseAgrNumAgent = finder.findRequiredViewAsType(source, R.id.tv_old_house_agr_num_agent, "field 'mTvOldHouseAgrNumAgent'", TextView.class);
            target.mTvOldHouseContractCommissionTotal = finder.findRequiredViewAsType(source, R.id.tv_old_house_contract_commission_total, "field 'mTvOldHouseContractCommissionTotal'", TextView.class);
            target.mTvOldHouseContractCommissionRent = finder.findRequiredViewAsType(source, R.id.tv_old_house_contract_commission_rent, "field 'mTvOldHouseContractCommissionRent'", TextView.class);
            target.mTvOldHouseContractCommissionSale = finder.findRequiredViewAsType(source, R.id.tv_old_house_contract_commission_sale, "field 'mTvOldHouseContractCommissionSale'", TextView.class);
            target.mTvOldHouseContractCommissionAgent = finder.findRequiredViewAsType(source, R.id.tv_old_house_contract_commission_agent, "field 'mTvOldHouseContractCommissionAgent'", TextView.class);
            target.mTvOldHouseActualCommissionTotal = finder.findRequiredViewAsType(source, R.id.tv_old_house_actual_commission_total, "field 'mTvOldHouseActualCommissionTotal'", TextView.class);
            target.mTvOldHouseActualCommissionRent = finder.findRequiredViewAsType(source, R.id.tv_old_house_actual_commission_rent, "field 'mTvOldHouseActualCommissionRent'", TextView.class);
            target.mTvOldHouseActualCommissionSale = finder.findRequiredViewAsType(source, R.id.tv_old_house_actual_commission_sale, "field 'mTvOldHouseActualCommissionSale'", TextView.class);
            target.mTvOldHouseActualCommissionAgent = finder.findRequiredViewAsType(source, R.id.tv_old_house_actual_commission_agent, "field 'mTvOldHouseActualCommissionAgent'", TextView.class);
            target.mLlOldHouse = finder.findRequiredViewAsType(source, R.id.ll_old_house, "field 'mLlOldHouse'", LinearLayout.class);
            // The back view has no target field, only a listener. The local variable view is
            // reused for it, and the only reference kept is the one saved just below.
            view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
            view2131755387 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // The more view is handled like the back view: no field is set, and its reference is
            // kept only for unbind.
            view = finder.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
            view2131755390 = view;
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
            // A cleared target marks bindings that are already released. A second unbind therefore
            // fails here with a clear message instead of a NullPointerException further down.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling each field drops the activity's references to its views. Code in the
            // activity that reads these fields after unbind sees null.
            target.mRvTitle = null;
            target.mTabs = null;
            target.mRlDepartment = null;
            target.mRvDepartment = null;
            target.mTvDate = null;
            target.mWvAgrNum = null;
            target.mTvAgrNumSubtitle = null;
            target.mWvActualCommission = null;
            target.mTvActualCommissionSubtitle = null;
            target.mTvNewHouseAgrNum = null;
            target.mTvNewHouseContractCommission = null;
            target.mTvNewHouseActualCommission = null;
            target.mLlNewHouse = null;
            target.mTvOldHouseAgrNumTotal = null;
            target.mTvOldHouseAgrNumRent = null;
            target.mTvOldHouseAgrNumSale = null;
            target.mTvOldHouseAgrNumAgent = null;
            target.mTvOldHouseContractCommissionTotal = null;
            target.mTvOldHouseContractCommissionRent = null;
            target.mTvOldHouseContractCommissionSale = null;
            target.mTvOldHouseContractCommissionAgent = null;
            target.mTvOldHouseActualCommissionTotal = null;
            target.mTvOldHouseActualCommissionRent = null;
            target.mTvOldHouseActualCommissionSale = null;
            target.mTvOldHouseActualCommissionAgent = null;
            target.mLlOldHouse = null;

            // The listener is detached before the reference is dropped, since the reference is
            // needed to reach the view. Reversing the two steps would throw a
            // NullPointerException.
            view2131755338.setOnClickListener(null);
            view2131755338 = null;
            view2131755387.setOnClickListener(null);
            view2131755387 = null;
            view2131755390.setOnClickListener(null);
            view2131755390 = null;

            // Cleared last, so the guard above rejects any later unbind call.
            this.target = null;
        }
    }
}
