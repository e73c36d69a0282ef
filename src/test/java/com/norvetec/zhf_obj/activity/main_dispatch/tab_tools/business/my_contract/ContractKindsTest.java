package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The sincerity-money, exclusive-agency and shop kinds of the contract list (menus sincerityAgreement,
 * aloneAgreement, shopAgreementDepartment).
 */
@RunWith(RobolectricTestRunner.class)
public class ContractKindsTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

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
        assertTrue(Screens.shows(list, "诚意金合同") && Screens.shows(list, "出租") && Screens.shows(list, "出售"));
        ListView rows = allTab(list);
        List<String> shown = Screens.rows(rows);
        assertEquals(2, shown.size());
        assertTrue(shown.get(0), shown.get(0).contains("CYJ20240503001") && shown.get(0).contains("买方："));
        assertTrue(shown.get(1), shown.get(1).contains("承租人："));
        // the user may refund (checkAuthorization sincerityRefund), the first contract still can be
        assertEquals(View.VISIBLE, Screens.row(rows, 0).findViewById(R.id.ll_apply_refund).getVisibility());
        assertEquals(View.GONE, Screens.row(rows, 1).findViewById(R.id.ll_apply_refund).getVisibility());

        Screens.click(rows, 0);
        Activity detail = Screens.open(signedIn, Screens.next());
        assertTrue(Screens.shows(detail, "诚意金合同详情"));
        assertTrue(Screens.shows(detail, "客户姓名：王五"));
        assertEquals("CYJ20240503001", Screens.text(detail, R.id.tv_code));
    }

    @Test
    public void anExclusiveContractOpensItsOwnDetail() throws Throwable {
        Activity list = Screens.open(signedIn, Screens.menu("aloneAgreement", "独家合同"));
        ListView rows = allTab(list);
        List<String> shown = Screens.rows(rows);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0), shown.get(0).contains("DJ20240506001") && shown.get(0).contains("待审批"));

        Screens.click(rows, 0);
        Activity detail = Screens.open(signedIn, Screens.next());
        assertTrue(Screens.shows(detail, "独家合同详情") && Screens.shows(detail, "收据详情"));
        assertTrue(Screens.shows(detail, "DJ20240506001"));
    }

    @Test
    public void storeContractsRefusedByTheServerShowItsMessage() throws Throwable {
        Activity list = Screens.open(signedIn, Screens.menu("shopAgreementDepartment", "商铺门店合同"));
        assertEquals("无权查看门店合同", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Screens.rows(allTab(list)).size());
    }
}
