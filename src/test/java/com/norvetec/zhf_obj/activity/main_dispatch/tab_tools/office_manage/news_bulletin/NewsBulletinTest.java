package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.news_bulletin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.Reports;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The news bulletin (新闻公告) on the older .ashx interface: the all-news and the favourites pages.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsBulletinTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();
    @Rule
    public final ExternalResource oldInterface = Reports.oldInterface();

    @Test
    public void pagesTheSystemRebuiltAskForTheirOwnTabAndKeywordOnAnEvent() throws Throwable {
        NewsBulletinActivity news = Screens.rebuilt(signedIn, new Intent(Screens.app(), NewsBulletinActivity.class));
        ((ImitationIOSEditText) news.findViewById(R.id.search1)).setText("例会");
        int before = Screens.kept("news_lists").size();

        // any event a screen of the app posts reloads the pages
        EventBus.getDefault().post(new Object());
        signedIn.idle();

        // the two pages made again and the two the system rebuilt
        assertEquals(Arrays.asList("0 例会", "0 例会", "1 例会", "1 例会"), Screens.kept("news_lists", before, "isCollect", "keyword"));
    }
}
