/*
 * Tests for the sincerity-money contract form opened from house 5001's detail. filledIn drives the
 * shared setup: it opens the form, picks customer 孙女士 through a real picker round trip, chooses
 * the form type and dates in their dialogs, and types the deposit and address. pick hands a
 * temp-folder photo straight to onActivityResult under a group's request code. submitRefused makes
 * one submit that the server turns away and then puts the deposit back. assertSent checks exact
 * field=value pairs in the last body posted to runAddWithFileType. The tests cover photos added or
 * removed between a refused and a later submit, and the store chosen for the contract.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouse_SelectCustomerActivity;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Signing a sincerity-money contract for a house from its detail, with one of one's customers. */
@RunWith(RobolectricTestRunner.class)
public class SincerityConfirmationActivityTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();
    /**
     * Gives each test real files on disk to pick as photos; JUnit deletes them after the test.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private HouseScreens screens;

    @Before
    public void setUp() {
        screens = new HouseScreens(signedIn);
    }

    @Test
    public void aSincerityContractIsUploaded() throws Throwable {
        SincerityConfirmationActivity sincerity = filledIn();
        pick(sincerity, SincerityConfirmationActivity.CHOOSE_CONTRACT_REQUEST, "sincerity.png");
        screens.tap(sincerity, R.id.submit);

        // files_path is the path the server returned for the upload; it is the same value in every
        // upload test here, whichever photo was sent.
        assertSent("house_id=5001", "customer_id=7001", "as_consignor=孙女士", "as_type=2", "form=0",
                "as_deposit=20000.0", "as_addr=示例市城东区东湖路88号3栋2单元1602", "department_id=31",
                "files_path=uploads/2024/05/20240520_01.png");
        // Only a submit the server accepts finishes the form.
        assertTrue(sincerity.isFinishing());
    }

    @Test
    public void aPhotoAddedAfterARefusalIsUploadedWithTheNextSubmit() throws Throwable {
        SincerityConfirmationActivity sincerity = filledIn();
        pick(sincerity, SincerityConfirmationActivity.CHOOSE_CONTRACT_REQUEST, "sincerity.png");
        // The refused submit leaves the contract photo in place, so the next submit must send both
        // the kept contract path and the new ID-card path.
        submitRefused(sincerity);
        pick(sincerity, SincerityConfirmationActivity.CHOOSE_IDCARD_REQUEST, "idcard.png");
        screens.tap(sincerity, R.id.submit);
        assertSent("as_deposit=20000.0", "files_path=uploads/2024/05/20240520_01.png",
                "files_path_card=uploads/2024/05/20240520_01.png");
        assertTrue(sincerity.isFinishing());
    }

    @Test
    public void aPhotoRemovedAfterARefusalIsNotSentWithTheNextSubmit() throws Throwable {
        SincerityConfirmationActivity sincerity = filledIn();
        pick(sincerity, SincerityConfirmationActivity.CHOOSE_CONTRACT_REQUEST, "sincerity.png");
        pick(sincerity, SincerityConfirmationActivity.CHOOSE_IDCARD_REQUEST, "idcard.png");
        submitRefused(sincerity);
        // Deleting the only ID-card photo after the refusal must empty files_path_card rather than
        // resend the path from the refused attempt.
        Sent.item((RecyclerView) sincerity.findViewById(R.id.idcardRecycler), 0).findViewById(R.id.iv_del).performClick();
        screens.tap(sincerity, R.id.submit);
        assertSent("as_deposit=20000.0", "files_path=uploads/2024/05/20240520_01.png", "files_path_card=");
        assertTrue(sincerity.isFinishing());
    }

    @Test
    public void aStoreOfAOneDigitIdPickedIsTheOneSent() throws Throwable {
        SincerityConfirmationActivity sincerity = filledIn();
        pick(sincerity, SincerityConfirmationActivity.CHOOSE_CONTRACT_REQUEST, "sincerity.png");
        HashMap<String, Object> store = new HashMap<>();
        // The store comes back as a map under the ID and NAME keys; the single-digit id 5 must be
        // sent exactly as department_id=5.
        store.put("ID", "5");
        store.put("NAME", "城南店");
        ArrayList<HashMap<String, Object>> picked = new ArrayList<>();
        picked.add(store);
        // The picker's result is fed straight in, without opening SelectDepartmentActivity.
        sincerity.onActivityResult(SincerityConfirmationActivity.SELECT_DEPARTMENT, Activity.RESULT_OK,
                new Intent().putExtra(SelectDepartmentActivity.SELECTED_DATA, picked));
        assertEquals("城南店", ((TextView) sincerity.findViewById(R.id.tv_department)).getText().toString());
        screens.tap(sincerity, R.id.submit);
        assertSent("department_id=5");
    }

    @Test
    public void theOwnStoreConfirmedUnchangedInThePickerKeepsItsName() throws Throwable {
        SincerityConfirmationActivity sincerity = filledIn();
        screens.tap(sincerity, R.id.tv_department);
        ShadowActivity.IntentForResult asked = shadowOf(sincerity).getNextStartedActivityForResult();
        SelectDepartmentActivity stores = screens.open(SelectDepartmentActivity.class, asked.intent);
        screens.tap(stores, R.id.confirm);
        // Confirming the picker with nothing changed hands back the agent's own store, and its
        // name must stay on the form.
        sincerity.onActivityResult(SincerityConfirmationActivity.SELECT_DEPARTMENT, Activity.RESULT_OK, shadowOf(stores).getResultIntent());
        assertEquals("城东一店", ((TextView) sincerity.findViewById(R.id.tv_department)).getText().toString());
    }

    /** The form filled in for house 5001 and customer 孙女士, with no attachment yet. */
    private SincerityConfirmationActivity filledIn() throws Throwable {
        OldHouseDetailActivity detail = screens.detail("5001");
        Screens.tap(signedIn, detail, "诚意金");
        SincerityConfirmationActivity sincerity = screens.started(SincerityConfirmationActivity.class);

        screens.tap(sincerity, R.id.select_customer);
        ShadowActivity.IntentForResult asked = shadowOf(sincerity).getNextStartedActivityForResult();
        OldHouse_SelectCustomerActivity customers = screens.open(OldHouse_SelectCustomerActivity.class, asked.intent);
        ListView rows = customers.findViewById(R.id.listview);
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        screens.tap(customers, R.id.confirm);
        // receiveResult delivers the picker's result intent to the form, as if the picker had
        // finished, and idle lets the form show the chosen name.
        shadowOf(sincerity).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(customers).getResultIntent());
        signedIn.idle();
        assertEquals("客户姓名：孙女士", ((TextView) sincerity.findViewById(R.id.customer_name)).getText().toString());

        screens.tap(sincerity, R.id.tv_form);
        // Accepting the form-type dialog as it opens gives the values assertSent expects, form=0
        // and as_type=2.
        screens.tapInDialog("确定");
        ((EditText) sincerity.findViewById(R.id.amount)).setText("20000");
        ((EditText) sincerity.findViewById(R.id.et_property_address)).setText("示例市城东区东湖路88号3栋2单元1602");
        screens.tap(sincerity, R.id.ll_deal_date);
        screens.tapInDialog("确定");
        // The transfer date needs two platform dialogs, a day and then an hour, each confirmed
        // with its positive button.
        screens.tap(sincerity, R.id.select_transfer_date);
        confirmPlatformDialog(); // the day
        confirmPlatformDialog(); // the hour
        return sincerity;
    }

    private void confirmPlatformDialog() throws Throwable {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        signedIn.idle();
    }

    /** A photo of the given name picked for the group that the request code names. */
    private void pick(SincerityConfirmationActivity sincerity, int request, String name) throws Exception {
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        // A real file is created first, so the form is given a path that exists on disk.
        chosen.add(new LocalMedia(folder.newFile(name).getPath(), 0, 1, "image/png"));
        // The selection is passed under PictureConfig.EXTRA_RESULT_SELECTION, the extra the
        // picture library returns, skipping the picker screen.
        sincerity.onActivityResult(request, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
    }

    /** Each field=value stands in the form that the contract was last sent with. */
    private void assertSent(String... fields) throws Exception {
        String sent = screens.lastBody("v3/Sincerity/runAddWithFileType");
        for (String field : fields) {
            // Wrapping both sides in & forces a whole-pair match: department_id=5 cannot match
            // department_id=51, and files_path_card= matches only an empty value.
            assertTrue(field + " in " + sent, ("&" + sent + "&").contains("&" + field + "&"));
        }
    }

    /** A submit the server refuses (a deposit over its limit), the deposit then set right. */
    private void submitRefused(SincerityConfirmationActivity sincerity) throws Throwable {
        ((EditText) sincerity.findViewById(R.id.amount)).setText("2000000");
        // A deposit of 2000000 is refused by the server, so the form must stay open.
        screens.tap(sincerity, R.id.submit);
        assertFalse(sincerity.isFinishing());
        ((EditText) sincerity.findViewById(R.id.amount)).setText("20000");
    }
}
