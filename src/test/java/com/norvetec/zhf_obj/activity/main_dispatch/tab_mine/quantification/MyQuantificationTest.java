/*
 * Checks the my-assessment screen: which tabs it shows, the period each tab counts by, the
 * date_type each choice sends, and a push that opens the explanation screen. The open helper
 * builds the activity and waits with signedIn.idle(), and text reads a TextView, so each assertion
 * sees the screen after its requests have answered.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.server.SignedIn;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My assessments (menu myQuantitative, push 69): the granted assessments, counted by their period. */
@RunWith(RobolectricTestRunner.class)
public class MyQuantificationTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void thePointsShowForThisAndLastMonth() throws Throwable {
        Sent sent = Sent.record();
        MyQuantificationActivity mine = open(new Intent(RuntimeEnvironment.getApplication(), MyQuantificationActivity.class)
                .putExtra("isMyMonthScore", false));
        // The indicator's first child is its CommonNavigator, whose title container holds one view
        // per tab, so the child count is the number of tabs shown.
        ViewGroup titles = ((CommonNavigator) ((MagicIndicator) mine.findViewById(R.id.tabs)).getChildAt(0)).getTitleContainer();
        assertEquals(2, titles.getChildCount()); // 积分考核 and 量化考核, both granted
        assertEquals("按月-本月", text(mine, R.id.tv_first_date));
        // The first month choice sends date_type 5; tapping the second sends 6, and the target
        // line moves from 45.0/60.0 to 62.0/60.0.
        assertEquals("5", sent.last("v2/quantitativeStatistics/myScore").get("date_type"));
        assertEquals("45.0/60.0", text(mine, R.id.tv_complete_targert));

        mine.findViewById(R.id.tv_second_date).performClick();
        signedIn.idle();
        assertEquals("6", sent.last("v2/quantitativeStatistics/myScore").get("date_type"));
        assertEquals("62.0/60.0", text(mine, R.id.tv_complete_targert));

        // the tasks are counted by week
        titles.getChildAt(1).performClick();
        signedIn.idle();
        assertEquals("按周-本周", text(mine, R.id.tv_first_date));
        assertEquals("3", sent.last("v2/quantitativeStatistics/myTask").get("date_type"));
    }

    @Test
    public void theMonthlyReviewPushOpensTheExplanation() throws Throwable {
        // what UIHelper.OpenPush builds for type 69
        open(new Intent(RuntimeEnvironment.getApplication(), MyQuantificationActivity.class).putExtra("isExplain", 1));
        Intent explain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QuantificationExplainActivity.class.getName(), explain.getComponent().getClassName());
        assertEquals("积分考核说明", explain.getStringExtra("title"));
    }

    /**
     * Builds and sets up the screen from the Intent, then waits for its requests so that callers
     * read loaded values.
     */
    private MyQuantificationActivity open(Intent intent) throws Throwable {
        MyQuantificationActivity activity = Robolectric.buildActivity(MyQuantificationActivity.class, intent).setup().get();
        signedIn.idle();
        return activity;
    }

    private static String text(MyQuantificationActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
