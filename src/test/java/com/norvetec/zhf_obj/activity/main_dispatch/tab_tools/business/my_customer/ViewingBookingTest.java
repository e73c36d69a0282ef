/*
 * Drives the viewing-booking screens under Robolectric. Each test opens an activity, clicks views
 * and calls signedIn.idle() so queued work settles. It then checks the screen text, the dialog
 * text from Sent, or the last form recorded for a server path. Pickers are opened from the intent
 * the booking screen started for a result. A row is chosen there, and the picker's result intent
 * is handed back with receiveResult, so the booking screen sees a real return. Tests that check a
 * request call Sent.record() before their clicks.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.common.SignatureSketchpadActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house.AddHouseData;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.customer_follow_up.CustomerLookFragment;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.SelectAgentActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.BuildingSearchActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.BuildingSearchCommunityActivity;
import com.norvetec.zhf_obj.bean.OldHouseCustomerDeatilBean;
import com.norvetec.zhf_obj.server.SignedIn;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Booking a viewing for a customer (带看 on a customer row), confirming a booked one from 我的二手房看房,
 * the list of booked viewings, and signing the agency agreement again on the signature pad.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewingBookingTest {
    /**
     * Every test calls idle() on this rule after a click or a start, so that pending work has run
     * before anything is asserted.
     */
    @Rule
    public final SignedIn signedIn = new SignedIn();
    /**
     * Gives the photo and signature tests real files, which JUnit deletes after each test.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * Submits once with nothing filled in to hit the house check. It then picks a house, a partner
     * and a time, and expects the reserveSee form to carry the customer id from booking(), the
     * picked house and agent ids, and the shown time.
     */
    @Test
    public void aViewingIsBookedWithAHouseAPartnerAndATime() throws Throwable {
        Sent sent = Sent.record();
        Activity booking = open(OldHouse_LookAtSignatureActivity.class, booking()).get();
        assertEquals("预约带看", text(booking, R.id.tv_select_type));

        booking.findViewById(R.id.tv_submit).performClick();
        signedIn.idle();
        // The expected dialog text keeps the trailing newline exactly as the dialog shows it.
        assertEquals("请选择房源\n", Sent.dialogText());

        // a house, through the house picker
        booking.findViewById(R.id.add_house).performClick();
        signedIn.idle();
        // Robolectric only records a started activity, so the test takes the picker's intent and
        // opens the picker itself.
        ShadowActivity.IntentForResult pickHouse = shadowOf(booking).getNextStartedActivityForResult();
        SelectOldHouseActivity houses = open(SelectOldHouseActivity.class, pickHouse.intent).get();
        ListView houseRows = (ListView) houses.findViewById(R.id.listview);
        // performItemClick takes an adapter position, so adding the header count lands on the
        // first data row.
        houseRows.performItemClick(null, houseRows.getHeaderViewsCount(), 0);
        houses.findViewById(R.id.confirm).performClick();
        // The result is returned under the same intent the booking screen started. Robolectric
        // uses that intent to find the request code the screen is waiting for.
        shadowOf(booking).receiveResult(pickHouse.intent, Activity.RESULT_OK, shadowOf(houses).getResultIntent());
        signedIn.idle();

        // a partner, through the agent picker
        booking.findViewById(R.id.select_agent).performClick();
        signedIn.idle();
        ShadowActivity.IntentForResult pickAgent = shadowOf(booking).getNextStartedActivityForResult();
        SelectAgentActivity agents = open(SelectAgentActivity.class, pickAgent.intent).get();
        ListView agentRows = (ListView) agents.findViewById(R.id.listview);
        // Adding one past the headers selects the second data row, whose agent id 1003 is later
        // expected as second_agent_id.
        agentRows.performItemClick(null, agentRows.getHeaderViewsCount() + 1, 0); // 王五
        agents.findViewById(R.id.confirm).performClick();
        shadowOf(booking).receiveResult(pickAgent.intent, Activity.RESULT_OK, shadowOf(agents).getResultIntent());
        signedIn.idle();
        assertEquals("王五", text(booking, R.id.select_agent));

        booking.findViewById(R.id.tv_see_time).performClick();
        signedIn.idle();
        // The wheels are never moved, so the test only checks that a time was filled in. It then
        // compares the form's appointment_time with the text shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.du_confirm).performClick();
        String time = text(booking, R.id.tv_see_time);
        assertFalse(time.isEmpty());

        booking.findViewById(R.id.tv_submit).performClick();
        signedIn.idle();
        Map<String, String> form = sent.last("v2/OldHouseReserveSee/reserveSee");
        assertEquals("501", form.get("id"));
        assertEquals("5001", form.get("old_house_id"));
        assertEquals("1003", form.get("second_agent_id"));
        assertEquals(time, form.get("appointment_time"));
        // A successful submit finishes the booking screen.
        assertTrue(booking.isFinishing());
    }

    /**
     * Goes from the menu list to a booked viewing's detail, then to the confirm screen, which
     * comes prefilled with the booked agent. A submit without a viewing-sheet photo is refused.
     * After a photo and the satisfied choice, the confirmSee form carries the see id, house,
     * agent, time, uploaded path and feedback 3.
     */
    @Test
    public void aBookedViewingIsConfirmedWithAPhotoOfItsViewingSheet() throws Throwable {
        Sent sent = Sent.record();
        Activity viewings = Screens.open(signedIn, Tools.menu("myOldHouseSee", "我的二手房看房"));
        ListView rows = (ListView) viewings.findViewById(R.id.listview);
        Screens.click(rows, 1); // 周女士's booked viewing
        Activity detail = Screens.open(signedIn, Screens.next());
        Screens.tap(signedIn, detail.findViewById(R.id.tv_confirm));
        OldHouse_LookAtSignatureActivity confirm = open(OldHouse_LookAtSignatureActivity.class, Screens.next()).get();
        assertEquals("张三", text(confirm, R.id.select_agent));
        Tools.reportPosition(signedIn, confirm.getSupportFragmentManager().getFragments().get(0), 30.2741, 120.1551, "示例市城西区西溪路16号");
        confirm.findViewById(R.id.tv_see_time).performClick();
        signedIn.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.du_confirm).performClick();
        String time = text(confirm, R.id.tv_see_time);

        confirm.findViewById(R.id.tv_submit).performClick();
        signedIn.idle();
        assertEquals("请上传带看书照片\n", Sent.dialogText());

        HouseScreens.tapAddPhoto(signedIn, (RecyclerView) confirm.findViewById(R.id.seeBookImgRecycler));
        // The expected see_book_img differs from the local name sheet.png, so the form sends the
        // path the upload returned, not the file's own path.
        HouseScreens.handBackPhotos(signedIn, confirm, folder.newFile("sheet.png"));
        confirm.findViewById(R.id.satisfied).performClick();
        confirm.findViewById(R.id.tv_submit).performClick();
        signedIn.idle();
        Map<String, String> form = sent.last("v2/OldHouseReserveSee/confirmSee");
        assertEquals("802", form.get("see_id"));
        assertEquals("5002", form.get("old_house_id"));
        assertEquals("1001", form.get("second_agent_id"));
        assertEquals(time, form.get("actual_see_time"));
        assertEquals("uploads/2024/05/20240520_01.png", form.get("see_book_img"));
        assertEquals("3", form.get("customer_feedback")); // 满意
        assertTrue(Tools.shows("确认带看成功"));

        // the viewing is seen now
        Screens.tap(signedIn, ShadowDialog.getLatestDialog().findViewById(R.id.dss_tv_ok));
        // Row 1 is read from the same ListView as before, so the list must refresh in place after
        // the confirm. It now shows the viewing-time title and the confirmed time.
        assertEquals("带看时间：", Sent.row(rows, 1, R.id.tv_time_title));
        assertEquals(time, Sent.row(rows, 1, R.id.tv_time));
    }

    /**
     * Deleting the only house card empties ll_add_house, and submit then fails the same house
     * check as an empty booking.
     */
    @Test
    public void aHouseOfABookedViewingIsTakenOffBeforeConfirming() throws Throwable {
        Activity viewings = Screens.open(signedIn, Tools.menu("myOldHouseSee", "我的二手房看房"));
        Screens.click((ListView) viewings.findViewById(R.id.listview), 1); // 周女士's booked viewing
        Activity detail = Screens.open(signedIn, Screens.next());
        Screens.tap(signedIn, detail.findViewById(R.id.tv_confirm));
        OldHouse_LookAtSignatureActivity confirm = open(OldHouse_LookAtSignatureActivity.class, Screens.next()).get();
        ViewGroup houses = (ViewGroup) confirm.findViewById(R.id.ll_add_house);
        assertEquals(1, houses.getChildCount());
        houses.getChildAt(0).findViewById(R.id.iv_del_house).performClick();
        assertEquals(0, houses.getChildCount());
        confirm.findViewById(R.id.tv_submit).performClick();
        signedIn.idle();
        assertEquals("请选择房源\n", Sent.dialogText());
    }

    @Test
    public void aRebuiltBookingShowsOneFormForTheCustomer() throws Throwable {
        // recreate() rebuilds the activity while the fragment manager restores its fragments.
        // Counting the CustomerLookFragment instances catches a second form being added on the
        // rebuild.
        ActivityController<OldHouse_LookAtSignatureActivity> booking = open(OldHouse_LookAtSignatureActivity.class, booking());
        // e.g. the phone is turned
        booking.recreate();
        signedIn.idle();
        List<Fragment> forms = new ArrayList<>();
        for (Fragment f : booking.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomerLookFragment) {
                forms.add(f);
            }
        }
        assertEquals(1, forms.size());
        // The one form must still show the customer name from booking()'s extras.
        assertEquals("王建国", ((TextView) forms.get(0).getView().findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void theBookingListShowsEachCustomerAndTheirHouses() throws Throwable {
        // Row 1 joins name and phone with two spaces, and lists the customer's houses separated by
        // a comma.
        BookingCheckListActivity list = open(BookingCheckListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookingCheckListActivity.class)).get();
        ListView rows = (ListView) list.findViewById(R.id.listview);
        assertEquals("刘芳  13900000012", Sent.row(rows, 1, R.id.tv_title));
        assertEquals("翠湖花园 3栋2单元601,锦绣家园 1栋1单元302", Sent.row(rows, 1, R.id.tv_content));
        assertEquals("预约时间：2024-05-26 15:30", Sent.row(rows, 1, R.id.tv_time));
    }

    @Test
    public void theHousePickersSearchKeepsNoBuildingOfTheFormerCommunityWhenTheNewOnesFail() throws Throwable {
        AddHouseData earlier = new AddHouseData();
        earlier.communityId = 801;
        earlier.communityName = "翠湖花园";
        earlier.buildName = "3栋";
        earlier.unitId = "5011";
        earlier.unitName = "1单元";
        // The earlier choice travels as a Serializable extra under AddHouseData.ADDHOUSEDATA.
        BuildingSearchActivity search = open(BuildingSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BuildingSearchActivity.class).putExtra(AddHouseData.ADDHOUSEDATA, earlier)).get();
        search.findViewById(R.id.ll_building).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(search).getNextStartedActivityForResult();
        BuildingSearchCommunityActivity communities = open(BuildingSearchCommunityActivity.class, asked.intent).get();
        ((ImitationIOSEditText) communities.findViewById(R.id.iet_search)).setText("翠湖");
        Screens.tap(signedIn, communities.findViewById(R.id.tv_search));
        Screens.click((ListView) communities.findViewById(R.id.listview), 1); // 翠湖华庭, whose buildings the server refuses
        shadowOf(search).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(communities).getResultIntent());
        signedIn.idle();
        // The toast is the only visible sign that the building load failed.
        assertEquals("该小区暂无栋座信息", ShadowToast.getTextOfLatestToast());
        search.findViewById(R.id.tv_confirm).performClick();
        AddHouseData chosen = (AddHouseData) shadowOf(search).getResultIntent().getSerializableExtra("data");
        assertEquals("翠湖华庭", chosen.communityName);
        assertEquals("", chosen.buildName);
        assertEquals("", chosen.unitId);
    }

    @Test
    public void theAgreementsSignatureIsWrittenOverOneSmallerThanThePad() throws Throwable {
        // the earlier signature the agreement's preview opens the pad with, e.g. one signed with the phone turned
        File earlier = folder.newFile("signature.png");
        FileOutputStream out = new FileOutputStream(earlier);
        // PNG is lossless, so the quality value 100 has no effect on the output.
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        // The stream is closed before the pad opens so that the whole file has been written when
        // the pad reads it.
        out.close();
        SignatureSketchpadActivity pad = open(SignatureSketchpadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignatureSketchpadActivity.class).putExtra("IMAGE_PATH", earlier.getPath())).get();
        pad.findViewById(R.id.tv_confirm).performClick();
        View sheet = pad.findViewById(R.id.sketchpad);
        // The pad returns the path of the image it wrote under the same IMAGE_PATH key.
        Bitmap signed = BitmapFactory.decodeFile(shadowOf(pad).getResultIntent().getStringExtra("IMAGE_PATH"));
        assertEquals(sheet.getWidth(), signed.getWidth());
        assertEquals(sheet.getHeight(), signed.getHeight());
    }

    /** What the 带看 button of a customer row hands over. */
    private static Intent booking() {
        // Id 501 is the value the first test expects in the reserveSee form's id field. With type
        // 1 and title 带看, the screen shows the 预约带看 label checked there.
        OldHouseCustomerDeatilBean customer = new OldHouseCustomerDeatilBean();
        customer.setId("501");
        customer.setName("王建国");
        customer.setSex("男");
        customer.setTel("13900000011");
        customer.setTransactionType("1");
        return new Intent(RuntimeEnvironment.getApplication(), OldHouse_LookAtSignatureActivity.class)
                .putExtra("customerBean", customer).putExtra("type", 1).putExtra("title", "带看");
    }

    private <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) throws Throwable {
        // Fails early if the intent names a different activity than the class being built, so a
        // screen that starts the wrong activity is caught here.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume. The idle that follows lets
        // its startup requests answer.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        signedIn.idle();
        return controller;
    }

    private static String text(Activity screen, int id) {
        // The cast requires the id to name a TextView or one of its subclasses.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
