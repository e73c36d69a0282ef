/*
 * Tests for the follow-up screen opened from a house detail's follow-up icon, whose pages are
 * fragments behind tabs and a ViewPager. A test either takes the screen from HouseScreens or
 * builds it with a Robolectric controller from the next started intent, so it can drive the
 * lifecycle. It finds a page by its fragment type in the fragment manager and clicks views on that
 * page. signedIn.idle() runs the work each click queues, and the test then checks the last body
 * posted to the follow-up or survey endpoint. Survey and house-check photos come from the temp
 * folder through HouseScreens. shownPage, surveyTabOf and surveyOf are the shared lookups.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_follow_up;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.SelectDepartmentActivity;
import com.norvetec.zhf_obj.bean.OldHouseFollowUpBean;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * Writing a follow-up of a house from its detail: no key to show it with, who opened the door for a
 * viewing, the photos of its first survey.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowUpActivityTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();
    /**
     * Real files for the photos handed back to the survey and house-check pages, deleted after
     * each test.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private HouseScreens screens;

    @Before
    public void setUp() {
        screens = new HouseScreens(signedIn);
    }

    @Test
    public void aFollowUpIsWritten() throws Throwable {
        OldHouseDetailActivity detail = screens.detail("5001");
        screens.tap(detail, R.id.iv_follow_up);
        FollowUpActivity followUp = screens.started(FollowUpActivity.class);
        // Opening the screen alone posts the house id to the survey endpoint.
        assertEquals("house_id=5001", screens.lastBody("v2/OldHouseFollow/oldHouseSurvey"));

        View page = shownPage(followUp);
        // The no-key choice is sent as type=22, together with the remark typed next.
        page.findViewById(R.id.rl_keynull).performClick();
        signedIn.idle();
        ((EditText) page.findViewById(R.id.et_keynull_remark)).setText("业主外出，钥匙未留");
        page.findViewById(R.id.commit).performClick();
        signedIn.idle();

        String sent = screens.lastBody("v2/OldHouseFollow/runAddOldHouseFollow");
        // Only house_id is matched as a whole pair; type and remark are plain substring checks.
        assertTrue(sent, ("&" + sent + "&").contains("&house_id=5001&") && sent.contains("type=22")
                && sent.contains("remark=业主外出，钥匙未留"));
        screens.tapInDialog("完成");
        assertTrue(followUp.isFinishing());
    }

    @Test
    public void aFollowUpLeftBeforeItsCommitAnswersClosesQuietly() throws Throwable {
        OldHouseDetailActivity detail = screens.detail("5001");
        screens.tap(detail, R.id.iv_follow_up);
        // Built through a controller, not screens.started, so the helper below can tear the screen
        // down while the commit is still waiting for its answer.
        ActivityController<FollowUpActivity> followUp = Robolectric.buildActivity(FollowUpActivity.class, Screens.next()).setup();
        signedIn.idle();
        View page = shownPage(followUp.get());
        page.findViewById(R.id.rl_keynull).performClick();
        signedIn.idle();
        // The test has no assertion of its own; it passes as long as Screens.leaveBeforeItAnswers
        // raises nothing.
        Screens.leaveBeforeItAnswers(followUp, () -> page.findViewById(R.id.commit).performClick());
    }

    @Test
    public void theViewingsPageTheSystemRebuildsStillWritesToItsHouse() throws Throwable {
        OldHouseDetailActivity detail = screens.detail("5001");
        screens.tap(detail, R.id.iv_follow_up);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<FollowUpActivity> controller = Robolectric.buildActivity(FollowUpActivity.class, next).setup();
        signedIn.idle();
        // e.g. the phone is turned: the system rebuilds the pages from their saved state
        controller.recreate();
        signedIn.idle();
        // The activity's own page reference, read by reflection; the loop skips it and drives only
        // the other viewings pages the fragment manager holds after recreation.
        Object built = ReflectionHelpers.getField(controller.get(), "mHouseVisitFragment");
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HouseSeeFollowUpFragment && fragment != built) {
                View page = fragment.getView();
                page.findViewById(R.id.rl_keynull).performClick();
                signedIn.idle();
                page.findViewById(R.id.commit).performClick();
                signedIn.idle();
            }
        }
        String sent = screens.lastBody("v2/OldHouseFollow/runAddOldHouseFollow");
        // The rebuilt page must still post house 5001, although it came from saved state and not
        // from the activity's setup.
        assertTrue(sent, ("&" + sent + "&").contains("&house_id=5001&"));
    }

    @Test
    public void aTabTurnsToItsPage() throws Throwable {
        OldHouseDetailActivity detail = screens.detail("5001");
        screens.tap(detail, R.id.iv_follow_up);
        FollowUpActivity followUp = screens.started(FollowUpActivity.class);
        screens.tap(followUp, R.id.tab4);
        // tab4 turns the pager to page index 2.
        assertEquals(2, ((ViewPager) followUp.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void theStoreThatOpenedTheDoorIsPicked() throws Throwable {
        OldHouseDetailActivity detail = screens.detail("5001");
        screens.tap(detail, R.id.iv_follow_up);
        FollowUpActivity followUp = screens.started(FollowUpActivity.class);
        View page = shownPage(followUp);
        page.findViewById(R.id.rl_opendoor).performClick();
        signedIn.idle();
        page.findViewById(R.id.tv_opendoor_department).performClick();
        signedIn.idle();

        ShadowActivity.IntentForResult asked = shadowOf(followUp).getNextStartedActivityForResult();
        SelectDepartmentActivity stores = screens.open(SelectDepartmentActivity.class, asked.intent);
        ListView rows = stores.findViewById(R.id.listview);
        assertEquals(3, HouseScreens.rows(rows));
        // getHeaderViewsCount() + 1 is the second store row, 城东二店, which is what the page shows
        // once the result comes back.
        rows.performItemClick(null, rows.getHeaderViewsCount() + 1, 0);
        screens.tap(stores, R.id.confirm);
        shadowOf(followUp).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(stores).getResultIntent());
        signedIn.idle();
        assertEquals("城东二店", ((TextView) page.findViewById(R.id.tv_opendoor_department)).getText().toString());
    }

    @Test
    public void aFirstSurveyIsSentWithItsPhotoFromWhereTheAgentStands() throws Throwable {
        // House 5003 has had no survey, so its page offers 首勘, which is posted as survey_type=1.
        FollowUpActivity followUp = surveyTabOf("5003");
        HouseCheckChangeFollowUpFragment survey = surveyOf(followUp);
        View page = survey.getView();
        assertEquals("首勘", ((TextView) page.findViewById(R.id.tv_operate)).getText().toString());
        // The reported position's address becomes check_adree in the survey body.
        Tools.reportPosition(signedIn, survey, 30.2741, 120.1551, "示例市城东区金桥路6号");

        HouseScreens.tapAddPhoto(signedIn, (RecyclerView) page.findViewById(R.id.rv_drawing_room_image)); // 房源图
        HouseScreens.handBackPhotos(signedIn, followUp, folder.newFile("hall.png"));
        ((EditText) page.findViewById(R.id.remark)).setText("客厅朝南，采光好");
        page.findViewById(R.id.commit).performClick();
        signedIn.idle();

        String sent = screens.lastBody("v2/OldHouseFollow/runAddOldHouseSurvey");
        for (String field : new String[]{"house_id=5003", "survey_type=1", "check_adree=示例市城东区金桥路6号",
                "hall_img=uploads/2024/05/20240520_01.png", "remark=客厅朝南，采光好"}) {
            assertTrue(field + " in " + sent, ("&" + sent + "&").contains("&" + field + "&"));
        }
        assertTrue(Tools.shows("实勘提交成功"));
        screens.tapInDialog("完成");
        assertTrue(followUp.isFinishing());
    }

    @Test
    public void photosOfASurveyedHouseAreReplacedFromItsSecondSurvey() throws Throwable {
        // House 5002 was surveyed before, so its page offers 更勘, which is posted as survey_type=3.
        FollowUpActivity followUp = surveyTabOf("5002");
        HouseCheckChangeFollowUpFragment survey = surveyOf(followUp);
        View page = survey.getView();
        assertEquals("更勘", ((TextView) page.findViewById(R.id.tv_operate)).getText().toString());
        page.findViewById(R.id.tv_operate).performClick();
        signedIn.idle();
        // Option 1 of the dialog replaces the photos and shows the photo group that was hidden
        // until then.
        screens.pickInDialog(1); // 更换图片
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_drawing_room_image).getVisibility());
        Tools.reportPosition(signedIn, survey, 30.2741, 120.1551, "示例市城东区阳光路12号");

        HouseScreens.tapAddPhoto(signedIn, (RecyclerView) page.findViewById(R.id.rv_drawing_room_image)); // 房源图
        HouseScreens.handBackPhotos(signedIn, followUp, folder.newFile("hall.png"));
        page.findViewById(R.id.commit).performClick();
        signedIn.idle();

        String sent = screens.lastBody("v2/OldHouseFollow/runAddOldHouseSurvey");
        for (String field : new String[]{"house_id=5002", "survey_type=3", "check_adree=示例市城东区阳光路12号",
                "hall_img=uploads/2024/05/20240520_01.png"}) {
            assertTrue(field + " in " + sent, ("&" + sent + "&").contains("&" + field + "&"));
        }
        assertTrue(Tools.shows("实勘提交成功"));
    }

    @Test
    public void theHouseCheckPageTakesAPhoto() throws Throwable {
        OldHouseDetailActivity detail = screens.detail("5001");
        screens.tap(detail, R.id.iv_follow_up);
        FollowUpActivity followUp = screens.started(FollowUpActivity.class);
        // the house check page of the follow-up the screen has loaded
        HouseCheckFollowUpFragment check = new HouseCheckFollowUpFragment(
                (OldHouseFollowUpBean) ReflectionHelpers.getField(followUp, "mOldHouseFollowUpBean"));
        // commitNow attaches the page at once, so getView below is already non-null.
        followUp.getSupportFragmentManager().beginTransaction().add(android.R.id.content, check).commitNow();
        signedIn.idle();
        View page = check.getView();
        assertEquals("示例市城东区东湖路88号", ((TextView) page.findViewById(R.id.tv_location)).getText().toString());
        page.findViewById(R.id.commit).performClick(); // 申请修改
        signedIn.idle();

        RecyclerView grid = (RecyclerView) page.findViewById(R.id.rv_group_photo_image); // 房子合影图
        HouseScreens.tapAddPhoto(signedIn, grid);
        HouseScreens.handBackPhotos(signedIn, followUp, folder.newFile("group.png"));
        // One picked photo plus the add cell gives two items.
        assertEquals(2, grid.getAdapter().getItemCount()); // the photo and the add cell
    }

    /** The page of the follow-up screen on show (the first, viewings and keys). */
    private static View shownPage(FollowUpActivity followUp) {
        // Returns the first viewings page found; after recreation there can be more than one,
        // which is why the recreation test loops instead.
        for (Fragment fragment : followUp.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HouseSeeFollowUpFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("the first follow-up page is not on show");
    }

    /** The follow-up screen of a house, turned to its survey tab. */
    private FollowUpActivity surveyTabOf(String houseId) throws Throwable {
        OldHouseDetailActivity detail = screens.detail(houseId);
        screens.tap(detail, R.id.iv_follow_up);
        FollowUpActivity followUp = screens.started(FollowUpActivity.class);
        // tab3 is the survey tab that surveyOf then looks up.
        screens.tap(followUp, R.id.tab3);
        return followUp;
    }

    /** The survey page of the follow-up screen. */
    private static HouseCheckChangeFollowUpFragment surveyOf(FollowUpActivity followUp) {
        // Returns the first survey page in the manager's list, or fails the test when there is
        // none.
        for (Fragment fragment : followUp.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HouseCheckChangeFollowUpFragment) {
                return (HouseCheckChangeFollowUpFragment) fragment;
            }
        }
        throw new AssertionError("the survey page is not on show");
    }
}
