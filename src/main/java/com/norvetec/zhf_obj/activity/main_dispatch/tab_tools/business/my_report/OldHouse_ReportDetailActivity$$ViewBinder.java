/*
 * Binds the seventeen views of OldHouse_ReportDetailActivity to its fields and clears them again.
 * bind hands the finder, the activity and the view source to an InnerUnbinder, whose constructor
 * does every lookup at once. The returned Unbinder keeps the activity until unbind sets each field
 * back to null. Field names and view ids must stay in step with the activity's @BindView
 * declarations and with the layout being searched.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * The type bound lets one binder serve the activity or any subclass, because the fields are set
 * through the members that OldHouse_ReportDetailActivity declares.
 */
public class OldHouse_ReportDetailActivity$$ViewBinder<T extends OldHouse_ReportDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Apart from building the unbinder, no work happens here; the caller keeps the returned
        // object so it can undo the bindings later.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends OldHouse_ReportDetailActivity> implements Unbinder {
        /**
         * Holds the bound activity; a null value marks the bindings as already cleared.
         */
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // Each lookup is required: if the id is not in source, or the view is not of the given
            // class, the Finder fails with the quoted field description. A layout edit that drops
            // one of these ids therefore breaks binding as a whole instead of leaving one field
            // null.
            target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_old_house_name, "field 'mTvName'", TextView.class);
            target.mTvHouseAgent = finder.findRequiredViewAsType(source, R.id.tv_house_agent, "field 'mTvHouseAgent'", TextView.class);
            target.mTvCustomerAgent = finder.findRequiredViewAsType(source, R.id.tv_customer_agent, "field 'mTvCustomerAgent'", TextView.class);
            target.mTvSignAddress = finder.findRequiredViewAsType(source, R.id.tv_sign_address, "field 'mTvSignAddress'", TextView.class);
            target.mTvSignTime = finder.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'mTvSignTime'", TextView.class);
            target.mTvReportTime = finder.findRequiredViewAsType(source, R.id.tv_report_date, "field 'mTvReportTime'", TextView.class);
            target.mTvRemark = finder.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemark'", TextView.class);
            target.mTvTransactionPrice = finder.findRequiredViewAsType(source, R.id.tv_transaction_price, "field 'mTvTransactionPrice'", TextView.class);
            target.mIvStatus = finder.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
            target.mTvCreateName = finder.findRequiredViewAsType(source, R.id.tv_create_name, "field 'mTvCreateName'", TextView.class);
            target.mTvCreateTime = finder.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
            target.mIvConfirmStatus = finder.findRequiredViewAsType(source, R.id.iv_confirm_status, "field 'mIvConfirmStatus'", ImageView.class);
            target.mTvConfirmName = finder.findRequiredViewAsType(source, R.id.tv_confirm_name, "field 'mTvConfirmName'", TextView.class);
            target.mTvConfirmTitle = finder.findRequiredViewAsType(source, R.id.tv_confirm_title, "field 'mTvConfirmTitle'", TextView.class);
            target.mTvConfirmTime = finder.findRequiredViewAsType(source, R.id.tv_confirm_time, "field 'mTvConfirmTime'", TextView.class);
            target.mTvConfirmRemark = finder.findRequiredViewAsType(source, R.id.tv_confirm_remark, "field 'mTvConfirmRemark'", TextView.class);
            target.mBtConfirm = finder.findRequiredViewAsType(source, R.id.bt_confirm, "field 'mBtConfirm'", Button.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second call to unbind throws here instead of doing nothing.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Nulling each field drops the activity's references to the view tree, so the activity
            // no longer holds it after unbinding.
            target.mTvName = null;
            target.mTvHouseAgent = null;
            target.mTvCustomerAgent = null;
            target.mTvSignAddress = null;
            target.mTvSignTime = null;
            target.mTvReportTime = null;
            target.mTvRemark = null;
            target.mTvTransactionPrice = null;
            target.mIvStatus = null;
            target.mTvCreateName = null;
            target.mTvCreateTime = null;
            target.mIvConfirmStatus = null;
            target.mTvConfirmName = null;
            target.mTvConfirmTitle = null;
            target.mTvConfirmTime = null;
            target.mTvConfirmRemark = null;
            target.mBtConfirm = null;
            // Clearing target is what makes the guard above throw on any later call.
            this.target = null;
        }
    }
}
