/*
 * Covers the three-screen entry of a house for sale, opened from the home menu, using HouseScreens
 * to open screens, tap views, pick in dialogs and read the requests sent. Each test reaches a room
 * through pickRoom. pickRoom runs the building search as a for-result round trip, then picks
 * building, unit and room. Values from the first screen show on the second, and the third posts
 * everything to v2/house/runAdd. Other tests check the cover-photo upload, the refusal of a room
 * already on offer, and the owner list carried in the AddHouseData extra.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseActivity;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Entering a house for sale in three steps, from the home menu's 录二手房房源. */
@RunWith(RobolectricTestRunner.class)
public class AddHouseTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();
    /**
     * A per-test folder for the image file handed back as a picked cover photo; JUnit removes it
     * after each test.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * Built on the signed-in rule in setUp, fresh for every test.
     */
    private HouseScreens screens;

    @Before
    public void setUp() {
        screens = new HouseScreens(signedIn);
    }

    @Test
    public void aHouseIsEnteredInThreeSteps() throws Throwable {
        AddHouseActivity first = screens.menu("addOldHouse", AddHouseActivity.class);
        assertEquals("ES20240518001", text(first, R.id.tv_house_number));
        pickRoom(first, 0);
        ((EditText) first.findViewById(R.id.cet_name)).setText("王先生");
        ((EditText) first.findViewById(R.id.cet_tel)).setText("13912345678");
        screens.tap(first, R.id.tv_next);

        AddHouseSecondActivity second = screens.started(AddHouseSecondActivity.class);
        // the room's own figures come along: 1801 on the 18th floor, 120㎡
        assertEquals("18", text(second, R.id.tv_floor));
        // The area may be shown as 120.0, so a trailing .0 is stripped before comparing.
        assertEquals("120", text(second, R.id.et_building_square).replaceAll("\\.0$", ""));
        screens.tap(second, R.id.tv_next);
        // Next with no orientation picked is refused with this toast.
        assertEquals("请选择朝向", ShadowToast.getTextOfLatestToast());
        screens.tap(second, R.id.tv_toward);
        // Orientation option 0 and decoration option 2 are posted as toward_id 1 and decorate_id
        // 3.
        screens.pickInDialog(0);
        screens.tap(second, R.id.tv_decorate);
        screens.pickInDialog(2);
        ((EditText) second.findViewById(R.id.et_sellprice)).setText("198");
        screens.tap(second, R.id.tv_next);

        AddHouseThirdActivity third = screens.started(AddHouseThirdActivity.class);
        ((EditText) third.findViewById(R.id.et_remark)).setText("业主急售");
        screens.tap(third, R.id.tv_submit);

        String sent = screens.lastBody("v2/house/runAdd");
        // Each field is checked as a name=value pair inside the body. The price typed as 198
        // arrives as 198.0.
        for (String field : new String[]{"serial_number=ES20240518001", "community_id=801", "room_id=50111",
                "owners_name=王先生", "owners_tel=13912345678", "toward_id=1", "decorate_id=3", "price=198.0",
                "trade_type=2", "usage_id=1", "remark=业主急售"}) {
            // Padding both the body and the pair with & makes each pair match whole, so a pair
            // cannot match inside a longer value.
            assertTrue(field + " in " + sent, ("&" + sent + "&").contains("&" + field + "&"));
        }
        assertTrue(third.isFinishing());
        // a house that goes on sale at once is shown among the listings of its kind
        Intent listings = shadowOf(third).getNextStartedActivity();
        assertEquals(OldHouseActivity.class.getName(), listings.getComponent().getClassName());
        // The listings screen opens for transaction type 2, the same trade_type the house was
        // posted with.
        assertEquals(2, listings.getIntExtra(OldHouseActivity.TRANSACTION_ID, 0));
    }

    @Test
    public void theChosenCoverPhotoIsUploadedAndSentWithTheHouse() throws Throwable {
        AddHouseActivity first = screens.menu("addOldHouse", AddHouseActivity.class);
        pickRoom(first, 0);
        ((EditText) first.findViewById(R.id.cet_name)).setText("王先生");
        ((EditText) first.findViewById(R.id.cet_tel)).setText("13912345678");
        screens.tap(first, R.id.tv_next);

        AddHouseSecondActivity second = screens.started(AddHouseSecondActivity.class);
        screens.tap(second, R.id.tv_toward);
        screens.pickInDialog(0);
        screens.tap(second, R.id.tv_decorate);
        screens.pickInDialog(2);
        ((EditText) second.findViewById(R.id.et_sellprice)).setText("198");
        // Taps the add-photo cell of the cover list, then hands the temporary file back as the
        // picked image.
        HouseScreens.tapAddPhoto(signedIn, (RecyclerView) second.findViewById(R.id.rv_coverImageRecycler));
        HouseScreens.handBackPhotos(signedIn, second, folder.newFile("cover.png"));
        screens.tap(second, R.id.tv_next);

        AddHouseThirdActivity third = screens.started(AddHouseThirdActivity.class);
        screens.tap(third, R.id.tv_submit);
        // The upload request is looked up before the house request. The house must then carry the
        // uploaded file's path as cover_img.
        screens.last("v2/upload/multi");
        String sent = screens.lastBody("v2/house/runAdd");
        assertTrue(sent, ("&" + sent + "&").contains("&cover_img=uploads/2024/05/20240520_01.png&"));
    }

    @Test
    public void aRoomOnOfferAlreadyCannotBeEnteredAgain() throws Throwable {
        AddHouseActivity first = screens.menu("addOldHouse", AddHouseActivity.class);
        // Room index 1 is already on offer. Picking it sends the duplicate check with its room_id,
        // and next is refused with a toast naming the existing listing.
        pickRoom(first, 1);
        assertEquals("50112", screens.last("v2/oldHouse/checkRepeatRoom").queryParameter("room_id"));
        ((EditText) first.findViewById(R.id.cet_name)).setText("王先生");
        ((EditText) first.findViewById(R.id.cet_tel)).setText("13912345678");
        screens.tap(first, R.id.tv_next);

        assertEquals("该房号已有房源(ES20240002)，不能重复录入", ShadowToast.getTextOfLatestToast());
        // Drains every activity the first screen started, and fails if any of them is the second
        // step.
        for (Intent next; (next = shadowOf(first).getNextStartedActivity()) != null; ) {
            assertTrue(next.getComponent().getClassName(), !next.getComponent().getClassName().equals(AddHouseSecondActivity.class.getName()));
        }
    }

    @Test
    public void anOwnerAddedAfterADeleteKeepsTheOtherOwner() throws Throwable {
        AddHouseActivity first = screens.menu("addOldHouse", AddHouseActivity.class);
        pickRoom(first, 0);
        ((EditText) first.findViewById(R.id.cet_name)).setText("王先生");
        ((EditText) first.findViewById(R.id.cet_tel)).setText("13912345678");
        // Two owner rows are added, the first is deleted and one more is added. Each remaining row
        // gets its own name and phone, and the data handed to the next step must list two other
        // owners.
        screens.tap(first, R.id.tv_add_customer);
        screens.tap(first, R.id.tv_add_customer);
        LinearLayout owners = first.findViewById(R.id.ll_customer);
        owners.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        screens.tap(first, R.id.tv_add_customer);
        for (int i = 0; i < owners.getChildCount(); i++) {
            ((EditText) owners.getChildAt(i).findViewById(R.id.cet_name)).setText("共有人" + i);
            ((EditText) owners.getChildAt(i).findViewById(R.id.cet_tel)).setText("1391234567" + i);
        }
        screens.tap(first, R.id.tv_next);

        // AddHouseData travels as a Serializable extra of the intent that starts the second step.
        Intent next = shadowOf(first).getNextStartedActivity();
        AddHouseData data = (AddHouseData) next.getSerializableExtra(AddHouseData.ADDHOUSEDATA);
        assertEquals(2, data.otherOwnersInfo.getItems().size());
    }

    /** Community 翠湖花园 from the search, then its first building, first unit and the given room. */
    private void pickRoom(AddHouseActivity first, int room) throws Throwable {
        screens.tap(first, R.id.tv_building);
        // The search screen is started for a result. The two activities are built separately, so
        // its result intent is handed back to the first screen through receiveResult.
        ShadowActivity.IntentForResult asked = shadowOf(first).getNextStartedActivityForResult();
        SelectBuildingSearchActivity search = screens.open(SelectBuildingSearchActivity.class, asked.intent);
        ListView found = search.findViewById(R.id.listview);
        // Position getHeaderViewsCount() is the first data row, past any header views.
        found.performItemClick(null, found.getHeaderViewsCount(), 0);
        shadowOf(first).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        signedIn.idle();
        assertEquals("翠湖花园", text(first, R.id.tv_building));

        screens.tap(first, R.id.tv_build);
        // Building, unit and room each open a list dialog. The first two take option 0, and the
        // room takes the caller's index.
        screens.pickInListDialog(0);
        screens.tap(first, R.id.tv_unit);
        screens.pickInListDialog(0);
        screens.tap(first, R.id.tv_room);
        screens.pickInListDialog(room);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
