/*
 * Covers the share screens: the share list and its potential-customer tab, the visitor list opened
 * from a tapped push, the onward-share screen with its paging footer, and the follow-up form of a
 * potential customer. Each screen is built from the intent the previous one started, taken through
 * next(), which also checks the target class. Every step that loads data is followed by
 * signedIn.idle() before anything on screen is read.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.MainActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.share.PotentialCustomersActivity;
import com.norvetec.zhf_obj.receiver.PushReceiver;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.share.ShareCustomerFollowFragment;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * My shares (menu myShare, push 83, push 20): each share's visitors, and the potential customers
 * followed up; a visitor's onward share.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTotalTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aShareOpensWithItsHouseAndAVisitorAsAPotentialCustomer() throws Throwable {
        ShareTotalActivity shares = Robolectric.buildActivity(ShareTotalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareTotalActivity.class)).setup().get();
        signedIn.idle();
        ListView rows = (ListView) shares.findViewById(R.id.listview);
        // The first data row of the share tab shows that share's view count.
        assertEquals("浏览 25 次", Sent.row(rows, 0, R.id.tv_content));

        // a new-house share opens with the new house, a second-hand one with its house
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        // Rows 0 and 1 are shares of different house kinds, yet both hand the detail screen a
        // houseId extra: 3101 and 5001.
        assertEquals("3101", next(ShareTotalDetalActivity.class).getStringExtra("houseId"));
        rows.performItemClick(null, rows.getHeaderViewsCount() + 1, 0);
        assertEquals("5001", next(ShareTotalDetalActivity.class).getStringExtra("houseId"));

        ((RadioButton) shares.findViewById(R.id.tab2)).setChecked(true);
        // The same ListView now holds potential customers, so rows is reused after the reload.
        signedIn.idle();
        assertEquals("微信用户小林  13900000051", Sent.row(rows, 0, R.id.tv_title));
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        // The customer id travels as an int extra named id. The default of 0 makes a missing extra
        // fail the check.
        assertEquals(1201, next(PotentialCustomersActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void push20OpensTheVisitorsOfTheShareAndAVisitorsOnwardShare() throws Throwable {
        // the program runs, so the tapped push opens its screen at once
        Context app = RuntimeEnvironment.getApplication();
        // The running-task list is replaced with one task whose base activity is MainActivity.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // The push payload is the JSON extra; type 20 is the push kind this test is named for, and
        // house_id 5001 matches the second-hand share above.
        new PushReceiver().onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra(
                "cn.jpush.android.EXTRA", "{\"id\":902,\"type\":20,\"source_id\":902,\"source_type\":2,\"house_id\":5001}"));
        // The intent started by the receiver is checked for its class, then used to build the
        // visitor screen.
        ShareTotalDetalActivity visitors = Robolectric.buildActivity(ShareTotalDetalActivity.class,
                next(ShareTotalDetalActivity.class)).setup().get();
        signedIn.idle();

        ListView rows = (ListView) visitors.findViewById(R.id.listview);
        // Header and footer views are subtracted from the adapter count, so only the two visitor
        // rows are counted.
        assertEquals(2, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        assertEquals("微信用户阿梅", Sent.row(rows, 0, R.id.tv_title));
        assertEquals("浏览 4 次", Sent.row(rows, 1, R.id.tv_content));

        // a visitor's row opens who opened the share he passed on
        Screens.click(rows, 1);
        // The second visitor's click starts the onward-share screen, which is built from that
        // intent.
        SecondShareActivity onward = Robolectric.buildActivity(SecondShareActivity.class,
                next(SecondShareActivity.class)).setup().get();
        signedIn.idle();
        // The onward screen's two counters are read as text: 1 under share_second_new_add and 2
        // under share_second_total.
        assertEquals("1", Screens.text(onward, R.id.share_second_new_add));
        assertEquals("2", Screens.text(onward, R.id.share_second_total));
        assertEquals("微信用户大刘的同事", Sent.row((ListView) onward.findViewById(R.id.listview), 0, R.id.tv_name));
    }

    @Test
    public void anOnwardShareOfTwoPagesLoadsTheSecond() throws Throwable {
        // Recording starts first so the page request sent from the footer can be found by its
        // path.
        Sent sent = Sent.record();
        SecondShareActivity onward = Robolectric.buildActivity(SecondShareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecondShareActivity.class).putExtra("ID", 9031)).setup().get();
        signedIn.idle();
        ListView rows = (ListView) onward.findViewById(R.id.listview);
        // the footer (查看更多) asks for the next page
        View footer = rows.getAdapter().getView(rows.getAdapter().getCount() - 1, null, rows);
        // The footer is the adapter's last item, and its first child takes the tap. The next
        // request then asks for page 2.
        Screens.tap(signedIn, ((ViewGroup) footer).getChildAt(0));
        assertEquals("2", sent.last("v2/myshare/secondShareDetailList").get("page"));
    }

    @Test
    public void aPotentialCustomerIsFollowedUp() throws Throwable {
        // This test opens the screen through the home-menu intent with the myShare alias, not a
        // plain intent.
        ShareTotalActivity shares = Robolectric.buildActivity(ShareTotalActivity.class, Tools.menu("myShare", "我的分享")).setup().get();
        signedIn.idle();
        ((RadioButton) shares.findViewById(R.id.tab2)).setChecked(true);
        signedIn.idle();
        ListView rows = (ListView) shares.findViewById(R.id.listview);
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        PotentialCustomersActivity customer = Robolectric.buildActivity(PotentialCustomersActivity.class,
                next(PotentialCustomersActivity.class)).setup().get();
        signedIn.idle();
        assertEquals("微信用户小林", ((TextView) customer.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("最近看过：春风里3-1-502", ((TextView) customer.findViewById(R.id.tv_content)).getText().toString());

        // The follow-up records live in a fragment found by type after the tab is tapped. If
        // several match, the last one's view is kept; if none match, follow stays null and the
        // next line fails.
        Screens.tap(signedIn, customer, "跟进记录");
        View follow = null;
        for (Fragment f : customer.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareCustomerFollowFragment) {
                follow = f.getView();
            }
        }
        assertEquals("已加微信，约周末看房", Sent.row((ListView) follow.findViewById(R.id.listview), 0, R.id.tv_title));
        // An empty submit only shows a toast; the follow-up is kept only after content is typed.
        Screens.tap(signedIn, follow.findViewById(R.id.tv_submit));
        assertEquals("请填写跟进内容", ShadowToast.getTextOfLatestToast());
        ((EditText) follow.findViewById(R.id.et_content)).setText("周六下午看春风里");
        Screens.tap(signedIn, follow.findViewById(R.id.tv_submit));
        // The first entry stored under share_customer_follows holds the customer id 1201 and the
        // typed text.
        JsonObject followed = Screens.kept("share_customer_follows").get(0).getAsJsonObject();
        assertEquals("1201", followed.get("id").getAsString());
        assertEquals("周六下午看春风里", followed.get("content").getAsString());
    }

    /**
     * Each call consumes one started intent, so the calls must come in the order the screens were
     * started.
     */
    private static Intent next(Class<?> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
