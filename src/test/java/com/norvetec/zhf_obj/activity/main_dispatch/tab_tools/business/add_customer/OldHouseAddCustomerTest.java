/*
 * Walks the three-screen old-house customer entry under Robolectric and checks what its first
 * screen refuses. Each screen is built from the intent the previous one started: step two comes
 * from step one's started-for-result queue, and step three from the application's next started
 * activity. open asserts that the intent targets the expected class before building it. Pickers
 * are driven by choose, a wheel picker confirmed through Sent.pick, and chooseItem, a list dialog
 * whose item is found by view tag, with signedIn.idle() after every action. The last step's submit
 * is checked through the fields recorded for v2/oldCustomer/runForm.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.maning.mndialoglibrary.MProgressDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.util.PrefUtils;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Entering an old-house customer (menu addOldHouseCustomer): the three-step form. */
@RunWith(RobolectricTestRunner.class)
public class OldHouseAddCustomerTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    /**
     * Shared by the tests and set fresh in openTheFirstStep before each one.
     */
    private Sent sent;
    /**
     * The first-step screen, opened with its title extra before every test; fillStepOne always
     * acts on it.
     */
    private OldHouse_AddEditCustomerActivity one;

    @Before
    public void openTheFirstStep() throws Throwable {
        // Recording starts before the first screen opens, so every request made in the test lands
        // in sent.
        sent = Sent.record();
        one = open(OldHouse_AddEditCustomerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OldHouse_AddEditCustomerActivity.class).putExtra("com.norvetec.zhf_obj.BASE.TITLE", "新增二手房客源"));
    }

    @Test
    public void aCustomerIsEnteredInThreeStepsAndSaved() throws Throwable {
        fillStepOne("13900000031");
        // Step one starts step two for a result, so the intent is taken from its shadow's
        // for-result queue.
        Intent next = shadowOf(one).getNextStartedActivityForResult().intent;

        OldHouse_AddEditCustomerTwoActivity two = open(OldHouse_AddEditCustomerTwoActivity.class, next);
        choose(two, R.id.type_ll, 0);
        // chooseItem taps the dialog entry whose tag equals the index. Room index 2 is posted as
        // room_count 3, and hall index 1 as hall_count 2.
        chooseItem(two, R.id.room, 2);
        chooseItem(two, R.id.hall, 1);
        chooseItem(two, R.id.bathroom, 0);
        type(two, R.id.area_start, "90");
        type(two, R.id.area_end, "120");
        type(two, R.id.bught_start, "150");
        type(two, R.id.buget_end, "200");
        type(two, R.id.first_pay_start, "50");
        type(two, R.id.first_pay_end, "60");
        choose(two, R.id.useful_ll, 0);
        choose(two, R.id.area_ll, 1); // 城西区
        two.findViewById(R.id.next_page).performClick();

        // Step two starts step three with a plain start, so this intent is read from the
        // application's shadow rather than from an activity's for-result queue.
        OldHouse_AddEditCustomerThreeActivity three = open(OldHouse_AddEditCustomerThreeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        type(three, R.id.et_remark, "想要学区房");
        three.findViewById(R.id.tv_submit).performClick();
        signedIn.idle();

        // The values of all three steps arrive together in this one runForm request: name and
        // mobile from step one, counts and intended area 212 from step two, and the remark from
        // step three.
        Map<String, String> form = sent.last("v2/oldCustomer/runForm");
        assertEquals("KY20240520001", form.get("serial_number"));
        assertEquals("孙悦", form.get("name"));
        assertEquals("13900000031", form.get("tel"));
        assertEquals("3", form.get("room_count"));
        assertEquals("2", form.get("hall_count"));
        assertEquals("212", form.get("intention_region_id"));
        assertEquals("想要学区房", form.get("remark"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(three.isFinishing());
    }

    @Test
    public void aNumberThatIsAlreadyACustomerStopsAtTheFirstStep() throws Throwable {
        type(one, R.id.name, "孙悦");
        // Ten digits, one fewer than the other mobiles, are refused with the wrong-number toast.
        type(one, R.id.mobile, "1390000003");
        one.findViewById(R.id.submit).performClick();
        signedIn.idle();
        assertEquals("请填写客户正确的电话号码", ShadowToast.getTextOfLatestToast());

        // This second number belongs to an existing customer. Step one shows a dialog instead of
        // starting step two, and it stays open.
        fillStepOne("13900000011");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(one).getNextStartedActivityForResult());
        assertFalse(one.isFinishing());
    }

    @Test
    public void aRefusedCustomerNumberDoesNotLeaveTheFirstStepLoading() throws Throwable {
        // Both stored auth values are replaced before a second first-step screen opens, so a
        // request made while it opens is refused. The refusal must toast and must not leave the
        // progress dialog showing.
        PrefUtils.setHeaderToken("expired-token");
        PrefUtils.setHeaderAuthorization("expired-token");
        open(OldHouse_AddEditCustomerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OldHouse_AddEditCustomerActivity.class).putExtra("com.norvetec.zhf_obj.BASE.TITLE", "新增二手房客源"));

        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(MProgressDialog.isShowing());
    }

    @Test
    public void anAreaAllGivenUpForAnotherAreaIsNotKeptAmongTheIntendedAreas() throws Throwable {
        fillStepOne("13900000031");
        OldHouse_AddEditCustomerTwoActivity two = open(OldHouse_AddEditCustomerTwoActivity.class,
                shadowOf(one).getNextStartedActivityForResult().intent);
        two.findViewById(R.id.intention_area_ll).performClick();
        View areas = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ListView left = areas.findViewById(R.id.left_listview);
        ListView right = areas.findViewById(R.id.right_listview);
        // Row 0 of the right list follows the left pick: it is 全部 under the first area chosen and
        // a street under the second. The confirmed text must therefore hold only the second area
        // and its street.
        left.performItemClick(null, 2, 0); // 城南区
        right.performItemClick(null, 0, 0); // 全部
        left.performItemClick(null, 1, 0); // 城西区
        right.performItemClick(null, 0, 0); // 西山街道
        areas.findViewById(R.id.confirm).performClick();

        assertEquals("城西区 西山街道", ((TextView) two.findViewById(R.id.intention_area)).getText().toString());
    }

    /**
     * Fills step one with a fixed name, the given mobile and option 0 of each of its three wheel
     * pickers, then submits. Whether step two starts depends on the mobile.
     */
    private void fillStepOne(String mobile) throws Throwable {
        type(one, R.id.name, "孙悦");
        type(one, R.id.mobile, mobile);
        choose(one, R.id.customer_trade_ll, 0); // 买卖
        choose(one, R.id.customer_type_ll, 0);
        choose(one, R.id.resource_ll, 0);
        one.findViewById(R.id.submit).performClick();
        signedIn.idle();
    }

    /** Opens the row's wheel picker and confirms the option at the index. */
    private void choose(Activity screen, int row, int index) throws Throwable {
        screen.findViewById(row).performClick();
        signedIn.idle();
        // Confirms the option at the index on the wheel picker that the row click opened. The idle
        // calls on either side settle the click and the pick before the next call.
        Sent.pick(index);
        signedIn.idle();
    }

    /** Opens the field's list dialog and taps the item at the index. */
    private void chooseItem(Activity screen, int field, int index) throws Throwable {
        screen.findViewById(field).performClick();
        signedIn.idle();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(index).performClick();
        signedIn.idle();
    }

    /**
     * Sets the text directly, with no click and no idle of its own; the next click's idle follows
     * it.
     */
    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /**
     * Fails at once if the intent targets a screen other than the one expected. setup() then takes
     * the activity through create, start and resume, and the idle settles it before the caller
     * acts.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) throws Throwable {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        signedIn.idle();
        return activity;
    }
}
