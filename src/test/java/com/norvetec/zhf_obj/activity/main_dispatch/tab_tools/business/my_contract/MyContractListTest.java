/*
 * Covers the contract lists reached from the *Agreement menus and the detail of a residential
 * contract, against a signed-in session. Several tests open the list, read the 全部 tab through
 * allTab, and check the rows shown or the residenceList query recorded by Screens.recordRequests.
 * The detail tests find each tab's page by its fragment class through page, and read tables
 * through table, which drops the head row. Other tests cover swiping the pager, the filter screen,
 * an audit opened from a bare intent, leaving a detail before its tabs answer, and adding a photo
 * to the exclusive part through the picture picker's result.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.MainActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.contract_audit.OldHouseContractAuditProcessActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.OldHouseContractCertificationProgressFragment;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.OldHouseContractCostInfoFragment;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.OldHouseContractDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.OldHouseContractExclusiveInfoFragment;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.OldHouseContractPerformanceInfoFragment;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.OldHouseContractReceiptInfoFragment;
import com.norvetec.zhf_obj.server.SignedIn;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Contract lists by kind and scope (menus *Agreement and *AgreementDepartment), their filter and a contract's detail with its tabs, attachments added to its exclusive. */
@RunWith(RobolectricTestRunner.class)
public class MyContractListTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    /** The list of the first tab (全部). */
    private static ListView allTab(Activity list) {
        // Takes the first MyContractFragment the manager holds, visible or not.
        for (Fragment page : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            if (page instanceof MyContractFragment) {
                return (ListView) page.getView().findViewById(R.id.listview);
            }
        }
        throw new AssertionError("no contract list");
    }

    @Test
    public void myResidentialContractsAreListed() throws Throwable {
        // Recording starts first, so the list's own request is caught.
        List<HttpUrl> requests = Screens.recordRequests();
        Activity list = Screens.open(signedIn, Screens.menu("oldHouseAgreement", "二手房合同"));
        assertTrue(Screens.shows(list, "住宅合同"));
        List<String> rows = Screens.rows(allTab(list));
        assertEquals(2, rows.size());
        // Every listed part must appear in the first row, including the 填写业绩确认单 link of an open
        // sale.
        for (String part : new String[]{"ESF20240512001", "城东区幸福路8号3栋1202", "1280000", "张三", "买卖", "填写业绩确认单"}) {
            assertTrue(rows.get(0), rows.get(0).contains(part));
        }
        // a lease shows its deposit, and the performance slip only to the agents of a sale still open
        assertTrue(rows.get(1), rows.get(1).contains("7000"));
        assertFalse(rows.get(1), rows.get(1).contains("业绩确认单"));
        // The personal scope asks with select_type 1; the store scope asks with 2.
        assertEquals("1", Screens.last(requests, "v2/OldHouseAgr/residenceList").queryParameter("select_type"));
    }

    @Test
    public void swipingToAnotherPageMovesTheTabHighlight() throws Throwable {
        Activity list = Screens.open(signedIn, Screens.menu("oldHouseAgreement", "二手房合同"));
        ((ViewPager) list.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Lets the page change settle before the tab colour is read.
        signedIn.idle();
        ArrayList<View> sale = new ArrayList<>();
        list.findViewById(R.id.tabs).findViewsWithText(sale, "出售", View.FIND_VIEWS_WITH_TEXT);
        // The 出售 tab of page 1 now has the highlight colour green_1dce67.
        assertEquals(list.getResources().getColor(R.color.green_1dce67), ((TextView) sale.get(0)).getCurrentTextColor());
    }

    @Test
    public void theStoreScopeListsTheStoresContractsWithTheAgentsStores() throws Throwable {
        // the home menu (loaded by the main screen) offers the store contracts, so the list offers both scopes
        Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the main screen's pending load before the list opens.
        signedIn.idle();
        List<HttpUrl> requests = Screens.recordRequests();
        Activity list = Screens.open(signedIn, Screens.menu("oldHouseAgreement", "二手房合同"));
        // ll_select_type is the row holding the two scope choices.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_select_type).getVisibility());

        Screens.tap(signedIn, list.findViewById(R.id.tv_department));
        // The tap asks again with select_type 2, and the rows then carry each agent's store after
        // the name.
        assertEquals("2", Screens.last(requests, "v2/OldHouseAgr/residenceList").queryParameter("select_type"));
        assertTrue(Screens.rows(allTab(list)).get(0).contains("张三 城东一店"));

        Activity store = Screens.open(signedIn, Screens.menu("oldHouseAgreementDepartment", "二手房门店合同"));
        // The store menu opens straight on the store scope and asks with select_type 2 without any
        // tap.
        assertEquals("2", Screens.last(requests, "v2/OldHouseAgr/residenceList").queryParameter("select_type"));
        assertTrue(Screens.rows(allTab(store)).get(1).contains("李四 城东二店"));
    }

    @Test
    public void theFilterAsksForContractsWithPerformanceEntered() throws Throwable {
        List<HttpUrl> requests = Screens.recordRequests();
        Activity list = Screens.open(signedIn, Screens.menu("oldHouseAgreement", "二手房合同"));
        // 筛选 is found on the list by its text.
        Screens.tap(signedIn, list, "筛选");
        Activity filter = Screens.open(signedIn, Screens.next());
        GridView performance = (GridView) filter.findViewById(R.id.performance_status);
        // Clicks the view of item 1, with position and id 1, as a user's tap on the second
        // performance choice would.
        performance.performItemClick(performance.getAdapter().getView(1, null, performance), 1, 1);
        Screens.tap(signedIn, filter.findViewById(R.id.confirm));

        // Confirming closes the filter, and the list asks again.
        assertTrue(filter.isFinishing());
        HttpUrl asked = Screens.last(requests, "v2/OldHouseAgr/residenceList");
        // The second choice asks for confirm_type 1 together with has_certificate_order 0.
        assertEquals("1", asked.queryParameter("confirm_type"));
        assertEquals("0", asked.queryParameter("has_certificate_order"));
    }

    @Test
    public void aContractOpensWithItsTabs() throws Throwable {
        Activity list = Screens.open(signedIn, Screens.menu("oldHouseAgreement", "二手房合同"));
        Screens.click(allTab(list), 0);
        Intent next = Screens.next();
        assertEquals(OldHouseContractDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Screens.open(signedIn, next);

        assertTrue(Screens.shows(detail, "住宅合同详情"));
        TabLayout tabs = (TabLayout) detail.findViewById(R.id.tabLayout);
        // Each title is followed by one space, which is why the expected string ends with a space.
        String titles = "";
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles += tabs.getTabAt(i).getText() + " ";
        }
        assertEquals("基本信息 费用详情 收据详情 业绩详情 独家详情 认证进度 ", titles);
        assertEquals("钱七", Screens.text(detail, R.id.rentPerson));
        assertEquals("1280000", Screens.text(detail, R.id.rentMoney));
        assertEquals("ESF20240512001", Screens.text(detail, R.id.tv_code));

        // each tab shows what the server answered for the contract
        assertTrue(table(page(detail, OldHouseContractCostInfoFragment.class)).contains("首付款|380000|380000|0|380000"));
        assertTrue(table(page(detail, OldHouseContractReceiptInfoFragment.class)).contains("已收款|SJ20240512001|20000|定金|已审核"));
        View performance = page(detail, OldHouseContractPerformanceInfoFragment.class);
        assertEquals("25600", Screens.text(performance.findViewById(R.id.totalMoney)));
        // 12800 is half of the 25600 total, which matches the 50 share in the same row.
        assertTrue(table(performance).contains("李四(客)|城东一店|50|0|0|12800"));
        View exclusive = page(detail, OldHouseContractExclusiveInfoFragment.class);
        assertEquals("DJ20240506001", Screens.text(exclusive.findViewById(R.id.contractNo)));
        // proxyTime joins the start and the end with 至.
        assertEquals("2024-05-06至2024-08-06", Screens.text(exclusive.findViewById(R.id.proxyTime)));
        View progress = page(detail, OldHouseContractCertificationProgressFragment.class);
        // The whole page's text is searched, so the name may sit in any of its views.
        assertTrue(Screens.text(progress).contains("马一"));
        List<String> steps = Screens.rows((RecyclerView) progress.findViewById(R.id.recyclerView));
        assertEquals(2, steps.size());
        // There are two steps, and the second is the one recording that the papers went to the
        // housing bureau.
        assertTrue(steps.get(1), steps.get(1).contains("资料已交房产局"));
    }

    @Test
    public void aContractsAuditShowsItsDealTimeAndAmount() throws Throwable {
        // the Intent a caller starts for the audit of contract 601
        Activity audit = Screens.open(signedIn, new Intent(Screens.app(), OldHouseContractAuditProcessActivity.class)
                .putExtra("ID", "601").putExtra("TITLE", "二手房合同"));
        // The audit is opened from a bare intent carrying ID and TITLE; 128万 is the 1280000 deal
        // amount divided by 10000.
        assertEquals("2024-05-12", Screens.text(audit, R.id.tv_deal_time));
        assertEquals("128万", Screens.text(audit, R.id.tv_deal_money));
    }

    @Test
    public void aContractLeftBeforeItsTabsAnswerClosesQuietly() throws Throwable {
        Activity list = Screens.open(signedIn, Screens.menu("oldHouseAgreement", "二手房合同"));
        // Clicks the first contract; the intent it started is passed on without being opened here.
        Screens.click(allTab(list), 0);
        // the answers of the detail's tabs are held back until the user has gone back
        Screens.leaveBeforeItAnswers(Screens.next());
    }

    @Test
    public void attachmentsAreAddedToAContractsExclusive() throws Throwable {
        Activity list = Screens.open(signedIn, Screens.menu("oldHouseAgreement", "二手房合同"));
        Screens.click(allTab(list), 0);
        Activity detail = Screens.open(signedIn, Screens.next());
        // add_file on the exclusive tab starts the gallery for a result.
        Screens.tap(signedIn, page(detail, OldHouseContractExclusiveInfoFragment.class).findViewById(R.id.add_file));

        // a photo is picked in the gallery that opened
        ShadowActivity.IntentForResult gallery = shadowOf(detail).getNextStartedActivityForResult();
        LocalMedia photo = new LocalMedia();
        // The picked photo points at a real empty temp file, so the upload finds a file at its
        // path.
        photo.setPath(File.createTempFile("exclusive", ".png").getPath());
        // Hands the selection back under PictureConfig.EXTRA_RESULT_SELECTION as an ArrayList of
        // LocalMedia.
        shadowOf(detail).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(photo))));
        // Runs the upload and the save after it before the toast is read.
        signedIn.idle();

        assertEquals("补录附件成功", ShadowToast.getTextOfLatestToast());
        // The kept post carries its body as a JSON string under data, so that string is parsed
        // again to read id and files_path.
        JsonObject posted = new JsonParser().parse(Screens.kept("exclusive_files").get(0).getAsJsonObject().get("data").getAsString())
                .getAsJsonObject();
        assertEquals("801", posted.get("id").getAsString());
        // files_path holds a server-side path, not the local temp path that was picked.
        assertEquals("uploads/2024/05/20240520_01.png", posted.get("files_path").getAsString());
    }

    /** The view of the detail's tab page of a kind. */
    private static View page(Activity detail, Class<? extends Fragment> kind) {
        // Returns the view of the first fragment of the kind, and fails naming the kind when none
        // is attached.
        for (Fragment page : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(page)) {
                return page.getView();
            }
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /** The body rows of the table a tab page shows (its head row left out). */
    private static List<String> table(View page) {
        return Screens.rows(Screens.table(page.findViewById(R.id.lockContentView)));
    }
}
