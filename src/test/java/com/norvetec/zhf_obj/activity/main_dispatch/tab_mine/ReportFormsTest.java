/*
 * Opens the business data screen and checks four things once loading has settled: the item counts
 * of its three RecyclerViews, the rank text, and that tapping the ranking entry starts the
 * department rank screen. The counts come straight from each adapter, so they include items that
 * are not laid out on screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.TotalDepartmentRankActivity;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My business data (menu myData): new- and second-hand counts, commission and the department rank. */
@RunWith(RobolectricTestRunner.class)
public class ReportFormsTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void theCountsCommissionAndRankShowAndTheRankOpensTheRanking() throws Throwable {
        ReportFormsActivity data = Robolectric.buildActivity(ReportFormsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportFormsActivity.class)).setup().get();
        // Without this idle the adapters would be read before the data has been processed.
        signedIn.idle();
        assertEquals(5, count(data, R.id.recyclerView_new));  // 已报备 … 已签约
        assertEquals(11, count(data, R.id.recyclerView_old)); // 房源数 … 客跟
        assertEquals(3, count(data, R.id.rv_commission));     // 签约, 实收, 可结
        // The rank is compared as the text "2", not as a number.
        assertEquals("2", ((TextView) data.findViewById(R.id.rank)).getText().toString());

        data.findViewById(R.id.ranking).performClick();
        // Only the started intent is checked; the ranking screen itself is never built.
        Intent ranking = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TotalDepartmentRankActivity.class.getName(), ranking.getComponent().getClassName());
    }

    /**
     * Assumes the view with the given id is a RecyclerView whose adapter is already set; otherwise
     * the cast or the getItemCount call fails.
     */
    private static int count(ReportFormsActivity screen, int list) {
        return ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount();
    }
}
