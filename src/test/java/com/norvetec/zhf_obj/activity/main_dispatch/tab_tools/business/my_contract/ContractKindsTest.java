/*
 * Covers several contract kinds of the contract list, each opened with Screens.menu from a menu
 * key and a title, and read through the list of the MyContractFragment that allTab finds. Tests
 * check the rows shown, per-row controls such as the refund link, and that a row opens its kind's
 * detail through Screens.next. The sincerity-money detail's fee and receipt tab pages are each
 * checked to render a table. Unlike the house tests, these call Screens' static helpers with the
 * SignedIn rule passed in. They compare list and table rows as strings, table fields being
 * separated by |.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.sincerity_gold_contract.SincerityGoldContractCostInfoFragment;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.sincerity_gold_contract.SincerityGoldContractDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.sincerity_gold_contract.SincerityGoldContractReceiptInfoFragment;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The sincerity-money, exclusive-agency, shop, office, agency, advance-funding and appraisal kinds of
 * the contract list (menus sincerityAgreement, aloneAgreement, shopAgreementDepartment, officeAgreement,
 * helpForAnotherAgreement, moneyMatAgreement, evaluateAgreement).
 */
@RunWith(RobolectricTestRunner.class)
public class ContractKindsTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    /**
     * Returns the list of the first MyContractFragment attached; an activity without one fails the
     * test with a named error.
     */
    private static ListView allTab(Activity list) {
        for (Fragment page : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            if (page instanceof MyContractFragment) {
                return (ListView) page.getView().findViewById(R.id.listview);
            }
        }
        throw new AssertionError("no contract list");
    }

    @Test
    public void sincerityMoneyIsOfferedForRefundOnlyWhereItMayBe() throws Throwable {
        Activity list = Screens.open(signedIn, Screens.menu("sincerityAgreement", "诚意金合同"));
        // The title and both the rent and sale filters must be on screen.
        assertTrue(Screens.shows(list, "诚意金合同") && Screens.shows(list, "出租") && Screens.shows(list, "出售"));
        ListView rows = allTab(list);
        List<String> shown = Screens.rows(rows);
        assertEquals(2, shown.size());
        // Row 0 is labelled by its buyer and row 1 by its tenant, so a sale and a lease show
        // different parties.
        assertTrue(shown.get(0), shown.get(0).contains("CYJ20240503001") && shown.get(0).contains("买方："));
        assertTrue(shown.get(1), shown.get(1).contains("承租人："));
        // the user may refund (checkAuthorization sincerityRefund), the first contract still can be
        assertEquals(View.VISIBLE, Screens.row(rows, 0).findViewById(R.id.ll_apply_refund).getVisibility());
        assertEquals(View.GONE, Screens.row(rows, 1).findViewById(R.id.ll_apply_refund).getVisibility());

        Screens.click(rows, 0);
        // The detail is opened from the next started intent, under the same signed-in rule.
        Activity detail = Screens.open(signedIn, Screens.next());
        assertTrue(Screens.shows(detail, "诚意金合同详情"));
        assertTrue(Screens.shows(detail, "客户姓名：王五"));
        assertEquals("CYJ20240503001", Screens.text(detail, R.id.tv_code));
        // its fees and receipts (the receipts' tab is tapped, which loads its page)
        TabLayout tabs = (TabLayout) detail.findViewById(R.id.tabLayout);
        // Child 0 of the TabLayout is its strip, and the strip's child 2 is the receipts tab.
        // Tapping it attaches the receipt fragment before table looks for it.
        Screens.tap(signedIn, ((ViewGroup) tabs.getChildAt(0)).getChildAt(2));
        // The fee page and the receipt page each give their first body row, in that order.
        assertEquals(Arrays.asList("诚意金|20000|20000|0", "SJ20240503005|20000|诚意金|2024-05-03"), Arrays.asList(
                table(detail, SincerityGoldContractCostInfoFragment.class), table(detail, SincerityGoldContractReceiptInfoFragment.class)));
    }

    @Test
    public void aSincerityContractWithoutReceiptsSaysSo() throws Throwable {
        // The detail is started directly for contract 703 from a bare caller, with no list row
        // involved; that contract has no receipts.
        SincerityGoldContractDetailActivity.start(Screens.caller(), "诚意金合同详情", "703");
        Activity detail = Screens.open(signedIn, Screens.next());
        TabLayout tabs = (TabLayout) detail.findViewById(R.id.tabLayout);
        Screens.tap(signedIn, ((ViewGroup) tabs.getChildAt(0)).getChildAt(2));
        // If the receipt fragment never attaches, receipts stays null and the assertion below
        // throws NullPointerException, failing the test.
        View receipts = null;
        for (Fragment page : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            if (page instanceof SincerityGoldContractReceiptInfoFragment) {
                receipts = page.getView();
            }
        }
        // no_detail is the empty-state view, and it must be showing for a contract without
        // receipts.
        assertEquals(View.VISIBLE, receipts.findViewById(R.id.no_detail).getVisibility());
    }

    /** The one body row of the table of the detail's tab page of a kind. */
    private static String table(Activity detail, Class<? extends Fragment> kind) {
        for (Fragment page : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(page)) {
                // lockContentView holds the page's table; Screens.table turns it into rows, and
                // index 0 is the first body row.
                return Screens.rows(Screens.table(page.getView().findViewById(R.id.lockContentView))).get(0);
            }
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    @Test
    public void anExclusiveContractOpensItsOwnDetail() throws Throwable {
        Activity list = Screens.open(signedIn, Screens.menu("aloneAgreement", "独家合同"));
        ListView rows = allTab(list);
        List<String> shown = Screens.rows(rows);
        assertEquals(1, shown.size());
        // The one exclusive contract listed is pending approval.
        assertTrue(shown.get(0), shown.get(0).contains("DJ20240506001") && shown.get(0).contains("待审批"));

        Screens.click(rows, 0);
        Activity detail = Screens.open(signedIn, Screens.next());
        // Its title and a receipt-details heading are both on the detail's first screen, with no
        // tab tapped.
        assertTrue(Screens.shows(detail, "独家合同详情") && Screens.shows(detail, "收据详情"));
        assertTrue(Screens.shows(detail, "DJ20240506001"));
    }

    @Test
    public void theOfficeAgencyFundingAndAppraisalKindsListTheirContracts() throws Throwable {
        // Each entry gives the menu key, the list title, and the codes expected in rows 0 and 1.
        // The loop applies the same checks to every kind and uses the title as the failure
        // message.
        String[][] kinds = {{"officeAgreement", "写字楼合同", "XZL20240515001", "XZL20240511002"},
                {"helpForAnotherAgreement", "代办合同", "DB20240513001", "DB20240509002"},
                {"moneyMatAgreement", "垫资合同", "DZ20240514001", "DZ20240502002"},
                {"evaluateAgreement", "评估合同", "PG20240516001", "PG20240507002"}};
        for (String[] kind : kinds) {
            Activity list = Screens.open(signedIn, Screens.menu(kind[0], kind[1]));
            assertTrue(kind[1], Screens.shows(list, kind[1]));
            List<String> shown = Screens.rows(allTab(list));
            assertEquals(kind[1], 2, shown.size());
            assertTrue(shown.get(0), shown.get(0).contains(kind[2]));
            assertTrue(shown.get(1), shown.get(1).contains(kind[3]));
        }
        // an office lease shows its deposit; the office sale opens its own detail
        Activity offices = Screens.open(signedIn, Screens.menu("officeAgreement", "写字楼合同"));
        assertTrue(Screens.rows(allTab(offices)).get(1).contains("24000"));
        Screens.click(allTab(offices), 0);
        Activity detail = Screens.open(signedIn, Screens.next());
        assertTrue(Screens.shows(detail, "写字楼合同详情"));
        // The detail's code view must match the clicked row's code, which ties the row to the
        // detail it opened.
        assertEquals("XZL20240515001", Screens.text(detail, R.id.tv_code));
        assertEquals("吴十", Screens.text(detail, R.id.rentPerson));
    }

    @Test
    public void storeContractsRefusedByTheServerShowItsMessage() throws Throwable {
        Activity list = Screens.open(signedIn, Screens.menu("shopAgreementDepartment", "商铺门店合同"));
        // The server's refusal message appears as a toast as soon as the list opens.
        assertEquals("无权查看门店合同", ShadowToast.getTextOfLatestToast());
        // After the refusal the list stays empty.
        assertEquals(0, Screens.rows(allTab(list)).size());
    }
}
