/*
 * Drives the house editors under Robolectric with a signed-in session. Each test reaches an editor
 * the way a user would: from a detail's edit icon, from the whole-house page, or through a web
 * page's JavaScript hook. It then changes one field, submits, and checks the form that went out.
 * Tests on the newer editors read the body HouseScreens captured for a v2/oldHouse/runEditPart
 * endpoint. Where the editor was started for a result, they hand that result back to the caller
 * and check that the caller's next request is a reload. Tests on the older editors read posts kept
 * under a name through assertPosted instead. setUp builds a fresh HouseScreens from the session
 * before each test.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house.SeachMapActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.Reports;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.MoreDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.shops.ShopsDetailsActivity;
import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.util.ShadowAMapLocationClient;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Editing one's own house from its detail: its base, information and introduction parts, and from
 * the whole house (更多) its other part, are saved and the screen reloads. The older detail pages'
 * edit link opens the whole second-hand house, shop or office, which keeps what the user leaves alone.
 */
@RunWith(RobolectricTestRunner.class)
public class EditOldHouseInfoActivityTest {
    /**
     * HouseScreens is built from this session in setUp. Its idle() is called after each result is
     * delivered, so the caller's queued work has run before the recorded URLs are read.
     */
    @Rule
    public final SignedIn signedIn = new SignedIn();
    /**
     * Kept as a rule so that whatever Reports.oldInterface sets up before a test is undone after
     * it, as ExternalResource does.
     */
    @Rule
    public final ExternalResource oldInterface = Reports.oldInterface();

    /**
     * Rebuilt for every test, so its urls list holds only this test's requests.
     */
    private HouseScreens screens;

    @Before
    public void setUp() {
        screens = new HouseScreens(signedIn);
    }

    @Test
    public void theHouseInfoIsSaved() throws Throwable {
        // Opens the detail of house 5001; the id and the field values expected below are the ones
        // that detail was loaded with.
        OldHouseDetailActivity detail = screens.detail("5001");
        screens.tap(detail, R.id.iv_edit_house_info);
        // The edit icon starts the editor for a result. The IntentForResult is kept so the
        // editor's result can later be handed back against the same request.
        ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        EditOldHouseInfoActivity edit = screens.open(EditOldHouseInfoActivity.class, asked.intent);
        // the detail's own figures: 精装, 72㎡ inside
        assertEquals("精装", ((TextView) edit.findViewById(R.id.tv_decorate)).getText().toString());

        ((EditText) edit.findViewById(R.id.et_firstpay)).setText("55");
        screens.tap(edit, R.id.tv_submit);

        String sent = screens.lastBody("v2/oldHouse/runEditPart2");
        // The body is wrapped in & on both sides and each pair is matched between & separators.
        // Because of this, id=5001 cannot match id=50010, and the first and last pairs need no
        // special case. For example, id=5001&first_pay=55.0 becomes &id=5001&first_pay=55.0&,
        // which contains &id=5001&. The typed 55 goes out as 55.0, and the untouched fields are
        // still sent.
        for (String field : new String[]{"id=5001", "first_pay=55.0", "decorate_id=2", "using_square=72.0", "house_title=翠湖花园南北通透三房"}) {
            assertTrue(field + " in " + sent, ("&" + sent + "&").contains("&" + field + "&"));
        }
        // RESULT_OK is what makes the detail reload once the result is handed back below.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // Counts the URLs asked so far; the first one recorded after this index must be the one
        // the result triggers.
        int asks = screens.urls.size();
        // Delivers the editor's result to the detail, as Android would after the editor finishes.
        shadowOf(detail).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        // Runs the work the result queued; without it, screens.urls would hold no entry at index
        // asks.
        signedIn.idle();
        // the detail shows the saved house again
        assertEquals("/v3/OldHouse/detail", screens.urls.get(asks).encodedPath());
    }

    @Test
    public void theBasePartIsSavedOnceItHasAPrice() throws Throwable {
        OldHouseDetailActivity detail = detail();
        screens.tap(detail, R.id.iv_edit_base_info);
        ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        EditOldHouseBaseInfoActivity edit = screens.open(EditOldHouseBaseInfoActivity.class, asked.intent);
        EditText price = edit.findViewById(R.id.et_sellprice);
        // The price comes prefilled from the detail with two decimals.
        assertEquals("168.00", price.getText().toString());

        // An empty price must be refused with a toast before anything is sent.
        price.setText("");
        screens.tap(edit, R.id.tv_submit);
        assertEquals("售价不能为空", ShadowToast.getTextOfLatestToast());

        price.setText("172");
        screens.tap(edit, R.id.tv_submit);
        // The typed 172 goes out as price=172.0, and building_square 89.0 is carried from the
        // detail unchanged.
        String sent = screens.lastBody("v2/oldHouse/runEditPart1");
        for (String field : new String[]{"id=5001", "price=172.0", "building_square=89.0"}) {
            assertTrue(field + " in " + sent, ("&" + sent + "&").contains("&" + field + "&"));
        }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }

    @Test
    public void theSavedIntroductionShowsOnTheDetail() throws Throwable {
        OldHouseDetailActivity detail = detail();
        screens.tap(detail, R.id.iv_edit_house_intro);
        ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        EditHouseTitleIntroActivity edit = screens.open(EditHouseTitleIntroActivity.class, asked.intent);
        EditText intro = edit.findViewById(R.id.et_content);
        assertEquals("满五唯一，近地铁，业主诚心出售", intro.getText().toString());

        intro.setText("满五唯一，南北通透，随时看房");
        screens.tap(edit, R.id.tv_submit);
        // No result is handed back by hand here, so the detail text checked next must refresh on
        // its own once the editor finishes.
        assertTrue(edit.isFinishing());
        // the detail reloads and shows the house as saved
        assertEquals("满五唯一，南北通透，随时看房", ((TextView) detail.findViewById(R.id.tv_house_intro)).getText().toString());
    }

    @Test
    public void theOtherPartIsSavedFromTheWholeHouseOnceALoanHasItsAmount() throws Throwable {
        // Finds the 更多 entry on the detail by its text; the whole-house page is then picked up as
        // the started activity.
        Screens.tap(signedIn, detail(), "更多");
        MoreDetailActivity more = screens.started(MoreDetailActivity.class);
        screens.tap(more, R.id.ac_share); // its edit icon
        // The edit icon starts the other-part editor for a result, which is handed back to the
        // whole-house page at the end.
        ShadowActivity.IntentForResult asked = shadowOf(more).getNextStartedActivityForResult();
        EditOldHouseOtherInfoActivity edit = screens.open(EditOldHouseOtherInfoActivity.class, asked.intent);

        ((ViewGroup) edit.findViewById(R.id.prb_has_loan)).getChildAt(0).performClick(); // 是
        // With 是 chosen and no amount typed, submit must stop at a toast asking for the loan
        // amount.
        screens.tap(edit, R.id.tv_submit);
        assertEquals("请填写贷款金额", ShadowToast.getTextOfLatestToast());

        ((EditText) edit.findViewById(R.id.et_loanmoney)).setText("60");
        ((EditText) edit.findViewById(R.id.et_remark)).setText("业主急售，周末可看房");
        screens.tap(edit, R.id.tv_submit);
        // is_loan=1 follows from the 是 button, and the typed 60 goes out as loan_price=60.0.
        String sent = screens.lastBody("v2/oldHouse/runEditPart3");
        for (String field : new String[]{"id=5001", "is_loan=1", "loan_price=60.0", "remark=业主急售，周末可看房"}) {
            assertTrue(field + " in " + sent, ("&" + sent + "&").contains("&" + field + "&"));
        }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Same hand-back as in theHouseInfoIsSaved, here to the whole-house page, whose next
        // request must be moreHouseDetail.
        int asks = screens.urls.size();
        shadowOf(more).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        signedIn.idle();
        // the whole house shows its fields again
        assertEquals("/v2/oldhouse/moreHouseDetail", screens.urls.get(asks).encodedPath());
    }

    @Test
    public void theMapIconOfAnOfficeOpensTheMapPicker() throws Throwable {
        // the intent the office's detail starts
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditOfficeActivity.class)
                .putExtra("type", 4).putExtra("title", "编辑写字楼").putExtra("id", "7001");
        // Built straight from an intent, so only these extras set the editor up, and no detail
        // page is loaded first.
        EditOfficeActivity edit = screens.open(EditOfficeActivity.class, intent);
        screens.tap(edit, R.id.iv_map);
        // Screens.next() gives the intent the map icon started; only its target class is compared.
        assertEquals(SeachMapActivity.class.getName(), Screens.next().getComponent().getClassName());
    }

    @Test
    public void aHouseWhosePriceAloneChangesKeepsItsOtherFields() throws Throwable {
        // Starts the older detail with its id, title and kind through a caller activity that
        // HouseScreens supplies.
        OldHouseDetailsActivity.start(HouseScreens.caller(), "5001", "翠湖花园南北通透三房", "二手房");
        OldHouseDetailsActivity detail = screens.started(OldHouseDetailsActivity.class);
        ((OldHouseDetailsActivity.JSHook) shadowOf((WebView) detail.findViewById(R.id.webview))
                .getJavascriptInterface("android")).getJs(); // the page's edit link
        // getJs is called directly on the interface the WebView registered under the name android.
        // The editor it starts is then picked up by its class.
        EditOldHourseActivity edit = screens.started(EditOldHourseActivity.class);
        // 3室2厅 shows the editor loaded the stored house before any change was made.
        assertEquals("3室2厅", Screens.text(edit, R.id.tv_hourse_type));

        ((EditText) edit.findViewById(R.id.tv_hourse_price)).setText("165");
        // Only the price was changed, so every other expected pair checks a stored value that the
        // editor had to carry into the form.
        screens.tap(edit, R.id.bt_submit);
        // Checks the latest editSecond post in house_posts. label 3,7 and supporting 1,2,5 are
        // lists sent joined by commas.
        assertPosted("house_posts", "editSecond", "price=165", "label=3,7", "areaId=330102", "houseType=12", "decorationType=2",
                "supporting=1,2,5", "school=21", "orientation=1", "lockOpener=1", "payMethod=3");
    }

    /**
     * ShadowAMapLocationClient replaces the map location client, so any location the editor asks
     * for is under the test's control, as the last test uses.
     */
    @Test
    @Config(shadows = ShadowAMapLocationClient.class)
    public void aShopWhosePriceAloneChangesKeepsItsOtherFields() throws Throwable {
        // false takes the shop branch of the shared helper, which then expects EditShopActivity
        // showing 临街商铺.
        submitANewPriceAloneFromTheShopsDetail(false, EditShopActivity.class, "临街商铺");
        // These values are read from the kept JSON as strings, so the price is compared as 17000
        // rather than the newer editors' form such as 172.0.
        assertPosted("shop_posts", "editShop", "price=17000", "type=2", "label=3,7", "district=330102", "position=10", "shopType=5",
                "wc=0", "property=2", "credentials=6", "industry=8", "furniture=9", "lot=4", "lockOpener=0", "payMethod=4");
    }

    @Test
    @Config(shadows = ShadowAMapLocationClient.class)
    public void anOfficeWhosePriceAloneChangesKeepsItsOtherFields() throws Throwable {
        // true opens the same detail as an office, which must then start EditOfficeActivity
        // showing 甲级写字楼.
        submitANewPriceAloneFromTheShopsDetail(true, EditOfficeActivity.class, "甲级写字楼");
        // Office forms name some fields differently from shop forms: isHasWC where the shop sends
        // wc, and venueType where it sends shopType.
        assertPosted("office_posts", "editOffice", "price=17000", "type=2", "label=3,7", "district=330102", "venueType=11", "isHasWC=0",
                "property=2", "credentials=6", "payMethod=4", "supporting=12", "furniture=9", "airConditioning=13", "lockOpener=0");
    }

    @Test
    @Config(shadows = ShadowAMapLocationClient.class)
    public void anOfficeEditedAwayFromItKeepsItsStoredPosition() throws Throwable {
        // Opens detail 6001 as an office; its stored coordinates are the ones expected in the
        // form.
        ShopsDetailsActivity.start(HouseScreens.caller(), "6001", "解放路临街旺铺", true);
        screens.started(ShopsDetailsActivity.class).new JSHook().getJs(); // the page's edit link
        EditOfficeActivity edit = screens.started(EditOfficeActivity.class);
        ShadowAMapLocationClient.report(30.2801, 120.1602, "示例市城东区春风里3幢"); // the agent is elsewhere

        // Submitted after the location report, the form must still carry the stored lng and lat
        // rather than the reported 30.2801, 120.1602.
        screens.tap(edit, R.id.bt_submit);
        assertPosted("office_posts", "editOffice", "lng=120.1552", "lat=30.2742");
    }

    /**
     * Opens the editor from a shop's (or an office's) detail page through its edit link, checks the
     * type it shows, and submits it with a new price alone.
     */
    private void submitANewPriceAloneFromTheShopsDetail(boolean office, Class<? extends Activity> editor, String shownType) throws Throwable {
        // The office flag is passed to the detail's start, so one path covers both shops and
        // offices.
        ShopsDetailsActivity.start(HouseScreens.caller(), "6001", "解放路临街旺铺", office);
        // A new JSHook of the started detail runs getJs, as the page's edit link would, and the
        // editor it starts is then found by class.
        screens.started(ShopsDetailsActivity.class).new JSHook().getJs(); // the page's edit link
        Activity edit = screens.started(editor);
        assertEquals(shownType, Screens.text(edit, R.id.tv_shop_type));

        ((EditText) edit.findViewById(R.id.tv_shop_price)).setText("17000");
        // Only the price has changed when this submits; each caller then checks the kept form.
        screens.tap(edit, R.id.bt_submit);
    }

    /** Each field=value stands in the last form with the action that the stand-in kept under the name. */
    private static void assertPosted(String kept, String action, String... fields) throws Exception {
        // The kept list is read on each call, so it includes the posts of the submit just made.
        JsonArray posts = Screens.kept(kept);
        // Walks from the end, so the newest post with the action is the one checked and earlier
        // posts of that action are ignored.
        for (int i = posts.size() - 1; i >= 0; i--) {
            JsonObject sent = posts.get(i).getAsJsonObject();
            if (action.equals(sent.get("action").getAsString())) {
                for (String field : fields) {
                    // Only the text between the first and second = is compared, so expected values
                    // must hold no =. For example, label=3,7 gives the name label and the value
                    // 3,7.
                    String[] named = field.split("=");
                    // A name missing from the post makes Gson's get return null, so getAsString
                    // throws and the test fails with an error rather than an assertion.
                    assertEquals(field, named[1], sent.get(named[0]).getAsString());
                }
                return;
            }
        }
        // Reached only when no kept post carries the action; the message lists all the kept posts.
        throw new AssertionError("no " + action + " in " + posts);
    }

    /**
     * Shared by the tests that start from the newer detail of house 5001.
     */
    private OldHouseDetailActivity detail() throws Throwable {
        return screens.detail("5001");
    }
}
