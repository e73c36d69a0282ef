/*
 * Opens the uncollected-commission report from its menu and checks the rows per department. It
 * then clicks the second department and checks that a second UnCollectedCommissionActivity, opened
 * with that department's title, asks agentStats for department 32 and lists that department's
 * contracts.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.uncollected_commission;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.Reports;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Commission still to collect (menu uncollectedcommstats): by department, then a department's contracts. */
@RunWith(RobolectricTestRunner.class)
public class UnCollectedCommissionTest {
    /**
     * Provides the signed-in session that every Screens call here is given.
     */
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aDepartmentOpensItsContractsStillToCollect() throws Throwable {
        // Recording starts before the first screen opens, so the drill-down request lands in urls.
        List<HttpUrl> urls = Screens.recordRequests();
        UnCollectedCommissionActivity departments = Screens.open(signedIn, Reports.menu("uncollectedcommstats", "未收佣金统计"));
        ListView list = (ListView) departments.findViewById(R.id.listview);
        // In each row the uncollected amount is the total minus what was collected: 186000.00 −
        // 152000.00 = 34000.00 and 42000.00 − 40000.00 = 2000.00.
        assertEquals(Arrays.asList("城东一店|总佣金：186000.00  已收：152000.00|未收：34000.00",
                "城东二店|总佣金：42000.00  已收：40000.00|未收：2000.00"), Screens.rows(list));

        Screens.click(list, 1);
        Intent next = Screens.next();
        assertEquals("城东二店", next.getStringExtra("title"));
        // Both levels use the same activity class, and the intent from the click makes the second
        // one list contracts. Its department_id of 32 belongs to row 1, 城东二店.
        UnCollectedCommissionActivity contracts = Screens.open(signedIn, next);
        assertEquals("32", Screens.last(urls, "v2/UncollectedComm/agentStats").queryParameter("department_id"));
        assertEquals(Arrays.asList("阳光大厦1801|总佣金：42000.00  已收：40000.00  未收：2000.00|成交日期：2024-05-09|李四 城东二店"),
                Screens.rows((ListView) contracts.findViewById(R.id.listview)));
    }
}
