/*
 * Checks that a push of type 36, started from Program.caller() with UIHelper.OpenPush, opens
 * SimulationPhoneBillDetailActivity under Robolectric with the signed-in rule. One test reads the
 * month, amount, name and connection rate it shows, one reads the month again from a rebuilt
 * screen, and one leaves the screen before the server answers. The first test fetches the started
 * screen with Program.open; the other two take the started intent from Screens.next() and hand it
 * to a Screens helper.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.simulation_phone_bill;

import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program;
import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.util.UIHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A month's simulated phone bill, opened from its push (type 36). */
@RunWith(RobolectricTestRunner.class)
public class SimulationPhoneBillTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void thePushOpensTheMonthsBill() throws Throwable {
        Activity screen = Program.caller();
        screen.startActivity(UIHelper.OpenPush(screen, 202405, 36, 0, null)); // 模拟话费
        SimulationPhoneBillDetailActivity bill = Program.open(signedIn, SimulationPhoneBillDetailActivity.class);
        assertEquals("2024年05月", text(bill, R.id.tv_month));
        assertEquals("58.6", text(bill, R.id.tv_money));
        assertEquals("张三", text(bill, R.id.tv_name));
        assertEquals("77%", text(bill, R.id.tv_connected_probability));
    }

    @Test
    public void theBillIsShownAgainAfterTheScreenIsRotated() throws Throwable {
        Activity screen = Program.caller();
        screen.startActivity(UIHelper.OpenPush(screen, 202405, 36, 0, null)); // 模拟话费
        // Screens.rebuilt gets the started intent rather than an open activity, so the month is
        // read from the screen as the helper rebuilds it.
        SimulationPhoneBillDetailActivity bill = Screens.rebuilt(signedIn, Screens.next());
        assertEquals("2024年05月", text(bill, R.id.tv_month));
    }

    @Test
    public void theBillLeftBeforeItAnswersClosesQuietly() throws Throwable {
        Activity screen = Program.caller();
        screen.startActivity(UIHelper.OpenPush(screen, 202405, 36, 0, null)); // 模拟话费
        // There is no assertion here: the test passes as long as leaving the screen before its
        // answer throws nothing.
        Screens.leaveBeforeItAnswers(Screens.next());
    }
}
