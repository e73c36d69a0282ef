package com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.Reports;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My projects (我的楼盘) of the older role screens, on the older .ashx interface: the reported and
 * the collected projects' pages.
 */
@RunWith(RobolectricTestRunner.class)
public class MyHouseTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();
    @Rule
    public final ExternalResource oldInterface = Reports.oldInterface();

    @Test
    public void pagesTheSystemRebuiltAskForTheirOwnTabAndKeywordWhenAProjectIsCollected() throws Throwable {
        // opened as the older tools grid (YW_ToolsMain) opens it
        MyHouseActivity houses = Screens.rebuilt(signedIn, new Intent(Screens.app(), MyHouseActivity.class));
        ((ImitationIOSEditText) houses.findViewById(R.id.search1)).setText("春风");
        int before = Screens.kept("my_house_lists").size();

        // a project's detail tells every list that a project was collected
        houses.sendBroadcast(new Intent("com.norvetec.zhf_obj.COLLECT_SUCCESS_OR_CANCEL"));
        signedIn.idle();

        // the two pages made again and the two the system rebuilt
        assertEquals(Arrays.asList("0 春风", "0 春风", "1 春风", "1 春风"), Screens.kept("my_house_lists", before, "type", "keyword"));
    }
}
