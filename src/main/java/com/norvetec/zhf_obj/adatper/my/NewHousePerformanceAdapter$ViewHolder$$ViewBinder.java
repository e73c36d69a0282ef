/*
 * Binds the thirteen TextView fields of a NewHousePerformanceAdapter.ViewHolder to views found by
 * id in a source, and clears them again later. bind passes the target, finder and source to
 * InnerUnbinder. Its constructor does every lookup at once and keeps the target. unbind nulls the
 * same fields and then drops the target, so it can run only once. Each lookup is required and
 * typed, so a missing id or a view of another class fails during binding rather than later, when
 * the adapter sets text.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class NewHousePerformanceAdapter$ViewHolder$$ViewBinder<T extends NewHousePerformanceAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bound target so unbind can reach its fields later; a null target marks the
     * bindings as already cleared.
     */
    protected static class InnerUnbinder<T extends NewHousePerformanceAdapter.ViewHolder> implements Unbinder {
        protected T target;


        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;


            // The description string names the field in the error ButterKnife raises when the id
            // is absent or the view has the wrong class.
            target.orderNo = finder.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView .class);
            target.houseName = finder.findRequiredViewAsType(source, R.id.house_name, "field 'houseName'", TextView .class);
            target.customerName = finder.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", TextView .class);
            target.dealArea = finder.findRequiredViewAsType(source, R.id.deal_area, "field 'dealArea'", TextView .class);
            target.department = finder.findRequiredViewAsType(source, R.id.department, "field 'department'", TextView .class);
            target.houseNum = finder.findRequiredViewAsType(source, R.id.house_num, "field 'houseNum'", TextView .class);
            target.dealMoney = finder.findRequiredViewAsType(source, R.id.deal_money, "field 'dealMoney'", TextView .class);
            target.dealMoney1 = finder.findRequiredViewAsType(source, R.id.deal_money1, "field 'dealMoney1'", TextView .class);
            target.dealData = finder.findRequiredViewAsType(source, R.id.deal_data, "field 'dealData'", TextView .class);
            // dealData1 takes the view with id deal_area1, the same id its @BindView in
            // NewHousePerformanceAdapter gives, so changing one side without the other would bind
            // a different view.
            target.dealData1 = finder.findRequiredViewAsType(source, R.id.deal_area1, "field 'dealData1'", TextView .class);
            target.performance1 = finder.findRequiredViewAsType(source, R.id.performance1, "field 'performance1'", TextView .class);
            target.performance2 = finder.findRequiredViewAsType(source, R.id.performance2, "field 'performance2'", TextView .class);
            target.performance3 = finder.findRequiredViewAsType(source, R.id.performance3, "field 'performance3'", TextView .class);

        }

        @Override public void unbind() {
            T target = this.target;
            // unbind is one-shot: the target is nulled at the end, so a second call reaches this
            // check and throws instead of clearing fields twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.orderNo = null;
            target.houseName = null;
            target.customerName = null;
            target.dealArea = null;
            target.department = null;
            target.houseNum = null;
            target.dealMoney = null;
            target.dealMoney1 = null;
            target.dealData = null;
            target.dealData1 = null;
            target.performance1 = null;
            target.performance2 = null;
            target.performance3 = null;


            // Dropping the reference marks this unbinder as used, which the null check above
            // relies on.
            this.target = null;
        }
    }
}
