package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.MyContractFragment;
import com.norvetec.zhf_obj.server.SignedIn;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Filling in a second-hand contract's performance slip and its commission shares (from the contract list). */
@RunWith(RobolectricTestRunner.class)
public class FillInOldHousePerformanceTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Before
    public void feesRecountOnTheTestThread() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    /** The slip of the first contract, opened with the button of its row. */
    private Activity openSlip() throws Throwable {
        Activity list = Screens.open(signedIn, Screens.menu("oldHouseAgreement", "二手房合同"));
        ListView rows = null;
        for (Fragment page : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            if (page instanceof MyContractFragment) {
                rows = (ListView) page.getView().findViewById(R.id.listview);
                break;
            }
        }
        Screens.tap(signedIn, Screens.row(rows, 0).findViewById(R.id.fill_in_performance));
        Intent slip = Screens.next();
        assertEquals("601", slip.getStringExtra("id"));
        return Screens.open(signedIn, slip);
    }

    @Test
    public void theSlipIsSubmittedWithItsShares() throws Throwable {
        Activity slip = openSlip();
        assertTrue(Screens.shows(slip, "填写业绩确认单"));
        assertEquals("ESF20240512001", Screens.text(slip, R.id.agr_no));
        assertEquals("25600", Screens.text(slip, R.id.total_money));

        Screens.tap(signedIn, slip.findViewById(R.id.confirm));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(slip.isFinishing());
        JsonObject posted = Screens.kept("performance_slips").get(0).getAsJsonObject();
        assertEquals("601", posted.get("agr_id").getAsString());
        assertEquals("1", posted.get("aoh_type").getAsString());
        JsonArray shares = new JsonParser().parse(posted.get("per_data").getAsString()).getAsJsonArray();
        assertEquals(2, shares.size());
        assertEquals(1002, shares.get(1).getAsJsonObject().get("admin_id").getAsInt());
        assertEquals(50, shares.get(1).getAsJsonObject().get("percentage").getAsInt());
    }

    @Test
    public void feesBeyondTheCommissionAndSharesBeyond100AreRefused() throws Throwable {
        Activity slip = openSlip();
        Screens.tap(signedIn, slip.findViewById(R.id.add_percent));
        assertEquals("没有多余分成比例", ShadowToast.getTextOfLatestToast());

        ((TextView) slip.findViewById(R.id.other_money)).setText("30000");
        signedIn.idle();
        Screens.tap(signedIn, slip.findViewById(R.id.confirm));
        assertEquals("办证费用和其他费用总和不能超过总佣金", ShadowToast.getTextOfLatestToast());
        assertFalse(slip.isFinishing());
        assertEquals(0, Screens.kept("performance_slips").size());
    }
}
