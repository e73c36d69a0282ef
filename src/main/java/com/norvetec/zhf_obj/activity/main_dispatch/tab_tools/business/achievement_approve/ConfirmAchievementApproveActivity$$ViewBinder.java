/*
 * Binds the widgets of a contract-achievement approval screen to fields of a
 * ConfirmAchievementApproveActivity instance, then releases them later. bind creates an
 * InnerUnbinder, whose constructor looks up every view by resource id in the given source and
 * stores it in the matching target field. It also wires the submit button to the activity's
 * onViewClicked. The returned Unbinder is the only state shared between the two phases: unbind
 * nulls the same fields and detaches the listener, and it may run only once per bind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.RoundTextView;
import com.github.mikephil.charting.charts.PieChart;
import com.norvetec.zhf_obj.R;

/**
 * The type parameter lets subclasses of the activity reuse this binder, because only fields
 * declared on the activity are touched.
 */
public class ConfirmAchievementApproveActivity$$ViewBinder<T extends ConfirmAchievementApproveActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target and the submit view between bind and unbind; a null target marks the
     * bindings as already cleared.
     */
    protected static class InnerUnbinder<T extends ConfirmAchievementApproveActivity> implements Unbinder {
        protected T target;
        /**
         * Kept so unbind can remove the click listener without looking the view up again.
         */
        private View btSubmitView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup is required: a missing id or a view of another class stops binding with
            // an error that includes the quoted field description.
            target.ivCode = finder.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
            target.tvCode = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
            target.tvBaseHtCode = finder.findRequiredViewAsType(source, R.id.tv_hetong_code, "field 'tvBaseHtCode'", TextView.class);
            target.tvBaseHtDate = finder.findRequiredViewAsType(source, R.id.tv_ht_date, "field 'tvBaseHtDate'", TextView.class);
            // The status label is requested as RoundTextView, so the layout must use that widget
            // for tv_status and not a plain TextView.
            target.tvBaseStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvBaseStatus'", RoundTextView.class);
            target.tvBaseHtAddress = finder.findRequiredViewAsType(source, R.id.tv_ht_address, "field 'tvBaseHtAddress'", TextView.class);
            target.tvBaseHtPrice = finder.findRequiredViewAsType(source, R.id.tv_ht_price, "field 'tvBaseHtPrice'", TextView.class);
            target.tvBaseHtNote = finder.findRequiredViewAsType(source, R.id.tv_ht_note, "field 'tvBaseHtNote'", TextView.class);
            target.llBaseinfo = finder.findRequiredViewAsType(source, R.id.ll_baseinfo, "field 'llBaseinfo'", LinearLayout.class);
            target.tvSeller = finder.findRequiredViewAsType(source, R.id.tv_seller, "field 'tvSeller'", TextView.class);
            target.tvSellerTotal = finder.findRequiredViewAsType(source, R.id.tv_seller_total, "field 'tvSellerTotal'", TextView.class);
            target.tvSellerFactTotal = finder.findRequiredViewAsType(source, R.id.tv_seller_fact_total, "field 'tvSellerFactTotal'", TextView.class);
            target.tvSellerShouldTotal = finder.findRequiredViewAsType(source, R.id.tv_seller_should_total, "field 'tvSellerShouldTotal'", TextView.class);
            target.tvSellerDate = finder.findRequiredViewAsType(source, R.id.tv_seller_date, "field 'tvSellerDate'", TextView.class);
            target.tvHourseCode = finder.findRequiredViewAsType(source, R.id.tv_hourse_code, "field 'tvHourseCode'", TextView.class);
            target.tvSellerAdviser = finder.findRequiredViewAsType(source, R.id.tv_seller_adviser, "field 'tvSellerAdviser'", TextView.class);
            target.tvBuyer = finder.findRequiredViewAsType(source, R.id.tv_buyer, "field 'tvBuyer'", TextView.class);
            target.tvBuyerExtraMoney = finder.findRequiredViewAsType(source, R.id.tv_buyer_extra_money, "field 'tvBuyerExtraMoney'", TextView.class);
            target.tvBuyerTotal = finder.findRequiredViewAsType(source, R.id.tv_buyer_total, "field 'tvBuyerTotal'", TextView.class);
            target.tvBuyerFactTotal = finder.findRequiredViewAsType(source, R.id.tv_buyer_fact_total, "field 'tvBuyerFactTotal'", TextView.class);
            target.tvBuyerShouldTotal = finder.findRequiredViewAsType(source, R.id.tv_buyer_should_total, "field 'tvBuyerShouldTotal'", TextView.class);
            target.tvBuyerDate = finder.findRequiredViewAsType(source, R.id.tv_buyer_date, "field 'tvBuyerDate'", TextView.class);
            target.tvBuyerCode = finder.findRequiredViewAsType(source, R.id.tv_buyer_code, "field 'tvBuyerCode'", TextView.class);
            target.tvBuyerAdviser = finder.findRequiredViewAsType(source, R.id.tv_buyer_adviser, "field 'tvBuyerAdviser'", TextView.class);
            target.pieChart = finder.findRequiredViewAsType(source, R.id.consume_pie_chart, "field 'pieChart'", PieChart.class);
            target.llList = finder.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
            target.ll_list_debit = finder.findRequiredViewAsType(source, R.id.ll_list_debit, "field 'll_list_debit'", LinearLayout.class);
            View view;
            // The button is fetched once as a plain View so the same instance can both fill the
            // field and receive the listener.
            view = finder.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'onViewClicked'");
            target.bt_submit = finder.castView(view, R.id.bt_submit, "field 'bt_submit'");
            btSubmitView = view;
            // The debouncing listener ignores repeat taps that arrive before the first click has
            // finished dispatching, so one double tap submits only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // This uses the constructor's target parameter, so the listener keeps a
                    // reference to the activity until unbind clears it.
                    target.onViewClicked();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Calling unbind a second time fails here, because the last step of the first call
            // cleared this.target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling every bound field keeps the activity from holding views after unbind; code
            // that reads them later must check for null.
            target.ivCode = null;
            target.tvCode = null;
            target.tvBaseHtCode = null;
            target.tvBaseHtDate = null;
            target.tvBaseStatus = null;
            target.tvBaseHtAddress = null;
            target.tvBaseHtPrice = null;
            target.tvBaseHtNote = null;
            target.llBaseinfo = null;
            target.tvSeller = null;
            target.tvSellerTotal = null;
            target.tvSellerFactTotal = null;
            target.tvSellerShouldTotal = null;
            target.tvSellerDate = null;
            target.tvHourseCode = null;
            target.tvSellerAdviser = null;
            target.tvBuyer = null;
            target.tvBuyerExtraMoney = null;
            target.tvBuyerTotal = null;
            target.tvBuyerFactTotal = null;
            target.tvBuyerShouldTotal = null;
            target.tvBuyerDate = null;
            target.tvBuyerCode = null;
            target.tvBuyerAdviser = null;
            target.pieChart = null;
            target.llList = null;
            target.ll_list_debit = null;
            target.bt_submit = null;

            // Removing the listener also drops the activity reference captured by the anonymous
            // class above.
            btSubmitView.setOnClickListener(null);
            btSubmitView = null;
            this.target = null;
        }
    }
}
