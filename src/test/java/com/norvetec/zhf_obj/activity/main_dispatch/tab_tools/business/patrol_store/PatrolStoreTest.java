package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.patrol_store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.List;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Store patrols: the user's own (menu patrolStore) and those of the stores they oversee (menu patrolStoreStatistic). */
@RunWith(RobolectricTestRunner.class)
public class PatrolStoreTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void todaysPatrolOpensItsDetail() throws Throwable {
        Activity patrols = Screens.open(signedIn, Tools.menu("patrolStore", "门店巡查"));
        ListView list = (ListView) patrols.findViewById(R.id.listview);
        assertEquals("09:30|城东一店|示例市城东区建设路88号|门店整洁，晨会已开", Screens.rows(list).get(0));

        Screens.click(list, 0);
        Activity detail = Screens.open(signedIn, Screens.next());
        assertTrue(Screens.shows(detail, "巡店人：李四（城东一店）"));
        assertTrue(Screens.shows(detail, "工作汇报：门店整洁，晨会已开"));
    }

    @Test
    public void theStoreFilterNarrowsTheStatistics() throws Throwable {
        Activity statistics = Screens.open(signedIn, Tools.menu("patrolStoreStatistic", "门店巡查统计"));
        ListView list = (ListView) statistics.findViewById(R.id.listview);
        assertTrue(Screens.rows(list).get(0).contains("王芳的巡店"));

        List<HttpUrl> urls = Screens.recordRequests();
        statistics.findViewById(R.id.ll_department).performClick();
        signedIn.idle();
        Tools.pick(signedIn, statistics, R.id.listview, 1);
        assertEquals("32", Screens.last(urls, "v2/patrolstore/statistical").queryParameter("store_id"));
        assertEquals("城东二店", Screens.text(statistics, R.id.tv_store));
    }
}
