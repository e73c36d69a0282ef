/*
 * Tests the notice centre, including its detail, batch and all-read marking, and paging after a
 * failed load. It also covers a must-read notice delivered by push with a countdown, and the deal
 * bulletin card. The local tap helper clicks a view and then idles the signedIn rule so requests
 * settle before asserting. Request checks read the last URL recorded for a path. Recording starts
 * after the list has loaded, so the list's own first load is not in the list.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.List;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The notice centre (menu notice), a notice that must be read (push 28) and the deal bulletins (menu dealNews). */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Before
    public void setUp() {
        // Runs before every test in this class, ahead of any screen being opened.
        Tools.ioInOrder();
    }

    @Test
    public void anUnreadNoticeOpensItsDetail() throws Throwable {
        Activity notices = Screens.open(signedIn, Tools.menu("notice", "公告"));
        ListView list = (ListView) notices.findViewById(R.id.listview);
        List<String> rows = Screens.rows(list);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("集团公告|五月门店例会安排|行政部|2024-05-06 09:30"));

        Screens.click(list, 0);
        Intent open = Screens.next();
        // The default of true means a missing extra fails this check rather than passing it.
        assertFalse(open.getBooleanExtra("isRead", true));
        Activity detail = Screens.open(signedIn, open);
        assertTrue(Screens.shows(detail, "集团公告"));
        assertEquals("五月门店例会安排", Screens.text(detail, R.id.notice_title));
        assertEquals("浏览量：36", Screens.text(detail, R.id.page_views));
        assertEquals("没有了", Screens.text(detail, R.id.tv_last));
        assertEquals("下一条", Screens.text(detail, R.id.tv_next));
        // the list's unread counter is told to refresh
        assertEquals("com.norvetec.zhf_obj.UPDATE_NOTICE_TIP_NUM",
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void markingReadSendsTheChosenNoticesOnly() throws Throwable {
        Activity notices = Screens.open(signedIn, Tools.menu("notice", "公告"));
        ListView list = (ListView) notices.findViewById(R.id.listview);
        List<HttpUrl> urls = Screens.recordRequests();
        tap(notices, R.id.tv_operate);
        tap(notices, R.id.tv_check);
        // With nothing chosen, confirm is refused by a toast.
        assertEquals("至少选择一个数据项", ShadowToast.getTextOfLatestToast());

        Screens.click(list, 0);
        Screens.click(list, 0); // changed their mind
        Screens.click(list, 1);
        tap(notices, R.id.tv_check);
        HttpUrl read = Screens.last(urls, "v2/UserNotice/runBatchMarkRead");
        assertEquals("502", read.queryParameter("id"));
        assertEquals("62", read.queryParameter("notice_id"));
        assertEquals(View.GONE, notices.findViewById(R.id.ll_select).getVisibility());
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() throws Throwable {
        Activity notices = Screens.open(signedIn, Tools.menu("notice", "公告"));
        ListView list = (ListView) notices.findViewById(R.id.listview);
        List<HttpUrl> urls = Screens.recordRequests();
        // getView is called directly for the last position to get the footer view without a layout
        // pass.
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        Screens.tap(signedIn, ((ViewGroup) footer).getChildAt(0));
        assertEquals("2", Screens.last(urls, "v2/UserNotice/index").queryParameter("page"));
        assertEquals("服务器繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Screens.rows(list).size());

        // loading more again asks for the page that failed, not the one after it
        Screens.tap(signedIn, ((ViewGroup) footer).getChildAt(0));
        assertEquals("2", Screens.last(urls, "v2/UserNotice/index").queryParameter("page"));
    }

    @Test
    public void allNoticesAreMarkedReadOnceConfirmed() throws Throwable {
        Activity notices = Screens.open(signedIn, Tools.menu("notice", "公告"));
        tap(notices, R.id.tv_operate);
        tap(notices, R.id.tv_check_all);
        Screens.tapInDialog(signedIn, R.id.dc_tv_confirm);
        assertEquals("已全部标为已读", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, notices.findViewById(R.id.ll_select).getVisibility());
    }

    @Test
    public void aMustReadNoticeIsAcknowledgedAfterItsCountdown() throws Throwable {
        // it arrives while the program is not running and opens when the main screen starts
        Tools.messageBeforeStart(signedIn, "{\"type\":28,\"id\":\"503\",\"notice_id\":\"63\",\"keep_time\":3}");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity returns null once the queue is empty, which ends the loop and
        // fails the assertNotNull.
        while (open != null && !open.getComponent().getClassName().endsWith("FocusNoticeDetailActivity")) {
            open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the notice did not open", open);
        Activity notice = Screens.open(signedIn, open);
        assertEquals("新版带看规范（必读）", Screens.text(notice, R.id.notice_title));
        assertFalse("the notice may be acknowledged before its countdown ends", notice.findViewById(R.id.tv_confirm).isClickable());

        // the countdown ticks on its own timer; when it ends the notice may be acknowledged
        for (int i = 0; i < 50 && !"我已阅读".equals(Screens.text(notice, R.id.tv_confirm)); i++) {
            Thread.sleep(100);
            signedIn.idle();
        }
        assertEquals("我已阅读", Screens.text(notice, R.id.tv_confirm));
        tap(notice, R.id.tv_confirm);
        assertTrue(notice.isFinishing());
    }

    private void tap(Activity activity, int id) throws Throwable {
        // Every click is followed by idle, so the screen has reacted before the next assertion.
        activity.findViewById(id).performClick();
        signedIn.idle();
    }

    @Test
    public void aDealBulletinOpensAsACard() throws Throwable {
        Activity deals = Screens.open(signedIn, Tools.menu("dealNews", "成交喜报"));
        ListView list = (ListView) deals.findViewById(R.id.listview);
        assertEquals("恭喜城东二店李四成交锦绣花园8-2-1101|月租 4200元|2024-05-07", Screens.rows(list).get(1));

        Screens.click(list, 1);
        Activity card = Screens.open(signedIn, Screens.next());
        assertEquals(1, ((ViewPager) card.findViewById(R.id.viewpager)).getCurrentItem());
    }
}
