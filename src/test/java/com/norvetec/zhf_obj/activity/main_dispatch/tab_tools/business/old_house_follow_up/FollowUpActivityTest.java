package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_follow_up;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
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
        android.content.Intent in = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<FollowUpActivity> c = org.robolectric.Robolectric.buildActivity(FollowUpActivity.class, in).create().start().postCreate(null).resume();
        FollowUpActivity followUp = c.get();
        followUp.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new android.support.v4.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override public void onFragmentPreAttached(android.support.v4.app.FragmentManager fm, Fragment f, android.content.Context x) { System.out.println("DBG preattach " + f); new Throwable("DBG").printStackTrace(System.out); }
            @Override public void onFragmentViewCreated(android.support.v4.app.FragmentManager fm, Fragment f, View v, android.os.Bundle b) { System.out.println("DBG viewcreated " + f); }
            @Override public void onFragmentResumed(android.support.v4.app.FragmentManager fm, Fragment f) { System.out.println("DBG resumed " + f); }
        }, false);
        try { c.visible(); } catch (Throwable e) { e.printStackTrace(System.out); throw e; }
        try { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); } catch (Throwable e) {
            e.printStackTrace(System.out);
            for (Fragment f : followUp.getSupportFragmentManager().getFragments()) System.out.println("DBG frag " + f + " added=" + f.isAdded());
            android.support.v4.view.ViewPager vp = followUp.findViewById(R.id.viewpager);
            android.support.v4.view.PagerAdapter ad = vp.getAdapter();
            System.out.println("DBG adapter " + ad + " count " + (ad == null ? -1 : ad.getCount()));
            if (ad != null) for (int i = 0; i < ad.getCount(); i++) System.out.println("DBG item " + i + " " + ((android.support.v4.app.FragmentPagerAdapter) ad).getItem(i));
            throw e; }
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
