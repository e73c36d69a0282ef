/*
 * Robolectric tests that drive the house listing, house detail and shop detail screens while
 * signed in through the SignedIn rule. Each test builds its own HouseScreens in setUp and opens a
 * screen through it. It taps views or bottom-bar labels, then checks three things: the texts
 * shown, the query or body of the last request to a named endpoint, and the intents the
 * application started next. openDetail always opens house 5001. next pops the oldest
 * started-activity intent, so successive calls read the intents in the order they were started.
 * The shop test points the legacy base URL at a dead address and restores it in a finally block
 * before retrying.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.row;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.rows;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouse_CustomerDetailsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.shops.ShopsDetailsActivity;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.bean.OldHouseDetailNewBean;
import com.norvetec.zhf_obj.bean.PushBean;
import com.norvetec.zhf_obj.entity.BuyDemandScreeningData;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A house's detail, opened from a row of the listings: its records, claiming its upkeep, and the
 * jobs of its bottom bar (the customers found for it, the whole house); and a shop's detail on the
 * older .ashx interface.
 */
@RunWith(RobolectricTestRunner.class)
public class OldHouseDetailActivityTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    private HouseScreens screens;

    @Before
    public void setUp() {
        // A fresh HouseScreens for every test, built on this test's rule instance.
        screens = new HouseScreens(signedIn);
    }

    @Test
    public void aListedHouseOpensItsDetail() throws Throwable {
        OldHouseActivity list = screens.menu("oldHouse", OldHouseActivity.class);
        ListView rows = list.findViewById(R.id.listview);
        // Position getHeaderViewsCount() is the first data row below any header views; the null
        // view and id 0 are only what the item-click listener receives.
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);

        OldHouseDetailActivity detail = screens.started(OldHouseDetailActivity.class);
        // The detail request must carry the clicked row's house id, 5001, as its id query
        // parameter.
        assertEquals("5001", screens.last("v3/OldHouse/detail").queryParameter("id"));
        // name and room, then one slot each for the exclusive, key and school icons (this house has a key)
        assertEquals("翠湖花园3栋2单元1602 1 ", text(detail.getWindow().getDecorView(), R.id.hdh_tv_name));
        assertEquals("168万", text(detail.getWindow().getDecorView(), R.id.hdh_tv_salePrice));
        assertEquals("示例市城东区东湖路88号", text(detail.getWindow().getDecorView(), R.id.tv_address));
        assertEquals("张三 城东一店", text(detail.getWindow().getDecorView(), R.id.tv_agent));
    }

    @Test
    public void aSecondHandDealPushOpensTheHouse() throws Throwable {
        PushBean push = new PushBean();
        push.setDealType(2);
        // OpenPush gets a push whose deal type is 2, and the intent it returns must lead to house
        // 5002's detail, as the next assertion checks.
        Intent opened = UIHelper.OpenPush(HouseScreens.caller(), 5002, 1, 2, push);
        screens.open(OldHouseDetailActivity.class, opened);
        assertEquals("5002", screens.last("v3/OldHouse/detail").queryParameter("id"));
    }

    @Test
    public void theOwnerIsCalledOnceTheRoomIsShown() throws Throwable {
        // The call permission is granted before the screen opens, so the dial step below runs with
        // it; the denied path is not exercised here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        OldHouseDetailActivity detail = openDetail();
        assertEquals("联系业主", text(detail.getWindow().getDecorView(), R.id.tv_contact));
        screens.tap(detail, R.id.ll_tel);
        // Answering 是 starts the owner-phone lookup for this house; its result then fills the
        // latest dialog checked below.
        screens.tapInDialog("是");
        assertEquals("5001", screens.last("v3/oldhouse/ownersTel").queryParameter("house_id"));
        assertEquals("房号：3栋2单元1602\n业主：王先生", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dw_msg));

        // Choosing 拨打电话 must start an ACTION_CALL intent whose tel: URI holds the owner's number.
        screens.tapInDialog("拨打电话");
        Intent call = next();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13912345678", call.getDataString());
    }

    @Test
    public void aFollowUpStartsFromTheBottomBar() throws Throwable {
        // Screens.tap with a label taps the bottom-bar entry carrying that text on the given
        // screen.
        Screens.tap(signedIn, openDetail(), "跟进");
        Intent records = next();
        assertEquals(FollowUpRecordActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("5001", records.getStringExtra("ID"));
    }

    @Test
    public void customersAreLookedForWhatTheHouseOffers() throws Throwable {
        Screens.tap(signedIn, openDetail(), "带看");
        Intent guests = next();
        assertEquals(LookingGuestsActivity.class.getName(), guests.getComponent().getClassName());
        // The buyer search is seeded from the house: transType 1 for a house on sale, and the
        // price text as shown on the detail.
        BuyDemandScreeningData wanted = (BuyDemandScreeningData) guests.getSerializableExtra("data");
        assertEquals(1, wanted.transType); // a house for sale looks for buyers
        assertEquals("168万", wanted.priceTxt);

        ListView found = screens.open(LookingGuestsActivity.class, guests).findViewById(R.id.listview);
        // transaction_type in the customer search request mirrors transType 1 from the extra
        // above.
        assertEquals("1", screens.last("v2/oldhouse/findcustomer").queryParameter("transaction_type"));
        assertEquals(2, rows(found));
        assertEquals("2室1厅  60-90㎡  80-100万", text(row(found, 1), R.id.tv_content));
        // Row 1 is the second customer, the one whose wanted size and price were checked just
        // above; its id, 502, goes to the customer detail.
        Screens.click(found, 1);
        Intent customer = next();
        assertEquals(OldHouse_CustomerDetailsActivity.class.getName(), customer.getComponent().getClassName());
        assertEquals("502", customer.getStringExtra("id"));
    }

    @Test
    public void moreOpensTheWholeHouse() throws Throwable {
        Screens.tap(signedIn, openDetail(), "更多");
        Intent more = next();
        assertEquals(MoreDetailActivity.class.getName(), more.getComponent().getClassName());
        // The whole bean travels as a serializable extra, so the next screen knows the house
        // without re-reading the list.
        assertEquals(5001, ((OldHouseDetailNewBean) more.getSerializableExtra("data")).getHouseId());

        MoreDetailActivity whole = screens.open(MoreDetailActivity.class, more);
        // MoreDetailActivity still fetches its own data, keyed by the house id from the bean.
        assertEquals("5001", screens.last("v2/oldhouse/moreHouseDetail").queryParameter("id"));
        List<String> fields = Screens.rows((RecyclerView) whole.findViewById(R.id.house_info_field_list));
        assertEquals(4, fields.size());
        // The third of the four rows reads as the label and value joined by a bar.
        assertEquals("梯户比：|两梯四户", fields.get(2));
    }

    @Test
    public void aShopsDetailIsAskedForAgainWhenItsFailureIsTapped() throws Throwable {
        Tools.legacyToStandIn();
        String server = App.legacyApiBaseUrl;
        // A port nothing listens on makes the first shop load fail with the connection error
        // checked below.
        App.legacyApiBaseUrl = "http://127.0.0.1:1/"; // nothing listens there
        ShopsDetailsActivity shop;
        try {
            ShopsDetailsActivity.start(HouseScreens.caller(), "7001", "商铺详情");
            shop = screens.started(ShopsDetailsActivity.class);
        } finally {
            // Restored in finally, so the retry and every later test reach the usual server even
            // if start throws.
            App.legacyApiBaseUrl = server;
        }
        assertEquals("连接服务器失败，请稍候再试！", text(shop.getWindow().getDecorView(), R.id.tvStatus));

        // Tapping the status area asks again, now against the restored URL, which fills in the
        // agent name and the web page.
        screens.tap(shop, R.id.llStatus);
        assertEquals("张三", text(shop.getWindow().getDecorView(), R.id.tv_user_name));
        // The loaded page carries the shop id 7001 in its path and the signed-in user's token as a
        // query parameter.
        assertEquals("http://m.example/shop/7001.html?from=app&token=access-token-zhangsan",
                shadowOf((WebView) shop.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    private OldHouseDetailActivity openDetail() throws Throwable {
        // Each test using this helper works on house 5001.
        return screens.detail("5001");
    }

    private static Intent next() {
        // getNextStartedActivity removes the intent it returns and gives null when none is left,
        // so each call consumes one start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theBelongingsViewingsAndSincerityMoneyOfTheHouseAreListed() throws Throwable {
        OldHouseDetailActivity detail = screens.detail("5001");

        // The detail screen stays open; each tap below starts one more list screen from the same
        // detail.
        screens.tap(detail, R.id.rl_belong);
        ListView belongs = screens.started(BelongActivity.class).findViewById(R.id.listview);
        assertEquals(3, rows(belongs));
        // Row 1 is the second of the three upkeep records.
        assertEquals("维护人：李四", text(row(belongs, 1), R.id.tv_name));

        screens.tap(detail, R.id.rl_look_record);
        ListView viewings = screens.started(HouseLookRecordActivity.class).findViewById(R.id.listview);
        assertEquals(2, rows(viewings));
        assertEquals("带看人：张三（城东一店）\n客户满意户型，考虑价格", text(row(viewings, 0), R.id.tv_content));

        screens.tap(detail, R.id.rl_sincerity_gold);
        ListView money = screens.started(HouseSinserityGoldListActivity.class).findViewById(R.id.listview);
        // The sincerity-money list is fetched with the house id under old_house_id.
        assertEquals("5001", screens.last("v2/oldhouse/sinverity").queryParameter("old_house_id"));
        assertEquals("王建国  139****0011", text(row(money, 0), R.id.tv_name));
    }

    @Test
    public void anotherAgentsHouseIsClaimedForUpkeep() throws Throwable {
        // House 5002 is kept by another agent, so its upkeep button offers a claim; answering yes
        // posts the house id and turns the label into a cancel.
        OldHouseDetailActivity detail = screens.detail("5002");
        assertEquals("认领房源", text(detail.getWindow().getDecorView(), R.id.tv_maintenance));

        screens.tap(detail, R.id.tv_maintenance);
        screens.tapInDialog("是");
        assertEquals("house_id=5002", screens.lastBody("v3/oldhouse/houseMaintenance"));
        assertEquals("取消认领", text(detail.getWindow().getDecorView(), R.id.tv_maintenance));
    }
}
