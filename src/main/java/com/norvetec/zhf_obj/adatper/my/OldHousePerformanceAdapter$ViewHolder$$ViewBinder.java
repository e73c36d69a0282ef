/*
 * Binds the nine TextView fields of OldHousePerformanceAdapter.ViewHolder to views found by id,
 * and clears them again. bind passes the target, finder and source to InnerUnbinder. Its
 * constructor performs all the lookups at once and keeps the target. unbind nulls the same nine
 * fields and then the target, so it works only once and a repeated call throws. Each lookup is
 * required and typed, so a missing or wrongly typed view fails during binding.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class OldHousePerformanceAdapter$ViewHolder$$ViewBinder<T extends OldHousePerformanceAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends OldHousePerformanceAdapter.ViewHolder> implements Unbinder {
        protected T target;


        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;


            target.houseName = finder.findRequiredViewAsType(source, R.id.house_name, "field 'houseName'", TextView .class);
            target.houseType = finder.findRequiredViewAsType(source, R.id.house_type, "field 'houseType'", TextView .class);
            target.customerName = finder.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", TextView .class);
            // departmentName is looked up by the id department; the description string carries the
            // field name, not the id, so errors name the field.
            target.departmentName = finder.findRequiredViewAsType(source, R.id.department, "field 'departmentName'", TextView .class);
            target.dealMoney = finder.findRequiredViewAsType(source, R.id.deal_money, "field 'dealMoney'", TextView .class);
            target.dealData = finder.findRequiredViewAsType(source, R.id.deal_data, "field 'dealData'", TextView .class);
            target.performance1 = finder.findRequiredViewAsType(source, R.id.performance1, "field 'performance1'", TextView .class);
            target.performance2 = finder.findRequiredViewAsType(source, R.id.performance2, "field 'performance2'", TextView .class);
            target.performance3 = finder.findRequiredViewAsType(source, R.id.performance3, "field 'performance3'", TextView .class);

        }

        @Override public void unbind() {
            T target = this.target;
            // One-shot guard: the target is nulled at the end of unbind, so calling it again
            // throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.houseName = null;
            target.houseType = null;
            target.customerName = null;
            target.departmentName = null;
            target.dealMoney = null;
            target.dealData = null;
            target.performance1 = null;
            target.performance2 = null;
            target.performance3 = null;


            // Clearing the target is what makes the guard above fire on a second call.
            this.target = null;
        }
    }
}
