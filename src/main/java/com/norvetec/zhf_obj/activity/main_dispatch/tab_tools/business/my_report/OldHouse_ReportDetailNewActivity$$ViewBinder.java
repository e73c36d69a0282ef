/*
 * Binds the eleven views of OldHouse_ReportDetailNewActivity to its fields, including the reporter
 * RecyclerView, and clears them again. bind creates an InnerUnbinder whose constructor does every
 * lookup at once. unbind later sets each field to null and then lets go of the target. Ids and
 * field names must match the activity's @BindView declarations and the layout it sets before
 * binding.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class OldHouse_ReportDetailNewActivity$$ViewBinder<T extends OldHouse_ReportDetailNewActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The returned Unbinder is the only handle for clearing these bindings later.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends OldHouse_ReportDetailNewActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // Every lookup is required, so a missing or wrongly typed view fails the whole bind
            // with the quoted field description.
            target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
            target.mTvSignType = finder.findRequiredViewAsType(source, R.id.tv_sign_type, "field 'mTvSignType'", TextView.class);
            target.mTvPropertyAddress = finder.findRequiredViewAsType(source, R.id.tv_property_address, "field 'mTvPropertyAddress'", TextView.class);
            target.mTvHouseAgent = finder.findRequiredViewAsType(source, R.id.tv_house_agent, "field 'mTvHouseAgent'", TextView.class);
            target.mTvCustomerAgent = finder.findRequiredViewAsType(source, R.id.tv_customer_agent, "field 'mTvCustomerAgent'", TextView.class);
            target.mTvContractManager = finder.findRequiredViewAsType(source, R.id.tv_contract_manager, "field 'mTvContractManager'", TextView.class);
            target.mTvTransactionPrice = finder.findRequiredViewAsType(source, R.id.tv_transaction_price, "field 'mTvTransactionPrice'", TextView.class);
            target.mTvSignTime = finder.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'mTvSignTime'", TextView.class);
            target.mTvSignAddress = finder.findRequiredViewAsType(source, R.id.tv_sign_address, "field 'mTvSignAddress'", TextView.class);
            target.mTvRemarks = finder.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
            // The only view here that is not a TextView; binding it as a RecyclerView lets setData
            // attach its adapter and layout manager directly.
            target.mRvReporter = finder.findRequiredViewAsType(source, R.id.rv_reporter, "field 'mRvReporter'", RecyclerView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // This guard makes a repeated unbind throw instead of passing silently.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.mTvName = null;
            target.mTvSignType = null;
            target.mTvPropertyAddress = null;
            target.mTvHouseAgent = null;
            target.mTvCustomerAgent = null;
            target.mTvContractManager = null;
            target.mTvTransactionPrice = null;
            target.mTvSignTime = null;
            target.mTvSignAddress = null;
            target.mTvRemarks = null;
            target.mRvReporter = null;
            // Nulling target is what makes the guard above throw on the next call.
            this.target = null;
        }
    }
}
