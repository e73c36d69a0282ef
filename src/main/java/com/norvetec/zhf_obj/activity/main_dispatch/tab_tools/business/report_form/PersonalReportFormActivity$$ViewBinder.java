/*
 * Binds the six annotated views of PersonalReportFormActivity and later clears them. bind hands
 * back an InnerUnbinder whose constructor looks up every view in the source through the Finder.
 * Its unbind nulls the same six fields and then its own target reference. A binding can therefore
 * be cleared only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_form;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.github.mikephil.charting.charts.BarChart;
import com.norvetec.zhf_obj.R;

public class PersonalReportFormActivity$$ViewBinder<T extends PersonalReportFormActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The returned Unbinder holds the activity until its unbind is called.
        return new PersonalReportFormActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_form.PersonalReportFormActivity> implements Unbinder {

        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup fails through the Finder when the id is missing or the view is of
            // another type. The quoted field name is the text that failure reports.
            target.mTab1 = finder.findRequiredViewAsType(source, R.id.tab1, "field 'mTab1'", RadioButton.class);
            target.mTab2 = finder.findRequiredViewAsType(source, R.id.tab2, "field 'mTab2'", RadioButton.class);
            target.mTab3 = finder.findRequiredViewAsType(source, R.id.tab3, "field 'mTab3'", RadioButton.class);
            target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
            target.mChart = finder.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", BarChart.class);
            target.mSwtichTitle = finder.findRequiredViewAsType(source, R.id.swtichTitle, "field 'mSwtichTitle'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second call finds target already null and throws, so each binding is cleared at
            // most once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mTab1 = null;
            target.mTab2 = null;
            target.mTab3 = null;
            target.mRadioGroup = null;
            target.mChart = null;
            target.mSwtichTitle = null;

            // Clearing this reference is what marks the binding as cleared for the check above.
            this.target = null;
        }
    }
}
