/*
 * Opens the personal report chart through its start() with TYPE_PERSONE and reads the bars back
 * from the BarChart's data. The chart holds three data sets, new houses, second-hand and the
 * total. Only the total set's values are compared, first for the weekly view and then, after the
 * tab1 button is checked, for the monthly view.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_form;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.RadioButton;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The personal report chart (no screen of the present code opens it; started as its start() does). */
@RunWith(RobolectricTestRunner.class)
public class PersonalReportFormTest {
    /**
     * Signs the test in; idle() lets the monthly data load after the tab changes.
     */
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void theWeeksBarsThenTheMonthsOldestFirst() throws Throwable {
        // A bare activity built and set up by Robolectric acts as the caller of start().
        PersonalReportFormActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), PersonalReportFormActivity.TYPE_PERSONE);
        PersonalReportFormActivity report = Screens.open(signedIn, Screens.next());
        BarChart chart = (BarChart) report.findViewById(R.id.chart);
        assertEquals(Arrays.asList("新房", "二手房", "总业绩"), labels(chart));
        // The weekly view draws five total bars.
        assertEquals(Arrays.asList(20000f, 15000f, 22000f, 15000f, 2600f), totals(chart));

        // the months come newest first and are drawn oldest first
        ((RadioButton) report.findViewById(R.id.tab1)).setChecked(true);
        // Checking the button alone starts the reload; idle() lets it finish before the bars are
        // read.
        signedIn.idle();
        // Three months, oldest first: 38000, then 72000, then 74600.
        assertEquals(Arrays.asList(38000f, 72000f, 74600f), totals(chart));
    }

    /**
     * Reads the label of every data set in drawing order.
     */
    private static List<String> labels(BarChart chart) {
        List<String> labels = new ArrayList<>();
        for (BarDataSet set : chart.getBarData().getDataSets()) {
            labels.add(set.getLabel());
        }
        return labels;
    }

    /**
     * Reads the y values of data set 2, the 总业绩 set going by the label order asserted above.
     */
    private static List<Float> totals(BarChart chart) {
        List<Float> totals = new ArrayList<>();
        for (BarEntry entry : chart.getBarData().getDataSets().get(2).getValues()) {
            totals.add(entry.getY());
        }
        return totals;
    }
}
