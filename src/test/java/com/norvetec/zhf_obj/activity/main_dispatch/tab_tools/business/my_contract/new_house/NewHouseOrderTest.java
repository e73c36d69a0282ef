package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.List;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** New-house deal sheets (menu newHousePerformance) and a sheet's detail. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseOrderTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aDealSheetOpensWithItsDetail() throws Throwable {
        List<HttpUrl> requests = Screens.recordRequests();
        Activity list = Screens.open(signedIn, Screens.menu("newHousePerformance", "新房成交单"));
        assertEquals("1", Screens.last(requests, "v2/newHouseDeal/list").queryParameter("select_type"));
        ListView rows = (ListView) list.findViewById(R.id.listview);
        List<String> shown = Screens.rows(rows);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0), shown.get(0).contains("成交单号：CJ20240508001") && shown.get(0).contains("客户名称：王五 13900000005")
                && shown.get(0).contains("已通过"));

        Screens.click(rows, 0);
        Activity detail = Screens.open(signedIn, Screens.next());
        assertEquals("4101", Screens.last(requests, "v2/newHouseDeal/detail").queryParameter("id"));
        assertTrue(Screens.shows(detail, "基本信息") && Screens.shows(detail, "其他信息"));
        assertEquals("春风里3栋1202", Screens.text(detail, R.id.building_name));
        assertTrue(Screens.shows(detail, "470000元"));
    }
}
