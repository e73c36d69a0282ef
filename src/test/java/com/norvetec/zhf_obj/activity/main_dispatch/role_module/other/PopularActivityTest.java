/*
 * Robolectric tests for the popular-activities list on the older interface, run under the
 * signed-in rule and the old-interface rule. Each test opens the screen the way the tools grid
 * does, through open(). The tests then check the served rows, a failed connection and an expired
 * sign-in.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.LoginActivity;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.Reports;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Program;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The popular activities (成交宝典) of the older role screens, on the older .ashx interface
 * (frame/NewBasePresenter, OkGsonRequest): the list, a failed connection and an expired sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PopularActivityTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();
    @Rule
    public final ExternalResource oldInterface = Reports.oldInterface();

    @Test
    public void theListShowsTheActivitiesAndARowOpensItsPage() throws Throwable {
        PopularActivityActivity list = open();
        ListView rows = (ListView) list.findViewById(R.id.listview);
        List<String> shown = Screens.rows(rows);
        assertEquals(2, shown.size());
        assertEquals("五月成交冠军分享|2024-05-20", shown.get(0));

        // Tapping the first row must start the details screen, carrying that activity's page
        // address in its URL extra.
        Screens.click(rows, 0);
        Intent page = Program.started(PopularActivityDetailsActivity.class);
        assertEquals("http://promo.example/activity/12.html", page.getStringExtra("URL"));
    }

    @Test
    public void aServerOutOfReachShowsTheConnectionFailure() throws Throwable {
        String server = App.legacyApiBaseUrl;
        App.legacyApiBaseUrl = "http://127.0.0.1:1/"; // nothing listens there
        try {
            PopularActivityActivity list = open();
            assertTrue(Screens.shows(list, "连接服务器失败，请稍候再试！"));
            // With no server reachable the list shows the connection-failure message and stays
            // empty.
            assertEquals(0, Screens.rows((ListView) list.findViewById(R.id.listview)).size());
        } finally {
            App.legacyApiBaseUrl = server;
        }
    }

    @Test
    public void anExpiredSignInSignsOutToTheLoginScreen() throws Throwable {
        Activity app = Program.caller();
        UserEntity user = UserInfo.getInstance().getUserInfo(app);
        user.accessToken = "expired-token";
        UserInfo.getInstance().setUserInfo(app, user);

        PopularActivityActivity list = open();
        // An expired sign-in must show the timeout toast, clear the login state and start the
        // login screen, leaving the list empty.
        assertEquals("登录超时，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(UserInfo.getInstance().isLogin(app));
        Program.started(LoginActivity.class);
        assertEquals(0, Screens.rows((ListView) list.findViewById(R.id.listview)).size());
    }

    /** Opened as the older tools grid (YW_ToolsMain) opens it. */
    private PopularActivityActivity open() throws Throwable {
        Program.caller().startActivity(new Intent(Screens.app(), PopularActivityActivity.class));
        return Program.open(signedIn, PopularActivityActivity.class);
    }
}
