package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_follow_up;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Writing a follow-up of a house from its detail: the house has no key to show it with. */
@RunWith(RobolectricTestRunner.class)
public class FollowUpActivityTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    private HouseScreens screens;

    @Before
    public void setUp() {
        screens = new HouseScreens(signedIn);
    }

    @Test
    public void aFollowUpIsWritten() throws Throwable {
        OldHouseDetailActivity.start(HouseScreens.caller(), "5001");
        OldHouseDetailActivity detail = screens.started(OldHouseDetailActivity.class);
        screens.tap(detail, R.id.iv_follow_up);
        FollowUpActivity followUp = screens.started(FollowUpActivity.class);
        assertEquals("house_id=5001", screens.lastBody("v2/OldHouseFollow/oldHouseSurvey"));

        View page = shownPage(followUp);
        page.findViewById(R.id.rl_keynull).performClick();
        signedIn.idle();
        ((EditText) page.findViewById(R.id.et_keynull_remark)).setText("业主外出，钥匙未留");
        page.findViewById(R.id.commit).performClick();
        signedIn.idle();

        String sent = screens.lastBody("v2/OldHouseFollow/runAddOldHouseFollow");
        assertTrue(sent, ("&" + sent + "&").contains("&house_id=5001&") && sent.contains("type=22")
                && sent.contains("remark=业主外出，钥匙未留"));
        screens.tapInDialog("完成");
        assertTrue(followUp.isFinishing());
    }

    @Test
    public void aTabTurnsToItsPage() throws Throwable {
        OldHouseDetailActivity.start(HouseScreens.caller(), "5001");
        OldHouseDetailActivity detail = screens.started(OldHouseDetailActivity.class);
        screens.tap(detail, R.id.iv_follow_up);
        FollowUpActivity followUp = screens.started(FollowUpActivity.class);
        screens.tap(followUp, R.id.tab4);
        assertEquals(2, ((ViewPager) followUp.findViewById(R.id.viewpager)).getCurrentItem());
    }

    /** The page of the follow-up screen on show (the first, viewings and keys). */
    private static View shownPage(FollowUpActivity followUp) {
        for (Fragment fragment : followUp.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HouseSeeFollowUpFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("the first follow-up page is not on show");
    }
}
