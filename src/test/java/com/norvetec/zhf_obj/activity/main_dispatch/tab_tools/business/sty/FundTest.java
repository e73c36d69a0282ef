/*
 * Drives the STY fund screens from the sty menu. The fund screen shows totals and per-kind
 * amounts; its apply button passes the fund's account id to the withdrawal screen. The withdrawal
 * screen refuses to submit until a fund item and then a bank card are chosen, and the submitted
 * withdrawal is kept under withdrawals. The fund screen also opens the withdrawal records and the
 * list of the fund's movements.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.Reports;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The user's STY fund (menu sty): its totals, a withdrawal and the fund's movements. */
@RunWith(RobolectricTestRunner.class)
public class FundTest {
    /**
     * Signs the test in; its idle() settles taps and requests before the asserts.
     */
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void theFundShowsItsTotalsAndAPermittedUserAppliesToWithdraw() throws Throwable {
        Activity fund = Screens.open(signedIn, Tools.menu("sty", "我的sty"));
        assertEquals("12800.00", Screens.text(fund, R.id.tv_total_money));
        assertEquals("3200.00", Screens.text(fund, R.id.tv_withdrawable_money));
        // Rows are read as their texts joined with |.
        assertEquals("成交奖励|8800.00", Screens.rows((RecyclerView) fund.findViewById(R.id.recycler_View)).get(0));
        assertEquals("查看", Screens.text(fund, R.id.tv_withdraw_record));
        // The apply bar is visible only for a user allowed to withdraw, as this one is.
        assertEquals(View.VISIBLE, fund.findViewById(R.id.ll_apply_cash_withdrawal).getVisibility());

        fund.findViewById(R.id.tv_apply_cash_withdrawal).performClick();
        Intent withdraw = Screens.next();
        assertEquals(ApplyWithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        // The account id is passed to the withdrawal screen as a string extra, "8001".
        assertEquals("8001", withdraw.getStringExtra("accountID"));
        // Opening the withdrawal screen here only checks that it starts from that intent.
        Screens.open(signedIn, withdraw);
    }

    @Test
    public void aWithdrawalNeedsItsMoneyAndACardAndIsRecorded() throws Throwable {
        Activity fund = Screens.open(signedIn, Tools.menu("sty", "我的sty"));
        fund.findViewById(R.id.tv_apply_cash_withdrawal).performClick();
        Activity withdraw = Screens.open(signedIn, Screens.next());
        RecyclerView money = (RecyclerView) withdraw.findViewById(R.id.rv_fund);
        assertEquals("成交奖励|3200.00|未选", Screens.rows(money).get(0));
        // Each fund row shows kind, amount and state; a 0.00 amount shows as not withdrawable.
        assertEquals("推荐奖励|0.00|不可提现", Screens.rows(money).get(1));
        Screens.tap(signedIn, withdraw.findViewById(R.id.tv_submit));
        // The fund item is checked before the card: with neither chosen, the item's toast comes
        // first.
        assertEquals("请选择提现项", ShadowToast.getTextOfLatestToast());

        Reports.tap(signedIn, money, 0);
        // Tapping the first row marks it chosen.
        assertEquals("成交奖励|3200.00|已选", Screens.rows(money).get(0));
        Screens.tap(signedIn, withdraw.findViewById(R.id.tv_submit));
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
        // The second card in the list is account 9102, as the posted bankcard_id shows.
        Screens.click((ListView) withdraw.findViewById(R.id.lv_bank_card), 1);
        Screens.tap(signedIn, withdraw.findViewById(R.id.tv_submit));
        JsonObject applied = Screens.kept("withdrawals").get(0).getAsJsonObject();
        assertEquals("8001", applied.get("account_id").getAsString());
        assertEquals("9102", applied.get("bankcard_id").getAsString());
        // fund_list is posted as a JSON array in a string, with type "1" and the row's full
        // 3200.00.
        assertEquals("[{\"type\":\"1\",\"amount\":\"3200.00\"}]", applied.get("fund_list").getAsString());
        assertTrue(withdraw.isFinishing());

        // The fund screen is still usable after the withdrawal screen has finished.
        Screens.tap(signedIn, fund.findViewById(R.id.ll_withdraw_record));
        Activity records = Screens.open(signedIn, Screens.next());
        String latest = Screens.text(Sent.item((RecyclerView) records.findViewById(R.id.recyclerview), 0));
        // The newest record shows 2000.00 on a card ending 3445, not the 3200.00 just applied for.
        assertTrue(latest, latest.startsWith("2000.00|工商银行(3445)"));
    }

    @Test
    public void theFundsMovementsAreListed() throws Throwable {
        Activity fund = Screens.open(signedIn, Tools.menu("sty", "我的sty"));
        Screens.tap(signedIn, fund.findViewById(R.id.ll_my_fund));
        Activity movements = Screens.open(signedIn, Screens.next());
        assertEquals("12800.00", Screens.text(movements, R.id.tv_total_money));
        List<String> rows = Screens.rows((ListView) movements.findViewById(R.id.listview));
        // Two movements, signed: a credit of 8800.00 and a debit of 2000.00.
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("+8800.00"));
        assertTrue(rows.get(1), rows.get(1).contains("-2000.00"));
    }
}
